/*
 * Holds one history entry for a work step activity parameter catalog item as plain nullable
 * fields, typed to HistoryDTO with itself as the type argument. Fluent setters store raw values
 * and return this, while created, stamp and id are read-only here. Timestamps are stored as
 * ClientApiDateTime and exposed as Date, with null passed through. equals and hashCode use only
 * the eight fields declared here; toString adds the inherited text.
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
public class WorkplanActivityParamCatalogHistory extends HistoryDTO<WorkplanActivityParamCatalogHistory>
{
    private static final long serialVersionUID = -1L;
    
    /**
     * Stored as ClientApiDateTime; getCreated returns only the Date inside it.
     */
    @ApiModelProperty(value = "Work step activity param created. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. " +
                      "Since 9.51.00.")
    private ClientApiDateTime created;

    @ApiModelProperty(value = "Work step activity item description. Since 9.51.00.")
    private String description;

    @ApiModelProperty(value = "Work step activity param Id. May not applied to POST. Since 9.51.00.")
    private Long id;
    
    @ApiModelProperty(value = "Work step activity item name. Required on POST. Since 9.51.00.")
    private String name;
    
    /**
     * Unlike in WorkplanActivityParamCatalog, this field is a bare ParamterDataType, so only set
     * or null can be told apart here, not cleared versus unset.
     */
    @ApiModelProperty(value = "Action after error type. Since 9.51.00.")
    private ParamterDataType parameterDataType;
    
    @ApiModelProperty(value = "Work step activity item sequence number. Required on POST. Since 9.51.00.")
    private Integer sequenceNumber;
    
    @ApiModelProperty(value = "Work step activity param stamp. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. " +
                      "Since 9.51.00.")
    private ClientApiDateTime stamp;
    
    @ApiModelProperty(value = "Work step activity item value. Since 9.51.00.")
    private String value;

    /**
     * Null when created was never assigned, otherwise ClientApiDateTime.getDate().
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
     * Returns this so setters chain; a null argument is stored directly.
     */
    public WorkplanActivityParamCatalogHistory setDescription(String aDescription)
    {
        description = aDescription;
        return this;
    }

    public Long getId()
    {
        return id;
    }

    public String getName()
    {
        return name;
    }

    public WorkplanActivityParamCatalogHistory setName(String aName)
    {
        name = aName;
        return this;
    }

    public ParamterDataType getParameterDataType()
    {
        return parameterDataType;
    }

    public WorkplanActivityParamCatalogHistory setParameterDataType(ParamterDataType aParameterDataType)
    {
        parameterDataType = aParameterDataType;
        return this;
    }

    public Integer getSequenceNumber()
    {
        return sequenceNumber;
    }

    public WorkplanActivityParamCatalogHistory setSequenceNumber(Integer aSequenceNumber)
    {
        sequenceNumber = aSequenceNumber;
        return this;
    }

    /**
     * Mirrors getCreated for stamp.
     */
    public Date getStamp()
    {
        return stamp != null ? stamp.getDate() : null;
    }

    public String getValue()
    {
        return value;
    }

    public WorkplanActivityParamCatalogHistory setValue(String aValue)
    {
        value = aValue;
        return this;
    }

    /**
     * Covers the same eight fields equals compares, keeping the two consistent; with all fields
     * null the loop of multiplications starts 3, 69, 1587 and overflows silently later.
     */
    @Override
    public int hashCode()
    {
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.description);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.name);
        hash = 23 * hash + Objects.hashCode(this.parameterDataType);
        hash = 23 * hash + Objects.hashCode(this.sequenceNumber);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        hash = 23 * hash + Objects.hashCode(this.value);
        return hash;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) { return true; }
        if (obj == null) { return false; }
        // getClass comparison means a subclass instance is never equal to this type.
        if (getClass() != obj.getClass()) { return false; }
        final WorkplanActivityParamCatalogHistory other = (WorkplanActivityParamCatalogHistory) obj;
        // Null-safe field checks: two nulls are equal; the first differing field ends the
        // comparison with false.
        if (!Objects.equals(this.created, other.created)) { return false; }
        if (!Objects.equals(this.description, other.description)) { return false; }
        if (!Objects.equals(this.id, other.id)) { return false; }
        if (!Objects.equals(this.name, other.name)) { return false; }
        if (!Objects.equals(this.parameterDataType, other.parameterDataType)) { return false; }
        if (!Objects.equals(this.sequenceNumber, other.sequenceNumber)) { return false; }
        if (!Objects.equals(this.stamp, other.stamp)) { return false; }
        if (!Objects.equals(this.value, other.value)) { return false; }
        return true;
    }

    @Override
    public String toString()
    {
        // The inherited super.toString() text is appended right after the value field, before the
        // closing brace, with no separator.
        return "WorkplanActivityParamCatalogHistory{" + "created=" + created + ", description=" + description + ", id=" + id +
               ", name=" + name + ", parameterDataType=" + parameterDataType + ", sequenceNumber=" + sequenceNumber + ", " +
               "stamp=" + stamp + ", value=" + value + super.toString() + '}';
    }
}
