/*
 * Modal dialog that looks up WDUP references by article number, apAlternative and change number,
 * lists them in a read-only table and hands back the chosen row. The constructors fill the filter
 * fields, build the layout through jbInit and may click the load button at once. The load action
 * runs the service query on a background thread and passes the resulting array to the inner table
 * model on the event thread. Selecting a row enables the OK and position buttons, and the position
 * button closes the dialog with exit code APPOS_ACTION. The row whose id equals orgWdupId is
 * painted yellow.
 */
package com.peldato.mes.gui.basic.wdup;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.ColorValue;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupRef;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.resource.Resources;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Lets the user choose a WDUP Reference 
 *
 */
public class WdupChooser extends StandardDialog implements ActionListener, Resources.Basic {
    private static final long serialVersionUID = -7239975624667720481L;

    /**
     * Written to exitBy when the position button closes the dialog, so a caller reading exitBy can
     * tell this way of leaving apart.
     */
    public static final int APPOS_ACTION = 99;

    JButton    btn_load          = new JButton();
    JLabel     lbl_wdup_ArtNr    = new JLabel();
    JTextField txt_wdup_ArtNr    = new JTextField();
    JLabel     lbl_apAlternative = new JLabel();
    JTextField txt_apAlternative = new JTextField();
    JLabel     lbl_Change_No     = new JLabel();
    JTextField txt_Change_No     = new JTextField();
    JButton    btn_pos           = new JButton();
    long       werkId;
    InnerTableModel model;
    
    /**
     * Id of the row to highlight in yellow. Constructors that don't take it leave it at -1.
     */
    long orgWdupId = -1;

    /**
     * Passed unchanged to the service query on each load. The constructor that takes the three
     * filter strings never sets it, so it stays false there.
     */
    boolean onlyEditable;
    /**
     * Read only in jbInit, so it must be assigned before jbInit runs.
     */
    boolean showPosButton;
    
    /**
     * Delegates with showPosButton false, so the position button is never added to the dialog.
     */
    public WdupChooser(long werkId, String wdupRefNr, boolean autoload, boolean onlyEditable) {
        this(werkId, wdupRefNr, autoload, onlyEditable, false);
    }
    
    /**
     * orgWdupId is assigned after the delegated constructor has already run jbInit and any
     * autoload click. This works because getValueAt reads the field each time a cell is rendered,
     * not when the data is loaded.
     */
    public WdupChooser(long werkId, String wdupRefNr, boolean autoload, boolean onlyEditable, long _orgWdupId) {
        this(werkId, wdupRefNr, autoload, onlyEditable, false);
        this.orgWdupId = _orgWdupId;
    }
    
    /**
     * A null reference number becomes an empty string, and the load action then turns that into
     * "*".
     */
    public WdupChooser(long werkId, String wdupRefNr, boolean autoload, boolean onlyEditable, boolean showPosButton) {
        super(MesContext.instance().getFrame());
        this.showPosButton = showPosButton;
        this.werkId = werkId;
        this.onlyEditable = onlyEditable;     
        if (wdupRefNr ==null) wdupRefNr =  "";            
        txt_wdup_ArtNr.setText(wdupRefNr);        
        try {
            jbInit();
            // doClick runs actionPerformed with the "load" command synchronously, which starts the
            // background query before the constructor returns.
            if (autoload) btn_load.doClick();
        } catch (Exception e) {
            StandardDialog.showErrorMessage(e);
        }
    }
    
    /**
     * Fills all three filter fields and always starts loading. onlyEditable and showPosButton stay
     * false, so the query isn't limited to editable entries and no position button is shown.
     */
    public WdupChooser(long      werkId,
                       String    wdupRefNr,
                       String    apAlternative,
                       String    erpChangeNo,
                       long      _orgWdupId) {
        
        super(MesContext.instance().getFrame());
        this.werkId = werkId;
        if (wdupRefNr ==null)           wdupRefNr = "";
        if (apAlternative ==null)    apAlternative = "";
        if (erpChangeNo ==null)         erpChangeNo = "";
                
        this.orgWdupId = _orgWdupId;
        
        txt_wdup_ArtNr.setText(wdupRefNr);
        txt_Change_No.setText(erpChangeNo);
        txt_apAlternative.setText(apAlternative);
        
        try {
            jbInit();
            btn_load.doClick(); //Startet sofort die Daten Abfrage
        } catch (Exception e) {
            StandardDialog.showErrorMessage(e);
        }
    }

