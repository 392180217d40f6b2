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
 * Any change to the column set must also be reflected in the class named here.
 */
@UniqueKeys(GloQsFehlerCodeUk1UniqueKey.class)
@Entity
@Table(name="QS_FEHLER_CODE", schema="GLO")
public class GloQsFehlerCodeDO implements Serializable, HasHistory {

	/**
	 * This id is checked when a serialized instance is read back. Changing it makes previously
	 * serialized objects unreadable.
	 */
	@Transient
 	private static final long serialVersionUID = -1627820372L;

	public static enum COLUMN implements ColumnInfo {
 		/**
 		 * Every entry uses resourceId 0, so toString returns the enum constant name, not a
 		 * resource string.
 		 */
 		ACTION_CODE(0, true, 19, Long.class),
		ACTION_INFO(0, true, 120, java.lang.String.class),
		CREATED(0, true, 11, Date.class),
		FEHLART_INFO(0, true, 120, java.lang.String.class),
		FEHLER_LFD(0, false, 5, Integer.class),
		FEHLURS_INFO(0, true, 120, java.lang.String.class),
		ID(0, false, 19, Long.class),
		MEMBER_CODE(0, true, 19, Long.class),
		QS_HAUPT_ID(0, false, 19, Long.class),
		STAMP(0, true, 11, Date.class),
		TASK_CODE(0, true, 19, Long.class),
		TASK_INFO(0, true, 120, java.lang.String.class),
		USER_ID(0, false, 19, Long.class),
		RISK_CODE(0, true, 19, Long.class),
		RISK_INFO(0, true, 120, java.lang.String.class);

 		@SuppressWarnings("unchecked")
		private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
 		}

 		private final Class type;

		private final int maxLen;

		private final boolean nullable;

		private final int resourceId;

        /**
         * Liefert den Datentyp als Java-Class zurück
         *
         * @return Datentyp als Java-Class
         */
		public Class getType() {
			return type;
		}

        /**
         * Liefert die max. Länge zurück
         *
         * @return die max. Länge
         */
		public int getMaxLength() {
			return maxLen;
		}

