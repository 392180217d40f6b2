/*
 * Wraps one planned worker-group record as a tree node; the record is fixed at construction and
 * exposed unchanged. The node's text comes from the record's user group.
 */
package com.peldato.mes.gui.basic.charge.aps;

import com.peldato.mes.core.domain.entity.BdeWorkerGroupApsDO;

public class WorkerGroupPlanningTreeWrapper {

    private final BdeWorkerGroupApsDO bdeWorkerGroupApsDO;

    public WorkerGroupPlanningTreeWrapper(final BdeWorkerGroupApsDO aBdeWorkerGroupApsDO) {
        this.bdeWorkerGroupApsDO = aBdeWorkerGroupApsDO;
    }

    public BdeWorkerGroupApsDO getBdeWorkerGroupApsDO() {
        return this.bdeWorkerGroupApsDO;
    }

    @Override
    public String toString() {
        // Builds "name - description", for example "A" and "B" give "A - B"; a record without a
        // user group throws here.
        return String.format("%s - %s", this.bdeWorkerGroupApsDO.getUserGroupDO().getName(), this.bdeWorkerGroupApsDO.getUserGroupDO().getDescription());
    }
}
