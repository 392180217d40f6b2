/*
 * A split pane that shows attributive test-plan parameters in an upper table and the values of the
 * selected parameter in a lower table. Selecting a row in the upper table runs valueChanged, which
 * loads that parameter's values into the lower table and, in edit mode, enables or disables the
 * popup menu items according to the parameter's state. It also takes into account whether the
 * plant configuration turns on a release workflow. Menu clicks arrive in actionPerformed as
 * command strings, or in doAction for the two sample-definition actions. These open dialogs, call
 * TPAController and then usually ask the owning TPAParameterPanel to reload with the current
 * selection. The one-argument constructor builds a read-only variant with no menus and no owning
 * panel.
 */
package com.peldato.mes.gui.tpa.param.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiMenu;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.mes.admin.testplan.domain.TestplanFailure;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.config.domain.PlantConfigCodeEnum;
import com.peldato.mes.core.config.domain.PlantConfigItem;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.core.domain.entity.GloSampleDefinitionDO;
import com.peldato.mes.core.domain.entity.GloTpaParamDO;
import com.peldato.mes.core.domain.entity.GloTpaParamValueDO;
import com.peldato.mes.core.domain.entity.GloTpaParamValueFailureDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.mda.recipe.view.ChangeSortNoDialog;
import com.peldato.mes.gui.basic.workflow.WorkflowChooseWorkflowDialog;
import com.peldato.mes.gui.basic.workflow.WorkflowRunProcessDialog;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.gui.tp.sampledefinition.presentation.view.SampleDefinitionSearchDialog;
import com.peldato.mes.gui.tpa.presentation.control.TPAController;
import com.peldato.mes.gui.tpa.presentation.model.TPAParameterTableModel;
import com.peldato.mes.gui.tpa.presentation.model.TPAParameterValueTableModel;
import com.peldato.mes.gui.tpa.presentation.model.ViewMode;
import com.peldato.mes.gui.tpa.presentation.view.AssignErrorsDialog;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.mes.util.releaseworkflow.ReleaseWorkflowTyp;
import com.peldato.resource.ResourceString;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Listens to its own upper table's selection and to every plain menu item it creates. That makes
 * valueChanged and actionPerformed the two entry points for user interaction.
 */
