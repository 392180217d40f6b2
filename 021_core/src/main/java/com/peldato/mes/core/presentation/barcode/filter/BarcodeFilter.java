/*
 * Splits a scanned barcode into typed parts using rules parsed from XML. Each rule's pattern text
 * is compiled once with the ORO AWK compiler. The first rule whose pattern matches the whole
 * barcode cuts it into one Result per Set by joining that set's Ranges. instance builds one shared
 * filter from the configured filter text. The active flag is static, so every instance shares it
 * and the latest construction sets it; when it is false, or no rule matches, the whole barcode
 * comes back as one Result of type Unknown.
 */
package com.peldato.mes.core.presentation.barcode.filter;

import com.peldato.mes.core.presentation.barcode.BarcodeConfiguration;

import java.util.Enumeration;

import org.apache.oro.text.awk.AwkCompiler;
import org.apache.oro.text.awk.AwkMatcher;

public class BarcodeFilter {
	private static BarcodeFilter instance = null;
	private static boolean filterActive = false;
	private BarcodeFilterConfig barcodeFilterConfig = null;
	private AwkMatcher matcher = null;
	private boolean hasMatchedFlag = false;

	/**
	 * Compiles every rule in place so getBarcodes can reuse the patterns. Any exception while
	 * loading or compiling leaves the filter inactive with hasMatched true, so callers take the
	 * whole barcode.
	 */
	public BarcodeFilter(StringBuilder xmlContent) {

		try {
			barcodeFilterConfig = new BarcodeFilterConfigLoader().getBarcodeFilterConfiguration(xmlContent);
			AwkCompiler comp = new AwkCompiler();
			Rule rule = null;
			Enumeration enume = barcodeFilterConfig.getElements();
			while (enume.hasMoreElements()) {
				rule = (Rule) enume.nextElement();
				rule.setPattern(comp.compile(rule.getSPattern()));
			}
			matcher = new AwkMatcher();
			filterActive = true;
		} catch (Exception ex) {
			// Activity of the filter is set to false. If this is the case we use the
			// whole Barcode string as serial number
			filterActive = false;
			hasMatchedFlag = true;
			System.out.println("Warning: Serial number filter rules not working - using whole barcode as serial number");
			System.out.println("Error: " + ex.getMessage());
		}
	}

	/**
	 * Builds the shared filter lazily on the first call, after loadValues has filled the
	 * configuration.
	 */
	public static BarcodeFilter instance() throws Exception {
		if (instance == null) {
			BarcodeConfiguration bc = new BarcodeConfiguration();
			bc.loadValues();
			instance = new BarcodeFilter(bc.getBarcodeFilter());
		}
		return instance;
	}

	/**
	 * Filter the Barcode in array of Barcodes for each Type
	 * 
	 * @param barcode
	 * @return One Barcode Array Value for serial number extraction
	 */
	public Result[] getBarcodes(String barcode) {
		Result[] results = new Result[0];
		int startIndex = 0;
		String startIndStr = null;
		int endIndex = 0;
		String endIndStr = null;

		if (filterActive) {
			Rule rule = null;
			Enumeration enume = barcodeFilterConfig.getElements();
			// Rules are tried in the order they were read. The break below stops after the first
			// matching rule, even when that rule has no sets and leaves the array empty.
			while (results.length == 0 && enume.hasMoreElements()) {
				rule = (Rule) enume.nextElement();
				if (matcher.matches(barcode, rule.getPattern())) {
					results = new Result[rule.getSets().size()];
					for (int i = 0; i < rule.getSets().size(); i++) {     // parse a set
						Set set = rule.getSet(i);
						Result res = new Result();
						res.setType(set.getType());
						for (int n = 0; n < set.getRanges().size(); n++) { // parse a range
							if (set.getRange(n).getInsertStr() != null) { // if a range is defined as
								// insert string then we need to copy the string into the barcode
								res.setBarcode(res.getBarcode() + set.getRange(n).getInsertStr());
							} else {
								endIndStr = set.getRange(n).getToStr();
								startIndStr = set.getRange(n).getFromStr();
								// A text bound is found at its first occurrence in the barcode.
								// Example: with barcode AB-1234 and from text -, the start is 2 +
								// 1 = 3, so the range begins just after that character.
								if (endIndStr != null) {
									endIndex = barcode.indexOf(endIndStr);
								} else {
									endIndex = set.getRange(n).getTo();
								}
								if (startIndStr != null) {
									startIndex = barcode.indexOf(startIndStr) + 1;
								} else {
									startIndex = set.getRange(n).getFrom();
								}
	
								// The end is clamped to the barcode length, and an end text that is
								// not found gives 0. A start that is negative, or not below the end,
								// falls back to column 0.
								endIndex = endIndex > barcode.length() ? barcode.length() : endIndex;
								endIndex = endIndex < 0 ? 0 : endIndex;
								if (startIndex >= endIndex || startIndex < 0) {
									System.out.println("Error: Start column for serial number rule in xml file is wrong");
									startIndex = 0;
								}
								res.setBarcode(res.getBarcode() + barcode.substring(startIndex, endIndex));
	
							}
						}
						// This empty test runs before DelChar is applied, so a part that becomes
						// empty after deletion still counts as matched.
						if (!res.getBarcode().equals("")) {
							res.setHasMatched(true);
						} else {
							System.out.println("Warning: Barcode Type" + res.getType() + " not found");
							hasMatchedFlag = false;
						}
						if (set.getDelChar() != null) {
							res.setBarcode(delChar(res.getBarcode(), set.getDelChar()));
						}

						results[i] = res;
					}
					break;
				}
			}

			if (results.length == 0) {
				// Barcode type not found use the whole barcode
				results = new Result[] { new Result(barcode, "Unknown") };
				System.out.println("Warning: Serial number rule not found in barcode - using whole barcode as serial number");
				hasMatchedFlag = false;
				return results;
			} else {
				hasMatchedFlag = true;
				return results;
			}
		} else {
			results = new Result[] { new Result(barcode, "Unknown") };
			return results;
		}
	}

	public boolean hasMatched() {
		return hasMatchedFlag;
	}

	/**
	 * Removes every occurrence of del and then trims surrounding whitespace; for example, 12-34-
	 * with - gives 1234.
	 */
	private String delChar(String in, String del) {
		in = in.replace(del, "");
		return in.trim();
	}

}
