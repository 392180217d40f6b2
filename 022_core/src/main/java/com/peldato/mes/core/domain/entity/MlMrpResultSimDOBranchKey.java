/*
 * Bundles six Long values, bedarfId, chargeNr, custId, komponenteId, kompStkVers and waNr, into a
 * serializable JPA embeddable that is compared by value. The constructor and each setter send the
 * value, with the MRP_RESULT_SIM table and column name, to DataObjectUtility.testFormat before the
 * field is assigned. hashCode and equals process the six fields in one fixed order, and toString
 * delegates to DataObjectUtility.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * <p/>
 * <p>
 * Uses fields: MlMrpResultSimDO.bedarfId,MlMrpResultSimDO.chargeNr,MlMrpResultSimDO.custId,MlMrpResultSimDO.komponenteId,MlMrpResultSimDO.kompStkVers,MlMrpResultSimDO.waNr
 * </p>
 */
@Embeddable
public class MlMrpResultSimDOBranchKey implements Serializable {
  @Transient
  private static final long serialVersionUID = 2003045748L;
  private Long bedarfId;
  private Long chargeNr;
  private Long custId;
  private Long komponenteId;
  private Long kompStkVers;
  private Long waNr;

  /**
   * The default constructor.
   */
  public MlMrpResultSimDOBranchKey() {
  }

  /**
   * A constructor for fields: bedarfId,chargeNr,custId,komponenteId,kompStkVers,waNr
   */
  public MlMrpResultSimDOBranchKey(Long aBedarfId, Long aChargeNr, Long aCustId, Long aKomponenteId, Long aKompStkVers, Long aWaNr) {
    super();

    // Arguments are checked and assigned one at a time in declaration order; each check uses the
    // same arguments as the matching setter.
    DataObjectUtility.testFormat(aBedarfId, false, "MRP_RESULT_SIM", "BEDARF_ID", 19, 0, false);

    bedarfId = aBedarfId;

    DataObjectUtility.testFormat(aChargeNr, false, "MRP_RESULT_SIM", "CHARGE_NR", 19, 0, false);

    chargeNr = aChargeNr;

    DataObjectUtility.testFormat(aCustId, false, "MRP_RESULT_SIM", "CUST_ID", 19, 0, false);

    custId = aCustId;

    DataObjectUtility.testFormat(aKomponenteId, false, "MRP_RESULT_SIM", "KOMPONENTE_ID", 19, 0, false);

    komponenteId = aKomponenteId;

    // KOMP_STK_VERS is the only field checked with 10 rather than 19 as its first figure;
    // setKompStkVers passes the same figures.
    DataObjectUtility.testFormat(aKompStkVers, false, "MRP_RESULT_SIM", "KOMP_STK_VERS", 10, 0, false);

    kompStkVers = aKompStkVers;

    DataObjectUtility.testFormat(aWaNr, false, "MRP_RESULT_SIM", "WA_NR", 19, 0, false);

    waNr = aWaNr;
  }

  public Long getBedarfId() {
    return bedarfId;
  }

  /**
   * Returning this lets a key from the default constructor be filled in one chained expression,
   * setting each of the six fields in turn.
   */
  public MlMrpResultSimDOBranchKey setBedarfId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MRP_RESULT_SIM", "BEDARF_ID", 19, 0, false);

    bedarfId = aValue;
    return this;
  }

  public Long getChargeNr() {
    return chargeNr;
  }

  public MlMrpResultSimDOBranchKey setChargeNr(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MRP_RESULT_SIM", "CHARGE_NR", 19, 0, false);

    chargeNr = aValue;
    return this;
  }

  public Long getCustId() {
    return custId;
  }

  public MlMrpResultSimDOBranchKey setCustId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MRP_RESULT_SIM", "CUST_ID", 19, 0, false);

    custId = aValue;
    return this;
  }

  public Long getKomponenteId() {
    return komponenteId;
  }

  public MlMrpResultSimDOBranchKey setKomponenteId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MRP_RESULT_SIM", "KOMPONENTE_ID", 19, 0, false);

    komponenteId = aValue;
    return this;
  }

  public Long getKompStkVers() {
    return kompStkVers;
  }

  public MlMrpResultSimDOBranchKey setKompStkVers(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MRP_RESULT_SIM", "KOMP_STK_VERS", 10, 0, false);

    kompStkVers = aValue;
    return this;
  }

  public Long getWaNr() {
    return waNr;
  }

  public MlMrpResultSimDOBranchKey setWaNr(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MRP_RESULT_SIM", "WA_NR", 19, 0, false);

    waNr = aValue;
    return this;
  }

  /**
   * Returns the hash code for this object.
   *
   * @see Object#hashCode()
   */
  public int hashCode() {
    // Each field multiplies the running value by 31 and adds its own hash; with bedarfId=1 and the
    // other five 0, the steps give 32, 992, 30752, 953312, 29552672, 916132832.
    int hashCode = 1;
    final int PRIME = 31;

    // Any null field throws IllegalStateException, so all six must be set before the key is
    // hashed, for example on insertion into a HashSet.
    if (bedarfId == null) {
      throw new IllegalStateException("Identifier bedarfId is null!");
    }

    hashCode = PRIME * hashCode + bedarfId.hashCode();

    if (chargeNr == null) {
      throw new IllegalStateException("Identifier chargeNr is null!");
    }

    hashCode = PRIME * hashCode + chargeNr.hashCode();

    if (custId == null) {
      throw new IllegalStateException("Identifier custId is null!");
    }

    hashCode = PRIME * hashCode + custId.hashCode();

    if (komponenteId == null) {
      throw new IllegalStateException("Identifier komponenteId is null!");
    }

    hashCode = PRIME * hashCode + komponenteId.hashCode();

    if (kompStkVers == null) {
      throw new IllegalStateException("Identifier kompStkVers is null!");
    }

    hashCode = PRIME * hashCode + kompStkVers.hashCode();

    if (waNr == null) {
      throw new IllegalStateException("Identifier waNr is null!");
    }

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

    // Exact class comparison means an instance of a subclass never equals an instance of this
    // class, even with identical field values.
    if (getClass() != aObject.getClass()) {
      return false;
    }

    final MlMrpResultSimDOBranchKey other = (MlMrpResultSimDOBranchKey) aObject;

    // A field null on both sides counts as equal here; null on only one side makes the keys
    // unequal.
    if (bedarfId == null) {
      if (other.bedarfId != null) {
        return false;
      }
    } else if (!bedarfId.equals(other.bedarfId)) {
      return false;
    }

    if (chargeNr == null) {
      if (other.chargeNr != null) {
        return false;
      }
    } else if (!chargeNr.equals(other.chargeNr)) {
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

    if (kompStkVers == null) {
      if (other.kompStkVers != null) {
        return false;
      }
    } else if (!kompStkVers.equals(other.kompStkVers)) {
      return false;
    }

    if (waNr == null) {
      if (other.waNr != null) {
        return false;
      }
    } else if (!waNr.equals(other.waNr)) {
      return false;
    }

    // Reached only after all six pairs matched.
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
