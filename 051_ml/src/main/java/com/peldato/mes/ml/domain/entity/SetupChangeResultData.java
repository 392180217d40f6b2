/*
 * A mutable result record for one setup change, keyed through @KeyParameter like its inputs. Its
 * constructors take the serial number and position from a SetupChangeSerialData and, optionally,
 * the part number and component name from a SetupChangePartData, so each result can be traced back
 * to the serial and part it reports on. The return and error codes are set afterwards through
 * their setters.
 */
package com.peldato.mes.ml.domain.entity;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class SetupChangeResultData implements ImsApiKeyMapper {
  private static final long serialVersionUID = -2120112348497846337L;
  @KeyParameter(key = ImsApiKey.SERIAL_NUMBER)
  private String            serialNumber;
  @KeyParameter(key = ImsApiKey.SERIAL_NUMBER_POS)
  private String            serialNumberPos;
  @KeyParameter(key = ImsApiKey.PART_NUMBER)
  private String            partNumber;
  @KeyParameter(key = ImsApiKey.COMP_NAME)
  private String            compName;
  @KeyParameter(key = ImsApiKey.RETURN_CODE)
  private int               returnCode = 0;
  @KeyParameter(key = ImsApiKey.ERROR_CODE)
  private int               errorCode  = 0;

  /**
   * Copies only the serial identity; the part number and component name stay null.
   */
  public SetupChangeResultData(SetupChangeSerialData serialChangeData) {
    setSerialNumber(serialChangeData.getSerialNumber());
    setSerialNumberPos(serialChangeData.getSerialNumberPos());
  }

  /**
   * Both arguments are read immediately, so neither may be null.
   */
  public SetupChangeResultData(SetupChangeSerialData setupSerial, SetupChangePartData setupPart) {
    setSerialNumber(setupSerial.getSerialNumber());
    setSerialNumberPos(setupSerial.getSerialNumberPos());
    setPartNumber(setupPart.getPartNumber());
    setCompName(setupPart.getCompName());
  }

  public SetupChangeResultData() {
  }

  public String getPartNumber() {
    return partNumber;
  }

  public void setPartNumber(String partNumber) {
    this.partNumber = partNumber;
  }

  public String getCompName() {
    return compName;
  }

  public void setCompName(String compName) {
    this.compName = compName;
  }

  public int getReturnCode() {
    return returnCode;
  }

  public void setReturnCode(int returnCode) {
    this.returnCode = returnCode;
  }

  public int getErrorCode() {
    return errorCode;
  }

  public void setErrorCode(int errorCode) {
    this.errorCode = errorCode;
  }

  public String getSerialNumber() {
    return serialNumber;
  }

  public void setSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
  }

  public String getSerialNumberPos() {
    return serialNumberPos;
  }

  public void setSerialNumberPos(String serialNumberPos) {
    this.serialNumberPos = serialNumberPos;
  }

  /**
   * Builds a new instance instead of calling super.clone and copies only the four identity fields;
   * returnCode and errorCode are not copied, so the clone starts with both at 0.
   */
  @Override
  public SetupChangeResultData clone() {
    SetupChangeResultData clone = new SetupChangeResultData();
    clone.setCompName(getCompName());
    clone.setPartNumber(getPartNumber());
    clone.setSerialNumber(getSerialNumber());
    clone.setSerialNumberPos(getSerialNumberPos());
    return clone;
  }
}
