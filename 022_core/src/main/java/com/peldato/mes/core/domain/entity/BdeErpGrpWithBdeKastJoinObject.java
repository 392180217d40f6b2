/*
 * Carries one row of a join between the BDE tables KAST and ERP_GRP, with one private field for
 * each selected column of either table and a read-only getter for each field. The @Join annotation
 * names the tables and the join condition. Each field's @Column annotation gives a table-prefixed
 * result name, the owning table and the bare column name. The nested COLUMN enum lists the same
 * result names and forwards type, length, nullability and resource id to the column metadata of
 * BdeErpGrpDO and BdeKastDO. Date getters hand out copies, and the KAP_TYP flag is turned into an
 * enum when it is read.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.Join;
import com.peldato.util.annotation.JoinBaseTable;
import com.peldato.util.annotation.JoinTableInfo;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;

/**
 * KAST is the base table and ERP_GRP is joined on equal KAP_ID values, so for every row that meets
 * this condition erpGrpKapId and kastKapId hold the same number. The condition uses the bare table
 * names without the BDE schema.
 */
@Join(baseTable = @JoinBaseTable(name = "KAST", schema = "BDE"),
   joinTables = @JoinTableInfo(name = "ERP_GRP", schema = "BDE", condition
      = "KAST.KAP_ID = ERP_GRP.KAP_ID"))
public class BdeErpGrpWithBdeKastJoinObject implements Serializable, DO {

