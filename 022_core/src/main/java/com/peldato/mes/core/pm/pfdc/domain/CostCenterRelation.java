/*
 * Defines the three cost center relations, each with a one-letter flag for persistence and a
 * resource id for display text. getFlag and getForFlag let FlaggedEnumUtility convert between
 * constants and flags, and toString looks up the label in ResourcePool.
 */
package com.peldato.mes.core.pm.pfdc.domain;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedEnumConstant;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;

@MappedClass(name = "CostCenterRelation",
	since = "9.10.00")
public enum CostCenterRelation
	implements
	FlaggedEnum<CostCenterRelation, String> {

	/**
	 * isDefault marks ORIGINATOR as the mapped default; the flag "V" is what getForFlag matches.
	 */
	@MappedEnumConstant(name = "ORIGINATOR",
		since = "9.10.00",
		isDefault = true)
	ORIGINATOR("V",
		70311),
	@MappedEnumConstant(name = "WORKPLAN",
		since = "9.10.00")
	WORKPLAN("A",
		70309),
	@MappedEnumConstant(name = "MASTER",
		since = "9.10.00")
	MASTER("S",
		70310);

	private final String flag;
	private final Integer resourceId;

	private CostCenterRelation(String aFlag, Integer aResourceId) {

		this.flag = aFlag;
		this.resourceId = aResourceId;
	}

	@Override
	public String getFlag() {

		return this.flag;
	}

	@Override
	public String toString() {

		// Every constant here passes a non-null id, so name() is reached only by a constant built
		// with a null id.
		if (this.resourceId != null) {
			return ResourcePool.getInstance().getString(this.resourceId);
		}

		return this.name();
	}

	public static CostCenterRelation getForFlag(String aFlag) {

		// The lookup runs through FlaggedEnumUtility with null as the fallback argument, so flags
		// must stay unique across constants.
		return FlaggedEnumUtility.getForFlag(CostCenterRelation.class, aFlag, null);
	}
}
