/*
 * Extracts part of an input string and also picks a value out of a barcode through a loaded XML
 * filter. extractInputString first applies the case conversion, then cuts between optional
 * delimiters and optional positions, taking the tighter bound when both are set. load prefers
 * NewBarcodeFilter and falls back to BarcodeFilter when the XML is not valid for it;
 * filterInputString then asks whichever filter was kept. Setters silently ignore out-of-range
 * values, so settings keep their defaults. main logs sample extractions.
 */
package com.peldato.mes.core.presentation.barcode.filter;

import com.peldato.util.logging.LogHandler;

/**
 * Defines how a String should be converted into another String.
 * Start- and EndDelimiter are optional,
 * Start- and EndPosition too,
 * all convert settings and externalBarcodeFilter settings are optional.
 * 
 */
public class ExtractObject {
	public static final int CONVERT_NONE = 0;
	public static final int CONVERT_TOUPPER = 1;
	public static final int CONVERT_TOLOWER = 2;
	/**
	 * These are the codes setExternalBarcodeFilter accepts; toInfo names the chosen one in its
	 * output.
	 */
	public static final int EXT_BARCODEFILTER_NONE = 0;
	public static final int EXT_BARCODEFILTER_DEFAULT = 1;
	public static final int EXT_BARCODEFILTER_PDF417 = 2;
	public static final int EXT_BARCODEFILTER_ALL = 99;

	private String name = "ExtractObject";
	private String startDelimiter = "";
	private String endDelimiter = "";
	private int startPosition = 0;
	private int endPosition = 0;
	private int convertUpperLower = CONVERT_NONE;
	private int externalBarcodeFilter = EXT_BARCODEFILTER_NONE;
	/**
	 * After load, exactly one of nbcf and obcf is non-null; both stay null until load is called.
	 */
	private NewBarcodeFilter nbcf = null;
	private BarcodeFilter obcf = null;

	/**
	 * When false, the cut starts after the start delimiter; when true, the end delimiter is kept
	 * in the output.
	 */
	private boolean isIncludedStartDelimiter = false;
	private boolean isIncludedEndDelimiter = false;

	public ExtractObject(String name) {
		this.name = name;
	}

	public int getConvertUpperLower() {
		return convertUpperLower;
	}

	/**
	 * Values other than the three CONVERT codes are ignored and the current setting stays.
	 */
	public void setConvertUpperLower(int convertUpperLower) {
		if (convertUpperLower == CONVERT_NONE || convertUpperLower == CONVERT_TOLOWER || convertUpperLower == CONVERT_TOUPPER) {
			this.convertUpperLower = convertUpperLower;
		}
	}

	public String getEndDelimiter() {
		return endDelimiter;
	}

	public void setEndDelimiter(String endDelimiter) {
		if (endDelimiter != null) {
			this.endDelimiter = endDelimiter;
		}
	}

	public int getEndPosition() {
		return endPosition;
	}

	/**
	 * Negative values are ignored, and 0 means no end position. The value is used as an exclusive
	 * end index.
	 */
	public void setEndPosition(int endPosition) {
		if (endPosition >= 0) {
			this.endPosition = endPosition;
		}
	}

	public int getExternalBarcodeFilter() {
		return externalBarcodeFilter;
	}

	public void setExternalBarcodeFilter(int externalBarcodeFilter) {
		if (externalBarcodeFilter == EXT_BARCODEFILTER_ALL || externalBarcodeFilter == EXT_BARCODEFILTER_DEFAULT || externalBarcodeFilter == EXT_BARCODEFILTER_NONE
				|| externalBarcodeFilter == EXT_BARCODEFILTER_PDF417) {
			this.externalBarcodeFilter = externalBarcodeFilter;
		}
	}

	public String getStartDelimiter() {
		return startDelimiter;
	}

	public void setStartDelimiter(String startDelimiter) {
		if (startDelimiter != null) {
			this.startDelimiter = startDelimiter;
		}
	}

	public int getStartPosition() {
		return startPosition;
	}

	/**
	 * Positions count from 1, because extractInputString uses startPosition - 1 as the index. 0
	 * means no start position, and negative values are ignored.
	 */
	public void setStartPosition(int startPosition) {
		if (startPosition >= 0) {
			this.startPosition = startPosition;
		}
	}

	public String getName() {
		return name;
	}

