/*
 * Lets the user search work plan reference records by article number and description, shows the
 * matches in a read-only single-selection table, and returns the chosen record. Pressing the load
 * button (or the constructor's autoload through doClick) locks the dialog, runs the AdminService
 * query on a worker thread, then hands the result array to the table model on the event thread and
 * unlocks the dialog. The inner model keeps the rows as a plain array and turns each cell into a
 * ColorValue carrying a colour and a value. Rows whose wdup_id equals orgWdupId get a light blue
 * background.
 */
package com.peldato.mes.gui.basic.wdup;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.swing.EWSwingComponentConstants;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.WpWdupRefData;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.resource.Resources;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;

public class PosChargeWPChooser extends StandardDialog implements ActionListener, Resources.Basic {

    private static final long serialVersionUID = -4873891005506587950L;

    private JButton btn_load = new JButton();
    private JLabel lbl_wdup_ArtNr = new JLabel();
    private JTextField txt_wdup_ArtNr = new JTextField();
    private JLabel lbl_wdup_Bez = new JLabel();
    private JTextField txt_wdup_Bez = new JTextField();
    private InnerTableModel model;
    /**
     * Rows whose wdup_id equals this id are drawn light blue in getValueAt; it starts at -1.
     */
    private long orgWdupId = -1;

    /**
     * @param artikelNo prefill prompt with artikelNo
     * @param autoload  data will be loaded immediately
     */
    public PosChargeWPChooser(String artikelNo, boolean autoload) {
        super(MesContext.instance().getFrame());

        // A null prefill becomes empty, and the load step later turns an empty field into "*".
        if (artikelNo == null) artikelNo = "";
        txt_wdup_ArtNr.setText(artikelNo);

        try {
            jbInit();

            // doClick sends the "load" action through actionPerformed, so autoload takes the same
            // threaded path as a user click; it must run after jbInit, which registers the
            // listener and builds the table model.
            if (autoload) btn_load.doClick();

        } catch (Exception e) {
            // Setup failures and a failure to start the autoload are shown here instead of leaving
            // the constructor; errors inside the load thread are reported separately.
            showErrorMessage(e);
        }
    }

    /**
     * returns the user selected WpWdupRefData from the table, or null if none is selected
     */
    public WpWdupRefData getSelectedWdup() {
        // -1 means no row is selected; any other index goes to the model's getRecord, and the
        // record is cast to WpWdupRefData.
        int row = table.getSelectedRowSorted();
        if (row == -1) {
            return null;
        } else {
            return (WpWdupRefData) model.getRecord(row);
        }
    }

    private void jbInit() {
        setTitle(resPool.getString(58440));

        txt_wdup_ArtNr.setMinimumSize(new Dimension(120, 21));
        txt_wdup_ArtNr.setPreferredSize(new Dimension(120, 21));
        lbl_wdup_ArtNr.setText(resPool.getString(58561));
        txt_wdup_Bez.setMinimumSize(new Dimension(80, 21));
        txt_wdup_Bez.setPreferredSize(new Dimension(80, 21));
        lbl_wdup_Bez.setText(resPool.getString(58619));
        btn_load.setMinimumSize(new Dimension(120, 21));
        btn_load.setPreferredSize(new Dimension(120, 21));
        btn_load.setText(resPool.getString(69491));
        // actionPerformed starts a load only for this command string, so the two must match.
        btn_load.setActionCommand("load");
        btn_load.addActionListener(this);

        addTop(lbl_wdup_ArtNr, 0, 1);
        addTop(txt_wdup_ArtNr, 1, 1);
        addTop(lbl_wdup_Bez, 2, 1);
        addTop(txt_wdup_Bez, 3, 1);
        addTop(btn_load, 9, 1);

        model = new InnerTableModel(new WpWdupRefData[0]);
        createTable(model);
        // With single selection, getSelectedWdup always refers to one row at most.
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        addBottom(btn_ok, 4, 1);
        addBottom(btn_cancel, 5, 1);

        setSize(new Dimension(800, 400));
        setLocationRelativeTo(owner);
        // Modal, so the caller that shows the dialog waits until it closes and can then read
        // getSelectedWdup.
        setModal(true);
    }

