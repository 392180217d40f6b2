/*
 * Lets the user pick a product version (BOM) for a part position in a table, acting both as a
 * dialog and as that table's cell editor. Editing a BETable row that holds a StkPosition, or
 * calling showBOMList, records the part and its owner component and starts getBOMList. getBOMList
 * loads the BOMs for the part's article on a worker thread. setBOMList then fills the selection
 * table, preselects the BOM matching the part's current product type and version, and shows the
 * dialog through the controller. When a button fires, actionPerformed writes the chosen header's
 * version, type and stage into that same StkPosition, hands it to the node edit server if one was
 * given, and repaints the owner.
 */
package com.peldato.mes.admin.bom.presentation.view;

import com.peldato.gui.apptoolkit.exceptions.AppError;
import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBController;
import com.peldato.mes.admin.bom.databrowser.presentation.control.DTBMessage;
import com.peldato.mes.admin.bom.databrowser.presentation.view.DTBTable;
import com.peldato.mes.admin.bom.presentation.control.BENodeEditServer;
import com.peldato.mes.admin.bom.presentation.model.BOMNodeObject;
import com.peldato.mes.admin.bom.presentation.model.BOMSelectionTableModel;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeader;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkPosition;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Enumeration;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableCellEditor;

public class BEProductVersionView extends BEDialog implements TableCellEditor, MouseListener {

    /**
     * Action command of the OK button; only this command makes actionPerformed change the part.
     */
    public static final String PRODUCT_VERSION_SELECTED = "PRODUCT_VERSION_SELECTED";
    /**
     * Action command given to both the close and the cancel button, so either one leaves the part
     * untouched.
     */
    public static final String SELECTION_CANCELED = "SELECTION_CANCELED";

    /* Labels taken from the resource pool.
     */
    protected final String TXT_PROD_VERSION_VIEW_TITLE = resPool.getString(60369);

    /*
     *  Fields of Class
     */
    BorderLayout aLyUserInput = new BorderLayout();
    JScrollPane spBOMListTable = new JScrollPane();
    DTBTable bomListTable = new DTBTable(null);
    /**
     * CellEditorListener objects registered by the table; stopCellEditing and cancelCellEditing
     * notify them in registration order.
     */
    private Vector ceListeners = new Vector();
    /**
     * Component the dialog is shown over, and the one that is revalidated and repainted after a
     * choice.
     */
    private JComponent parent;
    /**
     * Set only by the three-argument showBOMList; when present, actionPerformed passes the updated
     * part to it.
     */
    BENodeEditServer nodeEditServer;
    /**
     * The position whose product version is being chosen; actionPerformed writes the chosen values
     * directly into this object.
     */
    private StkPosition selectedPart;
    protected BOMSelectionTableModel bomSelectionTableModel = new BOMSelectionTableModel(null, null);

    /*
     *  Constructors
     */

    public BEProductVersionView() {
        this(null);
    }

    public BEProductVersionView(DTBController dtbController) {
        super(dtbController);
        try {
            jbInit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }
    /*
     *  Methods
     */


    private void jbInit() throws Exception {
        // Focus order is close, table, OK, cancel and then back to the table, so tabbing cycles
        // through the list and the buttons.
        btnClose.setNextFocusableComponent(bomListTable);
        bomListTable.setNextFocusableComponent(btnOk);
        btnOk.setNextFocusableComponent(btnCancel);
        btnCancel.setNextFocusableComponent(bomListTable);
        pnUserInput.setLayout(aLyUserInput);
        setPreferredSize(new Dimension(400, 200));
        bomListTable.setModel(bomSelectionTableModel);
        bomListTable.addMouseListener(this);
        setMode(0);
        setTitle(TXT_PROD_VERSION_VIEW_TITLE);
        // Close shares the cancel command, so actionPerformed treats closing the window like a
        // cancel.
        btnClose.setActionCommand(SELECTION_CANCELED);
        spBOMListTable.setViewportBorder(BorderFactory.createLoweredBevelBorder());
        spBOMListTable.setViewportView(bomListTable);
        btnCancel.setActionCommand(SELECTION_CANCELED);
        btnOk.setActionCommand(PRODUCT_VERSION_SELECTED);
        pnUserInput.add(spBOMListTable, BorderLayout.CENTER);
        validate();
    }

    /**
     * Instead of an editing widget, this returns the cell's own renderer component, so the cell
     * looks unchanged while the choice is made in this dialog. The part is reset to null first, so
     * a row that is not a StkPosition, or a table that is not a BETable, loads nothing and shows
     * no dialog.
     */
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int col) {
        //set table selection to current cell
        table.setRowSelectionInterval(row, row);
        table.setColumnSelectionInterval(col, col);

        parent = table;
        selectedPart = null;

        if (table instanceof BETable) {
            BETable BE_TABLE = (BETable) table;
            Object SELECTED_ROW_OBJECT = BE_TABLE.getSelectedRowObject();
            if (SELECTED_ROW_OBJECT instanceof StkPosition) {
                selectedPart = (StkPosition) SELECTED_ROW_OBJECT;
                // Adopt the table's controller, because getBOMList and setBOMList reach the data
                // server and the dialog display through it.
                setController(BE_TABLE.getController());
                getBOMList(selectedPart.ARTIKEL);
            }
        }

        return (table.getCellRenderer(row, col).getTableCellRendererComponent(table, value, isSelected, false, row, col));
    }

