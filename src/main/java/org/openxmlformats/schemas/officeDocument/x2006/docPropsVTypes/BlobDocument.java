package org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes;

import java.io.IOException;
import java.net.URL;

import org.apache.poi.POIXMLTypeLoader;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * A document containing one blob(@http://schemas.openxmlformats.org/officeDocument/2006/docPropsVTypes) element.
 *
 * This is a complex type.
 */
public interface BlobDocument extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, through this interface's class
     * loader, from the same type system as the other documents in this package. All factory
     * methods below depend on this field. The blob element's content is base64 binary, as the
     * XmlBase64Binary accessors show.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(BlobDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sF1327CCA741569E70F9CA8C9AF9B44B2").resolveHandle("blob31b4doctype");
    
    /**
     * Gets the "blob" element
     */
    byte[] getBlob();
    
    /**
     * Gets (as xml) the "blob" element
     */
    org.apache.xmlbeans.XmlBase64Binary xgetBlob();
    
    /**
     * Sets the "blob" element
     */
    void setBlob(byte[] blob);
    
    /**
     * Sets (as xml) the "blob" element
     */
    void xsetBlob(org.apache.xmlbeans.XmlBase64Binary blob);
    
    /**
     * Static entry points for creating and reading blob documents. Each method delegates to
     * POIXMLTypeLoader with the shared type field. Each overload without options matches its
     * option-taking twin called with null.
     */
    public static final class Factory {
        
        /**
         * Creates a new empty document.
         *
         * @return returns new instance
         */
        public static BlobDocument newInstance() {
            // The new document has no blob content yet; set it with setBlob or xsetBlob.
            return (BlobDocument) POIXMLTypeLoader.newInstance(type, null);
        }
        
        /**
         * Creates a new empty document.
         *
         * @param options the document options
         *
         * @return returns new instance
         */
        public static BlobDocument newInstance(XmlOptions options) {
            // The given options apply to this one new instance only.
            return (BlobDocument) POIXMLTypeLoader.newInstance(type, options);
        }
        
        /**
         * Returns a validating XMLInputStream wrapping the given stream.
         *
         * @param xmlInputStream the XMLInputStream to validate
         *
         * @exception XmlException thrown if document is invalid
         * @exception XMLStreamException thrown on underlying stream error
         * @return returns the validating stream
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream)
                throws XmlException, XMLStreamException {
            // Read from the returned stream, not the original, since the result wraps the
            // argument.
            return POIXMLTypeLoader.newValidatingXMLInputStream(xmlInputStream, type, null);
        }
        
        /**
         * Returns a validating XMLInputStream wrapping the given stream.
         *
         * @param xmlInputStream the XMLInputStream to validate
         * @param options the document options
         *
         * @exception XmlException thrown if document is invalid
         * @exception XMLStreamException thrown on underlying stream error
         * @return returns the validating stream
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream, XmlOptions options)
                throws XmlException, XMLStreamException {
            // Same as the one-argument form, with the options forwarded.
            return POIXMLTypeLoader.newValidatingXMLInputStream(xmlInputStream, type, options);
        }
        
        /**
         * Parses the XML text from a string into a newly created document.
         *
         * @param xmlAsString the XML text to parse
         *
         * @exception XmlException thrown if document is invalid
         * @return returns new instance
         */
        public static BlobDocument parse(String xmlAsString)
                throws XmlException {
            // The cast assumes the loader yields an instance of this interface. Any other result
            // fails with a ClassCastException rather than an XmlException.
            return (BlobDocument) POIXMLTypeLoader.parse(xmlAsString, type, null);
        }
        
        /**
         * Parses the XML text from a string into a newly created document.
         *
         * @param xmlAsString the XML text to parse
         * @param options the document options
         *
         * @exception XmlException thrown if document is invalid
         * @return returns new instance
         */
        public static BlobDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            // Same as the string overload above, with the options forwarded.
            return (BlobDocument) POIXMLTypeLoader.parse(xmlAsString, type, options);
        }
        
        /**
         * Parses the XML text from a file into a newly created document.
         *
         * @param file the file to be parsed
         *
         * @exception XmlException thrown if document is invalid
         * @exception IOException thrown on IO input error
         * @return returns new instance
         */
        public static BlobDocument parse(java.io.File file)
                throws XmlException, java.io.IOException {
            // Opening and reading the file happen inside the loader call, which is where any
            // IOException comes from.
            return (BlobDocument) POIXMLTypeLoader.parse(file, type, null);
        }
        
        /**
         * Parses the XML text from a file into a newly created document.
         *
         * @param file the file to be parsed
         * @param options the document options
         *
         * @exception XmlException thrown if document is invalid
         * @exception IOException thrown on IO input error
         * @return returns new instance
         */
        public static BlobDocument parse(java.io.File file, XmlOptions options)
                throws XmlException, java.io.IOException {
            // Same as the file overload above, with the options forwarded.
            return (BlobDocument) POIXMLTypeLoader.parse(file, type, options);
        }
        
        /**
         * Parses the XML text from an input stream into a newly created document.
         *
         * @param inputStream the input stream to be parsed
         *
         * @exception XmlException thrown if document is invalid
         * @exception IOException thrown on IO input error
         * @return returns new instance
         */
        public static BlobDocument parse(java.io.InputStream inputStream)
                throws XmlException, java.io.IOException {
            // The stream is handed over unchanged; no buffering or decoding is added here.
            return (BlobDocument) POIXMLTypeLoader.parse(inputStream, type, null);
        }
        
        /**
         * Parses the XML text from an input stream into a newly created document.
         *
         * @param inputStream the input stream to be parsed
         * @param options the document options
         *
         * @exception XmlException thrown if document is invalid
         * @exception IOException thrown on IO input error
         * @return returns new instance
         */
        public static BlobDocument parse(java.io.InputStream inputStream, XmlOptions options) throws XmlException, java.io.IOException {
            // Same as the stream overload above, with the options forwarded.
            return (BlobDocument) POIXMLTypeLoader.parse(inputStream, type, options);
        }
        
        /**
         * Parses the XML text from a Reader into a newly created document.
         *
         * @param reader the Reader used to read the XML text to parse
         *
         * @exception XmlException thrown if document is invalid
         * @exception IOException thrown on IO input error
         * @return returns new instance
         */
        public static BlobDocument parse(java.io.Reader reader)
                throws XmlException, java.io.IOException {
            // Text arrives already decoded by the Reader, so the byte encoding is settled before
            // the loader sees it.
            return (BlobDocument) POIXMLTypeLoader.parse(reader, type, null);
        }
        
        /**
         * Parses the XML text from a Reader into a newly created document.
         *
         * @param reader the Reader used to read the XML text to parse
         * @param options the document options
         *
         * @exception XmlException thrown if document is invalid
         * @exception IOException thrown on IO input error
         * @return returns new instance
         */
        public static BlobDocument parse(java.io.Reader reader, XmlOptions options)
                throws XmlException, java.io.IOException {
            // Same as the Reader overload above, with the options forwarded.
            return (BlobDocument) POIXMLTypeLoader.parse(reader, type, options);
        }
        
        /**
         * Parses the XML text from a URL into a newly created document.
         *
         * @param url the URL of the XML text to parse
         *
         * @exception XmlException thrown if document is invalid
         * @exception IOException thrown on IO input error
         * @return returns new instance
         */
        public static BlobDocument parse(URL url)
                throws XmlException, IOException {
            // Fetching the URL happens inside the loader; failures to reach it surface as an
            // IOException.
            return (BlobDocument) POIXMLTypeLoader.parse(url, type, null);
        }
        
        /**
         * Parses the XML text from a URL into a newly created document.
         *
         * @param url the URL of the XML text to parse
         * @param options the document options
         *
         * @exception XmlException thrown if document is invalid
         * @exception IOException thrown on IO input error
         * @return returns new instance
         */
        public static BlobDocument parse(URL url, XmlOptions options)
                throws XmlException, IOException {
            // Same as the URL overload above, with the options forwarded.
            return (BlobDocument) POIXMLTypeLoader.parse(url, type, options);
        }
        
        /**
         * Parses the XML text from an input source into a newly created document.
         *
         * @param xmlInputStream an XMLStreamReader used to read the XML text to parse
         *
         * @exception XmlException thrown if document is invalid
         * @return returns new instance
         */
        public static BlobDocument parse(javax.xml.stream.XMLStreamReader xmlInputStream)
                throws XmlException {
            // Takes a javax.xml.stream reader despite the parameter name. The argument's static
            // type decides between this overload and the XMLBeans stream overloads below.
            return (BlobDocument) POIXMLTypeLoader.parse(xmlInputStream, type, null);
        }
        
        /**
         * Parses the XML text from an XMLStreamReader instance into a newly created document.
         *
         * @param xmlInputStream the XMLStreamReader instance used to read the XML text to parse
         * @param options the document options
         *
         * @exception XmlException thrown if document is invalid
         * @return returns new instance
         */
        public static BlobDocument parse(javax.xml.stream.XMLStreamReader xmlInputStream, XmlOptions options) throws XmlException {
            // Same as the XMLStreamReader overload above, with the options forwarded.
            return (BlobDocument) POIXMLTypeLoader.parse(xmlInputStream, type, options);
        }
        
        /**
         * Parses the XML text from an input source into a newly created document.
         *
         * @param xmlInputStream an XMLInputStream used to read the XML text to parse
         *
         * @exception XmlException thrown if document is invalid
         * @exception org.apache.xmlbeans.xml.stream.XMLStreamException thrown on underlying stream error
         * @return returns new instance
         */
        public static BlobDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xmlInputStream)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Takes the XMLBeans stream type, and alone among the parse sources may also throw
            // XMLStreamException.
            return (BlobDocument) POIXMLTypeLoader.parse(xmlInputStream, type, null);
        }
        
        /**
         * Parses the XML text from an XMLInputStream instance into a newly created document.
         *
         * @param xmlInputStream the XMLInputStream instance used to read the XML text to parse
         * @param options the document options
         *
         * @exception XmlException thrown if document is invalid
         * @exception org.apache.xmlbeans.xml.stream.XMLStreamException thrown on underlying stream error
         * @return returns new instance
         */
        public static BlobDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xmlInputStream, XmlOptions options)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Same as the XMLInputStream overload above, with the options forwarded.
            return (BlobDocument) POIXMLTypeLoader.parse(xmlInputStream, type, options);
        }
        
        /**
         * Parses the XML text from an xml document into a newly created document.
         *
         * @param xmlDocument  the dom input xml document
         *
         * @exception XmlException thrown if document is invalid
         * @return returns new instance
         */
        public static BlobDocument parse(Node xmlDocument)
                throws XmlException {
            // Builds the document from an existing DOM node rather than from text.
            return (BlobDocument) POIXMLTypeLoader.parse(xmlDocument, type, null);
        }

        /**
         * Parses the XML text from an xml document into a newly created document.
         *
         * @param xmlDocument  the dom input xml document
         * @param options the document options
         *
         * @exception XmlException thrown if document is invalid
         * @return returns new instance
         */
        public static BlobDocument parse(Node xmlDocument, XmlOptions options)
                throws XmlException {
            // Same as the Node overload above, with the options forwarded.
            return (BlobDocument) POIXMLTypeLoader.parse(xmlDocument, type, options);
        }
        
        /**
         * All members are static over the type field, so an instance would carry no state.
         */
        private Factory() { } // No instance of this class allowed
    }
}
