/*
 * Builds a modal form for one maintenance work order and runs it in one of three modes: create
 * (currentState stays -1, entered through the article constructor), view or edit (entered through
 * the WorkorderData constructor with stateView or stateEdit). Every widget is created lazily by
 * its getter, so initialize only wires the buttons and attaches the scroll pane; fillDataFields
 * then copies the stored order into the fields and unlocks them according to the charge status.
 * The BOM and work plan buttons run processBomVers and processWorkPlan, which leave their choices
 * in stkHeader and wdupRef for the builders to read. On Create, doAction has getWorkOrderDataNew
 * assemble a new PpsAuft and passes it to mainPanel.createMaintenanceWorkOrder. On OK in edit
 * mode, getChargeEdit and getWorkOrderDataEdit write the inputs into the objects taken from
 * selectedWoData before mainPanel.updateMaintenanceWorkOrder is called.
 */
package com.peldato.mes.admin.workorder.presentation;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiConstants;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiNumberDoubleField;
import com.peldato.gui.GuiNumberLongField;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.date.GuiDateTimePicker;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiTabbedPane;
import com.peldato.gui.layout.GuiVSpace;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.priority.domain.PrioritySearchObject;
import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.BdeFrtgsteuerGrpDO;
import com.peldato.mes.core.domain.entity.BdePpsAuftDO;
import com.peldato.mes.core.domain.entity.BdePriorityDO;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.ErpBedarfErpDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.mig.dataobjects.bde.PpsAuft;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupRef;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeader;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CustHerst;
import com.peldato.mes.core.workorder.domain.WorkorderData;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesI18nTextField;
import com.peldato.mes.gui.combobox.MesCustomerComboBox;
import com.peldato.mes.gui.combobox.MesFRTGSteuererComboBox;
import com.peldato.mes.gui.combobox.MesModelFactory;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.resource.ResourceMessage;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.util.Date;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.UIManager;

/**
 * Used to create and update maintenance work orders.
 *
 */
public class OrderMaintCreateMaintenanceDialog extends GuiDialog {

	private static final long					serialVersionUID	= 1065131731979076980L;

	/**
	 * Parent panel that does the lookups and saves for this dialog: article and work plan loading,
	 * default planned end date, BOM selection, booked quantity, work plan copy, and the final
	 * create, update, delete and reload calls.
	 */
	private OrderMaintPanel						mainPanel;

	private GuiButton							okButton;
	private GuiButton							cancelButton;
	private GuiButton							createButton;
	private GuiButton							bomVersButton;
	/**
	 * Action of the create button; doAction recognises a create request by comparing the incoming
	 * action with getAcCreate() using equals, not by its id.
	 */
	private GuiAction							acCreate;
	private GuiActionId							idCreate;
	private GuiAction							acBomVers;
	private GuiActionId							idBomVers;

	/**
	 * Select button beside the work plan field. It is built with the same resource number as
	 * bomVersButton, so the two can only be told apart by their GuiAction objects.
	 */
	private GuiButton							workPlanButton;
	private GuiAction							acWorkPlan;
	/**
	 * Carries the same number as idBomVers; doAction therefore routes work plan and BOM clicks
	 * through the action objects returned by getAcWorkPlan and getAcBomVers, never through the
	 * ids.
	 */
	private GuiActionId							idWorkPlan;

	/**
	 * Root container added to the dialog in initialize; it holds the tab pane with both tabs of
	 * the form.
	 */
	private JScrollPane							dialogScrollPane;
	private GuiTabbedPane						dialogTab;
	private GuiGridBagPanel						dialogPanel;
	private GuiGridBagPanel						dialogInfoPanel;
	private GuiGridBagPanel						bomVersPanel;
	private GuiGridBagPanel						workPlanPanel;

	/**
	 * Planned date for start of work order.
	 */
	private GuiDateTimePicker					txtPlannedStartDate;

	/**
	 * Planned date for end of work order.
	 */
	private GuiDateTimePicker					txtPlannedEndDate;

	/**
	 * Earliest order start date for APS system.
	 */
	private GuiDateTimePicker					txtEarliestStartDate;

	/**
	 * Earliest order end date for APS system.
	 */
	private GuiDateTimePicker					txtEarliestEndDate;

	/**
	 * Starting date of work order processing.
	 */
	private GuiDateTimePicker					txtStartDate;

	/**
	 * Ending date of work order processing.
	 */
	private GuiDateTimePicker					txtEndDate;

	/**
	 * Number of maintenance order parts.
	 */
	private GuiNumberLongField					txtQty;

	/**
	 * Four numeric attribute fields shown on the second tab. fillDataFields sets each only when
	 * the stored value is non-null, and both builders read them back with getNumber into a
	 * primitive double.
	 */
	private GuiNumberDoubleField				txtNAttrib1;
	private GuiNumberDoubleField				txtNAttrib2;
	private GuiNumberDoubleField				txtNAttrib3;
	private GuiNumberDoubleField				txtNAttrib4;

	/**
	 * Bom version.
	 */
	private GuiTextField						txtBomVers;

	/**
	 * Workplan description.
	 */
	private GuiTextField						txtWorkPlan;

	/**
	 * Part number of article.
	 */
	private GuiTextField						txtPartNo;

	/**
	 * Description of article.
	 */
	private MesI18nTextField					txtPartDesc;

	/**
	 * Remark. A note on the work order.
	 */
	private GuiTextField						txtRemark;

	/**
	 * External charge number.
	 */
	private GuiTextField						txtChargeExt;

	/**
	 * Charge description.
	 */
	private MesI18nTextField					txtChargeDesc;

	private GuiTextField						txtSnrPool;
	private GuiTextField						txtWaExt;
	/**
	 * Free-text index fields on the second tab; the first accepts up to 40 characters, the other
	 * four up to 20, as set in their getters.
	 */
	private GuiTextField						txtIndex1;
	private GuiTextField						txtIndex2;
	private GuiTextField						txtIndex3;
	private GuiTextField						txtIndex4;
	private GuiTextField						txtIndex5;
	/**
	 * Free-text attribute fields on the second tab, each limited to 40 characters.
	 */
	private GuiTextField						txtSAttrib1;
	private GuiTextField						txtSAttrib2;
	private GuiTextField						txtSAttrib3;
	private GuiTextField						txtSAttrib4;
	private GuiTextField						txtSAttrib5;
	private GuiTextField						txtSAttrib6;
	/**
	 * Read-only displays of the fixed MAINTAINANCE values for WaTyp, BArt and order type. The
	 * builders do not read these fields; they set the same enum constants directly, so changing
	 * the display text changes nothing that is stored.
	 */
	private GuiTextField						txtWaTyp;
	private GuiTextField						txtBArt;
	private GuiTextField						txtOrderType;

	/**
	 * Priority choice loaded from AdminService. If loading throws, priorityLoadFailed is set and
	 * edit mode keeps the stored priority code.
	 */
	private GuiComboBox							comboPriorityCode;
	private GuiComboBox							comboFixation;
	/**
	 * Customer choice; the builders cast its selected value to CustHerst and store 0 as customer
	 * id when nothing is selected.
	 */
	private MesCustomerComboBox					comboClient;
	/**
	 * FrtgSteuer choice; the builders cast its selected value to BdeFrtgsteuerGrpDO. With nothing
	 * selected the id becomes -1 on create but 0 on edit.
	 */
	private MesFRTGSteuererComboBox				comboFrtgSteuer;

	/**
	 * Label components pair a resource text with its input widget. The getGlc getters build them
	 * on first use, which also creates the wrapped input, and the panel getters place them.
	 */
	private GuiLabelComponent					glcChargeExt;
	private GuiLabelComponent					glcChargeDesc;
	private GuiLabelComponent					glcPartNo;
	private GuiLabelComponent					glcPartDesc;
	private GuiLabelComponent					glcStartDatePlanned;
	private GuiLabelComponent					glcEarliestStartDate;
	private GuiLabelComponent					glcEarliestEndDate;
	private GuiLabelComponent					glcDeliveryDatePlanned;
	private GuiLabelComponent					glcIndex1;
	private GuiLabelComponent					glcIndex2;
	private GuiLabelComponent					glcIndex3;
	private GuiLabelComponent					glcIndex4;
	private GuiLabelComponent					glcIndex5;
	private GuiLabelComponent					glcNAttrib1;
	private GuiLabelComponent					glcNAttrib2;
	private GuiLabelComponent					glcNAttrib3;
	private GuiLabelComponent					glcNAttrib4;
	private GuiLabelComponent					glcSAttrib1;
	private GuiLabelComponent					glcSAttrib2;
	private GuiLabelComponent					glcSAttrib3;
	private GuiLabelComponent					glcSAttrib4;
	private GuiLabelComponent					glcSAttrib5;
	private GuiLabelComponent					glcSAttrib6;
	private GuiLabelComponent					glcRemark;
	private GuiLabelComponent					glcWaExt;
	private GuiLabelComponent					glcClient;
	private GuiLabelComponent					glcBArt;
	private GuiLabelComponent					glcStartDate;
	private GuiLabelComponent					glcEndDate;
	private GuiLabelComponent					glcQty;
	private GuiLabelComponent					glcWorkPlan;
	private GuiLabelComponent					glcBomVers;
	private GuiLabelComponent					glcFrtgSteuer;
	private GuiLabelComponent					glcWaTyp;
	private GuiLabelComponent					glcOrderType;
	private GuiLabelComponent					glcPriority;
	private GuiLabelComponent					glcFixation;

	/**
	 * Selected article.
	 */
	private GloAdisDO							adisDO;

	/**
	 * BOM header chosen through processBomVers; null means no choice in this dialog. The create
	 * builder then leaves all BOM fields unset for the server to fill, and the edit builder keeps
	 * the stored BOM fields.
	 */
	private StkHeader							stkHeader;
	/**
	 * Work plan reference. In edit and view mode initialize preloads it from
	 * mainPanel.getWdupForId using the order's ApWdupId; processWorkPlan replaces it. Create
	 * refuses to proceed while it is null, and edit only rewrites the plan fields when it is set.
	 */
	private WdupRef								wdupRef;

	/**
	 * Defines a view status.
	 */
	public static int							stateView			= 0;

	/**
	 * Defines a edit status.
	 */
	public static int							stateEdit			= 1;

	/**
	 * Mode switch read by initialize, getDialogDataPanel, getComboClient and doAction. -1 means
	 * create; only the WorkorderData constructor assigns it, and initialize handles any value
	 * other than stateView or stateEdit like create.
	 */
	private int									currentState		= -1;

	/**
	 * Holding reference to selected workorder.
	 */
	private WorkorderData						selectedWoData;

	// Set when the BOM version changed and work order based BOM entries are to be deleted
	private boolean								deleteSkslDeltaEntries;

	// Set when the priorities could not be loaded, so the stored priority code is kept on OK
	private boolean								priorityLoadFailed;

	/**
	 * Constructor of the dialog. To call the dialog use this constructor when creating maintenance workorder.
	 *
	 * @param mainPanel
	 *            Reference to parent panel.
	 * @param adisDO
	 *            The article for maintenance workorder.
	 */
	public OrderMaintCreateMaintenanceDialog(OrderMaintPanel mainPanel, GloAdisDO adisDO) {
		// Uses the application frame from MesContext as owner of the dialog.
		super(MesContext.instance().getFrame());

		LogHandler.debug("Calling OrderMaintCreateMaintenanceDialog with Adis", new Object[0]);

		this.mainPanel = mainPanel;
		// adisDO must be set before initialize, because the part number, part description and
		// planned end date getters read it while the panels are built.
		this.adisDO = adisDO;

		// currentState keeps its initial -1 and selectedWoData stays null here, so initialize
		// chooses the create button, title and size.
		initialize();
	}

	/**
	 * Constructor of the dialog. To call the dialog use this constructor when editing/viewing maintenance workorder.
	 *
	 * @param mainPanel
	 *            Reference to parent panel.
	 * @param woData
	 *            The workorder data for edit/view.
	 * @param state
	 *            {@link #stateView} or {@link #stateEdit}.
	 */
	public OrderMaintCreateMaintenanceDialog(OrderMaintPanel mainPanel, WorkorderData woData, int state) {
		super(MesContext.instance().getFrame());

		LogHandler.debug("Calling OrderMaintCreateMaintenanceDialog with WorkorderData", new Object[0]);

		this.mainPanel = mainPanel;
		// State and work order must be assigned before initialize: it reads currentState to choose
		// buttons, size and title, and reads selectedWoData to load the article and the work plan.
		currentState = state;
		selectedWoData = woData;

		initialize();
		// Runs after initialize so that adisDO and wdupRef are already loaded and the panels
		// exist; its values overwrite the defaults the getters filled in from the article.
		fillDataFields(woData);
	}

