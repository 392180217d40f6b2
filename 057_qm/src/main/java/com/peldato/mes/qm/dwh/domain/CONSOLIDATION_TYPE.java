/*
 * Names three consolidation types, PROCESS, PRODUCT and WORKSTEP, as plain constants.
 */
package com.peldato.mes.qm.dwh.domain;

public enum CONSOLIDATION_TYPE {
	PROCESS, PRODUCT, WORKSTEP
}
