/*
 * Searches, lists, creates, edits and deletes time events of the current site through a
 * ShiftCalendarController, and can show the change history of the selected event. The search row
 * (name field, type and productive combo boxes, load button) feeds getSearchObject, whose result
 * loadTimeEvents sends to the controller and shows in the upper table of a split pane. Toolbar
 * actions and the table's popup menu both lead to the same create, edit and delete methods, and
 * each of these ends by reloading or clearing the data and then calling mesActivate. That call
 * enables toolbar actions by permission and row selection. Ticking the history menu item puts a
 * history panel into the lower half of the split pane, and each new row selection reloads it.
 */
package com.peldato.mes.admin.shiftcalendar.presentation.view;

import com.peldato.gui.GuiCheckBoxMenuItem;
import com.peldato.gui.GuiComboBox;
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
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.admin.shift.domain.TimeEventSearchObject;
import com.peldato.mes.admin.shiftcalendar.presentation.controller.ShiftCalendarController;
import com.peldato.mes.admin.shiftcalendar.presentation.model.TimeEventHistoryTableModel;
import com.peldato.mes.admin.shiftcalendar.presentation.model.TimeEventTableModel;
import com.peldato.mes.core.domain.entity.BdeTimeEventDO;
import com.peldato.mes.core.domain.entity.BdeTimeEventHistDO;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.basic.shiftcalendar.TimeEventDialog;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.suite.MesToolBar;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.Value2StringPair;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.LayoutMap;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Dimension;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;
import java.util.stream.Stream;

import javax.swing.Icon;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;

/**
 * GUI class for editing time events.
 */
public class TimeEventPanel extends JPanel implements GuiActionListener {

    /**
     * The DefaultUID.
     */
    private static final long serialVersionUID = -1066566998693692206L;

    /**
     * Every server read and write goes through this controller; its exceptions are passed to
     * MesExceptionHandler as server errors and never propagate out of this panel.
     */
    private ShiftCalendarController controller;

    private GuiLabel timeEventNameLabel;
    private JTextField timeEventName;
    private GuiLabel typeLabel;
    private GuiComboBox type;
    private GuiLabel timeEventProductiveLabel;
    private GuiComboBox timeEventProductive;
    private MesLoadButton loadButton;
    private MesTable timeEventTable;
    private GuiMenuItem editTimeEventMenuItem;
    private GuiMenuItem deleteTimeEventMenuItem;
    /**
     * Its checked state is the one flag that decides whether history is shown, loaded and cleared.
     */
    private GuiCheckBoxMenuItem showTimeEventHistory;
    /**
     * Holds timeEventTable on top and historyPanel at the bottom, but only while history is shown.
     */
    private GuiSplitPane bottomSplitPane;
    private JPanel historyPanel;
    private MesTable timeEventHistoryTable;

    /**
     * doAction maps the first three ids to the create, edit and delete methods, so popup entries
     * behave like the matching toolbar buttons.
     */
    public static final GuiActionId ADD_TIME_EVENT = new GuiActionId(61511, 71798);
    public static final GuiActionId EDIT_TIME_EVENT = new GuiActionId(58484, 71791);
    public static final GuiActionId DELETE_TIME_EVENT = new GuiActionId(61501, 66470);
    public static final GuiActionId SHOW_TIME_EVENT_HISTORY = new GuiActionId(94962);
    /**
     * Taken from the current look and feel; updatePopupMenu sets it on the history item by hand to
     * show its checked state.
     */
    private static final Icon ACCEPT_IMAGE_ICON = (Icon) UIManager.get("CheckBoxMenuItem.checkIcon");

    /**
     * initComponents must run before initLayout, because the layout adds the components it
     * creates.
     */
    public TimeEventPanel(ShiftCalendarController controller) {
        this.controller = controller;
        initComponents();
        initLayout();
    }

