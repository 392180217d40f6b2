package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Persistent row of TRAN.TRAN_MATERIAL_REF. Six columns form the composite key (IDOC_ID,
 * MATERIAL_NO, MATERIAL_NO_REF, PLANT_NO, SOURCE, STAMP); equals and hashCode use exactly these,
 * and the field names must match TranTranMaterialRefDOBranchKey for the IdClass mapping to work.
 */
@Entity
@Table(name = "TRAN_MATERIAL_REF", schema = "TRAN")
@IdClass(TranTranMaterialRefDOBranchKey.class)
public class TranTranMaterialRefDO implements Serializable, DO {
  @Transient
  private static final long serialVersionUID = -495374688L;

  // Fields
  @Column(name = "CLIENT_NO", precision = 0, length = 20, table = "TRAN_MATERIAL_REF", nullable = true)
  private String clientNo;
  @Column(name = "COMPANY_NO", precision = 0, length = 20, table = "TRAN_MATERIAL_REF", nullable = true)
  private String companyNo;
  @Column(name = "CREATED", precision = 3, length = 11, table = "TRAN_MATERIAL_REF", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created = new Date();
  @Column(name = "IDOC_ID", precision = 0, length = 19, table = "TRAN_MATERIAL_REF", nullable = false)
  @Id
  private Long idocId;
  @Column(name = "MATERIAL_GRP", precision = 0, length = 10, table = "TRAN_MATERIAL_REF", nullable = true)
  private Long materialGrp;
  @Column(name = "MATERIAL_NO", precision = 0, length = 80, table = "TRAN_MATERIAL_REF", nullable = false)
  @Id
  private String materialNo;
  @Column(name = "MATERIAL_NO_REF", precision = 0, length = 80, table = "TRAN_MATERIAL_REF", nullable = false)
  @Id
  private String materialNoRef;
  @Column(name = "MATERIAL_TYPE", precision = 0, length = 1, table = "TRAN_MATERIAL_REF", nullable = true)
  private String materialType = "S";
  @Column(name = "PLANT_NO", precision = 0, length = 20, table = "TRAN_MATERIAL_REF", nullable = false)
  @Id
  private String plantNo;
  @Column(name = "QTY", precision = 0, length = 10, table = "TRAN_MATERIAL_REF", nullable = true)
  private Long qty = 1L;
  @Column(name = "SOURCE", precision = 0, length = 1, table = "TRAN_MATERIAL_REF", nullable = false)
  @Id
  private Integer source = 0;
  @Column(name = "STAMP", precision = 3, length = 11, table = "TRAN_MATERIAL_REF", nullable = false)
  @Id
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp = new Date();
  @Column(name = "STATUS", precision = 0, length = 3, table = "TRAN_MATERIAL_REF", nullable = true)
  private Integer status = 0;
  @Column(name = "PACK_SPEC", precision = 0, length = 20, table = "TRAN_MATERIAL_REF", nullable = true)
  private String packSpec;
  @Column(name = "CHILD_PACK_SPEC", precision = 0, length = 20, table = "TRAN_MATERIAL_REF", nullable = true)
  private String childPackSpec;
  @Column(name = "MATERIAL_GRP_NO", precision = 0, length = 40, table = "TRAN_MATERIAL_REF", nullable = true)
  private String materialGrpNo;

  // Enumeration

  public static enum COLUMN implements ColumnInfo {
    /**
     * Every resource id is 0, so toString returns the constant's name rather than a value from
     * ResourcePool.
     */
    CLIENT_NO(0, true, 20, String.class),
    COMPANY_NO(0, true, 20, String.class),
    CREATED(0, true, 11, Date.class),
    IDOC_ID(0, false, 19, Long.class),
    MATERIAL_GRP(0, true, 10, Long.class),
    MATERIAL_NO(0, false, 80, String.class),
    MATERIAL_NO_REF(0, false, 80, String.class),
    MATERIAL_TYPE(0, true, 1, String.class),
    PLANT_NO(0, false, 20, String.class),
    QTY(0, true, 10, Long.class),
    SOURCE(0, false, 1, Integer.class),
    STAMP(0, false, 11, Date.class),
    STATUS(0, true, 3, Integer.class),
    PACK_SPEC(0, true, 20, String.class),
    CHILD_PACK_SPEC(0, true, 20, String.class),
    MATERIAL_GRP_NO(0, true, 40, String.class);

    private final int maxLen;

    private final boolean nullable;

    private final int resourceId;

    private final Class type;

    // Constructor and methods
    /**
     * Constructor
     *
     * @param aResourceId
     * @param isNullable
     * @param aMaxLen
     * @param aType
     */
    private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }

    @Override
    public Class getType() {
      return this.type;
    }

    @Override
    public int getMaxLength() {
      return this.maxLen;
    }

    @Override
    public String toString() {
      // ResourcePool is consulted only for positive ids. Zero or negative ids fall back to the
      // enum name.
      if (this.resourceId > 0) {
        return ResourcePool.getInstance().getString(this.resourceId);
      } else {
        return name();
      }
    }

    @Override
    public boolean isNullable() {
      return this.nullable;
    }

    @Override
    public int getResourceId() {
      return this.resourceId;
    }
  }

