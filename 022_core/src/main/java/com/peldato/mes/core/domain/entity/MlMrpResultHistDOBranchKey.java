/*
 * Groups eight values checked against MRP_RESULT_HIST columns into a serializable JPA embeddable
 * that is compared by value: seven Longs and one Date. The constructor and every setter pass each
 * value, with its table and column name, to DataObjectUtility.testFormat before storing it.
 * changeDate is the only mutable field type, so it is copied when it enters through the
 * constructor or setter and again when it leaves through the getter. equals and hashCode cover the
 * eight fields in the same order.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * <p/>
 * <p>
 * Uses fields: MlMrpResultHistDO.bedarfId,MlMrpResultHistDO.changeDate,MlMrpResultHistDO.chargeNr,MlMrpResultHistDO.childObjectId,MlMrpResultHistDO.custId,MlMrpResultHistDO.komponenteId,MlMrpResultHistDO.stkVers,MlMrpResultHistDO.waNr
 * </p>
 */
@Embeddable
public class MlMrpResultHistDOBranchKey implements Serializable {
  /**
   * Fixed serialization version; changing it makes instances serialized under the old value fail
   * to deserialize.
   */
  @Transient
  private static final long serialVersionUID = 345487868L;
  private Long bedarfId;
  /**
   * TIMESTAMP maps the Date to a column holding both date and time, not the date alone.
   */
  @Temporal(TemporalType.TIMESTAMP)
  private Date changeDate;
  private Long chargeNr;
  private Long childObjectId;
  private Long custId;
  private Long komponenteId;
  private Long stkVers;
  private Long waNr;

  /**
   * The default constructor.
   */
  public MlMrpResultHistDOBranchKey() {
  }

  /**
   * A constructor for fields:
   * bedarfId,changeDate,chargeNr,childObjectId,custId,komponenteId,stkVers,waNr
   */
  public MlMrpResultHistDOBranchKey(Long aBedarfId, Date aChangeDate, Long aChargeNr, Long aChildObjectId, Long aCustId,
      Long aKomponenteId, Long aStkVers, Long aWaNr) {
    super();

    DataObjectUtility.testFormat(aBedarfId, false, "MRP_RESULT_HIST", "BEDARF_ID", 19, 0, false);

    bedarfId = aBedarfId;

    DataObjectUtility.testFormat(aChangeDate, false, "MRP_RESULT_HIST", "CHANGE_DATE", 11, 3, false);

    // The date is copied rather than kept by reference, so later changes to the caller's Date
    // object cannot alter this key or its hash code; if a null reaches getTime, a
    // NullPointerException is thrown.
    changeDate = new Date(aChangeDate.getTime());

    DataObjectUtility.testFormat(aChargeNr, false, "MRP_RESULT_HIST", "CHARGE_NR", 19, 0, false);

    chargeNr = aChargeNr;

    DataObjectUtility.testFormat(aChildObjectId, false, "MRP_RESULT_HIST", "CHILD_OBJECT_ID", 19, 0, false);

    childObjectId = aChildObjectId;

    DataObjectUtility.testFormat(aCustId, false, "MRP_RESULT_HIST", "CUST_ID", 19, 0, false);

    custId = aCustId;

    DataObjectUtility.testFormat(aKomponenteId, false, "MRP_RESULT_HIST", "KOMPONENTE_ID", 19, 0, false);

    komponenteId = aKomponenteId;

    // STK_VERS is the one field here checked with 10 rather than 19 as its first figure;
    // setStkVers must pass the same figures.
    DataObjectUtility.testFormat(aStkVers, false, "MRP_RESULT_HIST", "STK_VERS", 10, 0, false);

    stkVers = aStkVers;

    DataObjectUtility.testFormat(aWaNr, false, "MRP_RESULT_HIST", "WA_NR", 19, 0, false);

    waNr = aWaNr;
  }

  public Long getBedarfId() {
    return bedarfId;
  }

  public MlMrpResultHistDOBranchKey setBedarfId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MRP_RESULT_HIST", "BEDARF_ID", 19, 0, false);

