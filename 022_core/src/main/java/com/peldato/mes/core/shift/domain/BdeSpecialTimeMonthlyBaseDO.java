package com.peldato.mes.core.shift.domain;

import com.peldato.mes.core.domain.entity.BdeSpecialTimeDO;
import com.peldato.mes.core.domain.entity.BdeWeekScheduleIntervalDO;
import com.peldato.rest.annotations.MappedField;

/**
 * SpecialTime which occurs monthly
 *
 *
 * @since             9.10.00
 */
public abstract class BdeSpecialTimeMonthlyBaseDO extends BdeSpecialTimeDateBaseDO {

	/** Number of the day of the month the SpecialTime occurs */
	@MappedField(name = "interval", description = "Interval of a SpecialTime occuring monthly", since = "9.10.00")
	private Integer interval;

	/** Day of the month the SpecialTime occurs */
	@MappedField(name = "dayOfMonth", type = BdeWeekScheduleIntervalDO.WEEKDAY.class, since = "9.10.00")
	private BdeWeekScheduleIntervalDO.WEEKDAY dayOfMonth;

	protected BdeSpecialTimeMonthlyBaseDO() {
		// Subclass constructors run after this one, so monthly subclasses only need to set their
		// entity type.
		super.setRepetitionType(BdeSpecialTimeDO.REPETITIONTYPE.MONTHLY);
	}

	/**
	 * @since           9.10.00
	 */
	public Integer getInterval() {
		// The interval is kept in the inherited day-of-interval value. The private field above is
		// never read or written by these accessors.
		return super.getDayOfInterval();
	}

	/**
	 * @since           9.10.00
	 */
	public void setInterval(Integer interval) {
		super.setDayOfInterval(interval);
	}
	
	/**
	 * @since           9.10.00
	 */
	public BdeWeekScheduleIntervalDO.WEEKDAY getDayOfMonth() {
		// This value is a WEEKDAY, not a day number, and it is stored in the inherited week day
		// value.
		return super.getWeekDay();
	}

	/**
	 * @since           9.10.00
	 */
	public void setDayOfMonth(BdeWeekScheduleIntervalDO.WEEKDAY dayOfMonth) {
		super.setWeekDay(dayOfMonth);
	}

}// END OF BdeSpecialTimeMonthlyBaseDO
