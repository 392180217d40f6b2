/*
 * Carries the editable part of an order, its two due dates, id and order number, as Optional
 * fields with chained setters that turn null into an empty Optional. Due dates are stored as
 * ClientApiDateTime but set and returned as Date. Both due dates are constrained in the Default
 * validation group, while id and order number are only required when validating with the PUT
 * group. With no declared constructor all four fields start null, and writeObject and readObject
 * stream them by hand in one fixed order that hashCode, equals and toString also follow.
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
import java.util.Objects;
import java.util.Optional;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.ws.rs.PUT;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A Client API OrderUpdate.
 */
@XmlRootElement
@ApiModel( description = "" )
public class OrderUpdate implements Serializable
{
    /**
     * A fixed value keeps the JVM from deriving a UID from the class shape, so member changes
     * alone do not reject older streams.
     */
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    /** The due date of the first task. Required. See ClientApiDateTime. Since 9.20.00. */
    @ApiModelProperty( value = "The due date of the first task. Required. See ClientApiDateTime. Since 9.20.00." )
    @NotNull
    private Optional<@NotNull ClientApiDateTime> dueDateFrom;

    /** The due date of the last task. Required. See ClientApiDateTime. Since 9.20.00. */
    @ApiModelProperty( value = "The due date of the last task. Required. See ClientApiDateTime. Since 9.20.00." )
    @NotNull
    private Optional<@NotNull ClientApiDateTime> dueDateTo;

    /** Unique internal Id of the OrderUpdate. Required on PUT. Since 9.20.00. */
    @ApiModelProperty( value = "Unique internal Id of the OrderUpdate. Required on PUT. Since 9.20.00." )
    @NotNull( groups = { PUT.class } )
    private Optional<@NotNull( groups = { PUT.class } ) Long> id;

    /** Number of the OrderUpdate. Required on PUT. Size max 80. Since 9.20.00. */
    @ApiModelProperty( value = "Number of the OrderUpdate. Required on PUT. Size max 80. Since 9.20.00." )
    @NotNull( groups = { PUT.class } )
    private Optional<@NotNull( groups = { PUT.class } ) @Size( max = 80 ) String> orderNumber;

    /**
     * Returns null if the field was never assigned, an empty Optional if it holds none, otherwise
     * the date out of the stored ClientApiDateTime, wrapped with ofNullable so a null date becomes
     * empty.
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
     * A non-null date is wrapped in a new ClientApiDateTime and null stores Optional.empty(), so
     * after this call getDueDateFrom never returns null. Example:
     * setDueDateFrom(null).getDueDateFrom() gives Optional.empty().
     */
    public OrderUpdate setDueDateFrom( Date aDueDateFrom )
    {
        this.dueDateFrom = ( aDueDateFrom != null ) ?
                           Optional.of( new ClientApiDateTime( aDueDateFrom ) ) :
                           Optional.empty();
        return this;
    }

    /**
     * Same three-way result as getDueDateFrom: null, empty, or the unwrapped date.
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

    /**
     * Null maps to an empty Optional; returns this so calls can chain.
     */
    public OrderUpdate setDueDateTo( Date aDueDateTo )
    {
        this.dueDateTo = ( aDueDateTo != null ) ?
                         Optional.of( new ClientApiDateTime( aDueDateTo ) ) :
                         Optional.empty();
        return this;
    }

    /**
     * Returns the stored Optional, or null on a new instance before setId runs.
     */
    public Optional<Long> getId()
    {
        return this.id;
    }

    public OrderUpdate setId( Long aId )
    {
        this.id = Optional.ofNullable( aId );
        return this;
    }

    /**
     * Returns the stored Optional, or null before setOrderNumber runs.
     */
    public Optional<String> getOrderNumber()
    {
        return this.orderNumber;
    }

    /**
     * Null becomes Optional.empty(); returns this for chaining.
     */
    public OrderUpdate setOrderNumber( String aOrderNumber )
    {
        this.orderNumber = Optional.ofNullable( aOrderNumber );
        return this;
    }

    /**
     * serialPersistentFields is empty, so the four Optionals are written here, after
     * defaultWriteObject keeps the layout defaultReadObject expects, in the order readObject reads
     * them back.
     */
    private void writeObject( ObjectOutputStream out ) throws IOException
    {
        out.defaultWriteObject();
        OptionalFields.write( out, this.dueDateFrom );
        OptionalFields.write( out, this.dueDateTo );
        OptionalFields.write( out, this.id );
        OptionalFields.write( out, this.orderNumber );
    }

    /**
     * Assigns each read to the next field in writeObject's order, so both methods must change
     * together.
     */
    private void readObject( ObjectInputStream in ) throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();
        this.dueDateFrom = OptionalFields.read( in );
        this.dueDateTo = OptionalFields.read( in );
        this.id = OptionalFields.read( in );
        this.orderNumber = OptionalFields.read( in );
    }

    /**
     * Starts at 3, then multiplies by 23 and adds each field's hash, a null field adding 0. With
     * all four fields null the result is 3·23⁴ = 839523.
     */
    @Override
    public int hashCode()
    {
        int hash = 3;
        hash = 23 * hash + Objects.hashCode( this.dueDateFrom );
        hash = 23 * hash + Objects.hashCode( this.dueDateTo );
        hash = 23 * hash + Objects.hashCode( this.id );
        hash = 23 * hash + Objects.hashCode( this.orderNumber );
        return hash;
    }

    /**
     * getClass rules out subclass instances; Objects.equals treats two null fields as equal but a
     * null field and an empty Optional as different.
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
        if ( getClass() != obj.getClass() )
        {
            return false;
        }
        final OrderUpdate other = (OrderUpdate) obj;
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
        if ( !Objects.equals( this.orderNumber, other.orderNumber ) )
        {
            return false;
        }
        return true;
    }

    @Override
    public String toString()
    {
        // Optional.toString shows a value as Optional[...] and an empty one as Optional.empty,
        // while an unassigned field prints null.
        return "OrderUpdate{" + "dueDateFrom=" + this.dueDateFrom + ", dueDateTo=" + this.dueDateTo + ", id=" + this.id +
                ", orderNumber=" + this.orderNumber + '}';
    }

}
