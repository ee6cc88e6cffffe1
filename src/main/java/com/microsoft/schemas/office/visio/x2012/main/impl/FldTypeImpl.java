/*
 * Holds a string value restricted by its schema type and carries one unsigned-int attribute, IX,
 * read or written either as a Java long or as an XmlUnsignedInt. Every accessor takes the shared
 * monitor lock and checks that the object is not orphaned before it touches the backing store.
 * Each setter adds the attribute when it is missing, so a later get sees the value.
 */
package com.microsoft.schemas.office.visio.x2012.main.impl;

import com.microsoft.schemas.office.visio.x2012.main.FldType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlUnsignedInt;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;

/**
 * An XML FldType(@http://schemas.microsoft.com/office/visio/2012/main).
 *
 * This is an atomic type that is a restriction of com.microsoft.schemas.office.visio.x2012.main.FldType.
 */
public class FldTypeImpl extends JavaStringHolderEx implements FldType
{
    
    /**
     * The one-argument form passes true as the superclass flag, while the two-argument form
     * forwards the caller's flag unchanged.
     */
    public FldTypeImpl(SchemaType sType)
    {
        super(sType, true);
    }
    
    public FldTypeImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
    
    /**
     * The empty namespace URI makes this match an unqualified IX attribute.
     */
    private static final QName IX$0 = 
        new QName("", "IX");
    
    
    /**
     * Gets the "IX" attribute
     */
    public long getIX()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(IX$0);
            if (target == null)
            {
                // A missing attribute reads as 0, the same as an explicit IX of 0; xgetIX tells
                // the two apart because it returns null instead.
                return 0L;
            }
            return target.getLongValue();
        }
    }
    
    /**
     * Sets the "IX" attribute
     */
    public void setIX(long ix)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(IX$0);
            if (target == null)
            {
                // Adding only when the lookup fails means the first call creates IX and later
                // calls overwrite that same attribute.
                target = (SimpleValue)get_store().add_attribute_user(IX$0);
            }
            target.setLongValue(ix);
        }
    }
    
    /**
     * Gets (as xml) the "IX" attribute
     */
    public XmlUnsignedInt xgetIX()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlUnsignedInt target = null;
            target = (XmlUnsignedInt)get_store().find_attribute_user(IX$0);
            return target;
        }
    }
    
    /**
     * Sets (as xml) the "IX" attribute
     */
    public void xsetIX(XmlUnsignedInt ix)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlUnsignedInt target = null;
            target = (XmlUnsignedInt)get_store().find_attribute_user(IX$0);
            if (target == null)
            {
                target = (XmlUnsignedInt)get_store().add_attribute_user(IX$0);
            }
            target.set(ix);
        }
    }
}
