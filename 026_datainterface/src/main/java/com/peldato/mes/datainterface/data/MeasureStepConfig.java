package com.peldato.mes.datainterface.data;

import com.peldato.mes.datainterface.gui.MeasureStepEditor;

import java.util.regex.Pattern;

import javax.annotation.Resource;
import javax.persistence.Transient;

@Resource(type = MeasureStepEditor.class)
public class MeasureStepConfig implements Comparable<MeasureStepConfig> {
  /** measure step number */
  @Resource
  private int stepNr;

  /** station where to send this data */
  @Resource
  private String station;

  /** Regular expression for measure filename for this step */
  @Resource
  private String filenamePattern;

  /** universal workstep number */
  @Transient
  private int workstepNr;

  /** AVO name to send this data */
  @Transient
  private String avo;

  /** default constructor */
  public MeasureStepConfig() {
  }

  /**
   * Constructor
   * 
   * @param stepNr
   *          measure number
   * @param station
   *          station to send this data
   * @param filenamePattern
   *          filename regular expression
   */
  public MeasureStepConfig(int stepNr, String station, String filenamePattern) {
    this.stepNr = stepNr;
    this.station = station;
    this.filenamePattern = filenamePattern;
  }

  /** return measure number */
  public int getStepNr() {
    return stepNr;
  }

  /** return station for this measure */
  public String getStation() {
    return station;
  }

  /** return filename pattern */
  public String getFilenamePattern() {
    return filenamePattern;
  }

  /** return identified workstep number for this measure */
  public int getWorkstepNr() {
    return workstepNr;
  }

  /** return universal workstep -> AV0 */
  public String getAVO() {
    return avo;
  }

  @Override
  public String toString() {
    return "[[" + stepNr + "],[" + station + "],[" + filenamePattern + "]]";
  }

  /**
   * Orders by step number alone, so two configs with the same step compare as equal whatever their
   * station or pattern. A null argument throws.
   */
  @Override
  public int compareTo(MeasureStepConfig o) {
    if (this.stepNr < o.stepNr) {
      return -1;
    } else if (this.stepNr > o.stepNr) {
      return 1;
    }

    return 0;
  }

  /** set workstep number */
  public void setWorkstepNr(int workstepNr) {
    this.workstepNr = workstepNr;
  }

  /** set the universal workstepnumber (AVO) */
  public void setAVO(String avo) {
    this.avo = avo;
  }

  /** set measuring step */
  public void setStepNr(int stepNr) {
    this.stepNr = stepNr;
  }

  /** set the station */
  public void setStation(String station) {
    this.station = station;
  }

  /** set the filnamepattern */
  public void setFilenamePattern(String filenamePattern)
  {
    this.filenamePattern = filenamePattern;
  }

  /**
   * return true if given filename matches for this measureStep
   * @param filename
   *          filename to check, null never matches
   * @return true if the filename matches the filename pattern; otherwise false
   */
  public boolean matchesFilename(String filename) {
    if (null == filename) {
      return false;
    }
    // The whole filename must match the pattern, not just part of it; the pattern is compiled on
    // every call, and a null or invalid pattern throws.
    return Pattern.matches(filenamePattern, filename);
  }
}
