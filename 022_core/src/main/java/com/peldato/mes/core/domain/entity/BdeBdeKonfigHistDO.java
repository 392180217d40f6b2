/*
 * Maps one row of the BDE.BDE_KONFIG_HIST table, which holds the same columns as BDE_KONFIG plus
 * the change timestamp, the id of the user who changed the row, an optional change comment and an
 * optional deletion timestamp. Its key adds changeStamp to code and codeLfdNr, so one
 * configuration entry can have many history rows that differ only in change time. Unlike
 * BdeBdeKonfigDO, no field has a default, so every value must be copied or set before the row is
 * stored. Setters check values through DataObjectUtility.testFormat as in the main entity, and the
 * change-related accessors implement HistoryDataObject.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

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

@SuppressWarnings("serial")
@Entity
@Table(name = "BDE_KONFIG_HIST",schema = "BDE")
@IdClass(BdeBdeKonfigHistDOBranchKey.class)

/**
 * persistent DataObject for table BDE_KONFIG_HIST 
 */
public class BdeBdeKonfigHistDO implements Serializable, HistoryDataObject 
{


	/**
	 * The first ten constants repeat the main table's columns with resource id 0, so their
	 * toString is the enum name; the four change columns carry positive resource ids, so their
	 * toString is the text ResourcePool returns for that id.
	 */
	public enum COLUMN implements ColumnInfo {
		CHANGEABLE(0, true, 1, String.class), 
		CODE(0, false, 10, Long.class),
		CODE_BEZ(0, true, 250, String.class), 
		CODE_LFD_NR(0, false, 10, Long.class), 
		CODE_NUM_WERT(0, true, 30, Long.class),
		CODE_WERT(0, true, 80, String.class),
		CREATED(0, true, 11, Date.class),
		STAMP(0, true, 11, Date.class),
		TXT_CODE(0, false, 10, Long.class),
		USER_ID(0, true, 19, Long.class),
		CHANGE_STAMP(93007, false, 11, Date.class),
	  CHANGE_USER_ID(81537, false, 20, Long.class),
	  CHANGE_COMMENT(93008, true, 80, String.class),
	  DELETED_STAMP(93009, true, 11, Date.class);
		
		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		/**
		 * Same argument order as the main entity's enum: resource id, nullable, length, type.
		 */
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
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

