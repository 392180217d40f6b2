/*
 * Converts between Properties and the settings XML. parse reads every setting element, requires
 * its key and maps a missing value to an empty string. format writes the keys in sorted order, so
 * equal Properties always give the same text.
 */
package com.peldato.artes.ihas.xml;

import com.peldato.artes.ArtesException;

import java.util.Properties;
import java.util.TreeSet;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reads and writes the ARTES settings a cluster hands to its clients:
 * {@code <settings><setting key="..." value="..."/></settings>}.
 */
public class ClusterSettingsFormat {

	public Properties parse(String source) throws ArtesException {
		Element root = XmlFormatHelper.parseRoot(source, "settings");
		Properties result = new Properties();
		// getElementsByTagName finds setting elements at any depth below the root, not only direct
		// children.
		NodeList settings = root.getElementsByTagName("setting");
		for (int i = 0; i < settings.getLength(); i++) {
			Element setting = (Element) settings.item(i);
			String value = XmlFormatHelper.getAttribute(setting, "value");
			// For a duplicate key the later element overwrites the earlier value.
			result.setProperty(XmlFormatHelper.getRequiredAttribute(setting, "key"), value == null ? "" : value);
		}
		return result;
	}

	public String format(Properties settings) {
		StringBuilder result = new StringBuilder();
		result.append(XmlFormatConstants.XML_HEADER).append(XmlFormatConstants.CRLF);
		result.append("<settings>").append(XmlFormatConstants.CRLF);
		// stringPropertyNames also includes keys from the defaults; the TreeSet sorts them, for
		// example b, a becomes a, b.
		for (String key : new TreeSet<String>(settings.stringPropertyNames())) {
			result.append("<setting");
			XmlFormatHelper.addAttributeValue(result, "key", key);
			XmlFormatHelper.addAttributeValue(result, "value", settings.getProperty(key));
			result.append("/>").append(XmlFormatConstants.CRLF);
		}
		result.append("</settings>");
		return result.toString();
	}
}
