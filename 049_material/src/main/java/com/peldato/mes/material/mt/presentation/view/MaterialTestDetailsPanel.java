/*
 * Shows material tests in a searchable table, with the containers (lots) of the selected test in a
 * second table below, and runs test actions from context menus on both tables. The search widgets
 * build a MaterialTestSearchObject that loadValues passes to MaterialTestController; the results
 * fill the upper table, and selecting a row copies that test's container list into the lower
 * table. Just before each popup opens, the enable methods set which actions apply, based on the
 * selected test's QSSTATE and, for QS_FAILED, on the plant's goods test upload mode read once in
 * the constructor. doAction routes every action by id to a handler that calls the controller,
 * reports failures through MesExceptionHandler and mostly reloads the table.
 */
package com.peldato.mes.material.mt.presentation.view;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiMenu;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.GuiNumberDoubleField;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.date.GuiDateRangePanel;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.core.config.domain.MesConfigService;
import com.peldato.mes.core.config.domain.PlantConfigCodeEnum;
import com.peldato.mes.core.config.domain.PlantConfigItem;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.MlChargeSnrMatDO.BEASTATUS;
import com.peldato.mes.core.domain.entity.MlMatTestDO;
import com.peldato.mes.core.domain.entity.MlWePosDO.QSSTATE;
import com.peldato.mes.core.material.domain.entity.CsChargeSnrMatJoinObject;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.gui.tpa.presentation.model.ViewMode;
import com.peldato.mes.material.ig.presentation.model.ChargeSnrMatTableModel;
import com.peldato.mes.material.ig.presentation.view.IncomingGoodTestplanWizard;
import com.peldato.mes.material.mt.presentation.control.MaterialTestController;
import com.peldato.mes.material.mt.presentation.model.MaterialTestTableModel;
import com.peldato.mes.ml.domain.MaterialTestSearchObject;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.date.Datum;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import javax.swing.BorderFactory;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * One-column grid bag panel with the search panel on top and the split pane filling the rest.
 * Every GuiAction is built with this panel as its target, and doAction below dispatches them.
 */
public class MaterialTestDetailsPanel extends GuiGridBagPanel {

	private static final long serialVersionUID = -8612582732983224781L;

	/**
	 * Widgets are created lazily by their getters, so code reaches them through the getters rather
	 * than the fields.
	 */
	private GuiGridBagPanel searchPanel;
	private GuiTextField txtPart;
	private GuiTextField txtMaterialTestName;
	private GuiDateRangePanel dateRange;
	private GuiComboBox cmbState;
	private MesLoadButton mesLoadButton;
	private GuiGridBagPanel loadButtonPanel;

	private GuiSplitPane splitPane;
	
	private GuiGridBagPanel posTablePanel;
	private MesTable posTable;
	private MaterialTestTableModel matTestTableModel;
	

	private GuiGridBagPanel lotTablePanel;
	private MesTable lotTable;
	private ChargeSnrMatTableModel lotTableModel;
	
	/**
	 * Each id is used twice: once to build its GuiAction and once in doAction, which matches an
	 * incoming action by id.
	 */
	private GuiActionId actIdNew = new GuiActionId(56640);
	private GuiActionId actIdEdit = new GuiActionId(58484);
	private GuiActionId actIdOpen = new GuiActionId(57911);
	private GuiActionId actIdRemove = new GuiActionId(71631);
	
	/**
	 * Field initializers run before the constructor body, so these actions already exist when the
	 * constructor builds the popups.
	 */
	private GuiAction actNew = new GuiAction(actIdNew, this);
	private GuiAction actEdit = new GuiAction(actIdEdit, this);
	private GuiAction actOpen = new GuiAction(actIdOpen, this);
	private GuiAction actRemove = new GuiAction(actIdRemove, this);
	
	private GuiActionId actIdAssignTestplan = new GuiActionId(82550);
	private GuiActionId actIdDoTest = new GuiActionId(83288);
	
	private GuiAction actAssignTestplan = new GuiAction(actIdAssignTestplan, this);
	private GuiAction actDoTest = new GuiAction(actIdDoTest, this);
	
	private GuiActionId actIdSetStateQSFailAdjustManually = new GuiActionId(83417);
	private GuiAction actSetStateQSFailAdjustManually = new GuiAction(actIdSetStateQSFailAdjustManually, this);
	
	private GuiActionId actIdSetStateQsLocked = new GuiActionId(81834);
	private GuiAction actSetStateQsLocked = new GuiAction(actIdSetStateQsLocked, this);
	
