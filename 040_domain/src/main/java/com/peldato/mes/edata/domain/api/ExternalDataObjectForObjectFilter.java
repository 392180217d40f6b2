/*
 * Carries the filter for looking up the external data attached to one object, exchanged through
 * the IMS API key mapping: an object type and object number, both marked required, an optional
 * object detail, and a dissolving level. equals, hashCode and toString cover all four fields, so
 * filters with the same values compare equal.
 */
package com.peldato.mes.edata.domain.api;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

/**
 * Class for filtering externals data for an object type.
 * 
 */
public class ExternalDataObjectForObjectFilter implements ImsApiKeyMapper
{
  private static final long serialVersionUID = 1L;

  /**
   * A raw Integer; nothing in this class checks it against any enum's flags.
   */
  @KeyParameter(key = ImsApiKey.EDA_OBJECT_TYPE, required = true)
  private Integer objectType;

  @KeyParameter(key = ImsApiKey.OBJECT_NUMBER, required = true)
  private String objectNumber;

  @KeyParameter(key = ImsApiKey.OBJECT_DETAIL)
  private String objectDetail;

  /**
   * Defaults to the NO_DISSOLVE_MERGE flag 0, so a filter that never sets it holds no dissolving;
   * EdaDissolvingLevel.getForFlag turns the number back into a constant and throws for anything
   * but 0 or 1.
   */
  @KeyParameter(key = ImsApiKey.DISSOLVING_LEVEL)
  private Integer dissolvingLevel = EdaDissolvingLevel.NO_DISSOLVE_MERGE.getFlag();

  public Integer getDissolvingLevel() {
    return dissolvingLevel;
  }

  /**
   * Accepts null, which equals and hashCode handle like any other value.
   */
  public void setDissolvingLevel(Integer dissolvingLevel) {
    this.dissolvingLevel = dissolvingLevel;
  }

  public String getObjectDetail() {
    return objectDetail;
  }

  public void setObjectDetail(String objectDetail) {
    this.objectDetail = objectDetail;
  }

  public String getObjectNumber() {
    return objectNumber;
  }

  public void setObjectNumber(String objectNumber) {
    this.objectNumber = objectNumber;
  }

  public Integer getObjectType() {
    return objectType;
  }

  public void setObjectType(Integer objectType) {
    this.objectType = objectType;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    final ExternalDataObjectForObjectFilter other = (ExternalDataObjectForObjectFilter) obj;
    // Integer identity first catches two nulls and cached small values, then equals handles
    // distinct boxes of the same number; e.g. two separately boxed 1000s fail == but pass equals.
    if (this.objectType != other.objectType && (this.objectType == null || !this.objectType.equals(other.objectType))) {
      return false;
    }
    if ((this.objectNumber == null) ? (other.objectNumber != null) : !this.objectNumber.equals(other.objectNumber)) {
      return false;
    }
    if ((this.objectDetail == null) ? (other.objectDetail != null) : !this.objectDetail.equals(other.objectDetail)) {
      return false;
    }
    if (this.dissolvingLevel != other.dissolvingLevel && (this.dissolvingLevel == null || !this.dissolvingLevel.equals(other.dissolvingLevel))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts at 5 and multiplies by 31 per field, nulls adding 0; with type, number and detail
    // null and level 0 the result is 5 * 31^4 = 4617605.
    int hash = 5;
    hash = 31 * hash + (this.objectType != null ? this.objectType.hashCode() : 0);
    hash = 31 * hash + (this.objectNumber != null ? this.objectNumber.hashCode() : 0);
    hash = 31 * hash + (this.objectDetail != null ? this.objectDetail.hashCode() : 0);
    hash = 31 * hash + (this.dissolvingLevel != null ? this.dissolvingLevel.hashCode() : 0);

    return hash;
  }

  @Override
  public String toString() {
    return "ExternalDataObjectForObjectFilter{" + "objectType=" + objectType + ", objectNumber="
            + objectNumber + ", objectDetail=" + objectDetail
            + ", dissolvingLevel=" + dissolvingLevel + '}';
  }
}
