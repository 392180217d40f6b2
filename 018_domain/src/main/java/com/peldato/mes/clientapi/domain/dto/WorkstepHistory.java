package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;
import com.peldato.restframework.domain.dto.HistoryDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@ApiModel(description = "Workstep of a workplan. s long as the workplan is not released, all field-values may be updated. If released, only some special field-values are editable (see 'May not applied to PUT'-comments on these fields).")
public class WorkstepHistory extends HistoryDTO<WorkstepHistory> {

  /**
   * A fixed serialVersionUID keeps serialized instances compatible across builds as long as the
   * field layout stays compatible.
   */
  private static final long serialVersionUID = -1L;

  /** Unique internal id (primary key) */
  @ApiModelProperty(value = "Since 9.10.00.")
  private Long id;

  /** activity count*/
  @ApiModelProperty(value = "Since 9.51.00.")
  private Integer activityCount;

  /** Pass control number of workstep */
  @ApiModelProperty(value = "Required on POST. May not applied to PUT. Standard: 1. Since 9.10.00.")
  private Integer alternativeNumber;

  /**
   * The size limits in these API notes (for example 25 characters here) are documented only. No
   * check in this class rejects longer values.
   */
  @ApiModelProperty(value = "May not applied to PUT. Size max 25. Since 9.10.00.")
  private String confirmationNumber;

  /** unit: see timeBase */
  @ApiModelProperty(value = "see timeBase. Standard: 0. Since 9.10.00.")
  private Long cycleTimeMachine;

  /** unit: see timeBase */
  @ApiModelProperty(value = "see timeBase. Standard: 0. Since 9.10.00.")
  private Long cycleTimeUser;

  /** Time of modification */
  @ApiModelProperty(value = "May not be changed by client. May not applied to POST. See ClientApiDateTime. Standard: FIRST. Since 9.10.00.")
  private ClientApiDateTime dateFrom;

  /** Time deletion/invalid */
  @ApiModelProperty(value = "May not be changed by client. May not applied to POST, PUT. See ClientApiDateTime. Standard: LAST. Since 9.10.00.")
  private ClientApiDateTime dateTo;

  /** Description */
  @ApiModelProperty(value = "May not applied to PUT. Size max 80. Since 9.10.00.")
  private String description;

  /** Change in charge */
  @ApiModelProperty(value = "read-only. May not applied to POST, PUT. Size max 20. Since 9.10.00.")
  private String erpChangeNumber;

  /** Completion according to AFKO only at the last workstep */
  @ApiModelProperty(value = "May not applied to PUT. Standard: false. Since 9.10.00.")
  private Boolean erpConfirmation;

  /** Foreign key to ErpGroup table */
  @ApiModelProperty(value = "Required on POST. May not applied to PUT. Since 9.10.00.")
  private Long erpGroupId;

  @ApiModelProperty(value = "May not applied to PUT. Standard: false. Since 9.10.00.")
  private Boolean erpSerialNumberConfirmation;

  /** AVO */
  @ApiModelProperty(value = "AVO. May not applied to PUT. Standard: 0. Since 9.10.00.")
  private Long erpWorkstep;

  /** default 20 */
  @ApiModelProperty(value = "default 20. Standard: 20. Since 9.10.00.")
  private Integer maximalBookingCount;

  /** Time interval for material buffer management in working days (0 = current day, 1 = next day, ...) */
  @ApiModelProperty(value = "Since 9.10.00.")
  private Integer mslOffset;

  /** MSL relevance */
  @ApiModelProperty(value = "Since 9.10.00.")
  private MslRelevant mslRelevant;

  /** de: 'Mehrfachnutzen' */
  @ApiModelProperty(value = "de: 'Mehrfachnutzen'. Required on POST. May not applied to PUT. Standard: 1. Since 9.10.00.")
  private Long multipleCount;

  @ApiModelProperty(value = "Required on POST. May not applied to PUT. Standard: 0. Since 9.10.00.")
  private Integer number;

