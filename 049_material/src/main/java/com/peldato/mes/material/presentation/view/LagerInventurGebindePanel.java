/*
 * Provides a screen for preparing and carrying out container inventories, where the user filters
 * by storage location or plant, article number, container number, owner and supplier selection,
 * row limit, usage mode, inventory kind and key date. Every button and combo box reports through
 * actionPerformed by its action command string, and each branch there calls one of the panel's
 * public methods. Fetching reads all filters on the event thread and hands them to a background
 * thread. Writing corrections and printing each take the rows held in the table model and pass
 * them to their own thread. Changing a mode, the tree selection or the plant clears the model, so
 * rows loaded under one set of filters are never written or printed under another.
 */
package com.peldato.mes.material.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.tree.view.GuiTree;
import com.peldato.gui.util.swing.EWComboBox;
import com.peldato.gui.util.swing.EWTextField;
import com.peldato.gui.util.swing.text.CountDocument;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.AdmBdeKonfigData;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.config.domain.PlantConfigCodeEnum;
import com.peldato.mes.core.config.domain.PlantConfigItem;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CustHerst;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.templates.panels.StandardPanel;
import com.peldato.mes.gui.combobox.LagerAuswahlDropDownBox;
import com.peldato.mes.gui.date.MesDatePicker;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.material.presentation.control.GetLagerinhaltInventurGebindeAuswahlThread;
import com.peldato.mes.material.presentation.control.SetInventurGebindeStartDatumThread;
import com.peldato.mes.material.presentation.control.SetLagerinhaltInventurGebindeThread;
import com.peldato.mes.material.presentation.model.LagerInventurGebindeTableModel;
import com.peldato.mes.material.presentation.model.MLConfiguration;
import com.peldato.mes.ml.domain.mig.MatInvData;
import com.peldato.resource.DateStringFormatter;
import com.peldato.util.tool.ValueParser;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyListener;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.tree.TreePath;

/**
 * The panel is its own ActionListener, and each control's action command string set in jbInit must
 * match a branch in actionPerformed exactly, or the control does nothing. produceElement serves
 * the CoreElementProducer side by rendering the table as a titled text block.
 */
public class LagerInventurGebindePanel extends StandardPanel implements ActionListener, CoreElementProducer {

    private static final long serialVersionUID = 2712460540167932439L;

    private final String TXT_BTN_DATEN = resPool.getString(62659);

    private final String TXT_BTN_CORRECTION = resPool.getString(62428);

    private final String TXT_CHK_ALLMAT = resPool.getString(62662);

    private final String TXT_LBL_LAGERTREE = resPool.getString(62597);

    private final String TXT_LBL_SHOWNROWS = resPool.getString(62273);

    private final String TXT_LBL_GEBINDE = resPool.getString(62607);

    private final String TXT_ARTIKEL_NR = resPool.getString(62545);

    private final String TXT_LBL_BENUTZUNG = resPool.getString(62331);

    private final String OPT_CBO_ZUSAMMENSTELLEN = resPool.getString(62093);

    private final String OPT_CBO_DURCHFUEHREN = resPool.getString(62249);

    private final String TXT_BTN_PRINT = resPool.getString(62700);

    private final String TXT_OPT_STICHTAGS = resPool.getString(62754);

    private final String TXT_OPT_PERMANENTE = resPool.getString(62032);

    private final String TXT_CBO_LAGERORT = resPool.getString(62577);

    private final String TXT_CBO_ARTIKEL = resPool.getString(62501);

    private final String TXT_CBO_INV_SDATUM = resPool.getString(62621);

    private final String TXT_BTN_SELECTION = resPool.getString(62566);

    private final String TXT_STORAGE_DATA = resPool.getString(70163);

    /**
     * Holds the default row limit from the ML configuration key storageInventoryCountRows, falling
     * back to "30". It only seeds txtShownRows in jbInit.
     */
    private String CONS_ANZAHL_ROWS = "";

    private LagerInventurGebindeTableModel tableModel;

    private GregorianCalendar calendar;

    private JButton btnDatenHolen;

    private JButton btnCorrection;

    private JButton btnPrint;

    private JButton btnCustEig;

    private JTextField txtCorrValue;

    private JTextField txtGebindeInfo;

