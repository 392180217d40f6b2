/*
 * Holds a fixed set of named figures for transfer through the client API: an id, four Double
 * statistics, counters c1 to c13 plus cUnknown, six quantity counts, two Long ids and two
 * timestamps. The class has no logic beyond storage: each setter stores its argument and returns
 * this, so values can be set in one chained expression. The two timestamps are kept internally as
 * ClientApiDateTime but exposed as java.util.Date, with conversion on each get and set. equals,
 * hashCode and toString cover all 29 fields, so two instances are equal only when every field
 * matches.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Serializable DTO exposed as an XML root element and documented as an API model whose primary key
 * is id; there is no explicit constructor, so a new instance starts with every field null and is
 * filled through the chained setters.
 */
@XmlRootElement
@ApiModel(description = "4H-aggregation of workstep-measurements in qm<p><b>Primary Key:</b> id</p>")
public class QmWorkstepMeasurementMonth implements Serializable {

  /**
   * Fixed serial version, so Java serialization does not reject a stream because fields were added
   * or removed; fields absent from the stream are left at null after reading.
   */
  private static final long serialVersionUID = -1L;
 
  
  /**
   * Described as the primary key, yet it takes part in equals and hashCode like every other field,
   * so two objects with the same id but different figures are not equal.
   */
  @ApiModelProperty("Since 9.50.00.")

  private Long id;
  @ApiModelProperty("Since 9.50.00.")

  private Double average;
  @ApiModelProperty("Since 9.50.00.")

  private Integer c1;
  @ApiModelProperty("Since 9.50.00.")

  private Integer c10;
  @ApiModelProperty("Since 9.50.00.")

  private Integer c11;
  @ApiModelProperty("Since 9.50.00.")

  private Integer c12;
  @ApiModelProperty("Since 9.50.00.")

  private Integer c13;
  @ApiModelProperty("Since 9.50.00.")

  private Integer c2;
  @ApiModelProperty("Since 9.50.00.")

  private Integer c3;
  @ApiModelProperty("Since 9.50.00.")

  private Integer c4;
  @ApiModelProperty("Since 9.50.00.")

  private Integer c5;
  @ApiModelProperty("Since 9.50.00.")

  private Integer c6;
  @ApiModelProperty("Since 9.50.00.")

  private Integer c7;
  @ApiModelProperty("Since 9.50.00.")

  private Integer c8;
  @ApiModelProperty("Since 9.50.00.")

  private Integer c9;
  /**
   * The API text names a standard of 0, but this class applies no default: the field reads null
   * until setCUnknown is called.
   */
  @ApiModelProperty("Standard: 0. Since 9.50.00.")

  private Integer cUnknown;
  /**
   * Stored as the API's date-time wrapper rather than a Date; only setCreated and getCreated
   * convert, so equals, hashCode and toString, which read the field directly, see the wrapper.
   */
  @ApiModelProperty("See ClientApiDateTime. Standard: NOW. Since 9.50.00.")

  private ClientApiDateTime created;
  @ApiModelProperty("Since 9.50.00.")

  private Double deviation;
  @ApiModelProperty("Since 9.50.00.")

  private Double maximum;
  @ApiModelProperty("Since 9.50.00.")

  private Double minimum;
  /**
   * Plain Long ids stored as given; nothing here checks that they refer to an existing record, and
   * null is accepted.
   */
  @ApiModelProperty("Since 9.50.00.")

  private Long qmTestplanDataId;
  @ApiModelProperty("Since 9.50.00.")

  private Long qmWorkstepStateMonthId;
  @ApiModelProperty("Since 9.50.00.")

  private Integer quantityAborted;
  @ApiModelProperty("Since 9.50.00.")

  private Integer quantityFail;
  @ApiModelProperty("Since 9.50.00.")

  private Integer quantityInProcess;
  @ApiModelProperty("Since 9.50.00.")

  private Integer quantityInvalid;
  @ApiModelProperty("Since 9.50.00.")

  private Integer quantityPass;
  /**
   * Stored as given; no setter checks it against the other quantity fields or keeps them
   * consistent.
   */
  @ApiModelProperty("Since 9.50.00.")

  private Integer quantityTotal;
  /**
   * Second timestamp, handled like created: wrapped on set, unwrapped on get, and null in both
   * directions.
   */
  @ApiModelProperty("See ClientApiDateTime. Standard: NOW. Since 9.50.00.")

  private ClientApiDateTime stamp;
  
  
  public Long getId() {
    return id;
  }
  
  
  
  /**
   * Returns this rather than void so calls chain, e.g. new
   * QmWorkstepMeasurementMonth().setId(5L).setAverage(1.5); every setter below follows the same
   * pattern, and passing null clears the field.
   */
  public QmWorkstepMeasurementMonth setId(Long aId) {
    this.id = aId;
    return this;
  }
  
  public Double getAverage() {
    return average;
  }
  
  
  
