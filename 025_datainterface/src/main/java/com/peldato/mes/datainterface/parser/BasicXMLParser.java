package com.peldato.mes.datainterface.parser;

import com.peldato.mes.datainterface.data.BasicUploadUnit;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.xml.sax.InputSource;

/**
 * Base class of the parsers of XML files: reads the file into a DOM document and hands documents
 * whose root element is one of the supported ones to {@link #parseDocument}.
 */
public abstract class BasicXMLParser extends IParser {

	private static final String LOGGER = BasicXMLParser.class.getSimpleName();

	private final List<String> supportedRootElements = new ArrayList<String>();

	/**
	 * @return the names of the root elements this parser handles; subclasses add theirs
	 */
	protected List<String> getSupportedRootElements() {
		return supportedRootElements;
	}

	@Override
	public Code parse(StringBuffer filecontent, String fileName, List<BasicUploadUnit> uploadUnitList, StringBuffer resultText) {
		if (filecontent == null || filecontent.length() == 0) {
			resultText.append("file " + fileName + " has no content\n");
			return Code.PARSE_ERROR;
		}
		Document document;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			factory.setXIncludeAware(false);
			DocumentBuilder builder = factory.newDocumentBuilder();
			document = builder.parse(new InputSource(new StringReader(filecontent.toString())));
		} catch (Exception e) {
			LogHandler.log(LOGGER, LogLevel.ERROR, "reading xml of file " + fileName + " failed", e);
			resultText.append("file " + fileName + " is no valid xml: " + e.getMessage() + "\n");
			return Code.PARSE_ERROR;
		}
		String rootElement = document.getDocumentElement().getNodeName();
		if (!supportedRootElements.contains(rootElement)) {
			resultText.append("root element '" + rootElement + "' of file " + fileName + " is not supported\n");
			return Code.UNSUPPORTED_DATA_FORMAT;
		}
		return parseDocument(document, fileName, uploadUnitList, resultText);
	}

	/**
	 * turns a document with a supported root element into upload units
	 */
	protected Code parseDocument(Document document, String fileName, List<BasicUploadUnit> uploadUnitList, StringBuffer resultText) {
		resultText.append(getClass().getSimpleName() + " does not parse documents\n");
		return Code.NOT_IMPLEMENTED;
	}

	/**
	 * @return the value of the attribute, "" if the element has no such attribute
	 */
	protected String getAttributeValue(NamedNodeMap attributes, String name) {
		if (attributes.getNamedItem(name) != null) {
			return attributes.getNamedItem(name).getNodeValue();
		}
		return "";
	}
}