   /**
    * Fixed stream version for Java serialization; changing it makes objects serialized with the
    * old value fail to deserialize.
    */
   private static final long           serialVersionUID       = 16699771L;
   /**
    * CREATED, STAMP, USER_ID and KAP_ID appear in both tables, so the name attribute adds a table
    * prefix to keep result names unique. For example, ERP_GRP.CREATED becomes ERP_GRP_CREATED and
    * KAST.CREATED becomes KAST_CREATED, while columnDefinition keeps the bare column name and
    * table says where it comes from. Every field starts as null, as the trailing notes state.
    */
   @Column(name = "ERP_GRP_CREATED",
           table = "ERP_GRP",
           columnDefinition = "CREATED")
   private Date                        erpGrpCreated          = null;                                        // Can be null.
   /**
    * Boxed Long, so an absent value is null rather than 0; the same holds for every numeric field
    * here.
    */
   @Column(name = "ERP_GRP_ERP_GRP_ID",
           table = "ERP_GRP",
           columnDefinition = "ERP_GRP_ID")
   private Long                        erpGrpErpGrpId         = null;                                        // Can be null.
   @Column(name = "ERP_GRP_KAP_ANLAUF",
           table = "ERP_GRP",
           columnDefinition = "KAP_ANLAUF")
   private Date                        erpGrpKapAnlauf        = null;                                        // Can be null.
   @Column(name = "ERP_GRP_KAP_AUSLAUF",
           table = "ERP_GRP",
           columnDefinition = "KAP_AUSLAUF")
   private Date                        erpGrpKapAuslauf       = null;                                        // Can be null.
   /**
    * ERP_GRP side of the join column; paired with kastKapId further down.
    */
   @Column(name = "ERP_GRP_KAP_ID",
           table = "ERP_GRP",
           columnDefinition = "KAP_ID")
   private Long                        erpGrpKapId            = null;                                        // Can be null.
   @Column(name = "ERP_GRP_STAMP",
           table = "ERP_GRP",
           columnDefinition = "STAMP")
   private Date                        erpGrpStamp            = null;                                        // Can be null.
   /**
    * USER_ID is a String on both sides (erpGrpUserId and kastUserId). kastKapUserId differs: it is
    * a Long read from the separate KAP_USER_ID column.
    */
   @Column(name = "ERP_GRP_USER_ID",
           table = "ERP_GRP",
           columnDefinition = "USER_ID")
   private String                      erpGrpUserId           = null;                                        // Can be null.
   /**
    * From here on the fields come from the KAST base table and carry the KAST_ prefix. AKTIV is
    * held as a Long, whereas the *_VISIBLE, ON_LINE and similar columns are Strings, so callers
    * must compare them differently.
    */
   @Column(name = "KAST_AKTIV",
           table = "KAST",
           columnDefinition = "AKTIV")
   private Long                        kastAktiv              = null;                                        // Can be null.
   @Column(name = "KAST_ANLAUF",
           table = "KAST",
           columnDefinition = "ANLAUF")
   private Date                        kastAnlauf             = null;                                        // Can be null.
   @Column(name = "KAST_ARCHIV_STAMP",
           table = "KAST",
           columnDefinition = "ARCHIV_STAMP")
   private Date                        kastArchivStamp        = null;                                        // Can be null.
   @Column(name = "KAST_AUFT_CODE",
           table = "KAST",
           columnDefinition = "AUFT_CODE")
   private Long                        kastAuftCode           = null;                                        // Can be null.
   @Column(name = "KAST_AUSLAUF",
           table = "KAST",
           columnDefinition = "AUSLAUF")
   private Date                        kastAuslauf            = null;                                        // Can be null.
   @Column(name = "KAST_BARCODE",
           table = "KAST",
           columnDefinition = "BARCODE")
   private Long                        kastBarcode            = null;                                        // Can be null.
   @Column(name = "KAST_BAUT_LOET",
           table = "KAST",
           columnDefinition = "BAUT_LOET")
   private String                      kastBautLoet           = null;                                        // Can be null.
   @Column(name = "KAST_BDE_KAP_TYP",
           table = "KAST",
           columnDefinition = "BDE_KAP_TYP")
   private String                      kastBdeKapTyp          = null;                                        // Can be null.
   @Column(name = "KAST_BT_LEIST_VISIBLE",
           table = "KAST",
           columnDefinition = "BT_LEIST_VISIBLE")
   private String                      kastBtLeistVisible     = null;                                        // Can be null.
   /**
    * Percentage, hour and target columns such as BT_MIN_PROZ, BT_NOM_H and the QZIEL_* values are
    * Doubles, so fractional values survive unchanged.
    */
   @Column(name = "KAST_BT_MIN_PROZ",
           table = "KAST",
           columnDefinition = "BT_MIN_PROZ")
   private Double                      kastBtMinProz          = null;                                        // Can be null.
   @Column(name = "KAST_BT_NOM_H",
           table = "KAST",
           columnDefinition = "BT_NOM_H")
   private Double                      kastBtNomH             = null;                                        // Can be null.
   @Column(name = "KAST_CLIENT_ID",
           table = "KAST",
           columnDefinition = "CLIENT_ID")
   private Long                        kastClientId           = null;                                        // Can be null.
   @Column(name = "KAST_COMPANY_ID",
           table = "KAST",
           columnDefinition = "COMPANY_ID")
   private Long                        kastCompanyId          = null;                                        // Can be null.
   @Column(name = "KAST_CREATED",
           table = "KAST",
           columnDefinition = "CREATED")
   private Date                        kastCreated            = null;                                        // Can be null.
   @Column(name = "KAST_ERZ_LEIST_VISIBLE",
           table = "KAST",
           columnDefinition = "ERZ_LEIST_VISIBLE")
   private String                      kastErzLeistVisible    = null;                                        // Can be null.
   @Column(name = "KAST_ERZ_MIN_PROZ",
           table = "KAST",
           columnDefinition = "ERZ_MIN_PROZ")
   private Double                      kastErzMinProz         = null;                                        // Can be null.
   @Column(name = "KAST_ERZ_NOM_H",
           table = "KAST",
           columnDefinition = "ERZ_NOM_H")
   private Double                      kastErzNomH            = null;                                        // Can be null.
   @Column(name = "KAST_E_VON_I",
           table = "KAST",
           columnDefinition = "E_VON_I")
   private Double                      kastEVonI              = null;                                        // Can be null.
   @Column(name = "KAST_FILE_ID_ESK",
           table = "KAST",
           columnDefinition = "FILE_ID_ESK")
   private Long                        kastFileIdEsk          = null;                                        // Can be null.
   @Column(name = "KAST_FILE_ID_KON",
           table = "KAST",
           columnDefinition = "FILE_ID_KON")
   private Long                        kastFileIdKon          = null;                                        // Can be null.
   @Column(name = "KAST_GAB_VISIBLE",
           table = "KAST",
           columnDefinition = "GAB_VISIBLE")
   private String                      kastGabVisible         = null;                                        // Can be null.
   @Column(name = "KAST_GESAMT_FEHLART_CODE",
           table = "KAST",
           columnDefinition = "GESAMT_FEHLART_CODE")
   private Long                        kastGesamtFehlartCode  = null;                                        // Can be null.
   @Column(name = "KAST_KAP_BEZ",
           table = "KAST",
           columnDefinition = "KAP_BEZ")
   private String                      kastKapBez             = null;                                        // Can be null.
   /**
    * KAST side of the join column; for rows that meet the join condition it equals erpGrpKapId.
    */
   @Column(name = "KAST_KAP_ID",
           table = "KAST",
           columnDefinition = "KAP_ID")
   private Long                        kastKapId              = null;                                        // Can be null.
   @Column(name = "KAST_KAP_NR",
           table = "KAST",
           columnDefinition = "KAP_NR")
   private String                      kastKapNr              = null;                                        // Can be null.
   /**
    * Held as the raw String flag, while getKastKapTyp converts it to BdeKastDO.KAPTYP on every
    * call. No getter in this class returns the raw text.
    */
   @Column(name = "KAST_KAP_TYP",
           table = "KAST",
           columnDefinition = "KAP_TYP")
   private String                      kastKapTyp             = null;                                        // Can be null.
   /**
    * A Long, unlike the String user ids of both tables, so it cannot be compared directly with
    * kastUserId or erpGrpUserId.
    */
   @Column(name = "KAST_KAP_USER_ID",
           table = "KAST",
           columnDefinition = "KAP_USER_ID")
   private Long                        kastKapUserId          = null;                                        // Can be null.
   @Column(name = "KAST_KST_ID",
           table = "KAST",
           columnDefinition = "KST_ID")
   private Long                        kastKstId              = null;                                        // Can be null.
   @Column(name = "KAST_MAX_SEQ",
           table = "KAST",
           columnDefinition = "MAX_SEQ")
   private Long                        kastMaxSeq             = null;                                        // Can be null.
   @Column(name = "KAST_MA_GRP_ID",
           table = "KAST",
           columnDefinition = "MA_GRP_ID")
   private Long                        kastMaGrpId            = null;                                        // Can be null.
   /**
    * MESSTOOPM, MESS_ANZ, MESS_MAX_ERR, OPM_STATUS and UPLOAD_CHECK are Integer rather than Long,
    * and their getters return that narrower type.
    */
   @Column(name = "KAST_MESSTOOPM",
           table = "KAST",
           columnDefinition = "MESSTOOPM")
   private Integer                     kastMesstoopm          = null;                                        // Can be null.
   @Column(name = "KAST_MESS_ANZ",
           table = "KAST",
           columnDefinition = "MESS_ANZ")
   private Integer                     kastMessAnz            = null;                                        // Can be null.
   @Column(name = "KAST_MESS_MAX_ERR",
           table = "KAST",
           columnDefinition = "MESS_MAX_ERR")
   private Integer                     kastMessMaxErr         = null;                                        // Can be null.
   @Column(name = "KAST_MESS_VISIBLE",
           table = "KAST",
           columnDefinition = "MESS_VISIBLE")
   private String                      kastMessVisible        = null;                                        // Can be null.
   @Column(name = "KAST_ON_LINE",
           table = "KAST",
           columnDefinition = "ON_LINE")
   private String                      kastOnLine             = null;                                        // Can be null.
   @Column(name = "KAST_OPM_LAST_LPID",
           table = "KAST",
           columnDefinition = "OPM_LAST_LPID")
   private Long                        kastOpmLastLpid        = null;                                        // Can be null.
   @Column(name = "KAST_OPM_STATUS",
           table = "KAST",
           columnDefinition = "OPM_STATUS")
   private Integer                     kastOpmStatus          = null;                                        // Can be null.
   @Column(name = "KAST_PASSWORD",
           table = "KAST",
           columnDefinition = "PASSWORD")
   private String                      kastPassword           = null;                                        // Can be null.
   @Column(name = "KAST_PPM_WERT",
           table = "KAST",
           columnDefinition = "PPM_WERT")
   private Long                        kastPpmWert            = null;                                        // Can be null.
   @Column(name = "KAST_QM",
           table = "KAST",
           columnDefinition = "QM")
   private String                      kastQm                 = null;                                        // Can be null.
   @Column(name = "KAST_QZIEL_E_VON_I",
           table = "KAST",
           columnDefinition = "QZIEL_E_VON_I")
   private Double                      kastQzielEVonI         = null;                                        // Can be null.
   @Column(name = "KAST_QZIEL_FRY",
           table = "KAST",
           columnDefinition = "QZIEL_FRY")
   private Double                      kastQzielFry           = null;                                        // Can be null.
   @Column(name = "KAST_QZIEL_GAB",
           table = "KAST",
           columnDefinition = "QZIEL_GAB")
   private Double                      kastQzielGab           = null;                                        // Can be null.
   @Column(name = "KAST_Q_ZIEL",
           table = "KAST",
           columnDefinition = "Q_ZIEL")
   private Double                      kastQZiel              = null;                                        // Can be null.
   @Column(name = "KAST_REKURSION",
           table = "KAST",
           columnDefinition = "REKURSION")
   private String                      kastRekursion          = null;                                        // Can be null.
   @Column(name = "KAST_RM",
           table = "KAST",
           columnDefinition = "RM")
   private String                      kastRm                 = null;                                        // Can be null.
   @Column(name = "KAST_RM_100",
           table = "KAST",
           columnDefinition = "RM_100")
   private String                      kastRm100              = null;                                        // Can be null.
   @Column(name = "KAST_SEQUENTIELL",
           table = "KAST",
           columnDefinition = "SEQUENTIELL")
   private String                      kastSequentiell        = null;                                        // Can be null.
   /**
    * STAMP exists in both tables; kastStamp and erpGrpStamp are read from their own tables and the
    * join does not tie them to each other.
    */
   @Column(name = "KAST_STAMP",
           table = "KAST",
           columnDefinition = "STAMP")
   private Date                        kastStamp              = null;                                        // Can be null.
   @Column(name = "KAST_STATUS_RELEVANT",
           table = "KAST",
           columnDefinition = "STATUS_RELEVANT")
   private String                      kastStatusRelevant     = null;                                        // Can be null.
   @Column(name = "KAST_TR",
           table = "KAST",
           columnDefinition = "TR")
   private String                      kastTr                 = null;                                        // Can be null.
   @Column(name = "KAST_UPLOAD_CHECK",
           table = "KAST",
           columnDefinition = "UPLOAD_CHECK")
   private Integer                     kastUploadCheck        = null;                                        // Can be null.
   @Column(name = "KAST_UPLOAD_SAG_ARTIKEL",
           table = "KAST",
           columnDefinition = "UPLOAD_SAG_ARTIKEL")
   private String                      kastUploadSagArtikel   = null;                                        // Can be null.
   @Column(name = "KAST_USER_ID",
           table = "KAST",
           columnDefinition = "USER_ID")
   private String                      kastUserId             = null;                                        // Can be null.
   @Column(name = "KAST_WERK_ID",
           table = "KAST",
           columnDefinition = "WERK_ID")
   private Long                        kastWerkId             = null;                                        // Can be null.
   @Column(name = "KAST_X_REF",
           table = "KAST",
           columnDefinition = "X_REF")
   private Double                      kastXRef               = null;                                        // Can be null.
   @Column(name = "KAST_Y_REF",
           table = "KAST",
           columnDefinition = "Y_REF")
   private Double                      kastYRef               = null;                                        // Can be null.