    AdminService adminService() throws LookupException {
        return ServiceLocator.getService(AdminService.class);
    }

    @Override
    public void actionPerformed(ActionEvent e) {

        if ("load".equals(e.getActionCommand())) {

            // If lockDialog returns false no load starts; otherwise the thread below calls
            // unlockDialog once it ends, after success or failure.
            if (!lockDialog()) return;
            new Thread() {
                @Override
                public void run() {
                    try {
                        // alle Artikel anzeigen
                        if (txt_wdup_ArtNr.getText().trim().length() == 0) txt_wdup_ArtNr.setText("*");
                        // Blank fields are written back as "*" and sent to the query as such: a
                        // blank article number with description "Pump" is sent as "*" and "Pump".
                        if (txt_wdup_Bez.getText().trim().length() == 0) txt_wdup_Bez.setText("*");

                        WpWdupRefData[] wpPartRefInfo = null;

                        // The query uses the session, the plant id and both field texts, and
                        // restricts results with the REPAIR flag of BdeWdupRefDO.APTYP; the
                        // remaining arguments are fixed values.
                        wpPartRefInfo =
                                adminService().wpGetWdupRefData(MesContext.instance().getSessionContext(),
                                        MesContext.instance().getWerkId(), txt_wdup_ArtNr.getText(),
                                        txt_wdup_Bez.getText(), true, 0L, null, null,
                                        BdeWdupRefDO.APTYP.REPAIR.getFlag());
                        final WpWdupRefData[] result = wpPartRefInfo;
                        // Handed to the event thread, so the table model changes there.
                        SwingUtilities.invokeLater(() -> model.setData(result));
                    } catch (Throwable th) {
                        // Any Throwable, including a failed service lookup, is reported as a
                        // server error, and the table keeps its previous rows.
                        MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                    }
                    // This runs on the worker thread and can come before the invokeLater task has
                    // replaced the table data.
                    unlockDialog();

                }
            }.start();
        }

        // Every action, "load" included, is also passed on to StandardDialog's handler.
        super.actionPerformed(e);
    }

    /**
     * Read-only model over a WpWdupRefData array that setData replaces as a whole.
     */
    private class InnerTableModel extends EasyWorksDefaultTableModel {

        WpWdupRefData[] data = new WpWdupRefData[0];
        /**
         * One ColorValue instance is filled and returned for every cell of columns 0 to 9, so its
         * colour and value only hold until the next getValueAt call.
         */
        ColorValue colVal = new ColorValue();
        final ImageIcon UPD_STATE_ORG_ICON = resPool.getImageIcon(67158);
        final ImageIcon UPD_STATE_UPD_ICON = resPool.getImageIcon(67040);
        final ImageIcon UPD_STATE_LOCK_ICON = resPool.getImageIcon(67044);
        final ImageIcon UPD_STATE_UNLOCK_ICON = resPool.getImageIcon(67045);
        final ImageIcon UPD_STATE_UNRELEASED_ICON = resPool.getImageIcon(67046);
        final ImageIcon WF_PROCESS_INITIALISIERT = resPool.getImageIcon(69640);
        String COLUMN_1 = resPool.getString(58453);
        String COLUMN_2 = resPool.getString(57430);
        String COLUMN_3 = resPool.getString(58385);
        String COLUMN_4 = resPool.getString(68162);
        String COLUMN_5 = resPool.getString(58588);
        String COLUMN_6 = resPool.getString(70212);
        String COLUMN_7 = resPool.getString(70213);
        String COLUMN_8 = resPool.getString(58653);
        String COLUMN_9 = resPool.getString(58601);

        String COLUMN_10 = resPool.getString(82564);

