package com.peldato.mes.tr.info.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.date.GuiDateRangeField;
import com.peldato.gui.date.GuiDateRangePanel;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.export.HtmlContainer;
import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.export.content.text.TextBlock;
import com.peldato.gui.export.content.text.TextList;
import com.peldato.gui.export.content.text.TextListItem;
import com.peldato.gui.export.content.text.TextTitle;
import com.peldato.gui.feature.PopupMenuEnabled;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.gui.listener.PageingListener;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.gui.table.GuiDefaultTableModel;
import com.peldato.gui.tree.GuiTree;
import com.peldato.gui.treetable.GuiTreeTable;
import com.peldato.gui.util.table.TableHtmlTransformer;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.recipe.domain.RecipeAdminService;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.SerialNumberAttributeTreeTableModel;
import com.peldato.mes.core.attributes.presentation.view.usage.tablemodels.SerialnumberAttributeTreeModel;
import com.peldato.mes.core.config.domain.BdeConfigCodeEnum;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.config.domain.PlantConfigCodeEnum;
import com.peldato.mes.core.config.domain.PlantConfigItem;
import com.peldato.mes.core.domain.entity.BdeBdeKonfigDO;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.mes.core.domain.entity.GloQsHauptDO;
import com.peldato.mes.core.domain.entity.GloRcRevisionDO;
import com.peldato.mes.core.domain.mig.dataobjects.bde.PersKapSelection;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MatChargeSnrDouble;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.basic.attribute.AttributeAssignmentDialog;
import com.peldato.mes.gui.basic.chart.BasisChart;
import com.peldato.mes.gui.basic.mda.recipe.view.RecipeEditorDialog;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableColumn;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultPopupHandler;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.gui.combobox.MesModelFactory;
import com.peldato.mes.gui.date.MesDatePickerReplicSource;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.msl.presentation.view.MSLExpirationDateDialog;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.pm.info.presentation.view.ExternGrafikFrame;
import com.peldato.mes.gui.treemodel.data.Kapazitaet;
import com.peldato.mes.gui.treemodel.data.Linie;
import com.peldato.mes.gui.treemodel.data.MaschGruppe;
import com.peldato.mes.ml.domain.MaterialServicesService;
import com.peldato.mes.tr.domain.TrService;
import com.peldato.mes.tr.domain.mig.KapStrDef;
import com.peldato.mes.tr.domain.mig.TrLinieKapDef;
import com.peldato.mes.tr.domain.mig.TrMeasureData;
import com.peldato.mes.tr.domain.mig.TrMeasureDataHeader;
import com.peldato.mes.tr.domain.mig.TrMeasureDataRecipeInfo;
import com.peldato.mes.tr.domain.mig.TrSnrBuchDaten;
import com.peldato.mes.tr.domain.mig.TrSnrFehlerDaten;
import com.peldato.mes.tr.domain.mig.TrSnrMeasureData;
import com.peldato.mes.tr.domain.mig.TrSnrRunningTime;
import com.peldato.mes.tr.info.presentation.control.BgListeMouseListener;
import com.peldato.mes.tr.info.presentation.control.BgListeThread;
import com.peldato.mes.tr.info.presentation.control.LockThread;
import com.peldato.mes.tr.info.presentation.model.AttributiveMeasurementDataHorizontalTableModel;
import com.peldato.mes.tr.info.presentation.model.AttributiveMeasurementDataVerticalTableModel;
import com.peldato.mes.tr.info.presentation.model.BgAvailMessdatTableModel;
import com.peldato.mes.tr.info.presentation.model.BgDetailMessdatTableModel;
import com.peldato.mes.tr.info.presentation.model.BgListMessdatTableModel;
import com.peldato.mes.tr.info.presentation.model.BgListeTableModel;
import com.peldato.mes.tr.info.presentation.model.SelectCriteria;
import com.peldato.mes.tr.info.presentation.model.SelectStringCriteria;
import com.peldato.mes.tr.info.presentation.model.SnrFehlerTableModel;
import com.peldato.mes.tr.info.presentation.model.StatistikGrafikModel;
import com.peldato.mes.tr.material.presentation.model.MatBgSerialNumber;
import com.peldato.mes.tr.presentation.control.PrintThread;
import com.peldato.mes.tr.testplan.domain.AttributiveMeasuredValue;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.mes.util.math.ConvertToDecimal;
import com.peldato.resource.DateStringFormatter;
import com.peldato.resource.Module;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.collection.PagingList;
import com.peldato.util.container.KeyValuePair;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.date.Datum;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.tool.ValueParser;
import com.klg.jclass.chart.beans.SimpleChart;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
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
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.table.TableModel;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Acts as the listener for its own controls: GuiActionListener for the load button, ActionListener
 * for combos, check boxes and every popup command, ChangeListener for the inner tab pane,
 * PageingListener for the booking table's page buttons, and CoreElementProducer for export. The
 * inner popup handler classes forward their commands here, so all command handling ends in
 * actionPerformed.
 */
