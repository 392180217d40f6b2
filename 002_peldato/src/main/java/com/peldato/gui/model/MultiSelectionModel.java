package com.peldato.gui.model;

import com.peldato.gui.event.GuiActionId;

/**
 * What a component with several selected values shares with {@link SingleSelectionModel}.
 */
public interface MultiSelectionModel {

	@SuppressWarnings("rawtypes")
	com.peldato.util.container.Value2StringPair NO_SELECTION = SingleSelectionModel.NO_SELECTION;

	GuiActionId SELECTION_ACTION = SingleSelectionModel.SELECTION_ACTION;
}