    bedarfId = aValue;
    return this;
  }

  public Date getChangeDate() {
    // A fresh copy is returned so that callers cannot change the stored timestamp through the
    // getter. The getter returns null when no date has been set yet, for example after the default
    // constructor.
    return changeDate == null ? null : new Date(changeDate.getTime());
  }

  public MlMrpResultHistDOBranchKey setChangeDate(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "MRP_RESULT_HIST", "CHANGE_DATE", 11, 3, false);

    // Copying on write, like the constructor, together with the copying getter, means no outside
    // reference to the stored Date exists.
    changeDate = new Date(aValue.getTime());
    return this;
  }

  public Long getChargeNr() {
    return chargeNr;
  }

  public MlMrpResultHistDOBranchKey setChargeNr(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MRP_RESULT_HIST", "CHARGE_NR", 19, 0, false);

    chargeNr = aValue;
    return this;
  }

  public Long getChildObjectId() {
    return childObjectId;
  }

  public MlMrpResultHistDOBranchKey setChildObjectId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MRP_RESULT_HIST", "CHILD_OBJECT_ID", 19, 0, false);

    childObjectId = aValue;
    return this;
  }

  public Long getCustId() {
    return custId;
  }

  public MlMrpResultHistDOBranchKey setCustId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MRP_RESULT_HIST", "CUST_ID", 19, 0, false);

    custId = aValue;
    return this;
  }

  public Long getKomponenteId() {
    return komponenteId;
  }

  public MlMrpResultHistDOBranchKey setKomponenteId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MRP_RESULT_HIST", "KOMPONENTE_ID", 19, 0, false);

    komponenteId = aValue;
    return this;
  }

  public Long getStkVers() {
    return stkVers;
  }

  public MlMrpResultHistDOBranchKey setStkVers(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MRP_RESULT_HIST", "STK_VERS", 10, 0, false);

    stkVers = aValue;
    return this;
  }

  public Long getWaNr() {
    return waNr;
  }

  public MlMrpResultHistDOBranchKey setWaNr(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MRP_RESULT_HIST", "WA_NR", 19, 0, false);

    waNr = aValue;
    return this;
  }

  /**
   * Returns the hash code for this object.
   *
   * @see Object#hashCode()
   */
  public int hashCode() {
    // Field order matters: bedarfId=1, chargeNr=2 gives 31*(31+1)+2=994 after two steps, while
    // swapping the values gives 31*(31+2)+1=1024.
    int hashCode = 1;
    final int PRIME = 31;

    // A null in any of the eight fields throws IllegalStateException, so a key made with the
    // default constructor needs every setter called before it is used in a hash-based collection.
    if (bedarfId == null) {
      throw new IllegalStateException("Identifier bedarfId is null!");
    }

    hashCode = PRIME * hashCode + bedarfId.hashCode();

    if (changeDate == null) {
      throw new IllegalStateException("Identifier changeDate is null!");
    }

    // Date.hashCode folds the high and low 32 bits of the millisecond time with XOR, so dates
    // equal to the millisecond hash alike.
    hashCode = PRIME * hashCode + changeDate.hashCode();

    if (chargeNr == null) {
      throw new IllegalStateException("Identifier chargeNr is null!");
    }

    hashCode = PRIME * hashCode + chargeNr.hashCode();

    if (childObjectId == null) {
      throw new IllegalStateException("Identifier childObjectId is null!");
    }

    hashCode = PRIME * hashCode + childObjectId.hashCode();

    if (custId == null) {
      throw new IllegalStateException("Identifier custId is null!");
    }

    hashCode = PRIME * hashCode + custId.hashCode();

    if (komponenteId == null) {
      throw new IllegalStateException("Identifier komponenteId is null!");
    }

    hashCode = PRIME * hashCode + komponenteId.hashCode();

    if (stkVers == null) {
      throw new IllegalStateException("Identifier stkVers is null!");
    }

    hashCode = PRIME * hashCode + stkVers.hashCode();

    if (waNr == null) {
      throw new IllegalStateException("Identifier waNr is null!");
    }

    // With eight multiply-and-add steps the running int can overflow; Java wraps it silently, so
    // the result stays deterministic.
    hashCode = PRIME * hashCode + waNr.hashCode();
    return hashCode;
  }

  /**
   * Returns true, if the given object is equal to this object.
   *
   * @see Object#equals(Object)
   */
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

    // Fields are read directly from other instead of through getters, which avoids the copy
    // getChangeDate would make.
    final MlMrpResultHistDOBranchKey other = (MlMrpResultHistDOBranchKey) aObject;

    if (bedarfId == null) {
      if (other.bedarfId != null) {
        return false;
      }
    } else if (!bedarfId.equals(other.bedarfId)) {
      return false;
    }

    // Date.equals compares getTime values, so two distinct Date objects with the same millisecond
    // match.
    if (changeDate == null) {
      if (other.changeDate != null) {
        return false;
      }
    } else if (!changeDate.equals(other.changeDate)) {
      return false;
    }

    if (chargeNr == null) {
      if (other.chargeNr != null) {
        return false;
      }
    } else if (!chargeNr.equals(other.chargeNr)) {
      return false;
    }

    if (childObjectId == null) {
      if (other.childObjectId != null) {
        return false;
      }
    } else if (!childObjectId.equals(other.childObjectId)) {
      return false;
    }

    if (custId == null) {
      if (other.custId != null) {
        return false;
      }
    } else if (!custId.equals(other.custId)) {
      return false;
    }

    if (komponenteId == null) {
      if (other.komponenteId != null) {
        return false;
      }
    } else if (!komponenteId.equals(other.komponenteId)) {
      return false;
    }

    if (stkVers == null) {
      if (other.stkVers != null) {
        return false;
      }
    } else if (!stkVers.equals(other.stkVers)) {
      return false;
    }

    if (waNr == null) {
      if (other.waNr != null) {
        return false;
      }
    } else if (!waNr.equals(other.waNr)) {
      return false;
    }

    // Reached only when all eight pairs matched, each being either both null or equal.
    return true;
  }

  /**
   * Prints data object by using <code>DataObjectUtility.toString(this, true)</code>
   *
   * @return string representation of this data object.
   */
  public String toString() {
    return DataObjectUtility.toString(this, true);
  }
}
