/*
 * Maps one row of the BDE.V_USER_GROUP view, linking a user name to a group name. No setters are
 * declared, and both columns are excluded from inserts and updates, so within this class the
 * values can only be read. The COLUMN enum reports type, length and nullability for each column.
 * Equality and hashing use both fields, and text output goes through DataObjectUtility.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.View;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Transient;

/**
 * View on user and groups.
 */
@View(name = "V_USER_GROUP", schema = "BDE")
public class BdeVUserGroupDO implements Serializable,DO {
	
	@Transient
	private static final long serialVersionUID = 97809413L;
	
	@Column(table="V_USER_GROUP", name="USER_NAME", nullable=false, length=50, updatable=false, insertable=false)
	private String userName;	 
 	
	/**
	 * Both columns are declared non-nullable, and the enum flags agree; equals and hashCode still
	 * accept null fields, for example on an instance that has not been filled.
	 */
	@Column(table="V_USER_GROUP", name="GROUP_NAME", nullable=false, length=80, updatable=false, insertable=false)
	private String groupName;	 
	
	/**
	 * Enumeration of columns of the underlying DB table. 
	 */
	public static enum COLUMN implements ColumnInfo {
		
      	USER_NAME(0, false, 50, String.class),
      	GROUP_NAME(0, false, 80, String.class);
		
		private int resourceId;
		private boolean nullable;
		private Class type;
		private int maxLen; 
		
		private COLUMN ( final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType ) {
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
		 * Return description.
		 * @return <code>String</code>.
		 */
		public String toString() {
			// Both constants use resource id 0, so this returns the constant name, for example
			// "GROUP_NAME".
			return ( resourceId > 0 ) ? 
					ResourcePool.getInstance().getString(resourceId) : this.name();
		}
		
		public boolean isNullable() {
			return nullable;
		}

		public int getResourceId() {
			return resourceId;
		}
	}	
	
	/**
 	 * Returns the value associated with the column: user_name 
 	 */
	public String getUserName() {
		return userName;
	} 	 
 	
	/**
 	 * Returns the value associated with the column: group_name 
 	 */
	public String getGroupName() {
		return groupName;
	} 	 
 	
	/**
	 * {@inheritDoc}
	 */
	public boolean equals(final Object aObject) {
		if (this == aObject)
			return true;
		if(aObject == null)
			return false;
		if (getClass() != aObject.getClass())
			return false;
		BdeVUserGroupDO other = (BdeVUserGroupDO) aObject;
		// Null-safe comparison: two nulls count as equal, while a null and a value never do.
		if (userName == null) {
			if (other.userName != null)
				return false;
		} else if (!userName.equals(other.userName)) 
			return false;
		if (groupName == null) {
			if (other.groupName != null)
				return false;
		} else if (!groupName.equals(other.groupName)) 
			return false;
		return true;
   }
  
	/**
	 * {@inheritDoc}
	 */
	public int hashCode() {
		final int PRIME = 31;
		int hashCode = 1;
 		// A null field is skipped rather than folded in. With both fields null the result is 1;
 		// with only groupName set it is 31 plus that name's hash.
 		if (userName != null)
			hashCode = hashCode * PRIME + userName.hashCode();
 		if (groupName != null)
			hashCode = hashCode * PRIME + groupName.hashCode();
		return hashCode;
	}
	    
   /**
	 * {@inheritDoc}
	 */
	public String toString() { return toString(true); }
	
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
	
}
