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
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Every field is an Optional, so three cases stay distinct. A null field means the property was
 * never set or was not in the payload. An empty Optional means it was sent as null. A present
 * Optional carries a value. Getters pass that three-way state through unchanged.
 */
@XmlRootElement
@ApiModel(description = "Lock group in the MES<p><b>Primary Key:</b> id</p><p><b>Unique Keys:</b><ul><li>name</li></ul></p>")
public class LockGroup implements Serializable
{
  private static final long serialVersionUID = -1L;

  /**
   * The Optional fields are written by writeObject/readObject instead of default serialization.
   */
  private static final ObjectStreamField[] serialPersistentFields = {};

  /**
   * Creation time is read-only through the API. The Null constraint inside the Optional rejects
   * any value supplied on POST or PUT.
   */
  @ApiModelProperty(value = "Creation time of the lock group. May not applied to POST, PUT. See ClientApiDateTime. Since 9.50.00.")
  private Optional< @Null(groups={POST.class, PUT.class}) ClientApiDateTime> created;
  
  /**
   * Id must be given on PUT and must be absent on POST. The outer NotNull requires the Optional
   * itself, and the inner one requires a value inside it.
   */
  @ApiModelProperty(value = "Id of the lock group. Since 9.50.00.")
  @NotNull(groups=PUT.class)
  private Optional<@NotNull(groups=PUT.class) @Null(groups=POST.class) Long> id;
  
  @ApiModelProperty(value = "Id of the lock class of the lock group. Standard: 0. Since 9.50.00.")
  private Optional<Long> lockClassId;
  
  @ApiModelProperty(value = "Mode of the lock group. Standard: NEVER. Since 9.50.00.")
  private Optional<LockMode> mode;
  
  @ApiModelProperty(value = "Name of the lock group. Since 9.50.00.")
  private Optional<String> name;
 
  /**
   * The stamp drives optimistic locking. A PUT without it fails validation, and a client should
   * send back exactly the value it last read.
   */
  @ApiModelProperty(value = "Last change time of the lock group. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). See ClientApiDateTime. Since 9.50.00.")
  @NotNull(groups=PUT.class)
  private Optional<@NotNull(groups=PUT.class) @Null(groups=POST.class) ClientApiDateTime> stamp;
 
  @ApiModelProperty(value = "Name of the lock group. Standard: INIT. Since 9.50.00.")
  private Optional<ObjectState> state;
  
  /**
   * userId is read-only through the API; any value on POST or PUT fails validation.
   */
  @ApiModelProperty(value = "User id of the lock group. Since 9.50.00.")
  private Optional<@Null(groups={POST.class, PUT.class}) Long> userId;
  

  
  /**
   * Getter der Eigenschaft <code>created</code> auf dem Businessobject <code>LockGroup</code>.
   *
   * @return the <code>Optional</code> value or <code>null</code>.
   */
  public Optional<Date> getCreated()
  {
    // A null field means the property was never set or was absent from the payload. Returning null
    // keeps that case apart from an explicit empty value.
    if (created == null)
    {
      return null; 
    }
    if (created.isPresent())
    {
      // Unwraps ClientApiDateTime to a Date. If the wrapper holds no date, the result is an empty
      // Optional, not null.
      return Optional.ofNullable(created.get().getDate());
    }
    else
    {
      return Optional.empty();
    }
  }

  /**
   * Getter der Eigenschaft <code>id</code> auf dem Businessobject <code>LockGroup</code>.
   *
   * @return the <code>Optional</code> value or <code>null</code>.
   */
  public Optional<Long> getId()
  {
      return id; 
  }  
  
  /**
   * Getter der Eigenschaft <code>lockClassId</code> auf dem Businessobject <code>LockGroup</code>.
   *
   * @return the <code>Optional</code> value or <code>null</code>.
   */
  public Optional<Long> getLockClassId()
  {
      return lockClassId; 
  }
  
