/*
 * Tests WPDataModel built with a null argument. One test shows that positions cut and then pasted
 * leave the list of positions removed on save. The other shows that a catalog history given out of
 * order reaches listeners sorted by change time. The second test collects PropertyChangeEvents in
 * a list and flushes the Swing event queue with an empty invokeAndWait before reading them.
 */
package com.peldato.mes.admin.workplan.presentation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.peldato.mes.admin.domain.mig.WpWdupPosData;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupCatalogHist;

import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * Pasting cut positions takes them off the list of positions to delete on save; a catalog history
 * is kept in the order of its changes.
 */
public class WPDataModelTest {

	@Test
	public void pastingAPositionCutTwiceEmptiesTheRemovedList() {
		WPDataModel model = new WPDataModel(null);
		WpWdupPosData cut = new WpWdupPosData();
		WpWdupPosData other = new WpWdupPosData();

		model.addRemovedWPPos(new WpWdupPosData[] { cut });
		// cut is added in both calls; because a single subRemovedWPPos(cut) still empties the
		// list, no second copy of cut stays behind.
		model.addRemovedWPPos(new WpWdupPosData[] { cut, other });
		model.subRemovedWPPos(cut);
		model.subRemovedWPPos(other);

		// The result is an array, read by its length, so an empty list gives a zero-length array.
		assertEquals(0, model.getRemovedWPPos().length);
	}

	@Test
	public void catalogHistoryIsStoredByChangeTimeAndAnnounced() throws Exception {
		WPDataModel model = new WPDataModel(null);
		List<PropertyChangeEvent> events = new ArrayList<PropertyChangeEvent>();
		model.addDataModelListener(events::add);
		WdupCatalogHist later = new WdupCatalogHist();
		// later is stamped 2000 ms and earlier 1000 ms, and they are handed over in that reversed
		// order.
		later.setChangeStamp(new Date(2000L));
		WdupCatalogHist earlier = new WdupCatalogHist();
		earlier.setChangeStamp(new Date(1000L));

		model.setWPPositionHistory(new WdupCatalogHist[] { later, earlier });
		// invokeAndWait returns only after the empty task and every task queued before it have
		// run, so the announcement is in events by the next line.
		SwingUtilities.invokeAndWait(() -> { });

		assertEquals(WPDataModel.WP_CATALOG_HIST, events.get(0).getPropertyName());
		// The new value is the sorted array: earlier (1000 ms) first, then later (2000 ms).
		assertArrayEquals(new WdupCatalogHist[] { earlier, later }, (Object[]) events.get(0).getNewValue());
	}
}
