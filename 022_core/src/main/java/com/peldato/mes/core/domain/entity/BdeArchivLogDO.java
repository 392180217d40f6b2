package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;


/**
 * This data object represents a BDE.ARCHIV_LOG table entry.
 **/
@Entity
@Table(name = "ARCHIV_LOG", schema = "BDE")
@NamedNativeQueries(
   {
      // Both bounds are inclusive with SQL BETWEEN, and the newest rows come first. The positional
      // parameters are the lower and then the upper created timestamp.
      @NamedNativeQuery(name = BdeArchivLogDO.FETCH_BETWEEN_FROM_TO,
         query = "SELECT * " +
                 "FROM BDE.ARCHIV_LOG " +
                 "WHERE created between ? and ? " +
                 "order by created desc"
      ),
   }
   )
public class BdeArchivLogDO implements Serializable, DO
{

   /** The class UID. **/
   @Transient
   private static final long serialVersionUID = -1391041093L;


   /** The fetch all between from to query **/
   @Transient
   public static final String FETCH_BETWEEN_FROM_TO = "com.peldato.mes.core.domain.entity.BdeArchivLogDO.FETCH_BETWEEN_FROM_TO";


   /**
    * Column info for the BDE.ARCHIV_LOG table columns.
    **/
   public static enum COLUMN implements ColumnInfo
   {
      /** Attribute for the id property. **/
      ID(0, false, 19, Long.class),

      /** Attribute for the archivStart property. **/
      ARCHIV_START(0, false, 14, Date.class),

      /** Attribute for the archivEnd property. **/
      ARCHIV_END(0, true, 14, Date.class),

      /** Attribute for the created property. **/
      CREATED(0, false, 14, Date.class),

      /** Attribute for the userId property. **/
      USER_ID(0, false, 19, Long.class),

      /** Attribute for the stamp property. **/
      STAMP(0, false, 14, Date.class),

      /** Attribute for the taskCounter property. **/
      TASK_COUNTER(0, false, 9, Integer.class),

      /** Attribute for the name property. **/
      A_NAME(0, true, 255, String.class),

      /** Attribute for the resultMsg property. **/
      RESULT_MSG(0, true, 2000, String.class),

      /** Attribute for the runAborted property. **/
      RUN_ABORTED(0, true, 2, BdeArchivLogTaskDO.TASKABORTED.class),

      /** Attribute for the elapsedSec property. **/
      ELAPSED_SEC(0, false, 15, Double.class),

      /** Attribute for the action property. **/
      A_ACTION(0, true, 9, ACTION.class),

      /** Attribute for the hasErroneousTasks property. **/
      HAS_ERRONEOUS_TASKS(0, false, 1, Boolean.class),

      /** Attribute for the messdatConnectBck property. **/
      MESSDAT_CONNECT_BCK(0, true, 255, String.class),

      /** Attribute for the archivVersion property. **/
      ARCHIV_VERSION(0, true, 40, String.class)
      ;

      /**
       * Constructor.
       * @param aResourceId
       *        Resource id of the default column name.
       * @param aType
       *        Column class.
       * @param aMaxLen
       *        Column max length.
       * @param isNullable
       *        Column nullable flag.
       **/
      private COLUMN(int aResourceId,
                     boolean isNullable,
                     int aMaxLen,
                     Class aType)
      {
         maxLen = aMaxLen;
         nullable = isNullable;
         type = aType;
         resourceId = aResourceId;
      }

      /** {@inheritDoc} **/
      @Override
      public Class getType()
      {
         return type;
      }


      /** {@inheritDoc} **/
      @Override
      public int getMaxLength()
      {
         return maxLen;
      }


      /** {@inheritDoc} **/
      @Override
      public String toString()
      {
         // A resource id of 0 or below falls back to the enum constant name. Every column here
         // uses 0, so names are always printed as they are.
         return (resourceId > 0 ? ResourcePool.getInstance().getString(resourceId) : name());
      }


      /** {@inheritDoc} **/
      @Override
      public boolean isNullable()
      {
         return nullable;
      }


