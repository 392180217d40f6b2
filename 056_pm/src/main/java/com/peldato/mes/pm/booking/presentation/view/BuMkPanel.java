/*
 * Swing input panel for a booking: a document number, a used time typed into a two-digit "## h: ##
 * min" mask, free text, and three single-selection tables (bKapTable, bMkTable, bKstTable), each
 * paired with its own table model. Callers fill the Kap and Mk tables through setKapSelBox and
 * setMkSelBox. Choosing a row in the Mk table makes BuMkTableListener ask PmService for matching
 * Kst rows and load them into the Kst table. Outside controllers register their listeners with
 * installButtonListener and installKeyListener, then read the entries back through getters such as
 * getGebrZeit, which turns the time text into signed seconds. Every component is created in jbInit
 * during construction, so the getters return null if that step failed, and removePanel clears
 * everything for the next entry.
 */
package com.peldato.mes.pm.booking.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.InfoDialog;
import com.peldato.mes.core.domain.mig.RmBuGutInhalt;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.pm.booking.presentation.model.BuKapSelTableModel;
import com.peldato.mes.pm.booking.presentation.model.BuKstSelTableModel;
import com.peldato.mes.pm.booking.presentation.model.BuMkSelTableModel;
import com.peldato.mes.pm.domain.PmService;
import com.peldato.mes.pm.domain.mig.RmKstInhaltStruct;
import com.peldato.mes.pm.domain.mig.RmKstInhaltTable;
import com.peldato.mes.pm.domain.mig.RmLaInhaltStruct;
import com.peldato.mes.pm.presentation.view.UserPanel;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionListener;
import java.awt.event.KeyListener;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.MaskFormatter;

public class BuMkPanel extends JPanel implements UserPanel {
	//|-------------------------------------------------------------------------------------------|
	//| Interne statische Konstanten werden hier eingetragen.                                     |
	//|-------------------------------------------------------------------------------------------|
	protected static final ResourcePool resPool = ResourcePool.getInstance();
	private static final long serialVersionUID = -1822060705703835573L;
	/**
	 * Icon passed to the InfoDialog that the Mk table listener opens when the server reports an
	 * error.
	 */
	protected final ImageIcon INFO_DIALOG_ICON = resPool.getImageIcon(67111);
	protected final String TXT_MSG_ERROR_CORBA_EXCEPTION = resPool.getString(59166);
	protected final String TXT_MSG_ERROR_SERVER_WARNING = resPool.getString(59993);
	protected final String TXT_MSG_ERROR_SERVER_FEHLER = resPool.getString(59128);
	protected final String TXT_MSG_ERROR_NEUE_VERBINDUNG_ZUM_SERVER = resPool.getString(58970);
	/**
	 * Printed to standard output, followed by the server's error text, when loading Kst rows for a
	 * selected Mk row fails.
	 */
	protected final String TXT_MSG_ERROR_LESEN_KST_LA_ID = resPool.getString(59059);

	protected final String TXT_BTN_OK = resPool.getString(64931);
	protected final String TXT_BTN_ABBRUCH = resPool.getString(59099);
	protected final String TXT_BTN_KST_INFO = resPool.getString(59740);
	protected final String TXT_BTN_LA_INFO = resPool.getString(58851);
	protected final String TXT_MSG_GELESENE_ZEIT = resPool.getString(59457);
	protected final String TXT_MSG_ERKANNTE_ZEIT = resPool.getString(59535);
	protected final String TXT_LABEL_MK_VERBUCHUNG_ZEIT = resPool.getString(59945);
	protected final String TXT_LABEL_BELEG_NR = resPool.getString(59440);
	protected final String TXT_LABEL_MK_SCHLUESSEL = resPool.getString(58961);
	protected final String TXT_LABEL_VERURSACHENDE_KST = resPool.getString(59217);
	protected final String TXT_LABEL_GEBRAUCHTE_ZEIT = resPool.getString(59628);
	protected final String TXT_LABEL_VERBUCHUNG_KAP = resPool.getString(59033);
	protected final String TXT_LABEL_MK_INFO = resPool.getString(59878);
	protected final String TXT_LABEL_SELEKTION_GEAENDERT = resPool.getString(59512);

