/*
 * Declares an empty abstract class with no fields or methods to inherit.
 */
package com.selvelio.baselibrary2.base_model.weidget;

public abstract class AbstractWidgetMarker {
}
