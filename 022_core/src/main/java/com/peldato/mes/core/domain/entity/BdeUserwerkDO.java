package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;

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

/**
 * Native query keyed by the FETCH_BY_PERS_ID constant below; it takes a single positional
 * parameter, the person id.
 */
@NamedNativeQueries( { 
	@NamedNativeQuery(
        name = "com.peldato.mes.core.domain.entity.BdeUserwerkDO.FETCH_BY_PERS_ID",
        query = "select * from BDE.USERWERK where pers_id=?"
    )
}
		
)

@Entity
@Table(name = "USERWERK", schema = "BDE")
@IdClass(BdeUserwerkDOBranchKey.class)
public class BdeUserwerkDO implements Serializable, com.peldato.util.persistence.DO
{
  @Transient
  private static final long serialVersionUID = -1651257152L;
  // Holds the name of the named native query; it must match the name in the annotation above, or
  // lookups by this constant fail.
  @Transient
  public static final String FETCH_BY_PERS_ID = "com.peldato.mes.core.domain.entity.BdeUserwerkDO.FETCH_BY_PERS_ID";
  // Defaults to 1 so the non-null CLIENT_ID column has a value without a setter call.
  @Column(name = "CLIENT_ID", precision = 0, length = 19, table = "USERWERK", nullable = false)
  private Long clientId = 1L;
  // Has no default, so it stays null until set although the column is not nullable.
  @Column(name = "COMPANY_ID", precision = 0, length = 19, table = "USERWERK", nullable = false)
  private Long companyId;
  @Column(name = "CREATED", precision = 3, length = 11, table = "USERWERK", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created = new Date();
  // The only nullable column of this table; defaults to 0 and is limited to length 1.
  @Column(name = "ISADMIN", precision = 0, length = 1, table = "USERWERK", nullable = true)
  private Integer isadmin = 0;
  // Together with werkId forms the composite key declared through BdeUserwerkDOBranchKey.
  @Column(name = "PERS_ID", precision = 0, length = 19, table = "USERWERK", nullable = false)
  @Id
  private Long persId;
  @Column(name = "STAMP", precision = 3, length = 11, table = "USERWERK", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp = new Date();
  // Defaults to 0 so the non-null USER_ID column always has a value.
  @Column(name = "USER_ID", precision = 0, length = 19, table = "USERWERK", nullable = false)
  private Long userId = 0L;
  @Column(name = "WERK_ID", precision = 0, length = 19, table = "USERWERK", nullable = false)
  @Id
  private Long werkId;

  // Public string constant; its value equals its name.
  public static final String USER_SITE_CHANGE = "USER_SITE_CHANGE";

  
  /**
   * Enum for column descriptions, per column you will find
   * <ul>
   * <li> the maximum length
   * <li> the nullable information
   * <li> the column java type
   * </ul> 
   */ 
  public enum COLUMN implements ColumnInfo {
    
    CLIENT_ID(0, false, 19, Long.class) 
    ,
    COMPANY_ID(0, false, 19, Long.class) 
    ,
    CREATED(0, false, 11, Date.class) 
    ,
    /**
     * Marked nullable, matching the ISADMIN column, unlike every other column of this table.
     */
    ISADMIN(0, true, 1, Integer.class) 
    ,
    PERS_ID(0, false, 19, Long.class) 
    ,
    STAMP(0, false, 11, Date.class) 
    ,
    USER_ID(0, false, 19, Long.class) 
    ,
    WERK_ID(0, false, 19, Long.class) 
    ;
    
    private final int maxLen;
    private final boolean nullable;
    private final Class type;
    private final int resourceId;

    COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
      maxLen = aMaxLen;
      nullable = isNullable;
      type = aType;
      resourceId = aResourceId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Class getType() {
      return type;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getMaxLength() {
      return maxLen;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
      // Only a positive resource id is looked up; all constants here use 0 and print their own
      // name.
      if (resourceId > 0) {
        return ResourcePool.getInstance().getString(resourceId);
      }
      return name();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isNullable() {
      return nullable;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getResourceId() {
      return resourceId;
    }
  };

  /**
   * Getter for attribute.
   * @see #clientId
   */
  public  Long getClientId() {
    return clientId;
  }
  
  /**
   * Setter for attribute.
   * <br>Length of persistent layer attribute is 0
   * <br>Maximum length is 19
   * <br>Attribute is not nullable 
   * @see #getClientId()
   */
  public BdeUserwerkDO setClientId(Long  aValue) {
    com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "USERWERK", "CLIENT_ID", 19, 0, false);
    clientId = aValue;
    return this;
  }


  /**
   * Getter for attribute.
   * @see #companyId
   */
  public  Long getCompanyId() {
    return companyId;
  }
  
  /**
   * Setter for attribute.
   * <br>Length of persistent layer attribute is 0
   * <br>Maximum length is 19
   * <br>Attribute is not nullable 
   * @see #getCompanyId()
   */
  public BdeUserwerkDO setCompanyId(Long  aValue) {
    com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "USERWERK", "COMPANY_ID", 19, 0, false);
    companyId = aValue;
    return this;
  }


  /**
   * Getter for attribute.
   * @see #created
   */
  public  Date getCreated() {
    // Returns a copy so callers cannot change the stored timestamp through the returned Date.
    return created != null ? new Date(created.getTime()) : null;
  }
  
  /**
   * Setter for attribute.
   * <br>Length of persistent layer attribute is 3
   * <br>Maximum length is 11
   * <br>Attribute is not nullable 
   * @see #getCreated()
   */
  public BdeUserwerkDO setCreated(Date  aValue) {
    com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "USERWERK", "CREATED", 11, 3, false);
    // Stores a copy, so later changes to the caller's Date are not seen here.
    created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }


  /**
   * Getter for attribute.
   * @see #isadmin
   */
  public  Integer getIsadmin() {
    return isadmin;
  }
  
  /**
   * Setter for attribute.
   * <br>Length of persistent layer attribute is 0
   * <br>Maximum length is 1
   * <br>Attribute is nullable 
   * @see #getIsadmin()
   */
  public BdeUserwerkDO setIsadmin(Integer  aValue) {
    // The only setter that passes true for nullable, so null is accepted for ISADMIN.
    com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "USERWERK", "ISADMIN", 1, 0, false);
    isadmin = aValue;
    return this;
  }


  /**
   * Getter for attribute.
   * @see #persId
   */
  public  Long getPersId() {
    return persId;
  }
  
  /**
   * Setter for attribute.
   * <br>Length of persistent layer attribute is 0
   * <br>Maximum length is 19
   * <br>Attribute is not nullable 
   * @see #getPersId()
   */
  public BdeUserwerkDO setPersId(Long  aValue) {
    com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "USERWERK", "PERS_ID", 19, 0, false);
    persId = aValue;
    return this;
  }


