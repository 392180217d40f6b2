/*
 * Shows an array of BedarfErpStruct orders as a table of thirty fixed columns and turns double
 * clicks on two of those columns into action events. setData stores the array, registers the model
 * as mouse listener on its table and triggers a refresh. getValueAt then maps each column position
 * to a field of the row's order or to a wrapper built from it, while the column model built in the
 * constructor attaches a renderer to each column by identifier. A controller lock
 * (startUpdate/stopUpdate) and a parameter store serve the Model interface. Customer mapping
 * changes arrive as property change events from a DSPModel and are pushed into the shared customer
 * renderer through a deferred GUI job.
 */
package com.peldato.mes.mrp.presentation.data;

import com.peldato.gui.apptoolkit.data.CodeValueMap;
import com.peldato.gui.apptoolkit.event.BoundActionEvent;
import com.peldato.gui.apptoolkit.gui.MappingCellRenderer;
import com.peldato.gui.apptoolkit.mvc.c.Controller;
import com.peldato.gui.apptoolkit.mvc.m.Model;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.mes.core.domain.mig.BedarfErpStruct;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.mrp.presentation.gui.DSPBeschaffungsartRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPDateTimeRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPDispoModeRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPGroupRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPOrderBOMRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPOrderMinStartDateRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPOrderStateERPRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPOrderStateEWRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPOrderTypeRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPOrderWPRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPSperrFlagRenderer;
import com.peldato.mes.mrp.presentation.gui.DSPSubOrderGenRenderer;
import com.peldato.mes.mrp.presentation.resource.DSPResource;
import com.peldato.util.tool.KeyListTable;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Date;
import java.util.EventListener;
import java.util.Map;

/**
 * Das Model für die Auftragsverwaltung
 */
