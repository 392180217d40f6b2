/*
 * JPA entity for GLO.ATTRIB_COND_CATALOG_GRP. Its identity is the pair attributeCodeCatalogId and
 * attributeConditionId, which @IdClass groups as GloAttribCondCatalogGrpDOBranchKey, and stamp,
 * created and userId are further columns. It implements HasHistory and names
 * GloAttribCondCatalogGrpHistDO as its history class. Setters check values with
 * DataObjectUtility.testFormat using the @Column length and precision. The two Date fields are
 * copied on the way in and out, so the entity never shares a Date with callers. equals and
 * hashCode look only at the two identifier fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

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

@Entity
@Table(name = "ATTRIB_COND_CATALOG_GRP", schema = "GLO")
@IdClass(GloAttribCondCatalogGrpDOBranchKey.class)
public class GloAttribCondCatalogGrpDO implements Serializable, HasHistory{

  @Transient
  private static final long serialVersionUID = 1796462473L;

  public static enum COLUMN implements ColumnInfo {

    /**
     * STAMP and CREATED are declared with length 14 and type Date. Every constant uses resource id
     * 0, so toString returns the constant name.
     */
    STAMP(0, false, 14, Date.class), CREATED(0, false, 14, Date.class), USER_ID(0, false, 19,
            Long.class), ATTRIBUTE_CODE_CATALOG_ID(0, false, 19, Long.class), ATTRIBUTE_CONDITION_ID(0, false, 19, Long.class);

    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;
    private final Class type;

    COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }

    public Class getType() {
      return type;
    }

    public int getMaxLength() {
      return maxLen;
    }

    @Override
    public String toString() {
      if( resourceId > 0 ) {
        return ResourcePool.getInstance().getString(resourceId);
      }
      return name();
    }

    public boolean isNullable() {
      return nullable;
    }

    public int getResourceId() {
      return resourceId;
    }
    
  }

  /**
   * Tells HasHistory callers which entity class holds the history rows for this one. It returns
   * only the class object and creates nothing.
   */
  public Class<GloAttribCondCatalogGrpHistDO> getHistoryDataObjectClass() {
    return GloAttribCondCatalogGrpHistDO.class;
  }



  @Column(name = "STAMP", precision = 3, length = 14, table = "ATTRIB_COND_CATALOG_GRP", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp = new Date();

  @Column(name = "CREATED", precision = 3, length = 14, table = "ATTRIB_COND_CATALOG_GRP", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created = new Date();

  @Column(name = "USER_ID", precision = 0, length = 19, table = "ATTRIB_COND_CATALOG_GRP", nullable = false)
  private java.lang.Long userId;

  @Column(name = "ATTRIBUTE_CODE_CATALOG_ID", precision = 0, length = 19, table = "ATTRIB_COND_CATALOG_GRP", nullable = false)
  @Id
  private java.lang.Long attributeCodeCatalogId;

  /**
   * Forms the id together with attributeCodeCatalogId, and both must match
   * GloAttribCondCatalogGrpDOBranchKey in name and type.
   */
  @Column(name = "ATTRIBUTE_CONDITION_ID", precision = 0, length = 19, table = "ATTRIB_COND_CATALOG_GRP", nullable = false)
  @Id
  private java.lang.Long attributeConditionId;


  public Date getStamp() {
    // Returns a copy, or null if the field was set to null, so changes to the returned Date do not
    // reach the entity.
    return stamp != null ? new Date(stamp.getTime()) : null;
  }

  public GloAttribCondCatalogGrpDO setStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "ATTRIB_COND_CATALOG_GRP", "STAMP", 14, 3, false);
    // If testFormat lets a null through, the field becomes null rather than throwing; any other
    // Date is copied before it is stored.
    stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Date getCreated() {
    return created != null ? new Date(created.getTime()) : null;
  }

  public GloAttribCondCatalogGrpDO setCreated(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "ATTRIB_COND_CATALOG_GRP", "CREATED", 14, 3, false);
    // Copied and null-handled the same way as stamp.
    created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public java.lang.Long getUserId() {
    return userId;
  }

  public GloAttribCondCatalogGrpDO setUserId(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "ATTRIB_COND_CATALOG_GRP", "USER_ID", 19, 0,
          false);
    userId = aValue;
    return this;
  }

  public java.lang.Long getAttributeCodeCatalogId() {
    return attributeCodeCatalogId;
  }

  public GloAttribCondCatalogGrpDO setAttributeCodeCatalogId(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "ATTRIB_COND_CATALOG_GRP", "ATTRIBUTE_CODE_CATALOG_ID", 19, 0, false);
    attributeCodeCatalogId = aValue;
    return this;
  }

  public java.lang.Long getAttributeConditionId() {
    return attributeConditionId;
  }

  public GloAttribCondCatalogGrpDO setAttributeConditionId(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "ATTRIB_COND_CATALOG_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
    attributeConditionId = aValue;
    return this;
  }


  @Override
  public boolean equals(Object aObject) {
    if (this == aObject) {
      return true;
      }
    if (aObject == null) {
      return false;
      }
    if (getClass() != aObject.getClass()) {
      return false;
      }
    GloAttribCondCatalogGrpDO other = (GloAttribCondCatalogGrpDO) aObject;
    // stamp, created and userId are ignored here, so two objects with the same ids are equal even
    // when those columns differ.
    if (attributeCodeCatalogId == null) {
      if (other.attributeCodeCatalogId != null) {
        return false;
        }
       }
    else if (!attributeCodeCatalogId.equals(other.attributeCodeCatalogId)) {
      return false;
      }
    if (attributeConditionId == null) {
      if (other.attributeConditionId != null) {
        return false;
        }
       }
    else if (!attributeConditionId.equals(other.attributeConditionId)) {
      return false;
      }
    return true;
  }

  @Override
  public int hashCode() {
    // attributeCodeCatalogId 10 and attributeConditionId 20 give 31+10=41, then 31*41+20=1291. A
    // null id throws IllegalStateException instead.
    int hashCode = 1;
    int PRIME = 31;
    if ( attributeCodeCatalogId == null) {
      throw new IllegalStateException("Identifier attributeCodeCatalogId is null!");
    }
    hashCode = PRIME * hashCode + attributeCodeCatalogId.hashCode();
    if ( attributeConditionId == null) {
      throw new IllegalStateException("Identifier attributeConditionId is null!");
    }
    hashCode = PRIME * hashCode + attributeConditionId.hashCode();
    return hashCode;
  }

  @Override
  public String toString() {
    return toString(true);
  }

  /**
   * The trace flag is handed to DataObjectUtility.toString, and toString() passes true.
   */
  public String toString(boolean trace) {
      return DataObjectUtility.toString(this, trace);
  }

}
