/*
 * Lets each tab item supply the text that navigator code shows for it.
 */
package com.selvelio.baselibrary2.base_model.interfaces;

public interface INavigatorTab {
    /**
     * tab选中显示值
     */
    String getTabValue();
}
