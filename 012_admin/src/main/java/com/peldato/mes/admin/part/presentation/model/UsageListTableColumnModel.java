/*
 * Defines the thirteen columns of the usage list table under the table id UsageListTable. Each
 * column has a key, a localized header, two position values and a width. A running counter
 * supplies the positions, relying on Java evaluating arguments left to right. The keys of the
 * three alternative-related columns are public constants.
 */
package com.peldato.mes.admin.part.presentation.model;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.util.container.TableColumnData;

/**
 * TableColumnModel für die Stückliste
 * 
 * 
 */
public class UsageListTableColumnModel extends EasyWorksDefaultTableColumnModel {
    private static final long serialVersionUID = -312751063725915843L;

    public static final String ALTERNATIVE_COLUMN_ID = "alternative";
    public static final String ALT_FOR_ART_COLUMN_ID = "altForArt";
    public static final String ALT_FOR_ARTBEZ_COLUMN_ID = "altForArtbez";


    public UsageListTableColumnModel() {
        init();
    }

    public void init() {

        int id = 0;

        // Here "id, id++" passes the same value twice and then advances, so status gets 0 and 0
        // and the counter moves to 1.
        this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("UsageListTable", "status", resPool.getString(56785), id, id++, 40)));
        // description and part number swap places between the two positions
        this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("UsageListTable", "artbez", resPool.getString(56888), id++, 2, 120)));
        // The artbez line passed id++ (1) with a fixed 2, and this line passes id++ (2) with a
        // fixed 1. So the first values keep counting while the second differ only for these two
        // columns.
        this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("UsageListTable", "artikel", resPool.getString(56703), id++, 1, 85)));
        // From here both values match again, running from 3 and 3 up to 12 and 12 for
        // ALT_FOR_ARTBEZ_COLUMN_ID.
        this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("UsageListTable", "kompNames", resPool.getString(58002), id, id++, 75)));
        this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("UsageListTable", "menge", resPool.getString(57480), id, id++, 40)));
        this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("UsageListTable", "gesmenge", resPool.getString(57628), id, id++, 45)));
        this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("UsageListTable", "mengeneinheit", resPool.getString(56810), id, id++, 70)));
        this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("UsageListTable", "stkVers", resPool.getString(57703), id, id++, 75)));
        this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("UsageListTable", "validFrom", resPool.getString(57034), id, id++, 130)));
        this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("UsageListTable", "validTo", resPool.getString(56370), id, id++, 130)));
        this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("UsageListTable", ALTERNATIVE_COLUMN_ID, resPool.getString(70072), id, id++, 75)));
        this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("UsageListTable", ALT_FOR_ART_COLUMN_ID, resPool.getString(99749), id, id++, 85)));
        this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("UsageListTable", ALT_FOR_ARTBEZ_COLUMN_ID, resPool.getString(99750), id, id++, 120)));
    }

}