  @ApiModelProperty(value = "Since 9.10.00.")
  private Integer numberOfWorkerProduction;

  @ApiModelProperty(value = "Since 9.10.00.")
  private Integer numberOfWorkerSetup;

  /** Specifies whether the workstep must be booked. Is only checked at the last workstep */
  @ApiModelProperty(value = "Required on POST. May not applied to PUT. Standard: true. Since 9.10.00.")
  private Boolean obligatoryConfirmation;

  /** unit: see timeBase */
  @ApiModelProperty(value = "Standard: 0. Since 9.10.00.")
  private Long restingTime;

  /** Board is physically separated from other boards and manufactured alone */
  @ApiModelProperty(value = "Multiple boards will be separated at this workstep if true. May not applied to PUT. Standard: false. Since 9.10.00.")
  private Boolean separation;

  /** Board is transported further jointly, but procesed singly */
  @ApiModelProperty(value = "May not applied to PUT. Standard: false. Since 9.10.00.")
  private Boolean sequential;

  @ApiModelProperty(value = "Standard: false. Since 9.10.00.")
  private Boolean setup;

  /** unit: see timeBase */
  @ApiModelProperty(value = "see timeBase. Standard: 0. Since 9.10.00.")
  private Long setupTimeMachine;

  /** unit: see timeBase */
  @ApiModelProperty(value = "see timeBase. Standard: 0. Since 9.10.00.")
  private Long setupTimeUser;

  @ApiModelProperty(value = "Size max 255. Since 9.10.00.")
  private String text;

  /** Nature sequence */
  @ApiModelProperty(value = "Required on POST. May not applied to PUT. Standard: 0. Since 9.10.00.")
  private Integer threadNumber;

  /** base for cycle/setup-times (default 1) */
  @ApiModelProperty(value = "base for cycle/setup-times (default 1). Standard: 1. Since 9.10.00.")
  private Long timeBase;

  /** unit: see timeBase */
  @ApiModelProperty(value = "Standard: 0. Since 9.10.00.")
  private Long transportingTime;

  /** Foreign key to Workplan table */
  @ApiModelProperty(value = "Unique internal Id of the Workplan, this workstep is part of. Standard: 0. Since 9.10.00.")
  private Long workplanId;

  /**
   * Returns the id.
   *
   * @return the id
   */
  public Long getId() {
    return this.id;
  }

  /**
   * Sets the id.
   *
   * @param aId the id to set
   * @return <code>this</code> for method chaining
   */
  public WorkstepHistory setId(final Long aId) {
    // Setters return this so calls can be chained. Only some fields have setters. Fields without
    // one, such as alternativeNumber, number and threadNumber, are those whose API notes say they
    // may not be applied to PUT, plus the read-only dates.
    this.id = aId;
    return this;
  }

  /**
   * Returns the activityCount.
   *
   * @return the activityCount
   */
  public Integer getActivityCount() {
    return this.activityCount;
  }

  /**
   * Sets the activityCount.
   *
   * @param aActivityCount the activityCount to set
   * @return <code>this</code> for method chaining
   */
  public WorkstepHistory setActivityCount(final Integer aActivityCount) {
    this.activityCount = aActivityCount;
    return this;
  }

  /**
   * Returns the alternativeNumber.
   *
   * @return the alternativeNumber
   */
  public Integer getAlternativeNumber() {
    return this.alternativeNumber;
  }

  /**
   * Returns the confirmationNumber.
   *
   * @return the confirmationNumber
   */
  public String getConfirmationNumber() {
    return this.confirmationNumber;
  }

  /**
   * Returns the cycleTimeMachine.
   *
   * @return the cycleTimeMachine
   */
  public Long getCycleTimeMachine() {
    return this.cycleTimeMachine;
  }

  /**
   * Sets the cycleTimeMachine.
   *
   * @param aCycleTimeMachine the cycleTimeMachine to set
   * @return <code>this</code> for method chaining
   */
  public WorkstepHistory setCycleTimeMachine(final Long aCycleTimeMachine) {
    this.cycleTimeMachine = aCycleTimeMachine;
    return this;
  }

