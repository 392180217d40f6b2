package com.peldato.mes.core.equipment.domain;

import java.util.Date;

/**
 * Object of this class defines attributes for the expiration of a equipment.
 */
public class EquipmentExpiration {
	/**
	 * Fixed date used as "never expires" for date limits.
	 */
	public static final Date NEVER_EXPIRE_DATE = new Date(32535212399000l);
	/**
	 * -1 marks a count or percent limit that never expires.
	 */
	public static final long NEVER_EXPIRE_CNT = -1;
	public static final double NEVER_EXPIRE_PERCENT = -1;

	public EquipmentExpiration() {
	}
}
