/*
 * Maps rows of table PART_GROUP in schema MNT and exposes them as the REST type
 * MaintenancePartGroup. It also names a paired history entity and uses a version stamp for
 * optimistic locking. Bean Validation groups keyed by the JAX-RS POST, PUT and DELETE annotation
 * classes set, for each request kind, which fields must be present or absent. Creation requires
 * the part group id, name and description and forbids client-supplied id and stamp. Updates
 * require the id and forbid changes to those part group fields. Setters check values with
 * DataObjectUtility.testFormat, and equality and hashing use only the id.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.persistence.OptimisticLockable;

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
import javax.persistence.Version;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.validation.constraints.Size;
import javax.ws.rs.DELETE;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

/**
 * The mapped name here is the same text as the MAINTENANCE_PART_GROUP constant below.
 */
@MappedClass(name = "MaintenancePartGroup", since = "9.20.01")
@UniqueKeys(MntPartGroupUniqueUniqueKey.class)
@Entity
@Table(name = "PART_GROUP", schema = "MNT")
public class MntPartGroupDO implements Serializable, HasHistory, OptimisticLockable
{
   @Transient
   private static final long    serialVersionUID = 272336669L;
   /**
    * Package-private copy of the REST type name, so it can be used without reading the annotation.
    */
   static final String          MAINTENANCE_PART_GROUP = "MaintenancePartGroup";

   
   public enum COLUMN  implements ColumnInfo
   {
      ID(0,false, 19,Long.class),
      STAMP(0,false, 14,java.util.Date.class),
      CREATED(0,false, 14,java.util.Date.class),
      USER_ID(0,false, 19,Long.class),
      SITE_ID(0,false, 19,Long.class),
      PART_GROUP_ID(0,false, 19,Long.class),
      PART_GROUP_NAME(0,false, 40,String.class),
      DEFAULT_PART_ID(0,true, 19,Long.class),
      DEFAULT_PART_NUMBER(0,true, 80,String.class),
      PART_GROUP_DESCRIPTION(0,false, 80,String.class),
      PART_GROUP_TYPE(0,true, 40,String.class),
      DEFAULT_PART_DESCRIPTION(0,true, 80,String.class);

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
         // A positive resource id is resolved to display text through ResourcePool. Every constant
         // here uses 0, so name() is returned.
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

   /**
    * Gives the history entity class paired with this entity.
    */
   public Class<MntPartGroupHistDO> getHistoryDataObjectClass()
   {
      return MntPartGroupHistDO.class;
   }

   
   /**
    * Generated from SEQ_PART_GROUP. It must be absent on POST so a client cannot choose it, and
    * present on PUT so the target row is known.
    */
   @Id
   @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_PART_GROUP")
   @Column(name = "ID", precision = 0, length = 19, table = "PART_GROUP", nullable = false)
   @MappedField(name = "Id", description = "Unique internal Id of the MaintenancePartGroup", since = "9.20.01")
   @Null(groups=POST.class)
   @NotNull(groups=PUT.class)
   private Long id;
   @Temporal(TemporalType.TIMESTAMP)
   @Version
   @Column(name = "STAMP", precision = 3, length = 14, table = "PART_GROUP", nullable = false)
   @MappedField(name = "stamp", description = "Last change-stamp of the MaintenancePartGroup", since = "9.20.01")
   @Null(groups=POST.class)
   @NotNull(groups={PUT.class,DELETE.class})
   private Date stamp = new Date();
   /**
    * Set to the construction time. It is forbidden on both POST and PUT, so a client can never set
    * it.
    */
   @Temporal(TemporalType.TIMESTAMP)
   @Column(name = "CREATED", precision = 3, length = 14, table = "PART_GROUP", nullable = false)
   @MappedField(name = "created", description = "Creation-date of the MaintenancePartGroup", since = "9.20.01")
   @Null(groups={POST.class,PUT.class})
   private Date created = new Date();
   /**
    * Clients may not send it on POST or PUT although the column is NOT NULL, so a value has to be
    * filled in before the row is written.
    */
   @Column(name = "USER_ID", precision = 0, length = 19, table = "PART_GROUP", nullable = false)
   @MappedField(name = "userId", description = "Internal Id of the user that created the MaintenancePartGroup", since = "9.20.01")
   @Null(groups={POST.class,PUT.class})
   private Long userId;
   /**
    * Like userId, it is forbidden in client requests yet required by the column.
    */
   @Column(name = "SITE_ID", precision = 0, length = 19, table = "PART_GROUP", nullable = false)
   
