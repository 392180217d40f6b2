package com.peldato.mes.gui.combobox;

import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.feature.AutoFillValueEnabled;
import com.peldato.gui.feature.LabelEnabled;
import com.peldato.gui.feature.filter.Filter;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.core.domain.entity.GloErpAuftragsartenDO;
import com.peldato.resource.ResourceString;

/**
 * Combo box for ERP order types
 */
public class MesErpAuftragsartenComboBox extends GuiComboBox implements LabelEnabled, AutoFillValueEnabled {
    private static final long serialVersionUID = 5423961798470606127L;

    /** Default Constructor
     */
    public MesErpAuftragsartenComboBox() {
        // Filling happens in the constructor, so the box has a model straight away.
        this.fillValue();
    }

	/**
	 * The filter is applied after fillValue so that it sees the loaded entries.
	 */
	public MesErpAuftragsartenComboBox(Filter filterart) {
    	
    	this.fillValue();
    	
    	this.setFilter( filterart );
    	
    }

	/* (non-Javadoc)
     * @see com.peldato.gui.feature.AutoFillValueEnabled#fillValue()
     */
    public final void fillValue() {
        // final, because the constructors call it; an override would run before the subclass
        // fields are initialised.
        setModel(MesModelFactory.getModel(1113, this));
    }

    @Override
    public void doAction(GuiAction action) {
        // Reload refreshes the shared model 1113 only; this box's model is not replaced.
        if (action.equals(RELOAD_ACTION)) {
            MesModelFactory.getRefreshedModel(1113);
        }
        else {
            super.doAction(action);
        }
    }

    @Override
    public void createPopupMenu(GuiPopupMenu popupMenu) {
        popupMenu.add(new GuiMenuItem(createAction(RELOAD_ACTION)));
        super.createPopupMenu(popupMenu);
    }

    /* (non-Javadoc)
     * @see com.peldato.gui.feature.LabelEnabled#getLabel()
     */
    public ResourceString getLabel() {
        return new ResourceString(81438);
    }

    /**
     * @see com.peldato.gui.GuiComboBox#getSelectedValue()
     */
    @Override
    public GloErpAuftragsartenDO getSelectedValue() {
        // Cast to the ERP order type; other values in the model throw.
        return (GloErpAuftragsartenDO) super.getSelectedValue();
    }

    
    
    /** <p>A filter to remove the "no selection" entry from</p>
     * <p>models. If the component this filter is used in does not</p>
     * <p>allow empty selections, this filter ensures that the</p>
     * <p>listed units do not include the "no selection" entry.</p>
     * <p></p>
     * 
     * @see Filter
     */
    public static Filter FILTER_WITHOUT_NO_SELECTION_ENTRY = new Filter() {
        public boolean accept(Object value) {
           // Every value except NO_SELECTION is accepted; a null value throws
           // NullPointerException.
           if( value.equals( SingleSelectionModel.NO_SELECTION ) ) {
              return false;
           }
           return true;
        }
     };
}
