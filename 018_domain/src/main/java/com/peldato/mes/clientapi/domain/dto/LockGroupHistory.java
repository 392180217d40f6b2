package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;
import com.peldato.restframework.domain.dto.HistoryDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Data Transfer Object (DTO) für die Historie des Business Object <code>LockGroup</code>.
 */
@XmlRootElement
@ApiModel(description = "Lock group in the MES")
public class LockGroupHistory extends HistoryDTO<LockGroupHistory> {
  /**
   * Unlike LockGroup, this history type holds plain nullable fields. Null covers both "absent" and
   * "empty".
   */
  private static final long serialVersionUID = -1L;

  /**
   * No setter for created is declared in this class.
   */
  @ApiModelProperty(value = "Creation time of the lock group. May not applied to POST, PUT. See ClientApiDateTime. Since 9.50.00.")
  private ClientApiDateTime created;
  
  @ApiModelProperty(value = "Id of the lock group. Since 9.50.00.")
  private Long id;
  
  @ApiModelProperty(value = "Id of the lock class of the lock group. Standard: 0. Since 9.50.00.")
  private Long lockClassId;
  
  @ApiModelProperty(value = "Mode of the lock group. Standard: NEVER. Since 9.50.00.")
  private LockMode mode;
  
  @ApiModelProperty(value = "Name of the lock group. Since 9.50.00.")
  private String name;
 
  @ApiModelProperty(value = "Last change time of the lock group. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). See ClientApiDateTime. Since 9.50.00.")
  private ClientApiDateTime stamp;
 
  @ApiModelProperty(value = "Name of the lock group. Standard: INIT. Since 9.50.00.")
  private ObjectState state;
  
  @ApiModelProperty(value = "User id of the lock group. Since 9.50.00.")
  private Long userId;
  
  /**
   * Getter der Eigenschaft <code>created</code> auf dem Businessobject <code>LockGroupHistory</code>.
   *
   * @return liefert Wert der Eigenschaft <code>created</code> oder <code>null</code>.
   */
  public Date getCreated() {
    // Null-safe unwrap: a missing timestamp yields null instead of throwing.
    return created != null ? created.getDate() : null;
  }

  /**
  * Getter der Eigenschaft <code>id</code> auf dem Businessobject <code>LockGroupHistory</code>.
  * @return liefert Wert der Eigenschaft <code>id</code> oder <code>null</code>.
  */
  public Long getId()
  {
    return id;
  }

  /**
   * Setter der Eigenschaft <code>id</code> auf dem Businessobject <code>LockGroupHistory</code>.
   *
   * @param aId Wert für <code>id</code> setzen.
   * @return this
   */
  public LockGroupHistory setId(Long aId) {
    id = aId;
    return this;
  }
  
  /**
   * Getter der Eigenschaft <code>lockClassId</code> auf dem Businessobject <code>LockGroupHistory</code>.
   *
   * @return liefert Wert der Eigenschaft <code>lockClassId</code> oder <code>null</code>.
   */
  public Long getLockClassId()
  {
    return lockClassId;
  }

  /**
   * Setter der Eigenschaft <code>lockClassId</code> auf dem Businessobject <code>LockGroupHistory</code>.
   *
   * @param aLockClassId Wert für <code>lockClassId</code> setzen.
   * @return this
   */
  public LockGroupHistory setLockClassId(Long aLockClassId) {
    lockClassId = aLockClassId;
    return this;
  }
  
  /**
   * Getter der Eigenschaft <code>mode</code> auf dem Businessobject <code>LockGroupHistory</code>.
   *
   * @return liefert Wert der Eigenschaft <code>mode</code> oder <code>null</code>.
   */
  public LockMode getMode()
  {
    return mode;
  }

  /**
   * Setter der Eigenschaft <code>mode</code> auf dem Businessobject <code>LockGroupHistory</code>.
   *
   * @param aMode Wert für <code>mode</code> setzen.
   * @return this
   */
  public LockGroupHistory setMode(LockMode aMode) {
    mode = aMode;
    return this;
  } 
    
  /**
   * Getter der Eigenschaft <code>name</code> auf dem Businessobject <code>LockGroupHistory</code>.
   *
   * @return liefert Wert der Eigenschaft <code>name</code> oder <code>null</code>.
   */
  public String getName()
  {
    return name;
  }

