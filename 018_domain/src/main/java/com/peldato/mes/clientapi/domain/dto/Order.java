/*
 * Carries an order through the client API as a serializable, XML-root, Swagger-described bean
 * whose every property is held in an Optional. Date properties are stored as ClientApiDateTime
 * wrappers but set and returned as java.util.Date, so each date setter wraps and each date getter
 * unwraps. Bean Validation constraints are grouped by the JAX-RS POST, PUT and DELETE annotation
 * classes, so which fields must be present or absent depends on the group the caller validates
 * with. Optional is not Serializable, so writeObject and readObject stream the fields by hand in
 * one fixed order, and hashCode, equals and toString walk the same fields in that order.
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
import javax.ws.rs.DELETE;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A Client API Order.
 */
@XmlRootElement
@ApiModel( description = "" )
public class Order implements Serializable
{
    /**
     * A fixed value means the JVM does not derive a UID from the class shape, so adding or
     * removing members does not by itself make older streams unreadable.
     */
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    /** Creation-date of the Order. May not applied to POST, PUT. See ClientApiDateTime. Since 9.20.00. */
    @ApiModelProperty( value = "Creation-date of the Order. May not applied to POST, PUT. See ClientApiDateTime. Since 9.20.00." )
    private Optional<@Null( groups = { POST.class, PUT.class } ) ClientApiDateTime> created;

    /** Description of the Order. Required on POST. May not applied to PUT. Size max 120. Since 9.20.00. */
    @ApiModelProperty( value = "Description of the Order. Required on POST. May not applied to PUT. Size max 120. Since 9.20.00." )
    @NotNull( groups = { POST.class } )
    private Optional<@NotNull( groups = { POST.class } ) @Null( groups = { PUT.class } ) @Size( max = 120 ) String> description;

    /** The due date of the first task. Required. See ClientApiDateTime. Since 9.20.00. */
    @ApiModelProperty( value = "The due date of the first task. Required. See ClientApiDateTime. Since 9.20.00." )
    @NotNull
    private Optional<@NotNull ClientApiDateTime> dueDateFrom;

    /** The due date of the last task. Required. See ClientApiDateTime. Since 9.20.00. */
    @ApiModelProperty( value = "The due date of the last task. Required. See ClientApiDateTime. Since 9.20.00." )
    @NotNull
    private Optional<@NotNull ClientApiDateTime> dueDateTo;

    /** Unique internal Id of the Order. Required on PUT. May not applied to POST. Since 9.20.00. */
    @ApiModelProperty( value = "Unique internal Id of the Order. Required on PUT. May not applied to POST. Since 9.20.00." )
    @NotNull( groups = { PUT.class } )
    private Optional<@NotNull( groups = { PUT.class } ) @Null( groups = { POST.class } ) Long> id;

    /** The date of the  most recent Planning Run. See ClientApiDateTime. Since 9.20.01. */
    @ApiModelProperty( value = "The date of the  most recent Planning Run. See ClientApiDateTime. Since 9.20.01." )
    private Optional<ClientApiDateTime> lastPlanningRun;

    /** The tasks of the order. Required on POST. Size min 1,. Since 9.20.00. */
    @ApiModelProperty( value = "The tasks of the order. Required on POST. Size min 1,. Since 9.20.00." )
    @NotNull( groups = { POST.class } )
    private Optional<@NotNull( groups = { POST.class } ) @Size( min = 1 ) List<MntTask>> maintenanceTasks;

    /** Number of the Order. May not applied to PUT. Size max 120. Since 9.20.00. */
    @ApiModelProperty( value = "Number of the Order. May not applied to PUT. Size max 120. Since 9.20.00." )
    private Optional<@Null( groups = { PUT.class } ) @Size( max = 120 ) String> orderNumber;

    /** State of the Order. Size max 40. Since 9.20.00. */
    @ApiModelProperty( value = "State of the Order. Size max 40. Since 9.20.00." )
    private Optional<@Size( max = 40 ) String> orderState;

    /** Description of the Part. Since 9.20.00. */
    @ApiModelProperty( value = "Description of the Part. Since 9.20.00." )
    private Optional<String> partDesc;

