/*
 * Maps one row of BDE.WERK_KONFIG to a JPA entity keyed by the pair code and werkId, with
 * BdeWerkKonfigDOBranchKey as the id class. Each setter first passes the value, with its column's
 * nullability, length and precision, to DataObjectUtility.testFormat. It then stores the value and
 * returns the entity, so setters can be chained. The nested COLUMN enum repeats those limits per
 * column for code that handles columns generically. Equality and hashing use only the two key
 * fields, and getHistoryDataObjectClass ties the entity to BdeWerkKonfigHistDO, whose rows carry
 * the same columns plus change data.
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
 * The two named native queries return whole rows filtered by werk_id or by code alone. Each takes
 * its value as the single positional parameter and may match several rows, because either column
 * is only half of the key.
 */
@Entity
@NamedNativeQueries({@NamedNativeQuery(name = BdeWerkKonfigDO.FETCH_BY_PLANT_ID, query = "SELECT * FROM BDE.WERK_KONFIG WHERE werk_id = ?"), @NamedNativeQuery(name = BdeWerkKonfigDO.FETCH_BY_CODE, query = "SELECT * FROM BDE.WERK_KONFIG WHERE code = ?")})
@Table(
        name = "WERK_KONFIG",
       schema= "BDE"
)
@IdClass(BdeWerkKonfigDOBranchKey.class)
public class BdeWerkKonfigDO implements Serializable, HasHistory
{

   @Transient
   private static final long serialVersionUID = -1128014333L;
   
   // Use these constants when looking up the named queries; they must stay equal to the names
   // given in the annotations above.
   @Transient
   public static final String FETCH_BY_PLANT_ID = "com.peldato.mes.core.domain.entity.BdeWerkKonfigDO.fetchByPlantId";
   @Transient
   public static final String FETCH_BY_CODE = "com.peldato.mes.core.domain.entity.BdeWerkKonfigDO.fetchByCode";
    

	// Defaults: changeable starts at 1, codeTyp at "n.n", txtCode and userId at 0, and created and
	// stamp at the instant the object is constructed. A new entity carries these values until they
	// are set otherwise.
	@Column(
		    name = "CHANGEABLE"
		  , table = "WERK_KONFIG"
		  , precision = 0
		  , length = 1
		  , nullable = true)
	
	private Integer changeable = 1;
	
	// code and werkId are both @Id fields, and their names must match the fields of
	// BdeWerkKonfigDOBranchKey for the id class mapping to work.
	@Id
	@Column(
		    name = "CODE"
		  , table = "WERK_KONFIG"
		  , precision = 0
		  , length = 10
		  , nullable = false)
	
	private Long code;
	
	@Column(
		    name = "CODE_BEZ"
		  , table = "WERK_KONFIG"
		  , precision = 0
		  , length = 250
		  , nullable = true)
	
	private String codeBez;
	
	@Column(
		    name = "CODE_TYP"
		  , table = "WERK_KONFIG"
		  , precision = 0
		  , length = 20
		  , nullable = true)
	
	private String codeTyp = "n.n";
	
	@Column(
		    name = "CODE_VALUE"
		  , table = "WERK_KONFIG"
		  , precision = 0
		  , length = 80
		  , nullable = true)
	
	private String codeValue;
	
	@Temporal(TemporalType.TIMESTAMP)
	@Column(
		    name = "CREATED"
		  , table = "WERK_KONFIG"
		  , precision = 3
		  , length = 11
		  , nullable = true)
	
	private Date created = new Date();
	
	@Column(
		    name = "DESCRIPTION"
		  , table = "WERK_KONFIG"
		  , precision = 0
		  , length = 255
		  , nullable = true)
	
	private String description;
	
	@Temporal(TemporalType.TIMESTAMP)
	@Column(
		    name = "STAMP"
		  , table = "WERK_KONFIG"
		  , precision = 3
		  , length = 11
		  , nullable = true)
	
	private Date stamp = new Date();
	
	// The 0 default keeps this non-nullable column filled on a newly constructed entity.
	@Column(
		    name = "TXT_CODE"
		  , table = "WERK_KONFIG"
		  , precision = 0
		  , length = 19
		  , nullable = false)
	
