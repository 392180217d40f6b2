/*
 * Lists who may edit an attribute. Each constant carries the flag string of the matching
 * AttributeEditableBy value and a resource id for its display text, and getForFlag maps a stored
 * flag back to a constant.
 */
package com.peldato.mes.core.attribute.domain;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.AttributeEditableBy;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;

public enum MesAttributeEditableBy implements FlaggedEnum<AttributeEditableBy,String> {
	ANY  (AttributeEditableBy.ANY.getFlag(),        Integer.valueOf(99870)),
	ERP  (AttributeEditableBy.ERP.getFlag(),        Integer.valueOf(99869)),
	@Deprecated
	UNDEF(null,                                     Integer.valueOf(75008)),
	;

	private final Integer resourceId;
	private final       String  flag;

	private MesAttributeEditableBy(String aFlag, Integer aResourceId) {
		flag       = aFlag;
		resourceId = aResourceId;
	}

	@Override
	public String getFlag() {
		return flag;
	}

	@Override
	public String toString() {
		if (resourceId != null) {
			return ResourcePool.getInstance().getString(resourceId);
		} else {
			return name();
		}
	}

	/**
	 * Delegates the lookup to FlaggedEnumUtility and passes UNDEF, whose flag is null, as the
	 * fallback constant.
	 */
	public static MesAttributeEditableBy getForFlag(String aFlag) {
		return FlaggedEnumUtility.getForFlag(MesAttributeEditableBy.class, aFlag, UNDEF);
	}
}