   public enum COLUMN implements ColumnInfo {
      /**
       * ERP_GRP constants map to BdeErpGrpDO.COLUMN entries with the prefix removed, e.g.
       * ERP_GRP_CREATED to CREATED.
       */
      ERP_GRP_CREATED(BdeErpGrpDO.COLUMN.CREATED),
      ERP_GRP_ERP_GRP_ID(BdeErpGrpDO.COLUMN.ERP_GRP_ID),
      ERP_GRP_KAP_ANLAUF(BdeErpGrpDO.COLUMN.KAP_ANLAUF),
      ERP_GRP_KAP_AUSLAUF(BdeErpGrpDO.COLUMN.KAP_AUSLAUF),
      ERP_GRP_KAP_ID(BdeErpGrpDO.COLUMN.KAP_ID),
      ERP_GRP_STAMP(BdeErpGrpDO.COLUMN.STAMP),
      ERP_GRP_USER_ID(BdeErpGrpDO.COLUMN.USER_ID),
      /**
       * KAST constants map to BdeKastDO.COLUMN the same way, e.g. KAST_AKTIV to AKTIV.
       */
      KAST_AKTIV(BdeKastDO.COLUMN.AKTIV),
      KAST_ANLAUF(BdeKastDO.COLUMN.ANLAUF),
      KAST_ARCHIV_STAMP(BdeKastDO.COLUMN.ARCHIV_STAMP),
      KAST_AUFT_CODE(BdeKastDO.COLUMN.AUFT_CODE),
      KAST_AUSLAUF(BdeKastDO.COLUMN.AUSLAUF),
      KAST_BARCODE(BdeKastDO.COLUMN.BARCODE),
      KAST_BAUT_LOET(BdeKastDO.COLUMN.BAUT_LOET),
      KAST_BDE_KAP_TYP(BdeKastDO.COLUMN.BDE_KAP_TYP),
      KAST_BT_LEIST_VISIBLE(BdeKastDO.COLUMN.BT_LEIST_VISIBLE),
      KAST_BT_MIN_PROZ(BdeKastDO.COLUMN.BT_MIN_PROZ),
      KAST_BT_NOM_H(BdeKastDO.COLUMN.BT_NOM_H),
      KAST_CLIENT_ID(BdeKastDO.COLUMN.CLIENT_ID),
      KAST_COMPANY_ID(BdeKastDO.COLUMN.COMPANY_ID),
      KAST_CREATED(BdeKastDO.COLUMN.CREATED),
      KAST_ERZ_LEIST_VISIBLE(BdeKastDO.COLUMN.ERZ_LEIST_VISIBLE),
      KAST_ERZ_MIN_PROZ(BdeKastDO.COLUMN.ERZ_MIN_PROZ),
      KAST_ERZ_NOM_H(BdeKastDO.COLUMN.ERZ_NOM_H),
      KAST_E_VON_I(BdeKastDO.COLUMN.E_VON_I),
      KAST_FILE_ID_ESK(BdeKastDO.COLUMN.FILE_ID_ESK),
      KAST_FILE_ID_KON(BdeKastDO.COLUMN.FILE_ID_KON),
      KAST_GAB_VISIBLE(BdeKastDO.COLUMN.GAB_VISIBLE),
      KAST_GESAMT_FEHLART_CODE(BdeKastDO.COLUMN.GESAMT_FEHLART_CODE),
      KAST_KAP_BEZ(BdeKastDO.COLUMN.KAP_BEZ),
      KAST_KAP_ID(BdeKastDO.COLUMN.KAP_ID),
      KAST_KAP_NR(BdeKastDO.COLUMN.KAP_NR),
      KAST_KAP_TYP(BdeKastDO.COLUMN.KAP_TYP),
      KAST_KAP_USER_ID(BdeKastDO.COLUMN.KAP_USER_ID),
      KAST_KST_ID(BdeKastDO.COLUMN.KST_ID),
      KAST_MAX_SEQ(BdeKastDO.COLUMN.MAX_SEQ),
      KAST_MA_GRP_ID(BdeKastDO.COLUMN.MA_GRP_ID),
      KAST_MESSTOOPM(BdeKastDO.COLUMN.MESSTOOPM),
      KAST_MESS_ANZ(BdeKastDO.COLUMN.MESS_ANZ),
      KAST_MESS_MAX_ERR(BdeKastDO.COLUMN.MESS_MAX_ERR),
      KAST_MESS_VISIBLE(BdeKastDO.COLUMN.MESS_VISIBLE),
      KAST_ON_LINE(BdeKastDO.COLUMN.ON_LINE),
      KAST_OPM_LAST_LPID(BdeKastDO.COLUMN.OPM_LAST_LPID),
      KAST_OPM_STATUS(BdeKastDO.COLUMN.OPM_STATUS),
      KAST_PASSWORD(BdeKastDO.COLUMN.PASSWORD),
      KAST_PPM_WERT(BdeKastDO.COLUMN.PPM_WERT),
      KAST_QM(BdeKastDO.COLUMN.QM),
      KAST_QZIEL_E_VON_I(BdeKastDO.COLUMN.QZIEL_E_VON_I),
      KAST_QZIEL_FRY(BdeKastDO.COLUMN.QZIEL_FRY),
      KAST_QZIEL_GAB(BdeKastDO.COLUMN.QZIEL_GAB),
      KAST_Q_ZIEL(BdeKastDO.COLUMN.Q_ZIEL),
      KAST_REKURSION(BdeKastDO.COLUMN.REKURSION),
      KAST_RM(BdeKastDO.COLUMN.RM),
      KAST_RM_100(BdeKastDO.COLUMN.RM_100),
      KAST_SEQUENTIELL(BdeKastDO.COLUMN.SEQUENTIELL),
      KAST_STAMP(BdeKastDO.COLUMN.STAMP),
      KAST_STATUS_RELEVANT(BdeKastDO.COLUMN.STATUS_RELEVANT),
      KAST_TR(BdeKastDO.COLUMN.TR),
      KAST_UPLOAD_CHECK(BdeKastDO.COLUMN.UPLOAD_CHECK),
      KAST_UPLOAD_SAG_ARTIKEL(BdeKastDO.COLUMN.UPLOAD_SAG_ARTIKEL),
      KAST_USER_ID(BdeKastDO.COLUMN.USER_ID),
      KAST_WERK_ID(BdeKastDO.COLUMN.WERK_ID),
      KAST_X_REF(BdeKastDO.COLUMN.X_REF),
      KAST_Y_REF(BdeKastDO.COLUMN.Y_REF);

