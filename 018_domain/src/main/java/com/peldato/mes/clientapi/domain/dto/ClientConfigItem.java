/*
 * Carries one client configuration entry as a serializable transfer object for the REST and XML
 * layers, keyed by clientConfigId together with name. Every field is wrapped in Optional, so a
 * caller can tell a field that was never set (it stays null) from one set to null (the setter
 * stores Optional.empty). Setters return this, so values can be chained after either constructor.
 * equals, hashCode and toString all work over the same seven fields.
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

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.xml.bind.annotation.XmlRootElement;

@ApiModel( description = "Configuration-items of external Clients"
                  + "<p><b>Primary Key:</b> clientConfigId, name</p>"
         )
@XmlRootElement
public class ClientConfigItem implements Serializable
{
   private static final long serialVersionUID = -1L;

   /**
    * The Optional fields are written by writeObject/readObject instead of default serialization.
    */
   private static final ObjectStreamField[] serialPersistentFields = {};
   
   @ApiModelProperty("Description of the ClientConfigItem. Size max 255. Since 9.01.00.")
   private Optional<@Size(min = 0, max = 255) String> description;
   @ApiModelProperty("Size max 255. Since 9.01.00.")
   private Optional<@Size(min = 0, max = 255) String> info1;
   @ApiModelProperty("Size max 255. Since 9.01.00.")
   private Optional<@Size(min = 0, max = 255) String> info2;
   @ApiModelProperty("Size max 255. Since 9.01.00.")
   private Optional<@Size(min = 0, max = 255) String> info3;
   @ApiModelProperty("Unique internal Id of the ClientConfigItem. Required on POST, PUT. Since 9.01.00.")
   @NotNull(groups = {POST.class, PUT.class})
   private Optional<@NotNull(groups = {POST.class, PUT.class}) Long> clientConfigId;
   @ApiModelProperty("Name of the ClientConfigItem. Part of the PrimaryKey. Required on POST, PUT. Size max 255. Since 9.01.00.")
   @NotNull(groups = {POST.class, PUT.class})
   private Optional<@NotNull(groups = {POST.class, PUT.class})
                    @Size(min = 0, max = 255) String> name;
   @ApiModelProperty("Value of the ClientConfigItem. Since 9.01.00.")
   private Optional<String> value;
   
   /**
    * Leaves every field null, so each getter returns null, not an empty Optional, until its setter
    * is called.
    */
   public ClientConfigItem()
   {
   }
   
   public ClientConfigItem(
      @NotNull Long aClientConfigId,
      @NotNull String aName )
   {
      clientConfigId = Optional.ofNullable( aClientConfigId );
      name = Optional.ofNullable( aName );
   }
   
   public Optional<String> getDescription()
   {
      return description;
   }
   
   /**
    * A null argument becomes Optional.empty; every other setter here follows the same pattern.
    */
   public ClientConfigItem setDescription( String aDescription )
   {
      description = Optional.ofNullable( aDescription );
      return this;
   }
   
   public Optional<String> getInfo1()
   {
      return info1;
   }
   
   public ClientConfigItem setInfo1( String aInfo1 )
   {
      info1 = Optional.ofNullable( aInfo1 );
      return this;
   }
   
   public Optional<String> getInfo2()
   {
      return info2;
   }
   
   public ClientConfigItem setInfo2( String aInfo2 )
   {
      info2 = Optional.ofNullable( aInfo2 );
      return this;
   }
   
   public Optional<String> getInfo3()
   {
      return info3;
   }
   
   public ClientConfigItem setInfo3( String aInfo3 )
   {
      info3 = Optional.ofNullable( aInfo3 );
      return this;
   }
   
   public Optional<Long> getClientConfigId()
   {
      return clientConfigId;
   }
   
   public ClientConfigItem setClientConfigId( Long aClientConfigId )
   {
      clientConfigId = Optional.ofNullable( aClientConfigId );
      return this;
   }
   
   public Optional<String> getName()
   {
      return name;
   }
   
   public ClientConfigItem setName( String aName )
   {
      name = Optional.ofNullable( aName );
      return this;
   }
   
   public Optional<String> getValue()
   {
      return value;
   }
   
   public ClientConfigItem setValue( String aValue )
   {
      value = Optional.ofNullable( aValue );
      return this;
   }
   
   private void writeObject( ObjectOutputStream out ) throws IOException
   {
      out.defaultWriteObject();
      OptionalFields.write( out, description );
      OptionalFields.write( out, info1 );
      OptionalFields.write( out, info2 );
      OptionalFields.write( out, info3 );
      OptionalFields.write( out, clientConfigId );
      OptionalFields.write( out, name );
      OptionalFields.write( out, value );
   }

   private void readObject( ObjectInputStream in ) throws IOException, ClassNotFoundException
   {
      in.defaultReadObject();
      description = OptionalFields.read( in );
      info1 = OptionalFields.read( in );
      info2 = OptionalFields.read( in );
      info3 = OptionalFields.read( in );
      clientConfigId = OptionalFields.read( in );
      name = OptionalFields.read( in );
      value = OptionalFields.read( in );
   }

   @Override
   public int hashCode()
   {
      // Seed 3 and multiplier 23 fold the fields in a fixed order. Objects.hashCode gives 0 for a
      // null field, and Optional.empty also hashes to 0. With all seven fields unset or empty the
      // result is 3 * 23^7, wrapped by int overflow.
      int hash = 3;
      hash = 23 * hash + Objects.hashCode( this.description );
      hash = 23 * hash + Objects.hashCode( this.info1 );
      hash = 23 * hash + Objects.hashCode( this.info2 );
      hash = 23 * hash + Objects.hashCode( this.info3 );
      hash = 23 * hash + Objects.hashCode( this.clientConfigId );
      hash = 23 * hash + Objects.hashCode( this.name );
      hash = 23 * hash + Objects.hashCode( this.value );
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
      // Requires an exact class match rather than instanceof, so an instance of a subclass never
      // equals a ClientConfigItem.
      if ( getClass() != obj.getClass() )
      {
         return false;
      }
      final ClientConfigItem other = ( ClientConfigItem ) obj;
      // A never-set field (null) and a field set to null (Optional.empty) compare unequal here
      // even though both hash to 0. A field added to the class must be added both here and in
      // hashCode.
      if ( !Objects.equals( this.description, other.description ) )
      {
         return false;
      }
      if ( !Objects.equals( this.info1, other.info1 ) )
      {
         return false;
      }
      if ( !Objects.equals( this.info2, other.info2 ) )
      {
         return false;
      }
      if ( !Objects.equals( this.info3, other.info3 ) )
      {
         return false;
      }
      if ( !Objects.equals( this.clientConfigId, other.clientConfigId ) )
      {
         return false;
      }
      if ( !Objects.equals( this.name, other.name ) )
      {
         return false;
      }
      if ( !Objects.equals( this.value, other.value ) )
      {
         return false;
      }
      return true;
   }
   
   @Override
   public String toString()
   {
      return "ClientConfigItem{" + "description=" + description + ", info1=" + info1 + ", info2=" + info2 + ", info3=" + info3 + ", clientConfigId=" + clientConfigId + ", name=" + name + ", value=" + value + '}';
   }
}
