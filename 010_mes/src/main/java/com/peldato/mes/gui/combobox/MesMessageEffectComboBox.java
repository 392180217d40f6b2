/*
 * Combo box of BdeMessageEffectDO entries, with factory model and label ids passed to the generic
 * base class, plus selection by entity id.
 */
package com.peldato.mes.gui.combobox;

import com.peldato.mes.core.domain.entity.BdeMessageEffectDO;

public class MesMessageEffectComboBox
        extends MesModelFactoryCreatableComboBox<BdeMessageEffectDO> {

    private static final long serialVersionUID = 7093873257374653089L;

    public MesMessageEffectComboBox() {
        super(1404, 98818);
    }

    public MesMessageEffectComboBox setSelectedValueById(final Long id) {
        // Picks the first entry whose id equals the given one, otherwise no selection; the method
        // returns this box for chaining.
        setSelectedValue(namedesc -> id.equals(namedesc.getId()));
        return this;
    }
}
