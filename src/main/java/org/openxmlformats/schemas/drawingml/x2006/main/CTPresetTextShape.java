/*
 * Defines the typed XML binding for a DrawingML preset text shape, which has an optional avLst
 * child holding a geometry guide list and a prst attribute whose values come from STTextShapeType.
 * Each accessor pair has a plain form working on the Java enum and an x-prefixed form working on
 * the XML-typed value, so callers can choose between simple values and schema objects. Because
 * avLst is optional, callers test isSetAvLst or create it with addNewAvLst before relying on
 * getAvLst, and unsetAvLst removes it again. The static type handle ties every instance to this
 * schema type, and the nested Factory hands that handle to POIXMLTypeLoader to create or parse
 * instances.
 */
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
 * An XML ctPresetTextShape(@http://schemas.openxmlformats.org/drawingml/2006/main).
 *
 * This is a complex type.
 */
public interface CTPresetTextShape extends XmlObject {
	/**
	 * Interface fields are implicitly public static final, so this lookup runs once, when the
	 * interface is initialized, and every Factory call and instance shares the result. It finds
	 * the compiled type system through this interface's own class loader and then resolves this
	 * complex type's handle within it.
	 */
	final static SchemaType type = (SchemaType) XmlBeans
			.typeSystemForClassLoader(CTPresetTextShape.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.sF1327CCA741569E70F9CA8C9AF9B44B2")
			.resolveHandle("ctpresettextshape40c6type");

	/**
	 * Gets the "avLst" element
	 */
	CTGeomGuideList getAvLst();

	/**
	 * True if has "avLst" element
	 */
	boolean isSetAvLst();

	/**
	 * Sets the "avLst" element
	 */
	void setAvLst(CTGeomGuideList avLst);

	/**
	 * Appends and returns a new empty "avLst" element
	 */
	CTGeomGuideList addNewAvLst();

	/**
	 * Unsets the "avLst" element
	 */
	void unsetAvLst();

	/**
	 * Gets the "prst" attribute
	 */
	STTextShapeType.Enum getPrst();

	/**
	 * Gets (as xml) the "prst" attribute
	 */
	STTextShapeType xgetPrst();

	/**
	 * Sets the "prst" attribute
	 */
	void setPrst(STTextShapeType.Enum prst);

	/**
	 * Sets (as xml) the "prst" attribute
	 */
	void xsetPrst(STTextShapeType prst);

	/**
	 * A factory class with static methods for creating instances of this type.
	 */

	public static final class Factory {
		/**
		 * Creates an empty, unattached instance bound to the schema type, passing null so the
		 * loader applies its default options.
		 */
		public static org.openxmlformats.schemas.drawingml.x2006.main.CTPresetTextShape newInstance() {
			return (org.openxmlformats.schemas.drawingml.x2006.main.CTPresetTextShape) POIXMLTypeLoader
					.newInstance(org.openxmlformats.schemas.drawingml.x2006.main.CTPresetTextShape.type, null);
		}

		/**
		 * Same as the no-argument form but forwards the caller's options, so settings such as a
		 * document element name or character encoding can shape the new instance.
		 */
		public static org.openxmlformats.schemas.drawingml.x2006.main.CTPresetTextShape newInstance(XmlOptions options) {
			return (org.openxmlformats.schemas.drawingml.x2006.main.CTPresetTextShape) POIXMLTypeLoader
					.newInstance(org.openxmlformats.schemas.drawingml.x2006.main.CTPresetTextShape.type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static org.openxmlformats.schemas.drawingml.x2006.main.CTPresetTextShape parse(String xmlAsString)
				throws XmlException {
			// The cast is sound only because the requested schema type is passed along, so the
			// loader returns an object of this interface; malformed or non-conforming XML is
			// reported through XmlException instead.
			return (org.openxmlformats.schemas.drawingml.x2006.main.CTPresetTextShape) POIXMLTypeLoader.parse(xmlAsString,
					org.openxmlformats.schemas.drawingml.x2006.main.CTPresetTextShape.type, null);
		}

		/**
		 * Options-taking twin of the string parser; each source type below follows this pattern of
		 * one overload with null options and one that forwards them unchanged.
		 */
		public static org.openxmlformats.schemas.drawingml.x2006.main.CTPresetTextShape parse(String xmlAsString,
				XmlOptions options) throws XmlException {
			return (org.openxmlformats.schemas.drawingml.x2006.main.CTPresetTextShape) POIXMLTypeLoader.parse(xmlAsString,
					org.openxmlformats.schemas.drawingml.x2006.main.CTPresetTextShape.type, options);
		}

		/** @param file the file from which to load an xml document */
		public static org.openxmlformats.schemas.drawingml.x2006.main.CTPresetTextShape parse(File file)
				throws XmlException, IOException {
			// Reads the whole document from the file; besides parse failures, I/O problems while
			// opening or reading it surface as IOException.
			return (org.openxmlformats.schemas.drawingml.x2006.main.CTPresetTextShape) POIXMLTypeLoader.parse(file,
					org.openxmlformats.schemas.drawingml.x2006.main.CTPresetTextShape.type, null);
		}

		public static org.openxmlformats.schemas.drawingml.x2006.main.CTPresetTextShape parse(File file, XmlOptions options)
				throws XmlException, IOException {
			return (org.openxmlformats.schemas.drawingml.x2006.main.CTPresetTextShape) POIXMLTypeLoader.parse(file,
					org.openxmlformats.schemas.drawingml.x2006.main.CTPresetTextShape.type, options);
		}

		/** @param u the url from which to load an xml document */
		public static org.openxmlformats.schemas.drawingml.x2006.main.CTPresetTextShape parse(URL u) throws XmlException, IOException {
			// Loads the document from the URL's content, so network or access errors appear as
			// IOException before any parsing result exists.
			return (org.openxmlformats.schemas.drawingml.x2006.main.CTPresetTextShape) POIXMLTypeLoader.parse(u,
					org.openxmlformats.schemas.drawingml.x2006.main.CTPresetTextShape.type, null);
		}

		public static org.openxmlformats.schemas.drawingml.x2006.main.CTPresetTextShape parse(URL u, XmlOptions options)
				throws XmlException, IOException {
			return (org.openxmlformats.schemas.drawingml.x2006.main.CTPresetTextShape) POIXMLTypeLoader.parse(u,
					org.openxmlformats.schemas.drawingml.x2006.main.CTPresetTextShape.type, options);
		}

		/** @param is the InputStream from which to load an xml document */
		public static org.openxmlformats.schemas.drawingml.x2006.main.CTPresetTextShape parse(InputStream is)
				throws XmlException, IOException {
			// The stream is read by the loader; closing it stays with the caller, since nothing
			// here opens or closes it.
			return (org.openxmlformats.schemas.drawingml.x2006.main.CTPresetTextShape) POIXMLTypeLoader.parse(is,
					org.openxmlformats.schemas.drawingml.x2006.main.CTPresetTextShape.type, null);
		}

		public static org.openxmlformats.schemas.drawingml.x2006.main.CTPresetTextShape parse(InputStream is, XmlOptions options)
				throws XmlException, IOException {
			return (org.openxmlformats.schemas.drawingml.x2006.main.CTPresetTextShape) POIXMLTypeLoader.parse(is,
					org.openxmlformats.schemas.drawingml.x2006.main.CTPresetTextShape.type, options);
		}

		/** @param r the Reader from which to load an xml document */
		public static org.openxmlformats.schemas.drawingml.x2006.main.CTPresetTextShape parse(Reader r)
				throws XmlException, IOException {
			// Character-based counterpart of the stream overload, useful when the text is already
			// decoded and byte encoding detection is not wanted.
			return (org.openxmlformats.schemas.drawingml.x2006.main.CTPresetTextShape) POIXMLTypeLoader.parse(r,
					org.openxmlformats.schemas.drawingml.x2006.main.CTPresetTextShape.type, null);
		}

		public static org.openxmlformats.schemas.drawingml.x2006.main.CTPresetTextShape parse(Reader r, XmlOptions options)
				throws XmlException, IOException {
			return (org.openxmlformats.schemas.drawingml.x2006.main.CTPresetTextShape) POIXMLTypeLoader.parse(r,
					org.openxmlformats.schemas.drawingml.x2006.main.CTPresetTextShape.type, options);
		}

		/** @param sr the XMLStreamReader from which to load an xml document */
		public static org.openxmlformats.schemas.drawingml.x2006.main.CTPresetTextShape parse(XMLStreamReader sr)
				throws XmlException {
			// Parses from the StAX reader's current position, so the reader must be positioned
			// where the wanted XML starts; only XmlException is declared because the reader is
			// already open.
			return (org.openxmlformats.schemas.drawingml.x2006.main.CTPresetTextShape) POIXMLTypeLoader.parse(sr,
					org.openxmlformats.schemas.drawingml.x2006.main.CTPresetTextShape.type, null);
		}

		public static org.openxmlformats.schemas.drawingml.x2006.main.CTPresetTextShape parse(XMLStreamReader sr, XmlOptions options)
				throws XmlException {
			return (org.openxmlformats.schemas.drawingml.x2006.main.CTPresetTextShape) POIXMLTypeLoader.parse(sr,
					org.openxmlformats.schemas.drawingml.x2006.main.CTPresetTextShape.type, options);
		}

		/** @param node the Node from which to load an xml document */
		public static org.openxmlformats.schemas.drawingml.x2006.main.CTPresetTextShape parse(Node node) throws XmlException {
			// Builds the binding from an existing DOM node, allowing a subtree of an already
			// parsed document to be turned into this type.
			return (org.openxmlformats.schemas.drawingml.x2006.main.CTPresetTextShape) POIXMLTypeLoader.parse(node,
					org.openxmlformats.schemas.drawingml.x2006.main.CTPresetTextShape.type, null);
		}

		public static org.openxmlformats.schemas.drawingml.x2006.main.CTPresetTextShape parse(Node node, XmlOptions options)
				throws XmlException {
			return (org.openxmlformats.schemas.drawingml.x2006.main.CTPresetTextShape) POIXMLTypeLoader.parse(node,
					org.openxmlformats.schemas.drawingml.x2006.main.CTPresetTextShape.type, options);
		}

		/** @param xis the XMLInputStream from which to load an xml document */
		public static org.openxmlformats.schemas.drawingml.x2006.main.CTPresetTextShape parse(XMLInputStream xis)
				throws XmlException, XMLStreamException {
			// Uses the older XMLBeans streaming interface, which is why XMLStreamException is
			// declared as well as XmlException.
			return (org.openxmlformats.schemas.drawingml.x2006.main.CTPresetTextShape) POIXMLTypeLoader.parse(xis,
					org.openxmlformats.schemas.drawingml.x2006.main.CTPresetTextShape.type, null);
		}

		public static org.openxmlformats.schemas.drawingml.x2006.main.CTPresetTextShape parse(XMLInputStream xis, XmlOptions options)
				throws XmlException, XMLStreamException {
			return (org.openxmlformats.schemas.drawingml.x2006.main.CTPresetTextShape) POIXMLTypeLoader.parse(xis,
					org.openxmlformats.schemas.drawingml.x2006.main.CTPresetTextShape.type, options);
		}

		/**
		 * Unlike the parsers, returns a stream rather than an object: the wrapper checks the
		 * events passing through it against this schema type as they are read.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
			return POIXMLTypeLoader.newValidatingXMLInputStream(xis,
					org.openxmlformats.schemas.drawingml.x2006.main.CTPresetTextShape.type, null);
		}

		/**
		 * Options-taking form of the validating wrapper, letting callers pass settings that affect
		 * how validation runs.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
				throws XmlException, XMLStreamException {
			return POIXMLTypeLoader.newValidatingXMLInputStream(xis,
					org.openxmlformats.schemas.drawingml.x2006.main.CTPresetTextShape.type, options);
		}

		/**
		 * A private constructor keeps Factory a holder of static methods; no code outside this
		 * class can create an instance of it.
		 */
		private Factory() {
		} // No instance
	}
}
