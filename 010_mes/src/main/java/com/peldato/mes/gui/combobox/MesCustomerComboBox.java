/*
 * Combo box for customer entries loaded from MesModelFactory under key 103. Both constructors fill
 * the model first and then install a filter: either the one held in the static NONE field or the
 * one passed in. The static refresh method re-requests key 103 and is triggered by the
 * context-menu reload item. FILTER_ACTIVE can be passed to the second constructor to keep only
 * active customers.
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
import com.peldato.mes.core.domain.entity.MlCustHerstDO;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CustHerst;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.KeyValuePair;

/**
 * Class for creating a ComboBox for customers
 * 
 */
public class MesCustomerComboBox extends GuiComboBox implements LabelEnabled, AutoFillValueEnabled {

	private static final long serialVersionUID = 3082554781636528863L;
	
	/**
	 * Filter applied by the default constructor. The value used is whatever this public static
	 * field holds at the moment the constructor runs.
	 */
	public static Filter<?> NONE;
    
	public MesCustomerComboBox() {
    	
    	this.fillValue();
    	
    	this.setFilter( MesCustomerComboBox.NONE );
    	
    }

	public MesCustomerComboBox(Filter<?> filterart) {
    	
    	this.fillValue();
    	
    	this.setFilter( filterart );
    	
    }


    /**
     * Fill this combo box with the herstellers
     */
    public void fillValue() {
        setModel(MesModelFactory.getModel(103, this));
        
    }

    /**
     * Static, so it can be called without an instance. It re-requests key 103 from the factory and
     * does not use the returned model.
     */
    public static void refresh() {
        MesModelFactory.getRefreshedModel(103);
    }

    @Override
    public void doAction(GuiAction action) {
        // Matches the reload action by its id and hands every other action to GuiComboBox.
        if (action.getActionId().equals(RELOAD_ACTION)) {
            refresh();
        } else {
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
    @Override
    public ResourceString getLabel() {
        return new ResourceString(62766);
    }

    /**
     * Filter that only accepts active customers and the "no selection" entry
     */
    public static Filter<?> FILTER_ACTIVE = new Filter<Object>() {
                @Override
                public boolean accept(Object value) {
                        if( value instanceof KeyValuePair )
                        {
                            value = ((KeyValuePair) value).getValue();
                            // Only CustHerst values reached through a KeyValuePair are
                            // state-tested. A CustHerst passed unwrapped is accepted only if it
                            // equals NO_SELECTION.
                            if( value instanceof CustHerst )
                            {
                        // Accepts when getState() matches the integer flag of
                        // MlCustHerstDO.STATE.ACTIVE. Otherwise the unwrapped value falls through
                        // to the NO_SELECTION check.
                        if(MlCustHerstDO.STATE.ACTIVE.getFlag().intValue() == ((CustHerst) value).getState())
                        {
                                        return true;
                                }
                            }
                        }
                    // Select Always OK:
                        if( value.equals( SingleSelectionModel.NO_SELECTION ) )
                        {
                                return true;
                        }
                    return false;
                }
    };
    
    
    /**
     * @see com.peldato.gui.GuiComboBox#getSelectedValue()
     */
    @Override
    public CustHerst getSelectedValue() {
        return (CustHerst) super.getSelectedValue();
    }
}
