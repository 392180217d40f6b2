/*
 * Selects serial numbers by time window, line/machine-group/station tree, order and part fields or
 * typed external serial numbers, loads them as a paged list and derives ABC failure, measure,
 * station and assigned-failure views in result tabs. doAction or the toolbar calls doLoad, which
 * checks isValidSelection and starts a BgListeThread with the paging fields; setBgListeTable
 * installs a page, rebuilds the snrId map and may chain into failure or measure loading when
 * setSearchData armed the one-shot flags. Popup handlers forward menu commands to actionPerformed,
 * which dispatches by command string to the worker classes; these query TrService and push results
 * into a tab's model, then enable and select that tab. Any change to the selection runs
 * disableABCPanels, which returns the view to the list tab and disables every derived tab.
 */
package com.peldato.mes.tr.info.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.GuiNumberLongField;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.date.GuiDateRangeField;
import com.peldato.gui.date.GuiDateRangeTabbedPanel;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.export.content.text.TextList;
import com.peldato.gui.export.content.text.TextListItem;
import com.peldato.gui.export.content.text.TextTitle;
import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.gui.listener.PageingListener;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.GloQsHauptDO;
import com.peldato.mes.core.domain.mig.dataobjects.bde.PersKapSelection;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Artgrp;
import com.peldato.mes.core.serialunit.domain.entity.MessdatFehlerJoinObject;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultPopupHandler;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.gui.combobox.MesPartGroupComboBox;
import com.peldato.mes.gui.date.MesDatePickerReplicSource;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.gui.treemodel.data.Kapazitaet;
import com.peldato.mes.gui.treemodel.data.Linie;
import com.peldato.mes.gui.treemodel.data.MaschGruppe;
import com.peldato.mes.tr.domain.TrService;
import com.peldato.mes.tr.domain.mig.KapStrDef;
import com.peldato.mes.tr.domain.mig.TrABCFehlerDaten;
import com.peldato.mes.tr.domain.mig.TrABCKapDaten;
import com.peldato.mes.tr.domain.mig.TrABCMessDaten;
import com.peldato.mes.tr.domain.mig.TrLinieKapDef;
import com.peldato.mes.tr.domain.mig.TrSnrBuchDaten;
import com.peldato.mes.tr.info.presentation.control.BgListeThread;
import com.peldato.mes.tr.info.presentation.control.LockThread;
import com.peldato.mes.tr.info.presentation.model.ABCFehlerdatenTableModel;
import com.peldato.mes.tr.info.presentation.model.ABCKapDataTableModel;
import com.peldato.mes.tr.info.presentation.model.ABCMessdatenTableModel;
import com.peldato.mes.tr.info.presentation.model.AssignedFailureDataTableModel;
import com.peldato.mes.tr.info.presentation.model.BgListeTableModel;
import com.peldato.mes.tr.material.presentation.model.MatBgSerialNumber;
import com.peldato.mes.tr.material.presentation.model.MatSnrTableModel;
import com.peldato.mes.tr.presentation.view.MesTrPanel;
import com.peldato.mes.tr.workorder.presentation.control.ArtGrpThread;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.DateStringFormatter;
import com.peldato.resource.Module;
import com.peldato.resource.ResourcePool;
import com.peldato.util.collection.PagingList;
import com.peldato.util.date.Datum;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;
import java.util.stream.Collectors;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Panel zur Selektion, das Holen und die Anzeige der Seriennummerndaten
 */
public class BgListeABCPanel extends GuiBorderPanel implements GuiActionListener, ActionListener, PageingListener {

	private static final long serialVersionUID = -1875593465375780993L;
	/**
	 * Each tab index must equal the position at which jbInit adds the panel to jTabbedResultPane,
	 * because getTabbedPanel returns the raw selected index and every print, export and lookup
	 * branch compares it against these constants.
	 */
	public static final int TAB_SNR_LIST = 0;
	public static final int TAB_ABC_FAILURE_DATA = 1;
	public static final int TAB_ABC_MEASURE_DATA = 2;
	public static final int TAB_GRAPHIC_ABC_FAILURE_DATA = 3;
	public static final int TAB_GRAPHIC_ABC_MEASURE_DATA = 4;
	public static final int TAB_AFFECTED_SNR_DATA = 5;
	public static final int TAB_AFFECTED_KAP_DATA = 6;
	public static final int TAB_ASSIGNED_FAILURE_DATA = 7;
	// Selektionskosmetik
	private KapSelectionPanel linieKapSelectionPanel;
	private GuiDateRangeTabbedPanel pnlDates;
	// Seriennummernliste
	private MatBgSerialNumber[] serialNumbers = new MatBgSerialNumber[0];
	/**
	 * Page of booking records currently shown in the list tab; setBgListeTable replaces it and
	 * reads its paging values.
	 */
	private PagingList<TrSnrBuchDaten> snrData = new PagingList<TrSnrBuchDaten>();
	/**
	 * Maps each snrId to the first record with that id in snrData, rebuilt by fillSnrDataHashMap,
	 * so affected-serial lookups only resolve ids present in the loaded page.
	 */
	private HashMap<Long, TrSnrBuchDaten> snrDataHashMap = new HashMap<Long, TrSnrBuchDaten>();

	// Buttons
	private JButton datenHolenBtn,
			druckenBtn,
			loadBtn;

	// Tabellen
	private EasyWorksSumTablePanel snrDataTable;
	/**
	 * Table showing the typed serial numbers; its popup offers deleting one or all entries.
	 */
	private EasyWorksSumTablePanel snrExtTable;
	private EasyWorksSumTablePanel fehlerDataTable; // Fehlerdaten tabelle
	private EasyWorksSumTablePanel measureDataTable; // Messdatenwerte tabelle
	private EasyWorksSumTablePanel affectedSnrDataTable; // Tabelle für die betroffenen Seriennummern bei direktem
															// Sprung im Fenster
	private EasyWorksSumTablePanel affectedKapDataTable; // Tabelle für die betroffenen Stationen
	private EasyWorksSumTablePanel assignedDataTable; // Tabelle für die zugewiesenen Fehler

	// Panels und Splitpanes
	private static String TXT_STATE_LABEL = "Status:";
	/**
	 * These static texts are overwritten by initTexte from the resource pool whenever a panel is
	 * constructed, so the literals here only stand until the first constructor runs.
	 */
	private static String TXT_ORDER_LABEL = "Auftrag:";
	private static String TXT_ART_GRP_LABEL = "Artikelgruppe:";
	private static String TXT_PART_NO_LABEL = "Artikel-Nr.:";
	private static String TXT_PART_BEZ_LABEL = "Artikel-Bez.:";
	private static String TXT_ADD_SNR_LABEL = "Serien-Nr. hinzufügen:";
	/**
	 * Vertical split: the selection area is set as the top component and the result tabs as the
	 * bottom component in jbInit.
	 */
	private JSplitPane mainSplitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
	private JTabbedPane tabbedSelectionPanel = new JTabbedPane();
	private JPanel mainSelectionPanel = new JPanel(); // enthält alle Selektionspanels und den ladeButton

	private JPanel snrSelectionPanel = new JPanel(); // enthält die komplette snr-Selektion (TexteintragsFeld, Tabelle)
	private JPanel artWoSelectionPanel = new JPanel(); // enthält die ganzen Textfelder, Auswahlfelder für
																// Auftrag/Artikel - Auswahl
	private JTabbedPane jTabbedResultPane = new JTabbedPane();
	private JPanel snrListPanel = new JPanel();
	private JPanel abcFehlerdatenPanel = new JPanel();
	private JPanel abcMessdatenPanel = new JPanel();
	private ABCChartPanel abcFehlerdatenGraphPanel = new ABCChartPanel(new TrABCFehlerDaten[] {}); // Grafische
																									// Fehlerdatendarstellung
	private ABCChartPanel abcMessdatenGraphPanel = new ABCChartPanel(new TrABCMessDaten[] {}); // Grafische
																								// Messdatendarstellung
	private JPanel abcAffectedSnrPanel = new JPanel();
	private JPanel abcAffectedKapPanel = new JPanel();
	private JPanel assignedFailuresPanel = new JPanel();

	// PopupHandler
	private ChartPopupHandler abcFailureDataPopup;
	private ChartPopupHandler abcMeasureDataPopup;
	private ABCPopupHandler abcSnrDataPopup;
	private SnrPopupHandler snrPopup;
	private AffectedSnrPopupHandler affectedSnrPopup;
	private AffectedKapPopupHandler affectedKapPopup;
	// CheckBox
	private JCheckBox cbTPCheck = new JCheckBox();
	private JCheckBox chkbSwitchedSnrs = new JCheckBox();
	// Labels
	private JLabel stateLabel = new JLabel();
	// Combos
	private JComboBox<String> stateCombo = new JComboBox<String>();
	private JComboBox<String> bookingCombo = new JComboBox<String>();
	private JLabel orderLabel = new JLabel();
	private JTextField orderTf = new JTextField();
	private JLabel artGrpLabel = new JLabel();
	/**
	 * Index 0 of this combo means no group filter; real groups start at index 1, an offset that
	 * getSelectedArtGrp, getSelectedArtGrpString and switchToArtGrpId all rely on.
	 */
	MesPartGroupComboBox cbx_artGrp = new MesPartGroupComboBox(MesPartGroupComboBox.FILTER_VALID);
	private JLabel partNoLabel = new JLabel();
	private JTextField partNoTf = new JTextField();
	private JLabel partBezLabel = new JLabel();
	private JTextField partBezTf = new JTextField();
	private List<Artgrp> artGruppen;
	private GuiNumberIntegerField wdupVersionField = new GuiNumberIntegerField();
	private GuiNumberLongField bomVersionField = new GuiNumberLongField();
	private GuiTextField erpVersionField = new GuiTextField();
	private JLabel addSnrLabel = new JLabel();
	private JTextField snrEditField = new JTextField();
	private MesLoadButton loadButton = new MesLoadButton();
	// Allgemeine Felder und Variablen
	private int asNr = -1;
	/**
	 * One-shot flags armed by setSearchData; setBgListeTable consumes them once a non-empty page
	 * arrives, and the doLoadAndActivate methods clear them before dispatching.
	 */
	private boolean loadAndActivateFehlerdaten;
	private boolean loadAndActivateMessdaten;
	/**
	 * Set only by setSearchData; setBgListeTable and clearSelection both reset it to false, so it
	 * only holds until the next list is installed.
	 */
	private boolean unikatRef;
	// Modelle
	private final MesDatePickerReplicSource dateSource = new MesDatePickerReplicSource(Module.TR);

