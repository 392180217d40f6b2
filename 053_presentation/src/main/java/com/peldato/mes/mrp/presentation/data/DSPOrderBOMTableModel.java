/*
 * Backs a read-only table of ProdVerStruct rows, one per candidate BOM version of the current
 * order, across twelve columns. The constructor builds the columns from the parallel name and
 * width arrays and attaches renderers. getValueAt maps each column index to a struct field, wraps
 * timestamps in Date, and has column 0 ask DSPModel.isBOMVersionValid against the stored order.
 * setRows swaps the data and notifies the table, while setOrder only stores the order and fires a
 * property change, so callers set the order and the rows separately.
 */
package com.peldato.mes.mrp.presentation.data;

import com.peldato.gui.apptoolkit.mvc.m.Context;
import com.peldato.mes.core.domain.mig.dataobjects.bom.ProdVerStruct;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.mrp.presentation.gui.DSPDateTimeRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPOrderBOMStateRenderer;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

import java.beans.PropertyChangeSupport;
import java.util.Date;

/**
 * This is a TableModel for the component to display the
 * BOM information for a given order.
 */
public class DSPOrderBOMTableModel extends EasyWorksDefaultTableModel {
    /**
     * Property change event identifier for the shown order
     */
    public static final String ORDER = "ORDER";
    /**
     * An array of column names
     */
    protected String[] columnNames = {
            DSPResource.DSPOrderBOMTableModel_TXT_COL_BOM_STATE,
            DSPResource.DSPOrderBOMTableModel_TXT_COL_ERP_VERSION,
            DSPResource.DSPOrderBOMTableModel_TXT_COL_BOM_VERSION,
            DSPResource.DSPOrderBOMTableModel_TXT_COL_PROCESS_VERSION,
            DSPResource.DSPOrderBOMTableModel_TXT_COL_BOM_VER_VALID_FROM,
            DSPResource.DSPOrderBOMTableModel_TXT_COL_BOM_VER_VALID_TO,
            DSPResource.DSPOrderBOMTableModel_TXT_COL_PROC_VER_VALID_FROM,
            DSPResource.DSPOrderBOMTableModel_TXT_COL_PROC_VER_VALID_TO,
            DSPResource.DSPOrderBOMTableModel_TXT_COL_BOM_RELEASE,
            DSPResource.DSPOrderBOMTableModel_TXT_COL_CHANGE_NOTE,
            DSPResource.DSPOrderBOMTableModel_TXT_COL_PROD_VER_VALID_FROM,
            DSPResource.DSPOrderBOMTableModel_TXT_COL_PROD_VER_VALID_TO
    };
    /**
     * An array containing the column width
     */
    protected int[] columnWidths = {75, 80, 80, 80, 80, 80, 80, 80, 80, 150, 80, 80};
    /**
     * the rows to be displayed (for order module <code>ProdVerStruct</code> objects)
     */
    private Object[] rows = new Object[0];
    /**
     * The order for which the BOMs are shown - each row contains a possible
     * BOM version for this order.
     */
    protected Object order = null;
    /**
     * Property change support used to fire the order change event
     */
    private PropertyChangeSupport pcSupport = new PropertyChangeSupport(this);

    /**
     * Default constructor
     */
    public DSPOrderBOMTableModel() {
        // Instance field initializers run only after super returns, so columnNames and
        // columnWidths are first usable here; the column model must be built after this call, not
        // inside the base constructor.
        super("DSPOrderBOMTableModelROWS");
        createColumnModel2();
    }

    /**
     * Builds the column model according to the column names and column widths arrays
     * and assigns the renderers.
     */
    private void createColumnModel2() {
        // columnNames and columnWidths are parallel, so widths needs at least as many entries or
        // the loop throws ArrayIndexOutOfBoundsException. Renderers are then found by name through
        // getColumnIndex, so two equal names would resolve to the first match. Columns 4–7, 10 and
        // 11 get date renderers matching the Date values that getValueAt returns, and column 0
        // gets the state renderer.
        int idx1;
        for (idx1 = 0; idx1 < this.columnNames.length; ++idx1) {
            addColumn(columnNames[idx1], columnNames[idx1], idx1, columnWidths[idx1]);
        }
        ((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.getColumnIndex(columnNames[0])))
                .setCellRenderer(new DSPOrderBOMStateRenderer());
        ((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.getColumnIndex(columnNames[4])))
                .setCellRenderer(new DSPDateTimeRenderer(DSPResource.DATE_FORMAT));
        ((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.getColumnIndex(columnNames[5])))
                .setCellRenderer(new DSPDateTimeRenderer(DSPResource.DATE_FORMAT));
        ((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.getColumnIndex(columnNames[6])))
                .setCellRenderer(new DSPDateTimeRenderer(DSPResource.DATE_FORMAT));
        ((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.getColumnIndex(columnNames[7])))
                .setCellRenderer(new DSPDateTimeRenderer(DSPResource.DATE_FORMAT));
        ((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.getColumnIndex(columnNames[10])))
                .setCellRenderer(new DSPDateTimeRenderer(DSPResource.DATE_FORMAT));
        ((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.getColumnIndex(columnNames[11])))
                .setCellRenderer(new DSPDateTimeRenderer(DSPResource.DATE_FORMAT));
    }

