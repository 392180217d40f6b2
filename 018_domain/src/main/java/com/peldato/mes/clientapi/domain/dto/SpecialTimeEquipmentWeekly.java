/*
 * Carries one special time that is tied to a piece of equipment and can repeat on given weekdays,
 * and is passed between REST clients and the server. Every property is an Optional, so three
 * states stay apart: a null field (never set), an empty Optional (cleared) and a present value.
 * Bean Validation constraints use the JAX-RS POST and PUT annotation classes as groups to decide
 * which properties a create or an update must or must not carry. Date properties are stored as
 * ClientApiDateTime and unwrapped to Date by their getters, while the other getters return the
 * stored Optional itself. Only days, description and mdcConditionId have setters; the constructor
 * fills the fields a POST requires.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.validation.constraints.Size;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * SpecialTimeEquipmentWeekly data transfer object for SpecialTimeEquipmentWeekly.
 */
@XmlRootElement
@ApiModel( description = "<p><b>Primary Key:</b> id</p>"
                        + "<p><b>Unique Keys:</b>"
                        + "<ul><li>timeEventId</li></ul></p>" )
public class SpecialTimeEquipmentWeekly implements Serializable {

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

	@ApiModelProperty(value = "Start timestamp of a SpecialTime occuring once. "
                            + "Required on POST. May not applied to PUT. Since 9.10.00.")
    @NotNull( groups = POST.class )
	private Optional<@NotNull( groups = POST.class ) @Null( groups = PUT.class) ClientApiDateTime> dateTimeFrom;

	@ApiModelProperty(value = "End timestamp of a SpecialTime occuring once. "
                            + "Required on POST. May not applied to PUT. Since 9.10.00.")
    @NotNull( groups = POST.class )
	private Optional<@NotNull( groups = POST.class ) @Null( groups = PUT.class) ClientApiDateTime> dateTimeTo;

	/**
	 * No constraint is declared on the list or its entries, so a client may omit it, send an empty
	 * list or repeat a day. By the annotation's numbering, [1, 3, 5] names Monday, Wednesday and
	 * Friday.
	 */
	@ApiModelProperty(value = "Weekdays (starting with Sunday=0) of a SpecialTime occuring weekly. "
                            + "Since 9.10.00.")
    private Optional<List<Integer>> days;

	@ApiModelProperty(value = "Description of the SpecialTime. Size max 255. Since 9.10.00.")
    private Optional<@Size( min = 0, max = 255 ) String> description;

	/**
	 * Required on create and forbidden on update, so a PUT cannot move a special time to other
	 * equipment.
	 */
	@ApiModelProperty(value = "Id of the Equipment of a Equipment-related SpecialTime. "
                            + "Required on POST. May not applied to PUT. Since 9.10.00.")
    @NotNull( groups = POST.class )
	private Optional<@NotNull( groups = POST.class ) @Null( groups = PUT.class) Long> equipmentId;

	/**
	 * Inverse of the create-only fields: it must be present on PUT and absent on POST.
	 */
	@ApiModelProperty(value = "Unique internal Id of the SpecialTime. Since 9.10.00.")
    @NotNull( groups = PUT.class )
	private Optional<@NotNull( groups = PUT.class ) @Null( groups = POST.class) Long> id;

	@ApiModelProperty(value = "Id of the MdcCondition of the SpecialTime. Since 9.10.00.")
    private Optional<Long> mdcConditionId;

	/**
	 * Read-only for clients: any present value fails both POST and PUT validation, while unset or
	 * empty passes.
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
	 * The ApiModel declares this the unique key next to the id primary key; it follows the same
	 * create-only rules as equipmentId.
	 */
	@ApiModelProperty(value = "Id of the TimeEvent of the SpecialTime. "
                            + "Required on POST. May not applied to PUT. Since 9.10.00.")
    @NotNull( groups = POST.class )
	private Optional<@NotNull( groups = POST.class ) @Null( groups = PUT.class) Long> timeEventId;

	@ApiModelProperty(value = "Internal Id of the user that created the SpecialTime. "
                            + "May not applied to POST, PUT. Since 9.10.00.")
	private Optional<@Null( groups = {POST.class, PUT.class}) Long> userId;

	// constructor

	public SpecialTimeEquipmentWeekly() {
	}

	public SpecialTimeEquipmentWeekly( @NotNull final Date aDateTimeFrom,
                                       @NotNull final Date aDateTimeTo,
                                       @NotNull final Long aEquipmentId,
                                       @NotNull final Long aTimeEventId ) {
		// A null Date becomes an empty Optional rather than a wrapper around null, and the
		// element-level @NotNull then rejects it under POST.
		this.dateTimeFrom = aDateTimeFrom != null ? Optional.of( new ClientApiDateTime( aDateTimeFrom ) ) : Optional.empty();
		this.dateTimeTo   = aDateTimeTo   != null ? Optional.of( new ClientApiDateTime( aDateTimeTo ) )   : Optional.empty();
		// ofNullable maps a null id to an empty Optional in the same way, so after this
		// constructor these four fields are never null.
		this.equipmentId  = Optional.ofNullable( aEquipmentId );
		this.timeEventId  = Optional.ofNullable( aTimeEventId );
	}

	// getters and setters