      private static final long serialVersionUID = 2627882914991125259L;
      /**
       * Delegate set once by the constructor. Each constant passes an entry of another COLUMN
       * enum, and every ColumnInfo method here reads from it.
       */
      ColumnInfo                ci;

      /**
       * Stores the source column given by the constant's argument; nothing else is computed at
       * construction.
       */
      COLUMN(ColumnInfo columnInfo) {
         ci = columnInfo;
      }

      /**
       * Returns the Java type declared by the wrapped column, so it matches the source entity.
       */
      @Override
      public Class getType() {
         return ci.getType();
      }

      /**
       * Maximum length is taken from the wrapped column as well; this class checks nothing against
       * it.
       */
      @Override
      public int getMaxLength() {
         return ci.getMaxLength();
      }

      /**
       * Uses a localized label when the wrapped column has a positive resource id, looked up
       * through the shared ResourcePool instance on every call. With a resource id of 0 or below
       * it falls back to the constant name, e.g. KAST_KAP_BEZ.
       */
      @Override
      public String toString() {
         if (getResourceId() > 0) {
            return ResourcePool.getInstance().getString(getResourceId());
         } else {
            return name();
         }
      }

      /**
       * Nullability comes from the wrapped column's metadata; the Java fields above are nullable
       * in any case.
       */
      @Override
      public boolean isNullable() {
         return ci.isNullable();
      }

