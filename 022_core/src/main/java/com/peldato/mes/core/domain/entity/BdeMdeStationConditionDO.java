/*
 * JPA entity for a row of BDE.MDE_STATION_CONDITION, extending BdeMdeStationBaseDO and naming
 * BdeMdeStationConditionHistDO as its history class. The fields declared here are set through
 * chained setters, which run DataObjectUtility.testFormat with the column's nullability, length
 * and precision before assigning. Boolean and enum values are kept in Integer columns:
 * consecutiveFault as 1 or 0, and transferFlag as the flag of a TRANSFERFLAG constant, which the
 * getters turn back. Identity rests on the generated id alone, so equals and hashCode serve as
 * keys only once the row has an id.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.TextReference;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "MDE_STATION_CONDITION", schema = "BDE")
public class BdeMdeStationConditionDO extends BdeMdeStationBaseDO implements Serializable, HasHistory {

    @Transient
    private static final long serialVersionUID = 1754871282L;

/**
 * Enum to address the data object table columns.<br>
 */
public enum COLUMN implements ColumnInfo {

    ///        resourceId                 isNullable maxLength Type
    ID                                 (0,          false,   19, Long.class                         ),
    /**
     * The constants list the columns of the whole table, including columns such as USER_ID or
     * FROM_DATE that have no field in this class; every constant carries resource id 0.
     */
    MDE_LINE_NOTIFY_ID                 (0,          true,    19, Long.class                         ),
    KAP_ID_ORIGIN                      (0,          false,   19, Long.class                         ),
    KST_ID_ORIGIN                      (0,          false,   19, Long.class                         ),
    /**
     * CONSECUTIVE_FAULT is described as Boolean and TRANSFER_FLAG as TRANSFERFLAG, although both
     * fields hold an Integer; the type given here is the one callers see through the accessors.
     */
    CONSECUTIVE_FAULT                  (0,          false,    1, Boolean.class                      ),
    TXT_CODE                           (0,          true,    10, Long.class                         ),
    STAMP                              (0,          false,   14, Date.class                         ),
    CREATED                            (0,          false,   14, Date.class                         ),
    USER_ID                            (0,          false,   19, Long.class                         ),
    MDE_NOTIFICATION_ID                (0,          false,   19, Long.class                         ),
    KAP_ID                             (0,          false,   19, Long.class                         ),
    FROM_DATE                          (0,          false,   14, Date.class                         ),
    TO_DATE                            (0,          false,   14, Date.class                         ),
    TXT                                (0,          true,   200, String.class                       ),
    DURATION_TIME                      (0,          true,    19, Long.class                         ),
    MESSAGE_CLASS_ID                   (0,          true,    19, Long.class                         ),
    MESSAGE_CAUSE_ID                   (0,          true,    19, Long.class                         ),
    MESSAGE_EFFECT_ID                  (0,          true,    19, Long.class                         ),
    PRIORITY                           (0,          true,     9, Integer.class                      ),
    REMARK                             (0,          true,   500, String.class                       ),
    ACTION_PLAN                        (0,          true,   250, String.class                       ),
    DETECTION_POINT_ID                 (0,          true,    19, Long.class                         ),
    ACKNOWLEDGEMENT_DATE               (0,          true,    14, Date.class                         ),
    ACKNOWLEDGEMENT_USER_ID            (0,          true,    19, Long.class                         ),
    ACKNOWLEDGEMENT_TXT                (0,          true,   200, String.class                       ),
    INFO1                              (0,          true,   120, String.class                       ),
    INFO2                              (0,          true,   120, String.class                       ),
    INFO3                              (0,          true,   120, String.class                       ),
    INFO4                              (0,          true,   120, String.class                       ),
    INFO5                              (0,          true,   120, String.class                       ),
    INFO6                              (0,          true,   120, String.class                       ),
    INFO7                              (0,          true,   120, String.class                       ),
    INFO8                              (0,          true,   120, String.class                       ),
    INFO9                              (0,          true,   120, String.class                       ),
    INFO10                             (0,          true,   120, String.class                       ),
    INFO11                             (0,          true,   120, String.class                       ),
    INFO12                             (0,          true,   120, String.class                       ),
    INFO13                             (0,          true,   120, String.class                       ),
    INFO14                             (0,          true,   120, String.class                       ),
    INFO15                             (0,          true,   120, String.class                       ),
    COMPONENT_ID                       (0,          true,    19, Long.class                         ),
    SPECIAL_TIME_ID                    (0,          true,    19, Long.class                         ),
    TRANSFER_FLAG                      (0,          true,     1, TRANSFERFLAG.class                 );

    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;
    @SuppressWarnings("rawtypes")
    private final Class type;

