/*
 * Offers skills from model 1315 of MesModelFactory, with a popup reload item that asks the factory
 * for a refreshed model 1315. setSelectedValueById scans the model's value list for the
 * Value2StringPair whose BdeSkillDO has the given skill id. It selects that pair, not the skill
 * itself.
 */
package com.peldato.mes.gui.combobox;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.feature.AutoFillValueEnabled;
import com.peldato.gui.feature.LabelEnabled;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.core.domain.entity.BdeSkillDO;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.Value2StringPair;

public class MesSkillComboBox extends GuiComboBox implements LabelEnabled, AutoFillValueEnabled {

	private static final long serialVersionUID = -8777029176621639428L;

	public MesSkillComboBox() { 
	}

	public void fillValue() {
		setModel(MesModelFactory.getModel(1315, this));
	}

	public void doAction(GuiAction action) {
		if (action.equals(RELOAD_ACTION)) {
			MesModelFactory.getRefreshedModel(1315);
		} else {
			super.doAction(action);
		}
	}

	public void createPopupMenu(GuiPopupMenu popupMenu) {
		popupMenu.add(new GuiMenuItem(createAction(RELOAD_ACTION)));
		super.createPopupMenu(popupMenu);
	}

	public ResourceString getLabel() {
		return new ResourceString(96701);
	}

	@Override
	public BdeSkillDO getSelectedValue() {
		return (BdeSkillDO) super.getSelectedValue();
	}

	/**
	 * Null and unmatched ids both end in NO_SELECTION, so a missing skill id clears an earlier
	 * choice instead of leaving it.
	 */
	public void setSelectedValueById(Long id) {
		if (id == null) {
			setSelectedValue(SingleSelectionModel.NO_SELECTION);
			return;
		}

		for (Object currentValue : getModel().getValueList()) {
			if (currentValue != null && currentValue != SingleSelectionModel.NO_SELECTION && currentValue instanceof Value2StringPair) {
				if (((Value2StringPair) currentValue).getValue() instanceof BdeSkillDO) {
					// The match uses getSkillId with Long.equals, and the first matching pair is
					// selected and stops the scan.
					if (((BdeSkillDO) ((Value2StringPair) currentValue).getValue()).getSkillId().equals(id)) {
						setSelectedValue(currentValue);
						return;
					}
				}
			}
		}

		setSelectedValue(SingleSelectionModel.NO_SELECTION);
	}
}
