package com.peldato.mes.admin.bom.presentation.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.peldato.mes.core.admin.domain.mig.UpdateInfoStruct;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkPosition;

import org.junit.Test;

/**
 * The BOM editor's next free alternative level for a component.
 */
public class BEEditModelTest {

	@Test
	public void aRemovedComponentOfTheSameNameIsPassedOver() {
		// R1 was removed (update code 2) and is listed before the live R1, whose alternative
		// stands on level 1
		CompNodeObject live = component(0, 0);
		assertNull(live.addAlternative(component(0, 1)));
		BEEditModel model = new BEEditModel();
		model.setEditorComponents(new CompNodeObject[] { component(2, 0), live });

		// a new alternative of R1 (update code 1) goes to level 2
		assertEquals(2, model.getFreeAltLevel(component(1, 0)));
	}

	private static CompNodeObject component(int updateCode, int alternative) {
		StkPosition position = new StkPosition();
		position.ARTIKEL = "C-1";
		position.ARTBEZ = "C-1";
		position.WERK_REF_NR = "";
		position.KOMP_NAME = "R1";
		position.KOMP_ART = 10200;
		position.ALTERNATIV = alternative;
		position.updateInfo = new UpdateInfoStruct();
		position.updateInfo.updateCode = updateCode;
		return new CompNodeObject(position);
	}
}
