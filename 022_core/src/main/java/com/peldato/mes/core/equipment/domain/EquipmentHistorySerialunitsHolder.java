package com.peldato.mes.core.equipment.domain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Result of an equipment query by work order or serial unit: the equipment found, each with its
 * serial units, and whether the result was cut off at the maximum size.
 */
public class EquipmentHistorySerialunitsHolder implements Serializable {

	private static final long serialVersionUID = 3905315437187062154L;

	private List<EquipmentHistorySerialunits> list = new ArrayList<EquipmentHistorySerialunits>();

	private boolean hasMore;

	public List<EquipmentHistorySerialunits> getList() {

		return list;
	}

	public void setList(final List<EquipmentHistorySerialunits> aList) {

		this.list = aList;
	}

	public boolean isHasMore() {

		return hasMore;
	}

	public void setHasMore(final boolean aHasMore) {

		this.hasMore = aHasMore;
	}

}
