/*
 * Defines the nine columns of the wage group validity table, all created in the constructor from
 * resource strings. Their order matches the cases of WageGroupValidityTableModel.getValueAt.
 */
package com.peldato.mes.admin.pflege.presentation.view;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumnModel;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.TableColumnData;
import com.peldato.util.logging.LogHandler;

public class WageGroupValidityTableColumnModel extends EasyWorksDefaultTableColumnModel {

    private static final long  serialVersionUID = 5776967989727649035L;
    /**
     * Resource lookup for the header texts; it is set in the constructor before addAllColumns
     * reads it.
     */
    private ResourcePool       res              = null;


    public WageGroupValidityTableColumnModel() {
        LogHandler.debug("Calling WageGroupValidityTableColumnModel()");
        this.res = ResourcePool.getInstance();
        this.addAllColumns();
    }

    /**
     * Each TableColumnData gets this class name as identifier, the same resource string twice, the
     * same index twice and a width: 50 for the active column, 130 for every other column. Index k
     * must match case k in getValueAt, so column 4 shows getCreated and column 8 getChangeComment.
     * If a call throws, the stack trace is printed, an error is logged, and the columns added
     * before the failure stay in the model.
     */
    private void addAllColumns() {
        LogHandler.debug("WageGroupValidityTableColumnModel.addAllColumns()");
        try {
            // Add each displayable column in the order you want them to appear.
            /** Aktiv d.h. Ja, Nein */
            this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("WageGroupValidityTableColumnModel", this.res
                            .getString(56986), this.res.getString(56986), 0, 0, 50)));
            /** Lohngruppennummer */
            this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("WageGroupValidityTableColumnModel", this.res
                            .getString(56385), this.res.getString(56385), 1, 1, 130)));
            /** Lohngruppenbezeichnung */
            this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("WageGroupValidityTableColumnModel", this.res
                            .getString(57103), this.res.getString(57103), 2, 2, 130)));
            /** Minutenfaktor */
            this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("WageGroupValidityTableColumnModel", this.res
                            .getString(74260), this.res.getString(74260), 3, 3, 130)));
            /** Erstellungszeitpunkt */
            this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("WageGroupValidityTableColumnModel", this.res
                            .getString(57193), this.res.getString(57193), 4, 4, 130)));
            /** Anlauf */
            this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("WageGroupValidityTableColumnModel", this.res
                            .getString(57029), this.res.getString(57029), 5, 5, 130)));
            /** Auslauf */
            this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("WageGroupValidityTableColumnModel", this.res
                            .getString(56739), this.res.getString(56739), 6, 6, 130)));
            /** Änderungsstamp */
            this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("WageGroupValidityTableColumnModel", this.res
                            .getString(74256), this.res.getString(74256), 7, 7, 130)));
            /** Änderungskommentar */
            this.addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("WageGroupValidityTableColumnModel", this.res
                            .getString(74420), this.res.getString(74420), 8, 8, 130)));
        }
        catch (final Exception e) {
            e.printStackTrace();
            LogHandler.error("WageGroupValidityTableColumnModel.getAllColumns() failed! Adding columns did not complete correctly!");
        }
    }
}
