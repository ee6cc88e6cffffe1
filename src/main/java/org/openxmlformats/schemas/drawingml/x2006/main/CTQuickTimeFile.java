package org.openxmlformats.schemas.drawingml.x2006.main;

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
import org.openxmlformats.schemas.officeDocument.x2006.relationships.STRelationshipId;
import org.w3c.dom.Node;

/**
 * An XML schemaKind(CTQuickTimeFile).
 *
 * This is a complex type.
 */
public interface CTQuickTimeFile extends XmlObject
{
    /**
     * The schema type every Factory method passes to the loader, resolved once when the interface
     * is initialized. It is looked up through this interface's own class loader, so the named type
     * system must be reachable from the loader that loaded these classes. The link property is
     * read either as a plain string or as an STRelationshipId, and extLst is optional, with isSet
     * and unset accessors.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(CTQuickTimeFile.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sF1327CCA741569E70F9CA8C9AF9B44B2").resolveHandle("ctquicktimefile2567type");

    /**
     * Gets the value of the link property.
     */
    java.lang.String getLink();

    /**
     * Gets (as xml) the value of the link property.
     */
    STRelationshipId xgetLink();

    /**
     * Sets the value of the link property.
     */
    void setLink(java.lang.String link);

    /**
     * Sets (as xml) the value of the link property.
     */
    void xsetLink(STRelationshipId link);

    /**
     * Gets the value of the extLst property.
     */
    CTOfficeArtExtensionList getExtLst();

    /**
     * Returns true if has the extLst property.
     */
    boolean isSetExtLst();

    /**
     * Sets the value of the extLst property.
     */
    void setExtLst(CTOfficeArtExtensionList extLst);

    /**
     * Appends and returns a new empty value of the extLst property.
     */
    CTOfficeArtExtensionList addNewExtLst();

