/*
 * Carries an agreement-update payload parsed by Gson: title, content text, id, the policy version
 * (JSON key policyVersion, stored as versionCode) and a list of name/url link entries that
 * AgreementUpdateDialog turns into clickable text.
 */
package com.kb.agreement_module.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 协议实体
 */
public class AgreementUpdateBean {
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;
    @SerializedName("id")
    private int id;
    @SerializedName("list")
    private List<Bean> list;

    /**
     * 关联的协议版本
     */
    @SerializedName("policyVersion")
    private int versionCode;

    public String getTitle() {
        return this.title;
    }

    public String getContent() {
        return this.content;
    }

    public int getVersionCode() {
        return this.versionCode;
    }

    public int getId() {
        return this.id;
    }

    public List<Bean> getList() {
        return list;
    }

    /**
     * A link entry; the dialog skips any entry whose name or url is null, for example when that
     * key is absent from the JSON.
     */
    public static class Bean {
        @SerializedName("name")
        private String name;
        @SerializedName("url")
        private String url;

        public String getName() {
            return this.name;
        }

        public String getUrl() {
            return this.url;
        }
    }
}
