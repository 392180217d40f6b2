package com.peldato.mes.datainterface.data.smt;

import com.peldato.mes.datainterface.gui.SearchReplacePatternEditor;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.annotation.Resource;
import javax.persistence.Transient;

/**
 * The purpose is to be able to use regular expressions with
 * groups to extract various components and then reorder 
 * them and/or concat them with literal strings.
 * <p>
 * The replace string contains references to the matched 
 * groups. Literal strings may be mixed in.
 * <p>
 * The generated result can optionally be truncated to have a
 * limited length.
 */
@Resource (type = SearchReplacePatternEditor.class)
public class SearchReplacePattern implements Comparable<SearchReplacePattern> {

	/** indicates if this SearchReplacePattern is active */
	@Resource
	private boolean active;

	/** the search pattern for regular expression */
	@Resource
	private String searchPattern = "";

	/** the replace pattern for regular expression */
	@Resource
	private String replacePattern = "";

	/** the compiled search pattern for regular expression */
	@Transient
	private Pattern compiledSearchPattern;

	/** optional: the maximum length of the output, if &lt;=0 then the length is not limited */
	@Transient
	private int maxLength = -1;

	/**
	 * empty constructor
	 */
	public SearchReplacePattern() {
	}

	/**
	 * @param name  for error handling
	 * @param active
	 * @param searchPattern
	 * @param replacePattern
	 * @throws Exception
	 */
	public SearchReplacePattern(String name, boolean active, String searchPattern, String replacePattern) throws Exception {
		setActive(active);
        this.searchPattern = searchPattern;
        this.replacePattern = replacePattern;
		// Inactive patterns are not compiled here, and applyPattern then returns the source text
		// unchanged.
		if (this.active) {
			String error = "";
			try {
				// Failure leaves compiledSearchPattern null; the collected message is then
				// discarded and a generic search error is thrown for either failure.
				setSearchPattern(searchPattern);
			} catch (Exception pse) {
				error += "search Pattern for " + name + " is invalid!\n";
			}
			try {
				setReplacePattern(replacePattern);
			} catch (Exception pse) {
				error += "replace Pattern for " + name + " is invalid!\n";
			}
			if (!error.isEmpty()) {
				throw new Exception("search Pattern for " + name + " is invalid!");
			}
		}
	}

	/**
	 * Search a string for a regular expression with groups and
	 * use the replacement to generate a replacement string.
	 * <p>
	 *
     * @param sourceText source text to be searched
     * @return the modified string according to the create search/replace pattern
	 */

	public String applyPattern(String sourceText) {
		// A null source gives "", never null.
		if (sourceText == null) {
			return "";
		}
		if (active && !searchPattern.isEmpty()) {
			String resultText = sourceText;
			if (compiledSearchPattern == null) {
				compiledSearchPattern = Pattern.compile(searchPattern);
			}
			final Matcher matcher = compiledSearchPattern.matcher(sourceText);
			// Only a full match is replaced, e.g. search "(\w+)-(\d+)" and replace "$2_$1" turn
			// "AB-12" into "12_AB"; a partial match leaves the text as is.
			if (matcher.matches()) {
				try {
					resultText = matcher.replaceAll(replacePattern);
				} catch (IndexOutOfBoundsException ibe) {
					// replacement refers to a missing group: keep the source text
				}
			}
			// Truncation also applies to unmatched text, e.g. maxLength 4 turns "ABCDEF" into
			// "ABCD".
			if (maxLength > 0 && resultText.length() > maxLength) {
				String shortResult = resultText.substring(0, maxLength);
				resultText = shortResult;
			}
			return resultText;
		} else {
			return sourceText;
		}
	}

	public void setMaxLength(int maxLength) {
		this.maxLength = maxLength;
	}
	
	/**
	 * Gets the property active.
	 *
	 * @return the property active
	 */
	public boolean isActive() {
		return active;
	}

	/**
	 * Sets the property active.
	 *
	 * @param active the property active to set
	 */
	public void setActive(boolean active) {
		this.active = active;
	}
	
	/**
	 * Gets the search pattern.
	 * @return the search pattern
	 */
	@Resource
	public String getSearchPattern() {
		return searchPattern;
	}
	
	/**
	 * Gets the replace pattern.
	 * @return the replace pattern
	 */
	@Resource
	public String getReplacePattern() {
		return replacePattern;
	}

	@Override
	public String toString() {
		if (!isActive()) {
			return "inactive";
		} else if ((searchPattern == null) || (replacePattern == null)) {
			return "";
		} else {
			return searchPattern + "-->" + replacePattern;
		}
	}
	
	/**
	 * set the Pattern for replacing strings, if null set to ""
	 * @param replacePattern the replacePattern to set
	 * @throws Exception never; the replacement is not a regex, group references are checked
	 *         when applied
	 */
	@Resource
	public final void setReplacePattern(String replacePattern) throws Exception {
		if (replacePattern == null) {
			replacePattern = "";
		}
		this.replacePattern = replacePattern;
	}

	/**
	 * set the Pattern for searching strings, if null set to ""
	 * @param searchPattern the searchPattern to set
	 * @throws Exception if the pattern is not parseable
	 */
	@Resource
	public final void setSearchPattern(String searchPattern) throws Exception {
		try {
			if (searchPattern == null) {
				searchPattern = "";
			}
			this.searchPattern = searchPattern;
			// This compiled pattern is what applyPattern uses, so setting the field directly would
			// leave a stale or null matcher.
			compiledSearchPattern = Pattern.compile(searchPattern);
		} catch (PatternSyntaxException pse) {
			compiledSearchPattern = null;
			throw new Exception("search pattern for filter " + "searchReplacePattern" + " is invalid!");
		}
	}

	@Override
	public int compareTo(SearchReplacePattern o) {
		// Never returns a negative value, so this only tells equal from unequal and cannot be used
		// for sorting.
		if (o == null) {
			return 1;
		} else if ((o.active == this.active) && this.searchPattern.equals(o.searchPattern) && this.replacePattern.equals(o.replacePattern)) {
			return 0;
		} else {
			return 1;
		}
	}
}
