/*
 * Holds compared orders (BedarfErpStruct rows) for a read-only table, in which row 0 is tinted
 * yellow as the old order and every later row green as a new one. The constructor builds 22
 * columns from parallel name and width arrays and attaches renderers by column position;
 * getValueAt wraps each cell value in a ColorValue that carries its row's tint. setRows swaps the
 * row array, notifies property listeners and refreshes the table. propertyChange takes customer
 * mappings from a DSPModel and hands them to the customer column's renderer on the UI thread.
 * startUpdate and stopUpdate form a reentrant lock that lets one controller at a time update the
 * model.
 */
package com.peldato.mes.mrp.presentation.data;

import com.peldato.gui.apptoolkit.data.CodeValueMap;
import com.peldato.gui.apptoolkit.gui.FlagPropCellRenderer;
import com.peldato.gui.apptoolkit.gui.MappingCellRenderer;
import com.peldato.gui.apptoolkit.mvc.c.Controller;
import com.peldato.gui.apptoolkit.mvc.m.Context;
import com.peldato.gui.apptoolkit.mvc.m.Model;
import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.core.domain.mig.BedarfErpStruct;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.mrp.presentation.gui.DSPDateTimeRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPOrderBOMRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPOrderStateERPRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPOrderStateEWRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPOrderTypeRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPOrderWPRenderer;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

import java.awt.Color;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Date;
import java.util.Map;

