/*
 * Combo box of BdeMessageClassDO entries, with factory model and label ids passed to the generic
 * base class, plus selection by entity id.
 */
package com.peldato.mes.gui.combobox;

import com.peldato.mes.core.domain.entity.BdeMessageClassDO;

public class MesMessageClassComboBox
        extends MesModelFactoryCreatableComboBox<BdeMessageClassDO> {

    private static final long serialVersionUID = 7093873257374653089L;

    public MesMessageClassComboBox() {
        super(1402, 77798);
    }

    public MesMessageClassComboBox setSelectedValueById(final Long id) {
        // Picks the first entry whose id equals the given one, otherwise no selection; the method
        // returns this box for chaining.
        setSelectedValue(namedesc -> id.equals(namedesc.getId()));
        return this;
    }
}
