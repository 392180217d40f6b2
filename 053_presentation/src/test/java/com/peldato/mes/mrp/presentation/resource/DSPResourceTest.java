/*
 * Checks what DSPResource takes from a German resource pool once loadResources has run: icons,
 * text keys and the date format.
 */
package com.peldato.mes.mrp.presentation.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import java.util.Date;
import java.util.Locale;

import org.junit.Test;

import com.peldato.resource.ResourcePool;

public class DSPResourceTest {

	@Test
	public void loadResourcesTakesIconsAndLocaleFromThePoolAndKeepsTextKeys() {
		ResourcePool pool = ResourcePool.getInstance(Locale.GERMAN);
		// Everything asserted below is only set by this call, so it must run first.
		DSPResource.loadResources(pool);

		// an icon the pool does not hold shows the pool's not-found image, and icons stay
		// distinguishable by their names
		assertSame(ResourcePool.IMAGE_NOT_FOUND, DSPResource.NEXT_GROUP_ICON.getImage());
		assertFalse(DSPResource.NEXT_GROUP_ICON.equals(DSPResource.THIS_GROUP_ICON));
		assertEquals("DSP_BTN_OK", DSPResource.DSP_BTN_OK);
		// An order state's text is its key with the state number appended, so state 3 reads
		// ERP_ORDER_STATE_3.
		assertEquals("ERP_ORDER_STATE_3", DSPResource.getErpOrderStateText(3));
		// The expected text comes from a German dd.MM.yyyy format applied to the same date, so no
		// fixed day string is assumed.
		Date date = new Date(0L);
		assertEquals(new java.text.SimpleDateFormat("dd.MM.yyyy", Locale.GERMAN).format(date),
				DSPResource.DATE_FORMAT.format(date));
	}
}
