/*
 * Holds a double value restricted by its schema type and carries an optional string attribute,
 * Unit. Unit can be read as a String or an XmlString, tested with isSetUnit, written with setUnit
 * or xsetUnit, and removed with unsetUnit. Each accessor locks the shared monitor and checks that
 * the object is not orphaned before it reaches the backing store. Calls on the same store
 * therefore run one at a time.
 */
package com.microsoft.schemas.office.visio.x2012.main.impl;

import com.microsoft.schemas.office.visio.x2012.main.FooterMarginType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.JavaDoubleHolderEx;

/**
 * An XML FooterMarginType(@http://schemas.microsoft.com/office/visio/2012/main).
 *
 * This is an atomic type that is a restriction of com.microsoft.schemas.office.visio.x2012.main.FooterMarginType.
 */
public class FooterMarginTypeImpl extends JavaDoubleHolderEx implements FooterMarginType
{
    
    public FooterMarginTypeImpl(SchemaType sType)
    {
        super(sType, true);
    }
    
    public FooterMarginTypeImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
    
    /**
     * The empty namespace URI makes this match an unqualified Unit attribute.
     */
    private static final QName UNIT$0 = 
        new QName("", "Unit");
    
    
    /**
     * Gets the "Unit" attribute
     */
    public String getUnit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(UNIT$0);
            if (target == null)
            {
                // A missing Unit yields null rather than a default, so callers must null-check;
                // isSetUnit answers the same question without reading the text.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Unit" attribute
     */
    public XmlString xgetUnit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(UNIT$0);
            // The store lookup is returned as is, so this is null when Unit is absent.
            return target;
        }
    }
    
    /**
     * True if has "Unit" attribute
     */
    public boolean isSetUnit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(UNIT$0) != null;
        }
    }
    
    /**
     * Sets the "Unit" attribute
     */
    public void setUnit(String unit)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(UNIT$0);
            if (target == null)
            {
                // Creating the attribute only on a failed lookup keeps a single Unit: repeated
                // calls find and overwrite it instead of adding another.
                target = (SimpleValue)get_store().add_attribute_user(UNIT$0);
            }
            target.setStringValue(unit);
        }
    }
    
    /**
     * Sets (as xml) the "Unit" attribute
     */
    public void xsetUnit(XmlString unit)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(UNIT$0);
            if (target == null)
            {
                target = (XmlString)get_store().add_attribute_user(UNIT$0);
            }
            target.set(unit);
        }
    }
    
    /**
     * Unsets the "Unit" attribute
     */
    public void unsetUnit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getUnit and xgetUnit return null and isSetUnit returns false until a
            // setter adds Unit again.
            get_store().remove_attribute(UNIT$0);
        }
    }
}