	private Long txtCode = 0L;
	
	@Column(
		    name = "USER_ID"
		  , table = "WERK_KONFIG"
		  , precision = 0
		  , length = 19
		  , nullable = true)
	
	private Long userId = 0L;
	
	@Id
	@Column(
		    name = "WERK_ID"
		  , table = "WERK_KONFIG"
		  , precision = 0
		  , length = 19
		  , nullable = false)
	
	private Long werkId;
	
 	// Returns the history entity class for this table, as HasHistory requires. That class has the
 	// same columns plus change stamp, change user, change comment and deleted stamp.
 	public Class<BdeWerkKonfigHistDO>  getHistoryDataObjectClass() {
 	    return BdeWerkKonfigHistDO.class;
 	}

	// Each constant mirrors one mapped column, in field order. The constructor arguments are
	// resource id, nullable flag, maximum length and Java type, so CODE(0, false, 10, Long.class)
	// is a required Long of length 10 with no resource label. Keep these in step with the @Column
	// annotations and the testFormat calls when a column changes.
	public enum COLUMN implements ColumnInfo
   {
		
		CHANGEABLE(0, true, 1, Integer.class),
		
		CODE(0, false, 10, Long.class),
		
		CODE_BEZ(0, true, 250, String.class),
		
		CODE_TYP(0, true, 20, String.class),
		
		CODE_VALUE(0, true, 80, String.class),
		
		CREATED(0, true, 11, Date.class),
		
		DESCRIPTION(0, true, 255, String.class),
		
		STAMP(0, true, 11, Date.class),
		
		TXT_CODE(0, false, 19, Long.class),
		
		USER_ID(0, true, 19, Long.class),
		
		WERK_ID(0, false, 19, Long.class);
      
      private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
      {
          this.maxLen     = aMaxLen;
          this.nullable   = isNullable;
          this.type       = aType;
          this.resourceId = aResourceId;
      }
  
      @Override
      public Class getType()
      {
          return this.type;
      }
      
      @Override
      public int getMaxLength()
      {
          return this.maxLen;
      }
  
      @Override
      public String toString()
      {
          // Every constant here has resource id 0, so toString falls back to the constant name and
          // CODE_BEZ prints as "CODE_BEZ". A positive id would fetch a label from ResourcePool
          // instead.
          if (this.resourceId > 0)
          {
              return ResourcePool.getInstance().getString(this.resourceId);
          }
          return name();
      }
  
      @Override
      public boolean isNullable()
      {
          return this.nullable;
      }
  
      @Override
      public int getResourceId()
      {
          return this.resourceId;
      }
      
      private final int     maxLen;
      private final boolean nullable;
      private final int             resourceId;
      private final Class           type;
  }

	public Integer getChangeable() {
		return this.changeable;
	}
	
	public BdeWerkKonfigDO setChangeable(Integer aValue) {
	    // Each setter calls testFormat with the column's nullable flag, length and precision
	    // before assigning, so the field is written only after the check returns.
	    DataObjectUtility.testFormat(aValue, true, "WERK_KONFIG", "CHANGEABLE", 1, 0, false); 
	    this.changeable = aValue;
	    return this;
	}
	
	public Long getCode() {
		return this.code;
	}
	
	public BdeWerkKonfigDO setCode(Long aValue) {
	    DataObjectUtility.testFormat(aValue, false, "WERK_KONFIG", "CODE", 10, 0, false); 
	    this.code = aValue;
	    return this;
	}
	
	public String getCodeBez() {
		return this.codeBez;
	}
	
	public BdeWerkKonfigDO setCodeBez(String aValue) {
	    DataObjectUtility.testFormat(aValue, true, "WERK_KONFIG", "CODE_BEZ", 250, 0, false); 
	    this.codeBez = aValue;
	    return this;
	}
	
	public String getCodeTyp() {
		return this.codeTyp;
	}
	
	public BdeWerkKonfigDO setCodeTyp(String aValue) {
	    DataObjectUtility.testFormat(aValue, true, "WERK_KONFIG", "CODE_TYP", 20, 0, false); 
	    this.codeTyp = aValue;
	    return this;
	}
	
