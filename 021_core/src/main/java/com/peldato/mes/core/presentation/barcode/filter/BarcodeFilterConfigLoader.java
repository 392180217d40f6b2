/*
 * Turns barcode filter XML text into a BarcodeFilterConfig. Every Rule element becomes a Rule
 * holding its Pattern text and one Set per Set element, and each Set gets Ranges, a type and a
 * delete character. Parse failures never reach the caller: they are logged, and the rules added
 * before the failure are returned, so empty or broken text yields an empty configuration. The
 * loader is its own SAX error handler, which only logs. Each call replaces the configuration built
 * by the previous call.
 */
package com.peldato.mes.core.presentation.barcode.filter;

import com.peldato.util.logging.LogHandler;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXParseException;

public final class BarcodeFilterConfigLoader implements ErrorHandler {
	
	// Constants for XML Element
	private static final String CFG_RULE_ELEMENT			= "Rule";
	private static final String CFG_PATTERN_ELEMENT			= "Pattern";
	private static final String CFG_SET_ELEMENT				= "Set";
	private static final String CFG_RANGE_ELEMENT			= "Range";
	private static final String CFG_TYPE_ELEMENT			= "Type";
	private static final String CFG_DELCHAR_ELEMENT			= "DelChar";
	
	// Configuration Data
	private BarcodeFilterConfig barcodeFilterConfig = null;

	public BarcodeFilterConfigLoader() {
	}

	public BarcodeFilterConfig getBarcodeFilterConfiguration(StringBuilder barcodeText) throws Exception {

		LogHandler.log(LogHandler.DEBUG, "Barcode Filter Config - Start reading", this);
		
		barcodeFilterConfig = new BarcodeFilterConfig();
		// Null is treated as empty text. Parsing empty text fails and is logged, which leaves an
		// empty configuration; BarcodeFilter then matches no rule and returns the whole barcode.
		if (barcodeText == null) barcodeText = new StringBuilder("");
		
		try {
			// Parse the XML file
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// Do not resolve external entities or external DTDs
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			DocumentBuilder builder = factory.newDocumentBuilder();
			builder.setErrorHandler(this);
			// The text is converted to bytes with the platform default charset before parsing.
			Document document = builder.parse(new ByteArrayInputStream(barcodeText.toString().getBytes()));

			// Read document.
			readDocument(document);
		} catch (FileNotFoundException fe) {
			// there is no barcode filter file available!
			LogHandler.error("There is no barcode filter file available!");
		} catch (Exception ioe) {
			// Unable to read filter configuration file.
			LogHandler.error("Unable to load barcode filter configuration.", this, ioe);
		}
		
		LogHandler.log(LogHandler.DEBUG, "Barcode Filter Config - Ready", this);
		return barcodeFilterConfig;
	}

	private void readDocument(Document document) {
		LogHandler.debug("Start reading document", this);
		
		Element root = document.getDocumentElement();

		// Read rules
		NodeList rules = root.getElementsByTagName(CFG_RULE_ELEMENT);
		LogHandler.debug("Number of rules found: " + rules.getLength(), this);
		// getElementsByTagName searches all descendants in document order, so nested elements with
		// the same name are picked up as well.
		for (int r=0; r < rules.getLength(); r++) {
			Rule newRule = new Rule();
			Element rule = (Element) rules.item(r); 
			
			// Read pattern
			NodeList patterns = rule.getElementsByTagName(CFG_PATTERN_ELEMENT);
			for (int p=0; p < patterns.getLength(); p++) {
				Element pattern = (Element) patterns.item(p); 
				// An empty element has no first child, so this call throws. The exception stops
				// reading, and rules already added are kept.
				newRule.setSPattern(pattern.getFirstChild().getNodeValue());
			}

			// Read sets
			NodeList sets = rule.getElementsByTagName(CFG_SET_ELEMENT);
			for (int s=0; s < sets.getLength(); s++) {
				Set newSet = new Set();
				Element set = (Element) sets.item(s);
				NodeList ranges = set.getElementsByTagName(CFG_RANGE_ELEMENT);
				for (int ridx=0; ridx < ranges.getLength(); ridx++) {
					Element range = (Element) ranges.item(ridx); 
					// Range text has the form from,to. It is split at the first comma and both
					// sides are trimmed, so ' 3 , 10 ' gives Range(3, 10). Text without a comma
					// makes substring throw, which stops reading at the outer catch.
					String fromTo = range.getFirstChild().getNodeValue();
					int pos = fromTo.indexOf(",");
					newSet.setRange(new Range(fromTo.substring(0, pos).trim(), fromTo.substring(pos+1).trim()));
				}
				NodeList types = set.getElementsByTagName(CFG_TYPE_ELEMENT);
				for (int t=0; t < types.getLength(); t++) {
					Element type = (Element) types.item(t);
					// With several Type or DelChar elements, the setter is called once for each,
					// in document order.
					newSet.setType(type.getFirstChild().getNodeValue());
				}
				NodeList delChars = set.getElementsByTagName(CFG_DELCHAR_ELEMENT);
				for (int d=0; d < delChars.getLength(); d++) {
					Element delChar = (Element) delChars.item(d);
					newSet.setDelChar(delChar.getFirstChild().getNodeValue());
				}
				newRule.addSet(newSet);
			}
			// A rule is added only after all its sets are read, so a rule whose reading fails is
			// left out.
			barcodeFilterConfig.addElement(newRule);
		}
		
		LogHandler.debug("Document reading finished.", this);
	}

	/**
	 * Only logs and returns, so the parser carries on after a recoverable error.
	 */
	public void error(SAXParseException spe) {
    	LogHandler.error("Unable to read BarcodeFilterConfiguration. Parser error.", this, spe);
    }

	/**
	 * Only logs; this handler does not throw on its own.
	 */
	public void fatalError(SAXParseException spe) {
    	LogHandler.error("Unable to read BarcodeFilterConfiguration. Fatal parser error.", this, spe);
    }

	public void warning(SAXParseException spe) {
    	LogHandler.warn("Problems while reading BarcodeFilterConfiguration. Parser warning.", this, spe);
    }

}
