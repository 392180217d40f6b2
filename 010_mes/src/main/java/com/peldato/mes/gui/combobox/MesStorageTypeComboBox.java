/*
 * Selects an MlStorageTypeDO from factory model 1319. Three methods each add one assignability
 * test through addDisjunctionFilter, and setSelectedValueById picks the type whose id equals the
 * given one. All of them return the box for chaining.
 */
package com.peldato.mes.gui.combobox;

import com.peldato.mes.core.domain.entity.MlStorageTypeDO;

public class MesStorageTypeComboBox extends MesModelFactoryCreatableComboBox<MlStorageTypeDO> {

    public MesStorageTypeComboBox() {
        super(1319, 97689);
    }

    private static final long serialVersionUID = -957518788439678213L;

    public MesStorageTypeComboBox cellAssignables() {
        // Chained calls such as cellAssignables().groupAssignables() add both tests to one box.
        this.addDisjunctionFilter(type -> type.isCellAssignable());

        return this;
    }
    
    public MesStorageTypeComboBox groupAssignables() {
        this.addDisjunctionFilter(type -> type.isGroupAssignable());

        return this;
    }
    
    public MesStorageTypeComboBox placeAssignables() {
        this.addDisjunctionFilter(type -> type.isPlaceAssignable());

        return this;
    }

    public MesStorageTypeComboBox setSelectedValueById(final Long id) {
        this.setSelectedValue(type -> id.equals(type.getId()));

        return this;
    }
}