	public String getCodeValue() {
		return this.codeValue;
	}
	
	public BdeWerkKonfigDO setCodeValue(String aValue) {
	    DataObjectUtility.testFormat(aValue, true, "WERK_KONFIG", "CODE_VALUE", 80, 0, false); 
	    this.codeValue = aValue;
	    return this;
	}
	
	public Date getCreated() {
		// Dates are copied on the way out and on the way in, so changing a Date obtained from this
		// entity, or passed to it, does not change its stored timestamp.
		return this.created != null ? new Date(this.created.getTime()) : null;
	}
	
	public BdeWerkKonfigDO setCreated(Date aValue) {
	    DataObjectUtility.testFormat(aValue, true, "WERK_KONFIG", "CREATED", 11, 3, false); 
	    this.created = aValue != null ? new Date(aValue.getTime()) : null;
	    return this;
	}
	
	public String getDescription() {
		return this.description;
	}
	
	public BdeWerkKonfigDO setDescription(String aValue) {
	    DataObjectUtility.testFormat(aValue, true, "WERK_KONFIG", "DESCRIPTION", 255, 0, false); 
	    this.description = aValue;
	    return this;
	}
	
	public Date getStamp() {
		return this.stamp != null ? new Date(this.stamp.getTime()) : null;
	}
	
	public BdeWerkKonfigDO setStamp(Date aValue) {
	    DataObjectUtility.testFormat(aValue, true, "WERK_KONFIG", "STAMP", 11, 3, false); 
	    this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
	    return this;
	}
	
	public Long getTxtCode() {
		return this.txtCode;
	}
	
	public BdeWerkKonfigDO setTxtCode(Long aValue) {
	    DataObjectUtility.testFormat(aValue, false, "WERK_KONFIG", "TXT_CODE", 19, 0, false); 
	    this.txtCode = aValue;
	    return this;
	}
	
	public Long getUserId() {
		return this.userId;
	}
	
	public BdeWerkKonfigDO setUserId(Long aValue) {
	    DataObjectUtility.testFormat(aValue, true, "WERK_KONFIG", "USER_ID", 19, 0, false); 
	    this.userId = aValue;
	    return this;
	}
	
	public Long getWerkId() {
		return this.werkId;
	}
	
	public BdeWerkKonfigDO setWerkId(Long aValue) {
	    DataObjectUtility.testFormat(aValue, false, "WERK_KONFIG", "WERK_ID", 19, 0, false); 
	    this.werkId = aValue;
	    return this;
	}
	

    // Equality compares only code and werkId, so two entities with code 5 and werkId 7 are equal
    // even if every other column differs. A null key part equals a null key part.
    @Override
    public boolean equals(Object aObject)
    {
        if (this == aObject) return true;
        if (aObject == null) return false;
        if (getClass() != aObject.getClass()) return false;
        final BdeWerkKonfigDO other = (BdeWerkKonfigDO)aObject;
        if (this.code == null)
        {
        	if (other.code != null) return false;
        }
        else if (!this.code.equals(other.code)) return false;
        if (this.werkId == null)
        {
        	if (other.werkId != null) return false;
        }
        else if (!this.werkId.equals(other.werkId)) return false;
        return true;
    }
    
    // Unlike equals, hashing requires both keys: if code or werkId is still null it throws
    // IllegalStateException, so set both before putting the entity in a hash-based collection. For
    // code 5 and werkId 7 the result is 31 * (31 * 1 + 5) + 7 = 1123.
    @Override
    public int hashCode()
    {
        final int PRIME = 31;
        int hashCode = 1;
        if (code == null)
        {
            throw new IllegalStateException("Identifier code is null!");
        }
        hashCode = PRIME * hashCode + code.hashCode();
        if (werkId == null)
        {
            throw new IllegalStateException("Identifier werkId is null!");
        }
        hashCode = PRIME * hashCode + werkId.hashCode();
        return hashCode;
    }
    
    @Override
    public String toString()
    {
        return toString(true);
    }
    
    // trace is handed unchanged to DataObjectUtility.toString; the plain toString always passes
    // true.
    public String toString(boolean trace)
    {
        return DataObjectUtility.toString(this, trace);
    }

}
