/*
 * Carries one yearly special time tied to a station. Its properties are a date range wrapped in
 * ClientApiDateFrom and ClientApiDateTo, a time-of-day window wrapped in ClientApiTime, and a year
 * range. Every property is an Optional with the same three states: null when never assigned, empty
 * when assigned null, or present. The constructor fills the six values the POST group requires,
 * and the fluent setters cover only the date range, description, mdcConditionId and years. Getters
 * for wrapped temporal fields unwrap them to Date while keeping the null-versus-empty difference.
 * hashCode, equals and toString all cover the same fifteen fields, so a new field must be added to
 * all three.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateFrom;
import com.peldato.restframework.domain.dto.ClientApiDateTime;
import com.peldato.restframework.domain.dto.ClientApiDateTo;
import com.peldato.restframework.domain.dto.ClientApiTime;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.Serializable;
import java.util.Date;
import java.util.Objects;
import java.util.Optional;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.validation.constraints.Size;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.xml.bind.annotation.XmlRootElement;

/*******************************************************************************
 * Client API Class for SpecialTime StationYearly
 * 
 ******************************************************************************/
@XmlRootElement
@ApiModel(description = "<p><b>Primary Key:</b> id</p>"
			 + "<p><b>Unique Keys:</b>"
			 + "<ul><li>timeEventId</li>"
			 + "</ul></p>")
public class SpecialTimeStationYearly implements Serializable {

    /**
     * A fixed value keeps older serialized instances readable across recompiles that leave the
     * fields compatible.
     */
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    // Constructors

    public SpecialTimeStationYearly() {
    }

    /**
     * Sets the six POST-required properties. The body accepts null arguments and stores
     * Optional.empty, which fails the POST element checks on each of the six properties. dateFrom
     * and dateTo stay null until their setters run.
     */
    public SpecialTimeStationYearly(@NotNull Long aStationId, @NotNull Long aTimeEventId, @NotNull Date aTimeFrom, @NotNull Date aTimeTo, @NotNull Integer aYearFrom, @NotNull Integer aYearTo) {

    stationId = Optional.ofNullable(aStationId);
    timeEventId = Optional.ofNullable(aTimeEventId);
    // The null check keeps a null Date out of the ClientApiTime constructor and stores
    // Optional.empty instead.
    timeFrom = ((aTimeFrom!=null)? Optional.of(new ClientApiTime(aTimeFrom)):Optional.empty());
    timeTo = ((aTimeTo!=null)? Optional.of(new ClientApiTime(aTimeTo)):Optional.empty());
    yearFrom = Optional.ofNullable(aYearFrom);
    yearTo = Optional.ofNullable(aYearTo);
}

    // Property accessors

