/*
 * Holds one measurement's test-plan data and statistics in a mutable, serializable bean. Limits
 * and nominal values are kept twice: as strings and as separately set doubles, and no code here
 * keeps the two in step. Counters, capability figures, the 13-slot occurrence array and three
 * accumulating lists are filled through setters and add methods. The getters return the live lists
 * and array, so callers share that state, while getDeviations returns a copy.
 */
package com.peldato.mes.core.serialunit.domain;

import com.peldato.mes.util.statistic.spc.Average;
import com.peldato.mes.util.statistic.spc.ConfidenceInterval;
import com.peldato.mes.util.statistic.spc.DistributionType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class Measurement implements Serializable {

  /**
   * The fixed serialVersionUID keeps stored serialized instances readable after recompiling;
   * changing it makes earlier streams fail to deserialize.
   */
  private static final long serialVersionUID = 3480900170751182056L;

  private String testplanName; // testplan name
  
  private Double version;

  private String name; // measurement name

  /**
   * The string limits min, max, nom and tolerance have numeric twins (minNumerical and the rest)
   * with their own setters, so each pair must be updated together by the caller.
   */
  private String min; // min limit

  private String max; // max limit

  private String nom; // nominal value

  private String tolerance; // tolerance

  private String unit; // unit

  private String remark; // remark

  /**
   * The setters for quantity, pass, fail and aborted are independent, and nothing checks that pass
   * + fail + aborted equals quantity.
   */
  private int quantity; // number of measurements

  private int pass; // number of pass

  private int fail; // number of fail

  private int aborted; // number of aborted

  private double cp; // cp number

  private double cpk; // cpk number

  private double deviation; // deviation

  private double average; // average

  /**
   * Starts as thirteen zero counts, but setOccurrence replaces the whole reference, so the length
   * is not fixed. getOccurrence hands out this same array, so callers' increments change this
   * object.
   */
  private int[] occurrence = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };

  private DistributionType distributionType;

  private ConfidenceInterval confidenceInterval;

  private double minNumerical;

  private double maxNumerical;

  private double toleranceNumerical;

  private double nominalNumerical;

  private char numericalType;

  private Character dataType;

  private int cUnknown = 0;

  /**
   * IDs are appended in call order, and duplicates or null are accepted because addMeasurementId
   * does no checks.
   */
  private List<Long> listOfMeasurementIds = new LinkedList<Long>();

  /**
   * Can hold no null, since its only writer, addDeviation, takes a primitive double. That lets
   * getDeviations unbox every element.
   */
  private List<Double> deviationList = new ArrayList<Double>();
  
  private List<Average> averageObjectList = new ArrayList<Average>();
  
  /**
   * minValue and maxValue default to 0.0 and are only what the setters store; nothing here derives
   * them from deviationList or occurrence.
   */
  private double minValue;
  
  private double maxValue;


  /**
   * Appends without any null or duplicate check.
   */
  public void addAverageObject(Average aAverage) {
    this.averageObjectList.add(aAverage);
  }
  
  /**
   * Returns the internal list itself, so adding or removing through it changes this measurement.
   */
  public List<Average> getAverageObjects() {
    return this.averageObjectList;
  }
  
  public void addDeviation(double aDeviation) {
    deviationList.add(aDeviation);
  }

  /**
   * Copies the list into a new primitive array in insertion order. An empty list gives a length-0
   * array, and later addDeviation calls do not change an array already returned.
   */
  public double[] getDeviations() {
    double[] x = new double[deviationList.size()];
    for (int i = 0; i < x.length; i++) {
      x[i] = deviationList.get(i);
    }
    return x;
  }

  public Character getDataType() {
    return dataType;
  }

  public void setDataType(Character aType) {
    dataType = aType;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getMin() {
    return min;
  }

  public void setMin(String min) {
    this.min = min;
  }

  public String getMax() {
    return max;
  }

  public void setMax(String max) {
    this.max = max;
  }

  public String getTolerance() {
    return tolerance;
  }

  public void setTolerance(String tolerance) {
    this.tolerance = tolerance;
  }

  public int getQuantity() {
    return quantity;
  }

  public void setQuantity(int quantity) {
    this.quantity = quantity;
  }

  public int getPass() {
    return pass;
  }

  public void setPass(int pass) {
    this.pass = pass;
  }

  public int getFail() {
    return fail;
  }

  public void setFail(int fail) {
    this.fail = fail;
  }

  public double getCp() {
    return cp;
  }

  public void setCp(double cp) {
    this.cp = cp;
  }

  public double getCpk() {
    return cpk;
  }

  public void setCpk(double cpk) {
    this.cpk = cpk;
  }

  public double getDeviation() {
    return deviation;
  }

  public void setDeviation(double deviation) {
    this.deviation = deviation;
  }

  public double getAverage() {
    return average;
  }

  public void setAverage(double average) {
    this.average = average;
  }

  /**
   * Returns the stored array, not a copy.
   */
  public int[] getOccurrence() {
    return occurrence;
  }

  public void setOccurrence(int[] occurrence) {
    this.occurrence = occurrence;
  }

  public void setCUnknown(int value) {
    cUnknown = value;
  }

  public int getCUnknown() {
    return cUnknown;
  }

  public DistributionType getDistributionType() {
    return distributionType;
  }

  public void setDistributionType(DistributionType aDistributionType) {
    this.distributionType = aDistributionType;
  }

  public ConfidenceInterval getConfidenceInterval() {
    return confidenceInterval;
  }

  public void setConfidenceInterval(ConfidenceInterval aConfidenceInterval) {
    this.confidenceInterval = aConfidenceInterval;
  }

  public String getNom() {
    return nom;
  }

  public void setNom(String nom) {
    this.nom = nom;
  }

  public String getUnit() {
    return unit;
  }

  public void setUnit(String unit) {
    this.unit = unit;
  }

  public String getRemark() {
    return remark;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }

  public double getMaxNumerical() {
    return maxNumerical;
  }

  public void setMaxNumerical(double maxNumerical) {
    this.maxNumerical = maxNumerical;
  }

  public double getMinNumerical() {
    return minNumerical;
  }

  public void setMinNumerical(double minNumerical) {
    this.minNumerical = minNumerical;
  }

  public double getToleranceNumerical() {
    return toleranceNumerical;
  }

  public void setToleranceNumerical(double toleranceNumerical) {
    this.toleranceNumerical = toleranceNumerical;
  }

  public double getNominalNumerical() {
    return nominalNumerical;
  }

  public void setNominalNumerical(double nominalNumerical) {
    this.nominalNumerical = nominalNumerical;
  }

  public String getTestplanName() {
    return testplanName;
  }

  public void setTestplanName(String testplanName) {
    this.testplanName = testplanName;
  }

  public Double getVersion() {
    return version;
  }

  public void setVersion(Double version) {
    this.version = version;
  }

  public char getNumericalType() {
    return numericalType;
  }

  public void setNumericalType(char numericalType) {
    this.numericalType = numericalType;
  }

  public int getAborted() {
    return aborted;
  }

  public void setAborted(int aborted) {
    this.aborted = aborted;
  }

  public double getMinValue() {
    return minValue;
  }

  public void setMinValue(double minValue) {
    this.minValue = minValue;
  }
  
  public double getMaxValue() {
    return maxValue;
  }

  public void setMaxValue(double maxValue) {
    this.maxValue = maxValue;
  }
  
  public void addMeasurementId(Long measurementId) {
	  listOfMeasurementIds.add(measurementId);
  }
  
  /**
   * Live internal list: changes made by callers are visible to every other holder of this object.
   */
  public List<Long> getMeasurementIds () {
	  return listOfMeasurementIds;
  }

  @Override
  public String toString() {
    // Builds the text over several lines using the platform line.separator, and each new line
    // starts with a comma. Example: "Measurement - TestplanName: X,Version: 1.0,Name: ...". Null
    // fields print as "null", and the occurrence array prints in Arrays.toString form, such as
    // "[0, 0, ...]".
    StringBuilder sb = new StringBuilder();
    sb.append("Measurement - ");
    sb.append("TestplanName: " + this.testplanName);
    sb.append(",Version: " + this.version);
    sb.append(",Name: " + this.name);
    sb.append(",Min: " + this.min);
    sb.append(",Max: " + this.max);
    sb.append(System.getProperty("line.separator"));
    sb.append(",Nom: " + this.nom);
    sb.append(",Tolerance: " + this.tolerance);
    sb.append(",Unit: " + this.unit);
    sb.append(",Remark: " + this.remark);
    sb.append(",Quantity: " + this.quantity);
    sb.append(",Pass: " + this.pass);
    sb.append(System.getProperty("line.separator"));
    sb.append(",Fail: " + this.fail);
    sb.append(",Aborted: " + this.aborted);
    sb.append(",CP: " + this.cp);
    sb.append(",CPK: " + this.cpk);
    sb.append(",Deviation: " + this.deviation);
    sb.append(",Average: " + this.average);
    sb.append(System.getProperty("line.separator"));
    sb.append(",Occurence: " + Arrays.toString(occurrence));
    sb.append(System.getProperty("line.separator"));
    sb.append(",DistributionType: " + this.distributionType);
    sb.append(",ConfidenceIntervall: " + this.confidenceInterval);
    sb.append(",MinNumerical: " + this.minNumerical);
    sb.append(",MaxNumerical: " + this.maxNumerical);
    sb.append(",toleranceNumerical: " + this.toleranceNumerical);
    sb.append(",nominalNumerical: " + this.nominalNumerical);
    sb.append(System.getProperty("line.separator"));
    sb.append(",NumericalType: " + this.numericalType);
    sb.append(",DataTypes: " + this.dataType);
    return sb.toString();
  }


}
