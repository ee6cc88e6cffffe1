/*
 * Lets list items carry a selected flag, and Utils applies selection rules to lists of them. These
 * include selecting or clearing all, single selection by item identity or by position, finding the
 * selected item or its index, and counting or collecting items by flag. Every helper treats a null
 * list as empty, except setSelect with an index.
 */
package com.dalbelia.basemodule.interfaces;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public interface ISelector {

    void onSetSelect(boolean isSelect);

    boolean onIsSelect();

    class Utils {
        public static <T extends ISelector> void setSelect(List<T> list, boolean isSelect){
            if (list == null)return;
            for (int i=0;i<list.size();i++){
                list.get(i).onSetSelect(isSelect);
            }
        }

        /**
         * Selects only entries that are the same object as idx, compared with ==, and returns the
         * index of the last entry that was selected before, or -1. Example: [A,B,C] with B
         * selected and idx C returns 1 and leaves only C selected; a null idx clears all.
         */
        public static int setSelect(List<? extends ISelector> list,ISelector idx){
            int prev = -1;
            if (list == null)return prev;
            for (int i=0;i<list.size();i++){
                if (list.get(i).onIsSelect()) prev = i;
                list.get(i).onSetSelect(list.get(i) == idx);
            }
            return prev;
        }
        public static int setSelect(List<? extends ISelector> list,int idx){
            // An idx outside 0..size-1 throws IndexOutOfBoundsException from list.get, and a null
            // list throws NullPointerException.
            return setSelect(list,list.get(idx));
        }

        public static <T extends ISelector> T getSelectItem(List<T> list){
            if (list == null)return null;
            for (int i=0;i<list.size();i++){
                ISelector iSelector = list.get(i);
                if (iSelector.onIsSelect()) return  (T)iSelector;
            }
            return null;
        }

        public static <T extends ISelector> int getSelectItemIndex(List<T> list){
            if (list == null)return -1;
            for (int i=0;i<list.size();i++){
                if (list.get(i).onIsSelect()) return i;
            }
            return -1;
        }
        /**
         * Selects only position idx and returns that item; with idx out of range every item is
         * cleared and null is returned. T is inferred from the assignment, so a mismatched type
         * fails there with ClassCastException.
         */
        public static <T>  T setAndGetSelectItem(List<? extends ISelector> list,int idx){
            if (list == null)return null;
            T item = null;
            for (int i=0;i<list.size();i++){
                ISelector iSelector = (ISelector)list.get(i);
                iSelector.onSetSelect(i==idx);
                if (i == idx) item = (T)iSelector;
            }
            return item;
        }

        public static <T>  T setSelectItemGetPrevSelectItem(List<? extends ISelector> list,ISelector item){
            if (list == null)return null;
            T cla = null;
            for (int i=0;i<list.size();i++){
                ISelector iSelector = (ISelector)list.get(i);
                // cla keeps the last selected item met before each reset, so with several selected
                // items it returns the one nearest the end.
                if (iSelector.onIsSelect()) {
                    cla = (T)iSelector;
                }
                iSelector.onSetSelect( item == iSelector);
            }
            return cla;
        }



        public static <T extends ISelector> int getAllItemCount(List<T>list,boolean isSelect){
            int count = 0;
            if (list==null)return count;
            for (int i=0;i<list.size();i++){
                // Passing isSelect as false counts the unselected items instead.
                if (list.get(i).onIsSelect() == isSelect) {
                    count++;
                }
            }
            return count;
        }


        /**
         * Returns a new list in the original order, empty for a null list.
         */
        @NonNull
        public static <T extends ISelector> List<T> getAllItem(List<T> list,boolean isSelect){
            List<T> lst = new ArrayList<>();
            if (list == null)return lst;
            for (int i=0;i<list.size();i++){
                if (list.get(i).onIsSelect() == isSelect) {
                    lst.add(list.get(i));
                }
            }
            return lst;
        }

        public static <T extends ISelector> int getAllItemCount2(List<Object>list){
            int count = 0;
            if (list==null)return count;
            for (int i=0;i<list.size();i++){
                Object object =  list.get(i);
                // Elements that do not implement ISelector are skipped, so mixed lists are
                // accepted.
                if (object instanceof ISelector){
                    if (((ISelector) object).onIsSelect()) count++;
                }
            }
            return count;
        }


        public static <T extends ISelector> List<T> getAllItem2(List<Object> list){
            List<T> lst = new ArrayList<>();
            if (list == null)return lst;
            for (int i=0;i<list.size();i++){
                Object object =  list.get(i);
                if (object instanceof ISelector && ((ISelector) object).onIsSelect()) {
                    lst.add((T) list.get(i));
                }
            }
            return lst;
        }
    }
}
