/*
 * Holds a user's profile fields and offers null-free reads of them. Every String getter returns ""
 * for a missing value, and getPrivilege swaps a null list for an empty one. isLogin treats a user
 * as logged in only when an openid is present.
 */
package com.pay.wx.entity;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 微信用户信息
 */
public class WxUserInfo {

    private String openid;
    private String nickname;
    private Integer sex;
    private String  language;
    private String  city;
    private String  province;
    private String  country;
    private String headimgurl;
    private List<?> privilege;
    private String  unionid;

    @Override
    public String toString() {
        // privilege is left out of this text.
        return "WxUserInfo{" +
                "openid='" + openid + '\'' +
                ", nickname='" + nickname + '\'' +
                ", sex=" + sex +
                ", language='" + language + '\'' +
                ", city='" + city + '\'' +
                ", province='" + province + '\'' +
                ", country='" + country + '\'' +
                ", headimgurl='" + headimgurl + '\'' +
                ", unionid='" + unionid + '\'' +
                '}';
    }

    public WxUserInfo(){

    }

    public WxUserInfo(String openId){
        this.openid = openId;
    }

    /**
     * Returns false for a null object and for an openid that is null or empty; for example, new
     * WxUserInfo("") is not logged in.
     */
    public static boolean isLogin(WxUserInfo wxUserInfo){
        return wxUserInfo != null && !TextUtils.isEmpty(wxUserInfo.openid);
    }

    public String getCity() {
        return city == null ? "" : city;
    }

    public String getCountry() {
        return country == null ? "" : country;
    }

    public String getHeadimgurl() {
        return headimgurl == null ? "" : headimgurl;
    }

    public String getLanguage() {
        return language == null ? "" : language;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public String getOpenid() {
        return openid == null ? "" : openid;
    }

    /**
     * The empty list is stored in the field, so later calls return that same list object.
     */
    public List<?> getPrivilege() {
        if(privilege == null){
            privilege = new ArrayList<>();
        }
        return privilege;
    }

    public String getProvince() {
        return province == null ? "" : province;
    }

    /**
     * Unlike the String getters, this can return null, and unboxing that to int would throw
     * NullPointerException.
     */
    public Integer getSex() {
        return sex;
    }

    public String getUnionid() {
        return unionid == null ? "" : unionid;
    }
}
