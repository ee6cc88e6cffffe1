/*
 * Single-method callback with no arguments and no result.
 */
package com.m7.imkfsdk.view;

public interface OnRefreshListener {
    public void toRefresh();
}
