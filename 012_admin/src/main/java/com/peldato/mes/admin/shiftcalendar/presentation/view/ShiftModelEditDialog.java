/*
 * A modal dialog for creating or editing a shift model: a form of header fields above a split
 * pane, which holds a table of week-schedule assignments and a tree table of intervals for the
 * selected assignment's week schedule. The constructor treats the model as new when its id is
 * null, builds the components, and copies the model's assignments into a working list sorted by
 * index. Popup actions add and remove rows in that working list only, and each change republishes
 * a copy of the list to the table. On OK the indices are checked, the form and chosen assignments
 * are written into the entity, and the entity is passed to the controller; the entity is only
 * changed on OK.
 */
package com.peldato.mes.admin.shiftcalendar.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.feature.PopupMenuEnabled;
import com.peldato.gui.feature.verify.FieldVerifierException;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.gui.model.MultiSelectionModel;
import com.peldato.gui.tree.GuiTree;
import com.peldato.gui.treetable.GuiTreeTable;
import com.peldato.mes.admin.shiftcalendar.presentation.controller.ShiftCalendarController;
import com.peldato.mes.admin.shiftcalendar.presentation.model.ShiftModelWeekScheduleEditTableModel;
import com.peldato.mes.admin.shiftcalendar.presentation.model.WeekScheduleIntervalTreeModel;
import com.peldato.mes.admin.shiftcalendar.presentation.model.WeekScheduleIntervalTreeTableModel;
import com.peldato.mes.core.domain.entity.BdeShiftmodelDO;
import com.peldato.mes.core.domain.entity.BdeShiftmodelWeekScheduleDO;
import com.peldato.mes.core.domain.entity.BdeWeekScheduleDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesI18nTextField;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.Value2StringPair;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.LayoutMap;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableCellRenderer;

public class ShiftModelEditDialog extends GuiDialog {
  private static final long                         serialVersionUID       = -77078235786679295L;

  /**
   * Receives the finished entity on OK and also backs the week-schedule table model.
   */
  private ShiftCalendarController                   controller;

  private BdeShiftmodelDO                           shiftModel;

  private JLabel                                    nameLabel;
  private GuiTextField                              name;

  private JLabel                                    descriptionLabel;
  private MesI18nTextField                          description;

  private JLabel                                    info1Label;
  private GuiTextField                              info1;

  private JLabel                                    info2Label;
  private GuiTextField                              info2;

  private JLabel                                    info3Label;
  private GuiTextField                              info3;

  private JLabel                                    info4Label;
  private GuiTextField                              info4;

  private JLabel                                    info5Label;
  private GuiTextField                              info5;

  private JLabel                                    activeLabel;
  private GuiComboBox                               active;

  /**
   * Working copy of the assignments, sorted by index in the constructor; add and remove change
   * this list, and OK copies its assigned rows back to the entity.
   */
  private List<BdeShiftmodelWeekScheduleDO>         assignedWeekSchedules;
  private MesTable                                  weekScheduleTable;

  private WeekScheduleIntervalTreeModel             treeModel;
  private GuiTree                                   tree;
  private GuiTreeTable                              treeTable;

  /**
   * True when the entity had no id on entry; it makes the name mandatory, picks the title and sets
   * the plant id on save.
   */
  private final boolean                            isNew;

  /**
   * Set when the popup menu is built, so that the menu can enable or disable it for the current
   * selection.
   */
  private GuiMenuItem                              removeWeekSchedule;

  public static final GuiActionId                  ADD_WEEK_SCHEDULE      = new GuiActionId(61511, 71798);
  public static final GuiActionId                  REMOVE_WEEK_SCHEDULE   = new GuiActionId(61501, 66470);