		/**
		 * Returns the name of the column.
		 * In case of self defined resourceIds (>0)
		 * the mapped string from the resource manager will returned.
		 *
		 * @return Name of the column.
		 */
		public String toString() {
			// Only a positive resourceId is looked up in the ResourcePool. Zero or negative values
			// fall back to the constant name.
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			} else {
				return this.name();
			}
		}

 		/**
 		 * Ermittlung, ob die Spalte NULL-Werte enthalten darf
 		 * oder nicht.
 		 *
 		 * @return Ergebnis der Prüfung
 		 */
		public boolean isNullable() {
 			return nullable;
		}

		public int getResourceId() {
			return resourceId;
		}
	}

	/**
	 * The nullable code columns ACTION_CODE, MEMBER_CODE and TASK_CODE start at 0L, not null, on a
	 * new instance.
	 */
	@Column(name="ACTION_CODE", precision=0, length=19, table="QS_FEHLER_CODE", nullable=true)
 	private Long actionCode = 0L;

	@Column(name="ACTION_INFO", precision=0, length=120, table="QS_FEHLER_CODE", nullable=true)
 	private String actionInfo = null;

	/**
	 * CREATED and STAMP are set to the time the object is constructed. Entities loaded from the
	 * database get their values overwritten by the persisted ones.
	 */
	@Column(name="CREATED", precision=3, length=11, table="QS_FEHLER_CODE", nullable=true)
 	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();

	@Column(name="FEHLART_INFO", precision=0, length=120, table="QS_FEHLER_CODE", nullable=true)
 	private String fehlartInfo = null;

	/**
	 * FEHLER_LFD and QS_HAUPT_ID are non-nullable but have no default, so each must be set before
	 * persisting.
	 */
	@Column(name="FEHLER_LFD", precision=0, length=5, table="QS_FEHLER_CODE", nullable=false)
 	private Integer fehlerLfd;

	@Column(name="FEHLURS_INFO", precision=0, length=120, table="QS_FEHLER_CODE", nullable=true)
 	private String fehlursInfo = null;

	/**
	 * The id is produced from the SEQ_QS_FEHLER_CODE generator when the entity is persisted. Until
	 * then it stays null, which hashCode rejects.
	 */
	@Column(name="ID", precision=0, length=19, table="QS_FEHLER_CODE", nullable=false)
 	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_QS_FEHLER_CODE")
	private Long id;

	@Column(name="MEMBER_CODE", precision=0, length=19, table="QS_FEHLER_CODE", nullable=true)
 	private Long memberCode = 0L;

	@Column(name="QS_HAUPT_ID", precision=0, length=19, table="QS_FEHLER_CODE", nullable=false)
 	private Long qsHauptId;

	@Column(name="STAMP", precision=3, length=11, table="QS_FEHLER_CODE", nullable=true)
 	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();

	@Column(name="TASK_CODE", precision=0, length=19, table="QS_FEHLER_CODE", nullable=true)
 	private Long taskCode = 0L;

	@Column(name="TASK_INFO", precision=0, length=120, table="QS_FEHLER_CODE", nullable=true)
 	private String taskInfo = null;

	/**
	 * USER_ID is declared non-nullable and starts at 0L. A row saved without an explicit user
	 * therefore carries 0 rather than failing on null.
	 */
	@Column(name="USER_ID", precision=0, length=19, table="QS_FEHLER_CODE", nullable=false)
 	private Long userId = 0L;

    /**
     * Unlike the other code columns, RISK_CODE has no 0L default and stays null until it is set.
     */
    @Column(name="RISK_CODE", precision=0, length=19, table="QS_FEHLER_CODE", nullable=true)
    private Long riskCode;

    @Column(name="RISK_INFO", precision=0, length=120, table="QS_FEHLER_CODE", nullable=true)
    private String riskInfo = null;

    /**
     * The history entity class is returned here so the HasHistory handling can create history
     * records for this table.
     */
    @SuppressWarnings("unchecked")
	public Class<GloQsFehlerCodeHistDO> getHistoryDataObjectClass() {
          return GloQsFehlerCodeHistDO.class;
    }

    /**
     * Returns a value of attribute, maps to COLUMN 'ACTION_CODE'
     *
	 */
	public java.lang.Long getActionCode() {
		return actionCode;
	}

	/**
	 * Setter for attribute: ACTION_CODE
	 *
	 */
	public GloQsFehlerCodeDO setActionCode(final java.lang.Long aValue) {
  		// Every setter calls testFormat before assigning, with the column's nullability flag and
  		// length (and precision 3 for the timestamps). The arguments must stay in line with the
  		// @Column annotation and the COLUMN enum entry for that field.
  		DataObjectUtility.testFormat(aValue, true, "QS_FEHLER_CODE", "ACTION_CODE", 19, 0, false);
		this.actionCode = aValue;
 	    return this;
	}

	/**
	 * Returns a value of attribute, maps to COLUMN 'ACTION_INFO'
	 *
	 */
	public java.lang.String getActionInfo() {
		return actionInfo;
	}

	/**
	 * Setter for attribute: ACTION_INFO
	 *
	 */
	public GloQsFehlerCodeDO setActionInfo(final java.lang.String aValue) {
  		DataObjectUtility.testFormat(aValue, true, "QS_FEHLER_CODE", "ACTION_INFO", 120, 0, false);
		this.actionInfo = aValue;
 	    return this;
	}

	/**
	 * Returns a value of attribute, maps to COLUMN 'CREATED'
	 *
	 */
	public Date getCreated() {
		// This returns a copy because Date is mutable. A caller who changes the returned Date
		// cannot alter the entity's timestamp.
		return created == null ? null : new Date(created.getTime());
	}

	/**
	 * Setter for attribute: CREATED
	 *
	 */
	public GloQsFehlerCodeDO setCreated(final java.util.Date aValue) {
  		DataObjectUtility.testFormat(aValue, true, "QS_FEHLER_CODE", "CREATED", 11, 3, false);
		// The incoming Date is copied, so later changes to the caller's object do not reach this
		// field. The check runs first, so a rejected value leaves the old timestamp unchanged.
		this.created = (aValue == null ? null : new Date(aValue.getTime()));
 	    return this;
	}

	/**
	 * Returns a value of attribute, maps to COLUMN 'FEHLART_INFO'
	 *
	 */
	public java.lang.String getFehlartInfo() {
		return fehlartInfo;
	}

	/**
	 * Setter for attribute: FEHLART_INFO
	 *
	 */
	public GloQsFehlerCodeDO setFehlartInfo(final java.lang.String aValue) {
  		DataObjectUtility.testFormat(aValue, true, "QS_FEHLER_CODE", "FEHLART_INFO", 120, 0, false);
		this.fehlartInfo = aValue;
 	    return this;
	}

	/**
	 * Returns a value of attribute, maps to COLUMN 'FEHLER_LFD'
	 *
	 */
	public java.lang.Integer getFehlerLfd() {
		return fehlerLfd;
	}

	/**
	 * Setter for attribute: FEHLER_LFD
	 *
	 */
	public GloQsFehlerCodeDO setFehlerLfd(final java.lang.Integer aValue) {
  		DataObjectUtility.testFormat(aValue, false, "QS_FEHLER_CODE", "FEHLER_LFD", 5, 0, false);
		this.fehlerLfd = aValue;
 	    return this;
	}

	/**
	 * Returns a value of attribute, maps to COLUMN 'FEHLURS_INFO'
	 *
	 */
	public java.lang.String getFehlursInfo() {
		return fehlursInfo;
	}

	/**
	 * Setter for attribute: FEHLURS_INFO
	 *
	 */
	public GloQsFehlerCodeDO setFehlursInfo(final java.lang.String aValue) {
  		DataObjectUtility.testFormat(aValue, true, "QS_FEHLER_CODE", "FEHLURS_INFO", 120, 0, false);
		this.fehlursInfo = aValue;
 	    return this;
	}

	/**
	 * Returns a value of attribute, maps to COLUMN 'ID'
	 *
	 */
	public java.lang.Long getId() {
		return id;
	}

	/**
	 * Setter for attribute: ID
	 *
	 */
	public GloQsFehlerCodeDO setId(final java.lang.Long aValue) {
  		DataObjectUtility.testFormat(aValue, false, "QS_FEHLER_CODE", "ID", 19, 0, false);
		this.id = aValue;
 	    return this;
	}

	/**
	 * Returns a value of attribute, maps to COLUMN 'MEMBER_CODE'
	 *
	 */
	public java.lang.Long getMemberCode() {
		return memberCode;
	}

	/**
	 * Setter for attribute: MEMBER_CODE
	 *
	 */
	public GloQsFehlerCodeDO setMemberCode(final java.lang.Long aValue) {
  		DataObjectUtility.testFormat(aValue, true, "QS_FEHLER_CODE", "MEMBER_CODE", 19, 0, false);
		this.memberCode = aValue;
 	    return this;
	}

	/**
	 * Returns a value of attribute, maps to COLUMN 'QS_HAUPT_ID'
	 *
	 */
	public java.lang.Long getQsHauptId() {
		return qsHauptId;
	}

	/**
	 * Setter for attribute: QS_HAUPT_ID
	 *
	 */
	public GloQsFehlerCodeDO setQsHauptId(final java.lang.Long aValue) {
  		DataObjectUtility.testFormat(aValue, false, "QS_FEHLER_CODE", "QS_HAUPT_ID", 19, 0, false);
		this.qsHauptId = aValue;
 	    return this;
	}

	/**
	 * Returns a value of attribute, maps to COLUMN 'STAMP'
	 *
	 */
	public Date getStamp() {
		// This returns a copy so the stored stamp cannot be changed from outside.
		return stamp == null ? null : new Date(stamp.getTime());
	}

	/**
	 * Setter for attribute: STAMP
	 *
	 */
	public GloQsFehlerCodeDO setStamp(final java.util.Date aValue) {
  		DataObjectUtility.testFormat(aValue, true, "QS_FEHLER_CODE", "STAMP", 11, 3, false);
		// The incoming Date is copied for the same reason as in setCreated.
		this.stamp = (aValue == null ? null : new Date(aValue.getTime()));
 	    return this;
	}

	/**
	 * Returns a value of attribute, maps to COLUMN 'TASK_CODE'
	 *
	 */
	public java.lang.Long getTaskCode() {
		return taskCode;
	}

	/**
	 * Setter for attribute: TASK_CODE
	 *
	 */
	public GloQsFehlerCodeDO setTaskCode(final java.lang.Long aValue) {
  		DataObjectUtility.testFormat(aValue, true, "QS_FEHLER_CODE", "TASK_CODE", 19, 0, false);
		this.taskCode = aValue;
 	    return this;
	}

	/**
	 * Returns a value of attribute, maps to COLUMN 'TASK_INFO'
	 *
	 */
	public java.lang.String getTaskInfo() {
		return taskInfo;
	}

	/**
	 * Setter for attribute: TASK_INFO
	 *
	 */
	public GloQsFehlerCodeDO setTaskInfo(final java.lang.String aValue) {
  		DataObjectUtility.testFormat(aValue, true, "QS_FEHLER_CODE", "TASK_INFO", 120, 0, false);
		this.taskInfo = aValue;
 	    return this;
	}

	/**
	 * Returns a value of attribute, maps to COLUMN 'USER_ID'
	 *
	 */
	public java.lang.Long getUserId() {
		return userId;
	}

	/**
	 * Setter for attribute: USER_ID
	 *
	 */
	public GloQsFehlerCodeDO setUserId(final java.lang.Long aValue) {
  		DataObjectUtility.testFormat(aValue, false, "QS_FEHLER_CODE", "USER_ID", 19, 0, false);
		this.userId = aValue;
 	    return this;
	}

    public java.lang.Long getRiskCode() {
        return this.riskCode;
    }

    /**
     * Setter for attribute: RISK_CODE
     *
     */
    public GloQsFehlerCodeDO setRiskCode(final java.lang.Long aValue) {
  		DataObjectUtility.testFormat(aValue, true, "QS_FEHLER_CODE", "RISK_CODE", 19, 0, false);
		this.riskCode = aValue;
 	    return this;
	}

    public java.lang.String getRiskInfo() {
        return this.riskInfo;
    }

    /**
     * Setter for attribute: RISK_INFO
     *
     */
    public GloQsFehlerCodeDO setRiskInfo(final java.lang.String aValue) {
  		DataObjectUtility.testFormat(aValue, true, "QS_FEHLER_CODE", "RISK_INFO", 120, 0, false);
		this.riskInfo = aValue;
 	    return this;
	}

	/**
	 * Equality rests on id alone, so two transient instances with null ids count as equal. Two
	 * rows with the same id are equal even when their other columns differ.
	 */
	public boolean equals(final Object aObject) {
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		// This compares exact classes, not instanceof, so a subclass instance never equals a
		// GloQsFehlerCodeDO with the same id.
		if (this.getClass() != aObject.getClass()) {
			return false;
		}
		final GloQsFehlerCodeDO other = (GloQsFehlerCodeDO)aObject;
		if (this.id == null) {
			if (other.id != null) {
				return false;
 			}
		} else if (!id.equals(other.id)) {
			return false;
		}
		return true;
	}

	/**
	 * Hashing needs a non-null id, so this throws IllegalStateException for an entity that has not
	 * been persisted or given an id yet. Do not put new instances into a HashSet or use them as
	 * HashMap keys before the id exists.
	 */
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;

	    if (this.id == null) {
	    	throw new IllegalStateException("Identifier id is null!");
	    }

		hashCode = PRIME * hashCode + (id.hashCode());
  		return hashCode;
	}

	/**
	 * Liefert den String repräsentierend für das Objekt
	 *
	 * @return String-Representation
	 */
	public String toString() {
		return toString(true);
	}

 	/**
	 * Liefert den String repräsentierend für das Objekt
	 *
	 * @param aFullText Flag, ob Repräsentation vollständig sein soll
	 * @return String-Representation
	 */
	public String toString(boolean aFullText) {
		// Formatting is delegated to DataObjectUtility. The flag chooses between a full and a
		// shortened representation.
		return DataObjectUtility.toString(this, aFullText);
	}

}
