/*
 * Maps rows of table ORDER_ID_GEN_SEQ in schema MNT to Java objects, with one field for each of
 * five columns. The nested COLUMN enum gives each column's Java type, maximum length, nullability
 * and resource id. Every setter first passes the value to DataObjectUtility.testFormat with that
 * column's rules, then stores it and returns this so calls can be chained. Dates are copied both
 * on the way in and on the way out. Equality and hashing use only the generated id, so hashCode
 * can be called only after an id has been set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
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
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * The declared key class holds only the name, so the name on its own identifies a row.
 */
@UniqueKeys(MntOrderIdGenSeqUniqueUniqueKey.class)
@Entity
@Table(name = "ORDER_ID_GEN_SEQ", schema = "MNT")
public class MntOrderIdGenSeqDO implements Serializable, DO
{
   @Transient
   private static final long    serialVersionUID = 39881696L;

   
   /**
    * Constructor arguments come in the order resource id, nullable, max length, type. Every
    * constant here passes resource id 0.
    */
   public enum COLUMN  implements ColumnInfo
   {
      NEXT_VALUE(0,false, 19,Long.class),
      DESCRIPTION(0,false, 100,String.class),
      NAME(0,false, 40,String.class),
      ID(0,false, 9,Integer.class),
      CREATED(0,false, 14,java.util.Date.class);

      private final int maxLen;
      private final boolean nullable;
      private final int resourceId;
      
      private final Class type;
      
      COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
      {
         this.maxLen=aMaxLen;
         this.nullable=isNullable;
         this.type=aType;
         this.resourceId=aResourceId;
      }


      
      @Override
      public Class getType() {
         return type;
      }

      @Override
      public int getMaxLength() {
         return maxLen;
      }

      @Override
      public String toString()
      {
         // A positive resource id is looked up as display text in ResourcePool. Zero means no text
         // is registered, so the constant's own name is used: NAME.toString() gives "NAME".
         if (this.resourceId>0)
         {
            return ResourcePool.getInstance().getString(this.resourceId);
         }
         return name();
      }

      
      @Override
		public boolean isNullable() {
			return nullable;
		}

		   @Override
		    public int getResourceId() {
		        return resourceId;
		    }
	}
   
   @Column(name = "NEXT_VALUE", precision = 0, length = 19, table="ORDER_ID_GEN_SEQ", nullable=false )
   private Long nextValue;
   @Column(name = "DESCRIPTION", precision = 0, length = 100, table="ORDER_ID_GEN_SEQ", nullable=false )
   private String description;
   @Column(name = "NAME", precision = 0, length = 40, table="ORDER_ID_GEN_SEQ", nullable=false )
   private String name;
   /**
    * The id is filled from the generator SEQ_ORDER_ID_GEN_SEQ when the row is persisted.
    */
   @Id
   @GeneratedValue(strategy=GenerationType.AUTO,generator="SEQ_ORDER_ID_GEN_SEQ")
   @Column(name = "ID", precision = 0, length = 9, table="ORDER_ID_GEN_SEQ", nullable=false )
   private Integer id;
   /**
    * Stored as a timestamp. The precision of 3 is the same value its setter passes to testFormat.
    */
   @Temporal(TemporalType.TIMESTAMP)
   @Column(name = "CREATED", precision = 3, length = 14, table="ORDER_ID_GEN_SEQ", nullable=false )
   private Date created;
   
   public Long getNextValue()
   {
      return nextValue;
   }
   
   public MntOrderIdGenSeqDO setNextValue(Long aValue)
   {
      // Validation runs before the assignment, so if testFormat throws, the field keeps its
      // previous value.
      DataObjectUtility.testFormat(aValue, false, "ORDER_ID_GEN_SEQ", "NEXT_VALUE", 19, 0,false);
      nextValue=aValue;
      return this;
   }
   public String getDescription()
   {
      return description;
   }
   
   public MntOrderIdGenSeqDO setDescription(String aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "ORDER_ID_GEN_SEQ", "DESCRIPTION", 100, 0,false);
      description=aValue;
      return this;
   }
   public String getName()
   {
      return name;
   }
   
   public MntOrderIdGenSeqDO setName(String aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "ORDER_ID_GEN_SEQ", "NAME", 40, 0,false);
      name=aValue;
      return this;
   }
   public Integer getId()
   {
      return id;
   }
   
   public MntOrderIdGenSeqDO setId(Integer aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "ORDER_ID_GEN_SEQ", "ID", 9, 0,false);
      id=aValue;
      return this;
   }
   public Date getCreated()
   {
      // Returns a copy, so a caller who changes the returned Date does not change this entity.
      return created != null ? new Date(created.getTime()) : null;
   }
   
   public MntOrderIdGenSeqDO setCreated(Date aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "ORDER_ID_GEN_SEQ", "CREATED", 14, 3,false);
      // Stores a copy, so later changes to the caller's Date do not reach this entity.
      created=aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }
   
   
      @Override
    public boolean equals(final Object aObject)
    {
      if (this == aObject)
      {
         return true;
      }
      if (aObject == null)
      {
         return false;
      }
      if (getClass() != aObject.getClass())
      {
         return false;
      }
      MntOrderIdGenSeqDO other = (MntOrderIdGenSeqDO) aObject;
      // Only the id is compared, so two unsaved instances whose ids are both null count as equal.
      if (id == null)
      {
         if (other.id != null)
         {
            return false;
         }
      }
      else if (!id.equals(other.id))
      {
         return false;
      }
      return true;
    }
    @Override
    public int hashCode()
    {
      int hashCode=1;
      final int PRIME=31;
      // Fails fast rather than hashing a null id. An entity with no id therefore cannot be placed
      // in a hash-based collection.
      if (id == null)
      {
         throw new IllegalStateException("Identifier id is null!");
      }
      // For id 5 the result is 31*1 + 5 = 36.
      hashCode=PRIME*hashCode + id.hashCode();
      return hashCode;
    }

 	@Override
 	public String toString()
 	{
 		return toString(true);
 	}

 	/**
 	 * The isDeep flag is passed to DataObjectUtility unchanged; the no-argument toString always
 	 * passes true.
 	 */
 	public String toString(boolean isDeep)
 	{
 		return DataObjectUtility.toString(this, isDeep);
 	}
}
