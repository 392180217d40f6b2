/*
 * Holds one work order's details for the client API as a mutable bean that JAXB can write as an
 * XML root element and that Swagger documents through its property annotations. Callers fill it
 * through setters that each return the same instance, so calls can be chained in any order.
 * mapCreationDate is the one method that derives a value: it picks the creation date from an order
 * entity and a PPS entity by comparing them with the current clock. Two quantities are kept out of
 * the XML and the API model but still appear in toString, and any field may stay null.
 */
package com.peldato.mes.clientapi.domain.pm.dto;

import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.BdePpsAuftDO;
import com.peldato.restframework.domain.dto.ClientApiDateTime;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.StringJoiner;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

/**
 * XmlRootElement lets an instance be marshalled on its own as a top-level XML document rather than
 * only nested inside another element.
 */
@XmlRootElement
public class PmWorkOrderDetails implements Serializable {
  /**
   * A fixed serialVersionUID keeps Java serialization of instances compatible across changes to
   * the members, as long as this value is left unchanged.
   */
  private static final long serialVersionUID = 4955625655894745448L;
  
  @ApiModelProperty("Work order ID")
  private Long workOrderId = null;
  
  @ApiModelProperty("Work order number")
  private String workOrderNumber = null;
  
  @ApiModelProperty("Work order description")
  private String workOrderDescription = null;
  
  @ApiModelProperty("State of the work order")
  private BdeChargeDO.BEASTATUS orderState = null;
  
  @ApiModelProperty("Progress")
  private Double progress = null;
  
  @ApiModelProperty("Date of creation")
  private ClientApiDateTime dateOfCreation;
  
  @ApiModelProperty("Start date")
  private ClientApiDateTime startDate = null;
  
  @ApiModelProperty("End date")
  private ClientApiDateTime endDate = null;
  
  @ApiModelProperty("The planned start date of the first operation.")
  private ClientApiDateTime plannedStartDate = null;
  
  @ApiModelProperty("The planned end date of the last operation.")
  private ClientApiDateTime plannedEndDate = null;
  
  @ApiModelProperty("The earliest start date of the first operation.")
  private ClientApiDateTime earliestStartDate = null;
  
  @ApiModelProperty("The latest start date of the first operation.")
  private ClientApiDateTime latestStartDate = null;
  
  @ApiModelProperty("The earliest end date of the last operation.")
  private ClientApiDateTime earliestEndDate = null;
  
  @ApiModelProperty("The latest end date of the last operation.")
  private ClientApiDateTime latestEndDate = null;
  
  @ApiModelProperty("Material number")
  private String materialNumber = null;
  
  @ApiModelProperty("Material description of the material to be produced by the order.")
  private String materialDescription = null;
  
  @ApiModelProperty("The quantity of material to be produced in the specified unit.")
  private Double targetQuantity = null;
  
  @ApiModelProperty("The unit of the target quantity (e.g. piece, liter, kilogram, meter, ...).")
  private String productUnit = null;
  
  @ApiModelProperty("The work plan or routing on which the production order is based.")
  private String workPlan = null;
  
  @ApiModelProperty("The version of the work plan.")
  private Integer workPlanVersion = null;
  
  @ApiModelProperty("The number of the station of the last booking.")
  private String stationNumber = null;
  
  @ApiModelProperty("The description of the station of the last booking.")
  private String stationDescription = null;
  
  @ApiModelProperty("The operation number where the last status booking took place. ")
  private Long operationNumber = null;
  
  @ApiModelProperty("The description of the operation where the last status booking took place. ")
  private String operationDescription = null;
  
  /**
   * The yield + rework + scrap relation in the description is not enforced here. outputQuantity
   * and the three parts are set independently, so the caller must keep them consistent.
   */
  @ApiModelProperty("The actual total output quantity produced so far in the specified unit (yield + rework + scrap).")
  private Double outputQuantity = null;
  
  @ApiModelProperty("The actual yield quantity produced so far in the specified unit.")
  private Double yieldQuantity = null;
  
  @ApiModelProperty("The actual rework quantity output so far in the specified unit.")
  private Double reworkQuantity = null;
  
  @ApiModelProperty("The actual scrap quantity output so far in the specified unit.")
  private Double scrapQuantity = null;
  
