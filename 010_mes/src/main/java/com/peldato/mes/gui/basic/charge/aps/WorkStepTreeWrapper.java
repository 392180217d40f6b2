package com.peldato.mes.gui.basic.charge.aps;

import com.peldato.mes.core.domain.entity.BdeWdupPosDO;

/**
 * Data wrapper used inside the tree representing workstep.
 */
public class WorkStepTreeWrapper
{
    private final BdeWdupPosDO wdupPosDO;

    /**
     * Constructor.
     *
     * @param aWdupPosDO data object
     */
    public WorkStepTreeWrapper(
        final BdeWdupPosDO aWdupPosDO)
    {
        this.wdupPosDO = aWdupPosDO;
    }

    public BdeWdupPosDO getWdupPosDO()
    {
        return wdupPosDO;
    }

    /**
     * Builds the label from the AsNr and AVO numbers and the step description. Example: 10 . 2 -
     * Assembly.
     */
    @Override
    public String toString()
    {
        return String.format("%d . %d - %s", wdupPosDO.getAsNr(), wdupPosDO.getAvo(), wdupPosDO.getAgBeschr());
    }
}
