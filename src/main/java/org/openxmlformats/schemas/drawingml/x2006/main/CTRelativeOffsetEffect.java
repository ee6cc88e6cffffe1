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
import org.w3c.dom.Node;

/**
 * An XML schemaKind(CTRelativeOffsetEffect).
 *
 * This is a complex type.
 */
public interface CTRelativeOffsetEffect extends XmlObject
{
    /**
     * The schema type handle shared by every Factory method, resolved once through this
     * interface's class loader. The named type system must be visible to that loader. tx and ty
     * are both optional, each with isSet and unset accessors, and they carry STPercentage values
     * exposed as plain ints.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(CTRelativeOffsetEffect.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sF1327CCA741569E70F9CA8C9AF9B44B2").resolveHandle("ctrelativeoffseteffect220btype");

    /**
     * Gets the value of the tx property.
     */
    int getTx();

    /**
     * Gets (as xml) the value of the tx property.
     */
    STPercentage xgetTx();

    /**
     * True if has the tx property.
     */
    boolean isSetTx();

    /**
     * Sets the value of the tx property.
     */
    void setTx(int tx);

    /**
     * Sets (as xml) the value of the tx property.
     */
    void xsetTx(STPercentage tx);

    /**
     * Unsets the value of the tx property.
     */
    void unsetTx();

    /**
     * Gets the value of the ty property.
     */
    int getTy();

    /**
     * Gets (as xml) the value of the ty property.
     */
    STPercentage xgetTy();

    /**
     * True if has the ty property.
     */
    boolean isSetTy();

    /**
     * Sets the value of the ty property.
     */
    void setTy(int ty);

    /**
     * Sets (as xml) the value of the ty property.
     */
    void xsetTy(STPercentage ty);

