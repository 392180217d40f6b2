package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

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
 * QM_REPORT_FEHL (Qm_Report_Fehl)
 */
@Entity
@Table(name = "QM_REPORT_FEHL", schema = "DWH")
@IdClass(DwhQmReportFehlDOBranchKey.class)
public class DwhQmReportFehlDO
   implements Serializable, DO {

   /**
    * enumeration to handle all table columns of QM_REPORT_FEHL for DO.<br>
    * This enumeration contain column properties such resource id, nullable flag,
    * max length and data type.
    */
   public enum COLUMN
      implements ColumnInfo {
      FEHLER_ANZAHL(0, false, 10, Long.class),
      FEHLER_BEZ(0, false, 120, String.class),
      FEHLER_CODE(0, false, 19, Long.class),
      FEHLER_CODE_NR(0, true, 20, String.class),
      FEHLERGRP_BEZ(0, false, 120, String.class),
      FEHLERGRP_CODE(0, false, 19, Long.class),
      FEHLERHAFTE(0, true, 10, Long.class),
      FEHLER_PSEUDO(0, false, 1, String.class),
      KOMP_ANZAHL(0, false, 10, Long.class),
      KOMP_ANZAHL_GES(0, false, 10, Long.class),
      KOMP_NAME(0, false, 85, String.class),
      KOMPONENTE_BEZ(0, true, 80, String.class),
      KOMPONENTE_ID(0, true, 19, Long.class),
      KOMPONENTE_NR(0, false, 80, String.class),
      QM_REPORT_ID(0, false, 19, Long.class),
      QZIEL(0, false, 10, Double.class),
      CREATED(0, true, 14, Date.class),
      STAMP(0, true, 14, Date.class);

      private final int maxLen;
      private final boolean nullable;
      private final int resourceId;
      private final Class type;

      private COLUMN (
         int aResourceId,
         boolean isNullable,
         int aMaxLen,
         Class aType) {
         maxLen = aMaxLen;
         nullable = isNullable;
         type = aType;
         resourceId = aResourceId;
      }

      /**
       * Will give you column data type of this column.
       *
       * @return Column data type
       */
      @Override
      public Class getType() {
         return type;
      }

      /**
       * Will give you max column length of this column.
       *
       * @return Max column length
       */
      @Override
      public int getMaxLength() {
         return maxLen;
      }

      /**
       * Overridden toString() method representing internal resource id as readable language text.<br>
       *
       * @return Localized resource text for this field.
       */
      @Override
      public String toString() {
         // Every constant here is declared with resource id 0, so this currently always falls
         // through to name(), for example "FEHLER_CODE".
         if (resourceId > 0) {
            return ResourcePool.getInstance().getString(resourceId);
         }
         return name();
      }

      /**
       * Will give you nullable flag of this column.
       *
       * @return TRUE, if a content of field is accepted NULL
       */
      @Override
      public boolean isNullable() {
         return nullable;
      }

      /**
       * Will give you res-id for this field.
       *
       * @return Resource id of this field.
       */
      @Override
      public int getResourceId() {
         return resourceId;
      }
   }

   //~ Static fields/initializers ---------------------------------------------

   /** long serialVersionUID */
   @Transient
   private static final long serialVersionUID = -1063798872L;

   //~ Instance fields --------------------------------------------------------

   @Column(name = "FEHLER_ANZAHL", precision = 0, length = 10, table = "QM_REPORT_FEHL", nullable = false) private Long fehlerAnzahl;
   @Column(name = "FEHLER_BEZ", precision = 0, length = 120, table = "QM_REPORT_FEHL", nullable = false) private String fehlerBez;
   @Column(name = "FEHLER_CODE", precision = 0, length = 19, table = "QM_REPORT_FEHL", nullable = false) @Id private Long fehlerCode;
   @Column(name = "FEHLER_CODE_NR", precision = 0, length = 20, table = "QM_REPORT_FEHL", nullable = true) private String fehlerCodeNr;
   @Column(name = "FEHLERGRP_BEZ", precision = 0, length = 120, table = "QM_REPORT_FEHL", nullable = false) private String fehlergrpBez;
   @Column(name = "FEHLERGRP_CODE", precision = 0, length = 19, table = "QM_REPORT_FEHL", nullable = false) private Long fehlergrpCode;
   /**
    * The column is nullable but defaults to 0L, so an unset value is stored as zero rather than
    * NULL.
    */
   @Column(name = "FEHLERHAFTE", precision = 0, length = 10, table = "QM_REPORT_FEHL", nullable = true) private Long fehlerhafte = 0L;
   @Column(name = "FEHLER_PSEUDO", precision = 0, length = 1, table = "QM_REPORT_FEHL", nullable = false) private String fehlerPseudo;
   @Column(name = "KOMP_ANZAHL", precision = 0, length = 10, table = "QM_REPORT_FEHL", nullable = false) private Long kompAnzahl;
   @Column(name = "KOMP_ANZAHL_GES", precision = 0, length = 10, table = "QM_REPORT_FEHL", nullable = false) private Long kompAnzahlGes;
   /**
    * Defaults to "no", so kompName is the only key field that is non-null on a new instance. The
    * other three stay null until set, so hashCode throws until they are assigned.
    */
   @Column(name = "KOMP_NAME", precision = 0, length = 85, table = "QM_REPORT_FEHL", nullable = false) @Id private String kompName = "no";
   @Column(name = "KOMPONENTE_BEZ", precision = 0, length = 80, table = "QM_REPORT_FEHL", nullable = true) private String komponenteBez;
   /**
    * The column is nullable but defaults to 0L, so an unset value is stored as zero rather than
    * NULL.
    */
   @Column(name = "KOMPONENTE_ID", precision = 0, length = 19, table = "QM_REPORT_FEHL", nullable = true) private Long komponenteId = 0L;
   @Column(name = "KOMPONENTE_NR", precision = 0, length = 80, table = "QM_REPORT_FEHL", nullable = false) @Id private String komponenteNr;
   @Column(name = "QM_REPORT_ID", precision = 0, length = 19, table = "QM_REPORT_FEHL", nullable = false) @Id private Long qmReportId;
   @Column(name = "QZIEL", precision = 3, length = 10, table = "QM_REPORT_FEHL", nullable = false) private Double qziel;
   /**
    * Each new instance starts with its own construction time. Both CREATED and STAMP keep a
    * millisecond timestamp (precision 3).
    */
   @Column(name = "CREATED", precision = 3, length = 14, table = "QM_REPORT_FEHL", nullable = true) @Temporal(TemporalType.TIMESTAMP) private Date created = new Date();
   @Column(name = "STAMP", precision = 3, length = 14, table = "QM_REPORT_FEHL", nullable = true) @Temporal(TemporalType.TIMESTAMP) private Date stamp = new Date();

   //~ Public methods ---------------------------------------------------------

   /**
    * Will give you content from FEHLER_ANZAHL.
    *
    * @return Actual Content of FEHLER_ANZAHL
    */
   public Long getFehlerAnzahl() {
      return fehlerAnzahl;
   }

   /**
    * Will give you content from FEHLER_BEZ.
    *
    * @return Actual Content of FEHLER_BEZ
    */
   public String getFehlerBez() {
      return fehlerBez;
   }

   /**
    * Will give you content from FEHLER_CODE.
    *
    * @return Actual Content of FEHLER_CODE
    */
   public Long getFehlerCode() {
      return fehlerCode;
   }

   /**
    * Will give you content from FEHLER_CODE_NR.
    *
    * @return Actual Content of FEHLER_CODE_NR
    */
   public String getFehlerCodeNr() {
      return fehlerCodeNr;
   }

   /**
    * Will give you content from FEHLERGRP_BEZ.
    *
    * @return Actual Content of FEHLERGRP_BEZ
    */
   public String getFehlergrpBez() {
      return fehlergrpBez;
   }

   /**
    * Will give you content from FEHLERGRP_CODE.
    *
    * @return Actual Content of FEHLERGRP_CODE
    */
   public Long getFehlergrpCode() {
      return fehlergrpCode;
   }

   /**
    * Will give you content from FEHLERHAFTE.
    *
    * @return Actual Content of FEHLERHAFTE
    */
   public Long getFehlerhafte() {
      return fehlerhafte;
   }

   /**
    * Will give you content from FEHLER_PSEUDO.
    *
    * @return Actual Content of FEHLER_PSEUDO
    */
   public String getFehlerPseudo() {
      return fehlerPseudo;
   }

   /**
    * Will give you content from KOMP_ANZAHL.
    *
    * @return Actual Content of KOMP_ANZAHL
    */
   public Long getKompAnzahl() {
      return kompAnzahl;
   }

   /**
    * Will give you content from KOMP_ANZAHL_GES.
    *
    * @return Actual Content of KOMP_ANZAHL_GES
    */
   public Long getKompAnzahlGes() {
      return kompAnzahlGes;
   }

   /**
    * Will give you content from KOMP_NAME.
    *
    * @return Actual Content of KOMP_NAME
    */
   public String getKompName() {
      return kompName;
   }

   /**
    * Will give you content from KOMPONENTE_BEZ.
    *
    * @return Actual Content of KOMPONENTE_BEZ
    */
   public String getKomponenteBez() {
      return komponenteBez;
   }

   /**
    * Will give you content from KOMPONENTE_ID.
    *
    * @return Actual Content of KOMPONENTE_ID
    */
   public Long getKomponenteId() {
      return komponenteId;
   }

   /**
    * Will give you content from KOMPONENTE_NR.
    *
    * @return Actual Content of KOMPONENTE_NR
    */
   public String getKomponenteNr() {
      return komponenteNr;
   }

   /**
    * Will give you content from QM_REPORT_ID.
    *
    * @return Actual Content of QM_REPORT_ID
    */
   public Long getQmReportId() {
      return qmReportId;
   }

   /**
    * Will give you content from QZIEL.
    *
    * @return Actual Content of QZIEL
    */
   public Double getQziel() {
      return qziel;
   }

   /**
    * Will give you content from CREATED.
    *
    * @return Actual Content of CREATED
    */
   public Date getCreated() {
      // Returns a copy so that callers cannot change the stored timestamp through the returned
      // Date. A null field stays null.
      return (created != null) ? new Date(created.getTime()) : null;
   }

   /**
    * Will give you content from STAMP.
    *
    * @return Actual Content of STAMP
    */
   public Date getStamp() {
      // Returns a copy so that callers cannot change the stored timestamp through the returned
      // Date. A null field stays null.
      return (stamp != null) ? new Date(stamp.getTime()) : null;
   }

   public DwhQmReportFehlDO setFehlerAnzahl(Long aValue) {
      // The arguments to testFormat repeat this column's metadata: the nullable flag, table,
      // column, length and precision, plus a final false. Keep them in step with the COLUMN enum
      // and @Column whenever a column changes. The same pattern holds for every setter below.
      DataObjectUtility.testFormat(aValue, false, "QM_REPORT_FEHL", "FEHLER_ANZAHL", 10, 0, false);
      fehlerAnzahl = aValue;
      return this;
   }

   public DwhQmReportFehlDO setFehlerBez(String aValue) {
      DataObjectUtility.testFormat(aValue, false, "QM_REPORT_FEHL", "FEHLER_BEZ", 120, 0, false);
      fehlerBez = aValue;
      return this;
   }

   public DwhQmReportFehlDO setFehlerCode(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "QM_REPORT_FEHL", "FEHLER_CODE", 19, 0, false);
      fehlerCode = aValue;
      return this;
   }

   public DwhQmReportFehlDO setFehlerCodeNr(String aValue) {
      DataObjectUtility.testFormat(aValue, true, "QM_REPORT_FEHL", "FEHLER_CODE_NR", 20, 0, false);
      fehlerCodeNr = aValue;
      return this;
   }

   public DwhQmReportFehlDO setFehlergrpBez(String aValue) {
      DataObjectUtility.testFormat(aValue, false, "QM_REPORT_FEHL", "FEHLERGRP_BEZ", 120, 0, false);
      fehlergrpBez = aValue;
      return this;
   }

   public DwhQmReportFehlDO setFehlergrpCode(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "QM_REPORT_FEHL", "FEHLERGRP_CODE", 19, 0, false);
      fehlergrpCode = aValue;
      return this;
   }

   public DwhQmReportFehlDO setFehlerhafte(Long aValue) {
      DataObjectUtility.testFormat(aValue, true, "QM_REPORT_FEHL", "FEHLERHAFTE", 10, 0, false);
      fehlerhafte = aValue;
      return this;
   }

   public DwhQmReportFehlDO setFehlerPseudo(String aValue) {
      DataObjectUtility.testFormat(aValue, false, "QM_REPORT_FEHL", "FEHLER_PSEUDO", 1, 0, false);
      fehlerPseudo = aValue;
      return this;
   }

   public DwhQmReportFehlDO setKompAnzahl(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "QM_REPORT_FEHL", "KOMP_ANZAHL", 10, 0, false);
      kompAnzahl = aValue;
      return this;
   }

   public DwhQmReportFehlDO setKompAnzahlGes(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "QM_REPORT_FEHL", "KOMP_ANZAHL_GES", 10, 0, false);
      kompAnzahlGes = aValue;
      return this;
   }

   public DwhQmReportFehlDO setKompName(String aValue) {
      DataObjectUtility.testFormat(aValue, false, "QM_REPORT_FEHL", "KOMP_NAME", 85, 0, false);
      kompName = aValue;
      return this;
   }

   public DwhQmReportFehlDO setKomponenteBez(String aValue) {
      DataObjectUtility.testFormat(aValue, true, "QM_REPORT_FEHL", "KOMPONENTE_BEZ", 80, 0, false);
      komponenteBez = aValue;
      return this;
   }

   public DwhQmReportFehlDO setKomponenteId(Long aValue) {
      DataObjectUtility.testFormat(aValue, true, "QM_REPORT_FEHL", "KOMPONENTE_ID", 19, 0, false);
      komponenteId = aValue;
      return this;
   }

   public DwhQmReportFehlDO setKomponenteNr(String aValue) {
      DataObjectUtility.testFormat(aValue, false, "QM_REPORT_FEHL", "KOMPONENTE_NR", 80, 0, false);
      komponenteNr = aValue;
      return this;
   }

   public DwhQmReportFehlDO setQmReportId(Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "QM_REPORT_FEHL", "QM_REPORT_ID", 19, 0, false);
      qmReportId = aValue;
      return this;
   }

   public DwhQmReportFehlDO setQziel(Double aValue) {
      DataObjectUtility.testFormat(aValue, false, "QM_REPORT_FEHL", "QZIEL", 10, 3, false);
      qziel = aValue;
      return this;
   }

   public DwhQmReportFehlDO setCreated(Date aValue) {
      DataObjectUtility.testFormat(aValue, true, "QM_REPORT_FEHL", "CREATED", 14, 3, false);
      // Stores a copy so that later changes to the caller's Date do not reach this entity. Null
      // passes through as null.
      this.created = (aValue != null) ? new Date(aValue.getTime()) : null;
      return this;
   }

   public DwhQmReportFehlDO setStamp(Date aValue) {
      DataObjectUtility.testFormat(aValue, true, "QM_REPORT_FEHL", "STAMP", 14, 3, false);
      // Stores a copy so that later changes to the caller's Date do not reach this entity. Null
      // passes through as null.
      this.stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
      return this;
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
      if (getClass() != aObject.getClass()) {
         return false;
      }

      final DwhQmReportFehlDO other = (DwhQmReportFehlDO) aObject;

      // Two null key fields count as equal here, but hashCode throws on the same nulls. An
      // instance with an unset key can be compared, but it cannot be used in a hash-based
      // collection.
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
    * Will give HashCode of this object consisting from single HashCode of each identifier attribute.
    *
    * @return HashCode of this object
    */
   @Override
   public int hashCode() {
      final int PRIME = 31;
      int hashCode = 1;

      // Throws rather than hashing a null. Adding an entity to a HashSet or HashMap before all
      // four key fields are set fails with IllegalStateException.
      if (fehlerCode == null) {
         throw new IllegalStateException("Identifier " + "fehlerCode" + " is null!");
      }
      // The hash folds the key as
      // 31*(31*(31*(31+h(fehlerCode))+h(kompName))+h(komponenteNr))+h(qmReportId), wrapping on int
      // overflow. Changing the order of the fields changes the value.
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

   /**
    * Will give String representation of this object.
    *
    * @return String representation of this object
    */
   @Override
   public String toString() {
      return toString(true);
   }

   /**
    * Will give String representation of this object.
    *
    * @param  trace Trace flag passed to DataObjectUtility
    *
    * @return String representation of this class
    */
   public String toString(boolean trace) {
      // The trace flag is passed through unchanged. The no-argument toString always passes true.
      return DataObjectUtility.toString(this, trace);
   }
}
