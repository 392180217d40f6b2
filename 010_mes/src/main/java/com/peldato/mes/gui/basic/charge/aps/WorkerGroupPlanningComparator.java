/*
 * Orders planned worker-group records by ascending from date, using the date's own compareTo, so
 * two records with equal from dates compare as equal.
 */
package com.peldato.mes.gui.basic.charge.aps;

import com.peldato.mes.core.domain.entity.BdeWorkerGroupApsDO;

import java.util.Comparator;

public class WorkerGroupPlanningComparator implements Comparator<BdeWorkerGroupApsDO> {

    @Override
    public int compare(final BdeWorkerGroupApsDO firstDO, final BdeWorkerGroupApsDO secondDO) {
        // A null from date on the first record throws a NullPointerException here.
        return firstDO.getFromDate().compareTo(secondDO.getFromDate());
    }
}
