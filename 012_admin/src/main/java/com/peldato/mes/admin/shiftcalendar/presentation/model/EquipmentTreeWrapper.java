/*
 * Holds an equipment reference so a tree node can label it as number/index, extension and
 * description, e.g. "N/I - E - D".
 */
package com.peldato.mes.admin.shiftcalendar.presentation.model;

import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.entity.GloPmRefDO;

public class EquipmentTreeWrapper {

    private GloPmRefDO equipment;

    public EquipmentTreeWrapper(GloPmRefDO equipment) {
        super();
        this.equipment = equipment;
    }

    public GloPmRefDO getEquipment() {
        return this.equipment;
    }

    @Override
    public String toString() {
        // The translation cache is consulted on every call, before any field is read for the
        // label.
        I18nTranslationCache.translate(this.equipment);
        return String.format("%s/%s - %s - %s", this.equipment.getPmNr(), this.equipment.getPmIndex(), this.equipment.getPmNrExt(),
                this.equipment.getPmDesc(true));
    }

}
