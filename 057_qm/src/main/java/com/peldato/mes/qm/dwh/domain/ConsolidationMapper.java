/*
 * Translates between this package's consolidation enums and the core QM enums in both directions,
 * with one switch per direction. It does this through four static overloads of map, chosen at
 * compile time by the argument type. Each mapping is one-to-one, so mapping a value and then
 * mapping the result back returns the original constant.
 */
package com.peldato.mes.qm.dwh.domain;

import com.peldato.mes.core.qm.domain.TargetType;

import javax.validation.constraints.NotNull;

/**
 * Enum classes mapper.
 * 
 * 
 */
public class ConsolidationMapper {

	/**
	 * Maps to core.
	 * 
	 * @param consolidationLevel
	 * @return consolidationInterval
	 */
	public static com.peldato.mes.core.qm.domain.ConsolidationInterval map(@NotNull CONSOLIDATION_LEVEL consolidationLevel) {
		// The fully qualified core type is needed because this package declares its own
		// ConsolidationInterval, which the short name would resolve to; a null argument makes the
		// switch throw NullPointerException.
		switch (consolidationLevel) {
			case NO_CONSOLIDATION:
				// The constant names differ between the enums here: NO_CONSOLIDATION pairs with
				// BASE_SLICE, and FOUR_HOUR pairs with FOUR_HOURS.
				return com.peldato.mes.core.qm.domain.ConsolidationInterval.BASE_SLICE;
			case FOUR_HOUR:
				return com.peldato.mes.core.qm.domain.ConsolidationInterval.FOUR_HOURS;
			case DAY:
				return com.peldato.mes.core.qm.domain.ConsolidationInterval.DAY;
			case WEEK:
				return com.peldato.mes.core.qm.domain.ConsolidationInterval.WEEK;
			case MONTH:
				return com.peldato.mes.core.qm.domain.ConsolidationInterval.MONTH;
			case QUARTER:
				return com.peldato.mes.core.qm.domain.ConsolidationInterval.QUARTER;
			case YEAR:
				return com.peldato.mes.core.qm.domain.ConsolidationInterval.YEAR;

		}
		// Reached only for a constant that no case above covers, so callers may receive null.
		return null;
	}

	/**
	 * Maps to qm.
	 * 
	 * @param consolidationInterval
	 * @return consolidationLevel
	 */
	public static CONSOLIDATION_LEVEL map(@NotNull com.peldato.mes.core.qm.domain.ConsolidationInterval consolidationInterval) {
		switch (consolidationInterval) {
			case BASE_SLICE:
				return CONSOLIDATION_LEVEL.NO_CONSOLIDATION;
			case FOUR_HOURS:
				return CONSOLIDATION_LEVEL.FOUR_HOUR;
			case DAY:
				return CONSOLIDATION_LEVEL.DAY;
			case WEEK:
				return CONSOLIDATION_LEVEL.WEEK;
			case MONTH:
				return CONSOLIDATION_LEVEL.MONTH;
			case QUARTER:
				return CONSOLIDATION_LEVEL.QUARTER;
			case YEAR:
				return CONSOLIDATION_LEVEL.YEAR;

		}
		return null;
	}

	/**
	 * Maps to core.
	 * 
	 * @param consolidationType
	 * @return targetType
	 */
	public static com.peldato.mes.core.qm.domain.TargetType map(@NotNull CONSOLIDATION_TYPE consolidationType) {
		// TargetType is imported, so its short name is used here, unlike the core interval type.
		switch (consolidationType) {
			case PROCESS:
				return TargetType.PROCESS;
			case PRODUCT:
				return TargetType.PRODUCT;
			case WORKSTEP:
				return TargetType.WORKSTEP;

		}
		return null;
	}

	/**
	 * Maps to qm.
	 * 
	 * @param targetType
	 * @return consolidationType
	 */
	public static CONSOLIDATION_TYPE map(@NotNull com.peldato.mes.core.qm.domain.TargetType targetType) {
		switch (targetType) {
			case PROCESS:
				return CONSOLIDATION_TYPE.PROCESS;
			case PRODUCT:
				return CONSOLIDATION_TYPE.PRODUCT;
			case WORKSTEP:
				return CONSOLIDATION_TYPE.WORKSTEP;

		}
		return null;
	}

}
