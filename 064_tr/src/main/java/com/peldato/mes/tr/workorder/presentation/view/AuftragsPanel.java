/*
 * Provides a tabbed Swing screen for order handling on production lines: activating open orders
 * and setup on a line, creating orders from product data, a second order-creation panel, and
 * viewing and printing the active setup. Each tab is added only when the user holds the matching
 * permission. Buttons report action command strings to actionPerformed, which starts worker
 * threads (FreigabeThread, RuestungThread, ProduktThread and others) with a mode number. Those
 * threads receive this panel and read or fill its tables and combo boxes through the public
 * getters and setters. The loaded lines live in allLines and are copied, in the same order, into
 * three line combo boxes, so a combo index doubles as an array index. mesInitialize must run
 * first: it builds the components, registers the panel as button listener, and starts loading
 * lines and part groups.
 */
package com.peldato.mes.tr.workorder.presentation.view;

import com.peldato.gui.GuiComboList;
import com.peldato.gui.GuiComponent;
import com.peldato.gui.apptoolkit.gui.DateTimeCellRenderer;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.feature.filter.Filter;
import com.peldato.gui.model.I18nText;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.gui.util.swing.EWComboBox;
import com.peldato.gui.util.swing.EWTextField;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Artgrp;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDADocument;
import com.peldato.mes.core.workorder.domain.mig.KapAsNrInfo;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultPopupHandler;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.gui.combobox.MesPartGroupComboBox;
import com.peldato.mes.gui.date.MesDateTimePicker;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.ml.domain.mig.SetupFailData;
import com.peldato.mes.tr.domain.mig.AlternativeSkslPos;
import com.peldato.mes.tr.domain.mig.KapStrDef;
import com.peldato.mes.tr.domain.mig.TrActiveLineData;
import com.peldato.mes.tr.domain.mig.TrArtGrpData;
import com.peldato.mes.tr.domain.mig.TrLinieKapDef;
import com.peldato.mes.tr.domain.mig.TrProduktDataStruct;
import com.peldato.mes.tr.domain.mig.TrRuestDaten;
import com.peldato.mes.tr.domain.mig.TrWdupData;
import com.peldato.mes.tr.domain.mig.TrWorkOrderData;
import com.peldato.mes.tr.info.presentation.control.LinienThread;
import com.peldato.mes.tr.info.presentation.view.MesTrOrderPanel;
import com.peldato.mes.tr.presentation.control.PrintThread;
import com.peldato.mes.tr.workorder.presentation.control.ArtGrpThread;
import com.peldato.mes.tr.workorder.presentation.control.ArtikelStkThread;
import com.peldato.mes.tr.workorder.presentation.control.DocumentsThread;
import com.peldato.mes.tr.workorder.presentation.control.FreigabeThread;
import com.peldato.mes.tr.workorder.presentation.control.ProduktThread;
import com.peldato.mes.tr.workorder.presentation.control.RuestungThread;
import com.peldato.mes.tr.workorder.presentation.control.ViewWorkorderForLineThread;
import com.peldato.mes.tr.workorder.presentation.model.ActivLineTableModel;
import com.peldato.mes.tr.workorder.presentation.model.OpenOrdersTableModel;
import com.peldato.mes.tr.workorder.presentation.model.ProduktTableModel;
import com.peldato.mes.tr.workorder.presentation.model.RuestungTableModel;
import com.peldato.mes.tr.workorder.presentation.model.WdupTableModel;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.DateStringFormatter;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.KeyValuePair;
import com.peldato.util.date.Datum;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

/**
 * Acts as its own listener for buttons, the product-table and status-list selections, tab and date
 * changes and caret moves. Each callback tells its sources apart by comparing the event source or
 * the exact action command string.
 */
