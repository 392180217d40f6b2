/*
 * Maps one row of BDE.USER_APP_REG_REQUEST, a registration request that pairs a TAN with a
 * validity window and a state. The row is keyed by PERS_ID, APP_TYPE and TAN through the
 * BdeUserAppRegRequestDOBranchKey id class. USER_ID must be set but is not part of the key, and
 * USER_APPLICATION_ID is the only column whose setter accepts null. Date fields are copied on
 * every get and set, so no caller shares a stored Date instance, and the state is held as its
 * one-character flag and converted through STATE. asRegistrationRequest, read and
 * fromRegistrationRequest translate to and from the RegistrationRequest object, and getStates
 * lists the states a caller may choose from.
 */
package com.peldato.mes.notification.domain.entity;

import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.notification.RegistrationRequest;
import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.persistence.HasHistory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Registrierungsanfragen (TANs) fuer die Apps eines Benutzers. Diese Tabelle wird zur Identifikation der App und
 * Zuordnung der App verwendet.
 */
@Entity
@Table(schema = "BDE", name = "USER_APP_REG_REQUEST")
@IdClass(BdeUserAppRegRequestDOBranchKey.class)
public class BdeUserAppRegRequestDO implements Serializable, HasHistory {

   /**
    * The enum provides the possible values for attribute state.
    */
   public enum STATE implements FlaggedEnum<STATE, String> {
      /**
       * The TAN has expired
       */
      @SuppressWarnings("javadoc") EXPIRED("E", null),
      /**
       * The TAN was revoked and the app instance can't be registered
       */
      @SuppressWarnings("javadoc") REVOKED("R", null),
      /**
       * The TAN was used
       */
      @SuppressWarnings("javadoc") USED("U", null),
      /**
       * TAN can be used
       */
      @SuppressWarnings("javadoc") VALID("V", null),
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
       * Null for every defined state, so only UNDEF goes through ResourcePool in toString. Defined
       * states print their constant name, for example VALID rather than V.
       */
      private final Integer resourceId;

      /**
       * Full constructor.
       *
       * @param aFlag       The flag for this enum value.
       * @param aResourceId The id for resource pool
       */
      STATE(final String aFlag, final Integer aResourceId) {
         this.flag = aFlag;
         this.resourceId = aResourceId;
      }

      /**
       * Returns the one-character STATE column value, or null for UNDEF.
       */
      @Override
      public String getFlag() {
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
         if (resourceId != null) {
            return ResourcePool.getInstance().getString(resourceId);
         }
         return this.name();
      }

