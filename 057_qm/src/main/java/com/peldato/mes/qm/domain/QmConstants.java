/*
 * Tells QM calls whether a list of data ids refers to worksteps, products or processes.
 */
package com.peldato.mes.qm.domain;

public enum QmConstants {

	Workstep, // 0
	Product, // 1
	Process; // 2

}
