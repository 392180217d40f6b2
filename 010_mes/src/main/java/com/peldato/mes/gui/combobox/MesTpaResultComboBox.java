package com.peldato.mes.gui.combobox;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.feature.AutoFillValueEnabled;
import com.peldato.gui.feature.LabelEnabled;
import com.peldato.gui.feature.filter.Filter;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.core.domain.entity.GloTpaParamDO;
import com.peldato.mes.core.domain.entity.GloTpaResultDO;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.KeyValuePair;
import com.peldato.util.container.Value2StringPair;

/**
 * ComboBox for selection of a {@link GloTpaResultDO test plan result catalog entry}
 * 
 */
public class MesTpaResultComboBox extends GuiComboBox implements LabelEnabled, AutoFillValueEnabled {

   private static final long serialVersionUID = 4836521178769076386L;

   /**
    * Filters for a given {@link GloTpaParamDO.TPTYPE test plan parameter type}. Only released entries
    * are accepted. If the given type is <code>null</code> all released entries are accepted, otherwise
    * released entries of the given type or without a type.
    * 
    * @param aType
    *           : the type of entries to accept
    * @return the created filter
    */
   public static Filter FILTER_TYPE(final GloTpaParamDO.TPTYPE aType) {
      // Only KeyValuePair entries are considered, and a wrapped Value2StringPair is unwrapped
      // first. Every accepted entry must be RELEASED. A null aType accepts any released entry;
      // otherwise only a released entry with the same type or no type is accepted. A null state
      // throws a NullPointerException.
      return new Filter() {

         public boolean accept(Object value) {
            if (value instanceof KeyValuePair) {
               value = ((KeyValuePair) value).getValue();
               if (value instanceof Value2StringPair) {
                  value = ((Value2StringPair) value).getValue();
               }
               if (value instanceof GloTpaResultDO) {
                  GloTpaResultDO aDo = (GloTpaResultDO) value;
                  if (aType == null) {
                     if (aDo.getState().equals(GloRcCatalogDO.STATE.RELEASED)) {
                        return true;
                     }
                  } else if (aDo.getTpType() == null) {
                     if (aDo.getState().equals(GloRcCatalogDO.STATE.RELEASED)) {
                        return true;
                     }
                  } else if (aDo.getTpType() != null && aDo.getTpType().equals(aType)) {
                     if (aDo.getState().equals(GloRcCatalogDO.STATE.RELEASED)) {
                        return true;
                     }
                  }
               }
            }
            return false;
         }
      };
   }

   /**
    * Creates a new instance with the given filter initially applied.
    * 
    * @param filterart the filter to apply
    */
   public MesTpaResultComboBox(Filter filterart) {
      // The model is loaded before the filter, so the filter works on filled data.
      fillValue();
      setFilter(filterart);
   }

   /**
    * The model stays empty until fillValue() is called.
    */
   public MesTpaResultComboBox() {
      // do nothing
   }

   public void fillValue() {
      // Model id 113 must match the id refreshed in doAction.
      setModel(MesModelFactory.getModel(113, this));
   }

   @Override
   public void doAction(GuiAction action) {
      if (action.equals(RELOAD_ACTION)) {
         // The reload action is consumed here and does not reselect the previous entry.
         MesModelFactory.getRefreshedModel(113);
      }
      else {
         super.doAction(action);
      }
   }

   /**
    * @see com.peldato.gui.GuiComboBox#createPopupMenu(com.peldato.gui.layout.GuiPopupMenu)
    */
   @Override
   public void createPopupMenu(GuiPopupMenu popupMenu) {
      // The reload item is placed ahead of the entries from GuiComboBox.
      popupMenu.add(new GuiMenuItem(createAction(RELOAD_ACTION)));
      super.createPopupMenu(popupMenu);
   }

   /**
    * @see com.peldato.gui.feature.LabelEnabled#getLabel()
    */
   public ResourceString getLabel() {
      return new ResourceString(81836);
   }

   @Override
   public GloTpaResultDO getSelectedValue() {
      // The cast assumes the selected value is a GloTpaResultDO.
      return (GloTpaResultDO) super.getSelectedValue();
   }
}