	/**
	 * Submenu holding the three manual QS state changes; initPopup fills it and hangs it under the
	 * test table popup.
	 */
	private GuiMenu menuState = new GuiMenu(56808);
	
	private GuiActionId actIdShowTestResult = new GuiActionId(83459);
	private GuiAction actShowTestResult = new GuiAction(actIdShowTestResult, this);
	
	private GuiActionId actIdSetStateQSFailButAccepted = new GuiActionId(83354);
	private GuiAction actSetStateQSFailButAccepted = new GuiAction(actIdSetStateQSFailButAccepted, this);
	
	private GuiActionId actIdAcceptance = new GuiActionId(83442);
	private GuiAction actAcceptance = new GuiAction(actIdAcceptance, this);
	
	private GuiActionId actIdAddMatBin = new GuiActionId(71632);
	private GuiAction actAddMatBin = new GuiAction(actIdAddMatBin, this);
	
	private GuiActionId actIdRemoveMatBin =new GuiActionId(71631);
	private GuiAction actRemoveMatBin = new GuiAction(actIdRemoveMatBin, this);
	
	private GuiActionId actIdRemoveTestplan = new GuiActionId(87538);
	private GuiAction actRemoveTestplan = new GuiAction(actIdRemoveTestplan, this);
	
	/**
	 * Owning panel; showTestPanel hands the selected test to it to open the test plan tab.
	 */
	private MaterialTestMainPanel mainPanel;
	
	/**
	 * Goods test upload mode from the plant config, or null until setUploadMode sets it. Only
	 * UPLOAD_MODE_SPLIT_UPLOAD_AND_ACCEPT changes behaviour: it lets a test in QS_FAILED be run
	 * again. Objects.equals treats null as not matching.
	 */
	private Long uplaodModeIncomingGoods;
    private final Long UPLOAD_MODE_NORMAL = 0L;
    private final Long UPLOAD_MODE_SPLIT_UPLOAD_AND_ACCEPT = 1L;

	/**
	 * The search panel is added first so that it sits above the split pane, and getSplitpane
	 * builds both tables with their popups. The three test plan actions start disabled until a
	 * popup refresh enables them for a selection. setUploadMode runs last and reads plant config
	 * through the service locator.
	 */
	public MaterialTestDetailsPanel(MaterialTestMainPanel aMainPanel) {
		super(1);
		mainPanel = aMainPanel;
		initSearchPanel();
		actAssignTestplan.setEnabled(false);
		actDoTest.setEnabled(false);
		actRemoveTestplan.setEnabled(false);
		
		add(getSplitpane(), weight(1, 1));
		setUploadMode();
	}
	
	/**
	 * Toolbar New button. It does the same as the popup New action and passes the current
	 * selection, which may be null, to the dialog.
	 */
	@MesToolBarListener(MesToolBarAction.New)
	public void createNewMatTest() {
		showMaterialTestDialog(ViewMode.NEW);
	}
	
	/**
	 * Builds the three-column search grid. The date range spans extra cells, and the empty labels
	 * fill grid cells so that the load button panel is placed after them.
	 */
	private void initSearchPanel() {
		getSearchPanel().setBorder(
				BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(81230)));
		getSearchPanel().add(new GuiLabelComponent(58423, getTxtPart()),
				getSearchPanel().weight(1, 1));
		getSearchPanel().add(new GuiLabelComponent(86376, getTxtMaterialTestName()),
				getSearchPanel().weight(1, 1));
		getSearchPanel().add(getDateRange(), getSearchPanel().weight(1, 1).span(1, 2));
		getSearchPanel().add(new GuiLabelComponent(58469, getCmbQsState()));
		getSearchPanel().add(new GuiLabel(0));
		getSearchPanel().add(new GuiLabel(0));
		getSearchPanel().add(new GuiLabel(0));
		getSearchPanel().add(new GuiLabel(0));
		getSearchPanel().add(getLoadButtonPanel(), getSearchPanel().next().noInsets());

