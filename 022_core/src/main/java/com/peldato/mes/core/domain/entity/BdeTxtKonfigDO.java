/*
 * Maps one row of BDE.TXT_KONFIG, a station configuration value keyed by station code,
 * configuration number and value, to a JPA entity that is also exposed under @MappedField names.
 * The configuration number is held as a Long flag and converted to and from StationConfigCodeEnum
 * in its accessors, and the three @Id fields match BdeTxtKonfigDOBranchKey through @IdClass.
 * getHistoryDataObjectClass points at BdeTxtKonfigHistDO, which holds the history rows. Most
 * setters pass the value to DataObjectUtility.testFormat before storing it and return this so
 * calls can be chained, and Date values are copied on the way in and out.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.mes.core.config.domain.StationConfigCode;
import com.peldato.mes.core.config.domain.StationConfigCodeEnum;
import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.persistence.OptimisticLockable;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.persistence.Version;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

/**
 * Both native queries bind positional parameters: the first needs code then code_nr, the second
 * needs only code and returns rows sorted by code_nr with the newest stamp first within each
 * number.
 */
@NamedNativeQueries({
  @NamedNativeQuery(
    name = BdeTxtKonfigDO.FETCH_BY_CODE_AND_CODE_NR,
    query = "SELECT * FROM BDE.TXT_KONFIG WHERE code = ? and code_nr = ?"),
  @NamedNativeQuery(
    name = BdeTxtKonfigDO.FETCH_BY_CODE,
    query = "SELECT * FROM BDE.TXT_KONFIG WHERE code = ? order by code_nr, stamp desc")
})
@MappedClass(name="StationConfiguration", since="9.10.00")
@Entity
@Table(name = "TXT_KONFIG", schema = "BDE")
@IdClass(BdeTxtKonfigDOBranchKey.class)
public class BdeTxtKonfigDO implements Serializable, HasHistory, OptimisticLockable {

  @Transient
  private static final long serialVersionUID = 1318352466L;
    
  // Callers look the named native queries up by these constants, so each must equal the name given
  // in the matching @NamedNativeQuery above.
  @Transient
  public static final String FETCH_BY_CODE_AND_CODE_NR = "com.peldato.mes.core.domain.entity.BdeTxtKonfigDO.fetchByCodeAndCodeNr";

  @Transient
  public static final String FETCH_BY_CODE = "com.peldato.mes.core.domain.entity.BdeTxtKonfigDO.fetchByCode";

  // Column metadata per column: resource id, nullable flag, maximum length and Java type. CODE_NR
  // reports StationConfigCodeEnum, the type the accessors expose, although the field itself stores
  // a Long.
  public enum COLUMN implements ColumnInfo {
  CODE (0,false,10,Long.class),
  CODE_BEZ (0,true,250,String.class),
  CODE_NR (0,false,10,StationConfigCodeEnum.class),
  CODE_WERT (0,false,80,String.class),
  CREATED (0,true,11,Date.class),
  STAMP (0,false,11,Date.class),
  USER_ID (0,false,19,Long.class);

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
      // Every constant here has resource id 0, so this returns the enum name; a positive id would
      // instead return the text looked up in ResourcePool.
      if (this.resourceId > 0) {
        return ResourcePool.getInstance().getString(this.resourceId);
      } else {
        return this.name();
      }
    }

    @Override
    public boolean isNullable() {
      return nullable;
    }
    
    @Override
    public int getResourceId() {
      return resourceId;
    }
    
  }
  
  // Published as stationId; it is required in both the POST and PUT validation groups and is the
  // first of the three key parts shared with BdeTxtKonfigDOBranchKey.
  @Column(name="CODE", precision=0, length=10, table="TXT_KONFIG", nullable=false)
  @Id
@MappedField(name="stationId", description="Id of the station the configuration is asked of", since="9.10.00")
  @NotNull(groups = {POST.class, PUT.class})
  private Long code;

  @Column(name="CODE_BEZ", precision=0, length=250, table="TXT_KONFIG", nullable=true)
  private String codeBez;

  // Holds the numeric flag of a StationConfigCodeEnum, and only the accessors convert it, so JPA
  // and the named queries see the raw number; it carries no @MappedField, unlike code and
  // codeWert.
  @Column(name="CODE_NR", precision=0, length=10, table="TXT_KONFIG", nullable=false)
  @Id
  private Long codeNr;

  // Part of the primary key, so a different value identifies a different row rather than an update
  // of the same one.
  @Column(name="CODE_WERT", precision=0, length=80, table="TXT_KONFIG", nullable=false)
  @Id
@MappedField(name="value", description="value of the station configuration", since="9.10.00")
  private String codeWert;

  // Clients may not send created in a POST or PUT body; until it is set, the field holds the epoch
  // date (0 ms).
  @Column(name="CREATED", precision=3, length=11, table="TXT_KONFIG", nullable=true)
  @Temporal(TemporalType.TIMESTAMP)
@MappedField(name="created", description="Creation-date of the StationConfiguration", since="9.10.00")
  @Null(groups = {POST.class, PUT.class})
  private Date created = new java.util.Date(0L);

  // Serves as the JPA optimistic-lock version: a new record must arrive without a stamp, and an
  // update must carry the stamp it was read with.
  @Column(name="STAMP", precision=3, length=11, table="TXT_KONFIG", nullable=false)
  @Temporal(TemporalType.TIMESTAMP)
