/*
 * Maps one row of table TRAN_TXT in schema TRAN as a JPA entity whose identity is the pair txtId
 * and txtLfd, which TranTranTxtDOBranchKey mirrors through @IdClass. The COLUMN enum gives each
 * column's Java type, nullability and maximum length as ColumnInfo. Each setter passes the same
 * limits to DataObjectUtility.testFormat before it stores the value, and returns this so that
 * calls can be chained. Equality and hashing look only at the two key fields, and hashing needs
 * both of them to be set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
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
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@SuppressWarnings("unused")
@Entity
@Table(name="TRAN_TXT", schema="TRAN")
@IdClass(value=TranTranTxtDOBranchKey.class)
public class TranTranTxtDO implements Serializable, DO {

	@Transient
	private static final long serialVersionUID = 465959552L;

//===========================================================================
// COLUMN ENUM
//===========================================================================	
	public enum COLUMN implements ColumnInfo {
			CREATED(0, true, 11, Date.class),
			TXT_ID(0, false, 19, Long.class),
			TXT_LFD(0, false, 10, Long.class),
			TXT_TEXT(0, true, 80, String.class);
		
		private final int maxLen;
	  private final boolean nullable;
	  private final int resourceId;
	  private final Class type;
	  
		COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) 
		{
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}
		
		@Override
		public Class getType() { return type; }
		@Override
		public int getMaxLength() { return maxLen;	}
	  
	  @Override
    public String toString() {
    	// Every constant has resource id 0, so this falls through to name(): TXT_TEXT.toString()
    	// gives "TXT_TEXT". A positive id would make the label come from ResourcePool instead.
    	if (resourceId > 0) {
    		return ResourcePool.getInstance().getString(resourceId);
    	} else {
    		return name();
    	}
    }
		@Override
		public boolean isNullable()	{ return nullable; }
		@Override
		public int getResourceId() { return resourceId; }
		
	};	

	
	// *Created
	@Column(name="CREATED", precision=3, length=11, table="TRAN_TXT", nullable=true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date(); 
	// TXT_ID
	@Column(name="TXT_ID", precision=0, length=19, table="TRAN_TXT", nullable=false)
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_TRAN_TXT")
	private Long txtId = null; 
	// *TxtLfd
	@Column(name="TXT_LFD", precision=0, length=10, table="TRAN_TXT", nullable=false)
	@Id
	private Long txtLfd = null; 
	// *TxtText
	@Column(name="TXT_TEXT", precision=0, length=80, table="TRAN_TXT", nullable=true)
	private String txtText; 

	
	@SuppressWarnings("unused")
	public Date getCreated() {
		// Returns a copy, so a caller cannot change the stored timestamp through the returned
		// Date. A null value stays null.
		return created != null ? new Date(created.getTime()) : null;
	}
	
	public TranTranTxtDO setCreated(final Date aValue) {
		// The arguments repeat this column's @Column settings (nullable, length 11, precision 3),
		// so validation and mapping have to be kept in step.
		DataObjectUtility.testFormat(aValue, true, "TRAN_TXT", "CREATED", 11, 3, false);
		// Stores a copy, so later changes to the caller's Date object do not reach this entity.
		created = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	}
	
	public Long getTxtId() {
		return txtId;
	}
	
	public TranTranTxtDO setTxtId(final Long aValue) {
		// This is a key column, checked as not nullable with length 19. Because of
		// @GeneratedValue, JPA may also assign it from the SEQ_TRAN_TXT generator on persist.
		DataObjectUtility.testFormat(aValue, false, "TRAN_TXT", "TXT_ID", 19, 0, false);
		txtId = aValue;
		return this;
	}
	
	public Long getTxtLfd() {
		return txtLfd;
	}
	
	public TranTranTxtDO setTxtLfd(final Long aValue) {
		// This is the second key column, checked as not nullable with length 10. Together with
		// txtId it identifies the row.
		DataObjectUtility.testFormat(aValue, false, "TRAN_TXT", "TXT_LFD", 10, 0, false);
		txtLfd = aValue;
		return this;
	}
	
	public String getTxtText() {
		return txtText;
	}
	
	public TranTranTxtDO setTxtText(final String aValue) {
		// Nullable text column limited to length 80, matching COLUMN.TXT_TEXT.
		DataObjectUtility.testFormat(aValue, true, "TRAN_TXT", "TXT_TEXT", 80, 0, false);
		txtText = aValue;
		return this;
	}

	
	@Override
  public boolean equals(final Object aObject) {
    if (this == aObject)
      return true;
    if (aObject == null)
      return false;
    if (getClass() != aObject.getClass())
      return false;
    TranTranTxtDO other = (TranTranTxtDO) aObject;
    // A null key part counts as equal to a null key part, so two entities with no keys set compare
    // equal even though hashCode would throw for both.
    if (txtId == null) {
			if (other.txtId != null) return false;
		}	else if (!txtId.equals(other.txtId))
      return false;			
    if (txtLfd == null) {
			if (other.txtLfd != null) return false;
		}	else if (!txtLfd.equals(other.txtLfd))
      return false;			
    return true;
  } 

	@Override
  public int hashCode() {
    final int PRIME = 31;
    int result = 1;
		// Throws IllegalStateException when either key part is null, so both keys must be set
		// before the entity goes into a hash-based collection. Example: txtId 5 and txtLfd 2 give
		// 31*(31*1+5)+2 = 1118.
		if (txtId == null) {
			throw new IllegalStateException("Identifier txtId is null!");
		} 
    result = PRIME * result + txtId.hashCode();
		if (txtLfd == null) {
			throw new IllegalStateException("Identifier txtLfd is null!");
		} 
    result = PRIME * result + txtLfd.hashCode();
    return result;
  }

	 
	@Override
	public String toString() {
		// Delegates to DataObjectUtility.toString with trace set to true.
		return toString(true);
	}

  public String toString(final boolean trace) {
  	return DataObjectUtility.toString(this, trace);
  }
	
  
}
