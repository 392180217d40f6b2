/*
 * Carries outbound data about one workstep in the material workstep/workstep relation, in two
 * parts: identity and display fields exposed through @MappedField, and aggregate fields that
 * callers build up while collecting rows. Callers fill the identity fields with chaining setters.
 * They grow the workplan and workorder id sets through the add methods, and call adjustMinMax once
 * per contributing range, so that afterwards the dates span every range seen. The aggregate fields
 * take no part in equals or hashCode, which compare only the mapped fields plus whatever the
 * superclass compares.
 */
package com.peldato.mes.qm.domain.dto;

import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import javax.persistence.Transient;

/**
 * DTO for dwh infos about the material workstep/workstep relation.
 *
 */

@MappedClass(name = "QmMaterialWorkstepWorkstep",
	since = "9.50.00",
	direction=MappedClass.Direction.OUT)
public class DwhMaterialWorkstepWorkstep extends DwhMaterialWorkstepBase<DwhMaterialWorkstepWorkstep> implements Serializable {

	private static final long serialVersionUID = -709651470008158231L;
	/**
	 * Database id of the workstep
	 */
	@MappedField(since = "9.50.00",
			name = "id")
	private Long id;

	/**
	 * name of the workstep
	 */
	@MappedField(since = "9.50.00",
			name = "name")
	private String name;

	/**
	 * description related to the workstep
	 */
	@MappedField(since = "9.50.00",
			name = "description")
	private String description;

	/**
	 * number of the workstep in a workplan
	 */
	@MappedField(since = "9.50.00",
			name = "number")
	private Integer number;

	/**
	 * true if this must be confirmed
	 */
	@MappedField(since = "9.50.00",
			name = "obligatoryConfirm")
	private Boolean obligatoryConfirm;

	/**
	 * number of the last workstep in a workplan
	 */
	@Transient
	private Integer lastWorkstepNumber;

	/**
	 * number of the workstep where the output was produced
	 * in the workplan
	 */
	@Transient
	private Integer outputForLastWorkstepNumber;

	/**
	 * number of the workstep where the input was produced
	 * which gave the start in this workstep
	 * in the workplan
	 */
	@Transient
	private Integer initialPassForLastWorkstepNumber;

	/**
	 * ids of the workplans processing this step
	 */
	@Transient
	private Set<Long> workplanIds;

	/**
	 * ids of the workorders processing this step
	 */
	@Transient
	private Set<Long> workorderIds;

	/**
	 * min of reported min for a time range
	 */
	@Transient
	private Date minDate;

	/**
	 * max of reported max for a time range
	 */
	@Transient
	private Date maxDate;

	public Long getId() {
		return id;
	}

	/**
	 * Every setter returns this, so a row can be built in one chained expression such as
	 * setId(5L).setName(n).setNumber(10).
	 */
	public DwhMaterialWorkstepWorkstep setId(Long id) {
		this.id = id;
		return this;
	}

	public String getName() {
		return name;
	}

	public DwhMaterialWorkstepWorkstep setName(String name) {
		this.name = name;
		return this;
	}

	public Integer getNumber() {
		return number;
	}

	public DwhMaterialWorkstepWorkstep setNumber(Integer number) {
		this.number = number;
		return this;
	}

	/**
	 * Returns the Boolean wrapper, which is null when never set; unboxing it into a boolean at the
	 * call site would then throw NullPointerException.
	 */
	public Boolean isObligatoryConfirm() {
		return obligatoryConfirm;
	}

	public DwhMaterialWorkstepWorkstep setObligatoryConfirm(Boolean obligatoryConfirm) {
		this.obligatoryConfirm = obligatoryConfirm;
		return this;
	}

	public String getDescription() {
		return description;
	}

	public DwhMaterialWorkstepWorkstep setDescription(String description) {
		this.description = description;
		return this;
	}

	/**
	 * The primitive argument is autoboxed into the set, and because it is a HashSet, adding an id
	 * already present leaves the set unchanged.
	 */
	public DwhMaterialWorkstepWorkstep addWorkplanId(long workplanId) {
		getWorkplanIds().add(workplanId);
		return this;
	}

	/**
	 * Creates the set on first access and hands back the live instance, so elements a caller adds
	 * or removes change this object, and every later call returns that same set.
	 */
	public Set<Long> getWorkplanIds() {
		if ( workplanIds == null ) {
			workplanIds = new HashSet<>();
		}
		return workplanIds;
	}


