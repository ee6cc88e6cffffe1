/*
 * Holds a parsed order-state reply: a boolean status and, under the JSON key users, the user's
 * login data.
 */
package com.kb.vipcenter_module.entity;

import com.google.gson.annotations.SerializedName;
import com.dalbelia.basemodule.mode.LoginBean;

public class OrderStateResult {
    @SerializedName("status")
    private boolean status;
    @SerializedName("users")
    private LoginBean users;

    public boolean isStatus() {
        return status;
    }

    public LoginBean getUsers() {
        return users;
    }
}
