/*
 * Holds one placement row and offers static helpers for a header map that maps field names to
 * column indexes. The row keeps reference, part, reel, feeder, slot and board array position, plus
 * placed and dump counters. getMaxRequiredIndexFields checks that every required name is present
 * and returns their highest index, while getFieldIndex looks up a single column. The constructor
 * turns the array text into the position, and dump counts arrive later through setDump or
 * addDumps.
 */
package com.peldato.mes.datainterface.data.samsung;

import com.peldato.mes.datainterface.parser.ParseException;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class SamsungPlacement {
	public static final String ARRAY = "ARRAY";
	public static final String FEEDERID = "FEEDERID";
	public static final String SLOT_NO = "SLOT_NO";
	public static final String REELID = "REELID";
	public static final String PART_NAME = "PART_NAME";
	public static final String REF = "REF";
	public static final String DUMP = "DUMP";
	/**
	 * Starts at 1, so the row counts as one placement before any addPlaced; two addPlaced(1) calls
	 * give 3.
	 */
	private int placed = 1;

	private int dump;
	private int position;
	private String ref;
	private String partName;
	private String reelId;
	private String feederId;
	private String slotNo;
	
	/**
	 * Get max field index in header map
	 */
	public static int getMaxRequiredIndexFields(HashMap<String, Integer> map, long version) throws ParseException {

		int maxIndexField = 0;

        Set<String> requiredHeaderFields = new HashSet<String>();
        {
            requiredHeaderFields.add(REF);
            requiredHeaderFields.add(PART_NAME);
            requiredHeaderFields.add(REELID);
            requiredHeaderFields.add(SLOT_NO);
            requiredHeaderFields.add(FEEDERID);
            requiredHeaderFields.add(ARRAY);
            // DUMP is required only from version 2032 on, so for version 2031 a map without DUMP
            // passes.
            if (version >= 2032) {
                requiredHeaderFields.add(DUMP);
            }
        }

        if (map == null) {
			throw new IllegalArgumentException("SamsungPlacement: map to check is null");
		}
		
		// Keys outside the required set do not count toward the maximum: REF to ARRAY at columns 0
		// to 5 plus an extra QTY at 9 gives 5.
		for (Iterator<String> iterator = map.keySet().iterator(); iterator.hasNext();) {
			String key = iterator.next();
			if (requiredHeaderFields.contains(key)) {
				// Removing each name as it is found leaves exactly the missing ones for the check
				// below.
				requiredHeaderFields.remove(key);
				// Check if actual max field value is exceeded
				if (map.get(key) > maxIndexField) {
					maxIndexField = map.get(key);
				}
			}
		}

		if (requiredHeaderFields.size() > 0) {
			String t = "missing identifier fields in identifier line: ";
			for (Iterator<String> keyIterator = requiredHeaderFields.iterator(); keyIterator.hasNext();) {
				t += keyIterator.next() + ", ";
			}
			// Every missing name is followed by a comma, so the message ends with ", ".
			throw new ParseException(t);
		}

		return maxIndexField;
	}

	/**
	 * Get field index for single index line content
	 */
	public static int getFieldIndex(HashMap<String, Integer> map, String fieldName) {
		// Returns -1 for a null map or an absent name, so callers must check the result before
		// indexing a row.
		int index = -1;
		if (map == null){
			return index;
		}
		else if (!map.containsKey(fieldName)) {
			return index;
		}
		else {
			index = map.get(fieldName).intValue();
			return index;
		}
	}

	public SamsungPlacement(String ref, String partName, String reelId, String slotNo,
			String feederId, String array) {
		super();
		this.ref = ref;
		this.partName = partName;
		this.reelId = reelId;
		this.slotNo = slotNo;
		this.feederId = feederId;

		try {
			// Text that is not an integer, such as "A1", gives position -1 and a DEBUG log entry.
			this.position = Integer.parseInt(array);
		} catch (NumberFormatException e) {
			LogHandler.log(this.getClass().getSimpleName(), LogLevel.DEBUG, "can not parse value {0} into valid integer number for array", array);
			this.position = -1;
		}
	}

	public String getReferenceDesignator() {
		return this.ref;
	}

	public String getPartName() {
		return this.partName;
	}

	public String getReelId() {
		return this.reelId;
	}

	public String getFeederId() {
		return this.feederId;
	}

	public String getSlotNo() {
		return this.slotNo;
	}

	public int getDump() {
		return dump;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	/**
	 * Adds to the current count, whereas setDump replaces it.
	 */
	public void addDumps(int count) {
		this.dump += count;
	}

	@Override
	public String toString() {
		return this.getSlotNo() + " " + this.getPartName() + " " + this.getReelId() + " #" + this.getPosition();
	}

	public void addPlaced(int count) {
		this.placed += count;
		
	}

	public int getPlaced(){
		return placed;
	}

	public void setRef(String ref) {
		this.ref = ref;
	}

	public void setDump(String sValue) {
		// An empty value means no dumps, and text that does not parse also yields 0.
		if (sValue.isEmpty()) {
			this.dump = 0;
		}
		else {
			try {
				this.dump = Integer.parseInt(sValue);
			} catch (NumberFormatException e) {
				LogHandler.log(this.getClass().getSimpleName(), LogLevel.DEBUG, "can not parse value {0} into valid integer number for dumps", sValue);
				this.dump = 0;
			}
		}
	}

}
