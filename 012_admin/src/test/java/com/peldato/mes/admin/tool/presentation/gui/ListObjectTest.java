package com.peldato.mes.admin.tool.presentation.gui;

import static org.junit.Assert.assertEquals;

import javax.swing.DefaultListModel;

import org.junit.Test;

public class ListObjectTest {

	/** The choose list drops an entry whose item is already listed, whatever its states. */
	@Test
	public void entryWithListedItemIsFoundInList() {
		DefaultListModel<ListObject> model = new DefaultListModel<ListObject>();
		model.addElement(new ListObject("L01 - 7 - 1.5", 1));

		ListObject moved = new ListObject(new ListObject("L01 - 7 - 1.5"), ListObject.CHANGE_STATE_INSERT_IN_AUSWAHL);

		assertEquals(0, model.indexOf(moved));
		assertEquals("L01 - 7 - 1.5", moved.toString());
	}
}
