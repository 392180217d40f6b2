/*
 * Orders picking-list rows by storage number, then by article, ignoring case for both. When either
 * row is null, the pair compares as equal.
 */
package com.peldato.mes.gui.basic.charge.print;

import com.peldato.mes.core.workorder.domain.PickingListData;

import java.util.Comparator;

public class SkslRowLagerSorterByLagerNr implements Comparator<PickingListData> {

	@Override
	public int compare(PickingListData first, PickingListData second) {
		int res = 0;
		
		if (first != null && second != null){
			res = first.getLagerNr().compareToIgnoreCase(second.getLagerNr());
			if (res == 0){
				res = first.getArtikel().compareToIgnoreCase(second.getArtikel());		
			}
		}
		
		return res;
	}
	
}