    @ApiModelProperty("Creation-date of the SpecialTime. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    private Optional<@Null(groups = { POST.class, PUT.class }) ClientApiDateTime> created;
	/**
	 * Returns null when the field was never assigned, Optional.empty when it holds an empty
	 * Optional, and otherwise the wrapped Date through ofNullable.
	 */
	public Optional<Date> getCreated() {
		if (created == null) return null;
		if (created.isPresent()) return Optional.ofNullable(created.get().getDate());
		else return Optional.empty();
	}
	
    /**
     * No validation group constrains this field, so it may be absent, empty or present on both
     * POST and PUT.
     */
    @ApiModelProperty("Start date of a SpecialTime occuring daily. See ClientApiDateFrom. Since 9.10.00.")
    private Optional<ClientApiDateFrom> dateFrom;
    /**
     * Returns null until setDateFrom has run, since neither constructor assigns this field.
     */
    public Optional<Date> getDateFrom() {
		if (dateFrom == null) return null;
		if (dateFrom.isPresent()) return Optional.ofNullable(dateFrom.get().getDate());
		else return Optional.empty();
	}

    /**
     * Calling this with null stores Optional.empty, which differs from never calling it: the
     * getter then returns empty instead of null, and equals treats the two objects as unequal.
     */
    public SpecialTimeStationYearly setDateFrom(Date aDateFrom) {
        dateFrom = ((aDateFrom!=null)? Optional.of(new ClientApiDateFrom(aDateFrom)):Optional.empty());
		return this;
    }

	/**
	 * Unconstrained in both groups, like dateFrom.
	 */
	@ApiModelProperty("End date of a SpecialTime occuring daily. See ClientApiDateTo. Since 9.10.00.")
    private Optional<ClientApiDateTo> dateTo;
	/**
	 * Returns null until setDateTo has run.
	 */
	public Optional<Date> getDateTo() {
		if (dateTo == null) return null;
		if (dateTo.isPresent()) return Optional.ofNullable(dateTo.get().getDate());
		else return Optional.empty();
	}

    /**
     * A null Date becomes Optional.empty and never reaches the ClientApiDateTo constructor.
     */
    public SpecialTimeStationYearly setDateTo(Date aDateTo) {
        dateTo = ((aDateTo!=null)? Optional.of(new ClientApiDateTo(aDateTo)):Optional.empty());
		return this;

    }

    /**
     * The 0 to 255 length limit applies to the contained string; an empty Optional passes it.
     */
    @ApiModelProperty("Description of the SpecialTime. Size max 255. Since 9.10.00.")
    private Optional<@Size(min=0,max=255) String> description;
	public Optional<String> getDescription() {
		return description;
	}

	/**
	 * Null becomes Optional.empty; returns this for chaining.
	 */
	public SpecialTimeStationYearly setDescription(String aDescription) {
        description = Optional.ofNullable(aDescription);
		return this;

    }

	/**
	 * Required as both field and element for PUT, and must be empty or unassigned for POST. No
	 * setter exists in this class.
	 */
	@ApiModelProperty("Unique internal Id of the SpecialTime. Since 9.10.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;
	public Optional<Long> getId() {
		return id;
	}

    /**
     * No constraint in either group.
     */
    @ApiModelProperty("Id of the MdcCondition of the SpecialTime. Since 9.10.00.")
    private Optional<java.lang.Long> mdcConditionId;
	public Optional<java.lang.Long> getMdcConditionId() {
		return mdcConditionId;
	}

	/**
	 * Null becomes Optional.empty; returns this for chaining.
	 */
	public SpecialTimeStationYearly setMdcConditionId(Long aMdcConditionId) {
        mdcConditionId = Optional.ofNullable(aMdcConditionId);
		return this;

    }

	/**
	 * Any present value fails both POST and PUT; an empty or unassigned field passes.
	 */
	@ApiModelProperty("Internal unique ID of the SpecialTime's plant. May not applied to POST, PUT. Since 9.10.00.")
    private Optional<@Null(groups = { POST.class, PUT.class })Long> siteId;
	public Optional<Long> getSiteId() {
		return siteId;
	}

	/**
	 * For PUT, both the field and its element must be non-null, so the stamp has to be present.
	 */
	@ApiModelProperty("Last change-stamp of the SpecialTime. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) ClientApiDateTime> stamp;
	/**
	 * Unwraps like getCreated, with null meaning never assigned.
	 */
	public Optional<Date> getStamp() {
		if (stamp == null) return null;
		if (stamp.isPresent()) return Optional.ofNullable(stamp.get().getDate());
		else return Optional.empty();
	}

	/**
	 * Required for POST and must be empty or unassigned for PUT. Only the constructor assigns it.
	 */
	@ApiModelProperty("Id of the Station of a Station-related SpecialTime. Required on POST. May not applied to PUT. Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long> stationId;
	public Optional<Long> getStationId() {
		return stationId;
	}

	/**
	 * Same rules as stationId: required for POST and not allowed on PUT.
	 */
	@ApiModelProperty("Id of the TimeEvent of the SpecialTime. Required on POST. May not applied to PUT. Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long> timeEventId;
	public Optional<Long> getTimeEventId() {
		return timeEventId;
	}

	/**
	 * Required as both field and element for POST, and must not be present for PUT.
	 */
	@ApiModelProperty("Start time of a SpecialTime occuring daily. Required on POST. May not applied to PUT. See ClientApiTime. Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) ClientApiTime> timeFrom;
	/**
	 * Unwraps the ClientApiTime into a Date, with null meaning never assigned.
	 */
	public Optional<Date> getTimeFrom() {
		if (timeFrom == null) return null;
		if (timeFrom.isPresent()) return Optional.ofNullable(timeFrom.get().getDate());
		else return Optional.empty();
	}

	/**
	 * Same rules as timeFrom, for the end of the window.
	 */
	@ApiModelProperty("End time of a SpecialTime occuring daily. Required on POST. May not applied to PUT. See ClientApiTime. Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) ClientApiTime> timeTo;
	/**
	 * Unwraps like getTimeFrom.
	 */
	public Optional<Date> getTimeTo() {
		if (timeTo == null) return null;
		if (timeTo.isPresent()) return Optional.ofNullable(timeTo.get().getDate());
		else return Optional.empty();
	}

	/**
	 * Any present value fails both POST and PUT.
	 */
	@ApiModelProperty("Internal Id of the user that created the SpecialTime. May not applied to POST, PUT. Since 9.10.00.")
    private Optional<@Null(groups = { POST.class, PUT.class }) Long> userId;
	public Optional<Long> getUserId() {
		return userId;
	}

	@ApiModelProperty("Required on POST. Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) Integer> yearFrom;
    public Optional<Integer> getYearFrom() {
		return yearFrom;
	}

    /**
     * Accepts any Integer, including one greater than yearTo; null is stored as Optional.empty.
     */
    public SpecialTimeStationYearly setYearFrom(Integer aYearFrom) {
		yearFrom = Optional.ofNullable(aYearFrom);
		return this;

    }

	/**
	 * Same rules as yearFrom: required for POST and allowed on PUT.
	 */
	@ApiModelProperty("Required on POST. Since 9.10.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) Integer> yearTo;
    public Optional<Integer> getYearTo() {
		return yearTo;
	}

    /**
     * Accepts any Integer; null becomes Optional.empty.
     */
    public SpecialTimeStationYearly setYearTo(Integer aYearTo) {
		yearTo = Optional.ofNullable(aYearTo);
		return this;

    }

	private void writeObject(ObjectOutputStream out) throws IOException {
		out.defaultWriteObject();
		OptionalFields.write(out, created);
		OptionalFields.write(out, dateFrom);
		OptionalFields.write(out, dateTo);
		OptionalFields.write(out, description);
		OptionalFields.write(out, id);
		OptionalFields.write(out, mdcConditionId);
		OptionalFields.write(out, siteId);
		OptionalFields.write(out, stamp);
		OptionalFields.write(out, stationId);
		OptionalFields.write(out, timeEventId);
		OptionalFields.write(out, timeFrom);
		OptionalFields.write(out, timeTo);
		OptionalFields.write(out, userId);
		OptionalFields.write(out, yearFrom);
		OptionalFields.write(out, yearTo);
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		created = OptionalFields.read(in);
		dateFrom = OptionalFields.read(in);
		dateTo = OptionalFields.read(in);
		description = OptionalFields.read(in);
		id = OptionalFields.read(in);
		mdcConditionId = OptionalFields.read(in);
		siteId = OptionalFields.read(in);
		stamp = OptionalFields.read(in);
		stationId = OptionalFields.read(in);
		timeEventId = OptionalFields.read(in);
		timeFrom = OptionalFields.read(in);
		timeTo = OptionalFields.read(in);
		userId = OptionalFields.read(in);
		yearFrom = OptionalFields.read(in);
		yearTo = OptionalFields.read(in);
	}

	/**
	 * Starts at 3 and folds in each of the fifteen fields as 23 * hash + fieldHash, wrapping on
	 * int overflow. For example, with created null the first step gives 69. Null and empty fields
	 * both add 0.
	 */
	@Override
	public int hashCode() {
		int hash = 3;
		hash = 23 * hash + Objects.hashCode(this.created);
		hash = 23 * hash + Objects.hashCode(this.dateFrom);
		hash = 23 * hash + Objects.hashCode(this.dateTo);
		hash = 23 * hash + Objects.hashCode(this.description);
		hash = 23 * hash + Objects.hashCode(this.id);
		hash = 23 * hash + Objects.hashCode(this.mdcConditionId);
		hash = 23 * hash + Objects.hashCode(this.siteId);
		hash = 23 * hash + Objects.hashCode(this.stamp);
		hash = 23 * hash + Objects.hashCode(this.stationId);
		hash = 23 * hash + Objects.hashCode(this.timeEventId);
		hash = 23 * hash + Objects.hashCode(this.timeFrom);
		hash = 23 * hash + Objects.hashCode(this.timeTo);
		hash = 23 * hash + Objects.hashCode(this.userId);
		hash = 23 * hash + Objects.hashCode(this.yearFrom);
		hash = 23 * hash + Objects.hashCode(this.yearTo);
		return hash;
	}

	/**
	 * getClass excludes subclasses. Fields are compared as Optional wrappers, so a null field and
	 * an empty one are unequal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final SpecialTimeStationYearly other = (SpecialTimeStationYearly) obj;
		if (!Objects.equals(this.created, other.created)) {
			return false;
		}
		if (!Objects.equals(this.dateFrom, other.dateFrom)) {
			return false;
		}
		if (!Objects.equals(this.dateTo, other.dateTo)) {
			return false;
		}
		if (!Objects.equals(this.description, other.description)) {
			return false;
		}
		if (!Objects.equals(this.id, other.id)) {
			return false;
		}
		if (!Objects.equals(this.mdcConditionId, other.mdcConditionId)) {
			return false;
		}
		if (!Objects.equals(this.siteId, other.siteId)) {
			return false;
		}
		if (!Objects.equals(this.stamp, other.stamp)) {
			return false;
		}
		if (!Objects.equals(this.stationId, other.stationId)) {
			return false;
		}
		if (!Objects.equals(this.timeEventId, other.timeEventId)) {
			return false;
		}
		if (!Objects.equals(this.timeFrom, other.timeFrom)) {
			return false;
		}
		if (!Objects.equals(this.timeTo, other.timeTo)) {
			return false;
		}
		if (!Objects.equals(this.userId, other.userId)) {
			return false;
		}
		if (!Objects.equals(this.yearFrom, other.yearFrom)) {
			return false;
		}
		if (!Objects.equals(this.yearTo, other.yearTo)) {
			return false;
		}
		return true;
	}

	/**
	 * Shows each field as null, Optional.empty or Optional[value].
	 */
	@Override
	public String toString() {
	    return "SpecialTimeStationYearly{" + "created=" + created + ", dateFrom=" + dateFrom + ", dateTo=" + dateTo + ", description=" + description + ", id=" + id + ", mdcConditionId=" + mdcConditionId + ", siteId=" + siteId + ", stamp=" + stamp + ", stationId=" + stationId + ", timeEventId=" + timeEventId + ", timeFrom=" + timeFrom + ", timeTo=" + timeTo + ", userId=" + userId + ", yearFrom=" + yearFrom + ", yearTo=" + yearTo + '}';
	}

}
