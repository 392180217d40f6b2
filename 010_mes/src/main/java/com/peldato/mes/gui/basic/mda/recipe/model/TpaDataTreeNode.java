/*
 * Tree node that wraps one GloTpaDataBaseDO as its user object and labels it "name - description",
 * or just the name when the description is null or empty.
 */
package com.peldato.mes.gui.basic.mda.recipe.model;

import com.peldato.gui.tree.GuiTreeNode;
import com.peldato.mes.core.domain.entity.GloTpaDataBaseDO;

public class TpaDataTreeNode extends GuiTreeNode {

	public TpaDataTreeNode(GloTpaDataBaseDO rcDataDO) {
		super(rcDataDO);
	}

	@Override
	public String toString() {
		Object uo = super.getUserObject();
		if(uo!=null && uo instanceof GloTpaDataBaseDO) {
			GloTpaDataBaseDO rcf = (GloTpaDataBaseDO)uo;
			if(rcf.getDescription()!=null && rcf.getDescription().length()>0)
				return rcf.getName()+" - "+rcf.getDescription();
			else
				return rcf.getName();
		}
		// A user object of another type falls back to the base class label.
		String name = super.toString();
		return name;
	}
	
	public GloTpaDataBaseDO getGloTpaDataBaseDO() {
		GloTpaDataBaseDO ret=null;
		Object uo = getUserObject();
		// Returns null when the user object is not a GloTpaDataBaseDO.
		if(uo instanceof GloTpaDataBaseDO) {
			ret=(GloTpaDataBaseDO)uo;
		}
		return ret;
	}
}
