/*
 * Splits one existing workorder's charge into a series of new workorders and hands the split to
 * the parent OrderMaintPanel. The constructor loads part and work plan data through the panel and
 * builds every widget through lazily created getters while laying out the form. It then maps
 * production-control groups by id and copies the selected order's values into the widgets. Edits
 * to quantities, batch count, charge ext, separator and start counter come back through doAction,
 * which reruns the quantity check and the number preview. On OK the entered values go into a
 * CreateWorkorderFilter and are passed with the batch settings to OrderMaintPanel.splitWorkorder,
 * while the BOM and work plan buttons keep their choices in stkHeader and wdupRef.
 */
package com.peldato.mes.admin.workorder.presentation;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiConstants;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.GuiNumberLongField;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.date.GuiDateTimePicker;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiHSpace;
import com.peldato.gui.layout.GuiVSpace;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.model.SingleSelectionModel;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.WorkorderService;
import com.peldato.mes.admin.priority.domain.PrioritySearchObject;
import com.peldato.mes.core.config.domain.PlantConfigCodeEnum;
import com.peldato.mes.core.config.domain.PlantConfigItem;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.BdeFrtgsteuerGrpDO;
import com.peldato.mes.core.domain.entity.BdePpsAuftDO;
import com.peldato.mes.core.domain.entity.BdePpsAuftDO.BART;
import com.peldato.mes.core.domain.entity.BdePpsAuftDO.RETROGRAD;
import com.peldato.mes.core.domain.entity.BdePpsAuftDO.WATYP;
import com.peldato.mes.core.domain.entity.BdePriorityDO;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO.APTYP;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupRef;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeader;
import com.peldato.mes.core.workorder.domain.CreateWorkorderFilter;
import com.peldato.mes.core.workorder.domain.WorkorderData;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesErrorPanel;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesI18nTextField;
import com.peldato.mes.gui.combobox.MesFRTGSteuererComboBox;
import com.peldato.mes.gui.combobox.MesModelFactory;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.KeyValuePair;
import com.peldato.util.container.Value2StringPair;
import com.peldato.util.logging.LogHandler;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import javax.swing.JScrollPane;
import javax.swing.UIManager;

import org.jdesktop.swingx.JXTitledSeparator;
import org.jdesktop.swingx.error.ErrorInfo;

/**
 * Dialog class to split a workorder into a batch of new workorders
 */
public class OrderMaintCreateBatchDialog extends GuiDialog {
	private static final long serialVersionUID = 1065131731979076980L;

	/**
	 * Parent panel that supplies lookups (part data, work plans, plant settings, BOM selection)
	 * and performs the split and reload.
	 */
	private OrderMaintPanel mainPanel;

	private GuiButton okButton;
	private GuiButton cancelButton;

	private GuiButton bomVersButton;
	private GuiAction acBomVers;
	private GuiActionId idBomVers;

	private GuiButton workPlanButton;
	private GuiAction acWorkPlan;
	private GuiActionId idWorkPlan;

	private JScrollPane dialogScrollPane;
	private GuiGridBagPanel dialogPanel;
	private GuiGridBagPanel bomVersPanel;

	private GuiGridBagPanel workPlanPanel;
	private GuiDateTimePicker txtPlannedStartDate;
	private GuiDateTimePicker txtPlannedEndDate;

	private GuiNumberLongField txtQty;
	private GuiNumberLongField txtMaxWoQty;
	private GuiNumberLongField txtOrderQty;
	private GuiNumberLongField txtRemainingQty;
	private GuiNumberLongField txtBatchQty;
	private GuiNumberLongField txtBatchCalculatedQty;
	private GuiNumberLongField txtBatchCurrentQty;
	private GuiNumberIntegerField txtBatchIntervall;
	private GuiNumberIntegerField txtBatchStartCounter;

	private GuiTextField txtBomVers;
	private GuiTextField txtWorkPlan;

	private GuiTextField txtPartNo;
	private MesI18nTextField txtPartDesc;
	private GuiTextField txtRemark;
	private GuiTextField txtChargeExt;
	private MesI18nTextField txtChargeDesc;
	private GuiTextField txtWaExt;
	private GuiTextField txtAssignedSnr;
	private GuiTextField txtBatchSeparator;

	private GuiComboBox comboWaTyp;
	private GuiComboBox comboBArt;
	private GuiComboBox comboOrderType;
	private GuiComboBox comboPriorityCode;
	private GuiComboBox comboRetrograd;
	private MesFRTGSteuererComboBox comboFrtgSteuer;

	private GuiLabelComponent glcChargeExt;
	private GuiLabelComponent glcChargeDesc;
	private GuiLabelComponent glcChargeExtPreview;
	private GuiLabelComponent glcPartNo;
	private GuiLabelComponent glcPartDesc;
	private GuiLabelComponent glcStartDatePlanned;
	private GuiLabelComponent glcDeliveryDatePlanned;
	private GuiLabelComponent glcRemark;
	private GuiLabelComponent glcWaExt;
	private GuiLabelComponent glcAssignedSnr;
	private GuiLabelComponent glcBArt;
	private GuiLabelComponent glcQty;
	private GuiLabelComponent glcOrderQty;
	private GuiLabelComponent glcWorkPlan;
	private GuiLabelComponent glcBomVers;
	private GuiLabelComponent glcFrtgSteuer;
	private GuiLabelComponent glcWaTyp;
	private GuiLabelComponent glcMaxWoQty;
	private GuiLabelComponent glcOrderType;

	private GuiLabelComponent glcRemainingQty;
	private GuiLabelComponent glcBatchQty;
	private GuiLabelComponent glcBatchCalculatedQty;
	private GuiLabelComponent glcBatchCurrentQty;
	private GuiLabelComponent glcBatchIntervall;
	private GuiLabelComponent glcBatchSeparator;
	private GuiLabelComponent glcBatchStartCounter;

	private GuiLabelComponent glcPriority;
	private GuiLabelComponent glcRetrograd;

	private JXTitledSeparator sepHeader;
	private JXTitledSeparator sepWorkOrder;
	private JXTitledSeparator sepBatch;

	private GuiLabel lblMessages;
	private GuiLabel lblChargeExtPreview;

	/**
	 * Part data for the order's object id, loaded in initialize before the widgets are built,
	 * because the part number, description and planned end date getters read it on creation.
	 */
	private GloAdisDO adisDO;
	/**
	 * BOM header chosen through the BOM button; it stays null until the user picks one, in which
	 * case OK sends BOM version -1.
	 */
	private StkHeader stkHeader;
	/**
	 * Work plan reference, preloaded from the order's work plan id in initialize and replaced or
	 * cleared by processWorkPlan and checkApType; its alternative and version go into the filter
	 * on OK.
	 */
	private WdupRef wdupRef;
	/**
	 * Workorder being split; it must be set before initialize, because the combo getters and the
	 * quantity check dereference it while the panel is built.
	 */
	private WorkorderData selectedWoData;

	/**
	 * Plant setting read as a boolean; when true the WA ext field is marked mandatory.
	 */
	private PlantConfigItem chargeExtConfigItem;
	/**
	 * Plant setting read as a number: 1 enables the charge ext and charge description fields, 2
	 * also makes charge ext mandatory, and any other value or a missing item leaves charge ext
	 * disabled.
	 */
	private PlantConfigItem chargeExtEditItem;

	/**
	 * Production-control groups keyed by their id, filled by mapFrtgsteuer and read by
	 * fillDataFields to select the order's group in the combo.
	 */
	private final Map<Long, BdeFrtgsteuerGrpDO> frtgsteuerMap = new HashMap<>();

	/**
	 * Constructor
	 * 
	 * @param mainPanel
	 *            parent orderMaint panel
	 * @param woData
	 *            selected workorder to be splitted
	 */
	public OrderMaintCreateBatchDialog(OrderMaintPanel mainPanel, WorkorderData woData) {
		super(MesContext.instance().getFrame());
		LogHandler.debug("Calling OrderMaintCreateBatchDialog with Adis");

		this.mainPanel = mainPanel;
		selectedWoData = woData;

		// The order matters: initialize builds the widgets, mapFrtgsteuer must fill the map before
		// fillDataFields looks up the order's production-control id, and fillDataFields then
		// overwrites the defaults the getters set.
		initialize();
		mapFrtgsteuer();
		fillDataFields(woData);
	}

	/**
	 * Rebuilds frtgsteuerMap from model 1109, which initialize refreshes beforehand. Null entries
	 * and entries that are not KeyValuePair are skipped, each other value is cast as a
	 * Value2StringPair wrapping a BdeFrtgsteuerGrpDO, and a later entry with the same id replaces
	 * an earlier one.
	 */
	private void mapFrtgsteuer() {
		frtgsteuerMap.clear();

		final MultiValueModel productionControlModel = MesModelFactory.getModel(1109, null);

		for (final Object o : productionControlModel.getValues()) {
			if ((o != null) && (o instanceof KeyValuePair)) {
				final KeyValuePair keyValuePair = (KeyValuePair) o;
				final Value2StringPair keyValuePairValue = (Value2StringPair) keyValuePair.getValue();
				final BdeFrtgsteuerGrpDO frtgsteuer = (BdeFrtgsteuerGrpDO) keyValuePairValue.getValue();

				frtgsteuerMap.put(frtgsteuer.getFrtgsteuerId(), frtgsteuer);
			}
		}
	}

