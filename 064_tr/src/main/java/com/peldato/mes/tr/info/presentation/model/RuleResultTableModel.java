/*
 * Table model for rule results. initColumns declares four columns with identifiers "0" to "3", and
 * getValueAt returns, for each index, the matching field of one BdeRuleResultDO.
 */
package com.peldato.mes.tr.info.presentation.model;

import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.irule.domain.entity.BdeRuleResultDO;
import com.peldato.resource.ResourceString;

public class RuleResultTableModel extends MesDefaultTableModel<BdeRuleResultDO> {

    public RuleResultTableModel(final String id) {
        super(id);
    }

    @Override
    public void initColumns() {
        super.initColumns();
        // Identifier text and index come from the same i, because i + "" is evaluated before i++.
        // The column order must match the cases in getValueAt.
        int i = 0;
        this.addColumn(i + "", new ResourceString(81720), i++, 100); // Regelname
        this.addColumn(i + "", new ResourceString(81721), i++, 100); // Regelergebnis
        this.addColumn(i + "", new ResourceString(71462), i++, 100); // Prioritaet
        this.addColumn(i + "", new ResourceString(77851), i++, 100); // angelegt
    }

    @Override
    public Object getValueAt(final BdeRuleResultDO object, final int col) {

        switch (col) {
            case 0:
                return object.getRuleName();
            case 1:
                return object.getRuleResult();
            case 2:
                return object.getPriority();
            case 3:
                return object.getCreated();
            default:
                // Any other index returns the row object itself.
                return object;
        }
    }
}