    /**
     * Returns the row object selected in this dialog's BOM table, not a value taken from the
     * edited cell.
     */
    public Object getCellEditorValue() {
        return (bomListTable.getSelectedRowObject());
    }

    /**
     * Single clicks do not start editing; a double click or any non-mouse event does.
     */
    public boolean isCellEditable(EventObject evo) {
        if ((evo instanceof MouseEvent) && (((MouseEvent) evo).getClickCount() < 2))
            return (false);
        return (true);
    }

    public boolean shouldSelectCell(EventObject anEvent) {
        return (true);
    }

    /**
     * Hides the dialog first, then tells each listener that editing stopped; it never refuses and
     * always returns true.
     */
    public boolean stopCellEditing() {
        ChangeEvent CE = new ChangeEvent(this);
        Enumeration LISTENERS = ceListeners.elements();
        setVisible(false);
        while (LISTENERS.hasMoreElements()) {
            CellEditorListener CEL = (CellEditorListener) LISTENERS.nextElement();
            CEL.editingStopped(CE);
        }
        return (true);
    }

    /**
     * Same as stopCellEditing but reports editingCanceled; actionPerformed calls it for every
     * command, and the part is updated directly rather than through the editor value.
     */
    public void cancelCellEditing() {
        ChangeEvent CE = new ChangeEvent(this);
        Enumeration LISTENERS = ceListeners.elements();
        setVisible(false);
        while (LISTENERS.hasMoreElements()) {
            CellEditorListener CEL = (CellEditorListener) LISTENERS.nextElement();
            CEL.editingCanceled(CE);
        }
    }

    public void addCellEditorListener(CellEditorListener l) {
        ceListeners.addElement(l);
    }

    public void removeCellEditorListener(CellEditorListener l) {
        ceListeners.removeElement(l);
    }

    /**
     * Shows the list without a node edit server, so a choice only changes the part and repaints
     * the owner; no controller is set here, so one must already be set for getBOMList to do
     * anything.
     */
    public void showBOMList(JComponent aParent, StkPosition part) {
        parent = aParent;
        selectedPart = part;
        getBOMList(part.ARTIKEL);
    }

    public void showBOMList(BENodeEditServer aNodeEditServer, StkPosition part, JComponent aParent) {
        nodeEditServer = aNodeEditServer;
        selectedPart = part;
        parent = aParent;
        getBOMList(part.ARTIKEL);
    }

    /**
     * Does nothing unless the controller's data server is a BENodeEditServer. The load runs on a
     * new thread to keep it off the GUI thread; on AppError the message is shown as type 2, busy
     * is cleared and the dialog is not shown.
     */
    protected void getBOMList(String partNumber) {
        if ((getController() != null) && (getController().getDTBNodeServer() != null) &&
                (getController().getDTBNodeServer().getDTBNodeDataServer() instanceof BENodeEditServer)) {
            BENodeEditServer BE_NES = (BENodeEditServer) getController().getDTBNodeServer().getDTBNodeDataServer();
            final String PART_NUMBER = partNumber;
            Runnable LOAD_BOM_LIST_JOB = new Runnable() {

                public void run() {
                    BOMNodeObject[] bomList = null;
                    try {
                        bomList = BE_NES.loadBOMList(PART_NUMBER);
                    } catch (AppError ae) {
                        getController().showMessage(new DTBMessage(2, ae.getMessage()));
                        getController().setBusy(false);
                        return;
                    }
                    setBOMList(bomList);
                }
            };
            Thread LOAD_BOM_LIST_WORKER = new Thread(LOAD_BOM_LIST_JOB);
            LOAD_BOM_LIST_WORKER.setPriority(Thread.NORM_PRIORITY);
            LOAD_BOM_LIST_WORKER.start();
        }
    }


    /**
     * Runs on the loading thread; the model link is set here, while filling the table,
     * preselecting and showing the dialog are deferred through GuiUtilities.invokeLater.
     */
    protected synchronized void setBOMList(BOMNodeObject[] bomList) {
        final BOMNodeObject[] BOM_LIST = bomList;
        bomSelectionTableModel.setDTBModel(getController().getDTBModel());

        Runnable SHOW_PRODUCT_VERSIONS_JOB = new Runnable() {
            public void run() {
                bomSelectionTableModel.setTableData(BOM_LIST);
                bomListTable.clearSelection();
                BOMNodeObject SELECTED_BOM = getBOMForPart(BOM_LIST, selectedPart);
                if (SELECTED_BOM != null) {
                    // getRowIndex gives the model row, which the sorter maps to the displayed row;
                    // for example, model row 0 shown third after sorting is selected as row 2.
                    // Without a sorter nothing is preselected.
                    int BOM_INDEX = bomListTable.getRowIndex(SELECTED_BOM);
                    if ((BOM_INDEX != -1) && (bomListTable.getTableSorter() != null)) {
                        int SORTED_BOM_INDEX = bomListTable.getTableSorter().getSortedRowIndex(BOM_INDEX);
                        if (SORTED_BOM_INDEX != -1)
                            bomListTable.setRowSelectionInterval(SORTED_BOM_INDEX, SORTED_BOM_INDEX);
                    }
                }
                // Shown only after the data is set, so the dialog opens with the list already
                // filled.
                getController().showUserDialog(parent, BEProductVersionView.this);
            }
        };
        GuiUtilities.invokeLater(SHOW_PRODUCT_VERSIONS_JOB);

    }

