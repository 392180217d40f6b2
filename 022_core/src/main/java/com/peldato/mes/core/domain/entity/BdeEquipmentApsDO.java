/*
 * Maps one row of BDE.EQUIPMENT_APS as a JPA entity whose identity is seven fields: waNr, asNr,
 * wdupAgNr, activityId, splitId, fromDate and the generated id. Six of those, plus stamp and
 * created, are inherited from BdeApsBaseDO; this class adds id, objectId, pmId and three transient
 * references to related objects. The nested COLUMN enum gives each column's nullability, length
 * and Java type to generic metadata code. Setters call DataObjectUtility.testFormat before
 * assigning and return this, so calls can be chained.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * IdClass points at BdeEquipmentApsDOBranchKey, whose seven fields mirror the ones compared in
 * equals and hashCode below; UniqueKeys names the eight-field alternate key, which has objectId
 * and pmId but not id.
 */
@UniqueKeys(value = {
        BdeEquipmentApsUniqueUniqueKey.class
})
@Entity
@Table(name = "EQUIPMENT_APS" ,schema = "BDE" )
@IdClass(value = BdeEquipmentApsDOBranchKey.class)
public class BdeEquipmentApsDO extends BdeApsBaseDO  implements Serializable, DO {

    @Transient
    private static final long serialVersionUID=-793130789l;

