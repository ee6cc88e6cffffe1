/*
 * Declares an empty abstract class; it holds no state and defines no methods.
 */
package com.selvelio.baselibrary2.base_model.utils;

public abstract class EmptyAbstractMarkerOne {

}
