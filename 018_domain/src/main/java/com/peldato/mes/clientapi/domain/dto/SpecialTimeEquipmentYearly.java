/*
 * Carries one equipment-related special time bounded by a year range, a time-of-day window and
 * optional start and end dates, passed between REST clients and the server. Each property is an
 * Optional, so a null field (never set), an empty Optional (cleared) and a present value stay
 * distinct. Validation groups keyed to the JAX-RS POST and PUT annotation classes decide what a
 * create or an update must or must not carry. Dates and times enter as java.util.Date and are
 * converted into ClientApiDateFrom, ClientApiDateTo, ClientApiTime or ClientApiDateTime wrappers,
 * and the getters unwrap them back to Date. The constructor fills exactly the POST-required
 * fields, and fluent setters cover the dates, description, MDC condition and years.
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

/**
 * SpecialTimeEquipmentYearly data transfer object for SpecialTimeEquipmentYearly.
 */
@XmlRootElement
@ApiModel( description = "<p><b>Primary Key:</b> id</p>"
                        + "<p><b>Unique Keys:</b>"
                        + "<ul><li>timeEventId</li></ul></p>" )
public class SpecialTimeEquipmentYearly implements Serializable {

	/**
	 * Fixed serial version; changing it makes previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = -1L;

	/**
	 * The Optional fields are written by writeObject/readObject instead of default serialization.
	 */
	private static final ObjectStreamField[] serialPersistentFields = {};

	// attributes