	public Optional<Date> getCreated() {
        // An unset field returns null rather than an empty Optional, so callers must null-check
        // before calling isPresent.
        if ( this.created == null ) {
            return null;
        } else if ( this.created.isPresent() ) {
            return Optional.ofNullable( this.created.get().getDate() );
        } else {
            return Optional.empty();
        }
    }

	public Optional<Date> getDateTimeFrom() {
        if ( this.dateTimeFrom == null ) {
            return null;
        } else if ( this.dateTimeFrom.isPresent() ) {
            return Optional.ofNullable( this.dateTimeFrom.get().getDate() );
        } else {
            return Optional.empty();
        }
    }

	public Optional<Date> getDateTimeTo() {
        if ( this.dateTimeTo == null ) {
            return null;
        } else if ( this.dateTimeTo.isPresent() ) {
            return Optional.ofNullable( this.dateTimeTo.get().getDate() );
        } else {
            return Optional.empty();
        }
    }

	/**
	 * Returns the stored Optional as is: null if never set, otherwise it holds the List instance
	 * the caller passed to setDays.
	 */
	public Optional<List<Integer>> getDays() {
		return days;
	}

	/**
	 * Null stores an empty Optional, so once this is called the field can be cleared but can never
	 * return to the unset state; it returns this for chaining.
	 */
	public SpecialTimeEquipmentWeekly setDays( final List<Integer> aDays ) {
		this.days = Optional.ofNullable( aDays );
		return this;
	}

	public Optional<String> getDescription() {
		return description;
	}

	public SpecialTimeEquipmentWeekly setDescription( final String aDescription ) {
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

	public SpecialTimeEquipmentWeekly setMdcConditionId( final Long aMdcConditionId ) {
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

    public Optional<Long> getUserId() {
        return userId;
    }

    // serialization

    private void writeObject( final ObjectOutputStream out ) throws IOException {
        out.defaultWriteObject();
        OptionalFields.write( out, created );
        OptionalFields.write( out, dateTimeFrom );
        OptionalFields.write( out, dateTimeTo );
        OptionalFields.write( out, days );
        OptionalFields.write( out, description );
        OptionalFields.write( out, equipmentId );
        OptionalFields.write( out, id );
        OptionalFields.write( out, mdcConditionId );
        OptionalFields.write( out, siteId );
        OptionalFields.write( out, stamp );
        OptionalFields.write( out, timeEventId );
        OptionalFields.write( out, userId );
    }

    private void readObject( final ObjectInputStream in ) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        created = OptionalFields.read( in );
        dateTimeFrom = OptionalFields.read( in );
        dateTimeTo = OptionalFields.read( in );
        days = OptionalFields.read( in );
        description = OptionalFields.read( in );
        equipmentId = OptionalFields.read( in );
        id = OptionalFields.read( in );
        mdcConditionId = OptionalFields.read( in );
        siteId = OptionalFields.read( in );
        stamp = OptionalFields.read( in );
        timeEventId = OptionalFields.read( in );
        userId = OptionalFields.read( in );
    }

    // methods hashCode, equals and toString

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with seed 3 and multiplier 23, and int overflow
        // wraps. Objects.hashCode gives 0 for a null field, which is also the hash of
        // Optional.empty(), so an unset and a cleared property hash alike and only equals tells
        // them apart.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode( this.created );
        hash = 23 * hash + Objects.hashCode( this.dateTimeFrom );
        hash = 23 * hash + Objects.hashCode( this.dateTimeTo );
        hash = 23 * hash + Objects.hashCode( this.days );
        hash = 23 * hash + Objects.hashCode( this.description );
        hash = 23 * hash + Objects.hashCode( this.equipmentId );
        hash = 23 * hash + Objects.hashCode( this.id );
        hash = 23 * hash + Objects.hashCode( this.mdcConditionId );
        hash = 23 * hash + Objects.hashCode( this.siteId );
        hash = 23 * hash + Objects.hashCode( this.stamp );
        hash = 23 * hash + Objects.hashCode( this.timeEventId );
        hash = 23 * hash + Objects.hashCode( this.userId );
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
        // The class must match exactly, so a subclass, or a SpecialTimeEquipmentYearly with the
        // same shared values, is never equal to this object.
        if ( getClass() != obj.getClass() ) {
            return false;
        }
        final SpecialTimeEquipmentWeekly other = (SpecialTimeEquipmentWeekly) obj;
        // Objects.equals treats a null field and an empty Optional as different; present values
        // are compared by the wrapped type's equals.
        if ( !Objects.equals( this.created, other.created ) ) {
            return false;
        }
        if ( !Objects.equals( this.dateTimeFrom, other.dateTimeFrom ) ) {
            return false;
        }
        if ( !Objects.equals( this.dateTimeTo, other.dateTimeTo ) ) {
            return false;
        }
        if ( !Objects.equals( this.days, other.days ) ) {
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
        if ( !Objects.equals( this.userId, other.userId ) ) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Shows the stored wrappers rather than the Dates the getters return: a set value prints
        // as Optional[...], a cleared one as Optional.empty, and an unset one as null.
        return "SpecialTimeEquipmentWeekly{" + "created=" + created + ", dateTimeFrom=" + dateTimeFrom + ", dateTimeTo=" + dateTimeTo + ", days=" + days + ", description=" + description + ", equipmentId=" + equipmentId + ", id=" + id + ", mdcConditionId=" + mdcConditionId + ", siteId=" + siteId + ", stamp=" + stamp + ", timeEventId=" + timeEventId + ", userId=" + userId + '}';
    }
}
