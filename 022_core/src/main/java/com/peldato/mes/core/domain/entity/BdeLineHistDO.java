/*
 * A JPA entity for the BDE.LINE_HIST table. Each row pairs the column values of a line with change
 * data: change stamp, change user, comment and deleted stamp. Rows are keyed by the pair lineId
 * and changeStamp through the BdeLineHistDOBranchKey id class. Each checked setter first passes
 * the value to DataObjectUtility.testFormat with the nullable flag, length and precision that its
 * @Column annotation declares, then stores it and returns this so that calls can be chained.
 * Boolean properties are kept as Integer 1/0 and enum properties as flag codes, converted on the
 * way in and out. The nested COLUMN enum describes each column for generic code working through
 * ColumnInfo, and equals and hashCode look only at the two key fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;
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
@IdClass(value=BdeLineHistDOBranchKey.class)
@Table(name="LINE_HIST", schema="BDE")
public class BdeLineHistDO implements Serializable, HistoryDataObject {

	/**
	 * default serial version id 
	 */
	@Transient
	private static final long serialVersionUID = -2013274501L;
	/**
	 * Holds 1 for true, 0 for false, or null for unset; callers see it only as a Boolean through
	 * isAktiv and setAktiv.
	 */
	@Column(name = "AKTIV", nullable = true, precision = 0, length = 1, table = "LINE_HIST")
	private java.lang.Integer aktiv;
	/**
	 * Stores the flag string of a BdeLineDO.CELLLINETYP value, not the enum itself; the accessors
	 * convert in both directions.
	 */
	@Column(name = "CELL_LINE_TYP", nullable = false, precision = 0, length = 1, table = "LINE_HIST")
	private java.lang.String cellLineTyp;
	@Column(name = "CLIENT_ID", nullable = false, precision = 0, length = 19, table = "LINE_HIST")
	private java.lang.Long clientId;
	@Column(name = "COMPANY_ID", nullable = false, precision = 0, length = 19, table = "LINE_HIST")
	private java.lang.Long companyId;
	@Column(name = "CREATED", nullable = true, precision = 3, length = 11, table = "LINE_HIST")
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date created;
	@Column(name = "LINE_BEZ", nullable = true, precision = 0, length = 50, table = "LINE_HIST")
	private java.lang.String lineBez;
	/**
	 * First half of the composite key; hashCode refuses to run while it is null.
	 */
	@Column(name = "LINE_ID", nullable = false, precision = 0, length = 19, table = "LINE_HIST")
	@Id
	private java.lang.Long lineId;
	@Column(name = "LINE_NR", nullable = false, precision = 0, length = 50, table = "LINE_HIST")
	private java.lang.String lineNr;
	/**
	 * Stores the flag of a BdeKastDO.KAPTYP value, an enum declared on a different entity than the
	 * cell line type.
	 */
	@Column(name = "LINE_TYP", nullable = false, precision = 0, length = 1, table = "LINE_HIST")
	private java.lang.String lineTyp;
	@Column(name = "STAMP", nullable = false, precision = 3, length = 11, table = "LINE_HIST")
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date stamp;
	@Column(name = "USER_ID", nullable = false, precision = 0, length = 19, table = "LINE_HIST")
	private java.lang.Long userId;
	@Column(name = "WERK_ID", nullable = false, precision = 0, length = 10, table = "LINE_HIST")
	private java.lang.Long werkId;
		
	/**
	 * Both this field and apsLineType hold Integer flags of BdeLineDO enums rather than string
	 * flags.
	 */
	@Column(name = "USER_REGISTRATION", nullable = false, precision = 0, length = 1, table = "LINE_HIST")
	private java.lang.Integer userRegistration;
	@Column(name = "APS_LINE_TYPE", nullable = true, precision = 0, length = 9, table = "LINE_HIST")
	private java.lang.Integer apsLineType;
	@Column(name = "OBJECT_ID", nullable = true, precision = 0, length = 19, table = "LINE_HIST")
	private java.lang.Long objectId;

	@Column(name = "INFO1", nullable = true, precision = 0, length = 100, table = "LINE_HIST")
	private String info1;
	@Column(name = "INFO2", nullable = true, precision = 0, length = 100, table = "LINE_HIST")
	private String info2;
	@Column(name = "INFO3", nullable = true, precision = 0, length = 100, table = "LINE_HIST")
	private String info3;
	@Column(name = "INFO4", nullable = true, precision = 0, length = 100, table = "LINE_HIST")
	private String info4;
	@Column(name = "INFO5", nullable = true, precision = 0, length = 100, table = "LINE_HIST")
	private String info5;
	@Column(name = "INFO6", nullable = true, precision = 0, length = 100, table = "LINE_HIST")
	private String info6;
	@Column(name = "INFO7", nullable = true, precision = 0, length = 100, table = "LINE_HIST")
	private String info7;
	@Column(name = "INFO8", nullable = true, precision = 0, length = 100, table = "LINE_HIST")
	private String info8;
	@Column(name = "INFO9", nullable = true, precision = 0, length = 100, table = "LINE_HIST")
	private String info9;
	@Column(name = "INFO10", nullable = true, precision = 0, length = 100, table = "LINE_HIST")
	private String info10;
	
	/**
	 * Declared non-null in its column, so its setter checks with nullable false, unlike the
	 * nullable pmId below.
	 */
	@Column(name = "LINE_ID_TWIN", nullable = false, precision = 0, length = 19, table = "LINE_HIST")
	private Long lineIdTwin;
	@Column(name = "PM_ID", nullable = true, precision = 0, length = 19, table = "LINE_HIST")
	private Long pmId; 

	@Column(name = "HAS_ATTRIBUTES", nullable = true, precision = 0, length = 1, table = "LINE_HIST")
	private java.lang.Integer hasAttributes;
	
		
	/**
	 * Second half of the composite key: two history rows of the same lineId must differ in this
	 * stamp to be told apart.
	 */
	@Column(name = "CHANGE_STAMP", nullable = false, precision = 3, length = 11, table = "LINE_HIST")
	@Id
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date changeStamp;
		
	@Column(name = "CHANGE_USER_ID", nullable = false, precision = 0, length = 20, table = "LINE_HIST")
	private java.lang.Long changeUserId;
		
	@Column(name = "CHANGE_COMMENT", nullable = true, precision = 0, length = 80, table = "LINE_HIST")
	private java.lang.String changeComment;
		
	@Column(name = "DELETED_STAMP", nullable = true, precision = 3, length = 11, table = "LINE_HIST")
	@Temporal(TemporalType.TIMESTAMP)
	private java.util.Date deletedStamp;

	public static enum COLUMN implements ColumnInfo {
	    

		/**
		 * Reported as Boolean although the field is an Integer, matching what isAktiv returns.
		 */
		AKTIV(0, true, 1, Boolean.class),
		CELL_LINE_TYP(0, false, 1, BdeLineDO.CELLLINETYP.class),
		CLIENT_ID(0, false, 19, Long.class),
		COMPANY_ID(0, false, 19, Long.class),
		CREATED(0, true, 11, Date.class),
		/**
		 * A resource id above zero makes toString return a looked-up label; zero falls back to the
		 * constant name.
		 */
		LINE_BEZ(77639, true, 50, String.class),
		LINE_ID(0, false, 19, Long.class),
		LINE_NR(77640, false, 50, String.class),
		LINE_TYP(0, false, 1, BdeKastDO.KAPTYP.class),
		STAMP(0, false, 11, Date.class),
		USER_ID(0, false, 19, Long.class),
		WERK_ID(0, false, 10, Long.class),
			
		USER_REGISTRATION(0, false, 1, BdeLineDO.USERREGISTRATION.class),
		/**
		 * Length 9 here mirrors the column's length, not the width of the enum's flags.
		 */
		APS_LINE_TYPE(97058, true, 9, BdeLineDO.APSLINETYPE.class),
		OBJECT_ID(0, true, 19, Long.class),

		INFO1(0, true, 100, String.class),
		INFO2(0, true, 100, String.class),
		INFO3(0, true, 100, String.class),
		INFO4(0, true, 100, String.class),
		INFO5(0, true, 100, String.class),
		INFO6(0, true, 100, String.class),
		INFO7(0, true, 100, String.class),
		INFO8(0, true, 100, String.class),
		INFO9(0, true, 100, String.class),
		INFO10(0, true, 100, String.class),

		LINE_ID_TWIN(0, false, 19, Long.class),
		PM_ID(0, true, 19, Long.class), 

		HAS_ATTRIBUTES(0, true, 1, Boolean.class),
		
		/**
		 * All four change columns carry resource ids, so each of them shows a label instead of its
		 * name.
		 */
		CHANGE_STAMP(93007, false, 11, Date.class),
		CHANGE_USER_ID(81537, false, 20, Long.class),
		CHANGE_COMMENT(93008, true, 80, String.class),
		DELETED_STAMP(93009, true, 11, Date.class);

	    private final int maxLen;
	    private final boolean nullable;
	    private final int resourceId;
	    private final Class type;

	    COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
	      this.maxLen = aMaxLen;
	      this.nullable = isNullable;
	      this.type = aType;
	      this.resourceId = aResourceId;
	    }

	    public Class getType() {
	      return this.type;
	    }

	    public int getMaxLength() {
	      return this.maxLen;
	    }

	    /**
	     * A non-zero id is looked up through ResourcePool on every call, so the text can differ
	     * from name(). For example, CLIENT_ID (id 0) yields "CLIENT_ID" while LINE_BEZ yields its
	     * resource text. Code that needs the column name should use name(), not toString.
	     */
	    public String toString() {
	      if (this.resourceId > 0) {
	          return ResourcePool.getInstance().getString(this.resourceId);

	      } else {
	        return name();
	      }
	    }

	    public boolean isNullable() {
	      return this.nullable;
	    }

	    public int getResourceId() {
	      return this.resourceId;
	    }
	  }

	  /**
	   * String.valueOf turns the stored Integer into "1" or "0", or "null" when unset, and
	   * ValueParser.format parses that text into a Boolean.
	   */
	  public Boolean isAktiv() {
	    return ValueParser.format(Boolean.class, String.valueOf(this.aktiv));
	  }

	  /**
	   * A null argument skips the check and clears the field; true becomes 1 and false becomes 0,
	   * each checked against length 1.
	   */
	  public BdeLineHistDO setAktiv(Boolean aValue) {
	    Integer temp = null;
	    if (aValue != null) {
	      temp = Integer.valueOf(aValue.booleanValue() ? 1 : 0);
	      DataObjectUtility.testFormat(temp, true, "LINE_HIST", "AKTIV", 1, 0, false);
	    }
	    this.aktiv = temp;
	    return this;
	  }

	  /**
	   * The stored flag, including null, is handed to getForFlag, which decides the enum constant
	   * returned.
	   */
	  public BdeLineDO.CELLLINETYP getCellLineTyp() {
	    return BdeLineDO.CELLLINETYP.getForFlag(this.cellLineTyp);
	  }

	  /**
	   * Null clears the flag, and any constant other than UNDEF writes its flag. UNDEF leaves the
	   * current flag untouched, so it cannot be used to reset the field. No testFormat check runs
	   * on this path.
	   */
	  public BdeLineHistDO setCellLineTyp(BdeLineDO.CELLLINETYP aValue) {
	    if (aValue == null) {
	      this.cellLineTyp = null;
	    }
	    else if (aValue != BdeLineDO.CELLLINETYP.UNDEF)
	      this.cellLineTyp = aValue.getFlag();

	    return this;
	  }

	  public Long getClientId()
	  {
	    return this.clientId;
	  }

	  public BdeLineHistDO setClientId(Long aValue) {
	    DataObjectUtility.testFormat(aValue, false, "LINE_HIST", "CLIENT_ID", 19, 0, false);
	    this.clientId = aValue;
	    return this;
	  }

	  public Long getCompanyId()
	  {
	    return this.companyId;
	  }

	  public BdeLineHistDO setCompanyId(Long aValue) {
	    DataObjectUtility.testFormat(aValue, false, "LINE_HIST", "COMPANY_ID", 19, 0, false);
	    this.companyId = aValue;
	    return this;
	  }

	  /**
	   * Returns a copy because Date is mutable; changing the returned object leaves the entity
	   * unchanged.
	   */
	  public Date getCreated() {
	    return this.created != null ? new Date(this.created.getTime()) : null;
	  }

	  public BdeLineHistDO setCreated(Date aValue)
	  {
	    DataObjectUtility.testFormat(aValue, true, "LINE_HIST", "CREATED", 11, 3, false);
	    // Stores a copy for the same reason, so later changes to the caller's Date do not reach
	    // the entity.
	    this.created = (aValue != null ? new Date(aValue.getTime()) : null);
	    return this;
	  }

	  public String getLineBez() {
	    return this.lineBez;
	  }

	  public BdeLineHistDO setLineBez(String aValue) {
	    DataObjectUtility.testFormat(aValue, true, "LINE_HIST", "LINE_BEZ", 50, 0, false);
	    this.lineBez = aValue;
	    return this;
	  }

	  public Long getLineId()
	  {
	    return this.lineId;
	  }

	  public BdeLineHistDO setLineId(Long aValue) {
	    DataObjectUtility.testFormat(aValue, false, "LINE_HIST", "LINE_ID", 19, 0, false);
	    this.lineId = aValue;
	    return this;
	  }

	  public String getLineNr() {
	    return this.lineNr;
	  }

	  public BdeLineHistDO setLineNr(String aValue) {
	    DataObjectUtility.testFormat(aValue, false, "LINE_HIST", "LINE_NR", 50, 0, false);
	    this.lineNr = aValue;
	    return this;
	  }

	  public BdeKastDO.KAPTYP getLineTyp() {
	    return BdeKastDO.KAPTYP.getForFlag(this.lineTyp);
	  }

	  public BdeLineHistDO setLineTyp(BdeKastDO.KAPTYP aValue) {
	    if (aValue == null) {
	      this.lineTyp = null;
	    }
	    else if (aValue != BdeKastDO.KAPTYP.UNDEF)
	      this.lineTyp = aValue.getFlag();

	    return this;
	  }

	  public Date getStamp() {
	    return this.stamp != null ? new Date(this.stamp.getTime()) : null;
	  }

	  public BdeLineHistDO setStamp(Date aValue)
	  {
	    // The column is non-null, so the check runs with nullable false, unlike setCreated.
	    DataObjectUtility.testFormat(aValue, false, "LINE_HIST", "STAMP", 11, 3, false);
	    this.stamp = (aValue != null ? new Date(aValue.getTime()) : null);
	    return this;
	  }

	  public Long getUserId()
	  {
	    return this.userId;
	  }

	  public BdeLineHistDO setUserId(Long aValue) {
	    DataObjectUtility.testFormat(aValue, false, "LINE_HIST", "USER_ID", 19, 0, false);
	    this.userId = aValue;
	    return this;
	  }

	  public Long getWerkId()
	  {
	    return this.werkId;
	  }

	  public BdeLineHistDO setWerkId(Long aValue) {
	    DataObjectUtility.testFormat(aValue, false, "LINE_HIST", "WERK_ID", 10, 0, false);
	    this.werkId = aValue;
	    return this;
	  }

	  public BdeLineDO.USERREGISTRATION getUserRegistration() {
	    return BdeLineDO.USERREGISTRATION.getForFlag(this.userRegistration);
	  }

	  /**
	   * Same null/UNDEF/flag rule as setCellLineTyp, writing an Integer flag instead of a string.
	   */
	  public BdeLineHistDO setUserRegistration(BdeLineDO.USERREGISTRATION aValue) {
	    if (aValue == null) {
	      this.userRegistration = null;
	    }
	    else if (aValue != BdeLineDO.USERREGISTRATION.UNDEF)
	      this.userRegistration = aValue.getFlag();

	    return this;
	  }

	  public BdeLineDO.APSLINETYPE getApsLineType() {
	    return BdeLineDO.APSLINETYPE.getForFlag(this.apsLineType);
	  }

	  public BdeLineHistDO setApsLineType(BdeLineDO.APSLINETYPE aValue) {
	    if (aValue == null) {
	      this.apsLineType = null;
	    }
	    else if (aValue != BdeLineDO.APSLINETYPE.UNDEF)
	      this.apsLineType = aValue.getFlag();

	    return this;
	  }

	  public Long getObjectId()
	  {
	    return this.objectId;
	  }

	  public BdeLineHistDO setObjectId(Long aValue) {
	    DataObjectUtility.testFormat(aValue, true, "LINE_HIST", "OBJECT_ID", 19, 0, false);
	    this.objectId = aValue;
	    return this;
	  }
	  
	  public String getInfo1() {
		  return this.info1; 
	  }
	  
	  /**
	   * INFO1 to INFO10 follow one pattern: nullable strings of at most 100 characters, checked
	   * and then stored as given.
	   */
	  public BdeLineHistDO setInfo1(String aValue)
	  {
	  	DataObjectUtility.testFormat(aValue, true, "LINE_HIST", "INFO1", 100, 0, false);
	  	this.info1 = aValue;
	  	return this;
	  }
	  
	  public String getInfo2() {
		  return this.info2; 
	  }
	  
	  public BdeLineHistDO setInfo2(String aValue)
	  {
	  	DataObjectUtility.testFormat(aValue, true, "LINE_HIST", "INFO2", 100, 0, false);
	  	this.info2 = aValue;
	  	return this;
	  }
	  
	  public String getInfo3() {
		  return this.info3; 
	  }
	  
	  public BdeLineHistDO setInfo3(String aValue)
	  {
	  	DataObjectUtility.testFormat(aValue, true, "LINE_HIST", "INFO3", 100, 0, false);
	  	this.info3 = aValue;
	  	return this;
	  }
	  
	  public String getInfo4() {
		  return this.info4; 
	  }
	  
	  public BdeLineHistDO setInfo4(String aValue)
	  {
	  	DataObjectUtility.testFormat(aValue, true, "LINE_HIST", "INFO4", 100, 0, false);
	  	this.info4 = aValue;
	  	return this;
	  }
	  
	  public String getInfo5() {
		  return this.info5; 
	  }
	  
	  public BdeLineHistDO setInfo5(String aValue)
	  {
	  	DataObjectUtility.testFormat(aValue, true, "LINE_HIST", "INFO5", 100, 0, false);
	  	this.info5 = aValue;
	  	return this;
	  }
	  
	  public String getInfo6() {
		  return this.info6; 
	  }
	  
	  public BdeLineHistDO setInfo6(String aValue)
	  {
	  	DataObjectUtility.testFormat(aValue, true, "LINE_HIST", "INFO6", 100, 0, false);
	  	this.info6 = aValue;
	  	return this;
	  }
	  
	  public String getInfo7() {
		  return this.info7; 
	  }
	  
	  public BdeLineHistDO setInfo7(String aValue)
	  {
	  	DataObjectUtility.testFormat(aValue, true, "LINE_HIST", "INFO7", 100, 0, false);
	  	this.info7 = aValue;
	  	return this;
	  }
	  
	  public String getInfo8() {
		  return this.info8; 
	  }
	  
	  public BdeLineHistDO setInfo8(String aValue)
	  {
	  	DataObjectUtility.testFormat(aValue, true, "LINE_HIST", "INFO8", 100, 0, false);
	  	this.info8 = aValue;
	  	return this;
	  }
	  
	  public String getInfo9() {
		  return this.info9; 
	  }
	  
	  public BdeLineHistDO setInfo9(String aValue)
	  {
	  	DataObjectUtility.testFormat(aValue, true, "LINE_HIST", "INFO9", 100, 0, false);
	  	this.info9 = aValue;
	  	return this;
	  }
	  
	  public String getInfo10() {
		  return this.info10; 
	  }
	  
	  public BdeLineHistDO setInfo10(String aValue)
	  {
	  	DataObjectUtility.testFormat(aValue, true, "LINE_HIST", "INFO10", 100, 0, false);
	  	this.info10 = aValue;
	  	return this;
	  }
	  
	  
	  public Long getLineIdTwin() {
	    return this.lineIdTwin;
	  }

	  public BdeLineHistDO setLineIdTwin(Long aValue) {
	    DataObjectUtility.testFormat(aValue, false, "LINE_HIST", "LINE_ID_TWIN", 19, 0, false);
	    this.lineIdTwin = aValue;
	    return this;
	  }
	  
	  public Long getPmId(){
		return this.pmId;  
	  }
	  public BdeLineHistDO setPmId(Long aValue) {
		    DataObjectUtility.testFormat(aValue, true, "LINE_HIST", "PM_ID", 19, 0, false);
		    this.pmId = aValue;
		    return this;
	  }
	  
	  /**
	   * Decodes the stored 1/0 Integer the same way isAktiv does.
	   */
	  public Boolean isHasAttributes() {
	    return ValueParser.format(Boolean.class, String.valueOf(this.hasAttributes));
	  }

	  /**
	   * Null clears the field; otherwise true becomes 1 and false becomes 0 before the length-1
	   * check.
	   */
	  public BdeLineHistDO setHasAttributes(Boolean aValue) {
	    java.lang.Integer temp = null;
	    if (aValue != null) {
	      temp = Integer.valueOf(aValue.booleanValue() ? 1 : 0);
	      DataObjectUtility.testFormat(temp, true, "LINE_HIST", "HAS_ATTRIBUTES", 1, 0, false);
	    }
	    this.hasAttributes = temp;
	    return this;
	  }
	  
	@Override
	public Date getChangeStamp() {
	  return this.changeStamp != null ? new Date(this.changeStamp.getTime()) : null;
	}

	/**
	 * This sets a key field: changing it on an object already held in a hash-based collection
	 * changes its hashCode and strands it there.
	 */
	@Override
	public BdeLineHistDO setChangeStamp(Date aValue)
	{
	  DataObjectUtility.testFormat(aValue, false, "LINE_HIST", "CHANGE_STAMP", 11, 3, false);
	  this.changeStamp = (aValue != null ? new Date(aValue.getTime()) : null);
	  return this;
	}

	@Override
	public java.lang.Long getChangeUserId()
	{
	  return this.changeUserId;
	}

	@Override
	public BdeLineHistDO setChangeUserId(java.lang.Long aValue) {
	  // Checked against length 20, one more than the other id columns use.
	  DataObjectUtility.testFormat(aValue, false, "LINE_HIST", "CHANGE_USER_ID", 20, 0, false);
	  this.changeUserId = aValue;
	  return this;
	}

	@Override
	public java.lang.String getChangeComment() {
	  return this.changeComment;
	}

	@Override
	public BdeLineHistDO setChangeComment(java.lang.String aValue) {
	  DataObjectUtility.testFormat(aValue, true, "LINE_HIST", "CHANGE_COMMENT", 80, 0, false);
	  this.changeComment = aValue;
	  return this;
	}

	/**
	 * Returns a copy, like the other Date getters.
	 */
	public java.util.Date getDeletedStamp() {
	  return this.deletedStamp != null ? new Date(this.deletedStamp.getTime()) : null;
	}

	@Override
	public BdeLineHistDO setDeletedStamp(java.util.Date aValue)
	{
	  DataObjectUtility.testFormat(aValue, true, "LINE_HIST", "DELETED_STAMP", 11, 3, false);
	  this.deletedStamp = (aValue != null ? new Date(aValue.getTime()) : null);
	  return this;
	}

	/**
	 * Implements equals based on all properties of the Primary Key
	 */
	public boolean equals(Object aObject)
	{
	  // Order of checks: same reference, then null, then exact class. Because getClass is used,
	  // instances of different runtime classes are never equal. Only lineId and changeStamp are
	  // compared, with null equal to null. For example, two rows with lineId 5 and the same change
	  // stamp are equal even if their lineNr differs.
	  if (this == aObject) {
	    return true;
	  }
	  if (aObject == null) {
	    return false;
	  }
	  if (getClass() != aObject.getClass()) {
	    return false;
	  }
	  BdeLineHistDO other = (BdeLineHistDO)aObject;
	  if (this.lineId == null) {
	    if (other.lineId != null)
	      return false;
	  }
	  else if (!this.lineId.equals(other.lineId)) {
	    return false;
	  }
	  if (this.changeStamp == null) {
	    if (other.changeStamp != null)
	      return false;
	  }
	  else if (!this.changeStamp.equals(other.changeStamp)) {
	    return false;
	  }
	  return true;
	}

	/**
	 * Implements hashCode based on all properties of the Primary Key
	 */
	public int hashCode()
	{
	  // Both key fields must be set before this is called; either null raises
	  // IllegalStateException, although equals accepts nulls. For example, lineId 7 gives 31 * 1 +
	  // 7 = 38, then 38 * 31 = 1178 plus the stamp's hash.
	  int PRIME = 31;
	  int hashCode = 1;
	  if (this.lineId == null) {
	    throw new IllegalStateException("Identifier lineId is null!");
	  }
	  hashCode = 31 * hashCode + this.lineId.hashCode();
	  if (this.changeStamp == null) {
	    throw new IllegalStateException("Identifier changeStamp is null!");
	  }
	  hashCode = 31 * hashCode + this.changeStamp.hashCode();
	  return hashCode;
	}


	@Override
	public String toString() {
	  // Delegates with trace set to true.
	  return toString(true);
	}

	public String toString(boolean trace) {
	  // The trace flag is passed through unchanged; DataObjectUtility.toString decides what it
	  // adds.
	  return DataObjectUtility.toString(this, trace);
	}

}
