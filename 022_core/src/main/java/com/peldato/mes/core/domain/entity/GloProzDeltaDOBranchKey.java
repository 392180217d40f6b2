package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Generated primary key class for table PROZ_DELTA.
 */
@Embeddable
public class GloProzDeltaDOBranchKey implements Serializable {

	/**
	 * Static fields are never serialized per instance; the annotation has no effect here.
	 */
	@Transient
	private static final long serialVersionUID = -729328677L;
	
    /**
     * Primitive attribute definition for column CHARGE_NR.
     */
    private Long chargeNr;

    /**
     * Primitive attribute definition for column WA_NR.
     */
    private Long waNr;

    /**
     * Primitive attribute definition for column KOMP_NAME.
     */
    private String kompName;

    /**
     * Primitive attribute definition for column VER_CODE.
     */
    private Long verCode;

    /**
     * Primitive attribute definition for column OBJECT_ID.
     */
    private Long objectId;

    /**
     * Primitive attribute definition for column KOMP_ART.
     */
    private Long kompArt;

    
    /**
     * Default constructor.
     */
    public GloProzDeltaDOBranchKey() {
    }
	
    /**
     * Constructor for embedded ID.
     */
    public GloProzDeltaDOBranchKey(Long aChargeNr, Long aWaNr, String aKompName, Long aVerCode, Long aObjectId, Long aKompArt) {
        // Each argument is validated before it is assigned. A failure on a later argument leaves
        // the earlier fields already set on an object the constructor never returns.
        DataObjectUtility.testFormat(aChargeNr, false, "PROZ_DELTA", "CHARGE_NR", 19, 0, false);
        this.chargeNr = aChargeNr;
        DataObjectUtility.testFormat(aWaNr, false, "PROZ_DELTA", "WA_NR", 19, 0, false);
        this.waNr = aWaNr;
        DataObjectUtility.testFormat(aKompName, false, "PROZ_DELTA", "KOMP_NAME", 50, 0, false);
        this.kompName = aKompName;
        DataObjectUtility.testFormat(aVerCode, false, "PROZ_DELTA", "VER_CODE", 10, 0, false);
        this.verCode = aVerCode;
        DataObjectUtility.testFormat(aObjectId, false, "PROZ_DELTA", "OBJECT_ID", 19, 0, false);
        this.objectId = aObjectId;
        DataObjectUtility.testFormat(aKompArt, false, "PROZ_DELTA", "KOMP_ART", 10, 0, false);
        this.kompArt = aKompArt;
    }
	
	/**
	 * Getter for numeric attribute chargeNr value.
	 * 
	 * @return aValue attribute to return.
	 */
	public Long getChargeNr() {
		return this.chargeNr;
	}
	
	/**
	 * Computed manipulator for numeric attribute value with basic checks.
	 * 
	 * @param aValue
	 *            Value to be set.
	 * @return reference to this object
	 */
    public GloProzDeltaDOBranchKey setChargeNr(Long aValue) {
        // Uses the same limits as the entity setter for this column, so a key accepted here is
        // also accepted by the entity.
        DataObjectUtility.testFormat(aValue, false, "PROZ_DELTA", "CHARGE_NR", 19, 0, false);
		this.chargeNr = aValue;
		return this;
	}
	
	/**
	 * Getter for numeric attribute waNr value.
	 * 
	 * @return aValue attribute to return.
	 */
	public Long getWaNr() {
		return this.waNr;
	}
	
	/**
	 * Computed manipulator for numeric attribute value with basic checks.
	 * 
	 * @param aValue
	 *            Value to be set.
	 * @return reference to this object
	 */
    public GloProzDeltaDOBranchKey setWaNr(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PROZ_DELTA", "WA_NR", 19, 0, false);
		this.waNr = aValue;
		return this;
	}
	
	/**
	 * Getter for string attribute kompName value.
	 * 
	 * @return aValue attribute to return.
	 */
	public String getKompName() {
		return this.kompName;
	}
	