  /**
   * Setter der Eigenschaft <code>name</code> auf dem Businessobject <code>LockGroupHistory</code>.
   *
   * @param aName Wert für <code>name</code> setzen.
   * @return this
   */
  public LockGroupHistory setName(String aName) {
    name = aName;
    return this;
  } 
    
  /**
  * Getter der Eigenschaft <code>stamp</code> auf dem Businessobject <code>LockGroupHistory</code>.
  * @return liefert Wert der Eigenschaft <code>stamp</code> oder <code>null</code>.
  */
  public Date getStamp()
  {
    return stamp != null ? stamp.getDate() : null;
  }

  /**
   * Setter der Eigenschaft <code>stamp</code> auf dem Businessobject <code>LockGroupHistory</code>.
   *
   * @param aStamp Wert für <code>stamp</code> setzen.
   * @return this
   */
  public LockGroupHistory setStamp(Date aStamp) {
    // Wraps the Date for serialization, and a null argument clears the stamp. The getter unwraps
    // it again, so a set/get round trip goes through ClientApiDateTime.
    stamp = aStamp != null ? new ClientApiDateTime(aStamp) : null;
    return this;
  }
  
  /**
  * Getter der Eigenschaft <code>state</code> auf dem Businessobject <code>LockGroupHistory</code>.
  * @return liefert Wert der Eigenschaft <code>state</code> oder <code>null</code>.
  */
  public ObjectState getState()
  {
    return state;
  }
  
  /**
   * Setter der Eigenschaft <code>state</code> auf dem Businessobject <code>LockGroupHistory</code>.
   *
   * @param aState Wert für <code>state</code> setzen.
   * @return this
   */
  public LockGroupHistory setState(ObjectState aState) {
    state = aState;
    return this;
  }  
  
  /**
  * Getter der Eigenschaft <code>userId</code> auf dem Businessobject <code>LockGroupHistory</code>.
  * @return liefert Wert der Eigenschaft <code>userId</code> oder <code>null</code>.
  */
  public Long getUserId()
  {
    return userId;
  }
  
  /**
   * Setter der Eigenschaft <code>userId</code> auf dem Businessobject <code>LockGroupHistory</code>.
   *
   * @param aUserId Wert für <code>userId</code> setzen.
   * @return this
   */
  public LockGroupHistory setUserId(Long aUserId) {
    userId = aUserId;
    return this;
  }  
  
  /**
   * Only this class's own fields feed the hash and equality. State held in HistoryDTO is not
   * compared, although toString does include it.
   */
  @Override
  public int hashCode()
  {
    int hash = 3;
    hash = 23 * hash + Objects.hashCode(this.created);
    hash = 23 * hash + Objects.hashCode(this.id);
    hash = 23 * hash + Objects.hashCode(this.lockClassId);
    hash = 23 * hash + Objects.hashCode(this.mode);
    hash = 23 * hash + Objects.hashCode(this.name);
    hash = 23 * hash + Objects.hashCode(this.stamp);
    hash = 23 * hash + Objects.hashCode(this.state);
    hash = 23 * hash + Objects.hashCode(this.userId);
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
    final LockGroupHistory other = (LockGroupHistory) obj;
    if (!Objects.equals(this.created, other.created))
    {
      return false;
    }
    if (!Objects.equals(this.id, other.id))
    {
      return false;
    }
    if (!Objects.equals(this.lockClassId, other.lockClassId))
    {
      return false;
    }
    // Enum constants are singletons, so reference comparison gives the same result as
    // Objects.equals, including when both are null.
    if (this.mode != other.mode)
    {
      return false;
    }
    if (!Objects.equals(this.name, other.name))
    {
      return false;
    }
    if (!Objects.equals(this.stamp, other.stamp))
    {
      return false;
    }
    if (!Objects.equals(this.state, other.state))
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
    // The superclass text is appended directly after userId with no separator.
    return "LockGroupHistory{" + "created=" + created + ", id=" + id + ", lockClassId=" + lockClassId + ", mode=" + mode + ", name=" + name + ", stamp=" + stamp + ", state=" + state + ", userId=" + userId + super.toString() + '}';
  }

  
  
}