public class AuftragsPanel extends MesTrOrderPanel implements CoreElementProducer,
		ListSelectionListener, ChangeListener, CaretListener, ActionListener
{

	private static final long serialVersionUID = -6042146628749852530L;
	/**
	 * Top-level tabs. Panels are added in this order, each only if its permission is granted:
	 * AktiviereAuftragPanel, CreateAuftragPanel, auftragAnlage2Panel, pnl_ruestungs_anzeige. The
	 * index switches in getLinie, produceElement, stateChanged and the toolbar handlers use
	 * indices 0 to 3 in that order.
	 */
	private JTabbedPane tabs = new JTabbedPane();
	/**
	 * loadSetup checks this flag. Filling jCBLinien3 in setLinien can fire its action listener,
	 * and the flag keeps that from starting a setup load before the lines are complete.
	 */
	private boolean initReady; // wird gesetzt, sobald die Linien geladen sind

	private BorderLayout borderLayout1 = new BorderLayout();
	private BorderLayout borderLayout2 = new BorderLayout();
	private BorderLayout borderLayout3 = new BorderLayout();
	private BorderLayout borderLayout4 = new BorderLayout();
	private BorderLayout borderLayout5 = new BorderLayout();
	private BorderLayout borderLayout7 = new BorderLayout();
	private BorderLayout borderLayout8 = new BorderLayout();
	private BorderLayout borderLayout9 = new BorderLayout();
	private BorderLayout borderLayout10 = new BorderLayout();
	private TitledBorder titledBorder1, titledBorder3;
	private TitledBorder titledBorder2;
	private TitledBorder titledBorder4;

	private GridBagLayout gridBagLayout1 = new GridBagLayout();
	private GridBagLayout gridBagLayout2 = new GridBagLayout();
	private GridBagLayout gridBagLayout3 = new GridBagLayout();
	private Border border1;
	private Border border4;
	private Border border5;

	private JPanel CreateAuftragPanel = new JPanel();
	private JPanel AktiviereAuftragPanel = new JPanel();
	private JPanel LinienPanel = new JPanel();
	private JPanel centerPanel = new JPanel();
	private JPanel LinienauswahlPanel = new JPanel();
	private JPanel jPanel4 = new JPanel();

	private JPanel ProduktAuswahlPanel = new JPanel();
	private JPanel jPanel2 = new JPanel();
	private JPanel jPanel3 = new JPanel();
	private JPanel jPAuftragsAuswahl = new JPanel();
	private JPanel jPanel1 = new JPanel();
	private JPanel jPanel5 = new JPanel();
	private JPanel jPanel51 = new JPanel();
	private JPanel jPanel6 = new JPanel();

	private JPanel pnl_ruestungs_anzeige = new JPanel();

	// OffeneOrder - Panels
	private JTabbedPane tabbedPane = new JTabbedPane();
	/**
	 * Positions in the inner tabbedPane. The advanced-search tab stays disabled until
	 * jCBAdvancedSearch is ticked.
	 */
	private static final int OPEN_ORDER_TAB_INDEX = 0;
	private static final int ADVANCED_SEARCH_TAB_INDEX = 1;

	/**
	 * Later narrowed to type 'B' groups in jbInit; getArtgrpId reads its single selection.
	 */
	private MesPartGroupComboBox cbx_artGrp; //Materialgruppen Anlage Prod Panel
	/**
	 * Multi-select part-group list for advanced search, fed by the filtered model built in jbInit.
	 */
	private GuiComboList cbx_openOrdersArtGrp;
	/**
	 * One line combo per tab. setLinien fills all three in allLines order, so each selected index
	 * is used directly as an index into allLines.
	 */
	private EWComboBox jCBLinien1 = new EWComboBox(false);
	private JComboBox jCBLinien2 = new JComboBox();
	private JComboBox jCBLinien3 = new JComboBox();
	
	private JCheckBox jCBAdvancedSearch = new JCheckBox();
	private JLabel lblAdvSearchArtGrp = new JLabel();
	private JLabel lblAdvSearchArtNr = new JLabel();
	private JTextField tfAdvSearchArtNr = new JTextField();
	private JLabel lblAdvSearchAuftStat = new JLabel();
	/**
	 * This instance is replaced in intitializeAuftStati. Only the replacement is laid out and
	 * given the selection listener.
	 */
	private JList jCBAuftStati = new JList();
	private JLabel lblAdvSearchStartDate = new JLabel();
	/**
	 * Starts at Datum.getFirstDate(). A time of zero or less counts as "no start date" in
	 * stateChanged.
	 */
	private MesDateTimePicker startDatePicker;

	/**
	 * Hier kommt die Ruestung fuer die gewaehlte Kap hin
	 */

	private JButton btn_ruestung_anzeige = new JButton();

	private JButton btn_ruestung_drucken = new JButton();

	/**
	 * Each button below carries an action command that actionPerformed matches exactly. If a
	 * command string changes here, the matching branch there must change too, or the button does
	 * nothing.
	 */
	private JButton jBDatenHolen = new JButton();
	private JButton jBProduktFreigeben = new JButton();
	private JButton jBStationSetup = new JButton();
	private JButton jBDeaktiviereLinie = new JButton();
	private JButton jBAuftragLesen = new JButton();
	private JButton jBAuftragAktivieren = new JButton();
	private JButton jViewOrderForLine = new JButton();
	private JButton jBRuest1 = new JButton();
	private JButton jBRuest2 = new JButton();
	private JButton jBRuestlist = new JButton();

	private JButton jBAuftragAnlegen = new JButton();
	private JButton jBLinieNeu = new JButton();
	private JButton jBPrintOpenOrders = new JButton();
	private JButton jBPrintProducts = new JButton();

	private JLabel jLabel1 = new JLabel();
	private JLabel lbl_cbo_jCBLinien3 = new JLabel();
	private JLabel jLabel2 = new JLabel();
	private JLabel jLabel3 = new JLabel();
	private JLabel jLabel6 = new JLabel();
	private JLabel jLabel8 = new JLabel();
	private JLabel jLabel9 = new JLabel();
	private JLabel jLabel5 = new JLabel();
	private JLabel jLabel10 = new JLabel();

	/**
	 * Status labels for the four advanced-search criteria. jbInit replaces these texts. The labels
	 * turn blue when their criterion is set and black when it is cleared.
	 */
	private JLabel jLabelStatArtGrp = new JLabel("|ARTGRP");
	private JLabel jLabelStatArt = new JLabel("|ARTIKEL");
	private JLabel jLabelStat = new JLabel("|STATUS");
	private JLabel jLabelStatDate = new JLabel("|DATUM|");

	/**
	 * Traffic-light icons chosen by setAktiveRuestung from the setup state.
	 */
	private ImageIcon NO_LIGHT = ResourcePool.getInstance().getImageIcon(67200);
	private ImageIcon YELLOW_LIGHT = ResourcePool.getInstance()
			.getImageIcon(67198);
	private ImageIcon RED_LIGHT = ResourcePool.getInstance().getImageIcon(67199);
	private ImageIcon GREEN_LIGHT = ResourcePool.getInstance().getImageIcon(67197);

	/**
	 * Each panel wraps an EasyWorksDefaultTable in masterTable. The getters and setters below cast
	 * its getRealModel() back to the concrete model class created in jbInit.
	 */
	private EasyWorksSumTablePanel WdupTable;
	private EasyWorksSumTablePanel ProduktTable;
	private EasyWorksSumTablePanel ActivLineTable;
	private EasyWorksSumTablePanel OpenOrdersTable;
	private EasyWorksSumTablePanel activeRuestungTable;

	/**
	 * Lines from the last non-null setLinien call. Entry i corresponds to item i in every line
	 * combo.
	 */
	private TrLinieKapDef allLines[];
	/**
	 * Read only through the getters. selectLine starts a part-group load whenever getAllArtGrps
	 * returns null.
	 */
	private TrArtGrpData allArtGrps[];
	private TrArtGrpData allOpenOrdersArtGrps[];
	/**
	 * Stored by setProduktData and setWdups and returned as is. valueChanged also stores the
	 * selected product's bill of materials in wdups.
	 */
	private TrProduktDataStruct prodStands[];
	private TrWdupData wdups[];
	private JTextField jTFChargeExt = new JTextField();

	private JPanel jpAktiveRuestung = new JPanel();
	private JLabel jlAktiveRuestung = new JLabel();

	/**
	 * Accepts integers only. It shows -1 until setWorkorderAmount or setMenge writes a value.
	 */
	private EWTextField tfMenge = new EWTextField(true, Integer.class, true);
	private JTextField tfOrderDesc = new JTextField();
	private JTextField tfComment = new JTextField();

	private JSplitPane jSplitPane1 = new JSplitPane();
	/**
	 * -1 until setWorkorderAmount runs; after that it is never negative.
	 */
	private int defaultWorkorderAmount = -1;

	private JPanel jPanel7 = new JPanel();
	private BorderLayout borderLayout11 = new BorderLayout();
	private JLabel jLabel4 = new JLabel();

	private JLabel lblOrderDescr = new JLabel();
	private JLabel lblComment = new JLabel();

	private GridLayout gridLayout2 = new GridLayout();
	private JPanel jPanel8 = new JPanel();
	private GridLayout gridLayout3 = new GridLayout();
	/**
	 * Second order-creation panel. Line lists and clearing are forwarded to it, and tab index 2
	 * hands loading, printing and export to it.
	 */
	private AuftragsAnlageProdPanel auftragAnlage2Panel;
	/**
	 * Both handlers are created in mesInitialize before jbInit, because jbInit attaches them to
	 * their tables.
	 */
	private InternPopupHandler panelPopupMenu;
	private ActualSetupTablePopupHandler setupPopupMenu;

	// Auftragsstati
	private BdeChargeDO.BEASTATUS[] allAuftStati;

	/**
	 * Created lazily by their getters and wired to btnListener at that moment.
	 */
	private SetupDataListDialog setupDataDlg;
	private DocumentsSelectDialog docsSelDlg;

	/**
	 * Listener passed to installButtonListener. Dialogs created later reuse it, so it must be set
	 * before they are first opened.
	 */
	private ActionListener btnListener;

	private OrderViewDialog orderViewDialog;
	/**
	 * True between mesActivate and mesDeactivate. siteChanged uses it to choose between reloading
	 * and clearing.
	 */
	private boolean active;

	// Konstruktor
	public AuftragsPanel()
	{
		super(77571, 65194);
	}

	//////// Permissions

	@Override
	public boolean mesHasPermission()
	{
		// The panel is offered if any one of these three permissions is held. Tabs are still
		// checked one by one in jbInit, and the second creation panel uses TR_AUFTRAGSFREIGABE_2,
		// which is not part of this test.
		return hasPermission(UserPermission.TR_AUFTRAGSFREIGABE)
				|| hasPermission(UserPermission.TR_AUFTRAG_AKTIVIEREN)
				|| hasPermission(UserPermission.TR_AUFTRAG_RUESTUNG);
	}

	protected void mesInitialize()
	{
		// Must exist before jbInit, which hands them to the setup and active-line tables.
		panelPopupMenu = new InternPopupHandler();
		setupPopupMenu = new ActualSetupTablePopupHandler();
		// Order matters: jbInit builds the widgets, the panel is then registered as button
		// listener, and only then does selectLine start the threads that fill them.
		jbInit();
		this.installButtonListener(this);
		// Linien Laden
		 this.selectLine();
	}

	private void jbInit()
	{
		  // Limited to available groups here; the type filter is added further down.
		  cbx_artGrp = new MesPartGroupComboBox(MesPartGroupComboBox.FILTER_AVAILABLE);

		// Every table starts with an empty array rather than null data.
		WdupTable = new EasyWorksSumTablePanel(
				new WdupTableModel(new TrWdupData[0]));
		ProduktTable = new EasyWorksSumTablePanel(new ProduktTableModel(
				new TrProduktDataStruct[0]));
		ActivLineTable = new EasyWorksSumTablePanel(new ActivLineTableModel(
				"ActivLineTableModel", new TrActiveLineData[0]));
		OpenOrdersTable = new EasyWorksSumTablePanel(
				new OpenOrdersTableModel(new TrWorkOrderData[0]));
		activeRuestungTable = new EasyWorksSumTablePanel(
				new RuestungTableModel(new TrRuestDaten[0]));
		activeRuestungTable.masterTable.setPopupHandler(setupPopupMenu);
		ActivLineTable.masterTable.setPopupHandler(panelPopupMenu);
		// Must run before jCBAuftStati is placed or given its listener, because it replaces the
		// JList object.
		intitializeAuftStati();

		auftragAnlage2Panel = new AuftragsAnlageProdPanel();

		// Border titles and label texts are looked up in resPool by numeric key.
		titledBorder1 = new TitledBorder(BorderFactory.createEtchedBorder(),
				resPool.getString(65955));
		titledBorder1.setTitleColor(Color.blue);
		border1 = BorderFactory.createEtchedBorder();
		titledBorder2 = new TitledBorder(border1, resPool
				.getString(65681));
		titledBorder2.setTitleColor(Color.blue);
		border4 = BorderFactory.createEtchedBorder();
		titledBorder3 = new TitledBorder(border4, resPool
				.getString(65333));
		titledBorder3.setTitleColor(Color.blue);
		AktiviereAuftragPanel.setLayout(borderLayout2);
		CreateAuftragPanel.setLayout(borderLayout1);
		border5 = BorderFactory.createEtchedBorder();
		titledBorder4 = new TitledBorder(border5, resPool
				.getString(71612));
		titledBorder4.setTitleColor(Color.blue);
		lblAdvSearchArtGrp.setText(resPool
				.getString(71617));
		lblAdvSearchArtNr.setText(resPool.getString(65976));
		lblAdvSearchAuftStat
				.setText(resPool.getString(71618));
		lblAdvSearchStartDate
				.setText(resPool.getString(71619));
		lblAdvSearchArtGrp.setBorder(BorderFactory.createEtchedBorder());
		lblAdvSearchArtNr.setBorder(BorderFactory.createEtchedBorder());
		lblAdvSearchAuftStat.setBorder(BorderFactory.createEtchedBorder());
		lblAdvSearchStartDate.setBorder(BorderFactory.createEtchedBorder());
		centerPanel.setLayout(borderLayout3);
		TitledBorder border2 = new TitledBorder(resPool
				.getString(65472));
		centerPanel.setBorder(border2);
		LinienPanel.setLayout(new GridBagLayout());
		border1 = new TitledBorder(resPool.getString(65686));
		LinienPanel.setBorder(border1);

		jBPrintOpenOrders.setText(resPool.getString(66051));
		jBPrintOpenOrders.setActionCommand("printOpenOrders");
		jBPrintProducts.setText(resPool.getString(66051));
		jBPrintProducts.setActionCommand("printProductData");
		jBDatenHolen.setText(resPool.getString(65444));
		jBDatenHolen.setActionCommand("Produktstand holen");
		jLabel1.setPreferredSize(new Dimension(125, 18));
		jLabel1.setText(resPool.getString(65358));
		jLabel2.setPreferredSize(new Dimension(125, 18));
		jLabel2.setText(resPool.getString(65783));
		jPanel2.setPreferredSize(new Dimension(200, 10));
		jPanel2.setLayout(borderLayout4);
		ProduktAuswahlPanel.setLayout(borderLayout5);
		borderLayout3.setHgap(10);
		jLabel3.setText(resPool.getString(65933));
		jPanel1.setLayout(gridLayout2);
		jBProduktFreigeben.setText(resPool
				.getString(65664));
		jBProduktFreigeben.setActionCommand("Linie freigeben");
		jLabel6.setText(resPool.getString(65704));
		jLabel10.setText(resPool.getString(65360));
		lblOrderDescr.setText(resPool.getString(65062));
		lblComment.setText(resPool.getString(87590));
		LinienauswahlPanel.setBorder(titledBorder2);
		LinienauswahlPanel.setLayout(gridBagLayout1);

		jLabel8.setText(resPool.getString(65672));
		jBStationSetup.setText(resPool.getString(65403));
		jBStationSetup.setActionCommand("getStationSetup");

		jBDeaktiviereLinie.setText(resPool.getString(65162));
		jBDeaktiviereLinie.setActionCommand("Deaktiviere Linie");
		jPanel4.setLayout(borderLayout7);
		jPanel3.setLayout(borderLayout8);
		jPAuftragsAuswahl.setLayout(borderLayout9);
		jPanel3.setBorder(titledBorder3);
		jPanel3.setPreferredSize(new Dimension(454, 250));
		jPanel4.setPreferredSize(new Dimension(454, 250));
		jPanel3.setMinimumSize(new Dimension(454, 150));
		jLabelStatArtGrp.setText("|" + resPool.getString(71981));
		jLabelStatArt.setText("|" + resPool.getString(71982));
		jLabelStat.setText("|" + resPool.getString(71983));
		jLabelStatDate.setText("|" + resPool.getString(71985) + "|");
		// The status labels start disabled and are enabled only while advanced search is ticked.
		hideStateLabels();
		jPanel5.setLayout(borderLayout10);
		jPanel51.setLayout(gridBagLayout3);
		jPanel51.setBorder(titledBorder4);
		jBAuftragLesen.setPreferredSize(new Dimension(151, 27));
		jBAuftragLesen.setText(resPool.getString(65603));
		jBAuftragLesen.setActionCommand("getOffeneAuftraege");
		jBAuftragAktivieren.setPreferredSize(new Dimension(177, 27));
		jBAuftragAktivieren.setText(resPool
				.getString(66069));
		jBAuftragAktivieren.setActionCommand("AuftragAktivieren");
		jPanel6.setLayout(gridBagLayout2);
		jPAuftragsAuswahl.setBorder(titledBorder1);
		borderLayout7.setVgap(10);
		jBAuftragAnlegen.setPreferredSize(new Dimension(200, 27));
		jBAuftragAnlegen.setActionCommand("Auftrag anlegen");
		jBAuftragAnlegen.setText(resPool
				.getString(65900));
		jBLinieNeu.setActionCommand("Linien neu");
		jBLinieNeu.setText(resPool.getString(65072));
		jPanel1.setPreferredSize(new Dimension(447, 250));

		jTFChargeExt.setMinimumSize(new Dimension(40, 27));
		jTFChargeExt.setColumns(8);
		// A new line on the activation tab clears the open orders and then requests that line's
		// station setup.
		jCBLinien2.addActionListener(new java.awt.event.ActionListener()
		{

			public void actionPerformed(ActionEvent e)
			{
				jCBLinien2_actionPerformed(e);
			}
		});

		jBRuest1.setActionCommand("aktive Ruestung aktivieren");
		jBRuest1.setText(resPool.getString(65167));
		jBRuest1.setPreferredSize(new Dimension(143, 25));
		jBRuest2.setPreferredSize(new Dimension(143, 25));
		jBRuest2.setText(resPool.getString(65943));
		jBRuest2.setActionCommand("Ruestung checken");

		jBRuestlist.setPreferredSize(new Dimension(143, 25));
		jBRuestlist.setText(resPool.getString(71633));
		jBRuestlist.setActionCommand("Ruestliste anzeigen");

		jlAktiveRuestung.setHorizontalTextPosition(SwingConstants.LEADING);
		jpAktiveRuestung.add(jlAktiveRuestung);
		jpAktiveRuestung.setBorder(new EtchedBorder());
		jLabel5.setText(resPool.getString(66004));
		tfMenge.setColumns(3);
		tfMenge.setMinimumSize(new Dimension(20, 27));
		tfMenge.setPreferredSize(new Dimension(20, 27));
		// Placeholder until setWorkorderAmount supplies a default.
		tfMenge.setText("-1");
		jPanel7.setLayout(borderLayout11);
		jLabel4.setText(resPool.getString(65108));
		jPanel8.setLayout(gridLayout3);
		gridLayout3.setRows(4);
		gridLayout3.setColumns(2);
		WdupTable.setPreferredSize(new Dimension(454, 100));
		gridLayout2.setRows(7);
		gridLayout2.setColumns(1);
		gridLayout2.setHgap(10);
		gridLayout2.setVgap(10);

		this.add(tabs, BorderLayout.CENTER);

		// Accepts a KeyValuePair whose value is an Artgrp with status 0 and type 'B', plus the
		// no-selection entry. Non-KeyValuePair values are compared straight against NO_SELECTION.
		// Example: a wrapped group with status 0 and type 'A' fails the first test, is not
		// NO_SELECTION, and is rejected.
		Filter filter = new Filter()
        {
            public boolean accept(Object value)
            {
                if(value instanceof KeyValuePair)
                {
                    value = ((KeyValuePair)value).getValue();
                    if(value instanceof Artgrp && (((Artgrp)value).getArtgrpStatus() == 0) && (((Artgrp)value).getArtgrpTyp() == 'B'))
                    {
                        return true;
                    }
                }
                
                if(value.equals(SingleSelectionModel.NO_SELECTION))
                {
                    return true;
                }
                else
                {
                    return false;
                }
            }
        };
        
       // Only the filtered model of this combo is kept; the combo itself is not used further.
       MultiValueModel<Object> mvm = new MesPartGroupComboBox(filter).getModel(); 
       
		cbx_openOrdersArtGrp = new GuiComboList(mvm);
		cbx_openOrdersArtGrp.setPreferredSize(new Dimension(200, 21));
		cbx_openOrdersArtGrp.setMinimumSize(new Dimension(200, 21));
		// Selections are routed to myGuiActionListener, which recolors the part-group status
		// label.
		cbx_openOrdersArtGrp.addGuiActionListener(new myGuiActionListener());
		cbx_openOrdersArtGrp.createAddAction(GuiComponent.SELECT_ACTION);
		jCBAuftStati.setPreferredSize(new Dimension(200, 130));
		jCBAuftStati.setMinimumSize(new Dimension(200, 130));
		// Each advanced-search input notifies this panel so its status label can be recolored.
		jCBAuftStati.addListSelectionListener(this);
		startDatePicker = new MesDateTimePicker(Datum.getFirstDate());
		startDatePicker.setPreferredSize(new Dimension(200, 21));
		startDatePicker.setMinimumSize(new Dimension(200, 21));
		startDatePicker.addChangeListener(this);
		tfAdvSearchArtNr.addCaretListener(this);

		CreateAuftragPanel.add(LinienPanel, BorderLayout.NORTH);
		cbx_artGrp.setPreferredSize(new Dimension(220, 21));
		cbx_artGrp.setMinimumSize(new Dimension(220, 21));
		// Keeps only part groups of type 'B' in the creation tab's combo.
		cbx_artGrp.addFilter(MesPartGroupComboBox.FILTER_TYPE('B', false));
		jCBLinien1.setPreferredSize(new Dimension(150, 21));
		jCBLinien1.setMinimumSize(new Dimension(150, 21));
		jCBAdvancedSearch.setText(resPool
				.getString(71620));
		jCBAdvancedSearch.setName("CBAdvancedSearch");
		// Ticking enables the advanced-search tab, switches to it and enables the status labels.
		// Unticking disables the tab, returns to open orders, and empties the open orders table so
		// advanced-search results are not left on screen.
		jCBAdvancedSearch.addActionListener(new ActionListener()
		{

			public void actionPerformed(ActionEvent e)
			{
				if (jCBAdvancedSearch.isSelected())
				{
					tabbedPane.setEnabledAt(ADVANCED_SEARCH_TAB_INDEX, true);
					tabbedPane.setSelectedIndex(ADVANCED_SEARCH_TAB_INDEX);
					showStateLabels();
				}
				else
				{
					tabbedPane.setEnabledAt(ADVANCED_SEARCH_TAB_INDEX, false);
					tabbedPane.setSelectedIndex(OPEN_ORDER_TAB_INDEX);
					setOpenOrdersTable(new TrWorkOrderData[0]);
					hideStateLabels();
				}
			}
		});
		// Row 0 holds the captions. Row 1 holds the line combo, the part-group combo and the fetch
		// button. Only the two combos stretch, with weightx 1.0.
		LinienPanel.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(5, 5, 5, 5), 0, 0));
		LinienPanel.add(jLabel2, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(5, 5, 5, 5), 0, 0));
		LinienPanel.add(jCBLinien1, new GridBagConstraints(0, 1, 1, 1, 1.0,
				0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(5, 5, 5, 5), 0, 0));
		LinienPanel.add(cbx_artGrp, new GridBagConstraints(1, 1, 1, 1, 1.0,
				0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(5, 5, 5, 5), 0, 0));
		LinienPanel.add(jBDatenHolen, new GridBagConstraints(2, 1, 1, 1, 0.0,
				0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(5, 5, 5, 5), 0, 0));

		CreateAuftragPanel.add(centerPanel, BorderLayout.CENTER);
		centerPanel.add(ProduktAuswahlPanel, BorderLayout.CENTER);
		ProduktAuswahlPanel.add(ProduktTable, BorderLayout.CENTER);
		ProduktAuswahlPanel.add(jLabel3, BorderLayout.NORTH);
		ProduktAuswahlPanel.add(jPanel7, BorderLayout.SOUTH);
		jPanel7.add(jLabel4, BorderLayout.NORTH);
		jPanel7.add(WdupTable, BorderLayout.CENTER);
		centerPanel.add(jPanel2, BorderLayout.EAST);
		jPanel2.add(jPanel1, BorderLayout.CENTER);
		jPanel2.add(jBLinieNeu, BorderLayout.SOUTH);
		jPanel2.add(jPanel8, BorderLayout.NORTH);
		jPanel8.add(jLabel6, null);
		jPanel8.add(jTFChargeExt, null);
		jPanel8.add(jLabel10, null);
		jPanel8.add(tfMenge, null);
		jPanel8.add(lblOrderDescr, null);
		jPanel8.add(tfOrderDesc, null);
		jPanel8.add(lblComment, null);
		jPanel8.add(tfComment, null);

		jPanel1.add(jBAuftragAnlegen, null);
		jPanel1.add(jBProduktFreigeben, null);
		jPanel1.add(jBPrintProducts, null);

		TitledBorder border3 = new TitledBorder(resPool
				.getString(65241));
		border2.setTitleColor(Color.blue);

		LinienauswahlPanel.setBorder(border3);
		// The line selector spans two rows. The setup and deactivate buttons stack in column 2,
		// and the setup indicator and activate-setup button sit in columns 3 and 4.
		LinienauswahlPanel.add(jLabel8, new GridBagConstraints(0, 0, 1, 2, 0.0,
				0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(5, 10, 34, 0), 0, 0));
		LinienauswahlPanel.add(jCBLinien2, new GridBagConstraints(1, 0, 1, 2,
				1.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets(5, 0, 34, 0), 0, 0));
		LinienauswahlPanel.add(jBStationSetup, new GridBagConstraints(2, 0, 1,
				1, 0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets(5, 8, 0, 8), 0, 0));
		LinienauswahlPanel.add(jBDeaktiviereLinie, new GridBagConstraints(2, 1,
				1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST,
				GridBagConstraints.HORIZONTAL, new Insets(2, 8, 0, 8), 0, 0));
		LinienauswahlPanel.add(jpAktiveRuestung, new GridBagConstraints(4, 0,
				1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		LinienauswahlPanel.add(jLabel5, new GridBagConstraints(3, 0, 1, 1, 0.0,
				0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
				new Insets(0, 0, 0, 0), 0, 0));
		LinienauswahlPanel.add(jBRuest1, new GridBagConstraints(3, 1, 2, 1,
				0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets(2, 0, 0, 0), 0, 0));

		// Each tab is added only with its permission, so a missing permission shifts the index of
		// every later tab.
		if (MesContext.instance().getUser().hasPermission(UserPermission.TR_AUFTRAG_AKTIVIEREN)) tabs.add(AktiviereAuftragPanel, resPool.getString(65191));
		if (MesContext.instance().getUser().hasPermission(UserPermission.TR_AUFTRAGSFREIGABE)) tabs.add(CreateAuftragPanel, resPool.getString(65819));
		if (MesContext.instance().getUser().hasPermission(UserPermission.TR_AUFTRAGSFREIGABE_2)) tabs.add(auftragAnlage2Panel, resPool.getString(65141)); 

		AktiviereAuftragPanel.add(LinienauswahlPanel, BorderLayout.NORTH);
		jPanel4.add(jPAuftragsAuswahl, BorderLayout.CENTER);
		// Added at the fixed positions named by the index constants.
		tabbedPane.add(jPanel5, OPEN_ORDER_TAB_INDEX);
		tabbedPane.add(jPanel51, ADVANCED_SEARCH_TAB_INDEX);
		tabbedPane.setTitleAt(OPEN_ORDER_TAB_INDEX, resPool
				.getString(71621));
		tabbedPane.setTitleAt(ADVANCED_SEARCH_TAB_INDEX, resPool
				.getString(71620));
		// Advanced search starts disabled, matching the unticked check box.
		tabbedPane.setEnabledAt(ADVANCED_SEARCH_TAB_INDEX, false);
		jPAuftragsAuswahl.add(tabbedPane, BorderLayout.CENTER);
		jViewOrderForLine.setText(resPool.getString(65514));
		jViewOrderForLine.setActionCommand("ViewOrderForLine");
		// This listener starts the line-orders view on a new thread. installButtonListener also
		// adds btnListener to this button, but actionPerformed has no branch for ViewOrderForLine.
		jViewOrderForLine.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				ViewWorkorderForLineThread viewWorkorderForLineThread = new ViewWorkorderForLineThread(
						AuftragsPanel.this);
				viewWorkorderForLineThread.start();
			}
		});
		jPanel5.add(OpenOrdersTable, BorderLayout.CENTER);
		jPanel51.add(lblAdvSearchArtGrp, new GridBagConstraints(1, 0, 1, 1,
				0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.HORIZONTAL, new Insets(10, 20, 0, 0), 0, 0));
		jPanel51.add(cbx_openOrdersArtGrp, new GridBagConstraints(1, 1, 1, 1,
				0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.HORIZONTAL, new Insets(5, 20, 0, 0), 0, 0));
		jPanel51.add(lblAdvSearchStartDate, new GridBagConstraints(1, 4, 1, 1,
				0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.HORIZONTAL, new Insets(10, 20, 0, 0), 0, 0));
		jPanel51.add(startDatePicker, new GridBagConstraints(1, 5, 1, 1, 0.0,
				1.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.HORIZONTAL, new Insets(5, 20, 0, 0), 0, 0));
		jPanel51.add(lblAdvSearchArtNr, new GridBagConstraints(1, 2, 1, 1, 0.0,
				0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.HORIZONTAL, new Insets(10, 20, 0, 0), 0, 0));
		jPanel51.add(tfAdvSearchArtNr, new GridBagConstraints(1, 3, 1, 1, 0.0,
				0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.HORIZONTAL, new Insets(5, 20, 0, 0), 0, 0));
		jPanel51.add(lblAdvSearchAuftStat, new GridBagConstraints(0, 0, 1, 1,
				0.0, 0.0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.HORIZONTAL, new Insets(10, 0, 0, 0), 0, 0));
		// The status list spans five rows next to the other criteria.
		jPanel51.add(jCBAuftStati, new GridBagConstraints(0, 1, 1, 5, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
				new Insets(5, 0, 0, 0), 0, 0));
		jPAuftragsAuswahl.add(jPanel6, BorderLayout.EAST);
		jPanel6.add(jLabel9, new GridBagConstraints(1, 3, 0, 0, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,
						0, 0, 0), 0, 0));
		jPanel6.add(jLabelStatArtGrp, new GridBagConstraints(0, 0, 1, 1, 0.0,
				0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(5, 5, 0, 0), 0, 0));
		jPanel6.add(jLabelStatArt, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(5, 0, 0, 0), 0, 0));
		jPanel6.add(jLabelStat, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(5, 0, 0, 0), 0, 0));
		jPanel6.add(jLabelStatDate, new GridBagConstraints(3, 0, 1, 1, 0.0,
				0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(5, 0, 0, 5), 0, 0));
		jPanel6.add(jCBAdvancedSearch, new GridBagConstraints(0, 1, 4, 1, 0.0,
				0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(5, 5, 0, 5), 0, 0));
		jPanel6.add(jBAuftragLesen, new GridBagConstraints(0, 2, 4, 1, 0.0,
				0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(5, 2, 0, 2), 0, 0));
		jPanel6.add(jBAuftragAktivieren, new GridBagConstraints(0, 3, 4, 1,
				0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.HORIZONTAL, new Insets(10, 2, 0, 2), 0, 0));
		jPanel6.add(jViewOrderForLine, new GridBagConstraints(0, 4, 4, 1, 0.0,
				0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(10, 2, 0, 2), 0, 0));
		jPanel6.add(jBRuest2, new GridBagConstraints(0, 5, 4, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(10, 2, 0, 2), 0, 0));
		jPanel6.add(jBRuestlist, new GridBagConstraints(0, 6, 4, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(10, 2, 0, 2), 0, 0));
		jPanel6.add(jBPrintOpenOrders, new GridBagConstraints(0, 7, 4, 1, 0.0,
				0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				new Insets(10, 2, 0, 2), 0, 0));

		jPanel3.add(ActivLineTable, BorderLayout.CENTER);
		// With single selection, the threads and popups read exactly one row.
		OpenOrdersTable.masterTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		ActivLineTable.masterTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		// The top part shows the active line table and the bottom the order chooser. One-touch
		// arrows let either side collapse.
		jSplitPane1 = new JSplitPane(JSplitPane.VERTICAL_SPLIT, jPanel3,
				jPanel4);
		jSplitPane1.add(jPanel3, "top");
		jSplitPane1.add(jPanel4, "bottom");
		jSplitPane1.setTopComponent(jPanel3);
		jSplitPane1.setBottomComponent(jPanel4);
		jSplitPane1.setDividerSize(10);
		jSplitPane1.setOneTouchExpandable(true);
		jSplitPane1.setVisible(true);
		AktiviereAuftragPanel.add(jSplitPane1, BorderLayout.CENTER);
		lbl_cbo_jCBLinien3.setMinimumSize(new Dimension(50, 21));
		lbl_cbo_jCBLinien3.setPreferredSize(new Dimension(50, 21));
		lbl_cbo_jCBLinien3.setText(resPool.getString(65784));
		btn_ruestung_anzeige.setMinimumSize(new Dimension(150, 23));
		btn_ruestung_anzeige.setPreferredSize(new Dimension(150, 23));
		btn_ruestung_anzeige.setText(resPool
				.getString(65294));
		// Reloads the setup for the line in jCBLinien3.
		btn_ruestung_anzeige.addActionListener(new java.awt.event.ActionListener()
		{

			public void actionPerformed(ActionEvent e)
			{
				loadSetup();
			}

		});

		btn_ruestung_drucken.setMinimumSize(new Dimension(150, 23));
		btn_ruestung_drucken.setPreferredSize(new Dimension(150, 23));
		btn_ruestung_drucken.setText(resPool.getString(66051));
		btn_ruestung_drucken.setActionCommand("RuestungDrucken");
		jCBLinien3.setMinimumSize(new Dimension(300, 21));
		jCBLinien3.setPreferredSize(new Dimension(300, 21));
		// Fires on every change of the setup line, including one made by stateChanged or by
		// filling the combo in setLinien; loadSetup's guards decide whether anything loads.
		jCBLinien3.addActionListener(new java.awt.event.ActionListener()
		{

			public void actionPerformed(ActionEvent e)
			{
					loadSetup();
			}
		});
		pnl_ruestungs_anzeige.setLayout(new GridBagLayout());
		pnl_ruestungs_anzeige.add(lbl_cbo_jCBLinien3, new GridBagConstraints(0,
				0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
				new Insets(10, 10, 5, 5), 0, 0));
		pnl_ruestungs_anzeige.add(jCBLinien3, new GridBagConstraints(1, 0, 1,
				1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.BOTH, new Insets(10, 5, 5, 5), 0, 0));
		pnl_ruestungs_anzeige.add(btn_ruestung_anzeige, new GridBagConstraints(
				2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.BOTH, new Insets(10, 4, 4, 5), 0, 0));
		pnl_ruestungs_anzeige.add(btn_ruestung_drucken, new GridBagConstraints(
				3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.BOTH, new Insets(10, 4, 4, 5), 0, 0));
		pnl_ruestungs_anzeige.add(activeRuestungTable, new GridBagConstraints(
				0, 2, 4, 1, 1.0, 1.0, GridBagConstraints.WEST,
				GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

		// Only users with setup permission get this tab and the tab change listener, so
		// stateChanged sees tab events only for them.
		if (MesContext.instance().getUser().hasPermission(UserPermission.TR_AUFTRAG_RUESTUNG))
		{
			tabs.add(pnl_ruestungs_anzeige, resPool.getString(65105)); 
			tabs.addChangeListener(this);
		}

		WdupTable.masterTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		ProduktTable.masterTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// Selecting a product row fills the bill-of-materials table through valueChanged.
		ProduktTable.masterTable.getSelectionModel().addListSelectionListener(this);
	}

	//************* Getter/Setter
	
	/**
	 * Table Model der Tabelle "aktive Ruestung"
	 * 
	 * @return
	 */
	public TableModel getRuestungTableModel()
	{
		// Returns getRealModel() rather than the table's getModel(), the same model the setters
		// cast and fill.
		return activeRuestungTable.masterTable.getRealModel();
	}

	/**
	 * Tabelle der activen Rüstungss
	 * 
	 * @return
	 */
	public JTable getRuestungTable()
	{
		return activeRuestungTable.masterTable;
	}

	/**
	 * Universelle Funktion zum setzen der Aktiven Ruestung
	 * 
	 * @param data
	 */
	public void setActiveRuestungTable(TrRuestDaten[] data)
	{
		((RuestungTableModel)activeRuestungTable.masterTable.getRealModel())
				.setData(data);
	}

	public AuftragsAnlageProdPanel getAuftragAnlage2Panel()
	{
		// Shared with threads that work on the second creation panel.
		return auftragAnlage2Panel;
	}

	// Installiert die Mausbuttonlistener
	public void installButtonListener(ActionListener listener)
	{
		// Stored so lazily created dialogs use the same listener. Calling this twice would add the
		// listener twice to every button.
		btnListener = listener;
		jBDatenHolen.addActionListener(listener);
		jBProduktFreigeben.addActionListener(listener);
		jBAuftragAnlegen.addActionListener(listener);
		jBAuftragLesen.addActionListener(listener);
		jBDeaktiviereLinie.addActionListener(listener);
		jBAuftragAktivieren.addActionListener(listener);
		jBStationSetup.addActionListener(listener);
		jBRuest1.addActionListener(listener);
		jBRuest2.addActionListener(listener);
		jBRuestlist.addActionListener(listener);
		jBLinieNeu.addActionListener(listener);
		jBPrintOpenOrders.addActionListener(listener);
		jBPrintProducts.addActionListener(listener);
		// This button also got its own anonymous listener in jbInit.
		jViewOrderForLine.addActionListener(listener);
		btn_ruestung_drucken.addActionListener(listener);

	}

	/**
	 * Setzt eine universelle Produkttabelle
	 * 
	 * @param data
	 */
	public void setProduktTable(TrProduktDataStruct[] data)
	{
		((ProduktTableModel)ProduktTable.masterTable.getRealModel()).setData(data);
	}

	/**
	 * Table Model der Produkttabelle
	 * 
	 * @return
	 */
	public ProduktTableModel getProduktTableModel()
	{
		return (ProduktTableModel)ProduktTable.masterTable.getRealModel();
	}

	/**
	 * Produkttabelle
	 * 
	 * @return
	 */
	public JTable getProduktTable()
	{
		return ProduktTable.masterTable;
	}

	/**
	 * Stuecklistentabelle
	 * 
	 * @param data
	 */
	public void setWdupTable(TrWdupData[] data)
	{
		((WdupTableModel)WdupTable.masterTable.getRealModel()).setData(data);
	}

	/**
	 * Table Model der Tabelle "Stuecklistdaten"
	 * 
	 * @return
	 */
	public WdupTableModel getWdupTableModel()
	{
		return (WdupTableModel)WdupTable.masterTable.getRealModel();
	}

	/**
	 * Stueckliste
	 * 
	 * @return
	 */
	public JTable getWdupTable()
	{
		return WdupTable.masterTable;
	}

	/**
	 * Tabelle der bearbeiteten Arbeitsgaenge
	 * 
	 * @param data
	 */
	public void setActivLineTable(TrActiveLineData[] data)
	{
		((ActivLineTableModel)ActivLineTable.masterTable.getRealModel())
				.setData(data);
	}

	/**
	 * Table Model der Tabelle "Aktive Arbeitsganpläne"
	 * 
	 * @return
	 */
	public ActivLineTableModel getActivLineTableModel()
	{
		return (ActivLineTableModel)ActivLineTable.masterTable.getRealModel();
	}

	/**
	 * Feeds the active-line model. The popup's order item is enabled only when the selected row
	 * has KapAsNrInfo entries.
	 */
	public void setKapAsNrInfo(KapAsNrInfo[] data)
	{
		((ActivLineTableModel)ActivLineTable.masterTable.getRealModel())
				.setKapAsNrInfo(data);
	}

	/**
	 * Tabelle der Aktiven Arbeitsgaenge
	 * 
	 * @return
	 */
	public JTable getActivLineTable()
	{
		return ActivLineTable.masterTable;
	}

	/**
	 * Offene Auftraege setzen
	 * 
	 * @param data
	 */
	public void setOpenOrdersTable(TrWorkOrderData[] data)
	{
		((OpenOrdersTableModel)OpenOrdersTable.masterTable.getRealModel()).setData(data);
	}

	/**
	 * Table Model der Tabelle "Offene Auftraege"
	 * 
	 * @return
	 */
	public OpenOrdersTableModel getOpenOrdersTableModel()
	{
		return (OpenOrdersTableModel)OpenOrdersTable.masterTable.getRealModel();
	}

	public JTable getOpenOrdersTable()
	{
		return OpenOrdersTable.masterTable;
	}

	public JButton getJBPrintOpenOrders()
	{
		return jBPrintOpenOrders;
	}

	public JButton getJBPrintRuestung()
	{
		return btn_ruestung_drucken;
	}

	public JButton getJBPrintProducts()
	{
		return jBPrintProducts;
	}

	public JButton getJBLinienauswahl()
	{
		return jBLinieNeu;
	}

	public int getSelectedTab()
	{
		// The raw index; what it means depends on which permission-gated tabs were added.
		return tabs.getSelectedIndex();
	}

	/**
	 * Liefert die ausgewaehlte Linie
	 * 
	 * @return
	 */
	public TrLinieKapDef getLinie()
	{
		// Uses the combo that belongs to the current tab: index 1 uses jCBLinien1, index 0 uses
		// jCBLinien2, any other index uses jCBLinien3. The combo index goes straight into
		// allLines. Example: tab 0 with the third entry chosen returns allLines[2].
		int selectedLine = -1;
		if (tabs.getSelectedIndex() == 1)
		{
			selectedLine = jCBLinien1.getSelectedIndex();
		}
		else if (tabs.getSelectedIndex() == 0)
		{
			selectedLine = jCBLinien2.getSelectedIndex();
		}
		else
		{
			selectedLine = jCBLinien3.getSelectedIndex();
		}
		// This object is always replaced, either by the array entry or by null when no lines are
		// loaded or nothing is selected.
		TrLinieKapDef line = new TrLinieKapDef();
		if (allLines != null && selectedLine >= 0)
		{
			line = allLines[selectedLine];
		}
		else
		{
			line = null;
		}

		return line;
	}

	/**
	 * Liefert die ausgewaehlte Anlage
	 * 
	 * @return
	 */
	public TrLinieKapDef getSelectedKap()
	{
		// Builds a wrapper that holds only the capacity selected in the active-line table, taken
		// from the line chosen in jCBLinien2. On any tab other than 0 the wrapper keeps its
		// default kaps and gets empty number and name.
		TrLinieKapDef line = new TrLinieKapDef();
		TrLinieKapDef retLine = new TrLinieKapDef();
		if (tabs.getSelectedIndex() == 0)
		{
			int selectedLine = jCBLinien2.getSelectedIndex();
			if (allLines != null)
			{
				line = allLines[selectedLine];
			}
			// The selected row is used as an index into line.kaps, so the active-line table rows
			// must follow the line definition's capacity order. No selection returns null.
			int selectedKapFromLine = ActivLineTable.masterTable.getSelectedRow();
			if (selectedKapFromLine < 0) { return null; }
			retLine.kaps = new KapStrDef[1];
			retLine.kaps[0] = line.kaps[selectedKapFromLine];
		}

		// Number and name are blanked; callers use only the single capacity.
		retLine.linieBez = "";
		retLine.linieNr = "";
		return retLine;
	}

	private AlternativeSkslPos[] getSelectionAlternative()
	{
		// Uses the sorted row index to look up getDaten(). Returns null when nothing is selected
		// or the row has no alternatives, so callers only need a null test.
		int row = activeRuestungTable.masterTable.getSelectedRowSorted();
		if (row < 0) { return null; }
		TrRuestDaten data = ((RuestungTableModel)getRuestungTableModel())
				.getDaten()[row];
		if (data.alternativePos.length == 0) { return null; }
		return data.alternativePos;

	}

	/**
	 * Setzt alle moeglichen Linien
	 * 
	 * @param lines
	 */
	public void setLinien(TrLinieKapDef[] lines)
	{
		// The combos are cleared and the second panel is updated even when lines is null. In that
		// case allLines keeps its previous array while the combos stay empty.
		jCBLinien1.removeAllItems();
		jCBLinien2.removeAllItems();
		jCBLinien3.removeAllItems();
		getAuftragAnlage2Panel().setLinien(lines);

		if (lines == null) return;
		allLines = lines;
		// The product and bill-of-materials tables belong to the old line list and are emptied.
		setProduktTable(new TrProduktDataStruct[0]);
		setWdupTable(new TrWdupData[0]);

		// Each line is translated first, then added to all three combos as number, space and
		// localized name, which keeps combo index equal to array index.
		for (int i = 0; i < allLines.length; i++)
		{
			// Check translation cache and translate
			I18nTranslationCache.translate(allLines[i]);
			// add combo box items with translated names
			jCBLinien1.addItem(allLines[i].linieNr + " "
					+ new I18nText(allLines[i]::getLinieBez));
			jCBLinien2.addItem(allLines[i].linieNr + " "
					+ new I18nText(allLines[i]::getLinieBez));
			jCBLinien3.addItem(allLines[i].linieNr + " "
					+ new I18nText(allLines[i]::getLinieBez));
		}
		// From now on loadSetup may start setup loads.
		initReady = true;
	}

	/**
	 * Liefert die gewählte Artikelgruppe
	 * 
	 * @return
	 */
	public int getArtgrpId()
	{
		// Casts the selected group's id to int.
		return  (int) cbx_artGrp.getSelectedValue().getArtgrpId();
	}

	/**
	 * Returns the selected Article group IDs in "Advanced search"
	 * 
	 * @return The required group IDs
	 */
	public long[] getOpenOrdersArtGrpIds()
	{
		// One entry per selected value, each cast to Artgrp. An empty selection gives an empty
		// array.
		long[] ret = new long[this.cbx_openOrdersArtGrp.getSelectedValues().length];
		for (int i = 0; i < ret.length; i++)
		{
			ret[i] = ((Artgrp) this.cbx_openOrdersArtGrp.getSelectedValues()[i])
					.getArtgrpId();
		}
		return ret;
	}

	public boolean isAdvancedSearch()
	{
		return jCBAdvancedSearch.isSelected();
	}

	/**
	 * Returns the selected auftragsStatus
	 * 
	 * @return
	 */
	public BdeChargeDO.BEASTATUS[] getOpenOrdersAuftStati()
	{
		// Maps list indices back through allAuftStati, which holds the list's items in the same
		// order. Returns null, not an empty array, when nothing is selected.
		int[] selectedItems = jCBAuftStati.getSelectedIndices();
		if (selectedItems.length == 0) { return null; }
		BdeChargeDO.BEASTATUS[] lines = new BdeChargeDO.BEASTATUS[selectedItems.length];
		for (int i = 0; i < selectedItems.length; i++)
		{
			lines[i] = allAuftStati[selectedItems[i]];
		}
		return lines;
	}
	/**
	 * Returns the entered start date
	 * 
	 * @return
	 */
	public long getOpenOrdersStartDate()
	{
		// Milliseconds of the picker's date. stateChanged treats zero or less as no start date.
		return startDatePicker.getDate().getTime();
	}
	/**
	 * Liefert die gewählte Artikelnummer
	 * 
	 * @return
	 */

	public String getAdvancedSearchArtNr()
	{
		return tfAdvSearchArtNr.getText();
	}

	public TrArtGrpData[] getAllArtGrps()
	{
		return allArtGrps;
	}

	public TrArtGrpData[] getAllOpenOrdersArtGrps()
	{
		return allOpenOrdersArtGrps;
	}

	public void setWdups(TrWdupData[] lines)
	{
		wdups = lines;
	}

	public int getWorkorderAmount()
	{
		return defaultWorkorderAmount;
	}

	public void setWorkorderAmount(int in)
	{
		// Negative input falls back to 1, so -1 becomes 1 and 0 stays 0. The text field then shows
		// the stored value.
		if (in < 0)
			defaultWorkorderAmount = 1;
		else
			defaultWorkorderAmount = in;
		tfMenge.setText(Integer.toString(defaultWorkorderAmount));
	}

	public void setAktiveRuestung(String auftrag, int ruestState)
	{
		// An empty order string shows the no-light icon; otherwise states 0, 1 and 2 choose green,
		// yellow and red. Any other state keeps the previous icon, because only the text is
		// cleared. auftrag must be non-null, since equals is called on it.
		jlAktiveRuestung.setText("");
		if (auftrag.equals(""))
		{
			jlAktiveRuestung.setIcon(NO_LIGHT);
		}
		else
		{
			switch (ruestState)
			{
			case 0:
				jlAktiveRuestung.setIcon(GREEN_LIGHT);
				break;
			case 1:
				jlAktiveRuestung.setIcon(YELLOW_LIGHT);
				break;
			case 2:
				jlAktiveRuestung.setIcon(RED_LIGHT);
				break;
			}

		}

	}

	public void setProduktData(TrProduktDataStruct[] lines)
	{
		prodStands = lines;

	}

	public TrWdupData[] getWdups()
	{
		return wdups;
	}

	public TrProduktDataStruct[] getProduktData()
	{
		return prodStands;
	}

	// zeigt die Stueckliste des gewaehlten Produkts und markiert gesetzte Suchkriterien
	public void valueChanged(ListSelectionEvent ev)
	{
		// This method listens to both the product table and the status list, so the product branch
		// runs for events from either source whenever a product row is selected.
		int sel = ProduktTable.masterTable.getSelectedRowSorted();
		if (sel > -1)
		{
			// Puts the selected product's bill of materials into the table and into wdups, then
			// selects its first row if none is selected.
			TrWdupData[] selectedWdups = getProduktTableModel().getWdupData(
					sel);
			setWdupTable(selectedWdups);
			setWdups(selectedWdups);
			if (getWdupTable().getSelectedRow() == -1
					&& getWdupTable().getRowCount() > 0)
			{
				getWdupTable().setRowSelectionInterval(0, 0);
			}
		}
		// Blue when at least one status is chosen, black when none is.
		if (ev.getSource() == jCBAuftStati)
		{
			if (jCBAuftStati.getSelectedIndices().length <= 0)
			{
				deactivateAuftStat();
			}
			else
			{
				activateAuftStat();
			}
		}
	}

	public void setChargeExt(String chargeExt)
	{
		jTFChargeExt.setText(chargeExt);
	}

	public String getChargeExt()
	{
		return jTFChargeExt.getText();
	}

	public void setMenge(String chargeExt)
	{
		tfMenge.setText(chargeExt);
	}

	public String getMenge()
	{
		return tfMenge.getText();
	}

	/**
	 * Löst Button zur Rüstungsanzeige aus
	 */
	public void pressButtonStationSetup()
	{
		// doClick fires the same ActionEvent as a real click, so btnListener gets getStationSetup
		// and starts FreigabeThread mode 1.
		jBStationSetup.doClick();
	}

	/**
	 * Returns the order description text
	 * 
	 * @return order description text field
	 */
	public String getOrderDesc()
	{
		return tfOrderDesc.getText();
	}

	/**
	 * Returns the comment text
	 * 
	 * @return comment text field
	 */
	public String getComment()
	{
		return tfComment.getText();
	}

	void jCBLinien2_actionPerformed(ActionEvent e)
	{
		// Open orders are cleared first. The setup request goes through invokeLater, so it runs
		// after the combo's current event has finished.
		setOpenOrdersTable(new TrWorkOrderData[0]);
		GuiUtilities.invokeLater( new Runnable()
		{
			public void run()
			{
				pressButtonStationSetup();
			}
		});
	}

	public void loadSetup()
	{
		// Skipped while lines are loading or when there are none. run() is called directly, so the
		// load runs on the calling thread rather than a new one.
		if(jCBLinien3.getItemCount()>0 && initReady)
		{
		RuestungThread thread = new RuestungThread(this, 2);
		thread.run();
		}
	}

	public void setDateCellRenderer(int columnIndex, JTable table, boolean nurDate)
	{

		// nurDate true uses the global date format; false uses the global time format.
		TableColumn cTable = table.getColumnModel().getColumn(columnIndex);
		if (nurDate)
		{
			cTable.setCellRenderer(new DateTimeCellRenderer(
					DateStringFormatter.globalDateFormat));
		}
		else
		{
			cTable.setCellRenderer(new DateTimeCellRenderer(
					DateStringFormatter.globalTimeFormat));
		}

	}

	public void clearPanel()
	{
		// Passes null to every model and empties the combos; allLines and initReady keep their
		// values.
		setProduktTable(null);
		setWdupTable(null);
		setActivLineTable(null);
		setActiveRuestungTable(null);
		jCBLinien1.removeAllItems();
		jCBLinien2.removeAllItems();
		jCBLinien3.removeAllItems();
		auftragAnlage2Panel.clearPanel();
	}

	/**
	 * Popup for the active-line table. It is rebuilt on each request, so the enabled state of its
	 * items follows the current selection.
	 */
	protected class InternPopupHandler implements EasyWorksDefaultPopupHandler
	{
		JPopupMenu popupMenu;
		JMenuItem mniActivateSetupForKap;
		JMenuItem mniActivateWoForKap;

		public InternPopupHandler()
		{

		}

		public void createPopupMenu()
		{

			popupMenu = new JPopupMenu();
			mniActivateSetupForKap = new JMenuItem();
			mniActivateSetupForKap.setText(ResourcePool.getInstance().getString(
					77925));
			mniActivateSetupForKap
					.setActionCommand("Ruestung fuer Kapazitaet aktivieren");
			mniActivateSetupForKap.addActionListener(this);
			popupMenu.add(mniActivateSetupForKap);
			mniActivateWoForKap = new JMenuItem();
			mniActivateWoForKap.setText(ResourcePool.getInstance().getString(
					65045));
			mniActivateWoForKap
					.setActionCommand("Auftrag fuer Kapazitaet aktivieren");
			mniActivateWoForKap.addActionListener(this);
			popupMenu.add(mniActivateWoForKap);

		}

		public JPopupMenu getPopupMenu()
		{
			createPopupMenu();
			// Activating setup needs a selected capacity. Activating an order also needs at least
			// one KapAsNrInfo entry on the selected row.
			mniActivateSetupForKap.setEnabled(getSelectedKap() != null);
			// The sorted row index selects the KapData entry; with no row selected the order item
			// is disabled.
			int i = ((EasyWorksDefaultTable)getActivLineTable()).getSelectedRowSorted();
			if (i > -1)
			{
				ActivLineTableModel.KapData data = getActivLineTableModel()
						.getKapData()[i];
				mniActivateWoForKap
						.setEnabled(getSelectedKap() != null
								&& data.getKapAsNrInfoSize() > 0);
			}
			else
			{
				mniActivateWoForKap.setEnabled(false);
			}
			return popupMenu;
		}

		public void actionPerformed(ActionEvent e)
		{
			// Both items start a RuestungThread on a new thread: mode 3 for the setup item, mode 5
			// for the order item.
			if (e.getActionCommand().equalsIgnoreCase(
					"Ruestung fuer Kapazitaet aktivieren"))
			{

				RuestungThread linienThread = new RuestungThread(
						AuftragsPanel.this, 3);
				linienThread.start();
			}
			if (e.getActionCommand().equalsIgnoreCase(
					"Auftrag fuer Kapazitaet aktivieren"))
			{

				RuestungThread linienThread = new RuestungThread(
						AuftragsPanel.this, 5);
				linienThread.start();
			}
		}
	}
	/**
	 * Popup for the setup table. The alternatives item is added only when the selected row has
	 * alternative positions, so otherwise the menu is empty.
	 */
	protected class ActualSetupTablePopupHandler implements EasyWorksDefaultPopupHandler{
		JPopupMenu popupMenu;
		JMenuItem mniShowAlternatives;

		public ActualSetupTablePopupHandler(){
			
		}
		
		public void createPopupMenu(){
			popupMenu = new JPopupMenu();
			mniShowAlternatives = new JMenuItem();
			mniShowAlternatives.setText(resPool.getString(74965));
			mniShowAlternatives.setActionCommand("Alternativen anzeigen");
			mniShowAlternatives.addActionListener(this);
			if (getSelectionAlternative()!=null)
				popupMenu.add(mniShowAlternatives); 
		}
		public JPopupMenu getPopupMenu()
		{
			createPopupMenu();
			return popupMenu;
		}

		public void actionPerformed(ActionEvent e)
		{
			// Reads the selection again at click time and constructs an AlternativeDisplayDialog
			// without keeping a reference.
			AlternativeSkslPos[] alternatives=getSelectionAlternative();
			if (alternatives!=null)
				new AlternativeDisplayDialog(alternatives);

		}
		
	}

	/**
	 * Exports the current tab. Indices 0, 1 and 3 write the open orders, product or setup table
	 * with a title and one text line naming the selected line. Index 2 delegates to the second
	 * panel. Any other index returns an empty TextBlock.
	 */
	public CoreElement produceElement()
	{
		TextBlock block = new TextBlock();
		String title = "";
		Vector<String> text = new Vector<String>();
		String line = "";
		switch (tabs.getSelectedIndex())
		{
		case 0: // Open Orders
			title = resPool.getString(65955);
			// Without a selected line the text ends after the label.
			TrLinieKapDef linien = getLinie();
			if (linien != null)
			{
				line = (linien.linieNr + " - " + linien.linieBez);
			}
			text.addElement(resPool.getString(65076) + line);
			((EasyWorksDefaultTable)getOpenOrdersTable()).produceTitledTextTable(block, title, text);
			break;
		// The product tab exports the product table under the product title.
		case 1: // Produkt
			title = resPool.getString(65933);
			linien = getLinie();
			if (linien != null)
			{
				line = (linien.linieNr + " - " + linien.linieBez);
			}
			text.addElement(resPool.getString(65076) + line);
			((EasyWorksDefaultTable)getProduktTable()).produceTitledTextTable(block, title, text);

			break;
		case 2:
			return auftragAnlage2Panel.produceElement();
		case 3:
			title = resPool.getString(65105);
			linien = getLinie();
			if (linien != null)
			{
				line = (linien.linieNr + " - " + linien.linieBez);
			}

			text.addElement(resPool.getString(65076) + line);
			((EasyWorksDefaultTable)getRuestungTable()).produceTitledTextTable(block, title, text);

			break;
		}

		return block;
	}

	private void intitializeAuftStati()
	{
		try
		{
			// Every BEASTATUS except UNDEF, in declaration order. allAuftStati and the JList share
			// this order, which getOpenOrdersAuftStati depends on.
			List<BdeChargeDO.BEASTATUS> list = new ArrayList<BdeChargeDO.BEASTATUS>();
			BdeChargeDO.BEASTATUS[] all = BdeChargeDO.BEASTATUS.values();
			for (int i = 0; i < all.length; i++)
			{
				if (!all[i].equals(BdeChargeDO.BEASTATUS.UNDEF))
				{
					list.add(all[i]);
				}
			}
			allAuftStati = new BdeChargeDO.BEASTATUS[list.size()];
			allAuftStati = list.toArray(allAuftStati);
			// Replaces the JList field, so this must run before jbInit places jCBAuftStati or adds
			// its listener.
			jCBAuftStati = new JList(allAuftStati);
			jCBAuftStati.clearSelection();
			jCBAuftStati.setVisibleRowCount(4);
			jCBAuftStati
					.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
		}
		catch (Throwable e)
		{
			// Failures go to MesExceptionHandler with ExceptionSource.SERVER instead of aborting
			// panel construction.
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}

	}

	public void setOpenOrderTabSelected()
	{
		tabbedPane.setSelectedIndex(0);
	}

	private SetupDataListDialog getSetupDataDlg()
	{
		// Created once and reused. It is wired to whatever btnListener holds at first use.
		if (setupDataDlg == null)
		{
			setupDataDlg = new SetupDataListDialog(MesContext.instance()
					.getFrame());
			setupDataDlg.addActionListener(btnListener);
		}
		return setupDataDlg;
	}

	public void showRuestInfosDlg(SetupFailData[] bomFailData)
	{
		getSetupDataDlg().setData(bomFailData);
		// Placed 50 pixels right of and below this panel's screen position. getLocationOnScreen
		// requires the panel to be showing.
		getSetupDataDlg().setLocation(this.getLocationOnScreen().x + 50,
				this.getLocationOnScreen().y + 50);
		getSetupDataDlg().show();
	}

	public DocumentsSelectDialog getSelectDocsDlg()
	{
		if (docsSelDlg == null)
		{
			docsSelDlg = new DocumentsSelectDialog(MesContext.instance()
					.getFrame());
			docsSelDlg.addActionListener(btnListener);
		}
		return docsSelDlg;
	}

	public void showSelectDocsDlg(MDADocument[] docs)
	{
		getSelectDocsDlg().setData(docs);
		// Offset 80 pixels each way from the panel's screen position.
		getSelectDocsDlg().setLocation(this.getLocationOnScreen().x + 80,
				this.getLocationOnScreen().y + 80);
		getSelectDocsDlg().show();
	}

	public void stateChanged(ChangeEvent e)
	{
		// A date of zero or less turns its label black; any later date turns it blue.
		if (e.getSource() == startDatePicker)
		{
			if (startDatePicker.getDate().getTime() <= 0)
			{
				deactivateDateStat();
			}
			else
			{
				activateDateStat();
			}
		}
		else if (e.getSource() == tabs)
		{
			// On switching to the setup tab, the setup combo takes the activation combo's line,
			// and mode 2 runs synchronously through run().
			if (getSelectedTab() == 3)
			{
				jCBLinien3.setSelectedIndex(jCBLinien2.getSelectedIndex());
				RuestungThread thread = new RuestungThread(this, 2);
				thread.run();
			}
		}
	}

	public void caretUpdate(CaretEvent e)
	{
		// An empty article number turns its label black; any text turns it blue.
		if (e.getSource() == tfAdvSearchArtNr)
		{
			if (tfAdvSearchArtNr.getText().length() <= 0)
			{
				deactivateArtStat();
			}
			else
			{
				activateArtStat();
			}
		}
	}

	/**
	 * Reacts only to SELECT_ACTION from the advanced-search part-group list.
	 */
	private class myGuiActionListener implements GuiActionListener
	{

		public void doAction(GuiAction action)
		{
			if (action.getActionId()
					.equals(GuiComponent.SELECT_ACTION))
			{
				if (cbx_openOrdersArtGrp.getSelectedValues().length <= 0)
				{
					deactivateArtGrpStat();
				}
				else
				{
					activateArtGrpStat();
				}
			}

		}
	}

	/**
	 * Black marks an unset criterion and blue a set one; each change is followed by a repaint.
	 */
	private void deactivateArtGrpStat()
	{
		jLabelStatArtGrp.setForeground(Color.black);
		jLabelStatArtGrp.repaint();
	}

	private void activateArtGrpStat()
	{
		jLabelStatArtGrp.setForeground(Color.blue);
		jLabelStatArtGrp.repaint();
	}

	private void deactivateAuftStat()
	{
		jLabelStat.setForeground(Color.black);
		jLabelStat.repaint();
	}

	private void activateAuftStat()
	{
		jLabelStat.setForeground(Color.blue);
		jLabelStat.repaint();
	}

	private void deactivateDateStat()
	{
		jLabelStatDate.setForeground(Color.black);
		jLabelStatDate.repaint();
	}

	private void activateDateStat()
	{
		jLabelStatDate.setForeground(Color.blue);
		jLabelStatDate.repaint();
	}

	private void deactivateArtStat()
	{
		jLabelStatArt.setForeground(Color.black);
		jLabelStatArt.repaint();
	}

	private void activateArtStat()
	{
		jLabelStatArt.setForeground(Color.blue);
		jLabelStatArt.repaint();
	}

	/**
	 * Enabling changes only the greyed state, not the blue or black color set by the activate and
	 * deactivate methods.
	 */
	private void showStateLabels()
	{
		jLabelStat.setEnabled(true);
		jLabelStatArt.setEnabled(true);
		jLabelStatArtGrp.setEnabled(true);
		jLabelStatDate.setEnabled(true);
	}

	private void hideStateLabels()
	{
		jLabelStat.setEnabled(false);
		jLabelStatArt.setEnabled(false);
		jLabelStatArtGrp.setEnabled(false);
		jLabelStatDate.setEnabled(false);
	}

	public OrderViewDialog getOrderViewDialog()
	{
		// Created once on first request and reused afterwards.
		if (orderViewDialog == null)
		{
			orderViewDialog = new OrderViewDialog(MesContext.instance()
					.getFrame());
		}
		return orderViewDialog;
	}

	public void mesActivate()
	{
		// siteChanged reads this flag.
		active = true;
		super.mesActivate();
	}

	public void mesDeactivate()
	{
		active = false;
		super.mesDeactivate();
	}


	@Override
	public void siteChanged(BdeWerkDO newSelectedSite)
	{
		// An active panel reloads the lines for the new site through toolbarRefresh; an inactive
		// one only clears its data.
		if(active)
		{
		super.siteChanged(newSelectedSite);
		this.toolbarRefresh();
		}
		else
		{
			clearPanel();
		}
			
	}

	public JButton getjBAuftragAktivieren() {
		return jBAuftragAnlegen;
	}

	public JButton getjBProduktFreigeben() {
		return jBProduktFreigeben;
	}
	/*********** Toolbar *************************/
	@MesToolBarListener(MesToolBarAction.Refresh)
	public void toolbarRefresh()
	{
		// Starts a LinienThread for this panel on a new thread.
		LinienThread linienThread = new LinienThread(this, false);
		linienThread.start();
	}

	@MesToolBarListener(MesToolBarAction.Search)
	public void selectLine()
	{
		//Linien Laden
		setProduktTable(new TrProduktDataStruct[0]);
		setWdupTable(new TrWdupData[0]);

		if (getAllArtGrps() == null)
		{	
			// Artikelgruppen Laden
			ArtGrpThread linienThread = new ArtGrpThread(auftragAnlage2Panel);
			linienThread.start();
		}

		// Linie Laden
		LinienThread linienThread = new LinienThread(this, false);
		linienThread.start();
	}

	@MesToolBarListener(MesToolBarAction.Load)
	public void loadOpenWorkorders()
	{
		// Tab 0 switches the inner tabs back to open orders and starts FreigabeThread modes 4 and
		// 1, which run concurrently in no fixed order. Tab 1 does nothing, tab 2 delegates to the
		// second panel, and tab 3 reloads the setup.
		switch (getSelectedTab())
		{
		case 0:
			setOpenOrderTabSelected();
			FreigabeThread linienThread = new FreigabeThread(this, 4);
			linienThread.start();
			linienThread = new FreigabeThread(this, 1);
			linienThread.start();
			break;
		case 1:
			break;
		case 2:
			getAuftragAnlage2Panel().toolbarLoad();
			break;
		case 3:
			loadSetup();
			break;
		}
	}

	@MesToolBarListener(MesToolBarAction.Print)
	public void printTables()
	{
		// Tabs 0, 1 and 3 print by clicking their print buttons, so the print branches of
		// actionPerformed run. Tab 2 delegates to the second panel.
		int sel = getSelectedTab();
		if (sel == 0) getJBPrintOpenOrders().doClick();
		if (sel == 1) getJBPrintProducts().doClick();
		if (sel == 2) getAuftragAnlage2Panel().doPrint();
		if (sel == 3) getJBPrintRuestung().doClick();

	}

	public void actionPerformed(ActionEvent e)
	{
		// Each branch is a separate if on a distinct string, so at most one matches. A branch
		// either starts a worker thread with a mode number or calls a local method.
		String command = e.getActionCommand();
		ProduktThread prodThread;
		DocumentsThread docsThread;
		// No button in this class carries this command; it starts ArtikelStkThread for the second
		// panel.
		if ("Auftrag Anlegen Daten holen".equals(command))
		{
			ArtikelStkThread linienThread = new ArtikelStkThread(auftragAnlage2Panel);
			linienThread.start();
		}
		if ("Produktstand holen".equals(command))
		{
			prodThread = new ProduktThread(this);
			prodThread.start();
		}
		if ("Linie freigeben".equals(command))
		{
			// Both creation buttons are disabled before the thread starts; neither is re-enabled
			// in this method.
			jBProduktFreigeben.setEnabled(false);
			jBAuftragAnlegen.setEnabled(false);
			FreigabeThread linienThread = new FreigabeThread(this, 0);
			linienThread.start();
		}
		if ("Auftrag anlegen".equals(command))
		{
			// Same disabling as for line release, but FreigabeThread runs in mode 5.
			jBProduktFreigeben.setEnabled(false);
			jBAuftragAnlegen.setEnabled(false);
			FreigabeThread linienThread = new FreigabeThread(this, 5);
			linienThread.start();
		}
		if ("Deaktiviere Linie".equals(command))
		{
			FreigabeThread linienThread = new FreigabeThread(this, 2);
			linienThread.start();
		}

		if ("getStationSetup".equals(command))
		{
			// Same thread and mode as the open-orders load starts as its second step.
			FreigabeThread linienThread = new FreigabeThread(this, 1);
			linienThread.start();
		}

		if ("getOffeneAuftraege".equals(command))
		{
			// Reuses the toolbar load, so its effect depends on the selected tab.
			loadOpenWorkorders();
		}
		if ("AuftragAktivieren".equals(command))
		{
			FreigabeThread linienThread = new FreigabeThread(this, 3);
			linienThread.start();
		}

		if ("aktive Ruestung aktivieren".equals(command))
		{
			RuestungThread linienThread = new RuestungThread(this, 0);
			linienThread.start();
		}
		if ("Ruestung checken".equals(command))
		{
			RuestungThread linienThread = new RuestungThread(this, 1);
			linienThread.start();
		}
		if ("Ruestliste anzeigen".equals(command))
		{
			RuestungThread linienThread = new RuestungThread(this, 4);
			linienThread.start();
		}
		// DocumentsSelectDialog is given btnListener, which is this panel after mesInitialize, so
		// commands it fires arrive here.
		if ("Show_Docs".equals(command))
		{
			docsThread = new DocumentsThread(this, 0);
			docsThread.start();
		}
		if ("Open_Docs".equals(command))
		{
			docsThread = new DocumentsThread(this, 1);
			docsThread.start();
		}
		if ("Linien neu".equals(command))
		{
			// Same line reload as the toolbar refresh.
			this.toolbarRefresh();
		}
		if ("printOpenOrders".equals(command))
		{
			// Title plus one text line naming the selected line; PrintThread prints the open
			// orders table on a new thread.
			String title = resPool.getString(65955);
			Vector<String> text = new Vector<String>();
			TrLinieKapDef linien = getLinie();
			String line = "";
			if (linien != null)
			{
				line = (linien.linieNr + " - " + linien.linieBez);
			}
			text.addElement(resPool.getString(65076) + line);
			PrintThread printThread = new PrintThread(this.getOpenOrdersTable(), title, text,
					"printOpenOrders");
			printThread.start();
		}
		if ("printProductData".equals(command))
		{
			// Same layout as the open-orders print, applied to the product table.
			String title = resPool.getString(65933);
			Vector<String> text = new Vector<String>();
			TrLinieKapDef linien = getLinie();
			String line = "";
			if (linien != null)
			{
				line = (linien.linieNr + " - " + linien.linieBez);
			}
			text.addElement(resPool.getString(65076) + line);
			PrintThread printThread = new PrintThread(this.getProduktTable(),
					title, text, "printProducts");
			printThread.start();
		}
		if ("RuestungDrucken".equals(command))
		{
			// Same layout again, applied to the setup table with job name printSetup.
			String title = resPool.getString(65105);
			Vector<String> text = new Vector<String>();
			TrLinieKapDef linien = getLinie();
			String line = "";
			if (linien != null)
			{
				line = (linien.linieNr + " - " + linien.linieBez);
			}
			text.addElement(resPool.getString(65076) + line);
			PrintThread printThread = new PrintThread(this.getRuestungTable(),
					title, text, "printSetup");
			printThread.start();
		}
	}
}