    /** Number of the Part. Required on POST. May not applied to PUT. Size max 80. Since 9.20.00. */
    @ApiModelProperty( value = "Number of the Part. Required on POST. May not applied to PUT. Size max 80. Since 9.20.00." )
    @NotNull( groups = { POST.class } )
    private Optional<@NotNull( groups = { POST.class } ) @Null( groups = { PUT.class } ) @Size( max = 80 ) String> partNumber;

    /** The planningEndDate of the Order. See ClientApiDateTime. Since 9.20.01. */
    @ApiModelProperty( value = "The planningEndDate of the Order. See ClientApiDateTime. Since 9.20.01." )
    private Optional<ClientApiDateTime> plannedEndDate;

    /** The planningStartDate of the Order. See ClientApiDateTime. Since 9.20.01. */
    @ApiModelProperty( value = "The planningStartDate of the Order. See ClientApiDateTime. Since 9.20.01." )
    private Optional<ClientApiDateTime> plannedStartDate;


    /** The Result of the planning Run. Since 9.20.01.  */
    @ApiModelProperty( value = "The Result of the planning Run. Since 9.20.01." )
    private Optional<String> planningResult;

    /** The Status of the order with regards to planning. Since 9.20.01.  */
    @ApiModelProperty( value = "The Status of the order with regards to planning. Since 9.20.01." )
    private Optional<String> planningState;

    /** Unique internal Id of the Order's site. May not applied to POST, PUT. Since 9.20.00. */
    @ApiModelProperty( value = "Unique internal Id of the Order's site. May not applied to POST, PUT. Since 9.20.00." )
    private Optional<@Null( groups = { POST.class, PUT.class } ) Long> siteId;

    /** Last change-stamp of the Order. Required on PUT, DELETE. May not applied to POST. See ClientApiDateTime. Since 9.20.00. */
    @ApiModelProperty( value = "Last change-stamp of the Order. Required on PUT, DELETE. May not applied to POST. See ClientApiDateTime. Since 9.20.00." )
    @NotNull( groups = { PUT.class, DELETE.class } )
    private Optional<@NotNull( groups = { PUT.class, DELETE.class } ) @Null( groups = { POST.class } ) ClientApiDateTime> stamp;

    /** totalTimeCons. Standard: 0. Since 9.51.00. */
    @ApiModelProperty( value = "totalTimeCons. Standard: 0. Since 9.51.00." )
    private Optional<Long> totalTimeCons;

    /** Internal Id of the user that created the Order. Since 9.20.00. */
    @ApiModelProperty( value = "Internal Id of the user that created the Order. Since 9.20.00." )
    private Optional<@Null( groups = { POST.class, PUT.class } ) Long> userId;

    /**
     * JAXB needs a public no-argument constructor to instantiate the class. Every field stays null
     * here, not empty, so each getter returns null until a setter, the other constructor or
     * readObject assigns the field, and callers must null-check before calling Optional methods.
     */
    public Order()
    {
    }


    public Order( @NotNull String aDescription, @NotNull List<MntTask> aMaintenanceTasks, String aOrderNumber, @NotNull String aPartNumber )
    {
        this.description = Optional.ofNullable( aDescription );
        // The caller's list is stored by reference, so later changes to that list are visible
        // through getMaintenanceTasks and are counted by equals and hashCode.
        this.maintenanceTasks = Optional.ofNullable( aMaintenanceTasks );
        this.orderNumber = Optional.ofNullable( aOrderNumber );
        this.partNumber = Optional.ofNullable( aPartNumber );
    }



    /**
     * Three outcomes are possible: null when the field was never assigned, Optional.empty() when
     * it holds an empty Optional, otherwise the wrapped ClientApiDateTime's date. There is no
     * setter for this field, so within this class it is only assigned by readObject.
     */
    public Optional<Date> getCreated()
    {
        if ( this.created == null )
        {
            return null;
        }
        if ( this.created.isPresent() )
        {
            // ofNullable instead of of, so a wrapper whose getDate() yields null turns into an
            // empty result instead of throwing.
            return Optional.ofNullable( this.created.get().getDate() );
        }
        else
        {
            return Optional.empty();
        }
    }

