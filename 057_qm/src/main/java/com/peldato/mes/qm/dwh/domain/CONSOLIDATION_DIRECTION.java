/*
 * Declares three consolidation directions as plain constants, without fields or methods.
 */
package com.peldato.mes.qm.dwh.domain;

public enum CONSOLIDATION_DIRECTION {
	REVISION, FORWARD, BACKWARD
}
