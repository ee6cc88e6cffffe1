package com.dalbelia.basemodule.request;

public interface IBase {
    void logout();
}
