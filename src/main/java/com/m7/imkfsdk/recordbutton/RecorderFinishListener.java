/*
 * Single-method callback taking a float, a file path and a duration string.
 */
package com.m7.imkfsdk.recordbutton;

public interface RecorderFinishListener {
    void onRecordFinished(float m, String filePath, String duration);
}