  public QmWorkstepMeasurementMonth setAverage(Double aAverage) {
    this.average = aAverage;
    return this;
  }
  
  public Integer getC1() {
    return c1;
  }
  
  
  
  public QmWorkstepMeasurementMonth setC1(Integer aC1) {
    this.c1 = aC1;
    return this;
  }
  
  public Integer getC10() {
    return c10;
  }
  
  
  
  public QmWorkstepMeasurementMonth setC10(Integer aC10) {
    this.c10 = aC10;
    return this;
  }
  
  public Integer getC11() {
    return c11;
  }
  
  
  
  public QmWorkstepMeasurementMonth setC11(Integer aC11) {
    this.c11 = aC11;
    return this;
  }
  
  public Integer getC12() {
    return c12;
  }
  
  
  
  public QmWorkstepMeasurementMonth setC12(Integer aC12) {
    this.c12 = aC12;
    return this;
  }
  
  public Integer getC13() {
    return c13;
  }
  
  
  
  public QmWorkstepMeasurementMonth setC13(Integer aC13) {
    this.c13 = aC13;
    return this;
  }
  
  public Integer getC2() {
    return c2;
  }
  
  
  
  public QmWorkstepMeasurementMonth setC2(Integer aC2) {
    this.c2 = aC2;
    return this;
  }
  
  public Integer getC3() {
    return c3;
  }
  
  
  
  public QmWorkstepMeasurementMonth setC3(Integer aC3) {
    this.c3 = aC3;
    return this;
  }
  
  public Integer getC4() {
    return c4;
  }
  
  
  
  public QmWorkstepMeasurementMonth setC4(Integer aC4) {
    this.c4 = aC4;
    return this;
  }
  
  public Integer getC5() {
    return c5;
  }
  
  
  
  public QmWorkstepMeasurementMonth setC5(Integer aC5) {
    this.c5 = aC5;
    return this;
  }
  
  public Integer getC6() {
    return c6;
  }
  
  
  
  public QmWorkstepMeasurementMonth setC6(Integer aC6) {
    this.c6 = aC6;
    return this;
  }
  
  public Integer getC7() {
    return c7;
  }
  
  
  
  public QmWorkstepMeasurementMonth setC7(Integer aC7) {
    this.c7 = aC7;
    return this;
  }
  
  public Integer getC8() {
    return c8;
  }
  
  
  
  public QmWorkstepMeasurementMonth setC8(Integer aC8) {
    this.c8 = aC8;
    return this;
  }
  
  public Integer getC9() {
    return c9;
  }
  
  
  
  public QmWorkstepMeasurementMonth setC9(Integer aC9) {
    this.c9 = aC9;
    return this;
  }
  
  public Integer getCUnknown() {
    return cUnknown;
  }
  
  
  
  public QmWorkstepMeasurementMonth setCUnknown(Integer aCUnknown) {
    this.cUnknown = aCUnknown;
    return this;
  }
  
  /**
   * Unwraps the stored ClientApiDateTime; a field that was never set or was cleared yields null
   * instead of throwing.
   */
  public Date getCreated() {
    return created != null ? created.getDate() : null;
  }
  
  
  
  public QmWorkstepMeasurementMonth setCreated(Date aCreated) {
    // Wraps a non-null Date in a new ClientApiDateTime on each call; null stores null, so
    // setCreated(null) followed by getCreated() returns null.
    this.created = aCreated != null ? new ClientApiDateTime(aCreated) : null;
    return this;
  }
  
  public Double getDeviation() {
    return deviation;
  }
  
  
  
  public QmWorkstepMeasurementMonth setDeviation(Double aDeviation) {
    this.deviation = aDeviation;
    return this;
  }
  
  public Double getMaximum() {
    return maximum;
  }
  
  
  
  public QmWorkstepMeasurementMonth setMaximum(Double aMaximum) {
    this.maximum = aMaximum;
    return this;
  }
  
  public Double getMinimum() {
    return minimum;
  }
  
  
  
  public QmWorkstepMeasurementMonth setMinimum(Double aMinimum) {
    this.minimum = aMinimum;
    return this;
  }
  
  public Long getQmTestplanDataId() {
    return qmTestplanDataId;
  }
  
  
  
  public QmWorkstepMeasurementMonth setQmTestplanDataId(Long aQmTestplanDataId) {
    this.qmTestplanDataId = aQmTestplanDataId;
    return this;
  }
  
  public Long getQmWorkstepStateMonthId() {
    return qmWorkstepStateMonthId;
  }
  
  
  
  public QmWorkstepMeasurementMonth setQmWorkstepStateMonthId(Long aQmWorkstepStateMonthId) {
    this.qmWorkstepStateMonthId = aQmWorkstepStateMonthId;
    return this;
  }
  
  public Integer getQuantityAborted() {
    return quantityAborted;
  }
  
  
  
