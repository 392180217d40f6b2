/*
 * Orders planned equipment entries by ascending from date, so the earlier start sorts first and
 * equal dates compare as equal.
 */
package com.peldato.mes.gui.basic.charge.aps;

import com.peldato.mes.core.domain.entity.BdeEquipmentApsDO;

import java.util.Comparator;

public class EquipmentPlanningComparator
    implements Comparator<BdeEquipmentApsDO>
{
    @Override
    public int compare(
        final BdeEquipmentApsDO firstDO,
        final BdeEquipmentApsDO secondDO)
    {
        return firstDO.getFromDate().compareTo(secondDO.getFromDate());
    }
}
