package com.peldato.mes.core.attribute.domain;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.AttributeEditableBy;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;

/**
 * Who may edit an attribute, keyed by the persistence flag. The resource id supplies the localized
 * display text.
 */
public enum MesAttributeEditableBy implements FlaggedEnum<AttributeEditableBy,String> {
	ANY  (AttributeEditableBy.ANY.getFlag(),        Integer.valueOf(99870)),
	ERP  (AttributeEditableBy.ERP.getFlag(),        Integer.valueOf(99869)),
	@Deprecated
	UNDEF(null,                                     Integer.valueOf(75008)),
	;

	private final Integer resourceId;
	/**
	 * Not final, because getForFlag writes unknown raw flags into UNDEF.
	 */
	private       String  flag;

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
	 * UNDEF is a single shared constant, so each unknown flag overwrites the flag the previous
	 * caller saw.
	 */
	public static MesAttributeEditableBy getForFlag(String aFlag) {
		MesAttributeEditableBy tmp = FlaggedEnumUtility.getForFlag(MesAttributeEditableBy.class, aFlag, UNDEF);

		// unknown flags keep their raw value on UNDEF
		if (UNDEF.equals(tmp)) {
			tmp.flag = aFlag;
		}

		return tmp;
	}
}
