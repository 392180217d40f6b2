/*
 * Holds one maintenance tool record as a client API data object, with every attribute kept in an
 * Optional or OptionalInt so that a field can be unset (null), explicitly empty, or present.
 * Setters wrap their argument, store it and return this for chaining, while the nine date
 * attributes are stored as ClientApiDateTime and converted to and from java.util.Date at the
 * accessor boundary. Bean Validation groups keyed on the JAX-RS POST and PUT annotation types
 * state which values a create or update request must or must not carry. Java serialization skips
 * default field handling: writeObject and readObject pass each Optional through OptionalFields in
 * one fixed order that both methods must share.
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
 * Instances start with every field null. equals, hashCode and toString work on the stored Optional
 * wrappers themselves rather than on unwrapped values, so a field that was never assigned and a
 * field set to empty are different states throughout the class.
 */
@XmlRootElement
@ApiModel(description =
        "<p><b>Primary Key:</b>"
        + " id</p>" +
        "<p><b>Unique Keys:</b><ul><li>number, siteId, index</li></ul></p>")
public class MaintenanceToolInfo implements Serializable {

    /**
     * The version check cannot catch a change in the order of the writeObject and readObject
     * calls, because no field is written by default serialization. Streams stay readable only
     * while that order is unchanged.
     */
    private static final long            serialVersionUID      = -1;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    /**
     * Like every Optional field in this class, this stays null until its setter, a constructor or
     * readObject assigns it. Until then getBusinessContactId returns that null rather than an
     * empty Optional.
     */
    @ApiModelProperty(value = "Unique internal Id of the "
                                    + " equipment's supplier. Standard: -1. Since 9.01.00." )
    private Optional<Long>               businessContactId;                                             //businessContactId
    @ApiModelProperty(value = "Since 9.01.00.")
    private Optional<String>             calibrationComment;                                            //calibrationComment
    /**
     * Unlike the Long limits below, this is an Integer, so its setter and getter use Integer as
     * well.
     */
    @ApiModelProperty(value = "Time between calibrations in days (see expirationDate). Standard: -1. Since 9.01.00.")
    private Optional<Integer>            calibrationInterval;                                           //calibrationInterval
    @ApiModelProperty(value = "May not applied to POST, PUT. Standard: 0. Since 9.01.00." )
    private Optional<@Null( groups={ POST.class,PUT.class} )Long>              countUsage;                                                    //countUsage
    @ApiModelProperty(value = "May not applied to POST, PUT. Standard: 0. Since 9.01.00." )
    private Optional<@Null( groups={ POST.class,PUT.class} )Long>              countUsageFail;                                                //countUsageFail
    @ApiModelProperty(value = "May not applied to POST, PUT. Standard: 0. Since 9.01.00." )
    private Optional<@Null( groups={ POST.class,PUT.class} )Long>              countUsageFailTotal;                                           //countUsageFailTotal
    @ApiModelProperty(value = "May not applied to POST, PUT. Standard: 0. Since 9.01.00." )
    private Optional<@Null( groups={ POST.class,PUT.class} )Long>              countUsageTotal;                                               //countUsageTotal
    /**
     * Stored as a ClientApiDateTime wrapper, and getCreated converts it to a Date on each call.
     * There is no setter, so in this class only readObject assigns created, and a freshly
     * constructed object returns null for it.
     */
    @ApiModelProperty(value = "Creation-date of the Equipment. May not applied to POST, PUT. See "
                                    + "ClientApiDateTime. Standard: NOW. Since 9.01.00." )
    private Optional<@Null( groups={ POST.class,PUT.class} )ClientApiDateTime> created;                                                       //created
    @ApiModelProperty(value = "May not applied to POST, PUT. See "
                                    + "ClientApiDateTime. Standard: NOW. Since 9.01.00." )
    private Optional<@Null( groups={ POST.class,PUT.class} )ClientApiDateTime> dateFrom;                                                      //dateFrom
    @ApiModelProperty(value = "May not applied to POST, PUT. See "
                                    + "ClientApiDateTime. Standard: NOW. Since 9.01.00." )
    private Optional<@Null( groups={ POST.class,PUT.class} )ClientApiDateTime> dateTo;                                                        //dateTo
    @ApiModelProperty(value = "Description of the  equipment. Since 9.01.00.")
    private Optional<String>             description;                                                   //description
    /**
     * Unlike created, this date can be written from outside. setExpirationDate builds a new
     * ClientApiDateTime from the Date it receives.
     */
    @ApiModelProperty(value = "See "
                                    +  "ClientApiDateTime. Standard: FIRST. Since 9.01.00." )
    private Optional<ClientApiDateTime>  expirationDate;                                                //expirationDate
    @ApiModelProperty(value = "See "
                                    +  "ClientApiDateTime. Standard: FIRST. Since 9.01.00." )
    private Optional<ClientApiDateTime>  expirationDateFinal;                                           //expirationDateFinal