  // Getter/setter methods
  /**
   * Return value of <code>clientNo</code>.
   *
   * @return <code>clientNo</code>
   */
  public String getClientNo() {
    return this.clientNo;
  }

  /**
   * Set value of <code>clientNo</code>.
   *
   * @param aValue
   *            Value to set as <code>clientNo</code>
   * @return
   *            This object for further access.
   */
  public TranTranMaterialRefDO setClientNo(final String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_MATERIAL_REF", "CLIENT_NO", 20, 0, false);
    this.clientNo = aValue;
    return this;
  }

  /**
   * Return value of <code>companyNo</code>.
   *
   * @return <code>companyNo</code>
   */
  public String getCompanyNo() {
    return this.companyNo;
  }

  /**
   * Set value of <code>companyNo</code>.
   *
   * @param aValue
   *            Value to set as <code>companyNo</code>
   * @return
   *            This object for further access.
   */
  public TranTranMaterialRefDO setCompanyNo(final String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_MATERIAL_REF", "COMPANY_NO", 20, 0, false);
    this.companyNo = aValue;
    return this;
  }

  /**
   * Return value of <code>created</code>.
   *
   * @return <code>created</code>
   */
  public Date getCreated() {
    // Returns a copy so callers cannot change the stored timestamp through the returned Date. A
    // null value stays null.
    return this.created != null ? new Date(this.created.getTime()) : null;
  }

