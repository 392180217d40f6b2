/*
 * Composite key class for LINE_ATTRIB_COND_GRP, holding the same three identifier fields as
 * BdeLineAttribCondGrpDO so JPA can build and compare entity identities. The setters and the
 * all-fields constructor pass each value to DataObjectUtility.testFormat with the same column
 * limits as the entity. equals and hashCode use the same rules as the entity, so a key and an
 * entity with equal fields hash alike.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@SuppressWarnings( { "serial", "unused", "boxing" })
@Embeddable
public class BdeLineAttribCondGrpDOBranchKey implements Serializable 
{
	/**
	 * Default serial version ID.
	 */
	@Transient
	private static final long serialVersionUID = -1797819382L;


   /**
    * Standard constructor.
    */
   public BdeLineAttribCondGrpDOBranchKey()
   {
      // JPA requires a public no-argument constructor on an id class. The fields stay null until
      // set, and hashCode throws until all three are set.
      super();
   }
   
   /**
    * Constructor using all key fields.
    * 
    * @param aAttributeCodeId value for field attributeCodeId
    * @param aAttributeConditionId value for field attributeConditionId
    * @param aCreated value for field created
    */
   public BdeLineAttribCondGrpDOBranchKey(Long aAttributeCodeId, Long aAttributeConditionId, Date aCreated)
   {
      super();

      DataObjectUtility.testFormat(aAttributeCodeId, false, "LINE_ATTRIB_COND_GRP", "ATTRIBUTE_CODE_ID", 19, 0, false);
      this.attributeCodeId = aAttributeCodeId;
      DataObjectUtility.testFormat(aAttributeConditionId, false, "LINE_ATTRIB_COND_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
      this.attributeConditionId = aAttributeConditionId;
      DataObjectUtility.testFormat(aCreated, false, "LINE_ATTRIB_COND_GRP", "CREATED", 11, 3, false);
      // Stores a copy of aCreated. A null aCreated raises NullPointerException from getTime at
      // this line.
      this.created = new Date(aCreated.getTime());
   }
   

   // The field names and types must match the entity's @Id fields for the @IdClass mapping.
   private Long attributeCodeId;
   
   public Long getAttributeCodeId() {
		return this.attributeCodeId;
	}
	
	public BdeLineAttribCondGrpDOBranchKey setAttributeCodeId(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "LINE_ATTRIB_COND_GRP", "ATTRIBUTE_CODE_ID", 19, 0, false);
      this.attributeCodeId = aValue;
      return this;
	}

   private Long attributeConditionId;
   
   public Long getAttributeConditionId() {
		return this.attributeConditionId;
	}
	
	public BdeLineAttribCondGrpDOBranchKey setAttributeConditionId(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "LINE_ATTRIB_COND_GRP", "ATTRIBUTE_CONDITION_ID", 19, 0, false);
      this.attributeConditionId = aValue;
      return this;
	}

   @Temporal(TemporalType.TIMESTAMP)
   private Date created;
   
   public Date getCreated() {
		return this.created != null ? new Date(this.created.getTime()) : null;
	}
	
	public BdeLineAttribCondGrpDOBranchKey setCreated(Date aValue) {
      DataObjectUtility.testFormat(aValue, false, "LINE_ATTRIB_COND_GRP", "CREATED", 11, 3, false);
      // Unlike the entity's setter, this copies the value with no null branch, so a null aValue
      // raises NullPointerException.
      this.created = new Date(aValue.getTime());
      return this;
	}


	// Same formula as the entity: with IDs 1 and 2 the running value reaches 994, and the result
	// is 31*994 plus created.hashCode().
	@Override
	public int hashCode()
	{
		int hashCode = 1;
		final int PRIME = 31;
		if (attributeCodeId == null)
		     throw new IllegalStateException("Identifier attributeCodeId is null!");
		hashCode = PRIME * hashCode + attributeCodeId.hashCode();

		if (attributeConditionId == null)
		     throw new IllegalStateException("Identifier attributeConditionId is null!");
		hashCode = PRIME * hashCode + attributeConditionId.hashCode();

		if (created == null)
		     throw new IllegalStateException("Identifier created is null!");
		hashCode = PRIME * hashCode + created.hashCode();
		return hashCode;
	}
	
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject) return true;

		if (aObject == null) return false;

		// The exact-class comparison keeps a key from equaling a subclass instance. A field that
		// is null on both sides counts as equal.
		if (getClass() != aObject.getClass()) return false;

		final BdeLineAttribCondGrpDOBranchKey other = (BdeLineAttribCondGrpDOBranchKey) aObject;

		if (attributeCodeId == null)
		{
		   if (other.attributeCodeId != null) return false;
		}
		else if (!attributeCodeId.equals(other.attributeCodeId)) return false;

		if (attributeConditionId == null)
		{
		   if (other.attributeConditionId != null) return false;
		}
		else if (!attributeConditionId.equals(other.attributeConditionId)) return false;

		if (created == null)
		{
		   if (other.created != null) return false;
		}
		else if (!created.equals(other.created)) return false;
		return true;
	}

	@Override
	public String toString() {
		// Always passes true for tracing, since this class has no toString(boolean) overload.
		return DataObjectUtility.toString(this, true); 
	}
}
