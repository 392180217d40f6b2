/*
 * Maps one row of BDE.SESSION_HISTORY: a generated SESSION_ID, optional PERS_ID, KAP_ID and
 * CLIENT_INFO, a required logon time and an optional logoff time. Setters check each value through
 * DataObjectUtility.testFormat with the column's limits, store it and return this for chaining.
 * Date values are copied in both directions. The UPDATE_LOGOFF native query writes LOGOFF_DATE for
 * one session directly in the table, so an instance already loaded keeps its old logoffDate until
 * it is read again. equals and hashCode rely on sessionId alone.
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
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Parameters are positional: first the logoff timestamp, then the session id, for example (now,
 * 42).
 */
@NamedNativeQueries( { @NamedNativeQuery(name = BdeSessionHistoryDO.UPDATE_LOGOFF, query = "update BDE.SESSION_HISTORY set LOGOFF_DATE=? where SESSION_ID=?") })
@Entity
@Table(name = "SESSION_HISTORY", schema = "BDE")
public class BdeSessionHistoryDO implements Serializable, DO
{

   @Transient
   private static final long serialVersionUID = -215437020L;

   // Uses a short name, unlike the fully qualified FETCH_BY_ID in BdeServiceMsgTxtDO, so callers
   // must pass this constant exactly.
   public static final String UPDATE_LOGOFF = "BdeSessionHistory.updateLogoff";

   // Of these columns only SESSION_ID and LOGON_DATE are non-nullable. The date columns have
   // length 14, and CLIENT_INFO has length 40.
   public static enum COLUMN implements ColumnInfo
   {
      SESSION_ID(0, false, 19, Long.class), //
      PERS_ID(0, true, 19, Long.class), //
      KAP_ID(0, true, 19, Long.class), //
      LOGON_DATE(0, false, 14, Date.class), //
      LOGOFF_DATE(0, true, 14, Date.class), //
      CLIENT_INFO(0, true, 40, String.class);

      private final int maxLen;

      private final boolean nullable;

      private final int resourceId;

      private final Class type;

      private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType)
      {
         this.maxLen = aMaxLen;
         this.nullable = isNullable;
         this.type = aType;
         this.resourceId = aResourceId;
      }

      @Override
      public Class getType()
      {
         return this.type;
      }

      @Override
      public int getMaxLength()
      {
         return this.maxLen;
      }

      /**
       * Every constant passes resourceId 0, so ResourcePool is never asked and each one returns
       * its own name, for example LOGOFF_DATE.
       */
      @Override
      public String toString()
      {
         if (this.resourceId > 0)
            return ResourcePool.getInstance().getString(this.resourceId);
         return name();
      }

      @Override
      public boolean isNullable()
      {
         return this.nullable;
      }

