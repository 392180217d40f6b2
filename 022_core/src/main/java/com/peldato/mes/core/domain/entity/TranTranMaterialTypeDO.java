/*
 * Maps a row of TRAN.TRAN_MATERIAL_TYPE to a JPA entity identified by the generated
 * MATERIAL_TYPE_ID. It follows the same scheme as the material stock entity, with validated
 * chainable setters, a COLUMN enum of per-column metadata and an identity based only on the id.
 * Here, though, MATERIAL_TYPE_DESC, CREATED and STAMP may be null, and no field has a default, so
 * CREATED and STAMP stay null until they are set. The class has no @UniqueKeys annotation.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@SuppressWarnings({"all", "warnings", "unchecked", "unused", "cast"})
@Entity
@Table(schema = "TRAN", name = "TRAN_MATERIAL_TYPE")
public class TranTranMaterialTypeDO implements java.io.Serializable, DO {
  
  @Column(name = "MATERIAL_TYPE_NO" , table = "TRAN_MATERIAL_TYPE" , length = 20 , nullable = false)
  private String materialTypeNo;
  
  @Column(name = "MATERIAL_TYPE_DESC" , table = "TRAN_MATERIAL_TYPE" , length = 80 , nullable = true)
  private String materialTypeDesc;
  
  // There is no default timestamp here, unlike the stock entity: a new instance starts with null
  // created and stamp, which the nullable column allows.
  @Column(name = "CREATED" , table = "TRAN_MATERIAL_TYPE" , precision = 3 , length = 14 , nullable = true )
  @Temporal(TemporalType.TIMESTAMP)
  private Date created;
  
  @Column(name = "STAMP" , table = "TRAN_MATERIAL_TYPE" , precision = 3 , length = 14 , nullable = true )
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp;
  
  // Filled from the SEQ_TRAN_MATERIAL_TYPE generator; until an id is set, materialTypeId is null
  // and hashCode throws.
  @Column(name = "MATERIAL_TYPE_ID" , table = "TRAN_MATERIAL_TYPE" , length = 19 , nullable = false )
  @Id
  @GeneratedValue(strategy = GenerationType.AUTO , generator = "SEQ_TRAN_MATERIAL_TYPE")
  private Long materialTypeId;
  
  @Column(name = "IDOC_ID" , table = "TRAN_MATERIAL_TYPE" , length = 19 , nullable = false)
  private Long idocId;

  @Transient
  private static final long serialVersionUID = -1584183260L;

  // The three constants with nullable true match the three fields annotated nullable = true.
  // Constants follow field declaration order, so reordering fields and constants together keeps
  // the two in step but changes ordinal().
  public static enum COLUMN implements ColumnInfo {

    MATERIAL_TYPE_NO(0, false, 20, java.lang.String.class),
    MATERIAL_TYPE_DESC(0, true, 80, java.lang.String.class),
    CREATED(0, true, 14, java.util.Date.class),
    STAMP(0, true, 14, java.util.Date.class),
    MATERIAL_TYPE_ID(0, false, 19, java.lang.Long.class),
    IDOC_ID(0, false, 19, java.lang.Long.class);

    private final int maxLen;
    private final boolean nullable;
    private final Class type;
    private final int resourceId;
    

    private COLUMN(int resourceId, boolean aNullable, int aMaxLen, Class aType) {
      maxLen = aMaxLen;
      nullable = aNullable;
      type = aType;
      this.resourceId = resourceId;
    }
    
    @Override
    public Class getType() {
      return type;
    }
    
    @Override
    public int getMaxLength() {
      return maxLen;
    }

    @Override
    public String toString() {
      // With resourceId 0 on every constant, this returns the name, for example STAMP.toString()
      // gives "STAMP".
      if (resourceId > 0) {
        return ResourcePool.getInstance().getString(resourceId);
      }
      else {
        return this.name();
      }
    }
    
    @Override
    public boolean isNullable() {
      return nullable;
    }
    
    @Override
    public int getResourceId()
    {
        return resourceId;
    }
  }

  public String getMaterialTypeNo() {
    return materialTypeNo;
  }
  
  public TranTranMaterialTypeDO setMaterialTypeNo(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIAL_TYPE", "MATERIAL_TYPE_NO", 20, 0, false);
    materialTypeNo = aValue;
    return this;
  }

  public String getMaterialTypeDesc() {
    return materialTypeDesc;
  }
  
  public TranTranMaterialTypeDO setMaterialTypeDesc(String aValue) {
    // Passes true as the nullable flag, the one argument that differs from the not-null setters,
    // so the check is told that null is allowed for this column.
    DataObjectUtility.testFormat(aValue, true, "TRAN_MATERIAL_TYPE", "MATERIAL_TYPE_DESC", 80, 0, false);
    materialTypeDesc = aValue;
    return this;
  }

  public Date getCreated() {
    return created != null ? new Date(created.getTime()) : null;
  }
  
  public TranTranMaterialTypeDO setCreated(Date aValue) {
    // Also flagged nullable; a null argument is stored as null, and any other Date is copied so
    // the caller's object stays separate from the entity.
    DataObjectUtility.testFormat(aValue, true, "TRAN_MATERIAL_TYPE", "CREATED", 14, 3, false);
    created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Date getStamp() {
    // Copies on the way out as well, returning null when no stamp has been set.
    return stamp != null ? new Date(stamp.getTime()) : null;
  }
  
  public TranTranMaterialTypeDO setStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "TRAN_MATERIAL_TYPE", "STAMP", 14, 3, false);
    stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Long getMaterialTypeId() {
    return materialTypeId;
  }
  
  public TranTranMaterialTypeDO setMaterialTypeId(Long aValue) {
    // Passes false even though the id is generated, so the check is told that null is not allowed
    // when the id is set by hand.
    DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIAL_TYPE", "MATERIAL_TYPE_ID", 19, 0, false);
    materialTypeId = aValue;
    return this;
  }

  public Long getIdocId() {
    return idocId;
  }
  
  public TranTranMaterialTypeDO setIdocId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "TRAN_MATERIAL_TYPE", "IDOC_ID", 19, 0, false);
    idocId = aValue;
    return this;
  }

  @Override
  public boolean equals(final Object aObject) {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    if (getClass() != aObject.getClass()) {
      return false;
    }
  
    TranTranMaterialTypeDO other = (TranTranMaterialTypeDO) aObject;
    // Compares only materialTypeId; description, timestamps and idocId play no part in equality.
    if (materialTypeId == null) {
      if (other.materialTypeId != null) {
        return false;
      }
    }
    else if (!materialTypeId.equals(other.materialTypeId)) {
      return false;
    }

    return true;
  }
  
  @Override
  public int hashCode() {
    final int PRIME = 31;
    int hashCode = 1;
    
    // Example: materialTypeId 2 gives 31 * 1 + 2 = 33. A null id throws IllegalStateException, so
    // unsaved instances without an id cannot go into hash-based collections.
    if (materialTypeId != null) {
      hashCode = PRIME * hashCode + materialTypeId.hashCode();
    }
    else {
      throw new IllegalStateException("Identifier materialTypeId is null!");
    }
    return hashCode;
  }

  @Override
  public String toString() {
    return toString(true);
  }

  // The trace flag is passed straight through to DataObjectUtility, which decides the output.
  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }
}
