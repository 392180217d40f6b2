/*
 * Holds three optional string properties, function element, function group and ident number, each
 * set through a chained setter that turns null into an empty Optional. No constructor is declared,
 * so a new instance has all three fields null and its getters return null until a setter or
 * readObject assigns them. Optional is not Serializable, so writeObject and readObject stream the
 * three fields by hand in one fixed order, and hashCode, equals and toString cover the same three
 * fields.
 */
package com.peldato.mes.clientapi.domain.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.Serializable;
import java.util.Objects;
import java.util.Optional;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * PNS Properties like Function element, function group and ident number.
 * 
 * This elements are from DXQe.m
 */
@XmlRootElement
@ApiModel( description = "" )
public class PNS implements Serializable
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

    /** Function element from DXQe.m. Since 9.20.00. */
    @ApiModelProperty( value = "Function element from DXQe.m. Since 9.20.00." )
    private Optional<String> functionElement;

    /** Function group from DXQe.m. Since 9.20.00. */
    @ApiModelProperty( value = "Function group from DXQe.m. Since 9.20.00." )
    private Optional<String> functionGroup;

    /** Ident number from DXQe.m. Since 9.20.00. */
    @ApiModelProperty( value = "Ident number from DXQe.m. Since 9.20.00." )
    private Optional<String> identNumber;

    /**
     * Returns the stored Optional itself, null before any setter or readObject has assigned it.
     */
    public Optional<String> getFunctionElement()
    {
        return this.functionElement;
    }

    /**
     * Null becomes Optional.empty(), so after this call getFunctionElement never returns null;
     * returns this for chaining, as in new PNS().setFunctionElement(a).setFunctionGroup(b).
     */
    public PNS setFunctionElement( String aFunctionElement )
    {
        this.functionElement = Optional.ofNullable( aFunctionElement );
        return this;
    }

    /**
     * Returns the stored Optional, or null if never assigned.
     */
    public Optional<String> getFunctionGroup()
    {
        return this.functionGroup;
    }

    /**
     * Null becomes Optional.empty(); returns this for chaining.
     */
    public PNS setFunctionGroup( String aFunctionGroup )
    {
        this.functionGroup = Optional.ofNullable( aFunctionGroup );
        return this;
    }

    /**
     * Returns the stored Optional, or null if never assigned.
     */
    public Optional<String> getIdentNumber()
    {
        return this.identNumber;
    }

    /**
     * Null becomes Optional.empty(); returns this for chaining.
     */
    public PNS setIdentNumber( String aIdentNumber )
    {
        this.identNumber = Optional.ofNullable( aIdentNumber );
        return this;
    }

    /**
     * With serialPersistentFields empty, default serialization covers nothing, so the three
     * Optionals are written here after defaultWriteObject, in the order readObject expects.
     */
    private void writeObject( ObjectOutputStream out ) throws IOException
    {
        out.defaultWriteObject();
        OptionalFields.write( out, functionElement );
        OptionalFields.write( out, functionGroup );
        OptionalFields.write( out, identNumber );
    }

    /**
     * Reads positionally in writeObject's order; a field added to one method must be added at the
     * same place in the other.
     */
    private void readObject( ObjectInputStream in ) throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();
        functionElement = OptionalFields.read( in );
        functionGroup = OptionalFields.read( in );
        identNumber = OptionalFields.read( in );
    }

    /**
     * Starts at 3, then multiplies by 23 and adds each field's hash, a null field adding 0. With
     * all three fields null the result is 3·23³ = 36501.
     */
    @Override
    public int hashCode()
    {
        int hash = 3;
        hash = 23 * hash + Objects.hashCode( this.functionElement );
        hash = 23 * hash + Objects.hashCode( this.functionGroup );
        hash = 23 * hash + Objects.hashCode( this.identNumber );
        return hash;
    }

    /**
     * getClass excludes subclass instances; Objects.equals matches two null fields but not a null
     * field against an empty Optional.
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
        final PNS other = (PNS) obj;
        if ( !Objects.equals( this.functionElement, other.functionElement ) )
        {
            return false;
        }
        if ( !Objects.equals( this.functionGroup, other.functionGroup ) )
        {
            return false;
        }
        if ( !Objects.equals( this.identNumber, other.identNumber ) )
        {
            return false;
        }
        return true;
    }

    @Override
    public String toString()
    {
        // Optional.toString shows Optional[...] or Optional.empty, and an unassigned field prints
        // as null.
        return "PNS{" + "functionElement=" + this.functionElement + ", functionGroup=" + this.functionGroup + ", identNumber=" +
                this.identNumber + '}';
    }

}
