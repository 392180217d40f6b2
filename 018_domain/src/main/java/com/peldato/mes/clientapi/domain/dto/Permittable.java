/*
 * Carries a permittable's id, name, description, creation date, change stamp and creating user id,
 * each wrapped in Optional. Each field has three states: null (never set), empty, or present. The
 * type-use annotations declare Bean Validation rules per group. Under POST, id and stamp must be
 * null; under PUT, they must be present. Name is required in both groups, while created and userId
 * must be null in both. Only name and description have setters. The no-argument constructor leaves
 * every field null, so getters return null, not an empty Optional, until something sets them.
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
import javax.validation.constraints.Size;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A permittable can be restricted with permisisons
 * <p><b>Primary Key:</b> id</p>
 * <p><b>Unique Keys:</b>
 * <ul>
 * <li>name</li>
 * </ul>
 * </p>
 */
@XmlRootElement
@ApiModel(description = "A permittable can be restricted with permisisons<p>"
        + "<b>Primary Key:</b> id</p>"
        + "<p><b>Unique Keys:</b><ul><li>name</li></ul></p>")
public class Permittable implements Serializable {

  /**
   * serial ID
   */
  private static final long serialVersionUID = -1L;

  /**
   * The Optional fields are written by writeObject/readObject instead of default serialization.
   */
  private static final ObjectStreamField[] serialPersistentFields = {};

  //--------------------------------------------------------------------------
  // private fields:
  //
  
  /**
   * Creation-date of the Permittable. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.01.00.
   */
  @ApiModelProperty(value = "Creation-date of the Permittable. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.01.00.")
  private Optional<@Null(groups = {POST.class,PUT.class}) ClientApiDateTime> created;
  
  /**
   * Description of the Permittable. Size max 4000. Since 9.01.00.
   */
  @ApiModelProperty(value = "Description of the Permittable. Size max 4000. Since 9.01.00.")
  private Optional<@Size(min = 0, max = 4000) String> description;
  
  /**
   * Unique internal Id of the Permittable. Since 9.01.00.
   */
  @ApiModelProperty(value = "Unique internal Id of the Permittable. Since 9.01.00.")
  @NotNull(groups = PUT.class)
  private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;
  
  /**
   * Name of the Permittable. Required on POST, PUT. Size min 1,max 4000. Since 9.01.00.
   */
  @ApiModelProperty(value = "Name of the Permittable. Required on POST, PUT. Size min 1,max 4000. Since 9.01.00.")
  @NotNull(groups = {POST.class, PUT.class})
  private Optional<@NotNull(groups = {POST.class, PUT.class}) @Size(min = 1, max = 4000) String> name;
  
