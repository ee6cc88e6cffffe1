package com.dalbelia.basemodule.mode;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HttpResultContainer<T> {
    @SerializedName("list")
    private List<T> list;

    public List<T> getList() {
        return list;
    }
}
