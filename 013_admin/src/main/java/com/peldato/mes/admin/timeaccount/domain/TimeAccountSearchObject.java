/*
 * Collects the criteria for a search over time accounts. The plant id is fixed at construction;
 * name and state are optional and set through setters.
 */
package com.peldato.mes.admin.timeaccount.domain;

import com.peldato.mes.core.domain.entity.BdeTimeAccountProcSetDO;

import java.io.Serializable;

public class TimeAccountSearchObject implements Serializable {

    private static final long serialVersionUID = 1L;

    private final Long plantId;
    private String name;
    private BdeTimeAccountProcSetDO.STATE state;

    public TimeAccountSearchObject(Long plantId) {
        this.plantId = plantId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setState(BdeTimeAccountProcSetDO.STATE state) {
        this.state = state;
    }
}
