package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

import java.io.Serializable;
import java.util.Date;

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
 * Diese Klasse enthält die Eigenschaften bzw. Attribute zu einem Kriterium, das von anderen
 * Bestandteilen der Anwendung genutzt, bearbeitet und angezeigt werden kann.<br>
 *
 */
@UniqueKeys(GloTpCriterionUniqueUniqueKey.class)
@Entity
@Table(name = "TP_CRITERION", schema = "GLO")
public class GloTpCriterionDO implements Serializable, HasHistory {
	/**
	 * Every COLUMN entry passes resource id 0, so toString below always falls back to name()
	 * unless an id greater than zero is configured.
	 */
	@Transient
	private static final long serialVersionUID = 170011486L;

	/**
	 * DataObject-Spaltenenumeration für die Tabelle TP_CRITERION.<br>
	 *
	 */
	public enum COLUMN implements ColumnInfo {
		ID(0, false, 19, Long.class),

		STAMP(0, false, 14, Date.class),

		CREATED(0, false, 14, Date.class),

		USER_ID(0, false, 19, Long.class),

		NAME(0, false, 40, String.class),

		DESCRIPTION(0, true, 200, String.class),

		SEQ_NO(0, false, 9, Integer.class),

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

		/**
		 * Resource ids of zero or less skip the ResourcePool lookup and yield the enum constant
		 * name, for example "NAME".
		 */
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

	@Column(name = "ID", precision = 0, length = 19, table = "TP_CRITERION", nullable = false)
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_TP_CRITERION")
	private Long id;

	/**
	 * A new instance starts with stamp and created set to the time it was constructed, not the
	 * time it is stored.
	 */
	@Column(name = "STAMP", precision = 3, length = 14, table = "TP_CRITERION", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();

	@Column(name = "CREATED", precision = 3, length = 14, table = "TP_CRITERION", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();

	@Column(name = "USER_ID", precision = 0, length = 19, table = "TP_CRITERION", nullable = false)
	private Long userId;

	@Column(name = "NAME", precision = 0, length = 40, table = "TP_CRITERION", nullable = false)
	private String name;

	@Column(name = "DESCRIPTION", precision = 0, length = 200, table = "TP_CRITERION", nullable = true)
	private String description;

	/**
	 * New criteria default to sequence number 1 and state flag "I".
	 */
	@Column(name = "SEQ_NO", precision = 0, length = 9, table = "TP_CRITERION", nullable = false)
    private Integer seqNo = 1;

	/** Statusfeld */
    @Column(name = "STATE", precision = 0, length = 1, table = "TP_CRITERION", nullable = false)
    private String state = "I";

    // -----------------------------------------------------------------------------------------------------------------
    // Signaturmethode für Historie
	@Override
	public Class<GloTpCriterionHistDO> getHistoryDataObjectClass() {
		return GloTpCriterionHistDO.class;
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
	public GloTpCriterionDO setId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "TP_CRITERION", "ID", 19, 0, false);
		id = aValue;
		return this;
	}

	/**
	 * Returns the value of the field stamp.
	 */
	public Date getStamp() {
		// Dates are copied on the way in and out, so callers cannot change the stored timestamp
		// through a Date they hold.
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
	public GloTpCriterionDO setStamp(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "TP_CRITERION", "STAMP", 14, 3, false);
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
	public GloTpCriterionDO setCreated(final Date aValue) {
		DataObjectUtility.testFormat(aValue, false, "TP_CRITERION", "CREATED", 14, 3, false);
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
	public GloTpCriterionDO setUserId(final Long aValue) {
		DataObjectUtility.testFormat(aValue, false, "TP_CRITERION", "USER_ID", 19, 0, false);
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
	public GloTpCriterionDO setName(final String aValue) {
		DataObjectUtility.testFormat(aValue, false, "TP_CRITERION", "NAME", 40, 0, false);
		name = aValue;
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
	public GloTpCriterionDO setDescription(final String aValue) {
		DataObjectUtility.testFormat(aValue, true, "TP_CRITERION", "DESCRIPTION", 200, 0, false);
		description = aValue;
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
	public GloTpCriterionDO setSeqNo(final Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "TP_CRITERION", "SEQ_NO", 9, 0, false);
		seqNo = aValue;
		return this;
	}

    /**
     * The stored value is the one-character flag; the conversion to the enum is left to
     * getForFlag, including when state is null.
     */
    public GloRcCatalogDO.STATE getState() {
        return GloRcCatalogDO.STATE.getForFlag(state);
    }

    /**
     * A null argument clears the flag rather than being ignored, although the column is declared
     * not nullable.
     */
    public GloTpCriterionDO setState(GloRcCatalogDO.STATE aValue) {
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
	 * Compares two objects on equality.
	 *
	 * @param aObject
	 *            Object to compare
	 */
	@Override
	public boolean equals(final Object aObject) {
		// Equality depends only on id. Two unsaved instances, both with a null id, therefore
		// compare equal whatever their other fields hold.
		if (this == aObject) {
			return true;
		}

		if (aObject == null) {
			return false;
		}

		if (getClass() != aObject.getClass()) {
			return false;
		}

		final GloTpCriterionDO other = (GloTpCriterionDO)aObject;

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
		
		// Throws for an unsaved instance, so an object without an id cannot be put in a HashSet or
		// LinkedHashSet or used as a HashMap key until an id is assigned.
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
	 * Joins id, name and description with "#"; null parts appear as the text "null". For example,
	 * id 7, name "Length" and no description give "7#Length#null".
	 */
	public String getApiString() {
		return id + "#" + name + "#" + description;
	}
	
}
