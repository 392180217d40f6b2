package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/*****************************************************************
 * Branched identifier for {@link BdeKastUserHistDO}.
 */
@Embeddable
public class BdeKastUserHistDOBranchKey implements Serializable
{

  /**
   * Static constant, not persisted; keep stable for serialized keys.
   */
  @Transient
  private static final long serialVersionUID = -1352371538;

  /**
  * Access method for kapId.
  *
  * @return the current value of kapId
  */
  public Long getKapId()
    {
    // Unlike getLogonDate, returns the field itself rather than a copy, and may return null.
    return kapId;
    }


  /**
  * Setter method for kapId.
  *
  * @param aValue the new value for kapId
  * @return this
  */
  public BdeKastUserHistDOBranchKey setKapId(Long aValue)
    {
    DataObjectUtility.testFormat(aValue, false, "KAST_USER_HIST", "KAP_ID", 19, 0, false);
      this.kapId = aValue;
      return this;

    }

  private Long kapId ;


  /**
  * Access method for kapUserId.
  *
  * @return the current value of kapUserId
  */
  public Long getKapUserId()
    {
    return kapUserId;
    }


  /**
  * Setter method for kapUserId.
  *
  * @param aValue the new value for kapUserId
  * @return this
  */
  public BdeKastUserHistDOBranchKey setKapUserId(Long aValue)
    {
    DataObjectUtility.testFormat(aValue, false, "KAST_USER_HIST", "KAP_USER_ID", 19, 0, false);
      this.kapUserId = aValue;
      return this;

    }

  private Long kapUserId ;


  /**
  * Access method for logonDate.
  *
  * @return the current value of logonDate
  */
  public Date getLogonDate()
    {
    // Returns a copy, or null before logonDate is set.
    return logonDate == null ? null : new Date(logonDate.getTime());
    }


  /**
  * Setter method for logonDate.
  *
  * @param aValue the new value for logonDate
  * @return this
  */
  public BdeKastUserHistDOBranchKey setLogonDate(Date aValue)
    {
    DataObjectUtility.testFormat(aValue, false, "KAST_USER_HIST", "LOGON_DATE", 11, 3, false);
      // Copies the argument so a caller mutating its Date cannot change this key's hash.
      this.logonDate = new Date(aValue.getTime());
      return this;

    }

  private Date logonDate ;

  /**
   * Leaves all key fields null; set all three before hashing or reading logonDate.
   */
  public BdeKastUserHistDOBranchKey()
    {
    }

  /**
  * Constructor with the initialization of mandatory attributes with fail-fast test due to specification.
  *
  * @param aKapId mandatory attribute of type Long according to specification.
  * @param aKapUserId mandatory attribute of type Long according to specification.
  * @param aLogonDate mandatory attribute of type Date according to specification.
  */
  public BdeKastUserHistDOBranchKey(Long aKapId, Long aKapUserId, Date aLogonDate)
    {
    // Fields are validated and assigned in key order; a failure on a later field leaves the
    // earlier ones assigned.
    DataObjectUtility.testFormat(aKapId, false, "KAST_USER_HIST", "KAP_ID", 19, 0, false);
    this.kapId = aKapId;
    DataObjectUtility.testFormat(aKapUserId, false, "KAST_USER_HIST", "KAP_USER_ID", 19, 0, false);
    this.kapUserId = aKapUserId;
    DataObjectUtility.testFormat(aLogonDate, false, "KAST_USER_HIST", "LOGON_DATE", 11, 3, false);
    this.logonDate = new Date(aLogonDate.getTime());
    }

  @Override
  public int hashCode()
    {
    int PRIME = 31;
    int hashCode = 1;
    // Any missing key part makes the key unhashable; equals still treats two nulls as equal.
    if (this.kapId == null) 
    {
    throw new IllegalStateException("Identifier kapId is null!");
    }
      hashCode = PRIME * hashCode + this.kapId.hashCode();
    if (this.kapUserId == null) 
    {
    throw new IllegalStateException("Identifier kapUserId is null!");
    }
      hashCode = PRIME * hashCode + this.kapUserId.hashCode();
    if (this.logonDate == null) 
    {
    throw new IllegalStateException("Identifier logonDate is null!");
    }
      hashCode = PRIME * hashCode + this.logonDate.hashCode();
    

    return hashCode;
    }

    @Override
  public boolean equals(Object aObject)
    {
    if (this == aObject) 
      {
      return true;
      }
    if (aObject == null) 
      {
      return false;
      }
    if (getClass() != aObject.getClass()) 
      {
      return false;
      }
    BdeKastUserHistDOBranchKey other = (BdeKastUserHistDOBranchKey)aObject;
    // Compares the same three fields in the same order as the entity's equals.
    if (this.kapId == null) 
      {
      if (other.kapId != null)
        {
        return false;
        }
      }
    else
      {
      if (!this.kapId.equals(other.kapId))
        {
        return false;
        }
      }
    if (this.kapUserId == null) 
      {
      if (other.kapUserId != null)
        {
        return false;
        }
      }
    else
      {
      if (!this.kapUserId.equals(other.kapUserId))
        {
        return false;
        }
      }
    if (this.logonDate == null) 
      {
      if (other.logonDate != null)
        {
        return false;
        }
      }
    else
      {
      if (!this.logonDate.equals(other.logonDate))
        {
        return false;
        }
      }

    return true;
    }

  @Override
  public String toString()
    {
    return DataObjectUtility.toString(this, true);
    }
}
