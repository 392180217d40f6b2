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

/**
 * Every field is tri-state: null means never set (left out of the payload), Optional.empty() means
 * explicitly set to null, and a present value is a real value. Getters hand the field back as is,
 * so callers must be ready for a null Optional as well as an empty one. Read-only fields have
 * getters but no setters and are only filled when an instance is deserialized.
 */
@XmlRootElement
@ApiModel(description = "<p><b>Primary Key:</b> id</p>"
        + "<p><b>Unique Keys:</b><ul>"
        + "<li>number, siteId, index</li>"
        + "</ul></p>")
public class Carrier 
    implements Serializable {
    /**
     * This UID is fixed, so changing it makes previously serialized Carrier instances fail to
     * deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = -1l;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    @ApiModelProperty(value = "Unique internal Id of the  equipment's supplier. Standard: -1. Since 9.01.00.")
    private Optional<Long> businessContactId;

    @ApiModelProperty(value = "Since 9.01.00.")
    private Optional<String> calibrationComment;

    @ApiModelProperty(value = "Time between calibrations in days (see expirationDate). Standard: -1. Since 9.01.00.")
    private Optional<Integer> calibrationInterval;

    @ApiModelProperty(value = "May not applied to POST, PUT. Standard: 0. Since 9.01.00.")
    private Optional<@Null(groups={POST.class, PUT.class}) Long> countUsage;

    @ApiModelProperty(value = "May not applied to POST, PUT. Standard: 0. Since 9.01.00.")
    private Optional<@Null(groups={POST.class, PUT.class}) Long> countUsageFail;

    @ApiModelProperty(value = "May not applied to POST, PUT. Standard: 0. Since 9.01.00.")
    private Optional<@Null(groups={POST.class, PUT.class}) Long> countUsageFailTotal;

    @ApiModelProperty(value = "May not applied to POST, PUT. Standard: 0. Since 9.01.00.")
    private Optional<@Null(groups={POST.class, PUT.class}) Long> countUsageTotal;

    @ApiModelProperty(value = "Creation-date of the Equipment. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.01.00.")
    private Optional<@Null(groups={POST.class, PUT.class}) ClientApiDateTime> created;

    @ApiModelProperty(value = "May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.01.00.")
    private Optional<@Null(groups={POST.class, PUT.class}) ClientApiDateTime> dateFrom;

    @ApiModelProperty(value = "May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.01.00.")
    private Optional<@Null(groups={POST.class, PUT.class}) ClientApiDateTime> dateTo;

    @ApiModelProperty(value = "Description of the  equipment. Since 9.01.00.")
    private Optional<String> description;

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
    private Optional<@Null(groups={POST.class, PUT.class}) ClientApiDateTime> firstUsageDate;

    @NotNull(groups = PUT.class)
    @ApiModelProperty(value = "Unique internal Id of the  equipment. Since 9.01.00.")
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;

    @ApiModelProperty(value = "See ClientApiDateTime. Since 9.01.00.")
    private Optional<ClientApiDateTime> inMaintainanceSince;

    /**
     * Together with number and partId this is part of the unique key number, siteId, index. It
     * must be set on POST and must stay unset on PUT, so the key cannot be changed through an
     * update.
     */
    @NotNull(groups = POST.class)
    @ApiModelProperty(value = "Required on POST. May not applied to PUT. Standard: 0. Since 9.01.00.")
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) String> index;

    @ApiModelProperty(value = "May not applied to POST, PUT. See ClientApiDateTime. Since 9.01.00.")
    private Optional<@Null(groups={POST.class, PUT.class}) ClientApiDateTime> lastUsageDate;

    /**
     * Part of the unique key. It is required on POST and rejected on PUT, so renumbering is not
     * possible through an update.
     */
    @NotNull(groups = POST.class)
    @ApiModelProperty(value = "Required on POST. May not applied to PUT. Since 9.01.00.")
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) String> number;

    /**
     * This follows the same POST-only rule as number: it is required on create and rejected on
     * update.
     */
    @NotNull(groups = POST.class)
    @ApiModelProperty(value = "Required on POST. May not applied to PUT. Since 9.01.00.")
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) String> numberExternal;

    /**
     * This follows the same POST-only rule: required on create, rejected on update.
     */
    @NotNull(groups = POST.class)
    @ApiModelProperty(value = "Unique internal Id of the  equipment's part. Required on POST. May not applied to PUT. Standard: 0. Since 9.01.00.")
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long> partId;

    /**
     * This is an OptionalInt, not Optional<Integer>, so it cannot hold an empty Optional set by
     * the setter. Its only states are null (never set) and a present int.
     */
    @ApiModelProperty(value = "Remaining usage-time in milliseconds. Since 9.01.00.", dataType = "int")
    private OptionalInt remainingUsage;

    /**
     * siteId is part of the unique key, but clients cannot send it on POST or PUT. It only appears
     * in responses.
     */
    @ApiModelProperty(value = "Unique internal Id of the  equipment's site. May not applied to POST, PUT. Standard: 3000000. Since 9.01.00.")
    private Optional<@Null(groups={POST.class, PUT.class}) Long> siteId;

    /**
     * The stamp must be echoed back unchanged on PUT for optimistic locking. It is rejected on
     * POST because a new record has no prior stamp.
     */
    @NotNull(groups = PUT.class)
    @ApiModelProperty(value = "Last change-stamp of the Equipment. "
            + "Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). "
            + "Required on PUT. May not applied to POST. See ClientApiDateTime. Standard: NOW. Since 9.01.00.")
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) ClientApiDateTime> stamp;

    @ApiModelProperty(value = "Since 9.01.00.")
    private Optional<EquipmentState> state;

    @ApiModelProperty(value = "Since 9.01.00.")
    private Optional<Long> storageId;

    @ApiModelProperty(value = "Time (in seconds) the equipment was used since last recalibration. May not applied to POST, PUT. Standard: 0. Since 9.01.00.")
    private Optional<@Null(groups={POST.class, PUT.class}) Long> timeUsage;

    @ApiModelProperty(value = "Time (in seconds) the equipment was used in total. May not applied to POST, PUT. Standard: 0. Since 9.01.00.")
    private Optional<@Null(groups={POST.class, PUT.class}) Long> timeUsageSum;

    @ApiModelProperty(value = "Since 9.01.00.")
    private Optional<String> type;

    @ApiModelProperty(value = "Internal Id of the user that created the  equipment. May not applied to POST, PUT. Standard: 0. Since 9.01.00.")
    private Optional<@Null(groups={POST.class, PUT.class}) Long> userId;

    /**
     * Initializes a new instance of {@link Carrier}
     */
    public Carrier() {
    }

    /**
     * @param aIndex index
     * @param aNumber number
     * @param aNumberExternal numberExternal
     * @param aPartId partId
     */
    public Carrier(
            @NotNull String aIndex,
            @NotNull String aNumber,
            @NotNull String aNumberExternal,
            @NotNull Long aPartId) {
        // The parameters are marked @NotNull, but ofNullable turns a null argument into
        // Optional.empty() instead of throwing. Bean validation on the POST group then reports the
        // missing value.
        this.index = Optional.ofNullable(aIndex);
        this.number = Optional.ofNullable(aNumber);
        this.numberExternal = Optional.ofNullable(aNumberExternal);
        this.partId = Optional.ofNullable(aPartId);
    }

    /**
     * businessContactId<br/>
     * Unique internal Id of the  equipment's supplier. Standard: -1. Since 9.01.00.<br/>
     * @return businessContactId
     */
    public Optional<Long> getBusinessContactId() {
        return this.businessContactId;
    }

    /**
     * businessContactId<br/>
     * Unique internal Id of the  equipment's supplier. Standard: -1. Since 9.01.00.<br/>
     * @param aBusinessContactId businessContactId
     * @return Carrier
     */
    public Carrier setBusinessContactId(Long aBusinessContactId) {
        // Passing null stores Optional.empty(), not null. From then on the getter returns an empty
        // Optional instead of null. The same applies to every other Optional setter here.
        this.businessContactId = Optional.ofNullable(aBusinessContactId);
        return this;
    }

    /**
     * calibrationComment<br/>
     * Since 9.01.00.<br/>
     * @return calibrationComment
     */
    public Optional<String> getCalibrationComment() {
        return this.calibrationComment;
    }

    /**
     * calibrationComment<br/>
     * Since 9.01.00.<br/>
     * @param aCalibrationComment calibrationComment
     * @return Carrier
     */
    public Carrier setCalibrationComment(String aCalibrationComment) {
        this.calibrationComment = Optional.ofNullable(aCalibrationComment);
        return this;
    }

    /**
     * calibrationInterval<br/>
     * Time between calibrations in days (see expirationDate). Standard: -1. Since 9.01.00.<br/>
     * @return calibrationInterval
     */
    public Optional<Integer> getCalibrationInterval() {
        return this.calibrationInterval;
    }

    /**
     * calibrationInterval<br/>
     * Time between calibrations in days (see expirationDate). Standard: -1. Since 9.01.00.<br/>
     * @param aCalibrationInterval calibrationInterval
     * @return Carrier
     */
    public Carrier setCalibrationInterval(Integer aCalibrationInterval) {
        this.calibrationInterval = Optional.ofNullable(aCalibrationInterval);
        return this;
    }

    /**
     * countUsage<br/>
     * May not applied to POST, PUT. Standard: 0. Since 9.01.00.<br/>
     * @return countUsage
     */
    public Optional<Long> getCountUsage() {
        return this.countUsage;
    }

    /**
     * countUsageFail<br/>
     * May not applied to POST, PUT. Standard: 0. Since 9.01.00.<br/>
     * @return countUsageFail
     */
    public Optional<Long> getCountUsageFail() {
        return this.countUsageFail;
    }

    /**
     * countUsageFailTotal<br/>
     * May not applied to POST, PUT. Standard: 0. Since 9.01.00.<br/>
     * @return countUsageFailTotal
     */
    public Optional<Long> getCountUsageFailTotal() {
        return this.countUsageFailTotal;
    }

    /**
     * countUsageTotal<br/>
     * May not applied to POST, PUT. Standard: 0. Since 9.01.00.<br/>
     * @return countUsageTotal
     */
    public Optional<Long> getCountUsageTotal() {
        return this.countUsageTotal;
    }

    /**
     * created<br/>
     * Creation-date of the Equipment. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.01.00.<br/>
     * @return created
     */
    public Optional<Date> getCreated() {
        // A field that was never set returns null rather than Optional.empty(), which keeps
        // "absent" separate from "explicitly empty". The same pattern holds in every Date getter
        // of this class.
        if (this.created==null) {
            return null;
        } else {
            if (this.created.isPresent()) {
                // ofNullable also covers a wrapper that holds no Date, which maps to
                // Optional.empty() rather than throwing.
                return Optional.ofNullable(this.created.get().getDate());
            } else {
                return Optional.empty();
            }
        }
    }

    /**
     * dateFrom<br/>
     * May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.01.00.<br/>
     * @return dateFrom
     */
    public Optional<Date> getDateFrom() {
        if (this.dateFrom==null) {
            return null;
        } else {
            if (this.dateFrom.isPresent()) {
                return Optional.ofNullable(this.dateFrom.get().getDate());
            } else {
                return Optional.empty();
            }
        }
    }

    /**
     * dateTo<br/>
     * May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.01.00.<br/>
     * @return dateTo
     */
    public Optional<Date> getDateTo() {
        if (this.dateTo==null) {
            return null;
        } else {
            if (this.dateTo.isPresent()) {
                return Optional.ofNullable(this.dateTo.get().getDate());
            } else {
                return Optional.empty();
            }
        }
    }

    /**
     * description<br/>
     * Description of the  equipment. Since 9.01.00.<br/>
     * @return description
     */
    public Optional<String> getDescription() {
        return this.description;
    }

    /**
     * description<br/>
     * Description of the  equipment. Since 9.01.00.<br/>
     * @param aDescription description
     * @return Carrier
     */
    public Carrier setDescription(String aDescription) {
        this.description = Optional.ofNullable(aDescription);
        return this;
    }

    /**
     * expirationDate<br/>
     * See ClientApiDateTime. Standard: FIRST. Since 9.01.00.<br/>
     * @return expirationDate
     */
    public Optional<Date> getExpirationDate() {
        if (this.expirationDate==null) {
            return null;
        } else {
            if (this.expirationDate.isPresent()) {
                return Optional.ofNullable(this.expirationDate.get().getDate());
            } else {
                return Optional.empty();
            }
        }
    }

    /**
     * expirationDate<br/>
     * See ClientApiDateTime. Standard: FIRST. Since 9.01.00.<br/>
     * @param aExpirationDate expirationDate
     * @return Carrier
     */
    public Carrier setExpirationDate(Date aExpirationDate) {
        // A null argument stores Optional.empty(), which marks the field as explicitly cleared.
        // After this call the field is never null again, so the getter can no longer return null.
        this.expirationDate = (aExpirationDate!=null)?Optional.of(new ClientApiDateTime(aExpirationDate)):Optional.empty();
        return this;
    }

    /**
     * expirationDateFinal<br/>
     * See ClientApiDateTime. Standard: FIRST. Since 9.01.00.<br/>
     * @return expirationDateFinal
     */
    public Optional<Date> getExpirationDateFinal() {
        if (this.expirationDateFinal==null) {
            return null;
        } else {
            if (this.expirationDateFinal.isPresent()) {
                return Optional.ofNullable(this.expirationDateFinal.get().getDate());
            } else {
                return Optional.empty();
            }
        }
    }

    /**
     * expirationDateFinal<br/>
     * See ClientApiDateTime. Standard: FIRST. Since 9.01.00.<br/>
     * @param aExpirationDateFinal expirationDateFinal
     * @return Carrier
     */
    public Carrier setExpirationDateFinal(Date aExpirationDateFinal) {
        // This works the same way as setExpirationDate: null becomes empty, and any other value is
        // wrapped as a ClientApiDateTime.
        this.expirationDateFinal = (aExpirationDateFinal!=null)?Optional.of(new ClientApiDateTime(aExpirationDateFinal)):Optional.empty();
        return this;
    }

    /**
     * expireAfterCountFail<br/>
     * Max. failed usages before recalibration is necessary. Standard: -1. Since 9.01.00.<br/>
     * @return expireAfterCountFail
     */
    public Optional<Long> getExpireAfterCountFail() {
        return this.expireAfterCountFail;
    }

    /**
     * expireAfterCountFail<br/>
     * Max. failed usages before recalibration is necessary. Standard: -1. Since 9.01.00.<br/>
     * @param aExpireAfterCountFail expireAfterCountFail
     * @return Carrier
     */
    public Carrier setExpireAfterCountFail(Long aExpireAfterCountFail) {
        this.expireAfterCountFail = Optional.ofNullable(aExpireAfterCountFail);
        return this;
    }

    /**
     * expireAfterCountFailFinal<br/>
     * Max. failed usages before equipments expires finaly. Standard: -1. Since 9.01.00.<br/>
     * @return expireAfterCountFailFinal
     */
    public Optional<Long> getExpireAfterCountFailFinal() {
        return this.expireAfterCountFailFinal;
    }

    /**
     * expireAfterCountFailFinal<br/>
     * Max. failed usages before equipments expires finaly. Standard: -1. Since 9.01.00.<br/>
     * @param aExpireAfterCountFailFinal expireAfterCountFailFinal
     * @return Carrier
     */
    public Carrier setExpireAfterCountFailFinal(Long aExpireAfterCountFailFinal) {
        this.expireAfterCountFailFinal = Optional.ofNullable(aExpireAfterCountFailFinal);
        return this;
    }

    /**
     * expireAfterCountTotal<br/>
     * Max. usages (regardless fail or not) before recalibration is necessary. Standard: -1. Since 9.01.00.<br/>
     * @return expireAfterCountTotal
     */
    public Optional<Long> getExpireAfterCountTotal() {
        return this.expireAfterCountTotal;
    }

    /**
     * expireAfterCountTotal<br/>
     * Max. usages (regardless fail or not) before recalibration is necessary. Standard: -1. Since 9.01.00.<br/>
     * @param aExpireAfterCountTotal expireAfterCountTotal
     * @return Carrier
     */
    public Carrier setExpireAfterCountTotal(Long aExpireAfterCountTotal) {
        this.expireAfterCountTotal = Optional.ofNullable(aExpireAfterCountTotal);
        return this;
    }

    /**
     * expireAfterCountTotalFinal<br/>
     * Max. usages (regardless fail or not) before equipments expires finaly. Standard: -1. Since 9.01.00.<br/>
     * @return expireAfterCountTotalFinal
     */
    public Optional<Long> getExpireAfterCountTotalFinal() {
        return this.expireAfterCountTotalFinal;
    }

    /**
     * expireAfterCountTotalFinal<br/>
     * Max. usages (regardless fail or not) before equipments expires finaly. Standard: -1. Since 9.01.00.<br/>
     * @param aExpireAfterCountTotalFinal expireAfterCountTotalFinal
     * @return Carrier
     */
    public Carrier setExpireAfterCountTotalFinal(Long aExpireAfterCountTotalFinal) {
        this.expireAfterCountTotalFinal = Optional.ofNullable(aExpireAfterCountTotalFinal);
        return this;
    }

    /**
     * expireAfterTimeFinal<br/>
     * Max. time (in hours) the equipment may be setup in total. Standard: -1. Since 9.01.00.<br/>
     * @return expireAfterTimeFinal
     */
    public Optional<Long> getExpireAfterTimeFinal() {
        return this.expireAfterTimeFinal;
    }

    /**
     * expireAfterTimeFinal<br/>
     * Max. time (in hours) the equipment may be setup in total. Standard: -1. Since 9.01.00.<br/>
     * @param aExpireAfterTimeFinal expireAfterTimeFinal
     * @return Carrier
     */
    public Carrier setExpireAfterTimeFinal(Long aExpireAfterTimeFinal) {
        this.expireAfterTimeFinal = Optional.ofNullable(aExpireAfterTimeFinal);
        return this;
    }

    /**
     * expireAfterTimeUsage<br/>
     * Max. time (in hours) the equipment may be setup between to recalibrations. Standard: -1. Since 9.01.00.<br/>
     * @return expireAfterTimeUsage
     */
    public Optional<Long> getExpireAfterTimeUsage() {
        return this.expireAfterTimeUsage;
    }

    /**
     * expireAfterTimeUsage<br/>
     * Max. time (in hours) the equipment may be setup between to recalibrations. Standard: -1. Since 9.01.00.<br/>
     * @param aExpireAfterTimeUsage expireAfterTimeUsage
     * @return Carrier
     */
    public Carrier setExpireAfterTimeUsage(Long aExpireAfterTimeUsage) {
        this.expireAfterTimeUsage = Optional.ofNullable(aExpireAfterTimeUsage);
        return this;
    }

    /**
     * expireCountThresholdPercent<br/>
     * Max. count (in percent) usage may exceed excpiration before locking. Since 9.01.00.<br/>
     * @return expireCountThresholdPercent
     */
    public Optional<Double> getExpireCountThresholdPercent() {
        return this.expireCountThresholdPercent;
    }

    /**
     * expireCountThresholdPercent<br/>
     * Max. count (in percent) usage may exceed excpiration before locking. Since 9.01.00.<br/>
     * @param aExpireCountThresholdPercent expireCountThresholdPercent
     * @return Carrier
     */
    public Carrier setExpireCountThresholdPercent(Double aExpireCountThresholdPercent) {
        this.expireCountThresholdPercent = Optional.ofNullable(aExpireCountThresholdPercent);
        return this;
    }

    /**
     * expireTimeThresholdHour<br/>
     * Max. time (in hours) usage may exceed excpiration before locking. Standard: -1. Since 9.01.00.<br/>
     * @return expireTimeThresholdHour
     */
    public Optional<Long> getExpireTimeThresholdHour() {
        return this.expireTimeThresholdHour;
    }

    /**
     * expireTimeThresholdHour<br/>
     * Max. time (in hours) usage may exceed excpiration before locking. Standard: -1. Since 9.01.00.<br/>
     * @param aExpireTimeThresholdHour expireTimeThresholdHour
     * @return Carrier
     */
    public Carrier setExpireTimeThresholdHour(Long aExpireTimeThresholdHour) {
        this.expireTimeThresholdHour = Optional.ofNullable(aExpireTimeThresholdHour);
        return this;
    }

    /**
     * factor<br/>
     * Since 9.01.00.<br/>
     * @return factor
     */
    public Optional<Double> getFactor() {
        return this.factor;
    }

    /**
     * factor<br/>
     * Since 9.01.00.<br/>
     * @param aFactor factor
     * @return Carrier
     */
    public Carrier setFactor(Double aFactor) {
        this.factor = Optional.ofNullable(aFactor);
        return this;
    }

    /**
     * firstUsageDate<br/>
     * May not applied to POST, PUT. See ClientApiDateTime. Since 9.01.00.<br/>
     * @return firstUsageDate
     */
    public Optional<Date> getFirstUsageDate() {
        if (this.firstUsageDate==null) {
            return null;
        } else {
            if (this.firstUsageDate.isPresent()) {
                return Optional.ofNullable(this.firstUsageDate.get().getDate());
            } else {
                return Optional.empty();
            }
        }
    }

    /**
     * id<br/>
     * Unique internal Id of the  equipment. Since 9.01.00.<br/>
     * @return id
     */
    public Optional<Long> getId() {
        return this.id;
    }

    /**
     * inMaintainanceSince<br/>
     * See ClientApiDateTime. Since 9.01.00.<br/>
     * @return inMaintainanceSince
     */
    public Optional<Date> getInMaintainanceSince() {
        if (this.inMaintainanceSince==null) {
            return null;
        } else {
            if (this.inMaintainanceSince.isPresent()) {
                return Optional.ofNullable(this.inMaintainanceSince.get().getDate());
            } else {
                return Optional.empty();
            }
        }
    }

    /**
     * inMaintainanceSince<br/>
     * See ClientApiDateTime. Since 9.01.00.<br/>
     * @param aInMaintainanceSince inMaintainanceSince
     * @return Carrier
     */
    public Carrier setInMaintainanceSince(Date aInMaintainanceSince) {
        // This works the same way as the other Date setters: null clears the field to
        // Optional.empty().
        this.inMaintainanceSince = (aInMaintainanceSince!=null)?Optional.of(new ClientApiDateTime(aInMaintainanceSince)):Optional.empty();
        return this;
    }

    /**
     * index<br/>
     * Required on POST. May not applied to PUT. Standard: 0. Since 9.01.00.<br/>
     * @return index
     */
    public Optional<String> getIndex() {
        return this.index;
    }

    /**
     * lastUsageDate<br/>
     * May not applied to POST, PUT. See ClientApiDateTime. Since 9.01.00.<br/>
     * @return lastUsageDate
     */
    public Optional<Date> getLastUsageDate() {
        if (this.lastUsageDate==null) {
            return null;
        } else {
            if (this.lastUsageDate.isPresent()) {
                return Optional.ofNullable(this.lastUsageDate.get().getDate());
            } else {
                return Optional.empty();
            }
        }
    }

    /**
     * number<br/>
     * Required on POST. May not applied to PUT. Since 9.01.00.<br/>
     * @return number
     */
    public Optional<String> getNumber() {
        return this.number;
    }

    /**
     * numberExternal<br/>
     * Required on POST. May not applied to PUT. Since 9.01.00.<br/>
     * @return numberExternal
     */
    public Optional<String> getNumberExternal() {
        return this.numberExternal;
    }

    /**
     * partId<br/>
     * Unique internal Id of the  equipment's part. Required on POST. May not applied to PUT. Standard: 0. Since 9.01.00.<br/>
     * @return partId
     */
    public Optional<Long> getPartId() {
        return this.partId;
    }

    /**
     * remainingUsage<br/>
     * Remaining usage-time in milliseconds. Since 9.01.00.<br/>
     * @return remainingUsage
     */
    public OptionalInt getRemainingUsage() {
        return this.remainingUsage;
    }

    /**
     * remainingUsage<br/>
     * Remaining usage-time in milliseconds. Since 9.01.00.<br/>
     * @param aRemainingUsage remainingUsage
     * @return Carrier
     */
    public Carrier setRemainingUsage(int aRemainingUsage) {
        // The setter takes a primitive int, so it cannot clear the value. Once set, remainingUsage
        // stays present.
        this.remainingUsage = OptionalInt.of(aRemainingUsage);
        return this;
    }

    /**
     * siteId<br/>
     * Unique internal Id of the  equipment's site. May not applied to POST, PUT. Standard: 3000000. Since 9.01.00.<br/>
     * @return siteId
     */
    public Optional<Long> getSiteId() {
        return this.siteId;
    }

    /**
     * stamp<br/>
     * Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Required on PUT. May not applied to POST. See ClientApiDateTime. Standard: NOW. Since 9.01.00.<br/>
     * @return stamp
     */
    public Optional<Date> getStamp() {
        if (this.stamp==null) {
            return null;
        } else {
            if (this.stamp.isPresent()) {
                return Optional.ofNullable(this.stamp.get().getDate());
            } else {
                return Optional.empty();
            }
        }
    }

    /**
     * state<br/>
     * Since 9.01.00.<br/>
     * @return state
     */
    public Optional<EquipmentState> getState() {
        return this.state;
    }

    /**
     * state<br/>
     * Since 9.01.00.<br/>
     * @param aState state
     * @return Carrier
     */
    public Carrier setState(EquipmentState aState) {
        this.state = Optional.ofNullable(aState);
        return this;
    }

    /**
     * storageId<br/>
     * Since 9.01.00.<br/>
     * @return storageId
     */
    public Optional<Long> getStorageId() {
        return this.storageId;
    }

    /**
     * storageId<br/>
     * Since 9.01.00.<br/>
     * @param aStorageId storageId
     * @return Carrier
     */
    public Carrier setStorageId(Long aStorageId) {
        this.storageId = Optional.ofNullable(aStorageId);
        return this;
    }

    /**
     * timeUsage<br/>
     * Time (in seconds) the equipment was used since last recalibration. May not applied to POST, PUT. Standard: 0. Since 9.01.00.<br/>
     * @return timeUsage
     */
    public Optional<Long> getTimeUsage() {
        return this.timeUsage;
    }

    /**
     * timeUsageSum<br/>
     * Time (in seconds) the equipment was used in total. May not applied to POST, PUT. Standard: 0. Since 9.01.00.<br/>
     * @return timeUsageSum
     */
    public Optional<Long> getTimeUsageSum() {
        return this.timeUsageSum;
    }

    /**
     * type<br/>
     * Since 9.01.00.<br/>
     * @return type
     */
    public Optional<String> getType() {
        return this.type;
    }

    /**
     * type<br/>
     * Since 9.01.00.<br/>
     * @param aType type
     * @return Carrier
     */
    public Carrier setType(String aType) {
        this.type = Optional.ofNullable(aType);
        return this;
    }

    /**
     * userId<br/>
     * Internal Id of the user that created the  equipment. May not applied to POST, PUT. Standard: 0. Since 9.01.00.<br/>
     * @return userId
     */
    public Optional<Long> getUserId() {
        return this.userId;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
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

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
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
     * This must cover exactly the fields that equals compares. Leaving a field out of either
     * method breaks the hashCode contract for hash-based collections.
     */
    @Override
    public int hashCode() {
        // Each step computes hash = 23 * hash + fieldHash in int arithmetic, and overflow wraps
        // silently. For example, with only two fields whose hashes are 5 and 7, the result is
        // (3*23 + 5)*23 + 7 = 1709. A null field and an empty Optional both contribute 0 here,
        // while equals still tells them apart; that is allowed, since only unequal objects share
        // the hash.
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
        // Objects.hashCode of a null OptionalInt is 0. An OptionalInt.of(0) does not hash to 0 for
        // that reason; its own hashCode decides.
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
     * Every field is compared as its Optional wrapper. A field that was never set (null) is
     * therefore not equal to one explicitly cleared (Optional.empty()), even though both read as
     * "no value".
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // getClass() rather than instanceof means a subclass instance is never equal to a Carrier.
        // This keeps equals symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final Carrier other = (Carrier) obj;
        if (!Objects.equals(this.businessContactId, other.businessContactId)) {
            return false;
        }
        if (!Objects.equals(this.calibrationComment, other.calibrationComment)) {
            return false;
        }
        if (!Objects.equals(this.calibrationInterval, other.calibrationInterval)) {
            return false;
        }
        if (!Objects.equals(this.countUsage, other.countUsage)) {
            return false;
        }
        if (!Objects.equals(this.countUsageFail, other.countUsageFail)) {
            return false;
        }
        if (!Objects.equals(this.countUsageFailTotal, other.countUsageFailTotal)) {
            return false;
        }
        if (!Objects.equals(this.countUsageTotal, other.countUsageTotal)) {
            return false;
        }
        // Date fields are compared through their ClientApiDateTime wrappers, not through the Date
        // values the getters return.
        if (!Objects.equals(this.created, other.created)) {
            return false;
        }
        if (!Objects.equals(this.dateFrom, other.dateFrom)) {
            return false;
        }
        if (!Objects.equals(this.dateTo, other.dateTo)) {
            return false;
        }
        if (!Objects.equals(this.description, other.description)) {
            return false;
        }
        if (!Objects.equals(this.expirationDate, other.expirationDate)) {
            return false;
        }
        if (!Objects.equals(this.expirationDateFinal, other.expirationDateFinal)) {
            return false;
        }
        if (!Objects.equals(this.expireAfterCountFail, other.expireAfterCountFail)) {
            return false;
        }
        if (!Objects.equals(this.expireAfterCountFailFinal, other.expireAfterCountFailFinal)) {
            return false;
        }
        if (!Objects.equals(this.expireAfterCountTotal, other.expireAfterCountTotal)) {
            return false;
        }
        if (!Objects.equals(this.expireAfterCountTotalFinal, other.expireAfterCountTotalFinal)) {
            return false;
        }
        if (!Objects.equals(this.expireAfterTimeFinal, other.expireAfterTimeFinal)) {
            return false;
        }
        if (!Objects.equals(this.expireAfterTimeUsage, other.expireAfterTimeUsage)) {
            return false;
        }
        if (!Objects.equals(this.expireCountThresholdPercent, other.expireCountThresholdPercent)) {
            return false;
        }
        if (!Objects.equals(this.expireTimeThresholdHour, other.expireTimeThresholdHour)) {
            return false;
        }
        if (!Objects.equals(this.factor, other.factor)) {
            return false;
        }
        if (!Objects.equals(this.firstUsageDate, other.firstUsageDate)) {
            return false;
        }
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        if (!Objects.equals(this.inMaintainanceSince, other.inMaintainanceSince)) {
            return false;
        }
        if (!Objects.equals(this.index, other.index)) {
            return false;
        }
        if (!Objects.equals(this.lastUsageDate, other.lastUsageDate)) {
            return false;
        }
        if (!Objects.equals(this.number, other.number)) {
            return false;
        }
        if (!Objects.equals(this.numberExternal, other.numberExternal)) {
            return false;
        }
        if (!Objects.equals(this.partId, other.partId)) {
            return false;
        }
        // OptionalInt.equals compares presence and value, so an unset (null) remainingUsage
        // differs from any set value, including 0.
        if (!Objects.equals(this.remainingUsage, other.remainingUsage)) {
            return false;
        }
        if (!Objects.equals(this.siteId, other.siteId)) {
            return false;
        }
        if (!Objects.equals(this.stamp, other.stamp)) {
            return false;
        }
        if (!Objects.equals(this.state, other.state)) {
            return false;
        }
        if (!Objects.equals(this.storageId, other.storageId)) {
            return false;
        }
        if (!Objects.equals(this.timeUsage, other.timeUsage)) {
            return false;
        }
        if (!Objects.equals(this.timeUsageSum, other.timeUsageSum)) {
            return false;
        }
        if (!Objects.equals(this.type, other.type)) {
            return false;
        }
        if (!Objects.equals(this.userId, other.userId)) {
            return false;
        }
        return true;
    }

    /**
     * Fields are printed as their wrappers. A value shows as Optional[...], an explicitly cleared
     * field as Optional.empty, and a never-set field as null. The OptionalInt shows as
     * OptionalInt[...].
     */
    @Override
    public String toString() {
        return "Carrier{" + "businessContactId=" + businessContactId + ", calibrationComment=" + calibrationComment + ", calibrationInterval=" + calibrationInterval + ", countUsage=" + countUsage + ", countUsageFail=" + countUsageFail + ", countUsageFailTotal=" + countUsageFailTotal + ", countUsageTotal=" + countUsageTotal + ", created=" + created + ", dateFrom=" + dateFrom + ", dateTo=" + dateTo + ", description=" + description + ", expirationDate=" + expirationDate + ", expirationDateFinal=" + expirationDateFinal + ", expireAfterCountFail=" + expireAfterCountFail + ", expireAfterCountFailFinal=" + expireAfterCountFailFinal + ", expireAfterCountTotal=" + expireAfterCountTotal + ", expireAfterCountTotalFinal=" + expireAfterCountTotalFinal + ", expireAfterTimeFinal=" + expireAfterTimeFinal + ", expireAfterTimeUsage=" + expireAfterTimeUsage + ", expireCountThresholdPercent=" + expireCountThresholdPercent + ", expireTimeThresholdHour=" + expireTimeThresholdHour + ", factor=" + factor + ", firstUsageDate=" + firstUsageDate + ", id=" + id + ", inMaintainanceSince=" + inMaintainanceSince + ", index=" + index + ", lastUsageDate=" + lastUsageDate + ", number=" + number + ", numberExternal=" + numberExternal + ", partId=" + partId + ", remainingUsage=" + remainingUsage + ", siteId=" + siteId + ", stamp=" + stamp + ", state=" + state + ", storageId=" + storageId + ", timeUsage=" + timeUsage + ", timeUsageSum=" + timeUsageSum + ", type=" + type + ", userId=" + userId + '}';
    }

}
