/*
 * Tree node for a route that adds one segment node per route segment, building a route, segment,
 * transport order hierarchy.
 */
package com.peldato.mes.crp.presentation.model;

import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.mes.core.domain.entity.MlRouteDO;
import com.peldato.mes.core.domain.entity.MlRouteSegmentDO;

@SuppressWarnings("rawtypes")
public class RouteTreeNode extends GuiTreeNode {

	public RouteTreeNode(MlRouteDO route) {
		super(route);
		for (MlRouteSegmentDO routeSegment : route.getSegments()) {
			getModel().addValue(new RouteSegmentTreeNode(routeSegment));
		}
    }
	
}
