/*
 * Computes one time window covering a set of MmNextMaintenance entries: the earliest start and the
 * latest end. Callers fill the list with addMmNextMaintenance or setMmNextMaintenanceList, then
 * call calculateDueDateFromTo. That call replaces the constructor's dueDateFrom and dueDateTo
 * using the first entry, and later entries can only widen them. Each entry offers nextMaintenance
 * minus plannedTime minutes and its premonitionDate as start candidates, and nextMaintenance as
 * the end. Equality, hashing and ordering use only the two bounds and ignore the list, so a sorted
 * list orders by start, then by end.
 */
package com.peldato.mes.core.maintenance.domain;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

//it is comparable in order be able to order a list of this objects
public class MmNextMaintenanceDueDateFromTo implements Comparable<MmNextMaintenanceDueDateFromTo>{
	
	private Date dueDateFrom;
	private Date dueDateTo;

	/**
	 * Starts as an ArrayList, and the setter may replace it with any list, including null.
	 */
	private List<MmNextMaintenance> mmNextMaintenanceList;

	
	public MmNextMaintenanceDueDateFromTo(){
		this(new Date(), new Date());
	}
	
	public MmNextMaintenanceDueDateFromTo(Date dueDateFrom, Date dueDateTo){
		this.dueDateFrom = dueDateFrom;
		this.dueDateTo = dueDateTo;
		this.mmNextMaintenanceList = new ArrayList<>();
	}

	
	public Date getDueDateFrom() {
		return dueDateFrom;
	}

	public Date getDueDateTo() {
		return dueDateTo;
	}
	
	public List<MmNextMaintenance> getMmNextMaintenanceList() {
		return mmNextMaintenanceList;
	}

	public MmNextMaintenanceDueDateFromTo setMmNextMaintenanceList(List<MmNextMaintenance> mmNextMaintenanceList) {
		this.mmNextMaintenanceList = mmNextMaintenanceList;
		return this;
	}

	public void addMmNextMaintenance(MmNextMaintenance mmNextMaintenance){
		if(this.mmNextMaintenanceList == null){
			// Recreates the list only when the setter was given null.
			this.mmNextMaintenanceList = new LinkedList<>();
		}
		this.mmNextMaintenanceList.add(mmNextMaintenance);
	}
	
	public void calculateDueDateFromTo(){
		// On the first entry, its values replace the constructor defaults instead of being
		// compared with them.
		boolean firstCycleRun = true;
		for(MmNextMaintenance mmNextMaintenance : mmNextMaintenanceList){
			Date premonitionDate = mmNextMaintenance.getPremonitionDate();
			Date nextMaintenance = mmNextMaintenance.getNextMaintenance();
			Integer plannedTime = mmNextMaintenance.getPlannedTime();
			
			if(premonitionDate != null){
				//realni rozsah v calculateDueDateFromToByNextMaintenance
				calculateDueDateFromToByNextMaintenance(nextMaintenance, plannedTime, firstCycleRun);
				
				// The helper has already run, so on the first entry premonitionDate replaces its
				// start when the helper set none or when it is earlier. Example: nextMaintenance
				// 10:00, plannedTime 30 and premonition 08:00 give a window from 08:00 to 10:00.
				if((firstCycleRun && (nextMaintenance == null || plannedTime == null)) || premonitionDate.before(dueDateFrom)){
					dueDateFrom = premonitionDate;
				}
			} else {
				calculateDueDateFromToByNextMaintenance(nextMaintenance, plannedTime, firstCycleRun);
			}
		
				
			// With an empty list the loop never runs, and both bounds keep their constructor
			// values.
			firstCycleRun = false;
		}
	}

	
	/**
	 * Turns one entry into start and end candidates, then merges them into the running bounds.
	 */
	private void calculateDueDateFromToByNextMaintenance(Date nextMaintenance, Integer plannedTime, boolean firstCycleRun){
		Date tempDueDateFrom = null;
		Date tempDueDateTo = null;
		
		if(nextMaintenance != null && plannedTime != null){
			// For example, 10:00 with plannedTime 30 gives a start candidate of 09:30. The
			// subtraction is done on local time in the system default zone.
			tempDueDateFrom = toDate(toLocalDateTime(nextMaintenance).minusMinutes(plannedTime));
		    tempDueDateTo = nextMaintenance;
		} else if(nextMaintenance != null){
			// Without plannedTime there is only an end candidate, and the start is left untouched.
			tempDueDateTo = nextMaintenance;
		}
		
		// If nextMaintenance is null, both candidates stay null and neither bound changes.
		if(tempDueDateFrom != null && (firstCycleRun || tempDueDateFrom.before(dueDateFrom))){
			dueDateFrom = tempDueDateFrom;
		}
		
		if(tempDueDateTo != null && (firstCycleRun || tempDueDateTo.after(dueDateTo))){
			dueDateTo = tempDueDateTo;
		}
	}
	
	private LocalDateTime toLocalDateTime(Date date){
		return LocalDateTime.ofInstant(date.toInstant(), ZoneId.systemDefault());
	}
	
	private Date toDate(LocalDateTime localDateTime){
		return new Date(localDateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
	}
	
	
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int result = 1;
		// Hashes only the bounds, which matches equals.
		result = PRIME * result + ((dueDateTo == null) ? 0 : dueDateTo.hashCode());
		result = PRIME * result + ((dueDateFrom == null) ? 0 : dueDateFrom.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		MmNextMaintenanceDueDateFromTo other = (MmNextMaintenanceDueDateFromTo) obj;
		if (dueDateTo == null) {
			if (other.dueDateTo != null)
				return false;
		} else if (!dueDateTo.equals(other.dueDateTo))
			return false;
		if (dueDateFrom == null) {
			if (other.dueDateFrom != null)
				return false;
		} else if (!dueDateFrom.equals(other.dueDateFrom))
			return false;
		return true;
	}



	@Override
	public int compareTo(MmNextMaintenanceDueDateFromTo o) {
		// Orders by start and breaks ties by end, which agrees with equals when both bounds are
		// set.
		int c = dueDateFrom.compareTo(o.dueDateFrom);
		if(c == 0){
			c = dueDateTo.compareTo(o.dueDateTo);
		}
		return c;
	}


	@Override
	public String toString() {
		return "MmNextMaintenanceDueDateFromTo [" + dueDateFrom + " - " + dueDateTo + ", mmNextMaintenanceList=" + mmNextMaintenanceList + "]";
	}

	
}
