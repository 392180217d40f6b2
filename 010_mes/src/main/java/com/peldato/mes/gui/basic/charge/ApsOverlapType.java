package com.peldato.mes.gui.basic.charge;

import com.peldato.resource.ResourcePool;

/**
 * Each constant pairs a persisted flag with a text resource id; getForFlag maps stored flags back,
 * so flags must not change.
 */
public enum ApsOverlapType {


	NONE(0, 92641), // Keine Überlappung
	PERCENTAGED(1, 92629), // Überlappung prozentual
	TEMPORAL(2, 92630), // Überlappung zeitlich
	AUTOMATIC(3, 92631); // Überlappung automatisch

	private Integer flag;
	private Integer resourceId;

	/**
	 * Standard-Konstruktor
	 * 
	 * @param flag
	 *            der Flag
	 * @param resourceId
	 *            die Resourcen-Id
	 */
	private ApsOverlapType(Integer flag, Integer resourceId) {
		this.flag = flag;
		this.resourceId = resourceId;
	}

	/**
	 * Liefert den Flag dieses ApsOverlapType.
	 * 
	 * @return der Flag
	 */
	public Integer getFlag() {
		return flag;
	}

	/**
	 * @return Gibt diese Enum als String zurück.
	 */
	@Override
	public String toString() {
		// The label comes from the resource pool by id; a null id falls back to the constant name,
		// so toString is not a stable key.
		if (resourceId != null) {
			return ResourcePool.getInstance().getString(resourceId);
		}
		return name();
	}

	/**
	 * Liefert den {@link ApsOverlapType} für den übergebenen Flag zurück.
	 * <p>
	 * Wurde kein Status gefunden, so wird null zurück geliefert.
	 * </p>
	 * 
	 * @param givenFlag
	 *            der Flag
	 * @return ApsOverlapType oder null
	 */
	public static ApsOverlapType getForFlag(Integer givenFlag) {
		if (givenFlag == null) {
			return null;
		}

		ApsOverlapType result = null;
		// Linear scan without break: if two constants shared a flag, the last one declared would
		// win; flags must stay unique.
		for (ApsOverlapType overlapType : values()) {
			if ((overlapType.getFlag() != null) && overlapType.getFlag().equals(givenFlag)) {
				result = overlapType;
			}
		}
		return result;
	}

}