  public QmWorkstepMeasurementMonth setQuantityAborted(Integer aQuantityAborted) {
    this.quantityAborted = aQuantityAborted;
    return this;
  }
  
  public Integer getQuantityFail() {
    return quantityFail;
  }
  
  
  
  public QmWorkstepMeasurementMonth setQuantityFail(Integer aQuantityFail) {
    this.quantityFail = aQuantityFail;
    return this;
  }
  
  public Integer getQuantityInProcess() {
    return quantityInProcess;
  }
  
  
  
  public QmWorkstepMeasurementMonth setQuantityInProcess(Integer aQuantityInProcess) {
    this.quantityInProcess = aQuantityInProcess;
    return this;
  }
  
  public Integer getQuantityInvalid() {
    return quantityInvalid;
  }
  
  
  
  public QmWorkstepMeasurementMonth setQuantityInvalid(Integer aQuantityInvalid) {
    this.quantityInvalid = aQuantityInvalid;
    return this;
  }
  
  public Integer getQuantityPass() {
    return quantityPass;
  }
  
  
  
  public QmWorkstepMeasurementMonth setQuantityPass(Integer aQuantityPass) {
    this.quantityPass = aQuantityPass;
    return this;
  }
  
  public Integer getQuantityTotal() {
    return quantityTotal;
  }
  
  
  
  public QmWorkstepMeasurementMonth setQuantityTotal(Integer aQuantityTotal) {
    this.quantityTotal = aQuantityTotal;
    return this;
  }
  
  public Date getStamp() {
    return stamp != null ? stamp.getDate() : null;
  }
  
  
  
  public QmWorkstepMeasurementMonth setStamp(Date aStamp) {
    this.stamp = aStamp != null ? new ClientApiDateTime(aStamp) : null;
    return this;
  }

  /**
   * Mixes all 29 fields in declaration order, starting from 3 and multiplying by 23 before each
   * addition; Objects.hashCode gives 0 for a null field. Example: with id = 1L the first step
   * gives 23 * 3 + 1 = 70, and a null average then gives 23 * 70 + 0 = 1610. Int overflow wraps
   * silently, which does not matter for hashing. Because every field feeds the hash and the object
   * is mutable, calling a setter after the object is put in a HashSet or used as a HashMap key
   * leaves it in the wrong bucket.
   */
  @Override
  public int hashCode() {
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
    // Hashes the wrapper object, so the result depends on ClientApiDateTime's own hashCode,
    // matching the wrapper comparison in equals.
    hash = 23 * hash + Objects.hashCode(this.created);
    hash = 23 * hash + Objects.hashCode(this.deviation);
    hash = 23 * hash + Objects.hashCode(this.maximum);
    hash = 23 * hash + Objects.hashCode(this.minimum);
    hash = 23 * hash + Objects.hashCode(this.qmTestplanDataId);
    hash = 23 * hash + Objects.hashCode(this.qmWorkstepStateMonthId);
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
   * Compares the same 29 fields that hashCode uses, so equal objects get equal hashes; it returns
   * false at the first field that differs.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // Exact class match rather than instanceof: an instance of any subclass is never equal to an
    // instance of this class, which keeps equals symmetric.
    if (getClass() != obj.getClass()) {
      return false;
    }
    final QmWorkstepMeasurementMonth other = (QmWorkstepMeasurementMonth) obj;
    if (!Objects.equals(this.id, other.id)) {
      return false;
    }
    // Double fields compare through Double.equals, so two NaN values count as equal while 0.0 and
    // -0.0 do not, unlike the == operator.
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
    // The two timestamps are compared as ClientApiDateTime objects, so whether they match rests on
    // that class's equals.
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
    if (!Objects.equals(this.qmWorkstepStateMonthId, other.qmWorkstepStateMonthId)) {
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
    // Lists every field in declaration order; null fields print as the text null, and the two
    // timestamps print through ClientApiDateTime's toString rather than as Date.
    return "QmWorkstepMeasurementMonth{" + "id=" + id + ", average=" + average + ", c1=" + c1 + ", c10=" + c10 + ", c11=" + c11 + ", c12=" + c12 + ", c13=" + c13 + ", c2=" + c2 + ", c3=" + c3 + ", c4=" + c4 + ", c5=" + c5 + ", c6=" + c6 + ", c7=" + c7 + ", c8=" + c8 + ", c9=" + c9 + ", cUnknown=" + cUnknown + ", created=" + created + ", deviation=" + deviation + ", maximum=" + maximum + ", minimum=" + minimum + ", qmTestplanDataId=" + qmTestplanDataId + ", qmWorkstepStateMonthId=" + qmWorkstepStateMonthId + ", quantityAborted=" + quantityAborted + ", quantityFail=" + quantityFail + ", quantityInProcess=" + quantityInProcess + ", quantityInvalid=" + quantityInvalid + ", quantityPass=" + quantityPass + ", quantityTotal=" + quantityTotal + ", stamp=" + stamp + '}';
  }
  
  
  
  
}