	@ApiModelProperty(value = "Creation-date of the SpecialTime. May not applied to POST, PUT. "
                            + "See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
	private Optional<@Null( groups = {POST.class, PUT.class}) ClientApiDateTime> created;

	/**
	 * Has no constraints in any group, so it may be unset, cleared or present on both POST and
	 * PUT; it is stored as ClientApiDateFrom, not ClientApiDateTime.
	 */
	@ApiModelProperty(value = "Start date of a SpecialTime occuring daily. See ClientApiDateFrom. Since 9.10.00.")
	private Optional<ClientApiDateFrom> dateFrom;

	/**
	 * Unconstrained like dateFrom but held as ClientApiDateTo. No rule in this class relates it to
	 * dateFrom.
	 */
	@ApiModelProperty(value = "End date of a SpecialTime occuring daily. See ClientApiDateTo. Since 9.10.00.")
	private Optional<ClientApiDateTo> dateTo;

	/**
	 * The size bound has no groups, so it runs only when the Default group is validated, and it
	 * ignores an unset or empty value.
	 */
	@ApiModelProperty(value = "Description of the SpecialTime. Size max 255. Since 9.10.00.")
    private Optional<@Size( min = 0, max = 255 ) String> description;

	@ApiModelProperty(value = "Id of the Equipment of a Equipment-related SpecialTime. "
                            + "Required on POST. May not applied to PUT. Since 9.10.00.")
    @NotNull( groups = POST.class )
	private Optional<@NotNull( groups = POST.class ) @Null( groups = PUT.class) Long> equipmentId;

	/**
	 * Required to be present on update and absent on create, the reverse of equipmentId.
	 */
	@ApiModelProperty(value = "Unique internal Id of the SpecialTime. Since 9.10.00.")
    @NotNull( groups = PUT.class )
	private Optional<@NotNull( groups = PUT.class ) @Null( groups = POST.class) Long> id;

	@ApiModelProperty(value = "Id of the MdcCondition of the SpecialTime. Since 9.10.00.")
    private Optional<Long> mdcConditionId;

	/**
	 * Filled only outside client requests: a present value fails both POST and PUT validation.
	 */
	@ApiModelProperty(value = "Internal unique ID of the SpecialTime's plant. "
                            + "May not applied to POST, PUT. Since 9.10.00.")
	private Optional<@Null( groups = {POST.class, PUT.class}) Long> siteId;

	@ApiModelProperty(value = "Last change-stamp of the SpecialTime. Required for optimistic locking, "
                            + "has to be given on updates (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW. "
                            + "Since 9.10.00.")
	@NotNull( groups = PUT.class )
    private Optional<@NotNull( groups = PUT.class ) @Null( groups = POST.class) ClientApiDateTime> stamp;

	/**
	 * The unique key named in the ApiModel; it is required on POST and cannot be changed by PUT.
	 */
	@ApiModelProperty(value = "Id of the TimeEvent of the SpecialTime. "
                            + "Required on POST. May not applied to PUT. Since 9.10.00.")
    @NotNull( groups = POST.class )
	private Optional<@NotNull( groups = POST.class ) @Null( groups = PUT.class) Long> timeEventId;

	/**
	 * Held as ClientApiTime but returned by getTimeFrom as a Date. It is required on create and
	 * fixed afterwards, because PUT forbids any present value.
	 */
	@ApiModelProperty(value = "Start time of a SpecialTime occuring daily. "
                            + "Required on POST. May not applied to PUT. See ClientApiTime. Since 9.10.00.")
    @NotNull( groups = POST.class )
	private Optional<@NotNull( groups = POST.class ) @Null( groups = PUT.class) ClientApiTime> timeFrom;

	@ApiModelProperty(value = "End time of a SpecialTime occuring daily. "
                            + "Required on POST. May not applied to PUT. See ClientApiTime. Since 9.10.00.")
    @NotNull( groups = POST.class )
	private Optional<@NotNull( groups = POST.class ) @Null( groups = PUT.class) ClientApiTime> timeTo;

	/**
	 * Never accepted from clients: a present value fails both POST and PUT.
	 */
	@ApiModelProperty(value = "Internal Id of the user that created the SpecialTime. "
                            + "May not applied to POST, PUT. Since 9.10.00.")
	private Optional<@Null( groups = {POST.class, PUT.class}) Long> userId;

	@ApiModelProperty(value = "Required on POST. Since 9.10.00.")
    @NotNull( groups = POST.class )
	private Optional<@NotNull( groups = POST.class ) Integer> yearFrom;

	/**
	 * Same rules as yearFrom. Neither this class nor its constraints relate yearTo to yearFrom.
	 */
	@ApiModelProperty(value = "Required on POST. Since 9.10.00.")
    @NotNull( groups = POST.class )
	private Optional<@NotNull( groups = POST.class ) Integer> yearTo;

	// constructor

	public SpecialTimeEquipmentYearly() {
	}

	public SpecialTimeEquipmentYearly( @NotNull final Long aEquipmentId, @NotNull final Long aTimeEventId, @NotNull final Date aTimeFrom, @NotNull final Date aTimeTo, @NotNull final Integer aYearFrom, @NotNull final Integer aYearTo ) {
		this.equipmentId = Optional.ofNullable( aEquipmentId );
		this.timeEventId = Optional.ofNullable( aTimeEventId );
		// A null Date becomes an empty Optional, not a wrapper around null, so it fails the
		// element-level @NotNull under POST.
		this.timeFrom    = aTimeFrom  != null ? Optional.of( new ClientApiTime( aTimeFrom ) ) : Optional.empty();
		this.timeTo      = aTimeTo    != null ? Optional.of( new ClientApiTime( aTimeTo ) )   : Optional.empty();
		// ofNullable gives the same null-to-empty mapping for the years, so none of the six fields
		// is null after this constructor.
		this.yearFrom    = Optional.ofNullable( aYearFrom );
		this.yearTo      = Optional.ofNullable( aYearTo );
	}

	// getters and setters

	public Optional<Date> getCreated() {
        // Returns null for an unset field, an empty Optional for a cleared one, and otherwise the
        // Date the wrapper reports, which ofNullable guards in case that Date is null.
        if ( this.created == null ) {
            return null;
        } else if ( this.created.isPresent() ) {
            return Optional.ofNullable( this.created.get().getDate() );
        } else {
            return Optional.empty();
        }
    }

	/**
	 * Uses the same three-way mapping as getCreated, unwrapping ClientApiDateFrom instead.
	 */
	public Optional<Date> getDateFrom() {
        if ( this.dateFrom == null ) {
            return null;
        } else if ( this.dateFrom.isPresent() ) {
            return Optional.ofNullable( this.dateFrom.get().getDate() );
        } else {
            return Optional.empty();
        }
    }

	public SpecialTimeEquipmentYearly setDateFrom( final Date aDateFrom ) {
		// Null stores an empty Optional, so this setter can clear the date but cannot return the
		// field to the unset state.
		this.dateFrom = aDateFrom != null ? Optional.of( new ClientApiDateFrom( aDateFrom ) ) : Optional.empty();
		return this;
	}

	public Optional<Date> getDateTo() {
        if ( this.dateTo == null ) {
            return null;
		} else if ( this.dateTo.isPresent() ) {
            return Optional.ofNullable( this.dateTo.get().getDate() );
        } else {
            return Optional.empty();
        }
    }

	public SpecialTimeEquipmentYearly setDateTo( final Date aDateTo ) {
		// Mirrors setDateFrom with ClientApiDateTo, so clearing also leaves an empty Optional
		// rather than null.
		this.dateTo = aDateTo != null ? Optional.of( new ClientApiDateTo( aDateTo ) ) : Optional.empty();
		return this;
	}

	public Optional<String> getDescription() {
		return description;
	}

	public SpecialTimeEquipmentYearly setDescription( final String aDescription ) {
		// The length is not checked here; the 255 limit applies only when the Default group is
		// validated.
		this.description = Optional.ofNullable( aDescription );
		return this;
	}

	public Optional<Long> getEquipmentId() {
		return equipmentId;
	}

	public Optional<Long> getId() {
		return id;
	}

	public Optional<Long> getMdcConditionId() {
		return mdcConditionId;
	}

	public SpecialTimeEquipmentYearly setMdcConditionId( final Long aMdcConditionId ) {
		this.mdcConditionId = Optional.ofNullable( aMdcConditionId );
		return this;
	}

	public Optional<Long> getSiteId() {
		return siteId;
	}

	public Optional<Date> getStamp() {
        if ( this.stamp == null ) {
            return null;
        } else if ( this.stamp.isPresent() ) {
            return Optional.ofNullable( this.stamp.get().getDate() );
        } else {
            return Optional.empty();
        }
    }

	public Optional<Long> getTimeEventId() {
		return timeEventId;
	}

	/**
	 * The time of day is surfaced as a full Date built by ClientApiTime, with the same null, empty
	 * or present mapping as the date getters.
	 */
	public Optional<Date> getTimeFrom() {
        if ( this.timeFrom == null ) {
            return null;
        } else if ( this.timeFrom.isPresent() ) {
            return Optional.ofNullable( this.timeFrom.get().getDate() );
        } else {
            return Optional.empty();
        }
    }

	public Optional<Date> getTimeTo() {
        if ( this.timeTo == null ) {
            return null;
        } else if ( this.timeTo.isPresent() ) {
            return Optional.ofNullable( this.timeTo.get().getDate() );
        } else {
            return Optional.empty();
        }
    }

    public Optional<Long> getUserId() {
        return userId;
    }

    public Optional<Integer> getYearFrom() {
        return yearFrom;
    }

    public SpecialTimeEquipmentYearly setYearFrom( final Integer aYearFrom ) {
        // Null stores an empty Optional, and the element-level @NotNull rejects that on POST; a
        // present value passes on both POST and PUT.
        this.yearFrom = Optional.ofNullable( aYearFrom );
        return this;
    }

    public Optional<Integer> getYearTo() {
        return yearTo;
    }

    public SpecialTimeEquipmentYearly setYearTo( final Integer aYearTo ) {
        this.yearTo = Optional.ofNullable( aYearTo );
        return this;
    }

    private void writeObject( ObjectOutputStream out ) throws IOException {
        out.defaultWriteObject();
        OptionalFields.write( out, this.created );
        OptionalFields.write( out, this.dateFrom );
        OptionalFields.write( out, this.dateTo );
        OptionalFields.write( out, this.description );
        OptionalFields.write( out, this.equipmentId );
        OptionalFields.write( out, this.id );
        OptionalFields.write( out, this.mdcConditionId );
        OptionalFields.write( out, this.siteId );
        OptionalFields.write( out, this.stamp );
        OptionalFields.write( out, this.timeEventId );
        OptionalFields.write( out, this.timeFrom );
        OptionalFields.write( out, this.timeTo );
        OptionalFields.write( out, this.userId );
        OptionalFields.write( out, this.yearFrom );
        OptionalFields.write( out, this.yearTo );
    }

    private void readObject( ObjectInputStream in ) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        this.created = OptionalFields.read( in );
        this.dateFrom = OptionalFields.read( in );
        this.dateTo = OptionalFields.read( in );
        this.description = OptionalFields.read( in );
        this.equipmentId = OptionalFields.read( in );
        this.id = OptionalFields.read( in );
        this.mdcConditionId = OptionalFields.read( in );
        this.siteId = OptionalFields.read( in );
        this.stamp = OptionalFields.read( in );
        this.timeEventId = OptionalFields.read( in );
        this.timeFrom = OptionalFields.read( in );
        this.timeTo = OptionalFields.read( in );
        this.userId = OptionalFields.read( in );
        this.yearFrom = OptionalFields.read( in );
        this.yearTo = OptionalFields.read( in );
    }

