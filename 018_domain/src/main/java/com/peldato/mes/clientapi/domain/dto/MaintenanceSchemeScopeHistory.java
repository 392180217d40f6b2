package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;
import com.peldato.restframework.domain.dto.HistoryDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * A history row for a MaintenanceSchemeScope, mirroring its fields as plain nullable values. The
 * fields carry no validation groups, so null is the only "absent" state here. Extends HistoryDTO
 * typed on itself.
 */
@XmlRootElement
@ApiModel(description = "")
public class MaintenanceSchemeScopeHistory extends HistoryDTO<MaintenanceSchemeScopeHistory> {

  /**
   * Same value as in the other DTOs; changing it breaks compatibility of serialized forms.
   */
  private static final long serialVersionUID = -1L;

  /**
   * These carry no validation annotations, so the POST/PUT rules in the text are descriptive only
   * for this class.
   */
  @ApiModelProperty("Unique internal Id of the MaintenanceSchemeScope. Required on PUT. May not applied to POST. Since 9.20.01.")
  private Long id;

  @ApiModelProperty("Cell of the MaintenanceSchemeScope. Size max 100. Since 9.20.01.")
  private String cell;

  @ApiModelProperty("Creation-date of the MaintenanceSchemeScope. May not applied to POST, PUT. See ClientApiDateTime. Standard: NOW. Since 9.20.01.")
  private ClientApiDateTime created;

  @ApiModelProperty("FunctionElement of the MaintenanceSchemeScope. Size max 100. Since 9.20.01.")
  private String functionElement;

  @ApiModelProperty("FunctionGroup of the MaintenanceSchemeScope. Since 9.20.01.")
  private String functionGroup;

  @ApiModelProperty("IdentNumber of the MaintenanceSchemeScope. Size max 100. Since 9.20.01.")
  private String identNumber;

  @ApiModelProperty("Line of the MaintenanceSchemeScope. Size max 100. Since 9.20.01.")
  private String line;

  @ApiModelProperty("MachineGroup of the MaintenanceSchemeScope. Size max 100. Since 9.20.01.")
  private String machineGroup;

  @ApiModelProperty("pos. Required on POST. Since 9.20.01.")
  private Integer pos;

  @ApiModelProperty("Unique internal Id of the Maintenance Scope. Required on POST. Since 9.20.01.")
  private Long schemeId;

  /**
   * Holds the stamp as it was stored; no null check or lock check applies in this class.
   */
  @ApiModelProperty("Last change-stamp of the MaintenanceSchemeScope. "
          + "Required for optimistic locking, has to be given on updates (DO NOT CHANGE!). Required on PUT, DELETE. May not applied to POST. "
          + "See ClientApiDateTime. Standard: NOW. Since 9.20.01.")
  private ClientApiDateTime stamp;

  @ApiModelProperty("StationNumber of the MaintenanceSchemeScope. Size max 100. Since 9.20.01.")
  private String stationNumber;

  @ApiModelProperty("Internal Id of the user that created the MaintenanceSchemeScope. May not applied to POST, PUT. Since 9.20.01.")
  private Long userId;

  /**
   * <p>Unique internal Id of the MaintenanceSchemeScope. </p>
   * <p>Required on PUT.</p>
   * <p>May not applied to POST.</p>
   * <p>Since 9.20.01</p>
   *
   * @return the id
   */
  public Long getId() {
    // There are no setters for id, created, stamp and userId, so they are filled only by
    // deserialization or reflection.
    return id;
  }

  /**
   * <p>Cell of the MaintenanceSchemeScope. </p>
   * <p>Size max 100.</p>
   * <p>Since 9.20.01</p>
   *
   * @return the cell
   */
  public String getCell() {
    return cell;
  }

  /**
   * <p>Cell of the MaintenanceSchemeScope. </p>
   * <p>Size max 100.</p>
   * <p>Since 9.20.01</p>
   *
   * @param aCell the cell to set
   * @return the MaintenanceSchemeScopeHistory, for fluent-API
   */
  public MaintenanceSchemeScopeHistory setCell(String aCell) {
    this.cell = aCell;
    return this;
  }

  /**
   * <p>Creation-date of the MaintenanceSchemeScope. </p>
   * <p>May not applied to POST, PUT.</p>
   * <p>See ClientApiDateTime.</p>
   * <p>Standard: NOW.</p>
   * <p>Since 9.20.01</p>
   *
   * @return the created
   */
  public Date getCreated() {
    // A missing created gives null, and so does a ClientApiDateTime holding no date.
    return created != null ? created.getDate() : null;
  }

