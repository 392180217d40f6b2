/*
 * Carries one work order between a REST client and the server. It holds the number, description,
 * part, planning work order, work plan and site, plus quantity, state, a parent link, and dates
 * and audit fields the client does not set. Each field is an Optional with three states: null when
 * never assigned, empty, or holding a value. Getters pass these states through, unwrapping the
 * ClientApiDateTime fields to Date. Validation groups named by the POST and PUT annotation types
 * mark which fields a create must supply and which an update must leave out. The constructor fills
 * the six fields a POST needs, and chained setters add the few unconstrained ones.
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

@XmlRootElement
@ApiModel(description = "<p><b>Primary Key:</b> id</p><p><b>Unique Keys:</b><ul>"
    + "<li>planningWorkorderId</li><li>number, siteId</li></ul></p>")
public class Workorder implements Serializable
{
  private static final long serialVersionUID = -1L; //NOSONAR

  /**
   * The Optional fields are written by writeObject/readObject instead of default serialization.
   */
  private static final ObjectStreamField[] serialPersistentFields = {};

  /**
   * On PUT the field must be non-null and hold a value; on POST it must be null or empty. No code
   * here assigns it, so getId on a constructed instance returns null.
   */
  @ApiModelProperty("Unique internal ID of the Workorder. Since 9.10.00.") //NOSONAR
  @NotNull(groups = {PUT.class})
  private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;

  @ApiModelProperty("Name of the Workorder. Required on POST. May not applied to PUT. Size max 80. Since 9.10.00.") //NOSONAR
  @NotNull(groups = {POST.class})
  private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) @Size(min = 0, max = 80) String> number;

  /**
   * Has no constraints, so it may be sent on POST and PUT; only setParentWorkorderId assigns it.
   */
  @ApiModelProperty("Unique internal ID of the parent workorder (Order-Net). Standard: 0. Since 9.10.00.") //NOSONAR
  private Optional<Long> parentWorkorderId;

  /**
   * partId, planningWorkorderId, siteId and workplanId share this rule: a wrapped value is
   * required on POST and forbidden on PUT.
   */
  @ApiModelProperty("id of the part of the workorder. Required on POST. May not applied to PUT. Standard: 0. Since 9.10.00.") //NOSONAR
  @NotNull(groups = {POST.class})
  private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long> partId;

  /**
   * Like created, endDate, stamp, startDate, type and userId, this must be null or empty on both
   * requests. It has a getter but no setter here.
   */
  @ApiModelProperty("Name of the part of the workorder. May not applied to POST, PUT. Since 9.10.00.") //NOSONAR
  private Optional<@Null(groups = {POST.class, PUT.class}) String> partNumber;

  @ApiModelProperty("Unique internal ID of the planning workorder. Required on POST. May not applied to PUT. Since 9.10.00.") //NOSONAR
  @NotNull(groups = {POST.class})
  private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long> planningWorkorderId;

  @ApiModelProperty("Creation-date of the Workorder. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.10.00.") //NOSONAR
  private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;

  /**
   * Validated the same way as number: required with at most 80 characters on POST, and null or
   * empty on PUT.
   */
  @ApiModelProperty("Description of the Workorder. Required on POST. May not applied to PUT. Size max 80. Since 9.10.00.") //NOSONAR
  @NotNull(groups = {POST.class})
  private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) @Size(min = 0, max = 80) String> description;

  @ApiModelProperty("May not applied to POST, PUT. See ClientApiDateTime. Since 9.10.00.") //NOSONAR
  private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> endDate;

  /**
   * quantity, parentWorkorderId and state carry no constraints and are the only fields with
   * setters, so either request may include them.
   */
  @ApiModelProperty("number of items to be produced totaly with the workorder. Standard: 0. Since 9.10.00.") //NOSONAR
  private Optional<Long> quantity;

  @ApiModelProperty("Unique internal Id of the workorder's site. Required on POST. May not applied to PUT. Standard: 3000000. Since 9.10.00.") //NOSONAR
  @NotNull(groups = {POST.class})
  private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long> siteId;

  @ApiModelProperty("Last change-stamp of the Workorder. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.10.00.") //NOSONAR
  private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> stamp;

  @ApiModelProperty("May not applied to POST, PUT. See ClientApiDateTime. Since 9.10.00.") //NOSONAR
  private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> startDate;

  @ApiModelProperty("state of the workorder. Since 9.10.00.") //NOSONAR
  private Optional<WorkorderState> state;

  @ApiModelProperty("type of workorder. May not applied to POST, PUT. Standard: PRODUCTION. Since 9.10.00.") //NOSONAR
  private Optional<@Null(groups = {POST.class, PUT.class}) WorkorderType> type;

  @ApiModelProperty("Internal Id of the user that created the Workorder. May not applied to POST, PUT. Standard: 0. Since 9.10.00.") //NOSONAR
  private Optional<@Null(groups = {POST.class, PUT.class}) String> userId;

  @ApiModelProperty("Required on POST. May not applied to PUT. Standard: 0. Since 9.10.00.") //NOSONAR
  @NotNull(groups = {POST.class})
  private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long> workplanId;

  public Workorder()
  {
  }

  /**
   * Constructor with mandatory attributes.
   */
  public Workorder(@NotNull String aNumber, @NotNull Long aPartId, @NotNull Long aPlanningWorkorderId, //NOSONAR
          @NotNull String aDescription, @NotNull Long aSiteId, @NotNull Long aWorkplanId)
  {
    // ofNullable turns a null argument into an empty Optional instead of throwing, and that
    // instance then fails POST validation on the field. All other fields stay null.
    this.number = Optional.ofNullable(aNumber);
    this.partId = Optional.ofNullable(aPartId);
    this.planningWorkorderId = Optional.ofNullable(aPlanningWorkorderId);
    this.description = Optional.ofNullable(aDescription);
    this.siteId = Optional.ofNullable(aSiteId);
    this.workplanId = Optional.ofNullable(aWorkplanId);
  }

  public Optional<Long> getId()
  {
    return id;
  }

  public Optional<String> getNumber()
  {
    return number;
  }

  public Optional<Long> getParentWorkorderId()
  {
    return parentWorkorderId;
  }

  /**
   * A null argument stores an empty Optional rather than the never-assigned null. Returns this so
   * calls chain, for example new Workorder(...).setQuantity(10L).setState(s).
   */
  public Workorder setParentWorkorderId(Long aParentWorkorderId)
  {
    this.parentWorkorderId = Optional.ofNullable(aParentWorkorderId);
    return this;
  }

  public Optional<Long> getPartId()
  {
    return partId;
  }

  public Optional<String> getPartNumber()
  {
    return partNumber;
  }

  public Optional<Long> getPlanningWorkorderId()
  {
    return planningWorkorderId;
  }

  /**
   * A never-assigned field gives null, an empty one gives empty, and otherwise the wrapper's Date
   * is returned, with a null Date also yielding empty. The endDate, stamp and startDate getters
   * repeat this mapping.
   */
  public Optional<Date> getCreated()
  {
    if (created == null)
      return null;
    if (created.isPresent())
      return Optional.ofNullable(created.get().getDate());
    else
      return Optional.<Date>empty();
  }

  public Optional<String> getDescription()
  {
    return description;
  }

  public Optional<Date> getEndDate()
  {
    if (endDate == null)
      return null;
    if (endDate.isPresent())
      return Optional.ofNullable(endDate.get().getDate());
    else
      return Optional.<Date>empty();
  }

  public Optional<Long> getQuantity()
  {
    return quantity;
  }

  /**
   * As with the other setters, null becomes an empty Optional and the instance is returned for
   * chaining.
   */
  public Workorder setQuantity(Long aQuantity)
  {
    this.quantity = Optional.ofNullable(aQuantity);
    return this;
  }

  public Optional<Long> getSiteId()
  {
    return siteId;
  }

  public Optional<Date> getStamp()
  {
    if (stamp == null)
      return null;
    if (stamp.isPresent())
      return Optional.ofNullable(stamp.get().getDate());
    else
      return Optional.<Date>empty();
  }

  public Optional<Date> getStartDate()
  {
    if (startDate == null)
      return null;
    if (startDate.isPresent())
      return Optional.ofNullable(startDate.get().getDate());
    else
      return Optional.<Date>empty();
  }

  public Optional<WorkorderState> getState()
  {
    return state;
  }

  public Workorder setState(WorkorderState aState)
  {
    this.state = Optional.ofNullable(aState);
    return this;
  }

  public Optional<WorkorderType> getType()
  {
    return type;
  }

  public Optional<String> getUserId()
  {
    return userId;
  }

  public Optional<Long> getWorkplanId()
  {
    return workplanId;
  }

  private void writeObject(ObjectOutputStream out) throws IOException
  {
    out.defaultWriteObject();
    OptionalFields.write(out, this.id);
    OptionalFields.write(out, this.number);
    OptionalFields.write(out, this.parentWorkorderId);
    OptionalFields.write(out, this.partId);
    OptionalFields.write(out, this.partNumber);
    OptionalFields.write(out, this.planningWorkorderId);
    OptionalFields.write(out, this.created);
    OptionalFields.write(out, this.description);
    OptionalFields.write(out, this.endDate);
    OptionalFields.write(out, this.quantity);
    OptionalFields.write(out, this.siteId);
    OptionalFields.write(out, this.stamp);
    OptionalFields.write(out, this.startDate);
    OptionalFields.write(out, this.state);
    OptionalFields.write(out, this.type);
    OptionalFields.write(out, this.userId);
    OptionalFields.write(out, this.workplanId);
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
  {
    in.defaultReadObject();
    this.id = OptionalFields.read(in);
    this.number = OptionalFields.read(in);
    this.parentWorkorderId = OptionalFields.read(in);
    this.partId = OptionalFields.read(in);
    this.partNumber = OptionalFields.read(in);
    this.planningWorkorderId = OptionalFields.read(in);
    this.created = OptionalFields.read(in);
    this.description = OptionalFields.read(in);
    this.endDate = OptionalFields.read(in);
    this.quantity = OptionalFields.read(in);
    this.siteId = OptionalFields.read(in);
    this.stamp = OptionalFields.read(in);
    this.startDate = OptionalFields.read(in);
    this.state = OptionalFields.read(in);
    this.type = OptionalFields.read(in);
    this.userId = OptionalFields.read(in);
    this.workplanId = OptionalFields.read(in);
  }

  /**
   * Starts at 3 and multiplies by 23 before adding each field's hash, letting int overflow wrap.
   * For example, if only id holds 5L, the hash after id is 23*3+5=74, and the sixteen remaining
   * null fields each add 0 after another multiply by 23. An unassigned field and Optional.empty()
   * both give 0, so they collide here.
   */
  @Override
  public int hashCode()
  {
    int hash = 3;
    hash = 23 * hash + Objects.hashCode(this.id);
    hash = 23 * hash + Objects.hashCode(this.number);
    hash = 23 * hash + Objects.hashCode(this.parentWorkorderId);
    hash = 23 * hash + Objects.hashCode(this.partId);
    hash = 23 * hash + Objects.hashCode(this.partNumber);
    hash = 23 * hash + Objects.hashCode(this.planningWorkorderId);
    hash = 23 * hash + Objects.hashCode(this.created);
    hash = 23 * hash + Objects.hashCode(this.description);
    hash = 23 * hash + Objects.hashCode(this.endDate);
    hash = 23 * hash + Objects.hashCode(this.quantity);
    hash = 23 * hash + Objects.hashCode(this.siteId);
    hash = 23 * hash + Objects.hashCode(this.stamp);
    hash = 23 * hash + Objects.hashCode(this.startDate);
    hash = 23 * hash + Objects.hashCode(this.state);
    hash = 23 * hash + Objects.hashCode(this.type);
    hash = 23 * hash + Objects.hashCode(this.userId);
    hash = 23 * hash + Objects.hashCode(this.workplanId);
    return hash;
  }

  /**
   * Compares the fields in the same order as hashCode. A null field differs from Optional.empty(),
   * and the getClass check keeps subclass instances from ever being equal to this class.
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
    if (getClass() != obj.getClass())
    {
      return false;
    }
    final Workorder other = (Workorder) obj;
    if (!Objects.equals(this.id, other.id))
    {
      return false;
    }
    if (!Objects.equals(this.number, other.number))
    {
      return false;
    }
    if (!Objects.equals(this.parentWorkorderId, other.parentWorkorderId))
    {
      return false;
    }
    if (!Objects.equals(this.partId, other.partId))
    {
      return false;
    }
    if (!Objects.equals(this.partNumber, other.partNumber))
    {
      return false;
    }
    if (!Objects.equals(this.planningWorkorderId, other.planningWorkorderId))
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
    if (!Objects.equals(this.endDate, other.endDate))
    {
      return false;
    }
    if (!Objects.equals(this.quantity, other.quantity))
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
    if (!Objects.equals(this.startDate, other.startDate))
    {
      return false;
    }
    if (!Objects.equals(this.state, other.state))
    {
      return false;
    }
    if (!Objects.equals(this.type, other.type))
    {
      return false;
    }
    if (!Objects.equals(this.userId, other.userId))
    {
      return false;
    }
    if (!Objects.equals(this.workplanId, other.workplanId))
    {
      return false;
    }
    return true;
  }

  /**
   * Prints the Optionals themselves, so id appears as id=Optional[5], id=Optional.empty or id=null
   * depending on its state.
   */
  @Override
  public String toString()
  {
    return "Workorder{" + "id=" + id + ", number=" + number + ", parentWorkorderId=" + parentWorkorderId + ", partId=" + partId + ", partNumber=" + partNumber + ", planningWorkorderId=" + planningWorkorderId + ", created=" + created + ", description=" + description + ", endDate=" + endDate + ", quantity=" + quantity + ", siteId=" + siteId + ", stamp=" + stamp + ", startDate=" + startDate + ", state=" + state + ", type=" + type + ", userId=" + userId + ", workplanId=" + workplanId + '}';
  }

}
