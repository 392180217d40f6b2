/*
 * Persistent e-mail address row of the AMS.EMAIL_ADDRESS table, holding a generated identifier,
 * create and change timestamps, creator, display name, address and optional links to a person and
 * a communication record. Every setter checks its value with DataObjectUtility.testFormat, using
 * the same nullability, length and precision as the column mapping, and Date values are copied on
 * the way in and out. The COLUMN enum mirrors the mapping as metadata, and
 * getHistoryDataObjectClass links the row to AmsEmailAddressHistDO. Beyond the mapped columns, the
 * object can carry the person and communication objects it was built from. It also offers an
 * address match, a default-address test and formatted text for mails and logs.
 */
package com.peldato.mes.ams.domain.entity;

import com.peldato.mes.core.domain.entity.BdeKommunikationDO;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;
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

/**
 * Mailadressen des jeweiligen Users
 */
@UniqueKeys(AmsEmailAddressUniqueUniqueKey.class)
@Entity
@Table(name="EMAIL_ADDRESS", schema="AMS")
public class AmsEmailAddressDO implements Serializable, HasHistory {

   @Transient
   private final static long serialVersionUID = 1812369107L;

   /**
    * Filled from the SEQ_EMAIL_RECIPIENT generator and null on a newly built object; equals and
    * hashCode rest on this field alone.
    */
   @Column(name="ID", precision=0, table="EMAIL_ADDRESS", nullable=false, length=19)
   @Id
   @GeneratedValue(strategy=GenerationType.AUTO, generator="SEQ_EMAIL_RECIPIENT")
   private java.lang.Long id;

   /** Stammsatz des Datensatzes */
   @Column(name="STAMP", precision=3, table="EMAIL_ADDRESS", nullable=false, length=14)
   @Temporal (value=TemporalType.TIMESTAMP)
   private java.util.Date stamp;

   /** Datum der Erfassung */
   @Column(name="CREATED", precision=3, table="EMAIL_ADDRESS", nullable=false, length=14)
   @Temporal (value=TemporalType.TIMESTAMP)
   private java.util.Date created;

   /** Ersteller */
   @Column(name="USER_ID", precision=0, table="EMAIL_ADDRESS", nullable=false, length=19)
   private java.lang.Long userId;

   /** Name (bei Emailsender in mails verwendet)*/
   @Column(name="DESCRIPTION", precision=0, table="EMAIL_ADDRESS", nullable=true, length=128)
   private java.lang.String description;

   /** Adresse */
   @Column(name="ADDRESS", precision=0, table="EMAIL_ADDRESS", nullable=true, length=128)
   private java.lang.String address;

   /** Personenverweis */
   @Column(name="PERS_ID", precision=0, table="EMAIL_ADDRESS", nullable=true, length=19)
   private java.lang.Long persId;

   /** Kommunikationsverweis */
   @Column(name="KOMMUNIKATION_ID", precision=0, table="EMAIL_ADDRESS", nullable=true, length=19)
   private java.lang.Long kommunikationId;

   /** Absender */
   @Column(name="DEFAULT_SENDER", precision=0, table="EMAIL_ADDRESS", nullable=false, length=1)
   private java.lang.Integer defaultSender;

   /**
    * Column metadata for each mapped field: a resource id for a localized label, nullability,
    * maximum length and the Java type exposed by the accessors. DEFAULT_SENDER is listed as
    * Boolean to match isDefaultSender, even though the field holds an Integer.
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
   DEFAULT_SENDER(0,false, 1, java.lang.Boolean.class);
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
         // Every constant in this enum has resource id 0, so each one prints its own constant
         // name.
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
    * Fills stamp and created with the current time and sets defaultSender to 0, so these non-null
    * columns start out with values; the other constructors start from here.
    */
   public AmsEmailAddressDO() {
      this.stamp = new java.util.Date();
      this.created = new java.util.Date();
      this.defaultSender = 0;
   }

   /**
 * {@inheritDoc}
 */
@Override
public Class<AmsEmailAddressHistDO> getHistoryDataObjectClass() {
      // Names the class that holds history rows for this entity.
      return com.peldato.mes.ams.domain.entity.AmsEmailAddressHistDO.class;
   }

   public java.lang.Long getId() {
      return this.id;
   }

