/*
 * Combo box backed by MesModelFactory model 207 that returns its selection as a BdeLohnartGrpDO,
 * with a reload entry in the popup menu. The nested LohnartGrpFilter limits the shown groups to
 * those whose type code is in a given set. Unlike the filter in MesLohnArtComboBox, it has no
 * active-only switch and unwraps only Value2StringPair.
 */
package com.peldato.mes.gui.combobox;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.feature.AutoFillValueEnabled;
import com.peldato.gui.feature.LabelEnabled;
import com.peldato.gui.feature.filter.Filter;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.core.domain.entity.BdeLohnartGrpDO;
import com.peldato.mes.core.domain.entity.BdeLohnartTypeDO;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.Value2StringPair;

import java.util.ArrayList;
import java.util.List;

public class MesLohnartGrpComboBox extends GuiComboBox
		implements LabelEnabled, AutoFillValueEnabled {


	
	private static final long serialVersionUID = -6736769372111518756L;
	
	@Override
	public void fillValue() {
		// The id must stay equal to the one refreshed in doAction.
		setModel(MesModelFactory.getModel(207,this));
		
	}

	public void doAction(GuiAction action) {
		if (action.equals(RELOAD_ACTION)) {
			MesModelFactory.getRefreshedModel(207);
		} else {
			super.doAction(action);
		}
	}

	public void createPopupMenu(GuiPopupMenu popupMenu) {
		// The reload item is added before the superclass adds its own items.
		popupMenu.add(new GuiMenuItem(createAction(RELOAD_ACTION)));
		super.createPopupMenu(popupMenu);
	}

	@Override
	public ResourceString getLabel() {
		return new ResourceString(94407);
	}

	@Override
	public BdeLohnartGrpDO getSelectedValue() {
		return (BdeLohnartGrpDO) super.getSelectedValue();
	}


	public static class LohnartGrpFilter implements Filter {
		/**
		 * The filter is built from codes only, so both constructors end in the same state;
		 * duplicates are kept and do not change any result.
		 */
		private List<String> acceptedWagetypeTypeCodes = new ArrayList<String>();
		
		public LohnartGrpFilter(BdeLohnartTypeDO[] acceptedWagetypeTypes) {
			for(BdeLohnartTypeDO currentType : acceptedWagetypeTypes){
				acceptedWagetypeTypeCodes.add(currentType.getCode());
			}
		}
		
		public LohnartGrpFilter(String[] acceptedWagetypeTypeCodes) {
			for(String currentTypeCode : acceptedWagetypeTypeCodes){
				this.acceptedWagetypeTypeCodes.add(currentTypeCode);
			}
		}

		@Override
		public boolean accept(Object value) {
			// With no codes every entry passes, and the no-selection placeholder always passes.
			if (acceptedWagetypeTypeCodes == null || acceptedWagetypeTypeCodes.size() == 0) return true;
			if (value.equals(SingleSelectionModel.NO_SELECTION)) return true;
			// Only one Value2StringPair layer is removed; a value that is not a BdeLohnartGrpDO
			// after that is rejected.
			if (value instanceof Value2StringPair) value = ((Value2StringPair) value).getValue();
			if (value instanceof BdeLohnartGrpDO) {
				for(String currentWagetypeTypecode : acceptedWagetypeTypeCodes){
					// Example: with codes {A, B}, a group whose type code is B is accepted and one
					// with C is rejected.
					if (((BdeLohnartGrpDO) value).getLohnartTypeCode().equals(currentWagetypeTypecode)){
						return true;
					}
				}
			}
			return false;
		}
		
	}
}
