/*
 * Mutable holder for one feedback entry: device model, contact, message, type code, app name,
 * image list and version. It is filled either through setters or through the four-argument
 * constructor.
 */
package com.kb.feedback_module.entity;

import java.util.ArrayList;

public class FeedbackBean {
    private String appName;
    private String call;
    /**
     * Starts at 1 when the no-argument constructor is used. The four-argument constructor
     * overwrites it.
     */
    private int feedbackTypeCode = 1;
    private ArrayList<String>  imgs;
    private String message;
    private String phoneModel;
    /**
     * Defaults to 0 because neither constructor sets it.
     */
    private int version;

    public String getAppName() {
        return appName;
    }

    public String getCall() {
        return call;
    }

    public int getFeedbackTypeCode() {
        return feedbackTypeCode;
    }

    public ArrayList<String> getImgs() {
        return imgs;
    }

    public String getMessage() {
        return message;
    }

    public String getPhoneModel() {
        return phoneModel;
    }

    public int getVersion() {
        return version;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setCall(String call) {
        this.call = call;
    }

    public void setFeedbackTypeCode(int feedbackTypeCode) {
        this.feedbackTypeCode = feedbackTypeCode;
    }

    public void setImgs(ArrayList<String> imgs) {
        this.imgs = imgs;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public FeedbackBean(String phoneModel, int feedbackTypeCode, String message, String call) {
        this.phoneModel = phoneModel;
        this.feedbackTypeCode = feedbackTypeCode;
        this.message = message;
        // Only this constructor creates the image list. With the no-argument one, imgs stays null
        // until setImgs is called.
        this.imgs = new ArrayList<>();
        this.call = call;
    }

    public FeedbackBean() {
    }
}