    /**
     * Returns the stored Optional itself, which is null on an instance made with the no-argument
     * constructor; there is no setter, so only the four-argument constructor and readObject assign
     * it.
     */
    public Optional<String> getDescription()
    {
        return this.description;
    }
    /**
     * Same three-way result as getCreated: null if never set, empty if set to empty, otherwise the
     * date taken out of the stored ClientApiDateTime.
     */
    public Optional<Date> getDueDateFrom()
    {
        if ( this.dueDateFrom == null )
        {
            return null;
        }
        if ( this.dueDateFrom.isPresent() )
        {
            return Optional.ofNullable( this.dueDateFrom.get().getDate() );
        }
        else
        {
            return Optional.empty();
        }
    }

    /**
     * A non-null date is wrapped in a new ClientApiDateTime, a null one gives Optional.empty()
     * instead of null, so after any call getDueDateFrom never returns null. Example:
     * setDueDateFrom(null) then getDueDateFrom() gives Optional.empty(). Returning this lets calls
     * chain, as in new Order().setDueDateFrom(a).setDueDateTo(b).
     */
    public Order setDueDateFrom( Date aDueDateFrom )
    {
        this.dueDateFrom = ( aDueDateFrom != null ) ?
                           Optional.of( new ClientApiDateTime( aDueDateFrom ) ) :
                           Optional.empty();
        return this;
    }


    /**
     * Unwraps the stored ClientApiDateTime to a Date; null means the field was never assigned,
     * empty means it was set to no value.
     */
    public Optional<Date> getDueDateTo()
    {
        if ( this.dueDateTo == null )
        {
            return null;
        }
        if ( this.dueDateTo.isPresent() )
        {
            return Optional.ofNullable( this.dueDateTo.get().getDate() );
        }
        else
        {
            return Optional.empty();
        }
    }

    public Order setDueDateTo( Date aDueDateTo )
    {
        this.dueDateTo = ( aDueDateTo != null ) ?
                         Optional.of( new ClientApiDateTime( aDueDateTo ) ) :
                         Optional.empty();
        return this;
    }


    /**
     * There is no setter for id, so an Order built in this class returns null or, through the
     * constructor path, still null; only readObject assigns it here.
     */
    public Optional<Long> getId()
    {
        return this.id;
    }
    /**
     * Unwraps like the other date getters: null if never assigned, empty if set to none, otherwise
     * the wrapped date.
     */
    public Optional<Date> getLastPlanningRun()
    {
        if ( this.lastPlanningRun == null )
        {
            return null;
        }
        if ( this.lastPlanningRun.isPresent() )
        {
            return Optional.ofNullable( this.lastPlanningRun.get().getDate() );
        }
        else
        {
            return Optional.empty();
        }
    }

    /**
     * A null argument stores an empty Optional, so this field never reverts to null once the
     * setter has run.
     */
    public Order setLastPlanningRun( Date aLastPlanningRun )
    {
        this.lastPlanningRun = ( aLastPlanningRun != null ) ?
                               Optional.of( new ClientApiDateTime( aLastPlanningRun ) ) :
                               Optional.empty();
        return this;
    }

    /**
     * Returns the stored Optional, or null if neither the four-argument constructor, the setter
     * nor readObject has assigned it.
     */
    public Optional<List<MntTask>> getMaintenanceTasks()
    {
        return this.maintenanceTasks;
    }

    /**
     * The list is wrapped without copying, and null becomes an empty Optional; an empty list is
     * stored as a present Optional, which the size-min-1 constraint then governs.
     */
    public Order setMaintenanceTasks( List<MntTask> aMaintenanceTasks )
    {
        this.maintenanceTasks = Optional.ofNullable( aMaintenanceTasks );
        return this;
    }

    /**
     * No setter exists for the order number; it is assigned only by the four-argument constructor
     * and readObject.
     */
    public Optional<String> getOrderNumber()
    {
        return this.orderNumber;
    }

    /**
     * Returns the stored Optional or null if never assigned.
     */
    public Optional<String> getOrderState()
    {
        return this.orderState;
    }

