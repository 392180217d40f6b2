/*
 * Holds the twelve RC_HEADER column values of one composite key as a value object. Eleven are kept
 * as Long or String, and the enum column is stored as its String flag. The full constructor and
 * each fluent setter pass the incoming value to DataObjectUtility.testFormat, with the column name
 * and widths, before storing it, so both paths use identical per-column arguments. Equality and
 * hashing use all twelve fields, so instances can serve as map keys or lookup criteria. Changing a
 * field after the key is placed in a hash-based collection changes its hash.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * Entity class representing the unique key Key(s) based on unique constraints of the GloRcHeaderDO
 * object with the name UniqueKey1
 *
 */
 public class GloRcHeaderUniqueKey1UniqueKey implements UniqueKey, Serializable {

  /**
   * A fixed serial version id keeps serialized keys readable across builds as long as the field
   * layout stays the same.
   */
  @Transient
  private static final long serialVersionUID = 2065480180L;

  /**
  * @supplierTypeName Number
  * @daObjName OBJECT_ID
  */
  private Long objectId;

  /**
  * @supplierTypeName Number
  * @daObjName STK_VERS
  */
  private Long stkVers;

  /**
  * @supplierTypeName Number
  * @daObjName FART
  */
  private Long fart;

  /**
  * @supplierTypeName Number
  * @daObjName KAP_ID
  */
  private Long kapId;

  /**
  * @supplierTypeName Number
  * @daObjName WDUP_POS_ID
  */
  private Long wdupPosId;

  /**
  * @supplierTypeName Number
  * @daObjName WDUP_ID
  */
  private Long wdupId;

  /**
  * @supplierTypeName Number
  * @daObjName MA_GRP_ID
  */
  private Long maGrpId;

  /**
  * @supplierTypeName Number
  * @daObjName CUST_ID
  */
  private Long custId;

  /**
  * @supplierTypeName String
  * @daObjName STK_HOST
  */
  private String stkHost;

  /**
  * @supplierTypeName Number
  * @daObjName CHARGE_NR
  */
  private Long chargeNr;

  /**
  * @supplierTypeName String
  * @daObjName TP_TYPE
  */
  private String tpType;

  /**
  * @supplierTypeName Number
  * @daObjName TP_HEAD_ID
  */
  private Long tpHeadId;

	/**
	 * Empty constructor
	 */
  public GloRcHeaderUniqueKey1UniqueKey()
  {
  }

  /**
	 * Full argument constructor
	 */
  public GloRcHeaderUniqueKey1UniqueKey(Long aObjectId, Long aStkVers, Long aFart, Long aKapId, Long aWdupPosId, Long aWdupId, Long aMaGrpId, Long aCustId, String aStkHost, Long aChargeNr, GloTpaParamDO.TPTYPE aTpType, Long aTpHeadId)
  {
    // Each value is checked before it is assigned. The second argument is true only for STK_VERS,
    // FART, STK_HOST and TP_HEAD_ID. The width argument is 10 for OBJECT_ID, STK_VERS, FART and
    // WDUP_POS_ID, 20 for STK_HOST and 19 for every other checked column.
    DataObjectUtility.testFormat(aObjectId, false, "RC_HEADER", "OBJECT_ID", 10, 0, false);
    objectId = aObjectId;
    DataObjectUtility.testFormat(aStkVers, true, "RC_HEADER", "STK_VERS", 10, 0, false);
    stkVers = aStkVers;
    DataObjectUtility.testFormat(aFart, true, "RC_HEADER", "FART", 10, 0, false);
    fart = aFart;
    DataObjectUtility.testFormat(aKapId, false, "RC_HEADER", "KAP_ID", 19, 0, false);
    kapId = aKapId;
    DataObjectUtility.testFormat(aWdupPosId, false, "RC_HEADER", "WDUP_POS_ID", 10, 0, false);
    wdupPosId = aWdupPosId;
    DataObjectUtility.testFormat(aWdupId, false, "RC_HEADER", "WDUP_ID", 19, 0, false);
    wdupId = aWdupId;
    DataObjectUtility.testFormat(aMaGrpId, false, "RC_HEADER", "MA_GRP_ID", 19, 0, false);
    maGrpId = aMaGrpId;
    DataObjectUtility.testFormat(aCustId, false, "RC_HEADER", "CUST_ID", 19, 0, false);
    custId = aCustId;
    DataObjectUtility.testFormat(aStkHost, true, "RC_HEADER", "STK_HOST", 20, 0, false);
    stkHost = aStkHost;
    DataObjectUtility.testFormat(aChargeNr, false, "RC_HEADER", "CHARGE_NR", 19, 0, false);
    chargeNr = aChargeNr;
    // The enum is reduced to its flag string here, and this column gets no testFormat call. Unlike
    // setTpType, the constructor stores the flag of any non-null constant.
    if (aTpType != null) {
      tpType = aTpType.getFlag();
    } else {
      tpType = null;
    }
    DataObjectUtility.testFormat(aTpHeadId, true, "RC_HEADER", "TP_HEAD_ID", 19, 0, false);
    tpHeadId = aTpHeadId;
  }

  public Long getObjectId()
  {
    return objectId;
  }

  /**
   * Setters repeat the constructor's check with the same arguments and return this so calls can be
   * chained, as in new GloRcHeaderUniqueKey1UniqueKey().setObjectId(1L).setKapId(2L). When a
   * column's width changes, the constructor and setter must be changed together.
   */
  public GloRcHeaderUniqueKey1UniqueKey setObjectId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "RC_HEADER", "OBJECT_ID", 10, 0, false);
    objectId = aValue;
    return this;
  }

  public Long getStkVers()
  {
    return stkVers;
  }

  public GloRcHeaderUniqueKey1UniqueKey setStkVers(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "RC_HEADER", "STK_VERS", 10, 0, false);
    stkVers = aValue;
    return this;
  }

  public Long getFart()
  {
    return fart;
  }

  public GloRcHeaderUniqueKey1UniqueKey setFart(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "RC_HEADER", "FART", 10, 0, false);
    fart = aValue;
    return this;
  }

  public Long getKapId()
  {
    return kapId;
  }

  public GloRcHeaderUniqueKey1UniqueKey setKapId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "RC_HEADER", "KAP_ID", 19, 0, false);
    kapId = aValue;
    return this;
  }

  public Long getWdupPosId()
  {
    return wdupPosId;
  }

  public GloRcHeaderUniqueKey1UniqueKey setWdupPosId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "RC_HEADER", "WDUP_POS_ID", 10, 0, false);
    wdupPosId = aValue;
    return this;
  }

  public Long getWdupId()
  {
    return wdupId;
  }

  public GloRcHeaderUniqueKey1UniqueKey setWdupId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "RC_HEADER", "WDUP_ID", 19, 0, false);
    wdupId = aValue;
    return this;
  }

  public Long getMaGrpId()
  {
    return maGrpId;
  }

  public GloRcHeaderUniqueKey1UniqueKey setMaGrpId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "RC_HEADER", "MA_GRP_ID", 19, 0, false);
    maGrpId = aValue;
    return this;
  }

  public Long getCustId()
  {
    return custId;
  }

  public GloRcHeaderUniqueKey1UniqueKey setCustId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "RC_HEADER", "CUST_ID", 19, 0, false);
    custId = aValue;
    return this;
  }

  public String getStkHost()
  {
    return stkHost;
  }

  public GloRcHeaderUniqueKey1UniqueKey setStkHost(String aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "RC_HEADER", "STK_HOST", 20, 0, false);
    stkHost = aValue;
    return this;
  }

  public Long getChargeNr()
  {
    return chargeNr;
  }

  public GloRcHeaderUniqueKey1UniqueKey setChargeNr(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "RC_HEADER", "CHARGE_NR", 19, 0, false);
    chargeNr = aValue;
    return this;
  }

  /**
   * Converts the stored flag back through TPTYPE.getForFlag. What comes back for a null or
   * unmatched flag is decided by that method.
   */
  public GloTpaParamDO.TPTYPE getTpType()
  {
    return GloTpaParamDO.TPTYPE.getForFlag(tpType);
  }

  public GloRcHeaderUniqueKey1UniqueKey setTpType(GloTpaParamDO.TPTYPE aValue)
  {
    // Null clears the field. UNDEF leaves the current value untouched, so calling setTpType(UNDEF)
    // after another constant keeps the earlier flag. Any other constant stores its flag.
    if (aValue == null) {
      tpType = null;
    } else if (aValue != GloTpaParamDO.TPTYPE.UNDEF) {
      tpType = aValue.getFlag();
    }
    return this;
  }

  public Long getTpHeadId()
  {
    return tpHeadId;
  }

  public GloRcHeaderUniqueKey1UniqueKey setTpHeadId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "RC_HEADER", "TP_HEAD_ID", 19, 0, false);
    tpHeadId = aValue;
    return this;
  }

  @Override
  public int hashCode()
  {
    // Folds all twelve fields in declaration order, multiplying by 37 each step and counting null
    // as 0. For example, with objectId 5 the first step gives 37*7+5 = 264. Each of the eleven
    // later fields multiplies the running value by 37 again, wrapping on int overflow, so the
    // field order affects the result.
    int hash = 7;
    hash = 37 * hash + (objectId != null ? objectId.hashCode() : 0);
    hash = 37 * hash + (stkVers != null ? stkVers.hashCode() : 0);
    hash = 37 * hash + (fart != null ? fart.hashCode() : 0);
    hash = 37 * hash + (kapId != null ? kapId.hashCode() : 0);
    hash = 37 * hash + (wdupPosId != null ? wdupPosId.hashCode() : 0);
    hash = 37 * hash + (wdupId != null ? wdupId.hashCode() : 0);
    hash = 37 * hash + (maGrpId != null ? maGrpId.hashCode() : 0);
    hash = 37 * hash + (custId != null ? custId.hashCode() : 0);
    hash = 37 * hash + (stkHost != null ? stkHost.hashCode() : 0);
    hash = 37 * hash + (chargeNr != null ? chargeNr.hashCode() : 0);
    // tpType is hashed as its String flag, matching the string comparison in equals, so equal keys
    // always produce equal hashes.
    hash = 37 * hash + (tpType != null ? tpType.hashCode() : 0);
    hash = 37 * hash + (tpHeadId != null ? tpHeadId.hashCode() : 0);
    return hash;
  }

  @Override
  public boolean equals(Object aObject)
  {
    if (this == aObject) return true;
    if (aObject == null) return false;
    // Comparing classes exactly, rather than using instanceof, means an instance of a subclass is
    // never equal to an instance of this class, which keeps equals symmetric.
    if (getClass() != aObject.getClass()) return false;
    final GloRcHeaderUniqueKey1UniqueKey other = (GloRcHeaderUniqueKey1UniqueKey) aObject;
    // Objects.equals treats two nulls as equal, so keys that leave the same columns unset can
    // still match. The fields are compared in the same order as in hashCode.
    if (!Objects.equals(this.objectId, other.objectId)) return false;
    if (!Objects.equals(this.stkVers, other.stkVers)) return false;
    if (!Objects.equals(this.fart, other.fart)) return false;
    if (!Objects.equals(this.kapId, other.kapId)) return false;
    if (!Objects.equals(this.wdupPosId, other.wdupPosId)) return false;
    if (!Objects.equals(this.wdupId, other.wdupId)) return false;
    if (!Objects.equals(this.maGrpId, other.maGrpId)) return false;
    if (!Objects.equals(this.custId, other.custId)) return false;
    if (!Objects.equals(this.stkHost, other.stkHost)) return false;
    if (!Objects.equals(this.chargeNr, other.chargeNr)) return false;
    if (!Objects.equals(this.tpType, other.tpType)) return false;
    if (!Objects.equals(this.tpHeadId, other.tpHeadId)) return false;
    return true;
  }

  @Override
  public String toString()
  {
    // Building the text is left to DataObjectUtility, and the meaning of the boolean argument is
    // defined there.
    return DataObjectUtility.toString(this, true);
  }

}
