package com.peldato.mes.gui.basic.charge.aps;

import com.peldato.mes.core.domain.entity.BdeMaschBelegtApsDO;

/**
 * Data wrapper used representing a machine plan for a workstep inside the tree.
 */
public class MachinePlanningTreeWrapper
{
    private final BdeMaschBelegtApsDO bdeMaschBelegtTestApsDO;

    /**
     * Constructor.
     *
     * @param aBdeMaschBelegtTestAPSDO data object
     */
    public MachinePlanningTreeWrapper(
        final BdeMaschBelegtApsDO aBdeMaschBelegtTestAPSDO)
    {
        this.bdeMaschBelegtTestApsDO = aBdeMaschBelegtTestAPSDO;
    }

    public BdeMaschBelegtApsDO getBdeMaschBelegtApsDO()
    {
        return bdeMaschBelegtTestApsDO;
    }

    /**
     * The label is "KapNr - KapBez" of the planned capacity. A null capacity would throw.
     */
    @Override
    public String toString()
    {
        return String.format("%s - %s", bdeMaschBelegtTestApsDO.getKast()
            .getKapNr(), bdeMaschBelegtTestApsDO.getKast().getKapBez(true));
    }
}
