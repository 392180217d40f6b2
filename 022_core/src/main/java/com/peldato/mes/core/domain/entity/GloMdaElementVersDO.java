/*
 * Maps one row of the GLO.MDA_ELEMENT_VERS table to a JPA entity. Each column is a private field
 * with a getter and a validating, chainable setter, and the nested COLUMN enum repeats each
 * column's nullability, maximum length and Java type as ColumnInfo metadata. Date values are
 * copied on the way in and on the way out, so callers never share a mutable Date with the entity.
 * A named native query fetches every version row of one element, highest V_MINOR first. Identity
 * rests on the generated id alone: equals and hashCode compare only id, and hashCode requires it
 * to be set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * The native query binds one parameter, the element id, and orders by v_minor descending, so the
 * first row returned is the highest minor version of that element; it is registered under the
 * string held in SELECT_BY_ELEMEMT_ID.
 */
@Entity
@Table(name="MDA_ELEMENT_VERS", schema = "GLO")
@NamedNativeQueries(value = {
  @NamedNativeQuery(name = GloMdaElementVersDO.SELECT_BY_ELEMEMT_ID
                  , query = "SELECT * FROM glo.mda_element_vers WHERE mda_element_id = ? order by v_minor desc") })
@UniqueKeys(GloMdaElementVersUk1UniqueKey.class)
public class GloMdaElementVersDO implements Serializable, DO {
  @Transient
  private static final long serialVersionUID = 1486914745L; 
  
  // Callers look up the named query above by this string value, not by the constant's own name.
  public static final String SELECT_BY_ELEMEMT_ID = "GloMdaElementDO.selectByElementId";
  
  // Column metadata mirroring the @Column annotations on the fields below; constructor arguments
  // are resource id, nullable flag, maximum length and Java type, in that order, and every
  // constant passes 0 as resource id.
  public static enum COLUMN implements ColumnInfo {
    ANLAUF(0, false, 11, Date.class)
  , AUSLAUF(0, false, 11, Date.class)
  , CREATED(0, true, 11, Date.class)
  , DESCRIPTION(0, true, 128, String.class)
  , EDIT_DATE(0, true, 11, Date.class)
  , EDIT_USER_ID(0, true, 19, Long.class)
  , ID(0, false, 19, Long.class)
  , INFO(0, true, 256, String.class)
  , MDA_ELEMENT_ID(0, false, 19, Long.class)
  , MDA_TXT_ID(0, true, 19, Long.class)
  , NAME(0, false, 60, String.class)
  , STAMP(0, true, 11, Date.class)
  , USER_ID(0, false, 19, Long.class)
  , V_MINOR(0, false, 10, Long.class)
  , WF_PROCESS_ID(0, false, 19, Long.class)
  , WF_RELEASED_DATE(0, true, 11, Date.class)
  , WF_STATE(0, true, 5, Integer.class)
  , PROTECTED(0, true, 1, Boolean.class)
  ; // Constants

    private final int maxLen;    
    private final boolean nullable;
    private final int resourceId;
    private final Class type;

    private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
      maxLen = aMaxLen;
      nullable = isNullable;
      type = aType;
      resourceId = aResourceId;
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
      // With resource id 0 on every constant this branch is skipped and the constant name is
      // returned, e.g. V_MINOR; a positive id would instead fetch a label string from the
      // ResourcePool singleton.
      if (resourceId > 0) {
        return ResourcePool.getInstance().getString(resourceId);
      }
      return name();
    }
    
    @Override
    public boolean isNullable() {
      return nullable;
    }
    
