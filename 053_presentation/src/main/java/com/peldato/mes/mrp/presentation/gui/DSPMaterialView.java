/*
 * Builds a Swing screen for searching material rows and preparing requests for them, laid out as a
 * vertical split: search criteria, order tabs and the material table on top, and below an editor
 * for one request that stays hidden until request rows arrive. User input becomes
 * BoundActionEvents with named parameters, handed synchronously to the registered ActionListeners.
 * Results come back through requestCompleted and through property changes from DSPModel and its
 * table models, applied on the UI thread via GuiUtilities.invokeLater. Tables arrive through add
 * with the table constraint strings, which addImpl intercepts and wires up. Actions must exist
 * before jbInit, and the main view's tabbClicked flag is shared with the tab listener.
 */
package com.peldato.mes.mrp.presentation.gui;

import com.peldato.gui.apptoolkit.event.BoundActionEvent;
import com.peldato.gui.apptoolkit.gui.SmartPopUpMenu;
import com.peldato.gui.apptoolkit.mvc.c.Controller;
import com.peldato.gui.apptoolkit.mvc.event.RequestEvent;
import com.peldato.gui.apptoolkit.mvc.m.ActionRegister;
import com.peldato.gui.apptoolkit.mvc.m.DefaultActionRegister;
import com.peldato.gui.apptoolkit.mvc.m.Model;
import com.peldato.gui.apptoolkit.mvc.v.RequestResultView;
import com.peldato.gui.date.GuiDatePicker;
import com.peldato.mes.admin.bom.presentation.control.BESearchPatternDocument;
import com.peldato.gui.util.text.DBTextDocument;
import com.peldato.gui.util.CloseButton;
import com.peldato.gui.util.FontConstants;
import com.peldato.gui.util.GuiUtilities;
import com.peldato.gui.util.PopupManager;
import com.peldato.gui.util.PopupTrigger;
import com.peldato.gui.util.text.PosDoubleDocument;
import com.peldato.mes.core.domain.mig.RowLimitStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MrpRequestStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MrpResultGrpStruct;
import com.peldato.mes.core.mapcache.presentation.EwMapCacheHandler;
import com.peldato.mes.gui.basic.mapcache.CachedMapComboBox;
import com.peldato.mes.gui.basic.mapcache.SortedComboBoxModel;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableSorter;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTextField;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.mrp.presentation.control.DSPMainController;
import com.peldato.mes.mrp.presentation.control.DSPMaterialController;
import com.peldato.mes.mrp.presentation.data.DSPDispoGroupMapDataSource;
import com.peldato.mes.mrp.presentation.data.DSPMaterialRequestTableModel;
import com.peldato.mes.mrp.presentation.data.DSPMaterialTableModel;
import com.peldato.mes.mrp.presentation.data.DSPMaterialTriggerTableModel;
import com.peldato.mes.mrp.presentation.data.DSPModel;
import com.peldato.mes.mrp.presentation.data.DSPPartGroupMapDataSource;
import com.peldato.mes.mrp.presentation.data.DSPSourceOrderTableModel;
import com.peldato.mes.mrp.presentation.data.DSPWorkOrderTableModel;
import com.peldato.mes.mrp.presentation.data.SortedDispoGrp;
import com.peldato.mes.mrp.presentation.resource.DSPResource;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Date;
import java.util.EventListener;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * One object plays several roles: it is the split pane holding both halves, the popup manager for
 * the material table, the change listener for the two cached group maps and the document listener
 * for the request quantity field, so every callback reaches the fields directly.
 */