	/**
	 * Initialize form controls and layouts.
	 */
	private void initialize() {
		LogHandler.debug("OrderMaintCreateMaintenanceDialog.initialize()", new Object[0]);

		MesModelFactory.getRefreshedModel(1109);

		// Only in edit or view mode: the article and the work plan are fetched through mainPanel
		// from the ids stored on the order, so the getters, the select handlers and the builders
		// all have an article to read.
		if (adisDO == null && selectedWoData != null) {
			adisDO = mainPanel.getAdisForObjectId(selectedWoData.getPpsAuft().getObjectId());
			wdupRef = mainPanel.getWdupForId(selectedWoData.getPpsAuft().getApWdupId());
		}

		// Both standard actions are created up front, but the cancel action is only added to the
		// button row in edit and create mode; view mode offers only OK, which just closes the
		// dialog.
		GuiAction actCancel = getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);
		GuiAction actOk = getOkButton().createAddAction(GuiButton.OK_ACTION_ID, this);

		// View and edit share one title and differ in size and header text; every other state,
		// including -1, gets the create action as its first button.
		if (currentState == stateView) {
			addButton(actOk);
			setSize(new Dimension(700, 590));
			setTitle(ResourcePool.getInstance().getString(92941));
			setTitleText(ResourcePool.getInstance().getString(75244));
		} else if (currentState == stateEdit) {
			addButton(actOk);
			addButton(actCancel);
			setSize(new Dimension(700, 570));
			setTitle(ResourcePool.getInstance().getString(92941));
			setTitleText(ResourcePool.getInstance().getString(75243));
		} else {
			addButton(getAcCreate());
			addButton(actCancel);
			setSize(new Dimension(700, 590));
			setTitle(ResourcePool.getInstance().getString(92942));
			setTitleText(ResourcePool.getInstance().getString(75016));
		}