    @Override
    public int getResourceId() {
      return resourceId;
    }

  } // public static enum COLUMN
  
  // defaults to a far-future date
  @Column(name="ANLAUF", precision=3, length=11, table="MDA_ELEMENT_VERS", nullable=false )
  @Temporal(TemporalType.TIMESTAMP)
  private Date anlauf = new Date(32535212399000L);
  
  @Column(name="AUSLAUF", precision=3, length=11, table="MDA_ELEMENT_VERS", nullable=false )
  @Temporal(TemporalType.TIMESTAMP)
  private Date auslauf = new Date(32535212399000L);
  
  // Defaults to the moment the object is constructed, as does stamp below.
  @Column(name="CREATED", precision=3, length=11, table="MDA_ELEMENT_VERS", nullable=true )
  @Temporal(TemporalType.TIMESTAMP)
  private Date created = new Date();
  
  @Column(name="DESCRIPTION", precision=0, length=128, table="MDA_ELEMENT_VERS", nullable=true )
  private String description;
  
  @Column(name="EDIT_DATE", precision=3, length=11, table="MDA_ELEMENT_VERS", nullable=true )
  @Temporal(TemporalType.TIMESTAMP)
  private Date editDate;
  
  @Column(name="EDIT_USER_ID", precision=0, length=19, table="MDA_ELEMENT_VERS", nullable=true )
  private Long editUserId = 0L;
  
  // Primary key, produced through the SEQ_RC_REVISION generator; it is null on a new instance
  // until a value is generated or setId is called, and both equals and hashCode depend on it.
  @Column(name="ID", precision=0, length=19, table="MDA_ELEMENT_VERS", nullable=false )
  @Id
  @GeneratedValue(strategy=GenerationType.AUTO, generator="SEQ_RC_REVISION")
  private Long id;
  
  @Column(name="INFO", precision=0, length=256, table="MDA_ELEMENT_VERS", nullable=true )
  private String info;
  
  @Column(name="MDA_ELEMENT_ID", precision=0, length=19, table="MDA_ELEMENT_VERS", nullable=false )
  private Long mdaElementId = 0L;
  
  @Column(name="MDA_TXT_ID", precision=0, length=19, table="MDA_ELEMENT_VERS", nullable=true )
  private Long mdaTxtId = 0L;
  
  @Column(name="NAME", precision=0, length=60, table="MDA_ELEMENT_VERS", nullable=false )
  private String name;
  
  @Column(name="STAMP", precision=3, length=11, table="MDA_ELEMENT_VERS", nullable=true )
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp = new Date();
  
  @Column(name="USER_ID", precision=0, length=19, table="MDA_ELEMENT_VERS", nullable=false )
  private Long userId = 0L;
  
  // Unlike most other non-nullable Long columns, vMinor has no default and starts null, as do name
  // and id.
  @Column(name="V_MINOR", precision=0, length=10, table="MDA_ELEMENT_VERS", nullable=false )
  private Long vMinor;
  
  @Column(name="WF_PROCESS_ID", precision=0, length=19, table="MDA_ELEMENT_VERS", nullable=false )
  private Long wfProcessId = 0L;
  
  @Column(name="WF_RELEASED_DATE", precision=3, length=11, table="MDA_ELEMENT_VERS", nullable=true )
  @Temporal(TemporalType.TIMESTAMP)
  private Date wfReleasedDate;
  
  @Column(name="WF_STATE", precision=0, length=5, table="MDA_ELEMENT_VERS", nullable=true )
  private Integer wfState = 0;
  
  // Holds 1, 0 or null as an Integer although COLUMN.PROTECTED declares Boolean; isProtected_ and
  // setProtected_ convert between the two forms.
  @Column(name="PROTECTED", precision=0, length=1, table="MDA_ELEMENT_VERS", nullable=true )
  private Integer protected_ = 0;
  
  // Returns a copy, so changing the returned Date leaves the entity untouched; a null field stays
  // null.
  public Date getAnlauf() {
    return anlauf != null ? new Date(anlauf.getTime()) : null;
  }
  
  // testFormat receives the value, the nullable flag (false here), table, column, length 11 and
  // precision 3; it runs before the assignment, so if it throws the field keeps its old value. The
  // input is copied so later changes by the caller do not leak in, and this is returned for
  // chaining.
  public GloMdaElementVersDO setAnlauf(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "MDA_ELEMENT_VERS", "ANLAUF", 11, 3, false);
    anlauf = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public Date getAuslauf() {
    return auslauf != null ? new Date(auslauf.getTime()) : null;
  }
  
  public GloMdaElementVersDO setAuslauf(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "MDA_ELEMENT_VERS", "AUSLAUF", 11, 3, false);
    auslauf = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }
  
  public Date getCreated() {
    return created != null ? new Date(created.getTime()) : null;
  }
  
  public GloMdaElementVersDO setCreated(Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "MDA_ELEMENT_VERS", "CREATED", 11, 3, false);
    created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }
  
  public String getDescription() {
    return description;
  }
  
  // Strings and Longs are immutable, so this and the other non-Date setters store the reference
  // without copying.
  public GloMdaElementVersDO setDescription(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "MDA_ELEMENT_VERS", "DESCRIPTION", 128, 0, false);
    description = aValue;
    return this;
  }
  
  public Date getEditDate() {
    return editDate != null ? new Date(editDate.getTime()) : null;
  }
  
  public GloMdaElementVersDO setEditDate(Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "MDA_ELEMENT_VERS", "EDIT_DATE", 11, 3, false);
    editDate = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }
  
  public Long getEditUserId() {
    return editUserId;
  }
  
  public GloMdaElementVersDO setEditUserId(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "MDA_ELEMENT_VERS", "EDIT_USER_ID", 19, 0, false);
    editUserId = aValue;
    return this;
  }
  
  public Long getId() {
    return id;
  }
  
  // Replacing the id changes the results of equals and hashCode, so an instance should not be
  // re-keyed while it sits in a hash-based collection.
  public GloMdaElementVersDO setId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MDA_ELEMENT_VERS", "ID", 19, 0, false);
    id = aValue;
    return this;
  }
  
  public String getInfo() {
    return info;
  }
  
  public GloMdaElementVersDO setInfo(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "MDA_ELEMENT_VERS", "INFO", 256, 0, false);
    info = aValue;
    return this;
  }
  
  public Long getMdaElementId() {
    return mdaElementId;
  }
  
  public GloMdaElementVersDO setMdaElementId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MDA_ELEMENT_VERS", "MDA_ELEMENT_ID", 19, 0, false);
    mdaElementId = aValue;
    return this;
  }
  
  public Long getMdaTxtId() {
    return mdaTxtId;
  }
  
  public GloMdaElementVersDO setMdaTxtId(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "MDA_ELEMENT_VERS", "MDA_TXT_ID", 19, 0, false);
    mdaTxtId = aValue;
    return this;
  }
  
  public String getName() {
    return name;
  }
  
  public GloMdaElementVersDO setName(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "MDA_ELEMENT_VERS", "NAME", 60, 0, false);
    name = aValue;
    return this;
  }
  
  public Date getStamp() {
    return stamp != null ? new Date(stamp.getTime()) : null;
  }
  
  public GloMdaElementVersDO setStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "MDA_ELEMENT_VERS", "STAMP", 11, 3, false);
    stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }
  
  public Long getUserId() {
    return userId;
  }
  
  public GloMdaElementVersDO setUserId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MDA_ELEMENT_VERS", "USER_ID", 19, 0, false);
    userId = aValue;
    return this;
  }
  
  public Long getVMinor() {
    return vMinor;
  }
  
  // Length 10 is passed here, against 19 for the id columns, matching COLUMN.V_MINOR.
  public GloMdaElementVersDO setVMinor(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MDA_ELEMENT_VERS", "V_MINOR", 10, 0, false);
    vMinor = aValue;
    return this;
  }
  
  public Long getWfProcessId() {
    return wfProcessId;
  }
  
  public GloMdaElementVersDO setWfProcessId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MDA_ELEMENT_VERS", "WF_PROCESS_ID", 19, 0, false);
    wfProcessId = aValue;
    return this;
  }
  
  public Date getWfReleasedDate() {
    return wfReleasedDate != null ? new Date(wfReleasedDate.getTime()) : null;
  }
  
  public GloMdaElementVersDO setWfReleasedDate(Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "MDA_ELEMENT_VERS", "WF_RELEASED_DATE", 11, 3, false);
    wfReleasedDate = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }
  
  public Integer getWfState() {
    return wfState;
  }
  
  public GloMdaElementVersDO setWfState(Integer aValue) {
    DataObjectUtility.testFormat(aValue, true, "MDA_ELEMENT_VERS", "WF_STATE", 5, 0, false);
    wfState = aValue;
    return this;
  }

  // Converts the stored Integer through its string form: 1 gives "1", 0 gives "0" and a null field
  // gives "null"; ValueParser.format turns that text into the Boolean returned.
  public Boolean isProtected_() {
    return ValueParser.format(Boolean.class, String.valueOf(protected_));
  }
  
  public GloMdaElementVersDO setProtected_(Boolean aValue) {
    Integer temp = null;
    // A null argument stores null and skips testFormat entirely; true becomes 1 and false becomes
    // 0, each checked against length 1 before being stored.
    if(aValue != null) {
      temp = aValue ? 1 : 0;
      DataObjectUtility.testFormat(temp, true, "MDA_ELEMENT_VERS", "PROTECTED", 1, 0, false);
    }
    protected_ = temp;
    return this;
  }

  // Two instances are equal when they have the same runtime class and the same id, so two unsaved
  // objects with null ids count as equal, and an instance of a subclass never equals a plain
  // GloMdaElementVersDO.
  @Override
  public boolean equals(Object aObject) {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    if (this.getClass() != aObject.getClass()) {
      return false;
    }

    GloMdaElementVersDO other = (GloMdaElementVersDO)aObject;
    if (id == null) {
      if (other.id != null) {
        return false;
      }
    } 
    else if (!id.equals(other.id)) {
      return false;
    }
    
    return true;
  }

  @Override
  public int hashCode() {
    final int PRIME = 31;
    int hashCode = 1;
    // An id is required here, so hashing an instance before its id is set, for example by adding a
    // new entity to a HashSet, throws IllegalStateException.
    if (id == null) {
      throw new IllegalStateException("Identifier id is null!");
    }
    // With id 5 this gives 31 * 1 + 5 = 36, since Long.hashCode of a small non-negative value
    // equals the value itself.
    hashCode = PRIME * hashCode + id.hashCode();
    
    return hashCode;
  }

  @Override
  public String toString() {
    return toString(true);
  }
  
  // trace is passed straight to DataObjectUtility.toString; the no-argument toString above always
  // passes true.
  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }

} // public class GloMdaElementVersDO
