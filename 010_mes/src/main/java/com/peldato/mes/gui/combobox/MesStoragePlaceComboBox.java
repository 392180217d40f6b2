/*
 * Selects an MlLagerortDO from factory model 1318. setSelectedValueById picks the place whose
 * getLagerId equals the given id and returns the box for chaining.
 */
package com.peldato.mes.gui.combobox;

import com.peldato.mes.core.domain.entity.MlLagerortDO;

public class MesStoragePlaceComboBox extends MesModelFactoryCreatableComboBox<MlLagerortDO> {

	private static final long serialVersionUID = -957518788439678213L;

	public MesStoragePlaceComboBox() {
		super(1318, 97638);
	}
	
	public MesStoragePlaceComboBox setSelectedValueById(final Long id) {
		this.setSelectedValue(place -> id.equals(place.getLagerId()));
		
		return this; 
	}

}
