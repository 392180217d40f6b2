/*
 * Shows the placement coordinates of a bill of materials as a read-only table: init stores the
 * header data and asks BasicService for Ort records by object id, stand time and plant id. It
 * keeps only records whose component name appears in the passed AdmSkslData array, then getSksl
 * and showData turn each record into a row through getVector. The static counter colCnt numbers
 * the columns once, so the NUM_ constants, the ColumnData array and every row vector stay aligned.
 * Header and title texts are loaded from the resource pool by initTexte, both at construction and
 * on a language change. Print and export both use the header panel's HTML title lines.
 */
package com.peldato.mes.admin.sksl.presentation;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.util.FontConstants;
import com.peldato.mes.admin.domain.mig.AdmSkslData;
import com.peldato.mes.admin.presentation.MesAdminPanel;
import com.peldato.mes.admin.tool.presentation.DefaultMiMoTablePanel;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Ort;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.appletClient.tools.ColumnData;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.PopupMenuEvent;
import javax.swing.table.TableColumnModel;

public class PnOrtAnzeige extends DefaultMiMoTablePanel implements ActionListener, CoreElementProducer {

	private static final long serialVersionUID = 1378586678596644470L;
	// Konstanten und Variablen
	final String MODUL_NAME = "PnOrtAnzeige";		// Name der Klasse

	// Tabellenfelder
	static String TXT_KOMP_NAME = "Komp-Name";
	/**
	 * Default header texts; initTexte overwrites each of these static fields from the resource
	 * pool, and being static, a change made by any instance is seen by all instances.
	 */
	static String TXT_X_1 = "x1";
	static String TXT_Y_1 = "y1";
	static String TXT_X_2 = "x2";
	static String TXT_Y_2 = "y2";
	static String TXT_X_3 = "x3";
	static String TXT_Y_3 = "y3";
	static String TXT_X_4 = "x4";
	static String TXT_Y_4 = "y4";
	static String TXT_X_MITTE = "x mitte";
	static String TXT_Y_MITTE = "y mitte";
	static String TXT_X_PIN = "x pin";
	static String TXT_Y_PIN = "y pin";
	static String TXT_ROT = "rotation";

	// Dialog-Titel
	static String TXT_DRUCK_ORT_TITLE = "Ortskoordinaten";
	/**
	 * Stays empty until initTexte runs; it is then the print title and also the source of
	 * TITEL_TEXT.
	 */
	static String DRUCK_TITLE = "";

	// Felder
	private static int colCnt = 0;
	/**
	 * colCnt is raised once per constant in declaration order, so KOMP_NAME is 0, ROT is 13 and
	 * colCnt ends at 14, which then sizes the ColumnData array and each row vector; colCnt must
	 * stay declared above these lines, and a new column needs a constant here plus entries in
	 * init, getVector and initTexte.
	 */
	static final int NUM_TXT_KOMP_NAME = colCnt++;
	static final int NUM_TXT_X_1 = colCnt++;
	static final int NUM_TXT_Y_1 = colCnt++;
	static final int NUM_TXT_X_2 = colCnt++;
	static final int NUM_TXT_Y_2 = colCnt++;
	static final int NUM_TXT_X_3 = colCnt++;
	static final int NUM_TXT_Y_3 = colCnt++;
	static final int NUM_TXT_X_4 = colCnt++;
	static final int NUM_TXT_Y_4 = colCnt++;
	static final int NUM_TXT_X_MITTE = colCnt++;
	static final int NUM_TXT_Y_MITTE = colCnt++;
	static final int NUM_TXT_X_PIN = colCnt++;
	static final int NUM_TXT_Y_PIN = colCnt++;
	static final int NUM_TXT_ROT = colCnt++;

	//Titel
	static String TITEL_TEXT = "Ortskoordinatenanzeige ";

	static String TXT_BLANK_SEPARATOR = "          ";

	// UI-Komponenten
	BorderLayout borderLayout1 = new BorderLayout();
	JScrollPane scrollPane = new JScrollPane();
	JLabel lbTitel = new JLabel();
	JMenuItem mniTableShow = new JMenuItem();
	/**
	 * Built in jbInit; it holds the header data set by init and supplies the title lines for
	 * print, export and external applications.
	 */
	PnSkslHeader pnSkslHeader;

