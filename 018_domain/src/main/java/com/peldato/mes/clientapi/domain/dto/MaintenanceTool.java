/*
 * Data transfer object for a maintenance tool, mapped to XML by JAXB and described for Swagger.
 * Each field is an Optional, so a field can be in one of three states: never set (null),
 * explicitly empty, or holding a value. Bean Validation groups, named after the JAX-RS POST, PUT
 * and DELETE annotation types, decide per HTTP method which fields must be filled and which must
 * stay null. This class has a setter only for equipmentId. equals, hashCode and toString all work
 * on the Optional wrappers rather than on the values inside them.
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
import javax.ws.rs.DELETE;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Maintenance tool
 *
 */
@XmlRootElement @ApiModel( description =
"<p><b>Primary Key:</b> equipmentId</p>"
)
public class MaintenanceTool 
  implements Serializable
{
  /**
   * Fixed at -1; changing it makes instances serialized with the old value fail to deserialize.
   */
  private static final long serialVersionUID = -1L;

  /**
   * The Optional fields are written by writeObject/readObject instead of default serialization.
   */
  private static final ObjectStreamField[] serialPersistentFields = {};
    
  @ApiModelProperty( "Creation-date of the MaintenanceTool. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.20.01." )
  private Optional<@Null(groups={POST.class,PUT.class}) ClientApiDateTime> created;
    
  @ApiModelProperty( "Unique internal Id of the MaintenanceTool. Required on POST, PUT. Since 9.20.01." )
  private @NotNull(groups={POST.class,PUT.class}) Optional<@NotNull(groups={POST.class,PUT.class}) Long> equipmentId;
    
  @ApiModelProperty( "Last change-stamp of the MaintenanceTool. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Required on PUT, DELETE. May not applied to POST. See ClientApiDateTime. Standard: NOW. Since 9.20.01." )
  private @NotNull(groups={DELETE.class,PUT.class}) Optional<@NotNull(groups={DELETE.class,PUT.class}) @Null(groups={POST.class}) ClientApiDateTime> stamp;
    
  /**
   * This field has no setter in this class, and under POST and PUT any value inside it fails
   * validation.
   */
  @ApiModelProperty( "Internal Id of the user that created the MaintenanceTool. May not applied to POST, PUT. Since 9.20.01." )
  private Optional<@Null(groups={POST.class,PUT.class}) Long> userId;
  
  
  /**
   * Default constructor.
   */
  public MaintenanceTool()
  { super(); }
    
  /**
   * Constructor with primary key.
   *
   * @param aEquipmentId Unique internal Id of the MaintenanceTool. Required on POST, PUT.
   */
  public MaintenanceTool( @NotNull Long aEquipmentId )
  { 
    // The @NotNull on the parameter is not checked in this body, so a null argument stores
    // Optional.empty() and not null.
    super();
    equipmentId = Optional.ofNullable(aEquipmentId);
  }


  /**
   * Creation-date of the MaintenanceTool. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.20.01.
   *
   * @return Creation-date of the MaintenanceTool. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.20.01.
   */
  public Optional<Date> getCreated()
  { 
    // A null field returns null instead of Optional.empty(), which keeps "never set" distinct from
    // "set but empty" for callers.
    if (created == null)
      return null;

    // Unwraps the ClientApiDateTime into its Date; ofNullable turns a wrapper whose date is null
    // into an empty Optional.
    if (created.isPresent())
      return Optional.ofNullable(created.get().getDate());
    else
      return Optional.empty();
  }


  /**
   * Unique internal Id of the MaintenanceTool. Required on POST, PUT. Since 9.20.01.
   *
   * @return Unique internal Id of the MaintenanceTool. Required on POST, PUT. Since 9.20.01.
   */
  public Optional<Long> getEquipmentId()
  { return equipmentId; }

  /**
   * Unique internal Id of the MaintenanceTool. Required on POST, PUT. Since 9.20.01.
   *
   * @param aEquipmentId Unique internal Id of the MaintenanceTool. Required on POST, PUT. Since 9.20.01.
   * @return MaintenanceTool.
   */
  public MaintenanceTool setEquipmentId( Long aEquipmentId )
  { 
    // Always stores a non-null Optional, so after this call getEquipmentId never returns null;
    // returning this allows chaining, e.g. new MaintenanceTool().setEquipmentId(5L).
    equipmentId = Optional.ofNullable(aEquipmentId);
    return this;
  }


  /**
   * Last change-stamp of the MaintenanceTool. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Required on PUT, DELETE. May not applied to POST. See ClientApiDateTime. Standard: NOW. Since 9.20.01.
   *
   * @return Last change-stamp of the MaintenanceTool. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Required on PUT, DELETE. May not applied to POST. See ClientApiDateTime. Standard: NOW. Since 9.20.01.
   */
  public Optional<Date> getStamp()
  { 
    // Same three-way result as getCreated: null field gives null, empty gives empty, and a present
    // value gives its Date.
    if (stamp == null)
      return null;

    if (stamp.isPresent())
      return Optional.ofNullable(stamp.get().getDate());
    else
      return Optional.empty();
  }

  /**
   * Internal Id of the user that created the MaintenanceTool. May not applied to POST, PUT. Since 9.20.01.
   *
   * @return Internal Id of the user that created the MaintenanceTool. May not applied to POST, PUT. Since 9.20.01.
   */
  public Optional<Long> getUserId()
  { return userId; }


  private void writeObject(ObjectOutputStream out) throws IOException
  {
    out.defaultWriteObject();
    OptionalFields.write(out, created);
    OptionalFields.write(out, equipmentId);
    OptionalFields.write(out, stamp);
    OptionalFields.write(out, userId);
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
  {
    in.defaultReadObject();
    created = OptionalFields.read(in);
    equipmentId = OptionalFields.read(in);
    stamp = OptionalFields.read(in);
    userId = OptionalFields.read(in);
  }

  /**
   * Start 3, multiply by 23 for each field; a null field gives 0, and Optional.empty() also gives
   * 0, so with every field unset the result is 3·23⁴ = 839523.
   */
  @Override
  public int hashCode()
  { int hash = 3;
    hash = 23 * hash + Objects.hashCode(this.created);
    hash = 23 * hash + Objects.hashCode(this.equipmentId);
    hash = 23 * hash + Objects.hashCode(this.stamp);
    hash = 23 * hash + Objects.hashCode(this.userId);
    return hash;
  }

  /**
   * getClass() rather than instanceof, so a subclass instance is never equal to a MaintenanceTool.
   */
  @Override
  public boolean equals( Object obj )
  { if (this == obj) return true;
    if (obj == null) return false;
    if (getClass() != obj.getClass()) return false;
    final MaintenanceTool other = (MaintenanceTool) obj;
    // The wrappers are compared, not their contents, so a null field and an empty Optional count
    // as different even though they hash the same.
    if (!Objects.equals(this.created, other.created)) return false;                     
    if (!Objects.equals(this.equipmentId, other.equipmentId)) return false;              
    if (!Objects.equals(this.stamp, other.stamp)) return false;                         
    if (!Objects.equals(this.userId, other.userId)) return false;                        
    return true;
  }
  
  /**
   * Fields are printed as wrappers, e.g. "equipmentId=Optional[5]", "Optional.empty", or "null"
   * when unset.
   */
  @Override
  public String toString()
  { return "MaintenanceTool{" + "created=" + created + ", equipmentId=" + equipmentId + ", stamp=" + stamp + ", userId=" + userId + '}'; }
}