    private JTextField txtArtikelNr;

    private JTextField txtGebindeNr;

    private EWComboBox cboArtInv;

    private JCheckBox chkAllMat;

    private EWComboBox cboArtBenutzung;

    private EWComboBox cboInventurArt;

    private JLabel lblArtBenutzung;

    private JLabel lblGebindeNr;

    private JLabel lblStichtag;

    private JLabel lblArtikelNr;

    private JLabel lblShownRows;

    private JLabel lblTreeLager;

    private MesDatePicker dtpStichtag;

    private EWTextField txtShownRows;

    private LagerAuswahlDropDownBox cboTreeLager;

    /**
     * Customers and owners chosen in CustomerChooseDialog, together with the normal flag. They are
     * passed as ID arrays to the fetch thread, where an empty array yields an empty ID list, and
     * werksauswahlChanged resets all three.
     */
    private CustHerst[] customer;

    private CustHerst[] eigner;

    private boolean normal;

    private EWTextField txtCustEigInfo;

    /**
     * Every field read by jbInit (calendar, txtCustEigInfo, dtpStichtag, CONS_ANZAHL_ROWS) must be
     * assigned before it is called. installButtonListener needs the controls jbInit creates, and
     * the tree is loaded last so its first selection is the root.
     */
    public LagerInventurGebindePanel() {
        calendar = new GregorianCalendar();
        customer = new CustHerst[0];
        eigner = new CustHerst[0];
        normal = true;
        txtCustEigInfo = new EWTextField(false, String.class);
        dtpStichtag = new MesDatePicker();
        CONS_ANZAHL_ROWS = MesMlPanel.getConfiguration().getValue(MLConfiguration.Keys.storageInventoryCountRows, "30");

        jbInit();
        installButtonListener(this);
        initStoreTree();

    }

