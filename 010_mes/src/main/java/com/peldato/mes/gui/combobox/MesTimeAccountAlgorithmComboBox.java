/*
 * Combo box for picking a time account algorithm, filled from the factory model under key 1120.
 * Reload uses the same key. Besides the shared combo behaviour, it can select an entry from a bare
 * id by scanning the model's value list.
 */
package com.peldato.mes.gui.combobox;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.feature.AutoFillValueEnabled;
import com.peldato.gui.feature.LabelEnabled;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.core.domain.entity.BdeTimeAccountAlgorithmDO;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.Value2StringPair;

/**
 * @see BdeTimeAccountAlgorithmDO
 * 
 */

public class MesTimeAccountAlgorithmComboBox extends GuiComboBox implements LabelEnabled, AutoFillValueEnabled {

	/**
	 * No model is set here; fillValue must run before setSelectedValueById has anything to search.
	 */
	public MesTimeAccountAlgorithmComboBox() {
	}

	private static final long serialVersionUID = -7095648232108318783L;

	public void fillValue() {
		setModel(MesModelFactory.getModel(1120, this));
	}

	@Override
	public void doAction(GuiAction action) {
		if (action.equals(RELOAD_ACTION)) {
			MesModelFactory.getRefreshedModel(1120);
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
		return new ResourceString(96701);
	}

   @Override
   public BdeTimeAccountAlgorithmDO getSelectedValue() {
      return (BdeTimeAccountAlgorithmDO)super.getSelectedValue();
   }
   
   /**
    * A null id clears the selection rather than searching.
    */
   public void setSelectedValueById(Long id) {
      if (id == null) {
         setSelectedValue(SingleSelectionModel.NO_SELECTION);
         return;
      }

      // Only Value2StringPair entries wrapping a BdeTimeAccountAlgorithmDO are compared, and the
      // wrapper itself is selected. The first id match wins. Example: with values [NO_SELECTION,
      // pair(id 3), pair(id 5)] and id 5, the scan skips the first entry, rejects id 3 and selects
      // the third entry.
      for (Object currentValue : this.getModel().getValueList()) {
         if(currentValue != null && currentValue != SingleSelectionModel.NO_SELECTION) {
            if (currentValue instanceof Value2StringPair){
               if (((Value2StringPair)currentValue).getValue() instanceof BdeTimeAccountAlgorithmDO){
                  if (((BdeTimeAccountAlgorithmDO)((Value2StringPair)currentValue).getValue()).getId().equals(id)) {
                     setSelectedValue(currentValue);
                     return;
                  }
               }
            }
         }
      }
      // Reached when no entry matches; the selection is reset to NO_SELECTION instead of keeping
      // the previous value.
      setSelectedValue(SingleSelectionModel.NO_SELECTION);
   }   
   
}
