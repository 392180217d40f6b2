/*
 * Builds the Swing screen for booking overhead-cost times for the person taken from MesContext.
 * The screen has three parts: a table of entries already booked, a selection area with a wage-type
 * table and a cost-centre table that depends on it, and a header with a from/to date range,
 * read-only time totals and a load button. Loading, from the panel's button or the toolbar Load
 * action, checks both dates, stores them and starts GkErfInitAllThread with this panel and persId.
 * The public setters such as setGemkoData, setGkLaListBox, setVerursListBox and the time setters
 * are how loaded data reaches the screen. All six buttons report to one GemkoButtonListener, which
 * reads selections, dates and the entered time through the public getters. The three tables can
 * also be exported as HTML or produced as a CoreElement, each under its own heading.
 */
package com.peldato.mes.pm.overhead.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.export.HtmlContainer;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.export.content.text.TextTitle;
import com.peldato.gui.util.table.TableHtmlTransformer;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.date.MesDateTimePicker;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.pm.domain.entity.KstMdeNotificationKstJoinObject;
import com.peldato.mes.pm.domain.mig.RmGemkoStruct;
import com.peldato.mes.pm.domain.mig.RmKstInhaltStruct;
import com.peldato.mes.pm.domain.mig.RmLaInhaltStruct;
import com.peldato.mes.pm.overhead.presentation.control.GemkoButtonListener;
import com.peldato.mes.pm.overhead.presentation.control.GkErfInitAllThread;
import com.peldato.mes.pm.overhead.presentation.control.SetVerursKstThread;
import com.peldato.mes.pm.overhead.presentation.model.GemkoTableModel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.date.Datum;
import com.peldato.util.date.TimeField;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionListener;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.MaskFormatter;

/**
 * As a CoreElementProducer the panel can turn its three tables into a document element; see
 * produceElement near the end.
 */
public class GkErfPanel extends JPanel implements CoreElementProducer {
    private static final long serialVersionUID = -2931995290702470304L;

    public RmLaInhaltStruct[] gemkoLa;
    public RmGemkoStruct[] gemkoTab;

    /**
     * Fixed sizes, all 23 pixels high. DIM_BTN1 is for change/delete, DIM_BTN2 for the three info
     * buttons, DIM_BTN3 for the booking button, DIM_TF for the read-only totals and DIM_TF_NEU for
     * the two date pickers.
     */
    private final Dimension DIM_BTN1 = new Dimension(100, 23);
    private final Dimension DIM_BTN2 = new Dimension(120, 23);
    private final Dimension DIM_BTN3 = new Dimension(180, 23);
    private final Dimension DIM_TF = new Dimension(100, 23);
    private final Dimension DIM_TF_NEU = new Dimension(140, 23);
    private ResourcePool resPool = ResourcePool.getInstance();
    // resolved strings
    private final String TXT_BTN_AENDERN = resPool.getString(60046);
    private final String TXT_BTN_LOESCHEN = resPool.getString(58865);
    private final String TXT_BTN_GEMKO_INFO = resPool.getString(78468, "GZ-Info");
    private final String TXT_BTN_GEMKO_VERBUCHEN = resPool.getString(78469, "Gemeinkosten verbuchen");
    private final String TXT_BTN_KOSTENSTELLE_INFO = resPool.getString(59783);
    private final String TXT_BTN_LOHNART_INFO = resPool.getString(78470, "Gemeinkosten-Info");
    private final String TXT_LABEL_VON_GROSS = resPool.getString(59648);
    private final String TXT_LABEL_BIS_GROSS = resPool.getString(59045);
    private final String TXT_LABEL_GEBRAUCHTE_ZEIT = resPool.getString(59382);
    private final String TXT_LABEL_GEN_GK = resPool.getString(78471, "gen. GZ:");
    private final String TXT_LABEL_FERT_STUNDEN = resPool.getString(59742);
    private final String TXT_LABEL_LOHNART = resPool.getString(78472, "Gemeinkosten:");
    private final String TXT_LABEL_GEN_MK = resPool.getString(59366, "gen. GK:");
    private final String TXT_LABEL_ANWESENHEIT_ZEIT = resPool.getString(59365);
    private final String TXT_LABEL_UNGEN_MK = resPool.getString(58857, "ungen. GK:");
    private final String TXT_LABEL_RESTZEIT = resPool.getString(59665);
    private final String TXT_LABEL_UNGEN_GK = resPool.getString(78475, "ungen. GZ:");
    private final String TXT_LABEL_VERURS_KOSTENSTELLE = resPool.getString(59282);
    private final String TXT_PANEL_VERBUCHTE_GK = resPool.getString(78476, "Verbuchte Gemeinkosten");
    private final String TXT_PANEL_GK_AUSWAHL = resPool.getString(78477, "Gemeinkosten-Auswahl");
    private final String TXT_PANEL_VERBUCHTE_ZEITEN = resPool.getString(59000);
    /**
     * Messages used by doLoad when a date picker cannot deliver its date: the error text is the
     * dialog message and either TXT_MSG_VON_DATUM or TXT_MSG_BIS_DATUM is the dialog title.
     */
    final String TXT_MSG_ERROR_UNZUL_DATUMS_WERT = resPool.getString(60059);
    final String TXT_MSG_VON_DATUM = resPool.getString(59997);
    final String TXT_MSG_BIS_DATUM = resPool.getString(59378);

    private MesTable gemkoTable; // Verbuchte Gemeinkosten
    private MyGemkoTableModel gemkoTableModel;

    private MesTable laTable; // Gemeinkosten-Auswahl : LA
    private MyLaTableModel laTableModel;

    private MyVerursTableModel verursTableModel;
    private MesTable verursTable; // Gemeinkosten-Auswahl: KST
    private JButton ivjBGkAend = null;
    private JButton ivjBGkLoesch = null;
    private JButton ivjBGkTxtInfo = null;
    private JButton ivjBGkUebern = null;
    private JButton ivjBKstTxtInfo = null;
    private JButton ivjBLaTxtInfo = null;
    private JPanel ivjBorderPanel = null;
    private JPanel ivjBorderPanel1 = null;
    private JPanel ivjBorderPanel2 = null;
    /**
     * The date pickers are package-private; doLoad reads them directly, and getBuchDateVon/Bis and
     * getDatePickerFrom/To expose them to other classes.
     */
    MesDateTimePicker ivjDPBuDatebis = null;
    MesDateTimePicker ivjDPBuDatevon = null;
    private JList ivjGemkoList = null;
    private JLabel ivjLabel = null;
    private JLabel ivjLabel1 = null;
    private JLabel ivjLabel10 = null;
    private JLabel ivjLabel11 = null;
    private JLabel ivjLabel2 = null;
    private JLabel ivjLabel3 = null;
    private JLabel ivjLabel4 = null;
    private JLabel ivjLabel5 = null;
    private JLabel ivjLabel6 = null;
    private JLabel ivjLabel7 = null;
    private JLabel ivjLabel8 = null;
    private JLabel ivjLabel9 = null;
    private JPanel ivjPanel1 = null;
    private javax.swing.JTextField ivjTFAnwZeit = null;
    private javax.swing.JTextField ivjTFFertStd = null;
    private javax.swing.JTextField ivjTFGenGk = null;
    private javax.swing.JTextField ivjTFGenMk = null;
    private javax.swing.JTextField ivjTFRestZeit = null;
    private javax.swing.JTextField ivjTFUngGk = null;
    private javax.swing.JTextField ivjTFUngMk = null;
    private int tRestZeit; // Die Restzeit im Buchungspanel
    private JFormattedTextField ivjMTFGebrZeit = null;

