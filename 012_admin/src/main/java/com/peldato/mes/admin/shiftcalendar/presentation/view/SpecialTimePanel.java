/*
 * Shows the special times stored for whichever entity the holder supplier currently yields, sorted
 * by start date, and can show a history table beneath them in a split pane. Callers must run
 * initComponents before initLayout, because the layout adds the tables that initComponents
 * creates, and both must run before any load or action method. Toolbar annotations and the table's
 * popup menu both lead to the add, edit and delete methods, which call the controller and then
 * reload the tables and refresh the toolbar through mesActivate. The supplier is queried again on
 * every use, so each load follows the current tree selection.
 */
package com.peldato.mes.admin.shiftcalendar.presentation.view;

import com.peldato.gui.GuiCheckBoxMenuItem;
import com.peldato.gui.GuiConstants;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.dialog.GuiValueDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.feature.PopupMenuEnabled;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.gui.model.MultiSelectionModel;
import com.peldato.mes.admin.shift.domain.SpecialTimeSearchObject;
import com.peldato.mes.admin.shiftcalendar.presentation.controller.ShiftCalendarController;
import com.peldato.mes.admin.shiftcalendar.presentation.model.EntityTypeIdHolder;
import com.peldato.mes.admin.shiftcalendar.presentation.model.SpecialTimeHistoryTableModel;
import com.peldato.mes.admin.shiftcalendar.presentation.model.SpecialTimeTableModel;
import com.peldato.mes.admin.shiftcalendar.presentation.view.specialtime.SpecialTimeEditDialogPresenter;
import com.peldato.mes.admin.shiftcalendar.presentation.view.specialtime.SpecialTimeEditDialogView;
import com.peldato.mes.core.domain.entity.BdeSpecialTimeDO;
import com.peldato.mes.core.domain.entity.BdeSpecialTimeHistDO;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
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
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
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
 * The {@code SpecialTimePanel} is responsible to show the list of all
 * {@link BdeSpecialTimeDO} for the entity given by an {@link EntityTypeIdHolder}.
 */
public class SpecialTimePanel extends JPanel implements GuiActionListener {
   private static final long serialVersionUID = 8980621802555596212L;
   /**
    * Reads and deletes special times and their history, and is handed to each edit dialog
    * presenter.
    */
   private ShiftCalendarController controller;
   /*
    * components
    */
   /** The table with the special time assignments. */
   private MesTable specialTimeAssignmentTable;
   /** The table with the special time history. */
   private MesTable specialTimeHistoryTable;
   /** Splits up the display of both tables. */
   private GuiSplitPane mainSplitPane;
   /** Contains a gui-label and the table {@link #specialTimeHistoryTable}. */
   private JPanel specialTimeHistoryPanel;
   /** Sort the special times by their start date. */
   private Comparator<BdeSpecialTimeDO> byDateFrom = (firstSpecialTime, secondSpecialTime) -> firstSpecialTime
            .getDateFrom().compareTo(secondSpecialTime.getDateFrom());
   /** A supplier for an {@link EntityTypeIdHolder}. */
   private Supplier<EntityTypeIdHolder> holderSupplier;

   /*
    * Popup items.
    */
   private GuiMenuItem addSpecialTimeMenuItem;
   /**
    * These popup items stay null until createPopupMenu runs; updatePopupMenu enables or disables
    * them each time the menu opens.
    */
   private GuiMenuItem editSpecialTimeMenuItem;
   private GuiMenuItem deleteSpecialTimeMenuItem;
   /**
    * Created in initComponents; whether it is selected decides if the history is loaded on every
    * reload.
    */
   private GuiCheckBoxMenuItem showSpecialTimeHistory;

   // action ids
   public static final GuiActionId ADD_SPECIAL_TIME = new GuiActionId(61511, 71798);
   /**
    * doAction dispatches on the add, edit and delete ids; the history check box is driven by its
    * own action listener instead.
    */
   public static final GuiActionId EDIT_SPECIAL_TIME = new GuiActionId(58484, 71791);
   public static final GuiActionId DELETE_SPECIAL_TIME = new GuiActionId(61501, 66470);
   public static final GuiActionId SHOW_SPECIAL_TIME_HISTORY = new GuiActionId(95294);

   /**
    * Taken from the look and feel and set on the history item only while that item is selected.
    */
   private static final Icon ACCEPT_IMAGE_ICON = (Icon) UIManager.get("CheckBoxMenuItem.checkIcon");

