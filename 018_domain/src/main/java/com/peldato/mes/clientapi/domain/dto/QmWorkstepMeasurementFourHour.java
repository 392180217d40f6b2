package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * 4H-aggregation of
 * {@link com.peldato.mes.clientapi.domain.dto.QmWorkstepMeasurement}.
 *
 * <br>
 * Since 9.50.00
 */
@XmlRootElement
@ApiModel(description
        = "4H-aggregation of workstep-measurements in qm<p><b>Primary Key:</b> id</p>")
public class QmWorkstepMeasurementFourHour implements Serializable {

  /**
   * serialVersionUID of class.
   */
  private static final long serialVersionUID = -1L;

  /**
   * Primary key of this object.
   */
  @ApiModelProperty(value = "Since 9.50.00.")
  private Long id;

  /**
   * Average Value of all QmWorkstepMeasurement of this time frame.
   */
  @ApiModelProperty(value = "Since 9.50.00.")
  private Double average;

  /**
   * The context field 01 of the 4H-Bucket.
   */
  @ApiModelProperty(value = "Since 9.50.00.")
  private Integer c1;

  /**
   * The context field 10 of the 4H-Bucket.
   */
  @ApiModelProperty(value = "Since 9.50.00.")
  private Integer c10;

  /**
   * The context field 11 of the 4H-Bucket.
   */
  @ApiModelProperty(value = "Since 9.50.00.")
  private Integer c11;

  /**
   * The context field 12 of the 4H-Bucket.
   */
  @ApiModelProperty(value = "Since 9.50.00.")
  private Integer c12;

  /**
   * The context field 13 of the 4H-Bucket.
   */
  @ApiModelProperty(value = "Since 9.50.00.")
  private Integer c13;

  /**
   * The context field 02 of the 4H-Bucket.
   */
  @ApiModelProperty(value = "Since 9.50.00.")
  private Integer c2;

  /**
   * The context field 03 of the 4H-Bucket.
   */
  @ApiModelProperty(value = "Since 9.50.00.")
  private Integer c3;

  /**
   * The context field 04 of the 4H-Bucket.
   */
  @ApiModelProperty(value = "Since 9.50.00.")
  private Integer c4;

  /**
   * The context field 05 of the 4H-Bucket.
   */
  @ApiModelProperty(value = "Since 9.50.00.")
  private Integer c5;

  /**
   * The context field 06 of the 4H-Bucket.
   */
  @ApiModelProperty(value = "Since 9.50.00.")
  private Integer c6;

  /**
   * The context field 07 of the 4H-Bucket.
   */
  @ApiModelProperty(value = "Since 9.50.00.")
  private Integer c7;

  /**
   * The context field 08 of the 4H-Bucket.
   */
  @ApiModelProperty(value = "Since 9.50.00.")
  private Integer c8;

  /**
   * The context field 09 of the 4H-Bucket.
   */
  @ApiModelProperty(value = "Since 9.50.00.")
  private Integer c9;

  /**
   * The context field unknown of the 4H-Bucket.
   */
  @ApiModelProperty(value = "Standard: 0. Since 9.50.00.")
  private Integer cUnknown;

