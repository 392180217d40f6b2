/*
 * Tree node for a recipe function entity, labelled with the function's name plus " - remark" when
 * the remark is non-empty; the no-argument form holds a localized resource text instead of an
 * entity.
 */
package com.peldato.mes.gui.basic.mda.recipe.model;

import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.mes.core.domain.entity.GloRcFunctionBaseDO;
import com.peldato.resource.ResourcePool;

public class FunctionTreeNode extends GuiTreeNode {
	public FunctionTreeNode() {
		// With a text as the user object, toString falls back to the base text and
		// getGloRcFunctionBaseDO returns null.
		super(ResourcePool.getInstance().getString(70484));
	}

	public FunctionTreeNode(GloRcFunctionBaseDO aUserObject) {
		super(aUserObject);
	}

	@Override
	public String toString() {
		Object uo = super.getUserObject();
		if (uo != null && uo instanceof GloRcFunctionBaseDO) {
			GloRcFunctionBaseDO rcf = (GloRcFunctionBaseDO) uo;
			if (rcf.getRemark() != null && rcf.getRemark().length() > 0) {
				return (rcf.getName() + " - " + rcf.getRemark());
			} else {
				return rcf.getName();
			}
		}
		final String name = super.toString();

		return name;
	}

	public GloRcFunctionBaseDO getGloRcFunctionBaseDO() {
		GloRcFunctionBaseDO ret = null;
		// Returns null instead of throwing when the node holds anything but a function entity.
		Object uo = getUserObject();
		if (uo instanceof GloRcFunctionBaseDO) {
			ret = (GloRcFunctionBaseDO) uo;
		}
		return ret;
	}
}
