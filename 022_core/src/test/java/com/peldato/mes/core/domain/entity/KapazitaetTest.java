/*
 * Checks that configuration rows with codes 2001 to 2004 fill the reference polygon that
 * getFehlerschabloneXYREF returns.
 */
package com.peldato.mes.core.domain.entity;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class KapazitaetTest {

	@Test
	public void referencePointsLoadedFromDatabaseAreRead() {
		Kapazitaet kap = new Kapazitaet();
		String[] values = {"1.5", "2.5", "3.5", "4.5"};
		KapKonfiguration[] rows = new KapKonfiguration[values.length];
		for (int i = 0; i < rows.length; i++) {
			rows[i] = new KapKonfiguration();
			rows[i].setCodeNr(2001 + i);
			rows[i].setCodeWert(values[i]);
		}
		kap.setKonfigDaten(rows);

		PolygonDouble poly = kap.getFehlerschabloneXYREF();
		// The test expects the value of code 2001 as the first x point and the value of code 2004
		// as the second y point.
		assertEquals(1.5, poly.xPoints[0], 0.0);
		assertEquals(4.5, poly.yPoints[1], 0.0);
	}
}
