package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedEnumConstant;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.persistence.HasHistory;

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

/**
 * This class represents the MASCH_BELEGT_STATION table.<br>
 */

@UniqueKeys({ 
	BdeMaschBelegtStationUkTmUniqueKey.class,
	BdeMaschBelegtStationUkTUniqueKey.class,
	BdeMaschBelegtStationUkMUniqueKey.class})

@Entity
@Table(name = "MASCH_BELEGT_STATION", schema = "BDE")
@IdClass(com.peldato.mes.core.domain.entity.BdeMaschBelegtStationDOBranchKey.class)
public class BdeMaschBelegtStationDO implements Serializable, HasHistory {
	
	/** serialVersionUID */
	@Transient
	private static final long serialVersionUID = 1945294905L ;

	/**
	 * An enumeration over the columns of the table.
	 */
	public static enum COLUMN implements ColumnInfo {

		/**
		 * Date and time of record creation or last change.<br>
		 */
		STAMP(0, false, 14, Date.class),
		
		/**
		 * Speichernutzungsdatum<br>
		 * The columns SQL data type is TIMESTAMP(3).<br>
		 */
		CREATED(0, false, 14, Date.class),
		
		/**
		 * Benutzer der Erzeugung/&Auml;nderung<br>
		 * The columns SQL data type is NUMBER(19).<br>
		 */
		USER_ID(0, false, 19, Long.class),
		
		/**
		 * Instance identifier<br>
		 * The columns SQL data type is NUMBER(19).<br>
		 */
		KAP_ID_T(0, true, 19, Long.class),
		
		/**
		 * Instance identifier<br>
		 * The columns SQL data type is VARCHAR(80).<br>
		 */
		KAP_NR(0, false, 80, String.class),
		
		/**
		 * Instance identifier<br>
		 * The columns SQL data type is NUMBER(19).<br>
		 */
		KAP_ID_M(0, true, 19, Long.class),
		
		/**
		 * Identifier<br>
		 * The columns SQL data type is NUMBER(19).<br>
		 */
		CHARGE_NR(0, false, 19, Long.class),
		
		/**
		 * Laufnummer<br>
		 * The columns SQL data type is NUMBER(9).<br>
		 */
		AS_NR(0, false, 9, Integer.class),
		
		/**
		 * Auftrag Status<br>
		 * The columns SQL data type is VARCHAR(1).<br>
		 */
		WORKSTEP_STATE(0, true, 1, WORKSTEPSTATE.class),
		
		/**
		 * Uebernahme<br>
		 * The columns SQL data type is NUMBER(5,2).<br>
		 */
		PROGRESS_PERCENTAGE(0, true, 5, Double.class),
		
		/**
		 * Beginn<br>
		 * The columns SQL data type is TIMESTAMP(3).<br>
		 */
		START_DATE(0, true, 14, Date.class),
		
		/**
		 * Ende<br>
		 * The columns SQL data type is TIMESTAMP(3).<br>
		 */
		END_DATE(0, true, 14, Date.class),
		
		/**
		 * WDUP Laufnummer<br>
		 * The columns SQL data type is NUMBER(9).<br>
		 */
		WDUP_AG_NR(0, false, 9, Integer.class),
		
		/**
		 * Automatische Übertragung<br>
		 * The columns SQL data type is NUMBER(10).<br>
		 */
		AVO(0, true, 10, Long.class);
		
		/**
		 * The maximal length of the columns content.
		 */
		private final int maxLen ;
		/**
		 * Tells if the column is nullable.
		 */
		private final boolean nullable ;
		/**
		 * The resource identifier  of the columns description.
		 */
		private final int resourceId ;
		/**
		 * The columns class.
		 */
		private final Class type ;

		/**
		 * Creates a new instance.
		 *
		 * @param aResourceId The resource identifier of the columns description.
		 * @param isNullable Tells if the column is nullable.
		 * @param aMaxLen The maximal length of the columns content.
		 * @param aType The columns class.
		 */
		COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType){
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		}

		/**
		 * Get the columns class.
		 *
		 * @return The columns class
		 */
		public Class getType() {
			return this.type;
		}

