package com.peldato.mes.gui.basic.wdup;

import com.peldato.mes.core.domain.entity.BdeWpPmGrpDO;

import java.io.Serializable;

/**
 * Tree user object for one equipment group of a work plan; the tree shows the group's
 * description.
 */
public class EquipGrpNodeObject implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final BdeWpPmGrpDO groupItem;

	public EquipGrpNodeObject(BdeWpPmGrpDO groupItem)
	{
		this.groupItem = groupItem;
	}

	public BdeWpPmGrpDO getGroupItem()
	{
		return groupItem;
	}

	@Override
	public String toString()
	{
		return groupItem.getPmGrpDescr();
	}
}
