/*
 * Shows the cached fault data of one consecutive-fault definition in a modal dialog and lets the
 * user reset that cache. The constructor reads the monitor and fault types to hide columns and
 * pick the height. init then builds the layout with a reset button and a close button. The table,
 * its column model and its data model are created lazily on first access and kept for the dialog's
 * life. A reset goes through the locking processing; on success it empties the table and sets the
 * flag that isCacheUpdate reports to the caller.
 */
package com.peldato.mes.tr.locking.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.mes.core.domain.entity.BdeConsecutiveFaultDO;
import com.peldato.mes.core.machinery.consecutivefault.domain.BdeConsecutiveFaultKastTKastMJoinObject;
import com.peldato.mes.core.machinery.consecutivefault.domain.ConsecutiveFaultData;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.tr.locking.presentation.control.LockingProcessing;
import com.peldato.mes.tr.locking.presentation.model.LockingCacheTableColumnModel;
import com.peldato.mes.tr.locking.presentation.model.LockingCacheTableModel;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JScrollPane;

public class LockingCacheDialog extends GuiDialog {
	private static final long serialVersionUID = -5260252141574971598L;

	private JScrollPane jScrollPaneCacheTable = null;
	private EasyWorksDefaultTable cacheTable = null;
	private LockingCacheTableColumnModel cacheTableColumnModel = null;
	private LockingCacheTableModel cacheTableModel = null;

	private GuiAction resetAction = null;

	/**
	 * Id of the definition whose cache is reset; it stays -1 if reading the passed data fails.
	 */
	private long consFaultId = -1;
	private List<ConsecutiveFaultData> faultData;
	/**
	 * Set only after a successful reset; read through isCacheUpdate.
	 */
	private boolean isCacheReset = false;
	/**
	 * True for any monitor type other than fault in timespan; it decides the dialog height and is
	 * passed to the column model.
	 */
	private boolean onlyLastBooked = false;

	private LockingProcessing lockingProcessing = null;

	public LockingCacheDialog(BdeConsecutiveFaultKastTKastMJoinObject consData, List<ConsecutiveFaultData> faultData, LockingProcessing lockingProcessing) {
		super(MesContext.instance().getFrame());

		try {
			BdeConsecutiveFaultDO.MONITORTYP monitorType = consData.getMonitorTyp();
			BdeConsecutiveFaultDO.FAULTTYP faultType = consData.getFaultTyp();
			consFaultId = consData.getId();
			this.faultData = faultData;
			this.lockingProcessing = lockingProcessing;

			// adjust the visible columns and the size to the monitor type
			if (monitorType.equals(BdeConsecutiveFaultDO.MONITORTYP.FAULT_IN_TIMESPAN)) {
				getCacheTable().hideColumn(ResourcePool.getInstance().getString(72291));
				setSize(new java.awt.Dimension(610, 400));
			} else {
				onlyLastBooked = true;
				// Init runs afterwards and keeps this smaller height.
				setSize(new java.awt.Dimension(610, 200));
			}

			if (faultType.equals(BdeConsecutiveFaultDO.FAULTTYP.FAIL) || faultType.equals(BdeConsecutiveFaultDO.FAULTTYP.SCRAP) || faultType.equals(BdeConsecutiveFaultDO.FAULTTYP.ARBITRARY_ATTR_FAIL)) {
				// these fault types don't use the following two columns
				getCacheTable().hideColumn(ResourcePool.getInstance().getString(65480));
				getCacheTable().hideColumn(ResourcePool.getInstance().getString(65029));
			}
		} catch (Exception e) {
			// The failure is logged and shown, but the dialog is still initialized below with
			// whatever fields were set before it.
			LogHandler.error("Error while starting LockingCacheDialog!");
			MesOptionPane.showException(this, e);
		}

		init();
	}

	/**
	 * This method initializes this
	 */
	private void init() {
		// Being modal, the dialog blocks the caller until it is closed, after which the caller can
		// ask isCacheUpdate.
		setModal(true);
		// Keeps the height chosen in the constructor for the monitor type.
		setSize(new java.awt.Dimension(610, onlyLastBooked ? 200 : 400));
		setTitleTitle(79905);
		setTitleText(79907);
		GuiBorderPanel mainPanel = new GuiBorderPanel();
		mainPanel.add(getJScrollPaneStationTable(), BorderLayout.CENTER);
		// doAction recognises a reset by comparing against this action's id.
		resetAction = new GuiAction(new GuiActionId(79906), this);
		this.add(mainPanel);
		addButton(resetAction);
		addButton(GuiButton.CLOSE_ACTION_ID);
	}

	private JScrollPane getJScrollPaneStationTable() {
		if (jScrollPaneCacheTable == null) {
			jScrollPaneCacheTable = new JScrollPane();
			jScrollPaneCacheTable.setViewportView(getCacheTable());
		}
		return jScrollPaneCacheTable;
	}

	/**
	 * This method initializes cacheTable
	 * 
	 * @return EasyWorksDefaultTable
	 */
	public EasyWorksDefaultTable getCacheTable() {
		if (cacheTable == null) {
			// Building the table also builds both models, so faultData and onlyLastBooked must
			// already be set.
			cacheTable = new EasyWorksDefaultTable(getLockingCacheTableColumnModel(), getCacheTableModel(), MesContext.instance().getPersId());
		}
		return cacheTable;
	}

	/**
	 * Gets the cache table column model.
	 * 
	 * @return a reference to the cache table column model
	 */
	private LockingCacheTableColumnModel getLockingCacheTableColumnModel() {
		if (cacheTableColumnModel == null) {
			cacheTableColumnModel = new LockingCacheTableColumnModel(onlyLastBooked);
		}
		return cacheTableColumnModel;
	}

	/**
	 * Gets the cache table model
	 * 
	 * @return a reference to the cache table model
	 */
	public LockingCacheTableModel getCacheTableModel() {
		if (cacheTableModel == null) {
			// Wraps the list given to the constructor. A reset replaces the model's data with an
			// empty list, while the faultData field keeps the old list.
			cacheTableModel = new LockingCacheTableModel(faultData);
		}
		return cacheTableModel;
	}

	@Override
	public void doAction(GuiAction action) {
		if (action.getActionId() == GuiButton.CLOSE_ACTION_ID) {
			this.dispose();
		} else if (action.getActionId() == resetAction.getActionId()) {
			// A reset is skipped when there was no cached data to begin with. Because faultData
			// itself is never cleared, pressing reset again calls resetCache again.
			if (faultData != null && faultData.size() > 0) {
				// If the processing reports failure, the table and the flag stay unchanged.
				boolean isSuccess = lockingProcessing.resetCache(consFaultId);
				if (isSuccess) {
					getCacheTableModel().setData(new ArrayList<ConsecutiveFaultData>());
					isCacheReset = true;
				}
			}
		}
	}

	/**
	 * Tells the caller whether at least one reset succeeded while the dialog was open.
	 */
	public boolean isCacheUpdate() {
		return isCacheReset;
	}
}
