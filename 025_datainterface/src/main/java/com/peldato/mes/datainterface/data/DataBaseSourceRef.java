package com.peldato.mes.datainterface.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Source reference of an upload unit read from a database: the ids of the rows it was made from,
 * so the reader can mark those rows once the unit was processed.
 */
public class DataBaseSourceRef implements ISourceRef {

	private final List<Long> idList = new ArrayList<Long>();

	public void addIdToList(long id) {
		idList.add(id);
	}

	public List<Long> getIdList() {
		return idList;
	}
}
