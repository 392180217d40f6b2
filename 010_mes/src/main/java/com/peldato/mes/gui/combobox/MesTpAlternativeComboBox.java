/*
 * Combo box for test plan alternatives, backed by the factory model under key 1112. Reload goes
 * through refreshModel, which remembers the current alternative and selects it again by name
 * afterwards. A static filter factory lets callers hide entries that carry no value.
 */
package com.peldato.mes.gui.combobox;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.feature.AutoFillValueEnabled;
import com.peldato.gui.feature.LabelEnabled;
import com.peldato.gui.feature.filter.Filter;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.core.domain.entity.GloTpAlternativeDO;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.KeyValuePair;
import com.peldato.util.container.Value2StringPair;

/**
 * GuiComboBox for Test Plan Alternatives (see {@link GloTpAlternativeDO})
 * 
 */

public class MesTpAlternativeComboBox extends GuiComboBox implements LabelEnabled, AutoFillValueEnabled {

	/**
	 * Returns a new filter on each call. It accepts only KeyValuePair entries whose value,
	 * unwrapped from a Value2StringPair when present, is non-null; any other entry type is
	 * rejected.
	 */
	public static Filter REMOVE_NO_SELECTION() {
		return new Filter() {
			public boolean accept(Object value) {
				if (value instanceof KeyValuePair) {
					value = ((KeyValuePair) value).getValue();
					if (value instanceof Value2StringPair) {
						value = ((Value2StringPair) value).getValue();
					}
					return (value != null);
				}
				return false;
			}
		};
	}

	/**
	 * The model is set before the filter, so the filter applies to loaded values.
	 */
	public MesTpAlternativeComboBox(Filter filterart) {
		fillValue();
		setFilter(filterart);
	}

	/**
	 * Sets no model and no filter; fillValue must be called separately.
	 */
	public MesTpAlternativeComboBox() {
		// do nothing
	}

	public void fillValue() {
		setModel(MesModelFactory.getModel(1112, this));
	}

	@Override
	public void doAction(GuiAction action) {
		if (action.equals(RELOAD_ACTION)) {
			refreshModel();
		} else {
			super.doAction(action);
		}
	}

	/**
	 * @see com.peldato.gui.GuiComboBox#createPopupMenu(com.peldato.gui.layout.GuiPopupMenu)
	 */
	@Override
	public void createPopupMenu(GuiPopupMenu popupMenu) {
		popupMenu.add(new GuiMenuItem(createAction(RELOAD_ACTION)));
		super.createPopupMenu(popupMenu);
	}

	/**
	 * @see com.peldato.gui.feature.LabelEnabled#getLabel()
	 */
	public ResourceString getLabel() {
		return new ResourceString(82473);
	}

	@Override
	public GloTpAlternativeDO getSelectedValue() {
		return (GloTpAlternativeDO) super.getSelectedValue();
	}

	/**
	 * Refresh the model and reselect the previously selected alternative by its name.
	 */
	public void refreshModel() {
		// Captured before the refresh, while the old selection is still available.
		GloTpAlternativeDO alternative = getSelectedValue();
		MesModelFactory.getRefreshedModel(1112);
		if (alternative != null) {
			// Passes the alternative's name rather than the object itself. With nothing selected
			// beforehand, no selection is attempted.
			setSelectedValue(alternative.getName());
		}
	}

}
