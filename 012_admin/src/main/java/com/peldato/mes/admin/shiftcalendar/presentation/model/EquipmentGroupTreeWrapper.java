/*
 * Holds an equipment group so a tree node can label it with the group's name and description,
 * joined as "name - description".
 */
package com.peldato.mes.admin.shiftcalendar.presentation.model;

import com.peldato.mes.core.domain.entity.GloEquGrpDO;

public class EquipmentGroupTreeWrapper {

    private GloEquGrpDO group;

    public EquipmentGroupTreeWrapper(GloEquGrpDO group) {
        super();
        this.group = group;
    }

    public GloEquGrpDO getEquipmentGroup() {
        return this.group;
    }

    @Override
    public String toString() {
        return String.format("%s - %s", this.group.getName(), this.group.getDesc());
    }

}
