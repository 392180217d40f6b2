/*
 * Holds one row of table BDE.MA_GRP_HIST as a JPA entity, identified by the pair maGrpId and
 * changeStamp through BdeMaGrpHistDOBranchKey. Each setter hands the value, with the nullability,
 * table, column name, length and precision that its @Column annotation also carries, to
 * DataObjectUtility.testFormat before storing it, and returns this so that calls can be chained.
 * Boolean properties are stored as 1/0 integers or "J"/"N" strings, two properties are stored as
 * enum flag strings, and Date values are copied on the way in and out. The nested COLUMN enum
 * publishes per-column metadata, and equals and hashCode use only the two key fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;
import com.peldato.util.tool.ValueParser;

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
 * DataObject for database table MA_GRP_HIST.
 *
 */
@Entity
@Table(name = "MA_GRP_HIST", schema = "BDE")
@IdClass(BdeMaGrpHistDOBranchKey.class)
public class BdeMaGrpHistDO implements Serializable, HistoryDataObject
{
   /** Serial version id.
    */
   @Transient
   private static final long serialVersionUID = 1264934443L;
   /** Aktiv.
    */
   @Column(name ="AKTIV", precision =0 , length =1 , table ="MA_GRP_HIST", nullable =true )
   private Integer aktiv;

   /** Anlauf.
    */
   @Column(name ="ANLAUF", precision =3 , length =11 , table ="MA_GRP_HIST", nullable =false )
   @Temporal(TemporalType.TIMESTAMP)
   private Date anlauf;

   /** Auslauf.
    */
   @Column(name ="AUSLAUF", precision =3 , length =11 , table ="MA_GRP_HIST", nullable =false )
   @Temporal(TemporalType.TIMESTAMP)
   private Date auslauf;

   /** Baut-Loet.
    */
   @Column(name ="BAUT_LOET", precision =0 , length =1 , table ="MA_GRP_HIST", nullable =true )
   private String bautLoet;

   /** Bt-Leist-Visible.
    */
   @Column(name ="BT_LEIST_VISIBLE", precision =0 , length =1 , table ="MA_GRP_HIST", nullable =true )
   private String btLeistVisible;

   /** Bt-Min-Proz.
    */
   @Column(name ="BT_MIN_PROZ", precision =126 , length =126 , table ="MA_GRP_HIST", nullable =true )
   private Double btMinProz;

   /** Bt-Nom-H.
    */
   @Column(name ="BT_NOM_H", precision =126 , length =126 , table ="MA_GRP_HIST", nullable =true )
   private Double btNomH;

   /** Client-Id.
    */
   @Column(name ="CLIENT_ID", precision =0 , length =19 , table ="MA_GRP_HIST", nullable =false )
   private Long clientId;

   /** Company-Id.
    */
   @Column(name ="COMPANY_ID", precision =0 , length =19 , table ="MA_GRP_HIST", nullable =false )
   private Long companyId;

   /** Created.
    */
   @Column(name ="CREATED", precision =3 , length =11 , table ="MA_GRP_HIST", nullable =true )
   @Temporal(TemporalType.TIMESTAMP)
   private Date created;

   /** Erz-Leist-Visible.
    */
   @Column(name ="ERZ_LEIST_VISIBLE", precision =0 , length =1 , table ="MA_GRP_HIST", nullable =true )
   private String erzLeistVisible;

   /** Erz-Min-Proz.
    */
   @Column(name ="ERZ_MIN_PROZ", precision =126 , length =126 , table ="MA_GRP_HIST", nullable =true )
   private Double erzMinProz;

   /** Erz-Nom-H.
    */
   @Column(name ="ERZ_NOM_H", precision =126 , length =126 , table ="MA_GRP_HIST", nullable =true )
   private Double erzNomH;

   /** E-Von-I.
    */
   @Column(name ="E_VON_I", precision =126 , length =126 , table ="MA_GRP_HIST", nullable =true )
   private Double eVonI;

   /** Fehler-Unique.
    */
   @Column(name ="FEHLER_UNIQUE", precision =0 , length =1 , table ="MA_GRP_HIST", nullable =true )
   private String fehlerUnique;

   /** Gab-Visible.
    */
   @Column(name ="GAB_VISIBLE", precision =0 , length =1 , table ="MA_GRP_HIST", nullable =true )
   private String gabVisible;

