/*
 * History row of the AMS.EMAIL_ADDRESS_HIST table, with the same columns as the live e-mail
 * address row plus a change timestamp, the changing user, an optional comment and an optional
 * deletion timestamp. The primary key combines id and changeStamp through the
 * AmsEmailAddressHistDOBranchKey id class, so one id can have many rows that differ by change
 * time. Setters validate each value with DataObjectUtility.testFormat, using the column's
 * nullability, length and precision. Date values are copied in and out, and equals and hashCode
 * use the key pair.
 */
package com.peldato.mes.ams.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.BaseDO;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Enthält die Adressen für die Emailempfänger
 */
@Entity
@Table(name="EMAIL_ADDRESS_HIST", schema="AMS")
@IdClass(AmsEmailAddressHistDOBranchKey.class)
public class AmsEmailAddressHistDO implements Serializable, HistoryDataObject, BaseDO<AmsEmailAddressHistDO>,
      BaseDO.WithId<AmsEmailAddressHistDO> {

   @Transient
   private final static long serialVersionUID = -2048133265L;

   /**
    * There is no generator here, so id must be set explicitly; together with changeStamp it forms
    * the key.
    */
   @Column(name="ID", precision=0, table="EMAIL_ADDRESS_HIST", nullable=false, length=19)
   @Id
   private java.lang.Long id;

   /** Stammsatz des Datensatzes */
   @Column(name="STAMP", precision=3, table="EMAIL_ADDRESS_HIST", nullable=false, length=14)
   @Temporal (value=TemporalType.TIMESTAMP)
   private java.util.Date stamp;

   /** Datum der Erfassung */
   @Column(name="CREATED", precision=3, table="EMAIL_ADDRESS_HIST", nullable=false, length=14)
   @Temporal (value=TemporalType.TIMESTAMP)
   private java.util.Date created;

   /** Ersteller */
   @Column(name="USER_ID", precision=0, table="EMAIL_ADDRESS_HIST", nullable=false, length=19)
   private java.lang.Long userId;

   /** Name (bei Emailsender in mails verwendet)*/
   @Column(name="DESCRIPTION", precision=0, table="EMAIL_ADDRESS_HIST", nullable=true, length=128)
   private java.lang.String description;

   /** Adresse */
   @Column(name="ADDRESS", precision=0, table="EMAIL_ADDRESS_HIST", nullable=true, length=128)
   private java.lang.String address;

   /** Personenverweis */
   @Column(name="PERS_ID", precision=0, table="EMAIL_ADDRESS_HIST", nullable=true, length=19)
   private java.lang.Long persId;

   /** Kommunikationsverweis */
   @Column(name="KOMMUNIKATION_ID", precision=0, table="EMAIL_ADDRESS_HIST", nullable=true, length=19)
   private java.lang.Long kommunikationId;

   /** Absender */
   @Column(name="DEFAULT_SENDER", precision=0, table="EMAIL_ADDRESS_HIST", nullable=false, length=1)
   private java.lang.Integer defaultSender;

   /** KEY: Änderungszeitpunkt */
   @Column(name="CHANGE_STAMP", precision=3, table="EMAIL_ADDRESS_HIST", nullable=false, length=11)
   @Id
   @Temporal (value=TemporalType.TIMESTAMP)
   private java.util.Date changeStamp;

   /** Änderungs-User.  */
   @Column(name="CHANGE_USER_ID", precision=0, table="EMAIL_ADDRESS_HIST", nullable=false, length=20)
   private java.lang.Long changeUserId;

   /** Änderungskommentar */
   @Column(name="CHANGE_COMMENT", precision=0, table="EMAIL_ADDRESS_HIST", nullable=true, length=80)
   private java.lang.String changeComment;

   /** Löschschatz für gelöschte Datenbereiche. */
   @Column(name="DELETED_STAMP", precision=3, table="EMAIL_ADDRESS_HIST", nullable=true, length=11)
   @Temporal (value=TemporalType.TIMESTAMP)
   private java.util.Date deletedStamp;

   /**
    * Column metadata as in the live entity, extended by the four change columns. Only those four
    * carry a non-zero resource id and so print a localized label via ResourcePool, while the rest
    * print their constant names.
    */
   public enum COLUMN implements ColumnInfo {
   /** ID */
   ID(0,false, 19, java.lang.Long.class),
   /** Stammsatz des Datensatzes */
   STAMP(0,false, 14, java.util.Date.class),
   /** Datum der Erfassung */
   CREATED(0,false, 14, java.util.Date.class),
   /** Ersteller */
   USER_ID(0,false, 19, java.lang.Long.class),
   /** Name (bei Emailsender in mails verwendet) */
   DESCRIPTION(0,true, 128, java.lang.String.class),
   /** Adresse */
   ADDRESS(0,true, 128, java.lang.String.class),
   /** Personenverweis */
   PERS_ID(0,true, 19, java.lang.Long.class),
   /** Kommunikationsverweis */
   KOMMUNIKATION_ID(0,true, 19, java.lang.Long.class),
   /** Absender */
   DEFAULT_SENDER(0,false, 1, java.lang.Boolean.class),
   /** KEY: Änderungszeitpunkt */
   CHANGE_STAMP(93007,false, 11, java.util.Date.class),
   /** Änderungs-User.  */
   CHANGE_USER_ID(81537,false, 20, java.lang.Long.class),
   /** Änderungskommentar */
   CHANGE_COMMENT(93008,true, 80, java.lang.String.class),
   /** Löschschatz für gelöschte Datenbereiche. */
   DELETED_STAMP(93009,true, 11, java.util.Date.class);
      private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
         this.maxLen = aMaxLen;
         this.nullable = isNullable;
         this.type = aType;
         this.resourceId = aResourceId;
      }
      public Class getType() {
         return this.type;
      }
      public int getMaxLength() {
         return this.maxLen;
      }
      /**
       * Returns the localized column name, or the enum name if no resource id is set.
       */
      @Override
      public String toString() {
         if (this.resourceId > 0)
            return ResourcePool.getInstance().getString(this.resourceId);
         else
            return this.name();
      }
      public boolean isNullable() {
         return this.nullable;
      }
      public int getResourceId() {
         return this.resourceId;
      }
      private final int maxLen;
      private final boolean nullable;
      @SuppressWarnings("rawtypes")
      private final Class type;
      private final int resourceId;
   }

   /**
 * {@inheritDoc}
 */
