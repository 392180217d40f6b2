/*
 * Holds the three values that make up one unique key of the CUST_HERST table: CUST_HERST_NR,
 * CUST_HERST_FLAG and COMPANY_ID. Both the setters and the three-argument constructor check each
 * value with DataObjectUtility.testFormat before storing it, passing its nullability, table,
 * column and length. Two keys are equal, and hash alike, only when all three values match, with
 * null matching null.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class MlCustomerUniqueKey1UniqueKey implements com.peldato.util.persistence.UniqueKey, Serializable {

  @Transient
  private static final long serialVersionUID = 1684505420L;


  private String custHerstNr;

  public String getCustHerstNr() {
    return custHerstNr;
  }

  public MlCustomerUniqueKey1UniqueKey setCustHerstNr(String aValue) {
    // CUST_HERST_NR is checked as not nullable with length 80 and scale 0. The setter returns
    // this, so calls can be chained.
    DataObjectUtility.testFormat(aValue, false, "CUST_HERST", "CUST_HERST_NR", 80, 0, false);
    this.custHerstNr = aValue;
    return this;
  }


  private String custHerstFlag;

  public String getCustHerstFlag() {
    return custHerstFlag;
  }

  public MlCustomerUniqueKey1UniqueKey setCustHerstFlag(String aValue) {
    // The flag may be null and is checked against a length of 1.
    DataObjectUtility.testFormat(aValue, true, "CUST_HERST", "CUST_HERST_FLAG", 1, 0, false);
    this.custHerstFlag = aValue;
    return this;
  }


  private Long companyId;

  public Long getCompanyId() {
    return companyId;
  }

  public MlCustomerUniqueKey1UniqueKey setCompanyId(Long aValue) {
    // COMPANY_ID may be null and is checked against 19 digits.
    DataObjectUtility.testFormat(aValue, true, "CUST_HERST", "COMPANY_ID", 19, 0, false);
    this.companyId = aValue;
    return this;
  }


  /**
   * Constructor
   */
  public MlCustomerUniqueKey1UniqueKey() {
  }

  /**
   * Constructor
   */
  public MlCustomerUniqueKey1UniqueKey(String aCustHerstNr, String aCustHerstFlag, Long aCompanyId) {
    // Runs the same checks as the setters, so a key built either way has passed them.
    DataObjectUtility.testFormat(aCustHerstNr, false, "CUST_HERST", "CUST_HERST_NR", 80, 0, false);
    this.custHerstNr = aCustHerstNr;

    DataObjectUtility.testFormat(aCustHerstFlag, true, "CUST_HERST", "CUST_HERST_FLAG", 1, 0, false);
    this.custHerstFlag = aCustHerstFlag;

    DataObjectUtility.testFormat(aCompanyId, true, "CUST_HERST", "COMPANY_ID", 19, 0, false);
    this.companyId = aCompanyId;

  }

  /**
   * @return the hash code
   */
  @Override
  public int hashCode() {
    // Seed 7 and multiplier 37 fold the fields in order, with null counting as 0. For example,
    // with all three fields null the result is 7*37*37*37 = 354571.
    int hash = 7;
    hash = 37 * hash + (this.custHerstNr != null ? this.custHerstNr.hashCode() : 0);
    hash = 37 * hash + (this.custHerstFlag != null ? this.custHerstFlag.hashCode() : 0);
    hash = 37 * hash + (this.companyId != null ? this.companyId.hashCode() : 0);
    return hash;
  }

  /**
   * @param aObject other object
   * @return true, if the given object equals this object
   */
  @Override
  public boolean equals(Object aObject) {

    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    // Compares exact classes, so an instance of a subclass is never equal to an instance of this
    // class.
    if (getClass() != aObject.getClass()) {
      return false;
    }

    final MlCustomerUniqueKey1UniqueKey other = (MlCustomerUniqueKey1UniqueKey) aObject;

    if (!Objects.equals(this.custHerstNr, other.custHerstNr)) {
      return false;
    }

    if (!Objects.equals(this.custHerstFlag, other.custHerstFlag)) {
      return false;
    }

    if (!Objects.equals(this.companyId, other.companyId)) {
      return false;
    }

    return true;
  }


  /**
   * @return this object as string
   */
  @Override
  public String toString() {
    // Delegates to DataObjectUtility.toString with trace set to true.
    return com.peldato.util.persistence.DataObjectUtility.toString(this, true);
  }


}
