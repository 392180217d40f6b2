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
 * Fields are Optionals with three states. Null means never set or absent from the payload, empty
 * means sent as null, and present means set. Getters return that state unchanged.
 */
@XmlRootElement
@ApiModel(description = "Group of machines in the MES<p><b>Primary Key:</b> id</p><p><b>Unique Keys:</b><ul><li>number</li></ul></p>")
public class MachineGroup implements Serializable
{
  /**
   * Validation splits by verb. On POST, cellId and number are required and id and stamp must be
   * absent. On PUT, id and stamp are required and cellId and number must be absent.
   * attributeAttached, created, siteId and userId are rejected on both verbs. number and
   * description are limited to 100 characters.
   */
  private static final long serialVersionUID = -1L;

  /**
   * The Optional fields are written by writeObject/readObject instead of default serialization.
   */
  private static final ObjectStreamField[] serialPersistentFields = {};
  
  /**
   * id of the cell.
   */
  @ApiModelProperty(value = "Internal unique ID of the machine-group's cell. Required on POST. May not applied to PUT. Since 9.01.00.")
  @NotNull(groups=POST.class)
  private Optional<@NotNull(groups=POST.class) @Null(groups=PUT.class) Long> cellId;
  
  /**
   * id.
   */
  @ApiModelProperty(value = "Internal unique ID of the machine-group. Required on PUT. May not applied to POST. Since 9.01.00.")
  @NotNull(groups=PUT.class)
  private Optional<@NotNull(groups=PUT.class) @Null(groups=POST.class) Long> id;
  
  /**
   * number der machine group eindeutig.
   */
  @ApiModelProperty(value = "Unique number of the machine-group. Required on POST. May not applied to PUT. Size max 100. Since 9.01.00.")
  @NotNull(groups=POST.class)
  private Optional<@NotNull(groups=POST.class) @Null(groups=PUT.class) @Size(min = 0, max = 100) String> number;
  
  /**
   *  active.
   */
  @ApiModelProperty(value = "Standard: true. Since 9.01.00.")
  private Optional<Boolean> active;
  
  /**
  * assetEquipmentId als id.
  */
  @ApiModelProperty(value = "Unique internal Id of the MachineGroup's asset-equipment. Since 9.01.00.")
  private Optional<Long> assetEquipmentId;
  
  /**
  * attributeAttached ein Boolean, Wert wird ermittelt
  */
  @ApiModelProperty(value = "Boolean, indicating existing attached attributes. May not applied to POST, PUT. Standard: false. Since 9.01.00.")
  private Optional<@Null(groups={POST.class, PUT.class}) Boolean> attributeAttached;
  
  /**
  * Erstellzeitpunkt des Objektes.
  */
  @ApiModelProperty(value = "Creation-date of the MachineGroup. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.01.00.")
  private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;
  
  /**
   *  description.
   */
  @ApiModelProperty(value = "Description of the machine-group. Size max 100. Since 9.01.00.")
  private Optional<@Size(min = 0, max = 100) String> description;
    
  /**
   *  Für Fehler generell oder pro Teil.
   */
  @ApiModelProperty(value = "Is a failure unique or not?. Standard: true. Since 9.01.00.")
  private Optional<Boolean> failureUnique;
/**
  * partId als id.
  */
  @ApiModelProperty(value = "Unique internal Id of the MachineGroup's part. Since 9.01.00.")
  private Optional<Long> partId;
  
    /**
  * SiteId als id.
  */
  @ApiModelProperty(value = "Unique internal Id of the MachineGroup's site. May not applied to POST, PUT. Standard: 0. Since 9.01.00.")
  private Optional<@Null(groups = {POST.class, PUT.class}) Long> siteId;

  /**
  * Zeitpunkt der letzten Änderung.
  */
  @ApiModelProperty(value = "Last change-stamp the machine-group. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Required on PUT. May not applied to POST. See ClientApiDateTime. Standard: NOW. Since 9.01.00.")
  @NotNull(groups=PUT.class)
  private Optional<@NotNull(groups=PUT.class) @Null(groups=POST.class) ClientApiDateTime> stamp;
  
  /**
   * typeDependency.
   */
  @ApiModelProperty(value = "Standard: TYPE_INDEPENDENT. Since 9.01.00.")
  private Optional<TypeDependency> typeDependency;
  
    /**
  * userId.
  */
  @ApiModelProperty(value = "Internal Id of the user that created the MachineGroup. May not applied to POST, PUT. Standard: 0. Since 9.01.00.")
  private Optional<@Null(groups={POST.class, PUT.class}) Long> userId;
  
