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
 * Maintenance scheme with version, name, part number, planning parameters and
 * a validity period.
 * <br><br>
 * <p>
 * <b>Primary Key:</b> id</p>
 * <p>
 * <b>Unique Keys:</b><ul><li>name, version, siteId</li></ul>
 * </p>
 * <br>
 * <br>
 * Since 9.20.01<br>
 */
@XmlRootElement
@ApiModel(description = "<p><b>Primary Key:</b> id</p><p><b>Unique Keys:</b><ul><li>name, version, siteId</li></ul></p>")
public class MaintenanceScheme implements Serializable {
    // CONSTANTS.
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};
    
    /**
     * Unique internal Id of the maintenanceScheme.
     * <p>Type: Long - unique
     * <p>Required on PUT.
     * <p>May not applied to POST.
     * <br><br>
     * Unique internal Id of the MaintenanceScheme.  Required on PUT. May not
     * applied to POST.  Since 9.20.01
     */
    @ApiModelProperty(value = "Unique internal Id of the MaintenanceScheme. Required on PUT. May not applied to POST. Since 9.20.01.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) Long> id;
    
    /**
     * Used to activate the maintenanceScheme.
     * <p>Type: Boolean
     * <p>Required on POST.
     * <br><br>
     * Used to activate the MaintenanceScheme.  Required on POST.  Standard:
     * false.  Since 9.20.01
     */
    @ApiModelProperty(value = "Used to activate the MaintenanceScheme. Required on POST. Standard: false. Since 9.20.01.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) Boolean> active;
    
    /**
     * Creation-date of the maintenanceScheme.
     * <p>Type: Date
     * <p>May not applied to POST, PUT.
     * <p>See ClientApiDateTime.
     * <br><br>
     * Creation-date of the MaintenanceScheme.  May not applied to POST, PUT.
     * See ClientApiDateTime.  Standard: NOW.  Since 9.20.01
     */
    @ApiModelProperty(value = "Creation-date of the MaintenanceScheme. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.20.01.")
    private Optional<@Null(groups = {POST.class, PUT.class}) ClientApiDateTime> created;

    /**
     * Description of the maintenanceScheme.
     * <p>Type: String
     * <p>Size max 250
     * <br><br>
     * Description of the MaintenanceScheme. Size max 250.  Since 9.20.01
     */
    @ApiModelProperty(value = "Description of the MaintenanceScheme. Size max 250. Since 9.20.01.")
    private Optional<@Size(min = 0, max = 250) String> descr;
    
    /**
     * The Execution time of the maintenanceScheme.
     * <p>Type: Integer
     * <p>Required on POST.
     * <br><br>
     * The Execution time of the MaintenanceScheme.
     * Required on POST.  Since 9.20.01
     */
    @ApiModelProperty(value = "The Execution time of the MaintenanceScheme. Required on POST. Since 9.20.01.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) Integer> execution;

    /**
     * The Time between executions of the maintenanceScheme.
     * <p>Type: Long
     * <p>Required on POST.
     * <br><br>
     * The time between executions of the MaintenanceScheme.
     * Required on POST.  Since 9.20.01
     */
    @ApiModelProperty(value = "The time between executions of the MaintenanceScheme. Required on POST. Since 9.20.01.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) Long> executionInterval;

    /**
     * active / inactive grouping by FunctionElement.
     * <p>Type: Boolean
     * <br><br>
     * active / inactive grouping by FunctionElement.
     * Standard: false. Since 9.52.00.
     */
    @ApiModelProperty(value = "active / inactive grouping by FunctionElement. Standard: false. Since 9.52.00.")
    private Optional<Boolean> groupByFunctionElement;

    /**
     * active / inactive grouping by FunctionGroup.
     * <p>Type: Boolean
     * <br><br>
     * active / inactive grouping by FunctionGroup. Standard: false. Since 9.52.00.
     */
    @ApiModelProperty(value = "active / inactive grouping by FunctionGroup. Standard: false. Since 9.52.00.")
    private Optional<Boolean> groupByFunctionGroup;

    /**
     * active / inactive grouping by IdentNumber.
     * <p>Type: Boolean
     * <br><br>
     * active / inactive grouping by IdentNumber. Standard: false. Since 9.52.00.
     */
    @ApiModelProperty(value = "active / inactive grouping by IdentNumber. Standard: false. Since 9.52.00.")
    private Optional<Boolean> groupByIdentNumber;

    /**
     * active / inactive grouping by stationId.
     * <p>Type: Boolean
     * <br><br>
     * active / inactive grouping by stationId. Standard: false. Since 9.52.00.
     */
    @ApiModelProperty(value = "active / inactive grouping by stationId. Standard: false. Since 9.52.00.")
    private Optional<Boolean> groupByStationId;

    /**
     * maintenance plans separated by ','.
     * <p>Type: String
     * <br><br>
     * maintenance plans separated by ','. Since 9.52.00.
     */
    @ApiModelProperty(value = "maintenance plans separated by ','. Since 9.52.00.")
    private Optional<String> maintenancePlan;

    /**
     * Name of the maintenanceScheme.
     * <p>Type: String
     * <p>Required on POST, PUT.
     * <p>Size max 100
     * <br><br>
     * Name of the MaintenanceScheme.  Required on POST, PUT.  Size max 100.
     * Since 9.20.01
     */
    @ApiModelProperty(value = "Name of the MaintenanceScheme. Required on POST, PUT. Size max 100. Since 9.20.01.")
    @NotNull(groups = {POST.class, PUT.class})
    private Optional<@NotNull(groups = {POST.class, PUT.class}) @Size(min = 0, max = 100) String> name;
    
    /**
     * Template Description of the maintenanceScheme.
     * <p>Type: String
     * <p>Size max 100
     * <br><br>
     * Template Description of the MaintenanceScheme. Size max 100. Since 9.20.01
     */
    @ApiModelProperty(value = "Template Description of the MaintenanceScheme. Size max 100. Since 9.20.01.")
    private Optional<@Size(min = 0, max = 100) String> orderDescrTemplate;

    /**
     * Template Number of the maintenanceScheme.
     * <p>Type: String
     * <p>Required on POST, PUT.
     * <p>Size max 100
     * <br><br>
     * Template Number of the MaintenanceScheme.  Required on POST, PUT.
     * Size max 100.  Since 9.20.01
     */
    @ApiModelProperty(value = "Template Number of the MaintenanceScheme. Required on POST, PUT. Size max 100. Since 9.20.01.")
    @NotNull(groups = {POST.class, PUT.class})
    private Optional<@NotNull(groups = {POST.class, PUT.class}) @Size(min = 0, max = 100) String> orderNameTemplate;
    
    /**
     * Part number of the maintenanceScheme.
     * <p>Type: String
     * <p>Required on POST, PUT.
     * <p>Size max 50
     * <br><br>
     * Part number of the MaintenanceScheme.  Required on POST, PUT.
     * Size max 50.  Since 9.20.01
     */
    @ApiModelProperty(value = "Part number of the MaintenanceScheme. Required on POST, PUT. Size max 50. Since 9.20.01.")
    @NotNull(groups = {POST.class, PUT.class})
    private Optional<@NotNull(groups = {POST.class, PUT.class}) @Size(min = 0, max = 50) String> partNumber;
    
    /**
     * The Horizon of the maintenanceScheme.
     * <p>Type: Integer
     * <p>Required on POST.
     * <br><br>
     * The Horizon of the MaintenanceScheme. Required on POST. Since 9.20.01
     */
    @ApiModelProperty(value = "The Horizon of the MaintenanceScheme. Required on POST. Since 9.20.01.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) Integer> planHorizon;
    
    /**
     * The Time between replanning of the maintenanceScheme.
     * <p>Type: Long
     * <p>Required on POST.
     * <br><br>
     * The Time between replanning of the maintenanceScheme.
     * Required on POST.  Since 9.20.01
     */
    @ApiModelProperty(value = "The Time between replanning of the MaintenanceScheme. Required on POST. Since 9.20.01.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) Long> planInterval;

    /**
     * time shift (in [sec]) to move the planed interval.
     * <p>Type: Long
     * <br><br>
     * time shift (in [sec]) to move the planed interval. Since 9.52.00.
     */
    @ApiModelProperty(value = "time shift (in [sec]) to move the planed interval. Since 9.52.00.")
    private Optional<Long> planTimeshift;

    /**
     * duration (in [sec]) of all tasks for a workorder.
     * <p>Type: Long
     * <br><br>
     * duration (in [sec]) of all tasks for a workorder. Since 9.52.00.
     */
    @ApiModelProperty(value = "duration (in [sec]) of all tasks for a workorder. Since 9.52.00.")
    private Optional<Long> planWorkorderDuration;
    
    /**
     * Internal unique ID of the station's plant.
     * <p>Type: Long
     * <p>May not applied to POST, PUT
     * <br><br>
     * Internal unique ID of the station's plant.  May not applied to POST, PUT.
     * Since 9.20.01
     */
    @ApiModelProperty(value = "Internal unique ID of the station's plant. May not applied to POST, PUT. Since 9.20.01.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> siteId;
    
    /**
     * Last change-stamp of the maintenanceScheme.
     * <p>Type: Date
     * <p>Required for optimistic locking, has to be given on updates (DO NOT
     * CHANGE!)
     * <p>May not applied to POST.
     * <p>See ClientApiDateTime.
     * <br><br>
     * Last change-stamp of the MaintenanceScheme.  Required for optimistic
     * locking, has to be given on updates (DO NOT CHANGE!). May not applied to
     * POST.  See ClientApiDateTime.  Standard: NOW.  Since 9.20.01
     */
    @ApiModelProperty(value = "Last change-stamp of the MaintenanceScheme. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). May not applied to POST. See ClientApiDateTime. Standard: NOW. Since 9.20.01.")
    @NotNull(groups = PUT.class)
    private Optional<@NotNull(groups = PUT.class) @Null(groups = POST.class) ClientApiDateTime> stamp;
    
    /**
     * Unique internal Id of the maintenanceScheme's state (NEW = 0, Edit = 1,
     * Released = 2, Deleted = 3, etc.).
     * <p>Type: Long.
     * Required on POST.
     * <br><br>
     * Unique internal Id of the MaintenanceScheme's state:  New = 0, Edit = 1,
     * Released = 2, Deleted = 3, etc.  Required on POST. Since 9.20.01
     */
    @ApiModelProperty(value = "Unique internal Id of the MaintenanceScheme's state:  New = 0, Edit = 1, Released = 2, Deleted = 3, etc. Required on POST. Since 9.20.01.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) Long> stateId;
    
    
    /**
     * The exectution strategy of the maintenanceScheme
     * 1: All unplanned task,
     * 2: Open task with available material only.
     * <p>Type: Long.
     * Required on POST.
     * <br><br>
     * The exectution strategy of the MaintenanceScheme 1: All unplanned task, 2:
     * Open task with available material only.  Required on POST. Since 9.20.01
     */
    @ApiModelProperty(value = "The exectution strategy of the MaintenanceScheme 1: All unplanned task, 2: Open task with available material only. Required on POST. Since 9.20.01.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) Long> strategyId;
    
    /**
     * task types separated by ','.
     * <p>Type: String
     * <br><br>
     * task types separated by ','. Since 9.52.00.
     */
    @ApiModelProperty(value = "task types separated by ','. Since 9.52.00.")
    private Optional<String> taskType;

    /**
     * time span (in [sec]) to limit timer loops.
     * <p>Type: Long
     * <br><br>
     * time span (in [sec]) to limit timer loops. Since 9.52.00.
     */
    @ApiModelProperty(value = "time span (in [sec]) to limit timer loops. Since 9.52.00.")
    private Optional<Long> timespan;

    /**
     * Internal Id of the user that created the maintenanceScheme.
     * <p>Type: Long
     * <p>May not applied to POST, PUT.
     * <br><br>
     * Internal Id of the user that created the MaintenanceScheme.
     * May not applied to POST, PUT.  Since 9.20.01
     */
    @ApiModelProperty(value = "Internal Id of the user that created the MaintenanceScheme. May not applied to POST, PUT. Since 9.20.01.")
    private Optional<@Null(groups = {POST.class, PUT.class}) Long> userId;

    /**
     * Validity of the maintenanceScheme.
     * <p>Type: Date
     * <p>Required on PUT, POST.
     * <p>See ClientApiDateTime.
     * <br><br>
     * Validity of the MaintenanceScheme. Required on PUT, POST.  See
     * ClientApiDateTime.  Since 9.20.01
     */
    @ApiModelProperty(value = "Validity of the MaintenanceScheme. Required on PUT, POST. See ClientApiDateTime. Since 9.20.01.")
    @NotNull(groups = {POST.class, PUT.class})
    private Optional<@NotNull(groups = {POST.class, PUT.class}) ClientApiDateTime> validFrom;

    /**
     * Validity of the maintenanceScheme.
     * <p>Type: Date
     * <p>Required on POST, PUT.
     * <p>See ClientApiDateTime.
     * <br><br>
     * Validity of the MaintenanceScheme. Required on POST, PUT. See
     * ClientApiDateTime.  Since 9.20.01
     */
    @ApiModelProperty(value = "Validity of the MaintenanceScheme. Required on POST, PUT. See ClientApiDateTime. Since 9.20.01.")
    @NotNull(groups = {POST.class, PUT.class})
    private Optional<@NotNull(groups = {POST.class, PUT.class}) ClientApiDateTime> validTo;
    
    /**
     * The version of the maintenanceScheme.
     * <p>Type: Integer.
     * Required on POST.
     * <br><br>
     * The version of the MaintenanceScheme.  Required on POST. Since 9.20.01
     */
    @ApiModelProperty(value = "The version of the MaintenanceScheme. Required on POST. Since 9.20.01.")
    @NotNull(groups = POST.class)
    private Optional<@NotNull(groups = POST.class) Integer> version;
    
    
    // CONSTRUCTOR.
    public MaintenanceScheme() {
    }

    
    /**
     * Constructor
     * 
     * @param aActive
     * @param aExecution
     * @param aExecutionInterval
     * @param aName
     * @param aOrderNameTemplate
     * @param aPartNumber
     * @param aPlanHorizon
     * @param aPlanInterval
     * @param aStateId
     * @param aStrategyId
     * @param aValidFrom
     * @param aValidTo
     * @param aVersion 
     * 
     * @see com.peldato.restframework.domain.dto.ClientApiDateTime
     */
    public MaintenanceScheme( @NotNull Boolean aActive, @NotNull Integer aExecution, @NotNull Long aExecutionInterval,
                              @NotNull String aName, @NotNull String aOrderNameTemplate, @NotNull String aPartNumber,
                              @NotNull Integer aPlanHorizon, @NotNull Long aPlanInterval, @NotNull Long aStateId,
                              @NotNull Long aStrategyId, @NotNull Date aValidFrom, @NotNull Date aValidTo,
                              @NotNull Integer aVersion )
    {
        // The parameters carry @NotNull, but that annotation alone does not stop a null here.
        // ofNullable turns a null argument into an empty Optional rather than throwing. Fields
        // this constructor does not take (id, descr, siteId, stamp, the groupBy flags and so on)
        // stay Java null, which is a different state from an empty Optional.
        active              = Optional.ofNullable( aActive );
        execution           = Optional.ofNullable( aExecution );
        executionInterval   = Optional.ofNullable( aExecutionInterval );
        name                = Optional.ofNullable( aName );
        orderNameTemplate   = Optional.ofNullable( aOrderNameTemplate );
        partNumber          = Optional.ofNullable( aPartNumber );
        planHorizon         = Optional.ofNullable( aPlanHorizon );
        planInterval        = Optional.ofNullable( aPlanInterval );
        stateId             = Optional.ofNullable( aStateId );
        strategyId          = Optional.ofNullable( aStrategyId );
        // Plain Dates are wrapped in ClientApiDateTime so every date field keeps the same
        // representation whether it came from this constructor, a setter or a deserialized
        // payload. A null date becomes Optional.empty() and is never wrapped, because constructing
        // ClientApiDateTime from null is not relied on.
        validFrom           = (aValidFrom != null) ? Optional.of( new ClientApiDateTime( aValidFrom ) ) : Optional.empty(); 
        validTo             = (aValidTo != null) ? Optional.of( new ClientApiDateTime( aValidTo ) ) : Optional.empty(); 
        version             = Optional.ofNullable( aVersion );
    }
    
    
    // GETTER / SETTER.
    public Optional<Long> getId() {
        // Each field has three states: Java null when it was never set, Optional.empty() when it
        // was set to null, and a present value otherwise. Getters hand back the stored Optional as
        // it is, so callers must check for null before calling isPresent(). id has no setter in
        // this class, so on an instance built in code it stays null unless something outside the
        // shown setters fills it.
        return id;
    }

    /**
     * This returns exactly the same Optional as getActive(). Both spellings exist side by side, so
     * changing one without the other makes them disagree.
     */
    public Optional<Boolean> isActive() {
        return active;
    }

    public Optional<Boolean> getActive() {
        return active;
    }

    public MaintenanceScheme setActive( Boolean aActive ) {
        // Every setter stores a non-null Optional, so after any setter call the field moves out of
        // the "never set" null state for good. Passing null records an explicit empty value
        // instead.
        active  = Optional.ofNullable( aActive );
        return this;
    }
    
    /**
     * A null field is returned as null, not as Optional.empty(), so the caller can still tell
     * "never set" from "set but empty". There is no setter for created, and validation forbids it
     * on POST and PUT, so it is only ever filled from outside the shown setters.
     */
    public Optional<Date> getCreated() {
        if ( created == null ) return null;
        // The stored ClientApiDateTime is unwrapped back to a Date here. ofNullable guards against
        // getDate() returning null, which would make Optional.of throw.
        if ( created.isPresent() ) return Optional.ofNullable( created.get().getDate() );
        return Optional.empty(); 
    }
    
    public Optional<String> getDescr() {
        return descr;
    }

    public MaintenanceScheme setDescr( String aDescr ) {
        descr  = Optional.ofNullable( aDescr );
        return this;
    }
    
    public Optional<Integer> getExecution() {
        return execution;
    }

    public MaintenanceScheme setExecution( Integer aExecution ) {
        execution  = Optional.ofNullable( aExecution );
        return this;
    }

    public Optional<Long> getExecutionInterval() {
        return executionInterval;
    }

    public MaintenanceScheme setExecutionInterval( Long aExecutionInterval ) {
        executionInterval  = Optional.ofNullable( aExecutionInterval );
        return this;
    }

    /**
     * This returns exactly the same Optional as getGroupByFunctionElement(). The other group flags
     * follow the same is/get pattern.
     */
    public Optional<Boolean> isGroupByFunctionElement() {
        return groupByFunctionElement;
    }

    public Optional<Boolean> getGroupByFunctionElement() {
        return groupByFunctionElement;
    }

    public MaintenanceScheme setGroupByFunctionElement( Boolean aGroupByFunctionElement ) {
        groupByFunctionElement  = Optional.ofNullable( aGroupByFunctionElement );
        return this;
    }

    public Optional<Boolean> isGroupByFunctionGroup() {
        return groupByFunctionGroup;
    }

    public Optional<Boolean> getGroupByFunctionGroup() {
        return groupByFunctionGroup;
    }

    public MaintenanceScheme setGroupByFunctionGroup( Boolean aGroupByFunctionGroup ) {
        groupByFunctionGroup  = Optional.ofNullable( aGroupByFunctionGroup );
        return this;
    }

    public Optional<Boolean> isGroupByIdentNumber() {
        return groupByIdentNumber;
    }
    public Optional<Boolean> getGroupByIdentNumber() {
        return groupByIdentNumber;
    }

    public MaintenanceScheme setGroupByIdentNumber( Boolean aGroupByIdentNumber ) {
        groupByIdentNumber  = Optional.ofNullable( aGroupByIdentNumber );
        return this;
    }

    public Optional<Boolean> isGroupByStationId() {
        return groupByStationId;
    }
    
    public Optional<Boolean> getGroupByStationId() {
        return groupByStationId;
    }

    public MaintenanceScheme setGroupByStationId( Boolean aGroupByStationId ) {
        groupByStationId  = Optional.ofNullable( aGroupByStationId );
        return this;
    }

    public Optional<String> getMaintenancePlan() {
        return maintenancePlan;
    }

    /**
     * The value is stored as one string with no parsing. Splitting on ',' is left to whoever
     * consumes it, and the same holds for taskType.
     */
    public MaintenanceScheme setMaintenancePlan( String aMaintenancePlan ) {
        maintenancePlan  = Optional.ofNullable( aMaintenancePlan );
        return this;
    }

    public Optional<String> getName() {
        return name;
    }

    public MaintenanceScheme setName( String aName ) {
        name  = Optional.ofNullable( aName );
        return this;
    }
    
    public Optional<String> getOrderDescrTemplate() {
        return orderDescrTemplate;
    }
    
    public MaintenanceScheme setOrderDescrTemplate( String aOrderDescrTemplate ) {
        orderDescrTemplate = Optional.ofNullable( aOrderDescrTemplate );
        return this;
    }

    public Optional<String> getOrderNameTemplate() {
        return orderNameTemplate;
    }
    
    public MaintenanceScheme setOrderNameTemplate( String aOrderNameTemplate ) {
        orderNameTemplate = Optional.ofNullable( aOrderNameTemplate );
        return this;
    }
    
    public Optional<String> getPartNumber() {
        return partNumber;
    }
    
    public MaintenanceScheme setPartNumber( String aPartNumber ) {
        partNumber = Optional.ofNullable( aPartNumber );
        return this;
    }
    
    public Optional<Integer> getPlanHorizon() {
        return planHorizon;
    }
    
    public MaintenanceScheme setPlanHorizon( Integer aPlanHorizon ) {
        planHorizon = Optional.ofNullable( aPlanHorizon );
        return this;
    }
    
    public Optional<Long> getPlanInterval() {
        return planInterval;
    }
    
    public MaintenanceScheme setPlanInterval( Long aPlanInterval ) {
        planInterval = Optional.ofNullable( aPlanInterval );
        return this;
    }
    
    public Optional<Long> getPlanTimeshift() {
        return planTimeshift;
    }

    public MaintenanceScheme setPlanTimeshift( Long aPlanTimeshift ) {
        planTimeshift  = Optional.ofNullable( aPlanTimeshift );
        return this;
    }

    public Optional<Long> getPlanWorkorderDuration() {
        return planWorkorderDuration;
    }

    public MaintenanceScheme setPlanWorkorderDuration( Long aPlanWorkorderDuration ) {
        planWorkorderDuration  = Optional.ofNullable( aPlanWorkorderDuration );
        return this;
    }

    /**
     * There is no setter for siteId, and validation forbids it on POST and PUT, so on instances
     * built in code it stays null.
     */
    public Optional<Long> getSiteId() {
        return siteId;
    }
    
    /**
     * This uses the same three-way return as getCreated(): null, empty or the unwrapped Date.
     * There is no setter for stamp, yet PUT validation requires it. An update therefore has to
     * start from an instance whose stamp is already filled, for example one that was read back,
     * rather than a freshly constructed one.
     */
    public Optional<Date> getStamp() {
        if ( stamp == null ) return null;
        if ( stamp.isPresent() ) return Optional.ofNullable( stamp.get().getDate() );
        return Optional.empty();
    }
    
    public Optional<Long> getStateId() {
        return stateId;
    }
    
    public MaintenanceScheme setStateId( Long aStateId ) {
        stateId = Optional.ofNullable( aStateId );
        return this;
    }
    
    public Optional<Long> getStrategyId() {
        return strategyId;
    }
    
    public MaintenanceScheme setStrategyId(  Long aStrategyId ) {
        strategyId = Optional.ofNullable( aStrategyId );
        return this;
    }

    public Optional<String> getTaskType() {
        return taskType;
    }

    public MaintenanceScheme setTaskType( String aTaskType ) {
        taskType  = Optional.ofNullable( aTaskType );
        return this;
    }

    public Optional<Long> getTimespan() {
        return timespan;
    }

    public MaintenanceScheme setTimespan( Long aTimespan ) {
        timespan  = Optional.ofNullable( aTimespan );
        return this;
    }

    public Optional<Long> getUserId() {
        return userId;
    }
    
    /**
     * Each call builds a new Optional from the wrapped ClientApiDateTime, so the result is not the
     * stored object. A null field is still returned as null.
     */
    public Optional<Date> getValidFrom() {
        if ( validFrom == null ) return null;
        if ( validFrom.isPresent() ) return Optional.ofNullable( validFrom.get().getDate() );
        return Optional.empty();
    }

    public MaintenanceScheme setValidFrom( Date aValidFrom ) {
        // A null argument stores Optional.empty(), which later fails the @NotNull check on POST
        // and PUT. Before this setter or the full constructor is called, validFrom is Java null,
        // which fails the field-level @NotNull check as well.
        validFrom = (aValidFrom != null) ? Optional.of( new ClientApiDateTime( aValidFrom ) ) : Optional.empty();
        return this;
    }
    
    public Optional<Date> getValidTo() {
        if ( validTo == null ) return null;
        if ( validTo.isPresent() ) return Optional.ofNullable( validTo.get().getDate() );
        return Optional.empty();
    }
    
    public MaintenanceScheme setValidTo( Date aValidTo ) {
        validTo = (aValidTo != null) ? Optional.of( new ClientApiDateTime( aValidTo ) ) : Optional.empty();
        return this;
    }
    
    public Optional<Integer> getVersion() {
        return version;
    }
    
    public MaintenanceScheme setVersion( Integer aVersion ) {
        version = Optional.ofNullable( aVersion );
        return this;
    }
    
    
    private void writeObject( ObjectOutputStream out ) throws IOException {
        out.defaultWriteObject();
        OptionalFields.write( out, id );
        OptionalFields.write( out, active );
        OptionalFields.write( out, created );
        OptionalFields.write( out, descr );
        OptionalFields.write( out, execution );
        OptionalFields.write( out, executionInterval );
        OptionalFields.write( out, groupByFunctionElement );
        OptionalFields.write( out, groupByFunctionGroup );
        OptionalFields.write( out, groupByIdentNumber );
        OptionalFields.write( out, groupByStationId );
        OptionalFields.write( out, maintenancePlan );
        OptionalFields.write( out, name );
        OptionalFields.write( out, orderDescrTemplate );
        OptionalFields.write( out, orderNameTemplate );
        OptionalFields.write( out, partNumber );
        OptionalFields.write( out, planHorizon );
        OptionalFields.write( out, planInterval );
        OptionalFields.write( out, planTimeshift );
        OptionalFields.write( out, planWorkorderDuration );
        OptionalFields.write( out, siteId );
        OptionalFields.write( out, stamp );
        OptionalFields.write( out, stateId );
        OptionalFields.write( out, strategyId );
        OptionalFields.write( out, taskType );
        OptionalFields.write( out, timespan );
        OptionalFields.write( out, userId );
        OptionalFields.write( out, validFrom );
        OptionalFields.write( out, validTo );
        OptionalFields.write( out, version );
    }

    private void readObject( ObjectInputStream in ) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        id = OptionalFields.read( in );
        active = OptionalFields.read( in );
        created = OptionalFields.read( in );
        descr = OptionalFields.read( in );
        execution = OptionalFields.read( in );
        executionInterval = OptionalFields.read( in );
        groupByFunctionElement = OptionalFields.read( in );
        groupByFunctionGroup = OptionalFields.read( in );
        groupByIdentNumber = OptionalFields.read( in );
        groupByStationId = OptionalFields.read( in );
        maintenancePlan = OptionalFields.read( in );
        name = OptionalFields.read( in );
        orderDescrTemplate = OptionalFields.read( in );
        orderNameTemplate = OptionalFields.read( in );
        partNumber = OptionalFields.read( in );
        planHorizon = OptionalFields.read( in );
        planInterval = OptionalFields.read( in );
        planTimeshift = OptionalFields.read( in );
        planWorkorderDuration = OptionalFields.read( in );
        siteId = OptionalFields.read( in );
        stamp = OptionalFields.read( in );
        stateId = OptionalFields.read( in );
        strategyId = OptionalFields.read( in );
        taskType = OptionalFields.read( in );
        timespan = OptionalFields.read( in );
        userId = OptionalFields.read( in );
        validFrom = OptionalFields.read( in );
        validTo = OptionalFields.read( in );
        version = OptionalFields.read( in );
    }

    // BUSINESS METHODS.
    @Override
    public int hashCode() {
        // The hash starts at 3 and folds in every field with multiplier 23; int overflow simply
        // wraps around. Objects.hashCode returns 0 both for a null field and for Optional.empty(),
        // so "never set" and "set to null" hash alike while equals still tells them apart. That is
        // allowed, because equal objects still get equal hashes. A field added to equals must be
        // added here too.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode( this.id );
        hash = 23 * hash + Objects.hashCode( this.active );
        // The date fields hash through the ClientApiDateTime wrapper, so two instances match only
        // as far as ClientApiDateTime's own hashCode and equals treat their dates as the same.
        hash = 23 * hash + Objects.hashCode( this.created );
        hash = 23 * hash + Objects.hashCode( this.descr );
        hash = 23 * hash + Objects.hashCode( this.execution );
        hash = 23 * hash + Objects.hashCode( this.executionInterval );
        hash = 23 * hash + Objects.hashCode( this.groupByFunctionElement );
        hash = 23 * hash + Objects.hashCode( this.groupByFunctionGroup );
        hash = 23 * hash + Objects.hashCode( this.groupByIdentNumber );
        hash = 23 * hash + Objects.hashCode( this.groupByStationId );
        hash = 23 * hash + Objects.hashCode( this.maintenancePlan );
        hash = 23 * hash + Objects.hashCode( this.name );
        hash = 23 * hash + Objects.hashCode( this.orderDescrTemplate );
        hash = 23 * hash + Objects.hashCode( this.orderNameTemplate );
        hash = 23 * hash + Objects.hashCode( this.partNumber );
        hash = 23 * hash + Objects.hashCode( this.planHorizon );
        hash = 23 * hash + Objects.hashCode( this.planInterval );
        hash = 23 * hash + Objects.hashCode( this.planTimeshift );
        hash = 23 * hash + Objects.hashCode( this.planWorkorderDuration );
        hash = 23 * hash + Objects.hashCode( this.siteId );
        // stamp takes part in equality and hashing, so two reads of the same scheme taken before
        // and after an update compare unequal.
        hash = 23 * hash + Objects.hashCode( this.stamp );
        hash = 23 * hash + Objects.hashCode( this.stateId );
        hash = 23 * hash + Objects.hashCode( this.strategyId );
        hash = 23 * hash + Objects.hashCode( this.taskType );
        hash = 23 * hash + Objects.hashCode( this.timespan );
        hash = 23 * hash + Objects.hashCode( this.userId );
        hash = 23 * hash + Objects.hashCode( this.validFrom );
        hash = 23 * hash + Objects.hashCode( this.validTo );
        hash = 23 * hash + Objects.hashCode( this.version );
        return hash;
    }

    @Override
    public boolean equals( Object obj ) {
        if( this == obj ) return true;
        if( obj == null ) return false;
        // getClass() rather than instanceof means an instance of a subclass is never equal to a
        // MaintenanceScheme, even when all fields match.
        if( getClass() != obj.getClass() ) return false;
        final MaintenanceScheme other = (MaintenanceScheme) obj;
        // Fields are compared as Optionals, so a field that is null (never set) does not equal one
        // holding Optional.empty(). Two schemes with the same visible content can therefore differ
        // depending on whether their setters were called.
        if( !Objects.equals( this.id, other.id ) ) return false;
        if( !Objects.equals( this.active, other.active ) ) return false;
        if( !Objects.equals( this.created, other.created ) ) return false;
        if( !Objects.equals( this.descr, other.descr ) ) return false;
        if( !Objects.equals( this.execution, other.execution ) ) return false;
        if( !Objects.equals( this.executionInterval, other.executionInterval ) ) return false;
        if( !Objects.equals( this.groupByFunctionElement, other.groupByFunctionElement ) ) return false;
        if( !Objects.equals( this.groupByFunctionGroup, other.groupByFunctionGroup ) ) return false;
        if( !Objects.equals( this.groupByIdentNumber, other.groupByIdentNumber ) ) return false;
        if( !Objects.equals( this.groupByStationId, other.groupByStationId ) ) return false;
        if( !Objects.equals( this.maintenancePlan, other.maintenancePlan ) ) return false;
        if( !Objects.equals( this.name, other.name ) ) return false;
        if( !Objects.equals( this.orderDescrTemplate, other.orderDescrTemplate ) ) return false;
        if( !Objects.equals( this.orderNameTemplate, other.orderNameTemplate ) ) return false;
        if( !Objects.equals( this.partNumber, other.partNumber ) ) return false;
        if( !Objects.equals( this.planHorizon, other.planHorizon ) ) return false;
        if( !Objects.equals( this.planInterval, other.planInterval ) ) return false;
        if( !Objects.equals( this.planTimeshift, other.planTimeshift ) ) return false;
        if( !Objects.equals( this.planWorkorderDuration, other.planWorkorderDuration ) ) return false;
        if( !Objects.equals( this.siteId, other.siteId ) ) return false;
        if( !Objects.equals( this.stamp, other.stamp ) ) return false;
        if( !Objects.equals( this.stateId, other.stateId ) ) return false;
        if( !Objects.equals( this.strategyId, other.strategyId ) ) return false;
        if( !Objects.equals( this.taskType, other.taskType ) ) return false;
        if( !Objects.equals( this.timespan, other.timespan ) ) return false;
        if( !Objects.equals( this.userId, other.userId ) ) return false;
        if( !Objects.equals( this.validFrom, other.validFrom ) ) return false;
        if( !Objects.equals( this.validTo, other.validTo ) ) return false;
        if( !Objects.equals( this.version, other.version ) ) return false;
        return true;
    }

    @Override
    public String toString() {
        // Fields are printed as Optional[...] when set, Optional.empty when set to null, and
        // "null" when never set, which lets a log line show all three states. Date fields print
        // through ClientApiDateTime's toString, not as Date.
        return "MaintenanceScheme{" + "id=" + id +
               ", active=" + active +
               ", created=" + created +
               ", descr=" + descr +
               ", execution=" + execution +
               ", executionInterval=" + executionInterval +
               ", groupByFunctionElement=" + groupByFunctionElement +
               ", groupByFunctionGroup=" + groupByFunctionGroup +
               ", groupByIdentNumber=" + groupByIdentNumber +
               ", groupByStationId=" + groupByStationId +
               ", maintenancePlan=" + maintenancePlan +
               ", name=" + name +
               ", orderDescrTemplate=" + orderDescrTemplate +
               ", orderNameTemplate=" + orderNameTemplate +
               ", partNumber=" + partNumber +
               ", planHorizon=" + planHorizon +
               ", planInterval=" + planInterval +
               ", planTimeshift=" + planTimeshift +
               ", planWorkorderDuration=" + planWorkorderDuration +
               ", siteId=" + siteId +
               ", stamp=" + stamp +
               ", stateId=" + stateId +
               ", strategyId=" + strategyId +
               ", taskType=" + taskType +
               ", timespan=" + timespan +
               ", userId=" + userId +
               ", validFrom=" + validFrom +
               ", validTo=" + validTo +
               ", version=" + version + '}';
    }
    
}
