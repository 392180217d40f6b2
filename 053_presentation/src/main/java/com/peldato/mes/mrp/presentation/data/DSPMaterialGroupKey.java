/*
 * Key that wraps one MrpResultGrpStruct so material records can be grouped by component, customer,
 * unit and manufacturer set. toString builds "KOMPONENTE_ID|CUST_ID|MEH" followed by the
 * manufacturer ids in ascending order, e.g. 7, C1, ST with HERST_IDS {30,10} gives
 * "7|C1|ST|10|30". hashCode hashes that text. equals compares that text and then compares the
 * manufacturer ids without regard to order.
 */
package com.peldato.mes.mrp.presentation.data;

import com.peldato.mes.core.domain.mig.dataobjects.ml.MrpResultGrpStruct;

import java.util.Arrays;

/**
 * class used to group material by key information
 *
 */
public class DSPMaterialGroupKey {
	
	/**
	 * The dsp material.
	 */
	protected MrpResultGrpStruct dspMaterial;
	
	/**
	 * Instantiates a new dSP material key.
	 *
	 * @param dspMaterial the dsp material
	 */
	public DSPMaterialGroupKey(MrpResultGrpStruct dspMaterial){
		this.dspMaterial = dspMaterial;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		// Because the ids are sorted in toString, records that differ only in manufacturer order
		// get the same hash.
		return toString().hashCode(); //a string can store attribute the easy way
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object o) {
		if(o == this) return true;
		
		if(o instanceof DSPMaterialGroupKey) {
			String thisString = toString();
			String otherString = o.toString();
			
			boolean equal = false;
			
			// The text test accepts a match only when both strings are identical.
			if(thisString.equals(otherString)) {
				equal = true;
			}

			if(!equal ) return false;
			
			// With a null dspMaterial the text is empty, which matches only another empty text, and
			// this block is skipped, so such a key equals only another key with a null dspMaterial.
			if(dspMaterial != null && dspMaterial.req != null) {
				DSPMaterialGroupKey other = (DSPMaterialGroupKey) o;
				
				// Null manufacturer arrays match only each other; null against non-null is
				// unequal.
				if(dspMaterial.req.HERST_IDS == null) {
					if(other.dspMaterial.req.HERST_IDS == null) {
						return true;
					} else {
						return false;
					}
				}
				
				if(other.dspMaterial.req.HERST_IDS == null) return false;
				
				if(dspMaterial.req.HERST_IDS.length != other.dspMaterial.req.HERST_IDS.length) return false;
				
				final int manufactCount = dspMaterial.req.HERST_IDS.length;
				final long[] manufactIds1 = new long[manufactCount];
				final long[] manufactIds2 = new long[manufactCount];
				
				// Sorting happens on copies so the records' own HERST_IDS order is never changed;
				// e.g. {10,30} and {30,10} compare equal.
				System.arraycopy(dspMaterial.req.HERST_IDS, 0, manufactIds1, 0, manufactCount);
				System.arraycopy(other.dspMaterial.req.HERST_IDS, 0, manufactIds2, 0, manufactCount);
				
				Arrays.sort(manufactIds1);
				Arrays.sort(manufactIds2);
				
				for(int i = 0; i < dspMaterial.req.HERST_IDS.length; i++) {
					if(manufactIds1[i] != manufactIds2[i]) return false;
				}
				
				return true;
			}
			
			return true;
		}
			
		return false;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString(){
		if (dspMaterial == null) return "";
		
		StringBuffer buffer = new StringBuffer();
		
		buffer.append(dspMaterial.req.KOMPONENTE_ID);
		buffer.append("|");
		buffer.append(dspMaterial.req.CUST_ID);
		buffer.append("|");
		buffer.append(dspMaterial.req.MEH);
		
		if(dspMaterial.req.HERST_IDS != null) {
			final int manufactCount = dspMaterial.req.HERST_IDS.length;
			final long[] manufactIds = new long[manufactCount];
			// Sorted on a copy for the same reason as in equals, leaving the record's array
			// untouched.
			System.arraycopy(dspMaterial.req.HERST_IDS, 0, manufactIds, 0, manufactCount);
		
			Arrays.sort(manufactIds);
			
			for(int i = 0; i < manufactCount; i++) {
				buffer.append("|");
				buffer.append(manufactIds[i]);
			}
		}
		
		return buffer.toString();
	}
}