public class BgListePanel extends MesTrInfoPanel implements GuiActionListener, CoreElementProducer, ActionListener,
        ChangeListener, PopupMenuListener, PageingListener {

    private static final long serialVersionUID = -8286371267997127414L;
    /**
     * Indices of the inner tab pane jTabbedPane1. They match the order in which jbInit adds the
     * tabs (booking list, errors, measurement data, attributes, selected measurement data, chart,
     * and running time added last); getTabbedPanel returns one of these, and print, export and
     * dispatch code branches on them.
     */
    public static final int TAB_SNR_LIST = 0;
    public static final int TAB_ERROR_LIST = 1;
    public static final int TAB_MEASURE_VALUE_LIST = 2;
    public static final int TAB_ATTRIBUTES = 3;
    public static final int TAB_MEASURE_VALUE_DETAILS = 4;
    public static final int TAB_GRAPHIC_MEASURE_VALUE = 5;
    public static final int TAB_RUNNING_TIME = 6;
    /**
     * Indices of mainTabbedPanel: 0 holds the standard split pane built in jbInit, 1 holds the
     * BgListeABCPanel to which loading, printing and export are delegated.
     */
    public static final int TAB_STD_BGLISTE = 0;
    public static final int TAB_ABC_BGLISTE = 1;
    private JSplitPane mainSplitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
    private JPanel ivjPanel = new JPanel();
    private BgListeABCPanel abcPanel;
    private JTabbedPane mainTabbedPanel = new JTabbedPane();
    private JPanel bgListPanel = new JPanel();
    private JPanel attribPanel = new JPanel();
    private KapSelectionPanel linieKapSelectionPanel;
    private MesLoadButton loadButton = new MesLoadButton();
    private JPanel bgErrorListPanel = new JPanel();
    private JTabbedPane jTabbedPane1 = new JTabbedPane();
    private JPanel jpSelectedMessdat = new JPanel();
    private JPanel jpGraphMeasureValues = new JPanel();
    private GuiDateRangePanel dateTimePickPanel;
    private BasisChart measureValueChart = new BasisChart();
    /**
     * Overrides setEnabled so enabling or disabling this panel also switches repsCombo and
     * testsCombo; isTabActually uses this to turn both filters off for the measurement tab and
     * every later tab. repsCombo itself is placed in preselectPanelCenter, so only this override
     * ties it to this panel's state.
     */
    private JPanel preselectPanelLeft = new JPanel() {
        private static final long serialVersionUID = -987156081933786251L;

        @Override
        public void setEnabled(boolean enabled) {
            super.setEnabled(enabled);

            repsCombo.setEnabled(enabled);
            testsCombo.setEnabled(enabled);
        }

    };
    private JPanel preselectPanelCenter = new JPanel();
    private JPanel preselectPanelRight = new JPanel();
    private JPanel statePanel = new JPanel();
    private JLabel stateLabel = new JLabel();
    /**
     * Unit state filter; its first entry maps to -1 through getUnitState and the GUTNA values
     * added in jbInit follow as 0 upwards.
     */
    protected JComboBox<String> stateCombo = new JComboBox<String>();
    private JPanel repsPanel = new JPanel();
    private JLabel repsLabel = new JLabel();
    protected JComboBox<String> repsCombo = new JComboBox<String>();
    private JPanel testsPanel = new JPanel();
    private JLabel testsLabel = new JLabel();
    private JComboBox<String> testsCombo = new JComboBox<>();
    /**
     * Filled and placed in the layout only when operatorFilterActive is true; otherwise it stays
     * empty but isTabActually still enables it and getOperatorSelection still reads it.
     */
    private GuiComboBox operatorFilterCombo = new GuiComboBox();
    protected JPopupMenu pmPnGrafik = new JPopupMenu();
    private JMenuItem mniGraphicWindow = new JMenuItem();
    private JMenuItem mniGraphicLine = new JMenuItem();
    private EasyWorksSumTablePanel bearbTable;
    private EasyWorksSumTablePanel fehlerTable;
    private EasyWorksSumTablePanel selectedMessdatTable;

    private GuiTree tree;
    private GuiTreeTable treeTable;
    private SerialnumberAttributeTreeModel treeModel;
    private SerialNumberAttributeTreeTableModel treeTableModel;
    private EasyWorksSumTablePanel availMessdatTable;
    private MesTable detailMessdatTable;
    /**
     * Current page of booking data as last handed to setBgListeTable; its start position, result
     * size and hasMore flag drive the paging fields below.
     */
    private PagingList<TrSnrBuchDaten> snrDaten;
    /**
     * Error rows as last set; ShowHistorie on the error tab indexes this array with the sorted
     * selected row, so it has to stay in step with the rows in fehlerTable's model.
     */
    private TrSnrFehlerDaten[] snrFehlerDaten;
    private InternPopupHandler popup;
    private InternPopupHandler popupFehlerTab;
    private InternPopupHandler popupMessTab;
    private MessdatPopupHandler messdatPopupHandler;
    private MessdatRecipePopupHandler messdatRecipePopupHandler;

    private JCheckBox dataFromSelectedPeriod;
    private JComboBox<String> cbBookingSelection;
    private JCheckBox chkbSwitchedSnrs;
    /**
     * Recipe rows shown in availMessdatTable. BgListMeasureDataThread receives this same array and
     * replaces an element with the fully loaded record on its first selection, so later selections
     * of that row skip the server calls.
     */
    private TrMeasureData[] measureData;
    private StatistikGrafikModel graphicModel;
    /**
     * Date range snapshots in milliseconds for each of the three loadable tabs, written by
     * setTimesLineBuffer and compared by isTabActually with the current picker values.
     */
    private long fromBuchDate;
    private long toBuchDate;
    private long fromFehlerDate;
    private long toFehlerDate;
    private long fromMessDate;
    private long toMessDate;
    /**
     * Filter snapshots per tab (Buch for the booking list, Fehler for errors, Mess for measurement
     * data). They hold the values returned by the getters, already shifted by -1, so -1 is both
     * the initial value and the value of each combo's first entry.
     */
    private int iRepsBuch = -1;
    private int iStatesBuch = -1;
    private int iTestsBuch = -1;
    private int iBooksBuch = -1;
    private int iRepsFehler = -1;
    private int iStatesFehler = -1;
    private int iTestsFehler = -1;
    private int iRepsMess = -1;
    private int iStatesMess = -1;
    private int iTestsMess = -1;
    /**
     * Compared with getOperatorSelection by reference in isTabActually, so a different object for
     * the same person counts as a changed filter.
     */
    private BdePersStammDO iOperatorFehler = null;
    private boolean cbDateFromPeriodSelected;
    /**
     * Number of leading columns (horizontal layout) and rows (vertical layout) of the detail
     * measurement model that hold step data and limits rather than serial numbers;
     * showGraphicalMeasureValues subtracts them to get the number of chart points. Example: a
     * horizontal model with 20 columns gives 20 - 16 = 4 serial points.
     */
    private int modelFixColumns = 16;
    private int modelFixRows = 15;
    /**
     * Line definitions and selected tree nodes recorded per tab. The definitions feed
     * areLinesEqual, the nodes let isTabActually restore the capacity selection through
     * getPersKapSelection, and a null definition array marks a tab that has no snapshot yet.
     */
    private TrLinieKapDef[] lineBuch;
    private TrLinieKapDef[] lineFehler;
    private TrLinieKapDef[] lineMess;
    private DefaultMutableTreeNode[] lineSelBuch;
    private DefaultMutableTreeNode[] lineSelFehler;
    private DefaultMutableTreeNode[] lineSelMess;

    /**
     * Written by the resolveSerialNumbers command from the detail table selection and possibly
     * edited in SelectCriteriaDlg; setMessDataList filters incoming records against
     * selectCriteria, so it must be set before non-null data reaches that method.
     */
    private String[] messStepNames;
    private SelectCriteria[] selectCriteria;
    private JPanel measureValueDetailPanel;
    private JSplitPane measureValueSplitPane;
    private JPanel measureValueHeaderPanel;
    private BgListRunningTimePanel runningTimePanel;

    /**
     * Legend texts of the last chart built by showGraphicalMeasureValues; the OpenWindow command
     * lists them in the external chart window's header.
     */
    protected String[] seriesLabels = new String[0];

    private GuiSplitPane measuredValueMainSplitPane;
    private GuiGridBagPanel attributiveMeasureValuePanel;
    private MesTable attributiveMeasureTable;
    private AttributiveMeasurementDataHorizontalTableModel attributiveMeasurementDataHorizontalTableModel;
    private AttributiveMeasurementDataVerticalTableModel attributiveMeasurementDataVerticalTableModel;

    /**
     * Inner tab that was active when a running-time command fired; getSnrIds reads it to decide
     * which table supplies the serial ids. actionPerformed resets it to -1 on every event, so only
     * those two commands leave it set.
     */
    private int originTab = -1;

    private final String CHANGE_MSL_EXP_DATE = "ChangeMslExpDate";
    /**
     * Read once from the configuration in mesInitialize before jbInit, which uses it to decide
     * whether the operator combo is filled and shown and passes it to the error table model.
     */
    private boolean operatorFilterActive = false;

    private final MesDatePickerReplicSource dateSource = new MesDatePickerReplicSource(Module.TR);
    /**
     * Paging window for the booking list, with 1-based positions: doAction starts at 1, the
     * previous-page button is on only above 1, and nextPage moves by pagingResultSize, e.g. start
     * 101 with size 100 goes to 201. mesSiteChanged sets start and size to -1 until the next load.
     */
    private boolean pagingHasMore;
    private int pagingStartPosition = 0;
    private int pagingResultSize = 100;

    /**
     * Orientation of the detail measurement table: true puts serial numbers in the columns after
     * the fixed columns, false puts them in rows. Each new BgDetailMessdatTableModel receives it,
     * and serial lookup, criteria building and charting pick their branch from it.
     */
    private boolean snHorizontalOrganized = true;

    public BgListePanel() {
        super(77560, 65795);
    }

    @Override
    public boolean mesHasPermission() {
        return hasPermission(UserPermission.TR_BGLISTE);
    }

    /**
     * Order matters: the ABC panel and the capacity selection panel must exist and the operator
     * flag must be known before jbInit lays out and configures the components. A failure in jbInit
     * is only logged; the default range from one hour ago up to the date source's current date is
     * then applied.
     */
    protected void mesInitialize() {
        abcPanel = new BgListeABCPanel();
        linieKapSelectionPanel = new KapSelectionPanel("BgListePanel");
        operatorFilterActive = getOperatorFilterState();
        try {
            jbInit();
        } catch (Exception e) {
            LogHandler.error("InitError: ", e);
        }
        setDateFrom(new Date(System.currentTimeMillis() - 3600000L));
        setDateTo(dateSource.getCurrentDate(Datum.getSystemDate()));
    }

    /**
     * Re-checks the data source whenever the panel is activated, so loaded data is cleared if the
     * source switched meanwhile.
     */
    @Override
    public void mesActivate() {
        onToolbarDbSource();
    }

    /**
     * Entry point for callers that pass search criteria: everything goes to the ABC panel, its
     * main tab is selected, and doLoad(false) then delegates to abcPanel.doLoad because that tab
     * is active.
     */
    public void mesNotify(Date fromDate, Date toDate, long[] lineIds, long[] maGrpIds, long[] kapIds, String woNumber,
            Integer asNr, Integer artGrpId, String artNo, String[] serials, Boolean showFailureData,
            Boolean showMeasureData, Boolean unikatRef) {
        getBgListeABCPanel().setSearchData(fromDate, toDate, lineIds, maGrpIds, kapIds, woNumber,
                asNr, artGrpId, artNo, serials, showFailureData, showMeasureData, unikatRef);
        setMainTabbedPanel(TAB_ABC_BGLISTE);
        doLoad(false);
    }

    /**
     * Same as above with serial numbers only; the list is copied into an array, so an empty list
     * passes an empty array.
     */
    public void mesNotify(List<String> serialNumbers) {
        getBgListeABCPanel().setSearchData(serialNumbers.toArray(new String[0]));
        setMainTabbedPanel(TAB_ABC_BGLISTE);
        doLoad(false);
    }

    public Object mesNotify() {
        return this;
    }

    /**
     * Both load buttons are checked so each reflects the data source state, but only the result
     * for this panel's own button decides whether the ABC panel and the current inner tab's table
     * are cleared.
     */
    @MesToolBarListener(MesToolBarAction.DbSource)
    public void onToolbarDbSource() {
        boolean stateChanged = loadButton.checkAndChangedReplicaState();
        abcPanel.getLoadButton().checkAndChangedReplicaState();

        if (stateChanged) {
            abcPanel.clearPanel();
            clearTables();
        }
    }

    @MesToolBarListener(MesToolBarAction.Load)
    public void doLoad() {
        doLoad(false);

    }

    /**
     * With check true, which stateChanged sends on every tab switch, nothing loads if
     * isTabActually reports the tab's data as current; that call also re-enables tabs and filters
     * as a side effect. Without selected capacities the user gets a message and nothing loads. The
     * booking table's row limit replaces pagingResultSize, while pagingStartPosition keeps its
     * value, so a plain reload stays on the same page.
     */
    public void doLoad(boolean check) {
        int mainTab = getMainTabbedPanel();
        if (mainTab == TAB_ABC_BGLISTE) {
            getBgListeABCPanel().doLoad();
            return;
        }

        TrLinieKapDef lines[] = getLinien();
        if (lines.length == 0) {
            JOptionPane.showMessageDialog(null, ResourcePool.getInstance().getString(66009));
            return;
        }
        if (mainTab == TAB_STD_BGLISTE) {
            getTabbedPanel();
            if (check)
                {
                if (isTabActually()) {
                    return;
                }
            }
        }
        // getDateToChecked is used here, while nextPage and prevoiusPage use the plain getDateTo.
        Date dateFrom = getDateFrom();
        Date dateTo = getDateToChecked();
        pagingResultSize = bearbTable.getEwTableLimitPanel().getRowLimit();

        new BgListeThread(this, dateFrom, dateTo, pagingStartPosition, pagingResultSize).start();

    }

    /**
     * A site change drops all loaded data: paging goes to -1 and both page buttons are off until
     * the next load, the booking, error and running-time tables are emptied and the attribute tree
     * is reset. setMessDataList(null) skips filtering and hands null to the selected-data model.
     */
    protected void mesSiteChanged(BdeWerkDO newSelectedSite) {
        pagingHasMore = false;
        pagingStartPosition = -1;
        pagingResultSize = -1;
        bearbTable.getEwTableLimitPanel().setHasNextPage(false);
        bearbTable.getEwTableLimitPanel().setHasPreviousPage(false);
        setBgListeTable(new PagingList<TrSnrBuchDaten>());
        setBgFehlerListeTable(new TrSnrFehlerDaten[0]);
        setMessDataList(null);
        runningTimePanel.setSnrRunningTime(new TrSnrRunningTime[0]);

        treeModel.getRootNode().getModel().removeAllValues();
        treeModel.nodeStructureChanged(treeModel.getRootNode());

    }

    /**
     * Prints the active inner tab of the standard view or delegates to the ABC panel. Header lines
     * are the date range and capacity text; the measurement tab replaces them with the date range
     * plus one line per recipe column and opens an HTML export in the browser with the attributive
     * table appended under its own caption. The chart tab (5) has no branch, so nothing is printed
     * there.
     */
    @MesToolBarListener(MesToolBarAction.Print)
    public void doPrint() {
        if (getMainTabbedPanel() == 0) {
            String title = "";
            Vector<String> text = new Vector<String>();
            text.addElement(resPool.getString(65282)
                    + DateStringFormatter.globalDateTimeFormat.format(getDateFrom()) + resPool.getString(65888)
                    + DateStringFormatter.globalDateTimeFormat.format(getDateTo()));
            String lines = getLinienTxt();
            text.addElement(resPool.getString(65076) + lines);

            // The chosen print job is executed by calling its run() method directly from doPrint
            // once the branch has set it up; tabs without a job leave it null and skip this.
            PrintThread printThread = null;
            if (getTabbedPanel() == 0) {
                title = resPool.getString(65591);
                printThread = new PrintThread(getBgListeTable(), title, text, "BgListeDrucken");
            } else if (getTabbedPanel() == 1) {
                title = resPool.getString(65351);

                printThread = new PrintThread(getBgFehlerTable(), title, text, "BgFehlerDatenDrucken");
            } else if (getTabbedPanel() == 3) {
                title = resPool.getString(71230);

                printThread = new PrintThread(getBgAttributeTable(), title, text);
            } else if (getTabbedPanel() == 2) {
                title = resPool.getString(65183);

                text.clear();
                text.addElement(resPool.getString(65282)
                        + DateStringFormatter.globalDateTimeFormat.format(getDateFrom()) + resPool.getString(65888)
                        + DateStringFormatter.globalDateTimeFormat.format(getDateTo()));
                // getRecipeInfoString returns one 'header<TAB>value' line per column, so splitting
                // on newlines gives one header line per recipe column; it is empty when no recipe
                // row is selected.
                StringTokenizer st = new StringTokenizer(getRecipeInfoString(), "\n");
                while (st.hasMoreTokens()) {
                    text.addElement(st.nextToken());
                }

                MesTable measurementDataTable = getBgMeasureValueGuiTable();
                TableHtmlTransformer transformer = measurementDataTable.getTransferData(title, text);
                Vector<String> headerForAttributiveTable = new Vector<String>();
                headerForAttributiveTable.add(resPool.getString(91099));
                // The attributive table is rendered to an HTML string on its own and appended
                // after its caption, so the export shows the numeric detail table first and the
                // attributive values below it.
                String attributiveTableAsString = attributiveMeasureTable.getTransferData("",
                        new Vector<String>()).toHtml("", null);

                transformer.addContent(resPool.getString(91099), false);
                transformer.addContent(attributiveTableAsString, false);

                transformer.exportToBrowser();

            } else if (getTabbedPanel() == 4) {
                title = resPool.getString(65183);

                printThread = new PrintThread(getBgSelectedMeasureValueTable(), title, text,
                        "BgAusgewaehlteMessdatenDrucken");
            } else if (getTabbedPanel() == 6) {
                title = resPool.getString(65408);

                printThread = new PrintThread(getBgRunningTimeTable(), title, text, "BgVerweilzeitenDrucken");
            }
            if (printThread != null) {
                printThread.run();
            }
        } else {
            abcPanel.doPrint("");
        }
    }

    /**
     * Same split as doPrint but sends the output to the external application named by extApp. For
     * the standard view each tab gets its own PrintThread; for the ABC view a header is built from
     * the ABC panel's selections and the chosen sub-tab is exported as HTML into the shared
     * container, while sub-tabs 3 and 4 let their chart panels print themselves.
     */
    @MesToolBarListener(MesToolBarAction.Applications)
    public void toolbarPrint(String extApp) {
        HtmlContainer container = new HtmlContainer("BgListe");

        if (getMainTabbedPanel() == 0) {
            Vector<String> text = new Vector<String>();

            text.addElement(resPool.getString(65282)
                    + DateStringFormatter.globalDateTimeFormat.format(getDateFrom()) + resPool.getString(65888)
                    + DateStringFormatter.globalDateTimeFormat.format(getDateTo()));
            String lines = getLinienTxt();
            text.addElement(resPool.getString(65076) + lines);

            if (getTabbedPanel() == TAB_SNR_LIST) {
                String title = resPool.getString(65591);

                TableHtmlTransformer detailTableTrans = new TableHtmlTransformer(getBgListeTable(), "", "");
                PrintThread printThread = null;
                printThread = new PrintThread(getBgListeTable(), title, text, "BgListeDrucken", extApp);
                printThread.run();
            } else if (getTabbedPanel() == TAB_ERROR_LIST) {
                String title = resPool.getString(65351);

                PrintThread printThread = new PrintThread(getBgFehlerTable(), title, text, "BgFehlerDatenDrucken",
                        extApp);
                printThread.run();
            } else if (getTabbedPanel() == TAB_ATTRIBUTES) {
                String title = resPool.getString(71230);

                PrintThread printThread = new PrintThread(getBgAttributeTable(), title, text, extApp);
                printThread.run();
            } else if (getTabbedPanel() == TAB_MEASURE_VALUE_DETAILS) {
                String title = resPool.getString(65183);

                PrintThread printThread = new PrintThread(getBgSelectedMeasureValueTable(), title, text,
                        "BgAusgewaehlteMessdatenDrucken", extApp);
                printThread.run();
            } else if (getTabbedPanel() == TAB_RUNNING_TIME) {
                String title = resPool.getString(65408);

                TableHtmlTransformer detailTableTrans = new TableHtmlTransformer(getBgRunningTimeTable(), "", "");
                PrintThread printThread = null;
                printThread = new PrintThread(getBgRunningTimeTable(), title, text, "BgVerweilzeitenDrucken", extApp);
                printThread.run();
            } else if (getTabbedPanel() == TAB_MEASURE_VALUE_LIST) {
                String title = resPool.getString(65183);

                text.clear();
                text.addElement(resPool.getString(65282)
                        + DateStringFormatter.globalDateTimeFormat.format(getDateFrom()) + resPool.getString(65888)
                        + DateStringFormatter.globalDateTimeFormat.format(getDateTo()));
                StringTokenizer st = new StringTokenizer(getRecipeInfoString(), "\n");
                while (st.hasMoreTokens()) {
                    text.addElement(st.nextToken());
                }

                MesTable measurementDataTable = getBgMeasureValueGuiTable();
                TableHtmlTransformer transformer = measurementDataTable.getTransferData(title, text);
                Vector<String> headerForAttributiveTable = new Vector<String>();
                headerForAttributiveTable.add(resPool.getString(91099));
                String attributiveTableAsString = attributiveMeasureTable.getTransferData("",
                        new Vector<String>()).toHtml("", null);

                transformer.addContent(resPool.getString(91099), false);
                transformer.addContent(attributiveTableAsString, false);

                PrintThread printThread = new PrintThread(transformer, null, extApp);

                printThread.run();

            }
        } else {
            String title = "";
            Vector<String> text = new Vector<String>();
            text.addElement(resPool.getString(65282)
                    + DateStringFormatter.globalDateTimeFormat.format(getDateFrom()) + resPool.getString(65888)
                    + DateStringFormatter.globalDateTimeFormat.format(getDateTo()));
            // Selections from the ABC panel become comma-separated lists of number plus
            // description, e.g. lines numbered 10 and 20 give '10 <desc>,20 <desc>'. Empty
            // selections leave a list empty, but its labelled header line is still added.
            Linie[] linien = abcPanel.getSelectedLines();
            MaschGruppe[] maGrps = abcPanel.getSelectedMaschGruppen();
            Kapazitaet[] stations = abcPanel.getSelectedKapazitaeten();
            String artGrp = abcPanel.getSelectedArtGrpString();
            String woNumber = abcPanel.getSelectedWoNumber();
            String artNumber = abcPanel.getSelectedArtNumber();
            String artBez = abcPanel.getSelectedArtBez();
            StringBuffer lines = new StringBuffer();
            StringBuffer mGruppen = new StringBuffer();
            StringBuffer kaps = new StringBuffer();
            for (int i = 0; i < linien.length; i++) {
                if (i > 0) {
                    lines.append(",");
                }
                lines.append(linien[i].linieNr + " " + linien[i].getLinieBez(true));
            }
            for (int i = 0; i < maGrps.length; i++) {
                if (i > 0) {
                    mGruppen.append(",");
                }
                mGruppen.append(maGrps[i].maGrpNr + " " + maGrps[i].getMaGrpBez(true));
            }
            for (int i = 0; i < stations.length; i++) {
                if (i > 0) {
                    kaps.append(",");
                }
                kaps.append(stations[i].kapNr + " " + stations[i].kapNr);
            }

            text.addElement(resPool.getString(65076) + " " + lines.toString());
            text.addElement(resPool.getString(72549) + " " + mGruppen.toString());
            text.addElement(resPool.getString(72550) + " " + kaps.toString());
            text.addElement(resPool.getString(70508) + " " + woNumber);
            text.addElement(resPool.getString(71617) + " " + artGrp);
            text.addElement(resPool.getString(65982) + ": " + artNumber);
            text.addElement(resPool.getString(65962) + ": " + artBez);

            // Sub-tabs 0, 1, 2, 5, 6 and 7 are tables exported with an empty h3 block after them;
            // 3 and 4 are charts that print themselves; any other index exports nothing.
            if (abcPanel.getTabbedPanel() == 0) {
                title = resPool.getString(65591);

                TableHtmlTransformer detailTableTrans = new TableHtmlTransformer(abcPanel.getBgListeTable(), "", title);
                detailTableTrans.addContent("<h3></h3>", true);
                detailTableTrans.exportToApplication(extApp, container);

            } else if (abcPanel.getTabbedPanel() == 1) {
                title = resPool.getString(72305);

                TableHtmlTransformer detailTableTrans = new TableHtmlTransformer(
                        abcPanel.getFailureDataTable(), "", title);
                detailTableTrans.addContent("<h3></h3>", true);
                detailTableTrans.exportToApplication(extApp, container);

            } else if (abcPanel.getTabbedPanel() == 2) {
                title = resPool.getString(72306);

                TableHtmlTransformer detailTableTrans = new TableHtmlTransformer(
                        abcPanel.getMeasureDataTable(), "", title);
                detailTableTrans.addContent("<h3></h3>", true);
                detailTableTrans.exportToApplication(extApp, container);

            } else if (abcPanel.getTabbedPanel() == 5) {
                title = resPool.getString(73324);

                TableHtmlTransformer detailTableTrans = new TableHtmlTransformer(
                        abcPanel.getAffectedSnrDataTable(), "", title);
                detailTableTrans.addContent("<h3></h3>", true);
                detailTableTrans.exportToApplication(extApp, container);

            } else if (abcPanel.getTabbedPanel() == 6) {
                title = resPool.getString(73325);

                TableHtmlTransformer detailTableTrans = new TableHtmlTransformer(
                        abcPanel.getAffectedKapDataTable(), "", title);
                detailTableTrans.addContent("<h3></h3>", true);
                detailTableTrans.exportToApplication(extApp, container);

            } else if (abcPanel.getTabbedPanel() == 7) {
                title = resPool.getString(75548);

                TableHtmlTransformer detailTableTrans = new TableHtmlTransformer(
                        abcPanel.getAssignedFailureDataTable(), "", title);
                detailTableTrans.addContent("<h3></h3>", true);
                detailTableTrans.exportToApplication(extApp, container);

            } else {
                if (abcPanel.getTabbedPanel() == 3) {
                    abcPanel.getABCFehlerdatenChartPanel().printYourself(text);
                } else {
                    if (abcPanel.getTabbedPanel() == 4) {
                        abcPanel.getABCMessdatenChartPanel().printYourself(text);
                    }
                }
            }
        }
    }

    /**
     * Looks up the BDE configuration entries for the COD_18200_0 code and returns true only when
     * the entry whose sequence number matches the enum's has the value 'true' after trimming and
     * ignoring case, e.g. ' TRUE ' counts. No matching entry, any other value or any exception
     * from the service gives false, which keeps the operator filter off.
     */
    private boolean getOperatorFilterState() {
        try {
            final List<BdeBdeKonfigDO> configs = ServiceLocator.getService(AdminService.class).getBdeKonfig(
                    MesContext.instance().getSessionContext(), BdeConfigCodeEnum.COD_18200_0.getCode());
            for (final BdeBdeKonfigDO config : configs) {
                if (config.getCodeLfdNr().equals(BdeConfigCodeEnum.COD_18200_0.getCodeLfdNr())) {
                    return config.getCodeWert().trim().toLowerCase().equals("true");
                }
            }

        } catch (Exception ex) {
        }
        return false;
    }

    /**
     * Builds the standard view: filter area (dates, capacity tree, combos, check boxes, load
     * button) above the inner tab pane, wires every control to this panel, and puts the split pane
     * and the ABC panel into mainTabbedPanel. The inner tabs have to be added in the order of the
     * TAB_ constants because all index-based code relies on it.
     */
    private void jbInit() throws Exception {
        // The load button's action reaches doAction, which resets paging to the first page before
        // loading.
        loadButton.createAddAction(MesLoadButton.LOAD_ACTION, this);

        ivjPanel.setName("Panel1");
        // Six grid columns and four rows; column 3 takes all extra width and row 2 all extra
        // height, and the Double.MIN_VALUE weights belong to the trailing empty column and row.
        GridBagLayout gridBagLayout = new GridBagLayout();
        gridBagLayout.columnWidths = new int[] { 0, 0, 0, 0, 0, 0 };
        gridBagLayout.rowHeights = new int[] { 0, 0, 0, 0 };
        gridBagLayout.columnWeights = new double[] { 0.0, 0.0, 0.0, 1.0, 0.0, Double.MIN_VALUE };
        gridBagLayout.rowWeights = new double[] { 0.0, 0.0, 1.0, Double.MIN_VALUE };
        ivjPanel.setLayout(gridBagLayout);

        // Passing this as the second argument registers the panel for the table's page buttons,
        // which arrive in nextPage and prevoiusPage; the row limit enabled here is read back in
        // doLoad.
        bearbTable = new EasyWorksSumTablePanel(new BgListeTableModel(new TrSnrBuchDaten[0]), this);
        bearbTable.getEwTableLimitPanel().setVisible(true);
        bearbTable.getEwTableLimitPanel().enableRowLimit();

        // Attribute view: a tree with hidden root drives a tree table. treeModel receives the
        // serial-number objects in setBgAttributesTable, and treeTable.reloadFromTree then copies
        // the tree into the tree table model.
        tree = new GuiTree();
        tree.getWrappedComponent().setRootVisible(false);
        treeTable = new GuiTreeTable(tree);
        treeTable.setPreferredSize(new Dimension(0, 0));
        treeTable.getScr().setPreferredSize(new Dimension(0, 0));
        treeTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        treeTable.setCurrentPage(0);
        treeTable.setPageInfo(null);
        treeTable.doOptimaleSpaltenBreite();

        treeModel = new SerialnumberAttributeTreeModel();
        tree.getWrappedComponent().setModel(treeModel);
        treeTableModel = new SerialNumberAttributeTreeTableModel();
        treeTable.setModel(treeTableModel);

        fehlerTable = new EasyWorksSumTablePanel(new SnrFehlerTableModel(new TrSnrFehlerDaten[0],
                operatorFilterActive));
        selectedMessdatTable = new EasyWorksSumTablePanel(new BgListMessdatTableModel());
        // Each table gets its own InternPopupHandler so item enabling checks that table's rows;
        // the commands of all three still end in this panel's actionPerformed, which picks its
        // table by the current tab.
        popup = new InternPopupHandler(bearbTable.masterTable);
        popupFehlerTab = new InternPopupHandler(fehlerTable.masterTable);
        popupMessTab = new InternPopupHandler(selectedMessdatTable.masterTable);
        messdatPopupHandler = new MessdatPopupHandler();
        messdatRecipePopupHandler = new MessdatRecipePopupHandler();

        bgListPanel.setMinimumSize(new java.awt.Dimension(36, 200));
        attribPanel.setMinimumSize(new java.awt.Dimension(36, 200));


        // One mouse listener instance serves both the booking table and the error table.
        BgListeMouseListener artStMouseListener = new BgListeMouseListener(this);


        bearbTable.addMouseListener(artStMouseListener);
        bearbTable.masterTable.setPopupHandler(popup);
        fehlerTable.addMouseListener(artStMouseListener);
        fehlerTable.masterTable.setPopupHandler(popupFehlerTab);
        // Auto-resize is off so wide result tables scroll horizontally instead of squeezing their
        // columns.
        bearbTable.masterTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        fehlerTable.masterTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);



        TitledBorder border1 = new TitledBorder(resPool.getString(65173));
        border1.setTitleColor(Color.blue);
        TitledBorder borderSel = new TitledBorder(resPool.getString(72292));
        borderSel.setTitleColor(Color.blue);
        ivjPanel.setBorder(border1);


        dateTimePickPanel = new GuiDateRangePanel(GuiDateRangeField.DAYTIME);
        dateTimePickPanel.getToPicker().setDateSource(dateSource);

        dateTimePickPanel.setVisible(true);


        // Changing this box or the switched-serials box sends 'clearTables', which empties the
        // current tab's table; the interval flag is also part of the booking-list snapshot.
        dataFromSelectedPeriod = new JCheckBox(resPool.getString(65509), true);
        dataFromSelectedPeriod.setActionCommand("clearTables");
        dataFromSelectedPeriod.setPreferredSize(new Dimension(200, 19));
        dataFromSelectedPeriod.setMargin(new Insets(0, 0, 0, 0));
        dataFromSelectedPeriod.addActionListener(this);


        chkbSwitchedSnrs = new JCheckBox(resPool.getString(93800), false);
        chkbSwitchedSnrs.setActionCommand("clearTables");
        chkbSwitchedSnrs.setPreferredSize(new Dimension(200, 19));
        chkbSwitchedSnrs.setMargin(new Insets(0, 0, 0, 0));
        chkbSwitchedSnrs.addActionListener(this);

        // Three booking modes indexed 0 to 2; getBookingSelection returns the raw index, and
        // setStateActivation locks the state filter to its first entry when index 1 is chosen. The
        // 'deactivateState' command clears the current table and re-applies that lock.
        cbBookingSelection = new JComboBox<String>();
        cbBookingSelection.addItem(resPool.getString(69958));
        cbBookingSelection.addItem(resPool.getString(69957));
        cbBookingSelection.addItem(resPool.getString(65908));
        cbBookingSelection.addActionListener(this);
        cbBookingSelection.setActionCommand("deactivateState");

        selectedMessdatTable.masterTable.setPopupHandler(popupMessTab);

        TitledBorder border2 = new TitledBorder(resPool.getString(65238));
        border2.setTitleColor(Color.blue);
        bgListPanel.setBorder(border2);
        bgListPanel.setLayout(new BorderLayout());
        TitledBorder border3 = new TitledBorder(resPool.getString(65351));
        border3.setTitleColor(Color.blue);
        bgErrorListPanel.setBorder(border3);
        bgErrorListPanel.setLayout(new BorderLayout());
        bgErrorListPanel.add(fehlerTable, BorderLayout.CENTER);

        bgListPanel.add(bearbTable, BorderLayout.CENTER);

        attribPanel.setLayout(new BorderLayout());
        attribPanel.add(treeTable, BorderLayout.CENTER);

        measuredValueMainSplitPane = new GuiSplitPane();

        measureValueHeaderPanel = new JPanel();
        measureValueDetailPanel = new JPanel();
        attributiveMeasureValuePanel = new GuiGridBagPanel();
        attributiveMeasureTable = new MesTable();
        attributiveMeasureValuePanel.add(attributiveMeasureTable, attributiveMeasureValuePanel.weight(1, 1));

        measuredValueMainSplitPane.setTopBottom(measureValueDetailPanel, attributiveMeasureValuePanel);
        measuredValueMainSplitPane.setDividerLocation(0.5);

        measureValueHeaderPanel.setLayout(new BorderLayout());
        measureValueDetailPanel.setLayout(new BorderLayout());

        TitledBorder xxborder = new TitledBorder(resPool.getString(65303));
        xxborder.setTitleColor(Color.blue);
        TitledBorder xyborder = new TitledBorder(resPool.getString(65091));
        xyborder.setTitleColor(Color.blue);

        measuredValueMainSplitPane.setBorder(xyborder);
        measureValueHeaderPanel.setBorder(xxborder);
        measureValueHeaderPanel.setPreferredSize(new Dimension(100, 89));

        // A click on a recipe row loads its details synchronously through selectRecipeRow; the
        // right-click menu offers the recipe editor for that row.
        availMessdatTable = new EasyWorksSumTablePanel(new BgAvailMessdatTableModel(new TrMeasureData[0]));
        availMessdatTable.masterTable.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                selectRecipeRow();
            }
        });
        availMessdatTable.masterTable.setPopupHandler(messdatRecipePopupHandler);

        measureValueHeaderPanel.add(availMessdatTable, BorderLayout.CENTER);

        // The measurement tab stacks the recipe list above the split of numeric details and
        // attributive values; setAvailMeasureData moves the divider back to 110 pixels for each
        // new data set.
        measureValueSplitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
        measureValueSplitPane.setDividerSize(6);
        measureValueSplitPane.setOneTouchExpandable(true);
        measureValueSplitPane.setLeftComponent(measureValueHeaderPanel);
        measureValueSplitPane.setRightComponent(measuredValueMainSplitPane);
        measureValueSplitPane.setPreferredSize(new Dimension(550, 400));

        // Tabs are added in TAB_ constant order; attributes (3) and selected measurement data (4)
        // start disabled and are enabled by the commands that fill them.
        jTabbedPane1.add(bgListPanel, resPool.getString(65889));
        jTabbedPane1.add(bgErrorListPanel, resPool.getString(65518));
        jTabbedPane1.add(measureValueSplitPane, resPool.getString(65585));
        jTabbedPane1.add(attribPanel, resPool.getString(71230));
        jTabbedPane1.setEnabledAt(3, false);

        TitledBorder tbSelectedMessdat = new TitledBorder(resPool.getString(65224));
        tbSelectedMessdat.setTitleColor(Color.blue);
        jpSelectedMessdat.setBorder(tbSelectedMessdat);
        jpSelectedMessdat.setLayout(new BorderLayout());
        jpSelectedMessdat.add(selectedMessdatTable);
        jTabbedPane1.add(jpSelectedMessdat, resPool.getString(65372));
        jTabbedPane1.setEnabledAt(4, false);

        // From here on every change of the selected inner tab, including programmatic
        // setSelectedIndex calls that change it, triggers stateChanged and therefore doLoad(true).
        jTabbedPane1.addChangeListener(this);

        TitledBorder tbGraphicalMeasureValues = new TitledBorder(resPool.getString(65559));
        tbGraphicalMeasureValues.setTitleColor(Color.blue);
        jpGraphMeasureValues.setBorder(tbGraphicalMeasureValues);
        jpGraphMeasureValues.setLayout(new BorderLayout());

        // An empty chart model keeps the chart valid until showGraphicalMeasureValues replaces
        // chart and model together.
        graphicModel = new StatistikGrafikModel(new double[0][0], new double[0], new String[] { "" },
                new String[] { "" }, "");

        measureValueChart.getDataView(0).setDataSource(graphicModel);
        measureValueChart.setXAxisAnnotationMethod(3);
        measureValueChart.setYAxisGridVisible(true);
        measureValueChart.setLegendVisible(true);

        measureValueChart.getChartArea().getXAxis(0).setAnnotationRotation(3);

        jpGraphMeasureValues.add(measureValueChart);
        jTabbedPane1.add(jpGraphMeasureValues, resPool.getString(65880));
        jTabbedPane1.setEnabledAt(5, false);

        setName("BG Liste");
        TitledBorder border = new TitledBorder(resPool.getString(65249));
        border.setTitleColor(Color.blue);

        stateLabel.setText(resPool.getString(65344));
        // The first entry becomes -1 through getUnitState; the GUTNA entries follow as 0 upwards.
        // Changing the state clears the current table and, in actionPerformed, disables the
        // booking combo for any entry but the first.
        stateCombo.addItem(resPool.getString(65172));
        stateCombo.addItem(GloQsHauptDO.GUTNA.GUT.toString());
        stateCombo.addItem(GloQsHauptDO.GUTNA.NACHARBEIT.toString());
        stateCombo.addItem(GloQsHauptDO.GUTNA.AUSSCHUSS.toString());
        stateCombo.addItem(GloQsHauptDO.GUTNA.IN_BEARBEITUNG.toString());
        stateCombo.addItem(GloQsHauptDO.GUTNA.UNGUELTIG.toString());
        stateCombo.setPreferredSize(new Dimension(95, 21));
        stateCombo.addActionListener(this);
        stateCombo.setActionCommand("clearTables");
        statePanel.setLayout(new BorderLayout());
        statePanel.add(stateLabel, BorderLayout.WEST);
        statePanel.add(stateCombo, BorderLayout.EAST);
        statePanel.setPreferredSize(new Dimension(200, 21));
        statePanel.setMinimumSize(new Dimension(200, 21));

        repsLabel.setText(resPool.getString(65792));
        // Three entries mapped to -1, 0 and 1 by getRepSelection; testsCombo below uses the same
        // shift in getTestSelection.
        repsCombo.addItem(resPool.getString(65945));
        repsCombo.addItem(resPool.getString(65786));
        repsCombo.addItem(resPool.getString(65473));
        repsCombo.setPreferredSize(new Dimension(95, 21));
        repsCombo.addActionListener(this);
        repsCombo.setActionCommand("clearTables");
        repsPanel.setLayout(new BorderLayout());
        repsPanel.add(repsLabel, BorderLayout.WEST);
        repsPanel.add(repsCombo, BorderLayout.EAST);

        repsPanel.setPreferredSize(new Dimension(200, 21));
        repsPanel.setMinimumSize(new Dimension(200, 21));
        cbBookingSelection.setPreferredSize(new Dimension(200, 21));
        cbBookingSelection.setMinimumSize(new Dimension(200, 21));

        testsLabel.setText(resPool.getString(65657));
        testsCombo.addItem(resPool.getString(65945));
        testsCombo.addItem(resPool.getString(65777));
        testsCombo.addItem(resPool.getString(65836));
        testsCombo.setPreferredSize(new Dimension(95, 21));
        testsCombo.addActionListener(this);
        testsCombo.setActionCommand("clearTables");
        testsPanel.setLayout(new BorderLayout());
        testsPanel.add(testsLabel, BorderLayout.WEST);
        testsPanel.add(testsCombo, BorderLayout.EAST);

        testsPanel.setPreferredSize(new Dimension(200, 21));
        testsPanel.setMinimumSize(new Dimension(200, 21));

        // The operator model starts with NO_SELECTION and adds each person from factory model 112
        // wrapped with the label '<first name> <name> (<user id>)', so the combo's selected value
        // is the BdePersStammDO itself.
        if (operatorFilterActive) {
            MultiValueModel userModel = MesModelFactory.getModel(112, null);
            MultiValueModel operatorModel = new MultiValueModel();
            operatorModel.addValue(SingleSelectionModel.NO_SELECTION);
            for (final Object kvp : userModel.getValues()) {
                final BdePersStammDO pers = (BdePersStammDO) ((KeyValuePair) kvp).getValue();
                operatorModel.addValue(new Value2StringPair(pers, pers.getVorname() + " " + pers.getName() + " ("
                        + pers.getBdeUserid() + ")"));
            }
            operatorFilterCombo.setModel(operatorModel);
            operatorFilterCombo.getWrappedComponent().addActionListener(this);
            operatorFilterCombo.getWrappedComponent().setActionCommand("clearTables");
        }


        preselectPanelLeft.setLayout(new GridBagLayout());
        preselectPanelLeft.add(statePanel,
                new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
                        new Insets(5, 0, 0, 0), 0, 0));
        preselectPanelLeft.add(testsPanel,
                new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(
                        5, 0, 0, 0), 0, 0));
        preselectPanelLeft.add(new JPanel(),
                new GridBagConstraints(0, 2, 1, 1, 0.0, 1.0, GridBagConstraints.NORTH, GridBagConstraints.BOTH,
                        new Insets(5, 0, 0, 0), 0, 0));
        preselectPanelLeft.setSize(155, 99);
        preselectPanelLeft.setPreferredSize(new Dimension(155, 99));

        preselectPanelCenter.setLayout(new GridBagLayout());
        preselectPanelCenter.add(repsPanel,
                new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
                        new Insets(5, 0, 0, 0), 0, 0));
        preselectPanelCenter.add(cbBookingSelection,
                new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.NORTH, GridBagConstraints.BOTH,
                        new Insets(5, 0, 0, 0), 0, 0));
        preselectPanelCenter.add(new JPanel(),
                new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.NORTH, GridBagConstraints.BOTH,
                        new Insets(0, 0, 0, 0), 0, 0));
        preselectPanelCenter.setSize(213, 99);

        preselectPanelRight.setLayout(new GridBagLayout());
        preselectPanelRight.add(chkbSwitchedSnrs,
                new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
                        new Insets(5, 0, 0, 0), 0, 0));

        // Only with the operator filter active is the labelled combo placed in grid cell (1,2) of
        // the right panel.
        if (operatorFilterActive) {
            preselectPanelRight.add(new GuiLabelComponent(69606, operatorFilterCombo),
                    new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                            GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0), 0, 0));
        }
        preselectPanelRight.add(new JPanel(),
                new GridBagConstraints(0, 3, 1, 1, 1.0, 1.0, GridBagConstraints.NORTH, GridBagConstraints.BOTH,
                        new Insets(0, 0, 0, 0), 0, 0));
        preselectPanelRight.setSize(155, 99);
        preselectPanelRight.setPreferredSize(new Dimension(155, 99));

        ivjPanel.setPreferredSize(new Dimension(793, 113));

        // The date range spans two rows on the left with the interval box below it; the capacity
        // tree spans columns 1 to 3 at the top, the three preselection panels sit below it, and
        // the load button is at the top right.
        ivjPanel.add(dateTimePickPanel,
                new GridBagConstraints(0, 0, 1, 2, 0.0, 0.0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
                        new Insets(5, 2, 0, 0), 0, 0));
        ivjPanel.add(dataFromSelectedPeriod,
                new GridBagConstraints(0, 2, 1, 1, 0.0, 1.0, GridBagConstraints.NORTH, GridBagConstraints.BOTH,
                        new Insets(0, 2, 0, 0), 0, 0));

        ivjPanel.add(linieKapSelectionPanel,
                new GridBagConstraints(1, 0, 3, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                        new Insets(5, 5, 0, 5), 0, 0));
        ivjPanel.add(preselectPanelLeft,
                new GridBagConstraints(1, 1, 1, 2, 0.0, 0.0, GridBagConstraints.NORTH, GridBagConstraints.BOTH,
                        new Insets(10, 5, 0, 5), 0, 1));
        ivjPanel.add(preselectPanelCenter,
                new GridBagConstraints(2, 1, 1, 2, 0.0, 0.0, GridBagConstraints.NORTH, GridBagConstraints.BOTH,
                        new Insets(10, 5, 0, 5), 0, 1));
        ivjPanel.add(preselectPanelRight,
                new GridBagConstraints(3, 1, 2, 2, 0.0, 0.0, GridBagConstraints.NORTH, GridBagConstraints.BOTH,
                        new Insets(10, 5, 0, 5), 0, 1));
        ivjPanel.add(loadButton,
                new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                        new Insets(0, 0, 0, 0), 0, 0));

        // The filter area sits above the inner tabs in a one-touch split pane; both main tabs
        // reuse the titles of the borders created above.
        mainSplitPane.setDividerSize(8);
        mainSplitPane.setOneTouchExpandable(true);
        mainSplitPane.setLeftComponent(ivjPanel);
        mainSplitPane.setRightComponent(jTabbedPane1);
        mainSplitPane.setBorder(border);
        mainSplitPane.setPreferredSize(new java.awt.Dimension(550, 400));

        mainTabbedPanel.add(border1.getTitle(), mainSplitPane);
        mainTabbedPanel.add(borderSel.getTitle(), abcPanel);

        mniGraphicWindow.setText(resPool.getString(66065));
        mniGraphicWindow.setActionCommand("OpenWindow");
        mniGraphicWindow.addActionListener(this);

        mniGraphicLine.setText(resPool.getString(66052));
        mniGraphicLine.setActionCommand("ChooseLine");
        mniGraphicLine.addActionListener(this);

        // The chart popup is set up as a heavyweight popup and added to the chart;
        // GraphicMouseListener shows it on a popup trigger, and showGraphicalMeasureValues
        // attaches it again to each new chart.
        pmPnGrafik.setLightWeightPopupEnabled(false);
        pmPnGrafik.add(mniGraphicLine);
        pmPnGrafik.add(mniGraphicWindow);
        pmPnGrafik.addPopupMenuListener(this);
        measureValueChart.addMouseListener(new GraphicMouseListener());
        measureValueChart.add(pmPnGrafik);

        this.add(mainTabbedPanel);

        setDateFrom(new Date(System.currentTimeMillis() - 3600000L));
        setDateTo(dateSource.getCurrentDate(Datum.getSystemDate()));

        // The running-time panel is added last so it lands at index 6, TAB_RUNNING_TIME, after the
        // change listener is already registered.
        runningTimePanel = new BgListRunningTimePanel();
        jTabbedPane1.add(runningTimePanel, resPool.getString(65408));
        jTabbedPane1.setEnabledAt(6, false);
    }

    /**
     * A load-button press starts from position 1 with 100 rows; doLoad then replaces the row count
     * with the table's row limit.
     */
    public void doAction(GuiAction action) {
        if (action.getActionId().equals(MesLoadButton.LOAD_ACTION)) {
            pagingStartPosition = 1;
            pagingResultSize = 100;
            doLoad();
        }
    }

    /**
     * BgListMeasureDataThread.run() is called directly instead of start(), so the detail load runs
     * on the calling thread before this method returns; a row of -1 (no selection) resets the
     * details to an empty table.
     */
    protected void selectRecipeRow() {
        String info = getRecipeInfoString();
        int selRow = availMessdatTable.getSelectedRowSorted();
        Thread thr = new BgListMeasureDataThread(measureData, selRow);
        thr.run();
    }

    public void installButtonListener(ActionListener listener) {
        getBgListeABCPanel().installButtonListener(listener);
    }

    /**
     * Shows a new recipe list and resets everything below it: the numeric detail table becomes an
     * empty placeholder without the popup handler, both attributive models are emptied (they are
     * created together in BgListMeasureDataThread, so checking one suffices), and the attributive
     * table gets a dummy model. clearTables passes null here to empty the tab.
     */
    public void setAvailMeasureData(TrMeasureData[] measureData) {
        this.measureData = measureData;
        ((BgAvailMessdatTableModel) availMessdatTable.masterTable.getRealModel()).setData(measureData);
        measureValueDetailPanel.removeAll();


        if (attributiveMeasurementDataHorizontalTableModel != null) {
            attributiveMeasurementDataHorizontalTableModel.removeAllValues();
            attributiveMeasurementDataVerticalTableModel.removeAllValues();
        }

        detailMessdatTable = new MesTable(new BgDetailMessdatTableModel(new TrMeasureData(0L, 0L,
                new TrMeasureDataHeader(), new TrMeasureDataRecipeInfo[0]), snHorizontalOrganized));
        detailMessdatTable.getWrappedComponent().setColumnSelectionAllowed(true);

        attributiveMeasureTable.setModel(new MesDefaultTableModel("Dummy"));

        measureValueDetailPanel.add(detailMessdatTable, BorderLayout.CENTER);
        measureValueSplitPane.setDividerLocation(110);
    }

    /**
     * Builds one 'header<TAB>value' line per column in current view order, reading each value from
     * the real model at the column's model index and the sorted selected row. Example: columns
     * Article and Recipe give 'Article\tA1\nRecipe\tR7\n'. Returns an empty string when no row is
     * selected.
     */
    public String getRecipeInfoString() {
        String returnValue = "";
        int selectedRow = availMessdatTable.masterTable.getSelectedRowSorted();
        java.util.Enumeration columns = availMessdatTable.masterTable.getColumnModel().getColumns();
        if (selectedRow >= 0) {
            while (columns.hasMoreElements()) {
                EasyWorksDefaultTableColumn x = (EasyWorksDefaultTableColumn) columns.nextElement();
                returnValue += x.getHeaderValue() + "\t"
                        + availMessdatTable.masterTable.getRealModel().getValueAt(selectedRow, x.getModelIndex())
                        + "\n";
            }
        }
        return returnValue;
    }

    /**
     * Enables the running-time tab whenever data is set, including the empty array the
     * running-time commands pass before loading.
     */
    public void setSnrRunningTime(TrSnrRunningTime[] runningTimes) {
        jTabbedPane1.setEnabledAt(6, true);
        runningTimePanel.setSnrRunningTime(runningTimes);
    }

    /**
     * Takes a page of booking data. A non-null page updates paging fields and buttons, e.g. start
     * 101 with 100 rows enables next if hasMore, enables previous because 101 > 1, and shows rows
     * 101 to 200. A null or empty page clears the table and page display; for null the paging
     * fields keep their old values.
     */
    public void setBgListeTable(PagingList<TrSnrBuchDaten> data) {
        snrDaten = data;
        if (snrDaten != null) {
            pagingHasMore = snrDaten.hasMore();
            pagingStartPosition = snrDaten.getStartPosition();
            pagingResultSize = snrDaten.getResultSize();
            bearbTable.getEwTableLimitPanel().setHasNextPage(pagingHasMore);
            bearbTable.getEwTableLimitPanel().setHasPreviousPage(pagingStartPosition > 1);

        }

        if (snrDaten == null || snrDaten.getList() == null || snrDaten.getList().size() <= 0) {
            bearbTable.getEwTableLimitPanel().setCurrentPage(0, 0);
            ((BgListeTableModel) bearbTable.masterTable.getRealModel()).setData(new TrSnrBuchDaten[0]);

        } else {
            bearbTable.getEwTableLimitPanel().setCurrentPage(pagingStartPosition,
                    pagingStartPosition + snrDaten.getList().size() - 1);
            ((BgListeTableModel) bearbTable.masterTable.getRealModel()).setData(snrDaten.getList().toArray(
                    new TrSnrBuchDaten[snrDaten.getList().size()]));
        }

    }

    public void setBgFehlerListeTable(TrSnrFehlerDaten[] data) {
        snrFehlerDaten = data;
        ((SnrFehlerTableModel) fehlerTable.masterTable.getRealModel()).setData(data);
    }

    /**
     * Fills the attribute tab: enables it, empties the root's values and notifies the tree, adds
     * each serial-number object as a root node, then rebuilds the tree table and its column
     * widths.
     */
    public void setBgAttributesTable( List<GloChargeSnrDO> newValues) {
        jTabbedPane1.setEnabledAt(3, true);
        treeModel.getRootNode().getModel().removeAllValues();
        treeModel.nodeStructureChanged(treeModel.getRootNode());
        for (GloChargeSnrDO serialNumberDO : newValues) {
            treeModel.addRootNode(serialNumberDO);
        }
        treeTable.reloadFromTree();
        treeTable.doOptimaleSpaltenBreite();
    }

    /**
     * Filters incoming measurement records against selectCriteria. Each record is compared with
     * every criterion whose step name matches: string criteria need an exact value, numeric ones
     * an inclusive range from getFrom to getTo on the value parsed as double, with
     * Double.MAX_VALUE for unparsable values. Example: range 2.8 to 3.2 keeps 3.0 and drops 3.5; a
     * record matching two criteria is added twice.
     */
    public void setMessDataList(TrSnrMeasureData[] snrMessData) {
        TrSnrMeasureData[] filteredData = snrMessData;

        Vector<TrSnrMeasureData> filterVec = new Vector<TrSnrMeasureData>();
        if (snrMessData != null) {
            for (int i = 0; i < snrMessData.length; i++) {
                for (int j = 0; j < selectCriteria.length; j++) {
                    if (snrMessData[i].name.equals(selectCriteria[j].getMessStepName())) {
                        if (selectCriteria[j] instanceof SelectStringCriteria) {
                            if (snrMessData[i].value.equals(((SelectStringCriteria) selectCriteria[j]).getValue())) {
                                filterVec.add(snrMessData[i]);
                            }
                        } else {
                            double dValue = ValueParser.format(Double.class, snrMessData[i].value,
                                    Double.valueOf(Double.MAX_VALUE)).doubleValue();
                            if ((dValue != Long.MAX_VALUE) && (dValue >= selectCriteria[j].getFrom())
                                    && (dValue <= selectCriteria[j].getTo())) {
                                filterVec.add(snrMessData[i]);
                            }
                        }
                    }
                }
            }
            // No match at all: the user is told, the selected-data table is emptied, the view
            // returns to the measurement tab and the attribute tab is disabled. A null input skips
            // filtering and goes to the model unchanged.
            if (filterVec.isEmpty()) {
                JOptionPane.showMessageDialog(null, resPool.getString(65801));
                ((BgListMessdatTableModel) selectedMessdatTable.masterTable.getRealModel())
                        .setData(new TrSnrMeasureData[0]);
                jTabbedPane1.setSelectedIndex(2);
                jTabbedPane1.setEnabledAt(3, false);
                return;
            }
            filteredData = new TrSnrMeasureData[filterVec.size()];
            filterVec.toArray(filteredData);
        }
        ((BgListMessdatTableModel) selectedMessdatTable.masterTable.getRealModel()).setData(filteredData);
    }

    public BgListeTableModel getBgListeTableModel() {
        return (BgListeTableModel) bearbTable.masterTable.getRealModel();
    }

    public SnrFehlerTableModel getBgFehlerListeTableModel() {
        return (SnrFehlerTableModel) fehlerTable.masterTable.getRealModel();
    }

    public JTable getBgListeTable() {
        return bearbTable.masterTable;
    }

    public GuiTreeTable getBgAttributeTable() {
        return treeTable;
    }

    public JTable getBgFehlerTable() {
        return fehlerTable.masterTable;
    }

    /**
     * detailMessdatTable is replaced by setAvailMeasureData and setMeasureDataDetails, so these
     * getters must be called again after a new recipe row is loaded rather than kept.
     */
    public JTable getBgMeasureValueTable() {
        return detailMessdatTable.getWrappedComponent();
    }

    public MesTable getBgMeasureValueGuiTable() {
        return detailMessdatTable;
    }

    public EasyWorksDefaultTable getBgSelectedMeasureValueTable() {
        return selectedMessdatTable.masterTable;
    }

    public EasyWorksDefaultTable getBgRunningTimeTable() {
        return runningTimePanel.getBgRunningTimeTable();
    }

    public long[] getSelectedKapIds() {
        long ret[] = linieKapSelectionPanel.getSelectedKaps();
        return ret;
    }

    /**
     * Wraps the selected capacity ids into one synthetic line definition with id 0, type 'L' and
     * the current plant id; each KapStrDef is blank apart from kapId, which holds the id as text.
     * Example: ids {7, 9} give one line with kaps '7' and '9'. No selection gives an empty array,
     * which doLoad treats as nothing to load.
     */
    public TrLinieKapDef[] getLinien() {
        long[] result = linieKapSelectionPanel.getSelectedKaps();
        if (result.length == 0) {
            return new TrLinieKapDef[0];
        }
        else {
            int werkId = (int) MesContext.instance().getWerkId();
            TrLinieKapDef lines[] = new TrLinieKapDef[1];
            lines[0] = new TrLinieKapDef(0L, "", "", 'L', werkId, new KapStrDef[result.length]);
            for (int i = 0; i < result.length; i++) {
                lines[0].kaps[i] = new KapStrDef("", "", "", "", new long[0], 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0);
                lines[0].kaps[i].kapId = "" + result[i];
            }
            return lines;
        }
    }

    /**
     * Joins the selected capacity texts with ', '; a null or empty selection gives an empty
     * string.
     */
    public String getLinienTxt() {
        Vector<String> result = linieKapSelectionPanel.getSelectedKapText();

        String ret = "";
        if (result != null && result.size() > 0) {
            for (int i = 0; i < result.size(); i++) {
                if (i > 0) {
                    ret += ", ";
                }
                ret += result.get(i);
            }
        }
        return ret;
    }

    /**
     * Shows the booking table's popup for any popup-trigger event passed in, whichever component
     * fired it.
     */
    public void CheckBgListeTable(MouseEvent e) {
        if (e.isPopupTrigger()) {
            popup.getPopupMenu().show(e.getComponent(), e.getX(), e.getY());
        }
    }

    public void setDateFrom(Date dateFrom) {
        dateTimePickPanel.setDateFrom(dateFrom);
    }

    public void setDateTo(Date dateTo) {
        dateTimePickPanel.setDateTo(dateTo);
    }

    public Date getDateFrom() {
        Date dateF = dateTimePickPanel.getDateFrom();
        return dateF;
    }

    public Date getDateTo() {
        return dateTimePickPanel.getDateTo();
    }

    public Date getDateToChecked() {
        return dateTimePickPanel.getDateToChecked();
    }

    public boolean checkInterval() {
        return dataFromSelectedPeriod.isSelected();
    }

    public boolean checkSwitchedSnrs() {
        return chkbSwitchedSnrs.isSelected();
    }

    public void setMeasureDataDetails(TrMeasureData md) {
        measureValueDetailPanel.removeAll();

        detailMessdatTable = new MesTable(new BgDetailMessdatTableModel(md, snHorizontalOrganized));
        detailMessdatTable.setPopupMenuHandler(messdatPopupHandler);
        detailMessdatTable.getWrappedComponent().setColumnSelectionAllowed(true);

        measureValueDetailPanel.add(detailMessdatTable, BorderLayout.CENTER);
        measureValueDetailPanel.validate();

    }

    /**
     * Stores the current filters as the snapshot of the active tab so isTabActually can later tell
     * whether that tab's data still matches. Only the booking-list snapshot includes booking mode
     * and interval flag, only the error snapshot includes the operator, and other tabs record
     * nothing.
     */
    public void setTimesLineBuffer() {
        StringBuffer lines = new StringBuffer();
        for (int i = 0; i < getLinien().length; i++) {
            lines.append(getLinien()[i] + "");
        }

        switch (getTabbedPanel()) {
        case TAB_SNR_LIST:
            iRepsBuch = getRepSelection();
            iStatesBuch = getUnitState();
            iTestsBuch = getTestSelection();
            iBooksBuch = getBookingSelection();
            fromBuchDate = getDateFrom().getTime();
            toBuchDate = getDateTo().getTime();
            lineBuch = getLinien();
            lineSelBuch = linieKapSelectionPanel.getSelectedObjects();
            cbDateFromPeriodSelected = checkInterval();
            break;
        case TAB_ERROR_LIST:

            iRepsFehler = getRepSelection();
            iStatesFehler = getUnitState();
            iTestsFehler = getTestSelection();
            fromFehlerDate = getDateFrom().getTime();
            toFehlerDate = getDateTo().getTime();
            lineFehler = getLinien();
            lineSelFehler = linieKapSelectionPanel.getSelectedObjects();
            iOperatorFehler = getOperatorSelection();
            break;
        case TAB_MEASURE_VALUE_LIST:

            iRepsMess = getRepSelection();
            iStatesMess = getUnitState();
            iTestsMess = getTestSelection();
            fromMessDate = getDateFrom().getTime();
            toMessDate = getDateTo().getTime();
            lineMess = getLinien();
            lineSelMess = linieKapSelectionPanel.getSelectedObjects();
            break;
        default:
            break;
        }
    }

    /**
     * Compares the current getLinien result with a snapshot: a null snapshot, different counts,
     * line ids or capacity ids (case-insensitive, position by position) all mean different. Since
     * getLinien builds line id 0, the outcome rests on the capacity ids in order, e.g. {7, 9}
     * against {9, 7} is unequal.
     */
    private boolean areLinesEqual(TrLinieKapDef[] compareLines) {

        TrLinieKapDef[] lines = getLinien();


        if (lines == null || compareLines == null) {
            return false;
        }
        if (lines.length != compareLines.length) {
            return false;
        }

        for (int i = 0; i < lines.length; i++) {

            if (lines[i].linieId != compareLines[i].linieId) {
                return false;
            }


            KapStrDef[] kaps = lines[i].kaps;
            KapStrDef[] kapsCompare = compareLines[i].kaps;

            if (kaps == null || compareLines == null) {
                return false;
            }
            if (kaps.length != kapsCompare.length) {
                return false;
            }
            for (int j = 0; j < kaps.length; j++) {
                if (!kaps[j].kapId.equalsIgnoreCase(kapsCompare[j].kapId)) {
                    return false;
                }
            }

        }
        return true;

    }

    /**
     * Decides whether the current tab needs a reload and refreshes which tabs and filters are
     * usable: selected data and chart are enabled only while selected, attributes and running
     * times are disabled, reps and tests only apply below the measurement tab, booking mode and
     * interval only to the booking list, the operator only to errors. Tab 4 always reloads, tabs 5
     * and 6 never do, and tab 3 falls to default and reloads.
     */
    public boolean isTabActually() {
        int tab = getTabbedPanel();
        setStateActivation();

        long fromTime = getDateFrom().getTime();
        long toTime = getDateTo().getTime();
        boolean isActual = false;
        boolean isNew = false;

        jTabbedPane1.setEnabledAt(4, tab == TAB_MEASURE_VALUE_DETAILS);
        jTabbedPane1.setEnabledAt(5, tab == TAB_GRAPHIC_MEASURE_VALUE);
        jTabbedPane1.setEnabledAt(6, false);
        jTabbedPane1.setEnabledAt(3, false);
        preselectPanelLeft.setEnabled(tab < TAB_MEASURE_VALUE_LIST);
        dataFromSelectedPeriod.setEnabled(tab == TAB_SNR_LIST);
        cbBookingSelection.setEnabled(tab == TAB_SNR_LIST);
        operatorFilterCombo.setEnabled(tab == TAB_ERROR_LIST);

        // Tabs 0 to 2 count as current only when every filter equals its snapshot; isNew marks a
        // tab that has never been snapshotted.
        switch (tab) {
        case TAB_SNR_LIST:
            isNew = lineBuch == null;
            isActual = (fromTime == fromBuchDate) && (toTime == toBuchDate) && areLinesEqual(lineBuch)
                    && (iRepsBuch == getRepSelection()) && (iStatesBuch == getUnitState())
                    && (iTestsBuch == getTestSelection()) && (iBooksBuch == getBookingSelection())
                    && cbDateFromPeriodSelected == checkInterval();
            break;
        case TAB_ERROR_LIST:
            isNew = lineFehler == null;
            isActual = (fromTime == fromFehlerDate) && (toTime == toFehlerDate) && areLinesEqual(lineFehler)
                    && (iRepsFehler == getRepSelection()) && (iStatesFehler == getUnitState())
                    && (iTestsFehler == getTestSelection() && (iOperatorFehler == getOperatorSelection()));
            break;
        case TAB_MEASURE_VALUE_LIST:
            isNew = lineMess == null;
            isActual = (fromTime == fromMessDate) && (toTime == toMessDate) && areLinesEqual(lineMess)
                    && (iRepsMess == getRepSelection()) && (iStatesMess == getUnitState())
                    && (iTestsMess == getTestSelection());
            break;
        case TAB_MEASURE_VALUE_DETAILS:
            return false;
        case TAB_GRAPHIC_MEASURE_VALUE:
            return true;
        case TAB_RUNNING_TIME:
            return true;
        default:
            return false;
        }

        // With a snapshot that no longer matches, the user chooses: yes reloads; no restores
        // dates, capacity selection, reps, tests and state from the snapshot and keeps the shown
        // data. Without a snapshot isActual is already false from areLinesEqual(null), so the tab
        // loads without asking.
        if (!isActual && !isNew) {
            int ret = JOptionPane.showConfirmDialog(this, resPool.getString(65622), resPool.getString(65975),
                    JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (ret == JOptionPane.YES_OPTION) {
                isActual = false;
            } else {
                switch (tab) {
                case TAB_SNR_LIST: {
                    if (lineSelBuch != null) {
                        setDateFrom(new Date(fromBuchDate));
                        setDateTo(new Date(toBuchDate));
                        linieKapSelectionPanel.setSelectedNodes(getPersKapSelection(lineSelBuch));
                        setRepSelection(iRepsBuch);
                        setTestSelection(iTestsBuch);
                        setUnitState(iStatesBuch);
                    }
                    break;
                }
                case TAB_ERROR_LIST: {
                    if (lineSelFehler != null) {
                        setDateFrom(new Date(fromFehlerDate));
                        setDateTo(new Date(toFehlerDate));
                        linieKapSelectionPanel.setSelectedNodes(getPersKapSelection(lineSelFehler));
                        setRepSelection(iRepsFehler);
                        setTestSelection(iTestsFehler);
                        setUnitState(iStatesFehler);
                    }
                    break;
                }
                case TAB_MEASURE_VALUE_LIST: {
                    if (lineSelMess != null) {
                        setDateFrom(new Date(fromMessDate));
                        setDateTo(new Date(toMessDate));
                        linieKapSelectionPanel.setSelectedNodes(getPersKapSelection(lineSelMess));
                        setRepSelection(iRepsMess);
                        setTestSelection(iTestsMess);
                        setUnitState(iStatesMess);
                    }
                    break;
                }
                }
                isActual = true;
            }
        }
        return isActual;
    }

    /**
     * Converts stored tree nodes back into a selection: user objects are sorted into line,
     * machine-group and capacity id lists, each non-empty list is set, and with none of them the
     * current plant id is used. Example: a line node with id 3 and a capacity node with id 12 give
     * line ids {3} and capacity ids {12}; other node types are ignored.
     */
    private PersKapSelection getPersKapSelection(DefaultMutableTreeNode[] lineSel) {
        PersKapSelection selection = new PersKapSelection();

        List<Long> lineIds = new ArrayList<Long>();
        List<Long> maGrpIds = new ArrayList<Long>();
        List<Long> kapIds = new ArrayList<Long>();

        for (DefaultMutableTreeNode treeNode : lineSel) {
            if (treeNode.getUserObject() instanceof Linie) {
                long id = ((Linie) treeNode.getUserObject()).linieId;
                lineIds.add(Long.valueOf(id));
            } else if (treeNode.getUserObject() instanceof MaschGruppe) {
                long id = ((MaschGruppe) treeNode.getUserObject()).maGrpId;
                maGrpIds.add(Long.valueOf(id));
            } else if (treeNode.getUserObject() instanceof Kapazitaet) {
                long id = ((Kapazitaet) treeNode.getUserObject()).kapId;
                kapIds.add(Long.valueOf(id));
            }
        }
        boolean set = false;
        if (!kapIds.isEmpty()) {
            long[] ids = new long[kapIds.size()];
            for (int n = 0; n < kapIds.size(); n++) {
                ids[n] = kapIds.get(n).longValue();
            }
            selection.setKapIds(ids);
            set = true;
        }
        if (!maGrpIds.isEmpty()) {
            long[] ids = new long[maGrpIds.size()];
            for (int n = 0; n < maGrpIds.size(); n++) {
                ids[n] = maGrpIds.get(n).longValue();
            }
            selection.setMaGrpIds(ids);
            set = true;
        }
        if (!lineIds.isEmpty()) {
            long[] ids = new long[lineIds.size()];
            for (int n = 0; n < lineIds.size(); n++) {
                ids[n] = lineIds.get(n).longValue();
            }
            selection.setLineIds(ids);
            set = true;
        }
        if (!set) {
            selection.setWerkIds(new long[] {MesContext.instance().getWerkId()});
        }
        return selection;
    }

    /**
     * Single dispatcher for all commands from controls and popup menus. The checks are independent
     * ifs, so each block tests the same command string; serial-number lookups use the currently
     * selected inner tab, not the table whose popup was opened.
     */
    public void actionPerformed(ActionEvent event) {
        // Cleared on every event so that only the running-time commands below leave an origin tab
        // for getSnrIds.
        originTab = -1;

        if (event.getActionCommand().compareTo("TableReload") == 0) {
            doLoad();
        }

        if (event.getActionCommand().compareTo("TablePrint") == 0) {
            doPrint();
        }

        // Combo and check-box changes clear the current tab's table only when the event's
        // modifiers equal 16; other 'clearTables' events do nothing here. Choosing any state but
        // the first also disables the booking combo.
        if (event.getActionCommand().equals("clearTables") && (event.getModifiers() == 16)) {
            clearTables();
            if (event.getSource() == stateCombo) {
                if (stateCombo.getSelectedIndex() > 0) {
                    cbBookingSelection.setEnabled(false);
                } else {
                    cbBookingSelection.setEnabled(true);
                }
            }
        }
        // A booking-mode change clears the table and re-applies the rule that mode 1 locks the
        // state filter.
        if (event.getActionCommand().equals("deactivateState")) {
            clearTables();
            setStateActivation();
        }

        // Opens the recipe editor for the revision of the selected recipe row; nothing opens when
        // the service finds no revision, and service errors go to MesExceptionHandler.
        if (event.getActionCommand().equals("ShowRecipe")) {
            try {
                int row = availMessdatTable.getSelectedRowSorted();
                if (row < 0 || row > measureData.length) {
                    JOptionPane.showMessageDialog(this, resPool.getString(113866));
                } else {
                    TrMeasureData messData = measureData[row];
                    GloRcRevisionDO revDo = ServiceLocator.getService(RecipeAdminService.class).getRcRevision(
                            MesContext.instance().getSessionContext(), messData.header.rcRevId);
                    RecipeEditorDialog dialog = new RecipeEditorDialog();
                    if (revDo != null) {
                        dialog.load(revDo);
                        dialog.setVisible(true);
                    }
                }
            } catch (Exception ex) {
                MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
            }

        }

        // Resolves one serial number from the active tab, then navigates: history gets {snr},
        // material history {0, snr}, material tracking {1, snr}. In the vertical detail layout the
        // serial is column 0 of a row from index 9 on; in the horizontal layout it is the name of
        // a column at or after the model's fixed columns. Other tabs return without navigating.
        if (event.getActionCommand().equals("ShowHistorie") || event.getActionCommand().equals("ShowMatHistorie")
                || event.getActionCommand().equals("ShowMatVerfolgung")) {


            int rowSel = -1;
            String snr = "";
            switch (getTabbedPanel()) {
            case TAB_SNR_LIST:
                rowSel = getBgListeTable().getSelectedRow();
                if (rowSel > -1) {
                    int index = bearbTable.masterTable.getSelectedRowSorted();
                    BgListeTableModel model = (BgListeTableModel) bearbTable.masterTable.getRealModel();
                    TrSnrBuchDaten[] auftDaten = model.getArtikelStamm();
                    snr = auftDaten[index].snr;
                }
                break;
            case TAB_ERROR_LIST:
                rowSel = getBgFehlerTable().getSelectedRow();
                if (rowSel > -1) {
                    int index = fehlerTable.masterTable.getSelectedRowSorted();
                    TrSnrFehlerDaten[] auftDaten = snrFehlerDaten;
                    snr = auftDaten[index].snr;
                }
                break;
            case TAB_MEASURE_VALUE_LIST:
                GuiDefaultTableModel model = detailMessdatTable.getModel();
                if (!snHorizontalOrganized) {
                    int row = detailMessdatTable.getSelectedRowSorted();
                    if (row < 9) {
                        JOptionPane.showMessageDialog(null, resPool.getString(79738));
                        return;
                    }
                    snr = ((TableModel) model).getValueAt(row, 0).toString();
                } else {
                    int colSel = detailMessdatTable.getColumnModel().getIndexByPos(
                            detailMessdatTable.getSelectedColumn());
                    if (colSel < ((BgDetailMessdatTableModel) detailMessdatTable.getModel()).getFixColumns()) {
                        JOptionPane.showMessageDialog(null, resPool.getString(65046));
                        return;
                    }
                    snr = ((TableModel) model).getColumnName(colSel);
                }
                break;
            case TAB_MEASURE_VALUE_DETAILS:
                rowSel = selectedMessdatTable.masterTable.getSelectedRow();
                if (rowSel > -1) {
                    int idx = selectedMessdatTable.masterTable.getSelectedRowSorted();
                    BgListMessdatTableModel meModel = (BgListMessdatTableModel) selectedMessdatTable.masterTable
                            .getRealModel();
                    TrSnrMeasureData[] snrMeasureData = meModel.getData();
                    snr = snrMeasureData[idx].snrExt;
                }
                break;
            default:
                return;
            }

            if (event.getActionCommand().equals("ShowHistorie")) {
                getNavigation().display(66043, new Object[] { snr });
            }
            if (event.getActionCommand().equals("ShowMatHistorie")) {
                getNavigation().display(65354, new Object[] { 0, snr });
            }
            if (event.getActionCommand().equals("ShowMatVerfolgung")) {
                getNavigation().display(65354, new Object[] { 1, snr });
            }
        }

        // Equipment info for the sorted selected booking row, passed to navigation as {1, snr}.
        if (event.getActionCommand().equals("ShowEquipmentInfo")) {
            int row = getBgListeTable().getSelectedRow();
            if (row > -1) {
                int index = bearbTable.masterTable.getSelectedRowSorted();
                BgListeTableModel model = (BgListeTableModel) bearbTable.masterTable.getRealModel();
                TrSnrBuchDaten[] auftDaten = model.getArtikelStamm();
                getNavigation().display(73787,
                        new Object[] { 1, auftDaten[index].snr });

            }
        }

        // Selecting the attribute tab fires stateChanged, and with it doLoad(true), when the index
        // changes; doLoad then runs once more regardless.
        if (event.getActionCommand().equals("ShowAttributes")) {
            jTabbedPane1.setSelectedIndex(TAB_ATTRIBUTES);
            doLoad();
        }

        // Material tracking for the distinct selected serials of the current tab, passed as {2,
        // MatBgSerialNumber[]}; the 'all' variant below selects every booking row first.
        if (event.getActionCommand().equals("MatTraceSelectedSnr")) {
            System.out.println("execute action MatTraceSelectedSnr");
            getNavigation().display(65354, new Object[] { 2, getSelectedSerialNumbers() });

        }

        if (event.getActionCommand().equals("MatTraceAllSnr")) {
            System.out.println("execute action MatTraceAllSnr");
            bearbTable.masterTable.selectAll();
            getNavigation().display(65354, new Object[] { 2, getSelectedSerialNumbers() });

        }

        // Turns the detail-table selection into filter criteria for the selected-data tab. Each
        // selected measuring step gets a numeric range from one or two selected values ordered low
        // to high (3.2 and 2.8 give 2.8 to 3.2; one value gives from equal to to), or an exact
        // string criterion when the first value does not parse.
        if (event.getActionCommand().compareTo("resolveSerialNumbers") == 0) {
            if ((detailMessdatTable.getSelectedRows().length == 0) || detailMessdatTable.getSelectedColumns().length == 0) {
                return;
            }
            int[] rows = detailMessdatTable.getSelectedRowsSorted();
            int[] cols = detailMessdatTable.getSelectedColumns();

            GuiDefaultTableModel model = detailMessdatTable.getModel();
            // Vertical layout: steps are columns from model index 2 on, serials are rows from
            // index 9 on, and one or two selected rows bound the range.
            if (!snHorizontalOrganized) {

                for (int i = 0; i < cols.length; i++)
                {
                    if (detailMessdatTable.getColumnModel().getIndexByPos(cols[i]) < 2) {
                        JOptionPane.showMessageDialog(null, resPool.getString(65046));
                        return;
                    }
                }
                if (rows.length < 1 || rows.length > 2) {
                    JOptionPane.showMessageDialog(null, resPool.getString(79739));
                    return;
                }

                for (int i = 0; i < rows.length; i++)
                {
                    if (rows[i] < 9) {
                        JOptionPane.showMessageDialog(null, resPool.getString(79738));
                        return;
                    }
                }

                messStepNames = new String[cols.length];
                selectCriteria = new SelectCriteria[cols.length];
                for (int j = 0; j < cols.length; j++) {
                    String measStepName = ((TableModel) model).getColumnName(detailMessdatTable.getColumnModel()
                            .getIndexByPos(cols[j]));
                    messStepNames[j] = measStepName;
                    try {
                        double val_1 = Double.parseDouble(((TableModel) model).getValueAt(rows[0],
                                detailMessdatTable.getColumnModel().getIndexByPos(cols[j])).toString());
                        double val_2 = Double.parseDouble(((TableModel) model).getValueAt(
                                rows.length > 1 ? rows[1] : rows[0],
                                detailMessdatTable.getColumnModel().getIndexByPos(cols[j])).toString());
                        selectCriteria[j] = new SelectCriteria(measStepName, val_1 <= val_2 ? val_1 : val_2,
                                val_1 <= val_2 ? val_2 : val_1);
                    } catch (Exception e) {
                        selectCriteria[j] = new SelectStringCriteria(measStepName, ((TableModel) model).getValueAt(
                                rows[0], detailMessdatTable.getColumnModel().getIndexByPos(cols[j])).toString());
                    }
                }
                // The user can edit the criteria; closing the dialog with anything but OK ends the
                // command without switching tabs.
                SelectCriteriaDlg selectDlg = new SelectCriteriaDlg(null, selectCriteria);
                selectDlg.setVisible(true);
                if (selectDlg.exitBy() != StandardDialog.OK_OPTION) {
                    return;
                }
                selectCriteria = selectDlg.getData();
            } else {
                if (rows[0] == 0) {
                    JOptionPane.showMessageDialog(null, resPool.getString(65694));
                    return;
                }
                if (cols.length < 1 || cols.length > 2) {
                    JOptionPane.showMessageDialog(null, resPool.getString(65608));
                    return;
                }
                for (int i = 0; i < cols.length; i++)
                {
                    if (detailMessdatTable.getColumnModel().getIndexByPos(cols[i]) < ((BgDetailMessdatTableModel) detailMessdatTable
                            .getModel()).getFixColumns()) {
                        JOptionPane.showMessageDialog(null, resPool.getString(65046));
                        return;
                    }
                }

                messStepNames = new String[rows.length];
                selectCriteria = new SelectCriteria[rows.length];

                for (int j = 0; j < rows.length; j++) {
                    String measStepName = ((TableModel) model).getValueAt(rows[j], 0).toString();
                    messStepNames[j] = measStepName;
                    try {
                        double val_1 = Double.parseDouble(((TableModel) model).getValueAt(rows[j],
                                detailMessdatTable.getColumnModel().getIndexByPos(cols[0])).toString());
                        double val_2 = Double.parseDouble(((TableModel) model).getValueAt(rows[j],
                                detailMessdatTable.getColumnModel().getIndexByPos(cols.length > 1 ? cols[1] : cols[0])).toString());
                        selectCriteria[j] = new SelectCriteria(measStepName, val_1 <= val_2 ? val_1 : val_2,
                                val_1 <= val_2 ? val_2 : val_1);
                    } catch (Exception e) {
                        selectCriteria[j] = new SelectStringCriteria(measStepName, ((TableModel) model).getValueAt(
                                rows[j], detailMessdatTable.getColumnModel().getIndexByPos(cols[0])).toString());
                    }
                }

                SelectCriteriaDlg selectDlg = new SelectCriteriaDlg(null, selectCriteria);
                selectDlg.setVisible(true);
                if (selectDlg.exitBy() != StandardDialog.OK_OPTION) {
                    return;
                }
                selectCriteria = selectDlg.getData();
            }


            // Enabling and selecting tab 4 fires stateChanged; isTabActually returns false for
            // that tab, so doLoad(true) starts a load for it.
            jTabbedPane1.setEnabledAt(4, true);
            jTabbedPane1.setSelectedIndex(TAB_MEASURE_VALUE_DETAILS);
        }

        if (event.getActionCommand().equals("graphicalMeasureValues")) {
            showGraphicalMeasureValues();
        }
        if (event.getActionCommand().equals("ChooseLine")) {
            measureValueChart.setVisibleLines();
        }

        // Opens the current chart in a separate frame: its header lists the selected capacities,
        // the article of the selected recipe row if any, and the series labels; the new chart
        // shares graphicModel with the embedded one.
        if (event.getActionCommand().equals("OpenWindow")) {

            Vector<String> text = new Vector<String>();
            String lineText = resPool.getString(65597);

            Vector<?> kapText = linieKapSelectionPanel.getSelectedKapText();

            for (int i = 0; i < kapText.size(); i++) {
                if (i > 0) {
                    lineText += ", ";
                }
                lineText += kapText.get(i).toString();
            }
            text.add(lineText);

            int row = availMessdatTable.getSelectedRowSorted();

            if (row >= 0) {
                text.add(resPool.getString(65886) + " : " + measureData[row].header.artikel);
            }

            String measureNames = resPool.getString(65453) + " : ";

            for (int i = 0; i < seriesLabels.length; i++) {

                if (i > 0) {
                    measureNames += ", ";
                }
                measureNames += seriesLabels[i];
            }

            text.add(measureNames);

            SimpleChart grafik = new SimpleChart();
            grafik.getDataView(0).setDataSource(graphicModel);
            new ExternGrafikFrame(resPool.getString(65559), grafik, text, true);

        }

        // Remembers the tab the command came from so getSnrIds reads that table's selection, then
        // empties and enables the running-time tab, selects it and loads; the 'all' variant
        // selects every booking row first.
        if (event.getActionCommand().equals("ShowRunningTime")) {
            originTab = getTabbedPanel();

            setSnrRunningTime(new TrSnrRunningTime[0]);
            jTabbedPane1.setSelectedIndex(TAB_RUNNING_TIME);
            doLoad();
        }

        if (event.getActionCommand().equals("ShowAllRunningTime")) {
            originTab = getTabbedPanel();
            setSnrRunningTime(new TrSnrRunningTime[0]);
            bearbTable.masterTable.selectAll();
            jTabbedPane1.setSelectedIndex(TAB_RUNNING_TIME);
            doLoad();
        }
        // Lock (mode 0) or release (mode 1) serials of the current tab's table; the 'all' variants
        // select every row of that table first. The LockThread is invoked through run() inside
        // this handler, and the list is reloaded afterwards.
        if (event.getActionCommand().equalsIgnoreCase("LockAllSnr")) {
            System.out.println(event.getActionCommand().toString());
            if (getTabbedPanel() == TAB_MEASURE_VALUE_DETAILS) {
                selectedMessdatTable.masterTable.selectAll();
            } else {
                if (getTabbedPanel() == TAB_ERROR_LIST) {
                    fehlerTable.masterTable.selectAll();
                } else {
                    bearbTable.masterTable.selectAll();
                }
            }
            LockThread t = new LockThread(0, getSelectedSnrExt());
            t.run();
            doLoad();
        }
        if (event.getActionCommand().equalsIgnoreCase("LockSelectedSnr")) {
            System.out.println(event.getActionCommand().toString());
            LockThread t = new LockThread(0, getSelectedSnrExt());
            t.run();
            doLoad();
        }
        if (event.getActionCommand().equalsIgnoreCase("ReleaseAllSnr")) {
            System.out.println(event.getActionCommand().toString());
            if (getTabbedPanel() == TAB_MEASURE_VALUE_DETAILS) {
                selectedMessdatTable.masterTable.selectAll();
            } else {
                if (getTabbedPanel() == TAB_ERROR_LIST) {
                    fehlerTable.masterTable.selectAll();
                } else {
                    bearbTable.masterTable.selectAll();
                }
            }
            LockThread t = new LockThread(1, getSelectedSnrExt());
            t.run();
            doLoad();
        }
        if (event.getActionCommand().equalsIgnoreCase("ReleaseSelectedSnr")) {
            System.out.println(event.getActionCommand().toString());
            LockThread t = new LockThread(1, getSelectedSnrExt());
            t.run();
            doLoad();
        }
        // Needs exactly one selected booking row; navigates with that row's qsHauptId and serial.
        if (event.getActionCommand().equalsIgnoreCase("PAA")) {

            int rowSel = getBgListeTable().getSelectedRowCount();
            TrSnrBuchDaten selectedBuchDaten = null;

            if (rowSel == 1)
            {
                int index = bearbTable.masterTable.getSelectedRowSorted();
                BgListeTableModel model = (BgListeTableModel) bearbTable.masterTable.getRealModel();
                TrSnrBuchDaten[] buchDaten = model.getArtikelStamm();


                if (bearbTable.masterTable.getSelectedRowCount() == 1)
                {
                    selectedBuchDaten = buchDaten[index];
                    getNavigation().display(66043, new Object[] { selectedBuchDaten.qsHauptId, selectedBuchDaten.snr });
                }
            }
        }
        // Needs exactly one selected booking row; opens lot information for its shipping lot. The
        // popup enables this item only for a non-empty lot other than 'Dummy'.
        if (event.getActionCommand().equalsIgnoreCase("ShowLotInfo")) {

            int rowSel = getBgListeTable().getSelectedRowCount();
            TrSnrBuchDaten selectedBuchDaten = null;

            if (rowSel == 1)
            {
                int index = bearbTable.masterTable.getSelectedRowSorted();
                BgListeTableModel model = (BgListeTableModel) bearbTable.masterTable.getRealModel();
                TrSnrBuchDaten[] buchDaten = model.getArtikelStamm();


                if (bearbTable.masterTable.getSelectedRowCount() == 1)
                {
                    selectedBuchDaten = buchDaten[index];
                    getNavigation().display(65874, new Object[] { selectedBuchDaten.shippingLot });
                }
            }
        }
        // Acts only when exactly one distinct serial is selected.
        if (event.getActionCommand().equals("ShowStoreData")) {
            String[] snrs = getSelectedSnrExt();
            if (snrs != null && snrs.length == 1) {
                callStoreAdministration(snrs[0]);
            }
        }
        // Opens the attribute dialog for the serial id and number of the single selected booking
        // row.
        if (event.getActionCommand().equals("AssignAttributes")) {
            final int rowSel = getBgListeTable().getSelectedRowCount();
            if (rowSel == 1) {
                int index = bearbTable.masterTable.getSelectedRowSorted();
                BgListeTableModel model = (BgListeTableModel) bearbTable.masterTable.getRealModel();
                TrSnrBuchDaten buchDaten = model.getArtikelStamm()[index];
                final AttributeAssignmentDialog dialog = new AttributeAssignmentDialog(
                        MesAttributeType.SERIAL_NUMBER, buchDaten.snrId, buchDaten.snr);
                dialog.setVisible(true);
            }
        }
        // Shows external data for the sorted selected booking row using its capacity number and
        // serial.
        if (event.getActionCommand().equals("ShowExternalData")) {
            final int index = bearbTable.masterTable.getSelectedRowSorted();
            BgListeTableModel model = (BgListeTableModel) bearbTable.masterTable.getRealModel();
            final TrSnrBuchDaten buchDaten = model.getArtikelStamm()[index];
            ExtDataInfoPanel edPanel = new ExtDataInfoPanel(MesContext.instance().getFrame(),
                    buchDaten.kapNr,
                    buchDaten.snr);
            edPanel.setVisible(true);
        }

        // Editing needs the MSL edit permission. The dialog starts at the row's drypack expiration
        // date; after OK the server update runs first, and only on success is the row changed
        // locally and the table refreshed, so a failed update leaves the shown date as it was.
        if (event.getActionCommand().equals(CHANGE_MSL_EXP_DATE)) {
            if (!MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_MSL_PFLEGE_EDIT)) {
                MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 73202, new ResourceString(82524));
                return;
            }


            int rowSel = getBgListeTable().getSelectedRowCount();
            TrSnrBuchDaten buchDaten = null;

            if (rowSel == 1) {
                int index = bearbTable.masterTable.getSelectedRowSorted();
                BgListeTableModel model = (BgListeTableModel) bearbTable.masterTable.getRealModel();
                buchDaten = model.getArtikelStamm()[index];

                MSLExpirationDateDialog dialog = new MSLExpirationDateDialog(this, new Date(buchDaten
                        .getDrypackExpirationDate()));
                dialog.setVisible(true);
                if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
                    if (updateExpirationDate(buchDaten.snrId, dialog.getEditedExpDate())) {

                        buchDaten.setDrypackExpirationDate(dialog.getEditedExpDate().getTime());

                        model.fireTableDataChanged();
                    }
                }
            }
        }
    }

    /**
     * Builds a chart of the selected measuring steps across serial numbers and replaces the
     * embedded chart. Each value is parsed with ',' turned into '.', else converted by the
     * ConvertToDecimal converter for the first character of the step's measuring type, else set to
     * Double.MAX_VALUE. When exactly one step is chosen, eight constant series for limits and
     * calculated values follow it.
     */
    private void showGraphicalMeasureValues() {
        int[] cols = detailMessdatTable.getSelectedColumns();
        int[] rows = detailMessdatTable.getSelectedRowsSorted();
        GuiDefaultTableModel model = detailMessdatTable.getModel();

        Map<String, String> messtypeMap = new HashMap<String, String>();

        if (model instanceof BgDetailMessdatTableModel) {
            BgDetailMessdatTableModel bdmtm = (BgDetailMessdatTableModel) model;
            messtypeMap = bdmtm.getMessTypeMap();
        }

        // Vertical layout: steps are columns from model index 2 on, serials are the rows after
        // modelFixRows. Example: 20 rows give 20 - 15 = 5 points with x values 0 to 4.
        if (!snHorizontalOrganized) {
            Vector<String> measStepNames = new Vector<String>();

            for (int i = 0; i < cols.length; i++)
            {
                if (detailMessdatTable.getColumnModel().getIndexByPos(cols[i]) < 2) {
                    JOptionPane.showMessageDialog(null, resPool.getString(65046));
                    return;
                }
                measStepNames.add(((TableModel) model).getColumnName(cols[i]));
            }

            // Eight extra series only for a single step: with two steps values has 2 series, with
            // one step it has 9.
            int additionalMinMaxSeriesAmount = measStepNames.size() == 1 ? 8 : 0;
            int numSn = ((TableModel) model).getRowCount() - modelFixRows;
            double[][] values = new double[measStepNames.size() + additionalMinMaxSeriesAmount][numSn];
            double[] columns = new double[numSn];
            String[] pointLabels = new String[columns.length];
            seriesLabels = new String[measStepNames.size() + additionalMinMaxSeriesAmount];
            for (int k = 0; k < measStepNames.size(); k++) {
                seriesLabels[k] = measStepNames.get(k).toString();
                String messType = messtypeMap.get(measStepNames.get(k));
                for (int j = 0; j < numSn; j++) {
                    columns[j] = j;
                    String val = ((TableModel) model).getValueAt(j + modelFixRows,
                            detailMessdatTable.getColumnModel().getIndexByPos(cols[k])).toString();
                    try {
                        values[k][j] = Double.parseDouble(val.replace(',', '.'));
                    } catch (NumberFormatException nfe) {
                        double x;

                        LogHandler.debug("BgListePanel: Number FormatException for Value: " + val);

                        x = Double.MAX_VALUE;

                        if (messType != null && !messType.isEmpty()) {

                            LogHandler.debug("BgListePanel: MessType: " + messType + " given Try to convert!!");
                            try {
                                x = ConvertToDecimal.getForFlag(messType.charAt(0)).convert(val);
                            } catch (IllegalArgumentException nfex) {
                                LogHandler.warn("IllegalArgumentException for Input String: " + val + " Use Double.MAX_VALUE!");
                            }
                        }

                        values[k][j] = x;
                    }
                }
            }
            // Single step: labels come from column 0 of rows 0, 1 and 9 to 14. The first two
            // series are min and max from rows 0 and 1, derived from nominal (row 2) and tolerance
            // (row 4) when empty; the other six are the numbers in rows 9 to 14, drawn as flat
            // lines across all points.
            if (measStepNames.size() == 1) {

                seriesLabels[seriesLabels.length - 8] = ((TableModel) model).getValueAt(0, 0).toString();
                seriesLabels[seriesLabels.length - 7] = ((TableModel) model).getValueAt(1, 0).toString();
                seriesLabels[seriesLabels.length - 6] = ((TableModel) model).getValueAt(9, 0).toString();
                seriesLabels[seriesLabels.length - 5] = ((TableModel) model).getValueAt(10, 0).toString();
                seriesLabels[seriesLabels.length - 4] = ((TableModel) model).getValueAt(11, 0).toString();
                seriesLabels[seriesLabels.length - 3] = ((TableModel) model).getValueAt(12, 0).toString();
                seriesLabels[seriesLabels.length - 2] = ((TableModel) model).getValueAt(13, 0).toString();
                seriesLabels[seriesLabels.length - 1] = ((TableModel) model).getValueAt(14, 0).toString();
                int colIndex = detailMessdatTable.getColumnModel().getIndexByPos(cols[0]);
                String minString = (String) ((TableModel) model).getValueAt(0, colIndex);
                String maxString = (String) ((TableModel) model).getValueAt(1, colIndex);
                String nomString = (String) ((TableModel) model).getValueAt(2, colIndex);
                String tolString = (String) ((TableModel) model).getValueAt(4, colIndex);

                double min = calculateMinMax(minString, nomString, tolString, true);
                double max = calculateMinMax(maxString, nomString, tolString, false);

                // Rows 9 to 14 are read as Double objects directly, unlike the limit strings
                // above.
                double calcMin = ((Double) ((TableModel) model).getValueAt(9, colIndex)).doubleValue();
                double calcMax = ((Double) ((TableModel) model).getValueAt(10, colIndex)).doubleValue();
                double calcUEG = ((Double) ((TableModel) model).getValueAt(11, colIndex)).doubleValue();
                double calcOEG = ((Double) ((TableModel) model).getValueAt(12, colIndex)).doubleValue();
                double calcUAG = ((Double) ((TableModel) model).getValueAt(13, colIndex)).doubleValue();
                double calcOAG = ((Double) ((TableModel) model).getValueAt(14, colIndex)).doubleValue();

                for (int snCounter = 0; snCounter < numSn; snCounter++) {
                    values[seriesLabels.length - 8][snCounter] = min;
                    values[seriesLabels.length - 7][snCounter] = max;
                    values[seriesLabels.length - 6][snCounter] = calcMin;
                    values[seriesLabels.length - 5][snCounter] = calcMax;
                    values[seriesLabels.length - 4][snCounter] = calcUEG;
                    values[seriesLabels.length - 3][snCounter] = calcOEG;
                    values[seriesLabels.length - 2][snCounter] = calcUAG;
                    values[seriesLabels.length - 1][snCounter] = calcOAG;

                }

            }

            // Point labels are HTML with column 0 of the serial's row and, when present, column 1
            // on a second line.
            for (int j = 0; j < ((TableModel) model).getRowCount() - modelFixRows; j++) {
                if (((TableModel) model).getValueAt(j + modelFixRows, 1) != null) {
                    pointLabels[j] = "<html>" + ((TableModel) model).getValueAt(j + modelFixRows, 0).toString() + "<br>"
                            + ((TableModel) model).getValueAt(j + modelFixRows, 1).toString();
                } else {
                    pointLabels[j] = "<html>" + ((TableModel) model).getValueAt(j + modelFixRows, 0).toString();
                }
            }

            // The chart is rebuilt rather than updated: the old one is removed and a new
            // BasisChart gets the new model, settings, mouse listener and the shared popup.
            // Selecting the chart tab fires stateChanged, and isTabActually returns true for it,
            // so nothing reloads.
            jpGraphMeasureValues.remove(measureValueChart);
            graphicModel = new StatistikGrafikModel(values, columns, pointLabels, seriesLabels, "");
            measureValueChart = new BasisChart();
            measureValueChart.getDataView(0).setDataSource(graphicModel);
            measureValueChart.setXAxisAnnotationMethod(3);
            measureValueChart.setYAxisGridVisible(true);
            measureValueChart.setLegendVisible(true);

            measureValueChart.getChartArea().getXAxis(0).setAnnotationRotation(3);

            jpGraphMeasureValues.add(measureValueChart);
            measureValueChart.addMouseListener(new GraphicMouseListener());
            measureValueChart.add(pmPnGrafik);
            jTabbedPane1.setEnabledAt(TAB_GRAPHIC_MEASURE_VALUE, true);
            jTabbedPane1.setSelectedIndex(TAB_GRAPHIC_MEASURE_VALUE);
        } else {
            if (rows[0] == 0) {
                JOptionPane.showMessageDialog(null, resPool.getString(65694));
                return;
            }

            Vector<String> measStepNames = new Vector<String>();

            for (int j = 0; j < rows.length; j++) {
                if (rows[j] != 0) {
                    String measStepName = detailMessdatTable.getModel().getValueAt(rows[j], 0).toString();
                    measStepNames.add(measStepName);
                }
            }

            int additionalMinMaxSeriesAmount = measStepNames.size() == 1 ? 8 : 0;

            double[][] values = new double[measStepNames.size() + additionalMinMaxSeriesAmount][((TableModel) model)
                    .getColumnCount()
                    - modelFixColumns];
            double[] columns = new double[((TableModel) model).getColumnCount() - modelFixColumns];
            String[] pointLabels = new String[((TableModel) model).getColumnCount() - modelFixColumns];

            seriesLabels = new String[measStepNames.size() + additionalMinMaxSeriesAmount];

            for (int k = 0; k < measStepNames.size(); k++) {
                seriesLabels[k] = measStepNames.get(k).toString();
                String messType = messtypeMap.get(measStepNames.get(k));

                for (int j = 0; j < ((TableModel) model).getColumnCount() - modelFixColumns; j++) {
                    columns[j] = j;
                    String val = ((TableModel) model).getValueAt(rows[k], j + modelFixColumns).toString();
                    try {
                        values[k][j] = Double.parseDouble(val.replace(',', '.'));
                    } catch (NumberFormatException nfe) {
                        double x;

                        LogHandler.debug("BgListePanel: Number FormatException for Value: " + val);

                        x = Double.MAX_VALUE;

                        if (messType != null && !messType.isEmpty()) {

                            LogHandler.debug("BgListePanel: MessType: " + messType + " given Try to convert!!");
                            try {
                                x = ConvertToDecimal.getForFlag(messType.charAt(0)).convert(val);
                            } catch (IllegalArgumentException nfex) {
                                LogHandler.warn("IllegalArgumentException for Input String: " + val + " Use Double.MAX_VALUE!");
                            }
                        }

                        values[k][j] = x;
                    }
                }
            }

            // Single step: limit labels are column names 1, 2 and 10 to 15; min and max come from
            // columns 1 and 2, falling back to nominal (column 3) and tolerance (column 5), and
            // columns 10 to 15 of the step's row supply the calculated values.
            if (measStepNames.size() == 1) {

                seriesLabels[seriesLabels.length - 8] = ((TableModel) model).getColumnName(1);
                seriesLabels[seriesLabels.length - 7] = ((TableModel) model).getColumnName(2);
                seriesLabels[seriesLabels.length - 6] = ((TableModel) model).getColumnName(10);
                seriesLabels[seriesLabels.length - 5] = ((TableModel) model).getColumnName(11);
                seriesLabels[seriesLabels.length - 4] = ((TableModel) model).getColumnName(12);
                seriesLabels[seriesLabels.length - 3] = ((TableModel) model).getColumnName(13);
                seriesLabels[seriesLabels.length - 2] = ((TableModel) model).getColumnName(14);
                seriesLabels[seriesLabels.length - 1] = ((TableModel) model).getColumnName(15);

                String minString = (String) ((TableModel) model).getValueAt(rows[0], 1);
                String maxString = (String) ((TableModel) model).getValueAt(rows[0], 2);
                String nomString = (String) ((TableModel) model).getValueAt(rows[0], 3);
                String tolString = (String) ((TableModel) model).getValueAt(rows[0], 5);

                double min = calculateMinMax(minString, nomString, tolString, true);
                double max = calculateMinMax(maxString, nomString, tolString, false);

                double calcMin = ((Double) ((TableModel) model).getValueAt(rows[0], 10)).doubleValue();
                double calcMax = ((Double) ((TableModel) model).getValueAt(rows[0], 11)).doubleValue();
                double calcUEG = ((Double) ((TableModel) model).getValueAt(rows[0], 12)).doubleValue();
                double calcOEG = ((Double) ((TableModel) model).getValueAt(rows[0], 13)).doubleValue();
                double calcUAG = ((Double) ((TableModel) model).getValueAt(rows[0], 14)).doubleValue();
                double calcOAG = ((Double) ((TableModel) model).getValueAt(rows[0], 15)).doubleValue();

                for (int columnCounter = 0; columnCounter < ((TableModel) model).getColumnCount() - modelFixColumns; columnCounter++) {
                    values[seriesLabels.length - 8][columnCounter] = min;
                    values[seriesLabels.length - 7][columnCounter] = max;
                    values[seriesLabels.length - 6][columnCounter] = calcMin;
                    values[seriesLabels.length - 5][columnCounter] = calcMax;
                    values[seriesLabels.length - 4][columnCounter] = calcUEG;
                    values[seriesLabels.length - 3][columnCounter] = calcOEG;
                    values[seriesLabels.length - 2][columnCounter] = calcUAG;
                    values[seriesLabels.length - 1][columnCounter] = calcOAG;

                }

            }

            // Point labels combine each serial column's name with the value in row 0 of that
            // column.
            for (int j = 0; j < ((TableModel) model).getColumnCount() - modelFixColumns; j++) {
                pointLabels[j] = "<html>" + ((TableModel) model).getColumnName(j + modelFixColumns).toString() + "<br>"
                        + ((TableModel) model).getValueAt(0, j + modelFixColumns).toString();
            }

            jpGraphMeasureValues.remove(measureValueChart);
            graphicModel = new StatistikGrafikModel(values, columns, pointLabels, seriesLabels, "");
            measureValueChart = new BasisChart();
            measureValueChart.getDataView(0).setDataSource(graphicModel);
            measureValueChart.setXAxisAnnotationMethod(3);
            measureValueChart.setYAxisGridVisible(true);
            measureValueChart.setLegendVisible(true);

            measureValueChart.getChartArea().getXAxis(0).setAnnotationRotation(3);

            jpGraphMeasureValues.add(measureValueChart);
            measureValueChart.addMouseListener(new GraphicMouseListener());
            measureValueChart.add(pmPnGrafik);
            jTabbedPane1.setEnabledAt(TAB_GRAPHIC_MEASURE_VALUE, true);
            jTabbedPane1.setSelectedIndex(TAB_GRAPHIC_MEASURE_VALUE);
        }
    }

    /**
     * Returns the explicit limit when valString is non-empty, else nominal minus or plus
     * tolerance. Example: empty min, nominal '10,0', tolerance '0,5' give 9.5, and for max 10.5.
     * Any parse failure, including a null nominal or tolerance, leaves Double.MAX_VALUE.
     */
    private double calculateMinMax(String valString, String nomString, String tolString, boolean isMin) {
        double result = Double.MAX_VALUE;
        if (valString != null && !valString.isEmpty()) {
            try {
                result = Double.parseDouble(valString.replace(',', '.'));
            } catch (Exception ex) {
                LogHandler.debug("BgListePanel: Number FormatException for value: " + valString);
            }
        } else {
            try {
                double nom = Double.parseDouble(nomString.replace(',', '.'));
                double tol = Double.parseDouble(tolString.replace(',', '.'));
                if (isMin) {
                    result = nom - tol;
                } else {
                    result = nom + tol;
                }
            } catch (Exception ex) {
                LogHandler.debug("BgListePanel: Number FormatException for one of the following values: " + nomString
                        + " or " + tolString);
            }
        }
        return result;
    }

    /**
     * Returns true only when the server update completes; errors are reported through
     * MesExceptionHandler and give false, so the caller leaves the table unchanged.
     */
    private boolean updateExpirationDate(Long aSnrId, Date aExpDate) {


        try {
            ServiceLocator.getService(TrService.class).updateExpirationDate(MesContext.instance().getSessionContext(),
                    aSnrId, aExpDate, MesContext.instance().getPersId());
            return true;
        } catch (Exception ex) {
            MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
            return false;
        }
    }

    /**
     * A blank serial only shows a warning. Otherwise the material container lookup runs first; a
     * missing result shows the same warning, yet navigation to the store view still follows. Any
     * Throwable from lookup or navigation is reported and ends the call.
     */
    private void callStoreAdministration(String snrExt) {
        if ((snrExt != null) && (snrExt.length() > 0)) {
            try {
                MatChargeSnrDouble data = ServiceLocator.getService(MaterialServicesService.class)
                        .getChargeMatForContainerNrDouble(MesContext.instance().getSessionContext(), snrExt,
                                MesContext.instance().getWerkId());
                if (data == null) {
                    MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 73176, new ResourceString(79751));
                }
                getNavigation().display(62570, new Object[] {snrExt});
            } catch (final Throwable e) {
                MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
            }
        } else {
            MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 73176, new ResourceString(79751));
        }
    }

    /**
     * All serial ids of the booking table in model order, independent of selection or sorting.
     */
    public long[] getBgListeSnrIds() {
        TrSnrBuchDaten[] data = ((BgListeTableModel) bearbTable.masterTable.getRealModel()).getArtikelStamm();
        long[] ret = new long[data.length];
        for (int i = 0; i < data.length; i++) {
            ret[i] = data[i].snrId;
        }
        return ret;
    }

    /**
     * External serial numbers of the distinct selected rows, in the order produced by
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

    /**
     * True when the number of selected rows equals the number of rows in the model, e.g. right
     * after selectAll.
     */
    public boolean allItemsSelected() {
        return bearbTable.masterTable.getSelectedRowsSorted().length == ((BgListeTableModel) bearbTable.masterTable
                .getRealModel()).getArtikelStamm().length;
    }

    /**
     * Distinct serial ids of the selected rows in the table named by originTab: selected data,
     * errors, or otherwise the booking list. Duplicates are dropped in first-seen order, e.g. ids
     * 5, 5, 8 give {5, 8}. Returns null when the selected-data or error table holds no data.
     */
    public long[] getSnrIds() {
        HashMap<String, Long> snrIds = new HashMap<String, Long>();
        ArrayList<String> consolidatedSnrIds = new ArrayList<String>();

        TrSnrBuchDaten[] localData;
        TrSnrFehlerDaten[] errorData;
        TrSnrMeasureData[] messLocalData;

        if (originTab == TAB_MEASURE_VALUE_DETAILS) {
            int[] mDataRows = selectedMessdatTable.masterTable.getSelectedRowsSorted();
            messLocalData = ((BgListMessdatTableModel) selectedMessdatTable.masterTable.getRealModel()).getData();
            if (messLocalData == null || messLocalData.length == 0) {
                return null;
            }

            for (int i = 0; i < mDataRows.length; i++) {
                // Ids pass through strings only to serve as map keys and are parsed back to long
                // at the end.
                String snrId = "" + messLocalData[mDataRows[i]].snrId;

                if (!snrIds.containsKey(snrId)) {
                    snrIds.put(snrId, null);
                    consolidatedSnrIds.add(snrId);
                }

            }
        } else {
            if (originTab == TAB_ERROR_LIST) {
                int[] fDataRows = fehlerTable.masterTable.getSelectedRowsSorted();
                errorData = ((SnrFehlerTableModel) fehlerTable.masterTable.getRealModel()).getBgFehler();

                if (errorData == null || errorData.length == 0) {
                    return null;
                }

                for (int i = 0; i < fDataRows.length; i++) {
                    String snrId = "" + errorData[fDataRows[i]].snrId;

                    if (!snrIds.containsKey(snrId)) {
                        snrIds.put(snrId, null);
                        consolidatedSnrIds.add(snrId);
                    }
                }
            } else {
                localData = ((BgListeTableModel) bearbTable.masterTable.getRealModel()).getArtikelStamm();
                int[] rows = bearbTable.masterTable.getSelectedRowsSorted();

                for (int i = 0; i < rows.length; i++) {
                    String snrId = "" + localData[rows[i]].snrId;

                    if (!snrIds.containsKey(snrId)) {
                        snrIds.put(snrId, null);
                        consolidatedSnrIds.add(snrId);
                    }
                }
            }
        }

        long[] returnSnrIds = new long[consolidatedSnrIds.size()];

        for (int k = 0; k < returnSnrIds.length; k++) {
            returnSnrIds[k] = Long.parseLong(consolidatedSnrIds.get(k).toString());
        }

        return returnSnrIds;
    }

    /**
     * Distinct selected serials of the current tab's table as MatBgSerialNumber objects. On the
     * selected-data tab they are de-duplicated by external number and get id -1; on the other tabs
     * they are de-duplicated by id and paired with the row's serial text.
     */
    public MatBgSerialNumber[] getSelectedSerialNumbers() {

        TrSnrBuchDaten[] localData;
        TrSnrFehlerDaten[] fehlerLocalData;
        TrSnrMeasureData[] messLocalData;
        int[] rows;
        HashMap<String, String> snrIds = new HashMap<String, String>();
        HashMap<String, String> snrExts = new HashMap<String, String>();
        ArrayList<String> consolidatedSnrIds = new ArrayList<String>();
        ArrayList<String> consolidatedSnrExts = new ArrayList<String>();
        if (getTabbedPanel() == TAB_MEASURE_VALUE_DETAILS) {

            messLocalData = new TrSnrMeasureData[0];
            messLocalData = ((BgListMessdatTableModel) selectedMessdatTable.masterTable.getRealModel()).getData();
            rows = selectedMessdatTable.masterTable.getSelectedRowsSorted();
            for (int i = 0; i < rows.length; i++) {
                String snrExt = messLocalData[rows[i]].snrExt;

                if (!snrExts.containsKey(snrExt)) {
                    snrExts.put(snrExt, null);
                    consolidatedSnrIds.add("-1");
                    consolidatedSnrExts.add(snrExt);
                }
            }
        } else {
            if (getTabbedPanel() == TAB_ERROR_LIST) {
                fehlerLocalData = new TrSnrFehlerDaten[0];
                fehlerLocalData = ((SnrFehlerTableModel) fehlerTable.masterTable.getRealModel()).getBgFehler();
                rows = fehlerTable.masterTable.getSelectedRowsSorted();

                for (int rowIndex : rows) {
                    String snrId = "" + fehlerLocalData[rowIndex].snrId;

                    if (!snrIds.containsKey(snrId)) {
                        snrIds.put(snrId, null);
                        consolidatedSnrIds.add(snrId);
                        consolidatedSnrExts.add(fehlerLocalData[rowIndex].snr);
                    }
                }
            } else {
                localData = new TrSnrBuchDaten[0];
                localData = ((BgListeTableModel) bearbTable.masterTable.getRealModel()).getArtikelStamm();
                rows = bearbTable.masterTable.getSelectedRowsSorted();

                for (int i = 0; i < rows.length; i++) {
                    String snrId = "" + localData[rows[i]].snrId;

                    if (!snrIds.containsKey(snrId)) {
                        snrIds.put(snrId, null);
                        consolidatedSnrIds.add(snrId);
                        consolidatedSnrExts.add(localData[rows[i]].snr);
                    }
                }
            }
        }


        MatBgSerialNumber[] returnSnrs = new MatBgSerialNumber[consolidatedSnrIds.size()];

        for (int k = 0; k < returnSnrs.length; k++) {
            returnSnrs[k] = new MatBgSerialNumber(consolidatedSnrExts.get(k).toString(), Long
                    .parseLong(consolidatedSnrIds.get(k).toString()));
        }

        return returnSnrs;
    }

    /**
     * Empties the booking and error tables; paging fields keep their values because
     * setBgListeTable leaves them alone for null.
     */
    public void clearPanel() {
        setBgListeTable(null);
        setBgFehlerListeTable(null);
    }

    /**
     * Clears only the active tab's data; tabs 3 to 6 are left as they are.
     */
    private void clearTables() {
        switch (getTabbedPanel()) {
        case TAB_SNR_LIST:
            setBgListeTable(null);
            break;
        case TAB_ERROR_LIST:
            setBgFehlerListeTable(null);
            break;
        case TAB_MEASURE_VALUE_LIST:
            setAvailMeasureData(null);
            break;
        }
    }

    /**
     * On the booking list, booking mode 1 resets the state filter to its first entry and disables
     * it, other modes enable it; on the error and measurement tabs it is enabled, on later tabs
     * disabled.
     */
    private void setStateActivation() {
        int tab = getTabbedPanel();
        boolean flag = false;
        if (tab == TAB_SNR_LIST) {
            int bs = getBookingSelection();
            flag = (bs != 1);
            if (!flag) {
                stateCombo.setSelectedIndex(0);
            }
            stateCombo.setEnabled(flag);
        } else if (tab < TAB_ATTRIBUTES) {
            flag = true;
        }
        stateCombo.setEnabled(flag);
    }

    public int getTabbedPanel() {
        return jTabbedPane1.getSelectedIndex();
    }

    public int getMainTabbedPanel() {
        return mainTabbedPanel.getSelectedIndex();
    }

    public void setMainTabbedPanel(final int index) {
        mainTabbedPanel.setSelectedIndex(index);
    }

    public BgListeABCPanel getBgListeABCPanel() {
        return abcPanel;
    }

    public void setTabbedPanel(int newPanel) {
        jTabbedPane1.setSelectedIndex(newPanel);
    }

    public int getTabbedPanelMessDat() {
        return 0;
    }

    public int getTPMessDatCount() {
        return 0;
    }

    /**
     * Fires for every selection change of the inner tab pane; doLoad(true) reloads only when
     * isTabActually finds the tab's data stale.
     */
    public void stateChanged(ChangeEvent e) {
        doLoad(true);
    }

    /**
     * Popup for one of the three result tables. The menu is built on first request; later requests
     * only re-evaluate which items are enabled and whether the store item is shown. Every item
     * forwards its command to the panel's actionPerformed.
     */
    protected class InternPopupHandler implements EasyWorksDefaultPopupHandler {

        EasyWorksDefaultTable myTable;
        private JPopupMenu pmPnTable;
        /**
         * Lock and release use the same two texts for their 'all' and 'selected' items; the parent
         * menus built in createPopupMenu tell them apart.
         */
        private JMenuItem mniLockAll = new JMenuItem(resPool.getString(67720));
        private JMenuItem mniLockSelected = new JMenuItem(resPool.getString(67721));
        private JMenuItem mniReleaseAll = new JMenuItem(resPool.getString(67720));
        private JMenuItem mniReleaseSelected = new JMenuItem(resPool.getString(67721));
        private JMenu mnuReleaseSerialNumbers;
        private JMenu mnuLockSerialNumbers;

        private JMenuItem mniShowStoreData;
        private JMenuItem mniAssignAttribute;
        private JMenuItem mniShowExternalData;
        private JMenuItem mniShowLotInfos;
        private GuiMenuItem mniChangeMslExpDate;

        public InternPopupHandler(EasyWorksDefaultTable _myTable) {
            this.myTable = _myTable;
        }

        public void actionPerformed(ActionEvent event) {
            BgListePanel.this.actionPerformed(event);
        }

        public void createPopupMenu() {
            pmPnTable = new JPopupMenu();
            JMenuItem mniTableDatenHolen = new JMenuItem();
            JMenuItem mniTableDatenDrucken = new JMenuItem();
            JMenuItem mniShowBgHistorie = new JMenuItem();
            JMenuItem mniShowAttributes = new JMenuItem();
            JMenuItem mniShowPaaSequence = new JMenuItem();
            JMenuItem mniShowMatHistorie = new JMenuItem();
            JMenuItem mniShowMatVerfolgung = new JMenuItem();

            JMenu mnuShowRunTime = new JMenu();
            JMenuItem mniAllRunningTime = new JMenuItem();
            JMenuItem mniSelectedRunningTime = new JMenuItem();

            JMenu mnuShowMatChargeAnalysis = new JMenu();
            JMenuItem mniShowMatChargeSelectedSnrsOnly = new JMenuItem();
            JMenuItem mniShowMatChargeAllSnrs = new JMenuItem();
            JMenuItem mniShowEquipmentInfos = new JMenuItem();

            mniShowLotInfos = new JMenuItem();

            mniTableDatenHolen.setText(resPool.getString(65522));
            mniTableDatenHolen.setActionCommand("TableReload");
            mniTableDatenHolen.addActionListener(this);

            mniTableDatenDrucken.setText(resPool.getString(65511));
            mniTableDatenDrucken.setActionCommand("TablePrint");
            mniTableDatenDrucken.addActionListener(this);
            mniShowBgHistorie.setText(resPool.getString(65981));
            mniShowBgHistorie.setActionCommand("ShowHistorie");
            mniShowBgHistorie.addActionListener(this);
            mniShowAttributes.setText(resPool.getString(75443));
            mniShowAttributes.setActionCommand("ShowAttributes");
            mniShowAttributes.addActionListener(this);
            mniShowPaaSequence.setText(resPool.getString(71698));
            mniShowPaaSequence.setActionCommand("PAA");
            mniShowPaaSequence.addActionListener(this);

            mniShowLotInfos.setText(resPool.getString(67502));
            mniShowLotInfos.setActionCommand("ShowLotInfo");
            mniShowLotInfos.addActionListener(this);

            mniShowMatHistorie.setText(resPool.getString(65508));
            mniShowMatHistorie.setActionCommand("ShowMatHistorie");
            mniShowMatHistorie.addActionListener(this);

            mniShowMatVerfolgung.setText(resPool.getString(65152));
            mniShowMatVerfolgung.setActionCommand("ShowMatVerfolgung");
            mniShowMatVerfolgung.addActionListener(this);

            mnuShowRunTime.setText(resPool.getString(65611));
            mniAllRunningTime.setText(resPool.getString(65595));
            mniAllRunningTime.setActionCommand("ShowAllRunningTime");
            mniAllRunningTime.addActionListener(this);
            mnuShowRunTime.add(mniAllRunningTime);
            mniSelectedRunningTime.setText(resPool.getString(65560));
            mniSelectedRunningTime.setActionCommand("ShowRunningTime");
            mniSelectedRunningTime.addActionListener(this);
            mnuShowRunTime.add(mniSelectedRunningTime);

            mnuShowMatChargeAnalysis.setText(resPool.getString(65056));
            mniShowMatChargeAllSnrs.setText(resPool.getString(65279));
            mniShowMatChargeAllSnrs.setActionCommand("MatTraceAllSnr");
            mniShowMatChargeAllSnrs.addActionListener(this);
            mnuShowMatChargeAnalysis.add(mniShowMatChargeAllSnrs);

            mniShowEquipmentInfos.setText(resPool.getString(73841));
            mniShowEquipmentInfos.setActionCommand("ShowEquipmentInfo");
            mniShowEquipmentInfos.addActionListener(this);

            mniShowMatChargeSelectedSnrsOnly.setText(resPool.getString(65978));
            mniShowMatChargeSelectedSnrsOnly.setActionCommand("MatTraceSelectedSnr");
            mniShowMatChargeSelectedSnrsOnly.addActionListener(this);
            mnuShowMatChargeAnalysis.add(mniShowMatChargeSelectedSnrsOnly);
            mnuLockSerialNumbers = new JMenu(resPool.getString(67718));
            mniLockAll.setActionCommand("LockAllSnr");
            mniLockAll.addActionListener(this);
            mniLockSelected.setActionCommand("LockSelectedSnr");
            mniLockSelected.addActionListener(this);
            mnuLockSerialNumbers.add(mniLockAll);
            mnuLockSerialNumbers.add(mniLockSelected);
            mnuReleaseSerialNumbers = new JMenu(resPool.getString(67719));
            mniReleaseAll.setActionCommand("ReleaseAllSnr");
            mniReleaseAll.addActionListener(this);
            mniReleaseSelected.setActionCommand("ReleaseSelectedSnr");
            mniReleaseSelected.addActionListener(this);
            mnuReleaseSerialNumbers.add(mniReleaseAll);
            mnuReleaseSerialNumbers.add(mniReleaseSelected);

            // Permissions are read once when the menu is built, so the lock and release sub-menus
            // reflect the rights at first use.
            final UserPermission permission = MesContext.instance().getUser().getPermissions();

            mniAssignAttribute = new JMenuItem(resPool.getString(73948));
            mniAssignAttribute.setActionCommand("AssignAttributes");
            mniAssignAttribute.addActionListener(this);

            mniShowExternalData = new JMenuItem(resPool.getString(86228));
            mniShowExternalData.setActionCommand("ShowExternalData");
            mniShowExternalData.addActionListener(this);
            mniChangeMslExpDate = new GuiMenuItem(85452);
            mniChangeMslExpDate.setActionCommand(CHANGE_MSL_EXP_DATE);
            mniChangeMslExpDate.addActionListener(this);

            pmPnTable.add(mniTableDatenHolen);
            pmPnTable.add(mniTableDatenDrucken);
            pmPnTable.add(mniShowBgHistorie);
            pmPnTable.add(mniShowLotInfos);
            pmPnTable.add(mniShowAttributes);
            pmPnTable.add(mniShowPaaSequence);
            pmPnTable.add(mniShowMatHistorie);
            pmPnTable.add(mniShowMatVerfolgung);
            pmPnTable.add(mniShowEquipmentInfos);
            pmPnTable.add(mnuShowRunTime);
            pmPnTable.add(mnuShowMatChargeAnalysis);
            if (permission.hasPermission(UserPermission.TR_LOCK_SERIALNUMBERS)) {
                pmPnTable.add(mnuLockSerialNumbers);
            }
            if (permission.hasPermission(UserPermission.TR_RELEASE_SERIALNUMBERS)) {
                pmPnTable.add(mnuReleaseSerialNumbers);
            }
            mniShowStoreData = new JMenuItem(resPool.getString(79750));
            mniShowStoreData.setActionCommand("ShowStoreData");
            mniShowStoreData.addActionListener(this);
            if (isTrMlRelation()) {
            	pmPnTable.add(mniShowStoreData);
			}
            pmPnTable.add(mniAssignAttribute);
            pmPnTable.add(mniShowExternalData);
            pmPnTable.add(mniChangeMslExpDate);           
        }
        
        /**
         * Reads the plant flag that allows the store item: a missing config item gives false, and
         * any Throwable is reported and also gives false. It is queried each time the popup opens.
         */
        private boolean isTrMlRelation() {
        	try {
				PlantConfigItem pci = ServiceLocator.getService(MesConfigService.class).getPlantConfigItem(MesContext.instance().getSessionContext(), 
																										   PlantConfigCodeEnum.ALLOW_TR_ML_RELATIONSHIP.getCode(), 
																										   MesContext.instance().getWerkId());
				if (pci == null) {
					return false;
				}
				return pci.getBooleanValue(false);
			} catch (Throwable th) {
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
				return false;
			}
        }

        /**
         * Enables items from the table's current selection and the data source: lock and release
         * of selected rows need at least one selected row, the 'all' items any rows, and all four
         * are off while a replica is in use. Attribute assignment needs exactly one row plus edit
         * permission. MSL editing and lot info start disabled and are enabled only for a booking
         * row with a positive drypack date or a real shipping lot.
         */
        public JPopupMenu getPopupMenu() {
            if (pmPnTable == null) {
                createPopupMenu();
            }
            boolean row_selected = true;
            boolean rowSel = myTable.getSelectedRowsSorted().length == 1;
            row_selected = myTable.getSelectedRowsSorted().length > 0;
            boolean rowCount = myTable.getRowCount() > 0;

            boolean usesReplica = MesContext.instance().getSessionContext().usesReplica();

            mniReleaseSelected.setEnabled(row_selected && !usesReplica);
            mniReleaseAll.setEnabled(rowCount && !usesReplica);
            mniLockSelected.setEnabled(row_selected && !usesReplica);
            mniLockAll.setEnabled(rowCount && !usesReplica);

            final UserPermission permission = MesContext.instance().getUser().getPermissions();
            final boolean attribPermission = permission.hasPermission(UserPermission.TR_SNR_ATTRIBUT_EDIT);
            

            mniAssignAttribute.setEnabled(rowSel && attribPermission && !usesReplica);
            mniChangeMslExpDate.setEnabled(false);
            mniShowLotInfos.setEnabled(false);

            if (myTable.getRealModel() instanceof BgListeTableModel) {
                  BgListeTableModel tableModel = (BgListeTableModel) myTable.getRealModel();
                  int index = myTable.getSelectedRowSorted();
                  if (index > -1) {
                        TrSnrBuchDaten buchDaten = tableModel.getArtikelStamm()[index];
                        if (buchDaten != null && buchDaten.getDrypackExpirationDate() > 0) {
                              mniChangeMslExpDate.setEnabled(rowSel && !usesReplica);
                        }
                        if (buchDaten != null && buchDaten.shippingLot != null && !buchDaten.shippingLot.isEmpty() && !buchDaten.shippingLot.equals("Dummy")) {
                              mniShowLotInfos.setEnabled(true);
                        }
                  }
            }
            
  			// Removing and re-adding the store item makes its presence follow the current plant
  			// config; after the first opening it sits at the end of the menu.
  			pmPnTable.remove(mniShowStoreData);	        
            if (isTrMlRelation()) {
            	pmPnTable.add(mniShowStoreData);
			}

            return pmPnTable;
        }
    }

    /**
     * Popup of the detail measurement table with criteria resolution, chart, history and the
     * orientation toggle. Each new detail table gets this same handler in setMeasureDataDetails,
     * and the framework supplies the GuiPopupMenu to fill.
     */
    protected class MessdatPopupHandler implements ActionListener, PopupMenuEnabled {
        GuiPopupMenu pmSelectMessdatList = null;
        JMenuItem mniGraphicalMeasureValues = new JMenuItem();
        JMenuItem mniShowHistory = new JMenuItem();
        JMenuItem mniGetSerialnumbers = new JMenuItem();
        /**
         * Initial check state follows snHorizontalOrganized when the handler is created; toggling
         * calls toggleMeasureTableAlignment, which flips the field.
         */
        JCheckBoxMenuItem mniToggleSnOrientation = new JCheckBoxMenuItem(resPool.getString(79731),
                snHorizontalOrganized);

        public MessdatPopupHandler() {

        }

        public GuiPopupMenu getPopupMenu() {
            return pmSelectMessdatList;
        }

        public void actionPerformed(ActionEvent event) {
            BgListePanel.this.actionPerformed(event);
        }

        public void createPopupMenu(GuiPopupMenu popupMenu) {
            pmSelectMessdatList = popupMenu;

            mniGetSerialnumbers.setText(resPool.getString(66015));
            mniGetSerialnumbers.setActionCommand("resolveSerialNumbers");
            mniGetSerialnumbers.addActionListener(this);
            pmSelectMessdatList.add(mniGetSerialnumbers);

            mniGraphicalMeasureValues.setText(resPool.getString(65880));
            mniGraphicalMeasureValues.setActionCommand("graphicalMeasureValues");
            mniGraphicalMeasureValues.addActionListener(this);

            pmSelectMessdatList.add(mniGraphicalMeasureValues);

            mniShowHistory.setText(resPool.getString(65981));
            mniShowHistory.setActionCommand("ShowHistorie");
            mniShowHistory.addActionListener(this);
            pmSelectMessdatList.add(mniShowHistory);

            mniToggleSnOrientation.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent arg0) {
                    toggleMeasureTableAlignment();
                }
            });
            pmSelectMessdatList.add(mniToggleSnOrientation);

        }

        /**
         * The chart item is usable only when at least one column of the detail table is selected.
         */
        public void updatePopupMenu(GuiPopupMenu popupMenu) {
            int[] cols = detailMessdatTable.getSelectedColumns();
            mniGraphicalMeasureValues.setEnabled(cols.length != 0);
        }

    }

    /**
     * Popup of the recipe list with a single item that opens the recipe editor.
     */
    protected class MessdatRecipePopupHandler implements EasyWorksDefaultPopupHandler {
        JPopupMenu pmSelectMessdatList = null;
        JMenuItem mniShowRecipe = new JMenuItem();

        public MessdatRecipePopupHandler() {

        }

        public void actionPerformed(ActionEvent event) {
            BgListePanel.this.actionPerformed(event);
        }

        public void createPopupMenu() {
            pmSelectMessdatList = new JPopupMenu();

            mniShowRecipe.setText(resPool.getString(94965));
            mniShowRecipe.setActionCommand("ShowRecipe");
            mniShowRecipe.addActionListener(this);
            pmSelectMessdatList.add(mniShowRecipe);
        }

        /**
         * The item is re-evaluated only when exactly one row is selected: enabled when that row's
         * revision id is not 0. With no or several rows it keeps its previous enabled state.
         */
        public javax.swing.JPopupMenu getPopupMenu() {
            if (pmSelectMessdatList == null) {
                createPopupMenu();
            }
            int[] cols = availMessdatTable.getSelectedRowsSorted();
            if (cols.length != 1) {
                return pmSelectMessdatList;
            }
            boolean hasRecipe = (measureData[cols[0]].header.rcRevId != 0L);
            mniShowRecipe.setEnabled(hasRecipe);
            return pmSelectMessdatList;
        }

    }

    public String[] getMessStepNames() {
        return messStepNames;
    }

    /**
     * Combo index minus one: the first entry means -1, so the setters add one back; e.g.
     * setRepSelection(0) selects the second entry.
     */
    public int getRepSelection() {
        return repsCombo.getSelectedIndex() - 1;
    }

    public void setRepSelection(int set) {
        repsCombo.setSelectedIndex(set + 1);
    }

    public int getTestSelection() {
        return testsCombo.getSelectedIndex() - 1;
    }

    public void setTestSelection(int set) {
        testsCombo.setSelectedIndex(set + 1);
    }

    /**
     * Returns the raw index 0 to 2, unlike the other filter getters.
     */
    public int getBookingSelection() {
        return cbBookingSelection.getSelectedIndex();
    }

    public int getUnitState() {
        return stateCombo.getSelectedIndex() - 1;
    }

    public void setUnitState(int set) {
        stateCombo.setSelectedIndex(set + 1);
    }

    /**
     * Returns the combo's selected value cast to BdePersStammDO.
     */
    public BdePersStammDO getOperatorSelection() {
        return (BdePersStammDO) operatorFilterCombo.getSelectedValue();
    }

    public void setOperatorSelection(BdePersStammDO operator) {
        operatorFilterCombo.setSelectedValue(operator);
    }

    public void popupMenuCanceled(PopupMenuEvent e) {
    }

    public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
    }

    public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
    }

    public KapSelectionPanel getLinieKapSelectionPanel() {
        return linieKapSelectionPanel;
    }

    /**
     * Checks the popup trigger on press, click and release because Swing platforms report it on
     * different mouse events.
     */
    private class GraphicMouseListener implements MouseListener {

        public void mousePressed(MouseEvent e) {
            if (e.isPopupTrigger()) {
                pmPnGrafik.show(e.getComponent(), e.getX(), e.getY());
            }
        }

        public void mouseClicked(MouseEvent e) {
            if (e.isPopupTrigger()) {
                pmPnGrafik.show(e.getComponent(), e.getX(), e.getY());
            }
        }

        public void mouseReleased(MouseEvent e) {
            if (e.isPopupTrigger()) {
                pmPnGrafik.show(e.getComponent(), e.getX(), e.getY());
            }
        }

        public void mouseExited(MouseEvent e) {
        }

        public void mouseEntered(MouseEvent e) {
        }
    }

    /**
     * Export content: for the standard view a block with a title for the active tab, a list with
     * date range and capacities, and the tab's table; for the ABC view the ABC panel produces it.
     * Tabs without their own title, such as measurement data, share one default title, and the
     * chart tab adds no table.
     */
    public CoreElement produceElement() {

        int mainTab = getMainTabbedPanel();
        if (mainTab == TAB_STD_BGLISTE) {
            TextBlock block = new TextBlock();
            String title = null;

            switch (getTabbedPanel()) {
            case TAB_SNR_LIST:
                title = resPool.getString(65591);
                break;
            case TAB_ERROR_LIST:
                title = resPool.getString(65351);
                break;
            case TAB_ATTRIBUTES:
                title = resPool.getString(71230);
                break;
            default:
                title = resPool.getString(65183);
                break;
            }

            block.addElement(new TextTitle(1).addText(title));

            TextList list = new TextList();
            list.addItem(new TextListItem()
                    .addToContent(resPool.getString(65282)
                            + DateStringFormatter.globalDateTimeFormat.format(getDateFrom()) + " "
                            + resPool.getString(65888)
                            + DateStringFormatter.globalDateTimeFormat.format(getDateTo())));

            String lines = getLinienTxt();
            list.addItem(new TextListItem()
                    .addToContent(resPool.getString(65076) + lines));
            block.addElement(list);

            switch (getTabbedPanel()) {
            case TAB_SNR_LIST:
                block.addElement(bearbTable.masterTable.produceElement());
                break;
            case TAB_ERROR_LIST:
                block.addElement(fehlerTable.masterTable.produceElement());
                break;
            case TAB_MEASURE_VALUE_LIST:
                // Recipe lines are added to the list object that was already placed in the block
                // above.
                StringTokenizer st = new StringTokenizer(getRecipeInfoString(), "\n");
                while (st.hasMoreTokens()) {
                    list.addItem(new TextListItem().addToContent(st.nextToken()));
                }

                block.addElement(new TextTitle(4).addText(resPool.getString(65303)));
                block.addElement(availMessdatTable.produceElement());

                block.addElement(new TextTitle(4).addText(resPool.getString(65091)));
                block.addElement(detailMessdatTable.produceElement());
                break;
            case TAB_ATTRIBUTES:
                block.addElement(treeTable.produceElement());
                break;
            case TAB_MEASURE_VALUE_DETAILS:
                block.addElement(getBgSelectedMeasureValueTable().produceElement());
                break;
            case TAB_RUNNING_TIME:
                block.addElement(getBgRunningTimeTable().produceElement());
                break;
            }
            return block;
        } else {
            return getBgListeABCPanel().produceElement();
        }

    }

    /**
     * Flips between serials in columns and serials in rows and rebuilds the detail and attributive
     * tables for the selected recipe row, which also picks the matching attributive model.
     */
    protected void toggleMeasureTableAlignment() {
        snHorizontalOrganized = !snHorizontalOrganized;
        selectRecipeRow();
    }

    /**
     * Loads one recipe row's details. A row whose recipeInfo is empty has not been fetched yet:
     * its measure data and attributive values are requested from TrService with the current unit
     * state, and the result replaces the element of the panel's measureData array. The progress
     * bar is busy during the work and set idle in finally; errors are reported and end the update.
     */
    class BgListMeasureDataThread extends Thread {
        private TrMeasureData[] measureData = null;
        private int row;

        public BgListMeasureDataThread(TrMeasureData[] measureData, int row) {
            this.measureData = measureData;
            this.row = row;
        }

        public void run() {
            MesSuite.instance().getProgressBar().setBusy();
            try {
                List<AttributiveMeasuredValue> result = null;

                // No selected row: show an empty record and a dummy attributive model.
                if (row < 0) {
                    setMeasureDataDetails(new TrMeasureData(0L, 0L, new TrMeasureDataHeader(),
                            new TrMeasureDataRecipeInfo[0]));

                    attributiveMeasureTable.setModel(new MesDefaultTableModel("Dummy"));

                } else {

                    if (measureData[row].recipeInfo.length == 0) {

                        measureData[row] = ServiceLocator.getService(TrService.class).trGetMeasureData(
                                MesContext.instance().getSessionContext(), measureData[row], getUnitState());
                        result = ServiceLocator.getService(TrService.class)
                                .trGetAttributiveMeasureData(MesContext.instance().getSessionContext(),
                                        measureData[row], getUnitState());
                        measureData[row].setAttribValueList(result);

                    }
                    setMeasureDataDetails(measureData[row]);

                    if (measureData[row].getAttribValueList() != null
                            && !measureData[row].getAttribValueList().isEmpty()) {

                        attributiveMeasurementDataHorizontalTableModel = new AttributiveMeasurementDataHorizontalTableModel(
                                measureData[row].getAttribValueList());

                        attributiveMeasurementDataVerticalTableModel = new AttributiveMeasurementDataVerticalTableModel(
                                measureData[row].getAttribValueList());
                        // Both attributive models are kept so setAvailMeasureData can empty them;
                        // the table shows the one matching the current orientation.
                        if (snHorizontalOrganized) {
                            attributiveMeasureTable.setModel(attributiveMeasurementDataHorizontalTableModel);
                        } else {


                            attributiveMeasureTable.setModel(attributiveMeasurementDataVerticalTableModel);

                        }
                    } else {
                        attributiveMeasureTable.setModel(new MesDefaultTableModel("Dummy"));
                    }

                }
                attributiveMeasureTable.doOptimaleSpaltenBreite();

            } catch (Throwable e) {
                MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
                return;
            } finally {
                MesSuite.instance().getProgressBar().setIdle();
            }
        }
    };

    /**
     * Only the booking list pages. The next request starts at the current start plus the page
     * size, e.g. 101 and 100 give 201; the upper date comes from getDateTo, not getDateToChecked
     * as in doLoad.
     */
    public void nextPage() {
        int tab = getTabbedPanel();
        if (tab == TAB_SNR_LIST) {
            Date dateFrom = getDateFrom();
            Date dateTo = getDateTo();
            new BgListeThread(this, dateFrom, dateTo, pagingStartPosition + pagingResultSize, pagingResultSize)
                    .start();
        }

    }

    /**
     * Moves back by one page size, e.g. start 101 with size 100 requests from position 1.
     */
    public void prevoiusPage() {
        int tab = getTabbedPanel();
        if (tab == TAB_SNR_LIST) {
            Date dateFrom = getDateFrom();
            Date dateTo = getDateTo();
            new BgListeThread(this, dateFrom, dateTo, pagingStartPosition - pagingResultSize, pagingResultSize)
                    .start();
        }
    }

}
