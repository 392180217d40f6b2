/*
 * Wraps one planned equipment entry for the tree, with toString giving the node label. The label
 * uses the linked article number and description when the object id is positive. Otherwise it uses
 * the pm number and description when the pm id is positive, and it is empty when neither id
 * qualifies.
 */
package com.peldato.mes.gui.basic.charge.aps;

import com.peldato.mes.core.domain.entity.BdeEquipmentApsDO;

/**
 * Data wrapper used representing an equipment plan for a workstep inside the tree.
 */
public class EquipmentPlanningTreeWrapper
{
    private final BdeEquipmentApsDO bdeEquipmentApsDO;

    /**
     * Constructor.
     *
     * @param aBdeEquipmentDO data object
     */
    public EquipmentPlanningTreeWrapper(
        final BdeEquipmentApsDO aBdeEquipmentDO)
    {
        this.bdeEquipmentApsDO = aBdeEquipmentDO;
    }

    public BdeEquipmentApsDO getBdeEquipmentApsDO()
    {
        return bdeEquipmentApsDO;
    }

    @Override
    public String toString()
    {
        String description = "";
        // Example: object id null and pm id 7 skip this branch and label the node with the pm
        // number and description; both ids null or 0 leave the label empty.
        if (bdeEquipmentApsDO.getObjectId() != null && bdeEquipmentApsDO.getObjectId() > 0L)
        {
            description = String.format("%s - %s",
                bdeEquipmentApsDO.getAdisDO().getArtikel(),
                bdeEquipmentApsDO.getAdisDO().getArtbez(true));
        }
        else if (bdeEquipmentApsDO.getPmId() != null && bdeEquipmentApsDO.getPmId() > 0L)
        {
            description = String.format("%s - %s",
                bdeEquipmentApsDO.getPmRefDO().getPmNr(),
                bdeEquipmentApsDO.getPmRefDO().getPmDesc(true));
        }

        return description;
    }
}
