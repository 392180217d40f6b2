/*
 * Carries one maintenance scheme record as a history data object for the client API, with Swagger
 * metadata on each field and a JAXB root-element annotation for XML binding. Values go in through
 * fluent setters that return the same instance, so calls chain, and come out through getters; five
 * fields (id, created, siteId, stamp, userId) have getters but no setter in this class. The four
 * date fields are held as ClientApiDateTime wrappers and turned into java.util.Date at the
 * accessor boundary, with null passed through unchanged. equals, hashCode and toString each walk
 * all 29 fields in the same order, so a new field must be added to all three or equal objects
 * could hash apart.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;
import com.peldato.restframework.domain.dto.HistoryDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Client Api extension for MaintenanceScheme
 */
@XmlRootElement
@ApiModel(description = "")
public class MaintenanceSchemeHistory
        extends HistoryDTO< MaintenanceSchemeHistory >
{

    /**
     * If instances go through Java serialization, this fixed value must stay as it is, because a
     * different value makes streams written under the old one fail to deserialize.
     */
    private static final long serialVersionUID = -1L;

    /**
     * Only readable through this class: no setter exists, so a value here has to be filled by some
     * path other than the fluent setters.
     */
    @ApiModelProperty ( "Unique internal Id of the MaintenanceScheme. Required on PUT. May not applied to POST. Since 9.20.01." )
    private Long id;
    @ApiModelProperty ( "Used to activate the MaintenanceScheme. Required on POST. Standard: false. Since 9.20.01." )
    private Boolean active;
    /**
     * Kept as a ClientApiDateTime rather than a Date; getCreated unwraps it, and this class has no
     * setter to change it.
     */
    @ApiModelProperty ( "Creation-date of the MaintenanceScheme. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.20.01." )
    private ClientApiDateTime created;
    @ApiModelProperty ( "Description of the MaintenanceScheme. Size max 250. Since 9.20.01." )
    private String descr;
    @ApiModelProperty ( "The Execution time of the MaintenanceScheme. Required on POST. Since 9.20.01." )
    private Integer execution;
    @ApiModelProperty ( "The time between executions of the MaintenanceScheme. Required on POST. Since 9.20.01." )
    private Long executionInterval;
    @ApiModelProperty ( "active / inactive grouping by FunctionElement. Standard: false. Since 9.52.00." )
    private Boolean groupByFunctionElement;
    @ApiModelProperty ( "active / inactive grouping by FunctionGroup. Standard: false. Since 9.52.00." )
    private Boolean groupByFunctionGroup;
    @ApiModelProperty ( "active / inactive grouping by IdentNumber. Standard: false. Since 9.52.00." )
    private Boolean groupByIdentNumber;
    @ApiModelProperty ( "active / inactive grouping by stationId. Standard: false. Since 9.52.00." )
    private Boolean groupByStationId;
    /**
     * Held as one raw string; nothing in this class splits or checks the comma-separated entries.
     */
    @ApiModelProperty ( "maintenance plans separated by ','. Since 9.52.00." )
    private String maintenancePlan;
    @ApiModelProperty ( "Name of the MaintenanceScheme. Required on POST, PUT. Size max 100. Since 9.20.01." )
    private String name;
    @ApiModelProperty ( "Template Description of the MaintenanceScheme. Size max 100. Since 9.20.01." )
    private String orderDescrTemplate;
    @ApiModelProperty ( "Template Number of the MaintenanceScheme. Required on POST, PUT. Size max 100. Since 9.20.01." )
    private String orderNameTemplate;
    @ApiModelProperty ( "Part number of the MaintenanceScheme. Required on POST, PUT. Size max 50. Since 9.20.01." )
    private String partNumber;
    @ApiModelProperty ( "The Horizon of the MaintenanceScheme. Required on POST. Since 9.20.01." )
    private Integer planHorizon;
    @ApiModelProperty ( "The Time between replanning of the MaintenanceScheme. Required on POST. Since 9.20.01." )
    private Long planInterval;
    @ApiModelProperty ( "time shift (in [sec]) to move the planed interval. Since 9.52.00." )
    private Long planTimeshift;
    @ApiModelProperty ( "duration (in [sec]) of all tasks for a workorder. Since 9.52.00." )
    private Long planWorkorderDuration;
    @ApiModelProperty ( "Internal unique ID of the station's plant. May not applied to POST, PUT. Since 9.20.01." )
    private Long siteId;
    /**
     * Like created, this is a ClientApiDateTime with a getter but no setter here, so a caller can
     * read the stamp for an update but cannot set it through this class.
     */
    @ApiModelProperty ( "Last change-stamp of the MaintenanceScheme. Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). May not applied to POST. See ClientApiDateTime. Standard: NOW. Since 9.20.01." )
    private ClientApiDateTime stamp;    
    @ApiModelProperty ( "Unique internal Id of the MaintenanceScheme's state:  New = 0, Edit = 1, Released = 2, Deleted = 3, etc. Required on POST. Since 9.20.01." )
    private Long stateId;
    @ApiModelProperty ( "The exectution strategy of the MaintenanceScheme 1: All unplanned task, 2: Open task with available material only. Required on POST. Since 9.20.01." )
    private Long strategyId;
    /**
     * Stored as the full comma-separated text; callers that need single task types must split it
     * themselves.
     */
    @ApiModelProperty ( "task types separated by ','. Since 9.52.00." )
    private String taskType;
    @ApiModelProperty ( "time span (in [sec]) to limit timer loops. Since 9.52.00." )
    private Long timespan;
    @ApiModelProperty ( "Internal Id of the user that created the MaintenanceScheme. May not applied to POST, PUT. Since 9.20.01." )
    private Long userId;
    @ApiModelProperty ( "Validity of the MaintenanceScheme. Required on PUT, POST. See ClientApiDateTime. Since 9.20.01." )
    private ClientApiDateTime validFrom;
    @ApiModelProperty ( "Validity of the MaintenanceScheme. Required on POST, PUT. See ClientApiDateTime. Since 9.20.01." )
    private ClientApiDateTime validTo;
    @ApiModelProperty ( "The version of the MaintenanceScheme. Required on POST. Since 9.20.01." )
    private Integer version;


    /**
     * Returns the wrapper as stored, so the result is null whenever no id has been filled in.
     */
    public Long getId()
    {
        return id;
    }


    /**
     * Returns the same Boolean field as getActive; both exist side by side, and either may return
     * null because the field is a wrapper type.
     */
    public Boolean isActive()
    {
        return active;
    }


    /**
     * A caller that unboxes this result to a primitive boolean gets a NullPointerException while
     * the field is still null.
     */
    public Boolean getActive()
    {
        return active;
    }


    /**
     * Returns this so setters can chain, for example new
     * MaintenanceSchemeHistory().setName("A").setActive(true).setVersion(1).
     */
    public MaintenanceSchemeHistory setActive( Boolean aActive )
    {
        this.active = aActive;
        return this;
    }


    /**
     * Unwraps the stored ClientApiDateTime; a null field gives null instead of calling getDate on
     * null.
     */
    public Date getCreated()
    {
        return created != null ? created.getDate() : null ;
    }


    public String getDescr()
    {
        return descr;
    }


    public MaintenanceSchemeHistory setDescr( String aDescr )
    {
        this.descr = aDescr;
        return this;
    }


    public Integer getExecution()
    {
        return execution;
    }


    public MaintenanceSchemeHistory setExecution( Integer aExecution )
    {
        this.execution = aExecution;
        return this;
    }


    public Long getExecutionInterval()
    {
        return executionInterval;
    }


    public MaintenanceSchemeHistory setExecutionInterval( Long aExecutionInterval )
    {
        this.executionInterval = aExecutionInterval;
        return this;
    }


    /**
     * Each of the four grouping flags has an is- and a get- accessor that read the same field and
     * may return null.
     */
    public Boolean isGroupByFunctionElement()
    {
        return groupByFunctionElement;
    }


    public Boolean getGroupByFunctionElement()
    {
        return groupByFunctionElement;
    }


    /**
     * Accepts null as well as true or false; nothing here applies a default.
     */
    public MaintenanceSchemeHistory setGroupByFunctionElement( Boolean aGroupByFunctionElement )
    {
        this.groupByFunctionElement = aGroupByFunctionElement;
        return this;
    }


    public Boolean isGroupByFunctionGroup()
    {
        return groupByFunctionGroup;
    }


    public Boolean getGroupByFunctionGroup()
    {
        return groupByFunctionGroup;
    }


    public MaintenanceSchemeHistory setGroupByFunctionGroup( Boolean aGroupByFunctionGroup )
    {
        this.groupByFunctionGroup = aGroupByFunctionGroup;
        return this;
    }


    public Boolean isGroupByIdentNumber()
    {
        return groupByIdentNumber;
    }


    public Boolean getGroupByIdentNumber()
    {
        return groupByIdentNumber;
    }


    public MaintenanceSchemeHistory setGroupByIdentNumber( Boolean aGroupByIdentNumber )
    {
        this.groupByIdentNumber = aGroupByIdentNumber;
        return this;
    }


    public Boolean isGroupByStationId()
    {
        return groupByStationId;
    }


    public Boolean getGroupByStationId()
    {
        return groupByStationId;
    }


    public MaintenanceSchemeHistory setGroupByStationId( Boolean aGroupByStationId )
    {
        this.groupByStationId = aGroupByStationId;
        return this;
    }


    /**
     * Hands back the stored comma-separated string unchanged.
     */
    public String getMaintenancePlan()
    {
        return maintenancePlan;
    }


    public MaintenanceSchemeHistory setMaintenancePlan( String aMaintenancePlan )
    {
        this.maintenancePlan = aMaintenancePlan;
        return this;
    }


    public String getName()
    {
        return name;
    }


    /**
     * No length or null check happens here; the size limits in the field metadata are not enforced
     * by this setter.
     */
    public MaintenanceSchemeHistory setName( String aName )
    {
        this.name = aName;
        return this;
    }


    public String getOrderDescrTemplate()
    {
        return orderDescrTemplate;
    }


    public MaintenanceSchemeHistory setOrderDescrTemplate( String aOrderDescrTemplate )
    {
        this.orderDescrTemplate = aOrderDescrTemplate;
        return this;
    }


    public String getOrderNameTemplate()
    {
        return orderNameTemplate;
    }


    public MaintenanceSchemeHistory setOrderNameTemplate( String aOrderNameTemplate )
    {
        this.orderNameTemplate = aOrderNameTemplate;
        return this;
    }


    public String getPartNumber()
    {
        return partNumber;
    }


    public MaintenanceSchemeHistory setPartNumber( String aPartNumber )
    {
        this.partNumber = aPartNumber;
        return this;
    }


    public Integer getPlanHorizon()
    {
        return planHorizon;
    }


    public MaintenanceSchemeHistory setPlanHorizon( Integer aPlanHorizon )
    {
        this.planHorizon = aPlanHorizon;
        return this;
    }


    public Long getPlanInterval()
    {
        return planInterval;
    }


    public MaintenanceSchemeHistory setPlanInterval( Long aPlanInterval )
    {
        this.planInterval = aPlanInterval;
        return this;
    }


    public Long getPlanTimeshift()
    {
        return planTimeshift;
    }


    public MaintenanceSchemeHistory setPlanTimeshift( Long aPlanTimeshift )
    {
        this.planTimeshift = aPlanTimeshift;
        return this;
    }


    public Long getPlanWorkorderDuration()
    {
        return planWorkorderDuration;
    }


    public MaintenanceSchemeHistory setPlanWorkorderDuration( Long aPlanWorkorderDuration )
    {
        this.planWorkorderDuration = aPlanWorkorderDuration;
        return this;
    }


    /**
     * Read-only in this class, like id and userId.
     */
    public Long getSiteId()
    {
        return siteId;
    }


    /**
     * Same null guard as getCreated: a missing stamp yields null, otherwise the wrapper's Date.
     */
    public Date getStamp()
    {
        return stamp != null ? stamp.getDate() : null ;
    }


    public Long getStateId()
    {
        return stateId;
    }


    public MaintenanceSchemeHistory setStateId( Long aStateId )
    {
        this.stateId = aStateId;
        return this;
    }


    public Long getStrategyId()
    {
        return strategyId;
    }


    public MaintenanceSchemeHistory setStrategyId( Long aStrategyId )
    {
        this.strategyId = aStrategyId;
        return this;
    }


    public String getTaskType()
    {
        return taskType;
    }


    public MaintenanceSchemeHistory setTaskType( String aTaskType )
    {
        this.taskType = aTaskType;
        return this;
    }


    public Long getTimespan()
    {
        return timespan;
    }


    public MaintenanceSchemeHistory setTimespan( Long aTimespan )
    {
        this.timespan = aTimespan;
        return this;
    }


    /**
     * Read-only in this class; the value cannot be set through the fluent setters.
     */
    public Long getUserId()
    {
        return userId;
    }


    /**
     * Unwraps validFrom, giving null when no validity start has been set.
     */
    public Date getValidFrom()
    {
        return validFrom != null ? validFrom.getDate() : null ; 
    }


    /**
     * Wraps a non-null Date in a new ClientApiDateTime and stores null for null input, so
     * getValidFrom later returns null again.
     */
    public MaintenanceSchemeHistory setValidFrom( Date aValidFrom )
    {
        this.validFrom = aValidFrom != null ? new ClientApiDateTime( aValidFrom ) : null ;
        return this;
    }


    public Date getValidTo()
    {
        return validTo != null ? validTo.getDate() : null;
    }


    /**
     * Mirrors setValidFrom: null clears the field, any other Date is wrapped before it is stored.
     */
    public MaintenanceSchemeHistory setValidTo( Date aValidTo )
    {
        this.validTo = aValidTo != null ? new ClientApiDateTime( aValidTo ) : null ;
        return this;
    }


    public Integer getVersion()
    {
        return version;
    }


    /**
     * Last fluent setter; like the others it returns this and skips validation.
     */
    public MaintenanceSchemeHistory setVersion( Integer aVersion )
    {
        this.version = aVersion;
        return this;
    }


    /**
     * Mixes all 29 fields with the same multiply-and-add step; superclass state takes no part, in
     * line with equals.
     */
    @Override
    public int hashCode()
    {
        // Seed 3, then each field folds in as 23 * hash + fieldHash with int overflow wrapping
        // silently. With id = 5L the first step gives 23 * 3 + 5 = 74; with a null id it gives 69,
        // because Objects.hashCode returns 0 for null.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode( this.id );
        hash = 23 * hash + Objects.hashCode( this.active );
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
        // The wrapper objects themselves are hashed, not their Date values, so the result follows
        // ClientApiDateTime's own hashCode.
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


    /**
     * Two instances are equal only when every one of the 29 fields matches through Objects.equals,
     * which also counts two nulls as equal.
     */
    @Override
    public boolean equals( Object obj )
    {
        // Same reference needs no field comparison.
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // getClass instead of instanceof means a subclass instance never equals a
        // MaintenanceSchemeHistory, even with identical fields.
        if (getClass() != obj.getClass()) {
            return false;
        }
        // The cast cannot fail here, because the class check just above has confirmed the exact
        // type.
        final MaintenanceSchemeHistory other = (MaintenanceSchemeHistory) obj;
        // Checks stop at the first field that differs and return false at once; the order matches
        // hashCode but has no effect on the outcome.
        if (!Objects.equals( this.id, other.id )) {
            return false;
        }
        if (!Objects.equals( this.active, other.active )) {
            return false;
        }
        // The date fields compare as ClientApiDateTime objects, so equality here follows that
        // class's equals rather than a direct Date comparison.
        if (!Objects.equals( this.created, other.created )) {
            return false;
        }
        if (!Objects.equals( this.descr, other.descr )) {
            return false;
        }
        if (!Objects.equals( this.execution, other.execution )) {
            return false;
        }
        if (!Objects.equals( this.executionInterval, other.executionInterval )) {
            return false;
        }
        if (!Objects.equals( this.groupByFunctionElement, other.groupByFunctionElement )) {
            return false;
        }
        if (!Objects.equals( this.groupByFunctionGroup, other.groupByFunctionGroup )) {
            return false;
        }
        if (!Objects.equals( this.groupByIdentNumber, other.groupByIdentNumber )) {
            return false;
        }
        if (!Objects.equals( this.groupByStationId, other.groupByStationId )) {
            return false;
        }
        if (!Objects.equals( this.maintenancePlan, other.maintenancePlan )) {
            return false;
        }
        if (!Objects.equals( this.name, other.name )) {
            return false;
        }
        if (!Objects.equals( this.orderDescrTemplate, other.orderDescrTemplate )) {
            return false;
        }
        if (!Objects.equals( this.orderNameTemplate, other.orderNameTemplate )) {
            return false;
        }
        if (!Objects.equals( this.partNumber, other.partNumber )) {
            return false;
        }
        if (!Objects.equals( this.planHorizon, other.planHorizon )) {
            return false;
        }
        if (!Objects.equals( this.planInterval, other.planInterval )) {
            return false;
        }
        if (!Objects.equals( this.planTimeshift, other.planTimeshift )) {
            return false;
        }
        if (!Objects.equals( this.planWorkorderDuration, other.planWorkorderDuration )) {
            return false;
        }
        if (!Objects.equals( this.siteId, other.siteId )) {
            return false;
        }
        if (!Objects.equals( this.stamp, other.stamp )) {
            return false;
        }
        if (!Objects.equals( this.stateId, other.stateId )) {
            return false;
        }
        if (!Objects.equals( this.strategyId, other.strategyId )) {
            return false;
        }
        if (!Objects.equals( this.taskType, other.taskType )) {
            return false;
        }
        if (!Objects.equals( this.timespan, other.timespan )) {
            return false;
        }
        if (!Objects.equals( this.userId, other.userId )) {
            return false;
        }
        if (!Objects.equals( this.validFrom, other.validFrom )) {
            return false;
        }
        if (!Objects.equals( this.validTo, other.validTo )) {
            return false;
        }
        if (!Objects.equals( this.version, other.version )) {
            return false;
        }
        // Reached only after all 29 field checks pass; superclass fields are not compared.
        return true;
    }


    /**
     * Lists all 29 fields by name and then appends the superclass's toString text just before the
     * closing brace.
     */
    @Override
    public String toString()
    {
        // Date fields print through ClientApiDateTime's own string form, and null fields print as
        // the word null through string concatenation.
        return ("MaintenanceSchemeHistory{" + "id=" + id + ", active=" + active + ", created=" + created + ", descr=" + descr + ", execution=" + execution + ", executionInterval=" + executionInterval + ", groupByFunctionElement=" + groupByFunctionElement + ", groupByFunctionGroup=" + groupByFunctionGroup + ", groupByIdentNumber=" + groupByIdentNumber + ", groupByStationId=" + groupByStationId + ", maintenancePlan=" + maintenancePlan + ", name=" + name + ", orderDescrTemplate=" + orderDescrTemplate + ", orderNameTemplate=" + orderNameTemplate + ", partNumber=" + partNumber + ", planHorizon=" + planHorizon + ", planInterval=" + planInterval + ", planTimeshift=" + planTimeshift + ", planWorkorderDuration=" + planWorkorderDuration + ", siteId=" + siteId + ", stamp=" + stamp
                        + ", stateId=" + stateId + ", strategyId=" + strategyId + ", taskType=" + taskType + ", timespan=" + timespan + ", userId=" + userId + ", validFrom=" + validFrom + ", validTo=" + validTo
                        + ", version=" + version + super.toString() + '}');
    }


}
