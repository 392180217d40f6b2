/*
 * Describes one part entry with its object ID, part number, component name, the quantities
 * amountMerged and amountBOM, a serial number and a position. A KeyParameter annotation ties each
 * field to an ImsApiKey constant, which gives code working through ImsApiKeyMapper a key for every
 * field.
 */
package com.peldato.mes.core.serialunit.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

import java.io.Serializable;

public class MergePart implements Serializable, ImsApiKeyMapper {

  private static final long serialVersionUID = 8975398006783163069L;

  @KeyParameter(key = ImsApiKey.PART_ID)
  private Long objectId;

  @KeyParameter(key = ImsApiKey.PART_NUMBER)
  private String part;

  @KeyParameter(key = ImsApiKey.COMP_NAME)
  private String compName;

  @KeyParameter(key = ImsApiKey.QUANTITY_MERGED)
  private double amountMerged;

  @KeyParameter(key = ImsApiKey.QUANTITY_BOM)
  private double amountBOM;

  /**
   * snrExt and nutzenPos have getters but no setters, so in this class only the seven-argument
   * constructor assigns them.
   */
  @KeyParameter(key = ImsApiKey.SERIAL_NUMBER)
  private String snrExt;
  
  @KeyParameter(key = ImsApiKey.SERIAL_NUMBER_POS)
  private int nutzenPos;


  /**
   * Leaves objectId, part, compName and snrExt null and the numeric fields at zero.
   */
  public MergePart() {
    super();
  }


  public MergePart(Long objectId, String part, String compName, double amountMerged, double amountBOM, String snrExt,
      int nutzenPos) {
    super();
    this.objectId = objectId;
    this.part = part;
    this.compName = compName;
    this.amountMerged = amountMerged;
    this.amountBOM = amountBOM;
    this.snrExt = snrExt;
    this.nutzenPos = nutzenPos;
  }


  public double getAmountMerged() {
    return amountMerged;
  }


  public void setAmountMerged(double amountMerged) {
    this.amountMerged = amountMerged;
  }


  public double getAmountBOM() {
    return amountBOM;
  }


  /**
   * This is the only setter that writes amountBOM, the same field getAmountBOM reads.
   */
  public void setAmountMissing(double amountBOM) {
    this.amountBOM = amountBOM;
  }


  public Long getObjectId() {
    return objectId;
  }


  public void setObjectId(Long objectId) {
    this.objectId = objectId;
  }


  public String getPart() {
    return part;
  }


  public void setPart(String part) {
    this.part = part;
  }


  @Override
  public String toString() {
    // Null fields appear as "null", and the doubles print in Java's default form, such as "2.0".
    return "Part: " + part + ", ObjectId: " + objectId + " SnrExt: " + snrExt + ", NutzenPos: " + nutzenPos + ", AmountMerged: " + amountMerged
        + ", AmountBOM: " + amountBOM;
  }


  public String getSnrExt() {
    return snrExt;
  }


  public int getNutzenPos() {
    return nutzenPos;
  }
  
  public String getCompName() {
    return compName;
  }


  public void setCompName(String compName) {
    this.compName = compName;
  }

}