    /**
     * Linear search that returns the first BOM whose header fart and stk_vers equal the part's
     * FART_ERZEUGNIS and STK_VERS_ERZEUGNIS; a part with 3 and 2 matches the first header with
     * fart 3 and stk_vers 2. Entries without a header are skipped, and a null part, a null or
     * empty list, or no match gives null.
     */
    protected BOMNodeObject getBOMForPart(BOMNodeObject[] bomList, StkPosition part) {
        if (part != null) {
            int BOM_COUNT = (bomList != null) ? bomList.length : 0;
            for (int bom = 0; bom < BOM_COUNT; bom++) {
                StkHeader BOM_INFO = bomList[bom].getBOMInfo();
                if ((BOM_INFO != null) &&
                        (BOM_INFO.fart == part.FART_ERZEUGNIS) &&
                        (BOM_INFO.stk_vers == part.STK_VERS_ERZEUGNIS))
                    return (bomList[bom]);
            }
        }
        return (null);
    }


    /**
     * Focus moves on from the dialog to the BOM list table.
     */
    public void requestFocus() {
        super.requestFocus();
        bomListTable.requestFocus();
    }


    public void actionPerformed(ActionEvent ae) {
        // Read before cancelCellEditing, which hides the dialog and notifies the table.
        Object SELECTED_ROW_OBJECT = bomListTable.getSelectedRowObject();
        cancelCellEditing();
        // Only OK changes the part: a selected BOM's version goes into both STK_VERS_ERZEUGNIS and
        // kompStkVers, and its type and stage go into FART_ERZEUGNIS and kompSkslStg; with no BOM
        // row selected, all four are set to zero.
        if (ae.getActionCommand().equals(PRODUCT_VERSION_SELECTED)) {
            if (SELECTED_ROW_OBJECT instanceof BOMNodeObject) {
                StkHeader BOM_INFO = ((BOMNodeObject) SELECTED_ROW_OBJECT).getBOMInfo();
                if ((BOM_INFO != null) && (selectedPart != null)) {
                    selectedPart.STK_VERS_ERZEUGNIS = BOM_INFO.stk_vers;
                    selectedPart.FART_ERZEUGNIS = BOM_INFO.fart;
                    selectedPart.kompSkslStg = BOM_INFO.stk_stg;
                    selectedPart.kompStkVers = BOM_INFO.stk_vers;
                }
            } else {
                selectedPart.STK_VERS_ERZEUGNIS = 0;
                selectedPart.FART_ERZEUGNIS = 0;
                selectedPart.kompSkslStg = 0L;
                selectedPart.kompStkVers = 0;
            }
        }
        // Busy is cleared for every command, cancel included.
        if (dtbController != null)
            dtbController.setBusy(false);

        // The node edit server gets the part for every command, including cancel.
        if (nodeEditServer != null)
            nodeEditServer.setStkVersFromStkPosition(selectedPart);

        if (parent != null) {
            parent.revalidate();
            parent.repaint();
        }
    }

    /**
     * On a double click, unwraps the selected cell's value from ColorValue and then from
     * ImageIconData, in that order, and forwards the click if the result is an
     * EasyWorksDefaultCellMarker; nothing happens when no row or column is selected (-1).
     */
    public void mouseClicked(MouseEvent ev) {
        if ((ev.getClickCount() == 2)) {
            int numcol = bomListTable.getSelectedColumn();
            int numrow = bomListTable.getSelectedRow();
            if ((numrow == -1) || (numcol == -1)) return;
            Object inValue = bomListTable.getValueAt(numrow, numcol);
            if (inValue instanceof ColorValue) {
                ColorValue colorValue = (ColorValue) inValue;
                inValue = colorValue.getValue();
            }
            if (inValue instanceof ImageIconData) {
                ImageIconData imgColorValue = (ImageIconData) inValue;
                inValue = imgColorValue.getValue();
            }
            if (inValue instanceof EasyWorksDefaultCellMarker) {
                ((EasyWorksDefaultCellMarker) inValue).onDoubleClick(ev);
            }
        }
    }

    /**
     * The remaining mouse events need no handling.
     */
    public void mouseEntered(MouseEvent e) {
    }

    public void mouseExited(MouseEvent e) {
    }

    public void mousePressed(MouseEvent e) {
    }

    public void mouseReleased(MouseEvent e) {
    }
}