    private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, @SuppressWarnings("rawtypes") Class aType) {
        this.maxLen = aMaxLen;
        this.nullable = isNullable;
        this.type = aType;
        this.resourceId = aResourceId;
    }

    @SuppressWarnings("rawtypes")
    public Class getType() {
        return this.type;
    }

    public int getMaxLength() {
        return this.maxLen;
    }

    @Override
    public String toString() {
        // A positive resourceId selects a text from ResourcePool; because every constant here has
        // 0, the enum name is returned, for example TXT_CODE.
        if (this.resourceId > 0) return ResourcePool.getInstance().getString(this.resourceId);
        return this.name();
    }

    public boolean isNullable() {
        return this.nullable;
    }

    public int getResourceId() {
        return resourceId;
    }
}

    /**
     * The id comes from the sequence generator SEQ_BDE_MDE_STATION_COND when the entity is
     * persisted, so a new instance has a null id until then.
     */
    @Column(name = "ID", precision = 0, length = 19, table = "MDE_STATION_CONDITION", nullable = false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_BDE_MDE_STATION_COND")
    private Long id;
    @Column(name = "MDE_LINE_NOTIFY_ID", precision = 0, length = 19, table = "MDE_STATION_CONDITION", nullable = true)
    private Long mdeLineNotifyId;
    /**
     * The origin ids and consecutiveFault start at 0, so these non-nullable columns hold a value
     * even if their setters are never called.
     */
    @Column(name = "KAP_ID_ORIGIN", precision = 0, length = 19, table = "MDE_STATION_CONDITION", nullable = false)
    private Long kapIdOrigin = 0L;
    @Column(name = "KST_ID_ORIGIN", precision = 0, length = 19, table = "MDE_STATION_CONDITION", nullable = false)
    private Long kstIdOrigin = 0L;
    @Column(name = "CONSECUTIVE_FAULT", precision = 0, length = 1, table = "MDE_STATION_CONDITION", nullable = false)
    private Integer consecutiveFault = 0;
    /**
     * Marked with TextReference to BdeInfoTxtDO; the setter check limits the number to 10 digits,
     * unlike the 19 of the id columns.
     */
    @Column(name = "TXT_CODE", precision = 0, length = 10, table = "MDE_STATION_CONDITION", nullable = true)
    @TextReference(table = BdeInfoTxtDO.class)
    private Long txtCode;
    @Column(name = "SPECIAL_TIME_ID", precision = 0, length = 19, table = "MDE_STATION_CONDITION", nullable = true)
    private Long specialTimeId;
    /**
     * Holds the flag of a TRANSFERFLAG constant, not its ordinal; null means no flag is stored.
     */
    @Column(name = "TRANSFER_FLAG", precision = 0, length = 1, table = "MDE_STATION_CONDITION", nullable = true)
    private Integer transferFlag;

	/**
	 * Both inherited timestamps are set to the moment of construction, so a fresh row carries a
	 * creation time and a change time before it is saved.
	 */
	public BdeMdeStationConditionDO() {
		super();
		this.stamp = new Date();
		this.created = new Date();
	}


    /**
     * Part of HasHistory: hands out the class used for this entity's history rows.
     */
    @SuppressWarnings("unchecked")
	public Class<BdeMdeStationConditionHistDO> getHistoryDataObjectClass() {
            return BdeMdeStationConditionHistDO.class;
    }

    @Override
    public Long getId() {
        return id;
    }

    /**
     * Each setter checks before it assigns and returns this, so a chain such as
     * setId(1L).setTxtCode(5L) stops at the first value that testFormat rejects by throwing, and
     * later fields stay untouched.
     */
    public BdeMdeStationConditionDO setId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_STATION_CONDITION", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    public Long getMdeLineNotifyId() {
        return mdeLineNotifyId;
    }

    public BdeMdeStationConditionDO setMdeLineNotifyId(Long aValue) {
        // The true flag matches the column marked nullable in COLUMN; non-nullable columns such as
        // KAP_ID_ORIGIN pass false.
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_CONDITION", "MDE_LINE_NOTIFY_ID", 19, 0, false);
        this.mdeLineNotifyId = aValue;
        return this;
    }

    public Long getKapIdOrigin() {
        return kapIdOrigin;
    }

    public BdeMdeStationConditionDO setKapIdOrigin(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_STATION_CONDITION", "KAP_ID_ORIGIN", 19, 0, false);
        this.kapIdOrigin = aValue;
        return this;
    }

    public Long getKstIdOrigin() {
        return kstIdOrigin;
    }

    public BdeMdeStationConditionDO setKstIdOrigin(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_STATION_CONDITION", "KST_ID_ORIGIN", 19, 0, false);
        this.kstIdOrigin = aValue;
        return this;
    }

    public Boolean isConsecutiveFault() {
        // The stored Integer goes through String.valueOf, so a 1 reaches ValueParser as the text
        // "1", and a null field arrives as the text "null".
        return ValueParser.format(Boolean.class, String.valueOf(this.consecutiveFault));
    }

    public BdeMdeStationConditionDO setConsecutiveFault(Boolean aValue) {
    	// true is stored as 1 and false as 0, each checked against a one-digit column; null skips
    	// the check and clears the field.
    	Integer temp = null;
    	if(aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "MDE_STATION_CONDITION", "CONSECUTIVE_FAULT", 1, 0, false);
                
    	}
    	this.consecutiveFault = temp;
        return this;
    }

    public Long getTxtCode() {
        return txtCode;
    }

    public BdeMdeStationConditionDO setTxtCode(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_CONDITION", "TXT_CODE", 10, 0, false);
        this.txtCode = aValue;
        return this;
    }

    public Long getSpecialTimeId() {
        return specialTimeId;
    }

    public BdeMdeStationConditionDO setSpecialTimeId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "MDE_STATION_CONDITION", "SPECIAL_TIME_ID", 19, 0, false);
        this.specialTimeId = aValue;
        return this;
    }

