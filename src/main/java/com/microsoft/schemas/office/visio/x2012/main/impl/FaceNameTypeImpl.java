/*
 * Exposes the attributes NameU, UnicodeRanges, CharSets, Panos, Panose and Flags of one XMLBeans
 * element as typed Java properties, keeping no data of its own. Every accessor takes the lock from
 * monitor(), checks that the object is still attached, and then reads or writes the attribute in
 * the backing store returned by get_store(). The plain getters and setters convert to and from
 * String or long. The xget and xset variants work on the XmlString or XmlUnsignedInt attribute
 * objects themselves, and unset removes the attribute.
 */
package com.microsoft.schemas.office.visio.x2012.main.impl;

import com.microsoft.schemas.office.visio.x2012.main.FaceNameType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.XmlUnsignedInt;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Backs the FaceNameType interface over an XMLBeans store and is created by XMLBeans for the
 * schema type passed to the constructor.
 */
public class FaceNameTypeImpl extends XmlComplexContentImpl implements FaceNameType
{

    /**
     * The empty namespace URI makes each of these names match an unqualified attribute, so NameU
     * is found only when written without a prefix.
     */
    private static final QName NAMEU_QNAME = new QName("", "NameU");
    private static final QName UNICODERANGES_QNAME = new QName("", "UnicodeRanges");
    private static final QName CHARSETS_QNAME = new QName("", "CharSets");
    private static final QName PANOS_QNAME = new QName("", "Panos");
    private static final QName PANOSE_QNAME = new QName("", "Panose");
    private static final QName FLAGS_QNAME = new QName("", "Flags");

    /**
     * The schema type is passed up so the base class can check values and create the attribute
     * objects of the right XML type.
     */
    public FaceNameTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    public String getCharSets()
    {
        // Holding the shared monitor keeps the store from changing between the lookup and the read
        // when other threads use the same document.
        synchronized(monitor())
        {
            // Refuses access once this object has been detached from its document, before the
            // store is touched.
            check_orphaned();
            SimpleValue simpleValue = (SimpleValue) get_store().find_attribute_user(CHARSETS_QNAME);
            // An absent attribute yields null, so a missing CharSets and one set to text are told
            // apart by null rather than by an empty string.
            return simpleValue != null ? simpleValue.getStringValue() : null;
        }
    }

