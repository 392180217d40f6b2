package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

import java.io.Serializable;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Diese Klasse fasst Kriterien zu einer Gruppe zusammen.<br>
 *
 */
@UniqueKeys(GloTpCriterionGroupUniqueUniqueKey.class)
@Entity
@Table(name = "TP_CRITERION_GROUP", schema = "GLO")
public class GloTpCriterionGroupDO implements Serializable, HasHistory {
	/**
	 * Unlike GloTpCriterionDO, defaults here are set in the constructor, not in the field
	 * initialisers.
	 */
	@Transient
	private static final long serialVersionUID = 1675460953L;

	/**
	 * DataObject-Spaltenenumeration für die Tabelle TP_CRITERION_GROUP.<br>
	 *
	 */
	public enum COLUMN implements ColumnInfo {
		ID(0, false, 19, Long.class),

		STAMP(0, false, 14, Date.class),

		CREATED(0, false, 14, Date.class),

		USER_ID(0, false, 19, Long.class),

		NAME(0, false, 40, String.class),

        /**
         * SEQ_NO comes before DESCRIPTION here but after it in GloTpCriterionDO, so enum ordinals
         * do not match between the two tables.
         */
        SEQ_NO(0, false, 9, Integer.class),

        DESCRIPTION(0, true, 200, String.class),

		STATE(0, false, 1, GloRcCatalogDO.STATE.class);

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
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
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			}
			return name();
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

	@Column(name = "ID", precision = 0, length = 19, table = "TP_CRITERION_GROUP", nullable = false)
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_TP_CRITERION_GROUP")
	private Long id;

	@Column(name = "STAMP", precision = 3, length = 14, table = "TP_CRITERION_GROUP", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;

	@Column(name = "CREATED", precision = 3, length = 14, table = "TP_CRITERION_GROUP", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;

	@Column(name = "USER_ID", precision = 0, length = 19, table = "TP_CRITERION_GROUP", nullable = false)
	private Long userId;

	@Column(name = "NAME", precision = 0, length = 40, table = "TP_CRITERION_GROUP", nullable = false)
	private String name;

	@Column(name = "SEQ_NO", precision = 0, length = 9, table = "TP_CRITERION_GROUP", nullable = false)
    private Integer seqNo;

	@Column(name = "DESCRIPTION", precision = 0, length = 200, table = "TP_CRITERION_GROUP", nullable = true)
    private String description;

	/** Statusfeld */
    @Column(name = "STATE", precision = 0, length = 1, table = "TP_CRITERION_GROUP", nullable = false)
    private String state;

    // -----------------------------------------------------------------------------------------------------------------
    // Signaturmethode für Historie
	@Override
	public Class<GloTpCriterionGroupHistDO> getHistoryDataObjectClass() {
		return GloTpCriterionGroupHistDO.class;
	}

    // -----------------------------------------------------------------------------------------------------------------
    // Datenhaltung / Kapselung

	/**
	 * Returns the value of the field id.
	 */
	public Long getId() {
		return id;
	}

	/**
	 * Sets the value of the field id.
	 *
	 * Containing attributes: <ul>
	 * <li>DB-value: 19</li>
	 * <li>DB-scale: 0</li>
	 * </ul>
	 *
	 * @param aValue
	 *            Neuer Wert für das Feld id
	 */
	public GloTpCriterionGroupDO setId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "TP_CRITERION_GROUP", "ID", 19, 0, false);
		id = aValue;
		return this;
	}

	/**
	 * Returns the value of the field stamp.
	 */
	public Date getStamp() {
		return stamp != null ? new Date(stamp.getTime()) : null;
	}

	/**
	 * Sets the value of the field stamp.
	 *
	 * Containing attributes: <ul>
	 * <li>DB-value: 14</li>
	 * <li>DB-scale: 3</li>
	 * </ul>
	 *
	 * @param aValue
	 *            Neuer Wert für das Feld stamp
	 */
	public GloTpCriterionGroupDO setStamp(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "TP_CRITERION_GROUP", "STAMP", 14, 3, false);
		stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Returns the value of the field created.
	 */
	public Date getCreated() {
		return created != null ? new Date(created.getTime()) : null;
	}

	/**
	 * Sets the value of the field created.
	 *
	 * Containing attributes: <ul>
	 * <li>DB-value: 14</li>
	 * <li>DB-scale: 3</li>
	 * </ul>
	 *
	 * @param aValue
	 *            Neuer Wert für das Feld created
	 */
	public GloTpCriterionGroupDO setCreated(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "TP_CRITERION_GROUP", "CREATED", 14, 3, false);
		created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Returns the value of the field userId.
	 */
	public Long getUserId() {
		return userId;
	}

