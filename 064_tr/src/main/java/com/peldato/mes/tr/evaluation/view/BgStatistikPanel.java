/*
 * A Swing panel that shows statistics for production lines. The user selects lines from a list and
 * picks a period on one of three tabs: a date range, a single day or a calendar week. Loading or
 * printing then works on two tables, one above the other. Loading clears both tables and starts a
 * background thread chosen by the selected tab index. The overloads of setBgStatistikTable and
 * setBgSetzlstgTable take several row types and convert them to the week row types that the two
 * table models hold. A toggle button switches a card layout between the tables and three charts,
 * which are rebuilt from the same table models and only when exactly one line is selected. Toolbar
 * actions, buttons and table popup items all lead into doLoad, doPrint or actionPerformed.
 */
package com.peldato.mes.tr.evaluation.view;

import com.peldato.gui.date.GuiDateRangePanel;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.export.content.text.TextTitle;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.basic.chart.BasisChart;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultPopupHandler;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.gui.date.MesDatePicker;
import com.peldato.mes.gui.date.MesDatePickerReplicSource;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.tr.domain.mig.TrLinieKapDef;
import com.peldato.mes.tr.domain.mig.TrSetzDatenStruct;
import com.peldato.mes.tr.domain.mig.TrSetzKWDaten;
import com.peldato.mes.tr.domain.mig.TrSetzleistungDatenStruct;
import com.peldato.mes.tr.domain.mig.TrSetzleistungKWDaten;
import com.peldato.mes.tr.info.presentation.control.BgKWStatistikThread;
import com.peldato.mes.tr.info.presentation.control.BgStatistikMouseListener;
import com.peldato.mes.tr.info.presentation.control.BgStatistikPopupMenuListener;
import com.peldato.mes.tr.info.presentation.control.BgStatistikThread;
import com.peldato.mes.tr.info.presentation.control.BgTagStatistikThread;
import com.peldato.mes.tr.info.presentation.control.LinienThread;
import com.peldato.mes.tr.info.presentation.model.BgKWSetzleistungTableModel;
import com.peldato.mes.tr.info.presentation.model.BgKWStatistikTableModel;
import com.peldato.mes.tr.info.presentation.model.GrafikChart;
import com.peldato.mes.tr.info.presentation.model.StdSetzDaten;
import com.peldato.mes.tr.info.presentation.model.StdSetzlstgDaten;
import com.peldato.mes.pm.info.presentation.view.ExternGrafikFrame;
import com.peldato.mes.tr.presentation.control.PrintThread;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.DateStringFormatter;
import com.peldato.resource.Module;
import com.peldato.util.logging.LogHandler;
import com.klg.jclass.chart.beans.SimpleChart;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JToggleButton;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.table.AbstractTableModel;

/**
 * Keeps two table panels, bearbTable on top and setzlstgTable below. Their real models are cast
 * back to BgKWStatistikTableModel and BgKWSetzleistungTableModel wherever data is set, printed or
 * charted. Charts and exports read whatever those models hold at that moment.
 */