    /**
     * Unsets the value of the ty property.
     */
    void unsetTy();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    final class Factory
    {
        public static CTRelativeOffsetEffect newInstance()
        {
          // Null options means no caller options are passed. The cast is valid because the object
          // is created for this interface's own schema type.
          return (CTRelativeOffsetEffect) POIXMLTypeLoader.newInstance( type, null );
        }
        
        /** @param xis An XMLInputStream positioned at the start of the document or at the start of the
         * document's enclosing element, if desired.
         * @return A validating XMLInputStream over the given stream.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
          // Wraps the given stream so that it validates against this type. It may start at the
          // document or at its enclosing element.
          return POIXMLTypeLoader.newValidatingXMLInputStream( xis, type, null );
        }
        
        /** @param file A File containing a document to parse.
         * @return A new instance of the document in the file.
         */
        public static CTRelativeOffsetEffect parse( File file )
            throws XmlException, IOException
        {
          // The File overloads declare IOException because reading the file can fail as well as
          // parsing it. Each parse overload names this type, which is what makes the cast on the
          // result hold.
          return (CTRelativeOffsetEffect) POIXMLTypeLoader.parse( file, type, null );
        }
        
        /** @param file A File containing a document to parse.
         * @param options Options, or null if none are desired.
         * @return A new instance of the document in the file.
         */
        public static CTRelativeOffsetEffect parse( File file, XmlOptions options )
            throws XmlException, IOException
        {
          return (CTRelativeOffsetEffect) POIXMLTypeLoader.parse( file, type, options );
        }
        
        /**
         * Same as the no-argument newInstance, but accepts caller options. Passing null gives the
         * same result as that overload.
         */
        public static CTRelativeOffsetEffect newInstance( XmlOptions options )
        {
          return (CTRelativeOffsetEffect) POIXMLTypeLoader.newInstance( type, options );
        }
        
        /** @param xis An XMLInputStream positioned at the start of the document or at the start of the
         * document's enclosing element, if desired.
         * @param options Options for validation, or null if none are desired.
         * @return A validating XMLInputStream over the given stream.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
          // These options govern validation of the returned stream only.
          return POIXMLTypeLoader.newValidatingXMLInputStream( xis, type, options );
        }
        
        /** @param is An InputStream containing a document to parse.
         * @return A new instance of the document in the stream.
         */
        public static CTRelativeOffsetEffect parse( InputStream is )
            throws XmlException, IOException
        {
          // The InputStream and Reader overloads follow the same pattern as the File ones: null
          // options here, explicit options in the two-argument form.
          return (CTRelativeOffsetEffect) POIXMLTypeLoader.parse( is, type, null );
        }
        
        /** @param is An InputStream containing a document to parse.
         * @param options Options, or null if none are desired.
         * @return A new instance of the document in the stream.
         */
        public static CTRelativeOffsetEffect parse( InputStream is, XmlOptions options )
            throws XmlException, IOException
        {
          return (CTRelativeOffsetEffect) POIXMLTypeLoader.parse( is, type, options );
        }
        
        /** @param r A Reader containing a document to parse.
         * @return A new instance of the document in the reader.
         */
        public static CTRelativeOffsetEffect parse( Reader r )
            throws XmlException, IOException
        {
          return (CTRelativeOffsetEffect) POIXMLTypeLoader.parse( r, type, null );
        }
        
        /** @param r A Reader containing a document to parse.
         * @param options Options, or null if none are desired.
         * @return A new instance of the document in the reader.
         */
        public static CTRelativeOffsetEffect parse( Reader r, XmlOptions options )
            throws XmlException, IOException
        {
          return (CTRelativeOffsetEffect) POIXMLTypeLoader.parse( r, type, options );
        }
        
        /** @param s A String containing a document to parse.
         * @return A new instance of the document in the string.
         */
        public static CTRelativeOffsetEffect parse( String s )
            throws XmlException
        {
          // Only XmlException is declared because the text is already in memory and no I/O is
          // needed.
          return (CTRelativeOffsetEffect) POIXMLTypeLoader.parse( s, type, null );
        }
        
        /** @param s A String containing a document to parse.
         * @param options Options, or null if none are desired.
         * @return A new instance of the document in the string.
         */
        public static CTRelativeOffsetEffect parse( String s, XmlOptions options )
            throws XmlException
        {
          return (CTRelativeOffsetEffect) POIXMLTypeLoader.parse( s, type, options );
        }
        
        /** @param u A URL pointing to a document to parse.
         * @return A new instance of the document at the URL.
         */
        public static CTRelativeOffsetEffect parse( URL u )
            throws XmlException, IOException
        {
          return (CTRelativeOffsetEffect) POIXMLTypeLoader.parse( u, type, null );
        }
        
        /** @param u A URL pointing to a document to parse.
         * @param options Options, or null if none are desired.
         * @return A new instance of the document at the URL.
         */
        public static CTRelativeOffsetEffect parse( URL u, XmlOptions options )
            throws XmlException, IOException
        {
          return (CTRelativeOffsetEffect) POIXMLTypeLoader.parse( u, type, options );
        }
        
        /** @param sr An XMLStreamReader positioned at a document to parse.
         * @return A new instance of the document in the reader.
         */
        public static CTRelativeOffsetEffect parse( XMLStreamReader sr )
            throws XmlException
        {
          // The XMLStreamReader must already be positioned at the document to parse. Only
          // XmlException is declared.
          return (CTRelativeOffsetEffect) POIXMLTypeLoader.parse( sr, type, null );
        }
        
        /** @param sr An XMLStreamReader positioned at a document to parse.
         * @param options Options, or null if none are desired.
         * @return A new instance of the document in the reader.
         */
        public static CTRelativeOffsetEffect parse( XMLStreamReader sr, XmlOptions options )
            throws XmlException
        {
          return (CTRelativeOffsetEffect) POIXMLTypeLoader.parse( sr, type, options );
        }
        
        /**
         * Reads an existing DOM node as this type, with no options applied.
         */
        public static CTRelativeOffsetEffect parse( Node node )
            throws XmlException
        {
          return (CTRelativeOffsetEffect) POIXMLTypeLoader.parse( node, type, null );
        }
        
        public static CTRelativeOffsetEffect parse( Node node, XmlOptions options )
            throws XmlException
        {
          return (CTRelativeOffsetEffect) POIXMLTypeLoader.parse( node, type, options );
        }
        
        /**
         * Also declares XMLStreamException, since reading the XMLInputStream can fail
         * independently of the schema check.
         */
        public static CTRelativeOffsetEffect parse( XMLInputStream xis ) throws XmlException, XMLStreamException
        {
          return (CTRelativeOffsetEffect) POIXMLTypeLoader.parse( xis, type, null );
        }
        
        public static CTRelativeOffsetEffect parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException
        {
          return (CTRelativeOffsetEffect) POIXMLTypeLoader.parse( xis, type, options );
        }
        
        /**
         * Factory exposes only static methods. The private constructor blocks instances and
         * outside subclasses.
         */
        private Factory() { } // No instance of this class allowed
    }
}
