/*
 * Checks what an edit-mode layout data row gives back from getGloAQDEFLayoutDataDO after a stored
 * record was passed to setGloAQDEFLayoutDataDO. The first test expects a stored MES key to come
 * back unchanged. The second test expects a stored attribute code to come back as null when the
 * row offers no code, while the attribute type is kept.
 */
package com.peldato.mes.qm.aqdef.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.peldato.mes.core.domain.entity.GloAqdefLayoutDataDO;
import com.peldato.mes.core.domain.entity.GloAqdefLayoutHeadDO;
import com.peldato.mes.qm.aqdef.presentation.view.CreateEditAQDEFLayoutHeadDialog.VIEW_MODE;
import com.peldato.util.persistence.AttributeCodeDataObject;

import java.util.ArrayList;

import org.junit.Test;

public class AQDEFLayoutDataRowPanelTest {

	/**
	 * The three lists are empty, so the row offers no codes to pick from; both tests use edit mode
	 * and the serial source.
	 */
	private static AQDEFLayoutDataRowPanel editRow() {
		return new AQDEFLayoutDataRowPanel(new ArrayList<AttributeCodeDataObject>(), new ArrayList<AttributeCodeDataObject>(),
				new ArrayList<AttributeCodeDataObject>(), VIEW_MODE.EDIT, GloAqdefLayoutHeadDO.SOURCE.SERIAL);
	}

	@Test
	public void storedMesKeyIsShownAndSavedAgainUnchanged() {
		GloAqdefLayoutDataDO stored = new GloAqdefLayoutDataDO();
		stored.setAqdefKey("K0001");
		stored.setAqdefMesKey("PART_NUMBER");

		AQDEFLayoutDataRowPanel row = editRow();
		row.setGloAQDEFLayoutDataDO(stored);

		assertEquals("PART_NUMBER", row.getGloAQDEFLayoutDataDO().getAqdefMesKey());
	}

	@Test
	public void attributeRowWithoutOfferedCodeIsReadWithoutCode() {
		GloAqdefLayoutDataDO stored = new GloAqdefLayoutDataDO();
		stored.setAqdefKey("K0001");
		stored.setAttributeType(GloAqdefLayoutDataDO.ATTRIBUTETYPE.SERIALNUMBER);
		stored.setAttributeCode("COLOR");

		AQDEFLayoutDataRowPanel row = editRow();
		row.setGloAQDEFLayoutDataDO(stored);

		GloAqdefLayoutDataDO read = row.getGloAQDEFLayoutDataDO();
		assertEquals(GloAqdefLayoutDataDO.ATTRIBUTETYPE.SERIALNUMBER, read.getAttributeType());
		assertNull(read.getAttributeCode());
	}
}
