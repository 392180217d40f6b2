/*
 * Fills PnPpm4Setting with one product whose BT and ERZ values all differ, then reads row 0 of its
 * table model through the NUM_TXT_BT_* column constants. Because the values are distinct, a BT
 * column showing an ERZ field would fail the check.
 */
package com.peldato.mes.admin.station.presentation;

import static org.junit.Assert.assertEquals;

import com.peldato.mes.admin.domain.mig.AdmKapPpm4Data;

import org.junit.Test;

/**
 * The product dependent limits of a capacity, one row a product.
 */
public class PnPpm4SettingTest {

	@Test
	public void theBtColumnsShowTheBtValuesOfAProduct() {
		AdmKapPpm4Data product = new AdmKapPpm4Data();
		product.ARTIKEL = "4711";
		product.ARTBEZ = "Board";
		product.BT_MIN_PROZ = 80.0;
		product.BT_NOM_H = 120.0;
		product.BT_LEIST_VISIBLE = true;
		product.ERZ_MIN_PROZ = 60.0;
		product.ERZ_NOM_H = 50.0;
		product.ERZ_LEIST_VISIBLE = false;
		PnPpm4Setting panel = new PnPpm4Setting(null);

		// Each array element becomes one row, so this product fills row 0.
		panel.InitKapPpm4(new AdmKapPpm4Data[] { product });

		assertEquals(80.0, panel.m_data.getValueAt(0, PnPpm4Setting.NUM_TXT_BT_MIN_PROZ));
		assertEquals(120.0, panel.m_data.getValueAt(0, PnPpm4Setting.NUM_TXT_BT_NOM_H));
		assertEquals(true, panel.m_data.getValueAt(0, PnPpm4Setting.NUM_TXT_BT_LEIST_VISIBLE));
	}
}
