/*
 * Provides null-safe checks for emptiness, size, first and last element and index validity, plus
 * helpers that split a list and sample from it. isNull and isNotNull treat null and empty alike,
 * and the accessors return null or 0 instead of throwing. The grouping helpers split a list into
 * groups of fixed size, either copied or as subList views. averageAssign splits a list into n
 * nearly equal parts. createRandomList picks distinct random elements.
 */
package com.selvelio.baselibrary2.base_model.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description 处理特殊情况
 */
public class ListUtils {

    public static boolean isNull(Collection<?> data) {
        return data == null || data.isEmpty();
    }

    public static <T> boolean isNull(T[] arr) {
        return arr == null || arr.length == 0;
    }

    public static <T> boolean isNotNull(T[] arr) {
        return arr != null && arr.length > 0;
    }

    public static boolean isNotNull(Collection<?> data) {
        return !isNull(data);
    }

    public static int getSize(Collection<?> data) {
        return data != null ? data.size() : 0;
    }

    public static <T> T getFirst(List<T> data) {
        return isNotNull(data) ? data.get(0) : null;
    }

    public static <T> T getLast(List<T> data) {
        return isNotNull(data) ? data.get(data.size() - 1) : null;
    }

    /**
     * True only for a valid index. For a size of 3, only positions 0 to 2 pass.
     */
    public static boolean isContains(Collection<?> data, int position) {
        return position >= 0 && isNotNull(data) && position < data.size();
    }


    /**
     * 将一组数据固定分组，每组n个元素
     *
     * @param source 要分组的数据源
     * @param n      每组n个元素
     */
    public static <T> List<List<T>> fixedGrouping(List<T> source, int n) {
        // Bad input gives null, not an empty list, so callers must check the result.
        if (null == source || source.size() == 0 || n <= 0)
            return null;
        List<List<T>> result = new ArrayList<List<T>>();

        int size = source.size();
        // Ceiling division. For 10 items with n=3 this gives 3+1=4 groups: 3, 3, 3 and 1.
        int groupCount = source.size() / n + (source.size() % n == 0 ? 0 : 1);  //分组数
        for (int i = 0; i < groupCount; i++) {
            List<T> value = new ArrayList<>();
            for (int j = i * n; j < (i + 1) * n; j++) {
                // Trims the last group when the source runs out before the group is full.
                if (j < size) {
                    value.add(source.get(j));
                }
            }
            result.add(value);
        }
        return result;
    }

    /**
     * 将一组数据固定分组，每组n个元素
     *
     * @param source 要分组的数据源
     * @param n      每组n个元素
     */
    public static <T> List<List<T>> fixedGrouping2(List<T> source, int n) {
        if (null == source || source.size() == 0 || n <= 0)
            return null;
        List<List<T>> result = new ArrayList<List<T>>();
        int remainder = source.size() % n;  //(先计算出余数)
        int number = source.size() / n;  //然后是商
        //先将完整的几组加入集合
        for (int i = 0; i < number; i++) {
            // These are subList views backed by source, so a structural change to source
            // invalidates them. For 7 items with n=3 the ranges are [0,3), [3,6) and then [6,7).
            result.add(source.subList(i * n, (i + 1) * n));
        }
        //如果有余数，将剩余的余数加进去
        if (remainder > 0) {
            result.add(source.subList(number * n, number * n + remainder));
        }
        return result;
    }

    /**
     * 将集合平均分成n份
     *
     * @param source //需要分份的数据集合
     * @param n      //按几份来分
     */
    public static <T> List<List<T>> averageAssign(List<T> source, int n) {
        // There is no input check here: n of 0 throws ArithmeticException, and a null source
        // throws NullPointerException.
        List<List<T>> result = new ArrayList<>();//先建立一个存放份数的集合
        int remaider = source.size() % n;  //(先计算出余数)
        int number = source.size() / n;  //然后是商
        int offset = 0;//偏移量
        for (int i = 0; i < n; i++) {
            List<T> value = null;
            // The first remainder parts each take one extra element, and offset shifts every later
            // start by one. For 10 items with n=3 the ranges are [0,4), [4,7) and [7,10). When n
            // exceeds the size, the trailing parts are empty.
            if (remaider > 0) {
                value = source.subList(i * number + offset, (i + 1) * number + offset + 1);
                remaider--;
                offset++;
            } else {
                value = source.subList(i * number + offset, (i + 1) * number + offset);
            }
            result.add(value);
        }
        return result;
    }


    /**
     * 从list中随机抽取若干不重复元素
     *
     * @param randomSize 抽取的数量
     */
    public static <T> List<T> createRandomList(List<T> list, int randomSize) {
        Map<Integer, String> map = new HashMap<>();
        List<T> result = new ArrayList<>();
        // Returns the same list instance, not a copy, when there are too few elements to choose
        // from.
        if (list.size() <= randomSize) { //抽取的数量
            return list;
        }
        // The map keys record the indices already chosen, and duplicate draws are retried. The
        // loop ends because randomSize is below the list size.
        while (map.size() < randomSize) {
            int random = (int) (Math.random() * list.size());
            if (!map.containsKey(random)) {
                map.put(random, "");
                result.add(list.get(random));
            }
        }
        return result;
    }


}
