/*
 * Tally of an LDAP synchronisation run. The counters start at zero, and outside this package they
 * can only be read or raised by one. toString packs most of them into a single line of text.
 */
package com.peldato.mes.erp.domain;

public class LDAPSyncStatus {
   /**
    * The fields have package access, so classes in this package can also write them directly;
    * elsewhere only the increment methods change them.
    */
   int tranIdocs;
   int tranUsers;
   int tranCommunications;
   /**
    * The mes* counters cover the MES-side outcomes; the users are split into bad, unchanged,
    * insert, update and disable.
    */
   int mesIdocs;
   int mesUsersBad;
   int mesUsersUnchanged;
   int mesUsersInsert;
   int mesUsersUpdate;
   int mesUsersDisable;
   int mesCommunicationsInsert;
   int mesCommunicationsUpdate;
   int mesCommunicationsDelete;



   /**
    * Returns the tranIdocs
    * @return the tranIdocs
    */
   public int getTranIdocs() {
      return tranIdocs;
   }

   /**
    * Set tranIdocs++
    */
   public void incrementTranIdocs() {
      // Plain int increment with no upper check. Like every counter here, it would wrap to a
      // negative value after Integer.MAX_VALUE steps.
      tranIdocs++;
   }



   /**
    * Returns the tranUsers
    * @return the tranUsers
    */
   public int getTranUsers() {
      return tranUsers;
   }

   /**
    * Set tranUsers++
    */
   public void incrementTranUsers() {
      tranUsers++;
   }


   /**
    * Returns the tranCommunications
    * @return the tranCommunications
    */
   public int getTranCommunications() {
      return tranCommunications;
   }

   /**
    * Set tranCommunications++
    */
   public void incrementTranCommunications() {
      tranCommunications++;
   }


   /**
    * Returns the mesIdocs
    * @return the mesIdocs
    */
   public int getMesIdocs() {
      return mesIdocs;
   }

   /**
    * Set mesIdocs++
    */
   public void incrementMesIdocs() {
      mesIdocs++;
   }



   /**
    * Returns the mesUsersBad
    * @return the mesUsersBad
    */
   public int getMesUsersBad() {
      return mesUsersBad;
   }

   /**
    * Set mesUsersBad++
    */
   public void incrementMesUsersBad() {
      mesUsersBad++;
   }



   /**
    * Returns the mesUsersUnchanged
    * @return the mesUsersUnchanged
    */
   public int getMesUsersUnchanged() {
      return mesUsersUnchanged;
   }

   /**
    * Set mesUsersUnchanged++
    */
   public void incrementMesUsersUnchanged() {
      // mesUsersUnchanged is counted and readable through its getter, but toString does not print
      // it.
      mesUsersUnchanged++;
   }



   /**
    * Returns the mesUsersInsert
    * @return the mesUsersInsert
    */
   public int getMesUsersInsert() {
      return mesUsersInsert;
   }

   /**
    * Set mesUsersInsert++
    */
   public void incrementMesUsersInsert() {
      mesUsersInsert++;
   }



   /**
    * Returns the mesUsersUpdate
    * @return the mesUsersUpdate
    */
   public int getMesUsersUpdate() {
      return mesUsersUpdate;
   }

   /**
    * Set mesUsersUpdate++
    */
   public void incrementMesUsersUpdate() {
      mesUsersUpdate++;
   }



   /**
    * Returns the mesUsersDisable
    * @return the mesUsersDisable
    */
   public int getMesUsersDisable() {
      return mesUsersDisable;
   }

   /**
    * Set mesUsersDisable++
    */
   public void incrementMesUsersDisable() {
      mesUsersDisable++;
   }



   /**
    * Returns the mesCommunicationsInsert
    * @return the mesCommunicationsInsert
    */
   public int getMesCommunicationsInsert() {
      return mesCommunicationsInsert;
   }

   /**
    * Set mesCommunicationsInsert++
    */
   public void incrementMesCommunicationsInsert() {
      mesCommunicationsInsert++;
   }



   /**
    * Returns the mesCommunicationsUpdate
    * @return the mesCommunicationsUpdate
    */
   public int getMesCommunicationsUpdate() {
      return mesCommunicationsUpdate;
   }

   /**
    * Set mesCommunicationsUpdate++
    */
   public void incrementMesCommunicationsUpdate() {
      mesCommunicationsUpdate++;
   }



   /**
    * Returns the mesCommunicationsDelete
    * @return the mesCommunicationsDelete
    */
   public int getMesCommunicationsDelete() {
      return mesCommunicationsDelete;
   }

   /**
    * Set mesCommunicationsDelete++
    */
   public void incrementMesCommunicationsDelete() {
      mesCommunicationsDelete++;
   }

   /**
    * Builds one line from groups of slash-separated counters. For example, tran 2/5/3, mesIdocs 1,
    * bad 0, insert 2, update 1, disable 0 and communications insert 4, update 0, delete 1 give
    * "tran:2/5/3,user:1/!0/i2/u1/d0,communication:i4/u0/d1". The first slot after "user:" is
    * mesIdocs, not a user count.
    */
   @Override
   public String toString() {
      return "tran:" + tranIdocs + "/" + tranUsers + "/" + tranCommunications +
          ",user:" + mesIdocs + "/!" + mesUsersBad + "/i" + mesUsersInsert + "/u" + mesUsersUpdate +
          "/d" + mesUsersDisable +
           ",communication:i" + mesCommunicationsInsert + "/u" + mesCommunicationsUpdate  +
           "/d" + mesCommunicationsDelete
           ;
   }

}
