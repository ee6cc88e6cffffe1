package com.microsoft.schemas.office.visio.x2012.main.impl;

import com.microsoft.schemas.office.visio.x2012.main.FooterLeftType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;

/**
 * An XML FooterLeftType(@http://schemas.microsoft.com/office/visio/2012/main).
 *
 * This is an atomic type that is a restriction of com.microsoft.schemas.office.visio.x2012.main.FooterLeftType.
 */
public class FooterLeftTypeImpl extends JavaStringHolderEx implements FooterLeftType
{
    
    /**
     * String content only, with no attributes; behaviour comes entirely from JavaStringHolderEx.
     */
    public FooterLeftTypeImpl(SchemaType sType)
    {
        super(sType, true);
    }
    
    /**
     * Flag passed through as given; the one-argument form always uses true.
     */
    public FooterLeftTypeImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