  /**
   * Kept separate from productUnit, so the booked quantities and targetQuantity each carry their
   * own unit field.
   */
  @ApiModelProperty("The unit of the quantity (e.g. piece, liter, kilogram, meter, ...).")
  private String lastBookingUnit = null;
  
  @ApiModelProperty("The date of the last booking.")
  private ClientApiDateTime lastBookingDate = null;
  
  @ApiModelProperty("The lead time (subtraction between start and end date) in ms.")
  private Long leadTime;
  
  /**
   * Hidden from the Swagger model and marked XmlTransient, together with the annotation on its
   * getter, so it stays out of the API description and the XML output. The field is not
   * Java-transient, so it still takes part in Java serialization and appears in toString.
   */
  @ApiModelProperty(hidden = true)
  @XmlTransient
  private Double openedQuantity = null;
  
  @ApiModelProperty(hidden = true)
  @XmlTransient
  private Double openedScrapQuantity = null;
  
  /**
   * The only explicit step is clearing leadTime. Every other field gets null from its declaration
   * or from the default for object fields.
   */
  public PmWorkOrderDetails() {
    this.leadTime = null;
  }
  
  public Long getWorkOrderId() {
    return this.workOrderId;
  }
  
  /**
   * Setters return this so a mapper can chain calls, e.g. new
   * PmWorkOrderDetails().setWorkOrderId(7L).setWorkOrderNumber(n). None of them validates its
   * argument, and each stores the given reference as is.
   */
  public PmWorkOrderDetails setWorkOrderId(Long workOrderId) {
    this.workOrderId = workOrderId;
    return this;
  }
  
  public String getWorkOrderNumber() {
    return this.workOrderNumber;
  }
  
  public PmWorkOrderDetails setWorkOrderNumber(String workOrderNumber) {
    this.workOrderNumber = workOrderNumber;
    return this;
  }
  
  public String getWorkOrderDescription() {
    return this.workOrderDescription;
  }
  
  public PmWorkOrderDetails setWorkOrderDescription(String workOrderDescription) {
    this.workOrderDescription = workOrderDescription;
    return this;
  }
  
  public BdeChargeDO.BEASTATUS getOrderState() {
    return this.orderState;
  }
  
  public PmWorkOrderDetails setOrderState(BdeChargeDO.BEASTATUS orderState) {
    this.orderState = orderState;
    return this;
  }
  
  public Double getProgress() {
    return this.progress;
  }
  
  public PmWorkOrderDetails setProgress(Double progress) {
    this.progress = progress;
    return this;
  }
  
  public ClientApiDateTime getStartDate() {
    return this.startDate;
  }
  
  public PmWorkOrderDetails setStartDate(ClientApiDateTime startDate) {
    this.startDate = startDate;
    return this;
  }
  
  // Uses the order's creation date if it lies in the past, otherwise a future PPS start date if present.
  public PmWorkOrderDetails mapCreationDate(BdeChargeDO order, BdePpsAuftDO ppsAuft) {
    // order and its creation date must be non-null, because before() is called on getErstellt().
    // ppsAuft is read only when the creation date is not in the past, so it may be null only if
    // this first branch is taken. Example: created yesterday gives yesterday; created tomorrow
    // with Stag three days ahead gives that Stag; created tomorrow with Stag null or already past
    // gives null. A creation date equal to the current millisecond is not before now and falls
    // through. Each check builds its own new Date(), so the two comparisons may use slightly
    // different instants.
    if (order.getErstellt().before(new Date())) {
      this.dateOfCreation = new ClientApiDateTime(order.getErstellt());
    } else if (ppsAuft.getStag() != null && new Date().before(ppsAuft.getStag())) {
      this.dateOfCreation = new ClientApiDateTime(ppsAuft.getStag());
    } else {
      // Clears any earlier value, so calling this method after setDateOfCreation can replace a
      // date that was already set with null.
      this.dateOfCreation = null;
    } 
    return this;
  }
  
  public ClientApiDateTime getEndDate() {
    return this.endDate;
  }
  
  public PmWorkOrderDetails setEndDate(ClientApiDateTime endDate) {
    this.endDate = endDate;
    return this;
  }
  
  public ClientApiDateTime getPlannedStartDate() {
    return this.plannedStartDate;
  }
  
  public PmWorkOrderDetails setPlannedStartDate(ClientApiDateTime plannedStartDate) {
    this.plannedStartDate = plannedStartDate;
    return this;
  }
  
