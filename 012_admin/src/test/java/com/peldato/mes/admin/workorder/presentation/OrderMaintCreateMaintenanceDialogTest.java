/*
 * Builds the maintenance order dialog for part P1 on a mocked main panel, calls its private
 * processBomVers by reflection and checks that the panel was asked for BOM headers with -1, that
 * part and the maintenance application type. The translation cache is set to size 0 for the class
 * and set back afterwards.
 */
package com.peldato.mes.admin.workorder.presentation;

import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;

import java.lang.reflect.Method;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.mockito.Mockito;

/**
 * The BOM version button of the maintenance order dialog offers the BOM versions of maintenance
 * orders. Needs a display.
 */
public class OrderMaintCreateMaintenanceDialogTest {

	@BeforeClass
	public static void withoutServer() {
		I18nTranslationCache.setCacheSize(0);
	}

	@AfterClass
	public static void restore() {
		// Putting the size back to 10000 keeps the setting from carrying over into test classes
		// run afterwards.
		I18nTranslationCache.setCacheSize(10000);
	}

	@Test
	public void theBomVersionButtonAsksForMaintenanceBoms() throws Exception {
		OrderMaintPanel mainPanel = Mockito.mock(OrderMaintPanel.class);
		OrderMaintCreateMaintenanceDialog dialog =
				new OrderMaintCreateMaintenanceDialog(mainPanel, new GloAdisDO().setArtikel("P1"));
		try {
			// processBomVers is private, so it is looked up with no parameter types and opened for
			// the call.
			Method processBomVers = OrderMaintCreateMaintenanceDialog.class.getDeclaredMethod("processBomVers");
			processBomVers.setAccessible(true);
			processBomVers.invoke(dialog);

			// verify with no count checks for exactly one call with these arguments, so another
			// part number or application type fails the test.
			Mockito.verify(mainPanel).getSelectedStkHeader(-1, "P1", BdeWdupRefDO.APTYP.MAINTAINANCE);
		} finally {
			// Disposing in finally releases the window even when the verification fails.
			dialog.dispose();
		}
	}
}
