/*
 * Orders work steps by ascending asNr using the difference of the two values: asNr 10 against 20
 * gives -10, so 10 sorts first, and equal numbers compare as equal.
 */
package com.peldato.mes.gui.basic.charge.aps;

import com.peldato.mes.core.domain.entity.BdeWdupPosDO;

import java.util.Comparator;

public class WorkStepComparator
    implements Comparator<BdeWdupPosDO>
{
    @Override
    public int compare(
        final BdeWdupPosDO firstWorkstep,
        final BdeWdupPosDO secondWorkstep)
    {
        return (firstWorkstep.getAsNr().intValue() - secondWorkstep.getAsNr().intValue());
    }
}
