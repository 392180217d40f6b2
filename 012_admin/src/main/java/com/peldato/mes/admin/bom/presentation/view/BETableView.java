/*
 * Builds the table for a data-browser node and exports its visible content. createNodeInfoTable
 * chooses a BECompGroupTable for BOMGroupedEditTableModel nodes and a BETable otherwise. It copies
 * the controller's busy state into the table's lock and registers this view as the table listener.
 * createTableOutputModel returns an output model that reads column names and cell values from
 * nodeInfoTable each time it is asked, so the output reflects the table at call time.
 */
package com.peldato.mes.admin.bom.presentation.view;

import com.peldato.gui.apptoolkit.data.TableOutputModel;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBController;
import com.peldato.mes.admin.bom.databrowser.presentation.model.DTBNodeInfo;
import com.peldato.mes.admin.bom.databrowser.presentation.view.DTBNodeTableView;
import com.peldato.mes.admin.bom.databrowser.presentation.view.DTBTable;
import com.peldato.mes.admin.bom.presentation.model.BOMGroupedEditTableModel;

/**
 * Realisiert Tabellen
 */
public class BETableView extends DTBNodeTableView {

    /**
     * Standardkonstruktor
     */
    public BETableView() {
        super();
    }

    /**
     * Konstruktor mit Controller und Modell
     * @param dtbController Controller
     * @param dtbNodeInfo Modell
     */
    public BETableView(DTBController dtbController,DTBNodeInfo dtbNodeInfo) {
        super(dtbController,dtbNodeInfo);
    }

    /**
     * Konstruktor mit Controller und Modell
     * @param dtbController Controller
     * @param dtbNodeInfo Modell
     * @param useLimit true Daten bis Limit darstellen<BR>false Daten unbegrenzt darstellen
     */
    public BETableView(DTBController dtbController,DTBNodeInfo dtbNodeInfo,boolean useLimit) {
        super(dtbController,dtbNodeInfo,useLimit);
    }

    /**
     * Erzeugt Tabelle
     * @param dtbController Controller
     * @param dtbNodeInfo Modell
     * @return DTBTable
     */
    protected DTBTable createNodeInfoTable(DTBController dtbController,DTBNodeInfo dtbNodeInfo) {
        DTBTable NODE_INFO_TABLE;

        // Tabelle erzeugen
        if(dtbNodeInfo instanceof BOMGroupedEditTableModel) {
            // The check is made on the node info object itself, so only nodes whose info is a
            // BOMGroupedEditTableModel get the grouped table; every other node gets a BETable.
            NODE_INFO_TABLE=new BECompGroupTable(dtbController);
        }
        else {
            NODE_INFO_TABLE=new BETable(dtbController);
        }

        // Sperrzustand des Controllers uebernehmen
        NODE_INFO_TABLE.setViewLocked(dtbController.isBusy());

        // Listener hinzufuegen
        NODE_INFO_TABLE.addTableListener(this);

        // The table starts with the controller's busy state as its lock state, so a table created
        // during a busy phase begins locked.
        return NODE_INFO_TABLE;
    }

    /**
     * Erzeugt Tabellenmodell zur Ausgabe des sichtbaren Inhalts
     * @return TableOutputModel
     */
    public TableOutputModel createTableOutputModel() {
        return new TableOutputModel() {
            // The output identifiers are fixed strings, and the info text is always an empty
            // array.
            public String getOutputID() { return "EW_BOM_EDITOR_TABLE"; }
            public String getTitle() { return "EasyWorks BOM Editor Table"; }
            public String[] getInfoText() { return new String[0]; }

            public String[] getColumnNames() {
                // Before a table exists, getColumnNames and getContent return empty arrays rather
                // than null.
                if(nodeInfoTable==null) {
                    return new String[0];
                }

                int COLUMN_COUNT = nodeInfoTable.getColumnCount();
                String[] COLUMN_NAMES = new String[COLUMN_COUNT];

                for(int c=0;c<COLUMN_COUNT;c++) {
                    COLUMN_NAMES[c] = nodeInfoTable.getColumnName(c);
                }

                return COLUMN_NAMES;
            }

            public String[][] getContent() {
                if(nodeInfoTable==null) {
                    return new String[0][0];
                }

                int ROW_COUNT = nodeInfoTable.getRowCount();
                int COLUMN_COUNT = nodeInfoTable.getColumnCount();
                // There is one string per cell, indexed [row][column] with the same column indices
                // as getColumnNames: a table with 3 rows and 4 columns gives a 3 x 4 array.
                String[][] CONTENT = new String[ROW_COUNT][COLUMN_COUNT];

                for(int r=0;r<ROW_COUNT;r++) {
                    for(int c=0;c<COLUMN_COUNT;c++) {
                        Object CELL_VALUE = nodeInfoTable.getValueAt(r,c);
                        // Null cells are written as the literal text "null", so no entry of the
                        // array is null.
                        CONTENT[r][c] = (CELL_VALUE!=null) ? CELL_VALUE.toString() : "null";
                    }
                }
                return CONTENT;
            }
        };
    }
}