	//|-------------------------------------------------------------------------------------------|
	//| Interne Variablen werden hier eingetragen.                                                |
	//|-------------------------------------------------------------------------------------------|
	private javax.swing.JButton ivjBAbbruch = null;
	private javax.swing.JButton ivjBOK = null;
	private javax.swing.JLabel ivjLabel1 = null;
	private javax.swing.JLabel ivjLabel10 = null;
	private javax.swing.JLabel ivjLabel11 = null;
	private javax.swing.JLabel ivjLabel12 = null;
	private javax.swing.JLabel ivjLabel2 = null;
	private javax.swing.JLabel ivjLabel20 = null;
	private javax.swing.JList ivjList = null;
	private javax.swing.JList ivjListKST = null;
	private javax.swing.JList ivjListMK = null;
	private JTextArea ivjTextArea1 = null;
	private JScrollPane ivjScrPane = null;
	private GuiTextField ivjTFBelegNr = null;
	
	private javax.swing.JButton ivjTFKstInfo = null;
	private javax.swing.JButton ivjTFMkInfo = null;

	/**
	 * Each MesTable is paired with its model; jbInit binds them with setModel, and the public
	 * getters hand out both halves so controllers can fill models and read selections.
	 */
	private MesTable bKapTable = new MesTable();
	private BuKapSelTableModel bKapTableModel = new BuKapSelTableModel();
	private MesTable bKstTable = new MesTable();
	private BuKstSelTableModel bKstTableModel = new BuKstSelTableModel();
	private MesTable bMkTable = new MesTable();
	private BuMkSelTableModel bMkTableModel = new BuMkSelTableModel();
	
	/**
	 * Created lazily by getTxtInfo with the application frame as owner, or replaced through
	 * setTxtInfo.
	 */
	private BuMkTxtInfo txtInfo;

	// Owner frame for the server warning dialog, created once and reused.
	private JFrame infoDialogOwner = null;