	/**
	 * Null is accepted; toInfo then leaves the name out.
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Default settings add nothing: no conversion, no external filter, empty delimiters and zero
	 * positions. A bare object therefore prints only its name.
	 */
	public String toInfo() {
		StringBuffer sb = new StringBuffer("ExtractObject ");
		if (name != null && name.length() > 0) {
			sb.append(name).append(" ");
		}
		switch (convertUpperLower) {
		case CONVERT_TOUPPER:
			sb.append(" - Convert:").append("toUpper");
			break;
		case CONVERT_TOLOWER:
			sb.append(" - Convert:").append("toLower");
			break;
		}
		if ((startDelimiter != null && startDelimiter.length() > 0) || (endDelimiter != null && endDelimiter.length() > 0)) {
			sb.append(" - Delimiters").append(" start:").append(startDelimiter).append(" end:").append(endDelimiter);
		}
		if (startPosition > 0 || endPosition > 0) {
			sb.append(" - Positions").append(" start:").append(startPosition).append(" end:").append(endPosition);
		}
		switch (externalBarcodeFilter) {
		case EXT_BARCODEFILTER_DEFAULT:
			sb.append(" - Externalfilter:").append("Default");
			break;
		case EXT_BARCODEFILTER_PDF417:
			sb.append(" - Externalfilter:").append("PDF417");
			break;
		case EXT_BARCODEFILTER_ALL:
			sb.append(" - Externalfilter:").append("All");
			break;
		}
		return sb.toString();
	}

	public String extractInputString(String sInputString) {
		final String FUNC_NAME = "extractInputString";
		try {
			// Null gives an empty string, and empty input comes back unchanged.
			if (sInputString == null) {
				return "";
			}

			final int len = sInputString.length();
			if (len == 0) {
				return sInputString;
			}

			// Case is converted before delimiters are searched, so delimiters must be given in the
			// converted case. DelimiterTest1 finds BC in ABC1234567890ABC.
			if (convertUpperLower == CONVERT_TOUPPER) {
				sInputString = sInputString.toUpperCase();
			} else if (convertUpperLower == CONVERT_TOLOWER) {
				sInputString = sInputString.toLowerCase();
			}

			// With no delimiter or position set, the converted string is returned whole.
			if ((getStartDelimiter().equals("")) && (getEndDelimiter().equals("")) && (getStartPosition() <= 0) && (getEndPosition() <= 0)) {
				return sInputString;
			}

			String sOutput = "";
			int iDelStartPos = -1;
			int iDelEndPos = -1;

			// Example: in ABC1234567890ABC the start delimiter BC is at index 1, so with the
			// delimiter excluded the cut starts at 1 + 2 = 3. A missing start delimiter leaves -1,
			// which sets no bound.
			if (!getStartDelimiter().equals("")) {
				iDelStartPos = sInputString.indexOf(getStartDelimiter());
				if (iDelStartPos >= 0) {
					if (!isIncludedStartDelimiter) {
						iDelStartPos += getStartDelimiter().length();
					}
				}
			}
			if (!getEndDelimiter().equals("")) {
				// search from the start delimiter, if defined
				if (iDelStartPos > 0) {
					iDelEndPos = sInputString.indexOf(getEndDelimiter(), iDelStartPos);
				} else {
					iDelEndPos = sInputString.indexOf(getEndDelimiter());
				}
				if (isIncludedEndDelimiter && iDelEndPos >= 0) {
					iDelEndPos += getEndDelimiter().length();
				}
				// An index of 0 or less, such as a delimiter that is not found, falls back to the
				// full length; the length check below then treats that as no end.
				if (iDelEndPos <= 0) {
					iDelEndPos = sInputString.length();
				}
			}

			int iStartPos = -1;
			int iEndPos = -1;
			// The later of the delimiter start and the position start wins. In PosDelTest2, start
			// delimiter AB gives 2 and position 3 gives 2, so the cut starts at 2.
			iStartPos = Math.max(iDelStartPos, (startPosition - 1));
			if (iStartPos < 0) {
				iStartPos = 0;
			}
			// A start past the length cancels the extraction. PosTest3 with start position 31 on a
			// 16-character string gives 31 - 1 = 30 > 16 and returns an empty string.
			if (iStartPos > len) {
				// error - cancel extraction of this object
				LogHandler.info("StartPosition:" + iStartPos + " is greater than length:" + len + " of String:" + sInputString + ", Cancel extraction");
				return "";
			}

			// Calculate end
			if ((endPosition > 0) && (iDelEndPos > 0)) {
				iEndPos = Math.min(iDelEndPos, endPosition); // Use small delimiter as the result shall be inside of the min/max area defined by start and end
			} else if ((endPosition > 0) && (iDelEndPos <= 0)) {
				iEndPos = endPosition; // position defined, but delimiter not found - use position
			} else if ((endPosition <= 0) && (iDelEndPos > 0)) {
				iEndPos = iDelEndPos;  // delimiter defined, but not position - use delimiter
			}

			// An end at or past the length is dropped, so the rest of the string is taken. For
			// example, PosTest4 with end 33 yields the text from index 2 onward, C1234567890ABC.
			if (iEndPos >= len) {
				LogHandler.info("EndPosition:" + iEndPos + " is greater than length:" + len + " of String:" + sInputString + ", ignore it");
				iEndPos = 0;
			}
			// Extract substring
			if (iEndPos <= 0) {
				// use full string
				sOutput = sInputString.substring(iStartPos);				
			} else {
				// If the start lies after the end, substring throws, and the catch below returns
				// the input as already case-converted.
				sOutput = sInputString.substring(iStartPos, iEndPos);
			}
			return sOutput;
		} catch (Exception e) {
			LogHandler.error(new StringBuilder().append("Exception in:").append(this.getClass().getName()).append(FUNC_NAME).append(", msg:").append(e.toString()).toString(), e, new Object[0]);
			return sInputString;
		}
	}

