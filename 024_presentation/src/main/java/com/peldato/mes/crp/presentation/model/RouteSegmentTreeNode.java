/*
 * Tree node for one route segment whose child values are the segment's transport orders, wrapped
 * in a MultiValueModel.
 */
package com.peldato.mes.crp.presentation.model;

import com.peldato.gui.model.MultiValueModel;
import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.mes.core.domain.entity.MlRouteSegmentDO;

@SuppressWarnings("rawtypes")
public class RouteSegmentTreeNode extends GuiTreeNode {

	public RouteSegmentTreeNode(MlRouteSegmentDO rs) {
		super(rs, new MultiValueModel(rs.getTransportOrders()));
	}
	
}
