package com.peldato.mes.admin.workplan.presentation;

import static org.junit.Assert.assertEquals;

import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupCatalog;

import org.junit.Test;

/**
 * The catalog entry editor gives back what it was shown when nothing is changed.
 */
public class PnWorkStepCatalogEditTest {

	@Test
	public void okWithoutChangesKeepsTheStoredSetupState() {
		PnWorkStepCatalogEdit dialog = new PnWorkStepCatalogEdit(null, null);
		try {
			WdupCatalog entry = new WdupCatalog();
			entry.setSetupState(2);

			dialog.setData(entry, true, true, false);

			assertEquals(2, dialog.getData().getSetupState());
		} finally {
			dialog.dispose();
		}
	}
}
