/*
 * Declares the XmlBeans binding for a single attribute typed as STRelationshipId, paired with a
 * nested Factory for making and loading instances. Each Factory method forwards to
 * POIXMLTypeLoader along with the interface's type constant, so every instance comes from that
 * loader and is tied to that schema type. Overloads without options send null; those with options
 * forward the caller's XmlOptions. The six accessors read the value as text or as a typed object,
 * test whether it is present, set it either way, or remove it.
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

public interface IdAttribute extends XmlObject {
    /**
     * Looked up from the interface's own class loader when the interface initializes; if the named
     * type system cannot be found there, none of the Factory methods can work.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(IdAttribute.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sF1327CCA741569E70F9CA8C9AF9B44B2").resolveHandle("id2032attrtypetype");

    /**
     * Static entry points only; each one casts what POIXMLTypeLoader returns to IdAttribute before
     * giving it back.
     */
    static final class Factory {
        public static IdAttribute newInstance() {
            // With null options the loader falls back to its defaults; the overload after this one
            // forwards caller options.
            return (IdAttribute) POIXMLTypeLoader.newInstance(IdAttribute.type, null);
        }

        public static IdAttribute newInstance(XmlOptions xmlOptions) {
            return (IdAttribute) POIXMLTypeLoader.newInstance(IdAttribute.type, xmlOptions);
        }

        public static IdAttribute parse(String str) throws XmlException {
            // Reads XML markup contained in the string itself; a path string is not opened as a
            // file.
            return (IdAttribute) POIXMLTypeLoader.parse(str, IdAttribute.type, (XmlOptions) null);
        }

        public static IdAttribute parse(String str, XmlOptions xmlOptions) throws XmlException {
            return (IdAttribute) POIXMLTypeLoader.parse(str, IdAttribute.type, xmlOptions);
        }

        public static IdAttribute parse(File file) throws XmlException, IOException {
            // Besides XmlException for content that does not parse as this type, reading a file,
            // URL, stream or reader can fail with IOException.
            return (IdAttribute) POIXMLTypeLoader.parse(file, IdAttribute.type, (XmlOptions) null);
        }

        public static IdAttribute parse(File file, XmlOptions xmlOptions) throws XmlException, IOException {
            return (IdAttribute) POIXMLTypeLoader.parse(file, IdAttribute.type, xmlOptions);
        }

        public static IdAttribute parse(URL url) throws XmlException, IOException {
            return (IdAttribute) POIXMLTypeLoader.parse(url, IdAttribute.type, (XmlOptions) null);
        }

        public static IdAttribute parse(URL url, XmlOptions xmlOptions) throws XmlException, IOException {
            return (IdAttribute) POIXMLTypeLoader.parse(url, IdAttribute.type, xmlOptions);
        }

        public static IdAttribute parse(InputStream inputStream) throws XmlException, IOException {
            return (IdAttribute) POIXMLTypeLoader.parse(inputStream, IdAttribute.type, (XmlOptions) null);
        }

        public static IdAttribute parse(InputStream inputStream, XmlOptions xmlOptions) throws XmlException, IOException {
            return (IdAttribute) POIXMLTypeLoader.parse(inputStream, IdAttribute.type, xmlOptions);
        }

        public static IdAttribute parse(Reader reader) throws XmlException, IOException {
            return (IdAttribute) POIXMLTypeLoader.parse(reader, IdAttribute.type, (XmlOptions) null);
        }

        public static IdAttribute parse(Reader reader, XmlOptions xmlOptions) throws XmlException, IOException {
            return (IdAttribute) POIXMLTypeLoader.parse(reader, IdAttribute.type, xmlOptions);
        }

        public static IdAttribute parse(XMLStreamReader xMLStreamReader) throws XmlException {
            // Unlike the XMLInputStream overloads further down, these StAX overloads throw only
            // XmlException.
            return (IdAttribute) POIXMLTypeLoader.parse(xMLStreamReader, IdAttribute.type, (XmlOptions) null);
        }

        public static IdAttribute parse(XMLStreamReader xMLStreamReader, XmlOptions xmlOptions) throws XmlException {
            return (IdAttribute) POIXMLTypeLoader.parse(xMLStreamReader, IdAttribute.type, xmlOptions);
        }

        public static IdAttribute parse(XMLInputStream xMLInputStream) throws XmlException, XMLStreamException {
            return (IdAttribute) POIXMLTypeLoader.parse(xMLInputStream, IdAttribute.type, (XmlOptions) null);
        }

        public static IdAttribute parse(XMLInputStream xMLInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (IdAttribute) POIXMLTypeLoader.parse(xMLInputStream, IdAttribute.type, xmlOptions);
        }

        public static IdAttribute parse(Node node) throws XmlException {
            // Builds from an existing DOM node, so there is no decoding of bytes or characters at
            // this point.
            return (IdAttribute) POIXMLTypeLoader.parse(node, IdAttribute.type, (XmlOptions) null);
        }

        public static IdAttribute parse(Node node, XmlOptions xmlOptions) throws XmlException {
            return (IdAttribute) POIXMLTypeLoader.parse(node, IdAttribute.type, xmlOptions);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xMLInputStream) throws XmlException, XMLStreamException {
            // Gives back a stream tied to this type instead of a parsed IdAttribute.
            return POIXMLTypeLoader.newValidatingXMLInputStream(xMLInputStream, IdAttribute.type, (XmlOptions) null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xMLInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return POIXMLTypeLoader.newValidatingXMLInputStream(xMLInputStream, IdAttribute.type, xmlOptions);
        }

        /**
         * Keeps Factory from being instantiated; callers use its static methods.
         */
        private Factory() {
        }
    }

    /**
     * Text form of the id; xgetId gives the same attribute as a typed STRelationshipId.
     */
    String getId();

    STRelationshipId xgetId();

    /**
     * Reports whether the attribute exists at all, which getId alone does not make clear; unsetId
     * drops it.
     */
    boolean isSetId();

    void setId(String str);

    /**
     * Accepts the typed STRelationshipId directly, for a value already held as an object rather
     * than as text.
     */
    void xsetId(STRelationshipId sTRelationshipId);

    void unsetId();
}
