/*
 * Reads and writes the button attribute of the office namespace, whose value is an STTrueFalse
 * enumeration. getButton and setButton convert through the enum constant via SimpleValue, while
 * xgetButton and xsetButton hand over the typed STTrueFalse node itself. Both pairs locate the
 * same attribute through one QName. Each method locks the store's monitor and checks that the
 * object is still attached first, and the setters add the attribute only when it is missing.
 */
package com.microsoft.schemas.office.office.impl;

import com.microsoft.schemas.office.office.ButtonAttribute;
import com.microsoft.schemas.office.office.STTrueFalse;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML button(@urn:schemas-microsoft-com:office:office).
 *
 * This is a complex type.
 */
public class ButtonAttributeImpl extends XmlComplexContentImpl implements ButtonAttribute {

    /**
     * Key for every find, add and remove of the attribute in this class.
     */
    private static final QName BUTTON$0 = new QName("urn:schemas-microsoft-com:office:office", "button");

    /**
     * Constructor.
     */
    public ButtonAttributeImpl(final SchemaType sType) {
        super(sType);
    }

    /**
     * {@inheritDoc}
     */
    public STTrueFalse.Enum getButton() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue) get_store().find_attribute_user(BUTTON$0);
            if (target == null) {
                return null;
            }
            // getEnumValue returns a general string-enum value; it is narrowed to
            // STTrueFalse.Enum, matching the node type that xgetButton casts to.
            return (STTrueFalse.Enum) target.getEnumValue();
        }
    }

    /**
     * {@inheritDoc}
     */
    public boolean isSetButton() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().find_attribute_user(BUTTON$0) != null;
        }
    }

    /**
     * {@inheritDoc}
     */
    public void setButton(final STTrueFalse.Enum button) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target;
            target = (SimpleValue) get_store().find_attribute_user(BUTTON$0);
            if (target == null) {
                target = (SimpleValue) get_store().add_attribute_user(BUTTON$0);
            }
            // Writes the enum through SimpleValue, replacing any earlier value held by the same
            // attribute node.
            target.setEnumValue(button);
        }
    }

    /**
     * {@inheritDoc}
     */
    public void unsetButton() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the attribute, so afterwards isSetButton returns false and getButton returns
            // null.
            get_store().remove_attribute(BUTTON$0);
        }
    }

    /**
     * {@inheritDoc}
     */
    public STTrueFalse xgetButton() {
        synchronized (monitor()) {
            check_orphaned();
            STTrueFalse target = null;
            target = (STTrueFalse) get_store().find_attribute_user(BUTTON$0);
            return target;
        }
    }

    /**
     * {@inheritDoc}
     */
    public void xsetButton(final STTrueFalse button) {
        synchronized (monitor()) {
            check_orphaned();
            STTrueFalse target = null;
            target = (STTrueFalse) get_store().find_attribute_user(BUTTON$0);
            if (target == null) {
                target = (STTrueFalse) get_store().add_attribute_user(BUTTON$0);
            }
            target.set(button);
        }
    }
}