    /**
     * Created at field initialisation, so jbInit can attach its listener and place it in the
     * header grid.
     */
    private MesLoadButton btnLoad = new MesLoadButton();

    /**
     * Set in jbInit and again in refresh from MesContext; doLoad passes its current value to
     * GkErfInitAllThread. Call refresh before loading if the logged-in person may have changed.
     */
    long persId;

    /**
     * GkErfPanel constructor.
     */
    public GkErfPanel() {
        super();
        try {
            // jbInit must run before installButtonListener, because the button fields stay null
            // until jbInit creates them. An exception from either step is only printed, so the
            // panel may be left partly built.
            jbInit();
            // add listener
            installButtonListener(new GemkoButtonListener(this));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Disables the booking buttons.
     */
    public void disableBuchButtons() {
        // Only the three booking actions are switched; the three info buttons stay usable in both
        // states.
        getBGkUebern().setEnabled(false); // Uebernehmen
        getBGkAend().setEnabled(false); // Aendern
        getBGkLoesch().setEnabled(false); // Loeschen
    }

    /**
     * Enables the booking buttons.
     */
    public void enableBuchButtons() {
        getBGkUebern().setEnabled(true); // Uebernehmen
        getBGkAend().setEnabled(true); // Aendern
        getBGkLoesch().setEnabled(true); // Loeschen
    }

    private JButton getBGkAend() {
        return ivjBGkAend;
    }

    private JButton getBGkLoesch() {
        return ivjBGkLoesch;
    }

    private JButton getBGkTxtInfo() {
        return ivjBGkTxtInfo;
    }

    private JButton getBGkUebern() {
        return ivjBGkUebern;
    }

    private JButton getBKstTxtInfo() {
        return ivjBKstTxtInfo;
    }

    private JButton getBLaTxtInfo() {
        return ivjBLaTxtInfo;
    }

    private JPanel getBorderPanel2() {
        return ivjBorderPanel2;
    }

    /**
     * Wiedergabe des Buchungsdatums bis.
     * @return java.util.Date
     */
    public Date getBuchDateBis() {
        // Reads the picker live, so the result is whatever is shown now, not the datumBis last
        // accepted by doLoad.
        return getDPBuDatebis().getDate();
    }

    /**
     * Wiedergabe des Buchungsdatums von
     * @return java.util.Date
     */
    public Date getBuchDateVon() {
        // Same live read as getBuchDateBis; it can differ from the datumVon stored by the last
        // successful doLoad.
        return getDPBuDatevon().getDate();
    }

    /**
     * Wiedergabe der "Von-Box" für das Datum
     * @return MesDateTimePicker
     */
    public MesDateTimePicker getDatePickerFrom() {
        return getDPBuDatevon();
    }

    /**
     * Wiedergabe der "Bis-Box" für das Datum
     * @return MesDateTimePicker
     */
    public MesDateTimePicker getDatePickerTo() {
        return getDPBuDatebis();
    }

    private MesDateTimePicker getDPBuDatebis() {
        return ivjDPBuDatebis;
    }

    private MesDateTimePicker getDPBuDatevon() {
        return ivjDPBuDatevon;
    }

    /**
     * Returns the entered used time in seconds, "0" if incomplete, null if the minutes exceed 59.
     * @return String
     */
    public String getGebrZeit() {
        // The mask pads empty positions with spaces, so a filled field reads like "02 h: 30 min"
        // and splits on spaces into "02", "h:", "30" and "min".
        String time = ivjMTFGebrZeit.getText();
        StringTokenizer st = new StringTokenizer(time, " ");
        // An untouched field holds only the literals "h:" and "min", which is two tokens, so it
        // counts as no time rather than failing.
        if (st.countTokens() < 3) {
            return "0";
        }

        String stunden = st.nextToken();
        int std = 0;
        int min = 0;

        // std
        if (stunden.length() > 0) {
            // The "h:" token is skipped only when the hours parse. With blank hours, "   h: 30
            // min" gives the tokens "h:", "30" and "min": parsing "h:" fails and std stays 0, and
            // the next token read is then the minutes "30", giving 1800.
            try {
                std = Integer.parseInt(stunden);
                // skip 'h:'
                st.nextToken();
            } catch (NumberFormatException n) {
                std = 0;
            }
        }

        // min
        String minuten = st.nextToken();
        if (minuten.length() > 0) {
            try {
                min = Integer.parseInt(minuten);
            } catch (NumberFormatException n) {
                min = 0;
            }
        }

        if (min > 59) {
            return null;
        }
        // Example: "02 h: 30 min" gives 2*3600 + 30*60 = 9000 seconds, returned as the string
        // "9000". The mask allows at most 99 hours, so the int cannot overflow.
        return Integer.toString(std * 3600 + min * 60);
    }

    /**
     * Get the LaTable
     * @return La-table
     */
    public MesTable getLaTable() {
        return laTable;
    }

    private JPanel getPanel1() {
        return ivjPanel1;
    }

    /**
     * Gibt die Restzeit zurück.
     * @return int
     */
    public int getRestZeit() {
        return tRestZeit;
    }

    /**
     * Wiedergabe des Indexes der gewählten Gemeinkosten.
     * @return int
     */
    public int getSelectedGkIndex() {
        // Delegates to MesTable.getSelectedRowSorted; LaSelectionListener treats -1 from the
        // wage-type version as no selection.
        return gemkoTable.getSelectedRowSorted();
    }

    /**
     * Wiedergabe des Indexes for the lohnArt
     * @return int
     */
    public int getSelectedLaIndex() {
        return laTable.getSelectedRowSorted();
    }

    /**
     * Wiedergabe des Indexes for the 'und davon' table
     * @return int
     */
    public int getSelectedVerursIndex() {
        return verursTable.getSelectedRowSorted();
    }

    private JTextField getTFAnwZeit() {
        return ivjTFAnwZeit;
    }

    private JTextField getTFFertStd() {
        return ivjTFFertStd;
    }

    private JTextField getTFGenGk() {
        return ivjTFGenGk;
    }

    private JTextField getTFGenMk() {
        return ivjTFGenMk;
    }

    private JTextField getTFRestZeit() {
        return ivjTFRestZeit;
    }

    private JTextField getTFUngGk() {
        return ivjTFUngGk;
    }

    private JTextField getTFUngMk() {
        return ivjTFUngMk;
    }

    public MesTable getVerursTable() {
        return verursTable;
    }

    /**
     * Initialisiere alle Komponenten.
     */
    private void jbInit() throws Exception {
        // The person id is read once while building the panel; refresh reads it again later.
        persId = MesContext.instance().getPersId();

        ivjBGkAend = new javax.swing.JButton();
        ivjBGkAend.setName("BGkAend");
        // Each action command set here reaches the shared listener from installButtonListener as
        // the ActionEvent command, so changing one string changes what that listener receives.
        ivjBGkAend.setActionCommand("Gemko-Satz ändern");
        ivjBGkAend.setText(TXT_BTN_AENDERN);
        ivjBGkAend.setMinimumSize(DIM_BTN1);
        ivjBGkAend.setPreferredSize(DIM_BTN1);

        ivjBGkLoesch = new javax.swing.JButton();
        ivjBGkLoesch.setName("BGkLoesch");
        ivjBGkLoesch.setActionCommand("Gemko-Satz löschen");
        ivjBGkLoesch.setText(TXT_BTN_LOESCHEN);
        ivjBGkLoesch.setMinimumSize(DIM_BTN1);
        ivjBGkLoesch.setPreferredSize(DIM_BTN1);

        ivjBGkTxtInfo = new javax.swing.JButton();
        ivjBGkTxtInfo.setName("BGkTxtInfo");
        ivjBGkTxtInfo.setActionCommand("Gemko-Textinfo");
        ivjBGkTxtInfo.setText(TXT_BTN_GEMKO_INFO);
        ivjBGkTxtInfo.setMinimumSize(DIM_BTN2);
        ivjBGkTxtInfo.setPreferredSize(DIM_BTN2);

        ivjBGkUebern = new JButton();
        ivjBGkUebern.setName("BGkUebern");
        ivjBGkUebern.setActionCommand("Gemko übernehmen");
        ivjBGkUebern.setText(TXT_BTN_GEMKO_VERBUCHEN);
        ivjBGkUebern.setMinimumSize(DIM_BTN3);
        ivjBGkUebern.setPreferredSize(DIM_BTN3);

        ivjBKstTxtInfo = new javax.swing.JButton();
        ivjBKstTxtInfo.setName("BKstTxtInfo");
        ivjBKstTxtInfo.setActionCommand("Verurs.-Info Gemko");
        ivjBKstTxtInfo.setText(TXT_BTN_KOSTENSTELLE_INFO);
        ivjBKstTxtInfo.setMinimumSize(DIM_BTN2);
        ivjBKstTxtInfo.setPreferredSize(DIM_BTN2);

        // No action command is set here, so Swing reports the button text, TXT_BTN_LOHNART_INFO,
        // as its command.
        ivjBLaTxtInfo = new javax.swing.JButton();
        ivjBLaTxtInfo.setName("BLaTxtInfo");
        ivjBLaTxtInfo.setText(TXT_BTN_LOHNART_INFO);
        ivjBLaTxtInfo.setMinimumSize(DIM_BTN2);
        ivjBLaTxtInfo.setPreferredSize(DIM_BTN2);

        ivjBorderPanel = new JPanel();
        ivjBorderPanel.setName("BorderPanel");
        ivjBorderPanel.setLayout(new java.awt.GridBagLayout());
        TitledBorder border1 = new TitledBorder(TXT_PANEL_VERBUCHTE_GK);
        ivjBorderPanel.setBorder(border1);

        gemkoTableModel = new MyGemkoTableModel("GkErfPanel.OverhCostsTable");
        gemkoTable = new MesTable(gemkoTableModel);

        ivjBorderPanel1 = new JPanel();
        ivjBorderPanel1.setName("BorderPanel1");
        ivjBorderPanel1.setLayout(new java.awt.GridBagLayout());
        TitledBorder border2 = new TitledBorder(TXT_PANEL_GK_AUSWAHL);
        ivjBorderPanel1.setBorder(border2);

        laTableModel = new MyLaTableModel("GkErfPanel.MyLaTableModel");
        laTable = new MesTable(laTableModel);
        // Selection changes on the wage-type table drive the cost-centre table. Single selection
        // ensures only one wage type is active at a time.
        laTable.getSelectionModel().addListSelectionListener(new LaSelectionListener());
        laTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        verursTableModel = new MyVerursTableModel("GkErfPanel.MyVerursTableModel");
        verursTable = new MesTable(verursTableModel);
        // The cost-centre table also allows one row, so getSelectedVerursIndex names exactly one
        // cost centre or none.
        verursTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        ivjPanel1 = new JPanel();
        ivjPanel1.setName("Panel1");
        ivjPanel1.setLayout(new GridBagLayout());

        ivjBorderPanel2 = new JPanel();
        ivjBorderPanel2.setName("BorderPanel2");
        ivjBorderPanel2.setLayout(new BorderLayout());
        TitledBorder border3 = new TitledBorder(TXT_PANEL_VERBUCHTE_ZEITEN);
        ivjBorderPanel2.setBorder(border3);
        MaskFormatter formatter = null;
        try {
            // Mask: two digits, the literal " h: ", two digits, then " min". getGebrZeit relies on
            // this exact token layout, so the two must change together.
            formatter = new MaskFormatter("## h: ## min");
        } catch (java.text.ParseException Ex) {
        }
        ivjMTFGebrZeit = new JFormattedTextField(formatter);
        ivjMTFGebrZeit.setMinimumSize(new Dimension(80, 21));
        ivjMTFGebrZeit.setName("ivjMTFGebrZeit");
        // COMMIT turns valid text into the field value when focus leaves. getGebrZeit reads
        // getText directly, so it sees whatever was typed either way.
        ivjMTFGebrZeit.setFocusLostBehavior(
                JFormattedTextField.COMMIT);
        getBorderPanel2().add("Center", getPanel1());

        ivjDPBuDatebis = new MesDateTimePicker();
        ivjDPBuDatebis.setName("DPBuDatebis");
        // The end of the range defaults to the moment the panel is built.
        ivjDPBuDatebis.setDate(new Date());
        ivjDPBuDatebis.setPreferredSize(DIM_TF_NEU);

        // Only the LOAD_ACTION of the panel's own load button leads to doLoad; other actions from
        // that button are ignored.
        btnLoad.addGuiActionListener(new GuiActionListener() {
            @Override
            public void doAction(GuiAction action) {
                if (action.equals(GuiButton.LOAD_ACTION)) {
                    GkErfPanel.this.doLoad();
                }
            }
        });

        // Setze Start-Datum auf Vortag
        GregorianCalendar gc = new GregorianCalendar();
        gc.set(GregorianCalendar.HOUR_OF_DAY, 0);
        gc.set(GregorianCalendar.MINUTE, 0);
        gc.set(GregorianCalendar.SECOND, 0);
        gc.set(GregorianCalendar.MILLISECOND, 0);
        // Midnight today minus 8 hours: on any day the start defaults to 16:00 of the previous
        // day, so the range covers the previous evening up to now.
        gc.add(GregorianCalendar.HOUR_OF_DAY, -8);

        ivjDPBuDatevon = new MesDateTimePicker();
        ivjDPBuDatevon.setName("DPBuDatevon");
        ivjDPBuDatevon.setDate(gc.getTime());
        ivjDPBuDatevon.setPreferredSize(DIM_TF_NEU);

        ivjGemkoList = new JList();
        ivjGemkoList.setName("GemkoList");
        ivjLabel = new JLabel();
        ivjLabel.setName("Label");
        ivjLabel.setText(TXT_LABEL_BIS_GROSS + ":");
        ivjLabel1 = new JLabel();
        ivjLabel1.setName("Label1");
        ivjLabel1.setHorizontalAlignment(SwingConstants.RIGHT);
        ivjLabel1.setText(TXT_LABEL_GEBRAUCHTE_ZEIT);
        ivjLabel10 = new JLabel();
        ivjLabel10.setName("Label10");
        ivjLabel10.setHorizontalAlignment(SwingConstants.RIGHT);
        ivjLabel10.setText(TXT_LABEL_GEN_GK);
        ivjLabel11 = new JLabel();
        ivjLabel11.setName("Label11");
        ivjLabel11.setHorizontalAlignment(SwingConstants.RIGHT);
        ivjLabel11.setText(TXT_LABEL_FERT_STUNDEN);
        ivjLabel2 = new JLabel();
        ivjLabel2.setName("Label2");
        ivjLabel2.setText(TXT_LABEL_VON_GROSS + ":");
        ivjLabel3 = new JLabel();
        ivjLabel3.setName("Label3");
        ivjLabel3.setText(TXT_LABEL_LOHNART);
        ivjLabel4 = new JLabel();
        ivjLabel4.setName("Label4");
        ivjLabel4.setHorizontalAlignment(SwingConstants.RIGHT);
        ivjLabel4.setText(TXT_LABEL_GEN_MK);
        ivjLabel5 = new JLabel();
        ivjLabel5.setName("Label5");
        ivjLabel5.setHorizontalAlignment(SwingConstants.RIGHT);
        ivjLabel5.setText(TXT_LABEL_ANWESENHEIT_ZEIT);
        ivjLabel6 = new JLabel();
        ivjLabel6.setName("Label6");
        ivjLabel6.setHorizontalAlignment(SwingConstants.RIGHT);
        ivjLabel6.setText(TXT_LABEL_UNGEN_MK);
        ivjLabel7 = new JLabel();
        ivjLabel7.setName("Label7");
        ivjLabel7.setHorizontalAlignment(SwingConstants.RIGHT);
        ivjLabel7.setText(TXT_LABEL_RESTZEIT);
        ivjLabel8 = new JLabel();
        ivjLabel8.setName("Label8");
        ivjLabel8.setHorizontalAlignment(SwingConstants.RIGHT);
        ivjLabel8.setText(TXT_LABEL_UNGEN_GK);
        ivjLabel9 = new JLabel();
        ivjLabel9.setName("Label9");
        ivjLabel9.setHorizontalAlignment(SwingConstants.LEFT);
        ivjLabel9.setText(TXT_LABEL_VERURS_KOSTENSTELLE);
        ivjTFAnwZeit = new javax.swing.JTextField();
        ivjTFAnwZeit.setName("TFAnwZeit");
        ivjTFAnwZeit.setForeground(java.awt.Color.blue);
        ivjTFAnwZeit.setBackground(java.awt.Color.lightGray);
        ivjTFAnwZeit.setEditable(false);
        ivjTFAnwZeit.setPreferredSize(DIM_TF);
        ivjTFAnwZeit.setMinimumSize(DIM_TF);
        // The read-only totals are right-aligned like their labels. All total fields use the
        // same setting.
        ivjTFAnwZeit.setHorizontalAlignment(SwingConstants.RIGHT);
        ivjTFFertStd = new JTextField();
        ivjTFFertStd.setName("TFFertStd");
        ivjTFFertStd.setBackground(java.awt.Color.lightGray);
        ivjTFFertStd.setEditable(false);
        ivjTFFertStd.setForeground(java.awt.Color.black);
        ivjTFFertStd.setPreferredSize(DIM_TF);
        ivjTFFertStd.setMinimumSize(DIM_TF);
        ivjTFFertStd.setHorizontalAlignment(SwingConstants.RIGHT);
        ivjTFGenGk = new JTextField();
        ivjTFGenGk.setName("TFGenGk");
        ivjTFGenGk.setBackground(java.awt.Color.lightGray);
        ivjTFGenGk.setEditable(false);
        ivjTFGenGk.setForeground(java.awt.Color.black);
        ivjTFGenGk.setPreferredSize(DIM_TF);
        ivjTFGenGk.setMinimumSize(DIM_TF);
        ivjTFGenGk.setHorizontalAlignment(SwingConstants.RIGHT);
        ivjTFGenMk = new JTextField();
        ivjTFGenMk.setName("TFGenMk");
        ivjTFGenMk.setBackground(java.awt.Color.lightGray);
        ivjTFGenMk.setEditable(false);
        ivjTFGenMk.setForeground(java.awt.Color.black);
        ivjTFGenMk.setPreferredSize(DIM_TF);
        ivjTFGenMk.setMinimumSize(DIM_TF);
        ivjTFGenMk.setHorizontalAlignment(SwingConstants.RIGHT);
        ivjTFRestZeit = new JTextField();
        ivjTFRestZeit.setName("TFRestZeit");
        ivjTFRestZeit.setBackground(java.awt.Color.lightGray);
        ivjTFRestZeit.setEditable(false);
        ivjTFRestZeit.setPreferredSize(DIM_TF);
        ivjTFRestZeit.setMinimumSize(DIM_TF);
        ivjTFRestZeit.setHorizontalAlignment(SwingConstants.RIGHT);
        ivjTFUngGk = new JTextField();
        ivjTFUngGk.setName("TFUngGk");
        ivjTFUngGk.setBackground(java.awt.Color.lightGray);
        ivjTFUngGk.setEditable(false);
        ivjTFUngGk.setForeground(java.awt.Color.black);
        ivjTFUngGk.setPreferredSize(DIM_TF);
        ivjTFUngGk.setMinimumSize(DIM_TF);
        ivjTFUngGk.setHorizontalAlignment(SwingConstants.RIGHT);
        ivjTFUngMk = new JTextField();
        ivjTFUngMk.setName("TFUngMk");
        ivjTFUngMk.setBackground(java.awt.Color.lightGray);
        ivjTFUngMk.setEditable(false);
        ivjTFUngMk.setForeground(java.awt.Color.black);
        ivjTFUngMk.setPreferredSize(DIM_TF);
        ivjTFUngMk.setMinimumSize(DIM_TF);
        ivjTFUngMk.setHorizontalAlignment(SwingConstants.RIGHT);
        setName("GkErfPanel");
        setLayout(new java.awt.GridBagLayout());
        // Verbuchte Gemeinkosten
        ivjBorderPanel.add(gemkoTable, new java.awt.GridBagConstraints(0, 0, 10, 1, 1.0, 1.0,
                java.awt.GridBagConstraints.CENTER, java.awt.GridBagConstraints.HORIZONTAL, new java.awt.Insets(5, 5, 5, 5),
                0, 300));
        // The info button sits in column 0 with a 300-pixel right inset. This pushes change and
        // delete to columns 8 and 9 on the east side of row 9, below the table, which spans ten
        // columns.
        ivjBorderPanel.add(ivjBGkTxtInfo, new java.awt.GridBagConstraints(0, 9, 1, 1, 0.0, 0.0,
                java.awt.GridBagConstraints.CENTER, java.awt.GridBagConstraints.NONE, new java.awt.Insets(5, 5, 5, 300),
                0, 0));
        ivjBorderPanel.add(ivjBGkAend, new java.awt.GridBagConstraints(8, 9, 1, 1, 0.0, 0.0,
                java.awt.GridBagConstraints.EAST, java.awt.GridBagConstraints.NONE, new java.awt.Insets(5, 5, 5, 5),
                0, 0));
        ivjBorderPanel.add(ivjBGkLoesch, new java.awt.GridBagConstraints(9, 9, 1, 1, 0.0, 0.0,
                java.awt.GridBagConstraints.EAST, java.awt.GridBagConstraints.NONE, new java.awt.Insets(5, 5, 5, 20),
                0, 0));
        // Gemeinkosten-Auswahl
        ivjBorderPanel1.add(ivjBGkUebern, new java.awt.GridBagConstraints(12, 11, 4, 1, 0.0, 0.0,
                java.awt.GridBagConstraints.SOUTH, java.awt.GridBagConstraints.NONE, new java.awt.Insets(0, 20, 0, 20),
                0, 0));
        // Lohnart
        ivjBorderPanel1.add(laTable, new java.awt.GridBagConstraints(0, 3, 11, 1, 1.0, 1.0,
                java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.HORIZONTAL, new java.awt.Insets(0, 5, 10, 0),
                200, 300));
        // Kostenstelle
        ivjBorderPanel1.add(verursTable, new java.awt.GridBagConstraints(11, 3, 5, 1, 1.0, 1.0,
                java.awt.GridBagConstraints.CENTER, java.awt.GridBagConstraints.HORIZONTAL, new java.awt.Insets(0, 5, 10, 5),
                150, 300));
        // Selection box grid: row 2 holds the two headings, and row 3 holds the wage-type table in
        // columns 0 to 10 and the cost-centre table in columns 11 to 15. Row 4 holds the
        // remaining-time and used-time fields, and row 11 the two info buttons and the booking
        // button.
        ivjBorderPanel1.add(ivjLabel3, new java.awt.GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
                java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.HORIZONTAL, new java.awt.Insets(0, 5, 0, 0),
                0, 0));
        ivjBorderPanel1.add(ivjLabel9, new java.awt.GridBagConstraints(11, 2, 2, 1, 0.0, 0.0,
                java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.HORIZONTAL, new java.awt.Insets(0, 5, 0, 0),
                0, 0));
        ivjBorderPanel1.add(ivjBLaTxtInfo, new java.awt.GridBagConstraints(0, 11, 1, 1, 0.0, 0.0,
                java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, new java.awt.Insets(0, 5, 0, 0), 0,
                0));
        ivjBorderPanel1.add(ivjBKstTxtInfo, new java.awt.GridBagConstraints(11, 11, 1, 1, 0.0, 0.0,
                java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, new java.awt.Insets(0, 5, 0, 0), 8,
                0));
        // In row 4, Label7 (remaining time) is in column 9 and its field in column 10. Label1
        // (used time) is in column 11, in front of the masked entry field in column 12.
        ivjBorderPanel1.add(ivjLabel1, new java.awt.GridBagConstraints(11, 4, 1, 1, 0.0, 0.0,
                java.awt.GridBagConstraints.EAST, java.awt.GridBagConstraints.HORIZONTAL, new java.awt.Insets(0, 10, 5, 10),
                0, 0));
        ivjBorderPanel1.add(ivjTFRestZeit, new java.awt.GridBagConstraints(10, 4, 1, 1, 0.0, 0.0,
                java.awt.GridBagConstraints.CENTER, java.awt.GridBagConstraints.HORIZONTAL, new java.awt.Insets(0, 5, 5, 0),
                0, 0));
        ivjBorderPanel1.add(ivjLabel7, new java.awt.GridBagConstraints(9, 4, 1, 1, 0.0, 0.0,
                java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.HORIZONTAL, new java.awt.Insets(0, 0, 5, 0), 0,
                0));
        ivjBorderPanel1.add(ivjMTFGebrZeit, new java.awt.GridBagConstraints(12, 4, 1, 1, 0.0, 0.0,
                java.awt.GridBagConstraints.CENTER, java.awt.GridBagConstraints.NONE, new java.awt.Insets(0, 0, 0, 0),
                0, 0));

        // add the panels to the layout
        add(ivjBorderPanel1, new java.awt.GridBagConstraints(4, 3, 5, 1, 1.0, 1.0,
                java.awt.GridBagConstraints.CENTER, java.awt.GridBagConstraints.HORIZONTAL, new java.awt.Insets(5, 0, 0, 0),
                0, 300));
        // Top-level grid: the date and totals box at (4,0) spans two rows. The booked-entries box
        // at (0,2) and the selection box at (4,3) each span five columns and get 300 pixels of
        // extra height through ipady.
        add(ivjBorderPanel, new java.awt.GridBagConstraints(0, 2, 5, 1, 1.0, 1.0, java.awt.GridBagConstraints.CENTER,
                java.awt.GridBagConstraints.HORIZONTAL, new java.awt.Insets(10, 0, 0, 0), 0, 300));
        add(ivjBorderPanel2, new java.awt.GridBagConstraints(4, 0, 1, 2, 1.0, 0.0, java.awt.GridBagConstraints.CENTER,
                java.awt.GridBagConstraints.HORIZONTAL, new java.awt.Insets(0, 0, 1, 0), 0, 11));
        // "Verbuchte Zeiten"
        ivjBorderPanel2.add(ivjPanel1, java.awt.BorderLayout.NORTH);
        // Header grid: row 0 has from-date, presence time, booked MK total and booked GK total.
        // Row 1 has to-date, production hours, unbooked MK and unbooked GK, and the load button in
        // column 8. Labels are in even columns with their fields to the right.
        ivjPanel1.add(ivjLabel2, new java.awt.GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                java.awt.GridBagConstraints.CENTER, java.awt.GridBagConstraints.HORIZONTAL, new java.awt.Insets(0, 0, 0, 0),
                0, 0));
        ivjPanel1.add(ivjDPBuDatevon, new java.awt.GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
                java.awt.GridBagConstraints.CENTER, java.awt.GridBagConstraints.HORIZONTAL, new java.awt.Insets(0, 0, 0, 0),
                0, 0));
        ivjPanel1.add(ivjLabel5, new java.awt.GridBagConstraints(2, 0, 1, 1, 0.0, 0.0,
                java.awt.GridBagConstraints.EAST, java.awt.GridBagConstraints.HORIZONTAL, new java.awt.Insets(0, 2, 0, 4), 0,
                0));
        ivjPanel1.add(ivjTFAnwZeit, new java.awt.GridBagConstraints(3, 0, 1, 1, 0.0, 0.0,
                java.awt.GridBagConstraints.CENTER, java.awt.GridBagConstraints.NONE,
                new java.awt.Insets(0, 0, 0, 0), 0, 0));
        ivjPanel1.add(ivjLabel, new java.awt.GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                java.awt.GridBagConstraints.CENTER, java.awt.GridBagConstraints.HORIZONTAL, new java.awt.Insets(0, 0, 0, 0),
                0, 0));
        ivjPanel1.add(ivjDPBuDatebis, new java.awt.GridBagConstraints(1, 1, 1, 1, 0.0, 0.0,
                java.awt.GridBagConstraints.CENTER, java.awt.GridBagConstraints.HORIZONTAL, new java.awt.Insets(0, 0, 0, 0),
                0, 0));
        ivjPanel1.add(ivjLabel6, new java.awt.GridBagConstraints(4, 1, 1, 1, 0.0, 0.0,
                java.awt.GridBagConstraints.EAST, java.awt.GridBagConstraints.HORIZONTAL, new java.awt.Insets(0, 2, 0, 3), 0,
                0));
        ivjPanel1.add(ivjTFGenMk, new java.awt.GridBagConstraints(5, 0, 1, 1, 0.0, 0.0,
                java.awt.GridBagConstraints.CENTER, java.awt.GridBagConstraints.NONE,
                new java.awt.Insets(0, 0, 0, 0), 0, 0));
        ivjPanel1.add(ivjLabel8, new java.awt.GridBagConstraints(6, 1, 1, 1, 0.0, 0.0,
                java.awt.GridBagConstraints.EAST, java.awt.GridBagConstraints.HORIZONTAL, new java.awt.Insets(0, 2, 0, 4), 0,
                0));
        ivjPanel1.add(ivjTFGenGk, new java.awt.GridBagConstraints(7, 0, 1, 1, 0.0, 0.0,
                java.awt.GridBagConstraints.CENTER, java.awt.GridBagConstraints.NONE,
                new java.awt.Insets(0, 0, 0, 0), 0, 0));
        ivjPanel1.add(ivjTFUngMk, new java.awt.GridBagConstraints(5, 1, 1, 1, 0.0, 0.0,
                java.awt.GridBagConstraints.CENTER, java.awt.GridBagConstraints.NONE,
                new java.awt.Insets(0, 0, 0, 0), 0, 0));
        ivjPanel1.add(ivjLabel4, new java.awt.GridBagConstraints(4, 0, 1, 1, 0.0, 0.0,
                java.awt.GridBagConstraints.EAST, java.awt.GridBagConstraints.HORIZONTAL, new java.awt.Insets(0, 2, 0, 4), 0,
                0));
        ivjPanel1.add(ivjTFUngGk, new java.awt.GridBagConstraints(7, 1, 1, 1, 0.0, 0.0,
                java.awt.GridBagConstraints.CENTER, java.awt.GridBagConstraints.NONE,
                new java.awt.Insets(0, 0, 0, 0), 0, 0));
        ivjPanel1.add(ivjLabel10, new java.awt.GridBagConstraints(6, 0, 1, 1, 0.0, 0.0,
                java.awt.GridBagConstraints.EAST, java.awt.GridBagConstraints.HORIZONTAL, new java.awt.Insets(0, 2, 0, 4), 0,
                0));
        ivjPanel1.add(ivjTFFertStd, new java.awt.GridBagConstraints(3, 1, 1, 1, 0.0, 0.0,
                java.awt.GridBagConstraints.CENTER, java.awt.GridBagConstraints.NONE,
                new java.awt.Insets(0, 0, 0, 0), 0, 0));
        ivjPanel1.add(ivjLabel11, new java.awt.GridBagConstraints(2, 1, 1, 1, 0.0, 0.0,
                java.awt.GridBagConstraints.EAST, java.awt.GridBagConstraints.HORIZONTAL, new java.awt.Insets(0, 2, 0, 4), 0,
                0));
        ivjPanel1.add(btnLoad, new java.awt.GridBagConstraints(8, 1, 1, 1, 0.0, 0.0,
                java.awt.GridBagConstraints.EAST, java.awt.GridBagConstraints.HORIZONTAL, new java.awt.Insets(0, 2, 0, 4), 0,
                0));
    }

    /**
     * Attach event listener.
     * @param l ActionListener
     */
    public void installButtonListener(ActionListener l) {
        // All six buttons share one listener, which must tell them apart by action command or
        // source. Calling this twice registers the listener twice.
        getBGkUebern().addActionListener(l);
        getBGkAend().addActionListener(l);
        getBGkLoesch().addActionListener(l);
        getBGkTxtInfo().addActionListener(l);
        getBLaTxtInfo().addActionListener(l);
        getBKstTxtInfo().addActionListener(l);
    }

    /**
     * Make the KST table row with kstId the selection
     * @param kstId long
     */
    public void selectVerursIndex(long kstId) {
        // findModelRowByKstId gives a model row; getRowSorted maps it to the table's displayed
        // order before selecting. This keeps the right line selected when the table is sorted.
        int rowToSelect = verursTableModel.findModelRowByKstId(kstId);
        int sortedRowIndex = verursTable.getRowSorted(rowToSelect);
        verursTable.setSelectedRow(sortedRowIndex);
    }

    /**
     * @param time Anwesenheitszeit
     */
    public void setAnwesenheit(String time) {
        // TimeField.getTimeFormat turns the raw string into display text; the other total setters
        // use the same conversion and perform no range check.
        getTFAnwZeit().setText(TimeField.getTimeFormat(time));
    }

    /**
     * @param time Fertigungstunden
     */
    public void setFertStdZeit(String time) {
        getTFFertStd().setText(TimeField.getTimeFormat(time));
    }

    /**
     * @param time Gemeinkosten
     */
    public void setGenGkZeit(String time) {
        getTFGenGk().setText(TimeField.getTimeFormat(time));
    }

    /**
     * @param time gemeinkosten
     */
    public void setGenMkZeit(String time) {
        getTFGenMk().setText(TimeField.getTimeFormat(time));
    }

    /**
     * Method setGkLaListBox  of gemko and lohnart listbox
     *
     * @param laInhalt
     */
    public void setGkLaListBox(RmLaInhaltStruct[] laInhalt) {
        // Replacing the rows and then selecting the first visible row changes the wage-type
        // selection. That lets LaSelectionListener load the cost centres for the first wage type.
        // With null or an empty array nothing is selected.
        laTableModel.setValues(laInhalt);
        if (laInhalt != null && laInhalt.length > 0) {
            laTable.setSelectedVisibleRow(0);
        }
    }

    /**
     * @param time Restzeit; negative values are shown as 0
     */
    public void setRestZeit(String time) {
        // Integer.parseInt throws NumberFormatException for non-numeric text, and it reaches the
        // caller; negative values are shown as zero.
        if (Integer.parseInt(time) >= 0) {
            getTFRestZeit().setText(TimeField.getTimeFormat(time));
        } else {
            getTFRestZeit().setText(TimeField.getTimeFormat(Integer.toString(0)));
        }
        // tRestZeit keeps the raw value even when negative: "-600" displays as 0, but getRestZeit
        // returns -600.
        tRestZeit = Integer.parseInt(time);
    }

    /**
     * @param time ungebundene Gemeinkosten
     */
    public void setUngGkZeit(String time) {
        getTFUngGk().setText(TimeField.getTimeFormat(time));
    }

    /**
     * @param time ungebundene Maschinenkosten
     */
    public void setUngMkZeit(String time) {
        getTFUngMk().setText(TimeField.getTimeFormat(time));
    }

    /**
     * fill verurs table
     * @param kstInhalt RmKstInhaltStruct[]
     */
    public void setVerursListBox(RmKstInhaltStruct[] kstInhalt) {
        // With at least one row, the first visible cost centre becomes selected, so a default cost
        // centre is always chosen after a refill.
        verursTableModel.setValues(kstInhalt);
        if (kstInhalt != null && kstInhalt.length > 0) {
            verursTable.setSelectedVisibleRow(0);
        }
    }

    /**
     * Fill the general overh table
     * @param gemkoData RmGemkoStruct[]
     */
    public void setGemkoData(RmGemkoStruct gemkoData[]) {
        // The first booked entry is selected after each update, so the change, delete and info
        // actions have a target right away.
        gemkoTableModel.update(gemkoData);

        // select first row - if any
        if (gemkoData != null && gemkoData.length > 0) {
            gemkoTable.setSelectedVisibleRow(0);
        }
    }

    /**
     * refresh this panel
     */
    public void refresh() {
        // check for new person id
        persId = MesContext.instance().getPersId();

        // clear the time box
        ivjMTFGebrZeit.setText(null);
    }

    /**
     * Reloads the causing cost centers whenever the wage type selection changes.
     */
    private class LaSelectionListener implements ListSelectionListener {
        /**
         * Called whenever the value of the selection changes.
         * @param e the event that characterizes the change.
         */
        public void valueChanged(ListSelectionEvent e) {
            // Events fired while a selection is still being adjusted are skipped, so only the
            // final selection of a change starts a thread.
            if (e.getValueIsAdjusting()) {
                return;
            }
            // -1 means no wage type is selected, so the cost-centre table is emptied rather than
            // reloaded.
            if (GkErfPanel.this.getSelectedLaIndex() == -1) {
                GkErfPanel.this.setVerursListBox(new RmKstInhaltStruct[0]);
            } else {
                // Every final selection change starts a new SetVerursKstThread with this panel;
                // nothing here stops threads started by earlier changes.
                SetVerursKstThread verursThread = new SetVerursKstThread(GkErfPanel.this);
                verursThread.start();
            }
        }
    }

    /**
     * Table model whose rows are RmKstInhaltStruct values, shown as cost-centre number and name.
     */
    private class MyVerursTableModel extends MesDefaultTableModel<RmKstInhaltStruct> {
        private static final long serialVersionUID = 1177301494927667097L;

        /**
         * Constructor for MyVerursTableModel
         * @param who Represents id of the table.
         */
        public MyVerursTableModel(String who) {
            super(who);
        }

        /**
         * Method initColumns.
         */
        @Override
        public void initColumns() {
            super.initColumns();

            // "" + i is evaluated before i++, so each column id matches its index: "0" at 0 with
            // width 20, then "1" at 1 with width 300.
            int i = 0;
            addColumn("" + i, new ResourceString(59289), i++, 20);
            addColumn("" + i, new ResourceString(59425), i++, 300);
        }

        /**
         * Method getValueAt.
         * @param KST row value
         * @param col idx
         */
        @Override
        public Object getValueAt(RmKstInhaltStruct KST, int col) {
            // Any column index other than 0 or 1 returns the whole row object.
            switch (col) {
            case 0:
                return KST.kstNr;
            case 1:
                return KST.kstBez;
            default:
                return KST;
            }
        }

        /**
         * Liest RmKstInhaltStruct mit der Kostenstellen ID "kstID" innerhalb
         * dieser Tabelle.
         * @param kstID Identifikationscode der Kostenstelle
         * @return RmKstInhaltStruct, null falls nicht existent.
         */
        public RmKstInhaltStruct getKstWithID(long kstID) {
            // Linear scan in model order; the first row with a matching id is returned, and null
            // if no row matches.
            int KST_COUNT = getSize();
            for (int kst = 0; kst < KST_COUNT; kst++) {
                RmKstInhaltStruct KST = getValue(kst);
                if (KST.kstId == kstID) {
                    return KST;
                }
            }
            return null;
        }

        /**
         * @param kstID Identifikationscode der Kostenstelle
         * @return model row of the cost center, -1 if not found
         */
        public int findModelRowByKstId(long kstID) {
            // Linear scan in model order: the first row whose id matches is returned as a model
            // index, and -1 if none matches or the table is empty.
            if (getSize() > 0) {
                for (int count = 0; count < getSize(); count++) {
                    if (getValue(count).kstId == kstID) {
                        return count;
                    }
                }
            }
            return -1;
        }
    }

    /**
     * The booked-entries model uses named column ids instead of numbered ones. The indexes run
     * from 0 to 8 in the order listed.
     */
    private class MyGemkoTableModel extends GemkoTableModel {
        public MyGemkoTableModel(String who) {
            super(who);
        }

        /**
         * Method initColumns.
         */
        @Override
        public void initColumns() {

            // Columns are added in display order; i++ assigns indexes 0 to 8, and the last
            // argument is the width in pixels.
            int i = 0;
            addColumn("nr", new ResourceString(59052), i++, 35);
            addColumn("wage_type", new ResourceString(78480), i++, 230);
            addColumn("time", new ResourceString(60020), i++, 85);
            addColumn("caus_cost_center_name", new ResourceString(59068), i++, 170);
            addColumn("info", new ResourceString(58885), i++, 30);
            addColumn("approved", new ResourceString(59473), i++, 95);
            addColumn("startdate", new ResourceString(59521), i++, 120);
            addColumn("enddate", new ResourceString(59678), i++, 120);
            addColumn("shift", new ResourceString(59657), i++, 120);
        }
    }

    private class MyLaTableModel extends MesDefaultTableModel<RmLaInhaltStruct> {

        private static final long serialVersionUID = -4057901280524825988L;

        /**
         * Constructor for MyLaTableModel
         * @param who Represents id of the table.
         */
        public MyLaTableModel(String who) {
            super(who);
        }

        /**
         * Method initColumns.
         */
        @Override
        public void initColumns() {
            super.initColumns();

            // Same numbering as the cost-centre model: ids "0" to "3" match indexes 0 to 3, with
            // widths 40, 30, 50 and 300.
            int i = 0;
            addColumn("" + i, new ResourceString(78479), i++, 40);
            addColumn("" + i, new ResourceString(59156), i++, 30);
            addColumn("" + i, new ResourceString(59422), i++, 50);
            addColumn("" + i, new ResourceString(78478), i++, 300);
        }

        /**
         * Method getValueAt.
         * @param LA row value
         * @param col idx
         */
        @Override
        public Object getValueAt(RmLaInhaltStruct LA, int col) {
            switch (col) {
            case 0:
                // A field holding the literal text "null", in any letter case, is shown blank. The
                // same check applies to all four columns.
                if (LA.rbLa.equalsIgnoreCase("null")) {
                    return "";
                } else {
                    return LA.rbLa;
                }
            case 1:
                if (LA.ppsLa.equalsIgnoreCase("null")) {
                    return "";
                } else {
                    return LA.ppsLa;
                }
            case 2:
                if (LA.ppsKa.equalsIgnoreCase("null")) {
                    return "";
                } else {
                    return LA.ppsKa;
                }
            case 3:
                if (LA.laKaBez.equalsIgnoreCase("null")) {
                    return "";
                } else {
                    return LA.laKaBez;
                }
            default:
                // Any column index other than 0 to 3 returns the whole row object.
                return LA;
            }
        }

        /**
         * Liest RmLaInhaltStruct mit der Lohnart ID "laID" innerhalb
         * dieser Tabelle.
         * @param laID Identifikationscode der Lohnart
         * @return RmLaInhaltStruct, null falls nicht existent.
         */
        public RmLaInhaltStruct getLaWithID(long laID) {
            // Linear scan in model order; the first row with a matching id wins, and null is
            // returned if no row matches.
            int LA_COUNT = getSize();
            for (int la = 0; la < LA_COUNT; la++) {
                RmLaInhaltStruct LA = getValue(la);
                if (LA.laId == laID) {
                    return LA;
                }
            }
            return null;
        }
    }

    Date lastLoadButtonClick = Datum.getFirstDateTime();
    /**
     * datumVon and datumBis hold the last range accepted by doLoad. Both start as the time the
     * panel was built, and they are written back into the pickers when a date cannot be read.
     */
    Date datumVon = new Date();
    Date datumBis = new Date();

    /**
     * Marked as the listener for MesToolBarAction.Load; the panel's own load button also calls
     * this method.
     */
    @MesToolBarListener(MesToolBarAction.Load)
    public void doLoad() {

        // The button stays disabled for the whole load. Within doLoad it is re-enabled only on the
        // invalid-date path; setBtnLoadEnabled is the public way to turn it back on.
        btnLoad.setEnabled(false);

        // check that entered dates are vaild (no transient error)
        Date aDatumVon = null;
        Date aDatumBis = null;
        try {
            aDatumVon = ivjDPBuDatevon.getDate();
            aDatumBis = ivjDPBuDatebis.getDate();
        } catch (Exception e) {
            // If the first getDate throws, aDatumVon is still null and the from-date title is
            // used. If the second throws, aDatumVon is already set and the to-date title is used.
            String dateInfoText = (aDatumVon == null) ? TXT_MSG_VON_DATUM : TXT_MSG_BIS_DATUM;
            JOptionPane.showMessageDialog(this, TXT_MSG_ERROR_UNZUL_DATUMS_WERT, dateInfoText,
                    JOptionPane.ERROR_MESSAGE);
            // Both pickers are reset to the last accepted range, then focus goes to the picker
            // that failed so the user can correct it.
            ivjDPBuDatevon.setDate(datumVon);
            ivjDPBuDatebis.setDate(datumBis);
            if (aDatumVon == null) {
                ivjDPBuDatevon.requestFocus();
            } else {
                ivjDPBuDatebis.requestFocus();
            }
            btnLoad.setEnabled(true);
            return;
        }

        //do multi threaded init and follow up
        GkErfInitAllThread gkInitThread = new GkErfInitAllThread(this, persId);
        // The range is stored only after both reads succeed, so a failed attempt never changes
        // datumVon and datumBis. The fields are set before the thread starts.
        datumVon = aDatumVon;
        datumBis = aDatumBis;
        gkInitThread.start();
    }

    public MyGemkoTableModel getGemkoTableModel() {
        return gemkoTableModel;
    }

    @MesToolBarListener(MesToolBarAction.Print)
    public void printTable() {
        // Printing without a program name always exports to the browser.
        printTable(null);
    }

    /**
     * Marked as the listener for MesToolBarAction.Applications; a non-empty program name sends the
     * export to that application.
     */
    @MesToolBarListener(MesToolBarAction.Applications)
    public void printTable(String program) {
        try {
            HtmlContainer container = new HtmlContainer("LockingStationPanel");

            // Each table is turned into a TableHtmlTransformer. The cost-centre transformer then
            // collects the other two under headings and is the one exported.
            TableHtmlTransformer kapTableTrans = gemkoTable.getTransferData("", new Vector<>());
            TableHtmlTransformer mkTableTrans = laTable.getTransferData("", new Vector<>());
            TableHtmlTransformer kstTableTrans = verursTable.getTransferData("", new Vector<>());

            // Export order: booked-overhead heading and table, wage-type heading and table, then
            // the cost-centre heading.
            kstTableTrans.addContent("<h3>" + TXT_PANEL_VERBUCHTE_GK + "</h3>", true);
            kstTableTrans.addContent(kapTableTrans.toHtml("meta", container), true);

            kstTableTrans.addContent("<h3>" + TXT_LABEL_LOHNART + "</h3>", true);
            kstTableTrans.addContent(mkTableTrans.toHtml("meta", container), true);

            kstTableTrans.addContent("<h3>" + TXT_LABEL_VERURS_KOSTENSTELLE + "</h3>", true);

            // A null or empty program name opens the browser; any other value is passed to
            // exportToApplication.
            if (null != program && !program.equals("")) {
                kstTableTrans.exportToApplication(program, container);
            } else {
                kstTableTrans.exportToBrowser(container);
            }
        } catch (Exception e) {
            // Any failure while building or exporting is passed to MesExceptionHandler as a
            // client-side error instead of being thrown to the caller.
            MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
        }
    }

    @Override
    public CoreElement produceElement() {
        // Builds the same three sections as printTable. Each is a TextTitle(3) heading followed by
        // the table's own element, in the order booked entries, wage types, cost centres.
        TextBlock block = new TextBlock();

        String title1 = TXT_PANEL_VERBUCHTE_GK;
        block.addElement(new TextTitle(3).addText(title1));
        block.addElement(gemkoTable.produceElement());

        String title2 = TXT_LABEL_LOHNART;
        block.addElement(new TextTitle(3).addText(title2));
        block.addElement(laTable.produceElement());

        String title3 = TXT_LABEL_VERURS_KOSTENSTELLE;
        block.addElement(new TextTitle(3).addText(title3));
        block.addElement(verursTable.produceElement());

        return block;
    }

    /**
     * Counterpart to the disable at the start of doLoad; it lets code outside doLoad re-enable or
     * block the load button.
     */
    public void setBtnLoadEnabled(boolean enabled) {
        btnLoad.setEnabled(enabled);
    }
}
