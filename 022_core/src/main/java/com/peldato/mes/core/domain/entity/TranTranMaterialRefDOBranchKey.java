package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class TranTranMaterialRefDOBranchKey implements Serializable {
  @Transient
  private static final long serialVersionUID = -660845412L;

  // Fields
  private Long idocId;

  private String materialNo;

  private String materialNoRef;

  private String plantNo;

  private Integer source;

  private Date stamp;

  // Constructors
  /**
   * Constructor for JPA.
   *
   */
  public TranTranMaterialRefDOBranchKey() {
    super();
  }

  /**
   * Constructor with all key fields.
   *
   * @param aIdocId
   *            The value to store as field <code>idocId</code>.
   * @param aMaterialNo
   *            The value to store as field <code>materialNo</code>.
   * @param aMaterialNoRef
   *            The value to store as field <code>materialNoRef</code>.
   * @param aPlantNo
   *            The value to store as field <code>plantNo</code>.
   * @param aSource
   *            The value to store as field <code>source</code>.
   * @param aStamp
   *            The value to store as field <code>stamp</code>.
   */
  public TranTranMaterialRefDOBranchKey(final Long aIdocId, final String aMaterialNo, final String aMaterialNoRef, final String aPlantNo, final Integer aSource, final Date aStamp) {
    super();
    // Initialization of non-CLOB fields
    DataObjectUtility.testFormat(aIdocId, false, "TRAN_MATERIAL_REF", "IDOC_ID", 19, 0, false);
    this.idocId = aIdocId;
    DataObjectUtility.testFormat(aMaterialNo, false, "TRAN_MATERIAL_REF", "MATERIAL_NO", 80, 0, false);
    this.materialNo = aMaterialNo;
    DataObjectUtility.testFormat(aMaterialNoRef, false, "TRAN_MATERIAL_REF", "MATERIAL_NO_REF", 80, 0, false);
    this.materialNoRef = aMaterialNoRef;
    DataObjectUtility.testFormat(aPlantNo, false, "TRAN_MATERIAL_REF", "PLANT_NO", 20, 0, false);
    this.plantNo = aPlantNo;
    DataObjectUtility.testFormat(aSource, false, "TRAN_MATERIAL_REF", "SOURCE", 1, 0, false);
    this.source = aSource;
    DataObjectUtility.testFormat(aStamp, false, "TRAN_MATERIAL_REF", "STAMP", 11, 3, false);
    // Unlike the entity, this dereferences aStamp without a null check, so a null stamp fails here
    // unless testFormat has already rejected it.
    this.stamp = new Date(aStamp.getTime());
  }

  // Getter/setter methods
  /**
   * Return value of <code>idocId</code>.
   *
   * @return <code>idocId</code>
   */
  public Long getIdocId() {
    return this.idocId;
  }

  /**
   * Set value of <code>idocId</code>.
   *
   * @param aValue
   *            Value to set as <code>idocId</code>
   * @return
   *            This object for further access.
   */
  public TranTranMaterialRefDOBranchKey setIdocId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIAL_REF", "IDOC_ID", 19, 0, false);
    this.idocId = aValue;
    return this;
  }

  /**
   * Return value of <code>materialNo</code>.
   *
   * @return <code>materialNo</code>
   */
  public String getMaterialNo() {
    return this.materialNo;
  }

  /**
   * Set value of <code>materialNo</code>.
   *
   * @param aValue
   *            Value to set as <code>materialNo</code>
   * @return
   *            This object for further access.
   */
  public TranTranMaterialRefDOBranchKey setMaterialNo(final String aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIAL_REF", "MATERIAL_NO", 80, 0, false);
    this.materialNo = aValue;
    return this;
  }

  /**
   * Return value of <code>materialNoRef</code>.
   *
   * @return <code>materialNoRef</code>
   */
  public String getMaterialNoRef() {
    return this.materialNoRef;
  }

  /**
   * Set value of <code>materialNoRef</code>.
   *
   * @param aValue
   *            Value to set as <code>materialNoRef</code>
   * @return
   *            This object for further access.
   */
  public TranTranMaterialRefDOBranchKey setMaterialNoRef(final String aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIAL_REF", "MATERIAL_NO_REF", 80, 0, false);
    this.materialNoRef = aValue;
    return this;
  }

  /**
   * Return value of <code>plantNo</code>.
   *
   * @return <code>plantNo</code>
   */
  public String getPlantNo() {
    return this.plantNo;
  }

  /**
   * Set value of <code>plantNo</code>.
   *
   * @param aValue
   *            Value to set as <code>plantNo</code>
   * @return
   *            This object for further access.
   */
  public TranTranMaterialRefDOBranchKey setPlantNo(final String aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIAL_REF", "PLANT_NO", 20, 0, false);
    this.plantNo = aValue;
    return this;
  }

  /**
   * Return value of <code>source</code>.
   *
   * @return <code>source</code>
   */
  public Integer getSource() {
    return this.source;
  }

  /**
   * Set value of <code>source</code>.
   *
   * @param aValue
   *            Value to set as <code>source</code>
   * @return
   *            This object for further access.
   */
  public TranTranMaterialRefDOBranchKey setSource(final Integer aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIAL_REF", "SOURCE", 1, 0, false);
    this.source = aValue;
    return this;
  }

  /**
   * Return value of <code>stamp</code>.
   *
   * @return <code>stamp</code>
   */
  public Date getStamp() {
    // Returns a copy to protect the stored key value. A null stamp, as after the no-argument
    // constructor, gives null here.
    return this.stamp == null ? null : new Date(this.stamp.getTime());
  }

  /**
   * Set value of <code>stamp</code>.
   *
   * @param aValue
   *            Value to set as <code>stamp</code>
   * @return
   *            This object for further access.
   */
  public TranTranMaterialRefDOBranchKey setStamp(final Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIAL_REF", "STAMP", 11, 3, false);
    // A defensive copy, so later changes to the caller's Date cannot alter the key's hash.
    this.stamp = new Date(aValue.getTime());
    return this;
  }

  // equals/hashCode methods
  /**
   * {@inheritDoc}
   */
  @Override
  public int hashCode() {
    int hashCode = 1;
    final int PRIME = 31;
    // The field order and the prime 31 must match TranTranMaterialRefDO.hashCode. Nulls throw
    // instead of being hashed.
    if (this.idocId == null) {
      throw new IllegalStateException("Identifier idocId is null!");
    }
    hashCode = PRIME * hashCode + this.idocId.hashCode();
    if (this.materialNo == null) {
      throw new IllegalStateException("Identifier materialNo is null!");
    }
    hashCode = PRIME * hashCode + this.materialNo.hashCode();
    if (this.materialNoRef == null) {
      throw new IllegalStateException("Identifier materialNoRef is null!");
    }
    hashCode = PRIME * hashCode + this.materialNoRef.hashCode();
    if (this.plantNo == null) {
      throw new IllegalStateException("Identifier plantNo is null!");
    }
    hashCode = PRIME * hashCode + this.plantNo.hashCode();
    if (this.source == null) {
      throw new IllegalStateException("Identifier source is null!");
    }
    hashCode = PRIME * hashCode + this.source.hashCode();
    if (this.stamp == null) {
      throw new IllegalStateException("Identifier stamp is null!");
    }
    hashCode = PRIME * hashCode + this.stamp.hashCode();
    return hashCode;
  }

  /**
   * Return whether two objects of type <code>TranTranMaterialRefDOBranchKey</code> are the same or not.
   *
   * @param aObject
   *            Object to compare this object to
   * @return Logical <code>true</code> if both are equal, logical
   *         <code>false</code> otherwise
   */
  @Override
  public boolean equals(final Object aObject) {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    // Exact class comparison, so an entity instance never equals a key instance even when their
    // values match.
    if (getClass() != aObject.getClass()) {
      return false;
    }
    final TranTranMaterialRefDOBranchKey other = (TranTranMaterialRefDOBranchKey) aObject;
    if (this.idocId == null) {
      if (other.idocId != null) {
        return false;
      }
    } else if (!this.idocId.equals(other.idocId)) {
      return false;
    }
    if (this.materialNo == null) {
      if (other.materialNo != null) {
        return false;
      }
    } else if (!this.materialNo.equals(other.materialNo)) {
      return false;
    }
    if (this.materialNoRef == null) {
      if (other.materialNoRef != null) {
        return false;
      }
    } else if (!this.materialNoRef.equals(other.materialNoRef)) {
      return false;
    }
    if (this.plantNo == null) {
      if (other.plantNo != null) {
        return false;
      }
    } else if (!this.plantNo.equals(other.plantNo)) {
      return false;
    }
    if (this.source == null) {
      if (other.source != null) {
        return false;
      }
    } else if (!this.source.equals(other.source)) {
      return false;
    }
    if (this.stamp == null) {
      if (other.stamp != null) {
        return false;
      }
    } else if (!this.stamp.equals(other.stamp)) {
      return false;
    }
    return true;
  }

  // Custom methods
  /**
   * Return the textual representation for given key.
   *
   * @return The textual representation
   */
  @Override
  public String toString() {
    return DataObjectUtility.toString(this, true);
  }
}
