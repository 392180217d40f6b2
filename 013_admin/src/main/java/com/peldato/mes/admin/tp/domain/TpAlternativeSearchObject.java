/*
 * Carries the filter values for a test plan alternative search: name, description and plant.
 */
package com.peldato.mes.admin.tp.domain;

import java.io.Serializable;

public class TpAlternativeSearchObject implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private String description;
    private Long plantId;

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPlantId(Long plantId) {
        this.plantId = plantId;
    }
}
