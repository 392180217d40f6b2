/*
 * Maps one row of BDE.USER_APP_ADDRESS: an address of one of the TYP kinds that belongs to a user
 * application. The row is identified jointly by USER_APPLICATION_ID, ADDRESS and TYP through the
 * BdeUserAppAddressDOBranchKey id class. The type is held as its short flag string and converted
 * to and from the TYP enum on every get and set, so the mapped field always contains the flag and
 * never the enum. Each setter except setTyp first passes its value, together with the column's
 * nullable flag, table, column name, length and precision, to DataObjectUtility.testFormat, then
 * stores the value and returns this for chaining. asAddress, read and fromAddress translate
 * between this row and the notification Address object, carrying only the address string and its
 * type flag.
 */
package com.peldato.mes.notification.domain.entity;

import com.peldato.notification.Address;
import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;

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
 * Der User kann ueber verschiedenen Adressen erreicht werden (E-Mails, IP-Adr., ...). Diese Tabelle enthaelt die
 * verschiedenen Adressen, ueber die ein User erreichbar ist.
 */
@Entity
@Table(schema = "BDE", name = "USER_APP_ADDRESS")
@IdClass(BdeUserAppAddressDOBranchKey.class)
public class BdeUserAppAddressDO implements Serializable, DO {

   /**
    * The enum provides the possible values for attribute typ.
    */
   public enum TYP implements FlaggedEnum<TYP, String> {
      /**
       * Apple Push Notification.
       */
      @SuppressWarnings("javadoc") APPLE_PUSH("apn", null),
      /**
       * Google Cloud Message.
       */
      @SuppressWarnings("javadoc") GOOGLE_CLOUD_MESSAGE("gcm", null),
      /**
       * IPv4 address.
       */
      @SuppressWarnings("javadoc") IPV4("IPv4", null),
      /**
       * IPv6 address.
       */
      @SuppressWarnings("javadoc") IPV6("IPv6", null),
      /**
       * Represents an undefined state of the enum.
       *
       * @deprecated for internal use only
       */
      @SuppressWarnings("javadoc") @Deprecated UNDEF(null, 75008);

      /**
       * The flag for this enum value.
       */
      private String flag;

      /**
       * Key into ResourcePool for display text. It is null for every defined type, so only UNDEF
       * is rendered through ResourcePool in toString.
       */
      private final Integer resourceId;

      /**
       * The flag that UNDEF carries, kept separately for each thread.
       */
      private static final ThreadLocal<String> UNDEF_FLAG = new ThreadLocal<String>();

      /**
       * Full constructor.
       *
       * @param aFlag       The flag for this enum value.
       * @param aResourceId The id for resource pool
       */
      TYP(final String aFlag, final Integer aResourceId) {
         this.flag = aFlag;
         this.resourceId = aResourceId;
      }

      /**
       * Returns the string that goes into the TYP column. For UNDEF this is not fixed: it is
       * whatever unmatched flag getForFlag last wrote into it on the calling thread, and null
       * before any such lookup on that thread.
       */
      @Override
      public String getFlag() {
         if (this == UNDEF) {
            return UNDEF_FLAG.get();
         }
         return flag;
      }

      /**
       * Returns the string representation of the column.
       *
       * @return The string representation of the column.
       * @see Enum#toString()
       */
      @Override
      public String toString() {
         // Defined types have no resource id and print their constant name, so IPV4 prints IPV4,
         // not its flag IPv4; only UNDEF is looked up.
         if (resourceId != null) {
            return ResourcePool.getInstance().getString(resourceId);
         }
         return this.name();
      }

      /**
       * Returns the typ that matches the given string.
       *
       * @param aFlag The flag for the requested typ.
       * @return The typ that matches the given string or UNDEF if there is no such typ.
       */
      public static TYP getForFlag(final String aFlag) {
         // UNDEF is passed as the fallback, so a flag that matches none of APPLE_PUSH,
         // GOOGLE_CLOUD_MESSAGE, IPV4 or IPV6 yields UNDEF rather than null.
         final TYP tmp = FlaggedEnumUtility.getForFlag(TYP.class, aFlag, TYP.UNDEF);
         // UNDEF shall take the provided initial value!
         if (TYP.UNDEF.equals(tmp)) {
            // Storing the unmatched flag on UNDEF lets getFlag hand back the original column
            // value. A row read with an unknown type therefore keeps the same string when it goes
            // back through setTyp(getTyp()). The value is kept per thread, so it is replaced on
            // every unmatched lookup made on the same thread.
            UNDEF_FLAG.set(aFlag);
         }
         return tmp;

      }

   }

