/*
 * Combo box of BdeMessageCauseDO entries, with factory model and label ids passed to the generic
 * base class. It adds selection by entity id.
 */
package com.peldato.mes.gui.combobox;

import com.peldato.mes.core.domain.entity.BdeMessageCauseDO;

public class MesMessageCauseComboBox
        extends MesModelFactoryCreatableComboBox<BdeMessageCauseDO> {

    private static final long serialVersionUID = 7093873257374653089L;

    public MesMessageCauseComboBox() {
        super(1403, 77373);
    }

    public MesMessageCauseComboBox setSelectedValueById(final Long id) {
        // Picks the first entry with this id, or no selection if none matches; a null id also ends
        // in no selection, because the base class catches the exception.
        setSelectedValue(namedesc -> id.equals(namedesc.getId()));
        return this;
    }
}
