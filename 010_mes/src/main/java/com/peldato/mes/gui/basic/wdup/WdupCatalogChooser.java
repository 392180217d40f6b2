/*
 * Modal chooser that searches catalog records by name within werkId and lets the user pick one
 * row. Building the dialog lays out a search field, a load button, a single-selection table, OK
 * and Cancel. The constructor then clicks load once, so results appear right away. Each load runs
 * the server search on a new thread, hands the resulting array to the event thread for the table
 * model, and locks the dialog until the search ends. getSelectedWdupCatalog reads the pick from
 * the current table selection.
 */
package com.peldato.mes.gui.basic.wdup;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupCatalog;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.resource.Resources;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;

public class WdupCatalogChooser
        extends StandardDialog
        implements ActionListener, Resources.Basic {


    JButton btn_load = new JButton();
    JLabel lbl_wdup_CatName = new JLabel();
    JTextField txt_wdup_CatName = new JTextField();

    long werkId;

    InnerTableModel model;


    public WdupCatalogChooser(long werkId, String wdupCatName) {
        super((MesContext.instance().getFrame()));
        this.werkId = werkId;
        // A null name becomes empty, so the first search still gets a string.
        if (wdupCatName == null) {
            wdupCatName = "";
        }
        txt_wdup_CatName.setText(wdupCatName);
        try {
            jbInit();
            // doClick runs actionPerformed synchronously, which starts the first background search
            // with the given name.
            btn_load.doClick();
        } catch (Exception e) {
            showErrorMessage(e);
        }
    }

    public WdupCatalog getSelectedWdupCatalog() {
        // The sorted-row index is used directly as the index into the model data; -1 means no
        // selection and yields null.
        int row = table.getSelectedRowSorted();
        if (row == -1) {
            return null;
        }
        return (WdupCatalog) model.getRecord(row);
    }


    private void jbInit() {
        this.setTitle(resPool.getString(70323));
        txt_wdup_CatName.setMinimumSize(new Dimension(120, 21));
        txt_wdup_CatName.setPreferredSize(new Dimension(120, 21));
        lbl_wdup_CatName.setText(resPool.getString(70327));
        btn_load.setMinimumSize(new Dimension(120, 21));
        btn_load.setPreferredSize(new Dimension(120, 21));
        btn_load.setText(resPool.getString(70328));
        btn_load.setActionCommand("load");
        btn_load.addActionListener(this);

        addTop(lbl_wdup_CatName, 0, 1);
        addTop(txt_wdup_CatName, 1, 1);
        addTop(btn_load, 2, 1);

        // Starts with an empty array; real rows arrive only through setData.
        model = new InnerTableModel(null);


        createTable(model);
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        addBottom(btn_ok, 4, 1);
        addBottom(btn_cancel, 5, 1);


        this.setSize(new Dimension(500, 300));
        this.setLocationRelativeTo(owner);
        this.setModal(true);
    }

    BasicService basicService() throws LookupException {
        return ServiceLocator.getService(BasicService.class);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        if ("load".equals(e.getActionCommand())) {
            // When lockDialog returns false this load is skipped; after a successful lock,
            // unlockDialog runs at the end of the thread after both success and failure.
            if (!lockDialog()) return;
            new Thread() {
                @Override
                public void run() {
                    try {
                        List listi =
                                basicService().getCatalogForSearchString(MesContext.instance().getSessionContext(),
                                        txt_wdup_CatName.getText(),
                                        werkId);
                        // Copies the raw list into a typed array; the cast assumes every element
                        // is a WdupCatalog.
                        WdupCatalog[] data = new WdupCatalog[listi.size()];
                        data = (WdupCatalog[]) listi.toArray(data);
                        final WdupCatalog[] result = data;
                        // Handed to the event thread, so the table model changes there.
                        SwingUtilities.invokeLater(() -> model.setData(result));
                    } catch (Throwable th) {
                        MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                    }
                    unlockDialog();
                }
            }.start();

        }

        // Every command, load included, also goes to StandardDialog's handler.
        super.actionPerformed(e);
    }


    /**
     * Read-only table model over a plain WdupCatalog array; the row count is the array length and
     * no cell is editable.
     */
    private class InnerTableModel
            extends EasyWorksDefaultTableModel {


        private ImageIconData UPD_STATE_ORG_ICON =
                new ImageIconData(resPool.getImageIcon(67158), "", resPool.getString(60468));
        private ImageIconData UPD_STATE_UNRELEASED_ICON =
                new ImageIconData(resPool.getImageIcon(67046), "", resPool.getString(60192));

        WdupCatalog[] data = new WdupCatalog[0];

        String COLUMN_0 = resPool.getString(58453);
        String COLUMN_1 = resPool.getString(58525);
        String COLUMN_2 = resPool.getString(68162);
        String COLUMN_3 = resPool.getString(70332);
        String COLUMN_4 = resPool.getString(70334);

        private String[] columns = {COLUMN_0, COLUMN_1, COLUMN_2, COLUMN_3, COLUMN_4,};

        /**
         * createColumnModel2 reads widths by column index, so the five columns get 25, 100, 120,
         * 50 and 120.
         */
        private int[] widths = {25, 100, 120, 50, 120, 120, 120, 120, 120};

        public InnerTableModel(WdupCatalog[] newdata) {
            super("WdupCatalogTabelModel");
            if (newdata == null) newdata = new WdupCatalog[0];
            data = newdata;
            createColumnModel2();
        }


        public void createColumnModel2() {
            for (int i = 0; i < columns.length; i++) {
                addColumn(columns[i], columns[i], i, widths[i]);
            }
        }

        public WdupCatalog[] getData() {
            return data;
        }

        /**
         * Null becomes an empty array so getRowCount can read its length; firing the change makes
         * the table redraw all rows.
         */
        public void setData(WdupCatalog[] grpStammDaten) {
            if (grpStammDaten == null) grpStammDaten = new WdupCatalog[0];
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
            // Returns null for -1, the value used for no selection.
            if (row == -1 || row > data.length) return null;
            return data[row];
        }

        @Override
        public Object getValueAt(int row, int col) {
            WdupCatalog info = data[row];

            switch (col) {

                // Status icon: an id of zero or more, such as 17, gives the ORG icon; a negative
                // id, such as -3, gives the unreleased icon.
                case 0: {
                    if (info.getId() >= 0) {
                        return UPD_STATE_ORG_ICON;
                    } else {
                        return UPD_STATE_UNRELEASED_ICON;
                    }
                }
                case 1:
                    return info.getName();
                case 2:
                    return info.getAgBeschr();
                case 3:
                    return info.getAvo();
                case 4:
                    return info.getLageZnCharObj();
                // Columns beyond the five headers get a bare Object.
                default:
                    return new Object();
            }
        }
    }

}
