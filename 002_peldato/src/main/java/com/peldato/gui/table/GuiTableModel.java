/*
 * Holds only constants: five action ids for adding, editing, deleting and moving rows, the two
 * move ids labelled by up and down triangle characters instead of resource keys.
 */
package com.peldato.gui.table;

import com.peldato.gui.event.GuiActionId;
import com.peldato.resource.ResourcesGUI;

/**
 * The actions that edit the rows of a table.
 */
public interface GuiTableModel {

	GuiActionId ADD_ITEM = new GuiActionId(ResourcesGUI.NEW_DOTS);
	GuiActionId EDIT_ITEM = new GuiActionId(ResourcesGUI.EDIT_DOTS);
	GuiActionId DEL_ITEM = new GuiActionId(ResourcesGUI.DELETE);
	GuiActionId MOVE_UP = new GuiActionId("\u25b2");
	GuiActionId MOVE_DOWN = new GuiActionId("\u25bc");
}
