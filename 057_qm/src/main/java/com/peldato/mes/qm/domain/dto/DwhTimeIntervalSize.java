/*
 * Lists the interval sizes HOUR, DAY, WEEK and MONTH, each pairing a ChronoUnit with a length in
 * minutes and a list of integers returned by getRestrictions. The minute value also serves as the
 * FlaggedEnum flag, so a stored minute count maps back to a constant. HOUR is marked as the
 * mapping default.
 */
package com.peldato.mes.qm.domain.dto;

import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedEnumConstant;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;

import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.List;

@MappedClass(
	name = "QmTimeIntervalSize",
	since = "10.0.0"
)
public enum DwhTimeIntervalSize implements FlaggedEnum<DwhTimeIntervalSize, Integer> {

	@MappedEnumConstant(
		name = "HOUR", since = "10.0.0",
		isDefault = true
	)
	HOUR(ChronoUnit.HOURS, 60, 1, 2, 4, 8, 12),
	/**
	 * DAY is 24 × 60 = 1440 minutes, WEEK is 7 × 1440 = 10080, and MONTH is fixed at 30 × 1440 =
	 * 43200. All four flags differ, so each value identifies exactly one constant.
	 */
	@MappedEnumConstant(
		name = "DAY", since = "10.0.0"
	)
	DAY(ChronoUnit.DAYS, 1440, 1),
	@MappedEnumConstant(
		name = "WEEK", since = "10.0.0"
	)
	WEEK(ChronoUnit.WEEKS, 10080, 1),
	@MappedEnumConstant(
		name = "MONTH", since = "10.0.0"
	)
	MONTH(ChronoUnit.MONTHS, 43200, 1, 3);
	
	ChronoUnit chronoUnit;
	int minutes;
	List<Integer> restrictions;
	
	private DwhTimeIntervalSize(ChronoUnit chronoUnit, int minutes, Integer... restrictions) {
		this.chronoUnit = chronoUnit;
		this.minutes = minutes;
		// Arrays.asList wraps the varargs array in a fixed-size list. The list returned by
		// getRestrictions therefore allows set but throws UnsupportedOperationException on add or
		// remove.
		this.restrictions = Arrays.asList(restrictions);
	}
	
	@Override
	public Integer getFlag() {
		return minutes;
	}
	
	public int getMinutes() {
		return minutes;
	}
	
	/**
	 * Passes the minute count and null to FlaggedEnumUtility, so getForFlag(1440) looks up DAY.
	 */
	public static DwhTimeIntervalSize getForFlag(Integer minutes) {
		return FlaggedEnumUtility.getForFlag(DwhTimeIntervalSize.class, minutes, null);
	}

	public ChronoUnit asChronoUnit() {
		return chronoUnit;
	}

	public List<Integer> getRestrictions() {
		return restrictions;
	}
}
