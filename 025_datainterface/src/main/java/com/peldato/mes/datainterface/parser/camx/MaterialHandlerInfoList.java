/*
 * Holds MaterialHandlerInfo objects twice: in an ArrayList that keeps insertion order for index
 * access, and in a Hashtable keyed by position for lookup. put keeps both in step, holding one
 * entry per position. getUsedPositions walks every handler's reel and gathers the distinct
 * designator positions as sorted integers.
 */
package com.peldato.mes.datainterface.parser.camx;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;

public class MaterialHandlerInfoList {

	private ArrayList<MaterialHandlerInfo> materialHandlerInfoList;
	private Hashtable<String, MaterialHandlerInfo> positionTable;;
	
	public MaterialHandlerInfoList() {
		materialHandlerInfoList = new ArrayList<MaterialHandlerInfo>();
		positionTable = new Hashtable<String, MaterialHandlerInfo>();
	}
	
	public MaterialHandlerInfo get(int i) {
		return materialHandlerInfoList.get(i);
	}
	
	public int size() {
		return materialHandlerInfoList.size(); 
	}
	
	/**
	 * Needs every handler to have a reel and every designator position to be an integer string.
	 * The set removes duplicates, so positions "5", "2", "5" give [2, 5].
	 */
	@SuppressWarnings("unchecked")
	public int[] getUsedPositions() {
		
		HashSet hsPositions = new HashSet();
		
		for (int i=0; i<this.size(); i++) {
			
			MaterialHandlerInfo mhi = this.get(i);
			ArrayList<Designator> designators = mhi.getReel().getDesignators();
			
			for (int j=0; j<designators.size(); j++) {
				
				Designator d = designators.get(j);
				
				if (!hsPositions.contains(d.getPosition()))
					hsPositions.add(d.getPosition());				
			}
		}
		
		// HashSet iteration order is unspecified, which is why the array is sorted before
		// returning.
		String sPositions[] = new String[hsPositions.size()];
		int iCount = 0;
		
		Iterator it = hsPositions.iterator();
		while (it.hasNext()) {
			sPositions[iCount] = (String)it.next();
			iCount++;
		}
		
		iCount=0;
		
		int iPositions[] = new int[sPositions.length];
		for (int i=0; i<sPositions.length; i++) {
			iPositions[iCount] = Integer.parseInt(sPositions[i]);
			iCount++;
		}
		
		Arrays.sort(iPositions);
		
		return iPositions;
		
		
	}
	
	public boolean containsKey(String position) {
		return positionTable.containsKey(position);
	}
	
	/**
	 * Replacing a position removes the old object from the list and appends the new one at the
	 * end, so the replaced slot moves last in index order.
	 */
	public void put(MaterialHandlerInfo materialHandlerInfo) {
		
		if (positionTable.containsKey(materialHandlerInfo.getPosition())) {
			materialHandlerInfoList.remove(positionTable.get(materialHandlerInfo.getPosition()));
		}
		
		positionTable.put(materialHandlerInfo.getPosition(), materialHandlerInfo);
		materialHandlerInfoList.add(materialHandlerInfo);
	}
	
	public MaterialHandlerInfo get(String position) {
		return positionTable.get(position);
	}
	
}