  public ClientApiDateTime getPlannedEndDate() {
    return this.plannedEndDate;
  }
  
  public PmWorkOrderDetails setPlannedEndDate(ClientApiDateTime plannedEndDate) {
    this.plannedEndDate = plannedEndDate;
    return this;
  }
  
  public ClientApiDateTime getEarliestStartDate() {
    return this.earliestStartDate;
  }
  
  public PmWorkOrderDetails setEarliestStartDate(ClientApiDateTime earliestStartDate) {
    this.earliestStartDate = earliestStartDate;
    return this;
  }
  
  public ClientApiDateTime getLatestStartDate() {
    return this.latestStartDate;
  }
  
  public PmWorkOrderDetails setLatestStartDate(ClientApiDateTime latestStartDate) {
    this.latestStartDate = latestStartDate;
    return this;
  }
  
  public ClientApiDateTime getEarliestEndDate() {
    return this.earliestEndDate;
  }
  
  public PmWorkOrderDetails setEarliestEndDate(ClientApiDateTime earliestEndDate) {
    this.earliestEndDate = earliestEndDate;
    return this;
  }
  
  public ClientApiDateTime getLatestEndDate() {
    return this.latestEndDate;
  }
  
  public PmWorkOrderDetails setLatestEndDate(ClientApiDateTime latestEndDate) {
    this.latestEndDate = latestEndDate;
    return this;
  }
  
  public String getMaterialNumber() {
    return this.materialNumber;
  }
  
  public PmWorkOrderDetails setMaterialNumber(String materialNumber) {
    this.materialNumber = materialNumber;
    return this;
  }
  
  public String getMaterialDescription() {
    return this.materialDescription;
  }
  
  public PmWorkOrderDetails setMaterialDescription(String materialDescription) {
    this.materialDescription = materialDescription;
    return this;
  }
  
  public Double getTargetQuantity() {
    return this.targetQuantity;
  }
  
  public PmWorkOrderDetails setTargetQuantity(Double targetQuantity) {
    this.targetQuantity = targetQuantity;
    return this;
  }
  
  public String getProductUnit() {
    return this.productUnit;
  }
  
  public PmWorkOrderDetails setProductUnit(String productUnit) {
    this.productUnit = productUnit;
    return this;
  }
  
  public String getWorkPlan() {
    return this.workPlan;
  }
  
  public PmWorkOrderDetails setWorkPlan(String workPlan) {
    this.workPlan = workPlan;
    return this;
  }
  
  public Integer getWorkPlanVersion() {
    return this.workPlanVersion;
  }
  
  public PmWorkOrderDetails setWorkPlanVersion(Integer workPlanVersion) {
    this.workPlanVersion = workPlanVersion;
    return this;
  }
  
  public String getStationNumber() {
    return this.stationNumber;
  }
  
  public PmWorkOrderDetails setStationNumber(String stationNumber) {
    this.stationNumber = stationNumber;
    return this;
  }
  
  public String getStationDescription() {
    return this.stationDescription;
  }
  
  public PmWorkOrderDetails setStationDescription(String stationDescription) {
    this.stationDescription = stationDescription;
    return this;
  }
  
  public Long getOperationNumber() {
    return this.operationNumber;
  }
  
  public PmWorkOrderDetails setOperationNumber(Long operationNumber) {
    this.operationNumber = operationNumber;
    return this;
  }
  
  public String getOperationDescription() {
    return this.operationDescription;
  }
  
  public PmWorkOrderDetails setOperationDescription(String operationDescription) {
    this.operationDescription = operationDescription;
    return this;
  }
  
  public Double getOutputQuantity() {
    return this.outputQuantity;
  }
  
  public PmWorkOrderDetails setOutputQuantity(Double outputQuantity) {
    this.outputQuantity = outputQuantity;
    return this;
  }
  
  public Double getYieldQuantity() {
    return this.yieldQuantity;
  }
  
  public PmWorkOrderDetails setYieldQuantity(Double yieldQuantity) {
    this.yieldQuantity = yieldQuantity;
    return this;
  }
  
  public Double getReworkQuantity() {
    return this.reworkQuantity;
  }
  
  public PmWorkOrderDetails setReworkQuantity(Double reworkQuantity) {
    this.reworkQuantity = reworkQuantity;
    return this;
  }
  
  public Double getScrapQuantity() {
    return this.scrapQuantity;
  }
  