   public AmsEmailAddressDO setId(java.lang.Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "EMAIL_ADDRESS", "ID", 19, 0, false);
      this.id = aValue;
      return this;
   }

   /**
   * Stammsatz des Datensatzes
   */
   public java.util.Date getStamp() {
      // Returns a copy, or null when stamp was never set, so callers cannot change the stored Date
      // through the result.
      return this.stamp != null ? new java.util.Date(this.stamp.getTime()) : null;
   }

   /**
   * Stammsatz des Datensatzes
   */
   public AmsEmailAddressDO setStamp(java.util.Date aValue) {
      DataObjectUtility.testFormat(aValue, false, "EMAIL_ADDRESS", "STAMP", 14, 3, false);
      // The check runs before the copy, and the copy keeps later changes to the caller's Date from
      // reaching this object.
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
   public AmsEmailAddressDO setCreated(java.util.Date aValue) {
      DataObjectUtility.testFormat(aValue, false, "EMAIL_ADDRESS", "CREATED", 14, 3, false);
      this.created = aValue != null ? new java.util.Date(aValue.getTime()) : null;
      return this;
   }

   /**
   * Ersteller
   */
   public java.lang.Long getUserId() {
      return this.userId;
   }

   /**
   * Ersteller
   */
   public AmsEmailAddressDO setUserId(java.lang.Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "EMAIL_ADDRESS", "USER_ID", 19, 0, false);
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
   public AmsEmailAddressDO setDescription(java.lang.String aValue) {
      DataObjectUtility.testFormat(aValue, true, "EMAIL_ADDRESS", "DESCRIPTION", 128, 0, false);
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
   public AmsEmailAddressDO setAddress(java.lang.String aValue) {
      DataObjectUtility.testFormat(aValue, true, "EMAIL_ADDRESS", "ADDRESS", 128, 0, false);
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
   public AmsEmailAddressDO setPersId(java.lang.Long aValue) {
      DataObjectUtility.testFormat(aValue, true, "EMAIL_ADDRESS", "PERS_ID", 19, 0, false);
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
   public AmsEmailAddressDO setKommunikationId(java.lang.Long aValue) {
      DataObjectUtility.testFormat(aValue, true, "EMAIL_ADDRESS", "KOMMUNIKATION_ID", 19, 0, false);
      this.kommunikationId = aValue;
      return this;
   }

   /**
   * Absender
   */
   public java.lang.Boolean isDefaultSender() {
      // Converts the stored Integer to text, giving "1", "0" or "null" when unset, and lets
      // ValueParser turn that text into a Boolean.
      return ValueParser.format(Boolean.class, String.valueOf(this.defaultSender));
   }

   /**
   * Absender
   */
   public AmsEmailAddressDO setDefaultSender(java.lang.Boolean aValue) {
      // true is stored as 1 and false as 0. The format check runs only for a non-null value, and
      // null is stored unchanged.
      Integer temp = null;
      if (aValue != null) {
         temp = aValue.booleanValue() ? 1 : 0;
         DataObjectUtility.testFormat(temp, false, "EMAIL_ADDRESS", "DEFAULT_SENDER", 1, 0, false);
      }
      this.defaultSender = temp;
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
      AmsEmailAddressDO other = (AmsEmailAddressDO)aObject;
      // Identity rests on id alone, so two objects with the same id match whatever their address,
      // and two unsaved objects with null ids also match.
      if (this.id == null) {
         if (other.id != null)
            return false;
      }
      else
         if (!this.id.equals(other.id))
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
      // Throws for a null id, so an object can go into a hash-based collection only after it has
      // an id; id 42 yields 31 * 1 + 42 = 73.
      if (id == null)
         throw new IllegalStateException("Identifier id is null!");
      hashCode = PRIME * hashCode + (id.hashCode());
      return hashCode;
   }

   /**
 * {@inheritDoc}
 */
@Override
public String toString() {
      return toString(true);
   }

   @Override
   public String toString(boolean trace) {
      return DataObjectUtility.toString(this, trace);
   }

   /**
    * Object references set only through fillKommunikationDO and fillPersStammDO. No constructor
    * sets them, not even the one that takes these objects.
    */
   @Transient
   private BdeKommunikationDO kommunikationDO;

   /**
    * Füllt das zur E-Mailadresse zugehörige KommunikationDO auf.
    * 
    * @param kommunikationDO
    */
   public void fillKommunikationDO(BdeKommunikationDO kommunikationDO) {
      this.kommunikationDO = kommunikationDO;
   }

   @Transient
   private BdePersStammDO persStammDO;

   /**
    * Füllt das zur E-Mailadresse zugehörige PersStammDO auf.
    * 
    * @param persStammDO
    */
   public void fillPersStammDO(BdePersStammDO persStammDO) {
      this.persStammDO = persStammDO;
   }

   /**
    * @return the kommunikationDO
    */
   public BdeKommunikationDO getKommunikationDO() {
      return kommunikationDO;
   }

   /**
    * @return the persStammDO
    */
   public BdePersStammDO getPersStammDO() {
      return persStammDO;
   }

   /**
    * Prüft, ob zwei AmsEmailAddressDO zueinander passen.<br/>
    * Ungültige Empfängeradressen enthalten eine Adresse und optional Personen-Refs.<br/>
    * Gueltige Adressen immer Personen-Refs und sind eindeutig, wenn die Adressen überinstimmen.
    * @param other
    * @return true, wenn beide Personen-Refs übereinstimmen oder die Adressen gleich sind
    */
   public boolean equals(AmsEmailAddressDO other) {
      // This is an overload, not an override: it is chosen only when the argument's static type is
      // AmsEmailAddressDO, while collections use equals(Object). A link match needs persId and
      // kommunikationId non-null here and equal on the other side. For example, 5/7 against 5/7 is
      // true, while 5/7 against 5/8 falls through to the address test. other must not be null.
      if( (getPersId() != null && getPersId().equals(other.getPersId()))
            && (getKommunikationId() != null && getKommunikationId().equals(other.getKommunikationId()))) {
         return true;
      }
      // Fallback test: the addresses compare by exact, case-sensitive String equality, and a null
      // address on this object never matches.
      return (getAddress() != null && getAddress().equals(other.getAddress()));
   }

   /**
    * Konstruktor.
    * 
    * @param description
    * @param address
    */
   public AmsEmailAddressDO(String description, String address) {
      // Builds an address without person or communication links.
      this(description, address, null, null);
   }

   /**
    * Konstruktor.
    * 
    * @param persStammDO
    * @param kommunikationDO
    */
   public AmsEmailAddressDO(BdePersStammDO persStammDO, BdeKommunikationDO kommunikationDO) {
      // The description joins first name and name with a space, and a null part appears as the
      // text null. Both arguments must be non-null, since their getters are called.
      this(persStammDO.getVorname() + " " + persStammDO.getName(), kommunikationDO.getEmail(), persStammDO.getPersId(),
            kommunikationDO.getId());
   }

   /**
    * Konstruktur.
    * 
    * @param description
    * @param address
    * @param persId
    * @param kommunikationId
    */
   public AmsEmailAddressDO(String description, String address, Long persId, Long kommunikationId) {
      // Starts from the no-argument constructor, so stamp, created and defaultSender get their
      // defaults; each setter still validates its value.
      this();
      setDescription(description);
      setAddress(address);
      setPersId(persId);
      setKommunikationId(kommunikationId);
   }

   /**
    * 
    * @return boolean
    */
   public boolean isDefaultAddress() {
      // True only when both links are present and positive; persId 12 with kommunikationId 0 gives
      // false.
      return persId != null && persId > 0 && kommunikationId != null && kommunikationId > 0;
   }

   /**
    * @return E-Mail-Adresse als String.
    */
   public String getHumanReadableAddress() {
      StringBuilder result = new StringBuilder();
      // The quoted name is added only for a non-empty description: description D with address A
      // gives "D" <A>, and without a description the result is just <A>. A null address is
      // appended as the text null.
      if (getDescription() != null && !getDescription().isEmpty()) {
         result.append("\"").append(getDescription()).append("\" ");
      }
      result.append("<").append(getAddress()).append(">");
      return result.toString();
   }

   /**
    * @return {@link #getHumanReadableAddress()} plus {@link #getPersId() PersId/KommunikationId}
    */
   public String toStringForLog() {
      // Appends the two link ids after the readable address, for example "D" <A> #5/7; a missing
      // id prints as null.
      return new StringBuilder(getHumanReadableAddress()).append(" #").append(getPersId()).append("/")
            .append(getKommunikationId()).toString();
   }
}
