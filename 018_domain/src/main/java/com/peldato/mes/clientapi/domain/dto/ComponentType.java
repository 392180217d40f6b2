/*
 * Describes a component type with an id, a short value and a description, plus audit data:
 * creation time, last change stamp and the creating user's id. Only description, id and value have
 * chaining setters. created, stamp and userId have getters alone and are never assigned within
 * this class. The time fields are kept as ClientApiDateTime wrappers and unwrapped to Date when
 * read.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

@ApiModel( description = "<p><b>Primary Key:</b> id</p>" )
@XmlRootElement
public class ComponentType implements Serializable
{
   private static final long serialVersionUID = -1L;
   
   @ApiModelProperty("May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
   private ClientApiDateTime created;
   @ApiModelProperty("Size max 80. Since 9.10.00.")
   private String description;
   @ApiModelProperty("Standard: 0. Since 9.10.00.")
   private Long id;
   @ApiModelProperty("Last change-stamp of the MaterialType. Required on PUT. May not applied to POST. See ClientApiDateTime. Standard: NOW. Since 9.10.00.")
   private ClientApiDateTime stamp;
   @ApiModelProperty("Internal Id of the user that created the MaterialType. May not applied to POST, PUT. Standard: 0. Since 9.10.00.")
   private Long userId;
   @ApiModelProperty("Size max 10. Since 9.10.00.")
   private String value;
   
   /**
    * Returns null when no creation time is held, instead of calling getDate on a null wrapper;
    * getStamp does the same.
    */
   public Date getCreated()
   {
      return created != null ? created.getDate() : null;
   }
   
   public String getDescription()
   {
      return description;
   }
   
   public ComponentType setDescription( String aDescription )
   {
      description = aDescription;
      return this;
   }
   
   public Long getId()
   {
      return id;
   }
   
   /**
    * Accepts null. The id is the only primary key declared on the model.
    */
   public ComponentType setId( Long aId )
   {
      id = aId;
      return this;
   }
   
   public Date getStamp()
   {
      return stamp != null ? stamp.getDate() : null;
   }
   
   public Long getUserId()
   {
      return userId;
   }
   
   public String getValue()
   {
      return value;
   }
   
   public ComponentType setValue( String aValue )
   {
      value = aValue;
      return this;
   }
   
   @Override
   public int hashCode()
   {
      int hash = 3;
      // Hashes the ClientApiDateTime wrappers themselves, not the Date values the getters return.
      hash = 23 * hash + Objects.hashCode( this.created );
      hash = 23 * hash + Objects.hashCode( this.description );
      hash = 23 * hash + Objects.hashCode( this.id );
      hash = 23 * hash + Objects.hashCode( this.stamp );
      hash = 23 * hash + Objects.hashCode( this.userId );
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
      if ( getClass() != obj.getClass() )
      {
         return false;
      }
      final ComponentType other = ( ComponentType ) obj;
      // Compares the wrapper objects for created and stamp, so equality of those fields follows
      // ClientApiDateTime's own equals, not the unwrapped Date.
      if ( !Objects.equals( this.created, other.created ) )
      {
         return false;
      }
      if ( !Objects.equals( this.description, other.description ) )
      {
         return false;
      }
      if ( !Objects.equals( this.id, other.id ) )
      {
         return false;
      }
      if ( !Objects.equals( this.stamp, other.stamp ) )
      {
         return false;
      }
      if ( !Objects.equals( this.userId, other.userId ) )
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
      // Prints the wrappers' own text for created and stamp, not the Date returned by the getters.
      return "ComponentType{" + "created=" + created + ", description=" + description + ", id=" + id + ", stamp=" + stamp + ", userId=" + userId + ", value=" + value + '}';
   }
}
