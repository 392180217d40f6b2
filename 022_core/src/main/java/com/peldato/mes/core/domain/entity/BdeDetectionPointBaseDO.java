package com.peldato.mes.core.domain.entity;

import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Shared columns for the concrete detection point kinds. TABLE_PER_CLASS gives each subclass its
 * own table, and the table attribute here names DETECTION_POINT_BASE.
 */
@Entity
@Inheritance(strategy = InheritanceType.TABLE_PER_CLASS)
public abstract class BdeDetectionPointBaseDO implements Serializable, DO {

  @Transient
  private static final long serialVersionUID = 1465148476;

  /**
   * Both timestamps default to construction time, so a new object already satisfies the non-null
   * columns.
   */
  @Column(name = "STAMP", precision = 3, length = 14, table = "DETECTION_POINT_BASE", nullable = false)
  @Temporal(value = TemporalType.TIMESTAMP) 
  Date stamp = new Date();

  @Column(name = "CREATED", precision = 3, length = 14, table = "DETECTION_POINT_BASE", nullable = false)
  @Temporal(value = TemporalType.TIMESTAMP) 
  Date created = new Date();

  @Column(name = "USER_ID", precision = 0, length = 19, table = "DETECTION_POINT_BASE", nullable = false)
  Long userId;

  @Column(name = "DETECTION_POINT_ID", precision = 0, length = 19, table = "DETECTION_POINT_BASE", nullable = false)
  @Id
  @I18nColumn(name = "id")
  Long detectionPointId;

  @Column(name = "DESCRIPTION", precision = 0, length = 250, table = "DETECTION_POINT_BASE", nullable = true)
  @I18nColumn(name = "description", resource = 102936)
  String description;

  @Column(name = "REMARK", precision = 0, length = 500, table = "DETECTION_POINT_BASE", nullable = true)
  @I18nColumn(name = "comment", resource = 102939)
  String remark;

  @Column(name = "CONTROL", precision = 0, length = 120, table = "DETECTION_POINT_BASE", nullable = true)
  String control;

  @Column(name = "DATA_BLOCK", precision = 0, length = 120, table = "DETECTION_POINT_BASE", nullable = true)
  String dataBlock;

  @Column(name = "VARIABLE", precision = 0, length = 120, table = "DETECTION_POINT_BASE", nullable = true)
  String variable;

  /**
   * ACTIVE is stored as an integer, 0 or 1. It starts at 0 so the non-null column holds a value
   * before setActive is called.
   */
  @Column(name = "ACTIVE", precision = 0, length = 1, table = "DETECTION_POINT_BASE", nullable = false)
  Integer active = 0;

  @Column(name = "INFO1", precision = 0, length = 120, table = "DETECTION_POINT_BASE", nullable = true)
  String info1;

  @Column(name = "INFO2", precision = 0, length = 120, table = "DETECTION_POINT_BASE", nullable = true)
  String info2;

  @Column(name = "INFO3", precision = 0, length = 120, table = "DETECTION_POINT_BASE", nullable = true)
  String info3;

  @Column(name = "INFO4", precision = 0, length = 120, table = "DETECTION_POINT_BASE", nullable = true)
  String info4;

  @Column(name = "INFO5", precision = 0, length = 120, table = "DETECTION_POINT_BASE", nullable = true)
  String info5;

  /**
   * Subclasses decide whether to return translated text. The plain getters below always return the
   * raw stored value.
   */
  public abstract String getDescription(boolean autoTranslation);

  public abstract String getRemark(boolean autoTranslation);
  
  /**
   * 
   * <br><b>Description:</b>
   * <br>Will return stamp.
   * @return the stamp
   */
  public Date getStamp() {
    // The getter returns a copy, so callers can't change the stored timestamp through the returned
    // Date.
    return (stamp != null) ? new Date(stamp.getTime()) : null;
  }

  /**
   * 
   * <br><b>Description:</b>
   * <br>Will set stamp.
   * @param aStamp the stamp to set
   */
  public BdeDetectionPointBaseDO setStamp(final Date aStamp) {
    DataObjectUtility.testFormat(aStamp, false, "DETECTION_POINT_BASE", "STAMP", 14, 3, false);
    // The setter stores a copy, so later changes to the caller's Date don't reach this object.
    this.stamp = (aStamp != null) ? new Date(aStamp.getTime()) : null;
    return this;
  }

  /**
   * 
   * <br><b>Description:</b>
   * <br>Will return created.
   * @return the created
   */
  public Date getCreated() {
    return (created != null) ? new Date(created.getTime()) : null;
  }

