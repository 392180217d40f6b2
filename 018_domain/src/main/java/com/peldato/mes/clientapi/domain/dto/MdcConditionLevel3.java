/*
 * Groups an optional code, color and name for a level-3 condition, each held as an Optional that
 * its chaining setter builds with Optional.ofNullable. Optional is not Serializable and
 * serialPersistentFields is empty, so the three values cross Java serialization only through
 * writeObject and readObject.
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

@XmlRootElement
@ApiModel( description = "")
public class MdcConditionLevel3 implements Serializable
{
	private static final long serialVersionUID = -1;

	/**
	 * The Optional fields are written by writeObject/readObject instead of default serialization.
	 */
	private static final ObjectStreamField[] serialPersistentFields = {};

	/**
	 * Fields begin as null, not Optional.empty(); getters hand back null until a setter or
	 * readObject has assigned them.
	 */
	@ApiModelProperty(value = "Machine Data Collection Level 3. Since 9.01.00.")
	private Optional<MdcConditionLevel3Code> code;

	@ApiModelProperty(value = "Since 9.01.00.")
	private Optional<ColorRgb> colorRgb;

	@ApiModelProperty(value = "Since 9.01.00.")
	private Optional<String> name;

	public Optional<MdcConditionLevel3Code> getCode()
	{
		return code;
	}

	public MdcConditionLevel3 setCode( MdcConditionLevel3Code value )
	{
		code = Optional.ofNullable( value );
		return this;
	}

	public Optional<ColorRgb> getColorRgb()
	{
		return colorRgb;
	}

	public MdcConditionLevel3 setColorRgb( ColorRgb value )
	{
		colorRgb = Optional.ofNullable( value );
		return this;
	}

	public Optional<String> getName()
	{
		return name;
	}

	public MdcConditionLevel3 setName( String value )
	{
		name = Optional.ofNullable( value );
		return this;
	}

	/**
	 * The three OptionalFields.write calls fix the stream layout as code, colorRgb, name.
	 * readObject must read the same count in the same order.
	 */
	private void writeObject( ObjectOutputStream out ) throws IOException
	{
		out.defaultWriteObject();
		OptionalFields.write( out, code );
		OptionalFields.write( out, colorRgb );
		OptionalFields.write( out, name );
	}

	private void readObject( ObjectInputStream in ) throws IOException, ClassNotFoundException
	{
		in.defaultReadObject();
		code = OptionalFields.read( in );
		colorRgb = OptionalFields.read( in );
		name = OptionalFields.read( in );
	}

	/**
	 * Starts at 3 and applies hash = 23 * hash + fieldHash per field, so three null or empty
	 * fields give 36501.
	 */
	@Override
	public int hashCode()
	{
		int hash = 3;
		hash = 23 * hash + Objects.hashCode( this.code );
		hash = 23 * hash + Objects.hashCode( this.colorRgb );
		hash = 23 * hash + Objects.hashCode( this.name );
		return hash;
	}

	/**
	 * Compares the Optional wrappers, so a field never set (null) differs from one set to null
	 * (Optional.empty()) even though both hash to 0.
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
		final MdcConditionLevel3 other = ( MdcConditionLevel3 ) obj;
		if ( !Objects.equals( this.code, other.code ) )
		{
			return false;
		}
		if ( !Objects.equals( this.colorRgb, other.colorRgb ) )
		{
			return false;
		}
		if ( !Objects.equals( this.name, other.name ) )
		{
			return false;
		}
		return true;
	}

	@Override
	public String toString()
	{
		return "MdcConditionLevel3{" + "code=" + code + ", colorRgb=" + colorRgb + ", name=" + name + '}';
	}

}
