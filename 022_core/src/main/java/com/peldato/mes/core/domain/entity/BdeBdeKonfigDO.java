/*
 * Maps one row of the BDE.BDE_KONFIG table to a JPA entity whose identity is the pair code and
 * codeLfdNr, declared through the BdeBdeKonfigDOBranchKey id class. Every setter passes its value
 * to DataObjectUtility.testFormat with the column's nullability, length and precision before
 * storing it, and returns the object so calls can be chained. The COLUMN enum exposes the same
 * nullability, maximum length and Java type of each column at runtime. Equality and hashing look
 * only at the two key fields, and getHistoryDataObjectClass links each row to the
 * BdeBdeKonfigHistDO history table.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * The first query returns every row sorted by code. The second takes one positional parameter, the
 * code, and returns its rows sorted by the running number code_lfd_nr.
 */
@NamedNativeQueries( value = { 
  @NamedNativeQuery(name = BdeBdeKonfigDO.FETCH_ALL_ORDER_BY_CODE, query = "SELECT * FROM BDE.BDE_KONFIG ORDER BY code" ),
  @NamedNativeQuery(name = BdeBdeKonfigDO.FETCH_BY_CODE_ORDER_BY_CODE_LFD_NR, 
                    query = "SELECT * FROM BDE.BDE_KONFIG where code = ? order by code_lfd_nr ")
})

@SuppressWarnings("serial")
@Entity
@Table(name = "BDE_KONFIG",schema = "BDE")
@IdClass(BdeBdeKonfigDOBranchKey.class)

/**
 * persistent DataObject for table BDE_KONFIG 
 */
public class BdeBdeKonfigDO implements Serializable, HasHistory 
{
	// Pass these constants, not literal strings, as the query name to
	// EntityManager.createNamedQuery, because the annotation above registers the queries under
	// exactly these values.
	public static final String FETCH_ALL_ORDER_BY_CODE = "com.peldato.mes.core.domain.entity.BdeBdeKonfigDO.fetchAllOrderByCode";	
    // The registered name ends in fetchByCode although the constant's name also mentions the sort
    // order; callers must use the constant, since the string is the lookup key.
    public static final String FETCH_BY_CODE_ORDER_BY_CODE_LFD_NR = "com.peldato.mes.core.domain.entity.BdeBdeKonfigDO.fetchByCode";	


	// Part of HasHistory: tells generic persistence code which entity class holds the history rows
	// for this table.
	public Class<BdeBdeKonfigHistDO> getHistoryDataObjectClass() {
		return BdeBdeKonfigHistDO.class;
	}