   /**
    * Initialises a new {@code SpecialTimePanel}.
    * 
    * @param controller     The {@link ShiftCalendarController}.
    * @param holderSupplier The Supplier for the {@link EntityTypeIdHolder}.
    */
   public SpecialTimePanel(final ShiftCalendarController controller, final Supplier<EntityTypeIdHolder> holderSupplier) {
      // Only stores the collaborators; no Swing component exists until initComponents runs.
      this.controller = controller;
      this.holderSupplier = holderSupplier;
   }

   protected void initComponents() {
      // The anonymous MesTable assigns its own JTable before calling super.initialize(tableId), so
      // that table is already in place when the base setup runs.
      this.specialTimeAssignmentTable = new MesTable(new SpecialTimeTableModel()) {
         private static final long serialVersionUID = -8495972856129408087L;

         @Override
         protected void initialize(String tableId) {
            this.table = new JTable() {
               private static final long serialVersionUID = -3760272230585062046L;

               @Override
               public Component prepareRenderer(final TableCellRenderer renderer, final int row, final int column) {
                  // The default renderer configures the component first, and only its colours are
                  // overridden afterwards.
                  final Component component = super.prepareRenderer(renderer, row, column);

                  // Reads the row object shown in the row, through the table's sorter.
                  final BdeSpecialTimeDO specialTime = (BdeSpecialTimeDO) SpecialTimePanel.this.specialTimeAssignmentTable
                        .getValueAt(row);

                  // Both colours are reset on every call because a renderer component is reused
                  // across cells; without this, the invalid colour would carry over into valid
                  // rows.
                  component.setBackground(specialTime.isErroneous() ? GuiConstants.COLOR_INVALID : getBackground());
                  component.setForeground(getForeground());

                  // Selection colours win over the invalid colour, so a selected erroneous row
                  // looks like any other selected row.
                  if (isRowSelected(row)) {
                     component.setBackground(getSelectionBackground());
                     component.setForeground(getSelectionForeground());
                  }

                  return component;
               }
            };

            super.initialize(tableId);
         }
      };

      // On each selection change, the history is reloaded only if it is shown, and the toolbar's
      // Delete state follows the new selection.
      this.specialTimeAssignmentTable.createAddAction(MultiSelectionModel.SELECTION_ACTION, selectionAction -> {
         loadHistoryIfShown();
         mesActivate();
      });

      this.specialTimeAssignmentTable.setPopupMenuHandler(new PopupMenuEnabled() {
         @Override
         public void updatePopupMenu(final GuiPopupMenu popupMenu) {
            final Long idOfSelectedEntryInTree = SpecialTimePanel.this.holderSupplier.get().getId();
            // A tree entry counts as selected only for a non-null id of 0 or more; with null or
            // -1, both Add and the history toggle are disabled.
            final boolean entryInTreeSelected = idOfSelectedEntryInTree != null && idOfSelectedEntryInTree > -1;

            final boolean rowSelected = SpecialTimePanel.this.specialTimeAssignmentTable.getSelectedRow() > -1;
            // Edit needs exactly one selected row, while Delete accepts one or more; for example,
            // three selected rows enable Delete but not Edit.
            final boolean rowsSelected = SpecialTimePanel.this.specialTimeAssignmentTable.getSelectedRows().length > 1;

            SpecialTimePanel.this.addSpecialTimeMenuItem.setEnabled(entryInTreeSelected);

            SpecialTimePanel.this.editSpecialTimeMenuItem.setEnabled(rowSelected && !rowsSelected);

            SpecialTimePanel.this.deleteSpecialTimeMenuItem.setEnabled(rowSelected);

            SpecialTimePanel.this.showSpecialTimeHistory.setEnabled(entryInTreeSelected);

            // The check icon is set explicitly so that the item shows its selected state.
            if (SpecialTimePanel.this.showSpecialTimeHistory.isSelected()) {
               SpecialTimePanel.this.showSpecialTimeHistory.setIcon(ACCEPT_IMAGE_ICON);
            } else {
               SpecialTimePanel.this.showSpecialTimeHistory.setIcon(null);
            }
         }

         @Override
         public GuiPopupMenu getPopupMenu() {
            return null;
         }

         @Override
         public void createPopupMenu(final GuiPopupMenu popupMenu) {
            // Each item is registered with this panel as its listener, so clicks arrive in
            // doAction.
            SpecialTimePanel.this.addSpecialTimeMenuItem = popupMenu.add(SpecialTimePanel.ADD_SPECIAL_TIME,
                  SpecialTimePanel.this);

            SpecialTimePanel.this.editSpecialTimeMenuItem = popupMenu.add(SpecialTimePanel.EDIT_SPECIAL_TIME,
                  SpecialTimePanel.this);

            SpecialTimePanel.this.deleteSpecialTimeMenuItem = popupMenu.add(SpecialTimePanel.DELETE_SPECIAL_TIME,
                  SpecialTimePanel.this);

            popupMenu.addSeparator();

            popupMenu.add(SpecialTimePanel.this.showSpecialTimeHistory);
         }
      });

      this.specialTimeHistoryTable = new MesTable(new SpecialTimeHistoryTableModel());

      this.showSpecialTimeHistory = new GuiCheckBoxMenuItem(95184);
      // Toggling the check box shows or hides the history at once, without going through doAction.
      this.showSpecialTimeHistory
            .addActionListener(actionEvent -> showOrHideHistory(this.showSpecialTimeHistory.isSelected()));
   }

