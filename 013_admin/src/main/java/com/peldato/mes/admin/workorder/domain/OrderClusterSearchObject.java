/*
 * Filter for order cluster searches. The plant id is fixed at construction; name, description,
 * cluster types, cluster state, work order state and the date range are optional.
 */
package com.peldato.mes.admin.workorder.domain;

import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.BdeOrderClusterDO;

import java.io.Serializable;
import java.util.Date;

public class OrderClusterSearchObject implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Set only by the constructor; no setter changes the plant afterwards.
     */
    private final Long plantId;
    private String name;
    private String description;
    /**
     * An array, so one search can ask for several cluster types; the setter keeps the caller's
     * array itself, so later changes to that array show here.
     */
    private BdeOrderClusterDO.TYPE[] type;
    /**
     * The cluster state comes from BdeOrderClusterDO, while the work order state below uses
     * BdeChargeDO's BEASTATUS.
     */
    private BdeOrderClusterDO.CLUSTERSTATE clusterState;
    private BdeChargeDO.BEASTATUS workorderState;
    /**
     * fromDate and toDate hold the Date objects passed in, not copies, and the setters do not
     * compare them with each other.
     */
    private Date fromDate;
    private Date toDate;

    public OrderClusterSearchObject(Long plantId) {
        this.plantId = plantId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setType(BdeOrderClusterDO.TYPE[] type) {
        this.type = type;
    }

    public void setClusterState(BdeOrderClusterDO.CLUSTERSTATE clusterState) {
        this.clusterState = clusterState;
    }

    public void setWorkorderState(BdeChargeDO.BEASTATUS workorderState) {
        this.workorderState = workorderState;
    }

    public void setFromDate(Date fromDate) {
        this.fromDate = fromDate;
    }

    public void setToDate(Date toDate) {
        this.toDate = toDate;
    }
}