		/**
		 * Get the maximal valid length.
		 *
		 * @return The maximal valid length
		 */
		public int getMaxLength() {
			return this.maxLen;
		}

		/**
		 * Get the columns meaning.
		 *
		 * @return The columns meaning.
		 */
		@Override
		public String toString(){
			// A resource identifier of zero, as every column here has, falls back to the constant
			// name.
			if(this.resourceId > 0) {
				return ResourcePool.getInstance().getString(this.resourceId);
			} else {
				return name() ;
			}
		}

		/**
		 * Tells if the column is nullable.
		 *
		 * @return <b>true</b> The column is nullable.
		 */
		public boolean isNullable(){
			return this.nullable;
		}

		/**
		 * Returns the resource identifier of the description.
		 *
		 * @return The resource identifier of the description.
		 */
		@Override
		public int getResourceId() {
			return this.resourceId;
		}
	};

	/**
	 * The column STAMP.<br>
	 */
	@Column(name = "STAMP", precision = 3, length = 14, table = "MASCH_BELEGT_STATION", nullable = false) 
	@Temporal(value = TemporalType.TIMESTAMP) 
	private Date stamp = new Date(); 

	/**
	 * The column CREATED.<br>
	 */
	@Column(name = "CREATED", precision = 3, length = 14, table = "MASCH_BELEGT_STATION", nullable = false) 
	@Temporal(value = TemporalType.TIMESTAMP) 
	private Date created = new Date(); 

	/**
	 * The column USER_ID.<br>
	 */
	@Column(name = "USER_ID", precision = 0, length = 19, table = "MASCH_BELEGT_STATION", nullable = false) 
	private Long userId; 

	/**
	 * The column KAP_ID_T.<br>
	 */
	@Column(name = "KAP_ID_T", precision = 0, length = 19, table = "MASCH_BELEGT_STATION", nullable = true) 
	private Long kapIdT; 

	/**
	 * The column KAP_NR.<br>
	 */
	@Column(name = "KAP_NR", precision = 0, length = 80, table = "MASCH_BELEGT_STATION", nullable = false) 
	@Id
	private String kapNr;

	/**
	 * The column KAP_ID_M.<br>
	 */
	@Column(name = "KAP_ID_M", precision = 0, length = 19, table = "MASCH_BELEGT_STATION", nullable = true) 
	private Long kapIdM; 

	/**
	 * The column CHARGE_NR.<br>
	 */
	@Column(name = "CHARGE_NR", precision = 0, length = 19, table = "MASCH_BELEGT_STATION", nullable = false) 
	@Id
	private Long chargeNr;

	/**
	 * The column AS_NR.<br>
	 */
	@Column(name = "AS_NR", precision = 0, length = 9, table = "MASCH_BELEGT_STATION", nullable = false) 
	@Id
	private Integer asNr;

	/**
	 * The column WORKSTEP_STATE.<br>
	 */
	@Column(name = "WORKSTEP_STATE", precision = 0, length = 1, table = "MASCH_BELEGT_STATION", nullable = true) 
	private String workstepState; 

	/**
	 * The column PROGRESS_PERCENTAGE.<br>
	 */
	@Column(name = "PROGRESS_PERCENTAGE", precision = 2, length = 5, table = "MASCH_BELEGT_STATION", nullable = true) 
	private Double progressPercentage; 

	/**
	 * The column START_DATE.<br>
	 */
	@Column(name = "START_DATE", precision = 3, length = 14, table = "MASCH_BELEGT_STATION", nullable = true) 
	@Temporal(value = TemporalType.TIMESTAMP) 
	private Date startDate; 

	/**
	 * The column END_DATE.<br>
	 */
	@Column(name = "END_DATE", precision = 3, length = 14, table = "MASCH_BELEGT_STATION", nullable = true) 
	@Temporal(value = TemporalType.TIMESTAMP) 
	private Date endDate; 

	/**
	 * The column WDUP_AG_NR.<br>
	 */
	@Column(name = "WDUP_AG_NR", precision = 0, length = 9, table = "MASCH_BELEGT_STATION", nullable = false) 
	private Integer wdupAgNr; 

	/**
	 * The column AVO.<br>
	 */
	@Column(name = "AVO", precision = 0, length = 10, table = "MASCH_BELEGT_STATION", nullable = true) 
	private Long avo; 

	// Transient, so the linked BdeKastDO objects are set and read only through the accessors
	// below.
	@Transient
	private BdeKastDO kapTDO; 
	
	@Transient
	private BdeKastDO kapMDO;

	// Transient: the error code and previous state are never written to the table or its history.
	@Transient
	private int errorCode ;

	@Transient
	private String oldWorkstepState;


	
	// Links this entity to its history data object.
	@Override
	public Class<BdeMaschBelegtStationHistDO> getHistoryDataObjectClass() {
		return BdeMaschBelegtStationHistDO.class;
	}

	/**
	 * Creates a new instance.
	 */
	public BdeMaschBelegtStationDO(){

	}

	/**
	 * Returns the stored {@link Date} value.<br>
	 * Date and time of record creation or last change.
	 * @return The stored {@link Date} value.
	 */
	public Date getStamp(){
		// Dates are copied on the way out and in, so callers cannot change the stored timestamp
		// through a returned or passed reference.
		return this.stamp != null ? new Date(this.stamp.getTime()) : null;
	}

	/**
	 * Sets the new {@link Date} value. Returns <b>this</b> to allow chaining of setters.<br>
	 * Date and time of record creation or last change.
	 * @param aValue The new {@link Date} value.
	 * @return The class reference.
	 */
	public BdeMaschBelegtStationDO setStamp(Date aValue){
		// Format check with nullable false, matching the NOT NULL column; the arguments are the
		// column length and the fractional precision, 14 and 3 for timestamps.
		DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_STATION", "STAMP", 14, 3, false);
		this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Returns the stored {@link Date} value.<br>
	 * Speichernutzungsdatum<br>
	 * The columns SQL data type is TIMESTAMP(3).
	 * @return The stored {@link Date} value.
	 */
	public Date getCreated(){
		return this.created != null ? new Date(this.created.getTime()) : null;
	}

	/**
	 * Sets the new {@link Date} value. Returns <b>this</b> to allow chaining of setters.<br>
	 * Speichernutzungsdatum<br>
	 * The columns SQL data type is TIMESTAMP(3).
	 * @param aValue The new {@link Date} value.
	 * @return The class reference.
	 */
	public BdeMaschBelegtStationDO setCreated(Date aValue){
		DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_STATION", "CREATED", 14, 3, false);
		this.created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Returns the stored {@link Long} value.<br>
	 * Benutzer der Erzeugung/&Auml;nderung<br>
	 * The columns SQL data type is NUMBER(19).
	 * @return The stored {@link Long} value.
	 */
	public Long getUserId(){
		return this.userId;
	}

	/**
	 * Sets the new {@link Long} value. Returns <b>this</b> to allow chaining of setters.<br>
	 * Benutzer der Erzeugung/&Auml;nderung<br>
	 * The columns SQL data type is NUMBER(19).
	 * @param aValue The new {@link Long} value.
	 * @return The class reference.
	 */
	public BdeMaschBelegtStationDO setUserId(Long aValue){
		DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_STATION", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}

	/**
	 * Returns the stored {@link Long} value.<br>
	 * Instance identifier<br>
	 * The columns SQL data type is NUMBER(19).
	 * @return The stored {@link Long} value.
	 */
	public Long getKapIdT(){
		return this.kapIdT;
	}

	/**
	 * Sets the new {@link Long} value. Returns <b>this</b> to allow chaining of setters.<br>
	 * Instance identifier<br>
	 * The columns SQL data type is NUMBER(19).
	 * @param aValue The new {@link Long} value.
	 * @return The class reference.
	 */
	public BdeMaschBelegtStationDO setKapIdT(Long aValue){
		DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT_STATION", "KAP_ID_T", 19, 0, false);
		this.kapIdT = aValue;
		return this;
	}

	/**
	 * Returns the stored {@link String} value.<br>
	 * Instance identifier<br>
	 * The columns SQL data type is VARCHAR(80).
	 * @return The stored {@link String} value.
	 */
	public String getKapNr(){
		return this.kapNr;
	}

	/**
	 * Sets the new {@link String} value. Returns <b>this</b> to allow chaining of setters.<br>
	 * Instance identifier<br>
	 * The columns SQL data type is VARCHAR(80).
	 * @param aValue The new {@link String} value.
	 * @return The class reference.
	 */
	public BdeMaschBelegtStationDO setKapNr(String aValue){
		DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_STATION", "KAP_NR", 80, 0, false);
		this.kapNr = aValue;
		return this;
	}

	/**
	 * Returns the stored {@link Long} value.<br>
	 * Instance identifier<br>
	 * The columns SQL data type is NUMBER(19).
	 * @return The stored {@link Long} value.
	 */
	public Long getKapIdM(){
		return this.kapIdM;
	}

	/**
	 * Sets the new {@link Long} value. Returns <b>this</b> to allow chaining of setters.<br>
	 * Instance identifier<br>
	 * The columns SQL data type is NUMBER(19).
	 * @param aValue The new {@link Long} value.
	 * @return The class reference.
	 */
	public BdeMaschBelegtStationDO setKapIdM(Long aValue){
		DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT_STATION", "KAP_ID_M", 19, 0, false);
		this.kapIdM = aValue;
		return this;
	}

	/**
	 * Returns the stored {@link Long} value.<br>
	 * Identifier<br>
	 * The columns SQL data type is NUMBER(19).
	 * @return The stored {@link Long} value.
	 */
	public Long getChargeNr(){
		return this.chargeNr;
	}

	/**
	 * Sets the new {@link Long} value. Returns <b>this</b> to allow chaining of setters.<br>
	 * Identifier<br>
	 * The columns SQL data type is NUMBER(19).
	 * @param aValue The new {@link Long} value.
	 * @return The class reference.
	 */
	public BdeMaschBelegtStationDO setChargeNr(Long aValue){
		DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_STATION", "CHARGE_NR", 19, 0, false);
		this.chargeNr = aValue;
		return this;
	}

	/**
	 * Returns the stored {@link Integer} value.<br>
	 * Laufnummer<br>
	 * The columns SQL data type is NUMBER(9).
	 * @return The stored {@link Integer} value.
	 */
	public Integer getAsNr(){
		return this.asNr;
	}

	/**
	 * Sets the new {@link Integer} value. Returns <b>this</b> to allow chaining of setters.<br>
	 * Laufnummer<br>
	 * The columns SQL data type is NUMBER(9).
	 * @param aValue The new {@link Integer} value.
	 * @return The class reference.
	 */
	public BdeMaschBelegtStationDO setAsNr(Integer aValue){
		DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_STATION", "AS_NR", 9, 0, false);
		this.asNr = aValue;
		return this;
	}

	/**
	 * Returns the stored {@link WORKSTEPSTATE} value.<br>
	 * Auftrag Status<br>
	 * The columns SQL data type is VARCHAR(1).
	 * @return The stored {@link WORKSTEPSTATE} value.
	 */
	public WORKSTEPSTATE getWorkstepState(){
		// An unknown or null column value comes back as UNDEF, never as null, so callers cannot
		// tell an empty column from null by this result.
		return WORKSTEPSTATE.getForFlag(this.workstepState);
	}

	/**
	 * Sets the new {@link WORKSTEPSTATE} value. Returns <b>this</b> to allow chaining of setters.<br>
	 * Auftrag Status<br>
	 * The columns SQL data type is VARCHAR(1).
	 * @param aValue The new {@link WORKSTEPSTATE} value.
	 * @return The class reference.
	 */
	public BdeMaschBelegtStationDO setWorkstepState(WORKSTEPSTATE aValue){
		// No format check here: the value is stored as its one-letter flag, and UNDEF keeps the
		// flag already stored.
		if(aValue == null){
			this.workstepState = null;
		}else if(aValue != WORKSTEPSTATE.UNDEF){
			this.workstepState = aValue.getFlag();
		}
		return this;
	}

	/**
	 * Returns the stored {@link Double} value.<br>
	 * Uebernahme<br>
	 * The columns SQL data type is NUMBER(5,2).
	 * @return The stored {@link Double} value.
	 */
	public Double getProgressPercentage(){
		return this.progressPercentage;
	}

	/**
	 * Sets the new {@link Double} value. Returns <b>this</b> to allow chaining of setters.<br>
	 * Uebernahme<br>
	 * The columns SQL data type is NUMBER(5,2).
	 * @param aValue The new {@link Double} value.
	 * @return The class reference.
	 */
	public BdeMaschBelegtStationDO setProgressPercentage(Double aValue){
		// NUMBER(5,2) allows at most five digits with two after the decimal point, for example
		// 100.00.
		DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT_STATION", "PROGRESS_PERCENTAGE", 5, 2, false);
		this.progressPercentage = aValue;
		return this;
	}

	/**
	 * Returns the stored {@link Date} value.<br>
	 * Beginn<br>
	 * The columns SQL data type is TIMESTAMP(3).
	 * @return The stored {@link Date} value.
	 */
	public Date getStartDate(){
		return this.startDate != null ? new Date(this.startDate.getTime()) : null;
	}

	/**
	 * Sets the new {@link Date} value. Returns <b>this</b> to allow chaining of setters.<br>
	 * Beginn<br>
	 * The columns SQL data type is TIMESTAMP(3).
	 * @param aValue The new {@link Date} value.
	 * @return The class reference.
	 */
	public BdeMaschBelegtStationDO setStartDate(Date aValue){
		DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT_STATION", "START_DATE", 14, 3, false);
		this.startDate = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Returns the stored {@link Date} value.<br>
	 * Ende<br>
	 * The columns SQL data type is TIMESTAMP(3).
	 * @return The stored {@link Date} value.
	 */
	public Date getEndDate(){
		return this.endDate != null ? new Date(this.endDate.getTime()) : null;
	}

	/**
	 * Sets the new {@link Date} value. Returns <b>this</b> to allow chaining of setters.<br>
	 * Ende<br>
	 * The columns SQL data type is TIMESTAMP(3).
	 * @param aValue The new {@link Date} value.
	 * @return The class reference.
	 */
	public BdeMaschBelegtStationDO setEndDate(Date aValue){
		DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT_STATION", "END_DATE", 14, 3, false);
		this.endDate = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 * Returns the stored {@link Integer} value.<br>
	 * WDUP Laufnummer<br>
	 * The columns SQL data type is NUMBER(9).
	 * @return The stored {@link Integer} value.
	 */
	public Integer getWdupAgNr(){
		return this.wdupAgNr;
	}

	/**
	 * Sets the new {@link Integer} value. Returns <b>this</b> to allow chaining of setters.<br>
	 * WDUP Laufnummer<br>
	 * The columns SQL data type is NUMBER(9).
	 * @param aValue The new {@link Integer} value.
	 * @return The class reference.
	 */
	public BdeMaschBelegtStationDO setWdupAgNr(Integer aValue){
		DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_STATION", "WDUP_AG_NR", 9, 0, false);
		this.wdupAgNr = aValue;
		return this;
	}

	/**
	 * Returns the stored {@link Long} value.<br>
	 * Automatische Übertragung<br>
	 * The columns SQL data type is NUMBER(10).
	 * @return The stored {@link Long} value.
	 */
	public Long getAvo(){
		return this.avo;
	}

	/**
	 * Sets the new {@link Long} value. Returns <b>this</b> to allow chaining of setters.<br>
	 * Automatische Übertragung<br>
	 * The columns SQL data type is NUMBER(10).
	 * @param aValue The new {@link Long} value.
	 * @return The class reference.
	 */
	public BdeMaschBelegtStationDO setAvo(Long aValue){
		DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT_STATION", "AVO", 10, 0, false);
		this.avo = aValue;
		return this;
	}

	/**
	 * Returns <b>true</b> if <b>aObject</b> is the same as this object; otherwise it
	 * returns <b>false</b>.
	 * @see java.lang.Object#equals(java.lang.Object)
	 * @param aObject The object to compare with.
	 * @return <b>true</b> if the object is the same as this object.
	 */
	@Override
	public boolean equals(Object aObject){
		if (this == aObject) return true;
		if (aObject == null) return false;
		// Exact class match, so a subclass instance never equals this class even with the same
		// key.
		if (getClass() != aObject.getClass()) return false;
		BdeMaschBelegtStationDO other = (BdeMaschBelegtStationDO)aObject;
		// Identity is the composite key only; two rows with equal KAP_NR, CHARGE_NR and AS_NR are
		// equal whatever their other columns hold, and null key fields compare equal to null.
		if (this.kapNr == null) {
			if (other.kapNr != null) return false;
		} else if (!this.kapNr.equals(other.kapNr)) return false;
		if (this.chargeNr == null) {
			if (other.chargeNr != null) return false;
		} else if (!this.chargeNr.equals(other.chargeNr)) return false;
		if (this.asNr == null) {
			if (other.asNr != null) return false;
		} else if (!this.asNr.equals(other.asNr)) return false;
		return true;
	}

	/**
	 * @see java.lang.Object#hashCode()
	 * @return The objects hashcode.
	 */
	@Override
	public int hashCode(){
		// Each key field is folded in as 31 * previous + field hash, starting from 1, in the order
		// KAP_NR, CHARGE_NR, AS_NR; the key class uses the same order so both produce equal hashes
		// for equal keys.
		final int PRIME = 31;
		int hashCode = 1;
		// The key fields must all be set before hashing; an entity put into a hash set or map
		// before KAP_NR, CHARGE_NR and AS_NR are assigned throws here instead of hashing to a
		// value that would change later.
		if(this.kapNr == null) throw new IllegalStateException("Identifier kapNr is null!");
		hashCode = PRIME * hashCode + this.kapNr.hashCode();
		if(this.chargeNr == null) throw new IllegalStateException("Identifier chargeNr is null!");
		hashCode = PRIME * hashCode + this.chargeNr.hashCode();
		if(this.asNr == null) throw new IllegalStateException("Identifier asNr is null!");
		hashCode = PRIME * hashCode + this.asNr.hashCode();
		return hashCode;
	}

	/**
	 * @see java.lang.Object#toString()
	 * @return String representation of the object, never <b>null</b>.
	 */
	@Override
	public String toString() {
		return this.toString(true);
	}

	/**
	 * Return the String representation of the object.
	 * @param showReference <b>true</b> The String representation contains inspected variables.
	 * @return String representation of the object, never <b>null</b>.
	 */
	public String toString(boolean showReference) {
		return DataObjectUtility.toString(this, showReference);
	}

	// The one-letter flag is what the WORKSTEP_STATE column stores; the resource identifier
	// supplies the displayed text.
	@MappedClass(name = "WorkorderWorkstepState", since = "9.10.00")
	public static enum WORKSTEPSTATE implements FlaggedEnum<WORKSTEPSTATE, String> {
		/**
		 * Finished.<br>
		 */
		@MappedEnumConstant(name = "FINISHED", since = "9.10.00")
		FINISHED("F", 85683),
		/**
		 * Locked.<br>
		 */
		@MappedEnumConstant(name = "LOCKED", since = "9.10.00")
		LOCKED("L", 81834),
		/**
		 * Paused.<br>
		 */
		@MappedEnumConstant(name = "PAUSED", since = "9.10.00")
		PAUSED("B", 75109),
		/**
		 * Planed.<br>
		 */
		@MappedEnumConstant(name = "PLANED", since = "9.10.00")
		PLANED("P", 75103),
		/**
		 * Released.<br>
		 */
		@MappedEnumConstant(name = "RELEASED", since = "9.10.00")
		RELEASED("R", 75112),
		/**
		 * Started.<br>
		 */
		@MappedEnumConstant(name = "STARTED", since = "9.10.00")
		STARTED("S", 94995),
		/**
		 * Undefined.<br>
		 */
		@Deprecated
		UNDEF((String)null, 75008);

		/**
		 * The corresponding flag of the enum.
		 */
		private final String flag ;
		/**
		 * The resource identifier of the descriptions.
		 */
		private final Integer resourceId;

		/**
		 * Creates a new instance.
		 *
		 * @param aFlag Flag of WORKSTEPSTATE
		 * @param aResourceId ResourceId of WORKSTEPSTATE
		 */
		WORKSTEPSTATE(String aFlag, Integer aResourceId){
			this.flag = aFlag;
			this.resourceId = aResourceId;
		}

		/**
		 * Returns the corresponding flag of the enum.
		 *
		 * @return The corresponding flag of the enum.<br>
		 */
		public String getFlag(){
			return this.flag;
		}

		/**
		 * Returns the description of the enum.
		 *
		 * @see java.lang.Object#toString()
		 * @return The descriptions of the enum, never <b>null</b>.<br>
		 */
		@Override
		public String toString(){
			// Every constant carries a resource identifier, so the description always comes from
			// the resource pool; name() is used only for a null identifier.
			if(this.resourceId != null){
				return ResourcePool.getInstance().getString(this.resourceId);
			}else{
				return name() ;
			}
		}

		/**
		 * Returns the matching enum.
		 *
		 * @param aFlag The flag to match against.
		 * @return The matching enum or <b>UNDEF</b> if no match found.
		 */
		public static WORKSTEPSTATE getForFlag(String aFlag){
			// The lookup falls back to UNDEF when no constant carries the given flag, including a
			// null flag.
			return FlaggedEnumUtility.getForFlag(WORKSTEPSTATE.class, aFlag, UNDEF);
		}

	};//WORKSTEPSTATE

	/**
	 * Checks if the new workstep state is a valid successor for the current workstep state.
	 * 
	 * @param newState New worksteps state.
	 * @return <b>true</b> if the state change is valid.
	 */
	public boolean isChangeStateValid(WORKSTEPSTATE newState) {
		WORKSTEPSTATE oldState = this.getWorkstepState();
		// Only reached for a null state, which getForFlag does not return, so this branch does not
		// run with the shown lookup; any transition would be accepted.
		if(oldState == null) {
			return true;
		}
		// Allowed transitions: PLANED to RELEASED or LOCKED; RELEASED to PLANED, STARTED, LOCKED
		// or FINISHED; STARTED to PAUSED or FINISHED; PAUSED to STARTED, LOCKED or FINISHED;
		// LOCKED to RELEASED only.
		switch (oldState) {
			case PLANED:
				return newState == WORKSTEPSTATE.RELEASED
				|| newState == WORKSTEPSTATE.LOCKED;
				
			case RELEASED:
				return newState == WORKSTEPSTATE.PLANED
				|| newState == WORKSTEPSTATE.STARTED
				|| newState == WORKSTEPSTATE.LOCKED
				|| newState == WORKSTEPSTATE.FINISHED;
				
			case STARTED:
				return newState == WORKSTEPSTATE.PAUSED
				|| newState == WORKSTEPSTATE.FINISHED;
				
			case PAUSED:
				return newState == WORKSTEPSTATE.STARTED
				|| newState == WORKSTEPSTATE.LOCKED
				|| newState == WORKSTEPSTATE.FINISHED;
				
			case LOCKED:
				return newState == WORKSTEPSTATE.RELEASED;
					
			// FINISHED is terminal: no successor is accepted.
			case FINISHED:
				return false;

			// UNDEF lands here, so a row with an unknown or empty state accepts no change at all.
			default:
				return false;
		}
	}
	
	public BdeKastDO getKapTDO() {
		return kapTDO;
	} 
	
	public BdeMaschBelegtStationDO setKapTDO(BdeKastDO kapTDO) {
		this.kapTDO = kapTDO;
		return this;
	}
	
	public BdeKastDO getKapMDO() {
		return kapMDO;
	} 
	
	public BdeMaschBelegtStationDO setKapMDO(BdeKastDO kapMDO) {
		this.kapMDO = kapMDO;
		return this;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public String getOldWorkstepState() {
		return oldWorkstepState;
	}

	public void setOldWorkstepState(String oldWorkstepState) {
		this.oldWorkstepState = oldWorkstepState;
	} 

}