public class TPAParameterTablePanel extends GuiSplitPane
		implements ListSelectionListener, ActionListener {

	private static final long		serialVersionUID				= 8496773555486042821L;

	// TPAParam
	private GuiGridBagPanel			tpaParameterTablePanel;
	/**
	 * Upper table; its anonymous subclass re-runs valueChanged before each popup so item states
	 * match the current row.
	 */
	private MesTable				tpaParameterTable;
	private TPAParameterTableModel	tPAParameterTableModel;

	// TPAParamValue/Merkmal
	private GuiGridBagPanel			tpaParameterValueTablePanel;
	private MesTable				tpaParameterValueTable;
	private TPAParameterValueTableModel	tPAParameterValueTableModel;

	/**
	 * Owning panel that reloads data after changes; it stays null in the read-only constructor,
	 * where no menu items exist to reach the code that uses it.
	 */
	private TPAParameterPanel		main;

	private GuiMenuItem				menuItemOpen;
	private GuiMenuItem				menuItemEdit;
	private GuiMenuItem				menuItemNew;
	private GuiMenuItem				menuItemNewHeader;
	private GuiMenuItem				menuItemCreateNewVersion;
	private GuiMenuItem				menuItemNewParamValue;

	private GuiMenu					menuState;
	private GuiMenuItem				menuItemStateReleased;
	private GuiMenuItem				menuItemStateLocked;
	private GuiMenuItem				menuItemStateDeleted;
	private GuiMenuItem				menuItemContinueRelease;

	private GuiMenuItem				menuItemDeletePV;
	private GuiMenuItem				menuItemOpenPV;
	private GuiMenuItem				menuItemEditPV;
	private GuiMenuItem				menuItemNewPV;
	private GuiMenuItem				menuItemNewPVHeader;
	private GuiMenuItem				menuItemChangeSortNo;
	private GuiMenuItem				menuItemAssignErrors;

	private GuiMenuItem				menuItemChangeErrorSortNo;

	/**
	 * True only for the one-argument constructor; then no menu items are created, so every menu
	 * field stays null and valueChanged must skip all menu handling.
	 */
	private final boolean			viewMode;

	// Prueflosdefinitionen
	private GuiMenuItem					menuItemAssignSampleDefinition;
	private GuiMenuItem					menuItemRemoveSampleDefinition;
	/**
	 * Both sample-definition actions are handled in doAction rather than actionPerformed, because
	 * their menu items are built from these GuiAction objects instead of from command strings.
	 */
	private final GuiAction				actAssignSampleDefinition					= new GuiAction(new GuiActionId(82612),
			this);
	private final GuiAction				actRemoveSampleDefinition					= new GuiAction(new GuiActionId(82613),
			this);

	/**
	 * Last parameter seen by valueChanged; its id is compared with the new selection to detect a
	 * switch to another parameter.
	 */
	private GloTpaParamDO			selectedParam;

	private final Component			component;

	/**
	 * Final field read as false until the last constructor line runs; valueChanged's no-selection
	 * branch checks it so it never touches menu items before they exist.
	 */
	private final boolean			initCompleted;

	// Freigabe ueber Workflow laut Werkskonfiguration
	private boolean wfForReleaseEnable;

	/**
	 * Read-only variant: it creates no menu items and allows multi-interval selection, so callers
	 * can collect several rows through getSelectedParams.
	 */
	public TPAParameterTablePanel(final Component aComponent) {
		this.component = aComponent;
		this.viewMode = true;
		init();
		initParam();
		initParamValue();
		// Needs both panels, so it must come after initParam and initParamValue.
		setTopBottom(tpaParameterTablePanel, tpaParameterValueTablePanel);
		setDividerLocation(0.5);
		tpaParameterTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

		initCompleted = true;
	}

	/**
	 * Edit variant. init runs first because the menus depend on wfForReleaseEnable, and the tables
	 * must exist before the menu init methods add items to their popup menus.
	 */
	public TPAParameterTablePanel(final Component aComponent, final TPAParameterPanel aMain) {
		this.component = aComponent;
		main = aMain;
		this.viewMode = false;
		init();
		initParam();
		initParamValue();
		initMenuItems();
		initPVMenuItems();
		setTopBottom(tpaParameterTablePanel, tpaParameterValueTablePanel);
		setDividerLocation(0.5);
		// Single selection because valueChanged, the menu enablement and every action work on
		// exactly one parameter from getSelectedParam.
		tpaParameterTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		initCompleted = true;
	}

	/**
	 * Reads the plant configuration item for the release workflow of the attributive test-step
	 * catalog for the current plant. A code value of "TRUE" in any letter case (for example
	 * "true") turns the workflow on, and any other text turns it off.
	 */
	private void init() {

		try {
			MesConfigService configService = ServiceLocator.getService(MesConfigService.class);
			PlantConfigItem configItem = configService.getPlantConfigItem(MesContext.instance().getSessionContext(),
					PlantConfigCodeEnum.RELEASE_WORKFLOW_FOR_ATTRIBUTIVE_TESTSTEP_CATALOG.getCode(),
					MesContext.instance().getWerkId());

			String codeValue = configItem.getCodeValue();
			wfForReleaseEnable = codeValue.equalsIgnoreCase("TRUE");
		} catch (Throwable th) {
			// Any failure, including a missing item or a null code value, is reported to the user.
			// The flag then keeps its default false, so the panel works without the workflow.
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}

	}

	/**
	 * Each item is created only while its field is null, and each sends its own command string to
	 * actionPerformed. The value table's header popup offers only the "new value" item; the body
	 * popup offers the full set.
	 */
	private void initPVMenuItems() {

		if (menuItemDeletePV == null) {
			menuItemDeletePV = new GuiMenuItem(69953);
			menuItemDeletePV.addActionListener(this);
			menuItemDeletePV.setActionCommand("deletePV");
		}

		if (menuItemOpenPV == null) {
			menuItemOpenPV = new GuiMenuItem(73507);
			menuItemOpenPV.addActionListener(this);
			menuItemOpenPV.setActionCommand("openPV");
		}

		if (menuItemEditPV == null) {
			menuItemEditPV = new GuiMenuItem(56333);
			menuItemEditPV.addActionListener(this);
			menuItemEditPV.setActionCommand("editPV");
		}

		if (menuItemNewPV == null) {
			menuItemNewPV = new GuiMenuItem(72754);
			menuItemNewPV.addActionListener(this);
			menuItemNewPV.setActionCommand("newPV");
		}

		if (menuItemNewPVHeader == null) {
			menuItemNewPVHeader = new GuiMenuItem(72754);
			menuItemNewPVHeader.addActionListener(this);
			menuItemNewPVHeader.setActionCommand("newPVHeader");
			// Starts disabled; disableEnableParamValueMenuItems turns it on once a parameter is
			// selected.
			menuItemNewPVHeader.setEnabled(false);
		}

		if (menuItemChangeSortNo == null) {
			menuItemChangeSortNo = new GuiMenuItem(81831);
			menuItemChangeSortNo.addActionListener(this);
			menuItemChangeSortNo.setActionCommand("changePVSortNo");
		}

		if (menuItemAssignErrors == null) {
			menuItemAssignErrors = new GuiMenuItem(81860);
			menuItemAssignErrors.addActionListener(this);
			menuItemAssignErrors.setActionCommand("assignErrors");
		}

		if (menuItemChangeErrorSortNo == null) {
			menuItemChangeErrorSortNo = new GuiMenuItem(82212);
			menuItemChangeErrorSortNo.addActionListener(this);
			menuItemChangeErrorSortNo.setActionCommand("changeErrorSortNo");
		}

		GuiPopupMenu popHeader = tpaParameterValueTable.getHeaderPopupMenu();
		popHeader.addSeparator();
		popHeader.add(menuItemNewPVHeader);

		GuiPopupMenu popTable = tpaParameterValueTable.getPopupMenu();
		popTable.addSeparator();

		popTable.add(menuItemNewPV);
		popTable.add(menuItemEditPV);
		popTable.add(menuItemOpenPV);
		popTable.add(menuItemDeletePV);
		popTable.add(menuItemChangeSortNo);
		popTable.add(menuItemAssignErrors);
		popTable.add(menuItemChangeErrorSortNo);

		// Only items that need a selected value start disabled; new and open are left for the
		// popup refresh and valueChanged to set.
		disableAllPVMenuItems();
	}


	/**
	 * Leaves the new, new-header and open items untouched, since whether they are allowed does not
	 * depend on a selected value alone.
	 */
	private void disableAllPVMenuItems() {
		menuItemEditPV.setEnabled(false);
		menuItemDeletePV.setEnabled(false);
		menuItemChangeSortNo.setEnabled(false);
		menuItemAssignErrors.setEnabled(false);
		menuItemChangeErrorSortNo.setEnabled(false);
	}

	/**
	 * Builds the upper table's popup. The header popup gets only the "new parameter" item; the
	 * body popup gets create, edit, open, new version, new value, the state submenu, optionally
	 * continue-release, and the two sample-definition items.
	 */
	private void initMenuItems() {

		if (menuItemOpen == null) {
			menuItemOpen = new GuiMenuItem(73507);
			menuItemOpen.addActionListener(this);
			menuItemOpen.setActionCommand("open");
		}

		if (menuItemEdit == null) {
			menuItemEdit = new GuiMenuItem(56333);
			menuItemEdit.addActionListener(this);
			menuItemEdit.setActionCommand("edit");
		}

		if (menuItemNew == null) {
			menuItemNew = new GuiMenuItem(72754);
			menuItemNew.addActionListener(this);
			menuItemNew.setActionCommand("new");
		}

		if (menuItemNewHeader == null) {
			menuItemNewHeader = new GuiMenuItem(72754);
			menuItemNewHeader.addActionListener(this);
			menuItemNewHeader.setActionCommand("newHeader");
		}

		if (menuState == null) {
			menuState = new GuiMenu(56808);
			// The released item gets one of two labels depending on the workflow flag;
			// valueChanged changes the text again for each selected parameter's state.
			if (wfForReleaseEnable) {
				menuItemStateReleased = new GuiMenuItem(93592);
			} else {
				menuItemStateReleased = new GuiMenuItem(81833);
			}
			menuItemStateReleased.addActionListener(this);
			menuItemStateReleased.setActionCommand("setReleased");
			
			menuItemStateLocked = new GuiMenuItem(81834);
			menuItemStateLocked.addActionListener(this);
			menuItemStateLocked.setActionCommand("setLocked");

			menuItemStateDeleted = new GuiMenuItem(77193);
			menuItemStateDeleted.addActionListener(this);
			menuItemStateDeleted.setActionCommand("setDeleted");
			
			menuState.add(menuItemStateReleased);
			menuState.add(menuItemStateLocked);
			menuState.add(menuItemStateDeleted);
		}

		if (menuItemContinueRelease == null) {
			menuItemContinueRelease = new GuiMenuItem(69665);
			menuItemContinueRelease.addActionListener(this);
			menuItemContinueRelease.setActionCommand("continueRelease");
		}

		if (menuItemCreateNewVersion == null) {
			menuItemCreateNewVersion = new GuiMenuItem(73824);
			menuItemCreateNewVersion.addActionListener(this);
			menuItemCreateNewVersion.setActionCommand("createNewVersion");
		}

		if (menuItemNewParamValue == null) {
			menuItemNewParamValue = new GuiMenuItem(81888);
			menuItemNewParamValue.addActionListener(this);
			menuItemNewParamValue.setActionCommand("createNewParamValue");
		}

		//
		// Menu-Optionen fuer Pruef-Los-Definitionen
		//
		menuItemAssignSampleDefinition = new GuiMenuItem(actAssignSampleDefinition);
		menuItemRemoveSampleDefinition = new GuiMenuItem(actRemoveSampleDefinition);
		menuItemAssignSampleDefinition.setEnabled(false);
		menuItemRemoveSampleDefinition.setEnabled(false);

		//
		// Menu fuer die Tabellen-Header
		//
		GuiPopupMenu popHeader = tpaParameterTable.getHeaderPopupMenu();
		popHeader.addSeparator();
		popHeader.add(menuItemNewHeader);

		//
		// Menu fuer den Tabelleninhalt
		//
		GuiPopupMenu popTable = tpaParameterTable.getPopupMenu();
		popTable.addSeparator();

		popTable.add(menuItemNew);
		popTable.add(menuItemEdit);
		popTable.add(menuItemOpen);
		popTable.add(menuItemCreateNewVersion);
		popTable.add(menuItemNewParamValue);
		popTable.addSeparator();
		popTable.add(menuState);
		// When the workflow is off, the continue-release item is still created and disabled by
		// valueChanged, but it never appears in the popup.
		if (wfForReleaseEnable) {
			popTable.add(menuItemContinueRelease);
		}
		popTable.addSeparator();
		popTable.add(menuItemAssignSampleDefinition);
		popTable.add(menuItemRemoveSampleDefinition);

		disableAllMenuItems();
	}

	/**
	 * Leaves open, new, newHeader and continueRelease untouched; valueChanged handles
	 * continueRelease separately.
	 */
	private void disableAllMenuItems() {
		menuItemEdit.setEnabled(false);
		menuItemCreateNewVersion.setEnabled(false);
		menuItemNewParamValue.setEnabled(false);
		menuItemStateReleased.setEnabled(false);
		menuItemStateLocked.setEnabled(false);
		menuItemStateDeleted.setEnabled(false);
		menuItemAssignSampleDefinition.setEnabled(false);
		menuItemRemoveSampleDefinition.setEnabled(false);
	}

	/**
	 * The overriding updatePopupMenu calls valueChanged(null) so the enablement reflects the
	 * current selection right before the popup opens. The null checks on menuItemOpen cover the
	 * read-only variant, where that item is never created.
	 */
	private void initParam() {
		tPAParameterTableModel = new TPAParameterTableModel(component);
		tpaParameterTable = new MesTable(tPAParameterTableModel) {

			private static final long	serialVersionUID	= 5271356389225186893L;

			@Override
			public void updatePopupMenu(final GuiPopupMenu popupMenu) {
				TPAParameterTablePanel.this.valueChanged(null);
				if (getSelectedParam() == null) {
					if (menuItemOpen != null) {
						menuItemOpen.setEnabled(false);
					}
				} else {
					if (menuItemOpen != null) {
						menuItemOpen.setEnabled(true);
					}
				}
				super.updatePopupMenu(popupMenu);
			}
		};

		tpaParameterTablePanel = new GuiGridBagPanel();
		tpaParameterTablePanel.add(tpaParameterTable, tpaParameterTablePanel.weight(1.0, 1.0));
		// The only selection listener in this class; the lower table has none, so its item states
		// are refreshed only through the popup update.
		tpaParameterTable.getSelectionModel().addListSelectionListener(this);
	}

	/**
	 * Same popup-refresh pattern as initParam, but for the lower table, where open-value depends
	 * on a selected value. That table is limited to a single selected row.
	 */
	private void initParamValue() {
		tPAParameterValueTableModel = new TPAParameterValueTableModel(component);
		tpaParameterValueTable = new MesTable(tPAParameterValueTableModel){

			private static final long	serialVersionUID	= 5271356389225186893L;
			@Override
			public void updatePopupMenu(final GuiPopupMenu popupMenu) {
				TPAParameterTablePanel.this.valueChanged(null);
				if (getSelectedParamValue() == null) {
					if ( menuItemOpenPV != null){
						menuItemOpenPV.setEnabled(false);
					}
				} else {
					if ( menuItemOpenPV != null){
						menuItemOpenPV.setEnabled(true);						
					}
				}
				super.updatePopupMenu(popupMenu);	
			}
		};
		tpaParameterValueTablePanel = new GuiGridBagPanel();
		tpaParameterValueTablePanel.add(tpaParameterValueTable, tpaParameterValueTablePanel.weight(1.0, 1.0));
		tpaParameterValueTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

	}

	public TPAParameterTableModel getTPAParameterTableModel() {
		return tPAParameterTableModel;
	}

	public TPAParameterValueTableModel getTPAParameterValueTableModel() {
		return tPAParameterValueTableModel;
	}

	public MesTable getTPAParameterTable() {
		return tpaParameterTable;
	}

	/**
	 * Gibt die List der selektierten TPA-Parameter zurück.
	 * 
	 * @return List<GloTpaParamDO> der selektierten TPA-Parameter oder <code>null</code> falls kein
	 *         TPA-Parameter ausgewählt ist.
	 */
	public List<GloTpaParamDO> getSelectedParams() {
		// Returns null, not an empty list, when no row is selected. Otherwise it holds each
		// selected row object cast to GloTpaParamDO, in the order returned by getSelectedValues.
		List<GloTpaParamDO> res = null;
		final int[] selRow = tpaParameterTable.getSelectedRowsSorted();
		if (selRow.length > 0) {
			Object[] values = tpaParameterTable.getSelectedValues();
			if (values != null && values.length > 0) {
				res = new ArrayList<>();
				for (Object value : values) {
					GloTpaParamDO tpaParam = (GloTpaParamDO) value;
					res.add(tpaParam);
				}
			}
		}
		return res;
	}

	public GloTpaParamDO getSelectedParam() {
		// A negative row index means nothing is selected, and the method then returns null.
		final int selRow = tpaParameterTable.getSelectedRowSorted();
		if (selRow > -1) {
			final GloTpaParamDO param = (GloTpaParamDO) tpaParameterTable.getSelectedValue();
			if (param != null) {
				return param;
			}
		}
		return null;
	}

	public GloTpaParamValueDO getSelectedParamValue() {
		final int selRow = tpaParameterValueTable.getSelectedRowSorted();
		if (selRow > -1) {
			final GloTpaParamValueDO paramValue = (GloTpaParamValueDO) tpaParameterValueTable.getSelectedValue();
			if (paramValue != null) {
				return paramValue;
			}
		}
		return null;
	}

	/**
	 * 
	 * @see ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
	 */
	@Override
	public void valueChanged(ListSelectionEvent e) {
		final GloTpaParamDO param = getSelectedParam();
		if (param != null) {
			// On the first selection the parameter is only stored. Switching to another id clears
			// the lower selection, so getSelectedParamValue below returns null and the new
			// parameter's values get loaded. For example, with a value row of parameter A
			// selected, choosing B clears that row and shows B's values.
			if (selectedParam == null) {
				selectedParam = param;
			}
			else if (!selectedParam.getId().equals(param.getId())) {
				tpaParameterValueTable.getWrappedComponent().clearSelection();
				selectedParam = param;
			}
			// The state-based settings run first; the workflow block after them overwrites some of
			// the same items, so this order must be kept.
			if (!viewMode) {
				disableEnableParamStateMenuItems(param.getState());
				disableEnableParamValueMenuItems(param.getState());
				disableEnableSampleDefinitionMenuItems(param);

				// The released item's text depends on the state: INVALID uses one text, every
				// other state uses the workflow text.
				if (wfForReleaseEnable) {
					// Menu-Items abhaengig vom Releaseprozess einstellen
					if (param.getState().equals(GloRcCatalogDO.STATE.INVALID)) {
						menuItemStateReleased.setText(new ResourceString(81833));
					} else {
						menuItemStateReleased.setText(new ResourceString(93592));
					}
	
					if (param.getState().equals(GloRcCatalogDO.STATE.INIT)) {
						// A process id that is non-null and non-zero means a release process is
						// running. Then only continuing it is allowed, and edit and new version
						// are withdrawn as well. An id of 0 counts as no process.
						if (param.getWfProcessId() != null && param.getWfProcessId().longValue() != 0L) {
							// Param ist im Freigabeprozess
							// -> nur noch "Prozess fortsetzen" ist zulaessig
							menuItemContinueRelease.setEnabled(true);
							menuItemStateReleased.setEnabled(false);
							menuItemStateLocked.setEnabled(false);
							menuItemStateDeleted.setEnabled(false);
	
							menuItemEdit.setEnabled(false);
							menuItemCreateNewVersion.setEnabled(false);
						} else {
							menuItemContinueRelease.setEnabled(false);
							// Outside a running process, release stays possible only when the
							// parameter has at least one value, matching the INIT rule in
							// disableEnableParamStateMenuItems.
							menuItemStateReleased.setEnabled(param.getTpaParamValues() != null
									&& param.getTpaParamValues().size() > 0);
						}
					} else if (param.getState().equals(GloRcCatalogDO.STATE.INVALID)) {
						// Krite Lock muss wieder freigegeben werden
						menuItemStateReleased.setEnabled(true);
						menuItemContinueRelease.setEnabled(false);
					} else {
						menuItemContinueRelease.setEnabled(false);
						menuItemStateReleased.setEnabled(false);
					}
				}
			}
			// Reloads the lower table only while no value row is selected. Refreshing the popup on
			// the same parameter therefore keeps the selected value row instead of replacing the
			// table content.
			if (getSelectedParamValue() == null) {
				if (param.getTpaParamValues() != null) {
					tPAParameterValueTableModel.setValues(param.getTpaParamValues());
					tpaParameterValueTable.doOptimaleSpaltenBreite(1000);					
				} else {
					tPAParameterValueTableModel.removeAllValues();
				}
			}
		} else {
			// No parameter selected, so the value table is emptied.
			tPAParameterValueTableModel.removeAllValues();
			// im Ansichtsmodus gibt es keine Menu-Items
			if ( initCompleted && !viewMode ){
				disableAllMenuItems();
				menuItemContinueRelease.setEnabled(false);
				// The null state is passed along because the lower table was just emptied. With no
				// selected value, the method only runs its no-value branch, which never reads the
				// state.
				disableEnableParamValueMenuItems(null);				
			}
			// This runs after the call above, which had enabled the header item, so the header
			// item ends up disabled while no parameter is selected.
			if ( !viewMode && menuItemNewPVHeader != null)
				menuItemNewPVHeader.setEnabled(false);
		}
	}

	/**
	 * Only an INIT parameter may change its sample definition. An id greater than 0 counts as
	 * assigned and allows only removal; null or 0 allows only assignment. All other listed states
	 * disable both.
	 */
	private void disableEnableSampleDefinitionMenuItems(GloTpaParamDO aDO) {
		if (aDO.getState().equals(GloRcCatalogDO.STATE.INIT)) {

			if (aDO.getSampleDefinitionId() != null && aDO.getSampleDefinitionId() > 0L) {
				// Zugeordnet
				menuItemAssignSampleDefinition.setEnabled(false);
				menuItemRemoveSampleDefinition.setEnabled(true);
			} else {
				menuItemAssignSampleDefinition.setEnabled(true);
				menuItemRemoveSampleDefinition.setEnabled(false);
			}

		} else if (aDO.getState().equals(GloRcCatalogDO.STATE.RELEASED)) {
			menuItemAssignSampleDefinition.setEnabled(false);
			menuItemRemoveSampleDefinition.setEnabled(false);

		} else if (aDO.getState().equals(GloRcCatalogDO.STATE.INVALID)) {
			menuItemAssignSampleDefinition.setEnabled(false);
			menuItemRemoveSampleDefinition.setEnabled(false);

		} else if (aDO.getState().equals(GloRcCatalogDO.STATE.DELETED)) {
			menuItemAssignSampleDefinition.setEnabled(false);
			menuItemRemoveSampleDefinition.setEnabled(false);
		}

	}

	/**
	 * enables the menu items of TPA-Param depends on the state of the object
	 * 
	 */
	private void disableEnableParamStateMenuItems(GloRcCatalogDO.STATE state) {

		// INIT allows edit, delete and release (when values exist). RELEASED allows new version,
		// lock and delete. INVALID allows release and delete. DELETED allows only new version.
		if (state.equals(GloRcCatalogDO.STATE.INIT)) {
			menuItemEdit.setEnabled(true);
			menuItemCreateNewVersion.setEnabled(false);
			// Reads the selection again instead of taking the parameter as an argument;
			// valueChanged calls this only after it has found a selected parameter.
			GloTpaParamDO aDo = getSelectedParam();

			if (aDo.getTpaParamValues() != null && aDo.getTpaParamValues().size() > 0) {
				menuItemStateReleased.setEnabled(true);
			} else {
				menuItemStateReleased.setEnabled(false);
			}

			menuItemStateLocked.setEnabled(false);
			menuItemStateDeleted.setEnabled(true);

		} else if (state.equals(GloRcCatalogDO.STATE.RELEASED)) {
			menuItemEdit.setEnabled(false);
			menuItemCreateNewVersion.setEnabled(true);

			menuItemStateReleased.setEnabled(false);
			menuItemStateLocked.setEnabled(true);
			menuItemStateDeleted.setEnabled(true);
		} else if (state.equals(GloRcCatalogDO.STATE.INVALID)) {
			menuItemEdit.setEnabled(false);
			menuItemCreateNewVersion.setEnabled(false);

			menuItemStateReleased.setEnabled(true);
			menuItemStateLocked.setEnabled(false);
			menuItemStateDeleted.setEnabled(true);

		} else if (state.equals(GloRcCatalogDO.STATE.DELETED)) {
			menuItemEdit.setEnabled(false);
			menuItemCreateNewVersion.setEnabled(true);

			menuItemStateReleased.setEnabled(false);
			menuItemStateLocked.setEnabled(false);
			menuItemStateDeleted.setEnabled(false);
		}
	}

	/**
	 * enables the menu items of TPA-Param-Value depends on state of object
	 * 
	 * @param state
	 */
	private void disableEnableParamValueMenuItems(GloRcCatalogDO.STATE state) {
		// With no value selected, only creating a value stays available. With one selected,
		// changing the failure order depends on whether the value has failures. In INIT every
		// value action is allowed; in the other three states only open and reorder remain.
		if (getSelectedParamValue() == null) {
			menuItemEditPV.setEnabled(false);
			menuItemNewPV.setEnabled(false);
			menuItemNewParamValue.setEnabled(true);
			menuItemOpenPV.setEnabled(false);
			menuItemChangeSortNo.setEnabled(false);
			menuItemNewPVHeader.setEnabled(true);
			menuItemAssignErrors.setEnabled(false);
			menuItemChangeErrorSortNo.setEnabled(false);
			menuItemDeletePV.setEnabled(false);
		}
		else{
			GloTpaParamValueDO pv = getSelectedParamValue();
			if ( pv.getParamValueFailures() != null && !pv.getParamValueFailures().isEmpty() ){
				menuItemChangeErrorSortNo.setEnabled(true);
			}
			else{
				menuItemChangeErrorSortNo.setEnabled(false);
			}
			
			if (state.equals(GloRcCatalogDO.STATE.INIT)) {
				menuItemEditPV.setEnabled(true);
				menuItemNewPV.setEnabled(true);
				menuItemNewParamValue.setEnabled(true);
				menuItemOpenPV.setEnabled(true);
				menuItemChangeSortNo.setEnabled(true);
				menuItemNewPVHeader.setEnabled(true);
				menuItemAssignErrors.setEnabled(true);
				menuItemDeletePV.setEnabled(true);
	
			} else if (state.equals(GloRcCatalogDO.STATE.RELEASED)) {	
				menuItemChangeSortNo.setEnabled(true);
				menuItemOpenPV.setEnabled(true);			
				menuItemEditPV.setEnabled(false);
				menuItemNewPV.setEnabled(false);
				menuItemNewParamValue.setEnabled(false);
				menuItemNewPVHeader.setEnabled(false);
				menuItemAssignErrors.setEnabled(false);
				menuItemDeletePV.setEnabled(false);
			} else if (state.equals(GloRcCatalogDO.STATE.INVALID)) {
				menuItemChangeSortNo.setEnabled(true);
				menuItemOpenPV.setEnabled(true);			
				menuItemEditPV.setEnabled(false);
				menuItemNewPV.setEnabled(false);
				menuItemNewParamValue.setEnabled(false);
				menuItemNewPVHeader.setEnabled(false);
				menuItemAssignErrors.setEnabled(false);
				menuItemDeletePV.setEnabled(false);
			} else if (state.equals(GloRcCatalogDO.STATE.DELETED)) {
				menuItemChangeSortNo.setEnabled(true);
				menuItemOpenPV.setEnabled(true);			
				menuItemEditPV.setEnabled(false);
				menuItemNewPV.setEnabled(false);
				menuItemNewParamValue.setEnabled(false);
				menuItemNewPVHeader.setEnabled(false);
				menuItemAssignErrors.setEnabled(false);
				menuItemDeletePV.setEnabled(false);
			}
		}
	}

	/**
	 * Persists the new state through the controller, then has the owning panel reload with the
	 * still-selected parameter. Nothing happens without a selection.
	 */
	private void updateState(final GloRcCatalogDO.STATE aState) {
		GloTpaParamDO p = getSelectedParam();
		if (p != null) {
			TPAController.getInstance().updateTpaParamState(p, aState);
			main.reloadData(getSelectedParam());
		}
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		if (e.getActionCommand().equals("new") || e.getActionCommand().equals("newHeader")) {
			// Opens the create dialog. When the owning panel has a fixed test-plan type, that type
			// is preset and locked. The reload runs after setVisible returns.
			CreateEditParamDialog dialog = new CreateEditParamDialog(MesContext.instance().getFrame(), main, ViewMode.NEW);
			if ( main.getTptype() != null){
				dialog.getParamEditPanel().getCmbTPTYPE().setSelectedValue(main.getTptype());
				dialog.getParamEditPanel().getCmbTPTYPE().setEnabled(false);
			}
			dialog.pack();
			dialog.setVisible(true);
			main.reloadData(getSelectedParam());
		}
		// Viewing needs no permission, and nothing is reloaded afterwards.
		if (e.getActionCommand().equals("open")) {
			CreateEditParamDialog dialog = new CreateEditParamDialog(MesContext.instance().getFrame(), main, ViewMode.VIEW);
			dialog.pack();
			dialog.setVisible(true);
		}
		if (e.getActionCommand().equals("edit")) {
			if (MesContext.instance().hasPermission(UserPermission.BIT_BERECHTIGUNG_EDIT_TESTPLAN_CATALOG)) {
				CreateEditParamDialog dialog = new CreateEditParamDialog(MesContext.instance().getFrame(), main, ViewMode.EDIT);
				dialog.pack();
				dialog.setVisible(true);
				main.reloadData(getSelectedParam());
			} else {
				MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 73202, new ResourceString(82524));
			}
		}
		// Three commands from both popups share one create-value dialog.
		if (e.getActionCommand().equals("newPV") || e.getActionCommand().equals("newPVHeader")
				|| e.getActionCommand().equals("createNewParamValue")) {
			if (MesContext.instance().hasPermission(UserPermission.BIT_BERECHTIGUNG_EDIT_TESTPLAN_CATALOG)) {
				CreateEditParamValueDialog dialog = new CreateEditParamValueDialog(MesContext.instance().getFrame(), main,
						ViewMode.NEW);
				dialog.pack();
				dialog.setVisible(true);
			} else {
				MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 73202, new ResourceString(82522));
			}
		}
		if (e.getActionCommand().equals("openPV")) {
				CreateEditParamValueDialog dialog = new CreateEditParamValueDialog(MesContext.instance().getFrame(), main,
						ViewMode.VIEW);
				dialog.pack();
				dialog.setVisible(true);
		}
		if (e.getActionCommand().equals("editPV")) {
			if (MesContext.instance().hasPermission(UserPermission.BIT_BERECHTIGUNG_EDIT_TESTPLAN_CATALOG)) {
				CreateEditParamValueDialog dialog = new CreateEditParamValueDialog(MesContext.instance().getFrame(), main,
						ViewMode.EDIT);
				dialog.pack();
				dialog.setVisible(true);
			} else {
				MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 73202, new ResourceString(82524));
				}
			}
		if (e.getActionCommand().equals("deletePV")) {
			if (MesContext.instance().hasPermission(UserPermission.BIT_BERECHTIGUNG_EDIT_TESTPLAN_CATALOG)) {
				
				// Deletes only on the YES answer: first in the controller, then from the table
				// model. Both steps use the row that is still selected.
				final GuiAction act = GuiOptionPane.showConfirmDialog(null, 81935);
				if (act.equals(GuiButton.YES_ACTION_ID)) {
					TPAController.getInstance().deleteTpaParamValue(getSelectedParamValue());							
					getTPAParameterValueTableModel().removeValue(getSelectedParamValue());
				}
			} else {
				MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 73202, new ResourceString(82523));
			}
		}

		// Continuing a running release needs no permission check here; the workflow dialog
		// receives the selected parameter.
		if (e.getActionCommand().equals("continueRelease")) {
			GloTpaParamDO p = getSelectedParam();

			WorkflowRunProcessDialog dialog = new WorkflowRunProcessDialog(p);
			dialog.setVisible(true);
			main.reloadData(getSelectedParam());
		}

		if (e.getActionCommand().equals("setReleased")) {

			if (MesContext.instance().hasPermission(UserPermission.BIT_BERECHTIGUNG_EDIT_TESTPLAN_CATALOG)) {
				GloTpaParamDO p = getSelectedParam();
				// INVALID parameters are released directly, without the workflow. Other states go
				// through the workflow chooser when the flag is set, or straight to RELEASED when
				// it is not.
				if (p.getState().equals(GloRcCatalogDO.STATE.INVALID)) {
					// Keine Freigabe-Wf-Steuerung bei "Krite Freigeben"
					updateState(GloRcCatalogDO.STATE.RELEASED);

				} else {
					if (wfForReleaseEnable) {
					// The label is name and version joined by a slash, for example name "X" and
					// version 3 give "X/3".
					WorkflowChooseWorkflowDialog dialog = new WorkflowChooseWorkflowDialog(
                            MesContext.instance().getWerkId(), ReleaseWorkflowTyp.ATTRIBUTIVE_TESTSTEP_CATALOG, p,
                            p.getName() + "/" + p.getVersion());
						dialog.setVisible(true);
						main.reloadData(getSelectedParam());
	
					} else {
						updateState(GloRcCatalogDO.STATE.RELEASED);
					}
				}
			} else {
				MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 73202, new ResourceString(82524));
			}
		}

		if (e.getActionCommand().equals("setLocked")) {
			if (MesContext.instance().hasPermission(UserPermission.BIT_BERECHTIGUNG_EDIT_TESTPLAN_CATALOG)) {
				updateState(GloRcCatalogDO.STATE.INVALID);
			} else {
				MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 73202, new ResourceString(82524));
			}
		}
		if (e.getActionCommand().equals("setDeleted")) {
			if (MesContext.instance().hasPermission(UserPermission.BIT_BERECHTIGUNG_EDIT_TESTPLAN_CATALOG)) {
				updateState(GloRcCatalogDO.STATE.DELETED);
			} else {
				MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 73202, new ResourceString(82524));
			}
		}
		if (e.getActionCommand().equals("changePVSortNo")) {
			if (MesContext.instance().hasPermission(UserPermission.BIT_BERECHTIGUNG_EDIT_TESTPLAN_CATALOG)) {
				// Sorts the table model's list in place by ascending sort number, so the dialog
				// opens with the current order.
				List<GloTpaParamValueDO> pvList = tPAParameterValueTableModel.getValueList();
				if (pvList != null)
					Collections.sort(pvList, new Comparator<GloTpaParamValueDO>() {
						@Override
						public int compare(final GloTpaParamValueDO o1, final GloTpaParamValueDO o2) {
							return o1.getSortNo().compareTo(o2.getSortNo());
						}
					});
	
				ChangeSortNoDialog<GloTpaParamValueDO> dialog = new ChangeSortNoDialog<GloTpaParamValueDO>(MesContext.instance()
						.getFrame(), pvList);
				dialog.setVisible(true);
	
				// Only on OK are the values stored in the order the controller returns. The table
				// and the selected parameter's own value list are both refilled, keeping them in
				// step without a reload.
				if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
					List<GloTpaParamValueDO> sortedList = dialog.getSortedList();
					sortedList = TPAController.getInstance().changeTpaParamValueSortOrder(sortedList);
					getTPAParameterValueTableModel().removeAllValues();
					getTPAParameterValueTableModel().addValues(sortedList);
	
					GloTpaParamDO p = getSelectedParam();
					p.getTpaParamValues().clear();
					p.addTpaParamValues(sortedList);
				}
			} else {
				MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 73202, new ResourceString(82524));
			}
		}
		if (e.getActionCommand().equals("assignErrors")) {
			if (MesContext.instance().hasPermission(UserPermission.BIT_BERECHTIGUNG_EDIT_TESTPLAN_CATALOG)) {
				AssignErrorsDialog dialog = new AssignErrorsDialog(MesContext.instance().getFrame(), getSelectedParamValue());
				dialog.setVisible(true);
				main.reloadData(getSelectedParam());
			} else {
				MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 73202, new ResourceString(82524));
			}
		}

		if (e.getActionCommand().equals("createNewVersion")) {
			if (MesContext.instance().hasPermission(UserPermission.BIT_BERECHTIGUNG_EDIT_TESTPLAN_CATALOG)) {
				// First asks the controller which test-plan failures would be dropped. If there
				// are any, a dialog decides: Cancel aborts, Yes passes null so everything is
				// copied, and No collects those failures' QS code ids as the set that is not
				// copied. With no such failures the set stays null.
				final GloTpaParamDO actParam = getSelectedParam();
				if (actParam != null) {
					Set<Long> qsCodeIdsThatSHouldNotBeCopied = null;
					final Set<TestplanFailure> tpfs = TPAController.getInstance().getDeletedTestplanFailures(actParam);

					if (tpfs != null && !tpfs.isEmpty()) {
						final TestplanFailureDialog tpfdialog = new TestplanFailureDialog(MesContext.instance().getFrame(),
								new ArrayList<TestplanFailure>(tpfs));
						tpfdialog.pack();
						tpfdialog.setVisible(true);
						GuiAction exitAction = tpfdialog.getExitValue();
						if (exitAction.hasActionId(GuiButton.CANCEL_ACTION_ID)) {
							return;
						}
						if (exitAction.hasActionId(GuiButton.YES_ACTION_ID)) {
							qsCodeIdsThatSHouldNotBeCopied = null;
						} else if (exitAction.hasActionId(GuiButton.NO_ACTION_ID)) {
                            qsCodeIdsThatSHouldNotBeCopied = new HashSet<Long>();
							for (TestplanFailure testplanFailure : tpfs) {
								qsCodeIdsThatSHouldNotBeCopied.add(testplanFailure.getQsCodeId());
							}
						}
					}

					GloTpaParamDO paramDO = TPAController.getInstance().createNewTpaParamVersion(getSelectedParam(),
							qsCodeIdsThatSHouldNotBeCopied);

					// The new version is added to the upper table directly, without asking the
					// owning panel to reload.
					if (paramDO != null) {
						tPAParameterTableModel.addValue(paramDO);						
					}
				}
			} else {
				MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 73202,
						new ResourceString(82522));
			}
		}

		// Sorts the selected value's failure list in place by sort number before the dialog. On OK
		// the new order is stored through the controller and the owning panel reloads.
		if (e.getActionCommand().equals("changeErrorSortNo")) {
			if (MesContext.instance().hasPermission(UserPermission.BIT_BERECHTIGUNG_EDIT_TESTPLAN_CATALOG)) {

				GloTpaParamValueDO pv = getSelectedParamValue();
				List<GloTpaParamValueFailureDO> pvList = pv.getParamValueFailures();
				if (pvList != null)
					Collections.sort(pvList, new Comparator<GloTpaParamValueFailureDO>() {
						@Override
						public int compare(final GloTpaParamValueFailureDO o1, final GloTpaParamValueFailureDO o2) {
							return o1.getSortNo().compareTo(o2.getSortNo());
						}
					});

				ChangeSortNoDialog<GloTpaParamValueFailureDO> dialog = new ChangeSortNoDialog<GloTpaParamValueFailureDO>(
						MesContext.instance().getFrame(), pvList);
				dialog.setVisible(true);

				if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
					final List<GloTpaParamValueFailureDO> sortedList = dialog.getSortedList();
					TPAController.getInstance().changeTpaParamValueFailureSortOrder(sortedList);

					main.reloadData(getSelectedParam());
				}
			} else {
				MesOptionPane.showWarnDialog(MesContext.instance().getFrame(), 73202,
						new ResourceString(82524));
			}
		}
	}

	@Override
	public void doAction(GuiAction action) {

		if (action.equals(actAssignSampleDefinition)) {

			final GloTpaParamDO dataDo = getSelectedParam();
			if (dataDo != null) {
				assignSampleDefinition();
			}

		} else if (action.equals(actRemoveSampleDefinition)) {
			final GloTpaParamDO dataDo = getSelectedParam();
			if (dataDo != null) {
				removeSampleDefinition();
			}

		}
	}

	/**
	 * Searches sample definitions limited to the selected parameter's test-plan type. On OK it
	 * stores the chosen id, saves the parameter and reloads. A failed save is reported, and the
	 * reload still runs.
	 */
	private void assignSampleDefinition() {

		if (getSelectedParam() != null) {
			SampleDefinitionSearchDialog dialog = new SampleDefinitionSearchDialog(MesContext.instance().getFrame(),
					getSelectedParam().getTpType());
			dialog.setVisible(true);

			if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
				GloSampleDefinitionDO sampleDefinitionDO = dialog.getSampleDefinitionDO();

				GloTpaParamDO aDO = getSelectedParam();
				aDO.setSampleDefinitionId(sampleDefinitionDO.getId());

				try {
					TPAController.getInstance().updateTpaParam(aDO);
				} catch (Exception ex) {
					MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
				}
				main.reloadData(getSelectedParam());

			}

		}
	}

	/**
	 * Clears the sample definition id and saves. As with assignment, a failed save is reported and
	 * the panel reloads anyway.
	 */
	private void removeSampleDefinition() {

		if (getSelectedParam() != null) {
			GloTpaParamDO aDO = getSelectedParam();
			aDO.setSampleDefinitionId(null);

			try {
				TPAController.getInstance().updateTpaParam(aDO);
			} catch (Exception ex) {
				MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
			}
			main.reloadData(getSelectedParam());
		}
	}

}
