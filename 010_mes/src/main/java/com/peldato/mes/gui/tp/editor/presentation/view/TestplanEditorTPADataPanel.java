/*
 * Shows the test-parameter data of a test plan revision in three tabs: a table of data rows, a
 * table of the selected row's values under a read-only name and description header, and a table of
 * the selected value's failures. Selection drives the tabs from left to right: picking a data row
 * fills the value table and enables the second tab only if values exist, and picking a value does
 * the same for the failure table and third tab. The selection listeners switch the popup menu
 * items on or off according to the owning dialog's ViewMode and whether the selected object is an
 * editable *EditDO or a released *DO instance. doAction hands each menu action to a helper that
 * saves through RecipeEditorController, patches the in-memory revision objects, then asks the
 * owning dialog to reload and selects the affected row again where it recorded one.
 */
package com.peldato.mes.gui.tp.editor.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.layout.GuiTabbedPane;
import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.mes.core.domain.entity.GloRcFuncstepBaseDO;
import com.peldato.mes.core.domain.entity.GloRcFunctionBaseDO;
import com.peldato.mes.core.domain.entity.GloRcHeaderDO;
import com.peldato.mes.core.domain.entity.GloRcRevisionDO;
import com.peldato.mes.core.domain.entity.GloSampleDefinitionDO;
import com.peldato.mes.core.domain.entity.GloTpaDataBaseDO;
import com.peldato.mes.core.domain.entity.GloTpaDataDO;
import com.peldato.mes.core.domain.entity.GloTpaDataEditDO;
import com.peldato.mes.core.domain.entity.GloTpaDataValueBaseDO;
import com.peldato.mes.core.domain.entity.GloTpaDataValueDO;
import com.peldato.mes.core.domain.entity.GloTpaDataValueEditDO;
import com.peldato.mes.core.domain.entity.GloTpaDataValueFailureBaseDO;
import com.peldato.mes.core.domain.entity.GloTpaDataValueFailureDO;
import com.peldato.mes.core.domain.entity.GloTpaDataValueFailureEditDO;
import com.peldato.mes.core.domain.entity.GloTpaParamDO;
import com.peldato.mes.core.domain.mig.dataobjects.mda.MDARootKeyInfo;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.mda.MDAElementChooser;
import com.peldato.mes.gui.basic.mda.recipe.control.RecipeEditorController;
import com.peldato.mes.gui.basic.mda.recipe.model.RcDataTreeNode;
import com.peldato.mes.gui.basic.mda.recipe.model.RecipeTpaDataTableModel;
import com.peldato.mes.gui.basic.mda.recipe.model.RecipeTpaDataValueFailureTableModel;
import com.peldato.mes.gui.basic.mda.recipe.model.RecipeTpaDataValueTableModel;
import com.peldato.mes.gui.basic.mda.recipe.model.TpaDataTreeNode;
import com.peldato.mes.gui.basic.mda.recipe.view.ChangeSortNoDialog;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.gui.tp.sampledefinition.presentation.view.SampleDefinitionSearchDialog;
import com.peldato.mes.gui.tpa.param.presentation.view.TPADataEditDialog;
import com.peldato.mes.gui.tpa.param.presentation.view.TpaDataValueEditDialog;
import com.peldato.mes.gui.tpa.presentation.model.ViewMode;
import com.peldato.mes.gui.tpa.presentation.view.TpaCatalogDialog;
import com.peldato.mes.gui.tpa.presentation.view.TpaDataFailureDialog;
import com.peldato.util.logging.LogHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Tabbed pane whose tab 0 holds the data table, tab 1 the value table with its header and tab 2
 * the failure table; tabs 1 and 2 are enabled only while the level above them has a selection with
 * children.
 */
public class TestplanEditorTPADataPanel extends GuiTabbedPane {

	/**
	 * Owning dialog, consulted for the view mode, the test plan head, revision lookups by rcId and
	 * the function tree, and told to reload after every change that is saved.
	 */
	private final TestplanEditorDialog testplanEditorDialog;

	/**
	 * Tab contents, each created lazily by its getter on first use.
	 */
	private GuiGridBagPanel dataPanel;
	private GuiGridBagPanel valuePanel;
	private GuiGridBagPanel valueHeadPanel;
	private GuiGridBagPanel valueFailurePanel;

	/**
	 * Read-only fields in the value tab header; the data table's selection listener fills them
	 * with the selected data row's name and description.
	 */
	private GuiTextField txtName;
	private GuiTextField txtDescription;

	/**
	 * The three tables, created lazily; the data and value tables allow single selection, so
	 * getSelectedValue refers to one row.
	 */
	private MesTable tpaDataTable;
	private MesTable tpaDataValueTable;
	private MesTable tpaDataValueFailureTable;

	/**
	 * Table models, each built with the owning dialog and shared with its table through the lazy
	 * getters.
	 */
	private RecipeTpaDataTableModel tpaDataTableModel;
	private RecipeTpaDataValueTableModel tpaDataValueTableModel;
	private RecipeTpaDataValueFailureTableModel tpaDataValueFailureTableModel;

	/**
	 * Popup items of the data table; all but dependency start disabled and are switched by the
	 * data table's selection listener and activateMenuItems.
	 */
	private GuiMenuItem mniRemove;
	private GuiMenuItem mniFromCatalog;
	private GuiMenuItem mniEdit;
	private GuiMenuItem mniShow;
	private GuiMenuItem menuItemActivate;
	private GuiMenuItem menuItemDeactivate;
	private GuiMenuItem mniAssignTestValue;
	private GuiMenuItem mniLinkedElements;

	/**
	 * Popup items of the value table, enabled by activateMenuItems once a value is selected and
	 * disabled again when the value selection is cleared.
	 */
	private GuiMenuItem mniNewValue;
	private GuiMenuItem mniEditValue;
	private GuiMenuItem mniRemoveValue;
	private GuiMenuItem mniAssignErrors;
	private GuiMenuItem mniChangeSortNo;

	/**
	 * Popup items of the failure table.
	 */
	private GuiMenuItem mniChangeFailureSortNo;
	private GuiMenuItem mniRemoveFailure;

	// -------------------------------------------------------------------------
	// ActionIds
	// -------------------------------------------------------------------------

	private final GuiAction actRemove = new GuiAction(new GuiActionId(71631), this);
	/**
	 * Each GuiAction registers this panel as its handler, so a menu item calls doAction with the
	 * action it wraps; some actions on different tables share a GuiActionId, and doAction tells
	 * them apart by comparing the action with the fields in the order it checks them.
	 */
	private final GuiAction actShow = new GuiAction(new GuiActionId(78460), this);
	private final GuiAction actEdit = new GuiAction(new GuiActionId(58484), this);
	private final GuiAction actFromCatalog = new GuiAction(new GuiActionId(82177), this);
	private final GuiAction actAssignTestValue = new GuiAction(new GuiActionId(81888), this);
	private final GuiAction actLinkedElements = new GuiAction(new GuiActionId(57968), this);

	private final GuiAction actNewValue = new GuiAction(new GuiActionId(61789), this);
	private final GuiAction actEditValue = new GuiAction(new GuiActionId(58484), this);
	private final GuiAction actRemoveValue = new GuiAction(new GuiActionId(71631), this);
	private final GuiAction actAssignErrors = new GuiAction(new GuiActionId(81860), this);
	private final GuiAction actChangeSortNo = new GuiAction(new GuiActionId(81831), this);

	private final GuiAction actRemoveValueFailure = new GuiAction(new GuiActionId(71631), this);
	private final GuiAction actChangeFailureSortNo = new GuiAction(new GuiActionId(81831), this);

	/**
	 * Activate and deactivate clear or set the deactive flag of an editable data row and save it.
	 */
	private final GuiAction actActivate = new GuiAction(new GuiActionId(72755), this);
	private final GuiAction actDeactivate = new GuiAction(new GuiActionId(72756), this);

