/*
 * Selects whether station licenses are gathered for the whole plant or per line.
 */
package com.peldato.mes.admin.systeminfo.domain;

public enum StationLicenseCollectionMode {
	/**
	 * Station licenses are collected for the whole plant
	 */
	Plant,
	/**
	 * Station licenses are collected per line
	 */
	Line;
}
