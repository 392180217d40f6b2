/*
 * A serializable transfer object for a station and its list of machine resources, with every field
 * held in an Optional so a field left null can be told apart from one set to empty. The Bean
 * Validation groups on the fields reject all three values on POST and require them on PUT. Because
 * Optional is not Serializable, serialPersistentFields declares no default fields, and writeObject
 * and readObject pass each Optional through OptionalFields in one fixed order. equals, hashCode
 * and toString cover the same three fields.
 */
package com.peldato.mes.clientapi.domain.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.Serializable;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel(description = "")
public class MachineBOM implements Serializable
{
  private static final long serialVersionUID = -1L;

  /**
   * The Optional fields are written by writeObject/readObject instead of default serialization.
   */
  private static final ObjectStreamField[] serialPersistentFields = {};

  /**
  * The list of resources and assigned parts.
  */
  @ApiModelProperty(value = "Resource and assigned part. Required on PUT. May not applied to POST. Since 9.20.00.")
  @NotNull(groups=PUT.class)
  private Optional<@NotNull(groups=PUT.class) @Null(groups=POST.class) List<MachineResource>> resources;    
  
  
  /**
   * Unique internal Id of the MachineBOM.
   */
  @ApiModelProperty(value = "Unique internal Id of the MachineBOM. Required on PUT. May not applied to POST. Since 9.20.00.")
  @NotNull(groups=PUT.class)
  private Optional<@NotNull(groups=PUT.class) @Null(groups=POST.class) Long> stationId;
  
  /**
   * Name of the MachineBOM.
   */
  @ApiModelProperty(value = "Name of the MachineBOM. Required on PUT. May not applied to POST. Since 9.20.00.")
  @NotNull(groups=PUT.class)
  private Optional<@NotNull(groups=PUT.class) @Null(groups=POST.class) String> stationName;

  /**
   * list of MachineResources.
   *
   * @return the <code>Optional</code> value or <code>null</code>.
   */
  public Optional<List<MachineResource>> getResources()
  {
    // Returns the field itself, so the result is null while the field is unset; no setters exist
    // here, and in this class only readObject assigns the fields.
    return resources;
  }

  /**
   * Getter of property <code>stationId</code>  of BO <code>MachineBOM</code>.
   *
   * @return the <code>Optional</code> value or <code>null</code>.
   */
  public Optional<Long> getStationId()
  {
    return stationId;
  }



  /**
   * Getter der Eigenschaft <code>stationName</code> auf dem Businessobject <code>MachineBOM</code>.
   *
   * @return the <code>Optional</code> value or <code>null</code>.
   */
  public Optional<String> getStationName()
  {
    return stationName;
  }
  
  private void writeObject(ObjectOutputStream out) throws IOException
  {
    // Writes no field data because serialPersistentFields is empty, but it keeps the stream in the
    // form that defaultReadObject expects.
    out.defaultWriteObject();
    // The write order resources, stationId, stationName must match the read order in readObject.
    OptionalFields.write(out, resources);
    OptionalFields.write(out, stationId);
    OptionalFields.write(out, stationName);
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
  {
    in.defaultReadObject();
    // Reading in any other order would put each value into the wrong field or fail the cast.
    resources = OptionalFields.read(in);
    stationId = OptionalFields.read(in);
    stationName = OptionalFields.read(in);
  }

  @Override
  public int hashCode()
  {
    int hash = 3;
    // With all three fields null, each step adds 0, so the hash is 3·23·23·23 = 36501.
    hash = 23 * hash + Objects.hashCode(this.resources);
    hash = 23 * hash + Objects.hashCode(this.stationId);
    hash = 23 * hash + Objects.hashCode(this.stationName);
    return hash;
  }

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
    if (getClass() != obj.getClass())
    {
      return false;
    }
    final MachineBOM other = (MachineBOM) obj;
    // A null field equals only another null field, not Optional.empty().
    if (!Objects.equals(this.resources, other.resources))
    {
      return false;
    }
    if (!Objects.equals(this.stationId, other.stationId))
    {
      return false;
    }
    if (!Objects.equals(this.stationName, other.stationName))
    {
      return false;
    }
    return true;
  }

  @Override
  public String toString()
  {
    return "MachineBOM{" + "resources=" + resources + ", stationId=" + stationId + ", stationName=" + stationName + '}';
  }

  /**
   * Leaves all three fields null, so every getter returns null.
   */
  public MachineBOM()
  {
  }
}
