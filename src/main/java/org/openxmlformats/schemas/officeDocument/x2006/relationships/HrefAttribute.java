/*
 * Declares the XmlBeans binding for a single attribute whose value has the schema type
 * STRelationshipId, together with a Factory that creates and parses instances of it. Every Factory
 * method hands the shared type constant to POIXMLTypeLoader, so all creation, parsing and
 * validation go through that one loader and that one schema type. One-argument overloads pass null
 * options, while two-argument ones pass the caller's XmlOptions through. The accessors offer a
 * string form, a typed form, a presence check and removal, so a caller can read, replace or drop
 * the attribute.
 */
package org.openxmlformats.schemas.officeDocument.x2006.relationships;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.poi.POIXMLTypeLoader;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface HrefAttribute extends XmlObject {
    /**
     * Resolved once, when the interface is first initialized, through this interface's own class
     * loader, so the named type system must be reachable from that loader; every Factory method
     * below depends on this handle.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(HrefAttribute.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sF1327CCA741569E70F9CA8C9AF9B44B2").resolveHandle("href3b82attrtypetype");

    /**
     * Holds only static helpers, each of which casts the loader's XmlObject result to
     * HrefAttribute so callers need no cast of their own.
     */
    static final class Factory {
        public static HrefAttribute newInstance() {
            // Passing null options makes the loader use its defaults; the next overload lets a
            // caller supply options instead.
            return (HrefAttribute) POIXMLTypeLoader.newInstance(HrefAttribute.type, null);
        }

        public static HrefAttribute newInstance(XmlOptions xmlOptions) {
            return (HrefAttribute) POIXMLTypeLoader.newInstance(HrefAttribute.type, xmlOptions);
        }

        public static HrefAttribute parse(String str) throws XmlException {
            // The string is the XML text itself, not a file path; the File and URL overloads below
            // handle those sources.
            return (HrefAttribute) POIXMLTypeLoader.parse(str, HrefAttribute.type, (XmlOptions) null);
        }

        public static HrefAttribute parse(String str, XmlOptions xmlOptions) throws XmlException {
            return (HrefAttribute) POIXMLTypeLoader.parse(str, HrefAttribute.type, xmlOptions);
        }

        public static HrefAttribute parse(File file) throws XmlException, IOException {
            // File, URL, stream and reader sources can also raise IOException while being read,
            // separately from XmlException for content that fails to parse as this type.
            return (HrefAttribute) POIXMLTypeLoader.parse(file, HrefAttribute.type, (XmlOptions) null);
        }

        public static HrefAttribute parse(File file, XmlOptions xmlOptions) throws XmlException, IOException {
            return (HrefAttribute) POIXMLTypeLoader.parse(file, HrefAttribute.type, xmlOptions);
        }

        public static HrefAttribute parse(URL url) throws XmlException, IOException {
            return (HrefAttribute) POIXMLTypeLoader.parse(url, HrefAttribute.type, (XmlOptions) null);
        }

        public static HrefAttribute parse(URL url, XmlOptions xmlOptions) throws XmlException, IOException {
            return (HrefAttribute) POIXMLTypeLoader.parse(url, HrefAttribute.type, xmlOptions);
        }

        public static HrefAttribute parse(InputStream inputStream) throws XmlException, IOException {
            return (HrefAttribute) POIXMLTypeLoader.parse(inputStream, HrefAttribute.type, (XmlOptions) null);
        }

        public static HrefAttribute parse(InputStream inputStream, XmlOptions xmlOptions) throws XmlException, IOException {
            return (HrefAttribute) POIXMLTypeLoader.parse(inputStream, HrefAttribute.type, xmlOptions);
        }

        public static HrefAttribute parse(Reader reader) throws XmlException, IOException {
            return (HrefAttribute) POIXMLTypeLoader.parse(reader, HrefAttribute.type, (XmlOptions) null);
        }

        public static HrefAttribute parse(Reader reader, XmlOptions xmlOptions) throws XmlException, IOException {
            return (HrefAttribute) POIXMLTypeLoader.parse(reader, HrefAttribute.type, xmlOptions);
        }

        public static HrefAttribute parse(XMLStreamReader xMLStreamReader) throws XmlException {
            // The StAX reader overloads declare only XmlException, while the XMLInputStream
            // overloads below also declare XMLStreamException.
            return (HrefAttribute) POIXMLTypeLoader.parse(xMLStreamReader, HrefAttribute.type, (XmlOptions) null);
        }

        public static HrefAttribute parse(XMLStreamReader xMLStreamReader, XmlOptions xmlOptions) throws XmlException {
            return (HrefAttribute) POIXMLTypeLoader.parse(xMLStreamReader, HrefAttribute.type, xmlOptions);
        }

        public static HrefAttribute parse(XMLInputStream xMLInputStream) throws XmlException, XMLStreamException {
            return (HrefAttribute) POIXMLTypeLoader.parse(xMLInputStream, HrefAttribute.type, (XmlOptions) null);
        }

        public static HrefAttribute parse(XMLInputStream xMLInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (HrefAttribute) POIXMLTypeLoader.parse(xMLInputStream, HrefAttribute.type, xmlOptions);
        }

        public static HrefAttribute parse(Node node) throws XmlException {
            // Takes an already built DOM node, so no bytes or characters are decoded here.
            return (HrefAttribute) POIXMLTypeLoader.parse(node, HrefAttribute.type, (XmlOptions) null);
        }

        public static HrefAttribute parse(Node node, XmlOptions xmlOptions) throws XmlException {
            return (HrefAttribute) POIXMLTypeLoader.parse(node, HrefAttribute.type, xmlOptions);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xMLInputStream) throws XmlException, XMLStreamException {
            // Returns a stream rather than a parsed object, bound to this type so that its content
            // is checked against it.
            return POIXMLTypeLoader.newValidatingXMLInputStream(xMLInputStream, HrefAttribute.type, (XmlOptions) null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xMLInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return POIXMLTypeLoader.newValidatingXMLInputStream(xMLInputStream, HrefAttribute.type, xmlOptions);
        }

        /**
         * Private so Factory cannot be instantiated; its methods are reached only statically.
         */
        private Factory() {
        }
    }

    /**
     * Returns the attribute as a plain string; xgetHref below gives the same attribute as a typed
     * STRelationshipId object.
     */
    String getHref();

    STRelationshipId xgetHref();

    /**
     * Lets a caller tell an absent attribute from a present one before reading it; unsetHref below
     * removes it again.
     */
    boolean isSetHref();

    void setHref(String str);

    /**
     * Takes an STRelationshipId object instead of a raw string, which suits copying a value
     * already held in typed form from another object.
     */
    void xsetHref(STRelationshipId sTRelationshipId);

    void unsetHref();
}