   /** Gesamt-Fehlart-Code.
    */
   @Column(name ="GESAMT_FEHLART_CODE", precision =0 , length =10 , table ="MA_GRP_HIST", nullable =true )
   private Long gesamtFehlartCode;

   /** Ma-Grp-Bez.
    */
   @Column(name ="MA_GRP_BEZ", precision =0 , length =100 , table ="MA_GRP_HIST", nullable =true )
   private String maGrpBez;

   /** Ma-Grp-Id.
    */
   @Column(name ="MA_GRP_ID", precision =0 , length =10 , table ="MA_GRP_HIST", nullable =false )
   @Id
   private Long maGrpId;

   /** Ma-Grp-Nr.
    */
   @Column(name ="MA_GRP_NR", precision =0 , length =100 , table ="MA_GRP_HIST", nullable =false )
   private String maGrpNr;

   /** Ma-Grp-Typ.
    */
   @Column(name ="MA_GRP_TYP", precision =0 , length =1 , table ="MA_GRP_HIST", nullable =false )
   private String maGrpTyp;

   /** Opm-Last-Lpid.
    */
   @Column(name ="OPM_LAST_LPID", precision =0 , length =10 , table ="MA_GRP_HIST", nullable =true )
   private Long opmLastLpid;

   /** Opm-Status.
    */
   @Column(name ="OPM_STATUS", precision =0 , length =1 , table ="MA_GRP_HIST", nullable =true )
   private Integer opmStatus;

   /** Ppm-Wert.
    */
   @Column(name ="PPM_WERT", precision =0 , length =10 , table ="MA_GRP_HIST", nullable =true )
   private Long ppmWert;

   /** Q-Ziel.
    */
   @Column(name ="Q_ZIEL", precision =126 , length =126 , table ="MA_GRP_HIST", nullable =true )
   private Double qZiel;

   /** Qziel-E-Von-I.
    */
   @Column(name ="QZIEL_E_VON_I", precision =126 , length =126 , table ="MA_GRP_HIST", nullable =true )
   private Double qzielEVonI;

   /** Qziel-Fry.
    */
   @Column(name ="QZIEL_FRY", precision =126 , length =126 , table ="MA_GRP_HIST", nullable =true )
   private Double qzielFry;

   /** Qziel-Gab.
    */
   @Column(name ="QZIEL_GAB", precision =0 , length =10 , table ="MA_GRP_HIST", nullable =true )
   private Long qzielGab;

   /** Stamp.
    */
   @Column(name ="STAMP", precision =3 , length =11 , table ="MA_GRP_HIST", nullable =false )
   @Temporal(TemporalType.TIMESTAMP)
   private Date stamp;

   /** User-Id.
    */
   @Column(name ="USER_ID", precision =0 , length =19 , table ="MA_GRP_HIST", nullable =false )
   private Long userId;

   /** Werk-Id.
    */
   @Column(name ="WERK_ID", precision =0 , length =19 , table ="MA_GRP_HIST", nullable =false )
   private Long werkId;

   /** Archiv-Stamp.
    */
   @Column(name ="ARCHIV_STAMP", precision =3 , length =14 , table ="MA_GRP_HIST", nullable =true )
   @Temporal(TemporalType.TIMESTAMP)
   private Date archivStamp;

   /** Object-Id.
    */
   @Column(name ="OBJECT_ID", precision =0 , length =19 , table ="MA_GRP_HIST", nullable =true )
   private Long objectId;

   /** Ma-Grp-Id-Twin.
    */
   @Column(name ="MA_GRP_ID_TWIN", precision =0 , length =19 , table ="MA_GRP_HIST", nullable =false )
   private Long maGrpIdTwin;

   /** Pm-Id.
    */
   @Column(name ="PM_ID", precision =0 , length =19 , table ="MA_GRP_HIST", nullable =true )
   private Long pmId;

   /** Has-Attributes.
    */
   @Column(name ="HAS_ATTRIBUTES", precision =0 , length =1 , table ="MA_GRP_HIST", nullable =true )
   private Integer hasAttributes;

   /** Change-Stamp.
    */
   @Column(name ="CHANGE_STAMP", precision =3 , length =11 , table ="MA_GRP_HIST", nullable =false )
   @Id
   @Temporal(TemporalType.TIMESTAMP)
   private Date changeStamp;

