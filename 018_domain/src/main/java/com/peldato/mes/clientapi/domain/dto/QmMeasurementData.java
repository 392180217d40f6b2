/*
 * Holds one row of quality-measurement figures as a serializable bean. The row covers
 * specification limits (minimum, maximum, nominal, tolerance and the natural limits), counts
 * (pass, fail, total, canceled, c1 to c13 and cUnknown), statistics (average, deviation, cp, cpk
 * and deltaAverage), and recipe and test-plan identifiers. Every property has a getter and a
 * setter that returns this, so a producer fills an instance by chaining calls in any order. No
 * property is computed from, checked against or kept in step with another. The XML root and
 * Swagger annotations expose the type for binding and API description. equals, hashCode and
 * toString cover all 39 properties in one fixed order.
 */
package com.peldato.mes.clientapi.domain.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * All properties are wrapper types, strings or a DistributionType reference, and no initializer or
 * constructor assigns them, so a fresh instance has every property null. Null is accepted by every
 * setter and is handled by equals, hashCode and toString.
 */
@XmlRootElement
@ApiModel(description = "")
public class QmMeasurementData implements Serializable {

   /**
    * The UID is fixed rather than computed from the class shape, so adding a field does not cause
    * an InvalidClassException. Instead, a field missing from an older stream deserializes as null,
    * and a field present only in the stream is ignored.
    */
   private static final long serialVersionUID = -1L;

   /* --------------------------------------------------------------------------
    * Properties with their setter and getter methods
    * --------------------------------------------------------------------------
    */

   @ApiModelProperty(value = "Arithmetic mean calculated from the sum of all measured values divided by the number of measured values. Since 9.50.00.")
   private Double average;
   /**
    * Returns the stored reference as is, which is null when never set, so callers that unbox to
    * double must check for null first or get a NullPointerException.
    */
   public Double getAverage() {
      return average;
   }
   /**
    * Like every setter in this class, stores the argument unchecked and returns this so calls
    * chain, for example new QmMeasurementData().setAverage(4.2).setPass(10).setFail(1).
    */
   public QmMeasurementData setAverage(Double aAverage) {
      average = aAverage;
      return this;
   }

   /**
    * c1 to c13 and cUnknown are independent Integer slots; nothing in this class relates them to
    * each other, to total or to canceled.
    */
   @ApiModelProperty(value = "Standard: 0. Since 9.50.00.")
   private Integer c1;
   public Integer getC1() {
      return c1;
   }
   public QmMeasurementData setC1(Integer aC1) {
      c1 = aC1;
      return this;
   }

   @ApiModelProperty(value = "Standard: 0. Since 9.50.00.")
   private Integer c10;
   public Integer getC10() {
      return c10;
   }
   public QmMeasurementData setC10(Integer aC10) {
      c10 = aC10;
      return this;
   }

   @ApiModelProperty(value = "Standard: 0. Since 9.50.00.")
   private Integer c11;
   public Integer getC11() {
      return c11;
   }
   public QmMeasurementData setC11(Integer aC11) {
      c11 = aC11;
      return this;
   }

   @ApiModelProperty(value = "Standard: 0. Since 9.50.00.")
   private Integer c12;
   public Integer getC12() {
      return c12;
   }
   public QmMeasurementData setC12(Integer aC12) {
      c12 = aC12;
      return this;
   }

   @ApiModelProperty(value = "Standard: 0. Since 9.50.00.")
   private Integer c13;
   public Integer getC13() {
      return c13;
   }
   public QmMeasurementData setC13(Integer aC13) {
      c13 = aC13;
      return this;
   }

   @ApiModelProperty(value = "Standard: 0. Since 9.50.00.")
   private Integer c2;
   public Integer getC2() {
      return c2;
   }
   public QmMeasurementData setC2(Integer aC2) {
      c2 = aC2;
      return this;
   }

   @ApiModelProperty(value = "Standard: 0. Since 9.50.00.")
   private Integer c3;
   public Integer getC3() {
      return c3;
   }
   public QmMeasurementData setC3(Integer aC3) {
      c3 = aC3;
      return this;
   }

   @ApiModelProperty(value = "Standard: 0. Since 9.50.00.")
   private Integer c4;
   public Integer getC4() {
      return c4;
   }
   public QmMeasurementData setC4(Integer aC4) {
      c4 = aC4;
      return this;
   }

   @ApiModelProperty(value = "Standard: 0. Since 9.50.00.")
   private Integer c5;
   public Integer getC5() {
      return c5;
   }
   public QmMeasurementData setC5(Integer aC5) {
      c5 = aC5;
      return this;
   }

