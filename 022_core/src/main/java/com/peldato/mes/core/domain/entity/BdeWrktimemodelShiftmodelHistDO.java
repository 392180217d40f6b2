/*
 * Maps one row of BDE.WRKTIMEMODEL_SHIFTMODEL_HIST, a history copy of BdeWrktimemodelShiftmodelDO,
 * identified by the pair id and changeStamp that BdeWrktimemodelShiftmodelHistDOBranchKey mirrors.
 * Each setter passes the value, with its column's nullability, length and precision, to
 * DataObjectUtility.testFormat before storing it, then returns this so setters can be chained.
 * Date values are copied in and out, so callers never share the stored instance. The COLUMN enum
 * describes the same columns as metadata, and setServerOffset records the JVM default time zone
 * that a later correctOffsetClient call uses to shift startDate and validUntil.
 */
package com.peldato.mes.core.domain.entity;

/**
 *
 * Das Historien DO für {@link BdeWrktimemodelShiftmodelDO}
 *
 */
@javax.persistence.Entity
@javax.persistence.Table(schema = "BDE", name = "WRKTIMEMODEL_SHIFTMODEL_HIST")
@javax.persistence.IdClass(com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelHistDOBranchKey.class)
public class BdeWrktimemodelShiftmodelHistDO implements java.io.Serializable, com.peldato.util.persistence.HistoryDataObject{

    @javax.persistence.Transient
    private static final long serialVersionUID = -1394866416;

    /**
     * The length and precision in each Column annotation are repeated in the matching setter's
     * testFormat call and in the COLUMN enum, so a change to a column has to be made in all three
     * places.
     */
    @javax.persistence.Column(name = "STAMP", table = "WRKTIMEMODEL_SHIFTMODEL_HIST", nullable = false, precision = 3, length = 14)
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private java.util.Date stamp;

    @javax.persistence.Column(name = "CREATED", table = "WRKTIMEMODEL_SHIFTMODEL_HIST", nullable = false, precision = 3, length = 14)
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private java.util.Date created;

    @javax.persistence.Column(name = "USER_ID", table = "WRKTIMEMODEL_SHIFTMODEL_HIST", nullable = false, precision = 0, length = 19)
    private java.lang.Long userId;

    /**
     * Holds the ENTITYTYPE flag string, not the enum; getEntityType and setEntityType convert in
     * both directions, and the column allows 20 characters.
     */
    @javax.persistence.Column(name = "ENTITY_TYPE", table = "WRKTIMEMODEL_SHIFTMODEL_HIST", nullable = false, precision = 0, length = 20)
    private java.lang.String entityType;

    @javax.persistence.Column(name = "ENTITY_ID", table = "WRKTIMEMODEL_SHIFTMODEL_HIST", nullable = false, precision = 0, length = 19)
    private java.lang.Long entityId;

    @javax.persistence.Column(name = "START_DATE", table = "WRKTIMEMODEL_SHIFTMODEL_HIST", nullable = false, precision = 3, length = 14)
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private java.util.Date startDate;

    @javax.persistence.Column(name = "SHIFTMODEL_ID", table = "WRKTIMEMODEL_SHIFTMODEL_HIST", nullable = false, precision = 0, length = 19)
    private java.lang.Long shiftmodelId;

    @javax.persistence.Column(name = "START_SHIFT_INDEX", table = "WRKTIMEMODEL_SHIFTMODEL_HIST", nullable = false, precision = 0, length = 9)
    private java.lang.Integer startShiftIndex;

    @javax.persistence.Column(name = "VALID_UNTIL", table = "WRKTIMEMODEL_SHIFTMODEL_HIST", nullable = false, precision = 3, length = 14)
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private java.util.Date validUntil;

    /**
     * First half of the composite key; together with changeStamp it must match the fields of
     * BdeWrktimemodelShiftmodelHistDOBranchKey by name and type, as the IdClass annotation
     * requires.
     */
    @javax.persistence.Column(name = "ID", table = "WRKTIMEMODEL_SHIFTMODEL_HIST", nullable = false, precision = 0, length = 19)
    @javax.persistence.Id
    private java.lang.Long id;

    @javax.persistence.Column(name = "PLANT_ID", table = "WRKTIMEMODEL_SHIFTMODEL_HIST", nullable = false, precision = 0, length = 19)
    private java.lang.Long plantId;

    /**
     * Second key part, so rows with the same id are told apart by their change time.
     */
    @javax.persistence.Column(name = "CHANGE_STAMP", table = "WRKTIMEMODEL_SHIFTMODEL_HIST", nullable = false, precision = 3, length = 11)
    @javax.persistence.Id
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private java.util.Date changeStamp;