	/**
	 * Sample definition items are switched by disableEnableSampleDefinitionMenuItems, which only
	 * acts in EDIT mode.
	 */
	private GuiMenuItem menuItemAssignSampleDefinition;
	private GuiMenuItem menuItemRemoveSampleDefinition;

	private final GuiAction actAssignSampleDefinition = new GuiAction(new GuiActionId(82612), this);
	private final GuiAction actRemoveSampleDefinition = new GuiAction(new GuiActionId(82613), this);

	/**
	 * The dependency item is added to the data popup only for test plan types other than incoming
	 * goods and approval.
	 */
	private GuiMenuItem menuItemDependency;
	private final GuiAction actDependency = new GuiAction(new GuiActionId(82957), this);


	/**
	 * @param aTestplanEditorDialog
	 */
	public TestplanEditorTPADataPanel(TestplanEditorDialog aTestplanEditorDialog) {
		// The dialog field is assigned before init because addMenuItems reads the dialog's test
		// plan head and mode.
		super();
		testplanEditorDialog = aTestplanEditorDialog;
		init();
	}

	/**
	 * The tab getters create the tables, which addMenuItems then needs for their popup menus, so
	 * tabs must be added before the menu items.
	 */
	private void init() {
		addTab(82441, getDataPanel());
		addTab(82415, getValuePanel());
		addTab(81929, getValueFailurePanel());
		addMenuItems();

		// Value and failure tabs stay disabled until a selection fills their tables.
		setEnabledAt(1, false);
		setEnabledAt(2, false);
	}

	/**
	 * Creates every popup item disabled (except dependency) and hangs them under a separator on
	 * the popup of the matching table; the selection listeners decide later which ones to enable.
	 */
	private void addMenuItems() {
		mniRemove = new GuiMenuItem(actRemove);
		mniFromCatalog = new GuiMenuItem(actFromCatalog);
		mniEdit = new GuiMenuItem(actEdit);
		mniShow = new GuiMenuItem(actShow);
		menuItemActivate = new GuiMenuItem(actActivate);
		menuItemDeactivate = new GuiMenuItem(actDeactivate);
		mniShow = new GuiMenuItem(actShow);
		mniAssignTestValue = new GuiMenuItem(actAssignTestValue);
		mniLinkedElements = new GuiMenuItem(actLinkedElements);
		mniEdit.setEnabled(false);
		mniFromCatalog.setEnabled(false);
		mniRemove.setEnabled(false);
		mniShow.setEnabled(false);
		menuItemActivate.setEnabled(false);
		menuItemDeactivate.setEnabled(false);
		mniAssignTestValue.setEnabled(false);
		mniLinkedElements.setEnabled(false);

		mniNewValue = new GuiMenuItem(actNewValue);
		mniEditValue = new GuiMenuItem(actEditValue);
		mniRemoveValue = new GuiMenuItem(actRemoveValue);
		mniAssignErrors = new GuiMenuItem(actAssignErrors);
		mniChangeSortNo = new GuiMenuItem(actChangeSortNo);
		mniNewValue.setEnabled(false);
		mniEditValue.setEnabled(false);
		mniRemoveValue.setEnabled(false);
		mniAssignErrors.setEnabled(false);
		mniChangeSortNo.setEnabled(false);

		mniChangeFailureSortNo = new GuiMenuItem(actChangeFailureSortNo);
		mniRemoveFailure = new GuiMenuItem(actRemoveValueFailure);
		mniChangeFailureSortNo.setEnabled(false);
		mniRemoveFailure.setEnabled(false);

		menuItemAssignSampleDefinition = new GuiMenuItem(actAssignSampleDefinition);
		menuItemRemoveSampleDefinition = new GuiMenuItem(actRemoveSampleDefinition);
		menuItemAssignSampleDefinition.setEnabled(false);
		menuItemRemoveSampleDefinition.setEnabled(false);

		menuItemDependency = new GuiMenuItem(actDependency);
		// Dependency starts enabled, but the data table's updatePopupMenu disables it whenever the
		// popup opens with no data row selected.
		menuItemDependency.setEnabled(true);

		GuiPopupMenu popupDataTable = getTpaDataTable().getPopupMenu();
		popupDataTable.addSeparator();
		popupDataTable.add(mniFromCatalog);
		popupDataTable.add(mniEdit);
		popupDataTable.add(mniRemove);
		popupDataTable.add(mniShow);
		popupDataTable.add(menuItemActivate);
		popupDataTable.add(menuItemDeactivate);
		popupDataTable.add(mniAssignTestValue);
		popupDataTable.add(mniLinkedElements);

		popupDataTable.addSeparator();
		popupDataTable.add(menuItemAssignSampleDefinition);
		popupDataTable.add(menuItemRemoveSampleDefinition);

		// Both type checks must fail for the dependency entry to appear; for an INCOMING_GOODS or
		// APPROVAL test plan the item is created but never shown.
		if (!testplanEditorDialog.getGloTpHeadDO().getTpType().equals(GloTpaParamDO.TPTYPE.INCOMING_GOODS)
				&& !testplanEditorDialog.getGloTpHeadDO().getTpType().equals(GloTpaParamDO.TPTYPE.APPROVAL)) {
			popupDataTable.addSeparator();
			popupDataTable.add(menuItemDependency);
		}

		GuiPopupMenu popupValueTable = getTpaDataValueTable().getPopupMenu();
		popupValueTable.addSeparator();
		popupValueTable.add(mniNewValue);
		popupValueTable.add(mniEditValue);
		popupValueTable.add(mniRemoveValue);
		popupValueTable.add(mniAssignErrors);
		popupValueTable.add(mniChangeSortNo);

		GuiPopupMenu popValueFailureTable = getTpaDataValueFailureTable().getPopupMenu();
		popValueFailureTable.addSeparator();
		popValueFailureTable.add(mniRemoveFailure);
		popValueFailureTable.add(mniChangeFailureSortNo);

		// Adding from the catalog is possible from the start only when the dialog is in EDIT or
		// NEW mode; disableEnableNewFromCatalog can change this later.
		if (testplanEditorDialog.getMode().equals(ViewMode.EDIT) ||
				testplanEditorDialog.getMode().equals(ViewMode.NEW)) {
			mniFromCatalog.setEnabled(true);
		}
	}

	/**
	 * @param aGloTpaDataBaseDOs
	 */
	public void setValues(final List<GloTpaDataBaseDO> aGloTpaDataBaseDOs) {
		// Replaces the data rows and resizes columns to fit; the value and failure tables are
		// refilled by the selection listener, not here.
		getTpaDataTableModel().setValues(aGloTpaDataBaseDOs);
		getTpaDataTable().doOptimaleSpaltenBreite();
	}

