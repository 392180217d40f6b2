/*
 * Extends RecipeData with a component id, a detection point id and a booking date, and lets
 * instances be built from four source types. Three constructors hand their source straight to the
 * matching RecipeData constructor; the MeasurementData one starts empty and itself copies the
 * index, error and fail codes, name, sequential number and value.
 */
package com.peldato.mes.core.mda.recipe.domain;

import com.peldato.mes.core.domain.entity.GloRcDataDO;
import com.peldato.mes.core.mda.domain.mig.ResultDataExtendedLimitsStruct;
import com.peldato.mes.core.mda.domain.mig.ResultDataExtendedStruct;
import com.peldato.mes.core.measurement.domain.MeasurementData;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

import java.util.Date;

public class UploadStationResultRecipeData extends RecipeData implements ImsApiKeyMapper  {

  private static final long serialVersionUID = 1844602824555369153L;


  private Long componentId;
  
  private Long detectionPointId;
  @KeyParameter(key = ImsApiKey.BOOK_DATE)
  private Date bookDate;
    
  public UploadStationResultRecipeData() {
  
  }

  public UploadStationResultRecipeData(GloRcDataDO aGloRcDataDO) {

    super(aGloRcDataDO);

  }

  public UploadStationResultRecipeData(ResultDataExtendedStruct aResultDataExtendedStruct) {
    
      super(aResultDataExtendedStruct);
     
  }

  public UploadStationResultRecipeData(ResultDataExtendedLimitsStruct aResultDataExtendedLimitsStruct) {
    super(aResultDataExtendedLimitsStruct);
    
  }

  /**
   * A null measurementData throws NullPointerException at the first getter call; RecipeData fields
   * not copied below are left as super() set them.
   */
  public UploadStationResultRecipeData(MeasurementData measurementData) {
    
    super();
    
    super.setIndex(measurementData.getIndex());
    super.errorCode = measurementData.getErrorCode();
    super.failCode = measurementData.getFailCode();
    super.measurementName = measurementData.getMeasurementName();
    super.sequentialNumber = measurementData.getSequentialNumber();
    super.value = measurementData.getValue();

  }

  public Date getBookDate() {
    return bookDate;
  }

  public void setBookDate(Date bookDate) {
    // Stores the Date reference itself; because Date is mutable, later changes made by the caller
    // show through this object.
    this.bookDate = bookDate;
  }

  public Long getComponentId() {
    return componentId;
  }

  public void setComponentId(Long componentId) {
    this.componentId = componentId;
  }

  public Long getDetectionPointId() {
    return detectionPointId;
  }

  public void setDetectionPointId(Long detectionPointId) {
    this.detectionPointId = detectionPointId;
  }

    @Override
    public String toString() {
        
        // Returns only the RecipeData text, so bookDate, componentId and detectionPointId do not
        // appear in the output.
        return (super.toString());
    }
  
    
}