        private String[] columns = {COLUMN_1, COLUMN_2, COLUMN_3, COLUMN_4, COLUMN_5, COLUMN_6, COLUMN_7, COLUMN_8,
                COLUMN_9, COLUMN_10};
        /**
         * widths[i] is used as the width of columns[i] in createColumnModel2.
         */
        private int[] widths = {60, 120, 120, 50, 120, 120, 120, 120, 120, 120, 100};
        /**
         * Overwritten with the row's werkId before the cell markers of columns 1 and 2 are built.
         */
        private long dummyWerkId = 3000000L;

        public InnerTableModel(WpWdupRefData[] newdata) {
            super("WdupChooserTabelModel");
            // A null array becomes empty, so getRowCount returns 0 instead of failing.
            if (newdata == null) {
                newdata = new WpWdupRefData[0];
            }
            data = newdata;
            createColumnModel2();
        }

        public void createColumnModel2() {
            for (int i = 0; i < columns.length; i++) {
                addColumn(columns[i], columns[i], i, widths[i]);
            }
        }

        public WpWdupRefData[] getData() {
            return data;
        }

        public void setData(WpWdupRefData[] grpStammDaten) {
            if (grpStammDaten == null) {
                grpStammDaten = new WpWdupRefData[0];
            }
            data = grpStammDaten;
            // Tells the table to reread all rows; the loader calls this on the event thread.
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

            WpWdupRefData info = data[row];

            if (info.wdup_id == orgWdupId) {
                colVal.setColor(EWSwingComponentConstants.LIGHT_BLUE);
            } else {
                colVal.setColor(table.getBackground());
            }

            switch (col) {
                // The status icon is picked by the first test that matches: released, then not in
                // process but held by an editing user, then in process with wf_state -10, then in
                // process with any other state. Example: released false, process 0, edit_user_id 0
                // gives the unreleased icon, as does any negative process.
                case 0:
                    if (info.released) {
                        colVal.setValue(UPD_STATE_ORG_ICON);
                    } else if (info.process == 0 && info.edit_user_id > 0) {
                        colVal.setValue(UPD_STATE_LOCK_ICON);
                    } else if (info.process > 0 && info.wf_state == -10) {
                        colVal.setValue(UPD_STATE_UPD_ICON);
                    } else if (info.process > 0 && info.wf_state != -10) {
                        colVal.setValue(WF_PROCESS_INITIALISIERT);
                    } else {
                        colVal.setValue(UPD_STATE_UNRELEASED_ICON);
                    }
                    return colVal;
                case 1:
                    dummyWerkId = info.werkId;
                    colVal.setValue(new WdupCellMarker(info.wdup_id, info.object_id,
                            info.artikel, info.ap_alternative, -1, info.erp_change_no, dummyWerkId));
                    return colVal;
                case 2:
                    dummyWerkId = info.werkId;
                    colVal.setValue(new ArtikelCellMarker(info.artikel, dummyWerkId, info.object_id));
                    return colVal;
                case 3:
                    colVal.setValue(info.art_bez);
                    return colVal;
                case 4:
                    colVal.setValue(info.ap_alternative);
                    return colVal;
                case 5:
                    colVal.setValue(info.wdup_vers);
                    return colVal;
                case 6:
                    colVal.setValue(info.erp_change_no);
                    return colVal;
                case 7:
                    // gueltig_ab and gueltig_bis go to the Date(long) constructor and are read as
                    // milliseconds since the epoch.
                    colVal.setValue(new Date(info.gueltig_ab));
                    return colVal;
                case 8:
                    colVal.setValue(new Date(info.gueltig_bis));
                    return colVal;
                case 9:
                    // A missing tpFlag is shown with the NO_ASSIGNMENT text.
                    if (info.tpFlag != null) {
                        colVal.setValue(info.tpFlag.toString());
                    } else {
                        colVal.setValue(BdeWdupRefDO.TPFLAG.NO_ASSIGNMENT.toString());
                    }
                    return colVal;
            }
            // Column indexes outside 0 to 9 get a new plain Object, not the ColorValue.
            return new Object();
        }
    }

    /**
     * Gives callers the article number field so they can read or change the prompt.
     */
    public JTextField getTxtWdupArtNr() {
        return txt_wdup_ArtNr;
    }
}
