/*
 * Serializable, XML-annotated data carrier for one week's aggregated product-measurement record.
 * It holds summary statistics (average, deviation, minimum, maximum), thirteen numbered counters
 * plus cUnknown, outcome quantities, two foreign identifiers and two timestamps. Every setter
 * returns this, so a record can be filled in one chained expression. The two timestamps are stored
 * as ClientApiDateTime but read and written as java.util.Date through their accessors. equals,
 * hashCode and toString all cover the same 29 instance fields, so they stay consistent with one
 * another.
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
 * Marks the class as an XML root element so JAXB can marshal an instance as a standalone document;
 * the ApiModel annotation below only feeds the Swagger description and has no runtime effect on
 * the data.
 */
@XmlRootElement
@ApiModel (
  description = "Week-aggregation of product-measurements in qm<p>"
              + "<b>Primary Key:</b> id</p>"
)
public class QmProductMeasurementWeek
implements Serializable {

  /* <editor-fold defaultstate="collapsed" desc="Fields"> */

  private static final long serialVersionUID = -1L;

  // All fields are boxed types, so every one of them may be null; nothing in this class requires a
  // value before the object is serialized or compared.
  @ApiModelProperty (value = "Since 9.50.00.")
  private Long id;
  @ApiModelProperty (value = "Since 9.50.00.")
  private Double average;
  @ApiModelProperty (value = "Since 9.50.00.")
  private Integer c1;
  @ApiModelProperty (value = "Since 9.50.00.")
  private Integer c10;
  @ApiModelProperty (value = "Since 9.50.00.")
  private Integer c11;
  @ApiModelProperty (value = "Since 9.50.00.")
  private Integer c12;
  @ApiModelProperty (value = "Since 9.50.00.")
  private Integer c13;
  @ApiModelProperty (value = "Since 9.50.00.")
  private Integer c2;
  @ApiModelProperty (value = "Since 9.50.00.")
  private Integer c3;
  @ApiModelProperty (value = "Since 9.50.00.")
  private Integer c4;
  @ApiModelProperty (value = "Since 9.50.00.")
  private Integer c5;
  @ApiModelProperty (value = "Since 9.50.00.")
  private Integer c6;
  @ApiModelProperty (value = "Since 9.50.00.")
  private Integer c7;
  @ApiModelProperty (value = "Since 9.50.00.")
  private Integer c8;
  @ApiModelProperty (value = "Since 9.50.00.")
  private Integer c9;
  // The field has no initializer, so a newly constructed instance holds null here, not 0; any
  // default has to be supplied by whoever fills the object.
  @ApiModelProperty (value = "Standard: 0. Since 9.50.00.")
  private Integer cUnknown;
  // Kept as the API date wrapper rather than a Date; getCreated and setCreated convert at the
  // boundary, and equals, hashCode and toString use the wrapper itself.
  @ApiModelProperty (value = "See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
  private ClientApiDateTime created;
  @ApiModelProperty (value = "Since 9.50.00.")
  private Double deviation;
  @ApiModelProperty (value = "Since 9.50.00.")
  private Double maximum;
  @ApiModelProperty (value = "Since 9.50.00.")
  private Double minimum;
  @ApiModelProperty (value = "Since 9.50.00.")
  private Long qmProductStateWeekId;
  @ApiModelProperty (value = "Since 9.50.00.")
  private Long qmTestplanDataId;
  @ApiModelProperty (value = "Since 9.50.00.")
  private Integer quantityAborted;
  @ApiModelProperty (value = "Since 9.50.00.")
  private Integer quantityFail;
  @ApiModelProperty (value = "Since 9.50.00.")
  private Integer quantityInProcess;
  @ApiModelProperty (value = "Since 9.50.00.")
  private Integer quantityInvalid;
  @ApiModelProperty (value = "Since 9.50.00.")
  private Integer quantityPass;
  @ApiModelProperty (value = "Since 9.50.00.")
  private Integer quantityTotal;
  @ApiModelProperty (value = "See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
  private ClientApiDateTime stamp;

  /* </editor-fold> */

  /* <editor-fold defaultstate="collapsed" desc="Getter & Setter"> */

  public Long getId() {
    return id;
  }

  // Returns this instead of void so calls can be chained, e.g. new
  // QmProductMeasurementWeek().setId(5L).setAverage(1.5).setQuantityTotal(10) yields one populated
  // object.
  public QmProductMeasurementWeek setId(Long aId) {
    this.id = aId;
    return this;
  }

  public Double getAverage () {
    return average;
  }

  public QmProductMeasurementWeek setAverage (Double aAverage) {
    this.average = aAverage;
    return this;
  }

  // This and the other numbered counter accessors, through setCUnknown, follow the same plain
  // pattern: store or return the boxed value unchanged, with no range check and no link between
  // counters.
  public Integer getC1 () {
    return c1;
  }

  public QmProductMeasurementWeek setC1 (Integer aC1) {
    this.c1 = aC1;
    return this;
  }

  public Integer getC10 () {
    return c10;
  }

  public QmProductMeasurementWeek setC10 (Integer aC10) {
    this.c10 = aC10;
    return this;
  }

  public Integer getC11 () {
    return c11;
  }

  public QmProductMeasurementWeek setC11 (Integer aC11) {
    this.c11 = aC11;
    return this;
  }

  public Integer getC12 () {
    return c12;
  }

  public QmProductMeasurementWeek setC12 (Integer aC12) {
    this.c12 = aC12;
    return this;
  }

  public Integer getC13 () {
    return c13;
  }

  public QmProductMeasurementWeek setC13 (Integer aC13) {
    this.c13 = aC13;
    return this;
  }

  public Integer getC2 () {
    return c2;
  }

  public QmProductMeasurementWeek setC2 (Integer aC2) {
    this.c2 = aC2;
    return this;
  }

  public Integer getC3 () {
    return c3;
  }

  public QmProductMeasurementWeek setC3 (Integer aC3) {
    this.c3 = aC3;
    return this;
  }

  public Integer getC4 () {
    return c4;
  }

  public QmProductMeasurementWeek setC4 (Integer aC4) {
    this.c4 = aC4;
    return this;
  }

  public Integer getC5 () {
    return c5;
  }

  public QmProductMeasurementWeek setC5 (Integer aC5) {
    this.c5 = aC5;
    return this;
  }

  public Integer getC6 () {
    return c6;
  }

  public QmProductMeasurementWeek setC6 (Integer aC6) {
    this.c6 = aC6;
    return this;
  }

  public Integer getC7 () {
    return c7;
  }

  public QmProductMeasurementWeek setC7 (Integer aC7) {
    this.c7 = aC7;
    return this;
  }

  public Integer getC8 () {
    return c8;
  }

  public QmProductMeasurementWeek setC8 (Integer aC8) {
    this.c8 = aC8;
    return this;
  }

  public Integer getC9 () {
    return c9;
  }

  public QmProductMeasurementWeek setC9 (Integer aC9) {
    this.c9 = aC9;
    return this;
  }

  public Integer getCUnknown () {
    return cUnknown;
  }

  public QmProductMeasurementWeek setCUnknown (Integer aCUnknown) {
    this.cUnknown = aCUnknown;
    return this;
  }

  // Unwraps the stored wrapper; when created was never set or was cleared with null, this returns
  // null instead of failing on the missing wrapper.
  public Date getCreated () {
    return this.created != null ? this.created.getDate() : null;
  }

  public QmProductMeasurementWeek setCreated (Date aCreated) {
    // A non-null Date is wrapped in a new ClientApiDateTime; passing null clears the field, so a
    // caller can reset the timestamp by calling setCreated(null).
    this.created = aCreated != null ? new ClientApiDateTime(aCreated) : null;
    return this;
  }

  public Double getDeviation () {
    return deviation;
  }

  public QmProductMeasurementWeek setDeviation (Double aDeviation) {
    this.deviation = aDeviation;
    return this;
  }

  public Double getMaximum () {
    return maximum;
  }

  public QmProductMeasurementWeek setMaximum (Double aMaximum) {
    this.maximum = aMaximum;
    return this;
  }

  public Double getMinimum () {
    return minimum;
  }

  public QmProductMeasurementWeek setMinimum (Double aMinimum) {
    this.minimum = aMinimum;
    return this;
  }

  // Holds only the numeric key of the related week state record; no related object is loaded or
  // checked here, so any Long, including null, is accepted.
  public Long getQmProductStateWeekId () {
    return qmProductStateWeekId;
  }

  public QmProductMeasurementWeek setQmProductStateWeekId (Long aQmProductStateWeekId) {
    this.qmProductStateWeekId = aQmProductStateWeekId;
    return this;
  }

  public Long getQmTestplanDataId () {
    return qmTestplanDataId;
  }

  public QmProductMeasurementWeek setQmTestplanDataId (Long aQmTestplanDataId) {
    this.qmTestplanDataId = aQmTestplanDataId;
    return this;
  }

  public Integer getQuantityAborted () {
    return quantityAborted;
  }

  // The quantity setters accept any Integer, negative or null included, and nothing here keeps
  // quantityPass, quantityFail and the other outcome counts summing to quantityTotal.
  public QmProductMeasurementWeek setQuantityAborted (Integer aQuantityAborted) {
    this.quantityAborted = aQuantityAborted;
    return this;
  }

  public Integer getQuantityFail () {
    return quantityFail;
  }

  public QmProductMeasurementWeek setQuantityFail (Integer aQuantityFail) {
    this.quantityFail = aQuantityFail;
    return this;
  }

  public Integer getQuantityInProcess () {
    return quantityInProcess;
  }

  public QmProductMeasurementWeek setQuantityInProcess (Integer aQuantityInProcess) {
    this.quantityInProcess = aQuantityInProcess;
    return this;
  }

  public Integer getQuantityInvalid () {
    return quantityInvalid;
  }

  public QmProductMeasurementWeek setQuantityInvalid (Integer aQuantityInvalid) {
    this.quantityInvalid = aQuantityInvalid;
    return this;
  }

  public Integer getQuantityPass () {
    return quantityPass;
  }

  public QmProductMeasurementWeek setQuantityPass (Integer aQuantityPass) {
    this.quantityPass = aQuantityPass;
    return this;
  }

  public Integer getQuantityTotal () {
    return quantityTotal;
  }

  public QmProductMeasurementWeek setQuantityTotal (Integer aQuantityTotal) {
    this.quantityTotal = aQuantityTotal;
    return this;
  }

  // Same unwrapping as getCreated: returns null when stamp is unset and otherwise the Date held by
  // the wrapper.
  public Date getStamp () {
    return this.stamp != null ? this.stamp.getDate() : null;
  }

  public QmProductMeasurementWeek setStamp (Date aStamp) {
    this.stamp = aStamp != null ? new ClientApiDateTime(aStamp) : null;
    return this;
  }

  /* </editor-fold> */

  /* <editor-fold defaultstate="collapsed" desc="hashCode & equals"> */

  @Override
  public int hashCode() {
    // Combines every field in declaration order with the multiplier 23, starting from 3. For id =
    // 5L the first step gives 23 * 3 + 5 = 74. The next step multiplies that by 23 to 1702 and
    // adds the average's hash. Null fields contribute 0 via Objects.hashCode. int overflow wraps
    // silently, which only changes the hash value, not its consistency with equals.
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
    // The two timestamp fields hash through ClientApiDateTime's own hashCode, so their
    // contribution depends on that class matching its equals.
    hash = 23 * hash + Objects.hashCode(this.created);
    hash = 23 * hash + Objects.hashCode(this.deviation);
    hash = 23 * hash + Objects.hashCode(this.maximum);
    hash = 23 * hash + Objects.hashCode(this.minimum);
    hash = 23 * hash + Objects.hashCode(this.qmProductStateWeekId);
    hash = 23 * hash + Objects.hashCode(this.qmTestplanDataId);
    hash = 23 * hash + Objects.hashCode(this.quantityAborted);
    hash = 23 * hash + Objects.hashCode(this.quantityFail);
    hash = 23 * hash + Objects.hashCode(this.quantityInProcess);
    hash = 23 * hash + Objects.hashCode(this.quantityInvalid);
    hash = 23 * hash + Objects.hashCode(this.quantityPass);
    hash = 23 * hash + Objects.hashCode(this.quantityTotal);
    hash = 23 * hash + Objects.hashCode(this.stamp);
    return hash;
  }

  @Override
  public boolean equals(Object obj) {
    // Identity shortcut: the same instance is always equal without walking all 29 field
    // comparisons.
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // Uses an exact class match rather than instanceof, so an instance of a subclass is never
    // equal to a plain QmProductMeasurementWeek, and equality stays symmetric.
    if (getClass() != obj.getClass()) {
      return false;
    }
    final QmProductMeasurementWeek other = (QmProductMeasurementWeek) obj;
    // Equality is full value equality over all fields, not just the primary key, so two records
    // with the same id but a different count or timestamp compare unequal and hash differently.
    if (!Objects.equals(this.id, other.id)) {
      return false;
    }
    // Double fields go through Double.equals, which treats two NaN values as equal and 0.0 and
    // -0.0 as different, unlike the primitive == comparison.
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
    // Timestamps are compared as ClientApiDateTime objects, so whether two equal instants match
    // depends on that class's equals, not on Date.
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
    if (!Objects.equals(this.qmProductStateWeekId, other.qmProductStateWeekId)) {
      return false;
    }
    if (!Objects.equals(this.qmTestplanDataId, other.qmTestplanDataId)) {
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
    // Reached only after every one of the 29 fields matched, either both null or equal by their
    // own equals.
    return true;
  }

  /* </editor-fold> */

  @Override
  public String toString() {
    // Lists every field in declaration order; null fields print as the text null, and created and
    // stamp print through ClientApiDateTime's toString rather than as a Date.
    return "QmProductMeasurementWeek{" + "id=" + id + ", average=" + average + ", c1=" + c1 + ", c10=" + c10 + ", c11=" + c11 + ", c12=" + c12 + ", c13=" + c13 + ", c2=" + c2 + ", c3=" + c3 + ", c4=" + c4 + ", c5=" + c5 + ", c6=" + c6 + ", c7=" + c7 + ", c8=" + c8 + ", c9=" + c9 + ", cUnknown=" + cUnknown + ", created=" + created + ", deviation=" + deviation + ", maximum=" + maximum + ", minimum=" + minimum + ", qmProductStateWeekId=" + qmProductStateWeekId + ", qmTestplanDataId=" + qmTestplanDataId + ", quantityAborted=" + quantityAborted + ", quantityFail=" + quantityFail + ", quantityInProcess=" + quantityInProcess + ", quantityInvalid=" + quantityInvalid + ", quantityPass=" + quantityPass + ", quantityTotal=" + quantityTotal + ", stamp=" + stamp + '}';
  }

}