    @javax.persistence.Column(name = "CHANGE_USER_ID", table = "WRKTIMEMODEL_SHIFTMODEL_HIST", nullable = false, precision = 0, length = 20)
    private java.lang.Long changeUserId;

    @javax.persistence.Column(name = "CHANGE_COMMENT", table = "WRKTIMEMODEL_SHIFTMODEL_HIST", nullable = true, precision = 0, length = 80)
    private java.lang.String changeComment;

    @javax.persistence.Column(name = "DELETED_STAMP", table = "WRKTIMEMODEL_SHIFTMODEL_HIST", nullable = true, precision = 3, length = 11)
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
    private java.util.Date deletedStamp;

    /**
     * Column metadata in the same order as the fields above: resource id for a display label,
     * nullability, maximum length and Java type. A resource id of 0 means no label resource, so
     * toString falls back to the constant name; for example STAMP prints as STAMP, while
     * CHANGE_STAMP is looked up in ResourcePool.
     */
    public enum COLUMN implements com.peldato.util.persistence.ColumnInfo {

        STAMP(0, false, 14, java.util.Date.class),
        CREATED(0, false, 14, java.util.Date.class),
        USER_ID(0, false, 19, java.lang.Long.class),
        /**
         * Typed as the ENTITYTYPE enum, matching what getEntityType returns, although the field
         * itself stores the flag string.
         */
        ENTITY_TYPE(0, false, 20, com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelDO.ENTITYTYPE.class),
        ENTITY_ID(0, false, 19, java.lang.Long.class),
        START_DATE(0, false, 14, java.util.Date.class),
        SHIFTMODEL_ID(0, false, 19, java.lang.Long.class),
        START_SHIFT_INDEX(0, false, 9, java.lang.Integer.class),
        VALID_UNTIL(0, false, 14, java.util.Date.class),
        ID(0, false, 19, java.lang.Long.class),
        PLANT_ID(0, false, 19, java.lang.Long.class),
        CHANGE_STAMP(93007, false, 11, java.util.Date.class),
        CHANGE_USER_ID(81537, false, 20, java.lang.Long.class),
        CHANGE_COMMENT(93008, true, 80, java.lang.String.class),
        DELETED_STAMP(93009, true, 11, java.util.Date.class);
        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final java.lang.Class type;

        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, java.lang.Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        @java.lang.Override
        public java.lang.Class getType() {
            return type;
        }

        @java.lang.Override
        public int getMaxLength() {
            return maxLen;
        }

        @java.lang.Override
        public java.lang.String toString() {
            // Only positive ids are looked up, and each call goes to the ResourcePool singleton;
            // nothing is cached in the enum.
            if (this.resourceId > 0) {
                return com.peldato.resource.ResourcePool.getInstance().getString(this.resourceId);
            }
            return this.name();
        }

        @java.lang.Override
        public boolean isNullable() {
            return nullable;
        }

        @java.lang.Override
        public int getResourceId() {
            return resourceId;
        }

    }

    public java.util.Date getStamp() {
        // Returns a copy so callers cannot change the stored time, and null stays null; the other
        // Date getters work the same way.
        return (stamp != null) ? new java.util.Date(stamp.getTime()) : null;
    }

    public com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelHistDO setStamp(java.util.Date aValue) {
        // testFormat runs before the assignment, so if it throws, the previous value stays in
        // place.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "WRKTIMEMODEL_SHIFTMODEL_HIST", "STAMP", 14, 3, false);
        stamp = (aValue != null) ? new java.util.Date(aValue.getTime()) : null;

        return this;
    }

    public java.util.Date getCreated() {
        return (created != null) ? new java.util.Date(created.getTime()) : null;
    }

    public com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelHistDO setCreated(java.util.Date aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "WRKTIMEMODEL_SHIFTMODEL_HIST", "CREATED", 14, 3, false);
        created = (aValue != null) ? new java.util.Date(aValue.getTime()) : null;