	/**
	 * Computed manipulator for string attribute value with basic checks.
	 * 
	 * @param aValue
	 *            Value to be set.
	 * @return reference to this object
	 */
    public GloProzDeltaDOBranchKey setKompName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "PROZ_DELTA", "KOMP_NAME", 50, 0, false);
		this.kompName = aValue;
		return this;
	}
	
	/**
	 * Getter for numeric attribute verCode value.
	 * 
	 * @return aValue attribute to return.
	 */
	public Long getVerCode() {
		return this.verCode;
	}
	
	/**
	 * Computed manipulator for numeric attribute value with basic checks.
	 * 
	 * @param aValue
	 *            Value to be set.
	 * @return reference to this object
	 */
    public GloProzDeltaDOBranchKey setVerCode(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PROZ_DELTA", "VER_CODE", 10, 0, false);
		this.verCode = aValue;
		return this;
	}
	
	/**
	 * Getter for numeric attribute objectId value.
	 * 
	 * @return aValue attribute to return.
	 */
	public Long getObjectId() {
		return this.objectId;
	}
	
	/**
	 * Computed manipulator for numeric attribute value with basic checks.
	 * 
	 * @param aValue
	 *            Value to be set.
	 * @return reference to this object
	 */
    public GloProzDeltaDOBranchKey setObjectId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PROZ_DELTA", "OBJECT_ID", 19, 0, false);
		this.objectId = aValue;
		return this;
	}
	
	/**
	 * Getter for numeric attribute kompArt value.
	 * 
	 * @return aValue attribute to return.
	 */
	public Long getKompArt() {
		return this.kompArt;
	}
	
	/**
	 * Computed manipulator for numeric attribute value with basic checks.
	 * 
	 * @param aValue
	 *            Value to be set.
	 * @return reference to this object
	 */
    public GloProzDeltaDOBranchKey setKompArt(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PROZ_DELTA", "KOMP_ART", 10, 0, false);
		this.kompArt = aValue;
		return this;
	}
	

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		// Must combine the same six fields, in the same order and with the same null rule, as the
		// entity hashCode. This keeps the key class consistent with the entity it identifies.
		final int PRIME = 31;
		int hashCode = 1;


    // Primary key field chargeNr.
    if( this.chargeNr == null ) {
      // Throws for any null key field. A key created with the default constructor cannot be hashed
      // until all six fields are set.
      throw new IllegalStateException("Identifier chargeNr is null!");
    }
    hashCode = PRIME * hashCode + this.chargeNr.hashCode();


    // Primary key field waNr.
    if( this.waNr == null ) {
      throw new IllegalStateException("Identifier waNr is null!");
    }
    hashCode = PRIME * hashCode + this.waNr.hashCode();


    // Primary key field kompName.
    if( this.kompName == null ) {
      throw new IllegalStateException("Identifier kompName is null!");
    }
    hashCode = PRIME * hashCode + this.kompName.hashCode();


    // Primary key field verCode.
    if( this.verCode == null ) {
      throw new IllegalStateException("Identifier verCode is null!");
    }
    hashCode = PRIME * hashCode + this.verCode.hashCode();


    // Primary key field objectId.
    if( this.objectId == null ) {
      throw new IllegalStateException("Identifier objectId is null!");
    }
    hashCode = PRIME * hashCode + this.objectId.hashCode();


    // Primary key field kompArt.
    if( this.kompArt == null ) {
      throw new IllegalStateException("Identifier kompArt is null!");
    }
    hashCode = PRIME * hashCode + this.kompArt.hashCode();

		return hashCode;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		if (getClass() != aObject.getClass())
			return false;

		GloProzDeltaDOBranchKey other = (GloProzDeltaDOBranchKey) aObject;

    // Compares the same six fields as the entity equals. Null equals null, so a partially filled
    // key can still be compared, even though it cannot be hashed.
    if (this.chargeNr == null) {
      if (other.chargeNr != null) {
        return false;
      }
    } else if (  !this.chargeNr.equals( other.chargeNr ) ) {
      return false;
    }


    if (this.waNr == null) {
      if (other.waNr != null) {
        return false;
      }
    } else if (  !this.waNr.equals( other.waNr ) ) {
      return false;
    }


    if (this.kompName == null) {
      if (other.kompName != null) {
        return false;
      }
    } else if (  !this.kompName.equals( other.kompName ) ) {
      return false;
    }


    if (this.verCode == null) {
      if (other.verCode != null) {
        return false;
      }
    } else if (  !this.verCode.equals( other.verCode ) ) {
      return false;
    }


    if (this.objectId == null) {
      if (other.objectId != null) {
        return false;
      }
    } else if (  !this.objectId.equals( other.objectId ) ) {
      return false;
    }


    if (this.kompArt == null) {
      if (other.kompArt != null) {
        return false;
      }
    } else if (  !this.kompArt.equals( other.kompArt ) ) {
      return false;
    }


		return true;
	}
	
	@Override
	public String toString() {
	    // Always passes trace = true; there is no variant without trace, unlike the entity.
	    return DataObjectUtility.toString(this, true);
	}
}
