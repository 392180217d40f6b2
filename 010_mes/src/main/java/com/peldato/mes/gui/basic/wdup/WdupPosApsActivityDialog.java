/*
 * Modal, fixed-size dialog that lists, in a single-selection table, the APS activities fetched
 * from the admin service for one activity id. The constructor stores the id, sets size, modality
 * and titles, and then calls init. init builds the column model, loads the rows through
 * getApsActivities and wraps the table in a lazily created scroll pane. A failed server call is
 * reported through the MES exception handler, and the table stays empty because the table model
 * treats a null list as zero rows. Only the cancel action is handled, and it disposes the dialog.
 */
package com.peldato.mes.gui.basic.wdup;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.domain.entity.BdeWpApsActivityDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;

import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

public class WdupPosApsActivityDialog extends GuiDialog {

	/** serialVersionUID */
	private static final long serialVersionUID = 339694273685624878L;

	private WdupPosApsActivityTableColumnModel wdupPosApsActivityTableColumnModel;
	private WdupPosApsActivityTableModel wdupPosApsActivityTableModel;
	private EasyWorksDefaultTable mainTable;

	private JScrollPane wdupPosApsActivityScrollPane;

	/**
	 * The constructor expects a non-null id, because assigning its Long argument to this primitive
	 * field unboxes it.
	 */
	private final long apsActivityId;

	/**
	 * @param apsActivityId
	 */
	public WdupPosApsActivityDialog(Long apsActivityId) {
		super();
		this.apsActivityId = apsActivityId;

		this.setSize(784,350);
		this.setResizable(false);
		this.setModal(true);
		setTitleText(104132);
		this.setTitleTitle(104131);

		// Must run after apsActivityId is assigned, because the load inside init reads that field.
		init();
	}

	AdminService adminService() throws LookupException {
		return ServiceLocator.getService(AdminService.class);
	}

	private JScrollPane getWdupPosApsActivityScrollPane() {
		if (wdupPosApsActivityScrollPane == null) {
			wdupPosApsActivityScrollPane = new JScrollPane();
		}
		return wdupPosApsActivityScrollPane;
	}

	public void init() {
		wdupPosApsActivityTableColumnModel = new WdupPosApsActivityTableColumnModel();
		List<BdeWpApsActivityDO> apsActivityList = getApsActivities();
		wdupPosApsActivityTableModel = new WdupPosApsActivityTableModel(MesContext.instance().getWerkId(), apsActivityList);
		mainTable = new EasyWorksDefaultTable(wdupPosApsActivityTableColumnModel, wdupPosApsActivityTableModel, MesContext.instance().getPersId());
		mainTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		getWdupPosApsActivityScrollPane().setViewportView(mainTable);
		this.add(getWdupPosApsActivityScrollPane());
	}

	/**
	 * Returns null when the service call throws; the throwable is first passed to
	 * MesExceptionHandler as a server-side error.
	 */
	private List<BdeWpApsActivityDO> getApsActivities() {
		try {
			List<BdeWpApsActivityDO> bdeWpApsActivities = adminService().getWdupPosApsActivitiesById(MesContext.instance().getSessionContext(), apsActivityId);
			return bdeWpApsActivities;
		} catch (Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			return null;
		}
	}

	@Override
	public void doAction(GuiAction action) {
		// Any other action id is ignored, so the dialog stays open.
		if (action.getActionId().equals(GuiButton.CANCEL_ACTION_ID)) {
			this.dispose();
		}
	}

	public long getApsActivityId() {
		return apsActivityId;
	}
}