      /**
       * Returns the state that matches the given string.
       *
       * @param aFlag The flag for the requested state.
       * @return The state that matches the given string or UNDEF if there is no such state.
       */
      public static STATE getForFlag(final String aFlag) {
         // UNDEF is passed as the fallback, so a flag other than E, R, U or V yields UNDEF rather
         // than null.
         // UNDEF is shared and keeps no flag; setState leaves a row's unmatched flag in place.
         return FlaggedEnumUtility.getForFlag(STATE.class, aFlag, STATE.UNDEF);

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
       * Id des Users
       */
      USER_ID(0, false, 19, Long.class),
      /**
       * Id des Benutzers
       */
      PERS_ID(0, false, 19, Long.class),
      /**
       * Typ der App
       */
      APP_TYPE(0, false, 80, String.class),
      /**
       * TAN zum validieren, wird dem Benutzer angezeigt und vom Benutzer in Verbindung mit der Smartphone eingabe
       * eingegeben.
       */
      TAN(0, false, 4000, String.class),
      /**
       * Zeitspanne innerhalb dieses Eintrag nutzbar ist (TAN) -Beginn
       */
      VALID_FROM(0, false, 14, Date.class),
      /**
       * Zeitspanne innerhalb dieses Eintrag nutzbar ist (TAN) -Ende
       */
      VALID_TO(0, false, 14, Date.class),
      /**
       * Reference to the user application.
       */
      USER_APPLICATION_ID(0, true, 19, Long.class),
      /**
       * State of the TAN.
       * 
       * @see STATE
       */
      STATE(0, false, 1, BdeUserAppRegRequestDO.STATE.class);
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
         // All columns pass resource id 0 and so print their constant name. USER_APPLICATION_ID is
         // the only one built with nullable true, matching nullable = true on its @Column and the
         // true passed to testFormat in its setter.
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
         // Zero and negative ids skip ResourcePool, so every constant here returns its name.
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
   private static final long serialVersionUID = 1193542857L;

   /**
    * *** MAPPED TO COLUMN 'BDE.USER_APP_REG_REQUEST.STAMP' ***. version of data set, managed internally,
    * can't write this field
    */
   @Column(name = "STAMP", table = "USER_APP_REG_REQUEST", length = 14, precision = 3, nullable = false)
   @Temporal(TemporalType.TIMESTAMP)
   private Date stamp = new Date();

   /**
    * *** MAPPED TO COLUMN 'BDE.USER_APP_REG_REQUEST.CREATED' ***. date of creation of data set, managed
    * internally, can't write this field
    */
   @Column(name = "CREATED", table = "USER_APP_REG_REQUEST", length = 14, precision = 3, nullable = false)
   @Temporal(TemporalType.TIMESTAMP)
   private Date created = new Date();

   /**
    * *** MAPPED TO COLUMN 'BDE.USER_APP_REG_REQUEST.USER_ID' ***. Id des Users
    */
   @Column(name = "USER_ID", table = "USER_APP_REG_REQUEST", length = 19, precision = 0, nullable = false)
   private Long userId;

   /**
    * *** MAPPED TO COLUMN 'BDE.USER_APP_REG_REQUEST.PERS_ID' ***. Id des Benutzers
    */
   @Id
   @Column(name = "PERS_ID", table = "USER_APP_REG_REQUEST", length = 19, precision = 0, nullable = false)
   private Long persId;

   /**
    * *** MAPPED TO COLUMN 'BDE.USER_APP_REG_REQUEST.APP_TYPE' ***. Typ der App
    */
   @Id
   @Column(name = "APP_TYPE", table = "USER_APP_REG_REQUEST", length = 80, precision = 0, nullable = false)
   private String appType;

   /**
    * *** MAPPED TO COLUMN 'BDE.USER_APP_REG_REQUEST.TAN' ***. TAN zum validieren, wird dem Benutzer angezeigt
    * und vom Benutzer in Verbindung mit der Smartphone eingabe eingegeben.
    */
   @Id
   @Column(name = "TAN", table = "USER_APP_REG_REQUEST", length = 4000, precision = 0, nullable = false)
   private String tan;

   /**
    * *** MAPPED TO COLUMN 'BDE.USER_APP_REG_REQUEST.VALID_FROM' ***. Zeitspanne innerhalb dieses Eintrag
    * nutzbar ist (TAN) -Beginn
    */
   @Column(name = "VALID_FROM", table = "USER_APP_REG_REQUEST", length = 14, precision = 3, nullable = false)
   @Temporal(TemporalType.TIMESTAMP)
   private Date validFrom = new Date();

   /**
    * *** MAPPED TO COLUMN 'BDE.USER_APP_REG_REQUEST.VALID_TO' ***. Zeitspanne innerhalb dieses Eintrag
    * nutzbar ist (TAN) -Ende
    */
   @Column(name = "VALID_TO", table = "USER_APP_REG_REQUEST", length = 14, precision = 3, nullable = false)
   @Temporal(TemporalType.TIMESTAMP)
   private Date validTo = new Date(32535212399000L);

   /**
    * *** MAPPED TO COLUMN 'BDE.USER_APP_REG_REQUEST.USER_APPLICATION_ID' ***. Reference to the user
    * application.
    */
   @Column(name = "USER_APPLICATION_ID", table = "USER_APP_REG_REQUEST", length = 19, precision = 0, nullable = true)
   private Long userApplicationId;

   /**
    * *** MAPPED TO COLUMN 'BDE.USER_APP_REG_REQUEST.STATE' ***. State of the TAN.
    *
    * @see STATE
    */
   @Column(name = "STATE", table = "USER_APP_REG_REQUEST", length = 1, precision = 0, nullable = false)
   private String state;

   /**
    * Returns the associated historization data object class.
    *
    * @return The associated historization data object class.
    */
   @Override
   public Class<BdeUserAppRegRequestHistDO> getHistoryDataObjectClass() {
      // Names the data object class that HasHistory associates with this one for historization.
      return BdeUserAppRegRequestHistDO.class;
   }

   /**
    * Retrieves the value of column 'STAMP' from the data object.
    *
    * version of data set, managed internally, can't write this field
    *
    * @return The column value.
    */
   public Date getStamp() {
      // Returns a new Date with the same millisecond value, so changing the result does not alter
      // this object; null stays null.
      return (this.stamp != null) ? new Date(this.stamp.getTime()) : null;
   }


   /**
    * Sets the given column value into the data object.
    *
    * version of data set, managed internally, can't write this field
    *
    * @param aValue The value to set.
    * @return This instance for chained calls.
    */
   public BdeUserAppRegRequestDO setStamp(final Date aValue) {
      DataObjectUtility.testFormat(aValue, false, "USER_APP_REG_REQUEST", "STAMP", 14, 3, false);
      // Stores a copy of the caller's Date after the check, so later changes to that Date do not
      // reach this object.
      this.stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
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
      // Same copying as getStamp.
      return (this.created != null) ? new Date(this.created.getTime()) : null;
   }


   /**
    * Sets the given column value into the data object.
    *
    * date of creation of data set, managed internally, can't write this field
    *
    * @param aValue The value to set.
    * @return This instance for chained calls.
    */
   public BdeUserAppRegRequestDO setCreated(final Date aValue) {
      DataObjectUtility.testFormat(aValue, false, "USER_APP_REG_REQUEST", "CREATED", 14, 3, false);
      // Stored as a copy, like stamp.
      this.created = (aValue != null) ? new Date(aValue.getTime()) : null;
      return this;
   }


   /**
    * Retrieves the value of column 'USER_ID' from the data object.
    *
    * @return The column value.
    */
   public Long getUserId() {
      return this.userId;
   }


   /**
    * Sets the given column value into the data object.
    *
    * @param aValue The value to set.
    * @return This instance for chained calls.
    */
   public BdeUserAppRegRequestDO setUserId(final Long aValue) {
      // USER_ID is not nullable but is not an identifier, so it plays no part in equals or
      // hashCode.
      DataObjectUtility.testFormat(aValue, false, "USER_APP_REG_REQUEST", "USER_ID", 19, 0, false);
      this.userId = aValue;
      return this;
   }


   /**
    * Retrieves the value of column 'PERS_ID' from the data object.
    *
    * Id des Benutzers
    *
    * @return The column value.
    */
   public Long getPersId() {
      return this.persId;
   }


   /**
    * Sets the given column value into the data object.
    *
    * Id des Benutzers
    *
    * @param aValue The value to set.
    * @return This instance for chained calls.
    */
   public BdeUserAppRegRequestDO setPersId(final Long aValue) {
      // First of the three identifier fields; changing it changes equality and the hash code.
      DataObjectUtility.testFormat(aValue, false, "USER_APP_REG_REQUEST", "PERS_ID", 19, 0, false);
      this.persId = aValue;
      return this;
   }


   /**
    * Retrieves the value of column 'APP_TYPE' from the data object.
    *
    * @return The column value.
    */
   public String getAppType() {
      return this.appType;
   }


   /**
    * Sets the given column value into the data object.
    *
    * @param aValue The value to set.
    * @return This instance for chained calls.
    */
   public BdeUserAppRegRequestDO setAppType(final String aValue) {
      // APP_TYPE is an identifier limited to 80 characters.
      DataObjectUtility.testFormat(aValue, false, "USER_APP_REG_REQUEST", "APP_TYPE", 80, 0, false);
      this.appType = aValue;
      return this;
   }


   /**
    * Retrieves the value of column 'TAN' from the data object.
    *
    * @return The column value.
    */
   public String getTan() {
      return this.tan;
   }


   /**
    * Sets the given column value into the data object.
    *
    * @param aValue The value to set.
    * @return This instance for chained calls.
    */
   public BdeUserAppRegRequestDO setTan(final String aValue) {
      // TAN is an identifier limited to 4000 characters. It is compared with String.equals, so
      // case and whitespace matter.
      DataObjectUtility.testFormat(aValue, false, "USER_APP_REG_REQUEST", "TAN", 4000, 0, false);
      this.tan = aValue;
      return this;
   }


   /**
    * Retrieves the value of column 'VALID_FROM' from the data object.
    *
    * Zeitspanne innerhalb dieses Eintrag nutzbar ist (TAN) -Beginn
    *
    * @return The column value.
    */
   public Date getValidFrom() {
      // A copy, like the other date getters.
      return (this.validFrom != null) ? new Date(this.validFrom.getTime()) : null;
   }


   /**
    * Sets the given column value into the data object.
    *
    * Zeitspanne innerhalb dieses Eintrag nutzbar ist (TAN) -Beginn
    *
    * @param aValue The value to set.
    * @return This instance for chained calls.
    */
   public BdeUserAppRegRequestDO setValidFrom(final Date aValue) {
      DataObjectUtility.testFormat(aValue, false, "USER_APP_REG_REQUEST", "VALID_FROM", 14, 3, false);
      // With validTo this bounds when the TAN may be used. This class stores both but never
      // compares them and never checks that one comes before the other.
      this.validFrom = (aValue != null) ? new Date(aValue.getTime()) : null;
      return this;
   }


   /**
    * Retrieves the value of column 'VALID_TO' from the data object.
    *
    * Zeitspanne innerhalb dieses Eintrag nutzbar ist (TAN) -Ende
    *
    * @return The column value.
    */
   public Date getValidTo() {
      // A copy, so moving the returned Date does not move the stored end.
      return (this.validTo != null) ? new Date(this.validTo.getTime()) : null;
   }


   /**
    * Sets the given column value into the data object.
    *
    * Zeitspanne innerhalb dieses Eintrag nutzbar ist (TAN) -Ende
    *
    * @param aValue The value to set.
    * @return This instance for chained calls.
    */
   public BdeUserAppRegRequestDO setValidTo(final Date aValue) {
      DataObjectUtility.testFormat(aValue, false, "USER_APP_REG_REQUEST", "VALID_TO", 14, 3, false);
      // A new object starts with the fixed constant validTo from the field initialiser until this
      // is called.
      this.validTo = (aValue != null) ? new Date(aValue.getTime()) : null;
      return this;
   }


   /**
    * Retrieves the value of column 'USER_APPLICATION_ID' from the data object.
    *
    * @return The column value.
    */
   public Long getUserApplicationId() {
      return this.userApplicationId;
   }


   /**
    * Sets the given column value into the data object.
    *
    * @param aValue The value to set.
    * @return This instance for chained calls.
    */
   public BdeUserAppRegRequestDO setUserApplicationId(final Long aValue) {
      // The only setter that passes true as the nullable argument, so null is accepted here as the
      // column declares.
      DataObjectUtility.testFormat(aValue, true, "USER_APP_REG_REQUEST", "USER_APPLICATION_ID", 19, 0, false);
      this.userApplicationId = aValue;
      return this;
   }

   /**
    * Retrieves the value of column 'STATE' from the data object.
    *
    * @return The column value.
    * @see STATE
    */
   public STATE getState() {
      // Resolved from the stored flag on every call; for example "V" gives VALID, and an
      // unrecognised flag gives UNDEF.
      return STATE.getForFlag(this.state);
   }

   /**
    * Sets the given column value into the data object.
    *
    * @param aValue The value to set.
    * @return This instance for chained calls.
    * @see STATE
    */
   public BdeUserAppRegRequestDO setState(final STATE aValue) {
      // Only the flag is stored, and no testFormat check runs here. setState(null) leaves the
      // state field null. UNDEF keeps the flag already stored in this row.
      if (aValue == STATE.UNDEF) {
         return this;
      }
      if (aValue != null) {
         this.state = aValue.getFlag();
      } else {
         this.state = null;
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
      // Compares PERS_ID, APP_TYPE and TAN only; userId, the dates, state and userApplicationId
      // are ignored. Two objects for the same key in different states therefore compare equal.
      if (this == aObject) {
         return true;
      }

      if (aObject == null) {
         return false;
      }

      // An exact class match is required, so a subclass instance is never equal.
      if (getClass() != aObject.getClass()) {
         return false;
      }

      final BdeUserAppRegRequestDO other = (BdeUserAppRegRequestDO)aObject;

      // A null identifier matches only another null, so equals works on objects whose hashCode
      // would throw.
      if (this.persId == null) {
         if (other.persId != null) {
            return false;
         }
      } else if (!this.persId.equals(other.persId)) {
         return false;
      }

      if (this.appType == null) {
         if (other.appType != null) {
            return false;
         }
      } else if (!this.appType.equals(other.appType)) {
         return false;
      }

      if (this.tan == null) {
         if (other.tan != null) {
            return false;
         }
      } else if (!this.tan.equals(other.tan)) {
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
      // Folds persId, appType and tan with multiplier 31 in the same order as equals. Example:
      // persId 7, appType "a", tan "b": 31+7=38, then 38*31+97=1275, then 1275*31+98=39623.
      int hashCode = 1;
      final int PRIME = 31;

      if (this.persId != null) {
         hashCode = PRIME * hashCode + this.persId.hashCode();
      } else {
         // Any null identifier throws IllegalStateException. An object fresh from
         // fromRegistrationRequest has no persId and cannot go into a hash-based collection until
         // setPersId is called.
         throw new IllegalStateException("Identifier persId is null!");
      }

      if (this.appType != null) {
         hashCode = PRIME * hashCode + this.appType.hashCode();
      } else {
         throw new IllegalStateException("Identifier appType is null!");
      }

      if (this.tan != null) {
         hashCode = PRIME * hashCode + this.tan.hashCode();
      } else {
         throw new IllegalStateException("Identifier tan is null!");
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
    * Copies app type, TAN and the validity dates into the transport object; the dates come through
    * the getters and so are copies. persId, userId, state and userApplicationId are not carried.
    */
   public RegistrationRequest asRegistrationRequest(final BdePersStammDO persStammDO) {
      final RegistrationRequest request = new RegistrationRequest();
      request.setAppType(this.getAppType());
      request.setTan(this.getTan());
      request.setValidFrom(this.getValidFrom());
      request.setValidTo(this.getValidTo());
      // The username comes from the BDE user id of persStammDO; a null persStammDO leaves it unset
      // rather than failing.
      if (persStammDO != null) {
         request.setUsername(persStammDO.getBdeUserid());
      }
      return request;
   }

   /**
    * Overwrites only app type, TAN and the validity window, each through its checked setter, so
    * the dates are copied in. persId, userId, state, userApplicationId and the stamps keep their
    * current values, and null dates from the request are stored as null.
    */
   public void read(final RegistrationRequest registrationRequest) {
      this.setAppType(registrationRequest.getAppType());
      this.setTan(registrationRequest.getTan());
      this.setValidFrom(registrationRequest.getValidFrom());
      this.setValidTo(registrationRequest.getValidTo());
   }

   /**
    * The result keeps stamp and created at its construction time. persId, userId and state stay
    * null until set, and hashCode throws while persId is null.
    */
   public static BdeUserAppRegRequestDO fromRegistrationRequest(final RegistrationRequest registrationRequest) {
      final BdeUserAppRegRequestDO requestDO = new BdeUserAppRegRequestDO();
      requestDO.read(registrationRequest);
      return requestDO;
   }

   /**
    * Returns all states except UNDEF.
    *
    * @return The defined states.
    */
   public static List<STATE> getStates() {
      // Copies into an ArrayList because the list from Arrays.asList is fixed-size and its remove
      // would throw UnsupportedOperationException. Each call returns a fresh modifiable list in
      // declaration order: EXPIRED, REVOKED, USED, VALID.
      final List<STATE> states = new ArrayList<>(Arrays.asList(STATE.values()));
      states.remove(STATE.UNDEF);
      return states;
   }

}
