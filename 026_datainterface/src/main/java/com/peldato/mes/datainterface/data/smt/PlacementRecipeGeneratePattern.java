/*
 * Wraps a MessageFormat pattern text that starts empty and that get fills with positional
 * arguments. For example, "{0}_{1}" with "A" and "B" gives "A_B". toString shows a placeholder
 * when the text is empty.
 */
package com.peldato.mes.datainterface.data.smt;

import java.text.MessageFormat;

public class PlacementRecipeGeneratePattern {

	private String patternText;
	public  PlacementRecipeGeneratePattern() {
		patternText = "";
	}
	
	/**
	 * @return text pattern
	 */
	public String getPatternText() {
		return patternText;
	}

	public void setPatternText(String patternText) {
		this.patternText = patternText;
	}

	@Override
	public String toString() {
		if (patternText == null || patternText.isEmpty()) {
			return "--- empty ---";
		}
		return patternText;
	}
	
	public String get(Object... strings) {
		 return MessageFormat.format(patternText, strings);
	}
}
