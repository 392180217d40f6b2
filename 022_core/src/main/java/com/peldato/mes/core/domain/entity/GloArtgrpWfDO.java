/*
 * JPA entity mapped to GLO.ARTGRP_WF. Its identity is the three @Id fields artgrpId, wfLfdNr and
 * wfTyp, which @IdClass bundles as GloArtgrpWfDOBranchKey, while wfId is a plain column. Each
 * setter checks its value with DataObjectUtility.testFormat, using the length and precision of the
 * @Column mapping, then stores the value and returns this for chaining. The nested COLUMN enum
 * gives each column's type, length and nullability through ColumnInfo. equals and hashCode look
 * only at the identifier fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "ARTGRP_WF", schema = "GLO")
@IdClass(GloArtgrpWfDOBranchKey.class)
public class GloArtgrpWfDO implements Serializable, DO{

  @Transient
  private static final long serialVersionUID = -464333805L;

  /**
   * Each constant passes resource id 0, nullability, maximum length and Java type. Because every
   * resource id here is 0, toString falls back to the constant name.
   */
  public static enum COLUMN implements ColumnInfo {

    ARTGRP_ID(0, false, 19, Long.class), WF_ID(0, false, 19, Long.class), WF_LFD_NR(0, false, 10, Long.class), WF_TYP(0, false, 19, Long.class);
    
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
      // Only a positive resourceId is looked up in ResourcePool; a zero or negative id returns the
      // enum name, e.g. "WF_ID".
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


  @Column(name = "ARTGRP_ID", precision = 0, length = 19, table = "ARTGRP_WF", nullable = false)
  @Id
  private java.lang.Long artgrpId;

  @Column(name = "WF_ID", precision = 0, length = 19, table = "ARTGRP_WF", nullable = false)
  private java.lang.Long wfId;

  @Column(name = "WF_LFD_NR", precision = 0, length = 10, table = "ARTGRP_WF", nullable = false)
  @Id
  private java.lang.Long wfLfdNr;

  @Column(name = "WF_TYP", precision = 0, length = 19, table = "ARTGRP_WF", nullable = false)
  @Id
  private java.lang.Long wfTyp;


  public java.lang.Long getArtgrpId() {
    return artgrpId;
  }

  public GloArtgrpWfDO setArtgrpId(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "ARTGRP_WF", "ARTGRP_ID", 19, 0, false);
    artgrpId = aValue;
    return this;
  }

  public java.lang.Long getWfId() {
    return wfId;
  }

  public GloArtgrpWfDO setWfId(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "ARTGRP_WF", "WF_ID", 19, 0, false);
    wfId = aValue;
    return this;
  }

  public java.lang.Long getWfLfdNr() {
    return wfLfdNr;
  }

  public GloArtgrpWfDO setWfLfdNr(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "ARTGRP_WF", "WF_LFD_NR", 10, 0, false);
    wfLfdNr = aValue;
    return this;
  }

  public java.lang.Long getWfTyp() {
    return wfTyp;
  }

  public GloArtgrpWfDO setWfTyp(java.lang.Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "ARTGRP_WF", "WF_TYP", 19, 0, false);
    wfTyp = aValue;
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
    GloArtgrpWfDO other = (GloArtgrpWfDO) aObject;
    // Compares the identifier fields in the same order that hashCode uses, and a null matches only
    // a null.
    if (artgrpId == null) {
      if (other.artgrpId != null) {
        return false;
        }
       }
    else if (!artgrpId.equals(other.artgrpId)) {
      return false;
      }
    if (wfLfdNr == null) {
      if (other.wfLfdNr != null) {
        return false;
        }
       }
    else if (!wfLfdNr.equals(other.wfLfdNr)) {
      return false;
      }
    if (wfTyp == null) {
      if (other.wfTyp != null) {
        return false;
        }
       }
    else if (!wfTyp.equals(other.wfTyp)) {
      return false;
      }
    return true;
  }

  @Override
  public int hashCode() {
    // For artgrpId 1, wfLfdNr 2 and wfTyp 3, this gives 31+1=32, 31*32+2=994 and 31*994+3=30817,
    // the same value that GloArtgrpWfDOBranchKey computes for those ids. A null identifier throws
    // IllegalStateException, so a new entity needs its ids set before it is hashed.
    int hashCode = 1;
    int PRIME = 31;
    if ( artgrpId == null) {
      throw new IllegalStateException("Identifier artgrpId is null!");
    }
    hashCode = PRIME * hashCode + artgrpId.hashCode();
    if ( wfLfdNr == null) {
      throw new IllegalStateException("Identifier wfLfdNr is null!");
    }
    hashCode = PRIME * hashCode + wfLfdNr.hashCode();
    if ( wfTyp == null) {
      throw new IllegalStateException("Identifier wfTyp is null!");
    }
    hashCode = PRIME * hashCode + wfTyp.hashCode();
    return hashCode;
  }

  @Override
  public String toString() {
    return toString(true);
  }

  /**
   * The trace flag goes straight to DataObjectUtility.toString; the no-arg toString passes true.
   */
  public String toString(boolean trace) {
      return DataObjectUtility.toString(this, trace);
  }

}