   /** Change-User-Id.
    */
   @Column(name ="CHANGE_USER_ID", precision =0 , length =20 , table ="MA_GRP_HIST", nullable =false )
   private Long changeUserId;

   /** Change-Comment.
    */
   @Column(name ="CHANGE_COMMENT", precision =0 , length =80 , table ="MA_GRP_HIST", nullable =true )
   private String changeComment;

   /** Deleted-Stamp.
    */
   @Column(name ="DELETED_STAMP", precision =3 , length =11 , table ="MA_GRP_HIST", nullable =true )
   @Temporal(TemporalType.TIMESTAMP)
   private Date deletedStamp;


   public static enum COLUMN implements ColumnInfo
   {
     /** Aktiv.
      */
     AKTIV(0, true, 1, Boolean.class),

     /** Anlauf.
      */
     ANLAUF(0, false, 11, Date.class),

     /** Auslauf.
      */
     AUSLAUF(0, false, 11, Date.class),

     /** Baut-Loet.
      */
     BAUT_LOET(0, true, 1, BdeMaGrpDO.TYPE_DEPENDENCY.class),

     /** BT-Leist-Visible.
      */
     BT_LEIST_VISIBLE(0, true, 1, Boolean.class),

     /** BT-Min-Proz.
      */
     BT_MIN_PROZ(0, true, 126, Double.class),

     /** BT-Nom-H.
      */
     BT_NOM_H(0, true, 126, Double.class),

     /** Client-Id.
      */
     CLIENT_ID(0, false, 19, Long.class),

     /** Company-Id.
      */
     COMPANY_ID(0, false, 19, Long.class),

     /** Created.
      */
     CREATED(0, true, 11, Date.class),

     /** ERZ-Leist-Visible.
      */
     ERZ_LEIST_VISIBLE(0, true, 1, Boolean.class),

     /** ERZ-Min-Proz.
      */
     ERZ_MIN_PROZ(0, true, 126, Double.class),

     /** ERZ-Nom-H.
      */
     ERZ_NOM_H(0, true, 126, Double.class),

     /** E-Von-I.
      */
     E_VON_I(0, true, 126, Double.class),

     /** Fehler-Unique.
      */
     FEHLER_UNIQUE(0, true, 1, Boolean.class),

     /** Gab-Visible.
      */
     GAB_VISIBLE(0, true, 1, Boolean.class),

     /** Gesamt-Fehlart-Code.
      */
     GESAMT_FEHLART_CODE(0, true, 10, Long.class),

     /** Ma-Grp-Bez.
      */
     MA_GRP_BEZ(0, true, 100, String.class),

     /** Ma-Grp-Id.
      */
     MA_GRP_ID(0, false, 10, Long.class),

     /** Ma-Grp-Nr.
      */
     MA_GRP_NR(0, false, 100, String.class),

     /** Ma-Grp-Typ.
      */
     MA_GRP_TYP(0, false, 1, BdeKastDO.KAPTYP.class),

     /** Opm-Last-Lpid.
      */
     OPM_LAST_LPID(0, true, 10, Long.class),

     /** Opm-Status.
      */
     OPM_STATUS(0, true, 1, Boolean.class),

     /** Ppm-Wert.
      */
     PPM_WERT(0, true, 10, Long.class),

     /** Q-Ziel.
      */
     Q_ZIEL(0, true, 126, Double.class),

     /** Qziel-E-Von-I.
      */
     QZIEL_E_VON_I(0, true, 126, Double.class),

     /** Qziel-Fry.
      */
     QZIEL_FRY(0, true, 126, Double.class),

     /** Qziel-Gab.
      */
     QZIEL_GAB(0, true, 10, Long.class),

     /** Stamp.
      */
     STAMP(0, false, 11, Date.class),

     /** User-Id.
      */
     USER_ID(0, false, 19, Long.class),

     /** Werk-Id.
      */
     WERK_ID(0, false, 19, Long.class),

     /** Archiv-Stamp.
      */
     ARCHIV_STAMP(0, true, 14, Date.class),

     /** Object-Id.
      */
     OBJECT_ID(0, true, 19, Long.class),

     /** Ma-Grp-Id-Twin.
      */
     MA_GRP_ID_TWIN(0, false, 19, Long.class),

     /** Pm-Id.
      */
     PM_ID(0, true, 19, Long.class),

