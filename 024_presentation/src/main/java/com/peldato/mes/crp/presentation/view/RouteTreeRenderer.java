/*
 * Labels route nodes in the route tree table with the route's name.
 */
package com.peldato.mes.crp.presentation.view;

import com.peldato.gui.tree.GuiTreeRenderer;
import com.peldato.mes.core.domain.entity.MlRouteDO;

public class RouteTreeRenderer extends GuiTreeRenderer<MlRouteDO> {

	@Override
	public String getLabel(MlRouteDO route) {
		return route.getName();
	}
}
