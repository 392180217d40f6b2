/*
 * Table model for MSL groups that shows six cells per row: whether the group is the default, its
 * name and description, then created, stamp and user columns. initMyColumns, run from the
 * constructor, registers headers and widths in the same index order that getValueAt switches on.
 */
package com.peldato.mes.gui.msl.presentation.model;

import com.peldato.mes.core.domain.entity.MlMslGroupDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class MslGroupTableModel extends MesDefaultTableModel<MlMslGroupDO> {

    public MslGroupTableModel() {
        super("MslGroupTableModel");
        initMyColumns();
    }

    private void initMyColumns() {
        // Runs the base column setup first, then appends this model's columns starting at index 0.
        super.initColumns();

        int i = 0;

        // The key and the index share i, which is read before it is incremented. The keys
        // therefore run MslGroupTableModel0 to MslGroupTableModel5 alongside indices 0 to 5.
        addColumn("MslGroupTableModel" + i, new ResourceString(58723), i++, 200);
        addColumn("MslGroupTableModel" + i, new ResourceString(58525), i++, 200);
        addColumn("MslGroupTableModel" + i, new ResourceString(68162), i++, 200);

        addColumn("MslGroupTableModel" + i, new ResourceString(75361), i++, 150);
        addColumn("MslGroupTableModel" + i, new ResourceString(56225), i++, 150);
        addColumn("MslGroupTableModel" + i, new ResourceString(80985), i++, 150);

    }

    @Override
    public Object getValueAt(MlMslGroupDO mlMslGroupDO, int columnIndex) {

        // Because ret starts as the row object, any index outside 0 to 5 returns the row itself.
        Object ret = mlMslGroupDO;

        switch (columnIndex) {
            case 0: // is default
                ret = mlMslGroupDO.isDefaultGroup();
                break;
            case 1: // group name
                ret = mlMslGroupDO.getName();
                break;
            case 2: 
                ret = mlMslGroupDO.getDescription();
                break;
            case 3:
                ret = mlMslGroupDO.getCreated();
                break;
            case 4:
                ret = mlMslGroupDO.getStamp();
                break;
            case 5:
                // Gives a PersonCellMarker built from the application frame and the user id rather
                // than the raw id.
                ret = new PersonCellMarker(MesContext.instance().getFrame(), mlMslGroupDO.getUserId());
                break;
        }

        return ret;

    }
}