  /**
  * Konstruktor.
  */
  public MachineGroup()
  {
  }
  
  /**
  * Konstruktor mit Zelle und Nummer.
  * @param aCellId ID der Zelle
  * @param aNumber Nummer
  */
  public MachineGroup(@NotNull Long aCellId, @NotNull String aNumber)
  {
    // The NotNull on the parameters is not checked here. A null argument becomes an empty
    // Optional, which the POST validation group then rejects.
    cellId = Optional.ofNullable(aCellId);
    number = Optional.ofNullable(aNumber);
  }
  
  /**
   * Getter of property <code>cellId</code>  of BO <code>MachineGroup</code>.
   *
   * @return the <code>Optional</code> value or <code>null</code>.
   */
  public Optional<Long> getCellId()
  {
    // There is no setter for cellId, so only this constructor or deserialization fills it.
    return cellId;
  }
  
  /**
   * Getter der Eigenschaft <code>id</code> auf dem Businessobject <code>MachineGroup</code>.
   *
   * @return the <code>Optional</code> value or <code>null</code>.
   */
  public Optional<Long> getId()
  {
    return id;
  }

   /**
   * Getter of property <code>number</code>  of BO <code>MachineGroup</code>.
   *
   * @return the <code>Optional</code> value or <code>null</code>.
   */
  public Optional<String> getNumber()
  {
    return number;
  }
  
  /**
   * Option activ oder nicht
   * True-> Option ist aktiv
   * False -> Option nicht aktiv
   * 
   * @return the <code>Optional</code> value or <code>null</code>.
   */
  public Optional<Boolean> isActive()
  {
    // isActive and getActive return the same field, so either accessor naming convention finds it.
    return active;
  }

  /**
   * Getter der Eigenschaft <code>active</code> auf dem Businessobject <code>MachineGroup</code>.
   *
   * @return the <code>Optional</code> value or <code>null</code>.
   */
  public Optional<Boolean> getActive()
  {
    return active;
  }

  /**
   * Setter der Eigenschaft <code>active</code> auf dem Businessobject <code>MachineGroup</code>.
   *
   * @param aActive Wert für <code>active</code> setzen.
   * @return this
   */
  public MachineGroup setActive(Boolean aActive)
  {
    // A null argument is stored as an empty Optional, not as null. After this call the field
    // counts as sent-but-empty, not absent.
    active = Optional.ofNullable(aActive);
    return this;
  }

  /**
   * Getter der Eigenschaft <code>assetEquipmentId</code> auf dem Businessobject <code>MachineGroup</code>.
   *
   * @return the <code>Optional</code> value or <code>null</code>.
   */
  public Optional<Long> getAssetEquipmentId()
  {
    return assetEquipmentId;
  }

  /**
   * sets asseteequipmentid.
   * @param aAssetEquipmentId .
   * @return this
   */
  public MachineGroup setAssetEquipmentId(Long aAssetEquipmentId)
  {
    assetEquipmentId = Optional.ofNullable(aAssetEquipmentId);
    return this;
  }
  
  /**
   * Getter der Eigenschaft <code>attributeAttached</code> auf dem Businessobject <code>MachineGroup</code>.
   *
   * @return the <code>Optional</code> value or <code>null</code>.
   */
  public Optional<Boolean> isAttributeAttached()
  {
    // Same value as getAttributeAttached. The field is rejected on POST and PUT, so it only
    // carries a value the server reports.
    return attributeAttached;
  }
  
  /**
   * Getter der Eigenschaft <code>attributeAttached</code> auf dem Businessobject <code>MachineGroup</code>.
   *
   * @return the <code>Optional</code> value or <code>null</code>.
   */
  public Optional<Boolean> getAttributeAttached()
  {
    return attributeAttached;
  }

   /**
   * Getter der Eigenschaft <code>created</code> auf dem Businessobject <code>MachineGroup</code>.
   *
   * @return the <code>Optional</code> value or <code>null</code>.
   */
  public Optional<Date> getCreated()
  {
    // A null field returns null, so callers must check for null before using the Optional.
    if (created == null)
    {
      return null;
    }
    if (created.isPresent())
    {
      // Unwraps ClientApiDateTime; a wrapper without a date gives an empty Optional, not null.
      return Optional.ofNullable(created.get().getDate());
    }
    else
    {
      return Optional.empty();
    }
  }