		// The scroll pane is the only content component, and the dialog is modal so the rest of
		// the application waits while it is open.
		setMinimumSize(new Dimension(350, 410));
		add(getDialogScrollPane());
		setModal(true);
	}

	/**
	 * Filling dialog data fields with given workorder data.
	 *
	 * @param woData
	 *            The workorder data.
	 */
	private void fillDataFields(WorkorderData woData) {
		LogHandler.debug("OrderMaintCreateMaintenanceDialog.fillDataFields()", new Object[0]);

		// With no work order the method logs and returns, leaving the getter defaults in place,
		// such as a quantity of 1 and an empty BOM field.
		if (woData == null) {
			LogHandler.error(
					"OrderMaintCreateMaintenanceDialog.fillDataFields() failed! Given WorkorderData Object is null!",
					new Object[0]);
			return;
		}

		// Enable states are set before values are written; view locks everything, edit unlocks
		// fields according to the charge status.
		if (currentState == stateView)
			disableDataFieldsForView();

		if (currentState == stateEdit)
			disableDataFieldsForEdit(woData);

		// The BOM field shows Artikel, ArtStkVers and ArtFart joined by dashes, e.g. A1, 3 and 2
		// give A1 - 3 - 2. The disabled background marks it as filled.
		getTxtBomVers().setBackground(UIManager.getColor("FormattedTextField.disabledBackground"));
		getTxtBomVers()
				.setText(woData.getPpsAuft().getArtikel() + " - " + woData.getPpsAuft().getArtStkVers() + " - "
						+ woData.getPpsAuft().getArtFart());

		// The work plan text starts with Artikel, adds the alternative only when it is at least
		// one character long and adds the version only when it is above 0. With A1, alternative B
		// and version 2 it reads A1 - B - 2; with an empty alternative and version 0 it is just
		// A1.
		StringBuffer sb = new StringBuffer();
		sb.append(woData.getPpsAuft().getArtikel());

		if (woData.getPpsAuft().getApAlternative() != null && woData.getPpsAuft().getApAlternative().length() >= 1) {
			sb.append(" - ").append(woData.getPpsAuft().getApAlternative());
		}

		if (woData.getPpsAuft().getWdupVers().intValue() > 0) {
			sb.append(" - ").append(woData.getPpsAuft().getWdupVers());
		}

		// Replaces the warning colour that getTxtWorkPlan sets on creation, since a plan is stored
		// on the order.
		getTxtWorkPlan().setBackground(UIManager.getColor("FormattedTextField.disabledBackground"));
		getTxtWorkPlan().setText(sb.toString());

		getTxtIndex1().setText(woData.getPpsAuft().getIndex1());
		getTxtIndex2().setText(woData.getPpsAuft().getIndex2());
		getTxtIndex3().setText(woData.getPpsAuft().getIndex3());
		getTxtIndex4().setText(woData.getPpsAuft().getIndex4());
		getTxtIndex5().setText(woData.getPpsAuft().getIndex5());

		// Numeric attributes are copied only when present, so a missing value leaves the field as
		// its getter created it.
		if (woData.getPpsAuft().getNattrib1() != null)
			getTxtNAttrib1().setNumber(woData.getPpsAuft().getNattrib1());

		if (woData.getPpsAuft().getNattrib2() != null)
			getTxtNAttrib2().setNumber(woData.getPpsAuft().getNattrib2());

		if (woData.getPpsAuft().getNattrib3() != null)
			getTxtNAttrib3().setNumber(woData.getPpsAuft().getNattrib3());

		if (woData.getPpsAuft().getNattrib4() != null)
			getTxtNAttrib4().setNumber(woData.getPpsAuft().getNattrib4());

		// The internationalised field gets the order object together with a getter reference
		// rather than a plain string.
		getTxtPartDesc().setText(woData.getPpsAuft(), woData.getPpsAuft()::getArtbez);
		getTxtPartNo().setText(woData.getPpsAuft().getArtikel());
		getTxtRemark().setText(woData.getPpsAuft().getBemerkung());
		getTxtSnrPool().setText("");
		getTxtSAttrib1().setText(woData.getPpsAuft().getSattrib1());
		getTxtSAttrib2().setText(woData.getPpsAuft().getSattrib2());
		getTxtSAttrib3().setText(woData.getPpsAuft().getSattrib3());
		getTxtSAttrib4().setText(woData.getPpsAuft().getSattrib4());
		getTxtSAttrib5().setText(woData.getPpsAuft().getSattrib5());
		getTxtSAttrib6().setText(woData.getPpsAuft().getSattrib6());
		getTxtWaExt().setText(woData.getPpsAuft().getWaExt());
		getComboClient().setSelectedValue(woData.getPpsAuft().getCustId());

		// Priority and fixation fall back to the NO_SELECTION entry, which both combo models hold
		// as their first entry, when the order stores no value.
		if (null != woData.getPpsAuft().getPriorityCode()) {
			getComboPriorities().setSelectedValue(woData.getPpsAuft().getPriorityCode());
		} else {
			getComboPriorities().setSelectedValue(SingleSelectionModel.NO_SELECTION);
		}

		if (null != woData.getPpsAuft().getApsOrderFixation()) {
			getComboFixation().setSelectedValue(woData.getPpsAuft().getApsOrderFixation());
		} else {
			getComboFixation().setSelectedValue(SingleSelectionModel.NO_SELECTION);
		}

		// Only a positive FrtgSteuer id is selected; a missing or non-positive id selects the
		// first entry of the combo.
		if (woData.getPpsAuft().getFrtgSteuerId() != null && woData.getPpsAuft().getFrtgSteuerId() > 0) {
			getComboFrtgSteuer().setSelectedValue(woData.getPpsAuft().getFrtgSteuerId());
		} else {
			getComboFrtgSteuer().setSelectedIndex(0);
		}

		// Planned end and start come from Ltag and Stag, the earliest dates from EarliestLtag and
		// EarliestStag.
		getTxtPlannedEndDate().setDate(woData.getPpsAuft().getLtag());
		getTxtPlannedStartDate().setDate(woData.getPpsAuft().getStag());
		getTxtEarliestEndDate().setDate(woData.getPpsAuft().getEarliestLtag());
		getTxtEarliestStartDate().setDate(woData.getPpsAuft().getEarliestStag());

		// Quantity is first taken from the order; when a charge exists its own non-null quantity
		// replaces it below, so the charge value wins. E.g. order Me 10 and charge Me 8 show 8.
		if (woData.getPpsAuft().getMe() != null)
			getTxtQty().setNumber(woData.getPpsAuft().getMe());

		// A charge supplies the actual start and end dates, description and external number.
		// Without a charge the external number is only filled when
		// mainPanel.isChargeNoGeneratedAsWaNo() is true, and then shows WaNr as text.
		if (woData.getCharge() != null) {
			getTxtStartDate().setDate(woData.getCharge().getStartDateD());
			getTxtEndDate().setDate(woData.getCharge().getEndDate());
			getTxtChargeDesc().setText(woData.getCharge(), woData.getCharge()::getChargeBez);
			getTxtChargeExt().setText(woData.getCharge().getChargeExt());

			if (woData.getCharge().getMe() != null)
				getTxtQty().setNumber(woData.getCharge().getMe());
		} else if (mainPanel.isChargeNoGeneratedAsWaNo()) {
			getTxtChargeExt().setText("" + woData.getPpsAuft().getWaNr());
		}
	}

	/**
	 * Disable all data fields.
	 */
	private void disableDataFieldsForView() {
		// Locks every input and both select buttons. Besides view mode, disableDataFieldsForEdit
		// falls back to it for a charge without status or with a status it does not handle.
		LogHandler.debug("OrderMaintCreateMaintenanceDialog.disableDataFieldsForView()", new Object[0]);
		getWorkPlanButton().setEnabled(false);
		getBomVersButton().setEnabled(false);
		getComboFrtgSteuer().setEnabled(false);
		getTxtIndex1().setEnabled(false);
		getTxtIndex2().setEnabled(false);
		getTxtIndex3().setEnabled(false);
		getTxtIndex4().setEnabled(false);
		getTxtIndex5().setEnabled(false);
		getTxtNAttrib1().setEnabled(false);
		getTxtNAttrib2().setEnabled(false);
		getTxtNAttrib3().setEnabled(false);
		getTxtNAttrib4().setEnabled(false);
		getTxtPartDesc().setEnabled(false);
		getTxtPartNo().setEnabled(false);
		getTxtRemark().setEnabled(false);
		getTxtSAttrib1().setEnabled(false);
		getTxtSAttrib2().setEnabled(false);
		getTxtSAttrib3().setEnabled(false);
		getTxtSAttrib4().setEnabled(false);
		getTxtSAttrib5().setEnabled(false);
		getTxtSAttrib6().setEnabled(false);
		getTxtWaExt().setEnabled(false);
		getComboClient().setEnabled(false);
		getTxtBArt().setEnabled(false);
		getTxtWaTyp().setEnabled(false);
		getTxtOrderType().setEnabled(false);
		getComboPriorities().setEnabled(false);
		getComboFixation().setEnabled(false);
		getTxtChargeDesc().setEnabled(false);
		getTxtChargeExt().setEnabled(false);
		getTxtPlannedEndDate().setEnabled(false);
		getTxtQty().setEnabled(false);
		getTxtPlannedStartDate().setEnabled(false);
		getTxtEarliestEndDate().setEnabled(false);
		getTxtEarliestStartDate().setEnabled(false);
		getTxtStartDate().setEnabled(false);
		getTxtEndDate().setEnabled(false);
		getTxtWorkPlan().setEnabled(false);
		getTxtBomVers().setEnabled(false);
	}

	/**
	 * Enable/Disable data fields related to work order state.
	 *
	 * @param woData
	 *            The workorder data.
	 */
	private void disableDataFieldsForEdit(WorkorderData woData) {
		LogHandler.debug("OrderMaintCreateMaintenanceDialog.disableDataFieldsForEdit()", new Object[0]);

		// Decision by charge state: no charge means a planned order, where BOM and work plan can
		// still be changed; STARTED, CREATED or NOT_RELEASED unlock a growing set of fields; ENDED
		// and any other status lock everything.
		BdeChargeDO.BEASTATUS beaState = null;

		if (woData.getCharge() != null) {
			beaState = woData.getCharge().getBeaStatus();

			if (beaState != null) {
				LogHandler.debug("Work order state: " + beaState, new Object[0]);

				// Started charge: actual dates, FrtgSteuer, remark, indices, attributes, quantity
				// and a now mandatory charge description stay editable, while customer, priority,
				// fixation, planned and earliest dates, BOM and work plan are locked.
				if (beaState.equals(BdeChargeDO.BEASTATUS.STARTED)) {
					getTxtStartDate().setEnabled(true);
					getTxtEndDate().setEnabled(true);
					getComboFrtgSteuer().setEnabled(true);
					getTxtRemark().setEnabled(true);
					getTxtIndex1().setEnabled(true);
					getTxtIndex2().setEnabled(true);
					getTxtIndex3().setEnabled(true);
					getTxtIndex4().setEnabled(true);
					getTxtIndex5().setEnabled(true);
					getTxtSAttrib1().setEnabled(true);
					getTxtSAttrib2().setEnabled(true);
					getTxtSAttrib3().setEnabled(true);
					getTxtSAttrib4().setEnabled(true);
					getTxtSAttrib5().setEnabled(true);
					getTxtSAttrib6().setEnabled(true);
					getTxtNAttrib1().setEnabled(true);
					getTxtNAttrib2().setEnabled(true);
					getTxtNAttrib3().setEnabled(true);
					getTxtNAttrib4().setEnabled(true);
					getWorkPlanButton().setEnabled(false);
					getBomVersButton().setEnabled(false);
					getTxtQty().setEnabled(true);
					getTxtWaExt().setEnabled(false);
					getComboClient().setEnabled(false);
					getTxtBArt().setEnabled(false);
					getTxtWaTyp().setEnabled(false);
					getTxtOrderType().setEnabled(false);
					getComboPriorities().setEnabled(false);
					getComboFixation().setEnabled(false);
					getTxtChargeDesc().setEnabled(true);
					getTxtChargeDesc().setMandatory(true);
					getTxtChargeExt().setEnabled(false);
					getTxtPlannedEndDate().setEnabled(false);
					getTxtPlannedStartDate().setEnabled(false);
					getTxtEarliestEndDate().setEnabled(false);
					getTxtEarliestStartDate().setEnabled(false);
					getTxtPartDesc().setEnabled(false);
					getTxtPartNo().setEnabled(false);

				} else if (beaState.equals(BdeChargeDO.BEASTATUS.CREATED)
						|| beaState.equals(BdeChargeDO.BEASTATUS.NOT_RELEASED)) {
					// Created or not released charge: the same fields as for a started charge plus
					// customer, priority, fixation and the planned and earliest dates; BOM and
					// work plan remain locked.
					getWorkPlanButton().setEnabled(false);
					getBomVersButton().setEnabled(false);
					getTxtStartDate().setEnabled(true);
					getTxtEndDate().setEnabled(true);
					getComboFrtgSteuer().setEnabled(true);
					getTxtRemark().setEnabled(true);
					getTxtIndex1().setEnabled(true);
					getTxtIndex2().setEnabled(true);
					getTxtIndex3().setEnabled(true);
					getTxtIndex4().setEnabled(true);
					getTxtIndex5().setEnabled(true);
					getTxtSAttrib1().setEnabled(true);
					getTxtSAttrib2().setEnabled(true);
					getTxtSAttrib3().setEnabled(true);
					getTxtSAttrib4().setEnabled(true);
					getTxtSAttrib5().setEnabled(true);
					getTxtSAttrib6().setEnabled(true);
					getTxtNAttrib1().setEnabled(true);
					getTxtNAttrib2().setEnabled(true);
					getTxtNAttrib3().setEnabled(true);
					getTxtNAttrib4().setEnabled(true);
					getTxtQty().setEnabled(true);
					getTxtWaExt().setEnabled(false);
					getComboClient().setEnabled(true);
					getTxtBArt().setEnabled(false);
					getTxtWaTyp().setEnabled(false);
					getTxtOrderType().setEnabled(false);
					getComboPriorities().setEnabled(true);
					getComboFixation().setEnabled(true);
					getTxtChargeDesc().setEnabled(true);
					getTxtChargeDesc().setMandatory(true);
					getTxtChargeExt().setEnabled(false);
					getTxtPlannedEndDate().setEnabled(true);
					getTxtPlannedStartDate().setEnabled(true);
					getTxtEarliestEndDate().setEnabled(true);
					getTxtEarliestStartDate().setEnabled(true);
					getTxtPartDesc().setEnabled(false);
					getTxtPartNo().setEnabled(false);

				} else if (beaState.equals(BdeChargeDO.BEASTATUS.ENDED)) {
					// Ended charge: every listed field and both select buttons are locked.
					// txtWorkPlan and txtBomVers are not touched here; their getters already make
					// them non-editable.
					getWorkPlanButton().setEnabled(false);
					getBomVersButton().setEnabled(false);
					getTxtStartDate().setEnabled(false);
					getTxtEndDate().setEnabled(false);
					getComboFrtgSteuer().setEnabled(false);
					getTxtRemark().setEnabled(false);
					getTxtIndex1().setEnabled(false);
					getTxtIndex2().setEnabled(false);
					getTxtIndex3().setEnabled(false);
					getTxtIndex4().setEnabled(false);
					getTxtIndex5().setEnabled(false);
					getTxtSAttrib1().setEnabled(false);
					getTxtSAttrib2().setEnabled(false);
					getTxtSAttrib3().setEnabled(false);
					getTxtSAttrib4().setEnabled(false);
					getTxtSAttrib5().setEnabled(false);
					getTxtSAttrib6().setEnabled(false);
					getTxtNAttrib1().setEnabled(false);
					getTxtNAttrib2().setEnabled(false);
					getTxtNAttrib3().setEnabled(false);
					getTxtNAttrib4().setEnabled(false);
					getTxtQty().setEnabled(false);
					getTxtWaExt().setEnabled(false);
					getComboClient().setEnabled(false);
					getTxtBArt().setEnabled(false);
					getTxtWaTyp().setEnabled(false);
					getTxtOrderType().setEnabled(false);
					getComboPriorities().setEnabled(false);
					getComboFixation().setEnabled(false);
					getTxtChargeDesc().setEnabled(false);
					getTxtChargeExt().setEnabled(false);
					getTxtPlannedEndDate().setEnabled(false);
					getTxtPlannedStartDate().setEnabled(false);
					getTxtEarliestEndDate().setEnabled(false);
					getTxtEarliestStartDate().setEnabled(false);
					getTxtPartDesc().setEnabled(false);
					getTxtPartNo().setEnabled(false);

				} else {
					// Any other status is handled like view mode.
					disableDataFieldsForView();
				}
			} else {
				// A charge whose status is null is handled like view mode as well.
				disableDataFieldsForView();
			}
		} else {
			// No charge yet: the order is still planned, so BOM and work plan selection and the
			// external work order number are open, while both charge fields and the actual end
			// date stay disabled.
			LogHandler.debug("Work order state: planned", new Object[0]);

			getWorkPlanButton().setEnabled(true);
			getBomVersButton().setEnabled(true);
			getComboFrtgSteuer().setEnabled(true);
			getTxtIndex1().setEnabled(true);
			getTxtIndex2().setEnabled(true);
			getTxtIndex3().setEnabled(true);
			getTxtIndex4().setEnabled(true);
			getTxtIndex5().setEnabled(true);
			getTxtNAttrib1().setEnabled(true);
			getTxtNAttrib2().setEnabled(true);
			getTxtNAttrib3().setEnabled(true);
			getTxtNAttrib4().setEnabled(true);
			getTxtPartDesc().setEnabled(false);
			getTxtPartNo().setEnabled(false);
			getTxtRemark().setEnabled(true);
			getTxtSAttrib1().setEnabled(true);
			getTxtSAttrib2().setEnabled(true);
			getTxtSAttrib3().setEnabled(true);
			getTxtSAttrib4().setEnabled(true);
			getTxtSAttrib5().setEnabled(true);
			getTxtSAttrib6().setEnabled(true);
			getTxtWaExt().setEnabled(true);
			getComboClient().setEnabled(true);
			getTxtBArt().setEnabled(false);
			getTxtWaTyp().setEnabled(false);
			getTxtOrderType().setEnabled(false);
			getComboPriorities().setEnabled(true);
			getComboFixation().setEnabled(true);
			getTxtChargeDesc().setEnabled(false);
			getTxtChargeExt().setEnabled(false);
			getTxtPlannedEndDate().setEnabled(true);
			getTxtQty().setEnabled(true);
			getTxtPlannedStartDate().setEnabled(true);
			getTxtEarliestEndDate().setEnabled(true);
			getTxtEarliestStartDate().setEnabled(true);
			getTxtStartDate().setEnabled(true);
			getTxtEndDate().setEnabled(false);
		}
	}

	/**
	 * The starting point getter method of this dialog.
	 *
	 * @return The scroll pane container.
	 */
	private JScrollPane getDialogScrollPane() {
		// Wraps the tab pane in a scroll pane with a fixed 660 by 500 minimum and preferred size.
		if (dialogScrollPane == null) {
			dialogScrollPane = new JScrollPane();
			dialogScrollPane.setViewportView(getDialogTab());
			dialogScrollPane.setMinimumSize(new Dimension(660, 500));
			dialogScrollPane.setPreferredSize(new Dimension(660, 500));
		}
		return dialogScrollPane;
	}

	private GuiTabbedPane getDialogTab() {
		if (dialogTab == null) {
			dialogTab = new GuiTabbedPane();
			// The first tab holds the main order data, the second the text attributes, numeric
			// attributes and indices.
			dialogTab.addTab(new ResourceString(75019), getDialogDataPanel());
			dialogTab.addTab(new ResourceString(75020), getDialogInfoPanel());
		}
		return dialogTab;
	}

	private GuiGridBagPanel getDialogInfoPanel() {
		if (dialogInfoPanel == null) {
			// Six text attributes, four numeric attributes and five indices, each added with
			// horizontal fill in this order.
			dialogInfoPanel = new GuiGridBagPanel(2);

			dialogInfoPanel.add(getGlcSAttrib1(), dialogInfoPanel.fill(GridBagConstraints.HORIZONTAL));
			dialogInfoPanel.add(getGlcSAttrib2(), dialogInfoPanel.fill(GridBagConstraints.HORIZONTAL));
			dialogInfoPanel.add(getGlcSAttrib3(), dialogInfoPanel.fill(GridBagConstraints.HORIZONTAL));
			dialogInfoPanel.add(getGlcSAttrib4(), dialogInfoPanel.fill(GridBagConstraints.HORIZONTAL));
			dialogInfoPanel.add(getGlcSAttrib5(), dialogInfoPanel.fill(GridBagConstraints.HORIZONTAL));
			dialogInfoPanel.add(getGlcSAttrib6(), dialogInfoPanel.fill(GridBagConstraints.HORIZONTAL));

			dialogInfoPanel.add(getGlcNAttrib1(), dialogInfoPanel.fill(GridBagConstraints.HORIZONTAL));
			dialogInfoPanel.add(getGlcNAttrib2(), dialogInfoPanel.fill(GridBagConstraints.HORIZONTAL));
			dialogInfoPanel.add(getGlcNAttrib3(), dialogInfoPanel.fill(GridBagConstraints.HORIZONTAL));
			dialogInfoPanel.add(getGlcNAttrib4(), dialogInfoPanel.fill(GridBagConstraints.HORIZONTAL));

			dialogInfoPanel.add(getGlcIndex1(), dialogInfoPanel.fill(GridBagConstraints.HORIZONTAL));
			dialogInfoPanel.add(getGlcIndex2(), dialogInfoPanel.fill(GridBagConstraints.HORIZONTAL));
			dialogInfoPanel.add(getGlcIndex3(), dialogInfoPanel.fill(GridBagConstraints.HORIZONTAL));
			dialogInfoPanel.add(getGlcIndex4(), dialogInfoPanel.fill(GridBagConstraints.HORIZONTAL));
			dialogInfoPanel.add(getGlcIndex5(), dialogInfoPanel.fill(GridBagConstraints.HORIZONTAL));
		}
		return dialogInfoPanel;
	}

	/**
	 * Gets the main panel for input controls.
	 *
	 * @return The data panel.
	 */
	private GuiGridBagPanel getDialogDataPanel() {
		if (dialogPanel == null) {
			dialogPanel = new GuiGridBagPanel(2);

			// Two vertical spacers with a top inset of 15 open the data tab.
			dialogPanel.add(new GuiVSpace(), dialogPanel.fill(GridBagConstraints.HORIZONTAL).insets(15, 5, 5, 5));
			dialogPanel.add(new GuiVSpace(), dialogPanel.fill(GridBagConstraints.HORIZONTAL).insets(15, 5, 5, 5));
			dialogPanel.add(getGlcChargeExt(), dialogPanel.fill(GridBagConstraints.HORIZONTAL));
			dialogPanel.add(getGlcChargeDesc(), dialogPanel.fill(GridBagConstraints.HORIZONTAL));
			dialogPanel.add(getGlcPartNo(), dialogPanel.fill(GridBagConstraints.HORIZONTAL));
			dialogPanel.add(getGlcPartDesc(), dialogPanel.fill(GridBagConstraints.HORIZONTAL));
			dialogPanel.add(getGlcWaExt(), dialogPanel.fill(GridBagConstraints.HORIZONTAL));
			dialogPanel.add(getGlcWaTyp(), dialogPanel.fill(GridBagConstraints.HORIZONTAL));
			dialogPanel.add(getGlcStartDatePlanned(), dialogPanel.fill(GridBagConstraints.HORIZONTAL));
			dialogPanel.add(getGlcDeliveryDatePlanned(), dialogPanel.fill(GridBagConstraints.HORIZONTAL));

			// The actual start and end pickers are only placed in view mode. The panel is built
			// from initialize after currentState is set, so the test sees the final mode; in edit
			// and create mode these pickers still receive values and enable states but are not
			// placed.
			if (currentState == stateView) {
				dialogPanel.add(getGlcStartDate(), dialogPanel.fill(GridBagConstraints.HORIZONTAL));
				dialogPanel.add(getGlcEndDate(), dialogPanel.fill(GridBagConstraints.HORIZONTAL));
			}

			dialogPanel.add(new GuiVSpace(), dialogPanel.fill(GridBagConstraints.HORIZONTAL));
			dialogPanel.add(new GuiVSpace(), dialogPanel.fill(GridBagConstraints.HORIZONTAL));

			dialogPanel.add(getGlcQty(), dialogPanel.fill(GridBagConstraints.HORIZONTAL));
			dialogPanel.add(new GuiVSpace(), dialogPanel.fill(GridBagConstraints.HORIZONTAL));
			dialogPanel.add(getGlcOrderType(), dialogPanel.fill(GridBagConstraints.HORIZONTAL));
			dialogPanel.add(getGlcBArt(), dialogPanel.fill(GridBagConstraints.HORIZONTAL));
			dialogPanel.add(getGlcRemark(), dialogPanel.fill(GridBagConstraints.HORIZONTAL));
			dialogPanel.add(getGlcClient(), dialogPanel.fill(GridBagConstraints.HORIZONTAL));
			dialogPanel.add(getGlcBomVers(), dialogPanel.fill(GridBagConstraints.HORIZONTAL));
			dialogPanel.add(getGlcWorkPlan(), dialogPanel.fill(GridBagConstraints.HORIZONTAL));
			dialogPanel.add(new GuiVSpace(), dialogPanel.fill(GridBagConstraints.HORIZONTAL));
			dialogPanel.add(new GuiVSpace(), dialogPanel.fill(GridBagConstraints.HORIZONTAL));
			// FrtgSteuer, priority and fixation close the data tab; building the priority label is
			// what triggers the service call that fills the priority combo.
			dialogPanel.add(getGlcFrtgSteuer(), dialogPanel.fill(GridBagConstraints.HORIZONTAL));
			dialogPanel.add(getGlcPriority(), dialogPanel.fill(GridBagConstraints.HORIZONTAL));
			dialogPanel.add(getGlcFixation(), dialogPanel.fill(GridBagConstraints.HORIZONTAL));
		}
		return dialogPanel;
	}

	/**
	 * Gets the FRTG-Steuerer combo box or creates new one.
	 *
	 * @return The combo box.
	 */
	public MesFRTGSteuererComboBox getComboFrtgSteuer() {
		if (comboFrtgSteuer == null)
			comboFrtgSteuer = new MesFRTGSteuererComboBox();

		return comboFrtgSteuer;
	}

	/**
	 * Gets the bom version panel included bom version text field and select button.
	 *
	 * @return The panel.
	 */
	private GuiGridBagPanel getBomVersPanel() {
		if (bomVersPanel == null) {
			bomVersPanel = new GuiGridBagPanel(2);
			// Text field and select button side by side, with a gap of 5 left of the button.
			bomVersPanel.add(getTxtBomVers(), bomVersPanel.fill(GridBagConstraints.HORIZONTAL).noInsets());
			bomVersPanel.add(getBomVersButton(), bomVersPanel.fill(GridBagConstraints.HORIZONTAL).insets(0, 5, 0, 0));
		}
		return bomVersPanel;
	}

	private GuiGridBagPanel getWorkPlanPanel() {
		if (workPlanPanel == null) {
			workPlanPanel = new GuiGridBagPanel(2);
			workPlanPanel.add(getTxtWorkPlan(), workPlanPanel.fill(GridBagConstraints.HORIZONTAL).noInsets());
			workPlanPanel.add(getWorkPlanButton(), workPlanPanel.fill(GridBagConstraints.HORIZONTAL).insets(0, 5, 0, 0));
		}
		return workPlanPanel;
	}

	/**
	 * OK button getter method.
	 *
	 * @return The button.
	 */
	private GuiButton getOkButton() {
		if (okButton == null)
			okButton = new GuiButton();

		return okButton;
	}

	/**
	 * Cancel button getter method.
	 *
	 * @return The button.
	 */
	private GuiButton getCancelButton() {
		if (cancelButton == null)
			cancelButton = new GuiButton();

		return cancelButton;
	}

	/**
	 * Part no. field getter method with creation.
	 *
	 * @return The field.
	 */
	public GuiTextField getTxtPartNo() {
		if (txtPartNo == null) {
			txtPartNo = new GuiTextField();

			// Prefilled from the article whenever adisDO is known; in edit and view mode
			// fillDataFields then overwrites it with the order's Artikel. Never editable.
			if (adisDO != null)
				txtPartNo.setText(adisDO.getArtikel());

			txtPartNo.setEditable(false);
		}
		return txtPartNo;
	}

	/**
	 * Part description field getter method with creation.
	 *
	 * @return The field.
	 */
	public MesI18nTextField getTxtPartDesc() {
		if (txtPartDesc == null) {
			txtPartDesc = new MesI18nTextField("description");

			// Same rule as the part number: the article's description first, replaced by the
			// order's description in edit and view mode.
			if (adisDO != null)
				txtPartDesc.setText(adisDO, adisDO::getArtbez);

			txtPartDesc.setEditable(false);
		}
		return txtPartDesc;
	}

	/**
	 * Planned end date picker getter method with creation.
	 *
	 * @return The picker.
	 */
	public GuiDateTimePicker getTxtPlannedEndDate() {
		if (txtPlannedEndDate == null) {
			txtPlannedEndDate = new GuiDateTimePicker();

			// The planned end date defaults to the value mainPanel returns for the article; a null
			// result leaves the picker unset by this code. In edit and view mode fillDataFields
			// replaces it with the stored Ltag.
			if (adisDO != null) {
				Date plannedEndDate = mainPanel.getPlannedEndDate(adisDO.getArtikel());
				if (plannedEndDate != null)
					txtPlannedEndDate.setDate(plannedEndDate);
			}
		}
		return txtPlannedEndDate;
	}

	/**
	 * Earliest end date picker getter method with creation.
	 *
	 * @return The picker.
	 */
	public GuiDateTimePicker getTxtEarliestEndDate() {
		if (txtEarliestEndDate == null)
			txtEarliestEndDate = new GuiDateTimePicker();

		return txtEarliestEndDate;
	}

	/**
	 * Earliest start date picker getter method with creation.
	 *
	 * @return The picker.
	 */
	public GuiDateTimePicker getTxtEarliestStartDate() {
		if (txtEarliestStartDate == null)
			txtEarliestStartDate = new GuiDateTimePicker();

		return txtEarliestStartDate;
	}

	/**
	 * Planned start date picker getter method with creation.
	 *
	 * @return The picker.
	 */
	public GuiDateTimePicker getTxtPlannedStartDate() {
		if (txtPlannedStartDate == null)
			txtPlannedStartDate = new GuiDateTimePicker();

		return txtPlannedStartDate;
	}

	/**
	 * Summary start date picker getter method with creation.
	 *
	 * @return The picker.
	 */
	public GuiDateTimePicker getTxtStartDate() {
		if (txtStartDate == null)
			txtStartDate = new GuiDateTimePicker();

		return txtStartDate;
	}

	/**
	 * Summary end date picker getter method with creation.
	 *
	 * @return The picker.
	 */
	public GuiDateTimePicker getTxtEndDate() {
		if (txtEndDate == null)
			txtEndDate = new GuiDateTimePicker();

		return txtEndDate;
	}

	/**
	 * Number of maintenance order parts field getter method with creation.
	 *
	 * @return The field.
	 */
	public GuiNumberLongField getTxtQty() {
		if (txtQty == null) {
			// Accepts 1 to 9999999999; the upper bound needs the L suffix because it is larger
			// than an int can hold. The field is mandatory, starts at 1 and sends CHANGE_ACTION to
			// doAction, where an invalid number ends processing at once.
			txtQty = new GuiNumberLongField(1, 9999999999L);
			txtQty.setMandatory(true);
			txtQty.createAddAction(GuiNumberLongField.CHANGE_ACTION, this);
			txtQty.setValue(1);
		}
		return txtQty;
	}

	/**
	 * Work order type field getter method with creation.
	 *
	 * @return The field.
	 */
	public GuiTextField getTxtWaTyp() {
		if (txtWaTyp == null) {
			txtWaTyp = new GuiTextField();
			// Shows the fixed MAINTAINANCE work order type; disabled in every mode.
			txtWaTyp.setText(BdePpsAuftDO.WATYP.MAINTAINANCE.toString());
			txtWaTyp.setEnabled(false);
		}
		return txtWaTyp;
	}

	/**
	 * Work order kind field getter method with creation.
	 *
	 * @return The field.
	 */
	public GuiTextField getTxtBArt() {
		if (txtBArt == null) {
			txtBArt = new GuiTextField();
			txtBArt.setText(BdePpsAuftDO.BART.MAINTAINANCE.toString());
			txtBArt.setEnabled(false);
		}
		return txtBArt;
	}

	/**
	 * Order type field getter method with creation.
	 *
	 * @return The field.
	 */
	public GuiTextField getTxtOrderType() {
		if (txtOrderType == null) {
			txtOrderType = new GuiTextField();
			txtOrderType.setText(BdeWdupRefDO.APTYP.MAINTAINANCE.toString());
			txtOrderType.setEnabled(false);
		}
		return txtOrderType;
	}

	/**
	 * Workorder fixation combo box getter method with creation.
	 *
	 * @return the combo box
	 */
	public GuiComboBox getComboFixation() {
		if (comboFixation == null) {
			comboFixation = new GuiComboBox();
			try {
				// The model starts with NO_SELECTION, then adds every APSORDERFIXATION constant
				// except UNDEF, each paired with its toString text. An enum with UNDEF and two
				// other constants thus yields three entries.
				MultiValueModel<Value2StringPair<BdePpsAuftDO.APSORDERFIXATION>> fixationModel = new MultiValueModel<>();
				fixationModel.addValue(SingleSelectionModel.NO_SELECTION);

				for (BdePpsAuftDO.APSORDERFIXATION fixation : BdePpsAuftDO.APSORDERFIXATION.values()) {
					if (fixation != BdePpsAuftDO.APSORDERFIXATION.UNDEF)
						fixationModel.addValue(new Value2StringPair<>(fixation, fixation.toString()));
				}
				comboFixation.setModel(fixationModel);

				// In edit and view mode the stored fixation is preselected as soon as the combo is
				// built.
				if (null != selectedWoData) {
					comboFixation.setSelectedValue(selectedWoData.getPpsAuft().getApsOrderFixation());
				}
			} catch (Exception e) {
				LogHandler.error("OrderMaintCreateMaintenanceDialog.getComboFixation() failed!"
						+ " Combo box is not filled correctly!", new Object[0]);
				e.printStackTrace();
			}

		}
		return comboFixation;
	}

	/**
	 * Workorder priority combo box getter method with creation.
	 *
	 * @return the combo box
	 */
	public GuiComboBox getComboPriorities() {
		if (comboPriorityCode == null) {
			comboPriorityCode = new GuiComboBox();
			try {
				// Priorities are fetched for the WerkId in MesContext through AdminService with
				// the current session context. Each entry pairs the BdePriorityDO with its code as
				// display text, after a leading NO_SELECTION entry.
				PrioritySearchObject searchObject = new PrioritySearchObject(MesContext.instance().getWerkId());
				List<BdePriorityDO> result = ServiceLocator.getService(AdminService.class)
						.getPriorities(MesContext.instance().getSessionContext(), searchObject);
				MultiValueModel<Value2StringPair<BdePriorityDO>> prioModel = new MultiValueModel<>();
				prioModel.addValue(SingleSelectionModel.NO_SELECTION);

				for (BdePriorityDO prioDO : result)
					prioModel.addValue(new Value2StringPair<>(prioDO, prioDO.getCode()));
				comboPriorityCode.setModel(prioModel);

				if (null != selectedWoData) {
					comboPriorityCode.setSelectedValue(selectedWoData.getPpsAuft().getPriorityCode());
				}
			} catch (Exception e) {
				// Recorded so getWorkOrderDataEdit does not overwrite the stored priority code
				// when the list could not be loaded. The flag is only set on first creation, since
				// the getter never retries once the combo exists.
				priorityLoadFailed = true;
				LogHandler.error("OrderMaintCreateMaintenanceDialog.getComboPriorities() failed!"
						+ " Combo box is not filled correctly!", new Object[0]);
				e.printStackTrace();
			}
		}
		return comboPriorityCode;
	}

	/**
	 * Serial number pool field getter method with creation.
	 *
	 * @return The field.
	 */
	public GuiTextField getTxtSnrPool() {
		if (txtSnrPool == null) {
			txtSnrPool = new GuiTextField();
			txtSnrPool.setEnabled(false);
		}
		return txtSnrPool;
	}

	/**
	 * Remark field getter method with creation.
	 *
	 * @return The field.
	 */
	public GuiTextField getTxtRemark() {
		if (txtRemark == null) {
			txtRemark = new GuiTextField();
			// Remark is limited to 120 characters.
			txtRemark.setMaxLength(120);
		}
		return txtRemark;
	}

	/**
	 * External charge no. field getter method with creation.
	 *
	 * @return The field.
	 */
	public GuiTextField getTxtChargeExt() {
		if (txtChargeExt == null) {
			txtChargeExt = new GuiTextField();
			// External charge number: up to 30 characters and mandatory; read with getValue only
			// when creating.
			txtChargeExt.setMaxLength(30);
			txtChargeExt.setMandatory(true);
		}
		return txtChargeExt;
	}

	/**
	 * External workorder no. field getter method with creation.
	 *
	 * @return The field.
	 */
	public GuiTextField getTxtWaExt() {
		if (txtWaExt == null) {
			txtWaExt = new GuiTextField();
			// External work order number: up to 25 characters, mandatory, and read by both
			// builders with getValue.
			txtWaExt.setMaxLength(25);
			txtWaExt.setMandatory(true);
		}
		return txtWaExt;
	}

	/**
	 * Charge description field getter method with creation.
	 *
	 * @return The field.
	 */
	public MesI18nTextField getTxtChargeDesc() {
		if (txtChargeDesc == null) {
			txtChargeDesc = new MesI18nTextField("description");
			// Charge description: up to 80 characters and mandatory; read when creating and by
			// getChargeEdit when editing an order that has a charge.
			txtChargeDesc.setMaxLength(80);
			txtChargeDesc.setMandatory(true);
		}
		return txtChargeDesc;
	}

	/**
	 * Bom version field getter method with creation.
	 *
	 * @return the field
	 */
	public GuiTextField getTxtBomVers() {
		if (txtBomVers == null) {
			txtBomVers = new GuiTextField();
			// Starts empty and is never editable; only processBomVers and fillDataFields fill it,
			// and resetCurrentBom uses an empty text to decide that no BOM is chosen.
			txtBomVers.setEditable(false);
			txtBomVers.setText("");
		}
		return txtBomVers;
	}

	/**
	 * Workplan field getter method with creation.
	 *
	 * @return The field.
	 */
	public GuiTextField getTxtWorkPlan() {
		if (txtWorkPlan == null) {
			txtWorkPlan = new GuiTextField();
			txtWorkPlan.setEditable(false);
			txtWorkPlan.setMandatory(true);
			txtWorkPlan.setText("");
			// The warning colour marks the mandatory work plan as missing until a plan is shown;
			// processWorkPlan and resetCurrentWorkPlan switch between this colour and the disabled
			// background.
			txtWorkPlan.setBackground(GuiConstants.COLOR_WARNING);
		}
		return txtWorkPlan;
	}

	/**
	 * Create button to add maintenance workorder to order pool getter method with creation.
	 *
	 * @return The button.
	 */
	private GuiButton getCreateButton() {
		if (createButton == null) {
			// createButton is assigned before addAction runs, so the nested getAcCreate call,
			// which in turn calls getCreateButton, gets this same button back instead of recursing
			// without end.
			createButton = new GuiButton(71753);
			createButton.addAction(getAcCreate());
		}
		return createButton;
	}

	private GuiActionId getIdCreate() {
		if (idCreate == null)
			idCreate = new GuiActionId(71753);

		return idCreate;
	}

	public GuiAction getAcCreate() {
		// When the action is requested first, getCreateButton builds the button and calls back
		// into this getter once before acCreate is stored here.
		if (acCreate == null)
			acCreate = getCreateButton().createAction(getIdCreate(), this);

		return acCreate;
	}

	/**
	 * Customer combo box getter method with creation.
	 *
	 * @return the combo box
	 */
	public MesCustomerComboBox getComboClient() {
		if (comboClient == null) {
			comboClient = new MesCustomerComboBox(MesCustomerComboBox.NONE);

			// The customer filter is applied only in create mode, where currentState is -1; edit
			// and view use the combo without it.
			if (currentState == -1)
				comboClient.setFilter(MesCustomerComboBox.FILTER_ACTIVE);
		}
		return comboClient;
	}

	/**
	 * Bom version select button getter method with creation.
	 *
	 * @return The button.
	 */
	private GuiButton getBomVersButton() {
		if (bomVersButton == null) {
			// Uses the same mutual lazy creation as the create button: the field is set before
			// getAcBomVers calls back into this getter.
			bomVersButton = new GuiButton(73968);
			bomVersButton.addAction(getAcBomVers());
		}
		return bomVersButton;
	}

	private GuiActionId getIdBomVers() {
		if (idBomVers == null)
			idBomVers = new GuiActionId(73968);

		return idBomVers;
	}

	private GuiAction getAcBomVers() {
		if (acBomVers == null)
			acBomVers = getBomVersButton().createAction(getIdBomVers(), this);

		return acBomVers;
	}

	/**
	 * Workplan select button getter method with creation.
	 *
	 * @return The button.
	 */
	private GuiButton getWorkPlanButton() {
		if (workPlanButton == null) {
			// Same resource number and same mutual lazy creation as the BOM button.
			workPlanButton = new GuiButton(73968);
			workPlanButton.addAction(getAcWorkPlan());
		}
		return workPlanButton;
	}

	private GuiActionId getIdWorkPlan() {
		if (idWorkPlan == null)
			idWorkPlan = new GuiActionId(73968);

		return idWorkPlan;
	}

	private GuiAction getAcWorkPlan() {
		if (acWorkPlan == null)
			acWorkPlan = getWorkPlanButton().createAction(getIdWorkPlan(), this);

		return acWorkPlan;
	}

	public GuiTextField getTxtIndex1() {
		if (txtIndex1 == null) {
			txtIndex1 = new GuiTextField();
			// The first index allows 40 characters, the other indices 20.
			txtIndex1.setMaxLength(40);
		}
		return txtIndex1;
	}

	public GuiTextField getTxtIndex2() {
		if (txtIndex2 == null) {
			txtIndex2 = new GuiTextField();
			txtIndex2.setMaxLength(20);
		}
		return txtIndex2;
	}

	public GuiTextField getTxtIndex3() {
		if (txtIndex3 == null) {
			txtIndex3 = new GuiTextField();
			txtIndex3.setMaxLength(20);
		}
		return txtIndex3;
	}

	public GuiTextField getTxtIndex4() {
		if (txtIndex4 == null) {
			txtIndex4 = new GuiTextField();
			txtIndex4.setMaxLength(20);
		}
		return txtIndex4;
	}

	public GuiTextField getTxtIndex5() {
		if (txtIndex5 == null) {
			txtIndex5 = new GuiTextField();
			txtIndex5.setMaxLength(20);
		}
		return txtIndex5;
	}

	public GuiNumberDoubleField getTxtNAttrib1() {
		if (txtNAttrib1 == null) {
			txtNAttrib1 = new GuiNumberDoubleField();
			// Each numeric attribute accepts up to 15 characters of input.
			txtNAttrib1.setMaxLength(15);
		}
		return txtNAttrib1;
	}

	public GuiNumberDoubleField getTxtNAttrib2() {
		if (txtNAttrib2 == null) {
			txtNAttrib2 = new GuiNumberDoubleField();
			txtNAttrib2.setMaxLength(15);
		}
		return txtNAttrib2;
	}

	public GuiNumberDoubleField getTxtNAttrib3() {
		if (txtNAttrib3 == null) {
			txtNAttrib3 = new GuiNumberDoubleField();
			txtNAttrib3.setMaxLength(15);
		}
		return txtNAttrib3;
	}

	public GuiNumberDoubleField getTxtNAttrib4() {
		if (txtNAttrib4 == null) {
			txtNAttrib4 = new GuiNumberDoubleField();
			txtNAttrib4.setMaxLength(15);
		}
		return txtNAttrib4;
	}

	public GuiTextField getTxtSAttrib1() {
		if (txtSAttrib1 == null) {
			txtSAttrib1 = new GuiTextField();
			// Each text attribute allows 40 characters.
			txtSAttrib1.setMaxLength(40);
		}
		return txtSAttrib1;
	}

	public GuiTextField getTxtSAttrib2() {
		if (txtSAttrib2 == null) {
			txtSAttrib2 = new GuiTextField();
			txtSAttrib2.setMaxLength(40);
		}
		return txtSAttrib2;
	}

	public GuiTextField getTxtSAttrib3() {
		if (txtSAttrib3 == null) {
			txtSAttrib3 = new GuiTextField();
			txtSAttrib3.setMaxLength(40);
		}
		return txtSAttrib3;
	}

	public GuiTextField getTxtSAttrib4() {
		if (txtSAttrib4 == null) {
			txtSAttrib4 = new GuiTextField();
			txtSAttrib4.setMaxLength(40);
		}
		return txtSAttrib4;
	}

	public GuiTextField getTxtSAttrib5() {
		if (txtSAttrib5 == null) {
			txtSAttrib5 = new GuiTextField();
			txtSAttrib5.setMaxLength(40);
		}
		return txtSAttrib5;
	}

	public GuiTextField getTxtSAttrib6() {
		if (txtSAttrib6 == null) {
			txtSAttrib6 = new GuiTextField();
			txtSAttrib6.setMaxLength(40);
		}
		return txtSAttrib6;
	}

	/**
	 * Process select bom version button, which open a bom version selection dialog.
	 */
	private void processBomVers() {
		LogHandler.debug("OrderMaintCreateMaintenanceDialog.processBomVers()", new Object[0]);

		try {
			// adisDO is set by the create constructor or loaded in initialize; its Artikel is
			// passed to mainPanel to pick the BOM.
			String partNo = adisDO.getArtikel();
			// -1 stands for no preselection and is what create mode passes. In edit mode the
			// stored ArtStkVers is converted to int through its string form, e.g. 12 becomes 12; a
			// value outside the int range throws inside the inner try, is logged and leaves -1.
			int selStkVers = -1;
			if (selectedWoData != null) {
				Long selStkVersLong = selectedWoData.getPpsAuft().getArtStkVers();
				if (selStkVersLong != null) {
					try {
						selStkVers = Integer.valueOf(String.valueOf(selStkVersLong));
					} catch (Exception e) {
						LogHandler.error("Could not pre-select current bom version " + selStkVers, e, new Object[0]);
					}
				}
			}
			// A null result from mainPanel is handled like no choice in the else branch below.
			StkHeader newStkHeader = mainPanel.getSelectedStkHeader(selStkVers, partNo,
					BdeWdupRefDO.APTYP.MAINTAINANCE);

			if (newStkHeader != null) {
				// Only when an existing order gets a different BOM version does the code look for
				// work-order-based Sksl entries for its WaNr. If any exist the user must confirm;
				// any answer but YES abandons the selection and keeps the previous one, while YES
				// sets deleteSkslDeltaEntries so doAction deletes them after a successful update.
				if (selectedWoData != null && newStkHeader.stk_vers != selStkVers) {
					LogHandler.debug("StkVers has changed! Check for Workorder based Stk", new Object[0]);

					if (mainPanel.doesWorkorderBasedSkslExist(selectedWoData.getPpsAuft().getWaNr())) {
						GuiAction act = GuiOptionPane.showConfirmDialog(this, 84543);
						if (!act.hasActionId(GuiButton.YES_ACTION_ID))
							return;
						else
							deleteSkslDeltaEntries = true;
					}
				}
				// Displays artikel, stk_vers and fart joined by dashes and keeps the header for
				// the builders.
				getTxtBomVers().setBackground(UIManager.getColor("FormattedTextField.disabledBackground"));
				getTxtBomVers().setValue(
						newStkHeader.artikel + " - " + newStkHeader.stk_vers + " - " + newStkHeader.fart);
				stkHeader = newStkHeader;
			} else {
				// No header returned: resetCurrentBom clears stkHeader only when the field is
				// empty, so an earlier choice or the stored version survives.
				resetCurrentBom();
			}
		} catch (Exception e) {
			// On any failure the BOM choice is cleared in both stkHeader and the field, and the
			// exception is shown to the user.
			LogHandler.error("OrderMaintCreateMaintenanceDialog.processBomVers() failed!", new Object[0]);
			stkHeader = null;
			getTxtBomVers().setText("");
			MesOptionPane.showException(this, e);
		}
	}

	/**
	 * Process select work plan button, which open a work plan selection dialog.
	 */
	private void processWorkPlan() {
		LogHandler.debug("OrderMaintCreateMaintenanceDialog.processWorkPlan()", new Object[0]);

		try {
			BdeWdupRefDO.APTYP apTyp = BdeWdupRefDO.APTYP.MAINTAINANCE;
			String partNo = adisDO.getArtikel();
			// -1 means no current plan in create mode; in edit mode the order's ApWdupId is passed
			// to the selection dialog.
			long givenWdup = -1;
			if (selectedWoData != null)
				givenWdup = selectedWoData.getPpsAuft().getApWdupId();

			OrderMaintWorkplanSelectionDialog orderMaintWorkplanSelectionDialog = new OrderMaintWorkplanSelectionDialog(
					mainPanel, partNo, givenWdup, apTyp);
			// The selection dialog is shown and its result read afterwards; a cancelled dialog
			// returns without touching wdupRef or the field.
			orderMaintWorkplanSelectionDialog.setVisible(true);
			WdupRef wr = orderMaintWorkplanSelectionDialog.getSelectedWorkPlan();

			if (orderMaintWorkplanSelectionDialog.wasCancelled())
				return;

			if (wr != null) {
				// Only a version above 0 counts as a usable plan; 0 or less goes through
				// resetCurrentWorkPlan as if nothing was chosen.
				if (wr.getWdupVers() > 0) {
					// A master plan is not stored directly: copyMasterWorkPlan makes a copy bound
					// to the article, and if no copy comes back the choice is dropped via
					// resetCurrentWorkPlan.
					if (orderMaintWorkplanSelectionDialog.isMasterWdup(wr.getWdupId())) {
						WdupRef wdupRefCopy = copyMasterWorkPlan(wr);
						if (wdupRefCopy == null) {
							resetCurrentWorkPlan();
							return;
						} else {
							wr = wdupRefCopy;
						}
					}
					// Displays Artikel, alternative and version joined by dashes, e.g. A1 - B - 2,
					// clears the warning colour and keeps the plan for the builders.
					getTxtWorkPlan()
							.setValue(wr.getArtikel() + " - " + wr.getApAlternative() + " - " + wr.getWdupVers());

					getTxtWorkPlan().setBackground(UIManager.getColor("FormattedTextField.disabledBackground"));
					wdupRef = wr;
				} else {
					resetCurrentWorkPlan();
				}
			} else {
				resetCurrentWorkPlan();
			}
		} catch (Exception e) {
			// Any failure clears the plan, empties the field, restores the warning colour and
			// shows the exception.
			LogHandler.error("OrderMaintCreateMaintenanceDialog.processWorkPlan() failed!", new Object[0]);
			wdupRef = null;
			getTxtWorkPlan().setText("");
			getTxtWorkPlan().setBackground(GuiConstants.COLOR_WARNING);
			MesOptionPane.showException(this, e);
		}
	}

	/**
	 * Delegates the copy to mainPanel with the article's object id; processWorkPlan treats a null
	 * result as a failed copy.
	 */
	private WdupRef copyMasterWorkPlan(WdupRef wr) {
		LogHandler.debug("OrderMaintCreateMaintenanceDialog.copyMasterWorkPlan()", new Object[0]);
		// You cannot copy the master wdup, you need an article for it.
		WdupRef wdupRefCopy = mainPanel.copyMasterWorkPlan(wr, adisDO.getObjectId());

		return wdupRefCopy;
	}

	/**
	 * Only an empty field counts as no plan: wdupRef is cleared and the warning colour set. If a
	 * plan is already shown, including the stored one in edit mode, it and wdupRef are kept.
	 */
	private void resetCurrentWorkPlan() {
		if (getTxtWorkPlan().getText().length() == 0) {
			getTxtWorkPlan().setBackground(GuiConstants.COLOR_WARNING);
			wdupRef = null;
		}
	}

	/**
	 * Same rule for the BOM: stkHeader is cleared only when the field shows nothing.
	 */
	private void resetCurrentBom() {
		if (getTxtBomVers().getText().length() == 0)
			stkHeader = null;
	}

	/**
	 * Getting all returned data by the dialog. Putting and returning them into wrapper object {@link PpsAuft}.
	 *
	 * @return The data in wrapper.
	 */
	private PpsAuft getWorkOrderDataNew() {
		LogHandler.debug("OrderMaintCreateMaintenanceDialog.getWorkOrderDataNew()", new Object[0]);

		PpsAuft ppsAuft = null;

		try {
			BdePpsAuftDO.BART bartEnum = BdePpsAuftDO.BART.MAINTAINANCE;
			BdePpsAuftDO.WATYP waTypEnum = BdePpsAuftDO.WATYP.MAINTAINANCE;
			String waExt = getTxtWaExt().getValue();
			long qty = getTxtQty().getNumber();

			// A missing customer gives id 0 and a missing FrtgSteuer gives -1; manufactorId is 0
			// on every create.
			Object custHerst = getComboClient().getSelectedValue();
			long clientId = 0;

			if (custHerst != null)
				clientId = ((CustHerst) custHerst).getCustHerstId();

			long manufactorId = 0;

			long frtgSteuerId = -1;
			Object frtgSteuer = getComboFrtgSteuer().getSelectedValue();

			if (frtgSteuer != null)
				frtgSteuerId = ((BdeFrtgsteuerGrpDO) frtgSteuer).getFrtgsteuerId();

			String remark = getTxtRemark().getText();
			String index1 = getTxtIndex1().getText();
			String index2 = getTxtIndex2().getText();
			String index3 = getTxtIndex3().getText();
			String index4 = getTxtIndex4().getText();
			String index5 = getTxtIndex5().getText();

			double nAttrib1 = getTxtNAttrib1().getNumber();
			double nAttrib2 = getTxtNAttrib2().getNumber();
			double nAttrib3 = getTxtNAttrib3().getNumber();
			double nAttrib4 = getTxtNAttrib4().getNumber();

			String sAttrib1 = getTxtSAttrib1().getText();
			String sAttrib2 = getTxtSAttrib2().getText();
			String sAttrib3 = getTxtSAttrib3().getText();
			String sAttrib4 = getTxtSAttrib4().getText();
			String sAttrib5 = getTxtSAttrib5().getText();
			String sAttrib6 = getTxtSAttrib6().getText();

			Date startDate = getTxtPlannedStartDate().getDate();
			Date endDate = getTxtPlannedEndDate().getDate();
			Date earliestStartDate = getTxtEarliestStartDate().getDate();
			Date earliestEndDate = getTxtEarliestEndDate().getDate();

			// Checks run in a fixed order and each failure shows a warning and returns null, which
			// keeps the dialog open: both planned dates present, end not before start (equal dates
			// pass), work plan chosen, and work plan type compatible with BART MAINTAINANCE.
			if (startDate == null || endDate == null) {
				LogHandler.debug("Invalid planned start-/end-date!", new Object[0]);
				MesOptionPane.showWarnDialog(this, 71283, new ResourceString(70131));
				return null;
			}

			if (endDate.before(startDate)) {
				LogHandler.debug("Planned end date is before planned start date!", new Object[0]);
				MesOptionPane.showWarnDialog(this, 74740,
						new ResourceString(75067));
				return null;
			}

			// Earliest end before planned start is replaced by the planned end date
			if (earliestEndDate != null && earliestEndDate.before(startDate)) {
				LogHandler.debug("Earliest end date:" + earliestEndDate + " is before planned start date:" + startDate
						+ ", set it to planned end date:" + endDate, new Object[0]);
				// Example: planned start day 10, planned end day 12, earliest end day 9 gives
				// earliest end day 12. A null earliest date passes through unchanged.
				earliestEndDate = endDate;
			}

			// Earliest start after planned start is replaced by the planned start date
			if (earliestStartDate != null && earliestStartDate.after(startDate)) {
				LogHandler.debug("Earliest start date:" + earliestStartDate + " is after planned start date:" + startDate
						+ ", set it to planned start date", new Object[0]);
				// Example: planned start day 10 and earliest start day 11 give earliest start day
				// 10; an earlier or equal earliest start is kept.
				earliestStartDate = startDate;
			}

			// The object is created before the work plan check, but each early return below hands
			// back null rather than this partly filled object.
			ppsAuft = new PpsAuft();

			if (wdupRef == null) {
				LogHandler.debug("No workplan input!", new Object[0]);
				MesOptionPane.showWarnDialog(this, 57430,
						new ResourceString(75445));
				return null;
			}

			// The plan's ApTyp flag is mapped to an enum; if no enum matches, the compatibility
			// check is skipped. Otherwise BART MAINTAINANCE must appear in the list
			// getBARTForAPTYP returns, or the order is refused.
			BdeWdupRefDO.APTYP apTypEnum = BdeWdupRefDO.APTYP.getForFlag("" + wdupRef.getApTyp());
			if (apTypEnum != null) {
				List<BdePpsAuftDO.BART> bartCheckList = BdePpsAuftDO.getBARTForAPTYP(apTypEnum);

				if (!bartCheckList.contains(bartEnum)) {
					LogHandler.debug("AP-Typ " + apTypEnum.toString() + " is not applicable for BART "
							+ bartEnum.toString(), new Object[0]);
					MesOptionPane.showWarnDialog(this, 70278,
							new ResourceMessage(77483, bartEnum.toString(), apTypEnum.toString()));
					return null;
				}
			}

			// Work plan data; Ukn receives the same alternative as ApAlternative.
			ppsAuft.setApAlternative(wdupRef.getApAlternative());
			ppsAuft.setApGueltigAb(wdupRef.getGueltigAb());
			ppsAuft.setApGueltigBis(wdupRef.getGueltigBis());
			ppsAuft.setApTyp(wdupRef.getApTyp());
			ppsAuft.setApWdupId(wdupRef.getWdupId());
			ppsAuft.setUkn(wdupRef.getApAlternative());
			ppsAuft.setWdupVers(wdupRef.getWdupVers());

			// Can be Workorder without Stk
			if (stkHeader != null) {
				// BOM data is copied only when a header was chosen; fart_stg and stk_stg are
				// turned into Date objects.
				ppsAuft.setArtFart(stkHeader.fart);
				ppsAuft.setArtStkVers(stkHeader.stk_vers);
				ppsAuft.setFartArtStg(new Date(stkHeader.fart_stg));

				// stk_info is parsed as a long for HostArtAlt; a null or non-numeric value is
				// logged and stored as 0.
				String stkInfoString = stkHeader.stk_info;
				long stkInfoLongValue = 0;

				try {
					stkInfoLongValue = Long.valueOf(stkInfoString);
				} catch (Exception e) {
					LogHandler.error("Error casting stk_info " + stkInfoString + " to long value! Set hostArtAlt to 0!",
							new Object[0]);
				}

				ppsAuft.setHostArtAlt(stkInfoLongValue);
				ppsAuft.setHostArtVer(stkHeader.stk_host);
				ppsAuft.setLp(stkHeader.lp);
				ppsAuft.setLpId(stkHeader.lp_id);
				ppsAuft.setSkslArtStg(new Date(stkHeader.stk_stg));
			} else {
				LogHandler.debug("No BOM input. BOM Version should be choosen or created by the server!",
						new Object[0]);
			}

			// Article data comes from adisDO, the type fields from the fixed MAINTAINANCE enums,
			// and the remaining reference, cost and MRP fields get fixed defaults such as 0, null,
			// 'N' or false.
			ppsAuft.setArtbez(adisDO.getArtbez());
			ppsAuft.setArtikel(adisDO.getArtikel());
			ppsAuft.setBArt(bartEnum.getFlag());
			ppsAuft.setBedarfId(0L);
			ppsAuft.setBelegId(0L);
			ppsAuft.setBemerkung(remark);
			ppsAuft.setClientId(adisDO.getClientId());
			ppsAuft.setCompanyId(adisDO.getCompanyId());
			ppsAuft.setCustId(clientId);
			ppsAuft.setManufactorId(manufactorId);
			ppsAuft.setEarliestLTag(earliestEndDate);
			ppsAuft.setEarliestSTag(earliestStartDate);
			ppsAuft.setFartArtWahl(-1L);
			ppsAuft.setFrtgSteuerId(frtgSteuerId);
			ppsAuft.setHasAuftragsNetz(false);
			ppsAuft.setIndex1(index1);
			ppsAuft.setIndex2(index2);
			ppsAuft.setIndex3(index3);
			ppsAuft.setIndex4(index4);
			ppsAuft.setIndex5(index5);
			ppsAuft.setKost1Ag(null);
			ppsAuft.setKostNAg(null);
			ppsAuft.setLager(null);
			ppsAuft.setLKost(null);
			ppsAuft.setLtag(endDate);
			ppsAuft.setMe(qty);
			ppsAuft.setMeFaktorParent(1.0);
			ppsAuft.setMeh(adisDO.getMeh());
			ppsAuft.setMincalcstag(null);
			ppsAuft.setMrpisvalid(false);
			ppsAuft.setMrpMatRuest(false);
			ppsAuft.setNAttrib1(nAttrib1);
			ppsAuft.setNAttrib2(nAttrib2);
			ppsAuft.setNAttrib3(nAttrib3);
			ppsAuft.setNAttrib4(nAttrib4);
			ppsAuft.setObjectId(adisDO.getObjectId());
			ppsAuft.setPrgPosition(null);
			ppsAuft.setRepro('N');
			ppsAuft.setReqnum(0L);
			ppsAuft.setSAttrib1(sAttrib1);
			ppsAuft.setSAttrib2(sAttrib2);
			ppsAuft.setSAttrib3(sAttrib3);
			ppsAuft.setSAttrib4(sAttrib4);
			ppsAuft.setSAttrib5(sAttrib5);
			ppsAuft.setSAttrib6(sAttrib6);
			ppsAuft.setSkslArtFrt(null);
			ppsAuft.setSkslArtRef(null);
			ppsAuft.setSlVersion(null);
			ppsAuft.setStag(startDate);
			ppsAuft.setStagSap(null);
			ppsAuft.setStkCheckFlag(ErpBedarfErpDO.STKCHECKFLAG.OK.getFlag());
			ppsAuft.setStkMode(0);
			ppsAuft.setUsed('N');
			ppsAuft.setWaExt(waExt);
			ppsAuft.setWaTyp(waTypEnum.getFlag());
			ppsAuft.setWdupCheckFlag(0);
			// WerkId comes from the current MesContext, not from the article.
			ppsAuft.setWerkId(MesContext.instance().getWerkId());

			// Only a selected BdePriorityDO yields a code; any other selected value, such as the
			// NO_SELECTION entry, stores null. The fixation below works the same way with
			// APSORDERFIXATION.
			String priority = null;
			Object objPriority = getComboPriorities().getSelectedValue();
			if (objPriority != null && objPriority instanceof BdePriorityDO)
				priority = ((BdePriorityDO) objPriority).getCode();

			ppsAuft.setPriorityCode(priority);

			BdePpsAuftDO.APSORDERFIXATION fixation = null;
			Object objFixation = getComboFixation().getSelectedValue();
			if (objFixation != null && objFixation instanceof BdePpsAuftDO.APSORDERFIXATION)
				fixation = (BdePpsAuftDO.APSORDERFIXATION) objFixation;

			ppsAuft.setApsOrderFixation(fixation);

		} catch (Throwable th) {
			// Any throwable is handed to MesExceptionHandler as a client-side error.
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}

		return ppsAuft;
	}

	/**
	 * Getting all returned data by the dialog. Putting and returning them into DO {@link BdePpsAuftDO}.
	 *
	 * @return The data in DO.
	 */
	private BdePpsAuftDO getWorkOrderDataEdit() {
		LogHandler.debug("OrderMaintCreateMaintenanceDialog.getWorkOrderDataEdit()", new Object[0]);

		BdePpsAuftDO ppsAuft = null;

		try {
			BdePpsAuftDO.BART bart = BdePpsAuftDO.BART.MAINTAINANCE;
			BdePpsAuftDO.WATYP waTypEnum = BdePpsAuftDO.WATYP.MAINTAINANCE;
			String waExt = getTxtWaExt().getValue();
			long qty = getTxtQty().getNumber();

			Object custHerst = getComboClient().getSelectedValue();
			long clientId = 0;

			if (custHerst != null)
				clientId = ((CustHerst) custHerst).getCustHerstId();

			// Unlike create, a missing FrtgSteuer gives 0 here.
			long frtgSteuerId = 0;
			Object frtgSteuer = getComboFrtgSteuer().getSelectedValue();

			if (frtgSteuer != null)
				frtgSteuerId = ((BdeFrtgsteuerGrpDO) frtgSteuer).getFrtgsteuerId();

			String remark = getTxtRemark().getText();
			String index1 = getTxtIndex1().getText();
			String index2 = getTxtIndex2().getText();
			String index3 = getTxtIndex3().getText();
			String index4 = getTxtIndex4().getText();
			String index5 = getTxtIndex5().getText();

			double nAttrib1 = getTxtNAttrib1().getNumber();
			double nAttrib2 = getTxtNAttrib2().getNumber();
			double nAttrib3 = getTxtNAttrib3().getNumber();
			double nAttrib4 = getTxtNAttrib4().getNumber();

			String sAttrib1 = getTxtSAttrib1().getText();
			String sAttrib2 = getTxtSAttrib2().getText();
			String sAttrib3 = getTxtSAttrib3().getText();
			String sAttrib4 = getTxtSAttrib4().getText();
			String sAttrib5 = getTxtSAttrib5().getText();
			String sAttrib6 = getTxtSAttrib6().getText();

			Date startDate = getTxtPlannedStartDate().getDate();
			Date endDate = getTxtPlannedEndDate().getDate();

			// The order of the planned dates is checked only when both are present; an empty date
			// passes and is written to the order as null.
			if ((startDate != null) & (endDate != null)) {
				if (endDate.before(startDate)) {
					LogHandler.debug("Planned end date is before planned start date!", new Object[0]);
					MesOptionPane.showWarnDialog(this, 74740,
							new ResourceString(75067));
					return null;
				}
			}

			// All following setters write into the object returned by selectedWoData.getPpsAuft();
			// doAction only calls this method when selectedWoData is non-null.
			ppsAuft = selectedWoData.getPpsAuft();

			// if AP changes
			if (wdupRef != null) {
				ppsAuft.setApAlternative(wdupRef.getApAlternative());
				ppsAuft.setApGueltigAb(wdupRef.getGueltigAb());
				ppsAuft.setApGueltigBis(wdupRef.getGueltigBis());
				ppsAuft.setApTyp(BdeWdupRefDO.APTYP.getForFlag("" + wdupRef.getApTyp()));
				ppsAuft.setApWdupId(wdupRef.getWdupId());
				ppsAuft.setUkn(wdupRef.getApAlternative());
				ppsAuft.setWdupVers(wdupRef.getWdupVers());
			}

			// if Bom Version changes
			if (stkHeader != null) {
				// BOM fields change only when a new header was chosen in this dialog; fart and
				// stk_vers are cast to long for this object's setters.
				ppsAuft.setArtFart((long) stkHeader.fart);
				ppsAuft.setArtStkVers((long) stkHeader.stk_vers);
				ppsAuft.setFartArtStg(new Date(stkHeader.fart_stg));

				String stkInfoString = stkHeader.stk_info;
				long stkInfoLongValue = 0;

				try {
					stkInfoLongValue = Long.valueOf(stkInfoString);
				} catch (NumberFormatException cex) {
					LogHandler.error("Error casting stk_info " + stkInfoString + " to long value! Set hostArtAlt to 0!",
							new Object[0]);
				}

				ppsAuft.setHostArtAlt(stkInfoLongValue);
				ppsAuft.setHostArtVer(stkHeader.stk_host);
				ppsAuft.setLp(stkHeader.lp);
				ppsAuft.setLpId(stkHeader.lp_id);
				ppsAuft.setSkslArtStg(new Date(stkHeader.stk_stg));
			}

			// BArt and WaTyp are set to MAINTAINANCE on every edit.
			ppsAuft.setBArt(bart);
			ppsAuft.setBemerkung(remark);
			ppsAuft.setCustId(clientId);
			ppsAuft.setFrtgSteuerId(frtgSteuerId);
			ppsAuft.setIndex1(index1);
			ppsAuft.setIndex2(index2);
			ppsAuft.setIndex3(index3);
			ppsAuft.setIndex4(index4);
			ppsAuft.setIndex5(index5);
			ppsAuft.setLtag(endDate);
			ppsAuft.setMe(qty);
			ppsAuft.setNattrib1(nAttrib1);
			ppsAuft.setNattrib2(nAttrib2);
			ppsAuft.setNattrib3(nAttrib3);
			ppsAuft.setNattrib4(nAttrib4);

			ppsAuft.setSattrib1(sAttrib1);
			ppsAuft.setSattrib2(sAttrib2);
			ppsAuft.setSattrib3(sAttrib3);
			ppsAuft.setSattrib4(sAttrib4);
			ppsAuft.setSattrib5(sAttrib5);
			ppsAuft.setSattrib6(sAttrib6);

			ppsAuft.setStag(startDate);
			ppsAuft.setWaExt(waExt);
			ppsAuft.setWaTyp(waTypEnum);

			// With a charge, the quantity may not drop below what mainPanel reports as already
			// booked for the charge number: booked 5 and quantity 3 is refused with an info
			// message and null, quantity 5 or more passes.
			if (selectedWoData.getCharge() != null) {
				long bookedQty = mainPanel.getBookedQty(selectedWoData.getCharge().getChargeNr());

				if (bookedQty > qty) {
					LogHandler.error("OrderMaintCreateMaintenanceDialog.getWorkOrderDataEdit(): "
							+ "Work order quantity cannot be less than number of already booked serial numbers!",
							new Object[0]);
					MesOptionPane.showInfoDialog(this, 75438);
					return null;
				}
			}

			ppsAuft.setMe(qty);

			// PriorityCode
			String priority = null;
			Object objPriority = getComboPriorities().getSelectedValue();
			if (objPriority != null && objPriority instanceof BdePriorityDO)
				priority = ((BdePriorityDO) objPriority).getCode();

			// After a failed priority load the combo was not filled from the service, so the
			// stored code is left untouched instead of being replaced.
			if (!priorityLoadFailed)
				ppsAuft.setPriorityCode(priority);

			// ApsOrderFixation
			BdePpsAuftDO.APSORDERFIXATION fixation = null;
			Object objFixation = getComboFixation().getSelectedValue();
			if (objFixation != null && objFixation instanceof BdePpsAuftDO.APSORDERFIXATION)
				fixation = (BdePpsAuftDO.APSORDERFIXATION) objFixation;

			// Fixation is always written; the NO_SELECTION entry sets it to null.
			ppsAuft.setApsOrderFixation(fixation);

		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
			// Null tells doAction not to call the update.
			ppsAuft = null;
		}

		return ppsAuft;
	}

	/**
	 * Getting all returned data by the dialog. Putting and returning them into DO {@link BdeChargeDO}.
	 *
	 * @return The data in DO.
	 */
	private BdeChargeDO getChargeEdit() {
		// Returns null for an order without a charge and also when reading the description fails;
		// doAction tells the two apart by checking whether selectedWoData has a charge.
		BdeChargeDO editChargeDO = null;

		if (selectedWoData.getCharge() != null) {
			editChargeDO = selectedWoData.getCharge();

			try {
				// getValue can throw; the throwable is reported and the result becomes null.
				String chargeDesc = getTxtChargeDesc().getValue();
				editChargeDO.setChargeBez(chargeDesc);
			} catch (Throwable th) {
				MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
				editChargeDO = null;
			}
		}
		return editChargeDO;
	}

	@Override
	public void doAction(GuiAction action) {
		// Quantity edits arrive here as CHANGE_ACTION; an invalid number ends processing at once,
		// and a valid one matches none of the branches below.
		if (action.getActionId().equals(GuiNumberLongField.CHANGE_ACTION)) {
			if (!getTxtQty().isValidNumber())
				return;
		}

		if (action.getActionId().equals(GuiButton.OK_ACTION_ID)) {
			// OK in view mode just closes. In edit mode the charge is prepared first, so a failed
			// charge read stops before the order is touched.
			if (currentState == stateView) {
				dispose();

			} else if (currentState == stateEdit) {
				if (selectedWoData != null) {
					BdeChargeDO charge = getChargeEdit();

					if (selectedWoData.getCharge() != null && charge == null)
						return;

					BdePpsAuftDO ppsAuft = getWorkOrderDataEdit();
					if (ppsAuft != null) {
						// The dialog stays open when the update reports failure. After success,
						// Sksl entries for the order's WaNr are deleted if processBomVers asked
						// for it, and the dialog closes before the parent reloads.
						if (mainPanel.updateMaintenanceWorkOrder(ppsAuft, charge)) {
							if (deleteSkslDeltaEntries) {
								LogHandler.debug("OrderMaintCreateMaintenanceDialog deleteSkslDeltaEntries",
										new Object[0]);
								mainPanel.deleteWorkordeBasedSkslEntries(ppsAuft.getWaNr());
							}
							dispose();
							mainPanel.reloadData();
						}
					}
				}
			}
		}

		if (action.getActionId().equals(GuiButton.CANCEL_ACTION_ID))
			dispose();

		// The BOM and work plan buttons share a resource number, so they are matched by their
		// action objects.
		if (action.equals(getAcBomVers()))
			processBomVers();

		if (action.equals(getAcWorkPlan()))
			processWorkPlan();

		if (action.equals(getAcCreate())) {
			// Create: a null order means a warning was already shown, so the dialog stays open.
			// Charge fields are read with getValue; a throwable is reported and aborts creation,
			// and only a successful createMaintenanceWorkOrder closes the dialog and reloads the
			// parent.
			PpsAuft ppsAuft = getWorkOrderDataNew();
			if (ppsAuft != null) {
				String chargeExt = "";
				String chargeDesc = "";

				try {
					chargeExt = getTxtChargeExt().getValue();
					chargeDesc = getTxtChargeDesc().getValue();
				} catch (Throwable th) {
					MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
					return;
				}

				if (mainPanel.createMaintenanceWorkOrder(ppsAuft, chargeExt, chargeDesc)) {
					dispose();
					mainPanel.reloadData();
				}
			}
		}
	}

	/**
	 * Label components combine a resource text, given as a number or through a column's
	 * getResourceId, with the input they describe.
	 */
	public GuiLabelComponent getGlcBArt() {
		if (glcBArt == null)
			glcBArt = new GuiLabelComponent(81436, getTxtBArt());

		return glcBArt;
	}

	/**
	 * Labels the panel holding the BOM field and its select button rather than the field alone.
	 */
	public GuiLabelComponent getGlcBomVers() {
		if (glcBomVers == null)
			glcBomVers = new GuiLabelComponent(56917, getBomVersPanel());

		return glcBomVers;
	}

	public GuiLabelComponent getGlcChargeDesc() {
		if (glcChargeDesc == null)
			glcChargeDesc = new GuiLabelComponent(BdeChargeDO.COLUMN.CHARGE_BEZ.getResourceId(), getTxtChargeDesc());

		return glcChargeDesc;
	}

	public GuiLabelComponent getGlcChargeExt() {
		if (glcChargeExt == null)
			glcChargeExt = new GuiLabelComponent(BdeChargeDO.COLUMN.CHARGE_EXT.getResourceId(), getTxtChargeExt());

		return glcChargeExt;
	}

	public GuiLabelComponent getGlcClient() {
		if (glcClient == null)
			glcClient = new GuiLabelComponent(56262, getComboClient());

		return glcClient;
	}

	public GuiLabelComponent getGlcDeliveryDatePlanned() {
		if (glcDeliveryDatePlanned == null)
			glcDeliveryDatePlanned = new GuiLabelComponent(74740, getTxtPlannedEndDate());

		return glcDeliveryDatePlanned;
	}

	/**
	 * Placed only in view mode, since getDialogDataPanel adds it there alone.
	 */
	public GuiLabelComponent getGlcEndDate() {
		if (glcEndDate == null)
			glcEndDate = new GuiLabelComponent(75242, getTxtEndDate());

		return glcEndDate;
	}

	public GuiLabelComponent getGlcFrtgSteuer() {
		if (glcFrtgSteuer == null)
			glcFrtgSteuer = new GuiLabelComponent(BdePpsAuftDO.COLUMN.FRTG_STEUER_ID.getResourceId(),
					getComboFrtgSteuer());

		return glcFrtgSteuer;
	}

	public GuiLabelComponent getGlcIndex1() {
		if (glcIndex1 == null)
			glcIndex1 = new GuiLabelComponent(BdePpsAuftDO.COLUMN.INDEX1.getResourceId(), getTxtIndex1());

		return glcIndex1;
	}

	public GuiLabelComponent getGlcIndex2() {
		if (glcIndex2 == null)
			glcIndex2 = new GuiLabelComponent(BdePpsAuftDO.COLUMN.INDEX2.getResourceId(), getTxtIndex2());

		return glcIndex2;
	}

	public GuiLabelComponent getGlcIndex3() {
		if (glcIndex3 == null)
			glcIndex3 = new GuiLabelComponent(BdePpsAuftDO.COLUMN.INDEX3.getResourceId(), getTxtIndex3());

		return glcIndex3;
	}

	public GuiLabelComponent getGlcIndex4() {
		if (glcIndex4 == null)
			glcIndex4 = new GuiLabelComponent(BdePpsAuftDO.COLUMN.INDEX4.getResourceId(), getTxtIndex4());

		return glcIndex4;
	}

	public GuiLabelComponent getGlcIndex5() {
		if (glcIndex5 == null)
			glcIndex5 = new GuiLabelComponent(BdePpsAuftDO.COLUMN.INDEX5.getResourceId(), getTxtIndex5());

		return glcIndex5;
	}

	public GuiLabelComponent getGlcNAttrib1() {
		if (glcNAttrib1 == null)
			glcNAttrib1 = new GuiLabelComponent(BdePpsAuftDO.COLUMN.NATTRIB1.getResourceId(), getTxtNAttrib1());

		return glcNAttrib1;
	}

	public GuiLabelComponent getGlcNAttrib2() {
		if (glcNAttrib2 == null)
			glcNAttrib2 = new GuiLabelComponent(BdePpsAuftDO.COLUMN.NATTRIB2.getResourceId(), getTxtNAttrib2());

		return glcNAttrib2;
	}

	public GuiLabelComponent getGlcNAttrib3() {
		if (glcNAttrib3 == null)
			glcNAttrib3 = new GuiLabelComponent(BdePpsAuftDO.COLUMN.NATTRIB3.getResourceId(), getTxtNAttrib3());

		return glcNAttrib3;
	}

	public GuiLabelComponent getGlcNAttrib4() {
		if (glcNAttrib4 == null)
			glcNAttrib4 = new GuiLabelComponent(BdePpsAuftDO.COLUMN.NATTRIB4.getResourceId(), getTxtNAttrib4());

		return glcNAttrib4;
	}

	public GuiLabelComponent getGlcPartDesc() {
		if (glcPartDesc == null)
			glcPartDesc = new GuiLabelComponent(56858, getTxtPartDesc());

		return glcPartDesc;
	}

	public GuiLabelComponent getGlcPartNo() {
		if (glcPartNo == null)
			glcPartNo = new GuiLabelComponent(57929, getTxtPartNo());

		return glcPartNo;
	}

	/**
	 * The quantity label takes its text from the charge ME column.
	 */
	public GuiLabelComponent getGlcQty() {
		if (glcQty == null)
			glcQty = new GuiLabelComponent(BdeChargeDO.COLUMN.ME.getResourceId(), getTxtQty());

		return glcQty;
	}

	public GuiLabelComponent getGlcRemark() {
		if (glcRemark == null)
			glcRemark = new GuiLabelComponent(BdePpsAuftDO.COLUMN.BEMERKUNG.getResourceId(), getTxtRemark());

		return glcRemark;
	}

	public GuiLabelComponent getGlcSAttrib1() {
		if (glcSAttrib1 == null)
			glcSAttrib1 = new GuiLabelComponent(BdePpsAuftDO.COLUMN.SATTRIB1.getResourceId(), getTxtSAttrib1());

		return glcSAttrib1;
	}

	public GuiLabelComponent getGlcSAttrib2() {
		if (glcSAttrib2 == null)
			glcSAttrib2 = new GuiLabelComponent(BdePpsAuftDO.COLUMN.SATTRIB2.getResourceId(), getTxtSAttrib2());

		return glcSAttrib2;
	}

	public GuiLabelComponent getGlcSAttrib3() {
		if (glcSAttrib3 == null)
			glcSAttrib3 = new GuiLabelComponent(BdePpsAuftDO.COLUMN.SATTRIB3.getResourceId(), getTxtSAttrib3());

		return glcSAttrib3;
	}

	public GuiLabelComponent getGlcSAttrib4() {
		if (glcSAttrib4 == null)
			glcSAttrib4 = new GuiLabelComponent(BdePpsAuftDO.COLUMN.SATTRIB4.getResourceId(), getTxtSAttrib4());

		return glcSAttrib4;
	}

	public GuiLabelComponent getGlcSAttrib5() {
		if (glcSAttrib5 == null)
			glcSAttrib5 = new GuiLabelComponent(BdePpsAuftDO.COLUMN.SATTRIB5.getResourceId(), getTxtSAttrib5());

		return glcSAttrib5;
	}

	public GuiLabelComponent getGlcSAttrib6() {
		if (glcSAttrib6 == null)
			glcSAttrib6 = new GuiLabelComponent(BdePpsAuftDO.COLUMN.SATTRIB6.getResourceId(), getTxtSAttrib6());

		return glcSAttrib6;
	}

	/**
	 * Like the end date label, placed only in view mode.
	 */
	public GuiLabelComponent getGlcStartDate() {
		if (glcStartDate == null)
			glcStartDate = new GuiLabelComponent(74739, getTxtStartDate());

		return glcStartDate;
	}

	public GuiLabelComponent getGlcStartDatePlanned() {
		if (glcStartDatePlanned == null)
			glcStartDatePlanned = new GuiLabelComponent(74738, getTxtPlannedStartDate());

		return glcStartDatePlanned;
	}

	public GuiLabelComponent getGlcWaExt() {
		if (glcWaExt == null)
			glcWaExt = new GuiLabelComponent(BdePpsAuftDO.COLUMN.WA_EXT.getResourceId(), getTxtWaExt());

		return glcWaExt;
	}

	public GuiLabelComponent getGlcWaTyp() {
		if (glcWaTyp == null)
			glcWaTyp = new GuiLabelComponent(BdePpsAuftDO.COLUMN.WA_TYP.getResourceId(), getTxtWaTyp());

		return glcWaTyp;
	}

	/**
	 * Labels the panel holding the work plan field and its select button.
	 */
	public GuiLabelComponent getGlcWorkPlan() {
		if (glcWorkPlan == null)
			glcWorkPlan = new GuiLabelComponent(75042, getWorkPlanPanel());

		return glcWorkPlan;
	}

	public GuiLabelComponent getGlcEarliestEndDate() {
		if (glcEarliestEndDate == null)
			glcEarliestEndDate = new GuiLabelComponent(BdePpsAuftDO.COLUMN.EARLIEST_LTAG.getResourceId(),
					getTxtEarliestEndDate());

		return glcEarliestEndDate;
	}

	public GuiLabelComponent getGlcEarliestStartDate() {
		if (glcEarliestStartDate == null)
			glcEarliestStartDate = new GuiLabelComponent(BdePpsAuftDO.COLUMN.EARLIEST_STAG.getResourceId(),
					getTxtEarliestStartDate());

		return glcEarliestStartDate;
	}

	public GuiLabelComponent getGlcOrderType() {
		if (glcOrderType == null)
			glcOrderType = new GuiLabelComponent(73765, getTxtOrderType());

		return glcOrderType;
	}

	/**
	 * Building this label creates the priority combo, which loads the priorities from the service
	 * at that moment.
	 */
	public GuiLabelComponent getGlcPriority() {
		if (glcPriority == null)
			glcPriority = new GuiLabelComponent(92687, getComboPriorities());

		return glcPriority;
	}

	/**
	 * Building this label creates the fixation combo and its model.
	 */
	public GuiLabelComponent getGlcFixation() {
		if (glcFixation == null)
			glcFixation = new GuiLabelComponent(92756, getComboFixation());

		return glcFixation;
	}
}
