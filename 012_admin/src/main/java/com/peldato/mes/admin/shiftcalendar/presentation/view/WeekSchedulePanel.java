/*
 * Swing panel that searches the week schedules of the current site by name and active state, lists
 * them, and shows the selected schedule's intervals in a tree table with an optional history table
 * below. The search fields and load button drive refresh(), which asks ShiftCalendarController for
 * matching schedules and fills the upper table. Selecting a row updates toolbar state, reloads the
 * interval tree and, if the history menu item is ticked, loads that schedule's history. Toolbar
 * annotations and the table's popup menu both route new, edit and delete to the same methods. Edit
 * and delete are enabled only for a selected schedule whose active state is not MIGRATED.
 */
package com.peldato.mes.admin.shiftcalendar.presentation.view;

import com.peldato.gui.GuiButton;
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
import com.peldato.gui.tree.GuiTree;
import com.peldato.gui.treetable.GuiTreeTable;
import com.peldato.mes.admin.shiftcalendar.presentation.controller.ShiftCalendarController;
import com.peldato.mes.admin.shiftcalendar.presentation.model.WeekScheduleHistoryTableModel;
import com.peldato.mes.admin.shiftcalendar.presentation.model.WeekScheduleIntervalTreeModel;
import com.peldato.mes.admin.shiftcalendar.presentation.model.WeekScheduleIntervalTreeTableModel;
import com.peldato.mes.admin.shiftcalendar.presentation.model.WeekScheduleTableModel;
import com.peldato.mes.core.domain.entity.BdeWeekScheduleDO;
import com.peldato.mes.core.domain.entity.BdeWeekScheduleHistDO;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.shift.domain.WeekScheduleSearchObject;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.suite.MesSuite;
import com.peldato.mes.gui.suite.MesToolBar;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.Value2StringPair;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.LayoutMap;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

public class WeekSchedulePanel extends JPanel implements GuiActionListener {
	private static final long serialVersionUID = 1084317450644863546L;

	private ShiftCalendarController controller;

	private GuiLabel weekScheduleNameLabel;
	private JTextField weekScheduleName;
	private GuiLabel weekScheduleActiveLabel;
	private GuiComboBox weekScheduleActive;
	private MesLoadButton loadButton;
	private MesTable weekScheduleTable;
	private MesTable weekScheduleHistoryTable;
	private JPanel weekScheduleHistoryPanel;
	private GuiSplitPane bottomSplitPane;
	/**
	 * Holds the schedule shown in the tree; it is installed as the JTree model, so setting a
	 * schedule here changes what the tree table shows after reloadFromTree().
	 */
	private WeekScheduleIntervalTreeModel treeModel;
	private GuiTree tree;
	private GuiTreeTable treeTable;
	private GuiMenuItem editWeekScheduleMenuItem;
	private GuiMenuItem deleteWeekScheduleMenuItem;

	/**
	 * Created in initComponents but added to the popup menu only when the menu is built, so its
	 * ticked state is the one switch read by showOrHideHistory, clearHistoryIfShown and
	 * loadWeekScheduleHistory.
	 */
	private GuiCheckBoxMenuItem showWeekScheduleHistory;

	/**
	 * Popup menu entries; doAction matches incoming actions against these ids.
	 */
	public final static GuiActionId ADD_WEEK_SCHEDULE = new GuiActionId(61511, 71798);
	public final static GuiActionId EDIT_WEEK_SCHEDULE = new GuiActionId(MesToolBarAction.Edit.getLabel(), 71791);
	public final static GuiActionId DELETE_WEEK_SCHEDULE = new GuiActionId(61501, 66470);
	public final static GuiActionId SHOW_WEEK_SCHEDULE_HISTORY = new GuiActionId(94968);

	/**
	 * Put on the history menu item while it is ticked and removed when it is not.
	 */
	private static final Icon ACCEPT_IMAGE_ICON = (Icon) UIManager.get("CheckBoxMenuItem.checkIcon");

	/**
	 * initComponents must run before initLayout, because the layout adds the components it
	 * creates.
	 */
	public WeekSchedulePanel(ShiftCalendarController aController) {
		controller = aController;
		initComponents();
		initLayout();
	}