	/**
	 * loads the barcode xml to the referenced member
	 * 
	 * @param barcodeXml
	 */
	public void load(StringBuilder barcodeXml) {
		// NewBarcodeFilter is tried first. BarcodeFilter is built from the same text only when
		// NewBarcodeFilter reports the XML as invalid.
		obcf = null;
		nbcf = new NewBarcodeFilter(barcodeXml);
		if (!nbcf.isValid()) {
			nbcf = null;
			obcf = new BarcodeFilter(barcodeXml);
		}
	}

	/**
	 * uses the internal barcode xml
	 * 
	 * @param inputString
	 */
	public String filterInputString(String inputString) {
		final String FUNC_NAME = "filterInputString";
		// getBatchNoLotNo is preferred over getBatchID. When both are null, obcf is also null in
		// this case, so the input is returned.
		if ((nbcf != null)) {
			nbcf.setBarcodeString(inputString);
			if (nbcf.getBatchNoLotNo() != null) {
				return nbcf.getBatchNoLotNo();
			} else if (nbcf.getBatchID() != null) {
				return nbcf.getBatchID();
			}
		}
		if (obcf != null) {
			final Result[] result = obcf.getBarcodes(inputString);
			// An empty result, or hasMatched false after no rule matched the barcode, is logged
			// and the input is returned unchanged.
			if (result.length == 0 || !obcf.hasMatched()) {
				LogHandler.error(this.getClass().getName() + "." + FUNC_NAME
						+ " failed - invalid data input or wrong pattern loaded (xml) InputString:" + inputString);
				return inputString; // failed
			}
			// Returns the first matched part whose type is not C, D, I, L, P, Q, S or W. If every
			// matched part has one of those types, the input is returned.
			for (int n = 0; n < result.length; n++) {
				if (result[n].isHasMatched()) {
					switch (result[n].getType()) {
					case 'C':
					case 'D':
					case 'I':
					case 'L':
					case 'P':
					case 'Q':
					case 'S':
					case 'W':
						break;
					case 'X':
					case 'Y':
					case 'Z':
						return result[n].getBarcode();
					default:
						return result[n].getBarcode();
					}
				}
			}
		}
		return inputString;
	}

