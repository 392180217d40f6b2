package com.peldato.mes.admin.station.presentation;

import static org.junit.Assert.assertEquals;

import com.peldato.mes.admin.domain.mig.AdmKapFehlartData;
import com.peldato.resource.ResourcePool;

import org.junit.Test;

/**
 * The failure type table of a station when its texts change at run time.
 */
public class KapFehlartTableModelTest {

	@Test
	public void changedTextsRetitleTheColumnsWhichAreStillFoundByTitle() {
		AdmKapFehlartData failureType = new AdmKapFehlartData();
		failureType.ppm_wert = 12.5;
		KapFehlartTableModel model = new KapFehlartTableModel();
		model.addData(failureType);
		ResourcePool resources = ResourcePool.getInstance();
		// the resource debug mode puts each text's id in front of it
		resources.setDebugMode(true);
		try {
			KapFehlartTableModel.setupLanguage();

			assertEquals(resources.getString(57704), model.getColumnName(1));
			// saving the failure types reads the values by these titles
			assertEquals(12.5, model.getValueAtColumn(0, KapFehlartTableModel.TXT_PPM_WERT));
		} finally {
			resources.setDebugMode(false);
			KapFehlartTableModel.setupLanguage();
		}
	}
}
