/*
 * Maps one row of BDE.SERVICE_MSG_TXT, a text line keyed by the pair id and lfdNr, to a
 * persistence entity whose key class is BdeServiceMsgTxtDOBranchKey. Each setter checks its value
 * against the column's nullability, length and precision through DataObjectUtility.testFormat,
 * then stores it and returns this for chaining. Date fields are copied on the way in and on the
 * way out, so callers never share a Date with the entity. The COLUMN enum repeats the same column
 * limits for generic code, and equals and hashCode use only the two key fields.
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
import javax.persistence.IdClass;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * The query filters on id alone, so with the composite key it can return several rows that share
 * one id but have different lfdNr values.
 */
@NamedNativeQueries( { @NamedNativeQuery(name = BdeServiceMsgTxtDO.FETCH_BY_ID, query = "select * from bde.service_msg_txt where id = ?") })
@Entity
@Table(name = "SERVICE_MSG_TXT", schema = "BDE")
@IdClass(BdeServiceMsgTxtDOBranchKey.class)
public class BdeServiceMsgTxtDO implements Serializable, DO
{

   @Transient
   private static final long serialVersionUID = 767703170L;

   // Callers refer to the native query above by this fully qualified name.
   @Transient
   public static final String FETCH_BY_ID = "com.peldato.mes.core.domain.entity.BdeServiceMsgTxtDO.FETCH_BY_ID";

   // Holds column metadata in constructor order: resource id, nullable flag, maximum length and
   // Java type. The values match the @Column annotations and the setter checks below; for example,
   // TEXT is nullable with length 132.
   public static enum COLUMN implements ColumnInfo
   {
      CREATED(0, true, 11, Date.class), //
      ID(0, false, 19, Long.class), //
      LFD_NR(0, false, 5, Integer.class), //
      STAMP(0, true, 11, Date.class), //
      TEXT(0, true, 132, String.class), //
      USER_ID(0, false, 19, Long.class);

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
       * A positive resourceId would fetch a label from ResourcePool. Every constant here passes 0,
       * so each one returns its own name, for example USER_ID.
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

   // created and stamp both start as the time the object was built, so a new row carries current
   // timestamps unless a setter replaces them.
   @Column(name = "CREATED", precision = 3, length = 11, table = "SERVICE_MSG_TXT", nullable = true)
   @Temporal(TemporalType.TIMESTAMP)
   private Date created = new Date();

   // The persistence provider fills this key part from the generator named SEQ_SERVICE_MSG_TXT
   // with AUTO strategy.
   @Id
   @Column(name = "ID", precision = 0, length = 19, table = "SERVICE_MSG_TXT", nullable = false)
   @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_SERVICE_MSG_TXT")
   private Long id;

   // Starts at 0 rather than null, so on a new entity only id must be set before hashCode stops
   // throwing.
   @Id
   @Column(name = "LFD_NR", precision = 0, length = 5, table = "SERVICE_MSG_TXT", nullable = false)
   private Integer lfdNr = 0;

   @Column(name = "STAMP", precision = 3, length = 11, table = "SERVICE_MSG_TXT", nullable = true)
   @Temporal(TemporalType.TIMESTAMP)
   private Date stamp = new Date();

   @Column(name = "TEXT", precision = 0, length = 132, table = "SERVICE_MSG_TXT", nullable = true)
   private String text;

   @Column(name = "USER_ID", precision = 0, length = 19, table = "SERVICE_MSG_TXT", nullable = false)
   private Long userId;

   public Date getCreated()
   {
      // Returns a copy, so changing the returned Date leaves the entity unchanged; null stays
      // null.
      return this.created != null ? new Date(this.created.getTime()) : null;
   }

   public BdeServiceMsgTxtDO setCreated(final Date aValue)
   {
      DataObjectUtility.testFormat(aValue, /* VALUE */
      true, /* NULLABLE */
      "SERVICE_MSG_TXT", /* TABLE */
      "CREATED", /* COLUMN */
      11, /* LENGTH */
      3, /* PRECISION */
      false /* VARCHAR */
      );
      // Stores a copy, so later changes to the caller's Date do not alter the entity; null is
      // allowed because the column is nullable.
      this.created = (aValue != null) ? new Date(aValue.getTime()) : null;
      return this;
   }

   public Long getId()
   {
      return this.id;
   }