  /**
   * <p>FunctionElement of the MaintenanceSchemeScope. </p>
   * <p>Size max 100.</p>
   * <p>Since 9.20.01</p>
   *
   * @return the functionElement
   */
  public String getFunctionElement() {
    return functionElement;
  }

  /**
   * <p>FunctionElement of the MaintenanceSchemeScope. </p>
   * <p>Size max 100.</p>
   * <p>Since 9.20.01</p>
   *
   * @param aFunctionElement the functionElement to set
   * @return the MaintenanceSchemeScopeHistory, for fluent-API
   */
  public MaintenanceSchemeScopeHistory setFunctionElement(String aFunctionElement) {
    this.functionElement = aFunctionElement;
    return this;
  }

  /**
   * <p>FunctionGroup of the MaintenanceSchemeScope. </p>
   * <p>Since 9.20.01</p>
   *
   * @return the functionGroup
   */
  public String getFunctionGroup() {
    return functionGroup;
  }

  /**
   * <p>FunctionGroup of the MaintenanceSchemeScope. </p>
   * <p>Since 9.20.01</p>
   *
   * @param aFunctionGroup the functionGroup to set
   * @return the MaintenanceSchemeScopeHistory, for fluent-API
   */
  public MaintenanceSchemeScopeHistory setFunctionGroup(String aFunctionGroup) {
    this.functionGroup = aFunctionGroup;
    return this;
  }

  /**
   * <p>IdentNumber of the MaintenanceSchemeScope. </p>
   * <p>Size max 100.</p>
   * <p>Since 9.20.01</p>
   *
   * @return the identNumber
   */
  public String getIdentNumber() {
    return identNumber;
  }

  /**
   * <p>IdentNumber of the MaintenanceSchemeScope. </p>
   * <p>Size max 100.</p>
   * <p>Since 9.20.01</p>
   *
   * @param aIdentNumber the identNumber to set
   * @return the MaintenanceSchemeScopeHistory, for fluent-API
   */
  public MaintenanceSchemeScopeHistory setIdentNumber(String aIdentNumber) {
    this.identNumber = aIdentNumber;
    return this;
  }

  /**
   * <p>Line of the MaintenanceSchemeScope. </p>
   * <p>Size max 100.</p>
   * <p>Since 9.20.01</p>
   *
   * @return the line
   */
  public String getLine() {
    return line;
  }

  /**
   * <p>Line of the MaintenanceSchemeScope. </p>
   * <p>Size max 100.</p>
   * <p>Since 9.20.01</p>
   *
   * @param aLine the line to set
   * @return the MaintenanceSchemeScopeHistory, for fluent-API
   */
  public MaintenanceSchemeScopeHistory setLine(String aLine) {
    this.line = aLine;
    return this;
  }

  /**
   * <p>MachineGroup of the MaintenanceSchemeScope. </p>
   * <p>Size max 100.</p>
   * <p>Since 9.20.01</p>
   *
   * @return the machineGroup
   */
  public String getMachineGroup() {
    return machineGroup;
  }

  /**
   * <p>MachineGroup of the MaintenanceSchemeScope. </p>
   * <p>Size max 100.</p>
   * <p>Since 9.20.01</p>
   *
   * @param aMachineGroup the machineGroup to set
   * @return the MaintenanceSchemeScopeHistory, for fluent-API
   */
  public MaintenanceSchemeScopeHistory setMachineGroup(String aMachineGroup) {
    this.machineGroup = aMachineGroup;
    return this;
  }

  /**
   * <p>pos. </p>
   * <p>Required on POST.</p>
   * <p>Since 9.20.01</p>
   *
   * @return the pos
   */
  public Integer getPos() {
    return pos;
  }

  /**
   * <p>pos. </p>
   * <p>Required on POST.</p>
   * <p>Since 9.20.01</p>
   *
   * @param aPos the pos to set
   * @return the MaintenanceSchemeScopeHistory, for fluent-API
   */
  public MaintenanceSchemeScopeHistory setPos(Integer aPos) {
    this.pos = aPos;
    return this;
  }

  /**
   * <p>Unique internal Id of the MaintenanceScheme. </p>
   * <p>Required on POST.</p>
   * <p>Since 9.20.01</p>
   *
   * @return the schemeId
   */
  public Long getSchemeId() {
    return schemeId;
  }

  /**
   * <p>Unique internal Id of the MaintenanceScheme. </p>
   * <p>Required on POST.</p>
   * <p>Since 9.20.01</p>
   *
   * @param aSchemeId the schemeId to set
   * @return the MaintenanceSchemeScopeHistory, for fluent-API
   */
  public MaintenanceSchemeScopeHistory setSchemeId(Long aSchemeId) {
    this.schemeId = aSchemeId;
    return this;
  }

