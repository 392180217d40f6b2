/*
 * Modal dialog for assigning charges to the ERP group given in the constructor. The user picks an
 * optional state filter and an optional type filter, then presses Load. Load asks
 * AdminService.getChargeByErpGroupId for matching charges and puts them in the table. OK, or Enter
 * in the table, sends the selected charge numbers with the group id and person id to
 * updateChargeListWithErpGrp. It then shows error and info messages and closes. Every button
 * action passes through doAction, which dispatches on the action id.
 */
package com.peldato.mes.admin.erpgroup.presentation;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiComboBox;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.erpgroup.domain.UpdateChargeFailReason;
import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.BdeChargeDO.BEASTATUS;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO.APTYP;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.awt.Dimension;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ListSelectionModel;

/**
 * <p>
 * <b>Beschreibung:</b><br>
 * Dialog zum ermöglichen von Zuordnungen für ERP Aufträge
 * </p>
 */
public class ErpWorkorderUpdateDialog extends GuiDialog implements KeyListener {
	private static final long serialVersionUID = -8603817598933215908L;

	private GuiGridBagPanel dialogPanel;
	private GuiGridBagPanel topPanel;
	private GuiGridBagPanel tablePanel;

	private MesLoadButton buttonLoad;
	private GuiButton buttonCancel;
	private GuiButton buttonOk;

	private GuiComboBox cbWorkorderTyp;
	private GuiComboBox cbWorkorderState;

	private ErpWorkorderTableModel workorderTableModel;
	private MesTable workorderTable;

	/**
	 * Stays null when the lookup in getService fails; the load and update calls then throw inside
	 * their try blocks and are reported there.
	 */
	private AdminService services;

	/**
	 * Identifies the group whose charges are loaded and that selected charges are assigned to;
	 * only the action handlers read it, so assigning it after jbInit is harmless.
	 */
	private long erpGrpId;

	/**
	 * Konstruktor.
	 * 
	 */
	public ErpWorkorderUpdateDialog(long aErpGrpId) {
		super(MesContext.instance().getFrame());

		LogHandler.debug("Calling ErpWorkorderUpdateDialog");

		jbInit();
		this.erpGrpId = aErpGrpId;
	}

	/**
	 * Initialisiert diesen Dialog.
	 */
	private void jbInit() {

		LogHandler.debug("ErpWorkorderUpdateDialog.jbInit()");

		this.setTitleText(94541);
		this.setTitleTitle(94542);

		// Both buttons register this dialog as handler, so their clicks arrive in doAction under
		// these action ids.
		GuiAction actCancel = this.getCancelButton().createAddAction(
				GuiButton.CANCEL_ACTION_ID, this);
		GuiAction actSave = this.getOkButton().createAddAction(
				GuiButton.OK_ACTION_ID, this);

		this.add(this.getDialogPanel());
		this.addButton(actSave);
		this.addButton(actCancel);

		setSize(new Dimension(650, 450));
		// Being modal, showing the dialog blocks the caller until closeDialog disposes it.
		super.setModal(true);

		getService();

	}

	private GuiGridBagPanel getTopPanel() {

		LogHandler.debug("ErpWorkorderUpdateDialog.getTopPanel()");

		if (this.topPanel == null) {
			// Three grid columns hold state filter, type filter and load button; the zero x-weight
			// keeps the button at its own width while the combos stretch.
			this.topPanel = new GuiGridBagPanel(3);

			this.topPanel.add(new GuiLabelComponent(94543,
					this.getWorkorderStateComboBox()), topPanel.weight(1.0,
					0.0));
			this.topPanel.add(new GuiLabelComponent(94544,
					this.getWorkorderTypComboBox()), topPanel.weight(1.0, 0.0));
			this.topPanel.add(this.getLoadButton(), topPanel.weight(0.0, 0.0));

		}
		return this.topPanel;
	}

	private GuiGridBagPanel getDialogPanel() {

		LogHandler.debug("ErpWorkorderUpdateDialog.getDialogPanel()");

		if (this.dialogPanel == null) {

			this.dialogPanel = new GuiGridBagPanel(1);

			// The top row gets no vertical weight, so all extra height goes to the table.
			this.dialogPanel.add(this.getTopPanel(), dialogPanel.weight(1.0, 0.0));
			this.dialogPanel.add(this.getTablePanel(),dialogPanel.weight(1.0, 1.0));

		}

		return this.dialogPanel;
	}

	private GuiGridBagPanel getTablePanel() {

		LogHandler.debug("ErpWorkorderUpdateDialog.getTablePanel()");

		if (this.tablePanel == null) {
			this.tablePanel = new GuiGridBagPanel(1);

			this.tablePanel.add(this.getTable(), tablePanel.weight(1.0, 1.0));
		}

		return this.tablePanel;
	}