  public ShiftModelEditDialog(final ShiftCalendarController controller, final BdeShiftmodelDO shiftModel) {
    this.controller = controller;
    this.shiftModel = shiftModel;

    // This must be set before initComponents runs, because the name field's mandatory flag reads
    // it.
    isNew = this.shiftModel.getId() == null;

    initComponents();
    initLayout();

    assignedWeekSchedules = new ArrayList<BdeShiftmodelWeekScheduleDO>();
    // The table receives its own list copy, so replacing the table's values never changes this
    // working list.
    this.shiftModel.getShiftmodelWeekScheduleDOs().stream().forEach(weekSchedule -> assignedWeekSchedules.add(weekSchedule));
    // Sorting by index ascending puts, for example, indices 3, 1, 2 in the order 1, 2, 3, so rows
    // appear in sequence order.
    Collections.sort(assignedWeekSchedules, (firstAssignment, secondAssignment) -> firstAssignment.getIndex().compareTo(secondAssignment.getIndex()));
    weekScheduleTable.setValues(assignedWeekSchedules.stream().collect(Collectors.toList()));

    // A new model keeps empty fields and gets the create title; an existing one is loaded into the
    // form and gets the edit title.
    if (isNew) {
      setTitleText(95187);
      setTitleTitle(95187);
    } else {
      name.setText(this.shiftModel.getName());
      description.setText(this.shiftModel, this.shiftModel::getDescription);
      info1.setText(this.shiftModel.getInfo1());
      info2.setText(this.shiftModel.getInfo2());
      info3.setText(this.shiftModel.getInfo3());
      info4.setText(this.shiftModel.getInfo4());
      info5.setText(this.shiftModel.getInfo5());
      active.setSelectedValue(this.shiftModel.getActive());
      setTitleText(95185);
      setTitleTitle(95185);
    }

    setModal(true);
    setPreferredSize(new Dimension(800, 600));
    addButton(new GuiButton().createAddAction(GuiButton.OK_ACTION_ID, this));
    addButton(new GuiButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this));
    pack();
  }

  private void initComponents() {
    nameLabel = new JLabel(resPool.getString(95182) + ":");
    name = new GuiTextField();
    // The name is mandatory only for a new model; an empty value then makes getValue throw
    // FieldVerifierException on OK.
    name.setMandatory(isNew);
    name.setMaxLength(BdeShiftmodelDO.COLUMN.NAME.getMaxLength());

    activeLabel = new JLabel(resPool.getString(94969) + ":");
    // The combo box offers only the two ACTIVE values, each labelled with its toString text.
    final List<Value2StringPair<BdeShiftmodelDO.ACTIVE>> productiveValues = new LinkedList<Value2StringPair<BdeShiftmodelDO.ACTIVE>>();
    productiveValues.add(new Value2StringPair<BdeShiftmodelDO.ACTIVE>(BdeShiftmodelDO.ACTIVE.ENABLED, BdeShiftmodelDO.ACTIVE.ENABLED.toString()));
    productiveValues.add(new Value2StringPair<BdeShiftmodelDO.ACTIVE>(BdeShiftmodelDO.ACTIVE.DISABLED, BdeShiftmodelDO.ACTIVE.DISABLED.toString()));
    active = new GuiComboBox();
    active.setValues(productiveValues.toArray());

    descriptionLabel = new JLabel(resPool.getString(95183) + ":");
    description = new MesI18nTextField("description");
    description.setMaxLength(BdeShiftmodelDO.COLUMN.DESCRIPTION.getMaxLength());

    info1Label = new JLabel(resPool.getString(95177) + ":");
    info1 = new GuiTextField();

    info2Label = new JLabel(resPool.getString(95178) + ":");
    info2 = new GuiTextField();

    info3Label = new JLabel(resPool.getString(95179) + ":");
    info3 = new GuiTextField();

    info4Label = new JLabel(resPool.getString(95180) + ":");
    info4 = new GuiTextField();

    info5Label = new JLabel(resPool.getString(95181) + ":");
    info5 = new GuiTextField();

    // The anonymous MesTable swaps in a JTable subclass whose renderer takes each row's colors
    // from its assigned week schedule.
    weekScheduleTable = new MesTable(new ShiftModelWeekScheduleEditTableModel(controller)) {
      private static final long serialVersionUID = -2635033556961173785L;

      @Override
      protected void initialize(final String tableId) {
        // rows take the colors of their assigned week schedule
        table = new JTable() {
          private static final long serialVersionUID = 9062505877170393543L;

          @Override
          public Component prepareRenderer(final TableCellRenderer renderer, final int row, final int column) {
            final Component c = super.prepareRenderer(renderer, row, column);
            // The row is looked up in this table's values, so each rendered cell reflects the
            // assignment shown in that row.
            final BdeShiftmodelWeekScheduleDO assignment = (BdeShiftmodelWeekScheduleDO) weekScheduleTable.getValueAt(row);

            // Renderer components are reused across cells in Swing, so every branch sets both
            // colors explicitly; otherwise a previous row's colors would leak into this one.
            if (assignment.getWeekScheduleDO() != null) {
              if (assignment.getWeekScheduleDO().getColorBackground() != null) {
                // The stored integer is read as RGB by new Color(int), which makes the color fully
                // opaque.
                c.setBackground(new Color(assignment.getWeekScheduleDO().getColorBackground().intValue()));
              } else {
                c.setBackground(getBackground());
              }
              if (assignment.getWeekScheduleDO().getColorFont() != null) {
                c.setForeground(new Color(assignment.getWeekScheduleDO().getColorFont().intValue()));
              } else {
                c.setForeground(getForeground());
              }
            } else {
              c.setBackground(getBackground());
              c.setForeground(getForeground());
            }

            // Selection colors are applied last, so a selected row is highlighted even when its
            // week schedule defines its own colors.
            if (isRowSelected(row)) {
              c.setBackground(getSelectionBackground());
              c.setForeground(getSelectionForeground());
            }

            return c;
          }
        };
        super.initialize(tableId);
      }
    };
    weekScheduleTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    // Each selection change reloads the interval tree for the newly selected assignment.
    weekScheduleTable.createAddAction(MultiSelectionModel.SELECTION_ACTION, action -> setWeekScheduleIntervalData());
    // Zero preferred sizes stop the tables' content from setting the dialog size, so the split
    // pane and layout decide how space is shared.
    weekScheduleTable.setPreferredSize(new Dimension(0, 0));
    weekScheduleTable.getScr().setPreferredSize(new Dimension(0, 0));

    weekScheduleTable.setPopupMenuHandler(new PopupMenuEnabled() {
      public void updatePopupMenu(final GuiPopupMenu popupMenu) {
        // A selected row index of -1 means nothing is selected, so removal is disabled.
        final boolean rowSelected = weekScheduleTable.getSelectedRow() > -1;
        removeWeekSchedule.setEnabled(rowSelected);
      }

      public GuiPopupMenu getPopupMenu() {
        return null;
      }

      public void createPopupMenu(final GuiPopupMenu popupMenu) {
        popupMenu.add(ADD_WEEK_SCHEDULE, ShiftModelEditDialog.this);
        removeWeekSchedule = popupMenu.add(REMOVE_WEEK_SCHEDULE, ShiftModelEditDialog.this);
      }
    });

    treeModel = new WeekScheduleIntervalTreeModel();
    tree = new GuiTree();
    tree.getWrappedComponent().setRootVisible(false);
    tree.getWrappedComponent().setModel(treeModel);
    treeTable = new GuiTreeTable(tree);
    treeTable.setModel(new WeekScheduleIntervalTreeTableModel());
    treeTable.setPreferredSize(new Dimension(0, 0));
    treeTable.getScr().setPreferredSize(new Dimension(0, 0));
    treeTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
  }

  private void initLayout() {
    final JPanel mainPanel = new JPanel(new FormLayout("fill:pref:grow", "pref, fill:pref:grow"));

    // The alias is registered in the root LayoutMap, so any FormLayout can expand $labeledInput
    // into a right-aligned label, a gap and a growing field.
    LayoutMap.getRoot().columnPut("labeledInput", "right:pref, 5dlu, fill:pref:grow");
    // Two labeled-input groups give label and field columns 2/4 and 6/8; content rows are 2, 4, 6,
    // 8 and 10, with 5dlu gaps between them.
    final FormLayout topPanelLayout = new FormLayout("5dlu, $labeledInput, 5dlu, $labeledInput, 5dlu",
        "5dlu, center:pref, 5dlu, center:pref, 5dlu, center:pref, 5dlu, center:pref, 5dlu, center:pref, 5dlu");

    final FormLayout panelLayout = new FormLayout(new ColumnSpec[] { ColumnSpec.decode("default:grow") },
        new RowSpec[] { FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.RELATED_GAP_ROWSPEC, RowSpec.decode("default:grow") });

    final JPanel topPanel = new JPanel(topPanelLayout);
    topPanel.add(nameLabel, "2, 2, fill, fill");
    topPanel.add(name, "4, 2, fill, fill");
    topPanel.add(descriptionLabel, "6, 2, fill, top");
    topPanel.add(description, "8, 2, fill, fill");

    topPanel.add(info1Label, "2, 4, fill, fill");
    topPanel.add(info1, "4, 4, fill, fill");

    topPanel.add(info2Label, "2, 6, fill, fill");
    topPanel.add(info2, "4, 6, fill, fill");

    topPanel.add(info3Label, "6, 6, fill, fill");
    topPanel.add(info3, "8, 6, fill, fill");

    topPanel.add(info4Label, "2, 8, fill, fill");
    topPanel.add(info4, "4, 8, fill, fill");

    topPanel.add(info5Label, "6, 8, fill, fill");
    topPanel.add(info5, "8, 8, fill, fill");

    topPanel.add(activeLabel, "2, 10, fill, fill");
    topPanel.add(active, "4, 10, fill, fill");

    final JPanel weekScheduleIntervalPanel = new JPanel(panelLayout);
    weekScheduleIntervalPanel.setPreferredSize(new Dimension(0, 0));
    weekScheduleIntervalPanel.add(new GuiLabel(95050), "1, 2, center, fill");
    weekScheduleIntervalPanel.add(treeTable, "1, 4, fill, fill");

    final GuiSplitPane bottomSplitPane = new GuiSplitPane();
    bottomSplitPane.setTopBottom(weekScheduleTable, weekScheduleIntervalPanel);
    // The proportional location gives a quarter of the split pane's height to the assignment table
    // and the rest to the interval view.
    bottomSplitPane.setDividerLocation(0.25);

    mainPanel.add(topPanel, "1, 1, fill, fill");
    mainPanel.add(bottomSplitPane, "1, 2, fill, fill");
    add(mainPanel);
  }

  @Override
  public void doAction(final GuiAction action) {
    // Any edit still in progress in the assignment table is ended first, so every action works on
    // the table's current values.
    weekScheduleTable.stopCellEditing();
    if (action.hasActionId(GuiButton.CANCEL_ACTION_ID)) {
      // Cancel disposes the dialog without writing anything into the entity.
      dispose();
      super.doAction(action);
    } else if (action.hasActionId(GuiButton.OK_ACTION_ID)) {
      final List<Integer> indicesList = new ArrayList<Integer>();
      // Rows still without a week schedule are left out of the save, and the indices of the
      // remaining rows are collected during the same pass.
      final List<BdeShiftmodelWeekScheduleDO> chosenWeekSchedules = assignedWeekSchedules.stream().filter(assignedWeekSchedule -> assignedWeekSchedule.getWeekScheduleDO() != null)
      .peek(assignedWeekSchedule -> indicesList.add(assignedWeekSchedule.getIndex()))
      .collect(Collectors.toList());

      // indices must form a gapless sequence starting at 1
      if(!indicesList.isEmpty()) {
        // After sorting, position i must hold value i; for example [2, 1, 3] becomes [1, 2, 3] and
        // passes, [1, 3] fails at i = 2, and [1, 1] fails at i = 2.
        Collections.sort(indicesList);
        for (int i = 1; i <= indicesList.size(); i++) {
          if (i != indicesList.get(i - 1)) {
            JOptionPane.showMessageDialog(this, ResourcePool.getInstance().getString(96169), ResourcePool.getInstance().getString(79677), JOptionPane.ERROR_MESSAGE);
            return;
          }
        }
      }

      // This check runs after the index check, which it passes because it is skipped for an empty
      // list; an error is shown here if no row has a week schedule.
      if (chosenWeekSchedules.isEmpty()) {
        JOptionPane.showMessageDialog(this, ResourcePool.getInstance().getString(95915), ResourcePool.getInstance().getString(79677), JOptionPane.ERROR_MESSAGE);
        return;
      }

      try {
        // Fields are copied only after both list checks pass, so a rejected save leaves the entity
        // unchanged; a failing name check also stops before any other field is set.
        shiftModel.setName(name.getValue());
      } catch (FieldVerifierException fex) {
        JOptionPane.showMessageDialog(this, fex.getLocalizedMessage(), "", JOptionPane.ERROR_MESSAGE);
        return;
      }
      shiftModel.setDescription(description.getText());
      shiftModel.setInfo1(info1.getText());
      shiftModel.setInfo2(info2.getText());
      shiftModel.setInfo3(info3.getText());
      shiftModel.setInfo4(info4.getText());
      shiftModel.setInfo5(info5.getText());
      shiftModel.setActive((BdeShiftmodelDO.ACTIVE) active.getSelectedValue());

      if (isNew) {
        // The plant id comes from the current context and is set only once, when the model is
        // created.
        shiftModel.setPlantId(MesContext.instance().getWerkId());
      }

      // The entity's assignment collection is cleared and refilled, so rows removed in the dialog
      // are no longer in it.
      shiftModel.getShiftmodelWeekScheduleDOs().clear();
      shiftModel.getShiftmodelWeekScheduleDOs().addAll(chosenWeekSchedules);

      try {
        controller.createOrUpdateBdeShiftModel(shiftModel);
        // The action is passed on only after the controller succeeds; on an exception it is
        // handled as a server error and the dialog stays open.
        super.doAction(action);
      } catch (Exception e) {
        MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
      }

    } else if (action.hasActionId(ADD_WEEK_SCHEDULE)) {
      final BdeShiftmodelWeekScheduleDO newAssignedWeekSchedule = new BdeShiftmodelWeekScheduleDO();
      // A new row always starts at index 1 and with no week schedule; until one is chosen the row
      // is ignored on save, and a second index of 1 fails the sequence check.
      newAssignedWeekSchedule.setIndex(1);
      newAssignedWeekSchedule.setShiftmodelId(shiftModel.getId());
      assignedWeekSchedules.add(newAssignedWeekSchedule);
      weekScheduleTable.setValues(assignedWeekSchedules.stream().collect(Collectors.toList()));

    } else if (action.hasActionId(REMOVE_WEEK_SCHEDULE)) {
      // The local copy mirrors the table's row order, so selected row numbers can be resolved to
      // assignments in it.
      final List<BdeShiftmodelWeekScheduleDO> assignedWeekSchedules = this.assignedWeekSchedules.stream().collect(Collectors.toList());
      // Rows are removed from the highest index down, so removing one row never shifts the
      // position of a row still to be removed.
      final List<Integer> sortedRows = IntStream.of(weekScheduleTable.getSelectedRowsSorted()).boxed().sorted(Comparator.reverseOrder()).collect(Collectors.toList());
      for (int selectedRow : sortedRows) {
        // The working list is an ArrayList, so this remove matches the object, while the int
        // remove on the copy below removes by position.
        this.assignedWeekSchedules.remove(assignedWeekSchedules.get(selectedRow));
        assignedWeekSchedules.remove(selectedRow);
      }
      // The table receives the pruned copy, which already matches the working list.
      weekScheduleTable.setValues(assignedWeekSchedules);
    }
  }

  /**
   * Shows the intervals of the selected row's week schedule; with no selection, or an unassigned
   * row, null is passed to the tree model.
   */
  private void setWeekScheduleIntervalData() {
    final BdeShiftmodelWeekScheduleDO selectedAssignment = (BdeShiftmodelWeekScheduleDO) weekScheduleTable.getSelectedValue();
    BdeWeekScheduleDO selectedWeekSchedule = null;
    if (selectedAssignment != null) {
      selectedWeekSchedule = selectedAssignment.getWeekScheduleDO();
    }
    treeModel.setWeekScheduleToDisplay(selectedWeekSchedule);
    // The tree is fully expanded before the tree table reloads, so the tree table rebuilds its
    // rows from the fully expanded tree.
    tree.expandAll();
    treeTable.reloadFromTree();
  }
}
