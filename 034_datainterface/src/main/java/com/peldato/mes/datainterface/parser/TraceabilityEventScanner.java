/*
 * Parses a text traceability event, made of a [HEAD] section of key=value lines and a [DATA]
 * section of comma-separated rows, into header values and per-slot lists of SamsungPlacement
 * objects. setStream finds both markers and hands the header to parseHeader, which also checks the
 * required keys. It then walks the body lines: the first line starting with STEP fixes the column
 * positions through setBodyIndices, and other non-END rows become placements via createPlacement
 * and addPlacement, grouped by slot in placementMap. compressLists may be called afterwards to
 * merge placements across board positions. The getters read headerValues and placementMap and
 * return empty results while nothing has been parsed.
 */
package com.peldato.mes.datainterface.parser;

import com.peldato.mes.datainterface.data.samsung.SamsungPlacement;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TraceabilityEventScanner {
	/**
	 * Header key/value pairs, replaced on each setStream call; null until a stream is parsed,
	 * which safeGet answers with "".
	 */
	private Hashtable<String, String> headerValues;
	/**
	 * Column name to column position, taken from the first STEP line and rebuilt as a new map on
	 * every setStream call.
	 */
	private HashMap<String, Integer> bodyIndizes;
	private static final String LOGGER = TraceabilityEventScanner.class.getSimpleName();

	private static final String BOARD_SN = "BOARD_SN";
	private static final String PCB_FILE_NAME = "PCB_FILE_NAME";
	private static final String WORKZONE = "WORKZONE";
	private static final String START_TIME = "START_TIME";
	private static final String END_TIME = "END_TIME";
	private static final String ORDERNAME = "ORDERNAME";

	/**
	 * Row positions of each field, copied from bodyIndizes by setBodyIndices; idxDump is -1 when
	 * the STEP line has no DUMP column.
	 */
	private Integer idxRef;
	private Integer idxPartName;
	private Integer idxReelId;
	private Integer idxSlotNo;
	private Integer idxFeederId;
	private Integer idxArray;
	private Integer idxDump;
	/**
	 * Slot number to its placements; created lazily by getPlacementList and not cleared by
	 * setStream, so parsing twice on one instance adds to the same lists.
	 */
	private Map<String, List<SamsungPlacement>> placementMap;
	/**
	 * Passed to SamsungPlacement.getMaxRequiredIndexFields to get the minimum row width.
	 */
	private long version;

	/**
	 * A null stream is parsed as "", which setStream rejects with IllegalArgumentException, so
	 * null or empty content fails construction.
	 */
	public TraceabilityEventScanner(String fileStream, long version) throws IllegalArgumentException, ParseException {
		this.version = version;
		if (fileStream != null) {
			setStream(new StringBuilder(fileStream));
		} else {
			setStream("");
		}
	}

	/**
	 * Leaves all parse state null; the getters return empty values until setStream is called.
	 */
	public TraceabilityEventScanner(long version) throws IllegalArgumentException, ParseException {
		this.version = version;
	}

	/**
	 * Returns the exclusive end of the line starting at fromIndex: the nearer of '\r' and '\n', or
	 * the content length when neither follows; for "a\r\nb" from 0 it returns 1.
	 */
	private int getToIndex(StringBuilder fileContent, int fromIndex ) {
		int index = -1;

		int indexCarriageReturn = fileContent.indexOf("\r", fromIndex);

		// A '\r' at index 0 is not treated as a line end here, so a leading carriage return falls
		// through to the '\n' search. When '\r' exists but no '\n' follows, the '\r' ends the
		// line.
		if (indexCarriageReturn > 0) {
			int indexNewLine = fileContent.indexOf("\n", fromIndex);

			index = indexNewLine < 0 ? indexCarriageReturn : Math.min(indexCarriageReturn, indexNewLine);
		} else {
			index = fileContent.indexOf("\n", fromIndex);
		}
		if (index < 0) {
			index = fileContent.length();
		}

		return index;
	}

	/**
	 * Splits on commas without trimming and keeps empty fields, including a trailing one: "a,,b,"
	 * yields ["a", "", "b", ""]; null or empty input yields an empty list.
	 */
	protected List<String> splitLine(String nextBodyLine) {
		List<String> resultValues = new ArrayList<>();

		if (nextBodyLine != null && !nextBodyLine.isEmpty()) {
			int startPosition = 0;
			int nextTabPos = 0;
			String sValue = "";

			do {
				nextTabPos = nextBodyLine.indexOf(",", startPosition);

				if (nextTabPos >= 0) {
					if (nextTabPos > startPosition) {
						sValue = nextBodyLine.substring(startPosition, nextTabPos);
					} else {
						sValue = "";
					}
				} else {
					sValue = nextBodyLine.substring(startPosition);
				}

				resultValues.add(sValue);

				// With no comma left nextTabPos is -1, so startPosition resets to 0 but the loop
				// ends on this pass.
				startPosition = nextTabPos + 1;

			} while (nextTabPos >= 0);
		}

		return resultValues;
	}

	/**
	 * Throws a ParseException naming every absent required key; ORDERNAME is not required, so
	 * getWorkorder may return "".
	 */
	private void checkRequiredHeaderFields(Hashtable<String, String> map) throws ParseException {
		Set<String> requiredHeaderFields = new HashSet<>();

		requiredHeaderFields.add(PCB_FILE_NAME);
		requiredHeaderFields.add(START_TIME);
		requiredHeaderFields.add(END_TIME);
		requiredHeaderFields.add(BOARD_SN);
		requiredHeaderFields.add(WORKZONE);

		for (String key : map.keySet()) {
			if (requiredHeaderFields.contains(key)) {
				requiredHeaderFields.remove(key);
			}
		}

		if (requiredHeaderFields.size() > 0) {
			String t = "missing header fields: ";

			Iterator<String> keyIterator = requiredHeaderFields.iterator();

			while (keyIterator.hasNext()) {
				t += keyIterator.next() + ", ";
			}

			throw new ParseException(t);
		}
	}

	/**
	 * Keeps only lines that split into exactly two parts on '=': " 123 " after BOARD_SN= is stored
	 * as "123", while "A=b=c", "KEY=" (split drops the trailing empty part) and the [HEAD] line
	 * are ignored; keys are not trimmed.
	 */
	private Hashtable<String, String> parseHeader(StringBuilder fileContent, int bodyStartIndex, int endIndex) throws ParseException {
		LogHandler.log(LOGGER, LogLevel.TRACE, "start parsing file header");
		int fromIndex = 0;
		int toIndex = getToIndex(fileContent, fromIndex);
		// The first line is skipped only when [HEAD] starts at index 0; otherwise lines before
		// [HEAD] are read as header lines too.
		boolean endOfFile = fromIndex >= bodyStartIndex;
		Hashtable<String, String> map = new Hashtable<>();

		do {
			if (!endOfFile) {
				String headerLine = fileContent.substring(fromIndex, toIndex);
				String[] lineSplitters = headerLine.split("=");

				if (lineSplitters.length == 2) {
					map.put(lineSplitters[0], lineSplitters[1].trim());
				}
			}

			fromIndex = toIndex + 1;
			toIndex = getToIndex(fileContent, fromIndex);

			// The loop stops once the next line starts at or after [DATA], so the [DATA] line is
			// never read as a header line.
			endOfFile = fromIndex >= endIndex;

		} while (!endOfFile);

		checkRequiredHeaderFields(map);

		return map;
	}

	public void setStream(String stream) throws IllegalArgumentException, ParseException {
		setStream(new StringBuilder(stream));
	}

	/**
	 * Throws IllegalArgumentException for empty content and ParseException when [HEAD] or a later
	 * [DATA] is missing, required header keys are absent, a data row precedes any STEP line, or a
	 * row is too short.
	 */
	public void setStream(StringBuilder stream) throws IllegalArgumentException, ParseException {
		if (stream == null || stream.length() == 0) {
			throw new IllegalArgumentException("traceability event content in message is empty!");
		}

		int start = stream.indexOf("[HEAD]", 0);

		if (start < 0) {
			throw new ParseException("missing key '[HEAD]' in traceability event content!");
		}

		int end = stream.indexOf("[DATA]", start);

		if (end < 0) {
			throw new ParseException("missing key '[DATA]' in traceability event content!");
		}

		headerValues = parseHeader(stream, start, end);

		bodyIndizes = new HashMap<>();
		int maxIndex = 0;
		// Skips the six characters of "[DATA]" plus one terminator; with [DATA] at 100 the body
		// scan starts at 107.
		int fromIndex = end + 7;
		boolean endOfFile = false;
		do {
			int pos = getToIndex(stream, fromIndex);
			// A terminator character at the line start is skipped one at a time, which consumes
			// the '\n' of "\r\n" pairs and blank lines.
			if (fromIndex < stream.length() && (stream.charAt(fromIndex) == '\n' || stream.charAt(fromIndex) == '\r')) {
				fromIndex++;
			} else {
				// Reached only on a non-terminator character, so fromIndex >= pos means the
				// content has ended.
				if (fromIndex >= pos || fromIndex >= stream.length()) {
					LogHandler.log(LOGGER, LogLevel.TRACE, "reached end of file");
					break;
				}

				String line = stream.substring(fromIndex, pos).trim();

				if (line.length() == 0) {
					if( fromIndex >= stream.length() ) {
						break;
					}
					fromIndex = pos + 1;
				} else if (line.equalsIgnoreCase("END")) {
					fromIndex = pos + 1;
				} else {
					// Only the first STEP line builds the column map; a repeated STEP line keeps
					// those columns and merely recomputes maxIndex.
					if (line.startsWith("STEP")) {
						if (bodyIndizes.size() == 0) {
							List<String> valueList = splitLine(line);
							for (int i = 0; i < valueList.size(); i++) {
								bodyIndizes.put(valueList.get(i).trim(), i);
							}

							// REF, PART_NAME, REELID, SLOT_NO, FEEDERID and ARRAY must be on the
							// STEP line because they are unboxed into int parameters; DUMP may be
							// absent.
							setBodyIndices(bodyIndizes.get("REF"), bodyIndizes.get("PART_NAME"),
									bodyIndizes.get("REELID"), bodyIndizes.get("SLOT_NO"),
									bodyIndizes.get("FEEDERID"), bodyIndizes.get("ARRAY"),
									bodyIndizes.get("DUMP"));
						}

						maxIndex = SamsungPlacement.getMaxRequiredIndexFields(bodyIndizes, version);
						fromIndex = pos + 1;
					} else {
						if (bodyIndizes.size() == 0) {
							throw new ParseException("Do not know how to parse data line; missing line with descriptions/identifiers");
						}

						List<String> valueList = splitLine(line);

						// A row needs more values than the smaller of column count and maxIndex;
						// with 8 columns and maxIndex 6 it needs at least 7 values.
						if (valueList.size() <= Math.min(bodyIndizes.size(), maxIndex)) {
							throw new ParseException("The data line {0} does not have enough values", line);
						}

						SamsungPlacement smsgPlacement = createPlacement(valueList);

						addPlacement(smsgPlacement);

						fromIndex = pos + 1;
					}

					endOfFile = fromIndex >= stream.length();
				}
			}
		} while (!endOfFile);

		LogHandler.log(LOGGER, LogLevel.DEBUG, "scanned {0} slots", getSlots().length);
	}

	/**
	 * A null idxDump is stored as -1, which createPlacement takes as "no dump column".
	 */
	protected void setBodyIndices(int idxRef, int idxPartName, int idxReelId,
							   int idxSlotNo, int idxFeederId, int idxArray,
							   Integer idxDump) {
		this.idxRef = idxRef;
		this.idxPartName = idxPartName;
		this.idxReelId = idxReelId;
		this.idxSlotNo = idxSlotNo;
		this.idxFeederId = idxFeederId;
		this.idxArray = idxArray;

		if (idxDump != null) {
			this.idxDump = idxDump;
		} else {
			this.idxDump = -1;
		}
	}

	/**
	 * Picks each field by the stored column positions; the dump is set only when a DUMP column was
	 * found.
	 */
	protected SamsungPlacement createPlacement(List<String> valueList) {
		SamsungPlacement samsungPlacement = new SamsungPlacement(valueList.get(idxRef), valueList.get(idxPartName),
			valueList.get(idxReelId), valueList.get(idxSlotNo), valueList.get(idxFeederId), valueList.get(idxArray));

		if (idxDump != null && idxDump >= 0) {
			samsungPlacement.setDump(valueList.get(idxDump));
		}

		return samsungPlacement;
	}

	/**
	 * Appends to the placement's slot list, creating that list on first use.
	 */
	private void addPlacement(SamsungPlacement smsgPlacement) {
		getPlacementList(smsgPlacement.getSlotNo()).add(smsgPlacement);
	}

	/**
	 * Merges each slot's placements that cover every board position into one entry per reel and designator
	 * carrying the combined dumps and placed counts. It does nothing unless the positions form a
	 * gapless run starting at 1.
	 */
	public void compressLists() {
		if( placementMap == null ) return;
		// Collects the distinct positions over all slots, which stand for the board positions of
		// the panel.
		Set<Integer> posMap = new HashSet<Integer>();
		for( List<SamsungPlacement> placementList : placementMap.values() ) {
			for( SamsungPlacement placement : placementList ) {
				posMap.add(placement.getPosition());
			}
		}
		if( posMap.size() == 0 ) return;
		int[] sortedPositions = new int[posMap.size()];
		Iterator<Integer> k = posMap.iterator();
		int n = 0;
		while( k.hasNext() ) {
			sortedPositions[n++] = k.next();
		}
        Arrays.sort(sortedPositions);
        boolean strictMonotone = true;
        for( int i=0; i<sortedPositions.length; i++ ) {
        	// After sorting the positions must be exactly 1..N: {1,2,3} passes, while {1,3} or
        	// {2,3} leaves the map untouched.
        	if( sortedPositions[i] != i+1 ) {
        		strictMonotone = false;
        		break;
        	}
        }
        if( !strictMonotone ) return;
        LogHandler.log(LOGGER, LogLevel.TRACE, "found strict monotone serialNo positions from {0} to {1}", sortedPositions[0], sortedPositions[sortedPositions.length-1]);
        Map<String,List<SamsungPlacement>> resultMap = new HashMap<String,List<SamsungPlacement>>();
        for( String slot : placementMap.keySet() ) {
        	List<SamsungPlacement> placementList = placementMap.get(slot);
        	// Per slot, records the positions at which each reel->designator pair occurs.
        	HashMap<String,Set<Integer>> placeMap = new HashMap<String,Set<Integer>>();
        	for( SamsungPlacement placement : placementList ) {
        		String  key = placement.getReelId()+"->"+placement.getReferenceDesignator();
        		Set<Integer> placeSet = null;
        		if( placeMap.containsKey(key) ) { 
        			placeSet = placeMap.get(key);
        		} else {
        			placeSet = new HashSet<Integer>();
        			placeMap.put(key, placeSet);
        		}
        		placeSet.add(placement.getPosition());
        	}
        	Set<String> completePlaced = new HashSet<String>();
        	for( String v : placeMap.keySet() ) {
        		Set<Integer> placementsForDesignator = placeMap.get(v);
        		// A pair is complete when it occurs at all N positions; with positions 1..3, a
        		// pair placed at 1, 2 and 3 in this slot qualifies.
        		if( placementsForDesignator.size() == sortedPositions.length ) {
        			completePlaced.add(v);
        		}
        	}
        	if( completePlaced.size() > 0 ) {
        		List<SamsungPlacement> resultPlacementList = new ArrayList<SamsungPlacement>();
        		Set<String> processedSet = new HashSet<String>();
            	for( SamsungPlacement placement : placementList ) {
            		String placementKey = placement.getReelId()+"->"+placement.getReferenceDesignator();
            		if( completePlaced.contains(placementKey) ) {
            			// The first complete placement of a reel/designator pair is kept with its
            			// position set to -1; later ones only add their dump and one placed count to
            			// it and are dropped from the list.
            			if( processedSet.contains(placementKey) ) {
            				for(SamsungPlacement rPlacement : resultPlacementList) {
                    			if( (rPlacement.getReelId()+"->"+rPlacement.getReferenceDesignator()).equals(placementKey) ) {
                    				rPlacement.addDumps(placement.getDump());
                    				rPlacement.addPlaced(1);
                    			}
            				}
        				} else {
	            			placement.setPosition(-1);
	            			resultPlacementList.add(placement);
	            			processedSet.add(placementKey);
        				}
            		} else {
            			// Pairs that are not complete stay as they are, in their original order.
            			resultPlacementList.add(placement);
            		}
            	}
            	resultMap.put(slot, resultPlacementList);
        	} else {
            	// Slots without complete pairs keep their original list object.
            	resultMap.put(slot, placementList);
        	}
        }
        // Lists returned earlier by getPlacementsForSlot still hold the uncompressed placements
        // for slots that were merged.
        placementMap = resultMap;
	}
	
	/**
	 * Returns the live list and registers an empty one for an unknown slot, so calling it adds
	 * that slot to getSlots.
	 */
	public List<SamsungPlacement> getPlacementList(String slot) {
		if (placementMap == null) {
			placementMap = new HashMap<>();
		}
		if (placementMap.containsKey(slot)) {
			LogHandler.log(LOGGER, LogLevel.TRACE, "add placement to existing slot {0}", slot);
			return placementMap.get(slot);
		}
		LogHandler.log(LOGGER, LogLevel.TRACE, "add placement to new slot {0}", slot);
		List<SamsungPlacement> placementList = new ArrayList<>();
		placementMap.put( slot, placementList );
		return placementList;
	}
	
	/**
	 * Slot keys sort as strings, so "10" comes before "2".
	 */
	public String[] getSlots() {
		if( placementMap == null ) return new String[0];
		String[] result = new String[placementMap.size()];
		Iterator<String> k=placementMap.keySet().iterator();
		int n = 0;
		while( k.hasNext() ) {
			result[n++] = k.next();
		}
        Arrays.sort(result);
        return result;
	}
	
	/**
	 * Counts slots, not individual placements.
	 */
	public int getPlacementCount() {
		if( placementMap == null ) return 0;
		return placementMap.size();
	}
	
	/**
	 * Unlike getPlacementList it never registers a slot; a known slot's stored list is returned as
	 * is, so changes to it show up in the scanner.
	 */
	public List<SamsungPlacement> getPlacementsForSlot(String slot) {
		if( placementMap != null && placementMap.containsKey(slot) ) {
			return placementMap.get(slot);
		} else {
			return new ArrayList<SamsungPlacement>();
		}
	}

	private String safeGet(String key) {
		if( headerValues == null ) return "";
		if( !headerValues.containsKey(key) ) return "";
		return headerValues.get(key);
	}
	
	public String getBoardSn() {
		return safeGet(BOARD_SN);
	}

	public String getPlacementRecipeName() {
		return safeGet(PCB_FILE_NAME);
	}

	public String getWorkzone() {
		return safeGet(WORKZONE);
	}

	public String getStartTime() {
		return safeGet(START_TIME);
	}

	public String getEndTime() {
		return safeGet(END_TIME);
	}

	public String getWorkorder() {
		return safeGet(ORDERNAME);
	}
	
	/**
	 * Distinct reel IDs used in the slot, sorted; an unknown slot yields an empty array.
	 */
	public String[] getReelIdForSlot(String slot) {
		List<SamsungPlacement> slotPlacements = getPlacementsForSlot(slot);
		Set<String> reelSet = new HashSet<String>();
		for( SamsungPlacement placement : slotPlacements ) {
			reelSet.add(placement.getReelId());
		}
		String[] result = new String[reelSet.size()];
		reelSet.toArray(result);
        Arrays.sort(result);
		return result;
	}
}
