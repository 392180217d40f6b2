/*
 * Offers CustHerst producers from model 104 of MesModelFactory, narrowed by the filter given to
 * the only constructor, which loads the model before setting that filter. The static refresh asks
 * the factory for a refreshed model 104. The popup reload item calls it, and other code can call
 * it without an instance. findValue looks a producer up by its number.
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

public class MesProducerComboBox extends GuiComboBox implements LabelEnabled, AutoFillValueEnabled {

	private static final long serialVersionUID = 856417167904006140L;

	public MesProducerComboBox(Filter<?> filterart) {
		fillValue();
		setFilter(filterart);
	}

	public void fillValue() {
		setModel(MesModelFactory.getModel(104, this));
	}

	public static void refresh() {
		MesModelFactory.getRefreshedModel(104);
	}

	public void doAction(GuiAction action) {
		if (action.equals(RELOAD_ACTION)) {
			refresh();
		} else {
			super.doAction(action);
		}
	}

	public void createPopupMenu(GuiPopupMenu popupMenu) {
		popupMenu.add(new GuiMenuItem(createAction(RELOAD_ACTION)));
		super.createPopupMenu(popupMenu);
	}

	@Override
	public CustHerst getSelectedValue() {
		return (CustHerst) super.getSelectedValue();
	}
	
	public ResourceString getLabel() {
		return new ResourceString(62195);
	}

	/**
	 * The producer with the given number among the values of the box, or null when none has it.
	 */
	public CustHerst findValue(String custHerstNr) {
		// Values that are not CustHerst or have no number are skipped, and the first match wins. A
		// null custHerstNr never matches, since equals is called on the stored number.
		for (Object value : getValues()) {
			if (value instanceof CustHerst && ((CustHerst) value).getCustHerstNr() != null
					&& ((CustHerst) value).getCustHerstNr().equals(custHerstNr))
				return (CustHerst) value;
		}
		return null;
	}
}
