package com.peldato.gui.model;

import com.peldato.gui.event.GuiActionId;
import com.peldato.resource.ResourceString;
import com.peldato.resource.ResourcesGUI;
import com.peldato.util.container.Value2StringPair;

/**
 * What a component with one selected value shares: the entry that stands for "no selection",
 * an empty entry, and the action fired when the selection changes.
 */
public interface SingleSelectionModel {

	/** The entry for "nothing selected"; its value is null. */
	@SuppressWarnings("rawtypes")
	Value2StringPair NO_SELECTION = new Value2StringPair<Object>(null, new ResourceString(ResourcesGUI.KEINE_AUSWAHL));

	/** An empty entry; its value is null. */
	@SuppressWarnings("rawtypes")
	Value2StringPair EMPTY_SELECTION = new Value2StringPair<Object>(null, "");

	GuiActionId SELECTION_ACTION = new GuiActionId(ResourcesGUI.SELECTION_ACTION);
}
