/*
 * Static helpers around the JAXP APIs: Doc builds empty DOM documents and parses files, XSLT runs
 * identity or stylesheet transforms, and Stream opens StAX readers and writers over byte streams.
 * Each nested class keeps its own static factory, created on the first call and reused by every
 * later one, so settings applied at creation hold for the life of the class. Doc also caches one
 * DocumentBuilder shared by newDocument() and parse(Object). No method closes the streams it is
 * given.
 */
package com.peldato.util.xml;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.stream.FactoryConfigurationError;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;

import org.w3c.dom.Document;

/**
 * This class contains static routines for parsing and handling XML instances.
 * There are methods to parse using DOM and STAX as well as XSLT.
 * 
 */
public class XMLUtilities {

	/**
	 * This class has static methods for handling DOM: creating empty
	 * documents and parsing local files.
	 * 
	 */
	static public class Doc {

		/**
		 * Created once by newDocumentBuilder with external entity and DTD loading switched off;
		 * every builder comes from it.
		 */
		private static DocumentBuilderFactory documentFactory;

		/**
		 * Single builder reused by newDocument() and parse(Object); callers of newDocumentBuilder
		 * get a fresh builder each time instead.
		 */
		private static DocumentBuilder documentBuilder;

		/**
		 * return a new document as a DOM using the shared DocumentBuilder,
		 * which is created on first use with default settings
		 * 
		 * @return Document - the initialized DOM
		 * 
		 * @throws Exception
		 */
		public static synchronized Document newDocument() throws Exception {
			if (documentBuilder == null) {
				documentBuilder = newDocumentBuilder();
			}
			return newDocument(documentBuilder);
		}

		/**
		 * return a new empty document as a DOM using the given builder
		 * 
		 * @param documentBuilder
		 *            (DocumentBuilder) - the builder to use.
		 * 
		 * @return Document - the initialized DOM
		 */
		public static Document newDocument(DocumentBuilder documentBuilder) {
			return documentBuilder.newDocument();
		}

		/**
		 * Parse the input argument to an XML DOM. In the case of a File, use the
		 * default resources to parse.
		 * 
		 * @param argument
		 *            (Object) - a reference to the source to parse to DOM.
		 * @return Document - the DOM representation of the structured data.
		 * @throws Exception
		 */
		public static synchronized Document parse(Object argument) throws Exception {
			if (documentBuilder == null) {
				documentBuilder = newDocumentBuilder();
			}
			// Only File arguments are parsed; any other type, including null, yields null rather
			// than an exception.
			if (argument instanceof File) {
				return documentBuilder.parse((File) argument);
			}
			return null;
		}

		/**
		 * Lazy initiallization of the DOM factory and builder.
		 * 
		 * @return DocumentBuilder - a builder facility for DOM instances.
		 * @throws Exception
		 */
		public static DocumentBuilder newDocumentBuilder() throws Exception {
			if (documentFactory == null) {
				// Features are set on a local factory before it is stored in the static field, so
				// a failing setFeature call leaves documentFactory null and the next call tries
				// again.
				DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
				// do not resolve external entities or load external DTDs
				factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
				// With XInclude processing off, include elements stay in the DOM as ordinary
				// elements.
				factory.setXIncludeAware(false);
				documentFactory = factory;
			}
			return documentFactory.newDocumentBuilder();
		}
	}

	/**
	 * This static class contains functions to transform from one representation
	 * of XML structure to another using XSLT.
	 * 
	 */
	static public class XSLT {

		/**
		 * Shared by both transform overloads and created on the first call of either.
		 */
		private static TransformerFactory transformerFactory;

		public static void transform(Source source, Result result)
				throws Exception {
			transform(source, result, null);
		}

		public static void transform(Source source, Result result,
				Properties properties) throws Exception {
			if (transformerFactory == null) {
				transformerFactory = TransformerFactory.newInstance();
			}
			// Without a stylesheet the factory yields an identity transformer, which copies source
			// to result unchanged apart from the output settings.
			Transformer transformer = transformerFactory.newTransformer();
			if (properties == null) {
				properties = new Properties();
			}
			// When the caller sets no encoding, ISO-8859-1 is written into the given Properties
			// object itself, so a reused object keeps that entry afterwards.
			if (properties.get(OutputKeys.ENCODING) == null) {
				properties.put(OutputKeys.ENCODING, "ISO-8859-1");
			}
			transformer.setOutputProperties(properties);
			transformer.transform(source, result);
		}

		public static void transform(Source source, Source trans, Result result)
				throws Exception {
			transform(source, trans, result, null);
		}

		public static void transform(Source source, Source trans,
				Result result, Properties properties) throws Exception {
			if (transformerFactory == null) {
				transformerFactory = TransformerFactory.newInstance();
			}
			// The stylesheet source is compiled on every call; nothing is cached per stylesheet.
			Transformer transformer = transformerFactory.newTransformer(trans);
			if (properties == null) {
				properties = new Properties();
			}
			// Same default as the identity overload: output falls back to ISO-8859-1, unlike the
			// UTF-8 stream helpers below.
			if (properties.get(OutputKeys.ENCODING) == null) {
				properties.put(OutputKeys.ENCODING, "ISO-8859-1");
			}
			transformer.setOutputProperties(properties);
			transformer.transform(source, result);
		}

	}

	/**
	 * A simple class to read or write streaming xml from an input stream or
	 * to an output stream.
	 * 
	 */
	static public class Stream {

		public static class Writer {

			private static XMLOutputFactory xmlOutputFactory;

			/**
			 * Create a new UTF-8 <code>XMLStreamWriter</code> on the given stream.
			 * 
			 * @param outputStream
			 * @return
			 * @throws FactoryConfigurationError
			 * @throws XMLStreamException
			 */
			public static XMLStreamWriter newStreamWriter(
					OutputStream outputStream)
					throws FactoryConfigurationError, XMLStreamException {
				if (xmlOutputFactory == null) {
					xmlOutputFactory = XMLOutputFactory.newInstance();
				}
				// The encoding is fixed to UTF-8; callers cannot choose another through this
				// helper.
				return xmlOutputFactory.createXMLStreamWriter(outputStream,
						"UTF-8");
			}
		}

		public static class Reader {

			private static XMLInputFactory xmlInputFactory;

			/**
			 * Create a new UTF-8 <code>XMLStreamReader</code> on the given stream.
			 * 
			 * @param inputStream
			 * @return
			 * @throws FactoryConfigurationError
			 * @throws XMLStreamException
			 */
			public static XMLStreamReader newStreamReader(
					InputStream inputStream)
					throws FactoryConfigurationError, XMLStreamException {
				if (xmlInputFactory == null) {
					// Configured before it is stored, as in newDocumentBuilder, so every reader
					// from the cached factory has external entities turned off.
					XMLInputFactory factory = XMLInputFactory.newInstance();
					// do not resolve external entities
					factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
					xmlInputFactory = factory;
				}
				// The stream is read with the UTF-8 encoding passed here.
				return xmlInputFactory.createXMLStreamReader(inputStream,
						"UTF-8");
			}
		}
	}
}
