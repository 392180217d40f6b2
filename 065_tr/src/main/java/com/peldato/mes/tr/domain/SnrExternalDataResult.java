/*
 * Collects the external data found for one serial number: its snrExt, the charge and article
 * texts, and a String-to-String map filled through addToMap, which keeps the first value seen for
 * each key. Two results are equal when their snrExt values match.
 */
package com.peldato.mes.tr.domain;

import java.util.HashMap;
import java.util.Map;

public class SnrExternalDataResult {
	private String snrExt;
	private String chargeExt;
	private String chargeBez;
	private String artikel;
	/**
	 * Starts as an empty HashMap, so addToMap works without first calling setExternalDataMap.
	 */
	private Map<String, String> extDataMap = new HashMap<String, String>();

	public void setExternalDataMap(Map<String, String> externalDataMap) {
		// Stores the given map itself, not a copy, so later addToMap calls write into the caller's
		// map.
		this.extDataMap = externalDataMap;
	}

	/**
	 * @return the Map of external data
	 */
	public Map<String, String> getExternalDataMap() {
		return this.extDataMap;
	}

	public void setSnrExt(String snrExt) {
		this.snrExt = snrExt;
	}

	public String getSnrExt() {
		return this.snrExt;
	}

	public void setChargeExt(String chargeExt) {
		this.chargeExt = chargeExt;
	}

	public String getChargeExt() {
		return this.chargeExt;
	}

	public void setChargeBez(String chargeBez) {
		this.chargeBez = chargeBez;
	}

	public String getChargeBez() {
		return this.chargeBez;
	}

	public void setArtikel(String artikel) {
		this.artikel = artikel;
	}

	public String getArtikel() {
		return this.artikel;
	}

	/**
	 * Adds an entry unless the key is already present.
	 * 
	 * @param extDataValue
	 *            the key of the entry
	 * @param extDataName
	 *            the value of the entry
	 * @return false if the key was already present
	 */
	public boolean addToMap(String extDataValue, String extDataName) {
		// For example, addToMap("A", "x") returns true. A later addToMap("A", "y") then returns
		// false and leaves "x" in place.
		if (this.extDataMap.containsKey(extDataValue)) {
			return false;
		}
		this.extDataMap.put(extDataValue, extDataName);
		return true;
	}

	/**
	 * two results are equal if they have the same snrExt
	 */
	@Override
	public boolean equals(Object obj) {
		if (null == obj) {
			return false;
		}
		if (!(obj instanceof SnrExternalDataResult)) {
			return false;
		}
		// Reads this object's snrExt directly, so this result needs a non-null snrExt before
		// equals is called.
		return snrExt.equals(((SnrExternalDataResult) obj).snrExt);
	}

	@Override
	public int hashCode() {
		return snrExt == null ? 0 : snrExt.hashCode();
	}
}
