/*
 * A read-only Swing panel that shows the APS planning data of one work order and its charge. The
 * constructor runs three steps in a fixed order: it sizes and disables the text fields, places
 * them with their labels in a four-column grid, and then fills them and adds a tabbed pane below.
 * The tabbed pane holds four tree tables of planned machines, equipment, worker groups and
 * workers. Each tree table gets its rows from a protected fetch method that asks WorkorderService
 * for entries matching the work order number, groups them by work step and sorts each group. The
 * fetch methods can be overridden, which main does with empty lists so the panel opens without a
 * server.
 */
package com.peldato.mes.gui.basic.charge;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiTabbedPane;
import com.peldato.gui.tree.GuiTree;
import com.peldato.gui.treetable.GuiTreeTable;
import com.peldato.mes.admin.domain.WorkorderService;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.BdeEquipmentApsDO;
import com.peldato.mes.core.domain.entity.BdeMaschBelegtApsDO;
import com.peldato.mes.core.domain.entity.BdePpsAuftDO;
import com.peldato.mes.core.domain.entity.BdeWdupPosDO;
import com.peldato.mes.core.domain.entity.BdeWorkerApsDO;
import com.peldato.mes.core.domain.entity.BdeWorkerGroupApsDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.charge.aps.EquipmentAPSTreeModel;
import com.peldato.mes.gui.basic.charge.aps.EquipmentAPSTreeTableModel;
import com.peldato.mes.gui.basic.charge.aps.EquipmentPlanningComparator;
import com.peldato.mes.gui.basic.charge.aps.MachinePlanningComparator;
import com.peldato.mes.gui.basic.charge.aps.MaschBelegtTestAPSTreeModel;
import com.peldato.mes.gui.basic.charge.aps.MaschBelegtTestAPSTreeTableModel;
import com.peldato.mes.gui.basic.charge.aps.WorkStepComparator;
import com.peldato.mes.gui.basic.charge.aps.WorkStepTreeWrapper;
import com.peldato.mes.gui.basic.charge.aps.WorkerAPSTreeModel;
import com.peldato.mes.gui.basic.charge.aps.WorkerAPSTreeTableModel;
import com.peldato.mes.gui.basic.charge.aps.WorkerGroupAPSTreeModel;
import com.peldato.mes.gui.basic.charge.aps.WorkerGroupAPSTreeTableModel;
import com.peldato.mes.gui.basic.charge.aps.WorkerGroupPlanningComparator;
import com.peldato.mes.gui.basic.charge.aps.WorkerPlanningComparator;
import com.peldato.resource.ResourcePool;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;

/**
 * Special APS Panel for the WorkOrder. Displays the planning data of the
 * ppsAuft and the charge together with the planned resources per work step.
 */
public class WorkorderPlanningPanel extends JPanel {

  private static final long serialVersionUID = 6989451507734439312L;

  /**
   * Field initializers run in declaration order, so the pool must be assigned before the date
   * format and labels below read their strings from it.
   */
  private final ResourcePool resPool = ResourcePool.getInstance();
  /**
   * Every date shown in the panel, whether from the work order or from the charge, goes through
   * this one format.
   */
  private final SimpleDateFormat dateTimeFormat = resPool.getDateFormat(54795);
  /**
   * These insets apply to every cell except row 0, which uses its own insets with a top margin of
   * 15 to push the first row away from the panel edge.
   */
  private final Insets apsPanelInsets = new Insets(5, 15, 5, 15);

  private final JTextField planningStampTextField = new JTextField();
  private final JLabel PLANNING_STAMP_LABEL =
    new JLabel(resPool.getString(90828));

  private final JTextField planningStateTextField = new JTextField();
  private final JLabel PLANNING_STATE_LABEL = new JLabel(resPool
    .getString(90696));

  private final JTextField planningResultTextField = new JTextField();
  private final JLabel PLANNING_RESULT_LABEL = new JLabel(resPool
    .getString(90697));

  private final JTextField planningStartDateTextField = new JTextField();
  private final JLabel PLANNING_START_DATE_LABEL = new JLabel(resPool
    .getString(90699));