public class BgStatistikPanel extends MesTrEvaluationPanel
		implements ActionListener, CoreElementProducer {
	private static final long serialVersionUID = 8540503070946938799L;

	/**
	 * Load button. Its wrapped component carries the action command that actionPerformed matches
	 * to start doLoad, and onToolbarDbSource asks it whether the replica state changed.
	 */
	private MesLoadButton ivjBDatenHolen = new MesLoadButton();
	private JButton ivjBDrucken = new JButton();
	private JLabel jLabel1 = new JLabel();
	private JLabel schichtLabel1 = new JLabel();
	private JLabel schichtLabel2 = new JLabel();
	private JLabel schichtLabel3 = new JLabel();
	private EasyWorksSumTablePanel bearbTable;
	private EasyWorksSumTablePanel setzlstgTable;
	private GridLayout gridLayout1 = new GridLayout();
	private GridBagLayout gridBagLayout1 = new GridBagLayout();
	private CardLayout cardLayout1 = new CardLayout();
	private TitledBorder border1;
	private TitledBorder border2;
	private TitledBorder border4;
	private TitledBorder border;
	private JPanel panel1 = new JPanel();
	private JPanel ivjPanel1 = new JPanel();
	private JPanel jPanel1 = new JPanel();
	private JPanel panelTabelleOben = new JPanel();
	private JPanel panelTabelleUnten = new JPanel();
	private JPanel jPanel5 = new JPanel();
	private JPanel jPanel6 = new JPanel();
	private JPanel jPanel7 = new JPanel();
	private JPanel jPanel8 = new JPanel();
	private JPanel jPanel9 = new JPanel();
	private JPanel tabellenPanel = new JPanel();
	private JPanel cardPanel = new JPanel();
	private JPanel grafikPanel = new JPanel();
	private JPanel nutzgradPanel = new JPanel();
	private JPanel fbgSummePanel = new JPanel();
	private JPanel fpyPanel = new JPanel();
	private JSplitPane jSplitPane1 = new JSplitPane();
	private JTabbedPane grafikObenTabs = new JTabbedPane();
	private JTabbedPane auswahlTabs = new JTabbedPane();
	private GuiDateRangePanel dateTimeAuswahlPanel1;
	private JList jList1 = new JList<>();
	private JScrollPane jScrollPane2 = new JScrollPane();
	/**
	 * Lines last passed to setLinien, in the same order as the entries of jList1. getLinien maps
	 * selected list indices straight into this array, so both must stay in step.
	 */
	private TrLinieKapDef[] allLines;
	/**
	 * One popup shared by all three charts, holding the ChooseLine and OpenWindow items.
	 * CheckBgStatistikTable shows it over the named chart that was clicked.
	 */
	private JPopupMenu pmPnGrafik = new JPopupMenu();
	private JMenuItem mniTableWindow = new JMenuItem();
	private JMenuItem mniTableLine = new JMenuItem();
	/**
	 * Day picker for the second selection tab. It is created in mesInitialize, not at field
	 * initialization.
	 */
	private MesDatePicker tagDP;
	private ButtonGroup rbGroup = new ButtonGroup();
	private JRadioButton rbAktuell = new JRadioButton();
	private JRadioButton rb7Tage = new JRadioButton();
	private JRadioButton rbKW = new JRadioButton();
	/**
	 * Filled with 53 week entries by initialisiereKWListe. It is enabled only while rbKW is
	 * selected.
	 */
	private JComboBox kWAuswahl = new JComboBox<>();
	private JCheckBox jCheckBox1 = new JCheckBox();
	private JToggleButton grafikButton = new JToggleButton();
	private SimpleChart nutzgradChart;
	private SimpleChart fbgSummeChart;
	private SimpleChart fpyChart;
	private Image grafikImage;
	private Image tabelleImage;
	private JComboBox jahrAuswahl = new JComboBox<>();
	/**
	 * Created in jbInit and attached to every chart, including charts installed later through the
	 * setters.
	 */
	private BgStatistikPopupMenuListener artStPopMListener;
	private BgStatistikMouseListener artStMouseListener;
	/**
	 * Date source built for the TR module and given to the end-date picker of the date range
	 * panel.
	 */
	private MesDatePickerReplicSource dateSource = new MesDatePickerReplicSource(Module.TR);

	/**
	 *Standardkonstruktor
	 */
	public BgStatistikPanel() {
		super(77565, 65089);
		// Starts a line request as soon as the panel is built. siteChanged and mesActivate start
		// the same kind of thread again.
		LinienThread linienThread = new LinienThread(this, false);

		linienThread.start();
	}

	@Override
	public boolean mesHasPermission() {
		return hasPermission(UserPermission.TR_PRODUKTIVITAET);
	}

	protected void mesInitialize() {
		// Must exist before jbInit runs, because jbInit adds this picker to the day tab panel.
		tagDP = new MesDatePicker();
		jbInit();
	}

	@MesToolBarListener(MesToolBarAction.DbSource)
	public void onToolbarDbSource() {
		// Clears both tables only when the load button reports a changed replica state, so rows
		// loaded from the previous source are removed. An unchanged state keeps the current rows.
		boolean stateChanged = this.ivjBDatenHolen.checkAndChangedReplicaState();

		// Nur wenn sich die Replikationsdatenbank geändert hat
		if (stateChanged) {
			setBgStatistikTable(new TrSetzKWDaten[0]);
			this.setBgSetzlstgTable(new TrSetzleistungKWDaten[0]);
		}
	}

	/**
	 * Clears both tables first, so a load that returns nothing leaves empty tables rather than old
	 * rows. The selected tab picks the loader. Tab 0 passes the date range and the checkbox flag
	 * from isStdAnzeige. Tab 1 passes the single day. Tab 2 passes the week choice code from
	 * getSelectedKWAuswahl. Any other index, such as -1 with no tab selected, starts nothing.
	 */
	@MesToolBarListener(MesToolBarAction.Load)
	public void doLoad() {
		// Tabellen löschen
		this.setBgStatistikTable(new TrSetzKWDaten[0]);
		this.setBgSetzlstgTable(new TrSetzleistungKWDaten[0]);

		if (this.isGrafikButtonSelected()) {
			// pressGrafikButton uses doClick, which flips the toggle to unselected and runs
			// grafikButton_actionPerformed, so the table card is shown again before new data
			// arrives.
			this.pressGrafikButton();
		}

		TrLinieKapDef[] myLinien = this.getLinien();
		// With no line selected there is nothing to load, and the tables stay empty.
		if (myLinien.length == 0) {
			return;
		}

		if (this.getSelectedAuswahlTab() == 0) {
			BgStatistikThread auftragThread =
					new BgStatistikThread(
							this,
							this.getDateFrom(),
							this.getDateTo(),
							myLinien,
							isStdAnzeige());
			auftragThread.start();
		}
		else if (this.getSelectedAuswahlTab() == 1) {
			BgTagStatistikThread auftragThread = new BgTagStatistikThread(this, this.getDateTag(), myLinien);
			auftragThread.start();
		}
		else if (this.getSelectedAuswahlTab() == 2) {
			BgKWStatistikThread auftragThread =
					new BgKWStatistikThread(this, this.getSelectedKWAuswahl(), myLinien);
			auftragThread.start();
		}
	}

	@Override
	public void siteChanged(BdeWerkDO newSelectedSite) {
		this.setBgStatistikTable(new TrSetzKWDaten[0]);
		this.setBgSetzlstgTable(new TrSetzleistungKWDaten[0]);

		// evtl. Grafik ausblenden
		if (this.isGrafikButtonSelected()) {
			this.pressGrafikButton();
		}

		LinienThread linienThread = new LinienThread(this, false);
		linienThread.start();
	}

	@Override
	public void mesActivate() {
		this.setBgStatistikTable(new TrSetzKWDaten[0]);
		this.setBgSetzlstgTable(new TrSetzleistungKWDaten[0]);

		// evtl. Grafik ausblenden
		if (this.isGrafikButtonSelected()) {
			this.pressGrafikButton();
		}

		LinienThread linienThread = new LinienThread(this, false);
		linienThread.start();
		this.onToolbarDbSource();
	}

	@MesToolBarListener(MesToolBarAction.Print)
	public void doPrint() {
		// The plain Print action passes an empty string as the external application argument.
		this.doPrint("");
	}

	@MesToolBarListener(MesToolBarAction.Applications)
	public void doPrint(String extApp) {
		String title = resPool.getString(65074);

		if (this.getSelectedAuswahlTab() == 0) {
			Vector<String> text = new Vector<>();
			text.addElement(resPool.getString(65698));
			// The range line is a prefix, the start date, a separator and the end date, both dates
			// formatted with globalDateTimeFormat.
			text.addElement(
					resPool.getString(65282)
							+ DateStringFormatter.globalDateTimeFormat.format(this.getDateFrom())
							+ resPool.getString(65888)
							+ DateStringFormatter.globalDateTimeFormat.format(this.getDateTo()));
			Vector<String> text2 = new Vector<>();
			text2.addElement(resPool.getString(65799));
			text2.addElement(
					resPool.getString(65282)
							+ DateStringFormatter.globalDateTimeFormat.format(this.getDateFrom())
							+ resPool.getString(65888)
							+ DateStringFormatter.globalDateTimeFormat.format(this.getDateTo()));

			PrintThread printThread =
					new PrintThread(
							this.getBgStatistikTable(),
							title,
							text,
							text2,
							this.getBgSetzlstgTable(),
							"BgStatistikDrucken",
							extApp);
			printThread.start();
		}
		else if (this.getSelectedAuswahlTab() == 1) {
			Vector<String> text = new Vector<>();
			text.addElement(
					resPool.getString(65204) + DateStringFormatter.globalDateTimeFormat.format(this.getDateTag()));
			// The day report adds the texts of the three shift labels, one line each, after the
			// date line.
			text.addElement(this.getSchichtL1());
			text.addElement(this.getSchichtL2());
			text.addElement(this.getSchichtL3());
			Vector<String> text2 = new Vector<>();
			text2.addElement(
					resPool.getString(65204) + DateStringFormatter.globalDateTimeFormat.format(this.getDateTag()));
			text2.addElement(this.getSchichtL1());
			text2.addElement(this.getSchichtL2());
			text2.addElement(this.getSchichtL3());

			PrintThread printThread =
					new PrintThread(
							this.getBgStatistikTable(),
							title,
							text,
							text2,
							this.getBgSetzlstgTable(),
							"BgTagesberichtDrucken",
							extApp);
			printThread.start();
		}
		else if (this.getSelectedAuswahlTab() == 2) {
			Vector<String> text = new Vector<>();
			// The week header is a resource prefix followed by the full text of the selected week
			// entry.
			text.addElement(resPool.getString(65658) + this.getSelectedKW());
			Vector<String> text2 = new Vector<>();
			text2.addElement(resPool.getString(65658) + this.getSelectedKW());

			PrintThread printThread =
					new PrintThread(
							this.getBgStatistikTable(),
							title,
							text,
							text2,
							this.getBgSetzlstgTable(),
							"BgWochenberichDrucken",
							extApp);
			printThread.start();
		}
	}

	public MesLoadButton getBDatenHolen() {
		return ivjBDatenHolen;
	}

	public JButton getBDrucken() {
		return ivjBDrucken;
	}

	/**
	 * Runs inside jbInit after that method has set texts on the same buttons, label, radios and
	 * checkbox, so these texts replace those. The borders created here are the ones jbInit later
	 * colours and attaches.
	 */
	private void setLabels() {
		this.ivjBDatenHolen.setText(resPool.getString(65731));
		this.ivjBDrucken.setText(resPool.getString(65151));
		this.jLabel1.setText(resPool.getString(65637));
		this.rbAktuell.setText(resPool.getString(65300));
		this.rb7Tage.setText(resPool.getString(65515));
		this.rbKW.setText(resPool.getString(65740));
		this.jCheckBox1.setText(resPool.getString(65373));
		this.border1 = new TitledBorder(resPool.getString(65173));
		this.border2 = new TitledBorder(resPool.getString(65698));
		this.border4 = new TitledBorder(resPool.getString(65799));
		this.border = new TitledBorder(resPool.getString(65341));
	}

	private void jbInit() {
		// Both table panels start with empty models. The setters below later replace the data
		// through the cast real models.
		this.bearbTable = new EasyWorksSumTablePanel(new BgKWStatistikTableModel());
		this.setzlstgTable = new EasyWorksSumTablePanel(new BgKWSetzleistungTableModel(new TrSetzleistungKWDaten[0]));

		// Each table gets its own popup handler. Its menu items send TableReload and TablePrint
		// back into actionPerformed.
		this.bearbTable.masterTable.setPopupHandler(new InternPopupHandler());
		this.setzlstgTable.masterTable.setPopupHandler(new InternPopupHandler());

		this.ivjBDatenHolen.setText(resPool.getString(70280));
		this.ivjBDatenHolen.setIcon(resPool.getImageIcon(71800));

		this.ivjBDrucken.setText(resPool.getString(70282));
		this.jLabel1.setText(resPool.getString(70283));
		this.rbAktuell.setText(resPool.getString(70284));
		this.rb7Tage.setText(resPool.getString(70285));
		this.rbKW.setText(resPool.getString(70286));
		this.jCheckBox1.setText(resPool.getString(70287));
		this.border1 = new TitledBorder(resPool.getString(65173));
		this.border2 = new TitledBorder(resPool.getString(65698));
		this.border4 = new TitledBorder(resPool.getString(65799));
		this.border = new TitledBorder(resPool.getString(65341));

		this.grafikImage = resPool.getImage(67127);
		this.tabelleImage = resPool.getImage(67126);

		this.setLabels();

		this.ivjBDatenHolen.setName("BDatenHolen");
		// actionPerformed compares against this exact string to start a load, so changing one
		// means changing the other.
		this.ivjBDatenHolen.getWrappedComponent().setActionCommand("BgStatistik Daten holen");
		this.ivjBDatenHolen.setMargin(new Insets(2, 5, 2, 5));
		this.ivjBDatenHolen.getWrappedComponent().addActionListener(this);
		this.ivjBDrucken.setName("BDrucken");
		this.ivjBDrucken.setActionCommand("BgStatistik Daten drucken");
		this.ivjBDrucken.addActionListener(this);
		this.ivjPanel1 = new JPanel();
		this.ivjPanel1.setName("Panel1");
		this.ivjPanel1.setLayout(new GridBagLayout());
		this.jPanel1.setLayout(new BorderLayout());

		this.mniTableWindow.setText(resPool.getString(66065));
		this.mniTableWindow.setActionCommand("OpenWindow");
		this.mniTableWindow.addActionListener(this);

		this.mniTableLine.setText(resPool.getString(66052));
		this.mniTableLine.setActionCommand("ChooseLine");
		this.mniTableLine.addActionListener(this);

		// Several lines may be selected for loading and printing, but the chart view and
		// OpenWindow need at least one.
		this.jList1.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

		this.panelTabelleUnten.setLayout(new BorderLayout());
		this.jPanel5.setLayout(new BorderLayout());
		this.jPanel7.setLayout(this.gridLayout1);
		this.gridLayout1.setColumns(1);
		this.gridLayout1.setRows(3);
		// An ItemListener is used, not an ActionListener, so the event also fires when rbKW is
		// deselected by picking another radio button in the group. That lets rbKW_actionPerformed
		// disable the week combo again.
		this.rbKW.addItemListener(new java.awt.event.ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				BgStatistikPanel.this.rbKW_actionPerformed(e);
			}
		});
		// The group is created again here, before the three radio buttons are added to it further
		// down.
		this.rbGroup = new ButtonGroup();
		this.jPanel9.setLayout(new BorderLayout());
		this.dateTimeAuswahlPanel1 = new GuiDateRangePanel();
		this.dateTimeAuswahlPanel1.getToPicker().setDateSource(this.dateSource);

		// The toggle shows the chart image while unselected and the table image while selected, so
		// its icon shows the view a click would switch to.
		this.grafikButton.setIcon(new ImageIcon(this.grafikImage));
		this.grafikButton.setSelectedIcon(new ImageIcon(this.tabelleImage));
		this.grafikButton.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				BgStatistikPanel.this.grafikButton_actionPerformed(e);
			}
		});

		this.tabellenPanel.setLayout(new BorderLayout());

		this.cardPanel.setLayout(this.cardLayout1);
		this.grafikPanel.setLayout(new BorderLayout());

		this.rbGroup.add(this.rbAktuell);
		this.rbGroup.add(this.rb7Tage);
		this.rbGroup.add(this.rbKW);
		// rbAktuell starts selected, so getSelectedKWAuswahl returns 0 until the user picks
		// another option.
		this.rbGroup.setSelected(this.rbAktuell.getModel(), true);
		this.jPanel6.setLayout(this.gridBagLayout1);

		this.kWAuswahl.setEnabled(false);
		this.kWAuswahl.setEditable(false);
		this.jahrAuswahl.setEditable(false);

		this.artStMouseListener = new BgStatistikMouseListener(this);
		this.artStPopMListener = new BgStatistikPopupMenuListener(this);

		// With lightweight popups disabled, Swing shows this menu in its own window instead of
		// painting it inside the panel's layered pane.
		this.pmPnGrafik.setLightWeightPopupEnabled(false);
		this.pmPnGrafik.add(this.mniTableLine);
		this.pmPnGrafik.add(this.mniTableWindow);
		this.pmPnGrafik.addPopupMenuListener(this.artStPopMListener);

		this.panel1.setLayout(new BorderLayout());

		this.border1.setTitleColor(Color.blue);
		this.panel1.setBorder(this.border1);
		this.border2.setTitleColor(Color.blue);

		this.panelTabelleOben.setLayout(new BorderLayout());

		this.border4.setTitleColor(Color.blue);

		this.dateTimeAuswahlPanel1.setVisible(true);

		this.panel1.add(this.ivjPanel1, BorderLayout.CENTER);

		// The order of these three add calls sets the tab indices: 0 is the date range, 1 the
		// single day and 2 the week. doLoad, doPrint and produceElement all switch on those
		// indices.
		this.auswahlTabs.add(this.jPanel9, resPool.getString(65052));

		this.jPanel9.add(this.dateTimeAuswahlPanel1, BorderLayout.CENTER);
		this.jPanel9.add(this.jCheckBox1, BorderLayout.NORTH);

		this.auswahlTabs.add(this.jPanel5, resPool.getString(65361));
		this.jPanel5.add(this.jPanel8, BorderLayout.NORTH);
		this.jPanel8.add(this.jLabel1, null);
		this.jPanel8.add(this.tagDP, null);
		this.jPanel5.add(this.jPanel7, BorderLayout.CENTER);

		this.auswahlTabs.add(this.jPanel6, resPool.getString(65176));

		// The week tab grid has the radio buttons in column 0, rows 1 to 3. The toggle spans
		// columns 1 and 2 in row 1. The week and year combos sit in row 3 beside rbKW, and only
		// the week combo takes extra width.
		this.jPanel6.add(
				this.rbAktuell,
				new GridBagConstraints(
						0,
						1,
						1,
						1,
						0.0,
						0.0,
						GridBagConstraints.WEST,
						GridBagConstraints.NONE,
						new Insets(0, 5, 0, 0),
						10,
						1));
		this.jPanel6.add(
				this.rb7Tage,
				new GridBagConstraints(
						0,
						2,
						1,
						1,
						0.0,
						0.0,
						GridBagConstraints.WEST,
						GridBagConstraints.NONE,
						new Insets(0, 5, 0, 0),
						10,
						1));
		this.jPanel6.add(
				this.rbKW,
				new GridBagConstraints(
						0,
						3,
						1,
						1,
						0.0,
						0.0,
						GridBagConstraints.WEST,
						GridBagConstraints.NONE,
						new Insets(0, 5, 0, 0),
						10,
						1));
		this.jPanel6.add(
				this.grafikButton,
				new GridBagConstraints(
						1,
						1,
						2,
						1,
						0.0,
						0.0,
						GridBagConstraints.CENTER,
						GridBagConstraints.NONE,
						new Insets(0, 0, 0, 0),
						0,
						0));
		this.jPanel6.add(
				this.kWAuswahl,
				new GridBagConstraints(
						1,
						3,
						1,
						1,
						1.0,
						0.0,
						GridBagConstraints.WEST,
						GridBagConstraints.NONE,
						new Insets(0, 0, 0, 0),
						1,
						1));
		this.jPanel6.add(
				this.jahrAuswahl,
				new GridBagConstraints(
						2,
						3,
						1,
						1,
						0.0,
						0.0,
						GridBagConstraints.CENTER,
						GridBagConstraints.NONE,
						new Insets(0, 0, 0, 0),
						1,
						1));

		this.jScrollPane2.getViewport().add(this.jList1, null);
		this.jPanel1.add(this.panel1, BorderLayout.NORTH);

		// The selection area grid has the tabs in column 0 and the line list in column 1. The list
		// takes all extra width.
		this.ivjPanel1.add(
				this.auswahlTabs,
				new GridBagConstraints(
						0,
						0,
						1,
						3,
						0.0,
						0.0,
						GridBagConstraints.SOUTHWEST,
						GridBagConstraints.BOTH,
						new Insets(5, 5, 5, 5),
						0,
						0));
		this.ivjPanel1.add(
				this.jScrollPane2,
				new GridBagConstraints(
						1,
						0,
						1,
						3,
						1.0,
						0.0,
						GridBagConstraints.SOUTHWEST,
						GridBagConstraints.BOTH,
						new Insets(5, 5, 5, 5),
						0,
						0));
		// An empty label with vertical weight 1 takes up the spare height in column 2, which
		// pushes the load and print buttons to the bottom.
		this.ivjPanel1.add(
				new JLabel(),
				new GridBagConstraints(
						2,
						0,
						1,
						1,
						0.0,
						1.0,
						GridBagConstraints.SOUTH,
						GridBagConstraints.HORIZONTAL,
						new Insets(5, 5, 5, 5),
						0,
						0));
		this.ivjPanel1.add(
				this.ivjBDatenHolen,
				new GridBagConstraints(
						2,
						1,
						1,
						1,
						0.0,
						0.0,
						GridBagConstraints.SOUTH,
						GridBagConstraints.HORIZONTAL,
						new Insets(5, 5, 5, 5),
						0,
						0));
		this.ivjPanel1.add(
				this.ivjBDrucken,
				new GridBagConstraints(
						2,
						2,
						1,
						1,
						0.0,
						0.0,
						GridBagConstraints.SOUTH,
						GridBagConstraints.HORIZONTAL,
						new Insets(5, 5, 5, 5),
						0,
						0));

		this.add(this.jPanel1, BorderLayout.CENTER);

		this.jPanel1.add(this.cardPanel, BorderLayout.CENTER);
		this.panelTabelleUnten.setBorder(this.border4);
		this.panelTabelleUnten.add(this.setzlstgTable, BorderLayout.CENTER);

		this.panelTabelleOben.setBorder(this.border2);
		this.panelTabelleOben.add(this.bearbTable, BorderLayout.CENTER);
		// The upper table goes in the top half and the lower table in the bottom half. The divider
		// starts 180 pixels from the top and can be collapsed with one click.
		this.jSplitPane1 = new JSplitPane(JSplitPane.VERTICAL_SPLIT, this.panelTabelleOben, this.panelTabelleUnten);
		this.jSplitPane1.add(this.panelTabelleOben, JSplitPane.TOP);
		this.jSplitPane1.add(this.panelTabelleUnten, JSplitPane.BOTTOM);
		this.jSplitPane1.setTopComponent(this.panelTabelleOben);
		this.jSplitPane1.setBottomComponent(this.panelTabelleUnten);
		this.jSplitPane1.setDividerSize(10);
		this.jSplitPane1.setDividerLocation(180);
		this.jSplitPane1.setOneTouchExpandable(true);
		this.jSplitPane1.setVisible(true);
		this.tabellenPanel.add(this.jSplitPane1, BorderLayout.CENTER);

		// grafikButton_actionPerformed shows the cards by these names. The table panel is added
		// first, so CardLayout shows it at start.
		this.cardPanel.add(this.tabellenPanel, "tPanel_Tabelle");

		this.cardPanel.add(this.grafikPanel, "tPanel_Grafik");
		this.grafikPanel.add(this.grafikObenTabs, BorderLayout.CENTER);

		this.border.setTitleColor(Color.blue);
		this.jPanel1.setBorder(this.border);

		// The week list is filled last, after the combos are placed.
		this.initialisiereKWListe();
	}

	public boolean isStdAnzeige() {
		// This flag is handed to BgStatistikThread when loading from the date range tab.
		return this.jCheckBox1.isSelected();
	}

	public void setStdAnzeige(boolean std) {
		this.jCheckBox1.setSelected(std);
	}

	/**
	 * installButtonListener
	 *
	 * @param listener ActionListener
	 */
	public void installButtonListener(ActionListener listener) {
		// The given listener is added next to this panel, so each button click reaches both
		// listeners.
		this.getBDatenHolen().getWrappedComponent().addActionListener(listener);
		this.getBDrucken().addActionListener(listener);
	}

	/**
	 * setBgStatistikTable
	 *
	 * @param data TrSetzKWDaten[]
	 */
	public void setBgStatistikTable(TrSetzKWDaten[] data) {
		((BgKWStatistikTableModel) this.bearbTable.masterTable.getRealModel()).setData(data);
	}

	/**
	 * setBgStatistikTable
	 *
	 * @param data TrSetzDatenStruct[]
	 */
	public void setBgStatistikTable(TrSetzDatenStruct[] data) {
		// A null array becomes an empty one, so the table is cleared instead of failing. Each
		// struct is wrapped one to one into a TrSetzKWDaten with fixed extra arguments, so 3
		// structs give 3 rows in the same order.
		if (data == null) {
			data = new TrSetzDatenStruct[0];
		}
		TrSetzKWDaten[] zwData = new TrSetzKWDaten[data.length];

		for (int idx1 = 0; idx1 < zwData.length; idx1++) {
			zwData[idx1] = new TrSetzKWDaten(data[idx1], "schichtbez", 1L, 2L);
		}

		((BgKWStatistikTableModel) this.bearbTable.masterTable.getRealModel()).setData(zwData);
	}

	/**
	 * setBgStatistikTable
	 *
	 * @param data StdSetzDaten[]
	 */
	public void setBgStatistikTable(StdSetzDaten[] data) {
		// Same conversion as the struct overload, except that each row label comes from getDateBez
		// of the element instead of a fixed text.
		if (data == null) {
			data = new StdSetzDaten[0];
		}
		TrSetzKWDaten[] zwData = new TrSetzKWDaten[data.length];

		for (int idx1 = 0; idx1 < zwData.length; idx1++) {
			zwData[idx1] = new TrSetzKWDaten(data[idx1].getSetzDaten(), data[idx1].getDateBez(), 1L, 2L);
		}
		((BgKWStatistikTableModel) this.bearbTable.masterTable.getRealModel()).setData(zwData);
	}

	public AbstractTableModel getBgStatistikTableModel() {
		// Returns the model under the master table. OpenWindow and StatistikGrafikThread test it
		// with instanceof before casting it to the week model.
		return (AbstractTableModel) this.bearbTable.masterTable.getRealModel();
	}

	public JTable getBgStatistikTable() {
		return this.bearbTable.masterTable;
	}

	/**
	 * setBgSetzlstgTable
	 *
	 * @param data TrSetzleistungKWDaten[]
	 */
	public void setBgSetzlstgTable(TrSetzleistungKWDaten[] data) {
		((BgKWSetzleistungTableModel) this.setzlstgTable.masterTable.getRealModel()).setData(data);
	}

	/**
	 * setBgSetzlstgTable
	 *
	 * @param data StdSetzlstgDaten[]
	 */
	public void setBgSetzlstgTable(StdSetzlstgDaten[] data) {
		// Null becomes empty, and each element becomes one lower-table row labelled with its
		// getDateBez, so rows keep the input order.
		if (data == null) {
			data = new StdSetzlstgDaten[0];
		}
		TrSetzleistungKWDaten[] zwData = new TrSetzleistungKWDaten[data.length];

		for (int idx1 = 0; idx1 < zwData.length; idx1++) {
			zwData[idx1] = new TrSetzleistungKWDaten(data[idx1].getSetzDaten(), data[idx1].getDateBez(), 1L, 2L);
		}
		((BgKWSetzleistungTableModel) this.setzlstgTable.masterTable.getRealModel()).setData(zwData);
	}

	/**
	 * setBgSetzlstgTable
	 *
	 * @param data TrSetzleistungDatenStruct[]
	 */
	public void setBgSetzlstgTable(TrSetzleistungDatenStruct[] data) {
		// Same as the other lower-table overload, but every row gets the fixed label text instead
		// of a date label.
		if (data == null) {
			data = new TrSetzleistungDatenStruct[0];
		}
		TrSetzleistungKWDaten[] zwData = new TrSetzleistungKWDaten[data.length];

		for (int idx1 = 0; idx1 < zwData.length; idx1++) {
			zwData[idx1] = new TrSetzleistungKWDaten(data[idx1], "schichtbez", 1L, 2L);
		}

		((BgKWSetzleistungTableModel) this.setzlstgTable.masterTable.getRealModel()).setData(zwData);
	}

	public AbstractTableModel getBgSetzlstgTableModel() {
		return (AbstractTableModel) this.setzlstgTable.masterTable.getRealModel();
	}

	public JTable getBgSetzlstgTable() {
		return this.setzlstgTable.masterTable;
	}

	public TrLinieKapDef[] getLinien() {
		int[] selectedLines = jList1.getSelectedIndices();
		TrLinieKapDef[] lines = new TrLinieKapDef[selectedLines.length];
		for (int i = 0; i < selectedLines.length; i++) {
			lines[i] = this.allLines[selectedLines[i]];
		}

		return lines;
	}

	public void setLinien(TrLinieKapDef[] lines) {
		// A null argument is ignored, so the previous lines and list entries stay in place.
		if (lines != null) {
			this.allLines = lines;
			String[] linieBez = new String[this.allLines.length];
			for (int i = 0; i < this.allLines.length; i++) {
				// Each entry is the line number, a space and the line name. Entry i always belongs
				// to allLines[i].
				linieBez[i] = this.allLines[i].linieNr + " " + allLines[i].linieBez;
			}

			jList1.setListData(linieBez);
		}
	}

	/**
	 * CheckBgStatistikTable
	 * Prüfen ob Popup-Nachricht auf einem speziellen Chart
	 *
	 * @param e MouseEvent
	 */
	public void CheckBgStatistikTable(MouseEvent e) {
		// Only a popup trigger over a component named like one of the three charts opens the
		// shared menu at the mouse position. The names come from initCharts and the chart setters.
		// JPopupMenu.show also makes the clicked chart the menu's invoker.
		if (e.isPopupTrigger()) {
			if (e.getComponent().getName().equals("NutzgradChart")) {
				this.pmPnGrafik.show(e.getComponent(), e.getX(), e.getY());
			}
			else if (e.getComponent().getName().equals("FbgSumChart")) {
				this.pmPnGrafik.show(e.getComponent(), e.getX(), e.getY());
			}
			else if (e.getComponent().getName().equals("FPYChart")) {
				this.pmPnGrafik.show(e.getComponent(), e.getX(), e.getY());
			}
		}
	}

	public void setDateFrom(Date dateFrom) {
		this.dateTimeAuswahlPanel1.setDateFrom(dateFrom);
	}

	public void setDateTo(Date dateTo) {
		this.dateTimeAuswahlPanel1.setDateTo(dateTo);
	}

	public Date getDateFrom() {
		Date dateF;

		dateF = this.dateTimeAuswahlPanel1.getDateFrom();

		return dateF;
	}

	public Date getDateTo() {
		Date dateT;

		dateT = this.dateTimeAuswahlPanel1.getDateToChecked();

		return dateT;
	}

	public void setDateTag(Date dateTo) {
		this.tagDP.setDate(dateTo);
	}

	public Date getDateTag() {
		Date result = null;

		result = this.tagDP.getDate();

		return result;
	}

	public String getSchichtL1() {
		return this.schichtLabel1.getText();
	}

	public String getSchichtL2() {
		return this.schichtLabel2.getText();
	}

	public String getSchichtL3() {
		return this.schichtLabel3.getText();
	}

	/**
	 * Returns 0, 1 or 2 for the tabs added in jbInit, or -1 when no tab is selected.
	 */
	public int getSelectedAuswahlTab() {
		return this.auswahlTabs.getSelectedIndex();
	}

	/**
	 * Action Event Handling
	 *
	 * @param event ActionEvent
	 */
	@Override
	public void actionPerformed(ActionEvent event) {
		// The checks are separate ifs, not an else-if chain, so every branch whose condition
		// matches runs for the same event.
		if (event.getActionCommand().equals("BgStatistik Daten holen")) {
			this.doLoad();
		}
		// The print button is recognised by its source, not by its action command.
		if (event.getSource() == this.getBDrucken()) {
			this.doPrint();
		}
		// Reload and print from a table popup are passed on as clicks on the load and print
		// buttons. For the print button, which is a JButton, doClick fires all of its action
		// listeners, including this panel.
		if (event.getActionCommand().compareTo("TableReload") == 0) {
			this.getBDatenHolen().doClick();
		}
		if (event.getActionCommand().compareTo("TablePrint") == 0) {
			this.getBDrucken().doClick();
		}
		if (event.getActionCommand().equals("ChooseLine")) {
			// Graphic tab indices follow the order in initCharts: 0 Nutzgrad, 1 FbgSumme, 2 FPY.
			switch (this.grafikObenTabs.getSelectedIndex()) {
				case 0:
					((BasisChart) this.nutzgradChart).setVisibleLines();

					break;
				case 1:
					((BasisChart) this.fbgSummeChart).setVisibleLines();

					break;
				case 2:
					((BasisChart) this.fpyChart).setVisibleLines();

					break;
			}
		}
		if (event.getActionCommand().compareTo("OpenWindow") == 0) {
			// Reads lines[0]. That requires at least one selected line; with none, nothing opens.
			TrLinieKapDef[] lines = this.getLinien();
			if (lines.length == 0) {
				return;
			}

			// The window caption names only the first selected line, even when several are
			// selected.
			String textLinie = resPool.getString(65597) + " " + lines[0].linieBez;
			int auswahl = this.getSelectedKWAuswahl();
			Vector<String> text = new Vector<>();
			String textAuswahl;

			if (auswahl == 1) {
				textAuswahl = resPool.getString(65147) + " " + resPool.getString(65515);
			}
			else if (auswahl == 0) {
				textAuswahl = resPool.getString(65147) + " " + resPool.getString(65300);
			}
			else {
				// Keeps the text after the first three characters of the week entry. The entry is
				// built in initialisiereKWListe from a resource prefix plus the week number.
				String kWStr = this.getSelectedKW().substring(3);
				textAuswahl = resPool.getString(65147) + " " + resPool.getString(65628) + " " + kWStr;
			}

			// Each branch checks the model type first, then builds a new chart from the current
			// table data and opens it in its own ExternGrafikFrame. The charts inside this panel
			// are not changed.
			if (this.grafikObenTabs.getSelectedIndex() == 0) {
				System.out.println("Build Nutzgradgrafik");
				if (!(this.getBgStatistikTableModel() instanceof BgKWStatistikTableModel)) {
					return;
				}
				text.add(textLinie);
				text.add(textAuswahl);

				GrafikChart newChart = new GrafikChart();
				SimpleChart grafik =
						newChart.getNutzgradGrafik(
								((BgKWStatistikTableModel) this.getBgStatistikTableModel()).getArtikelStamm(),
								((BgKWSetzleistungTableModel) this.getBgSetzlstgTableModel()).getArtikelStamm());
				new ExternGrafikFrame(resPool.getString(65605), grafik, text);
			}
			else if (this.grafikObenTabs.getSelectedIndex() == 1) {
				System.out.println("Build FbgSummegrafik");
				if (!(this.getBgSetzlstgTableModel() instanceof BgKWSetzleistungTableModel)) {
					return;
				}
				text.add(textLinie);
				text.add(textAuswahl);

				GrafikChart newChart = new GrafikChart();
				SimpleChart grafik =
						newChart.getFbgSummeGrafik(
								((BgKWSetzleistungTableModel) this.getBgSetzlstgTableModel()).getArtikelStamm());
				new ExternGrafikFrame(resPool.getString(65553), grafik, text);
			}
			else if (this.grafikObenTabs.getSelectedIndex() == 2) {
				System.out.println("Build FPYGrafik");
				if (!(this.getBgStatistikTableModel() instanceof BgKWStatistikTableModel)) {
					return;
				}
				text.add(textLinie);
				text.add(textAuswahl);

				GrafikChart newChart = new GrafikChart();
				SimpleChart grafik =
						newChart.getFPYGrafik(
								((BgKWStatistikTableModel) this.getBgStatistikTableModel()).getArtikelStamm(),
								((BgKWSetzleistungTableModel) this.getBgSetzlstgTableModel()).getArtikelStamm());
				new ExternGrafikFrame(resPool.getString(65605), grafik, text);
			}
		}
	}

	void rbKW_actionPerformed(ItemEvent e) {
		// Keeps the week combo enabled exactly while rbKW is selected.
		if (this.rbKW.isSelected()) {
			this.kWAuswahl.setEnabled(true);
		}
		else {
			this.kWAuswahl.setEnabled(false);
		}
	}

	public int getSelectedKWAuswahl() {
		// Gives the code used by BgKWStatistikThread and OpenWindow: 0 for current, 1 for seven
		// days and 2 for the selected week. Any state where neither of the first two radios is
		// selected also gives 2.
		if (this.rbAktuell.isSelected()) {
			return 0;
		}
		else if (this.rb7Tage.isSelected()) {
			return 1;
		}
		else {
			return 2;
		}
	}

	public String getSelectedKW() {
		// Returns the full entry text including its prefix, or null when nothing is selected.
		return (String) this.kWAuswahl.getSelectedItem();
	}

	public String getSelectedJahr() {
		return (String) this.jahrAuswahl.getSelectedItem();
	}

	/**
	 * Offers weeks 1 to 53, so the current week can be selected in a year with 53 ISO weeks.
	 */
	private void initialisiereKWListe() {
		for (int i = 1; i <= 53; i++) {
			this.kWAuswahl.addItem(resPool.getString(65146) + i);
		}
		GregorianCalendar cal = new GregorianCalendar();

		// Monday as the first day and at least four days in the first week give ISO 8601 week
		// numbers. For example, if 1 January is a Friday, its week has only three days in the new
		// year. Those days then get the last week number of the previous year, and getWeekYear
		// returns that previous year.
		cal.setFirstDayOfWeek(Calendar.MONDAY);
		cal.setMinimalDaysInFirstWeek(4);
		cal.setTime(new Date(System.currentTimeMillis()));
		int kw = cal.get(Calendar.WEEK_OF_YEAR);
		String aktKw = resPool.getString(65146) + kw;
		// The string is built exactly like the combo entries, so the equals match in
		// setSelectedItem selects the current week.
		this.kWAuswahl.setSelectedItem(aktKw);
		int jahr = cal.getWeekYear();
		// Only the year of the current week and the one before are offered, and the year of the
		// current week is preselected.
		this.jahrAuswahl.addItem(String.valueOf(jahr));
		this.jahrAuswahl.addItem(String.valueOf(jahr - 1));
		this.jahrAuswahl.setSelectedItem(String.valueOf(jahr));
	}

	public SimpleChart getFbgSummeChart() {
		return this.fbgSummeChart;
	}

	public SimpleChart getFpyChart() {
		return this.fpyChart;
	}

	/**
	 * Replaces the chart in its panel. It gives the new chart the name, mouse listener and popup
	 * that CheckBgStatistikTable and the chart menu rely on. StatistikGrafikThread calls it with
	 * each freshly built chart.
	 */
	public void setFpyChart(SimpleChart newChart) {
		this.fpyChart = newChart;
		this.fpyPanel.removeAll();
		this.fpyPanel.add(this.fpyChart);
		this.fpyChart.setName("FPYChart");
		this.fpyChart.addMouseListener(this.artStMouseListener);
		this.fpyChart.add(this.pmPnGrafik);
	}

	/**
	 * Same replacement for the FbgSumme tab. The name FbgSumChart must match the string tested in
	 * CheckBgStatistikTable.
	 */
	public void setFbgSummeChart(SimpleChart newChart) {
		this.fbgSummeChart = newChart;
		this.fbgSummePanel.removeAll();
		this.fbgSummePanel.add(this.fbgSummeChart);
		this.fbgSummeChart.setName("FbgSumChart");
		this.fbgSummeChart.addMouseListener(this.artStMouseListener);
		this.fbgSummeChart.add(this.pmPnGrafik);
	}

	/**
	 * Same replacement for the Nutzgrad tab. grafikDatenAnzeigen tests this field for null to
	 * decide whether initCharts still has to run.
	 */
	public void setNutzgradChart(SimpleChart newChart) {
		this.nutzgradChart = newChart;
		this.nutzgradPanel.removeAll();
		this.nutzgradPanel.add(this.nutzgradChart);
		this.nutzgradChart.setName("NutzgradChart");
		this.nutzgradChart.addMouseListener(this.artStMouseListener);
		this.nutzgradChart.add(this.pmPnGrafik);
	}

	public SimpleChart getNutzgradChart() {
		return this.nutzgradChart;
	}

	private void grafikDatenAnzeigen() {
		// The first call builds the chart tabs. Calling run directly means the charts are built on
		// the calling thread and are finished before this method returns. When reached from the
		// toggle, that is the Swing event thread.
		System.out.println(resPool.getString(65376));

		if (this.nutzgradChart == null) {
			this.initCharts();
		}

		StatistikGrafikThread grafikThread = new StatistikGrafikThread();

		grafikThread.run();
	}

	public boolean isGrafikButtonSelected() {
		return this.grafikButton.isSelected();
	}

	public void setGrafikButtonSelected(boolean sel) {
		this.grafikButton.setSelected(sel);
	}

	public void pressGrafikButton() {
		this.grafikButton.doClick();
	}

	void grafikButton_actionPerformed(ActionEvent e) {
		// The chart card is allowed only with exactly one selected line. With none or two or more,
		// the toggle springs back to unselected and the tables stay visible. Deselecting the
		// toggle shows the table card.
		if (this.grafikButton.isSelected()) {
			if (this.getLinien().length == 1) {
				((CardLayout) this.cardPanel.getLayout()).show(this.cardPanel, "tPanel_Grafik");
				this.grafikDatenAnzeigen();
			}
			else {
				this.grafikButton.setSelected(false);
			}
		}
		else {
			((CardLayout) this.cardPanel.getLayout()).show(this.cardPanel, "tPanel_Tabelle");
		}
	}

	/**
	 * Creates three placeholder BasisCharts and adds them as tabs in the order Nutzgrad, FbgSumme,
	 * FPY. That order gives the tab indices used by the ChooseLine and OpenWindow code. It runs
	 * once, because grafikDatenAnzeigen calls it only while nutzgradChart is null.
	 */
	private void initCharts() {
		this.nutzgradChart = new BasisChart();
		this.nutzgradChart.setName("NutzgradChart");
		this.nutzgradChart.add(this.pmPnGrafik);

		this.nutzgradChart.setMinimumSize(new java.awt.Dimension(536, 126));
		this.nutzgradChart.setPreferredSize(new java.awt.Dimension(670, 180));
		this.nutzgradChart.setXAxisAnnotationMethod(3);
		// The x axis runs from 1 to 21 on all three charts. The y axis runs from 0 to 100 here and
		// from 0 to 40000 on the other two. These ranges hold only until the setters install
		// charts built by GrafikChart.
		this.nutzgradChart.setXAxisMinMax("1.0,21.0");
		this.nutzgradChart.setYAxisGridVisible(true);
		this.nutzgradChart.setYAxisMinMax("0.0,100.0");
		this.nutzgradChart.setLegendVisible(true);
		this.nutzgradChart.getChartArea().getXAxis(0).setAnnotationRotation(3);
		this.nutzgradChart.addMouseListener(this.artStMouseListener);

		this.fbgSummeChart = new BasisChart();
		this.fbgSummeChart.setName("FbgSumChart");
		this.fbgSummeChart.add(this.pmPnGrafik);
		this.fbgSummeChart.setPreferredSize(new java.awt.Dimension(670, 180));
		this.fbgSummeChart.setView3D("12,40,45");
		this.fbgSummeChart.setXAxisAnnotationMethod(3);
		this.fbgSummeChart.setXAxisMinMax("1.0,21.0");
		this.fbgSummeChart.setYAxisGridVisible(true);
		this.fbgSummeChart.setYAxisMinMax("0,40000");
		this.fbgSummeChart.setLegendVisible(true);
		this.fbgSummeChart.getChartArea().getXAxis(0).setAnnotationRotation(3);
		this.fbgSummeChart.addMouseListener(this.artStMouseListener);

		this.fpyChart = new BasisChart();
		this.fpyChart.setName("FPYChart");
		this.fpyChart.add(this.pmPnGrafik);
		this.fpyChart.setPreferredSize(new java.awt.Dimension(670, 180));
		this.fpyChart.setView3D("12,40,45");
		this.fpyChart.setXAxisAnnotationMethod(3);
		this.fpyChart.setXAxisMinMax("1.0,21.0");
		this.fpyChart.setYAxisGridVisible(true);
		this.fpyChart.setYAxisMinMax("0,40000");
		this.fpyChart.setLegendVisible(true);
		this.fpyChart.getChartArea().getXAxis(0).setAnnotationRotation(3);
		this.fpyChart.addMouseListener(this.artStMouseListener);

		// The second setInvoker call replaces the first, so nutzgradChart is the invoker until a
		// show call sets the clicked chart.
		this.pmPnGrafik.setInvoker(this.fbgSummeChart);
		this.pmPnGrafik.setInvoker(this.nutzgradChart);

		this.fbgSummePanel.setPreferredSize(new java.awt.Dimension(670, 180));
		this.fbgSummePanel.setLayout(new BorderLayout());
		this.nutzgradPanel.setPreferredSize(new java.awt.Dimension(670, 180));
		this.nutzgradPanel.setLayout(new BorderLayout());
		this.fpyPanel.setPreferredSize(new java.awt.Dimension(670, 180));
		this.fpyPanel.setLayout(new BorderLayout());

		this.grafikObenTabs.add(this.nutzgradPanel, resPool.getString(65948));
		this.grafikObenTabs.setName("TPaneGrafikOben");
		this.nutzgradPanel.add(this.nutzgradChart, BorderLayout.CENTER);
		this.grafikObenTabs.add(this.fbgSummePanel, resPool.getString(66028));
		this.fbgSummePanel.add(this.fbgSummeChart, BorderLayout.CENTER);
		this.grafikObenTabs.add(this.fpyPanel, resPool.getString(65168));
		this.fpyPanel.add(this.fpyChart, BorderLayout.CENTER);

		// Only the Nutzgrad and FbgSumme panels get titled borders. The FPY panel keeps its
		// default border.
		TitledBorder borderNutz = new TitledBorder(resPool.getString(65854));
		borderNutz = new TitledBorder(resPool.getString(65854));
		borderNutz.setTitleColor(Color.blue);
		TitledBorder borderFbg = new TitledBorder(resPool.getString(65184));
		borderFbg = new TitledBorder(resPool.getString(65184));
		borderFbg.setTitleColor(Color.blue);

		this.nutzgradPanel.setBorder(borderNutz);
		this.fbgSummePanel.setBorder(borderFbg);
	}

	/**
	 * Supplies the right-click menu for both tables and forwards its item events to the outer
	 * actionPerformed, where TableReload and TablePrint are handled.
	 */
	protected class InternPopupHandler implements EasyWorksDefaultPopupHandler {
		private JPopupMenu pmPnTable = new JPopupMenu();

		public InternPopupHandler() {
			createPopupMenu();
		}

		@Override
		public void actionPerformed(ActionEvent event) {
			BgStatistikPanel.this.actionPerformed(event);
		}

		public void createPopupMenu() {
			this.pmPnTable = new JPopupMenu();

			JMenuItem mniTableDatenHolen = new JMenuItem();
			JMenuItem mniTableDatenDrucken = new JMenuItem();

			mniTableDatenHolen.setText(resPool.getString(65522));
			mniTableDatenHolen.setActionCommand("TableReload");
			mniTableDatenHolen.addActionListener(this);
			mniTableDatenDrucken.setText(resPool.getString(65511));
			mniTableDatenDrucken.setActionCommand("TablePrint");
			mniTableDatenDrucken.addActionListener(this);
			this.pmPnTable.add(mniTableDatenHolen);
			this.pmPnTable.add(mniTableDatenDrucken);
		}

		@Override
		public JPopupMenu getPopupMenu() {
			// Rebuilds the menu on every request, so each popup gets new items, and the menu built
			// in the constructor is replaced.
			this.createPopupMenu();

			return this.pmPnTable;
		}
	}

	/* = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = =  */
	/* implementiere CoreElementProducer */
	/* = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = =  */

	@Override
	public CoreElement produceElement() {
		// Export version of doPrint: a title, then each table with the same tab-dependent header
		// lines that doPrint uses. A tab index outside 0 to 2 leaves both header lists empty but
		// still exports both tables.
		TextBlock block = new TextBlock();

		// Title
		String title1 = resPool.getString(65074);
		block.addElement(new TextTitle(3).addText(title1));

		Vector<String> text1 = new Vector<>();
		Vector<String> text2 = new Vector<>();

		switch (this.getSelectedAuswahlTab()) {
			case 0: {
				text1.addElement(resPool.getString(65698));
				text1.addElement(
						resPool.getString(65282)
								+ DateStringFormatter.globalDateTimeFormat.format(this.getDateFrom())
								+ resPool.getString(65888)
								+ DateStringFormatter.globalDateTimeFormat.format(this.getDateTo()));
				text2.addElement(resPool.getString(65799));
				text2.addElement(
						resPool.getString(65282)
								+ DateStringFormatter.globalDateTimeFormat.format(this.getDateFrom())
								+ resPool.getString(65888)
								+ DateStringFormatter.globalDateTimeFormat.format(this.getDateTo()));

				break;
			}

			case 1: {
				text1.addElement(
						resPool.getString(65204) + DateStringFormatter.globalDateTimeFormat.format(this.getDateTag()));
				text1.addElement(this.getSchichtL1());
				text1.addElement(this.getSchichtL2());
				text1.addElement(this.getSchichtL3());

				text2.addElement(
						resPool.getString(65204) + DateStringFormatter.globalDateTimeFormat.format(this.getDateTag()));
				text2.addElement(this.getSchichtL1());
				text2.addElement(this.getSchichtL2());
				text2.addElement(this.getSchichtL3());

				break;
			}

			case 2: {
				text1.addElement(resPool.getString(65658) + this.getSelectedKW());
				text2.addElement(resPool.getString(65658) + this.getSelectedKW());

				break;
			}
		}
		// Both tables add themselves with their header lines to the same block, upper table first,
		// so the export keeps the screen order.
		this.bearbTable.masterTable.produceTitledTextTable(block, null, text1);
		this.setzlstgTable.masterTable.produceTitledTextTable(block, null, text2);

		return block;
	}

	/* = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = =  */
	/* Thread zum Aktualisieren aller Grafiken                                                                                  */
	/* = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = =  */

	class StatistikGrafikThread extends Thread {
		/**
		 * Rebuilds all three charts from the current table models and installs them through the
		 * setters. Although it extends Thread, the shown code only calls its run method, from
		 * grafikDatenAnzeigen.
		 */
		public StatistikGrafikThread() {
			super();
		}

		@Override
		public void run() {
			// Returns without drawing when the lower model is not the week model.
			if (!(BgStatistikPanel.this.getBgSetzlstgTableModel() instanceof BgKWSetzleistungTableModel)) {
				return;
			}

			LogHandler.debug("Thread run()");
			// If the progress bar is already busy, nothing is drawn. setIdle is called in the finally
			// block, so an exception in chart building does not leave the bar busy.
			if (!MesSuite.instance().getProgressBar().setBusy()) {
				return;
			}

			try {
			// Built in this order: FbgSumme from the lower model only, then Nutzgrad and FPY from
			// both models. Each chart is repainted right after it is installed.
			GrafikChart newChart1 = new GrafikChart();
			SimpleChart grafik1 =
					newChart1.getFbgSummeGrafik(
							((BgKWSetzleistungTableModel) BgStatistikPanel.this.getBgSetzlstgTableModel())
									.getArtikelStamm());
			BgStatistikPanel.this.setFbgSummeChart(grafik1);
			BgStatistikPanel.this.getFbgSummeChart().repaint();

			GrafikChart newChart3 = new GrafikChart();
			SimpleChart grafik3 =
					newChart3.getNutzgradGrafik(
							((BgKWStatistikTableModel) BgStatistikPanel.this.getBgStatistikTableModel())
									.getArtikelStamm(),
							((BgKWSetzleistungTableModel) BgStatistikPanel.this.getBgSetzlstgTableModel())
									.getArtikelStamm());
			BgStatistikPanel.this.setNutzgradChart(grafik3);
			BgStatistikPanel.this.getNutzgradChart().repaint();

			GrafikChart newChart2 = new GrafikChart();
			SimpleChart grafik2 =
					newChart2.getFPYGrafik(
							((BgKWStatistikTableModel) BgStatistikPanel.this.getBgStatistikTableModel())
									.getArtikelStamm(),
							((BgKWSetzleistungTableModel) BgStatistikPanel.this.getBgSetzlstgTableModel())
									.getArtikelStamm());
			BgStatistikPanel.this.setFpyChart(grafik2);
			BgStatistikPanel.this.getFpyChart().repaint();
			} finally {
			MesSuite.instance().getProgressBar().setIdle();
			}
		}
	}
}