    private void jbInit() {
        // Moves the calendar to January 1 of the current year; run on any day of 2024 this gives 1
        // Jan 2024.
        calendar.setTime(new Date(System.currentTimeMillis()));
        calendar.set(calendar.get(Calendar.YEAR), Calendar.JANUARY, 1);

        lblStichtag = new JLabel();
        lblStichtag.setText(TXT_CBO_INV_SDATUM);
        btnCustEig = new JButton();
        // The dialog is built with empty selections and normal set to true but is never shown
        // here. It only supplies the default customer selection and the summary text for
        // txtCustEigInfo.
        CustomerChooseDialog dialog = new CustomerChooseDialog(null, null, true);
        customer = dialog.getSelectedCustomer();
        btnCustEig.setText(TXT_BTN_SELECTION);
        btnCustEig.setMinimumSize(new Dimension(100, 21));
        btnCustEig.setPreferredSize(new Dimension(100, 21));
        btnCustEig.setActionCommand("Eigner/Beisteller");
        // This button gets the panel as listener directly, because installButtonListener does not
        // register it.
        btnCustEig.addActionListener(this);
        btnCustEig.setName("btnCustEig");
        txtCustEigInfo.setText(dialog.getText());
        txtCustEigInfo.setEditable(false);
        txtCustEigInfo.setName("txtCustEigInfo");
        btnDatenHolen = new JButton();
        btnDatenHolen.setMinimumSize(new Dimension(160, 21));
        btnDatenHolen.setPreferredSize(new Dimension(160, 21));
        btnDatenHolen.setText(TXT_BTN_DATEN);
        btnDatenHolen.setActionCommand("Daten holen Inventur Gebinde");
        btnDatenHolen.setName("btnDatenHolen");
        lblShownRows = new JLabel();
        lblShownRows.setText(TXT_LBL_SHOWNROWS);
        txtShownRows = new EWTextField(true, String.class);
        // The CountDocument and the 9-character limit restrict what can be typed for the row
        // limit. getRowCount then decides whether the text means a limit or "all rows".
        txtShownRows.setDocument(new CountDocument());
        txtShownRows.setTextLength(9);
        txtShownRows.setRequired(true);
        txtShownRows.setText(CONS_ANZAHL_ROWS);
        txtShownRows.setMinimumSize(new Dimension(125, 21));
        txtShownRows.setPreferredSize(new Dimension(125, 21));
        txtShownRows.setName("txtShownRows");
        lblArtBenutzung = new JLabel();
        lblArtBenutzung.setText(TXT_LBL_BENUTZUNG);
        cboArtBenutzung = new EWComboBox(false);
        // The assemble option is first, so it is selected at start. That matches the print button
        // being enabled and the correction button starting disabled.
        cboArtBenutzung.addItem(OPT_CBO_ZUSAMMENSTELLEN);
        cboArtBenutzung.addItem(OPT_CBO_DURCHFUEHREN);
        cboArtBenutzung.setMinimumSize(new Dimension(125, 21));
        cboArtBenutzung.setPreferredSize(new Dimension(125, 21));
        cboArtBenutzung.setActionCommand("Cbo Art Benutzung Inventur Geb. Changed");
        cboArtBenutzung.setName("cboArtBenutzung");
        lblGebindeNr = new JLabel();
        lblGebindeNr.setText(TXT_LBL_GEBINDE);
        txtGebindeNr = new JTextField();
        txtGebindeNr.setMinimumSize(new Dimension(125, 21));
        txtGebindeNr.setPreferredSize(new Dimension(125, 21));
        txtGebindeNr.setName("txtGebindeNr");
        lblArtikelNr = new JLabel();
        lblArtikelNr.setText(TXT_ARTIKEL_NR);
        txtArtikelNr = new JTextField();
        txtArtikelNr.setMinimumSize(new Dimension(125, 21));
        txtArtikelNr.setPreferredSize(new Dimension(125, 21));
        txtArtikelNr.setName("txtArtikelNr");
        cboInventurArt = new EWComboBox(false);
        // getInventurArt returns the selected index: 0 for storage location and 1 for article.
        // Index 1 switches the tree to plants only in actionPerformed, so the item order must not
        // change.
        cboInventurArt.addItem(TXT_CBO_LAGERORT);
        cboInventurArt.addItem(TXT_CBO_ARTIKEL);
        cboInventurArt.setSelectedIndex(0);
        cboInventurArt.setMinimumSize(new Dimension(125, 21));
        cboInventurArt.setPreferredSize(new Dimension(12, 21));
        cboInventurArt.setActionCommand("chk_Lager_changed");
        cboInventurArt.setName("cboInventurArt");
        chkAllMat = new JCheckBox();
        // This default is overridden by enableCheckAllMat at the end of jbInit, which clears and
        // disables the box in key-date mode.
        chkAllMat.setSelected(true);
        chkAllMat.setMinimumSize(new Dimension(140, 21));
        chkAllMat.setPreferredSize(new Dimension(140, 21));
        chkAllMat.setText(TXT_CHK_ALLMAT);
        chkAllMat.setName("chkAllMat");
        cboArtInv = new EWComboBox(false);
        // isStateDeadline compares the selected text with TXT_OPT_STICHTAGS. With the permanent
        // option first, the panel starts outside key-date mode.
        cboArtInv.addItem(TXT_OPT_PERMANENTE);
        cboArtInv.addItem(TXT_OPT_STICHTAGS);
        cboArtInv.setMinimumSize(new Dimension(140, 21));
        cboArtInv.setPreferredSize(new Dimension(140, 21));
        cboArtInv.setActionCommand("Cbo Art Inventur Geb. Changed");
        cboArtInv.setName("cboArtInv");

        lblTreeLager = new JLabel();
        lblTreeLager.setText(TXT_LBL_LAGERTREE);

        cboTreeLager = new LagerAuswahlDropDownBox();
        cboTreeLager.setMinimumSize(new Dimension(260, 21));
        cboTreeLager.setPreferredSize(new Dimension(260, 21));
        cboTreeLager.setBackground(Color.white);
        cboTreeLager.setName("cboTreeLager");

        addTop(lblTreeLager, 3, 1);
        // The storage dropdown is the only top control with weightx 1.0, so it takes all extra
        // horizontal space.
        addTop(cboTreeLager, new GridBagConstraints(4, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

        addTop(lblArtikelNr, 3, 2);
        addTop(txtArtikelNr, 4, 2);
        addTop(lblGebindeNr, 3, 3);
        addTop(txtGebindeNr, 4, 3);
        addTop(btnCustEig, 3, 4);
        addTop(txtCustEigInfo, 4, 4);
        addTop(lblArtBenutzung, 5, 1);
        addTop(cboArtBenutzung, 6, 1);
        addTop(cboInventurArt, 6, 2);
        addTop(lblShownRows, 5, 3);
        addTop(txtShownRows, 6, 3);
        addTop(cboArtInv, 7, 1);
        addTop(chkAllMat, 7, 2);
        addTop(lblStichtag, 5, 4);
        addTop(dtpStichtag, 6, 4);
        addTop(btnDatenHolen, 7, 4);
        btnPrint = new JButton();
        btnPrint.setMinimumSize(new Dimension(160, 21));
        btnPrint.setPreferredSize(new Dimension(160, 21));
        btnPrint.setText(TXT_BTN_PRINT);
        btnPrint.setActionCommand("Daten Drucken Inventur Gebinde");
        btnPrint.setName("btnPrint");

        btnCorrection = new JButton();
        btnCorrection.setMinimumSize(new Dimension(160, 21));
        btnCorrection.setPreferredSize(new Dimension(160, 21));
        btnCorrection.setText(TXT_BTN_CORRECTION + " Speichern ");
        btnCorrection.setActionCommand("Daten Schreiben Inventur Gebinde");
        // Disabled because the default usage mode is assemble. enableButtonOverArt keeps it and
        // btnPrint mutually exclusive from then on.
        btnCorrection.setEnabled(false);
        btnCorrection.setName("btnCorrection");
        addBottom(btnPrint, 4, 1);
        addBottom(btnCorrection, 5, 1);
        tableModel = new LagerInventurGebindeTableModel(this);
        // getTable works only after createTable, so the header listener settings must come after
        // this line.
        createTable(tableModel);
        getTable().getHeaderListener().setPrintable(false);
        getTable().getHeaderListener().setFilterable(false);
        // Runs last because it reads cboArtInv and writes chkAllMat and dtpStichtag, all created
        // above. It also fetches the key date from the server.
        enableCheckAllMat();
    }

    @MesToolBarListener(MesToolBarAction.Refresh)
    public void initStoreTree() {
        cboTreeLager.getTree().initFromDataSource();
        cboTreeLager.clearSelection();
        cboTreeLager.setText("");
        cboTreeLager.getTree().getActualTree().setSelectionPath(new TreePath(cboTreeLager.getTree().getRoot()));
    }

    public void changeInventurGebindeArtBen() {
        // Clearing the data after switching usage mode keeps rows fetched for assembling from
        // being written as corrections, and the reverse.
        enableButtonOverArt();
        getLagerInventurGebindeTableModel().setInvData(null);
    }

    public void changeInventurGebindeArt() {
        enableCheckAllMat();
        // The model is told to change quantity visibility because isShowMenge depends on the
        // inventory kind just changed. The old rows are then dropped.
        getLagerInventurGebindeTableModel().changeMengeVisible();

        getLagerInventurGebindeTableModel().setInvData(null);
    }

    @MesToolBarListener(MesToolBarAction.Load)
    public void loadData() {
        // Clicking the button sends the toolbar Load action through actionPerformed, the same path
        // as a manual click.
        btnDatenHolen.doClick();
    }

    @MesToolBarListener(MesToolBarAction.Applications)
    public void printToApp(String extApp) {
        // Exports the table to the given external application with an empty list of header lines.
        getTable().exportToApplication(extApp, resPool.getString(62445), new Vector<String>());
    }

    public CoreElement produceElement() {
        TextBlock block = new TextBlock();
        getTable().produceTitledTable(block, "");
        return block;
    }

    @MesToolBarListener(MesToolBarAction.Print)
    public void startInventurGebinde() {
        final String PRN_MSG_INV_GEB = resPool.getString(62472);
        final String TXT_TAB_INVENTUR_GEBINDE = resPool.getString(62445);

        Vector<String> strVector = new Vector<String>();
        // The single header line fills the message's placeholders with the current date-time and
        // the logged-in person ID.
        strVector.add(MessageFormat.format(PRN_MSG_INV_GEB, new Object[] { DateStringFormatter.globalDateTimeFormat.format(new Date(System.currentTimeMillis())), MesContext.instance().getPersId() }));

        getTable().getTransferData(TXT_TAB_INVENTUR_GEBINDE, strVector).exportToBrowser();

        // The rows are read before the model is cleared, so the thread gets exactly the rows just
        // exported. Reading after setInvData(null) would pass the thread nothing.
        MatInvData[] matInvArray = getLagerInventurGebindeTableModel().getInvData();
        SetInventurGebindeStartDatumThread thread = new SetInventurGebindeStartDatumThread(matInvArray);
        getLagerInventurGebindeTableModel().setInvData(null);
        thread.start();
    }

    public void setLagerinhaltInventurGebindeView() {
        MatInvData[] matInvArray = getLagerInventurGebindeTableModel().getInvData();

        String selectedName = getSelectedName();
        long selectedID = getSelectedID();
        int inventurArt = getInventurArt();

        // Passes the loaded rows with the current storage selection, inventory kind and
        // all-material flag to a background thread. This method does not wait for it.
        SetLagerinhaltInventurGebindeThread thread = new SetLagerinhaltInventurGebindeThread(matInvArray, selectedName, selectedID, inventurArt, getAllFlag());
        thread.start();
        // Runs right after the thread starts, not after it finishes.
        MesMlPanel.clearLagerVerwaltenTables();
    }

    public void getLagerinhaltInventurGebindeView() {
        // All filter values are read here on the event thread, so the thread gets a fixed
        // snapshot. Later edits in the controls do not affect a running fetch. getRowCount may
        // rewrite the row field.
        String selectedName = getSelectedName();
        long selectedID = getSelectedID();
        String artikelNr = getArtikelNr();
        String gebindeNr = getGebindeNr();
        int inventurArt = getInventurArt();
        int rowCount = getRowCount();
        boolean allFlag = getAllFlag();
        boolean isStateAssemble = isStateAssemble();
        long dateTo = getStichtag();
        GetLagerinhaltInventurGebindeAuswahlThread thread = new GetLagerinhaltInventurGebindeAuswahlThread(this, selectedName, selectedID, artikelNr, gebindeNr, rowCount, allFlag, inventurArt,
                isStateAssemble, dateTo, getEignerIDs(), getCustomerIDs(), isNormal());
        thread.start();
    }

    public void setLagerInventurGebindePanelTableData(MatInvData lager[]) {
        getLagerInventurGebindeTableModel().setInvData(lager);
    }

    public void installButtonListener(ActionListener listener) {
        // The listener goes on buttons and combo boxes only. btnCustEig is wired in jbInit, and
        // the tree dropdown is registered as its own key listener.
        btnCorrection.addActionListener(listener);
        btnDatenHolen.addActionListener(listener);
        btnPrint.addActionListener(listener);
        cboArtBenutzung.addActionListener(listener);
        cboArtInv.addActionListener(listener);
        cboTreeLager.addKeyListener(cboTreeLager);
        cboInventurArt.addActionListener(listener);
        // Turns tree selection changes into an ActionEvent with the command "Tree Inventur Geb.
        // Changed" sent straight to this panel's actionPerformed, whatever listener was passed in.
        cboTreeLager.addChangeListener(new ChangeListener() {

            public void stateChanged(ChangeEvent e) {
                LagerInventurGebindePanel.this.actionPerformed(new ActionEvent(e.getSource(), 0, "Tree Inventur Geb. Changed"));
            }

        });
    }

    public void installKeyListener(KeyListener listener) {
    }

    public LagerInventurGebindeTableModel getLagerInventurGebindeTableModel() {
        return tableModel;
    }

    public double getCorrectionValue() {
        return (new Double(txtCorrValue.getText())).doubleValue();
    }

    public Object getSelectedLager() {
        return cboTreeLager.getSelectedObject();
    }

    public Object getBTNCorrection() {
        return btnCorrection;
    }

    public Object getBTNDatenHolen() {
        return btnDatenHolen;
    }

    public String getSelectedName() {
        return cboTreeLager.getSelectedName();
    }

    public long getSelectedID() {
        return cboTreeLager.getSelectedId();
    }

    public String getArtikelNr() {
        return txtArtikelNr.getText();
    }

    public String getGebindeNr() {
        return txtGebindeNr.getText();
    }

    public String getGebindeInfo() {
        return txtGebindeInfo.getText();
    }

    /**
     * Text containing "*", blank text, or exactly "0" means no limit: the field is set to "*" and
     * 0 is returned. Any other text is replaced by the editor object's string, ignoring failures,
     * and then parsed; "50" returns 50, and "" becomes "*" and returns 0.
     */
    public int getRowCount() {
        if (txtShownRows.getText().indexOf("*") < 0 && txtShownRows.getText().trim().length() != 0 && !txtShownRows.getText().equals("0")) {
            try {
                txtShownRows.setText("" + txtShownRows.getEditorObject());
            } catch (Exception e) {
            }
            return Integer.parseInt(txtShownRows.getText());
        } else {
            txtShownRows.setText("*");
            return 0;
        }
    }

    public boolean getAllFlag() {
        return chkAllMat.isSelected();
    }

    public boolean isStateAssemble() {
        // Compares the selected option's text, not its index, with the assemble option text.
        return cboArtBenutzung.getSelectedItem().toString().equals(OPT_CBO_ZUSAMMENSTELLEN);
    }

    public void enableButtonOverArt() {
        // Corrections can be saved only while carrying out, and printing works only while
        // assembling.
        btnCorrection.setEnabled(!isStateAssemble());
        btnPrint.setEnabled(isStateAssemble());
    }

    public boolean isStateDeadline() {
        return cboArtInv.getSelectedItem().toString().equals(TXT_OPT_STICHTAGS);
    }

    public void enableCheckAllMat() {
        // In key-date mode the all-material box is cleared and locked and the date picker is
        // disabled. In permanent mode both are enabled again.
        chkAllMat.setSelected(!isStateDeadline());
        chkAllMat.setEnabled(!isStateDeadline());
        dtpStichtag.setEnabled(!isStateDeadline());
        try {
            AdminService admService = ServiceLocator.getService(AdminService.class);
            // Reads the key date from the first row's CODE_WERT in BDE configuration code 15020,
            // in dd-MM-yyyy format. An empty result, a parse error or a service failure goes to
            // the exception handler, leaving the picker's date as it was.
            AdmBdeKonfigData[] bdeRow = admService.admGetBdeKonfigCode(MesContext.instance().getSessionContext(), 15020L);
            SimpleDateFormat formater = new java.text.SimpleDateFormat("dd-MM-yyyy");
            java.util.Date datum = formater.parse(bdeRow[0].CODE_WERT);

            Calendar c1 = Calendar.getInstance(); // now
            Calendar c2 = Calendar.getInstance(); // Stichtag
            c1.setTime(new Date(System.currentTimeMillis()));
            c2.setTime(datum);
            int year = c1.get(Calendar.YEAR); // current year
            c1.set(Calendar.DAY_OF_MONTH, c1.get(Calendar.DAY_OF_MONTH));
            // Moves the configured day and month into the current year. With "31-12-2000" on 15
            // June 2024 this gives 31 Dec 2024, which is not yet past, so 31 Dec 2023 is used.
            // With "01-03-2000" it stays 1 Mar 2024. c2 holds midnight, so on the key date itself
            // this year's date already applies.
            c2.set(Calendar.YEAR, year);
            // deadline not yet reached this year: use last year's deadline
            if (!c1.after(c2)) {
                c2.set(Calendar.YEAR, year - 1);
            }
            dtpStichtag.setDate(c2.getTime());

        } catch (Throwable e) {
            MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
        }
    }

    public long getStichtag() {
        // Returns the picker date in epoch milliseconds, sent as dateTo even while the picker is
        // disabled.
        return dtpStichtag.getDate().getTime();
    }

    public GuiTree getTree() {
        return cboTreeLager.getTree();
    }

    public boolean isShowMenge() {
        // Quantities are shown in every mode except key-date inventory.
        return !isStateDeadline();
    }

    public int getInventurArt() {
        return cboInventurArt.getSelectedIndex();
    }

    /**
     * Dispatches on the action command string from buttons, combo boxes and the synthetic tree
     * event. Unknown commands are ignored.
     */
    public void actionPerformed(ActionEvent e) {

        String cmd = e.getActionCommand();
        if (cmd.equals("chk_Lager_changed")) {
            // Index 1 is the article option, which restricts the tree to plants. Both the tree
            // selection and the article and container fields are cleared so no filter from the
            // previous mode carries over.
            boolean value = (cboInventurArt.getSelectedIndex() == 1);
            cboTreeLager.getSelectedObject();
            cboTreeLager.getSelectedName();
            cboTreeLager.getSelectedId();
            cboTreeLager.clearSelection();
            cboTreeLager.setText("");
            cboTreeLager.setWerkOnly(value);
            txtArtikelNr.setText("");
            txtGebindeNr.setText("");
        } else if (cmd.equals("Eigner/Beisteller")) {
            // The dialog opens with the current selections. Only a non-cancel exit replaces the
            // owners, customers, normal flag and summary, so cancelling keeps the previous filter.
            CustomerChooseDialog dialog = new CustomerChooseDialog(eigner, customer, normal);
            dialog.show();
            if (dialog.exitBy() != CustomerChooseDialog.CANCEL_OPTION) {
                eigner = dialog.getSelectedEigner();
                customer = dialog.getSelectedCustomer();
                normal = dialog.isNormal();
                txtCustEigInfo.setText(dialog.getText());
            }
        } else if (cmd.equals("Daten holen Inventur Gebinde")) {
            getLagerinhaltInventurGebindeView();
        } else if (cmd.equals("Daten Schreiben Inventur Gebinde")) {
            setLagerinhaltInventurGebindeView();
        } else if (cmd.equals("Cbo Art Benutzung Inventur Geb. Changed")) {
            changeInventurGebindeArtBen();
        } else if (cmd.equals("Daten Drucken Inventur Gebinde")) {
            startInventurGebinde();
        } else if (cmd.equals("Cbo Art Inventur Geb. Changed")) {
            changeInventurGebindeArt();
        } else if (cmd.equals("Tree Inventur Geb. Changed")) {
            // Drops loaded rows whenever the storage selection changes, so a correction is never
            // written against a different location.
            getLagerInventurGebindeTableModel().setInvData(null);
        }
    }

    public boolean isNormal() {
        return normal;
    }

    public long[] getCustomerIDs() {
        // Maps customers to their IDs in the same order; an empty selection gives an empty array.
        // getEignerIDs does the same for owners.
        long[] ret = new long[customer.length];
        for (int idx = 0; idx < ret.length; idx++) {
            ret[idx] = customer[idx].getCustHerstId();
        }
        return ret;
    }

    public long[] getEignerIDs() {
        long[] ret = new long[eigner.length];
        for (int idx = 0; idx < ret.length; idx++) {
            ret[idx] = eigner[idx].getCustHerstId();
        }
        return ret;
    }

    public void werksauswahlChanged() {
        // The table is cleared first, because the loaded rows belong to the previous plant.
        getLagerInventurGebindeTableModel().setInvData(null);
        boolean inventur = false;
        try {
            MesConfigService service = ServiceLocator.getService(MesConfigService.class);
            // The owner/supplier option is read for the current plant. A missing item leaves it
            // false, and a value ValueParser cannot read falls back to false.
            PlantConfigItem pci = service.getPlantConfigItem(MesContext.instance().getSessionContext(), Long.valueOf(PlantConfigCodeEnum.ML_INV_EIGNER_BEISTELLER.getCode()), MesContext.instance().getWerkId());
            if (pci != null) {
                inventur = ValueParser.format(Boolean.class, pci.getCodeValue(), Boolean.valueOf(false));
            }
        } catch (Throwable e) {
            MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
        }

        // Shows the owner/supplier button and summary only when the plant option is on. On a
        // service failure inventur stays false and both are hidden.
        btnCustEig.setVisible(inventur);
        txtCustEigInfo.setVisible(inventur);
        // Resets the filter to no owners, no customers and normal. A hidden dialog then supplies
        // the default customer selection and summary, as in jbInit.
        eigner = new CustHerst[0];
        customer = new CustHerst[0];
        normal = true;
        CustomerChooseDialog dialog = new CustomerChooseDialog(null, null, true);
        customer = dialog.getSelectedCustomer();
        txtCustEigInfo.setText(dialog.getText());
    }

}