  private final JTextField planningEndDateTextField = new JTextField();
  private final JLabel PLANNING_END_DATE_LABEL = new JLabel(resPool
    .getString(90700));

  private final JTextField planningFixationTextField = new JTextField();
  private final JLabel PLANNING_FIXATION_LABEL = new JLabel(resPool
    .getString(92756));

  private final JTextField apsStartDateTextField = new JTextField();
  private final JLabel APS_START_DATE_LABEL = new JLabel(resPool
    .getString(58325));

  private final JTextField apsEndDateTextField = new JTextField();
  private final JLabel APS_END_DATE_LABEL = new JLabel(resPool
    .getString(58358));

  /**
   * Its number selects the rows for all four fetches, and its APS fields fill the upper text
   * fields. It may be null; then those fields stay empty and every fetch returns an empty list.
   */
  private final BdePpsAuftDO ppsAuftDO;
  /**
   * May be null; then the two charge date fields stay empty.
   */
  private final BdeChargeDO charge;

  /**
   * Standalone demo: the anonymous subclass overrides all four fetch methods with empty lists, so
   * no service lookup or session context is needed and every tab opens with no rows. The charge
   * gets fixed millisecond dates so its two fields show text.
   */
  public static void main(String[] args) {
    JFrame frame = new JFrame("Workorder APS Panel");
    BdePpsAuftDO ppsAuft = new BdePpsAuftDO();
    BdeChargeDO charge = new BdeChargeDO()
      .setApsStartDate(new Date(132132321L)).setApsEndDate(new Date(87979878979L));
    WorkorderPlanningPanel workOrderPlaningPanel = new WorkorderPlanningPanel(
      ppsAuft, charge) {

      @Override
      protected List<BdeMaschBelegtApsDO> getMaschBelegtAps() {
        return Collections.emptyList();
      }

      @Override
      protected List<BdeEquipmentApsDO> getEquipmentsAps() {
        return Collections.emptyList();
      }

      @Override
      protected List<BdeWorkerGroupApsDO> getWorkerGroupsAps() {
        return Collections.emptyList();
      }

      @Override
      protected List<BdeWorkerApsDO> getWorkersAps() {
        return Collections.emptyList();
      }
    };
    frame.add(workOrderPlaningPanel);
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame.setLocationRelativeTo(null);
    frame.pack();
    frame.setVisible(true);
  }

  /**
   * Constructs an APS Panel for the given {@code ppsAuftDO}
   * 
   * @param ppsAuftDO
   * @param aCharge
   */
  public WorkorderPlanningPanel(final BdePpsAuftDO ppsAuftDO,
    final BdeChargeDO aCharge) {
    this.ppsAuftDO = ppsAuftDO;
    this.charge = aCharge;
    // Order matters: the layout must exist before initData fills the fields and adds the tabbed
    // pane at grid row 5. initData calls the overridable fetch methods, so a subclass override
    // runs before that subclass's own field initializers have run.
    initComponents();
    initLayout();
    initData();
  }

  private void initComponents() {
    // All eight fields get the same 180x21 preferred size so the label and field columns line up
    // across rows.
    final Dimension dimension = new Dimension(180, 21);
    final List<Component> components = new ArrayList<>();
    components.add(planningStampTextField);
    components.add(planningStateTextField);
    components.add(planningResultTextField);
    components.add(planningStartDateTextField);
    components.add(planningEndDateTextField);
    components.add(planningFixationTextField);
    components.add(apsStartDateTextField);
    components.add(apsEndDateTextField);
    for (Component component : components) {
      // Disabled so the panel only displays values. Text set later through setText still shows.
      component.setEnabled(false);
      component.setPreferredSize(dimension);
    }
  }

