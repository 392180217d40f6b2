/*
 * Holds the four-part identity of a QM_REPORT_FEHL row: fehlerCode, kompName, komponenteNr and
 * qmReportId, the same fields marked @Id in DwhQmReportFehlDO, which names this class in its
 * @IdClass. The four-argument constructor and each setter first pass the value to
 * DataObjectUtility.testFormat with the table, column, length and a non-null flag, then store it.
 * equals and hashCode both read all four fields in the same order, and hashCode needs every one of
 * them set.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Composite primary key of DwhQmReportFehlDO.
 */
@Embeddable
public class DwhQmReportFehlDOBranchKey
   implements Serializable {

   //~ Static fields/initializers ---------------------------------------------

   /** long serialVersionUID */
   @Transient
   private static final long serialVersionUID = -2110051161L;

   //~ Instance fields --------------------------------------------------------

   private Long fehlerCode;
   private String kompName;
   private String komponenteNr;
   private Long qmReportId;

   //~ Constructors -----------------------------------------------------------

   /**
    * Creates a new DwhQmReportFehlDOBranchKey object.
    */
   public DwhQmReportFehlDOBranchKey() {
      // Leaves all four identifiers null, so hashCode throws until each setter has been called.
      super();
   }

   /** Creates a new DwhQmReportFehlDOBranchKey object. */
   public DwhQmReportFehlDOBranchKey(
      Long aFehlerCode,
      String aKompName,
      String aKomponenteNr,
      Long aQmReportId) {
      super();
      // Each value gets the same table, column, length and non-null flag as the matching setter,
      // so a key built here and one built through setters go through the same check.
      DataObjectUtility.testFormat(aFehlerCode, false, "QM_REPORT_FEHL", "FEHLER_CODE", 19, 0, false);
      fehlerCode = aFehlerCode;
      DataObjectUtility.testFormat(aKompName, false, "QM_REPORT_FEHL", "KOMP_NAME", 85, 0, false);
      kompName = aKompName;
      DataObjectUtility.testFormat(aKomponenteNr, false, "QM_REPORT_FEHL", "KOMPONENTE_NR", 80, 0, false);
      komponenteNr = aKomponenteNr;
      DataObjectUtility.testFormat(aQmReportId, false, "QM_REPORT_FEHL", "QM_REPORT_ID", 19, 0, false);
      qmReportId = aQmReportId;
   }

   //~ Public methods ---------------------------------------------------------

   public Long getFehlerCode() {
      return fehlerCode;
   }

   /**
    * Returns this so a key can be filled in one chain, e.g. new
    * DwhQmReportFehlDOBranchKey().setFehlerCode(a).setKompName(b).setKomponenteNr(c).setQmReportId(d).
    */
   public DwhQmReportFehlDOBranchKey setFehlerCode(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "QM_REPORT_FEHL", "FEHLER_CODE", 19, 0, false);
      fehlerCode = aValue;
      return this;
   }

   public String getKompName() {
      return kompName;
   }

   public DwhQmReportFehlDOBranchKey setKompName(String aValue) {
      // Length 85 matches KOMP_NAME in DwhQmReportFehlDO.COLUMN and its setter; if the column
      // changes, both classes must change together.
      DataObjectUtility.testFormat(aValue, false, "QM_REPORT_FEHL", "KOMP_NAME", 85, 0, false);
      kompName = aValue;
      return this;
   }

   public String getKomponenteNr() {
      return komponenteNr;
   }

   public DwhQmReportFehlDOBranchKey setKomponenteNr(String aValue) {
      DataObjectUtility.testFormat(aValue, false, "QM_REPORT_FEHL", "KOMPONENTE_NR", 80, 0, false);
      komponenteNr = aValue;
      return this;
   }

   public Long getQmReportId() {
      return qmReportId;
   }

   public DwhQmReportFehlDOBranchKey setQmReportId(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "QM_REPORT_FEHL", "QM_REPORT_ID", 19, 0, false);
      qmReportId = aValue;
      return this;
   }

   /**
    * Will give HashCode of this object consisting from single HashCode of each identifier attribute.
    *
    * @return HashCode of this object
    */
   @Override
   public int hashCode() {
      // The result is 31*(31*(31*(31+h1)+h2)+h3)+h4 in int arithmetic, where overflow wraps; e.g.
      // fehlerCode 1L gives 31*1+1=32 after the first step.
      final int PRIME = 31;
      int hashCode = 1;

      // A missing identifier throws here instead of hashing as null, so an incomplete key can't go
      // into a hash-based collection, even though equals treats two nulls as equal.
      if (fehlerCode == null) {
         throw new IllegalStateException("Identifier " + "fehlerCode" + " is null!");
      }
      hashCode = (PRIME * hashCode) + fehlerCode.hashCode();
      if (kompName == null) {
         throw new IllegalStateException("Identifier " + "kompName" + " is null!");
      }
      hashCode = (PRIME * hashCode) + kompName.hashCode();
      if (komponenteNr == null) {
         throw new IllegalStateException("Identifier " + "komponenteNr" + " is null!");
      }
      hashCode = (PRIME * hashCode) + komponenteNr.hashCode();
      if (qmReportId == null) {
         throw new IllegalStateException("Identifier " + "qmReportId" + " is null!");
      }
      hashCode = (PRIME * hashCode) + qmReportId.hashCode();
      return hashCode;
   }

   /* ----------------------- Override Object ---------------------- */

   /**
    * Will compare current object with given object by its identifier fields.
    *
    * @param  aObject Object to compare with
    *
    * @return TRUE, if both objects have equal identifiers
    */
   @Override
   public boolean equals(Object aObject) {
      if (this == aObject) {
         return true;
      }
      if (aObject == null) {
         return false;
      }
      // Exact class match rather than instanceof, so an instance of a subclass never equals a
      // plain key.
      if (getClass() != aObject.getClass()) {
         return false;
      }

      final DwhQmReportFehlDOBranchKey other = (DwhQmReportFehlDOBranchKey) aObject;

      // Each field is compared null-safely: two nulls count as equal, null against non-null
      // differs, and the first mismatch returns false.
      if (fehlerCode == null) {
         if (other.fehlerCode != null) {
            return false;
         }
      } else if (!fehlerCode.equals(other.fehlerCode)) {
         return false;
      }
      if (kompName == null) {
         if (other.kompName != null) {
            return false;
      }
      } else if (!kompName.equals(other.kompName)) {
         return false;
      }
      if (komponenteNr == null) {
         if (other.komponenteNr != null) {
            return false;
      }
      } else if (!komponenteNr.equals(other.komponenteNr)) {
         return false;
      }
      if (qmReportId == null) {
         if (other.qmReportId != null) {
            return false;
      }
      } else if (!qmReportId.equals(other.qmReportId)) {
         return false;
      }
      return true;
   }

   /**
    * Will give String representation of this object.
    *
    * @return String representation of this object
    */
   @Override
   public String toString() {
      // Formatting is done by DataObjectUtility with trace fixed to true; unlike the entity, this
      // key has no toString(boolean) overload.
      return DataObjectUtility.toString(this, true);
   }
}