  /**
   * Getter der Eigenschaft <code>description</code> auf dem Businessobject <code>MachineGroup</code>.
   *
   * @return the <code>Optional</code> value or <code>null</code>.
   */
  public Optional<String> getDescription()
  {
    return description;
  }

  /**
   * Setter der Eigenschaft <code>description</code> auf dem Businessobject <code>MachineGroup</code>.
   *
   * @param aDescription Wert für <code>description</code> setzen.
   * @return this
   */
  public MachineGroup setDescription(String aDescription)
  {
    // description is limited to 100 characters. That limit is checked by validation, not by this
    // setter.
    description = Optional.ofNullable(aDescription);
    return this;
  }

  /**
   * Fehler eindeutig oder nicht
   * True-> Fehler ist eindeutig
   * False -> Fehler nicht eindeutig
   * 
   * @return the <code>Optional</code> value or <code>null</code>.
   */
  public Optional<Boolean> isFailureUnique()
  {
    return failureUnique;
  }
  
  /**
   * Getter der Eigenschaft <code>failureUnique</code> auf dem Businessobject <code>MachineGroup</code>.
   *
   * @return the <code>Optional</code> value or <code>null</code>.
   */
  public Optional<Boolean> getFailureUnique()
  {
    return failureUnique;
  }

  /**
   * Setter der Eigenschaft <code>failureUnique</code> auf dem Businessobject <code>MachineGroup</code>.
   *
   * @param aFailureUnique Wert für <code>failureUnique</code> setzen.
   * @return this
   */
  public MachineGroup setFailureUnique(Boolean aFailureUnique)
  {
    failureUnique = Optional.ofNullable(aFailureUnique);
    return this;
  }

  /**
   * Getter der Eigenschaft <code>partId</code> auf dem Businessobject <code>MachineGroup</code>.
   *
   * @return the <code>Optional</code> value or <code>null</code>.
   */
  public Optional<Long> getPartId()
  {
    return partId;
  }
  
  /**
   * Setter der Eigenschaft <code>partId</code> auf dem Businessobject <code>MachineGroup</code>.
   * 
   * @param aPartId part-Id.
   * @return this
   */
  public MachineGroup setPartId(Long aPartId)
  {
    partId = Optional.ofNullable(aPartId);
    return this;
  }

    /**
   * Getter der Eigenschaft <code>siteId</code> auf dem Businessobject <code>MachineGroup</code>.
   *
   * @return the <code>Optional</code> value or <code>null</code>.
   */
  public Optional<Long> getSiteId()
  {
    return siteId;
  }

  /**
   * Getter der Eigenschaft <code>stamp</code> auf dem Businessobject <code>MachineGroup</code>.
   *
   * @return the <code>Optional</code> value or <code>null</code>.
   */
  public Optional<Date> getStamp()
  {
    // Same three-way unwrap as getCreated. The stamp read here is the one a later PUT must send
    // back unchanged for the optimistic-locking check.
    if (stamp == null)
    {
      return null;
    }
    if (stamp.isPresent())
    {
      return Optional.ofNullable(stamp.get().getDate());
    }
    else
    {
      return Optional.empty();
    }
  }

  /**
   * Getter der Eigenschaft <code>typeDependency</code> auf dem Businessobject <code>MachineGroup</code>.
   *
   * @return the <code>Optional</code> value or <code>null</code>.
   */
  public Optional<TypeDependency> getTypeDependency()
  {
    return typeDependency;
  }

  /**
   * Setter der Eigenschaft <code>typeDependency</code> auf dem Businessobject <code>MachineGroup</code>.
   *
   * @param aTypeDependency Wert für <code>typeDependency</code> setzen.
   * @return this
   */
  public MachineGroup setTypeDependency(TypeDependency aTypeDependency)
  {
    typeDependency = Optional.ofNullable(aTypeDependency);
    return this;
  }

  /**
   * Getter der Eigenschaft <code>userId</code> auf dem Businessobject <code>MachineGroup</code>.
   *
   * @return the <code>Optional</code> value or <code>null</code>.
   */
  public Optional<Long> getUserId()
  {
    return userId;
  }