   @MappedField(name = "siteId", description = "Unique internal Id of the MaintenancePartGroup's site", since = "9.20.01")
   @Null(groups={POST.class,PUT.class})
   
   private Long siteId;
   /**
    * Required when creating and forbidden on PUT, so an update request cannot move the record to
    * another part group.
    */
   @Column(name = "PART_GROUP_ID", precision = 0, length = 19, table = "PART_GROUP", nullable = false)
   
   @MappedField(name = "partGroupId", description = "Unique internal Id of the MaintenancePartGroup's PartGroup", since = "9.20.01")
   @NotNull(groups=POST.class)
   @Null(groups=PUT.class)   
   private Long partGroupId;
   @Column(name = "PART_GROUP_NAME", precision = 0, length = 40, table = "PART_GROUP", nullable = false)
   @MappedField(name = "partGroupName", description = "Name of the MaintenancePartGroup's PartGroup", since = "9.20.01")
   @NotNull(groups=POST.class)
   @Null(groups=PUT.class)
   @Size(max=40)
   private String partGroupName;
   /**
    * No validation groups apply, so the default part id may be sent, changed or left out on any
    * request.
    */
   @Column(name = "DEFAULT_PART_ID", precision = 0, length = 19, table = "PART_GROUP", nullable = true)
   @MappedField(name = "defaultPartId", description = "Unique internal Id of the MaintenancePartGroup's default Part", since = "9.20.01")
   
   private Long defaultPartId;
   @Column(name = "DEFAULT_PART_NUMBER", precision = 0, length = 80, table = "PART_GROUP", nullable = true)
   @MappedField(name = "defaultPartNumber", description = "Name of the MaintenancePartGroup's default Part", since = "9.20.01")
   @Size(max=80)
   private String defaultPartNumber;
   /**
    * Required on POST and forbidden on PUT, like the part group name, and limited to 80
    * characters.
    */
   @Column(name = "PART_GROUP_DESCRIPTION", precision = 0, length = 80, table = "PART_GROUP", nullable = false)
   @MappedField(name = "partGroupDescription", description = "Description of the MaintenancePartGroup's PartGroup", since = "9.20.01")
   @NotNull(groups=POST.class)
   @Null(groups=PUT.class)
   @Size(max=80)
   private String partGroupDescription;
   /**
    * Optional on creation, but it cannot be changed by PUT.
    */
   @Column(name = "PART_GROUP_TYPE", precision = 0, length = 40, table = "PART_GROUP", nullable = true)
   @MappedField(name = "partGroupType", description = "Type of the MaintenancePartGroup's PartGroup", since = "9.20.01")
   @Null(groups=PUT.class)
   @Size(max=40)
   private String partGroupType;
   @Column(name = "DEFAULT_PART_DESCRIPTION", precision = 0, length = 80, table = "PART_GROUP", nullable = true)
   @MappedField(name = "defaultPartDescription", description = "Description of the MaintenancePartGroup's default Part", since = "9.20.01")
   @Size(max=80)
   private String defaultPartDescription;
   

   public Long getId()
   {
      return id;
   }
   
