/*
 * Checks that setData merges records by serial id, and that id 0 is merged like any other id. The
 * two id-0 records form one row and id 7 forms another. Column 6 holds the span from first to last
 * booking: 1000 to 4000 gives 3000 for id 0, and 5000 to 6000 gives 1000 for id 7.
 */
package com.peldato.mes.tr.info.presentation.model;

import static org.junit.Assert.assertEquals;

import com.peldato.mes.tr.domain.mig.TrSnrRunningTime;

import org.junit.Test;

public class BgListRunningTimeTableModelTest {

	private static TrSnrRunningTime record(long snrId, long first, long last) {
		TrSnrRunningTime record = new TrSnrRunningTime();
		record.snrId = snrId;
		record.firstBookDateThisLevel = first;
		record.lastBookDateThisLevel = last;
		return record;
	}

	@Test
	public void recordsOfOneSerialNumberBecomeOneRowEvenWithIdZero() {
		BgListRunningTimeTableModel model = new BgListRunningTimeTableModel();

		model.setData(new TrSnrRunningTime[] {record(0, 1000, 2000), record(0, 1000, 4000), record(7, 5000, 6000)});

		assertEquals(2, model.getRowCount());
		assertEquals(3000L, model.getValueAt(0, 6));
		assertEquals(1000L, model.getValueAt(1, 6));
	}
}
