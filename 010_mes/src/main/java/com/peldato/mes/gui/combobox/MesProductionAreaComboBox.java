/*
 * Selects a BdeProductionAreaDO from factory model 1700. setSelectedValueById picks the area whose
 * id equals the given Long and returns the box for chaining.
 */
package com.peldato.mes.gui.combobox;

import com.peldato.mes.core.domain.entity.BdeProductionAreaDO;

public class MesProductionAreaComboBox extends MesModelFactoryCreatableComboBox<BdeProductionAreaDO> {

	private static final long serialVersionUID = -5265242168934735474L;

	public MesProductionAreaComboBox() {
		super(1700, 110180);
	}
	
	public MesProductionAreaComboBox setSelectedValueById(final Long productionAreaId) {
		this.setSelectedValue(productionArea -> productionAreaId.equals(productionArea.getId()));
		
		return this; 
	}
}
