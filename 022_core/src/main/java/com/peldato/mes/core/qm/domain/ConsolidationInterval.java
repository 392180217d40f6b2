/*
 * Lists the QM consolidation intervals as plain enum constants, with BASE_SLICE as the mapped
 * default.
 */
package com.peldato.mes.core.qm.domain;

import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedEnumConstant;

@MappedClass(name = "QmConsolidationInterval",
	since = "9.10.01")
public enum ConsolidationInterval {

	/**
	 * Declaration order fixes ordinal() and compareTo from BASE_SLICE through YEAR, so reordering
	 * the constants changes both.
	 */
	@MappedEnumConstant(name = "BASE_SLICE",
		since = "9.10.01",
		isDefault = true)
	BASE_SLICE,

	@MappedEnumConstant(name = "FOUR_HOURS",
		since = "9.10.01")
	FOUR_HOURS,

	@MappedEnumConstant(name = "DAY",
		since = "9.10.01")
	DAY,

	@MappedEnumConstant(name = "WEEK",
		since = "9.10.01")
	WEEK,

	@MappedEnumConstant(name = "MONTH",
		since = "9.10.01")
	MONTH,

	@MappedEnumConstant(name = "QUARTER",
		since = "9.10.01")
	QUARTER,

	@MappedEnumConstant(name = "YEAR",
		since = "9.10.01")
	YEAR

}
