/*
 * Maps one row of BDE.WORKER_GROUP_APS as a JPA entity whose identity is the seven-part key also
 * held by BdeWorkerGroupApsDOBranchKey, which @IdClass names. Only userGroupId is declared here;
 * the other six key parts, and stamp and created, are fields inherited through BdeApsBaseDO. The
 * COLUMN enum describes each table column through the ColumnInfo interface. Two transient
 * references let related BdeUserGroupDO and BdeWdupPosDO objects be attached without being stored.
 * equals and hashCode use only the seven key parts, so two objects with the same key but different
 * stamp or created values are equal.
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
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * DataObject implementation for the database table WORKER_GROUP_APS.<br/><br/>
 *
 * Primary keys (in correct order):<br/>
 * - WA_NR<br/>
 * - AS_NR<br/>
 * - WDUP_AG_NR<br/>
 * - ACTIVITY_ID<br/>
 * - SPLIT_ID<br/>
 * - FROM_DATE<br/>
 * - USER_GROUP_ID<br/>
 */
@Entity
@Table(name = "WORKER_GROUP_APS", schema = "BDE")
@IdClass(BdeWorkerGroupApsDOBranchKey.class)
public class BdeWorkerGroupApsDO extends BdeApsBaseDO implements Serializable, DO {
   @Transient
   private static final long serialVersionUID = -1146754931L;

   @Column(name = "USER_GROUP_ID", precision = 0, length = 19, table = "WORKER_GROUP_APS", nullable = false)
   @Id
   private Long userGroupId;

   /**
    * Transient, so JPA neither loads nor writes it; it stays null until setUserGroupDO is called,
    * and equals and hashCode ignore it.
    */
   @Transient
   private BdeUserGroupDO userGroupDO;
   @Transient
   private BdeWdupPosDO wdupPosDO;

   /**
    * Contains the meta information of the table columns for the table WORKER_GROUP_APS.
    *
    */
   public enum COLUMN implements ColumnInfo {
      /**
       * The arguments are resource id, nullable flag, maximum length and Java type. Every constant
       * has resource id 0, so toString prints the constant name. Only INTERVAL_TYPE and TO_DATE
       * are marked nullable.
       */
      STAMP(0, false, 14, Date.class),
      CREATED(0, false, 14, Date.class),
      USER_ID(0, false, 19, Long.class),
      WA_NR(0, false, 19, Long.class),
      AS_NR(0, false, 9, Integer.class),
      WDUP_AG_NR(0, false, 9, Integer.class),
      ACTIVITY_ID(0, false, 9, Integer.class),
      SPLIT_ID(0, false, 9, Integer.class),
      INTERVAL_TYPE(0, true, 9, Integer.class),
      FROM_DATE(0, false, 14, Date.class),
      TO_DATE(0, true, 14, Date.class),
      /**
       * USER_GROUP_ID's length of 19 is the same figure that setUserGroupId passes to testFormat.
       */
      USER_GROUP_ID(0, false, 19, Long.class);

      private final int resourceId;
      private final int maxLen;
      private final boolean nullable;
      private final Class type;

      private COLUMN( final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
         this.maxLen = aMaxLen;
         this.nullable = isNullable;
         this.type = aType;
         this.resourceId = aResourceId;
      }

      /* (non-Javadoc)
       * @see com.peldato.util.persistence.ColumnInfo#getType()
       */
      @Override
      public Class getType() {
         return this.type;
      }

      /* (non-Javadoc)
       * @see com.peldato.util.persistence.ColumnInfo#getMaxLength()
       */
      @Override
      public int getMaxLength() {
         return this.maxLen;
      }

      /* (non-Javadoc)
       * @see java.lang.Enum#toString()
       */
      @Override
      public String toString() {
         // A positive id is looked up in ResourcePool; zero or a negative id falls back to name(),
         // the constant's declared name, e.g. "WA_NR".
         if(this.resourceId > 0) {
            return ResourcePool.getInstance().getString(this.resourceId);
         } else {
            return name();
         }
      }

      /**
       * @return <code>true</code> if the database column may contain null
       */
      @Override
      public boolean isNullable() {
         return this.nullable;
      }

      /**
       * @return The resource id for the column.
       */
      @Override
      public int getResourceId() {
         return this.resourceId;
      }
   }

   public BdeWorkerGroupApsDO() {
      super();
      // Both timestamps start at construction time, so a new object already has values for these
      // two columns that COLUMN marks as not nullable.
      stamp = new Date();
      created = new Date();
   }

   public Long getUserGroupId() {
      return this.userGroupId;
   }

