/*
 * Maps table BDE.LA_KAP_PERS, whose rows are identified by the four ids KAP_ID, LA_ID, PERS_ID and
 * TEAM_ID, each marked @Id and grouped by the IdClass BdeLaKapPersDOBranchKey, plus CREATED, STAMP
 * and USER_ID. Each setter passes its value to DataObjectUtility.testFormat with the table,
 * column, length, precision and a nullability flag matching the COLUMN constant, then stores the
 * value and returns this for chaining. A new instance starts with all ids and USER_ID at 0 and
 * both dates at the time it was constructed. equals and hashCode rest on the four id fields only.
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
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Base Data Object for database table <b>BDE.LA_KAP_PERS</b>.
 */
@NamedNativeQueries({
	// Returns all rows for one KAP_ID, newest CREATED first; the single positional parameter is
	// the KAP_ID value.
	@NamedNativeQuery(name = BdeLaKapPersDO.FETCH_FOR_KAP_ID, query = 
		"SELECT * FROM BDE.LA_KAP_PERS WHERE KAP_ID = ? order by created desc"),
})
@Entity
@Table(name="LA_KAP_PERS", schema="BDE")
@IdClass(BdeLaKapPersDOBranchKey.class)

public class BdeLaKapPersDO implements Serializable, DO {
    @Transient
    private static final long serialVersionUID = -1287931457L;

    @Transient
    public static final String FETCH_FOR_KAP_ID = "com.peldato.mes.core.domain.entity.BdeLaKapPersDO.fetchForKapId";
    
    // Each constant holds a resource id, a nullable flag, a maximum length and a Java type, in
    // that constructor order. Every constant has resource id 0, so toString returns the constant's
    // name, for example PERS_ID. Long columns carry length 19 and date columns 11, the same
    // numbers the setters pass to testFormat.
    public static enum COLUMN implements ColumnInfo {
		CREATED(0, true, 11, Date.class),
		KAP_ID(0, false, 19, Long.class),
		LA_ID(0, false, 19, Long.class),
		PERS_ID(0, false, 19, Long.class),
		STAMP(0, true, 11, Date.class),
		TEAM_ID(0, false, 19, Long.class),
		USER_ID(0, true, 19, Long.class);

		private final int maxLen;
		private final boolean nullable;
        private final Class type;
		private final int resourceId;

        private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

       /**
        * Get the type of the column in java world. 
        * @see com.peldato.util.persistence.ColumnInfo#getType()
        */
		public Class getType() {
			return type;
		}

	   /** Get the maximal length of the column.
        */
       public int getMaxLength() {
			return maxLen;
		}

       
       /**
        * Return the resource string when the resource id is > 0, the name otherwise.
        * @see java.lang.Enum#toString()
        */
		@Override
		public String toString() {
			String result = null;
			if (resourceId >  0 ) {
				final ResourcePool resourcePool  = ResourcePool.getInstance();
				result = resourcePool.getString(resourceId);
			} else {
				result = name();
			}
			return result;
		}

		public boolean isNullable() {
			return nullable;
		}

		public int getResourceId() {
			return resourceId;
		}
    }

