package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;
import java.util.UUID;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Hourly aggregation of {@link BdeCallStatisticEwmiiDO} records, stored in database table
 * CALL_STATISTIC_EWMII_HOUR.
 *
 */
@Entity
@Table(name = "CALL_STATISTIC_EWMII_HOUR", schema = "BDE")
@IdClass(BdeCallStatisticEwmiiHourDOBranchKey.class)
public class BdeCallStatisticEwmiiHourDO extends BdeCallStatisticDO implements Serializable, DO {

	  @Transient
	  private static final long serialVersionUID = -1971373001L;
	  
	/**
	 * Part of the hash key input, but not a column of the primary key; only hashKey, fromDate and
	 * toDate identify a row.
	 */
	@Column(
	  name = "STATION_NO",
	  precision = 0,
	  length = 80,
	  table = "CALL_STATISTIC_EWMII_HOUR",
	  nullable = false)
	private String stationNo;
	
	/**
	 * Included in the hash key, so calls with different return values land in separate hourly
	 * rows.
	 */
	@Column(
	  name = "RET_VALUE",
	  precision = 0,
	  length = 9,
	  table = "CALL_STATISTIC_EWMII_HOUR",
	  nullable = false) 
	private Integer retValue;

	//** Konstruktoren ***

	  /**
	   * Default constructor.
	   */  		
	public BdeCallStatisticEwmiiHourDO() {
		// The no-argument constructor zeroes every counter and the min/max so a fresh row can be
		// summed into without null checks; a min of 0 stays 0 unless the merging code replaces it.
		super();
		this.lq10 = 0L;
		this.lq50 = 0L;
		this.lq100 = 0L;
		this.lq200 = 0L;
		this.lq300 = 0L;
		this.lq500 = 0L;
		this.lq1000 = 0L;
		this.lq1500 = 0L;
		this.lq2000 = 0L;
		this.lq3000 = 0L;
		this.lq5000 = 0L;
		this.lq10000 = 0L;
		this.lq20000 = 0L;
		this.lq30000 = 0L;
		this.lq60000 = 0L;
		this.lq30 = 0L;
		this.gt60000 = 0L;
		this.minCallMillis = 0L;
		this.maxCallMillis = 0L;
		this.totalCalls = 0L;
		this.totalMillis = 0L;
	}

	//** Methoden ***

	  /**
	   * Method implementation of getter for membervariable stationNo. <br/>
	   * 
	   * @return String
	   */
	public String getStationNo() {
		return stationNo;
	}

	  /**
	   * Method implementation of setter for membervariable stationNo. <br/>
	   * 
	   * @param aValue
	   * @return {@link BdeCallStatisticEwmiiHourDO}
	   */
	public BdeCallStatisticEwmiiHourDO setStationNo(String aValue) {
		// Validation runs before assignment, so a rejected value leaves the old station number in
		// place.
		DataObjectUtility.testFormat(aValue,
		    false,
		    "CALL_STATISTIC_EWMII_HOUR",
		    "STATION_NO",
		    80,
		    0,
		    false);
		this.stationNo = aValue;
		return this;
	}
	
	  /**
	   * Method implementation of getter for membervariable retValue. <br/>
	   * 
	   * @return Integer
	   */
	public Integer getRetValue() {
		return this.retValue;
	}
	
	  /**
	   * Method implementation of setter for membervariable retValue. <br/>
	   * 
	   * @param aValue
	   * @return {@link BdeCallStatisticEwmiiHourDO}
	   */
	public BdeCallStatisticEwmiiHourDO setRetValue(Integer aValue) {
		// Validated against the 9-digit RET_VALUE column before it is stored.
		DataObjectUtility.testFormat(aValue,
		    false,
		    "CALL_STATISTIC_EWMII_HOUR",
		    "RET_VALUE",
		    9,
		    0,
		    false);
		this.retValue = aValue;
		return this;
	}
	
	/**
	* {@code enum} of all columns. <br/>
	*/
  public static enum COLUMN implements ColumnInfo {

    /**
    * Enum const for hashKey. <br/>
    */
	HASH_KEY(0,false,250,String.class),

    /**
     * Enum const for clientHost. <br/>
     */
	CLIENT_HOST(0,false,120,String.class),

    /**
     * Enum const for serverHost. <br/>
     */
	SERVER_HOST(0,false,120,String.class),

    /**
     * Enum const for method. <br/>
     */
	METHOD(0,false,250,String.class),

    /**
     * Enum const for lq10. <br/>
     */
	LQ10(0,false,19,Long.class),

    /**
     * Enum const for lq50. <br/>
     */
	LQ50(0,false,19,Long.class),

    /**
     * Enum const for lq100. <br/>
     */
	LQ100(0,false,19,Long.class),

    /**
     * Enum const for lq200. <br/>
     */
	LQ200(0,false,19,Long.class),

    /**
     * Enum const for lq300. <br/>
     */
	LQ300(0,false,19,Long.class),

    /**
     * Enum const for lq500. <br/>
     */
	LQ500(0,false,19,Long.class),