    /**
     * Null becomes Optional.empty(), so a later getOrderState() never returns null.
     */
    public Order setOrderState( String aOrderState )
    {
        this.orderState = Optional.ofNullable( aOrderState );
        return this;
    }

    /**
     * Returns the stored Optional or null if never assigned.
     */
    public Optional<String> getPartDesc()
    {
        return this.partDesc;
    }

    /**
     * Null becomes an empty Optional; the instance is returned for chaining.
     */
    public Order setPartDesc( String aPartDesc )
    {
        this.partDesc = Optional.ofNullable( aPartDesc );
        return this;
    }

    /**
     * No setter exists for the part number; only the four-argument constructor and readObject
     * assign it.
     */
    public Optional<String> getPartNumber()
    {
        return this.partNumber;
    }

    /**
     * Same unwrapping as the other date getters, with null meaning the field was never assigned.
     */
    public Optional<Date> getPlannedEndDate()
    {
        if ( this.plannedEndDate == null )
        {
            return null;
        }
        if ( this.plannedEndDate.isPresent() )
        {
            return Optional.ofNullable( this.plannedEndDate.get().getDate() );
        }
        else
        {
            return Optional.empty();
        }
    }

    /**
     * Wraps a non-null date in a fresh ClientApiDateTime and stores an empty Optional for null.
     */
    public Order setPlannedEndDate( Date aPlannedEndDate )
    {
        this.plannedEndDate = ( aPlannedEndDate != null ) ?
                              Optional.of( new ClientApiDateTime( aPlannedEndDate ) ) :
                              Optional.empty();
        return this;
    }

    /**
     * Same unwrapping as the other date getters, with null meaning the field was never assigned.
     */
    public Optional<Date> getPlannedStartDate()
    {
        if ( this.plannedStartDate == null )
        {
            return null;
        }
        if ( this.plannedStartDate.isPresent() )
        {
            return Optional.ofNullable( this.plannedStartDate.get().getDate() );
        }
        else
        {
            return Optional.empty();
        }
    }

    /**
     * Wraps a non-null date in a fresh ClientApiDateTime and stores an empty Optional for null.
     */
    public Order setPlannedStartDate( Date aPlannedStartDate )
    {
        this.plannedStartDate = ( aPlannedStartDate != null ) ?
                                Optional.of( new ClientApiDateTime( aPlannedStartDate ) ) :
                                Optional.empty();
        return this;
    }


    /**
     * Returns the stored Optional or null if never assigned.
     */
    public Optional<String> getPlanningResult()
    {
        return this.planningResult;
    }

    /**
     * Null becomes Optional.empty(); returns this for chaining.
     */
    public Order setPlanningResult( String aPlanningResult )
    {
        this.planningResult = Optional.ofNullable( aPlanningResult );
        return this;
    }

    /**
     * Returns the stored Optional or null if never assigned.
     */
    public Optional<String> getPlanningState()
    {
        return this.planningState;
    }

    /**
     * Null becomes Optional.empty(); returns this for chaining.
     */
    public Order setPlanningState( String aPlanningState )
    {
        this.planningState = Optional.ofNullable( aPlanningState );
        return this;
    }

    /**
     * No setter exists; within this class only readObject assigns the site id, so a locally built
     * Order returns null.
     */
    public Optional<Long> getSiteId()
    {
        return this.siteId;
    }
    /**
     * Unwraps the change-stamp like the other date getters; there is no setter, so only readObject
     * assigns it in this class.
     */
    public Optional<Date> getStamp()
    {
        if ( this.stamp == null )
        {
            return null;
        }
        if ( this.stamp.isPresent() )
        {
            return Optional.ofNullable( this.stamp.get().getDate() );
        }
        else
        {
            return Optional.empty();
        }
    }
    /**
     * Returns the stored Optional or null if never assigned.
     */
    public Optional<Long> getTotalTimeCons()
    {
        return this.totalTimeCons;
    }

    /**
     * Null becomes Optional.empty(), so a caller can clear the value without making the field
     * null.
     */
    public Order setTotalTimeCons( Long aTotalTimeCons )
    {
        this.totalTimeCons = Optional.ofNullable( aTotalTimeCons );
        return this;
    }

