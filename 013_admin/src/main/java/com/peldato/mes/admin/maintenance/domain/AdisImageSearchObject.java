/*
 * Holds the filter values for an adis image search. The plant id is fixed at construction; a name,
 * two id lists, a row limit and a scrap flag are set later through setters. No equals or hashCode
 * is declared, so two instances compare by identity.
 */
package com.peldato.mes.admin.maintenance.domain;

import java.util.List;

public class AdisImageSearchObject {

  private final Long plantId;

  private String name;
  private List<Long> artGrpIdList;
  private List<Long> objectIdList;
  /**
   * An int with no initializer, so it stays 0 until setMaxRows is called.
   */
  private int maxRows;
  /**
   * Boxed, so it is null when never set, and unboxing the result of isFailureScrapEnable into a
   * boolean then throws a NullPointerException.
   */
  private Boolean failureScrapEnable;

  public AdisImageSearchObject(Long plantId) {
    this.plantId = plantId;
  }

  public Long getPlantId() {
    return plantId;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public List<Long> getArtGrpIdList() {
    return artGrpIdList;
  }

  public void setArtGrpIdList(List<Long> artGrpIdList) {
    this.artGrpIdList = artGrpIdList;
  }

  public List<Long> getObjectIdList() {
    return objectIdList;
  }

  public void setObjectIdList(List<Long> objectIdList) {
    this.objectIdList = objectIdList;
  }

  public int getMaxRows() {
    return maxRows;
  }

  public void setMaxRows(int maxRows) {
    this.maxRows = maxRows;
  }

  public Boolean isFailureScrapEnable() {
    return failureScrapEnable;
  }

  public void setFailureScrapEnable(Boolean failureScrapEnable) {
    this.failureScrapEnable = failureScrapEnable;
  }

  @Override
  public String toString() {
    return "AdisImageSearchObject [plantId=" + plantId + ", name=" + name + ", artGrpIdList=" + artGrpIdList
        + ", objectIdList=" + objectIdList + ", maxRows=" + maxRows + ", failureScrapEnable=" + failureScrapEnable + "]";
  }

}
