/*
 * Shows a modal dialog where the user picks one bill-of-material header (StkHeader) for a plant
 * from a server search on an article number pattern. The constructor stores its options, builds
 * the UI in jbInit and starts the first search by clicking the load button in code.
 * actionPerformed runs loadStkHeader on a worker thread, in MODE_SKSL keeps only the first header
 * for each version and article, and passes the array to InnerTableModel on the Swing thread. The
 * model picks its columns from mode and colors each cell by validity and by oldStkVers.
 * getSelectedSksl returns a row only after the dialog was closed with OK.
 */
package com.peldato.mes.gui.basic.bom;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.model.I18nText;
import com.peldato.gui.util.ColorValue;
import com.peldato.gui.util.ImageIconData;
import com.peldato.gui.util.swing.EWSwingComponentConstants;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeader;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Stream;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class SkslChooserDialog extends StandardDialog {

    private static final long serialVersionUID = 2383904703774371749L;

    JButton btn_load = new JButton();
    JLabel lbl_sksl_ArtNr = new JLabel();
    JTextField txt_sksl_ArtNr = new JTextField();

    /**
     * Plant id sent with every server query and to the article and revision cell markers.
     */
    long werkId;
    /**
     * Created in jbInit, so it is null after the protected no-argument constructor.
     */
    InnerTableModel model;
    /**
     * The constructor overwrites this default; MODE_PROZ gives 12 columns, any other value gives 8
     * and removes duplicates on load.
     */
    int mode = MODE_PROZ;

    public static final int MODE_SKSL = 1;
    public static final int MODE_PROZ = 2;

    /**
     * When false, the pattern field and load button are not added, but the initial pattern is
     * still loaded through doClick.
     */
    private boolean changeArtikel = true;
    /**
     * When true, OK is enabled only for rows valid now, and rows outside their validity window are
     * drawn grey.
     */
    boolean onlyValidChooseable;
    private boolean  allowEdit = true;
    /**
     * -1 means no marking; otherwise rows whose stk_vers equals this value get a yellow
     * background.
     */
    int oldStkVers = -1;
    
    /**
     * null searches without a BOM type; any other value adds a second search for UNDEF headers.
     */
    BdeWdupRefDO.APTYP apType;

    public SkslChooserDialog(long werkId,String skslArtNr, int mode, boolean changeArtikel) {
        this(werkId,skslArtNr, mode, changeArtikel, false);
    }

    public SkslChooserDialog(long werkId,String skslArtNr, int mode) {
        this(werkId,skslArtNr, mode, true, false);
    }

    public SkslChooserDialog(long werkId, String skslArtNr, int mode, boolean changeArtikel, boolean onlyValidChooseable) {
        this(werkId, skslArtNr, mode, changeArtikel, onlyValidChooseable, -1, null);
    }

    public SkslChooserDialog(long werkId, String skslArtNr, int mode, boolean changeArtikel, boolean onlyValidChooseable, int oldStkVers, BdeWdupRefDO.APTYP apType) {
        this(werkId, skslArtNr, mode, changeArtikel, onlyValidChooseable, oldStkVers, apType, true);
    }
    /**
     * Fields are set before jbInit because jbInit, the table model and the load thread all read
     * mode, changeArtikel, onlyValidChooseable, allowEdit and apType.
     */
    public SkslChooserDialog(long werkId, String skslArtNr, int mode, boolean changeArtikel, boolean onlyValidChooseable, int oldStkVers, BdeWdupRefDO.APTYP apType, boolean allowEdit) {
        super(MesContext.instance().getFrame());

        this.werkId = werkId;
        this.mode = mode;
        this.changeArtikel = changeArtikel;
        this.onlyValidChooseable = onlyValidChooseable;
        this.oldStkVers = oldStkVers;
        this.apType = apType;
        this.allowEdit = allowEdit;

        // Wenn ArtNr. null ist, wird sie auf leer gesetzt
        if (skslArtNr == null) skslArtNr = "";
        txt_sksl_ArtNr.setText(skslArtNr);

        try {
            // jbInit has to run before doClick, because it registers this dialog as the button's
            // listener; doClick then calls actionPerformed at once, which starts the background
            // load.
            jbInit();

            // Laden des Models über einen load-Klick anstoßen
            btn_load.doClick();
        } catch(Exception e) {
            StandardDialog.showErrorMessage(e);
        }
    }

    /**
     * Builds no components and no model, so getSelectedSksl and load cannot be used on an instance
     * made this way.
     */
    protected SkslChooserDialog() {
        super(null);
    }

    /**
     * Looks the service up again on each call; loadStkHeader calls it once or twice per search.
     */
    AdminService adminService() throws LookupException {
        return ServiceLocator.getService(AdminService.class);
    }

    /**
     * @return Returns the selected row or null
     */
    public StkHeader getSelectedSksl() {
        // Cancel or closing the window gives null even if a row is selected.
        if (exitBy != OK_OPTION) {
            return null;
        }
        int row = table.getSelectedRowSorted();
        if (row == -1) {
            return null;
        }
        return model.getRecord(row);
    }

    protected void jbInit() {

        if (mode == MODE_PROZ) {
            setTitle(resPool.getString(58508));
        } else {
            setTitle(resPool.getString(58719));
        }

        txt_sksl_ArtNr.setMinimumSize(new Dimension(1 * 120, 21));
        txt_sksl_ArtNr.setPreferredSize(new Dimension(1 * 120, 21));

        lbl_sksl_ArtNr.setText(resPool.getString(58393));

        btn_load.setMinimumSize(new Dimension(120, 21));
        btn_load.setPreferredSize(new Dimension(120, 21));
        btn_load.setText(resPool.getString(69491));
        btn_load.setActionCommand("load");
        btn_load.addActionListener(this);

        // The button is created and wired even when hidden, because the constructor's doClick
        // still needs it.
        if (changeArtikel) {
            addTop(lbl_sksl_ArtNr, 0, 1);
            addTop(txt_sksl_ArtNr, 1, 1);
            addTop(btn_load, 9, 1);
        }

        model = new InnerTableModel(allowEdit);
        createTable(model);
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        if (onlyValidChooseable) {
            table.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent event) {
                    // Ignores intermediate events while the user is dragging the selection; only
                    // the final selection is evaluated.
                    if (event.getValueIsAdjusting()) {
                        return;
                    }

                    int selRow = table.getSelectedRowSorted();
                    if (selRow == -1) {
                        btn_ok.setEnabled(false);
                        return;
                    }
                    StkHeader dat = model.getRecord(selRow);

                    // All four limits are inclusive epoch milliseconds; for example, a stk_auslauf
                    // one millisecond before now disables OK even if the process dates are
                    // current.
                    long sysdat = System.currentTimeMillis();
                    btn_ok.setEnabled(sysdat >= dat.stk_anlauf
                                        && sysdat <= dat.stk_auslauf
                                        && sysdat >= dat.fart_anlauf
                                        && sysdat <= dat.fart_auslauf);
                }
            });

            // No row is selected yet, so OK starts disabled; the listener enables it later.
            btn_ok.setEnabled(false);
        }
        addBottom(btn_ok, 4, 1);
        addBottom(btn_cancel, 5, 1);

        setSize(new Dimension(800, 400));
        setLocationRelativeTo(owner);
        setModal(true);
    }

    public void actionPerformed(ActionEvent e) {
        if ("load".equals(e.getActionCommand())) {
            // If the dialog is already locked, the event is dropped and super.actionPerformed is
            // not called either.
            if (!lockDialog()) {
                return;
            }

            // A blank pattern is replaced by "*" in the field itself, so the query and the user
            // both see the wildcard.
            if (txt_sksl_ArtNr.getText().trim().length() == 0) {
                txt_sksl_ArtNr.setText("*");
            }

            // Lesen der StkHeader Liste in einem eigenen Thread, damit
            // der Dialog nicht eingefroren wird.
            new Thread() {
                public void run() {
                    try {

                        // Runs off the Swing thread and may call the server twice when apType is
                        // set.
                        StkHeader[] data = loadStkHeader();

                        // Im SKSL-Modus jede Kombination aus Version und Artikel nur einmal anzeigen
                        if (mode == MODE_SKSL) {
                            // Key is version and article joined by an underscore; the first header
                            // with a key wins, so apType results come before UNDEF ones with the
                            // same key.
                            List<String> keys = new ArrayList<String>();
                            List<StkHeader> listi = new ArrayList<StkHeader>();

                            // Alle die ich schon mal hatte weglassen
                            for (int idx1 = 0; idx1 < data.length; idx1++) {
                                if (!keys.contains(data[idx1].stk_vers + "_" + data[idx1].artikel)) {
                                    keys.add(data[idx1].stk_vers + "_" + data[idx1].artikel);
                                    listi.add(data[idx1]);
                                }
                            }

                            data = new StkHeader[listi.size()];
                            data = listi.toArray(data);
                        }

                        final StkHeader[] result = data;
                        // invokeAndWait blocks the worker until the model holds the new rows, so
                        // unlockDialog runs only after the table is filled.
                        SwingUtilities.invokeAndWait(() -> model.setData(result));
                    } catch (Throwable th) {
                            th.printStackTrace();
                            MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                    }

                    unlockDialog();
                }
            }.start();
        }

        // Every event reaches the base class, including load once the lock was taken, so OK and
        // cancel are handled there.
        super.actionPerformed(e);
    }

    protected StkHeader[] loadStkHeader() throws com.peldato.artes.ihas.LookupException {

        // The pattern is read from the text field at call time, after actionPerformed has replaced
        // a blank pattern with "*".
        StkHeader[] data= adminService().getStkHeaderForStkPattern(MesContext.instance().getSessionContext(), werkId, txt_sksl_ArtNr.getText(),"",  new long[0], 0, apType);
        StkHeader[] dataWithoutSpecificBomType= new StkHeader[0]; //If we search by a specific BomType, the ones with bomType = UNDEF are searched as well.
        if(apType!=null){
           dataWithoutSpecificBomType =adminService().getStkHeaderForStkPattern ( MesContext.instance().getSessionContext(), werkId, txt_sksl_ArtNr.getText(),"",  new long[0], 0,BdeWdupRefDO.APTYP.UNDEF);
        }
        // Results are joined in order, typed results first; no duplicates are removed here, only
        // in MODE_SKSL in actionPerformed.
        return Stream.concat(
                Arrays.stream(data),
                Arrays.stream(dataWithoutSpecificBomType)
        ).toArray(StkHeader[]::new);

    }

    /**
     * Reads the outer dialog's mode, werkId, onlyValidChooseable and oldStkVers, so it only works
     * as an inner instance of this dialog.
     */
    protected class InnerTableModel extends EasyWorksDefaultTableModel<StkHeader> {
        private static final long serialVersionUID = -2563276971300296732L;
        private boolean  allowEdit = true;

        /**
         * Status icons: released with released process data, released with unreleased process
         * data, and not released.
         */
        private final ImageIconData UPD_STATE_ORG_ICON = new ImageIconData(
            resPool.getImageIcon(67158), "", resPool.getString(60468));
        private final ImageIconData UPD_STATE_HALFUNRELEASED_ICON = new ImageIconData(
            resPool.getImageIcon(67162), "", resPool.getString(60153));
        private final ImageIconData UPD_STATE_UNRELEASED_ICON = new ImageIconData(
            resPool.getImageIcon(67046), "", resPool.getString(60192));
        /**
         * Icons for whether both end dates still lie ahead, used in column 1.
         */
        private final ImageIconData STATE_VALID_ICON = new ImageIconData(
                resPool.getImageIcon(67154), "", resPool.getString(77815));
        private final ImageIconData STATE_INVALID_ICON = new ImageIconData(
                resPool.getImageIcon(67155) ,"", resPool.getString(77816));
        private final String TXT_COL_STATUS = resPool.getString(58453);
        private final String TXT_BOM_VALID = resPool.getString(77817);
        private final String TXT_COL_ART = resPool.getString(58393);
        private final String TXT_COL_BEZ = resPool.getString(68162);
        private final String TXT_COL_TYPE = resPool.getString(94893);
        private final String TXT_COL_STK = resPool.getString(58532);
        private final String TXT_COL_PROZ = resPool.getString(58530);
        private final String TXT_COL_STK_AN = resPool.getString(70294);
        private final String TXT_COL_STK_AUS = resPool.getString(70295);
        private final String TXT_COL_PROZ_AN = resPool.getString(70296);
        private final String TXT_COL_PROZ_AUS = resPool.getString(70297);
        private final String TXT_COL_STK_HOST = resPool.getString(58604);

        private String[] columns = new String[0];


        /**
         * Twelve widths, one per MODE_PROZ column; the eight-column layout uses the first eight.
         */
        private final int[] widths = new int[]{20, 20, 100, 150, 100, 120, 120, 120, 120, 120, 120, 120};

        /**
         * Leaves columns empty, so getColumnCount returns 0.
         */
        protected InnerTableModel() { }

        public InnerTableModel(boolean allowEdit) {
        	super("SkslChooserDialogTabelModel");
            this.allowEdit = allowEdit;
            createColumnModel2();
        }

        /**
         * Column titles come from resPool, so column order here must match the case numbers in
         * getValueAt(StkHeader, int).
         */
        public void createColumnModel2() {
            if (mode == MODE_PROZ) {
                columns = new String[] { TXT_COL_STATUS, TXT_BOM_VALID, TXT_COL_ART,
                                            TXT_COL_BEZ, TXT_COL_TYPE, TXT_COL_STK, TXT_COL_STK_AN,
                                            TXT_COL_STK_AUS, TXT_COL_STK_HOST, TXT_COL_PROZ, TXT_COL_PROZ_AN,
                                            TXT_COL_PROZ_AUS };
            } else {
                columns = new String[] { TXT_COL_STATUS,TXT_BOM_VALID ,TXT_COL_ART,
                                            TXT_COL_BEZ, TXT_COL_TYPE, TXT_COL_STK, TXT_COL_STK_AN,
                                            TXT_COL_STK_AUS, };
            }
            for (int i = 0; i < columns.length; i++) {
                // Column id is title, underscore and index, for example the first becomes its
                // title plus "_0", so ids stay distinct even if two titles match.
                addColumn(columns[i] + "_" + i, columns[i], i, widths[i]);
            }
        }


        /**
         * A null array is turned into an empty table instead of being passed on.
         */
        public void setData(StkHeader[] grpStammDaten) {
            if (grpStammDaten == null) {
                grpStammDaten = new StkHeader[0];
            }
            setValues(grpStammDaten);
        }

        public int getColumnCount() {
            return this.columns.length;
        }

        /**
         * Always false; editing happens only through the cell markers' own allowEdit handling, not
         * through the table.
         */
        public boolean isCellEditable(int rowIndex, int columnIndex) {
            return false;
        }

        /**
         * Liefert in Abhängigkeit vom Inhalt diverse Farben für die Zeilenmarkierung.
         */
        public Object getValueAt(int row, int col){

            // Uses the default table colors unless a rule below overrides them; a later rule wins
            // for the background.
            StkHeader info = getRecord(row);
            Color color = UIManager.getColor("Table.background");
            Color selectionColor = UIManager.getColor("Table.selectionBackground");
            long sysdat = System.currentTimeMillis();
            if (onlyValidChooseable
                    && !(sysdat >= info.stk_anlauf
                                && sysdat <= info.stk_auslauf
                                && sysdat >= info.fart_anlauf
                                && sysdat <= info.fart_auslauf)) {
                color = Color.lightGray;
                selectionColor = EWSwingComponentConstants.MEDIUM_GREY;
            }

            // Yellow overrides the grey background of an invalid row, but the grey selection color
            // set above stays.
            if (oldStkVers > -1 && oldStkVers == info.stk_vers){
                color = Color.YELLOW;
            }

            // The raw value from the column switch is wrapped with both colors for the renderer.
            return new ColorValue(getValueAt(info,col), color, selectionColor);
        }

        public Object getValueAt(StkHeader info, int col) {

            switch (col) {
                case 0:
                    if (info.released) {
                        if (info.fart_relased) {
                            return UPD_STATE_ORG_ICON;
                        } else {
                            return UPD_STATE_HALFUNRELEASED_ICON;
                        }
                    } else {
                        return UPD_STATE_UNRELEASED_ICON;
                    }
                // Only end dates are checked here, so a header that has not started yet still
                // shows as valid, unlike the four-limit check in onlyValidChooseable.
                case 1:
                    Date validTo = new Date(info.stk_auslauf);
                    Date fartValidTo = new Date(info.fart_auslauf);
                    Date currentDate = new Date();
                        if (!validTo.before(currentDate) && !fartValidTo.before(currentDate)) {
                            return STATE_VALID_ICON;
                        } else {
                            return STATE_INVALID_ICON;
                       }
                case 2:
                    return new ArtikelCellMarker(info.artikel, werkId, allowEdit);
                case 3:
                    return new I18nText(info::getArtikelBez);
                case 4:
                    // Null and UNDEF both show as an empty cell, so headers from the second UNDEF
                    // query look untyped.
                    return info.bomType != null && !BdeWdupRefDO.APTYP.UNDEF.equals(info.bomType) ? info.bomType.toString() :"";
                case 5:
                    return new ProductRevisionCellMarker(String.valueOf(info.stk_vers), info.object_id, info.artikel, info.stk_vers, info.fart, werkId, allowEdit);
                case 6: return new Date(info.stk_anlauf);
                case 7: return new Date(info.stk_auslauf);
                // Columns 8 to 11 only exist in MODE_PROZ.
                case 8: return info.stk_host;
                case 9: return info.fart;
                case 10: return new Date(info.fart_anlauf);
                case 11: return new Date(info.fart_auslauf);
            }
            // Returned for column numbers outside 0 to 11.
            return new Object();
        }
    }

}
