/*
 * Sorts lists in place by name, size or time. The sort key is chosen by the runtime type of the
 * first compared element, checked in the order ISort, then FileInfo, FileBean and FolderBean. sort
 * maps a sort code to one of the three sorters plus a direction. Each comparator casts the second
 * element to the type of the first, so a list should hold one kind of element or only ISort
 * implementers. Descending order is produced by negating the ascending comparison.
 */
package com.kb.cebfiledata_module.utils;

import com.kb.cebfiledata_module.entity.FileInfo;
import com.kb.cebfiledata_module.entity.FolderBean;
import com.kb.cebfiledata_module.entity.ISort;
import com.selvelio.baselibrary2.base_model.utils.KbFileUtils;
import com.dalbelia.basemodule.mode.FileBean;
import com.dalbelia.basemodule.utils.FileSortUtil;

import java.text.Collator;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class FileInfoSortUtil {

    /**
     * 文件名排序
     * @param ascSort 是否按名称正序排序  true A-Z  false Z-A
     */
    public static void nameSort(boolean ascSort, List<?> list) {
        // A Collator for Locale.CHINA compares names by that locale's collation rules instead of
        // by raw UTF-16 code unit values.
        Collator collatorCH = Collator.getInstance(Locale.CHINA);
        /*排序*/
        Collections.sort(list, (o1, o2) -> {
            // ISort is tested first, so a FileInfo, FileBean or FolderBean that also implements
            // ISort is compared by getNameSort rather than by its path or name.
            if (o1 instanceof ISort) {
                if (ascSort) {
                    return collatorCH.compare(((ISort) o1).getNameSort(), ((ISort) o2).getNameSort());
                } else {
                    return -collatorCH.compare(((ISort) o1).getNameSort(), ((ISort) o2).getNameSort());
                }
            } else if (o1 instanceof FileInfo) {
                if (ascSort) {
                    // FileInfo is compared on KbFileUtils.getFileName of FileLocalPath, not on the
                    // full path string.
                    return collatorCH.compare(KbFileUtils.getFileName(((FileInfo) o1).getFileLocalPath(), false), KbFileUtils.getFileName(((FileInfo) o2).getFileLocalPath(), false));
                } else {
                    return -collatorCH.compare(KbFileUtils.getFileName(((FileInfo) o1).getFileLocalPath(), false), KbFileUtils.getFileName(((FileInfo) o2).getFileLocalPath(), false));
                }
            } else if (o1 instanceof FileBean) {
                if (ascSort) {
                    // FileBean is compared the same way, using getFilePath as the source of the
                    // name.
                    return collatorCH.compare(KbFileUtils.getFileName(((FileBean) o1).getFilePath(), false), KbFileUtils.getFileName(((FileBean) o2).getFilePath(), false));
                } else {
                    return -collatorCH.compare(KbFileUtils.getFileName(((FileBean) o1).getFilePath(), false), KbFileUtils.getFileName(((FileBean) o2).getFilePath(), false));

                }
            } else if(o1 instanceof FolderBean){
                if (ascSort) {
                    return collatorCH.compare(((FolderBean) o1).getName(), ((FolderBean) o2).getName());
                } else {
                    return -collatorCH.compare(((FolderBean) o1).getName(), ((FolderBean) o2).getName());
                }
            }
            // Elements of no recognized type compare as equal. Collections.sort is stable, so such
            // elements keep their relative order.
            return 0;
        });
    }

    /**
     * 大小排序
     * @param ascSort  true 从小到大  false 从大到小
     */
    public static void sizeSort(boolean ascSort, List<?> list) {
        Collections.sort(list, (o1, o2) -> {
            // ISort elements compare getSizeSort, and FileInfo and FileBean compare getFileSize.
            // Long.compare is used, which avoids the overflow that subtracting two longs could
            // cause.
            if (o1 instanceof ISort) {
                if (ascSort) {
                    return Long.compare(((ISort) o1).getSizeSort(), ((ISort) o2).getSizeSort());
                } else {
                    return -Long.compare(((ISort) o1).getSizeSort(), ((ISort) o2).getSizeSort());
                }
            } else if (o1 instanceof FileInfo) {
                if (ascSort) {
                    return Long.compare(((FileInfo) o1).getFileSize(), ((FileInfo) o2).getFileSize());
                } else {
                    return -Long.compare(((FileInfo) o1).getFileSize(), ((FileInfo) o2).getFileSize());
                }
            } else if (o1 instanceof FileBean) {
                if (ascSort) {
                    return Long.compare(((FileBean) o1).getFileSize(), ((FileBean) o2).getFileSize());
                } else {
                    return -Long.compare(((FileBean) o1).getFileSize(), ((FileBean) o2).getFileSize());
                }
            } else if(o1 instanceof FolderBean){
                return 1;
            }
            return 0;
        });
    }

    /**
     * 按排序code排序
     * @param sortCode 排序code
     * @param list 排序集合
     */
    public static void sort(int sortCode, List<?> list) {
        // Keep this mapping in step with FileInfoManager.queryDataBySortCode. Code 3 gives newest
        // first, and any unlisted code gives oldest first.
        switch (sortCode) {
            case FileSortUtil.SORT_NAME_A_TO_Z:
                nameSort(true, list);
                break;
            case FileSortUtil.SORT_NAME_Z_TO_A:
                nameSort(false, list);
                break;
            case FileSortUtil.SORT_TIME_NEW_TO_OLD:
                timeSort(false, list);
                break;
            case FileSortUtil.SORT_SIZE_SMALL_TO_BIG:
                sizeSort(true, list);
                break;
            case FileSortUtil.SORT_SIZE_BIG_TO_SMALL:
                sizeSort(false, list);
                break;
            default:
                timeSort(true, list);
                break;
        }
    }

    /**
     * 时间排序
     * @param ascSort  true 从旧到新  false 从新到旧
     */
    public static void timeSort(boolean ascSort, List<?> list) {
        // Time keys are getTimeSort for ISort, OpenTime for FileInfo, getFileTimeLong for FileBean
        // and getCreateTimeMill for FolderBean; for each, ascending means smallest value first.
        Collections.sort(list, (o1, o2) -> {
            if (o1 instanceof ISort) {
                if (ascSort) {
                    return Long.compare(((ISort) o1).getTimeSort(), ((ISort) o2).getTimeSort());
                } else {
                    return -Long.compare(((ISort) o1).getTimeSort(), ((ISort) o2).getTimeSort());
                }
            } else if (o1 instanceof FileInfo) {
                if (ascSort) {
                    // Example with OpenTime values 100 and 200: ascending gives Long.compare(100,
                    // 200) = -1, so the 100 row comes first. Descending negates this to 1, so the
                    // 200 row comes first.
                    return Long.compare(((FileInfo) o1).getOpenTime(), ((FileInfo) o2).getOpenTime());
                } else {
                    return -Long.compare(((FileInfo) o1).getOpenTime(), ((FileInfo) o2).getOpenTime());
                }
            } else if (o1 instanceof FileBean) {
                if (ascSort) {
                    return Long.compare(((FileBean) o1).getFileTimeLong(), ((FileBean) o2).getFileTimeLong());
                } else {
                    return -Long.compare(((FileBean) o1).getFileTimeLong(), ((FileBean) o2).getFileTimeLong());
                }
            } else if (o1 instanceof FolderBean) {
                if (ascSort) {
                    return Long.compare(((FolderBean) o1).getCreateTimeMill(), ((FolderBean) o2).getCreateTimeMill());
                } else {
                    return -Long.compare(((FolderBean) o1).getCreateTimeMill(), ((FolderBean) o2).getCreateTimeMill());
                }
            }
            return 0;
        });
    }
}