		add(getSearchPanel());
	}
	
	private GuiGridBagPanel getSearchPanel() {
		if (searchPanel == null) {
			searchPanel = new GuiGridBagPanel(3);
		}
		return searchPanel;
	}
	
	private GuiTextField getTxtPart() {
		if (txtPart == null) {
			txtPart = new GuiTextField();
		}
		return txtPart;
	}
	
	private GuiTextField getTxtMaterialTestName() {
		if (txtMaterialTestName == null) {
			txtMaterialTestName = new GuiTextField();
		}
		return txtMaterialTestName;
	}
	
	private GuiComboBox getCmbQsState() {
		if (cmbState == null) {
			cmbState = new GuiComboBox(getQsStateModel());
		}
		return cmbState;
	}
	
	/**
	 * Builds a fresh model on every call: first an explicit no-selection entry, then every QSSTATE
	 * except UNDEF, each shown by its toString. When the no-selection entry is chosen,
	 * getSearchObject leaves the state filter unset.
	 */
	@SuppressWarnings("unchecked")
	private MultiValueModel<Value2StringPair<QSSTATE>> getQsStateModel(){
		MultiValueModel<Value2StringPair<QSSTATE>> model = new MultiValueModel<>();
		model.addValue(SingleSelectionModel.NO_SELECTION);
		for (QSSTATE qs: QSSTATE.values()) {
			if (!qs.equals(QSSTATE.UNDEF)){
				model.addValue(new Value2StringPair<QSSTATE>(qs, qs.toString()));
			}
		}
		return model;
	}
	
	/**
	 * The default range runs from Datum.getFirstDate to exactly one day after now. For example,
	 * when the panel is opened at 10:00, the range ends at 10:00 the next day, so tests created
	 * today fall inside it.
	 */
	private GuiDateRangePanel getDateRange() {
		if (dateRange == null) {
			dateRange = new GuiDateRangePanel();
			dateRange.setDateFrom(Datum.getFirstDate());
			Calendar cal = Calendar.getInstance();
			cal.add(Calendar.DAY_OF_YEAR, 1);
			dateRange.setDateTo(cal.getTime());
		}
		return dateRange;
	}
	
	/**
	 * @return Returns panel with load button.
	 */
	private GuiGridBagPanel getLoadButtonPanel() {
		if (loadButtonPanel == null) {
			loadButtonPanel = new GuiGridBagPanel();
			// The weighted empty label takes the spare width and pushes the load button to the
			// right edge.
			loadButtonPanel.add(new GuiLabel(0), loadButtonPanel.weight(1, 1));
			loadButtonPanel.add(getLoadDataButton(), loadButtonPanel.fill(2));
		}
		return loadButtonPanel;
	}
	
	/**
	 * @return Returns load data button.
	 */
	private MesLoadButton getLoadDataButton() {
		if (mesLoadButton == null) {
			mesLoadButton = new MesLoadButton();
			// The button's load action comes back to this panel's doAction, which calls
			// loadValues.
			mesLoadButton.createAddAction(MesLoadButton.LOAD_ACTION, this);
		}
		return mesLoadButton;
	}
	
	private GuiSplitPane getSplitpane() {
		if (splitPane == null) {
			splitPane = new GuiSplitPane();
			// Tests go in the top half and the lots of the selected test in the bottom half.
			splitPane.setTopBottom(getPosTablePanel(), getLotTablePanel());
		}
		return splitPane;
	}
	
	private GuiGridBagPanel getLotTablePanel() {
		if (lotTablePanel == null) {
			lotTablePanel = new GuiGridBagPanel(1);
			lotTablePanel.add(getLotTable(), lotTablePanel.weight(1, 1));
		}
		return lotTablePanel;
	}
	
	private MesTable getLotTable() {
		if (lotTable == null) {
			// The enabled flags are recomputed just before the popup is shown, so they follow the
			// current lot selection and the test state.
			lotTable = new MesTable(getLotTableModel()){
				@Override
				public void updatePopupMenu(GuiPopupMenu popupMenu) {
					enableDisableLotPopup();
					super.updatePopupMenu(popupMenu);
				}
			};
			// lotTable is already assigned at this point, so the getLotTable call inside
			// initLotPopUp returns this table instead of building a second one.
			initLotPopUp();
		}
		return lotTable;
	}
	
	private ChargeSnrMatTableModel getLotTableModel() {
		if (lotTableModel == null) {
			lotTableModel = new ChargeSnrMatTableModel();
		}
		return lotTableModel;
	}
	