    /**
     * No setter exists; within this class only readObject assigns the user id.
     */
    public Optional<Long> getUserId()
    {
        return this.userId;
    }

    /**
     * Because serialPersistentFields is empty, default serialization covers no fields and all 19
     * Optionals are written here, one call each, in a fixed order that readObject must mirror
     * exactly.
     */
    private void writeObject( ObjectOutputStream out ) throws IOException
    {
        // Called first so the stream layout matches what in.defaultReadObject() expects on the
        // reading side, even though no fields are written by it.
        out.defaultWriteObject();
        OptionalFields.write( out, this.created );
        OptionalFields.write( out, this.description );
        OptionalFields.write( out, this.dueDateFrom );
        OptionalFields.write( out, this.dueDateTo );
        OptionalFields.write( out, this.id );
        OptionalFields.write( out, this.lastPlanningRun );
        OptionalFields.write( out, this.maintenanceTasks );
        OptionalFields.write( out, this.orderNumber );
        OptionalFields.write( out, this.orderState );
        OptionalFields.write( out, this.partDesc );
        OptionalFields.write( out, this.partNumber );
        OptionalFields.write( out, this.plannedEndDate );
        OptionalFields.write( out, this.plannedStartDate );
        OptionalFields.write( out, this.planningResult );
        OptionalFields.write( out, this.planningState );
        OptionalFields.write( out, this.siteId );
        OptionalFields.write( out, this.stamp );
        OptionalFields.write( out, this.totalTimeCons );
        OptionalFields.write( out, this.userId );
    }

    /**
     * Reads positionally: each OptionalFields.read result goes to the next field in writeObject's
     * order, so a new field must be added at the same position in both methods or values land in
     * the wrong fields.
     */
    private void readObject( ObjectInputStream in ) throws IOException, ClassNotFoundException
    {
        // Must precede the field reads, matching defaultWriteObject at the start of writeObject.
        in.defaultReadObject();
        this.created = OptionalFields.read( in );
        this.description = OptionalFields.read( in );
        this.dueDateFrom = OptionalFields.read( in );
        this.dueDateTo = OptionalFields.read( in );
        this.id = OptionalFields.read( in );
        this.lastPlanningRun = OptionalFields.read( in );
        this.maintenanceTasks = OptionalFields.read( in );
        this.orderNumber = OptionalFields.read( in );
        this.orderState = OptionalFields.read( in );
        this.partDesc = OptionalFields.read( in );
        this.partNumber = OptionalFields.read( in );
        this.plannedEndDate = OptionalFields.read( in );
        this.plannedStartDate = OptionalFields.read( in );
        this.planningResult = OptionalFields.read( in );
        this.planningState = OptionalFields.read( in );
        this.siteId = OptionalFields.read( in );
        this.stamp = OptionalFields.read( in );
        this.totalTimeCons = OptionalFields.read( in );
        this.userId = OptionalFields.read( in );
    }

    /**
     * Starts at 3 and, for each field, multiplies by 23 and adds that field's hash, where a null
     * field adds 0; int overflow wraps silently. It covers the same fields as equals, so equal
     * orders get equal hashes.
     */
    @Override
    public int hashCode()
    {
        int hash = 3;
        hash = 23 * hash + Objects.hashCode( this.created );
        hash = 23 * hash + Objects.hashCode( this.description );
        hash = 23 * hash + Objects.hashCode( this.dueDateFrom );
        hash = 23 * hash + Objects.hashCode( this.dueDateTo );
        hash = 23 * hash + Objects.hashCode( this.id );
        hash = 23 * hash + Objects.hashCode( this.lastPlanningRun );
        hash = 23 * hash + Objects.hashCode( this.maintenanceTasks );
        hash = 23 * hash + Objects.hashCode( this.orderNumber );
        hash = 23 * hash + Objects.hashCode( this.orderState );
        hash = 23 * hash + Objects.hashCode( this.partDesc );
        hash = 23 * hash + Objects.hashCode( this.partNumber );
        hash = 23 * hash + Objects.hashCode( this.plannedEndDate );
        hash = 23 * hash + Objects.hashCode( this.plannedStartDate );
        hash = 23 * hash + Objects.hashCode( this.planningResult );
        hash = 23 * hash + Objects.hashCode( this.planningState );
        hash = 23 * hash + Objects.hashCode( this.siteId );
        hash = 23 * hash + Objects.hashCode( this.stamp );
        hash = 23 * hash + Objects.hashCode( this.totalTimeCons );
        hash = 23 * hash + Objects.hashCode( this.userId );
        return hash;
    }

