/*
 * Holds one history record of a work-step activity parameter as a mutable bean on top of
 * HistoryDTO, with each attribute kept as a bare value rather than an Optional wrapper. Setters
 * return this so calls can be chained. Created, id and stamp have no setter here and are only
 * read, with the two timestamps handed out as Date taken from ClientApiDateTime. equals and
 * hashCode cover the same eight own fields, and toString also takes in the superclass text.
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
public class WorkplanActivityParamHistory extends HistoryDTO<WorkplanActivityParamHistory> {

  /**
   * SerialVersionUID as required for a serializable class.
   */
  private static final long serialVersionUID = -1L;

  /**
   * Kept as ClientApiDateTime; callers only see it through getCreated, which converts it to a
   * Date.
   */
  @ApiModelProperty("Work step activity param created. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.51.00.")
  private ClientApiDateTime created;

  @ApiModelProperty("Work step activity item description. Since 9.51.00.")
  private String description;

  @ApiModelProperty("Work step activity param Id. May not applied to POST. Since 9.51.00.")
  private Long id;

  @ApiModelProperty("Work step activity item name. Required on POST. Since 9.51.00.")
  private String name;

  @ApiModelProperty("Action after error type. Since 9.51.00.")
  private ParamterDataType parameterDataType;

  @ApiModelProperty("Work step activity item sequence number. Required on POST. Since 9.51.00.")
  private Integer sequenceNumber;

  @ApiModelProperty("Work step activity param stamp. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.51.00.")
  private ClientApiDateTime stamp;

  @ApiModelProperty("Work step activity item value. Since 9.51.00.")
  private String value;

  /**
   * Returns null when created was never filled, otherwise the Date from the ClientApiDateTime
   * wrapper; the null check keeps getDate from being called on a missing value.
   */
  public Date getCreated() {
    return created != null ? created.getDate() : null;
  }

  public String getDescription() {
    return this.description;
  }

  public WorkplanActivityParamHistory setDescription(final String aDescription) {
    this.description = aDescription;
    return this;
  }

  public Long getId() {
    return this.id;
  }

  public String getName() {
    return this.name;
  }

  public WorkplanActivityParamHistory setName(final String aName) {
    this.name = aName;
    return this;
  }

  public ParamterDataType getParameterDataType() {
    return this.parameterDataType;
  }

  public WorkplanActivityParamHistory setParameterDataType(final ParamterDataType aParameterDataType) {
    this.parameterDataType = aParameterDataType;
    return this;
  }

  public Integer getSequenceNumber() {
    return this.sequenceNumber;
  }

  public WorkplanActivityParamHistory setSequenceNumber(final Integer aSequenceNumber) {
    this.sequenceNumber = aSequenceNumber;
    return this;
  }

  /**
   * Same null guard as getCreated: a missing stamp yields null rather than an exception.
   */
  public Date getStamp() {
    return stamp != null ? stamp.getDate() : null;
  }

  public String getValue() {
    return this.value;
  }

  public WorkplanActivityParamHistory setValue(final String aValue) {
    this.value = aValue;
    return this;
  }

  /**
   * Seeds with 3 and folds each field in as 23 * hash + field hash, in the same field order as
   * equals. A null field adds 0 through Objects.hashCode, and the arithmetic wraps silently on int
   * overflow. The fields used here must stay in step with equals, or equal objects could hash
   * apart.
   */
  @Override
  public int hashCode() {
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

  /**
   * Requires an exact class match, so a subclass instance never equals this one. The timestamps
   * are compared as ClientApiDateTime objects, not as the Dates the getters return, and no
   * HistoryDTO state takes part.
   */
  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    final WorkplanActivityParamHistory other = (WorkplanActivityParamHistory) obj;
    if (!Objects.equals(this.created, other.created)) {
      return false;
    }
    if (!Objects.equals(this.description, other.description)) {
      return false;
    }
    if (!Objects.equals(this.id, other.id)) {
      return false;
    }
    if (!Objects.equals(this.name, other.name)) {
      return false;
    }
    if (!Objects.equals(this.parameterDataType, other.parameterDataType)) {
      return false;
    }
    if (!Objects.equals(this.sequenceNumber, other.sequenceNumber)) {
      return false;
    }
    if (!Objects.equals(this.stamp, other.stamp)) {
      return false;
    }
    if (!Objects.equals(this.value, other.value)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    // The superclass text is appended right after the value entry, before the closing brace.
    return "WorkplanActivityParamHistory{"
            + "created=" + created
            + ", description=" + description
            + ", id=" + id
            + ", name=" + name
            + ", parameterDataType=" + parameterDataType
            + ", sequenceNumber=" + sequenceNumber
            + ", stamp=" + stamp
            + ", value=" + value
            + super.toString()
            + '}';
  }
}
