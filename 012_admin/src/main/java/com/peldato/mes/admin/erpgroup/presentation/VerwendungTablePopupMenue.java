/*
 * Builds the context menu of the usage table with a replace entry and a print entry, and handles
 * both itself as the ActionListener. Replace collects the selected rows, translated through the
 * sorter to model rows, and asks VerwendungsWechselDialog for the target change data. It then
 * sends the rows, the current ERP group id, the user and the plant to AdminService and switches
 * the main view to tab 1. Print exports the table to the browser with the panel's info label as an
 * extra line. allowChange is set from outside and decides at menu-build time whether replace is
 * enabled.
 */
package com.peldato.mes.admin.erpgroup.presentation;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.ErpChangeData;
import com.peldato.mes.admin.domain.mig.ErpGrpUsage;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableSorter;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultPopupHandler;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.resource.ResourcePool;

import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * Popup Menü zum Ersetzen und Drucken der Verwendungsliste
 *
 *
 */
public class VerwendungTablePopupMenue implements EasyWorksDefaultPopupHandler {
    protected static final ResourcePool resPool = ResourcePool.getInstance();

    PnErpGrpVerwendung masterPanel;
    /**
     * wird gesetzt wen der neue status eine änderung erlaut (nicht released, gelöscht können nicht geändert werden)
     */
    boolean allowChange = true;

    /**
     * Konstruktor<br>
     *
     * @param pan das Panel, zu dem das Popup geöffnet wird
     */
    public VerwendungTablePopupMenue(final PnErpGrpVerwendung pan) {
        this.masterPanel = pan;
    }

    /**
     * Methode zum setzen ob die Tabelle geändert werden darf
     *
     * @param bo true änderungen dürfen vorgenommen werden
     */
    public void allowChange(final boolean bo) {
        allowChange = bo;
    }

    /**
     * Methode zum initialialisieren des Popupmenüs
     */
    public JPopupMenu getPopupMenu() {
        // Read each time the menu is built. -1 means no selection and disables the replace entry.
        final int selectedRow = this.masterPanel.getTable().getSelectedRow();
        final JPopupMenu popup = new JPopupMenu("PartMaster Popmenu");

        final JMenuItem menuItemDelete = new JMenuItem(VerwendungTablePopupMenue.resPool.getString(56915));
        menuItemDelete.setActionCommand("replace");
        menuItemDelete.addActionListener(this);
        // Replace needs a selection and allowChange; the print entry is always enabled.
        menuItemDelete.setEnabled(selectedRow > -1 && allowChange);

        final JMenuItem menuItemPrint = new JMenuItem(VerwendungTablePopupMenue.resPool.getString(56743));
        menuItemPrint.setActionCommand("print");
        menuItemPrint.addActionListener(this);

        popup.add(menuItemDelete);
        popup.addSeparator();
        popup.add(menuItemPrint);

        return popup;
    }

    /**
     * Methode zum Drucken der Verwendungsliste
     */
    public void print() {

        final String title = VerwendungTablePopupMenue.resPool.getString(73927);
        final java.util.Vector strings = new Vector();
        // The text of the info label is passed along as an extra heading line for the export.
        strings.add(masterPanel.lbl_ErpGrpInfo.getText());

        masterPanel.getTable().getTransferData(title, strings).exportToBrowser();

    }

    /**
     * Methode für die Action auf die Popupmenüeinträge
     */
    public void actionPerformed(final ActionEvent e) {


        // Compares with the action commands set in getPopupMenu, ignoring case.
        if (e.getActionCommand().equalsIgnoreCase("replace")) {
            final EasyWorksDefaultTable table = this.masterPanel.getTable();
            final int[] rows = table.getSelectedRows();

            final ErpGrpUsage[] usageList = new ErpGrpUsage[rows.length];
            for (int i = 0; i < rows.length; i++) {
                // Selected view indices are converted by the sorter to model indices, because
                // sorting may reorder rows. getRow then indexes the model's filtered visibleRows.
                final int row = ((EasyWorksDefaultTableSorter) table.getModel()).getSortedRowIndex(rows[i]);
                usageList[i] = ((VerwendungTableModel) ((EasyWorksDefaultTableSorter) table.getModel()).getModel())
                        .getRow(row);
            }

            //Data für die neue Revison
            final VerwendungsWechselDialog dialog = new VerwendungsWechselDialog();
            // run shows a modal dialog and blocks until it closes. A null result (cancelled, or OK
            // with no row chosen) ends the action without a server call.
            final ErpChangeData data = dialog.run();
            if (data == null) {
                return;
            }

            final long user = MesContext.instance().getPersId();
            // Parses the group id from the selection panel's text field. Non-numeric text throws
            // NumberFormatException here, outside the try block.
            final long erpGrpId = Long.parseLong(masterPanel.getErpGrpMain().getPnErpGrpAuswahl().edmErpGrpId.getText());

            try {
                //Den Datensatz updaten
                ServiceLocator.getService(AdminService.class).admSetErpGrpChangeData(MesContext.instance()
                        .getSessionContext(), usageList, data, erpGrpId, user, MesContext.instance().getWerkId());

            } catch (final Throwable th) {
                // Server errors go to the exception handler, and execution still continues to the
                // tab switch.
                MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            }
            // Runs whether or not the server call succeeded.
            masterPanel.getErpGrpMain().setSelectedTab(1);

        }
        else if (e.getActionCommand().equalsIgnoreCase("print")) {
            print();
        }
    }

}
