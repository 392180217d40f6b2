/*
 * Selects an MlStorageStateDO from factory model 1320. Three methods each add one assignability
 * test through addDisjunctionFilter, and setSelectedValueById picks the state with the given id.
 * All of them return the box for chaining.
 */
package com.peldato.mes.gui.combobox;

import com.peldato.mes.core.domain.entity.MlStorageStateDO;

public class MesStorageStateComboBox extends MesModelFactoryCreatableComboBox<MlStorageStateDO> {

    private static final long serialVersionUID = 1394776566311537407L;

    public MesStorageStateComboBox() {
        super(1320, 97688);
    }

    public MesStorageStateComboBox cellAssignables() {
        // Chained calls such as cellAssignables().placeAssignables() add two tests to the same
        // box.
        this.addDisjunctionFilter(state -> state.isCellAssignable());

        return this;
    }
    
    public MesStorageStateComboBox groupAssignables() {
        this.addDisjunctionFilter(state -> state.isGroupAssignable());

        return this;
    }
    
    public MesStorageStateComboBox placeAssignables() {
        this.addDisjunctionFilter(state -> state.isPlaceAssignable());

        return this;
    }
	
	public MesStorageStateComboBox setSelectedValueById(final Long id) {
		this.setSelectedValue(state -> id.equals(state.getId()));
		
		return this; 
	}
}
