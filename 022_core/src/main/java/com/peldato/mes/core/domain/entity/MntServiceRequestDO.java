package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedEnumConstant;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.persistence.OptimisticLockable;
import com.peldato.util.tool.ValueParser;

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

@MappedClass(name = "MaintenanceServiceRequest", since = "9.20.01")
@Entity
@Table(name = "SERVICE_REQUEST", schema = "MNT")
public class MntServiceRequestDO  implements Serializable, HasHistory, OptimisticLockable {

   /** DO metadata for all its columns */
   @SuppressWarnings("javadoc")
   public enum COLUMN implements ColumnInfo {
      ID(0, false, 19, Long.class),
      STAMP(0, false, 14, java.util.Date.class),
      CREATED(0, false, 14, java.util.Date.class),
      USER_ID(0, false, 19, Long.class),
      ACTIVE(0, false, 1, Boolean.class),
      STATION_ID(0, false, 19, Long.class),
      SITE_ID(0, false, 19, Long.class),
      LVL(0, false, 40, String.class),
      /**
       * STATE is typed as the enum even though the column stores its 15-character flag string.
       */
      STATE(0, false, 15, MntServiceRequestDO.STATE.class),
      DESCRIPTION(0, true, 2000, String.class),
      REQ_NUMBER(0, false, 40, String.class),
      MACHINE_DOWN(0, true, 1, Boolean.class),
      PNS_MAP_ID(0, true, 19, Long.class),
      SR_COMMENT(0, true, 2000, String.class),
      TASK_INSTANCE_ID(0, true, 19, Long.class),
;

      private final int maxLen;
      private final boolean nullable;
      private final int resourceId;
      private final Class type;

      private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
         this.maxLen = aMaxLen;
         this.nullable = isNullable;
         this.type = aType;
         this.resourceId = aResourceId;
      }

      @Override
      public Class getType() {
         return type;
      }

      @Override
      public int getMaxLength() {
         return maxLen;
      }

      /** {@inheritDoc} */
      @Override
      public String toString() {
         // Only a positive resource id is looked up in the ResourcePool. Zero yields the plain
         // constant name.
         if (resourceId > 0) {
            return ResourcePool.getInstance().getString(resourceId);
         }
         return name();
      }

      /** {@inheritDoc} */
      @Override
      public boolean isNullable() {
         return nullable;
      }