   @ApiModelProperty(value = "Standard: 0. Since 9.50.00.")
   private Integer c6;
   public Integer getC6() {
      return c6;
   }
   public QmMeasurementData setC6(Integer aC6) {
      c6 = aC6;
      return this;
   }

   @ApiModelProperty(value = "Standard: 0. Since 9.50.00.")
   private Integer c7;
   public Integer getC7() {
      return c7;
   }
   public QmMeasurementData setC7(Integer aC7) {
      c7 = aC7;
      return this;
   }

   @ApiModelProperty(value = "Standard: 0. Since 9.50.00.")
   private Integer c8;
   public Integer getC8() {
      return c8;
   }
   public QmMeasurementData setC8(Integer aC8) {
      c8 = aC8;
      return this;
   }

   @ApiModelProperty(value = "Standard: 0. Since 9.50.00.")
   private Integer c9;
   public Integer getC9() {
      return c9;
   }
   public QmMeasurementData setC9(Integer aC9) {
      c9 = aC9;
      return this;
   }

   @ApiModelProperty(value = "Standard: 0. Since 9.50.00.")
   private Integer cUnknown;
   public Integer getCUnknown() {
      return cUnknown;
   }
   public QmMeasurementData setCUnknown(Integer aCUnknown) {
      cUnknown = aCUnknown;
      return this;
   }

   @ApiModelProperty(value = "Standard: 0. Since 9.50.00.")
   private Integer canceled;
   public Integer getCanceled() {
      return canceled;
   }
   public QmMeasurementData setCanceled(Integer aCanceled) {
      canceled = aCanceled;
      return this;
   }

   /**
    * cp and cpk are only stored values; nothing here derives them from minimum, maximum, average
    * or deviation, so they stay null unless the producer sets them.
    */
   @ApiModelProperty(value = "Since 9.50.00.")
   private Double cp;
   public Double getCp() {
      return cp;
   }
   public QmMeasurementData setCp(Double aCp) {
      cp = aCp;
      return this;
   }

   @ApiModelProperty(value = "Since 9.50.00.")
   private Double cpk;
   public Double getCpk() {
      return cpk;
   }
   public QmMeasurementData setCpk(Double aCpk) {
      cpk = aCpk;
      return this;
   }

   /**
    * Stored as given; the class never recomputes it from average or any other property.
    */
   @ApiModelProperty(value = "Largest difference between the mean value of a single time slice and the cumulated mean value over all time slices. Since 9.50.00.")
   private Double deltaAverage;
   public Double getDeltaAverage() {
      return deltaAverage;
   }
   public QmMeasurementData setDeltaAverage(Double aDeltaAverage) {
      deltaAverage = aDeltaAverage;
      return this;
   }

   @ApiModelProperty(value = "Since 9.50.00.")
   private Double deviation;
   public Double getDeviation() {
      return deviation;
   }
   public QmMeasurementData setDeviation(Double aDeviation) {
      deviation = aDeviation;
      return this;
   }

   /**
    * No value is assigned here, so a new instance reports null for this property until the setter
    * is called.
    */
   @ApiModelProperty(value = "Distribution type of the testplan data. Standard: NORMAL_DISTRIBUTION. Since 9.50.00.")
   private DistributionType distributionType;
   public DistributionType getDistributionType() {
      return distributionType;
   }
   public QmMeasurementData setDistributionType(DistributionType aDistributionType) {
      distributionType = aDistributionType;
      return this;
   }

   /**
    * pass, fail and total have separate setters and the class never checks that pass plus fail
    * equals total. A producer that changes one count must keep the others consistent itself.
    */
   @ApiModelProperty(value = "Number of measured values that lie outside of the specification. Standard: 0. Since 9.50.00.")
   private Integer fail;
   public Integer getFail() {
      return fail;
   }
   public QmMeasurementData setFail(Integer aFail) {
      fail = aFail;
      return this;
   }

   /**
    * minimum and maximum are not ordered against each other; a minimum above maximum is stored
    * without complaint.
    */
   @ApiModelProperty(value = "The upper limit value from the recipe. Since 9.50.00.")
   private Double maximum;
   public Double getMaximum() {
      return maximum;
   }
   public QmMeasurementData setMaximum(Double aMaximum) {
      maximum = aMaximum;
      return this;
   }