      /**
       * Also drives toString: a value above zero selects the ResourcePool label.
       */
      @Override
      public int getResourceId() {
         return ci.getResourceId();
      }
   }

   /**
    * Creates an object with every field null. The class declares no setters, so filling the fields
    * is left to code outside it.
    */
   public BdeErpGrpWithBdeKastJoinObject() {
   }

   /**
    * Returns a new Date built from the stored milliseconds, so a caller that changes the returned
    * object leaves this field unchanged; a null field gives null. Every Date getter in this class
    * works the same way.
    */
   public Date getErpGrpCreated() {
      return erpGrpCreated != null ? new Date(erpGrpCreated.getTime()) : null;
   }

   /**
    * Long, String, Integer and Double values are returned as stored; these types are immutable, so
    * no copy is needed.
    */
   public Long getErpGrpErpGrpId() {
      return erpGrpErpGrpId;
   }

   public Date getErpGrpKapAnlauf() {
      return erpGrpKapAnlauf != null ? new Date(erpGrpKapAnlauf.getTime()) : null;
   }

   public Date getErpGrpKapAuslauf() {
      return erpGrpKapAuslauf != null ? new Date(erpGrpKapAuslauf.getTime()) : null;
   }

   /**
    * Same KAP_ID as getKastKapId for rows that meet the join condition.
    */
   public Long getErpGrpKapId() {
      return erpGrpKapId;
   }

