package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Infotexte zu objektbezogenen Texten.<br/>
 * N:M-Tabelle mit GLO-Infosatz und Text-Satz
 * 
 */
@Embeddable
public class GloGloInfoTxtDOBranchKey
	implements Serializable {

  @Transient
  private static final long serialVersionUID = -435495828L;
  private Long txtCode;
  private Integer txtLfd;

  /**
   * Liest Code des Textes.<br/>
   *
   * @return  Code des Textes.
   */
  public Long getTxtCode() {
    return this.txtCode;
  }

  /**
   * Setzt Code des Textes mit Wert aValue.<br/>
   *
   * @param aValue Wert.
   * @return Diese Instanz.
   */
  public GloGloInfoTxtDOBranchKey setTxtCode(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "GLO_INFO_TXT", "TXT_CODE", 19, 0, false);
    this.txtCode = aValue;
    return this;
  }

  /**
   * Liest Lfd. Nummer innerhalb des Textes.<br/>
   *
   * @return  Lfd. Nummer innerhalb des Textes.
   */
  public Integer getTxtLfd() {
    return this.txtLfd;
  }

  /**
   * Setzt Lfd. Nummer innerhalb des Textes mit Wert aValue.<br/>
   *
   * @param aValue Wert.
   * @return Diese Instanz.
   */
  public GloGloInfoTxtDOBranchKey setTxtLfd(Integer aValue) {
    DataObjectUtility.testFormat(aValue, false, "GLO_INFO_TXT", "TXT_LFD", 5, 0, false);
    this.txtLfd = aValue;
    return this;
  }

  /**
   * Leerer Standardkonstruktor.
   */
  public GloGloInfoTxtDOBranchKey() {
  }

  /**
   * Konstruktor, der den Zusammengesetzten Schluessel mit dem Werten der Attribute aus dem Parameter fuellt.
   *
   * @param aTxtCode          Wert des Schluessels 'TXT_CODE'
   * @param aTxtLfd           Wert des Schluessels 'TXT_LFD'
   */
  public GloGloInfoTxtDOBranchKey(Long aTxtCode, Integer aTxtLfd) {
    // Each part is checked before it is stored, in the same order as the setters.
    DataObjectUtility.testFormat(aTxtCode, false, "GLO_INFO_TXT", "TXT_CODE", 19, 0, false);
    this.txtCode = aTxtCode;
    DataObjectUtility.testFormat(aTxtLfd, false, "GLO_INFO_TXT", "TXT_LFD", 5, 0, false);
    this.txtLfd = aTxtLfd;
  }

  /*
   * (non-Javadoc)
   *
   * @see java.lang.Object#hashCode()
   */
  public int hashCode() {
    int hashCode = 1;
    final int PRIME = 31;
    // Throws IllegalStateException while either key part is null, so a key built with the empty
    // constructor must be filled before hashing.
    if (this.txtCode == null) {
      throw new IllegalStateException("Identifier txtCode is null!");
    }
    // Combines txtCode first and txtLfd second with factor 31, matching the entity's hashCode so
    // key and entity hash alike for the same values.
    hashCode = PRIME * hashCode + this.txtCode.hashCode();
    if (this.txtLfd == null) {
      throw new IllegalStateException("Identifier txtLfd is null!");
    }
    hashCode = PRIME * hashCode + this.txtLfd.hashCode();
    return hashCode;
  }

  /*
   * (non-Javadoc)
   *
   * @see java.lang.Object#equals(java.lang.Object)
   */
  public boolean equals(Object aObject) {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    // Exact class match, as in the entity, keeps equals symmetric.
    if (this.getClass() != aObject.getClass()) {
      return false;
    }
    final GloGloInfoTxtDOBranchKey other = (GloGloInfoTxtDOBranchKey) aObject;
    // Compares both key fields with null-safe checks, so two keys with null in the same field
    // still count as equal here even though hashCode would throw.
    if (this.txtCode == null) {
      if (other.txtCode != null) {
        return false;
      }
    } else if (!this.txtCode.equals(other.txtCode)) {
      return false;
    }
    if (this.txtLfd == null) {
      if (other.txtLfd != null) {
        return false;
      }
    } else if (!this.txtLfd.equals(other.txtLfd)) {
      return false;
    }
    return true;
  }

  /*
   * (non-Javadoc)
   *
   * @see java.lang.Object#toString()
   */
  public String toString() {
    return DataObjectUtility.toString(this, true);
  }
}