  /**
   * Returns the cycleTimeUser.
   *
   * @return the cycleTimeUser
   */
  public Long getCycleTimeUser() {
    return this.cycleTimeUser;
  }

  /**
   * Sets the cycleTimeUser.
   *
   * @param aCycleTimeUser the cycleTimeUser to set
   * @return <code>this</code> for method chaining
   */
  public WorkstepHistory setCycleTimeUser(final Long aCycleTimeUser) {
    this.cycleTimeUser = aCycleTimeUser;
    return this;
  }

  /**
   * Returns the dateFrom.
   *
   * @return the dateFrom
   */
  public Date getDateFrom() {
    // The ClientApiDateTime wrapper is unwrapped to a plain Date. A field that was never set
    // yields null instead of throwing. This class has no setter for dateFrom, so it can only be
    // filled some other way, such as by deserialization.
    return this.dateFrom != null ? this.dateFrom.getDate() : null;
  }

  /**
   * Returns the dateTo.
   *
   * @return the dateTo
   */
  public Date getDateTo() {
    // Same null-safe unwrapping as getDateFrom. dateTo has no setter here, and the field's API
    // note says the client may not change it.
    return this.dateTo != null ? this.dateTo.getDate() : null;
  }

  /**
   * Returns the description.
   *
   * @return the description
   */
  public String getDescription() {
    return this.description;
  }

  /**
   * Returns the erpChangeNumber.
   *
   * @return the erpChangeNumber
   */
  public String getErpChangeNumber() {
    return this.erpChangeNumber;
  }

  /**
   * Returns the erpConfirmation.
   *
   * @return the erpConfirmation
   */
  public Boolean isErpConfirmation() {
    // isErpConfirmation and getErpConfirmation both return the same field. Because the type is the
    // boxed Boolean, bean tools may recognise only the get-prefixed form as the property getter,
    // so the two variants should stay in sync.
    return this.erpConfirmation;
  }

  /**
   * Returns the erpConfirmation.
   *
   * @return the erpConfirmation
   */
  public Boolean getErpConfirmation() {
    return this.erpConfirmation;
  }

  /**
   * Returns the erpGroupId.
   *
   * @return the erpGroupId
   */
  public Long getErpGroupId() {
    return this.erpGroupId;
  }

  /**
   * Returns the erpSerialNumberConfirmation.
   *
   * @return the erpSerialNumberConfirmation
   */
  public Boolean isErpSerialNumberConfirmation() {
    return this.erpSerialNumberConfirmation;
  }

  /**
   * Returns the erpSerialNumberConfirmation.
   *
   * @return the erpSerialNumberConfirmation
   */
  public Boolean getErpSerialNumberConfirmation() {
    return this.erpSerialNumberConfirmation;
  }

  /**
   * Returns the erpWorkstep.
   *
   * @return the erpWorkstep
   */
  public Long getErpWorkstep() {
    return this.erpWorkstep;
  }

  /**
   * Returns the maximalBookingCount.
   *
   * @return the maximalBookingCount
   */
  public Integer getMaximalBookingCount() {
    return this.maximalBookingCount;
  }

/**
   * Sets the maximalBookingCount.
   *
   * @param aMaximalBookingCount the maximalBookingCount to set
   * @return <code>this</code> for method chaining
   */
  public WorkstepHistory setMaximalBookingCount(final Integer aMaximalBookingCount) {
    this.maximalBookingCount = aMaximalBookingCount;
    return this;
  }
  /**
   * Returns the mslOffset.
   *
   * @return the mslOffset
   */
  public Integer getMslOffset() {
    return this.mslOffset;
  }

  /**
   * Sets the mslOffset.
   *
   * @param aMslOffset the mslOffset to set
   * @return <code>this</code> for method chaining
   */
  public WorkstepHistory setMslOffset(final Integer aMslOffset) {
    this.mslOffset = aMslOffset;
    return this;
  }

