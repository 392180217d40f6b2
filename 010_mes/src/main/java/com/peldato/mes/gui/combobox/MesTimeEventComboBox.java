package com.peldato.mes.gui.combobox;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.feature.AutoFillValueEnabled;
import com.peldato.gui.feature.LabelEnabled;
import com.peldato.gui.feature.filter.Filter;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.core.domain.entity.BdeTimeEventDO;
import com.peldato.resource.ResourceString;

/**
 * GuiComboBox for selecting a {@code BdeTimeEventDO}
 */
public class MesTimeEventComboBox extends GuiComboBox implements LabelEnabled, AutoFillValueEnabled {

   /**
    * creates a component which fills the list with available time events
    * fillValue is already called
    */
   public MesTimeEventComboBox() {
      // Unlike most combo boxes here, this one loads its model in the constructor.
      fillValue();
   }
   
   /**
    * creates a component which fills the list with available time events filtered by a filter
    * fillValue is already called
    * @param filterart filter for cutting out unwanted events
    */
   public MesTimeEventComboBox(Filter filterart) {
      // The model is set before the filter, so the filter applies to loaded values.
      fillValue();
      setFilter(filterart);
   }

	public void fillValue() {
		setModel(MesModelFactory.getModel(1119, this));
	}

	@Override
	public void doAction(GuiAction action) {
		// The match here is by action id, while the sibling combo boxes compare the whole action
		// object.
		if (action.hasActionId(RELOAD_ACTION)) {
			MesModelFactory.getRefreshedModel(1119);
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
		return new ResourceString(95577);
	}

	/**
	 * Same as getSelectedValue(), but typed as BdeTimeEventDO.
	 */
	public BdeTimeEventDO getSelectedTimeEvent() {
		return (BdeTimeEventDO) super.getSelectedValue();
	}
	
	/**
	 * Selects the first time event whose id equals id. A null id or no match leaves the selection
	 * unchanged, and null entries are skipped.
	 */
	public void setSelectedValueById(Long id) {
	   for (Object value : getValues()) {
         // The cast assumes getValues() yields only BdeTimeEventDO or null.
         BdeTimeEventDO timeEvent = (BdeTimeEventDO)value;
         if(timeEvent != null && timeEvent.getId().equals(id))
         {
            setSelectedValue(timeEvent);
            break;
         }
      }
   }
	
	/**
	 * Rejects the NO_SELECTION entry. The value must not be null, or equals throws a
	 * NullPointerException.
	 */
	public static Filter FILTER_WITHOUT_NO_SELECTION_ENTRY = new Filter() {

    @Override
      public boolean accept(Object value) {
         if (value.equals(SingleSelectionModel.NO_SELECTION))
            return false;
         return true;
      }
    };
	
	

}