   /**
    * Requires initComponents to have run, since it places both tables and relies on the fields
    * that method sets.
    */
   protected void initLayout() {
      // add layout
      this.setLayout(new FormLayout("fill:min:grow", "fill:pref:grow"));

      final ColumnSpec[] panelColumnSpecs = new ColumnSpec[] { ColumnSpec.decode("default:grow") };
      final RowSpec[] panelRowSpecs = new RowSpec[] { FormSpecs.RELATED_GAP_ROWSPEC, FormSpecs.DEFAULT_ROWSPEC,
               FormSpecs.RELATED_GAP_ROWSPEC, RowSpec.decode("default:grow") };

      // This panel will be on the top screen.
      final JPanel specialTimePanel = new JPanel(new FormLayout(panelColumnSpecs, panelRowSpecs));
      // A zero preferred size keeps the table contents from dictating how the split pane divides
      // its space.
      specialTimePanel.setPreferredSize(new Dimension(0, 0));
      specialTimePanel.add(this.specialTimeAssignmentTable, "1, 2, fill, fill");

      this.specialTimeHistoryPanel = new JPanel(new FormLayout(panelColumnSpecs, panelRowSpecs));
      this.specialTimeHistoryPanel.setPreferredSize(new Dimension(0, 0));
      // Row 2 holds the label and row 4 the table; rows 1 and 3 are gaps from the shared row
      // specs.
      this.specialTimeHistoryPanel.add(new GuiLabel(95294), "1, 2, center, fill");
      this.specialTimeHistoryPanel.add(this.specialTimeHistoryTable, "1, 4, fill, fill");

      // initialize the split pane
      this.mainSplitPane = new GuiSplitPane();
      // Starts in the history-hidden state: no bottom component, divider at the very bottom and
      // hidden; showOrHideHistory switches between the two states.
      this.mainSplitPane.setTopBottom(specialTimePanel, null);
      this.mainSplitPane.setDividerLocation(1.0);
      this.mainSplitPane.setDividerVisible(false);

      this.add(this.mainSplitPane, "1, 1, fill, fill");
   }

   @MesToolBarListener(MesToolBarAction.Load)
   public void load() {
      // Assignments load first, then the history if it is shown, and the toolbar state is
      // recomputed last.
      loadAssignedSpecialTimes();
      loadHistoryIfShown();
      mesActivate();
   }

   @MesToolBarListener(MesToolBarAction.Refresh)
   public void refresh() {
      load();
   }

   /**
    * Shows a dialog to define a new special time for the current entity selected
    * in the tree.
    */
   @MesToolBarListener(MesToolBarAction.New)
   public void addSpecialTime() {
      // The holder is read once, so the new object and the dialog both get the same entity type
      // and id.
      final EntityTypeIdHolder holder = this.holderSupplier.get();

      final BdeSpecialTimeDO newSpecialTime = new BdeSpecialTimeDO();

      newSpecialTime.setPlantId(MesContext.instance().getWerkId());

      newSpecialTime.setUserId(MesContext.instance().getPersId());

      newSpecialTime.setEntityType(holder.getEntityType());

      newSpecialTime.setEntityId(holder.getId());

      // Both dates start at the current moment with a one-time repetition, and the client offset
      // is applied after the dates are set.
      newSpecialTime.setDateFrom(new Date());

      newSpecialTime.setDateTo(new Date());

      newSpecialTime.setRepetitionType(BdeSpecialTimeDO.REPETITIONTYPE.ONCE);

      newSpecialTime.setClientOffset();

      final SpecialTimeEditDialogView specialTimeDialogView = new SpecialTimeEditDialogView(this,
            GuiValueDialog.DisplayMode.CREATE, holder.getEntityType(), holder.getId());

      final SpecialTimeEditDialogPresenter specialTimeDialogPresenter = new SpecialTimeEditDialogPresenter(
            this.controller, newSpecialTime, specialTimeDialogView, holder.getEntityType(), holder.getId());

      specialTimeDialogPresenter.init();

      // The view is shown again each time setVisible(true) returns while the presenter's
      // isDisplayView() still reports true.
      do {
         specialTimeDialogView.setVisible(true);
      } while (specialTimeDialogPresenter.isDisplayView());

      // after the controller saved the entity, reload everything
      load();
   }