public class DSPMaterialView extends JSplitPane implements
    RequestResultView, PopupManager, ChangeListener, DocumentListener {

  // === INSTANCE PROPERTIES: ===

  public static final String EVT_LOAD_MATERIAL =
    "DSPMaterialView~EVT_LOAD_MATERIAL";

  /**
   * Each EVT_ value serves twice: it is the key under which getActions registers the Swing action,
   * and it is the action command of the BoundActionEvent fired to listeners, so controllers must
   * compare against these strings.
   */
  public static final String EVT_SHOW_MANUFACTURER_INFO =
    "DSPMaterialView~EVT_SHOW_MANUFACTURER_INFO";

  public static final String EVT_PREPARE_MATERIAL_REQUEST =
    "DSPMaterialView~EVT_PREPARE_MATERIAL_REQUEST";

  public static final String EVT_DISCARD_MATERIAL_REQUEST =
    "DSPMaterialView~EVT_DISCARD_MATERIAL_REQUEST";

  public static final String EVT_CREATE_MATERIAL_REQUEST =
    "DSPMaterialView~EVT_CREATE_MATERIAL_REQUEST";

  public static final String EVT_CREATE_DISPO_ORDER =
    "DSPMaterialView~EVT_CREATE_DISPO_ORDER";

  public static final String EVT_FORWARD_MATERIAL_REQUEST =
    "DSPMaterialView~EVT_FORWARD_MATERIAL_REQUEST";

  /**
   * Fired with the array of all selected material rows; showPopup enables it only when no selected
   * row is blocked and at least one is in automatic dispo mode.
   */
  public static final String EVT_RUN_AUTOMATIC_BANF_CREATION_FOR_MATERIAL =
    "DSPMaterialView~EVT_RUN_AUTOMATIC_BANF_CREATION_FOR_MATERIAL";

  /**
   * The string value ends in SHOW_MAT_TRIGGER_INFO, not in the constant's own name, so code
   * matching the raw action command has to use this value.
   */
  public static final String EVT_SHOW_MAT_TRIGGER_DIALOG =
    "DSPMaterialView~EVT_SHOW_MAT_TRIGGER_INFO";

  /**
   * Passed by tpConstraints_stateChanged to the main controller's tabbChanged when tab 0, the
   * search criteria, becomes selected; the next two constants belong to tabs 1 and 2.
   */
  public static final String SHOW_DSP_MATERIAL_TAB_SUCHKRITERIEN_VIEW =
    "SHOW_DSP_MATERIAL_TAB_SUCHKRITERIEN_VIEW";

  public static final String SHOW_DSP_MATERIAL_TAB_ERP_BEDARFE_VIEW =
    "SHOW_DSP_MATERIAL_TAB_ERP_BEDARFE_VIEW";

  public static final String SHOW_DSP_MATERIAL_TAB_FERTIGUNGSAUFTRAG_VIEW =
    "SHOW_DSP_MATERIAL_TAB_FERTIGUNGSAUFTRAG_VIEW";

  /**
   * The four table constants are add constraints: a table added to this view with one of them is
   * routed by addImpl into its own panel instead of into the split pane, and only the first add
   * per constant is taken.
   */
  public static final String MATERIAL_SOURCE_ORDER_TABLE =
    "MATERIAL_SOURCE_ORDER_TABLE";

  public static final String MATERIAL_WORK_ORDER_TABLE =
    "MATERIAL_WORK_ORDER_TABLE";

  public static final String MATERIAL_REQUEST_TABLE =
    "MATERIAL_REQUEST_TABLE";

  public static final String MATERIAL_TABLE =
    "MATERIAL_TABLE";

  // -> ATTRIBUTES:

  protected JPanel pnMaterialTable = new JPanel();

  protected BorderLayout lyMaterialTable = new BorderLayout();

  /**
   * Stays null until a table is added with MATERIAL_TABLE; every method reading the selection or
   * the sorter model relies on that add having happened first.
   */
  protected EasyWorksDefaultTable materialTable;

  protected JPanel pnSelectMaterial = new JPanel();

  protected BorderLayout lySelectMaterial = new BorderLayout();

  protected JPanel pnHeader = new JPanel();

  protected BorderLayout lyHeader = new BorderLayout();

  protected JPanel pnActions = new JPanel();

  protected GridBagLayout lyActions = new GridBagLayout();

  protected JButton btnLoad = new JButton();

  protected SmartPopUpMenu pmDSPMaterial = new SmartPopUpMenu();

  protected JMenuItem mniRunAutomaticBanfCreationForMaterial = new JMenuItem();

  protected JMenuItem mniShowMatTriggerInfo = new JMenuItem();

  protected JMenuItem mniShowManufacturerInfo = new JMenuItem();

  protected JMenuItem mniPrepareProdMaterial = new JMenuItem();

  protected JMenuItem mniForwardMatRequest = new JMenuItem();

  /**
   * Holds three tabs in a fixed order, search criteria, dispo orders and work orders; the indices
   * 0 to 2 are hard-wired in setEnabled and tpConstraints_stateChanged.
   */
  protected JTabbedPane tpConstraints = new JTabbedPane();

  protected JPanel pnSelection = new JPanel();

  protected GridBagLayout lySelection = new GridBagLayout();

  protected JPanel pnDSPOrderInfo = new JPanel();

  protected BorderLayout lyDSPOrderInfo = new BorderLayout();

  protected EasyWorksSumTablePanel orderTable;

  protected JPanel pnWorkOrderInfo = new JPanel();

  protected BorderLayout lyWorkOrderInfo = new BorderLayout();

  protected EasyWorksSumTablePanel workOrderTable;

  protected JPanel pnDateFrom = new JPanel();

  protected BorderLayout lyDateFrom = new BorderLayout();

  protected TitledBorder boDateFrom;

  protected JCheckBox cbxDateFrom = new JCheckBox();

  protected GuiDatePicker dpDateFrom = new GuiDatePicker();

  protected JPanel pnDateTo = new JPanel();

  protected BorderLayout lyDateTo = new BorderLayout();

  protected TitledBorder boDateTo;

  protected GuiDatePicker dpDateTo = new GuiDatePicker();

  protected JPanel pnPartGroup = new JPanel();

  protected JPanel pnDispoGroup = new JPanel();

  protected BorderLayout lyDispoGroup = new BorderLayout();

  /**
   * Its entries are kept sorted by a SortedComboBoxModel using SortedDispoGrp, whereas the part
   * group combo below uses the default model.
   */
  protected CachedMapComboBox cbDispoGroup = new CachedMapComboBox(new SortedComboBoxModel(new SortedDispoGrp()));

  protected TitledBorder boDispoGroup;

  protected JPanel pnPartNumber = new JPanel();

  protected JPanel pnPartName = new JPanel();

  protected JPanel pnDispoDateType = new JPanel();

  protected BorderLayout lyPartGroup = new BorderLayout();

  protected TitledBorder boPartGroup;

  protected CachedMapComboBox cbPartGroup = new CachedMapComboBox();

  protected BorderLayout lyPartNumber = new BorderLayout();

  protected TitledBorder boPartNumber;

  protected JTextField tfPartNumber = new JTextField();

  protected BorderLayout lyPartName = new BorderLayout();

  protected TitledBorder boPartName;

  protected JTextField tfPartName = new JTextField();

  protected TitledBorder boLoadOption = new TitledBorder("");

  protected JPanel pnLoadOption = new JPanel();

  protected JComboBox cbLoadOption = new JComboBox();

  protected GridBagLayout lyDispoDateType = new GridBagLayout();

  /**
   * Both radio buttons share bgDispoDateType so exactly one is selected; order date starts
   * selected, and the load event sends 1 for it and 0 for delivery date.
   */
  private JRadioButton rbDateTypeDelivery = new JRadioButton();

  private JRadioButton rbDateTypeOrder = new JRadioButton();

  protected ButtonGroup bgDispoDateType = new ButtonGroup();

  protected TitledBorder boDispoDateType;

  protected Border boHeader;

  protected JPanel pnEditMaterial = new JPanel();

  protected BorderLayout lyEditMaterial = new BorderLayout();

  protected JPanel pnEditMaterialHeader = new JPanel();

  protected BorderLayout lyEditMaterialHeader = new BorderLayout();

  protected JLabel lbEditMaterialTitle = new JLabel();

  protected CloseButton btnCloseEditMaterialView = new CloseButton();

  protected JScrollPane spEditMaterialTable = new JScrollPane();

  /**
   * Wraps materialTable together with a row limit panel; it is created in addImpl, read by the
   * load action for the row limit and used by requestCompleted to select the first row.
   */
  EasyWorksSumTablePanel pnScrollPartTable;

  /**
   * Set only by addImpl; checkMaterialRequestData and both create actions read the request rows
   * from its sorter's inner model.
   */
  protected EasyWorksDefaultTable materialRequestTable;

  protected JPanel pnEditMaterialActions = new JPanel();

  protected BorderLayout lyEditMaterialActions = new BorderLayout();

  protected JPanel pnEditMaterialButtons = new JPanel();

  protected GridBagLayout lyEditMaterialButtons = new GridBagLayout();

  protected JButton btnCreateMaterialRequest = new JButton();

  protected JButton btnCreateDispoOrder = new JButton();

  protected JPanel pnMaterialDataInput = new JPanel();

  protected GridBagLayout lyMaterialDataInput = new GridBagLayout();

  protected JPanel pnRequestQty = new JPanel();

  protected BorderLayout lyRequestQty = new BorderLayout();

  /**
   * Starts at 0.0; every change to its document recolors the min lot and round factor fields, and
   * its text object is read back as a Double by the validation and rounding code.
   */
  protected EasyWorksDefaultTextField tfRequestQty = new EasyWorksDefaultTextField(new Double(0.0D));

  protected TitledBorder boRequestQty;

  protected JPanel pnMinLosQty = new JPanel();

  protected JPanel pnRoundQty = new JPanel();

  protected BorderLayout lyMinLosQty = new BorderLayout();

  protected BorderLayout lyRoundQty = new BorderLayout();

  /**
   * The min lot and round factor fields are display only: updateEditMaterialView fills them from
   * the request data and the coloring and rounding code reads them back as Doubles.
   */
  protected EasyWorksDefaultTextField tfMinLosQty = new EasyWorksDefaultTextField(new Double(0.0D));

  protected EasyWorksDefaultTextField tfRoundQty = new EasyWorksDefaultTextField(new Double(0.0D));

  protected TitledBorder boMinLosQty;

  protected TitledBorder boRoundQty;

  protected JPanel pnDateNeeded = new JPanel();

  protected BorderLayout lyDateNeeded = new BorderLayout();

  protected GuiDatePicker dpDateNeeded = new GuiDatePicker();

  protected TitledBorder boDateNeeded;

  protected JPanel pnRequestNotes = new JPanel();

  protected BorderLayout lyRequestNotes = new BorderLayout();

  protected TitledBorder boRequestNotes;

  protected JTextField tfRequestNotes = new JTextField();

  /**
   * Its selection-done property change is handled first in propertyChange and pushes the chosen
   * state list into the material table model as a filter.
   */
  private DSPMaterialSateChooser dspMaterialStateChooser = new DSPMaterialSateChooser();

  // -> APPTOOLKIT-CONTROLLER:

  protected Controller controller;

  // -> APPTOOLKIT-VIEW:

  protected ActionRegister actions = null;

  /**
   * Remembers the trigger registered on the material table panel, so showPopup can ignore triggers
   * coming from anywhere else.
   */
  protected PopupTrigger ptDSPMaterial = null;

  protected RequestEvent request = null;

  /**
   * These initial models are replaced in addImpl by the real models of the added order tables;
   * until then row updates go to models that no table shows.
   */
  protected DSPSourceOrderTableModel orderTableModel = new DSPSourceOrderTableModel();

  protected DSPWorkOrderTableModel workOrderTableModel = new DSPWorkOrderTableModel();

  /**
   * Creates a new <code>DSPMaterialView</code> instance.
   * 
   */
  public DSPMaterialView(Controller controller) {
    // The controller is stored and the action register filled before jbInit, because jbInit
    // assigns actions to buttons and menu items by looking them up; with the register still null
    // those lookups would throw.
    this.controller = controller;

    getActions();

    // Any exception while building the layout is only printed, so construction still succeeds with
    // a partly assembled view.
    try {
      jbInit();
    }
    catch (Exception exception) {
      exception.printStackTrace();
    }
  }

  /**
   * Builds the static layout: borders and titles, the selection grid, the three tabs, the popup
   * menu and the hidden request editor at the bottom. No table is created here; tables arrive
   * later through addImpl.
   */
  private void jbInit() throws Exception {

    // Only the load button may become the root pane's default button; the two create buttons are
    // explicitly excluded.
    btnLoad.setDefaultCapable(true);

    btnCreateDispoOrder.setDefaultCapable(false);
    btnCreateMaterialRequest.setDefaultCapable(false);

    boHeader = BorderFactory.createCompoundBorder(BorderFactory.createEtchedBorder(), BorderFactory
        .createEmptyBorder(2, 2, 2, 2));

    boDateFrom = new TitledBorder("");
    boDateTo = new TitledBorder("");
    boPartGroup = new TitledBorder("");
    boPartNumber = new TitledBorder("");
    boPartName = new TitledBorder("");

    boDateNeeded = new TitledBorder("");
    boRequestQty = new TitledBorder("");
    boMinLosQty = new TitledBorder("");
    boRoundQty = new TitledBorder("");
    boRequestNotes = new TitledBorder("");
    boDispoDateType = new TitledBorder("");

    boDispoGroup = new TitledBorder("");

    pnSelectMaterial.setLayout(lySelectMaterial);
    pnHeader.setLayout(lyHeader);
    pnActions.setLayout(lyActions);
    btnLoad.setAction(actions.getAction(EVT_LOAD_MATERIAL));
    btnLoad.setMargin(new Insets(1, 5, 1, 5));

    mniRunAutomaticBanfCreationForMaterial.setAction(actions.getAction(EVT_RUN_AUTOMATIC_BANF_CREATION_FOR_MATERIAL));
    mniShowMatTriggerInfo.setAction(actions.getAction(EVT_SHOW_MAT_TRIGGER_DIALOG));
    mniShowManufacturerInfo.setAction(actions.getAction(EVT_SHOW_MANUFACTURER_INFO));
    mniPrepareProdMaterial.setAction(actions.getAction(EVT_PREPARE_MATERIAL_REQUEST));
    mniForwardMatRequest.setAction(actions.getAction(EVT_FORWARD_MATERIAL_REQUEST));

    pnSelection.setLayout(lySelection);
    pnHeader.setBorder(boHeader);
    pnEditMaterial.setLayout(lyEditMaterial);
    pnEditMaterialHeader.setLayout(lyEditMaterialHeader);
    lbEditMaterialTitle.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 0));
    lbEditMaterialTitle.setText(DSPResource.DSPMaterialView_TXT_EDIT_MAT_REQUEST_VIEW_TITLE + " [ ]");
    pnEditMaterialHeader.setBorder(BorderFactory.createEtchedBorder());
    spEditMaterialTable.setViewportBorder(BorderFactory.createLoweredBevelBorder());

    // The fixed sizes give the editor a height of 140 pixels when shown and keep at least 200
    // pixels for the selection area, which the split pane respects when placing the divider.
    pnEditMaterial.setPreferredSize(new Dimension(0, 140));
    pnEditMaterial.setMinimumSize(new Dimension(0, 140));
    // Showing the editor moves focus into the quantity field and hiding it returns focus to the
    // table or the load button; see the two handlers further down.
    pnEditMaterial.addComponentListener(new ComponentAdapter() {

      public void componentShown(ComponentEvent e) {
        pnEditMaterial_componentShown(e);
      }

      public void componentHidden(ComponentEvent e) {
        pnEditMaterial_componentHidden(e);
      }
    });

    pnSelectMaterial.setPreferredSize(new Dimension(0, 400));
    pnSelectMaterial.setMinimumSize(new Dimension(0, 200));

    btnCloseEditMaterialView.setAction(actions.getAction(EVT_DISCARD_MATERIAL_REQUEST));

    pnEditMaterialActions.setLayout(lyEditMaterialActions);
    pnEditMaterialButtons.setLayout(lyEditMaterialButtons);
    btnCreateMaterialRequest.setMargin(new Insets(1, 5, 1, 5));
    btnCreateMaterialRequest.setAction(actions.getAction(EVT_CREATE_MATERIAL_REQUEST));
    btnCreateDispoOrder.setMargin(new Insets(1, 5, 1, 5));
    btnCreateDispoOrder.setAction(actions.getAction(EVT_CREATE_DISPO_ORDER));
    pnEditMaterialActions.setBorder(BorderFactory.createCompoundBorder(new EtchedBorder(EtchedBorder.RAISED, Color.white, new Color(
        134, 134, 134)), BorderFactory.createEmptyBorder(2, 2, 2, 2)));

    // Vertical split with a zero-width divider: while the editor is hidden the divider is
    // invisible and cannot be dragged, and updateEditMaterialView widens it to 8 when the editor
    // opens.
    this.setOrientation(JSplitPane.VERTICAL_SPLIT);
    this.setContinuousLayout(true);
    this.setDividerSize(0);

    pnDateFrom.setLayout(lyDateFrom);
    pnDateFrom.setBorder(boDateFrom);
    boDateFrom.setTitle(DSPResource.DSPMaterialView_TXT_DATE_FROM);
    boDateFrom.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
    boDateFrom.setTitleFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 10));

    pnDateTo.setLayout(lyDateTo);
    pnDateTo.setBorder(boDateTo);
    boDateTo.setTitle(DSPResource.DSPMaterialView_TXT_DATE_TO);
    boDateTo.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
    boDateTo.setTitleFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 10));

    pnPartGroup.setLayout(lyPartGroup);
    pnPartGroup.setBorder(boPartGroup);
    boPartGroup.setTitle(DSPResource.DSPMaterialView_TXT_PART_GROUP);
    boPartGroup.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
    boPartGroup.setTitleFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 10));

    pnPartNumber.setLayout(lyPartNumber);
    pnPartNumber.setBorder(boPartNumber);
    boPartNumber.setTitle(DSPResource.DSPMaterialView_TXT_PART_NUMBER);
    boPartNumber.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
    boPartNumber.setTitleFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 10));
    tfPartNumber.setPreferredSize(new Dimension(140, 21));
    tfPartNumber.setMinimumSize(new Dimension(140, 21));
    tfPartNumber.setDocument(new BESearchPatternDocument());

    pnPartName.setLayout(lyPartName);
    pnPartName.setBorder(boPartName);
    boPartName.setTitle(DSPResource.DSPMaterialView_TXT_PART_NAME);
    boPartName.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
    boPartName.setTitleFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 10));
    tfPartName.setPreferredSize(new Dimension(140, 21));
    tfPartName.setDocument(new BESearchPatternDocument());

    cbPartGroup.setPreferredSize(new Dimension(125, 21));
    cbPartGroup.setMaximumSize(new Dimension(125, 21));
    cbPartGroup.setMinimumSize(new Dimension(125, 21));

    pnMaterialDataInput.setLayout(lyMaterialDataInput);

    pnDateNeeded.setLayout(lyDateNeeded);
    pnDateNeeded.setBorder(boDateNeeded);
    boDateNeeded.setTitle(DSPResource.DSPMaterialView_TXT_DATE_NEEDED);
    boDateNeeded.setTitleFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 10));
    boDateNeeded.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));

    pnRequestQty.setLayout(lyRequestQty);
    tfRequestQty.setPreferredSize(new Dimension(80, 21));
    tfRequestQty.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        tfRequestQty_actionPerformed(e);
      }
    });
    // Every edit of the quantity text calls insertUpdate, removeUpdate or changedUpdate of this
    // class, which recolor the min lot and round factor fields.
    tfRequestQty.getDocument().addDocumentListener(this);

    pnRequestQty.setBorder(boRequestQty);
    boRequestQty.setTitle(DSPResource.DSPMaterialView_TXT_REQUEST_QTY);
    boRequestQty.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
    boRequestQty.setTitleFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 10));

    pnMinLosQty.setLayout(lyMinLosQty);
    tfMinLosQty.setPreferredSize(new Dimension(60, 21));
    tfMinLosQty.setDocument(new PosDoubleDocument());
    // Both derived fields are neither editable nor enabled, so only code changes their values.
    tfMinLosQty.setEditable(false);
    tfMinLosQty.setEnabled(false);
    pnMinLosQty.setBorder(boMinLosQty);

    boMinLosQty.setTitle(DSPResource.DSPMaterialView_TXT_MIN_LOS_QTY);
    boMinLosQty.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
    boMinLosQty.setTitleFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 10));

    pnRoundQty.setLayout(lyRoundQty);
    tfRoundQty.setPreferredSize(new Dimension(60, 21));
    tfRoundQty.setDocument(new PosDoubleDocument());
    tfRoundQty.setEditable(false);
    tfRoundQty.setEnabled(false);
    pnRoundQty.setBorder(boRoundQty);
    boRoundQty.setTitle(DSPResource.DSP_TXT_COL_ROUND_FAKTOR);
    boRoundQty.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
    boRoundQty.setTitleFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 10));

    pnRequestNotes.setLayout(lyRequestNotes);
    pnRequestNotes.setBorder(boRequestNotes);
    boRequestNotes.setTitle(DSPResource.DSPMaterialView_TXT_REQUEST_NOTES);
    boRequestNotes.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
    boRequestNotes.setTitleFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 10));
    tfRequestNotes.setPreferredSize(new Dimension(220, 21));
    tfRequestNotes.setDocument(new DBTextDocument(40));
    tfRequestNotes.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        tfRequestNotes_actionPerformed(e);
      }
    });
    dpDateNeeded.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        dpDateNeeded_actionPerformed(e);
      }
    });
    cbxDateFrom.setMargin(new Insets(2, 2, 2, 0));
    cbxDateFrom.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        cbxDateFrom_actionPerformed(e);
      }
    });
    // The from-date picker starts disabled because the checkbox starts unticked;
    // cbxDateFrom_actionPerformed and setEnabled keep the two in step.
    dpDateFrom.setEnabled(false);
    tpConstraints.setFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 10));
    // The tab listener runs on every selection change, including programmatic ones such as
    // setSelectedComponent in requestCompleted, not only on user clicks.
    tpConstraints.addChangeListener(new ChangeListener() {

      public void stateChanged(ChangeEvent e) {
        tpConstraints_stateChanged(e);
      }
    });

    pnDSPOrderInfo.setLayout(lyDSPOrderInfo);
    pnDSPOrderInfo.setPreferredSize(new Dimension(300, 75));

    pnDispoDateType.setLayout(lyDispoDateType);
    pnDispoDateType.setBorder(boDispoDateType);
    boDispoDateType.setTitle(DSPResource.DSPMaterialView_DISPO_DATE);
    boDispoDateType.setTitleFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 10));
    boDispoDateType.setBorder(BorderFactory.createLineBorder(Color.black, 1));
    pnWorkOrderInfo.setLayout(lyWorkOrderInfo);
    pnWorkOrderInfo.setPreferredSize(new Dimension(300, 75));

    pnDispoGroup.setLayout(lyDispoGroup);

    cbDispoGroup.setPreferredSize(new Dimension(125, 21));
    cbDispoGroup.setMaximumSize(new Dimension(125, 21));
    cbDispoGroup.setMinimumSize(new Dimension(125, 21));
    pnDispoGroup.setBorder(boDispoGroup);
    boDispoGroup.setTitle(DSPResource.DSPMaterialView_TXT_DISPO_GROUP);
    boDispoGroup.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
    boDispoGroup.setTitleFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 10));

    bgDispoDateType.add(rbDateTypeDelivery);
    bgDispoDateType.add(rbDateTypeOrder);
    rbDateTypeDelivery.setFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 10));
    rbDateTypeDelivery.setText(DSPResource.DSPMaterialView_DELIVERY_DATE);
    rbDateTypeOrder.setFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 10));
    rbDateTypeOrder.setText(DSPResource.DSPMaterialView_ORDER_DAY);
    rbDateTypeOrder.setSelected(true);

    pnLoadOption.setLayout(new BorderLayout());
    cbLoadOption.setPreferredSize(new Dimension(125, 27));
    cbLoadOption.setMinimumSize(new Dimension(125, 21));
    pnLoadOption.setBorder(boLoadOption);
    boLoadOption.setTitle(DSPResource.DSPMaterialView_TXT_TITEL_LOAD_OPTION);
    boLoadOption.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
    boLoadOption.setTitleFont(new Font(FontConstants.EW_FONT_PROP, Font.PLAIN, 10));

    pnLoadOption.add(cbLoadOption, BorderLayout.CENTER);

    pnSelection.add(pnDateFrom, new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(
        0, 0, 0, 0), 0, 0));
    pnSelection.add(pnDateTo, new GridBagConstraints(1, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(
        0, 0, 0, 0), 0, 0));
    pnSelection.add(pnPartGroup, new GridBagConstraints(2, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(
        0, 0, 0, 0), 0, 0));
    pnPartGroup.add(cbPartGroup, BorderLayout.CENTER);
    pnSelection.add(pnPartNumber, new GridBagConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(
        0, 0, 0, 0), 0, 0));
    pnPartNumber.add(tfPartNumber, BorderLayout.CENTER);
    pnSelection.add(pnPartName, new GridBagConstraints(1, 1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(
        0, 0, 0, 0), 0, 0));

    pnSelection.add(pnDispoGroup, new GridBagConstraints(2, 1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(
        0, 0, 0, 0), 0, 0));

    // The dispo date panel spans both rows of column 3 and the action panel spans three rows of
    // column 4, so the load button sits to the right of all criteria.
    pnSelection.add(pnDispoDateType, new GridBagConstraints(3, 0, 1, 2, 0, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(
        0, 2, 0, 0), 0, 0));
    pnSelection.add(pnActions, new GridBagConstraints(4, 0, 1, 3, 0, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(
        0, 2, 0, 0), 0, 0));
    pnSelection.add(pnLoadOption, new GridBagConstraints(0, 2, 2, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(
        0, 2, 0, 0), 0, 0));
    // Only the state chooser has non-zero weights, so it takes any extra space in the selection
    // grid.
    pnSelection.add(dspMaterialStateChooser, new GridBagConstraints(2, 2, 1, 1, 0.5, 0.5, GridBagConstraints.CENTER,
        GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));

    pnPartName.add(tfPartName, BorderLayout.CENTER);

    setTopComponent(pnSelectMaterial);

    setBottomComponent(pnEditMaterial);

    pnSelectMaterial.add(pnHeader, BorderLayout.NORTH);

    pnActions.add(btnLoad, new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(
        0, 2, 0, 0), 0, 0));

    pnHeader.add(tpConstraints, BorderLayout.NORTH);

    // The order of these tabs fixes the indices 0, 1 and 2 that setEnabled and
    // tpConstraints_stateChanged depend on.
    tpConstraints.addTab(DSPResource.DSPMaterialView_TXT_MAT_CONSTRAINTS_VIEW_TITLE, pnSelection);
    tpConstraints.addTab(DSPResource.DSPMaterialView_TXT_DISPO_ORDERS_VIEW_TITLE, pnDSPOrderInfo);
    tpConstraints.addTab(DSPResource.DSPMaterialView_PRODUCTION_ORDER, pnWorkOrderInfo);

    pmDSPMaterial.add(mniShowMatTriggerInfo);
    pmDSPMaterial.add(mniShowManufacturerInfo);
    pmDSPMaterial.add(mniPrepareProdMaterial);
    pmDSPMaterial.add(mniForwardMatRequest);
    pmDSPMaterial.add(mniRunAutomaticBanfCreationForMaterial);

    pnEditMaterial.add(pnEditMaterialHeader, BorderLayout.NORTH);

    pnEditMaterialHeader.add(lbEditMaterialTitle, BorderLayout.WEST);
    pnEditMaterialHeader.add(btnCloseEditMaterialView, BorderLayout.EAST);

    pnEditMaterial.add(spEditMaterialTable, BorderLayout.CENTER);

    pnEditMaterial.add(pnEditMaterialActions, BorderLayout.SOUTH);

    pnEditMaterialActions.add(pnEditMaterialButtons, BorderLayout.EAST);

    pnEditMaterialButtons.add(btnCreateMaterialRequest, new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(
        2, 2, 2, 2), 0, 0));
    pnEditMaterialButtons.add(btnCreateDispoOrder, new GridBagConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(
        2, 2, 2, 2), 0, 0));

    pnEditMaterialActions.add(pnMaterialDataInput, BorderLayout.WEST);

    pnDateFrom.add(dpDateFrom, BorderLayout.CENTER);
    pnDateFrom.add(cbxDateFrom, BorderLayout.WEST);
    pnDateTo.add(dpDateTo, BorderLayout.CENTER);

    pnMaterialDataInput.add(pnRequestQty, new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    pnMaterialDataInput.add(pnMinLosQty, new GridBagConstraints(1, 0, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    pnMaterialDataInput.add(pnRoundQty, new GridBagConstraints(2, 0, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    pnMaterialDataInput.add(pnDateNeeded, new GridBagConstraints(3, 0, 1, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    pnMaterialDataInput.add(pnRequestNotes, new GridBagConstraints(0, 1, 4, 1, 0, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));

    pnRequestNotes.add(tfRequestNotes, BorderLayout.CENTER);
    pnDateNeeded.add(dpDateNeeded, BorderLayout.CENTER);
    pnRequestQty.add(tfRequestQty, BorderLayout.CENTER);
    pnMinLosQty.add(tfMinLosQty, BorderLayout.CENTER);
    pnRoundQty.add(tfRoundQty, BorderLayout.CENTER);

    pnDispoDateType.add(rbDateTypeOrder, new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(
        0, 0, 0, 0), 0, 0));
    pnDispoDateType.add(rbDateTypeDelivery, new GridBagConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(
        4, 0, 0, 0), 0, 0));

    pnDispoGroup.add(cbDispoGroup, BorderLayout.CENTER);
    // The editor starts hidden with both create buttons disabled; only updateEditMaterialView
    // shows and enables them, and processActionDiscardMaterialRequest reverses that.
    pnEditMaterial.setVisible(false);
    btnCreateDispoOrder.setEnabled(false);
    btnCreateMaterialRequest.setEnabled(false);

    // Each group combo takes its entries from a cached map plus the wildcard entry, which is
    // preselected so a fresh search is not limited by group; listening to the map lets
    // stateChanged repaint the combo when the cache changes.
    cbDispoGroup.setMap(EwMapCacheHandler.getMapCache().getMap(DSPDispoGroupMapDataSource.class));
    cbDispoGroup.addItem(EwMapCacheHandler.WILDCARD_MAP_ENTRY);
    cbDispoGroup.setSelectedItem(EwMapCacheHandler.WILDCARD_MAP_ENTRY);
    cbDispoGroup.getMap().addChangeListener(this);

    cbPartGroup.setMap(EwMapCacheHandler.getMapCache().getMap(DSPPartGroupMapDataSource.class));
    cbPartGroup.addItem(EwMapCacheHandler.WILDCARD_MAP_ENTRY);
    cbPartGroup.setSelectedItem(EwMapCacheHandler.WILDCARD_MAP_ENTRY);
    cbPartGroup.getMap().addChangeListener(this);
    
    // The state chooser reports to propertyChange; the load option combo is filled last, and its
    // first entry becomes the selection.
    dspMaterialStateChooser.addPropertyChangeListener(this);
    setLoadOptionComboBox();
  }

  public Controller getController() {
    return controller;
  }

  /**
   * Creates the register lazily on the first call and returns that same instance afterwards. Each
   * action only forwards to its processAction method, and because buttons and menu items are bound
   * to these actions, enabling or disabling an action does the same to every component bound to
   * it.
   */
  public ActionRegister getActions() {
    if (actions == null) {
      actions = new DefaultActionRegister();

      // -> CREATE ACTIONS:

      ((DefaultActionRegister) actions).put(EVT_LOAD_MATERIAL, new AbstractAction(
          DSPResource.DSPMaterialView_TXT_ACTION_LOAD_MATERIAL) {

        public void actionPerformed(ActionEvent ae) {
          processActionLoadMaterial();
        }
      });

      ((DefaultActionRegister) actions).put(EVT_RUN_AUTOMATIC_BANF_CREATION_FOR_MATERIAL, new AbstractAction(
      		DSPResource.DSPMaterialView_TXT_ACTION__RUN_AUTOMATIC_BANF_CREATION_FOR_MATERIAL) {

        public void actionPerformed(ActionEvent ae) {
          processActionRunAutomaticBanfCreationForMaterial();
        }
      });

      ((DefaultActionRegister) actions).put(EVT_SHOW_MAT_TRIGGER_DIALOG, new AbstractAction(
          DSPResource.DSPMaterialView_TXT_ACTION_SHOW_MAT_TRIGGER_INFO) {

        public void actionPerformed(ActionEvent ae) {
          processActionShowMatTriggerInfo();
        }
      });

      ((DefaultActionRegister) actions).put(EVT_SHOW_MANUFACTURER_INFO, new AbstractAction(
          DSPResource.DSPMaterialView_TXT_ACTION_SHOW_MANUFACTURER_INFO) {

        public void actionPerformed(ActionEvent ae) {
          processActionShowManufacturerInfo();
        }
      });

      ((DefaultActionRegister) actions).put(EVT_PREPARE_MATERIAL_REQUEST, new AbstractAction(
          DSPResource.DSPMaterialView_TXT_ACTION_PREPARE_MATERIAL_REQUEST) {

        public void actionPerformed(ActionEvent ae) {
          processActionPrepareMaterialRequest();
        }
      });

      ((DefaultActionRegister) actions).put(EVT_CREATE_MATERIAL_REQUEST, new AbstractAction(
          DSPResource.DSPMaterialView_TXT_ACTION_CREATE_MATERIAL_REQUEST) {

        public void actionPerformed(ActionEvent ae) {
          processActionCreateMaterialRequest();
        }
      });

      ((DefaultActionRegister) actions).put(EVT_CREATE_DISPO_ORDER, new AbstractAction(
          DSPResource.DSPMaterialView_TXT_ACTION_CREATE_DISPO_ORDER) {

        public void actionPerformed(ActionEvent ae) {
          processActionCreateDispoOrder();
        }
      });

      ((DefaultActionRegister) actions).put(EVT_DISCARD_MATERIAL_REQUEST, new AbstractAction() {

        public void actionPerformed(ActionEvent ae) {
          processActionDiscardMaterialRequest();
        }
      });

      ((DefaultActionRegister) actions).put(EVT_FORWARD_MATERIAL_REQUEST, new AbstractAction(
          DSPResource.DSPMaterialView_TXT_ACTION_FORWARD_MATERIAL_REQUEST) {

        public void actionPerformed(ActionEvent ae) {
          processActionForwardMaterialRequest();
        }
      });
    }

    return actions;
  }

  /**
   * Listeners added here are stored in JComponent's listenerList and called by fireActionEvent for
   * every event this view raises.
   */
  public void addActionListener(ActionListener al) {
    listenerList.add(ActionListener.class, al);
  }

  public void removeActionListener(ActionListener al) {
    listenerList.remove(ActionListener.class, al);
  }
  
  /**
   * Dispatches by property name and source class; every branch returns after handling, so one
   * event causes at most one update.
   */
  public void propertyChange(PropertyChangeEvent evt) {
  	
  	// The chooser event is tested first and regardless of source, because the chooser is not one
  	// of the model classes tested below.
  	if(evt.getPropertyName().equals("EVT_SELECTION_DONE_DSPMaterialSateChooser")){
  		DSPModel.getInstance().getDSPMaterialTableModel().setNewDSPMaterialStateFilter(dspMaterialStateChooser.getSelectedDSPMaterialStateList());
  		return;
  	}    
  	
  	// From DSPModel only the material interval is used; the long array holds the from and to dates
  	// in milliseconds at index 0 and 1.
  	if (evt.getSource() instanceof DSPModel) {

  		if (evt.getPropertyName().equals("DSP_MATERIAL_INTERVAL")) {

  			this.updateMaterialIntervalView((long[]) evt.getNewValue());
  			return;
  		}

  		return;
  	}

    // New request rows fill and open the request editor.
    if (evt.getSource() instanceof DSPMaterialRequestTableModel) {

      if (evt.getPropertyName().equals("DSPMaterialRequestTableModelROWS")) {

        this.updateEditMaterialView((Object[]) evt.getNewValue());
        return;
      }

      return;
    }


    // New material rows close the editor; a changed dispo date type moves the radio buttons to the
    // value now held by the model.
    if (evt.getSource() instanceof DSPMaterialTableModel) {

      if (evt.getPropertyName().equals("DSPMaterialTableModelROWS")) {

        this.updateSelectMaterialView((Object[]) evt.getNewValue());
        return;
      }
      if (evt.getPropertyName().equals("EVT_DISPO_DATE_TYPE_SET")) {

        this.updateDispoDateTypeView(((DSPMaterialTableModel)evt.getSource()).getDispoDateType());
        return;
      }

      return;
    }
  }

  /**
   * Registers this view on the model and, for a DSPModel, also on its material and material
   * request table models, which raise the ROWS and dispo date type events.
   */
  public void connect(Model model) {

    model.addPropertyChangeListener(this);

    if (model instanceof DSPModel) {
      this.connect(((DSPModel) model).getDSPMaterialTableModel());
      this.connect(((DSPModel) model).getDSPMaterialRequestTableModel());
    }

  }

  /**
   * Mirrors connect exactly, so after disconnect the view receives no further events from any of
   * the three models.
   */
  public void disconnect(Model model) {

    model.removePropertyChangeListener(this);

    if (model instanceof DSPModel) {
      this.disconnect(((DSPModel) model).getDSPMaterialTableModel());
      this.disconnect(((DSPModel) model).getDSPMaterialRequestTableModel());
    }

  }

  public RequestEvent getRequest() {
    return request;
  }

  /**
   * Start, interruption and failure of a request change nothing on this screen.
   */
  public void requestStarted(RequestEvent re) {
  }

  public void requestInterrupted(RequestEvent re, Object reason) {
  }

  public void requestFailed(RequestEvent re, Object reason) {
  }

  /**
   * Handles the three load requests. Each branch first clears tabbClicked on the main view, so
   * that selecting a tab here does not make tpConstraints_stateChanged empty the freshly loaded
   * material table, then fills or empties the order tabs and asks the table to select its first
   * row. The flag is set true again at the end for every command except GET_MATERIAL_FOR_ORDERS,
   * which returns before that.
   */
  public void requestCompleted(RequestEvent re) {

    if (re.getActionCommand().equals("GET_MATERIAL_FOR_ORDERS")) {
    	((DSPMainView)((DSPMainController)((DSPMaterialController) this.controller).getSuperController())
        .getView()).tabbClicked = false;
      // The orders travel as the request parameter SELECTED_ORDERS and fill the dispo orders tab,
      // while the work order tab is emptied so only one order tab holds rows.
      Object[] SELECTED_ORDERS = (Object[]) re.getParameter("SELECTED_ORDERS");
      this.updateDSPOrderInfoView(SELECTED_ORDERS);
      this.updateWorkOrderInfoView(new Object[0]);
      // Asks the material table to select row 0 later, once its new rows are in place.
      pnScrollPartTable.scrollMasterTable.setRowSelectedLater(0);
      tpConstraints.setSelectedComponent(pnDSPOrderInfo);
      tpConstraints.revalidate();
      tpConstraints.repaint();
      return;
    }
    else if (re.getActionCommand().equals("GET_MATERIAL_FOR_WORK_ORDERS")) {
    	((DSPMainView)((DSPMainController)((DSPMaterialController) this.controller).getSuperController())
        .getView()).tabbClicked = false;
      Object[] SELECTED_ORDERS = (Object[]) re.getParameter("SELECTED_ORDERS");
      this.updateWorkOrderInfoView(SELECTED_ORDERS);
      this.updateDSPOrderInfoView(new Object[0]);
      pnScrollPartTable.scrollMasterTable.setRowSelectedLater(0);
      tpConstraints.setSelectedComponent(pnWorkOrderInfo);
      tpConstraints.revalidate();
      tpConstraints.repaint();
    }
    else if (re.getActionCommand().equals("GET_DISPO_MATERIAL")) {
    	((DSPMainView)((DSPMainController)((DSPMaterialController) this.controller).getSuperController())
        .getView()).tabbClicked = false;
      this.updateDSPOrderInfoView(new Object[0]);
      this.updateWorkOrderInfoView(new Object[0]);
      tpConstraints.setSelectedComponent(pnSelection);
      // After a plain material load the RowLimitStruct from the result is handed to the limit
      // panel, keeping its limit display in step with the read.
      RowLimitStruct rowLimit = (RowLimitStruct) re.getResult().getParameter("ROW_LIMIT_STRUCT");
      pnScrollPartTable.getEwTableLimitPanel().setRowLimitStructAfterRead(rowLimit);
      pnScrollPartTable.scrollMasterTable.setRowSelectedLater(0);
      tpConstraints.revalidate();
      tpConstraints.repaint();
    }

    ((DSPMainView)((DSPMainController)((DSPMaterialController) this.controller).getSuperController())
        .getView()).tabbClicked = true;
  }

  /**
   * Converts the selected view row to its record through the sorter's getRecord, so the result
   * follows the sorted order on screen; with nothing selected it returns null. It assumes the
   * table model is an EasyWorksDefaultTableSorter.
   */
  protected Object getSeletedOrderTableRow() {
    int row = materialTable.getSelectedRow();

    if (row < 0) {
      return null;
    }

    return ((EasyWorksDefaultTableSorter) materialTable.getModel()).getRecord(row);
  }

  /**
   * Multi-row version used by the popup and the bulk actions; with no selection Swing's
   * getSelectedRows returns an empty array, so callers get a zero-length result.
   */
  protected Object[] getSeletedOrderTableRows() {
    
    int[] row = materialTable.getSelectedRows();

    if (row.length < 0) {
      return null;
    }

    Object[] result = new Object[row.length];
    for(int i = 0; i < row.length; i++){
      result[i] = ((EasyWorksDefaultTableSorter) materialTable.getModel()).getRecord(row[i]);
    }
    
    return result;
  }

  /**
   * Intercepts add calls carrying one of the four table constants and places the table in its own
   * panel instead of the split pane. Each constant is accepted once, while its field is still
   * null; a repeated add with that constant, and any other constraint, including JSplitPane's own
   * top and bottom values, goes to the normal JSplitPane add.
   */
  protected void addImpl(Component comp, Object constraints, int index) {

    if ((constraints != null) && constraints.equals(MATERIAL_TABLE) && (materialTable == null)) {

      this.materialTable = ((EasyWorksDefaultTable) comp);
      pnScrollPartTable = new EasyWorksSumTablePanel(materialTable);
      // The popup trigger is bound to the wrapping panel and calls this view's showPopup; storing
      // it lets showPopup recognise it.
      ptDSPMaterial = new PopupTrigger(pnScrollPartTable, this);

      // When the table is sorted, the inner material model is wired three ways: this view hears
      // its ROWS and dispo date type events, the controller receives its action events, and the
      // model listens to the controller's model itself.
      if (materialTable.getModel() instanceof EasyWorksDefaultTableSorter) {
        ((DSPMaterialTableModel) ((EasyWorksDefaultTableSorter) materialTable.getModel()).getModel()).addPropertyChangeListener(this);
        ((DSPMaterialTableModel) ((EasyWorksDefaultTableSorter) materialTable.getModel()).getModel()).addActionListener(this.getController());

        this.controller.getModel().addPropertyChangeListener((PropertyChangeListener) ((EasyWorksDefaultTableSorter) materialTable.getModel()).getModel());
      }

      pnSelectMaterial.add(pnScrollPartTable, BorderLayout.CENTER);
      // The limit panel is switched on with 1500; processActionLoadMaterial reads the current
      // limit back from this panel.
      pnScrollPartTable.showTableLimit(1500);
      return;
    }

    // The order tables are wrapped the same way, and their real models replace the initial model
    // fields so updateWorkOrderInfoView and updateDSPOrderInfoView fill the tables actually on
    // screen.
    if ((constraints != null) && constraints.equals(MATERIAL_WORK_ORDER_TABLE) && (workOrderTable == null)) {
      this.workOrderTable = new EasyWorksSumTablePanel((EasyWorksDefaultTable) comp);
      this.workOrderTableModel = (DSPWorkOrderTableModel) workOrderTable.getRealModel();
      pnWorkOrderInfo.add(workOrderTable, BorderLayout.CENTER);
      (((DSPWorkOrderTableModel) workOrderTable.getRealModel())).addActionListener(this.getController());
      this.controller.getModel().addPropertyChangeListener(
          (DSPWorkOrderTableModel) workOrderTable.getRealModel());
      return;
    }

    if ((constraints != null) && constraints.equals(MATERIAL_SOURCE_ORDER_TABLE) && (orderTable == null)) {
      this.orderTable = new EasyWorksSumTablePanel((EasyWorksDefaultTable) comp);
      this.orderTableModel = (DSPSourceOrderTableModel) orderTable.getRealModel();
      pnDSPOrderInfo.add(orderTable, BorderLayout.CENTER);
      
      (((DSPSourceOrderTableModel) orderTable.getRealModel())).addActionListener(this.getController());
      this.controller.getModel().addPropertyChangeListener(
          (PropertyChangeListener) orderTable.getRealModel());
      return;

    }

    if ((constraints != null) && constraints.equals(MATERIAL_REQUEST_TABLE) && (materialRequestTable == null)) {

      this.materialRequestTable = ((EasyWorksDefaultTable) comp);
      // The request table allows a single selection and no automatic column resizing; it goes into
      // the editor's scroll pane rather than into a sum panel.
      materialRequestTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      materialRequestTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

      if (materialRequestTable.getModel() instanceof EasyWorksDefaultTableSorter) {
        ((DSPMaterialTableModel) ((EasyWorksDefaultTableSorter) materialRequestTable.getModel()).getModel()).addPropertyChangeListener(this);
        ((DSPMaterialTableModel) ((EasyWorksDefaultTableSorter) materialRequestTable.getModel()).getModel()).addActionListener(this.getController());

        this.controller.getModel().addPropertyChangeListener((PropertyChangeListener) ((EasyWorksDefaultTableSorter) materialRequestTable.getModel()).getModel());
      }

      spEditMaterialTable.setViewportView(comp);
      return;

    }

    // Everything not intercepted above, including the top and bottom components set in jbInit,
    // goes to the split pane as usual.
    super.addImpl(comp, constraints, index);
  }

  /**
   * Width comes from the header panel and height from the minimum size, so the view never asks for
   * more height than its minimum.
   */
  public Dimension getPreferredSize() {

    // pnHeader is null only before this class's field initializers have run, that is during the
    // JSplitPane constructor; calls from there get the superclass size.
    if (pnHeader == null) {
      return super.getPreferredSize();
    }

    return new Dimension(pnHeader.getPreferredSize().width, this.getMinimumSize().height);
  }

  /**
   * Applies the state later on the UI thread rather than at once: hides any open popup, enables or
   * disables every input and all three tabs, and sets the same state on every registered action
   * and thus on the buttons and menu items bound to them. The from-date picker needs its checkbox
   * too; for example ENABLED true with the box unticked leaves the picker disabled.
   */
  public void setEnabled(final boolean ENABLED) {

    Runnable UI_JOB = new Runnable() {

      public void run() {

        Action[] VIEW_ACTIONS = actions.getActions();

        DSPMaterialView.super.setEnabled(ENABLED);

        pmDSPMaterial.setVisible(false);
        cbxDateFrom.setEnabled(ENABLED);
        dpDateFrom.setEnabled(ENABLED && cbxDateFrom.isSelected());
        dpDateTo.setEnabled(ENABLED);
        cbPartGroup.setEnabled(ENABLED);
        cbDispoGroup.setEnabled(ENABLED);
        tfPartNumber.setEnabled(ENABLED);
        tfPartName.setEnabled(ENABLED);

        rbDateTypeOrder.setEnabled(ENABLED);
        rbDateTypeDelivery.setEnabled(ENABLED);

        tpConstraints.setEnabledAt(0, ENABLED);
        tpConstraints.setEnabledAt(1, ENABLED);
        tpConstraints.setEnabledAt(2, ENABLED);

        orderTable.setEnabled(ENABLED);
        workOrderTable.setEnabled(ENABLED);

        tfRequestQty.setEnabled(ENABLED);
        dpDateNeeded.setEnabled(ENABLED);
        tfRequestNotes.setEnabled(ENABLED);
        cbLoadOption.setEnabled(ENABLED);
        dspMaterialStateChooser.setEnabled(ENABLED);
        
        for (int i = 0; i < VIEW_ACTIONS.length; i++) {
          VIEW_ACTIONS[i].setEnabled(ENABLED);
        }

      }
    };

    GuiUtilities.invokeLater(UI_JOB);
  }

  /**
   * Collects the search criteria into one EVT_LOAD_MATERIAL event with nine named parameters and
   * fires it to the listeners.
   */
  protected void processActionLoadMaterial() {

    BoundActionEvent LOAD_EVENT = new BoundActionEvent(this, BoundActionEvent.ACTION_PERFORMED, EVT_LOAD_MATERIAL);

    // 1 = order date, 0 = delivery date
    int DISPO_DATE_TYPE = (rbDateTypeOrder.isSelected() ? 1 : 0);

    // -1 means no lower date bound is sent; updateMaterialIntervalView likewise leaves the from
    // picker alone for a negative value.
    long dateFrom = -1;

    if (cbxDateFrom.isSelected()) {

      try {
        dateFrom = dpDateFrom.getDate().getTime();
      }
      catch (Exception e) {
        // If the picker throws while delivering its date, the current time is used, and setDate
        // below writes it back so the screen shows what was sent.
        dateFrom = System.currentTimeMillis();
      }

      dpDateFrom.setDate(new Date(dateFrom));
      dpDateFrom.revalidate();
      dpDateFrom.repaint();
    }

    // The to-date is always sent, and it also falls back to the current time when the picker
    // cannot deliver a date.
    long dateTo = -1;

    try {
      dateTo = dpDateTo.getDate().getTime();
    }
    catch (Exception e) {
      dateTo = System.currentTimeMillis();
    }

    dpDateTo.setDate(new Date(dateTo));
    dpDateTo.revalidate();
    dpDateTo.repaint();

    Object partGroup = cbPartGroup.getSelectedItem();
    // A null selection in either group combo is replaced by the wildcard entry, so the listener
    // never gets a null group.
    partGroup = (partGroup != null) ? partGroup : EwMapCacheHandler.WILDCARD_MAP_ENTRY;
    Object dispoGroup = cbDispoGroup.getSelectedItem();
    dispoGroup = (dispoGroup != null) ? dispoGroup : EwMapCacheHandler.WILDCARD_MAP_ENTRY;
    
    // The row limit is taken from the material panel, so loading needs addImpl to have received
    // the material table first.
    int rowLimit = pnScrollPartTable.getTableRowLimit();

    LOAD_EVENT.putParameter("DATE_FROM", new Long(dateFrom));
    LOAD_EVENT.putParameter("DATE_TO", new Long(dateTo));
    LOAD_EVENT.putParameter("PART_GROUP", partGroup);
    LOAD_EVENT.putParameter("DISPO_GROUP", dispoGroup);
    LOAD_EVENT.putParameter("PART_NUMBER_PATTERN", tfPartNumber.getText());
    LOAD_EVENT.putParameter("PART_NAME_PATTERN", tfPartName.getText());
    // The load option is the numeric code for the selected combo text, see getLoadOptionObject;
    // with the first entry selected this is 10.
    LOAD_EVENT.putParameter("LOAD_OPTION", getLoadOptionObject());
    LOAD_EVENT.putParameter("DISPO_DATE_TYPE", new Integer(DISPO_DATE_TYPE));
    LOAD_EVENT.putParameter("ROW_LIMIT", new Integer(rowLimit));
    

    // No result comes back from this call; the view is updated afterwards from requestCompleted
    // and from the models' property changes.
    this.fireActionEvent(LOAD_EVENT);
  }

  /**
   * Prepares a request for the selected materials: sends the selected rows as ROOT_DSP_MATERIAL
   * and all rows of the material model as DSP_MATERIAL; with nothing selected it fires nothing.
   * The popup enables it only for exactly one unblocked row.
   */
  protected void processActionPrepareMaterialRequest() {

    Object[] ROOT_DSP_MATERIAL = getSeletedOrderTableRows();

    if ((ROOT_DSP_MATERIAL == null) || (ROOT_DSP_MATERIAL.length == 0)) {
      return;
    }

    BoundActionEvent PREPARE_EVENT = new BoundActionEvent(this, BoundActionEvent.ACTION_PERFORMED,
        EVT_PREPARE_MATERIAL_REQUEST);

    // If the inner model is not a DSPMaterialTableModel, an empty array is sent instead of the
    // full row list.
    Object[] dspMaterial = new Object[0];

    if (((EasyWorksDefaultTableSorter) materialTable.getModel()).getModel() instanceof DSPMaterialTableModel) {
      dspMaterial = ((DSPMaterialTableModel) ((EasyWorksDefaultTableSorter) materialTable.getModel()).getModel()).getRows();
    }

    PREPARE_EVENT.putParameter("ROOT_DSP_MATERIAL", ROOT_DSP_MATERIAL);
    PREPARE_EVENT.putParameter("DSP_MATERIAL", dspMaterial);
    this.fireActionEvent(PREPARE_EVENT);
  }

  /**
   * Validates the editor before either create action: the quantity must be positive, a quantity
   * below the rounded need or differing from its own rounded value needs the user's confirmation,
   * and the needed date must not lie on an earlier day. On failure it shows an error dialog,
   * focuses the offending component and returns false; on success it returns true without any
   * dialog.
   */
  protected boolean checkMaterialRequestData() {

    Component focusOwner = null;
    String errorMessage = null;

    // Only the first request row is checked, which is also the row the editor shows.
    if (((EasyWorksDefaultTableSorter) materialRequestTable.getModel()).getModel() instanceof DSPMaterialRequestTableModel) {

      Object[] MATERIAL_REQUEST = ((DSPMaterialRequestTableModel) ((EasyWorksDefaultTableSorter) materialRequestTable.getModel()).getModel()).getRows();

      if ((MATERIAL_REQUEST != null) && (MATERIAL_REQUEST.length > 0) && (MATERIAL_REQUEST[0] instanceof MrpResultGrpStruct)) {

        MrpResultGrpStruct MRP_RES_GRP = (MrpResultGrpStruct) MATERIAL_REQUEST[0];
        MrpRequestStruct REQUEST_DATA = MRP_RES_GRP.req;

        // QTY_NEEDED is the rounded need of the row, while QTY_NEEDED_ROUND is the typed quantity
        // passed through the same rounding with the row's round factor.
        double QTY_NEEDED = DSPMaterialTableModel.getQtyNeededRounded(MRP_RES_GRP);
        double REQUEST_QTY = ((Double) tfRequestQty.getTextObj()).doubleValue();
        double QTY_NEEDED_ROUND = DSPMaterialTableModel.getQtyNeededRounded(REQUEST_QTY, REQUEST_DATA.roundFaktor);
        
        // Zero or a negative quantity skips the warning and goes to the error branch, which resets
        // the field to the need.
        if (REQUEST_QTY > 0.0D) {

          // Because && binds tighter than ||, this reads: below the need, or (differing from its
          // rounded value and that value positive). Example: need 100 and typed 90 gives 90 < 100
          // and the warning; typed 120 with a rounded value of 120 passes.
          if (REQUEST_QTY < QTY_NEEDED || REQUEST_QTY != QTY_NEEDED_ROUND && QTY_NEEDED_ROUND > 0) {

            // The two custom buttons are confirm first and reject second; showOptionDialog returns
            // the chosen index, so confirm yields 0, which equals OK_OPTION.
            int RESULT = JOptionPane.showOptionDialog(
                pnEditMaterial, 
                DSPResource.DSPMaterialView_TXT_QTY_WARNING_MESSAGE, 
                DSPResource.DSPMaterialView_TXT_QTY_WARNING_TITLE, 
                JOptionPane.YES_NO_OPTION, 
                JOptionPane.WARNING_MESSAGE, 
                null, 
                new String[] { DSPResource.DSPMaterialView_TXT_ACTION_CONFIRM_QTY, DSPResource.DSPMaterialView_TXT_ACTION_REJECT_QTY }, 
                DSPResource.DSPMaterialView_TXT_ACTION_CONFIRM_QTY);

            pnEditMaterial.revalidate();
            pnEditMaterial.repaint();

            // Reject and closing the dialog, which returns CLOSED_OPTION, both count as not
            // confirmed: the quantity is reset to the need and validation fails without the error
            // dialog below.
            if (RESULT != JOptionPane.OK_OPTION) {
              tfRequestQty.setTextObj(new Double(QTY_NEEDED));
              tfRequestQty.requestFocus();
              tfRequestQty.revalidate();
              tfRequestQty.repaint();
              return false;
            }
          }

          // The date falls back to the row's DATE_NEED; if the picker throws, that fallback is
          // written into the picker and checked instead.
          long TIME_STAMP = System.currentTimeMillis();
          long dateNeeded = REQUEST_DATA.DATE_NEED;

          try {
            dateNeeded = dpDateNeeded.getDate().getTime();
          }
          catch (Exception e) {
            dpDateNeeded.setDate(new Date(dateNeeded));
            dpDateNeeded.revalidate();
            dpDateNeeded.repaint();
          }

          // A date on today passes even if its time is already past; only earlier days fail.
          // Example: a date from yesterday gives dateNeeded <= now and not the same day, so the
          // invalid date error.
          if ((dateNeeded <= TIME_STAMP) && !(DSPModel.isSameDay(TIME_STAMP, dateNeeded))) {
            focusOwner = dpDateNeeded;
            errorMessage = DSPResource.DSPMaterialView_TXT_INVALID_DATE_ERROR;
          }
          else {
            return true;
          }
        }
        else {
          // For a non-positive quantity the field is reset to the need before the error shows, so
          // the user sees a usable value.
          tfRequestQty.setTextObj(new Double(QTY_NEEDED));
          tfRequestQty.revalidate();
          tfRequestQty.repaint();

          focusOwner = tfRequestQty;
          errorMessage = DSPResource.DSPMaterialView_TXT_INVALID_QTY_ERROR;
        }
      }
      else {
        // Reached when the request model has no rows or its first row is not an
        // MrpResultGrpStruct.
        focusOwner = materialRequestTable;
        errorMessage = DSPResource.DSPMaterialView_TXT_NO_DATA_AVAILABLE_ERROR;
      }
    }
    else {
      focusOwner = materialRequestTable;
      errorMessage = DSPResource.DSPMaterialView_TXT_NO_DATA_AVAILABLE_ERROR;
    }

    JOptionPane.showMessageDialog(
       pnEditMaterial, 
       errorMessage, 
       DSPResource.DSPMaterialView_TXT_ERROR_VIEW_TITLE, 
       JOptionPane.ERROR_MESSAGE);
    pnEditMaterial.revalidate();
    pnEditMaterial.repaint();
    // Every path reaching this point has set focusOwner, so focus returns to the component that
    // caused the error.
    focusOwner.requestFocus();
    return false;
  }

  /**
   * Needs exactly one selected row; with nothing selected it returns without firing.
   */
  protected void processActionShowManufacturerInfo() {

    Object SELECTED_MATERIAL = getSeletedOrderTableRow();

    if (SELECTED_MATERIAL == null) {
      return;
    }

    BoundActionEvent INFO_EVENT = new BoundActionEvent(this, BoundActionEvent.ACTION_PERFORMED,
        EVT_SHOW_MANUFACTURER_INFO);

    INFO_EVENT.putParameter("SELECTED_MATERIAL", SELECTED_MATERIAL);
    this.fireActionEvent(INFO_EVENT);
  }

  /**
   * Sends the whole selection under SELECTED_MATERIAL; an empty selection fires nothing.
   */
  protected void processActionRunAutomaticBanfCreationForMaterial() {

    Object[] SELECTED_MATERIAL = getSeletedOrderTableRows();

    if ((SELECTED_MATERIAL == null) || (SELECTED_MATERIAL.length == 0)) {
      return;
    }

    BoundActionEvent INFO_EVENT = new BoundActionEvent(this, BoundActionEvent.ACTION_PERFORMED,
    		EVT_RUN_AUTOMATIC_BANF_CREATION_FOR_MATERIAL);

    INFO_EVENT.putParameter("SELECTED_MATERIAL", SELECTED_MATERIAL);
    this.fireActionEvent(INFO_EVENT);
  }
  
  /**
   * Fires EVT_SHOW_MAT_TRIGGER_DIALOG for the single selected row; with nothing selected it fires
   * nothing.
   */
  protected void processActionShowMatTriggerInfo() {

    Object SELECTED_MATERIAL = getSeletedOrderTableRow();

    if (SELECTED_MATERIAL == null) {
      return;
    }

    BoundActionEvent INFO_EVENT = new BoundActionEvent(this, BoundActionEvent.ACTION_PERFORMED,
        EVT_SHOW_MAT_TRIGGER_DIALOG);

    INFO_EVENT.putParameter("SELECTED_MATERIAL", SELECTED_MATERIAL);
    this.fireActionEvent(INFO_EVENT);
  }

  /**
   * Runs the editor validation, then fires EVT_CREATE_MATERIAL_REQUEST with all material rows, the
   * root rows and request rows of the request model, and the edited quantity, date and notes.
   */
  protected void processActionCreateMaterialRequest() {

    if (!(this.checkMaterialRequestData())) {
      return;
    }

    // With the editor hidden, an event with command DO NOTHING is fired instead and the load
    // button becomes default-capable again, so listeners still get an event but no creation
    // command.
    if (!pnEditMaterial.isVisible()) {
      btnLoad.requestDefaultFocus();
      btnLoad.setDefaultCapable(true);
      BoundActionEvent CREATE_EVENT = new BoundActionEvent(this, BoundActionEvent.ACTION_PERFORMED,
          "DO NOTHING");
      this.fireActionEvent(CREATE_EVENT);
      return;
    }

    BoundActionEvent CREATE_EVENT = new BoundActionEvent(this, BoundActionEvent.ACTION_PERFORMED,
        EVT_CREATE_MATERIAL_REQUEST);

    if (((EasyWorksDefaultTableSorter) materialTable.getModel()).getModel() instanceof DSPMaterialTableModel) {

      Object[] DSP_MATERIAL = ((DSPMaterialTableModel) ((EasyWorksDefaultTableSorter) materialTable.getModel()).getModel()).getRows();
      CREATE_EVENT.putParameter("DSP_MATERIAL", DSP_MATERIAL);
    }

    if (((EasyWorksDefaultTableSorter) materialRequestTable.getModel()).getModel() instanceof DSPMaterialRequestTableModel) {

      DSPMaterialRequestTableModel MRTM = (DSPMaterialRequestTableModel) ((EasyWorksDefaultTableSorter) materialRequestTable.getModel()).getModel();

      Object[] ROOT_DSP_MATERIAL = MRTM.getRootDSPMaterial();
      Object[] MATERIAL_REQUEST = MRTM.getRows();

      CREATE_EVENT.putParameter("ROOT_DSP_MATERIAL", ROOT_DSP_MATERIAL);
      CREATE_EVENT.putParameter("MATERIAL_REQUEST", MATERIAL_REQUEST);
    }

    // REQUEST_QTY is the field's text object as it stands; rounding only happens through
    // setQtyToRounded when Enter is pressed in the field.
    CREATE_EVENT.putParameter("REQUEST_QTY", tfRequestQty.getTextObj());

    // When the picker cannot supply a date, DATE_NEEDED is left out of the event instead of being
    // defaulted; checkMaterialRequestData has already tried to write a fallback into the picker in
    // that case.
    try {
      long dateNeeded = dpDateNeeded.getDate().getTime();
      CREATE_EVENT.putParameter("DATE_NEEDED", new Long(dateNeeded));
    }
    catch (Exception e) {
    }

    CREATE_EVENT.putParameter("REQUEST_NOTES", tfRequestNotes.getText());

    this.fireActionEvent(CREATE_EVENT);
  }

  /**
   * Same flow and parameters as processActionCreateMaterialRequest but with
   * EVT_CREATE_DISPO_ORDER; updateEditMaterialView decides through button visibility which of the
   * two the user sees.
   */
  protected void processActionCreateDispoOrder() {

    if (!(this.checkMaterialRequestData())) {
      return;
    }

    if (!pnEditMaterial.isVisible()) {
      btnLoad.requestDefaultFocus();
      btnLoad.setDefaultCapable(true);
      BoundActionEvent CREATE_EVENT = new BoundActionEvent(this, BoundActionEvent.ACTION_PERFORMED,
          "DO NOTHING");
      this.fireActionEvent(CREATE_EVENT);
      return;
    }

    BoundActionEvent CREATE_EVENT = new BoundActionEvent(this, BoundActionEvent.ACTION_PERFORMED,
        EVT_CREATE_DISPO_ORDER);

    if (((EasyWorksDefaultTableSorter) materialTable.getModel()).getModel() instanceof DSPMaterialTableModel) {

      Object[] DSP_MATERIAL = ((DSPMaterialTableModel) ((EasyWorksDefaultTableSorter) materialTable.getModel()).getModel()).getRows();
      CREATE_EVENT.putParameter("DSP_MATERIAL", DSP_MATERIAL);
    }

    if (((EasyWorksDefaultTableSorter) materialRequestTable.getModel()).getModel() instanceof DSPMaterialRequestTableModel) {

      DSPMaterialRequestTableModel MRTM = (DSPMaterialRequestTableModel) ((EasyWorksDefaultTableSorter) materialRequestTable.getModel()).getModel();

      Object[] ROOT_DSP_MATERIAL = MRTM.getRootDSPMaterial();
      Object[] MATERIAL_REQUEST = MRTM.getRows();

      CREATE_EVENT.putParameter("ROOT_DSP_MATERIAL", ROOT_DSP_MATERIAL);
      CREATE_EVENT.putParameter("MATERIAL_REQUEST", MATERIAL_REQUEST);
    }

    CREATE_EVENT.putParameter("REQUEST_QTY", tfRequestQty.getTextObj());

    try {
      long dateNeeded = dpDateNeeded.getDate().getTime();
      CREATE_EVENT.putParameter("DATE_NEEDED", new Long(dateNeeded));
    }
    catch (Exception e) {
    }

    CREATE_EVENT.putParameter("REQUEST_NOTES", tfRequestNotes.getText());

    this.fireActionEvent(CREATE_EVENT);
  }

  /**
   * Closes the editor: hides it, disables both create buttons and collapses the divider to zero
   * width, undoing updateEditMaterialView. It also runs each time the material table model
   * publishes new rows.
   */
  protected void processActionDiscardMaterialRequest() {
    pnEditMaterial.setVisible(false);
    btnCreateDispoOrder.setEnabled(false);
    
    if(btnCreateDispoOrder.isDefaultCapable()) {
      btnCreateDispoOrder.removeNotify();
    }
    
    btnCreateMaterialRequest.setEnabled(false);
    
    if(btnCreateMaterialRequest.isDefaultCapable()) {
      btnCreateMaterialRequest.removeNotify();
    }

    btnCreateDispoOrder.setEnabled(false);
    btnCreateMaterialRequest.setEnabled(false);
    this.setDividerSize(0);
    this.revalidate();
    this.repaint();
  }
  
  /**
   * Sends the selection under SELECTED_MATERIAL and, when the inner model is a
   * DSPMaterialTableModel, all material rows under DSP_MATERIAL; with nothing selected it fires
   * nothing.
   */
  protected void processActionForwardMaterialRequest() {
  	Object[] SELECTED_MATERIAL = getSeletedOrderTableRows();

    if ((SELECTED_MATERIAL == null) || (SELECTED_MATERIAL.length == 0)) {
      return;
    }
  	
  	BoundActionEvent FORWARD_EVENT = new BoundActionEvent(this, BoundActionEvent.ACTION_PERFORMED,
        EVT_FORWARD_MATERIAL_REQUEST);
  	FORWARD_EVENT.putParameter("SELECTED_MATERIAL", SELECTED_MATERIAL);
  	
  	if (((EasyWorksDefaultTableSorter) materialTable.getModel()).getModel() instanceof DSPMaterialTableModel) {

      Object[] DSP_MATERIAL = ((DSPMaterialTableModel) ((EasyWorksDefaultTableSorter) materialTable.getModel()).getModel()).getRows();
      FORWARD_EVENT.putParameter("DSP_MATERIAL", DSP_MATERIAL);
    }
  	
  	this.fireActionEvent(FORWARD_EVENT);
  }

  /**
   * Copies the model's interval into the date pickers on the UI thread: index 0, the from date, is
   * only applied when non-negative, while index 1, the to date, is always applied. Example: {-1,
   * t} leaves the from picker unchanged and sets the to picker to t.
   */
  protected void updateMaterialIntervalView(final long[] DSP_ORDER_INTERVAL) {

    Runnable UI_JOB = new Runnable() {

      public void run() {

        if (DSP_ORDER_INTERVAL[0] >= 0) {
          dpDateFrom.setDate(new Date(DSP_ORDER_INTERVAL[0]));
        }

        dpDateTo.setDate(new Date(DSP_ORDER_INTERVAL[1]));
        revalidate();
        repaint();
      }
    };

    GuiUtilities.invokeLater(UI_JOB);
  }

  /**
   * The rows themselves are held and shown by the table model; this view only closes the request
   * editor whenever new material rows arrive.
   */
  protected void updateSelectMaterialView(final Object[] DISPO_MATERIAL) {

    Runnable UI_JOB = new Runnable() {

      public void run() {
        processActionDiscardMaterialRequest();
      }
    };

    GuiUtilities.invokeLater(UI_JOB);
  }

  /**
   * Replaces the dispo order tab's rows on the UI thread; an empty array clears the tab.
   */
  protected void updateDSPOrderInfoView(final Object[] DSP_ORDERS) {

    Runnable UI_JOB = new Runnable() {

      public void run() {
        orderTableModel.setRows(DSP_ORDERS);
      }
    };

    GuiUtilities.invokeLater(UI_JOB);
  }
  
  /**
   * Replaces the work order tab's rows on the UI thread; an empty array clears the tab.
   */
  protected void updateWorkOrderInfoView(final Object[] WORK_ORDERS) {

    Runnable UI_JOB = new Runnable() {

      public void run() {
        workOrderTableModel.setRows(WORK_ORDERS);
      }
    };

    GuiUtilities.invokeLater(UI_JOB);
  }

  /**
   * Fills and opens the editor from the first request row on the UI thread; an empty array changes
   * nothing. Backgrounds flag problems: orange when the need is below the min lot size or differs
   * from its rounded value, or when the date is past; green when the rule holds; the normal
   * background when min lot or round factor is zero or negative.
   */
  protected void updateEditMaterialView(final Object[] MATERIAL_REQUEST) {

    Runnable UI_JOB = new Runnable() {

      public void run() {

        if (MATERIAL_REQUEST.length > 0) {

          MrpResultGrpStruct MATERIAL = (MrpResultGrpStruct) MATERIAL_REQUEST[0];
          StringBuffer MATERIAL_TEXT_BUFFER = new StringBuffer();
          // The editor's quantity starts at the rounded need, the same value
          // checkMaterialRequestData compares against.
          double QTY_NEEDED = DSPMaterialTableModel.getQtyNeededRounded(MATERIAL);

          MATERIAL_TEXT_BUFFER.append(DSPResource.DSPMaterialView_TXT_EDIT_MAT_REQUEST_VIEW_TITLE);
          MATERIAL_TEXT_BUFFER.append(" [");
          MATERIAL_TEXT_BUFFER.append(MATERIAL.req.ARTIKEL);
          MATERIAL_TEXT_BUFFER.append(" ");
          MATERIAL_TEXT_BUFFER.append(MATERIAL.req.ARTBEZ);
          MATERIAL_TEXT_BUFFER.append("]");

          lbEditMaterialTitle.setText(MATERIAL_TEXT_BUFFER.toString());
          tfRequestQty.setTextObj(new Double(QTY_NEEDED));
          tfMinLosQty.setText(new Double(MATERIAL.req.MIN_LOSGROESSE));
          tfRoundQty.setText(new Double(MATERIAL.req.roundFaktor));
          
          // Example: min lot 50 and need 30 gives orange; need 80 gives green; min lot 0 gives the
          // plain background.
          if (MATERIAL.req.MIN_LOSGROESSE <= 0.0D) {
            tfMinLosQty.setBackground(tfRequestNotes.getBackground());
          }
          else if (QTY_NEEDED < MATERIAL.req.MIN_LOSGROESSE) {
            tfMinLosQty.setBackground(Color.orange);
          }
          else {
            tfMinLosQty.setBackground(Color.green);
          }

          if (MATERIAL.req.roundFaktor <= 0.0D) {
            tfRoundQty.setBackground(tfRequestNotes.getBackground());
          }
          else {
          double QTY_NEEDED_ROUND = DSPMaterialTableModel.getQtyNeededRounded(QTY_NEEDED, MATERIAL.req.roundFaktor);
            if (QTY_NEEDED != QTY_NEEDED_ROUND) {
              tfRoundQty.setBackground(Color.orange);
            }
            else {
              tfRoundQty.setBackground(Color.green);
            }

          }

          dpDateNeeded.setDate(new Date(MATERIAL.req.DATE_NEED));

          // The comparison is with the current instant, so a date earlier today is already orange
          // although checkMaterialRequestData accepts it.
          if (MATERIAL.req.DATE_NEED < System.currentTimeMillis()) {
            dpDateNeeded.setBackground(Color.orange);
          }
          else {
            dpDateNeeded.setBackground(dpDateTo.getBackground());
          }

          tfRequestNotes.setText("");
          // Which button shows depends on beschaffungsart and kompStkVers: request when
          // beschaffungsart is 0 or kompStkVers is 0, dispo order when beschaffungsart is 1 or
          // kompStkVers is positive. Both show for beschaffungsart 0 with kompStkVers 2;
          // beschaffungsart 2 with a negative kompStkVers shows neither.
          btnCreateMaterialRequest.setVisible((MATERIAL.req.beschaffungsart == 0) || ((MATERIAL.req.kompStkVers == 0)));
          btnCreateDispoOrder.setVisible((MATERIAL.req.beschaffungsart == 1) || ((MATERIAL.req.kompStkVers > 0)));
          pnEditMaterial.setVisible(true);
          btnCreateDispoOrder.setEnabled(true);
          btnCreateMaterialRequest.setEnabled(true);
          // The divider is widened to 8 and placed at 60 percent of the height, leaving the larger
          // share to the selection area on top.
          setDividerSize(8);
          setDividerLocation(0.6D);
          revalidate();
          repaint();
        }
      }
    };

    GuiUtilities.invokeLater(UI_JOB);
  }

  /**
   * Any value other than 0 selects the order date, matching the 1 and 0 encoding sent by
   * processActionLoadMaterial.
   */
  protected void updateDispoDateTypeView(final int DISPO_DATE_TYPE) {

    Runnable UI_JOB = new Runnable() {

      public void run() {
        // 0 = delivery date
        if (DISPO_DATE_TYPE == 0) {
          rbDateTypeDelivery.setSelected(true);
        }
        else {
          rbDateTypeOrder.setSelected(true);
        }

        pnDispoDateType.revalidate();
        pnDispoDateType.repaint();

      }
    };

    GuiUtilities.invokeLater(UI_JOB);
  }

  /**
   * Focus passes through the create button and ends on the quantity field, ready for typing.
   */
  protected void pnEditMaterial_componentShown(ComponentEvent e) {
    btnCreateMaterialRequest.requestFocus();
    tfRequestQty.requestFocus();
    tfRequestQty.revalidate();
    tfRequestQty.repaint();
  }

  /**
   * After closing, focus goes to the material table when it has rows, otherwise to the load
   * button.
   */
  protected void pnEditMaterial_componentHidden(ComponentEvent e) {
    pnSelectMaterial.requestFocus();
    pnSelectMaterial.revalidate();
    pnSelectMaterial.repaint();

    if ((materialTable != null) && (materialTable.getRowCount() > 0)) {
      materialTable.requestFocus();
      materialTable.revalidate();
      materialTable.repaint();
    }
    else {
      btnLoad.requestFocus();
      btnLoad.revalidate();
      btnLoad.repaint();
    }
  }

  /**
   * Maps the selected tab index to its SHOW_ command and reports it to the main controller. When
   * tabbClicked is true, meaning the change was not made by requestCompleted, the material table
   * is emptied; in every case the flag is set back to true at the end.
   */
  protected void tpConstraints_stateChanged(ChangeEvent e) {

    String command = null;

    switch (tpConstraints.getSelectedIndex()) {

    case 0:
      command = SHOW_DSP_MATERIAL_TAB_SUCHKRITERIEN_VIEW;
      ((DSPMainController) ((DSPMaterialController) this.controller).getSuperController()).tabbChanged(command);
      break;

    case 1:
      command = SHOW_DSP_MATERIAL_TAB_ERP_BEDARFE_VIEW;

      ((DSPMainController) ((DSPMaterialController) this.controller).getSuperController()).tabbChanged(command);
      break;
      
    case 2:
      command = SHOW_DSP_MATERIAL_TAB_FERTIGUNGSAUFTRAG_VIEW;
      ((DSPMainController) ((DSPMaterialController) this.controller).getSuperController()).tabbChanged(command);
      break;

    // With no tab selected the index is -1, the command stays null and the controller is not told.
    default:
      break;
    }

    // The command is looked up in this view's action register and run only if such an action
    // exists and is enabled.
    Action ACTION = actions.getAction(command);

    if ((ACTION != null) && ACTION.isEnabled()) {
      ACTION.actionPerformed(new ActionEvent(this, BoundActionEvent.ACTION_PERFORMED, command));
    }
    
    // Rows are cleared through setRows on the sorter's inner material model, so the sort wrapper
    // stays in place.
    if (this.materialTable != null && this.materialTable.getModel() != null && 
      ((DSPMainView)((DSPMainController)((DSPMaterialController) this.controller).getSuperController())
        .getView()).tabbClicked) {
      ((DSPMaterialTableModel)((EasyWorksDefaultTableSorter)this.materialTable.getModel()).getModel()).setRows(new Object[0]);
    }
    
    ((DSPMainView)((DSPMainController)((DSPMaterialController) this.controller).getSuperController())
        .getView()).tabbClicked = true;
  }

  /**
   * The load action reads the checkbox, not the picker state, to decide whether to send a
   * from-date.
   */
  protected void cbxDateFrom_actionPerformed(ActionEvent e) {
    dpDateFrom.setEnabled(cbxDateFrom.isSelected());
    dpDateFrom.revalidate();
    dpDateFrom.repaint();
  }

  /**
   * Enter in the quantity field rounds the value to the round factor and moves focus on to the
   * date picker; the two handlers below continue the chain to the notes and then to the create
   * button.
   */
  protected void tfRequestQty_actionPerformed(ActionEvent e) {
    this.setQtyToRounded();
    dpDateNeeded.requestFocus();
    dpDateNeeded.revalidate();
    dpDateNeeded.repaint();
  }

  /**
   * Confirming a date moves focus to the notes field.
   */
  protected void dpDateNeeded_actionPerformed(ActionEvent e) {
    tfRequestNotes.requestFocus();
    tfRequestNotes.revalidate();
    tfRequestNotes.repaint();
  }

  /**
   * Confirming the notes moves focus to the create request button.
   */
  protected void tfRequestNotes_actionPerformed(ActionEvent e) {
    btnCreateMaterialRequest.requestFocus();
    btnCreateMaterialRequest.revalidate();
    btnCreateMaterialRequest.repaint();
  }

  /**
   * Calls every listener added through addActionListener synchronously on the caller's thread; an
   * exception thrown by one listener stops the rest and reaches the action that fired.
   */
  protected void fireActionEvent(ActionEvent ae) {
    EventListener[] ACTION_LISTENERS = listenerList.getListeners(ActionListener.class);
    for (int l = 0; l < ACTION_LISTENERS.length; l++) {
      ((ActionListener) ACTION_LISTENERS[l]).actionPerformed(ae);
    }
  }

  /**
   * Shows the material popup only for the material table trigger and only while the view is
   * enabled. Any selected row with artikelStatus 2 or 3 marks the selection blocked; any row in
   * automatic dispo mode allows the automatic action. Trigger and manufacturer info need exactly
   * one row, prepare exactly one unblocked row, forward any unblocked selection, and the automatic
   * action also needs an automatic row. Example: two unblocked rows, one automatic, enable only
   * forward and the automatic action.
   */
  public void showPopup(PopupTrigger pt, MouseEvent me) {

    if (!(this.isEnabled())) {
      return;
    }

    boolean isBlocked = false;
    boolean isAutoBanf = false;

    if (pt == ptDSPMaterial) {

      Object[] SELECTED_MATERIAL = getSeletedOrderTableRows();

      for (int i = 0; i < SELECTED_MATERIAL.length; i++) {
        // Each selected record is cast to MrpResultGrpStruct, so the material table must hold only
        // that type.
        MrpRequestStruct REQUEST_DATA = ((MrpResultGrpStruct) SELECTED_MATERIAL[i]).req;

        if ((REQUEST_DATA.artikelStatus == 2) || (REQUEST_DATA.artikelStatus == 3)) {
          isBlocked = true;
        }
        if (DSPMaterialTriggerTableModel.isAutoDispoModeRawMaterial(REQUEST_DATA.part_dispo_mode)) {
        	isAutoBanf = true;
        }
      }

      Action AC_SHOW_MAT_TRIGGER_INFO = actions.getAction(EVT_SHOW_MAT_TRIGGER_DIALOG);
      Action AC_DO_AUTOCREATE_BANF = actions.getAction(EVT_RUN_AUTOMATIC_BANF_CREATION_FOR_MATERIAL);
      
      Action AC_SHOW_MANUFACTURER_INFO = actions.getAction(EVT_SHOW_MANUFACTURER_INFO);
      Action AC_PREPARE_MATERIAL_REQUEST = actions.getAction(EVT_PREPARE_MATERIAL_REQUEST);
      Action AC_FORWARD_MATERIAL_REQUEST = actions.getAction(EVT_FORWARD_MATERIAL_REQUEST);

      AC_SHOW_MAT_TRIGGER_INFO.setEnabled((SELECTED_MATERIAL != null) && (SELECTED_MATERIAL.length == 1));
      AC_SHOW_MANUFACTURER_INFO.setEnabled((SELECTED_MATERIAL != null) && (SELECTED_MATERIAL.length == 1));
      AC_PREPARE_MATERIAL_REQUEST.setEnabled((SELECTED_MATERIAL != null) && (SELECTED_MATERIAL.length == 1) && !isBlocked);
      AC_FORWARD_MATERIAL_REQUEST.setEnabled((SELECTED_MATERIAL != null) && (SELECTED_MATERIAL.length > 0) && !isBlocked);
      AC_DO_AUTOCREATE_BANF.setEnabled((SELECTED_MATERIAL != null) && (SELECTED_MATERIAL.length > 0) && !isBlocked && isAutoBanf);

      // The menu opens at the mouse position within the component that received the click.
      pmDSPMaterial.show(me.getComponent(), me.getX(), me.getY());
    }
  }

  /*
   * (non-Javadoc)
   * 
   * @see javax.swing.event.ChangeListener#stateChanged(javax.swing.event.ChangeEvent)
   */
  public void stateChanged(ChangeEvent ce) {

    // Called when one of the cached group maps changes; the matching combo is revalidated and
    // repainted later on the UI thread so it shows the map's current entries.
    if (ce.getSource() == cbDispoGroup.getMap()) {

      GuiUtilities.invokeLater(new Runnable() {

        public void run() {
          cbDispoGroup.revalidate();
          cbDispoGroup.repaint();
        }
      });
    }
    else if (ce.getSource() == cbPartGroup.getMap()) {
      GuiUtilities.invokeLater(new Runnable() {

        public void run() {
          cbPartGroup.revalidate();
          cbPartGroup.repaint();
        }
      });
    }

  }

  /**
   * Enter rounds the quantity, is turned into a Tab key code and consumed; because the code is now
   * Tab, the second branch then also runs and recolors the min lot field from the current
   * quantity.
   */
  void tfRequestQty_keyTyped(KeyEvent e) {

    if (e.getKeyCode() == KeyEvent.VK_ENTER) {
      this.setQtyToRounded();
      e.setKeyCode(KeyEvent.VK_TAB);
      e.consume();
    }

    if (e.getKeyCode() == KeyEvent.VK_TAB) {
      double reqQty = ((Double) tfRequestQty.getTextObj()).doubleValue();
      double minQty = ((Double) tfMinLosQty.getTextObj()).doubleValue();
      if (minQty <= 0.0D) {
        tfMinLosQty.setBackground(tfRequestNotes.getBackground());
      }
      else if (reqQty < minQty) {
        tfMinLosQty.setBackground(Color.orange);
      }
      else {
        tfMinLosQty.setBackground(Color.green);
      }
    }

  }

  /**
   * Replaces the request quantity by its rounded value for the current round factor; with a factor
   * of zero or less, or a quantity already equal to its rounded value, the field stays untouched.
   */
  private void setQtyToRounded() {
    double reqQty = ((Double) tfRequestQty.getTextObj()).doubleValue();
    double roundFaktor = ((Double) tfRoundQty.getTextObj()).doubleValue();

    if (roundFaktor <= 0.0D) {
      return;
    }

    double QTY_NEEDED_ROUND = DSPMaterialTableModel.getQtyNeededRounded(reqQty, roundFaktor);

    if (reqQty != QTY_NEEDED_ROUND) {
      tfRequestQty.setText(new Double(QTY_NEEDED_ROUND));
    }
  }

  /**
   * Applies the coloring rules of updateEditMaterialView, but measured against the quantity now
   * typed instead of the need. Example: min lot 50 and typed 40 turns the min lot field orange; a
   * quantity that differs from its rounded value turns the round field orange, and green once they
   * match.
   */
  private void changeMinLosmengeColor() {
    double reqQty = ((Double) tfRequestQty.getTextObj()).doubleValue();
    double minQty = ((Double) tfMinLosQty.getTextObj()).doubleValue();
    double roundFaktor = ((Double) tfRoundQty.getTextObj()).doubleValue();

    if (minQty <= 0.0D) {
      tfMinLosQty.setBackground(tfRequestNotes.getBackground());
    }
    else if (reqQty < minQty) {
      tfMinLosQty.setBackground(Color.orange);
    }
    else {
      tfMinLosQty.setBackground(Color.green);
    }

    if (roundFaktor <= 0.0D) {
      tfRoundQty.setBackground(tfRequestNotes.getBackground());
    }
    else {

      double QTY_NEEDED_ROUND = DSPMaterialTableModel.getQtyNeededRounded(reqQty, roundFaktor);

      if (reqQty != QTY_NEEDED_ROUND) {
        tfRoundQty.setBackground(Color.orange);
      }
      else {
        tfRoundQty.setBackground(Color.green);
      }

    }
  }

  /*
   * (non-Javadoc)
   * 
   * @see javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
   */
  public void insertUpdate(DocumentEvent e) {
    // All three document events recolor, so typing, deleting and attribute changes alike keep the
    // colors current.
    changeMinLosmengeColor();
  }

  /*
   * (non-Javadoc)
   * 
   * @see javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
   */
  public void removeUpdate(DocumentEvent e) {
    changeMinLosmengeColor();
  }

  /*
   * (non-Javadoc)
   * 
   * @see javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent)
   */
  public void changedUpdate(DocumentEvent e) {
    changeMinLosmengeColor();
  }
  
  /**
   * Maps the selected display text to its numeric load option by comparing it against each
   * resource text; getLoadOptionText maps the same codes back. Text matching none of them yields
   * 0.
   */
  private Integer getLoadOptionObject(){
	if(this.cbLoadOption.getSelectedItem().equals(DSPResource.DSPMaterialView_TXT_LOAD_OPTION_ALL))
		return new Integer(900);
	
	if(this.cbLoadOption.getSelectedItem().equals(DSPResource.DSPMaterialView_TXT_LOAD_OPTION_OFFENE))
		return new Integer(10);
	if(this.cbLoadOption.getSelectedItem().equals(DSPResource.DSPMaterialView_TXT_LOAD_OPTION_OPEN_NOT_ORDERED))
		return new Integer(15);
	
	if(this.cbLoadOption.getSelectedItem().equals(DSPResource.DSPMaterialView_TXT_LOAD_OPTION_AUSLOESER))
		return new Integer(20);
		
	if(this.cbLoadOption.getSelectedItem().equals(DSPResource.DSPMaterialView_TXT_LOAD_OPTION_OHNE_AUSLOESER_BANF))
			return new Integer(120);
		
	if(this.cbLoadOption.getSelectedItem().equals(DSPResource.DSPMaterialView_TXT_LOAD_OPTION_OHNE_AUSLOESER_BESTELLUNG))
			return new Integer(110);
	
	if(this.cbLoadOption.getSelectedItem().equals(DSPResource.DSPMaterialView_TXT_LOAD_OPTION_OHNE_AUSLOESER_LAGER))
		return new Integer(100);
	
	if(this.cbLoadOption.getSelectedItem().equals(DSPResource.DSPMaterialView_TXT_LOAD_OPTION_OHNE_AUSLOESER_ALL))
		return new Integer(190);
	
	if(this.cbLoadOption.getSelectedItem().equals(DSPResource.DSPMaterialView_TXT_LOAD_OPTION_OHNE_DISPO_VERWENDUNG))
		return new Integer(800);
	  
	return  new Integer(0);
  }
  
  /**
   * The order of entries sets the default: the combo selects its first added item, so a fresh view
   * loads with the option whose code is 10.
   */
  private void setLoadOptionComboBox(){
	cbLoadOption.removeAllItems();
	  
	cbLoadOption.addItem(DSPResource.DSPMaterialView_TXT_LOAD_OPTION_OFFENE);
	cbLoadOption.addItem(DSPResource.DSPMaterialView_TXT_LOAD_OPTION_OPEN_NOT_ORDERED);
	cbLoadOption.addItem(DSPResource.DSPMaterialView_TXT_LOAD_OPTION_AUSLOESER);
	cbLoadOption.addItem(DSPResource.DSPMaterialView_TXT_LOAD_OPTION_OHNE_AUSLOESER_BANF);
	cbLoadOption.addItem(DSPResource.DSPMaterialView_TXT_LOAD_OPTION_OHNE_AUSLOESER_BESTELLUNG);
	cbLoadOption.addItem(DSPResource.DSPMaterialView_TXT_LOAD_OPTION_OHNE_AUSLOESER_LAGER);
	cbLoadOption.addItem(DSPResource.DSPMaterialView_TXT_LOAD_OPTION_OHNE_AUSLOESER_ALL);
	cbLoadOption.addItem(DSPResource.DSPMaterialView_TXT_LOAD_OPTION_OHNE_DISPO_VERWENDUNG);
	cbLoadOption.addItem(DSPResource.DSPMaterialView_TXT_LOAD_OPTION_ALL);
  }
  
  /**
   * Inverse of getLoadOptionObject for the nine known codes; any other value, including the 0 that
   * getLoadOptionObject returns for unknown text, yields " - ".
   */
  public static String getLoadOptionText(int loadOption){
	  switch(loadOption){
	  	case 10: return DSPResource.DSPMaterialView_TXT_LOAD_OPTION_OFFENE;
	  	case 15: return DSPResource.DSPMaterialView_TXT_LOAD_OPTION_OPEN_NOT_ORDERED;
	  	case 20: return DSPResource.DSPMaterialView_TXT_LOAD_OPTION_AUSLOESER;
	  	case 100: return DSPResource.DSPMaterialView_TXT_LOAD_OPTION_OHNE_AUSLOESER_LAGER;
	  	case 110: return DSPResource.DSPMaterialView_TXT_LOAD_OPTION_OHNE_AUSLOESER_BESTELLUNG;
	  	case 120: return DSPResource.DSPMaterialView_TXT_LOAD_OPTION_OHNE_AUSLOESER_BANF;
	  	case 190: return DSPResource.DSPMaterialView_TXT_LOAD_OPTION_OHNE_AUSLOESER_ALL;
	  	case 800: return DSPResource.DSPMaterialView_TXT_LOAD_OPTION_OHNE_DISPO_VERWENDUNG;
	  	case 900: return DSPResource.DSPMaterialView_TXT_LOAD_OPTION_ALL;
	  }  
	  return " - ";
  }
  
} /* ENDCLASS */
