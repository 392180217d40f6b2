/*
 * Maps one row of ML.MAT_FEHLBESTAND_HIST to a JPA entity. Its identity is the six columns AS_NR,
 * CHARGE_NR, CUST_ID, OBJECT_ID, STAMP and STK_VERS, and MlMatFehlbestandHistDOBranchKey mirrors
 * them as the id class. Each setter passes its value to DataObjectUtility.testFormat with the
 * column's nullability, table, column name, length and precision before storing it, then returns
 * the entity so calls can be chained. The nested COLUMN enum describes the same fourteen columns
 * for code that works through ColumnInfo. equals and hashCode use only the six key fields, and
 * hashCode requires all of them to be set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "MAT_FEHLBESTAND_HIST", schema = "ML")
@IdClass(MlMatFehlbestandHistDOBranchKey.class)
public class MlMatFehlbestandHistDO implements Serializable, DO {
	@Transient
    private static final long serialVersionUID = 686921608L;
	@Column(name = "AS_NR", precision = 0, length = 10, table = "MAT_FEHLBESTAND_HIST", nullable = false)
	@Id
    private Long asNr;
	@Column(name = "CHARGE_NR", precision = 0, length = 19, table = "MAT_FEHLBESTAND_HIST", nullable = false)
	@Id
    private Long chargeNr;
	@Column(name = "CREATED", precision = 3, length = 11, table = "MAT_FEHLBESTAND_HIST", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
    private Date created;
	@Column(name = "CUST_ID", precision = 0, length = 19, table = "MAT_FEHLBESTAND_HIST", nullable = false)
	@Id
    private Long custId;
	@Column(name = "ID", precision = 0, length = 19, table = "MAT_FEHLBESTAND_HIST", nullable = true)
    private Long id;
	@Column(name = "INFO_TEXT", precision = 0, length = 512, table = "MAT_FEHLBESTAND_HIST", nullable = true)
    private String infoText;
	@Column(name = "ME_AUSGLEICH_DELTA", precision = 3, length = 15, table = "MAT_FEHLBESTAND_HIST", nullable = true)
    private Double meAusgleichDelta;
	@Column(name = "ME_DELTA", precision = 3, length = 15, table = "MAT_FEHLBESTAND_HIST", nullable = true)
    private Double meDelta;
	@Column(name = "MEH", precision = 0, length = 10, table = "MAT_FEHLBESTAND_HIST", nullable = true)
    private Long meh;
	@Column(name = "OBJECT_ID", precision = 0, length = 19, table = "MAT_FEHLBESTAND_HIST", nullable = false)
	@Id
    private Long objectId;
	/**
	 * stamp is part of the key and is mapped as a TIMESTAMP. Two history rows that differ only in
	 * this time value therefore compare as different entities.
	 */
	@Column(name = "STAMP", precision = 3, length = 11, table = "MAT_FEHLBESTAND_HIST", nullable = false)
	@Id
	@Temporal(TemporalType.TIMESTAMP)
    private Date stamp;
	@Column(name = "STK_VERS", precision = 0, length = 10, table = "MAT_FEHLBESTAND_HIST", nullable = false)
	@Id
    private Long stkVers;
	@Column(name = "USER_ID", precision = 0, length = 19, table = "MAT_FEHLBESTAND_HIST", nullable = true)
    private Long userId;
	@Column(name = "WERK_ID", precision = 0, length = 19, table = "MAT_FEHLBESTAND_HIST", nullable = true)
    private Long werkId;
	
	public static enum COLUMN implements ColumnInfo {
		AS_NR(0, false, 10, Long.class),
		CHARGE_NR(0, false, 19, Long.class),
		CREATED(0, true, 11, Date.class),
		CUST_ID(0, false, 19, Long.class),
		ID(0, true, 19, Long.class),
		INFO_TEXT(0, true, 512, String.class),
		ME_AUSGLEICH_DELTA(0, true, 15, Double.class),
		ME_DELTA(0, true, 15, Double.class),
		MEH(0, true, 10, Long.class),
		OBJECT_ID(0, false, 19, Long.class),
		STAMP(0, false, 11, Date.class),
		STK_VERS(0, false, 10, Long.class),
		USER_ID(0, true, 19, Long.class),
		WERK_ID(0, true, 19, Long.class);
		
	    private final int maxLen;
	    private final boolean nullable;
	    private final int resourceId;
	    private final Class type;

	    private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
	        this.maxLen = aMaxLen;
	        this.nullable = isNullable;
	        this.type = aType;
	        this.resourceId = aResourceId;
	    }

	    @Override
	    public Class getType() {
	        return this.type;
	    }

	    @Override
	    public int getMaxLength() {
	        return this.maxLen;
	    }

	    @Override
	    public String toString() {
	        // With resourceId 0, as in every constant here, the lookup is skipped and toString
	        // yields the constant name, e.g. ME_DELTA gives "ME_DELTA". A positive id would fetch
	        // the text from ResourcePool instead.
	        if (this.resourceId > 0) {
	            return ResourcePool.getInstance().getString(this.resourceId);
	        }
	        return this.name();
	    }

	    @Override
	    public boolean isNullable() {
	        return this.nullable;
	    }

	    @Override
	    public int getResourceId() {
	        return this.resourceId;
	    }
	}
	
	/**
	 * {@link #asNr}
	 */
	public Long getAsNr() {
		return asNr;
	}

	/**
	 * {@link #asNr}
	 */
	public MlMatFehlbestandHistDO setAsNr(final Long aValue) {
		// The arguments are value, nullable, table, column, length, precision and a final flag;
		// for AS_NR they carry the @Column values false, 10 and 0. The check runs before the
		// assignment, so the field is written only once testFormat has returned.
		DataObjectUtility.testFormat(aValue, 
				false, 
				"MAT_FEHLBESTAND_HIST", 
				"AS_NR", 
				10, 
				0, 
				false);
		asNr = aValue;
		// Returning this lets setters be chained, e.g. new
		// MlMatFehlbestandHistDO().setAsNr(1L).setChargeNr(2L).
		return this;		
	}

	/**
	 * {@link #chargeNr}
	 */
	public Long getChargeNr() {
		return chargeNr;
	}

	/**
	 * {@link #chargeNr}
	 */
	public MlMatFehlbestandHistDO setChargeNr(final Long aValue) {
		DataObjectUtility.testFormat(aValue, 
				false, 
				"MAT_FEHLBESTAND_HIST", 
				"CHARGE_NR", 
				19, 
				0, 
				false);
		chargeNr = aValue;
		return this;		
	}

	/**
	 * {@link #created}
	 */
	public Date getCreated() {
		// Returns a fresh copy, so callers can modify the result without changing the stored
		// creation time.
		return created!=null ? new Date(created.getTime()) : null;
	}

	/**
	 * {@link #created}
	 */
	public MlMatFehlbestandHistDO setCreated(final Date aValue) {
		DataObjectUtility.testFormat(aValue, 
				true, 
				"MAT_FEHLBESTAND_HIST", 
				"CREATED", 
				11, 
				3, 
				false);
		// A null value is kept as null. Otherwise a new Date holding the same milliseconds is
		// stored, so later changes to the caller's Date do not reach this field; setStamp follows
		// the same pattern.
		created = aValue!=null ? new Date(aValue.getTime()) : null;
		return this;		
	}

	/**
	 * {@link #custId}
	 */
	public Long getCustId() {
		return custId;
	}

	/**
	 * {@link #custId}
	 */
	public MlMatFehlbestandHistDO setCustId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, 
				false, 
				"MAT_FEHLBESTAND_HIST", 
				"CUST_ID", 
				19, 
				0, 
				false);
		custId = aValue;
		return this;		
	}

	/**
	 * {@link #id}
	 */
	public Long getId() {
		return id;
	}

	/**
	 * {@link #id}
	 */
	public MlMatFehlbestandHistDO setId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, 
				true, 
				"MAT_FEHLBESTAND_HIST", 
				"ID", 
				19, 
				0, 
				false);
		id = aValue;
		return this;		
	}

	/**
	 * {@link #infoText}
	 */
	public String getInfoText() {
		return infoText;
	}

	/**
	 * {@link #infoText}
	 */
	public MlMatFehlbestandHistDO setInfoText(final String aValue) {
		// INFO_TEXT is the only String column and is checked against a length of 512.
		DataObjectUtility.testFormat(aValue, 
				true, 
				"MAT_FEHLBESTAND_HIST", 
				"INFO_TEXT", 
				512, 
				0, 
				false);
		infoText = aValue;
		return this;		
	}

	/**
	 * {@link #meAusgleichDelta}
	 */
	public Double getMeAusgleichDelta() {
		return meAusgleichDelta;
	}

	/**
	 * {@link #meAusgleichDelta}
	 */
	public MlMatFehlbestandHistDO setMeAusgleichDelta(final Double aValue) {
		// Both quantity deltas are Doubles checked with length 15 and precision 3, matching their
		// @Column settings.
		DataObjectUtility.testFormat(aValue, 
				true, 
				"MAT_FEHLBESTAND_HIST", 
				"ME_AUSGLEICH_DELTA", 
				15, 
				3, 
				false);
		meAusgleichDelta = aValue;
		return this;		
	}

	/**
	 * {@link #meDelta}
	 */
	public Double getMeDelta() {
		return meDelta;
	}

	/**
	 * {@link #meDelta}
	 */
	public MlMatFehlbestandHistDO setMeDelta(final Double aValue) {
		DataObjectUtility.testFormat(aValue, 
				true, 
				"MAT_FEHLBESTAND_HIST", 
				"ME_DELTA", 
				15, 
				3, 
				false);
		meDelta = aValue;
		return this;		
	}

	/**
	 * {@link #meh}
	 */
	public Long getMeh() {
		return meh;
	}

	/**
	 * {@link #meh}
	 */
	public MlMatFehlbestandHistDO setMeh(final Long aValue) {
		DataObjectUtility.testFormat(aValue, 
				true, 
				"MAT_FEHLBESTAND_HIST", 
				"MEH", 
				10, 
				0, 
				false);
		meh = aValue;
		return this;		
	}

	/**
	 * {@link #objectId}
	 */
	public Long getObjectId() {
		return objectId;
	}

	/**
	 * {@link #objectId}
	 */
	public MlMatFehlbestandHistDO setObjectId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, 
				false, 
				"MAT_FEHLBESTAND_HIST", 
				"OBJECT_ID", 
				19, 
				0, 
				false);
		objectId = aValue;
		return this;		
	}

	/**
	 * {@link #stamp}
	 */
	public Date getStamp() {
		return stamp!=null ? new Date(stamp.getTime()) : null;
	}

	/**
	 * {@link #stamp}
	 */
	public MlMatFehlbestandHistDO setStamp(final Date aValue) {
		// STAMP is a key column, so unlike CREATED it is checked as not nullable.
		DataObjectUtility.testFormat(aValue, 
				false, 
				"MAT_FEHLBESTAND_HIST", 
				"STAMP", 
				11, 
				3, 
				false);
		stamp = aValue!=null ? new Date(aValue.getTime()) : null;
		return this;		
	}

	/**
	 * {@link #stkVers}
	 */
	public Long getStkVers() {
		return stkVers;
	}

	/**
	 * {@link #stkVers}
	 */
	public MlMatFehlbestandHistDO setStkVers(final Long aValue) {
		DataObjectUtility.testFormat(aValue, 
				false, 
				"MAT_FEHLBESTAND_HIST", 
				"STK_VERS", 
				10, 
				0, 
				false);
		stkVers = aValue;
		return this;		
	}

	/**
	 * {@link #userId}
	 */
	public Long getUserId() {
		return userId;
	}

	/**
	 * {@link #userId}
	 */
	public MlMatFehlbestandHistDO setUserId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, 
				true, 
				"MAT_FEHLBESTAND_HIST", 
				"USER_ID", 
				19, 
				0, 
				false);
		userId = aValue;
		return this;		
	}

	/**
	 * {@link #werkId}
	 */
	public Long getWerkId() {
		return werkId;
	}

	/**
	 * {@link #werkId}
	 */
	public MlMatFehlbestandHistDO setWerkId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, 
				true, 
				"MAT_FEHLBESTAND_HIST", 
				"WERK_ID", 
				19, 
				0, 
				false);
		werkId = aValue;
		return this;		
	}

	/**
	 * Compares only the six key fields and treats two nulls as equal. Entities with the same key
	 * but different quantities, text or ID are therefore equal.
	 */
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		// The getClass check rejects subclasses, so only exact MlMatFehlbestandHistDO instances
		// can be equal.
		if (getClass() != aObject.getClass()) {
			return false;
		}
		final MlMatFehlbestandHistDO other = (MlMatFehlbestandHistDO) aObject;
		if (this.asNr == null) {
			if (other.asNr != null) {
				return false;
			}
		} else if (!this.asNr.equals(other.asNr)) {
			return false;
		}
		if (this.chargeNr == null) {
			if (other.chargeNr != null) {
				return false;
			}
		} else if (!this.chargeNr.equals(other.chargeNr)) {
			return false;
		}
		if (this.custId == null) {
			if (other.custId != null) {
				return false;
			}
		} else if (!this.custId.equals(other.custId)) {
			return false;
		}
		if (this.objectId == null) {
			if (other.objectId != null) {
				return false;
			}
		} else if (!this.objectId.equals(other.objectId)) {
			return false;
		}
		if (this.stamp == null) {
			if (other.stamp != null) {
				return false;
			}
		} else if (!this.stamp.equals(other.stamp)) {
			return false;
		}
		if (this.stkVers == null) {
			if (other.stkVers != null) {
				return false;
			}
		} else if (!this.stkVers.equals(other.stkVers)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Folds the six key fields in the same order as equals with the factor 31, e.g. asNr 5
		// gives 31*1+5 = 36 before chargeNr is added. Unlike equals, which accepts nulls, any null
		// key field throws IllegalStateException. All six must therefore be set before the entity
		// goes into a hash-based collection.
		int hashCode = 1;
		final int PRIME = 31;
		if (this.asNr == null) {
			throw new IllegalStateException("Identifier asNr is null!");
		}
		hashCode = PRIME * hashCode + this.asNr.hashCode();
		if (this.chargeNr == null) {
			throw new IllegalStateException("Identifier chargeNr is null!");
		}
		hashCode = PRIME * hashCode + this.chargeNr.hashCode();
		if (this.custId == null) {
			throw new IllegalStateException("Identifier custId is null!");
		}
		hashCode = PRIME * hashCode + this.custId.hashCode();
		if (this.objectId == null) {
			throw new IllegalStateException("Identifier objectId is null!");
		}
		hashCode = PRIME * hashCode + this.objectId.hashCode();
		if (this.stamp == null) {
			throw new IllegalStateException("Identifier stamp is null!");
		}
		hashCode = PRIME * hashCode + this.stamp.hashCode();
		if (this.stkVers == null) {
			throw new IllegalStateException("Identifier stkVers is null!");
		}
		hashCode = PRIME * hashCode + this.stkVers.hashCode();
		return hashCode;
	}

	/**
	 * Delegates to toString(true), so the default text is the traced form.
	 */
	@Override
	public String toString() {
	    return this.toString(true);
	}

	/**
	 * trace is passed unchanged to DataObjectUtility.toString, which builds the text from this
	 * entity.
	 */
	public String toString(final boolean trace) {
	    return DataObjectUtility.toString(this, trace);
	}

}