    // methods hashCode, equals and toString

    @Override
    public int hashCode() {
        // Fifteen fields are folded in declaration order with seed 3 and multiplier 23, and int
        // overflow wraps. A null field and Optional.empty() both add 0, so on an object with
        // dateFrom unset, calling setDateFrom(null) leaves the hash unchanged while equals then
        // reports the two states as different.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode( this.created );
        hash = 23 * hash + Objects.hashCode( this.dateFrom );
        hash = 23 * hash + Objects.hashCode( this.dateTo );
        hash = 23 * hash + Objects.hashCode( this.description );
        hash = 23 * hash + Objects.hashCode( this.equipmentId );
        hash = 23 * hash + Objects.hashCode( this.id );
        hash = 23 * hash + Objects.hashCode( this.mdcConditionId );
        hash = 23 * hash + Objects.hashCode( this.siteId );
        hash = 23 * hash + Objects.hashCode( this.stamp );
        hash = 23 * hash + Objects.hashCode( this.timeEventId );
        hash = 23 * hash + Objects.hashCode( this.timeFrom );
        hash = 23 * hash + Objects.hashCode( this.timeTo );
        hash = 23 * hash + Objects.hashCode( this.userId );
        hash = 23 * hash + Objects.hashCode( this.yearFrom );
        hash = 23 * hash + Objects.hashCode( this.yearTo );
        return hash;
    }

