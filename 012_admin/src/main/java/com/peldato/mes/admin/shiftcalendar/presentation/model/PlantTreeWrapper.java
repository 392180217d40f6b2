/*
 * Holds a plant so a tree node can label it with plant number and name, e.g. "N - B".
 */
package com.peldato.mes.admin.shiftcalendar.presentation.model;

import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.entity.BdeWerkDO;

public class PlantTreeWrapper {

    private BdeWerkDO plant;

    public PlantTreeWrapper(BdeWerkDO plant) {
        super();
        this.plant = plant;
    }

    public BdeWerkDO getPlant() {
        return this.plant;
    }

    @Override
    public String toString() {
        // The translation cache is consulted on every call, before the plant fields are read.
        I18nTranslationCache.translate(this.plant);
        return String.format("%s - %s", this.plant.getWerkNr(), this.plant.getWerkBez(true));
    }

}