	/**
	 * Lazily builds the data table; its updatePopupMenu override runs each time the popup is
	 * prepared, before the inherited behaviour.
	 */
	public MesTable getTpaDataTable() {
		if (tpaDataTable == null) {
			tpaDataTable = new MesTable(getTpaDataTableModel()) {
				@Override
				public void updatePopupMenu(GuiPopupMenu popupMenu) {
					// Without a selected row the sample definition and dependency items would act
					// on nothing, so they are disabled just before the popup shows.
					if(getSelectedTpaDataBase() == null) {
						menuItemAssignSampleDefinition.setEnabled(false);
						menuItemDependency.setEnabled(false);
					}
					super.updatePopupMenu(popupMenu);
				}
			};
			tpaDataTable.setDragEnabled(true);
			// The listener is attached before the selection mode is set; every selection change of
			// this table goes through TpaDataTableSelectionListener.
			tpaDataTable.getSelectionModel().addListSelectionListener(new TpaDataTableSelectionListener());
			tpaDataTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return tpaDataTable;
	}

	public RecipeTpaDataTableModel getTpaDataTableModel() {
		if (tpaDataTableModel == null) {
			tpaDataTableModel = new RecipeTpaDataTableModel(testplanEditorDialog);
		}
		return tpaDataTableModel;
	}

	/**
	 * Lazily builds the value table; without a selected value the edit, remove, errors and sort
	 * items are disabled when the popup opens.
	 */
	public MesTable getTpaDataValueTable() {
		if (tpaDataValueTable == null) {
			tpaDataValueTable = new MesTable(getTpaDataValueTableModel()) {
				@Override
				public void updatePopupMenu(GuiPopupMenu popupMenu) {
					if(getSelectedTpaDataValueBase() == null){
						mniEditValue.setEnabled(false);
						mniRemoveValue.setEnabled(false);
						mniAssignErrors.setEnabled(false);
						mniChangeSortNo.setEnabled(false);
					}
					super.updatePopupMenu(popupMenu);
				}
			};
			tpaDataValueTable.setDragEnabled(true);
			tpaDataValueTable.getSelectionModel().addListSelectionListener(new TpaDataValueTableSelectionListener());
			tpaDataValueTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return tpaDataValueTable;
	}

	public RecipeTpaDataValueTableModel getTpaDataValueTableModel() {
		if (tpaDataValueTableModel == null) {
			tpaDataValueTableModel = new RecipeTpaDataValueTableModel(testplanEditorDialog);
		}
		return tpaDataValueTableModel;
	}

	/**
	 * Lazily builds the failure table; no selection mode is set here, unlike the other two tables.
	 */
	public MesTable getTpaDataValueFailureTable() {
		if (tpaDataValueFailureTable == null) {
			tpaDataValueFailureTable = new MesTable(getTpaDataValueFailureTableModel())
			{
				@Override
				public void updatePopupMenu(GuiPopupMenu popupMenu) {
					if (getSelectedTpaDataValueFailureBase() == null) {
						mniChangeFailureSortNo.setEnabled(false);
						mniRemoveFailure.setEnabled(false);
					}
					super.updatePopupMenu(popupMenu);
				};
			};
			tpaDataValueFailureTable.setDragEnabled(true);
			tpaDataValueFailureTable.getSelectionModel().addListSelectionListener(
					new TpaDataValueFailureTableSelectionListener());
		}
		return tpaDataValueFailureTable;
	}

	public RecipeTpaDataValueFailureTableModel getTpaDataValueFailureTableModel() {
		if (tpaDataValueFailureTableModel == null) {
			tpaDataValueFailureTableModel = new RecipeTpaDataValueFailureTableModel(testplanEditorDialog);
		}
		return tpaDataValueFailureTableModel;
	}

	/**
	 * Single-column panel in which the data table takes all available space.
	 */
	private GuiGridBagPanel getDataPanel() {
		if (dataPanel == null) {
			dataPanel = new GuiGridBagPanel(1);
			dataPanel.add(getTpaDataTable(), dataPanel.weight(1d, 1d));
		}
		return dataPanel;
	}

	/**
	 * The value tab stacks the name/description header above the value table; the header has
	 * vertical weight 0 and the table 1, so extra height goes to the table.
	 */
	private GuiGridBagPanel getValuePanel() {
		if (valuePanel == null) {
			valuePanel = new GuiGridBagPanel(1);
			valuePanel.add(getValueheadPanel(), valuePanel.weight(1d, 0d));
			valuePanel.add(getTpaDataValueTable(), valuePanel.weight(1d, 1d));
		}
		return valuePanel;
	}

	private GuiGridBagPanel getValueheadPanel() {
		if (valueHeadPanel == null) {
			// Two-column header with labelled name and description fields side by side.
			valueHeadPanel = new GuiGridBagPanel(2);
			valueHeadPanel.add(new GuiLabelComponent(56801, getTxtName()), valueHeadPanel.weight(1d, 1d));
			valueHeadPanel.add(new GuiLabelComponent(56898, getTxtDescription()), valueHeadPanel.weight(1d, 1d));
		}
		return valueHeadPanel;
	}

	private GuiTextField getTxtName() {
		if (txtName == null) {
			txtName = new GuiTextField();
			txtName.setEditable(false);
		}
		return txtName;
	}

	private GuiTextField getTxtDescription() {
		if (txtDescription == null) {
			txtDescription = new GuiTextField();
			txtDescription.setEditable(false);
		}
		return txtDescription;
	}

	private GuiGridBagPanel getValueFailurePanel() {
		if (valueFailurePanel == null) {
			valueFailurePanel = new GuiGridBagPanel(1);
			valueFailurePanel.add(getTpaDataValueFailureTable(), valueFailurePanel.weight(1d, 1d));
		}
		return valueFailurePanel;
	}

	/**
	 * Returns the selected data row or null; a sorted row index of -1 means nothing is selected,
	 * and the value is cast to GloTpaDataBaseDO, so the model must only hold such rows.
	 */
	public GloTpaDataBaseDO getSelectedTpaDataBase() {
		int selRow = getTpaDataTable().getSelectedRowSorted();
		if (selRow > -1) {

			GloTpaDataBaseDO object = (GloTpaDataBaseDO) getTpaDataTable().getSelectedValue();
			if (object != null) {
				return object;
			}
		}
		return null;
	}

	/**
	 * Same pattern as getSelectedTpaDataBase for the value table; null when no value row is
	 * selected.
	 */
	public GloTpaDataValueBaseDO getSelectedTpaDataValueBase() {
		int selRow = getTpaDataValueTable().getSelectedRowSorted();
		if (selRow > -1) {
			GloTpaDataValueBaseDO object = (GloTpaDataValueBaseDO) getTpaDataValueTable().getSelectedValue();
			if (object != null) {
				return object;
			}
		}
		return null;
	}

	/**
	 * Same pattern for the failure table; null when no failure row is selected.
	 */
	public GloTpaDataValueFailureBaseDO getSelectedTpaDataValueFailureBase() {
		int selRow = getTpaDataValueFailureTable().getSelectedRowSorted();
		if (selRow > -1) {
			GloTpaDataValueFailureBaseDO object = (GloTpaDataValueFailureBaseDO) getTpaDataValueFailureTable().getSelectedValue();
			if (object != null) {
				return object;
			}
		}
		return null;
	}

	/**
	 * @param aViewMode
	 */
	private void activateMenuItems(final ViewMode aViewMode) {
		// Sets the item states for the given mode and is called from all three selection
		// listeners. EDIT enables editing, adding and sorting and allows removal only for data
		// that is not a dependency; EDIT_LIGHT allows editing and sorting but blocks removal of
		// values and failures; any other mode, NEW included, only sets the linked-elements item.
		GloTpaDataBaseDO base = getSelectedTpaDataBase();

		if (aViewMode.equals(ViewMode.EDIT)) {
			// In EDIT the linked-elements item depends only on a revision being selected in the
			// dialog, not on whether the data has MDA elements attached.
			if (testplanEditorDialog.getSelectedGloRcRevisionDO() != null) {
				mniLinkedElements.setEnabled(true);
			} else {
				mniLinkedElements.setEnabled(false);
			}
			mniEdit.setEnabled(true);
			mniNewValue.setEnabled(true);
			mniEditValue.setEnabled(true);

			if(getSelectedTpaDataBase() != null){
				if (base instanceof GloTpaDataDO) {
					GloTpaDataDO data = (GloTpaDataDO) base;
					// A released row counts as bound when it is dependant or has a positive
					// dependency id: e.g. dependant false and tpDependencyId 5 disables all three
					// remove items, while tpDependencyId null or 0 enables them.
					if (data.isDependant() || (data.getTpDependencyId() != null && data.getTpDependencyId() > 0)) {
						mniRemove.setEnabled(false);
						mniRemoveValue.setEnabled(false);
						mniRemoveFailure.setEnabled(false);
					} else {
						mniRemove.setEnabled(true);
						mniRemoveValue.setEnabled(true);
						mniRemoveFailure.setEnabled(true);
					}
				}
				// Editable rows are checked only by the dependant flag; the same three remove
				// items follow it.
				if (base instanceof GloTpaDataEditDO) {
					GloTpaDataEditDO data = (GloTpaDataEditDO) base;
					if (data.isDependant()) {
						mniRemove.setEnabled(false);
						mniRemoveValue.setEnabled(false);
						mniRemoveFailure.setEnabled(false);
					} else {
						mniRemove.setEnabled(true);
						mniRemoveValue.setEnabled(true);
						mniRemoveFailure.setEnabled(true);
					}
				}
			}

			mniAssignTestValue.setEnabled(true);
			mniAssignErrors.setEnabled(true);
			mniChangeSortNo.setEnabled(true);
			mniChangeFailureSortNo.setEnabled(true);
			menuItemDependency.setEnabled(true);
		} else if (aViewMode.equals(ViewMode.EDIT_LIGHT)) {
			mniEdit.setEnabled(true);
			mniNewValue.setEnabled(true);
			mniEditValue.setEnabled(true);
			mniRemoveValue.setEnabled(false);
			mniAssignTestValue.setEnabled(false);
			mniAssignErrors.setEnabled(false);
			mniChangeSortNo.setEnabled(true);
			mniChangeFailureSortNo.setEnabled(true);
			mniRemoveFailure.setEnabled(false);
		}else {
			// Outside EDIT and EDIT_LIGHT the linked-elements item is offered only when a revision
			// is selected and the selected row has an MDA element attached.
			if (testplanEditorDialog.getSelectedGloRcRevisionDO() != null) {
				if (base instanceof GloTpaDataDO) {
					mniLinkedElements.setEnabled(((GloTpaDataDO) base).getMdaElementAttached() != null);
				} else {
					mniLinkedElements.setEnabled(((GloTpaDataEditDO) base).getMdaElementAttached() != null);
				}
			} else {
				mniLinkedElements.setEnabled(false);
			}
		}
	}

	/**
	 * @param o
	 */
	private void disableEnableSampleDefinitionMenuItems(final GloTpaDataBaseDO o) {
		// Only in EDIT mode: a positive sample definition id means one is assigned, e.g. id 12
		// enables Remove and disables Assign, while null or 0 does the reverse; other modes leave
		// both items as they were.
		if(testplanEditorDialog.getMode().equals(ViewMode.EDIT)){
			if(o.getSampleDefinitionId() != null && o.getSampleDefinitionId() > 0){
				menuItemAssignSampleDefinition.setEnabled(false);
				menuItemRemoveSampleDefinition.setEnabled(true);
			}else{
				menuItemAssignSampleDefinition.setEnabled(true);
				menuItemRemoveSampleDefinition.setEnabled(false);
			}
		}
	}

	// *************************************************************************
	// ActionListener
	// *************************************************************************

	@Override
	public void doAction(final GuiAction action) {
		// Dispatches a menu action by comparing it with each action field in turn; only the first
		// matching branch runs.
		if (action.equals(actFromCatalog)) {
			createTpaData();
		} else	if (action.equals(actEdit)) {
			editTpaData();
		} else if (action.equals(actRemove)) {
			// Removal goes ahead only when the user confirms with YES.
			GuiAction yesAction = GuiOptionPane.showConfirmDialog(null, 82506);
			if (yesAction.hasActionId(GuiButton.YES_ACTION_ID)) {
				GloTpaDataBaseDO selectedTpaDataBase = getSelectedTpaDataBase();
				// Only editable data can be removed; for a released row the action ends silently
				// after the confirmation.
				if (!(selectedTpaDataBase instanceof GloTpaDataEditDO)) {
					return;
				}

				// The row is removed through the controller first, then from the revision's list,
				// from every function step of that revision and from the table model, and finally
				// the dialog reloads its data and view.
				RecipeEditorController.instance().removeTpaDataEdit((GloTpaDataEditDO) selectedTpaDataBase);

				GloRcRevisionDO rcRevisionDO = testplanEditorDialog.getGloRcRevisionDOForRcId(selectedTpaDataBase.getRcId());
				rcRevisionDO.getTpaDatas().remove(selectedTpaDataBase);

				for(GloRcFunctionBaseDO function : rcRevisionDO.getFunctions()){
					for(GloRcFuncstepBaseDO funcstep : function.getFuncsteps()){
						funcstep.getTpaDatas().remove(selectedTpaDataBase);
					}
				}

				getTpaDataTableModel().removeValue(selectedTpaDataBase);
				testplanEditorDialog.reloadData();
				testplanEditorDialog.reload();				
			}
		} else if (action.equals(actShow)) {
			// Opens the data dialog read-only; no result is processed afterwards.
			TPADataEditDialog dataEditDialog = new TPADataEditDialog(ViewMode.VIEW, getSelectedTpaDataBase());
			dataEditDialog.setVisible(true);
		} else if (action.equals(actAssignTestValue)) {
			// Assigning a test value and creating a new value open the same creation flow for the
			// selected data row.
			createTpaDataValue();
		} else if (action.equals(actNewValue)) {
			createTpaDataValue();
		} else if (action.equals(actEditValue)) {
			editTpaDataValue();
		} else if (action.equals(actRemoveValue)) {
			GuiAction yesAction = GuiOptionPane.showConfirmDialog(null, 82506);
			if (yesAction.hasActionId(GuiButton.YES_ACTION_ID)) {
				// The data selection is captured before the reload so the same row can be selected
				// again afterwards.
				GloTpaDataBaseDO selectedTpaDataBaseDO = getSelectedTpaDataBase();
				GloTpaDataValueBaseDO selectedTpaDataValueBase = getSelectedTpaDataValueBase();
				// Only editable values can be removed; otherwise the action ends after the
				// confirmation.
				if (!(selectedTpaDataValueBase instanceof GloTpaDataValueEditDO)) {
					return;
				}

				RecipeEditorController.instance().removeTpaDataValueEdit((GloTpaDataValueEditDO) selectedTpaDataValueBase);

				GloRcRevisionDO rcRevisionDO = testplanEditorDialog.getGloRcRevisionDOForRcId(selectedTpaDataValueBase.getRcId());

				((GloTpaDataEditDO)getSelectedTpaDataBase()).getValues().remove((GloTpaDataValueEditDO)selectedTpaDataValueBase);

				// The value is also removed from the value lists of all data rows in every
				// function step of the revision, since those lists can hold the same value object.
				for(GloRcFunctionBaseDO function : rcRevisionDO.getFunctions()){
					for(GloRcFuncstepBaseDO funcstep : function.getFuncsteps()){
						for(GloTpaDataBaseDO data : funcstep.getTpaDatas()){
							((GloTpaDataEditDO)data).getValues().remove((GloTpaDataValueEditDO)selectedTpaDataValueBase);
						}
					}
				}

				testplanEditorDialog.reload();

				// Selecting the data row again lets its selection listener refill the value table.
				getTpaDataTable().setSelectedValue(selectedTpaDataBaseDO);
			}
		} else if (action.equals(actAssignErrors)) {
			GloTpaDataBaseDO selectedTpaDataBaseDO = getSelectedTpaDataBase();
			// Both selections are read before the failure dialog opens so they can be restored
			// after the reload.
			GloTpaDataValueBaseDO selectedTpaDataValueBase = getSelectedTpaDataValueBase();
			GloTpaDataValueBaseDO selectedTpaDataValue = getSelectedTpaDataValueBase();

			// Failures can only be assigned to editable values; for released values the dialog is
			// skipped but the reload and reselection still happen.
			if (selectedTpaDataValue instanceof GloTpaDataValueEditDO) {
				TpaDataFailureDialog dataFailureDialog = new TpaDataFailureDialog(testplanEditorDialog, (GloTpaDataValueEditDO) selectedTpaDataValue);
				dataFailureDialog.setVisible(true);
			}

			testplanEditorDialog.reload();

			getTpaDataTable().setSelectedValue(selectedTpaDataBaseDO);
			getTpaDataValueTable().setSelectedValue(selectedTpaDataValueBase);

			// Switches to the value tab, where the reselected value is shown.
			setSelectedIndex(1);
		} else if (action.equals(actChangeSortNo)) {
			// Selections are captured before sorting so they can be restored; the value tab is
			// shown again afterwards.
			GloTpaDataBaseDO selectedTpaDataBaseDO = getSelectedTpaDataBase();
			GloTpaDataValueBaseDO selectedTpaDataValueBase = getSelectedTpaDataValueBase();

			changeSortOrder();

			getTpaDataTable().setSelectedValue(selectedTpaDataBaseDO);
			getTpaDataValueTable().setSelectedValue(selectedTpaDataValueBase);

			setSelectedIndex(1);

		} else if (action.equals(actChangeFailureSortNo)) {
			// Failure order changes are followed by a full reload without restoring any selection.
			changeFailureSortOrder();
			testplanEditorDialog.reload();
		} else if (action.equals(actRemoveValueFailure)) {
			GuiAction yesAction = GuiOptionPane.showConfirmDialog(null, 82506);
			if (yesAction.hasActionId(GuiButton.YES_ACTION_ID)) {
				// Only editable failures are removed: through the controller, from the failure
				// table model and from the failure list of the selected value; no reload follows.
				GloTpaDataValueFailureBaseDO valueFailureEditDO = getSelectedTpaDataValueFailureBase();
				if (valueFailureEditDO instanceof GloTpaDataValueFailureEditDO) {
					RecipeEditorController.instance().removeTpaDataValueFailureEdit(
							(GloTpaDataValueFailureEditDO) valueFailureEditDO);
					getTpaDataValueFailureTableModel().removeValue((GloTpaDataValueFailureEditDO) valueFailureEditDO);
					GloTpaDataValueEditDO editDO = (GloTpaDataValueEditDO) getSelectedTpaDataValueBase();
					if (editDO != null) {
						editDO.getFailures().remove(valueFailureEditDO);					
					}
				}
			}
		} else if (action.equals(actActivate)) {
			// Activation applies only to editable data: the flag is cleared locally, then saved; a
			// save error goes to the exception handler as a server error, but the reload and
			// reselection run anyway with the flag already changed.
			GloTpaDataBaseDO dataDo = getSelectedTpaDataBase();
			if(dataDo != null && dataDo instanceof GloTpaDataEditDO){
				dataDo.setDeactive(false);
				try {
					RecipeEditorController.instance().updateOrCreateTpaDataEdit((GloTpaDataEditDO) dataDo, null);
				} catch (Exception th) {
					MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
				}
				testplanEditorDialog.reload();
				getTpaDataTable().setSelectedValue(dataDo);
			}
		} else if (action.equals(actDeactivate)) {
			// Mirror of activation: the flag is set and the same save, reload and reselection
			// follow.
			GloTpaDataBaseDO dataDo = getSelectedTpaDataBase();
			if(dataDo != null && dataDo instanceof GloTpaDataEditDO){
				dataDo.setDeactive(true);
				try {
					RecipeEditorController.instance().updateOrCreateTpaDataEdit((GloTpaDataEditDO) dataDo, null);
				} catch (Exception th) {
					MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
				}
				testplanEditorDialog.reload();
				getTpaDataTable().setSelectedValue(dataDo);
			}
		} else if (action.equals(actAssignSampleDefinition)) {
			// Sample definitions can only be assigned to or removed from editable data rows, which
			// the helper methods rely on when they cast.
			GloTpaDataBaseDO dataDo = getSelectedTpaDataBase();
			if(dataDo != null && dataDo instanceof GloTpaDataEditDO){
				assignSampleDefinition();
			}
		} else if (action.equals(actRemoveSampleDefinition)) {
			GloTpaDataBaseDO dataDo = getSelectedTpaDataBase();
			if(dataDo != null && dataDo instanceof GloTpaDataEditDO){
				removeSampleDefinition();
			}
		} else if (action.equals(actDependency)) {
			// The selected data row is looked up in the function panel's tree; if no matching node
			// is found, dependencyAssigment does nothing because null fails its instanceof check.
			GloTpaDataBaseDO p = getSelectedTpaDataBase();
			TpaDataTreeNode treeNode = testplanEditorDialog.getTestplanValuePanel().getTestplanEditorFunctionPanel().getTree().getTpaDataTreeNode(p);
			dependencyAssigment(treeNode);
		} else if (action.equals(actLinkedElements)) {
			showMdaElementsDialog();
		}
	}

	/**
	 * @param selectedNode
	 */
	private void dependencyAssigment(GuiTreeNode selectedNode) {
		// Opens the dependency dialog only for recipe data or test-parameter data nodes and
		// reloads the dialog only when the dependency dialog reports that a reload is needed.
		if (selectedNode instanceof RcDataTreeNode
				|| selectedNode instanceof TpaDataTreeNode) {
			DependencyAssignmentDialog dialog = new DependencyAssignmentDialog(testplanEditorDialog, selectedNode,
					testplanEditorDialog.getTestplanValuePanel().getTestplanEditorFunctionPanel().getTree());
			dialog.setVisible(true);
			if (dialog.isReloadNecessary()) {
				testplanEditorDialog.reloadData();
				testplanEditorDialog.reload();
			}
		}
	}

	/**
	 * Lets the user pick a sample definition; on OK its id is stored on the selected row and
	 * saved, the dialog reloads and the row is selected again so the sample definition items
	 * reflect the new id.
	 */
	private void assignSampleDefinition() {
		if(getSelectedTpaDataBase() != null){
			SampleDefinitionSearchDialog dialog = new SampleDefinitionSearchDialog(testplanEditorDialog);
			dialog.setVisible(true);

			if(dialog.hasExitValue(GuiButton.OK_ACTION_ID)){
				GloSampleDefinitionDO sampleDefinitionDO = dialog.getSampleDefinitionDO();
				GloTpaDataBaseDO tpaDataBaseDO = getSelectedTpaDataBase();
				tpaDataBaseDO.setSampleDefinitionId(sampleDefinitionDO.getId());
				try {
					// The cast is backed by doAction, which only calls this method for
					// GloTpaDataEditDO rows.
					RecipeEditorController.instance().updateOrCreateTpaDataEdit((GloTpaDataEditDO) tpaDataBaseDO, null);
				} catch (Exception ex) {
					MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
				}

				testplanEditorDialog.reload();
				if(tpaDataBaseDO instanceof GloTpaDataDO){
					getTpaDataTable().setSelectedValue((GloTpaDataDO) tpaDataBaseDO);
				}else if(tpaDataBaseDO instanceof GloTpaDataEditDO){
					getTpaDataTable().setSelectedValue((GloTpaDataEditDO) tpaDataBaseDO);
				}
			}
		}
	}

	/**
	 * Clears the sample definition id and saves it; after reselection
	 * disableEnableSampleDefinitionMenuItems sees null and enables Assign again in EDIT mode.
	 */
	private void removeSampleDefinition() {
		if(getSelectedTpaDataBase() != null){
			GloTpaDataBaseDO tpaDataBaseDO = getSelectedTpaDataBase();
			tpaDataBaseDO.setSampleDefinitionId(null);
			try {
				RecipeEditorController.instance().updateOrCreateTpaDataEdit((GloTpaDataEditDO) tpaDataBaseDO, null);
			} catch (Exception ex) {
				MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
			}

			testplanEditorDialog.reload();
			if(tpaDataBaseDO instanceof GloTpaDataDO){
				getTpaDataTable().setSelectedValue((GloTpaDataDO) tpaDataBaseDO);
			}else if(tpaDataBaseDO instanceof GloTpaDataEditDO){
				getTpaDataTable().setSelectedValue((GloTpaDataEditDO) tpaDataBaseDO);
			}
		}
	}

	/**
	 * Needs a selected revision; each catalog parameter chosen in the dialog becomes a new
	 * editable data row for that revision, saved one by one and appended to the revision's list,
	 * e.g. three chosen parameters mean three controller calls, three added rows and then one
	 * reloadData and reload.
	 */
	private void createTpaData() {
		GloRcRevisionDO selectedGloRcRevisionDO = testplanEditorDialog.getSelectedGloRcRevisionDO();
		if (selectedGloRcRevisionDO != null) {
			LogHandler.debug("RecipeEditorTPADataPanel.createTpaData()");
			// Parameterauswahl
			TpaCatalogDialog tpaCatalogDialog = new TpaCatalogDialog(testplanEditorDialog);
			tpaCatalogDialog.setVisible(true);

			if (tpaCatalogDialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
				tpaCatalogDialog.dispose();
				List<GloTpaParamDO> selectedCatalogList = tpaCatalogDialog.getSelectCatalog();
				long rcId = selectedGloRcRevisionDO.getRcId();
				long rcRevId = selectedGloRcRevisionDO.getRcRevId();
				for (GloTpaParamDO gloTpaParamDO : selectedCatalogList) {
					// New rows carry the revision's rc and revision ids, the current user's person
					// id and 0 as their last argument.
					GloTpaDataEditDO tpaEditDO = new GloTpaDataEditDO(gloTpaParamDO, rcId, rcRevId, MesContext
							.instance().getPersId(), 0l);
					GloTpaDataEditDO r = RecipeEditorController.instance().updateOrCreateTpaDataEdit(tpaEditDO, null);
					selectedGloRcRevisionDO.getTpaDatas().add(r);
				}
				testplanEditorDialog.reloadData();
				testplanEditorDialog.reload();
			}
		}
	}

	/**
	 * Opens the MDA element chooser for the selected data row, in edit mode when the dialog's view
	 * mode has MDA editor mode 1 or 2 and in view mode otherwise; the dialog reloads afterwards
	 * whatever happened in the chooser.
	 */
	private void showMdaElementsDialog() {
		MDARootKeyInfo rki = new MDARootKeyInfo();
		if (getSelectedTpaDataBase() != null) {
			GloTpaDataBaseDO tpaDataBaseDO = getSelectedTpaDataBase();
			long mode = MDAElementChooser.MODE_VIEW;
			ViewMode viewMode = testplanEditorDialog.getMode();
			GloRcRevisionDO selectedGloRcRevisionDO = testplanEditorDialog.getSelectedGloRcRevisionDO();
			GloRcHeaderDO gloRcHeaderDO = testplanEditorDialog.getGloRcHeaderDo(tpaDataBaseDO.getRcId());

			if (viewMode.getMdaEditorMode() == 2
					|| viewMode.getMdaEditorMode() == 1) {
				mode = MDAElementChooser.MODE_EDIT;
			}
			long tpaParamId;
			long rcId;
			Integer rcRevisionVersion;
			// The revision version in the key comes from the dialog's selected revision for
			// editable rows and from the row's own versFrom for released rows, e.g. a released row
			// with versFrom 3 is keyed with version 3.
			if(tpaDataBaseDO instanceof GloTpaDataEditDO){
				GloTpaDataEditDO tpaDO = (GloTpaDataEditDO) tpaDataBaseDO;
				tpaParamId = tpaDO.getTpaParamId();
				rcId = tpaDO.getRcId();
				rcRevisionVersion = selectedGloRcRevisionDO.getVersion();
			}else{
				GloTpaDataDO tpaDO = (GloTpaDataDO) tpaDataBaseDO;
				tpaParamId = tpaDO.getTpaParamId();
				rcId = tpaDO.getRcId();
				rcRevisionVersion = tpaDO.getVersFrom();
			}
			// The key also carries the werk id of the recipe header found for the row's rcId.
			rki.fromAttributiveTestStep(tpaParamId, rcId, rcRevisionVersion, gloRcHeaderDO.getWerkId());

			// MDA-Elemente des Prüfschritts anzeigen
			new MDAElementChooser(MesContext.instance().getWerkId(), 0, rki, mode, null).setVisible(true);
			testplanEditorDialog.reloadData();
			testplanEditorDialog.reload();
		}
	}

	/**
	 * On OK an editable row is saved in full and then its description, info texts and number are
	 * saved by the id returned from that save; a released row only gets description, info texts
	 * and number updated by its own id.
	 */
	private void editTpaData() {
		LogHandler.debug("RecipeEditorTPADataPanel.editTpaData()");
		TPADataEditDialog dataEditDialog = new TPADataEditDialog(ViewMode.EDIT, getSelectedTpaDataBase());
		dataEditDialog.setVisible(true);
		if (dataEditDialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
			if (getSelectedTpaDataBase() instanceof GloTpaDataEditDO) {
				GloTpaDataBaseDO updateParam = dataEditDialog.updateParam();
				List<String> infoTextList = dataEditDialog.getInfoTextList();
				Double nmbNr = dataEditDialog.getParamEditPanel().getNmbNr().getValue();
				
				GloTpaDataEditDO updateOrCreateTpaDataEdit = RecipeEditorController.instance().updateOrCreateTpaDataEdit(
						(GloTpaDataEditDO) updateParam, null);
				if(updateOrCreateTpaDataEdit != null) {
					RecipeEditorController.instance().updateTpaDataEditDescription(
						updateOrCreateTpaDataEdit.getId(), updateOrCreateTpaDataEdit.getDescription(), infoTextList, 
						nmbNr);
				}
			} else {
				List<String> infoTextList = dataEditDialog.getInfoTextList();
				String desc = dataEditDialog.getDescription();
				Double nr = dataEditDialog.getParamEditPanel().getNmbNr().getValue();
				RecipeEditorController.instance().updateTpaDataDescription(getSelectedTpaDataBase().getId(), desc, infoTextList, nr);
			}
			// Clearing the selection fires the data table listener with no selection, which
			// disables the row items and empties the value table.
			getTpaDataTable().getSelectionModel().clearSelection();
		}
	}

	/**
	 * Requires a selected data row, which is read repeatedly; the revision is looked up before the
	 * dialog opens using that row's rcId.
	 */
	private void createTpaDataValue() {
		LogHandler.debug("RecipeEditorTPADataPanel.createTpaDataValue()");

		TpaDataValueEditDialog dataValueEditDialog = new TpaDataValueEditDialog(ViewMode.NEW, null,
				getSelectedTpaDataBase());
		GloRcRevisionDO rcRevisionDO = testplanEditorDialog.getGloRcRevisionDOForRcId( getSelectedTpaDataBase().getRcId());
		dataValueEditDialog.setVisible(true);
		if (dataValueEditDialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
			long rcId = rcRevisionDO.getRcId();
			long rcRevId = rcRevisionDO.getRcRevId();
			long paramId = getSelectedTpaDataBase().getTpaParamId();
			// On OK the new value gets the revision's rc and revision ids and the data row's
			// parameter id before it is saved; its description and info texts are saved afterwards
			// by the returned id.
			GloTpaDataValueEditDO createParamValue = dataValueEditDialog.createDataValue();
			if (createParamValue != null) {
				createParamValue.setRcId(rcId);
				createParamValue.setRcRevId(rcRevId);
				createParamValue.setTpaParamId(paramId);

				GloTpaDataValueEditDO updateOrCreateTpaDataValueEdit = RecipeEditorController.instance()
						.updateOrCreateTpaDataValueEdit(createParamValue);
				if(updateOrCreateTpaDataValueEdit != null) {
					RecipeEditorController.instance().updateTpaDataValueEditDescription(updateOrCreateTpaDataValueEdit.getId(),
						updateOrCreateTpaDataValueEdit.getDescription(), dataValueEditDialog.getInfoTextList());
				}

				// The saved value is appended to the selected row's value list, which assumes that
				// row is editable; the reload then shows it.
				GloTpaDataEditDO selectedTpaDataBase = (GloTpaDataEditDO) getSelectedTpaDataBase();
				selectedTpaDataBase.getValues().add(updateOrCreateTpaDataValueEdit);

				testplanEditorDialog.reload();
			}
		}
	}

	/**
	 * On OK an editable value is saved in full and its description and info texts updated by the
	 * returned id; a released value only gets description and info texts updated; with no selected
	 * value nothing is saved.
	 */
	private void editTpaDataValue() {
		LogHandler.debug("RecipeEditorTPADataPanel.editTpaDataValue()");
		GloTpaDataValueBaseDO valueBaseDO = getSelectedTpaDataValueBase();
		TpaDataValueEditDialog dataValueEditDialog = new TpaDataValueEditDialog(ViewMode.EDIT, valueBaseDO,
				getSelectedTpaDataBase());
		dataValueEditDialog.setVisible(true);
		if (dataValueEditDialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
			if (valueBaseDO != null) {
				if (valueBaseDO instanceof GloTpaDataValueEditDO) {
					GloTpaDataValueBaseDO updateDataValue = dataValueEditDialog.updateDataValue();
					List<String> infoTextList = dataValueEditDialog.getInfoTextList();
					GloTpaDataValueEditDO updateOrCreateTpaDataValueEdit = RecipeEditorController.instance()
							.updateOrCreateTpaDataValueEdit((GloTpaDataValueEditDO) updateDataValue);
					if(updateOrCreateTpaDataValueEdit != null) {
						RecipeEditorController.instance().updateTpaDataValueEditDescription(updateOrCreateTpaDataValueEdit.getId(),
							updateOrCreateTpaDataValueEdit.getDescription(), infoTextList);	
					}
				} else {
					List<String> infoTextList = dataValueEditDialog.getInfoTextList();
					String desc = dataValueEditDialog.getDescription();
					RecipeEditorController.instance().updateTpaDataValueDescription(getSelectedTpaDataValueBase().getId(),
							desc, infoTextList);		
				}
			}
		}
	}

	/**
	 * The model's value list is sorted by sortNo first so the dialog starts from the current
	 * order, e.g. sortNo 3, 1, 2 appears as 1, 2, 3. Both a value and a data row must be selected;
	 * the branch follows the value's class, and the list the controller returns replaces the table
	 * rows and the data row's values.
	 */
	private void changeSortOrder() {
		LogHandler.debug("RecipeEditorTPADataPanel.changeSortOrder()");
		List<GloTpaDataValueBaseDO> pvList = getTpaDataValueTableModel().getValueList();
		sortValueList(pvList);
		boolean doReload = false;
		GloTpaDataValueBaseDO selectedTpaDataValueBase = getSelectedTpaDataValueBase();
		GloTpaDataBaseDO selectedTpaDataBase = getSelectedTpaDataBase();

		if (selectedTpaDataValueBase != null && selectedTpaDataBase != null) {

			if (selectedTpaDataValueBase instanceof GloTpaDataValueDO) {
				ChangeSortNoDialog<GloTpaDataValueDO> dialog = new ChangeSortNoDialog<GloTpaDataValueDO>(
						testplanEditorDialog, pvList);
				dialog.setVisible(true);
				if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
					doReload = true;
					List<GloTpaDataValueDO> sortedList = dialog.getSortedList();
					sortedList = RecipeEditorController.instance().changeTpaDataValueSortOrder(sortedList);
					// A null result from the controller leaves the table and the data row
					// unchanged, but the reload still runs because the dialog was confirmed.
					if (sortedList != null) {
						getTpaDataValueTableModel().removeAllValues();
						getTpaDataValueTableModel().addValues(sortedList);
						selectedTpaDataBase.setValues(sortedList);
					}
				}
			} else if (selectedTpaDataValueBase instanceof GloTpaDataValueEditDO) {
				ChangeSortNoDialog<GloTpaDataValueEditDO> dialog = new ChangeSortNoDialog<GloTpaDataValueEditDO>(
						testplanEditorDialog, pvList);
				dialog.setVisible(true);
				if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
					doReload = true;
					List<GloTpaDataValueEditDO> sortedList = dialog.getSortedList();
					sortedList = RecipeEditorController.instance().changeTpaDataValueEditSortOrder(sortedList);
					if (sortedList != null) {
						getTpaDataValueTableModel().removeAllValues();
						getTpaDataValueTableModel().addValues(sortedList);
						selectedTpaDataBase.setValues(sortedList);
					}
				}
			}

			if (doReload) {
				testplanEditorDialog.reload();
			}
		}
	}