   public Date getErpGrpStamp() {
      return erpGrpStamp != null ? new Date(erpGrpStamp.getTime()) : null;
   }

   public String getErpGrpUserId() {
      return erpGrpUserId;
   }

   /**
    * AKTIV is returned as a Long, not a Boolean, so callers test its numeric value and must allow
    * for null.
    */
   public Long getKastAktiv() {
      return kastAktiv;
   }

   public Date getKastAnlauf() {
      return kastAnlauf != null ? new Date(kastAnlauf.getTime()) : null;
   }

   public Date getKastArchivStamp() {
      return kastArchivStamp != null ? new Date(kastArchivStamp.getTime()) : null;
   }

   public Long getKastAuftCode() {
      return kastAuftCode;
   }

   public Date getKastAuslauf() {
      return kastAuslauf != null ? new Date(kastAuslauf.getTime()) : null;
   }

   public Long getKastBarcode() {
      return kastBarcode;
   }

   public String getKastBautLoet() {
      return kastBautLoet;
   }

   public String getKastBdeKapTyp() {
      return kastBdeKapTyp;
   }

   public String getKastBtLeistVisible() {
      return kastBtLeistVisible;
   }

   public Double getKastBtMinProz() {
      return kastBtMinProz;
   }

   public Double getKastBtNomH() {
      return kastBtNomH;
   }

