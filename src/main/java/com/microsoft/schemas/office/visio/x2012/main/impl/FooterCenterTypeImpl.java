package com.microsoft.schemas.office.visio.x2012.main.impl;

import com.microsoft.schemas.office.visio.x2012.main.FooterCenterType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;

/**
 * An XML FooterCenterType(@http://schemas.microsoft.com/office/visio/2012/main).
 *
 * This is an atomic type that is a restriction of com.microsoft.schemas.office.visio.x2012.main.FooterCenterType.
 */
public class FooterCenterTypeImpl extends JavaStringHolderEx implements FooterCenterType
{
    
    /**
     * Holds only string content and declares no attributes; all behaviour comes from
     * JavaStringHolderEx.
     */
    public FooterCenterTypeImpl(SchemaType sType)
    {
        super(sType, true);
    }
    
    /**
     * The flag is passed through unchanged; the one-argument form fixes it to true.
     */
    public FooterCenterTypeImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
