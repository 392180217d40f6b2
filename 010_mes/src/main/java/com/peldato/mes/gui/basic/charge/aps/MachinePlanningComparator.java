/*
 * Orders planned machine entries by ascending from date, so the earlier start sorts first and
 * equal dates compare as equal.
 */
package com.peldato.mes.gui.basic.charge.aps;

import com.peldato.mes.core.domain.entity.BdeMaschBelegtApsDO;

import java.util.Comparator;

public class MachinePlanningComparator
    implements Comparator<BdeMaschBelegtApsDO>
{
    @Override
    public int compare(
        final BdeMaschBelegtApsDO firstDO,
        final BdeMaschBelegtApsDO secondDO)
    {
        return firstDO.getFromDate().compareTo(secondDO.getFromDate());
    }
}