@Override
public Long getId() {
      return this.id;
   }

   /**
    * No constructor is declared, so every field, including stamp, created and defaultSender,
    * starts null here, unlike in the live entity.
    */
   public AmsEmailAddressHistDO setId(java.lang.Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "EMAIL_ADDRESS_HIST", "ID", 19, 0, false);
      this.id = aValue;
      return this;
   }

   /**
   * Stammsatz des Datensatzes
   */
   @Override
public java.util.Date getStamp() {
      // Returns a copy, or null, so the stored Date cannot be changed through the result.
      return this.stamp != null ? new java.util.Date(this.stamp.getTime()) : null;
   }

   /**
   * Stammsatz des Datensatzes
   */
   public AmsEmailAddressHistDO setStamp(java.util.Date aValue) {
      DataObjectUtility.testFormat(aValue, false, "EMAIL_ADDRESS_HIST", "STAMP", 14, 3, false);
      // Validates first, then stores a copy so the caller's Date stays independent of this row.
      this.stamp = aValue != null ? new java.util.Date(aValue.getTime()) : null;
      return this;
   }

   /**
   * Datum der Erfassung
   */
   public java.util.Date getCreated() {
      return this.created != null ? new java.util.Date(this.created.getTime()) : null;
   }

   /**
   * Datum der Erfassung
   */
   public AmsEmailAddressHistDO setCreated(java.util.Date aValue) {
      DataObjectUtility.testFormat(aValue, false, "EMAIL_ADDRESS_HIST", "CREATED", 14, 3, false);
      this.created = aValue != null ? new java.util.Date(aValue.getTime()) : null;
      return this;
   }

   /**
   * Ersteller
   */
   @Override
public java.lang.Long getUserId() {
      return this.userId;
   }

   /**
   * Ersteller
   */
   public AmsEmailAddressHistDO setUserId(java.lang.Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "EMAIL_ADDRESS_HIST", "USER_ID", 19, 0, false);
      this.userId = aValue;
      return this;
   }

   /**
   * Name (bei Emailsender in mails verwendet)
   */
   public java.lang.String getDescription() {
      return this.description;
   }

   /**
   * Name (bei Emailsender in mails verwendet)
   */
   public AmsEmailAddressHistDO setDescription(java.lang.String aValue) {
      DataObjectUtility.testFormat(aValue, true, "EMAIL_ADDRESS_HIST", "DESCRIPTION", 128, 0, false);
      this.description = aValue;
      return this;
   }

   /**
   * Adresse
   */
   public java.lang.String getAddress() {
      return this.address;
   }

   /**
   * Adresse
   */
   public AmsEmailAddressHistDO setAddress(java.lang.String aValue) {
      DataObjectUtility.testFormat(aValue, true, "EMAIL_ADDRESS_HIST", "ADDRESS", 128, 0, false);
      this.address = aValue;
      return this;
   }

   /**
   * Personenverweis
   */
   public java.lang.Long getPersId() {
      return this.persId;
   }

   /**
   * Personenverweis
   */
   public AmsEmailAddressHistDO setPersId(java.lang.Long aValue) {
      DataObjectUtility.testFormat(aValue, true, "EMAIL_ADDRESS_HIST", "PERS_ID", 19, 0, false);
      this.persId = aValue;
      return this;
   }

   /**
   * Kommunikationsverweis
   */
   public java.lang.Long getKommunikationId() {
      return this.kommunikationId;
   }

   /**
   * Kommunikationsverweis
   */
   public AmsEmailAddressHistDO setKommunikationId(java.lang.Long aValue) {
      DataObjectUtility.testFormat(aValue, true, "EMAIL_ADDRESS_HIST", "KOMMUNIKATION_ID", 19, 0, false);
      this.kommunikationId = aValue;
      return this;
   }

   /**
   * Absender
   */
   public java.lang.Boolean isDefaultSender() {
      // Converts the stored Integer to "1", "0" or "null" and lets ValueParser turn that text into
      // a Boolean.
      return ValueParser.format(Boolean.class, String.valueOf(this.defaultSender));
   }

   /**
   * Absender
   */
   public AmsEmailAddressHistDO setDefaultSender(java.lang.Boolean aValue) {
      // true maps to 1 and false to 0. The check runs only for a non-null value, and null is
      // stored as is.
      Integer temp = null;
      if (aValue != null) {
         temp = aValue.booleanValue() ? 1 : 0;
         DataObjectUtility.testFormat(temp, false, "EMAIL_ADDRESS_HIST", "DEFAULT_SENDER", 1, 0, false);
      }
      this.defaultSender = temp;
      return this;
   }

   /**
 * {@inheritDoc}
 */
