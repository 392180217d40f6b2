/*
 * Holds one historical snapshot of a client configuration item, with the same key and text fields
 * as ClientConfigItem and no value field. The fields are plain nullable values, not Optionals. The
 * class extends HistoryDTO parameterised with itself, and its setters return this for chaining.
 * equals and hashCode look only at the six fields declared here, while toString also includes the
 * superclass's text.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.HistoryDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

@ApiModel( description = "Configuration-items of external Clients" )
@XmlRootElement
public class ClientConfigItemHistory extends HistoryDTO<ClientConfigItemHistory>
{
   private static final long serialVersionUID = -1L;
   
   @ApiModelProperty("Description of the ClientConfigItem. Size max 255. Since 9.01.00.")
   private String description;
   @ApiModelProperty("Size max 255. Since 9.01.00.")
   private String info1;
   @ApiModelProperty("Size max 255. Since 9.01.00.")
   private String info2;
   @ApiModelProperty("Size max 255. Since 9.01.00.")
   private String info3;
   /**
    * A plain Long, so a missing id reads as null. No validation constraint is attached in this
    * class.
    */
   @ApiModelProperty("Unique internal Id of the ClientConfigItem. Required on POST, PUT. Since 9.01.00.")
   private Long clientConfigId;
   @ApiModelProperty("Name of the ClientConfigItem. Part of the PrimaryKey. Required on POST, PUT. Size max 255. Since 9.01.00.")
   private String name;
   
   public String getDescription()
   {
      return description;
   }
   
   /**
    * Stores the argument as given, including null; the other setters behave the same way.
    */
   public ClientConfigItemHistory setDescription( String aDescription )
   {
      description = aDescription;
      return this;
   }
   
   public String getInfo1()
   {
      return info1;
   }
   
   public ClientConfigItemHistory setInfo1( String aInfo1 )
   {
      info1 = aInfo1;
      return this;
   }
   
   public String getInfo2()
   {
      return info2;
   }
   
   public ClientConfigItemHistory setInfo2( String aInfo2 )
   {
      info2 = aInfo2;
      return this;
   }
   
   public String getInfo3()
   {
      return info3;
   }
   
   public ClientConfigItemHistory setInfo3( String aInfo3 )
   {
      info3 = aInfo3;
      return this;
   }
   
   public Long getClientConfigId()
   {
      return clientConfigId;
   }
   
   public ClientConfigItemHistory setClientConfigId( Long aClientConfigId )
   {
      clientConfigId = aClientConfigId;
      return this;
   }
   
   public String getName()
   {
      return name;
   }
   
   public ClientConfigItemHistory setName( String aName )
   {
      name = aName;
      return this;
   }
   
   @Override
   public int hashCode()
   {
      // Uses the same seed-3, multiplier-23 scheme as ClientConfigItem over six fields. With all
      // of them null the result is 3 * 23^6 = 444,107,667, which still fits in an int.
      int hash = 3;
      hash = 23 * hash + Objects.hashCode( this.description );
      hash = 23 * hash + Objects.hashCode( this.info1 );
      hash = 23 * hash + Objects.hashCode( this.info2 );
      hash = 23 * hash + Objects.hashCode( this.info3 );
      hash = 23 * hash + Objects.hashCode( this.clientConfigId );
      hash = 23 * hash + Objects.hashCode( this.name );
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
      // Requires the exact same runtime class. Nothing inherited from HistoryDTO is compared, so
      // two snapshots with equal fields of their own are equal whatever their superclass state.
      if ( getClass() != obj.getClass() )
      {
         return false;
      }
      final ClientConfigItemHistory other = ( ClientConfigItemHistory ) obj;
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
      return true;
   }
   
   @Override
   public String toString()
   {
      // The text from super.toString() is appended directly after the name value, before the
      // closing brace.
      return "ClientConfigItemHistory{" + "description=" + description + ", info1=" + info1 + ", info2=" + info2 + ", info3=" + info3 + ", clientConfigId=" + clientConfigId + ", name=" + name + super.toString() + '}';
   }
}
