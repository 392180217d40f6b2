/*
 * Value object holding the filter values for a search over GloIdentGenHeadDO rows: name, object
 * type, default alternative id, plant id and state. Instances are built either fully through the
 * five-argument constructor or with only a plant id, then filled through setters. equals and
 * hashCode cover all five fields, so two objects with the same filter values match, for example as
 * map keys. toString lists the same fields for logging.
 */
package com.peldato.mes.admin.identifier.domain;

import com.peldato.mes.core.domain.entity.GloIdentGenHeadDO;

import java.io.Serializable;

public class IdentifierGeneratorHeadSearchObject implements Serializable {
  private static final long serialVersionUID = 6377608872989341413L;
  
  
  private String name;
  private GloIdentGenHeadDO.OBJECTTYPE objectType;
  private Long defaultIdentifierGeneratorAlternativeId;
  /**
   * Primitive, so it is never null: it defaults to 0 when unset, and equals compares it with !=
   * instead of a null-aware check.
   */
  private long plantId;
  private GloIdentGenHeadDO.STATE state;
  
  public IdentifierGeneratorHeadSearchObject(String aName, GloIdentGenHeadDO.OBJECTTYPE aObjectType, Long aDefaultIdentifierGeneratorAlternativeId, long aPlantId,
      GloIdentGenHeadDO.STATE state) {
    name = aName;
    objectType = aObjectType;
    defaultIdentifierGeneratorAlternativeId = aDefaultIdentifierGeneratorAlternativeId;
    plantId = aPlantId;  
    this.state = state;
  }
  
  /**
   * Only the plant id is set here; name, objectType, the alternative id and state stay null until
   * their setters are called.
   */
  public IdentifierGeneratorHeadSearchObject(long plantId) {
    this.plantId = plantId;
  }
  
  public Long getDefaultIdentifierGeneratorAlternativeId() {
    return defaultIdentifierGeneratorAlternativeId;
  }
  public void setDefaultIdentifierGeneratorAlternativeId(Long identifierGeneratorAlternativeId) {
    this.defaultIdentifierGeneratorAlternativeId = identifierGeneratorAlternativeId;
  }
  
  public String getName() {
    return name;
  }
  public void setName(String name) {
    this.name = name;
  }
  
  public GloIdentGenHeadDO.OBJECTTYPE getObjectType() {
    return objectType;
  }
  public void setObjectType(GloIdentGenHeadDO.OBJECTTYPE objectType) {
    this.objectType = objectType;
  }
  
  public long getPlantId() {
    return plantId;
  }
  public void setPlantId(long plantId) {
    this.plantId = plantId;
  }

  public GloIdentGenHeadDO.STATE getState() {
    return state;
  }
  public void setState(GloIdentGenHeadDO.STATE state) {
    this.state = state;
  }

  @Override
  public String toString() {
      return "IdentifierGeneratorHeadSearchObject{" + "name=" + name + ", objectType=" + objectType + ", " 
              + "defaultIdentifierGeneratorAlternativeId=" + defaultIdentifierGeneratorAlternativeId 
              + ", state=" + state + ", plantId=" + plantId + '}';
  }

  @Override
  public boolean equals(Object obj) {
      if (obj == null) {
          return false;
      }
      if (getClass() != obj.getClass()) {
          return false;
      }
      final IdentifierGeneratorHeadSearchObject other = (IdentifierGeneratorHeadSearchObject) obj;
      // Null-aware comparison: two null names match, and a null name never matches a non-null one.
      if ((this.name == null) ? (other.name != null) : !this.name.equals(other.name)) {
          return false;
      }
      if (this.objectType != other.objectType) {
          return false;
      }
      // The != test short-circuits when both Longs are the same reference or both null; otherwise
      // equals compares values, so two distinct Long objects holding 42 still match.
      if (this.defaultIdentifierGeneratorAlternativeId != other.defaultIdentifierGeneratorAlternativeId && (this.defaultIdentifierGeneratorAlternativeId == null || !this.defaultIdentifierGeneratorAlternativeId.equals(other.defaultIdentifierGeneratorAlternativeId))) {
          return false;
      }
      if (this.plantId != other.plantId) {
          return false;
      }
      if (this.state != other.state) {
          return false;
      }
      
      return true;
  }

  @Override
  public int hashCode() {
      int hash = 7;
      // Each step multiplies the running hash by 97 before adding the next field, so field order
      // matters; a null field adds 0.
      hash = 97 * hash + (this.name != null ? this.name.hashCode() : 0);
      hash = 97 * hash + (this.objectType != null ? this.objectType.hashCode() : 0);
      hash = 97 * hash + (this.defaultIdentifierGeneratorAlternativeId != null ? this.defaultIdentifierGeneratorAlternativeId.hashCode() : 0);
      // Folds the 64-bit plant id into an int by XOR of its high and low halves; for plantId 5 the
      // high half is 0, so 5 is added.
      hash = 97 * hash + (int)(this.plantId ^ (this.plantId >>> 32));
      hash = 97 * hash + (this.state != null ? this.state.hashCode() : 0);
      
      return hash;
  }
}
