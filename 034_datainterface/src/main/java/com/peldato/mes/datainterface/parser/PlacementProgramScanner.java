/*
 * Parses the text of a placement program into its recipe name and, for each workzone, a map from
 * reference to part name. setStream reads the value after PCB_FILE_NAME= and then walks the lines
 * after [DATA]. WORKZONE lines switch the current workzone, the first STEP line fixes the column
 * positions, and every other non-empty line is split on commas and stored under the current
 * workzone. The getters read the resulting state; before any parse they return null, an empty
 * array or an empty map.
 */
package com.peldato.mes.datainterface.parser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PlacementProgramScanner {


	private static final String             STEP              = "STEP";

	private static final String             WORKZONE          = "WORKZONE";

	private static final String             PART_NAME         = "PART_NAME";

	private static final String             REF               = "REF";

	private String                          placementRecipeName;

	/**
	 * Maps each column name to its column position, taken from the first STEP line; a name
	 * repeated in that line keeps its last position.
	 */
	private HashMap<String, Integer>        headerIndizes;

	/**
	 * Maps each workzone number to a map of reference to part name. It is created lazily and not
	 * cleared by later setStream calls, so entries accumulate.
	 */
	private HashMap<Integer, HashMap<String, String>>   workzoneMaps;

	public PlacementProgramScanner(StringBuffer fileStream) throws IllegalArgumentException, ParseException {
		super();
		setStream(fileStream);
	}

	public PlacementProgramScanner() {
		super();
	}

	/**
	 * Returns the position of the next CR or LF from fromIndex, or the buffer length when none
	 * follows. For CRLF endings this stops at the CR, so the next scan starts at the LF and yields
	 * an empty line, which setStream skips.
	 */
	private int getToIndex(StringBuffer fileContent, int fromIndex) {

		int index = -1;
		int indexCarriageReturn = fileContent.indexOf("\r", fromIndex);
		if (indexCarriageReturn > 0) {
			int indexNewLine = fileContent.indexOf("\n", fromIndex);
			index = Math.min(indexCarriageReturn, indexNewLine);
		}
		else {
			index = fileContent.indexOf("\n", fromIndex);
		}
		if (index < 0) {
			index = fileContent.length();
		}

		return index;
	}

	/**
	 * Splits on commas and keeps empty fields: "a,,b" gives [a, , b] and "a," gives [a, ]. A null
	 * or empty line gives an empty list.
	 */
	protected List<String> splitLine(String nextBodyLine) {
		List<String> resultValues = new ArrayList<String>();

		if ((nextBodyLine != null) && !nextBodyLine.isEmpty()) {
			int startPosition = 0;
			int nextTabPos = 0;
			String sValue = "";

			do {
				nextTabPos = nextBodyLine.indexOf(",", startPosition);
				if (nextTabPos >= 0) {
					if (nextTabPos > startPosition) {
						sValue = nextBodyLine.substring(startPosition, nextTabPos);
					}
					else {
						sValue = "";
					}
				}
				else {
					sValue = nextBodyLine.substring(startPosition);
				}

				resultValues.add(sValue);
				startPosition = nextTabPos + 1;

			} while (nextTabPos >= 0);
		}

		return resultValues;
	}

	/**
	 * Throws unless both REF and PART_NAME are keys of the map; the message lists each missing
	 * name, each followed by a comma.
	 */
	public static void checkRequiredIndexFields(HashMap<String, Integer> map) throws ParseException {

		Set<String> requiredHeaderFields = new HashSet<String>();
		requiredHeaderFields.add(REF);
		requiredHeaderFields.add(PART_NAME);

		for (String key : map.keySet()) {
			if (requiredHeaderFields.contains(key)) {
				requiredHeaderFields.remove(key);
			}
		}

		if (requiredHeaderFields.size() > 0) {
			String t = "missing identifier fields in identifier line: ";
			for (Iterator<String> keyIterator = requiredHeaderFields.iterator(); keyIterator.hasNext();) {
				t += keyIterator.next() + ", ";
			}
			throw new ParseException(t);
		}

	}

	public void setStream(StringBuffer stream) throws IllegalArgumentException, ParseException {

		if ((stream != null) && (stream.length() != 0)) {
			int start = stream.indexOf("PCB_FILE_NAME=");
			if (start < 0) {
				throw new ParseException("missing key 'PCB_FILE_NAME' in placement program content!");
			}
			int lineEnd = getToIndex(stream, start + "PCB_FILE_NAME=".length());
			placementRecipeName = stream.substring(start + "PCB_FILE_NAME=".length(), lineEnd);

			start = stream.indexOf("[DATA]", lineEnd);
			if (start < 0) {
				throw new ParseException("missing key '[DATA]' in placement program content!");
			}

			headerIndizes = new HashMap<String, Integer>();

			// skip the key and the following line break character
			int fromIndex = start + 7;
			boolean endOfFile = false;
			// Data lines that come before any WORKZONE line are stored under workzone -1.
			int workzoneIndex = -1;

			do {
				int pos = getToIndex(stream, fromIndex);

				String line = stream.substring(fromIndex, pos).trim();

				if (line.startsWith(WORKZONE)) {
					// the key is followed by one separator character before the number
					String wki = line.substring(WORKZONE.length() + 1, line.length());
					// With WORKZONE=3 the substring is "3"; a non-numeric rest turns into a
					// ParseException.
					try {
						workzoneIndex = Integer.parseInt(wki);
					} catch (Throwable th) {
						throw new ParseException("non numeric value for key '" + WORKZONE + "'");
					}
				}
				else if (line.equalsIgnoreCase("Begin") || line.equalsIgnoreCase("End") || (line.length() == 0)) {
					// skip line
				}
				else if (line.startsWith(STEP)) {
					// Only the first STEP line defines the columns. Later STEP lines are ignored
					// but still trigger the required-field check.
					if (headerIndizes.size() == 0) {
						List<String> valueList = splitLine(line);
						for (int i = 0; i < valueList.size(); i++) {
							headerIndizes.put(valueList.get(i), i);
						}
					}
					checkRequiredIndexFields(headerIndizes);
				}
				else {
					if (headerIndizes.size() == 0) {
						throw new ParseException("Do not know how to parse data line; missing line with descriptions/identifiers");
					}
					List<String> valueList = splitLine(line);
					// Lines with fewer fields than header columns are silently skipped. For a
					// duplicate reference within a workzone, the first part name is kept.
					if (valueList.size() >= headerIndizes.size()) {
						String reference = valueList.get(headerIndizes.get(REF)).trim();
						if (reference.isEmpty()) {
							throw new ParseException("Reference in  line {0} is empty", line );
						}
						String partName  = valueList.get(headerIndizes.get(PART_NAME)).trim();
						if (partName.isEmpty()) {
							throw new ParseException("PartName in  line {0} is empty", line );
						}
						Map<String, String> map = getWorkzoneMap(workzoneIndex);
						if (!map.containsKey(reference)) {
							map.put(reference, partName);
						}

					}
				}

				fromIndex = pos + 1;
				endOfFile = fromIndex >= stream.length();
			} while (!endOfFile);
		}
		else {
			throw new IllegalArgumentException("placement program content in message is empty!");
		}
	}

	private Map<String, String> getWorkzoneMap(int workzoneIndex) {
		if (workzoneMaps == null) {
			workzoneMaps = new HashMap<Integer, HashMap<String,String>>();
		}
		if (!workzoneMaps.containsKey(workzoneIndex)) {
			workzoneMaps.put(workzoneIndex, new HashMap<String, String>());
		}
		return workzoneMaps.get(workzoneIndex);
	}

	public String getPlacementRecipeName() {
		return placementRecipeName;
	}

	/**
	 * Returns the workzone numbers in ascending order; for example, zones stored as 3, -1 and 1
	 * come back as [-1, 1, 3].
	 */
	public int[] getWorkzones() {
		if (workzoneMaps == null) {
			return new int[0];
		}
		final int[] result = new int[workzoneMaps.size()];
		Iterator<Integer> k = workzoneMaps.keySet().iterator();
		int n = 0;
		while (k.hasNext()) {
			result[n++] = k.next();
		}
		Arrays.sort(result);
		return result;
	}

	/**
	 * Returns the stored map itself for a known workzone, and a new empty map otherwise.
	 */
	public Map<String, String> getPlacementsForWorkzone(int workzone) {
		if (workzoneMaps == null || !workzoneMaps.containsKey(workzone)) {
			return new HashMap<String, String>();
		}
		return workzoneMaps.get(workzone);
	}

}
