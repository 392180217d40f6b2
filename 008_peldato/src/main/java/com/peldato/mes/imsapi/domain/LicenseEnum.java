/*
 * License kinds: single ones, and combinations whose names join them with OR and AND.
 */
package com.peldato.mes.imsapi.domain;

public enum LicenseEnum {

	ANY, TR, TRA, PM, ML, APS,
	TR_OR_PM_AND_RULE, TR_OR_PM, TR_OR_PM_AND_APS, TR_AND_ML,
	TR_OR_PM_AND_ML, TRA_OR_PM_AND_RULE, TRA_OR_PM, TRA_OR_PM_AND_APS,
	TRA_AND_ML, TRA_OR_PM_AND_ML, PM_AND_PFDC, MSG, MOLDING, MAINTENANCE;
}
