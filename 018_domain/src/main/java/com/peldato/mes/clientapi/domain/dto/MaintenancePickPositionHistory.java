/*
 * Holds one maintenance pick position's recorded values as a serializable transfer object. Values
 * go in through setters that return the same instance, so calls can be chained, and come out
 * through getters. The two time values are stored as ClientApiDateTime and unwrapped to
 * java.util.Date on read. equals and hashCode are built from the same thirteen fields, which keeps
 * them consistent for use in hash-based collections.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;
import com.peldato.restframework.domain.dto.HistoryDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel( description = "" )
public class MaintenancePickPositionHistory
  extends HistoryDTO<MaintenancePickPositionHistory>
{
  private static final long          serialVersionUID = -1L;

  @ApiModelProperty( value = "Unique internal Id of the MaintenancePickPosition. Required on PUT. May not applied to POST. Since 9.20.01." )
  private Long                       id;
  
  @ApiModelProperty( value = "Name of the MaintenancePickPosition's Carrier. Size max 50. Since 9.20.01." )
  private String                     carrier;
  
  @ApiModelProperty( value = "Creation-date of the MaintenancePickPosition. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.20.01." )
  private ClientApiDateTime          created;
  
  @ApiModelProperty( value = "The Carrier for the Name of the MaintenancePickPosition. Size max 50. Since 9.20.01." )
  private String                     materialBin;
  
  @ApiModelProperty( value = "Unique internal Id of the MaintenancePickPosition's max allowed pick quantity. Since 9.20.01." )
  private Double                     maxAllowed;
  
  @ApiModelProperty( value = "Unique internal Id of the Order. Required on POST, PUT. Since 9.20.01." )
  private Long                       orderId;
  
  @ApiModelProperty( value = "Unique internal Id of the MaintenancePickPosition's Part. Required on POST. May not applied to PUT. Since 9.20.01." )
  private Long                       partId;
  
  @ApiModelProperty( value = "Is MaintenancePickPosition picked?. Standard: false. Since 9.20.01." )
  private Boolean                    pickedState;
  
  @ApiModelProperty( value = "Unique internal Id of the MaintenancePickPosition's Position. Required on PUT, DELETE. Since 9.20.01." )
  private Integer                    position;
  
  @ApiModelProperty( value = "Unique internal Id of the MaintenancePickPosition's Part Quantity. May not applied to PUT. Since 9.20.01." )
  private Double                     quantity;
  
  @ApiModelProperty( value = "Last change-stamp of the MaintenancePickPosition. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Required on PUT, DELETE. May not applied to POST. See ClientApiDateTime. Standard: NOW. Since 9.20.01." )
  private ClientApiDateTime          stamp;
  
  @ApiModelProperty( value = "Name of the MaintenancePickPosition's Storage Location. Size max 50. Since 9.20.01." )
  private String                     storageLocation;
  
  @ApiModelProperty( value = "Internal Id of the user that created the MaintenancePickPosition. May not applied to POST, PUT. Since 9.20.01." )
  private Long                       userId;
  
  
  
  public Long getId()
  {
    return id;
  }
  
  

  public String getCarrier()
  {
    return carrier;
  }
  
  /**
   * Each setter assigns the field and returns this, so values can be set in one expression, for
   * example new MaintenancePickPositionHistory().setCarrier("C1").setPosition(2), which leaves
   * carrier "C1" and position 2.
   */
  public MaintenancePickPositionHistory setCarrier( String aCarrier )
  {
    carrier = aCarrier;
    return this;
  }

  /**
   * Unwraps the stored ClientApiDateTime on every call. When created has not been set, this
   * returns null instead of dereferencing the missing wrapper.
   */
  public Date getCreated()
  {
    return created != null ? created.getDate() : null;
  }
  


  public String getMaterialBin()
  {
    return materialBin;
  }
  
  public MaintenancePickPositionHistory setMaterialBin( String aMaterialBin )
  {
    materialBin = aMaterialBin;
    return this;
  }

  public Double getMaxAllowed()
  {
    return maxAllowed;
  }
  
  public MaintenancePickPositionHistory setMaxAllowed( Double aMaxAllowed )
  {
    maxAllowed = aMaxAllowed;
    return this;
  }

  public Long getOrderId()
  {
    return orderId;
  }
  
  public MaintenancePickPositionHistory setOrderId( Long aOrderId )
  {
    orderId = aOrderId;
    return this;
  }

  public Long getPartId()
  {
    return partId;
  }
  

  /**
   * isPickedState and getPickedState return the same Boolean field. A caller that unboxes the
   * result, as in if (h.isPickedState()), gets a NullPointerException while pickedState is still
   * null.
   */
  public Boolean isPickedState()
  {
    return pickedState;
  }
  
  public Boolean getPickedState()
  {
    return pickedState;
  }
  
  public MaintenancePickPositionHistory setPickedState( Boolean aPickedState )
  {
    pickedState = aPickedState;
    return this;
  }

  public Integer getPosition()
  {
    return position;
  }
  
  public MaintenancePickPositionHistory setPosition( Integer aPosition )
  {
    position = aPosition;
    return this;
  }

  public Double getQuantity()
  {
    return quantity;
  }
  


  /**
   * Uses the same null check as getCreated, so an absent stamp reads as null rather than throwing.
   */
  public Date getStamp()
  {
    return stamp != null ? stamp.getDate() : null;
  }
  


  public String getStorageLocation()
  {
    return storageLocation;
  }
  
  public MaintenancePickPositionHistory setStorageLocation( String aStorageLocation )
  {
    storageLocation = aStorageLocation;
    return this;
  }

  public Long getUserId()
  {
    return userId;
  }
  

  /**
   * Each step multiplies the running value by 23 and adds the field's hash, with a null field
   * contributing 0 through Objects.hashCode. With every field null the result is 3 multiplied by
   * 23 thirteen times, wrapped into int range by overflow. The fields listed here must stay
   * identical to those compared in equals.
   */
  @Override
  public int hashCode()
  {
    int hash = 3;
    hash = 23 * hash + Objects.hashCode( this.id );
    hash = 23 * hash + Objects.hashCode( this.carrier );
    hash = 23 * hash + Objects.hashCode( this.created );
    hash = 23 * hash + Objects.hashCode( this.materialBin );
    hash = 23 * hash + Objects.hashCode( this.maxAllowed );
    hash = 23 * hash + Objects.hashCode( this.orderId );
    hash = 23 * hash + Objects.hashCode( this.partId );
    hash = 23 * hash + Objects.hashCode( this.pickedState );
    hash = 23 * hash + Objects.hashCode( this.position );
    hash = 23 * hash + Objects.hashCode( this.quantity );
    hash = 23 * hash + Objects.hashCode( this.stamp );
    hash = 23 * hash + Objects.hashCode( this.storageLocation );
    hash = 23 * hash + Objects.hashCode( this.userId );
    return hash;
  }

  @Override
  public boolean equals( Object obj )
  {
    if ( this == obj ) {
      return true;
    }
    if ( obj == null ) {
      return false;
    }
    // Comparing getClass() rather than using instanceof means an instance of a subclass is never
    // equal to a plain instance. This keeps equals symmetric.
    if ( getClass() != obj.getClass() ) {
      return false;
    }
    final MaintenancePickPositionHistory other = (MaintenancePickPositionHistory) obj;
    // Objects.equals treats two nulls as equal, so two instances with the same unset fields
    // compare equal. The Double fields (maxAllowed, quantity) use Double.equals, which treats NaN
    // as equal to NaN and 0.0 as different from -0.0. equals compares only the fields declared
    // here and does not call super.equals.
    if ( !Objects.equals( this.id, other.id ) ) {
      return false;
    }
    if ( !Objects.equals( this.carrier, other.carrier ) ) {
      return false;
    }
    // created and stamp are compared through ClientApiDateTime.equals on the wrapper objects, not
    // through the Date values that the getters return.
    if ( !Objects.equals( this.created, other.created ) ) {
      return false;
    }
    if ( !Objects.equals( this.materialBin, other.materialBin ) ) {
      return false;
    }
    if ( !Objects.equals( this.maxAllowed, other.maxAllowed ) ) {
      return false;
    }
    if ( !Objects.equals( this.orderId, other.orderId ) ) {
      return false;
    }
    if ( !Objects.equals( this.partId, other.partId ) ) {
      return false;
    }
    if ( !Objects.equals( this.pickedState, other.pickedState ) ) {
      return false;
    }
    if ( !Objects.equals( this.position, other.position ) ) {
      return false;
    }
    if ( !Objects.equals( this.quantity, other.quantity ) ) {
      return false;
    }
    if ( !Objects.equals( this.stamp, other.stamp ) ) {
      return false;
    }
    if ( !Objects.equals( this.storageLocation, other.storageLocation ) ) {
      return false;
    }
    if ( !Objects.equals( this.userId, other.userId ) ) {
      return false;
    }
    return true;
  }

  @Override
  public String toString()
  {
    // The output of super.toString() follows the userId value immediately, with no separator
    // between them. created and stamp print through ClientApiDateTime's own toString, not as Date
    // values.
    return "MaintenancePickPositionHistory{" + "id=" + id + ", carrier=" + carrier + ", created=" + created + ", materialBin=" + materialBin + ", maxAllowed=" + maxAllowed + ", orderId=" + orderId + ", partId=" + partId + ", pickedState=" + pickedState + ", position=" + position + ", quantity=" + quantity + ", stamp=" + stamp + ", storageLocation=" + storageLocation + ", userId=" + userId + super.toString() + '}';
  }
  

  
}
