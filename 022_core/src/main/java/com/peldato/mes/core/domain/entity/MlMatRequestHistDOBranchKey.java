package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * <p><b>Table:</b> ML.MAT_REQUEST_HIST
 * <p><b>Primary Key:</b> CHANGE_DATE, REQNUM
 * <p>This branch represents the primary key (ID) of {@link MlMatRequestHistDO}
 */
@Embeddable()
public class MlMatRequestHistDOBranchKey implements Serializable {

  @Transient
  private static final long serialVersionUID = -1407638789L;

  /** Field corresponds to the database column ML.MAT_REQUEST_HIST.CHANGE_DATE */
  private Date changeDate;

  /** Field corresponds to the database column ML.MAT_REQUEST_HIST.REQNUM */
  private Long reqnum;

  /**
   * Constructs a new empty object of type MlMatRequestHistDOBranchKey. Before using it, its
   * attributes must be set (at least the mandatory ones.)
   */
  public MlMatRequestHistDOBranchKey() {
    // The no-argument constructor leaves changeDate null, so hashCode throws
    // until it is set.
    super();
  }

  /**
   * Constructs a MlMatRequestHistDOBranchKey and initializes all mandatory fields.
   *
   * @param aChangeDate new value to set.
   * @param aReqnum new value to set.
   */
  public MlMatRequestHistDOBranchKey(Date aChangeDate, Long aReqnum) {

      // Unlike the entity, this key dereferences the date right after the check; a null that
      // passes testFormat ends in a NullPointerException on the next line.
      DataObjectUtility.testFormat(aChangeDate, false, "MAT_REQUEST_HIST", "CHANGE_DATE", 11, 3, false);

      // The date is copied so the caller cannot change the key after it has been hashed.
      changeDate = new Date(aChangeDate.getTime());

      DataObjectUtility.testFormat(aReqnum, false, "MAT_REQUEST_HIST", "REQNUM", 19, 0, false);

      reqnum = aReqnum;
  }

  /**
   * This method is responsible for getting the CHANGE_DATE.
   *
   * @return The CHANGE_DATE
   */
  public Date getChangeDate() {

      // With changeDate unset this getter returns null.
      return (changeDate == null ? null : new Date(changeDate.getTime()));

  }

  /**
   * This method is responsible for setting the CHANGE_DATE.
   *
   * @param aValue The CHANGE_DATE to set
   *
   * @return A reference to this for chaining the setter calls
   */
  public MlMatRequestHistDOBranchKey setChangeDate(Date aValue) {

      DataObjectUtility.testFormat(aValue, false, "MAT_REQUEST_HIST", "CHANGE_DATE", 11, 3, false);

      // The date is copied, and null is not handled here, unlike the entity setter.
      changeDate = new Date(aValue.getTime());

      return (this);
  }

  /**
   * This method is responsible for getting the REQNUM.
   *
   * @return The REQNUM
   */
  public Long getReqnum() {

      return (reqnum);

  }

  /**
   * This method is responsible for setting the REQNUM.
   *
   * @param aValue The REQNUM to set
   *
   * @return A reference to this for chaining the setter calls
   */
  public MlMatRequestHistDOBranchKey setReqnum(Long aValue) {

      DataObjectUtility.testFormat(aValue, false, "MAT_REQUEST_HIST", "REQNUM", 19, 0, false);

      reqnum = aValue;

      return (this);
  }

  /* (non-Javadoc)
   * @see java.lang.Object.hashCode()
   */
  @Override()
  public int hashCode() {

    int hashCode = 1;
    final int PRIME = 31;

    if (changeDate == null) {

        throw new IllegalStateException("Identifier changeDate is null!");
    }

    // The date is hashed first and REQNUM second; the result must match for any key that is equal
    // to this one.
    hashCode = PRIME * hashCode + changeDate.hashCode();

    if (reqnum == null) {

        throw new IllegalStateException("Identifier reqnum is null!");
    }

    hashCode = PRIME * hashCode + reqnum.hashCode();

    return (hashCode);
  }

  /* (non-Javadoc)
   * @see java.lang.Object.equals(java.lang.Object)
   */
  @Override
  public boolean equals(Object aObject) {

    if (this == aObject) {

        return (true);
    }

    if (aObject == null) {

        return (false);
    }

    if (getClass() != aObject.getClass()) {

        return (false);
    }

    final MlMatRequestHistDOBranchKey other = (MlMatRequestHistDOBranchKey) aObject;

     // Null dates count as equal here, while hashCode throws on them; the two agree only for keys
     // whose fields are both set.
     if (changeDate == null) {

      if (other.changeDate != null) {

          return (false);
      }
    } else if (!changeDate.equals(other.changeDate)) {

        return (false);
    }
    if (reqnum == null) {

      if (other.reqnum != null) {

          return (false);
      }
    } else if (!reqnum.equals(other.reqnum)) {

        return (false);
    }

    return (true);
  }
  
  /* (non-Javadoc)
   * @see java.lang.Object.toString()
   */
  @Override
  public String toString() {

      return (DataObjectUtility.toString(this, true));
  }
}