	/**
	 * Labels get their texts first, then the date panel is bound to the replica-aware date source,
	 * and the popup handlers are created before jbInit because jbInit attaches them to the tables;
	 * an exception from jbInit is only printed and leaves the panel partly built.
	 */
	public BgListeABCPanel() {
		initTexte();

		linieKapSelectionPanel = new KapSelectionPanel("BgListeABCPanel");
		pnlDates = new GuiDateRangeTabbedPanel();
		pnlDates.addDateSourceTo(dateSource);
		abcFailureDataPopup = new ChartPopupHandler(ChartPopupHandler.FAILURE_DATA_MODE);
		abcMeasureDataPopup = new ChartPopupHandler(ChartPopupHandler.MEASURE_DATA_MODE);
		abcSnrDataPopup = new ABCPopupHandler();
		affectedSnrPopup = new AffectedSnrPopupHandler();
		affectedKapPopup = new AffectedKapPopupHandler();

		try {
			jbInit();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	@MesToolBarListener(MesToolBarAction.Load)
	public void doLoad() {
		// Without any criterion the load is refused with a resource message and no thread is
		// started.
		if (!isValidSelection()) {
			JOptionPane.showMessageDialog(null, ResourcePool.getInstance().getString(66009));
			return;
		}

		// The page size comes from the row-limit panel of the list table; the start position is
		// whatever setBgListeTable or doAction left in pagingStartPosition.
		pagingResultSize = snrDataTable.getEwTableLimitPanel().getRowLimit();

		// start() runs the list query on its own thread against the panel returned by
		// MesTrPanel.findBgListePanel, using the current start position and page size.
		new BgListeThread(MesTrPanel.findBgListePanel(), pagingStartPosition, pagingResultSize).start();
	}

	@MesToolBarListener(MesToolBarAction.Applications)
	public void doPrint() {
		// An empty application name is passed on to the export of the selected tab's table.
		doPrint("");
	}

	@MesToolBarListener(MesToolBarAction.DbSource)
	public void onToolbarDbSource() {
		// When the load button reports that the database source switched, all results are dropped
		// so rows from the previous source are not mixed with new loads.
		boolean stateChanged = loadButton.checkAndChangedReplicaState();
		if (stateChanged) {
			clearPanel();
		}
	}

	@MesToolBarListener(MesToolBarAction.Print)
	public void doPrint(String extApp) {

		// Builds a header of selection lines (date range, lines, machine groups, stations, order,
		// group, part number and name), then exports the table of the selected tab or lets a chart
		// tab print itself with the same header.
		String title = ""; //$NON-NLS-1$
		Vector<String> text = new Vector<String>();
		// With the time filter off, getDateFrom and getDateTo return the -1 millisecond date,
		// which is what gets formatted here.
		text.addElement(
				resPool.getString(65282) + DateStringFormatter.globalDateTimeFormat.format(getDateFrom())
						+ resPool.getString(65888)
						+ DateStringFormatter.globalDateTimeFormat.format(getDateTo()));

		Linie[] linien = getSelectedLines();
		MaschGruppe[] maGrps = getSelectedMaschGruppen();
		Kapazitaet[] stations = getSelectedKapazitaeten();
		String artGrp = this.getSelectedArtGrpString();
		String woNumber = getSelectedWoNumber();
		String artNumber = getSelectedArtNumber();
		String artBez = getSelectedArtBez();
		// Each buffer collects comma-separated "number name" entries from the tree selection, for
		// example two lines become "1 A,2 B".
		StringBuffer lines = new StringBuffer();
		StringBuffer mGruppen = new StringBuffer();
		StringBuffer kaps = new StringBuffer();
		for (int i = 0; i < linien.length; i++) {
			if (i > 0)
				lines.append(","); //$NON-NLS-1$
			lines.append(linien[i].linieNr + " " + linien[i].getLinieBez(true)); //$NON-NLS-1$
		}
		for (int i = 0; i < maGrps.length; i++) {
			if (i > 0)
				mGruppen.append(","); //$NON-NLS-1$
			mGruppen.append(maGrps[i].maGrpNr + " " + maGrps[i].getMaGrpBez(true)); //$NON-NLS-1$
		}
		for (int i = 0; i < stations.length; i++) {
			if (i > 0)
				kaps.append(","); //$NON-NLS-1$
			kaps.append(stations[i].kapNr + " " + stations[i].kapNr); //$NON-NLS-1$
		}
		// Linien: Maschinengruppen: Kapazitäten:
		text.addElement(resPool.getString(65076) + " " + lines.toString()); //$NON-NLS-1$
		text.addElement(resPool.getString(72549) + " " + mGruppen.toString()); //$NON-NLS-1$
		text.addElement(resPool.getString(72550) + " " + kaps.toString()); //$NON-NLS-1$
		// Auftrag: Artikelgruppe: Artikel-Nr.: Artikel-Bez.:
		text.addElement(resPool.getString(70508) + " " + woNumber); //$NON-NLS-1$
		text.addElement(resPool.getString(71617) + " " + artGrp); //$NON-NLS-1$
		text.addElement(resPool.getString(65982) + ": " + artNumber);
		text.addElement(resPool.getString(65962) + ": " + artBez);

		// The branches are checked against the selected tab index; a tab index matching no branch
		// produces no output at all.
		if (getTabbedPanel() == TAB_SNR_LIST) // SNR Liste
		{
			title = resPool.getString(65591); //$NON-NLS-1$
			((EasyWorksDefaultTable) getBgListeTable()).exportToApplication(extApp, title, text);
		}
		else if (getTabbedPanel() == TAB_ABC_FAILURE_DATA) {
			title = resPool.getString(72305);
			((EasyWorksDefaultTable) getFailureDataTable()).exportToApplication(extApp, title, text);
		}
		else if (getTabbedPanel() == TAB_ABC_MEASURE_DATA) {
			title = resPool.getString(72306);
			((EasyWorksDefaultTable) getMeasureDataTable()).exportToApplication(extApp, title, text);
		}
		else if (getTabbedPanel() == TAB_AFFECTED_SNR_DATA) {
			title = resPool.getString(73324);
			((EasyWorksDefaultTable) getAffectedSnrDataTable()).exportToApplication(extApp, title, text);
		}
		else if (getTabbedPanel() == TAB_AFFECTED_KAP_DATA) {
			title = resPool.getString(73325);
			((EasyWorksDefaultTable) getAffectedKapDataTable()).exportToApplication(extApp, title, text);
		}
		else if (getTabbedPanel() == TAB_ASSIGNED_FAILURE_DATA) {
			title = resPool.getString(75548);
			((EasyWorksDefaultTable) getAssignedFailureDataTable()).exportToApplication(extApp, title, text);
		}
		else if (getTabbedPanel() == TAB_GRAPHIC_ABC_FAILURE_DATA) // Grafische Fehlerdatendarstellung
		{
			// Chart tabs are printed by the chart panel itself, not exported through a table, and
			// the extApp argument is not used here.
			getABCFehlerdatenChartPanel().printYourself(text);
		}
		else if (getTabbedPanel() == TAB_GRAPHIC_ABC_MEASURE_DATA) {
			getABCMessdatenChartPanel().printYourself(text);
		}

	}

	/**
	 * Builds the complete widget tree: button actions, combo and checkbox listeners, the three
	 * selection panels, the serial number entry, the result tables with their popups, and finally
	 * the split pane that holds selection and results.
	 */
	private void jbInit() throws Exception {
		/* Used in doAction */

		loadButton.createAddAction(MesLoadButton.LOAD_ACTION, this);
		// The icon of the load button depends on whether the session context reads from a replica.
		loadButton.setIconId(MesContext.instance().getSessionContext().usesReplica() ? 98068 : 71800);
		// Buttons und Bezeichnungen
		datenHolenBtn = new JButton();
		// These buttons only receive action commands here; their listeners come from
		// installButtonListener, and setSearchData triggers datenHolenBtn through doClick.
		datenHolenBtn.setActionCommand("BGListeABC Daten holen"); //$NON-NLS-1$

		druckenBtn = new JButton();
		druckenBtn.setActionCommand("BGListeABC Daten drucken"); //$NON-NLS-1$

		// loadBtn only serves as the event source for the synthetic events built in
		// doLoadAndActivateFailureData and doLoadAndActivateMeasureData.
		loadBtn = new JButton();

		// Border und Panels + Layouts
		TitledBorder borderSel1 = new TitledBorder(resPool.getString(72296, "Auswahl der Selektionskriterien")); //$NON-NLS-1$
		borderSel1.setTitleColor(Color.blue);
		TitledBorder borderSel2 = new TitledBorder(resPool.getString(72297, "Auswahl des Auftrags/Artikel")); //$NON-NLS-1$
		borderSel2.setTitleColor(Color.blue);
		TitledBorder borderSel3 = new TitledBorder(resPool.getString(72298, "Auswahl der Seriennummern")); //$NON-NLS-1$
		borderSel3.setTitleColor(Color.blue);

		mainSelectionPanel.setName("artWoSelectionPanel"); //$NON-NLS-1$
		mainSelectionPanel.setLayout(new GridBagLayout());
		mainSelectionPanel.setBorder(borderSel1);

		artWoSelectionPanel.setName("artWoSelectionPanel"); //$NON-NLS-1$
		artWoSelectionPanel.setLayout(new GridBagLayout());
		artWoSelectionPanel.setBorder(borderSel2);

		snrSelectionPanel.setName("snrSelectionPanel"); //$NON-NLS-1$
		snrSelectionPanel.setLayout(new GridBagLayout());
		snrSelectionPanel.setBorder(borderSel3);

		pnlDates.setMinimumSize(new Dimension(250, 126));
		pnlDates.setPreferredSize(new Dimension(250, 126));

		// Replaces the instance created in the field initializer before any listener or item is
		// attached.
		bookingCombo = new JComboBox<String>();
		// Three booking choices; getTestSelection returns the index, and the deactivateState
		// handler disables the state combo when index 1 is chosen.
		bookingCombo.addItem(resPool.getString(69958));
		bookingCombo.addItem(resPool.getString(69957));
		bookingCombo.addItem(resPool.getString(65908));
		bookingCombo.setMaximumSize(new Dimension(170, 26));
		bookingCombo.addActionListener(this);
		bookingCombo.setActionCommand("deactivateState");

		// der erste Eintrag filtert nicht nach Status, daher sind die Status um einen Index verschoben
		// (siehe getUnitState)
		stateCombo.addItem(resPool.getString(65172));
		stateCombo.addItem(GloQsHauptDO.GUTNA.GUT.toString());
		stateCombo.addItem(GloQsHauptDO.GUTNA.NACHARBEIT.toString());
		stateCombo.addItem(GloQsHauptDO.GUTNA.AUSSCHUSS.toString());
		stateCombo.addItem(GloQsHauptDO.GUTNA.IN_BEARBEITUNG.toString());
		stateCombo.addItem(GloQsHauptDO.GUTNA.UNGUELTIG.toString());
		// One more entry follows the quality states; with the leading no-filter entry,
		// getUnitState maps index 1 (GUT) to 0 and this last entry (index 6) to 5.
		stateCombo.addItem(resPool.getString(72986));
		stateCombo.setMaximumSize(new Dimension(95, 21));
		stateCombo.setPreferredSize(new Dimension(95, 21));
		stateCombo.addActionListener(this);
		// Changing the state filter drops loaded results through clearTables.
		stateCombo.setActionCommand("clearTables");

		// Time filter switch, on by default; the changeTPCheck handler enables or disables the
		// date panel, and while it is off getDateFrom and getDateTo return the -1 sentinel.
		cbTPCheck.setText(resPool.getString(72568));
		cbTPCheck.addActionListener(this);
		cbTPCheck.setActionCommand("changeTPCheck");
		cbTPCheck.setSelected(true);

		// Value is read by getSwitchedSnrs; the serials-only setSearchData turns it on, and any
		// change clears loaded results.
		chkbSwitchedSnrs.setText(resPool.getString(93800));
		chkbSwitchedSnrs.setSelected(false); // default ist deaktiviert
		chkbSwitchedSnrs.setActionCommand("clearTables");
		chkbSwitchedSnrs.addActionListener(this);

		// MainSelectionPanel
		mainSelectionPanel.add(pnlDates, new GridBagConstraints(0, 0, 1, 5, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
		mainSelectionPanel.add(cbTPCheck, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 5), 0, 0));
		mainSelectionPanel.add(linieKapSelectionPanel, new GridBagConstraints(0, 6, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 5), 0, 0));
		mainSelectionPanel.add(chkbSwitchedSnrs, new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 5), 0, 0));
		mainSelectionPanel.add(loadButton, new GridBagConstraints(1, 7, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
				GridBagConstraints.SOUTHEAST, new Insets(5, 0, 5, 5), 0, 0));

