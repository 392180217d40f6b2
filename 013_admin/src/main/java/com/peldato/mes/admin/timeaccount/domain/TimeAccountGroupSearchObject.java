/*
 * Collects the criteria for a search over time account groups. The plant id is fixed at
 * construction; the name and whether the results come with their time accounts filled are set
 * through setters.
 */
package com.peldato.mes.admin.timeaccount.domain;

import java.io.Serializable;

public class TimeAccountGroupSearchObject implements Serializable {

    private static final long serialVersionUID = 1L;

    private final Long plantId;
    private String name;
    private boolean fillTimeAccountGroups;

    public TimeAccountGroupSearchObject(Long plantId) {
        this.plantId = plantId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFillTimeAccountGroups(boolean fillTimeAccountGroups) {
        this.fillTimeAccountGroups = fillTimeAccountGroups;
    }
}