  /**
   * The date and time this entry was created (insert or update).
   */
  @ApiModelProperty(value
          = "See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
  private ClientApiDateTime created;

  /**
   * Standarddeviation of all QmWorkstepMeasurement of this time frame.
   */
  @ApiModelProperty(value = "Since 9.50.00.")
  private Double deviation;

  /**
   * The maximal value of all QmWorkstepMeasurement of this time frame.
   */
  @ApiModelProperty(value = "Since 9.50.00.")
  private Double maximum;

  /**
   * The minimal value of all QmWorkstepMeasurement of this time frame.
   */
  @ApiModelProperty(value = "Since 9.50.00.")
  private Double minimum;

  /**
   * The id to the qm_testplan_data.
   */
  @ApiModelProperty(value = "Since 9.50.00.")
  private Long qmTestplanDataId;

  /**
   * Reference to
   * {@link com.peldato.mes.clientapi.domain.dto.QmWorkstepStateFourHour}.
   */
  @ApiModelProperty(value = "Since 9.50.00.")
  private Long qmWorkstepStateFourHourId;

  /**
   * The quantity of this time frame measured as aborted.
   */
  @ApiModelProperty(value = "Since 9.50.00.")
  private Integer quantityAborted;

  /**
   * The quantity of this time frame measured as fail.
   */
  @ApiModelProperty(value = "Since 9.50.00.")
  private Integer quantityFail;

  /**
   * The quantity of this time frame measured as in-process.
   */
  @ApiModelProperty(value = "Since 9.50.00.")
  private Integer quantityInProcess;

  /**
   * The quantity of this time frame measured as invalid.
   */
  @ApiModelProperty(value = "Since 9.50.00.")
  private Integer quantityInvalid;

  /**
   * The quantity of this time frame measured as pass.
   */
  @ApiModelProperty(value = "Since 9.50.00.")
  private Integer quantityPass;

  /**
   * The total quantity of this time frame.
   */
  @ApiModelProperty(value = "Since 9.50.00.")
  private Integer quantityTotal;

  /**
   * The date and time for this 4H-Bucket.
   */
  @ApiModelProperty(value
          = "See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
  private ClientApiDateTime stamp;

  /**
   * Returns the value of the id field. <p> Primary key of this object.
   *
   * @return The id.
   */
  public Long getId() {
    return id;
  }

  /**
   * Sets the field id and returns the instance of this object. <p> Primary key
   * of this object.
   *
   * @param aId The id.
   * @return This instance.
   */
  public QmWorkstepMeasurementFourHour setId(final Long aId) {
    // Every setter returns this so calls can be chained, for example new
    // QmWorkstepMeasurementFourHour().setId(1L).setAverage(2.5). Passing null simply clears the
    // field.
    this.id = aId;
    return this;
  }

  /**
   * Returns the value of the average field. <p>Average Value of all
   * QmWorkstepMeasurement of this time frame.
   *
   * @return The average.
   */
  public Double getAverage() {
    return average;
  }

  /**
   * Sets the field average and returns the instance of this object. <p>Average
   * Value of all QmWorkstepMeasurement of this time frame.
   *
   * @param aAverage The average.
   * @return This instance.
   */
  public QmWorkstepMeasurementFourHour setAverage(final Double aAverage) {
    this.average = aAverage;
    return this;
  }

  /**
   * Returns the value of the c1 field. <p>The context field 01 of the
   * 4H-Bucket.
   *
   * @return The c1.
   */
  public Integer getC1() {
    return c1;
  }

  /**
   * Sets the field c1 and returns the instance of this object. <p>The context
   * field 01 of the 4H-Bucket.
   *
   * @param aC1 The c1.
   * @return This instance.
   */
  public QmWorkstepMeasurementFourHour setC1(final Integer aC1) {
    this.c1 = aC1;
    return this;
  }

  /**
   * Returns the value of the c10 field. <p>The context field 10 of the
   * 4H-Bucket.
   *
   * @return The c10.
   */
  public Integer getC10() {
    return c10;
  }

  /**
   * Sets the field c10 and returns the instance of this object. <p>The context
   * field 10 of the 4H-Bucket.
   *
   * @param aC10 The c10.
   * @return This instance.
   */
  public QmWorkstepMeasurementFourHour setC10(final Integer aC10) {
    this.c10 = aC10;
    return this;
  }

  /**
   * Returns the value of the c11 field. <p>The context field 11 of the
   * 4H-Bucket.
   *
   * @return The c11.
   */
  public Integer getC11() {
    return c11;
  }

  /**
   * Sets the field c11 and returns the instance of this object. <p>The context
   * field 11 of the 4H-Bucket.
   *
   * @param aC11 The c11.
   * @return This instance.
   */
  public QmWorkstepMeasurementFourHour setC11(final Integer aC11) {
    this.c11 = aC11;
    return this;
  }

  /**
   * Returns the value of the c12 field. <p>The context field 12 of the
   * 4H-Bucket.
   *
   * @return The c12.
   */
  public Integer getC12() {
    return c12;
  }

  /**
   * Sets the field c12 and returns the instance of this object. <p>The context
   * field 12 of the 4H-Bucket.
   *
   * @param aC12 The c12.
   * @return This instance.
   */
  public QmWorkstepMeasurementFourHour setC12(final Integer aC12) {
    this.c12 = aC12;
    return this;
  }

  /**
   * Returns the value of the c13 field. <p>The context field 13 of the
   * 4H-Bucket.
   *
   * @return The c13.
   */
  public Integer getC13() {
    return c13;
  }

  /**
   * Sets the field c13 and returns the instance of this object. <p>The context
   * field 13 of the 4H-Bucket.
   *
   * @param aC13 The c13.
   * @return This instance.
   */
  public QmWorkstepMeasurementFourHour setC13(final Integer aC13) {
    this.c13 = aC13;
    return this;
  }

  /**
   * Returns the value of the c2 field. <p>The context field 02 of the
   * 4H-Bucket.
   *
   * @return The c2.
   */
  public Integer getC2() {
    return c2;
  }

  /**
   * Sets the field c2 and returns the instance of this object. <p>The context
   * field 02 of the 4H-Bucket.
   *
   * @param aC2 The c2.
   * @return This instance.
   */
  public QmWorkstepMeasurementFourHour setC2(final Integer aC2) {
    this.c2 = aC2;
    return this;
  }

  /**
   * Returns the value of the c3 field. <p>The context field 03 of the
   * 4H-Bucket.
   *
   * @return The c3.
   */
  public Integer getC3() {
    return c3;
  }

  /**
   * Sets the field c3 and returns the instance of this object. <p>The context
   * field 03 of the 4H-Bucket.
   *
   * @param aC3 The c3.
   * @return This instance.
   */
  public QmWorkstepMeasurementFourHour setC3(final Integer aC3) {
    this.c3 = aC3;
    return this;
  }

  /**
   * Returns the value of the c4 field. <p>The context field 04 of the
   * 4H-Bucket.
   *
   * @return The c4.
   */
  public Integer getC4() {
    return c4;
  }

  /**
   * Sets the field c4 and returns the instance of this object. <p>The context
   * field 04 of the 4H-Bucket.
   *
   * @param aC4 The c4.
   * @return This instance.
   */
  public QmWorkstepMeasurementFourHour setC4(final Integer aC4) {
    this.c4 = aC4;
    return this;
  }

  /**
   * Returns the value of the c5 field. <p>The context field 05 of the
   * 4H-Bucket.
   *
   * @return The c5.
   */
  public Integer getC5() {
    return c5;
  }

  /**
   * Sets the field c5 and returns the instance of this object. <p>The context
   * field 05 of the 4H-Bucket.
   *
   * @param aC5 The c5.
   * @return This instance.
   */
  public QmWorkstepMeasurementFourHour setC5(final Integer aC5) {
    this.c5 = aC5;
    return this;
  }

  /**
   * Returns the value of the c6 field. <p>The context field 06 of the
   * 4H-Bucket.
   *
   * @return The c6.
   */
  public Integer getC6() {
    return c6;
  }

  /**
   * Sets the field c6 and returns the instance of this object. <p>The context
   * field 06 of the 4H-Bucket.
   *
   * @param aC6 The c6.
   * @return This instance.
   */
  public QmWorkstepMeasurementFourHour setC6(final Integer aC6) {
    this.c6 = aC6;
    return this;
  }

  /**
   * Returns the value of the c7 field. <p>The context field 07 of the
   * 4H-Bucket.
   *
   * @return The c7.
   */
  public Integer getC7() {
    return c7;
  }

  /**
   * Sets the field c7 and returns the instance of this object. <p>The context
   * field 07 of the 4H-Bucket.
   *
   * @param aC7 The c7.
   * @return This instance.
   */
  public QmWorkstepMeasurementFourHour setC7(final Integer aC7) {
    this.c7 = aC7;
    return this;
  }

  /**
   * Returns the value of the c8 field. <p>The context field 08 of the
   * 4H-Bucket.
   *
   * @return The c8.
   */
  public Integer getC8() {
    return c8;
  }

  /**
   * Sets the field c8 and returns the instance of this object. <p>The context
   * field 08 of the 4H-Bucket.
   *
   * @param aC8 The c8.
   * @return This instance.
   */
  public QmWorkstepMeasurementFourHour setC8(final Integer aC8) {
    this.c8 = aC8;
    return this;
  }

  /**
   * Returns the value of the c9 field. <p>The context field 09 of the
   * 4H-Bucket.
   *
   * @return The c9.
   */
  public Integer getC9() {
    return c9;
  }

  /**
   * Sets the field c9 and returns the instance of this object. <p>The context
   * field 09 of the 4H-Bucket.
   *
   * @param aC9 The c9.
   * @return This instance.
   */
  public QmWorkstepMeasurementFourHour setC9(final Integer aC9) {
    this.c9 = aC9;
    return this;
  }

  /**
   * Returns the value of the cUnknown field. <p>The context field unknown of
   * the 4H-Bucket.
   *
   * @return The cUnknown.
   */
  public Integer getCUnknown() {
    return cUnknown;
  }

  /**
   * Sets the field cUnknown and returns the instance of this object. <p>The
   * context field unknown of the 4H-Bucket.
   *
   * @param aCUnknown The cUnknown.
   * @return This instance.
   */
  public QmWorkstepMeasurementFourHour setCUnknown(final Integer aCUnknown) {
    this.cUnknown = aCUnknown;
    return this;
  }

  /**
   * Returns the value of the created field. <p>The date and time this entry was
   * created (insert or update).
   *
   * @return The created.
   */
  public Date getCreated() {
    // A stored null stays null here, so callers must expect null whenever no creation time was
    // set.
    return created != null ? created.getDate() : null;
  }

  /**
   * Sets the field created and returns the instance of this object. <p>The date
   * and time this entry was created (insert or update).
   *
   * @param aCreated The created.
   * @return This instance.
   */
  public QmWorkstepMeasurementFourHour setCreated(final Date aCreated) {
    // The Date is kept inside a ClientApiDateTime wrapper, and null clears the field instead of
    // wrapping it. Every read goes back through getDate(), so the getter and setter are the only
    // Date-typed view of this field.
    this.created = aCreated != null ? new ClientApiDateTime(aCreated) : null;
    return this;
  }

  /**
   * Returns the value of the deviation field. <p> Standarddeviation of all
   * QmWorkstepMeasurement of this time frame.
   *
   * @return The deviation.
   */
  public Double getDeviation() {
    return deviation;
  }

  /**
   * Sets the field deviation and returns the instance of this object. <p>
   * Standarddeviation of all QmWorkstepMeasurement of this time frame.
   *
   * @param aDeviation The deviation.
   * @return This instance.
   */
  public QmWorkstepMeasurementFourHour setDeviation(final Double aDeviation) {
    this.deviation = aDeviation;
    return this;
  }

  /**
   * Returns the value of the maximum field. <p>The maximal value of all
   * QmWorkstepMeasurement of this time frame.
   *
   * @return The maximum.
   */
  public Double getMaximum() {
    return maximum;
  }

  /**
   * Sets the field maximum and returns the instance of this object. <p>The
   * maximal value of all QmWorkstepMeasurement of this time frame.
   *
   * @param aMaximum The maximum.
   * @return This instance.
   */
  public QmWorkstepMeasurementFourHour setMaximum(final Double aMaximum) {
    this.maximum = aMaximum;
    return this;
  }

  /**
   * Returns the value of the minimum field. <p>The minimal value of all
   * QmWorkstepMeasurement of this time frame.
   *
   * @return The minimum.
   */
  public Double getMinimum() {
    return minimum;
  }

  /**
   * Sets the field minimum and returns the instance of this object. <p>The
   * minimal value of all QmWorkstepMeasurement of this time frame.
   *
   * @param aMinimum The minimum.
   * @return This instance.
   */
  public QmWorkstepMeasurementFourHour setMinimum(final Double aMinimum) {
    this.minimum = aMinimum;
    return this;
  }

  /**
   * Returns the value of the qmTestplanDataId field. <p>The id to the
   * qm_testplan_data.
   *
   * @return The qmTestplanDataId.
   */
  public Long getQmTestplanDataId() {
    return qmTestplanDataId;
  }

  /**
   * Sets the field qmTestplanDataId and returns the instance of this object.
   * <p>The id to the qm_testplan_data.
   *
   * @param aQmTestplanDataId The qmTestplanDataId.
   * @return This instance.
   */
  public QmWorkstepMeasurementFourHour setQmTestplanDataId(final Long aQmTestplanDataId) {
    this.qmTestplanDataId = aQmTestplanDataId;
    return this;
  }

  /**
   * Returns the value of the qmWorkstepStateFourHourId field. <p>Reference to
   * {@link com.peldato.mes.clientapi.domain.dto.QmWorkstepStateFourHour}.
   *
   * @return The qmWorkstepStateFourHourId.
   */
  public Long getQmWorkstepStateFourHourId() {
    return qmWorkstepStateFourHourId;
  }

  /**
   * Sets the field qmWorkstepStateFourHourId and returns the instance of this
   * object. <p>Reference to
   * {@link com.peldato.mes.clientapi.domain.dto.QmWorkstepStateFourHour}.
   *
   * @param aQmWorkstepStateFourHourId The qmWorkstepStateFourHourId.
   * @return This instance.
   */
  public QmWorkstepMeasurementFourHour setQmWorkstepStateFourHourId(final Long aQmWorkstepStateFourHourId) {
    this.qmWorkstepStateFourHourId = aQmWorkstepStateFourHourId;
    return this;
  }

  /**
   * Returns the value of the quantityAborted field. <p>The quantity of this
   * time frame measured as aborted.
   *
   * @return The quantityAborted.
   */
  public Integer getQuantityAborted() {
    return quantityAborted;
  }

  /**
   * Sets the field quantityAborted and returns the instance of this object.
   * <p>The quantity of this time frame measured as aborted.
   *
   * @param aQuantityAborted The quantityAborted.
   * @return This instance.
   */
  public QmWorkstepMeasurementFourHour setQuantityAborted(final Integer aQuantityAborted) {
    this.quantityAborted = aQuantityAborted;
    return this;
  }

  /**
   * Returns the value of the quantityFail field. <p>The quantity of this time
   * frame measured as fail.
   *
   * @return The quantityFail.
   */
  public Integer getQuantityFail() {
    return quantityFail;
  }

  /**
   * Sets the field quantityFail and returns the instance of this object. <p>The
   * quantity of this time frame measured as fail.
   *
   * @param aQuantityFail The quantityFail.
   * @return This instance.
   */
  public QmWorkstepMeasurementFourHour setQuantityFail(final Integer aQuantityFail) {
    this.quantityFail = aQuantityFail;
    return this;
  }

  /**
   * Returns the value of the quantityInProcess field. <p>The quantity of this
   * time frame measured as in-process.
   *
   * @return The quantityInProcess.
   */
  public Integer getQuantityInProcess() {
    return quantityInProcess;
  }

  /**
   * Sets the field quantityInProcess and returns the instance of this object.
   * <p>The quantity of this time frame measured as in-process.
   *
   * @param aQuantityInProcess The quantityInProcess.
   * @return This instance.
   */
  public QmWorkstepMeasurementFourHour setQuantityInProcess(final Integer aQuantityInProcess) {
    this.quantityInProcess = aQuantityInProcess;
    return this;
  }

  /**
   * Returns the value of the quantityInvalid field. <p>The quantity of this
   * time frame measured as invalid.
   *
   * @return The quantityInvalid.
   */
  public Integer getQuantityInvalid() {
    return quantityInvalid;
  }

  /**
   * Sets the field quantityInvalid and returns the instance of this object.
   * <p>The quantity of this time frame measured as invalid.
   *
   * @param aQuantityInvalid The quantityInvalid.
   * @return This instance.
   */
  public QmWorkstepMeasurementFourHour setQuantityInvalid(final Integer aQuantityInvalid) {
    this.quantityInvalid = aQuantityInvalid;
    return this;
  }

  /**
   * Returns the value of the quantityPass field. <p>The quantity of this time
   * frame measured as pass.
   *
   * @return The quantityPass.
   */
  public Integer getQuantityPass() {
    return quantityPass;
  }

  /**
   * Sets the field quantityPass and returns the instance of this object. <p>The
   * quantity of this time frame measured as pass.
   *
   * @param aQuantityPass The quantityPass.
   * @return This instance.
   */
  public QmWorkstepMeasurementFourHour setQuantityPass(final Integer aQuantityPass) {
    this.quantityPass = aQuantityPass;
    return this;
  }

  /**
   * Returns the value of the quantityTotal field. <p>The total quantity of this
   * time frame.
   *
   * @return The quantityTotal.
   */
  public Integer getQuantityTotal() {
    return quantityTotal;
  }

  /**
   * Sets the field quantityTotal and returns the instance of this object. <p>The
   * total quantity of this time frame.
   *
   * @param aQuantityTotal The quantityTotal.
   * @return This instance.
   */
  public QmWorkstepMeasurementFourHour setQuantityTotal(final Integer aQuantityTotal) {
    this.quantityTotal = aQuantityTotal;
    return this;
  }

  /**
   * Returns the value of the stamp field. <p>The date and time for this
   * 4H-Bucket.
   *
   * @return The stamp.
   */
  public Date getStamp() {
    // This mirrors setStamp, so an unset stamp reads back as null rather than as a default time.
    return stamp != null ? stamp.getDate() : null;
  }

  /**
   * Sets the field stamp and returns the instance of this object. <p>The date
   * and time for this 4H-Bucket.
   *
   * @param aStamp The stamp.
   * @return This instance.
   */
  public QmWorkstepMeasurementFourHour setStamp(final Date aStamp) {
    // The stamp gets the same wrapping as created: null clears the field, and any other Date is
    // stored as a ClientApiDateTime.
    this.stamp = aStamp != null ? new ClientApiDateTime(aStamp) : null;
    return this;
  }

  @Override
  public int hashCode() {
    // The hash covers exactly the fields that equals compares, in the same order. Any field added
    // to or removed from one method must be changed in the other as well, or equal objects could
    // hash differently. Objects.hashCode gives 0 for a null field. For example, with id and
    // average both null the hash runs 23 * 3 + 0 = 69, then 23 * 69 + 0 = 1587. Integer overflow
    // just wraps, which is harmless for a hash.
    int hash = 3;
    hash = 23 * hash + Objects.hashCode(this.id);
    hash = 23 * hash + Objects.hashCode(this.average);
    hash = 23 * hash + Objects.hashCode(this.c1);
    hash = 23 * hash + Objects.hashCode(this.c10);
    hash = 23 * hash + Objects.hashCode(this.c11);
    hash = 23 * hash + Objects.hashCode(this.c12);
    hash = 23 * hash + Objects.hashCode(this.c13);
    hash = 23 * hash + Objects.hashCode(this.c2);
    hash = 23 * hash + Objects.hashCode(this.c3);
    hash = 23 * hash + Objects.hashCode(this.c4);
    hash = 23 * hash + Objects.hashCode(this.c5);
    hash = 23 * hash + Objects.hashCode(this.c6);
    hash = 23 * hash + Objects.hashCode(this.c7);
    hash = 23 * hash + Objects.hashCode(this.c8);
    hash = 23 * hash + Objects.hashCode(this.c9);
    hash = 23 * hash + Objects.hashCode(this.cUnknown);
    // created and stamp are hashed as ClientApiDateTime wrappers, so these two steps depend on
    // that class's own hashCode.
    hash = 23 * hash + Objects.hashCode(this.created);
    hash = 23 * hash + Objects.hashCode(this.deviation);
    hash = 23 * hash + Objects.hashCode(this.maximum);
    hash = 23 * hash + Objects.hashCode(this.minimum);
    hash = 23 * hash + Objects.hashCode(this.qmTestplanDataId);
    hash = 23 * hash + Objects.hashCode(this.qmWorkstepStateFourHourId);
    hash = 23 * hash + Objects.hashCode(this.quantityAborted);
    hash = 23 * hash + Objects.hashCode(this.quantityFail);
    hash = 23 * hash + Objects.hashCode(this.quantityInProcess);
    hash = 23 * hash + Objects.hashCode(this.quantityInvalid);
    hash = 23 * hash + Objects.hashCode(this.quantityPass);
    hash = 23 * hash + Objects.hashCode(this.quantityTotal);
    hash = 23 * hash + Objects.hashCode(this.stamp);
    return hash;
  }

  /**
   * Two instances are equal only when every field matches, id included, so two buckets with the
   * same statistics but different ids are not equal.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // Comparing with getClass() rather than instanceof means an instance of a subclass is never
    // equal to an instance of this class. This keeps equals symmetric.
    if (getClass() != obj.getClass()) {
      return false;
    }
    final QmWorkstepMeasurementFourHour other = (QmWorkstepMeasurementFourHour) obj;
    // Two null values count as equal in each of these checks, and a null value never equals a
    // non-null one.
    if (!Objects.equals(this.id, other.id)) {
      return false;
    }
    // The Double fields are compared with Double.equals through Objects.equals. Two NaN values
    // therefore count as equal, while 0.0 and -0.0 do not. hashCode treats these values the same
    // way, so the two methods stay consistent.
    if (!Objects.equals(this.average, other.average)) {
      return false;
    }
    if (!Objects.equals(this.c1, other.c1)) {
      return false;
    }
    if (!Objects.equals(this.c10, other.c10)) {
      return false;
    }
    if (!Objects.equals(this.c11, other.c11)) {
      return false;
    }
    if (!Objects.equals(this.c12, other.c12)) {
      return false;
    }
    if (!Objects.equals(this.c13, other.c13)) {
      return false;
    }
    if (!Objects.equals(this.c2, other.c2)) {
      return false;
    }
    if (!Objects.equals(this.c3, other.c3)) {
      return false;
    }
    if (!Objects.equals(this.c4, other.c4)) {
      return false;
    }
    if (!Objects.equals(this.c5, other.c5)) {
      return false;
    }
    if (!Objects.equals(this.c6, other.c6)) {
      return false;
    }
    if (!Objects.equals(this.c7, other.c7)) {
      return false;
    }
    if (!Objects.equals(this.c8, other.c8)) {
      return false;
    }
    if (!Objects.equals(this.c9, other.c9)) {
      return false;
    }
    if (!Objects.equals(this.cUnknown, other.cUnknown)) {
      return false;
    }
    // The created and stamp checks compare the ClientApiDateTime wrappers, not the Date values, so
    // they depend on the wrapper's own equals.
    if (!Objects.equals(this.created, other.created)) {
      return false;
    }
    if (!Objects.equals(this.deviation, other.deviation)) {
      return false;
    }
    if (!Objects.equals(this.maximum, other.maximum)) {
      return false;
    }
    if (!Objects.equals(this.minimum, other.minimum)) {
      return false;
    }
    if (!Objects.equals(this.qmTestplanDataId, other.qmTestplanDataId)) {
      return false;
    }
    if (!Objects.equals(this.qmWorkstepStateFourHourId, other.qmWorkstepStateFourHourId)) {
      return false;
    }
    if (!Objects.equals(this.quantityAborted, other.quantityAborted)) {
      return false;
    }
    if (!Objects.equals(this.quantityFail, other.quantityFail)) {
      return false;
    }
    if (!Objects.equals(this.quantityInProcess, other.quantityInProcess)) {
      return false;
    }
    if (!Objects.equals(this.quantityInvalid, other.quantityInvalid)) {
      return false;
    }
    if (!Objects.equals(this.quantityPass, other.quantityPass)) {
      return false;
    }
    if (!Objects.equals(this.quantityTotal, other.quantityTotal)) {
      return false;
    }
    if (!Objects.equals(this.stamp, other.stamp)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    // created and stamp are printed through the ClientApiDateTime wrapper's toString, not through
    // Date.toString. Null fields are printed as the text "null".
    return "QmWorkstepMeasurementFourHour{" + "id=" + id + ", average=" + average + ", c1=" + c1 + ", c10=" + c10 + ", c11=" + c11 + ", c12=" + c12 + ", c13=" + c13 + ", c2=" + c2 + ", c3=" + c3 + ", c4=" + c4 + ", c5=" + c5 + ", c6=" + c6 + ", c7=" + c7 + ", c8=" + c8 + ", c9=" + c9 + ", cUnknown=" + cUnknown + ", created=" + created + ", deviation=" + deviation + ", maximum=" + maximum + ", minimum=" + minimum + ", qmTestplanDataId=" + qmTestplanDataId + ", qmWorkstepStateFourHourId=" + qmWorkstepStateFourHourId + ", quantityAborted=" + quantityAborted + ", quantityFail=" + quantityFail + ", quantityInProcess=" + quantityInProcess + ", quantityInvalid=" + quantityInvalid + ", quantityPass=" + quantityPass + ", quantityTotal=" + quantityTotal + ", stamp=" + stamp + '}';
  }

}
