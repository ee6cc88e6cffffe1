/*
 * Declares an empty abstract class with no fields, constructors or methods.
 */
package com.kb.cebfiledata_module.utils.covert;

public abstract class AbstractCovertStubOne {
}