	// /////////////////////////////////////////////////////////////////////////
	// initialization
	// /////////////////////////////////////////////////////////////////////////
	private void initialize() {
		LogHandler.debug("OrderMaintCreateBatchDialog.initialize()");

		// Refreshes model 1109, the same model mapFrtgsteuer reads later through getModel.
		MesModelFactory.getRefreshedModel(1109);

		// Loaded before the scroll pane is built below, since getTxtPartNo, getTxtPartDesc and
		// getTxtPlannedEndDate read adisDO when first created.
		if ((adisDO == null) && (selectedWoData != null)) {
			adisDO = mainPanel.getAdisForObjectId(selectedWoData.getPpsAuft().getObjectId());
			wdupRef = mainPanel.getWdupForId(selectedWoData.getPpsAuft().getApWdupId());
		}

		// Both plant settings are fetched before the panel is built, because getTxtWaExt,
		// getTxtChargeExt and getTxtChargeDesc use them on creation.
		chargeExtConfigItem = mainPanel.getPlantConfigItem(PlantConfigCodeEnum.WO_RELEASE_USE_WA_EXT_AS_CHARGE_EXT.getCode());
		if (chargeExtConfigItem != null) {
			LogHandler.debug("Site parameter WO_RELEASE_USE_WA_EXT_AS_CHARGE_EXT: " + chargeExtConfigItem.getBooleanValue(false));
		}

		chargeExtEditItem = mainPanel.getPlantConfigItem(PlantConfigCodeEnum.GENERATE_CHARGE_EXT.getCode());
		if (chargeExtEditItem != null) {
			LogHandler.debug("Site parameter GENERATE_CHARGE_EXT: " + chargeExtEditItem.getLongValue(0L));
		}

		// The dialog itself is the listener, so OK and cancel clicks arrive in doAction with the
		// standard OK and cancel action ids.
		GuiAction actCancel = getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);
		GuiAction actOk = getOkButton().createAddAction(GuiButton.OK_ACTION_ID, this);

