/*
 * Gives a string-based XML schema type a typed Java face in XmlBeans, with a nested factory for
 * making and reading its values. One schema handle, looked up by name in a compiled type system
 * found through this interface's class loader, is stored in a static field. Every public Factory
 * method forwards that handle and its input to POIXMLTypeLoader, then casts the returned object to
 * this interface. Each source kind comes in a pair of overloads: one supplies null options, the
 * other hands on the caller's options.
 */
package com.microsoft.schemas.office.visio.x2012.main;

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
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Inherits string value handling from XmlString; what it adds is the schema handle and the
 * factory.
 */
public interface HeaderRightType extends org.apache.xmlbeans.XmlString {
    /**
     * Computed once at interface initialization and reused by every Factory call; the handle name
     * must match an entry in the named type system, or the factory methods lose their schema type.
     */
    static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
        HeaderRightType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sF1327CCA741569E70F9CA8C9AF9B44B2" + "").resolveHandle("headerrighttype1ebctype");


    public final static class Factory {


        /**
         * Creates a fresh empty value; it reads no input, so it cannot fail on parsing.
         */
        public static HeaderRightType newInstance() {
            return (HeaderRightType) POIXMLTypeLoader.newInstance(type, null);
        }

        /**
         * Wraps the caller's stream for validation against this type instead of building a value.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return POIXMLTypeLoader.newValidatingXMLInputStream(xis, type, null);
        }

        public static HeaderRightType parse(File file) throws XmlException, IOException {
            return (HeaderRightType) POIXMLTypeLoader.parse(file, type, null);
        }

        /**
         * Same as the no-argument form, but the given options reach the loader as they are.
         */
        public static HeaderRightType newInstance(XmlOptions options) {
            return (HeaderRightType) POIXMLTypeLoader.newInstance(type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return POIXMLTypeLoader.newValidatingXMLInputStream(xis, type, options);
        }

        public static HeaderRightType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (HeaderRightType) POIXMLTypeLoader.parse(file, type, options);
        }

        /**
         * Parses from bytes, so character decoding is left to the parser rather than fixed by the
         * caller.
         */
        public static HeaderRightType parse(InputStream is) throws XmlException, IOException {
            return (HeaderRightType) POIXMLTypeLoader.parse(is, type, null);
        }

        public static HeaderRightType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (HeaderRightType) POIXMLTypeLoader.parse(is, type, options);
        }

        /**
         * Parses from already decoded characters.
         */
        public static HeaderRightType parse(Reader r) throws XmlException, IOException {
            return (HeaderRightType) POIXMLTypeLoader.parse(r, type, null);
        }

        public static HeaderRightType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (HeaderRightType) POIXMLTypeLoader.parse(r, type, options);
        }

        /**
         * The string holds the XML content itself and is not treated as a file name.
         */
        public static HeaderRightType parse(String s) throws XmlException {
            return (HeaderRightType) POIXMLTypeLoader.parse(s, type, null);
        }

        public static HeaderRightType parse(String s, XmlOptions options) throws XmlException {
            return (HeaderRightType) POIXMLTypeLoader.parse(s, type, options);
        }

        public static HeaderRightType parse(URL u) throws XmlException, IOException {
            return (HeaderRightType) POIXMLTypeLoader.parse(u, type, null);
        }

        public static HeaderRightType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (HeaderRightType) POIXMLTypeLoader.parse(u, type, options);
        }

        /**
         * Reads from a StAX reader, which is why only XmlException is declared and no IOException.
         */
        public static HeaderRightType parse(XMLStreamReader sr) throws XmlException {
            return (HeaderRightType) POIXMLTypeLoader.parse(sr, type, null);
        }

        public static HeaderRightType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (HeaderRightType) POIXMLTypeLoader.parse(sr, type, options);
        }

        /**
         * Accepts the XmlBeans stream type, whose read errors surface as XMLStreamException.
         */
        public static HeaderRightType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (HeaderRightType) POIXMLTypeLoader.parse(xis, type, null);
        }

        public static HeaderRightType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (HeaderRightType) POIXMLTypeLoader.parse(xis, type, options);
        }

        public static HeaderRightType parse(Node node) throws XmlException {
            return (HeaderRightType) POIXMLTypeLoader.parse(node, type, null);
        }

        /**
         * Parses an existing DOM node with the caller's options.
         */
        public static HeaderRightType parse(Node node, XmlOptions options) throws XmlException {
            return (HeaderRightType) POIXMLTypeLoader.parse(node, type, options);
        }

        /**
         * Blocking construction keeps Factory purely a namespace for the static methods above.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
