/*
 * Groups data by line in a TreeMap keyed by Integer group id, whose values are MaGrpTreeMap
 * objects that in turn key CapTreeMapItem values by cap id. The put variants either add a new
 * group or merge caps into the group already stored under the same id. getMaGrps returns the
 * groups sorted by their number string rather than by key.
 */
package com.peldato.util.container;

import java.util.Arrays;
import java.util.Comparator;
import java.util.TreeMap;

public class LineTreeMap extends TreeMap implements DataObject {

	private static final long serialVersionUID = 582685739290310291L;

	private int lineId = -1;
	private String lineNo = null;
	private String line = null;

	/**
	 * Leaves lineId at -1 and uses empty strings for number and name.
	 */
	public LineTreeMap  () {

		super();
		this.lineNo = new String("");
		this.line = new String("");
	}

	public LineTreeMap (int lineId, String lineNo, String line ) {

		super();
		this.lineId = lineId;
		this.lineNo = lineNo;
		this.line = line;
	}

	/**
	 * Example: calls for group 5 with cap 1 and then cap 2 create the group once and then add cap
	 * 2 to it; a repeated cap id keeps the cap stored first.
	 */
	public void put (int maGrpId, String maGrpNo, String maGrp,
									int capId, String capNo, String cap) {

		Integer maGrpKey = new Integer (maGrpId);

		if ( containsKey (maGrpKey) ) {

			MaGrpTreeMap maGrpTreeMap = (MaGrpTreeMap) get (maGrpKey);
			maGrpTreeMap.put (capId, capNo, cap);
		}
		else {

			MaGrpTreeMap maGrpTreeMap = new MaGrpTreeMap (maGrpId, maGrpNo, maGrp);
			maGrpTreeMap.put (capId, capNo, cap);
			put (maGrpTreeMap);
		}
	}

	public void put (MaGrpTreeMap maGrp) {

		Integer key = maGrp.getMaGrpIdObj ();
		if ( !containsKey (key) ) {

			put (key, maGrp);
		}
		else {

			// For an id already present the stored group stays, and only caps it lacks are copied
			// in; the given group's name and number are dropped.
			MaGrpTreeMap ourMaGrp = get (maGrp.getMaGrpId ());

			CapTreeMapItem []caps = maGrp.getCaps ();
			if ( caps  != null ) {

				for ( int i = 0; i < caps.length; i++ ) {

					ourMaGrp.put (caps [i]);
				}
			}
		}
	}

	/**
	 * Any argument that is not a MaGrpTreeMap is silently ignored.
	 */
	public void put (Object o) {

		if ( o instanceof MaGrpTreeMap )
			put ((MaGrpTreeMap) o);
	}

	public MaGrpTreeMap get (int maGrpId) {

		return (MaGrpTreeMap) get (new Integer (maGrpId));
	}

	public  MaGrpTreeMap [] getMaGrps () {

		// Sorts an array copy; the map itself stays ordered by integer id.
		MaGrpTreeMap [] l = new MaGrpTreeMap [size ()];
		l = (MaGrpTreeMap []) values ().toArray (l);

		//Sort the machine groups according their MaGrp-Nos
		//only correct if the machine groups are named numerically,
		//otherwise they are compared as strings
		Arrays.sort ( l,
									new Comparator () {
			// Compares numerically when both numbers parse, so "9" comes before "10". Numbers that
			// parse come before those that don't, and the latter are compared in string order.
			public int compare (Object a, Object b) {

				MaGrpTreeMap ca = (MaGrpTreeMap) a;
				MaGrpTreeMap cb = (MaGrpTreeMap) b;

				Integer ia = null, ib = null;
				try {

					ia = Integer.valueOf (ca.getMaGrpNo ());
				}
				catch (Exception e) {
				}
				try {

					ib = Integer.valueOf (cb.getMaGrpNo ());
				}
				catch (Exception e) {
				}
				if ( ia != null && ib != null )
					return ia.compareTo (ib);
				if ( ia != null )
					return -1;
				if ( ib != null )
					return 1;
				return ca.getMaGrpNo ().compareTo (cb.getMaGrpNo ());
			}
		});

		return l;
	}

	public String getLine() {
		return line;
	}

	public void setLine(String line) {
		this.line = line;
	}

	public int getLineId() {
		return lineId;
	}

	public Integer getLineIdObj() {
		return new Integer (lineId);
	}

	public void setLineId(int lineId) {
		this.lineId = lineId;
	}

	public String getLineNo() {
		return lineNo;
	}

	public void setLineNo(String lineNo) {
		this.lineNo = lineNo;
	}
}
