/*
 * Holds the top level of a failure-type report: a consolidated flag, a start and end date, and a
 * list of groups, each of which nests failure types, then components, then mounting places. The
 * dates are kept internally as ClientApiDateTime wrappers, while the getters and setters take
 * plain java.util.Date, converting in both directions. The setters return this so calls can be
 * chained, and equals and hashCode cover all four fields.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Result which contains the recursively structured failure type instances.
 *
 * @since 9.50.00
 */
@XmlRootElement
@ApiModel(description = "")
public class QmFailureFailureTypeResult implements Serializable {

  private static final long serialVersionUID = -1L;


  @ApiModelProperty(value = "Since 9.50.00.")
  private boolean consolidated;

  @ApiModelProperty(value = "Since 9.50.00.")
  private ClientApiDateTime endDate;

  @ApiModelProperty(value = "Since 9.50.00.")
  private List<QmFailureFailureTypeGroup> failureTypeGroups;

  @ApiModelProperty(value = "Since 9.50.00.")
  private ClientApiDateTime startDate;


  /**
   * Gets consolidated.
   *
   * @return Consolidated.
   */
  public boolean isConsolidated() {
    return this.consolidated;
  }

  /**
   * Returns the same field as isConsolidated, so both accessor forms must stay in step.
   */
  public boolean getConsolidated() {
    return this.consolidated;
  }

  /**
   * Sets consolidated.
   *
   * @param aConsolidated value to set
   * @return modified instance
   */
  public QmFailureFailureTypeResult setConsolidated(boolean aConsolidated) {
    this.consolidated = aConsolidated;
    return this;
  }

  /**
   * Gets endDate.
   *
   * @return EndDate.
   */
  public Date getEndDate() {
    // An unset date yields null here instead of throwing.
    return this.endDate != null ? this.endDate.getDate() : null;
  }

  /**
   * Sets endDate.
   *
   * @param aEndDate value to set
   * @return modified instance
   */
  public QmFailureFailureTypeResult setEndDate(Date aEndDate) {
    // Passing null clears the field; any other value is wrapped in a new ClientApiDateTime.
    this.endDate = aEndDate != null ? new ClientApiDateTime(aEndDate) : null;
    return this;
  }

  /**
   * Gets failureTypeGroups.
   *
   * @return FailureTypeGroups.
   */
  public List<QmFailureFailureTypeGroup> getFailureTypeGroups() {
    return this.failureTypeGroups;
  }

  /**
   * Sets failureTypeGroups.
   *
   * @param aFailureTypeGroups value to set
   * @return modified instance
   */
  public QmFailureFailureTypeResult setFailureTypeGroups(List<QmFailureFailureTypeGroup> aFailureTypeGroups) {
    this.failureTypeGroups = aFailureTypeGroups;
    return this;
  }

  /**
   * Gets startDate.
   *
   * @return StartDate.
   */
  public Date getStartDate() {
    return this.startDate != null ? this.startDate.getDate() : null;
  }

  /**
   * Sets startDate.
   *
   * @param aStartDate value to set
   * @return modified instance
   */
  public QmFailureFailureTypeResult setStartDate(Date aStartDate) {
    this.startDate = aStartDate != null ? new ClientApiDateTime(aStartDate) : null;
    return this;
  }

  @Override
  public int hashCode() {
    int hash = 3;
    // The boolean is autoboxed, so Boolean.hashCode applies: for true the hash becomes 23*3+1231 =
    // 1300.
    hash = 23 * hash + Objects.hashCode(this.consolidated);
    // Compares the wrapper objects, so the result depends on how ClientApiDateTime defines hashing
    // and equality.
    hash = 23 * hash + Objects.hashCode(this.endDate);
    hash = 23 * hash + Objects.hashCode(this.failureTypeGroups);
    hash = 23 * hash + Objects.hashCode(this.startDate);
    return hash;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // The exact class check means an instance of a subclass never equals an instance of this
    // class.
    if (getClass() != obj.getClass()) {
      return false;
    }
    final QmFailureFailureTypeResult other = (QmFailureFailureTypeResult) obj;
    if (!Objects.equals(this.consolidated, other.consolidated)) {
      return false;
    }
    if (!Objects.equals(this.endDate, other.endDate)) {
      return false;
    }
    // List.equals is order sensitive and calls each group's equals, which descends through the
    // nested lists.
    if (!Objects.equals(this.failureTypeGroups, other.failureTypeGroups)) {
      return false;
    }
    if (!Objects.equals(this.startDate, other.startDate)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    // Prints the date wrappers rather than Date values, and expands the nested lists recursively
    // through each element's toString.
    return "QmFailureFailureTypeResult{" + "consolidated=" + consolidated + ", endDate=" + endDate + ", failureTypeGroups=" + failureTypeGroups + ", startDate=" + startDate + '}';
  }

}
