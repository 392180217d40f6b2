/*
 * Accumulates a duration and an occurrence count for each code, and provides comparators that
 * order such entries by either value, largest first.
 */
package com.peldato.mes.pm.mde_analysis.presentation.model;

import java.util.Comparator;

public class MDEAnalysisValues   {
	
	private String code; 
	private Long duration=0L;
	/**
	 * Starts at 1 because constructing an entry counts as its first occurrence;
	 * incrementOccurrence adds each further one.
	 */
	private Long occurrence =1L;
	
	public MDEAnalysisValues(String aKey, long aValue) {
		code = aKey;
		duration = aValue;
	}
	
	/**
	 * @return the code
	 */
	public String getCode() {
		return code;
	}
	
	/**
	 * @return the duration
	 */
	public Long getDuration() {
		return duration;
	}

	/**
	 * @param duration the duration to set
	 */
	public void setDuration(Long duration) {
		this.duration = duration;
	}
	
	/**
	 * @param duration the duration to add
	 */
	public void addDuration(long duration) {
		// The running total is unboxed, added to and boxed again.
		this.duration += duration;
	}
	
	public void incrementOccurrence() {
		this.occurrence++;
	}
	
	/**
	 * @return the occurrence
	 */
	public Long getOccurrence() {
		return occurrence;
	}
	
	/**
	 * Vergleicht Duration.  
	 */
	public static class DurationAnalysisComparator implements Comparator<MDEAnalysisValues>{
		

		@Override
		public int compare(final MDEAnalysisValues o1, final MDEAnalysisValues o2) {
			int r = 0;
		
			// Null entries sort after non-null ones, and two nulls compare as equal.
			if(o1==null && o2 !=null){
				r=1;
			}
			
			if(o1!=null && o2 ==null){
				r=-1;
			}
			
			if(o1==null || o2==null){
				return r;
			}
			
			// The operands are swapped so larger durations come first: durations 5 and 10 give 1,
			// which places 10 ahead.
			r = o2.getDuration().compareTo(o1.getDuration());
			
			return r;
		}
		
	}
	
	/**
	 * Vergleicht Occurence.
	 */
	public static class OccurenceAnalysisComparator implements Comparator<MDEAnalysisValues >{
		
		@Override
		public int compare(final MDEAnalysisValues o1, final MDEAnalysisValues o2) {
			int r = 0;
			
			if(o1==null && o2 !=null){
				r=1;
			}
			
			if(o1!=null && o2 ==null){
				r=-1;
			}
			
			if(o1==null || o2==null){
				return r;
			}
			
			// Uses the same operand swap as the duration comparator, so entries seen more often
			// come first.
			r = o2.getOccurrence().compareTo(o1.getOccurrence());
			
		    return r;
		}
	}

}
