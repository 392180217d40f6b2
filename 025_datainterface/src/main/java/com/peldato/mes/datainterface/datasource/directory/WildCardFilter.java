package com.peldato.mes.datainterface.datasource.directory;

import com.peldato.mes.intface.basiculi.InterfaceException;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Case-insensitive filter; a name is accepted if it fully matches any one of the added
 * expressions.
 */
public class WildCardFilter implements FilenameFilter {
	private Vector<Pattern> patterns = new Vector<Pattern>();
	private Vector<String>  filterExprs = new Vector<String>();

	public WildCardFilter(String sourceFilter) throws Exception {
		addFilter(sourceFilter);
	
	}
	
	/**
	 * Joins the stored expressions in their regex form, e.g. ".*\.txt OR .*\.csv".
	 */
	public String getFilter() {
		String result = "";
		if (patterns != null) {
			for (int expr = 0; expr < filterExprs.size(); expr++) {
				if (expr == 0){
					result = filterExprs.get(expr);
				}
				else {
					result = result + " OR " + filterExprs.get(expr);
				}
						
			}
		}
		return result;
	}

	public final void addFilter(String expression) throws Exception {
		// each absent character contributes -1, so any present one lifts the sum above -5
		if (expression.indexOf('<') + expression.indexOf('>')
				+ expression.indexOf(':') + expression.indexOf('/')
				+ expression.indexOf('\\') > -5)
			throw new InterfaceException(
					"Charactes < > : / \\ not allowed in filter!");

		// turn a "*.ext" wildcard into a regular expression
		if (expression.startsWith("*.")) {
			// Example: "*.txt" becomes ".*\.txt", so "a.txt" matches, but
			// "atxt" does not, since the dot is kept as a literal.
			expression = ".*\\" + expression.substring(1);
		}
		// Any other expression is used as a regular expression as it is; invalid syntax throws
		// PatternSyntaxException.
		Pattern pattern = Pattern.compile(expression.toLowerCase());

		if (pattern != null) {
			patterns.add(pattern);
			filterExprs.add(expression);
		}
	}

	public boolean accept(File dir, String name) {
		if(name != null) {
			for (Pattern pattern : patterns) {
				// Both sides are lower-cased, so "A.TXT" matches "*.txt".
				Matcher matcher = pattern.matcher(name.toLowerCase());
				if (matcher.matches())
					return true;
	        }
		}
		return false;
	}
}