  /**
   * Returns the mslRelevant.
   *
   * @return the mslRelevant
   */
  public MslRelevant getMslRelevant() {
    return this.mslRelevant;
  }

  /**
   * Sets the mslRelevant.
   *
   * @param aMslRelevant the mslRelevant to set
   * @return <code>this</code> for method chaining
   */
  public WorkstepHistory setMslRelevant(final MslRelevant aMslRelevant) {
    this.mslRelevant = aMslRelevant;
    return this;
  }

  /**
   * Returns the multipleCount.
   *
   * @return the multipleCount
   */
  public Long getMultipleCount() {
    return this.multipleCount;
  }

  /**
   * Returns the number.
   *
   * @return the number
   */
  public Integer getNumber() {
    return this.number;
  }

  /**
   * Returns the numberOfWorkerProduction.
   *
   * @return the numberOfWorkerProduction
   */
  public Integer getNumberOfWorkerProduction() {
    return this.numberOfWorkerProduction;
  }

  /**
   * Sets the numberOfWorkerProduction.
   *
   * @param aNumberOfWorkerProduction the numberOfWorkerProduction to set
   * @return <code>this</code> for method chaining
   */
  public WorkstepHistory setNumberOfWorkerProduction(final Integer aNumberOfWorkerProduction) {
    this.numberOfWorkerProduction = aNumberOfWorkerProduction;
    return this;
  }

  /**
   * Returns the numberOfWorkerSetup.
   *
   * @return the numberOfWorkerSetup
   */
  public Integer getNumberOfWorkerSetup() {
    return this.numberOfWorkerSetup;
  }

  /**
   * Sets the numberOfWorkerSetup.
   *
   * @param aNumberOfWorkerSetup the numberOfWorkerSetup to set
   * @return <code>this</code> for method chaining
   */
  public WorkstepHistory setNumberOfWorkerSetup(final Integer aNumberOfWorkerSetup) {
    this.numberOfWorkerSetup = aNumberOfWorkerSetup;
    return this;
  }

  /**
   * Returns the obligatoryConfirmation.
   *
   * @return the obligatoryConfirmation
   */
  public Boolean isObligatoryConfirmation() {
    return this.obligatoryConfirmation;
  }

  /**
   * Returns the obligatoryConfirmation.
   *
   * @return the obligatoryConfirmation
   */
  public Boolean getObligatoryConfirmation() {
    return this.obligatoryConfirmation;
  }

  /**
   * Returns the restingTime.
   *
   * @return the restingTime
   */
  public Long getRestingTime() {
    return this.restingTime;
  }

  /**
   * Sets the restingTime.
   *
   * @param aRestingTime the restingTime to set
   * @return <code>this</code> for method chaining
   */
  public WorkstepHistory setRestingTime(final Long aRestingTime) {
    this.restingTime = aRestingTime;
    return this;
  }

  /**
   * Returns the separation.
   *
   * @return the separation
   */
  public Boolean isSeparation() {
    return this.separation;
  }

  /**
   * Returns the separation.
   *
   * @return the separation
   */
  public Boolean getSeparation() {
    return this.separation;
  }

  /**
   * Returns the sequential.
   *
   * @return the sequential
   */
  public Boolean isSequential() {
    return this.sequential;
  }

  /**
   * Returns the sequential.
   *
   * @return the sequential
   */
  public Boolean getSequential() {
    return this.sequential;
  }

  /**
   * Returns the setup.
   *
   * @return the setup
   */
  public Boolean isSetup() {
    return this.setup;
  }

  /**
   * Returns the setup.
   *
   * @return the setup
   */
  public Boolean getSetup() {
    return this.setup;
  }

  /**
   * Sets the setup.
   *
   * @param aSetup the setup to set
   * @return <code>this</code> for method chaining
   */
  public WorkstepHistory setSetup(final Boolean aSetup) {
    this.setup = aSetup;
    return this;
  }

  /**
   * Returns the setupTimeMachine.
   *
   * @return the setupTimeMachine
   */
  public Long getSetupTimeMachine() {
    return this.setupTimeMachine;
  }

