/*
 * Holds the name and plant id used as stop point search criteria. It starts empty and is filled
 * through chainable setters, or it is copied from an MlStopPointDO.
 */
package com.peldato.mes.ml.storage.domain;

import com.peldato.mes.core.domain.entity.MlStopPointDO;

public class StopPointSearchObject {

    private String name;
    private Long plantId;

    public StopPointSearchObject() {
        super();
    }

    /**
     * Copies only the name and plant id. A null stopPoint throws a NullPointerException.
     */
    public StopPointSearchObject(MlStopPointDO stopPoint) {
        this.setName(stopPoint.getName());
        this.setPlantId(stopPoint.getPlantId());
    }

    public String getName() {
        return name;
    }

    public StopPointSearchObject setName(String name) {
        this.name = name;
        return this;
    }

    public Long getPlantId() {
        return plantId;
    }

    public StopPointSearchObject setPlantId(Long plantId) {
        this.plantId = plantId;
        return this;
    }

}
