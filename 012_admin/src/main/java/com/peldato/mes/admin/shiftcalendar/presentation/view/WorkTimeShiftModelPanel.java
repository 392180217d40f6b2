/*
 * Swing panel for editing the list of work-time and shift-model assignments of whichever entity
 * the supplied holder names, with an optional history table in the lower half of a split pane.
 * Assignments are cached as one list per holder in a map and kept sorted by start date. Load, add,
 * delete and save all work on the current holder's list and then push it into the table through
 * setValuesForTable. Saving checks required fields and overlaps, can trim overlapping entries,
 * sends each valid entry to the controller, and then either reloads or keeps the unsaved entries
 * shown. After each change, mesActivate recomputes the toolbar state and enableSaveActions
 * switches the two Save controls together.
 */
package com.peldato.mes.admin.shiftcalendar.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBoxMenuItem;
import com.peldato.gui.GuiConstants;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.feature.PopupMenuEnabled;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.gui.model.MultiSelectionModel;
import com.peldato.gui.model.MultiValueListener;
import com.peldato.mes.admin.shift.domain.WorkingtimemodelShiftmodelSearchObject;
import com.peldato.mes.admin.shiftcalendar.presentation.controller.ShiftCalendarController;
import com.peldato.mes.admin.shiftcalendar.presentation.model.EntityTypeIdHolder;
import com.peldato.mes.admin.shiftcalendar.presentation.model.WorkTimeShiftModelEditTableModel;
import com.peldato.mes.admin.shiftcalendar.presentation.model.WorkTimeShiftModelHistoryTableModel;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelDO;
import com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelHistDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesSaveButton;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.suite.MesToolBar;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.help.presentation.MesSuiteHelp;
import com.peldato.resource.ResourcePool;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Component;
import java.awt.Dimension;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Vector;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.swing.Icon;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

/**
 * Implements GuiActionListener so that the save button, the discard button and the popup items
 * created in initComponents all route into doAction.
 */
public class WorkTimeShiftModelPanel extends JPanel implements GuiActionListener {

  private static final long serialVersionUID = -6318118906793685405L;

  private final ShiftCalendarController controller;
  private MesTable shiftModelAssignmentTable;
  private MesTable shiftModelAssignmentHistoryTable;
  private GuiSplitPane mainSplitPane;
  private JPanel workTimeShiftModelHistoryPanel;
  private MultiValueListener valueListener;

  /**
   * One assignment list per holder value from holderSupplier. getCurrentAssignments creates a list
   * on first access, loadAssignedShiftModels refills the current one, and mesSiteChanged empties
   * the whole map. Lists for other holders stay in the map while a different holder is shown.
   */
  private final Map<EntityTypeIdHolder, List<BdeWrktimemodelShiftmodelDO>> assignmentMap = new HashMap<>();

  /**
   * Ascending start-date order; the overlap check in saveWorkTimeShiftModels compares only
   * neighbours, so it relies on this order.
   */
  private final Comparator<BdeWrktimemodelShiftmodelDO> byStartDate = (firstWorkTimeShiftModel,
      secondWorkTimeShiftModel) -> firstWorkTimeShiftModel.getStartDate()
          .compareTo(secondWorkTimeShiftModel.getStartDate());

  /**
   * Read anew on every call, so each operation acts on the entity type and id selected at that
   * moment.
   */
  private final Supplier<EntityTypeIdHolder> holderSupplier;

  private MesSaveButton saveShiftModelChanges;
  private GuiButton discardChanges;

  private GuiMenuItem addWorkTimeShiftModelMenuItem;
  private GuiMenuItem deleteWorkTimeShiftModelMenuItem;

  private GuiCheckBoxMenuItem showWorkTimeShiftModelHistory;

  public static final GuiActionId ADD_WORK_TIME_SHIFT_MODEL =
      new GuiActionId(61511, 71798);
  public static final GuiActionId DELETE_WORK_TIME_SHIFT_MODEL =
      new GuiActionId(61501, 66470);
  public static final GuiActionId SHOW_WORK_TIME_SHIFT_MODEL_HISTORY = new GuiActionId(95294);
  public static final GuiActionId DISCARD_CHANGES =
      new GuiActionId(95504, 76071);