   public MntPartGroupDO setId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "PART_GROUP", "ID", 19, 0,false);
      id=aValue;
      return this;
   }
   public Date getStamp()
   {
      // Both stamp accessors copy the Date, so outside code cannot change the version value in
      // place.
      return stamp != null ? new Date(stamp.getTime()) : null;
   }
   
   public MntPartGroupDO setStamp(Date aValue)
   {
      // Precision 3 matches the @Column precision for the timestamp.
      DataObjectUtility.testFormat(aValue, false, "PART_GROUP", "STAMP", 14, 3,false);
      stamp=aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }
   public Date getCreated()
   {
      return created != null ? new Date(created.getTime()) : null;
   }
   
   public MntPartGroupDO setCreated(Date aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "PART_GROUP", "CREATED", 14, 3,false);
      created=aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }
   public Long getUserId()
   {
      return userId;
   }
   
   public MntPartGroupDO setUserId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "PART_GROUP", "USER_ID", 19, 0,false);
      userId=aValue;
      return this;
   }
   public Long getSiteId()
   {
      return siteId;
   }
   
   public MntPartGroupDO setSiteId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "PART_GROUP", "SITE_ID", 19, 0,false);
      siteId=aValue;
      return this;
   }
   public Long getPartGroupId()
   {
      return partGroupId;
   }
   
   public MntPartGroupDO setPartGroupId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "PART_GROUP", "PART_GROUP_ID", 19, 0,false);
      partGroupId=aValue;
      return this;
   }
   public String getPartGroupName()
   {
      return partGroupName;
   }
   
   public MntPartGroupDO setPartGroupName(String aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "PART_GROUP", "PART_GROUP_NAME", 40, 0,false);
      partGroupName=aValue;
      return this;
   }
   public Long getDefaultPartId()
   {
      return defaultPartId;
   }
   
   public MntPartGroupDO setDefaultPartId(Long aValue)
   {
      // The true flag lets null pass, matching the nullable DEFAULT_PART_ID column. Only the four
      // nullable columns' setters pass true.
      DataObjectUtility.testFormat(aValue, true, "PART_GROUP", "DEFAULT_PART_ID", 19, 0,false);
      defaultPartId=aValue;
      return this;
   }
   public String getDefaultPartNumber()
   {
      return defaultPartNumber;
   }
   
   public MntPartGroupDO setDefaultPartNumber(String aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "PART_GROUP", "DEFAULT_PART_NUMBER", 80, 0,false);
      defaultPartNumber=aValue;
      return this;
   }
   public String getPartGroupDescription()
   {
      return partGroupDescription;
   }
   
   public MntPartGroupDO setPartGroupDescription(String aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "PART_GROUP", "PART_GROUP_DESCRIPTION", 80, 0,false);
      partGroupDescription=aValue;
      return this;
   }
   public String getPartGroupType()
   {
      return partGroupType;
   }
   
   public MntPartGroupDO setPartGroupType(String aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "PART_GROUP", "PART_GROUP_TYPE", 40, 0,false);
      partGroupType=aValue;
      return this;
   }
   public String getDefaultPartDescription()
   {
      return defaultPartDescription;
   }
   
   public MntPartGroupDO setDefaultPartDescription(String aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "PART_GROUP", "DEFAULT_PART_DESCRIPTION", 80, 0,false);
      defaultPartDescription=aValue;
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
      MntPartGroupDO other = (MntPartGroupDO) aObject;
      // Only the id is compared, so two new instances with null ids are equal even if their other
      // fields differ.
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
      // Throws rather than hash a missing id. A freshly built entity therefore must not go into a
      // HashSet or HashMap before it has an id.
      if (id == null)
      {
         throw new IllegalStateException("Identifier id is null!");
      }
      // For id 5L, Long.hashCode gives 5, so the result is 31*1 + 5 = 36.
      hashCode=PRIME*hashCode + id.hashCode();
      return hashCode;
    }

 	@Override
 	public String toString()
 	{
 		return toString(true);
 	}

 	/**
 	 * Delegates to DataObjectUtility, passing isDeep unchanged; the no-argument toString passes
 	 * true.
 	 */
 	public String toString(boolean isDeep)
 	{
 		return DataObjectUtility.toString(this, isDeep);
 	}
}
