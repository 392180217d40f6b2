/*
 * Supplier selection box built on the customer combo box. fillValue loads the list from the model
 * factory under key 111. The reload entry added to the popup menu reaches doAction, which calls
 * the static refresh for that same key.
 */
package com.peldato.mes.gui.combobox;

import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.feature.AutoFillValueEnabled;
import com.peldato.gui.feature.LabelEnabled;
import com.peldato.gui.feature.filter.Filter;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CustHerst;
import com.peldato.resource.ResourceString;

public class MesSupplierComboBox extends MesCustomerComboBox implements LabelEnabled, AutoFillValueEnabled {
   private static final long serialVersionUID = 3064087049801926845L;

   public MesSupplierComboBox(Filter<?> filterart) {
      super(filterart);
   }

   public void fillValue() {
      setModel(MesModelFactory.getModel(111, this));
   }

   /**
    * Static, so a refresh can be triggered without an instance. It must use the same key as
    * fillValue or it would refresh a different list.
    */
   public static void refresh(){
      MesModelFactory.getRefreshedModel(111);   
   }

   /**
    * @see com.peldato.gui.feature.LabelEnabled#getLabel()
    */
   public ResourceString getLabel() {
      return new ResourceString(70610);
   }

   @Override
   public void doAction(GuiAction action) {
      // Only reload is handled here; every other action falls through to the customer combo box.
      if (action.equals(RELOAD_ACTION)) {
         refresh();
      }
      else {
         super.doAction(action);
      }
   }

   @Override
   public void createPopupMenu(GuiPopupMenu popupMenu) {
      // Added before the parent's entries, so reload appears first in the menu.
      popupMenu.add(new GuiMenuItem(createAction(RELOAD_ACTION)));
      super.createPopupMenu(popupMenu);
   }
   
   @Override
   public CustHerst getSelectedValue() {
      // Assumes the model only holds CustHerst values.
      return super.getSelectedValue();      
   }
}