  public PmWorkOrderDetails setScrapQuantity(Double scrapQuantity) {
    this.scrapQuantity = scrapQuantity;
    return this;
  }
  
  public String getLastBookingUnit() {
    return this.lastBookingUnit;
  }
  
  public PmWorkOrderDetails setLastBookingUnit(String lastBookingUnit) {
    this.lastBookingUnit = lastBookingUnit;
    return this;
  }
  
  public ClientApiDateTime getLastBookingDate() {
    return this.lastBookingDate;
  }
  
  public PmWorkOrderDetails setLastBookingDate(ClientApiDateTime lastBookingDate) {
    this.lastBookingDate = lastBookingDate;
    return this;
  }
  
  /**
   * The annotation on the getter keeps JAXB from writing this property, even though a public
   * getter and setter exist for it.
   */
  @XmlTransient
  public Double getOpenedQuantity() {
    return this.openedQuantity;
  }
  
  /**
   * Accepts any value, including null. Because XML and Swagger skip this property, a value set
   * here is visible only to server-side code, Java serialization and toString.
   */
  public PmWorkOrderDetails setOpenedQuantity(Double openedQuantity) {
    this.openedQuantity = openedQuantity;
    return this;
  }
  
  @XmlTransient
  public Double getOpenedScrapQuantity() {
    return this.openedScrapQuantity;
  }
  
  public PmWorkOrderDetails setOpenedScrapQuantity(Double openedScrapQuantity) {
    this.openedScrapQuantity = openedScrapQuantity;
    return this;
  }
  
  public ClientApiDateTime getDateOfCreation() {
    return this.dateOfCreation;
  }
  
  public PmWorkOrderDetails setDateOfCreation(ClientApiDateTime dateOfCreation) {
    this.dateOfCreation = dateOfCreation;
    return this;
  }
  
  public Long getLeadTime() {
    return this.leadTime;
  }
  
  public PmWorkOrderDetails setLeadTime(Long leadTime) {
    this.leadTime = leadTime;
    return this;
  }
  
  @Override
  public String toString() {
    // Builds ClassName[field=value, ...] in field declaration order. String fields are wrapped in
    // single quotes, so a null string prints as 'null' while a null number, enum or date prints as
    // null. The hidden opened quantities are included even though XML and Swagger omit them.
    return (new StringJoiner(", ", PmWorkOrderDetails.class.getSimpleName() + "[", "]"))
      .add("workOrderId=" + this.workOrderId)
      .add("workOrderNumber='" + this.workOrderNumber + "'")
      .add("workOrderDescription='" + this.workOrderDescription + "'")
      .add("orderState=" + this.orderState)
      .add("progress=" + this.progress)
      .add("dateOfCreation=" + this.dateOfCreation)
      .add("startDate=" + this.startDate)
      .add("endDate=" + this.endDate)
      .add("plannedStartDate=" + this.plannedStartDate)
      .add("plannedEndDate=" + this.plannedEndDate)
      .add("earliestStartDate=" + this.earliestStartDate)
      .add("latestStartDate=" + this.latestStartDate)
      .add("earliestEndDate=" + this.earliestEndDate)
      .add("latestEndDate=" + this.latestEndDate)
      .add("materialNumber='" + this.materialNumber + "'")
      .add("materialDescription='" + this.materialDescription + "'")
      .add("targetQuantity=" + this.targetQuantity)
      .add("productUnit='" + this.productUnit + "'")
      .add("workPlan='" + this.workPlan + "'")
      .add("workPlanVersion=" + this.workPlanVersion)
      .add("stationNumber='" + this.stationNumber + "'")
      .add("stationDescription='" + this.stationDescription + "'")
      .add("operationNumber=" + this.operationNumber)
      .add("operationDescription='" + this.operationDescription + "'")
      .add("outputQuantity=" + this.outputQuantity)
      .add("yieldQuantity=" + this.yieldQuantity)
      .add("reworkQuantity=" + this.reworkQuantity)
      .add("scrapQuantity=" + this.scrapQuantity)
      .add("lastBookingUnit='" + this.lastBookingUnit + "'")
      .add("lastBookingDate=" + this.lastBookingDate)
      .add("leadTime=" + this.leadTime)
      .add("openedQuantity=" + this.openedQuantity)
      .add("openedScrapQuantity=" + this.openedScrapQuantity)
      .toString();
  }
}
