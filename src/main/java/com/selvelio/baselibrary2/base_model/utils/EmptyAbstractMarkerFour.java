/*
 * Declares an abstract class whose body is empty, so it adds no behaviour.
 */
package com.selvelio.baselibrary2.base_model.utils;

public abstract class EmptyAbstractMarkerFour {

}