		/**
		 * Only CHANGE_STAMP, CHANGE_USER_ID, CHANGE_COMMENT and DELETED_STAMP reach the
		 * ResourcePool branch, since theirs are the only ids above zero.
		 */
		public String toString() {
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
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

	@Transient 
	private static final long serialVersionUID = 268819004L; 

  /**
   * None of these fields is initialised, so changeable, txtCode and the timestamps start as null
   * here, while a new BdeBdeKonfigDO starts with "J", 0 and the construction time.
   */
  @Column(name = "CHANGEABLE", nullable = true, table = "BDE_KONFIG_HIST", length = 1)
  private String changeable;

  /**
   * code, codeLfdNr and changeStamp together form the key and must match the fields of
   * BdeBdeKonfigHistDOBranchKey.
   */
  @Id
  @Column(name = "CODE", nullable = false, table = "BDE_KONFIG_HIST", length = 10)
  private Long code;

  @Column(name = "CODE_BEZ", nullable = true, table = "BDE_KONFIG_HIST", length = 250)
  private String codeBez;

  @Id
  @Column(name = "CODE_LFD_NR", nullable = false, table = "BDE_KONFIG_HIST", length = 10)
  private Long codeLfdNr;

  @Column(name = "CODE_NUM_WERT", nullable = true, table = "BDE_KONFIG_HIST", length = 30)
  private Long codeNumWert;

  @Column(name = "CODE_WERT", nullable = true, table = "BDE_KONFIG_HIST", length = 80)
  private String codeWert;

  @Temporal(TemporalType.TIMESTAMP)
  @Column(name = "CREATED", nullable = true, table = "BDE_KONFIG_HIST", length = 11, precision = 3)
  private java.util.Date created;

  @Temporal(TemporalType.TIMESTAMP)
  @Column(name = "STAMP", nullable = true, table = "BDE_KONFIG_HIST", length = 11, precision = 3)
  private java.util.Date stamp;

  /**
   * Declared not nullable, yet it has no default, so it must be set explicitly before the row is
   * written.
   */
  @Column(name = "TXT_CODE", nullable = false, table = "BDE_KONFIG_HIST", length = 10)
  private Long txtCode;

  @Column(name = "USER_ID", nullable = true, table = "BDE_KONFIG_HIST", length = 19)
  private Long userId;

  /**
   * Third key part; it separates successive history rows of the same code and codeLfdNr, so two
   * changes with the same millisecond timestamp would produce the same key.
   */
  @Id
  @Temporal(TemporalType.TIMESTAMP)
  @Column(name = "CHANGE_STAMP", nullable = false, table = "BDE_KONFIG_HIST", length = 11, precision = 3)
  private java.util.Date changeStamp;

  /**
   * Length 20 here, while USER_ID allows 19.
   */
  @Column(name = "CHANGE_USER_ID", nullable = false, table = "BDE_KONFIG_HIST", length = 20)
  private Long changeUserId;

  @Column(name = "CHANGE_COMMENT", nullable = true, table = "BDE_KONFIG_HIST", length = 80)
  private String changeComment;

  /**
   * Nullable; a null value leaves the row unmarked as a deletion.
   */
  @Temporal(TemporalType.TIMESTAMP)
  @Column(name = "DELETED_STAMP", nullable = true, table = "BDE_KONFIG_HIST", length = 11, precision = 3)
  private java.util.Date deletedStamp;



  /**
   *  Constructor
   */
  public BdeBdeKonfigHistDO() {
    super();

  }


  /**
   *  property changeable
   */
  public String getChangeable() {
    return changeable;
  }

  /**
   *  sets property changeable
   * <pre>
   *	allowed format
   *		length = 1
   *		precision = 0
   *		scale = 0 
   * </pre>
   */
  public BdeBdeKonfigHistDO setChangeable(String aValue) {
  	DataObjectUtility.testFormat(aValue, true, "BDE_KONFIG_HIST", "CHANGEABLE", 1, 0, false); 
    changeable = aValue;
    return this;
  }


  /**
   *  property code
   */
  public Long getCode() {
    return code;
  }

  /**
   *  sets property code
   * <pre>
   *	allowed format
   *		length = 10
   *		precision = 0
   *		scale = 0 
   * </pre>
   */
  public BdeBdeKonfigHistDO setCode(Long aValue) {
  	// Passes false for nullable, matching the NOT NULL key column.
  	DataObjectUtility.testFormat(aValue, false, "BDE_KONFIG_HIST", "CODE", 10, 0, false); 
    code = aValue;
    return this;
  }


  /**
   *  property codeBez
   */
  public String getCodeBez() {
    return codeBez;
  }

  /**
   *  sets property codeBez
   * <pre>
   *	allowed format
   *		length = 250
   *		precision = 0
   *		scale = 0 
   * </pre>
   */
  public BdeBdeKonfigHistDO setCodeBez(String aValue) {
  	DataObjectUtility.testFormat(aValue, true, "BDE_KONFIG_HIST", "CODE_BEZ", 250, 0, false); 
    codeBez = aValue;
    return this;
  }


  /**
   *  property codeLfdNr
   */
  public Long getCodeLfdNr() {
    return codeLfdNr;
  }

  /**
   *  sets property codeLfdNr
   * <pre>
   *	allowed format
   *		length = 10
   *		precision = 0
   *		scale = 0 
   * </pre>
   */
  public BdeBdeKonfigHistDO setCodeLfdNr(Long aValue) {
  	DataObjectUtility.testFormat(aValue, false, "BDE_KONFIG_HIST", "CODE_LFD_NR", 10, 0, false); 
    codeLfdNr = aValue;
    return this;
  }


  /**
   *  property codeNumWert
   */
  public Long getCodeNumWert() {
    return codeNumWert;
  }

  /**
   *  sets property codeNumWert
   * <pre>
   *	allowed format
   *		length = 30
   *		precision = 0
   *		scale = 0 
   * </pre>
   */
  public BdeBdeKonfigHistDO setCodeNumWert(Long aValue) {
  	DataObjectUtility.testFormat(aValue, true, "BDE_KONFIG_HIST", "CODE_NUM_WERT", 30, 0, false); 
    codeNumWert = aValue;
    return this;
  }


  /**
   *  property codeWert
   */
  public String getCodeWert() {
    return codeWert;
  }

  /**
   *  sets property codeWert
   * <pre>
   *	allowed format
   *		length = 80
   *		precision = 0
   *		scale = 0 
   * </pre>
   */
  public BdeBdeKonfigHistDO setCodeWert(String aValue) {
  	DataObjectUtility.testFormat(aValue, true, "BDE_KONFIG_HIST", "CODE_WERT", 80, 0, false); 
    codeWert = aValue;
    return this;
  }


  /**
  *  property created (type DATE, length=11, prec=3)
  */
  public Date getCreated() {
    return (created != null) ? new Date(created.getTime()) : null;
  }

  /**
    *  sets property 'created' to a new value.
    * <pre>
    *	allowed format
    *		length = 11
    *		precision = 3
    *		scale = 0 
    * </pre>
    */
  public BdeBdeKonfigHistDO setCreated(Date aValue) {
  	DataObjectUtility.testFormat(aValue, true, "BDE_KONFIG_HIST", "CREATED", 11, 3, false); 
    // Stores a defensive copy, as all four Date setters here do.
    created = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
  *  property stamp (type DATE, length=11, prec=3)
  */
  public Date getStamp() {
    return (stamp != null) ? new Date(stamp.getTime()) : null;
  }

  /**
    *  sets property 'stamp' to a new value.
    * <pre>
    *	allowed format
    *		length = 11
    *		precision = 3
    *		scale = 0 
    * </pre>
    */
  public BdeBdeKonfigHistDO setStamp(Date aValue) {
  	DataObjectUtility.testFormat(aValue, true, "BDE_KONFIG_HIST", "STAMP", 11, 3, false); 
    stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }


  /**
   *  property txtCode
   */
  public Long getTxtCode() {
    return txtCode;
  }

  /**
   *  sets property txtCode
   * <pre>
   *	allowed format
   *		length = 10
   *		precision = 0
   *		scale = 0 
   * </pre>
   */
  public BdeBdeKonfigHistDO setTxtCode(Long aValue) {
  	DataObjectUtility.testFormat(aValue, false, "BDE_KONFIG_HIST", "TXT_CODE", 10, 0, false); 
    txtCode = aValue;
    return this;
  }


  /**
   *  property userId
   */
  public Long getUserId() {
    return userId;
  }

  /**
   *  sets property userId
   * <pre>
   *	allowed format
   *		length = 19
   *		precision = 0
   *		scale = 0 
   * </pre>
   */
  public BdeBdeKonfigHistDO setUserId(Long aValue) {
  	DataObjectUtility.testFormat(aValue, true, "BDE_KONFIG_HIST", "USER_ID", 19, 0, false); 
    userId = aValue;
    return this;
  }


  /**
   *  property changeStamp
   */
  @Override
  public Date getChangeStamp() {
    // Returns a copy, so changing the result does not change the key stored in this object or the
    // hash it produces.
    return (changeStamp != null) ? new Date(changeStamp.getTime()) : null;
  }

  /**
   *  sets property changeStamp
   * <pre>
   *	allowed format
   *		length = 11
   *		precision = 3
   *		scale = 0 
   * </pre>
   */
  @Override
  public BdeBdeKonfigHistDO setChangeStamp(Date aValue) {
  	// Checked as non-nullable because it is part of the key; null is still passed through to the
  	// copy expression.
  	DataObjectUtility.testFormat(aValue, false, "BDE_KONFIG_HIST", "CHANGE_STAMP", 11, 3, false); 
    changeStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }


  /**
   *  property changeUserId
   */
  @Override
  public Long getChangeUserId() {
    return changeUserId;
  }

  /**
   *  sets property changeUserId
   * <pre>
   *	allowed format
   *		length = 20
   *		precision = 0
   *		scale = 0 
   * </pre>
   */
  @Override
  public BdeBdeKonfigHistDO setChangeUserId(Long aValue) {
  	// Length 20 matches the CHANGE_USER_ID constant and column annotation.
  	DataObjectUtility.testFormat(aValue, false, "BDE_KONFIG_HIST", "CHANGE_USER_ID", 20, 0, false); 
    changeUserId = aValue;
    return this;
  }


  /**
   *  property changeComment
   */
  @Override
  public String getChangeComment() {
    return changeComment;
  }

  /**
   *  sets property changeComment
   * <pre>
   *	allowed format
   *		length = 80
   *		precision = 0
   *		scale = 0 
   * </pre>
   */
  @Override
  public BdeBdeKonfigHistDO setChangeComment(String aValue) {
  	// The comment is optional and limited to 80 characters by the column definition.
  	DataObjectUtility.testFormat(aValue, true, "BDE_KONFIG_HIST", "CHANGE_COMMENT", 80, 0, false); 
    changeComment = aValue;
    return this;
  }


  /**
  *  property deletedStamp (type DATE, length=11, prec=3)
  */
  public Date getDeletedStamp() {
    return (deletedStamp != null) ? new Date(deletedStamp.getTime()) : null;
  }

  /**
    *  sets property 'deletedStamp' to a new value.
    * <pre>
    *	allowed format
    *		length = 11
    *		precision = 3
    *		scale = 0 
    * </pre>
    */
  @Override
  public BdeBdeKonfigHistDO setDeletedStamp(Date aValue) {
  	// The value is stored only after testFormat returns normally.
  	DataObjectUtility.testFormat(aValue, true, "BDE_KONFIG_HIST", "DELETED_STAMP", 11, 3, false); 
    deletedStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }


  /**
   *  check if all key columns of the DataObject are identical
   */
  @Override
  public boolean equals(Object aObject) {
    if(this == aObject) {
	    return true;
	  }    
	  if (aObject == null) {
	    return false;
	  }    
	  if (getClass() != aObject.getClass()) {
	    return false;
	  }
    BdeBdeKonfigHistDO other = (BdeBdeKonfigHistDO) aObject;    
    // Compares all three key parts in turn; the first one that differs ends the check with false.
    if (code == null) {
      if (other.code != null)
        return false;
    } else if (!code.equals(other.code))
      return false;
    
    if (codeLfdNr == null) {
      if (other.codeLfdNr != null)
        return false;
    } else if (!codeLfdNr.equals(other.codeLfdNr))
      return false;
    
    // Date.equals compares millisecond values, so two stamps of the same instant are equal even
    // when they are different objects.
    if (changeStamp == null) {
      if (other.changeStamp != null)
        return false;
    } else if (!changeStamp.equals(other.changeStamp))
      return false;
    return true;
  }

  /**
   * generate hashcode from pk attributes
   */
  @Override
  public int hashCode() {
		// Extends the main entity's scheme with a third step: for code 5 and codeLfdNr 2 the
		// partial result 1118 becomes 31 * 1118 + changeStamp.hashCode().
		final int PRIME = 31;
	  int hashCode = 1; 

	  if (code == null) {
	    throw new IllegalStateException("Identifier code is null!");
	  }
	  hashCode = PRIME * hashCode + code.hashCode();
	    	
	  if (codeLfdNr == null) {
	    throw new IllegalStateException("Identifier codeLfdNr is null!");
	  }
	  hashCode = PRIME * hashCode + codeLfdNr.hashCode();
	    	
	  // Throws if changeStamp is null, so the change time must be set before the row is hashed or
	  // placed in a hash-based collection.
	  if (changeStamp == null) {
	    throw new IllegalStateException("Identifier changeStamp is null!");
	  }
	  hashCode = PRIME * hashCode + changeStamp.hashCode();
	    
    return hashCode;
  }

  public String toString() {
    return toString(true);
  }


  /**
   * Delegates to DataObjectUtility.toString with the given flag; the no-argument form always
   * passes true.
   */
  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }

}