     /** Has-Attributes.
      */
     HAS_ATTRIBUTES(0, true, 1, Boolean.class),

     /** Change-Stamp.
      */
     CHANGE_STAMP(93007, false, 11, Date.class),

     /** Change-User-Id.
      */
     CHANGE_USER_ID(81537, false, 20,  Long.class),

     /** Change-Comment.
      */
     CHANGE_COMMENT(93008, true, 80, String.class),

     /** Deleted-Stamp.
      */
     DELETED_STAMP(93009, true, 11, Date.class);


      /**
       * Key into ResourcePool for the display text returned by toString. A value of 0 means the
       * constant's own name is used instead.
       */
      private final int resourceId;
      private final int maxLen;
      private final boolean nullable;
      /**
       * Raw Class of the value seen through the entity's accessors. Callers get it unchanged from
       * getType.
       */
      private final Class type;

      /**
       * The parameter order is resource id, nullable, length, type, which differs from the order
       * the fields are declared in. Constants must pass nullable second and the length third, as
       * in AKTIV(0, true, 1, Boolean.class).
       */
      private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType)
      {
         maxLen = aMaxLen;
         nullable = isNullable;
         type = aType;
         resourceId = aResourceId;
      }

      /* (non-Javadoc)
       * @see com.peldato.util.persistence.ColumnInfo#getType()
       */
      public Class getType()
      {
         return type;
      }

      /* (non-Javadoc)
       * @see com.peldato.util.persistence.ColumnInfo#getMaxLength()
       */
      public int getMaxLength()
      {
         return maxLen;
      }

      /* (non-Javadoc)
       * @see java.lang.Object#toString()
       */
      @Override
      public String toString()
      {
         // A positive id selects a localized label from the resource pool, so
         // CHANGE_STAMP.toString() is looked up by its id. Every constant with id 0 falls back to
         // name(), so AKTIV.toString() gives "AKTIV".
         if (resourceId > 0)
            return ResourcePool.getInstance().getString(resourceId);
         else
            return name();
      }

      /* (non-Javadoc)
       * @see com.peldato.util.persistence.ColumnInfo#isNullable()
       */
      public boolean isNullable()
      {
         return nullable;
      }

