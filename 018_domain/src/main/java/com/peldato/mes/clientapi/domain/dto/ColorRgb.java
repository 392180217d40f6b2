/*
 * Represents an RGB color with an alpha channel as four optional integer components, usable as a
 * serializable REST and XML model. Each setter wraps its value with OptionalInt.of and returns
 * this, so chained calls can fill in the components in any order. A component that is never set
 * stays null rather than empty.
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
import java.util.OptionalInt;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.xml.bind.annotation.XmlRootElement;

@ApiModel( description = "Color: Red, Green, Blue" )
@XmlRootElement
public class ColorRgb implements Serializable
{
   private static final long serialVersionUID = -1L;
   
   private static final ObjectStreamField[] serialPersistentFields = {
      new ObjectStreamField( "alpha", int[].class ),
      new ObjectStreamField( "blue", int[].class ),
      new ObjectStreamField( "green", int[].class ),
      new ObjectStreamField( "red", int[].class ) };
   
   private void writeObject( ObjectOutputStream aOut ) throws IOException
   {
      ObjectOutputStream.PutField fields = aOut.putFields();
      fields.put( "alpha", toArray( a ) );
      fields.put( "blue", toArray( b ) );
      fields.put( "green", toArray( g ) );
      fields.put( "red", toArray( r ) );
      aOut.writeFields();
   }
   
   private void readObject( ObjectInputStream aIn ) throws IOException, ClassNotFoundException
   {
      ObjectInputStream.GetField fields = aIn.readFields();
      a = fromArray( ( int[] ) fields.get( "alpha", null ) );
      b = fromArray( ( int[] ) fields.get( "blue", null ) );
      g = fromArray( ( int[] ) fields.get( "green", null ) );
      r = fromArray( ( int[] ) fields.get( "red", null ) );
   }
   
   private static int[] toArray( OptionalInt aValue )
   {
      if ( aValue == null )
      {
         return null;
      }
      return aValue.isPresent() ? new int[] { aValue.getAsInt() } : new int[0];
   }
   
   private static OptionalInt fromArray( int[] aValue )
   {
      if ( aValue == null )
      {
         return null;
      }
      return aValue.length == 0 ? OptionalInt.empty() : OptionalInt.of( aValue[0] );
   }
   
   /**
    * The 0 to 255 bounds are declared only as validation constraints. The setters do not check
    * them, so setA(300) stores 300.
    */
   @ApiModelProperty( value = "alpha. Since 9.01.00.", dataType = "int" )
   @Min( 0 )
   @Max( 255 )
   private OptionalInt a;
   @ApiModelProperty( value = "blue. Since 9.01.00.", dataType = "int" )
   @Min( 0 )
   @Max( 255 )
   private OptionalInt b;
   @ApiModelProperty( value = "green. Since 9.01.00.", dataType = "int" )
   @Min( 0 )
   @Max( 255 )
   private OptionalInt g;
   @ApiModelProperty( value = "red. Since 9.01.00.", dataType = "int" )
   @Min( 0 )
   @Max( 255 )
   private OptionalInt r;
   
   public OptionalInt getA()
   {
      return a;
   }
   
   /**
    * OptionalInt.of never produces an empty value, so once a component is set, no setter can clear
    * it.
    */
   public ColorRgb setA( int aA )
   {
      a = OptionalInt.of( aA );
      return this;
   }
   
   public OptionalInt getB()
   {
      return b;
   }
   
   public ColorRgb setB( int aB )
   {
      this.b = OptionalInt.of( aB );
      return this;
   }
   
   public OptionalInt getG()
   {
      return g;
   }
   
   public ColorRgb setG( int aG )
   {
      g = OptionalInt.of( aG );
      return this;
   }
   
   public OptionalInt getR()
   {
      return r;
   }
   
   public ColorRgb setR( int aR )
   {
      r = OptionalInt.of( aR );
      return this;
   }
   
   @Override
   public int hashCode()
   {
      // With no component set, every field is null and contributes 0, giving 3 * 23^4 = 839,523.
      int hash = 3;
      hash = 23 * hash + Objects.hashCode( this.a );
      hash = 23 * hash + Objects.hashCode( this.b );
      hash = 23 * hash + Objects.hashCode( this.g );
      hash = 23 * hash + Objects.hashCode( this.r );
      return hash;
   }
   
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
      final ColorRgb other = ( ColorRgb ) obj;
      if ( !Objects.equals( this.a, other.a ) )
      {
         return false;
      }
      if ( !Objects.equals( this.b, other.b ) )
      {
         return false;
      }
      if ( !Objects.equals( this.g, other.g ) )
      {
         return false;
      }
      if ( !Objects.equals( this.r, other.r ) )
      {
         return false;
      }
      return true;
   }
   
   @Override
   public String toString()
   {
      return "ColorRgb{" + "a=" + a + ", b=" + b + ", g=" + g + ", r=" + r + '}';
   }
}