public class DSPOrderSimulationTableModel extends EasyWorksDefaultTableModel implements
        Model, PropertyChangeListener, MouseListener {

    /**
     * Header texts for the columns, read from DSPResource once per instance; the ORDER_QTY header
     * takes its text from the resource entry named with AKT_PLAN_QTY, so label and field name
     * differ.
     */
    protected final String TXT_COL_ORDER_GROUP =
        DSPResource.DSPOrderTableModel_TXT_COL_ORDER_GROUP;
    protected final String TXT_COL_ORDER_LEVEL =
        DSPResource.DSPOrderTableModel_TXT_COL_ORDER_LEVEL;
    protected final String TXT_COL_EXT_ORDER_NUMBER =
        DSPResource.DSPOrderTableModel_TXT_COL_EXT_ORDER_NUMBER;
    protected final String TXT_COL_PART_NUMBER =
        DSPResource.DSPOrderTableModel_TXT_COL_PART_NUMBER;
    protected final String TXT_COL_PART_NAME =
        DSPResource.DSPOrderTableModel_TXT_COL_PART_NAME;
    protected final String TXT_COL_ORDER_QTY =
        DSPResource.DSPOrderTableModel_TXT_COL_AKT_PLAN_QTY;
    protected final String TXT_COL_QTY_REMAINING =
        DSPResource.DSPOrderTableModel_TXT_COL_QTY_REMAINING;
    protected final String TXT_COL_DATE_START_MIN =
        DSPResource.DSPOrderTableModel_TXT_COL_DATE_START_MIN;
    protected final String TXT_COL_DATE_DELIVERY =
        DSPResource.DSPOrderTableModel_TXT_COL_DATE_DELIVERY;
    protected final String TXT_COL_DATE_START =
        DSPResource.DSPOrderTableModel_TXT_COL_DATE_START;
    protected final String TXT_COL_DATE_DISPO =
        DSPResource.DSPOrderTableModel_TXT_COL_DATE_DISPO;
    protected final String TXT_COL_MRP_VALID =
        DSPResource.DSPOrderTableModel_TXT_COL_MRP_VALID;
    protected final String TXT_COL_ORDER_STATE =
        DSPResource.DSPOrderTableModel_TXT_COL_ORDER_STATE;
    protected final String TXT_COL_ERP_STATE =
        DSPResource.DSPOrderTableModel_TXT_COL_ERP_STATE;
    protected final String TXT_COL_PRODUCT_REV =
        DSPResource.DSPOrderTableModel_TXT_COL_PRODUCT_REV;
    protected final String TXT_COL_ERP_PART_VER =
        DSPResource.DSPOrderTableModel_TXT_COL_ERP_PART_VER;
    protected final String TXT_COL_WP_ALT =
        DSPResource.DSPOrderTableModel_TXT_COL_WP_ALT;
    protected final String TXT_COL_PROCESS_VER =
        DSPResource.DSPOrderTableModel_TXT_COL_PROCESS_VER;
    protected final String TXT_COL_WP_VALID_FROM =
        DSPResource.DSPOrderTableModel_TXT_COL_WP_VALID_FROM;
    protected final String TXT_COL_DATE_CREATED =
        DSPResource.DSPOrderTableModel_TXT_COL_DATE_CREATED;
    protected final String TXT_COL_DATE_CHANGED =
        DSPResource.DSPOrderTableModel_TXT_COL_DATE_CHANGED;
    protected final String TXT_COL_CUSTOMER =
        DSPResource.DSPOrderTableModel_TXT_COL_CUSTOMER;
    protected final String TXT_COL_ORDER_TYPE =
        DSPResource.DSPOrderTableModel_TXT_COL_ORDER_TYPE;
    protected final String TXT_COL_ORDER_NUMBER =
        DSPResource.DSPOrderTableModel_TXT_COL_ORDER_NUMBER;
    protected final String TXT_COL_SUB_ORDER_GEN =
        DSPResource.DSPOrderTableModel_TXT_COL_SUB_ORDER_GEN;
    protected final String TXT_COL_SPERR_FLAG =
        DSPResource.DSPOrderTableModel_TXT_COL_SPERR_FLAG;
    protected final String TXT_COL_SPERR_COMMENT =
        DSPResource.DSPOrderTableModel_TXT_COL_SPERR_COMMENT;
    protected final String TXT_COL_ORG_QTY =
        DSPResource.DSPOrderTableModel_TXT_COL_ORG_QTY;
    protected final String TXT_COL_DISPO_MODE =
        DSPResource.DSP_TXT_COL_DISPO_MODE;

    /**
     * Key/value store behind putParameter and getParameter; nothing in this class reads it itself.
     */
    protected KeyListTable parameter = new KeyListTable();
    /**
     * Controller that currently holds the update lock, or null while the lock is free; only
     * startUpdate and stopUpdate change it.
     */
    protected Controller updatingController = null;
    protected PropertyChangeSupport pcSupport = new PropertyChangeSupport(this);
    /**
     * Nesting depth of the lock held by updatingController; it never drops below zero because
     * stopUpdate decrements only while it is positive.
     */
    protected int locks = 0;
    /**
     * One renderer instance is shared by the customer column and updateCustomerMappingsView, so
     * replacing its mappings changes how every customer cell is drawn.
     */
    protected MappingCellRenderer customerRenderer = new MappingCellRenderer();


    /**
     * Rows of the table; it starts empty, and setData replaces a null argument with an empty
     * array.
     */
    private BedarfErpStruct[] daten = new BedarfErpStruct[0];

    public void setTitle() {
    }

    /**
     * The column model has to be built here, since getColumnCount, getValueAt and mouseClicked
     * rely on colCount and on the column identifiers it registers.
     */
    public DSPOrderSimulationTableModel() {
        super("DSPOrderSimulationTableModel");
        createColumnModel2();
    }

    /**
     * Number of columns registered by createColumnModel2, which is 30 once construction has
     * finished.
     */
    private int colCount = 0;
    /**
     * Registers the columns and then attaches renderers. The running counter i gives each column
     * the position that getValueAt uses as its case label, so inserting a column here means
     * shifting every later case there as well. Renderers are found by column identifier, not by
     * number, so they stay with their column when positions change.
     */
    private void createColumnModel2() {
        int i = 0;

        addColumn("TXT_COL_ORDER_GROUP", TXT_COL_ORDER_GROUP, i++, 35);
        addColumn("TXT_COL_ORDER_LEVEL", TXT_COL_ORDER_LEVEL, i++, 55);
        addColumn("TXT_COL_EXT_ORDER_NUMBER",TXT_COL_EXT_ORDER_NUMBER, i++,100);
        addColumn("TXT_COL_PART_NUMBER", TXT_COL_PART_NUMBER, i++, 70);
        addColumn("TXT_COL_PART_NAME", TXT_COL_PART_NAME, i++, 120);
        addColumn("TXT_COL_ORDER_QTY", TXT_COL_ORDER_QTY, i++, 70);
        addColumn("TXT_COL_DATE_START_MIN", TXT_COL_DATE_START_MIN, i++, 80);
        addColumn("TXT_COL_DATE_DELIVERY", TXT_COL_DATE_DELIVERY, i++, 80);
        addColumn("TXT_COL_DATE_START", TXT_COL_DATE_START, i++, 80);
        addColumn("TXT_COL_DATE_DISPO", TXT_COL_DATE_DISPO, i++, 80);
        addColumn("TXT_COL_MRP_VALID", TXT_COL_MRP_VALID, i++, 50);
        addColumn("TXT_COL_ORDER_STATE", TXT_COL_ORDER_STATE, i++, 100);
        addColumn("TXT_COL_ERP_STATE", TXT_COL_ERP_STATE, i++, 100);
        addColumn("TXT_COL_PRODUCT_REV", TXT_COL_PRODUCT_REV, i++, 65);
        addColumn("TXT_COL_ERP_PART_VER", TXT_COL_ERP_PART_VER, i++, 65);
        addColumn("TXT_COL_WP_ALT", TXT_COL_WP_ALT, i++, 65);
        addColumn("TXT_COL_PROCESS_VER ", TXT_COL_PROCESS_VER, i++, 65);
        addColumn("TXT_COL_WP_VALID_FROM", TXT_COL_WP_VALID_FROM, i++, 80);
        addColumn("TXT_COL_DATE_CREATED", TXT_COL_DATE_CREATED, i++, 80);
        addColumn("TXT_COL_DATE_CHANGED", TXT_COL_DATE_CHANGED, i++, 80);
        addColumn("TXT_COL_CUSTOMER", TXT_COL_CUSTOMER, i++, 120);
        addColumn("TXT_COL_ORDER_TYPE", TXT_COL_ORDER_TYPE, i++, 70);
        addColumn("TXT_COL_ORDER_NUMBER", TXT_COL_ORDER_NUMBER, i++, 80);
        addColumn("TXT_COL_SUB_ORDER_GEN", TXT_COL_SUB_ORDER_GEN, i++, 80);
        addColumn("TXT_COL_SPERR_FLAG", TXT_COL_SPERR_FLAG, i++, 70);
        addColumn("TXT_COL_SPERR_COMMENT", TXT_COL_SPERR_COMMENT, i++, 120);
        addColumn("TXT_COL_DISPO_MODE", TXT_COL_DISPO_MODE, i++, 130);
        addColumn("TXT_COL_BEMERKUNG", DSPResource
                .DSPOrderTableModel_TXT_COL_COMMENT, i++, 180);
        addColumn("TXT_COL_ERP_INFO", DSPResource.
                  DSPOrderTableModel_TXT_COL_ERP_INFO, i++, 180);

        addColumn("TXT_COL_BESCHAFFUNGSART", DSPResource.
                  DSPOrderTableModel_TXT_COL_BESCHAFFUNGSART, i++, 130);


        // Storing the final counter keeps colCount equal to the number of addColumn calls; for the
        // thirty calls above i ends at 30, which matches cases 0 to 29 in getValueAt.
        colCount = i;

        ((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.
                getColumnIndex("TXT_COL_ORDER_GROUP"))).
                setCellRenderer(new DSPGroupRenderer());
        ((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.
                getColumnIndex("TXT_COL_ORDER_LEVEL"))).
                setCellRenderer(new DSPOrderTypeRenderer());
        ((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.
                getColumnIndex("TXT_COL_DATE_START_MIN"))).
                setCellRenderer(new DSPOrderMinStartDateRenderer());
        ((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.
                getColumnIndex("TXT_COL_DATE_DELIVERY"))).
                setCellRenderer(new DSPDateTimeRenderer(DSPResource.DATE_FORMAT));
        ((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.
                getColumnIndex("TXT_COL_DATE_START"))).
                setCellRenderer(new DSPDateTimeRenderer(DSPResource.DATE_FORMAT));
        ((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.
                getColumnIndex("TXT_COL_DATE_DISPO"))).
                setCellRenderer(new DSPDateTimeRenderer(DSPResource.DATE_FORMAT));
        ((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.
                getColumnIndex("TXT_COL_ORDER_STATE"))).
                setCellRenderer(new DSPOrderStateEWRenderer());
        ((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.
                getColumnIndex("TXT_COL_ERP_STATE"))).
                setCellRenderer(new DSPOrderStateERPRenderer());
        ((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.
                getColumnIndex("TXT_COL_PRODUCT_REV"))).
                setCellRenderer(new DSPOrderBOMRenderer());
        ((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.
                getColumnIndex("TXT_COL_WP_ALT"))).
                setCellRenderer(new DSPOrderWPRenderer());
        ((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.
                getColumnIndex("TXT_COL_WP_VALID_FROM"))).
                setCellRenderer(new DSPDateTimeRenderer(DSPResource.DATE_FORMAT));
        ((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.
                getColumnIndex("TXT_COL_DATE_CREATED"))).
                setCellRenderer(new DSPDateTimeRenderer(DSPResource.DATE_FORMAT));
        ((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.
                getColumnIndex("TXT_COL_DATE_CHANGED"))).
                setCellRenderer(new DSPDateTimeRenderer(DSPResource.DATE_FORMAT));
        ((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.
                getColumnIndex("TXT_COL_CUSTOMER"))).
                setCellRenderer(customerRenderer);
        ((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.
                getColumnIndex("TXT_COL_SUB_ORDER_GEN"))).
                setCellRenderer(new DSPSubOrderGenRenderer());
        ((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.
                getColumnIndex("TXT_COL_SPERR_FLAG"))).
                setCellRenderer(new DSPSperrFlagRenderer());
        ((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.
                getColumnIndex("TXT_COL_DISPO_MODE"))).
                setCellRenderer(new DSPDispoModeRenderer());
        ((EasyWorksDefaultTableColumn) columnModel.getColumn(columnModel.
                getColumnIndex("TXT_COL_BESCHAFFUNGSART"))).
                setCellRenderer(new DSPBeschaffungsartRenderer());
    }

    /**
     * Reports zero columns while there is no data, so an empty or unset model shows neither rows
     * nor columns, although colCount stays at 30.
     */
    public int getColumnCount() {
        if (null == daten || daten.length <= 0)
            return 0;
        return colCount;
    }

    /**
     * Row count is the array length; a null or empty array gives 0.
     */
    public int getRowCount() {
        if (null == daten || daten.length <= 0)
            return 0;
        return daten.length;
    }

    /**
     * Returns the raw order at a row; a row outside 0 to length minus one throws
     * ArrayIndexOutOfBoundsException.
     */
    public Object getRecord(int row) {
        return daten[row];
    }

    /**
     * Hier werden die Daten eingesetzt
     *
     * @param daten Aufträge, die in die Liste gesetzt werden
     */
    public void setData(BedarfErpStruct[] daten) {
        this.daten = daten;
        // A null argument becomes an empty array, so afterwards getRowCount and getColumnCount
        // both report 0 instead of failing.
        if (null == this.daten) {
            this.daten = new BedarfErpStruct[0];
        }
        // Removing before adding keeps exactly one registration of this model as mouse listener
        // even when setData is called many times. The table must already be attached, because
        // getTable() is dereferenced directly.
        getTable().removeMouseListener(this);
        getTable().addMouseListener(this);
        // Tells the table that all rows may have changed, so it asks getRowCount and getValueAt
        // again.
        fireTableDataChanged();
    }

    /**
     * Returns the stored array itself, so changes a caller makes to its elements appear in the
     * table after the next refresh.
     */
    public BedarfErpStruct[] getData() {
        return daten;
    }


    /**
     * Picks the cell value for a column position from the order at the given row. Plain fields are
     * returned as they are, numeric values become Double or Date objects, and columns 0, 1, 13 and
     * 15 return wrapper objects built from the whole order rather than from one field. Columns 16
     * and 17 read through order.wdup. A column outside 0 to 29 yields the text "error".
     */
    public Object getValueAt(int row, int col) {
        BedarfErpStruct order = daten[row];

        switch (col) {
        case 0:
            // A new key object is created on every call, that is for each cell that is drawn or
            // compared.
            return new DSPOrderGroupKey(order);
        case 1:
            return new OrderTypCompareData(order);
        case 2:
            return order.BEDARF_EXT;

        case 3:
            return order.ARTIKEL;
        case 4:
            return order.ARTBEZ;

        case 5:
            // ME_SOLL is boxed as a Double so that the cell holds an object.
            return new Double(order.ME_SOLL);

        // Zeit, wann der Auftrag frühestens gestartet werden kann (Materialzeit)
        case 6:
            // The state for the earliest start date comes from the static DSPModel helper,
            // computed from the whole order.
            return DSPModel.getOrderMinStartDateState(order);
        case 7:
            // Each date column wraps the order's numeric time field in a new Date; columns 8, 9,
            // 17, 18 and 19 follow the same pattern.
            return new Date(order.LTAG);
        case 8:
            return new Date(order.STAG);
        case 9:
            return new Date(order.DISPO_STAG);
        case 10:
            return order.mrpIsValid;
        case 11:
            // Both status columns show only the flag of their status object, so STATUS_EW and
            // STATUS_ERP must be non-null.
            return order.STATUS_EW.getFlag();
        case 12:
            return order.STATUS_ERP.getFlag();

        case 13:
            return new OrderBomCompareData(order);

        case 14:
            return order.HOST_ART_VER;

        case 15:
            return new OrderWdupCompareData(order);

        case 16:
            // Columns 16 and 17 dereference order.wdup, so an order without wdup cannot be
            // displayed in them.
            return order.wdup.FART;
        case 17:
            return new Date(order.wdup.GUELTIG_AB);

        case 18:
            return new Date(order.CREATED);
        case 19:
            return new Date(order.STAMP);

        case 20:
            return order.CUST_ID;
        case 21:
            return order.BEDARF_TYP;
        case 22:
            return order.BEDARF_NR;

        case 23:
            return order.subOrderGen;

        case 24:
            // String.valueOf turns sperrFlag into text before it reaches the renderer.
            return String.valueOf(order.sperrFlag);
        case 25:
            return order.sperrComment;

        case 26:
            return order.DISPO_MODE;

        case 27:
            return order.BEMERKUNG;
            
        case 28:
            return order.erpInfo;
            
        case 29:
            return order.BESCHAFFUNGSART;

        }
        // Only reached for a column outside 0 to 29, which a column count of 30 keeps the table
        // from asking for.
        return "error";
    }


    // O-------------------------------------------------------------------
    // | Model
    // O-------------------------------------------------------------------
    synchronized public boolean startUpdate(Controller controller) {
        // Grants the lock when it is free or already held by the same controller, counting each
        // grant; any other controller gets false and nothing changes. Example: controller A calls
        // twice, so locks is 2; B is refused; A must call stopUpdate twice before B can start.
        if (null != updatingController && updatingController != controller)
            return false;
        updatingController = controller;
        locks++;
        return true;
    }

    /**
     * Releases one level of the lock. Only the holder may call it; any other controller gets
     * IllegalAccessException and the count stays as it was. When locks reaches 0 the holder is
     * cleared so another controller can start.
     */
    synchronized public void stopUpdate(Controller controller) throws
            IllegalAccessException {
        if (controller != updatingController) {
            throw new IllegalAccessException(
                    "Controller has no Update Permission!");
        }
        if (locks > 0) {
            locks--;
        }
        if (locks == 0) {
            updatingController = null;
        }
    }

    public Controller getUpdatingController() {
        return updatingController;
    }

    /**
     * Listener registration is delegated to pcSupport.
     */
    public void addPropertyChangeListener(PropertyChangeListener pcl) {
        pcSupport.addPropertyChangeListener(pcl);
    }

    public void removePropertyChangeListener(PropertyChangeListener pcl) {
        pcSupport.removePropertyChangeListener(pcl);
    }

    public void putParameter(String key, Object value) {
        parameter.put(key, value);
    }

    public Object getParameter(String key) {
        return parameter.get(key);
    }

    /**
     * Wraps the renderer update and the table refresh into one job handed to
     * GuiUtilities.invokeLater, so both run together later and not on the thread that delivered
     * the property change. The parameter is final because the anonymous Runnable captures it.
     */
    protected void updateCustomerMappingsView(final CodeValueMap[]
                                            customerMappings) {
        Runnable uiJob = new Runnable() {
            public void run() {
                customerRenderer.setMappings((Map.Entry[]) customerMappings);
                // Refreshing after the new mappings are set makes the table redraw the customer
                // cells with them.
                fireTableDataChanged();
            }
        };
        GuiUtilities.invokeLater(uiJob);
    }

    // O-------------------------------------------------------------------
    // | Methods to listen for changes of the main system parameter
    // O-------------------------------------------------------------------
    public void propertyChange(final PropertyChangeEvent pce) {

        // Only events whose source is a DSPModel are handled, and among them only
        // DSP_CUSTOMER_MAPPINGS; any other source or property name is ignored. The new value is
        // cast to a CodeValueMap array without a check.
        if (pce.getSource() instanceof DSPModel) {
            if (pce.getPropertyName().equals("DSP_CUSTOMER_MAPPINGS")) {
                CodeValueMap[] customerMappings = (CodeValueMap[])pce.
                        getNewValue();
                updateCustomerMappingsView(customerMappings);
            } else {
                return;
            }
        }
    }



    // O-------------------------------------------------------------------
    // | Methods to deal with selected changes
    // O-------------------------------------------------------------------
    public void addActionListener(ActionListener pcl) {
        // Action listeners are kept in the inherited listenerList under the ActionListener key,
        // apart from the other listener types stored there.
        listenerList.add(ActionListener.class, pcl);
    }

    public void removeActionListener(ActionListener pcl) {
        listenerList.remove(ActionListener.class, pcl);
    }

    protected void fireActionEvent(ActionEvent ae) {
        // Listeners are called one after the other on the calling thread, here the one delivering
        // the mouse click; an exception from one listener stops delivery to those after it.
        EventListener[] actionListeners = listenerList.getListeners(ActionListener.class);
        for (int l = 0; l < actionListeners.length; l++)
            ((ActionListener) actionListeners[l]).actionPerformed(ae);
    }




    // O-------------------------------------------------------------------
    // | Listener to detect mouse clicks on the selected column
    // O-------------------------------------------------------------------
    public void mousePressed(MouseEvent e) {
    }

    /**
     * Only clicks are handled; press, release, enter and exit need no action.
     */
    public void mouseReleased(MouseEvent e) {
    }

    public void mouseEntered(MouseEvent e) {
    }

    public void mouseExited(MouseEvent e) {
    }

    public void mouseClicked(MouseEvent me) {
        // Only clicks with a count above one are acted on.
        if (me.getID() == MouseEvent.MOUSE_CLICKED
            && me.getClickCount() > 1) {
            // Letzte selektierte Spalte bestimmen
            int col =  ((EasyWorksDefaultTable)getTable()).getSelectedColumn();
            // Column positions are looked up by identifier on every click instead of being fixed
            // to 13 and 15.
            int produktRevColumn = ((EasyWorksDefaultTable)getTable()).
                getColumnModel().getColumnIndex("TXT_COL_PRODUCT_REV");
            int wpAltColumn = ((EasyWorksDefaultTable)getTable()).
                getColumnModel().getColumnIndex("TXT_COL_WP_ALT");

            // Auftrag bestimmen
            int row = ((EasyWorksDefaultTable)getTable()).getSelectedRowSorted();
            // Fehlerbehandlung
            if (row < 0) return;
            // The value from getSelectedRowSorted is used directly as an index into daten; a
            // negative value, meaning nothing selected, has already returned.
            BedarfErpStruct selectedOrder = daten[row];
            // The whole array, not a copy, is passed along as DSP_ORDERS.
            Object[] dspOrders = daten;
            if ((selectedOrder == null) || (dspOrders == null))
                return;

            // A double click in the TXT_COL_PRODUCT_REV column fires SELECT_BOM_VERSION, and one
            // in the TXT_COL_WP_ALT column fires SELECT_WP_VERSION. Both events carry the clicked
            // order and all orders; a double click in any other column fires nothing.
            if (col == produktRevColumn) {
                BoundActionEvent selectEvent = new BoundActionEvent(this,
                    ActionEvent.ACTION_PERFORMED, "SELECT_BOM_VERSION");
                selectEvent.putParameter("SELECTED_ORDER", selectedOrder);
                selectEvent.putParameter("DSP_ORDERS", dspOrders);
                fireActionEvent(selectEvent);
                // Returning right after firing keeps a single click from producing more than one
                // event.
                return;
            }
            if (col == wpAltColumn) {
                BoundActionEvent selectEvent = new BoundActionEvent(this,
                    ActionEvent.ACTION_PERFORMED, "SELECT_WP_VERSION");
                selectEvent.putParameter("SELECTED_ORDER", selectedOrder);
                selectEvent.putParameter("DSP_ORDERS", dspOrders);
                fireActionEvent(selectEvent);
                return;
            }
        }
    }




}