    // Constructor arguments are in the order resource id, nullable, maximum length, Java type.
    // Dates get length 14, Long columns 19 and Integer columns 9, the same lengths the testFormat
    // calls use. Only INTERVAL_TYPE, TO_DATE, OBJECT_ID and PM_ID are nullable.
    public static enum COLUMN implements ColumnInfo {
        STAMP(0,false,14, Date.class),
        CREATED(0,false,14, Date.class),
        USER_ID(0,false,19, Long.class),
        WA_NR(0,false,19, Long.class),
        AS_NR(0,false,9, Integer.class),
        WDUP_AG_NR(0,false,9, Integer.class),
        ACTIVITY_ID(0,false,9, Integer.class),
        SPLIT_ID(0,false,9, Integer.class),
        INTERVAL_TYPE(0,true,9, Integer.class),
        FROM_DATE(0,false,14, Date.class),
        TO_DATE(0,true,14, Date.class),
        ID(0,false,19, Long.class),
        OBJECT_ID(0,true,19, Long.class),
        PM_ID(0,true,19, Long.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        @Override
        public Class getType() { return type; }

        @Override
        public int getMaxLength() { return maxLen; }

        /**
         * Every constant here is built with resource id 0, so the ResourcePool lookup is skipped
         * and the constant name comes back, for example "WA_NR". A positive id would return the
         * pooled string for that id instead.
         */
        @Override
        public String toString() {
            if ( resourceId > 0 ) {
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

    // Both audit dates are set at construction, so a fresh instance never has a null stamp or
    // created, and the two fields hold separate Date objects.
    public BdeEquipmentApsDO() {
        this.stamp = new Date();
        this.created = new Date();
    }

    // id is filled by the named generator when the row is persisted, so it stays null on a new
    // object until then, and hashCode throws while it is null.
    @Id
    @GeneratedValue(strategy=GenerationType.AUTO, generator="SEQ_EQUIPMENT_APS")
    @Column(name="ID",precision = 0 ,length = 19 , nullable=false, table="EQUIPMENT_APS")
    private Long id;


    @Column(name="OBJECT_ID",precision = 0 ,length = 19 , nullable=true, table="EQUIPMENT_APS")
    private Long objectId;


    @Column(name="PM_ID",precision = 0 ,length = 19 , nullable=true, table="EQUIPMENT_APS")
    private Long pmId;

    // These three references are @Transient, so JPA neither loads nor stores them. They stay null
    // unless a caller sets them, and equals and hashCode ignore them.
    @Transient
    private GloPmRefDO pmRefDO;

    @Transient
    private GloAdisDO adisDO;

    @Transient
    private BdeWdupPosDO wdupPosDO;

    public Long getId() {
        return this.id;
    }
    // The false flag matches the non-nullable ID column and 19 matches COLUMN.ID's length. The
    // OBJECT_ID and PM_ID setters below pass true, matching their nullable entries.
    public BdeEquipmentApsDO setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "EQUIPMENT_APS", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }
    public Long getObjectId() {
        return this.objectId;
    }
    public BdeEquipmentApsDO setObjectId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "EQUIPMENT_APS", "OBJECT_ID", 19, 0, false);
        this.objectId = aValue;
        return this;
    }
    public Long getPmId() {
        return this.pmId;
    }
    public BdeEquipmentApsDO setPmId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "EQUIPMENT_APS", "PM_ID", 19, 0, false);
        this.pmId = aValue;
        return this;
    }
    // Compares only the seven identity fields, null-safe, and returns on the first mismatch, so
    // two objects that differ only in objectId, pmId or other columns are equal. The getClass test
    // means an instance never equals a subclass instance.
    @Override
    public boolean equals(Object aObject) {
        if ( this == aObject )
            return true;
        if ( aObject == null )
            return false;
        if ( this.getClass() != aObject.getClass() )
            return false;
        BdeEquipmentApsDO other = ((BdeEquipmentApsDO)aObject);
        if ( this.waNr == null ) {
            if ( other.waNr != null ) {
                return false;
            }
        } else if ( !this.waNr.equals(other.waNr) )
            return false;
        if ( this.asNr == null ) {
            if ( other.asNr != null ) {
                return false;
            }
        } else if ( !this.asNr.equals(other.asNr) )
            return false;
        if ( this.wdupAgNr == null ) {
            if ( other.wdupAgNr != null ) {
                return false;
            }
        } else if ( !this.wdupAgNr.equals(other.wdupAgNr) )
            return false;
        if ( this.activityId == null ) {
            if ( other.activityId != null ) {
                return false;
            }
        } else if ( !this.activityId.equals(other.activityId) )
            return false;
        if ( this.splitId == null ) {
            if ( other.splitId != null ) {
                return false;
            }
        } else if ( !this.splitId.equals(other.splitId) )
            return false;
        if ( this.fromDate == null ) {
            if ( other.fromDate != null ) {
                return false;
            }
        } else if ( !this.fromDate.equals(other.fromDate) )
            return false;
        if ( this.id == null ) {
            if ( other.id != null ) {
                return false;
            }
        } else if ( !this.id.equals(other.id) )
            return false;
        return true;
    }
    // Folds the same seven fields in the same order as equals, starting at 1 with multiplier 31.
    // With waNr 5 and asNr 2, the first steps give 31*1+5=36, then 31*36+2=1118. Unlike equals, a
    // null identifier throws IllegalStateException, so all seven, including the generated id, must
    // be set before the object goes into a HashSet or serves as a HashMap key.
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        if (this.waNr == null) {
            throw new IllegalStateException("Identifier waNr is null!");
        }
        hashCode = PRIME * hashCode + this.waNr.hashCode();
        if (this.asNr == null) {
            throw new IllegalStateException("Identifier asNr is null!");
        }
        hashCode = PRIME * hashCode + this.asNr.hashCode();
        if (this.wdupAgNr == null) {
            throw new IllegalStateException("Identifier wdupAgNr is null!");
        }
        hashCode = PRIME * hashCode + this.wdupAgNr.hashCode();
        if (this.activityId == null) {
            throw new IllegalStateException("Identifier activityId is null!");
        }
        hashCode = PRIME * hashCode + this.activityId.hashCode();
        if (this.splitId == null) {
            throw new IllegalStateException("Identifier splitId is null!");
        }
        hashCode = PRIME * hashCode + this.splitId.hashCode();
        if (this.fromDate == null) {
            throw new IllegalStateException("Identifier fromDate is null!");
        }
        hashCode = PRIME * hashCode + this.fromDate.hashCode();
        if (this.id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + this.id.hashCode();
        return hashCode;
    }
    // Defaults to the tracing form; both overloads hand the work to DataObjectUtility.toString.
    @Override
    public String toString() {
        return this.toString(true);
    }
    @Override
    public String toString(boolean trace) {
        return com.peldato.util.persistence.DataObjectUtility.toString(this, trace);
    }

    public GloPmRefDO getPmRefDO() {
        return pmRefDO;
    }

    public void setPmRefDO(GloPmRefDO pmRefDO) {
        this.pmRefDO = pmRefDO;
    }

    public GloAdisDO getAdisDO() {
        return adisDO;
    }

    public void setAdisDO(GloAdisDO adisDO) {
        this.adisDO = adisDO;
    }

    public BdeWdupPosDO getWdupPosDO() {
        return wdupPosDO;
    }

    public void setWdupPosDO(BdeWdupPosDO wdupPosDO) {
        this.wdupPosDO = wdupPosDO;
    }
}
