package com.peldato.mes.dashboard.view;

import java.util.Comparator;

/**
 * Aggregates one disturbance code per station: total duration, occurrence count and rank.
 */
public class DashboardDisturbanceAnalysisValues {

	private String code;
	private Long duration = Long.valueOf(0);
	/**
	 * This starts at 1 because an instance is created for its first occurrence.
	 * incrementOccurrence() counts the later ones.
	 */
	private Long occurrence = Long.valueOf(1);
	private long kapId;
	private int ranking;

	/**
	 * Creates a new instance of this class.
	 * 
	 * @param key Identifying key/code
	 * @param aDuration Duration
	 * @param aKapId The station ID
	 */
	public DashboardDisturbanceAnalysisValues(String key, long aDuration, long aKapId) {
		code = key;
		duration = Long.valueOf(aDuration);
		kapId = aKapId;
	}

	/**
	 * Returns Code
	 * 
	 * @return Code
	 */
	public String getCode() {
		return code;
	}

	/**
	 * Returns Duration
	 * 
	 * @return Duration
	 */
	public Long getDuration() {
		return duration;
	}

	/**
	 * Sets the value of duration
	 * 
	 * @param duration The new value for duration
	 */
	public void setDuration(Long duration) {
		this.duration = duration;
	}

	/**
	 * Adds a duration
	 * 
	 * @param additionalDuration The duration to be added
	 */
	public void addDuration(long additionalDuration) {
		// This unboxes duration, so it throws NullPointerException after setDuration(null).
		duration += additionalDuration;
	}

	/**
	 * Adds an occurrence
	 */
	public void incrementOccurrence() {
		occurrence++;
	}
	
	/**
	 * Returns Occurrence
	 * 
	 * @return Occurrence
	 */
	public Long getOccurrence() {
		return occurrence;
	}

	/**
	 * Returns station Id
	 * 
	 * @return station Id
	 */
	public long getKapId() {
		return kapId;
	}

	/**
	 * Sets the value of station Id
	 * 
	 * @param aKapId station Id
	 */
	public void setKapId(long aKapId) {
		kapId = aKapId;
	}

	/**
	 * Returns Ranking
	 * 
	 * @return Ranking
	 */
	public int getRanking() {
		return ranking;
	}

	/**
	 * Sets the value of ranking
	 * 
	 * @param aRanking ranking
	 */
	public void setRanking(int aRanking) {
		ranking = aRanking;
	}

	/**
	 * Sorts by duration, longest first. A null element sorts after a non-null one.
	 */
	public static class DurationAnalysisComparator implements Comparator<DashboardDisturbanceAnalysisValues> {

		/* 
		 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
		 */
		public int compare(DashboardDisturbanceAnalysisValues o1, DashboardDisturbanceAnalysisValues o2) {
			int r;
			if (o1 == null && o2 != null) {
				r = 1;
			}
			else if (o1 != null && o2 == null) {
				r = -1;
			}
			else {
				// The operands are swapped to give descending order. For example, durations 30 and
				// 10 sort as 30 then 10.
				r = o2.getDuration().compareTo(o1.getDuration());
			}
			return r;
		}
	}
}
