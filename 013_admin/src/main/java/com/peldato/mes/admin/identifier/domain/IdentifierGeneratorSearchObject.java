/*
 * Value object holding the filter values for a search over GloIdentGenDO rows: head id,
 * alternative id, name, validity dates, numeric base, ident type and two Boolean flags. It is
 * built either with all nine values or empty and then filled through setters. Every field is an
 * object type, so any of them may be null. equals and hashCode cover all nine fields with the same
 * null handling, and toString prints them in declaration order.
 */
package com.peldato.mes.admin.identifier.domain;

import com.peldato.mes.core.domain.entity.GloIdentGenDO;

import java.io.Serializable;
import java.util.Date;

public class IdentifierGeneratorSearchObject implements Serializable {

  private static final long serialVersionUID = -5577007437896148727L;

  private Long identifierHeadId;
  private Long identifierGeneratorAlternativeId;
  private String name;
  private Date validFrom;
  private Date validTo;
  private GloIdentGenDO.NUMIDENTBASE numIdentBase;
  private GloIdentGenDO.IDENTTYP identTyp;
  /**
   * Boxed Booleans have three states: null, TRUE and FALSE. equals treats null as different from
   * FALSE.
   */
  private Boolean stationBased;
  private Boolean released;
  
  public IdentifierGeneratorSearchObject(Long identifierHeadId, Long identifierGeneratorAlternativeId, String name
          , Date validFrom, Date validTo, GloIdentGenDO.NUMIDENTBASE numIdentBase, GloIdentGenDO.IDENTTYP identTyp, Boolean stationBased
          , Boolean released) {
      // Calls Object's constructor explicitly; the implicit call would do the same.
      super();
      this.identifierHeadId = identifierHeadId;
      this.identifierGeneratorAlternativeId = identifierGeneratorAlternativeId;
      this.name = name;
      this.validFrom = validFrom;
      this.validTo = validTo;
      this.numIdentBase = numIdentBase;
      this.identTyp = identTyp;
      this.stationBased = stationBased;
      this.released = released;
  }
    
  /**
   * Leaves every field null; callers set only the values they need through the setters.
   */
  public IdentifierGeneratorSearchObject() {
  }
  
    public Long getIdentifierHeadId() {
    return identifierHeadId;
  }

  public void setIdentifierHeadId(Long identifierHeadId) {
    this.identifierHeadId = identifierHeadId;
  }

  public GloIdentGenDO.IDENTTYP getIdentTyp() {
    return identTyp;
  }
  /**
   * The name differs from getIdentTyp, and this is the only way after construction to change
   * identTyp.
   */
  public void setIdentType(GloIdentGenDO.IDENTTYP aIdentTyp) {
    identTyp = aIdentTyp;
  }

  public Long getIdentifierGeneratorAlternativeId() {
      return identifierGeneratorAlternativeId;
  }
  public void setIdentifierGeneratorAlternativeId(Long identifierGeneratorAlternativeId) {
      this.identifierGeneratorAlternativeId = identifierGeneratorAlternativeId;
  }
  public String getName() {
      return name;
  }
  public void setName(String name) {
      this.name = name;
  }
  public GloIdentGenDO.NUMIDENTBASE getNumIdentBase() {
    return numIdentBase;
  }
  public void setNumIdentBase(GloIdentGenDO.NUMIDENTBASE numIdentBase) {
    this.numIdentBase = numIdentBase;
  }
  
  public Boolean getReleased() {
    return released;
  }
  public void setReleased(Boolean released) {
    this.released = released;
  }
  public Boolean getStationBased() {
    return stationBased;
  }
  public void setStationBased(Boolean stationBased) {
    this.stationBased = stationBased;
  }
  /**
   * Returns the stored Date itself. Changing it through the returned reference also changes this
   * object's equals and hashCode results.
   */
  public Date getValidFrom() {
      return validFrom;
  }
  public void setValidFrom(Date validFrom) {
      this.validFrom = validFrom;
  }
  public Date getValidTo() {
      return validTo;
  }
  public void setValidTo(Date validTo) {
      this.validTo = validTo;
  }
  
  @Override
  public String toString() {
      // The label printed for identTyp is "identType".
      return "IdentifierGeneratorSearchObject{" + "identifierHeadId=" + identifierHeadId 
              + ", identifierGeneratorAlternativeId=" + identifierGeneratorAlternativeId 
              + ", name=" + name + ", validFrom=" + validFrom + ", validTo=" + validTo 
              + ", numIdentBase=" + numIdentBase 
              + ", identType=" + identTyp + ", stationBased=" + stationBased + ", released=" + released + '}';
  }

  @Override
  public boolean equals(Object obj) {
      if (obj == null) {
          return false;
      }
      if (getClass() != obj.getClass()) {
          return false;
      }
      final IdentifierGeneratorSearchObject other = (IdentifierGeneratorSearchObject) obj;
      // The reference test short-circuits for the same object or two nulls; otherwise equals
      // compares values, and a null here against a non-null there returns false.
      if (this.identifierHeadId != other.identifierHeadId && (this.identifierHeadId == null || !this.identifierHeadId.equals(other.identifierHeadId))) {
          return false;
      }
      if (this.identifierGeneratorAlternativeId != other.identifierGeneratorAlternativeId && (this.identifierGeneratorAlternativeId == null || !this.identifierGeneratorAlternativeId.equals(other.identifierGeneratorAlternativeId))) {
          return false;
      }
      if ((this.name == null) ? (other.name != null) : !this.name.equals(other.name)) {
          return false;
      }
      // Date.equals compares millisecond timestamps, so two Dates for the same instant match.
      if (this.validFrom != other.validFrom && (this.validFrom == null || !this.validFrom.equals(other.validFrom))) {
          return false;
      }
      if (this.validTo != other.validTo && (this.validTo == null || !this.validTo.equals(other.validTo))) {
          return false;
      }
      // Enum constants are singletons, so != compares them correctly and also handles null.
      if (this.numIdentBase != other.numIdentBase) {
          return false;
      }
      if (this.identTyp != other.identTyp) {
          return false;
      }
      // Boolean.TRUE compared with a separately boxed TRUE goes through equals and still matches.
      if (this.stationBased != other.stationBased && (this.stationBased == null || !this.stationBased.equals(other.stationBased))) {
          return false;
      }
      if (this.released != other.released && (this.released == null || !this.released.equals(other.released))) {
          return false;
      }
      
      return true;
  }

  @Override
  public int hashCode() {
      // Each step multiplies by 59 before adding the next field's hash, so swapping two fields'
      // values changes the result; null fields add 0.
      int hash = 7;
      hash = 59 * hash + (this.identifierHeadId != null ? this.identifierHeadId.hashCode() : 0);
      hash = 59 * hash + (this.identifierGeneratorAlternativeId != null ? this.identifierGeneratorAlternativeId.hashCode() : 0);
      hash = 59 * hash + (this.name != null ? this.name.hashCode() : 0);
      hash = 59 * hash + (this.validFrom != null ? this.validFrom.hashCode() : 0);
      hash = 59 * hash + (this.validTo != null ? this.validTo.hashCode() : 0);
      hash = 59 * hash + (this.numIdentBase != null ? this.numIdentBase.hashCode() : 0);
      hash = 59 * hash + (this.identTyp != null ? this.identTyp.hashCode() : 0);
      hash = 59 * hash + (this.stationBased != null ? this.stationBased.hashCode() : 0);
      hash = 59 * hash + (this.released != null ? this.released.hashCode() : 0);
      
      return hash;
  }
}
