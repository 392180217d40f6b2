/*
 * Wraps one BdeWpPmGrpDO together with the item records assigned to it; the item list is created
 * lazily on the first addItem.
 */
package com.peldato.mes.core.workplan.domain;

import com.peldato.mes.core.domain.entity.BdeWpPmGrpDO;
import com.peldato.mes.core.domain.entity.BdeWpPmGrpItemDO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EquipmentSetupGroup implements Serializable {
    private static final long serialVersionUID = -2682863946929451575L;

    private BdeWpPmGrpDO group;
    private List<BdeWpPmGrpItemDO> items;

    public EquipmentSetupGroup(BdeWpPmGrpDO group) {
        this.group = group;
    }

    public BdeWpPmGrpDO getGroup() {
        return group;
    }
    public void setGroup(BdeWpPmGrpDO group) {
        this.group = group;
    }

    public List<BdeWpPmGrpItemDO> getItems() {
        return items;
    }
    public void setItems(List<BdeWpPmGrpItemDO> items) {
        this.items = items;
    }
    /**
     * The list is created on first use, so getItems returns null until an item is added or
     * setItems is called.
     */
    public void addItem(BdeWpPmGrpItemDO item) {
        if (items == null) {
            items = new ArrayList<BdeWpPmGrpItemDO>();
        }

        items.add(item);
    }

    /**
     * Prints the group via toString(true), then each item tab-indented under its own "Item n:"
     * header, numbered from 1. The group must be non-null, and a null item list yields only the
     * group text.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getGroup().toString(true));

        int index = 1;
        for (BdeWpPmGrpItemDO item : getItems() != null ? getItems() : new ArrayList<BdeWpPmGrpItemDO>()) {
            sb.append("\n");
            sb.append("Item " + index + ":\n");
            sb.append("\t");
            sb.append(item.toString(true));

            ++index;
        }

        return sb.toString();
    }
}
