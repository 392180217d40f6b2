/*
 * Client-API transfer object for a part group that keeps every property in an Optional, so a
 * property never assigned (field null, getter returns null) is told apart from one assigned null
 * (empty Optional). Bean Validation groups keyed on the JAX-RS POST, PUT and DELETE annotations
 * decide which properties must or must not be sent for each request kind. Optional is not
 * Serializable, so default serialization writes no fields, and writeObject and readObject pass
 * each Optional through OptionalFields in one fixed order. Only description, name, state and type
 * have fluent setters, while equals, hashCode and toString cover all nine fields.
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
import javax.ws.rs.DELETE;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.xml.bind.annotation.XmlRootElement;

  /**
   * <p><b>Primary Key:</b> id</p>
   * <p><b>Unique Keys:</b>
   * <ul>
   *   <li>name, siteId</li>
   * </ul>
   * </p>
   */
  @XmlRootElement
  @ApiModel(description = "<p><b>Primary Key:</b> id</p>"
    + "<p><b>Unique Keys:</b>"
    + "<ul><li>name, siteId</li></ul></p>")
  public class PartGroup
    implements Serializable
  {
    /**
     * Changing this value makes streams written with the old value unreadable.
     */
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    /**
     * For PUT the Optional itself must be present and hold a non-null id; for POST any contained
     * value must be null, so an empty Optional or an unset field passes.
     */
    @ApiModelProperty(value = "Unique internal Id of the PartGroup. Required on PUT. May not applied to POST."
        + " Since 9.01.00.")
    @NotNull(groups = {PUT.class})
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;

    /**
     * No group requires it, and POST and PUT reject a contained value; the class has no setter, so
     * within it only readObject assigns it.
     */
    @ApiModelProperty(value = "Boolean, indicating existing attached attributes. May not applied to POST, PUT."
        + " Standard: false. Since 9.01.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Boolean> attributeAttached;

    /**
     * Rejected as a contained value on POST and PUT; there is no setter here, so it is filled only
     * from outside this class's fluent API.
     */
    @ApiModelProperty(value = "Creation-date of the PartGroup. May not applied to POST, PUT. See ClientApiDateTime."
        + " Standard: NOW. Since 9.01.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;

    @ApiModelProperty(value = "Since 9.01.00.")
    private Optional<String> description;

    @ApiModelProperty(value = "Name of the PartGroup. Required on POST. Size max 40. Since 9.01.00.")
    @NotNull(groups = {POST.class})
    private Optional<@NotNull(groups = POST.class) @Size(min = 0, max = 40) String> name;

    /**
     * Required on POST and must be empty on PUT, so a PUT body may not carry a site id.
     */
    @ApiModelProperty(value = "Unique internal Id of the PartGroup's site. Required on POST. May not applied to PUT."
        + " Since 9.01.00.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long> siteId;

    /**
     * Required on PUT and DELETE, rejected on POST; with no setter here, a stamp reaches an
     * instance only through the constructor-free paths such as readObject.
     */
    @ApiModelProperty(value = "Last change-stamp of the PartGroup. Required for optimistic locking,"
        + " has to be given on updates (DO NOT CHANGE!)."
        + " Required on PUT, DELETE."
        + " May not applied to POST. See ClientApiDateTime. Standard: NOW. Since 9.01.00.")
    @NotNull(groups = {PUT.class, DELETE.class})
    private Optional<@NotNull(groups = {PUT.class, DELETE.class}) @Null(groups = POST.class) ClientApiDateTime> stamp;

    @ApiModelProperty(value = "Standard: AVAILABLE. Since 9.01.00.")
    private Optional<PartGroupState> state;

    @ApiModelProperty(value = "Since 9.01.00.")
    private Optional<PartGroupType> type;

    public PartGroup()
    {
    }

    /**
     * Arguments are wrapped with ofNullable, so a null becomes an empty Optional instead of
     * failing here; every other field stays null, that is unset.
     */
    public PartGroup(@NotNull final String aName, @NotNull final Long aSiteId)
    {
      name = Optional.ofNullable(aName);
      siteId = Optional.ofNullable(aSiteId);
    }

    /**
     * Returns the field itself: null means never assigned, empty means assigned null.
     */
    public Optional<Long> getId()
    {
      return id;
    }

    /**
     * Same field as getAttributeAttached; both return null when it was never assigned.
     */
    public Optional<Boolean> isAttributeAttached()
    {
      return attributeAttached;
    }

    public Optional<Boolean> getAttributeAttached()
    {
      return attributeAttached;
    }

    /**
     * Unwraps ClientApiDateTime to Date and keeps the three states: null when never assigned,
     * empty when assigned empty, otherwise ofNullable of getDate, so a null date also yields an
     * empty Optional.
     */
    public Optional<Date> getCreated()
    {
      if (created == null)
        return null;
      else if (created.isPresent())
        return Optional.ofNullable(created.get().getDate());
      else
        return Optional.empty();
    }

    public Optional<String> getDescription()
    {
      return description;
    }

    /**
     * Returns this for chaining, as in new PartGroup(n, s).setDescription(null).setType(t);
     * passing null stores an empty Optional, which equals treats differently from never calling
     * the setter.
     */
    public PartGroup setDescription(final String aDescription)
    {
      this.description = Optional.ofNullable(aDescription);
      return this;
    }

    public Optional<String> getName()
    {
      return name;
    }

    public PartGroup setName(final String aName)
    {
      this.name = Optional.ofNullable(aName);
      return this;
    }

    public Optional<Long> getSiteId()
    {
      return siteId;
    }

    /**
     * Same three-way unwrap as getCreated.
     */
    public Optional<Date> getStamp()
    {
      if (this.stamp == null)
        return null;
      else if (this.stamp.isPresent())
        return Optional.ofNullable(this.stamp.get().getDate());
      else
        return Optional.empty();
    }

    public Optional<PartGroupState> getState()
    {
      return state;
    }

    public PartGroup setState(final PartGroupState aState)
    {
      this.state = Optional.ofNullable(aState);
      return this;
    }

    public Optional<PartGroupType> getType()
    {
      return type;
    }

    public PartGroup setType(final PartGroupType aType)
    {
      this.type = Optional.ofNullable(aType);
      return this;
    }

    /**
     * defaultWriteObject writes no field values because serialPersistentFields is empty; the nine
     * Optionals then follow in declaration order, and readObject reads them back purely by
     * position, so adding, removing or reordering a field must change both methods the same way or
     * values land in the wrong fields.
     */
    private void writeObject(ObjectOutputStream out) throws IOException
    {
      out.defaultWriteObject();
      OptionalFields.write(out, this.id);
      OptionalFields.write(out, this.attributeAttached);
      OptionalFields.write(out, this.created);
      OptionalFields.write(out, this.description);
      OptionalFields.write(out, this.name);
      OptionalFields.write(out, this.siteId);
      OptionalFields.write(out, this.stamp);
      OptionalFields.write(out, this.state);
      OptionalFields.write(out, this.type);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
    {
      // Must read in exactly the order writeObject wrote.
      in.defaultReadObject();
      this.id = OptionalFields.read(in);
      this.attributeAttached = OptionalFields.read(in);
      this.created = OptionalFields.read(in);
      this.description = OptionalFields.read(in);
      this.name = OptionalFields.read(in);
      this.siteId = OptionalFields.read(in);
      this.stamp = OptionalFields.read(in);
      this.state = OptionalFields.read(in);
      this.type = OptionalFields.read(in);
    }

    /**
     * Folds each field as 23 * hash + h starting from 3; a null field or an empty Optional adds 0,
     * so with id unset the first step gives 23 * 3 + 0 = 69. Int overflow wraps silently, which
     * does not harm hashing.
     */
    @Override
    public int hashCode()
    {
      int hash = 3;
      hash = 23 * hash + Objects.hashCode(this.id);
      hash = 23 * hash + Objects.hashCode(this.attributeAttached);
      hash = 23 * hash + Objects.hashCode(this.created);
      hash = 23 * hash + Objects.hashCode(this.description);
      hash = 23 * hash + Objects.hashCode(this.name);
      hash = 23 * hash + Objects.hashCode(this.siteId);
      hash = 23 * hash + Objects.hashCode(this.stamp);
      hash = 23 * hash + Objects.hashCode(this.state);
      hash = 23 * hash + Objects.hashCode(this.type);
      return hash;
    }

    /**
     * Uses getClass rather than instanceof, so a subclass instance never equals a PartGroup. An
     * unset field (null) and an empty Optional compare unequal, although both hash to 0.
     */
    @Override
    public boolean equals(final Object obj)
    {
      if (this == obj)
        return true;
      if (obj == null)
        return false;
      if (getClass() != obj.getClass())
        return false;
      final PartGroup other = (PartGroup) obj;
      if (!Objects.equals(this.id, other.id))
        return false;
      if (!Objects.equals(this.attributeAttached, other.attributeAttached))
        return false;
      if (!Objects.equals(this.created, other.created))
        return false;
      if (!Objects.equals(this.description, other.description))
        return false;
      if (!Objects.equals(this.name, other.name))
        return false;
      if (!Objects.equals(this.siteId, other.siteId))
        return false;
      if (!Objects.equals(this.stamp, other.stamp))
        return false;
      if (!Objects.equals(this.state, other.state))
        return false;
      if (!Objects.equals(this.type, other.type))
        return false;
      return true;
    }

    /**
     * Prints the Optionals as they are, for example name=Optional[X] for a value, Optional.empty
     * for an assigned null and null when never assigned.
     */
    @Override
    public String toString()
    {
      return "PartGroup{"
        + "id=" + this.id
        + ", attributeAttached=" + this.attributeAttached
        + ", created=" + this.created
        + ", description=" + this.description
        + ", name=" + this.name
        + ", siteId=" + this.siteId
        + ", stamp=" + this.stamp
        + ", state=" + this.state
        + ", type=" + this.type
        + '}';
    }
  }
