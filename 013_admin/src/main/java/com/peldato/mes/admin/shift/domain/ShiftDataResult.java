/*
 * Carries the result of getShiftData: the ShiftData list and a count of entries filled in the
 * shift summary, which is zero unless set. It can also capture the JVM default time zone and later
 * pass that zone to each ShiftData to correct client offsets.
 */
package com.peldato.mes.admin.shift.domain;

import com.peldato.mes.core.shift.domain.ShiftData;

import java.util.List;
import java.util.TimeZone;

public class ShiftDataResult {
	private List<ShiftData> shiftDataList;
	private int amountOfEntriesFilledInShiftSummary = 0;
	
	
	public List<ShiftData> getShiftDataList() {
		return shiftDataList;
	}

	public void setShiftDataList(List<ShiftData> shiftDataList) {
		this.shiftDataList = shiftDataList;
	}

	public int getAmountOfEntriesFilledInShiftSummary() {
		return amountOfEntriesFilledInShiftSummary;
	}

	public void setAmountOfEntriesFilledInShiftSummary(int amountOfEntriesFilledInShiftSummary) {
		this.amountOfEntriesFilledInShiftSummary = amountOfEntriesFilledInShiftSummary;
	}

	TimeZone serverTimeZone = null;

	public void setServerOffset() {
		serverTimeZone = TimeZone.getDefault();
	}
	
	/**
	 * Does nothing if setServerOffset has not run yet or if the list is null.
	 */
	public void correctClientOffsets() {
	    if (serverTimeZone == null) {
	        return;
	    }
	    if ( this.shiftDataList != null ) {
	        this.shiftDataList.stream().forEach( s -> s.correctOffsetClient(serverTimeZone));
	    }
	}
}