   /**
    * The enum specifies the column names of the table.
    *
    * <b>IMPORTANT</b>: Kindly lookup also in class {@link ResourcePool} the resourceId if not provided.
    */
   public enum COLUMN implements ColumnInfo {

      /**
       * version of data set, managed internally, can't write this field
       */
      STAMP(0, false, 14, Date.class),
      /**
       * date of creation of data set, managed internally, can't write this field
       */
      CREATED(0, false, 14, Date.class),
      /**
       * Primary key
       */
      USER_APPLICATION_ID(0, false, 19, Long.class),
      /**
       * eMail-Adresse des Users oder IP-Adresse des Users
       */
      ADDRESS(0, false, 200, String.class),
      /**
       * Typ der Adresse
       * 
       * @see TYP
       */
      TYP(0, false, 10, BdeUserAppAddressDO.TYP.class);
      /**
       * The maximum data length.
       */
      private final int maxLen;

      /**
       * The property may not be set.
       */
      private final boolean nullable;

      /**
       * definition of resource id
       */
      private final int resourceId;

      /**
       * The column data type.
       */
      private final Class type;


      /**
       * Full constructor.
       *
       * @param aResourceId The id for resource pool
       * @param isNullable  can be set to null or not
       * @param aMaxLen     The maximum data length.
       * @param aType       The column data type.
       */
      COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
         // Every column is built with resource id 0, so toString always falls back to the constant
         // name. Nullable is false for all five, and each length matches the @Column length on the
         // mapped field.
         this.maxLen = aMaxLen;
         this.nullable = isNullable;
         this.type = aType;
         this.resourceId = aResourceId;
      }

      /**
       * Returns the type of the column.
       *
       * @return The type of the column.
       */
      @Override
      public Class getType() {
         return this.type;
      }

      /**
       * Returns the maximum data length.
       *
       * @return The maximum data length.
       */
      @Override
      public int getMaxLength() {
         return this.maxLen;
      }

      /**
       * Returns the string representation of the column.
       *
       * @return The string representation of the column.
       * @see Enum#toString()
       */
      @Override
      public String toString() {
         // Only a positive id is looked up; 0, which every constant here uses, means the enum name
         // is returned.
         if (this.resourceId > 0) {
            return ResourcePool.getInstance().getString(this.resourceId);
         }
         return this.name();
      }

      /**
       * Tells if the column is nullable.
       *
       * @return Whether the column is nullable.
       */
      @Override
      public boolean isNullable() {
         return this.nullable;
      }

