package com.peldato.mes.admin.detectionpoint.measure.model;

/**
 * Modus fuer die Suche. Der Suche-Modus kann Simple oder Advanced sein.
 */
public enum MeasureDataSearchMode {
	/**
	 * SIMPLE and ADVANCED are the only two search modes.
	 */
	SIMPLE, ADVANCED
}
