package com.peldato.mes.pm.overhead.presentation.view;

import com.peldato.gui.util.FontConstants;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationDO;
import com.peldato.mes.gui.date.MesDateTimePicker;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.pm.domain.entity.KstMdeNotificationKstJoinObject;
import com.peldato.mes.pm.domain.mig.RmGemkoMaschStruct;
import com.peldato.mes.pm.overhead.presentation.control.GemkoMaschButtonListener;
import com.peldato.mes.pm.overhead.presentation.control.SetVerursKstMaschThread;
import com.peldato.mes.pm.overhead.presentation.model.GemkoMaschTableModel;
import com.peldato.mes.pm.overhead.presentation.model.LaTableModel;
import com.peldato.mes.pm.overhead.presentation.model.VerursTableModel;
import com.peldato.resource.ResourcePool;
import com.peldato.util.date.TimeField;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class GkKapErfPanel extends JPanel {

	private static final long serialVersionUID = 9000802366216310669L;

	//
	// Initialisiere resource-requirements
	//

	// private
	private final ResourcePool resPool = ResourcePool.getInstance();
	private final ImageIcon GRAFIK_ICON = resPool
			.getImageIcon(67127);

	private final String TXT_BTN_AENDERN = resPool
			.getString(60046);
	private final String TXT_BTN_LOESCHEN = resPool
			.getString(58865);
	private final String TXT_BTN_GEMKO_INFO = resPool
			.getString(58814);
	private final String TXT_BTN_GEMKO_VERBUCHEN = resPool
			.getString(58975);
	private final String TXT_BTN_KOSTENSTELLE_INFO = resPool
			.getString(59747);
	private final String TXT_BTN_LOHNART_INFO = resPool
			.getString(58948);
	private final String TXT_BTN_TOOL_GRAFIK_OEFFNEN = resPool
			.getString(58932);
	private final String TXT_LABEL_VON_GROSS = resPool
			.getString(59648);
	private final String TXT_LABEL_BIS_GROSS = resPool
			.getString(59045);
	private final String TXT_LABEL_GEBRAUCHTE_ZEIT = resPool
			.getString(59734);
	private final String TXT_LABEL_GEN_GK = resPool
			.getString(59926);
	private final String TXT_LABEL_PROD_ZEIT = resPool
			.getString(59016);
	private final String TXT_LABEL_LOHNART = resPool
			.getString(59255);
	private final String TXT_LABEL_EFF_ZEIT = resPool
			.getString(59538);
	private final String TXT_LABEL_RESTZEIT = resPool
			.getString(59504);
	private final String TXT_LABEL_VERURS_KOSTENSTELLE = resPool
			.getString(59448);
	private final String TXT_PANEL_VERBUCHTE_GK = resPool
			.getString(58980);
	private final String TXT_PANEL_VERBUCHTE_ZEITEN = resPool
			.getString(58824);
	public final String TXT_MSG_ERROR_UNZUL_DATUMS_WERT = resPool
			.getString(60059);
	public final String TXT_MSG_BIS_DATUM = resPool
			.getString(59378);
	public final String TXT_MSG_VON_BIS_DATUM = resPool
			.getString(58806);

	private final String TXT_DATEN_HOLEN = resPool
			.getString(59348);
	private final String TXT_FK_ANZEIGEN = resPool
			.getString(59423);
	private final String TXT_REST_ANZEIGEN = resPool
			.getString(59228);
	private final String TXT_SCHICHT_BEZUG = resPool
			.getString(77905);
	private final String TXT_PROD_ZEITEN = resPool
			.getString(91205);
	private final String TXT_PERIODEN_LAENGE = resPool
			.getString(59324);
	private final String TXT_BTN_VERURSACHER = resPool
			.getString(60052);
	private final String TXT_TTT_VERURSACHER = resPool
			.getString(59876);

	private MesTable gemkoTable;

	private GemkoMaschTableModel gemkoMaschTableModel;

	private MesTable laTable;

	private LaTableModel laTableModel;

	private MesTable verursTable;

	private VerursTableModel verursTableModel;
	private JButton ivjBGkUebern = null;
	private JButton ivjBKstTxtInfo = null;
	private JButton ivjBLaTxtInfo = null;
	private JButton jBtnDatenHolen = new JButton();
	private JPanel ivjBorderPanel = null;
	private JPanel ivjBorderPanel1 = null;
	private JPanel ivjBorderPanel2 = null;
	private MesDateTimePicker ivjDPBuDatebis = null;
	private MesDateTimePicker ivjDPBuDatevon = null;
	private MesDateTimePicker newDPBuDatebis = null;
	private MesDateTimePicker newDPBuDatevon = null;
	private JList ivjGemkoList = null;
	private JLabel ivjLabel = null;
	private JLabel ivjLabel10 = null;
	private JLabel ivjLabel11 = null;
	private JLabel ivjLabel2 = null;
	private JLabel ivjLabel3 = null;
	private JLabel ivjLabel5 = null;
	private JLabel ivjLabel7 = null;
	private JLabel ivjLabel9 = null;
	private JLabel ivjLabel20 = null;
	private JLabel ivjLabel21 = null;
	private JLabel ivjLabel22 = null;
	private JPanel ivjPanel1 = null;
	private JTextField ivjTFProdZeit = null;
	private JTextField ivjTFEffStd = null;
	private JTextField ivjTFGenGk = null;
	private JTextField ivjTFRestZeit = null;
	private int tRestZeit;
	private JTextField ivjMTFGebrZeit = new JTextField();

	// Tools für den Zugriff auf die Zeiten

	private Date datumVon = new Date();

	private Date datumBis = new Date();

	private Date newDatumVon = new Date();

	private Date newDatumBis = new Date();

	// Checkbox für FK anzeigen
	private JCheckBox jChckBxFK = new JCheckBox();

	// Checkbox für Rest anzeigen
	private JCheckBox jChckBxRest = new JCheckBox();

	// Combobox für Periodenlänge
	private JComboBox jCmbBxPeriode = new JComboBox();

	// Checkbox für Schichtbezug
	private JCheckBox jChckBxShift = new JCheckBox();

	// Checkbox für die Anzeige der Nicht-Produktivzeiten
	private JCheckBox jChckBoxNoProdTime = new JCheckBox();

	// Grenzfarbwert ab dem die Auslastung als grün, rot bzw. gelb
	// signalisiert wird
	private double grenzProz = 50;

	// Layout objects.
	private BorderLayout borderLayout1 = new BorderLayout();

	private JPanel jPanel1 = new JPanel();

	private JButton grafikButton = new JButton();

	private JButton gunButton = new JButton();

	private JButton ivjBGkLoesch = new JButton();

	private JButton ivjBGkAend = new JButton();

	private JButton ivjBGkTxtInfo = new JButton();

	private BorderLayout borderLayout2 = new BorderLayout();

	private GridBagLayout gridBagLayout1 = new GridBagLayout();

	private JButton jBttnKapList = new JButton();

	private JLabel jLblVerurs = new JLabel();

	private JComboBox jCmbChooseBooking = new JComboBox();

	private JLabel jLblChooseBooking;

	public static final int SNRBOOKING = 0;

	public static final int MDEBOOKING = 1;

	/**
	 * Constructor for GkKapErfPanel
	 */
	public GkKapErfPanel(GkKapContPanel gkKapContPanel) {
		super();
		try {
			jbInit();
			installButtonListener(new GemkoMaschButtonListener(gkKapContPanel));
		} catch (Exception e) {
			// Fehlerausgabe auf System.err
			e.printStackTrace();
		}
	}

	/**
	 * Buttons zum Buchen werden disabled.
	 */
	public void disableBuchButtons() {
		getBGkUebern().setEnabled(false);
		getBGkAend().setEnabled(false);
		getBGkLoesch().setEnabled(false);
	}

	/**
	 * Buttons zum Buchen werden enabled.
	 */
	public void enableBuchButtons() {
		getBGkUebern().setEnabled(true);
		getBGkAend().setEnabled(true);
		getBGkLoesch().setEnabled(true);
	}

	/**
	 * Return the BGkAend property value.
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getBGkAend() {
		return ivjBGkAend;
	}

	public JButton getBGkDatenHolen() {
		return jBtnDatenHolen;
	}

	/**
	 * Return the BGkLoesch property value.
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getBGkLoesch() {
		return ivjBGkLoesch;
	}

	/**
	 * Return the BGkTxtInfo property value.
	 * 
	 * @return javax.swing.JButton
	 */
	public JButton getBGkTxtInfo() {
		return ivjBGkTxtInfo;
	}

	/**
	 * Return the BGkUebern property value.
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getBGkUebern() {
		return ivjBGkUebern;
	}

	/**
	 * Return the BKstTxtInfo property value.
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getBKstTxtInfo() {
		return ivjBKstTxtInfo;
	}

	/**
	 * Return the BLaTxtInfo property value.
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getBLaTxtInfo() {
		return ivjBLaTxtInfo;
	}

	/**
	 * Return the BorderPanel2 property value.
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getBorderPanel2() {
		return ivjBorderPanel2;
	}

	/**
	 * Liefert das Datum und die Uhrzeit 'bis' des zu buchenden Datensatzes als
	 * Date.
	 * 
	 * @return java.util.Date
	 */
	public Date getBuchDateBis() {
		return getDPBuDatebis().getDate();
	}

	/**
	 * Liefert das Datum und die Uhrzeit 'bis' des zu buchenden Datensatzes als
	 * Date.
	 * 
	 * @return java.util.Date
	 */
	public Date getNewBuchDateBis() {
		return getNewDPBuDatebis().getDate();
	}

	/**
	 * Liefert das Datum und die Uhrzeit 'von' des zu buchenden Datensatzes als
	 * Date.
	 * 
	 * @return java.util.Date
	 */
	public Date getBuchDateVon() {
		return getDPBuDatevon().getDate();
	}

	/**
	 * Liefert das Datum und die Uhrzeit 'von' des zu buchenden Datensatzes als
	 * Date.
	 * 
	 * @return java.util.Date
	 */
	public Date getNewBuchDateVon() {
		return getNewDPBuDatevon().getDate();
	}

	/**
	 * Gibt das DatePicker-Objekt 'von' zurück.
	 */
	public MesDateTimePicker getDatePickerFrom() {
		return getDPBuDatevon();
	}

	/**
	 * Gibt das DateTimePicker-Objekt 'bis' zurück.
	 */
	public MesDateTimePicker getDatePickerTo() {
		return getDPBuDatebis();
	}

	/**
	 * Return the DPBuDatebis property value.
	 * 
	 * @return MesDateTimePicker
	 */
	private MesDateTimePicker getDPBuDatebis() {
		return ivjDPBuDatebis;
	}

	/**
	 * Return the DPBuDatevon property value.
	 * 
	 * @return MesDateTimePicker
	 */
	private MesDateTimePicker getDPBuDatevon() {
		return ivjDPBuDatevon;
	}

	public MesDateTimePicker getNewDatePickerFrom() {
		return getNewDPBuDatevon();
	}

	public MesDateTimePicker getNewDatePickerTo() {
		return getNewDPBuDatebis();
	}

	/**
	 * Return the newDPBuDatebis property value.
	 * 
	 * @return MesDateTimePicker
	 */
	private MesDateTimePicker getNewDPBuDatebis() {
		return newDPBuDatebis;
	}

	/**
	 * Return the newDPBuDatevon property value.
	 * 
	 * @return MesDateTimePicker
	 */
	private MesDateTimePicker getNewDPBuDatevon() {
		return newDPBuDatevon;
	}

	/**
	 * Liest die aktuelle Gebrauchte Zeit aus GUI-Element aus.
	 * 
	 * @return gebrauchte Zeit als String (gemessen in Sekunden)
	 */
	public String getGebrZeit() {
		// Expects the field text to hold at least three space-separated tokens, hours, a separator
		// and minutes, as written by setGebrZeit through TimeField. Returns null if there are
		// fewer tokens or if minutes exceed 59. Otherwise it returns the total in seconds; for
		// example, "2 : 30" gives 9000.
		String time = getMTFGebrZeit().getText();

		// String als Token zerlegen um hh und mm separat zu bekommen
		StringTokenizer st = new StringTokenizer(time, " ");

		// falls der String nicht zerlegt werden konnte
		if (st.countTokens() < 3) {
			return null;
		}

		String stunden = st.nextToken(); // Stunden

		// mögliche std init werte
		int std = 0;
		int min = 0;

		// The separator is skipped only when the hours token parses. If the hours are not numeric,
		// the next token read as minutes is the separator itself, so the minutes parse fails and
		// count as 0.
		if (stunden.length() > 0) {
			try {
				std = Integer.parseInt(stunden);
				st.nextToken(); // Trenner überspringen
			} catch (NumberFormatException e) {
				std = 0; // kein gültiger Zahlenwert
			}
		}

		String minuten = st.nextToken(); // Minuten

		// falls minuten existieren

		if (minuten.length() > 0) {
			try {
				min = Integer.parseInt(minuten);
			} catch (NumberFormatException e) {
				min = 0; // kein gültiger Zahlenwert
			}
		}

		// falls die Minute größer als 59 ist
		if (min > 59) {
			return null;
		}

		// Wert in Sekunden
		return Integer.toString((std * 3600) + (min * 60));
	}

	/**
	 * Return the gemkoTable property value.
	 * 
	 * @return MesTable
	 */
	public MesTable getGemkoTable() {
		return gemkoTable;
	}

	/**
	 * Return the laTable property value.
	 * 
	 * @return MesTable
	 */
	public MesTable getLaTable() {
		return laTable;
	}

	/**
	 * Liefert das 'Gebrauchte Zeit'-Textfeld.
	 * 
	 * @return javax.swing.JTextField
	 */
	public JTextField getMTFGebrauchteZeit() {
		return getMTFGebrZeit();
	}

	/**
	 * Liefert das 'Gebrauchte Zeit'-Textfeld.
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getMTFGebrZeit() {
		return ivjMTFGebrZeit;
	}

	/**
	 * Return the Panel1 property value.
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getPanel1() {
		return ivjPanel1;
	}

	/**
	 * Gibt die Restzeit zurück.
	 * 
	 * @return Restzeit int Restzeit
	 */
	public int getRestZeit() {
		return this.tRestZeit;
	}

	/**
	 * Liefert das/die selektierte(n) Gemko-Satz/Verbuchung(en) als
	 * Array-Index(e).
	 * 
	 * @return int[] Array-Index
	 */
	public int[] getSelectedGkIndex() {
		return gemkoTable.getSelectedRowsSorted();
	}

	/**
	 * Setzt die Zeile mit dem übergebenen Index der Gemko-Tabelle auf
	 * 'selected'.
	 * 
	 * @param sel
	 *            int Nummer des zu selektierenden Elements
	 */
	public void setSelectedGkIndex(int sel) {
		gemkoTable.setSelectedVisibleRow(sel);
	}

	/**
	 * Liefert das selektierte Element des 'Lohnart'-Fensters als Array-Index.
	 * 
	 * @return int Array-Index
	 */
	public int getSelectedLaIndex() {
		return laTable.getSelectedRowSorted();
	}

	/**
	 * Liefert das selektierte Element des 'Verursachende Kostenstelle'-Fensters
	 * als Array-Index.
	 * 
	 * @return int Array-Index
	 */
	public int getSelectedVerursIndex() {
		return verursTable.getSelectedRowSorted();
	}

	/**
	 * Setter für Ein Prozentsatz, der die Grenze angibt, bis zu der die
	 * Auslastung als OK (hier grün) signalisiert wird.
	 * 
	 * @param in
	 *            Double darin liegt der Wert von 0..100
	 */
	public void setGrenzProz(double in) {
		grenzProz = in;
	}

	/**
	 * Getter für Ein Prozentsatz, bis zu der die Auslastung als OK (hier grün)
	 * signalisiert wird.
	 * 
	 * @return Double darin liegt der Wert von 0..100
	 */
	public double getGrenzProz() {
		return grenzProz;
	}

	/**
	 * Getter für Datum 'von' GkKapErf
	 * 
	 * @return Date java-Datum
	 */
	public Date getDatumVon() {
		return datumVon;
	}

	/**
	 * Getter für Datum 'bis' GkKapErf
	 * 
	 * @return Date java-Datum
	 */
	public Date getDatumBis() {
		return datumBis;
	}

	/**
	 * Setzt das Datum 'von'.
	 * 
	 * @param newDate
	 *            Date java-Datum
	 */
	public void setDatumVon(Date newDate) {
		datumVon = newDate;
	}

	/**
	 * Setzt das Datum 'bis'.
	 * 
	 * @param newDate
	 *            Date java-Datum
	 */
	public void setDatumBis(Date newDate) {
		datumBis = newDate;
	}

	/**
	 * Setzt das Datum 'von'.
	 * 
	 * @param newDate
	 *            Date java-Datum
	 */
	public void setNewDatumVon(Date newDate) {
		newDatumVon = newDate;
	}

	/**
	 * Setzt das Datum 'bis'.
	 * 
	 * @param newDate
	 *            Date java-Datum
	 */
	public void setNewDatumBis(Date newDate) {
		newDatumBis = newDate;
	}

	/**
	 * Getter für Datum 'von'.
	 * 
	 * @return Date java-Datum
	 */
	public Date getNewDatumVon() {
		return newDatumVon;
	}

	/**
	 * Getter für Datum 'bis'.
	 * 
	 * @return Date java-Datum
	 */
	public Date getNewDatumBis() {
		return newDatumBis;
	}

	/**
	 * Liefert den Zustand der Checkbox für das Anzeigen von Fremdkosten.
	 * 
	 * @return Status
	 */
	public boolean isFKAnzeigen() {
		return jChckBxFK.isSelected();
	}

	/**
	 * Liefert den Zustand der Checkbox für das Anzeigen der Restzeit
	 * 
	 * @return Status
	 */
	public boolean isRestAnzeigen() {
		return jChckBxRest.isSelected();
	}

	/**
	 * Liefert den Zustand der Checkbox für Shift Bezug
	 * 
	 * @return Status
	 */
	public boolean isShiftSelect() {
		return jChckBxShift.isSelected();
	}

	/**
	 * Liefert den Zustand der Checkbox für No Prod Time
	 * 
	 * @return Status
	 */
	public boolean isShowNoProdTimeSelect() {
		return jChckBoxNoProdTime.isSelected();
	}

	/**
	 * Liefert die selektierte Zeit als Long Wert.
	 * 
	 * @return Periodenlänge in Millisekunden
	 */
	public long getSelectedPeriode() {
		// Maps the fixed combo entries to milliseconds; for example, "07:30" is 7.5 × 3 600 000 =
		// 27 000 000. These strings must match the items added in jbInit. Any entry that is not
		// matched falls back to one hour. The cast assumes a String is selected; with no
		// selection, equals would be called on null.
		String selStr = (String) jCmbBxPeriode.getSelectedItem();
		if (selStr.equals("00:05")) {
			return 300000L;
		}

		if (selStr.equals("00:10")) {
			return 600000L;
		}

		if (selStr.equals("00:15")) {
			return 900000L;
		}

		if (selStr.equals("00:30")) {
			return 1800000L;
		}

		if (selStr.equals("01:00")) {
			return 3600000L;
		}

		if (selStr.equals("02:00")) {
			return 7200000L;
		}

		if (selStr.equals("03:00")) {
			return 10800000L;
		}

		if (selStr.equals("04:00")) {
			return 14400000L;
		}

		if (selStr.equals("07:30")) {
			return 27000000L;
		}

		if (selStr.equals("09:00")) {
			return 32400000L;
		}

		return 3600000L;
	}

	public JComboBox getCmbChooseBooking() {
		return jCmbChooseBooking;
	}

	/**
	 * Return the TFProdZeit property value.
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getTFProdZeit() {
		return ivjTFProdZeit;
	}

	/**
	 * Return the TFEffStd property value.
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getTFEffStd() {
		return ivjTFEffStd;
	}

	/**
	 * Return the TFGenGk property value.
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getTFGenGk() {
		return ivjTFGenGk;
	}

	/**
	 * Return the TFRestZeit property value.
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getTFRestZeit() {
		return ivjTFRestZeit;
	}

	public MesTable getVerursTable() {
		return verursTable;
	}

	/**
	 * jbInit
	 * 
	 * @throws java.lang.Exception
	 *             The exception description.
	 */
	private void jbInit() throws java.lang.Exception {

		//
		// Anlegen eines Models für das TableGemko.
		//
		gemkoMaschTableModel = new GemkoMaschTableModel(this);
		// Anlegen der einzelnen Gui-Komponenten
		ivjBGkLoesch = new javax.swing.JButton();
		ivjBGkAend = new javax.swing.JButton();
		ivjBGkTxtInfo = new javax.swing.JButton();
		setBorder(BorderFactory.createRaisedBevelBorder());
		ivjBGkUebern = new javax.swing.JButton();
		ivjBGkUebern.setName("BGkUebern");
		ivjBGkUebern.setActionCommand("Gemko übernehmen");
		ivjBGkUebern.setMargin(new java.awt.Insets(2, 5, 2, 5));
		ivjBGkUebern.setText(TXT_BTN_GEMKO_VERBUCHEN);
		ivjBKstTxtInfo = new javax.swing.JButton();
		ivjBKstTxtInfo.setName("BKstTxtInfo");
		ivjBKstTxtInfo.setActionCommand("Verurs.-Info");
		ivjBKstTxtInfo.setMargin(new java.awt.Insets(2, 7, 2, 7));
		ivjBKstTxtInfo.setText(TXT_BTN_KOSTENSTELLE_INFO);
		ivjBLaTxtInfo = new javax.swing.JButton();
		ivjBLaTxtInfo.setName("BLaTxtInfo");
		ivjBLaTxtInfo.setMargin(new java.awt.Insets(2, 7, 2, 7));
		ivjBLaTxtInfo.setText(TXT_BTN_LOHNART_INFO);
		ivjBorderPanel = new javax.swing.JPanel();
		ivjBorderPanel.setName("BorderPanel");
		ivjBorderPanel.setLayout(borderLayout2);
		TitledBorder border1 = new TitledBorder(TXT_PANEL_VERBUCHTE_GK);
		ivjBorderPanel.setBorder(border1);
		// Anlegen des Tables
		gemkoTable = new MesTable(gemkoMaschTableModel);
		gemkoTable.getSelectionModel().setSelectionMode(
				ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		gemkoTable.getSelectionModel().addListSelectionListener(
				new GKSelectionListener());

		// Tabelle nach Spalte 2 sortieren
		gemkoTable.getHeaderListener().sort(2);
		ivjBorderPanel1 = new javax.swing.JPanel();
		ivjBorderPanel1.setName("BorderPanel1");
		ivjBorderPanel1.setLayout(new GridBagLayout());
		ivjBorderPanel1.setBorder(javax.swing.BorderFactory.createEtchedBorder());
		ivjBorderPanel1.setMinimumSize(new java.awt.Dimension(479, 200));
		ivjBorderPanel1.setPreferredSize(new java.awt.Dimension(469, 200));

		// Anlegen Model für das LA-Table
		laTableModel = new LaTableModel("LaTableModel");
		laTable = new MesTable(laTableModel);
		laTable.getSelectionModel().addListSelectionListener(
				new LaSelectionListener());

		laTable.getSelectionModel().setSelectionMode(
				ListSelectionModel.SINGLE_SELECTION);

		// Anlegen Model für Verurs-Table
		//
		verursTableModel = new VerursTableModel("VerursTableModel");
		verursTable = new MesTable(verursTableModel);
		verursTable.getSelectionModel().setSelectionMode(
				ListSelectionModel.SINGLE_SELECTION);

		ivjPanel1 = new javax.swing.JPanel();
		ivjPanel1.setName("Panel1");
		ivjPanel1.setLayout(new GridBagLayout());
		ivjBorderPanel2 = new javax.swing.JPanel();
		ivjBorderPanel2.setName("BorderPanel2");
		ivjBorderPanel2.setLayout(new java.awt.BorderLayout());
		TitledBorder border3 = new TitledBorder(TXT_PANEL_VERBUCHTE_ZEITEN);
		ivjBorderPanel2.setBorder(border3);
		ivjMTFGebrZeit.setMinimumSize(new java.awt.Dimension(100, 21));
		// Setze den Namen des gebTextFields
		ivjMTFGebrZeit.setName("MTFGebrZeit");
		ivjMTFGebrZeit.setEditable(false);
		ivjMTFGebrZeit.setBackground(java.awt.Color.lightGray);
		ivjMTFGebrZeit.setForeground(java.awt.Color.black);
		ivjMTFGebrZeit.setColumns(10);
		// Setze den default Wert auf 0 bzw. 00:00
		long help = 0;
		setGebrZeit(Long.toString(help));
		ivjDPBuDatebis = new MesDateTimePicker();
		ivjDPBuDatebis.setName("DPBuDatebis");
		ivjDPBuDatebis.setDate(new Date());
		ivjDPBuDatebis.setPreferredSize(new java.awt.Dimension(140, 25));
		ivjDPBuDatevon = new MesDateTimePicker();
		ivjDPBuDatevon.setName("DPBuDatevon");
		// The initial 'von' is 8 hours (28 800 000 ms) before now, and 'bis' is now.
		ivjDPBuDatevon.setDate(new Date(System.currentTimeMillis() - 28800000L));
		ivjDPBuDatevon.setPreferredSize(new java.awt.Dimension(140, 25));
		newDPBuDatebis = new MesDateTimePicker();
		newDPBuDatebis.setName("DPBuDatebis");
		newDPBuDatebis.setMinimumSize(new java.awt.Dimension(140, 25));
		newDPBuDatebis.setDate(new Date());
		newDPBuDatebis.setPreferredSize(new java.awt.Dimension(140, 25));
		newDPBuDatebis.addChangeListener(new VerbuchDateChangedListener());
		newDPBuDatevon = new MesDateTimePicker();
		newDPBuDatevon.setName("DPBuDatevon");
		newDPBuDatevon.setMinimumSize(new java.awt.Dimension(140, 25));
		newDPBuDatevon.setDate(new Date());
		newDPBuDatevon.setPreferredSize(new java.awt.Dimension(140, 25));
		newDPBuDatevon.addChangeListener(new VerbuchDateChangedListener());
		ivjDPBuDatevon.setMinimumSize(new java.awt.Dimension(140, 21));
		ivjDPBuDatebis.setMinimumSize(new java.awt.Dimension(140, 21));

		jBtnDatenHolen.setName("BGkDatenHolen");
		jBtnDatenHolen.setMinimumSize(new java.awt.Dimension(90, 27));
		jBtnDatenHolen.setActionCommand("Gemko Daten holen");
		jBtnDatenHolen.setText(TXT_DATEN_HOLEN);

		jChckBxFK.setActionCommand("FK-Zeiten anzeigen");
		jChckBxFK.setText(TXT_FK_ANZEIGEN);
		jChckBxFK.setSelected(true);

		jChckBxRest.setActionCommand("Restzeit anzeigen");
		jChckBxRest.setText(TXT_REST_ANZEIGEN);
		jChckBxRest.setSelected(true);

		jChckBxShift.setActionCommand("Schicht Bezug");
		jChckBxShift.setText(TXT_SCHICHT_BEZUG);
		jChckBxShift.setSelected(true);

		jChckBoxNoProdTime.setActionCommand("Show Prodtime");
		jChckBoxNoProdTime.setText(TXT_PROD_ZEITEN);
		jChckBoxNoProdTime.setSelected(false);

		grafikButton.setIcon(GRAFIK_ICON);
		grafikButton.setToolTipText(TXT_BTN_TOOL_GRAFIK_OEFFNEN);
		grafikButton.setActionCommand("Grafik anzeigen");
		grafikButton.setPreferredSize(new java.awt.Dimension(73, 33));

		grafikButton.setBorder(BorderFactory.createRaisedBevelBorder());
		grafikButton.setMaximumSize(new java.awt.Dimension(73, 27));
		grafikButton.setMinimumSize(new java.awt.Dimension(90, 27));

		gunButton.setText("gantt");
		gunButton.setActionCommand("gantt Grafik anzeigen");

		ivjBGkLoesch.setName("BGkLoesch");
		ivjBGkLoesch.setMinimumSize(new java.awt.Dimension(90, 27));
		ivjBGkLoesch.setActionCommand("Gemko-Satz löschen");
		ivjBGkLoesch.setText(TXT_BTN_LOESCHEN);

		ivjBGkAend.setName("BGkAend");
		ivjBGkAend.setMinimumSize(new java.awt.Dimension(90, 27));
		ivjBGkAend.setActionCommand("Gemko-Satz ändern");
		ivjBGkAend.setText(TXT_BTN_AENDERN);

		ivjBGkTxtInfo.setName("BGkTxtInfo");
		ivjBGkTxtInfo.setActionCommand("Gemko-Textinfo");
		ivjBGkTxtInfo.setText(TXT_BTN_GEMKO_INFO);

		jPanel1.setLayout(gridBagLayout1);

		jBttnKapList.setToolTipText(TXT_TTT_VERURSACHER);
		jBttnKapList.setActionCommand("getKapFromLine");

		jBttnKapList.setMargin(new java.awt.Insets(2, 5, 2, 5));
		jBttnKapList.setText(TXT_BTN_VERURSACHER);
		getBorderPanel2().add("Center", getPanel1());
		jLblVerurs.setText("----");

		ivjGemkoList = new JList();
		ivjGemkoList.setName("GemkoList");

		ivjLabel = new javax.swing.JLabel();
		ivjLabel.setName("Label");
		ivjLabel.setText(TXT_LABEL_BIS_GROSS + ":");

		ivjLabel20 = new javax.swing.JLabel();
		ivjLabel20.setName("Label20");
		ivjLabel20.setText(TXT_LABEL_GEBRAUCHTE_ZEIT + " " + TXT_LABEL_VON_GROSS
				+ ":");
		ivjLabel21 = new javax.swing.JLabel();
		ivjLabel21.setName("Label21");
		ivjLabel21.setText(TXT_LABEL_BIS_GROSS + ":");

		ivjLabel20.setFont(new Font(FontConstants.EW_FONT_PROP, Font.BOLD, 12));
		ivjLabel21.setFont(new Font(FontConstants.EW_FONT_PROP, Font.BOLD, 12));

		ivjLabel22 = new javax.swing.JLabel();
		ivjLabel22.setName("Label22");
		ivjLabel22.setText(TXT_PERIODEN_LAENGE + ":");

		jLblChooseBooking = new JLabel();
		jLblChooseBooking.setName("LblCXhooseBooking");
		jLblChooseBooking.setText(ResourcePool.getInstance().getString(
				77763));

		ivjLabel10 = new javax.swing.JLabel();
		ivjLabel10.setName("Label10");
		ivjLabel10
				.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		ivjLabel10.setText(TXT_LABEL_GEN_GK);
		ivjLabel11 = new javax.swing.JLabel();
		ivjLabel11.setName("Label11");
		ivjLabel11
				.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		ivjLabel11.setText(TXT_LABEL_PROD_ZEIT);

		ivjLabel2 = new javax.swing.JLabel();
		ivjLabel2.setName("Label2");
		ivjLabel2.setText(TXT_LABEL_VON_GROSS + ":");

		ivjLabel3 = new javax.swing.JLabel();
		ivjLabel3.setName("Label3");
		ivjLabel3.setText(TXT_LABEL_LOHNART);

		ivjLabel5 = new javax.swing.JLabel();
		ivjLabel5.setName("Label5");
		ivjLabel5.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		ivjLabel5.setText(TXT_LABEL_EFF_ZEIT);

		ivjLabel7 = new javax.swing.JLabel();
		ivjLabel7.setName("Label7");
		ivjLabel7.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
		ivjLabel7.setText(TXT_LABEL_RESTZEIT);
		ivjLabel9 = new javax.swing.JLabel();
		ivjLabel9.setName("Label9");
		ivjLabel9.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		ivjLabel9.setText(TXT_LABEL_VERURS_KOSTENSTELLE);

		ivjTFProdZeit = new JTextField();
		ivjTFProdZeit.setName("TFProdZeit");
		ivjTFProdZeit.setBackground(java.awt.Color.lightGray);
		ivjTFProdZeit.setEditable(false);
		ivjTFProdZeit.setColumns(10);
		ivjTFEffStd = new JTextField();
		ivjTFEffStd.setName("TFEffStd");
		ivjTFEffStd.setFont(new Font(FontConstants.EW_FONT_PROP, Font.BOLD, 12));
		ivjTFEffStd.setBackground(java.awt.Color.lightGray);
		ivjTFEffStd.setEditable(false);
		ivjTFEffStd.setForeground(java.awt.Color.black);
		ivjTFEffStd.setColumns(10);
		ivjTFGenGk = new JTextField();
		ivjTFGenGk.setName("TFGenGk");
		ivjTFGenGk.setBackground(java.awt.Color.lightGray);
		ivjTFGenGk.setEditable(false);
		ivjTFGenGk.setForeground(java.awt.Color.black);
		ivjTFGenGk.setColumns(10);
		ivjTFRestZeit = new JTextField();
		ivjTFRestZeit.setName("TFRestZeit");
		ivjTFRestZeit.setFont(new Font(FontConstants.EW_FONT_PROP, Font.BOLD, 12));
		ivjTFRestZeit.setBackground(java.awt.Color.lightGray);
		ivjTFRestZeit.setEditable(false);
		ivjTFRestZeit.setColumns(10);
		ivjTFRestZeit.setMinimumSize(new java.awt.Dimension(100, 21));

		jCmbBxPeriode.setEditable(false);
		jCmbBxPeriode.addItem("00:05");
		jCmbBxPeriode.addItem("00:10");
		jCmbBxPeriode.addItem("00:15");
		jCmbBxPeriode.addItem("00:30");
		jCmbBxPeriode.addItem("01:00");
		jCmbBxPeriode.addItem("02:00");
		jCmbBxPeriode.addItem("03:00");
		jCmbBxPeriode.addItem("04:00");
		jCmbBxPeriode.addItem("07:30");
		jCmbBxPeriode.addItem("09:00");

		// Index 4 is "01:00", which is the same value as the fallback in getSelectedPeriode.
		jCmbBxPeriode.setSelectedIndex(4);

		jCmbChooseBooking.setEditable(false);
		jCmbChooseBooking.addItem(ResourcePool.getInstance().getString(
				77759));
		jCmbChooseBooking.addItem(ResourcePool.getInstance().getString(
				77656));
		// Index 0 is the first of the two booking entries added above. The constants SNRBOOKING
		// and MDEBOOKING are 0 and 1.
		jCmbChooseBooking.setSelectedIndex(0);

		this.setName("GkErfPanel");
		this.setLayout(borderLayout1);

		ivjBorderPanel.add(gemkoTable, BorderLayout.CENTER);
		ivjBorderPanel.add(jPanel1, BorderLayout.EAST);

		jPanel1.add(gunButton, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(5, 5, 5, 5), 0, 0));
		jPanel1.add(grafikButton, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(5, 5, 5, 5), 0, 0));
		jPanel1.add(ivjBGkTxtInfo, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(0, 5, 5, 5), 0, 0));
		jPanel1.add(ivjBGkAend, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(0, 5, 5, 5), 0, 0));
		jPanel1.add(ivjBGkLoesch, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(0, 5, 5, 5), 0, 0));

		ivjBorderPanel1.add(ivjBGkUebern, new GridBagConstraints(13, 10, 3, 1,
				0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		ivjBorderPanel1.add(laTable, new GridBagConstraints(0, 2, 12, 1, 1.0,
				1.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(0, 5, 3, 0), 200, 300));
		ivjBorderPanel1.add(verursTable, new GridBagConstraints(12, 2, 5, 1,
				1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(0, 5, 3, 5), 150, 300));
		ivjBorderPanel1
				.add(ivjLabel3, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
						GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
						new Insets(0, 5, 0, 0), 0, 0));
		ivjBorderPanel1
				.add(ivjLabel9, new GridBagConstraints(12, 1, 2, 1, 0.0, 0.0,
						GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
						new Insets(0, 5, 0, 0), 0, 0));
		ivjBorderPanel1
				.add(ivjBLaTxtInfo, new GridBagConstraints(0, 3, 1, 1, 0.0,
						0.0, GridBagConstraints.WEST,
						GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0),
						0, 0));
		ivjBorderPanel1.add(ivjBKstTxtInfo, new GridBagConstraints(9, 3, 1, 1,
				0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0));
		ivjBorderPanel1.add(ivjTFRestZeit, new GridBagConstraints(9, 10, 1, 1,
				0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets(0, 5, 3, 0), 0, 0));

		ivjBorderPanel1.add(ivjLabel7, new GridBagConstraints(0, 10, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(0, 0, 3, 0), 0, 0));
		ivjBorderPanel1.add(ivjMTFGebrZeit, new GridBagConstraints(13, 3, 1, 1,
				0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		ivjBorderPanel1.add(newDPBuDatevon, new GridBagConstraints(12, 3, 1, 1,
				0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.NONE, new Insets(1, 1, 1, 1),
				0, 0));
		ivjBorderPanel1
				.add(newDPBuDatebis, new GridBagConstraints(12, 10, 1, 1, 0.0,
						0.0, GridBagConstraints.CENTER,
						GridBagConstraints.NONE, new Insets(1, 1, 1, 1),
						0, 0));
		ivjBorderPanel1.add(ivjLabel20, new GridBagConstraints(11, 3, 1, 1,
				0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE,
				new Insets(0, 5, 3, 1), 0, 0));
		ivjBorderPanel1.add(ivjLabel21, new GridBagConstraints(11, 10, 1, 1,
				0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE,
				new Insets(1, 1, 3, 1), 0, 0));
		ivjBorderPanel1.add(jBttnKapList, new GridBagConstraints(16, 3, 1, 1,
				0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0));
		ivjBorderPanel1.add(jLblVerurs, new GridBagConstraints(16, 10, 1, 1,
				0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
				new Insets(0, 0, 0, 0), 0, 0));

		this.add(ivjBorderPanel1, java.awt.BorderLayout.SOUTH);
		this.add(ivjBorderPanel, java.awt.BorderLayout.CENTER);
		this.add(ivjBorderPanel2, java.awt.BorderLayout.NORTH);

		ivjBorderPanel2.add(ivjPanel1, java.awt.BorderLayout.NORTH);

		ivjPanel1.add(ivjLabel2, new java.awt.GridBagConstraints(0, 0, 1, 1,
				0.0, 0.0, java.awt.GridBagConstraints.CENTER,
				java.awt.GridBagConstraints.HORIZONTAL, new java.awt.Insets(0,
						0, 0, 0), 0, 0));
		ivjPanel1.add(ivjDPBuDatevon, new java.awt.GridBagConstraints(1, 0, 1,
				1, 0.0, 0.0, java.awt.GridBagConstraints.CENTER,
				java.awt.GridBagConstraints.HORIZONTAL, new java.awt.Insets(0,
						0, 0, 0), 0, 0));
		ivjPanel1.add(ivjLabel5, new java.awt.GridBagConstraints(2, 0, 1, 1,
				0.0, 0.0, java.awt.GridBagConstraints.EAST,
				java.awt.GridBagConstraints.HORIZONTAL, new java.awt.Insets(0,
						2, 0, 4), 0, 0));
		ivjPanel1.add(ivjTFEffStd, new java.awt.GridBagConstraints(3, 0, 1, 1,
				0.0, 0.0, java.awt.GridBagConstraints.CENTER,
				java.awt.GridBagConstraints.HORIZONTAL, new java.awt.Insets(0,
						0, 0, 0), 0, 0));
		ivjPanel1.add(ivjLabel, new java.awt.GridBagConstraints(0, 1, 1, 1,
				0.0, 0.0, java.awt.GridBagConstraints.CENTER,
				java.awt.GridBagConstraints.HORIZONTAL, new java.awt.Insets(0,
						0, 0, 0), 0, 0));
		ivjPanel1.add(ivjDPBuDatebis, new java.awt.GridBagConstraints(1, 1, 1,
				1, 0.0, 0.0, java.awt.GridBagConstraints.CENTER,
				java.awt.GridBagConstraints.HORIZONTAL, new java.awt.Insets(0,
						0, 0, 0), 0, 0));

		ivjPanel1.add(ivjTFGenGk, new java.awt.GridBagConstraints(3, 2, 1, 1,
				0.0, 0.0, java.awt.GridBagConstraints.CENTER,
				java.awt.GridBagConstraints.HORIZONTAL, new java.awt.Insets(0,
						0, 0, 0), 0, 0));
		ivjPanel1.add(ivjLabel10, new java.awt.GridBagConstraints(2, 2, 1, 1,
				0.0, 0.0, java.awt.GridBagConstraints.EAST,
				java.awt.GridBagConstraints.HORIZONTAL, new java.awt.Insets(0,
						2, 0, 4), 0, 0));
		ivjPanel1.add(ivjTFProdZeit, new java.awt.GridBagConstraints(3, 1, 1,
				1, 0.0, 0.0, java.awt.GridBagConstraints.CENTER,
				java.awt.GridBagConstraints.HORIZONTAL, new java.awt.Insets(0,
						0, 0, 0), 0, 0));
		ivjPanel1.add(ivjLabel11, new java.awt.GridBagConstraints(2, 1, 1, 1,
				0.0, 0.0, java.awt.GridBagConstraints.EAST,
				java.awt.GridBagConstraints.HORIZONTAL, new java.awt.Insets(0,
						2, 0, 4), 0, 0));
		ivjPanel1.add(jBtnDatenHolen, new java.awt.GridBagConstraints(1, 2, 1,
				1, 0.0, 0.0, java.awt.GridBagConstraints.EAST,
				java.awt.GridBagConstraints.HORIZONTAL, new java.awt.Insets(0,
						0, 0, 0), 0, 0));

		// Checkboxen
		ivjPanel1.add(jChckBxFK, new java.awt.GridBagConstraints(5, 0, 1, 1,
				0.0, 0.0, java.awt.GridBagConstraints.WEST,
				java.awt.GridBagConstraints.NONE, new java.awt.Insets(0, 0, 0,
						0), 0, 0));
		ivjPanel1.add(jChckBxRest, new java.awt.GridBagConstraints(5, 1, 1, 1,
				0.0, 0.0, java.awt.GridBagConstraints.WEST,
				java.awt.GridBagConstraints.NONE, new java.awt.Insets(0, 0, 0,
						0), 0, 0));
		ivjPanel1.add(jChckBxShift, new java.awt.GridBagConstraints(5, 2, 1, 1,
				0.0, 0.0, java.awt.GridBagConstraints.WEST,
				java.awt.GridBagConstraints.NONE, new java.awt.Insets(0, 0, 0,
						0), 0, 0));

		ivjPanel1.add(ivjLabel22, new java.awt.GridBagConstraints(6, 1, 1, 1,
				0.0, 0.0, java.awt.GridBagConstraints.EAST,
				java.awt.GridBagConstraints.NONE, new java.awt.Insets(0, 2, 0,
						4), 0, 0));
		ivjPanel1.add(jCmbBxPeriode, new java.awt.GridBagConstraints(7, 1, 1,
				1, 0.0, 0.0, java.awt.GridBagConstraints.WEST,
				java.awt.GridBagConstraints.NONE, new java.awt.Insets(0, 0, 0,
						0), 0, 0));

		ivjPanel1.add(jLblChooseBooking, new java.awt.GridBagConstraints(6, 0,
				1, 1, 0.0, 0.0, java.awt.GridBagConstraints.EAST,
				java.awt.GridBagConstraints.NONE, new java.awt.Insets(0, 2, 0,
						4), 0, 0));
		ivjPanel1.add(jCmbChooseBooking, new java.awt.GridBagConstraints(7, 0,
				1, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST,
				java.awt.GridBagConstraints.NONE, new java.awt.Insets(0, 0, 0,
						0), 0, 0));
		ivjPanel1.add(jChckBoxNoProdTime, new java.awt.GridBagConstraints(6, 2,
				2, 1, 0.0, 0.0, java.awt.GridBagConstraints.WEST,
				java.awt.GridBagConstraints.NONE, new java.awt.Insets(0, 0, 0,
						0), 0, 0));

		// Non-productive times can only be chosen together with the shift reference. Unchecking
		// the shift box disables the non-productive checkbox and also clears it, so
		// isShowNoProdTimeSelect is false whenever the shift box is off.
		jChckBxShift.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				if (jChckBxShift.isSelected()) {
					jChckBoxNoProdTime.setEnabled(true);
				} else {
					jChckBoxNoProdTime.setEnabled(false);
					jChckBoxNoProdTime.setSelected(false);
				}
			}
		});
	}

	/**
	 * Registriert einen Listener bei folgenden Buttons: 'Gemko-Satz übernehmen',
	 * 'Gemko-Satz ändern', 'Gemko-Satz löschen', 'Info', Lohnart-Info,
	 * Verursacher-Info, 'Grafik Anzeigen', 'Gemko Daten holen', Verursacher
	 * und 'gantt'.
	 * 
	 */
	public void installButtonListener(ActionListener listener) {
		getBGkUebern().addActionListener(listener);
		getBGkAend().addActionListener(listener);
		getBGkLoesch().addActionListener(listener);
		getBGkTxtInfo().addActionListener(listener);
		this.getBLaTxtInfo().addActionListener(listener);
		this.getBKstTxtInfo().addActionListener(listener);
		this.grafikButton.addActionListener(listener);
		this.getBGkDatenHolen().addActionListener(listener);
		this.jBttnKapList.addActionListener(listener);
		this.gunButton.addActionListener(listener);
	}

	/**
	 * Setter für Produktivzeit.
	 * 
	 * @param time
	 *            String Wert der gesetzt werden soll
	 */
	public void setProduktivZeit(String time) {
		getTFProdZeit().setText(TimeField.getTimeFormat(time));
	}

	/**
	 * Setter für Eff-Zeit (Formate siehe auch TimeField).
	 * 
	 * @param time
	 *            String Wert der gesetzt werden soll
	 */
	public void setEffStdZeit(String time) {
		getTFEffStd().setText(TimeField.getTimeFormat(time));
	}

	/**
	 * Setter für gebr. Zeit (Formate siehe auch TimeField).
	 * 
	 * @param time
	 *            String Wert der gesetzt werden soll
	 */
	public void setGebrZeit(String time) {
		getMTFGebrZeit().setText(TimeField.getTimeFormat(time));
	}

	/**
	 * Setter für gen. Gemko-Zeit (Formate siehe auch TimeField).
	 * 
	 * @param time
	 *            String Wert der gesetzt werden soll
	 */
	public void setGenGkZeit(String time) {
		getTFGenGk().setText(TimeField.getTimeFormat(time));
	}

	/**
	 * Setter für Lohnartenliste.
	 * 
	 * @param bmnList
	 *            List Inhalt der anzuzeigenden Liste
	 */
	public void setGkLaListBox(List<BdeMdeNotificationDO> bmnList) {
		laTableModel.setValues(bmnList);
		// und vor-selektieren
		if (bmnList != null && bmnList.size() > 0) {
			laTable.setSelectedVisibleRow(0);
		}
	}

	/**
	 * Setter für Restzeit (Formate siehe auch TimeField).
	 * 
	 * @param time
	 *            String Wert der gesetzt werden soll
	 */
	public void setRestZeit(String time) {
		// negative Restzeit wird als 0 angezeigt

		try {
			// Negative remaining time is shown as 0, but tRestZeit still keeps the signed value,
			// so getRestZeit can return a negative number. Input that does not parse leaves both
			// the field and tRestZeit unchanged.
			if (Integer.parseInt(time) >= 0) {
				getTFRestZeit().setText(TimeField.getTimeFormat(time));
			} else {
				// String in TimeFormat konvertieren
				getTFRestZeit().setText(
						TimeField.getTimeFormat(Integer.toString(0)));
			}
			// tRestZeit merken
			tRestZeit = Integer.parseInt(time);
		} catch (NumberFormatException e) {
			// ungültige Eingabe wird ignoriert
		}
	}

	/**
	 * Setter für Verurs.-Liste.
	 * 
	 * @param kstInhalt
	 *            List Inhalt der anzuzeigenden Liste
	 */
	public void setVerursListBox(List<KstMdeNotificationKstJoinObject> kstInhalt) {
		verursTableModel.setValues(kstInhalt);
		if (kstInhalt != null && kstInhalt.size() > 0) {
			verursTable.setSelectedVisibleRow(0);
		}
	}

	/**
	 * Setter für Kapazitäts-Gemko-Verbuchungen.
	 * 
	 * @param gemkoData
	 */
	public void setGemkoData(RmGemkoMaschStruct[] gemkoData) {
		gemkoMaschTableModel.setTableData(gemkoData);
	}

	/**
	 * Setzt den Text des Verursachers in der Linie für den mittlerweile
	 * selektierten Gemko
	 * 
	 * @param in
	 */

	public void setKapVerurs(String in) {
		jLblVerurs.setText(in);
	}

	/**
	 * Fills the new booking range and the used time from the selected gemko rows.
	 */
	private class GKSelectionListener implements ListSelectionListener {

		GKSelectionListener() {
		}

		public void valueChanged(ListSelectionEvent e) {

			// Only the final selection event is handled, so the dates are not recomputed for every
			// intermediate row while the user is still dragging.
			if (e.getValueIsAdjusting()) {
				return;
			}
			// get the selected GK
			Object[] gkRowsO = getGemkoTable().getSelectedValues();
			
			RmGemkoMaschStruct[] gkRows = null;
					
			// The array is sized to the selection, so an empty selection yields a zero-length
			// array and the block below is skipped.
			gkRows = new RmGemkoMaschStruct[gkRowsO.length];
			
			if(gkRowsO.length>0)
			{
				for(int n = 0; n< gkRowsO.length; n++)
				{
					gkRows[n] = (RmGemkoMaschStruct)gkRowsO[n];
				}
			}
			
			if (gkRows.length > 0) {
				// Only the first selected row's status decides whether the booking dates are
				// filled in; if that row has status "F" (case ignored), the pickers and the
				// used-time field keep their previous values.
				if(!gkRows[0].genStatus.equalsIgnoreCase("F"))
				{
					Date startDate = new Date(gkRows[0].anlauf);
					Date endDate = new Date(gkRows[0].auslauf);
					
					// Walks the selection in order and extends the end date while each row starts
					// exactly where the previous one ended. A contiguous row with status "F"
					// stops the extension, so the end date is that of the last row before it.
					for (int n = 1; n < gkRows.length; n++) {
						if(gkRows[n-1].auslauf == gkRows[n].anlauf)
						{
							if (gkRows[n].genStatus.equalsIgnoreCase("F")) {
								break;
							}
							endDate = new Date(gkRows[n].auslauf);
						}
					}
		
					setNewDatumVon(startDate);
					getNewDatePickerFrom().setDate(startDate);
					setNewDatumBis(endDate);
					getNewDatePickerTo().setDate(endDate);
					// Used time is reported in seconds: end minus the first row's start, in
					// milliseconds, divided by 1000. For example, a start of 0 ms and an end of 5
					// 400 000 ms give "5400".
					setGebrZeit(Long.toString((endDate.getTime() - gkRows[0].anlauf) / 1000));
				}
			}
			

		}
	}

	private class LaSelectionListener implements ListSelectionListener {

		LaSelectionListener() {
		}

		public void valueChanged(ListSelectionEvent e) {

			if (e.getValueIsAdjusting()) {
				return;
			}

			// With no wage type selected, the causer table is cleared so it never shows entries
			// for a previous selection.
			if (GkKapErfPanel.this.getSelectedLaIndex() == -1) {
				// Gleich auch die Verbucher mit löschen.
				GkKapErfPanel.this.setVerursListBox(new ArrayList());
				return;
			}

			// The causer list is loaded on a separate thread started from the selection event, so
			// the event thread is not blocked while it loads.
			SetVerursKstMaschThread verursMaschThread = new SetVerursKstMaschThread(
					GkKapErfPanel.this);
			verursMaschThread.start();

		}
	}

	/**
	 * Shared by both new-date pickers. It recomputes the used time whenever either of them
	 * changes.
	 */
	private class VerbuchDateChangedListener implements ChangeListener {

		VerbuchDateChangedListener() {
		}

		public void stateChanged(ChangeEvent ce) {

			if (ce.getSource() instanceof MesDateTimePicker) {
				Date aDatumVon = null;
				Date aDatumBis = null;
				// If new date is invalid, replace with get from panel
				try {
					aDatumVon = getNewBuchDateVon();
					aDatumBis = getNewBuchDateBis();
				} catch (Exception e) {
					String dateInfoText = "";
					// aDatumVon is still null if the 'von' picker threw first; then the 'von/bis'
					// message is chosen and focus goes to the 'von' picker. Otherwise only 'bis'
					// failed.
					if (aDatumVon == null) {
						dateInfoText = TXT_MSG_VON_BIS_DATUM;
					} else {
						dateInfoText = TXT_MSG_BIS_DATUM;
					}
					JOptionPane.showMessageDialog(GkKapErfPanel.this,
							TXT_MSG_ERROR_UNZUL_DATUMS_WERT, dateInfoText,
							JOptionPane.ERROR_MESSAGE);
					getNewDatePickerFrom().setDate(newDatumVon);
					getNewDatePickerTo().setDate(newDatumBis);
					// Calculate again text field
					//
					// Die Gebrauchte Zeit ist die Diff. zwischen
					// 'bis Datum' und 'von Datum'.
					long timeDiff = (newDatumBis.getTime() - newDatumVon.getTime()) / 1000;
					setGebrZeit(Long.toString(timeDiff));

					if (aDatumVon == null) {

						getNewDatePickerFrom().requestFocus();
					} else {

						getNewDatePickerTo().requestFocus();
					}

					return;
				}
				// Calculate text field
				//
				// Die Gebrauchte Zeit ist die Diff. zwischen
				// 'bis Datum' und 'von Datum'.
				long timeDiff = (aDatumBis.getTime() - aDatumVon.getTime()) / 1000;
				setGebrZeit(Long.toString(timeDiff));
				// These fields hold the last pair that was read successfully, and the error branch
				// above restores the pickers from them.
				newDatumVon = aDatumVon;
				newDatumBis = aDatumBis;
			}
		}
	}

	// /////////////////////////////////////////////////////////////

	public void setDatumVonToDefault() {
		if (datumBis == null) {
			setDatumBisToDefault();
		}
		datumVon = new Date(datumBis.getTime() - (60 * 60 * 1000));

		ivjDPBuDatevon.setDate(datumVon);
	}

	/**
	 * Sets 'bis' to the current time and shows it in the 'bis' picker.
	 */
	public void setDatumBisToDefault() {
		datumBis = new Date();

		ivjDPBuDatebis.setDate(datumBis);
	}

}