   /**
    * measureName, unit and recipeName are free strings. equals compares them with String.equals,
    * so matching is exact and case-sensitive.
    */
   @ApiModelProperty(value = "The measured quantity from the recipe. Since 9.50.00.")
   private String measureName;
   public String getMeasureName() {
      return measureName;
   }
   public QmMeasurementData setMeasureName(String aMeasureName) {
      measureName = aMeasureName;
      return this;
   }

   @ApiModelProperty(value = "The lower limit value from the recipe. Since 9.50.00.")
   private Double minimum;
   public Double getMinimum() {
      return minimum;
   }
   public QmMeasurementData setMinimum(Double aMinimum) {
      minimum = aMinimum;
      return this;
   }

   @ApiModelProperty(value = "The natural lower limit value from the recipe. Since 9.50.00.")
   private Double naturalLowerLimit;
   public Double getNaturalLowerLimit() {
      return naturalLowerLimit;
   }
   public QmMeasurementData setNaturalLowerLimit(Double aNaturalLowerLimit) {
      naturalLowerLimit = aNaturalLowerLimit;
      return this;
   }

   @ApiModelProperty(value = "The natural upper limit value from the recipe. Since 9.50.00.")
   private Double naturalUpperLimit;
   public Double getNaturalUpperLimit() {
      return naturalUpperLimit;
   }
   public QmMeasurementData setNaturalUpperLimit(Double aNaturalUpperLimit) {
      naturalUpperLimit = aNaturalUpperLimit;
      return this;
   }

   /**
    * nominal and tolerance sit beside minimum and maximum as separate fields. Setting nominal 10.0
    * and tolerance 0.5 describes limits 9.5 and 10.5, but leaves minimum and maximum untouched,
    * and all four values take part in equals and hashCode.
    */
   @ApiModelProperty(value = "Nominal value and tolerance are alternative specifications for min. and max. Min = nominal value - tolerance. Max = nominal value + tolerance. Since 9.50.00.")
   private Double nominal;
   public Double getNominal() {
      return nominal;
   }
   public QmMeasurementData setNominal(Double aNominal) {
      nominal = aNominal;
      return this;
   }

   @ApiModelProperty(value = "Number of measured values that lie within the specification. Standard: 0. Since 9.50.00.")
   private Integer pass;
   public Integer getPass() {
      return pass;
   }
   public QmMeasurementData setPass(Integer aPass) {
      pass = aPass;
      return this;
   }

   /**
    * Because this is a boxed Long, an unset value (null) and -1 are distinct, and two instances
    * differing only in that way compare unequal.
    */
   @ApiModelProperty(value = "Id of recipe catalog. Standard: -1. Since 9.50.00.")
   private Long rcCatalogId;
   public Long getRcCatalogId() {
      return rcCatalogId;
   }
   public QmMeasurementData setRcCatalogId(Long aRcCatalogId) {
      rcCatalogId = aRcCatalogId;
      return this;
   }

   @ApiModelProperty(value = "Id of recipe version. Standard: -1. Since 9.50.00.")
   private Long rcRevId;
   public Long getRcRevId() {
      return rcRevId;
   }
   public QmMeasurementData setRcRevId(Long aRcRevId) {
      rcRevId = aRcRevId;
      return this;
   }

   @ApiModelProperty(value = "Consolidated or the name of the recipe, if recipe related is set to true. Since 9.50.00.")
   private String recipeName;
   public String getRecipeName() {
      return recipeName;
   }
   public QmMeasurementData setRecipeName(String aRecipeName) {
      recipeName = aRecipeName;
      return this;
   }

   @ApiModelProperty(value = "The number of consolidated recipes. If no consolidated presentation is selected, this number is always 1. Standard: 0. Since 9.50.00.")
   private Integer recipeNumber;
   public Integer getRecipeNumber() {
      return recipeNumber;
   }
   public QmMeasurementData setRecipeNumber(Integer aRecipeNumber) {
      recipeNumber = aRecipeNumber;
      return this;
   }

   @ApiModelProperty(value = "Version of the recipe, if recipe related is set to true. Otherwise empty. Since 9.50.00.")
   private Double recipeVersion;
   public Double getRecipeVersion() {
      return recipeVersion;
   }
   public QmMeasurementData setRecipeVersion(Double aRecipeVersion) {
      recipeVersion = aRecipeVersion;
      return this;
   }

   @ApiModelProperty(value = "The smallest total value over all time slices. Standard: 0. Since 9.50.00.")
   private Integer smallestSimpleSize;
   public Integer getSmallestSimpleSize() {
      return smallestSimpleSize;
   }
   public QmMeasurementData setSmallestSimpleSize(Integer aSmallestSimpleSize) {
      smallestSimpleSize = aSmallestSimpleSize;
      return this;
   }