    /**
     * Get the record at the specified row.
     *
     * @param row specifies the position of the record.
     * @return <code>Object</code> record at the array index specified by the row.
     *         the record is of type <code>ProdVerStruct</code>
     */
    public Object getRecord(int row) {
        // There is no bounds check, so a row outside rows throws ArrayIndexOutOfBoundsException;
        // the stored element itself is returned.
        return rows[row];
    }

    /**
     * Get the current number of rows of this model
     *
     * @return the number of rows
     */
    public int getRowCount() {
        // rows starts as an empty array and setRows stores only non-null arrays, so this class
        // never leaves rows null.
        if (rows != null) {
            return rows.length;
        } else {
            return 0;
        }
    }

    /**
     * Get the current number of Columns of this model
     *
     * @return the number of Columns
     */
    public int getColumnCount() {
        // The count follows columnNames, which matches the twelve cases 0–11 in getValueAt.
        return columnNames.length;
    }

    /**
     * Get the column name
     *
     * @param col specifies the column
     * @return String column name
     */
    public String getColumnName(int col) {
        return columnNames[col];
    }

    /**
     * Nothing is editable at the moment
     *
     * @param rowIndex specifies the row of the table
     * @param colIndex specifies the column of the tabel
     * @return true if editing is allowed; in this case always false
     */
    public boolean isCellEditable(int rowIndex, int colIndex) {
        return false;
    }

    /**
     * Get the value at the cell
     *
     * @param row specifies the row of the table
     * @param col specifies the column of the tabel
     * @return <code>Object</code> representing the requested value
     */
    public Object getValueAt(int row, int col) {
        // Every row must be a ProdVerStruct, or this cast throws ClassCastException when the cell
        // is read.
        ProdVerStruct prodVersion = (ProdVerStruct) rows[row];
        switch (col) {
            case 0:
                // Validity is judged against the current order, but setOrder fires no table event,
                // so a new order is not announced as a change to this column.
                return DSPModel.isBOMVersionValid(order, prodVersion);
            case 1:
                return prodVersion.sksl_stk_host;
            case 2:
                return prodVersion.prodRev.ART_STK_VERS;
            case 3:
                return prodVersion.prodRev.ART_FART;
            case 4:
                // The long is taken as epoch milliseconds, for example 0 gives 1 January 1970 UTC,
                // and a new Date is built on every call.
                return new Date(prodVersion.sksl_valid_from);
            case 5:
                return new Date(prodVersion.sksl_valid_to);
            case 6:
                return new Date(prodVersion.fart_valid_from);
            case 7:
                return new Date(prodVersion.fart_valid_to);
            case 8:
                return prodVersion.sksl_stk_ausg;
            case 9:
                return prodVersion.sksl_change_note;
            case 10:
                return new Date(prodVersion.ANLAUF);
            case 11:
                return new Date(prodVersion.AUSLAUF);
        }
        // Any column index outside 0–11 falls through and returns the whole struct.
        return prodVersion;
    }

    /**
     * Get the Context for a given column
     *
     * @param column specifies the column number
     * @return Context object
     */
    public Context getColumnContext(final int column) {
        // Each call builds a new Context that ignores putParameter. It answers only "WIDTH", with
        // columnWidths[column] boxed as an Integer, and returns null for every other key; a null
        // key throws NullPointerException.
        return new Context() {
            public void putParameter(String paramIn, Object valueIn) {
            }

            public Object getParameter(String paramIn) {
                Object retval = null;
                if (paramIn.equals("WIDTH")) {
                    retval = columnWidths[column];
                }
                return retval;
            }
        };
    }

    /**
     * Set the order to be shown by the component. Once set this
     * component shows all BOMs that are available for the order.
     *
     * @param orderIn the order to be shown
     */
    public void setOrder(Object orderIn) {
        // PropertyChangeSupport skips the event when the old and new orders are equal and
        // non-null, so setting the same order again notifies no one.
        Object oldOrder = order;
        order = orderIn;
        pcSupport.firePropertyChange(ORDER, oldOrder, order);
    }

    /**
     * Set the rows to be shown in this component.
     *
     * @param dataIn data rows to be displayed. In this case a possible BOM version
     *               for the given order.
     */
    public void setRows(Object[] dataIn) {
        // Resetting first means a null argument leaves an empty table. A non-null array is stored
        // as is, so later changes to it by the caller show up without any event.
        rows = new Object[0];
        if (dataIn != null) {
            rows = dataIn;
        }
        // This tells listeners that all rows may have changed, so the table re-reads the row count
        // and every cell.
        this.fireTableDataChanged();
    }

    /**
     * Get the current order for which the possible BOMs are displayed.
     *
     * @return the <code>Order</code> object
     */
    public Object getOrder() {
        return order;
    }
}
