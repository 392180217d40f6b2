/*
 * Maps one row of table GLO.ADIS_REF to a mutable bean whose chained setters store column values,
 * most of them after passing the value to DataObjectUtility.testFormat with the same nullability,
 * length and precision as its @Column mapping. The check-mode and reference-type columns are held
 * as a raw Integer and String flag and converted on every get and set through the nested
 * FlaggedEnum types, with UNDEF as the fallback. Identity is the pair seqNo and id, mirrored by
 * the id class GloAdisRefDOBranchKey, and equals and hashCode read only those two fields.
 * Transient fields carry related parts, a part group, a child list and a dummy flag that are never
 * persisted; getRelationType reads objectId, artgrpId, adisRefChildId and the dummy flag in that
 * order to classify the row.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Generated database bean for "ADIS_REF".
 */
@UniqueKeys(GloAdisRefUniqueUniqueKey.class)
@Entity()
@Table(name = "ADIS_REF", schema = "GLO")
@IdClass(com.peldato.mes.core.domain.entity.GloAdisRefDOBranchKey.class)
public class GloAdisRefDO implements Serializable, DO
{
    @javax.persistence.Transient 
    private static final long  serialVersionUID      =   -791349420L;

    /** Enum for constants of column names in database **/
    public enum COLUMN implements ColumnInfo
    {

        /**
         * Arguments are resource id, nullable, max length and Java type. Every constant here
         * passes resource id 0, so toString yields the plain constant name. CHECK_MODE and REF_TYP
         * report their enum types, not the Integer and String actually stored in the fields.
         */
        ARTGRP_ID(0, true, 10, Long.class),
        CHECK_MODE(0, true, 5, CHECKMODE.class),
        CREATED(0, true, 11, Date.class),
        MENGE(0, true, 15, Double.class),
        OBJECT_ID(0, true, 19, Long.class),
        OBJECT_ID_REF(0, false, 19, Long.class),
        REF_TYP(0, false, 1, REFTYP.class),
        STAMP(0, true, 11, Date.class),
        USER_ID(0, true, 19, Long.class),
        WERK_ID(0, false, 19, Long.class),
        PACK_NO(0, true, 20, String.class),
        ADIS_REF_CHILD_ID(0, true, 19, Long.class),
        SEQ_NO(0, false, 9, Integer.class),
        ID(0, false, 19, Long.class);

        /** Maximum length of an appropriate column. */
        private final int maxLen;

        /** Column may be null? */
        private final boolean nullable;

        /** Constant type of the column. */
        private final Class type;

        /** Resource ID for this column. */
        private final int resourceId;

        private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType)
        {
            this.maxLen     =   aMaxLen;
            this.nullable   =   isNullable;
            this.type       =   aType;
            this.resourceId =   aResourceId;
        }

        /** {@inheritDoc}
         * @see com.peldato.util.persistence.ColumnInfo#getType()
         */
        public Class getType()
        {
            return this.type;
        }

        /** {@inheritDoc}
         * @see com.peldato.util.persistence.ColumnInfo#getMaxLength()
         */
        public int getMaxLength()
        {
            return this.maxLen;
        }

        /** {@inheritDoc}
         * @see java.lang.Enum#toString()
         */
        public String toString()
        {
            // Only a positive resource id is looked up in ResourcePool; 0, as used by every
            // constant above, falls back to name().
            if (resourceId > 0) return ResourcePool.getInstance().getString(this.resourceId);
            return this.name();
        }

        public boolean isNullable()
        {
            return (this.nullable);
        }