    private void initComponents() {
        ResourcePool resourcePool = ResourcePool.getInstance();

        timeEventNameLabel = new GuiLabel(resourcePool.getString(94955) + ":");
        timeEventName = new JTextField(17);
        typeLabel = new GuiLabel(resourcePool.getString(95569) + ":");
        type = new GuiComboBox();
        // Added before any type, so it is the first entry of the combo box.
        type.getModel().addValue(SingleSelectionModel.NO_SELECTION);

        // The four types are sorted ascending by getFlag before they are added, so the list order
        // follows the flag values and not the order written here.
        Stream.of(BdeTimeEventDO.TYPE.EARLY_SHIFT, BdeTimeEventDO.TYPE.LATE_SHIFT, BdeTimeEventDO.TYPE.NIGHT_SHIFT, BdeTimeEventDO.TYPE.UNDEFNIED)
                .sorted((firstType, secondType) -> firstType.getFlag().compareTo(secondType.getFlag())).forEach(
                chosableType -> type.getModel().addValue(chosableType));

        timeEventProductiveLabel = new GuiLabel(resourcePool.getString(94958) + ":");
        // Three entries, "no selection", true and false, each with a localized label;
        // getSearchObject later casts the chosen value to Boolean.
        List<Value2StringPair<Boolean>> productiveValues = new LinkedList<>();
        productiveValues.add(SingleSelectionModel.NO_SELECTION);
        productiveValues.add(new Value2StringPair<Boolean>(true, ResourcePool.getInstance().getString(70543)));
        productiveValues.add(new Value2StringPair<Boolean>(false, ResourcePool.getInstance().getString(70544)));
        timeEventProductive = new GuiComboBox();
        timeEventProductive.setValues(productiveValues.toArray());

        timeEventTable = new MesTable(new TimeEventTableModel());
        timeEventTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // Each selection change updates toolbar enablement and reloads history for the new row;
        // the reload does nothing while history is hidden.
        timeEventTable.createAddAction(MultiSelectionModel.SELECTION_ACTION, action -> {
            this.mesActivate();
            this.loadTimeEventHistory();
        });

        // A zero preferred size on the table and its scroll pane keeps long result lists from
        // inflating the layout, so the growing row and the split pane decide the size.
        timeEventTable.setPreferredSize(new Dimension(0, 0));
        timeEventTable.getScr().setPreferredSize(new Dimension(0, 0));

        timeEventTable.setPopupMenuHandler(new PopupMenuEnabled() {
            @Override
            public void updatePopupMenu(GuiPopupMenu popupMenu) {
                // Edit, delete and history need the shift-calendar permission and a selected row;
                // the add item is never disabled here.
                boolean hasAppropriatePriviliges = MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_SCHICHTKALENDAR);
                boolean rowSelected = timeEventTable.getSelectedRow() > -1;

                editTimeEventMenuItem.setEnabled(hasAppropriatePriviliges && rowSelected);
                deleteTimeEventMenuItem.setEnabled(hasAppropriatePriviliges && rowSelected);
                showTimeEventHistory.setEnabled(hasAppropriatePriviliges && rowSelected);
                if (showTimeEventHistory.isSelected()) {
                    showTimeEventHistory.setIcon(ACCEPT_IMAGE_ICON);
                } else {
                    showTimeEventHistory.setIcon(null);
                }
            }

            @Override
            public GuiPopupMenu getPopupMenu() {
                return null;
            }

            @Override
            public void createPopupMenu(GuiPopupMenu popupMenu) {
                popupMenu.add(ADD_TIME_EVENT, TimeEventPanel.this);
                // The edit and delete items are kept so updatePopupMenu can enable them.
                // showTimeEventHistory is assigned only at the end of initComponents, so this
                // method must not run before then.
                editTimeEventMenuItem = popupMenu.add(EDIT_TIME_EVENT, TimeEventPanel.this);
                deleteTimeEventMenuItem = popupMenu.add(DELETE_TIME_EVENT, TimeEventPanel.this);
                popupMenu.addSeparator();
                popupMenu.add(showTimeEventHistory);
            }
        });

