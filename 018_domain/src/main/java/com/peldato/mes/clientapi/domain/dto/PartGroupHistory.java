/*
 * History record of a part group built on HistoryDTO, holding the same nine properties as
 * PartGroup, but as plain nullable fields with no validation constraints and no custom
 * serialization. created and stamp are kept as ClientApiDateTime and exposed as Date through
 * null-safe getters. Fluent setters exist only for description, name, state and type, and each
 * returns this. equals and hashCode cover only the nine fields declared here, while toString also
 * appends the HistoryDTO part.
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
  public class PartGroupHistory
    extends HistoryDTO<PartGroupHistory>
  {
    private static final long serialVersionUID = -1L;

    /**
     * The API text names PUT and POST rules, but no constraint annotation is declared on this or
     * any other field of this class.
     */
    @ApiModelProperty(value = "Unique internal Id of the PartGroup. Required on PUT. May not applied to POST."
        + " Since 9.01.00.")
    private Long id;

    @ApiModelProperty(value = "Boolean, indicating existing attached attributes. May not applied to POST, PUT."
        + " Standard: false. Since 9.01.00.")
    private Boolean attributeAttached;

    @ApiModelProperty(value = "Creation-date of the PartGroup. May not applied to POST, PUT. See ClientApiDateTime."
        + " Standard: NOW. Since 9.01.00.")
    private ClientApiDateTime created;

    @ApiModelProperty(value = "Since 9.01.00.")
    private String description;

    @ApiModelProperty(value = "Name of the PartGroup. Required on POST. Size max 40. Since 9.01.00.")
    private String name;

    @ApiModelProperty(value = "Unique internal Id of the PartGroup's site. Required on POST. May not applied to PUT."
        + " Since 9.01.00.")
    private Long siteId;

    @ApiModelProperty(value = "Last change-stamp of the PartGroup. Required for optimistic locking,"
        + " has to be given on updates (DO NOT CHANGE!). Required on PUT, DELETE."
        + " May not applied to POST. See ClientApiDateTime. Standard: NOW. Since 9.01.00.")
    private ClientApiDateTime stamp;

    @ApiModelProperty(value = "Standard: AVAILABLE. Since 9.01.00.")
    private PartGroupState state;

    @ApiModelProperty(value = "Since 9.01.00.")
    private PartGroupType type;

    public Long getId()
    {
      return id;
    }

    /**
     * Both accessors return the same Boolean, which may be null.
     */
    public Boolean isAttributeAttached()
    {
      return attributeAttached;
    }

    public Boolean getAttributeAttached()
    {
      return attributeAttached;
    }

    /**
     * Returns null when created is null, otherwise whatever getDate yields.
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
     * Stores the value directly, null included, and returns this for chaining.
     */
    public PartGroupHistory setDescription(final String aDescription)
    {
      this.description = aDescription;
      return this;
    }

    public String getName()
    {
      return name;
    }

    public PartGroupHistory setName(final String aName)
    {
      this.name = aName;
      return this;
    }

    public Long getSiteId()
    {
      return siteId;
    }

    /**
     * Returns null when stamp is null, otherwise whatever getDate yields.
     */
    public Date getStamp()
    {
      return this.stamp != null ? this.stamp.getDate() : null;
    }

    public PartGroupState getState()
    {
      return state;
    }

    public PartGroupHistory setState(final PartGroupState aState)
    {
      this.state = aState;
      return this;
    }

    public PartGroupType getType()
    {
      return type;
    }

    public PartGroupHistory setType(final PartGroupType aType)
    {
      this.type = aType;
      return this;
    }

    /**
     * Same folding as PartGroup, starting at 3 and multiplying by 23, over the nine local fields
     * only; nothing from HistoryDTO enters the hash.
     */
    @Override
    public int hashCode()
    {
      int hash = 3;
      hash = 23 * hash + Objects.hashCode(this.id);
      hash = 23 * hash + Objects.hashCode(this.attributeAttached);
      hash = 23 * hash + Objects.hashCode(this.created);
      hash = 23 * hash + Objects.hashCode(this.description);
      hash = 23 * hash + Objects.hashCode(this.name);
      hash = 23 * hash + Objects.hashCode(this.siteId);
      hash = 23 * hash + Objects.hashCode(this.stamp);
      hash = 23 * hash + Objects.hashCode(this.state);
      hash = 23 * hash + Objects.hashCode(this.type);
      return hash;
    }

    /**
     * Compares runtime classes and then the nine local fields; super.equals is not called, so
     * records that differ only in inherited data count as equal here.
     */
    @Override
    public boolean equals(final Object obj)
    {
      if (this == obj)
        return true;
      if (obj == null)
        return false;
      if (getClass() != obj.getClass())
        return false;
      final PartGroupHistory other = (PartGroupHistory) obj;
      if (!Objects.equals(this.id, other.id))
        return false;
      if (!Objects.equals(this.attributeAttached, other.attributeAttached))
        return false;
      if (!Objects.equals(this.created, other.created))
        return false;
      if (!Objects.equals(this.description, other.description))
        return false;
      if (!Objects.equals(this.name, other.name))
        return false;
      if (!Objects.equals(this.siteId, other.siteId))
        return false;
      if (!Objects.equals(this.stamp, other.stamp))
        return false;
      if (!Objects.equals(this.state, other.state))
        return false;
      if (!Objects.equals(this.type, other.type))
        return false;
      return true;
    }

    /**
     * super.toString() is appended right after the type value with no separator, inside the
     * closing brace.
     */
    @Override
    public String toString()
    {
      return "PartGroupHistory{"
        + "id=" + this.id
        + ", attributeAttached=" + this.attributeAttached
        + ", created=" + this.created
        + ", description=" + this.description
        + ", name=" + this.name
        + ", siteId=" + this.siteId
        + ", stamp=" + this.stamp
        + ", state=" + this.state
        + ", type=" + this.type
        + super.toString()
        + '}';
    }
  }
