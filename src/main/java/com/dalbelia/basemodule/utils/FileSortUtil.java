/*
 * Sorts a FileBean list in place by size, time or name, ascending or descending. sort maps an int
 * code to one of three helpers, each of which passes a comparator to Collections.sort.
 * Collections.sort is stable, so entries with equal keys keep their relative order. mSortTypeCode
 * holds a default code, but sort does not read it.
 */
package com.dalbelia.basemodule.utils;

import com.dalbelia.basemodule.mode.FileBean;

import java.text.Collator;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 文件排序
 */
public class FileSortUtil{

    public static final int SORT_SIZE_SMALL_TO_BIG = 1;                 //按大小升序
    public static final int SORT_SIZE_BIG_TO_SMALL = 2;                 //按大小降序
    public static final int SORT_TIME_NEW_TO_OLD = 3;                   //按时间降序
    public static final int SORT_TIME_OLD_TO_NEW = 4;                   //按时间升序
    public static final int SORT_NAME_A_TO_Z = 5;                       //按名字升序
    public static final int SORT_NAME_Z_TO_A = 6;                       //按名字降序


    /**
     * Public and mutable; nothing in this class reads or writes it.
     */
    public static int mSortTypeCode = SORT_TIME_NEW_TO_OLD;             //默认按时间降序

    public static void sort(int sortTypeCode, List<FileBean> list) {
        switch (sortTypeCode) {
            case SORT_SIZE_SMALL_TO_BIG:
                sizeSort(true, list);
                break;
            case SORT_SIZE_BIG_TO_SMALL:
                sizeSort(false, list);
                break;
            case SORT_TIME_NEW_TO_OLD:
                timeSort(false, list);
                break;
            case SORT_TIME_OLD_TO_NEW:
                timeSort(true, list);
                break;
            case SORT_NAME_A_TO_Z:
                nameSort(true, list);
                break;
            case SORT_NAME_Z_TO_A:
                nameSort(false, list);
                break;
            // Any other code, e.g. 0 or 7, sorts oldest first, unlike the newest-first default
            // held in mSortTypeCode.
            default:
                timeSort(true, list);
                break;
        }
    }


    public static void sizeSort(final boolean isAcs, List<FileBean> list) {
        Collections.sort(list, (o1, o2) -> {
            // Long.compare avoids the overflow a subtraction of two longs could cause and returns
            // only -1, 0 or 1, so negating it below is always valid.
            int iDiff = Long.compare(o1.getFileSize(), o2.getFileSize());
            if (isAcs) {
                return iDiff;
            } else {
                return -iDiff;
            }
        });
    }

    public static void timeSort(final boolean isAcs, List<FileBean> list) {
        Collections.sort(list, (o1, o2) -> {
            // Times are compared as longs the same way as sizes; descending order is obtained by
            // negating the result.
            int iDiff = Long.compare(o1.getFileTimeLong(), o2.getFileTimeLong());
            if (isAcs) {
                return iDiff;
            } else {
                return -iDiff;
            }
        });
    }

    public static void nameSort(final boolean isAcs, List<FileBean> list) {
        // A Collator for Locale.CHINA orders names by that locale's collation rules instead of by
        // raw char values; it is created once per call and reused for every comparison.
        final Collator collator = Collator.getInstance(Locale.CHINA);
        Collections.sort(list, (o1, o2) -> {
            int iDiff = collator.compare(o1.getFileName(), o2.getFileName());
            if (isAcs) {
                return iDiff;
            } else {
                return -iDiff;
            }
        });
    }

}
