/*
 * Maps one row of the BDE.V_USER view, pairing a user name with its password column. No setters
 * are declared, and both columns are excluded from inserts and updates, so within this class the
 * values can only be read. The COLUMN enum reports each column's type, length and nullability.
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
 * View on user and password.
 */
@View(name = "V_USER", schema = "BDE")
public class BdeVUserDO implements Serializable,DO {
	
	@Transient
	private static final long serialVersionUID = -460406849L;
	
	@Column(table="V_USER", name="USER_NAME", nullable=false, length=50, updatable=false, insertable=false)
	private String userName;	 
 	
	/**
	 * This is the only nullable column here, matching the true flag on USER_PASSWORD in the enum;
	 * equals and hashCode both accept a null value.
	 */
	@Column(table="V_USER", name="USER_PASSWORD", nullable=true, length=250, updatable=false, insertable=false)
	private String userPassword;	 
	
	/**
	 * Enumeration of columns of the underlying DB table. 
	 */
	public static enum COLUMN implements ColumnInfo {
		
      	USER_NAME(0, false, 50, String.class),
      	USER_PASSWORD(0, true, 250, String.class);
		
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
			// "USER_PASSWORD".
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
 	 * Returns the value associated with the column: user_password 
 	 */
	public String getUserPassword() {
		return userPassword;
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
		BdeVUserDO other = (BdeVUserDO) aObject;
		// Null-safe comparison: two nulls count as equal, while a null and a value never do.
		if (userName == null) {
			if (other.userName != null)
				return false;
		} else if (!userName.equals(other.userName)) 
			return false;
		if (userPassword == null) {
			if (other.userPassword != null)
				return false;
		} else if (!userPassword.equals(other.userPassword)) 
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
 		// with only userName set it is 31 plus that name's hash.
 		if (userName != null)
			hashCode = hashCode * PRIME + userName.hashCode();
 		if (userPassword != null)
			hashCode = hashCode * PRIME + userPassword.hashCode();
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