@MappedField(name="stamp", description="Last change-stamp of the StationConfiguration", since="9.10.00")
  @Null(groups = POST.class)
  @NotNull(groups = PUT.class)
  @Version
  private Date stamp = new java.util.Date(0L);

  @Column(name="USER_ID", precision=0, length=19, table="TXT_KONFIG", nullable=false)
@MappedField(name="userId", description="user id of the station configuration", since="9.10.00")
  private Long userId = 0L;

  // Not persisted; it is filled through setStationConfigCode and rejected by validation when a
  // client sends it in a POST or PUT body.
  @Transient
  @MappedField(name="StationConfigurationDefinition", since="9.10.00")
  @Null(groups = {POST.class, PUT.class})
  private StationConfigCode StationConfigCode;
  
  public Class<BdeTxtKonfigHistDO> getHistoryDataObjectClass() {
    return BdeTxtKonfigHistDO.class;
  }

  public Long getCode() {
    return this.code;
  }

  // testFormat runs before the assignment, so if it throws, the field keeps its old value.
  public BdeTxtKonfigDO setCode(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "TXT_KONFIG", "CODE", 10, 0, false);
    this.code = aValue;
    return this;
  }
    
  public String getCodeBez() {
    return this.codeBez;
  }

  public BdeTxtKonfigDO setCodeBez(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "TXT_KONFIG", "CODE_BEZ", 250, 0, false);
    this.codeBez = aValue;
    return this;
  }
    
  // Translates the stored Long flag back to its enum constant on every call.
  public StationConfigCodeEnum getCodeNr() {
    return StationConfigCodeEnum.getForFlag(this.codeNr);
  }

  // A null enum clears the flag instead of failing, and no testFormat check runs here, so a
  // missing key part first shows up in hashCode.
  public BdeTxtKonfigDO setCodeNr(StationConfigCodeEnum aValue) {
    if(aValue != null  ) {
      this.codeNr = aValue.getFlag();
    }else {
      this.codeNr = null;
    }
    return this;
  }
    
  public String getCodeWert() {
    return this.codeWert;
  }

  public BdeTxtKonfigDO setCodeWert(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "TXT_KONFIG", "CODE_WERT", 80, 0, false);
    this.codeWert = aValue;
    return this;
  }
    
  public Date getCreated() {
    // Returns a copy, so a caller who changes the returned Date does not change the entity; null
    // stays null.
    return this.created != null ? new Date(this.created.getTime()) : null;
  }

  public BdeTxtKonfigDO setCreated(Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "TXT_KONFIG", "CREATED", 11, 3, false);
    this.created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }
    
  public Date getStamp() {
    return this.stamp != null ? new Date(this.stamp.getTime()) : null;
  }


  public BdeTxtKonfigDO setStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "TXT_KONFIG", "STAMP", 11, 3, false);
    this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }
    
  public Long getUserId() {
    return this.userId;
  }

  public BdeTxtKonfigDO setUserId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "TXT_KONFIG", "USER_ID", 19, 0, false);
    this.userId = aValue;
    return this;
  }
    
  @Override
  public boolean equals(Object aObject) {
    if (this == aObject)
      return true;

    if (aObject == null)
      return false;

    if (this.getClass() != aObject.getClass())
      return false;

    // Equality uses only the three key fields, treating two nulls as equal, so rows that differ
    // only in description, stamps or user compare equal.
    BdeTxtKonfigDO other = (BdeTxtKonfigDO) aObject;
    if (this.code == null) {
      if (other.code != null)
        return false;
    } else if (!this.code.equals(other.code))
      return false;

    if (this.codeNr == null) {
      if (other.codeNr != null)
        return false;
    } else if (!this.codeNr.equals(other.codeNr))
      return false;

    if (this.codeWert == null) {
      if (other.codeWert != null)
        return false;
    } else if (!this.codeWert.equals(other.codeWert))
      return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Combines the key parts as 31*h + part. For example, code 5, codeNr 2 and codeWert "A" give
    // 31+5=36, then 31*36+2=1118, then 31*1118+65=34723. A null key part throws
    // IllegalStateException even though equals accepts nulls, so the full key must be set before
    // the entity goes into a hash-based collection.
    int hashCode = 1;
    final int PRIME = 31;

    if (code != null) {
      hashCode = PRIME * hashCode + code.hashCode();
    } else {
      throw new IllegalStateException("Identifier code is null!");
    }
    if (codeNr != null) {
      hashCode = PRIME * hashCode + codeNr.hashCode();
    } else {
      throw new IllegalStateException("Identifier codeNr is null!");
    }
    if (codeWert != null) {
      hashCode = PRIME * hashCode + codeWert.hashCode();
    } else {
      throw new IllegalStateException("Identifier codeWert is null!");
    }

    return hashCode;
  }
  
  @Override
  public String toString() {
    return this.toString(true);
  }
     
  // trace is passed straight to DataObjectUtility.toString; the no-argument toString always passes
  // true.
  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }
      
  public StationConfigCode getStationConfigCode() { 
    return this.StationConfigCode;
  }

  public BdeTxtKonfigDO setStationConfigCode(StationConfigCode aStationConfigCode) {   
    this.StationConfigCode = aStationConfigCode;
    return this;
  }

}