      /* (non-Javadoc)
       * @see com.peldato.util.persistence.ColumnInfo#getResourceId()
       */
      public int getResourceId()
      {
         return resourceId;
      }

   }

   /**
    * Reads the 1/0 integer as a Boolean by turning it into text first.
    */
   public Boolean isAktiv()
   {
      // String.valueOf on an Integer yields "1" or "0". A null field becomes the four-letter text
      // "null", so the result for an unset column depends on how ValueParser.format treats that
      // text.
      return ValueParser.format(Boolean.class,String.valueOf(aktiv));
   }

   /**
    * Stores the Boolean as 1 or 0 in the integer column. A null argument clears the field and
    * skips testFormat.
    */
   public BdeMaGrpHistDO setAktiv(Boolean aValue)
   {
      Integer temp = null;
      if (aValue != null) 
      {
         // For example, true becomes 1 and false becomes 0. The single-digit result fits the
         // column length of 1 that is passed to testFormat next.
         temp = aValue?1:0;
         DataObjectUtility.testFormat(temp, true, "MA_GRP_HIST", "AKTIV", 1, 0, false);   
      }
      // This line is reached only after testFormat returns, so if that call throws, the previous
      // value is kept.
      aktiv = temp;
      return this;
   }

   /**
    * Returns a fresh Date so that callers cannot change the stored timestamp through the returned
    * object.
    */
   public Date getAnlauf()
   {
      return anlauf != null ? new Date(anlauf.getTime()) : null;
   }

   /**
    * The arguments say the column is not nullable, has length 11 and precision 3. The incoming
    * Date is copied, so later changes to the caller's object do not reach the entity.
    */
   public BdeMaGrpHistDO setAnlauf(Date aValue)
   {
      // The check runs on the caller's Date before the copy is made. If it throws, anlauf is left
      // as it was.
      DataObjectUtility.testFormat(aValue, false, "MA_GRP_HIST", "ANLAUF", 11, 3, false);   
      anlauf = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }

   public Date getAuslauf()
   {
      return auslauf != null ? new Date(auslauf.getTime()) : null;
   }

   public BdeMaGrpHistDO setAuslauf(Date aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "MA_GRP_HIST", "AUSLAUF", 11, 3, false);   
      auslauf = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }

   /**
    * Turns the stored one-character flag back into a TYPE_DEPENDENCY through that enum's
    * getForFlag.
    */
   public BdeMaGrpDO.TYPE_DEPENDENCY getBautLoet()
   {
      return com.peldato.mes.core.domain.entity.BdeMaGrpDO.TYPE_DEPENDENCY.getForFlag(bautLoet); 
   }

   /**
    * No testFormat call is made for this column. Null clears the flag, UNDEF leaves whatever flag
    * was stored before, and any other constant stores its getFlag() text.
    */
   public BdeMaGrpHistDO setBautLoet(BdeMaGrpDO.TYPE_DEPENDENCY aValue)
   {
      if (aValue == null)
         bautLoet = null;
      else if (aValue != BdeMaGrpDO.TYPE_DEPENDENCY.UNDEF)
         bautLoet = aValue.getFlag();
      return this;
   }

   /**
    * Reads the "J"/"N" text column as a Boolean. A null field reaches ValueParser.format as the
    * text "null".
    */
   public Boolean isBtLeistVisible()
   {
      return ValueParser.format(Boolean.class,String.valueOf(btLeistVisible));
   }

   /**
    * Stores true as "J" and false as "N", one character, matching the column length 1. A null
    * argument clears the column without calling testFormat.
    */
   public BdeMaGrpHistDO setBtLeistVisible(Boolean aValue)
   {
      String temp = null;
      if (aValue != null) 
      {
         temp = aValue?"J":"N";
         DataObjectUtility.testFormat(temp, true, "MA_GRP_HIST", "BT_LEIST_VISIBLE", 1, 0, false);   
      }
      btLeistVisible = temp;
      return this;
   }

   /**
    * Returns the Double as stored, with no copy or conversion.
    */
   public Double getBtMinProz()
   {
      return btMinProz;
   }

   public BdeMaGrpHistDO setBtMinProz(Double aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "MA_GRP_HIST", "BT_MIN_PROZ", 126, 126, false);   
      btMinProz = aValue;
      return this;
   }

   public Double getBtNomH()
   {
      return btNomH;
   }

   public BdeMaGrpHistDO setBtNomH(Double aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "MA_GRP_HIST", "BT_NOM_H", 126, 126, false);   
      btNomH = aValue;
      return this;
   }

   public Long getClientId()
   {
      return clientId;
   }

   /**
    * CLIENT_ID is passed as not nullable with length 19. COMPANY_ID, USER_ID and WERK_ID are
    * handled the same way.
    */
   public BdeMaGrpHistDO setClientId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "MA_GRP_HIST", "CLIENT_ID", 19, 0, false);   
      clientId = aValue;
      return this;
   }

   public Long getCompanyId()
   {
      return companyId;
   }

   public BdeMaGrpHistDO setCompanyId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "MA_GRP_HIST", "COMPANY_ID", 19, 0, false);   
      companyId = aValue;
      return this;
   }

   public Date getCreated()
   {
      return created != null ? new Date(created.getTime()) : null;
   }

   /**
    * Like setAnlauf, except that the nullable flag is true. A null argument is still sent to
    * testFormat and then stored as null.
    */
   public BdeMaGrpHistDO setCreated(Date aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "MA_GRP_HIST", "CREATED", 11, 3, false);   
      created = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }

   public Boolean isErzLeistVisible()
   {
      return ValueParser.format(Boolean.class,String.valueOf(erzLeistVisible));
   }

   /**
    * Uses the same "J"/"N" encoding as setBtLeistVisible. setFehlerUnique and setGabVisible follow
    * it as well.
    */
   public BdeMaGrpHistDO setErzLeistVisible(Boolean aValue)
   {
      String temp = null;
      if (aValue != null) 
      {
         temp = aValue?"J":"N";
         DataObjectUtility.testFormat(temp, true, "MA_GRP_HIST", "ERZ_LEIST_VISIBLE", 1, 0, false);   
      }
      erzLeistVisible = temp;
      return this;
   }

   public Double getErzMinProz()
   {
      return erzMinProz;
   }

   public BdeMaGrpHistDO setErzMinProz(Double aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "MA_GRP_HIST", "ERZ_MIN_PROZ", 126, 126, false);   
      erzMinProz = aValue;
      return this;
   }

   public Double getErzNomH()
   {
      return erzNomH;
   }

   public BdeMaGrpHistDO setErzNomH(Double aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "MA_GRP_HIST", "ERZ_NOM_H", 126, 126, false);   
      erzNomH = aValue;
      return this;
   }

   public Double getEVonI()
   {
      return eVonI;
   }

   /**
    * The field name eVonI is used as it stands, and the accessor capitalises it to getEVonI and
    * setEVonI.
    */
   public BdeMaGrpHistDO setEVonI(Double aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "MA_GRP_HIST", "E_VON_I", 126, 126, false);   
      eVonI = aValue;
      return this;
   }

   public Boolean isFehlerUnique()
   {
      return ValueParser.format(Boolean.class,String.valueOf(fehlerUnique));
   }

   public BdeMaGrpHistDO setFehlerUnique(Boolean aValue)
   {
      String temp = null;
      if (aValue != null) 
      {
         temp = aValue?"J":"N";
         DataObjectUtility.testFormat(temp, true, "MA_GRP_HIST", "FEHLER_UNIQUE", 1, 0, false);   
      }
      fehlerUnique = temp;
      return this;
   }

   public Boolean isGabVisible()
   {
      return ValueParser.format(Boolean.class,String.valueOf(gabVisible));
   }

   public BdeMaGrpHistDO setGabVisible(Boolean aValue)
   {
      String temp = null;
      if (aValue != null) 
      {
         temp = aValue?"J":"N";
         DataObjectUtility.testFormat(temp, true, "MA_GRP_HIST", "GAB_VISIBLE", 1, 0, false);   
      }
      gabVisible = temp;
      return this;
   }

   public Long getGesamtFehlartCode()
   {
      return gesamtFehlartCode;
   }

   public BdeMaGrpHistDO setGesamtFehlartCode(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "MA_GRP_HIST", "GESAMT_FEHLART_CODE", 10, 0, false);   
      gesamtFehlartCode = aValue;
      return this;
   }

   public String getMaGrpBez()
   {
      return maGrpBez;
   }

   /**
    * The text is checked against the column length 100 with nullable true. The String is stored as
    * passed, with no trimming.
    */
   public BdeMaGrpHistDO setMaGrpBez(String aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "MA_GRP_HIST", "MA_GRP_BEZ", 100, 0, false);   
      maGrpBez = aValue;
      return this;
   }

   public Long getMaGrpId()
   {
      return maGrpId;
   }

   public BdeMaGrpHistDO setMaGrpId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "MA_GRP_HIST", "MA_GRP_ID", 10, 0, false);   
      maGrpId = aValue;
      return this;
   }

   public String getMaGrpNr()
   {
      return maGrpNr;
   }

   /**
    * MA_GRP_NR is not nullable and limited to length 100.
    */
   public BdeMaGrpHistDO setMaGrpNr(String aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "MA_GRP_HIST", "MA_GRP_NR", 100, 0, false);   
      maGrpNr = aValue;
      return this;
   }

   /**
    * Turns the stored flag back into a BdeKastDO.KAPTYP through getForFlag.
    */
   public BdeKastDO.KAPTYP getMaGrpTyp()
   {
      return com.peldato.mes.core.domain.entity.BdeKastDO.KAPTYP.getForFlag(maGrpTyp); 
   }

   /**
    * Like setBautLoet, no format check is made here. Null clears maGrpTyp, UNDEF keeps the current
    * flag, and any other constant stores its getFlag() text.
    */
   public BdeMaGrpHistDO setMaGrpTyp(BdeKastDO.KAPTYP aValue)
   {
      if (aValue == null)
         maGrpTyp = null;
      else if (aValue != BdeKastDO.KAPTYP.UNDEF)
         maGrpTyp = aValue.getFlag();
      return this;
   }

   public Long getOpmLastLpid()
   {
      return opmLastLpid;
   }

   public BdeMaGrpHistDO setOpmLastLpid(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "MA_GRP_HIST", "OPM_LAST_LPID", 10, 0, false);   
      opmLastLpid = aValue;
      return this;
   }

   public Boolean isOpmStatus()
   {
      return ValueParser.format(Boolean.class,String.valueOf(opmStatus));
   }

   /**
    * Like setAktiv, this stores 1 or 0 in an Integer column, and null clears the field without a
    * check.
    */
   public BdeMaGrpHistDO setOpmStatus(Boolean aValue)
   {
      Integer temp = null;
      if (aValue != null) 
      {
         temp = aValue?1:0;
         DataObjectUtility.testFormat(temp, true, "MA_GRP_HIST", "OPM_STATUS", 1, 0, false);   
      }
      opmStatus = temp;
      return this;
   }

   public Long getPpmWert()
   {
      return ppmWert;
   }

   public BdeMaGrpHistDO setPpmWert(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "MA_GRP_HIST", "PPM_WERT", 10, 0, false);   
      ppmWert = aValue;
      return this;
   }

   public Double getQZiel()
   {
      return qZiel;
   }

   public BdeMaGrpHistDO setQZiel(Double aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "MA_GRP_HIST", "Q_ZIEL", 126, 126, false);   
      qZiel = aValue;
      return this;
   }

   public Double getQzielEVonI()
   {
      return qzielEVonI;
   }

   public BdeMaGrpHistDO setQzielEVonI(Double aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "MA_GRP_HIST", "QZIEL_E_VON_I", 126, 126, false);   
      qzielEVonI = aValue;
      return this;
   }

   public Double getQzielFry()
   {
      return qzielFry;
   }

   public BdeMaGrpHistDO setQzielFry(Double aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "MA_GRP_HIST", "QZIEL_FRY", 126, 126, false);   
      qzielFry = aValue;
      return this;
   }

   public Long getQzielGab()
   {
      return qzielGab;
   }

   public BdeMaGrpHistDO setQzielGab(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "MA_GRP_HIST", "QZIEL_GAB", 10, 0, false);   
      qzielGab = aValue;
      return this;
   }

   public Date getStamp()
   {
      return stamp != null ? new Date(stamp.getTime()) : null;
   }

   /**
    * STAMP is not nullable, so null is passed to testFormat with nullable false before any copy is
    * made.
    */
   public BdeMaGrpHistDO setStamp(Date aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "MA_GRP_HIST", "STAMP", 11, 3, false);   
      stamp = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }

   public Long getUserId()
   {
      return userId;
   }

   public BdeMaGrpHistDO setUserId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "MA_GRP_HIST", "USER_ID", 19, 0, false);   
      userId = aValue;
      return this;
   }

   public Long getWerkId()
   {
      return werkId;
   }

   public BdeMaGrpHistDO setWerkId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "MA_GRP_HIST", "WERK_ID", 19, 0, false);   
      werkId = aValue;
      return this;
   }

   public Date getArchivStamp()
   {
      return archivStamp != null ? new Date(archivStamp.getTime()) : null;
   }

   public BdeMaGrpHistDO setArchivStamp(Date aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "MA_GRP_HIST", "ARCHIV_STAMP", 14, 3, false);   
      archivStamp = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }

   public Long getObjectId()
   {
      return objectId;
   }

   public BdeMaGrpHistDO setObjectId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "MA_GRP_HIST", "OBJECT_ID", 19, 0, false);   
      objectId = aValue;
      return this;
   }

   public Long getMaGrpIdTwin()
   {
      return maGrpIdTwin;
   }

   /**
    * MA_GRP_ID_TWIN is passed as not nullable with length 19.
    */
   public BdeMaGrpHistDO setMaGrpIdTwin(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "MA_GRP_HIST", "MA_GRP_ID_TWIN", 19, 0, false);   
      maGrpIdTwin = aValue;
      return this;
   }

   public Long getPmId()
   {
      return pmId;
   }

   public BdeMaGrpHistDO setPmId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "MA_GRP_HIST", "PM_ID", 19, 0, false);   
      pmId = aValue;
      return this;
   }

   public Boolean isHasAttributes()
   {
      return ValueParser.format(Boolean.class,String.valueOf(hasAttributes));
   }

   /**
    * Like setAktiv, true becomes 1 and false becomes 0, and null clears the field.
    */
   public BdeMaGrpHistDO setHasAttributes(Boolean aValue)
   {
      Integer temp = null;
      if (aValue != null) 
      {
         temp = aValue?1:0;
         DataObjectUtility.testFormat(temp, true, "MA_GRP_HIST", "HAS_ATTRIBUTES", 1, 0, false);   
      }
      hasAttributes = temp;
      return this;
   }

   public Date getChangeStamp()
   {
      return changeStamp != null ? new Date(changeStamp.getTime()) : null;
   }

   public BdeMaGrpHistDO setChangeStamp(Date aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "MA_GRP_HIST", "CHANGE_STAMP", 11, 3, false);   
      changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }

   public Long getChangeUserId()
   {
      return changeUserId;
   }

   /**
    * CHANGE_USER_ID is checked with length 20, one more than the other id columns, and as not
    * nullable.
    */
   public BdeMaGrpHistDO setChangeUserId(Long aValue)
   {
      DataObjectUtility.testFormat(aValue, false, "MA_GRP_HIST", "CHANGE_USER_ID", 20, 0, false);   
      changeUserId = aValue;
      return this;
   }

   public String getChangeComment()
   {
      return changeComment;
   }

   /**
    * CHANGE_COMMENT is nullable and limited to length 80.
    */
   public BdeMaGrpHistDO setChangeComment(String aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "MA_GRP_HIST", "CHANGE_COMMENT", 80, 0, false);   
      changeComment = aValue;
      return this;
   }

   public Date getDeletedStamp()
   {
      return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
   }

   /**
    * DELETED_STAMP is nullable. The date is copied like the other timestamps.
    */
   public BdeMaGrpHistDO setDeletedStamp(Date aValue)
   {
      DataObjectUtility.testFormat(aValue, true, "MA_GRP_HIST", "DELETED_STAMP", 11, 3, false);   
      deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }



   /**
    * Equality rests only on the key pair maGrpId and changeStamp. All other columns are ignored,
    * so two history rows with the same key but different data compare equal.
    */
   @Override
   public boolean equals(final Object aObject)
   {
      if (this == aObject)
         return true;
      if (aObject == null)
         return false;
      // Requires the exact same runtime class, so an instance of a subclass never equals a plain
      // BdeMaGrpHistDO.
      if (getClass() != aObject.getClass())
         return false;
      final BdeMaGrpHistDO other = (BdeMaGrpHistDO) aObject;

      // Two null maGrpId values count as equal here. A null on only one side makes the objects
      // unequal.
      if (maGrpId == null) 
      {
         if (other.maGrpId != null)
            return false;
      }
      else if (!maGrpId.equals(other.maGrpId) ) 
         return false;

      // Date.equals compares the millisecond values, so two separate copies of the same timestamp
      // match.
      if (changeStamp == null) 
      {
         if (other.changeStamp != null)
            return false;
      }
      else if (!changeStamp.equals(other.changeStamp) ) 
         return false;
      return true;
   }

   /**
    * Combines the two key fields with the usual multiplier of 31. Both must be set before the
    * object is hashed, for example before it is put in a HashSet or used as a HashMap key.
    */
   @Override
   public int hashCode()
   {
      final int PRIME = 31;
      int hashCode = 1;
      
      // Throws IllegalStateException instead of hashing a missing key part, so an entity whose key
      // has not been filled in cannot be hashed.
      if (maGrpId == null) 
      {
         throw new IllegalStateException("Identifier maGrpId is null!");
      }
      // With maGrpId = 5, Long.hashCode gives 5, so the result is 31 * 1 + 5 = 36.
      hashCode = PRIME * hashCode + maGrpId.hashCode();

      if (changeStamp == null) 
      {
         throw new IllegalStateException("Identifier changeStamp is null!");
      }
      // Date.hashCode folds the millisecond value. For a time of 1000 ms it gives 1000, so
      // continuing the example the result is 31 * 36 + 1000 = 2116.
      hashCode = PRIME * hashCode + changeStamp.hashCode();
      return hashCode;
   }

   /**
    * Return a String representation of this BdeMaGrpHistDO instance including meta informations.<br/>
    * 
    */
   public String toString()
   {
      // The no-argument form always asks for the variant that includes meta information.
      return toString(true);
   }

   /**
    * Return a String representation of this BdeMaGrpHistDO instace.<br/>
    * @param trace true if meta informations should be included
    * - false if only data fields should be returned
    * @return String representation of the BdeMaGrpHistDO instance
    */
   public String toString(boolean trace)
   {
      // Builds the text in DataObjectUtility. The trace flag is passed through unchanged.
      return DataObjectUtility.toString(this, trace);
   }


}
