/*
 * Modal dialog that wraps the optimization-group panel for one work-plan position and saves its
 * rows on OK. The two constructors differ only in the title message and its arguments. Each one
 * builds the panel, which loads its data at once, and then calls init. On OK with changes, the
 * assigned groups go to the admin service, and the returned id is kept for getOptGrpId.
 */
package com.peldato.mes.admin.workplan.presentation;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.domain.entity.BdeWdupPosOptimizationGroupDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.resource.ResourceMessage;

import java.util.Date;
import java.util.List;

public class WdupPosOptGrpMapDialog extends GuiDialog {
	private static final long serialVersionUID = 4210180098042053255L;

	private WdupPosOptGrpMapPanel mapPanel;

	private final long wdupId;
	private final long wdupPosId;
	private final Date wdupPosAnlauf;
	/**
	 * Only a successful save sets this; otherwise it stays null.
	 */
	private Long optGrpId;

	public WdupPosOptGrpMapDialog(long wdupId, long wdupPosId, Date wdupPosAnlauf, int wdupPosAsNr,
			String wdupPosAgBeschr, String artNr, String wdupVers, String wdupAlternative) {
		super(MesContext.instance().getFrame());
		this.wdupId = wdupId;
		this.wdupPosId = wdupPosId;
		this.wdupPosAnlauf = wdupPosAnlauf;
		setTitleText(new ResourceMessage(100210,
				new Object[] { wdupVers, wdupAlternative, artNr, Integer.valueOf(wdupPosAsNr), wdupPosAgBeschr }));

		this.mapPanel = new WdupPosOptGrpMapPanel(wdupId, wdupPosId, wdupPosAnlauf);
		init();
	}

	public WdupPosOptGrpMapDialog(long wdupId, long wdupPosId, Date wdupPosAnlauf, int wdupPosAsNr,
			String wdupPosAgBeschr, String chargeExt) {
		super(MesContext.instance().getFrame());
		this.wdupId = wdupId;
		this.wdupPosId = wdupPosId;
		this.wdupPosAnlauf = wdupPosAnlauf;
		setTitleText(new ResourceMessage(100209,
				new Object[] { chargeExt, Integer.valueOf(wdupPosAsNr), wdupPosAgBeschr }));
		this.mapPanel = new WdupPosOptGrpMapPanel(wdupId, wdupPosId, wdupPosAnlauf);
		init();
	}

	private void init() {
		setTitleTitle(92686);
		setModal(true);
		add(this.mapPanel);
		addButton(GuiButton.CANCEL_ACTION_ID);
		addButton(GuiButton.OK_ACTION_ID);
	}

	@Override
	public void doAction(GuiAction action) {
		// The save runs only when the panel's updated flag or the table model's dataChanged flag
		// is set; an OK with no change skips the server.
		if ((GuiButton.OK_ACTION_ID.equals(action.getActionId())) && (
				(this.mapPanel.updated) || (this.mapPanel.getTableModel().dataChanged))) {
			List<BdeWdupPosOptimizationGroupDO> wdupPosOptGrps = this.mapPanel.getAssignedWdupPosOptGroups();
			try {
				this.optGrpId = ServiceLocator.getService(AdminService.class)
						.assignOptimizationGroupsToWdupPos(MesContext.instance().getSessionContext(), this.wdupId,
								this.wdupPosId, this.wdupPosAnlauf, wdupPosOptGrps,
								MesContext.instance().getPersId());
			} catch (Throwable th) {
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
				// Returning here skips super.doAction, so after a failed save the OK action is not
				// passed on.
				return;
			}
		}
		if (GuiButton.CANCEL_ACTION_ID.equals(action.getActionId())) {
			// Cancel disposes the dialog first and still passes the action to super.
			dispose();
		}
		super.doAction(action);
	}

	/**
	 * Returns null if OK was never pressed with changes or if the save failed.
	 */
	public Long getOptGrpId() {
		return this.optGrpId;
	}
}