  /**
   * Last change-stamp of the Permittable. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW. Since 9.01.00.
   */
  @ApiModelProperty(value = "Last change-stamp of the Permittable. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). See ClientApiDateTime. Standard: NOW. Since 9.01.00.")
  @NotNull(groups = PUT.class)
  private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) ClientApiDateTime> stamp;
  
  /**
   * Internal Id of the user that created the Permittable. May not applied to POST, PUT. Since 9.01.00.
   */
  @ApiModelProperty(value = "Internal Id of the user that created the Permittable. May not applied to POST, PUT. Since 9.01.00.")
  private Optional<@Null(groups = {POST.class,PUT.class}) Long> userId;
  
  //------------------------------------
  // CONSTRUCTORS
  //    
  
  /**
   * Constructs a Permittable without the primary key
   */
  public Permittable() {}
  
  /**
   * Constructs a Permittable with its name
   * 
   * @param aName Permittable-String-Key 
   */
  public Permittable(@NotNull String aName) {
    // Optional.ofNullable turns a null name into an empty Optional, so after this constructor the
    // name field is never null, even though the parameter is annotated NotNull.
    name = Optional.ofNullable(aName);
  }
  
  //--------------------------------------------------------------------------
  // getter/setter:
  //
  /**
   * @return Creation-date of the Permittable. May not applied to POST, PUT. Standard: NOW. Since 9.01.00.
   */  
  public Optional<Date> getCreated() {
    // Three outcomes: a null field returns null, an empty Optional returns an empty Optional, and
    // a present wrapper is unwrapped to its Date.
    if (created==null) {
      return null;
    } else if (created.isPresent()) {
      // ofNullable covers a wrapper whose getDate yields null, which becomes an empty Optional
      // instead of an exception.
      return Optional.ofNullable(created.get().getDate());
    } else {
      return Optional.empty();
    }
  }
  
  /**
   * @return Description of the Permittable. Size max 4000. Since 9.01.00.
   */  
  public Optional<String> getDescription() {
    // Returns the field itself: null until setDescription is called, and an Optional, possibly
    // empty, afterwards.
    return description;
  }

  /**
   * Sets description of the Permittable. Size max 4000. Since 9.01.00.
   *
   * @param aDescription description of the Permittable. Size max 4000. Since 9.01.00.
   * @return the reference to this instance, to allow chaining of invocations (aka fluent setter)
   */
  public Permittable setDescription(String aDescription) {
    // A null argument becomes an empty Optional, so this setter can never put the field back to
    // null.
    description = Optional.ofNullable(aDescription);
    return this;
  }
  
  /**
   * @return Unique internal Id of the Permittable. Since 9.01.00.
   */  
  public Optional<Long> getId() {
    // There is no setter for id here, so an object built by either constructor shown returns null.
    return id;
  }

  /**
   * @return Name of the Permittable. Required on POST, PUT. Size min 1,max 4000. Since 9.01.00.
   */  
  public Optional<String> getName() {
    return name;
  }

  /**
   * Sets name of the Permittable. Required on POST, PUT. Size min 1,max 4000. Since 9.01.00.
   *
   * @param aName name of the Permittable. Required on POST, PUT. Size min 1,max 4000. Since 9.01.00.
   * @return the reference to this instance, to allow chaining of invocations (aka fluent setter)
   */
  public Permittable setName(String aName) {
    // Same wrapping as the constructor: null gives an empty Optional, which the element-level
    // NotNull rule applies to under POST and PUT.
    name = Optional.ofNullable(aName);
    return this;
  }
  
  /**
   * @return Last change-stamp of the Permittable. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Standard: NOW. Since 9.01.00.
   */  
  public Optional<Date> getStamp() {
    // Same three-way conversion as getCreated, applied to the change stamp.
    if (stamp==null) {
      return null;
    } else if (stamp.isPresent()) {
      return Optional.ofNullable(stamp.get().getDate());
    } else {
      return Optional.empty();
    }
  }
  
  /**
   * @return Internal Id of the user that created the Permittable. May not applied to POST, PUT. Since 9.01.00.
   */  
  public Optional<Long> getUserId() {
    // Read-only here; returns null unless the field was filled by some means other than the
    // constructors shown.
    return userId;
  }
  
  private void writeObject(ObjectOutputStream out) throws IOException {
    out.defaultWriteObject();
    OptionalFields.write(out, created);
    OptionalFields.write(out, description);
    OptionalFields.write(out, id);
    OptionalFields.write(out, name);
    OptionalFields.write(out, stamp);
    OptionalFields.write(out, userId);
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
    created = OptionalFields.read(in);
    description = OptionalFields.read(in);
    id = OptionalFields.read(in);
    name = OptionalFields.read(in);
    stamp = OptionalFields.read(in);
    userId = OptionalFields.read(in);
  }

  //-----------------------------------------------------------------------
  // hashCode/equals/toString
  //

  @Override
  public int hashCode() {
    // Objects.hashCode gives 0 for a null field, and an empty Optional also hashes to 0. A
    // never-set field and an empty one therefore contribute alike, and only equals tells them
    // apart.
    int hash = 3;
    hash = 23 * hash + Objects.hashCode( this.created );
    hash = 23 * hash + Objects.hashCode( this.description );
    hash = 23 * hash + Objects.hashCode( this.id );
    hash = 23 * hash + Objects.hashCode( this.name );
    hash = 23 * hash + Objects.hashCode( this.stamp );
    hash = 23 * hash + Objects.hashCode( this.userId );
    return hash;
  }

  @Override
  public boolean equals(Object obj) {
    if ( this == obj ) {
      return true;
    }
    if ( obj == null ) {
      return false;
    }
    if ( getClass() != obj.getClass() ) {
      return false;
    }
    final Permittable other = (Permittable) obj;
    // Objects.equals(null, Optional.empty()) is false, so an object whose description was never
    // set does not equal one where setDescription(null) was called.
    if ( !Objects.equals( this.created, other.created ) ) {
      return false;
    }
    if ( !Objects.equals( this.description, other.description ) ) {
      return false;
    }
    if ( !Objects.equals( this.id, other.id ) ) {
      return false;
    }
    if ( !Objects.equals( this.name, other.name ) ) {
      return false;
    }
    if ( !Objects.equals( this.stamp, other.stamp ) ) {
      return false;
    }
    if ( !Objects.equals( this.userId, other.userId ) ) {
      return false;
    }
    return true;
  }
  
  @Override
  public String toString() {
    // Optional fields print as Optional[value] or Optional.empty, and never-set fields print as
    // null, so the output shows which of the three states each field is in.
    return "Permittable{" + 
    "created=" + created + 
", description=" + description + 
", id=" + id + 
", name=" + name + 
", stamp=" + stamp + 
", userId=" + userId + 
    '}';
  }
  
}
