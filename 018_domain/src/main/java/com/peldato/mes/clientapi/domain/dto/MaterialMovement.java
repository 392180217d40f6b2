/*
 * Data transfer object for a movement of material, with five Optional fields, each having a fluent
 * setter. A setter always stores a non-null Optional, either empty or holding its value. A field
 * that was never set stays null, and its getter returns that null unchanged. No constructor is
 * declared, so instances start with all fields null. equals, hashCode and toString all work on the
 * Optional wrappers.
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
 * MaterialMovement entity
 *
 */
@XmlRootElement @ApiModel( description =
"Material movement of material bins"
)
public class MaterialMovement
  implements Serializable
{
  /**
   * Fixed at -1; changing it breaks deserialization of instances written earlier.
   */
  private static final long serialVersionUID = -1L;

  /**
   * The Optional fields are written by writeObject/readObject instead of default serialization.
   */
  private static final ObjectStreamField[] serialPersistentFields = {};

  /**
   * Null until setContainerId runs, so callers must test for null before using the Optional.
   */
  @ApiModelProperty( "snrMatId MaterialMovement. Standard: 0. Since 9.20.00." )
  private Optional<Long> containerId;

  /**
   * The getter returns the stored wrapper unchanged, whether null, empty or holding a value.
   */
  @ApiModelProperty( "movetype MaterialMovement. Standard: 0. Since 9.20.00." )
  private Optional<Long> movementType;

  /**
   * Compared with Double.equals inside Optional, so NaN equals NaN, and 0.0 differs from -0.0.
   */
  @ApiModelProperty( "quantity MaterialMovement. Since 9.20.00." )
  private Optional<Double> quantity;

  /**
   * Unlike several of the other fields, no standard value appears in its property text.
   */
  @ApiModelProperty( "stationId MaterialMovement. Since 9.20.00." )
  private Optional<Long> stationId;

  /**
   * This class does not fill in the standard value; an unset field stays null.
   */
  @ApiModelProperty( "chargeNr MaterialMovement. Standard: 0. Since 9.20.00." )
  private Optional<Long> workOrderId;


  /**
   * snrMatId MaterialMovement. Standard: 0. Since 9.20.00.
   *
   * @return snrMatId MaterialMovement. Standard: 0. Since 9.20.00.
   */
  public Optional<Long> getContainerId()
  { return containerId; }

  /**
   * snrMatId MaterialMovement. Standard: 0. Since 9.20.00.
   *
   * @param aContainerId snrMatId MaterialMovement. Standard: 0. Since 9.20.00.
   * @return MaterialMovement.
   */
  public MaterialMovement setContainerId( Long aContainerId )
  { 
    // ofNullable maps a null argument to Optional.empty(), so a setter call cannot put null back.
    containerId = Optional.ofNullable(aContainerId);
    return this;
  }

  /**
   * movetype MaterialMovement. Standard: 0. Since 9.20.00.
   *
   * @return movetype MaterialMovement. Standard: 0. Since 9.20.00.
   */
  public Optional<Long> getMovementType()
  { return movementType; }

  /**
   * movetype MaterialMovement. Standard: 0. Since 9.20.00.
   *
   * @param aMovementType movetype MaterialMovement. Standard: 0. Since 9.20.00.
   * @return MaterialMovement.
   */
  public MaterialMovement setMovementType( Long aMovementType )
  { 
    // Returns this, so calls can be chained, e.g. setMovementType(1L).setQuantity(2.5).
    movementType = Optional.ofNullable(aMovementType);
    return this;
  }

  /**
   * quantity MaterialMovement. Since 9.20.00.
   *
   * @return quantity MaterialMovement. Since 9.20.00.
   */
  public Optional<Double> getQuantity()
  { return quantity; }

  /**
   * quantity MaterialMovement. Since 9.20.00.
   *
   * @param aQuantity quantity MaterialMovement. Since 9.20.00.
   * @return MaterialMovement.
   */
  public MaterialMovement setQuantity( Double aQuantity )
  { 
    // No range check, so negative or NaN quantities are stored as given.
    quantity = Optional.ofNullable(aQuantity);
    return this;
  }

  /**
   * stationId MaterialMovement. Since 9.20.00.
   *
   * @return stationId MaterialMovement. Since 9.20.00.
   */
  public Optional<Long> getStationId()
  { return stationId; }

  /**
   * stationId MaterialMovement. Since 9.20.00.
   *
   * @param aStationId stationId MaterialMovement. Since 9.20.00.
   * @return MaterialMovement.
   */
  public MaterialMovement setStationId( Long aStationId )
  { 
    stationId = Optional.ofNullable(aStationId);
    return this;
  }

  /**
   * chargeNr MaterialMovement. Standard: 0. Since 9.20.00.
   *
   * @return chargeNr MaterialMovement. Standard: 0. Since 9.20.00.
   */
  public Optional<Long> getWorkOrderId()
  { return workOrderId; }

  /**
   * chargeNr MaterialMovement. Standard: 0. Since 9.20.00.
   *
   * @param aWorkOrderId chargeNr MaterialMovement. Standard: 0. Since 9.20.00.
   * @return MaterialMovement.
   */
  public MaterialMovement setWorkOrderId( Long aWorkOrderId )
  { 
    workOrderId = Optional.ofNullable(aWorkOrderId);
    return this;
  }


  private void writeObject(ObjectOutputStream out) throws IOException
  {
    out.defaultWriteObject();
    OptionalFields.write(out, containerId);
    OptionalFields.write(out, movementType);
    OptionalFields.write(out, quantity);
    OptionalFields.write(out, stationId);
    OptionalFields.write(out, workOrderId);
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
  {
    in.defaultReadObject();
    containerId = OptionalFields.read(in);
    movementType = OptionalFields.read(in);
    quantity = OptionalFields.read(in);
    stationId = OptionalFields.read(in);
    workOrderId = OptionalFields.read(in);
  }

  /**
   * Start 3, factor 23 over five fields; with every field unset the result is 3·23⁵ = 19309029.
   * Larger values wrap around as int arithmetic does.
   */
  @Override
  public int hashCode()
  { int hash = 3;
    hash = 23 * hash + Objects.hashCode(this.containerId);
    hash = 23 * hash + Objects.hashCode(this.movementType);
    hash = 23 * hash + Objects.hashCode(this.quantity);
    hash = 23 * hash + Objects.hashCode(this.stationId);
    hash = 23 * hash + Objects.hashCode(this.workOrderId);
    return hash;
  }

  /**
   * A null field and an empty Optional hash alike but compare unequal, which still keeps equal
   * objects at equal hashes.
   */
  @Override
  public boolean equals( Object obj )
  { if (this == obj) return true;
    if (obj == null) return false;
    // Exact class match, so subclasses never compare equal.
    if (getClass() != obj.getClass()) return false;
    final MaterialMovement other = (MaterialMovement) obj;
    if (!Objects.equals(this.containerId, other.containerId)) return false;
    if (!Objects.equals(this.movementType, other.movementType)) return false;
    if (!Objects.equals(this.quantity, other.quantity)) return false;
    if (!Objects.equals(this.stationId, other.stationId)) return false;
    if (!Objects.equals(this.workOrderId, other.workOrderId)) return false;
    return true;
  }
  
  /**
   * Wrappers print as "Optional[…]" or "Optional.empty", and unset fields print as "null".
   */
  @Override
  public String toString()
  { return "MaterialMovement{" + "containerId=" + containerId + ", movementType=" + movementType + ", quantity=" + quantity + ", stationId=" + stationId + ", workOrderId=" + workOrderId + '}'; }
}
