/*
 * Checks a list of week schedule intervals for overlapping date ranges between intervals of the
 * same kind. Two productive intervals may not intersect, and neither may two unproductive ones.
 * Each offending pair is marked erroneous, and the check returns false. Every interval must have
 * its TimeEventDO loaded, or the check throws.
 */
package com.peldato.mes.admin.shift.domain.util;

import com.peldato.mes.core.domain.entity.BdeWeekScheduleIntervalDO;
import com.peldato.mes.core.domain.entity.BdeWeekScheduleIntervalUniqueUniqueKey;
import com.peldato.util.logging.LogHandler;

import java.util.List;

public class ShiftDateValidator {
	
	/**
	 * Compares every interval with every other one, so each pair is visited twice; an empty list
	 * returns true. An intersecting productive interval and unproductive interval are accepted.
	 */
	public static boolean areWeekScheduleIntervalsValid(final List<BdeWeekScheduleIntervalDO> weekScheduleIntervalDOList) {
		boolean result = true;
		for (final BdeWeekScheduleIntervalDO weekScheduleInterval : weekScheduleIntervalDOList) {
			if (weekScheduleInterval.getTimeEventDO() == null) {
				LogHandler.error("ShiftDateValidator:areWeekScheduleIntervalsValid - Check can only be accomplished when TimeEventDO is set!!");
				throw new IllegalArgumentException("ShiftDateValidator:areWeekScheduleIntervalsValid - Check can only be accomplished when TimeEventDO is set!!");
			}
			// The key covers the week schedule id, week day, start, duration and time event id.
			// Any entry with the same key, including the element itself, is never compared with
			// it.
			final BdeWeekScheduleIntervalUniqueUniqueKey uk = new BdeWeekScheduleIntervalUniqueUniqueKey(weekScheduleInterval.getWeekScheduleId(), weekScheduleInterval.getWeekDay(), weekScheduleInterval.getStartFrom(), weekScheduleInterval.getDuration(), weekScheduleInterval.getTimeEventId());
			for (final BdeWeekScheduleIntervalDO innerWeekSchedule : weekScheduleIntervalDOList) {
				final BdeWeekScheduleIntervalUniqueUniqueKey ukInner = new BdeWeekScheduleIntervalUniqueUniqueKey(innerWeekSchedule.getWeekScheduleId(), innerWeekSchedule.getWeekDay(), innerWeekSchedule.getStartFrom(), innerWeekSchedule.getDuration(), innerWeekSchedule.getTimeEventId());
				if (!uk.equals(ukInner)) {
					//If both are productive must not overlap;
					if (weekScheduleInterval.getDateRange().intersects(innerWeekSchedule.getDateRange())
							&& weekScheduleInterval.getTimeEventDO().isProductive() && innerWeekSchedule.getTimeEventDO().isProductive()) {
						LogHandler.error("ShiftDateValidator:areWeekScheduleIntervalsValid - Productive TimeEvents are intersecting!! WS: " + weekScheduleInterval.getDateRange() + " intersects WSInner:" + innerWeekSchedule.getDateRange());
						result = false;
						// Both sides are flagged. Flags are only ever set to true here and never
						// cleared.
						weekScheduleInterval.setErroneous(true);
						innerWeekSchedule.setErroneous(true);
					}
					//If both are not productive must not overlap;
					if (weekScheduleInterval.getDateRange().intersects(innerWeekSchedule.getDateRange()) && !weekScheduleInterval.getTimeEventDO().isProductive() && !innerWeekSchedule.getTimeEventDO().isProductive()) {
						LogHandler.error("ShiftDateValidator:areWeekScheduleIntervalsValid - Unproductive TimeEvents are intersecting!! WS: " + weekScheduleInterval.getDateRange() + " intersects WSInner:" + innerWeekSchedule.getDateRange());
						result = false;
						weekScheduleInterval.setErroneous(true);
						innerWeekSchedule.setErroneous(true);
					}
				}
			}
		}
		// False as soon as any same-kind pair intersects; the loop still runs to the end so that
		// every bad interval is flagged.
		return result;
	}
	
	
}
