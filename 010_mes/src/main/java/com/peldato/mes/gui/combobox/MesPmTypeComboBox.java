/*
 * Selects a GloPmTypeDO from factory model 1401, or from a given model id. setSelectedValueByCode
 * picks the entry whose code equals the given string and returns the box for chaining.
 */
package com.peldato.mes.gui.combobox;

import com.peldato.mes.core.domain.entity.GloPmTypeDO;

public class MesPmTypeComboBox extends MesModelFactoryCreatableComboBox<GloPmTypeDO> {
    public MesPmTypeComboBox() {
        this(1401);
    }

    public MesPmTypeComboBox(int pmTypeModelId) {
        super(pmTypeModelId, 81996);
    }

    private static final long serialVersionUID = 2379674779227710803L;

    public MesPmTypeComboBox setSelectedValueByCode(final String code) {
        setSelectedValue(codedesc -> (code.equals(codedesc.getCode())));

        return this;
    }
}