  private void writeObject(ObjectOutputStream out) throws IOException
  {
    out.defaultWriteObject();
    OptionalFields.write(out, cellId);
    OptionalFields.write(out, id);
    OptionalFields.write(out, number);
    OptionalFields.write(out, active);
    OptionalFields.write(out, assetEquipmentId);
    OptionalFields.write(out, attributeAttached);
    OptionalFields.write(out, created);
    OptionalFields.write(out, description);
    OptionalFields.write(out, failureUnique);
    OptionalFields.write(out, partId);
    OptionalFields.write(out, siteId);
    OptionalFields.write(out, stamp);
    OptionalFields.write(out, typeDependency);
    OptionalFields.write(out, userId);
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
  {
    in.defaultReadObject();
    cellId = OptionalFields.read(in);
    id = OptionalFields.read(in);
    number = OptionalFields.read(in);
    active = OptionalFields.read(in);
    assetEquipmentId = OptionalFields.read(in);
    attributeAttached = OptionalFields.read(in);
    created = OptionalFields.read(in);
    description = OptionalFields.read(in);
    failureUnique = OptionalFields.read(in);
    partId = OptionalFields.read(in);
    siteId = OptionalFields.read(in);
    stamp = OptionalFields.read(in);
    typeDependency = OptionalFields.read(in);
    userId = OptionalFields.read(in);
  }

  /**
   * Fields are folded in declaration order with seed 3 and multiplier 23. Null fields add 0, and
   * the result wraps on int overflow.
   */
  @Override
  public int hashCode()
  {
    int hash = 3;
    hash = 23 * hash + Objects.hashCode(this.cellId);
    hash = 23 * hash + Objects.hashCode(this.id);
    hash = 23 * hash + Objects.hashCode(this.number);
    hash = 23 * hash + Objects.hashCode(this.active);
    hash = 23 * hash + Objects.hashCode(this.assetEquipmentId);
    hash = 23 * hash + Objects.hashCode(this.attributeAttached);
    hash = 23 * hash + Objects.hashCode(this.created);
    hash = 23 * hash + Objects.hashCode(this.description);
    hash = 23 * hash + Objects.hashCode(this.failureUnique);
    hash = 23 * hash + Objects.hashCode(this.partId);
    hash = 23 * hash + Objects.hashCode(this.siteId);
    hash = 23 * hash + Objects.hashCode(this.stamp);
    hash = 23 * hash + Objects.hashCode(this.typeDependency);
    hash = 23 * hash + Objects.hashCode(this.userId);
    return hash;
  }

  /**
   * Compares all fields including the Optional wrappers, so an unset field and an explicitly empty
   * one differ.
   */
  @Override
  public boolean equals(Object obj)
  {
    if (this == obj)
    {
      return true;
    }
    if (obj == null)
    {
      return false;
    }
    // Requires an exact class match, so subclasses never compare equal to a MachineGroup.
    if (getClass() != obj.getClass())
    {
      return false;
    }
    final MachineGroup other = (MachineGroup) obj;
    if (!Objects.equals(this.cellId, other.cellId))
    {
      return false;
    }
    if (!Objects.equals(this.id, other.id))
    {
      return false;
    }
    if (!Objects.equals(this.number, other.number))
    {
      return false;
    }
    if (!Objects.equals(this.active, other.active))
    {
      return false;
    }
    if (!Objects.equals(this.assetEquipmentId, other.assetEquipmentId))
    {
      return false;
    }
    if (!Objects.equals(this.attributeAttached, other.attributeAttached))
    {
      return false;
    }
    if (!Objects.equals(this.created, other.created))
    {
      return false;
    }
    if (!Objects.equals(this.description, other.description))
    {
      return false;
    }
    if (!Objects.equals(this.failureUnique, other.failureUnique))
    {
      return false;
    }
    if (!Objects.equals(this.partId, other.partId))
    {
      return false;
    }
    if (!Objects.equals(this.siteId, other.siteId))
    {
      return false;
    }
    if (!Objects.equals(this.stamp, other.stamp))
    {
      return false;
    }
    if (!Objects.equals(this.typeDependency, other.typeDependency))
    {
      return false;
    }
    if (!Objects.equals(this.userId, other.userId))
    {
      return false;
    }
    return true;
  }

  @Override
  public String toString()
  {
    return "MachineGroup{" + "cellId=" + cellId + ", id=" + id + ", number=" + number + ", active=" + active + ", assetEquipmentId=" + assetEquipmentId + ", attributeAttached=" + attributeAttached + ", created=" + created + ", description=" + description + ", failureUnique=" + failureUnique + ", partId=" + partId + ", siteId=" + siteId + ", stamp=" + stamp + ", typeDependency=" + typeDependency + ", userId=" + userId + '}';
  }

  
  
}
