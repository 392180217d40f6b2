/*
 * Holds the composite primary key of the attribute-code history entity, that is the entity's id
 * and changeStamp under the same field names, which the entity's @IdClass relies on. The
 * constructor taking arguments and both setters validate through DataObjectUtility.testFormat
 * before storing. equals and hashCode combine both fields, and hashCode throws while either is
 * unset.
 */
package com.peldato.mes.core.domain.entity;

@javax.persistence.Embeddable
public class BdeWerkAttribCodeHistDOBranchKey implements java.io.Serializable {

	 @javax.persistence.Transient
	 private static final long serialVersionUID = 875847426L;
	 
	 private java.lang.Long id;
	 
	 @javax.persistence.Temporal(value=javax.persistence.TemporalType.TIMESTAMP)
	 private java.util.Date changeStamp;
	 
	 /**
	  * Leaves both fields null, so hashCode throws until both setters have been called.
	  */
	 public BdeWerkAttribCodeHistDOBranchKey(  ) {
		 super(  ) ;
	 }
	 public BdeWerkAttribCodeHistDOBranchKey(java.lang.Long aId,java.util.Date aChangeStamp) {
		 super(  ) ;
		 com.peldato.util.persistence.DataObjectUtility.testFormat(aId,false,"WERK_ATTRIB_CODE_HIST","ID",19,0,false);
		 id = aId;
		 com.peldato.util.persistence.DataObjectUtility.testFormat(aChangeStamp,false,"WERK_ATTRIB_CODE_HIST","CHANGE_STAMP",11,3,false);
		 // Stores a copy of the stamp. A null stamp reaches getTime() here unless testFormat has
		 // already thrown.
		 changeStamp = new java.util.Date(aChangeStamp.getTime());
	 }
	 
	 public java.lang.Long getId(  ) {
		 return id;
	 }
	 
	 public BdeWerkAttribCodeHistDOBranchKey setId(java.lang.Long aValue) {
		 com.peldato.util.persistence.DataObjectUtility.testFormat(aValue,false,"WERK_ATTRIB_CODE_HIST","ID",19,0,false);
		 id = aValue;
		 return this;
	 }
	 /**
	  * Returns a copy, or null when read before a stamp is set.
	  */
	 public java.util.Date getChangeStamp(  ) {
		 return changeStamp == null ? null : new java.util.Date(changeStamp.getTime());
	 }
	 
	 public BdeWerkAttribCodeHistDOBranchKey setChangeStamp(java.util.Date aValue) {
		 com.peldato.util.persistence.DataObjectUtility.testFormat(aValue,false,"WERK_ATTRIB_CODE_HIST","CHANGE_STAMP",11,3,false);
		 // As in the constructor, the value is copied after the check, and a null that passes the
		 // check reaches getTime().
		 changeStamp = new java.util.Date(aValue.getTime());
		 return this;
	 }
	 @Override
	 public int hashCode(){
		 int hashCode = 1;
		 final int PRIME = 31;
		 if (id == null) {
			 throw new IllegalStateException("Identifier " + "id" + " is null!");
		 }
		 hashCode = PRIME * hashCode + id.hashCode();
	
		 if (changeStamp == null) {
			 throw new IllegalStateException("Identifier " + "changeStamp" + " is null!");
		 }
		 hashCode = PRIME * hashCode + changeStamp.hashCode();
	
		 return hashCode;
	 }
	 @Override
	 public boolean equals(Object aObject) {
		 if (this == aObject) {
			 return true;
		 } else if (aObject == null) {
			 return false;
		 } else if (getClass() != aObject.getClass()) {
			 return false;
		 } else {
			 BdeWerkAttribCodeHistDOBranchKey other = (BdeWerkAttribCodeHistDOBranchKey)aObject;
	
			 if (id == null) {
				 if (other.id != null) {
					 return false;
				 }
			 } else if(!id.equals(other.id)) {
				 return false;
			 }
	
			 if (changeStamp == null) {
				 if (other.changeStamp != null) {
					 return false;
				 }
			 } else if(!changeStamp.equals(other.changeStamp)) {
				 return false;
			 }
	
			 return true;
		 }
	 }
	 
	 /* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return com.peldato.util.persistence.DataObjectUtility.toString(this,true);
	}
}
