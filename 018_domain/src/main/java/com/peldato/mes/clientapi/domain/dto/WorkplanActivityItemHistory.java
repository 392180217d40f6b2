/*
 * Holds one history entry of a work step activity item as plain nullable fields, typed to
 * HistoryDTO with itself as the type argument. Setters store the raw value and return this so
 * calls can be chained; created, stamp and id have getters only. The two timestamps are kept as
 * ClientApiDateTime and handed out as java.util.Date, with null passed through. equals and
 * hashCode cover the fourteen fields declared here and agree with each other, while toString also
 * appends the inherited text.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;
import com.peldato.restframework.domain.dto.HistoryDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel(description = "")
public class WorkplanActivityItemHistory extends HistoryDTO<WorkplanActivityItemHistory>
{
    private static final long serialVersionUID = -1L;
    
    /**
     * Kept as ClientApiDateTime rather than Date; getCreated converts on read, so the field and
     * its getter differ in type.
     */
    @ApiModelProperty(value = "Work step activity item created. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. " +
                      "Since 9.51.00.")
    private ClientApiDateTime created;

    @ApiModelProperty(value = "Work step activity item description. Since 9.51.00.")
    private String description;

    @ApiModelProperty(value = "Work step activity item device address. Since 9.51.00.")
    private String equipmentAddress;

    @ApiModelProperty(value = "Work step activity item device initialization. Since 9.51.00.")
    private String equipmentInit;

    /**
     * No setter exists in this class for id, so the fluent setters cannot change it.
     */
    @ApiModelProperty(value = "Work step activity item Id. May not applied to POST. Since 9.51.00.")
    private Long id;

    @ApiModelProperty(value = "Work step activity item logic level. Since 9.51.00.")
    private Integer logicLevel;
    
    @ApiModelProperty(value = "Logic operation for activity items. Required on POST. Standard: IGNORE. Since 9.51.00.")
    private LogicOperation logicOperation;

    @ApiModelProperty(value = "Work step activity item logic rank. Since 9.51.00.")
    private Integer logicRank;

    @ApiModelProperty(value = "Work step activity item name. Required on POST. Since 9.51.00.")
    private String name;

    @ApiModelProperty(value = "Work step activity item device typ part id. Required on POST. Since 9.51.00.")
    private Long partId;
    
    @ApiModelProperty(value = "Work step activity item sequence number. Required on POST. Since 9.51.00.")
    private Integer sequenceNumber;

    @ApiModelProperty(value = "Work step activity item signal duration in ms. Since 9.51.00.")
    private Integer signalDuration;
    
    @ApiModelProperty(value = "Work step activity item signal type. Since 9.51.00.")
    private String signalType;
    
    @ApiModelProperty(value = "Work step activity item stamp. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. " +
                      "Since 9.51.00.")
    private ClientApiDateTime stamp;

    /**
     * Returns null when created was never assigned, otherwise the Date that
     * ClientApiDateTime.getDate yields; the wrapper itself is never handed out.
     */
    public Date getCreated()
    {
        return created != null ? created.getDate() : null;
    }

    public String getDescription()
    {
        return description;
    }

    /**
     * Fluent setter: it returns this, so new
     * WorkplanActivityItemHistory().setName(n).setSequenceNumber(1) builds an entry in one
     * expression. Null is stored as given, with no check.
     */
    public WorkplanActivityItemHistory setDescription(String aDescription)
    {
        description = aDescription;
        return this;
    }

    public String getEquipmentAddress()
    {
        return equipmentAddress;
    }

    public WorkplanActivityItemHistory setEquipmentAddress(String aEquipmentAddress)
    {
        equipmentAddress = aEquipmentAddress;
        return this;
    }

    public String getEquipmentInit()
    {
        return equipmentInit;
    }

    public WorkplanActivityItemHistory setEquipmentInit(String aEquipmentInit)
    {
        equipmentInit = aEquipmentInit;
        return this;
    }

    public Long getId()
    {
        return id;
    }

    public Integer getLogicLevel()
    {
        return logicLevel;
    }

    public WorkplanActivityItemHistory setLogicLevel(Integer aLogicLevel)
    {
        logicLevel = aLogicLevel;
        return this;
    }

    public LogicOperation getLogicOperation()
    {
        return logicOperation;
    }

    public WorkplanActivityItemHistory setLogicOperation(LogicOperation aLogicOperation)
    {
        logicOperation = aLogicOperation;
        return this;
    }

    public Integer getLogicRank()
    {
        return logicRank;
    }

    public WorkplanActivityItemHistory setLogicRank(Integer aLogicRank)
    {
        logicRank = aLogicRank;
        return this;
    }

    public String getName()
    {
        return name;
    }

    public WorkplanActivityItemHistory setName(String aName)
    {
        name = aName;
        return this;
    }

    public Long getPartId()
    {
        return partId;
    }

    public WorkplanActivityItemHistory setPartId(Long aPartId)
    {
        partId = aPartId;
        return this;
    }

    public Integer getSequenceNumber()
    {
        return sequenceNumber;
    }

    public WorkplanActivityItemHistory setSequenceNumber(Integer aSequenceNumber)
    {
        sequenceNumber = aSequenceNumber;
        return this;
    }

    public Integer getSignalDuration()
    {
        return signalDuration;
    }

    public WorkplanActivityItemHistory setSignalDuration(Integer aSignalDuration)
    {
        signalDuration = aSignalDuration;
        return this;
    }

    public String getSignalType()
    {
        return signalType;
    }

    public WorkplanActivityItemHistory setSignalType(String aSignalType)
    {
        signalType = aSignalType;
        return this;
    }

    /**
     * Same null pass-through as getCreated: an unassigned stamp gives null, not an exception.
     */
    public Date getStamp()
    {
        return stamp != null ? stamp.getDate() : null;
    }

    /**
     * Combines the fourteen own fields in the order equals compares them, so equal objects always
     * get equal hashes; inherited HistoryDTO state plays no part in either method.
     */
    @Override
    public int hashCode()
    {
        int hash = 3;
        // Starting at 3, a null created adds 0, giving 23 * 3 = 69; a null description then gives
        // 23 * 69 = 1587. Larger products wrap around in int arithmetic without error.
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.equipmentAddress);
        hash = 23 * hash + Objects.hashCode(this.equipmentInit);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.logicLevel);
        hash = 23 * hash + Objects.hashCode(this.logicOperation);
        hash = 23 * hash + Objects.hashCode(this.logicRank);
        hash = 23 * hash + Objects.hashCode(this.name);
        hash = 23 * hash + Objects.hashCode(this.partId);
        hash = 23 * hash + Objects.hashCode(this.sequenceNumber);
        hash = 23 * hash + Objects.hashCode(this.signalDuration);
        hash = 23 * hash + Objects.hashCode(this.signalType);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        return hash;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) { return true; }
        if (obj == null) { return false; }
        // getClass rather than instanceof: an instance of a subclass is never equal to a
        // WorkplanActivityItemHistory, which keeps equals symmetric.
        if (getClass() != obj.getClass()) { return false; }
        final WorkplanActivityItemHistory other = (WorkplanActivityItemHistory) obj;
        // Objects.equals is null-safe: two null fields count as equal, one null and one set do
        // not. The first mismatch returns false and later fields are not examined.
        if (!Objects.equals(this.created, other.created)) { return false; }
        if (!Objects.equals(this.description, other.description)) { return false; }
        if (!Objects.equals(this.equipmentAddress, other.equipmentAddress)) { return false; }
        if (!Objects.equals(this.equipmentInit, other.equipmentInit)) { return false; }
        if (!Objects.equals(this.id, other.id)) { return false; }
        if (!Objects.equals(this.logicLevel, other.logicLevel)) { return false; }
        if (!Objects.equals(this.logicOperation, other.logicOperation)) { return false; }
        if (!Objects.equals(this.logicRank, other.logicRank)) { return false; }
        if (!Objects.equals(this.name, other.name)) { return false; }
        if (!Objects.equals(this.partId, other.partId)) { return false; }
        if (!Objects.equals(this.sequenceNumber, other.sequenceNumber)) { return false; }
        if (!Objects.equals(this.signalDuration, other.signalDuration)) { return false; }
        if (!Objects.equals(this.signalType, other.signalType)) { return false; }
        if (!Objects.equals(this.stamp, other.stamp)) { return false; }
        return true;
    }

    @Override
    public String toString()
    {
        // super.toString() follows the stamp value with no separator before the closing brace, so
        // the inherited text runs straight on after it; created and stamp print through
        // ClientApiDateTime's own toString, not as Date.
        return "WorkplanActivityItemHistory{" + "created=" + created + ", description=" + description + ", equipmentAddress=" +
               equipmentAddress + ", equipmentInit=" + equipmentInit + ", id=" + id + ", logicLevel=" + logicLevel + ", " +
               "logicOperation=" + logicOperation + ", logicRank=" + logicRank + ", name=" + name + ", partId=" + partId + ", " +
               "sequenceNumber=" + sequenceNumber + ", signalDuration=" + signalDuration + ", signalType=" + signalType + ", " +
               "stamp=" + stamp + super.toString() + '}';
    }
}
