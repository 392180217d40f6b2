/*
 * JPA entity for BDE.MDE_STATION_CONDITION_DATA, whose rows are identified by a station condition
 * id paired with a data string of up to 40 characters, declared through the
 * BdeMdeStationConditionDataDOBranchKey id class. Setters run DataObjectUtility.testFormat for
 * their column before assigning and return the entity for chaining. Dates are copied on the way in
 * and on the way out, so a caller cannot change a stored timestamp through a Date it holds. The
 * last flag is stored as Integer 1 or 0, and both counts and the flag start at 1.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.tool.ValueParser;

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
@Table(name = "MDE_STATION_CONDITION_DATA", schema = "BDE")
@IdClass(BdeMdeStationConditionDataDOBranchKey.class)
public class BdeMdeStationConditionDataDO implements Serializable, DO {

    @Transient
    private static final long serialVersionUID = -1379891151L;

	/**
	 * Enum to address the data object table columns.<br>
	 */
	public enum COLUMN implements ColumnInfo {

	    ///        resourceId                 isNullable maxLength Type
	    STAMP                              (0,          false,   14, Date.class                         ),
	    /**
	     * COLUMN mirrors the field list: all nine columns are marked non-nullable, and LAST is
	     * described as Boolean although its field is an Integer.
	     */
	    CREATED                            (0,          false,   14, Date.class                         ),
	    USER_ID                            (0,          false,   19, Long.class                         ),
	    STATION_CONDITION_ID               (0,          false,   19, Long.class                         ),
	    DATA                               (0,          false,   40, String.class                       ),
	    CNT                                (0,          false,    9, Integer.class                      ),
	    NOTIFICATION_ID                    (0,          false,   19, Long.class                         ),
	    CNT_TOTAL                          (0,          false,    9, Integer.class                      ),
	    LAST                               (0,          false,    1, Boolean.class                      );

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
	        // Every constant has resource id 0, so the constant name is returned.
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
	 * Timestamps default to the time the object is built; the precision 3 in the mapping is also
	 * passed to the setter checks, next to length 14.
	 */
	@Column(name = "STAMP", precision = 3, length = 14, table = "MDE_STATION_CONDITION_DATA", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	 private Date stamp = new Date();
	@Column(name = "CREATED", precision = 3, length = 14, table = "MDE_STATION_CONDITION_DATA", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	 private Date created = new Date();
	@Column(name = "USER_ID", precision = 0, length = 19, table = "MDE_STATION_CONDITION_DATA", nullable = false)
	 private Long userId;
	@Column(name = "STATION_CONDITION_ID", precision = 0, length = 19, table = "MDE_STATION_CONDITION_DATA", nullable = false)
	@Id
    private Long stationConditionId;
	@Column(name = "DATA", precision = 0, length = 40, table = "MDE_STATION_CONDITION_DATA", nullable = false)
	@Id
    private String data;
	/**
	 * cnt, cntTotal and last start at 1, so a new row has count 1, total 1 and last set without
	 * any setter call.
	 */
	@Column(name = "CNT", precision = 0, length = 9, table = "MDE_STATION_CONDITION_DATA", nullable = false)
	 private Integer cnt = 1;
	@Column(name = "NOTIFICATION_ID", precision = 0, length = 19, table = "MDE_STATION_CONDITION_DATA", nullable = false)
	 private Long notificationId;
	@Column(name = "CNT_TOTAL", precision = 0, length = 9, table = "MDE_STATION_CONDITION_DATA", nullable = false)
	 private Integer cntTotal = 1;
	@Column(name = "LAST", precision = 0, length = 1, table = "MDE_STATION_CONDITION_DATA", nullable = false)
	 private Integer last = 1;

	
	public Date getStamp() {
		// Returns a copy, so changing the returned Date leaves the stored stamp as it is.
		return this.stamp != null ? new Date(this.stamp.getTime()) : null;
	}

    public BdeMdeStationConditionDataDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_STATION_CONDITION_DATA", "STAMP", 14, 3, false);
        // Stores a copy of the caller's Date; a null value, if testFormat lets it through, stays
        // null.
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }
    
	public Date getCreated() {
		return this.created != null ? new Date(this.created.getTime()) : null;
	}

    public BdeMdeStationConditionDataDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_STATION_CONDITION_DATA", "CREATED", 14, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getUserId() {
        return userId;
    }

    public BdeMdeStationConditionDataDO setUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_STATION_CONDITION_DATA", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }
    
	public Long getStationConditionId() {
		return this.stationConditionId;
	}

    public BdeMdeStationConditionDataDO setStationConditionId(Long aValue) {
        // This field is part of the key, so changing it on an instance already held in a
        // hash-based collection changes its hash code and equality there.
        DataObjectUtility.testFormat(aValue, false, "MDE_STATION_CONDITION_DATA", "STATION_CONDITION_ID", 19, 0, false);
        this.stationConditionId = aValue;
        return this;
    }

	public String getData() {
		return this.data;
	}

    public BdeMdeStationConditionDataDO setData(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_STATION_CONDITION_DATA", "DATA", 40, 0, false);
        this.data = aValue;
        return this;
    }

	public Integer getCnt() {
		return this.cnt;
	}

    public BdeMdeStationConditionDataDO setCnt(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_STATION_CONDITION_DATA", "CNT", 9, 0, false);
        this.cnt = aValue;
        return this;
    }

	public Long getNotificationId() {
		return this.notificationId;
	}

    public BdeMdeStationConditionDataDO setNotificationId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_STATION_CONDITION_DATA", "NOTIFICATION_ID", 19, 0, false);
        this.notificationId = aValue;
        return this;
    }

	public Integer getCntTotal() {
		return this.cntTotal;
	}

    public BdeMdeStationConditionDataDO setCntTotal(Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, "MDE_STATION_CONDITION_DATA", "CNT_TOTAL", 9, 0, false);
        this.cntTotal = aValue;
        return this;
    }

	public Boolean isLast() {
        // String.valueOf turns the stored 1 or 0 into text for ValueParser; a null field reaches
        // it as the text "null".
        return ValueParser.format(Boolean.class, String.valueOf(this.last));
    }

    public BdeMdeStationConditionDataDO setLast(Boolean aValue) {
    	Integer temp = null;
    	if(aValue != null) {
            // true becomes 1 and false becomes 0; null bypasses the check and clears the field.
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "MDE_STATION_CONDITION_DATA", "LAST", 1, 0, false);
                
    	}
    	this.last = temp;
        return this;
    }

	@Override
	public boolean equals(Object aObject) {
    	// Two rows are equal when both key parts match, with null counting as equal to null; other
    	// columns such as cnt and notificationId are ignored.
    	if (this == aObject) return true;
        if (aObject == null) return false;
        if (getClass() != aObject.getClass()) return false;

        BdeMdeStationConditionDataDO other = (BdeMdeStationConditionDataDO)aObject;
        if (this.stationConditionId == null){
            if (other.stationConditionId != null) return false;
    	} else if (!this.stationConditionId.equals(other.stationConditionId)) {
    		return false;
    	}
        if (this.data == null){
            if (other.data != null) return false;
    	} else if (!this.data.equals(other.data)) {
    		return false;
    	}
        return true;
	}

	@Override
	public int hashCode() {
		// Both key parts must be set or this throws; for stationConditionId 10 and data "A" (hash
		// 65) the result is 31 * 1 + 10 = 41, then 31 * 41 + 65 = 1336.
		final int PRIME = 31;
        int hashCode = 1;

        if (this.stationConditionId == null) {
            throw new IllegalStateException("Identifier stationConditionId is null!");
}    
        hashCode = PRIME * hashCode + this.stationConditionId.hashCode();

        if (this.data == null) {
            throw new IllegalStateException("Identifier data is null!");
}    
        hashCode = PRIME * hashCode + this.data.hashCode();
        return hashCode;
	}

	@Override
	public String toString() {
		// Delegates with trace true, matching the toString of the other entity.
		return this.toString(true);
	}

    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
}