	/**
	 * Logs sample extractions of aBc1234567890AbC, with LogHandler initialised before any logging.
	 * PosTest2 shows a negative start position being ignored: start stays 0 and the output is ABC.
	 */
	public static void main(String[] args) {
		LogHandler.init("test");
		ExtractObject test = new ExtractObject("emptyTest");
		String inputString = "aBc1234567890AbC";
		String outputString = test.extractInputString(inputString);
		LogHandler.info(test.toInfo() + " Input:" + inputString + ", Output:" + outputString);

		// toLower test
		test = new ExtractObject("toLowerTest");
		test.setConvertUpperLower(CONVERT_TOLOWER);
		outputString = test.extractInputString(inputString);
		LogHandler.info(test.toInfo() + " Input:" + inputString + ", Output:" + outputString);

		// toUpper test
		test = new ExtractObject("toUpperTest");
		test.setConvertUpperLower(CONVERT_TOUPPER);
		outputString = test.extractInputString(inputString);
		LogHandler.info(test.toInfo() + " Input:" + inputString + ", Output:" + outputString);

		// startDelimiter Test
		test = new ExtractObject("DelimiterTest1");
		test.setConvertUpperLower(CONVERT_TOUPPER);
		test.setStartDelimiter("BC");
		outputString = test.extractInputString(inputString);
		LogHandler.info(test.toInfo() + " Input:" + inputString + ", Output:" + outputString);

		// startDelimiter Test
		test = new ExtractObject("DelimiterTest2");
		test.setConvertUpperLower(CONVERT_TOUPPER);
		test.setStartDelimiter("BC");
		test.setEndDelimiter("89");
		outputString = test.extractInputString(inputString);
		LogHandler.info(test.toInfo() + " Input:" + inputString + ", Output:" + outputString);

		// endDelimiter Test
		test = new ExtractObject("DelimiterTest3");
		test.setConvertUpperLower(CONVERT_TOUPPER);
		test.setStartDelimiter("BC");
		test.setEndDelimiter("AB");
		outputString = test.extractInputString(inputString);
		LogHandler.info(test.toInfo() + " Input:" + inputString + ", Output:" + outputString);

		// endDelimiter Test
		test = new ExtractObject("DelimiterTest4");
		test.setConvertUpperLower(CONVERT_TOUPPER);
		test.setStartDelimiter("AB");
		test.setEndDelimiter("BC");
		outputString = test.extractInputString(inputString);
		LogHandler.info(test.toInfo() + " Input:" + inputString + ", Output:" + outputString);

		// Start/EndPosition Test
		test = new ExtractObject("PosTest1");
		test.setConvertUpperLower(CONVERT_TOUPPER);
		test.setStartPosition(1);
		test.setEndPosition(3);
		outputString = test.extractInputString(inputString);
		LogHandler.info(test.toInfo() + " Input:" + inputString + ", Output:" + outputString);

		// Start/EndPosition Test
		test = new ExtractObject("PosTest2");
		test.setConvertUpperLower(CONVERT_TOUPPER);
		test.setStartPosition(-1);
		test.setEndPosition(3);
		outputString = test.extractInputString(inputString);
		LogHandler.info(test.toInfo() + " Input:" + inputString + ", Output:" + outputString);

		// Start/EndPosition Test
		test = new ExtractObject("PosTest3");
		test.setConvertUpperLower(CONVERT_TOUPPER);
		test.setStartPosition(31);
		test.setEndPosition(3);
		outputString = test.extractInputString(inputString);
		LogHandler.info(test.toInfo() + " Input:" + inputString + ", Output:" + outputString);

		// Start/EndPosition Test
		test = new ExtractObject("PosTest4");
		test.setConvertUpperLower(CONVERT_TOUPPER);
		test.setStartPosition(3);
		test.setEndPosition(33);
		outputString = test.extractInputString(inputString);
		LogHandler.info(test.toInfo() + " Input:" + inputString + ", Output:" + outputString);

		// Start/EndPosition Test
		test = new ExtractObject("PosDelTest1");
		test.setConvertUpperLower(CONVERT_TOUPPER);
		test.setStartDelimiter("AB");
		test.setEndDelimiter("BC");
		test.setStartPosition(3);
		test.setEndPosition(33);
		outputString = test.extractInputString(inputString);
		LogHandler.info(test.toInfo() + " Input:" + inputString + ", Output:" + outputString);

		// Start/EndPosition Test
		test = new ExtractObject("PosDelTest2");
		test.setConvertUpperLower(CONVERT_TOUPPER);
		test.setStartDelimiter("AB");
		test.setEndDelimiter("BC");
		test.setStartPosition(3);
		test.setEndPosition(6);
		outputString = test.extractInputString(inputString);
		LogHandler.info(test.toInfo() + " Input:" + inputString + ", Output:" + outputString);

		// Start/EndPosition Test
		test = new ExtractObject("PosDelTest3");
		test.setConvertUpperLower(CONVERT_TOUPPER);
		test.setStartDelimiter("01");
		test.setEndDelimiter("89");
		test.setStartPosition(5);
		test.setEndPosition(7);
		outputString = test.extractInputString(inputString);
		LogHandler.info(test.toInfo() + " Input:" + inputString + ", Output:" + outputString);

	}

	/**
	 * These flags are read only when extractInputString runs, so they may be set before or after
	 * the delimiters.
	 */
	public void setIncludedStartDelimiter(boolean doInclude) {
		this.isIncludedStartDelimiter = doInclude;
	}

	public void setIncludedEndDelimiter(boolean doInclude) {
		this.isIncludedEndDelimiter = doInclude;
	}

}
