/*
 * Extends the shared usage-list tree table for priority attributes. getAttributeType returns the
 * priority type, and three priority columns are appended after the inherited ones.
 */
package com.peldato.mes.core.attributes.presentation.view.usage.tablemodels;

import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.entity.BdePriorityAttribDO;
import com.peldato.mes.core.domain.entity.BdePriorityDO;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;

/**
 * Attribute Tree Table Model for Priority GUI
 * 
 *
 */

public class PriorityAttributeTreeTableModel
        extends
        UsageListBaseTreeTableModel<AttributeEntityWrapper<BdePriorityAttribDO, BdePriorityDO>, AttributeEntityWrapper<BdePriorityAttribDO, BdePriorityDO>> {

    private static final long serialVersionUID = -6057625518480969844L;

    @Override
    public MesAttributeType getAttributeType() {
        return MesAttributeType.PRIORITY;
    }

    @Override
    public void initColumns() {

        super.initColumns();

        // These columns are added after super.initColumns, so unlike the history table they come
        // last.
        addColumn(92666); // Priority code
        addColumn(92668); // Priority name
        addColumn(92667); // Priority value

    }

    @Override
    protected Object getValueForResourceId(AttributeEntityWrapper<BdePriorityAttribDO, BdePriorityDO> value, int resourceId) {

        // prio usage
        BdePriorityDO priority = value.getEntity();
        // Each row reads the priority from its own wrapper. Cells are matched by resource id, and
        // any other id is answered by the superclass.
        switch (resourceId) {
            case 92666:
                return priority.getCode();
            case 92667:
                return priority.getValue();
            case 92668:
                return priority.getName();
            default:
                return super.getValueForResourceId(value, resourceId);

        }
    }

}