   public BdeWorkerGroupApsDO setUserGroupId(final Long aValue) {
      // Passes the same table name, column name and size figures as
      // BdeWorkerGroupApsDOBranchKey.setUserGroupId.
      DataObjectUtility.testFormat(aValue, false, "WORKER_GROUP_APS", "USER_GROUP_ID", 19, 0, false);
      this.userGroupId = aValue;
      return this;
   }

   /* (non-Javadoc)
    * @see java.lang.Object#equals(Object)
    */
   @Override
   public boolean equals(final Object aObject) {
      if (this == aObject) {
         return true;
      } else if( null == aObject ){
         return false;
      } else if (getClass() != aObject.getClass()) {
         return false;
      }

      final BdeWorkerGroupApsDO other = (BdeWorkerGroupApsDO) aObject;
      // Only the seven key fields are compared, in the same order as in the key class, so equality
      // here means the same primary key.
      if (this.waNr == null) {
         if (other.waNr != null) {
            return false;
         }
      } else if (!this.waNr.equals(other.waNr)) {
         return false;
      }
      if (this.asNr == null) {
         if (other.asNr != null) {
            return false;
         }
      } else if (!this.asNr.equals(other.asNr)) {
         return false;
      }
      if (this.wdupAgNr == null) {
         if (other.wdupAgNr != null) {
            return false;
         }
      } else if (!this.wdupAgNr.equals(other.wdupAgNr)) {
         return false;
      }
      if (this.activityId == null) {
         if (other.activityId != null) {
            return false;
         }
      } else if (!this.activityId.equals(other.activityId)) {
         return false;
      }
      if (this.splitId == null) {
         if (other.splitId != null) {
            return false;
         }
      } else if (!this.splitId.equals(other.splitId)) {
         return false;
      }
      if (this.fromDate == null) {
         if (other.fromDate != null) {
            return false;
         }
      } else if (!this.fromDate.equals(other.fromDate)) {
         return false;
      }
      if (this.userGroupId == null) {
         if (other.userGroupId != null) {
            return false;
         }
      } else if (!this.userGroupId.equals(other.userGroupId)) {
         return false;
      }
      return true;
   }

   /* (non-Javadoc)
    * @see java.lang.Object#hashCode()
    */
   @Override
   public int hashCode() {
      final int PRIME = 31;
      int result = 1;
      // As in the key class, a null key part throws IllegalStateException, so a new entity cannot
      // be placed in a HashSet or used as a HashMap key until all seven parts are set.
      if( null == this.waNr ) { throw new IllegalStateException("Identifier waNr is null!"); }
      result = PRIME * result + this.waNr.hashCode();
      if( null == this.asNr ) { throw new IllegalStateException("Identifier asNr is null!"); }
      result = PRIME * result + this.asNr.hashCode();
      if( null == this.wdupAgNr ) { throw new IllegalStateException("Identifier wdupAgNr is null!"); }
      result = PRIME * result + this.wdupAgNr.hashCode();
      if( null == this.activityId ) { throw new IllegalStateException("Identifier activityId is null!"); }
      result = PRIME * result + this.activityId.hashCode();
      if( null == this.splitId ) { throw new IllegalStateException("Identifier splitId is null!"); }
      result = PRIME * result + this.splitId.hashCode();
      if( null == this.fromDate ) { throw new IllegalStateException("Identifier fromDate is null!"); }
      result = PRIME * result + this.fromDate.hashCode();
      if( null == this.userGroupId ) { throw new IllegalStateException("Identifier userGroupId is null!"); }
      result = PRIME * result + this.userGroupId.hashCode();
      return result;
   }

   /* (non-Javadoc)
    * @see java.lang.Object#toString()
    */
   @Override
   public String  toString() {
      // Delegates with true for prependClassName; calling toString(false) directly hands false to
      // the same helper.
      return toString(true);
   }

   /* (non-Javadoc)
    * @see com.peldato.util.persistence.DO#toString(boolean)
    */
   @Override
   public String toString(final boolean prependClassName) {
      return DataObjectUtility.toString(this, prependClassName);
   }

   /**
    * @return the userGroupDO
    */
   public BdeUserGroupDO getUserGroupDO() {
      return this.userGroupDO;
   }

   /**
    * @param userGroupDO the userGroupDO to set
    */
   public void setUserGroupDO(final BdeUserGroupDO userGroupDO) {
      // Only stores the reference; nothing here checks that it belongs to the same user group as
      // userGroupId.
      this.userGroupDO = userGroupDO;
   }

   /**
    * @return the wdupPosDO
    */
   public BdeWdupPosDO getWdupPosDO() {
      return this.wdupPosDO;
   }

   /**
    * @param wdupPosDO the wdupPosDO to set
    */
   public void setWdupPosDO(final BdeWdupPosDO wdupPosDO) {
      this.wdupPosDO = wdupPosDO;
   }
}
