/*
 * Reads and writes the borderrightcolor attribute of the urn:schemas-microsoft-com:office:office
 * namespace as a string, backed by the XmlBeans store behind this object. Every accessor takes the
 * store's monitor, checks that the object is still attached, then looks the attribute up by the
 * one QName constant. The plain and the typed (x-prefixed) accessors therefore see the same
 * attribute node. Setters create the attribute on first write, while getters report a missing
 * attribute with null rather than creating it.
 */
package com.microsoft.schemas.office.office.impl;

import com.microsoft.schemas.office.office.BorderrightcolorAttribute;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML borderrightcolor(@urn:schemas-microsoft-com:office:office).
 *
 * This is a complex type.
 */
public class BorderrightcolorAttributeImpl extends XmlComplexContentImpl implements BorderrightcolorAttribute {

    /**
     * Only key used for every lookup, add and remove below; namespace and local name must match
     * the schema exactly or the attribute will not be found.
     */
    private static final QName BORDERRIGHTCOLOR$0 = new QName("urn:schemas-microsoft-com:office:office", "borderrightcolor");

    /**
     * Constructor.
     */
    public BorderrightcolorAttributeImpl(final SchemaType sType) {
        super(sType);
    }

    /**
     * {@inheritDoc}
     */
    public String getBorderrightcolor() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target;
            // Null here means the attribute is not present, so callers can tell an absent
            // attribute from a present one.
            target = (SimpleValue) get_store().find_attribute_user(BORDERRIGHTCOLOR$0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * {@inheritDoc}
     */
    public boolean isSetBorderrightcolor() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(BORDERRIGHTCOLOR$0) != null;
        }
    }

    /**
     * {@inheritDoc}
     */
    public void setBorderrightcolor(final String borderrightcolor) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target;
            // Reuses an existing attribute node before adding one, so repeated sets overwrite the
            // value instead of adding a second attribute.
            target = (SimpleValue) get_store().find_attribute_user(BORDERRIGHTCOLOR$0);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(BORDERRIGHTCOLOR$0);
            }
            target.setStringValue(borderrightcolor);
        }
    }

    /**
     * {@inheritDoc}
     */
    public void unsetBorderrightcolor() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_attribute(BORDERRIGHTCOLOR$0);
        }
    }

    /**
     * {@inheritDoc}
     */
    public XmlString xgetBorderrightcolor() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Returns the typed node, or null when the attribute is absent; unlike the setters
            // this never creates it.
            target = (XmlString) get_store().find_attribute_user(BORDERRIGHTCOLOR$0);
            return target;
        }
    }

    /**
     * {@inheritDoc}
     */
    public void xsetBorderrightcolor(final XmlString borderrightcolor) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_attribute_user(BORDERRIGHTCOLOR$0);
            if (target == null) {
                target = (XmlString) get_store().add_attribute_user(BORDERRIGHTCOLOR$0);
            }
            target.set(borderrightcolor);
        }
    }
}