        return this;
    }

    public java.lang.Long getUserId() {
        return userId;
    }

    public com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelHistDO setUserId(java.lang.Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "WRKTIMEMODEL_SHIFTMODEL_HIST", "USER_ID", 19, 0, false);
        userId = aValue;

        return this;
    }

    public com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelDO.ENTITYTYPE getEntityType() {
        // Converts the stored flag back through ENTITYTYPE.getForFlag; what a null or unknown flag
        // yields is decided there.
        return com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelDO.ENTITYTYPE.getForFlag(entityType);
    }

    public com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelHistDO setEntityType(com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelDO.ENTITYTYPE aValue) {
        // Null clears the flag, UNDEF is skipped and leaves the previous flag unchanged, and any
        // other constant stores its flag; unlike the other setters, no testFormat call is made
        // here.
        if (aValue == null) {
            entityType = null;
        } else if (aValue != com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelDO.ENTITYTYPE.UNDEF) {
            entityType = aValue.getFlag();
        }

        return this;
    }

    public java.lang.Long getEntityId() {
        return entityId;
    }

    public com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelHistDO setEntityId(java.lang.Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "WRKTIMEMODEL_SHIFTMODEL_HIST", "ENTITY_ID", 19, 0, false);
        entityId = aValue;

        return this;
    }

    public java.util.Date getStartDate() {
        return (startDate != null) ? new java.util.Date(startDate.getTime()) : null;
    }

    public com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelHistDO setStartDate(java.util.Date aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "WRKTIMEMODEL_SHIFTMODEL_HIST", "START_DATE", 14, 3, false);
        startDate = (aValue != null) ? new java.util.Date(aValue.getTime()) : null;

        return this;
    }

    public java.lang.Long getShiftmodelId() {
        return shiftmodelId;
    }

    public com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelHistDO setShiftmodelId(java.lang.Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "WRKTIMEMODEL_SHIFTMODEL_HIST", "SHIFTMODEL_ID", 19, 0, false);
        shiftmodelId = aValue;

        return this;
    }

    public java.lang.Integer getStartShiftIndex() {
        return startShiftIndex;
    }

    public com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelHistDO setStartShiftIndex(java.lang.Integer aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "WRKTIMEMODEL_SHIFTMODEL_HIST", "START_SHIFT_INDEX", 9, 0, false);
        startShiftIndex = aValue;

        return this;
    }

    public java.util.Date getValidUntil() {
        return (validUntil != null) ? new java.util.Date(validUntil.getTime()) : null;
    }

    public com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelHistDO setValidUntil(java.util.Date aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "WRKTIMEMODEL_SHIFTMODEL_HIST", "VALID_UNTIL", 14, 3, false);
        validUntil = (aValue != null) ? new java.util.Date(aValue.getTime()) : null;

        return this;
    }

    public java.lang.Long getId() {
        return id;
    }

    public com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelHistDO setId(java.lang.Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "WRKTIMEMODEL_SHIFTMODEL_HIST", "ID", 19, 0, false);
        id = aValue;

        return this;
    }

    public java.lang.Long getPlantId() {
        return plantId;
    }

    public com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelHistDO setPlantId(java.lang.Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "WRKTIMEMODEL_SHIFTMODEL_HIST", "PLANT_ID", 19, 0, false);
        plantId = aValue;

        return this;
    }

    /**
     * This accessor and the change user, comment and deleted stamp setters override
     * HistoryDataObject, so they can be reached through that interface without knowing this class.
     */
    @java.lang.Override
    public java.util.Date getChangeStamp() {
        return (changeStamp != null) ? new java.util.Date(changeStamp.getTime()) : null;
    }

    @java.lang.Override
    public com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelHistDO setChangeStamp(java.util.Date aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "WRKTIMEMODEL_SHIFTMODEL_HIST", "CHANGE_STAMP", 11, 3, false);
        changeStamp = (aValue != null) ? new java.util.Date(aValue.getTime()) : null;

        return this;
    }

    @java.lang.Override
    public java.lang.Long getChangeUserId() {
        return changeUserId;
    }

    @java.lang.Override
    public com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelHistDO setChangeUserId(java.lang.Long aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "WRKTIMEMODEL_SHIFTMODEL_HIST", "CHANGE_USER_ID", 20, 0, false);
        changeUserId = aValue;

        return this;
    }

    @java.lang.Override
    public java.lang.String getChangeComment() {
        return changeComment;
    }

    @java.lang.Override
    public com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelHistDO setChangeComment(java.lang.String aValue) {
        // The only String column checked here, nullable with at most 80 characters.
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "WRKTIMEMODEL_SHIFTMODEL_HIST", "CHANGE_COMMENT", 80, 0, false);
        changeComment = aValue;

        return this;
    }

    public java.util.Date getDeletedStamp() {
        return (deletedStamp != null) ? new java.util.Date(deletedStamp.getTime()) : null;
    }

    @java.lang.Override
    public com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelHistDO setDeletedStamp(java.util.Date aValue) {
        com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, true, "WRKTIMEMODEL_SHIFTMODEL_HIST", "DELETED_STAMP", 11, 3, false);
        deletedStamp = (aValue != null) ? new java.util.Date(aValue.getTime()) : null;

        return this;
    }

    /**
     * Equality uses only the key pair id and changeStamp, so two history rows with different
     * content but the same key are equal. A null key field equals only a null in the other object,
     * and the getClass comparison means objects of a subclass never match.
     */
    @java.lang.Override
    public boolean equals(java.lang.Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (this.getClass() != aObject.getClass()) {
            return false;
        }
        com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelHistDO other = (com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelHistDO) aObject;
        if (this.id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!this.id.equals(other.id)) {
            return false;
        }
        if (this.changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        } else if (!this.changeStamp.equals(other.changeStamp)) {
            return false;
        }
        return true;
    }

    /**
     * Unlike equals, this rejects null key fields with IllegalStateException, so an object may
     * only go into a hash-based collection after setId and setChangeStamp. Example: id 5 and a
     * changeStamp whose hash is h give 31 * (31 * 1 + 5) + h = 1116 + h.
     */
    @java.lang.Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        if (this.id == null) {
            throw new java.lang.IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + this.id.hashCode();
        if (this.changeStamp == null) {
            throw new java.lang.IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + this.changeStamp.hashCode();
        return hashCode;
    }

    /**
     * Delegates to toString(true); what the trace flag changes is decided by
     * DataObjectUtility.toString.
     */
    @java.lang.Override
    public java.lang.String toString() {
        return this.toString(true);
    }

    public java.lang.String toString(boolean trace) {
        return com.peldato.util.persistence.DataObjectUtility.toString(this, trace);
    }

    /**
     * Related shift model kept in memory only; the Transient annotation keeps it out of the
     * mapping, and nothing here checks that it matches shiftmodelId.
     */
    @javax.persistence.Transient
    private com.peldato.mes.core.domain.entity.BdeShiftmodelDO shiftmodelDO;

    public com.peldato.mes.core.domain.entity.BdeShiftmodelDO getShiftmodelDO() {
        return shiftmodelDO;
    }

    public com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelHistDO setShiftmodelDO(final com.peldato.mes.core.domain.entity.BdeShiftmodelDO shiftmodelDO) {
        this.shiftmodelDO = shiftmodelDO;
        return this;
    }

    /**
     * Null until setServerOffset runs, and while null correctOffsetClient does nothing. It is
     * excluded from the mapping but, lacking the Java transient modifier, is still serialized with
     * the object.
     */
    @javax.persistence.Transient
    java.util.TimeZone serverTimeZone = null;
    
    /**
     * Records the default zone of the JVM this runs in; call it before correctOffsetClient.
     */
    public void setServerOffset () {
        serverTimeZone = java.util.TimeZone.getDefault();
    }
    
    /**
     * Shifts startDate and validUntil by the difference between the recorded zone and the current
     * default zone. Each call shifts again, so it belongs once per recorded zone, and both dates
     * must be non-null because Calendar.setTime reads the date's time.
     */
    public void correctOffsetClient () {
        final BdeWrktimemodelShiftmodelHistDO data = this;
        
        if (serverTimeZone == null)
            return;
        
        startDate = addjustOffset(data.startDate, serverTimeZone);
        validUntil = addjustOffset(data.validUntil, serverTimeZone);
    }
    
    /**
     * Offsets are taken at the given instant, so daylight saving on either side is included.
     * Example: tz at UTC+1 in winter gives 3,600,000 ms and a default zone at UTC-5 gives
     * -18,000,000 ms, so the date moves forward by 21,600,000 ms, six hours; with the same zone on
     * both sides the time value stays the same.
     */
    private java.util.Date addjustOffset(java.util.Date date, java.util.TimeZone tz) {
        java.util.Calendar cal = java.util.Calendar.getInstance(tz);//client Timezone
        cal.setTime(date);

        int clientOffset = cal.get(java.util.Calendar.DST_OFFSET) + cal.get(java.util.Calendar.ZONE_OFFSET);

        // Changing the zone on the same calendar recomputes its fields for the same instant, so
        // both offsets refer to one moment.
        cal.setTimeZone(java.util.TimeZone.getDefault());//set server Timezone
        int serverOffset = cal.get(java.util.Calendar.DST_OFFSET) + cal.get(java.util.Calendar.ZONE_OFFSET);

        // The result is a new Date; the argument itself is not changed.
        return new java.util.Date(date.getTime() + (clientOffset - serverOffset));
    }
    
}
