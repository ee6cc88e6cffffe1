package com.dalbelia.basemodule.mode;

/**
 * 登录用户信息（users/wxUserLogin 返回，OrderStateResult.users）
 */
public class LoginBean {
    private long userId;
    private String openId;
    private String userName;
    private String img;
    private String userAlia;
    private boolean vip;
    private boolean perpetualVip;
    private String vipEndDate;

    public LoginBean() {
    }

    public long getUserId() {
        return userId;
    }

    public boolean isLogin() {
        return userId > 0;
    }

    public boolean isVip() {
        return vip;
    }

    public boolean isPerpetualVip() {
        return perpetualVip;
    }

    public String getOpenId() {
        return openId;
    }

    public String getImg() {
        return img;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserAlia() {
        return userAlia;
    }

    public String getVipEndDate() {
        return vipEndDate;
    }
}
