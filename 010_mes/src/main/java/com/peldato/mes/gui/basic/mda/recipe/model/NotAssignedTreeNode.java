/*
 * Tree node with a localized label for recipe data not assigned to a function step; it keeps the
 * recipe revision it belongs to.
 */
package com.peldato.mes.gui.basic.mda.recipe.model;

import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.mes.core.domain.entity.GloRcRevisionDO;
import com.peldato.resource.ResourcePool;

public class NotAssignedTreeNode extends GuiTreeNode {
	private final GloRcRevisionDO recipe;

	public NotAssignedTreeNode(GloRcRevisionDO aRecipe) {
		super(ResourcePool.getInstance().getString(82270));
		recipe = aRecipe;
	}

	public GloRcRevisionDO getRecipe() {
		return recipe;
	}
}
