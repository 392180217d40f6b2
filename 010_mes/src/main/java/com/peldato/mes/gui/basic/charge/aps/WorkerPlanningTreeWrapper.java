/*
 * Wraps one planned worker record as a tree node whose text is the name of the record's person
 * entry; the wrapped record never changes after construction.
 */
package com.peldato.mes.gui.basic.charge.aps;

import com.peldato.mes.core.domain.entity.BdeWorkerApsDO;

public class WorkerPlanningTreeWrapper {

    private final BdeWorkerApsDO bdeWorkerApsDO;

    public WorkerPlanningTreeWrapper(final BdeWorkerApsDO aBdeWorkerApsDO) {
        this.bdeWorkerApsDO = aBdeWorkerApsDO;
    }

    public BdeWorkerApsDO getBdeWorkerApsDO() {
        return this.bdeWorkerApsDO;
    }

    @Override
    public String toString() {
        // Throws a NullPointerException if the record has no person entry.
        return this.bdeWorkerApsDO.getPersStammDO().getName();
    }
}
