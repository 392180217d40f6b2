/*
 * Modal dialog that loads all production orders for one order number from the workorder service
 * and shows them in a fully expanded tree table. The tree table uses the order-maintenance column
 * model with the top order number column removed. The constructor's order matters: the tree table
 * is built first, the panels then embed it, and the tree is filled and expanded last.
 * Double-clicking a cell whose value is a ColorValue holding a cell marker forwards the event to
 * that marker. OK only closes the dialog.
 */
package com.peldato.mes.admin.workorder.presentation;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.swing.tree.TreeNodeModel;
import com.peldato.mes.admin.domain.WorkorderService;
import com.peldato.mes.core.domain.entity.BdePpsAuftDO;
import com.peldato.mes.core.workorder.domain.WorkorderData;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.mes.gui.basic.treetable.EasyWorksDefaultTreeTable;
import com.peldato.resource.ResourcePool;
import com.peldato.util.collection.PagingList;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.table.TableColumn;

/**
 * Dialog zur Anzeige der Auftragstabelle.
 */

public class OrderTopWaNetDialog extends GuiDialog {

    private static final long serialVersionUID = 1846206029561741950L;
    private JScrollPane partTablePanel;
    private GuiButton btnOk;

    private OrderMaintTablePanel mainDialog;

    private GuiGridBagPanel dataPanel;


    private TreeNodeModel treeModel;
    private OrderMaintTableHeadList headNodeList;
    private OrderMaintTableColumnModel orderMaintTableColumnModel;
    private EasyWorksDefaultTreeTable treeTable;

    public OrderTopWaNetDialog(OrderMaintTablePanel mainDialog, long waNo) {
        super(MesContext.instance().getFrame());
        LogHandler.debug("Calling OrderTopWaNetDialog");
        this.mainDialog = mainDialog;
        // Must run before initialize, because getPartTablePanel puts the existing treeTable into
        // its scroll pane; reversing the order would embed a null view.
        initializeTreeTable();

        initialize();
        // Replaces the empty initial root with the orders read for waNo.
        fillTree(waNo);

        // Runs after filling so that there are rows to expand.
        expandAll();
    }

    private void initialize() {
        LogHandler.debug("OrderTopWaNetDialog.initialize()");

        this.add(getDataPanel());

        // The OK action is bound to this dialog, so its click reaches doAction.
        GuiAction actSave = getOkButton().createAddAction(GuiButton.OK_ACTION_ID, this);
        this.addButton(actSave);
        setTitleText(74894);
        this.setTitle(ResourcePool.getInstance().getString(74895));
        this.setModal(true);
        setSize(new Dimension(800, 400));
    }

    private void initializeTreeTable() {
        LogHandler.debug("OrderTopWaNetDialog.initializeTreeTable()");

        orderMaintTableColumnModel = new OrderMaintTableColumnModel();
        // The initial root has no data; fillTree replaces it.
        headNodeList = new OrderMaintTableHeadList(null, mainDialog);
        treeModel = new TreeNodeModel(headNodeList);
        treeTable = new EasyWorksDefaultTreeTable(treeModel, orderMaintTableColumnModel);
        treeTable.addMouseListener(new TreeTableMouseListener());
        // With auto-resize and auto-created columns off, the table keeps the column model's own
        // columns and widths, including the removal done next.
        treeTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        treeTable.setAutoCreateColumnsFromModel(false);
        treeTable.setShowGrid(true);
        treeTable.setRootVisible(false);

        // remove column
        removeTopWaNo();
    }

    /**
     * Finds the column by its localized header text; any failure is reported as a client error and
     * leaves the column in place.
     */
    private void removeTopWaNo() {
        try {
            int colIndex = orderMaintTableColumnModel.getColumnIndex(ResourcePool.getInstance().getString(
                            BdePpsAuftDO.COLUMN.TOP_WA_NR.getResourceId()));
            TableColumn col = orderMaintTableColumnModel.getColumn(colIndex);
            orderMaintTableColumnModel.removeColumn(col);
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
        }
    }

    /**
     * Liefert das Container-Panel fuer die Komponenten-Darstellung.
     *
     * @return GuiGridBagPanel mit den Komponenten.
     */
    private GuiGridBagPanel getDataPanel() {
        if (dataPanel == null) {
            dataPanel = new GuiGridBagPanel(1);
            // The weight lets the scroll pane take all space in the panel.
            dataPanel.add(getPartTablePanel(), dataPanel.weight(1.0, 1.0).fill(1));
        }
        return dataPanel;
    }

