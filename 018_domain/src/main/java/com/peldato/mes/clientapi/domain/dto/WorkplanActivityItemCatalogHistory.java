package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;
import com.peldato.restframework.domain.dto.HistoryDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * WorkplanActivityItem DTO for the history table
 */
@XmlRootElement
@ApiModel(description = "")
public class WorkplanActivityItemCatalogHistory extends HistoryDTO<WorkplanActivityItemCatalogHistory>
{
    /** Serial version id */
    private static final long serialVersionUID = -1L;

    /**
     * The history record stores plain nullable values. Unlike the catalog DTO, it cannot tell a
     * field that was omitted from one sent as null.
     */
    @ApiModelProperty(""
            + "Work step activity item created. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. "
            + "Since 9.51.00.")
    private ClientApiDateTime created;

    @ApiModelProperty("Work step activity item description. "
            + "Since 9.51.00.")
    private String description;

    @ApiModelProperty("Work step activity item device address. "
            + "Since 9.51.00.")
    private String equipmentAddress;

    @ApiModelProperty("Work step activity item device initialization. "
            + "Since 9.51.00.")
    private String equipmentInit;

    /**
     * The text about POST is carried over from the catalog DTO, but no validation groups are
     * declared on this class.
     */
    @ApiModelProperty(""
            + "Work step activity item Id. May not applied to POST. "
            + "Since 9.51.00.")
    private Long id;

    @ApiModelProperty("Work step activity item logic level. "
            + "Since 9.51.00.")
    private Integer logicLevel;

    @ApiModelProperty("Logic operation for activity items. "
            + "Required on POST. Standard: IGNORE. "
            + "Since 9.51.00.")
    private LogicOperation logicOperation;

    @ApiModelProperty("Work step activity item logic rank. "
            + "Since 9.51.00.")
    private Integer logicRank;

    @ApiModelProperty("Work step activity item name. "
            + "Required on POST. "
            + "Since 9.51.00.")
    private String name;

    @ApiModelProperty("Work step activity item device typ part id. "
            + "Required on POST. "
            + "Since 9.51.00.")
    private Long partId;

    @ApiModelProperty("Work step activity item sequence number. "
            + "Required on POST. "
            + "Since 9.51.00.")
    private Integer sequenceNumber;

    @ApiModelProperty("Work step activity item signal duration in ms. "
            + "Since 9.51.00.")
    private Integer signalDuration;

    @ApiModelProperty("Work step activity item signal type. "
            + "Since 9.51.00.")
    private String signalType;

    @ApiModelProperty(""
            + "Work step activity item stamp. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. "
            + "Since 9.51.00.")
    private ClientApiDateTime stamp;


    /**
     * Work step activity item created. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW.
     *
     * @return the date when this item was created.
     */
    public Date getCreated()
    {
        // A missing wrapper gives null instead of throwing, which matches the plain nullable
        // return type.
        return created != null ? created.getDate() : null;
    }


    /**
     * Work step activity item description.
     * @return the description
     */
    public String getDescription()
    {
        return description;
    }


    /**
     * Work step activity item description.
     *
     * @param  aDescription the description to set
     *
     * @return fluent self reference
     */
    public WorkplanActivityItemCatalogHistory setDescription(String aDescription)
    {
        description = aDescription;
        return this;
    }


    /**
     * Work step activity item device address.
     * @return the equipmentAddress
     */
    public String getEquipmentAddress()
    {
        return equipmentAddress;
    }


    /**
     * Work step activity item device address.
     *
     * @param  aEquipmentAddress the equipmentAddress to set
     *
     * @return fluent self reference
     */
    public WorkplanActivityItemCatalogHistory setEquipmentAddress(String aEquipmentAddress)
    {
        equipmentAddress = aEquipmentAddress;
        return this;
    }


    /**
     * Work step activity item device initialization.
     * @return the equipmentInit
     */
    public String getEquipmentInit()
    {
        return equipmentInit;
    }


    /**
     * Work step activity item device initialization.
     *
     * @param  aEquipmentInit the equipmentInit to set
     *
     * @return fluent self reference
     */
    public WorkplanActivityItemCatalogHistory setEquipmentInit(String aEquipmentInit)
    {
        equipmentInit = aEquipmentInit;
        return this;
    }


    /**
     * Work step activity item Id. May not applied to POST.
     * @return the id
     */
    public Long getId()
    {
        // There is no setter; id is filled only from outside code such as deserialisation.
        return id;
    }


    /**
     * Work step activity item logic level.
     * @return the logicLevel
     */
    public Integer getLogicLevel()
    {
        return logicLevel;
    }


    /**
     * Work step activity item logic level.
     *
     * @param  aLogicLevel the logicLevel to set
     *
     * @return fluent self reference
     */
    public WorkplanActivityItemCatalogHistory setLogicLevel(Integer aLogicLevel)
    {
        logicLevel = aLogicLevel;
        return this;
    }


    /**
     * Logic operation for activity items.
     * @return the logicOperation
     */
    public LogicOperation getLogicOperation()
    {
        return logicOperation;
    }


    /**
     * Logic operation for activity items.
     *
     * @param  aLogicOperation the logicOperation to set
     *
     * @return fluent self reference
     */
    public WorkplanActivityItemCatalogHistory setLogicOperation(LogicOperation aLogicOperation)
    {
        logicOperation = aLogicOperation;
        return this;
    }


    /**
     * Work step activity item logic rank.
     * @return the logicRank
     */
    public Integer getLogicRank()
    {
        return logicRank;
    }


