/*
 * Reads and writes the val attribute of an XMLBeans complex-content object, either as an
 * STCharacterSpacing enum constant or as a typed STCharacterSpacing value. Each accessor locks the
 * object's monitor, calls check_orphaned, then looks up the attribute in the backing store by the
 * shared VAL$0 name. Getters return null when the attribute is absent, and setters add the
 * attribute first, so a setter can be called without a prior get.
 */
package org.openxmlformats.schemas.wordprocessingml.x2006.main.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTCharacterSpacing;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.STCharacterSpacing;

/**
 * An XML CT_CharacterSpacing(@http://schemas.openxmlformats.org/wordprocessingml/2006/main)
 * with a single val attribute.
 *
 * This is a complex type.
 */
public class CTCharacterSpacingImpl extends XmlComplexContentImpl implements CTCharacterSpacing {

    /**
     * Qualified attribute name in the WordprocessingML main namespace; all four accessors use this
     * one key.
     */
    private static final QName VAL$0 = new QName("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "val");

    public CTCharacterSpacingImpl(SchemaType sType) {
        super(sType);
    }

    @Override
    public STCharacterSpacing.Enum getVal() {
        STCharacterSpacing.Enum enumVal;
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue) get_store().find_attribute_user(VAL$0);
            // An absent attribute yields null rather than a default enum value.
            if (target == null) {
                enumVal = null;
            } else {
                enumVal = (STCharacterSpacing.Enum) target.getEnumValue();
            }
        }
        return enumVal;
    }

    @Override
    public void setVal(STCharacterSpacing.Enum val) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = (SimpleValue) get_store().find_attribute_user(VAL$0);
            if (target == null) {
                // Creates the attribute on first write so later getters find it.
                target = (SimpleValue) get_store().add_attribute_user(VAL$0);
            }
            target.setEnumValue(val);
        }
    }

    @Override
    public STCharacterSpacing xgetVal() {
        STCharacterSpacing spacing;
        synchronized (monitor()) {
            check_orphaned();
            // Returns the stored attribute node itself, or null when absent, without converting it
            // to an enum.
            spacing = (STCharacterSpacing) get_store().find_attribute_user(VAL$0);
        }
        return spacing;
    }

    @Override
    public void xsetVal(STCharacterSpacing spacing) {
        synchronized (monitor()) {
            check_orphaned();
            STCharacterSpacing target = (STCharacterSpacing) get_store().find_attribute_user(VAL$0);
            if (target == null) {
                target = (STCharacterSpacing) get_store().add_attribute_user(VAL$0);
            }
            // Assigns the given value's contents to the stored attribute node.
            target.set(spacing);
        }
    }
}