   public BdeServiceMsgTxtDO setId(final Long aValue)
   {
      // Checked as non-nullable, to match the NOT NULL key column.
      DataObjectUtility.testFormat(aValue, /* VALUE */
      false, /* NULLABLE */
      "SERVICE_MSG_TXT", /* TABLE */
      "ID", /* COLUMN */
      19, /* LENGTH */
      0, /* PRECISION */
      false /* VARCHAR */
      );
      this.id = aValue;
      return this;
   }

   public Integer getLfdNr()
   {
      return this.lfdNr;
   }

   public BdeServiceMsgTxtDO setLfdNr(final Integer aValue)
   {
      DataObjectUtility.testFormat(aValue, /* VALUE */
      false, /* NULLABLE */
      "SERVICE_MSG_TXT", /* TABLE */
      "LFD_NR", /* COLUMN */
      5, /* LENGTH */
      0, /* PRECISION */
      false /* VARCHAR */
      );
      this.lfdNr = aValue;
      return this;
   }

   public Date getStamp()
   {
      return this.stamp != null ? new Date(this.stamp.getTime()) : null;
   }

   public BdeServiceMsgTxtDO setStamp(final Date aValue)
   {
      DataObjectUtility.testFormat(aValue, /* VALUE */
      true, /* NULLABLE */
      "SERVICE_MSG_TXT", /* TABLE */
      "STAMP", /* COLUMN */
      11, /* LENGTH */
      3, /* PRECISION */
      false /* VARCHAR */
      );
      this.stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
      return this;
   }

   public String getText()
   {
      return this.text;
   }

   public BdeServiceMsgTxtDO setText(final String aValue)
   {
      DataObjectUtility.testFormat(aValue, /* VALUE */
      true, /* NULLABLE */
      "SERVICE_MSG_TXT", /* TABLE */
      "TEXT", /* COLUMN */
      132, /* LENGTH */
      0, /* PRECISION */
      false /* VARCHAR */
      );
      this.text = aValue;
      return this;
   }

   public Long getUserId()
   {
      return this.userId;
   }

   public BdeServiceMsgTxtDO setUserId(final Long aValue)
   {
      // USER_ID is checked as non-nullable even though the field starts out null, so a new entity
      // holds null here until this setter runs.
      DataObjectUtility.testFormat(aValue, /* VALUE */
      false, /* NULLABLE */
      "SERVICE_MSG_TXT", /* TABLE */
      "USER_ID", /* COLUMN */
      19, /* LENGTH */
      0, /* PRECISION */
      false /* VARCHAR */
      );
      this.userId = aValue;
      return this;
   }

   // Identity rests on the key pair only. Two entities with the same id and lfdNr are equal even
   // if their text, userId or dates differ.
   @Override
   public boolean equals(final Object aObject)
   {
      if (this == aObject)
         return true;
      if (aObject == null)
         return false;
      if (getClass() != aObject.getClass())
         return false;
      final BdeServiceMsgTxtDO other = (BdeServiceMsgTxtDO) aObject;
      if (this.id == null)
      {
         if (other.id != null)
            return false;
      }
      else if (!this.id.equals(other.id))
         return false;
      if (this.lfdNr == null)
      {
         if (other.lfdNr != null)
            return false;
      }
      else if (!this.lfdNr.equals(other.lfdNr))
         return false;
      return true;
   }

   // Throws IllegalStateException while id or lfdNr is null, so a new entity cannot go into a
   // hash-based collection before id is set. For id 10 and lfdNr 0 the value is 31*(31*1+10)+0 =
   // 1271.
   @Override
   public int hashCode()
   {
      final int PRIME = 31;
      int hashCode = 1;

      if (this.id != null)
         hashCode = PRIME * hashCode + this.id.hashCode();
      else
         throw new IllegalStateException("Identifier id is null!");
      if (this.lfdNr != null)
         hashCode = PRIME * hashCode + this.lfdNr.hashCode();
      else
         throw new IllegalStateException("Identifier lfdNr is null!");
      return hashCode;
   }

   @Override
   public String toString()
   {
      return toString(true);
   }

   // Forwards trace unchanged to DataObjectUtility.toString; the no-argument toString always
   // passes true.
   public String toString(final boolean trace)
   {
      return DataObjectUtility.toString(this, trace);
   }
}