@Override
public Date getChangeStamp() {
      // Returns a copy of this key part, or null when it is unset.
      return this.changeStamp != null ? new Date(this.changeStamp.getTime()) : null;
   }

   /**
 * {@inheritDoc}
 */
@Override
public AmsEmailAddressHistDO setChangeStamp(Date aValue) {
      // The check requires a non-null value. The stored copy shields the key from later changes to
      // the caller's Date, which would otherwise alter equals and hashCode.
      DataObjectUtility.testFormat(aValue, false, "EMAIL_ADDRESS_HIST", "CHANGE_STAMP", 11, 3, false);
      this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }

   /**
 * {@inheritDoc}
 */
@Override
public Long getChangeUserId() {
      return this.changeUserId;
   }

   /**
 * {@inheritDoc}
 */
@Override
public AmsEmailAddressHistDO setChangeUserId(Long aValue) {
      // Validated with length 20, matching the CHANGE_USER_ID mapping, unlike the 19 used for the
      // other id columns.
      DataObjectUtility.testFormat(aValue, false, "EMAIL_ADDRESS_HIST", "CHANGE_USER_ID", 20, 0, false);
      this.changeUserId = aValue;
      return this;
   }

   /**
 * {@inheritDoc}
 */
@Override
public String getChangeComment() {
      return this.changeComment;
   }

   /**
 * {@inheritDoc}
 */
@Override
public AmsEmailAddressHistDO setChangeComment(String aValue) {
      // Optional comment of up to 80 characters; null is accepted.
      DataObjectUtility.testFormat(aValue, true, "EMAIL_ADDRESS_HIST", "CHANGE_COMMENT", 80, 0, false);
      this.changeComment = aValue;
      return this;
   }

   /**
 * {@inheritDoc}
 */
@Override
public Date getDeletedStamp() {
      return this.deletedStamp != null ? new Date(this.deletedStamp.getTime()) : null;
   }

   /**
 * {@inheritDoc}
 */
@Override
public AmsEmailAddressHistDO setDeletedStamp(Date aValue) {
      // Nullable column: null is stored as null and a non-null value is copied.
      DataObjectUtility.testFormat(aValue, true, "EMAIL_ADDRESS_HIST", "DELETED_STAMP", 11, 3, false);
      this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }

   /**
 * {@inheritDoc}
 */
@Override
public boolean equals(Object aObject) {
      if (this == aObject)
         return true;
      if (aObject == null)
         return false;
      if (getClass() != aObject.getClass())
         return false;
      AmsEmailAddressHistDO other = (AmsEmailAddressHistDO)aObject;
      // Compares id and changeStamp, with null on both sides counting as equal, so two rows with
      // one id but different change times are different objects.
      if (this.id == null) {
         if (other.id != null)
            return false;
      }
      else
         if (!this.id.equals(other.id))
            return false;      if (this.changeStamp == null) {
         if (other.changeStamp != null)
            return false;
      }
      else
         if (!this.changeStamp.equals(other.changeStamp))
            return false;
      return true;
   }

   /**
 * {@inheritDoc}
 */
@Override
public int hashCode() {
      int hashCode = 1;
      final int PRIME = 31;
      // Null key parts throw rather than hash. Otherwise the result is 31 * (31 + id hash) +
      // changeStamp hash.
      if (id == null)
         throw new IllegalStateException("Identifier id is null!");
      hashCode = PRIME * hashCode + (id.hashCode());
      if (changeStamp == null)
         throw new IllegalStateException("Identifier changeStamp is null!");
      hashCode = PRIME * hashCode + (changeStamp.hashCode());
      return hashCode;
   }

   /**
 * {@inheritDoc}
 */
@Override
public String toString() {
      // Delegates with trace set to true; toString(boolean) passes the flag on to
      // DataObjectUtility.
      return toString(true);
   }

   @Override
   public String toString(boolean trace) {
      return DataObjectUtility.toString(this, trace);
   }

}
