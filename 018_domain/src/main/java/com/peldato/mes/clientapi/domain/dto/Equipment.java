/*
 * Holds one equipment record for a client API as a data object, keeping every attribute in a
 * java.util.Optional (remainingUsage in an OptionalInt), so a field never set stays null while a
 * field set to null becomes Optional.empty. Date attributes are stored as ClientApiDateTime and
 * returned as Optional<Date> by getters that unwrap them, and their setters wrap a Date again.
 * Only some attributes have fluent setters that return this; in this class the rest are assigned
 * only by the four-argument constructor or by readObject. Java serialization skips default field
 * handling: writeObject and readObject stream every field in one fixed order that both methods
 * must share, and equals, hashCode and toString cover all 39 instance fields.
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

/**
 * JAXB can use this class as a root element, and the Swagger description lists the key columns for
 * API docs only; nothing in the class enforces that those keys are unique.
 */
@XmlRootElement
@ApiModel(description = ""
        + "<p><b>Primary Key:</b> id</p>"
        + "<p><b>Unique Keys:</b>"
        + "<ul>"
        + "<li>number, siteId, index</li>"
        + "</ul>"
        + "</p>"
)
public class Equipment implements Serializable {

    /**
     * Stream compatibility is checked against this fixed value rather than one computed from the
     * class shape, so adding or removing fields does not reject old streams. Because
     * serialPersistentFields is empty, whether old data reads back correctly depends only on the
     * write and read order in writeObject and readObject.
     */
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    /**
     * As with every field here, null means never set, because each setter stores an Optional and
     * never null. Getters hand that null straight back, so a caller must check for null before
     * calling Optional methods on the result.
     */
    @ApiModelProperty(value = "Unique internal Id of the  equipment's supplier. "
            + "Standard: -1. Since 9.01.00.")
    private Optional<Long> businessContactId;

    @ApiModelProperty(value = "Since 9.01.00.")
    private Optional<String> calibrationComment;

    @ApiModelProperty(value = "Time between calibrations in days (see expirationDate). "
            + "Standard: -1. Since 9.01.00.")
    private Optional<Integer> calibrationInterval;

