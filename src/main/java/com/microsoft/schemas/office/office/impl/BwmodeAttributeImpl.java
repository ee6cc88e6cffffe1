/*
 * Reads and writes the bwmode attribute of the office namespace, typed as the STBWMode
 * enumeration. The plain accessors work in enum constants through SimpleValue, and the x-prefixed
 * ones work in the typed STBWMode node. All of them are keyed by one QName, so they share the same
 * attribute. Every call first takes the store's monitor and checks that the object is still
 * attached; a missing attribute reads as null and is created on the first set.
 */
package com.microsoft.schemas.office.office.impl;

import com.microsoft.schemas.office.office.BwmodeAttribute;
import com.microsoft.schemas.office.office.STBWMode;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML bwmode(@urn:schemas-microsoft-com:office:office).
 *
 * This is a complex type.
 */
public class BwmodeAttributeImpl extends XmlComplexContentImpl implements BwmodeAttribute {

    /**
     * Single QName through which every accessor reaches the attribute.
     */
    private static final QName BWMODE$0 = new QName("urn:schemas-microsoft-com:office:office", "bwmode");

    /**
     * Constructor.
     */
    public BwmodeAttributeImpl(final SchemaType sType) {
        super(sType);
    }

    /**
     * {@inheritDoc}
     */
    public STBWMode.Enum getBwmode() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue) get_store().find_attribute_user(BWMODE$0);
            if (target == null) {
                return null;
            }
            return (STBWMode.Enum) target.getEnumValue();
        }
    }

    /**
     * {@inheritDoc}
     */
    public boolean isSetBwmode() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence test only; unlike getBwmode it does not read or convert the value.
            return get_store().find_attribute_user(BWMODE$0) != null;
        }
    }

    /**
     * {@inheritDoc}
     */
    public void setBwmode(final STBWMode.Enum bwmode) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue) get_store().find_attribute_user(BWMODE$0);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(BWMODE$0);
            }
            target.setEnumValue(bwmode);
        }
    }

    /**
     * {@inheritDoc}
     */
    public void unsetBwmode() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_attribute(BWMODE$0);
        }
    }

    /**
     * {@inheritDoc}
     */
    public STBWMode xgetBwmode() {
        synchronized (monitor()) {
            check_orphaned();
            STBWMode target = null;
            // Returns the node found in the store, or null when the attribute is absent; no
            // attribute is created here.
            target = (STBWMode) get_store().find_attribute_user(BWMODE$0);
            return target;
        }
    }

    /**
     * {@inheritDoc}
     */
    public void xsetBwmode(final STBWMode bwmode) {
        synchronized (monitor()) {
            check_orphaned();
            STBWMode target = null;
            target = (STBWMode) get_store().find_attribute_user(BWMODE$0);
            if (target == null) {
                // Created only when absent, so set copies the argument's value into one attribute
                // node rather than adding a duplicate.
                target = (STBWMode) get_store().add_attribute_user(BWMODE$0);
            }
            target.set(bwmode);
        }
    }
}
