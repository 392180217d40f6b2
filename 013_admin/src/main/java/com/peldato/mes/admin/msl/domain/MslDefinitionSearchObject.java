/*
 * Carries the filter values for an MSL definition search: a werk id required by the constructor,
 * and an optional MSL level, group id, thickness and creator. equals and hashCode both cover all
 * five fields, so objects with identical filters act as the same key in hash-based collections.
 */
package com.peldato.mes.admin.msl.domain;

import com.peldato.mes.core.domain.entity.MlMslDefinitionDO;

import java.io.Serializable;

public class MslDefinitionSearchObject implements Serializable {

  /**
   * Folgende Creator-Typen sind erlaubt: - Standard, also 'NORM' - Individuell, also 'USER'.
   */
  public enum CREATOR {

    /**
     * Each constant carries a fixed integer that only getResourceId exposes.
     */
    NORM(58723), USER(61894);
    private int resourceId;

    CREATOR(final int aResourceId) {
      resourceId = aResourceId;
    }

    public int getResourceId() {
      return resourceId;
    }
  }

  private MlMslDefinitionDO.MSLLEVEL mslLevel;
  private Long groupId;
  private Double thickness;
  private long werkId;
  private CREATOR creator;

  public MslDefinitionSearchObject(long aWerkId) {
    this.werkId = aWerkId;
  }

  public Long getGroupId() {
    return groupId;
  }

  public void setGroupId(Long aGroupId) {
    this.groupId = aGroupId;
  }

  public MlMslDefinitionDO.MSLLEVEL getMslLevel() {
    return mslLevel;
  }

  public void setMslLevel(MlMslDefinitionDO.MSLLEVEL mslLevel) {
    this.mslLevel = mslLevel;
  }

  public Double getThickness() {
    return thickness;
  }

  public void setThickness(Double thickness) {
    this.thickness = thickness;
  }

  public long getWerkId() {
    return werkId;
  }

  public void setWerkId(long werkId) {
    this.werkId = werkId;
  }

  public CREATOR getCreator() {
    return creator;
  }

  public void setCreator(CREATOR creator) {
    this.creator = creator;
  }

  @Override
  public String toString() {
    return "MslDefinitionSearchObject{" + "mslLevel=" + mslLevel + ", groupId=" + groupId +
        ", thickness=" + thickness + ", werkId=" + werkId + ", creator=" + creator + '}';
  }

  /**
   * Enum fields are compared with != because each constant has exactly one instance. Long and
   * Double first try a reference shortcut and then fall back to equals, so two nulls match but
   * null against a value does not. Double.equals treats 0.0 and -0.0 as different thicknesses.
   * Comparing getClass keeps subclass instances unequal.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    final MslDefinitionSearchObject other = (MslDefinitionSearchObject) obj;
    if (this.mslLevel != other.mslLevel) {
      return false;
    }
    if (this.groupId != other.groupId && (this.groupId == null || !this.groupId.equals(other.groupId))) {
      return false;
    }
    if (this.thickness != other.thickness && (this.thickness == null || !this.thickness.equals(other.thickness))) {
      return false;
    }
    if (this.werkId != other.werkId) {
      return false;
    }
    if (this.creator != other.creator) {
      return false;
    }
    return true;
  }

  /**
   * With every optional field null and werkId 0, the result is 7 multiplied by 53 five times,
   * wrapping in int arithmetic. The werkId term folds the high 32 bits into the low ones, so
   * werkId 1 adds 1 before the last multiplication. Changing a field after storing the object in a
   * hash set changes its hash.
   */
  @Override
  public int hashCode() {
    int hash = 7;
    hash = 53 * hash + (this.mslLevel != null ? this.mslLevel.hashCode() : 0);
    hash = 53 * hash + (this.groupId != null ? this.groupId.hashCode() : 0);
    hash = 53 * hash + (this.thickness != null ? this.thickness.hashCode() : 0);
    hash = 53 * hash + (int) (this.werkId ^ (this.werkId >>> 32));
    hash = 53 * hash + (this.creator != null ? this.creator.hashCode() : 0);
    return hash;
  }
}