      /** {@inheritDoc} **/
      @Override
      public int getResourceId()
      {
         return resourceId;
      }

      private transient final int resourceId;
      private transient final Class type;
      private transient final int maxLen;
      private transient final boolean nullable;
   }


   /** Field id. **/
   @Column(name = "ID", precision = 0, length = 19, table = "ARCHIV_LOG", nullable = false)
   @Id
   @GeneratedValue(strategy = GenerationType.AUTO, generator="SEQ_ARCHIV_LOG")
   private Long id;

   /** Field archivStart. **/
   @Column(name = "ARCHIV_START", precision=3, length = 14, table = "ARCHIV_LOG", nullable = false)
   @Temporal(TemporalType.TIMESTAMP)
   private Date archivStart;

   /** Field archivEnd. **/
   @Column(name = "ARCHIV_END", precision=3, length = 14, table = "ARCHIV_LOG", nullable = true)
   @Temporal(TemporalType.TIMESTAMP)
   private Date archivEnd;

   /** Field created. **/
   @Column(name = "CREATED", precision=3, length = 14, table = "ARCHIV_LOG", nullable = false)
   @Temporal(TemporalType.TIMESTAMP)
   private Date created;

   /** Field userId. **/
   @Column(name = "USER_ID", precision = 0, length = 19, table = "ARCHIV_LOG", nullable = false)
   private Long userId;

   /** Field stamp. **/
   @Column(name = "STAMP", precision=3, length = 14, table = "ARCHIV_LOG", nullable = false)
   @Temporal(TemporalType.TIMESTAMP)
   private Date stamp;

   /** Field taskCounter. **/
   @Column(name = "TASK_COUNTER", precision = 0, length = 9, table = "ARCHIV_LOG", nullable = false)
   private Integer taskCounter = 0;

   /** Field name. **/
   @Column(name = "A_NAME", precision = 0, length = 255, table = "ARCHIV_LOG", nullable = true)
   private String name;

   /** Field resultMsg. **/
   @Column(name = "RESULT_MSG", precision = 0, length = 2000, table = "ARCHIV_LOG", nullable = true)
   private String resultMsg;

   /** Field runAborted. **/
   @Column(name = "RUN_ABORTED", precision = 0, length = 2, table = "ARCHIV_LOG", nullable = true)
   private Integer runAborted = 0;

   /** Field elapsedSec. **/
   @Column(name = "ELAPSED_SEC", precision=3, length = 15, table = "ARCHIV_LOG", nullable = false)
   private Double elapsedSec = 0.0;

   /** Field action. **/
   @Column(name = "A_ACTION", precision = 0, length = 9, table = "ARCHIV_LOG", nullable = true)
   private Integer action;

   /** Field hasErroneousTasks. **/
   @Column(name = "HAS_ERRONEOUS_TASKS", precision = 0, length = 1, table = "ARCHIV_LOG", nullable = false)
   private Integer hasErroneousTasks = 0;

   /** Field messdatConnectBck. **/
   @Column(name = "MESSDAT_CONNECT_BCK", precision = 0, length = 255, table = "ARCHIV_LOG", nullable = true)
   private String messdatConnectBck;

   /** Field archivVersion. **/
   @Column(name = "ARCHIV_VERSION", precision = 0, length = 40, table = "ARCHIV_LOG", nullable = true)
   private String archivVersion;


   /**
    * Getter method for id.
    * @return The id.
    **/
   public Long getId()
   {
      return id;
   }


   /**
    * Setter method for id.
    * @param aValue
    *        New value for id.
    * @return Self reference.
    **/
   public BdeArchivLogDO setId(Long aValue)
   {
      // The arguments are value, nullable, table, column, length and precision. A violation is
      // reported by DataObjectUtility before the field is assigned, so the old value stays.
      DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG", "ID", 19, 0, false) ;

      id = aValue;
      return this;
   }


   /**
    * Getter method for archivStart.
    * @return The archivStart.
    **/
   public Date getArchivStart()
   {
      // Date is mutable, so getters and setters copy it. Callers cannot change the stored
      // timestamp through a reference they hold.
      return (archivStart != null ? new Date(archivStart.getTime()) : null);
   }


