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
 * A document containing one array(@http://schemas.openxmlformats.org/officeDocument/2006/docPropsVTypes) element.
 *
 * This is a complex type.
 */
public interface ArrayDocument extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, from the type system found through
     * this interface's own class loader, so the schema resources must be visible to that loader.
     * Every factory method below passes this field, so changing the type-system name or the handle
     * changes what all of them create and accept.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ArrayDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sF1327CCA741569E70F9CA8C9AF9B44B2").resolveHandle("arrayaa0adoctype");
    
    /**
     * Gets the "array" element
     */
    CTArray getArray();
    
    /**
     * Sets the "array" element
     */
    void setArray(CTArray array);
    
    /**
     * Appends and returns a new empty "array" element
     */
    CTArray addNewArray();
    
    /**
     * Static entry points for creating and reading array documents. Each method is a one-line
     * delegation to POIXMLTypeLoader with the shared type field. Each overload without options
     * matches its option-taking twin called with null.
     */
    public static final class Factory {
        
        /**
         * Creates a new empty document.
         *
         * @return returns new instance
         */
        public static ArrayDocument newInstance() {
            // The new document has no array element yet; fill it with addNewArray or setArray
            // before reading getArray.
            return (ArrayDocument) POIXMLTypeLoader.newInstance(type, null);
        }
        
        /**
         * Creates a new empty document.
         *
         * @param options the document options
         *
         * @return returns new instance
         */
        public static ArrayDocument newInstance(XmlOptions options) {
            // The given options apply to this one new instance only.
            return (ArrayDocument) POIXMLTypeLoader.newInstance(type, options);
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
            // The caller must read from the returned stream rather than the original, since the
            // result wraps the argument.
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
            // Same as the one-argument form, with the options forwarded to the loader.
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
        public static ArrayDocument parse(String xmlAsString)
                throws XmlException {
            // The cast assumes the loader returns an instance of this interface for the given
            // type. Any other result fails here with a ClassCastException, not an XmlException.
            return (ArrayDocument) POIXMLTypeLoader.parse(xmlAsString, type, null);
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
        public static ArrayDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            // Same as the string overload above, with the options forwarded; the cast rule is the
            // same.
            return (ArrayDocument) POIXMLTypeLoader.parse(xmlAsString, type, options);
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
        public static ArrayDocument parse(java.io.File file)
                throws XmlException, java.io.IOException {
            // Reading the file and any IOException happen inside the loader call; this method does
            // no IO of its own.
            return (ArrayDocument) POIXMLTypeLoader.parse(file, type, null);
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
        public static ArrayDocument parse(java.io.File file, XmlOptions options)
                throws XmlException, java.io.IOException {
            // Same as the file overload above, with the options forwarded.
            return (ArrayDocument) POIXMLTypeLoader.parse(file, type, options);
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
        public static ArrayDocument parse(java.io.InputStream inputStream)
                throws XmlException, java.io.IOException {
            // The stream is handed over as is; this method adds no buffering or decoding of its
            // own.
            return (ArrayDocument) POIXMLTypeLoader.parse(inputStream, type, null);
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
        public static ArrayDocument parse(java.io.InputStream inputStream, XmlOptions options) throws XmlException, java.io.IOException {
            // Same as the stream overload above, with the options forwarded.
            return (ArrayDocument) POIXMLTypeLoader.parse(inputStream, type, options);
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
        public static ArrayDocument parse(java.io.Reader reader)
                throws XmlException, java.io.IOException {
            // Character decoding is already done by the Reader, so any encoding the XML text
            // declares is not what turns bytes into text here.
            return (ArrayDocument) POIXMLTypeLoader.parse(reader, type, null);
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
        public static ArrayDocument parse(java.io.Reader reader, XmlOptions options)
                throws XmlException, java.io.IOException {
            // Same as the Reader overload above, with the options forwarded.
            return (ArrayDocument) POIXMLTypeLoader.parse(reader, type, options);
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
        public static ArrayDocument parse(URL url)
                throws XmlException, IOException {
            // Fetching the URL happens inside the loader, so a network or lookup failure surfaces
            // as an IOException from this call.
            return (ArrayDocument) POIXMLTypeLoader.parse(url, type, null);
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
        public static ArrayDocument parse(URL url, XmlOptions options)
                throws XmlException, IOException {
            // Same as the URL overload above, with the options forwarded.
            return (ArrayDocument) POIXMLTypeLoader.parse(url, type, options);
        }
        
        /**
         * Parses the XML text from an input source into a newly created document.
         *
         * @param xmlInputStream an XMLStreamReader used to read the XML text to parse
         *
         * @exception XmlException thrown if document is invalid
         * @return returns new instance
         */
        public static ArrayDocument parse(javax.xml.stream.XMLStreamReader xmlInputStream)
                throws XmlException {
            // Despite the parameter name, this takes a javax.xml.stream reader. The overloads
            // further down take the XMLBeans stream type, and the static type of the argument
            // picks between them.
            return (ArrayDocument) POIXMLTypeLoader.parse(xmlInputStream, type, null);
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
        public static ArrayDocument parse(javax.xml.stream.XMLStreamReader xmlInputStream, XmlOptions options) throws XmlException {
            // Same as the XMLStreamReader overload above, with the options forwarded.
            return (ArrayDocument) POIXMLTypeLoader.parse(xmlInputStream, type, options);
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
        public static ArrayDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xmlInputStream)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // This is the XMLBeans stream type, not javax.xml.stream. It is the only parse source
            // here that can also throw XMLStreamException.
            return (ArrayDocument) POIXMLTypeLoader.parse(xmlInputStream, type, null);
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
        public static ArrayDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xmlInputStream, XmlOptions options)
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Same as the XMLInputStream overload above, with the options forwarded.
            return (ArrayDocument) POIXMLTypeLoader.parse(xmlInputStream, type, options);
        }
        
        /**
         * Parses the XML text from an xml document into a newly created document.
         *
         * @param xmlDocument  the dom input xml document
         *
         * @exception XmlException thrown if document is invalid
         * @return returns new instance
         */
        public static ArrayDocument parse(Node xmlDocument)
                throws XmlException {
            // Builds the document from an existing DOM node instead of from text.
            return (ArrayDocument) POIXMLTypeLoader.parse(xmlDocument, type, null);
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
        public static ArrayDocument parse(Node xmlDocument, XmlOptions options)
                throws XmlException {
            // Same as the Node overload above, with the options forwarded.
            return (ArrayDocument) POIXMLTypeLoader.parse(xmlDocument, type, options);
        }
        
        /**
         * Every member is static and depends only on the type field, so an instance would hold
         * nothing.
         */
        private Factory() { } // No instance of this class allowed
    }
}