   public Long getKastClientId() {
      return kastClientId;
   }

   public Long getKastCompanyId() {
      return kastCompanyId;
   }

   public Date getKastCreated() {
      return kastCreated != null ? new Date(kastCreated.getTime()) : null;
   }

   public String getKastErzLeistVisible() {
      return kastErzLeistVisible;
   }

   public Double getKastErzMinProz() {
      return kastErzMinProz;
   }

   public Double getKastErzNomH() {
      return kastErzNomH;
   }

   public Double getKastEVonI() {
      return kastEVonI;
   }

   public Long getKastFileIdEsk() {
      return kastFileIdEsk;
   }

   public Long getKastFileIdKon() {
      return kastFileIdKon;
   }

   public String getKastGabVisible() {
      return kastGabVisible;
   }

   public Long getKastGesamtFehlartCode() {
      return kastGesamtFehlartCode;
   }

   public String getKastKapBez() {
      return kastKapBez;
   }

   /**
    * Same value as getErpGrpKapId for rows that meet the join condition.
    */
   public Long getKastKapId() {
      return kastKapId;
   }

   public String getKastKapNr() {
      return kastKapNr;
   }

   /**
    * Looks up the enum constant for the stored flag through BdeKastDO.KAPTYP.getForFlag each time
    * it is called. What comes back for a null or unrecognized flag is up to getForFlag.
    */
   public BdeKastDO.KAPTYP getKastKapTyp() {
      return BdeKastDO.KAPTYP.getForFlag(kastKapTyp);
   }

   public Long getKastKapUserId() {
      return kastKapUserId;
   }

   public Long getKastKstId() {
      return kastKstId;
   }

   public Long getKastMaxSeq() {
      return kastMaxSeq;
   }

   public Long getKastMaGrpId() {
      return kastMaGrpId;
   }

   public Integer getKastMesstoopm() {
      return kastMesstoopm;
   }

   public Integer getKastMessAnz() {
      return kastMessAnz;
   }

   public Integer getKastMessMaxErr() {
      return kastMessMaxErr;
   }

   public String getKastMessVisible() {
      return kastMessVisible;
   }

   public String getKastOnLine() {
      return kastOnLine;
   }

   public Long getKastOpmLastLpid() {
      return kastOpmLastLpid;
   }

   public Integer getKastOpmStatus() {
      return kastOpmStatus;
   }

   public String getKastPassword() {
      return kastPassword;
   }

   public Long getKastPpmWert() {
      return kastPpmWert;
   }

   public String getKastQm() {
      return kastQm;
   }

   public Double getKastQzielEVonI() {
      return kastQzielEVonI;
   }

   public Double getKastQzielFry() {
      return kastQzielFry;
   }

   public Double getKastQzielGab() {
      return kastQzielGab;
   }

   public Double getKastQZiel() {
      return kastQZiel;
   }

   public String getKastRekursion() {
      return kastRekursion;
   }

   public String getKastRm() {
      return kastRm;
   }

   public String getKastRm100() {
      return kastRm100;
   }

   public String getKastSequentiell() {
      return kastSequentiell;
   }

   /**
    * Copy of KAST.STAMP; getErpGrpStamp gives the ERP_GRP row's own stamp.
    */
   public Date getKastStamp() {
      return kastStamp != null ? new Date(kastStamp.getTime()) : null;
   }

   public String getKastStatusRelevant() {
      return kastStatusRelevant;
   }

   public String getKastTr() {
      return kastTr;
   }

   public Integer getKastUploadCheck() {
      return kastUploadCheck;
   }

   public String getKastUploadSagArtikel() {
      return kastUploadSagArtikel;
   }

   public String getKastUserId() {
      return kastUserId;
   }

   public Long getKastWerkId() {
      return kastWerkId;
   }

   public Double getKastXRef() {
      return kastXRef;
   }

   /**
    * Like getKastXRef, returns the stored Double, or null if it was never set.
    */
   public Double getKastYRef() {
      return kastYRef;
   }
}
