/*
 * Supplies the columns common to all message entities: a generated id, two timestamps, user,
 * description, active flag and plant. With TABLE_PER_CLASS inheritance there is no shared table;
 * each concrete subclass's table repeats these columns, and ids come from the SEQ_MESSAGE_BASE
 * generator. The fields are package-private, so subclasses in this package can read and write them
 * directly, which skips the setters' testFormat checks and Date copies. Subclasses must supply
 * getMessageType, and setBaseValues fills in description and active in one chained call.
 */
package com.peldato.mes.ams.domain.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@SuppressWarnings("all")
@Entity
@Inheritance(strategy=InheritanceType.TABLE_PER_CLASS)
public abstract class AmsMessageBaseDO implements Serializable, com.peldato.util.persistence.DO {

    @Transient
    private static final long serialVersionUID = -228183553L;

    /**
     * Every constant uses resource id 0, so toString returns the bare constant name. ACTIVE is
     * listed as Boolean although the field stores an Integer.
     */
    public enum COLUMN implements com.peldato.util.persistence.ColumnInfo {
        ID(0, false, 19, Long.class),
        STAMP(0, false, 14, Date.class),
        CREATED(0, false, 14, Date.class),
        USER_ID(0, false, 19, Long.class),
        DESCRIPTION(0, true, 128, String.class),
        ACTIVE(0, false, 1, Boolean.class),
        PLANT_ID(0, false, 19, Long.class);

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

        public Class getType() {
            return type;
        }

        public int getMaxLength() {
            return maxLen;
        }

        public String toString() {
            if (resourceId > 0) {
                return com.peldato.resource.ResourcePool.getInstance().getString(resourceId);
            }
            return name();
        }

        public boolean isNullable() {
            return nullable;
        }
        public int getResourceId() {
            return resourceId;
        }
    }

    /**
     * Stays null until the persistence provider assigns a value from SEQ_MESSAGE_BASE, or until a
     * caller uses setId.
     */
    @Id
    @GeneratedValue(generator="SEQ_MESSAGE_BASE", strategy=GenerationType.AUTO)
    @Column(name = "ID", table = "MESSAGE_BASE", length = 19, nullable = false, precision = 0)
    Long id;

    /**
     * stamp and created both start at the time of construction, so a new instance already has
     * values for their NOT NULL columns.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "STAMP", table = "MESSAGE_BASE", length = 14, nullable = false, precision = 3)
    Date stamp = new Date();

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "CREATED", table = "MESSAGE_BASE", length = 14, nullable = false, precision = 3)
    Date created = new Date();

    @Column(name = "USER_ID", table = "MESSAGE_BASE", length = 19, nullable = false, precision = 0)
    Long userId;

    @Column(name = "DESCRIPTION", table = "MESSAGE_BASE", length = 128, nullable = true, precision = 0)
    String description;

    /**
     * Stored as 1 or 0 in a length-1 column; new instances start with 1.
     */
    @Column(name = "ACTIVE", table = "MESSAGE_BASE", length = 1, nullable = false, precision = 0)
    Integer active = 1;

    @Column(name = "PLANT_ID", table = "MESSAGE_BASE", length = 19, nullable = false, precision = 0)
    Long plantId;



    /**
     * By the time this body runs, the field initializers have already set stamp, created and
     * active.
     */
    public AmsMessageBaseDO() {
    	super();
    	// Nothing to do yet.
    }


    public Long getId() {
        return this.id;
    }




    public AmsMessageBaseDO setId(Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "MESSAGE_BASE", "ID", 19, 0, false);

        this.id = aValue;
        return this;
    }

    public Date getStamp() {
        // Returns a copy, so changing the returned Date leaves the entity unchanged; a null stamp
        // is returned as null.
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public AmsMessageBaseDO setStamp(Date aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "MESSAGE_BASE", "STAMP", 14, 3, false);

        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getCreated() {
        return created != null ? new Date(created.getTime()) : null;
    }

    public AmsMessageBaseDO setCreated(Date aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "MESSAGE_BASE", "CREATED", 14, 3, false);

        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getUserId() {
        return this.userId;
    }

    public AmsMessageBaseDO setUserId(Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "MESSAGE_BASE", "USER_ID", 19, 0, false);

        this.userId = aValue;
        return this;
    }

    public String getDescription() {
        return this.description;
    }

    public AmsMessageBaseDO setDescription(String aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "MESSAGE_BASE", "DESCRIPTION", 128, 0, false);

        this.description = aValue;
        return this;
    }

    /**
     * Turns the Integer into its string form ("1", "0" or "null") and has ValueParser parse that
     * string as a Boolean.
     */
    public Boolean isActive() {
        return com.peldato.util.tool.ValueParser.format(Boolean.class, String.valueOf(this.active));
    }

    /**
     * true maps to 1 and false to 0, and only those values go through the check. A null skips the
     * check and sets active to null.
     */
    public AmsMessageBaseDO setActive(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            com.peldato.util.persistence.DataObjectUtility.testFormat(temp, false, "MESSAGE_BASE", "ACTIVE", 1, 0, false);

        }
        this.active = temp;
        return this;
    }

    public Long getPlantId() {
        return this.plantId;
    }

    public AmsMessageBaseDO setPlantId(Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "MESSAGE_BASE", "PLANT_ID", 19, 0, false);

        this.plantId = aValue;
        return this;
    }

	/**
	 * getClass must match exactly, so two different subclasses with the same id are never equal.
	 * Two instances that both lack an id compare equal.
	 */
	public boolean equals(Object aObject) {
    	if (this == aObject) return true;
    	if (aObject == null) return false;
    	if (getClass() != aObject.getClass()) return false;
        final AmsMessageBaseDO other = (AmsMessageBaseDO)aObject;
        if (id == null) {
            if (other.id != null)
                return false;
        }
        else if (!id.equals(other.id))
            return false;

    	return true;
	}

	/**
	 * Throws IllegalStateException while no id exists, for example for a new unsaved message added
	 * to a HashSet. For id 7 the result is 31 * 1 + 7 = 38.
	 */
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
        if (this.id == null) {
            throw new IllegalStateException("Identifier " + "id" + " is null!");
        }
		hashCode = PRIME * hashCode + this.id.hashCode();
		return hashCode;
	}

	public String toString() {
		return toString(true);
	}

	public String toString(boolean trace) {
		return com.peldato.util.persistence.DataObjectUtility.toString(this, trace);
	}

    //ABSTRACT METHODS
    public abstract AmsAlertMessageDO.MESSAGETYP getMessageType();


    //Basic METHODS
    public AmsMessageBaseDO setBaseValues(String description, Boolean active) {
        // description is set first, so if its check throws, active keeps its previous value. A
        // null active clears the flag, the same as in setActive.
        setDescription(description);
        setActive(active);
        return this;
    }
}
