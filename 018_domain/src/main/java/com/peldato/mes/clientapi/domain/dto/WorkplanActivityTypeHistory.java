/*
 * Holds one history record of a workplan activity type as a mutable bean on HistoryDTO. It has the
 * same attributes as WorkplanActivityType, but as bare values instead of Optional wrappers, so an
 * unset field and a null field are the same here. Setters return this for chaining; created, id
 * and stamp are only read, and the timestamps are handed out as Date. equals and hashCode use the
 * seven own fields, while toString also appends the superclass text.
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
@ApiModel(description = "Workplan activity type")
public class WorkplanActivityTypeHistory extends HistoryDTO<WorkplanActivityTypeHistory> {

  /**
   * SerialVersionUID as required for a serializable class.
   */
  private static final long serialVersionUID = -1L;

  @ApiModelProperty("Creation-date of the. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.51.00.")
  private ClientApiDateTime created;

  @ApiModelProperty("Description of the. Since 9.51.00.")
  private String description;

  @ApiModelProperty("Unique internal Id of the WorkplanActivityType. May not applied to POST. Since 9.51.00.")
  private Long id;

  @ApiModelProperty("Since 9.51.00.")
  private String info;

  @ApiModelProperty("Name of the WorkplanActivityType. Required on POST. Since 9.51.00.")
  private String name;

  @ApiModelProperty("Last change-stamp of the WorkplanActivityType. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.51.00.")
  private ClientApiDateTime stamp;

  @ApiModelProperty("State MES param. Required on POST. Standard: INIT. Since 9.51.00.")
  private MesParamState state;

  /**
   * Yields null for a missing created value instead of calling getDate on null; getStamp guards
   * stamp the same way.
   */
  public Date getCreated() {
    return created != null ? created.getDate() : null;
  }

  public String getDescription() {
    return this.description;
  }

  public WorkplanActivityTypeHistory setDescription(final String aDescription) {
    this.description = aDescription;
    return this;
  }

  public Long getId() {
    return this.id;
  }

  public String getInfo() {
    return this.info;
  }

  public WorkplanActivityTypeHistory setInfo(final String aInfo) {
    this.info = aInfo;
    return this;
  }

  public String getName() {
    return this.name;
  }

  public WorkplanActivityTypeHistory setName(final String aName) {
    this.name = aName;
    return this;
  }

  public Date getStamp() {
    return stamp != null ? stamp.getDate() : null;
  }

  public MesParamState getState() {
    return this.state;
  }

  public WorkplanActivityTypeHistory setState(final MesParamState aState) {
    this.state = aState;
    return this;
  }

  /**
   * Seed 3 and factor 23 per field, in the same order as equals; null fields add 0 and overflow
   * wraps silently.
   */
  @Override
  public int hashCode() {
    int hash = 3;
    hash = 23 * hash + Objects.hashCode(this.created);
    hash = 23 * hash + Objects.hashCode(this.description);
    hash = 23 * hash + Objects.hashCode(this.id);
    hash = 23 * hash + Objects.hashCode(this.info);
    hash = 23 * hash + Objects.hashCode(this.name);
    hash = 23 * hash + Objects.hashCode(this.stamp);
    hash = 23 * hash + Objects.hashCode(this.state);
    return hash;
  }

  /**
   * Requires the exact same class and compares the stored ClientApiDateTime objects, not the
   * converted Dates; HistoryDTO state is not consulted.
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
    final WorkplanActivityTypeHistory other = (WorkplanActivityTypeHistory) obj;
    if (!Objects.equals(this.created, other.created)) {
      return false;
    }
    if (!Objects.equals(this.description, other.description)) {
      return false;
    }
    if (!Objects.equals(this.id, other.id)) {
      return false;
    }
    if (!Objects.equals(this.info, other.info)) {
      return false;
    }
    if (!Objects.equals(this.name, other.name)) {
      return false;
    }
    if (!Objects.equals(this.stamp, other.stamp)) {
      return false;
    }
    if (!Objects.equals(this.state, other.state)) {
      return false;
    }
    return true;
  }
  
  @Override
  public String toString() {
    // super.toString() is appended directly after the state entry, inside the braces.
    return "WorkplanActivityTypeHistory{"
            + "created=" + created
            + ", description=" + description
            + ", id=" + id
            + ", info=" + info
            + ", name=" + name
            + ", stamp=" + stamp
            + ", state=" + state
            + super.toString()
            + '}';
  }
}
