/*
 * Adds priority code, name and value columns to the shared usage-list history table. It fills them
 * from the priority of the currentlySelectedEntry field, so every row shows the same priority.
 */
package com.peldato.mes.core.attributes.presentation.view.usage.tablemodels;

import com.peldato.mes.core.domain.entity.BdePriorityAttribDO;
import com.peldato.mes.core.domain.entity.BdePriorityAttribHistDO;
import com.peldato.mes.core.domain.entity.BdePriorityDO;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;

/**
 * Table Model for Priority History GUI
 * 
 **/
public class PriorityAttributeHistoryTableModel extends
        UsageListBaseHistoryTableModel<BdePriorityAttribHistDO, AttributeEntityWrapper<BdePriorityAttribDO, BdePriorityDO>> {

    private static final long serialVersionUID = 8631724324284774615L;

    @Override
    public void initColumns() {

        // These three columns are added before super.initColumns, so they appear ahead of the
        // inherited columns.
        addColumn(92666); // Priority code
        addColumn(92668); // Priority name
        addColumn(92667); // Priority value

        super.initColumns();

    }

    @Override
    protected Object getValueForResourceId(BdePriorityAttribHistDO value, int resourceId) {

        BdePriorityDO priority = currentlySelectedEntry.getEntity();

        // Cells are looked up by resource id, not by position, so the order of this switch need
        // not match the order in which columns were added; any other id falls through to the
        // superclass.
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
