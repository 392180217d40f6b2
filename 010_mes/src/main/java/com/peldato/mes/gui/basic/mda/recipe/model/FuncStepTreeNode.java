/*
 * Wraps a recipe function-step entity as a tree node, so the tree labels it by name with its
 * remark appended when one is set, and hands the entity back typed.
 */
package com.peldato.mes.gui.basic.mda.recipe.model;

import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.mes.core.domain.entity.GloRcFuncstepBaseDO;

public class FuncStepTreeNode extends GuiTreeNode {
	public FuncStepTreeNode(GloRcFuncstepBaseDO aUserObject) {
		super(aUserObject);
	}

	@Override
	public String toString() {
		Object uo = super.getUserObject();
		if (uo != null && uo instanceof GloRcFuncstepBaseDO) {
			GloRcFuncstepBaseDO rcf = (GloRcFuncstepBaseDO) uo;
			// A null or empty remark gives the bare name; for example, name "Weld" with remark
			// "left" shows as "Weld - left".
			if (rcf.getRemark() != null && rcf.getRemark().length() > 0) {
				return (rcf.getName() + " - " + rcf.getRemark());
			} else {
				return rcf.getName();
			}
		}
		// Any other user object falls back to the base node's text.
		final String name = super.toString();

		return name;
	}

	public GloRcFuncstepBaseDO getGloRcFuncstepDO() {
		GloRcFuncstepBaseDO ret = null;
		Object uo = getUserObject();
		if (uo instanceof GloRcFuncstepBaseDO) {
			ret = (GloRcFuncstepBaseDO) uo;
		}
		return ret;
	}
}
