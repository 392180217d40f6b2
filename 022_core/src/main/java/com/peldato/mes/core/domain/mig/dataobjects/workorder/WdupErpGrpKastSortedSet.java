package com.peldato.mes.core.domain.mig.dataobjects.workorder;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

/**
 * Special implementation of TreeSet for WdupPosErpGrpKast<br>
 * <p>
 * it allows to add WdupPosErpGrpKast Elements comming from one and the same
 * Workplan.
 * </p>
 * <p>
 * Sorting is done by {@link WdupPosErpGrpKast#compareTo(Object)}.
 * </p>
 */
public class WdupErpGrpKastSortedSet extends TreeSet<WdupPosErpGrpKast> {
	private static final long serialVersionUID = 1082556746813424089L;
	static final String MODUL_NAME = "WdupErpGrpKastSorted";

	/**
	 * Holds the workplan id taken from the first added element; -1 means no element has been added
	 * yet.
	 */
	private long wdupId = -1;
	
	public WdupErpGrpKastSortedSet()
	{
		// Orders the set by WdupPosErpGrpKast.compareTo, so two elements that compare as 0 count
		// as duplicates and the second one is not stored.
		super(new Comparator<WdupPosErpGrpKast>() {
			public int compare(final WdupPosErpGrpKast comp, final WdupPosErpGrpKast compwith) {
				return comp.compareTo(compwith);
			}
		});
	}
	
	public void addList(List<WdupPosErpGrpKast> wdupPosErpGrpKastList)
	{
		// A null or empty list leaves the set as it is.
		if((null == wdupPosErpGrpKastList) || (0 == wdupPosErpGrpKastList.size())) 
		{
			return;	
		}

		Iterator<WdupPosErpGrpKast> iter = wdupPosErpGrpKastList.iterator();
		while(iter.hasNext())
		{
			add(iter.next());
		}
		return;
	}
	
	/**
	 * Only the workplan id is checked against earlier elements; the other fields are not compared.
	 * The element's WdupPos must not be null.
	 */
	public boolean add(com.peldato.mes.core.domain.mig.dataobjects.workorder.WdupPosErpGrpKast wdupPosErpGrpKast)
	{
		// check only added workplan ID. Don't check other parameter of WdupPosErpGrpKast
		if((wdupPosErpGrpKast.getWdupPos().getWdupId() != wdupId) && (wdupId > 0) )
		{
			throw new RuntimeException("Wrong Workstep added to WorkstepList. " +
					"List already based on workplan Id:" + wdupId + 
					" but this workstep has ID:" + wdupPosErpGrpKast.getWdupPos().getWdupId());
		}
		
		// The first element fixes the workplan id. A first element whose id is 0 or less also sets
		// it, but then the check above never rejects any later element.
		if(wdupId < 0)
		{
			wdupId = wdupPosErpGrpKast.getWdupPos().getWdupId();
		}
		
		// Returns false when an element with the same step number, operation number and KapId is
		// already present.
		return super.add(wdupPosErpGrpKast);
	}
};