  /**
   * Sets the setupTimeMachine.
   *
   * @param aSetupTimeMachine the setupTimeMachine to set
   * @return <code>this</code> for method chaining
   */
  public WorkstepHistory setSetupTimeMachine(final Long aSetupTimeMachine) {
    this.setupTimeMachine = aSetupTimeMachine;
    return this;
  }

  /**
   * Returns the setupTimeUser.
   *
   * @return the setupTimeUser
   */
  public Long getSetupTimeUser() {
    return this.setupTimeUser;
  }

  /**
   * Sets the setupTimeUser.
   *
   * @param aSetupTimeUser the setupTimeUser to set
   * @return <code>this</code> for method chaining
   */
  public WorkstepHistory setSetupTimeUser(final Long aSetupTimeUser) {
    this.setupTimeUser = aSetupTimeUser;
    return this;
  }

  /**
   * Returns the text.
   *
   * @return the text
   */
  public String getText() {
    return this.text;
  }

  /**
   * Sets the text.
   *
   * @param aText the text to set
   * @return <code>this</code> for method chaining
   */
  public WorkstepHistory setText(final String aText) {
    this.text = aText;
    return this;
  }

  /**
   * Returns the threadNumber.
   *
   * @return the threadNumber
   */
  public Integer getThreadNumber() {
    return this.threadNumber;
  }

  /**
   * Returns the timeBase.
   *
   * @return the timeBase
   */
  public Long getTimeBase() {
    return this.timeBase;
  }

  /**
   * Sets the timeBase.
   *
   * @param aTimeBase the timeBase to set
   * @return <code>this</code> for method chaining
   */
  public WorkstepHistory setTimeBase(final Long aTimeBase) {
    this.timeBase = aTimeBase;
    return this;
  }

  /**
   * Returns the transportingTime.
   *
   * @return the transportingTime
   */
  public Long getTransportingTime() {
    return this.transportingTime;
  }

  /**
   * Sets the transportingTime.
   *
   * @param aTransportingTime the transportingTime to set
   * @return <code>this</code> for method chaining
   */
  public WorkstepHistory setTransportingTime(final Long aTransportingTime) {
    this.transportingTime = aTransportingTime;
    return this;
  }

  /**
   * Returns the workplanId.
   *
   * @return the workplanId
   */
  public Long getWorkplanId() {
    return this.workplanId;
  }

  /**
   * Sets the workplanId.
   *
   * @param aWorkplanId the workplanId to set
   * @return <code>this</code> for method chaining
   */
  public WorkstepHistory setWorkplanId(final Long aWorkplanId) {
    this.workplanId = aWorkplanId;
    return this;
  }

