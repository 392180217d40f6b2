/*
 * Holds one shared column model for the work plan catalog history table. It extends the catalog
 * column model with a change stamp column and an ERP change number column. Instances come only
 * from getInstanceHist, since the constructor is private. The constructor calls myInit, which
 * registers both columns and their labels after the inherited constructor has run.
 */
package com.peldato.mes.admin.workplan.presentation;

import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.util.container.TableColumnData;

public class WPCatalogHistColumnModel extends WPCatalogColumnModel {

    public static final int COL_CHANGE_STAMP = 56;
    public static final int COLUMN_ERP_CHANGE_NO = 57;
    public static String STR_CHANGE_STAMP = resPool.getString(69985, "Changed at");
    public static String STR_CHANGE_USER_ID = resPool.getString(69986, "Changed by");
    public static String STR_ERP_CHANGE_NO = resPool.getString(69984, "ERP Change no.");

    // -----------------------------------------------------------------------
    // Method: WPCatalogHistColumnModel
    // -----------------------------------------------------------------------
    // Class: WPCatalogHistColumnModel
    // Method: WPCatalogHistColumnModel
    // Description: Konstruktor
    //
    // Input: keine
    // Output: keine
    // -----------------------------------------------------------------------
    private WPCatalogHistColumnModel() {
        myInit();
    }

    // *****************************************************************************************
    // ** Class-Attributes **
    // *****************************************************************************************
    static WPCatalogHistColumnModel _theInstanceHist;

    // *****************************************************************************************
    // ** Methode: Instance
    // *****************************************************************************************
    public static WPCatalogHistColumnModel getInstanceHist() {
        // The lock covers both the null check and the creation, so concurrent first calls create
        // just one instance and every caller gets the same object.
        synchronized (WPCatalogHistColumnModel.class) {
            if (_theInstanceHist == null) {
                _theInstanceHist = new WPCatalogHistColumnModel();
            }
        }
        return _theInstanceHist;
    }

    // Adds the history columns (change stamp, ERP change number) and their labels
    public void myInit() {
        // column starts at 56 and is post-incremented inside each identifier. This gives the keys
        // WPCatalogHistColumnModel.56 and WPCatalogHistColumnModel.57, matching the two column
        // constants.
        int column = COL_CHANGE_STAMP;
        addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("WPCatalogTable",
                "WPCatalogHistColumnModel." + column++, STR_CHANGE_STAMP, COL_CHANGE_STAMP, COL_CHANGE_STAMP, 40)));
        addColumn(new EasyWorksDefaultTableColumn(new TableColumnData("WPCatalogTable",
                "WPCatalogHistColumnModel." + column++, STR_ERP_CHANGE_NO, COLUMN_ERP_CHANGE_NO, COLUMN_ERP_CHANGE_NO, 41)));

        // hshLabels maps the two column constants to the same localized header texts given to the
        // columns above.
        hshLabels.put(COL_CHANGE_STAMP, STR_CHANGE_STAMP);
        hshLabels.put(COLUMN_ERP_CHANGE_NO, STR_ERP_CHANGE_NO);

    } // myInit
}