  /**
   * Setter der Eigenschaft <code>lockClassId</code> auf dem Businessobject <code>LockGroup</code>.
   *
   * @param aLockClassId Wert für <code>lockClassId</code> setzen.
   * @return this
   */
  public LockGroup setLockClassId(Long aLockClassId)
  {
      // A null argument is stored as an empty Optional, so after any setter call this getter never
      // returns null.
      lockClassId = Optional.ofNullable(aLockClassId); 
      return this;
  }
  
  /**
   * Getter der Eigenschaft <code>mode</code> auf dem Businessobject <code>LockGroup</code>.
   *
   * @return the <code>Optional</code> value or <code>null</code>.
   */
  public Optional<LockMode> getMode()
  {
      return mode; 
  }
  
  /**
   * Setter der Eigenschaft <code>mode</code> auf dem Businessobject <code>LockGroup</code>.
   *
   * @param aMode Wert für <code>mode</code> setzen.
   * @return this
   */
  public LockGroup setMode(LockMode aMode)
  {
      mode = Optional.ofNullable(aMode); 
      return this;
  } 
    
  /**
   * Getter der Eigenschaft <code>name</code> auf dem Businessobject <code>LockGroup</code>.
   *
   * @return the <code>Optional</code> value or <code>null</code>.
   */
  public Optional<String> getName()
  {
      return name; 
  }
  
  /**
   * Setter der Eigenschaft <code>name</code> auf dem Businessobject <code>LockGroup</code>.
   *
   * @param aName Wert für <code>name</code> setzen.
   * @return this
   */
  public LockGroup setName(String aName)
  {
      name = Optional.ofNullable(aName); 
      return this;
  }  
  
  /**
   * Getter der Eigenschaft <code>stamp</code> auf dem Businessobject <code>LockGroup</code>.
   *
   * @return the <code>Optional</code> value or <code>null</code>.
   */
  public Optional<Date> getStamp()
  {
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
   * Getter der Eigenschaft <code>state</code> auf dem Businessobject <code>LockGroup</code>.
   *
   * @return the <code>Optional</code> value or <code>null</code>.
   */
  public Optional<ObjectState> getState()
  {
      return state; 
  }
  
  /**
   * Setter der Eigenschaft <code>state</code> auf dem Businessobject <code>LockGroup</code>.
   *
   * @param aState Wert für <code>state</code> setzen.
   * @return this
   */
  public LockGroup setState(ObjectState aState)
  {
      state = Optional.ofNullable(aState); 
      return this;
  }  
  
  /**
   * Getter der Eigenschaft <code>userId</code> auf dem Businessobject <code>LockGroup</code>.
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
    OptionalFields.write(out, created);
    OptionalFields.write(out, id);
    OptionalFields.write(out, lockClassId);
    OptionalFields.write(out, mode);
    OptionalFields.write(out, name);
    OptionalFields.write(out, stamp);
    OptionalFields.write(out, state);
    OptionalFields.write(out, userId);
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
  {
    in.defaultReadObject();
    created = OptionalFields.read(in);
    id = OptionalFields.read(in);
    lockClassId = OptionalFields.read(in);
    mode = OptionalFields.read(in);
    name = OptionalFields.read(in);
    stamp = OptionalFields.read(in);
    state = OptionalFields.read(in);
    userId = OptionalFields.read(in);
  }

  /**
   * Hashing and equality use the wrapped Optionals. An unset field (null) and an explicitly empty
   * one therefore count as different.
   */
  @Override
  public int hashCode()
  {
    int hash = 3;
    // Fields are folded in declaration order with seed 3 and multiplier 23. Each null field adds
    // 0, and int overflow wraps silently.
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
    // Requires an exact class match rather than instanceof, so a subclass instance never equals a
    // LockGroup.
    if (getClass() != obj.getClass())
    {
      return false;
    }
    final LockGroup other = (LockGroup) obj;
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
    if (!Objects.equals(this.mode, other.mode))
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
    return "LockGroup{" + "created=" + created + ", id=" + id + ", lockClassId=" + lockClassId + ", mode=" + mode + ", name=" + name + ", stamp=" + stamp + ", state=" + state + ", userId=" + userId + '}';
  }

  
  
  /**
   * No-arg constructor for binding. Every field starts as null, meaning absent.
   */
  public LockGroup()
  {
  }
}
