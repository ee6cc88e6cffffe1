/*
 * Defines how callers show a loading dialog with tip text and later dismiss it.
 */
package com.selvelio.baselibrary2.base_model.interfaces;

/**
 * @description: 全局LoadDialog
 */
public interface ILoadDialog {
    void onShowLoadDialog(String tips);

    void onDismissLoadDialog();
}