	private void initComponents() {
		ResourcePool resourcePool = ResourcePool.getInstance();
		weekScheduleNameLabel = new GuiLabel(resourcePool.getString(94966) + ":");
		weekScheduleName = new JTextField(17);
		weekScheduleActiveLabel = new GuiLabel(resourcePool.getString(94969) + ":");

		// Combo entries are NO_SELECTION first, then every ACTIVE value except UNDEF, each
		// labelled by its toString().
		List<Value2StringPair<BdeWeekScheduleDO.ACTIVE>> productiveValues = new LinkedList<Value2StringPair<BdeWeekScheduleDO.ACTIVE>>();
		productiveValues.add(SingleSelectionModel.NO_SELECTION);
		for (final com.peldato.mes.core.domain.entity.BdeWeekScheduleDO.ACTIVE productiveValue : BdeWeekScheduleDO.ACTIVE
				.values()) {
			if (!productiveValue.equals(BdeWeekScheduleDO.ACTIVE.UNDEF)) {
				productiveValues.add(new Value2StringPair<BdeWeekScheduleDO.ACTIVE>(productiveValue, productiveValue.toString()));
			}
		}
		weekScheduleActive = new GuiComboBox();
		weekScheduleActive.setValues(productiveValues.toArray());

		loadButton = new MesLoadButton();
		// The load button and the toolbar Refresh action share the same path.
		loadButton.addAction(() -> refresh());

		weekScheduleTable = new MesTable(new WeekScheduleTableModel());
		weekScheduleTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// On each selection change, toolbar state is updated first, then the interval tree is
		// rebuilt, then history is reloaded if it is shown.
		weekScheduleTable.createAddAction(MultiSelectionModel.SELECTION_ACTION, (action) -> {
			mesActivate();
			setWeekScheduleIntervalData();
			loadWeekScheduleHistory();
		});
		// Zero preferred sizes on the table and its scroll pane make the split pane decide the
		// height, not the row count.
		weekScheduleTable.setPreferredSize(new Dimension(0, 0));
		weekScheduleTable.getScr().setPreferredSize(new Dimension(0, 0));
		// Recomputed each time the popup opens, using the same rule as mesActivate: edit and
		// delete only for a selected row that is not MIGRATED, and the history toggle whenever a
		// row is selected.
		weekScheduleTable.setPopupMenuHandler(new PopupMenuEnabled() {
			public void updatePopupMenu(GuiPopupMenu popupMenu) {
				boolean enableEdit = false;
				final boolean rowSelected = weekScheduleTable.getSelectedRow() > -1;

				if (rowSelected) {
					BdeWeekScheduleDO weekScheduleToPrint = (BdeWeekScheduleDO) weekScheduleTable.getSelectedValue();
					if (!weekScheduleToPrint.getActive().equals(BdeWeekScheduleDO.ACTIVE.MIGRATED)) {
						enableEdit = true;
					}
				}
				editWeekScheduleMenuItem.setEnabled(enableEdit);
				deleteWeekScheduleMenuItem.setEnabled(enableEdit);
				showWeekScheduleHistory.setEnabled(rowSelected);

				if (showWeekScheduleHistory.isSelected()) {
					showWeekScheduleHistory.setIcon(ACCEPT_IMAGE_ICON);
				} else {
					showWeekScheduleHistory.setIcon(null);
				}
			}

			public GuiPopupMenu getPopupMenu() {
				return null;
			}

			// The items returned for edit and delete are kept so updatePopupMenu can enable or
			// disable them later.
			public void createPopupMenu(GuiPopupMenu popupMenu) {
				popupMenu.add(ADD_WEEK_SCHEDULE, WeekSchedulePanel.this);
				editWeekScheduleMenuItem = popupMenu.add(EDIT_WEEK_SCHEDULE, WeekSchedulePanel.this);
				deleteWeekScheduleMenuItem = popupMenu.add(DELETE_WEEK_SCHEDULE, WeekSchedulePanel.this);
				popupMenu.addSeparator();
				popupMenu.add(showWeekScheduleHistory);
			}
		});

		treeModel = new WeekScheduleIntervalTreeModel();
		tree = new GuiTree();
		// The root is hidden so the schedule's intervals appear as top-level rows.
		tree.getWrappedComponent().setRootVisible(false);
		tree.getWrappedComponent().setModel(treeModel);

		// The tree table draws its rows from this tree, so it must be reloaded from the tree after
		// the tree model changes.
		treeTable = new GuiTreeTable(tree);
		treeTable.setModel(new WeekScheduleIntervalTreeTableModel());
		treeTable.setPreferredSize(new Dimension(0, 0));
		treeTable.getScr().setPreferredSize(new Dimension(0, 0));
		treeTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		weekScheduleHistoryTable = new MesTable(new WeekScheduleHistoryTableModel());

		showWeekScheduleHistory = new GuiCheckBoxMenuItem(94968);
		// Ticking or unticking the menu item shows or hides the history pane at once.
		showWeekScheduleHistory.addActionListener(actionEvent -> {
			showOrHideHistory(showWeekScheduleHistory.isSelected());
		});
	}