      @Override
      public int getResourceId()
      {
         return this.resourceId;
      }
   }

   // The persistence provider fills this from the generator named SEQ_SESSION_HISTORY. Until then
   // it is null, and hashCode throws.
   @Id
   @Column(name = "SESSION_ID", precision = 0, length = 19, table = "SESSION_HISTORY", nullable = false)
   @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_SESSION_HISTORY")
   private Long sessionId;

   @Column(name = "PERS_ID", precision = 0, length = 19, table = "SESSION_HISTORY", nullable = true)
   private Long persId;

   @Column(name = "KAP_ID", precision = 0, length = 19, table = "SESSION_HISTORY", nullable = true)
   private Long kapId;

   // Defaults to the time the object was built, so a new record already has the required logon
   // time without a setter call.
   @Column(name = "LOGON_DATE", precision = 3, length = 14, table = "SESSION_HISTORY", nullable = false)
   @Temporal(TemporalType.TIMESTAMP)
   private Date logonDate = new Date();

   // Starts null and stays null until setLogoffDate or the UPDATE_LOGOFF query writes it.
   @Column(name = "LOGOFF_DATE", precision = 3, length = 14, table = "SESSION_HISTORY", nullable = true)
   @Temporal(TemporalType.TIMESTAMP)
   private Date logoffDate;

   @Column(name = "CLIENT_INFO", precision = 0, length = 40, table = "SESSION_HISTORY", nullable = true)
   private String clientInfo;

   public Long getSessionId()
   {
      return this.sessionId;
   }

   public BdeSessionHistoryDO setSessionId(final Long aValue)
   {
      DataObjectUtility.testFormat(aValue, /* VALUE */
      false, /* NULLABLE */
      "SESSION_HISTORY", /* TABLE */
      "SESSION_ID", /* COLUMN */
      19, /* LENGTH */
      0, /* PRECISION */
      false /* VARCHAR */
      );
      this.sessionId = aValue;
      return this;
   }

   public Long getPersId()
   {
      return this.persId;
   }

   public BdeSessionHistoryDO setPersId(final Long aValue)
   {
      DataObjectUtility.testFormat(aValue, /* VALUE */
      true, /* NULLABLE */
      "SESSION_HISTORY", /* TABLE */
      "PERS_ID", /* COLUMN */
      19, /* LENGTH */
      0, /* PRECISION */
      false /* VARCHAR */
      );
      this.persId = aValue;
      return this;
   }

   public Long getKapId()
   {
      return this.kapId;
   }

   public BdeSessionHistoryDO setKapId(final Long aValue)
   {
      DataObjectUtility.testFormat(aValue, /* VALUE */
      true, /* NULLABLE */
      "SESSION_HISTORY", /* TABLE */
      "KAP_ID", /* COLUMN */
      19, /* LENGTH */
      0, /* PRECISION */
      false /* VARCHAR */
      );
      this.kapId = aValue;
      return this;
   }

   public Date getLogonDate()
   {
      // Returns a copy, so callers cannot shift the stored logon time through the returned Date.
      return this.logonDate != null ? new Date(this.logonDate.getTime()) : null;
   }

   // Checked as non-nullable, unlike the logoff date; the stored value is a copy of the argument.
   public BdeSessionHistoryDO setLogonDate(final Date aValue)
   {
      DataObjectUtility.testFormat(aValue, /* VALUE */
      false, /* NULLABLE */
      "SESSION_HISTORY", /* TABLE */
      "LOGON_DATE", /* COLUMN */
      14, /* LENGTH */
      3, /* PRECISION */
      false /* VARCHAR */
      );
      this.logonDate = (aValue != null) ? new Date(aValue.getTime()) : null;
      return this;
   }

   public Date getLogoffDate()
   {
      // Returns null while no logoff time is stored; otherwise it returns a copy.
      return this.logoffDate != null ? new Date(this.logoffDate.getTime()) : null;
   }

   public BdeSessionHistoryDO setLogoffDate(final Date aValue)
   {
      DataObjectUtility.testFormat(aValue, /* VALUE */
      true, /* NULLABLE */
      "SESSION_HISTORY", /* TABLE */
      "LOGOFF_DATE", /* COLUMN */
      14, /* LENGTH */
      3, /* PRECISION */
      false /* VARCHAR */
      );
      this.logoffDate = (aValue != null) ? new Date(aValue.getTime()) : null;
      return this;
   }

   public String getClientInfo()
   {
      return this.clientInfo;
   }

   public BdeSessionHistoryDO setClientInfo(final String aValue)
   {
      // The check gets length 40, which matches the CLIENT_INFO entry in COLUMN.
      DataObjectUtility.testFormat(aValue, /* VALUE */
      true, /* NULLABLE */
      "SESSION_HISTORY", /* TABLE */
      "CLIENT_INFO", /* COLUMN */
      40, /* LENGTH */
      0, /* PRECISION */
      false /* VARCHAR */
      );
      this.clientInfo = aValue;
      return this;
   }

   // Only sessionId counts. Two unsaved records with a null sessionId compare equal whatever their
   // other fields hold.
   @Override
   public boolean equals(final Object aObject)
   {
      if (this == aObject)
         return true;
      if (aObject == null)
         return false;
      if (getClass() != aObject.getClass())
         return false;
      final BdeSessionHistoryDO other = (BdeSessionHistoryDO) aObject;
      if (this.sessionId == null)
      {
         if (other.sessionId != null)
            return false;
      }
      else if (!this.sessionId.equals(other.sessionId))
         return false;
      return true;
   }

   // Throws IllegalStateException until sessionId is set. For sessionId 42 the result is 31*1+42 =
   // 73.
   @Override
   public int hashCode()
   {
      final int PRIME = 31;
      int hashCode = 1;

      if (this.sessionId != null)
         hashCode = PRIME * hashCode + this.sessionId.hashCode();
      else
         throw new IllegalStateException("Identifier sessionId is null!");
      return hashCode;
   }

   @Override
   public String toString()
   {
      return toString(true);
   }

   // Forwards trace to DataObjectUtility.toString; the no-argument form always passes true.
   public String toString(final boolean trace)
   {
      return DataObjectUtility.toString(this, trace);
   }
}