	/**
	 * sets the min and max date from the parameters, if the min/max values in this object are null
	 * or outside the time frame defined with the parameters.
	 * In the end, the values of this object are the smallest min or the largest maximum of all calculated values
	 */
	public DwhMaterialWorkstepWorkstep adjustMinMax(Date minDate, Date maxDate) {
		// Keeps the earlier of the stored and given start. A null stored value is replaced
		// outright; otherwise the argument wins only if strictly earlier. With millisecond times,
		// stored 1000..5000 and a call with 800 and 4000 gives 800..5000. Once a value is stored,
		// a null argument makes Date.after or Date.before throw NullPointerException. The caller's
		// Date reference is stored as is.
		if ( this.minDate == null || this.minDate.after(minDate) ) {
			this.minDate = minDate;
		}
		// Mirror of the start rule: the stored end is replaced only when null or strictly earlier
		// than the argument, so an equal time keeps the existing reference.
		if ( this.maxDate == null || this.maxDate.before(maxDate) ) {
			this.maxDate = maxDate;
		}

		return this;
	}

	public Date getMinDate() {
		return minDate;
	}

	public Date getMaxDate() {
		return maxDate;
	}

	/**
	 * Created lazily on first access, like the workplan id set, and returned live.
	 */
	public Set<Long> getWorkorderIds() {
		if ( workorderIds == null ) {
			workorderIds = new HashSet<>();
		}
		return workorderIds;
	}

	/**
	 * Takes a Long, so a null id can be added, and HashSet keeps at most one null.
	 */
	public DwhMaterialWorkstepWorkstep addWorkorderId(Long workorderId) {
		getWorkorderIds().add(workorderId);
		return this;
	}

	public Integer getLastWorkstepNumber() {
		return lastWorkstepNumber;
	}

	public DwhMaterialWorkstepWorkstep setLastWorkstepNumber(Integer lastWorkstepNumber) {
		this.lastWorkstepNumber = lastWorkstepNumber;
		return this;
	}

	public Integer getOutputForLastWorkstepNumber() {
		return outputForLastWorkstepNumber;
	}

	public DwhMaterialWorkstepWorkstep setOutputForLastWorkstepNumber(Integer outputForLastWorkstepNumber) {
		this.outputForLastWorkstepNumber = outputForLastWorkstepNumber;
		return this;
	}

	public Integer getInitialPassForLastWorkstepNumber() {
		return initialPassForLastWorkstepNumber;
	}

	public DwhMaterialWorkstepWorkstep setInitialPassForLastWorkstepNumber(Integer initialPassForLastWorkstepNumber) {
		this.initialPassForLastWorkstepNumber = initialPassForLastWorkstepNumber;
		return this;
	}

	@Override
	public String toString() {
		// Reads the raw fields rather than the lazy getters, so a set that was never accessed
		// prints as null instead of [].
		return "DwhMaterialWorkstepWorkstep [id=" + id + ", name=" + name + ", description=" + description + ", number="
				+ number + ", obligatoryConfirm=" + obligatoryConfirm + ", lastWorkstepNumber=" + lastWorkstepNumber
				+ ", outputForLastWorkstepNumber=" + outputForLastWorkstepNumber + ", initialPassForLastWorkstepNumber="
				+ initialPassForLastWorkstepNumber + ", workplanIds=" + workplanIds + ", workorderIds=" + workorderIds
				+ ", minDate=" + minDate + ", maxDate=" + maxDate + "]";
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// Starts from the superclass hash, then mixes in the five fields that equals compares, so
		// equal objects hash alike. Adding ids or widening dates never changes the hash, so an
		// instance keeps its place in a HashSet.
		int result = super.hashCode();
		result = prime * result + Objects.hash(description, id, name, number, obligatoryConfirm);
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// The superclass comparison runs first, so its fields must match before the fields here
		// are checked.
		if (!super.equals(obj))
			return false;
		// Requires the exact same class, so an instance of a subclass is never equal to one of
		// this class.
		if (getClass() != obj.getClass())
			return false;
		DwhMaterialWorkstepWorkstep other = (DwhMaterialWorkstepWorkstep) obj;
		return Objects.equals(description, other.description) && Objects.equals(id, other.id)
				&& Objects.equals(name, other.name) && Objects.equals(number, other.number)
				&& Objects.equals(obligatoryConfirm, other.obligatoryConfirm);
	}

}