public class DSPComparedOrderTableModel
        extends EasyWorksDefaultTableModel
        implements Model, PropertyChangeListener {

    /**
     * The order here must match the case numbers in getValueAt, the renderer positions in
     * createColumnModel2 and the entries of columnWidths.
     */
    protected String columnNames[] = new String[]{DSPResource.DSPOrderTableModel_TXT_COL_ORDER_LEVEL,
            DSPResource.DSPOrderTableModel_TXT_COL_EXT_ORDER_NUMBER,
            DSPResource.DSPOrderTableModel_TXT_COL_PART_NUMBER,
            DSPResource.DSPOrderTableModel_TXT_COL_PART_NAME,
            DSPResource.DSPOrderTableModel_TXT_COL_ORDER_QTY,
            DSPResource.DSPOrderTableModel_TXT_COL_QTY_REMAINING,
            DSPResource.DSPOrderTableModel_TXT_COL_DATE_DELIVERY,
            DSPResource.DSPOrderTableModel_TXT_COL_DATE_START,
            DSPResource.DSPOrderTableModel_TXT_COL_MRP_VALID,
            DSPResource.DSPOrderTableModel_TXT_COL_ORDER_STATE,
            DSPResource.DSPOrderTableModel_TXT_COL_ERP_STATE,
            DSPResource.DSPOrderTableModel_TXT_COL_PRODUCT_REV,
            DSPResource.DSPOrderTableModel_TXT_COL_ERP_PART_VER,
            DSPResource.DSPOrderTableModel_TXT_COL_WP_ALT,
            DSPResource.DSPOrderTableModel_TXT_COL_PROCESS_VER,
            DSPResource.DSPOrderTableModel_TXT_COL_WP_VALID_FROM,
            DSPResource.DSPOrderTableModel_TXT_COL_DATE_CREATED,
            DSPResource.DSPOrderTableModel_TXT_COL_DATE_CHANGED,
            DSPResource.DSPOrderTableModel_TXT_COL_CUSTOMER,
            DSPResource.DSPOrderTableModel_TXT_COL_ORDER_TYPE,
            DSPResource.DSPOrderTableModel_TXT_COL_ORDER_NUMBER,
            DSPResource.DSPOrderTableModel_TXT_COL_SUB_ORDER_GEN
    };

    /**
     * One width per column at the same position as its name; both arrays have 22 entries, and
     * getColumnContext also reads widths from here.
     */
    protected int columnWidths[] = new int[]{55, 100, 70, 120, 70, 70, 80, 80, 50, 100, 100, 65, 65, 65, 65, 80, 80, 80, 120, 70, 80, 80};

    /**
     * This array is never null: it starts empty and setRows falls back to an empty array when
     * given null.
     */
    private Object[] rows = new Object[0];

    /**
     * A single renderer instance is kept in a field so that later customer mapping updates reach
     * the column it was installed on.
     */
    private MappingCellRenderer customerRenderer = new MappingCellRenderer();

    protected PropertyChangeSupport pcSupport = new PropertyChangeSupport(this);
    /**
     * updatingController owns the update lock, and locks counts how many times that owner has
     * entered it.
     */
    protected Controller updatingController = null;
    protected int locks = 0;

    public static final String EVENT_ROWS = "DSPComparedOrderTableModelEVENT_ROWS";

    /**
     * An alpha of 50 out of 255 makes both row tints translucent.
     */
    protected static final Color OLD_ORDER_MARK_COLOR = new Color(255, 255, 0, 50);
    protected static final Color NEW_ORDER_MARK_COLOR = new Color(0, 255, 0, 50);

    public DSPComparedOrderTableModel() {
        super("DSPComparedOrderTableModelROWS");
        createColumnModel2();
    } // end-constructor


    private void createColumnModel2() {
        // The same id that is passed to the superclass constructor.
        setTableId("DSPComparedOrderTableModelROWS");

        // Create Columns
        for (int idx1 = 0; idx1 < columnNames.length; idx1++) {
            // Each name serves as both the identifier and the header; the lookups below find
            // columns by these names, so the names must stay distinct.
            addColumn(columnNames[idx1], columnNames[idx1], idx1, columnWidths[idx1]);
        } // end-for idx1

        ((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.getColumnIndex(columnNames[0]))).setCellRenderer(new DSPOrderTypeRenderer());
        ((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.getColumnIndex(columnNames[6]))).setCellRenderer(new DSPDateTimeRenderer(DSPResource.DATE_FORMAT));
        ((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.getColumnIndex(columnNames[7]))).setCellRenderer(new DSPDateTimeRenderer(DSPResource.DATE_FORMAT));
        ((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.getColumnIndex(columnNames[8]))).setCellRenderer(new FlagPropCellRenderer());
        ((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.getColumnIndex(columnNames[9]))).setCellRenderer(new DSPOrderStateEWRenderer());
        ((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.getColumnIndex(columnNames[10]))).setCellRenderer(new DSPOrderStateERPRenderer());
        ((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.getColumnIndex(columnNames[11]))).setCellRenderer(new DSPOrderBOMRenderer());
        ((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.getColumnIndex(columnNames[13]))).setCellRenderer(new DSPOrderWPRenderer());
        ((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.getColumnIndex(columnNames[15]))).setCellRenderer(new DSPDateTimeRenderer(DSPResource.DATE_FORMAT));
        ((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.getColumnIndex(columnNames[16]))).setCellRenderer(new DSPDateTimeRenderer(DSPResource.DATE_FORMAT));
        ((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.getColumnIndex(columnNames[17]))).setCellRenderer(new DSPDateTimeRenderer(DSPResource.DATE_FORMAT));
        ((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.getColumnIndex(columnNames[18]))).setCellRenderer(customerRenderer);
    } // end-method:createColumnModel2


    public Object getRecord(int row) {
        // There is no bounds check, so a row outside the array throws
        // ArrayIndexOutOfBoundsException.
        return rows[row];
    } // end-method:getRecord


    public int getRowCount() {
        if (rows.length > 0) {
            return rows.length;
        } else {
            return 0;
        }
    } // end-method:getRowCount


    public int getColumnCount() {
        return columnNames.length;
    } // end-method:getColumnCount


    public String getColumnName(int col) {
        return columnNames[col];
    }


    public boolean isCellEditable(int row, int col) {
        // Every cell is read-only.
        return false;
    }


    public void setRows(Object datas[]) {
        // Listeners are notified before the swap, and the arguments are the current array first
        // and the incoming one second; PropertyChangeSupport fires nothing when both are equal and
        // non-null, for example when the same array is passed again.
        pcSupport.firePropertyChange(EVENT_ROWS, rows, datas);
        rows = new Object[0];
        if (datas != null) {
            // The caller's array is kept by reference, not copied, so later changes to it show in
            // the table at the next refresh.
            rows = datas;
        }
        fireTableDataChanged();
    } // end-method:setRows


    /**
     * The old flag chooses the tint; the value itself is passed through unchanged for the column's
     * renderer.
     */
    protected ColorValue getColorValue(Object value, boolean old) {
        if (old) {
            return new ColorValue(value, OLD_ORDER_MARK_COLOR);
        } else {
            return new ColorValue(value, NEW_ORDER_MARK_COLOR);
        }
    }

    public Object getValueAt(int row, int col) {
        BedarfErpStruct ORDER = (BedarfErpStruct) rows[row];
        // Only the first row counts as old. For example, with three rows, row 0 is yellow and rows
        // 1 and 2 are green.
        boolean old = (row == 0);
        switch (col) {
            case 0:
                // Column 0 wraps a compare object built from the whole order and shown by
                // DSPOrderTypeRenderer.
                return getColorValue(new com.peldato.mes.mrp.presentation.data.OrderTypCompareData(ORDER), old);
            case 1:
                return getColorValue(ORDER.BEDARF_EXT, old);
            case 2:
                return getColorValue(ORDER.ARTIKEL, old);
            case 3:
                return getColorValue(ORDER.ARTBEZ, old);
            case 4:
                // Quantities are boxed as Double, and the date fields further down are turned into
                // Date objects for the DSPDateTimeRenderer columns.
                return getColorValue(new Double(ORDER.ME_SOLL), old);
            case 5:
                return getColorValue(new Double(ORDER.ME_REST), old);
            case 6:
                return getColorValue(new Date(ORDER.LTAG), old);
            case 7:
                return getColorValue(new Date(ORDER.STAG), old);
            case 8:
                return getColorValue(ORDER.mrpIsValid, old);
            case 9:
                return getColorValue(ORDER.STATUS_EW.getFlag(), old);
            case 10:
                return getColorValue(ORDER.STATUS_ERP.getFlag(), old);
            case 11:
                // Columns 11 and 13 pass the whole order, so their renderers choose which fields
                // to show.
                return getColorValue(ORDER, old);
            case 12:
                return getColorValue(ORDER.HOST_ART_VER, old);
            case 13:
                return getColorValue(ORDER, old);
            case 14:
                // Columns 14 and 15 read through ORDER.wdup, so an order without it throws a
                // NullPointerException when these cells are drawn.
                return getColorValue(ORDER.wdup.FART, old);
            case 15:
                return getColorValue(new Date(ORDER.wdup.GUELTIG_AB), old);
            case 16:
                return getColorValue(new Date(ORDER.CREATED), old);
            case 17:
                return getColorValue(new Date(ORDER.STAMP), old);
            case 18:
                return getColorValue(ORDER.CUST_ID, old);
            case 19:
                return getColorValue(ORDER.BEDARF_TYP, old);
            case 20:
                return getColorValue(ORDER.BEDARF_NR, old);
            case 21:
                return getColorValue(ORDER.subOrderGen, old);
            default:
                // A column outside 0 to 21 returns the raw order with no tint.
                return ORDER;
        } // end-switch
    } // end-method:getValueAt


    /**
     * The returned context answers only "WIDTH", with the width at that column position; any other
     * name gives null and puts are ignored.
     */
    public Context getColumnContext(final int COL) {
        return new Context() {
            public void putParameter(String name, Object value) {
                /* empty */
            }

            public Object getParameter(String name) {
                if (name.equals("WIDTH")) {
                    return columnWidths[COL];
                }
                return null;
            }
        };
    }

    public void propertyChange(PropertyChangeEvent pce) {
        // Events from other sources, and other property names, are ignored.
        if (pce.getSource() instanceof DSPModel) {
            if (pce.getPropertyName().equals("DSP_CUSTOMER_MAPPINGS")) {
                final CodeValueMap CUSTOMER_MAPPINGS[] = (CodeValueMap[]) pce.getNewValue();
                updateCustomerMappingsView(CUSTOMER_MAPPINGS);
            }
        }
    }

    /**
     * The mapping update and the refresh are queued on the UI thread, so the renderer is never
     * changed from the thread that fired the event.
     */
    protected void updateCustomerMappingsView(final CodeValueMap CUSTOMER_MAPPINGS[]) {
        final Runnable UI_JOB = new Runnable() {
            public void run() {
                customerRenderer.setMappings((Map.Entry[]) CUSTOMER_MAPPINGS);
                fireTableDataChanged();
            }
        };
        GuiUtilities.invokeLater(UI_JOB);
    }

    public void addPropertyChangeListener(PropertyChangeListener pcl) {
        pcSupport.addPropertyChangeListener(pcl);
    }


    public void removePropertyChangeListener(PropertyChangeListener pcl) {
        pcSupport.removePropertyChangeListener(pcl);
    }


    /**
     * The lock is reentrant: the owner may call again, and each call increments locks. For
     * example, if controller A starts twice (locks 2), B gets false until A has called stopUpdate
     * twice, which brings locks back to 0 and clears the owner.
     */
    public synchronized boolean startUpdate(Controller controller) {

        if (updatingController != null && updatingController != controller) {
            return false;
        }

        updatingController = controller;
        locks++;

        return true;
    }


    /**
     * Only the current owner may release the lock; any other controller gets an
     * IllegalAccessException.
     */
    public synchronized void stopUpdate(Controller controller) throws IllegalAccessException {

        if (controller != updatingController) {
            throw new IllegalAccessException("Controller has no Update Permission!");
        }

        // The guard keeps the count from going negative, and the owner is cleared only when the
        // last hold is released.
        if (locks > 0) locks--;
        if (locks == 0) updatingController = null;
    }


    public Controller getUpdatingController() {
        return updatingController;
    }

} // end-class:DSPComparedOrderTableModel
