package com.peldato.mes.admin.workplan.presentation;

import static org.junit.Assert.assertEquals;

import com.peldato.mes.admin.domain.mig.WpWdupPosData;

import org.junit.Test;

/**
 * Pasting cut positions takes them off the list of positions to delete on save.
 */
public class WPDataModelTest {

	@Test
	public void pastingAPositionCutTwiceEmptiesTheRemovedList() {
		WPDataModel model = new WPDataModel(null);
		WpWdupPosData cut = new WpWdupPosData();
		WpWdupPosData other = new WpWdupPosData();

		model.addRemovedWPPos(new WpWdupPosData[] { cut });
		model.addRemovedWPPos(new WpWdupPosData[] { cut, other });
		model.subRemovedWPPos(cut);
		model.subRemovedWPPos(other);

		assertEquals(0, model.getRemovedWPPos().length);
	}
}