  private void initLayout() {
    // Grid shape: columns 0 to 3 alternate label and field, rows 0 to 4 hold the fields, and
    // initData puts the tabbed pane in row 5 across all four columns.
    setLayout(new GridBagLayout());
    // Every cell has weightx 1.0, so extra width is shared by all four columns. Every cell has
    // weighty 0.0, so these rows keep their preferred height and the tabbed pane row, with weighty
    // 1.0, takes the extra height.
    add(PLANNING_STAMP_LABEL, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
      GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(15,
        15, 5, 15), 0, 0));
    add(planningStampTextField, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0,
      GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(15,
        15, 5, 15), 0, 0));
    add(PLANNING_STATE_LABEL, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0,
      GridBagConstraints.CENTER, GridBagConstraints.BOTH, apsPanelInsets,
      0, 0));
    add(planningStateTextField, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0,
      GridBagConstraints.CENTER, GridBagConstraints.BOTH, apsPanelInsets,
      0, 0));
    add(PLANNING_RESULT_LABEL, new GridBagConstraints(2, 1, 1, 1, 1.0, 0.0,
      GridBagConstraints.CENTER, GridBagConstraints.BOTH, apsPanelInsets,
      0, 0));
    add(planningResultTextField, new GridBagConstraints(3, 1, 1, 1, 1.0, 0.0,
      GridBagConstraints.CENTER, GridBagConstraints.BOTH, apsPanelInsets,
      0, 0));
    add(PLANNING_START_DATE_LABEL, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0,
      GridBagConstraints.CENTER, GridBagConstraints.BOTH, apsPanelInsets,
      0, 0));
    add(planningStartDateTextField, new GridBagConstraints(1, 2, 1, 1, 1.0,
      0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
      apsPanelInsets, 0, 0));
    add(PLANNING_END_DATE_LABEL, new GridBagConstraints(2, 2, 1, 1, 1.0, 0.0,
      GridBagConstraints.CENTER, GridBagConstraints.BOTH, apsPanelInsets,
      0, 0));
    add(planningEndDateTextField, new GridBagConstraints(3, 2, 1, 1, 1.0, 0.0,
      GridBagConstraints.CENTER, GridBagConstraints.BOTH, apsPanelInsets,
      0, 0));
    add(PLANNING_FIXATION_LABEL, new GridBagConstraints(0, 3, 1, 1, 1.0, 0.0,
      GridBagConstraints.CENTER, GridBagConstraints.BOTH, apsPanelInsets,
      0, 0));
    add(planningFixationTextField, new GridBagConstraints(1, 3, 1, 1, 1.0, 0.0,
      GridBagConstraints.CENTER, GridBagConstraints.BOTH, apsPanelInsets,
      0, 0));
    add(APS_START_DATE_LABEL, new GridBagConstraints(0, 4, 1, 1, 1.0, 0.0,
      GridBagConstraints.CENTER, GridBagConstraints.BOTH, apsPanelInsets,
      0, 0));
    add(apsStartDateTextField, new GridBagConstraints(1, 4, 1, 1, 1.0, 0.0,
      GridBagConstraints.CENTER, GridBagConstraints.BOTH, apsPanelInsets,
      0, 0));
    add(APS_END_DATE_LABEL, new GridBagConstraints(2, 4, 1, 1, 1.0, 0.0,
      GridBagConstraints.CENTER, GridBagConstraints.BOTH, apsPanelInsets,
      0, 0));
    add(apsEndDateTextField, new GridBagConstraints(3, 4, 1, 1, 1.0, 0.0,
      GridBagConstraints.CENTER, GridBagConstraints.BOTH, apsPanelInsets,
      0, 0));
  }

  private void initData() {
    // The text fields are filled first and do not depend on the tree tables built below.
    fillPlanningRelatedComponents();

    final GuiTabbedPane tabbedPane = new GuiTabbedPane();

    // Tabs appear in the order machines, equipment, worker groups, workers. Each builder calls its
    // own fetch method, so the four queries run one after another, in this order, during
    // construction.
    tabbedPane.addTab(57977, buildPlannedMachineTreeTable());
    tabbedPane.addTab(73038,
      buildPlannedEquipmentTreeTable());
    tabbedPane.addTab(97747,
      buildPlannedWorkerGroupTreeTable());
    tabbedPane.addTab(70076, buildPlannedWorkerTreeTable());
    // gridwidth 4 spans the pane under all four field columns, and weighty 1.0 lets it take the
    // vertical space the field rows leave.
    add(tabbedPane, new GridBagConstraints(0, 5, 4, 1, 1.0, 1.0,
      GridBagConstraints.CENTER, GridBagConstraints.BOTH, apsPanelInsets,
      0, 0));
  }

  private GuiTreeTable buildPlannedWorkerTreeTable() {

    // The TreeMap keeps work steps in WorkStepComparator order, and that order becomes the order
    // of the tree roots. Two work steps that the comparator ranks equal share one key and one
    // group.
    final Map<BdeWdupPosDO, Collection<BdeWorkerApsDO>> workersMap = new TreeMap<>(
      new WorkStepComparator());
    final List<BdeWorkerApsDO> workers = getWorkersAps();
    // The fetch method can be overridden, and the service result is not checked, so a null list is
    // treated as empty and the tab builds with no rows.
    if (Objects.nonNull(workers)) {
      for (BdeWorkerApsDO worker : workers) {
        final BdeWdupPosDO wdupPosDO = worker.getWdupPosDO();
        // The LinkedHashSet drops repeated workers, as judged by equals. For example, workers A,
        // B, A for step S give the group {A, B} before sorting.
        workersMap.putIfAbsent(wdupPosDO, new LinkedHashSet<>());
        workersMap.get(wdupPosDO).add(worker);
      }
    }

    // Each group is replaced by a LinkedList sorted with WorkerPlanningComparator. The map's value
    // type is Collection, so a List fits, and setValue on a TreeMap entry replaces the value in
    // place.
    workersMap.entrySet().forEach(
      entry -> {
        List sortedWorkers = new LinkedList(entry.getValue());
        Collections.sort(sortedWorkers, new WorkerPlanningComparator());
        entry.setValue(sortedWorkers);
      });

    final GuiTree plannedWorkersTree = new GuiTree();
    // The root is hidden so the work steps show as top-level nodes and their planned resources as
    // children.
    plannedWorkersTree.getWrappedComponent().setRootVisible(false);
    final WorkerAPSTreeModel plannedWorkersTreeModel =
      new WorkerAPSTreeModel(workersMap);
    // Roots are added while walking the key set, so they follow the comparator order of the work
    // steps.
    workersMap.keySet().forEach(
      workStepDO -> plannedWorkersTreeModel
        .addRootNode(new WorkStepTreeWrapper(workStepDO)));
    plannedWorkersTree.getWrappedComponent().setModel(plannedWorkersTreeModel);
    // The tree gets its model before it is wrapped. reloadFromTree runs last, after both the tree
    // model and the table model are set.
    GuiTreeTable treeTable = new GuiTreeTable(plannedWorkersTree);
    treeTable.setModel(new WorkerAPSTreeTableModel());
    // Resizing a column adjusts only the columns to its right.
    treeTable.getWrappedComponent().setAutoResizeMode(
      JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
    treeTable.reloadFromTree();
    return treeTable;
  }

  /**
   * Builds the tree table the same way as the worker tab, but groups worker groups and sorts each
   * group with WorkerGroupPlanningComparator.
   */
  private GuiTreeTable buildPlannedWorkerGroupTreeTable() {

    final Map<BdeWdupPosDO, Collection<BdeWorkerGroupApsDO>> workerGroupsMap =
      new TreeMap<>(
        new WorkStepComparator());
    final List<BdeWorkerGroupApsDO> workerGroups = getWorkerGroupsAps();
    if (Objects.nonNull(workerGroups)) {
      for (BdeWorkerGroupApsDO workerGroup : workerGroups) {
        final BdeWdupPosDO wdupPosDO = workerGroup.getWdupPosDO();
        workerGroupsMap.putIfAbsent(wdupPosDO, new LinkedHashSet<>());
        workerGroupsMap.get(wdupPosDO).add(workerGroup);
      }
    }
    workerGroupsMap.entrySet().forEach(
      entry -> {
        List sortedWorkerGroups = new LinkedList(entry.getValue());
        Collections.sort(sortedWorkerGroups,
          new WorkerGroupPlanningComparator());
        entry.setValue(sortedWorkerGroups);
      });

    final GuiTree plannedWorkerGroupsTree = new GuiTree();
    plannedWorkerGroupsTree.getWrappedComponent().setRootVisible(false);
    final WorkerGroupAPSTreeModel plannedWorkerGroupsTreeModel =
      new WorkerGroupAPSTreeModel(workerGroupsMap);
    workerGroupsMap.keySet().forEach(
      workStepDO -> plannedWorkerGroupsTreeModel
        .addRootNode(
          new WorkStepTreeWrapper(workStepDO)));
    plannedWorkerGroupsTree.getWrappedComponent()
      .setModel(plannedWorkerGroupsTreeModel);
    GuiTreeTable treeTable = new GuiTreeTable(plannedWorkerGroupsTree);
    treeTable.setModel(new WorkerGroupAPSTreeTableModel());
    treeTable.getWrappedComponent().setAutoResizeMode(
      JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
    treeTable.reloadFromTree();
    return treeTable;
  }

  /**
   * Builds the tree table the same way as the worker tab, but for equipment, sorting each group
   * with EquipmentPlanningComparator.
   */
  private GuiTreeTable buildPlannedEquipmentTreeTable() {

    final Map<BdeWdupPosDO, Collection<BdeEquipmentApsDO>> equipmentsMap =
      new TreeMap<>(
        new WorkStepComparator());

    final List<BdeEquipmentApsDO> equipments = getEquipmentsAps();
    if (Objects.nonNull(equipments)) {

      for (BdeEquipmentApsDO equipment : equipments) {
        final BdeWdupPosDO wdupPosDO = equipment.getWdupPosDO();
        equipmentsMap.putIfAbsent(wdupPosDO, new LinkedHashSet<>());
        equipmentsMap.get(wdupPosDO).add(equipment);
      }
    }
    equipmentsMap.entrySet().forEach(
      entry -> {
        List sortedEquipments = new LinkedList(entry.getValue());
        Collections.sort(sortedEquipments, new EquipmentPlanningComparator());
        entry.setValue(sortedEquipments);
      });

    final GuiTree plannedEquipmentsTree = new GuiTree();
    plannedEquipmentsTree.getWrappedComponent().setRootVisible(false);
    final EquipmentAPSTreeModel plannedEquipmentsTreeModel =
      new EquipmentAPSTreeModel(equipmentsMap);
    equipmentsMap.keySet().forEach(
      workStepDO -> plannedEquipmentsTreeModel
        .addRootNode(
          new WorkStepTreeWrapper(workStepDO)));
    plannedEquipmentsTree.getWrappedComponent()
      .setModel(plannedEquipmentsTreeModel);
    GuiTreeTable treeTable = new GuiTreeTable(plannedEquipmentsTree);
    treeTable.setModel(new EquipmentAPSTreeTableModel());
    treeTable.getWrappedComponent().setAutoResizeMode(
      JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
    treeTable.reloadFromTree();
    return treeTable;
  }

  /**
   * Builds the machine tab. Unlike the other three, it reads the work step through getWdupPos and
   * collects each group in a list.
   */
  private GuiTreeTable buildPlannedMachineTreeTable() {

    final Map<BdeWdupPosDO, Collection<BdeMaschBelegtApsDO>> stationsMap =
      new TreeMap<>(
        new WorkStepComparator());

    final List<BdeMaschBelegtApsDO> stations = getMaschBelegtAps();
    if (Objects.nonNull(stations)) {
      for (BdeMaschBelegtApsDO maschBelegtApsDO : stations) {
        final BdeWdupPosDO wdupPosDO = maschBelegtApsDO.getWdupPos();
        // An ArrayList keeps repeats, so a machine entry that arrives twice for a step shows
        // twice, while the other tabs merge such repeats in a set.
        stationsMap.putIfAbsent(wdupPosDO, new ArrayList<>());
        stationsMap.get(wdupPosDO).add(maschBelegtApsDO);
      }
    }
    stationsMap.entrySet().forEach(
      entry -> {
        List sortedStations = new LinkedList(entry.getValue());
        // The list is copied into a LinkedList before sorting, as in the other builders, so the
        // group stored in the map is a separate sorted list.
        Collections.sort(sortedStations, new MachinePlanningComparator());
        entry.setValue(sortedStations);
      });

    final GuiTree plannedMachinesTree = new GuiTree();
    plannedMachinesTree.getWrappedComponent().setRootVisible(false);
    final MaschBelegtTestAPSTreeModel plannedMachinesTreeModel =
      new MaschBelegtTestAPSTreeModel(stationsMap);
    stationsMap.keySet().forEach(
      workStepDO -> plannedMachinesTreeModel
        .addRootNode(
          new WorkStepTreeWrapper(workStepDO)));
    plannedMachinesTree.getWrappedComponent()
      .setModel(plannedMachinesTreeModel);
    GuiTreeTable treeTable = new GuiTreeTable(plannedMachinesTree);
    treeTable.setModel(new MaschBelegtTestAPSTreeTableModel());
    treeTable.getWrappedComponent().setAutoResizeMode(
      JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
    treeTable.reloadFromTree();
    return treeTable;
  }

  /**
   * The two sources fill separate fields, so their order does not matter. Each one returns early
   * on its own when its object is null.
   */
  private void fillPlanningRelatedComponents() {
    setDataFromPpsAuftDO();
    setDataFromCharge();
  }

  private void setDataFromPpsAuftDO() {
    // With no work order, all six work order fields stay empty.
    if (Objects.isNull(ppsAuftDO)) {
      return;
    }
    // Each value is checked on its own, so a missing value leaves only its field empty instead of
    // showing "null".
    if (ppsAuftDO.getApsPlanningState() != null) {
      // The stored flag is mapped through ApsPlanningState.getForFlag, and the field shows that
      // result's toString. The result field below works the same way through ApsPlanningResult.
      planningStateTextField
        .setText(ApsPlanningState
          .getForFlag(ppsAuftDO.getApsPlanningState())
          .toString());
    }

    if (ppsAuftDO.getApsPlanningResult() != null) {
      planningResultTextField
        .setText(ApsPlanningResult.getForFlag(ppsAuftDO.getApsPlanningResult())
          .toString());
    }

    if (ppsAuftDO.getApsPlanningStamp() != null) {
      // The stamp and the two planning dates use the shared date format, so all dates look alike.
      planningStampTextField.setText(dateTimeFormat.format(ppsAuftDO
        .getApsPlanningStamp()));
    }
    if (ppsAuftDO.getApsPlanningStartDate() != null) {
      planningStartDateTextField.setText(dateTimeFormat.format(ppsAuftDO
        .getApsPlanningStartDate()));
    }
    if (ppsAuftDO.getApsPlanningEndDate() != null) {
      planningEndDateTextField.setText(dateTimeFormat.format(ppsAuftDO
        .getApsPlanningEndDate()));
    }
    if (ppsAuftDO.getApsOrderFixation() != null) {
      // Fixation is not a formatted date; it shows the value's toString.
      planningFixationTextField.setText(ppsAuftDO.getApsOrderFixation()
        .toString());
    }
  }

  private void setDataFromCharge() {
    if (Objects.isNull(charge)) {
      return;
    }
    // The charge's APS start and end fill row 4, next to each other.
    if (charge.getApsStartDate() != null) {
      apsStartDateTextField.setText(dateTimeFormat.format(charge
        .getApsStartDate()));
    }
    if (charge.getApsEndDate() != null) {
      apsEndDateTextField.setText(dateTimeFormat.format(charge.getApsEndDate()));
    }
  }

  /**
   * Calls WorkorderService to retrieve related
   * {@link BdeMaschBelegtApsDO}s from DB. Will inform user with error reason in
   * case of failure.
   * 
   * @return list of
   *         {@link com.peldato.mes.core.domain.entity.BdeMaschBelegtApsDO}
   */
  protected List<BdeMaschBelegtApsDO> getMaschBelegtAps() {

    // This empty list is returned when there is no work order or the lookup fails, so the builder
    // still makes an empty tab.
    List<BdeMaschBelegtApsDO> maschBelegtApsList = Collections.emptyList();
    if (Objects.isNull(ppsAuftDO)) {
      return maschBelegtApsList;
    }
    try {
      // Asks the service for rows matching the work order number under the current session. Only
      // LookupException is caught here; any other exception from the call leaves this method and
      // the constructor.
      maschBelegtApsList = ServiceLocator.getService(WorkorderService.class)
        .getMaschBelegtAps(getSessionContext(), ppsAuftDO.getWaNr());

    }
    catch (LookupException e) {
      // The handler reports the failure as server-side, and then the empty default is returned.
      MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
    }
    return maschBelegtApsList;
  }

  /**
   * Calls WorkorderService to retrieve related
   * {@link BdeEquipmentApsDO}s from DB. Will inform user with error reason in
   * case of failure.
   * 
   * @return list of
   *         {@link com.peldato.mes.core.domain.entity.BdeEquipmentApsDO}
   */
  protected List<BdeEquipmentApsDO> getEquipmentsAps() {
    // Same pattern as getMaschBelegtAps: returns an empty list with no work order or on a lookup
    // failure, otherwise whatever the service returns.
    List<BdeEquipmentApsDO> maschBelegtApsList = Collections.emptyList();
    if (Objects.isNull(ppsAuftDO)) {
      return maschBelegtApsList;
    }
    try {
      maschBelegtApsList = ServiceLocator.getService(WorkorderService.class)
        .getEquipmentAps(getSessionContext(), ppsAuftDO.getWaNr());

    }
    catch (LookupException e) {
      MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
    }
    return maschBelegtApsList;
  }

  /**
   * Calls WorkorderService to retrieve related
   * {@link BdeWorkerGroupApsDO}s from DB. Will inform user with error reason in
   * case of failure.
   * 
   * @return list of
   *         {@link com.peldato.mes.core.domain.entity.BdeWorkerGroupApsDO}
   */
  protected List<BdeWorkerGroupApsDO> getWorkerGroupsAps() {
    // Same pattern as getMaschBelegtAps, but for worker groups of the work order.
    List<BdeWorkerGroupApsDO> workerGroupApsList = Collections.emptyList();
    if (Objects.isNull(ppsAuftDO)) {
      return workerGroupApsList;
    }
    try {
      workerGroupApsList =
        ServiceLocator.getService(WorkorderService.class).getWorkerGroupAps(
          getSessionContext(), ppsAuftDO.getWaNr());

    }
    catch (LookupException e) {
      MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
    }
    return workerGroupApsList;
  }

  /**
   * Calls WorkorderService to retrieve related
   * {@link BdeWorkerApsDO}s from DB. Will inform user with error reason in case
   * of failure.
   * 
   * @return list of {@link com.peldato.mes.core.domain.entity.BdeWorkerApsDO}
   */
  protected List<BdeWorkerApsDO> getWorkersAps() {
    // Same pattern as getMaschBelegtAps, but for the workers planned on the work order.
    List<BdeWorkerApsDO> workerApsList = Collections.emptyList();
    if (Objects.isNull(ppsAuftDO)) {
      return workerApsList;
    }
    try {
      workerApsList = ServiceLocator.getService(WorkorderService.class)
        .getWorkerAps(getSessionContext(), ppsAuftDO.getWaNr());

    }
    catch (LookupException e) {
      MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
    }
    return workerApsList;
  }

  private ItacMesSessionContext getSessionContext() {
    // Looked up from the MesContext singleton on every call rather than stored. The demo in main
    // never reaches this because its overrides skip the service.
    return MesContext.instance().getSessionContext();
  }
}