	private MesTable getTable() {

		LogHandler.debug("ErpWorkorderUpdateDialog.getTable()");

		if (this.workorderTable == null) {
			// The model is created only here, and jbInit reaches this through getDialogPanel, so
			// the load and update code depends on jbInit having run.
			this.workorderTableModel = new ErpWorkorderTableModel();

			this.workorderTable = new MesTable(this.workorderTableModel);
			this.workorderTable
					.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
			// The listener sits on the model's table component, the same object keyPressed
			// compares the event source against.
			this.workorderTableModel.getTable().addKeyListener(this);

		}

		return this.workorderTable;
	}

	private GuiComboBox getWorkorderTypComboBox() {

		LogHandler.debug("ErpWorkorderUpdateDialog.getWorkorderTypComboBox()");

		if (this.cbWorkorderTyp == null) {

			this.cbWorkorderTyp = new GuiComboBox();
			MultiValueModel apTypeModel = new MultiValueModel();

			// This leading non-APTYP entry means "no type filter": loadWorkorderForErpGroup keeps
			// only APTYP selections and passes null otherwise.
			apTypeModel.addValue(resPool.getString(62370));

			for (BdeWdupRefDO.APTYP apTyp : BdeWdupRefDO.APTYP.values()) {

				// Five types are left out of the filter choices; every other APTYP constant is
				// offered.
				if ((apTyp != BdeWdupRefDO.APTYP.UNDEF)
						&& (apTyp != BdeWdupRefDO.APTYP.INCOMING_GOOD)
						&& (apTyp != BdeWdupRefDO.APTYP.MATERIAL_TEST)
						&& (apTyp != BdeWdupRefDO.APTYP.SCT_ORDER)
						&& (apTyp != BdeWdupRefDO.APTYP.MAINTAINANCE)) {
					apTypeModel.addValue(apTyp);
				}

			}

			this.cbWorkorderTyp.setModel(apTypeModel);
		}

		return this.cbWorkorderTyp;
	}

	private GuiComboBox getWorkorderStateComboBox() {

		LogHandler.debug("ErpWorkorderUpdateDialog.getWorkorderStateComboBox()");

		if (this.cbWorkorderState == null) {

			MultiValueModel beaStatusModel = new MultiValueModel();

			// Same leading non-enum entry as in the type combo, giving a null state filter.
			beaStatusModel.addValue(resPool.getString(62370));

			for (BdeChargeDO.BEASTATUS beastatus : BdeChargeDO.BEASTATUS.values()) {
				// UNDEF, PLANNED and ENDED cannot be chosen as a state filter.
				if ((beastatus != BdeChargeDO.BEASTATUS.UNDEF)
						&& (beastatus != BdeChargeDO.BEASTATUS.PLANNED)
						&& (beastatus != BdeChargeDO.BEASTATUS.ENDED))
					beaStatusModel.addValue(beastatus);
			}

			this.cbWorkorderState = new GuiComboBox(beaStatusModel);

		}

		return this.cbWorkorderState;
	}

	private GuiButton getOkButton() {
		if (this.buttonOk == null) {
			this.buttonOk = new GuiButton();
		}
		return this.buttonOk;
	}

	private GuiButton getCancelButton() {
		if (this.buttonCancel == null) {
			this.buttonCancel = new GuiButton();
		}
		return this.buttonCancel;
	}

	private MesLoadButton getLoadButton() {

		if (this.buttonLoad == null) {

			this.buttonLoad = new MesLoadButton();
			this.buttonLoad.createAddAction(MesLoadButton.LOAD_ACTION, this);

		}

		return this.buttonLoad;
	}

