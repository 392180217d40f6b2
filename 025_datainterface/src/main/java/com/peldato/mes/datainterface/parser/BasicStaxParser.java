/*
 * Reads the file with a StAX reader that does not resolve external entities, skips everything up
 * to the first start element, and dispatches on that element's local name: Transport gives IGNORE,
 * an unregistered name gives UNSUPPORTED_DATA_FORMAT, and a registered name goes to its
 * IStaxParser. Malformed XML or a file without any element adds a line to resultText and gives
 * PARSE_ERROR. The reader is closed on every path once it has been created.
 */
package com.peldato.mes.datainterface.parser;

import com.peldato.mes.datainterface.data.BasicUploadUnit;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.io.StringReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * Base class of the parsers of XML files that are read as a stream: the root element decides the
 * {@link IStaxParser} that reads the file. A Transport root element is ignored.
 */
public abstract class BasicStaxParser extends IParser {

	private static final String LOGGER = BasicStaxParser.class.getSimpleName();

	private static final String TRANSPORT = "Transport";

	/**
	 * Keyed by local name, so a namespace prefix on the root element does not affect the lookup.
	 */
	private final Map<String, IStaxParser<?>> supportedRootElements = new HashMap<String, IStaxParser<?>>();

	/**
	 * @return the parsers of the supported root elements by element name; subclasses add theirs
	 */
	public Map<String, IStaxParser<?>> getSupportedRootElements() {
		return supportedRootElements;
	}

	@Override
	public Code parse(StringBuffer filecontent, String fileName, List<BasicUploadUnit> uploadUnitList, StringBuffer resultText) {
		// resultText must not be null, since every error path appends to it.
		if (filecontent == null || filecontent.length() == 0) {
			resultText.append("file " + fileName + " has no content\n");
			return Code.PARSE_ERROR;
		}
		XMLStreamReader reader = null;
		try {
			XMLInputFactory factory = XMLInputFactory.newInstance();
			factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
			factory.setProperty("http://java.sun.com/xml/stream/properties/ignore-external-dtd", Boolean.TRUE);
			reader = factory.createXMLStreamReader(new StringReader(filecontent.toString()));
			while (reader.hasNext()) {
				// Skips the prolog, comments and whitespace; each branch below returns, so only
				// the first start element is ever looked at.
				if (reader.next() != XMLStreamConstants.START_ELEMENT) {
					continue;
				}
				String rootElement = reader.getLocalName();
				if (TRANSPORT.equals(rootElement)) {
					return Code.IGNORE;
				}
				IStaxParser<?> elementParser = supportedRootElements.get(rootElement);
				if (elementParser == null) {
					resultText.append("root element '" + rootElement + "' of file " + fileName + " is not supported\n");
					return Code.UNSUPPORTED_DATA_FORMAT;
				}
				// The reader still stands on the root element's start element, and the element
				// parser reads on from there before finally closes the reader.
				return elementParser.parse(reader, uploadUnitList, resultText);
			}
			// Reached only when the stream ends without any start element.
			resultText.append("file " + fileName + " has no root element\n");
			return Code.PARSE_ERROR;
		} catch (XMLStreamException e) {
			LogHandler.log(LOGGER, LogLevel.ERROR, "reading xml of file " + fileName + " failed", e);
			resultText.append("file " + fileName + " is no valid xml: " + e.getMessage() + "\n");
			return Code.PARSE_ERROR;
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (XMLStreamException e) {
					LogHandler.log(LOGGER, LogLevel.DEBUG, "closing reader failed", e);
				}
			}
		}
	}
}