  /**
   * 
   * <br><b>Description:</b>
   * <br>Will set created.
   * @param aCreated the created to set
   */
  public BdeDetectionPointBaseDO setCreated(final Date aCreated) {
    DataObjectUtility.testFormat(aCreated, false, "DETECTION_POINT_BASE", "CREATED", 14, 3, false);
    this.created = (aCreated != null) ? new Date(aCreated.getTime()) : null;
    return this;
  }

  /**
   * 
   * <br><b>Description:</b>
   * <br>Will return userId.
   * @return the userId
   */
  public Long getUserId() {
    return userId;
  }

  /**
   * 
   * <br><b>Description:</b>
   * <br>Will set userId.
   * @param aUserId the userId to set
   */
  public BdeDetectionPointBaseDO setUserId(final Long aUserId) {
    DataObjectUtility.testFormat(aUserId, false, "DETECTION_POINT_BASE", "USER_ID", 19, 0, false);
    this.userId = aUserId;
    return this;
  }

  /**
   * 
   * <br><b>Description:</b>
   * <br>Will return detectionPointId.
   * @return the detectionPointId
   */
  public Long getDetectionPointId() {
    return detectionPointId;
  }

  /**
   * 
   * <br><b>Description:</b>
   * <br>Will set detectionPointId.
   * @param aDetectionPointId the detectionPointId to set
   */
  public BdeDetectionPointBaseDO setDetectionPointId(final Long aDetectionPointId) {
    DataObjectUtility.testFormat(aDetectionPointId, false, "DETECTION_POINT_BASE", "DETECTION_POINT_ID", 19, 0, false);
    this.detectionPointId = aDetectionPointId;
    return this;
  }

  /**
   * 
   * <br><b>Description:</b>
   * <br>Will return description.
   * @return the description
   */
  public String getDescription() {
    return description;
  }

  /**
   * 
   * <br><b>Description:</b>
   * <br>Will set description.
   * @param aDescription the description to set
   */
  public BdeDetectionPointBaseDO setDescription(final String aDescription) {
    // Here the check is passed true, while the timestamp and id checks are passed false.
    // DESCRIPTION is nullable, and its limit is 250 characters.
    DataObjectUtility.testFormat(aDescription, true, "DETECTION_POINT_BASE", "DESCRIPTION", 250, 0, false);
    this.description = aDescription;
    return this;
  }

  /**
   * 
   * <br><b>Description:</b>
   * <br>Will return remark.
   * @return the remark
   */
  public String getRemark() {
    return remark;
  }

  /**
   * 
   * <br><b>Description:</b>
   * <br>Will set remark.
   * @param aRemark the remark to set
   */
  public BdeDetectionPointBaseDO setRemark(final String aRemark) {
    DataObjectUtility.testFormat(aRemark, true, "DETECTION_POINT_BASE", "REMARK", 500, 0, false);
    this.remark = aRemark;
    return this;
  }

  /**
   * 
   * <br><b>Description:</b>
   * <br>Will return control.
   * @return the control
   */
  public String getControl() {
    return control;
  }

  /**
   * 
   * <br><b>Description:</b>
   * <br>Will set control.
   * @param aControl the control to set
   */
  public BdeDetectionPointBaseDO setControl(final String aControl) {
    DataObjectUtility.testFormat(aControl, true, "DETECTION_POINT_BASE", "CONTROL", 120, 0, false);
    this.control = aControl;
    return this;
  }

  /**
   * 
   * <br><b>Description:</b>
   * <br>Will return dataBlock.
   * @return the dataBlock
   */
  public String getDataBlock() {
    return dataBlock;
  }

  /**
   * 
   * <br><b>Description:</b>
   * <br>Will set dataBlock.
   * @param aDataBlock the dataBlock to set
   */
  public BdeDetectionPointBaseDO setDataBlock(final String aDataBlock) {
    DataObjectUtility.testFormat(aDataBlock, true, "DETECTION_POINT_BASE", "DATA_BLOCK", 120, 0, false);
    this.dataBlock = aDataBlock;
    return this;
  }

  /**
   * 
   * <br><b>Description:</b>
   * <br>Will return variable.
   * @return the variable
   */
  public String getVariable() {
    return variable;
  }

  /**
   * 
   * <br><b>Description:</b>
   * <br>Will set variable.
   * @param aVariable the variable to set
   */
  public BdeDetectionPointBaseDO setVariable(final String aVariable) {
    DataObjectUtility.testFormat(aVariable, true, "DETECTION_POINT_BASE", "VARIABLE", 120, 0, false);
    this.variable = aVariable;
    return this;
  }