   /**
    * Opens a dialog to show/edit an existing special time assignment.
    */
   private void editSpecialTime() {
      // Uses the single selected row, read through getValueAt like the renderer; the popup enables
      // Edit only when exactly one row is selected.
      final EntityTypeIdHolder holder = holderSupplier.get();
      final BdeSpecialTimeDO specialTime = (BdeSpecialTimeDO) specialTimeAssignmentTable
            .getValueAt(specialTimeAssignmentTable.getSelectedRow());

      final SpecialTimeEditDialogView specialTimeDialogView = new SpecialTimeEditDialogView(this,
            GuiValueDialog.DisplayMode.CREATE, holder.getEntityType(), holder.getId());

      // The object read from the table row is handed directly to the presenter, not a new
      // instance.
      final SpecialTimeEditDialogPresenter specialTimeDialogPresenter = new SpecialTimeEditDialogPresenter(controller,
            specialTime, specialTimeDialogView, holder.getEntityType(), holder.getId());

      specialTimeDialogPresenter.init();

      do {
         specialTimeDialogView.setVisible(true);
      } while (specialTimeDialogPresenter.isDisplayView());

      // after the controller saved the entity, reload everything
      load();
   }

   /**
    * Deletes the special time assignments at the currently selected rows in the
    * {@code specialTimeAssignmentTable}.
    */
   @MesToolBarListener(MesToolBarAction.Delete)
   public void deleteSpecialTimes() {
      // Indices are sorted in descending order so that removing a row never shifts rows still
      // waiting to be removed; with rows 2 and 5, row 5 goes first and row 2 still points at the
      // same entry, whereas ascending order would make 5 refer to the former row 6.
      List<Integer> sortedRows = IntStream.of(specialTimeAssignmentTable.getSelectedRowsSorted()).boxed()
            .sorted(Comparator.reverseOrder()).collect(Collectors.toList());

      // Nothing is selected, so no confirmation is asked for.
      if (sortedRows.isEmpty()) {
         return;
      }

      int ok = JOptionPane.showConfirmDialog(this, ResourcePool.getInstance().getString(95339),
            ResourcePool.getInstance().getString(71337), JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);

      // abort unless the user confirmed the deletion
      if (ok != JOptionPane.OK_OPTION) {
         return;
      }

      for (final int row : sortedRows) {
         final int selectedRow = row;

         final BdeSpecialTimeDO assignmentToDelete = (BdeSpecialTimeDO) specialTimeAssignmentTable
               .getModel().getValue(selectedRow);

         // Each row has its own try, so a failure on one row is reported and the loop goes on; a
         // row leaves the model only after the controller has deleted it.
         try {
            this.controller.deleteBdeSpecialTime(assignmentToDelete);
            specialTimeAssignmentTable.getModel().removeValue(selectedRow);
         } catch (final Exception e) {
            MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
         }
      }

      // The assignment table is not reloaded here because deleted rows were removed one by one;
      // only the history and the toolbar are refreshed.
      loadHistoryIfShown();
      mesActivate();
   }

   @MesToolBarListener(MesToolBarAction.Help)
   public void help() {
      MesSuiteHelp.instance().showTopic(Integer.toString(95198));
   }

   @MesToolBarListener(MesToolBarAction.Print)
   public void print() {
      // Printing is delegated to the export with an empty application name.
      exportToApplication("");
   }

   /**
    * Opens the current content of the {@code specialTimeAssignmentTable} in an
    * application.
    * 
    * @param externalApplication The application to export to.
    */
   @MesToolBarListener(MesToolBarAction.Applications)
   public void exportToApplication(final String externalApplication) {
      // The export title comes from the resource pool, and an empty vector is passed as the last
      // argument.
      this.specialTimeAssignmentTable.exportToApplication(externalApplication,
            ResourcePool.getInstance().getString(95295), new Vector<>());
   }

