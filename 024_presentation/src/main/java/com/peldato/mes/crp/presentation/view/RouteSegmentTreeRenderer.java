/*
 * Labels route-segment nodes in the route tree table with the segment's name.
 */
package com.peldato.mes.crp.presentation.view;

import com.peldato.gui.tree.GuiTreeRenderer;
import com.peldato.mes.core.domain.entity.MlRouteSegmentDO;

public class RouteSegmentTreeRenderer extends GuiTreeRenderer<MlRouteSegmentDO> {

	@Override
	public String getLabel(MlRouteSegmentDO routeSegment) {
		return routeSegment.getName();
	}
}
