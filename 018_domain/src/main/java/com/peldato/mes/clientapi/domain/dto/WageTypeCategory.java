/*
 * Carries a wage type category between client and REST API as a serializable bean with all six
 * properties held in Optional fields. A field is null until assigned, Optional.empty() when
 * assigned a null, and present otherwise. Only id has a setter; description comes from the minimal
 * constructor, and in this class the other fields are assigned only in readObject, which reads
 * them in the order writeObject streams them. Validation groups tied to the POST and PUT
 * annotation types require description on create and forbid it on update, and require id and stamp
 * on update.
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
import javax.validation.constraints.Null;
import javax.validation.constraints.Size;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * <code>WageTypeCategory</code>.
 * <p><b>Primary Key:</b> id, siteId</p>
 */
@XmlRootElement
@ApiModel(description = "<p><b>Primary Key:</b> id, siteId</p>")
public class WageTypeCategory implements Serializable
{
    /**
     * Fixed stream version: streams written under a different value fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    /** see {@link WageTypeCategory#getId} */
    @ApiModelProperty(value = "Since 9.01.00.")
    @NotNull(groups = { PUT.class })
    private Optional<@NotNull(groups = PUT.class) String> id;
    /** see {@link WageTypeCategory#getCreated} */
    @ApiModelProperty(value = "May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.01.00.")
    private Optional<@Null(groups = { POST.class, PUT.class }) ClientApiDateTime> created;
    /** see {@link WageTypeCategory#getDescription} */
    @ApiModelProperty(value = "Required on POST. May not applied to PUT. Size max 200. Since 9.01.00.")
    @NotNull(groups = { POST.class })
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) @Size(min = 0, max = 200) String> description;
    /** see {@link WageTypeCategory#getSiteId} */
    @ApiModelProperty(value = "May not applied to POST, PUT. Since 9.01.00.")
    private Optional<@Null(groups = { POST.class, PUT.class }) Long> siteId;
    /** see {@link WageTypeCategory#getStamp} */
    @ApiModelProperty(value = "Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Required on PUT. " +
                              "May not applied to POST. " +
                              "See ClientApiDateTime. Standard: NOW. Since 9.01.00.")
    @NotNull(groups = { PUT.class })
    private Optional<@NotNull(groups = { PUT.class }) @Null(groups = POST.class) ClientApiDateTime> stamp;
    /** see {@link WageTypeCategory#getUserId} */
    @ApiModelProperty(value = "May not applied to POST, PUT. Since 9.01.00.")
    private Optional<@Null(groups = { POST.class, PUT.class }) Long> userId;

    /** Constructor(Default) */
    public WageTypeCategory()
    {
    }

    /** Constructor(Minimal) */
    public WageTypeCategory( @NotNull final String aDescription )
    {
        // The only place in this class, apart from readObject, that assigns description; a null
        // argument gives Optional.empty() rather than an exception.
        description = Optional.ofNullable( aDescription );
    }
  
    /**
     * Must be present on PUT; POST places no constraint on it, unlike the Long id of WageType.
     */
    public Optional<String> getId()
    {
        return id;
    }

    /**
     * Sets id.
     */
    public WageTypeCategory setId( final String aId )
    {
        // A null argument stores Optional.empty(), which fails the element-level @NotNull that PUT
        // applies.
        id = Optional.ofNullable( aId );
        return this;
    }
     
    /**
     * Returns null when created was never assigned and Optional.empty() when it was empty or its
     * getDate() is null; otherwise it returns the converted Date.
     */
    public Optional<Date> getCreated()
    {
        if( created == null )
            return null;
        else
        if( created.isPresent() )
            return Optional.ofNullable( created.get().getDate() );
        else
            return Optional.empty();
    }
     
    /**
     * POST requires a description and PUT requires it absent, so an object built with the minimal
     * constructor fits a create but fails PUT validation as is.
     */
    public Optional<String> getDescription()
    {
        return description;
    }

    /**
     * No setter here; the value must be absent on POST and PUT.
     */
    public Optional<Long> getSiteId()
    {
        return siteId;
    }
    
    /**
     * Converts the stored stamp the same way as getCreated. The stamp must be present on PUT and
     * absent on POST.
     */
    public Optional<Date> getStamp()
    {
        if( stamp == null )
            return null;
        else
        if( stamp.isPresent() )
            return Optional.ofNullable( stamp.get().getDate() );
        else
            return Optional.empty();
    }
     
    public Optional<Long> getUserId()
    {
        return userId;
    }
     
    /**
     * The default pass writes no field values because serialPersistentFields is empty; the six
     * calls after it define the stream layout.
     */
    private void writeObject( ObjectOutputStream out ) throws IOException
    {
        out.defaultWriteObject();
        OptionalFields.write( out, id );
        OptionalFields.write( out, created );
        OptionalFields.write( out, description );
        OptionalFields.write( out, siteId );
        OptionalFields.write( out, stamp );
        OptionalFields.write( out, userId );
    }

    /**
     * Reads the six values in the same order writeObject wrote them; reordering either method
     * alone misassigns fields.
     */
    private void readObject( ObjectInputStream in ) throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();
        id = OptionalFields.read( in );
        created = OptionalFields.read( in );
        description = OptionalFields.read( in );
        siteId = OptionalFields.read( in );
        stamp = OptionalFields.read( in );
        userId = OptionalFields.read( in );
    }

    /**
     * Uses the same 3-then-times-23 fold as WageType. With only description = Optional.of("A")
     * (hash 65), the values run 3, 69, 1587, 36566, 841018, 19343414 and end at 444898522.
     */
    @Override
    public int hashCode()
    {
        int hash = 3;
        hash = 23 * hash + Objects.hashCode( this.id );
        hash = 23 * hash + Objects.hashCode( this.created );
        hash = 23 * hash + Objects.hashCode( this.description );
        hash = 23 * hash + Objects.hashCode( this.siteId );
        hash = 23 * hash + Objects.hashCode( this.stamp );
        hash = 23 * hash + Objects.hashCode( this.userId );
        return hash;
    }

    /**
     * Field-by-field comparison matching hashCode; null and Optional.empty() count as different
     * values.
     */
    @Override
    public boolean equals( final Object obj )
    {
        if( this == obj )
        {
            return true;
        }
        if( obj == null )
        {
            return false;
        }
        if( getClass() != obj.getClass() )
        {
            return false;
        }
        final WageTypeCategory other = (WageTypeCategory)obj;
        if( !Objects.equals( this.id, other.id ) )
        {
            return false;
        }
        if( !Objects.equals( this.created, other.created ) )
        {
            return false;
        }
        if( !Objects.equals( this.description, other.description ) )
        {
            return false;
        }
        if( !Objects.equals( this.siteId, other.siteId ) )
        {
            return false;
        }
        if( !Objects.equals( this.stamp, other.stamp ) )
        {
            return false;
        }
        if( !Objects.equals( this.userId, other.userId ) )
        {
            return false;
        }
        return true;
    }

    /**
     * Optional fields print as Optional[x] or Optional.empty, and untouched fields print as null.
     */
    @Override
    public String toString()
    {
        return "WageTypeCategory{" + "id=" + id + ", created=" + created + ", description=" + description +
               ", siteId=" + siteId + ", stamp=" + stamp + ", userId=" + userId + '}';
    }
     
}
