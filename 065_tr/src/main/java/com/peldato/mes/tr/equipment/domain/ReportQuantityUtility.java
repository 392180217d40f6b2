/*
 * Aggregates chart value rows into a label-to-number map plus the earliest start and latest end
 * date seen, wrapped in ReportQuantityChartHolder; the class offers only static members and cannot
 * be instantiated.
 */
package com.peldato.mes.tr.equipment.domain;

import com.peldato.util.date.Datum;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportQuantityUtility {
	private ReportQuantityUtility() {
		
	}
	
	
	/**
	 * With groupByFailure the map sums miss-picks per failure code; otherwise it holds each pm
	 * number's miss-pick percentage from calculate.
	 */
	public static ReportQuantityChartHolder processReportQuantityChartValues(List<ReportQuantityChartValues> aRQVCList, boolean groupByFailure) {
		ReportQuantityChartHolder holder = new ReportQuantityChartHolder();
		// Starting from these opposite bounds lets each row's dates narrow the range; for a null
		// or empty list they are returned unchanged.
		Date firstDate = Datum.getLastDateTime();
		Date lastDate = Datum.getFirstDateTime();
		Map	<String, Double> result = new HashMap<>();
		if (aRQVCList != null) {			
			Map<Long, ReportQuantityChartValues> valuesMap = new HashMap<>();
			for (ReportQuantityChartValues value: aRQVCList) {
				if (value.getDateFrom().before(firstDate)) {
					firstDate= value.getDateFrom();
				}
				if (value.getDateTo().after(lastDate)) {
					lastDate= value.getDateTo();
				}
				if (groupByFailure) {
					// Rows without a positive failure id are ignored in this mode.
					if (value.getPmFailureId() > 0) {						
						// The first row stored for a key is the accumulator; later rows add into
						// it, so the caller's list element itself is updated.
						ReportQuantityChartValues r = valuesMap.get(value.getPmFailureId());
						if (r != null) {
							if (value.getPmFailureId() > 0) {
								r.setMissPicks(value.getMissPicks() + r.getMissPicks());
							} else {
								r.setPicks(value.getPicks() + r.getPicks());
							}							
						} else {
							valuesMap.put(value.getPmFailureId(), value);							
						}
					}					
				} else {
					// Per pmId, rows with a failure id add miss-picks and others add picks; e.g. a
					// row with 90 picks followed by a failure row with 10 miss-picks leaves 90 and
					// 10.
					ReportQuantityChartValues r = valuesMap.get(value.getPmId());
					if (r != null) {
						if (value.getPmFailureId() > 0) {
							r.setMissPicks(value.getMissPicks() + r.getMissPicks());
						} else {
							r.setPicks(value.getPicks() + r.getPicks());
						}						
					} else {
						valuesMap.put(value.getPmId(), value);
					}					
				}				
			}
			
			// Labels come from failureCode or pmNr, so two keys sharing a label overwrite each
			// other, and zero values are left out.
			for (ReportQuantityChartValues o: valuesMap.values()) {
				if (groupByFailure) {
					double r = o.getMissPicks();
					if (r > 0) {
						result.put(o.getFailureCode(),r);
					}
				} else { 
					double res = calculate(o.getPicks(), o.getMissPicks());
					if (res > 0.0) {
						result.put(o.getPmNr(), res);
					}
				}
			}
		}
		holder.setFirstDate(firstDate);
		holder.setLastDate(lastDate);
		holder.setMap(result);
		return holder;
	}
	
	
	/**
	 * Miss-picks as a percent of all picks, capped at 100, e.g. 90 and 10 give 10.0; with no picks
	 * it returns 100, even when misspicks is 0.
	 */
	private static double calculate(double picks, double misspicks) {
		double r = 100.0;
		if (picks == 0.0){
			return r;
		}
		r = ((100.0 * misspicks) / (picks + misspicks));		
		if (r > 100) {
			r = 100;
		}
		return r;
	}



	/**
	 * Container for return values
	 *
	 */
	public static class ReportQuantityChartHolder implements Serializable {

		
		private static final long serialVersionUID = 8520818729431735204L;
		private Map<String, Double> map;
		private Date firstDate;
		private Date lastDate;


		public Date getFirstDate() {
			return firstDate;
		}
		public void setFirstDate(Date firstDate) {
			this.firstDate = firstDate;
		}
		public Date getLastDate() {
			return lastDate;
		}
		public void setLastDate(Date lastDate) {
			this.lastDate = lastDate;
		}
		public Map<String, Double> getMap() {
			return map;
		}
		public void setMap(Map<String, Double> map) {
			this.map = map;
		}
	}
}
