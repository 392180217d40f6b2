/*
 * Offers shift models from model 1121 of MesModelFactory, with a popup reload item that asks the
 * factory for a refreshed model 1121. setSelectedValueById walks the model's value list for the
 * Value2StringPair whose BdeShiftmodelDO carries the given id. It selects that pair itself rather
 * than the shift model.
 */
package com.peldato.mes.gui.combobox;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.feature.AutoFillValueEnabled;
import com.peldato.gui.feature.LabelEnabled;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.core.domain.entity.BdeShiftmodelDO;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.Value2StringPair;

public class MesShiftModelComboBox extends GuiComboBox implements LabelEnabled, AutoFillValueEnabled {

	private static final long serialVersionUID = 3348741705604134099L;

	public MesShiftModelComboBox() { 
	}

	public void fillValue() {
		setModel(MesModelFactory.getModel(1121, this));
	}

	public void doAction(GuiAction action) {
		if (action.equals(RELOAD_ACTION)) {
			MesModelFactory.getRefreshedModel(1121);
		} else {
			super.doAction(action);
		}
	}

	public void createPopupMenu(GuiPopupMenu popupMenu) {
		popupMenu.add(new GuiMenuItem(createAction(RELOAD_ACTION)));
		super.createPopupMenu(popupMenu);
	}

	public ResourceString getLabel() {
		return new ResourceString(95617);
	}

	@Override
	public BdeShiftmodelDO getSelectedValue() {
		return (BdeShiftmodelDO) super.getSelectedValue();
	}

	/**
	 * A null id and an id with no match both select NO_SELECTION, so an unknown id clears any
	 * earlier choice rather than keeping it.
	 */
	public void setSelectedValueById(Long id) {
		if (id == null) {
			setSelectedValue(SingleSelectionModel.NO_SELECTION);
			return;
		}

		for (Object currentValue : getModel().getValueList()) {
			if (currentValue != null && currentValue != SingleSelectionModel.NO_SELECTION && currentValue instanceof Value2StringPair) {
				if (((Value2StringPair) currentValue).getValue() instanceof BdeShiftmodelDO) {
					// Ids are compared with Long.equals, and the first matching pair ends the
					// search, so with two pairs for id 7 only the earlier one is selected.
					if (((BdeShiftmodelDO) ((Value2StringPair) currentValue).getValue()).getId().equals(id)) {
						setSelectedValue(currentValue);
						return;
					}
				}
			}
		}

		setSelectedValue(SingleSelectionModel.NO_SELECTION);
	}
}