  /**
   * <p>Last change-stamp of the MaintenanceSchemeScope. </p>
   * <p>Required for optimistic locking, has to be given on updates (DO NOT CHANGE!).</p>
   * <p>Required on PUT, DELETE.</p>
   * <p>May not applied to POST.</p>
   * <p>See ClientApiDateTime.</p>
   * <p>Standard: NOW.</p>
   * <p>Since 9.20.01</p>
   *
   * @return the stamp
   */
  public Date getStamp() {
    // Same null handling as getCreated.
    return stamp != null ? stamp.getDate() : null;
  }

  /**
   * <p>StationNumber of the MaintenanceSchemeScope. </p>
   * <p>Size max 100.</p>
   * <p>Since 9.20.01</p>
   *
   * @return the stationNumber
   */
  public String getStationNumber() {
    return stationNumber;
  }

  /**
   * <p>StationNumber of the MaintenanceSchemeScope. </p>
   * <p>Size max 100.</p>
   * <p>Since 9.20.01</p>
   *
   * @param aStationNumber the stationNumber to set
   * @return the MaintenanceSchemeScopeHistory, for fluent-API
   */
  public MaintenanceSchemeScopeHistory setStationNumber(String aStationNumber) {
    this.stationNumber = aStationNumber;
    return this;
  }

  /**
   * <p>Internal Id of the user that created the MaintenanceSchemeScope. </p>
   * <p>May not applied to POST, PUT.</p>
   * <p>Since 9.20.01</p>
   *
   * @return the userId
   */
  public Long getUserId() {
    return userId;
  }

  /**
   * Covers only this class's fields. State held in HistoryDTO is not part of the hash.
   */
  @Override
  public int hashCode() {
    int hash = 3;
    hash = 23 * hash + Objects.hashCode(this.id);
    hash = 23 * hash + Objects.hashCode(this.cell);
    hash = 23 * hash + Objects.hashCode(this.created);
    hash = 23 * hash + Objects.hashCode(this.functionElement);
    hash = 23 * hash + Objects.hashCode(this.functionGroup);
    hash = 23 * hash + Objects.hashCode(this.identNumber);
    hash = 23 * hash + Objects.hashCode(this.line);
    hash = 23 * hash + Objects.hashCode(this.machineGroup);
    hash = 23 * hash + Objects.hashCode(this.pos);
    hash = 23 * hash + Objects.hashCode(this.schemeId);
    hash = 23 * hash + Objects.hashCode(this.stamp);
    hash = 23 * hash + Objects.hashCode(this.stationNumber);
    hash = 23 * hash + Objects.hashCode(this.userId);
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
    if (getClass() != obj.getClass()) {
      return false;
    }
    final MaintenanceSchemeScopeHistory other = (MaintenanceSchemeScopeHistory) obj;
    if (!Objects.equals(this.id, other.id)) {
      return false;
    }
    if (!Objects.equals(this.cell, other.cell)) {
      return false;
    }
    if (!Objects.equals(this.created, other.created)) {
      return false;
    }
    if (!Objects.equals(this.functionElement, other.functionElement)) {
      return false;
    }
    if (!Objects.equals(this.functionGroup, other.functionGroup)) {
      return false;
    }
    if (!Objects.equals(this.identNumber, other.identNumber)) {
      return false;
    }
    if (!Objects.equals(this.line, other.line)) {
      return false;
    }
    if (!Objects.equals(this.machineGroup, other.machineGroup)) {
      return false;
    }
    if (!Objects.equals(this.pos, other.pos)) {
      return false;
    }
    if (!Objects.equals(this.schemeId, other.schemeId)) {
      return false;
    }
    if (!Objects.equals(this.stamp, other.stamp)) {
      return false;
    }
    if (!Objects.equals(this.stationNumber, other.stationNumber)) {
      return false;
    }
    if (!Objects.equals(this.userId, other.userId)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    // super.toString() is added right after userId with no separator, so its text runs straight on
    // from the last value.
    return "MaintenanceSchemeScopeHistory{"
            + "id=" + id
            + ", cell=" + cell
            + ", created=" + created
            + ", functionElement=" + functionElement
            + ", functionGroup=" + functionGroup
            + ", identNumber=" + identNumber
            + ", line=" + line
            + ", machineGroup=" + machineGroup
            + ", pos=" + pos
            + ", schemeId=" + schemeId
            + ", stamp=" + stamp
            + ", stationNumber=" + stationNumber
            + ", userId=" + userId
            + super.toString()
            + '}';
  }

}
