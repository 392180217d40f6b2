package com.peldato.mes.datainterface.data;

import com.peldato.mes.datainterface.process.IProcessor;

/**
 * Wrapper for reply message and result information of a particular processed upload unit.
 */
public class ProcessResult {

  /**
   * Starts as NOT_SENT until a processor sets a result code.
   */
  @SuppressWarnings("javadoc")
  private IProcessor.Code resultCode = IProcessor.Code.NOT_SENT;
  @SuppressWarnings("javadoc")
  private int detailCode;
  @SuppressWarnings("javadoc")
  private String detailText;
  @SuppressWarnings("javadoc")
  private BasicUploadUnit uploadUnitReference;
  @SuppressWarnings("javadoc")
  private Object resultObject;


  /**
   * Constructor
   * 
   * @param uploadUnitReference The reference to the processed upload unit.
   */
  public ProcessResult(BasicUploadUnit uploadUnitReference) {
    // The upload unit reference is fixed at construction; there is no setter.
    this.uploadUnitReference = uploadUnitReference;
  }


  /**
   * getter
   * 
   * @return the resultCode
   */
  public IProcessor.Code getResultCode() {
    return resultCode;
  }


  /**
   * setter
   * 
   * @param resultCode the resultCode to set
   */
  public void setResultCode(IProcessor.Code resultCode) {
    this.resultCode = resultCode;
  }


  /**
   * getter
   * 
   * @return the uploadUnitReference
   */
  public BasicUploadUnit getUploadUnitReference() {
    return uploadUnitReference;
  }

  /**
   * getter
   * 
   * @return the resultText
   */
  public String getDetailText() {
    // Never returns null, so callers may use the text without a null check.
    return (detailText == null) ? "" : detailText;
  }


  /**
   * setter
   * 
   * @param resultText the resultText to set
   */
  public void setDetailText(String resultText) {
    this.detailText = resultText;
  }

  /**
   * getter
   * 
   * @return the detail
   */
  public int getDetailCode() {
    return detailCode;
  }


  /**
   * setter
   * 
   * @param detailCode the detail to set
   */
  public void setDetailCode(int detailCode) {
    this.detailCode = detailCode;
  }

  /**
   * Holds any extra result; the caller must know which type to cast to.
   */
  public void setResultObject(Object value) {
    this.resultObject = value;
  }

  public Object getResultObject() {
    return this.resultObject;
  }

}
