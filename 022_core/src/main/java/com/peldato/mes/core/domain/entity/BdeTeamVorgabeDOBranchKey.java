package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Diese Klasse repräsentiert einen Primärschlüssel für das Hauptobjekt
 * "BdeTeamVorgabeDO", der aus mehreren Feldern besteht.
 */
@Embeddable
public class BdeTeamVorgabeDOBranchKey implements Serializable {

   @Transient
   private static final long serialVersionUID = -523070246L;



   /**
    * This constructor leaves all fields null. Setters must fill them before hashCode
    * is called.
    */
   public BdeTeamVorgabeDOBranchKey() {
   }



   /**
    * Konstruktor zum einfachen initialisieren eines Branchkeys mit Werten die
    * auf gültigkeit geprüft werden.Validiert die übergebenen Daten vor dem
    * zuweisen zum PrimaryKey.
    * 
    * @param aAnlauf
    * @param aLaId
    * @param aTeamId
    */
   public BdeTeamVorgabeDOBranchKey(Date aAnlauf, Long aLaId, Long aTeamId) {
      // Each setter validates its value against the TEAM_VORGABE column format before assigning
      // it.
      setAnlauf(aAnlauf);
      setLaId(aLaId);
      setTeamId(aTeamId);
   }



   /**
    * Zeitpunkt, an dem der Arbeitsgang eingeführt wird.
    */
   private Date anlauf;
   /**
    * Referenz auf den Arbeitsgang.
    */
   private Long laId;
   /**
    * Referenz auf ein Team.
    */
   private Long teamId;



   /**
    * Liefert die Eigenschaft anlauf zurück.
    * 
    * @return anlauf
    */
   public Date getAnlauf() {
      // A fresh Date is returned because Date is mutable and callers could otherwise change the
      // stored key value. This returns null if anlauf was never set, for example
      // after the no-arg constructor.
      return this.anlauf == null ? null : new Date(this.anlauf.getTime());
   }



   /**
    * Eigenschaft anlauf setzen
    * 
    * @param aValue
    */
   public BdeTeamVorgabeDOBranchKey setAnlauf(Date aValue) {
      DataObjectUtility.testFormat(aValue, false, "TEAM_VORGABE", "ANLAUF", 11, 3, false);
      // The value is copied so that later changes to the caller's Date cannot alter this key after
      // it is in use.
      this.anlauf = new Date(aValue.getTime());
      return this;
   }



   /**
    * Liefert die Eigenschaft laId zurück.
    * 
    * @return laId
    */
   public Long getLaId() {
      return this.laId;
   }



   /**
    * Eigenschaft laId setzen
    * 
    * @param aValue
    */
   public BdeTeamVorgabeDOBranchKey setLaId(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "TEAM_VORGABE", "LA_ID", 19, 0, false);
      this.laId = aValue;
      return this;
   }



   /**
    * Liefert die Eigenschaft teamId zurück.
    * 
    * @return teamId
    */
   public Long getTeamId() {
      return this.teamId;
   }



   /**
    * Eigenschaft teamId setzen
    * 
    * @param aValue
    */
   public BdeTeamVorgabeDOBranchKey setTeamId(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "TEAM_VORGABE", "TEAM_ID", 19, 0, false);
      this.teamId = aValue;
      return this;
   }



   @Override
   public int hashCode() {
      int hashCode = 1;
      final int PRIME = 31;

      // Every key field must be set before hashing. A partly filled key throws instead of
      // producing a hash that would change once the missing fields are assigned.
      if (this.anlauf == null) {
         throw new IllegalStateException("Identifier anlauf is null!");
      }
      hashCode = PRIME * hashCode + this.anlauf.hashCode();

      if (this.laId == null) {
         throw new IllegalStateException("Identifier laId is null!");
      }
      hashCode = PRIME * hashCode + this.laId.hashCode();

      if (this.teamId == null) {
         throw new IllegalStateException("Identifier teamId is null!");
      }
      hashCode = PRIME * hashCode + this.teamId.hashCode();

      return hashCode;
   }



   @Override
   public boolean equals(Object aObject) {
      if (this == aObject)
         return true;
      if (aObject == null)
         return false;
      // The exact class is compared rather than using instanceof, so a subclass instance never
      // equals a base key, which keeps equals symmetric.
      if (getClass() != aObject.getClass())
         return false;

      BdeTeamVorgabeDOBranchKey other = (BdeTeamVorgabeDOBranchKey) aObject;

      // Unlike hashCode, equals tolerates null fields, so two partly filled keys with the same
      // nulls compare equal.
      if (this.anlauf == null) {
         if (other.anlauf != null)
            return false;
      } else if (!this.anlauf.equals(other.anlauf)) {
         return false;
      }
      if (this.laId == null) {
         if (other.laId != null)
            return false;
      } else if (!this.laId.equals(other.laId)) {
         return false;
      }
      if (this.teamId == null) {
         if (other.teamId != null)
            return false;
      } else if (!this.teamId.equals(other.teamId)) {
         return false;
      }

      return true;
   }



   @Override
   public String toString() {
      return DataObjectUtility.toString(this, true);
   }



}