      /**
       * Retrieve the id for resource pool.
       *
       * @return The id for resource pool
       */
      @Override
      public int getResourceId() {
         return this.resourceId;
      }

   }

   /**
    * The constant 'serialVersionUID'.
    */
   @Transient
   private static final long serialVersionUID = -1809626707L;

   /**
    * *** MAPPED TO COLUMN 'BDE.USER_APP_ADDRESS.STAMP' ***. version of data set, managed internally, can't
    * write this field
    */
   @Column(name = "STAMP", table = "USER_APP_ADDRESS", length = 14, precision = 3, nullable = false)
   @Temporal(TemporalType.TIMESTAMP)
   private Date stamp = new Date();

   /**
    * *** MAPPED TO COLUMN 'BDE.USER_APP_ADDRESS.CREATED' ***. date of creation of data set, managed
    * internally, can't write this field
    */
   @Column(name = "CREATED", table = "USER_APP_ADDRESS", length = 14, precision = 3, nullable = false)
   @Temporal(TemporalType.TIMESTAMP)
   private Date created = new Date();

   /**
    * *** MAPPED TO COLUMN 'BDE.USER_APP_ADDRESS.USER_APPLICATION_ID' ***. Primary key
    */
   @Id
   @Column(name = "USER_APPLICATION_ID", table = "USER_APP_ADDRESS", length = 19, precision = 0, nullable = false)
   private Long userApplicationId;

   /**
    * *** MAPPED TO COLUMN 'BDE.USER_APP_ADDRESS.ADDRESS' ***. eMail-Adresse des Users oder IP-Adresse des Users
    */
   @Id
   @Column(name = "ADDRESS", table = "USER_APP_ADDRESS", length = 200, precision = 0, nullable = false)
   private String address;

   /**
    * *** MAPPED TO COLUMN 'BDE.USER_APP_ADDRESS.TYP' ***. Typ der Adresse
    */
   @Id
   @Column(name = "TYP", table = "USER_APP_ADDRESS", length = 10, precision = 0, nullable = false)
   private String typ;

   /**
    * Retrieves the value of column 'STAMP' from the data object.
    *
    * version of data set, managed internally, can't write this field
    *
    * @return The column value.
    */
   public Date getStamp() {
      // Returns the held Date instance itself, not a copy.
      return this.stamp;
   }


   /**
    * Sets the given column value into the data object.
    *
    * version of data set, managed internally, can't write this field
    *
    * @param aValue The value to set.
    * @return This instance for chained calls.
    */
   public BdeUserAppAddressDO setStamp(final Date aValue) {
      // The arguments mirror the @Column on stamp: not nullable, length 14, precision 3; the value
      // is stored only after this call returns.
      DataObjectUtility.testFormat(aValue, false, "USER_APP_ADDRESS", "STAMP", 14, 3, false);
      this.stamp = aValue;
      return this;
   }


   /**
    * Retrieves the value of column 'CREATED' from the data object.
    *
    * date of creation of data set, managed internally, can't write this field
    *
    * @return The column value.
    */
   public Date getCreated() {
      return this.created;
   }


   /**
    * Sets the given column value into the data object.
    *
    * date of creation of data set, managed internally, can't write this field
    *
    * @param aValue The value to set.
    * @return This instance for chained calls.
    */
   public BdeUserAppAddressDO setCreated(final Date aValue) {
      // Same check as setStamp, made against the CREATED column.
      DataObjectUtility.testFormat(aValue, false, "USER_APP_ADDRESS", "CREATED", 14, 3, false);
      this.created = aValue;
      return this;
   }


   /**
    * Retrieves the value of column 'USER_APPLICATION_ID' from the data object.
    *
    * Primary key
    *
    * @return The column value.
    */
   public Long getUserApplicationId() {
      return this.userApplicationId;
   }


   /**
    * Sets the given column value into the data object.
    *
    * Primary key
    *
    * @param aValue The value to set.
    * @return This instance for chained calls.
    */
   public BdeUserAppAddressDO setUserApplicationId(final Long aValue) {
      // Checked as a not-nullable number of length 19 and precision 0. This is the first of the
      // three identifier fields, so changing it changes what equals and hashCode see.
      DataObjectUtility.testFormat(aValue, false, "USER_APP_ADDRESS", "USER_APPLICATION_ID", 19, 0, false);
      this.userApplicationId = aValue;
      return this;
   }


   /**
    * Retrieves the value of column 'ADDRESS' from the data object.
    *
    * eMail-Adresse des Users oder IP-Adresse des Users
    *
    * @return The column value.
    */
   public String getAddress() {
      return this.address;
   }


   /**
    * Sets the given column value into the data object.
    *
    * eMail-Adresse des Users oder IP-Adresse des Users
    *
    * @param aValue The value to set.
    * @return This instance for chained calls.
    */
   public BdeUserAppAddressDO setAddress(final String aValue) {
      // Checked against the length of 200 from the ADDRESS column. The address is part of the
      // identity, so equals and hashCode change with it.
      DataObjectUtility.testFormat(aValue, false, "USER_APP_ADDRESS", "ADDRESS", 200, 0, false);
      this.address = aValue;
      return this;
   }

   /**
    * Retrieves the value of column 'TYP' from the data object.
    *
    * Typ der Adresse
    *
    * @return The column value.
    */
   public TYP getTyp() {
      // The enum is rebuilt from the stored flag on each call; for example "gcm" gives
      // GOOGLE_CLOUD_MESSAGE, and an unknown flag gives UNDEF carrying that flag.
      return TYP.getForFlag(this.typ);
   }

   /**
    * Sets the given column value into the data object.
    *
    * Typ der Adresse
    *
    * @param aValue The value to set.
    * @return This instance for chained calls.
    */
   public BdeUserAppAddressDO setTyp(final TYP aValue) {
      // Only the flag string is stored. Null clears it, after which hashCode throws until a type
      // is set again. Unlike the other setters, no testFormat call is made here, so the length 10
      // of TYP is not checked on this path.
      if (aValue != null) {
         this.typ = aValue.getFlag();
      } else {
         this.typ = null;
      }
      return this;
   }


   /**
    * Determines whether this data object is equal to the given using equals of the composite key <br/>
    * Solely depends on the value of the business key columns.
    *
    * @param aObject Object to compare to.
    * @return Whether this instance equals the given instance.
    * @see Object#equals(Object)
    */
   @Override
   public boolean equals(final Object aObject) {
      // Equality looks only at the three identifier fields, in key order; stamp and created are
      // ignored. Two loads of the same row with different stamps therefore compare equal.
      if (this == aObject) {
         return true;
      }

      if (aObject == null) {
         return false;
      }

      // An exact class match is required, so a subclass instance is never equal; this keeps equals
      // symmetric.
      if (getClass() != aObject.getClass()) {
         return false;
      }

      final BdeUserAppAddressDO other = (BdeUserAppAddressDO)aObject;

      // Identifiers are compared null-safely: a null field matches only another null, so equals
      // never throws even on objects whose hashCode would.
      if (this.userApplicationId == null) {
         if (other.userApplicationId != null) {
            return false;
         }
      } else if (!this.userApplicationId.equals(other.userApplicationId)) {
         return false;
      }

      if (this.address == null) {
         if (other.address != null) {
            return false;
         }
      } else if (!this.address.equals(other.address)) {
         return false;
      }

      if (this.typ == null) {
         if (other.typ != null) {
            return false;
         }
      } else if (!this.typ.equals(other.typ)) {
         return false;
      }

      return true;
   }

   /**
    * Returns the hash code of the data object.
    * <p/>
    * Equivalent with the hash code of the identifier.
    *
    * @return The hash code of the data object.
    * @see java.lang.Object#hashCode()
    */
   @Override
   public int hashCode() {
      // Folds the three identifiers with multiplier 31 in the same order as equals, so equal
      // objects hash alike. Example: userApplicationId 5, address "a", typ "IPv4": 31*1+5=36, then
      // 36*31+97=1213, then 1213*31+2255333=2292936.
      int hashCode = 1;
      final int PRIME = 31;

      if (this.userApplicationId != null) {
         hashCode = PRIME * hashCode + this.userApplicationId.hashCode();
      } else {
         // Unlike equals, hashCode refuses null identifiers. Adding an object with any key field
         // unset to a hash-based collection throws IllegalStateException. An object fresh from
         // fromAddress has no userApplicationId and takes this branch.
         throw new IllegalStateException("Identifier userApplicationId is null!");
      }

      if (this.address != null) {
         hashCode = PRIME * hashCode + this.address.hashCode();
      } else {
         throw new IllegalStateException("Identifier address is null!");
      }

      if (this.typ != null) {
         hashCode = PRIME * hashCode + this.typ.hashCode();
      } else {
         throw new IllegalStateException("Identifier typ is null!");
      }

      return hashCode;
   }

   /**
    * Returns the string representation of the data object. <br/>
    * Note: All data is rendered.
    *
    * @return The string representation of the data object.
    * @see Object#toString()
    */
   @Override
   public String toString() {
      // The no-argument form always includes the trace data.
      return toString(true);
   }

   /**
    * Returns the string representation of the data object.
    *
    * @param withStamp Flag to show the trace data.
    * @return The string representation of the data object.
    */
   public String toString(final boolean withStamp) {
      // Formatting is delegated to DataObjectUtility; withStamp selects whether the trace data is
      // shown.
      return DataObjectUtility.toString(this, withStamp);
   }

   /**
    * Builds an Address holding only the address and the type flag; userApplicationId and both
    * timestamps are not carried. The flag goes through getTyp, so a stored flag that matches no
    * constant comes out unchanged by way of UNDEF.
    */
   public Address asAddress() {
      final Address address = new Address();
      address.setAddress(this.getAddress());
      address.setType(this.getTyp().getFlag());
      return address;
   }

   /**
    * Overwrites only address and type on this object; userApplicationId, stamp and created keep
    * their current values. The address passes the same length check as setAddress. A type string
    * that matches no constant becomes UNDEF carrying that string, so the original flag is stored
    * again.
    */
   public void read(final Address address) {
      this.setAddress(address.getAddress());
      this.setTyp(TYP.getForFlag(address.getType()));
   }

   /**
    * The new object has stamp and created set to its construction time by the field initialisers,
    * and a null userApplicationId. That id has to be set before hashCode can be called on the
    * result.
    */
   public static BdeUserAppAddressDO fromAddress(final Address address) {
      final BdeUserAppAddressDO addressDO = new BdeUserAppAddressDO();
      addressDO.read(address);
      return addressDO;
   }
}