   /**
    * Same as the recipe ids: null and -1 are different values for equals and hashCode.
    */
   @ApiModelProperty(value = "Id of testplan data. Standard: -1. Since 9.50.00.")
   private Long testplanDataId;
   public Long getTestplanDataId() {
      return testplanDataId;
   }
   public QmMeasurementData setTestplanDataId(Long aTestplanDataId) {
      testplanDataId = aTestplanDataId;
      return this;
   }

   @ApiModelProperty(value = "Nominal value and tolerance are alternative specifications for min. and max. Min = nominal value - tolerance. Max = nominal value + tolerance. Since 9.50.00.")
   private Double tolerance;
   public Double getTolerance() {
      return tolerance;
   }
   public QmMeasurementData setTolerance(Double aTolerance) {
      tolerance = aTolerance;
      return this;
   }

   @ApiModelProperty(value = "Standard: 0. Since 9.50.00.")
   private Integer total;
   public Integer getTotal() {
      return total;
   }
   public QmMeasurementData setTotal(Integer aTotal) {
      total = aTotal;
      return this;
   }

   @ApiModelProperty(value = "The unit of the measured quantity from the recipe. Since 9.50.00.")
   private String unit;
   public String getUnit() {
      return unit;
   }
   public QmMeasurementData setUnit(String aUnit) {
      unit = aUnit;
      return this;
   }

   /* --------------------------------------------------------------------------
    * Support for equals, hashCode and toString functions
    * --------------------------------------------------------------------------
    */


   @Override
   public int hashCode() {
      // Folds each field into a running value, starting from 3, as hash = 23 * hash + fieldHash,
      // where Objects.hashCode gives 0 for null. For example, with average null and c1 = 5 the
      // first two steps give 23 * 3 + 0 = 69, then 23 * 69 + 5 = 1592. int overflow simply wraps.
      // The field set must match the one in equals, or equal instances could hash differently.
      int hash = 3;
      // Double fields hash through Double.hashCode, which works on the bit pattern, so 0.0 and
      // -0.0 hash differently; this matches Double.equals, which equals also uses.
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
      hash = 23 * hash + Objects.hashCode(this.canceled);
      hash = 23 * hash + Objects.hashCode(this.cp);
      hash = 23 * hash + Objects.hashCode(this.cpk);
      hash = 23 * hash + Objects.hashCode(this.deltaAverage);
      hash = 23 * hash + Objects.hashCode(this.deviation);
      hash = 23 * hash + Objects.hashCode(this.distributionType);
      hash = 23 * hash + Objects.hashCode(this.fail);
      hash = 23 * hash + Objects.hashCode(this.maximum);
      hash = 23 * hash + Objects.hashCode(this.measureName);
      hash = 23 * hash + Objects.hashCode(this.minimum);
      hash = 23 * hash + Objects.hashCode(this.naturalLowerLimit);
      hash = 23 * hash + Objects.hashCode(this.naturalUpperLimit);
      hash = 23 * hash + Objects.hashCode(this.nominal);
      hash = 23 * hash + Objects.hashCode(this.pass);
      hash = 23 * hash + Objects.hashCode(this.rcCatalogId);
      hash = 23 * hash + Objects.hashCode(this.rcRevId);
      hash = 23 * hash + Objects.hashCode(this.recipeName);
      hash = 23 * hash + Objects.hashCode(this.recipeNumber);
      hash = 23 * hash + Objects.hashCode(this.recipeVersion);
      hash = 23 * hash + Objects.hashCode(this.smallestSimpleSize);
      hash = 23 * hash + Objects.hashCode(this.testplanDataId);
      hash = 23 * hash + Objects.hashCode(this.tolerance);
      hash = 23 * hash + Objects.hashCode(this.total);
      hash = 23 * hash + Objects.hashCode(this.unit);
      return hash;
   }