  private static final Icon ACCEPT_IMAGE_ICON =
      (Icon) UIManager.get("CheckBoxMenuItem.checkIcon");


  /**
   * Owning panel, used only to hand a selected start date to its timeline panel.
   */
  private ShiftModelAssignmentPanel mainPanel;

  /**
   * Components must exist before initLayout places them. After that, the edit model's selectable
   * data is loaded once; the assignments themselves are loaded only by load or refresh.
   */
  public WorkTimeShiftModelPanel(final ShiftModelAssignmentPanel aMainPanel, final ShiftCalendarController controller,
      final Supplier<EntityTypeIdHolder> supplier) {
    this.controller = controller;
    this.holderSupplier = supplier;
    this.mainPanel = aMainPanel;

    initComponents();
    initLayout();
    final WorkTimeShiftModelEditTableModel tableModel =
        (WorkTimeShiftModelEditTableModel) shiftModelAssignmentTable.getModel();
    tableModel.reloadSelectableData();
  }

  private void initComponents() {
    shiftModelAssignmentTable = new MesTable(new WorkTimeShiftModelEditTableModel(controller)) {

      private static final long serialVersionUID = 8845732330746077187L;

      @Override
      protected void initialize(final String tableId) {
        // The inner JTable is replaced before super.initialize, so the base setup runs on this
        // subclass and its renderer hook.
        table = new JTable() {

          private static final long serialVersionUID = 8551810112647059170L;

          @Override
          public Component prepareRenderer(final TableCellRenderer renderer, final int row, final int column) {
            final Component c = super.prepareRenderer(renderer, row, column);
            final BdeWrktimemodelShiftmodelDO workTimeShiftModel =
                (BdeWrktimemodelShiftmodelDO) shiftModelAssignmentTable.getValueAt(row);

            if (workTimeShiftModel.isErroneous()) {
              c.setBackground(GuiConstants.COLOR_INVALID);
              c.setForeground(getForeground());
            } else {
              c.setBackground(getBackground());
              c.setForeground(getForeground());
            }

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
    /*
     * when a row selection occur
     * load the history if shown and enable the actions on the ToolBar
     */
    shiftModelAssignmentTable.createAddAction(MultiSelectionModel.SELECTION_ACTION, action -> {

      loadHistoryIfShown();
      mesActivate();
      setStartDateInTimeLInePanel();

    });

    // Turns Save on when the model reports a change while Save is off and the table holds at least
    // one row. setValuesForTable detaches it while filling, so refills done by code do not count
    // as edits.
    valueListener = model -> {
      if (!saveShiftModelChanges.isEnabled() && model.getSize() > 0) {
        enableSaveActions(true);
      }
    };

    shiftModelAssignmentTable.getModel().addMultiValueListener(valueListener);

    // Enablement is recomputed each time the popup opens. Delete needs a selected row, and every
    // selected entry must have a shift model object, the same rule mesActivate uses. Add and the
    // history toggle need a holder id that is non-null and greater than -1.
    shiftModelAssignmentTable.setPopupMenuHandler(new PopupMenuEnabled() {

      @Override
      public void updatePopupMenu(final GuiPopupMenu popupMenu) {
        final Long idOfSelectedEntryInTree = holderSupplier.get().getId();
        final boolean entryInTreeSelected = idOfSelectedEntryInTree != null && idOfSelectedEntryInTree > -1;
        final boolean rowSelected = shiftModelAssignmentTable.getSelectedRow() > -1;
        final Object[] assignmentToDeleteArray = shiftModelAssignmentTable.getSelectedValues();
        boolean activeValid = true;
        for (final Object o : assignmentToDeleteArray) {
          final BdeWrktimemodelShiftmodelDO assignmentToDelete = (BdeWrktimemodelShiftmodelDO) o;
          if (assignmentToDelete.getShiftmodelDO() == null) {
            activeValid = false;
          }
        }
        if (rowSelected && activeValid) {
          deleteWorkTimeShiftModelMenuItem.setEnabled(true);
        } else {
          deleteWorkTimeShiftModelMenuItem.setEnabled(false);
        }

        addWorkTimeShiftModelMenuItem.setEnabled(entryInTreeSelected);

        showWorkTimeShiftModelHistory.setEnabled(entryInTreeSelected);
      }

      @Override
      public GuiPopupMenu getPopupMenu() {
        return null;
      }

      @Override
      public void createPopupMenu(final GuiPopupMenu popupMenu) {
        // Both items use this panel as their listener, so their clicks reach doAction. The history
        // check box is built in initComponents and is only added here.
        addWorkTimeShiftModelMenuItem = popupMenu.add(ADD_WORK_TIME_SHIFT_MODEL, WorkTimeShiftModelPanel.this);
        deleteWorkTimeShiftModelMenuItem = popupMenu.add(DELETE_WORK_TIME_SHIFT_MODEL, WorkTimeShiftModelPanel.this);
        popupMenu.addSeparator();
        popupMenu.add(showWorkTimeShiftModelHistory);
      }

    });

    saveShiftModelChanges = new MesSaveButton();
    saveShiftModelChanges.addGuiActionListener(this);

    // Save starts off; valueListener turns it on after the first reported change.
    enableSaveActions(false);

    discardChanges = new GuiButton(DISCARD_CHANGES);
    discardChanges.addGuiActionListener(this);

    shiftModelAssignmentHistoryTable = new MesTable(new WorkTimeShiftModelHistoryTableModel());

    // Ticking the box loads the history and shows the lower pane; unticking removes the pane.
    showWorkTimeShiftModelHistory = new GuiCheckBoxMenuItem(95184);
    showWorkTimeShiftModelHistory
        .addActionListener(actionEvent -> showOrHideHistory(showWorkTimeShiftModelHistory.isSelected()));
  }

  private void initLayout() {
    // One growing cell holds the split pane. The inner panels use rows gap, default, gap, grow,
    // with content at rows 2 and 4.
    setLayout(new FormLayout("fill:min:grow", "fill:pref:grow"));

    final ColumnSpec[] panelColumnSpecs = {ColumnSpec.decode("default:grow")};
    final RowSpec[] panelRowSpecs =
        {FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC, FormSpecs.RELATED_GAP_ROWSPEC,
            RowSpec.decode("default:grow")};

    final JPanel buttonPanel = new JPanel();
    buttonPanel.add(saveShiftModelChanges);
    buttonPanel.add(discardChanges);

    final JPanel workTimeShiftModelPanel = new JPanel(new FormLayout(panelColumnSpecs, panelRowSpecs));
    // A zero preferred size leaves the panel's size to the grow specs and the split pane, not to
    // the table contents.
    workTimeShiftModelPanel.setPreferredSize(new Dimension(0, 0));
    workTimeShiftModelPanel.add(shiftModelAssignmentTable, "1, 2, fill, fill");
    workTimeShiftModelPanel.add(buttonPanel, "1, 4, center, fill");

    workTimeShiftModelHistoryPanel = new JPanel(new FormLayout(panelColumnSpecs, panelRowSpecs));
    workTimeShiftModelHistoryPanel.setPreferredSize(new Dimension(0, 0));
    workTimeShiftModelHistoryPanel.add(new GuiLabel(95294), "1, 2, center, fill");
    workTimeShiftModelHistoryPanel.add(shiftModelAssignmentHistoryTable, "1, 4, fill, fill");

    mainSplitPane = new GuiSplitPane();
    // Starts with only the top panel, and the divider is pushed fully down and hidden.
    // showOrHideHistory adds or removes the history panel as the bottom component.
    mainSplitPane.setTopBottom(workTimeShiftModelPanel, null);
    mainSplitPane.setDividerLocation(1.0D);
    mainSplitPane.setDividerVisible(false);
    add(mainSplitPane, "1, 1, fill, fill");
  }

  @MesToolBarListener(MesToolBarAction.Load)
  public void load() {
    loadAssignedShiftModels();
    loadHistoryIfShown();
    mesActivate();
  }

  @MesToolBarListener(MesToolBarAction.Refresh)
  public void refresh() {
    final WorkTimeShiftModelEditTableModel tableModel =
        (WorkTimeShiftModelEditTableModel) shiftModelAssignmentTable.getModel();
    loadAssignedShiftModels();
    tableModel.reloadSelectableData();
    loadHistoryIfShown();
    mesActivate();
  }

  @MesToolBarListener(MesToolBarAction.New)
  public void addWorkTimeShiftModel() {
    final List<BdeWrktimemodelShiftmodelDO> currentAssignments = getCurrentAssignments();

    final EntityTypeIdHolder holder = holderSupplier.get();

    final BdeWrktimemodelShiftmodelDO newAssignment = new BdeWrktimemodelShiftmodelDO();
    newAssignment.setPlantId(MesContext.instance().getWerkId());
    newAssignment.setEntityType(holder.getEntityType());
    newAssignment.setEntityId(holder.getId());

    // Local midnight of today in the system zone, turned back into a Date; called at any time of
    // day, it yields that day's 00:00 local time.
    final LocalDateTime now = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toLocalDateTime();
    final Date justStart = Date.from(now.atZone(ZoneId.systemDefault()).toInstant());
    newAssignment.setStartDate(justStart);
    newAssignment.setClientOffset();
    currentAssignments.add(newAssignment);
    // List.sort is stable, so the new entry goes after existing entries with the same start date.
    currentAssignments.sort(byStartDate);

    setValuesForTable(currentAssignments);
    // Save is turned off even though a row was added; only a later change reported to
    // valueListener turns it back on.
    enableSaveActions(false);
  }

  @MesToolBarListener(MesToolBarAction.Delete)
  public void deleteWorkTimeShiftModel() {
    final List<BdeWrktimemodelShiftmodelDO> currentAssignments = getCurrentAssignments();

    // Descending order keeps the indexes of rows not yet removed valid. With rows 1 and 3
    // selected, row 3 goes first; ascending order would shift old row 3 to index 2 after removing
    // row 1.
    final List<Integer> sortedRows =
        IntStream.of(shiftModelAssignmentTable.getSelectedRowsSorted()).boxed().sorted(Comparator.reverseOrder())
            .collect(Collectors.toList());

    if (!sortedRows.isEmpty()) {
      final int ok = JOptionPane.showConfirmDialog(this,
          ResourcePool.getInstance().getString(95303),
          ResourcePool.getInstance().getString(71337),
          JOptionPane.YES_NO_OPTION,
          JOptionPane.WARNING_MESSAGE);

      if (ok == JOptionPane.YES_OPTION) {
        for (final Integer integer : sortedRows) {
          final int selectedRow = integer;
          final BdeWrktimemodelShiftmodelDO assignmentToDelete =
              (BdeWrktimemodelShiftmodelDO) shiftModelAssignmentTable.getModel().getValue(selectedRow);

          try {
            // Entries without an id were never stored, so they are only removed from the table. If
            // the server call fails, the error is reported, that row stays, and the loop goes on
            // with the other rows.
            if (assignmentToDelete.getId() != null) {
              controller.deleteBdeWorkingtimemodelShiftmodel(assignmentToDelete);
            }

            shiftModelAssignmentTable.getModel().removeValue(selectedRow);
          } catch (final Exception e) {
            MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
          }
        }

        // The holder's list is rebuilt from what the table still holds, so it matches the table
        // even when some deletions failed.
        final List<BdeWrktimemodelShiftmodelDO> updatedAssignments =
            Arrays.stream(shiftModelAssignmentTable.getModel().getValues())
                .map(BdeWrktimemodelShiftmodelDO.class::cast)
                .collect(Collectors.toList());

        currentAssignments.clear();
        currentAssignments.addAll(updatedAssignments);

        loadHistoryIfShown();
        mesActivate();
      }
    }
    enableSaveActions(false);
  }

  @MesToolBarListener(MesToolBarAction.Save)
  public void saveWorkTimeShiftModels() {
    final ResourcePool resPool = ResourcePool.getInstance();

    final List<BdeWrktimemodelShiftmodelDO> currentAssignments = getCurrentAssignments();
    // Any entry missing a shift model id or start shift index blocks the whole save with a
    // warning. Nothing is sent, and the list and Save state are left as they are.
    final boolean neededValuesNotSet = currentAssignments.stream().parallel()
        .filter(workTimeShiftModel -> workTimeShiftModel.getShiftmodelId() == null
            || workTimeShiftModel.getStartShiftIndex() == null)
        .findAny().isPresent();

    if (neededValuesNotSet) {
      JOptionPane.showMessageDialog(MesContext.instance().getFrame(), resPool.getString(73095),
          resPool.getString(73519),
          JOptionPane.WARNING_MESSAGE);
    } else {
      // Check for overlapping dates and show a warning if two times overlap
      boolean overlappingDetected = false;
      // Entries kept unsaved by an earlier save are checked again, so their old mark is cleared.
      currentAssignments.forEach(assignment -> assignment.setErroneous(false));
      Iterator<BdeWrktimemodelShiftmodelDO> iterator = currentAssignments.iterator();
      // previous is null only for an empty list, and then the loop body never runs.
      BdeWrktimemodelShiftmodelDO previous = iterator.hasNext() ? iterator.next() : null;
      while (iterator.hasNext()) {
        final BdeWrktimemodelShiftmodelDO workTimeShiftModel = iterator.next();

        // Assumes the list is sorted by start date (getCurrentAssignments sorts it); an earlier
        // entry without a valid-until date is open-ended and so overlaps the next one. Only the
        // earlier entry of an overlapping pair is marked erroneous, so the later one can still be
        // saved.
        if (previous.getValidUntil() == null || previous.getValidUntil().after(workTimeShiftModel.getStartDate())) {
          // Example: A starts on day 1 with no valid-until date and B starts on day 10, so A is
          // marked. If A were valid until day 5, it would not be marked. Since after is strict, a
          // valid-until equal to the next start is no overlap. The last entry is never marked.
          overlappingDetected = true;
          previous.setErroneous(true);
        }
        previous = workTimeShiftModel;
      }

      if (overlappingDetected) {
        boolean doAdaptToNextWorkTime = true;
        final int ok = JOptionPane.showConfirmDialog(this,
            resPool.getString(95429),
            resPool.getString(95430),
            JOptionPane.YES_NO_OPTION,
            JOptionPane.ERROR_MESSAGE);

        if (ok != JOptionPane.YES_OPTION) {
          doAdaptToNextWorkTime = false;
        }

        // On Yes, each marked entry is cut to end where its successor starts and is unmarked, so
        // it gets saved; in the example, A's valid-until becomes day 10. On No, marked entries
        // stay marked and the loop below skips them.
        if (doAdaptToNextWorkTime) {
          iterator = currentAssignments.iterator();
          previous = iterator.hasNext() ? iterator.next() : null;
          while (iterator.hasNext()) {
            final BdeWrktimemodelShiftmodelDO current = iterator.next();
            if (previous.isErroneous()) {
              previous.setValidUntil(current.getStartDate());
              previous.setErroneous(false);
            }
            previous = current;
          }
        }
      }
      boolean exceptionOccurred = false;
      int updateCount = 0;

      // Marked entries are skipped. Each entry sent successfully is replaced in the list by the
      // object the controller returns, so a newly created entry keeps what the server gave it. A
      // failing entry is reported and stays as it was.
      final ListIterator<BdeWrktimemodelShiftmodelDO> saveIterator = currentAssignments.listIterator();
      while (saveIterator.hasNext()) {
        final BdeWrktimemodelShiftmodelDO elementToSave = saveIterator.next();
        if (!elementToSave.isErroneous()) {

          try {
            elementToSave.setClientOffset();
            final BdeWrktimemodelShiftmodelDO newOrUpdatedElement =
                controller.createOrUpdateBdeWorkingtimemodelShiftmodel(elementToSave);

            updateCount++;
            newOrUpdatedElement.setClientOffset();
            newOrUpdatedElement.correctOffsetClient();
            saveIterator.set(newOrUpdatedElement);
          } catch (final Exception e) {
            exceptionOccurred = true;
            MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
          }
        }
      }

      if (!exceptionOccurred) {
        // The success message appears only when no call failed and no entry was skipped as marked.
        if (updateCount == currentAssignments.size()) {
          JOptionPane.showMessageDialog(this,
              resPool.getString(95304),
              resPool.getString(95305),
              JOptionPane.INFORMATION_MESSAGE);
        }
      }

      // The list is reloaded from the server only when every entry was saved; otherwise the
      // unsaved entries are kept in the list and the table, and Save stays enabled.
      final boolean allSaved = updateCount == currentAssignments.size();
      if (allSaved) {
        load();
      } else {
        // Unsaved entries stay visible; marked ones are drawn in the invalid colour by the
        // renderer.
        setValuesForTable(currentAssignments);
        loadHistoryIfShown();
        mesActivate();
      }
      enableSaveActions(!allSaved);
    }
  }

  @MesToolBarListener(MesToolBarAction.Help)
  public void help() {
    MesSuiteHelp.instance().showTopic("95198");
  }

  @MesToolBarListener(MesToolBarAction.Print)
  public void print() {
    // Printing goes through the export path with an empty application name.
    exportToApplication("");
  }

  @MesToolBarListener(MesToolBarAction.Applications)
  public void exportToApplication(final String externalApplication) {
    shiftModelAssignmentTable.exportToApplication(externalApplication,
        ResourcePool.getInstance().getString(95295),
        new Vector<>());
  }

  @Override
  public void doAction(final GuiAction action) {
    // Any cell edit in progress is ended first, so the chosen action works on the values as the
    // table then holds them.
    shiftModelAssignmentTable.stopCellEditing();

    if (action.hasActionId(DISCARD_CHANGES)) {
      final int ok = JOptionPane.showConfirmDialog(this,
          ResourcePool.getInstance().getString(95506),
          ResourcePool.getInstance().getString(95504),
          JOptionPane.YES_NO_OPTION,
          JOptionPane.WARNING_MESSAGE);

      if (ok == JOptionPane.YES_OPTION) {
        // The list is cleared and then reloaded from the server, which drops unsaved additions and
        // edits for the current holder.
        getCurrentAssignments().clear();
        load();
      }
      enableSaveActions(false);

    } else if (action.hasActionId(MesSaveButton.SAVE_ACTION)) {
      saveWorkTimeShiftModels();
    } else if (action.hasActionId(ADD_WORK_TIME_SHIFT_MODEL)) {
      addWorkTimeShiftModel();
    } else if (action.hasActionId(DELETE_WORK_TIME_SHIFT_MODEL)) {
      deleteWorkTimeShiftModel();
    }
  }

  /**
   * Delete is enabled only when a row is selected and every selected entry has a shift model
   * object. Load and New are always enabled. Called after selection changes, load, refresh, delete
   * and site changes.
   */
  public void mesActivate() {
    // enable or disable the ToolBar Actions
    final MesToolBar toolbar = MesSuite.instance().getToolBar();
    final boolean rowSelected = shiftModelAssignmentTable.getSelectedRow() > -1;
    final Object[] assignmentToDeleteArray = shiftModelAssignmentTable.getSelectedValues();
    boolean activeValid = true;
    for (final Object o : assignmentToDeleteArray) {
      final BdeWrktimemodelShiftmodelDO assignmentToDelete = (BdeWrktimemodelShiftmodelDO) o;
      if (assignmentToDelete.getShiftmodelDO() == null) {
        activeValid = false;
      }
    }
    if (rowSelected && activeValid) {
      toolbar.setActionsEnabled(true, MesToolBarAction.Delete);
    } else {
      toolbar.setActionsEnabled(false, MesToolBarAction.Delete);
    }
    toolbar.setActionsEnabled(true, MesToolBarAction.Load, MesToolBarAction.New);
  }

  @SuppressWarnings("boxing")
  protected void mesSiteChanged(final BdeWerkDO newSelectedSite) {
    final WorkTimeShiftModelEditTableModel tableModel =
        (WorkTimeShiftModelEditTableModel) shiftModelAssignmentTable.getModel();
    assignmentMap.clear();
    tableModel.removeAllValues();
    tableModel.reloadSelectableData();
    loadHistoryIfShown();
    mesActivate();
  }

  @SuppressWarnings("boxing")
  public void showOrHideHistory(final boolean shouldShowHistory) {
    if (shouldShowHistory) {
      loadAssignedShiftModelHistory();
      mainSplitPane.setBottomComponent(workTimeShiftModelHistoryPanel);
    } else {
      mainSplitPane.setBottomComponent(null);
    }
    // When shown, the panes split half and half; when hidden, the divider goes to the bottom and
    // is hidden.
    mainSplitPane.setDividerLocation(shouldShowHistory ? 0.5D : 1D);
    mainSplitPane.setDividerVisible(shouldShowHistory);
  }

  @SuppressWarnings("boxing")
  private void enableSaveActions(boolean enable) {
    saveShiftModelChanges.setEnabled(enable);
    MesSuite.instance().getToolBar().setActionsEnabled(enable, MesToolBarAction.Save);
  }

  private void loadHistoryIfShown() {
    if (showWorkTimeShiftModelHistory.isSelected()) {
      loadAssignedShiftModelHistory();
    }
  }

  private void loadAssignedShiftModelHistory() {
    // Each history entry gets correctOffsetClient before display. A null result skips that step
    // and is passed to the table as is. On a server error, the error is reported and the table
    // keeps its earlier contents.
    final EntityTypeIdHolder holder = holderSupplier.get();

    try {
      final List<BdeWrktimemodelShiftmodelHistDO> history =
          controller
              .getBdeWorkingtimemodelShiftmodelHists(holder);

      if (history != null)
        history.stream().forEach(BdeWrktimemodelShiftmodelHistDO::correctOffsetClient);

      shiftModelAssignmentHistoryTable.setValues(history);
    } catch (final Exception e) {
      MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
    }
  }

  private void loadAssignedShiftModels() {
    final EntityTypeIdHolder holder = holderSupplier.get();

    final WorkingtimemodelShiftmodelSearchObject searchObject =
        new WorkingtimemodelShiftmodelSearchObject(
            holder.getEntityType(),
            holder.getId());

    final List<BdeWrktimemodelShiftmodelDO> currentAssignments = getCurrentAssignments();
    // The list is cleared before the server call, so if the call fails the table ends up empty
    // rather than showing stale entries.
    currentAssignments.clear();

    try {
      final List<BdeWrktimemodelShiftmodelDO> wsmList =
          controller.getBdeWorkingtimemodelShiftmodels(searchObject);

      if (!wsmList.isEmpty()) {
        // Each loaded entry gets the same offset handling that saved entries receive.
        wsmList.stream().forEach(element -> {
          element.setClientOffset();
          element.correctOffsetClient();
          currentAssignments.add(element);
        });
      }
      Collections.sort(currentAssignments, byStartDate);
    } catch (final Exception e) {
      MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
    }

    setValuesForTable(currentAssignments);
  }

  private void setValuesForTable(final List<BdeWrktimemodelShiftmodelDO> currentAssignments) {
    // Detaching valueListener around setValues keeps code-driven refills from turning Save on.
    shiftModelAssignmentTable.getModel().removeMultiValueListener(valueListener);
    shiftModelAssignmentTable.setValues(currentAssignments);
    shiftModelAssignmentTable.getModel().addMultiValueListener(valueListener);
  }

  /**
   * Returns the live list stored in the map, not a copy, so changes made by callers change the
   * cache. It is sorted in place on every call, so callers always see start-date order.
   */
  private List<BdeWrktimemodelShiftmodelDO> getCurrentAssignments() {
    final EntityTypeIdHolder holder = holderSupplier.get();

    assignmentMap.putIfAbsent(holder, new LinkedList<>());

    final List<BdeWrktimemodelShiftmodelDO> result = assignmentMap.get(holder);
    Collections.sort(result, byStartDate);
    return result;
  }

  /**
   * The timeline start date is set only when exactly one row is selected and that entry has a
   * shift model object; otherwise the timeline is left unchanged.
   */
  private void setStartDateInTimeLInePanel() {
    final boolean rowSelected = shiftModelAssignmentTable.getSelectedRow() > -1;
    if (rowSelected) {
      final Object[] selectValues = shiftModelAssignmentTable.getSelectedValues();
      if (selectValues.length == 1) {
        final BdeWrktimemodelShiftmodelDO selWTMSM = (BdeWrktimemodelShiftmodelDO) selectValues[0];
        if (selWTMSM.getShiftmodelDO() != null) {
          mainPanel.getTimelinePanel().setStartDateAndEndData(selWTMSM.getStartDate());
        }
      }
    }
  }
}
