/*
 * Selects an MlStorageCellDO from factory model 1316. setSelectedValueById picks the cell whose
 * getId equals the given id and returns the box for chaining.
 */
package com.peldato.mes.gui.combobox;

import com.peldato.mes.core.domain.entity.MlStorageCellDO;

public class MesStorageCellComboBox extends MesModelFactoryCreatableComboBox<MlStorageCellDO> {

	private static final long serialVersionUID = -957518788439678213L;

	public MesStorageCellComboBox() {
		super(1316, 97637);
	}
	
	public MesStorageCellComboBox setSelectedValueById(final Long id) {
		this.setSelectedValue(cell -> id.equals(cell.getId()));
		
		return this; 
	}

}
