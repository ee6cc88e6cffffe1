package com.dalbelia.basemodule.mode;

import java.util.List;

/**
 * 分页数据 {hasNextPage, list}
 */
public class PageResult<T> {
    private boolean hasNextPage;
    private List<T> list;

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public List<T> getList() {
        return list;
    }
}