	/**
	 * Sets the value of the field userId.
	 *
	 * Containing attributes: <ul>
	 * <li>DB-value: 19</li>
	 * <li>DB-scale: 0</li>
	 * </ul>
	 *
	 * @param aValue
	 *            Neuer Wert für das Feld userId
	 */
	public GloTpCriterionGroupDO setUserId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "TP_CRITERION_GROUP", "USER_ID", 19, 0, false);
		userId = aValue;
		return this;
	}

	/**
	 * Returns the value of the field name.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the field name.
	 *
	 * Containing attributes: <ul>
	 * <li>DB-value: 40</li>
	 * <li>DB-scale: 0</li>
	 * <li>Java-Types: String</li>
	 * </ul>
	 *
	 * @param aValue
	 *            Neuer Wert für das Feld name
	 */
	public GloTpCriterionGroupDO setName(final String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TP_CRITERION_GROUP", "NAME", 40, 0, false);
		name = aValue;
		return this;
	}

	/**
	 * Returns the value of the field seqNo.
	 */
	public Integer getSeqNo() {
		return seqNo;
	}

	/**
	 * Sets the value of the field seqNo.
	 *
	 * Containing attributes: <ul>
	 * <li>DB-value: 9</li>
	 * <li>DB-scale: 0</li>
	 * </ul>
	 *
	 * @param aValue
	 *            Neuer Wert für das Feld seqNo
	 */
	public GloTpCriterionGroupDO setSeqNo(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "TP_CRITERION_GROUP", "SEQ_NO", 9, 0, false);
		seqNo = aValue;
		return this;
	}

	/**
	 * Returns the value of the field description.
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the value of the field description.
	 *
	 * Containing attributes: <ul>
	 * <li>DB-value: 200</li>
	 * <li>DB-scale: 0</li>
	 * <li>Java-Types: String</li>
	 * </ul>
	 *
	 * @param aValue
	 *            Neuer Wert für das Feld description
	 */
	public GloTpCriterionGroupDO setDescription(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TP_CRITERION_GROUP", "DESCRIPTION", 200, 0, false);
		description = aValue;
		return this;
	}

    public GloRcCatalogDO.STATE getState() {
        return GloRcCatalogDO.STATE.getForFlag(state);
    }

    public GloTpCriterionGroupDO setState(GloRcCatalogDO.STATE aValue) {
        if (aValue == null) {
            state = null;
        }
        else if (aValue != GloRcCatalogDO.STATE.UNDEF) {
            state = aValue.getFlag();
        }
        return this;
    }

	// -----------------------------------------------------------------------------------------------------------------
	// Sonstige Methoden

    /**
     * Initialisiert ein neues DataObject mit Default-Werten.
     */
    public GloTpCriterionGroupDO() {
        // stamp and created each get their own new Date, so they may differ by a few milliseconds.
        stamp = new Date();
        created = new Date();
        // New groups default to sequence number 1 and state flag "I", the same as
        // GloTpCriterionDO.
        seqNo = 1;
        state = "I";
    }
   
	/**
	 * Compares two objects on equality.
	 *
	 * @param aObject
	 *            Object to compare
	 */
	@Override
	public boolean equals(final Object aObject) {
		if (this == aObject) {
			return true;
		}

		if (aObject == null) {
			return false;
		}

		if (getClass() != aObject.getClass()) {
			return false;
		}

		final GloTpCriterionGroupDO other = (GloTpCriterionGroupDO)aObject;

		// Equality depends only on id, so two unsaved groups, both with a null id, are equal.
		if (id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!id.equals(other.id)) {
			return false;
		}

		return true;
	}

	/**
	 * Returns the hashcode of this object.
	 */
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
		
		// Throws while id is null, so a group cannot be hashed before it has an id.
		if (id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
            
		hashCode = PRIME * hashCode + id.hashCode();
		
		return hashCode;
	}

	/**
	 * Returns a string representation of this DataObject.
	 */
	@Override
	public String toString() {
		return toString(true);
	}

	/**
	 * Returns a string representation of this DataObject.
	 */
	public String toString(final boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
	
	/**
	 * Not persisted; the criteria have to be filled in by the caller after loading. LinkedHashSet
	 * keeps insertion order, and that order decides the order in getApiString.
	 */
	@Transient
    private Set<GloTpCriterionDO> criteria = new LinkedHashSet<GloTpCriterionDO>();

    /**
     * Returns the live set. Changes made through it do not reset the cached apiString, so
     * getApiString can return stale text afterwards.
     */
    public Set<GloTpCriterionDO> getCriteria() {
        return criteria;
    }

    /**
     * The cache is cleared before the add. Adding calls the criterion's hashCode, which throws if
     * the criterion has no id yet.
     */
    public GloTpCriterionGroupDO addCriterion(GloTpCriterionDO aCriterion) {
        apiString = null;
        criteria.add(aCriterion);
        return this;
    }

    /**
     * Stores the given set itself, not a copy. A null set makes a later getApiString call fail
     * when it iterates.
     */
    public GloTpCriterionGroupDO setCriteria(Set<GloTpCriterionDO> aCriteria) {
        apiString = null;
        criteria = aCriteria;
        return this;
    }

    /** Cached result of getApiString, reset whenever the criteria change. */
    @Transient
    private String apiString = null;

    /**
     * The result is cached until addCriterion or setCriteria is called. Later changes to a
     * criterion's own name or description are not reflected.
     */
    public String getApiString() {
        if (apiString == null) {
            // Criterion strings are joined with "#", the same separator used inside each one. For
            // example, criteria (1, "A", "x") and (2, "B", null) give "1#A#x#2#B#null".
            StringBuilder sb = new StringBuilder();
            Iterator<GloTpCriterionDO> iterator = criteria.iterator();
            while (iterator.hasNext()) {
                GloTpCriterionDO criterion = iterator.next();
                sb.append(criterion.getApiString());
                if (iterator.hasNext()) {
                    sb.append("#");
                }
            }
            // An empty set gives "", which is non-null and therefore stays cached like any other
            // result.
            apiString = sb.toString();
        }
        return apiString;
    }
	
}