    /**
     * Enum const for lq1000. <br/>
     */
	LQ1000(0,false,19,Long.class),

    /**
     * Enum const for lq1500. <br/>
     */
	LQ1500(0,false,19,Long.class),

    /**
     * Enum const for lq2000. <br/>
     */
	LQ2000(0,false,19,Long.class),

    /**
     * Enum const for lq3000. <br/>
     */
	LQ3000(0,false,19,Long.class),

    /**
     * Enum const for lq5000. <br/>
     */
	LQ5000(0,false,19,Long.class),

    /**
     * Enum const for lq10000. <br/>
     */
	LQ10000(0,false,19,Long.class),

    /**
     * Enum const for lq20000. <br/>
     */
	LQ20000(0,false,19,Long.class),

    /**
     * Enum const for lq30000. <br/>
     */
	LQ30000(0,false,19,Long.class),

    /**
     * Enum const for lq60000. <br/>
     */
	LQ60000(0,false,19,Long.class),

    /**
     * Enum const for lq30. <br/>
     */
	LQ30(0,false,19,Long.class),

    /**
     * Enum const for gt60000. <br/>
     */
	GT60000(0,false,19,Long.class),

    /**
     * Enum const for minCallMillis. <br/>
     */
	MIN_CALL_MILLIS(0,false,19,Long.class),

    /**
     * Enum const for maxCallMillis. <br/>
     */
	MAX_CALL_MILLIS(0,false,19,Long.class),

    /**
     * Enum const for fromDate. <br/>
     */
	FROM_DATE(0,false,14,Date.class),

    /**
     * Enum const for toDate. <br/>
     */
	TO_DATE(0,false,14,Date.class),

    /**
     * Enum const for totalCalls. <br/>
     */
	TOTAL_CALLS(0,false,19,Long.class),

    /**
     * Enum const for serverNodeId. <br/>
     */
	SERVER_NODE_ID(0,false,50,String.class),

    /**
     * Enum const for firstCallTime. <br/>
     */
	FIRST_CALL_TIME(0,false,14,Date.class),

    /**
     * Enum const for lastCallTime. <br/>
     */
	LAST_CALL_TIME(0,false,14,Date.class),

    /**
     * Enum const for totalMillis. <br/>
     */
	TOTAL_MILLIS(0,false,19,Long.class),

    /**
     * Enum const for dayOfYear. <br/>
     */
	DAY_OF_YEAR(0,false,9,Integer.class),

    /**
     * Enum const for weekOfYear. <br/>
     */
	WEEK_OF_YEAR(0,false,9,Integer.class),

    /**
     * Enum const for aYear. <br/>
     */
	A_YEAR(0,false,9,Integer.class),

    /**
     * Enum const for monthOfYear. <br/>
     */
	MONTH_OF_YEAR(0,false,9,Integer.class),

    /**
     * Enum const for hour24. <br/>
     */
	HOUR24(0,false,9,Integer.class),

    /**
     * Enum const for stationNo. <br/>
     */
	STATION_NO(0,false,80,String.class),

    /**
     * Enum const for retValue. <br/>
     */
	RET_VALUE(0,false,9,Integer.class);

	//** Member ***
    /**
    * Maximum length property. <br/>
    */
    private final int maxLen;

	  /**
	   * Property whether attribute is nullable. <br/>
	   */
	private final boolean nullable;

	  /**
	   * Property with type-class. <br/>
	   */
	private final Class type;

    /**
    * Resource Identifier property. <br/>
    */
    private final int resourceId;

    //** Construction ***

		  /**
		   * Constructor with params.
		   * 
		   * @param aResourceId
		   * @param isNullable
		   * @param aMaxLen maximum length
		   * @param aType type class
		   */
		COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
		     // Every constant passes resourceId 0, so toString falls back to the constant name.
		     this.maxLen = aMaxLen;
			 this.nullable = isNullable;
			 this.type = aType;
		     this.resourceId = aResourceId;
		   }

	//** getter/setter ***

	  /**
	   * Method implementation of getter for member. <br/>
	   * 
	   * @return Class
	   */
	@Override
	public Class getType() {
		return type;
	}

	  /**
	   * Method implementation of getter for member. <br/>
	   * 
	   * @return int
	   */
	@Override
	public int getMaxLength() {
		return maxLen;
	}

	  /**
	   * Method implementation of toString. <br/>
	   * 
	   * @return String
	   */
	@Override
	public String toString() {
	    // Only positive resource ids are looked up; 0 or negative uses name().
	    if (resourceId > 0) {
	      return ResourcePool.getInstance().getString(resourceId);
	    }
	    return name();
	}

	  /**
	   * Method implementation of isNullable. <br/>
	   * 
	   * @return boolean
	   */
	@Override
	public boolean isNullable() {
		return nullable;
	}

	  /**
	   * Method implementation of getter for member resourceId. <br/>
	   * 
	   * @return int
	   */
	@Override
	public int getResourceId() {
		return resourceId;
	}

} // END ENUM
	
  /**
   * Method implementation of equals for class BdeCallStatisticEwmiiHourDO by using the technical primary key.
   * 
   * @param aObject
   * @return boolean
   */
