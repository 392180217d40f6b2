/*
 * Shows production progress ("Fertigungsstand") for orders in a table and lets the user pick one
 * of three mutually exclusive selections (current, open or finished orders), with a date range, a
 * delivery quota and machine groups as filters. The Load action marks the suite progress bar busy
 * and starts GetFstandThread with this panel, and the panel's public getters expose the chosen
 * filters. The loaded rows are handed back through setListe, which feeds FstandTableModel. Each
 * selection decides which inputs are editable: current enables only the dates, open enables only
 * quota and machine groups, and finished enables all of them. A popup menu on the table reloads
 * the data or navigates from the selected row to order management or to confirmation, and
 * openInfoDialog stores an info text for that row.
 */
package com.peldato.mes.pm.fis.presentation.view;

import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.export.content.text.TextTitle;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.gui.KapTreePicker;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.MesRmKapTreePicker;
import com.peldato.mes.gui.date.MesDatePickerReplicSource;
import com.peldato.mes.gui.date.MesDateTimePicker;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarActionListener;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.gui.treemodel.data.MaschGruppe;
import com.peldato.mes.pm.domain.mig.RmFstandInhaltEx;
import com.peldato.mes.pm.fis.presentation.control.FisFstandTableMouseListener;
import com.peldato.mes.pm.fis.presentation.control.GetFstandThread;
import com.peldato.mes.pm.fis.presentation.model.FstandTableModel;
import com.peldato.mes.pm.info.presentation.control.FKAuftragStoreThread;
import com.peldato.mes.pm.presentation.model.MesPmModel;
import com.peldato.mes.pm.presentation.view.MesPmFisPanel;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.Module;
import com.peldato.resource.ResourcePool;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.text.MaskFormatter;

/**
 * Dieses Panel zeigt den aktuellen Fertigungsstand an. Um den Fertigungsstand
 * einzusehen k&ouml;nnen mehrere Attribute ausgew&auml;hlt werden.
 * <p>
 * Informationen:
 * <ul>
 * <li>Von, Bis (Datum)
 * <li>Liefert-Prozentsatz
 * </ul>
 * Auswahl (es darf nur einer ausgewählt werden) :
 * <ul>
 * <li>aktueller Stand aller laufenden Aufträge
 * <li>alle offenen Aufträge
 * <li>alle fertigen Aufträge
 * </ul>
 * Optional kann noch die Maschinengruppe gewählt werden.
 */
