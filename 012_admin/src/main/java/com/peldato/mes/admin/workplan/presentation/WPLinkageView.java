/*
 * Builds a Swing panel for linking a product (article) to a work plan. The top of a vertical split
 * lists products, filtered by part group, part-number pattern and order type; the bottom lists
 * work plans, and a strip at the bottom collects the name, alternative, test-plan assignment and
 * valid-from date for the link. Loading and linking are handed to the WPController singleton,
 * whose linkage model feeds the four table models that initWPLinkageModel registers as listeners;
 * the panel itself reacts only to the "appMode" property. Each long-running action first calls
 * setBusy(true) on the shared progress bar and stops when that returns false. Selection listeners
 * on the product and work-plan tables refresh the info fields, the alternative list and the
 * enabled state of the link button.
 */
package com.peldato.mes.admin.workplan.presentation;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.apptoolkit.mvc.v.TextEditView;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.util.DialogManager;
import com.peldato.gui.util.FontConstants;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.gui.util.text.DBTextDocument;
import com.peldato.mes.admin.domain.mig.AdmArtikelStamm;
import com.peldato.mes.admin.domain.mig.WpWdupPosData;
import com.peldato.mes.admin.domain.mig.WpWdupRefData;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.MdaService;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO.APTYP;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO.TPFLAG;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupPos;
import com.peldato.mes.core.domain.mig.dataobjects.glo.ErpAuftragsarten;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.exception.EwExceptionHandlerGUI;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.gui.combobox.MesPartGroupComboBox;
import com.peldato.mes.gui.date.MesDateTimePicker;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.text.TextTools;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class WPLinkageView extends JPanel implements PropertyChangeListener {

	private static final long serialVersionUID = 7117096299761384862L;

	/**
	 * Texts are read from the resource pool by numeric key when the instance is created; jbInit
	 * replaces some of them with other lookups.
	 */
	protected final ResourcePool resPool = ResourcePool.getInstance();
	protected String TXT_WP_PART_GRP_CHOICE = resPool.getString(57217);
	protected String TXT_WP_PART_NUM_INPUT = resPool.getString(56650);
	protected String TXT_WP_MASTER_OPTION = resPool.getString(57641);
	protected String TXT_WP_LOAD_ACTION = resPool.getString(57871);
	protected String TXT_WP_VIEW_TITLE = resPool.getString(57891);
	protected String TXT_PROD_VIEW_TITLE = resPool.getString(56363);
	protected String TXT_PROD_PART_GRP_CHOICE = resPool.getString(56544);
	protected String TXT_PROD_PART_NUM_INPUT = resPool.getString(57919);
	protected String TXT_PROD_LOAD_ACTION = resPool.getString(57067);
	protected String TXT_SELECTED_PROD_VIEW_TITLE = resPool.getString(56610);
	protected String TXT_SELECTED_WP_VIEW_TITLE = resPool.getString(57027);
	protected String TXT_LINK_PROD_TO_WP_ACTION = resPool.getString(56617);
	protected String TXT_WP_NAME_INPUT = resPool.getString(57026);
	protected String TXT_VALID_FROM_DATE_INPUT = resPool.getString(56281);
	protected String TXT_PROD_LIST_TITLE = resPool.getString(56899);
	protected String TXT_LINKED_WP_LIST_TITLE = resPool.getString(56957);
	protected String TXT_WP_LIST_TITLE = resPool.getString(56632);
	protected String TXT_WP_POS_LIST_TITLE = resPool.getString(56820);
	protected String TXT_MSG_EXCEPTION = resPool.getString(56496);
	protected String TXT_EDIT_INFO_TEXT = resPool.getString(70535);
	protected String TXT_LOAD_TEXT = resPool.getString(70536);
	protected String TXT_TP_ASSIGN = resPool.getString(82564);
	/**
	 * Stays empty until jbInit loads the label text for the alternative combo.
	 */
	protected String TXT_ALTERNATIVE = "";

	protected BorderLayout lyWPLinkageView = new BorderLayout();
	protected JSplitPane sppWPLinkageView = new JSplitPane();
	protected JPanel pnProductLIstView = new JPanel();
	protected JPanel pnWorkPlanListView = new JPanel();
	protected BorderLayout lyProductListView = new BorderLayout();
	protected BorderLayout lyWorkPlanListView = new BorderLayout();
	protected JTabbedPane tpWorkPlanListView = new JTabbedPane();
	protected JPanel pnWPViewTitle = new JPanel();
	protected BorderLayout lyWPViewTitle = new BorderLayout();
	protected JPanel pnWPSelectionView = new JPanel();
	protected GridBagLayout lyWPSelectionView = new GridBagLayout();
	protected JLabel lbWPPartGroupChoice = new JLabel();
	/**
	 * Part-group filter for the work-plan search; it is disabled while the master work plan option
	 * is ticked or the view is locked.
	 */
	MesPartGroupComboBox cbx_WPPartGrp = new MesPartGroupComboBox(MesPartGroupComboBox.FILTER_AVAILABLE);
	protected JLabel lbWPPartNumber = new JLabel();
	protected JTextField tfWPPartNumber = new JTextField();
	protected JCheckBox cbxMasterWorkPlan = new JCheckBox();
	protected JButton btnLoadWorkPlans = new JButton();
	protected TitledBorder boWPViewTitle;
	protected JPanel pnProdViewTitle = new JPanel();
	protected BorderLayout lyProdViewTitle = new BorderLayout();
	protected TitledBorder boProdViewTitle;
	protected JPanel pnProdSelectionView = new JPanel();
	protected GridBagLayout lyProdSelectionView = new GridBagLayout();
	protected JLabel lbPartGroupChoice = new JLabel();
	/**
	 * Part-group filter for the product search; its selected group id is the only group passed to
	 * the controller.
	 */
	MesPartGroupComboBox cbx_PartGrp = new MesPartGroupComboBox(MesPartGroupComboBox.FILTER_AVAILABLE);
	protected JLabel lbPartNumber = new JLabel();
	protected JTextField tfPartNumber = new JTextField();
	protected JButton btnLoadProducts = new JButton();
	/**
	 * The tables are not created here but taken from the masterTable of each sum panel in jbInit,
	 * one panel per table model.
	 */
	protected EasyWorksDefaultTable workplanTable;
	protected EasyWorksSumTablePanel workplanTablePanel;
	protected EasyWorksDefaultTable linkedWPTable;
	protected EasyWorksSumTablePanel linkedWPTablePanel;
	protected EasyWorksDefaultTable wpPositionTable;
	protected EasyWorksSumTablePanel wpPositionTablePanel;
	protected EasyWorksDefaultTable productTable;
	protected EasyWorksSumTablePanel productTablePanel;
	protected JTabbedPane tpProductListView = new JTabbedPane();
	protected TitledBorder boPnProductInfo;
	protected TitledBorder boPnWPInfo;
	protected BorderLayout lyActions = new BorderLayout();
	protected BorderLayout lyProductInfo = new BorderLayout();
	protected GridBagLayout lyLinkAction = new GridBagLayout();
	protected JButton btnLinkProductToWP = new JButton();
	/**
	 * Created in jbInit with the current time; its date becomes the valid-from timestamp of a new
	 * link and falls back to the current time when it cannot be read.
	 */
	protected MesDateTimePicker dpLinkageValidFrom;
	protected BorderLayout lyWPInfo = new BorderLayout();
	protected JTextField tfWPInfo = new JTextField();
	protected JPanel pnWPInfo = new JPanel();
	protected JTextField tfProductInfo = new JTextField();
	/**
	 * Both copy options are read only when the link is made and are passed unchanged to
	 * linkProduktToWorkPlan.
	 */
	protected JCheckBox cbxMdaCopy = new JCheckBox();
	protected JCheckBox cbxEquipCopy = new JCheckBox();
	protected JPanel pnLinkageData = new JPanel();
	/**
	 * Name for the linked work plan; selecting a product or a work plan fills it with the
	 * product's article number, and linking is refused while it is blank.
	 */
	protected JTextField tfWPNameInput = new JTextField();
	/**
	 * Holds ErpAuftragsarten entries, filtered to the chosen order type and rebuilt on every
	 * work-plan selection refresh; its selected ukn is required for linking.
	 */
	protected GuiComboBox cbAlternative = new GuiComboBox();
	/**
	 * Created lazily by getComboTpAssign, which jbInit calls before the combo is laid out.
	 */
	protected GuiComboBox cbTpAssign;
	/**
	 * These fixed German captions are overwritten with resource texts in jbInit before the panel
	 * is shown.
	 */
	protected JLabel lblAlternative = new JLabel("Alternative");
	protected JLabel lblNameInput = new JLabel("Bezeichnung");
	protected JLabel lblTpAssign = new JLabel("Testplanzuweisung");
	protected JLabel lblValidFrom = new JLabel("gültig ab");

	/**
	 * All four models are built in initWPLinkageModel before jbInit wraps them into tables; the
	 * two WPRefTableModel instances are created with different key strings.
	 */
	protected WPProductTableModel productTableModel;
	protected WPRefTableModel workPlansForProductTableModel;
	protected WPRefTableModel workPlansForLinkageTableModel;
	protected WPLinkagePosTableModel wpLinkagePosTableModel;
	protected JLabel lbApTyp = new JLabel();
	/**
	 * Order-type selector; its value decides which load mode btnLoadProducts_actionPerformed
	 * requests and which alternatives are offered.
	 */
	protected GuiComboBox cmbAptyp = new GuiComboBox();

	// #########################################################################
	// Constructor
	// #########################################################################
	public WPLinkageView() {

		// The table models must exist before jbInit, because jbInit builds the table panels from
		// them; swapping the two calls would hand null models to the panels.
		initWPLinkageModel();

		// An exception during UI construction is only printed to standard error, and the
		// constructor returns normally either way.
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// #########################################################################
	// User interface management
	// #########################################################################
	private void jbInit() throws Exception {

		TXT_WP_NAME_INPUT = resPool.getString(56411, TXT_WP_NAME_INPUT);
		TXT_ALTERNATIVE = resPool.getString(57257);
		// Goes through the lazy getter so the combo is filled and preset before the layout code
		// below adds it.
		cbTpAssign = getComboTpAssign();

		// initialize tables
		productTablePanel = new EasyWorksSumTablePanel(productTableModel);
		// Single selection makes getSelectedRowSorted a complete description of what the user
		// picked, which the update and action methods rely on.
		productTable = productTablePanel.masterTable;
		productTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		productTable.getSelectionModel().addListSelectionListener(new ProductSelectionListener());
		// Enter and a double click on a product both switch to the linked-work-plans tab, whose
		// change listener then loads the data.
		productTable.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				productTable_keyPressed(e);
			}
		});
		productTable.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				productTable_mouseClicked(e);
			}
		});

		// This table gets no listeners; it only shows the work plans already linked to the
		// selected product, loaded when its tab is chosen.
		linkedWPTablePanel = new EasyWorksSumTablePanel(workPlansForProductTableModel);
		linkedWPTable = linkedWPTablePanel.masterTable;
		linkedWPTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		workplanTablePanel = new EasyWorksSumTablePanel(workPlansForLinkageTableModel);
		workplanTable = workplanTablePanel.masterTable;
		workplanTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// Selecting a work plan refreshes the alternatives, the test-plan flag and the link button
		// through WorkPlanSelectionListener.
		workplanTable.getSelectionModel().addListSelectionListener(new WorkPlanSelectionListener());
		workplanTable.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				workplanTable_keyPressed(e);
			}
		});
		workplanTable.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				workplanTable_mouseClicked(e);
			}
		});

		wpPositionTablePanel = new EasyWorksSumTablePanel(wpLinkagePosTableModel);
		// Hands the position model the scroll pane of its own panel.
		wpLinkagePosTableModel.scroller = wpPositionTablePanel.scrollMasterTable;
		wpPositionTable = wpPositionTablePanel.masterTable;
		wpPositionTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		// The sizes set here are replaced further down when the linkage strip is laid out.
		dpLinkageValidFrom = new MesDateTimePicker();
		dpLinkageValidFrom.setDate(new Date());
		dpLinkageValidFrom.setMinimumSize(new Dimension(80, 21));
		dpLinkageValidFrom.setPreferredSize(new Dimension(80, 21));

		boWPViewTitle = new TitledBorder("");
		boProdViewTitle = new TitledBorder("");

		// build up user interface
		this.setLayout(lyWPLinkageView);
		// In a vertical split the component added as LEFT is the top one, so products appear above
		// the work plans.
		sppWPLinkageView.setOrientation(JSplitPane.VERTICAL_SPLIT);
		sppWPLinkageView.setContinuousLayout(true);
		sppWPLinkageView.setDividerSize(8);

		pnProductLIstView.setLayout(lyProductListView);
		pnWorkPlanListView.setLayout(lyWorkPlanListView);

		pnWPViewTitle.setLayout(lyWPViewTitle);
		pnWPSelectionView.setLayout(lyWPSelectionView);
		lbWPPartGroupChoice.setText(TXT_WP_PART_GRP_CHOICE);
		lbWPPartNumber.setText(TXT_WP_PART_NUM_INPUT);
		cbxMasterWorkPlan.setText(TXT_WP_MASTER_OPTION);
		cbxMasterWorkPlan.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				cbxMasterWorkPlan_actionPerformed(e);
			}
		});
		tfWPPartNumber.setColumns(12);
		tfWPPartNumber.setDocument(new DBTextDocument());
		btnLoadWorkPlans.setMargin(new Insets(1, 5, 1, 5));
		btnLoadWorkPlans.setText(TXT_WP_LOAD_ACTION);
		btnLoadWorkPlans.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnLoadWorkPlans_actionPerformed(e);
			}
		});
		pnWPViewTitle.setBorder(boWPViewTitle);
		boWPViewTitle.setTitle(TXT_WP_VIEW_TITLE);
		boWPViewTitle.setTitleFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 11));

		pnProdViewTitle.setLayout(lyProdViewTitle);
		pnProdViewTitle.setBorder(boProdViewTitle);
		boProdViewTitle.setTitle(TXT_PROD_VIEW_TITLE);
		boProdViewTitle.setTitleFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 11));

		pnProdSelectionView.setLayout(lyProdSelectionView);

		lbPartGroupChoice.setText(TXT_PROD_PART_GRP_CHOICE);
		lbPartNumber.setText(TXT_PROD_PART_NUM_INPUT);
		lbApTyp.setText(resPool.getString(73765));
		cmbAptyp.setModel(getApTypModel());
		// Changing the order type empties the product list and refreshes the work-plan side,
		// because the loaded products were chosen for the old type's load mode.
		cmbAptyp.createAddAction(GuiComboBox.SELECTION_ACTION, new GuiActionListener() {
			public void doAction(GuiAction action) {
				cmbApTyp_actionPerformed();

			}
		});

		tfPartNumber.setColumns(12);
		tfPartNumber.setDocument(new DBTextDocument());
		btnLoadProducts.setMargin(new Insets(1, 5, 1, 5));
		btnLoadProducts.setText(TXT_PROD_LOAD_ACTION);
		btnLoadProducts.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnLoadProducts_actionPerformed(e);
			}
		});
		// Tab changes are not only cosmetic: choosing the second tab of either pane starts a
		// server load for the selected row.
		tpProductListView.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				tpProductListView_stateChanged(e);
			}
		});
		tpWorkPlanListView.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				tpWorkPlanListView_stateChanged(e);
			}
		});
		btnLinkProductToWP.setText(TXT_LINK_PROD_TO_WP_ACTION);
		btnLinkProductToWP.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnLinkProductToWP_actionPerformed(e);
			}
		});

		// layout components
		tfWPInfo.setBackground(Color.lightGray);
		tfWPInfo.setEnabled(false);
		tfWPInfo.setDisabledTextColor(Color.black);
		tfWPInfo.setEditable(false);
		tfWPInfo.setColumns(24);

		pnWPInfo.setLayout(new GridBagLayout());

		tfProductInfo.setBackground(Color.lightGray);
		tfProductInfo.setEnabled(false);
		tfProductInfo.setDisabledTextColor(Color.black);
		tfProductInfo.setEditable(false);
		tfProductInfo.setColumns(18);

		pnLinkageData.setLayout(new GridBagLayout());

		tfWPNameInput.setColumns(24);

		// build up user interface
		add(sppWPLinkageView, BorderLayout.CENTER);
		sppWPLinkageView.setBackground(Color.CYAN);
		sppWPLinkageView.add(pnProductLIstView, JSplitPane.LEFT);
		pnProductLIstView.add(pnProdViewTitle, BorderLayout.NORTH);
		pnProdViewTitle.add(pnProdSelectionView, BorderLayout.WEST);
		// Product filter row, columns 0 to 6: group label and combo, part-number label and field,
		// order-type label and combo, then the load button.
		pnProdSelectionView
				.add(lbPartGroupChoice, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
						GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));
		pnProdSelectionView.add(cbx_PartGrp, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		pnProdSelectionView.add(lbPartNumber, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
				GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 5), 0, 0));
		pnProdSelectionView.add(tfPartNumber, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

		pnProdSelectionView.add(lbApTyp, new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
				GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 5), 0, 0));
		pnProdSelectionView.add(cmbAptyp, new GridBagConstraints(5, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

		pnProdSelectionView.add(btnLoadProducts, new GridBagConstraints(6, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 10, 0, 5), 0, 0));
		pnProductLIstView.add(tpProductListView, BorderLayout.CENTER);

		tpProductListView.add(productTablePanel, TXT_PROD_LIST_TITLE);
		tpProductListView.add(linkedWPTablePanel, TXT_LINKED_WP_LIST_TITLE);

		// The work-plan pane becomes the bottom half of the split.
		sppWPLinkageView.add(pnWorkPlanListView, JSplitPane.RIGHT);

		pnWorkPlanListView.add(tpWorkPlanListView, BorderLayout.CENTER);
		tpWorkPlanListView.add(workplanTablePanel, TXT_WP_LIST_TITLE);
		tpWorkPlanListView.add(wpPositionTablePanel, TXT_WP_POS_LIST_TITLE);

		pnWorkPlanListView.add(pnWPViewTitle, BorderLayout.NORTH);
		pnWPViewTitle.add(pnWPSelectionView, BorderLayout.WEST);
		// The components are added out of visual order; GridBagLayout places them by gridx, so the
		// row reads group (0 to 1), part number (2 to 3), master option (4), load button (5).
		pnWPSelectionView.add(lbWPPartNumber, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
				GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 5), 0, 0));
		pnWPSelectionView.add(tfWPPartNumber, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		pnWPSelectionView
				.add(lbWPPartGroupChoice, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
						GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 5), 0, 0));
		pnWPSelectionView.add(cbx_WPPartGrp, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));

		pnWPSelectionView.add(cbxMasterWorkPlan, new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
				GridBagConstraints.NONE, new Insets(0, 15, 0, 0), 0, 0));
		pnWPSelectionView.add(btnLoadWorkPlans, new GridBagConstraints(5, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
				GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 5), 0, 0));

		// The same checkbox texts are set again on every work-plan selection refresh.
		cbxMdaCopy.setText(resPool.getString(72713));
		cbxEquipCopy.setText(resPool.getString(73910));

		// Each post-increment of indexX moves the next component one grid column to the right
		// within the same row.
		int indexX = 0;
		int indexY = 0;

		pnWPInfo.setMinimumSize(new Dimension(100, 30));
		pnWPInfo.setPreferredSize(new Dimension(100, 30));

		pnWPInfo.add(new JLabel(TXT_SELECTED_PROD_VIEW_TITLE),
				new GridBagConstraints(indexX++, indexY, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
						GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
		pnWPInfo.add(tfProductInfo, new GridBagConstraints(indexX++, indexY, 1, 1, 0.3, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
		pnWPInfo.add(new JLabel(TXT_SELECTED_WP_VIEW_TITLE),
				new GridBagConstraints(indexX++, indexY, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
						GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
		pnWPInfo.add(tfWPInfo, new GridBagConstraints(indexX++, indexY, 1, 1, 0.3, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
		pnWPInfo.add(tfWPInfo, new GridBagConstraints(indexX++, indexY, 1, 1, 0.3, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
		pnWPInfo.add(cbxMdaCopy, new GridBagConstraints(indexX++, indexY, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
		pnWPInfo.add(cbxEquipCopy, new GridBagConstraints(indexX++, indexY, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));

		// Column and row counters restart for the separate grid of pnLinkageData.
		indexX = 0;
		indexY = 0;

		pnLinkageData.setMinimumSize(new Dimension(100, 90));
		pnLinkageData.setPreferredSize(new Dimension(100, 90));
		tfWPNameInput.setMinimumSize(new Dimension(100, 20));
		tfWPNameInput.setPreferredSize(new Dimension(100, 20));
		dpLinkageValidFrom.setMinimumSize(new Dimension(100, 20));
		dpLinkageValidFrom.setPreferredSize(new Dimension(100, 20));
		cbAlternative.setMinimumSize(new Dimension(100, 20));
		cbAlternative.setPreferredSize(new Dimension(100, 20));

		// Row 0 of the linkage strip is the whole info panel, spanning 10 columns with weight 1.0
		// so it takes the full width.
		pnLinkageData.add(pnWPInfo, new GridBagConstraints(indexX++, indexY, 10, 1, 1.0, 0.0, GridBagConstraints.NORTH,
				GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));

		// Row 1 pairs each label with its input; the inputs carry weight 1.0 so they share any
		// extra width.
		indexY = 1;
		indexX = 0;

		lblAlternative.setText(TXT_ALTERNATIVE);
		pnLinkageData.add(lblAlternative, new GridBagConstraints(indexX++, indexY, 1, 1, 0.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
		pnLinkageData.add(cbAlternative, new GridBagConstraints(indexX++, indexY, 1, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 5, 5), 0, 0));

		lblTpAssign.setText(TXT_TP_ASSIGN);
		pnLinkageData.add(lblTpAssign, new GridBagConstraints(indexX++, indexY, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
		pnLinkageData.add(cbTpAssign,
				new GridBagConstraints(indexX++, indexY, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
						GridBagConstraints.HORIZONTAL, new Insets(0, 5, 5, 5), 0, 0));

		lblNameInput.setText(TXT_WP_NAME_INPUT);
		pnLinkageData.add(lblNameInput, new GridBagConstraints(indexX++, indexY, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
				GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
		pnLinkageData.add(tfWPNameInput,
				new GridBagConstraints(indexX++, indexY, 1, 1, 1.0, 0.0, GridBagConstraints.EAST,
						GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));

		lblValidFrom.setText(TXT_VALID_FROM_DATE_INPUT);
		pnLinkageData.add(lblValidFrom, new GridBagConstraints(indexX++, indexY, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
				GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
		pnLinkageData.add(dpLinkageValidFrom,
				new GridBagConstraints(indexX++, indexY, 1, 1, 1.0, 0.0, GridBagConstraints.EAST,
						GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));

		// Placed explicitly in column 7 of row 2, under the date picker: row 1 runs 0 alternative
		// label, 1 combo, 2 test-plan label, 3 combo, 4 name label, 5 name field, 6 date label, 7
		// picker.
		pnLinkageData.add(btnLinkProductToWP, new GridBagConstraints(7, 2, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
				GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));

		add(pnLinkageData, BorderLayout.SOUTH);

		// The top half starts 200 pixels high.
		sppWPLinkageView.setDividerLocation(200);

		// Preselects the production order type, which btnLoadProducts_actionPerformed maps to the
		// work-order load mode.
		cmbAptyp.setSelectedValue(APTYP.PRODUCTION);
	}

	// #########################################################################
	// View update methods
	// #########################################################################
	protected void updateAppModeView() {

		// Only the link mode is handled; other modes leave the tabs as they are.
		String APP_MODE = WPController.instance().getWPDataModel().getAppMode();

		if (APP_MODE.equals("MODE_LINK_WORK_PLAN")) {
			// update tab views
			if (tpProductListView.getSelectedIndex() != 0) {
				tpProductListView.setSelectedIndex(0);
				tpProductListView.revalidate();
				tpProductListView.repaint();
			}
			if (tpWorkPlanListView.getSelectedIndex() != 0) {
				tpWorkPlanListView.setSelectedIndex(0);
				tpWorkPlanListView.revalidate();
				tpWorkPlanListView.repaint();
			}
		}
	}

	protected void updateMasterWPOptionView() {

		// When the master option is ticked, actionLoadWorkplans ignores the part filters, so they
		// are disabled to match.
		boolean MASTER_WP = cbxMasterWorkPlan.isSelected();
		cbx_WPPartGrp.setEnabled(!MASTER_WP);
		tfWPPartNumber.setEnabled(!MASTER_WP);

		this.revalidate();
		this.repaint();
	}

	@SuppressWarnings("unused")
	protected void updateSelectedProductView() {

		// With no selection the row is -1; a null record leaves both the product text and the
		// proposed name empty.
		int row = productTable.getSelectedRowSorted();
		AdmArtikelStamm SELECTED_PRODUCT = productTableModel.getRecord(row);
		String WP_NAME = SELECTED_PRODUCT != null ? SELECTED_PRODUCT.artikel : "";

		// show selected product
		tfProductInfo.setText(getProductText(SELECTED_PRODUCT));
		tfProductInfo.setCaretPosition(0);

		// Proposes the product's article number as the name of the work plan to be created.
		tfWPNameInput.setText(WP_NAME);
		tfWPNameInput.setCaretPosition(0);
		tfWPNameInput.setMinimumSize(new Dimension(70, 21));
		tfWPNameInput.setPreferredSize(new Dimension(70, 21));

		// The link button depends on both selections, so it is re-evaluated after every product
		// change.
		updateWPLinkagePermission();

		// When a search returns a single product, it is selected automatically so it can be linked
		// without a click; the selection change can fire ProductSelectionListener again.
		if (null != productTable && null != productTable.getSelectionModel() && productTable.getRowCount() == 1) {
			productTable.getSelectionModel().setSelectionInterval(0, 0);
		}

		this.revalidate();
		this.repaint();
	}

	@SuppressWarnings("unused")
	protected void updateSelectedWorkPlanView() {
		// The product selection is read too, because the proposed name comes from the product and
		// not from the work plan.
		int row1 = productTable.getSelectedRowSorted();
		AdmArtikelStamm SELECTED_PRODUCT = productTableModel.getRecord(row1);
		int row = workplanTable.getSelectedRowSorted();
		WpWdupRefData SELECTED_WORK_PLAN = ((EasyWorksDefaultTableModel<WpWdupRefData>) workplanTable.getRealModel())
				.getRecord(row);

		// The alternatives are fetched from the controller on every refresh rather than cached in
		// the view.
		List<ErpAuftragsarten> apAlternativen = WPController.instance().fetchAlternativen();

		// Alternativen
		cbAlternative.getModel().removeAllValues();
		for (Iterator<ErpAuftragsarten> iter = apAlternativen.iterator(); iter.hasNext();) {
			ErpAuftragsarten element = iter.next();
			APTYP apTyp = (APTYP) cmbAptyp.getSelectedValue();
			APTYP elemApType = APTYP.getForFlag(String.valueOf(element.getApTyp()));
			if (elemApType == apTyp) {
				cbAlternative.getModel().addValue(element);
			}
		}

		String WP_NAME = SELECTED_PRODUCT != null ? SELECTED_PRODUCT.artikel : "";

		// The positions tab (index 1) can only be opened while a work plan is selected.
		tpWorkPlanListView.setEnabledAt(1, SELECTED_WORK_PLAN != null);

		// show selected work plan
		if (SELECTED_WORK_PLAN != null) {
			// Presets the alternative and the test-plan flag from the selected work plan, with
			// NO_ASSIGNMENT when the plan has no flag; without a selected plan both combos are
			// left as they were.
			setSelectedUknInCbApAlternative(SELECTED_WORK_PLAN.ap_alternative);
			if (SELECTED_WORK_PLAN.tpFlag != null) {
				cbTpAssign.setSelectedValue(SELECTED_WORK_PLAN.tpFlag);
			} else {
				cbTpAssign.setSelectedValue(TPFLAG.NO_ASSIGNMENT);
			}
		}
		tfWPInfo.setText(getWPText(SELECTED_WORK_PLAN));
		tfWPInfo.setCaretPosition(0);

		// Resets the proposed name to the product's article number, so a name typed earlier is
		// replaced whenever the work-plan selection changes.
		tfWPNameInput.setText(WP_NAME);
		tfWPNameInput.setCaretPosition(0);

		cbxMdaCopy.setText(resPool.getString(72713));
		cbxEquipCopy.setText(resPool.getString(73910));

		updateWPLinkagePermission();

		// A single work-plan hit is selected automatically, as on the product side.
		if (null != workplanTable && null != workplanTable.getSelectionModel() && workplanTable.getRowCount() == 1) {
			workplanTable.getSelectionModel().setSelectionInterval(0, 0);
		}

		this.revalidate();
		this.repaint();
	}

	/**
	 * Returns the ukn of the selected alternative, or an empty string when nothing is selected;
	 * actionCopyWorkplan refuses to link on the empty result.
	 */
	private String getSelectedUknFromCbApAlternative() {
		Object val = cbAlternative.getSelectedValue();
		if (val != null && val instanceof ErpAuftragsarten) {
			return ((ErpAuftragsarten) val).getUkn();
		}
		return "";
	}

	/**
	 * Maps the string form of the selected alternative to an order type; returns null when no
	 * alternative is selected.
	 */
	private APTYP getSelectedAPTypFromCbApAlternative() {
		Object val = cbAlternative.getSelectedValue();
		if (val != null && val instanceof ErpAuftragsarten) {
			String apTyp = String.valueOf((ErpAuftragsarten) val);
			return APTYP.getForFlag(apTyp);
		}
		return null;
	}

	private void setSelectedUknInCbApAlternative(String anUkn) {

		// Scans every entry and selects each matching one, so the last match wins; with no match
		// the current selection stays.
		for (ErpAuftragsarten art : (List<ErpAuftragsarten>) cbAlternative.getModel().getValueList()) {

			if (art.getUkn().equals(anUkn)) {
				cbAlternative.setSelectedValue(art);
			}
		}
	}

	protected void updateWPLinkagePermission() {

		// The link button is enabled only when both a product and a work plan are selected; the
		// same rule runs after setLocked unlocks the view.
		if ((productTable.getSelectedRowSorted() != -1)
				&& (workplanTable.getSelectedRowSorted() != -1)) {
			btnLinkProductToWP.setEnabled(true);
		} else {
			btnLinkProductToWP.setEnabled(false);
		}

		btnLinkProductToWP.revalidate();
		btnLinkProductToWP.repaint();
	}

	protected String getProductText(AdmArtikelStamm product) {

		// A null product gives empty text, which clears the info field.
		if (product == null) {
			return "";
		}

		// Article number and description joined by one space, e.g. article "A100" with description
		// "Bracket" becomes "A100 Bracket".
		StringBuffer PRODUCT_TEXT_BUFFER = new StringBuffer();
		PRODUCT_TEXT_BUFFER.append(product.artikel);
		PRODUCT_TEXT_BUFFER.append(" ");
		PRODUCT_TEXT_BUFFER.append(product.artBez);

		return (PRODUCT_TEXT_BUFFER.toString());
	}

	protected String getWPText(WpWdupRefData workPlan) {

		if (workPlan == null) {
			return "";
		}

		// Id, article and description joined by spaces, e.g. id 42, article "A100" and description
		// "Bracket" become "42 A100 Bracket".
		StringBuffer WP_TEXT_BUFFER = new StringBuffer();
		WP_TEXT_BUFFER.append(workPlan.wdup_id);
		WP_TEXT_BUFFER.append(" ");
		WP_TEXT_BUFFER.append(workPlan.artikel);
		WP_TEXT_BUFFER.append(" ");
		WP_TEXT_BUFFER.append(workPlan.getArtBez(true));

		return (WP_TEXT_BUFFER.toString());
	}

	// #########################################################################
	// Model management
	// #########################################################################
	protected void disconnectFromWPLinkageModel() {

		// Unregisters the view and its table models from the linkage model and the data model.
		WPLinkageModel WPLM = WPController.instance().getWPDataModel().getWPLinkageModel();
		// disconnect view from model
		WPLM.removeAppDataModelListener(this);

		// disconnect tables from model
		WPLM.removeAppDataModelListener(productTableModel);
		WPController.instance().getWPDataModel().removeAppDataModelListener(workPlansForProductTableModel);
		WPLM.removeAppDataModelListener(workPlansForProductTableModel);
		WPController.instance().getWPDataModel().removeAppDataModelListener(workPlansForLinkageTableModel);
		WPLM.removeAppDataModelListener(workPlansForLinkageTableModel);
		WPController.instance().getWPDataModel().removeAppDataModelListener(wpLinkagePosTableModel);
		WPLM.removeAppDataModelListener(wpLinkagePosTableModel);

	}

	protected void initWPLinkageModel() {

		// Creates fresh table models on each call; the view and the tables below are then
		// registered on the shared controller models.
		WPLinkageModel WPLM = WPController.instance().getWPDataModel().getWPLinkageModel();

		// create table models
		workPlansForLinkageTableModel = new WPRefTableModel("WP_PART_REFS_LINK");
		workPlansForProductTableModel = new WPRefTableModel("WORK_PLANS_FOR_PRODUCT");
		wpLinkagePosTableModel = new WPLinkagePosTableModel();
		productTableModel = new WPProductTableModel();

		// Any ActionListener already present on a new model is removed first, so the forwarder to
		// tbTableSet_actionPerformed is the only one this code leaves on it.
		ActionListener[] listeners = (ActionListener[]) workPlansForProductTableModel
				.getListeners(java.awt.event.ActionListener.class);
		int i;
		for (i = 0; i < listeners.length; i++) {
			workPlansForProductTableModel.removeActionListener(listeners[i]);
		}
		workPlansForProductTableModel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {

				tbTableSet_actionPerformed(ae);
			}
		});

		ActionListener[] listeners2 = (ActionListener[]) workPlansForLinkageTableModel
				.getListeners(java.awt.event.ActionListener.class);
		for (i = 0; i < listeners2.length; i++) {
			workPlansForLinkageTableModel.removeActionListener(listeners2[i]);
		}
		workPlansForLinkageTableModel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				tbTableSet_actionPerformed(ae);
			}
		});

		ActionListener[] listeners3 = (ActionListener[]) wpLinkagePosTableModel
				.getListeners(java.awt.event.ActionListener.class);
		for (i = 0; i < listeners3.length; i++) {
			wpLinkagePosTableModel.removeActionListener(listeners3[i]);
		}
		wpLinkagePosTableModel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				tbTableSet_actionPerformed(ae);
			}
		});

		// connect view to model
		WPLM.addAppDataModelListener(this);

		// connect tables to model
		WPLM.addAppDataModelListener(productTableModel);
		WPController.instance().getWPDataModel().addDataModelListener(workPlansForProductTableModel);
		WPLM.addAppDataModelListener(workPlansForProductTableModel);
		WPController.instance().getWPDataModel().addDataModelListener(workPlansForLinkageTableModel);
		WPLM.addAppDataModelListener(workPlansForLinkageTableModel);
		WPController.instance().getWPDataModel().addDataModelListener(wpLinkagePosTableModel);
		WPLM.addAppDataModelListener(wpLinkagePosTableModel);
	}

	// #########################################################################
	// Utility methods
	// #########################################################################
	public void requestFocus() {

		// Focus then moves on to the product part-group combo, the first filter field.
		super.requestFocus();

		cbx_PartGrp.requestFocus();
	}

	public void setLocked(boolean locked) {

		// lock or unlock the user interface components
		cbx_PartGrp.setEnabled(!locked);
		tfPartNumber.setEnabled(!locked);
		btnLoadProducts.setEnabled(!locked);
		cbx_WPPartGrp.setEnabled(!locked);
		tfWPPartNumber.setEnabled(!locked);
		cbxMasterWorkPlan.setEnabled(!locked);
		btnLoadWorkPlans.setEnabled(!locked);
		btnLinkProductToWP.setEnabled(!locked);

		// On unlock the update methods restore the real enabled states: the master option disables
		// the work-plan filters again, and updateWPLinkagePermission disables the link button
		// unless both rows are selected.
		if (locked == false) {

			updateMasterWPOptionView();
			updateSelectedProductView();
			updateSelectedWorkPlanView();
		}

		this.revalidate();
		this.repaint();
	}

	// #########################################################################
	// AppDataModelListener methods (model to controller event handling)
	// #########################################################################
	public void propertyChange(PropertyChangeEvent evt) {

		Object SOURCE = evt.getSource();
		String PROPERTY_NAME = evt.getPropertyName();

		// Only the controller's "appMode" change is acted on; every other source or property is
		// ignored.
		if (SOURCE instanceof WPController && PROPERTY_NAME.equals("appMode")) {

			// update view on application mode change
			updateAppModeView();
		}
	}

	// #########################################################################
	// Gui event listeners
	// #########################################################################
	protected void cbxMasterWorkPlan_actionPerformed(ActionEvent ae) {

		// update master wp option view
		updateMasterWPOptionView();
	}

	protected void cbIncomingGoods_actionPerformed(ActionEvent ae) {

		// handle selection change
		AdmArtikelStamm[] products = new AdmArtikelStamm[0];
		WPController.instance().getWPDataModel().getWPLinkageModel().setProducts(products);
		updateSelectedWorkPlanView();
	}

	protected void btnLoadProducts_actionPerformed(ActionEvent ae) {

		// set busy state
		if (MesSuite.instance().getProgressBar().setBusy(true) == false) {
			return;
		}
		String partNumPattern;
		long[] selectedPartGrpIDs;

		partNumPattern = tfPartNumber.getText();

		// An empty id array sends no group filter; a selected group sends exactly one id.
		selectedPartGrpIDs = new long[0];

		if (cbx_PartGrp.getSelectedValue() != null) {

			selectedPartGrpIDs = new long[1];
			selectedPartGrpIDs[0] = cbx_PartGrp.getSelectedValue().getArtgrpId();
			cbx_PartGrp.synchronizeValue();
		}

		// A blank part-number pattern is replaced by "%" before the request.
		if (partNumPattern.trim().length() == 0) {
			partNumPattern = "%";
		}

		// update tab view
		if (tpProductListView.getSelectedIndex() != 0) {

			tpProductListView.setSelectedIndex(0);
			tpProductListView.revalidate();
			tpProductListView.repaint();
		}

		boolean loadProducts = false;
		boolean loadForWorkorder = false;
		boolean equipmentMode = false;

		// The order type picks one load mode: MATERIAL_TEST, INCOMING_GOOD and SCT_ORDER load
		// products; CHANGE_ORDER, PRODUCTION and REPAIR load for work orders; MAINTAINANCE uses
		// equipment mode; any other type sends all three flags false. REPAIR, for example, sends
		// false, true, false.
		APTYP apTyp = (APTYP) cmbAptyp.getSelectedValue();

		if (apTyp.equals(APTYP.MATERIAL_TEST)
				|| apTyp.equals(APTYP.INCOMING_GOOD)
				|| apTyp.equals(APTYP.SCT_ORDER)) {
			loadProducts = true;
		} else if (apTyp.equals(APTYP.CHANGE_ORDER)
				|| apTyp.equals(APTYP.PRODUCTION)
				|| apTyp.equals(APTYP.REPAIR)) {

			loadForWorkorder = true;
		} else if (apTyp.equals(APTYP.MAINTAINANCE)) {
			equipmentMode = true;
		}

		// This path does not release the busy state in the view.
		WPController.instance().getProducts(selectedPartGrpIDs, partNumPattern, loadProducts, loadForWorkorder,
				equipmentMode);
	}

	protected void cmbApTyp_actionPerformed() {
		// handle selection change
		AdmArtikelStamm[] products = new AdmArtikelStamm[0];
		WPController.instance().getWPDataModel().getWPLinkageModel().setProducts(products);
		updateSelectedWorkPlanView();
	}

	protected void tpProductListView_stateChanged(ChangeEvent ce) {

		// handle tab state change
		if (tpProductListView.getSelectedIndex() == 0) {
			productTable.requestFocus();
		} else if (tpProductListView.getSelectedIndex() == 1) {

			// set busy state
			if (MesSuite.instance().getProgressBar().setBusy(true) == false) {
				return;
			}
			int row = productTable.getSelectedRowSorted();
			AdmArtikelStamm SELECTED_PRODUCT = productTableModel.getRecord(row);

			// Without a selected product nothing is loaded and the busy state is released right
			// away.
			if (SELECTED_PRODUCT != null) {
				linkedWPTable.requestFocus();
				WPController.instance().getWorkPlansForProduct(SELECTED_PRODUCT);
			} else {
				MesSuite.instance().getProgressBar().setIdle();
			}
		}
	}

	protected void productTable_mouseClicked(MouseEvent me) {

		// handle mouse click
		if (MesSuite.instance().getProgressBar().isBusy() == false) {

			// A double click on a selected row opens the linked-work-plans tab, and its change
			// listener starts the load.
			if (me.getClickCount() == 2) {

				if (productTable.getSelectedRowSorted() != -1) {

					tpProductListView.setSelectedIndex(1);
					tpProductListView.revalidate();
					tpProductListView.repaint();
				}
			}
		}
	}

	protected void productTable_keyPressed(KeyEvent ke) {

		// handle key event
		if (MesSuite.instance().getProgressBar().isBusy() == false) {

			if (ke.getKeyCode() == KeyEvent.VK_ENTER) {

				if (productTable.getSelectedRowSorted() != -1) {

					// Consuming Enter stops the table's default Enter handling, which would
					// otherwise move the selection to the next row.
					ke.consume();
					tpProductListView.setSelectedIndex(1);
					tpProductListView.revalidate();
					tpProductListView.repaint();
				}
			}
		}
	}

	protected void btnLoadWorkPlans_actionPerformed(ActionEvent e) {

		// set busy state
		if (MesSuite.instance().getProgressBar().setBusy(true) == false) {
			return;
		}
		// load list of work plans
		actionLoadWorkplans();
	}

	protected void tpWorkPlanListView_stateChanged(ChangeEvent ce) {

		// handle tab state change
		if (tpWorkPlanListView.getSelectedIndex() == 0) {
			workplanTable.requestFocus();
		} else if (tpWorkPlanListView.getSelectedIndex() == 1) {

			// set busy state
			if (MesSuite.instance().getProgressBar().setBusy(true) == false) {
				return;
			}

			int row = workplanTable.getSelectedRowSorted();
			WpWdupRefData SELECTED_WP = ((EasyWorksDefaultTableModel<WpWdupRefData>) workplanTable.getRealModel())
					.getRecord(row);

			// Without a selected work plan nothing is loaded and the busy state is released.
			if (SELECTED_WP != null) {
				wpPositionTable.requestFocus();
				WPController.instance().getPositionsForLinkageWP(SELECTED_WP);
			} else {
				MesSuite.instance().getProgressBar().setIdle();
			}
		}
	}

	/**
	 * Mirrors productTable_mouseClicked for the work-plan table, opening the positions tab.
	 */
	protected void workplanTable_mouseClicked(MouseEvent me) {

		// handle mouse click
		if (MesSuite.instance().getProgressBar().isBusy() == false) {

			if (me.getClickCount() == 2) {

				if (workplanTable.getSelectedRowSorted() != -1) {

					tpWorkPlanListView.setSelectedIndex(1);
					tpWorkPlanListView.revalidate();
					tpWorkPlanListView.repaint();
				}
			}
		}
	}

	/**
	 * Mirrors productTable_keyPressed; Enter on a selected work plan opens the positions tab.
	 */
	protected void workplanTable_keyPressed(KeyEvent ke) {

		// handle key event
		if (MesSuite.instance().getProgressBar().isBusy() == false) {

			if (ke.getKeyCode() == KeyEvent.VK_ENTER) {

				if (workplanTable.getSelectedRowSorted() != -1) {

					ke.consume();
					tpWorkPlanListView.setSelectedIndex(1);
					tpWorkPlanListView.revalidate();
					tpWorkPlanListView.repaint();
				}
			}
		}
	}

	protected void tbTableSet_actionPerformed(ActionEvent ae) {

		// The table models send these two commands; the event source is the model, which the edit
		// methods use to find the row. Any other command is ignored.
		if (ae.getActionCommand().equals("EDIT_INFO_TEXT_POS")) {

			EasyWorksDefaultTableModel<?> tbTablemodel = (EasyWorksDefaultTableModel<?>) ae.getSource();
			// set busy state
			if (MesSuite.instance().getProgressBar().setBusy(true) == false) {
				return;
			}
			// edit information text of work plan position
			actionEditInfoTextPos(tbTablemodel);
		}
		if (ae.getActionCommand().equals("EDIT_INFO_TEXT")) {
			EasyWorksDefaultTableModel<?> tbTablemodel = (EasyWorksDefaultTableModel<?>) ae.getSource();
			// set busy state
			if (MesSuite.instance().getProgressBar().setBusy(true) == false) {
				return;
			}
			// edit information text of work plan
			actionEditInfoText(tbTablemodel);
		}
	}

	protected void btnLinkProductToWP_actionPerformed(ActionEvent ae) {

		// set busy state
		if (MesSuite.instance().getProgressBar().setBusy(true) == false) {
			return;
		}
		// copy work plan
		actionCopyWorkplan();
	}

	// #########################################################################
	// Action methods
	// #########################################################################
	@SuppressWarnings("unused")
	private void actionLoadWorkplans() {

		// The master option uses a separate controller call that ignores both filters and leaves
		// the selected tab unchanged.
		if (cbxMasterWorkPlan.isSelected()) {
			WPController.instance().getMasterWorkPlansForLinkage();
			return;
		}
		String partNumPattern;
		long[] selectedPartGrpIDs;

		// Filters are built the same way as for products: at most one group id, and "%" for a
		// blank pattern.
		partNumPattern = tfWPPartNumber.getText();
		selectedPartGrpIDs = new long[0];

		if (cbx_WPPartGrp.getSelectedValue() != null) {

			selectedPartGrpIDs = new long[1];
			selectedPartGrpIDs[0] = cbx_WPPartGrp.getSelectedValue().getArtgrpId();
			cbx_WPPartGrp.synchronizeValue();
		}

		if (partNumPattern.trim().length() == 0) {
			partNumPattern = "%";
		}

		// update tab view
		if (tpWorkPlanListView.getSelectedIndex() != 0) {

			tpWorkPlanListView.setSelectedIndex(0);
			tpWorkPlanListView.revalidate();
			tpWorkPlanListView.repaint();
		}

		WPController.instance().getWorkPlansForLinkage(selectedPartGrpIDs, partNumPattern);
	}

	@SuppressWarnings("unused")
	private void actionCopyWorkplan() {

		// The link button is enabled only with both rows selected, so both records are expected
		// here.
		int row1 = productTable.getSelectedRowSorted();
		AdmArtikelStamm PRODUCT = productTableModel.getRecord(row1);
		int row = workplanTable.getSelectedRowSorted();
		WpWdupRefData WORK_PLAN = ((EasyWorksDefaultTableModel<WpWdupRefData>) workplanTable.getRealModel())
				.getRecord(row);

		String WP_NAME = tfWPNameInput.getText();
		long USER_ID = MesContext.instance().getPersId();

		// handle empty work plan name
		if (WP_NAME.trim().length() == 0) {

			MesSuite.instance().getProgressBar().setIdle();
			tfWPNameInput.setText(WORK_PLAN.art_bez);
			tfWPNameInput.selectAll();

			tfWPNameInput.revalidate();
			tfWPNameInput.repaint();

			// Focus is requested after the current event has finished, so the button click does
			// not take it back.
			GuiUtilities.invokeLater(new Runnable() {

				public void run() {

					tfWPNameInput.requestFocus();
				}
			});

			return;
		}
		// Defaults to the current time; if reading the picker throws, for example because it has
		// no date, that default is kept.
		long validFrom = System.currentTimeMillis();
		try {
			validFrom = dpLinkageValidFrom.getDate().getTime();
		} catch (Exception e) {

		}
		boolean copyMda = cbxMdaCopy.isSelected();
		boolean copyEquipment = cbxEquipCopy.isSelected();
		TPFLAG tpFlag = (TPFLAG) cbTpAssign.getSelectedObject();
		String apAlternative = getSelectedUknFromCbApAlternative();
		// Linking needs a selected alternative; the order type is sent as the first character of
		// its flag.
		if (apAlternative != null && apAlternative.length() != 0) {
			char apTyp = ((APTYP) cmbAptyp.getSelectedValue()).getFlag().charAt(0);

			// update tab views
			tpProductListView.setSelectedIndex(0);
			tpProductListView.revalidate();
			tpProductListView.repaint();
			tpWorkPlanListView.setSelectedIndex(0);
			tpWorkPlanListView.revalidate();
			tpWorkPlanListView.repaint();

			// check existence of recipes
			try {
				List<WdupPos> list = ServiceLocator.getService(BasicService.class).getWDUPPOSbyWdupId(
						MesContext.instance().getSessionContext(), WORK_PLAN.wdup_id);
				if (list != null) {
					for (int i = 0; i < list.size(); i++) {
						long wdupPosId = list.get(i).getId();
						long l = ServiceLocator.getService(MdaService.class).rcGetRcRevIdForWdupPos(
								MesContext.instance().getSessionContext(),
								WORK_PLAN.wdup_id, wdupPosId, true);
						if (l != 0) {
							LogHandler.debug("Work plan position " + list.get(i).getAsNr() + " contains recipes! Recipes are not copied!");
							GuiOptionPane.showWarnDialog(null, 73476, new ResourceString(73477));
							break;
						}
					}
				}

			} catch (Throwable th) {
				LogHandler.error("Checking work plan positions for recipes failed! Recipes are not copied!");
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}

			// perform linkage action
			WPController.instance()
					.linkProduktToWorkPlan(PRODUCT, WORK_PLAN, WP_NAME, validFrom, apAlternative, apTyp, USER_ID,
							copyMda,
							copyEquipment, tpFlag);
		} else {
			// Without an alternative the busy state is released and a warning is shown; nothing is
			// linked.
			MesSuite.instance().getProgressBar().setIdle();
			GuiOptionPane.showWarnDialog(null, 58391, new ResourceString(84349));
		}
	}

	private void actionEditInfoText(EasyWorksDefaultTableModel<? extends Object> tbTablemodel) {

		// The row comes from the table that belongs to the model which sent the command.
		int row = ((EasyWorksDefaultTable) tbTablemodel.getTable()).getSelectedRowSorted();
		final WpWdupRefData SELECTED_WP_REF = (WpWdupRefData) tbTablemodel.getRecord(row);
		// The dialog title shows article, alternative and version, e.g. "A100 01 3"; with no
		// record it is empty.
		String WP_POS_TEXT = SELECTED_WP_REF != null ? SELECTED_WP_REF.artikel + " " + SELECTED_WP_REF.ap_alternative
				+ " " + SELECTED_WP_REF.wdup_vers : "";

		final boolean WP_IS_EDITABLE = false;

		// The dialog starts disabled and read-only, showing the loading text until the runnable
		// below fills in the info text.
		final TextEditView TEV = new TextEditView();
		TEV.setEnabled(false);
		TEV.setEditable(false);
		TEV.setTitle(TXT_EDIT_INFO_TEXT + " [" + WP_POS_TEXT + "]");
		TEV.setText(TXT_LOAD_TEXT);

		// Hiding the dialog from its own action also releases the busy state claimed in
		// tbTableSet_actionPerformed.
		TEV.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent ae) {

				TEV.setVisible(false);
				MesSuite.instance().getProgressBar().setIdle();
			}
		});

		// The text is set on the event thread while the modal dialog is shown below.
		GuiUtilities.invokeLater(new Runnable() {

			public void run() {

				TEV.setText(SELECTED_WP_REF != null ? SELECTED_WP_REF.info : "");
				TEV.setEnabled(true);
			}
		});

		DialogManager.show(tbTablemodel.getTable(), TEV, "Info Text", true, true, new ActionListener() {

			public void actionPerformed(ActionEvent ae) {

				// Closing is ignored while the view is still disabled, that is, before the info
				// text has been set.
				if (TEV.isEnabled() == false) {
					return;
				}
				TEV.setVisible(false);
				MesSuite.instance().getProgressBar().setIdle();
			}
		});
	}

	private void actionEditInfoTextPos(EasyWorksDefaultTableModel<? extends Object> tbTablemodel) {

		// The row is read from the position table itself, not from the table of the sending model.
		int row = wpPositionTable.getSelectedRowSorted();
		final WpWdupPosData SELECTED_WP_POS = (WpWdupPosData) tbTablemodel.getRecord(row);
		// The title shows position number, operation number and operation description.
		String WP_POS_TEXT = SELECTED_WP_POS != null ? SELECTED_WP_POS.AS_NR + " " + SELECTED_WP_POS.AG_NR + " "
				+ SELECTED_WP_POS.AG_BESCHR : "";

		final TextEditView TEV = new TextEditView();
		TEV.setEnabled(false);
		TEV.setEditable(false);
		TEV.setTitle(TXT_EDIT_INFO_TEXT + " [" + WP_POS_TEXT + "]");
		TEV.setText(TXT_LOAD_TEXT);

		TEV.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent ae) {

				TEV.setVisible(false);
				MesSuite.instance().getProgressBar().setIdle();
			}
		});

		// The text is fetched off the event thread; every UI change is sent back through
		// invokeLater.
		Runnable run = new Runnable() {

			public void run() {

				try {

					// After this call the position's TEXT lines are joined into one string for the
					// dialog.
					WPController.instance().getWPPosText(SELECTED_WP_POS);
				} catch (Throwable T) {

					// On failure the dialog is hidden, the error goes to the GUI exception handler
					// and the busy state is released.
					GuiUtilities.invokeLater(new Runnable() {

						public void run() {

							TEV.setVisible(false);
							EwExceptionHandlerGUI.instance().consumeAll(T);
							MesSuite.instance().getProgressBar().setIdle();
						}
					});
					return;
				}
				GuiUtilities.invokeLater(new Runnable() {

					public void run() {

						TEV.setText(TextTools.getStringFromArray(SELECTED_WP_POS.TEXT.text));
						TEV.setEnabled(true);
					}
				});
			}
		};

		// The loader thread starts before the dialog is shown, so loading runs while the dialog is
		// open.
		Thread thread = new Thread(run);
		thread.start();

		DialogManager.show(wpPositionTablePanel.scrollMasterTable.getViewport(), TEV, "Info Text", true, true,
				new ActionListener() {

					public void actionPerformed(ActionEvent ae) {

						// As in actionEditInfoText, closing only works once the text has loaded
						// and the view is enabled.
						if (TEV.isEnabled() == false) {
							return;
						}
						TEV.setVisible(false);
						MesSuite.instance().getProgressBar().setIdle();
					}
				});
	}

	private MultiValueModel getApTypModel() {

		// Offers every order type except UNDEF, each paired with its toString text as the shown
		// label.
		MultiValueModel<Value2StringPair<APTYP>> apTypModel = new MultiValueModel<Value2StringPair<APTYP>>();
		for (APTYP aptyp : APTYP.values()) {
			if (!aptyp.equals(APTYP.UNDEF)) {
				apTypModel.addValue(new Value2StringPair<APTYP>(aptyp, aptyp.toString()));
			}
		}
		return apTypModel;
	}

	// #########################################################################
	// Inner classes
	// #########################################################################
	private class ProductSelectionListener implements ListSelectionListener {

		public void valueChanged(ListSelectionEvent lse) {

			// Events marked as adjusting are skipped, so the refresh runs once per finished
			// selection change.
			if (lse.getValueIsAdjusting()) {
				return;
			}
			WPLinkageView.this.updateSelectedProductView();
		}
	}

	private class WorkPlanSelectionListener implements ListSelectionListener {

		public void valueChanged(ListSelectionEvent lse) {

			// Same filtering as ProductSelectionListener, for the work-plan table.
			if (lse.getValueIsAdjusting()) {
				return;
			}
			WPLinkageView.this.updateSelectedWorkPlanView();
		}
	}

	/**
	 * Creates combobox with tp_flag and fill it with values.
	 * 
	 * @return the combobox with the tp_flag values
	 */
	public GuiComboBox getComboTpAssign() {
		// Builds the combo only on the first call; later calls return the same instance. It offers
		// every flag except UNDEF and presets NO_ASSIGNMENT, and if filling fails the error is
		// logged and the combo is still returned.
		if (cbTpAssign == null) {
			cbTpAssign = new GuiComboBox();
			try {
				MultiValueModel<TPFLAG> waModel = new MultiValueModel<TPFLAG>();
				for (TPFLAG waEnum : TPFLAG.values()) {
					if (!waEnum.equals(TPFLAG.UNDEF)) {
						waModel.addValue(waEnum);
					}
				}
				cbTpAssign.setModel(waModel);
				cbTpAssign.setSelectedValue(TPFLAG.NO_ASSIGNMENT);
			} catch (Exception e) {
				LogHandler.error("Combo box with tp_flag is not filled correctly!", e);
			}
		}
		return cbTpAssign;
	}
}