	private void initLayout() {
		// Rows are a 7dlu gap, the search bar, another 7dlu gap, then the growing main area.
		setLayout(new FormLayout("fill:min:grow", "7dlu, fill:min, 7dlu, fill:pref:grow"));

		// Registers "labeledInput" globally as three columns (label, 3dlu gap, input of at least
		// 65dlu that can grow); the search layout refers to it as $labeledInput.
		LayoutMap.getRoot().columnPut("labeledInput", "left:pref, 3dlu, [pref, 65dlu]:grow");

		// After expansion the columns are: 1 gap, 2-4 name label/gap/field, 5 gap, 6-8 active
		// label/gap/combo, 9 gap, 10 button, 11 gap. That is why the components go in columns 2,
		// 4, 6, 8 and 10.
		FormLayout searchFormlayout = new FormLayout("7dlu, $labeledInput, 7dlu, $labeledInput, 7dlu, pref, 7dlu",
				"pref");
		JPanel searchPanel = new JPanel(searchFormlayout);
		searchPanel.add(weekScheduleNameLabel, "2, 1, fill, fill");
		searchPanel.add(weekScheduleName, "4, 1, fill, fill");
		searchPanel.add(weekScheduleActiveLabel, "6, 1, fill, fill");
		searchPanel.add(weekScheduleActive, "8, 1, fill, fill");
		searchPanel.add(loadButton, "10, 1, fill, fill");

		JPanel weekScheduleIntervalPanel = new JPanel(new BorderLayout());
		GuiLabel lblWeekSchedule = new GuiLabel(95050);
		lblWeekSchedule.setHorizontalAlignment(SwingConstants.CENTER);
		lblWeekSchedule.setPreferredSize(new Dimension(26, 26));
		weekScheduleIntervalPanel.add(lblWeekSchedule, BorderLayout.NORTH);

		weekScheduleIntervalPanel.add(treeTable, BorderLayout.CENTER);

		weekScheduleHistoryPanel = new JPanel(new BorderLayout());
		GuiLabel lblWeekScheduleHistory = new GuiLabel(95051);
		lblWeekScheduleHistory.setHorizontalAlignment(SwingConstants.CENTER);
		lblWeekScheduleHistory.setPreferredSize(new Dimension(26, 26));
		weekScheduleHistoryPanel.add(lblWeekScheduleHistory, BorderLayout.NORTH);
		weekScheduleHistoryPanel.add(weekScheduleHistoryTable, BorderLayout.CENTER);

		// The history panel starts outside the split; with the divider at 1.0 and hidden, the
		// interval view fills the area until showOrHideHistory inserts the history.
		bottomSplitPane = new GuiSplitPane();
		bottomSplitPane.setTopBottom(weekScheduleIntervalPanel, null);
		bottomSplitPane.setDividerLocation(1.0d);
		bottomSplitPane.setDividerVisible(false);

		GuiSplitPane mainSplitPane = new GuiSplitPane();
		mainSplitPane.setTopBottom(weekScheduleTable, bottomSplitPane);
		// The schedule list gets the top 30% of the main area.
		mainSplitPane.setDividerLocation(0.3d);

		add(searchPanel, "1, 2, fill, fill");
		add(mainSplitPane, "1, 4, fill, fill");
	}

