/*
 * Labels transport-order nodes in the route tree table with the transport order's name.
 */
package com.peldato.mes.crp.presentation.view;

import com.peldato.gui.tree.GuiTreeRenderer;
import com.peldato.mes.core.domain.entity.MlTransportOrderDO;

public class TransportOrderTreeRenderer extends GuiTreeRenderer<MlTransportOrderDO> {

	@Override
	public String getLabel(MlTransportOrderDO transportOrder) {
		return transportOrder.getName();
	}
}
