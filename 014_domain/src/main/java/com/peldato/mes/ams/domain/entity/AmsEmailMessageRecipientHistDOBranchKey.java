/*
 * Holds the three-part identity of a recipient history row: an email message id, an email address
 * id and a change timestamp. The argument constructor and each setter first pass the value to
 * DataObjectUtility.testFormat, together with the table name, column name, length and precision,
 * and only then store it. The timestamp is copied on the way in and on the way out, so a caller
 * never holds the Date stored in the key. equals and hashCode compare all three parts, which lets
 * a fully set key serve in hash-based collections.
 */
package com.peldato.mes.ams.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class AmsEmailMessageRecipientHistDOBranchKey implements Serializable
{
   @Transient
   private static final long serialVersionUID = 1940624424;

   private Long emailMessageId;
   private Long emailAddressId;
   private Date changeStamp;

   /**
    * Leaves all three parts null. Until the setters fill them, hashCode throws on such a key and
    * getChangeStamp returns null.
    */
   public AmsEmailMessageRecipientHistDOBranchKey()
   {

   }

   public AmsEmailMessageRecipientHistDOBranchKey(Long aEmailMessageId,
                                                  Long aEmailAddressId,
                                                  Date aChangeStamp)
   {
      super();
      DataObjectUtility.testFormat(aEmailMessageId, false, "EMAIL_MESSAGE_RECIPIENT_HIST", "EMAIL_MESSAGE_ID", 19, 0, false);
      this.emailMessageId = aEmailMessageId;
      DataObjectUtility.testFormat(aEmailAddressId, false, "EMAIL_MESSAGE_RECIPIENT_HIST", "EMAIL_ADDRESS_ID", 19, 0, false);
      this.emailAddressId = aEmailAddressId;
      DataObjectUtility.testFormat(aChangeStamp, false, "EMAIL_MESSAGE_RECIPIENT_HIST", "CHANGE_STAMP", 11, 3, false);
      // Stores a copy of the caller's Date, so later changes to aChangeStamp do not shift the key.
      this.changeStamp = new Date(aChangeStamp.getTime());
   }

   public Long getEmailMessageId()
   {
      return this.emailMessageId;
   }

   public AmsEmailMessageRecipientHistDOBranchKey setEmailMessageId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "EMAIL_MESSAGE_RECIPIENT_HIST", "EMAIL_MESSAGE_ID", 19, 0, false);
      this.emailMessageId = aValue;
      return this;
   }

   public Long getEmailAddressId()
   {
      return this.emailAddressId;
   }

   public AmsEmailMessageRecipientHistDOBranchKey setEmailAddressId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "EMAIL_MESSAGE_RECIPIENT_HIST", "EMAIL_ADDRESS_ID", 19, 0, false);
      this.emailAddressId = aValue;
      return this;
   }

   public Date getChangeStamp()
   {
      // Returns a copy so callers cannot change the stored stamp. On a key whose changeStamp is
      // still null this returns null.
      return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
   }

   public AmsEmailMessageRecipientHistDOBranchKey setChangeStamp(Date aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "EMAIL_MESSAGE_RECIPIENT_HIST", "CHANGE_STAMP", 11, 3, false);
      this.changeStamp = new Date(aValue.getTime());
      return this;
   }

   /**
    * Combines the parts in a fixed order with multiplier 31, and throws IllegalStateException if
    * any part is null. Example: ids 5 and 7 with a stamp at epoch millisecond 0 give 31*1+5=36,
    * then 36*31+7=1123, then 1123*31+0=34813.
    */
   public int hashCode()
   {
      final int PRIME = 31;
      int hashCode = 1;

      if (this.emailMessageId == null)
         throw new IllegalStateException("Identifier emailMessageId is null!");
      hashCode = PRIME * hashCode + this.emailMessageId.hashCode();
      if (this.emailAddressId == null)
         throw new IllegalStateException("Identifier emailAddressId is null!");
      hashCode = PRIME * hashCode + this.emailAddressId.hashCode();
      if (this.changeStamp == null)
         throw new IllegalStateException("Identifier changeStamp is null!");
      hashCode = PRIME * hashCode + this.changeStamp.hashCode();

      return hashCode;
   }

   /**
    * Matches only an object of exactly the same class, then compares each part in turn, treating
    * two null parts as equal.
    */
   public boolean equals(Object aObject)
   {
      if (this == aObject)
         return true;
      if (aObject == null)
         return false;
      if (getClass() != aObject.getClass())
         return false;

      AmsEmailMessageRecipientHistDOBranchKey other = (AmsEmailMessageRecipientHistDOBranchKey) aObject;
      if (this.emailMessageId == null)
      {
         if (other.emailMessageId != null)
            return false;
      }
      else if (!this.emailMessageId.equals(other.emailMessageId))
         return false;
      if (this.emailAddressId == null)
      {
         if (other.emailAddressId != null)
            return false;
      }
      else if (!this.emailAddressId.equals(other.emailAddressId))
         return false;
      if (this.changeStamp == null)
      {
         if (other.changeStamp != null)
            return false;
      }
      else if (!this.changeStamp.equals(other.changeStamp))
         return false;
      return true;
   }

   public String toString()
   {
      return DataObjectUtility.toString(this, true);
   }
}