  /**
   * Set value of <code>created</code>.
   *
   * @param aValue
   *            Value to set as <code>created</code>
   * @return
   *            This object for further access.
   */
  public TranTranMaterialRefDO setCreated(final Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_MATERIAL_REF", "CREATED", 11, 3, false);
    // Stores a copy so later changes to the caller's Date do not affect this entity.
    this.created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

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
  public TranTranMaterialRefDO setIdocId(final Long aValue) {
    // Key setters pass false for nullability, in line with nullable = false on the @Id columns.
    // Non-key setters pass true.
    DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIAL_REF", "IDOC_ID", 19, 0, false);
    this.idocId = aValue;
    return this;
  }

  /**
   * Return value of <code>materialGrp</code>.
   *
   * @return <code>materialGrp</code>
   */
  public Long getMaterialGrp() {
    return this.materialGrp;
  }

  /**
   * Set value of <code>materialGrp</code>.
   *
   * @param aValue
   *            Value to set as <code>materialGrp</code>
   * @return
   *            This object for further access.
   */
  public TranTranMaterialRefDO setMaterialGrp(final Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_MATERIAL_REF", "MATERIAL_GRP", 10, 0, false);
    this.materialGrp = aValue;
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
  public TranTranMaterialRefDO setMaterialNo(final String aValue) {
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
  public TranTranMaterialRefDO setMaterialNoRef(final String aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIAL_REF", "MATERIAL_NO_REF", 80, 0, false);
    this.materialNoRef = aValue;
    return this;
  }

  /**
   * Return value of <code>materialType</code>.
   *
   * @return <code>materialType</code>
   */
  public String getMaterialType() {
    return this.materialType;
  }

  /**
   * Set value of <code>materialType</code>.
   *
   * @param aValue
   *            Value to set as <code>materialType</code>
   * @return
   *            This object for further access.
   */
  public TranTranMaterialRefDO setMaterialType(final String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_MATERIAL_REF", "MATERIAL_TYPE", 1, 0, false);
    this.materialType = aValue;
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
  public TranTranMaterialRefDO setPlantNo(final String aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIAL_REF", "PLANT_NO", 20, 0, false);
    this.plantNo = aValue;
    return this;
  }

  /**
   * Return value of <code>qty</code>.
   *
   * @return <code>qty</code>
   */
  public Long getQty() {
    return this.qty;
  }

  /**
   * Set value of <code>qty</code>.
   *
   * @param aValue
   *            Value to set as <code>qty</code>
   * @return
   *            This object for further access.
   */
  public TranTranMaterialRefDO setQty(final Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_MATERIAL_REF", "QTY", 10, 0, false);
    this.qty = aValue;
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
  public TranTranMaterialRefDO setSource(final Integer aValue) {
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
    return this.stamp != null ? new Date(this.stamp.getTime()) : null;
  }

  /**
   * Set value of <code>stamp</code>.
   *
   * @param aValue
   *            Value to set as <code>stamp</code>
   * @return
   *            This object for further access.
   */
  public TranTranMaterialRefDO setStamp(final Date aValue) {
    // The second argument is false because STAMP is not nullable. The length of 11 and precision
    // of 3 match the column annotation.
    DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIAL_REF", "STAMP", 11, 3, false);
    // Copies the value because the stamp is part of the key; changing a shared Date after a hash
    // lookup would move the entity to the wrong bucket.
    this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Return value of <code>status</code>.
   *
   * @return <code>status</code>
   */
  public Integer getStatus() {
    return this.status;
  }

  /**
   * Set value of <code>status</code>.
   *
   * @param aValue
   *            Value to set as <code>status</code>
   * @return
   *            This object for further access.
   */
  public TranTranMaterialRefDO setStatus(final Integer aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_MATERIAL_REF", "STATUS", 3, 0, false);
    this.status = aValue;
    return this;
  }

  /**
   * Returns the value of the packSpec field.
   *
   * @return packSpec
   */
  public String getPackSpec() {
    return this.packSpec;
  }

  /**
   * Sets the value of the packSpec field to the provided value.
   *
   * @param aValue
   *          Value to set as packSpec
   * @return
   *          This object for further access.
   */
  public TranTranMaterialRefDO setPackSpec(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_MATERIAL_REF", "PACK_SPEC", 20, 0, false);
    this.packSpec = aValue;
    return this;
  }

  /**
   * Returns the value of the childPackSpec field.
   *
   * @return childPackSpec
   */
  public String getChildPackSpec() {
    return this.childPackSpec;
  }

  /**
   * Sets the value of the childPackSpec field to the provided value.
   *
   * @param aValue
   *          Value to set as childPackSpec
   * @return
   *          This object for further access.
   */
  public TranTranMaterialRefDO setChildPackSpec(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_MATERIAL_REF", "CHILD_PACK_SPEC", 20, 0, false);
    this.childPackSpec = aValue;
    return this;
  }

  /**
   * Returns the value of the materialGrpNo field.
   *
   * @return materialGrpNo
   */
  public String getMaterialGrpNo() {
    return this.materialGrpNo;
  }

  /**
   * Sets the value of the materialGrpNo field to the provided value.
   *
   * @param aValue
   *          Value to set as materialGrpNo
   * @return
   *          This object for further access.
   */
  public TranTranMaterialRefDO setMaterialGrpNo(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_MATERIAL_REF", "MATERIAL_GRP_NO", 40, 0, false);
    this.materialGrpNo = aValue;
    return this;
  }

  // equals/hashCode methods
  /**
   * Return whether two objects of type <code>TranTranMaterialRefDO</code> are the same or not.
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
    // Compares exact classes rather than using instanceof, so a subclass instance is never equal
    // to this class. This keeps equals symmetric.
    if (getClass() != aObject.getClass()) {
      return false;
    }
    final TranTranMaterialRefDO other = (TranTranMaterialRefDO) aObject;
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
    // Date.equals compares milliseconds, so two stamps in the same second that differ in
    // milliseconds count as different keys. STAMP keeps 3 fractional digits in the database.
    if (this.stamp == null) {
      if (other.stamp != null) {
        return false;
      }
    } else if (!this.stamp.equals(other.stamp)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int hashCode = 1;
    final int PRIME = 31;
    // The order of the fields fixes the hash and must stay in step with
    // TranTranMaterialRefDOBranchKey. Each step is hash = 31 * previous + fieldHash, starting from
    // 1.
    if (this.idocId == null) {
      // Hashing an entity whose key is incomplete throws instead of returning a value, so a fresh
      // object must have every key field set before it goes into a HashSet or HashMap. equals
      // tolerates nulls, so only hashing fails.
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

  // Custom methods
  /**
   * Return the textual representation for given entity.
   *
   * @return The textual representation
   * @see #toString(boolean)
   */
  @Override
  public String toString() {
    // Delegates with trace enabled. Callers that need the other format should call
    // toString(false).
    return this.toString(true);
  }

  public String toString(final boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }
}