    /**
     * Work step activity item logic rank.
     *
     * @param  aLogicRank the logicRank to set
     *
     * @return fluent self reference
     */
    public WorkplanActivityItemCatalogHistory setLogicRank(Integer aLogicRank)
    {
        logicRank = aLogicRank;
        return this;
    }


    /**
     * Work step activity item name.
     * @return the name
     */
    public String getName()
    {
        return name;
    }


    /**
     * Work step activity item name.
     *
     * @param  aName the name to set
     *
     * @return fluent self reference
     */
    public WorkplanActivityItemCatalogHistory setName(String aName)
    {
        name = aName;
        return this;
    }


    /**
     * Work step activity item device typ part id.
     * @return the partId
     */
    public Long getPartId()
    {
        return partId;
    }


    /**
     * Work step activity item device typ part id.
     *
     * @param  aPartId the partId to set
     *
     * @return fluent self reference
     */
    public WorkplanActivityItemCatalogHistory setPartId(Long aPartId)
    {
        partId = aPartId;
        return this;
    }


    /**
     * Work step activity item sequence number.
     * @return the sequenceNumber
     */
    public Integer getSequenceNumber()
    {
        return sequenceNumber;
    }


    /**
     * Work step activity item sequence number.
     *
     * @param  aSequenceNumber the sequenceNumber to set
     *
     * @return fluent self reference
     */
    public WorkplanActivityItemCatalogHistory setSequenceNumber(Integer aSequenceNumber)
    {
        sequenceNumber = aSequenceNumber;
        return this;
    }


    /**
     * Work step activity item signal duration in ms.
     * @return the signalDuration
     */
    public Integer getSignalDuration()
    {
        return signalDuration;
    }


    /**
     * Work step activity item signal duration in ms.
     *
     * @param  aSignalDuration the signalDuration to set
     *
     * @return fluent self reference
     */
    public WorkplanActivityItemCatalogHistory setSignalDuration(Integer aSignalDuration)
    {
        signalDuration = aSignalDuration;
        return this;
    }


    /**
     * Work step activity item signal type.
     * @return the signalType
     */
    public String getSignalType()
    {
        return signalType;
    }


    /**
     * Work step activity item signal type.
     *
     * @param  aSignalType the signalType to set
     *
     * @return fluent self reference
     */
    public WorkplanActivityItemCatalogHistory setSignalType(String aSignalType)
    {
        signalType = aSignalType;
        return this;
    }


    /**
     * Work step activity item stamp. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW.
     *
     * @return the date when this item was last updated.
     */
    public Date getStamp()
    {
        // Same null handling as getCreated: a missing stamp yields null.
        return stamp != null ? stamp.getDate() : null;
    }


    /**
     * Only the fields of this class are hashed. State held in HistoryDTO does not affect the hash,
     * so two records that differ only in the inherited history data hash the same.
     */
    @Override
    public int hashCode()
    {
        int hash = 3;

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


    /**
     * The equality check covers only the fields declared in this class and does not call
     * super.equals. Two history records that differ only in the inherited HistoryDTO data
     * therefore compare equal.
     */
    @SuppressWarnings("checkstyle:CyclomaticComplexity")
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

        // An exact class match keeps equals symmetric with any subclass.
        if (getClass() != obj.getClass())
        {
            return false;
        }

        final WorkplanActivityItemCatalogHistory other = (WorkplanActivityItemCatalogHistory) obj;

        // ClientApiDateTime values are compared with that class's own equals, not by the extracted
        // Date.
        if (!Objects.equals(this.created, other.created))
        {
            return false;
        }

        if (!Objects.equals(this.description, other.description))
        {
            return false;
        }

        if (!Objects.equals(this.equipmentAddress, other.equipmentAddress))
        {
            return false;
        }

        if (!Objects.equals(this.equipmentInit, other.equipmentInit))
        {
            return false;
        }

        if (!Objects.equals(this.id, other.id))
        {
            return false;
        }

        if (!Objects.equals(this.logicLevel, other.logicLevel))
        {
            return false;
        }

        if (!Objects.equals(this.logicOperation, other.logicOperation))
        {
            return false;
        }

        if (!Objects.equals(this.logicRank, other.logicRank))
        {
            return false;
        }

        if (!Objects.equals(this.name, other.name))
        {
            return false;
        }

        if (!Objects.equals(this.partId, other.partId))
        {
            return false;
        }

        if (!Objects.equals(this.sequenceNumber, other.sequenceNumber))
        {
            return false;
        }

        if (!Objects.equals(this.signalDuration, other.signalDuration))
        {
            return false;
        }

        if (!Objects.equals(this.signalType, other.signalType))
        {
            return false;
        }

        if (!Objects.equals(this.stamp, other.stamp))
        {
            return false;
        }

        return true;
    }


    @Override
    public String toString()
    {
        // Unlike equals and hashCode, this does include the inherited state by appending
        // super.toString() inside the braces, directly after the stamp value with no separator.
        return "WorkplanActivityItemCatalogHistory{"
                + "created=" + created
                + ", description=" + description
                + ", equipmentAddress=" + equipmentAddress
                + ", equipmentInit=" + equipmentInit
                + ", id=" + id
                + ", logicLevel=" + logicLevel
                + ", logicOperation=" + logicOperation
                + ", logicRank=" + logicRank
                + ", name=" + name
                + ", partId=" + partId
                + ", sequenceNumber=" + sequenceNumber
                + ", signalDuration=" + signalDuration
                + ", signalType=" + signalType
                + ", stamp=" + stamp + super.toString()
                + '}';
    }
}
