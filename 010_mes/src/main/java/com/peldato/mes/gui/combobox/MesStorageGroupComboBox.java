/*
 * Selects an MlLagerGrpDO from factory model 1317. setSelectedValueById picks the group whose
 * getLagerGrpId equals the given id and returns the box for chaining.
 */
package com.peldato.mes.gui.combobox;

import com.peldato.mes.core.domain.entity.MlLagerGrpDO;

public class MesStorageGroupComboBox extends MesModelFactoryCreatableComboBox<MlLagerGrpDO> {

	private static final long serialVersionUID = -957518788439678213L;

	public MesStorageGroupComboBox() {
		super(1317, 97639);
	}
	
	public MesStorageGroupComboBox setSelectedValueById(final Long id) {
		this.setSelectedValue(group -> id.equals(group.getLagerGrpId()));
		
		return this; 
	}

}
