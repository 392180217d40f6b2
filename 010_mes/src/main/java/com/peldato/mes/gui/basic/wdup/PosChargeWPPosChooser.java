/*
 * Lists the positions of one work plan reference, given by its wdupId, and returns the rows the
 * user selects. The constructor first runs jbInit, which fetches the reference record to build the
 * title from its article, alternative and version and sets up an empty table. Then loadData reads
 * the dynamic work plan items on a worker thread and hands them to the model on the event thread.
 * Each cell walks from the item through its join object to the position record.
 */
package com.peldato.mes.gui.basic.wdup;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.entity.BdeWdupPosDO;
import com.peldato.mes.core.domain.entity.BdeWdupPosWithBdeErpGrpRefJoinObject;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.workplan.domain.DynamicWorkplanItem;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.resource.Resources;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;
import javax.swing.SwingUtilities;

@SuppressWarnings("serial")
public class PosChargeWPPosChooser extends StandardDialog implements Resources.Basic {

    InnerTableModel model;
    /**
     * Set by the constructor before jbInit and loadData, which both query by this id.
     */
    long wdupId = -1;

    public PosChargeWPPosChooser(long wdupId) {
        super(MesContext.instance().getFrame());
        this.wdupId = wdupId;
        try {
            jbInit();
            loadData();
        } catch (Exception e) {
            showErrorMessage(e);
        }
    }

    public DynamicWorkplanItem[] getSelectedWdupPositions() {
        // With no selection the method returns null, not an empty array.
        if (table.getSelectedRowSorted() != -1) {

            List<DynamicWorkplanItem> wpPosList = new ArrayList<DynamicWorkplanItem>();
            DynamicWorkplanItem item;
            int[] selRows = table.getSelectedRowsSorted();
            // The array has the selection's size, so List.toArray fills it and returns it; three
            // selected rows give a filled array of length three.
            DynamicWorkplanItem[] wdupPos = new DynamicWorkplanItem[selRows.length];

            for (int i = 0; i < selRows.length; i++) {
                item = (DynamicWorkplanItem) model.getRecord(selRows[i]);
                wpPosList.add(item);
            }
            wdupPos = wpPosList.toArray(wdupPos);

            return wdupPos;
        }

        return null;
    }

    AdminService adminService() throws LookupException {
        return ServiceLocator.getService(AdminService.class);
    }

    BasicService basicService() throws LookupException {
        return ServiceLocator.getService(BasicService.class);
    }

    private void jbInit() {
        BdeWdupRefDO wpRef = null;

        try {
            // On failure the error is reported, wpRef stays null and the title is left unset, but
            // the dialog is still built.
            wpRef = basicService().getWdupRefByWdupId(MesContext.instance().getSessionContext(), wdupId);
        } catch (Throwable th) {
            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
        }

        if (wpRef != null) {
            setTitle(resPool.getMessage(70195,
                    new Object[]{wpRef.getArtikel(), wpRef.getApAlternative(), wpRef.getWdupVers()}));
        }

        model = new InnerTableModel(new DynamicWorkplanItem[0]);
        createTable(model);

        addBottom(btn_ok, 4, 1);
        addBottom(btn_cancel, 5, 1);

        setSize(new Dimension(500, 300));
        setLocationRelativeTo(owner);
        setModal(true);
    }

    public void loadData() {
        // If lockDialog returns false no load starts; otherwise the thread calls unlockDialog when
        // it ends, whether the read succeeded or failed.
        if (!lockDialog()) return;
        new Thread() {
            @Override
            public void run() {
                try {
                    DynamicWorkplanItem[] data = null;
                    // Read with -1L and this wdupId; the raw List is copied into an array of its
                    // own size.
                    List items = adminService().readDynamicWorkplan(
                            MesContext.instance().getSessionContext(), -1L, wdupId);
                    data = new DynamicWorkplanItem[items.size()];
                    data = (DynamicWorkplanItem[]) items.toArray(data);
                    final DynamicWorkplanItem[] result = data;
                    // Handed to the event thread, so the table model changes there.
                    SwingUtilities.invokeLater(() -> model.setData(result));
                } catch (Throwable th) {
                    // Any Throwable is reported as a server error and the table keeps its empty or
                    // earlier rows.
                    MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                }
                unlockDialog();
            }
        }.start();
    }

    private class InnerTableModel extends EasyWorksDefaultTableModel {

        DynamicWorkplanItem[] data = new DynamicWorkplanItem[0];

        private String COLUMN_1 = resPool.getString(70196);
        private String COLUMN_2 = resPool.getString(70197);
        private String COLUMN_3 = resPool.getString(70198);
        private String COLUMN_4 = resPool.getString(70199);
        private String COLUMN_5 = resPool.getString(70200);
        private String COLUMN_6 = resPool.getString(70201);
        private String[] columns = {COLUMN_1, COLUMN_2, COLUMN_3, COLUMN_4, COLUMN_5,
                COLUMN_6};
        /**
         * widths[i] is used as the width of columns[i] in createColumnModel2.
         */
        private int[] widths = {100, 120, 50, 120, 120, 120, 120, 120};

        public InnerTableModel(DynamicWorkplanItem[] newdata) {
            super("WdupPosChooserTabelModel");
            // A null array becomes empty, so the table shows no rows instead of failing.
            if (newdata == null) {
                newdata = new DynamicWorkplanItem[0];
            }
            data = newdata;
            createColumnModel2();
        }

        public void createColumnModel2() {
            for (int i = 0; i < columns.length; i++) {
                addColumn(columns[i], columns[i], i, widths[i]);
            }
        }

        public DynamicWorkplanItem[] getData() {
            return data;
        }

        public void setData(DynamicWorkplanItem[] grpStammDaten) {
            if (grpStammDaten == null) {
                grpStammDaten = new DynamicWorkplanItem[0];
            }
            data = grpStammDaten;
            fireTableDataChanged();
        }

        @Override
        public int getColumnCount() {
            return columns.length;
        }

        @Override
        public int getRowCount() {
            return data.length;
        }

        @Override
        public boolean isCellEditable(int rowIndex, int columnIndex) {
            return false;
        }

        @Override
        public Object getRecord(int row) {
            // Returns null for -1, the "no selection" index.
            if ((row != -1) && (row <= data.length)) {
                return data[row];
            } else {
                return null;
            }
        }

        @Override
        public Object getValueAt(int row, int col) {

            // Columns 0 to 5 read fields of the BdeWdupPosDO reached through the item's join
            // object.
            DynamicWorkplanItem info = data[row];
            BdeWdupPosWithBdeErpGrpRefJoinObject wdupErpData = info.getBdeWdupPosWithBdeErpGrpRefJoinObject();
            BdeWdupPosDO wdupPosData = wdupErpData.getBdeWdupPosDO();

            switch (col) {
                case 0:
                    return wdupPosData.getAsNr();
                case 1:
                    return wdupPosData.getAgBeschr();
                case 2:
                    return wdupPosData.getAgNr();
                case 3:
                    return wdupPosData.getStrangNr();
                case 4:
                    return wdupPosData.getAvo();
                case 5:
                    return wdupPosData.getAuslauf();
            }
            // Column indexes outside 0 to 5 get a new plain Object.
            return new Object();
        }
    }
}
