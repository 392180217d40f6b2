package com.peldato.mes.gui.basic.charge;

import com.peldato.resource.ResourcePool;

/**
 * Generischer Planungsstatus von Chargen, Arbeitsgänge oder Tagen.
 */
public enum ApsPlanningState {
	/**
	 * Flags are powers of two with 16 unused; getForFlag does exact equality, so a combination
	 * such as 3 returns null.
	 */
	UNPLANNED(1, 90702), // Ungeplant
	PARTLY_PLANNED(2, 90704), // Teilweise geplant
	PLANNED(4, 90705), // Vollständig geplant
	IS_STARTING(8, 90706), // Eingeplaned und Rückmeldungen
	//    				 vorhanden
	END(32, 90707); // Beendet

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
	private ApsPlanningState(Integer flag, Integer resourceId) {
		this.flag = flag;
		this.resourceId = resourceId;
	}

	/**
	 * Liefert den Flag dieses ApsPlanningState.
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
		if (resourceId != null) {
			return ResourcePool.getInstance().getString(resourceId);
		}
		return name();
	}

	/**
	 * Liefert den {@link ApsPlanningState} für den übergebenen Flag zurück.
	 * <p>
	 * Wurde kein Status gefunden, so wird null zurück geliefert.
	 * </p>
	 * 
	 * @param givenFlag
	 *            der Flag
	 * @return ApsPlanningState oder null
	 */
	public static ApsPlanningState getForFlag(Integer givenFlag) {
		if (givenFlag == null) {
			return null;
		}

		ApsPlanningState result = null;
		// The last match wins if flags ever repeat; keep them unique.
		for (ApsPlanningState planningState : values()) {
			if ((planningState.getFlag() != null) && planningState.getFlag().equals(givenFlag)) {
				result = planningState;
			}
		}
		return result;
	}

}
