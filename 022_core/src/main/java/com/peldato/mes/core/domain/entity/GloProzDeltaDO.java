package com.peldato.mes.core.domain.entity;

import com.peldato.mes.core.domain.mig.dataobjects.glo.Proz;
import com.peldato.mes.core.masterdata.domain.entity.SkslProzAdisJoinObject;
import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.TextReference;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Generated Data Object for table PROZ_DELTA.
 */
@Entity
@Table(name = "PROZ_DELTA", schema = "GLO")
@IdClass(GloProzDeltaDOBranchKey.class)
public class GloProzDeltaDO implements Serializable, DO {

	/**
	 * Static fields are never persisted or serialized per instance; the annotation has no effect
	 * here.
	 */
	@Transient
	private static final long serialVersionUID = -828647603L;
	
    /**
     * Enum which defines the columns of the D.O.
     */
    public static enum COLUMN implements ColumnInfo {
    	STAMP(0, false, 14, Date.class),
    	CREATED(0, false, 14, Date.class),
    	USER_ID(0, false, 19, Long.class),
    	CHARGE_NR(0, false, 19, Long.class),
    	WA_NR(0, false, 19, Long.class),
    	KOMP_NAME(0, false, 50, String.class),
    	WERK_ID(0, false, 19, Long.class),
    	VER_CODE(0, false, 10, Long.class),
    	TXT_CODE(0, false, 19, Long.class),
    	/**
    	 * Declared as Boolean here, but the field holds an Integer 1 or 0. Callers that read the
    	 * column type see Boolean, while the stored value is numeric.
    	 */
    	RUEST_FLAG(0, true, 1, Boolean.class),
    	OBJECT_ID(0, false, 19, Long.class),
    	MA_GRP_ID(0, false, 19, Long.class),
    	LAGE_BG(0, false, 10, Long.class),
    	KOMP_ART(0, false, 10, Long.class),
    	AS_NR(0, true, 10, Long.class),
    	SETUP_POSITION(0, true, 80, String.class),