	/**
	 * Reloads the list, empties any shown history and then updates toolbar state, since the reload
	 * may change or drop the selection.
	 */
	@MesToolBarListener(MesToolBarAction.Refresh)
	public void refresh() {
		loadWeekSchedules();
		clearHistoryIfShown();
		mesActivate();
	}

	@MesToolBarListener(MesToolBarAction.New)
	public void createNewWeekSchedule() {
		// A new empty BdeWeekScheduleDO is edited, and the list is reloaded only if the dialog was
		// closed with OK.
		WeekScheduleEditDialog dialog = new WeekScheduleEditDialog(controller, new BdeWeekScheduleDO());
		dialog.setVisible(true);
		if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
			refresh();
		}
	}

	@MesToolBarListener(MesToolBarAction.Edit)
	public void editWeekSchedule() {
		BdeWeekScheduleDO weekScheduleToEdit = (BdeWeekScheduleDO) weekScheduleTable.getSelectedValue();

		if (weekScheduleToEdit != null) {
			WeekScheduleEditDialog dialog = new WeekScheduleEditDialog(controller, weekScheduleToEdit);
			dialog.setVisible(true);
			if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
				refresh();
			}
		}
	}

	@MesToolBarListener(MesToolBarAction.Delete)
	public void deleteWeekSchedules() {
		// The table is single-selection, so this is usually one row. Rows without an id are only
		// removed from the model; others are deleted on the server first. A failure on one row is
		// reported, that row stays in the model, and the loop goes on with the next row.
		final int[] selectedRows = weekScheduleTable.getSelectedRowsSorted();
		if (selectedRows.length > 0) {
			int ok = JOptionPane.showConfirmDialog(this, ResourcePool.getInstance().getString(90419),
					ResourcePool.getInstance().getString(71337),
					JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);

			if (ok == JOptionPane.YES_OPTION) {
				for (int selectedRow : selectedRows) {
					final BdeWeekScheduleDO weekScheduleToDelete = (BdeWeekScheduleDO) weekScheduleTable
							.getModel().getValue(selectedRow);
					try {
						if (weekScheduleToDelete.getId() != null) {
							controller.deleteBdeWeekSchedule(weekScheduleToDelete);
						}
						weekScheduleTable.getModel().removeValue(selectedRow);
					} catch (Exception e) {
						MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
					}
				}
				clearHistoryIfShown();
				mesActivate();
			}
		}
	}

	@MesToolBarListener(MesToolBarAction.Print)
	public void print() {
		exportToApplication("");
	}

	@MesToolBarListener(MesToolBarAction.Applications)
	public void exportToApplication(String externalApplication) {
		BdeWeekScheduleDO weekScheduleToPrint = (BdeWeekScheduleDO) weekScheduleTable.getSelectedValue();

		if (weekScheduleToPrint != null) {
			ResourcePool resourcePool = ResourcePool.getInstance();
			String title = weekScheduleToPrint.getName();
			Vector<String> text = new Vector<String>();
			text.add(resourcePool.getString(94969) + ": " + weekScheduleToPrint.getActive());
			text.add(resourcePool.getString(94967) + ": " + weekScheduleToPrint.getDescription(true));
			treeTable.exportToApplication(externalApplication, title, text);
		}
	}

	@Override
	public void doAction(GuiAction action) {
		if (action.hasActionId(ADD_WEEK_SCHEDULE)) {
			createNewWeekSchedule();
		} else if (action.hasActionId(EDIT_WEEK_SCHEDULE)) {
			editWeekSchedule();
		} else if (action.hasActionId(DELETE_WEEK_SCHEDULE)) {
			deleteWeekSchedules();
		}
	}

	/**
	 * A site change clears the list rather than reloading it, so the user must load again for the
	 * new site.
	 */
	protected void mesSiteChanged(BdeWerkDO newSelectedSite) {
		weekScheduleTable.getModel().removeAllValues();
		clearHistoryIfShown();
		mesActivate();
	}

	/**
	 * Load and New are always enabled. Edit and Delete need a selected schedule that is not
	 * MIGRATED; for example, selecting a MIGRATED row disables both.
	 */
	public void mesActivate() {
		boolean enableEdit = false;
		final boolean rowSelected = weekScheduleTable.getSelectedRow() > -1;

		if (rowSelected) {
			BdeWeekScheduleDO weekScheduleToPrint = (BdeWeekScheduleDO) weekScheduleTable.getSelectedValue();

			if (!weekScheduleToPrint.getActive().equals(BdeWeekScheduleDO.ACTIVE.MIGRATED)) {
				enableEdit = true;
			}
		}

		MesToolBar toolBar = MesSuite.instance().getToolBar();
		toolBar.setActionsEnabled(true, MesToolBarAction.Load, MesToolBarAction.New);
		toolBar.setActionsEnabled(enableEdit, MesToolBarAction.Edit, MesToolBarAction.Delete);
	}

	/**
	 * Passes the currently selected value to the tree model, expands every node so all intervals
	 * are visible, then rebuilds the tree table from the tree.
	 */
	private void setWeekScheduleIntervalData() {
		BdeWeekScheduleDO selectedWeekSchedule = (BdeWeekScheduleDO) weekScheduleTable.getSelectedValue();
		treeModel.setWeekScheduleToDisplay(selectedWeekSchedule);
		tree.expandAll();
		treeTable.reloadFromTree();
	}

	/**
	 * When showing, history is loaded before the panel is inserted and the divider is put at the
	 * middle; when hiding, the panel is removed and the divider goes back to the bottom and is
	 * hidden.
	 */
	public void showOrHideHistory(final boolean shouldShowHistory) {
		if (shouldShowHistory) {
			loadWeekScheduleHistory();
			bottomSplitPane.setBottomComponent(weekScheduleHistoryPanel);
		} else {
			bottomSplitPane.setBottomComponent(null);
		}
		bottomSplitPane.setDividerLocation(shouldShowHistory ? 0.5d : 1.0d);
		bottomSplitPane.setDividerVisible(shouldShowHistory);
	}

	/**
	 * Leaves the history table alone while it is hidden; it is filled again on the next selection
	 * or when it is shown.
	 */
	private void clearHistoryIfShown() {
		if (showWeekScheduleHistory.isSelected()) {
			weekScheduleHistoryTable.getModel().removeAllValues();
		}
	}

	/**
	 * Loads only when history is shown and a schedule is selected; server errors go to the
	 * exception handler and leave the table unchanged.
	 */
	private void loadWeekScheduleHistory() {
		BdeWeekScheduleDO selectedWeekSchedule = (BdeWeekScheduleDO) weekScheduleTable.getSelectedValue();
		if (showWeekScheduleHistory.isSelected() && selectedWeekSchedule != null) {
			try {
				List<BdeWeekScheduleHistDO> history = controller.getBdeWeekScheduleHists(selectedWeekSchedule);
				weekScheduleHistoryTable.setValues(history);
			} catch (Exception e) {
				MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
			}
		}
	}

	/**
	 * If the controller call throws, searchResult stays the empty list, so the no-results message
	 * is shown after the error as well.
	 */
	private void loadWeekSchedules() {
		WeekScheduleSearchObject searchObject = getSearchObject();
		List<BdeWeekScheduleDO> searchResult = new LinkedList<BdeWeekScheduleDO>();
		try {
			searchResult = controller.getBdeWeekSchedules(searchObject);
			weekScheduleTable.setValues(searchResult);
		} catch (Exception e) {
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}

		if (searchResult.isEmpty()) {
			JOptionPane.showMessageDialog(this, ResourcePool.getInstance().getString(57523),
					ResourcePool.getInstance().getString(94947), JOptionPane.INFORMATION_MESSAGE);
		}

	}

	/**
	 * A blank or whitespace-only name becomes null instead of an empty string. The active filter
	 * is the combo's selected value, cast and passed on as is, and the search is limited to the
	 * site id from MesContext.
	 */
	private WeekScheduleSearchObject getSearchObject() {
		String name = weekScheduleName.getText().trim();
		if (name.isEmpty()) {
			name = null;
		}
		BdeWeekScheduleDO.ACTIVE active = (BdeWeekScheduleDO.ACTIVE) weekScheduleActive.getSelectedValue();

		WeekScheduleSearchObject searchObject = new WeekScheduleSearchObject(MesContext.instance().getWerkId());
		searchObject.setName(name);
		searchObject.setActive(active);

		return searchObject;
	}
}