  /**
   * 
   * <br><b>Description:</b>
   * <br>Will return active.
   * @return the active
   */
  public Boolean isActive() {
    // The integer is turned into text and parsed back as a Boolean. A null active becomes the text
    // "null" before it is parsed.
    return ValueParser.format(Boolean.class,String.valueOf(active));
  }

  /**
   * 
   * <br><b>Description:</b>
   * <br>Will set active.
   * @param aActive the active to set
   */
  public BdeDetectionPointBaseDO setActive(final Boolean aActive) {
    // true maps to 1 and false to 0. A null argument skips the check and stores null, even though
    // ACTIVE is declared non-nullable.
    Integer temp = null;
    if (aActive != null) {
      temp = (aActive ? 1 : 0);
      DataObjectUtility.testFormat(temp, false, "DETECTION_POINT_BASE", "ACTIVE", 1, 0, false);
    }
    this.active = temp;
    return this;
  }

  /**
   * 
   * <br><b>Description:</b>
   * <br>Will return info1.
   * @return the info1
   */
  public String getInfo1() {
    return info1;
  }

  /**
   * 
   * <br><b>Description:</b>
   * <br>Will set info1.
   * @param aInfo1 the info1 to set
   */
  public BdeDetectionPointBaseDO setInfo1(final String aInfo1) {
    DataObjectUtility.testFormat(aInfo1, true, "DETECTION_POINT_BASE", "INFO1", 120, 0, false);
    this.info1 = aInfo1;
    return this;
  }

  /**
   * 
   * <br><b>Description:</b>
   * <br>Will return info2.
   * @return the info2
   */
  public String getInfo2() {
    return info2;
  }

  /**
   * 
   * <br><b>Description:</b>
   * <br>Will set info2.
   * @param aInfo2 the info2 to set
   */
  public BdeDetectionPointBaseDO setInfo2(final String aInfo2) {
    DataObjectUtility.testFormat(aInfo2, true, "DETECTION_POINT_BASE", "INFO2", 120, 0, false);
    this.info2 = aInfo2;
    return this;
  }

  /**
   * 
   * <br><b>Description:</b>
   * <br>Will return info3.
   * @return the info3
   */
  public String getInfo3() {
    return info3;
  }

  /**
   * 
   * <br><b>Description:</b>
   * <br>Will set info3.
   * @param aInfo3 the info3 to set
   */
  public BdeDetectionPointBaseDO setInfo3(final String aInfo3) {
    DataObjectUtility.testFormat(aInfo3, true, "DETECTION_POINT_BASE", "INFO3", 120, 0, false);
    this.info3 = aInfo3;
    return this;
  }

  /**
   * 
   * <br><b>Description:</b>
   * <br>Will return info4.
   * @return the info4
   */
  public String getInfo4() {
    return info4;
  }

  /**
   * 
   * <br><b>Description:</b>
   * <br>Will set info4.
   * @param aInfo4 the info4 to set
   */
  public BdeDetectionPointBaseDO setInfo4(final String aInfo4) {
    DataObjectUtility.testFormat(aInfo4, true, "DETECTION_POINT_BASE", "INFO4", 120, 0, false);
    this.info4 = aInfo4;
    return this;
  }

  /**
   * 
   * <br><b>Description:</b>
   * <br>Will return info5.
   * @return the info5
   */
  public String getInfo5() {
    return info5;
  }

  /**
   * 
   * <br><b>Description:</b>
   * <br>Will set info5.
   * @param aInfo5 the info5 to set
   */
  public BdeDetectionPointBaseDO setInfo5(final String aInfo5) {
    DataObjectUtility.testFormat(aInfo5, true, "DETECTION_POINT_BASE", "INFO5", 120, 0, false);
    this.info5 = aInfo5;
    return this;
  }

	@Override
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		if (getClass() != aObject.getClass())
			return false;
		// Identity rests on detectionPointId alone. Two objects with different field values but
		// the same id are equal, and two objects with null ids are also equal.
		final BdeDetectionPointBaseDO other = (BdeDetectionPointBaseDO) aObject;
		if (this.detectionPointId == null) {
			if (other.detectionPointId != null)
				return false;
		} else if (!this.detectionPointId.equals(other.detectionPointId))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31; 
		// Hashing throws IllegalStateException while the id is null. Assign an id before putting
		// the object in a hash-based collection.
		if (this.detectionPointId == null)
			throw new IllegalStateException("Identifier detectionPointId is null!");
		hashCode = PRIME * hashCode + detectionPointId.hashCode();
		return hashCode;
	}

	@Override
	public String toString() {
		return toString(true);
	}		

	/**
	 * The trace flag is passed straight through to DataObjectUtility.toString. The no-argument
	 * toString always passes true.
	 */
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}	

}