    BasicService basicService() throws LookupException {
        return ServiceLocator.getService(BasicService.class);
    }

    /**
     * Returns null when no row is selected. getRecord also returns null for a row index at or
     * beyond the data length.
     */
    public WdupRef getSelectedWdup() {
        int row = table.getSelectedRowSorted();
        if (row == -1) return null;
        return (WdupRef) model.getRecord(row);
    }

    private void jbInit() {
        setTitle(resPool.getString(58440));

        txt_wdup_ArtNr.setMinimumSize(new Dimension(120, 21));
        txt_wdup_ArtNr.setPreferredSize(new Dimension(120, 21));
        
        txt_apAlternative.setMinimumSize(new Dimension(80, 21));
        txt_apAlternative.setPreferredSize(new Dimension(80, 21));
        
        txt_Change_No.setMinimumSize(new Dimension(100, 21));
        txt_Change_No.setPreferredSize(new Dimension(100, 21));
        
        lbl_wdup_ArtNr.setText(resPool.getString(70210));
        lbl_apAlternative.setText(resPool.getString(58550));
        lbl_Change_No.setText(resPool.getString(70211));
        
        btn_load.setMinimumSize(new Dimension(120, 21));
        btn_load.setPreferredSize(new Dimension(120, 21));
        btn_load.setText(resPool.getString(69491));
        btn_load.setActionCommand("load");
        btn_load.addActionListener(this);    
        
        btn_pos.setMinimumSize(new Dimension(120, 21));
        btn_pos.setPreferredSize(new Dimension(120, 21));
        btn_pos.setText(resPool.getString(70480));
        btn_pos.setActionCommand("WPPOS");
        btn_pos.addActionListener(this);
            
        addTop(lbl_wdup_ArtNr, 0, 1);
        addTop(txt_wdup_ArtNr, 1, 1);
        addTop(lbl_apAlternative, 2, 1);
        addTop(txt_apAlternative, 3, 1);
        addTop(lbl_Change_No, 4, 1);
        addTop(txt_Change_No, 5, 1);
        addTop(btn_load, 9, 1);
        
        // Starts with an empty array so the table exists before the first load finishes.
        model = new InnerTableModel(new WdupRef[0]);
        createTable(model);

        table.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        table.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                // Events flagged as adjusting are skipped, so the buttons change only once the
                // selection has settled. Both buttons follow whether any row is selected.
                if (e.getValueIsAdjusting()) return;
                int row = table.getSelectedRowSorted();
                btn_ok.setEnabled((row != -1));
                btn_pos.setEnabled((row != -1));
            }
        });

        addBottom(btn_ok, 4, 1);
        // btn_pos always gets its listener and its enable toggling, but it is placed in the dialog
        // only when showPosButton is true.
        if (showPosButton) {
            addBottom(btn_pos, 5, 1);
        }
        addBottom(btn_cancel, 7, 1);
        
        setSize(new Dimension(800, 400));
        setLocationRelativeTo(owner);
        setModal(true);
    }

    /**
     * The "WPPOS" command returns early. "load" starts its thread and then still falls through to
     * super.actionPerformed, as does every other command.
     */
    public void actionPerformed(ActionEvent e) {
        if ("load".equals(e.getActionCommand())) {//Laden der Daten 
            if (!lockDialog())
                {
                //dialog disabled, blocking, bye
                return;
                }

            new Thread() {
                public void run() {
                    try {
                        // Blank filters are written back as "*", so the query always receives a
                        // wildcard instead of an empty string and the user sees what was searched.
                        // For example, an empty change number field is sent as "*".
                        if (txt_Change_No.getText().trim().length()==0) {
                            txt_Change_No.setText("*");
                        }
                        if (txt_wdup_ArtNr.getText().trim().length()==0) {
                            txt_wdup_ArtNr.setText("*");
                        }
                        if (txt_apAlternative.getText().trim().length()==0) {
                        	txt_apAlternative.setText("*");
                        }
                                                
                        // The plant id sent here comes from MesContext, not from the werkId field.
                        List listi = basicService().getWDUPforArtikelApAltAndErpChangeNo(MesContext.instance().getSessionContext(),
                                                                                     txt_wdup_ArtNr.getText(),
                                                                                     txt_apAlternative.getText(),
                                                                                     txt_Change_No.getText(),
                                                                                     MesContext.instance().getWerkId(),
                                                                                     onlyEditable);

                        // The raw list is copied into a typed array. Because the array passed in
                        // is sized to the list, toArray fills that same array.
                        WdupRef[] data = new WdupRef[listi.size()];
                        data = (WdupRef[]) listi.toArray(data);
                        final WdupRef[] result = data;
                        // Handed to the event thread, so the table model changes there.
                        SwingUtilities.invokeLater(() -> model.setData(result));
                    } catch (Throwable th) {
                        // Any Throwable, including Errors, is reported with a SERVER source. The
                        // table then keeps its previous data.
                        MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                    }
                    // Placed after the catch, so it runs both after a successful load and after a
                    // caught failure.
                    unlockDialog();
                }
            }.start();
        }
        else if("WPPOS".equals(e.getActionCommand())) {
            // Hides the dialog without calling super, so exitBy keeps APPOS_ACTION.
            setVisible(false);
            exitBy = APPOS_ACTION;
            return;
        }
        super.actionPerformed(e);
    }

    /**
     * Read-only model over a WdupRef array. Every cell returns the same ColorValue instance, which
     * is overwritten on each call, so the caller must use a returned value before requesting the
     * next cell.
     */
    private class InnerTableModel extends EasyWorksDefaultTableModel {

        WdupRef[] data           = new WdupRef[0];
        ColorValue colVal         = new ColorValue();
        final ImageIcon UPD_STATE_ORG_ICON          = resPool.getImageIcon(67158);
        final ImageIcon UPD_STATE_UPD_ICON          = resPool.getImageIcon(67040);
        final ImageIcon UPD_STATE_LOCK_ICON         = resPool.getImageIcon(67044);
        final ImageIcon UPD_STATE_UNLOCK_ICON       = resPool.getImageIcon(67045);
        final ImageIcon UPD_STATE_UNRELEASED_ICON   = resPool.getImageIcon(67046);
        final ImageIcon WF_PROCESS_INITIALISIERT    = resPool.getImageIcon(69640);
        final ImageIcon STATE_VALID_ICON            = resPool.getImageIcon(67154);
        final ImageIcon STATE_INVALID_ICON          = resPool.getImageIcon(67155);

        String COLUMN_1   = resPool.getString(58453);
        String COLUMN_2   = resPool.getString(77817);
        String COLUMN_3   = resPool.getString(57430);
        String COLUMN_4   = resPool.getString(58385);
        String COLUMN_5   = resPool.getString(68162);
        String COLUMN_6   = resPool.getString(58588);
        String COLUMN_7   = resPool.getString(70212);
        String COLUMN_8   = resPool.getString(70213);
        String COLUMN_9   = resPool.getString(58653);
        String COLUMN_10   = resPool.getString(58601);

        private String[] columns = { COLUMN_1, COLUMN_2, COLUMN_3, COLUMN_4, COLUMN_5, COLUMN_6, COLUMN_7, COLUMN_8, COLUMN_9, COLUMN_10  };
        /**
         * Holds eleven widths for ten columns. createColumnModel2 loops over columns.length, so
         * only the first ten widths are used.
         */
        private int[] widths = { 60, 60, 120, 120, 50, 120, 120, 120, 120, 120, 120 };

        /**
         * Holds the plant id of whichever row was rendered last in column 2 or 3. It is
         * overwritten on every such call.
         */
        private long dummyWerkId = 0;

        public InnerTableModel(WdupRef[] newdata) {
            super("WdupChooserTabelModel");

            // Null becomes an empty array, so getRowCount and getRecord never dereference null.
            if (newdata == null) newdata = new WdupRef[0];
            this.data = newdata;
            createColumnModel2();
        }

        public void createColumnModel2() {
            for (int i = 0; i < columns.length; i++) {
                addColumn(columns[i], columns[i], i, widths[i]);
            }
        }

        public WdupRef[] getData() {
            return data;
        }

        @SuppressWarnings("hiding")
        public void setData(WdupRef[] grpStammDaten) {
            // Same null guard as the constructor. fireTableDataChanged makes the table re-read the
            // row count and every cell.
            if (grpStammDaten == null) grpStammDaten = new WdupRef[0];
            this.data = grpStammDaten;
            fireTableDataChanged();
        }

        public int getColumnCount() {
            return columns.length;
        }

        public int getRowCount() {
            return data.length;
        }

        public boolean isCellEditable(int rowIndex, int columnIndex) {
            return false;
        }

        public Object getRecord(int row) {
            // -1 or an index past the end gives null. Any other negative index reaches the array
            // access and throws.
            if (row==-1 || row>=data.length) return null;
            return data[row];
        }

        public Object getValueAt(int row, int col) {
            WdupRef info = data[row];
            // The highlight is decided per cell, so every column of the orgWdupId row gets the
            // yellow background. All other rows use the table's own background.
            if (info.getWdupId() == orgWdupId) {
                colVal.setColor(Color.YELLOW);
            }
            else {
                colVal.setColor(table.getBackground());
            }

            switch (col){
                case 0: // Change-Status of the WDUP
                    // The checks run in order and the first match wins: released, then edited by a
                    // user with no workflow, then a workflow in state -10, then a workflow in any
                    // other state, otherwise unreleased. For example, wfProcessId 5 with wfState 3
                    // gets WF_PROCESS_INITIALISIERT.
                    if (info.getReleased()) {
                        //WDUP abgeschlossen
                        colVal.setValue (UPD_STATE_ORG_ICON);
                        return colVal;
                    }
                    else if (info.getWfProcessId()==0 && info.getEditUserId()>0) {
                        //WDUP in Bearbeitung durch andere User
                        colVal.setValue (UPD_STATE_LOCK_ICON);
                        return colVal;
                    }
                    else if (info.getWfProcessId()>0 && info.getWfState()==-10) {
                        colVal.setValue (UPD_STATE_UPD_ICON);
                        return colVal;
                    }
                    else if (info.getWfProcessId()>0 && info.getWfState()!=-10) {
                        colVal.setValue (WF_PROCESS_INITIALISIERT);
                        return colVal;
                    }
                    else {
                        colVal.setValue (UPD_STATE_UNRELEASED_ICON);
                        return colVal;
                    }
                    
                    
                case 1: // gueltig bis
                	Date validTo = info.getGueltigBis();
                	Date currentDate = new Date();
                	// A gueltigBis equal to or later than now shows the valid icon, and only dates
                	// strictly in the past show the invalid one.
                	if (validTo.before( currentDate )) {
                		colVal.setValue(STATE_INVALID_ICON);
                		return colVal;
                	}
                	else {
                		colVal.setValue(STATE_VALID_ICON);
                		return colVal;
                	}
                case 2: // WDUP Referenz
                	 dummyWerkId = info.getWerkId();
                	 // Passes -1 as the fifth argument of the marker.
                	 colVal.setValue(new WdupCellMarker(info.getWdupId(), info.getObjectId(), info.getArtikel(),
                			                            info.getApAlternative(), -1, info.getErpChangeNo(), dummyWerkId));
                     return colVal;
                case 3: // Artikel-Nr.
               	 	dummyWerkId = info.getWerkId();
               	 	colVal.setValue(new ArtikelCellMarker(info.getArtikel(), dummyWerkId, info.getObjectId()));
                    return colVal;
                case 4: // Artikelbezeichnung
                    colVal.setValue(info.getArtBez());
                    return colVal;
                case 5: // Arbeitsplan-Alternative
                    colVal.setValue(info.getApAlternative());
                    return colVal;
                case 6: // WDUP Version
                    colVal.setValue(info.getWdupVers());
                    return colVal;
                case 7: // Erp Change-Nummer                	
                    colVal.setValue(info.getErpChangeNo());
                    return colVal;
                case 8: // WDUP gueltig ab
                    colVal.setValue(info.getGueltigAb());
                    return colVal;
                case 9: // WDUP gueltig bis
                    colVal.setValue(info.getGueltigBis());
                    return colVal;               
                default:
                    // Column indexes outside 0 to 9 get a new plain Object instead of the shared
                    // colVal.
                    return new Object();
            }
        }
    }
    
    
    /**
     * Lets a caller read or change the reference number filter before or after a load.
     */
    public JTextField getTxtWdupArtNr() {
    	return this.txt_wdup_ArtNr;
    }
}