    @Column(name = "CREATED", table = "LA_KAP_PERS", length = 11, precision = 3, nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date created = new java.util.Date();

    @Column(name = "KAP_ID", table = "LA_KAP_PERS", length = 19, precision = 0, nullable = false)
    @Id
    private Long kapId = 0L;

    @Column(name = "LA_ID", table = "LA_KAP_PERS", length = 19, precision = 0, nullable = false)
    @Id
    private Long laId = 0L;

    @Column(name = "PERS_ID", table = "LA_KAP_PERS", length = 19, precision = 0, nullable = false)
    @Id
    private Long persId = 0L;

    @Column(name = "STAMP", table = "LA_KAP_PERS", length = 11, precision = 3, nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private java.util.Date stamp = new java.util.Date();

    @Column(name = "TEAM_ID", table = "LA_KAP_PERS", length = 19, precision = 0, nullable = false)
    @Id
    private Long teamId = 0L;

    @Column(name = "USER_ID", table = "LA_KAP_PERS", length = 19, precision = 0, nullable = true)
    private Long userId = 0L;

    public java.util.Date getCreated() {
        return this.created != null ? new java.util.Date(this.created.getTime()) : null;
    }

    public BdeLaKapPersDO setCreated(final java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "LA_KAP_PERS", "CREATED", 11, 3, false);
        // Stores a copy so the entity keeps its own Date; a null argument leaves the field null.
        this.created = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }

    public Long getKapId() {
        return this.kapId;
    }

    public BdeLaKapPersDO setKapId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "LA_KAP_PERS", "KAP_ID", 19, 0, false);
        this.kapId = aValue;
        return this;
    }

    public Long getLaId() {
        return this.laId;
    }

    public BdeLaKapPersDO setLaId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "LA_KAP_PERS", "LA_ID", 19, 0, false);
        this.laId = aValue;
        return this;
    }

    public Long getPersId() {
        return this.persId;
    }

    public BdeLaKapPersDO setPersId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "LA_KAP_PERS", "PERS_ID", 19, 0, false);
        this.persId = aValue;
        return this;
    }

    public java.util.Date getStamp() {
        return this.stamp != null ? new java.util.Date(this.stamp.getTime()) : null;
    }

    public BdeLaKapPersDO setStamp(final java.util.Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "LA_KAP_PERS", "STAMP", 11, 3, false);
        this.stamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
        return this;
    }

    public Long getTeamId() {
        return this.teamId;
    }

    public BdeLaKapPersDO setTeamId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "LA_KAP_PERS", "TEAM_ID", 19, 0, false);
        this.teamId = aValue;
        return this;
    }

    public Long getUserId() {
        return this.userId;
    }

    public BdeLaKapPersDO setUserId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "LA_KAP_PERS", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    
	// Compares only kapId, laId, persId and teamId, so two rows with the same ids but a different
	// CREATED, STAMP or USER_ID are equal. Null ids are allowed here and match other nulls.
	@Override
	public boolean equals(final Object aObject) {
		if (this ==  aObject) {
			return true;
		}

		if (aObject == null) {
			return false;
		}

		if (this.getClass() !=  aObject.getClass()) {
			return false;
		}

		final BdeLaKapPersDO other = (BdeLaKapPersDO) aObject;
		if (this.kapId == null) {
			if (other.kapId != null) {
				return false;
			}
		} else if (!this.kapId.equals(other.kapId)) {
			return false;
		}

		if (this.laId == null) {
			if (other.laId != null) {
				return false;
			}
		} else if (!this.laId.equals(other.laId)) {
			return false;
		}

		if (this.persId == null) {
			if (other.persId != null) {
				return false;
			}
		} else if (!this.persId.equals(other.persId)) {
			return false;
		}

		if (this.teamId == null) {
			if (other.teamId != null) {
				return false;
			}
		} else if (!this.teamId.equals(other.teamId)) {
			return false;
		}

		return true;
	}

	// Combines the four ids as 31 * running value + Long hash, starting from 1. For example, kapId
	// 1, laId 2, persId 3 and teamId 4 give 32, then 994, then 30817, then 955331. A null id
	// throws IllegalStateException naming that id.
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;

		if (kapId == null) {
			throw new IllegalStateException("Identifier kapId is null!");
		}
		hashCode = PRIME * hashCode + kapId.hashCode();

		if (laId == null) {
			throw new IllegalStateException("Identifier laId is null!");
		}
		hashCode = PRIME * hashCode + laId.hashCode();

		if (persId == null) {
			throw new IllegalStateException("Identifier persId is null!");
		}
		hashCode = PRIME * hashCode + persId.hashCode();

		if (teamId == null) {
			throw new IllegalStateException("Identifier teamId is null!");
		}
		hashCode = PRIME * hashCode + teamId.hashCode();

		return hashCode;
	}

    @Override
    public String toString() {
        return toString(true);
    }
    
    // Hands trace to DataObjectUtility.toString; the no-argument toString passes true.
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
}