		// artikelWoSelectionPanel
		artWoSelectionPanel.add(orderLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 2), 0, 0));
		// The order/part panel is a four-column grid of label, field, label, field, with only the
		// field columns taking extra width.
		artWoSelectionPanel.add(orderTf, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 10), 0, 0));
		artWoSelectionPanel.add(new GuiLabel(resPool.getString(95705) + ":"), new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 2), 0, 0));
		// The three version fields are optional and start without a value; their getters feed the
		// list query through getWpVersion, getBomVersion and getErpVersion.
		wdupVersionField.setMandatory(false);
		wdupVersionField.setValue(null);
		artWoSelectionPanel.add(wdupVersionField, new GridBagConstraints(3, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));

		artWoSelectionPanel.add(artGrpLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(2, 5, 0, 2), 0, 0));
		artWoSelectionPanel.add(cbx_artGrp, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.HORIZONTAL, new Insets(2, 0, 0, 10), 0, 0));
		artWoSelectionPanel.add(new GuiLabel(resPool.getString(65634) + ":"), new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 0, 0, 2), 0, 0));
		bomVersionField.setMandatory(false);
		bomVersionField.setValue(null);
		artWoSelectionPanel.add(bomVersionField, new GridBagConstraints(3, 1, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.HORIZONTAL, new Insets(2, 0, 0, 5), 0, 0));

		artWoSelectionPanel.add(partNoLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(2, 5, 0, 2), 0, 0));
		artWoSelectionPanel.add(partNoTf, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.HORIZONTAL, new Insets(2, 0, 0, 10), 0, 0));
		artWoSelectionPanel.add(new GuiLabel(resPool.getString(95703) + ":"), new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 0, 0, 2), 0, 0));
		artWoSelectionPanel.add(erpVersionField, new GridBagConstraints(3, 2, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.HORIZONTAL, new Insets(2, 0, 0, 5), 0, 0));

		artWoSelectionPanel.add(partBezLabel, new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(2, 5, 0, 2), 0, 0));
		artWoSelectionPanel.add(partBezTf, new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.HORIZONTAL, new Insets(2, 0, 0, 10), 0, 0));

		artWoSelectionPanel.add(new GuiLabel(resPool.getString(95706) + ":"), new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 0, 2), 0, 0));
		artWoSelectionPanel.add(bookingCombo, new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.HORIZONTAL, new Insets(2, 0, 0, 10), 0, 0));
		artWoSelectionPanel.add(stateLabel, new GridBagConstraints(2, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(2, 0, 0, 2), 0, 0));
		artWoSelectionPanel.add(stateCombo, new GridBagConstraints(3, 4, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.HORIZONTAL, new Insets(2, 0, 0, 5), 0, 0));

		// Ende artikelWoSelectionPanel

		// SNR-Auswahl Panel
		snrPopup = new SnrPopupHandler(); // Popuphandler für die gewählten Serialnummern
		// The table model is built over the current serialNumbers array; later changes replace its
		// data through setData.
		snrExtTable = new EasyWorksSumTablePanel(new MatSnrTableModel(serialNumbers));
		snrExtTable.masterTable.setPopupHandler(snrPopup);

		// Enter in the serial field adds the typed number through the same addSerialNumber command
		// the panel handles elsewhere.
		snrEditField.addKeyListener(new KeyListener() {
			public void keyPressed(KeyEvent e) {
				// Empty input is ignored so that Enter never adds a blank serial number.
				if (e.getKeyCode() == KeyEvent.VK_ENTER) // Enter gedrückt
				{
					if (snrEditField.getText().isEmpty())
						return;
					// Going through actionPerformed applies its case-insensitive duplicate check;
					// that branch reads the text from snrEditField, so the field may only be
					// cleared after this call returns.
					actionPerformed(new ActionEvent(snrEditField, 0, "addSerialNumber"));
					try {
						Thread.sleep(50);
					}
					catch (InterruptedException e1) {
						e1.printStackTrace();
					}

					// Clearing the field after each Enter lets several numbers be entered one
					// after another.
					snrEditField.setText("");
				}
			}

			public void keyReleased(KeyEvent e) {
			}

			public void keyTyped(KeyEvent e) {
			}
		});

		snrSelectionPanel.add(addSnrLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 5), 0, 0));
		snrSelectionPanel.add(snrEditField, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 5), 0, 0));
		snrSelectionPanel.add(snrExtTable, new GridBagConstraints(0, 1, 2, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.BOTH, new Insets(5, 5, 0, 5), 0, 0));

		// The serial number tab ends up at index 1 of tabbedSelectionPanel, the index the
		// serials-only setSearchData selects.
		tabbedSelectionPanel.add(artWoSelectionPanel, resPool.getString(72300, "Auftrag/Artikel")); //$NON-NLS-1$
		tabbedSelectionPanel.add(snrSelectionPanel, resPool.getString(72299, "Seriennummer")); //$NON-NLS-1$
		mainSelectionPanel.add(tabbedSelectionPanel, new GridBagConstraints(1, 0, 1, 7, 1.0, 1.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

		// Ende SNRSelectionPanel

		// Borders und Panels Resultpanel
		TitledBorder border2 = new TitledBorder(resPool.getString(65238)); //$NON-NLS-1$
		border2.setTitleColor(Color.blue);
		TitledBorder border3 = new TitledBorder(resPool.getString(72301, "Anzeige der ABC-Fehlerdaten")); //$NON-NLS-1$
		border3.setTitleColor(Color.blue);
		TitledBorder border4 = new TitledBorder(resPool.getString(72302, "Anzeige der ABC-Messdaten")); //$NON-NLS-1$
		border4.setTitleColor(Color.blue);
		TitledBorder border5 = new TitledBorder(resPool.getString(72304, "Anzeige der ABC-Fehlerdaten als Grafik")); //$NON-NLS-1$
		border5.setTitleColor(Color.blue);
		TitledBorder border6 = new TitledBorder(resPool.getString(72303, "Anzeige der ABC-Messdaten als Grafik")); //$NON-NLS-1$
		border6.setTitleColor(Color.blue);
		TitledBorder border7 = new TitledBorder(resPool.getString(73322, "Anzeige der Betroffenen Seriennummern")); //$NON-NLS-1$
		border7.setTitleColor(Color.blue);
		TitledBorder border8 = new TitledBorder(resPool.getString(73323, "Anzeige der Betroffenen Stationen")); //$NON-NLS-1$
		border8.setTitleColor(Color.blue);
		TitledBorder border9 = new TitledBorder(resPool.getString(75548, "Zugewiesene Fehler")); //$NON-NLS-1$
		border9.setTitleColor(Color.blue);

		snrListPanel.setMinimumSize(new Dimension(36, 200));
		snrListPanel.setBorder(border2);
		snrListPanel.setLayout(new BorderLayout());

		abcFehlerdatenPanel.setMinimumSize(new Dimension(36, 200));
		abcFehlerdatenPanel.setBorder(border3);
		abcFehlerdatenPanel.setLayout(new BorderLayout());

		abcMessdatenPanel.setMinimumSize(new Dimension(36, 200));
		abcMessdatenPanel.setBorder(border4);
		abcMessdatenPanel.setLayout(new BorderLayout());

		abcFehlerdatenGraphPanel.setMinimumSize(new Dimension(36, 200));
		abcFehlerdatenGraphPanel.setBorder(border5);
		abcFehlerdatenGraphPanel.setLayout(new BorderLayout());

		abcMessdatenGraphPanel.setMinimumSize(new Dimension(36, 200));
		abcMessdatenGraphPanel.setBorder(border6);
		abcMessdatenGraphPanel.setLayout(new BorderLayout());

		abcAffectedSnrPanel.setMinimumSize(new Dimension(36, 200));
		abcAffectedSnrPanel.setBorder(border7);
		abcAffectedSnrPanel.setLayout(new BorderLayout());

		abcAffectedKapPanel.setMinimumSize(new Dimension(36, 200));
		abcAffectedKapPanel.setBorder(border8);
		abcAffectedKapPanel.setLayout(new BorderLayout());

		assignedFailuresPanel.setMinimumSize(new Dimension(36, 200));
		assignedFailuresPanel.setBorder(border9);
		assignedFailuresPanel.setLayout(new BorderLayout());

		// Models
		snrDataTable = new EasyWorksSumTablePanel(new BgListeTableModel(new TrSnrBuchDaten[] {}), this);
		snrDataTable.masterTable.setPopupHandler(abcSnrDataPopup);
		snrDataTable.masterTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		snrDataTable.getEwTableLimitPanel().setVisible(true);
		snrDataTable.getEwTableLimitPanel().enableRowLimit();

		affectedSnrDataTable = new EasyWorksSumTablePanel(new BgListeTableModel(new TrSnrBuchDaten[] {}));
		affectedSnrDataTable.masterTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Single selection, so the popup actions act on exactly one row.
		affectedSnrDataTable.masterTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		affectedSnrDataTable.masterTable.setPopupHandler(affectedSnrPopup);
		abcAffectedSnrPanel.add(affectedSnrDataTable, BorderLayout.CENTER);

		affectedKapDataTable = new EasyWorksSumTablePanel(new ABCKapDataTableModel(new TrABCKapDaten[] {}));
		affectedKapDataTable.masterTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Single selection keeps getSelectedRowSorted meaningful for the station popup, which
		// reads exactly one row.
		affectedKapDataTable.masterTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		affectedKapDataTable.masterTable.setPopupHandler(affectedKapPopup);
		abcAffectedKapPanel.add(affectedKapDataTable, BorderLayout.CENTER);

		// The failure and measure tables are single-selection as well, because getAffectedSnrsIds,
		// getAffectedKapIds and getMessdatCodes each read one selected row.
		fehlerDataTable = new EasyWorksSumTablePanel(new ABCFehlerdatenTableModel(new TrABCFehlerDaten[] {}));
		fehlerDataTable.masterTable.setPopupHandler(abcFailureDataPopup);
		fehlerDataTable.masterTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		fehlerDataTable.masterTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		assignedDataTable = new EasyWorksSumTablePanel(new AssignedFailureDataTableModel(new ArrayList<>()));
		assignedDataTable.masterTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		assignedDataTable.masterTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		assignedFailuresPanel.add(assignedDataTable, BorderLayout.CENTER);

		measureDataTable = new EasyWorksSumTablePanel(new ABCMessdatenTableModel(new TrABCMessDaten[] {}));
		measureDataTable.masterTable.setPopupHandler(abcMeasureDataPopup);
		measureDataTable.masterTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		measureDataTable.masterTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		// Tabellen und Panels
		snrListPanel.add(snrDataTable, BorderLayout.CENTER);

		abcFehlerdatenPanel.add(fehlerDataTable, BorderLayout.CENTER);

		abcMessdatenPanel.add(measureDataTable, BorderLayout.CENTER);

		// Tabs are added in the order of the TAB_ constants; inserting or reordering a tab here
		// shifts every index those constants refer to.
		jTabbedResultPane.add(snrListPanel, resPool.getString(65889)); // Liste
		jTabbedResultPane.add(abcFehlerdatenPanel, resPool.getString(72305, "ABC-Fehlerdaten")); // ABC-Fehlerdaten
		jTabbedResultPane.add(abcMessdatenPanel, resPool.getString(72306, "ABC-Messdaten")); // ABC-Messdaten
		jTabbedResultPane.add(abcFehlerdatenGraphPanel, resPool.getString(72308, "ABC-Fehlerdaten (graphisch)")); // ABC-Fehlerdaten
																													// als
																													// Grafik
		jTabbedResultPane.add(abcMessdatenGraphPanel, resPool.getString(72307, "ABC-Messdaten (graphisch)")); // ABC-Messdaten
																												// als
																												// Grafik
		jTabbedResultPane.add(abcAffectedSnrPanel, resPool.getString(73324, "Betroffene Seriennummern")); // Betroffene
																											// Seriennummern
																											// bei
																											// direktem
																											// Sprung
		jTabbedResultPane.add(abcAffectedKapPanel, resPool.getString(73325, "Betroffene Stationen")); // Betroffene
																										// Stationen
		jTabbedResultPane.add(assignedFailuresPanel, resPool.getString(75548, "Zugewiesene Fehler")); // Zugewiesene
																										// Fehler

		disableABCPanels();

		// Gesamtpanels und Layout
		TitledBorder border = new TitledBorder(resPool.getString(72309, "ABC-Analyse")); //$NON-NLS-1$
		// The outer border titles the whole split pane rather than a single part.
		border.setTitleColor(Color.blue);

		// One-touch expansion lets the user collapse either the selection or the result area.
		mainSplitPane.setDividerSize(9);
		mainSplitPane.setOneTouchExpandable(true);
		mainSplitPane.setLeftComponent(mainSelectionPanel);
		mainSplitPane.setRightComponent(jTabbedResultPane);
		mainSplitPane.setBorder(border);
		mainSplitPane.setPreferredSize(new Dimension(550, 400));
		add(mainSplitPane);

	}

	/**
	 * Loads localized label texts with German fallbacks into the static fields, appending a colon
	 * to the keys whose fallback lacks one, then applies them to the labels.
	 */
	private void initTexte() {
		TXT_STATE_LABEL = resPool.getString(65500, "Status") + ":"; // Status
		TXT_ORDER_LABEL = resPool.getString(70508, "Auftrag:"); //$NON-NLS-1$
		TXT_ART_GRP_LABEL = resPool.getString(71617, "Artikelgruppe:"); //$NON-NLS-1$
		TXT_PART_NO_LABEL = resPool.getString(65982, "Artikel-Nr.") + ":"; // Artikel-Nr.
		TXT_PART_BEZ_LABEL = resPool.getString(65962, "Artikel-Bez.") + ":"; // Artikel-Bez.
		TXT_ADD_SNR_LABEL = resPool.getString(70781, "Serien-Nr. hinzufügen") + ":"; // Hinzufügen von
																						// Seriennummern

		stateLabel.setText(TXT_STATE_LABEL);
		orderLabel.setText(TXT_ORDER_LABEL);
		artGrpLabel.setText(TXT_ART_GRP_LABEL);
		partNoLabel.setText(TXT_PART_NO_LABEL);
		partBezLabel.setText(TXT_PART_BEZ_LABEL);
		addSnrLabel.setText(TXT_ADD_SNR_LABEL);
	}

	/**
	 * Produces an export element for the selected tab: a level-1 title, a list with the date range
	 * and tree selection, then the table content; chart tabs fall through to the failure data
	 * title and contribute no table.
	 */
	public CoreElement produceElement() {

		TextBlock block = new TextBlock();
		String title = null;
		switch (getTabbedPanel()) {

			case TAB_SNR_LIST:
				title = resPool.getString(65591);
				break;
			case TAB_ABC_FAILURE_DATA:
				title = resPool.getString(72305, "ABC-Fehlerdaten");
				break;
			case TAB_ABC_MEASURE_DATA:
				title = resPool.getString(72306, "ABC-Messdaten");
				break;
			case TAB_AFFECTED_SNR_DATA:
				title = resPool.getString(73324, "Betroffene Seriennummern");
				break;
			case TAB_AFFECTED_KAP_DATA:
				title = resPool.getString(73325, "Betroffene Stationen");
				break;
			case TAB_ASSIGNED_FAILURE_DATA:
				title = resPool.getString(75548, "Zugewiesene Fehler");
				break;
			default:
				title = resPool.getString(72305, "ABC-Fehlerdaten");
		}

		block.addElement(new TextTitle(1).addText(title));

		// Selection
		TextList list = new TextList();
		// The date range uses the same -1 sentinel dates as printing when the time filter is off.
		list.addItem(new TextListItem()
				.addToContent(resPool.getString(65282) + DateStringFormatter.globalDateTimeFormat.format(getDateFrom()) + " "
						+ resPool.getString(65888) + DateStringFormatter.globalDateTimeFormat.format(getDateTo())));
		Linie[] linien = getSelectedLines();
		MaschGruppe[] maGrps = getSelectedMaschGruppen();
		Kapazitaet[] stations = getSelectedKapazitaeten();
		StringBuffer lines = new StringBuffer();
		StringBuffer mGruppen = new StringBuffer();
		StringBuffer kaps = new StringBuffer();
		for (int i = 0; i < linien.length; i++) {
			if (i > 0)
				lines.append(","); //$NON-NLS-1$
			lines.append(linien[i].linieNr + " " + linien[i].getLinieBez(true)); //$NON-NLS-1$
		}
		for (int i = 0; i < maGrps.length; i++) {
			if (i > 0)
				mGruppen.append(","); //$NON-NLS-1$
			mGruppen.append(maGrps[i].maGrpNr + " " + maGrps[i].getMaGrpBez(true)); //$NON-NLS-1$
		}
		for (int i = 0; i < stations.length; i++) {
			if (i > 0)
				kaps.append(","); //$NON-NLS-1$
			kaps.append(stations[i].kapNr + " " + stations[i].kapNr); //$NON-NLS-1$
		}
		list.addItem(new TextListItem().addToContent(resPool.getString(65076) + " " + lines.toString())); //$NON-NLS-1$
		list.addItem(new TextListItem().addToContent(resPool.getString(72549) + " " + mGruppen.toString())); //$NON-NLS-1$
		list.addItem(new TextListItem().addToContent(resPool.getString(72550) + " " + kaps.toString())); //$NON-NLS-1$
		block.addElement(list);

		// Data
		switch (getTabbedPanel()) {

			case TAB_SNR_LIST:
				block.addElement(snrDataTable.masterTable.produceElement());
				break;
			case TAB_ABC_FAILURE_DATA:
				block.addElement(fehlerDataTable.masterTable.produceElement());
				break;
			case TAB_ABC_MEASURE_DATA:
				block.addElement(measureDataTable.masterTable.produceElement());
				break;
			case TAB_AFFECTED_SNR_DATA:
				block.addElement(affectedSnrDataTable.masterTable.produceElement());
				break;
			case TAB_AFFECTED_KAP_DATA:
				block.addElement(affectedKapDataTable.masterTable.produceElement());
				break;
			case TAB_ASSIGNED_FAILURE_DATA:
				block.addElement(assignedDataTable.masterTable.produceElement());
				break;
			default:
				break;
		}

		return block;
	}

	/**
	 * Builds the line, machine group and station parts exactly as doPrint does, then appends each
	 * non-empty part directly to the previous one with no separator in between.
	 */
	public String getLinienTxt() {

		Linie[] linien = getSelectedLines();
		MaschGruppe[] maGrps = getSelectedMaschGruppen();
		Kapazitaet[] stations = getSelectedKapazitaeten();
		StringBuffer lines = new StringBuffer();
		StringBuffer mGruppen = new StringBuffer();
		StringBuffer kaps = new StringBuffer();
		for (int i = 0; i < linien.length; i++) {
			if (i > 0)
				lines.append(","); //$NON-NLS-1$
			lines.append(linien[i].linieNr + " " + linien[i].getLinieBez(true)); //$NON-NLS-1$
		}
		for (int i = 0; i < maGrps.length; i++) {
			if (i > 0)
				mGruppen.append(","); //$NON-NLS-1$
			mGruppen.append(maGrps[i].maGrpNr + " " + maGrps[i].getMaGrpBez(true)); //$NON-NLS-1$
		}
		for (int i = 0; i < stations.length; i++) {
			if (i > 0)
				kaps.append(","); //$NON-NLS-1$
			kaps.append(stations[i].kapNr + " " + stations[i].kapNr); //$NON-NLS-1$
		}
		String ret = "";
		if (lines.length() > 0)
			ret = lines.toString();
		if (mGruppen.length() > 0)
			ret = ret + mGruppen.toString();
		if (kaps.length() > 0)
			ret = ret + kaps.toString();

		return ret;
	}

	public int getTabbedPanel() {
		// Returns -1 when no tab is selected, which matches none of the TAB_ constants.
		return jTabbedResultPane.getSelectedIndex();
	}

	/**
	 * With the time filter off the -1 millisecond date is returned; isValidSelection requires
	 * getTime() > 0, so this sentinel never counts as a date criterion.
	 */
	public Date getDateFrom() {
		if (cbTPCheck.isSelected())
			return pnlDates.getDateFrom();
		else
			return new Date(-1);
	}

	public Date getDateTo() {
		// Any exception from the date panel also yields the -1 sentinel, just like a disabled time
		// filter.
		try {
			if (cbTPCheck.isSelected())
				return pnlDates.getDateTo();
		}
		catch (Exception e) {
			return new Date(-1);
		}
		return new Date(-1);
	}

	/**
	 * Same sentinel rules as getDateTo, but reads the date panel's checked date.
	 */
	public Date getDateToChecked() {
		try {
			if (cbTPCheck.isSelected())
				return pnlDates.getCheckedDate();
		}
		catch (Exception e) {
			return new Date(-1);
		}
		return new Date(-1);
	}

	/**
	 * Setting a date also re-enables the date panel and switches it to the given range tab.
	 */
	public void setDateFrom(Date dateF, GuiDateRangeField tab) {
		pnlDates.setEnabled(true);
		pnlDates.setDateFrom(dateF);
		pnlDates.setSelectedTab(tab);
	}

	public void setDateTo(Date dateT, GuiDateRangeField tab) {
		pnlDates.setEnabled(true);
		pnlDates.setDateTo(dateT);
		pnlDates.setSelectedTab(tab);
	}

	public List<Long> getSelectedKapIds() {
		// Station ids from the tree are boxed into a list for the TrService calls in the worker
		// classes.
		long[] selectedStationIds = linieKapSelectionPanel.getSelectedKaps();
		return Arrays.stream(selectedStationIds).boxed().collect(Collectors.toList());
	}

	public String getSelectedWoNumber() {
		return orderTf.getText();
	}

	public String getSelectedArtNumber() {
		return partNoTf.getText();
	}

	public boolean isUnikatRef() {
		return unikatRef;
	}

	public String getSelectedArtBez() {
		return partBezTf.getText();
	}

	public int getSelectedAsNr() {
		return asNr;
	}

	public void setSelectedAsNr(int asNr) {
		this.asNr = asNr;
	}

	public int getSelectedArtGrp() {
		// Index 0 (no filter) and -1 (nothing selected) both return -1, so isValidSelection's
		// check for a value greater than 0 treats them as no group.
		int i = cbx_artGrp.getSelectedIndex();
		if (i <= 0)
			return -1;
		else
			return (int) cbx_artGrp.getSelectedValue().getArtgrpId();
	}

	/**
	 * Resets to the no-filter entry, then searches artGruppen; a match at list position i selects
	 * combo index i+1, so a group at position 2 becomes index 3, and an unknown id leaves index 0.
	 * artGruppen must already be filled by setArtGrps.
	 */
	private void switchToArtGrpId(int artGrpId) {
		cbx_artGrp.setSelectedIndex(0);
		int id;
		for (int i = 0; i < artGruppen.size(); i++) {
			id = (int) artGruppen.get(i).getArtgrpId();
			if (id == artGrpId) {
				cbx_artGrp.setSelectedIndex(i + 1);
				break;
			}
		}
	}

	/**
	 * Same index rule as getSelectedArtGrp, but returns the group text or an empty string.
	 */
	public String getSelectedArtGrpString() {
		int i = cbx_artGrp.getSelectedIndex();
		if (i <= 0)
			return ""; //$NON-NLS-1$
		else
			return cbx_artGrp.getSelectedValue().getArtgrp();
	}

	public String[] getSelectedSnrs() {
		// The result has one entry per typed serial number, in entry order.
		String[] snrs = new String[serialNumbers.length];
		for (int i = 0; i < serialNumbers.length; i++) {
			snrs[i] = serialNumbers[i].getSnrExt();
		}
		return snrs;
	}

	/**
	 * Wraps every selected station into one synthetic line with id 0, type 'L' and the current
	 * plant, each station as a KapStrDef whose only filled field is kapId as a decimal string;
	 * with no station selected the array is empty.
	 */
	public TrLinieKapDef[] getLinien() {
		// --> Berichte werden nur für die Produktion gefahren und
		// ausschließlich auf Kapazitätsebene

		long[] result = linieKapSelectionPanel.getSelectedKaps();
		if (result.length == 0)
			return new TrLinieKapDef[0];

		int werkId = (int) MesContext.instance().getWerkId();

		TrLinieKapDef[] lines = new TrLinieKapDef[1];
		lines[0] = new TrLinieKapDef(0L, "", "", 'L', werkId, new KapStrDef[result.length]);
		for (int i = 0; i < result.length; i++) {
			lines[0].kaps[i] = new KapStrDef("", "", "", "", new long[0], 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0);
			lines[0].kaps[i].kapId = "" + result[i];
		}
		return lines;
	}

	public Kapazitaet[] getSelectedKapazitaeten() {
		// Keeps only selected tree nodes whose user object is a station; getSelectedMaschGruppen
		// and getSelectedLines filter the same selection by their own types.
		DefaultMutableTreeNode[] sel = linieKapSelectionPanel.getSelectedObjects();

		ArrayList<Kapazitaet> list = new ArrayList<Kapazitaet>();
		Kapazitaet[] ret = new Kapazitaet[0];

		for (int i = 0; i < sel.length; i++) {
			Object userObject = sel[i].getUserObject();

			if (userObject instanceof Kapazitaet) {
				list.add((Kapazitaet) userObject);
			}
		}

		ret = new Kapazitaet[list.size()];
		ret = list.toArray(ret);
		return ret;

	}

	public MaschGruppe[] getSelectedMaschGruppen() {
		DefaultMutableTreeNode[] sel = linieKapSelectionPanel.getSelectedObjects();

		ArrayList<MaschGruppe> list = new ArrayList<MaschGruppe>();
		MaschGruppe[] ret = new MaschGruppe[0];

		for (int i = 0; i < sel.length; i++) {
			Object userObject = sel[i].getUserObject();

			if (userObject instanceof MaschGruppe) {
				list.add((MaschGruppe) userObject);
			}
		}

		ret = new MaschGruppe[list.size()];
		ret = list.toArray(ret);
		return ret;

	}

	public Linie[] getSelectedLines() {
		DefaultMutableTreeNode[] sel = linieKapSelectionPanel.getSelectedObjects();

		ArrayList<Linie> list = new ArrayList<Linie>();
		Linie[] ret = new Linie[0];

		for (int i = 0; i < sel.length; i++) {
			Object userObject = sel[i].getUserObject();

			if (userObject instanceof Linie) {
				list.add((Linie) userObject);
			}
		}

		ret = new Linie[list.size()];
		ret = list.toArray(ret);
		return ret;
	}

	/**************************************
	 * 
	 * Popup Handler und View Class
	 * 
	 **************************************/

	protected class ABCPopupHandler implements EasyWorksDefaultPopupHandler {

		/**
		 * Popup of the main list table: ABC failure and measure analysis, history of one serial
		 * number, and locking either all or the selected serial numbers.
		 */
		private JPopupMenu pmPnTable = null;

		private JMenu mnuLockSerialNumbers;

		public ABCPopupHandler() {
		}

		public void actionPerformed(ActionEvent event) {
			// Every menu command is forwarded to the outer actionPerformed, which dispatches by
			// command string.
			BgListeABCPanel.this.actionPerformed(event);
		}

		public void createPopupMenu() {

			pmPnTable = new JPopupMenu();

			JMenuItem mniShowABCFailureData = new JMenuItem();
			JMenuItem mniShowABCMeasureData = new JMenuItem();
			JMenuItem mniShowBGHistory = new JMenuItem();

			mniShowABCFailureData.setText(resPool.getString(72312, "ABC-Analyse Fehlerdaten")); //$NON-NLS-1$
			mniShowABCFailureData.setActionCommand("showABCFailureData"); //$NON-NLS-1$
			mniShowABCFailureData.addActionListener(this);

			mniShowABCMeasureData.setText(resPool.getString(72313, "ABC-Analyse Messdaten")); //$NON-NLS-1$
			mniShowABCMeasureData.setActionCommand("showABCMeasureData"); //$NON-NLS-1$
			mniShowABCMeasureData.addActionListener(this);

			mniShowBGHistory.setText(resPool.getString(65981));
			mniShowBGHistory.setActionCommand("showBGHistory");
			mniShowBGHistory.addActionListener(this);

			// Traceability: Seriennummern der Baugruppe sperren
			mnuLockSerialNumbers = new JMenu(resPool.getString(67718));
			JMenuItem mniLockAll = new JMenuItem(resPool.getString(67720));
			mniLockAll.setActionCommand("LockAllSnr");
			mniLockAll.addActionListener(this);
			JMenuItem mniLockSelected = new JMenuItem(resPool.getString(67721));
			mniLockSelected.setActionCommand("LockSelectedSnr");
			mniLockSelected.addActionListener(this);

			mnuLockSerialNumbers.add(mniLockAll);
			mnuLockSerialNumbers.add(mniLockSelected);

			pmPnTable.add(mniShowABCFailureData);
			pmPnTable.add(mniShowABCMeasureData);
			pmPnTable.addSeparator();
			pmPnTable.add(mniShowBGHistory);
			pmPnTable.add(mnuLockSerialNumbers);

		}

		public JPopupMenu getPopupMenu() {
			// The menu is built on first use and reused afterwards.
			if (pmPnTable == null)
				createPopupMenu();

			// The lock submenu is re-evaluated each time the menu opens: it requires the
			// serial-number lock permission and a session that does not read from a replica.
			UserPermission permission = MesContext.instance().getUser().getPermissions();
			mnuLockSerialNumbers.setEnabled(
					permission.hasPermission(UserPermission.TR_LOCK_SERIALNUMBERS) && !MesContext.instance().getSessionContext().usesReplica());
			return pmPnTable;
		}
	}

	protected class AffectedSnrPopupHandler implements EasyWorksDefaultPopupHandler {

		/**
		 * Popup of the affected serials table with a single history entry for the selected row.
		 */
		private JPopupMenu pmPnTable = null;

		public AffectedSnrPopupHandler() {
		}

		public void actionPerformed(ActionEvent event) {
			BgListeABCPanel.this.actionPerformed(event);
		}

		public void createPopupMenu() {

			pmPnTable = new JPopupMenu();

			JMenuItem mniShowBGHistory = new JMenuItem();

			mniShowBGHistory.setText(resPool.getString(65981));
			mniShowBGHistory.setActionCommand("showBGHistoryForAffectedSnr");
			mniShowBGHistory.addActionListener(this);

			pmPnTable.add(mniShowBGHistory);
		}

		public JPopupMenu getPopupMenu() {
			if (pmPnTable == null)
				createPopupMenu();

			return pmPnTable;
		}
	}

	protected class AffectedKapPopupHandler implements EasyWorksDefaultPopupHandler {

		/**
		 * Popup of the affected stations table; its only entry lists the serial numbers affected
		 * at the selected station.
		 */
		private JPopupMenu pmPnTable = null;

		public AffectedKapPopupHandler() {
		}

		public void actionPerformed(ActionEvent event) {
			BgListeABCPanel.this.actionPerformed(event);
		}

		public void createPopupMenu() {

			pmPnTable = new JPopupMenu();

			// Betroffene Seriennummern anzeigen für eine Station
			JMenuItem mniShowAffectedSnrsForKap = new JMenuItem();

			mniShowAffectedSnrsForKap.setText(resPool.getString(73326));
			mniShowAffectedSnrsForKap.setActionCommand("showAffectedSnrsForKap"); //$NON-NLS-1$
			mniShowAffectedSnrsForKap.addActionListener(this);

			pmPnTable.add(mniShowAffectedSnrsForKap);
		}

		public JPopupMenu getPopupMenu() {
			if (pmPnTable == null)
				createPopupMenu();

			return pmPnTable;
		}
	}

	protected class ChartPopupHandler implements EasyWorksDefaultPopupHandler {

		/**
		 * Popup shared by the failure and measure tables, with the mode fixed at construction.
		 */
		private JPopupMenu pmPnTable = null;
		// mode
		private int mode = FAILURE_DATA_MODE;

		protected static final int FAILURE_DATA_MODE = 0;
		protected static final int MEASURE_DATA_MODE = 1;

		public ChartPopupHandler(int mode) {
			this.mode = mode;
		}

		public void actionPerformed(ActionEvent event) {
			BgListeABCPanel.this.actionPerformed(event);
		}

		public void createPopupMenu() {

			pmPnTable = new JPopupMenu();

			JMenuItem mniShowABCGrafikChart = new JMenuItem();

			// Betroffene Seriennummern anzeigen für einen Fehler/Messwert
			JMenuItem mniShowAffectedSnrs = new JMenuItem();

			// Betroffene Stationen anzeigen für einen Fehler/Messwert
			JMenuItem mniShowAffectedKaps = new JMenuItem();

			// Zugewiesene Fehler zu Messwerten anzeigen
			JMenuItem mniShowAssignedFailures = new JMenuItem();

			// Reale Fehler zu Messwerten anzeigen
			JMenuItem mniShowAssignedFailures2 = new JMenuItem();

			mniShowABCGrafikChart.setText(resPool.getString(72314, "ABC-Fehlerdaten als Grafik anzeigen")); //$NON-NLS-1$
			mniShowABCGrafikChart.setActionCommand("showABCFailureDataGrafikChart"); //$NON-NLS-1$
			mniShowABCGrafikChart.addActionListener(this);

			mniShowAffectedSnrs.setText(resPool.getString(73326));
			mniShowAffectedSnrs.setActionCommand("showAffectedSnrs"); //$NON-NLS-1$
			mniShowAffectedSnrs.addActionListener(this);

			mniShowAffectedKaps.setText(resPool.getString(73327));
			mniShowAffectedKaps.setActionCommand("showAffectedKaps"); //$NON-NLS-1$
			mniShowAffectedKaps.addActionListener(this);

			// In measure mode the chart entry is given the measure chart command, so the outer
			// dispatch shows the measure chart instead of the failure chart.
			if (mode == MEASURE_DATA_MODE) {
				mniShowABCGrafikChart.setText(resPool.getString(72315, "ABC-Messdaten als Grafik anzeigen")); //$NON-NLS-1$
				mniShowABCGrafikChart.setActionCommand("showABCMeasureDataGrafikChart"); //$NON-NLS-1$
				mniShowABCGrafikChart.addActionListener(this);

				mniShowAssignedFailures.setText(resPool.getString(73328));
				mniShowAssignedFailures.setActionCommand("showAssignedFailures"); //$NON-NLS-1$
				mniShowAssignedFailures.addActionListener(this);

				mniShowAssignedFailures2.setText(resPool.getString(75549));
				mniShowAssignedFailures2.setActionCommand("showRealFailures"); //$NON-NLS-1$
				mniShowAssignedFailures2.addActionListener(this);
			}

			pmPnTable.add(mniShowABCGrafikChart);
			pmPnTable.add(mniShowAffectedSnrs);
			pmPnTable.add(mniShowAffectedKaps);
			if (mode == MEASURE_DATA_MODE) {
				pmPnTable.add(mniShowAssignedFailures);
				pmPnTable.add(mniShowAssignedFailures2);
			}
		}

		public JPopupMenu getPopupMenu() {
			if (pmPnTable == null)
				createPopupMenu();

			return pmPnTable;
		}
	}

	protected class SnrPopupHandler implements EasyWorksDefaultPopupHandler {

		/**
		 * Popup of the typed serial numbers table, offering delete selected and delete all.
		 */
		private JPopupMenu pmPopup = null;
		private JMenuItem mniDeleteItem;
		private JMenuItem mniDeleteAll;

		public SnrPopupHandler() {
		}

		public void actionPerformed(ActionEvent event) {
			BgListeABCPanel.this.actionPerformed(event);
		}

		public void createPopupMenu() {

			pmPopup = new JPopupMenu();

			mniDeleteItem = new JMenuItem();
			mniDeleteAll = new JMenuItem();
			mniDeleteAll.setText(resPool.getString(65742));
			mniDeleteAll.setActionCommand("deleteAllSerialNumber"); //$NON-NLS-1$
			mniDeleteAll.addActionListener(this);

			mniDeleteItem.setText(resPool.getString(65274));
			mniDeleteItem.setActionCommand("deleteSerialNumber"); //$NON-NLS-1$
			mniDeleteItem.addActionListener(this);

			pmPopup.add(mniDeleteItem);
			pmPopup.add(mniDeleteAll);
		}

		public JPopupMenu getPopupMenu() {
			if (pmPopup == null)
				createPopupMenu();

			return pmPopup;
		}
	}

	// ActionListener Funktionen

	public JButton getBDatenHolen() {
		// The data button's listener comes from installButtonListener; setSearchData clicks it
		// programmatically.
		return datenHolenBtn;
	}

	public JButton getBDrucken() {
		return druckenBtn;
	}

	/**
	 * The same external listener is added to both buttons; each call adds it again.
	 */
	public void installButtonListener(ActionListener listener) {
		getBDatenHolen().addActionListener(listener);
		getBDrucken().addActionListener(listener);

	}

	public void doAction(GuiAction action) {
		// A load from the load button always starts at position 1 with size 100, but doLoad then
		// replaces the size with the row limit from the table panel.
		if (action.getActionId().equals(MesLoadButton.LOAD_ACTION)) {
			pagingStartPosition = 1;
			pagingResultSize = 100;
			doLoad();
		}
	}

	/**
	 * Dispatches on the action command; each branch is a separate if, so only the branch whose
	 * string matches runs, with the lock, callFromExt and changeTPCheck commands matched
	 * case-insensitively.
	 */
	public void actionPerformed(ActionEvent e) {

		if (e.getActionCommand().equals("addSerialNumber")) {
			// A serial number already in the list (compared ignoring case) is silently not added
			// again, so "ab1" is rejected when "AB1" exists.
			for (int i = 0; i < serialNumbers.length; i++) {
				if (serialNumbers[i].getSnrExt().equalsIgnoreCase(snrEditField.getText()))
					return;
			}

			addSerialNumber(snrEditField.getText());
		}

		if (e.getActionCommand().equals("deleteSerialNumber")) {
			// arraylist befuellen
			int anzDel = snrExtTable.masterTable.getSelectedRowCount();

			ArrayList<MatBgSerialNumber> serialNumberList = new ArrayList<MatBgSerialNumber>();
			for (int i = 0; i < serialNumbers.length; i++) {
				serialNumberList.add(serialNumbers[i]);
			}
			int rowToDelete = 0;
			int[] selRows = snrExtTable.masterTable.getSelectedRowsSorted();
			for (int j = anzDel - 1; j >= 0; j--) {
				rowToDelete = selRows[j];
				serialNumberList.remove(rowToDelete);
			}

			serialNumbers = new MatBgSerialNumber[serialNumberList.size()];
			serialNumberList.toArray(serialNumbers);
			((MatSnrTableModel) snrExtTable.getRealModel()).setData(serialNumbers);
			// rowToDelete ends as the lowest removed index, so the entry that moved into that
			// place becomes selected; in the example above row 1 is selected.
			if (serialNumbers.length > 0) {
				snrExtTable.masterTable.setRowSelected(rowToDelete);
			}

		}

		if (e.getActionCommand().equals("deleteAllSerialNumber")) {
			serialNumbers = new MatBgSerialNumber[0];
			((MatSnrTableModel) snrExtTable.getRealModel()).setData(serialNumbers);
		}

		if (e.getActionCommand().equals("showABCFailureData")) {
			// run() is called directly instead of start(), so the query and the table update
			// happen on the calling thread before actionPerformed returns.
			ABCFehlerdatenThread fehlerdatenThread = new ABCFehlerdatenThread(ABCFehlerdatenThread.FEHLERDATEN_ASSIGNED_TO_SNRS_MODE);

			fehlerdatenThread.run();
		}

		if (e.getActionCommand().equals("showAssignedFailures")) {
			ABCFehlerdatenThread fehlerdatenThread = new ABCFehlerdatenThread(ABCFehlerdatenThread.FEHLERDATEN_ASSIGNED_TO_MEASURE_STEP_MODE);

			fehlerdatenThread.run();
		}

		if (e.getActionCommand().equals("showRealFailures")) {
			ABCFehlerdatenThread fehlerdatenThread = new ABCFehlerdatenThread(ABCFehlerdatenThread.FEHLERDATEN_REAL_TO_MEASURE_STEP_MODE);

			fehlerdatenThread.run();
		}

		if (e.getActionCommand().equals("showABCMeasureData")) {
			ABCMessdatenThread messdatenThread = new ABCMessdatenThread();

			messdatenThread.run();
		}

		if (e.getActionCommand().equals("showABCFailureDataGrafikChart")) {
			showABCFehlerdatenChart();
		}

		if (e.getActionCommand().equals("showABCMeasureDataGrafikChart")) {
			showABCMessdatenChart();
		}

		// Ids from the selected analysis row are resolved against snrDataHashMap, so serial
		// numbers outside the loaded page are not shown.
		if (e.getActionCommand().equals("showAffectedSnrs")) {
			long[] snrIds = getAffectedSnrsIds();
			if (snrIds.length > 0)
				setAffectedSnrDaten(getSnrDataBySnrIds(snrIds));
			else
				setAffectedSnrDaten(new TrSnrBuchDaten[0]);
		}

		if (e.getActionCommand().equals("showAffectedKaps")) {
			// The station data of the selected analysis row is placed in the affected stations
			// tab, which is then selected.
			TrABCKapDaten[] kapDaten = getAffectedKapIds();
			setAffectedKapDaten(kapDaten);
		}

		if (e.getActionCommand().equals("showAffectedSnrsForKap")) {
			long[] snrIds = getAffectedSnrsIdsForSelectedKap();
			if (snrIds.length > 0)
				setAffectedSnrDaten(getSnrDataBySnrIds(snrIds));
			else
				setAffectedSnrDaten(new TrSnrBuchDaten[0]);
		}

		if (e.getActionCommand().equalsIgnoreCase("LockAllSnr")) {
			// Selecting every row first makes getSelectedSnrExt return the whole loaded page for
			// locking.
			snrDataTable.masterTable.selectAll();
			// The lock runs through a direct run() call, so it completes on the calling thread.
			LockThread lockThread = new LockThread(0, getSelectedSnrExt());
			lockThread.run();
		}

		if (e.getActionCommand().equalsIgnoreCase("LockSelectedSnr")) {
			LockThread lockThread = new LockThread(0, getSelectedSnrExt());
			lockThread.run();
		}

		if (e.getActionCommand().equalsIgnoreCase("callFromExt")) {
			// Presets a search with fixed dates, one line and one station, and requests the
			// failure data load after the list arrives.
			setSearchData(new Date(1094044845000l), new Date(1096550445000l), new long[] { 2000024L }, new long[] {},
					new long[] { 24L }, "", -1, -1, "", new String[] {}, true, false, false);
		}

		if (e.getActionCommand().equalsIgnoreCase("changeTPCheck")) {
			// The date panel follows the checkbox, and results are dropped because the date
			// criterion changed.
			pnlDates.setEnabled(cbTPCheck.isSelected());
			clearTables();
		}

		if (e.getActionCommand().equals("showBGHistory")) {

			int[] selectedRows = snrDataTable.masterTable.getSelectedRowsSorted();
			// Exactly one row is required; zero rows and several rows each get their own message.
			if (selectedRows.length != 1) {
				if (selectedRows.length == 0) {
					JOptionPane.showMessageDialog(null, resPool.getString(68653)); // kein Eintrag gewählt!
					return;
				}
				JOptionPane.showMessageDialog(null, resPool.getString(72985)); // Bitte nur einen Eintrag wählen!
				return;
			}

			TrSnrBuchDaten data = ((BgListeTableModel) snrDataTable.masterTable.getRealModel()).getRecord(selectedRows[0]);
			// Opens the navigation target with the serial number of the selected row as its only
			// argument.
			MesSuite.instance().getNavigation().display(66043, new Object[] { data.snr });
		}

		if (e.getActionCommand().equals("showBGHistoryForAffectedSnr")) {

			int[] selectedRows = affectedSnrDataTable.masterTable.getSelectedRowsSorted();
			if (selectedRows.length != 1) {
				if (selectedRows.length == 0) {
					JOptionPane.showMessageDialog(null, resPool.getString(68653)); // kein Eintrag gewählt!
					return;
				}
				JOptionPane.showMessageDialog(null, resPool.getString(72985)); // Bitte nur einen Eintrag wählen!
				return;
			}
			TrSnrBuchDaten data = ((BgListeTableModel) affectedSnrDataTable.masterTable.getRealModel()).getRecord(selectedRows[0]);
			MesSuite.instance().getNavigation().display(66043, new Object[] { data.snr });
		}

		if (e.getActionCommand().equals("clearTables")) {
			clearTables();
		}

		if (e.getActionCommand().equals("deactivateState")) {
			// Booking index 1 resets the state combo to the no-filter entry and disables it; any
			// other index enables it again.
			clearTables();
			int testSelection = getTestSelection();
			if (testSelection == 1)
				setStateActivation(false);
			else
				setStateActivation(true);
		}
	}

	/**
	 * Drops the loaded page and disables the derived tabs; clearPanel does the same for outside
	 * callers.
	 */
	private void clearTables() {
		disableABCPanels();
		setBgListeTable(new PagingList<TrSnrBuchDaten>());
	}

	private void setStateActivation(boolean flag) {
		stateCombo.setSelectedIndex(0);
		stateCombo.setEnabled(flag);
	}

	public void clearPanel() {
		disableABCPanels();
		setBgListeTable(new PagingList<TrSnrBuchDaten>());
	}

	/**
	 * The selection is valid if any single criterion is present: text fields, a group id above 0,
	 * typed serials, selected stations, or both dates positive.
	 */
	public boolean isValidSelection() {
		if (this.getSelectedArtBez().length() > 0)
			return true;
		if (this.getSelectedArtGrp() > 0)
			return true;
		if (this.getSelectedArtNumber().length() > 0)
			return true;
		if (this.getSelectedSnrs().length > 0)
			return true;
		if (this.getSelectedWoNumber().length() > 0)
			return true;
		if (getLinien().length > 0)
			return true;
		// With the time filter off both dates are the -1 sentinel, so the time window alone never
		// validates the selection in that state.
		if (this.getDateFrom().getTime() > 0 && this.getDateTo().getTime() > 0)
			return true;
		return false;
	}

	/**
	 * Resets every criterion: texts, asNr, tree (passing empty arrays selects the current plant),
	 * typed serials, combos and dates set to now.
	 */
	private void clearSelection() {
		orderTf.setText("");
		partBezTf.setText("");
		partNoTf.setText("");
		asNr = -1;
		linieKapSelectionPanel.setSelectedNodes(getPersKapSelection(new long[0], new long[0], new long[0]));
		serialNumbers = new MatBgSerialNumber[0];

		((MatSnrTableModel) snrExtTable.getRealModel()).setData(serialNumbers);

		stateCombo.setSelectedIndex(0);
		bookingCombo.setSelectedIndex(0);
		setDateFrom(new Date(), GuiDateRangeField.DAYTIME);
		setDateTo(new Date(), GuiDateRangeField.DAYTIME);
		// Index -1 leaves the state combo with no selection, so getUnitState returns -2 until a
		// caller such as setSearchData selects index 0 again.
		stateCombo.setSelectedIndex(-1);

		unikatRef = false;
	}

	/**
	 * The list tab is selected before the others are disabled, so the selected tab is never one of
	 * the disabled ones.
	 */
	public void disableABCPanels() {
		jTabbedResultPane.setSelectedIndex(TAB_SNR_LIST);
		jTabbedResultPane.setEnabledAt(TAB_ABC_FAILURE_DATA, false);
		jTabbedResultPane.setEnabledAt(TAB_ABC_MEASURE_DATA, false);
		jTabbedResultPane.setEnabledAt(TAB_GRAPHIC_ABC_FAILURE_DATA, false);
		jTabbedResultPane.setEnabledAt(TAB_GRAPHIC_ABC_MEASURE_DATA, false);
		jTabbedResultPane.setEnabledAt(TAB_AFFECTED_SNR_DATA, false);
		jTabbedResultPane.setEnabledAt(TAB_AFFECTED_KAP_DATA, false);
		jTabbedResultPane.setEnabledAt(TAB_ASSIGNED_FAILURE_DATA, false);
	}

	/**
	 * Installs a page: resets unikatRef, rebuilds the id map, copies the paging state into the
	 * fields and the limit panel, and fills the table model.
	 */
	public void setBgListeTable(PagingList<TrSnrBuchDaten> data) {

		unikatRef = false;
		snrData = data;
		fillSnrDataHashMap();

		if (snrData != null) {
			pagingHasMore = snrData.hasMore();
			pagingStartPosition = snrData.getStartPosition();
			pagingResultSize = snrData.getResultSize();
			snrDataTable.getEwTableLimitPanel().setHasNextPage(pagingHasMore);
			// Previous is offered only past the first position; a page starting at 1 has none.
			snrDataTable.getEwTableLimitPanel().setHasPreviousPage(pagingStartPosition > 1);
		}

		if (snrData == null || snrData.getList() == null || snrData.getList().size() <= 0) {
			snrDataTable.getEwTableLimitPanel().setCurrentPage(0, 0);
			((BgListeTableModel) snrDataTable.masterTable.getRealModel()).setData(new TrSnrBuchDaten[] {});
		}
		else {
			// The shown range is start to start plus size minus 1; a page starting at 101 with 100
			// rows shows 101 to 200.
			snrDataTable.getEwTableLimitPanel().setCurrentPage(pagingStartPosition,
					pagingStartPosition + snrData.getList().size() - 1);
			((BgListeTableModel) snrDataTable.masterTable.getRealModel())
					.setData(snrData.getList().toArray(new TrSnrBuchDaten[snrData.getList().size()]));
		}

		// The chained loads only run on a non-empty page, so armed flags stay set after an empty
		// result.
		if (loadAndActivateFehlerdaten && ((snrData.getList()) != null) && (snrData.getList().size() > 0)) {
			doLoadAndActivateFailureData();
		}
		if (loadAndActivateMessdaten && ((snrData.getList()) != null) && (snrData.getList().size() > 0)) {
			doLoadAndActivateMeasureData();
		}
	}

	/**
	 * Only the first record per snrId is kept, so later rows with the same id are not reachable
	 * through the map.
	 */
	private void fillSnrDataHashMap() {
		snrDataHashMap.clear();

		if (snrData == null || snrData.getList() == null)
			return;

		for (int i = 0; i < snrData.getList().size(); i++) {
			Long SNR_ID = snrData.getList().get(i).snrId;
			if (!snrDataHashMap.containsKey(SNR_ID))
				snrDataHashMap.put(SNR_ID, snrData.getList().get(i));
		}
	}

	/**
	 * Deduplicates the ids, keeps only those found in the loaded page and returns them sorted by
	 * serial number string.
	 */
	public TrSnrBuchDaten[] getSnrDataBySnrIds(long[] snrIds) {
		snrIds = filterIds(snrIds);
		TrSnrBuchDaten[] ret = new TrSnrBuchDaten[0];
		ArrayList<TrSnrBuchDaten> list = new ArrayList<TrSnrBuchDaten>();

		for (int i = 0; i < snrIds.length; i++) {
			Long SNR_ID = Long.valueOf(snrIds[i]);
			if (snrDataHashMap.containsKey(SNR_ID)) {
				list.add(snrDataHashMap.get(SNR_ID));
			}
		}

		// Seriennummern alphabetisch sortieren
		Collections.sort(list, new Comparator<TrSnrBuchDaten>() {
			public int compare(TrSnrBuchDaten o1, TrSnrBuchDaten o2) {
				return o1.snr.compareTo(o2.snr);
			}
		});

		ret = new TrSnrBuchDaten[list.size()];
		ret = list.toArray(ret);

		return ret;
	}

	/**
	 * Filtert ein Array von long und liefert nur eindeutige IDs
	 */
	private long[] filterIds(long[] ids) {
		ArrayList<Long> list = new ArrayList<Long>();
		long[] ret = new long[0];

		for (int i = 0; i < ids.length; i++) {
			Long ID = Long.valueOf(ids[i]);
			if (!list.contains(ID)) {
				list.add(ID);
			}
		}

		ret = new long[list.size()];
		for (int i = 0; i < list.size(); i++)
			ret[i] = list.get(i).longValue();

		return ret;
	}

	public JTable getBgListeTable() {
		return snrDataTable.masterTable;
	}

	public JTable getFailureDataTable() {
		return fehlerDataTable.masterTable;
	}

	public JTable getMeasureDataTable() {
		return measureDataTable.masterTable;
	}

	public JTable getAffectedSnrDataTable() {
		return affectedSnrDataTable.masterTable;
	}

	public JTable getAffectedKapDataTable() {
		return affectedKapDataTable.masterTable;
	}

	public JTable getAssignedFailureDataTable() {
		return assignedDataTable.masterTable;
	}

	/**
	 * Collects the distinct snrIds of all rows in the list model; the order follows Hashtable
	 * enumeration, not the table rows, and an empty model yields an empty array.
	 */
	public long[] getFoundSnrIds() {
		TrSnrBuchDaten[] data = ((BgListeTableModel) snrDataTable.masterTable.getRealModel()).getArtikelStamm();
		Hashtable<Long, Long> snrTable = new Hashtable<Long, Long>();
		long[] snrIds = new long[0];

		if (data == null || data.length <= 0)
			return snrIds;

		for (int i = 0; i < data.length; i++) {
			Long SNR_ID = Long.valueOf(data[i].snrId);

			if (!snrTable.containsKey(SNR_ID))
				snrTable.put(SNR_ID, SNR_ID);
		}
		snrIds = new long[snrTable.size()];
		Enumeration<Long> enumValues = snrTable.elements();
		int k = 0;
		while (enumValues.hasMoreElements()) {
			snrIds[k++] = (enumValues.nextElement()).longValue();
		}
		return snrIds;
	}

	/**
	 * Each result setter replaces its model's content, then enables and selects its tab, so the
	 * user lands on the new result.
	 */
	public void setABCFehlerDaten(TrABCFehlerDaten[] abcFehlerDaten, int numberOfSnrs) {
		((ABCFehlerdatenTableModel) fehlerDataTable.masterTable.getRealModel()).setABCFehlerDaten(abcFehlerDaten);
		((ABCFehlerdatenTableModel) fehlerDataTable.masterTable.getRealModel()).setNumberOfSnrs(numberOfSnrs);
		jTabbedResultPane.setEnabledAt(TAB_ABC_FAILURE_DATA, true);
		jTabbedResultPane.setSelectedIndex(TAB_ABC_FAILURE_DATA);
	}

	public void setAffectedSnrDaten(TrSnrBuchDaten[] snrDaten) {
		((BgListeTableModel) affectedSnrDataTable.masterTable.getRealModel()).setData(snrDaten);
		jTabbedResultPane.setEnabledAt(TAB_AFFECTED_SNR_DATA, true);
		jTabbedResultPane.setSelectedIndex(TAB_AFFECTED_SNR_DATA);
	}

	public void setAffectedKapDaten(TrABCKapDaten[] kapDaten) {
		((ABCKapDataTableModel) affectedKapDataTable.masterTable.getRealModel()).setABCKapDaten(kapDaten);
		jTabbedResultPane.setEnabledAt(TAB_AFFECTED_KAP_DATA, true);
		jTabbedResultPane.setSelectedIndex(TAB_AFFECTED_KAP_DATA);
	}

	public void setABCMessDaten(TrABCMessDaten[] abcMessDaten, int numberOfSnrs) {
		((ABCMessdatenTableModel) measureDataTable.masterTable.getRealModel()).setABCMessDaten(abcMessDaten, numberOfSnrs);
		jTabbedResultPane.setEnabledAt(TAB_ABC_MEASURE_DATA, true);
		jTabbedResultPane.setSelectedIndex(TAB_ABC_MEASURE_DATA);
	}

	public void setAssignedFailures(List<MessdatFehlerJoinObject> fehlerDaten, int numberOfSnrs) {
		((AssignedFailureDataTableModel) assignedDataTable.masterTable.getRealModel()).setFehlerDaten(fehlerDaten);
		jTabbedResultPane.setEnabledAt(TAB_ASSIGNED_FAILURE_DATA, true);
		jTabbedResultPane.setSelectedIndex(TAB_ASSIGNED_FAILURE_DATA);
	}

	/**
	 * The chart is drawn from whatever the failure table model holds at that moment.
	 */
	private void showABCFehlerdatenChart() {
		abcFehlerdatenGraphPanel.updateFailData(((ABCFehlerdatenTableModel) fehlerDataTable.masterTable.getRealModel()).getABCFehlerDaten());
		jTabbedResultPane.setEnabledAt(TAB_GRAPHIC_ABC_FAILURE_DATA, true);
		jTabbedResultPane.setSelectedIndex(TAB_GRAPHIC_ABC_FAILURE_DATA);

	}

	private void showABCMessdatenChart() {
		// The measure chart uses the measure table model's current content the same way.
		abcMessdatenGraphPanel.updatMessData(((ABCMessdatenTableModel) measureDataTable.masterTable.getRealModel()).getABCMessDaten());
		jTabbedResultPane.setEnabledAt(TAB_GRAPHIC_ABC_MEASURE_DATA, true);
		jTabbedResultPane.setSelectedIndex(TAB_GRAPHIC_ABC_MEASURE_DATA);
	}

	public ABCChartPanel getABCFehlerdatenChartPanel() {
		return abcFehlerdatenGraphPanel;
	}

	public ABCChartPanel getABCMessdatenChartPanel() {
		return abcMessdatenGraphPanel;
	}

	public void setArtGrps(List<Artgrp> artGrps) {
		// A null list is stored as empty, so switchToArtGrpId can iterate it; results are cleared
		// afterwards.
		if (artGrps == null)
			artGrps = new ArrayList<Artgrp>();

		artGruppen = artGrps;
		clearPanel();
	}

	/**
	 * Appends without checking duplicates; only the addSerialNumber command in actionPerformed
	 * checks, so serials passed to setSearchData are added as given.
	 */
	public void addSerialNumber(String snr) {
		ArrayList<MatBgSerialNumber> serialNumberList = new ArrayList<MatBgSerialNumber>();
		for (int i = 0; i < serialNumbers.length; i++) {
			serialNumberList.add(serialNumbers[i]);
		}

		serialNumberList.add(new MatBgSerialNumber(snr));
		serialNumbers = new MatBgSerialNumber[serialNumberList.size()];
		serialNumbers = serialNumberList.toArray(serialNumbers);

		((MatSnrTableModel) snrExtTable.getRealModel()).setData(serialNumbers);
	}

	private void addSerialNumbers(String[] snrs) {
		for (int i = 0; i < snrs.length; i++) {
			addSerialNumber(snrs[i]);
		}
	}

	public void doLoadAndActivateFailureData() {
		// The flag is cleared before dispatching, so the chained load from setBgListeTable fires
		// once per setSearchData.
		loadAndActivateFehlerdaten = false;
		actionPerformed(new ActionEvent(loadBtn, 0, "showABCFailureData"));
	}

	public void doLoadAndActivateMeasureData() {
		loadAndActivateMessdaten = false;
		actionPerformed(new ActionEvent(loadBtn, 0, "showABCMeasureData"));
	}

	public int getTestSelection() {
		return bookingCombo.getSelectedIndex();
	}

	public int getUnitState() {
		// The leading no-filter entry is shifted away: index 0 gives -1, index 1 gives 0.
		return stateCombo.getSelectedIndex() - 1;
	}

	public String getTestSelectionString() {
		return (String) bookingCombo.getSelectedItem();
	}

	public String getUnitStateString() {
		return (String) stateCombo.getSelectedItem();
	}

	/**
	 * Returns the external numbers of the selected list rows, deduplicated by
	 * getSelectedSerialNumbers.
	 */
	private String[] getSelectedSnrExt() {

		MatBgSerialNumber[] snrList = getSelectedSerialNumbers();
		String[] snrs = new String[snrList.length];
		for (int i = 0; i < snrs.length; i++) {
			snrs[i] = snrList[i].getSnrExt();
		}
		return snrs;
	}

	public MatBgSerialNumber[] getSelectedSerialNumbers() {
		// Selected view rows are sorted into model indices before they index the model array.
		TrSnrBuchDaten[] localData = ((BgListeTableModel) snrDataTable.masterTable.getRealModel()).getArtikelStamm();
		int[] rows = snrDataTable.masterTable.getSelectedRowsSorted();

		// Store snr ids and ext and eliminate double snrs
		HashSet<String> snrIds = new HashSet<String>();
		ArrayList<String> consolidatedSnrIds = new ArrayList<String>();
		ArrayList<String> consolidatedSnrExts = new ArrayList<String>();

		// eliminating double snrs
		for (int i = 0; i < rows.length; i++) {
			// Rows are deduplicated by snrId as a string; two selected rows with id 42 yield one
			// entry carrying the first row's serial number.
			String snrId = localData[rows[i]].snrId + "";
			if (!snrIds.contains(snrId)) {
				snrIds.add(snrId);
				consolidatedSnrIds.add(snrId);
				consolidatedSnrExts.add(localData[rows[i]].snr);
			}
		}

		// translate to external format MatBgSerialNumber[]
		MatBgSerialNumber[] returnSnrs = new MatBgSerialNumber[consolidatedSnrIds.size()];
		for (int k = 0; k < returnSnrs.length; k++) {
			returnSnrs[k] = new MatBgSerialNumber(consolidatedSnrExts.get(k).toString(),
					Long.parseLong(consolidatedSnrIds.get(k).toString()));
		}

		return returnSnrs;
	}

	/**
	 * Presets the whole selection from outside, arms the chained failure and measure loads, waits
	 * for running work and then triggers the list load through the data button.
	 */
	public void setSearchData(Date fromDate, Date toDate, long[] lineIds, long[] maGrpIds, long[] kapIds, String woNumber, int asNr,
			int artGrpId, String artNo, String[] serials, boolean showFailureData, boolean showMeasureData, boolean unikatRef) {

		// Order matters: the groups must be loaded before switchToArtGrpId reads them, and
		// clearSelection resets unikatRef, so the passed value is only stored after it.
		linieKapSelectionPanel.switchToKapAuswahl();
		fillArtikelGruppen();
		clearPanel();
		clearSelection();
		// Index 0 undoes the -1 left by clearSelection, so getUnitState returns -1 (no filter).
		stateCombo.setSelectedIndex(0);
		stateCombo.repaint();

		// wenn Fehlerdaten oder Messdaten geholt werden sollen
		loadAndActivateFehlerdaten = showFailureData;
		loadAndActivateMessdaten = showMeasureData;

		orderTf.setText(woNumber);
		partNoTf.setText(artNo);
		setDateFrom(fromDate, GuiDateRangeField.DAYTIME);
		setDateTo(toDate, GuiDateRangeField.DAYTIME);

		if (serials != null)
			addSerialNumbers(serials);

		switchToArtGrpId(artGrpId);
		this.unikatRef = unikatRef;
		linieKapSelectionPanel.setSelectedNodes(getPersKapSelection(lineIds, maGrpIds, kapIds));

		// warten, bis laufende Aktionen beendet sind, danach die Daten im selben Thread laden
		MesSuite.instance().getProgressBar().waitWhileBusy();
		
		// doClick notifies the listeners installed through installButtonListener while this method
		// is still running.
		getBDatenHolen().doClick();
	}

	/**
	 * Serials-only preset: the widest date range, time filter off, switched serials on, the typed
	 * numbers filled in and the serial tab shown; no load is started.
	 */
	public void setSearchData(String[] serials) {
		linieKapSelectionPanel.switchToKapAuswahl();
		fillArtikelGruppen();
		clearPanel();
		clearSelection();
		setDateFrom(Datum.getFirstDate(), GuiDateRangeField.DAYTIME);
		setDateTo(Datum.getLastDateTime(), GuiDateRangeField.DAYTIME);
		cbTPCheck.setSelected(false);
		pnlDates.setEnabled(false);
		pnlDates.repaint();
		chkbSwitchedSnrs.setSelected(true);
		stateCombo.setSelectedIndex(0);
		stateCombo.repaint();

		if (serials != null)
			addSerialNumbers(serials);

		// Seriennummern-Reiter der Selektion anzeigen
		tabbedSelectionPanel.setSelectedIndex(1);
	}

	/**
	 * Sets each non-empty id list; if all three are null or empty, the current plant id is
	 * selected instead.
	 */
	private PersKapSelection getPersKapSelection(long[] lineIds, long[] maGrpIds, long[] kapIds) {

		PersKapSelection selection = new PersKapSelection();
		boolean set = false;

		if ((kapIds != null) && (kapIds.length > 0)) {
			selection.setKapIds(kapIds);
			set = true;
		}

		if ((maGrpIds != null) && (maGrpIds.length > 0)) {
			selection.setMaGrpIds(maGrpIds);
			set = true;
		}

		if ((lineIds != null) && (lineIds.length > 0)) {
			selection.setLineIds(lineIds);
			set = true;
		}

		if (!(set)) {
			selection.setWerkIds(new long[] { MesContext.instance().getWerkId() });
		}

		return (selection);
	}

	/**
	 * Loads groups only when none are known, by calling run() directly so they are present when
	 * this method returns.
	 */
	private void fillArtikelGruppen() {
		if (artGruppen == null || artGruppen.size() == 0) {
			ArtGrpThread artThread = new ArtGrpThread(this);
			artThread.run();
		}
	}

	/**
	 * Reads the selected row of the measure or failure tab, whichever is active; any other tab, or
	 * no selected row, gives an empty array.
	 */
	public long[] getAffectedSnrsIds() {
		long[] ret = new long[0];

		if (this.jTabbedResultPane.getSelectedIndex() == TAB_ABC_MEASURE_DATA) // abc-Messdaten Tab
		{
			int rowIndex = measureDataTable.masterTable.getSelectedRowSorted();
			if (rowIndex >= 0)
				ret = ((ABCMessdatenTableModel) measureDataTable.masterTable.getRealModel()).getSnrIdsFromSelectedRow(rowIndex);
		}
		else if (this.jTabbedResultPane.getSelectedIndex() == TAB_ABC_FAILURE_DATA) // Tab abc-Fehlerdaten
		{
			int rowIndex = fehlerDataTable.masterTable.getSelectedRowSorted();
			if (rowIndex >= 0)
				ret = ((ABCFehlerdatenTableModel) fehlerDataTable.masterTable.getRealModel()).getSnrIdsFromSelectedRow(rowIndex);
		}

		return ret;
	}

	/**
	 * Measure codes exist only for a selected row in the measure tab; otherwise the array is
	 * empty.
	 */
	public long[] getMessdatCodes() {
		if (this.jTabbedResultPane.getSelectedIndex() == TAB_ABC_MEASURE_DATA) // abc-Messdaten Tab
		{
			int rowIndex = measureDataTable.masterTable.getSelectedRowSorted();
			if (rowIndex >= 0)
				return ((ABCMessdatenTableModel) measureDataTable.masterTable.getRealModel()).getMessdatCodesFromSelectedRow(rowIndex);
		}

		return new long[0];
	}
	
	/**
	 * The station table is single-selection, so at most one row's serial ids are returned.
	 */
	private long[] getAffectedSnrsIdsForSelectedKap() {
		long[] ret = new long[0];

		int rowIndex = affectedKapDataTable.masterTable.getSelectedRowSorted();
		if (rowIndex >= 0)
			ret = ((ABCKapDataTableModel) affectedKapDataTable.masterTable.getRealModel()).getSnrIdsFromSelectedRow(rowIndex);

		return ret;
	}

	/**
	 * Uses the same tab rule as getAffectedSnrsIds, returning station data of the selected
	 * analysis row.
	 */
	private TrABCKapDaten[] getAffectedKapIds() {
		TrABCKapDaten[] ret = new TrABCKapDaten[0];

		if (this.jTabbedResultPane.getSelectedIndex() == TAB_ABC_MEASURE_DATA) // abc-Messdaten Tab
		{
			int rowIndex = measureDataTable.masterTable.getSelectedRowSorted();
			if (rowIndex >= 0)
				ret = ((ABCMessdatenTableModel) measureDataTable.masterTable.getRealModel()).getKapDatenFromSelectedRow(rowIndex);
		}
		else if (this.jTabbedResultPane.getSelectedIndex() == TAB_ABC_FAILURE_DATA) // Tab abc-Fehlerdaten
		{
			int rowIndex = fehlerDataTable.masterTable.getSelectedRowSorted();
			if (rowIndex >= 0)
				ret = ((ABCFehlerdatenTableModel) fehlerDataTable.masterTable.getRealModel()).getKapDatenFromSelectedRow(rowIndex);
		}

		return ret;
	}

	private class ABCFehlerdatenThread extends Thread {

		/**
		 * Mode 0 analyses all found serials; modes 1 and 2 use the serials of the selected measure
		 * row, mode 2 fetching real failures by measure code instead of ABC failure data.
		 */
		public static final int FEHLERDATEN_ASSIGNED_TO_SNRS_MODE = 0;
		public static final int FEHLERDATEN_ASSIGNED_TO_MEASURE_STEP_MODE = 1;
		public static final int FEHLERDATEN_REAL_TO_MEASURE_STEP_MODE = 2;

		private int mode = FEHLERDATEN_ASSIGNED_TO_SNRS_MODE;

		public ABCFehlerdatenThread(int mode) {
			this.mode = mode;
		}

		/**
		 * Sets the progress bar busy and always back to idle in finally; any Throwable from the
		 * service goes to MesExceptionHandler as a server error.
		 */
		public void run() {
			try {
				MesSuite.instance().getProgressBar().setBusy(); // attention with setIdle()
				TrService trService = ServiceLocator.getService(TrService.class);
				long[] snrIds = new long[0];

				if (mode == FEHLERDATEN_ASSIGNED_TO_SNRS_MODE)
					snrIds = getFoundSnrIds();
				else if ((mode == FEHLERDATEN_ASSIGNED_TO_MEASURE_STEP_MODE) || (mode == FEHLERDATEN_REAL_TO_MEASURE_STEP_MODE))
					snrIds = getAffectedSnrsIds();

				ItacMesSessionContext sessionContext = MesContext.instance().getSessionContext();

				if (mode != FEHLERDATEN_REAL_TO_MEASURE_STEP_MODE) {
					TrABCFehlerDaten[] fehlerDaten = trService.trGetABCFehlerDaten(sessionContext, snrIds, getSelectedKapIds(),
							MesContext.instance().getWerkId());
					// A null result still opens the failure tab, with no rows and a count of 0.
					if (fehlerDaten != null)
						setABCFehlerDaten(fehlerDaten, snrIds.length);
					else
						setABCFehlerDaten(new TrABCFehlerDaten[0], 0);
				}
				else // reale Fehler zur Messdatenanalyse ermitteln
				{
					// The measure codes come from the selected row of the measure tab, matching
					// the row whose serial ids were read above.
					long[] messdatCodes = getMessdatCodes();
					List<MessdatFehlerJoinObject> fehlerDaten = trService.getAssignedFailuresForSnrIdsAndMessdatCode(sessionContext, snrIds,
							messdatCodes);
					if (fehlerDaten != null)
						setAssignedFailures(fehlerDaten, snrIds.length);
					else
						setAssignedFailures(new ArrayList<MessdatFehlerJoinObject>(), 0);
				}
			}
			catch (Throwable e) {
				MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
			}
			finally {
				MesSuite.instance().getProgressBar().setIdle();
			}

		}

	}

	/**
	 * Loads ABC measure data for all found serials and selected stations; a null result leaves the
	 * measure tab unchanged.
	 */
	private class ABCMessdatenThread extends Thread {
		public void run() {
			try {
				MesSuite.instance().getProgressBar().setBusy(); // attention with setIdle()
				long[] snrIds = getFoundSnrIds();
				TrService trService = ServiceLocator.getService(TrService.class);
				TrABCMessDaten[] messDaten = trService.trGetABCMessDaten(MesContext.instance().getSessionContext(), snrIds, getSelectedKapIds(),
						MesContext.instance().getWerkId());

				if (messDaten != null)
					setABCMessDaten(messDaten, snrIds.length);
			}
			catch (Throwable e) {
				MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
			}
			finally {
				MesSuite.instance().getProgressBar().setIdle();
			}

		}
	}

	public boolean getSwitchedSnrs() {
		// Read by the list query as the switched-serials option.
		return chkbSwitchedSnrs.isSelected();
	}

	public Integer getWpVersion() {
		return wdupVersionField.getValue();
	}

	public Long getBomVersion() {
		return bomVersionField.getValue();
	}

	public String getErpVersion() {
		return erpVersionField.getValue();
	}

	/**
	 * Start position of the current page; doAction sets 1 for a fresh load, and setBgListeTable
	 * copies the value from each returned page.
	 */
	private int pagingStartPosition = 0;
	private int pagingResultSize = 100;
	private boolean pagingHasMore;

	/**
	 * The next page starts one page further; start 1 with size 100 requests position 101.
	 */
	public void nextPage() {
		int tab = getTabbedPanel();
		if (tab == TAB_SNR_LIST) // SNR Liste
		{
			new BgListeThread(MesTrPanel.findBgListePanel(), pagingStartPosition + pagingResultSize, pagingResultSize).start();
		}
	}

	/**
	 * Goes back one page, from 101 to 1 with size 100; both paging methods only act while the list
	 * tab is selected.
	 */
	public void prevoiusPage() {
		int tab = getTabbedPanel();
		if (tab == TAB_SNR_LIST) // SNR Liste
		{
			new BgListeThread(MesTrPanel.findBgListePanel(), pagingStartPosition - pagingResultSize, pagingResultSize).start();
		}
	}

	/**
	 * Exposes the load button so its replica state can be checked by callers.
	 */
	public MesLoadButton getLoadButton() {
		return loadButton;
	}
}