	// Column metadata kept beside the field annotations; the nullable flag and length of each
	// constant match the corresponding @Column, so a change to a column must be made in both
	// places.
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
		USER_ID(0, true, 19, Long.class);
		
		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		/**
		 * Arguments arrive in the order resource id, nullable, length, type, which differs from
		 * the order the fields are declared in; new constants must follow the constructor's order.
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
		 * Every constant here has resource id 0, so toString falls back to the enum name, for
		 * example "CODE_BEZ"; only a positive id switches to a ResourcePool lookup.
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
	private static final long serialVersionUID = -1572739644L; 

  // A new row starts with changeable set to "J"; the length-1 column can hold no longer value.
  @Column(name = "CHANGEABLE", nullable = true, table = "BDE_KONFIG", length = 1)
  private String changeable = "J";

  // First key part; it has no default and stays null until setCode is called, so a fresh object
  // cannot be hashed before then.
  @Id
  @Column(name = "CODE", nullable = false, table = "BDE_KONFIG", length = 10)
  private Long code;

  @Column(name = "CODE_BEZ", nullable = true, table = "BDE_KONFIG", length = 250)
  private String codeBez;

  // Second key part; defaults to 0 so a new row for a code gets running number 0 unless set
  // otherwise.
  @Id
  @Column(name = "CODE_LFD_NR", nullable = false, table = "BDE_KONFIG", length = 10)
  private Long codeLfdNr = 0L;

  @Column(name = "CODE_NUM_WERT", nullable = true, table = "BDE_KONFIG", length = 30)
  private Long codeNumWert;

  @Column(name = "CODE_WERT", nullable = true, table = "BDE_KONFIG", length = 80)
  private String codeWert;

  // Both timestamps are filled with the time the object is constructed, not the time it is saved.
  @Temporal(TemporalType.TIMESTAMP)
  @Column(name = "CREATED", nullable = true, table = "BDE_KONFIG", length = 11, precision = 3)
  private java.util.Date created = new Date();

  @Temporal(TemporalType.TIMESTAMP)
  @Column(name = "STAMP", nullable = true, table = "BDE_KONFIG", length = 11, precision = 3)
  private java.util.Date stamp = new Date();

  // txtCode is not nullable and therefore starts at 0 rather than null.
  @Column(name = "TXT_CODE", nullable = false, table = "BDE_KONFIG", length = 10)
  private Long txtCode = 0L;

  @Column(name = "USER_ID", nullable = true, table = "BDE_KONFIG", length = 19)
  private Long userId = 0L;


  /**
   *  Constructor
   */
  public BdeBdeKonfigDO() {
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
  public BdeBdeKonfigDO setChangeable(String aValue) {
  	// The value is stored only if testFormat returns normally; if it throws, the field keeps its
  	// previous value.
  	DataObjectUtility.testFormat(aValue, true, "BDE_KONFIG", "CHANGEABLE", 1, 0, false); 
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
  public BdeBdeKonfigDO setCode(Long aValue) {
  	// Passes false for nullable, matching the NOT NULL key column, so a null code is checked
  	// against that rule.
  	DataObjectUtility.testFormat(aValue, false, "BDE_KONFIG", "CODE", 10, 0, false); 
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
  public BdeBdeKonfigDO setCodeBez(String aValue) {
  	DataObjectUtility.testFormat(aValue, true, "BDE_KONFIG", "CODE_BEZ", 250, 0, false); 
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
  public BdeBdeKonfigDO setCodeLfdNr(Long aValue) {
  	DataObjectUtility.testFormat(aValue, false, "BDE_KONFIG", "CODE_LFD_NR", 10, 0, false); 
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
  public BdeBdeKonfigDO setCodeNumWert(Long aValue) {
  	DataObjectUtility.testFormat(aValue, true, "BDE_KONFIG", "CODE_NUM_WERT", 30, 0, false); 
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
  public BdeBdeKonfigDO setCodeWert(String aValue) {
  	DataObjectUtility.testFormat(aValue, true, "BDE_KONFIG", "CODE_WERT", 80, 0, false); 
    codeWert = aValue;
    return this;
  }


  /**
  *  property created (type DATE, length=11, prec=3)
  */
  public Date getCreated() {
    // Returns a copy, so a caller changing the returned Date cannot alter the entity's stored
    // timestamp.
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
  public BdeBdeKonfigDO setCreated(Date aValue) {
  	DataObjectUtility.testFormat(aValue, true, "BDE_KONFIG", "CREATED", 11, 3, false); 
    // Stores a copy of the caller's Date for the same reason; null is kept as null.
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
  public BdeBdeKonfigDO setStamp(Date aValue) {
  	DataObjectUtility.testFormat(aValue, true, "BDE_KONFIG", "STAMP", 11, 3, false); 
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
  public BdeBdeKonfigDO setTxtCode(Long aValue) {
  	DataObjectUtility.testFormat(aValue, false, "BDE_KONFIG", "TXT_CODE", 10, 0, false); 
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
  public BdeBdeKonfigDO setUserId(Long aValue) {
  	DataObjectUtility.testFormat(aValue, true, "BDE_KONFIG", "USER_ID", 19, 0, false); 
    userId = aValue;
    return this;
  }


  /**
   *  check if all key columns of the DataObject are identical
   */
  @Override
  public boolean equals(Object aObject) {
    // Compares only code and codeLfdNr, so two objects with the same key but different values or
    // descriptions are equal.
    if(this == aObject) {
	    return true;
	  }    
	  if (aObject == null) {
	    return false;
	  }    
	  // Uses getClass instead of instanceof, so an instance of any subclass is never equal to an
	  // instance of this class.
	  if (getClass() != aObject.getClass()) {
	    return false;
	  }
    BdeBdeKonfigDO other = (BdeBdeKonfigDO) aObject;    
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
    return true;
  }

  /**
   * generate hashcode from pk attributes
   */
  @Override
  public int hashCode() {
		// Combines the key parts with the factor 31: for code 5 and codeLfdNr 2 the result is 31 *
		// (31 * 1 + 5) + 2 = 1118.
		final int PRIME = 31;
	  int hashCode = 1; 

	  // Throws instead of hashing a null key, so both key fields must be set before the object is
	  // put into a HashSet or used as a HashMap key.
	  if (code == null) {
	    throw new IllegalStateException("Identifier code is null!");
	  }
	  hashCode = PRIME * hashCode + code.hashCode();
	    	
	  if (codeLfdNr == null) {
	    throw new IllegalStateException("Identifier codeLfdNr is null!");
	  }
	  hashCode = PRIME * hashCode + codeLfdNr.hashCode();
	    
    return hashCode;
  }

  public String toString() {
    return toString(true);
  }


  // The flag is handed unchanged to DataObjectUtility.toString; the no-argument toString always
  // passes true.
  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }

}
