/*
 * Holds the caps of one group in a TreeMap keyed by Integer cap id, with the group's id, number
 * and name as extra fields. Adding a cap from its id fields or as a CapTreeMapItem keeps whichever
 * entry came first for that id, while the Object overload replaces it. getCaps returns the caps
 * ordered by their number string.
 */
package com.peldato.util.container;

import java.util.Arrays;
import java.util.Comparator;
import java.util.TreeMap;

public class MaGrpTreeMap extends TreeMap implements DataObject {

	private static final long serialVersionUID = -4525072609020907604L;
	
	private int maGrpId = -1;
	private String maGrpNo = null;
	private String maGrp = null;

	public MaGrpTreeMap () {
		
		super();
		this.maGrpNo = new String ("");
		this.maGrp = new String ("");
	}

	public MaGrpTreeMap (int maGrpId, String maGrpNo, String maGrp) {
		
		super();
		this.maGrpId = maGrpId;
		this.maGrpNo = maGrpNo;
		this.maGrp = maGrp;
	}

	/**
	 * A cap id already present is left alone, so the first number and name stored for it win.
	 */
	public void put (int capId, String capNo, String cap) {
		
		Integer key = new Integer (capId);
		if ( !super.containsKey (key) )
			super.put (key, new CapTreeMapItem (capId, capNo, cap));
	}
	
	public void put (CapTreeMapItem cap) {

		if ( !super.containsKey (cap.getCapIdObj ()) )
			put (cap.getCapIdObj (), cap);
	}

	/**
	 * Unlike put(CapTreeMapItem), this calls TreeMap.put with key and value and so replaces an
	 * existing cap with the same id; it is chosen only when the argument's static type is Object,
	 * and other types are ignored.
	 */
	public void put (Object o) {

		if ( o instanceof CapTreeMapItem )
			put (((CapTreeMapItem) o).getCapIdObj (), (CapTreeMapItem) o);
	}
	
	public CapTreeMapItem get (int capId) {
		
		return (CapTreeMapItem) super.get (new Integer (capId));
	}
	
	public  CapTreeMapItem [] getCaps () {

		// Sorts an array copy; the map keeps its integer-id order.
		CapTreeMapItem [] l = new CapTreeMapItem [size ()];
		l = (CapTreeMapItem []) super.values ().toArray (l);

		//Sort the caps according their Cap-Nos
		//only correct if the caps are named numerically
		//e.g. Bediensystem from 0 to ...
		Arrays.sort ( l,
									new Comparator () {
						// Numeric order when both cap numbers parse as integers, integers before
						// other names, which are in string order, for example "2" before "10" but "A" after "10".
						public int compare (Object a, Object b) {
		
							CapTreeMapItem ca = (CapTreeMapItem) a;
							CapTreeMapItem cb = (CapTreeMapItem) b;
		
							Integer ia = null, ib = null;
							try {
								ia = Integer.valueOf (ca.getCapNo ());
							}
							catch (Exception e) {
							}
							try {
								ib = Integer.valueOf (cb.getCapNo ());
							}
							catch (Exception e) {
							}
							if ( ia != null && ib != null )
								return ia.compareTo (ib);
							if ( ia != null )
								return -1;
							if ( ib != null )
								return 1;
							return ca.getCapNo ().compareTo (cb.getCapNo ());
						}
					});
		
		return l;
	}

	public String getMaGrp() {
		return maGrp;
	}
	
	public void setMaGrp(String maGrp) {
		this.maGrp = maGrp;
	}
	
	public int getMaGrpId() {
		return maGrpId;
	}
	
	/**
	 * Returns a new Integer on each call; LineTreeMap uses it as the group's map key.
	 */
	public Integer getMaGrpIdObj() {
		return new Integer (maGrpId);
	}
	
	public void setMaGrpId(int maGrpId) {
		this.maGrpId = maGrpId;
	}
	
	public String getMaGrpNo() {
		return maGrpNo;
	}
	
	public void setMaGrpNo(String maGrpNo) {
		this.maGrpNo = maGrpNo;
	}

}