public class FisFstandPanel extends MesPmFisPanel implements ItemListener,
        ActionListener, CoreElementProducer {
    /** serialVersionUID */
    private static final long serialVersionUID = -1142307093641766631L;

    /**
     * Resolved from resPool once per panel instance, when the fields are initialised; the labels,
     * checkboxes and menu items built in jbInit use these strings unchanged.
     */
    private final String TXT_LABEL_VON_GROSS = resPool
            .getString(59648);

    private final String TXT_LABEL_BIS_GROSS = resPool
            .getString(59045);

    private final String TXT_LABEL_LIEFERQUOTE = resPool
            .getString(59834);

    private final String TXT_PANEL_FERTIGUNGSSTAND = resPool
            .getString(58992);

    private final String TXT_CHECKBOX_AKTUELLER_STAND = resPool
            .getString(59467);

    private final String TXT_CHECKBOX_FERTIGE_AUFTRAEGE = resPool
            .getString(59019);

    private final String TXT_CHECKBOX_OFFENE_AUFTRAEGE = resPool
            .getString(59641);

    private final String TXT_POPUP_DATEN_AKTUALISIEREN = resPool
            .getString(59192);

    private final String TXT_POPUP_AUFTRAG_ANZEIGEN = resPool
            .getString(59915);

    private final String TXT_POPUP_RUECKMELDEN = resPool
            .getString(59930);

    /**
     * Row last read from the table by a popup action, the info dialog or ShowPopupMenu; each of
     * them overwrites it with the currently selected row.
     */
    private RmFstandInhaltEx fInhalt;

    private String auftragNr;

    private JScrollPane spFstandTable;

    private MesTable fstandTable;

    private FstandTableModel fstandTableModel;

    /**
     * Load button; jbInit routes its clicks to toolbarLoad, and the popup and info dialog trigger
     * a reload by calling doClick on it.
     */
    private MesLoadButton ivjBDatenHolen = new MesLoadButton();

    private JPanel ivjBorderPanel2;

    private JCheckBox ivjCbAktuell;

    private JCheckBox ivjCbFertig;

    private ButtonGroup ivjCbGroupStand;

    private JCheckBox ivjCbOffen;

    private MesDateTimePicker ivjDPDatumBis;

    private MesDateTimePicker ivjDPDatumVon;

    private JLabel ivjLabel111;

    private JLabel ivjLabel211;

    private JLabel ivjLabel511;

    private JPanel ivjPanel;

    private JPanel ivjPanel1;

    private JPanel ivjPDates11;

    /**
     * Popup for the table; which items it holds depends on the user's permissions when jbInit
     * runs.
     */
    private JPopupMenu pmFstandTable = new JPopupMenu(); // Tabelle

    private JMenuItem mniTableDatenAktualisieren = new JMenuItem();

    private JMenuItem mniAuftragAnzeigen = new JMenuItem();

    private JMenuItem mniRueckmeldenOeffnen = new JMenuItem();

    private JFormattedTextField ivjTfLieferquote1;

    // Listener
    private ChangeListener dcListener = new DateChangeListener();

    /**
     * Machine-group picker, limited to machine-group depth in jbInit; enabled only while the open
     * or finished selection is active.
     */
    MesRmKapTreePicker maGrpPicker;

    /**
     * Shared by the Bis picker, which takes its date source and its initial date from it in
     * jbInit.
     */
    private MesDatePickerReplicSource dateSource = new MesDatePickerReplicSource(
            Module.PM);

    /**
     * Constructor
     */
    public FisFstandPanel() {
        super(78305, 59881);
    }

    @Override
    public boolean mesHasPermission() {
        // The whole panel is gated by the production-progress permission; the popup items check
        // their own permissions separately in jbInit.
        return hasPermission(UserPermission.BDE_FIS_FSTAND);
    }

    /**
     * Initialisiert das Panel
     */
    @Override
    protected void mesInitialize() {
        // The picker must exist before jbInit, which configures it and places it in the layout;
        // the button listener is added only after the UI is built.
        maGrpPicker = new MesRmKapTreePicker("FisFstandPanel");
        jbInit();
        installButtonListener();
    }

    /**
     * Wechselt den Daten-Content je nach dem, welches DB gerade ausgewählt ist.
     * 
     * @see com.peldato.mes.gui.suite.MesSuiteDetail#mesActivate()
     */
    @Override
    public void mesActivate() {
        onToolbarDbSource();
    }

    @MesToolBarListener(MesToolBarAction.DbSource)
    public void onToolbarDbSource() {
        // Only a reported change of the replica state empties the table, with a zero-length array,
        // so rows loaded from another data source are not shown as current.
        boolean stateChanged = ivjBDatenHolen.checkAndChangedReplicaState();

        if (stateChanged) {
            setListe(new RmFstandInhaltEx[0]);
        }
    }

    /**
     * Aktualisiert das Panel mit den Daten von dem aktuellen Standort.
     * 
     * @see com.peldato.mes.gui.suite.MesSuiteDetail#siteChanged(BdeWerkDO)
     */
    @MesToolBarListener(MesToolBarAction.Refresh)
    public void toolbarRefresh() {
        // Passes null as the site; what happens next is decided by the inherited siteChanged.
        siteChanged(null);
    }

    @MesToolBarListener(MesToolBarAction.Load)
    public void toolbarLoad() {
        // If the progress bar cannot be set busy, nothing is loaded and no thread is started.
        if (!MesSuite.instance().getProgressBar().setBusy(true)) {
            return;
        }
        // Thread starten
        GetFstandThread getFstandThread = new GetFstandThread(this);
        // Only an empty table is reset with null before the thread starts; existing rows stay
        // visible until new data is delivered through setListe.
        if (this.getListeCount() < 1)
        { // Eine Liste leeren
            setListe(null);
        }

        getFstandThread.start(); // Thread starten
    }

    /**
     * Bei einem Klick auf den Aktuellen-Fertigungsstand-CheckBox soll ein
     * Ereignis aus gelöst werden
     */
    private void cbAktuell_ItemStateChanged() {
        // Runs only when the box becomes selected; with "current" the quota and machine groups do
        // not apply, so only the date range stays editable.
        if (getCbAktuell().isSelected()) {
            getTfLieferquote1().setEnabled(false); // Richtig ist false, wenn
            // Aktuelle ausgewählt
            // ist
            maGrpPicker.setEnabled(false);
            getDPDatumVon().setEnabled(true);
            getDPDatumBis().setEnabled(true);
        }
    }

    /**
     * Bei einem Klick auf den Fertige-Aufträge-CheckBox Ereignis soll ein
     * Ereignis aus gelöst werden
     */
    private void cbFertig_ItemStateChanged() {
        // "Finished orders" uses every filter, so all inputs are enabled.
        if (getCbFertig().isSelected()) {
            getTfLieferquote1().setEnabled(true);
            maGrpPicker.setEnabled(true);
            getDPDatumVon().setEnabled(true);
            getDPDatumBis().setEnabled(true);
        }
    }

    /**
     * Bei einem Klick auf den Offene-Aufträge-CheckBox Ereignis soll ein
     * Ereignis aus gelöst werden
     */
    private void cbOffen_ItemStateChanged() {
        // "Open orders" ignores the date range: the pickers are disabled, while quota and machine
        // groups stay editable.
        if (getCbOffen().isSelected()) {
            getTfLieferquote1().setEnabled(true);
            maGrpPicker.setEnabled(true);
            getDPDatumVon().setEnabled(false);
            getDPDatumBis().setEnabled(false);
        }
    }

    /**
     * Thin forwarders called from itemStateChanged, one per selection checkbox.
     */
    private void connEtoC2() {
        cbAktuell_ItemStateChanged();
    }

    private void connEtoC3() {
        cbOffen_ItemStateChanged();
    }

    private void connEtoC4() {
        cbFertig_ItemStateChanged();
    }

    /**
     * Liefert eine Beschreibung der gewählten Auswahl.
     * 
     * @return String
     */
    public String getAuswahlFStand() {
        // Checks are made in a fixed order, but the ButtonGroup lets at most one box be selected,
        // so the result is that box's text, or null if none is selected.
        String zeile = null;

        if (getCbOffen().isSelected()) {
            zeile = "alle offenen Aufträge";
        }
        if (getCbAktuell().isSelected()) {
            zeile = "aktueller Stand aller laufenden Aufträge";
        }
        if (getCbFertig().isSelected()) {
            zeile = "alle abgeschlossenen Aufträge";
        }
        return zeile;
    }

    /**
     * Return the BDatenHolen property value.
     * 
     * @return com.peldato.mes.gui.MesLoadButton
     */
    private MesLoadButton getBDatenHolen() {
        return ivjBDatenHolen;
    }

    /**
     * Liefert das Bis-Datum mit der Uhrzeit 23:59:59.
     * 
     * @return Date
     */
    public Date getBuchDateBis() {
        // Moves the Bis picker's date to the last second of the same day, for example a value at
        // 14:30:12 becomes 23:59:59, so the whole day is included; milliseconds are left as the
        // picker had them.
        Calendar cal = Calendar.getInstance();
        cal.setTime(getDPDatumBis().getDate());
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        return cal.getTime();
    }

    /**
     * Liefert das Von-Datum mit der Uhrzeit 00:00:00.
     * 
     * @return Date
     */
    public Date getBuchDateVon() {
        // Moves the Von picker's date to midnight of the same day, for example 14:30:12 becomes
        // 00:00:00; milliseconds are left as the picker had them.
        Calendar cal = Calendar.getInstance();
        cal.setTime(getDPDatumVon().getDate());
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        return cal.getTime();
    }

    /**
     * Return the CbAktuell property value.
     * 
     * @return javax.swing.JCheckBox
     */
    private JCheckBox getCbAktuell() {
        return ivjCbAktuell;
    }

    /**
     * Return the CbFertig property value.
     * 
     * @return javax.swing.JCheckBox
     */
    private JCheckBox getCbFertig() {
        return ivjCbFertig;
    }

    /**
     * Return the CbOffen property value.
     * 
     * @return javax.swing.JCheckBox
     */
    private JCheckBox getCbOffen() {
        return ivjCbOffen;
    }

    /**
     * Liefert den DatePicker für Von.
     * 
     * @return MesDateTimePicker
     */
    public MesDateTimePicker getDatePickerFrom() {
        return ivjDPDatumVon;
    }

    /**
     * Liefert die ausgewählten Maschinengruppennummern als Liste.
     * 
     * @return String[]
     */
    public String[] getMaGrpNrListe() {
        // Builds one text per selected machine group as number, a space and the description from
        // getMaGrpBez(true), for example number 12 with description Press gives "12 Press";
        // selected entries that are not MaschGruppe are skipped.
        ArrayList<String> resList = new ArrayList<String>();
        Object[] selRows = maGrpPicker.getSelectedValues();

        for (int i = 0; i < selRows.length; i++) {
            if (selRows[i] instanceof MaschGruppe) {
                resList.add(((MaschGruppe) selRows[i]).maGrpNr + " "
                        + ((MaschGruppe) selRows[i]).getMaGrpBez(true));
            }
        }
        // The array holds exactly the collected entries, so an empty selection gives a zero-length
        // array.
        String[] resArray = new String[resList.size()];
        resArray = resList.toArray(resArray);

        return resArray;
    }

    /**
     * Liefert die ausgewählten Maschinengruppen IDs als Liste.
     * 
     * @return long[]
     */
    public long[] getMagrpIdListe() {
        // Collects the IDs of the selected machine groups in selection order, skipping entries
        // that are not MaschGruppe, the same filter as getMaGrpNrListe.
        ArrayList<Long> resList = new ArrayList<Long>();

        Object[] selRows = maGrpPicker.getSelectedValues();

        for (int i = 0; i < selRows.length; i++) {
            if (selRows[i] instanceof MaschGruppe) {
                resList.add(((MaschGruppe) selRows[i]).maGrpId);
            }
        }

        // Unboxes into a primitive array of the same length; no selected group gives a zero-length
        // array.
        long[] resArray = new long[resList.size()];
        for (int i = 0; i < resArray.length; i++) {
            resArray[i] = resList.get(i).longValue();
        }
        return resArray;
    }

    /**
     * Return the DPDatumBis property value.
     * 
     * @return MesDateTimePicker
     */
    public MesDateTimePicker getDPDatumBis() {
        return ivjDPDatumBis;
    }

    /**
     * Return the DPDatumVon property value.
     * 
     * @return MesDateTimePicker
     */
    private MesDateTimePicker getDPDatumVon() {
        return ivjDPDatumVon;
    }

    /**
     * Liefert die Fertigungsstand-Tabelle.
     * 
     * @return MesTable
     */
    public MesTable getFstandTable() {
        return fstandTable;
    }

    public String getLieferQuote() {
        // Returns the raw field text without parsing or range check; after jbInit it is "100", and
        // callers must parse it themselves.
        return getTfLieferquote1().getText();
    }

    /**
     * Return the TfLieferquote1 property value.
     * 
     * @return javax.swing.JFormattedTextField
     */
    private JFormattedTextField getTfLieferquote1() {
        return ivjTfLieferquote1;
    }

    /**
     * Baut die Oberfläche auf und verbindet die Listener.
     */
    private void jbInit() {
        ivjBDatenHolen.setName("BDatenHolen");
        // Button clicks reach toolbarLoad through MesToolBarActionListener with the Load action.
        ivjBDatenHolen.getWrappedComponent().setActionCommand(
                "Fertigungsstand Daten holen");
        // neues Event-Handling
        ivjBDatenHolen.getWrappedComponent().addActionListener(
                new MesToolBarActionListener(this, MesToolBarAction.Load));

        ivjPanel = new JPanel();
        ivjPanel.setName("Panel");
        ivjPanel.setLayout(new GridBagLayout());

        spFstandTable = new JScrollPane();
        ivjBorderPanel2 = new JPanel();
        ivjBorderPanel2.setName("BorderPanel2");
        ivjBorderPanel2.setLayout(new BorderLayout());
        TitledBorder border = new TitledBorder(TXT_PANEL_FERTIGUNGSSTAND);
        ivjBorderPanel2.setBorder(border);
        // The mask expects three digits followed by a space and a percent sign; if it raised a
        // ParseException the formatter would stay null and the field would be created with it.
        MaskFormatter formatter = null;
        try {
            formatter = new MaskFormatter("### %");
        } catch (ParseException ex) {
            // do nothing
        }

        ivjTfLieferquote1 = new JFormattedTextField(formatter);
        ivjTfLieferquote1.setMinimumSize(new Dimension(40, 20));
        ivjTfLieferquote1.setName("TfLieferquote1");
        ivjTfLieferquote1.setPreferredSize(new Dimension(40, 20));
        // When focus leaves, a parsable edit is committed as the field's value; otherwise the
        // typed text stays but the value is not changed.
        ivjTfLieferquote1.setFocusLostBehavior(JFormattedTextField.COMMIT);
        ivjTfLieferquote1.setText("100 %");

        spFstandTable.setViewportBorder(BorderFactory
                .createLoweredBevelBorder());
        spFstandTable.setAutoscrolls(true);

        // --- Maschinenbereich ---
        maGrpPicker.setSelectionDepth(KapTreePicker.SELECTIONDEPTH.MASCHIENENGRUPPE);

        // The model is created here and kept in a field, because setListe, getListeCount and the
        // popup actions all read and write it directly.
        fstandTableModel = new FstandTableModel();
        fstandTable = new MesTable(fstandTableModel);

        // Single selection ensures getSelectedRowSorted names the one row the popup actions and
        // the info dialog work on.
        fstandTable.setSelectionMode(
                ListSelectionModel.SINGLE_SELECTION);
        // Mouse Listener verbinden
        FisFstandTableMouseListener fisFSMouseListener = new FisFstandTableMouseListener(
                this);
        // The same listener is registered on the wrapped table, on the viewport view and on the
        // surrounding panel, so mouse events reach it from each of these components.
        fstandTable.getWrappedComponent()
                .addMouseListener(fisFSMouseListener);

        spFstandTable.setViewportView(fstandTable);
        spFstandTable.getViewport().getView()
                .addMouseListener(fisFSMouseListener);
        ivjBorderPanel2.add(spFstandTable, BorderLayout.CENTER);
        ivjBorderPanel2.addMouseListener(fisFSMouseListener);

        // The ButtonGroup keeps at most one of the three boxes selected; "current" is preselected
        // as the default.
        ivjCbGroupStand = new ButtonGroup();

        ivjCbAktuell = new JCheckBox();
        ivjCbAktuell.setName("CbAktuell");
        ivjCbAktuell.setText(TXT_CHECKBOX_AKTUELLER_STAND);
        ivjCbAktuell.setSelected(true);
        ivjCbGroupStand.add(ivjCbAktuell);

        ivjCbFertig = new JCheckBox();
        ivjCbFertig.setName("CbFertig");
        ivjCbFertig.setText(TXT_CHECKBOX_FERTIGE_AUFTRAEGE);
        ivjCbGroupStand.add(ivjCbFertig);

        ivjCbOffen = new JCheckBox();
        ivjCbOffen.setName("CbOffen");
        ivjCbOffen.setText(TXT_CHECKBOX_OFFENE_AUFTRAEGE);
        ivjCbGroupStand.add(ivjCbOffen);

        // Von defaults to today at midnight, with milliseconds cleared as well.
        GregorianCalendar gc = new GregorianCalendar();
        gc.set(GregorianCalendar.HOUR_OF_DAY, 0);
        gc.set(GregorianCalendar.MINUTE, 0);
        gc.set(GregorianCalendar.SECOND, 0);
        gc.set(GregorianCalendar.MILLISECOND, 0);
        ivjDPDatumVon = new MesDateTimePicker();
        ivjDPDatumVon.setName("DPDatumVon");
        ivjDPDatumVon.setDate(gc.getTime());
        ivjDPDatumVon.addChangeListener(dcListener);

        ivjDPDatumBis = new MesDateTimePicker();
        ivjDPDatumBis.setName("DPDatumBis");
        ivjDPDatumBis.setDateSource(dateSource);
        // ivjDPDatumBis must already be assigned here, because getBuchDateBis reads it; the
        // end-of-day value is passed to dateSource to obtain the initial Bis date.
        ivjDPDatumBis.setDate(dateSource.getCurrentDate(getBuchDateBis()));
        ivjDPDatumBis.addChangeListener(dcListener);

        ivjLabel111 = new JLabel();
        ivjLabel111.setName("Label111");
        ivjLabel111.setText(TXT_LABEL_VON_GROSS + ":");

        ivjLabel211 = new JLabel();
        ivjLabel211.setName("Label211");
        ivjLabel211.setText(TXT_LABEL_BIS_GROSS + ":");

        ivjLabel511 = new JLabel();
        ivjLabel511.setName("Label511");
        ivjLabel511.setText(TXT_LABEL_LIEFERQUOTE);

        ivjPDates11 = new JPanel();
        ivjPDates11.setName("PDates11");
        ivjPDates11.setLayout(new GridBagLayout());
        // Item listeners are added after the default selection was set, so that selection fired no
        // handler; the end of jbInit sets the matching enabled states by hand.
        ivjCbAktuell.addItemListener(this);
        ivjCbOffen.addItemListener(this);
        ivjCbFertig.addItemListener(this);

        mniTableDatenAktualisieren.setText(TXT_POPUP_DATEN_AKTUALISIEREN);
        mniTableDatenAktualisieren.setActionCommand("DatenAktualisieren");
        mniTableDatenAktualisieren.addActionListener(this);

        mniAuftragAnzeigen.setText(TXT_POPUP_AUFTRAG_ANZEIGEN);
        mniAuftragAnzeigen.setActionCommand("AuftragAnzeigen");
        mniAuftragAnzeigen.addActionListener(this);

        mniRueckmeldenOeffnen.setText(TXT_POPUP_RUECKMELDEN);
        mniRueckmeldenOeffnen.setActionCommand("RueckmeldenOeffnen");
        mniRueckmeldenOeffnen.addActionListener(this);

        // With lightweight popups disabled, Swing shows this menu in a heavyweight window.
        pmFstandTable.setLightWeightPopupEnabled(false);
        pmFstandTable.setInvoker(fstandTable);

        pmFstandTable.add(mniTableDatenAktualisieren);
        // The order and confirmation items are added only if the user holds the matching
        // permission; otherwise only the reload item is present.
        if (hasPermission(UserPermission.BDE_INFO_AUFTRAG)) {
            pmFstandTable.add(mniAuftragAnzeigen);
        }
        if (hasPermission(UserPermission.BDE_RUECKMELDEN)) {
            pmFstandTable.add(mniRueckmeldenOeffnen);
        }

        fstandTable.add(pmFstandTable);

        ivjPanel1 = new JPanel();
        ivjPanel1.setName("Panel1");
        ivjPanel1.setLayout(new GridBagLayout());
        ivjPanel1.setBorder(BorderFactory.createTitledBorder(ResourcePool
                .getInstance().getString(78453)));
        // The top panel has three columns: the selection and date grid, the machine-group picker,
        // which alone takes extra width (weightx 1.0), and the load button.
        ivjPanel1.add(ivjPDates11, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                new Insets(0, 0, 0, 0), 0, 0));
        ivjPanel1.add(maGrpPicker, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                new Insets(5, 5, 5, 5), 0, 0));
        ivjPanel1
                .add(ivjBDatenHolen, new GridBagConstraints(2, 1, 1, 1, 0.0,
                        0.0, GridBagConstraints.CENTER,
                        GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5),
                        0, 0));

        // Inside the grid, column 0 holds the checkboxes, column 1 the labels and column 2 the
        // inputs, so "current" lines up with Von, "open" with Bis, and "finished" with the quota.
        ivjPDates11.add(ivjCbAktuell, new GridBagConstraints(0, 0, 1, 1, 0.0,
                0.0, GridBagConstraints.CENTER,
                GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
        ivjPDates11
                .add(ivjCbOffen, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                        GridBagConstraints.CENTER,
                        GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5),
                        0, 0));
        ivjPDates11.add(ivjCbFertig, new GridBagConstraints(0, 2, 1, 1, 0.0,
                0.0, GridBagConstraints.CENTER,
                GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
        ivjPDates11.add(ivjLabel111, new GridBagConstraints(1, 0, 1, 1, 0.0,
                0.0, GridBagConstraints.CENTER,
                GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
        ivjPDates11.add(ivjLabel211, new GridBagConstraints(1, 1, 1, 1, 0.0,
                0.0, GridBagConstraints.CENTER,
                GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
        ivjPDates11.add(ivjLabel511, new GridBagConstraints(1, 2, 1, 1, 0.0,
                0.0, GridBagConstraints.CENTER,
                GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
        ivjPDates11
                .add(ivjDPDatumVon, new GridBagConstraints(2, 0, 1, 1, 0.0,
                        0.0, GridBagConstraints.CENTER,
                        GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5),
                        0, 0));
        ivjPDates11
                .add(ivjDPDatumBis, new GridBagConstraints(2, 1, 1, 1, 0.0,
                        0.0, GridBagConstraints.CENTER,
                        GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5),
                        0, 0));
        ivjPDates11.add(ivjTfLieferquote1, new GridBagConstraints(2, 2, 1, 1,
                0.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
        setName("FisFstandPanel");

        this.add(ivjPanel1, BorderLayout.NORTH);
        this.add(ivjBorderPanel2, BorderLayout.CENTER);
        // Applies the same enabled states as cbAktuell_ItemStateChanged for the preselected
        // "current" box, because that handler was not triggered during setup.
        getTfLieferquote1().setEnabled(false); // Richtig ist false, wenn
                                               // Aktuelle ausgewählt ist
        maGrpPicker.setEnabled(false);
        getDPDatumVon().setEnabled(true);
        getDPDatumBis().setEnabled(true);
        // Replaces the "100 %" text set earlier with "100", which is what getLieferQuote returns
        // until the user edits it.
        getTfLieferquote1().setText("100");
    }

    /**
     * Wählt AKTUELLER STAND aus, solange noch keine Knotennummern geholt
     * wurden.
     */
    public void initKapNrChoiceFirst() {
        // Wenn die Liste mit Knotennummern leer ist, dann bedeutet es, dass
        // bislang noch keine Werte geholt wurden
        if (MesPmModel.instance().kapNrListe == null) {
            // Brings the panel back to the "current" selection and its defaults (dates on, quota
            // off at "100") while no node numbers have been loaded into MesPmModel yet; the picker
            // is set non-editable here instead of disabled.
            getCbAktuell().setSelected(true);
            getTfLieferquote1().setEnabled(false);
            maGrpPicker.setEditable(false);
            getDPDatumVon().setEnabled(true);
            getDPDatumBis().setEnabled(true);
            getTfLieferquote1().setText("100");
        }
    }

    /**
     * Behandelt einen Werkwechsel. Es werden alle für ein Werk eigenen Daten
     * zunächst gelöscht.
     * 
     * @see com.peldato.mes.gui.suite.MesSuiteDetail#siteChanged(BdeWerkDO)
     * @param newSelectedSite BdeWerkDO
     */
    @Override
    public void mesSiteChanged(BdeWerkDO newSelectedSite) {
        // Discards the node numbers cached in MesPmModel and the table rows of the previous site;
        // the enabled states are reapplied only if "current" is selected, since the handler checks
        // that.
        MesPmModel.instance().kapNrListe = null;
        setListe(null);
        cbAktuell_ItemStateChanged();
    }

    /**
     * Installiert den ActionListener des BDatenHolen-Buttons.
     */
    public void installButtonListener() {
        // Adds this panel as a further ActionListener on the load button, next to the
        // MesToolBarActionListener added in jbInit.
        getBDatenHolen().getWrappedComponent().addActionListener(this);
    }

    /**
     * Installiert den ChangeListener für beide DatePicker.
     */
    public void installDateChangedListener(ChangeListener listener) {
        // Adds the given listener alongside the focus listener jbInit already registered on both
        // pickers.
        getDPDatumVon().addChangeListener(listener);
        getDPDatumBis().addChangeListener(listener);
    }

    /**
     * Ist die Option aktueller Fertigungsstand ausgewählt?
     * 
     * @return boolean
     */
    public boolean isCbAktuellSelected() {
        return getCbAktuell().isSelected();
    }

    /**
     * Ist die Option alle fertigen Aufträge ausgewählt?
     * 
     * @return boolean
     */
    public boolean isCbFertigSelected() {
        return getCbFertig().isSelected();
    }

    /**
     * Ist die Option alle offenen Aufträge ausgewählt?
     * 
     * @return boolean
     */
    public boolean isCbOffenSelected() {
        return getCbOffen().isSelected();
    }

    /**
     * Leitet die Zustandsänderung einer Auswahl-CheckBox weiter.
     * 
     * @param e java.awt.event.ItemEvent
     */
    @Override
    public void itemStateChanged(java.awt.event.ItemEvent e) {
        // Swing fires an event both when a box is selected and when it is deselected; the handlers
        // act only on selection, so deselection changes nothing.
        if (e.getSource() == getCbAktuell())
        {
            connEtoC2();
        }
        if (e.getSource() == getCbOffen())
        {
            connEtoC3();
        }
        if (e.getSource() == getCbFertig())
        {
            connEtoC4();
        }
    }

    /**
     * Befüllt die Fertigungsstand-Tabelle.
     * 
     * @param fertigungsstand RmFstandInhaltEx[]
     */
    public void setListe(RmFstandInhaltEx[] fertigungsstand) {
        // Hands the array straight to the model; callers pass null to clear the table and a
        // zero-length array to empty it.
        fstandTableModel.setData(fertigungsstand);
    }

    /**
     * Liefert die Anzahl der Elemente in der Tabelle.
     * 
     * @return int
     */
    public int getListeCount() {
        // Counts the model's rows, which may differ from what the sorted view shows.
        return fstandTableModel.getRowCount();
    }

    /**
     * Listener, der Fokus auf die Komponente setzt, die das Ereignis ausgelöst
     * hat.
     */
    private class DateChangeListener implements ChangeListener {
        
        /**
         * 
         * @param ae ChangeEvent
         */
        @Override
        public void stateChanged(ChangeEvent ae) {
            ((Component) ae.getSource()).requestFocus();
        }
    }

    /**
     * Behandelt die Aktionen des Fertigungsstand-Popup-Menüs.
     * 
     * @param event ActionEvent
     */
    @Override
    public void actionPerformed(ActionEvent event) {
        // Dispatches on the action commands set on the popup items in jbInit.
        if (event.getActionCommand().equals("DatenAktualisieren")) {
            getBDatenHolen().doClick();
        }
        if (event.getActionCommand().equals("AuftragAnzeigen")) {
            // The row index from the sorted view is used to read the model entry; a null entry
            // makes the navigation step below be skipped.
            int row = getFstandTable().getSelectedRowSorted();
            fInhalt = row < 0 ? null : fstandTableModel.getValue(row);

            if (fInhalt != null) {
                // The row's charge is passed as the order number to the navigation target.
                auftragNr = fInhalt.charge;

                // Auftragsverwaltung über Navigation aufrufen
                getNavigation().display(59338,
                        new Object[] { auftragNr });
            }
        }
        if (event.getActionCommand().equals("RueckmeldenOeffnen")) {
            int row = getFstandTable().getSelectedRowSorted();
            fInhalt = fstandTableModel.getValue(row);

            long belegNummer = 0;
            if (fInhalt != null) {
                // Navigation to confirmation requires a receipt number and a non-empty charge; the
                // receipt number is passed as its plain decimal text, for example 4711 becomes
                // "4711".
                if (fInhalt.belegNr != null) {
                    if (!fInhalt.charge.equals("")) {
                        DecimalFormat df = new DecimalFormat("00000");
                        belegNummer = fInhalt.belegNr.longValue();
                        String beleg = String.valueOf(belegNummer);
                        getNavigation().display(
                                78338,
                                new Object[] { beleg });
                    }
                }
            }
        }
        // A second check for the reload command also calls toolbarLoad directly, after the button
        // click above.
        if (event.getActionCommand().equals("DatenAktualisieren")) {
            toolbarLoad();
        }
    }

    public void openInfoDialog() {
        int row = getFstandTable().getSelectedRowSorted();
        // Reads the selected row; the dialog is prefilled with its info text, where a text equal
        // to "NULL" in any case counts as no text.
        fInhalt = fstandTableModel.getValue(row);

        // Default Text anzeigen
        String value = "";
        if (fInhalt.infoTxt != null) {
            if (!fInhalt.infoTxt.equalsIgnoreCase("NULL")) {
                value = fInhalt.infoTxt;
            }
        }
        Object inputValue = JOptionPane.showInputDialog(this,
                "Information:", "", JOptionPane.INFORMATION_MESSAGE,
                null, null, value);
        // Cancelling the dialog returns null; nothing is stored and no reload happens.
        if (inputValue == null) {
            // Abbruch von Information ausgewählt
            return;
        }
        // Werte für das Speichern
        String chargeNr = fInhalt.charge;
        long asNr = fInhalt.asNr;

        FKAuftragStoreThread storeThread = new FKAuftragStoreThread(chargeNr,
                asNr, 0, (String) inputValue);

        // run() is called directly, before the reload below is triggered.
        storeThread.run();

        // Daten aktualisieren:
        getBDatenHolen().doClick();
    }

    public void ShowPopupMenu(MouseEvent e) {
        // Reacts only to the platform's popup trigger; the confirmation item is enabled only when
        // the selected row has a positive asNr, for example asNr 0 disables it.
        if (e.isPopupTrigger()) {
            int row = getFstandTable().getSelectedRowSorted();
            fInhalt = row < 0 ? null : fstandTableModel.getValue(row);
            if (fInhalt != null && fInhalt.asNr > 0) {
                mniRueckmeldenOeffnen.setEnabled(true);
            } else {
                mniRueckmeldenOeffnen.setEnabled(false);
            }
            // The menu opens at the mouse position, relative to the component that received the
            // event.
            pmFstandTable.show(e.getComponent(), e.getX(), e.getY());
        }
    }

    /**
     * @return the mniRueckmeldenOeffnen
     */
    public JMenuItem getMniRueckmeldenOeffnen() {
        return mniRueckmeldenOeffnen;
    }

    @Override
    public CoreElement produceElement() {
        // The export block holds a level-3 title followed by the table's own exported element, in
        // that order.
        TextBlock block = new TextBlock();

        // titel
        String title = resPool.getString(59900);
        block.addElement(new TextTitle(3).addText(title));
        block.addElement(fstandTable.produceElement());
        return block;
    }
}