   /**
    * Setter method for archivStart.
    * @param aValue
    *        New value for archivStart.
    * @return Self reference.
    **/
   public BdeArchivLogDO setArchivStart(Date aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG", "ARCHIV_START", 14, 3, false) ;

      // Passing null bypasses the copy. testFormat is called with nullable false, so whether null
      // is rejected depends on that check.
      archivStart = (aValue != null  ? new Date(aValue.getTime()) : null);
      return this;
   }


   /**
    * Getter method for archivEnd.
    * @return The archivEnd.
    **/
   public Date getArchivEnd()
   {
      return (archivEnd != null ? new Date(archivEnd.getTime()) : null);
   }


   /**
    * Setter method for archivEnd.
    * @param aValue
    *        New value for archivEnd.
    * @return Self reference.
    **/
   public BdeArchivLogDO setArchivEnd(Date aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "ARCHIV_LOG", "ARCHIV_END", 14, 3, false) ;

      archivEnd = (aValue != null  ? new Date(aValue.getTime()) : null);
      return this;
   }


   /**
    * Getter method for created.
    * @return The created.
    **/
   public Date getCreated()
   {
      return (created != null ? new Date(created.getTime()) : null);
   }


   /**
    * Setter method for created.
    * @param aValue
    *        New value for created.
    * @return Self reference.
    **/
   public BdeArchivLogDO setCreated(Date aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG", "CREATED", 14, 3, false) ;

      created = (aValue != null  ? new Date(aValue.getTime()) : null);
      return this;
   }


   /**
    * Getter method for userId.
    * @return The userId.
    **/
   public Long getUserId()
   {
      return userId;
   }


   /**
    * Setter method for userId.
    * @param aValue
    *        New value for userId.
    * @return Self reference.
    **/
   public BdeArchivLogDO setUserId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG", "USER_ID", 19, 0, false) ;

      userId = aValue;
      return this;
   }


   /**
    * Getter method for stamp.
    * @return The stamp.
    **/
   public Date getStamp()
   {
      return (stamp != null ? new Date(stamp.getTime()) : null);
   }


   /**
    * Setter method for stamp.
    * @param aValue
    *        New value for stamp.
    * @return Self reference.
    **/
   public BdeArchivLogDO setStamp(Date aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG", "STAMP", 14, 3, false) ;

      stamp = (aValue != null  ? new Date(aValue.getTime()) : null);
      return this;
   }


   /**
    * Getter method for taskCounter.
    * @return The taskCounter.
    **/
   public Integer getTaskCounter()
   {
      return taskCounter;
   }


   /**
    * Setter method for taskCounter.
    * @param aValue
    *        New value for taskCounter.
    * @return Self reference.
    **/
   public BdeArchivLogDO setTaskCounter(Integer aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG", "TASK_COUNTER", 9, 0, false) ;

      taskCounter = aValue;
      return this;
   }


   /**
    * Getter method for name.
    * @return The name.
    **/
   public String getName()
   {
      return name;
   }


   /**
    * Setter method for name.
    * @param aValue
    *        New value for name.
    * @return Self reference.
    **/
   public BdeArchivLogDO setName(String aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "ARCHIV_LOG", "A_NAME", 255, 0, false) ;

      name = aValue;
      return this;
   }


   /**
    * Getter method for resultMsg.
    * @return The resultMsg.
    **/
   public String getResultMsg()
   {
      return resultMsg;
   }


   /**
    * Setter method for resultMsg.
    * @param aValue
    *        New value for resultMsg.
    * @return Self reference.
    **/
   public BdeArchivLogDO setResultMsg(String aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "ARCHIV_LOG", "RESULT_MSG", 2000, 0, false) ;

      resultMsg = aValue;
      return this;
   }


   /**
    * Getter method for runAborted.
    * @return The runAborted.
    **/
   public BdeArchivLogTaskDO.TASKABORTED getRunAborted()
   {
      // A null or unmatched runAborted is resolved by TASKABORTED.getForFlag. Its default lives in
      // BdeArchivLogTaskDO.
      return BdeArchivLogTaskDO.TASKABORTED.getForFlag(runAborted);
   }


   /**
    * Setter method for runAborted.
    * @param aValue
    *        New value for runAborted.
    * @return Self reference.
    **/
   public BdeArchivLogDO setRunAborted(BdeArchivLogTaskDO.TASKABORTED aValue)
   {
      // Only the flag integer is persisted. Null clears the column and skips the format check that
      // other setters perform.
      if (aValue == null)
         runAborted = null;
      else if (aValue != BdeArchivLogTaskDO.TASKABORTED.UNDEF)
         runAborted = aValue.getFlag();

      return this;
   }


   /**
    * Getter method for elapsedSec.
    * @return The elapsedSec.
    **/
   public Double getElapsedSec()
   {
      return elapsedSec;
   }


   /**
    * Setter method for elapsedSec.
    * @param aValue
    *        New value for elapsedSec.
    * @return Self reference.
    **/
   public BdeArchivLogDO setElapsedSec(Double aValue)
   {
      // The precision of 3 matches the column's three decimal places.
      DataObjectUtility.testFormat(aValue, false, "ARCHIV_LOG", "ELAPSED_SEC", 15, 3, false) ;

      elapsedSec = aValue;
      return this;
   }


   /**
    * Flagged enumeration for the action property.
    **/
   public static enum ACTION implements FlaggedEnum<ACTION,Integer>
   {

      ARCHIVAL(Integer.valueOf(2), null),
      ARCHIV_CLEANUP(Integer.valueOf(3), null),
      MESSDAT_CLEANUP(Integer.valueOf(1), null),
      /** Value for empty field. @deprecated **/
      @Deprecated
      UNDEF(null, 75008),
      ;

      /** Flag for flagged enumerations. **/
      public Integer getFlag()
      {
         return flag;
      }


      /** {@inheritDoc} **/
      @Override
      public String toString()
      {
         // UNDEF is the only constant with a resource id, so only its text comes from
         // ResourcePool. The others print their enum name.
         return (resourceId != null ? ResourcePool.getInstance().getString(resourceId.intValue()) : name());
      }


      /** Getter for flag to enumeration value. **/
      public static ACTION getForFlag(Integer aFlag)
      {
         // Known flags are 1, 2 and 3. A null column value also resolves through the UNDEF
         // fallback rather than returning null, unless FlaggedEnumUtility treats null another way.
         // An unknown flag falls back to the shared UNDEF constant, whose flag stays null. The
         // raw value remains in the data object that holds it.
         return FlaggedEnumUtility.getForFlag(ACTION.class, aFlag, UNDEF);
      }


      /** Constructor. **/
      private ACTION(Integer aFlag, Integer aResourceId)
      {
         flag = aFlag;
         resourceId = aResourceId;
      }

      private final transient Integer flag;
      private final transient Integer resourceId;
   };


   /**
    * Getter method for action.
    * @return The action.
    **/
   public ACTION getAction()
   {
      return ACTION.getForFlag(action);
   }


   /**
    * Setter method for action.
    * @param aValue
    *        New value for action.
    * @return Self reference.
    **/
   public BdeArchivLogDO setAction(ACTION aValue)
   {
      // Storing UNDEF keeps the flag already held by this object.
      if (aValue == null)
         action = null;
      else if (aValue != ACTION.UNDEF)
         action = aValue.getFlag();

      return this;
   }


   /**
    * Getter method for hasErroneousTasks.
    * @return The hasErroneousTasks.
    **/
   public Boolean isHasErroneousTasks()
   {
      // The stored Integer 0 or 1 is turned into text and then parsed as Boolean. A null field
      // becomes the string "null" before parsing, so the result depends on how ValueParser handles
      // that string.
      return ValueParser.format(Boolean.class, String.valueOf(hasErroneousTasks));
   }


   /**
    * Setter method for hasErroneousTasks.
    * @param aValue
    *        New value for hasErroneousTasks.
    * @return Self reference.
    **/
   public BdeArchivLogDO setHasErroneousTasks(Boolean aValue)
   {
      Integer temp = null;
      if (aValue != null)
      {
         // true is stored as 1 and false as 0, which fits the one-digit column. A null argument
         // skips the format check and stores null, even though the column is declared not
         // nullable.
         temp = (aValue ? 1 : 0);
         DataObjectUtility.testFormat(temp, false, "ARCHIV_LOG", "HAS_ERRONEOUS_TASKS", 1, 0, false) ;
      }

      hasErroneousTasks = temp;
      return this;
   }


   /**
    * Getter method for messdatConnectBck.
    * @return The messdatConnectBck.
    **/
   public String getMessdatConnectBck()
   {
      return messdatConnectBck;
   }


   /**
    * Setter method for messdatConnectBck.
    * @param aValue
    *        New value for messdatConnectBck.
    * @return Self reference.
    **/
   public BdeArchivLogDO setMessdatConnectBck(String aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "ARCHIV_LOG", "MESSDAT_CONNECT_BCK", 255, 0, false) ;

      messdatConnectBck = aValue;
      return this;
   }


   /**
    * Getter method for archivVersion.
    * @return The archivVersion.
    **/
   public String getArchivVersion()
   {
      return archivVersion;
   }


   /**
    * Setter method for archivVersion.
    * @param aValue
    *        New value for archivVersion.
    * @return Self reference.
    **/
   public BdeArchivLogDO setArchivVersion(String aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "ARCHIV_LOG", "ARCHIV_VERSION", 40, 0, false) ;

      archivVersion = aValue;
      return this;
   }


   /**
    * {@inheritDoc} <br>
    * @see DO#equals
    * @see Object#equals(Object)
    **/
   @Override
   public boolean equals(Object aObject)
   {
      if (this == aObject)
      {
         return true;
      }

      if (aObject == null)
      {
         return false;
      }

      // getClass() is compared instead of instanceof, so subclasses and proxy classes never
      // compare equal to a plain instance.
      if (getClass() != aObject.getClass())
      {
         return false;
      }

      BdeArchivLogDO other = (BdeArchivLogDO)aObject;
      // Identity rests on id alone. Two objects that both have a null id count as equal, even
      // though hashCode would throw for them.
      if (id == null)
      {
         if (other.id != null)
         {
            return false;
         }
      }
      else
      {
         if (!id.equals(other.id))
         {
            return false;
         }
      }

      return true;
   }


   /**
    * {@inheritDoc} <br>
    * @see DO#hashCode
    * @see Object#hashCode()
    **/
   @Override
   public int hashCode()
   {
      int hashCode = 1;
      int PRIME = 31;
      if (id == null)
      {
         // hashCode requires an assigned id and throws for a transient object with no id yet. Do
         // not put a new, unsaved object into a HashSet or use it as a HashMap key before an id is
         // set.
         throw new IllegalStateException("Identifier id is null!");
      }
      // With id 5 the result is 31 * 1 + 5 = 36. Only id takes part, which matches equals.
      hashCode = (PRIME * hashCode) + id.hashCode();

      return hashCode;
   }


   /**
    * {@inheritDoc} <br>
    * @see DO#toString
    * @see Object#toString()
    **/
   @Override
   public String toString()
   {
      return toString(true);
   }


   /**
    * String representation of this data object.
    * @see DataObjectUtility#toString
    **/
   public String toString(boolean trace)
   {
      return DataObjectUtility.toString(this, trace);
   }

   /** Returns the current task counter and increments it. **/
   public Integer nextTaskNumber() {
      // Post-increment: the value from before the increment is returned and the field moves on by
      // one, so a fresh object hands out 0, then 1, then 2. The local name shadows the field, so
      // the field is only changed through this.taskCounter. If setTaskCounter(null) was called,
      // unboxing here throws a NullPointerException.
      Integer taskCounter = this.taskCounter++;
      return taskCounter;
   }

}