/**
 * Flags do not follow declaration order: TRANSFERED is 3 and TRANFER_ERROR is 4, so the mapping
 * goes through getFlag and getForFlag, not through ordinal.
 */
public enum TRANSFERFLAG implements FlaggedEnum<TRANSFERFLAG, Integer> {
    ADDED           (0,null             ),
    CHANGED         (1,null             ),
    DELETED         (2,null             ),
    TRANFER_ERROR   (4,null             ),
    TRANSFERED      (3,null             ),
    /**
     * UNDEF has no flag and is the only constant with a resource id, so it is the only one whose
     * toString reads ResourcePool; the others return their constant name.
     */
    @Deprecated
    UNDEF           (null,75008         );
    private final Integer flag;
    private final Integer resourceId;

    private TRANSFERFLAG(Integer aFlag, Integer aResourceId) {
        this.flag = aFlag;
        this.resourceId = aResourceId;
    }

    public Integer getFlag() {
        return this.flag;
    }

    @Override
    public String toString() {
        if (this.resourceId != null) {
            return ResourcePool.getInstance().getString(this.resourceId);
        }
        return super.toString();
    }

    public static TRANSFERFLAG getForFlag(Integer aFlag) {
        // Delegates to FlaggedEnumUtility with UNDEF as the third argument; getTransferFlag passes
        // the raw column value here, null included.
        return FlaggedEnumUtility.getForFlag(TRANSFERFLAG.class, aFlag, UNDEF);
    }
}


    public TRANSFERFLAG getTransferFlag() {
        return TRANSFERFLAG.getForFlag(this.transferFlag);
    }

    /**
     * null clears the column. Any other constant stores its Integer flag; UNDEF keeps the flag
     * already stored.
     */
    public BdeMdeStationConditionDO setTransferFlag(TRANSFERFLAG aValue) {
    	if(aValue == null) {
            this.transferFlag = null;
    	} else if(aValue != TRANSFERFLAG.UNDEF) {
            this.transferFlag = aValue.getFlag();
    	}
        return this;
    }

	@Override
	public boolean equals(Object aObject) {
    	// Identity is the id alone: two instances with the same id match whatever their other
    	// fields hold, and two unsaved instances with null ids also match.
    	if (this == aObject) return true;
        if (aObject == null) return false;
        if (getClass() != aObject.getClass()) return false;

        BdeMdeStationConditionDO other = (BdeMdeStationConditionDO)aObject;
        if (this.id == null){
            if (other.id != null) return false;
    	} else if (!this.id.equals(other.id)) {
    		return false;
    	}
        return true;
	}

	@Override
	public int hashCode() {
		// An unsaved entity has no id, so hashing it throws; with id 42 the result is 31 * 1 + 42
		// = 73.
		final int PRIME = 31;
        int hashCode = 1;

        if (this.id == null) {
            throw new IllegalStateException("Identifier id is null!");
}    
        hashCode = PRIME * hashCode + this.id.hashCode();
        return hashCode;
	}

	@Override
	public String toString() {
		// The no-argument form passes trace true to DataObjectUtility.toString.
		return this.toString(true);
	}

	@Override
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

	public boolean isTransfered() {
		// Compares the stored Integer with TRANSFERED's flag 3: a stored 3 gives true, while 4
		// (TRANFER_ERROR) or null gives false.
		return (this.transferFlag != null) && this.transferFlag.equals(TRANSFERFLAG.TRANSFERED.flag);
	}
}
