package com.peldato.mes.core.bom.domain;

/**
 * interface to make WorkorderRelated-data easily visible
 */
public interface WorkorderRelated<T> {

	/**
	 * Shared by workorder positions and alternatives so callers can read and set the delta flag
	 * either way.
	 */
	Boolean isDelta();

	T setDelta(Boolean aDelta);
}
