/*
 * Models one equipment record for an XML- and Swagger-annotated API as a bean that holds each
 * property in an Optional, or an OptionalInt for remainingUsage, so three states can be told
 * apart: null when never set, empty when set to null, and a value otherwise. Fluent setters exist
 * only for the client-editable properties. In this class the others are assigned only by the
 * four-argument constructor or by readObject. Bean Validation groups keyed on the POST and PUT
 * annotation types decide which properties must or must not be sent. Date properties are stored as
 * ClientApiDateTime but exchanged as Date through the accessors, and Java serialization streams
 * every Optional through OptionalFields in a fixed order.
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
import java.util.OptionalInt;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.xml.bind.annotation.XmlRootElement;

//################################################
// Basis model for AssetEquipment beans
//################################################

@XmlRootElement
@ApiModel(description = "<p><b>Primary Key:</b> id</p><p><b>Unique Keys:</b><ul>"
  + "<li>number, siteId, index</li>"
  + "</ul></p>")
public class AssetEquipment implements Serializable
{

  /**
   * Java serialization rejects a stream whose recorded UID differs, so changing this value makes
   * every previously written stream unreadable.
   */
  private static final long serialVersionUID = -1;

  /**
   * The Optional fields are written by writeObject/readObject instead of default serialization.
   */
  private static final ObjectStreamField[] serialPersistentFields = {};

  /**
   * Leaves every property null, the never-set state, so each getter returns null rather than an
   * empty Optional until a setter or readObject assigns a value.
   */
  public AssetEquipment()
  {
  }

  public AssetEquipment(@NotNull String aIndex, @NotNull String aNumber, @NotNull String aNumberExternal, @NotNull Long aPartId)
  {
    index = Optional.ofNullable(aIndex);
    number = Optional.ofNullable(aNumber);
    numberExternal = Optional.ofNullable(aNumberExternal);
    partId = Optional.ofNullable(aPartId);
  }

  /**
   * Carries no validation constraint, so it may be sent on both POST and PUT;
   * setBusinessContactId(null) stores an empty Optional, which equals treats as different from the
   * never-set null.
   */
  @ApiModelProperty(value = "Unique internal Id of the  equipment's supplier. Standard: -1. Since 9.01.00.")
  private Optional<Long> businessContactId;

  @ApiModelProperty(value = "Since 9.01.00.")
  private Optional<String> calibrationComment;

  @ApiModelProperty(value = "Time between calibrations in days (see expirationDate). Standard: -1. Since 9.01.00.")
  private Optional<Integer> calibrationInterval;

  @ApiModelProperty(value = "May not applied to POST, PUT. Standard: 0. Since 9.01.00.")
  private Optional<@Null(groups =
  {
    POST.class, PUT.class
  }) Long> countUsage;

  @ApiModelProperty(value = "May not applied to POST, PUT. Standard: 0. Since 9.01.00.")
  private Optional<@Null(groups =
  {
    POST.class, PUT.class
  }) Long> countUsageFail;

  @ApiModelProperty(value = "May not applied to POST, PUT. Standard: 0. Since 9.01.00.")
  private Optional<@Null(groups =
  {
    POST.class, PUT.class
  }) Long> countUsageFailTotal;

  @ApiModelProperty(value = "May not applied to POST, PUT. Standard: 0. Since 9.01.00.")
  private Optional<@Null(groups =
  {
    POST.class, PUT.class
  }) Long> countUsageTotal;

  @ApiModelProperty(value = "Creation-date of the Equipment. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.01.00.")
  private Optional<@Null(groups =
  {
    POST.class, PUT.class
  }) ClientApiDateTime> created;

  @ApiModelProperty(value = "May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.01.00.")
  private Optional<@Null(groups =
  {
    POST.class, PUT.class
  }) ClientApiDateTime> dateFrom;

  @ApiModelProperty(value = "May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.01.00.")
  private Optional<@Null(groups =
  {
    POST.class, PUT.class
  }) ClientApiDateTime> dateTo;

  @ApiModelProperty(value = "Description of the  equipment. Since 9.01.00.")
  private Optional<String> description;

  /**
   * A settable date property: setExpirationDate wraps a Date in a new ClientApiDateTime and
   * getExpirationDate unwraps it, so callers never handle the wrapper type.
   */
  @ApiModelProperty(value = "See ClientApiDateTime. Standard: FIRST. Since 9.01.00.")
  private Optional<ClientApiDateTime> expirationDate;

  @ApiModelProperty(value = "See ClientApiDateTime. Standard: FIRST. Since 9.01.00.")
  private Optional<ClientApiDateTime> expirationDateFinal;

  @ApiModelProperty(value = "Max. failed usages before recalibration is necessary. Standard: -1. Since 9.01.00.")
  private Optional<Long> expireAfterCountFail;

  @ApiModelProperty(value = "Max. failed usages before equipments expires finaly. Standard: -1. Since 9.01.00.")
  private Optional<Long> expireAfterCountFailFinal;

  @ApiModelProperty(value = "Max. usages (regardless fail or not) before recalibration is necessary. Standard: -1. Since 9.01.00.")
  private Optional<Long> expireAfterCountTotal;

  @ApiModelProperty(value = "Max. usages (regardless fail or not) before equipments expires finaly. Standard: -1. Since 9.01.00.")
  private Optional<Long> expireAfterCountTotalFinal;

  @ApiModelProperty(value = "Max. time (in hours) the equipment may be setup in total. Standard: -1. Since 9.01.00.")
  private Optional<Long> expireAfterTimeFinal;

  @ApiModelProperty(value = "Max. time (in hours) the equipment may be setup between to recalibrations. Standard: -1. Since 9.01.00.")
  private Optional<Long> expireAfterTimeUsage;

  @ApiModelProperty(value = "Max. count (in percent) usage may exceed excpiration before locking. Since 9.01.00.")
  private Optional<Double> expireCountThresholdPercent;

  @ApiModelProperty(value = "Max. time (in hours) usage may exceed excpiration before locking. Standard: -1. Since 9.01.00.")
  private Optional<Long> expireTimeThresholdHour;

  @ApiModelProperty(value = "Since 9.01.00.")
  private Optional<Double> factor;

  @ApiModelProperty(value = "May not applied to POST, PUT. See ClientApiDateTime. Since 9.01.00.")
  private Optional<@Null(groups =
  {
    POST.class, PUT.class
  }) ClientApiDateTime> firstUsageDate;

  @ApiModelProperty(value = "Unique internal Id of the  equipment. Since 9.01.00.")
  @NotNull(groups =
  {
    PUT.class
  })
  private Optional<@NotNull(groups =
  {
    PUT.class
  }) @Null(groups =
  {
    POST.class
  }) Long> id;

  @ApiModelProperty(value = "See ClientApiDateTime. Since 9.01.00.")
  private Optional<ClientApiDateTime> inMaintainanceSince;

  /**
   * Mirrors id with the groups swapped: on POST it must be present with a value at both levels,
   * and on PUT the wrapped value must be null, so a present index in an update fails validation.
   */
  @ApiModelProperty(value = "Required on POST. May not applied to PUT. Standard: 0. Since 9.01.00.")
  @NotNull(groups =
  {
    POST.class
  })
  private Optional<@NotNull(groups =
  {
    POST.class
  }) @Null(groups =
  {
    PUT.class
  }) String> index;

  @ApiModelProperty(value = "May not applied to POST, PUT. See ClientApiDateTime. Since 9.01.00.")
  private Optional<@Null(groups =
  {
    POST.class, PUT.class
  }) ClientApiDateTime> lastUsageDate;

  @ApiModelProperty(value = "Required on POST. May not applied to PUT. Since 9.01.00.")
  @NotNull(groups =
  {
    POST.class
  })
  private Optional<@NotNull(groups =
  {
    POST.class
  }) @Null(groups =
  {
    PUT.class
  }) String> number;

  @ApiModelProperty(value = "Required on POST. May not applied to PUT. Since 9.01.00.")
  @NotNull(groups =
  {
    POST.class
  })
  private Optional<@NotNull(groups =
  {
    POST.class
  }) @Null(groups =
  {
    PUT.class
  }) String> numberExternal;

  /**
   * Follows the same POST-required, PUT-forbidden pattern as index and number; apart from
   * readObject, only the four-argument constructor gives it a value here.
   */
  @ApiModelProperty(value = "Unique internal Id of the  equipment's part. Required on POST. May not applied to PUT. Standard: 0. Since 9.01.00.")
  @NotNull(groups =
  {
    POST.class
  })
  private Optional<@NotNull(groups =
  {
    POST.class
  }) @Null(groups =
  {
    PUT.class
  }) Long> partId;

  /**
   * An OptionalInt rather than Optional<Integer>, so deserialization needs the separate readInt
   * call, and the setter takes a primitive int, which means this class can never reset it to empty
   * once it is set.
   */
  @ApiModelProperty(value = "Remaining usage-time in milliseconds. Since 9.01.00.", dataType = "int")
  private OptionalInt remainingUsage;

  @ApiModelProperty(value = "Unique internal Id of the  equipment's site. May not applied to POST, PUT. Standard: 3000000. Since 9.01.00.")
  private Optional<@Null(groups =
  {
    POST.class, PUT.class
  }) Long> siteId;

  /**
   * Constrained the same way as id: required with a value on PUT, and null or empty on POST.
   */
  @ApiModelProperty(value = "Last change-stamp of the Equipment. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Required on PUT. May not applied to POST. See ClientApiDateTime. Standard: NOW. Since 9.01.00.")
  @NotNull(groups =
  {
    PUT.class
  })
  private Optional<@NotNull(groups =
  {
    PUT.class
  }) @Null(groups =
  {
    POST.class
  }) ClientApiDateTime> stamp;

  @ApiModelProperty(value = "Since 9.01.00.")
  private Optional<EquipmentState> state;

  @ApiModelProperty(value = "Since 9.01.00.")
  private Optional<Long> storageId;

  @ApiModelProperty(value = "Time (in seconds) the equipment was used since last recalibration. May not applied to POST, PUT. Standard: 0. Since 9.01.00.")
  private Optional<@Null(groups =
  {
    POST.class, PUT.class
  }) Long> timeUsage;

  @ApiModelProperty(value = "Time (in seconds) the equipment was used in total. May not applied to POST, PUT. Standard: 0. Since 9.01.00.")
  private Optional<@Null(groups =
  {
    POST.class, PUT.class
  }) Long> timeUsageSum;

  @ApiModelProperty(value = "Since 9.01.00.")
  private Optional<String> type;

  @ApiModelProperty(value = "Internal Id of the user that created the  equipment. May not applied to POST, PUT. Standard: 0. Since 9.01.00.")
  private Optional<@Null(groups =
  {
    POST.class, PUT.class
  }) Long> userId;

  /**
   * Returns the stored Optional itself, which is null when the property has never been set, so
   * callers must test for null before calling isPresent or orElse.
   */
  public Optional<Long> getBusinessContactId()
  {
    return businessContactId;
  }

  public AssetEquipment setBusinessContactId(Long aBusinessContactId)
  {
    // ofNullable turns a null argument into an empty Optional, so after any setter call the field
    // is non-null; returning this allows chaining such as new
    // AssetEquipment().setDescription("pump").setFactor(1.5).
    this.businessContactId = Optional.ofNullable(aBusinessContactId);
    return this;
  }

  public Optional<String> getCalibrationComment()
  {
    return calibrationComment;
  }

  public AssetEquipment setCalibrationComment(String aCalibrationComment)
  {
    this.calibrationComment = Optional.ofNullable(aCalibrationComment);
    return this;
  }

  public Optional<Integer> getCalibrationInterval()
  {
    return calibrationInterval;
  }

  public AssetEquipment setCalibrationInterval(Integer aCalibrationInterval)
  {
    this.calibrationInterval = Optional.ofNullable(aCalibrationInterval);
    return this;
  }

  /**
   * No setter exists for the usage counters, so in this class countUsage is assigned only by
   * readObject.
   */
  public Optional<Long> getCountUsage()
  {
    return countUsage;
  }

  public Optional<Long> getCountUsageFail()
  {
    return countUsageFail;
  }

  public Optional<Long> getCountUsageFailTotal()
  {
    return countUsageFailTotal;
  }

  public Optional<Long> getCountUsageTotal()
  {
    return countUsageTotal;
  }

  /**
   * Converts the stored wrapper to a Date while keeping all three states. A null field returns
   * null, an empty one returns Optional.empty(), and a present one returns the wrapper's getDate()
   * result wrapped with ofNullable, so a null date inside the wrapper also comes back empty.
   */
  public Optional<Date> getCreated()
  {
    // Tested before isPresent because calling isPresent on a never-set field would throw a
    // NullPointerException.
    if(this.created == null)
    {
      return null;
    }
    else if(this.created.isPresent())
    {
      return Optional.ofNullable(this.created.get().getDate());
    }
    else
    {
      return Optional.empty();
    }
  }

  /**
   * Uses the same null, empty and present mapping as getCreated; no setter exists, so readObject
   * is the only code here that assigns dateFrom.
   */
  public Optional<Date> getDateFrom()
  {
    if(this.dateFrom == null)
    {
      return null;
    }
    else if(this.dateFrom.isPresent())
    {
      return Optional.ofNullable(this.dateFrom.get().getDate());
    }
    else
    {
      return Optional.empty();
    }
  }

  public Optional<Date> getDateTo()
  {
    if(this.dateTo == null)
    {
      return null;
    }
    else if(this.dateTo.isPresent())
    {
      return Optional.ofNullable(this.dateTo.get().getDate());
    }
    else
    {
      return Optional.empty();
    }
  }

  public Optional<String> getDescription()
  {
    return description;
  }

  public AssetEquipment setDescription(String aDescription)
  {
    this.description = Optional.ofNullable(aDescription);
    return this;
  }

  public Optional<Date> getExpirationDate()
  {
    if(this.expirationDate == null)
    {
      return null;
    }
    else if(this.expirationDate.isPresent())
    {
      return Optional.ofNullable(this.expirationDate.get().getDate());
    }
    else
    {
      return Optional.empty();
    }
  }

  /**
   * Tests for null explicitly so that no ClientApiDateTime is ever built around null; a null
   * argument stores Optional.empty(), which matches what ofNullable gives the other setters.
   */
  public AssetEquipment setExpirationDate(Date aExpirationDate)
  {
    this.expirationDate = aExpirationDate != null ? Optional.of(new ClientApiDateTime(aExpirationDate)) : Optional.empty();
    return this;
  }

  public Optional<Date> getExpirationDateFinal()
  {
    if(this.expirationDateFinal == null)
    {
      return null;
    }
    else if(this.expirationDateFinal.isPresent())
    {
      return Optional.ofNullable(this.expirationDateFinal.get().getDate());
    }
    else
    {
      return Optional.empty();
    }
  }

  public AssetEquipment setExpirationDateFinal(Date aExpirationDateFinal)
  {
    this.expirationDateFinal = aExpirationDateFinal != null ? Optional.of(new ClientApiDateTime(aExpirationDateFinal)) : Optional.empty();
    return this;
  }

  public Optional<Long> getExpireAfterCountFail()
  {
    return expireAfterCountFail;
  }

  public AssetEquipment setExpireAfterCountFail(Long aExpireAfterCountFail)
  {
    this.expireAfterCountFail = Optional.ofNullable(aExpireAfterCountFail);
    return this;
  }

  public Optional<Long> getExpireAfterCountFailFinal()
  {
    return expireAfterCountFailFinal;
  }

  public AssetEquipment setExpireAfterCountFailFinal(Long aExpireAfterCountFailFinal)
  {
    this.expireAfterCountFailFinal = Optional.ofNullable(aExpireAfterCountFailFinal);
    return this;
  }

  public Optional<Long> getExpireAfterCountTotal()
  {
    return expireAfterCountTotal;
  }

  public AssetEquipment setExpireAfterCountTotal(Long aExpireAfterCountTotal)
  {
    this.expireAfterCountTotal = Optional.ofNullable(aExpireAfterCountTotal);
    return this;
  }

  public Optional<Long> getExpireAfterCountTotalFinal()
  {
    return expireAfterCountTotalFinal;
  }

  public AssetEquipment setExpireAfterCountTotalFinal(Long aExpireAfterCountTotalFinal)
  {
    this.expireAfterCountTotalFinal = Optional.ofNullable(aExpireAfterCountTotalFinal);
    return this;
  }

  public Optional<Long> getExpireAfterTimeFinal()
  {
    return expireAfterTimeFinal;
  }

  public AssetEquipment setExpireAfterTimeFinal(Long aExpireAfterTimeFinal)
  {
    this.expireAfterTimeFinal = Optional.ofNullable(aExpireAfterTimeFinal);
    return this;
  }

  public Optional<Long> getExpireAfterTimeUsage()
  {
    return expireAfterTimeUsage;
  }

  public AssetEquipment setExpireAfterTimeUsage(Long aExpireAfterTimeUsage)
  {
    this.expireAfterTimeUsage = Optional.ofNullable(aExpireAfterTimeUsage);
    return this;
  }

  public Optional<Double> getExpireCountThresholdPercent()
  {
    return expireCountThresholdPercent;
  }

  /**
   * Stored as a Double and compared through Double.equals, so two NaN values count as equal while
   * 0.0 and -0.0 do not.
   */
  public AssetEquipment setExpireCountThresholdPercent(Double aExpireCountThresholdPercent)
  {
    this.expireCountThresholdPercent = Optional.ofNullable(aExpireCountThresholdPercent);
    return this;
  }

  public Optional<Long> getExpireTimeThresholdHour()
  {
    return expireTimeThresholdHour;
  }

  public AssetEquipment setExpireTimeThresholdHour(Long aExpireTimeThresholdHour)
  {
    this.expireTimeThresholdHour = Optional.ofNullable(aExpireTimeThresholdHour);
    return this;
  }

  public Optional<Double> getFactor()
  {
    return factor;
  }

  public AssetEquipment setFactor(Double aFactor)
  {
    this.factor = Optional.ofNullable(aFactor);
    return this;
  }

  /**
   * No setter exists, and neither constructor assigns firstUsageDate, so this returns null on any
   * freshly constructed bean until readObject fills it.
   */
  public Optional<Date> getFirstUsageDate()
  {
    if(this.firstUsageDate == null)
    {
      return null;
    }
    else if(this.firstUsageDate.isPresent())
    {
      return Optional.ofNullable(this.firstUsageDate.get().getDate());
    }
    else
    {
      return Optional.empty();
    }
  }

  /**
   * Read-only here: neither constructor sets id, so this returns null on a new bean, and
   * readObject is the only code in the class that assigns it.
   */
  public Optional<Long> getId()
  {
    return id;
  }

  public Optional<Date> getInMaintainanceSince()
  {
    if(this.inMaintainanceSince == null)
    {
      return null;
    }
    else if(this.inMaintainanceSince.isPresent())
    {
      return Optional.ofNullable(this.inMaintainanceSince.get().getDate());
    }
    else
    {
      return Optional.empty();
    }
  }

  /**
   * One of the few date properties with a setter; it uses the same null test and wrapping as
   * setExpirationDate.
   */
  public AssetEquipment setInMaintainanceSince(Date aInMaintainanceSince)
  {
    this.inMaintainanceSince = aInMaintainanceSince != null ? Optional.of(new ClientApiDateTime(aInMaintainanceSince)) : Optional.empty();
    return this;
  }

  /**
   * Non-null only after the four-argument constructor or readObject has run, since index has no
   * setter.
   */
  public Optional<String> getIndex()
  {
    return index;
  }

  public Optional<Date> getLastUsageDate()
  {
    if(this.lastUsageDate == null)
    {
      return null;
    }
    else if(this.lastUsageDate.isPresent())
    {
      return Optional.ofNullable(this.lastUsageDate.get().getDate());
    }
    else
    {
      return Optional.empty();
    }
  }

  public Optional<String> getNumber()
  {
    return number;
  }

  public Optional<String> getNumberExternal()
  {
    return numberExternal;
  }

  public Optional<Long> getPartId()
  {
    return partId;
  }

  /**
   * May return null when never set; the setter always stores OptionalInt.of, so an empty
   * OptionalInt reaches this field only through readObject.
   */
  public OptionalInt getRemainingUsage()
  {
    return remainingUsage;
  }

  public AssetEquipment setRemainingUsage(int aRemainingUsage)
  {
    // The primitive parameter leaves no null case to map to empty, unlike every other setter in
    // the class.
    this.remainingUsage = OptionalInt.of(aRemainingUsage);
    return this;
  }

  public Optional<Long> getSiteId()
  {
    return siteId;
  }

  public Optional<Date> getStamp()
  {
    if(this.stamp == null)
    {
      return null;
    }
    else if(this.stamp.isPresent())
    {
      return Optional.ofNullable(this.stamp.get().getDate());
    }
    else
    {
      return Optional.empty();
    }
  }

  public Optional<EquipmentState> getState()
  {
    return state;
  }

  public AssetEquipment setState(EquipmentState aState)
  {
    this.state = Optional.ofNullable(aState);
    return this;
  }

  public Optional<Long> getStorageId()
  {
    return storageId;
  }

  public AssetEquipment setStorageId(Long aStorageId)
  {
    this.storageId = Optional.ofNullable(aStorageId);
    return this;
  }

  public Optional<Long> getTimeUsage()
  {
    return timeUsage;
  }

  public Optional<Long> getTimeUsageSum()
  {
    return timeUsageSum;
  }

  public Optional<String> getType()
  {
    return type;
  }

  public AssetEquipment setType(String aType)
  {
    this.type = Optional.ofNullable(aType);
    return this;
  }

  public Optional<Long> getUserId()
  {
    return userId;
  }

  /**
   * Because serialPersistentFields is empty, defaultWriteObject writes no field data, but it is
   * still called first so that defaultReadObject on the reading side finds the stream layout it
   * expects. Every property is then written through OptionalFields.write in field-declaration
   * order. Since read takes no field name, readObject must consume them in exactly this order, and
   * any property added here must be added at the same position there.
   */
  private void writeObject(ObjectOutputStream out) throws IOException
  {
    out.defaultWriteObject();
    OptionalFields.write(out, this.businessContactId);
    OptionalFields.write(out, this.calibrationComment);
    OptionalFields.write(out, this.calibrationInterval);
    OptionalFields.write(out, this.countUsage);
    OptionalFields.write(out, this.countUsageFail);
    OptionalFields.write(out, this.countUsageFailTotal);
    OptionalFields.write(out, this.countUsageTotal);
    OptionalFields.write(out, this.created);
    OptionalFields.write(out, this.dateFrom);
    OptionalFields.write(out, this.dateTo);
    OptionalFields.write(out, this.description);
    OptionalFields.write(out, this.expirationDate);
    OptionalFields.write(out, this.expirationDateFinal);
    OptionalFields.write(out, this.expireAfterCountFail);
    OptionalFields.write(out, this.expireAfterCountFailFinal);
    OptionalFields.write(out, this.expireAfterCountTotal);
    OptionalFields.write(out, this.expireAfterCountTotalFinal);
    OptionalFields.write(out, this.expireAfterTimeFinal);
    OptionalFields.write(out, this.expireAfterTimeUsage);
    OptionalFields.write(out, this.expireCountThresholdPercent);
    OptionalFields.write(out, this.expireTimeThresholdHour);
    OptionalFields.write(out, this.factor);
    OptionalFields.write(out, this.firstUsageDate);
    OptionalFields.write(out, this.id);
    OptionalFields.write(out, this.inMaintainanceSince);
    OptionalFields.write(out, this.index);
    OptionalFields.write(out, this.lastUsageDate);
    OptionalFields.write(out, this.number);
    OptionalFields.write(out, this.numberExternal);
    OptionalFields.write(out, this.partId);
    // Sits between partId and siteId; readObject reads it back at the same position with readInt
    // instead of read, because the field is an OptionalInt.
    OptionalFields.write(out, this.remainingUsage);
    OptionalFields.write(out, this.siteId);
    OptionalFields.write(out, this.stamp);
    OptionalFields.write(out, this.state);
    OptionalFields.write(out, this.storageId);
    OptionalFields.write(out, this.timeUsage);
    OptionalFields.write(out, this.timeUsageSum);
    OptionalFields.write(out, this.type);
    OptionalFields.write(out, this.userId);
  }

  /**
   * Restores every property in the order writeObject emitted them, with each read consuming the
   * next entry, so swapping two lines would give one property's data to another. Besides the
   * constructor, this is the only code in the class that assigns the properties without setters.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
  {
    // Consumes the empty default field block written by defaultWriteObject before the custom
    // entries are read.
    in.defaultReadObject();
    this.businessContactId = OptionalFields.read(in);
    this.calibrationComment = OptionalFields.read(in);
    this.calibrationInterval = OptionalFields.read(in);
    this.countUsage = OptionalFields.read(in);
    this.countUsageFail = OptionalFields.read(in);
    this.countUsageFailTotal = OptionalFields.read(in);
    this.countUsageTotal = OptionalFields.read(in);
    this.created = OptionalFields.read(in);
    this.dateFrom = OptionalFields.read(in);
    this.dateTo = OptionalFields.read(in);
    this.description = OptionalFields.read(in);
    this.expirationDate = OptionalFields.read(in);
    this.expirationDateFinal = OptionalFields.read(in);
    this.expireAfterCountFail = OptionalFields.read(in);
    this.expireAfterCountFailFinal = OptionalFields.read(in);
    this.expireAfterCountTotal = OptionalFields.read(in);
    this.expireAfterCountTotalFinal = OptionalFields.read(in);
    this.expireAfterTimeFinal = OptionalFields.read(in);
    this.expireAfterTimeUsage = OptionalFields.read(in);
    this.expireCountThresholdPercent = OptionalFields.read(in);
    this.expireTimeThresholdHour = OptionalFields.read(in);
    this.factor = OptionalFields.read(in);
    this.firstUsageDate = OptionalFields.read(in);
    this.id = OptionalFields.read(in);
    this.inMaintainanceSince = OptionalFields.read(in);
    this.index = OptionalFields.read(in);
    this.lastUsageDate = OptionalFields.read(in);
    this.number = OptionalFields.read(in);
    this.numberExternal = OptionalFields.read(in);
    this.partId = OptionalFields.read(in);
    // remainingUsage is the one property read with readInt, matching its OptionalInt type.
    this.remainingUsage = OptionalFields.readInt(in);
    this.siteId = OptionalFields.read(in);
    this.stamp = OptionalFields.read(in);
    this.state = OptionalFields.read(in);
    this.storageId = OptionalFields.read(in);
    this.timeUsage = OptionalFields.read(in);
    this.timeUsageSum = OptionalFields.read(in);
    this.type = OptionalFields.read(in);
    this.userId = OptionalFields.read(in);
  }

  /**
   * Folds every field into the result with a multiply-by-23 chain starting at 3, in the same order
   * equals compares them, so equal beans hash alike. Objects.hashCode gives 0 for a null field,
   * and Optional.empty() also hashes to 0, so never-set and empty properties contribute the same
   * amount. For a bean with nothing set, the first two steps give 3*23=69 and 69*23=1587, and
   * later steps overflow and wrap around as int arithmetic does.
   */
  @Override
  public int hashCode()
  {
    int hash = 3;
    hash = 23 * hash + Objects.hashCode(this.businessContactId);
    hash = 23 * hash + Objects.hashCode(this.calibrationComment);
    hash = 23 * hash + Objects.hashCode(this.calibrationInterval);
    hash = 23 * hash + Objects.hashCode(this.countUsage);
    hash = 23 * hash + Objects.hashCode(this.countUsageFail);
    hash = 23 * hash + Objects.hashCode(this.countUsageFailTotal);
    hash = 23 * hash + Objects.hashCode(this.countUsageTotal);
    hash = 23 * hash + Objects.hashCode(this.created);
    hash = 23 * hash + Objects.hashCode(this.dateFrom);
    hash = 23 * hash + Objects.hashCode(this.dateTo);
    hash = 23 * hash + Objects.hashCode(this.description);
    hash = 23 * hash + Objects.hashCode(this.expirationDate);
    hash = 23 * hash + Objects.hashCode(this.expirationDateFinal);
    hash = 23 * hash + Objects.hashCode(this.expireAfterCountFail);
    hash = 23 * hash + Objects.hashCode(this.expireAfterCountFailFinal);
    hash = 23 * hash + Objects.hashCode(this.expireAfterCountTotal);
    hash = 23 * hash + Objects.hashCode(this.expireAfterCountTotalFinal);
    hash = 23 * hash + Objects.hashCode(this.expireAfterTimeFinal);
    hash = 23 * hash + Objects.hashCode(this.expireAfterTimeUsage);
    hash = 23 * hash + Objects.hashCode(this.expireCountThresholdPercent);
    hash = 23 * hash + Objects.hashCode(this.expireTimeThresholdHour);
    hash = 23 * hash + Objects.hashCode(this.factor);
    hash = 23 * hash + Objects.hashCode(this.firstUsageDate);
    hash = 23 * hash + Objects.hashCode(this.id);
    hash = 23 * hash + Objects.hashCode(this.inMaintainanceSince);
    hash = 23 * hash + Objects.hashCode(this.index);
    hash = 23 * hash + Objects.hashCode(this.lastUsageDate);
    hash = 23 * hash + Objects.hashCode(this.number);
    hash = 23 * hash + Objects.hashCode(this.numberExternal);
    hash = 23 * hash + Objects.hashCode(this.partId);
    hash = 23 * hash + Objects.hashCode(this.remainingUsage);
    hash = 23 * hash + Objects.hashCode(this.siteId);
    hash = 23 * hash + Objects.hashCode(this.stamp);
    hash = 23 * hash + Objects.hashCode(this.state);
    hash = 23 * hash + Objects.hashCode(this.storageId);
    hash = 23 * hash + Objects.hashCode(this.timeUsage);
    hash = 23 * hash + Objects.hashCode(this.timeUsageSum);
    hash = 23 * hash + Objects.hashCode(this.type);
    hash = 23 * hash + Objects.hashCode(this.userId);
    return hash;
  }

  /**
   * Uses getClass rather than instanceof, so a subclass instance never equals an AssetEquipment.
   * Fields are compared with Objects.equals, which tells a null field apart from Optional.empty():
   * a bean where setDescription(null) was called is not equal to one where description was never
   * set, even though neither has a description.
   */
  @Override
  public boolean equals(Object obj)
  {
    if(this == obj)
    {
      return true;
    }
    if(obj == null)
    {
      return false;
    }
    if(getClass() != obj.getClass())
    {
      return false;
    }
    final AssetEquipment other = (AssetEquipment) obj;
    if(!Objects.equals(this.businessContactId, other.businessContactId))
    {
      return false;
    }
    if(!Objects.equals(this.calibrationComment, other.calibrationComment))
    {
      return false;
    }
    if(!Objects.equals(this.calibrationInterval, other.calibrationInterval))
    {
      return false;
    }
    if(!Objects.equals(this.countUsage, other.countUsage))
    {
      return false;
    }
    if(!Objects.equals(this.countUsageFail, other.countUsageFail))
    {
      return false;
    }
    if(!Objects.equals(this.countUsageFailTotal, other.countUsageFailTotal))
    {
      return false;
    }
    if(!Objects.equals(this.countUsageTotal, other.countUsageTotal))
    {
      return false;
    }
    // The date fields compare their ClientApiDateTime wrappers, so the result here depends on that
    // class's own equals.
    if(!Objects.equals(this.created, other.created))
    {
      return false;
    }
    if(!Objects.equals(this.dateFrom, other.dateFrom))
    {
      return false;
    }
    if(!Objects.equals(this.dateTo, other.dateTo))
    {
      return false;
    }
    if(!Objects.equals(this.description, other.description))
    {
      return false;
    }
    if(!Objects.equals(this.expirationDate, other.expirationDate))
    {
      return false;
    }
    if(!Objects.equals(this.expirationDateFinal, other.expirationDateFinal))
    {
      return false;
    }
    if(!Objects.equals(this.expireAfterCountFail, other.expireAfterCountFail))
    {
      return false;
    }
    if(!Objects.equals(this.expireAfterCountFailFinal, other.expireAfterCountFailFinal))
    {
      return false;
    }
    if(!Objects.equals(this.expireAfterCountTotal, other.expireAfterCountTotal))
    {
      return false;
    }
    if(!Objects.equals(this.expireAfterCountTotalFinal, other.expireAfterCountTotalFinal))
    {
      return false;
    }
    if(!Objects.equals(this.expireAfterTimeFinal, other.expireAfterTimeFinal))
    {
      return false;
    }
    if(!Objects.equals(this.expireAfterTimeUsage, other.expireAfterTimeUsage))
    {
      return false;
    }
    if(!Objects.equals(this.expireCountThresholdPercent, other.expireCountThresholdPercent))
    {
      return false;
    }
    if(!Objects.equals(this.expireTimeThresholdHour, other.expireTimeThresholdHour))
    {
      return false;
    }
    if(!Objects.equals(this.factor, other.factor))
    {
      return false;
    }
    if(!Objects.equals(this.firstUsageDate, other.firstUsageDate))
    {
      return false;
    }
    if(!Objects.equals(this.id, other.id))
    {
      return false;
    }
    if(!Objects.equals(this.inMaintainanceSince, other.inMaintainanceSince))
    {
      return false;
    }
    if(!Objects.equals(this.index, other.index))
    {
      return false;
    }
    if(!Objects.equals(this.lastUsageDate, other.lastUsageDate))
    {
      return false;
    }
    if(!Objects.equals(this.number, other.number))
    {
      return false;
    }
    if(!Objects.equals(this.numberExternal, other.numberExternal))
    {
      return false;
    }
    if(!Objects.equals(this.partId, other.partId))
    {
      return false;
    }
    // OptionalInt instances are equal when both are empty or both hold the same int.
    if(!Objects.equals(this.remainingUsage, other.remainingUsage))
    {
      return false;
    }
    if(!Objects.equals(this.siteId, other.siteId))
    {
      return false;
    }
    if(!Objects.equals(this.stamp, other.stamp))
    {
      return false;
    }
    if(!Objects.equals(this.state, other.state))
    {
      return false;
    }
    if(!Objects.equals(this.storageId, other.storageId))
    {
      return false;
    }
    if(!Objects.equals(this.timeUsage, other.timeUsage))
    {
      return false;
    }
    if(!Objects.equals(this.timeUsageSum, other.timeUsageSum))
    {
      return false;
    }
    if(!Objects.equals(this.type, other.type))
    {
      return false;
    }
    if(!Objects.equals(this.userId, other.userId))
    {
      return false;
    }
    return true;
  }

  /**
   * Concatenates each field's own toString, so a value prints in Optional's format, such as
   * description=Optional[pump] or description=Optional.empty, while a never-set field prints as
   * null and a date field shows the ClientApiDateTime text rather than a Date.
   */
  @Override
  public String toString()
  {
    return "AssetEquipment{"
      + "businessContactId=" + businessContactId
      + ", calibrationComment=" + calibrationComment
      + ", calibrationInterval=" + calibrationInterval
      + ", countUsage=" + countUsage
      + ", countUsageFail=" + countUsageFail
      + ", countUsageFailTotal=" + countUsageFailTotal
      + ", countUsageTotal=" + countUsageTotal
      + ", created=" + created
      + ", dateFrom=" + dateFrom
      + ", dateTo=" + dateTo
      + ", description=" + description
      + ", expirationDate=" + expirationDate
      + ", expirationDateFinal=" + expirationDateFinal
      + ", expireAfterCountFail=" + expireAfterCountFail
      + ", expireAfterCountFailFinal=" + expireAfterCountFailFinal
      + ", expireAfterCountTotal=" + expireAfterCountTotal
      + ", expireAfterCountTotalFinal=" + expireAfterCountTotalFinal
      + ", expireAfterTimeFinal=" + expireAfterTimeFinal
      + ", expireAfterTimeUsage=" + expireAfterTimeUsage
      + ", expireCountThresholdPercent=" + expireCountThresholdPercent
      + ", expireTimeThresholdHour=" + expireTimeThresholdHour
      + ", factor=" + factor
      + ", firstUsageDate=" + firstUsageDate
      + ", id=" + id
      + ", inMaintainanceSince=" + inMaintainanceSince
      + ", index=" + index
      + ", lastUsageDate=" + lastUsageDate
      + ", number=" + number
      + ", numberExternal=" + numberExternal
      + ", partId=" + partId
      + ", remainingUsage=" + remainingUsage
      + ", siteId=" + siteId
      + ", stamp=" + stamp
      + ", state=" + state
      + ", storageId=" + storageId
      + ", timeUsage=" + timeUsage
      + ", timeUsageSum=" + timeUsageSum
      + ", type=" + type
      + ", userId=" + userId
      + '}';
  }

}