    private JScrollPane getPartTablePanel() {
        if (partTablePanel == null) {
            partTablePanel = new JScrollPane();
            partTablePanel.setViewportView(treeTable);
        }
        return partTablePanel;
    }


    /**
     * Liefert den Ok-Button des Dialogs.
     *
     * @return GuiButton
     */
    public GuiButton getOkButton() {
        if (btnOk == null) {
            btnOk = new GuiButton();
        }
        return btnOk;
    }

    /**
     *  {@inheritDoc}
     * @see com.peldato.gui.event.ActionListener#doAction(com.peldato.gui.event.GuiAction)
     */
    public void doAction(GuiAction action) {
        if (action.getActionId().equals(GuiButton.OK_ACTION_ID)) {
            this.dispose();
        }
    }

    private void fillTree(long waNo) {
        List<WorkorderData> woData = getOrderDataForWaNo(waNo);
        if (woData != null) {
            // A null result, returned when the service call failed, becomes an empty list, so the
            // root is always built from a list.
            treeModel.setRoot(new OrderMaintTableHeadList(woData, mainDialog));
        } else {
            treeModel.setRoot(new OrderMaintTableHeadList(new ArrayList<WorkorderData>(), mainDialog));
        }
    }

    /**
     * Die Methode liefert die Auftraege zur angegebenen Auftragsnummer.
     *
     * @param waNo Auftragsnummer
     *
     * @return Liste mit Auftragsdaten oder null im Fehlerfall.
     */
    public List<WorkorderData> getOrderDataForWaNo(long waNo) {
        // Reads from offset 0 with Integer.MAX_VALUE as size so all orders come in one page; on
        // any failure it reports a server error and returns null.
        LogHandler.debug("OrderTopWaNetDialog.getOrderDataForWaNo()");
        List<WorkorderData> woData = null;

        try {
            // Service aufbauen und Auftraege fuer die Auftragsnummer lesen
            WorkorderService woService = ServiceLocator.getService(WorkorderService.class);
            PagingList<WorkorderData> orderList = woService.readProductionWorkorderForWaNr(MesContext.instance().getSessionContext(), waNo, true, 0, Integer.MAX_VALUE);
            woData = orderList.getList();
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }
        return woData;
    }

    /**
     * Alle Knoten im Baum werden aufgeklappt
     */
    public void expandAll() {
        LogHandler.debug("OrderTopWaNetDialog.expandAll()");

        try {
            JTree tree = treeTable.getTreeRenderer();
            // The row count is re-read on each pass, so rows revealed by expanding a node are
            // expanded too. The update runs expandRow(i++), so the first call gets -1, which
            // matches no row, and later calls visit rows 0 upward.
            for (int i = -1; i < tree.getRowCount(); tree.expandRow(i++)) {
                ;
            }
        } catch (Exception e) {
            LogHandler.error("OrderTopWaNetDialog: Error expanding order tree!");
            e.printStackTrace();
        }
    }

    /**
     * Only double-clicks act; the other mouse events are ignored.
     */
    class TreeTableMouseListener implements MouseListener {

        public void mouseClicked(MouseEvent ev1) {
            if (ev1.getClickCount() == 2) {
                activateCellMarker(ev1);
            }
        }

        public void mouseEntered(MouseEvent e) {
        }

        public void mouseExited(MouseEvent e) {
        }

        public void mousePressed(MouseEvent e) {
        }

        public void mouseReleased(MouseEvent e) {
        }

        private void activateCellMarker(MouseEvent ev1) {
            LogHandler.debug("OrderTopWaNetDialog.activateCellMarker()");
            try {
                // Uses the table's current selection rather than the click point, and does nothing
                // when no cell is selected.
                int numcol = treeTable.getSelectedColumn();
                int numrow = treeTable.getSelectedRow();
                if (numrow == -1 || numcol == -1) {
                    return;
                }

                Object inValue = treeTable.getValueAt(numrow, numcol);

                // Only markers wrapped in a ColorValue are activated; a bare marker as the cell
                // value is ignored.
                if (inValue instanceof ColorValue) {
                    ColorValue colorValue = (ColorValue) inValue;
                    if (colorValue.getValue() != null && colorValue.getValue() instanceof EasyWorksDefaultCellMarker) {
                        EasyWorksDefaultCellMarker cellMarker = (EasyWorksDefaultCellMarker) colorValue.getValue();
                        cellMarker.onDoubleClick(ev1);
                    }
                }

            } catch (Exception e) {
                LogHandler.error("OrderTopWaNetDialog.activateCellMarker() failed!");
                e.printStackTrace();

            }

        }

    }
}
