/*
 * Describes an XML document whose single root element is "tbl", held as a CTTable, and gives
 * static ways to create or load one. The shared type field resolves the schema type from a type
 * system found through this interface's class loader. Each Factory method passes that type, an
 * input source and optional XmlOptions to POIXMLTypeLoader, then casts the result to TblDocument.
 * Callers then read or change the table through getTbl, setTbl and addNewTbl on the returned
 * document.
 */
package org.openxmlformats.schemas.drawingml.x2006.main;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.poi.POIXMLTypeLoader;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML document.
 * This is a document type whose content model is a single element.
 *
 * This class is a complex type.
 */
public interface TblDocument extends org.apache.xmlbeans.XmlObject
{


    /**
     * Resolved once, when the interface is initialised, through the class loader that loaded
     * TblDocument. Every Factory method passes this value as the type to create or parse against,
     * so all documents made here share one schema type.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(
            TblDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sF1327CCA741569E70F9CA8C9AF9B44B2").resolveHandle("tbleb1bdoctype");


    /**
     * Gets the "tbl" element
     */
    CTTable getTbl();

    /**
     * Sets the "tbl" element
     */
    void setTbl(CTTable tbl);

    /**
     * Appends and returns a new empty "tbl" element
     */
    CTTable addNewTbl();

    /**
     * Methods come in pairs that differ only in XmlOptions. The one-argument form of each pair
     * passes null as the options.
     */
    final class Factory
    {
        /**
         * Makes a document with no "tbl" element yet. Call addNewTbl or setTbl before reading the
         * table through getTbl.
         */
        public static TblDocument newInstance() {
            return (TblDocument)
                POIXMLTypeLoader.newInstance(TblDocument.type, null);
        }

        /**
         * Same as the no-argument form, but the caller's options go to the loader in place of
         * null.
         */
        public static TblDocument newInstance(XmlOptions options) {
            return (TblDocument)
                POIXMLTypeLoader.newInstance(TblDocument.type, options);
        }

        /** @param xmlAsString the string value to parse */
        public static TblDocument parse(String xmlAsString) throws XmlException {
            // The cast expects the loader to return an object of TblDocument.type. If it returns
            // another kind of object, the cast throws ClassCastException rather than returning a
            // wrong type.
            return (TblDocument)
                POIXMLTypeLoader.parse(xmlAsString, TblDocument.type, null);
        }

        public static TblDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (TblDocument)
                POIXMLTypeLoader.parse(xmlAsString, TblDocument.type, options);
        }

        /** @param file the file from which to load an xml document */
        public static TblDocument parse(File file) throws XmlException, IOException {
            // Parse failures surface as XmlException. Failures to read the file surface as
            // IOException.
            return (TblDocument)
                POIXMLTypeLoader.parse(file, TblDocument.type, null);
        }

        public static TblDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TblDocument)
                POIXMLTypeLoader.parse(file, TblDocument.type, options);
        }

        /**
         * Reads the document from the resource at the URL. Problems opening or reading it come
         * back as IOException.
         */
        public static TblDocument parse(URL u) throws XmlException, IOException {
            return (TblDocument)
                POIXMLTypeLoader.parse(u, TblDocument.type, null);
        }

        public static TblDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (TblDocument)
                POIXMLTypeLoader.parse(u, TblDocument.type, options);
        }

        /**
         * The caller keeps ownership of the stream, and this method does not close it itself.
         */
        public static TblDocument parse(InputStream is) throws XmlException, IOException {
            return (TblDocument)
                POIXMLTypeLoader.parse(is, TblDocument.type, null);
        }

        public static TblDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (TblDocument)
                POIXMLTypeLoader.parse(is, TblDocument.type, options);
        }

        /**
         * Character-based counterpart of the InputStream overload. Here the Reader supplies the
         * characters, not raw bytes.
         */
        public static TblDocument parse(Reader r) throws XmlException, IOException {
            return (TblDocument)
                POIXMLTypeLoader.parse(r, TblDocument.type, null);
        }

        public static TblDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (TblDocument)
                POIXMLTypeLoader.parse(r, TblDocument.type, options);
        }

        /**
         * Reads from a StAX reader that the caller has already positioned. Only XmlException is
         * declared here, with no IOException.
         */
        public static TblDocument parse(XMLStreamReader sr) throws XmlException {
            return (TblDocument)
                POIXMLTypeLoader.parse(sr, TblDocument.type, null);
        }

        public static TblDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (TblDocument)
                POIXMLTypeLoader.parse(sr, TblDocument.type, options);
        }

        /**
         * Builds the document from an existing DOM node instead of from text.
         */
        public static TblDocument parse(Node node) throws XmlException {
            return (TblDocument)
                POIXMLTypeLoader.parse(node, TblDocument.type, null);
        }

        public static TblDocument parse(Node node, XmlOptions options) throws XmlException {
            return (TblDocument)
                POIXMLTypeLoader.parse(node, TblDocument.type, options);
        }

        /**
         * Uses the XmlBeans stream interface, so stream errors come back as that library's
         * XMLStreamException.
         */
        public static TblDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (TblDocument)
                POIXMLTypeLoader.parse(xis, TblDocument.type, null);
        }

        public static TblDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (TblDocument)
                POIXMLTypeLoader.parse(xis, TblDocument.type, options);
        }

        /**
         * Returns a wrapped XMLInputStream, not a TblDocument. It is built from the given stream
         * together with TblDocument.type.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return POIXMLTypeLoader.newValidatingXMLInputStream(xis, TblDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return POIXMLTypeLoader.newValidatingXMLInputStream(xis, TblDocument.type, options);
        }

        /**
         * The private constructor keeps Factory from being instantiated, so its static methods are
         * the only way to use it.
         */
        private Factory() { } // No instance of this class allowed
    }
}