    @ApiModelProperty(value = "May not applied to POST, PUT. "
            + "Standard: 0. Since 9.01.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> countUsage;

    @ApiModelProperty(value = "May not applied to POST, PUT. "
            + "Standard: 0. Since 9.01.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> countUsageFail;

    @ApiModelProperty(value = "May not applied to POST, PUT. "
            + "Standard: 0. Since 9.01.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> countUsageFailTotal;

    @ApiModelProperty(value = "May not applied to POST, PUT. "
            + "Standard: 0. Since 9.01.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> countUsageTotal;

    /**
     * The value is kept as ClientApiDateTime, not Date, and getCreated converts it on each call.
     * This field has no setter, so in this class only readObject fills it.
     */
    @ApiModelProperty(value = "Creation-date of the Equipment. May not applied to POST, PUT. See ClientApiDateTime. "
            + "Standard: NOW. Since 9.01.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;

    @ApiModelProperty(value = "May not applied to POST, PUT. See ClientApiDateTime. "
            + "Standard: NOW. Since 9.01.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> dateFrom;

    @ApiModelProperty(value = "May not applied to POST, PUT. See ClientApiDateTime. "
            + "Standard: NOW. Since 9.01.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> dateTo;

    @ApiModelProperty(value = "Description of the  equipment. Since 9.01.00.")
    private Optional<String> description;

    @ApiModelProperty(value = "See ClientApiDateTime. "
            + "Standard: FIRST. Since 9.01.00.")
    private Optional<ClientApiDateTime> expirationDate;

    @ApiModelProperty(value = "See ClientApiDateTime. "
            + "Standard: FIRST. Since 9.01.00.")
    private Optional<ClientApiDateTime> expirationDateFinal;

    @ApiModelProperty(value = "Max. failed usages before recalibration is necessary. "
            + "Standard: -1. Since 9.01.00.")
    private Optional<Long> expireAfterCountFail;

    @ApiModelProperty(value = "Max. failed usages before equipments expires finaly. "
            + "Standard: -1. Since 9.01.00.")
    private Optional<Long> expireAfterCountFailFinal;

    @ApiModelProperty(value = "Max. usages (regardless fail or not) before recalibration is necessary. "
            + "Standard: -1. Since 9.01.00.")
    private Optional<Long> expireAfterCountTotal;

    @ApiModelProperty(value = "Max. usages (regardless fail or not) before equipments expires finaly. "
            + "Standard: -1. Since 9.01.00.")
    private Optional<Long> expireAfterCountTotalFinal;

    @ApiModelProperty(value = "Max. time (in hours) the equipment may be setup in total. "
            + "Standard: -1. Since 9.01.00.")
    private Optional<Long> expireAfterTimeFinal;

    @ApiModelProperty(value = "Max. time (in hours) the equipment may be setup between to recalibrations. "
            + "Standard: -1. Since 9.01.00.")
    private Optional<Long> expireAfterTimeUsage;

    /**
     * It is a Double, unlike the Long thresholds around it, so fractional percentages such as 12.5
     * can be stored.
     */
    @ApiModelProperty(value = "Max. count (in percent) usage may exceed excpiration before locking. Since 9.01.00.")
    private Optional<Double> expireCountThresholdPercent;

    @ApiModelProperty(value = "Max. time (in hours) usage may exceed excpiration before locking. "
            + "Standard: -1. Since 9.01.00.")
    private Optional<Long> expireTimeThresholdHour;

    @ApiModelProperty(value = "Since 9.01.00.")
    private Optional<Double> factor;

    @ApiModelProperty(value = "May not applied to POST, PUT. See ClientApiDateTime. Since 9.01.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> firstUsageDate;

    @NotNull(groups = PUT.class)
    @ApiModelProperty(value = "Unique internal Id of the  equipment. Since 9.01.00.")
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;

    @ApiModelProperty(value = "See ClientApiDateTime. Since 9.01.00.")
    private Optional<ClientApiDateTime> inMaintainanceSince;

    @NotNull(groups = POST.class)
    @ApiModelProperty(value = "Required on POST. May not applied to PUT. "
            + "Standard: 0. Since 9.01.00.")
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) String> index;

    @ApiModelProperty(value = "May not applied to POST, PUT. See ClientApiDateTime. Since 9.01.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> lastUsageDate;

    @NotNull(groups = POST.class)
    @ApiModelProperty(value = "Required on POST. May not applied to PUT. Since 9.01.00.")
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) String> number;

    @NotNull(groups = POST.class)
    @ApiModelProperty(value = "Required on POST. May not applied to PUT. Since 9.01.00.")
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) String> numberExternal;

    @NotNull(groups = POST.class)
    @ApiModelProperty(value = "Unique internal Id of the  equipment's part. "
            + "Required on POST. May not applied to PUT. "
            + "Standard: 0. Since 9.01.00.")
    private Optional<@NotNull(groups = POST.class) @Null(groups = PUT.class) Long> partId;

    /**
     * This is an OptionalInt, not Optional<Integer>, so readObject restores it with readInt
     * instead of read. Its setter takes a primitive int, so it can be set but never cleared to
     * empty.
     */
    @ApiModelProperty(value = "Remaining usage-time in milliseconds. Since 9.01.00.", dataType = "int")
    private OptionalInt remainingUsage;

    /**
     * Clients may not send it on POST or PUT, and there is no setter. In this class only
     * readObject assigns it.
     */
    @ApiModelProperty(value = "Unique internal Id of the  equipment's site. May not applied to POST, PUT. "
            + "Standard: 3000000. Since 9.01.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> siteId;

    /**
     * The same PUT/POST pairing as id: an update must carry a present stamp, and a create must
     * leave it absent. No setter exists, and readObject is the only code here that assigns it.
     */
    @NotNull(groups = PUT.class)
    @ApiModelProperty(value = "Last change-stamp of the Equipment. "
            + "Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). "
            + "Required on PUT. May not applied to POST. See ClientApiDateTime. "
            + "Standard: NOW. Since 9.01.00.")
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) ClientApiDateTime> stamp;

    @ApiModelProperty(value = "Since 9.01.00.")
    private Optional<EquipmentState> state;

    @ApiModelProperty(value = "Since 9.01.00.")
    private Optional<Long> storageId;

    @ApiModelProperty(value = "Time (in seconds) the equipment was used since last recalibration. "
            + "May not applied to POST, PUT. "
            + "Standard: 0. Since 9.01.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> timeUsage;

    @ApiModelProperty(value = "Time (in seconds) the equipment was used in total. "
            + "May not applied to POST, PUT. "
            + "Standard: 0. Since 9.01.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> timeUsageSum;

    @ApiModelProperty(value = "Since 9.01.00.")
    private Optional<String> type;

    @ApiModelProperty(value = "Internal Id of the user that created the  equipment. May not applied to POST, PUT. "
            + "Standard: 0. Since 9.01.00.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;

    /**
     * Every field stays null, so each getter returns null until a setter, or readObject, runs.
     */
    public Equipment() { }

    public Equipment(@NotNull String aIndex,
                     @NotNull String aNumber,
                     @NotNull String aNumberExternal,
                     @NotNull Long aPartId) {
        this.index = Optional.ofNullable(aIndex);
        this.number = Optional.ofNullable(aNumber);
        this.numberExternal = Optional.ofNullable(aNumberExternal);
        this.partId = Optional.ofNullable(aPartId);
    }

    /**
     * Returns the stored wrapper itself, with no null check, so the result is null if the field
     * was never set.
     */
    public Optional<Long> getBusinessContactId() {
        return businessContactId;
    }

    /**
     * A null argument clears the field to Optional.empty rather than leaving it unset. Returning
     * this allows chained calls such as new Equipment().setDescription("x").setFactor(1.5).
     */
    public Equipment setBusinessContactId(Long aBusinessContactId) {
        this.businessContactId = Optional.ofNullable(aBusinessContactId);
        return this;
    }

    public Optional<String> getCalibrationComment() {
        return calibrationComment;
    }

    public Equipment setCalibrationComment(String aCalibrationComment) {
        this.calibrationComment = Optional.ofNullable(aCalibrationComment);
        return this;
    }

    public Optional<Integer> getCalibrationInterval() {
        return calibrationInterval;
    }

    public Equipment setCalibrationInterval(Integer aCalibrationInterval) {
        this.calibrationInterval = Optional.ofNullable(aCalibrationInterval);
        return this;
    }

    /**
     * The four usage counters have getters only and may not be sent on POST or PUT, so they reach
     * this object only through readObject.
     */
    public Optional<Long> getCountUsage() {
        return countUsage;
    }

    public Optional<Long> getCountUsageFail() {
        return countUsageFail;
    }

    public Optional<Long> getCountUsageFailTotal() {
        return countUsageFailTotal;
    }

    public Optional<Long> getCountUsageTotal() {
        return countUsageTotal;
    }

    /**
     * There are three outcomes. It returns null if the field was never set, and Optional.empty if
     * the field is empty. Otherwise it returns the Date from ClientApiDateTime.getDate(). For
     * example, a field holding a wrapper around a given Date yields Optional of that wrapper's
     * getDate() result.
     */
    public Optional<Date> getCreated() {
        if (this.created == null) {
            return null;
        }
        if (this.created.isPresent()) {
            // ofNullable turns a null from getDate() into Optional.empty instead of throwing, so
            // an empty result can mean either an empty field or a wrapper without a date.
            return Optional.ofNullable(this.created.get().getDate());
        }
        return Optional.empty();
    }

    /**
     * Same three-way unwrapping as getCreated, applied to dateFrom.
     */
    public Optional<Date> getDateFrom() {
        if (this.dateFrom == null) {
            return null;
        }
        if (this.dateFrom.isPresent()) {
            return Optional.ofNullable(this.dateFrom.get().getDate());
        }
        return Optional.empty();
    }

    /**
     * Same three-way unwrapping as getCreated, applied to dateTo.
     */
    public Optional<Date> getDateTo() {
        if (this.dateTo == null) {
            return null;
        }
        if (this.dateTo.isPresent()) {
            return Optional.ofNullable(this.dateTo.get().getDate());
        }
        return Optional.empty();
    }

    public Optional<String> getDescription() {
        return description;
    }

    public Equipment setDescription(String aDescription) {
        this.description = Optional.ofNullable(aDescription);
        return this;
    }

    /**
     * A caller cannot tell an expiration date that was never set (null) from one cleared with
     * setExpirationDate(null) (Optional.empty) unless it checks for null first.
     */
    public Optional<Date> getExpirationDate() {
        if (this.expirationDate == null) {
            return null;
        }
        if (this.expirationDate.isPresent()) {
            return Optional.ofNullable(this.expirationDate.get().getDate());
        }
        return Optional.empty();
    }

    /**
     * Each call wraps the Date in a new ClientApiDateTime, and null clears the field to empty.
     * Whether getExpirationDate later returns a Date equal to the argument depends on
     * ClientApiDateTime.getDate().
     */
    public Equipment setExpirationDate(Date aExpirationDate) {
        this.expirationDate = (aExpirationDate != null ? Optional.of(new ClientApiDateTime(aExpirationDate)) : Optional.empty());
        return this;
    }

    public Optional<Date> getExpirationDateFinal() {
        if (this.expirationDateFinal == null) {
            return null;
        }
        if (this.expirationDateFinal.isPresent()) {
            return Optional.ofNullable(this.expirationDateFinal.get().getDate());
        }
        return Optional.empty();
    }

    /**
     * Same wrapping rule as setExpirationDate, applied to the final expiration date.
     */
    public Equipment setExpirationDateFinal(Date aExpirationDateFinal) {
        this.expirationDateFinal = (aExpirationDateFinal != null ? Optional.of(new ClientApiDateTime(aExpirationDateFinal)) : Optional.empty());
        return this;
    }

    public Optional<Long> getExpireAfterCountFail() {
        return expireAfterCountFail;
    }

    /**
     * The threshold setters only wrap the value. They do no range check, so a negative or zero
     * limit is stored as given.
     */
    public Equipment setExpireAfterCountFail(Long aExpireAfterCountFail) {
        this.expireAfterCountFail = Optional.ofNullable(aExpireAfterCountFail);
        return this;
    }

    public Optional<Long> getExpireAfterCountFailFinal() {
        return expireAfterCountFailFinal;
    }

    public Equipment setExpireAfterCountFailFinal(Long aExpireAfterCountFailFinal) {
        this.expireAfterCountFailFinal = Optional.ofNullable(aExpireAfterCountFailFinal);
        return this;
    }

    public Optional<Long> getExpireAfterCountTotal() {
        return expireAfterCountTotal;
    }

    public Equipment setExpireAfterCountTotal(Long aExpireAfterCountTotal) {
        this.expireAfterCountTotal = Optional.ofNullable(aExpireAfterCountTotal);
        return this;
    }

    public Optional<Long> getExpireAfterCountTotalFinal() {
        return expireAfterCountTotalFinal;
    }

    public Equipment setExpireAfterCountTotalFinal(Long aExpireAfterCountTotalFinal) {
        this.expireAfterCountTotalFinal = Optional.ofNullable(aExpireAfterCountTotalFinal);
        return this;
    }

    public Optional<Long> getExpireAfterTimeFinal() {
        return expireAfterTimeFinal;
    }

    public Equipment setExpireAfterTimeFinal(Long aExpireAfterTimeFinal) {
        this.expireAfterTimeFinal = Optional.ofNullable(aExpireAfterTimeFinal);
        return this;
    }

    public Optional<Long> getExpireAfterTimeUsage() {
        return expireAfterTimeUsage;
    }

    public Equipment setExpireAfterTimeUsage(Long aExpireAfterTimeUsage) {
        this.expireAfterTimeUsage = Optional.ofNullable(aExpireAfterTimeUsage);
        return this;
    }

    public Optional<Double> getExpireCountThresholdPercent() {
        return expireCountThresholdPercent;
    }

    /**
     * Accepts any Double, including NaN. Equality on that field then follows Double.equals, where
     * NaN equals NaN.
     */
    public Equipment setExpireCountThresholdPercent(Double aExpireCountThresholdPercent) {
        this.expireCountThresholdPercent = Optional.ofNullable(aExpireCountThresholdPercent);
        return this;
    }

    public Optional<Long> getExpireTimeThresholdHour() {
        return expireTimeThresholdHour;
    }

    public Equipment setExpireTimeThresholdHour(Long aExpireTimeThresholdHour) {
        this.expireTimeThresholdHour = Optional.ofNullable(aExpireTimeThresholdHour);
        return this;
    }

    public Optional<Double> getFactor() {
        return factor;
    }

    public Equipment setFactor(Double aFactor) {
        this.factor = Optional.ofNullable(aFactor);
        return this;
    }

    /**
     * There is no setter for this date, so apart from readObject it stays null, and this method
     * returns null.
     */
    public Optional<Date> getFirstUsageDate() {
        if (this.firstUsageDate == null) {
            return null;
        }
        if (this.firstUsageDate.isPresent()) {
            return Optional.ofNullable(this.firstUsageDate.get().getDate());
        }
        return Optional.empty();
    }

    /**
     * Returns null on a fresh instance. After deserialization it returns whatever readObject
     * restored.
     */
    public Optional<Long> getId() {
        return id;
    }

    public Optional<Date> getInMaintainanceSince() {
        if (this.inMaintainanceSince == null) {
            return null;
        }
        if (this.inMaintainanceSince.isPresent()) {
            return Optional.ofNullable(this.inMaintainanceSince.get().getDate());
        }
        return Optional.empty();
    }

    public Equipment setInMaintainanceSince(Date aInMaintainanceSince) {
        this.inMaintainanceSince = (aInMaintainanceSince != null ? Optional.of(new ClientApiDateTime(aInMaintainanceSince)) : Optional.empty());
        return this;
    }

    /**
     * Holds whatever the constructor or readObject stored. It is Optional.empty if the constructor
     * got a null index.
     */
    public Optional<String> getIndex() {
        return index;
    }

    public Optional<Date> getLastUsageDate() {
        if (this.lastUsageDate == null) {
            return null;
        }
        if (this.lastUsageDate.isPresent()) {
            return Optional.ofNullable(this.lastUsageDate.get().getDate());
        }
        return Optional.empty();
    }

    public Optional<String> getNumber() {
        return number;
    }

    public Optional<String> getNumberExternal() {
        return numberExternal;
    }

    public Optional<Long> getPartId() {
        return partId;
    }

    /**
     * Returns null until setRemainingUsage or readObject runs. Callers must check for null before
     * calling isPresent.
     */
    public OptionalInt getRemainingUsage() {
        return remainingUsage;
    }

    /**
     * OptionalInt.of always produces a present value. Once this is called, the field can only
     * change by another call, never back to empty.
     */
    public Equipment setRemainingUsage(int aRemainingUsage) {
        this.remainingUsage = OptionalInt.of(aRemainingUsage);
        return this;
    }

    public Optional<Long> getSiteId() {
        return siteId;
    }

    /**
     * Uses the same unwrapping as getCreated. The returned Date comes from a ClientApiDateTime, so
     * whether it matches the server stamp exactly depends on that class's getDate().
     */
    public Optional<Date> getStamp() {
        if (this.stamp == null) {
            return null;
        }
        if (this.stamp.isPresent()) {
            return Optional.ofNullable(this.stamp.get().getDate());
        }
        return Optional.empty();
    }

    public Optional<EquipmentState> getState() {
        return state;
    }

    /**
     * A null state clears the field to Optional.empty, just as the other object-typed setters do.
     */
    public Equipment setState(EquipmentState aState) {
        this.state = Optional.ofNullable(aState);
        return this;
    }

    public Optional<Long> getStorageId() {
        return storageId;
    }

    public Equipment setStorageId(Long aStorageId) {
        this.storageId = Optional.ofNullable(aStorageId);
        return this;
    }

    /**
     * The two time counters, like the usage counters, have getters only and are rejected on POST
     * and PUT when present.
     */
    public Optional<Long> getTimeUsage() {
        return timeUsage;
    }

    public Optional<Long> getTimeUsageSum() {
        return timeUsageSum;
    }

    public Optional<String> getType() {
        return type;
    }

    /**
     * Null clears the field, and the string is stored unchecked.
     */
    public Equipment setType(String aType) {
        this.type = Optional.ofNullable(aType);
        return this;
    }

    /**
     * Read-only: no setter exists, and clients may not send it on POST or PUT.
     */
    public Optional<Long> getUserId() {
        return userId;
    }

    /**
     * With serialPersistentFields empty, defaultWriteObject writes no fields, so all state comes
     * from the OptionalFields.write calls that follow. Their order is the stream format. A new
     * field must be added here and at the same position in readObject, as well as in equals,
     * hashCode and toString.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        // Called even though it writes no field data, as the serialization protocol expects before
        // custom data. It must mirror defaultReadObject in readObject.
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
        // remainingUsage is passed as an OptionalInt. Its counterpart in readObject is readInt,
        // not read.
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
     * Reads the fields back in exactly the order writeObject wrote them. Swapping two lines in
     * only one method would put the values into the wrong fields.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Consumes the empty default-field section written by defaultWriteObject, so the custom
        // values after it line up.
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
        // The only field read with readInt, matching the OptionalInt written at the same position
        // in writeObject.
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
     * Folds every field in declaration order with multiplier 23. A null field and Optional.empty
     * both contribute 0, since Optional.hashCode is 0 when empty.
     */
    @Override
    public int hashCode() {
        // Worked start: with businessContactId null, the next line gives 23*3+0 = 69. With
        // Optional.of(5L) it gives 69+5 = 74, since Optional.hashCode returns Long.hashCode(5) =
        // 5. Later steps overflow int and wrap silently, which is harmless for a hash.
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
     * Compares every field's wrapper with Objects.equals. A never-set field (null) is unequal to a
     * cleared one (Optional.empty), even though both hash the same, which keeps the
     * equals/hashCode contract.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // An exact class match is required, so an instance of a subclass never equals an
        // Equipment, even with identical fields.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final Equipment other = (Equipment) obj;
        // Optional.equals compares contents, so Optional.of(5L) equals another Optional.of(5L),
        // while null equals only null.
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
        // OptionalInt.equals compares the int values, so two OptionalInt.of(7) are equal and two
        // empties are equal.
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
        // Reached only when all 39 field comparisons matched.
        return true;
    }

    @Override
    public String toString() {
        // Prints each wrapper's own toString. For example, a field set to 5 shows as
        // businessContactId=Optional[5], a cleared field shows as Optional.empty, and a never-set
        // one shows as null. Date fields print through ClientApiDateTime.toString.
        return "Equipment{" + "businessContactId=" + businessContactId + ", calibrationComment=" + calibrationComment + ", calibrationInterval=" + calibrationInterval + ", countUsage=" + countUsage + ", countUsageFail=" + countUsageFail + ", countUsageFailTotal=" + countUsageFailTotal + ", countUsageTotal=" + countUsageTotal + ", created=" + created + ", dateFrom=" + dateFrom + ", dateTo=" + dateTo + ", description=" + description + ", expirationDate=" + expirationDate + ", expirationDateFinal=" + expirationDateFinal + ", expireAfterCountFail=" + expireAfterCountFail + ", expireAfterCountFailFinal=" + expireAfterCountFailFinal + ", expireAfterCountTotal=" + expireAfterCountTotal + ", expireAfterCountTotalFinal=" + expireAfterCountTotalFinal + ", expireAfterTimeFinal=" + expireAfterTimeFinal + ", expireAfterTimeUsage=" + expireAfterTimeUsage + ", expireCountThresholdPercent=" + expireCountThresholdPercent + ", expireTimeThresholdHour=" + expireTimeThresholdHour + ", factor=" + factor + ", firstUsageDate=" + firstUsageDate + ", id=" + id + ", inMaintainanceSince=" + inMaintainanceSince + ", index=" + index + ", lastUsageDate=" + lastUsageDate + ", number=" + number + ", numberExternal=" + numberExternal + ", partId=" + partId + ", remainingUsage=" + remainingUsage + ", siteId=" + siteId + ", stamp=" + stamp + ", state=" + state + ", storageId=" + storageId + ", timeUsage=" + timeUsage + ", timeUsageSum=" + timeUsageSum + ", type=" + type + ", userId=" + userId + '}';
    }

}
