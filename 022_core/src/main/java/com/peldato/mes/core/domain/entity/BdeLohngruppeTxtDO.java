/*
 * Maps BDE.LOHNGRUPPE_TXT as a JPA entity whose rows hold text per id and line number. The key is
 * id plus lineNo, paired through @IdClass with BdeLohngruppeTxtDOBranchKey. id carries
 * @GeneratedValue with the SEQ_LOHNGRUPPE_TXT generator, and the FETCH_FOR_ID native query returns
 * every row stored under one id. Fields start with defaults: the construction time for created and
 * stamp, and 0 for lineNo and userId. Setters validate through DataObjectUtility.testFormat before
 * assigning and return this, and equals and hashCode look only at the key.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Dies ist die Tabelle fuer die Erfassung von Texten zur Lohngruppen
 * 
 * 
 * Table LOHNGRUPPE_TXT
 * 
 */
@SuppressWarnings("all")
@Entity
@Table(name = "LOHNGRUPPE_TXT", schema = "BDE")
@IdClass(BdeLohngruppeTxtDOBranchKey.class)
@NamedNativeQueries({
  // This native SQL selects all columns of every row with the given id. Because lineNo is the
  // second key part, one id can match several rows, one per line number. Callers look the query up
  // by the FETCH_FOR_ID constant.
  @NamedNativeQuery(
    name = BdeLohngruppeTxtDO.FETCH_FOR_ID,
    query = "select * from bde.lohngruppe_txt where id = ?")
})
public class BdeLohngruppeTxtDO implements Serializable,DO {

  @Transient
  private static final long serialVersionUID = 428404027L;
  @Transient
  public static final String FETCH_FOR_ID = "com.peldato.mes.core.domain.entity.BdeLohngruppeTxtDO.FecthForId";

  // Every resource id here is 0, so each constant's toString is its plain name, such as "A_TEXT".
  // Nullable flags and lengths agree with the @Column annotations.
  public static enum COLUMN implements ColumnInfo {
    CREATED(0, true, 11, Date.class),
    ID(0, false, 19, Long.class),
    LINE_NO(0, false, 10, Integer.class),
    STAMP(0, true, 11, Date.class),
    A_TEXT(0, true, 80, String.class),
    USER_ID(0, true, 19, Long.class);

    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;
    private final Class type;

    private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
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
      if (resourceId > 0) return ResourcePool.getInstance().getString(resourceId);
      else return this.name();
    }

    public boolean isNullable() {
      return nullable;
    }

    public int getResourceId() {
      return resourceId;
    }
  }

  /**
   *
   * default SYSDATE date 
   */
  @Column(name = "CREATED", precision = 3, length = 11, table = "LOHNGRUPPE_TXT", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created = new Date();
  /**
   *
   * PK 19 positive numbers def Seq: SEQ_LOHNGRUPPE_TXT
   */
  @Column(name = "ID", precision = 0, length = 19, table = "LOHNGRUPPE_TXT", nullable = false)
  @Id
  @GeneratedValue(strategy = GenerationType.AUTO, generator="SEQ_LOHNGRUPPE_TXT")
  private Long id;
  /**
   *
   * PK 10 positive numbers def 0
   */
  @Column(name = "LINE_NO", precision = 0, length = 10, table = "LOHNGRUPPE_TXT", nullable = false)
  @Id
  private Integer lineNo = 0;
  /**
   *
   * default SYSDATE date 
   */
  @Column(name = "STAMP", precision = 3, length = 11, table = "LOHNGRUPPE_TXT", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp = new Date();
  // The Java field is named text but maps to column A_TEXT. setText and COLUMN.A_TEXT both use the
  // column name, with length 80 and null allowed.
  @Column(name = "A_TEXT", precision = 0, length = 80, table = "LOHNGRUPPE_TXT", nullable = true)
  private String text;
  /**
   *
   * default 0
   */
  @Column(name = "USER_ID", precision = 0, length = 19, table = "LOHNGRUPPE_TXT", nullable = true)
  private Long userId = 0L;

  // created starts as the construction time, but setCreated(null) is accepted because the column
  // is nullable, and this getter then returns null. Otherwise it returns a copy, so callers cannot
  // change the stored Date.
  public Date getCreated() {
    return created != null ? new Date(created.getTime()) : null;
  }

  public BdeLohngruppeTxtDO setCreated(Date aValue) {
    DataObjectUtility.testFormat(aValue, true,"LOHNGRUPPE_TXT","CREATED",11, 3, false);
    this.created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Long getId() {
    return id;
  }

  // Even though the field carries @GeneratedValue, a value set here still goes through the
  // not-nullable check with length 19.
  public BdeLohngruppeTxtDO setId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false,"LOHNGRUPPE_TXT","ID",19, 0, false);
    this.id = aValue;
    return this;
  }

  public Integer getLineNo() {
    return lineNo;
  }

  // lineNo starts at 0, so a new entity already has its second key part. A null argument is
  // checked as not nullable.
  public BdeLohngruppeTxtDO setLineNo(Integer aValue) {
    DataObjectUtility.testFormat(aValue, false,"LOHNGRUPPE_TXT","LINE_NO",10, 0, false);
    this.lineNo = aValue;
    return this;
  }

  public Date getStamp() {
    return stamp != null ? new Date(stamp.getTime()) : null;
  }

  public BdeLohngruppeTxtDO setStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, true,"LOHNGRUPPE_TXT","STAMP",11, 3, false);
    this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public String getText() {
    return text;
  }

  public BdeLohngruppeTxtDO setText(String aValue) {
    DataObjectUtility.testFormat(aValue, true,"LOHNGRUPPE_TXT","A_TEXT",80, 0, false);
    this.text = aValue;
    return this;
  }

  public Long getUserId() {
    return userId;
  }

  // userId defaults to 0L, but the column is nullable, so the check passes true as the nullable
  // flag.
  public BdeLohngruppeTxtDO setUserId(Long aValue) {
    DataObjectUtility.testFormat(aValue, true,"LOHNGRUPPE_TXT","USER_ID",19, 0, false);
    this.userId = aValue;
    return this;
  }

  @Override
  public boolean equals(Object aObject) {
    if (this == aObject) return true;
    if (aObject == null) return false;
    if (getClass() != aObject.getClass()) return false;
    BdeLohngruppeTxtDO other = (BdeLohngruppeTxtDO) aObject;
    if (id == null) {
      if (other.id != null) return false;
    }
    else if (!id.equals(other.id)) return false;
    if (lineNo == null) {
      if (other.lineNo != null) return false;
    }
    else if (!lineNo.equals(other.lineNo)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    final int PRIME = 31;
    int hashCode = 1;
    if (id != null) hashCode = PRIME * hashCode + id.hashCode();
    else {
      throw new IllegalStateException("Identifier id is null!");
    }
    if (lineNo != null) hashCode = PRIME * hashCode + lineNo.hashCode();
    else {
      throw new IllegalStateException("Identifier lineNo is null!");
    }
    return hashCode;
  }

  // This delegates to toString(true), whose text DataObjectUtility builds.
  public String toString(){
    return toString(true);
  }

  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }
}