    /**
     * Compares every field with Objects.equals, so two null fields match and a null field never
     * matches an empty Optional; the first differing field ends the check.
     */
    @Override
    public boolean equals( Object obj )
    {
        if ( this == obj )
        {
            return true;
        }
        if ( obj == null )
        {
            return false;
        }
        // getClass rather than instanceof, so an instance of a subclass never equals a plain
        // Order.
        if ( getClass() != obj.getClass() )
        {
            return false;
        }
        final Order other = (Order) obj;
        if ( !Objects.equals( this.created, other.created ) )
        {
            return false;
        }
        if ( !Objects.equals( this.description, other.description ) )
        {
            return false;
        }
        if ( !Objects.equals( this.dueDateFrom, other.dueDateFrom ) )
        {
            return false;
        }
        if ( !Objects.equals( this.dueDateTo, other.dueDateTo ) )
        {
            return false;
        }
        if ( !Objects.equals( this.id, other.id ) )
        {
            return false;
        }
        if ( !Objects.equals( this.lastPlanningRun, other.lastPlanningRun ) )
        {
            return false;
        }
        if ( !Objects.equals( this.maintenanceTasks, other.maintenanceTasks ) )
        {
            return false;
        }
        if ( !Objects.equals( this.orderNumber, other.orderNumber ) )
        {
            return false;
        }
        if ( !Objects.equals( this.orderState, other.orderState ) )
        {
            return false;
        }
        if ( !Objects.equals( this.partDesc, other.partDesc ) )
        {
            return false;
        }
        if ( !Objects.equals( this.partNumber, other.partNumber ) )
        {
            return false;
        }
        if ( !Objects.equals( this.plannedEndDate, other.plannedEndDate ) )
        {
            return false;
        }
        if ( !Objects.equals( this.plannedStartDate, other.plannedStartDate ) )
        {
            return false;
        }
        if ( !Objects.equals( this.planningResult, other.planningResult ) )
        {
            return false;
        }
        if ( !Objects.equals( this.planningState, other.planningState ) )
        {
            return false;
        }
        if ( !Objects.equals( this.siteId, other.siteId ) )
        {
            return false;
        }
        if ( !Objects.equals( this.stamp, other.stamp ) )
        {
            return false;
        }
        if ( !Objects.equals( this.totalTimeCons, other.totalTimeCons ) )
        {
            return false;
        }
        if ( !Objects.equals( this.userId, other.userId ) )
        {
            return false;
        }
        return true;
    }

    @Override
    public String toString()
    {
        // Fields print through Optional.toString, so a value shows as Optional[...], an empty one
        // as Optional.empty and an unassigned field as null, keeping all three states apart.
        return "Order{" + "created=" + this.created + ", description=" + this.description + ", dueDateFrom=" + this.dueDateFrom +
                ", dueDateTo=" + this.dueDateTo + ", id=" + this.id + ", lastPlanningRun=" + this.lastPlanningRun +
                ", maintenanceTasks=" + this.maintenanceTasks + ", orderNumber=" + this.orderNumber + ", orderState=" + this.orderState +
                ", partDesc=" + this.partDesc + ", partNumber=" + this.partNumber + ", plannedEndDate=" + this.plannedEndDate +
                ", plannedStartDate=" + this.plannedStartDate + ", planningResult=" + this.planningResult +
                ", planningState=" + this.planningState + ", siteId=" + this.siteId + ", stamp=" + this.stamp +
                ", totalTimeCons=" + this.totalTimeCons + ", userId=" + this.userId + '}';
    }


}