@Override
  public boolean equals(Object aObject) {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    // Exact class comparison keeps a subclass instance from being equal to this entity, so equals
    // stays symmetric.
    if (this.getClass() != aObject.getClass()) {
      return false;
    }
    final BdeCallStatisticEwmiiHourDO other = (BdeCallStatisticEwmiiHourDO) aObject;

    // Only the three primary key fields are compared; two rows with the same key but different
    // counters are equal.
    if (this.hashKey == null) {
      if (other.hashKey != null) {
        return false;
      }
    } else if (!this.hashKey.equals(other.hashKey)) {
      return false;
    }

    if (this.fromDate == null) {
      if (other.fromDate != null) {
        return false;
      }
    } else if (!this.fromDate.equals(other.fromDate)) {
      return false;
    }

    if (this.toDate == null) {
      if (other.toDate != null) {
        return false;
      }
    } else if (!this.toDate.equals(other.toDate)) {
      return false;
    }

    return true;
  }

  /**
   * Method implementation of hashCode of class BdeCallStatisticEwmiiHourDO by using the technical primary key:
   * hashKey, fromDate, toDate.
   * 
   * @return int
   */
@Override
  public int hashCode() {
    int hashCode = 1;

    final int PRIME = 31;

    // Unlike equals, hashCode rejects a missing key part, so an instance must have hashKey,
    // fromDate and toDate set before it goes into a hash-based collection.
    if (hashKey == null) {
      throw new IllegalStateException("Identifier hashKey is null!");
    }
    // Standard 31-multiplier fold over the key fields in fixed order; reordering changes the hash
    // of stored keys.
    hashCode = PRIME * hashCode + hashKey.hashCode();

    if (fromDate == null) {
      throw new IllegalStateException("Identifier fromDate is null!");
    }
    hashCode = PRIME * hashCode + fromDate.hashCode();

    if (toDate == null) {
      throw new IllegalStateException("Identifier toDate is null!");
    }
    hashCode = PRIME * hashCode + toDate.hashCode();

    return hashCode;
  }

  /**
   * Method implementation of toString.
   * 
   * @return String
   */
@Override
  public String toString() {
    return toString(true);
  }

  /**
   * Method implementation of toString with parameter trace.
   * 
   * @param trace
   * @return String
   */
@Override
  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }
  
  /**
   * Static method implementation of creating a hashkey from the given values.
   * Use the method createAndSetHashKey() to set it on an instance.
   * 
   * @param aStationNo
   * @param aServerHost
   * @param aServerNodeId
   * @param aClientHost
   * @param aMethod
   * @param aRetValue
   * @param hour
   * @param dayofYear
   * @param year
   * @return String
   */
  public static String createHashKey(String aStationNo, String aServerHost, String aServerNodeId, String aClientHost, String aMethod, Integer aRetValue, int hour, int dayofYear, int year) {
	    // Fields are joined with "~"; a null field becomes the text "null", and a "~" inside a
	    // field can make two different inputs give the same text.
	    String myKey = aStationNo + "~" + aServerHost + "~" + aServerNodeId + "~" + aClientHost + "~" + aMethod + "~" + aRetValue + "~" + hour + "~" + dayofYear + "~" + year;
	    // The key is the upper 64 bits of a name-based UUID, rendered as a signed decimal, so it
	    // can start with "-" and is at most 20 characters. getBytes() uses the platform charset,
	    // so non-ASCII input can hash differently on another platform.
	    return "" + UUID.nameUUIDFromBytes(myKey.getBytes()).getMostSignificantBits();
	  }
  
  /**
   * Method implementation of createAndSetHashKey (call static method createHashKey).
   * 
   * @return {@link BdeCallStatisticEwmiiHourDO}
   */
  public final BdeCallStatisticEwmiiHourDO createAndSetHashKey() {
		// Must run after stationNo, retValue and the inherited grouping fields are set; calling it
		// earlier hashes null or stale values.
		hashKey = BdeCallStatisticEwmiiHourDO.createHashKey(
			stationNo, 
			serverHost, 
			serverNodeId, 
			clientHost, 
			method, 
			retValue, 
			hour24, 
			dayOfYear, 
			year);	
  	return this;
  }

  /**
   * Constructor of BdeCallStatisticEwmiiHourDO with BdeCallStatisticEwmiiDO.
   * Copies the values of the given record and creates the hash key.
   * 
   * @param cs BdeCallStatisticEwmiiDO
   */
  public BdeCallStatisticEwmiiHourDO(BdeCallStatisticEwmiiDO cs) {
  	// The superclass copy must come first, since createAndSetHashKey reads the inherited fields it
  	// sets.
  	super(cs);

  	this.stationNo = cs.getStationNo();
  	this.retValue = cs.getRetValue();

  	// Hourly rows group by hour24, dayOfYear and year, so records from the same hour share a hash
  	// key.
  	createAndSetHashKey();
  }
}
