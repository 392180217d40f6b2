/*
 * Parses a semicolon-separated list of exact values and "a..b" ranges into conditions, and matches
 * an Integer if any one of them holds; for example, "0;5..9" matches 0 and 7 but not 3. A null
 * string gives no conditions, so nothing matches.
 */
package com.peldato.mes.client;

import java.util.ArrayList;
import java.util.List;

public class ValueCondition {

	private List<SimpleCondition> conditions = new ArrayList<SimpleCondition>();
	
	public ValueCondition(String valueConditonString) {
		if (valueConditonString != null) {
			String[] x = valueConditonString.split("\\;");
			for (int i = 0; i < x.length; i++) {
				if (x[i].contains("..")) {
					conditions.add(new RangeCondition(x[i]));
				}
				else {
					conditions.add(new SimpleCondition(x[i]));
				}
			}
		}
	}

	public boolean containsInt(int result) {
		for (int i = 0; i < conditions.size(); i++) {
			if (conditions.get(i).fulfilled(result)) {
				return true;
			}
		}
		return false;
	}

	public boolean contains(Object result) {
		if (result == null) {
			return false;
		}
		if (result instanceof Integer) {
			return containsInt(((Integer)result).intValue());
		}
		return false;
	}
}
