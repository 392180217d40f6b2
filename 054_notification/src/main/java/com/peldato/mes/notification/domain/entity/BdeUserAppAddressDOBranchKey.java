/*
 * Holds the composite primary key of a BdeUserAppAddressDO row, the class the entity names as its
 * @IdClass: USER_APPLICATION_ID, ADDRESS and the TYP flag string. Field names and types match the
 * entity's three @Id fields, as JPA requires of an id class. equals and hashCode compare and
 * combine the fields in the same order as the entity does, so equal values give equal hashes on
 * both classes. The type is stored as its flag and converted through BdeUserAppAddressDO.TYP on
 * get and set.
 */
package com.peldato.mes.notification.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * The composite key identifies the data object BDE.USER_APP_ADDRESSDO
 *
 * @see Serializable
 */
@Embeddable
public class BdeUserAppAddressDOBranchKey implements Serializable {

   /**
    * The constant 'serialVersionUID'.
    */
   @Transient
   private static final long serialVersionUID = 116577536L;

   /**
    * *** MAPPED TO COLUMN 'BDE.USER_APP_ADDRESS.USER_APPLICATION_ID' ***. Primary key
    */
   private Long userApplicationId;

   /**
    * *** MAPPED TO COLUMN 'BDE.USER_APP_ADDRESS.ADDRESS' ***. eMail-Adresse des Users oder IP-Adresse des Users
    */
   private String address;

   /**
    * *** MAPPED TO COLUMN 'BDE.USER_APP_ADDRESS.TYP' ***. Typ der Adresse
    */
   private String typ;

   /**
    * Default constructor.
    */
   public BdeUserAppAddressDOBranchKey() {
      // Nothing to do here
   }

   /**
    * Full constructor.
    *
    * @param aUserApplicationId Primary key
    * @param aAddress           eMail-Adresse des Users oder IP-Adresse des Users
    * @param aTyp               Typ der Adresse
    */
   public BdeUserAppAddressDOBranchKey(final Long aUserApplicationId,
                                       final String aAddress,
                                       final BdeUserAppAddressDO.TYP aTyp) {
      // Each value goes through the same testFormat arguments as the matching entity setter before
      // it is stored.
      DataObjectUtility.testFormat(aUserApplicationId, false, "USER_APP_ADDRESS", "USER_APPLICATION_ID", 19, 0, false);
      this.userApplicationId = aUserApplicationId;
      DataObjectUtility.testFormat(aAddress, false, "USER_APP_ADDRESS", "ADDRESS", 200, 0, false);
      this.address = aAddress;
      // A null type leaves typ null, so hashCode throws until setTyp supplies one.
      if (aTyp != null) {
         this.typ = aTyp.getFlag();
      } else {
         this.typ = null;
      }
   }


   public Long getUserApplicationId() {
      return this.userApplicationId;
   }


   /**
    * Same check as the entity's setUserApplicationId; the setter returns this for chaining.
    */
   public BdeUserAppAddressDOBranchKey setUserApplicationId(final Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "USER_APP_ADDRESS", "USER_APPLICATION_ID", 19, 0, false);
      this.userApplicationId = aValue;
      return this;
   }


   public String getAddress() {
      return this.address;
   }


   /**
    * Checked against the length of 200 from the ADDRESS column before it is stored.
    */
   public BdeUserAppAddressDOBranchKey setAddress(final String aValue) {
      DataObjectUtility.testFormat(aValue, false, "USER_APP_ADDRESS", "ADDRESS", 200, 0, false);
      this.address = aValue;
      return this;
   }

   /**
    * A flag that matches no constant resolves to UNDEF carrying the stored flag, exactly as in the
    * entity.
    */
   public BdeUserAppAddressDO.TYP getTyp() {
      return BdeUserAppAddressDO.TYP.getForFlag(this.typ);
   }

   /**
    * Stores only the flag; null clears it and makes hashCode throw.
    */
   public BdeUserAppAddressDOBranchKey setTyp(final BdeUserAppAddressDO.TYP aValue) {
      if (aValue != null) {
         this.typ = aValue.getFlag();
      } else {
         this.typ = null;
      }
      return this;
   }


   /**
    * Same fold as the entity's hashCode: the key 5, "a", "IPv4" gives 2292936 on both classes, and
    * any null component throws IllegalStateException.
    */
   @Override
   public int hashCode() {
      int hashCode = 1;
      final int PRIME = 31;

      if (this.userApplicationId != null) {
         hashCode = PRIME * hashCode + this.userApplicationId.hashCode();
      } else {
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
    * {@inheritDoc}
    *
    * @see java.lang.Object#equals(java.lang.Object)
    */
   @Override
   public boolean equals(final Object aObject) {
      if (this == aObject) {
         return true;
      }

      if (aObject == null) {
         return false;
      }

      // Only another BdeUserAppAddressDOBranchKey can be equal; an entity instance holding the
      // same values is not.
      if (getClass() != aObject.getClass()) {
         return false;
      }

      final BdeUserAppAddressDOBranchKey other = (BdeUserAppAddressDOBranchKey)aObject;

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


   @Override
   public String toString() {
      // Always rendered with the trace flag set; this class has no variant without it.
      return DataObjectUtility.toString(this, true);
   }


}
