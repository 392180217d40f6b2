/*
 * Embeddable two-part key of id and change timestamp for rows of the ALERT_MESSAGE_PROTOCOL_HIST
 * table. The constructor and the setters run each value through DataObjectUtility.testFormat with
 * the column's non-null flag, size and precision before storing it. The timestamp is held only as
 * a private Date copy. equals and hashCode both use the pair, so two keys match only when id and
 * changeStamp are both equal.
 */
package com.peldato.mes.ams.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/** AmsAlertMessageProtocolHistDOBranchKey
 */
@Embeddable
public class AmsAlertMessageProtocolHistDOBranchKey implements Serializable {

   @Transient
   private final static long serialVersionUID = 1018882655L;

   private java.lang.Long id;

   private java.util.Date changeStamp;

   /**
    * Leaves id and changeStamp null, so both must be set through the setters before hashCode is
    * called, since it dereferences the fields.
    */
   public AmsAlertMessageProtocolHistDOBranchKey() {
   }

   /**
   * Konstruktor
   * Les Pflichtparameter
   * @param aId
   * @param aChangeStamp
   */
   public AmsAlertMessageProtocolHistDOBranchKey(  java.lang.Long aId,
        java.util.Date aChangeStamp ) {
        //ID
      DataObjectUtility.testFormat(aId, false, "ALERT_MESSAGE_PROTOCOL_HIST",
                       "ID", 19, 0, false);
      this.id = aId;
        //CHANGE_STAMP
      DataObjectUtility.testFormat(aChangeStamp, false, "ALERT_MESSAGE_PROTOCOL_HIST",
                       "CHANGE_STAMP", 11, 3, false);
      // Stores a copy so later changes to the caller's Date cannot alter this key; aChangeStamp
      // must be non-null here because getTime is called on it.
      this.changeStamp = new java.util.Date(aChangeStamp.getTime());
   }

   public java.lang.Long getId() {
      return this.id;
   }

   public AmsAlertMessageProtocolHistDOBranchKey setId(java.lang.Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "ALERT_MESSAGE_PROTOCOL_HIST", "ID", 19, 0,
                       false);
      this.id = aValue;
      return this;
   }

   public java.util.Date getChangeStamp() {
      // Hands out a fresh copy for the same reason, or null while changeStamp is unset.
      return changeStamp == null ? null : new java.util.Date(changeStamp.getTime());
   }

   public AmsAlertMessageProtocolHistDOBranchKey setChangeStamp(java.util.Date aValue) {
      DataObjectUtility.testFormat(aValue, false, "ALERT_MESSAGE_PROTOCOL_HIST", "CHANGE_STAMP", 11, 3,
                       false);
      this.changeStamp = new java.util.Date(aValue.getTime());
      return this;
   }

   /**
 * {@inheritDoc}
 */
@Override
public int hashCode() {
      int hashCode = 1;
      final int PRIME = 31;
      // A null part throws instead of being hashed, so a key can go into a hash-based collection
      // only once both parts are set; with id 5 the first step gives 31 * 1 + 5 = 36.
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
public boolean equals(Object aObject) {
      if (this == aObject)
         return true;
      if (aObject == null)
         return false;
      if (getClass() != aObject.getClass())
         return false;
      AmsAlertMessageProtocolHistDOBranchKey other = (AmsAlertMessageProtocolHistDOBranchKey)aObject;
      // Unlike hashCode, equals tolerates nulls: two keys with null id and null changeStamp
      // compare equal, and each part matches only if both sides are null or both are equal.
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
public String toString() {
      return DataObjectUtility.toString(this, true);
   }

}