	private void loadWorkorderForErpGroup() {

		try {

			LogHandler.debug("ErpWorkorderUpdateDialog.loadWorkorderForErpGroup()");

			BEASTATUS beaStatus = null;
			APTYP apTyp = null;

			// instanceof is false for the leading entry and for no selection, so beaStatus stays
			// null in both cases.
			if (getWorkorderStateComboBox().getSelectedObject() instanceof BEASTATUS) {
				beaStatus = (BEASTATUS) getWorkorderStateComboBox()
						.getSelectedObject();
			}

			if (getWorkorderTypComboBox().getSelectedObject() instanceof APTYP) {

				apTyp = (APTYP) getWorkorderTypComboBox().getSelectedObject();
			}

			// A null filter is passed on as null together with the group id.
			List<BdeChargeDO> chargeList = this.services.getChargeByErpGroupId(
					MesContext.instance().getSessionContext(), beaStatus,
					apTyp, this.erpGrpId);

			// The returned list replaces the table contents.
			this.workorderTableModel.setValues(chargeList);

		} catch (Throwable t) {
			// Errors are reported here and the dialog stays open.
			MesExceptionHandler.processThrowable(t, ExceptionSource.CLIENT);
		}

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void doAction(GuiAction aAction) {
		if (aAction.getActionId().equals(MesLoadButton.LOAD_ACTION)) {
			loadWorkorderForErpGroup();
		} else if (aAction.getActionId().equals(GuiButton.OK_ACTION_ID)) {
			updateWorkorders();
		} else if (aAction.getActionId().equals(GuiButton.CANCEL_ACTION_ID)) {
			closeDialog();
		} else {
			super.doAction(aAction);
		}
	}

	public void updateWorkorders() {

		LogHandler.debug("ErpWorkorderUpdateDialog.updateWorkorders()");

		List<Long> chargeList = getSelectedChargeNr();

		// With nothing selected the dialog closes without calling the server.
		if (chargeList.isEmpty()) {
			this.closeDialog();
			return;
		}

		try {

			List<UpdateChargeFailReason> resultList = this.services
					.updateChargeListWithErpGrp(MesContext.instance()
							.getSessionContext(), chargeList, erpGrpId,
							MesContext.instance().getPersId());

			// Results are split by log level; entries with levels other than ERROR or INFO are
			// dropped.
			List<UpdateChargeFailReason> failList = new ArrayList<>();
			List<UpdateChargeFailReason> infoList = new ArrayList<>();

			// A null result closes the dialog without any message.
			if (resultList != null) {

				for (UpdateChargeFailReason result : resultList) {

					if (result.getLogLevel() == LogLevel.ERROR) {
						failList.add(result);
					} else if (result.getLogLevel() == LogLevel.INFO) {
						infoList.add(result);
					}

				}

				// The warning dialog comes before the info dialog; each appears only when its list
				// is non-empty.
				if (!failList.isEmpty()) {
					showFailure(failList);
				}

				if (!infoList.isEmpty()) {
					showInfo(infoList);
				}

			}

		} catch (Throwable t) {
			// Returning here skips closeDialog, so the selection remains for another attempt.
			MesExceptionHandler.processThrowable(t, ExceptionSource.CLIENT);

			return;
		}

		this.closeDialog();
	}

	public void closeDialog() {
		this.dispose();
	}

	public List<Long> getSelectedChargeNr() {

		LogHandler.debug("ErpWorkorderUpdateDialog.getSelectedChargeNr()");

		List<Long> chargeNrList = new ArrayList<>();

		// Sorted selection indices are looked up directly in the model, so charge numbers follow
		// table row order.
		int[] rows = this.workorderTable.getSelectedRowsSorted();

		if (rows.length == 0) {
			return chargeNrList;
		}

		for (int row : rows) {
			BdeChargeDO charge = this.workorderTableModel.getValue(row);
			chargeNrList.add(charge.getChargeNr());
		}

		return chargeNrList;

	}

	/**
	 * @see java.awt.event.KeyListener#keyPressed(java.awt.event.KeyEvent)
	 */
	@Override
	public void keyPressed(KeyEvent aEvent) {

		// Enter only counts when the table has focus; doClick fires the OK action, so doAction
		// runs updateWorkorders.
		if (aEvent.getKeyCode() == KeyEvent.VK_ENTER
				&& aEvent.getSource() == this.workorderTableModel.getTable()) {

			this.getOkButton().doClick(); // Enter bestätigt immer den Dialog

		}

	}

	/**
	 * @see java.awt.event.KeyListener#keyReleased(java.awt.event.KeyEvent)
	 */
	@Override
	public void keyReleased(KeyEvent aEvent) {

	}

	/**
	 * @see java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent)
	 */
	@Override
	public void keyTyped(KeyEvent aEvent) {

	}

	public AdminService getService() {

		// Looked up once; jbInit triggers it, and a failure is reported as a server-side error.
		if (this.services == null) {

			try {
				this.services = ServiceLocator
						.getService(AdminService.class);
			} catch (Throwable e) {
				MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
			}

		}

		return this.services;
	}

	protected void showFailure(List<UpdateChargeFailReason> aFailReasonList) {

		StringBuilder failString = new StringBuilder();

		// Each entry becomes one line "chargeExt - reason", e.g. two failures give two lines in
		// one warning.
		for (UpdateChargeFailReason failReason : aFailReasonList) {
			failString.append(failReason.getChargeExt()).append(" - ")
					.append(failReason.getReason()).append("\n");
		}

		GuiOptionPane
				.showWarnDialog(MesContext.instance().getFrame(), 72741, new ResourceString(failString.toString()));

	}

	protected void showInfo(List<UpdateChargeFailReason> aInfoReasonList) {

		StringBuilder infoString = new StringBuilder();

		// Same line format as showFailure, shown in an info dialog instead of a warning.
		for (UpdateChargeFailReason infoReason : aInfoReasonList) {
			infoString.append(infoReason.getChargeExt()).append(" - ")
					.append(infoReason.getReason()).append("\n");
		}

		GuiOptionPane.showInfoDialog(MesContext.instance().getFrame(),
				57876, new ResourceString(infoString.toString()));
	}
}