   @Override
   public boolean equals(Object obj) {
      // Identical references return at once without walking the 39 field comparisons.
      if (this == obj) {
         return true;
      }
      if (obj == null) {
         return false;
      }
      // Comparing getClass instead of using instanceof means an instance of any subclass never
      // equals a plain QmMeasurementData, which keeps equals symmetric across a hierarchy.
      if (getClass() != obj.getClass()) {
         return false;
      }
      final QmMeasurementData other = (QmMeasurementData) obj;
      // Objects.equals counts two nulls as equal and null against a value as unequal. For Double
      // fields it calls Double.equals, so NaN equals NaN while 0.0 and -0.0 differ, consistent
      // with hashCode. The method returns at the first field that differs.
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
      if (!Objects.equals(this.canceled, other.canceled)) {
         return false;
      }
      if (!Objects.equals(this.cp, other.cp)) {
         return false;
      }
      if (!Objects.equals(this.cpk, other.cpk)) {
         return false;
      }
      if (!Objects.equals(this.deltaAverage, other.deltaAverage)) {
         return false;
      }
      if (!Objects.equals(this.deviation, other.deviation)) {
         return false;
      }
      // Relies on DistributionType's own equals; for enum constants that amounts to identity.
      if (!Objects.equals(this.distributionType, other.distributionType)) {
         return false;
      }
      if (!Objects.equals(this.fail, other.fail)) {
         return false;
      }
      if (!Objects.equals(this.maximum, other.maximum)) {
         return false;
      }
      if (!Objects.equals(this.measureName, other.measureName)) {
         return false;
      }
      if (!Objects.equals(this.minimum, other.minimum)) {
         return false;
      }
      if (!Objects.equals(this.naturalLowerLimit, other.naturalLowerLimit)) {
         return false;
      }
      if (!Objects.equals(this.naturalUpperLimit, other.naturalUpperLimit)) {
         return false;
      }
      if (!Objects.equals(this.nominal, other.nominal)) {
         return false;
      }
      if (!Objects.equals(this.pass, other.pass)) {
         return false;
      }
      if (!Objects.equals(this.rcCatalogId, other.rcCatalogId)) {
         return false;
      }
      if (!Objects.equals(this.rcRevId, other.rcRevId)) {
         return false;
      }
      if (!Objects.equals(this.recipeName, other.recipeName)) {
         return false;
      }
      if (!Objects.equals(this.recipeNumber, other.recipeNumber)) {
         return false;
      }
      if (!Objects.equals(this.recipeVersion, other.recipeVersion)) {
         return false;
      }
      if (!Objects.equals(this.smallestSimpleSize, other.smallestSimpleSize)) {
         return false;
      }
      if (!Objects.equals(this.testplanDataId, other.testplanDataId)) {
         return false;
      }
      if (!Objects.equals(this.tolerance, other.tolerance)) {
         return false;
      }
      if (!Objects.equals(this.total, other.total)) {
         return false;
      }
      if (!Objects.equals(this.unit, other.unit)) {
         return false;
      }
      // Reached only when every one of the 39 fields matched.
      return true;
   }

   @Override
   public String toString() {

      // Builds the text by plain concatenation. A null field prints as null, and strings are not
      // quoted, so a measureName holding the text "null" looks the same as an unset one.
      String lClassStr = "QmMeasurementData";

      // Fields appear in the same order as in hashCode and equals; distributionType prints through
      // its own toString.
      lClassStr += "{average=" + average +
            ", c1=" + c1 +
            ", c10=" + c10 +
            ", c11=" + c11 +
            ", c12=" + c12 +
            ", c13=" + c13 +
            ", c2=" + c2 +
            ", c3=" + c3 +
            ", c4=" + c4 +
            ", c5=" + c5 +
            ", c6=" + c6 +
            ", c7=" + c7 +
            ", c8=" + c8 +
            ", c9=" + c9 +
            ", cUnknown=" + cUnknown +
            ", canceled=" + canceled +
            ", cp=" + cp +
            ", cpk=" + cpk +
            ", deltaAverage=" + deltaAverage +
            ", deviation=" + deviation +
            ", distributionType=" + distributionType +
            ", fail=" + fail +
            ", maximum=" + maximum +
            ", measureName=" + measureName +
            ", minimum=" + minimum +
            ", naturalLowerLimit=" + naturalLowerLimit +
            ", naturalUpperLimit=" + naturalUpperLimit +
            ", nominal=" + nominal +
            ", pass=" + pass +
            ", rcCatalogId=" + rcCatalogId +
            ", rcRevId=" + rcRevId +
            ", recipeName=" + recipeName +
            ", recipeNumber=" + recipeNumber +
            ", recipeVersion=" + recipeVersion +
            ", smallestSimpleSize=" + smallestSimpleSize +
            ", testplanDataId=" + testplanDataId +
            ", tolerance=" + tolerance +
            ", total=" + total +
            ", unit=" + unit +
            '}';

      return lClassStr;
   }


}
