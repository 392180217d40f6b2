/*
 * Defines the three overhead cost types, each with a one-letter flag for persistence and a
 * resource id for display text. getFlag and getForFlag let FlaggedEnumUtility convert between
 * constants and flags, and toString looks up the label in ResourcePool.
 */
package com.peldato.mes.core.pm.pfdc.domain;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedEnumConstant;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;

@MappedClass(name = "OverheadCostType",
	since = "9.10.00")
public enum OverheadCostType
	implements
	FlaggedEnum<OverheadCostType, String> {

	@MappedEnumConstant(name = "TECHNIC",
		since = "9.10.00",
		isDefault = true)
	TECHNIC("T",
		77367),
	@MappedEnumConstant(name = "ORGANIZATION",
		since = "9.10.00")
	ORGANIZATION("O",
		77368),
	/**
	 * The mapped name "EXTERNAL" differs from the Java constant EXTERN, so name() and the mapped
	 * name do not match.
	 */
	@MappedEnumConstant(name = "EXTERNAL",
		since = "9.10.00")
	EXTERN("E",
		77370);

	private final String flag;
	private final Integer resourceId;

	private OverheadCostType(String aFlag, Integer aResourceId) {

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

	public static OverheadCostType getForFlag(String aFlag) {

		return FlaggedEnumUtility.getForFlag(OverheadCostType.class, aFlag, null);
	}
}
