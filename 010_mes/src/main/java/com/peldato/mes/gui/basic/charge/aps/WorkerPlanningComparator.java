/*
 * Orders planned worker records by ascending from date through the date's compareTo; equal dates
 * compare as equal.
 */
package com.peldato.mes.gui.basic.charge.aps;

import com.peldato.mes.core.domain.entity.BdeWorkerApsDO;

import java.util.Comparator;

public class WorkerPlanningComparator implements Comparator<BdeWorkerApsDO> {

    @Override
    public int compare(final BdeWorkerApsDO firstDO, final BdeWorkerApsDO secondDO) {
        return firstDO.getFromDate().compareTo(secondDO.getFromDate());
    }
}
