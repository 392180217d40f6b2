/*
 * Groups presetup section items by position, with each stored item collecting the components added
 * for its position. The map key is the position string; add stores an item the first time its
 * position is seen and gives it a fresh component list, and later calls for the same position only
 * append components to that stored item. preSetupId and asNo are carried alongside the map and are
 * never read by add.
 */
package com.peldato.mes.ml.domain.presetup;

import com.peldato.mes.ml.domain.entity.MlPreSetupSectionItemCompDO;
import com.peldato.mes.ml.domain.entity.MlPreSetupSectionItemDO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps presetup comps. Details in {@link #add(String, MlPreSetupSectionItemDO, MlPreSetupSectionItemCompDO)}
 *
 */
public class PreSetupMap extends HashMap<String, MlPreSetupSectionItemDO> {

    /**
     * Only stored and returned; nothing in this class reads it.
     */
    private long preSetupId;

    private int asNo;

    /**
     * Adds the presetup comp to the presetup item depending if the same position for the presetup item
     * was added already.<br/>
     *
     * If there was no predecessor, the component list of preSetupSectionItemDO is replaced as well.
     *
     * @param position current presetup position
     * @param preSetupSectionItemDO predecessor or current presetup item
     * @param prMlPreSetupSectionItemCompDO comp item
     */
    public void add(
        final String position,
        final MlPreSetupSectionItemDO preSetupSectionItemDO,
        final MlPreSetupSectionItemCompDO prMlPreSetupSectionItemCompDO) {
    
        // Once a position is present, the item passed in is ignored and the component goes to the
        // item already stored for that position.
        if (super.containsKey(position)) {

            // A component without a section item id is dropped for an existing position.
            if(prMlPreSetupSectionItemCompDO.getPreSetupSectionItemId() != null) {
                MlPreSetupSectionItemDO preSetupItem = super.get(position);
    
                preSetupItem.getPreSetupSectionItemComponents()
                    .add(prMlPreSetupSectionItemCompDO);
            }
        } else {
            // Skip add so returned comps will not be empty
            if (preSetupSectionItemDO.isHasCompNames() &&
                prMlPreSetupSectionItemCompDO.getPreSetupSectionItemId() == null) {
                // Nothing is stored here, so a later call for the same position is again treated
                // as the first one.
                return;
            }

            // A new list always replaces the item's previous components. Example: a first call for
            // "A" with a component whose item id is 7 stores the item with a one-element list; a
            // first call with item id null on an item without component names stores the item with
            // an empty list.
            List<MlPreSetupSectionItemCompDO> compList = new ArrayList<>();

            if(prMlPreSetupSectionItemCompDO.getPreSetupSectionItemId() != null) {
                compList.add(prMlPreSetupSectionItemCompDO);
            }

            preSetupSectionItemDO.setPreSetupSectionItemComponents(compList);
            super.put(position, preSetupSectionItemDO);
        }
    }

    /**
     * @return the preSetupId
     */
    public long getPreSetupId() {
        return preSetupId;
    }

    /**
     * @param preSetupId the preSetupId to set
     */
    public void setPreSetupId(long preSetupId) {
        this.preSetupId = preSetupId;
    }

    /**
     * @return the asNo
     */
    public int getAsNo() {
        return asNo;
    }

    /**
     * @param asNo the asNo to set
     */
    public void setAsNo(int asNo) {
        this.asNo = asNo;
    }
}