        loadButton = new MesLoadButton();
        // The load button runs the same refresh as the toolbar Refresh action.
        loadButton.addAction(() -> this.refresh());

        timeEventHistoryTable = new MesTable(new TimeEventHistoryTableModel());

        showTimeEventHistory = new GuiCheckBoxMenuItem(94962);
        // Toggling the item shows or hides the history pane according to its new checked state.
        showTimeEventHistory.addActionListener(actionEvent -> showOrHideHistory(showTimeEventHistory.isSelected()));
    }

    private void initLayout() {
        JPanel searchPanel;
        // Rows 2 and 4 hold the search row and the growing table area; rows 1 and 3 are 7dlu gaps.
        this.setLayout(new FormLayout("fill:min:grow", "7dlu, fill:min, 7dlu, fill:pref:grow"));
        // Registers "labeledInput" in the root LayoutMap, where it applies globally: label, 3dlu
        // gap and an input at least 65dlu wide that grows. Each $labeledInput below becomes three
        // columns.
        LayoutMap.getRoot().columnPut("labeledInput", "left:pref, 3dlu, [pref, 65dlu]:grow");

        {
            FormLayout searchFormlayout = new FormLayout(
                    // spotless:off
                    "7dlu, $labeledInput, 7dlu, $labeledInput, 7dlu, $labeledInput, 7dlu, pref, 7dlu",
                    // spotless:on
                    "pref");
            searchPanel = new JPanel(searchFormlayout);

            // With the expansion, the label and input columns are 2/4, 6/8 and 10/12 and the load
            // button is in column 14: for example 7dlu(1), label(2), 3dlu(3), input(4), 7dlu(5).
            searchPanel.add(timeEventNameLabel, "2, 1, fill, fill");
            searchPanel.add(timeEventName, "4, 1, fill, fill");

            searchPanel.add(typeLabel, "6, 1, fill, fill");
            searchPanel.add(type, "8, 1, fill, fill");

            searchPanel.add(timeEventProductiveLabel, "10, 1, fill, fill");
            searchPanel.add(timeEventProductive, "12, 1, fill, fill");

            searchPanel.add(loadButton, "14, 1, fill, fill");

        }

        // initialize the bottom panel layout
        FormLayout bottomPanelLayout = new FormLayout(
                // spotless:off
                new ColumnSpec[]{
                        ColumnSpec.decode("default:grow")
                },
                new RowSpec[]{
                        FormSpecs.RELATED_GAP_ROWSPEC,
                        FormSpecs.DEFAULT_ROWSPEC,
                        FormSpecs.RELATED_GAP_ROWSPEC,
                        RowSpec.decode("default:grow")
                });
        // spotless:on
        historyPanel = new JPanel();
        historyPanel.setLayout(bottomPanelLayout);
        historyPanel.setPreferredSize(new Dimension(0, 0));
        // Heading in row 2 and history table in the growing row 4, with related gaps in rows 1 and
        // 3.
        historyPanel.add(new GuiLabel(94963), "1, 2, center, fill");
        historyPanel.add(timeEventHistoryTable, "1, 4, fill, fill");

        // Create the split pane
        bottomSplitPane = new GuiSplitPane();
        // Starts with only the table; divider at 1.0 and hidden gives the whole height to the top
        // until history is shown.
        bottomSplitPane.setTopBottom(timeEventTable, null);
        bottomSplitPane.setDividerLocation(1.0);
        bottomSplitPane.setDividerVisible(false);

        this.add(searchPanel, "1, 2, fill, fill");
        this.add(bottomSplitPane, "1, 4, 1, 1, fill, fill");
    }

    /**
     * History is cleared because the reloaded rows may not include the event whose history was
     * shown.
     */
    @MesToolBarListener(MesToolBarAction.Refresh)
    public void refresh() {
        loadTimeEvents();
        clearHistoryIfShown();
        mesActivate();
    }

    @MesToolBarListener(MesToolBarAction.New)
    public void createNewTimeEvent() {
        // Cancelling the dialog (create returns false) ends the loop. A failed save reports the
        // error and reopens the dialog with the entered values so the user can correct them.
        // refresh runs even after a cancel.
        TimeEventDialog timeEventDialog = new TimeEventDialog();
        boolean retry = false;
        BdeTimeEventDO timeEvent = new BdeTimeEventDO();

        do {
            boolean success = timeEventDialog.create(timeEvent);
            if (!success) {
                break;
            }

            timeEvent = timeEventDialog.getTimeEvent();
            try {
                controller.createOrUpdateBdeTimeEvent(timeEvent);
                retry = false;
            } catch (Exception e) {
                MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
                retry = true;
            }
        } while (retry); // There has been an error, repeat saving
        // Reload all values
        refresh();
    }

    @MesToolBarListener(MesToolBarAction.Edit)
    public void editTimeEvent() {
        // Does nothing without a selected row; otherwise it follows the same retry loop as
        // createNewTimeEvent, using the dialog's edit mode.
        if (timeEventTable.getSelectedValue() != null) {
            // single select is active, get selected value (first value)
            BdeTimeEventDO timeEvent = (BdeTimeEventDO) timeEventTable.getSelectedValue();
            TimeEventDialog timeEventDialog = new TimeEventDialog();
            boolean retry = false;
            do {
                boolean success = timeEventDialog.edit(timeEvent);
                if (!success) {
                    break;
                }

                timeEvent = timeEventDialog.getTimeEvent();
                try {
                    controller.createOrUpdateBdeTimeEvent(timeEvent);
                    retry = false;
                } catch (Exception e) {
                    MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
                    retry = true;
                }
            } while (retry); // There has been an error, repeat saving
            // Reload all values
            refresh();
        }
    }

    @MesToolBarListener(MesToolBarAction.Delete)
    public void deleteTimeEvent() {
        // Only rows confirmed by the warning dialog are processed. Events with a null id exist
        // only in the table and are just removed. If the server delete throws, the error is shown
        // and the row stays, because removeValue comes after the delete in the same try.
        int[] selectedRows = timeEventTable.getSelectedRowsSorted();
        if (selectedRows.length > 0) {
            int ok = JOptionPane.showConfirmDialog(this, ResourcePool.getInstance().getString(90419),
                    ResourcePool.getInstance().getString(71337), JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
            if (ok == JOptionPane.YES_OPTION) {
                for (int selectedRow : selectedRows) {
                    BdeTimeEventDO timeEventToDelete = (BdeTimeEventDO) timeEventTable.getModel().getValue(selectedRow);
                    try {

                        if (timeEventToDelete.getId() != null) {
                            controller.deleteBdeTimeEvent(timeEventToDelete);
                        }
                        timeEventTable.getModel().removeValue(selectedRow);
                    } catch (Exception e) {
                        MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
                    }
                }
                clearHistoryIfShown();
                this.mesActivate();
            }
        }
    }

    @MesToolBarListener(MesToolBarAction.Print)
    public void print() {
        // Printing is an export with an empty application name.
        exportToApplication("");
    }

    @MesToolBarListener(MesToolBarAction.Applications)
    public void exportToApplication(String externalApplication) {
        // Exports the table's rows with the localized title used elsewhere for this view.
        this.timeEventTable.exportToApplication(externalApplication, ResourcePool.getInstance().getString(94944),
                new Vector<>());
    }

    /**
     * Performs the selected popup menu action.
     *
     * @param action The action to perform
     */
    @Override
    public void doAction(GuiAction action) {
        if (action.hasActionId(ADD_TIME_EVENT)) {
            createNewTimeEvent();
        } else if (action.hasActionId(EDIT_TIME_EVENT)) {
            editTimeEvent();
        } else if (action.hasActionId(DELETE_TIME_EVENT)) {
            deleteTimeEvent();
        }

    }

    /**
     * A site change empties the table rather than reloading it; the user must load again for the
     * new site.
     */
    protected void mesSiteChanged(BdeWerkDO newSelectedSite) {
        timeEventTable.getModel().removeAllValues();
        clearHistoryIfShown();
        this.mesActivate();
    }

    /**
     * Load is always enabled, New needs the shift-calendar permission, and Edit and Delete also
     * need a selected row.
     */
    public void mesActivate() {
        boolean hasAppropriatePriviliges = MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_SCHICHTKALENDAR);
        boolean rowSelected = timeEventTable.getSelectedRow() > -1;

        MesToolBar toolBar = MesSuite.instance().getToolBar();
        // Load
        toolBar.setActionsEnabled(true, MesToolBarAction.Load);
        // New
        toolBar.setActionsEnabled(hasAppropriatePriviliges, MesToolBarAction.New);
        // Edit, Delete
        toolBar.setActionsEnabled(hasAppropriatePriviliges && rowSelected, MesToolBarAction.Edit, MesToolBarAction.Delete);
    }

    /**
     * History is loaded before the panel is attached. The divider at 0.5 splits the height evenly
     * when shown; 1.0 gives it all back to the table when hidden.
     */
    public void showOrHideHistory(boolean shouldShowHistory) {
        if (shouldShowHistory) {
            loadTimeEventHistory();
            bottomSplitPane.setBottomComponent(historyPanel);
        } else {
            bottomSplitPane.setBottomComponent(null);
        }
        bottomSplitPane.setDividerLocation(shouldShowHistory ? 0.5 : 1.0);
        bottomSplitPane.setDividerVisible(shouldShowHistory);
    }

    /**
     * Removes all elements from the history table if the history is currently shown.
     */
    private void clearHistoryIfShown() {
        if (showTimeEventHistory.isSelected()) {
            timeEventHistoryTable.getModel().removeAllValues();
        }
    }

    /**
     * Does nothing unless history is shown and a row is selected; otherwise it replaces the
     * history table with the controller's result. On error the table keeps its old rows.
     */
    private void loadTimeEventHistory() {
        BdeTimeEventDO selectedTimeEvent = (BdeTimeEventDO) timeEventTable.getSelectedValue();
        if (showTimeEventHistory.isSelected() && selectedTimeEvent != null) {
            try {
                List<BdeTimeEventHistDO> history = controller.getBdeTimeEventHists(selectedTimeEvent);
                timeEventHistoryTable.setValues(history);
            } catch (Exception e) {
                MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
            }
        }
    }

    /**
     * If the controller throws, the table keeps its old rows and searchResult stays the empty
     * list, so the "no results" message follows the error dialog.
     */
    private void loadTimeEvents() {
        TimeEventSearchObject searchObject = getSearchObject();
        List<BdeTimeEventDO> searchResult = new LinkedList<BdeTimeEventDO>();
        try {
            searchResult = controller.getBdeTimeEvents(searchObject);
            timeEventTable.setValues(searchResult);
        } catch (Exception e) {
            MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
        }

        if (searchResult.isEmpty()) {
            JOptionPane.showMessageDialog(this, ResourcePool.getInstance().getString(57523),
                    ResourcePool.getInstance().getString(94944), JOptionPane.INFORMATION_MESSAGE);
        }
    }

    private TimeEventSearchObject getSearchObject() {
        // A name that is empty or only spaces becomes null after trim, so no name filter is sent.
        String timeEventName = this.timeEventName.getText().trim();

        if (timeEventName.isEmpty()) {
            timeEventName = null;
        }

        BdeTimeEventDO.TYPE selectedType = (BdeTimeEventDO.TYPE) type.getSelectedValue();
        Boolean isProductive = (Boolean) timeEventProductive.getSelectedValue();

        // The search is always limited to the site id from MesContext.
        TimeEventSearchObject searchObject = new TimeEventSearchObject(MesContext.instance().getWerkId());
        searchObject.setName(timeEventName);
        searchObject.setType(selectedType);
        searchObject.setProductive(isProductive);

        return searchObject;
    }
}