        public int getResourceId()
        {
            return this.resourceId;
        }


    }

    /**
     * Wraps the Integer stored in CHECK_MODE: flags 0 to 3 map to the four real constants, and
     * UNDEF holds a null flag.
     */
    public enum CHECKMODE implements FlaggedEnum<CHECKMODE, Integer>
    {

        NO(0, 73478),
        PART(1, 73479),
        PART_AND_BOM_VERS(2, 73480),
        PART_BOMVERS_WORKORDE(3, 86959),
        /**
         * UNDEF is handed to FlaggedEnumUtility as the fallback in getForFlag, so getCheckMode can
         * return it, but setCheckMode never writes it back.
         */
        @Deprecated
        UNDEF(null, 75008);

        /** Flag or id for this constant. */
        private final Integer flag;

        /** Resource Id for this constant. */
        private final Integer   resourceId;

        private CHECKMODE(final Integer aFlag, final Integer aResourceId)
        {
            this.flag       =   aFlag;
            this.resourceId =   aResourceId;
        }

        public Integer getFlag()
        {
            return this.flag;
        }

        /** {@inheritDoc}
         * @see java.lang.Enum#toString()
         */
        public String toString()
        {
            // A null resource id falls back to the constant name; all CHECKMODE constants carry
            // one, unlike REFTYP.FEEDER and SHIPPING.
            if (this.resourceId != null) return ResourcePool.getInstance().getString(this.resourceId.intValue()); 
            return this.name();
        }

        /**
         * Resolves a stored column value to a constant, falling back to UNDEF.
         */
        public static CHECKMODE getForFlag(final Integer aFlag)
	    {
	        // The explicit type arguments and the class literal let the shared utility resolve the
	        // flag against this enum's constants.
	        return FlaggedEnumUtility.<CHECKMODE, Integer>getForFlag(CHECKMODE.class, aFlag, UNDEF);
	    }


    }
    /**
     * Converts the stored one-character flag on every call instead of caching an enum, so the
     * field stays the single source of truth.
     */
    public REFTYP getRefTyp()
    {
        return REFTYP.getForFlag(this.refTyp);
    }

    /**
     * Flags are one-letter strings, matching the length of 1 on the REF_TYP column and its COLUMN
     * entry.
     */
    public enum REFTYP implements FlaggedEnum<REFTYP, String>
    {

        /**
         * With a null resource id, toString of these two constants returns "FEEDER" and
         * "SHIPPING".
         */
        FEEDER("F", null),				// TODO Resource
        SHIPPING("S", null),			// TODO Resource
        @Deprecated
        UNDEF(null, 75008);

        /** Flag or id for this constant. */
        private final String flag;

        /** Resource Id for this constant. */
        private final Integer   resourceId;

        private REFTYP(final String aFlag, final Integer aResourceId)
        {
            this.flag       =   aFlag;
            this.resourceId =   aResourceId;
        }

        public String getFlag()
        {
            return this.flag;
        }

        /** {@inheritDoc}
         * @see java.lang.Enum#toString()
         */
        public String toString()
        {
            if (this.resourceId != null) return ResourcePool.getInstance().getString(this.resourceId.intValue()); 
            return this.name();
        }

        /**
         * Same fallback as CHECKMODE.getForFlag: an unknown flag returns UNDEF.
         */
        public static REFTYP getForFlag(final String aFlag)
	    {
	        return FlaggedEnumUtility.<REFTYP, String>getForFlag(REFTYP.class, aFlag, UNDEF);
	    }


    }
    @Column(name = "ARTGRP_ID", precision = 0, length = 10, table = "ADIS_REF", nullable = true) 
    private Long artgrpId;

    /**
     * Holds the CHECKMODE flag, not the enum; read and written only through getCheckMode and
     * setCheckMode.
     */
    @Column(name = "CHECK_MODE", precision = 0, length = 5, table = "ADIS_REF", nullable = true) 
    private Integer checkMode;

    @Column(name = "CREATED", precision = 3, length = 11, table = "ADIS_REF", nullable = true) 
    @Temporal(TemporalType.TIMESTAMP) 
    private Date created;

    @Column(name = "MENGE", precision = 3, length = 15, table = "ADIS_REF", nullable = true) 
    private Double menge;

    @Column(name = "OBJECT_ID", precision = 0, length = 19, table = "ADIS_REF", nullable = true) 
    private Long objectId;

    @Column(name = "OBJECT_ID_REF", precision = 0, length = 19, table = "ADIS_REF", nullable = false) 
    private Long objectIdRef;

    /**
     * Holds the REFTYP flag string; getRefTyp and setRefTyp convert it.
     */
    @Column(name = "REF_TYP", precision = 0, length = 1, table = "ADIS_REF", nullable = false) 
    private String refTyp;

    @Column(name = "STAMP", precision = 3, length = 11, table = "ADIS_REF", nullable = true) 
    @Temporal(TemporalType.TIMESTAMP) 
    private Date stamp;

    @Column(name = "USER_ID", precision = 0, length = 19, table = "ADIS_REF", nullable = true) 
    private Long userId;

    @Column(name = "WERK_ID", precision = 0, length = 19, table = "ADIS_REF", nullable = false) 
    private Long werkId;

    @Column(name = "PACK_NO", precision = 0, length = 20, table = "ADIS_REF", nullable = true)
    private String packNo;
    
    @Column(name = "ADIS_REF_CHILD_ID", precision = 0, length = 19, table = "ADIS_REF", nullable = true)
    private Long adisRefChildId;
    
    /** PK Branch: Sequence Number **/
    @Column(name = "SEQ_NO", precision = 0, length = 9, table = "ADIS_REF", nullable = false) 
    @Id
    private Integer seqNo;

    /**
     * Together with seqNo it forms the composite key whose field names and types match
     * GloAdisRefDOBranchKey. The value comes from generator SEQ_ADIS_REF, so a new bean has a null
     * id until it is assigned.
     */
    @Column(name = "ID", precision = 0, length = 19, table = "ADIS_REF", nullable = false) 
    @Id 
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_ADIS_REF") 
    private Long id;

    /**
     * These transient fields are not mapped to columns and are filled only through their setters
     * further down.
     */
    @javax.persistence.Transient
    private GloAdisDO part;
    
    @javax.persistence.Transient
    private GloAdisDO childPart;
    
    @javax.persistence.Transient
    private GloArtgrpDO childPartGroup;
    
    @javax.persistence.Transient
    private List<GloAdisRefDO> childAdisRefList;
    
    /**
     * Set only by the String constructor; there is no setter, so an instance built any other way
     * keeps false.
     */
    @javax.persistence.Transient
    private boolean isDummy;
    
    /**
     * Assigns defaults straight to the fields, bypassing testFormat: created and stamp are now,
     * menge is 1.0, userId 0 and seqNo 1. id stays null, so hashCode throws until it is set.
     */
    public GloAdisRefDO()
    {
        super();
        this.created = new Date();
        this.menge = (double) 1;
        this.stamp = new Date();
        this.userId = 0L;
        this.seqNo = 1;
    }

    /**
     * Provide value for column ARTGRP_ID.
     *
     * @Nullable
     */
    public Long getArtgrpId()
    {
        return artgrpId;
    }

    public GloAdisRefDO setArtgrpId(final Long aValue)
    {
        // The true, 10 and 0 passed here are the nullability, length and precision of the
        // ARTGRP_ID @Column mapping; each validating setter below follows that pattern for its own
        // column.
        DataObjectUtility.testFormat(aValue, true, "ADIS_REF", "ARTGRP_ID", 10, 0, false);
        this.artgrpId = aValue;
        return this;
    }

    public CHECKMODE getCheckMode()
    {
        return CHECKMODE.getForFlag(this.checkMode);
    }

    public GloAdisRefDO setCheckMode(final CHECKMODE aValue)
    {
        // null clears the stored flag, while UNDEF leaves the previous flag in place, so passing
        // the UNDEF returned by getCheckMode back into this setter changes nothing. No testFormat
        // call is made because getFlag only yields the declared flags.
        if (aValue == null) this.checkMode = null;
        else if (aValue != CHECKMODE.UNDEF) this.checkMode = aValue.getFlag();
        return this;
    }

    /**
     * Provide value for column CREATED.
     *
     * @Nullable
     */
    public Date getCreated()
    {
        // Date is mutable, so the getter and the setter each copy it; a caller changing its own
        // Date cannot alter this bean.
        return this.created != null ? new Date(this.created.getTime()) : null;
    }

    public GloAdisRefDO setCreated(final Date aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "ADIS_REF", "CREATED", 11, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Provide value for column MENGE.
     *
     * @Nullable
     */
    public Double getMenge()
    {
        return menge;
    }

    public GloAdisRefDO setMenge(final Double aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "ADIS_REF", "MENGE", 15, 3, false);
        this.menge = aValue;
        return this;
    }

    /**
     * Provide value for column OBJECT_ID.
     *
     * @Nullable
     */
    public Long getObjectId()
    {
        return objectId;
    }

    public GloAdisRefDO setObjectId(final Long aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "ADIS_REF", "OBJECT_ID", 19, 0, false);
        this.objectId = aValue;
        return this;
    }

    /**
     * Provide value for column OBJECT_ID_REF.
     *
     * @NotNullable
     */
    public Long getObjectIdRef()
    {
        return objectIdRef;
    }

    public GloAdisRefDO setObjectIdRef(final Long aValue)
    {
        // false here matches the nullable = false of OBJECT_ID_REF, unlike the nullable columns
        // above.
        DataObjectUtility.testFormat(aValue, false, "ADIS_REF", "OBJECT_ID_REF", 19, 0, false);
        this.objectIdRef = aValue;
        return this;
    }

    /**
     * Provide value for column REF_TYP.
     *
     * @NotNullable
     */

    public GloAdisRefDO setRefTyp(final REFTYP aValue)
    {
        // Same null and UNDEF handling as setCheckMode, applied to the String flag.
        if (aValue == null) this.refTyp = null;
        else if (aValue != REFTYP.UNDEF) this.refTyp = aValue.getFlag();
        return this;
    }

    /**
     * Provide value for column STAMP.
     *
     * @Nullable
     */
    public Date getStamp()
    {
        return this.stamp != null ? new Date(this.stamp.getTime()) : null;
    }

    public GloAdisRefDO setStamp(final Date aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "ADIS_REF", "STAMP", 11, 3, false);
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Provide value for column USER_ID.
     *
     * @Nullable
     */
    public Long getUserId()
    {
        return userId;
    }

    public GloAdisRefDO setUserId(final Long aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "ADIS_REF", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    /**
     * Provide value for column WERK_ID.
     *
     * @NotNullable
     */
    public Long getWerkId()
    {
        return werkId;
    }

    public GloAdisRefDO setWerkId(final Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ADIS_REF", "WERK_ID", 19, 0, false);
        this.werkId = aValue;
        return this;
    }

    public String getPackNo() {
		return packNo;
	}
    
    public GloAdisRefDO setPackNo(final String aValue) {
    	// PACK_NO is checked against length 20, the same as its @Column mapping.
    	DataObjectUtility.testFormat(aValue, true, "ADIS_REF", "PACK_NO", 20, 0, false);
        this.packNo = aValue;
        return this;
	}

    /**
     * Provide value for column ADIS_REF_CHILD_ID.
     */
	public Long getAdisRefChildId() {
		return adisRefChildId;
	}

	/**
	 * Setter.
	 */
	public GloAdisRefDO setAdisRefChildId(final Long id) {
    	// ADIS_REF_CHILD_ID is validated as a nullable 19-digit number with precision 0.
    	DataObjectUtility.testFormat(id, true, "ADIS_REF", "ADIS_REF_CHILD_ID", 19, 0, false);
        this.adisRefChildId = id;
        return this;
	}
	
    /**
     * Provide value for column SEQ_NO.
     *
     * @NotNullable
     */
    public Integer getSeqNo()
    {
        return seqNo;
    }

    public GloAdisRefDO setSeqNo(final Integer aValue)
    {
        // SEQ_NO and ID are part of the key, so both setters pass false for nullability.
        DataObjectUtility.testFormat(aValue, false, "ADIS_REF", "SEQ_NO", 9, 0, false);
        this.seqNo = aValue;
        return this;
    }

    /**
     * Provide value for column ID.
     *
     * @NotNullable
     */
    public Long getId()
    {
        return id;
    }

    public GloAdisRefDO setId(final Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "ADIS_REF", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    /**
     * Compares two beans of the same class by their identifiers seqNo and id.
     * 
     * @return boolean
     */
    public boolean equals(final Object aObject) 
    {
        // Compares only seqNo and id, with nulls allowed, and ignores every other column and
        // transient field. Two fresh beans from the default constructor (seqNo 1, id null) are
        // therefore equal, and so are two dummy beans, whatever their pack numbers.
        if (this == aObject) return true;
        if (aObject == null) return false;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals an
        // instance of this class.
        if (getClass() != aObject.getClass()) return false;

        final GloAdisRefDO other = (GloAdisRefDO) aObject;	// safe cast from above
        
        if (this.seqNo == null)
        {
            if (other.seqNo != null) return false;
        }
        else if (!this.seqNo.equals(other.seqNo)) return false;

        if (this.id == null)
        {
            if (other.id != null) return false;
        }
        else if (!this.id.equals(other.id)) return false;

        return true;
    }

    /**
     * @see Object#hashCode() 
     * 
     * Computes the hash code from the identifiers seqNo and id.
     * Throws an IllegalStateException if one of them is null.
     * 
     * @return int
     */
    public int hashCode() 
    {
        // Computes 31 * (31 + seqNo.hashCode()) + id.hashCode(); with seqNo 1 and id 5 this is 31
        // * 32 + 5 = 997. Unlike equals, it throws when either part is null, so a bean needs both
        // set before it goes into a HashSet or HashMap key.
        int hashCode = 1;
        final int PRIME = 31;

        if (this.seqNo == null) throw new IllegalStateException("Identifier seqNo is null!");
        hashCode = PRIME * hashCode + this.seqNo.hashCode();

        if (this.id == null) throw new IllegalStateException("Identifier id is null!");
        hashCode = PRIME * hashCode + this.id.hashCode();

        return (hashCode);
    }

    public String toString() 
    {
        // Delegates with trace enabled; the formatting itself is done by DataObjectUtility.
        return (this.toString(true));
    }

    public String toString(final boolean trace) 
    {
        return (DataObjectUtility.toString(this, trace));
    }

	/**
	 * @return part
	 */
	public GloAdisDO getPart() {
		// Returns the reference held in the transient field, which is null unless setPart was
		// called.
		return part;
	}

	/**
	 * @param part new value for part
	 */
	public void setPart(GloAdisDO part) {
		// Unlike the column setters, these transient setters return void and run no validation, so
		// they cannot be chained.
		this.part = part;
	}

	public GloAdisDO getChildPart() {
		return childPart;
	}

	public void setChildPart(GloAdisDO childPart) {
		this.childPart = childPart;
	}

	public GloArtgrpDO getChildPartGroup() {
		return childPartGroup;
	}

	public void setChildPartGroup(GloArtgrpDO childPartGroup) {
		this.childPartGroup = childPartGroup;
	}

	/**
	 * @return childAdisRefList
	 */
	public List<GloAdisRefDO> getChildAdisRefList() {
		// The list is returned and stored as the same reference, with no copy made.
		return childAdisRefList;
	}

	/**
	 * @param childAdisRefList new value for childAdisRefList
	 */
	public void setChildAdisRefList(List<GloAdisRefDO> childAdisRefList) {
		this.childAdisRefList = childAdisRefList;
	}
	
	/**
	 * An ADIS-REF can reference different kind of object so set a type 
	 */
	public enum RELATION_TYPE {
		
		/**
		 * Classifies which kind of object a row points to; it has no stored flag, and its values
		 * are chosen only by getRelationType.
		 */
		PART(85686), PART_GROUP(85687), PACK_NO(83621);
		
		private int resourceId;
		
		RELATION_TYPE(final int aResourceId) {
			this.resourceId = aResourceId;
		}
		
		public int getResourceId () {
			return resourceId;
		}
	}
	
	/**
	 * Return the type of the relation the ADIS-REF holds
	 */
	public RELATION_TYPE getRelationType() {
		// Check if there is a relation to a part
		if (objectId != null && objectId > 0)
			return RELATION_TYPE.PART;
		// Check if there is a relation to a part group
		if (artgrpId != null && artgrpId > 0)
			return RELATION_TYPE.PART_GROUP;
		// Check if there is a relation to a pack no (child relation)
		if ((adisRefChildId != null && adisRefChildId > 0) || isDummy)
			return RELATION_TYPE.PACK_NO;
		// If there is no relation at all something is wrong!
		LogHandler.warn("GloAdisRefDO.getRelationType: Unknown Relation-Type!\n" + this);
		// Checks run in priority order: a positive objectId gives PART ahead of a positive
		// artgrpId (PART_GROUP), which comes ahead of a positive adisRefChildId or the dummy flag
		// (PACK_NO). For example, objectId 7 with artgrpId 3 gives PART. Ids of zero or below
		// count as absent. When nothing matches, a warning containing this bean's toString is
		// logged and null is returned, so callers must handle null.
		return  null;
	}
	
	/**
	 * Returns true if the entity is just a dummy, not a persistent entity itself.
	 */
	public boolean isDummy() {
		// True only for beans made by the String constructor.
		return isDummy;
	}
	
	/**
	 * Unlike the default constructor, this one leaves created, stamp, menge, userId, seqNo and id
	 * null and stores packNo without testFormat. The dummy flag then makes getRelationType return
	 * PACK_NO, and hashCode throws because seqNo is null.
	 */
	public GloAdisRefDO(final String aPackNo) {
		super();
		this.packNo = aPackNo;
		this.isDummy = true;
	}
}