   @Override
   public void doAction(final GuiAction action) {
      // Action ids other than these three are ignored.
      if (action.hasActionId(ADD_SPECIAL_TIME)) {
         addSpecialTime();
      } else if (action.hasActionId(EDIT_SPECIAL_TIME)) {
         editSpecialTime();
      } else if (action.hasActionId(DELETE_SPECIAL_TIME)) {
         deleteSpecialTimes();
      }
   }

   /**
    * Update the valid/invalid state of the MES tool bar buttons.
    */
   public void mesActivate() {
      // Load and New stay enabled at all times, while Delete depends on a row being selected.
      final boolean rowSelected = this.specialTimeAssignmentTable.getSelectedRow() > -1;

      final MesToolBar toolBar = MesSuite.instance().getToolBar();
      toolBar.setActionsEnabled(true, MesToolBarAction.Load, MesToolBarAction.New);
      toolBar.setActionsEnabled(rowSelected, MesToolBarAction.Delete);
   }

   /**
    * A site change triggers the same reload sequence as load(), while the given site itself is not
    * used.
    */
   protected void mesSiteChanged(final BdeWerkDO newSelectedSite) {
      loadAssignedSpecialTimes();
      loadHistoryIfShown();
      mesActivate();
   }

   /**
    * Shows/Hides the history of the {@link BdeSpecialTimeDO}s which relates to the
    * selected tree entry.
    * 
    * @param shouldShowHistory Whether or not to display the history, i.e. Whether
    *                          to show/ hide the special time history table.
    */
   public void showOrHideHistory(final boolean shouldShowHistory) {
      // The history is loaded before the panel is attached, so it appears with current data;
      // hiding only detaches the panel and keeps the table contents.
      if (shouldShowHistory) {
         loadSpecialTimeHistory();
         this.mainSplitPane.setBottomComponent(this.specialTimeHistoryPanel);
      } else {
         this.mainSplitPane.setBottomComponent(null);
      }

      // A location of 0.5 splits the space evenly when the history is shown; 1.0 pushes the
      // divider to the bottom when it is hidden.
      this.mainSplitPane.setDividerLocation(shouldShowHistory ? 0.5 : 1.0);
      this.mainSplitPane.setDividerVisible(shouldShowHistory);
   }

   /**
    * Loads the history of those special times that relate to the selected entry
    * in the tree, if the history is shown.
    */
   private void loadHistoryIfShown() {
      if (this.showSpecialTimeHistory.isSelected()) {
         loadSpecialTimeHistory();
      }
   }

   /**
    * Retrieves all {@link BdeSpecialTimeHistDO}s related to the entity given by
    * the entity type and id.
    */
   private void loadSpecialTimeHistory() {
      final EntityTypeIdHolder holder = this.holderSupplier.get();

      try {
         // load data objects
         List<BdeSpecialTimeHistDO> history = this.controller.getBdeSpecialTimeHists(holder);

         // Offsets are corrected only for a non-null result, and the result is then passed to the
         // table as it is.
         if (history != null) {
            // adjust the dates to the client's time offset
            history.stream().forEach(BdeSpecialTimeHistDO::correctOffsetClient);
         }

         this.specialTimeHistoryTable.setValues(history);
      }
      // show error message
      catch (final Exception e) {
         MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
      }
   }

   /**
    * Retrieves all {@link BdeSpecialTimeDO}s assigned to the entity given by the
    * entity type and id.
    */
   private void loadAssignedSpecialTimes() {
      // Starts as an empty list, so if the controller call fails, the table is cleared and left
      // empty rather than showing stale rows.
      List<BdeSpecialTimeDO> specialTimes = new ArrayList<BdeSpecialTimeDO>();
      final EntityTypeIdHolder holder = this.holderSupplier.get();
      final SpecialTimeSearchObject searchObject = new SpecialTimeSearchObject(holder.getEntityType(), holder.getId());

      try {
         // load data objects
         specialTimes = this.controller.getBdeSpecialTimes(searchObject);

         // sort special times by date from
         specialTimes.sort(this.byDateFrom);
      }
      // show error message
      catch (final Exception e) {
         MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
      }

      // show data
      this.specialTimeAssignmentTable.getModel().removeAllValues();
      // The model is emptied before the new values are set, so rows from the previously selected
      // entity never remain.
      this.specialTimeAssignmentTable.setValues(specialTimes);
   }
}
