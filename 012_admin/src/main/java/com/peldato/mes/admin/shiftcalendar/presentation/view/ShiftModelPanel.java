/*
 * A Swing panel lets the user search shift models, view the selected model's week schedule as a
 * tree table and, on request, its change history. The search fields feed getSearchObject, and
 * loadShiftModels passes that to the controller and fills the upper table. Selecting a row
 * rebuilds the schedule tree and reloads the history. Toolbar actions and the table's context menu
 * both lead into the same create, edit and delete methods, which end in refresh or mesActivate so
 * toolbar states follow the selection. The history check box item is the shared switch that
 * decides whether history is loaded, cleared or shown in the lower split pane.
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
import com.peldato.mes.admin.shiftcalendar.presentation.model.ShiftModelHistoryTableModel;
import com.peldato.mes.admin.shiftcalendar.presentation.model.ShiftModelTableModel;
import com.peldato.mes.admin.shiftcalendar.presentation.model.ShiftModelWeekScheduleTreeModel;
import com.peldato.mes.admin.shiftcalendar.presentation.model.ShiftModelWeekScheduleTreeTableModel;
import com.peldato.mes.core.domain.entity.BdeShiftmodelDO;
import com.peldato.mes.core.domain.entity.BdeShiftmodelDO.ACTIVE;
import com.peldato.mes.core.domain.entity.BdeShiftmodelHistDO;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.shift.domain.ShiftModelSearchObject;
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
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.FormSpecs;
import com.jgoodies.forms.layout.LayoutMap;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.Dimension;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;

public class ShiftModelPanel extends JPanel implements GuiActionListener {

	private static final long serialVersionUID = -2888490249596630870L;

	// Controller
	private ShiftCalendarController controller;

	// Search panel
	private GuiLabel shiftModelNameLabel;
	private JTextField shiftModelName;
	/**
	 * Holds NO_SELECTION followed by every ACTIVE value except UNDEF; getSearchObject uses its
	 * selected value as the active filter.
	 */
	private GuiComboBox shiftModelActive;
	private MesLoadButton loadButton;

	// Shift model result table
	private MesTable shiftModelTable;
	private MesTable shiftModelHistoryTable;

	private JPanel shiftModelHistoryPanel;

	/**
	 * Its top is the week schedule panel; its bottom is either shiftModelHistoryPanel or null,
	 * switched by showOrHideHistory.
	 */
	private GuiSplitPane bottomSplitPane;

	// Tree and tree table for week schedules
	private ShiftModelWeekScheduleTreeModel treeModel;

	private GuiTree tree;

	private GuiTreeTable treeTable;

	// Context menu items
	private GuiMenuItem editShiftModelMenuItem;

	private GuiMenuItem deleteShiftModelMenuItem;

	/**
	 * Its selected state is read by loadShiftModelHistory, clearHistoryIfShown and
	 * updatePopupMenu, so history work is skipped while it is off.
	 */
	private GuiCheckBoxMenuItem showShiftModelHistory;

	// Context menu button action ID's
	public final static GuiActionId ADD_SHIFT_MODEL = new GuiActionId(
			61511, 71798);

	/**
	 * Uses the toolbar Edit label, so the context menu entry and the toolbar button share their
	 * text.
	 */
	public final static GuiActionId EDIT_SHIFT_MODEL = new GuiActionId(
			MesToolBarAction.Edit.getLabel(), 71791);

	public final static GuiActionId DELETE_SHIFT_MODEL = new GuiActionId(
			61501, 66470);

	public final static GuiActionId SHOW_SHIFT_MODEL_HISTORY = new GuiActionId(
			95184);

	/**
	 * The look-and-feel check icon, set by hand in updatePopupMenu to mirror the history toggle's
	 * state.
	 */
	private static final Icon ACCEPT_IMAGE_ICON = (Icon) UIManager
			.get("CheckBoxMenuItem.checkIcon");

	private GuiLabel shiftModelActiveLabel;

	/**
	 * Create the panel.
	 */
	public ShiftModelPanel(ShiftCalendarController controller) {
		this.controller = controller;
		// initLayout adds the components built here, so this order is required; reversing it would
		// add null fields.
		initComponents();
		initLayout();
	}

	private void initComponents() {
		ResourcePool resourcePool = ResourcePool.getInstance();

		shiftModelNameLabel = new GuiLabel(
				resourcePool.getString(95182) + ":");
		shiftModelName = new JTextField(17);
		shiftModelActiveLabel = new GuiLabel(
				resourcePool.getString(94969) + ":");

		List<Value2StringPair<ACTIVE>> productiveValues = new LinkedList<Value2StringPair<BdeShiftmodelDO.ACTIVE>>();
		// Kept as the first entry so the combo offers a choice with no active filter.
		productiveValues.add(SingleSelectionModel.NO_SELECTION);

		for (ACTIVE active : ACTIVE.values()) {
			// UNDEF is left out so it can't be picked as a search filter.
			if (!active.equals(ACTIVE.UNDEF)) {
				productiveValues.add(new Value2StringPair<ACTIVE>(active, active
						.toString()));
			}
		}
		shiftModelActive = new GuiComboBox();
		shiftModelActive.setValues(productiveValues.toArray());

		loadButton = new MesLoadButton();
		loadButton.addAction(this::refresh);

		shiftModelTable = new MesTable(new ShiftModelTableModel());
		shiftModelTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// On each selection change, toolbar states are updated first, then the schedule tree is
		// rebuilt, then the history is reloaded if it is shown.
		shiftModelTable.createAddAction(MultiSelectionModel.SELECTION_ACTION,
				action -> {
					mesActivate();
					setShiftModelData();
					loadShiftModelHistory();
				});
		// Zero preferred sizes let the split pane's proportional divider, not the row count,
		// decide the table's height.
		shiftModelTable.setPreferredSize(new Dimension(0, 0));
		shiftModelTable.getScr().setPreferredSize(new Dimension(0, 0));
		shiftModelTable.setPopupMenuHandler(new PopupMenuEnabled() {
			@Override
			public void updatePopupMenu(GuiPopupMenu popupMenu) {
				// Same rule as mesActivate: edit and delete need a selected model that is not
				// MIGRATED, while the history toggle needs only a selection.
				boolean enableEdit = false;
				boolean rowSelected = shiftModelTable.getSelectedRow() > -1;
				if (rowSelected) {
					BdeShiftmodelDO shiftModel = (BdeShiftmodelDO) shiftModelTable
							.getSelectedValue();
					if (!shiftModel.getActive().equals(ACTIVE.MIGRATED)) {
						enableEdit = true;
					}
				}
				editShiftModelMenuItem.setEnabled(enableEdit);
				deleteShiftModelMenuItem.setEnabled(enableEdit);
				showShiftModelHistory.setEnabled(rowSelected);

				if (showShiftModelHistory.isSelected()) {
					showShiftModelHistory.setIcon(ACCEPT_IMAGE_ICON);
				} else {
					showShiftModelHistory.setIcon(null);
				}
			}

			@Override
			public GuiPopupMenu getPopupMenu() {
				return null;
			}

			@Override
			public void createPopupMenu(GuiPopupMenu popupMenu) {
				// The edit and delete items are kept in fields because updatePopupMenu enables
				// them, so it relies on this method having run first.
				popupMenu.add(ADD_SHIFT_MODEL, ShiftModelPanel.this);
				editShiftModelMenuItem = popupMenu.add(EDIT_SHIFT_MODEL,
						ShiftModelPanel.this);
				deleteShiftModelMenuItem = popupMenu.add(DELETE_SHIFT_MODEL,
						ShiftModelPanel.this);
				popupMenu.addSeparator();
				popupMenu.add(showShiftModelHistory);
			}
		});

		treeModel = new ShiftModelWeekScheduleTreeModel();
		tree = new GuiTree();
		// With the root hidden, the displayed model's schedules appear as top-level rows.
		tree.getWrappedComponent().setRootVisible(false);
		tree.getWrappedComponent().setModel(treeModel);
		treeTable = new GuiTreeTable(tree);
		treeTable.setModel(new ShiftModelWeekScheduleTreeTableModel());
		treeTable.setPreferredSize(new Dimension(0, 0));
		treeTable.getScr().setPreferredSize(new Dimension(0, 0));
		treeTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		shiftModelHistoryTable = new MesTable(new ShiftModelHistoryTableModel());

		showShiftModelHistory = new GuiCheckBoxMenuItem(
				95184);
		// Toggling shows or hides the history pane and loads history when it is turned on.
		showShiftModelHistory.addActionListener(a -> {
			showOrHideHistory(showShiftModelHistory.isSelected());
		});
	}

	private void initLayout() {
		setLayout(new FormLayout("fill:min:grow",
				"7dlu, fill:min, 7dlu, fill:pref:grow"));

		// Registers the "labeledInput" column group in the root LayoutMap as label, 3dlu gap,
		// input. In the search layout the columns expand to 1 gap, 2–4 name, 5 gap, 6–8 active, 9
		// gap, 10 button, 11 gap, which gives the cells 2, 4, 6, 8 and 10 used below.
		LayoutMap.getRoot().columnPut("labeledInput",
				"left:pref, 3dlu, [pref, 65dlu]:grow");

		FormLayout searchFormlayout = new FormLayout("7dlu, $labeledInput, 7dlu,"
				+ " $labeledInput, 7dlu, pref, 7dlu", "pref");
		JPanel searchPanel = new JPanel(searchFormlayout);

		searchPanel.add(shiftModelNameLabel, "2, 1, fill, fill");
		searchPanel.add(shiftModelName, "4, 1, fill, fill");
		searchPanel.add(shiftModelActiveLabel, "6, 1, fill, fill");
		searchPanel.add(shiftModelActive, "8, 1, fill, fill");
		searchPanel.add(loadButton, "10, 1, fill, fill");

		// Shared by the schedule and history panels: row 2 holds the centred title, and row 4
		// holds the content and takes the extra height.
		FormLayout panelLayout = new FormLayout(new ColumnSpec[] { ColumnSpec
				.decode("default:grow"),
		},
				new RowSpec[] { FormSpecs.RELATED_GAP_ROWSPEC,
						FormSpecs.DEFAULT_ROWSPEC,
						FormSpecs.RELATED_GAP_ROWSPEC,
						RowSpec.decode("default:grow"), });

		// Shift model schedule
		JPanel weekSchedulePanel = new JPanel(panelLayout);
		weekSchedulePanel.setPreferredSize(new Dimension(0, 0));
		weekSchedulePanel.add(new GuiLabel(
				95189), "1, 2, center, fill");
		weekSchedulePanel.add(treeTable, "1, 4, fill, fill");

		// Shift model history
		shiftModelHistoryPanel = new JPanel(panelLayout);
		shiftModelHistoryPanel.setPreferredSize(new Dimension(0, 0));
		shiftModelHistoryPanel.add(new GuiLabel(95188),
				"1, 2, center, fill");
		shiftModelHistoryPanel.add(shiftModelHistoryTable, "1, 4, fill, fill");

		// Bottom split pane: week schedule on top, history hidden at first
		bottomSplitPane = new GuiSplitPane();
		// History starts detached, with the divider at the bottom and hidden, so the schedule
		// fills the area; showOrHideHistory restores this state when history is turned off.
		bottomSplitPane.setTopBottom(weekSchedulePanel, null);
		bottomSplitPane.setDividerLocation(1.0);
		bottomSplitPane.setDividerVisible(false);

		GuiSplitPane mainSplitPane = new GuiSplitPane();
		mainSplitPane.setTopBottom(shiftModelTable, bottomSplitPane);
		// Gives the result table 30% of the height and the schedule area the rest.
		mainSplitPane.setDividerLocation(0.3);

		add(searchPanel, "1, 2, fill, fill");
		add(mainSplitPane, "1, 4, fill, fill");
	}

	@MesToolBarListener(MesToolBarAction.Refresh)
	public void refresh() {
		// The order is reload the results, drop history that may now be stale, then recompute
		// toolbar states.
		loadShiftModels();
		clearHistoryIfShown();
		mesActivate();
	}

	@MesToolBarListener(MesToolBarAction.New)
	public void createNewShiftModel() {
		ShiftModelEditDialog dialog = new ShiftModelEditDialog(controller,
				new BdeShiftmodelDO());
		dialog.setVisible(true);
		
		// Results are reloaded only when the dialog was closed with OK; a cancel leaves the table
		// as it is.
		if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
			refresh();
		}
	}

	@MesToolBarListener(MesToolBarAction.Edit)
	public void editShiftModel() {
		BdeShiftmodelDO shiftModelToEdit = (BdeShiftmodelDO) shiftModelTable
				.getSelectedValue();
		// Does nothing when no row is selected.
		if (shiftModelToEdit != null) {
			ShiftModelEditDialog dialog = new ShiftModelEditDialog(controller,
					shiftModelToEdit);
			dialog.setVisible(true);
			
			if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
				refresh();
			}
		}
	}

	@MesToolBarListener(MesToolBarAction.Delete)
	public void deleteShiftModels() {
		int[] selectedRows = shiftModelTable.getSelectedRowsSorted();
		if (selectedRows.length > 0) {
			// Nothing is deleted unless the user answers Yes in the warning dialog.
			int ok = JOptionPane.showConfirmDialog(this, ResourcePool
					.getInstance().getString(90419),
					ResourcePool.getInstance().getString(
							71337),
					JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
			if (ok == JOptionPane.YES_OPTION) {


				for (int selectedRow : selectedRows) {
					BdeShiftmodelDO shiftModelToDelete = (BdeShiftmodelDO) shiftModelTable
							.getModel().getValue(selectedRow);
					try {
						// A model without an id was never stored, so it is only removed from the
						// table and the controller is not called.
						if (shiftModelToDelete.getId() != null) {
							controller.deleteBdeShiftmodel(shiftModelToDelete);
						}

						shiftModelTable.getModel().removeValue(selectedRow);
					} catch (Exception e) {
						// A failure on one row is reported and the loop goes on with the next
						// selected row.
						MesExceptionHandler.processThrowable(e,
								ExceptionSource.SERVER);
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
		BdeShiftmodelDO shiftModelToPrint = (BdeShiftmodelDO) shiftModelTable
				.getSelectedValue();
		if (shiftModelToPrint != null) {

			ResourcePool resourcePool = ResourcePool.getInstance();

			String title = shiftModelToPrint.getName();

			Vector<String> text = new Vector<>();
			text.add(resourcePool.getString(95182) + ": "
					+ shiftModelToPrint.getName());
			text.add(resourcePool.getString(95183) + ": "
					+ shiftModelToPrint.getDescription(true));
			text.add(resourcePool.getString(95177) + ": "
					+ shiftModelToPrint.getInfo1());
			text.add(resourcePool.getString(95178) + ": "
					+ shiftModelToPrint.getInfo2());
			text.add(resourcePool.getString(95179) + ": "
					+ shiftModelToPrint.getInfo3());
			text.add(resourcePool.getString(95180) + ": "
					+ shiftModelToPrint.getInfo4());
			text.add(resourcePool.getString(95181) + ": "
					+ shiftModelToPrint.getInfo5());

			treeTable.exportToApplication(externalApplication, title, text);
		}
	}

	@Override
	public void doAction(GuiAction action) {
		// Maps context menu items to the toolbar handlers. The history toggle is absent here
		// because it has its own listener.
		if (action.hasActionId(ADD_SHIFT_MODEL)) {
			createNewShiftModel();
		} else if (action.hasActionId(EDIT_SHIFT_MODEL)) {
			editShiftModel();
		} else if (action.hasActionId(DELETE_SHIFT_MODEL)) {
			deleteShiftModels();
		}
	}

	/**
	 * A site change empties the result table and leaves it to the user to reload for the new site.
	 */
	protected void mesSiteChanged(BdeWerkDO newSelectedSite) {
		shiftModelTable.getModel().removeAllValues();
		clearHistoryIfShown();
		mesActivate();
	}

	/**
	 * Load and New are always enabled; Edit and Delete are enabled only for a selected model that
	 * is not MIGRATED.
	 */
	public void mesActivate() {

		// Selected shift model
		boolean enableEdit = false;
		boolean rowSelected = shiftModelTable.getSelectedRow() > -1;
		if (rowSelected) {
			BdeShiftmodelDO shiftModel = (BdeShiftmodelDO) shiftModelTable
					.getSelectedValue();
			if (!shiftModel.getActive().equals(ACTIVE.MIGRATED)) {
				enableEdit = true;
			}
		}

		// Enable tool bar
		MesToolBar toolBar = MesSuite.instance().getToolBar();

		// New and load always enabled
		toolBar.setActionsEnabled(true, MesToolBarAction.Load,
				MesToolBarAction.New);

		// Edit and delete enabled with a selected, not migrated row
		toolBar.setActionsEnabled(enableEdit, MesToolBarAction.Edit,
				MesToolBarAction.Delete);
	}

	private void setShiftModelData() {
		BdeShiftmodelDO selectedShiftModel = (BdeShiftmodelDO) shiftModelTable
				.getSelectedValue();

		treeModel.setShiftModelToDisplay(selectedShiftModel);
		// The tree is expanded before reloadFromTree, so the reload sees the fully expanded tree.
		tree.expandAll();
		treeTable.reloadFromTree();
	}

	public void showOrHideHistory(boolean shouldShowHistory) {
		if (shouldShowHistory) {
			// History is loaded before the panel is attached, so the pane shows current data and
			// then splits the area in half.
			loadShiftModelHistory();
			bottomSplitPane.setBottomComponent(shiftModelHistoryPanel);
		} else {
			bottomSplitPane.setBottomComponent(null);
		}

		bottomSplitPane.setDividerLocation(shouldShowHistory ? 0.5 : 1.0);
		bottomSplitPane.setDividerVisible(shouldShowHistory);
	}

	private void clearHistoryIfShown() {
		// The history table is emptied only while it is visible; when hidden it is refilled on the
		// next show.
		if (showShiftModelHistory.isSelected()) {
			shiftModelHistoryTable.getModel().removeAllValues();
		}
	}

	private void loadShiftModelHistory() {
		BdeShiftmodelDO selectedShiftModel = (BdeShiftmodelDO) shiftModelTable
				.getSelectedValue();

		// Loads only when history is shown and a model is selected; server errors go to the shared
		// exception handler.
		if (showShiftModelHistory.isSelected() && selectedShiftModel != null) {
			try {
				List<BdeShiftmodelHistDO> history = controller
						.getBdeShiftmodelHists(selectedShiftModel);
				shiftModelHistoryTable.setValues(history);
			} catch (Exception e) {
				MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
			}
		}
	}

	private void loadShiftModels() {
		ShiftModelSearchObject searchObject = getSearchObject();
		// Starts as an empty list, so if the controller call throws, the error is reported and the
		// "no results" message still follows.
		List<BdeShiftmodelDO> searchResult = new LinkedList<>();
		try {
			searchResult = controller.getBdeShiftmodels(searchObject);
			
			// Adjust week schedule interval times with offset
			searchResult.stream()
				.forEach(shiftModel -> shiftModel.getShiftmodelWeekScheduleDOs()
					.stream()
						.forEach(weekShedules -> weekShedules.getWeekScheduleDO().getWeekScheduleIntervals()
							.stream()
								.forEach(interval -> {
									interval.setClientOffset();
									interval.correctOffsetClient();
								})));
			
			
			shiftModelTable.setValues(searchResult);
		} catch (Exception e) {
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
		// Also shown after a failed load, because searchResult is still empty then.
		if (searchResult.isEmpty()) {
			JOptionPane.showMessageDialog(this,
					ResourcePool.getInstance().getString(57523),
					ResourcePool.getInstance().getString(94950),
							JOptionPane.INFORMATION_MESSAGE);
		}
	}

	private ShiftModelSearchObject getSearchObject() {
		// Blank input turns into a null name: "  " trims to "" and so becomes null.
		String name = shiftModelName.getText().trim();
		if (name.isEmpty()) {
			name = null;
		}

		ACTIVE active = (ACTIVE) shiftModelActive.getSelectedValue();

		// The search is always limited to the site id taken from MesContext.
		ShiftModelSearchObject searchObject = new ShiftModelSearchObject(MesContext.instance().getWerkId());
		searchObject.setName(name);
		searchObject.setActive(active);

		return searchObject;
	}
}
