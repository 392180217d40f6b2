/*
 * Checks how BEValidityAspectView fills its date pickers and radio buttons from a
 * BOMValidationInfo. The first test uses a 30-day period that starts 400 days ahead and expects
 * both the info's end and the end picker to keep that end. The second passes validate false and
 * expects the invalidate option to be selected and the start picker to be disabled.
 */
package com.peldato.mes.admin.bom.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.peldato.mes.admin.bom.presentation.model.BOMNodeObject;
import com.peldato.mes.admin.bom.presentation.model.BOMValidationInfo;

import org.junit.Test;

/**
 * The validity tab of the BOM validity dialog, filled from the BOM version's validity.
 */
public class BEValidityAspectViewTest {

	/**
	 * Milliseconds per day: 24 * 60 * 60 * 1000 = 86,400,000.
	 */
	private static final long DAY = 24L * 60 * 60 * 1000;

	@Test
	public void aPeriodStartingAfterTheShownEndKeepsItsEnd() {
		BEValidityAspectView view = new BEValidityAspectView();
		// Dividing by DAY truncates now to whole days. Adding 400 and multiplying back gives a day
		// boundary; for n whole days, from = (n + 400) * 86,400,000.
		long from = (System.currentTimeMillis() / DAY + 400) * DAY;
		BOMValidationInfo info = info(from, from + 30 * DAY, true);

		view.setBOMValidationInfo(info);

		// setBOMValidationInfo must not write a different end back into the info it is given.
		assertEquals(from + 30 * DAY, info.getValidTo());
		assertEquals(from + 30 * DAY, view.dpValidTo.getDate().getTime());
	}

	@Test
	public void anInvalidatedVersionShowsInvalidate() {
		BEValidityAspectView view = new BEValidityAspectView();
		long from = System.currentTimeMillis();

		view.setBOMValidationInfo(info(from, from + DAY, false));

		assertTrue(view.rbInvalidate.isSelected());
		assertFalse(view.dpValidFrom.isEnabled());
	}

	private static BOMValidationInfo info(long from, long to, boolean validate) {
		// Only the period and the validate flag vary; the other constructor arguments are fixed,
		// with no nodes.
		return new BOMValidationInfo(null, new BOMNodeObject[0], 1, from, to, validate, false);
	}
}
