/*
 * Combo box backed by MesModelFactory model 109 that returns its selection as a CustHerst. Its
 * only constructor needs a filter, which is installed after the model is filled. The reload action
 * and the static refresh method both request a refreshed model under the same id, so a reload can
 * be triggered without an instance.
 */
package com.peldato.mes.gui.combobox;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.feature.AutoFillValueEnabled;
import com.peldato.gui.feature.LabelEnabled;
import com.peldato.gui.feature.filter.Filter;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CustHerst;
import com.peldato.resource.ResourceString;

public class MesOwnerComboBox
		extends GuiComboBox
		implements LabelEnabled, AutoFillValueEnabled {

	private static final long serialVersionUID = -4467553029829853418L;
	
	public MesOwnerComboBox(
			Filter<?> filterart) {
		super();
		fillValue();
		// The filter is applied only after fillValue has set the model.
		setFilter(filterart);
	}
	
	@Override
	public void fillValue() {
		setModel(MesModelFactory.getModel(109, this));
	}

	public void doAction(GuiAction action) {
		if (action.equals(RELOAD_ACTION)) {
			// Reload goes through the static refresh so both paths use the same id.
			refresh();
		} else {
			super.doAction(action);
		}
	}

	@Override
	public CustHerst getSelectedValue() {
		return (CustHerst) super.getSelectedValue();
	}

	public void createPopupMenu(GuiPopupMenu popupMenu) {
		popupMenu.add(new GuiMenuItem(createAction(RELOAD_ACTION)));
		super.createPopupMenu(popupMenu);
	}

	public static void refresh() {
		// Static, so other code can request the reload without holding a box instance.
		MesModelFactory.getRefreshedModel(109);
	}

	@Override
	public ResourceString getLabel() {
		return new ResourceString(62221);
	}
}
