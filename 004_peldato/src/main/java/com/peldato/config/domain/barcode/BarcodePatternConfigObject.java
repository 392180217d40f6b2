package com.peldato.config.domain.barcode;

import com.peldato.config.domain.ConfigObjectValue;
import com.peldato.util.container.KeyValuePair;

import java.util.List;

import javax.annotation.Resource;

/**
 * Pattern of a barcode; each "{KEY}" in it stands for the value given under that key, e.g.
 * "{WORKORDER_NUMBER}-{WORKSTEP_NUMBER}".
 */
@Resource
public class BarcodePatternConfigObject {

	@ConfigObjectValue
	String pattern;

	/**
	 * The pattern with the values filled in, null if no pattern is set.
	 */
	public String getBarcodeString(List<KeyValuePair<String, String>> values) {
		if (pattern == null) {
			return null;
		}
		String result = pattern;
		for (KeyValuePair<String, String> pair : values) {
			String value = pair.getValue();
			result = result.replace("{" + pair.getKey() + "}", value == null ? "" : value);
		}
		return result;
	}
}
