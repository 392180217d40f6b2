/*
 * Holds memory amounts per MODULE in an insertion-ordered map, alongside four average counters.
 * setMemory writes a module's amount and getMemory reads it back, falling back to 1000 when the
 * module has no entry or its stored value is null.
 */
package com.peldato.mes.qm.domain;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds the needed ram for specific modules.
 */
public class NeededMemory implements Serializable {

	private static final long	serialVersionUID	= -2169295352701297958L;

	/**
	 * The four averages are plain ints that default to 0 and are independent of the module map;
	 * getMemory does not use them.
	 */
	private int averagePartsPerDay;
	private int averageTeststeps;
	private int averageWorksteps;
	private int averageFailures;
	/**
	 * available modules to store and receive memory values.
	 */
	public enum MODULE {
		QM_STATE,
		QM_FAILURE_DATA,
		QM_MEASUREMENT_DATA
	};
	
	private Map<MODULE, Long> memory4module;

	/**
	 * Memory values not set for a module default to 1000.
	 */
	public NeededMemory() {
		init();
	}

	/**
	 * Initialize the bean with an empty module map.
	 */
	private void init() {
		// Called only from the constructor. The map starts empty, so every module reads as the
		// fallback until it is set.
		memory4module = new LinkedHashMap<MODULE, Long>();
	}

	/**
	 * Set for a module the needed amount of ram.
	 * @param aModule the module id
	 * @param aAmount the amount of ram, which is needed for this module.
	 */
	public void setMemory(MODULE aModule, Long aAmount) {
		memory4module.put(aModule, aAmount);
	}

	/**
	 * For a specific module the needed amount of ram will be returned.
	 * @param aModule the module id, for which we want to have the needed ram.
	 * @return the needed ram for the module.
	 */
	public Long getMemory(MODULE aModule) {
		Long result = null;
		// For example, after setMemory(QM_STATE, 5000L) this returns 5000. For QM_FAILURE_DATA
		// never set, or QM_STATE set to null, get yields null and 1000 is returned, so this method
		// never returns null.
		if ((result = memory4module.get(aModule)) == null) {
			result = 1000L;
		}
		return result;
	}

	public int getAveragePartsPerDay() {
		return averagePartsPerDay;
	}

	public void setAveragePartsPerDay(int averagePartsPerDay) {
		this.averagePartsPerDay = averagePartsPerDay;
	}

	public int getAverageTeststeps() {
		return averageTeststeps;
	}

	public void setAverageTeststeps(int averageTeststeps) {
		this.averageTeststeps = averageTeststeps;
	}

	public int getAverageWorksteps() {
		return averageWorksteps;
	}

	public void setAverageWorksteps(int averageWorksteps) {
		this.averageWorksteps = averageWorksteps;
	}

	public int getAverageFailures() {
		return averageFailures;
	}

	public void setAverageFailures(int averageFailures) {
		this.averageFailures = averageFailures;
	}
}