    public long getFlags()
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue simpleValue = (SimpleValue) get_store().find_attribute_user(FLAGS_QNAME);
            // An absent Flags attribute reads as 0L, the same as Flags="0", so isSetFlags is the
            // only way to tell the two cases apart.
            return simpleValue != null ? simpleValue.getLongValue() : 0L;
        }
    }

    public String getNameU()
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue simpleValue = (SimpleValue) get_store().find_attribute_user(NAMEU_QNAME);
            // NameU follows the same rule as the other string getters and returns null when the
            // attribute is absent.
            return simpleValue != null ? simpleValue.getStringValue() : null;
        }
    }

    public String getPanos()
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue simpleValue = (SimpleValue) get_store().find_attribute_user(PANOS_QNAME);
            return simpleValue != null ? simpleValue.getStringValue() : null;
        }
    }

    public String getPanose()
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue simpleValue = (SimpleValue) get_store().find_attribute_user(PANOSE_QNAME);
            return simpleValue != null ? simpleValue.getStringValue() : null;
        }
    }

    public String getUnicodeRanges()
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue simpleValue = (SimpleValue) get_store().find_attribute_user(UNICODERANGES_QNAME);
            return simpleValue != null ? simpleValue.getStringValue() : null;
        }
    }

    public boolean isSetCharSets()
    {
        synchronized(monitor())
        {
            check_orphaned();
            // Reports presence only, so the result is true even when the attribute holds an empty
            // or invalid value.
            return get_store().find_attribute_user(CHARSETS_QNAME) != null;
        }
    }

    public boolean isSetFlags()
    {
        synchronized(monitor())
        {
            check_orphaned();
            // Presence of Flags is tested the same way, which makes it the companion check for the
            // 0L default of getFlags.
            return get_store().find_attribute_user(FLAGS_QNAME) != null;
        }
    }

    public boolean isSetPanos()
    {
        synchronized(monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(PANOS_QNAME) != null;
        }
    }

    public boolean isSetPanose()
    {
        synchronized(monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(PANOSE_QNAME) != null;
        }
    }

    public boolean isSetUnicodeRanges()
    {
        synchronized(monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(UNICODERANGES_QNAME) != null;
        }
    }

    public void setCharSets(String charSets)
    {
        synchronized(monitor())
        {
            check_orphaned();
            // The lookup comes first so an existing attribute is overwritten in place, and the add
            // runs only when the attribute is absent.
            SimpleValue simpleValue = (SimpleValue) get_store().find_attribute_user(CHARSETS_QNAME);
            if (simpleValue == null)
            {
                // For example, calling setCharSets twice with "a" and then "b" leaves one CharSets
                // attribute holding "b".
                simpleValue = (SimpleValue) get_store().add_attribute_user(CHARSETS_QNAME);
            }
            simpleValue.setStringValue(charSets);
        }
    }

    public void setFlags(long flags)
    {
        synchronized(monitor())
        {
            check_orphaned();
            // The same find-then-add order applies to Flags, so repeated calls still write one
            // attribute.
            SimpleValue simpleValue = (SimpleValue) get_store().find_attribute_user(FLAGS_QNAME);
            if (simpleValue == null)
            {
                simpleValue = (SimpleValue) get_store().add_attribute_user(FLAGS_QNAME);
            }
            // Flags is an XML unsigned int, so the values that fit it range from 0 to 4294967295,
            // and a long holds every one of them without sign loss.
            simpleValue.setLongValue(flags);
        }
    }

    public void setNameU(String nameU)
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue simpleValue = (SimpleValue) get_store().find_attribute_user(NAMEU_QNAME);
            if (simpleValue == null)
            {
                simpleValue = (SimpleValue) get_store().add_attribute_user(NAMEU_QNAME);
            }
            simpleValue.setStringValue(nameU);
        }
    }

    public void setPanos(String panos)
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue simpleValue = (SimpleValue) get_store().find_attribute_user(PANOS_QNAME);
            if (simpleValue == null)
            {
                simpleValue = (SimpleValue) get_store().add_attribute_user(PANOS_QNAME);
            }
            simpleValue.setStringValue(panos);
        }
    }

    public void setPanose(String panose)
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue simpleValue = (SimpleValue) get_store().find_attribute_user(PANOSE_QNAME);
            if (simpleValue == null)
            {
                simpleValue = (SimpleValue) get_store().add_attribute_user(PANOSE_QNAME);
            }
            simpleValue.setStringValue(panose);
        }
    }

    public void setUnicodeRanges(String unicodeRanges)
    {
        synchronized(monitor())
        {
            check_orphaned();
            SimpleValue simpleValue = (SimpleValue) get_store().find_attribute_user(UNICODERANGES_QNAME);
            if (simpleValue == null)
            {
                simpleValue = (SimpleValue) get_store().add_attribute_user(UNICODERANGES_QNAME);
            }
            simpleValue.setStringValue(unicodeRanges);
        }
    }

    public void unsetCharSets()
    {
        synchronized(monitor())
        {
            check_orphaned();
            // After removal the matching getter returns null, or 0L for Flags, and isSet returns
            // false.
            get_store().remove_attribute(CHARSETS_QNAME);
        }
    }

    public void unsetFlags()
    {
        synchronized(monitor())
        {
            check_orphaned();
            // Removing Flags brings getFlags back to its 0L default.
            get_store().remove_attribute(FLAGS_QNAME);
        }
    }

    public void unsetPanos()
    {
        synchronized(monitor())
        {
            check_orphaned();
            get_store().remove_attribute(PANOS_QNAME);
        }
    }

    public void unsetPanose()
    {
        synchronized(monitor())
        {
            check_orphaned();
            get_store().remove_attribute(PANOSE_QNAME);
        }
    }

    public void unsetUnicodeRanges()
    {
        synchronized(monitor())
        {
            check_orphaned();
            get_store().remove_attribute(UNICODERANGES_QNAME);
        }
    }

    public XmlString xgetCharSets()
    {
        synchronized(monitor())
        {
            check_orphaned();
            // Returns the attribute object held in the store, or null when it is absent, so
            // changes made through the returned object change the document.
            return (XmlString) get_store().find_attribute_user(CHARSETS_QNAME);
        }
    }

    public XmlUnsignedInt xgetFlags()
    {
        synchronized(monitor())
        {
            check_orphaned();
            // Returns null when Flags is absent rather than a zero value, unlike getFlags.
            return (XmlUnsignedInt) get_store().find_attribute_user(FLAGS_QNAME);
        }
    }

    public XmlString xgetNameU()
    {
        synchronized(monitor())
        {
            check_orphaned();
            return (XmlString) get_store().find_attribute_user(NAMEU_QNAME);
        }
    }

    public XmlString xgetPanos()
    {
        synchronized(monitor())
        {
            check_orphaned();
            return (XmlString) get_store().find_attribute_user(PANOS_QNAME);
        }
    }

    public XmlString xgetPanose()
    {
        synchronized(monitor())
        {
            check_orphaned();
            return (XmlString) get_store().find_attribute_user(PANOSE_QNAME);
        }
    }

    public XmlString xgetUnicodeRanges()
    {
        synchronized(monitor())
        {
            check_orphaned();
            return (XmlString) get_store().find_attribute_user(UNICODERANGES_QNAME);
        }
    }

    public void xsetCharSets(XmlString charSets)
    {
        synchronized(monitor())
        {
            check_orphaned();
            // The xset methods use the same find-or-add order as the plain setters, but they take
            // their value from another XML object instead of a Java value.
            XmlString xmlString = (XmlString) get_store().find_attribute_user(CHARSETS_QNAME);
            if (xmlString == null)
            {
                xmlString = (XmlString) get_store().add_attribute_user(CHARSETS_QNAME);
            }
            // Copies the value of the given XmlString into the attribute held in the store, so the
            // attribute stays owned by this element's store.
            xmlString.set(charSets);
        }
    }

    public void xsetFlags(XmlUnsignedInt flags)
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlUnsignedInt xmlUnsignedInt = (XmlUnsignedInt) get_store().find_attribute_user(FLAGS_QNAME);
            if (xmlUnsignedInt == null)
            {
                xmlUnsignedInt = (XmlUnsignedInt) get_store().add_attribute_user(FLAGS_QNAME);
            }
            // Assigning through XmlUnsignedInt keeps the unsigned int type of Flags on the stored
            // attribute.
            xmlUnsignedInt.set(flags);
        }
    }

    public void xsetNameU(XmlString nameU)
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlString xmlString = (XmlString) get_store().find_attribute_user(NAMEU_QNAME);
            if (xmlString == null)
            {
                xmlString = (XmlString) get_store().add_attribute_user(NAMEU_QNAME);
            }
            // The NameU attribute is created on the first call and reused on later ones, the same
            // as in setNameU.
            xmlString.set(nameU);
        }
    }

    public void xsetPanos(XmlString panos)
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlString xmlString = (XmlString) get_store().find_attribute_user(PANOS_QNAME);
            if (xmlString == null)
            {
                xmlString = (XmlString) get_store().add_attribute_user(PANOS_QNAME);
            }
            // Panos is written through its own QName, which is separate from the one used for
            // Panose, so the two attributes never overwrite each other.
            xmlString.set(panos);
        }
    }

    public void xsetPanose(XmlString panose)
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlString xmlString = (XmlString) get_store().find_attribute_user(PANOSE_QNAME);
            if (xmlString == null)
            {
                xmlString = (XmlString) get_store().add_attribute_user(PANOSE_QNAME);
            }
            // The same pattern applies here, so a later call replaces the Panose value written by
            // either setPanose or xsetPanose.
            xmlString.set(panose);
        }
    }

    public void xsetUnicodeRanges(XmlString unicodeRanges)
    {
        synchronized(monitor())
        {
            check_orphaned();
            XmlString xmlString = (XmlString) get_store().find_attribute_user(UNICODERANGES_QNAME);
            if (xmlString == null)
            {
                xmlString = (XmlString) get_store().add_attribute_user(UNICODERANGES_QNAME);
            }
            // UnicodeRanges is stored as one string attribute.
            xmlString.set(unicodeRanges);
        }
    }
}
