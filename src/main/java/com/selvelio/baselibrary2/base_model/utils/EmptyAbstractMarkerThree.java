/*
 * Declares an empty abstract class that contributes no fields or methods.
 */
package com.selvelio.baselibrary2.base_model.utils;

public abstract class EmptyAbstractMarkerThree {

}