	// Membervariablen
	Ort[] aSkslData;
	/**
	 * Filled by each init call; sArtikel also appears in the status text shown while loading.
	 */
	Long objectId = 0L;
	String sArtikel = "";		// Stuecklistennummer
	String sArtBez = "";
	Date skslStg = new Date();						// Stuecklistenstand
	/**
	 * False until the first init builds the columns; later init calls reuse those columns and only
	 * reload rows.
	 */
	private boolean isInit;
	JPanel pnTableSetMain = new JPanel();
	BorderLayout borderLayout2 = new BorderLayout();
	JPanel pnTitel = new JPanel();
	GridBagLayout gridBagLayout2 = new GridBagLayout();
	GridBagLayout gridBagLayout3 = new GridBagLayout();



	/**
	 * Any error from jbInit goes to the exception handler instead of being thrown, so the panel
	 * can exist partly built.
	 */
	public PnOrtAnzeige() {
		// Konstruktor ruft den Initialisierer auf
		try {
			jbInit();
		}
		catch(Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}

	@MesToolBarListener(MesToolBarAction.Print)
	public void toolbarPrint() {
		// Fires the print menu item as if clicked, so toolbar print and menu print share one path.
		mniTablePrint.doClick();
	}

	@MesToolBarListener(MesToolBarAction.Applications)
	public void toolbarApplication(String applikation) {
		// The print message is set before the call so the external application sees a name made of
		// the prefix and the current person id.
		Vector<String> text = getPnSkslHeader().getHtmlTitelVector();
		setTxtDruckMessage("BomPos-"+String.valueOf(MesContext.instance().getPersId()));
		callExtApplication(applikation, TITEL_TEXT, text);
	}

	void jbInit() throws Exception {
		pnStIn.hideInputField();
		pnSkslHeader = new PnSkslHeader();
		this.setLayout(borderLayout1);
		// Columns come from setColumnData in init rather than from the model, so reloading data in
		// showData does not rebuild them or drop their header texts.
		tbTableSet.setAutoCreateColumnsFromModel(false);
		tbTableSet.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		tbTableSet.setRowSelectionAllowed(true);
		tbTableSet.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
		lbTitel.setFont(new Font(FontConstants.EW_FONT_PROP, Font.BOLD, 14));
		lbTitel.setBorder(BorderFactory.createRaisedBevelBorder());
		lbTitel.setHorizontalAlignment(SwingConstants.CENTER);
		lbTitel.setIconTextGap(10);
		lbTitel.setVerticalAlignment(SwingConstants.TOP);
		lbTitel.setVerticalTextPosition(SwingConstants.TOP);
		scrollPane.setAutoscrolls(true);
		scrollPane.setPreferredSize(new Dimension(300, 400));
		pnTableSetMain.setLayout(borderLayout2);
		pnTitel.setLayout(gridBagLayout2);

		// Key presses go to tbTableSet_keyPressed, which currently does nothing.
		tbTableSet.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				tbTableSet_keyPressed(e);
			}
		});

		// The header panel sits above the scrolling table inside pnTableSetMain, while the title
		// label takes the panel's north edge and the status/input panel the south.
		pnTableSetMain.add(pnSkslHeader, BorderLayout.NORTH);
		pnTitel.add(
			lbTitel,
			new GridBagConstraints(
				0,
				0,
				1,
				1,
				1.0,
				0.0,
				GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL,
				new Insets(0,0,0,0),
				0,
				0));
		this.add(pnTitel, BorderLayout.NORTH);
		pmPnTable.setLightWeightPopupEnabled(true);
		pmPnTable.setInvoker(tbTableSet);
		scrollPane.getViewport().add(pmPnTable);
		scrollPane.setViewportView(tbTableSet);
		scrollPane.setViewportBorder(BorderFactory.createLoweredBevelBorder());
		pnTableSetMain.add(scrollPane, BorderLayout.CENTER);
		add(pnStIn, BorderLayout.SOUTH);
		add(pnTableSetMain, BorderLayout.CENTER);
		lbTitel.setText(TITEL_TEXT);
		lbTitel.setIcon(this.resPool.getImageIcon(67277));
		// initTexte runs last so the title label and any existing column headers get texts from
		// the resource pool.
		mniTableShow.setIcon(this.resPool.getImageIcon(67269));

		/* Sprache setzen */
		initTexte();
	}

	/**
	 * init - Standardmethode zum Initialisieren des Moduls
	 */
	public void init(Long ObjectId, String Artikel, String ArtBez,
				Date StkStg, Date StkValidFrom, Date StkValidTo,
				String StkVers, String StkInfo, String StkHost, String StkAusg,
				AdmSkslData[] data,
				String bomType) {
		final String FUNC_NAME = "init";
		Ort buffer = null;
		// Used as a set of component names: only the keys matter, the values are placeholders, and
		// duplicate names collapse into one key.
		HashMap<String,Object> componentNames = new HashMap<String,Object>();
		Vector<Ort> ort_vec = new Vector<Ort>();

		objectId = ObjectId;
		sArtikel = Artikel;
		sArtBez = ArtBez;
		skslStg = StkStg;
		pnSkslHeader.setHeaderData(
								ObjectId,					// Objekt-ID
								Artikel,					// Artikel
								ArtBez,						// Artikelbezeichnung
								StkStg,						// Stueklistenstand
								StkValidFrom,				// gueltig von
								StkValidTo,					// gueltig bis
								StkVers,					// Stuelistenversion
								StkInfo,					// Stuecklistenbemerkung-Info
								StkHost,					// Stuecklistenbemerkung-Host
								StkAusg,					// Stuecklistenbemerkung-Ausgabe
								bomType);					// Stueklistentyp

		// The plant id from the client context narrows the server query to the current plant.
		long werk_id = MesContext.instance().getWerkId();

		try {
			// Komponentennamen der Stueckliste merken
			for(int idx1=0;idx1<data.length;idx1++) {
				componentNames.put(data[idx1].KOMP_NAME,new Object());
			}

			// The stand date is sent as milliseconds, so a null StkStg also ends in the catch
			// block. Example: data holds A and B, the service returns A and C, and only A is kept.
			List<Ort> ort_data = ServiceLocator.getService(BasicService.class).getbyObjectIdAndStg(MesContext.instance().getSessionContext(),objectId , StkStg.getTime(), werk_id);
			// A null result from the service gives an empty table instead of an error.
			if (ort_data != null) {
				Iterator<Ort> iter = ort_data.iterator();
				while (iter.hasNext()) {
					buffer = iter.next();
					if (componentNames.containsKey(buffer.getKompName())) {
						ort_vec.add(buffer);
					}
				}
			}

			// The array keeps the order of the service's list, which is the row order in the
			// table.
			aSkslData = new Ort[ort_vec.size()];
			aSkslData = ort_vec.toArray(aSkslData);

			// Columns are built only on the first call; the header texts used are those loaded by
			// initTexte at that time.
			if (isInit == false) {
				// Spaltenbereitung nur bei 1. Durchgang
				ColumnData co[] = new ColumnData[colCnt];
				co[NUM_TXT_KOMP_NAME] = new ColumnData(TXT_KOMP_NAME, 100, JLabel.LEFT, false, 0, true);
				co[NUM_TXT_X_1] = new ColumnData(TXT_X_1, 100, JLabel.LEFT, false, 0, false);
				co[NUM_TXT_Y_1] = new ColumnData(TXT_Y_1, 100, JLabel.LEFT, false, 0, false);
				co[NUM_TXT_X_2] = new ColumnData(TXT_X_2, 100, JLabel.LEFT, false, 0, false);
				co[NUM_TXT_Y_2] = new ColumnData(TXT_Y_2, 100, JLabel.LEFT, false, 0, false);
				co[NUM_TXT_X_3] = new ColumnData(TXT_X_3, 100, JLabel.LEFT, false, 0, false);
				co[NUM_TXT_Y_3] = new ColumnData(TXT_Y_3, 100, JLabel.LEFT, false, 0, false);
				co[NUM_TXT_X_4] = new ColumnData(TXT_X_4, 100, JLabel.LEFT, false, 0, false);
				co[NUM_TXT_Y_4] = new ColumnData(TXT_Y_4, 100, JLabel.LEFT, false, 0, false);
				co[NUM_TXT_X_MITTE] = new ColumnData(TXT_X_MITTE, 100, JLabel.LEFT, false, 0, false);
				co[NUM_TXT_Y_MITTE] = new ColumnData(TXT_Y_MITTE, 100, JLabel.LEFT, false, 0, false);
				co[NUM_TXT_X_PIN] = new ColumnData(TXT_X_PIN, 100, JLabel.LEFT, false, 0, false);
				co[NUM_TXT_Y_PIN] = new ColumnData(TXT_Y_PIN, 100, JLabel.LEFT, false, 0, false);
				co[NUM_TXT_ROT] = new ColumnData(TXT_ROT, 100, JLabel.LEFT, false, 0, false);
				setColumnData(co);
				isInit = true;
			}
			lbTitel.setText(TITEL_TEXT);
			// After loading, the title icon changes from the one set in jbInit to
			// MesAdminPanel.newIcon.
			lbTitel.setIcon(MesAdminPanel.newIcon);

			// getSksl handles its own errors, so failures while filling the table do not reach the
			// catch below.
			getSksl();

		} catch (Throwable th) {
			// The status line shows the error tagged with class and method name before the
			// throwable goes to the central handler as a server-side error.
			pnStIn.setError(MesAdminPanel.printOutError(MODUL_NAME + "." + FUNC_NAME, th.getMessage(), th.getClass().toString()));
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
	}

	/**
	 * getSksl - Zeigt die geladenen Ortskoordinaten in der Tabelle an
	 */

	public void getSksl() {
		try {

			// Shows a loading message with the article number and marks the progress bar busy; the
			// finally block sets it idle again even when an error occurs.
			pnStIn.setInfo(resPool.getString(57058) + " [" + sArtikel + "]");
			MesSuite.instance().getProgressBar().setBusy();

			// stellt die Daten als Vector zur Anzeige bereit
			int iRet;
			// showData returns the row count, or -1 on failure, and the info text is chosen from
			// that; an empty table with 0 rows still counts as success.
			iRet = showData();
			if (iRet >= 0) {
				pnStIn.setInfo(resPool.getString(56270));
			} else {
				pnStIn.setInfo(resPool.getString(56926));
			}

		} catch (Throwable th) {
			// The error is tagged with a fixed method label, then passed on as a client-side
			// error.
			pnStIn.setError(
				MesAdminPanel.printOutError(
					"PnSkslAnzeige.getSksl",
					th.getMessage(),
					th.getClass().toString()));
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		} finally {
			MesSuite.instance().getProgressBar().setIdle();
		}
	}
	/**************************************************************************************************/

	/**
	 * showData - fuellt die Tabelle und ermittelt die Anzahl der angezeigten Zeilen
	 * @return Anzahl der Zeilen, fehlerfrei
	 * 			-1,   Fehler
	 */
	private int showData() {
		// i is declared outside the loop so that afterwards it holds the row count; with three
		// records the status reads "3" plus the resource text.
		int i = 0;
		try {
			// Clearing first keeps rows from an earlier init from staying in the table.
			m_data.clearData();
			for (i = 0; i < aSkslData.length; i++) {
				m_data.addData(getVector(aSkslData[i]));
			}
			// The model is set again after filling so the table shows the new rows.
			setTableModel(m_data);

			pnStIn.setStatus(i + " " + resPool.getString(56270));
			return i;

		} catch (Throwable e) {
			MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
			// Errors are handled here and reported to getSksl only through the -1 result.
			return -1;
		}
	}

	/**
	 * getVector - 	baut die "Zeile" fuer eine Zeile in der Tabelle auf
	 * 				zu verwenden nur bei der Tabellen-Anzeige!
	 * @return Zeilendaten
	 */
	private Vector<Object> getVector(Ort data) {
		// setSize fills the vector with colCnt nulls; without it setElementAt would throw, because
		// it only replaces existing positions.
		Vector<Object> v = new Vector<Object>();
		v.setSize(colCnt);

		v.setElementAt(data.getKompName(),NUM_TXT_KOMP_NAME);				// Komponentenname
		v.setElementAt(data.getXKoordU1(),NUM_TXT_X_1);					// Koordinaten 1
		v.setElementAt(data.getYKoordU1(),NUM_TXT_Y_1);
		v.setElementAt(data.getXKoordU2(),NUM_TXT_X_2);					// Koordinaten 2
		v.setElementAt(data.getYKoordU2(),NUM_TXT_Y_2);
		v.setElementAt(data.getXKoordU3(),NUM_TXT_X_3);					// Koordinaten 3
		v.setElementAt(data.getYKoordU3(),NUM_TXT_Y_3);
		v.setElementAt(data.getXKoordU4(),NUM_TXT_X_4);					// Koordinaten 4
		v.setElementAt(data.getYKoordU4(),NUM_TXT_Y_4);
		v.setElementAt(data.getXMitte(),NUM_TXT_X_MITTE);
		v.setElementAt(data.getYMitte(),NUM_TXT_Y_MITTE);
		// Only the first pin's coordinates are shown.
		v.setElementAt(data.getXPin1(),NUM_TXT_X_PIN);
		v.setElementAt(data.getYPin1(),NUM_TXT_Y_PIN);
		v.setElementAt(data.getRot(),NUM_TXT_ROT);
		return v;
	}

	/**
	 * checkMouseEventPopupTrigger - Popupmenu mit rechter Maustaste
	 * @param e mouseEvent
	 */
	protected void checkMouseEventPopupTrigger(MouseEvent e) {
		// No popup while work is running; otherwise the menu opens only when the event is the
		// platform's popup trigger, at the mouse position.
		if (isWorking == true) {
			return;
		}
		if ((e.isPopupTrigger()) && (isWorking == false)) {
			pmPnTable.show(e.getComponent(), e.getX(), e.getY());
		}
	}

	/**
	 * checkMouseEventDoubleKlick - nur Stub
	 * @param e mouseEvent
	 */
	protected void checkMouseEventDoubleKlick(MouseEvent e) {
	}

	/**
	 * checkMouseEventSingleKlick - nur Stub
	 * @param e mouseEvent
	 */
	protected void checkMouseEventSingleKlick(MouseEvent e) {
	}

	/**
	 * checkPopupMenuEvent - nur Stub
	 * @param e popupMenuEvent
	 */
	protected void checkPopupMenuEvent(PopupMenuEvent e) {
	}

	/**
	 * actionPerformed
	 * @param event actionEvent
	 */
	@Override
	public void actionPerformed(ActionEvent event) {

		// While work is running every action is refused with a status message.
		if (isWorking == true) {
			pnStIn.setStatus(resPool.getString(57020));
			return;
		}
		if (event.getSource() == mniTablePrint) {
			try {

				// The print message is built from a fixed prefix and the current person id, then
				// the table is exported to HTML under the header's title lines and DRUCK_TITLE.
				TXT_DRUCK_MESSAGE = "BomViewOrt-"+String.valueOf(MesContext.instance().getPersId());
				String title = DRUCK_TITLE;
				Vector<String> text = pnSkslHeader.getHtmlTitelVector();
				tbTableSet.exportToHtml("", text, title);

			} catch (Throwable th) {
				MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
			}
			// Print is fully handled here; every other event source goes to the superclass.
			return;
		}
		// standard
		super.actionPerformed(event);
	}
	/**************************************************************************************************/

	public CoreElement produceElement() {
		// Uses the same title and header lines as HTML print, so export and print show the same
		// heading.
		return tbTableSet.produceTitledTextTable(null, DRUCK_TITLE, pnSkslHeader.getHtmlTitelVector());
	}

	/**
	 * tbTableSet_keyPressed - Keylistener Tabellen-Tastenueberwachung
	 * @param e KeyEvent
	 */
	void tbTableSet_keyPressed(KeyEvent e) {
	}

	/**
	 * Starte Sprache, Tabellen-Texte, Icons etc.
	 */
	public void setupLanguage() {

		try {
			// The header panel is translated first, then this panel's own texts; the repaint makes
			// changed headers visible.
			System.out.println("Init-Language:" + this.getClass().toString());
			pnSkslHeader.setupLanguage();
			/* Sprache setzen */
			initTexte();
			this.repaint();

		} catch (Throwable th) {
			pnStIn.setError(
				MesAdminPanel.printOutError("PnSkslAnzeige.setupLanguage", th.getMessage(), th.getClass().toString()));
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}

	private void initTexte() {
		try {
			// DRUCK_TITLE is loaded first because TITEL_TEXT copies it further down.
			DRUCK_TITLE = resPool.getString(56889);

			TXT_KOMP_NAME = resPool.getString(56255);
			TXT_X_1 = resPool.getString(57664);
			TXT_Y_1 = resPool.getString(57106);
			TXT_X_2 = resPool.getString(57663);
			TXT_Y_2 = resPool.getString(57104);
			TXT_X_3 = resPool.getString(57662);
			TXT_Y_3 = resPool.getString(57102);
			TXT_X_4 = resPool.getString(57660);
			TXT_Y_4 = resPool.getString(57100);
			TXT_X_MITTE = resPool.getString(57292);
			TXT_Y_MITTE = resPool.getString(57813);
			TXT_X_PIN = resPool.getString(57205);
			TXT_Y_PIN = resPool.getString(57725);
			TXT_ROT = resPool.getString(57719);
			TITEL_TEXT = DRUCK_TITLE;

			TableColumnModel TCM = tbTableSet.getColumnModel();
			// When the column model has fewer than seven columns, as before the first init builds
			// them, headers are not touched; the new texts then reach the columns through
			// ColumnData in init.
			if (TCM.getColumnCount() >= 7) {
				TCM.getColumn(NUM_TXT_KOMP_NAME).setHeaderValue(TXT_KOMP_NAME);
				TCM.getColumn(NUM_TXT_X_1).setHeaderValue(TXT_X_1);
				TCM.getColumn(NUM_TXT_Y_1).setHeaderValue(TXT_Y_1);
				TCM.getColumn(NUM_TXT_X_2).setHeaderValue(TXT_X_2);
				TCM.getColumn(NUM_TXT_Y_2).setHeaderValue(TXT_Y_2);
				TCM.getColumn(NUM_TXT_X_3).setHeaderValue(TXT_X_3);
				TCM.getColumn(NUM_TXT_Y_3).setHeaderValue(TXT_Y_3);
				TCM.getColumn(NUM_TXT_X_4).setHeaderValue(TXT_X_4);
				TCM.getColumn(NUM_TXT_Y_4).setHeaderValue(TXT_Y_4);
				TCM.getColumn(NUM_TXT_X_MITTE).setHeaderValue(TXT_X_MITTE);
				TCM.getColumn(NUM_TXT_Y_MITTE).setHeaderValue(TXT_Y_MITTE);
				TCM.getColumn(NUM_TXT_X_PIN).setHeaderValue(TXT_X_PIN);
				TCM.getColumn(NUM_TXT_Y_PIN).setHeaderValue(TXT_Y_PIN);
				TCM.getColumn(NUM_TXT_ROT).setHeaderValue(TXT_ROT);
			}
			lbTitel.setText(TITEL_TEXT);
			// Clears any leftover info message after the texts change.
			pnStIn.setInfo("");

		} catch (Throwable th) {
			pnStIn.setError(
				MesAdminPanel.printOutError("PnSkslAnzeige.initTexte", th.getMessage(), th.getClass().toString()));
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}


	/**************************************************************************************************/
	/* Getter-Setter Routinen */
	public PnSkslHeader getPnSkslHeader() {
		// Used by toolbarApplication to get the title lines for external applications.
		return pnSkslHeader;
	}
}
