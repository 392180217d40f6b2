/*
 * Maps external data type ids to their types and offers a view of the values sorted by name.
 */
package com.peldato.mes.edata.presentation.model;

import com.peldato.mes.core.domain.entity.GloExternalDataTypeDO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * Map which stores an id with the mapped type
 */
public class ExternalDataTypeMap extends HashMap<Long, GloExternalDataTypeDO> {

	/**
	 * @return a name sorted of values in this map as  {@linkplain #values()} 
	 */
	public List<GloExternalDataTypeDO> getSortedTypes() {
		// A copy of the values is sorted, so the map itself is not reordered. Sorting is by name
		// with case taken into account, as in ExternalDataController.selectTypes, and a null name
		// throws.
		List<GloExternalDataTypeDO> types = new ArrayList<GloExternalDataTypeDO>(values());

		Collections.sort(types, new Comparator<GloExternalDataTypeDO>() {
			@Override
			public int compare(GloExternalDataTypeDO o1, GloExternalDataTypeDO o2) {
				return o1.getName().compareTo(o2.getName());
			}
		});

		return types;
	}
}
