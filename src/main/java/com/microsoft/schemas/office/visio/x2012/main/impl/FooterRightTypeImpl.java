package com.microsoft.schemas.office.visio.x2012.main.impl;

import com.microsoft.schemas.office.visio.x2012.main.FooterRightType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;

/**
 * An XML FooterRightType(@http://schemas.microsoft.com/office/visio/2012/main).
 *
 * This is an atomic type that is a restriction of com.microsoft.schemas.office.visio.x2012.main.FooterRightType.
 */
public class FooterRightTypeImpl extends JavaStringHolderEx implements FooterRightType
{
    
    /**
     * String content only, with no attributes; behaviour comes entirely from JavaStringHolderEx.
     */
    public FooterRightTypeImpl(SchemaType sType)
    {
        super(sType, true);
    }
    
    /**
     * The flag is passed through unchanged; the one-argument form fixes it to true.
     */
    public FooterRightTypeImpl(SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