	/**
	 * @param pvList
	 */
	private void sortValueList(List<GloTpaDataValueBaseDO> pvList) {
		// Sorts the list in place by ascending sortNo; a null list is skipped.
		if (pvList != null) {
			Collections.sort(pvList, new Comparator<GloTpaDataValueBaseDO>() {
				@Override
				public int compare(GloTpaDataValueBaseDO o1, GloTpaDataValueBaseDO o2) {
					// Compares the sortNo objects with compareTo, so equal numbers leave
					// Collections.sort's stable order in place.
					return o1.getSortNo().compareTo(o2.getSortNo());
				}
			});
		}
	}

	/**
	 * @param pvList
	 */
	private void sortFailureList(List<GloTpaDataValueFailureBaseDO> pvList) {
		// Same as sortValueList but orders failures by ascending seqNo.
		if (pvList != null) {
			Collections.sort(pvList, new Comparator<GloTpaDataValueFailureBaseDO>() {
				@Override
				public int compare(GloTpaDataValueFailureBaseDO o1, GloTpaDataValueFailureBaseDO o2) {
					return o1.getSeqNo().compareTo(o2.getSeqNo());
				}
			});
		}
	}

	/**
	 * Works like changeSortOrder for failures: only a selected failure is required, the list is
	 * sorted by seqNo first, and the controller's result replaces the table rows and the failure
	 * list of the selected value; no reload happens here.
	 */
	private void changeFailureSortOrder() {
		LogHandler.debug("RecipeEditorTPADataPanel.changeFailureSortOrder()");
		List<GloTpaDataValueFailureBaseDO> pvList = getTpaDataValueFailureTableModel().getValueList();
		sortFailureList(pvList);

		GloTpaDataValueFailureBaseDO selectedTpaDataValueFailureBase = getSelectedTpaDataValueFailureBase();
		GloTpaDataValueBaseDO selectedTpaDataValueBase = getSelectedTpaDataValueBase();

		if (selectedTpaDataValueFailureBase != null) {
			if (selectedTpaDataValueFailureBase instanceof GloTpaDataValueFailureDO) {
				ChangeSortNoDialog<GloTpaDataValueFailureDO> dialog = new ChangeSortNoDialog<GloTpaDataValueFailureDO>(
						testplanEditorDialog, pvList);
				dialog.setVisible(true);
				if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
					List<GloTpaDataValueFailureDO> sortedList = dialog.getSortedList();
					sortedList = RecipeEditorController.instance().changeTpaDataValueFailureSortOrder(sortedList);
					if (sortedList != null) {
						getTpaDataValueFailureTableModel().removeAllValues();
						getTpaDataValueFailureTableModel().addValues(sortedList);
						// Assumes a value is selected, since the failure table is filled only from
						// a value selection.
						selectedTpaDataValueBase.setFailures(sortedList);
					}
				}
			} else if (selectedTpaDataValueFailureBase instanceof GloTpaDataValueFailureEditDO) {
				ChangeSortNoDialog<GloTpaDataValueFailureEditDO> dialog = new ChangeSortNoDialog<GloTpaDataValueFailureEditDO>(
						testplanEditorDialog, pvList);
				dialog.setVisible(true);
				if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
					List<GloTpaDataValueFailureEditDO> sortedList = dialog.getSortedList();
					sortedList = RecipeEditorController.instance().changeTpaDataValueFailureEditSortOrder(sortedList);
					if (sortedList != null) {
						getTpaDataValueFailureTableModel().removeAllValues();
						getTpaDataValueFailureTableModel().addValues(sortedList);
						selectedTpaDataValueBase.setFailures(sortedList);
					}
				}
			}
		}
	}

	/**
	 * @param aDataBase
	 */
	private boolean fillValueTable(GloTpaDataBaseDO aDataBase) {
		// Loads the values of the given data row into the value table and returns whether there
		// was at least one, which decides if tab 1 is enabled. A null row leaves the model
		// untouched and returns false; an exception is logged and reported as a client error, and
		// the flag as set so far is returned.
		LogHandler.debug("RecipeEditorTPADataPanel.fillValueTable()");

		boolean hasValues = false;
		try {
			if (aDataBase != null) {
				if (aDataBase instanceof GloTpaDataDO) {
					GloTpaDataDO aDataDO = (GloTpaDataDO) aDataBase;
					List<GloTpaDataValueDO> values = aDataDO.getValues();
					if (values != null && values.size() > 0) {
						hasValues = true;
					}
					getTpaDataValueTableModel().setValues(values);
				} else if (aDataBase instanceof GloTpaDataEditDO) {
					GloTpaDataEditDO aDataEditDO = (GloTpaDataEditDO) aDataBase;
					List<GloTpaDataValueEditDO> values = aDataEditDO.getValues();
					if (values != null && values.size() > 0) {
						hasValues = true;
					}
					getTpaDataValueTableModel().setValues(values);
				}
				getTpaDataValueTable().doOptimaleSpaltenBreite();
			}
		} catch (Exception e) {
			LogHandler.error("RecipeEditorTPADataPanel.fillValueTable() failed!");
			MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
		}
		return hasValues;
	}

	/**
	 * @param aDataValueBase
	 */
	private boolean fillValueFailureTable(GloTpaDataValueBaseDO aDataValueBase) {
		// Loads the failures of the given value into the failure table and returns whether there
		// was at least one, deciding if tab 2 is enabled; null input and exceptions are handled as
		// in fillValueTable.
		LogHandler.debug("RecipeEditorTPADataPanel.fillValueFailureTable()");
		boolean hasFailures = false;
		try {
			if (aDataValueBase != null) {
				if (aDataValueBase instanceof GloTpaDataValueDO) {
					GloTpaDataValueDO dataValueDO = (GloTpaDataValueDO) aDataValueBase;
					List<GloTpaDataValueFailureDO> failures = dataValueDO.getFailures();
					if (failures != null && failures.size() > 0) {
						hasFailures = true;
					}
					getTpaDataValueFailureTableModel().setValues(failures);
				} else if (aDataValueBase instanceof GloTpaDataValueEditDO) {
					GloTpaDataValueEditDO dataValueEditDO = (GloTpaDataValueEditDO) aDataValueBase;
					List<GloTpaDataValueFailureEditDO> failures = dataValueEditDO.getFailures();
					if (failures != null && failures.size() > 0) {
						hasFailures = true;
					}
					getTpaDataValueFailureTableModel().setValues(failures);
				}
				getTpaDataValueFailureTable().doOptimaleSpaltenBreite();
			}
		} catch (Exception e) {
			LogHandler.error("RecipeEditorTPADataPanel.fillValueFailureTable() failed!");
			MesExceptionHandler.processThrowable(e, ExceptionSource.CLIENT);
		}
		return hasFailures;
	}

	/**
	 * @param o
	 */
	private void enableActivateMenu(GloTpaDataBaseDO o) {
		// Outside VIEW mode released rows can be neither activated nor deactivated, and editable
		// rows offer only the item that flips their current state, e.g. a deactivated row enables
		// Activate and disables Deactivate; in VIEW mode both items keep their state.
		if(!testplanEditorDialog.getMode().equals(ViewMode.VIEW)){
			if(o instanceof GloTpaDataDO){
				menuItemActivate.setEnabled(false);
				menuItemDeactivate.setEnabled(false);
			}
			if(o instanceof GloTpaDataEditDO){
				GloTpaDataEditDO dataDo = (GloTpaDataEditDO) o;
				if(dataDo.isDeactive()){
					menuItemActivate.setEnabled(true);
					menuItemDeactivate.setEnabled(false);
				}else{
					menuItemActivate.setEnabled(false);
					menuItemDeactivate.setEnabled(true);
				}
			}
		}
	}

	// *************************************************************************
	// ListSelectionListener
	// *************************************************************************

	public class TpaDataTableSelectionListener implements ListSelectionListener {

		/**
		 * Keeps the rest of the panel in step with the data table selection: with a row, the
		 * header and menu items are set and the value table filled; without one, the row items are
		 * disabled and the value table emptied.
		 */
		@Override
		public void valueChanged(ListSelectionEvent e) {
			GloTpaDataBaseDO dataBase = getSelectedTpaDataBase();
			if (dataBase != null) {
				// Calls disableSecondTab on the editor's data panel each time a data row is
				// selected.
				testplanEditorDialog.getTestplanValuePanel().getTestplanEditorDataPanel().disableSecondTab();
				getTxtName().setValue(dataBase.getName());
				getTxtDescription().setValue(dataBase.getDescription());
				mniShow.setEnabled(true);
				// activateMenuItems runs first; the sample definition and activate/deactivate
				// checks after it refine the item states for the selected row.
				activateMenuItems(testplanEditorDialog.getMode());
				disableEnableSampleDefinitionMenuItems(dataBase);

				enableActivateMenu(dataBase);
				if (fillValueTable(dataBase)) {
					setEnabledAt(1, true);
				} else {
					setEnabledAt(1, false);
				}
			} else {
				mniEdit.setEnabled(false);
				mniRemove.setEnabled(false);
				mniShow.setEnabled(false);
				menuItemDeactivate.setEnabled(false);
				mniAssignTestValue.setEnabled(false);

				// The model is emptied explicitly because fillValueTable leaves it untouched for a
				// null row.
				getTpaDataValueTableModel().setValues(new ArrayList<GloTpaDataValueBaseDO>());
				// Tabelle der Parameterwerte
				fillValueTable(dataBase);
				setEnabledAt(1, false);
			}
		}
	}

	/**
	 * Mirror of the data listener one level down: a selected value updates menu items and fills
	 * the failure table, enabling tab 2 only if failures exist; no selection disables the value
	 * items and empties the failure table.
	 */
	public class TpaDataValueTableSelectionListener implements ListSelectionListener {

		@Override
		public void valueChanged(ListSelectionEvent e) {
			GloTpaDataValueBaseDO dataValueBase = getSelectedTpaDataValueBase();
			if (dataValueBase != null) {
				activateMenuItems(testplanEditorDialog.getMode());
				if (fillValueFailureTable(dataValueBase)) {
					setEnabledAt(2, true);
				} else {
					setEnabledAt(2, false);
				}
			} else {
				mniAssignErrors.setEnabled(false);
				mniChangeSortNo.setEnabled(false);
				mniEditValue.setEnabled(false);
				mniRemoveValue.setEnabled(false);

				getTpaDataValueFailureTableModel().setValues(new ArrayList<GloTpaDataValueFailureBaseDO>());
				// Tabelle der Fehler
				fillValueFailureTable(dataValueBase);
				setEnabledAt(2, false);
			}
		}
	}

	/**
	 * Only the item states depend on the failure selection; the remove-failure state set by
	 * activateMenuItems still follows the selected data row.
	 */
	public class TpaDataValueFailureTableSelectionListener implements ListSelectionListener {

		@Override
		public void valueChanged(ListSelectionEvent e) {
			GloTpaDataValueFailureBaseDO dataValueBase = getSelectedTpaDataValueFailureBase();
			if (dataValueBase != null) {
				activateMenuItems(testplanEditorDialog.getMode());
			} else {
				mniChangeFailureSortNo.setEnabled(false);
				mniRemoveFailure.setEnabled(false);
			}
		}
	}

	/**
	 * In VIEW or EDIT_LIGHT mode adding from the catalog stays disabled whatever is passed; in any
	 * other mode the item follows the argument.
	 */
	public void disableEnableNewFromCatalog(boolean b){
		if(!testplanEditorDialog.getMode().equals(ViewMode.VIEW) &&
				!testplanEditorDialog.getMode().equals(ViewMode.EDIT_LIGHT)){
			mniFromCatalog.setEnabled(b);
		}else
			mniFromCatalog.setEnabled(false);
	}
}