    @Override
    public boolean equals( Object obj ) {
        if ( this == obj ) {
            return true;
        }
        if ( obj == null ) {
            return false;
        }
        // An exact class match keeps a SpecialTimeEquipmentWeekly or a subclass unequal even when
        // every shared field matches.
        if ( getClass() != obj.getClass() ) {
            return false;
        }
        final SpecialTimeEquipmentYearly other = (SpecialTimeEquipmentYearly) obj;
        // Optional.equals compares contents with the wrapper types' own equals, and Objects.equals
        // treats a null field and an empty Optional as different.
        if ( !Objects.equals( this.created, other.created ) ) {
            return false;
        }
        if ( !Objects.equals( this.dateFrom, other.dateFrom ) ) {
            return false;
        }
        if ( !Objects.equals( this.dateTo, other.dateTo ) ) {
            return false;
        }
        if ( !Objects.equals( this.description, other.description ) ) {
            return false;
        }
        if ( !Objects.equals( this.equipmentId, other.equipmentId ) ) {
            return false;
        }
        if ( !Objects.equals( this.id, other.id ) ) {
            return false;
        }
        if ( !Objects.equals( this.mdcConditionId, other.mdcConditionId ) ) {
            return false;
        }
        if ( !Objects.equals( this.siteId, other.siteId ) ) {
            return false;
        }
        if ( !Objects.equals( this.stamp, other.stamp ) ) {
            return false;
        }
        if ( !Objects.equals( this.timeEventId, other.timeEventId ) ) {
            return false;
        }
        // Time fields compare their ClientApiTime wrappers, not the Dates that getTimeFrom and
        // getTimeTo return.
        if ( !Objects.equals( this.timeFrom, other.timeFrom ) ) {
            return false;
        }
        if ( !Objects.equals( this.timeTo, other.timeTo ) ) {
            return false;
        }
        if ( !Objects.equals( this.userId, other.userId ) ) {
            return false;
        }
        if ( !Objects.equals( this.yearFrom, other.yearFrom ) ) {
            return false;
        }
        if ( !Objects.equals( this.yearTo, other.yearTo ) ) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints the stored Optionals and wrappers through their own toString, so unset fields
        // show as null and cleared ones as Optional.empty.
        return "SpecialTimeEquipmentYearly{" + "created=" + created + ", dateFrom=" + dateFrom + ", dateTo=" + dateTo + ", description=" + description + ", equipmentId=" + equipmentId + ", id=" + id + ", mdcConditionId=" + mdcConditionId + ", siteId=" + siteId + ", stamp=" + stamp + ", timeEventId=" + timeEventId + ", timeFrom=" + timeFrom + ", timeTo=" + timeTo + ", userId=" + userId + ", yearFrom=" + yearFrom + ", yearTo=" + yearTo + '}';
    }
}