    /**
     * Unsets the value of the extLst property.
     */
    void unsetExtLst();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    final class Factory
    {
        public static CTQuickTimeFile newInstance()
        {
          // Null options means no caller options are passed. The cast holds because the instance
          // is created for this interface's schema type.
          return (CTQuickTimeFile) POIXMLTypeLoader.newInstance( type, null );
        }
        
        /** @param xis An XMLInputStream positioned at the start of the document or at the start of the
         * document's enclosing element, if desired.
         * @return A validating XMLInputStream over the given stream.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
          // The returned stream validates against this type. The caller may position it at the
          // start of the document or at the start of its enclosing element.
          return POIXMLTypeLoader.newValidatingXMLInputStream( xis, type, null );
        }
        
        /** @param file A File containing a document to parse.
         * @return A new instance of the document in the file.
         */
        public static CTQuickTimeFile parse( File file )
            throws XmlException, IOException
        {
          // Every parse overload passes this type, so the document is read as this element and the
          // loader's result can be cast. Each null-options variant matches the overload that takes
          // options.
          return (CTQuickTimeFile) POIXMLTypeLoader.parse( file, type, null );
        }
        
        /** @param file A File containing a document to parse.
         * @param options Options, or null if none are desired.
         * @return A new instance of the document in the file.
         */
        public static CTQuickTimeFile parse( File file, XmlOptions options )
            throws XmlException, IOException
        {
          return (CTQuickTimeFile) POIXMLTypeLoader.parse( file, type, options );
        }
        
        /**
         * Behaves like the no-argument newInstance, but lets the caller supply options. Passing
         * null gives the same result as that overload.
         */
        public static CTQuickTimeFile newInstance( XmlOptions options )
        {
          return (CTQuickTimeFile) POIXMLTypeLoader.newInstance( type, options );
        }
        
        /** @param xis An XMLInputStream positioned at the start of the document or at the start of the
         * document's enclosing element, if desired.
         * @param options Options for validation, or null if none are desired.
         * @return A validating XMLInputStream over the given stream.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
          // The options here apply only to validation of the returned stream.
          return POIXMLTypeLoader.newValidatingXMLInputStream( xis, type, options );
        }
        
        /** @param is An InputStream containing a document to parse.
         * @return A new instance of the document in the stream.
         */
        public static CTQuickTimeFile parse( InputStream is )
            throws XmlException, IOException
        {
          return (CTQuickTimeFile) POIXMLTypeLoader.parse( is, type, null );
        }
        
        /** @param is An InputStream containing a document to parse.
         * @param options Options, or null if none are desired.
         * @return A new instance of the document in the stream.
         */
        public static CTQuickTimeFile parse( InputStream is, XmlOptions options )
            throws XmlException, IOException
        {
          return (CTQuickTimeFile) POIXMLTypeLoader.parse( is, type, options );
        }
        
        /** @param r A Reader containing a document to parse.
         * @return A new instance of the document in the reader.
         */
        public static CTQuickTimeFile parse( Reader r )
            throws XmlException, IOException
        {
          return (CTQuickTimeFile) POIXMLTypeLoader.parse( r, type, null );
        }
        
        /** @param r A Reader containing a document to parse.
         * @param options Options, or null if none are desired.
         * @return A new instance of the document in the reader.
         */
        public static CTQuickTimeFile parse( Reader r, XmlOptions options )
            throws XmlException, IOException
        {
          return (CTQuickTimeFile) POIXMLTypeLoader.parse( r, type, options );
        }
        
        /** @param s A String containing a document to parse.
         * @return A new instance of the document in the string.
         */
        public static CTQuickTimeFile parse( String s )
            throws XmlException
        {
          // Declares only XmlException because the document is already in memory, so no
          // IOException can arise.
          return (CTQuickTimeFile) POIXMLTypeLoader.parse( s, type, null );
        }
        
        /** @param s A String containing a document to parse.
         * @param options Options, or null if none are desired.
         * @return A new instance of the document in the string.
         */
        public static CTQuickTimeFile parse( String s, XmlOptions options )
            throws XmlException
        {
          return (CTQuickTimeFile) POIXMLTypeLoader.parse( s, type, options );
        }
        
        /** @param u A URL pointing to a document to parse.
         * @return A new instance of the document at the URL.
         */
        public static CTQuickTimeFile parse( URL u )
            throws XmlException, IOException
        {
          return (CTQuickTimeFile) POIXMLTypeLoader.parse( u, type, null );
        }
        
        /** @param u A URL pointing to a document to parse.
         * @param options Options, or null if none are desired.
         * @return A new instance of the document at the URL.
         */
        public static CTQuickTimeFile parse( URL u, XmlOptions options )
            throws XmlException, IOException
        {
          return (CTQuickTimeFile) POIXMLTypeLoader.parse( u, type, options );
        }
        
        /** @param sr An XMLStreamReader positioned at a document to parse.
         * @return A new instance of the document in the reader.
         */
        public static CTQuickTimeFile parse( XMLStreamReader sr )
            throws XmlException
        {
          return (CTQuickTimeFile) POIXMLTypeLoader.parse( sr, type, null );
        }
        
        /** @param sr An XMLStreamReader positioned at a document to parse.
         * @param options Options, or null if none are desired.
         * @return A new instance of the document in the reader.
         */
        public static CTQuickTimeFile parse( XMLStreamReader sr, XmlOptions options )
            throws XmlException
        {
          return (CTQuickTimeFile) POIXMLTypeLoader.parse( sr, type, options );
        }
        
        /**
         * Reads an existing DOM node as this type. No options are applied in this overload.
         */
        public static CTQuickTimeFile parse( Node node )
            throws XmlException
        {
          return (CTQuickTimeFile) POIXMLTypeLoader.parse( node, type, null );
        }
        
        public static CTQuickTimeFile parse( Node node, XmlOptions options )
            throws XmlException
        {
          return (CTQuickTimeFile) POIXMLTypeLoader.parse( node, type, options );
        }
        
        /**
         * XMLInputStream overloads also declare XMLStreamException, since reading the stream
         * itself can fail as well as the schema match.
         */
        public static CTQuickTimeFile parse( XMLInputStream xis ) throws XmlException, XMLStreamException
        {
          return (CTQuickTimeFile) POIXMLTypeLoader.parse( xis, type, null );
        }
        
        public static CTQuickTimeFile parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException
        {
          return (CTQuickTimeFile) POIXMLTypeLoader.parse( xis, type, options );
        }
        
        /**
         * Factory holds only static methods. The private constructor keeps it from being
         * instantiated or subclassed outside this interface.
         */
        private Factory() { } // No instance of this class allowed
    }
}