		;
		
		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		/**
		 * A resourceId of 0 means there is no localized label, so toString falls back to the
		 * constant name.
		 */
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
			// Only positive ids are looked up in the resource pool. With 0, as every constant here
			// has, the result is name(), for example "KOMP_NAME".
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			} else {
				return name();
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

    /**
     * Primitive attribute definition for column STAMP.
     */
	@Column(name = "STAMP", precision = 3, length = 14, table = "PROZ_DELTA", nullable = false)
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date stamp = new Date();
    /**
     * Primitive attribute definition for column CREATED.
     */
	@Column(name = "CREATED", precision = 3, length = 14, table = "PROZ_DELTA", nullable = false)
    @Temporal(value = TemporalType.TIMESTAMP)
    private Date created = new Date();
    /**
     * Primitive attribute definition for column USER_ID.
     */
	@Column(name = "USER_ID", precision = 0, length = 19, table = "PROZ_DELTA", nullable = false)
    private Long userId;
    /**
     * Primitive attribute definition for column CHARGE_NR.
     */
	@Column(name = "CHARGE_NR", precision = 0, length = 19, table = "PROZ_DELTA", nullable = false)
	@Id
    private Long chargeNr;
    /**
     * Primitive attribute definition for column WA_NR.
     */
	@Column(name = "WA_NR", precision = 0, length = 19, table = "PROZ_DELTA", nullable = false)
	@Id
    private Long waNr;
    /**
     * Primitive attribute definition for column KOMP_NAME.
     */
	@Column(name = "KOMP_NAME", precision = 0, length = 50, table = "PROZ_DELTA", nullable = false)
	@Id
    private String kompName;
    /**
     * Primitive attribute definition for column WERK_ID.
     */
	@Column(name = "WERK_ID", precision = 0, length = 19, table = "PROZ_DELTA", nullable = false)
    private Long werkId = 3000000L;
    /**
     * Primitive attribute definition for column VER_CODE.
     */
	@Column(name = "VER_CODE", precision = 0, length = 10, table = "PROZ_DELTA", nullable = false)
	@Id
    private Long verCode;
    /**
     * Primitive attribute definition for column TXT_CODE.
     * Reference to a text entry (GloTxtDO) by the txtCode.
     */
	@Column(name = "TXT_CODE", precision = 0, length = 19, table = "PROZ_DELTA", nullable = false)
	@TextReference(table = GloTxtDO.class)
    private Long txtCode = 0L;
    /**
     * Primitive attribute definition for column RUEST_FLAG.
     */
	@Column(name = "RUEST_FLAG", precision = 0, length = 1, table = "PROZ_DELTA", nullable = true)
    private Integer ruestFlag = 1;
    /**
     * Primitive attribute definition for column OBJECT_ID.
     */
	@Column(name = "OBJECT_ID", precision = 0, length = 19, table = "PROZ_DELTA", nullable = false)
	@Id
    private Long objectId = 0L;
    /**
     * Primitive attribute definition for column MA_GRP_ID.
     */
	@Column(name = "MA_GRP_ID", precision = 0, length = 19, table = "PROZ_DELTA", nullable = false)
    private Long maGrpId = 0L;
    /**
     * Primitive attribute definition for column LAGE_BG.
     */
	@Column(name = "LAGE_BG", precision = 0, length = 10, table = "PROZ_DELTA", nullable = false)
    private Long lageBg;
    /**
     * Primitive attribute definition for column KOMP_ART.
     */
	@Column(name = "KOMP_ART", precision = 0, length = 10, table = "PROZ_DELTA", nullable = false)
	@Id
    private Long kompArt;
    /**
     * Primitive attribute definition for column AS_NR.
     */
	@Column(name = "AS_NR", precision = 0, length = 10, table = "PROZ_DELTA", nullable = true)
    private Long asNr = 0L;
    /**
     * Primitive attribute definition for column SETUP_POSITION.
     */
	@Column(name = "SETUP_POSITION", precision = 0, length = 80, table = "PROZ_DELTA", nullable = true)
    private String setupPosition;


	@Transient
	List<String> infoTxt;
	@Transient
	String maGrpNr;
	@Transient
	String maGrpBez;

	/**
	 * Default constructor.
	 */
	public GloProzDeltaDO() {
	}
	
	/**
	 * Computed getter for date attribute value.
	 * 
	 * @return aValue date value to return.
	 */
	public Date getStamp() {
		// Returns a copy so callers cannot change the stored timestamp through the returned Date.
		// A null value stays null.
		return (stamp != null) ? new Date(stamp.getTime()) : null;
	}
	
	/**
	 * Computed manipulator for date attribute value with basic checks.
	 * 
	 * @param aValue
	 *            Value to be set.
	 * @return reference to this object
	 */
    public GloProzDeltaDO setStamp(Date aValue) {
        // Checks the value against the non-null rule and the length and precision limits before
        // anything is assigned. If the check fails, the field keeps its previous value.
        DataObjectUtility.testFormat(aValue, false, "PROZ_DELTA", "STAMP", 14, 3, false);
		// Stores a copy so that later changes to the caller's Date do not alter this entity.
		this.stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	/**
	 * Computed getter for date attribute value.
	 * 
	 * @return aValue date value to return.
	 */
	public Date getCreated() {
		return (created != null) ? new Date(created.getTime()) : null;
	}
	
	/**
	 * Computed manipulator for date attribute value with basic checks.
	 * 
	 * @param aValue
	 *            Value to be set.
	 * @return reference to this object
	 */
    public GloProzDeltaDO setCreated(Date aValue) {
        // Same validate-then-copy order as setStamp.
        DataObjectUtility.testFormat(aValue, false, "PROZ_DELTA", "CREATED", 14, 3, false);
		this.created = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	/**
	 * Getter for numeric attribute userId value.
	 * 
	 * @return aValue attribute to return.
	 */
	public Long getUserId() {
		return this.userId;
	}
	
	/**
	 * Computed manipulator for numeric attribute value with basic checks.
	 * 
	 * @param aValue
	 *            Value to be set.
	 * @return reference to this object
	 */
    public GloProzDeltaDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PROZ_DELTA", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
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
    public GloProzDeltaDO setChargeNr(Long aValue) {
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
    public GloProzDeltaDO setWaNr(Long aValue) {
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
    public GloProzDeltaDO setKompName(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "PROZ_DELTA", "KOMP_NAME", 50, 0, false);
		this.kompName = aValue;
		return this;
	}
	
	/**
	 * Getter for numeric attribute werkId value.
	 * 
	 * @return aValue attribute to return.
	 */
	public Long getWerkId() {
		return this.werkId;
	}
	
	/**
	 * Computed manipulator for numeric attribute value with basic checks.
	 * 
	 * @param aValue
	 *            Value to be set.
	 * @return reference to this object
	 */
    public GloProzDeltaDO setWerkId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PROZ_DELTA", "WERK_ID", 19, 0, false);
		this.werkId = aValue;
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
    public GloProzDeltaDO setVerCode(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PROZ_DELTA", "VER_CODE", 10, 0, false);
		this.verCode = aValue;
		return this;
	}
	
	/**
	 * Getter for numeric attribute txtCode value.
	 * 
	 * @return aValue attribute to return.
	 */
	public Long getTxtCode() {
		return this.txtCode;
	}

	/**
	 * Computed manipulator for numeric attribute value with basic checks.
	 * 
	 * @param aValue
	 *            Value to be set.
	 * @return reference to this object
	 */
    public GloProzDeltaDO setTxtCode(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PROZ_DELTA", "TXT_CODE", 19, 0, false);
		this.txtCode = aValue;
		return this;
	}
	
	/**
	 * Getter for boolean attribute ruestFlag value.
	 * 
	 * @return aValue attribute to return.
	 */
	public Boolean isRuestFlag() {
        // Converts the stored 1 or 0 through its string form, for example 1 -> "1". When the field
        // is null, String.valueOf yields the text "null", and the result depends on how
        // ValueParser handles that text.
        return ValueParser.format(Boolean.class, String.valueOf(this.ruestFlag));
	}
	
	/**
	 * Computed manipulator for boolean attribute value with basic checks.
	 * 
	 * @param aValue
	 *            Value to be set.
	 * @return reference to this object
	 */
    public GloProzDeltaDO setRuestFlag(Boolean aValue) {
        // A null argument clears the flag and skips validation, because the column is nullable.
        Integer temp = null;
		if( aValue != null ) {
			// Maps true to 1 and false to 0. Validation runs on this numeric form, which must fit
			// the length limit of 1.
			temp = ((aValue.booleanValue()) ? 1 : 0);
            DataObjectUtility.testFormat(temp, true, "PROZ_DELTA", "RUEST_FLAG", 1, 0, false);
		}
		this.ruestFlag = temp;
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
    public GloProzDeltaDO setObjectId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PROZ_DELTA", "OBJECT_ID", 19, 0, false);
		this.objectId = aValue;
		return this;
	}
	
	/**
	 * Getter for numeric attribute maGrpId value.
	 * 
	 * @return aValue attribute to return.
	 */
	public Long getMaGrpId() {
		return this.maGrpId;
	}
	
	/**
	 * Computed manipulator for numeric attribute value with basic checks.
	 * 
	 * @param aValue
	 *            Value to be set.
	 * @return reference to this object
	 */
    public GloProzDeltaDO setMaGrpId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PROZ_DELTA", "MA_GRP_ID", 19, 0, false);
		this.maGrpId = aValue;
		return this;
	}
	
	/**
	 * Getter for numeric attribute lageBg value.
	 * 
	 * @return aValue attribute to return.
	 */
	public Long getLageBg() {
		return this.lageBg;
	}
	
	/**
	 * Computed manipulator for numeric attribute value with basic checks.
	 * 
	 * @param aValue
	 *            Value to be set.
	 * @return reference to this object
	 */
    public GloProzDeltaDO setLageBg(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PROZ_DELTA", "LAGE_BG", 10, 0, false);
		this.lageBg = aValue;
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
    public GloProzDeltaDO setKompArt(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "PROZ_DELTA", "KOMP_ART", 10, 0, false);
		this.kompArt = aValue;
		return this;
	}
	
	/**
	 * Getter for numeric attribute asNr value.
	 * 
	 * @return aValue attribute to return.
	 */
	public Long getAsNr() {
		return this.asNr;
	}
	
	/**
	 * Computed manipulator for numeric attribute value with basic checks.
	 * 
	 * @param aValue
	 *            Value to be set.
	 * @return reference to this object
	 */
    public GloProzDeltaDO setAsNr(Long aValue) {
        // Passes true for nullable, unlike the key setters, so null is accepted here.
        DataObjectUtility.testFormat(aValue, true, "PROZ_DELTA", "AS_NR", 10, 0, false);
		this.asNr = aValue;
		return this;
	}
	
	/**
	 * Getter for string attribute setupPosition value.
	 * 
	 * @return aValue attribute to return.
	 */
	public String getSetupPosition() {
		return this.setupPosition;
	}
	
	/**
	 * Computed manipulator for string attribute value with basic checks.
	 * 
	 * @param aValue
	 *            Value to be set.
	 * @return reference to this object
	 */
    public GloProzDeltaDO setSetupPosition(String aValue) {
        // Nullable, with values up to 80 characters.
        DataObjectUtility.testFormat(aValue, true, "PROZ_DELTA", "SETUP_POSITION", 80, 0, false);
		this.setupPosition = aValue;
		return this;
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

		GloProzDeltaDO other = (GloProzDeltaDO) aObject;
		
    // Only the six key fields take part, in the same order as hashCode and the key class. Two rows
    // with equal keys are equal even if their other columns differ.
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

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		// Combines the key fields as 31 * h + field hash, starting from 1. For example, chargeNr =
		// 5 alone gives 31 * 1 + 5 = 36 before the next field is added.
		final int PRIME = 31;
		int hashCode = 1;
		

    // Primary key field chargeNr.
    if( this.chargeNr == null ) {
      // Unlike equals, this method throws when any key field is null. An entity must have all six
      // keys set before it is put into a hash-based collection or map.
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
	
	@Override
	public String toString() {
	    // Delegates with trace enabled.
	    return toString(true);
	}

	public String toString(boolean trace) {
	    return DataObjectUtility.toString(this, trace);
	}

	public List<String> getInfoTxt() {
		return infoTxt;
	}

	public GloProzDeltaDO setInfoTxt(List<String> infoTxt) {
		this.infoTxt = infoTxt;
		return this;
	}

	/**
	 * Prueft, ob kompName, kompArt, objectId und verCode mit dem Join-Objekt uebereinstimmen.
	 * 
	 * @param skslProzAdis zu vergleichendes Join-Objekt
	 * @return das Konsistenz
	 */
	public boolean consistentWith(SkslProzAdisJoinObject skslProzAdis) {
        // Throws NullPointerException if any compared value on either side is null. verCode is
        // compared through intValue, so only the low 32 bits of each side are compared, while the
        // other fields use equals.
        boolean consistent = skslProzAdis.getProzKompName().equals(this.getKompName())
                && skslProzAdis.getProzKompArt().equals(this.getKompArt())
                && skslProzAdis.getProzObjectId().equals(this.getObjectId())
                && skslProzAdis.getProzVerCode().intValue() == this.getVerCode().intValue();
		return consistent;
	}

	public GloProzDeltaDO setMaGrpNr(String maGrpNr) {
		this.maGrpNr = maGrpNr;
		return this;
	}

	public String getMaGrpNr() {
		return maGrpNr;
	}

	public GloProzDeltaDO setMaGrpBez(String maGrpBez) {
		this.maGrpBez = maGrpBez;
		return this;
	}

	public String getMaGrpBez() {
		return maGrpBez;
	}

	public boolean consistentWith(GloProzDO proz) {
        // Uses equals on boxed values, so Long and Long must match exactly, including verCode. A
        // null value on either side throws.
        boolean consistent = proz.getKompName().equals( this.getKompName() ) && proz.getKompArt().equals( this.getKompArt() )
                && proz.getObjectId().equals( this.getObjectId() ) && proz.getVerCode().equals( this.getVerCode() );
		return consistent;
	}

	public boolean consistentWith(Proz proz) {
        // The kompArt, objectId and verCode values here are unboxed with longValue and compared
        // with ==. A null key value on this entity throws NullPointerException.
        boolean consistent = proz.getKompName().equals( this.getKompName() )
                && proz.getKompArt() == this.getKompArt().longValue() && proz.getObjectId() == this.getObjectId().longValue()
                && proz.getVerCode() == this.getVerCode().longValue();
		return consistent;
	}
	
    /**
     * Kopiert ein bestehendes proz in ein Neues (Aufruf-intern). ChargeNr, waNr, kompName,
     * verCode, objectId, kompArt und userId werden neu gesetzt.
     * 
     * 
     * @param org
     *            original
     * @param aWaNr
     *            new value
     * @param aChargeNr
     *            new value
     * @param aUserId
     *            new value
     * @return copy of original
     */
	public GloProzDeltaDO copyOfProzDelta(GloProzDeltaDO org, Long aWaNr, Long aChargeNr, Long aUserId) {
        // Does not read this instance; the result depends only on org and the arguments. The key
        // fields are set again after the copy, and every setter runs testFormat, so an invalid
        // aChargeNr, aWaNr or aUserId throws before the copy is returned.
        return new DataObjectUtility().createNewCopy(org)
                .setChargeNr(aChargeNr).setWaNr(aWaNr)
                .setKompName(org.getKompName()).setVerCode(org.getVerCode())
                .setObjectId(org.getObjectId()).setKompArt(org.getKompArt())
                .setUserId(aUserId);
	}
	
}
