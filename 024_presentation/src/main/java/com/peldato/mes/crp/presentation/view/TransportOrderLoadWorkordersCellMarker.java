/*
 * Handles a double-click on a transport-order cell by first fetching the order's workorders on
 * demand and then running the inherited double-click behaviour. A null workorder list means the
 * workorders are not yet loaded. Once fetched, the list is stored on the order, so later
 * double-clicks skip the query.
 */
package com.peldato.mes.crp.presentation.view;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.MlTransportOrderDO;
import com.peldato.mes.core.domain.entity.MlTrpordWorkorderDO;
import com.peldato.mes.crp.domain.CrpService;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.crp.view.TransportOrderDialog;
import com.peldato.persistence.domain.search.SearchCondition;
import com.peldato.persistence.domain.search.SearchObject;

import java.awt.event.MouseEvent;
import java.util.List;

public class TransportOrderLoadWorkordersCellMarker extends TransportOrderDialog.CellMarker {

	public TransportOrderLoadWorkordersCellMarker(MlTransportOrderDO transportOrder) {
		super(transportOrder);
	}

	@Override
	public void onDoubleClick(MouseEvent mouseEvent) {
		if (getTransportOrder().getTrpordWorkorders() == null) {
			// load workorders lazy ...
			try {
				// Selects the workorders whose transport order id equals this order's id, with
				// their BdeChargeDO members, through the CRP service for the current session. If
				// the lookup fails the list stays null, so the next double-click tries again.
				List<MlTrpordWorkorderDO> trpordWorkorderDOs = ServiceLocator.getService(CrpService.class).selectTransportOrderWorkorders(
						MesContext.instance().getSessionContext(),
						new SearchObject(MlTrpordWorkorderDO.class).loadMembers(BdeChargeDO.class).addCondition(MlTrpordWorkorderDO.COLUMN.TRANSPORT_ORDER_ID,
								SearchCondition.Operator.EQUAL, getTransportOrder().getId()));
				getTransportOrder().setTrpordWorkorders(trpordWorkorderDOs);
			} catch (LookupException ex) {
				// ignore
			}
		}
		// Always runs, after any lazy load, so the inherited handler sees the loaded workorders
		// whenever the lookup succeeded.
		super.onDoubleClick(mouseEvent);
	}
}