  /*
   * (non-Javadoc)
   *
   * @see java.lang.Object#hashCode()
   */
  @Override
  public int hashCode() {
    // The hash starts at 3 and folds each field in as 23 * hash + fieldHash, in the same field
    // order that equals compares them. int overflow simply wraps, which is harmless for a hash.
    // Objects.hashCode gives 0 for a null field, so a null field and a field whose own hash is 0
    // add the same amount.
    int hash = 3;
    hash = 23 * hash + Objects.hashCode(this.id);
    hash = 23 * hash + Objects.hashCode(this.activityCount);
    hash = 23 * hash + Objects.hashCode(this.alternativeNumber);
    hash = 23 * hash + Objects.hashCode(this.confirmationNumber);
    hash = 23 * hash + Objects.hashCode(this.cycleTimeMachine);
    hash = 23 * hash + Objects.hashCode(this.cycleTimeUser);
    hash = 23 * hash + Objects.hashCode(this.dateFrom);
    hash = 23 * hash + Objects.hashCode(this.dateTo);
    hash = 23 * hash + Objects.hashCode(this.description);
    hash = 23 * hash + Objects.hashCode(this.erpChangeNumber);
    hash = 23 * hash + Objects.hashCode(this.erpConfirmation);
    hash = 23 * hash + Objects.hashCode(this.erpGroupId);
    hash = 23 * hash + Objects.hashCode(this.erpSerialNumberConfirmation);
    hash = 23 * hash + Objects.hashCode(this.erpWorkstep);
    hash = 23 * hash + Objects.hashCode(this.maximalBookingCount);
    hash = 23 * hash + Objects.hashCode(this.mslOffset);
    hash = 23 * hash + Objects.hashCode(this.mslRelevant);
    hash = 23 * hash + Objects.hashCode(this.multipleCount);
    hash = 23 * hash + Objects.hashCode(this.number);
    hash = 23 * hash + Objects.hashCode(this.numberOfWorkerProduction);
    hash = 23 * hash + Objects.hashCode(this.numberOfWorkerSetup);
    hash = 23 * hash + Objects.hashCode(this.obligatoryConfirmation);
    hash = 23 * hash + Objects.hashCode(this.restingTime);
    hash = 23 * hash + Objects.hashCode(this.separation);
    hash = 23 * hash + Objects.hashCode(this.sequential);
    hash = 23 * hash + Objects.hashCode(this.setup);
    hash = 23 * hash + Objects.hashCode(this.setupTimeMachine);
    hash = 23 * hash + Objects.hashCode(this.setupTimeUser);
    hash = 23 * hash + Objects.hashCode(this.text);
    hash = 23 * hash + Objects.hashCode(this.threadNumber);
    hash = 23 * hash + Objects.hashCode(this.timeBase);
    hash = 23 * hash + Objects.hashCode(this.transportingTime);
    hash = 23 * hash + Objects.hashCode(this.workplanId);
    return hash;
  }

