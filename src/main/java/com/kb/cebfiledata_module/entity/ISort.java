package com.kb.cebfiledata_module.entity;

/**
 * Values an item exposes for sorting by name, size and time.
 */
public interface ISort {
    /**
     * @return 文件名称排序内容
     */
    String getNameSort();

    /**
     * @return 文件大小排序内容
     */
    long getSizeSort();

    /**
     * @return 时间排序内容
     */
    long getTimeSort();
}