		setSize(new Dimension(780, 730));
		setTitle(ResourcePool.getInstance().getString(92784));
		setTitleText(ResourcePool.getInstance().getString(92784));
		addButton(actOk);
		addButton(actCancel);
		setMinimumSize(new Dimension(350, 410));
		// Building the scroll pane runs every lazy getter through getDialogDataPanel, so all
		// widgets exist once this returns.
		add(getDialogScrollPane());
		setModal(true);
	}

	/**
	 * fill data fields
	 * 
	 * @param woData
	 */
	private void fillDataFields(WorkorderData woData) {
		LogHandler.debug("OrderMaintCreateBatchDialog.fillDataFields()");

		// A null order only logs; the widgets keep the defaults set by their getters.
		if (woData == null) {
			LogHandler.error("OrderMaintCreateBatchDialog.fillDataFields() failed! Given WorkorderData Object is null!");
			return;
		}

		// Sets the enabled states first, which includes switching OK off; OK comes back only when
		// calculateTotalQty later finds that the quantities fit.
		disableDataFieldsForEdit(woData);

		// bom vers
		getTxtBomVers().setBackground(UIManager.getColor("FormattedTextField.disabledBackground"));
		// Display text only; stkHeader is not set here, so unless the user picks a BOM the split
		// is sent with BOM version -1.
		getTxtBomVers().setText(woData.getPpsAuft().getArtikel() + " - " + woData.getPpsAuft().getArtStkVers() + " - " + woData.getPpsAuft().getArtFart());

		// work plan
		StringBuffer sb = new StringBuffer();
		// Builds the work plan text as the part, then the alternative only if it is non-empty,
		// then the version only if it is above zero. For example, part "P1" with alternative ""
		// and version 0 gives "P1", while alternative "A" and version 2 give "P1 - A - 2".
		sb.append(woData.getPpsAuft().getArtikel());
		if ((woData.getPpsAuft().getApAlternative() != null) && (woData.getPpsAuft().getApAlternative().length() >= 1)) {
			sb.append(" - " + woData.getPpsAuft().getApAlternative());
		}
		if (woData.getPpsAuft().getWdupVers() > 0) {
			sb.append(" - " + woData.getPpsAuft().getWdupVers());
		}
		getTxtWorkPlan().setBackground(UIManager.getColor("FormattedTextField.disabledBackground"));
		getTxtWorkPlan().setText(sb.toString());

		getTxtPartDesc().setText(woData.getPpsAuft(), woData.getPpsAuft()::getArtbez);
		getTxtPartNo().setText(woData.getPpsAuft().getArtikel());
		getTxtRemark().setText(woData.getPpsAuft().getBemerkung());

		getTxtWaExt().setText(woData.getPpsAuft().getWaExt());
		// The order type follows the order's booking type through getAPTYPForBART; if no order
		// type maps to it, the combo keeps the selection made when it was created.
		BART orderBart = woData.getPpsAuft().getBArt();
		if (orderBart != null) {
			getComboBArt().setSelectedValue(orderBart);
			APTYP apTyp = BdePpsAuftDO.getAPTYPForBART(orderBart);

			if (apTyp != null) {
				getComboOrderType().setSelectedValue(apTyp);
			}

		}
		getComboWaTyp().setSelectedValue(woData.getPpsAuft().getWaTyp());

		// The combo is selected by its display string, built as code, a space and description; an
		// id that is null, zero or negative selects the first entry instead.
		if ((woData.getPpsAuft().getFrtgSteuerId() != null) && (woData.getPpsAuft().getFrtgSteuerId() > 0)) {
			final BdeFrtgsteuerGrpDO fertStDO = frtgsteuerMap.get(woData.getPpsAuft().getFrtgSteuerId());
			getComboFrtgSteuer().setSelectedValue(fertStDO.getFrtgsteuerCode() + " " + fertStDO.getFrtgsteuerBez());
		} else {
			getComboFrtgSteuer().setSelectedIndex(0);
		}

		// Replaces the part-based default end date from getTxtPlannedEndDate with the order's own
		// dates.
		getTxtPlannedEndDate().setDate(woData.getPpsAuft().getLtag());
		getTxtPlannedStartDate().setDate(woData.getPpsAuft().getStag());

		getComboRetrograd().setSelectedValue(woData.getPpsAuft().getRetrograd());

		if (null != woData.getPpsAuft().getPriorityCode()) {
			getComboPriorities().setSelectedValue(woData.getPpsAuft().getPriorityCode());
		} else {
			getComboPriorities().setSelectedValue(SingleSelectionModel.NO_SELECTION);

		}

		if (woData.getPpsAuft().getMaxWoQty() != null) {
			getTxtMaxWoQty().setNumber(woData.getPpsAuft().getMaxWoQty());
		}

		// The order's quantities are set first and replaced by the charge's values when a charge
		// exists, so the charge wins; an order quantity of 500 with a charge quantity of 120 shows
		// 120 in both fields.
		if (woData.getPpsAuft().getMe() != null) {
			getTxtQty().setNumber(woData.getPpsAuft().getMe());
			getTxtOrderQty().setNumber(woData.getPpsAuft().getMe());
		}

		if (woData.getCharge() != null) {
			getTxtChargeDesc().setText(woData.getCharge(), woData.getCharge()::getChargeBez);
			getTxtChargeExt().setText(woData.getCharge().getChargeExt());

			if (woData.getCharge().getMe() != null) {
				getTxtQty().setNumber(woData.getCharge().getMe());
				getTxtOrderQty().setNumber(woData.getCharge().getMe());
			}

			if (woData.getCharge().getMaxWoQty() != null) {
				getTxtMaxWoQty().setNumber(woData.getCharge().getMaxWoQty());
			}
		} else {
			// Without a charge, the charge ext field is prefilled only when the panel generates
			// charge numbers from the WA number.
			if (mainPanel.isChargeNoGeneratedAsWaNo()) {
				getTxtChargeExt().setText("" + woData.getPpsAuft().getWaNr());
			}
		}

		// Shows the charge's already split quantity; calculateTotalQty reads it from the charge
		// directly, not from this field.
		if (woData.getCharge() != null && null != woData.getCharge().getQtySplit())
			getTxtBatchCurrentQty().setValue(woData.getCharge().getQtySplit());
	}

	/**
	 * Disables workorder edit fields that may not be manually edited for job order only
	 */
	private void disableDataFieldsForEdit(WorkorderData woData) {
		LogHandler.debug("OrderMaintCreateBatchDialog.disableDataFieldsForEdit()");

		getTxtPartDesc().setEnabled(false);
		getTxtPartNo().setEnabled(false);
		// Applies the same rules as getTxtChargeExt and getTxtChargeDesc: setting 1 or 2 enables
		// the description, and 2 also makes charge ext mandatory.
		if (chargeExtEditItem != null && ((chargeExtEditItem.getLongValue(0) == 1) || (chargeExtEditItem.getLongValue(0) == 2))) {
			getTxtChargeDesc().setEnabled(true);
		} else {
			getTxtChargeDesc().setEnabled(false);
		}
		if (chargeExtEditItem != null && chargeExtEditItem.getLongValue(0) == 2) {
			getTxtChargeExt().setMandatory(true);
			getTxtChargeExt().setEnabled(true);
		} else if (chargeExtEditItem != null && chargeExtEditItem.getLongValue(0) == 1) {
			getTxtChargeExt().setEnabled(true);
		} else {
			getTxtChargeExt().setEnabled(false);
		}
		// Only start date, quantity, remark, priority, production control, retrograd and the two
		// selection buttons stay editable; the header values are read-only.
		getTxtPlannedStartDate().setEnabled(true);
		getTxtWaExt().setEnabled(false);
		getComboWaTyp().setEnabled(false);

		getTxtPlannedEndDate().setEnabled(false);
		getTxtQty().setEnabled(true);
		getTxtMaxWoQty().setEnabled(false);
		getComboOrderType().setEnabled(false);
		getComboBArt().setEnabled(false);

		getTxtRemark().setEnabled(true);

		getComboPriorities().setEnabled(true);
		getWorkPlanButton().setEnabled(true);
		getBomVersButton().setEnabled(true);

		getComboFrtgSteuer().setEnabled(true);
		getComboRetrograd().setEnabled(true);

		// This runs after the panel build, where calculateTotalQty may already have enabled OK, so
		// OK stays off after construction until a later change event re-evaluates it.
		getOkButton().setEnabled(false);
	}

	/**
	 * calculate and show workorder number for previewing
	 */
	private void calculateWONumber() {
		String woNumber = "";
		String woDivider = "";
		int woStartNumber = 0;
		// Each field is read on its own and its failures are ignored, so a missing value keeps the
		// default above instead of aborting the preview.
		try {
			woNumber = getTxtChargeExt().getValue();
		} catch (Throwable th) {
		}
		try {
			woDivider = getTxtBatchSeparator().getText();
			// An empty separator becomes "-" in the preview only; doAction passes the raw
			// separator text to splitWorkorder.
			if (woDivider.isEmpty()) {
				woDivider = "-";
			}
		} catch (Throwable th) {
		}
		try {
			woStartNumber = getTxtBatchStartCounter().getValue();
		} catch (Throwable th) {
		}

		// The preview reads number, separator, "M", separator, counter; for example charge ext
		// "4711", an empty separator and counter 3 give "4711-M-3".
		StringBuilder preview = new StringBuilder().append(woNumber).append(woDivider).append("M").append(woDivider).append(woStartNumber);
		getLblChargeExtPreview().setText(preview.toString());
	}

	/**
	 * calculate and show planned batch quantities
	 * 
	 * @return true if the planned quantity does not exceed the available quantity
	 */
	private boolean calculateTotalQty() {
		// A failure outside the guarded reads, such as an order without a charge, lands in the
		// outer catch and returns false without updating the fields or the OK button.
		try {
			long qty = 0;
			long woQty = 0;
			long curWoQty = 0;
			long assignedQty = 0;
			// The base is the charge quantity; unlike the reads below it is not guarded, so a
			// missing value ends the method through the outer catch.
			long maxWoQty = selectedWoData.getCharge().getMe();
			// Split quantity, assigned serial units, batch count and per-order quantity each
			// default to 0 when their read fails.
			try {
				curWoQty = selectedWoData.getCharge().getQtySplit();
			} catch (Throwable th) {
			}
			try {
				assignedQty = selectedWoData.getCharge().getOrderQtyDO().getQtySerialunit();
			} catch (Throwable th) {
			}
			try {
				qty = getTxtBatchQty().getValue();
			} catch (Throwable th) {
			}
			try {
				woQty = getTxtQty().getValue();
			} catch (Throwable th) {
			}
			// The available quantity is the charge quantity plus the already split quantity minus
			// the assigned serial units; for example 100 + 0 - 10 = 90.
			long totalQty = maxWoQty + curWoQty - assignedQty;
			// Batch count times quantity per new workorder; 5 batches of 15 give 75.
			long plannedSplitQty = qty * woQty;
			// The new total is the planned split quantity, compared directly against the
			// available total.
			long newTotalQty = plannedSplitQty;
			// Remaining is what would be left after this split, e.g. 90 available and 75 planned
			// leaves 15.
			long remainingQty = totalQty - newTotalQty;

			getTxtBatchCalculatedQty().setValue(Long.valueOf(newTotalQty));
			getTxtRemainingQty().setValue(Long.valueOf(remainingQty));
			getTxtAssignedSnr().setValue(Long.valueOf(assignedQty));

			// Going over the available quantity, for example 7 batches of 15 = 105 against 90,
			// shows message 92926, disables OK and returns false. Equality is allowed, so 6
			// batches of 15 against 90 pass.
			if (newTotalQty > totalQty) {
				getLblMessage().setText(resPool.getString(92926));
				getOkButton().setEnabled(false);
				return false;
			} else {
				getLblMessage().setText("");
				getOkButton().setEnabled(true);
				return true;
			}
		} catch (Throwable th) {
			return false;
		}
	}

	private JScrollPane getDialogScrollPane() {
		if (dialogScrollPane == null) {
			dialogScrollPane = new JScrollPane();

			dialogScrollPane.setViewportView(getDialogDataPanel());
			dialogScrollPane.setMinimumSize(new Dimension(660, 500));
			dialogScrollPane.setPreferredSize(new Dimension(660, 500));
		}
		return dialogScrollPane;
	}

	/**
	 * Components fill the two columns in add order. Separators and the message label span both
	 * columns, and each pair of horizontal spacers fills a blank row so the next section starts on
	 * a new row.
	 */
	private GuiGridBagPanel getDialogDataPanel() {
		if (dialogPanel == null) {
			dialogPanel = new GuiGridBagPanel(2); // two columns

			// disabled texts
			dialogPanel.add(getHeaderSeparator(), dialogPanel.span(2, 1).fill(GridBagConstraints.HORIZONTAL));
			dialogPanel.add(getGlcPartNo(), dialogPanel.fill(GridBagConstraints.HORIZONTAL));
			dialogPanel.add(getGlcPartDesc(), dialogPanel.fill(GridBagConstraints.HORIZONTAL));
			dialogPanel.add(getGlcWaExt(), dialogPanel.fill(GridBagConstraints.HORIZONTAL));
			dialogPanel.add(getGlcWaTyp(), dialogPanel.fill(GridBagConstraints.HORIZONTAL));
			dialogPanel.add(getGlcOrderType(), dialogPanel.fill(GridBagConstraints.HORIZONTAL));
			dialogPanel.add(getGlcBArt(), dialogPanel.fill(GridBagConstraints.HORIZONTAL));
			dialogPanel.add(getGlcDeliveryDatePlanned(), dialogPanel.fill(GridBagConstraints.HORIZONTAL));
			dialogPanel.add(getGlcMaxWoQty(), dialogPanel.fill(GridBagConstraints.HORIZONTAL));
			dialogPanel.add(new GuiHSpace(), dialogPanel.fill(GridBagConstraints.HORIZONTAL));
			dialogPanel.add(new GuiHSpace(), dialogPanel.fill(GridBagConstraints.HORIZONTAL));

			// editable texts for workorder
			dialogPanel.add(getWorkOrderSeparator(), dialogPanel.span(2, 1).fill(GridBagConstraints.HORIZONTAL));
			dialogPanel.add(getGlcChargeExt(), dialogPanel.fill(GridBagConstraints.HORIZONTAL));
			dialogPanel.add(getGlcChargeDesc(), dialogPanel.fill(GridBagConstraints.HORIZONTAL));
			dialogPanel.add(getGlcBomVers(), dialogPanel.fill(GridBagConstraints.HORIZONTAL));
			dialogPanel.add(getGlcWorkPlan(), dialogPanel.fill(GridBagConstraints.HORIZONTAL));
			dialogPanel.add(getGlcRemark(), dialogPanel.fill(GridBagConstraints.HORIZONTAL));
			dialogPanel.add(getGlcPriority(), dialogPanel.fill(GridBagConstraints.HORIZONTAL));
			dialogPanel.add(getGlcFrtgSteuer(), dialogPanel.fill(GridBagConstraints.HORIZONTAL));
			dialogPanel.add(getGlcRetrograd(), dialogPanel.fill(GridBagConstraints.HORIZONTAL));
			dialogPanel.add(new GuiHSpace(), dialogPanel.fill(GridBagConstraints.HORIZONTAL));
			dialogPanel.add(new GuiHSpace(), dialogPanel.fill(GridBagConstraints.HORIZONTAL));

			// editable texts for batch number
			dialogPanel.add(getBatchSeparator(), dialogPanel.span(2, 1).fill(GridBagConstraints.HORIZONTAL));
			dialogPanel.add(getGlcStartDatePlanned(), dialogPanel.fill(GridBagConstraints.HORIZONTAL));
			dialogPanel.add(getGlcBatchIntervall(), dialogPanel.fill(GridBagConstraints.HORIZONTAL));
			dialogPanel.add(getGlcBatchSeparator(), dialogPanel.fill(GridBagConstraints.HORIZONTAL));
			// Creating the start counter asks the server for the next split number using the
			// separator text, which is still empty at this point, and draws the first preview.
			dialogPanel.add(getGlcBatchStartCounter(), dialogPanel.fill(GridBagConstraints.HORIZONTAL));

			dialogPanel.add(getGlcChargeExtPreview(), dialogPanel.fill(GridBagConstraints.HORIZONTAL));

			// quantities
			dialogPanel.add(getGlcOrderQty(), dialogPanel.fill(GridBagConstraints.HORIZONTAL));
			dialogPanel.add(getGlcQty(), dialogPanel.fill(GridBagConstraints.HORIZONTAL));
			dialogPanel.add(getGlcBatchCurrentQty(), dialogPanel.fill(GridBagConstraints.HORIZONTAL));
			dialogPanel.add(getGlcBatchQty(), dialogPanel.fill(GridBagConstraints.HORIZONTAL));
			dialogPanel.add(getGlcAssignedSnr(), dialogPanel.fill(GridBagConstraints.HORIZONTAL));
			// Each vertical spacer takes the left cell, so the calculated and remaining quantities
			// land in the right column.
			dialogPanel.add(new GuiVSpace(), dialogPanel.fill(GridBagConstraints.HORIZONTAL));
			dialogPanel.add(getGlcBatchCalculatedQty(), dialogPanel.fill(GridBagConstraints.HORIZONTAL));
			dialogPanel.add(new GuiVSpace(), dialogPanel.fill(GridBagConstraints.HORIZONTAL));
			dialogPanel.add(getGlcRemainingQty(), dialogPanel.fill(GridBagConstraints.HORIZONTAL));
			dialogPanel.add(getLblMessage(), dialogPanel.span(2, 1).fill(GridBagConstraints.HORIZONTAL));
		}
		return dialogPanel;
	}

	private MesFRTGSteuererComboBox getComboFrtgSteuer() {
		if (comboFrtgSteuer == null) {
			comboFrtgSteuer = new MesFRTGSteuererComboBox();
		}

		return comboFrtgSteuer;
	}

	/**
	 * Text field and its selection button share one cell, with a 5-pixel gap before the button.
	 */
	private GuiGridBagPanel getBomVersPanel() {
		if (bomVersPanel == null) {
			bomVersPanel = new GuiGridBagPanel(2);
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
	 * Created without text or action; initialize attaches the OK action with this dialog as its
	 * listener.
	 */
	private GuiButton getOkButton() {
		if (okButton == null) {
			okButton = new GuiButton();
		}

		return okButton;
	}

	private GuiButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new GuiButton();
		}
		return cancelButton;
	}

	private GuiTextField getTxtPartNo() {
		if (txtPartNo == null) {
			txtPartNo = new GuiTextField();
			// Initial text comes from the part data; fillDataFields later replaces it with the
			// order's part number.
			if (adisDO != null) {
				txtPartNo.setText(adisDO.getArtikel());
			}
			txtPartNo.setEditable(false);
		}

		return txtPartNo;
	}

	private MesI18nTextField getTxtPartDesc() {
		if (txtPartDesc == null) {
			txtPartDesc = new MesI18nTextField("description");
			if (adisDO != null) {
				txtPartDesc.setText(adisDO, adisDO::getArtbez);
			}
			txtPartDesc.setEditable(false);
		}

		return txtPartDesc;
	}

	private GuiDateTimePicker getTxtPlannedEndDate() {
		if (txtPlannedEndDate == null) {
			txtPlannedEndDate = new GuiDateTimePicker();

			if (adisDO != null) {
				// Default end date is derived from the part number by the parent panel;
				// fillDataFields replaces it with the order's planned end date.
				Date plannedEndDate = mainPanel.getPlannedEndDate(adisDO.getArtikel());
				if (plannedEndDate != null) {
					txtPlannedEndDate.setDate(plannedEndDate);
				}
			}
		}

		return txtPlannedEndDate;
	}

	private GuiDateTimePicker getTxtPlannedStartDate() {
		if (txtPlannedStartDate == null) {
			txtPlannedStartDate = new GuiDateTimePicker();
		}

		return txtPlannedStartDate;
	}

	private GuiNumberLongField getTxtRemainingQty() {
		if (txtRemainingQty == null) {
			// Read-only; it starts at 0 and is rewritten by every calculateTotalQty run.
			txtRemainingQty = new GuiNumberLongField(1L, 9999999999L);
			txtRemainingQty.setEnabled(false);
			txtRemainingQty.setValue(Long.valueOf(0));
		}

		return txtRemainingQty;
	}

	private GuiNumberLongField getTxtOrderQty() {
		if (txtOrderQty == null) {
			// Original order quantity, read-only, filled by fillDataFields from the order or its
			// charge.
			txtOrderQty = new GuiNumberLongField(1L, 9999999999L);
			txtOrderQty.setEnabled(false);
			txtOrderQty.setText("");
		}

		return txtOrderQty;
	}

	/**
	 * Quantity per new workorder, from 1 to 9999999999; this dialog listens to its changes, and
	 * doAction reruns the quantity check and preview for them.
	 */
	private GuiNumberLongField getTxtQty() {
		if (txtQty == null) {
			txtQty = new GuiNumberLongField(1L, 9999999999L);
			txtQty.setMandatory(true);
			txtQty.createAddAction(GuiNumberLongField.CHANGE_ACTION, this);
			txtQty.setText("");
		}

		return txtQty;
	}

	private GuiComboBox getComboWaTyp() {
		if (comboWaTyp == null) {
			comboWaTyp = new GuiComboBox();
			try {
				MultiValueModel<WATYP> waModel = new MultiValueModel<WATYP>();
				WATYP selectedValue = WATYP.FLACHBAUGRUPPEN;

				// A maintenance order may keep only the maintenance type. Any other order may pick
				// every type except UNDEF, with FLACHBAUGRUPPEN as the default until
				// fillDataFields selects the order's own type.
				if (selectedWoData.getPpsAuft().getApTyp() == APTYP.MAINTAINANCE) {
					// only wa type maintenance
					waModel.addValue(WATYP.MAINTAINANCE);
					selectedValue = WATYP.MAINTAINANCE;
				} else {
					for (WATYP waEnum : WATYP.values()) {
						if (!waEnum.equals(WATYP.UNDEF)) {
							waModel.addValue(waEnum);
						}
					}
				}

				comboWaTyp.setModel(waModel);
				comboWaTyp.setSelectedValue(selectedValue);
			} catch (Exception e) {
				LogHandler.error("OrderMaintCreateBatchDialog.getComboWaTyp() failed! Combo box is not filled correctly!");
				e.printStackTrace();
			}
		}
		return comboWaTyp;
	}

	private GuiComboBox getComboBArt() {
		if (comboBArt == null) {
			comboBArt = new GuiComboBox();
			try {
				MultiValueModel<BART> bArtModel = new MultiValueModel<BART>();
				BART selectedValue = BART.FERTIGUNGSAUFTRAG;

				// Offers only the booking types that belong to the order's type group, maintenance
				// or production.
				if (selectedWoData.getPpsAuft().getApTyp() == APTYP.MAINTAINANCE) {
					for (BART waEnum : BdePpsAuftDO.getBARTForAPTYP(APTYP.MAINTAINANCE)) {
						// only bart orders from maintenance order type
						bArtModel.addValue(waEnum);
					}
					selectedValue = BART.MAINTAINANCE;
				} else {
					for (BART waEnum : BdePpsAuftDO.getBARTForAPTYP(APTYP.PRODUCTION)) {
						// only bart orders from production order type
						bArtModel.addValue(waEnum);
					}
				}

				comboBArt.setModel(bArtModel);
				comboBArt.setSelectedValue(selectedValue);
				// A change of booking type checks whether the current work plan still fits it.
				comboBArt.createAddAction(GuiComboBox.SELECTION_ACTION, new GuiActionListener() {
					/**
					 * Handle internal Events
					 * 
					 * @param action
					 *            the received action.
					 */
					@Override
					public void doAction(GuiAction action) {
						checkApType();
					}
				});
			} catch (Exception e) {
				LogHandler.error("OrderMaintCreateBatchDialog.getComboBArt() failed! Combo box is not filled correctly!");
				e.printStackTrace();
			}
		}
		return comboBArt;
	}

	private GuiComboBox getComboOrderType() {
		if (comboOrderType == null) {
			comboOrderType = new GuiComboBox();
			try {
				MultiValueModel<APTYP> waModel = null;
				APTYP selectedValue = APTYP.PRODUCTION;

				// An order that has a type offers only that type. Otherwise the combo offers every
				// type except UNDEF, MATERIAL_TEST, MAINTAINANCE and INCOMING_GOOD, with
				// PRODUCTION as the default.
				if (selectedWoData.getPpsAuft().getApTyp() != null) {
					waModel = new MultiValueModel<APTYP>();
					waModel.addValue(selectedWoData.getPpsAuft().getApTyp());
					selectedValue = selectedWoData.getPpsAuft().getApTyp();
				} else {
					waModel = new MultiValueModel<APTYP>();
					for (APTYP waEnum : APTYP.values()) {
						if (!waEnum.equals(APTYP.UNDEF) && !waEnum.equals(APTYP.MATERIAL_TEST) && !waEnum.equals(APTYP.MAINTAINANCE)
								&& !waEnum.equals(APTYP.INCOMING_GOOD)) {
							waModel.addValue(waEnum);
						}
					}
				}

				comboOrderType.setModel(waModel);
				comboOrderType.setSelectedValue(selectedValue);
				// The booking type list is rebuilt first, so checkApType checks the work plan
				// against the newly selected booking type.
				comboOrderType.createAddAction(GuiComboBox.SELECTION_ACTION, new GuiActionListener() {
					/**
					 * Handle internal Events
					 * 
					 * @param action
					 *            the received action.
					 */
					@Override
					public void doAction(GuiAction action) {
						checkOrderTypeSelection();
						checkApType();
					}
				});
			} catch (Exception e) {
				LogHandler.error("OrderMaintCreateBatchDialog.getComboOrderType() failed! Combo box is not filled correctly!");
				e.printStackTrace();
			}
		}
		return comboOrderType;
	}

	private GuiComboBox getComboRetrograd() {
		if (comboRetrograd == null) {
			comboRetrograd = new GuiComboBox();
			try {
				MultiValueModel<RETROGRAD> waModel = new MultiValueModel<RETROGRAD>();
				// Offers every value except UNDEF, with NO as the default; fillDataFields then
				// selects the order's value.
				for (RETROGRAD waEnum : RETROGRAD.values()) {
					if (!waEnum.equals(RETROGRAD.UNDEF)) {
						waModel.addValue(waEnum);
					}
				}

				comboRetrograd.setModel(waModel);
				comboRetrograd.setSelectedValue(RETROGRAD.NO);
			} catch (Exception e) {
				LogHandler.error("OrderMaintCreateBatchDialog.getComboRetrograd() failed! Combo box is not filled correctly!");
				e.printStackTrace();
			}
		}
		return comboRetrograd;
	}

	private GuiComboBox getComboPriorities() {
		if (comboPriorityCode == null) {
			comboPriorityCode = new GuiComboBox();
			try {
				// Loads the plant's priorities from AdminService when the combo is first built; a
				// no-selection entry comes first so an order without a priority code can be shown.
				PrioritySearchObject searchObject = new PrioritySearchObject(MesContext.instance().getWerkId());
				List<BdePriorityDO> result = ServiceLocator.getService(AdminService.class)
						.getPriorities(MesContext.instance().getSessionContext(), searchObject);

				final MultiValueModel<Value2StringPair<BdePriorityDO>> prioModel = new MultiValueModel<Value2StringPair<BdePriorityDO>>();
				prioModel.addValue(SingleSelectionModel.NO_SELECTION);
				for (BdePriorityDO prioDO : result) {
					prioModel.addValue(new Value2StringPair<BdePriorityDO>(prioDO, prioDO.getCode()));
				}
				comboPriorityCode.setModel(prioModel);

				// Preselects the order's priority code; fillDataFields repeats this and falls back
				// to the no-selection entry when the code is null.
				if (null != selectedWoData) {
					comboPriorityCode.setSelectedValue(selectedWoData.getPpsAuft().getPriorityCode());
				}
			} catch (Exception e) {
				LogHandler.error("OrderMaintCreateBatchDialog.getComboPriorities() failed! Combo box is not filled correctly!");
				e.printStackTrace();
			}
		}
		return comboPriorityCode;
	}

	private GuiTextField getTxtRemark() {
		if (txtRemark == null) {
			txtRemark = new GuiTextField();
			txtRemark.setMaxLength(120);
		}
		return txtRemark;
	}

	private GuiLabel getLblChargeExtPreview() {
		if (lblChargeExtPreview == null) {
			lblChargeExtPreview = new GuiLabel("");
			lblChargeExtPreview.setEnabled(false);
			// Shown in italics and disabled, since it only displays the result of
			// calculateWONumber.
			lblChargeExtPreview.setFont(lblChargeExtPreview.getFont().deriveFont(Font.ITALIC));
		}
		return lblChargeExtPreview;
	}

	private GuiTextField getTxtChargeExt() {
		if (txtChargeExt == null) {
			txtChargeExt = new GuiTextField();
			// Length is capped by the charge ext column; the enabled and mandatory state follow
			// chargeExtEditItem, the same as in disableDataFieldsForEdit.
			txtChargeExt.setMaxLength(BdeChargeDO.COLUMN.CHARGE_EXT.getMaxLength());

			if (chargeExtEditItem != null && chargeExtEditItem.getLongValue(0) == 2) {
				txtChargeExt.setMandatory(true);
				txtChargeExt.setEnabled(true);
			} else if (chargeExtEditItem != null && chargeExtEditItem.getLongValue(0) == 1) {
				txtChargeExt.setEnabled(true);
			} else {
				txtChargeExt.setEnabled(false);
			}

			// Typing here refreshes the number preview through doAction's text-change branch.
			txtChargeExt.createAddAction(GuiTextField.CHANGE_ACTION, this);
		}
		return txtChargeExt;
	}

	private GuiTextField getTxtWaExt() {
		if (txtWaExt == null) {
			txtWaExt = new GuiTextField();
			txtWaExt.setMaxLength(BdePpsAuftDO.COLUMN.WA_EXT.getMaxLength());

			// Mandatory only when the WA-ext-as-charge-ext setting is true;
			// disableDataFieldsForEdit later disables the field.
			if (chargeExtConfigItem != null && chargeExtConfigItem.getBooleanValue(false)) {
				txtWaExt.setMandatory(true);
			}
		}
		return txtWaExt;
	}

	private GuiTextField getTxtAssignedSnr() {
		if (txtAssignedSnr == null) {
			// Read-only display of the assigned serial unit count that calculateTotalQty writes.
			txtAssignedSnr = new GuiTextField();
			txtAssignedSnr.setMaxLength(25);
			txtAssignedSnr.setEditable(false);
		}
		return txtAssignedSnr;
	}

	private MesI18nTextField getTxtChargeDesc() {
		if (txtChargeDesc == null) {
			txtChargeDesc = new MesI18nTextField("description");
			txtChargeDesc.setMaxLength(80);
			// Always mandatory; its enabled state is set here only when the setting exists, and
			// disableDataFieldsForEdit sets it again in every case.
			txtChargeDesc.setMandatory(true);

			if (chargeExtEditItem != null) {
				if ((chargeExtEditItem.getLongValue(0) == 1) || (chargeExtEditItem.getLongValue(0) == 2)) {
					txtChargeDesc.setEnabled(true);
				} else {
					txtChargeDesc.setEnabled(false);
				}
			}
		}
		return txtChargeDesc;
	}

	private GuiTextField getTxtBomVers() {
		if (txtBomVers == null) {
			txtBomVers = new GuiTextField();
			txtBomVers.setEditable(false);
			txtBomVers.setMandatory(true);

			txtBomVers.setText("");
			// The warning background marks the mandatory field as empty until fillDataFields or
			// processBomVers sets a BOM text.
			txtBomVers.setBackground(GuiConstants.COLOR_WARNING);
		}

		return txtBomVers;
	}

	private GuiTextField getTxtWorkPlan() {
		if (txtWorkPlan == null) {
			txtWorkPlan = new GuiTextField();
			txtWorkPlan.setEditable(false);
			txtWorkPlan.setMandatory(true);

			txtWorkPlan.setText("");
			// Same warning marking for the work plan until fillDataFields or processWorkPlan fills
			// it.
			txtWorkPlan.setBackground(GuiConstants.COLOR_WARNING);
		}

		return txtWorkPlan;
	}

	private GuiButton getBomVersButton() {
		if (bomVersButton == null) {
			// The button is stored before its action is created, so getAcBomVers's call back into
			// this getter returns the same button instead of looping.
			bomVersButton = new GuiButton(73968);
			bomVersButton.addAction(getAcBomVers());
		}
		return bomVersButton;
	}

	private GuiActionId getIdBomVers() {
		if (idBomVers == null) {
			// The BOM and work plan actions use the same id value, so doAction tells them apart by
			// comparing with the action objects, not by id.
			idBomVers = new GuiActionId(73968);
		}

		return idBomVers;
	}

	private GuiAction getAcBomVers() {
		if (acBomVers == null) {
			acBomVers = getBomVersButton().createAction(getIdBomVers(), this);
		}

		return acBomVers;
	}

	private GuiButton getWorkPlanButton() {
		if (workPlanButton == null) {
			// Built the same way as the BOM button but with its own action object, which doAction
			// routes to processWorkPlan.
			workPlanButton = new GuiButton(73968);
			workPlanButton.addAction(getAcWorkPlan());
		}
		return workPlanButton;
	}

	private GuiActionId getIdWorkPlan() {
		if (idWorkPlan == null) {
			idWorkPlan = new GuiActionId(73968);
		}

		return idWorkPlan;
	}

	private GuiAction getAcWorkPlan() {
		if (acWorkPlan == null) {
			acWorkPlan = getWorkPlanButton().createAction(getIdWorkPlan(), this);
		}

		return acWorkPlan;
	}

	private GuiNumberLongField getTxtMaxWoQty() {
		if (txtMaxWoQty == null) {
			// Accepts values up to Long.MAX_VALUE, whose 19 digits match the maximum length; shown
			// read-only.
			txtMaxWoQty = new GuiNumberLongField(1L, Long.MAX_VALUE);
			txtMaxWoQty.setMaxLength(19);
			txtMaxWoQty.setEnabled(false);
		}
		return txtMaxWoQty;
	}

	/**
	 * set Bill Of Material version after clicking folder button
	 */
	private void processBomVers() {
		LogHandler.debug("OrderMaintCreateBatchDialog.processBomVers()");

		BdeWdupRefDO.APTYP apType;
		try {
			String partNo = adisDO.getArtikel();
			// -1 means no version to preselect; it stays -1 when the order has no BOM version or
			// the conversion fails.
			int selStkVers = -1;
			apType = (BdeWdupRefDO.APTYP) comboOrderType.getSelectedValue();
			if (selectedWoData != null) {
				
				Long selStkVersLong = selectedWoData.getPpsAuft().getArtStkVers();
				if (selStkVersLong != null) {
					try {
						// Converts the Long version through its string form; a value outside the
						// int range fails here and is logged, which keeps -1.
						selStkVers = Integer.valueOf(String.valueOf(selStkVersLong));
					} catch (Exception e) {
						LogHandler.error("Could not pre-select current bom version " + selStkVers, e);
					}

				}
			}
			// A null result means the user chose no BOM.
			StkHeader newStkHeader = mainPanel.getSelectedStkHeader(selStkVers, partNo, selectedWoData.getPpsAuft().getApTyp());

			// apply changes if bom selection was successful
			if (newStkHeader != null) {
				// On success the text, the normal background and stkHeader change together, so OK
				// sends the chosen version.
				getTxtBomVers().setBackground(UIManager.getColor("FormattedTextField.disabledBackground"));
				getTxtBomVers().setValue(newStkHeader.artikel + " - " + newStkHeader.stk_vers + " - " + newStkHeader.fart);
				stkHeader = newStkHeader;
			} else {
				// reset bom selection if no bom was selected
				resetCurrentBom();
			}
		} catch (Exception e) {
			// Any failure clears the BOM selection, restores the warning background and shows the
			// exception to the user.
			LogHandler.error("OrderMaintCreateBatchDialog.processBomVers() failed!");
			stkHeader = null;
			getTxtBomVers().setText("");
			getTxtBomVers().setBackground(GuiConstants.COLOR_WARNING);
			MesOptionPane.showException(this, e);
		}
	}

	/**
	 * set work plan version after clicking folder button
	 */
	private void processWorkPlan() {
		LogHandler.debug("OrderMaintCreateBatchDialog.processWorkPlan()");

		try {
			// The combo's current order type and the order's work plan id go to the selection
			// dialog; -1 means no work plan to preselect.
			BdeWdupRefDO.APTYP apTyp = (BdeWdupRefDO.APTYP) getComboOrderType().getSelectedValue();

			String partNo = adisDO.getArtikel();

			long givenWdup = -1;
			if (selectedWoData != null) {
				givenWdup = selectedWoData.getPpsAuft().getApWdupId();
			}

			OrderMaintWorkplanSelectionDialog orderMaintWorkplanSelectionDialog = new OrderMaintWorkplanSelectionDialog(mainPanel, partNo, givenWdup, apTyp);
			// The selection is read after setVisible returns; a cancel leaves the current work
			// plan untouched.
			orderMaintWorkplanSelectionDialog.setVisible(true);
			WdupRef wr = orderMaintWorkplanSelectionDialog.getSelectedWorkPlan();

			if (orderMaintWorkplanSelectionDialog.wasCancelled()) {
				return;
			}

			// apply changes if workplan selection was successful
			if (wr != null) {
				// A version of zero or less counts as no selection.
				if (wr.getWdupVers() > 0) {
					// A master work plan is not used directly: the parent panel copies it for this
					// part's object id and the copy is used instead. If no copy is made, the
					// selection is reset and the method ends.
					if (orderMaintWorkplanSelectionDialog.isMasterWdup(wr.getWdupId())) {
						// if master work plan, copy it
						WdupRef wdupRefCopy = copyMasterWorkPlan(wr);
						if (wdupRefCopy == null) {
							// if no copy could be made, reset work plan selection
							resetCurrentWorkPlan();
							return;
						} else {
							// if copy was made, use copy
							wr = wdupRefCopy;
						}
					}
					// The text reads part, alternative and version, e.g. "P1 - A - 2"; wdupRef
					// changes with it, so OK sends this alternative and version.
					getTxtWorkPlan().setValue(wr.getArtikel() + " - " + wr.getApAlternative() + " - " + wr.getWdupVers());
					getTxtWorkPlan().setBackground(UIManager.getColor("FormattedTextField.disabledBackground"));
					wdupRef = wr;
				} else {
					// reset work plan selection if no work plan was selected
					resetCurrentWorkPlan();
				}
			} else {
				// reset work plan selection if no work plan was selected
				resetCurrentWorkPlan();
			}
		} catch (Exception e) {
			LogHandler.error("OrderMaintCreateBatchDialog.processWorkPlan() failed!");
			wdupRef = null;
			getTxtWorkPlan().setText("");
			getTxtWorkPlan().setBackground(GuiConstants.COLOR_WARNING);
			MesOptionPane.showException(this, e);
		}
	}

	/**
	 * Delegates to the parent panel with the part data's object id; a null return means no copy
	 * was made.
	 */
	private WdupRef copyMasterWorkPlan(WdupRef wr) {
		LogHandler.debug("OrderMaintCreateBatchDialog.copyMasterWorkPlan()");
		WdupRef wdupRefCopy = mainPanel.copyMasterWorkPlan(wr, adisDO.getObjectId());

		return wdupRefCopy;
	}

	/**
	 * Clears wdupRef and restores the warning only when the work plan text is already empty;
	 * otherwise the earlier selection is kept. A caller that wants a reset must clear the text
	 * first, as checkApType does.
	 */
	private void resetCurrentWorkPlan() {
		if (getTxtWorkPlan().getText().length() == 0) {
			getTxtWorkPlan().setBackground(GuiConstants.COLOR_WARNING);
			wdupRef = null;
		}
	}

	/**
	 * Same rule for the BOM: stkHeader is cleared only when the BOM text is empty, so cancelling a
	 * selection keeps the earlier BOM.
	 */
	private void resetCurrentBom() {
		if (getTxtBomVers().getText().length() == 0) {
			getTxtBomVers().setBackground(GuiConstants.COLOR_WARNING);
			stkHeader = null;
		}
	}

	/**
	 * Handle internal Events
	 * 
	 * @param action
	 *            the received action.
	 */
	@Override
	public void doAction(GuiAction action) {
		if (action.getActionId().equals(GuiButton.OK_ACTION_ID)) {
			try {
				// The quantity check runs again on OK, so values changed without a change event
				// are still checked; if it fails, the else branch shows an error dialog instead of
				// submitting.
				if (calculateTotalQty()) {
					// batch
					int batchQty = getTxtBatchQty().getValue().intValue();
					// Together with the batch count above, which is narrowed from long to int, the
					// interval, start counter and raw separator text go to splitWorkorder as
					// entered; an empty separator is not replaced by the preview's "-".
					int batchIntervall = getTxtBatchIntervall().getValue();
					int batchStartCounter = getTxtBatchStartCounter().getValue();
					String batchSeparator = getTxtBatchSeparator().getText();

					// work order
					String workOrderNumber = getTxtChargeExt().getText();
					// The charge ext text serves as the new workorder number and also as the split
					// parent set below.
					String workOrderDesc = getTxtChargeDesc().getText();
					long woQty = getTxtQty().getValue();

					Object objPriority = getComboPriorities().getSelectedValue();
					String priority = null;
					// Only a BdePriorityDO selection yields a code; the no-selection entry or any
					// other value leaves the priority null.
					if (objPriority != null && objPriority instanceof BdePriorityDO) {
						priority = ((BdePriorityDO) objPriority).getCode();
					}

					String remark = getTxtRemark().getText();
					String frtgSteuerCode = null;
					// A selected production control is cast to BdeFrtgsteuerGrpDO and only its
					// code is sent; with no selection the code stays null.
					Object frtgSteuer = getComboFrtgSteuer().getSelectedValue();
					if (frtgSteuer != null) {
						frtgSteuerCode = ((BdeFrtgsteuerGrpDO) frtgSteuer).getFrtgsteuerCode();
					}

					BdePpsAuftDO.RETROGRAD retrogradEnum = (BdePpsAuftDO.RETROGRAD) getComboRetrograd().getSelectedValue();

					// -1 signals that no BOM or work plan was chosen; the work plan is normally
					// preloaded in initialize, while the BOM is set only through the BOM button.
					int bomVers = -1;
					if (stkHeader != null) {
						bomVers = stkHeader.stk_vers;
					}

					int apVers = -1;
					String apAlternative = null;
					if (wdupRef != null) {
						apAlternative = wdupRef.getApAlternative();
						apVers = wdupRef.getWdupVers();
					}

					final CreateWorkorderFilter woFilter = new CreateWorkorderFilter();
					woFilter.setBomVersion(bomVers);
					woFilter.setWorkplanVers(apVers);
					woFilter.setWorkplanAlternative(apAlternative);
					woFilter.setRetrograd(retrogradEnum);
					woFilter.setWorkorderDesc(workOrderDesc);
					woFilter.setPriorityCode(priority);
					woFilter.setWorkorderQty(woQty);
					woFilter.setProductionController(frtgSteuerCode);
					woFilter.setRemark(remark);
					woFilter.setWorkorderNumber(workOrderNumber);

					woFilter.setSplitParentWorkorder(workOrderNumber);

					// The planned start date becomes the earliest start date of the new orders;
					// the planned end date is not sent.
					woFilter.setEarliestStartDate(getTxtPlannedStartDate().getTime());

					boolean result = false;
					// The parent panel splits the selected order's charge. On success the dialog
					// closes and the panel reloads; on false the dialog stays open so the input
					// can be changed.
					result = mainPanel.splitWorkorder(selectedWoData.getCharge(), woFilter, workOrderNumber, batchQty, batchIntervall, batchStartCounter, batchSeparator);

					if (result) {
						dispose();
						mainPanel.reloadData();
						return;
					}
				} else {
					String title = ResourcePool.getInstance().getString(80801);

					// Same message text as the red inline label, shown as a severe error dialog
					// titled with resource 80801.
					ErrorInfo info = new ErrorInfo(title, resPool.getString(92926), null, null, null, Level.SEVERE, null);
					new MesErrorPanel(info, this);
				}
			} catch (Throwable th) {
				// Any failure during submission goes to the client exception handler and leaves
				// the dialog open.
				MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
			}
		} else if (action.getActionId().equals(GuiButton.CANCEL_ACTION_ID)) {
			dispose();
		} else if (action.equals(getAcBomVers())) {
			processBomVers();
		} else if (action.equals(getAcWorkPlan())) {
			processWorkPlan();
		} else if (action.equals(GuiNumberLongField.CHANGE_ACTION)) {
			calculateTotalQty();
			calculateWONumber();
		} else if (action.equals(GuiNumberIntegerField.CHANGE_ACTION)) {
			calculateWONumber();
		} else if (action.equals(GuiTextField.CHANGE_ACTION)) {
			calculateWONumber();
		}
	}

	/**
	 * check if selected order type matches selected b art
	 */
	private void checkOrderTypeSelection() {
		BdeWdupRefDO.APTYP apTyp = (BdeWdupRefDO.APTYP) getComboOrderType().getSelectedValue();
		if (apTyp != null) {
			// Rebuilds the booking type list for the selected order type; only PRODUCTION gets a
			// preselected default, and other types keep whatever selection setModel leaves.
			List<BdePpsAuftDO.BART> bArtList = BdePpsAuftDO.getBARTForAPTYP(apTyp);
			if (bArtList != null) {
				MultiValueModel<BdePpsAuftDO.BART> bArtModel = new MultiValueModel<BdePpsAuftDO.BART>();
				for (BdePpsAuftDO.BART bartEnum : bArtList) {
					bArtModel.addValue(bartEnum);
				}
				getComboBArt().setModel(bArtModel);

				if (apTyp.equals(BdeWdupRefDO.APTYP.PRODUCTION)) {
					getComboBArt().setSelectedValue(BdePpsAuftDO.BART.FERTIGUNGSAUFTRAG);
				}
			}
		}

	}

	/**
	 * check if selected b art matches work plan
	 */
	private void checkApType() {
		BdePpsAuftDO.BART bartEnum = (BdePpsAuftDO.BART) getComboBArt().getSelectedValue();
		if (wdupRef != null) {
			// The work plan's type flag is turned into a string to look up its order type. If the
			// selected booking type is not allowed for that type, the work plan text is cleared so
			// that resetCurrentWorkPlan drops wdupRef.
			BdeWdupRefDO.APTYP apTypEnum = BdeWdupRefDO.APTYP.getForFlag("" + wdupRef.getApTyp());
			if (apTypEnum != null && bartEnum != null) {
				List<BdePpsAuftDO.BART> bartCheckList = BdePpsAuftDO.getBARTForAPTYP(apTypEnum);
				if (!bartCheckList.contains(bartEnum)) {
					getTxtWorkPlan().setText("");
					resetCurrentWorkPlan();
				}
			}
		}
	}

	// //////////////////////////////////////////////////////////////////////////
	// localize labels
	// //////////////////////////////////////////////////////////////////////////
	private GuiLabelComponent getGlcBArt() {
		// Each label getter pairs a resource text id with its widget; creating the label also
		// creates the widget through that widget's getter.
		if (glcBArt == null) {
			glcBArt = new GuiLabelComponent(81436, getComboBArt());
		}

		return glcBArt;
	}

	private GuiLabelComponent getGlcBomVers() {
		if (glcBomVers == null) {
			glcBomVers = new GuiLabelComponent(56917, getBomVersPanel());
		}

		return glcBomVers;
	}

	private GuiLabelComponent getGlcChargeDesc() {
		if (glcChargeDesc == null) {
			glcChargeDesc = new GuiLabelComponent(BdeChargeDO.COLUMN.CHARGE_BEZ.getResourceId(), getTxtChargeDesc());
		}
		return glcChargeDesc;
	}

	private GuiLabelComponent getGlcChargeExtPreview() {
		if (glcChargeExtPreview == null) {
			glcChargeExtPreview = new GuiLabelComponent(92932, getLblChargeExtPreview());
		}

		return glcChargeExtPreview;
	}

	private GuiLabelComponent getGlcChargeExt() {
		if (glcChargeExt == null) {
			glcChargeExt = new GuiLabelComponent(BdeChargeDO.COLUMN.CHARGE_EXT.getResourceId(), getTxtChargeExt());
		}
		return glcChargeExt;
	}

	private GuiLabelComponent getGlcDeliveryDatePlanned() {
		if (glcDeliveryDatePlanned == null) {
			glcDeliveryDatePlanned = new GuiLabelComponent(74740, getTxtPlannedEndDate());
		}

		return glcDeliveryDatePlanned;
	}

	private GuiLabelComponent getGlcFrtgSteuer() {
		if (glcFrtgSteuer == null) {
			glcFrtgSteuer = new GuiLabelComponent(BdePpsAuftDO.COLUMN.FRTG_STEUER_ID.getResourceId(), getComboFrtgSteuer());
		}

		return glcFrtgSteuer;
	}

	private GuiLabelComponent getGlcPartDesc() {
		if (glcPartDesc == null) {
			glcPartDesc = new GuiLabelComponent(56858, getTxtPartDesc());
		}

		return glcPartDesc;
	}

	private GuiLabelComponent getGlcPartNo() {
		if (glcPartNo == null) {
			glcPartNo = new GuiLabelComponent(57929, getTxtPartNo());
		}

		return glcPartNo;
	}

	private GuiLabelComponent getGlcRemainingQty() {
		if (glcRemainingQty == null) {
			glcRemainingQty = new GuiLabelComponent(92927, getTxtRemainingQty());
		}

		return glcRemainingQty;
	}

	private GuiLabelComponent getGlcOrderQty() {
		if (glcOrderQty == null) {
			glcOrderQty = new GuiLabelComponent(75017, getTxtOrderQty());
		}
		return glcOrderQty;
	}

	private GuiLabelComponent getGlcQty() {
		if (glcQty == null) {
			glcQty = new GuiLabelComponent(92920, getTxtQty());
		}
		return glcQty;
	}

	private GuiLabelComponent getGlcRemark() {
		if (glcRemark == null) {
			glcRemark = new GuiLabelComponent(BdePpsAuftDO.COLUMN.BEMERKUNG.getResourceId(), getTxtRemark());
		}

		return glcRemark;
	}

	private GuiLabelComponent getGlcStartDatePlanned() {
		if (glcStartDatePlanned == null) {
			glcStartDatePlanned = new GuiLabelComponent(74738, getTxtPlannedStartDate());
		}

		return glcStartDatePlanned;
	}

	private GuiLabelComponent getGlcWaExt() {
		if (glcWaExt == null) {
			glcWaExt = new GuiLabelComponent(BdePpsAuftDO.COLUMN.WA_EXT.getResourceId(), getTxtWaExt());
		}
		return glcWaExt;
	}

	private GuiLabelComponent getGlcAssignedSnr() {
		if (glcAssignedSnr == null) {
			glcAssignedSnr = new GuiLabelComponent(104161, getTxtAssignedSnr());
		}

		return glcAssignedSnr;
	}

	private GuiLabelComponent getGlcWaTyp() {
		if (glcWaTyp == null) {
			glcWaTyp = new GuiLabelComponent(BdePpsAuftDO.COLUMN.WA_TYP.getResourceId(), getComboWaTyp());
		}

		return glcWaTyp;
	}

	private GuiLabelComponent getGlcWorkPlan() {
		if (glcWorkPlan == null) {
			glcWorkPlan = new GuiLabelComponent(75042, getWorkPlanPanel());
		}

		return glcWorkPlan;
	}

	private GuiLabelComponent getGlcMaxWoQty() {
		if (glcMaxWoQty == null) {
			glcMaxWoQty = new GuiLabelComponent(92922, getTxtMaxWoQty());
			// The field is disabled here too, as in its own getter and in
			// disableDataFieldsForEdit.
			getTxtMaxWoQty().setEnabled(false);
		}
		return glcMaxWoQty;
	}

	private GuiLabelComponent getGlcOrderType() {
		if (glcOrderType == null) {
			glcOrderType = new GuiLabelComponent(73765, getComboOrderType());
		}
		return glcOrderType;
	}

	private GuiLabelComponent getGlcBatchQty() {
		if (glcBatchQty == null) {
			glcBatchQty = new GuiLabelComponent(92921, getTxtBatchQty());
		}
		return glcBatchQty;
	}

	private GuiLabelComponent getGlcBatchCalculatedQty() {
		if (glcBatchCalculatedQty == null) {
			glcBatchCalculatedQty = new GuiLabelComponent(92923, getTxtBatchCalculatedQty());
		}
		return glcBatchCalculatedQty;
	}

	private GuiLabelComponent getGlcBatchCurrentQty() {
		if (glcBatchCurrentQty == null) {
			glcBatchCurrentQty = new GuiLabelComponent(92924, getTxtBatchCurrentQty());
		}
		return glcBatchCurrentQty;
	}

	private GuiLabelComponent getGlcBatchIntervall() {
		if (glcBatchIntervall == null) {
			glcBatchIntervall = new GuiLabelComponent(92788, getTxtBatchIntervall());
		}
		return glcBatchIntervall;
	}

	private GuiLabelComponent getGlcBatchSeparator() {
		if (glcBatchSeparator == null) {
			glcBatchSeparator = new GuiLabelComponent(92789, getTxtBatchSeparator());
		}
		return glcBatchSeparator;
	}

	private GuiLabelComponent getGlcBatchStartCounter() {
		if (glcBatchStartCounter == null) {
			glcBatchStartCounter = new GuiLabelComponent(92790, getTxtBatchStartCounter());
		}
		return glcBatchStartCounter;
	}

	private GuiNumberLongField getTxtBatchQty() {
		if (txtBatchQty == null) {
			txtBatchQty = new GuiNumberLongField();
			// At least one batch, default 1; changes rerun the quantity check and the preview.
			txtBatchQty.setMinimum(1L);
			txtBatchQty.setValue(Long.valueOf(1));
			txtBatchQty.createAddAction(GuiNumberLongField.CHANGE_ACTION, this);
		}
		return txtBatchQty;
	}

	private GuiNumberLongField getTxtBatchCalculatedQty() {
		if (txtBatchCalculatedQty == null) {
			txtBatchCalculatedQty = new GuiNumberLongField();
			txtBatchCalculatedQty.setEnabled(false);

			// The field is assigned before this call, so calculateTotalQty's own call to this
			// getter returns it instead of recursing.
			calculateTotalQty();
		}
		return txtBatchCalculatedQty;
	}

	private GuiNumberLongField getTxtBatchCurrentQty() {
		if (txtBatchCurrentQty == null) {
			txtBatchCurrentQty = new GuiNumberLongField();
			txtBatchCurrentQty.setEnabled(false);
			// Starts at 0 until fillDataFields shows the charge's split quantity.
			txtBatchCurrentQty.setValue(Integer.valueOf(0));

			calculateTotalQty();
		}
		return txtBatchCurrentQty;
	}

	private GuiNumberIntegerField getTxtBatchIntervall() {
		if (txtBatchIntervall == null) {
			txtBatchIntervall = new GuiNumberIntegerField();
			// At least 1, default 1; no change action is registered, so the interval does not
			// affect the preview and only goes to splitWorkorder.
			txtBatchIntervall.setMinimum(1);
			txtBatchIntervall.setValue(Integer.valueOf(1));
		}
		return txtBatchIntervall;
	}

	private GuiTextField getTxtBatchSeparator() {
		if (txtBatchSeparator == null) {
			txtBatchSeparator = new GuiTextField();
			// Separator edits refresh the preview but do not recompute the start counter, which
			// was set when it was created.
			txtBatchSeparator.createAddAction(GuiTextField.CHANGE_ACTION, this);
		}
		return txtBatchSeparator;
	}

	/**
	 * Asks the workorder service for the next split number of the order's charge number and the
	 * current separator text; any failure is reported as a server exception and 1 is returned.
	 */
	private int getNextSplitNumber() {
		int nextSplitNumber = 1;
		try {
			nextSplitNumber = getWorkOrderService().getNextSplitNumber(getSessionContext(), selectedWoData.getCharge().getChargeNr(),
					getTxtBatchSeparator().getText());
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		return nextSplitNumber;
	}

	private GuiNumberIntegerField getTxtBatchStartCounter() {
		if (txtBatchStartCounter == null) {
			txtBatchStartCounter = new GuiNumberIntegerField();
			// The server is queried twice, once for the minimum and once for the initial value, so
			// the counter cannot go below the split number returned at creation.
			txtBatchStartCounter.setMinimum(getNextSplitNumber());
			txtBatchStartCounter.setValue(Integer.valueOf(getNextSplitNumber()));
			txtBatchStartCounter.createAddAction(GuiNumberIntegerField.CHANGE_ACTION, this);

			// The first preview is drawn as soon as the counter exists.
			calculateWONumber();
		}
		return txtBatchStartCounter;
	}

	private GuiLabel getLblMessage() {
		if (lblMessages == null) {
			lblMessages = new GuiLabel();
			// Red text for the quantity error that calculateTotalQty writes and clears when the
			// quantities fit.
			lblMessages.setForeground(Color.RED);
			lblMessages.setText("");
		}

		return lblMessages;
	}

	private GuiLabelComponent getGlcPriority() {
		if (glcPriority == null) {
			glcPriority = new GuiLabelComponent(92687, getComboPriorities());
		}
		return glcPriority;
	}

	private GuiLabelComponent getGlcRetrograd() {
		if (glcRetrograd == null) {
			glcRetrograd = new GuiLabelComponent(BdePpsAuftDO.COLUMN.RETROGRAD.getResourceId(), getComboRetrograd());
		}
		return glcRetrograd;
	}

	// //////////////////////////////////////////////////////////////////////////
	// titled separators
	// //////////////////////////////////////////////////////////////////////////
	private JXTitledSeparator getHeaderSeparator() {
		if (sepHeader == null) {
			sepHeader = new JXTitledSeparator(resPool.getString(57315));
			// Uses a bold version of the dialog's font; the other two section separators are built
			// the same way.
			sepHeader.setFont(getFont().deriveFont(Font.BOLD));
		}

		return sepHeader;
	}

	private JXTitledSeparator getWorkOrderSeparator() {
		if (sepWorkOrder == null) {
			sepWorkOrder = new JXTitledSeparator(resPool.getString(75328));
			sepWorkOrder.setFont(getFont().deriveFont(Font.BOLD));
		}

		return sepWorkOrder;
	}

	private JXTitledSeparator getBatchSeparator() {
		if (sepBatch == null) {
			sepBatch = new JXTitledSeparator(resPool.getString(92919));
			sepBatch.setFont(getFont().deriveFont(Font.BOLD));
		}

		return sepBatch;
	}

	// //////////////////////////////////////////////////////////////////////////
	// work order service
	// //////////////////////////////////////////////////////////////////////////
	private WorkorderService getWorkOrderService() throws LookupException {
		// Looked up on each call; a failed lookup throws LookupException, which getNextSplitNumber
		// catches.
		return ServiceLocator.getService(WorkorderService.class);
	}

	private ItacMesSessionContext getSessionContext() {
		return MesContext.instance().getSessionContext();
	}

}