  /*
   * (non-Javadoc)
   *
   * @see java.lang.Object#equals(java.lang.Object)
   */
  @Override
  public boolean equals(final Object aObj) {
    // Equality covers exactly the fields declared here. Nothing from HistoryDTO is compared, so
    // two instances that differ only in inherited state are equal. hashCode hashes the same field
    // set, which keeps the two consistent; a field added to the class must go into equals,
    // hashCode and toString together.
    if (this == aObj) {
      return true;
    }
    if (aObj == null) {
      return false;
    }
    // getClass() is compared rather than using instanceof, so a subclass instance is never equal
    // to a WorkstepHistory even with identical field values. This keeps equals symmetric.
    if (getClass() != aObj.getClass()) {
      return false;
    }
    final WorkstepHistory other = (WorkstepHistory) aObj;
    // Objects.equals treats two nulls as equal, so an unset field on both sides does not make the
    // objects differ.
    if (!Objects.equals(this.id, other.id)) {
      return false;
    }
    if (!Objects.equals(this.activityCount, other.activityCount)) {
      return false;
    }
    if (!Objects.equals(this.alternativeNumber, other.alternativeNumber)) {
      return false;
    }
    if (!Objects.equals(this.confirmationNumber, other.confirmationNumber)) {
      return false;
    }
    if (!Objects.equals(this.cycleTimeMachine, other.cycleTimeMachine)) {
      return false;
    }
    if (!Objects.equals(this.cycleTimeUser, other.cycleTimeUser)) {
      return false;
    }
    // dateFrom and dateTo are compared as ClientApiDateTime objects, not as the Date values that
    // getDateFrom and getDateTo expose. Whether two wrappers holding the same Date are equal
    // depends on ClientApiDateTime.equals.
    if (!Objects.equals(this.dateFrom, other.dateFrom)) {
      return false;
    }
    if (!Objects.equals(this.dateTo, other.dateTo)) {
      return false;
    }
    if (!Objects.equals(this.description, other.description)) {
      return false;
    }
    if (!Objects.equals(this.erpChangeNumber, other.erpChangeNumber)) {
      return false;
    }
    if (!Objects.equals(this.erpConfirmation, other.erpConfirmation)) {
      return false;
    }
    if (!Objects.equals(this.erpGroupId, other.erpGroupId)) {
      return false;
    }
    if (!Objects.equals(this.erpSerialNumberConfirmation, other.erpSerialNumberConfirmation)) {
      return false;
    }
    if (!Objects.equals(this.erpWorkstep, other.erpWorkstep)) {
      return false;
    }
    if (!Objects.equals(this.maximalBookingCount, other.maximalBookingCount)) {
      return false;
    }
    if (!Objects.equals(this.mslOffset, other.mslOffset)) {
      return false;
    }
    if (!Objects.equals(this.mslRelevant, other.mslRelevant)) {
      return false;
    }
    if (!Objects.equals(this.multipleCount, other.multipleCount)) {
      return false;
    }
    if (!Objects.equals(this.number, other.number)) {
      return false;
    }
    if (!Objects.equals(this.numberOfWorkerProduction, other.numberOfWorkerProduction)) {
      return false;
    }
    if (!Objects.equals(this.numberOfWorkerSetup, other.numberOfWorkerSetup)) {
      return false;
    }
    if (!Objects.equals(this.obligatoryConfirmation, other.obligatoryConfirmation)) {
      return false;
    }
    if (!Objects.equals(this.restingTime, other.restingTime)) {
      return false;
    }
    if (!Objects.equals(this.separation, other.separation)) {
      return false;
    }
    if (!Objects.equals(this.sequential, other.sequential)) {
      return false;
    }
    if (!Objects.equals(this.setup, other.setup)) {
      return false;
    }
    if (!Objects.equals(this.setupTimeMachine, other.setupTimeMachine)) {
      return false;
    }
    if (!Objects.equals(this.setupTimeUser, other.setupTimeUser)) {
      return false;
    }
    if (!Objects.equals(this.text, other.text)) {
      return false;
    }
    if (!Objects.equals(this.threadNumber, other.threadNumber)) {
      return false;
    }
    if (!Objects.equals(this.timeBase, other.timeBase)) {
      return false;
    }
    if (!Objects.equals(this.transportingTime, other.transportingTime)) {
      return false;
    }
    if (!Objects.equals(this.workplanId, other.workplanId)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    // The string lists every field of this class and then appends super.toString() right before
    // the closing brace, with no separator between workplanId and the inherited text. dateFrom and
    // dateTo are printed through their ClientApiDateTime toString, not through the Date values the
    // getters return.
    return "WorkstepHistory{" + "id=" + this.id + ", activityCount=" + this.activityCount + ", alternativeNumber="
        + this.alternativeNumber + ", confirmationNumber=" + this.confirmationNumber + ", cycleTimeMachine="
        + this.cycleTimeMachine + ", cycleTimeUser=" + this.cycleTimeUser + ", dateFrom=" + this.dateFrom
        + ", dateTo=" + this.dateTo + ", description=" + this.description + ", erpChangeNumber="
        + this.erpChangeNumber + ", erpConfirmation=" + this.erpConfirmation + ", erpGroupId=" + this.erpGroupId
        + ", erpSerialNumberConfirmation=" + this.erpSerialNumberConfirmation + ", erpWorkstep=" + this.erpWorkstep
        + ", maximalBookingCount=" + this.maximalBookingCount + ", mslOffset=" + this.mslOffset
        + ", mslRelevant=" + this.mslRelevant + ", multipleCount=" + this.multipleCount + ", number=" + this.number
        + ", numberOfWorkerProduction=" + this.numberOfWorkerProduction + ", numberOfWorkerSetup="
        + this.numberOfWorkerSetup + ", obligatoryConfirmation=" + this.obligatoryConfirmation
        + ", restingTime=" + this.restingTime + ", separation=" + this.separation + ", sequential=" + this.sequential
        + ", setup=" + this.setup + ", setupTimeMachine=" + this.setupTimeMachine + ", setupTimeUser="
        + this.setupTimeUser + ", text=" + this.text + ", threadNumber=" + this.threadNumber + ", timeBase="
        + this.timeBase + ", transportingTime=" + this.transportingTime + ", workplanId=" + this.workplanId
        + super.toString() + '}';
  }

}
