/*
 * Combo box of article-group types whose list model comes from MesModelFactory under model number
 * 106, loaded when fillValue is called. A reload entry in its popup menu asks the factory for a
 * refreshed model 106, and getSelectedValue casts the selected entry to the article-group type
 * enum.
 */
package com.peldato.mes.gui.combobox;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.feature.AutoFillValueEnabled;
import com.peldato.gui.feature.LabelEnabled;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.core.domain.entity.GloArtgrpDO;
import com.peldato.resource.ResourceString;

/**
 * A {@code GuiComboBox} showing {@code ARTGRPTYP} entries from the {@link MesModelFactory}.
 */
public class MesArtGrpTypComboBox extends GuiComboBox
		implements LabelEnabled, AutoFillValueEnabled {

	/**
	 * Instantiates a new MesArtGrpTypComboBox.
	 */
	public MesArtGrpTypComboBox() {
		super();
	}

	@Override
	public void fillValue() {

		setModel(MesModelFactory.getModel(106, this));
	}

	@Override
	public void doAction(final GuiAction anAction) {

		// Only the reload action is handled here; all others go to the superclass.
		if (anAction.equals(RELOAD_ACTION)) {
			MesModelFactory.getRefreshedModel(106);
		} else {
			super.doAction(anAction);
		}
	}

	@Override
	public void createPopupMenu(final GuiPopupMenu popupMenu) {

		popupMenu.add(new GuiMenuItem(createAction(RELOAD_ACTION)));
		super.createPopupMenu(popupMenu);
	}

	@Override
	public ResourceString getLabel() {

		return new ResourceString(72998);
	}

	@Override
	public GloArtgrpDO.ARTGRPTYP getSelectedValue() {
		return (GloArtgrpDO.ARTGRPTYP) super.getSelectedValue();
	}
}
