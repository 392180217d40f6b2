/*
 * Shared helpers for the serial-pool controllers: looking up serials by external number, expanding
 * multipanel serials to their sisters, building result dialogs, and reaching services and session
 * data. Services are fetched from ServiceLocator on every call, and session values are read from
 * the MesContext singleton at call time, so nothing is held in the instance.
 */
package com.peldato.mes.admin.snrpool.presentation.control;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.mes.admin.domain.ChangeOrderService;
import com.peldato.mes.admin.domain.SnrPoolService;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.mes.core.snrpool.domain.AddSnrFailReason;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.Module;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.JFrame;

/************************************************************************************************************
 * SnrPoolControllerBase
 ************************************************************************************************************/
public class SnrPoolControllerBase {
	
	public SnrPoolControllerBase() {
	}
	
	protected Map<Long,GloChargeSnrDO> getSnr(String aSnrExt) throws LookupException, ItacMesException {
		LogHandler.debug("SnrPoolControllerBase.getSnr: snr " + aSnrExt);
		// Looks up in the plant from the current context; a missing serial becomes an
		// ItacMesException instead of a null result.
		GloChargeSnrDO snr = getSnrPoolService().readSerialunit(getSessionContext(), aSnrExt, getPlantId());

		if (snr == null) {
			throw new ItacMesException(Module.ADM, 20020001);
		}
		// Returned as a one-entry map keyed by serial id, the same shape the map-based
		// addSnrsToPool expects.
		Map<Long,GloChargeSnrDO> map = new HashMap<Long,GloChargeSnrDO>();
		map.put(snr.getSnrId(), snr);
		return map;
	}
	
	/**
	 * Collects only the sisters read for entries flagged as multipanel; entries that are not
	 * multipanel are not themselves added. Null or empty input gives an empty set, and duplicates
	 * collapse by the records' equality.
	 */
	protected Set<GloChargeSnrDO> getAllChargeDOs(Collection<GloChargeSnrDO> chargeSnrDOs) throws LookupException, ItacMesException {
		Set<GloChargeSnrDO> result = new HashSet<GloChargeSnrDO>();
		
		if (chargeSnrDOs != null && !chargeSnrDOs.isEmpty()) {
			for (GloChargeSnrDO snr: chargeSnrDOs) {
				if (GloChargeSnrDO.MULTIPANEL.YES.equals(snr.getMultipanel())) {
					result.addAll(getSnrPoolService().readAllSnrsForMultiplePanel(getSessionContext(), snr));
				}
			}
		}
		return result;
	}

	protected List<Long> getAllSnrIds(Collection<GloChargeSnrDO> aChargeSnrCollection) throws LookupException, ItacMesException {
		// TreeSet both removes ids shared by several panels and sorts the result ascending.
		Set<Long> snrIds = new TreeSet<Long>();
		
		if (aChargeSnrCollection != null && !aChargeSnrCollection.isEmpty()) {
			for (GloChargeSnrDO snr: aChargeSnrCollection) {
				// Every given serial is kept, and multipanel ones additionally contribute all
				// sister ids read from the service.
				snrIds.add(snr.getSnrId());
				if (GloChargeSnrDO.MULTIPANEL.YES.equals(snr.getMultipanel())) {
					List<GloChargeSnrDO> multipanelSisters = getSnrPoolService().readAllSnrsForMultiplePanel(getSessionContext(), snr);
					for (GloChargeSnrDO multipanelSister: multipanelSisters) {
						snrIds.add(multipanelSister.getSnrId());
					}
				}
			}
		}
		// Null or empty input yields an empty list.
		return new ArrayList<Long>(snrIds);
	}
	
	protected boolean containsMultiPanel(Map<Long,GloChargeSnrDO> aSnrMap) {
		LogHandler.debug("SnrPoolControllerBase.containsMultiPanel "+aSnrMap);
		boolean containsMultiPanelSerials = false;
		// A null map or a null multipanel flag counts as not multipanel; the loop stops at the
		// first YES.
		if (aSnrMap != null) {
			for (GloChargeSnrDO snr: aSnrMap.values()) {
				if (GloChargeSnrDO.MULTIPANEL.YES.equals(snr.getMultipanel())) {
					containsMultiPanelSerials = true;
					break;
				}
			}
		}
		return containsMultiPanelSerials;
	}

	protected void showSuccess() {
		GuiOptionPane.showInfoDialog(getFrame(), 81062);		
	}

	protected void showFailure(List<AddSnrFailReason> aFailReasonList) {
		StringBuilder failString = new StringBuilder();
		for (AddSnrFailReason reason: aFailReasonList) {
			// One line per fail reason, as external serial, " - ", reason text, e.g. "S1 -
			// reason".
			failString.append(reason.getSnrExt()).append(" - ").append(reason.getReason()).append("\n");
		}
		GuiOptionPane.showWarnDialog(getFrame(), 81044, new ResourceString(failString.toString()));
	}


	// getters for services:
	
	protected ChangeOrderService getChangeOrderService() throws LookupException {
		// Each call performs a fresh lookup and may throw LookupException, which the public
		// controller methods catch.
		return ServiceLocator.getService(ChangeOrderService.class);
	}
	
	protected SnrPoolService getSnrPoolService() throws LookupException {
		return ServiceLocator.getService(SnrPoolService.class);
	}

	// misc:
	
	protected JFrame getFrame() {
		return MesContext.instance().getFrame();
	}

	protected ItacMesSessionContext getSessionContext() {
		return MesContext.instance().getSessionContext();
	}

	protected long getUserId() {
		// The context's person id is passed to the service as the acting user.
		return MesContext.instance().getPersId();
	}
		
	protected long getPlantId() {
		// Scopes serial lookups in getSnr to the current plant.
		return MesContext.instance().getWerkId();
	}
}
