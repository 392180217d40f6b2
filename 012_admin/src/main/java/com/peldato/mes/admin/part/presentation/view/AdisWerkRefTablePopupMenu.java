/*
 * Provides the right-click menu for a table of AdisWerkRef rows that belong to the Adis held in
 * the adis field. The "new" item opens CreateAdisWerkRefDialog. The "delete" item removes every
 * selected row through BasicService and then reloads the panel through PartMasterPanel.ownRef. The
 * table must be an EasyWorksDefaultTable backed by a WerkRefTableModel, because both actions cast
 * to those types. setAdis must be called when the shown Adis changes, so that the refresh and the
 * dialog use the current one.
 */
package com.peldato.mes.admin.part.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.part.presentation.model.WerkRefTableModel;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Adis;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisWerkRef;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultPopupHandler;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.resource.ResourcePool;

import java.awt.event.ActionEvent;
import java.util.Hashtable;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;

public class AdisWerkRefTablePopupMenu implements EasyWorksDefaultPopupHandler {

    private JTable table;
    private Adis adis;

    public AdisWerkRefTablePopupMenu(JTable aTable, Adis adis) {
        super();
        this.table = aTable;
        this.adis = adis;
    }

    /**
     * A fresh menu is built on each call. getSelectedRow returns -1 when nothing is selected, so
     * "delete" stays disabled until at least one row is selected.
     */
    public JPopupMenu getPopupMenu() {
        int selectedRow = table.getSelectedRow();
        JPopupMenu popupMenu = new JPopupMenu("AdisWerkRef Popmenu");
        JMenuItem menuItem = new JMenuItem(ResourcePool.getInstance().getMessage(58009));
        menuItem.setActionCommand("new");
        menuItem.addActionListener(this);
        popupMenu.add(menuItem);

        menuItem = new JMenuItem(ResourcePool.getInstance().getMessage(56461));
        menuItem.setActionCommand("delete");
        menuItem.addActionListener(this);
        menuItem.setEnabled(false);
        if (selectedRow >= 0) {
            menuItem.setEnabled(true);
        }
        popupMenu.add(menuItem);
        return popupMenu;
    }

    public void actionPerformed(ActionEvent e) {
        // The selection is read before dispatching, so "delete" can handle a multi-row selection.
        int[] rows = table.getSelectedRows();
        if (e.getActionCommand().equalsIgnoreCase("delete")) {
            if (rows.length > 0) {
                AdisWerkRef awr = null;
                for (int i = 0; i < rows.length; i++) {
                    // The view row is mapped through the sorter to a model index before getRecord.
                    // Without this, a sorted table would delete a different record than the one
                    // the user picked.
                    awr = (AdisWerkRef) ((WerkRefTableModel) ((EasyWorksDefaultTable) table)
                            .getRealModel()).getRecord(((EasyWorksDefaultTable) table).getSorter().getSortedRowIndex(rows[i]));
                    // Each delete has its own try block, so a failing row is reported and the loop
                    // goes on with the remaining rows. The panel is refreshed once, after the
                    // loop.
                    try {
                        BasicService mesPart = ServiceLocator
                                .getService(BasicService.class);
                        mesPart.deleteAdisWerkRef(MesContext.instance()
                                .getSessionContext(), awr.getObjectId(), awr
                                .getObjectIdOther(), MesContext.instance()
                                .getPersId());
                    } catch (Throwable th) {
                        MesExceptionHandler.processThrowable(th,
                                ExceptionSource.SERVER);
                    }
                }
                // refresh table
                PartMasterPanel.ownRef.setWerkReference(adis);
            }
        } else if (e.getActionCommand().equalsIgnoreCase("new")) {
            openCreateWerkRefDialog();
        }
    }

    public void setAdis(Adis adis) {
        this.adis = adis;
    }

    public void openCreateWerkRefDialog() {
        // Collects the objectIdOther of every reference already listed, plus the werk ids to hide
        // from the dialog's site list. That set includes the werk of the adis itself, so a site
        // already in use cannot be picked again.
        WerkRefTableModel tm = (WerkRefTableModel) ((EasyWorksDefaultTable) table)
                .getRealModel();
        AdisWerkRef[] wr = tm.getWerkRefData();
        long[] assignedObjectIds = new long[wr.length];
        // The Hashtable is used as a set: each key maps to itself, and only containsKey is ever
        // queried.
        Hashtable<Long, Long> exclWerkIds = new Hashtable<Long, Long>();
        exclWerkIds.put(this.adis.getWerkId(), this.adis.getWerkId());
        for (int i = 0; i < wr.length; i++) {
            assignedObjectIds[i] = wr[i].getObjectIdOther();
            Long WERK_ID = wr[i].getWerkIdOther();
            exclWerkIds.put(WERK_ID, WERK_ID);
        }
        // The reference is never read, because the constructor itself builds and shows the dialog.
        @SuppressWarnings("unused")
		CreateAdisWerkRefDialog dlg = new CreateAdisWerkRefDialog(adis,
                assignedObjectIds, exclWerkIds);

    }
}
