/*
 * Carries one split-panel result row: a reference serial number and its position, an optional
 * serial number and its position, and an error code, each bound to an ImsApiKey through
 * KeyParameter. The positions are kept as raw strings, so getSerialNoPos parses them on each call
 * while equals, hashCode and toString use the stored text. An attached GloChargeSnrDO is Transient
 * and is left out of equals, hashCode and toString.
 */
package com.peldato.mes.core.serialunit.domain;

import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

import javax.persistence.Transient;

public class SplitPanelData implements ImsApiKeyMapper {

  private static final long serialVersionUID = -6712133065172969508L;

  /**
   * Reference position that marks a row as a label; isLabel needs an exact string match, so "00"
   * does not qualify.
   */
  public static final String LABEL_POS = "0";

  
  @KeyParameter(key = ImsApiKey.SERIAL_NUMBER_REF, required = true)
  private String serialNoRef;

  @KeyParameter(key = ImsApiKey.SERIAL_NUMBER_REF_POS, required = true)
  private String serialNoRefPos; 
  
  @KeyParameter(key = ImsApiKey.SERIAL_NUMBER)
  private String serialNo; 
  
  @KeyParameter(key = ImsApiKey.SERIAL_NUMBER_POS)
  private String serialNoPos;   
  
  @KeyParameter(key = ImsApiKey.ERROR_CODE, required = true)
  private int errorcode; 
  
  @Transient
  private GloChargeSnrDO chargeSnrDO;
  
  public SplitPanelData() {
    
  }

  public String getSerialNoRef() {
    return serialNoRef;
  }

  public void setSerialNoRef(String serialNoRef) {
    this.serialNoRef = serialNoRef;
  }

  public String getSerialNoRefPos() {
    return serialNoRefPos;
  }

  public void setSerialNoRefPos(String serialNoRefPos) {
    this.serialNoRefPos = serialNoRefPos;
  }

  public String getSerialNo() {
    return serialNo;
  }

  public void setSerialNo(String serialNo) {
    this.serialNo = serialNo;
  }

  /**
   * Yields null instead of throwing when the text is not an integer, and also when the field is
   * null, since parseInt throws NumberFormatException for null. Example: "3" gives 3 and "x" gives
   * null; "01" and "1" both give 1 but still make two objects unequal.
   */
  public Integer getSerialNoPos() {
    Integer result = null;
    try {
      result = Integer.parseInt(serialNoPos);
    } catch (NumberFormatException ex) {
    }    
    return result;
  }

  public void setSerialNoPos(String serialNoPos) {
    this.serialNoPos = serialNoPos;
  }

  public int getErrorcode() {
    return errorcode;
  }

  public void setErrorcode(int errorcode) {
    this.errorcode = errorcode;
  }
  
  public boolean isLabel(){
    return serialNoRefPos != null && serialNoRefPos.equals(LABEL_POS); 
  }
  
  public boolean isRefSerial(){
    // True when no serial number is set or it equals the reference serial. Example: ref "A" with
    // serial "A" gives true; ref null with serial "A" gives false.
    return serialNo == null || (serialNoRef != null && serialNoRef.equals(serialNo));
  }

  public GloChargeSnrDO getChargeSnrDO() {
    return chargeSnrDO;
  }

  public void setChargeSnrDO(GloChargeSnrDO chargeSnrDO) {
    this.chargeSnrDO = chargeSnrDO;
  }

  @Override
  public int hashCode() {
    // Mixes the same five fields that equals compares, so equal objects hash alike; chargeSnrDO
    // stays out of both.
    int hash = 7;
    hash = 41 * hash + (this.serialNoRef != null ? this.serialNoRef.hashCode() : 0);
    hash = 41 * hash + (this.serialNoRefPos != null ? this.serialNoRefPos.hashCode() : 0);
    hash = 41 * hash + (this.serialNo != null ? this.serialNo.hashCode() : 0);
    hash = 41 * hash + (this.serialNoPos != null ? this.serialNoPos.hashCode() : 0);
    hash = 41 * hash + this.errorcode;
    return hash;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    // Requires the exact class, so a subclass instance is never equal to a SplitPanelData.
    if (getClass() != obj.getClass()) {
      return false;
    }
    final SplitPanelData other = (SplitPanelData) obj;
    if (this.serialNoRef == null ? other.serialNoRef != null : !this.serialNoRef.equals(other.serialNoRef)) {
      return false;
    }
    if (this.serialNoRefPos == null ? other.serialNoRefPos != null : !this.serialNoRefPos.equals(other.serialNoRefPos)) {
      return false;
    }
    if (this.serialNo == null ? other.serialNo != null : !this.serialNo.equals(other.serialNo)) {
      return false;
    }
    if (this.serialNoPos == null ? other.serialNoPos != null : !this.serialNoPos.equals(other.serialNoPos)) {
      return false;
    }
    if (this.errorcode != other.errorcode) {
      return false;
    }
    return true;
  }

  
  @Override
  public String toString() {
    return "SplitPanelData{" + "serialNoRef=" + serialNoRef + ", serialNoRefPos=" + serialNoRefPos + ", serialNo=" + serialNo + ", serialNoPos=" + serialNoPos + ", errorcode=" + errorcode + '}';
  }
  
}
