/*
 * Holds the inputs for managing an external data list through the IMS API key mapping: the type
 * name, list name and description, a first and a last value, the maximum element count and a
 * creation date, each bound to an ImsApiKey by KeyParameter. No field is marked required, and
 * there are no equals, hashCode or toString overrides, so instances compare by identity. Getters
 * and setters pass values through unchanged, including null.
 */
package com.peldato.mes.edata.domain.api;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

import java.util.Date;

/**
 * Class for managing external data.
 * 
 */
public class ManageExternalData implements ImsApiKeyMapper
{
  private static final long serialVersionUID = -2016414507428865975L;

  @KeyParameter(key = ImsApiKey.EDA_TYPE)
  private String externalDataTypeName;

  @KeyParameter(key = ImsApiKey.EDA_LIST_NAME)
  private String externalDataListName;

  @KeyParameter(key = ImsApiKey.EDA_LIST_DESCRIPTION)
  private String externalDataListDescription;

  /**
   * Kept as a plain string; this class neither compares nor validates it against lastValue.
   */
  @KeyParameter(key = ImsApiKey.EDA_FIRST_VALUE)
  private String firstValue;

  @KeyParameter(key = ImsApiKey.EDA_LAST_VALUE)
  private String lastValue;

  /**
   * Boxed, so an unset quantity stays null rather than 0.
   */
  @KeyParameter(key = ImsApiKey.EDA_LIST_QUANTITY)
  private Integer maxElementCount;

  /**
   * Stores the Date reference passed in without copying it, so a caller that later changes that
   * Date also changes this field.
   */
  @KeyParameter(key = ImsApiKey.DATE_CREATED)
  private Date created;

  public String getExternalDataTypeName()
  {
    return externalDataTypeName;
  }

  public void setExternalDataTypeName(String externalDataTypeName)
  {
    this.externalDataTypeName = externalDataTypeName;
  }

  public String getExternalDataListName()
  {
    return externalDataListName;
  }

  public void setExternalDataListName(String externalDataListName)
  {
    this.externalDataListName = externalDataListName;
  }

  public String getExternalDataListDescription()
  {
    return externalDataListDescription;
  }

  public void setExternalDataListDescription(String externalDataListDescription)
  {
    this.externalDataListDescription = externalDataListDescription;
  }

  public String getFirstValue()
  {
    return firstValue;
  }

  public void setFirstValue(String firstValue)
  {
    this.firstValue = firstValue;
  }

  public String getLastValue()
  {
    return lastValue;
  }

  public void setLastValue(String lastValue)
  {
    this.lastValue = lastValue;
  }

  public Integer getMaxElementCount()
  {
    return maxElementCount;
  }

  public void setMaxElementCount(Integer maxElementCount)
  {
    this.maxElementCount = maxElementCount;
  }

  public Date getCreated()
  {
    return created;
  }

  public void setCreated(Date created)
  {
    this.created = created;
  }
}
