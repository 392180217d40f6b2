package com.peldato.mes.gui.basic.charge;

import com.peldato.resource.ResourcePool;

/**
 * Planungs-Resultate Denotes the planning result of a operation (Ergebnis der
 * APS-Planung im Vergleich zu einem Auftrag).
 */
public enum ApsPlanningResult {
	/**
	 * Flags are powers of two (1, 4, 8, 16), so getForFlag only matches a single value, never a
	 * combined bit mask.
	 */
	NOT_PLANNED(1, 90708), // Nicht geplant
	DELAYED(4, 90709), // Kritische Situation (Operationen)

	CRITICAL(8, 90710), // Kritische Situation (Charge)

	OK(16, 90711); // Ausgangssituation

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
	private ApsPlanningResult(Integer flag, Integer resourceId) {
		this.flag = flag;
		this.resourceId = resourceId;
	}

	/**
	 * Liefert den Flag dieses ApsPlanningResult.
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
		// Display text is looked up by resource id; a null id falls back to the enum name.
		if (resourceId != null) {
			return ResourcePool.getInstance().getString(resourceId);
		}
		return name();
	}

	/**
	 * Liefert den {@link ApsPlanningResult} für den übergebenen Flag zurück.
	 * <p>
	 * Wurde kein Status gefunden, so wird null zurück geliefert.
	 * </p>
	 * 
	 * @param givenFlag
	 *            der Flag
	 * @return ApsPlanningResult oder null
	 */
	public static ApsPlanningResult getForFlag(Integer givenFlag) {
		if (givenFlag == null) {
			return null;
		}

		ApsPlanningResult result = null;
		// Without a break, a duplicated flag would resolve to the constant declared last.
		for (ApsPlanningResult planningResult : values()) {
			if ((planningResult.getFlag() != null) && planningResult.getFlag().equals(givenFlag)) {
				result = planningResult;
			}
		}
		return result;
	}

}
