/*
 * Table model for part types with six columns, each keyed by a resource id. The id is stored as a
 * string both as the column name and in columnNameIndexMapping, whose list position equals the
 * column index. getValueAt parses that string back to an int to choose which field of the row
 * object to return.
 */
package com.peldato.mes.admin.part.presentation.parttype;

import com.peldato.gui.table.GuiDefaultTableColumn;
import com.peldato.mes.core.domain.entity.GloAdisTypDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

import java.util.ArrayList;
import java.util.List;

public class PartTypeListTableModel extends MesDefaultTableModel<GloAdisTypDO> {

    private static final long serialVersionUID = -1311308853806701530L;

    /**
     * Position i holds the id string of column i. It is rebuilt on every initColumns call.
     */
    private List<String> columnNameIndexMapping;

    private static final int COL_NAME = 56801;
    private static final int COL_DESCRIPTION = 56411;
    private static final int COL_ACTIVE = 56986;
    private static final int COL_CREATE_DATE = 91112;
    private static final int COL_CHANGE_USER = 81537;
    private static final int COL_CHANGE_STAMP = 93007;
    private static final int COL_WIDTH_SHORT = 50;
    private static final int COL_WIDTH_MEDIUM = 100;
    private static final int COL_WIDTH_LARGE = 250;
    private static final int COL_WIDTH_DATE = 120;

    public PartTypeListTableModel() {
        super("PartTypeListTableModel");
    }

    @Override
    public void initColumns() {
        super.initColumns();
        // Clearing both the column model and the mapping keeps indexes and ids in step if
        // initColumns runs more than once.
        columnModel.removeAll();
        columnNameIndexMapping = new ArrayList<>();

        addColumnToTableModel(COL_NAME, COL_WIDTH_LARGE);
        addColumnToTableModel(COL_DESCRIPTION, COL_WIDTH_LARGE);
        addColumnToTableModel(COL_ACTIVE, COL_WIDTH_SHORT);
        addColumnToTableModel(COL_CREATE_DATE, COL_WIDTH_DATE);
        addColumnToTableModel(COL_CHANGE_USER, COL_WIDTH_MEDIUM);
        addColumnToTableModel(COL_CHANGE_STAMP, COL_WIDTH_DATE);
    }

    @Override
    public Object getValueAt(final GloAdisTypDO partType, final int columnIndex) {
        String columnName = columnNameIndexMapping.get(columnIndex);

        // For example, column index 2 maps to "56986", which parses to COL_ACTIVE, so the cell
        // shows isActive().
        switch (Integer.parseInt(columnName)) {
            case COL_NAME:
                return partType.getTypNr();
            case COL_DESCRIPTION:
                return partType.getTypBez();
            case COL_ACTIVE:
                return partType.isActive();
            case COL_CHANGE_USER:
                // A new PersonCellMarker is built on each call from the application frame and the
                // row's user id.
                return new PersonCellMarker(MesContext.instance()
                                                      .getFrame(),
                                            partType.getUserId());
            case COL_CREATE_DATE:
                return partType.getCreated();
            case COL_CHANGE_STAMP:
                return partType.getStamp();
            default:
                // Any id without a case yields a single space.
                return " ";
        }
    }

    private GuiDefaultTableColumn addColumnToTableModel(final int resourceId, final int width) {
        String columnName = Integer.toString(resourceId);
        columnNameIndexMapping.add(columnName);
        ResourceString resourceString = new ResourceString(resourceId);
        // size() - 1 is the index of the entry just appended, so the first column gets 0 and the
        // sixth gets 5.
        return addColumn(columnName, resourceString, columnNameIndexMapping.size() - 1, width);
    }
}
