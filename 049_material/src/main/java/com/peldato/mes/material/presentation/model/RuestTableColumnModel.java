/*
 * Builds the fixed nine-column layout for a table: each label is looked up in the resource pool
 * when an instance is created, and init wraps it, together with its key name, position and width,
 * into a column added to the inherited model. The constructor calls init, so a new instance is
 * ready to use. The positions must match the column numbers that RuestTableModel.getValueAt
 * switches on, where column 3 yields the unit and column 4 the component name.
 */
package com.peldato.mes.material.presentation.model;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.util.container.TableColumnData;

/**
 * TableColumnModel fuer RuestTableData
 */
public class RuestTableColumnModel extends EasyWorksDefaultTableColumnModel {

    private static final long serialVersionUID = 792787223009949936L;

    //~--- fields -------------------------------------------------------------

    /** Beschreibung der Spalte */
    protected final String TXT_COL_ARTIKEL         = RuestTableColumnModel.resPool.getString(62474);

    /** Beschreibung der Spalte */
    protected final String TXT_COL_ART_BEZ         = RuestTableColumnModel.resPool.getString(62176);

    /** Beschreibung der Spalte */
    protected final String TXT_COL_MENGE           = RuestTableColumnModel.resPool.getString(62764);

    /** Beschreibung der Spalte */
    protected final String TXT_COL_KOMPONENTEN     = RuestTableColumnModel.resPool.getString(62242);

    /** Beschreibung der Spalte */
    protected final String TXT_COL_DEF_LAGER       = RuestTableColumnModel.resPool.getString(62035);

    /** Beschreibung der Spalte */
    protected final String TXT_COL_MEH             = RuestTableColumnModel.resPool.getString(62544);

    /** Beschreibung der Spalte */
    protected final String TXT_COL_INFO_TXT        = RuestTableColumnModel.resPool.getString(62384);

    /** Beschreibung der Spalte */
    protected final String TXT_COL_LAGE_BG         = RuestTableColumnModel.resPool.getString(62089);

    /** Beschreibung der Spalte */
    protected final String TXT_COL_MASCH_GRP_NR    = RuestTableColumnModel.resPool.getString(62088);

    //~--- constructors -------------------------------------------------------

    public RuestTableColumnModel() {
        init();
    }

    //~--- methods ------------------------------------------------------------

    public void init() {
        // The string key matches the field name, the two equal numbers give the column's position
        // and the last number gives its width; the order of these calls, not the order of the
        // fields, sets the layout.
        addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("RuestMasterTable", "TXT_COL_ARTIKEL", TXT_COL_ARTIKEL, 0, 0, 100)));
        addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("RuestMasterTable", "TXT_COL_ART_BEZ", TXT_COL_ART_BEZ, 1, 1, 250)));
        addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("RuestMasterTable", "TXT_COL_MENGE", TXT_COL_MENGE, 2, 2, 80)));
        // Declared after the storage-place label but placed at position 3, between quantity and
        // components, to line up with column 3 of RuestTableModel.getValueAt.
        addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("RuestMasterTable", "TXT_COL_MEH", TXT_COL_MEH, 3, 3, 100)));
        addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("RuestMasterTable", "TXT_COL_KOMPONENTEN", TXT_COL_KOMPONENTEN, 4, 4, 100)));
        addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("RuestMasterTable", "TXT_COL_DEF_LAGER", TXT_COL_DEF_LAGER, 5, 5, 100)));
        addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("RuestMasterTable", "TXT_COL_INFO_TXT", TXT_COL_INFO_TXT, 6, 6, 150)));
        addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("RuestMasterTable", "TXT_COL_LAGE_BG", TXT_COL_LAGE_BG, 7, 7, 80)));
        addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("RuestMasterTable", "TXT_COL_MASCH_GRP_NR", TXT_COL_MASCH_GRP_NR, 8, 8, 150)));
    }
}