	/**
	 * Auswahlfenster fuer Mk-Buchung
	 */
	public BuMkPanel() {
		super();
		// If jbInit throws, the stack trace is printed and construction still completes, so fields
		// created after the failing step stay null.
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	
	//|-------------------------------------------------------------------------------------------|
	//| Alle Methoden mit dem Prefix "get" werden hier eingetragen.                               |
	//|-------------------------------------------------------------------------------------------|
	private JButton getBAbbruch() {
		return ivjBAbbruch;
	}

	public String getBelegNr() {
		// Returned as typed, without trimming; an empty field gives an empty string.
		return getTFBelegNr().getText();
	}

	private JButton getBOK() {
		return ivjBOK;
	}

	public JButton getButtonOK() {
		return getBOK();
	}

	public String getGebrZeit() {
		// Splits the masked text at 'h': for "02 h: 30 min" the tokens are "02 " (hours) and ": 30
		// min" (separator and minutes), giving (2*3600 + 30*60) = 9000 seconds as "9000".
		String time = getMTFGebrZeit().getText();
		StringTokenizer stH = new StringTokenizer(time, "h");

		// An empty text, or one made only of 'h' characters, has no tokens and yields null.
		if (stH.countTokens() < 1) {
			return null;
		}

		String stunden = stH.nextToken();
		int std = 0;
		int min = 0;
		int vorzeichen = 1;

		// A leading '-' in the hours part makes the whole result negative: "-1 h: 15 min" gives
		// -(3600 + 900) = -4500.
		if (stunden.charAt(0) == '-') {
			vorzeichen = -1;
			stunden = stunden.substring(1);
		}

		stunden = stunden.trim();
		StringTokenizer st = new StringTokenizer(stunden, " ");

		// Hours holding an inner blank, such as "1 2", are rejected with null rather than guessed.
		if (st.countTokens() > 1) {
			return null;
		}

		if (stunden.length() > 0) {
			try {
				// Non-numeric hours count as zero instead of rejecting the entry.
				std = Integer.parseInt(stunden);
			} catch (NumberFormatException e) {
				std = 0;
			}
		}

		// The text must have a part after the 'h', and that part must hold two blank-separated
		// tokens; otherwise nextToken throws NoSuchElementException.
		String htest = stH.nextToken();

		StringTokenizer minT = new StringTokenizer(htest, " ");
		// The first token is the ':' left over from the mask and is discarded; the second one
		// holds the minutes. With the blank mask "   h:    min" the second token is "min", which
		// fails to parse, so the result is "0".
		String minuten = minT.nextToken();
		minuten = minT.nextToken();

		if (minuten.length() > 0) {
			try {
				min = Integer.parseInt(minuten);
			} catch (NumberFormatException e) {
				min = 0;
			}
		}

		// Minutes above 59 are rejected with null, while hours are limited only by the two mask
		// digits.
		if (min > 59) {
			return null;
		}

		// The sign is applied to the total, not only to the hours, and the seconds are returned as
		// a decimal string.
		return Integer.toString(((std * 3600) + (min * 60)) * vorzeichen);
	}

	public String getGebrZeitAlt() {
		// Same conversion as getGebrZeit, but the text is split on blanks, so "2 h: 30 min"
		// becomes the tokens "2", "h:", "30" and "min".
		String time = getMTFGebrZeit().getText();

		StringTokenizer st = new StringTokenizer(time, " ");

		// Fewer than three tokens cannot hold hours, a separator and minutes, so null is returned.
		if (st.countTokens() < 3) {
			return null;
		}

		String stunden = st.nextToken();
		int std = 0;
		int min = 0;
		int vorzeichen = 1;

		if (stunden.length() > 0) {
			try {
				std = Integer.parseInt(stunden);
				// After a parsed hour value, the following "h:" token is skipped so that the next
				// read gets the minutes.
				st.nextToken();
			} catch (NumberFormatException e) {
				std = 0;

				// If the hours token fails to parse but begins with '-', the result becomes
				// negative and one further token is skipped before the minutes are read.
				if (stunden.charAt(0) == '-') {
					vorzeichen = -1;
					st.nextToken();
				}
			}
		}

		// A parsed negative hour is turned positive and moved into the sign, so "-2 h: 30 min"
		// gives -(7200 + 1800) = -9000 and not -7200 + 1800.
		if (std < 0) {
			std *= -1;
			vorzeichen = -1;
		}

		String minuten = st.nextToken();

		if (minuten.length() > 0) {
			try {
				min = Integer.parseInt(minuten);
			} catch (NumberFormatException e) {
				min = 0;
			}
		}

		if (min > 59) {
			return null;
		}

		return Integer.toString(((std * 3600) + (min * 60)) * vorzeichen);
	}

	/**
	 * Die Kapazitaeten, auf/in denen verbucht wird lassen sich selektieren. Das Tablemodel der Kapazitaetenauswahl wird zurueckgeliefert.
	 * @return BuKapSelTableModel Das Tablemodel der Verbuchungskapazitaeten.
	 * @see com.peldato.mes.gui.table.MesTableModel
	 */
	public BuKapSelTableModel getBuKapSelTableModel() {
		// Callers fill this model through setKapSelBox and update single rows through
		// setMkFkSumme.
		return bKapTableModel;
	}

	public MesTable getBuKapSelTable() {
		return bKapTable;
	}

	public BuKstSelTableModel getBuKstSelTableModel() {
		return bKstTableModel;
	}

	public MesTable getBuKstSelTable() {
		return bKstTable;
	}

	public BuMkSelTableModel getBuMkSelTableModel() {
		return bMkTableModel;
	}

	public MesTable getBuMkSelTable() {
		return bMkTable;
	}

	/**
	 * Created in jbInit with the time mask; package-private, while outside code uses
	 * getMTFieldGebrZeit.
	 */
	JFormattedTextField ivjMTFGebrZeit;
	private JFormattedTextField getMTFGebrZeit() {
		return ivjMTFGebrZeit;
	}

	/**
	 * Die Methode liefert die JFormattedTextField Komponente "getMTFGebrZeit()"
	 * der Mehrkostengebrachdauer.
	 * @return JFormattedTextField MTFieldGebrZeit
	 */
	public JFormattedTextField getMTFieldGebrZeit() {
		return getMTFGebrZeit();
	}

	/**
	 * Der Text des TextAreas wird zurueckgeliefert.
	 * @return String Text des TextAreas.
	 */
	public String getTextArea() {
		return getTextArea1().getText();
	}

	private JTextArea getTextArea1() {
		return ivjTextArea1;
	}

	private GuiTextField getTFBelegNr() {
		return ivjTFBelegNr;
	}

	/**
	 * Die Methode liefer die Komponente des TextFeldes fuer die Belegnummer.
	 * @return GuiTextField TFBelegNr
	 */
	public GuiTextField getTFieldBelegNr() {
		return ivjTFBelegNr;
	}

	private JButton getTFKstInfo() {
		return ivjTFKstInfo;
	}

	private JButton getTFMkInfo() {
		return ivjTFMkInfo;
	}

	/**
	 * Die Methode liefert die Komponente des Textareas.
	 * @return JTextArea Die Komponente des TextAreas.
	 */
	public JTextArea getTFTextArea() {
		return getTextArea1();
	}

	/**
	 * Mit dieser Methode liefert man Informationen zu den Mehrkosten.
	 * @return BuMkTxtInfo Ein Textfeld, das Informationen zur Mehrkosten wiedergibt.
	 */
	public BuMkTxtInfo getTxtInfo() {
		// Lazy creation: the info window is built on first use, owned by the application frame
		// from MesContext, and reused on later calls.
		if (txtInfo == null) {
			setTxtInfo(new BuMkTxtInfo(MesContext.instance().getFrame()));
		}
		return txtInfo;
	}

	/**
	 * This UserPanel message hook, like setMessageColor and setMessageText below, is left empty,
	 * so message calls on this panel have no visible effect.
	 */
	@Override
	public void hideMessage() {
		// do nothing
	}

	/**
	 * Das Panel der Buchungen der Mehrkosten wird mit zugehoerigen Komponenten initialisiert.
	 * @throws Exception
	 */
	private void jbInit() throws Exception {
		//|-------------------------------------------------------------------------------------------|
		//| Der Rahmen des Bu-Fensters                                                                |
		//| Die Buttons des Bu-Fensters                                                               |
		//|-------------------------------------------------------------------------------------------|
		ivjBAbbruch = new javax.swing.JButton();
		// The action commands set here are what a shared listener from installButtonListener sees
		// in its events, so it can tell OK, cancel and the two info buttons apart.
		ivjBAbbruch.setName("BAbbruch");
		ivjBAbbruch.setActionCommand("Mehrkosteneingabe abbrechen");
		ivjBAbbruch.setText(TXT_BTN_ABBRUCH);
		ivjBOK = new javax.swing.JButton();
		ivjBOK.setName("BOK");
		ivjBOK.setActionCommand("Mehrkosten verbuchen");
		ivjBOK.setText(TXT_BTN_OK);

		//|-------------------------------------------------------------------------------------------|
		//| Die Labels des Bu-Fensters                                                                |
		//|-------------------------------------------------------------------------------------------|
		ivjLabel1 = new javax.swing.JLabel();
		ivjLabel1.setName("Label1");
		ivjLabel1.setText(TXT_LABEL_BELEG_NR);
		ivjLabel1.setForeground(java.awt.Color.black);
		ivjLabel10 = new javax.swing.JLabel();
		ivjLabel10.setName("Label10");
		ivjLabel10.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		ivjLabel10.setText(TXT_LABEL_MK_SCHLUESSEL);
		ivjLabel11 = new javax.swing.JLabel();
		ivjLabel11.setName("Label11");
		ivjLabel11.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		// The appended blanks widen the label's preferred width and with it the grid column it
		// sits in.
		ivjLabel11.setText(TXT_LABEL_VERURSACHENDE_KST + "         ");
		ivjLabel12 = new javax.swing.JLabel();
		ivjLabel12.setName("Label12");
		ivjLabel12.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		ivjLabel12.setText(TXT_LABEL_GEBRAUCHTE_ZEIT);
		ivjLabel12.setForeground(java.awt.Color.black);
		ivjLabel2 = new javax.swing.JLabel();
		ivjLabel2.setName("Label2");
		ivjLabel2.setText(TXT_LABEL_VERBUCHUNG_KAP + "              ");
		ivjLabel20 = new javax.swing.JLabel();
		ivjLabel20.setName("Label20");
		ivjLabel20.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		ivjLabel20.setText(TXT_LABEL_MK_INFO);
		ivjLabel20.setForeground(java.awt.Color.black);

		//|-------------------------------------------------------------------------------------------|
		//| Die Listen (Kapazitaeten und Mehrkostenschluessel) des Bu-Fensters                        |
		//|-------------------------------------------------------------------------------------------|
		ivjList = new javax.swing.JList();
		ivjList.setName("List");
		ivjList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		ivjListKST = new javax.swing.JList();
		ivjListKST.setName("ListKST");
		ivjListMK = new javax.swing.JList();
		ivjListMK.setName("ListMK");

		//|-------------------------------------------------------------------------------------------|
		//| Der Text des Bu-Fensters                                                                  |
		//|-------------------------------------------------------------------------------------------|
		ivjTextArea1 = new javax.swing.JTextArea();
		ivjTextArea1.setName("TextArea1");
		ivjTextArea1.setRows(4);
		ivjTextArea1.setText("");
		ivjTextArea1.setBackground(java.awt.Color.white);
		ivjTextArea1.setColumns(20);
		ivjScrPane = new JScrollPane(ivjTextArea1);

		//|-------------------------------------------------------------------------------------------|
		//| Die Textfelder des Bu-Fensters                                                            |
		//|-------------------------------------------------------------------------------------------|
		ivjTFBelegNr = new GuiTextField();
		ivjTFBelegNr.setName("TFBelegNr");
		ivjTFBelegNr.setMandatory(true);
		ivjTFBelegNr.setEditable(true);
		// The column count fixes the preferred width of the wrapped text component, enough for
		// about 13 characters.
		ivjTFBelegNr.getWrappedComponent().setColumns(13);

		//|-------------------------------------------------------------------------------------------|
		//| Die Buttons zur Kostenstellen- und Mehrkostenschlusselauswahl des Bu-Fensters             |
		//|-------------------------------------------------------------------------------------------|
		ivjTFKstInfo = new javax.swing.JButton();
		ivjTFKstInfo.setName("TFKstInfo");
		ivjTFKstInfo.setActionCommand("KstInfo");
		ivjTFKstInfo.setText(TXT_BTN_KST_INFO);
		ivjTFMkInfo = new javax.swing.JButton();
		ivjTFMkInfo.setName("TFMkInfo");
		ivjTFMkInfo.setActionCommand("MkInfo");
		ivjTFMkInfo.setText(TXT_BTN_LA_INFO + "    ");
		//|-------------------------------------------------------------------------------------------|
		//| Die Tabellen des Bu-Fensters                                                              |
		//|-------------------------------------------------------------------------------------------|
		bKapTable.setModel(bKapTableModel);
		// All three tables allow only one selected row, which the selection listener and
		// getSelectedRow rely on.
		bKapTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		bKstTable.setModel(bKstTableModel);
		bKstTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		bMkTable.setModel(bMkTableModel);
		bMkTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// Only the Mk table gets a selection listener; choosing one of its rows reloads the Kst
		// table from the server.
		getBuMkSelTable().getSelectionModel().addListSelectionListener(new BuMkTableListener());

		//|-------------------------------------------------------------------------------------------|
		//| Das Panel, auf das alle Komponenten gelegt werden.                                        |
		//|-------------------------------------------------------------------------------------------|
		setName("BuMkPanel");
		// Components are placed below by GridBagConstraints given as (column, row, column span,
		// row span, x weight, y weight, anchor, fill, insets, ipadx, ipady).
		setLayout(new java.awt.GridBagLayout());

		// Eingabemaske fuer die gebrauchte Zeit (Stunden und Minuten)
		MaskFormatter formatter = null;
		try {
		      // Each '#' accepts one digit, so hours and minutes are always two digits, as in "02
		      // h: 30 min", which is the shape getGebrZeit splits at the 'h'.
		      formatter = new MaskFormatter("## h: ## min");
		   } catch (ParseException e) {
		      // ignore
		}
		ivjMTFGebrZeit = new JFormattedTextField(formatter);
		ivjMTFGebrZeit.setMinimumSize(new Dimension(80, 21));
		// On focus loss the edit is committed when it fits the mask, and the text shown stays as
		// typed; getGebrZeit reads getText, so it sees exactly that text.
		ivjMTFGebrZeit.setFocusLostBehavior(JFormattedTextField.COMMIT);
		ivjMTFGebrZeit.setName("MTFGebrZeit");
		
		// Eintragen der Label und Felder in das Panel:
		this.add(ivjLabel1, new GridBagConstraints(10, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 5, 0), 0, 0));
		// The Kap table spans 16 columns and three rows, and ipady 300 adds that many pixels to
		// its minimum height.
		this.add(bKapTable, new GridBagConstraints(10, 5, 16, 3, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 10), 0, 300));
		this.add(ivjTFBelegNr, new GridBagConstraints(11, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(10, 0, 5, 0), 0, 0));
		this.add(ivjLabel10, new GridBagConstraints(10, 8, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 5, 0), 0, 0));
		this.add(ivjLabel12, new GridBagConstraints(10, 12, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 5, 0), 0, 0));

		// Eintragen der Buttons in das Panel:
		this.add(ivjBAbbruch, new GridBagConstraints(15, 13, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 5, 10), 10, 0));
		this.add(ivjBOK, new GridBagConstraints(11, 13, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 5, 10), 30, 0));

		this.add(ivjLabel2, new GridBagConstraints(10, 3, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 10, 0), 0, 0));
		this.add(ivjLabel11, new GridBagConstraints(15, 8, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 5, 0), 0, 0));

		this.add(ivjTFMkInfo, new GridBagConstraints(10, 11, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 5, 0), 0, 0));
		this.add(ivjTFKstInfo, new GridBagConstraints(15, 11, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 5, 0), 0, 0));

		// Eintragen der Tabellen in das Panel:
		this.add(bMkTable, new GridBagConstraints(10, 10, 5, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 5, 0), 0, 250));
		this.add(bKstTable, new GridBagConstraints(15, 10, 5, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 5, 10), 0, 250));

		// The text area sits inside its scroll pane and spans rows 12 and 13 to the right of the
		// time field and the buttons.
		this.add(ivjScrPane, new GridBagConstraints(16, 12, 3, 2, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 10, 5), 0, 250));
		this.add(ivjLabel20, new GridBagConstraints(16, 11, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 0), 0, 0));
		this.add(ivjMTFGebrZeit, new GridBagConstraints(11, 12, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
	}

	/**
	 * Der ActionListener wird bei den Buttons des Panels eingetragen.
	 * @param listener
	 */
	@Override
	public void installButtonListener(ActionListener listener) {
		// One listener serves all four buttons; calling this method twice registers it twice, and
		// Swing then delivers each click twice.
		getBOK().addActionListener(listener);
		getBAbbruch().addActionListener(listener);
		getTFMkInfo().addActionListener(listener);
		getTFKstInfo().addActionListener(listener);
	}

	/**
	 * Der KeyListener wird bei den Eingabefeldern des Panels eingetragen.
	 * @param listener
	 */
	public void installKeyListener(KeyListener listener) {
		// Keys are watched on the wrapped component of the document number field, on the time
		// field and on the text area; the tables and buttons get no key listener.
		getTFBelegNr().getWrappedComponent().addKeyListener(listener);
		getMTFieldGebrZeit().addKeyListener(listener);
		getTFTextArea().addKeyListener(listener);
	}

	//|-------------------------------------------------------------------------------------------|
	//| Der ListSelectionListener der BuMk-Tabelle.                                               |
	//|-------------------------------------------------------------------------------------------|
	private class BuMkTableListener implements ListSelectionListener {
		public BuMkTableListener() {
			super();
		}

		/**
		 * Bei Auswahl eines Mehrkostenschluessels werden die zugehoerigen Kostenstellen geladen.
		 * @param lse Das Auswahl-Ereignis der Mehrkostentabelle.
		 */
		@Override
		public void valueChanged(ListSelectionEvent lse) {
			// Events fired while the selection is still moving are ignored, so the server is asked
			// only once the selection has settled.
			if (lse.getValueIsAdjusting()) {
				return;
			}

			try {
				// The Kst table is cleared first, so after a deselection or a server error it
				// stays empty instead of showing rows for the previous Mk row.
				getBuKstSelTableModel().removeAllRows();
				int pos = getBuMkSelTable().getSelectedRow();

				if (pos >= 0) {
					// The Mk model must hold RmLaInhaltStruct rows, as filled by setMkSelBox, or
					// this cast throws; that exception is caught below.
					RmLaInhaltStruct laInhalt = (RmLaInhaltStruct) getBuMkSelTable().getSelectedValue();
					long laId = laInhalt.laId;
					// The server query takes the session, the id of the selected row and the Kst
					// number of the logged-in user.
					RmKstInhaltTable laKst = ServiceLocator.getService(PmService.class).rmGetLaKst(MesContext.instance().getSessionContext(), laId, MesContext.instance().getUser()
							.getKst().getKstNr());

					// A non-empty error string marks failure: the text goes to standard output and
					// to a warning dialog, and the Kst table stays empty.
					if (laKst.error.length() != 0) {
						System.out.println(TXT_MSG_ERROR_LESEN_KST_LA_ID);
						System.out.println(laKst.error);
						if (infoDialogOwner == null) {
							infoDialogOwner = new JFrame();
						}
						new InfoDialog(infoDialogOwner, TXT_MSG_ERROR_SERVER_WARNING, laKst.error, java.awt.Color.black, INFO_DIALOG_ICON.getImage());
					} else {
						setKstSelBox(laKst.kstInhalt);

						// A single returned row is selected at once so the user need not click it;
						// focus then moves to the Kst table in both cases.
						if (laKst.kstInhalt.length == 1) {
							getBuKstSelTable().setSelectedVisibleRow(0);
						}

						getBuKstSelTable().requestFocus();
					}
				}
			} catch (Throwable th) {
				MesSuite.instance().getProgressBar().setIdle();
				System.out.println(TXT_MSG_ERROR_CORBA_EXCEPTION);
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		}
	}

	//|-------------------------------------------------------------------------------------------|
	//| Es folgen die Methoden mit dem Prefix "set".                                              |
	//|-------------------------------------------------------------------------------------------|
	/**
	 * Die Eingaben und Tabellen des Panels werden zurueckgesetzt.
	 */
	public void removePanel() {
		// Clears the three inputs and all three table models, then puts the cursor back into the
		// document number field for the next entry.
		setBelegNr("");
		setGebrZeit("");
		getTextArea1().setText("");
		getBuKapSelTableModel().removeAllRows();
		getBuKstSelTableModel().removeAllRows();
		getBuMkSelTableModel().removeAllRows();
		setFocusBelegNr();
	}

	public void setBelegNr(String text) {
		getTFBelegNr().setText(text);
	}

	public void setFocusBelegNr() {
		getTFBelegNr().requestFocus();
	}

	public void setFocusGebrZeit() {
		getMTFGebrZeit().requestFocus();
	}

	public void setGebrZeit(String text) {
		getMTFGebrZeit().setText(text);
	}

	/**
	 * Die Kapazitaeten, auf/in denen verbucht wird lassen sich selektieren. Das Tablemodel der Kapazitaetenauswahl wird aktualisiert.
	 * @param inhalt Ein Array mit den Verbuchungskapazitaeten.
	 * @see com.peldato.mes.gui.table.MesTableModel
	 */
	public void setKapSelBox(RmBuGutInhalt[] inhalt) {
		long last_asNr = 0;
		long last_agNr = 0;

		// Old rows are removed before the new array is set, so rows never pile up across calls.
		getBuKapSelTableModel().removeAllRows();

		Vector<RmBuGutInhalt> KAP_LIST = new Vector<RmBuGutInhalt>();

		for (int i = 0; i < inhalt.length; i++) {
			if (last_asNr != inhalt[i].asNr || last_agNr != inhalt[i].agNr) {
				KAP_LIST.addElement(inhalt[i]);
				last_asNr = inhalt[i].asNr;
				last_agNr = inhalt[i].agNr;
			}
		}

		// Every element of inhalt becomes a row, in the order given.
		getBuKapSelTableModel().setValues(inhalt);

		// With exactly one row it is selected at once, as the listener does for a single Kst row.
		if (inhalt.length == 1) {
			bKapTable.setSelectedVisibleRow(0);
		}
	}

	public void setKstSelBox(RmKstInhaltStruct[] kstInhalt) {
		// Called by the Mk table listener after a successful server read; the values replace
		// whatever the model held.
		getBuKstSelTableModel().setValues(kstInhalt);
	}

	@Override
	public void setMessageColor(java.awt.Color color) {
		// do nothing
	}

	@Override
	public void setMessageText(String msg) {
		// do nothing
	}

	/**
	 * Die Gutzeit der Kapazitaet wird gesetzt und die zugehoerige Tabellenzeile aktualisiert.
	 * @param pos
	 * @param mkSumme
	 * @param fkSumme
	 * @param inhalt
	 * @param i
	 */
	public void setMkFkSumme(int pos, double mkSumme, double fkSumme, RmBuGutInhalt[] inhalt, int i) {
		// Only fkSumme is written, into gutZeit of inhalt[i]; pos is first passed through
		// getRowSorted of the Kap table, and replaceRow then uses the result as the row index.
		inhalt[i].gutZeit = fkSumme;
		getBuKapSelTableModel().replaceRow(inhalt[i], getBuKapSelTable().getRowSorted(pos));
	}

	public void setMkSelBox(RmLaInhaltStruct[] laInhalt) {
		// The rows set here must be RmLaInhaltStruct objects, because BuMkTableListener casts the
		// selected value to that type.
		getBuMkSelTableModel().setValues(laInhalt);
	}

	/**
	 * Die Buttons des installierten Panels werden aktiviert.
	 * @param perm
	 */
	@Override
	public void setPermission(UserPermission perm) {
		// Both buttons are enabled whatever permission is passed, since perm is not consulted.
		getBOK().setEnabled(true);
		getBAbbruch().setEnabled(true);
	}

	public void setTextArea(String text) {
		getTextArea1().setText(text);
	}

	/**
	 * Das Textfeld mit den Mehrkosten Informationen wird gesetzt.
	 * @param txtInfo Das Textfeld fuer Mehrkosten Informationen.
	 */
	public void setTxtInfo(BuMkTxtInfo txtInfo) {
		this.txtInfo = txtInfo;
	}

	/**
	 * Es wird ein Text in das zuvor installierte TextArea gesetzt.
	 * @param text Der zu schreibende Text.
	 * @param title Der Titel, den das TextArea haben soll.
	 */
	public void setTxtInfoText(String[] text, String title) {
		// Sets the title, empties the info area by replacing its whole current text, then appends
		// the lines joined by newlines, so {"a", "b"} becomes "a\nb" with no trailing newline and
		// an empty array leaves the area empty. The window is not made visible here.
		int i = 0;

		if (getTxtInfo() == null) {
			setTxtInfo(new BuMkTxtInfo(MesContext.instance().getFrame()));
		}

		getTxtInfo().setTitle(title);
		getTxtInfo().getTxtArea().replaceRange("", 0, getTxtInfo().getTxtArea().getText().length());

		for (i = 0; i < text.length; i++) {
			if (i > 0) {
				getTxtInfo().getTxtArea().append("\n");
			}
			getTxtInfo().getTxtArea().append(text[i]);
		}
	}

	/**
	 * Es wird ein Text in das zuvor installierte TextArea gesetzt.
	 * @param text
	 * @param title
	 * @param p
	 */
	public void setTxtInfoText(String[] text, String title, Point p) {
		// Same filling of title and text as the two-argument form, after which the info window is
		// moved to p.
		int i = 0;

		if (getTxtInfo() == null) {
			setTxtInfo(new BuMkTxtInfo(MesContext.instance().getFrame()));
		}

		getTxtInfo().setTitle(title);
		getTxtInfo().getTxtArea().replaceRange("", 0, getTxtInfo().getTxtArea().getText().length());

		for (i = 0; i < text.length; i++) {
			if (i > 0) {
				getTxtInfo().getTxtArea().append("\n");
			}

			getTxtInfo().getTxtArea().append(text[i]);
		}

		getTxtInfo().setLocation(p);
	}

	/**
	 * Ein Double-Wert der Zeit wird auf zwei Nachkommastellen abgeschnitten und als String geliefert.
	 * @param te Zeit als Double.
	 * @return String Der Wert, als String.
	 */
	public String zeitInString(double te) {
		// Goes through the decimal string so that scaling by 100 is exact: 0.29 becomes 29,
		// whereas 0.29 * 100 in double arithmetic is 28.999999999999996 and would truncate to 28.
		te = new BigDecimal(String.valueOf(te)).movePointRight(2).doubleValue();
		Double ted = new Double(te);
		// longValue cuts toward zero, so 1.239 becomes 123.9, then 123, and finally 1.23, while
		// -1.239 gives -1.23; nothing is rounded up.
		long tel = ted.longValue();
		String tes = String.valueOf(tel);
		// Dividing by 100 restores the scale, and String.valueOf prints at least one decimal, so 2
		// gives "2.0" and 1.5 gives "1.5".
		te = (Double.valueOf(tes)).doubleValue() / 100;
		return String.valueOf(te);
	}
}
