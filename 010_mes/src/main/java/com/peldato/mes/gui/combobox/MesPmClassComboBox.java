/*
 * Selects a GloPmTypeDO.PMCLASS constant from factory model 1405, or from a given model id, and
 * can pick one from a flag string through PMCLASS.getForFlag.
 */
package com.peldato.mes.gui.combobox;

import com.peldato.mes.core.domain.entity.GloPmTypeDO;
import com.peldato.util.logging.LogHandler;

public class MesPmClassComboBox extends MesModelFactoryCreatableComboBox<GloPmTypeDO.PMCLASS> {
    public MesPmClassComboBox() {
        this(1405);
    }

    public MesPmClassComboBox(int pmClassModelId) {
        super(pmClassModelId, 100012);
    }

    private static final long serialVersionUID = -6180299446566155185L;

    public MesPmClassComboBox setSelectedValueByFlag(String flag) {
        try {
            this.setSelectedValue(GloPmTypeDO.PMCLASS.getForFlag(flag));
        } catch (Throwable th) {
            LogHandler.error("MesPmClassComboBox.setSelectedValueByFlag(String flag): Unknown flag " + flag + " for PmClass.", th);
        }

        return this;
    }
}