  /**
   * Getter for attribute.
   * @see #stamp
   */
  public  Date getStamp() {
    return stamp != null ? new Date(stamp.getTime()) : null;
  }
  
  /**
   * Setter for attribute.
   * <br>Length of persistent layer attribute is 3
   * <br>Maximum length is 11
   * <br>Attribute is not nullable 
   * @see #getStamp()
   */
  public BdeUserwerkDO setStamp(Date  aValue) {
    com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "USERWERK", "STAMP", 11, 3, false);
    // Copies the given Date for the same reason as setCreated.
    stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }


  /**
   * Getter for attribute.
   * @see #userId
   */
  public  Long getUserId() {
    return userId;
  }
  
  /**
   * Setter for attribute.
   * <br>Length of persistent layer attribute is 0
   * <br>Maximum length is 19
   * <br>Attribute is not nullable 
   * @see #getUserId()
   */
  public BdeUserwerkDO setUserId(Long  aValue) {
    com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "USERWERK", "USER_ID", 19, 0, false);
    userId = aValue;
    return this;
  }


  /**
   * Getter for attribute.
   * @see #werkId
   */
  public  Long getWerkId() {
    return werkId;
  }
  
  /**
   * Setter for attribute.
   * <br>Length of persistent layer attribute is 0
   * <br>Maximum length is 19
   * <br>Attribute is not nullable 
   * @see #getWerkId()
   */
  public BdeUserwerkDO setWerkId(Long  aValue) {
    com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "USERWERK", "WERK_ID", 19, 0, false);
    werkId = aValue;
    return this;
  }


  /**
   * {@inheritDoc}
   */
  @SuppressWarnings("unused")
  @Override
  public boolean equals(Object aObject) {
    // Equality uses only persId and werkId; clientId, companyId, isadmin, userId and timestamps
    // are ignored.
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    if (getClass() != aObject.getClass()) {
      return false;
    }
    final BdeUserwerkDO other = (BdeUserwerkDO) aObject;

    {
      if (persId == null) {
        if (other.persId != null) {
          return false;
        }
      }
      else if (!persId.equals(other.persId)) {
        return false;
      }
  
    }
    {
      if (werkId == null) {
        if (other.werkId != null) {
          return false;
        }
      }
      else if (!werkId.equals(other.werkId)) {
        return false;
      }
  
    }
    return true;
  }

  
  /**
   * {@inheritDoc}
   */
  @SuppressWarnings("unused")
  @Override
  public int hashCode() {
    // Combines the two key fields in a fixed order; for example persId 1 and werkId 3 give (31 +
    // 1) * 31 + 3 = 995.
    final int PRIME = 31;
    int hashCode = 1;

    {
    
      // Throws IllegalStateException while a key field is null, so both ids must be set before
      // hashing.
      if (persId == null) {
        throw new IllegalStateException("Identifier persId is null!");
      }
      else {
        hashCode = PRIME * hashCode + persId.hashCode();
      }
    
    }
    {
      if (werkId == null) {
        throw new IllegalStateException("Identifier werkId is null!");
      }
      else {
        hashCode = PRIME * hashCode + werkId.hashCode();
      }
    
    }

   return hashCode;
  }


  /**
   * {@inheritDoc}
   */
  @Override
  public String toString() {
    return toString(true);
  }


  /**
   * @return a string representation of this instance with potentially 
   * performing identifier things
   */
  public String toString(boolean trace) {
    return com.peldato.util.persistence.DataObjectUtility.toString(this, trace);
  }


}
