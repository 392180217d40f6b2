/*
 * Read-only table model that lists a position's skills in two columns, the skill level and the
 * skill description, both read through each row's getSkill(). No cell is ever editable, so any
 * column past the first two shows a blank string.
 */
package com.peldato.mes.admin.workplan.presentation;

import com.peldato.mes.core.domain.entity.BdeWdupPosSkillDO;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceMessage;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

public class WdupPosSkillTableModel extends MesDefaultTableModel<BdeWdupPosSkillDO> {

    private static final long serialVersionUID = 4073279140199410758L;

    private ResourcePool res;

    public boolean dataChanged = false;

    /**
     * <p>
     *   CTOR
     * </p>
     */
    public WdupPosSkillTableModel() {
        super("WdupPosSkillTableModel");
        LogHandler.debug("Calling WdupPosSkillTableModel");
        this.res = ResourcePool.getInstance();

        this.initMyColumns();
    }

    /**
     * <p>
     *   Initialize table columns.
     * </p>
     * 
     */
    private void initMyColumns() {
        super.initColumns();
        LogHandler.debug("WdupPosSkillTableModel.initMyColumns()");
        int i = 0;

        this.addColumn(
                "WdupPosSkillTableModel" + i, new ResourceString(this.res.getString(85953)), i++,
                50);
        this.addColumn(
                "WdupPosSkillTableModel" + i, new ResourceString(this.res.getString(97757)), i++,
                200);
    }

    @Override
    public boolean isCellEditable(BdeWdupPosSkillDO object, int col) {
        // This always returns false, so the resource message in getValueAt's default branch is
        // never returned.
        return false;
    }

    @Override
    public Object getValueAt(BdeWdupPosSkillDO object, int col) {
        switch(col) {
            case 0:
                // The row must have a skill set, because getSkill() is used without a null check.
                return object.getSkill().getSkillLevel();

            case 1:
                return object.getSkill().getSkillBez();
            default:
                if (this.isCellEditable(object, col)) {
                    return new ResourceMessage(73533, new ResourceString(72898));
                } else {
                    return " ";
                }
        }
    }
}
