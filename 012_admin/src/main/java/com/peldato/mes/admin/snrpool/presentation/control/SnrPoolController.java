/*
 * Adds serial units to a serial-number pool from the admin UI, starting either from one external
 * serial number or from a list of serial ids. Both public paths resolve the serials into a map
 * keyed by serial id and hand it to the protected addSnrsToPool, which asks the user to confirm
 * the pool and, if any serial is a multipanel, to confirm that too. The confirmed ids, widened by
 * multipanel sisters when needed, go to the pool service in one call. Its fail reasons are shown
 * in a warning; otherwise the optional info text is stored and a success dialog appears. Lookup
 * and service exceptions are logged and passed to the MES exception handler instead of reaching
 * the caller.
 */
package com.peldato.mes.admin.snrpool.presentation.control;

import com.peldato.artes.ihas.LookupException;
import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.mes.core.domain.entity.GloSnrPoolDO;
import com.peldato.mes.core.snrpool.domain.AddSnrFailReason;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/************************************************************************************************************
 * SnrPoolController
 ************************************************************************************************************/
public class SnrPoolController extends SnrPoolControllerBase {
	
	public SnrPoolController() {
	}
	
	/**
	 * Add one Snr to the pool.
	 */
	public void addSnrToPool(GloSnrPoolDO aSnrPool, String aSnrExt, List<String> aInfoText) {
		try {
			// getSnr throws ItacMesException when no serial matches in the current plant, which
			// lands in the second catch below and is reported through the handler.
			Map<Long,GloChargeSnrDO> snrMap = getSnr(aSnrExt);
			addSnrsToPool(aSnrPool, snrMap, aInfoText);
		}
		catch (LookupException th) {
			LogHandler.error("SnrPoolController.addSnrToPool: lookup failed", th);
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		catch (ItacMesException th) {
			LogHandler.error("SnrPoolController.addSnrToPool: failed", th);
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
	}

	/**
	 * Add the Snrs defined by the List of Snr Ids to the pool.
	 */
	public void addSnrsToPool(GloSnrPoolDO aSnrPool, List<Long> aSnrIdList) {
		// Passing null info text means no text entry is written after a successful add.
		addSnrsToPool(aSnrPool, aSnrIdList, null);
	}

	/**
	 * Add the Snrs defined by the List of Snr Ids to the pool.
	 */
	public void addSnrsToPool(GloSnrPoolDO aSnrPool, List<Long> aSnrIdList, List<String> aInfoText) {
		try {
			// The service turns the ids into charge serial records keyed by serial id; exceptions
			// from it or from the service lookup are handled here, so callers see no exception.
			addSnrsToPool(aSnrPool, getSnrPoolService().findAllSerialunits(getSessionContext(), aSnrIdList), aInfoText);
		}
		catch (LookupException th) {
			LogHandler.error("SnrPoolController.addSnrsToPool: lookup failed", th);
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
		catch (ItacMesException th) {
			LogHandler.error("SnrPoolController.addSnrsToPool: failed", th);
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
	}

	/**
	 * Add the Snrs defined by the ChargeSnrDOs to the pool.
	 */
	protected void addSnrsToPool(GloSnrPoolDO aSnrPool, Map<Long,GloChargeSnrDO> aSnrMap, List<String> aInfoText) throws LookupException, ItacMesException {
		LogHandler.debug("SnrPoolController.addSnrsToPool()");
		// Checks run in this order so the pool dialog, which reads the pool name, is never reached
		// with a null pool or with nothing to add; each early return adds nothing and shows no
		// result dialog.
		if (aSnrMap == null || aSnrMap.isEmpty()) {
			LogHandler.warn("SnrPoolController.addSnrsToPool: No Snrs given!");
			return;
		}
		if (aSnrPool == null) {
			LogHandler.warn("SnrPoolController.addSnrsToPool: No SnrPool given!");
			return;
		} 
		if (!isPoolConfirmedByUser(aSnrPool)) {
			LogHandler.info("SnrPoolController.addSnrsToPool: Pool "+aSnrPool.getId()+" not confirmed by User");
			return;
		}

		// Only multipanel serials trigger the second dialog; declining it cancels the whole add,
		// including any non-multipanel serials in the same map.
		boolean containsMultiPanel = containsMultiPanel(aSnrMap);
		if (containsMultiPanel) {
			if (!isMultipanelConfirmedByUser()) {
				LogHandler.info("SnrPoolController.addSnrsToPool: Multipanel not confirmed by User");
				return;
			}
		}

		// list of the given serial ids, without the multipanel sisters
		List<Long> snrIdList = new ArrayList<Long>(aSnrMap.keySet());

		// For multipanel input the service receives the ids in ascending order with each panel's
		// sisters merged in and duplicates removed; otherwise it receives the map's keys as they
		// are. Example: serial 7 with sisters 5 and 9 plus plain serial 3 sends [3, 5, 7, 9].
		List<AddSnrFailReason> failReasonList = getSnrPoolService().addSnrsToSnrPool(
				getSessionContext()
				,aSnrPool.getId()
				,(containsMultiPanel ? getAllSnrIds(aSnrMap.values()) : snrIdList)
				,getUserId());
		// show result of operation
		if (failReasonList != null && !failReasonList.isEmpty()) {
			showFailure(failReasonList);
		}
		else {
			// add comment provided by the user to the first added snr
			addInfoTextToFirstSnr(aSnrPool, snrIdList, aInfoText);
			showSuccess();
		}
	}

	/**
	 * Attaches the text to the entry at index 0, which is the first key in the map's iteration
	 * order; for the one-entry map built from an external serial that is the looked-up serial.
	 * Null text skips the service call.
	 */
	protected void addInfoTextToFirstSnr(GloSnrPoolDO aSnrPool, List<Long> aSnrIdList, List<String> aInfoText) throws LookupException, ItacMesException {
		if (aInfoText != null) {
			getSnrPoolService().createEditSnrPoolTxtInfo(getSessionContext(), aSnrPool.getId(), aSnrIdList.get(0).longValue(), aInfoText, getUserId());
		}
	}

	/** 
	 * Dialog for user confirmation.
	 */
	protected boolean isPoolConfirmedByUser(GloSnrPoolDO aSnrPool) {
		String confirmString = ResourcePool.getInstance().getMessage(81059, new Object[]{aSnrPool.getSnrPoolName()});
		GuiAction confirmAction = GuiOptionPane.showConfirmDialog(getFrame(), 73589, new ResourceString(confirmString));

		// Only the YES button counts as consent; any other action id returned by the dialog means
		// no.
		return (confirmAction.getActionId().equals(GuiButton.YES_ACTION_ID));
	}
	
	/** 
	 * Dialog for user confirmation.
	 */
	protected boolean isMultipanelConfirmedByUser() {
		String confirmString = ResourcePool.getInstance().getString(83717);
		GuiAction multiPanelConfirmAction = GuiOptionPane.showConfirmDialog(getFrame(), 73589, new ResourceString(confirmString));

		// Same rule as the pool dialog: anything but YES cancels the add.
		return (multiPanelConfirmAction.getActionId().equals(GuiButton.YES_ACTION_ID));
	}
}