      /** {@inheritDoc} */
      @Override
      public int getResourceId() {
         return this.resourceId;
      }

   }

   /** Id for the serialVersionUID. */
   @Transient
   private static final long serialVersionUID = 876662657;

   /* Column attributes of ID of type NUMBER */

   /** Unique Id for MaintenanceServiceRequest Do. The Id is the primary key. */
   @Column(name = "ID", precision = 0, length = 19, table = "SERVICE_REQUEST", nullable = false)
   @Id
   @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_SERVICE_REQUEST")
   @MappedField(name = "Id", description = "Unique internal Id of the MaintenanceServiceRequest", since = "9.20.01")
   @NotNull(groups = PUT.class)
   @Null(groups = POST.class)
   private Long id;

   /**
    * This GETTER for Attribute id. by return the attribute value.
    */
   public Long getId() {
      return this.id;
   }

   /**
    * This SETTER for Attribute id.
    */
   public MntServiceRequestDO setId(final Long aValue) {
      // testFormat checks the value against the column limits: 19 digits, scale 0, not nullable.
      DataObjectUtility.testFormat(aValue, false, "SERVICE_REQUEST", "ID", 19, 0, false);
      this.id = aValue;
      return this;
   }

   /* Column attributes of STAMP of type DATE */

   /** Last point in time when MaintenanceServiceRequest Do was changed. */
   @Column(name = "STAMP", precision = 3, length = 14, table = "SERVICE_REQUEST", nullable = false)
   @Temporal(TemporalType.TIMESTAMP)
   @Version
   @MappedField(name = "stamp", description = "Last change-stamp of the MaintenanceServiceRequest", since = "9.20.01")
   @Null(groups = POST.class)
   @NotNull(groups = { PUT.class, DELETE.class })
   private Date stamp = new Date();

   /**
    * This GETTER for Attribute stamp. by return the attribute value.
    */
   public Date getStamp() {
      // Dates are mutable, so the getter returns a copy. Changing the returned value cannot move
      // the version stamp behind the persistence layer's back.
      return this.stamp != null ? new Date(this.stamp.getTime()) : null;
   }

   /**
    * This SETTER for Attribute stamp.
    */
   public MntServiceRequestDO setStamp(final Date aValue) {
      // Checks the value against the date column's length of 14 and precision of 3 before storing
      // it.
      DataObjectUtility.testFormat(aValue, false, "SERVICE_REQUEST", "STAMP", 14, 3, false);
      // The incoming Date is copied for the same reason: later changes by the caller must not
      // alter the stored value.
      this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }

   /* Column attributes of CREATED of type DATE */

   /** Date when MaintenanceServiceRequest Do was created. */
   @Column(name = "CREATED", precision = 3, length = 14, table = "SERVICE_REQUEST", nullable = false)
   @Temporal(TemporalType.TIMESTAMP)
   @MappedField(name = "created", description = "Creation-date of the MaintenanceServiceRequest", since = "9.20.01")
   @Null(groups = { POST.class, PUT.class })
   private Date created = new Date();

   /**
    * This GETTER for Attribute created. by return the attribute value.
    */
   public Date getCreated() {
      // Returns a copy so callers cannot change the creation time in place.
      return this.created != null ? new Date(this.created.getTime()) : null;
   }

   /**
    * This SETTER for Attribute created.
    */
   public MntServiceRequestDO setCreated(final Date aValue) {
      DataObjectUtility.testFormat(aValue, false, "SERVICE_REQUEST", "CREATED", 14, 3, false);
      // Copies the argument so the stored creation time is independent of the caller's object.
      this.created = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }

   /* Column attributes of USER_ID of type NUMBER */

   /** user Id of MaintenanceServiceRequest Do . */
   @Column(name = "USER_ID", precision = 0, length = 19, table = "SERVICE_REQUEST", nullable = false)
   @MappedField(name = "userId", description = "Internal Id of the user that created the MaintenanceServiceRequest", since = "9.20.01")
   @Null(groups = { POST.class, PUT.class })
   private Long userId;

   /**
    * This GETTER for Attribute userId. by return the attribute value, or the foreign part of it for composite attribute.
    */
   public Long getUserId() {
      return this.userId;
   }

   /**
    * This SETTER for Attribute user.
    */
   public MntServiceRequestDO setUserId(final Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "SERVICE_REQUEST", "USER_ID", 19, 0, false);
      this.userId = aValue;
      return this;
   }

   /* Column attributes of ACTIVE of type NUMBER */

   /** Flag if Maintenance Service Request activation state (0,1) . */
   @Column(name = "ACTIVE", precision = 0, length = 1, table = "SERVICE_REQUEST", nullable = false)
   @MappedField(name = "active", description = "Defines if the MaintenanceServiceRequest is active or not", since = "9.20.01", type = Boolean.class)
   @NotNull(groups = POST.class)
   private Integer active = 0;

   /**
    * This GETTER for Attribute active. by return the attribute value.
    */
   public Boolean isActive() {
      // The stored integer is rendered as text before parsing, so 1 becomes "1" and a null field
      // becomes "null". The result depends on how ValueParser reads those strings.
      return ValueParser.format(Boolean.class, String.valueOf(this.active));
   }

   /**
    * This SETTER for Attribute active.
    */
   public MntServiceRequestDO setActive(final Boolean aValue) {
      // true is stored as 1 and false as 0. The format check runs only for a non-null value, and
      // null is stored as null.
      Integer temp = null;
      if (aValue != null) {
         temp = aValue ? 1 : 0;
         DataObjectUtility.testFormat(temp, false, "SERVICE_REQUEST", "ACTIVE", 1, 0, false);
      }
      this.active = temp;
      return this;
   }

   /* Column attributes of STATION_ID of type NUMBER */

   /** Unique Id for Station Do to which MaintenanceServiceRequest Do is associated. The Id is the foreign key. */
   @Column(name = "STATION_ID", precision = 0, length = 19, table = "SERVICE_REQUEST", nullable = false)
   @MappedField(name = "stationId", description = "Unique internal Id of the MaintenanceServiceRequest's station", since = "9.20.01")
   @NotNull(groups = POST.class)
   private Long stationId;

   /**
    * This GETTER for Attribute stationId. by return the attribute value, or the foreign part of it for composite attribute.
    */
   public Long getStationId() {
      return this.stationId;
   }

   /**
    * This SETTER for Attribute station.
    */
   public MntServiceRequestDO setStationId(final Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "SERVICE_REQUEST", "STATION_ID", 19, 0, false);
      this.stationId = aValue;
      return this;
   }

   /* Column attributes of SITE_ID of type NUMBER */

   /** Unique Id for Site Do to which MaintenanceServiceRequest Do is associated. The Id is the foreign key. */
   @Column(name = "SITE_ID", precision = 0, length = 19, table = "SERVICE_REQUEST", nullable = false)
   @MappedField(name = "siteId", description = "Unique internal Id of the MaintenanceServiceRequest's site", since = "9.20.01")
   @Null(groups = { POST.class, PUT.class })
   private Long siteId;

   /**
    * This GETTER for Attribute siteId. by return the attribute value, or the foreign part of it for composite attribute.
    */
   public Long getSiteId() {
      return this.siteId;
   }

   /**
    * This SETTER for Attribute site.
    */
   public MntServiceRequestDO setSiteId(final Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "SERVICE_REQUEST", "SITE_ID", 19, 0, false);
      this.siteId = aValue;
      return this;
   }

   /* Column attributes of LVL of type VARCHAR */

   /** level of MaintenanceServiceRequest Do. */
   @Column(name = "LVL", precision = 0, length = 40, table = "SERVICE_REQUEST", nullable = false)
   @MappedField(name = "lvl", description = "Level of the MaintenanceServiceRequest", since = "9.20.01")
   @NotNull(groups = POST.class)
   private String lvl;

   /**
    * This GETTER for Attribute lvl. by return the attribute value.
    */
   public String getLvl() {
      return this.lvl;
   }

   /**
    * This SETTER for Attribute lvl.
    */
   public MntServiceRequestDO setLvl(final String aValue) {
      // LVL allows at most 40 characters and is not nullable per the format check.
      DataObjectUtility.testFormat(aValue, false, "SERVICE_REQUEST", "LVL", 40, 0, false);
      this.lvl = aValue;
      return this;
   }

   /* Column attributes of STATE of type VARCHAR */

   /** State of MaintenanceServiceRequest Do. */
   @Column(name = "STATE", precision = 0, length = 15, table = "SERVICE_REQUEST", nullable = false)
   @MappedField(name = "state", description = "State of the MaintenanceServiceRequest", since = "9.20.01", type = STATE.class)
   @NotNull(groups = POST.class)
   private String state;

   /**
    * This GETTER for Attribute state. by return the attribute value.
    */
   public STATE getState() {
      // The column holds the flag string, not the enum name. Any value that matches no constant
      // comes back as UNDEF rather than null.
      return STATE.getForFlag(state);
   }

   /**
    * This SETTER for Attribute state.*/

   public MntServiceRequestDO setState(final STATE aValue) {

      // A null argument clears the column value. A constant is stored through getFlag(), but
      // passing UNDEF keeps the flag already stored.
      if (aValue == null) {
         this.state = null;
      } else if (aValue != STATE.UNDEF) {
         this.state = aValue.getFlag();
      }
      return this;
   }

   /* Column attributes of DESCRIPTION of type VARCHAR */

   /** description of MaintenanceServiceRequest Do */
   @Column(name = "DESCRIPTION", precision = 0, length = 2000, table = "SERVICE_REQUEST", nullable = true)
   @MappedField(name = "description", description = "Description of the MaintenanceServiceRequest", since = "9.20.01")
   @Size(max = 2000)
   private String description;

   /**
    * This GETTER for Attribute description. by return the attribute value.
    */
   public String getDescription() {
      return this.description;
   }

   /**
    * This SETTER for Attribute description.
    */
   public MntServiceRequestDO setDescription(final String aValue) {
      // DESCRIPTION may be null, and its text is limited to 2000 characters.
      DataObjectUtility.testFormat(aValue, true, "SERVICE_REQUEST", "DESCRIPTION", 2000, 0, false);
      this.description = aValue;
      return this;
   }

   /* Column attributes of REQ_NUMBER of type VARCHAR */

   /** Number of MaintenanceServiceRequest Do */
   @Column(name = "REQ_NUMBER", precision = 0, length = 40, table = "SERVICE_REQUEST", nullable = false)
   @MappedField(name = "reqNumber", description = "Number of the MaintenanceServiceRequest", since = "9.20.01")
   @Size(max = 40)
   @NotNull(groups = POST.class)
   private String reqNumber;

   /**
    * This GETTER for Attribute reqNumber. by return the attribute value.
    */
   public String getReqNumber() {
      return this.reqNumber;
   }

   /**
    * This SETTER for Attribute reqNumber.
    */
   public MntServiceRequestDO setReqNumber(final String aValue) {
      // REQ_NUMBER is limited to 40 characters and is checked as not nullable.
      DataObjectUtility.testFormat(aValue, false, "SERVICE_REQUEST", "REQ_NUMBER", 40, 0, false);
      this.reqNumber = aValue;
      return this;
   }

   /* Column attributes of MACHINE_DOWN of type NUMBER */

   /** Flag which indicates if machine is down or not (0,1). */
   @Column(name = "MACHINE_DOWN", precision = 0, length = 1, table = "SERVICE_REQUEST", nullable = true)
   @MappedField(name = "machineDown", description = "Defines if the machine of MaintenanceServiceRequest is down or not (optional)", since = "9.52.00", type = Boolean.class)
   private Integer machineDown;

   /**
    * This GETTER for Attribute machineDown. by return the attribute value.
    */
   public Boolean isMachineDown() {
      // Same conversion as isActive: the nullable 0/1 column is read as a Boolean through its text
      // form.
      return ValueParser.format(Boolean.class, String.valueOf(this.machineDown));
   }

   /**
    * This SETTER for Attribute machineDown.
    */
   public MntServiceRequestDO setMachineDown(final Boolean aValue) {
      // true becomes 1 and false becomes 0. Null is allowed here because MACHINE_DOWN is nullable.
      Integer temp = null;
      if (aValue != null) {
         temp = aValue ? 1 : 0;
         DataObjectUtility.testFormat(temp, true, "SERVICE_REQUEST", "MACHINE_DOWN", 1, 0, false);
      }
      this.machineDown = temp;
      return this;
   }

   /* Column attributes of PNS_MAP_ID of type NUMBER */

   /** Unique Id for PhysicalSegment Do to which MaintenanceServiceRequest Do is associated. The Id is the foreign key. */
   @Column(name = "PNS_MAP_ID", precision = 0, length = 19, table = "SERVICE_REQUEST", nullable = true)
   @MappedField(name = "pnsMapId", description = "Unique internal Id of the MaintenanceServiceRequest's PNS", since = "9.52.00")
   private Long pnsMapId;

   /**
    * This GETTER for Attribute pnsMapId. by return the attribute value, or the foreign part of it for composite attribute.
    */
   public Long getPnsMapId() {
      return this.pnsMapId;
   }

   /**
    * This SETTER for Attribute pnsMap.
    */
   public MntServiceRequestDO setPnsMapId(final Long aValue) {
      DataObjectUtility.testFormat(aValue, true, "SERVICE_REQUEST", "PNS_MAP_ID", 19, 0, false);
      this.pnsMapId = aValue;
      return this;
   }

   /* Column attributes of SR_COMMENT of type VARCHAR */

   /** Comment of MaintenanceServiceRequest Do */
   @Column(name = "SR_COMMENT", precision = 0, length = 2000, table = "SERVICE_REQUEST", nullable = true)
   @MappedField(name = "srComment", description = "Comment of the  MaintenanceServiceRequest", since = "9.52.00")
   private String srComment;

   /**
    * This GETTER for Attribute srComment. by return the attribute value.
    */
   public String getSrComment() {
      return this.srComment;
   }

   /**
    * This SETTER for Attribute srComment.
    */
   public MntServiceRequestDO setSrComment(final String aValue) {
      DataObjectUtility.testFormat(aValue, true, "SERVICE_REQUEST", "SR_COMMENT", 2000, 0, false);
      this.srComment = aValue;
      return this;
   }

   /* Column attributes of TASK_INSTANCE_ID of type NUMBER */

   /** Unique Id for TaskInstance Do to which MaintenanceServiceRequest Do is associated. */
   @Column(name = "TASK_INSTANCE_ID", precision = 0, length = 19, table = "SERVICE_REQUEST", nullable = true)
   @MappedField(name = "taskInstanceId", description = "taskInstanceId", since = "9.52.00")
   private Long taskInstanceId;

   /**
    * This GETTER for Attribute taskInstanceId. by return the attribute value, or the foreign part of it for composite attribute.
    */
   public Long getTaskInstanceId() {
      return this.taskInstanceId;
   }

   /**
    * This SETTER for Attribute taskInstance.
    */
   public MntServiceRequestDO setTaskInstanceId(final Long aValue) {
      DataObjectUtility.testFormat(aValue, true, "SERVICE_REQUEST", "TASK_INSTANCE_ID", 19, 0, false);
      this.taskInstanceId = aValue;
      return this;
   }

   /*------------------------------------------------------------------------------
    * Internals
    *------------------------------------------------------------------------------*/

   /** Name of the Do. */
   final static String MAINTENANCE_SERVICE_REQUEST = "MaintenanceServiceRequest";

  
   /**
    * Names the entity class that receives history rows for this object, as required by HasHistory.
    */
   @Override
   public Class<MntServiceRequestHistDO> getHistoryDataObjectClass() {
      return MntServiceRequestHistDO.class;
   }

   /**
    * Objects are equal only when they have the exact same runtime class and equal ids. Other
    * fields, including stamp and state, are ignored, so a stale copy and a fresh copy of the same
    * row compare equal.
    */
   @Override
   public boolean equals(final Object aObject) {
      if (this == aObject) {
         return true;
      }
      if (aObject == null) {
         return false;
      }
      if (getClass() != aObject.getClass()) {
         return false;
      }
      final MntServiceRequestDO other = (MntServiceRequestDO) aObject;
      if (this.id == null) {
         if (other.id != null) {
            return false;
         }
      } else if (!this.id.equals(other.id)) {
         return false;
      }

      return true;
   }

   /** the constant values for the hashcode function. */
   private static final int PRIME = 31;

   /**
    * Equality and hashing depend on id alone. hashCode throws IllegalStateException while id is
    * null, so an instance must be persisted or given an id before it goes into a HashSet or serves
    * as a HashMap key.
    */
   @Override
   public int hashCode() {
      int hashCode = 1;
      if (this.id == null) {
         throw new IllegalStateException("Identifier " + "id" + " is null!");
      }
      // With a starting value of 1 this gives 31 + id.hashCode(), so id 5 hashes to 36.
      hashCode = PRIME * hashCode + this.id.hashCode();

      return hashCode;
   }

   @Override
   public String toString() {
      return this.toString(true);
   }

   /**
    * When trace is true, the output format is decided by DataObjectUtility. The no-argument
    * toString always passes true.
    */
   public String toString(final boolean trace) {
      return DataObjectUtility.toString(this, trace);
   }

   /** Enumeration of possible states of a Maintenance Service Request Do. */
   @MappedClass(name="MaintenanceServiceRequestState", since="9.20.01")
   public enum STATE implements FlaggedEnum<STATE, String> {

      /** the state ACCEPTED. */
      @MappedEnumConstant(name="ACCEPTED", since="9.20.01")
      ACCEPTED("ACCEPTED", null),
      /** the state COMPLETED. */
      @MappedEnumConstant(name="COMPLETED", since="9.20.01")
      COMPLETED("COMPLETED", null),
      /** the state IN_PROGRESS. */
      @MappedEnumConstant(name="IN_PROGRESS", since="9.20.01")
      IN_PROGRESS("IN_PROGRESS", null),
      /** the state OPEN. */
      @MappedEnumConstant(name="OPEN", since="9.20.01")
      OPEN("OPEN", null),
      /** the state REJECTED. */
      @MappedEnumConstant(name="REJECTED", since="9.20.01")
      REJECTED("REJECTED", null),
      /** the state UNDEF. */
      @Deprecated
      UNDEF(null, 75008),
      /**
       * Each constant's flag is the text stored in the 15-character STATE column, so new flags
       * must fit that length. UNDEF has no flag of its own and takes its text from a resource.
       */
      ;

      /** the flag value. */
      private final String flag;
      /** the resource identifier. */
      private final Integer resourceId;

      /**
       * Converted lookup constructor.
       *
       * @param   aFlag the assigned flag
       * @param   aResourceId resource Identifier for localized values
       */
      private STATE(final String aFlag, final Integer aResourceId) {
         this.flag = aFlag;
         this.resourceId = aResourceId;
      }

      @Override
      public String getFlag() {
         return this.flag;
      }

      /** {@inheritDoc} */
      @Override
      public String toString() {
         // Constants with a resource id show localized text. All others show their enum name.
         if (this.resourceId != null) {
            return ResourcePool.getInstance().getString(this.resourceId);
         }
         return this.name();
      }

      /**
       * Get the enum for a given flag.
       *
       * @param   aFlag the flag of the enum
       * @return  the enum (<code>UNDEF</code> if there is no such type)
       */
      public static STATE getForFlag(final String aFlag) {
         // Unknown flags map to UNDEF.
         STATE tmp;
         tmp = FlaggedEnumUtility.getForFlag(STATE.class, aFlag, UNDEF);

         return tmp;
      }
   }

   /**
    * Transient: carried in the mapped REST representation but never persisted to SERVICE_REQUEST.
    * Its setter runs no format check.
    */
   @Transient
   @MappedField(name = "masterTaskId", description = "masterTaskId", since = "10.0.0")
   private Long masterTaskId;

   public Long getMasterTaskId() {
      return masterTaskId;
   }

   public MntServiceRequestDO setMasterTaskId(Long masterTaskId) {
      this.masterTaskId = masterTaskId;
      return this;
   }
   /** workorderNumber field. */
   @Transient
   @MappedField(name = "workorderNumber", description = "workorderNumber", since = "10.0.0")
   private String workorderNumber;

   public String getWorkorderNumber() {
      return workorderNumber;
   }

   public MntServiceRequestDO setWorkorderNumber(String workorderNumber) {
      this.workorderNumber = workorderNumber;
      return this;
   }
   
}