    /**
     * The expireAfter and threshold limits all follow the plain pattern. Each setter wraps its
     * argument with Optional.ofNullable, and each getter returns the stored Optional unchanged.
     */
    @ApiModelProperty("Max. failed usages before recalibration is necessary. Standard: -1. Since 9.01.00." )
    private Optional<Long>               expireAfterCountFail;                                          //expireAfterCountFail
    @ApiModelProperty("Max. failed usages before equipments expires finaly. Standard: -1. Since 9.01.00." )
    private Optional<Long>               expireAfterCountFailFinal;                                     //expireAfterCountFailFinal
    @ApiModelProperty("Max. usages (regardless fail or not) before recalibration is necessary. Standard: -1. Since 9.01.00." )
    private Optional<Long>               expireAfterCountTotal;                                         //expireAfterCountTotal
    @ApiModelProperty("Max. usages (regardless fail or not) before equipments expires finaly. Standard: -1. Since 9.01.00." )
    private Optional<Long>               expireAfterCountTotalFinal;                                    //expireAfterCountTotalFinal
    @ApiModelProperty("Max. time (in hours) the equipment may be setup in total. Standard: -1. Since 9.01.00." )
    private Optional<Long>               expireAfterTimeFinal;                                          //expireAfterTimeFinal
    @ApiModelProperty("Max. time (in hours) the equipment may be setup between to recalibrations. Standard: -1. Since 9.01.00." )
    private Optional<Long>               expireAfterTimeUsage;                                          //expireAfterTimeUsage
    @ApiModelProperty("Max. count (in percent) usage may exceed excpiration before locking. Since 9.01.00." )
    private Optional<Double>              expireCountThresholdPercent;                                   //expireCountThresholdPercent
    @ApiModelProperty("Max. time (in hours) usage may exceed excpiration before locking. Standard: -1. Since 9.01.00." )
    private Optional<Long>               expireTimeThresholdHour;                                       //expireTimeThresholdHour
    @ApiModelProperty(value = "Since 9.01.00.")
    private Optional<Double>             factor;                                                        //factor
    @ApiModelProperty(value = "May not applied to POST, PUT. See "
                                    +  "ClientApiDateTime. Since 9.01.00." )
    private Optional<@Null( groups={ POST.class,PUT.class} )ClientApiDateTime> firstUsageDate;                                                //firstUsageDate
    @ApiModelProperty(value = "Unique internal Id of the  equipment. Since 9.01.00.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull( groups=PUT.class) @Null( groups=POST.class)Long> id;
    @ApiModelProperty(value = "See "
                                    +  "ClientApiDateTime. Since 9.01.00." )
    private Optional<ClientApiDateTime>  inMaintainanceSince;                                           //inMaintainanceSince
    /**
     * This is the mirror of id. Under POST, both the field and its contained value must be
     * non-null, and under PUT a present index fails. Only the four-argument constructor and
     * readObject assign it.
     */
    @ApiModelProperty(value = "Required on POST. May not applied to PUT. Standard: 0. Since 9.01.00." )
    @NotNull(groups = POST.class)
    private Optional<@NotNull( groups=POST.class) @Null( groups=PUT.class)String>             index;                                                         //index
    /**
     * This is read-only date handling, the same as for created. A present value fails in the POST
     * and PUT groups, and getLastUsageDate unwraps it to a Date.
     */
    @ApiModelProperty(value = "May not applied to POST, PUT. See "
                                   + "ClientApiDateTime. Since 9.01.00." )
    private Optional<@Null( groups={ POST.class,PUT.class} )ClientApiDateTime> lastUsageDate;                                                 //lastUsageDate
    /**
     * Same POST-required, PUT-forbidden rule as index, and likewise assigned only by the
     * four-argument constructor or readObject.
     */
    @ApiModelProperty(value = "Required on POST. May not applied to PUT. Since 9.01.00." )
    @NotNull(groups = POST.class)
    private Optional<@NotNull( groups=POST.class) @Null( groups=PUT.class)String>             number;                                                        //number
    @ApiModelProperty(value = "Required on POST. May not applied to PUT. Since 9.01.00." )
    @NotNull(groups = POST.class)
    private Optional<@NotNull( groups=POST.class) @Null( groups=PUT.class)String>             numberExternal;                                                //numberExternal
    /**
     * The last of the four POST-required values filled by the four-argument constructor. Its
     * element type is Long rather than String.
     */
    @ApiModelProperty(value = "Unique internal Id of the  equipment's part. Required on POST. May not applied to PUT. Standard: 0. Since 9.01.00." )
    @NotNull(groups = POST.class)
    private Optional<@NotNull( groups=POST.class) @Null( groups=PUT.class)Long>             partId;                                                       //partId
    /**
     * Stored as an OptionalInt rather than Optional<Integer>. For that reason readObject restores
     * it with OptionalFields.readInt instead of read, and dataType makes Swagger document it as a
     * plain int.
     */
    @io.swagger.annotations.ApiModelProperty(value = "Remaining usage-time in milliseconds. Since 9.01.00." , dataType = "int")
    private OptionalInt                  remainingUsage;                                          //remainingUsage
    /**
     * Read-only from outside. A present value fails in both the POST and PUT groups, and no setter
     * exists, so in this class only readObject assigns siteId.
     */
    @ApiModelProperty(value = "Unique internal Id of the  equipment's site. May not applied to POST, PUT. Standard: 3000000. Since 9.01.00." )
    private Optional<@Null( groups={POST.class,PUT.class} )Long>                siteId;                                                        //siteId
    /**
     * Same two-layer check as id. Under PUT, the field and its contained value must both be
     * non-null, and under POST a present stamp fails. The checks run on this stored wrapper, not
     * on the Date that getStamp returns.
     */
    @ApiModelProperty(value = "Last change-stamp of the Equipment. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Required on PUT. May not applied to POST. See ClientApiDateTime. Standard: NOW. Since 9.01.00." )
    @NotNull(groups = PUT.class)
    private Optional<@NotNull( groups=PUT.class) @Null( groups=POST.class)ClientApiDateTime> stamp;                                                       //stamp
    @ApiModelProperty(value = "Since 9.01.00.")
    private Optional<EquipmentState>                    state;                                                         //state
    @ApiModelProperty(value = "Since 9.01.00.")
    private Optional<Long>               storageId;                                                     //storageId
    /**
     * Read-only like the count fields. There is no setter, and readObject is the only assignment
     * in this class, as it is for timeUsageSum.
     */
    @ApiModelProperty(value = "Time (in seconds) the equipment was used since last recalibration. May not applied to POST, PUT. Standard: 0. Since 9.01.00." )
    private Optional<@Null( groups={ POST.class,PUT.class} )Long>                timeUsage;                                                     //timeUsage
    @ApiModelProperty(value = "Time (in seconds) the equipment was used in total. May not applied to POST, PUT. Standard: 0. Since 9.01.00." )
    private Optional<@Null( groups={ POST.class,PUT.class} )Long>                timeUsageSum;                                                  //timeUsageSum
    @ApiModelProperty(value = "Since 9.01.00.")
    private Optional<String>             type;                                                          //type
    /**
     * Read-only like the counters. A present value fails in both groups, and only readObject
     * assigns it here.
     */
    @ApiModelProperty(value = "Internal Id of the user that created the  equipment. May not applied to POST, PUT. Standard: 0. Since 9.01.00." )
    private Optional<@Null( groups={ POST.class,PUT.class} )Long>                userId;                                                        //userId

    /**
     * Leaves every field null, so each getter returns null until something assigns that field.
     * Callers must check a getter's result for null before calling isPresent on it.
     */
    public MaintenanceToolInfo() {
    }

    public MaintenanceToolInfo(
                                @NotNull String index,
                                @NotNull String number,
                                @NotNull String numberExternal,
                                @NotNull Long partId) {
        // Uses ofNullable rather than of, so a null argument is stored as Optional.empty() instead
        // of throwing here. The POST-group element constraint then reports that empty value as
        // missing.
        this.index = Optional.ofNullable(index);
        this.number = Optional.ofNullable(number);
        this.numberExternal = Optional.ofNullable(numberExternal);
        this.partId = Optional.ofNullable(partId);
    }

    /**
     * @return the businessContactId
     */
    public Optional<Long> getBusinessContactId() {
        // Returns the stored Optional itself, which is null if the field was never assigned.
        // Optional is immutable, so callers cannot change the field through the returned object.
        return businessContactId;
    }

    /**
     * @param businessContactId the businessContactId to set
     */
    public MaintenanceToolInfo setBusinessContactId(Long businessContactId) {
        // Wraps the argument with ofNullable, so passing null records an explicit empty value
        // instead of leaving the field unset. Returning this allows chains such as new
        // MaintenanceToolInfo().setDescription("x").setFactor(1.5).
        this.businessContactId = Optional.ofNullable(businessContactId);
        return this; 
    }

    /**
     * @return the calibrationComment
     */
    public Optional<String> getCalibrationComment() {
        return calibrationComment;
    }

    /**
     * @param calibrationComment the calibrationComment to set
     */
    public MaintenanceToolInfo setCalibrationComment(String calibrationComment) {
        this.calibrationComment = Optional.ofNullable(calibrationComment);
        return this;
    }

    /**
     * @return the calibrationInterval
     */
    public Optional<Integer> getCalibrationInterval() {
        return calibrationInterval;
    }

    /**
     * @param calibrationInterval the calibrationInterval to set
     */
    public MaintenanceToolInfo setCalibrationInterval(Integer calibrationInterval) {
        // Same wrapping as the other plain setters. null becomes Optional.empty(), which equals
        // treats as different from a never-assigned field.
        this.calibrationInterval = Optional.ofNullable(calibrationInterval);
        return this;
    }

    /**
     * @return the countUsage
     */
    public Optional<Long> getCountUsage() {
        // No setter exists for countUsage, so this returns null on any object built by either
        // constructor until readObject fills the field.
        return countUsage;
    }

    /**
     * @return the countUsageFail
     */
    public Optional<Long> getCountUsageFail() {
        return countUsageFail;
    }

    /**
     * @return the countUsageFailTotal
     */
    public Optional<Long> getCountUsageFailTotal() {
        return countUsageFailTotal;
    }

    /**
     * @return the countUsageTotal
     */
    public Optional<Long> getCountUsageTotal() {
        return countUsageTotal;
    }

    /**
     * @return the created
     */
    public Optional<Date> getCreated() {
        // Keeps the three states apart. An unassigned field yields null, an empty Optional yields
        // Optional.empty(), and a present wrapper yields its getDate() through ofNullable, so a
        // wrapper holding no Date also comes back empty. A new Optional is built on every call,
        // and the stored wrapper is never handed out.
        if( created == null ) {
            return null;
        }
        if( created.isPresent() ) {
            return Optional.ofNullable( created.get().getDate() );
        }
        return Optional.empty();
    }

    /**
     * @return the dateFrom
     */
    public Optional<Date> getDateFrom() {
        // Same null, empty or present conversion as getCreated. dateFrom has no setter, so an
        // object from either constructor returns null here.
        if( dateFrom == null ) {
            return null;
        }
        if( dateFrom.isPresent() ) {
            return Optional.ofNullable( dateFrom.get().getDate() );
        }
        return Optional.empty();
    }

    /**
     * @return the dateTo
     */
    public Optional<Date> getDateTo() {
        // Same conversion again. dateTo is likewise read-only and assigned in this class only by
        // readObject.
        if( dateTo == null ) {
            return null;
        }
        if( dateTo.isPresent() ) {
            return Optional.ofNullable( dateTo.get().getDate() );
        }
        return Optional.empty();
    }

    /**
     * @return the description
     */
    public Optional<String> getDescription() {
        return description;
    }

    /**
     * @param description the description to set
     */
    public MaintenanceToolInfo setDescription(String description) {
        this.description = Optional.ofNullable(description);
        return this;
    }

    /**
     * @return the expirationDate
     */
    public Optional<Date> getExpirationDate() {
        // Example: after setExpirationDate(d), the field holds Optional.of(new
        // ClientApiDateTime(d)). This method then returns Optional.ofNullable of that wrapper's
        // getDate(), not the stored wrapper.
        if( expirationDate == null ) {
            return null;
        }
        if( expirationDate.isPresent() ) {
            return Optional.ofNullable( expirationDate.get().getDate() );
        }
        return Optional.empty();
    }


    /**
     * @param expirationDate the expirationDate to set
     */
    public MaintenanceToolInfo setExpirationDate(Date expirationDate) {
        // A ternary is used instead of ofNullable, so the ClientApiDateTime constructor is only
        // ever called with a non-null Date. A null argument records Optional.empty().
        this.expirationDate = expirationDate!=null?Optional.of( new ClientApiDateTime(expirationDate)):Optional.empty();
        return this;
    }

    /**
     * @return the expirationDateFinal
     */
    public Optional<Date> getExpirationDateFinal() {
        // Converts the same way as getExpirationDate.
        if( expirationDateFinal == null ) {
            return null;
        }
        if( expirationDateFinal.isPresent() ) {
            return Optional.ofNullable( expirationDateFinal.get().getDate() );
        }
        return Optional.empty();
    }
    

    /**
     * @param expirationDateFinal the expirationDateFinal to set
     */
    public MaintenanceToolInfo setExpirationDateFinal(Date expirationDateFinal) {
        // Same null handling as setExpirationDate. A null Date clears the field to
        // Optional.empty(), and any other Date is wrapped in a fresh ClientApiDateTime.
        this.expirationDateFinal = expirationDateFinal!=null?Optional.of( new ClientApiDateTime(expirationDateFinal)):Optional.empty();
        return this;
    }

    /**
     * @return the expireAfterCountFail
     */
    public Optional<Long> getExpireAfterCountFail() {
        // Returns the stored Optional unchanged, with no conversion. It is null until
        // setExpireAfterCountFail or readObject runs.
        return expireAfterCountFail;
    }

    /**
     * @param expireAfterCountFail the expireAfterCountFail to set
     */
    public MaintenanceToolInfo setExpireAfterCountFail(Long expireAfterCountFail) {
        this.expireAfterCountFail = Optional.ofNullable(expireAfterCountFail);
        return this;
    }

    /**
     * @return the expireAfterCountFailFinal
     */
    public Optional<Long> getExpireAfterCountFailFinal() {
        return expireAfterCountFailFinal;
    }

    /**
     * @param expireAfterCountFailFinal the expireAfterCountFailFinal to set
     */
    public MaintenanceToolInfo setExpireAfterCountFailFinal(Long expireAfterCountFailFinal) {
        // Same ofNullable wrapping. Calling the setter with null is the way to record an explicit
        // empty limit.
        this.expireAfterCountFailFinal = Optional.ofNullable(expireAfterCountFailFinal);
        return this;
    }

    /**
     * @return the expireAfterCountTotal
     */
    public Optional<Long> getExpireAfterCountTotal() {
        return expireAfterCountTotal;
    }

    /**
     * @param expireAfterCountTotal the expireAfterCountTotal to set
     */
    public MaintenanceToolInfo setExpireAfterCountTotal(Long expireAfterCountTotal) {
        this.expireAfterCountTotal = Optional.ofNullable(expireAfterCountTotal);
        return this;
    }

    /**
     * @return the expireAfterCountTotalFinal
     */
    public Optional<Long> getExpireAfterCountTotalFinal() {
        return expireAfterCountTotalFinal;
    }

    /**
     * @param expireAfterCountTotalFinal the expireAfterCountTotalFinal to set
     */
    public MaintenanceToolInfo setExpireAfterCountTotalFinal(Long expireAfterCountTotalFinal) {
        this.expireAfterCountTotalFinal = Optional.ofNullable(expireAfterCountTotalFinal);
        return this;
    }

    /**
     * @return the expireAfterTimeFinal
     */
    public Optional<Long> getExpireAfterTimeFinal() {
        return expireAfterTimeFinal;
    }

    /**
     * @param expireAfterTimeFinal the expireAfterTimeFinal to set
     */
    public MaintenanceToolInfo setExpireAfterTimeFinal(Long expireAfterTimeFinal) {
        this.expireAfterTimeFinal = Optional.ofNullable(expireAfterTimeFinal);
        return this;
    }

    /**
     * @return the expireAfterTimeUsage
     */
    public Optional<Long> getExpireAfterTimeUsage() {
        return expireAfterTimeUsage;
    }

    /**
     * @param expireAfterTimeUsage the expireAfterTimeUsage to set
     */
    public MaintenanceToolInfo setExpireAfterTimeUsage(Long expireAfterTimeUsage) {
        this.expireAfterTimeUsage = Optional.ofNullable(expireAfterTimeUsage);
        return this;
    }

    /**
     * @return the expireCountThresholdPercent
     */
    public Optional<Double> getExpireCountThresholdPercent() {
        // Returns an Optional<Double>, which differs from the Long used by the other limit
        // getters.
        return expireCountThresholdPercent;
    }

    /**
     * @param expireCountThresholdPercent the expireCountThresholdPercent to set
     */
    public MaintenanceToolInfo setExpireCountThresholdPercent(Double expireCountThresholdPercent) {
        this.expireCountThresholdPercent = Optional.ofNullable(expireCountThresholdPercent);
        return this;
    }

    /**
     * @return the expireTimeThresholdHour
     */
    public Optional<Long> getExpireTimeThresholdHour() {
        return expireTimeThresholdHour;
    }

    /**
     * @param expireTimeThresholdHour the expireTimeThresholdHour to set
     */
    public MaintenanceToolInfo setExpireTimeThresholdHour(Long expireTimeThresholdHour) {
        this.expireTimeThresholdHour = Optional.ofNullable(expireTimeThresholdHour);
        return this;
    }

    /**
     * @return the factor
     */
    public Optional<Double> getFactor() {
        return factor;
    }

    /**
     * @param factor the factor to set
     */
    public MaintenanceToolInfo setFactor(Double factor) {
        // Same wrapping as the other numeric setters. null stores Optional.empty().
        this.factor = Optional.ofNullable(factor);
        return this;
    }

    /**
     * @return the firstUsageDate
     */
    public Optional<Date> getFirstUsageDate() {
        // No matching setter exists, so in this class only readObject assigns firstUsageDate, and
        // a freshly constructed object returns null.
        if( firstUsageDate == null ) {
            return null;
        }
        if( firstUsageDate.isPresent() ) {
            return Optional.ofNullable( firstUsageDate.get().getDate() );
        }
        return Optional.empty();
    }

    /**
     * @return the id
     */
    public Optional<Long> getId() {
        // Returns null on objects built by either constructor, because neither of them assigns id.
        return id;
    }

    /**
     * @return the inMaintainanceSince
     */
    public Optional<Date> getInMaintainanceSince() {
        if( inMaintainanceSince == null ) {
            return null;
        }
        if( inMaintainanceSince.isPresent() ) {
            return Optional.ofNullable( inMaintainanceSince.get().getDate() );
        }
        return Optional.empty();
    }

    /**
     * @param inMaintainanceSince the inMaintainanceSince to set
     */
    public MaintenanceToolInfo setInMaintainanceSince(Date inMaintainanceSince) {
        // Together with the two expiration dates, this is one of only three date fields with a
        // setter. A null argument clears the field to Optional.empty(), and any other Date is
        // wrapped in a new ClientApiDateTime.
        this.inMaintainanceSince = inMaintainanceSince!=null?Optional.of( new ClientApiDateTime(inMaintainanceSince)):Optional.empty();
        return this;
    }

    /**
     * @return the index
     */
    public Optional<String> getIndex() {
        // Returns null after the no-argument constructor. After the four-argument one it returns
        // an empty or present Optional, depending on the argument given.
        return index;
    }

    /**
     * @return the lastUsageDate
     */
    public Optional<Date> getLastUsageDate() {
        // Converts like getCreated. lastUsageDate has no setter.
        if( lastUsageDate == null ) {
            return null;
        }
        if( lastUsageDate.isPresent() ) {
            return Optional.ofNullable( lastUsageDate.get().getDate() );
        }
        return Optional.empty();
    }

    /**
     * @return the number
     */
    public Optional<String> getNumber() {
        return number;
    }

    /**
     * @return the numberExternal
     */
    public Optional<String> getNumberExternal() {
        return numberExternal;
    }

    /**
     * @return the partId
     */
    public Optional<Long> getPartId() {
        return partId;
    }

    /**
     * @return the remainingUsage
     */
    public OptionalInt getRemainingUsage() {
        // Returns null, not OptionalInt.empty(), until setRemainingUsage or readObject assigns the
        // field.
        return remainingUsage;
    }

    /**
     * @param remainingUsage the remainingUsage to set
     */
    public MaintenanceToolInfo setRemainingUsage(int remainingUsage) {
        // Takes a primitive int and always stores OptionalInt.of. Once set, this field cannot be
        // cleared to empty through the setter, and it cannot be set back to null.
        this.remainingUsage = OptionalInt.of(remainingUsage);
        return this;
    }

    /**
     * @return the siteId
     */
    public Optional<Long> getSiteId() {
        // Returns the stored Optional. It stays null unless readObject has assigned it.
        return siteId;
    }

    /**
     * @return the stamp
     */
    public Optional<Date> getStamp() {
        // Same conversion as the other date getters. The converted Date is what callers see, while
        // validation and equals use the stored wrapper.
        if( stamp == null ) {
            return null;
        }
        if( stamp.isPresent() ) {
            return Optional.ofNullable( stamp.get().getDate() );
        }
        return Optional.empty();
    }

    /**
     * @return the state
     */
    public Optional<EquipmentState> getState() {
        return state;
    }

    /**
     * @param state the state to set
     */
    public MaintenanceToolInfo setState(EquipmentState state) {
        // Wraps the EquipmentState with ofNullable, so null records an explicit empty state.
        this.state = Optional.ofNullable(state);
        return this;
    }

    /**
     * @return the storageId
     */
    public Optional<Long> getStorageId() {
        return storageId;
    }

    /**
     * @param storageId the storageId to set
     */
    public MaintenanceToolInfo setStorageId(Long storageId) {
        this.storageId = Optional.ofNullable(storageId);
        return this;
    }

    /**
     * @return the timeUsage
     */
    public Optional<Long> getTimeUsage() {
        // Read-only accessor. Nothing in this class except readObject writes timeUsage.
        return timeUsage;
    }

    /**
     * @return the timeUsageSum
     */
    public Optional<Long> getTimeUsageSum() {
        return timeUsageSum;
    }

    /**
     * @return the type
     */
    public Optional<String> getType() {
        return type;
    }

    /**
     * @param type the type to set
     */
    public MaintenanceToolInfo setType(String type) {
        this.type = Optional.ofNullable(type);
        return this;
    }

    /**
     * @return the userId
     */
    public Optional<Long> getUserId() {
        // Read-only accessor, null until readObject assigns userId.
        return userId;
    }

    /**
     * Because serialPersistentFields is empty, defaultWriteObject writes no field values. It still
     * runs first so that the stream keeps the layout that defaultReadObject consumes. The 39 calls
     * then hand each field to OptionalFields.write in declaration order, and readObject must
     * repeat that order call for call. Adding, removing or moving one call without the matching
     * read shifts every later value into the wrong field.
     */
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
        // remainingUsage goes through the same write call as the Optional fields. readObject must
        // read it back with readInt at this same 31st position.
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
     * Reads the values back in exactly the order that writeObject wrote them. defaultReadObject is
     * called first to consume the empty default field block.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        this.businessContactId = OptionalFields.read(in);
        this.calibrationComment = OptionalFields.read(in);
        this.calibrationInterval = OptionalFields.read(in);
        // Besides the constructors, this is the only place in the class that assigns the read-only
        // fields. That includes the counters, id, siteId, stamp, userId and the dates that have no
        // setter.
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
        // This is the single readInt call, matching the position where writeObject writes
        // remainingUsage. Using read here would not restore it as an OptionalInt.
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

    @Override
    public int hashCode() {
        // Uses seed 3 and multiplier 23, with one step per field in declaration order, and int
        // overflow simply wraps. Objects.hashCode gives 0 for a null field and Optional.empty()
        // also hashes to 0, so unset and empty fields hash alike while equals tells them apart.
        // That still keeps the hashCode contract. Example: with businessContactId =
        // Optional.of(5L), the first step gives 23 * 3 + 5 = 74.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.businessContactId);
        hash = 23 * hash + Objects.hashCode(this.calibrationComment);
        hash = 23 * hash + Objects.hashCode(this.calibrationInterval);
        hash = 23 * hash + Objects.hashCode(this.countUsage);
        hash = 23 * hash + Objects.hashCode(this.countUsageFail);
        hash = 23 * hash + Objects.hashCode(this.countUsageFailTotal);
        hash = 23 * hash + Objects.hashCode(this.countUsageTotal);
        // Date fields contribute the hash of the stored ClientApiDateTime wrapper, not of a Date.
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
        // OptionalInt.empty() also hashes to 0, the same as a null remainingUsage.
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

    @Override
    public boolean equals(Object obj) {
        // Compares fields one by one in declaration order and returns false at the first
        // difference.
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Uses an exact class comparison instead of instanceof, so an instance of any subclass is
        // never equal to a MaintenanceToolInfo with the same fields.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final MaintenanceToolInfo other = (MaintenanceToolInfo) obj;
        // Objects.equals treats two null fields as equal but a null field and Optional.empty() as
        // unequal. For example, an object from the no-argument constructor differs from one whose
        // setBusinessContactId(null) was called.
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
        // Date fields are compared as stored ClientApiDateTime wrappers, so the result depends on
        // that class's equals, not on the Dates the getters return.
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
        // OptionalInt.of(0) and OptionalInt.empty() are unequal here, so a remaining usage of zero
        // counts as different from an empty one.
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

    @Override
    public String toString() {
        // Concatenates the raw stored fields. Each prints as null, Optional.empty or
        // Optional[value], and remainingUsage prints as OptionalInt.empty or OptionalInt[value].
        // Date fields show the ClientApiDateTime wrapper's text rather than a Date. A new field
        // has to be added here as well as in hashCode, equals, writeObject and readObject.
        return "MaintenanceToolInfo{" + "businessContactId=" + businessContactId + ", calibrationComment=" + calibrationComment + ", calibrationInterval=" + calibrationInterval + ", countUsage=" + countUsage + ", countUsageFail=" + countUsageFail + ", countUsageFailTotal=" + countUsageFailTotal + ", countUsageTotal=" + countUsageTotal + ", created=" + created + ", dateFrom=" + dateFrom + ", dateTo=" + dateTo + ", description=" + description + ", expirationDate=" + expirationDate + ", expirationDateFinal=" + expirationDateFinal + ", expireAfterCountFail=" + expireAfterCountFail + ", expireAfterCountFailFinal=" + expireAfterCountFailFinal + ", expireAfterCountTotal=" + expireAfterCountTotal + ", expireAfterCountTotalFinal=" + expireAfterCountTotalFinal + ", expireAfterTimeFinal=" + expireAfterTimeFinal + ", expireAfterTimeUsage=" + expireAfterTimeUsage + ", expireCountThresholdPercent=" + expireCountThresholdPercent + ", expireTimeThresholdHour=" + expireTimeThresholdHour + ", factor=" + factor + ", firstUsageDate=" + firstUsageDate + ", id=" + id + ", inMaintainanceSince=" + inMaintainanceSince + ", index=" + index + ", lastUsageDate=" + lastUsageDate + ", number=" + number + ", numberExternal=" + numberExternal + ", partId=" + partId + ", remainingUsage=" + remainingUsage + ", siteId=" + siteId + ", stamp=" + stamp + ", state=" + state + ", storageId=" + storageId + ", timeUsage=" + timeUsage + ", timeUsageSum=" + timeUsageSum + ", type=" + type + ", userId=" + userId + '}';
    }
}
