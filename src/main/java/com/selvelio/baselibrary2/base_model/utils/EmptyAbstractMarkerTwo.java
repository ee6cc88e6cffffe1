/*
 * Declares an abstract class with no members, so it adds no behaviour.
 */
package com.selvelio.baselibrary2.base_model.utils;

public abstract class EmptyAbstractMarkerTwo {

}
