package com.dalbelia.basemodule.request;

public interface ResultCallback {
    void onResult(boolean isSuccess);
}