//	--------------------------------------------- Pos -------------------------------------------
	
	private GuiGridBagPanel getPosTablePanel() {
		if (posTablePanel == null) {
			posTablePanel = new GuiGridBagPanel(1);
			posTablePanel.add(getPosTable(), posTablePanel.weight(1, 1));
		}
		return posTablePanel;
	}
	
	private MesTable getPosTable() {
		if (posTable == null) {
			// As with the lot table, the action states are refreshed from the selected test each
			// time the popup opens.
			posTable = new MesTable(getMatTestTableModel()){
				@Override
				public void updatePopupMenu(GuiPopupMenu popupMenu) {
					enableDisableIncomingGoodPopup();
					super.updatePopupMenu(popupMenu);
				}
			};
			// Keeps the lot table in sync with the test selection. A selected test with a
			// non-empty container list fills it and resizes its columns; no selection, a null list
			// or an empty list clears it.
			posTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
				
				@Override
				public void valueChanged(ListSelectionEvent e) {
					if (getSelectedMatTest() != null) {
						if (getSelectedMatTest().getContainer() != null && !getSelectedMatTest().getContainer().isEmpty()) {
							getLotTableModel().setValues(getSelectedMatTest().getContainer());
							getLotTable().doOptimaleSpaltenBreite();
						}else {
							getLotTableModel().removeAllValues();
						}
					}else {
						getLotTableModel().removeAllValues();
					}
					
				}
			});
			// posTable is already assigned, so the getPosTable call inside initPopup returns this
			// table and does not recurse.
			initPopup();
		}
		return posTable;
	}
	
	/**
	 * Sets the test popup actions from the selected test's QSSTATE. INIT allows assigning a test
	 * plan and removing the test; QS_READY allows removing the plan and running the test;
	 * QS_STARTED and QS_TESTS_OK allow running; QS_FAILED allows the adjust-manually and locked
	 * state changes, and allows running only in split upload mode. A null state disables every
	 * state-dependent action.
	 */
	private void enableDisableIncomingGoodPopup() {
		if (getSelectedMatTest() != null) {
			actEdit.setEnabled(true);
			actOpen.setEnabled(true);
			actShowTestResult.setEnabled(true);
			MlMatTestDO matTest = getSelectedMatTest();
			
			if (matTest.getQsState() != null && matTest.getQsState().equals(QSSTATE.INIT)) {
				actAssignTestplan.setEnabled(true);
			}else {
				actAssignTestplan.setEnabled(false);
			}
			
			if (matTest.getQsState() != null && matTest.getQsState().equals(QSSTATE.INIT)) {
				actRemove.setEnabled(true);
			}else {
				actRemove.setEnabled(false);
			}
			
			if (matTest.getQsState() != null && matTest.getQsState().equals(QSSTATE.QS_READY)) {
				actRemoveTestplan.setEnabled(true);
			}else {
				actRemoveTestplan.setEnabled(false);
			}
			
			// Example: for a QS_FAILED test, running is enabled only when uplaodModeIncomingGoods
			// equals 1; with 0 or null it stays disabled.
			if (matTest.getQsState() != null && (matTest.getQsState().equals(QSSTATE.QS_READY) ||
					matTest.getQsState().equals(QSSTATE.QS_STARTED)
					||matTest.getQsState().equals(QSSTATE.QS_TESTS_OK)
					||(matTest.getQsState().equals(QSSTATE.QS_FAILED) && 
							Objects.equals(uplaodModeIncomingGoods, UPLOAD_MODE_SPLIT_UPLOAD_AND_ACCEPT))
					)) {
				actDoTest.setEnabled(true);
			}else {
				actDoTest.setEnabled(false);
			}
			if (matTest.getQsState() != null && matTest.getQsState().equals(QSSTATE.QS_FAILED)) {
				actSetStateQSFailAdjustManually.setEnabled(true);
				actSetStateQsLocked.setEnabled(true);
			}else {
				actSetStateQSFailAdjustManually.setEnabled(false);
				actSetStateQsLocked.setEnabled(false);
			}
			
			// This block runs after the QS_FAILED block, so for QS_FAILED_ADJUST_MAN it overrides
			// the locked action set there. Locking is offered only when every container's
			// BEASTATUS flag maps to QS_LOCKED; a single container in any other status disables
			// it. With no containers the loop never runs and locking stays enabled.
			if (matTest.getQsState() != null && matTest.getQsState().equals(QSSTATE.QS_FAILED_ADJUST_MAN)) {
				actSetStateQSFailButAccepted.setEnabled(true);
				boolean containsEditedContainer = false;
				if (matTest.getContainer()!= null && !matTest.getContainer().isEmpty()) {
					for (CsChargeSnrMatJoinObject j:matTest.getContainer()) {
						if (BEASTATUS.getForFlag(j.getBeaStatus())!= BEASTATUS.QS_LOCKED) {	
							containsEditedContainer = true;
						}
					}
				}
				if (containsEditedContainer) {
					actSetStateQsLocked.setEnabled(false);
				}else {
					actSetStateQsLocked.setEnabled(true);
				}
			}else {
				actSetStateQSFailButAccepted.setEnabled(false);
			}
			
		}else {
			actAssignTestplan.setEnabled(false);
			actDoTest.setEnabled(false);
			actRemoveTestplan.setEnabled(false);
			actShowTestResult.setEnabled(false);
			actEdit.setEnabled(false);
			actOpen.setEnabled(false);
			actRemove.setEnabled(false);
		}
	}
	
	/**
	 * Acceptance needs exactly one selected lot under a test in QS_FAILED_ADJUST_MAN, because
	 * adjustContainerQuantity works on the first selected lot. Adding bins needs a selected test
	 * in INIT; removing bins needs at least one selected lot and a test in INIT.
	 */
	private void enableDisableLotPopup() {
		List<CsChargeSnrMatJoinObject> selection = getSelectedLots();
		if (getSelectedMatTest() != null && !selection.isEmpty() && selection.size() == 1) {
			MlMatTestDO matTest = getSelectedMatTest();
			CsChargeSnrMatJoinObject lot = selection.get(0);
			if (matTest.getQsState().equals(QSSTATE.QS_FAILED_ADJUST_MAN) ) {
				actAcceptance.setEnabled(true);
			}else {
				actAcceptance.setEnabled(false);
			}
		}else {
			actAcceptance.setEnabled(false);
		}
		
		if (getSelectedMatTest() != null && getSelectedMatTest().getQsState().equals(QSSTATE.INIT)) {
			actAddMatBin.setEnabled(true);
		}else {
			actAddMatBin.setEnabled(false);
		}
		
		if (!selection.isEmpty() && selection.size()>=1 && getSelectedMatTest().getQsState().equals(QSSTATE.INIT)) {
			actRemoveMatBin.setEnabled(true);
		}else {
			actRemoveMatBin.setEnabled(false);
		}	
	}
	
	
	/**
	 * Test table popup in three groups divided by separators: the editing actions, the test plan
	 * actions, and the state submenu.
	 */
	private void initPopup() {
		GuiPopupMenu popup =  getPosTable().getPopupMenu();
		popup.add(actNew);
		popup.add(actEdit);
		popup.add(actOpen);
		popup.add(actRemove);
		popup.addSeparator();
		popup.add(actAssignTestplan);
		popup.add(actRemoveTestplan);
		popup.add(actDoTest);
		popup.add(actShowTestResult);
		menuState.add(new GuiMenuItem(actSetStateQSFailAdjustManually));
		menuState.add(new GuiMenuItem(actSetStateQsLocked));
		menuState.add(new GuiMenuItem(actSetStateQSFailButAccepted));
		popup.addSeparator();
		popup.add(menuState);
	}	
	
	/**
	 * Lot table popup: the bin assignment actions, then acceptance.
	 */
	private void initLotPopUp() {
		GuiPopupMenu popup = getLotTable().getPopupMenu();
		popup.addSeparator();
		popup.add(actAddMatBin);
		popup.add(actRemoveMatBin);
		popup.addSeparator();
		popup.add(actAcceptance);
	}
	
	private MaterialTestTableModel getMatTestTableModel() {
		if (matTestTableModel == null) {
			matTestTableModel = new MaterialTestTableModel();
		}
		return matTestTableModel;
	}
	
	/**
	 * Dispatches through an if/else chain on the action id, so only the first branch whose id
	 * matches runs. Every action, whether it matched or not, is then passed on to super.doAction.
	 */
	@Override
	public void doAction(GuiAction action) {
		
		if (action.hasActionId(MesLoadButton.LOAD_ACTION)) {
			loadValues();
		}else if (action.hasActionId(actIdAssignTestplan)) {
			assignTestplan();
		}else if (action.hasActionId(actIdDoTest)) {
			showTestPanel(true);
		}else if (action.hasActionId(actIdSetStateQSFailAdjustManually)) {
			setQsState(QSSTATE.QS_FAILED_ADJUST_MAN);
		}else if (action.hasActionId(actIdSetStateQsLocked)) {
			setQsState(QSSTATE.QS_LOCKED);
		}else if (action.hasActionId(actIdSetStateQSFailButAccepted)) {
			setQsState(QSSTATE.QS_FAILED_BUT_ACEPTED);
		}else if (action.hasActionId(actIdAcceptance)) {
			adjustContainerQuantity();
		}else if (action.hasActionId(actIdShowTestResult)) {
			showTestPanel(false);
		}else if (action.hasActionId(actIdNew)) {
			showMaterialTestDialog(ViewMode.NEW);
		}else if (action.hasActionId(actIdEdit)) {
			showMaterialTestDialog(ViewMode.EDIT);
		}else if (action.hasActionId(actIdOpen)) {
			showMaterialTestDialog(ViewMode.VIEW);
		}else if (action.hasActionId(actIdRemoveMatBin)) {
			removeMatBin();
		}else if (action.hasActionId(actIdAddMatBin)) {
			addMatBin();
		}else if (action.hasActionId(actIdRemove)) {
			removeMatTest();
		}else if (action.hasActionId(actIdRemoveTestplan)) {
			removeTestplan();
		}
		super.doAction(action);
	}
	
	/**
	 * Works on the first selected lot, which the popup rules make the only selected one. The
	 * dialog starts at the lot's current total, and on OK the entered number goes to the
	 * controller. The table reloads after OK, Cancel and a server failure alike.
	 */
	private void adjustContainerQuantity() {
		CsChargeSnrMatJoinObject csj = getSelectedLots().get(0);
		MeasureValueEditDialog dialog = new MeasureValueEditDialog(MesContext.instance().getFrame(), csj.getMeTotal());
		dialog.setVisible(true);
		if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
			try {
				MaterialTestController.instance().adjustContainerQuantity(csj,dialog.getNmbValue());
			} catch (Exception ex) {
				MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
			}
		}
		loadValues();
	}
	
	/**
	 * Does nothing when no test is selected. The reload runs only after the controller call
	 * succeeds; on failure the error is reported and the table keeps its rows.
	 */
	private void setQsState(QSSTATE aQsState) {
		if (getSelectedMatTest() != null) {
			try {
				MaterialTestController.instance().setMatTestState(getSelectedMatTest(),aQsState);
				loadValues();
			} catch (Exception ex) {
				MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
			}
		}
	}
	
	/**
	 * Fetches the workplans offered for the selected test first; when there are none, an info
	 * message is shown instead of the wizard. The table reloads once the wizard's setVisible call
	 * returns, whatever the wizard's outcome. Any failure, including the workplan lookup, is
	 * reported as a server error.
	 */
	private void assignTestplan() {
		MlMatTestDO matTest = getSelectedMatTest();
		try {
			List<BdeWdupRefDO> workplans = getMaterialTestWorkplans();
			if (workplans!= null && !workplans.isEmpty()) {
				IncomingGoodTestplanWizard wiz = new IncomingGoodTestplanWizard(MesContext.instance().getFrame(), matTest ,workplans);
				wiz.setVisible(true);
				loadValues();
			}else {
				GuiOptionPane.showInfoDialog(this, 83299);
			}
		} catch (Exception ex) {
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
		}
	}
	
	/**
	 * Reads the selected test's object id, so a test must be selected when this is called.
	 */
	private List<BdeWdupRefDO> getMaterialTestWorkplans() throws Exception{
		return MaterialTestController.instance().getMaterialTestWorkplans(getSelectedMatTest().getObjectId());
	}
	
	/**
	 * true opens the test plan for running the test (the Do test action); false only shows the
	 * results.
	 */
	private void showTestPanel(boolean editAllowed) {
		mainPanel.activateMaterialTestTestplanTab(getSelectedMatTest(), editAllowed);
	}
	
	/**
	 * Builds the query from the current widgets and the session's plant id. Both text fields are
	 * passed as typed, and the state filter is set only when the combo's selected value is
	 * non-null.
	 */
	private MaterialTestSearchObject getSearchObject() {
		MaterialTestSearchObject s = new MaterialTestSearchObject(MesContext.instance().getWerkId());
		s.setPartNumber(getTxtPart().getText());
		s.setMaterialTestName(getTxtMaterialTestName().getText());
		s.setDateFrom(getDateRange().getDateFrom());
		s.setDateTo(getDateRange().getDateTo());
		if (getCmbQsState().getSelectedValue()!= null) {
			s.setQsState((QSSTATE)getCmbQsState().getSelectedValue());
		}
		return s;
	}
	
	/**
	 * Both the toolbar Load button and the load button come here. A null result clears the table,
	 * while an empty list goes through setValues. A reload replaces the rows, so callers that want
	 * to keep the selection save the row index before and restore it afterwards.
	 */
	@MesToolBarListener(MesToolBarAction.Load)
	public void loadValues() {
		MaterialTestSearchObject s = getSearchObject();
		List<MlMatTestDO> res;
		try {
			res = MaterialTestController.instance().getMaterialTest(s);
			if (res != null) {
				getMatTestTableModel().setValues(res);
				getPosTable().doOptimaleSpaltenBreite();
			}else {
				getMatTestTableModel().removeAllValues();
			}
		} catch (Exception e) {
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}
	}
	
	/**
	 * Returns null when no row is selected (index -1) or the selected row holds no value;
	 * otherwise returns the row object cast to MlMatTestDO. Each call reads the current selection
	 * again.
	 */
	public MlMatTestDO getSelectedMatTest() {
		int selRow = getPosTable().getSelectedRowSorted();
		Object object;
		if (selRow > -1) {
			object = getPosTable().getSelectedValue();
			if (object!= null) {
				return (MlMatTestDO)object;
			}
		}
		return null;
	}
	
	/**
	 * Never returns null. No selection gives an empty list; otherwise the list holds the selected
	 * row objects in the order getSelectedValues returns them.
	 */
	public List<CsChargeSnrMatJoinObject> getSelectedLots() {
		List<CsChargeSnrMatJoinObject> result = new ArrayList<>();
		int[] selRow = getLotTable().getSelectedRowsSorted();
		Object[] object;
		if (selRow.length > 0) {
			object = getLotTable().getSelectedValues();
			if (object.length > 0) {
				for (int i = 0; i < object.length; i++) {
					CsChargeSnrMatJoinObject csChargeSnrMatJoinObject = (CsChargeSnrMatJoinObject) object[i];
					result.add(csChargeSnrMatJoinObject);
				}
			}
		}
		return result;
	}
	
	/**
	 * Clears the part and state filters and widens the range to run from Datum.getFirstDate to
	 * Datum.getLastDate, instead of ending tomorrow as the default does. It then puts weNr in the
	 * test name field and loads at once.
	 */
	void setSearchCriteria(String weNr) {
		getTxtPart().setText("");
		getCmbQsState().setSelectedValue(null);
		getDateRange().setDateFrom(Datum.getFirstDate());
		getDateRange().setDateTo(Datum.getLastDate());
		getTxtMaterialTestName().setText(weNr);
		loadValues();
	}
	
	/**
	 * The current selection is passed in every mode, including NEW. The table reloads only when
	 * the dialog closes with OK.
	 */
	private void showMaterialTestDialog(ViewMode aViewMode){
		CreateEditMatTestDialog dialog = new CreateEditMatTestDialog(
				MesContext.instance().getFrame(), getSelectedMatTest(),aViewMode);
		dialog.setVisible(true);
		if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
			loadValues();
		}
	}
	
	/**
	 * Sends the snr mat ids of all selected lots for the selected test's id. idx is read before
	 * loadValues because the reload replaces the rows; selecting the same row again afterwards
	 * lets the selection listener refill the lot table. A server failure is reported, and the
	 * reload still runs.
	 */
	private void removeMatBin() {
		MlMatTestDO matTest = getSelectedMatTest();
		List<CsChargeSnrMatJoinObject> binsToRemove = getSelectedLots();
		if (matTest != null && !binsToRemove.isEmpty()) {
			int idx = getPosTable().getSelectedRowSorted();
			List<Long> snrMatIdList = new ArrayList<Long>();
			for (CsChargeSnrMatJoinObject cs: binsToRemove) {
				snrMatIdList.add(cs.getSnrMatId());
			}
			try {
				MaterialTestController.instance().removeMatBinFromMatTest(matTest.getId(), snrMatIdList);
			} catch (Exception e) {
				MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
			}
			loadValues();
			getPosTable().setSelectedRow(idx);
		}
	}
	
	/**
	 * Asks the controller for the containers offered for this test by its object id, lets the user
	 * pick some in a dialog, then assigns their snr mat ids by the test's id. When none are
	 * offered, an info message is shown. The reload and reselection happen only after a successful
	 * assignment.
	 */
	private void addMatBin() {
		MlMatTestDO matTest = getSelectedMatTest();
		if (matTest != null) {
			int idx = getPosTable().getSelectedRowSorted();
			try {
				List<CsChargeSnrMatJoinObject> snrMatList = MaterialTestController.instance().getContainer(matTest.getObjectId());
				if (snrMatList != null && !snrMatList.isEmpty()) {
					CsChargeSnrMatSelectionDialog dialog = new CsChargeSnrMatSelectionDialog(MesContext.instance().getFrame(), matTest, snrMatList);
					dialog.setVisible(true);
					if (dialog.hasExitValue(GuiButton.OK_ACTION_ID)) {
						List<CsChargeSnrMatJoinObject> selection = dialog.getSelectedLots();
						List<Long> snrMatIds = new ArrayList<Long>();
						for (CsChargeSnrMatJoinObject csChargeSnrMatJoinObject : selection) {
							snrMatIds.add(csChargeSnrMatJoinObject.getSnrMatId());
						}
						MaterialTestController.instance().assignMatBinToMatTest(matTest.getId(), snrMatIds );
						loadValues();
						getPosTable().setSelectedRow(idx);
					}
				}else {
					GuiOptionPane.showInfoDialog(MesContext.instance().getFrame(), 73582);
				}	
			} catch (Exception e) {
				MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
			}	
		}	
	}
	
	/**
	 * Does nothing without a selection; a controller failure is reported as a server error.
	 */
	private void removeMatTest() {
		MlMatTestDO matTest = getSelectedMatTest();
		if (matTest != null) {
			try {
				MaterialTestController.instance().removeMatTest(matTest);
				loadValues();
			} catch (Exception e) {
				MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
			}	
		}
	}
	
	/**
	 * The reload runs even when no test was selected or the controller call failed.
	 */
	private void removeTestplan() {
		MlMatTestDO matTest = getSelectedMatTest();
		if (matTest != null) {
			try {
				MaterialTestController.instance().removeTestplan(matTest);
			} catch (Exception e) {
				MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
			}	
		}
		loadValues();
	}
	
	/**
	 * Modal dialog that edits one number, prefilled with the lot's current total. Because it is
	 * modal, setVisible blocks, and the caller reads getNmbValue after checking for the OK exit
	 * value.
	 */
	private class MeasureValueEditDialog extends GuiDialog {

		private GuiNumberDoubleField nmbValue;

		private double actualValue;

		private GuiGridBagPanel mainPanel;

		public MeasureValueEditDialog(Frame frame, double aActualValue) {
			super(frame);

			actualValue = aActualValue;

			// initDialog runs before initData, and pack comes last so that the size fits the added
			// field.
			initDialog();
			initData();

			pack();
		}

		private void initDialog() {

			setModal(true);

			addButton(GuiButton.OK_ACTION_ID);
			addButton(GuiButton.CANCEL_ACTION_ID);

			setTitleTitle(83445);
			setTitleText(83445);
		}

		private void initData() {
			nmbValue = new GuiNumberDoubleField(0.0, actualValue);
			nmbValue.setNumber(actualValue);
			mainPanel = new GuiGridBagPanel(1);
			mainPanel.add(new GuiLabelComponent(58603, nmbValue), mainPanel.weight(1, 1));
			add(mainPanel);
		}

		public double getNmbValue() {
			return nmbValue.getNumber();
		}

		/**
		 * On OK, getValue is called only as a check. If the field content can't be read, the
		 * exception is reported and the return skips super.doAction, so the OK is not processed.
		 * Cancel and all other actions go straight to super.
		 */
		@Override
		public void doAction(GuiAction action) {
			if (action.hasActionId(GuiButton.OK_ACTION_ID)) {
				try {
					if (nmbValue != null) {
						nmbValue.getValue();
					}
				} catch (Exception ex) {
					MesExceptionHandler.processThrowable(ex, ExceptionSource.CLIENT);
					return;
				}
			}
			super.doAction(action);
		}
	}
	
	/**
	 * Shows the panel on its own in a dialog with no owning main panel; the constructor still
	 * reads the plant config.
	 */
	public static void main(String[] args) {
		GuiDialog dialog = new GuiDialog();
		dialog.setDefaultCloseOperation(GuiDialog.DISPOSE_ON_CLOSE);
		MaterialTestDetailsPanel p = new MaterialTestDetailsPanel(null);
		dialog.add(p);
		dialog.setVisible(true);
	}
	
	/**
	 * Reads the plant's GOODS_TEST_MODE only while the field is still null. A null code value
	 * gives UPLOAD_MODE_NORMAL and "1" gives split upload and accept. Any other value, such as
	 * "0", leaves the field null, and enableDisableIncomingGoodPopup then behaves as in normal
	 * mode. A failed service lookup is reported and also leaves the field null.
	 */
	private void setUploadMode() {
        try {
            if (uplaodModeIncomingGoods == null) {
                MesConfigService configService = ServiceLocator.getService(MesConfigService.class);
                PlantConfigItem configItem = configService.getPlantConfigItem(MesContext.instance().getSessionContext(),
                        PlantConfigCodeEnum.GOODS_TEST_MODE.getCode(), MesContext.instance().getWerkId());
                String value = configItem.getCodeValue();
                if (value == null) {
                    uplaodModeIncomingGoods = UPLOAD_MODE_NORMAL;
                } else if (value.equalsIgnoreCase("1")) {
                    uplaodModeIncomingGoods = UPLOAD_MODE_SPLIT_UPLOAD_AND_ACCEPT;
                }
            }
         } catch (LookupException lex) {
            MesExceptionHandler.processThrowable(lex, ExceptionSource.SERVER);
        } 
    }
	
}
