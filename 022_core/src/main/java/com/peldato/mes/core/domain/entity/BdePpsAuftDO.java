/*
 * Maps one row of the BDE.PPS_AUFT table to a JPA entity keyed by the generated WA_NR. Most
 * columns have a private field, a getter and a setter that returns this for chaining. Most setters
 * first pass the value and the column's nullability, length and precision to
 * DataObjectUtility.testFormat. Date accessors copy in both directions, so no caller shares the
 * stored Date. Coded columns are stored as raw Long, Integer or String flags and exposed through
 * nested FlaggedEnum types, while the COLUMN enum describes the columns for generic code. Static
 * helpers translate between BART codes and the workplan type BdeWdupRefDO.APTYP and compute an
 * overbooked quantity limit.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedEnumConstant;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.validation.constraints.Size;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

/**
 * The three native queries each return whole PPS_AUFT rows and bind their arguments by position.
 * Their names come from the FETCH_ constants below, so a caller that hands one of those constants
 * to the persistence layer reaches the matching query. The WA_EXT and WERK_ID query needs its two
 * arguments in exactly that order: external number first, site id second.
 */
@NamedNativeQueries( {
    @NamedNativeQuery(name = BdePpsAuftDO.FETCH_BY_TOP_WA_NR, query = "SELECT * FROM BDE.PPS_AUFT where top_wa_nr = ?"),
    @NamedNativeQuery(name = BdePpsAuftDO.FETCH_BY_PARENT_WA_NR, query = "SELECT * FROM BDE.PPS_AUFT where parent_wa_nr = ?"),
    @NamedNativeQuery(name = BdePpsAuftDO.FETCH_BY_WA_EXT_WERK_ID, query = "SELECT * FROM BDE.PPS_AUFT where wa_ext = ? and werk_id = ?")
})
@MappedClass(name = "PlanningWorkorder", since = "9.10.00")
@Entity
@Table(name = "PPS_AUFT", schema = "BDE")
public class BdePpsAuftDO implements Serializable, HasHistory {

   // Fixed Java serialization id. Instances written with one value cannot be read back by a class
   // carrying a different value, so change it only when old serialized forms no longer need to
   // load.
   @Transient
   private static final long serialVersionUID = -334996687L;
   // Named query names share a single scope within a persistence unit. The class-qualified prefix
   // keeps these names apart from the query names of other entities.
   @Transient
   public static final String FETCH_BY_TOP_WA_NR = "com.peldato.mes.core.domain.entity.BdePpsAuftDO.fetchByTopWaNr";
   @Transient
   public static final String DELETE_BY_WA_NR = "com.peldato.mes.core.domain.entity.BdePpsAuftDO.deleteByWaNr";
   @Transient
   public static final String FETCH_BY_PARENT_WA_NR = "com.peldato.mes.core.domain.entity.BdePpsAuftDO.fetchByParentWaNr";
   @Transient
   public static final String FETCH_BY_WA_EXT_WERK_ID = "com.peldato.mes.core.domain.entity.BdePpsAuftDO.FETCH_BY_WA_EXT_WERK_ID";


   // Column metadata handed to generic code through ColumnInfo. The constructor takes the resource
   // id, the nullable flag, the maximum length and the Java type, in that order. So AP_TYP(74801,
   // true, 1, APTYP.class) reads as: label from resource 74801, nullable, at most 1 character,
   // presented as APTYP. For coded columns the type is the enum class rather than the Long,
   // Integer or String actually stored in the field.
   public enum COLUMN implements ColumnInfo {
      /**
       * A resource id of 0 means there is no label resource. toString then falls back to the
       * constant name, so this entry prints as AP_ALTERNATIVE.
       */
      AP_ALTERNATIVE(0, true , 3 , String.class),
      AP_GUELTIG_AB(0, true , 11 , Date.class),
      AP_GUELTIG_BIS(0, true , 11 , Date.class),
      AP_TYP(74801, true , 1 , BdeWdupRefDO.APTYP.class),
      AP_WDUP_ID(74837, true , 10 , Long.class),
      ARTBEZ(0, true , 80 , String.class),
      ART_FART(74843, false , 10 , Long.class),
      ARTIKEL(74802, false , 80 , String.class),
      ART_STK_VERS(74836, true , 10 , Long.class),
      B_ART(74828, true , 10 , BART.class),
      BEDARF_ID(0, true , 19 , Long.class),
      BEGL_NR(0, true , 40 , String.class),
      BELEG_ID(0, true , 19 , Long.class),
      BEMERKUNG(74838, true , 120 , String.class),
      CHANGE_DATE(74844, true , 11 , Date.class),
      CLIENT_ID(75167, false , 19 , Long.class),
      COMPANY_ID(0, false , 19 , Long.class),
      CREATED(74817, true , 11 , Date.class),
      CUST_ID(0, true , 19 , Long.class),
      EARLIEST_LTAG(74833, true , 11 , Date.class),
      EARLIEST_STAG(74834, true , 11 , Date.class),
      E_KOST(0, true , 5 , String.class),
      ERP_CHANGE_FLAG(0, true , 10 , Long.class),
      ERP_CHANGE_NO(74839, true , 30 , String.class),
      FART_ART_STG(0, true , 11 , Date.class),
      FART_ART_WAHL(0, true , 10 , Long.class),
      FRTG_STEUER_ID(74826, true , 19 , Long.class),
      /**
       * Declared as Boolean because the accessors take and return Boolean, even though the field
       * stores the integers 1 and 0.
       */
      HAS_AUFTRAGSNETZ(0, true , 1 , Boolean.class),
      HOST_ART_ALT(74842, true , 10 , Long.class),
      HOST_ART_VER(74841, true , 30 , String.class),
      INDEX1(74850, true , 512 , String.class),
      INDEX2(74851, true , 512 , String.class),
      INDEX3(74852, true , 512 , String.class),
      INDEX4(74853, true , 512 , String.class),
      INDEX5(74854, true , 512 , String.class),
      KOST_N_AG(0, true , 5 , String.class),
      KOST_1_AG(0, true , 5 , String.class),
      LAGER(0, true , 10 , String.class),
      LAST_MRP_RUN(0, true , 11 , Date.class),
      L_KOST(0, true , 5 , String.class),
      LP(74835, true , 80 , String.class),
      LP_ID(0, true , 10 , Long.class),
      LTAG(74832, false , 11 , Date.class),
      ME(74808, false , 10 , Long.class),
      ME_FAKTOR_PARENT(0, true , 10 , Double.class),
      MEH(74846, true , 10 , Long.class),
      MINCALCSTAG(0, true , 11 , Date.class),
      MRPISVALID(0, true , 1 , Integer.class),
      MRP_MAT_RUEST(0, true , 1 , Integer.class),
      NATTRIB1(74855, true , 15 , Double.class),
      NATTRIB2(74856, true , 15 , Double.class),
      NATTRIB3(74857, true , 15 , Double.class),
      NATTRIB4(74858, true , 15 , Double.class),
      OBJECT_ID(0, true , 10 , Long.class),
      ORDER_TYPE_ID(74840, true , 20 , String.class),
      PARENT_WA_EXT(74848, true , 50 , String.class),
      PARENT_WA_NR(74847, true , 19 , Long.class),
      PRG_POSITION(0, true , 5 , String.class),
      /**
       * Declared as Boolean to match isRepro and setRepro, although the field holds the one-letter
       * strings "J" or "N".
       */
      REPRO(0, true , 1 , Boolean.class),
      REQNUM(0, true , 19 , Long.class),
      RETROGRAD(74830, true , 1 , BdePpsAuftDO.RETROGRAD.class),
      SATTRIB1(74859, true , 512 , String.class),
      SATTRIB2(74860, true , 512 , String.class),
      SATTRIB3(74861, true , 512 , String.class),
      SATTRIB4(74862, true , 512 , String.class),
      SATTRIB5(74863, true , 512 , String.class),
      SATTRIB6(74864, true , 512 , String.class),
      SKSL_ART_FRT(0, true , 11 , Date.class),
      SKSL_ART_REF(0, true , 11 , Date.class),
      SKSL_ART_STG(0, true , 11 , Date.class),
      SL_VERSION(0, true , 4 , String.class),
      STAG(74831, true , 11 , Date.class),
      STAG_SAP(0, true , 11 , Date.class),
      STAMP(74823, false , 11 , Date.class),
      STATUS_A(0, true , 1 , String.class),
      STATUS_B(0, true , 1 , String.class),
      STK_CHECK_FLAG(74845, true , 2 , ErpBedarfErpDO.STKCHECKFLAG.class),
      STK_MODE(0, true , 1 , Integer.class),
      TOP_WA_NR(74849, true , 19 , Long.class),
      UKN(74825, true , 3 , String.class),
      USED(0, false , 1 , BdePpsAuftDO.USED.class),
      USER_ID(75003, false , 19 , Long.class),
      WA_EXT(74824, true , 80 , String.class),
      WA_NR(0, false , 19 , Long.class),
      WA_TYP(74829, true , 10 , BdePpsAuftDO.WATYP.class),
      WDUP_CHECK_FLAG(0, true , 2 , Integer.class),
      WDUP_VERS(0, true , 5 , Integer.class),
      WERK_ID(0, false , 19 , Long.class),
      WO_TXT_CODE(0, true , 19 , Long.class),
      WO_TXT_STAMP(0, true , 11 , Date.class),
      MAX_WO_QTY(0, false , 19 , Long.class),
      MANUFACTOR_ID(0, true , 19, Long.class),
      SUPPLIER_ID(0, true , 19, Long.class),
      APS_PLANNING_RESULT(0, true, 9, Integer.class),
      APS_PLANNING_STATE(0, true, 9, Integer.class),
      APS_PLANNING_START_DATE(0, true, 14, Date.class),
      APS_PLANNING_END_DATE(0, true, 14, Date.class),
      APS_PLANNING_STAMP(0, true, 14, Date.class),
      PRIORITY_CODE(0, true, 50, String.class),
      APS_ORDER_FIXATION(0, true, 1, BdePpsAuftDO.APSORDERFIXATION.class),
      APS_ROUTING_ID(0, true, 150, String.class),
      APS_BOM_ID(0, true, 150, String.class),
      RESERV_NO(0, true, 20, String.class),
      APS_PRODUCTIONORDER_ID(0, true, 80, String.class),
      ORDER_CLUSTER_MEMBER(0, true, 1, Boolean.class),
      PHANTOM_WA_NR(0, true, 19, Long.class),
      PRODUCTION_VERSION_ID(0, true, 19, Long.class),
      PRODUCTION_VERSION_NO(0, true, 20, String.class),
      ;

      private final int maxLen;
      private final boolean nullable;
      /**
       * Zero marks a column without a label resource. toString only consults the resource pool
       * when this value is positive.
       */
      private final int resourceId;
      /**
       * Type that callers should expect from the column's accessor: Date for time columns, Boolean
       * for the 1/0 and J/N columns, and the enum class for coded columns.
       */
      private final Class type;

      private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType) {
         maxLen = aMaxLen;
         nullable = isNullable;
         type = aType;
         resourceId = aResourceId;
      }

      @Override
      public Class getType() {
         return type;
      }

      @Override
      public int getMaxLength() {
         return maxLen;
      }

      @Override
      public String toString() {
         // The label is looked up through ResourcePool.getInstance() on every call and is never
         // cached here. Any non-positive id falls back to name(), which is the same text the Java
         // enum would print by default.
         return resourceId > 0 ? ResourcePool.getInstance().getString(resourceId) : name();
      }

      @Override
      public boolean isNullable() {
         return nullable;
      }

      @Override
      public int getResourceId() {
         return resourceId;
      }
   }


   // Setters return this, so several columns can be set in one chained expression such as new
   // BdePpsAuftDO().setArtikel(a).setLtag(d).
   @Column(name = "AP_ALTERNATIVE", precision = 0, length = 3, table = "PPS_AUFT", nullable = true)
   private String apAlternative;
   public String getApAlternative() {
      return apAlternative;
   }

   public BdePpsAuftDO setApAlternative(final String aValue) {
      // The check receives the value, nullable=true, the table and column names, length 3 and
      // precision 0, which are the same figures as the @Column annotation above. The field is
      // assigned only after the call returns, so if the check throws, the old value stays. Most
      // setters below repeat this pattern with their own column's figures, and a schema change has
      // to be made in both places.
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "AP_ALTERNATIVE", 3, 0, false);
      apAlternative = aValue;
      return this;
   }


   // Time columns are checked with length 11 and precision 3, the same figures carried by their
   // @Column annotations.
   @Column(name = "AP_GUELTIG_AB", precision = 3, length = 11, table = "PPS_AUFT", nullable = true)
   @Temporal(TemporalType.TIMESTAMP)
   private Date apGueltigAb;
   public Date getApGueltigAb() {
      // Returns a fresh Date built from the stored milliseconds, so a caller that modifies the
      // result does not change the entity. A null field yields null.
      return apGueltigAb != null ? new Date(apGueltigAb.getTime()) : null;
   }

   public BdePpsAuftDO setApGueltigAb(final Date aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "AP_GUELTIG_AB", 11, 3, false);
      // Stores a copy of the argument, so later changes to the caller's Date object do not leak
      // into the entity. Null is stored as null.
      apGueltigAb = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }


   @Column(name = "AP_GUELTIG_BIS", precision = 3, length = 11, table = "PPS_AUFT", nullable = true)
   @Temporal(TemporalType.TIMESTAMP)
   private Date apGueltigBis;
   public Date getApGueltigBis() {
      return apGueltigBis != null ? new Date(apGueltigBis.getTime()) : null;
   }

   public BdePpsAuftDO setApGueltigBis(final Date aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "AP_GUELTIG_BIS", 11, 3, false);
      apGueltigBis = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }


   // Holds the raw APTYP flag text, defaulting to "F", and the getter converts it through
   // BdeWdupRefDO.APTYP.getForFlag. Under Bean Validation with the POST or PUT group, @Null makes
   // validation fail whenever this field is non-null.
   @Column(name = "AP_TYP", precision = 0, length = 1, table = "PPS_AUFT", nullable = true)
   @MappedField(name = "type", description = "Typ of the workorder", since = "9.10.00", type = BdeWdupRefDO.APTYP.class)
   @Null(groups = {
         POST.class, PUT.class })
   private String apTyp = "F";
   public BdeWdupRefDO.APTYP getApTyp() {
      return BdeWdupRefDO.APTYP.getForFlag(apTyp);
   }

   // Unlike the plain setters, this one runs no testFormat check. Null clears the column, UNDEF
   // leaves it unchanged, and any other constant stores its flag. For example, calling
   // setApTyp(UNDEF) on a row that holds "F" still leaves "F".
   public BdePpsAuftDO setApTyp(final BdeWdupRefDO.APTYP aValue) {
      if (aValue == null) {
         apTyp = null;
      } else if (aValue != BdeWdupRefDO.APTYP.UNDEF) {
         apTyp = aValue.getFlag();
      }
      return this;
   }


   // Validation in the POST group requires a value, while validation in the PUT group requires
   // null. A new entity starts with 0 rather than null.
   @Column(name = "AP_WDUP_ID", precision = 0, length = 10, table = "PPS_AUFT", nullable = true)
   @MappedField(name = "workplanId", since = "9.10.00")
   @NotNull(groups = POST.class)
   @Null(groups = {
      PUT.class})
   private Long apWdupId = 0L;
   public Long getApWdupId() {
      return apWdupId;
   }

   public BdePpsAuftDO setApWdupId(final Long aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "AP_WDUP_ID", 10, 0, false);
      apWdupId = aValue;
      return this;
   }


   // ART_FART is declared NOT NULL, so its setter passes nullable=false to the format check. A new
   // entity holds 0 here.
   @Column(name = "ART_FART", precision = 0, length = 10, table = "PPS_AUFT", nullable = false)
   @MappedField(name = "processVersion", since = "9.10.00")
   private Long artFart = 0L;
   public Long getArtFart() {
      return artFart;
   }

   public BdePpsAuftDO setArtFart(final Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "PPS_AUFT", "ART_FART", 10, 0, false);
      artFart = aValue;
      return this;
   }


   // The column is NOT NULL and the setter checks with nullable=false, yet the field starts as
   // null. Its @Null groups require it to stay null during POST and PUT validation.
   @Column(name = "ARTIKEL", precision = 0, length = 80, table = "PPS_AUFT", nullable = false)
   @MappedField(name = "PartNumber", description = "Name of the part of the planningWorkorder", since = "9.10.00")
   @Null(groups = {
      POST.class, PUT.class})
   private String artikel;
   public String getArtikel() {
      return artikel;
   }

   public BdePpsAuftDO setArtikel(final String aValue) {
      DataObjectUtility.testFormat(aValue, false, "PPS_AUFT", "ARTIKEL", 80, 0, false);
      artikel = aValue;
      return this;
   }


   // Raw part text as stored. getArtbez(boolean) further down can return a translated form of it
   // instead.
   @Column(name = "ARTBEZ", precision = 0, length = 80, table = "PPS_AUFT", nullable = true)
   @MappedField(name = "PartDescription", description = "Description of the part of the planningWorkorder", since = "9.10.00")
   @Null(groups = {
      POST.class, PUT.class})
   private String artbez;
   public String getArtbez() {
      return artbez;
   }

   public BdePpsAuftDO setArtbez(final String aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "ARTBEZ", 80, 0, false);
      artbez = aValue;
      return this;
   }


   // Same validation rule as AP_WDUP_ID: required in the POST group, forbidden in the PUT group,
   // with 0 on a new instance.
   @Column(name = "ART_STK_VERS", precision = 0, length = 10, table = "PPS_AUFT", nullable = true)
   @MappedField(name = "bomVersion", description = "Version of the BOM of the workorder", since = "9.10.00")
   @NotNull(groups = POST.class)
   @Null(groups = {
      PUT.class})
   private Long artStkVers = 0L;
   public Long getArtStkVers() {
      return artStkVers;
   }

   public BdePpsAuftDO setArtStkVers(final Long aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "ART_STK_VERS", 10, 0, false);
      artStkVers = aValue;
      return this;
   }


   // Each constant pairs the Long code stored in B_ART with a label resource id.
   // @MappedEnumConstant gives the external name, which differs from the Java name; for example,
   // BETRIEBSAUFTRAG is exposed as BUSINESS_ORDER. The static helpers getBARTForAPTYP and
   // getAPTYPForBART group these constants by workplan type.
   @MappedClass(name = "ControlCode", since = "9.10.00")
   public enum BART implements FlaggedEnum<BdePpsAuftDO.BART, Long> {
      @MappedEnumConstant(name = "BUSINESS_ORDER", since = "9.10.00")
      BETRIEBSAUFTRAG(8903L, 70164),
      @MappedEnumConstant(name = "FIRST_LOT_ORDER", since = "9.10.00")
      ERSTLOS_AUFTRAG(8889L, 70167),
      @MappedEnumConstant(name = "EXTERNAL_RETURN", since = "9.10.00")
      EXTERNE_RETOURE(8901L, 70166),
      @MappedEnumConstant(name = "PRODUCTION_WORKORDER", since = "9.10.00")
      FERTIGUNGSAUFTRAG(8888L, 70168),
      @MappedEnumConstant(name = "MANUFACTURING_SAMPLE", since = "9.10.00")
      FERTIGUNGSMUSTER(8892L, 71130),
      @MappedEnumConstant(name = "RECEIVING", since = "9.10.00")
      INCOMING_GOOD(8700L, 83223),
      @MappedEnumConstant(name = "INTERNAL_RETURN", since = "9.10.00")
      INTERNE_RETOURE(8900L, 70172),
      @MappedEnumConstant(name = "MAINTENANCE", since = "9.10.00")
      MAINTAINANCE(8500L, 92738),
      @MappedEnumConstant(name = "MATERIAL_TEST", since = "9.10.00")
      MATERIAL_TEST(8650L, 86246),
      @MappedEnumConstant(name = "SCT_WORK_ORDER", since = "9.10.00")
      SCT(8600L, 85945),
      @MappedEnumConstant(name = "EXTERNAL_PRODUCTS", since = "9.10.00")
      SERIALISED_COMPONENTS(8400L, 95041),
      @MappedEnumConstant(name = "SPECIAL_ORDER", since = "9.10.00")
      SONDERAUFTRAG(8805L, 71129),
      @MappedEnumConstant(name = "MODIFICATION_ORDER", since = "9.10.00")
      UMBAUAUFTRAG(8902L, 70170),
      @MappedEnumConstant(name = "SHIPPING_ORDER", since = "9.10.00")
      VERSANDAUFTRAG(8904L, 70169),
      /**
       * UNDEF has no flag of its own; it stands for a stored value that matches no other
       * constant.
       */
      @Deprecated
      UNDEF(null, 75008);


      /**
       * Null only for UNDEF. Each other constant carries its own distinct Long code, so a stored
       * code matches at most one constant.
       */
      private final Long flag;
      private final Integer resourceId;

      private BART(final Long aFlag, final Integer aResourceId) {
         flag = aFlag;
         resourceId = aResourceId;
      }

      @Override
      public Long getFlag() {
         return flag;
      }

      @Override
      public String toString() {
         // Every BART constant has a resource id, including UNDEF. Each label therefore comes from
         // ResourcePool rather than from name().
         return resourceId != null ? ResourcePool.getInstance().getString(resourceId.intValue()) : name();
      }

      /**
       * An unknown or null flag falls back to UNDEF, whose own flag stays null; setBArt keeps the
       * stored flag when handed UNDEF.
       */
      public static BdePpsAuftDO.BART getForFlag(final Long aFlag) {
         return FlaggedEnumUtility.getForFlag(BdePpsAuftDO.BART.class, aFlag, BdePpsAuftDO.BART.UNDEF);
      }
   }


   // Has no default, so a new entity reports UNDEF from getBArt until a code is set.
   @Column(name = "B_ART", precision = 0, length = 10, table = "PPS_AUFT", nullable = true)
   private Long bArt;
   public BdePpsAuftDO.BART getBArt() {
      return BdePpsAuftDO.BART.getForFlag(bArt);
   }

   // A null argument clears the column. UNDEF keeps the code already stored.
   public BdePpsAuftDO setBArt(final BdePpsAuftDO.BART aValue) {
      if (aValue == null) {
         bArt = null;
      } else if (aValue != BdePpsAuftDO.BART.UNDEF) {
         bArt = aValue.getFlag();
      }
      return this;
   }


   // Like several id columns here, this one starts at 0 rather than null on a new entity. A null
   // check therefore cannot tell that no id was set.
   @Column(name = "BEDARF_ID", precision = 0, length = 19, table = "PPS_AUFT", nullable = true)
   private Long bedarfId = 0L;
   public Long getBedarfId() {
      return bedarfId;
   }

   public BdePpsAuftDO setBedarfId(final Long aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "BEDARF_ID", 19, 0, false);
      bedarfId = aValue;
      return this;
   }


   @Column(name = "BEGL_NR", precision = 0, length = 40, table = "PPS_AUFT", nullable = true)
   private String beglNr;
   public String getBeglNr() {
      return beglNr;
   }

   public BdePpsAuftDO setBeglNr(final String aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "BEGL_NR", 40, 0, false);
      beglNr = aValue;
      return this;
   }


   @Column(name = "BELEG_ID", precision = 0, length = 19, table = "PPS_AUFT", nullable = true)
   private Long belegId = 0L;
   public Long getBelegId() {
      return belegId;
   }

   public BdePpsAuftDO setBelegId(final Long aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "BELEG_ID", 19, 0, false);
      belegId = aValue;
      return this;
   }


   @Column(name = "BEMERKUNG", precision = 0, length = 120, table = "PPS_AUFT", nullable = true)
   private String bemerkung;
   public String getBemerkung() {
      return bemerkung;
   }

   public BdePpsAuftDO setBemerkung(final String aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "BEMERKUNG", 120, 0, false);
      bemerkung = aValue;
      return this;
   }


   // Initialized to the construction time and changed only through setChangeDate. No other setter
   // in this class touches it, so code that edits a row must refresh it explicitly if it should
   // reflect the edit.
   @Temporal(TemporalType.TIMESTAMP)
   @Column(name = "CHANGE_DATE", precision = 3, length = 11, table = "PPS_AUFT", nullable = true)
   private Date changeDate = new Date();
   public Date getChangeDate() {
      return changeDate != null ? new Date(changeDate.getTime()) : null;
   }

   public BdePpsAuftDO setChangeDate(final Date aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "CHANGE_DATE", 11, 3, false);
      changeDate = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }


   // NOT NULL with a default of 1. setClientId(null) reaches the format check with nullable=false.
   @Column(name = "CLIENT_ID", precision = 0, length = 19, table = "PPS_AUFT", nullable = false)
   private Long clientId = 1L;
   public Long getClientId() {
      return clientId;
   }

   public BdePpsAuftDO setClientId(final Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "PPS_AUFT", "CLIENT_ID", 19, 0, false);
      clientId = aValue;
      return this;
   }


   // NOT NULL with a default of 0. The setter checks with nullable=false, so null is passed to the
   // check rather than stored unchecked.
   @Column(name = "COMPANY_ID", precision = 0, length = 19, table = "PPS_AUFT", nullable = false)
   private Long companyId = 0L;
   public Long getCompanyId() {
      return companyId;
   }

   public BdePpsAuftDO setCompanyId(final Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "PPS_AUFT", "COMPANY_ID", 19, 0, false);
      companyId = aValue;
      return this;
   }


   // Initialized to the construction time. Under POST or PUT validation it must be null, so a
   // value supplied in either group fails validation.
   @MappedField(name = "created", description = "Creation-date of the PlanningWorkorder", since = "9.10.00")
   @Temporal(TemporalType.TIMESTAMP)
   @Column(name = "CREATED", precision = 3, length = 11, table = "PPS_AUFT", nullable = true)
   @Null(groups = {
         POST.class, PUT.class })
   private Date created = new Date();
   public Date getCreated() {
      return created != null ? new Date(created.getTime()) : null;
   }

   public BdePpsAuftDO setCreated(final Date aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "CREATED", 11, 3, false);
      created = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }


   @Column(name = "CUST_ID", precision = 0, length = 19, table = "PPS_AUFT", nullable = true)
   private Long custId = 0L;
   public Long getCustId() {
      return custId;
   }

   public BdePpsAuftDO setCustId(final Long aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "CUST_ID", 19, 0, false);
      custId = aValue;
      return this;
   }


   // Starts as null, unlike LTAG, which defaults to the current time.
   @Temporal(TemporalType.TIMESTAMP)
   @Column(name = "EARLIEST_LTAG", precision = 3, length = 11, table = "PPS_AUFT", nullable = true)
   private Date earliestLtag;
   public Date getEarliestLtag() {
      return earliestLtag != null ? new Date(earliestLtag.getTime()) : null;
   }

   public BdePpsAuftDO setEarliestLtag(final Date aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "EARLIEST_LTAG", 11, 3, false);
      earliestLtag = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }


   @Temporal(TemporalType.TIMESTAMP)
   @Column(name = "EARLIEST_STAG", precision = 3, length = 11, table = "PPS_AUFT", nullable = true)
   private Date earliestStag;
   public Date getEarliestStag() {
      return earliestStag != null ? new Date(earliestStag.getTime()) : null;
   }

   public BdePpsAuftDO setEarliestStag(final Date aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "EARLIEST_STAG", 11, 3, false);
      earliestStag = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }


   // Only 5 characters are allowed. The same limit applies to the KOST_N_AG, KOST_1_AG and L_KOST
   // columns below.
   @Column(name = "E_KOST", precision = 0, length = 5, table = "PPS_AUFT", nullable = true)
   private String eKost;
   public String getEKost() {
      return eKost;
   }

   public BdePpsAuftDO setEKost(final String aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "E_KOST", 5, 0, false);
      eKost = aValue;
      return this;
   }


   @Column(name = "ERP_CHANGE_FLAG", precision = 0, length = 10, table = "PPS_AUFT", nullable = true)
   private Long erpChangeFlag = 0L;
   public Long getErpChangeFlag() {
      return erpChangeFlag;
   }

   public BdePpsAuftDO setErpChangeFlag(final Long aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "ERP_CHANGE_FLAG", 10, 0, false);
      erpChangeFlag = aValue;
      return this;
   }


   @Column(name = "ERP_CHANGE_NO", precision = 0, length = 30, table = "PPS_AUFT", nullable = true)
   private String erpChangeNo;
   public String getErpChangeNo() {
      return erpChangeNo;
   }

   public BdePpsAuftDO setErpChangeNo(final String aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "ERP_CHANGE_NO", 30, 0, false);
      erpChangeNo = aValue;
      return this;
   }


   // Defaults to a Date with time value zero, which is the epoch start, rather than null. Code
   // that treats null as "not set" will not see this column as unset on a new entity.
   @Column(name = "FART_ART_STG", precision = 3, length = 11, table = "PPS_AUFT", nullable = true)
   @Temporal(TemporalType.TIMESTAMP)
   private Date fartArtStg = new Date(0);
   public Date getFartArtStg() {
      return fartArtStg != null ? new Date(fartArtStg.getTime()) : null;
   }

   public BdePpsAuftDO setFartArtStg(final Date aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "FART_ART_STG", 11, 3, false);
      fartArtStg = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }


   // Defaults to -1 rather than 0 or null. The setter accepts any Long that passes the 10-digit
   // check.
   @Column(name = "FART_ART_WAHL", precision = 0, length = 10, table = "PPS_AUFT", nullable = true)
   private Long fartArtWahl = -1L;
   public Long getFartArtWahl() {
      return fartArtWahl;
   }

   public BdePpsAuftDO setFartArtWahl(final Long aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "FART_ART_WAHL", 10, 0, false);
      fartArtWahl = aValue;
      return this;
   }


   @Column(name = "FRTG_STEUER_ID", precision = 0, length = 19, table = "PPS_AUFT", nullable = true)
   private Long frtgSteuerId = 0L;
   public Long getFrtgSteuerId() {
      return frtgSteuerId;
   }

   public BdePpsAuftDO setFrtgSteuerId(final Long aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "FRTG_STEUER_ID", 19, 0, false);
      frtgSteuerId = aValue;
      return this;
   }


   // Stored as an Integer 1 or 0, but exposed through Boolean accessors.
   @Column(name = "HAS_AUFTRAGSNETZ", precision = 0, length = 1, table = "PPS_AUFT", nullable = true)
   private Integer hasAuftragsnetz = 0;
   // The stored integer is turned into text first, for example 1 becomes "1". ValueParser.format
   // then parses that text as a Boolean. A null field reaches the parser as the four-letter text
   // "null", because String.valueOf maps a null reference to it.
   public Boolean isHasAuftragsnetz() {
      return ValueParser.format(Boolean.class, String.valueOf(hasAuftragsnetz));
   }

   // Null skips the format check and clears the column. true stores 1 and false stores 0, and only
   // those two values are ever checked.
   public BdePpsAuftDO setHasAuftragsnetz(final Boolean aValue) {
      Integer temp = null;
      if (aValue != null) {
         temp = aValue ? 1 : 0;
         DataObjectUtility.testFormat(temp, true, "PPS_AUFT", "HAS_AUFTRAGSNETZ", 1, 0, false);
      }
      hasAuftragsnetz = temp;
      return this;
   }


   @Column(name = "HOST_ART_ALT", precision = 0, length = 10, table = "PPS_AUFT", nullable = true)
   private Long hostArtAlt = 0L;
   public Long getHostArtAlt() {
      return hostArtAlt;
   }

   public BdePpsAuftDO setHostArtAlt(final Long aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "HOST_ART_ALT", 10, 0, false);
      hostArtAlt = aValue;
      return this;
   }


   // Defaults to the text "0". On top of the setter's length check, @Size(max = 30) limits it
   // during Bean Validation; it is required in the POST group and must be null in the PUT group.
   @Column(name = "HOST_ART_VER", precision = 0, length = 30, table = "PPS_AUFT", nullable = true)
   @MappedField(name = "BomIndex", description = "Index of the BOM of the workorder", since = "9.10.00")
   @NotNull(groups = POST.class)
   @Null(groups = {
         PUT.class })
   @Size(max = 30)
   private String hostArtVer = "0";
   public String getHostArtVer() {
      return hostArtVer;
   }

   public BdePpsAuftDO setHostArtVer(final String aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "HOST_ART_VER", 30, 0, false);
      hostArtVer = aValue;
      return this;
   }


   // Length is limited twice: @Size(max = 512) applies during Bean Validation, and testFormat
   // applies with the same 512 inside the setter. INDEX2 to INDEX5 repeat this.
   @Column(name = "INDEX1", precision = 0, length = 512, table = "PPS_AUFT", nullable = true)
   @Size(max = 512)
   @MappedField(name = "Index1", since = "9.10.00")
   private String index1;
   public String getIndex1() {
      return index1;
   }

   public BdePpsAuftDO setIndex1(final String aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "INDEX1", 512, 0, false);
      index1 = aValue;
      return this;
   }


   @Column(name = "INDEX2", precision = 0, length = 512, table = "PPS_AUFT", nullable = true)
   @Size(max = 512)
   @MappedField(name = "Index2", since = "9.10.00")
   private String index2;
   public String getIndex2() {
      return index2;
   }

   public BdePpsAuftDO setIndex2(final String aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "INDEX2", 512, 0, false);
      index2 = aValue;
      return this;
   }


   @Column(name = "INDEX3", precision = 0, length = 512, table = "PPS_AUFT", nullable = true)
   @Size(max = 512)
   @MappedField(name = "Index3", since = "9.10.00")
   private String index3;
   public String getIndex3() {
      return index3;
   }

   public BdePpsAuftDO setIndex3(final String aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "INDEX3", 512, 0, false);
      index3 = aValue;
      return this;
   }

   @Column(name = "INDEX4", precision = 0, length = 512, table = "PPS_AUFT", nullable = true)
   @Size(max = 512)
   @MappedField(name = "Index4", since = "9.10.00")
   private String index4;
   public String getIndex4() {
      return index4;
   }

   public BdePpsAuftDO setIndex4(final String aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "INDEX4", 512, 0, false);
      index4 = aValue;
      return this;
   }


   @Column(name = "INDEX5", precision = 0, length = 512, table = "PPS_AUFT", nullable = true)
   @Size(max = 512)
   @MappedField(name = "Index5", since = "9.10.00")
   private String index5;
   public String getIndex5() {
      return index5;
   }

   public BdePpsAuftDO setIndex5(final String aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "INDEX5", 512, 0, false);
      index5 = aValue;
      return this;
   }


   @Column(name = "KOST_N_AG", precision = 0, length = 5, table = "PPS_AUFT", nullable = true)
   private String kostNAg;
   public String getKostNAg() {
      return kostNAg;
   }

   public BdePpsAuftDO setKostNAg(final String aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "KOST_N_AG", 5, 0, false);
      kostNAg = aValue;
      return this;
   }


   @Column(name = "KOST_1_AG", precision = 0, length = 5, table = "PPS_AUFT", nullable = true)
   private String kost1Ag;
   public String getKost1Ag() {
      return kost1Ag;
   }

   public BdePpsAuftDO setKost1Ag(final String aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "KOST_1_AG", 5, 0, false);
      kost1Ag = aValue;
      return this;
   }


   @Column(name = "LAGER", precision = 0, length = 10, table = "PPS_AUFT", nullable = true)
   private String lager;
   public String getLager() {
      return lager;
   }

   public BdePpsAuftDO setLager(final String aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "LAGER", 10, 0, false);
      lager = aValue;
      return this;
   }


   // Null on a new entity. Like all Date accessors here, its getter and setter copy the value.
   @Temporal(TemporalType.TIMESTAMP)
   @Column(name = "LAST_MRP_RUN", precision = 3, length = 11, table = "PPS_AUFT", nullable = true)
   private Date lastMrpRun;
   public Date getLastMrpRun() {
      return lastMrpRun != null ? new Date(lastMrpRun.getTime()) : null;
   }

   public BdePpsAuftDO setLastMrpRun(final Date aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "LAST_MRP_RUN", 11, 3, false);
      lastMrpRun = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }


   @Column(name = "L_KOST", precision = 0, length = 5, table = "PPS_AUFT", nullable = true)
   private String lKost;
   public String getLKost() {
      return lKost;
   }

   public BdePpsAuftDO setLKost(final String aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "L_KOST", 5, 0, false);
      lKost = aValue;
      return this;
   }


   @Column(name = "LP", precision = 0, length = 80, table = "PPS_AUFT", nullable = true)
   private String lp;
   public String getLp() {
      return lp;
   }

   public BdePpsAuftDO setLp(final String aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "LP", 80, 0, false);
      lp = aValue;
      return this;
   }


   @Column(name = "LP_ID", precision = 0, length = 10, table = "PPS_AUFT", nullable = true)
   private Long lpId = 0L;
   public Long getLpId() {
      return lpId;
   }

   public BdePpsAuftDO setLpId(final Long aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "LP_ID", 10, 0, false);
      lpId = aValue;
      return this;
   }


   // NOT NULL and defaulting to the construction time. setLtag passes nullable=false to the check.
   // Changing this date does not set plannedDeliveryDateChanged; that flag has to be set
   // separately.
   @Temporal(TemporalType.TIMESTAMP)
   @Column(name = "LTAG", precision = 3, length = 11, table = "PPS_AUFT", nullable = false)
   @MappedField(name = "plannedDeliveryDate", description = "Planned delivery date (default NOW, not nullable)", since = "9.10.00")
   private Date ltag = new Date();
   public Date getLtag() {
      return ltag != null ? new Date(ltag.getTime()) : null;
   }

   public BdePpsAuftDO setLtag(final Date aValue) {
      DataObjectUtility.testFormat(aValue, false, "PPS_AUFT", "LTAG", 11, 3, false);
      ltag = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }


   // NOT NULL with a default of 0. The setter checks with nullable=false.
   @Column(name = "ME", precision = 0, length = 10, table = "PPS_AUFT", nullable = false)
   private Long me = 0L;
   public Long getMe() {
      return me;
   }

   public BdePpsAuftDO setMe(final Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "PPS_AUFT", "ME", 10, 0, false);
      me = aValue;
      return this;
   }

   // Defaults to factor 1.0 and is checked with length 10 and precision 3.
   @Column(name = "ME_FAKTOR_PARENT", precision = 3, length = 10, table = "PPS_AUFT", nullable = true)
   private Double meFaktorParent = 1d;
   public Double getMeFaktorParent() {
      return meFaktorParent;
   }

   public BdePpsAuftDO setMeFaktorParent(final Double aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "ME_FAKTOR_PARENT", 10, 3, false);
      meFaktorParent = aValue;
      return this;
   }


   @Column(name = "MEH", precision = 0, length = 10, table = "PPS_AUFT", nullable = true)
   private Long meh = 11002L;
   public Long getMeh() {
      return meh;
   }

   public BdePpsAuftDO setMeh(final Long aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "MEH", 10, 0, false);
      meh = aValue;
      return this;
   }


   @Temporal(TemporalType.TIMESTAMP)
   @Column(name = "MINCALCSTAG", precision = 3, length = 11, table = "PPS_AUFT", nullable = true)
   private Date mincalcstag;
   public Date getMincalcstag() {
      return mincalcstag != null ? new Date(mincalcstag.getTime()) : null;
   }

   public BdePpsAuftDO setMincalcstag(final Date aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "MINCALCSTAG", 11, 3, false);
      mincalcstag = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }


   // Integer column of length 1 with a default of 0. The setter passes it through the format check
   // unchanged.
   @Column(name = "MRPISVALID", precision = 0, length = 1, table = "PPS_AUFT", nullable = true)
   private Integer mrpisvalid = 0;
   public Integer getMrpisvalid() {
      return mrpisvalid;
   }

   public BdePpsAuftDO setMrpisvalid(final Integer aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "MRPISVALID", 1, 0, false);
      mrpisvalid = aValue;
      return this;
   }


   @Column(name = "MRP_MAT_RUEST", precision = 0, length = 1, table = "PPS_AUFT", nullable = true)
   private Integer mrpMatRuest = 0;
   public Integer getMrpMatRuest() {
      return mrpMatRuest;
   }

   public BdePpsAuftDO setMrpMatRuest(final Integer aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "MRP_MAT_RUEST", 1, 0, false);
      mrpMatRuest = aValue;
      return this;
   }


   // Free numeric attribute checked with length 15 and precision 3. NATTRIB2 to NATTRIB4 use the
   // same figures.
   @Column(name = "NATTRIB1", precision = 3, length = 15, table = "PPS_AUFT", nullable = true)
   @MappedField(name = "numericInfo1", since = "9.10.00")
   private Double nattrib1;
   public Double getNattrib1() {
      return nattrib1;
   }

   public BdePpsAuftDO setNattrib1(final Double aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "NATTRIB1", 15, 3, false);
      nattrib1 = aValue;
      return this;
   }


   @Column(name = "NATTRIB2", precision = 3, length = 15, table = "PPS_AUFT", nullable = true)
   @MappedField(name = "numericInfo2", since = "9.10.00")
   private Double nattrib2;
   public Double getNattrib2() {
      return nattrib2;
   }

   public BdePpsAuftDO setNattrib2(final Double aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "NATTRIB2", 15, 3, false);
      nattrib2 = aValue;
      return this;
   }


   @Column(name = "NATTRIB3", precision = 3, length = 15, table = "PPS_AUFT", nullable = true)
   @MappedField(name = "numericInfo3", since = "9.10.00")
   private Double nattrib3;
   public Double getNattrib3() {
      return nattrib3;
   }

   public BdePpsAuftDO setNattrib3(final Double aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "NATTRIB3", 15, 3, false);
      nattrib3 = aValue;
      return this;
   }


   @Column(name = "NATTRIB4", precision = 3, length = 15, table = "PPS_AUFT", nullable = true)
   @MappedField(name = "numericInfo4", since = "9.10.00")
   private Double nattrib4;
   public Double getNattrib4() {
      return nattrib4;
   }

   public BdePpsAuftDO setNattrib4(final Double aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "NATTRIB4", 15, 3, false);
      nattrib4 = aValue;
      return this;
   }


   // Required in the POST validation group and forbidden in the PUT group. A new entity starts at
   // 0.
   @Column(name = "OBJECT_ID", precision = 0, length = 10, table = "PPS_AUFT", nullable = true)
   @MappedField(name = "PartId", description = "id of the part of the workorder", since = "9.10.00")
   @I18nColumn(name = "id")
   @NotNull(groups = POST.class)
   @Null(groups = {
         PUT.class })
   private Long objectId = 0L;
   public Long getObjectId() {
      return objectId;
   }

   public BdePpsAuftDO setObjectId(final Long aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "OBJECT_ID", 10, 0, false);
      objectId = aValue;
      return this;
   }


   @Column(name = "ORDER_TYPE_ID", precision = 0, length = 20, table = "PPS_AUFT", nullable = true)
   private String orderTypeId;
   public String getOrderTypeId() {
      return orderTypeId;
   }

   public BdePpsAuftDO setOrderTypeId(final String aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "ORDER_TYPE_ID", 20, 0, false);
      orderTypeId = aValue;
      return this;
   }


   // Limited to 50 characters, while WA_EXT allows 80.
   @Column(name = "PARENT_WA_EXT", precision = 0, length = 50, table = "PPS_AUFT", nullable = true)
   private String parentWaExt;
   public String getParentWaExt() {
      return parentWaExt;
   }

   public BdePpsAuftDO setParentWaExt(final String aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "PARENT_WA_EXT", 50, 0, false);
      parentWaExt = aValue;
      return this;
   }


   // FETCH_BY_PARENT_WA_NR filters on this column. It starts at 0, so a new row matches a
   // parameter of 0 until the value is set.
   @Column(name = "PARENT_WA_NR", precision = 0, length = 19, table = "PPS_AUFT", nullable = true)
   private Long parentWaNr = 0L;
   public Long getParentWaNr() {
      return parentWaNr;
   }

   public BdePpsAuftDO setParentWaNr(final Long aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "PARENT_WA_NR", 19, 0, false);
      parentWaNr = aValue;
      return this;
   }


   @Column(name = "PRG_POSITION", precision = 0, length = 5, table = "PPS_AUFT", nullable = true)
   private String prgPosition;
   public String getPrgPosition() {
      return prgPosition;
   }

   public BdePpsAuftDO setPrgPosition(final String aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "PRG_POSITION", 5, 0, false);
      prgPosition = aValue;
      return this;
   }


   // Holds "J", "N" or null and is exposed as a Boolean.
   @Column(name = "REPRO", precision = 0, length = 1, table = "PPS_AUFT", nullable = true)
   private String repro;
   // The stored letter is handed to ValueParser as text, and a null field arrives as the text
   // "null". What each letter parses to is decided by ValueParser.
   public Boolean isRepro() {
      return ValueParser.format(Boolean.class, String.valueOf(repro));
   }


   // Null skips the check and clears the column. true stores "J" and false stores "N".
   public BdePpsAuftDO setRepro(final Boolean aValue) {
      String temp = null;
      if (aValue != null) {
         temp = aValue ? "J" : "N";
         DataObjectUtility.testFormat(temp, true, "PPS_AUFT", "REPRO", 1, 0, false);
      }
      repro = temp;
      return this;
   }


   @Column(name = "REQNUM", precision = 0, length = 19, table = "PPS_AUFT", nullable = true)
   private Long reqnum = 0L;
   public Long getReqnum() {
      return reqnum;
   }

   public BdePpsAuftDO setReqnum(final Long aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "REQNUM", 19, 0, false);
      reqnum = aValue;
      return this;
   }


   // The Integer flags are 0 to 3, and UNDEF alone has none. Each constant's label comes from its
   // resource id.
   public enum RETROGRAD implements FlaggedEnum<BdePpsAuftDO.RETROGRAD, Integer> {
      KOMPLETT_ERSTER_AS(1, 74925),
      NO(0, 74924),
      RM_MENGE_ERSTER_AS(2, 74926),
      RM_MENGE_RPO_AS(3, 74927),
      @Deprecated
      UNDEF(null, 75008);


      private final Integer flag;
      private final Integer resourceId;

      private RETROGRAD(final Integer aFlag, final Integer aResourceId) {
         flag = aFlag;
         resourceId = aResourceId;
      }

      @Override
      public Integer getFlag() {
         return flag;
      }

      @Override
      public String toString() {
         return resourceId != null ? ResourcePool.getInstance().getString(resourceId.intValue()) : name();
      }

      /**
       * Same fallback as BART.getForFlag: an unmatched flag yields UNDEF, and setRetrograd keeps
       * the stored flag when handed UNDEF.
       */
      public static BdePpsAuftDO.RETROGRAD getForFlag(final Integer aFlag) {
         return FlaggedEnumUtility.getForFlag(BdePpsAuftDO.RETROGRAD.class, aFlag, BdePpsAuftDO.RETROGRAD.UNDEF);
      }
   }

   // The default 0 is the flag of NO, so a new entity reports NO from getRetrograd.
   @Column(name = "RETROGRAD", precision = 0, length = 1, table = "PPS_AUFT", nullable = true)
   private Integer retrograd = 0;
   public BdePpsAuftDO.RETROGRAD getRetrograd() {
      return BdePpsAuftDO.RETROGRAD.getForFlag(retrograd);
   }

   // A null argument clears the column and UNDEF keeps the stored flag. Otherwise the enum's
   // integer flag is stored.
   public BdePpsAuftDO setRetrograd(final BdePpsAuftDO.RETROGRAD aValue) {
      if (aValue != null) {
         if (aValue != BdePpsAuftDO.RETROGRAD.UNDEF) {
            retrograd = aValue.getFlag();
         }
      } else {
         retrograd = null;
      }
      return this;
   }


   // Free text attribute exposed as Info1, limited to 512 characters by both @Size and the
   // setter's check. SATTRIB2 to SATTRIB6 follow the same pattern.
   @Column(name = "SATTRIB1", precision = 0, length = 512, table = "PPS_AUFT", nullable = true)
   @Size(max = 512)
   @MappedField(name = "Info1", since = "9.10.00")
   private String sattrib1;
   public String getSattrib1() {
      return sattrib1;
   }

   public BdePpsAuftDO setSattrib1(final String aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "SATTRIB1", 512, 0, false);
      sattrib1 = aValue;
      return this;
   }


   @Column(name = "SATTRIB2", precision = 0, length = 512, table = "PPS_AUFT", nullable = true)
   @Size(max = 512)
   @MappedField(name = "Info2", since = "9.10.00")
   private String sattrib2;
   public String getSattrib2() {
      return sattrib2;
   }

   public BdePpsAuftDO setSattrib2(final String aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "SATTRIB2", 512, 0, false);
      sattrib2 = aValue;
      return this;
   }


   @Column(name = "SATTRIB3", precision = 0, length = 512, table = "PPS_AUFT", nullable = true)
   @Size(max = 512)
   @MappedField(name = "Info3", since = "9.10.00")
   private String sattrib3;
   public String getSattrib3() {
      return sattrib3;
   }

   public BdePpsAuftDO setSattrib3(final String aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "SATTRIB3", 512, 0, false);
      sattrib3 = aValue;
      return this;
   }


   @Column(name = "SATTRIB4", precision = 0, length = 512, table = "PPS_AUFT", nullable = true)
   @Size(max = 512)
   @MappedField(name = "Info4", since = "9.10.00")
   private String sattrib4;
   public String getSattrib4() {
      return sattrib4;
   }

   public BdePpsAuftDO setSattrib4(final String aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "SATTRIB4", 512, 0, false);
      sattrib4 = aValue;
      return this;
   }


   @Column(name = "SATTRIB5", precision = 0, length = 512, table = "PPS_AUFT", nullable = true)
   @Size(max = 512)
   @MappedField(name = "Info5", since = "9.10.00")
   private String sattrib5;
   public String getSattrib5() {
      return sattrib5;
   }

   public BdePpsAuftDO setSattrib5(final String aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "SATTRIB5", 512, 0, false);
      sattrib5 = aValue;
      return this;
   }


   @Column(name = "SATTRIB6", precision = 0, length = 512, table = "PPS_AUFT", nullable = true)
   @Size(max = 512)
   @MappedField(name = "Info6", since = "9.10.00")
   private String sattrib6;
   public String getSattrib6() {
      return sattrib6;
   }

   public BdePpsAuftDO setSattrib6(final String aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "SATTRIB6", 512, 0, false);
      sattrib6 = aValue;
      return this;
   }


   // Like SKSL_ART_STG, it defaults to the epoch start with time value zero, whereas SKSL_ART_REF
   // starts as null.
   @Column(name = "SKSL_ART_FRT", precision = 3, length = 11, table = "PPS_AUFT", nullable = true)
   @Temporal(TemporalType.TIMESTAMP)
   private Date skslArtFrt = new Date(0L);
   public Date getSkslArtFrt() {
      return skslArtFrt != null ? new Date(skslArtFrt.getTime()) : null;
   }

   public BdePpsAuftDO setSkslArtFrt(final Date aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "SKSL_ART_FRT", 11, 3, false);
      skslArtFrt = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }


   @Column(name = "SKSL_ART_REF", precision = 3, length = 11, table = "PPS_AUFT", nullable = true)
   @Temporal(TemporalType.TIMESTAMP)
   private Date skslArtRef;
   public Date getSkslArtRef() {
      return skslArtRef != null ? new Date(skslArtRef.getTime()) : null;
   }

   public BdePpsAuftDO setSkslArtRef(final Date aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "SKSL_ART_REF", 11, 3, false);
      skslArtRef = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }


   @Column(name = "SKSL_ART_STG", precision = 3, length = 11, table = "PPS_AUFT", nullable = true)
   @Temporal(TemporalType.TIMESTAMP)
   private Date skslArtStg = new Date(0L);
   public Date getSkslArtStg() {
      return skslArtStg != null ? new Date(skslArtStg.getTime()) : null;
   }

   public BdePpsAuftDO setSkslArtStg(final Date aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "SKSL_ART_STG", 11, 3, false);
      skslArtStg = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }


   @Column(name = "SL_VERSION", precision = 0, length = 4, table = "PPS_AUFT", nullable = true)
   private String slVersion;
   public String getSlVersion() {
      return slVersion;
   }

   public BdePpsAuftDO setSlVersion(final String aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "SL_VERSION", 4, 0, false);
      slVersion = aValue;
      return this;
   }

   // Nullable and without a default, unlike LTAG. setStag does not set the transient
   // isPlanedStartDateChanged flag.
   @Column(name = "STAG", precision = 3, length = 11, table = "PPS_AUFT", nullable = true)
   @Temporal(TemporalType.TIMESTAMP)
   @MappedField(name = "plannedStartDate", description = "Planned start date", since = "9.10.00")
   private Date stag;
   public Date getStag() {
      return stag != null ? new Date(stag.getTime()) : null;
   }

   public BdePpsAuftDO setStag(final Date aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "STAG", 11, 3, false);
      stag = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }


   @Column(name = "STAG_SAP", precision = 3, length = 11, table = "PPS_AUFT", nullable = true)
   @Temporal(TemporalType.TIMESTAMP)
   private Date stagSap;
   public Date getStagSap() {
      return stagSap != null ? new Date(stagSap.getTime()) : null;
   }

   public BdePpsAuftDO setStagSap(final Date aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "STAG_SAP", 11, 3, false);
      stagSap = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }


   // NOT NULL, initialized to the construction time, and required to be null under POST or PUT
   // validation. No other setter updates it.
   @MappedField(name = "stamp", description = "Last change-stamp of the PlanningWorkorder", since = "9.10.00")
   @Temporal(TemporalType.TIMESTAMP)
   @Column(name = "STAMP", precision = 3, length = 11, table = "PPS_AUFT", nullable = false)
   @Null(groups = {
         POST.class, PUT.class })
   private Date stamp = new Date();
   public Date getStamp() {
      return stamp != null ? new Date(stamp.getTime()) : null;
   }

   public BdePpsAuftDO setStamp(final Date aValue) {
      DataObjectUtility.testFormat(aValue, false, "PPS_AUFT", "STAMP", 11, 3, false);
      stamp = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }

   @Column(name = "STATUS_A", precision = 0, length = 1, table = "PPS_AUFT", nullable = true)
   private String statusA = "F";

   @Column(name = "STATUS_B", precision = 0, length = 1, table = "PPS_AUFT", nullable = true)
   private String statusB = "F";

   // The stored integer defaults to 0. Both conversions go through ErpBedarfErpDO.STKCHECKFLAG,
   // and the setter keeps the stored value when handed UNDEF.
   @Column(name = "STK_CHECK_FLAG", precision = 0, length = 2, table = "PPS_AUFT", nullable = true)
   private Integer stkCheckFlag = 0;
   public ErpBedarfErpDO.STKCHECKFLAG getStkCheckFlag() {
      return ErpBedarfErpDO.STKCHECKFLAG.getForFlag(stkCheckFlag);
   }

   public BdePpsAuftDO setStkCheckFlag(final ErpBedarfErpDO.STKCHECKFLAG aValue) {
      if (aValue == null) {
         stkCheckFlag = null;
      } else if (aValue != ErpBedarfErpDO.STKCHECKFLAG.UNDEF) {
         stkCheckFlag = aValue.getFlag();
      }
      return this;
   }


   // Integer column of length 1 with a default of 0. The setter stores whatever passes the check.
   @Column(name = "STK_MODE", precision = 0, length = 1, table = "PPS_AUFT", nullable = true)
   private Integer stkMode = 0;
   public Integer getStkMode() {
      return stkMode;
   }

   public BdePpsAuftDO setStkMode(final Integer aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "STK_MODE", 1, 0, false);
      stkMode = aValue;
      return this;
   }

   // FETCH_BY_TOP_WA_NR filters on this column. It starts at 0 on a new entity.
   @Column(name = "TOP_WA_NR", precision = 0, length = 19, table = "PPS_AUFT", nullable = true)
   private Long topWaNr = 0L;

   public Long getTopWaNr() {
      return topWaNr;
   }

   public BdePpsAuftDO setTopWaNr(final Long aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "TOP_WA_NR", 19, 0, false);
      topWaNr = aValue;
      return this;
   }

   // Limited to 3 characters.
   @Column(name = "UKN", precision = 0, length = 3, table = "PPS_AUFT", nullable = true)
   private String ukn;

   public String getUkn() {
      return ukn;
   }

   public BdePpsAuftDO setUkn(final String aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "UKN", 3, 0, false);
      ukn = aValue;
      return this;
   }


   // String-coded usage state using the letters "E", "N" and "J".
   public enum USED implements FlaggedEnum<USED, String> {
      ENDED("E", null),
      NO("N", null),
      YES("J", null),
      @Deprecated
      UNDEF(null, 75008);


      private final String flag;
      private final Integer resourceId;

      private USED(final String aFlag, final Integer aResourceId) {
         flag = aFlag;
         resourceId = aResourceId;
      }

      @Override
      public String getFlag() {
         return flag;
      }

      @Override
      public String toString() {
         // ENDED, NO and YES have no resource id, so their toString is the constant name, for
         // example "YES". Only UNDEF goes through ResourcePool.
         return resourceId != null ? ResourcePool.getInstance().getString(resourceId.intValue()) : name();
      }

      /**
       * Same fallback as BART.getForFlag. An unmatched letter yields UNDEF, and setUsed keeps the
       * stored letter when handed UNDEF.
       */
      public static USED getForFlag(final String aFlag) {
         return FlaggedEnumUtility.getForFlag(USED.class, aFlag, UNDEF);
      }
   }

   // The default "N" is the flag of NO, so a new entity reports NO from getUsed.
   @Column(name = "USED", precision = 0, length = 1, table = "PPS_AUFT", nullable = false)
   private String used = "N";
   public USED getUsed() {
      return USED.getForFlag(used);
   }

   // A null argument stores null even though the column is declared not nullable; UNDEF keeps the
   // stored flag. No format check is done here.
   public BdePpsAuftDO setUsed(final USED aValue) {
      if (aValue != null) {
         if (aValue != USED.UNDEF) {
            used = aValue.getFlag();
         }
      } else {
         used = null;
      }
      return this;
   }

   // NOT NULL with a default of 0, and required to be null under POST or PUT validation.
   @MappedField(name = "userId", description = "Internal Id of the user that created the Workorder", since = "9.10.00")
   @Column(name = "USER_ID", precision = 0, length = 19, table = "PPS_AUFT", nullable = false)
   @Null(groups = {
         POST.class, PUT.class })
   private Long userId = 0L;
   public Long getUserId() {
      return userId;
   }

   public BdePpsAuftDO setUserId(final Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "PPS_AUFT", "USER_ID", 19, 0, false);
      userId = aValue;
      return this;
   }


   // Required in the POST validation group and limited to 80 characters. Together with WERK_ID it
   // is the filter of FETCH_BY_WA_EXT_WERK_ID.
   @MappedField(name = "Number", description = "Name of the planningWorkorder", since = "9.10.00")
   @Column(name = "WA_EXT", precision = 0, length = 80, table = "PPS_AUFT", nullable = true)
   @NotNull(groups = POST.class)
   @Size(max = 80)
   private String waExt;
   public String getWaExt() {
      return waExt;
   }

   public BdePpsAuftDO setWaExt(final String aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "WA_EXT", 80, 0, false);
      waExt = aValue;
      return this;
   }


   // Primary key, filled from the SEQ_PPS_AUFT generator under GenerationType.AUTO when the row is
   // persisted. It stays null until then, and in that state hashCode throws.
   @MappedField(name = "Id", description = "Unique internal ID of the planningWorkorder", since = "9.10.00")
   @Column(name = "WA_NR", precision = 0, length = 19, table = "PPS_AUFT", nullable = false)
   @Id
   @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_PPS_AUFT")
   private Long waNr;
   public Long getWaNr() {
      return waNr;
   }

   public BdePpsAuftDO setWaNr(final Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "PPS_AUFT", "WA_NR", 19, 0, false);
      waNr = aValue;
      return this;
   }


   // Long-coded workorder type. Each non-UNDEF constant has its own code and label resource.
   public enum WATYP implements FlaggedEnum<WATYP, Long> {
      FLACHBAUGRUPPEN(9999L, 70160),
      INCOMING_GOOD(9900L, 83223),
      MAINTAINANCE(9800L, 92738),
      MONTAGE(9997L, 70162),
      RACK(9998L, 70161),
      SERIALISED_COMPONENTS(9400L, 95049),
      @Deprecated
      UNDEF(null, 75008);


      private final Long flag;
      private final Integer resourceId;

      private WATYP(final Long aFlag, final Integer aResourceId) {
         flag = aFlag;
         resourceId = aResourceId;
      }

      @Override
      public Long getFlag() {
         return flag;
      }

      @Override
      public String toString() {
         return resourceId != null ? ResourcePool.getInstance().getString(resourceId.intValue()) : name();
      }

      /**
       * Same fallback as BART.getForFlag. An unmatched flag yields UNDEF, and setWaTyp keeps the
       * stored flag when handed UNDEF.
       */
      public static BdePpsAuftDO.WATYP getForFlag(final Long aFlag) {
         return FlaggedEnumUtility.getForFlag(BdePpsAuftDO.WATYP.class, aFlag, BdePpsAuftDO.WATYP.UNDEF);
      }
   }


   // No default, so getWaTyp reports UNDEF on a new entity.
   @Column(name = "WA_TYP", precision = 0, length = 10, table = "PPS_AUFT", nullable = true)
   private Long waTyp;

   public BdePpsAuftDO.WATYP getWaTyp() {
      return BdePpsAuftDO.WATYP.getForFlag(waTyp);
   }

   public BdePpsAuftDO setWaTyp(final BdePpsAuftDO.WATYP aValue) {
      if (aValue != null) {
         if (aValue != BdePpsAuftDO.WATYP.UNDEF) {
            waTyp = aValue.getFlag();
         }
      } else {
         waTyp = null;
      }
      return this;
   }


   @Column(name = "WDUP_CHECK_FLAG", precision = 0, length = 2, table = "PPS_AUFT", nullable = true)
   private Integer wdupCheckFlag = 0;
   public Integer getWdupCheckFlag() {
      return wdupCheckFlag;
   }

   public BdePpsAuftDO setWdupCheckFlag(final Integer aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "WDUP_CHECK_FLAG", 2, 0, false);
      wdupCheckFlag = aValue;
      return this;
   }


   // Defaults to 1. isWorkorderRelatedWorkplan therefore returns false for a new entity.
   @Column(name = "WDUP_VERS", precision = 0, length = 5, table = "PPS_AUFT", nullable = true)
   private Integer wdupVers = 1;
   public Integer getWdupVers() {
      return wdupVers;
   }

   public BdePpsAuftDO setWdupVers(final Integer aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "WDUP_VERS", 5, 0, false);
      wdupVers = aValue;
      return this;
   }


   // NOT NULL with a default of 3000000. It is required in the POST validation group and must be
   // null in the PUT group.
   @MappedField(name = "siteId", description = "Unique internal Id of the workorder's site", since = "9.10.00")
   @Column(name = "WERK_ID", precision = 0, length = 19, table = "PPS_AUFT", nullable = false)
   @NotNull(groups = POST.class)
   @Null(groups = {
         PUT.class })
   private Long werkId = 3000000L;
   public Long getWerkId() {
      return werkId;
   }

   // The WERK_ID setter is named setWerkId_2 and checks with nullable=false.
   public BdePpsAuftDO setWerkId_2(final Long aValue) {
      DataObjectUtility.testFormat(aValue, false, "PPS_AUFT", "WERK_ID", 19, 0, false);
      werkId = aValue;
      return this;
   }

   @Column(name = "WO_TXT_CODE", precision = 0, length = 19, table = "PPS_AUFT", nullable = true)
   private Long woTxtCode;

   public Long getWoTxtCode() {
      return woTxtCode;
   }

   public BdePpsAuftDO setWoTxtCode(Long aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "WO_TXT_CODE", 19, 0, false);
      woTxtCode = aValue;
      return this;
   }

   @Temporal(TemporalType.TIMESTAMP)
   @Column(name = "WO_TXT_STAMP", precision = 3, length = 11, table = "PPS_AUFT", nullable = true)
   private Date woTxtStamp;

   public Date getWoTxtStamp() {
      return woTxtStamp != null ? new Date(woTxtStamp.getTime()) : null;
   }

   public BdePpsAuftDO setWoTxtStamp(Date aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "WO_TXT_STAMP", 11, 3, false);
      woTxtStamp = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }

   // NOT NULL with no default, so a new entity holds null here until setMaxWoQty runs.
   // calculateMaxWoQty computes a quantity limit of this form.
   @Column(name = "MAX_WO_QTY", precision = 0, length = 19, table = "PPS_AUFT", nullable = false)
   private Long maxWoQty;

   public Long getMaxWoQty() {
      return maxWoQty;
   }

   public BdePpsAuftDO setMaxWoQty(Long maxWoQty) {
      DataObjectUtility.testFormat(maxWoQty, false, "PPS_AUFT", "MAX_WO_QTY", 19, 0, false);
      this.maxWoQty = maxWoQty;
      return this;
   }

   // Null by default, as are SUPPLIER_ID and the APS columns that follow.
   @Column(name = "MANUFACTOR_ID", precision = 0, length = 19, table = "PPS_AUFT", nullable = true)
   private Long manufactorId;

   public Long getManufactorId() {
      return manufactorId;
   }

   public BdePpsAuftDO setManufactorId(Long aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "MANUFACTOR_ID", 19, 0, false);
      manufactorId = aValue;
      return this;
   }

   @Column(name = "SUPPLIER_ID", precision = 0, length = 19, table = "PPS_AUFT", nullable = true)
   private Long supplierId;
   public Long getSupplierId() {
      return supplierId;
   }

   public BdePpsAuftDO setSupplierId(final Long aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "SUPPLIER_ID", 19, 0, false);
      supplierId = aValue;
      return this;
   }



   // Integer checked with length 9. APS_PLANNING_STATE uses the same figures.
   @Column(name = "APS_PLANNING_RESULT", precision = 0, length = 9, table = "PPS_AUFT", nullable = true)
   private Integer apsPlanningResult;

   public Integer getApsPlanningResult() {
      return apsPlanningResult;
   }

   public BdePpsAuftDO setApsPlanningResult(Integer aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "APS_PLANNING_RESULT", 9, 0, false);
      apsPlanningResult = aValue;
      return this;
   }

   @Column(name = "APS_PLANNING_STATE", precision = 0, length = 9, table = "PPS_AUFT", nullable = true)
   private Integer apsPlanningState;

   public Integer getApsPlanningState() {
      return apsPlanningState;
   }

   public BdePpsAuftDO setApsPlanningState(Integer aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "APS_PLANNING_STATE", 9, 0, false);
      apsPlanningState = aValue;
      return this;
   }

   // The APS date columns use length 14 in both @Column and the check, while the other date
   // columns use 11.
   @Temporal(TemporalType.TIMESTAMP)
   @Column(name = "APS_PLANNING_START_DATE", precision = 3, length = 14, table = "PPS_AUFT", nullable = true)
   private Date apsPlanningStartDate;

   public Date getApsPlanningStartDate() {
      return apsPlanningStartDate != null ? new Date(apsPlanningStartDate.getTime()) : null;
   }

   public BdePpsAuftDO setApsPlanningStartDate(Date aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "APS_PLANNING_START_DATE", 14, 3, false);
      apsPlanningStartDate = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }

   @Temporal(TemporalType.TIMESTAMP)
   @Column(name = "APS_PLANNING_END_DATE", precision = 3, length = 14, table = "PPS_AUFT", nullable = true)
   private Date apsPlanningEndDate;

   public Date getApsPlanningEndDate() {
      return apsPlanningEndDate != null ? new Date(apsPlanningEndDate.getTime()) : null;
   }

   public BdePpsAuftDO setApsPlanningEndDate(Date aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "APS_PLANNING_END_DATE", 14, 3, false);
      apsPlanningEndDate = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }

   @Temporal(TemporalType.TIMESTAMP)
   @Column(name = "APS_PLANNING_STAMP", precision = 3, length = 14, table = "PPS_AUFT", nullable = true)
   private Date apsPlanningStamp;

   public Date getApsPlanningStamp() {
      return apsPlanningStamp != null ? new Date(apsPlanningStamp.getTime()) : null;
   }

   public BdePpsAuftDO setApsPlanningStamp(Date aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "APS_PLANNING_STAMP", 14, 3, false);
      apsPlanningStamp = aValue != null ? new Date(aValue.getTime()) : null;
      return this;
   }

   // setPriorityCode does not set priorityCodeChanged. Code that relies on that flag must set it
   // explicitly.
   @Column(name = "PRIORITY_CODE", precision = 0, length = 50, table = "PPS_AUFT", nullable = true)
   private String priorityCode;

   public String getPriorityCode() {
      return priorityCode;
   }

   public BdePpsAuftDO setPriorityCode(String aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "PRIORITY_CODE", 50, 0, false);
      priorityCode = aValue;
      return this;
   }


   // FIXED carries 1 and NOT_FIXED carries 0. UNDEF has no flag.
   public enum APSORDERFIXATION implements FlaggedEnum<BdePpsAuftDO.APSORDERFIXATION, Integer> {
      FIXED(1, 93005),
      NOT_FIXED(0, 93006),
      @Deprecated
      UNDEF(null, 75008);


      private final Integer flag;
      private final Integer resourceId;

      private APSORDERFIXATION(final Integer aFlag, final Integer aResourceId) {
         flag = aFlag;
         resourceId = aResourceId;
      }

      @Override
      public Integer getFlag() {
         return flag;
      }

      @Override
      public String toString() {
         return resourceId != null ? ResourcePool.getInstance().getString(resourceId.intValue()) : name();
      }

      /**
       * Same fallback as BART.getForFlag. An unmatched flag yields UNDEF, and setApsOrderFixation
       * keeps the stored flag when handed UNDEF.
       */
      public static BdePpsAuftDO.APSORDERFIXATION getForFlag(final Integer aFlag) {
         return FlaggedEnumUtility.getForFlag(BdePpsAuftDO.APSORDERFIXATION.class, aFlag, BdePpsAuftDO.APSORDERFIXATION.UNDEF);
      }
   }


   // No default, so getApsOrderFixation reports UNDEF on a new entity.
   @Column(name = "APS_ORDER_FIXATION", precision = 0, length = 1, table = "PPS_AUFT", nullable = true)
   private Integer apsOrderFixation;

   public BdePpsAuftDO.APSORDERFIXATION getApsOrderFixation() {
      return BdePpsAuftDO.APSORDERFIXATION.getForFlag(apsOrderFixation);
   }

   public BdePpsAuftDO setApsOrderFixation(final BdePpsAuftDO.APSORDERFIXATION aValue) {
      if (aValue != null) {
         if (aValue != BdePpsAuftDO.APSORDERFIXATION.UNDEF) {
            apsOrderFixation = aValue.getFlag();
         }
      } else {
         apsOrderFixation = null;
      }
      return this;
   }


   @Column(name = "APS_ROUTING_ID", precision = 0, length = 150, table = "PPS_AUFT", nullable = true)
   private String apsRoutingId;

   public String getApsRoutingId() {
      return apsRoutingId;
   }

   public BdePpsAuftDO setApsRoutingId(String aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "APS_ROUTING_ID", 150, 0, false);
      apsRoutingId = aValue;
      return this;
   }

   @Column(name = "APS_BOM_ID", precision = 0, length = 150, table = "PPS_AUFT", nullable = true)
   private String apsBomId;

   public String getApsBomId() {
      return apsBomId;
   }

   public BdePpsAuftDO setApsBomId(String aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "APS_BOM_ID", 150, 0, false);
      apsBomId = aValue;
      return this;
   }

   @Column(name = "RESERV_NO", precision = 0, length = 20, table = "PPS_AUFT", nullable = true)
   private String reservNo;

   public String getReservNo() {
      return reservNo;
   }

   public BdePpsAuftDO setReservNo(String aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "RESERV_NO", 20, 0, false);
      reservNo = aValue;
      return this;
   }

   @Column(name = "APS_PRODUCTIONORDER_ID", precision = 0, length = 80, table = "PPS_AUFT", nullable = true)
   private String apsProductionorderId;

   public String getApsProductionorderId() {
      return apsProductionorderId;
   }

   public BdePpsAuftDO setApsProductionorderId(String aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "APS_PRODUCTIONORDER_ID", 80, 0, false);
      apsProductionorderId = aValue;
      return this;
   }

   // Same 1/0 Boolean handling as HAS_AUFTRAGSNETZ, but the field starts as null rather than 0.
   @Column(name = "ORDER_CLUSTER_MEMBER", precision = 0, length = 1, table = "PPS_AUFT", nullable = true)
   private Integer orderClusterMember;
   public Boolean isOrderClusterMember() {
      return ValueParser.format(Boolean.class, String.valueOf(orderClusterMember));
   }

   public BdePpsAuftDO setOrderClusterMember(final Boolean aValue) {
      Integer temp = null;
      if (aValue != null) {
         temp = aValue ? 1 : 0;
         DataObjectUtility.testFormat(temp, true, "PPS_AUFT", "ORDER_CLUSTER_MEMBER", 1, 0, false);
      }
      orderClusterMember = temp;
      return this;
   }

   // isPhantomOrderClusterMaster compares this value with WA_NR.
   @Column(name = "PHANTOM_WA_NR", precision = 0, length = 19, table = "PPS_AUFT", nullable = true)
   private Long phantomWaNr;
   public Long getPhantomWaNr() {
      return phantomWaNr;
   }

   public BdePpsAuftDO setPhantomWaNr(final Long aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "PHANTOM_WA_NR", 19, 0, false);
      phantomWaNr = aValue;
      return this;
   }


   @Column(name = "PRODUCTION_VERSION_ID", precision = 0, length = 19, table = "PPS_AUFT", nullable = true)
   private Long productionVersionId;
   public Long getProductionVersionId() {
      return productionVersionId;
   }

   public BdePpsAuftDO setProductionVersionId(final Long aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "PRODUCTION_VERSION_ID", 19, 0, false);
      productionVersionId = aValue;
      return this;
   }


   @Column(name = "PRODUCTION_VERSION_NO", precision = 0, length = 20, table = "PPS_AUFT", nullable = true)
   private String productionVersionNo;
   public String getProductionVersionNo() {
      return productionVersionNo;
   }

   public BdePpsAuftDO setProductionVersionNo(final String aValue) {
      DataObjectUtility.testFormat(aValue, true, "PPS_AUFT", "PRODUCTION_VERSION_NO", 20, 0, false);
      productionVersionNo = aValue;
      return this;
   }



   // Identity rests on WA_NR alone. Two instances with equal WA_NR are equal whatever their other
   // columns hold.
   public boolean equals(final Object aObject)
   {
      if (this == aObject) {return true;}
      if (aObject == null) {return false;}
      // Requires the exact same runtime class, so an instance of a subclass is never equal to a
      // BdePpsAuftDO.
      if (this.getClass() != aObject.getClass()) {return false;}

      BdePpsAuftDO other = (BdePpsAuftDO) aObject;
      // Two instances of this class whose WA_NR is still null count as equal.
      if (this.waNr == null)
      {
         if (other.waNr != null)
            return false;
      }
      else if (!this.waNr.equals(other.waNr)) {return false;}
      return true;
   }

   // Result is 31 * 1 + waNr.hashCode(). For WA_NR 42 that is 31 + 42 = 73. Equal WA_NR values
   // give equal hashes, which matches equals.
   public int hashCode()
   {
      int PRIME = 31;
      int hashCode = 1;

      if (waNr != null)
      {
         hashCode = PRIME * hashCode + waNr.hashCode();
      }
      else
      {
         // An entity that has not been given WA_NR cannot be put into a hash-based set or map,
         // because hashing throws here even though equals accepts null ids.
         throw new IllegalStateException("Identifier waNr is null!");
      }
      return hashCode;
   }

   // Delegates with trace set to true, so the default string is the same as the output of
   // toString(true).
   public String toString() {
      return this.toString(true);
   }

   // The string is produced by DataObjectUtility.toString for this entity and the given trace
   // flag.
   public String toString(final boolean trace) {
      return DataObjectUtility.toString(this, trace);
   }


   // Marked with the Java transient keyword, so it is neither written by Java serialization nor
   // persisted as a column. After deserialization it is null until it is set again.
   @I18nTranslatable
   transient GloAdisI18nDO adisI18n;

   // false, or an absent adisI18n, returns the stored artbez unchanged. Otherwise the text comes
   // from adisI18n.getArtbez with the stored artbez as argument.
   public String getArtbez(boolean i18nTranslated) {
      return (!i18nTranslated || adisI18n == null) ? artbez : adisI18n.getArtbez(artbez);
   }

   // Starts from qty and adds two overbooking allowances, each only when its argument is positive.
   // Example: qty 200, 5 units and 2.5 percent gives 200 + 5 + Math.round(5.0) = 210. Zero or
   // negative allowances are ignored, so the result is never below qty.
   public static long calculateMaxWoQty(final long qty, final int overbookUnits, final double overbookPercent) {
      long qtyMax = qty;
      if (overbookUnits > 0) {
         qtyMax += overbookUnits;
      }
      if (overbookPercent > 0) {
         // The percentage is computed in double and then rounded to the nearest long. With qty 30
         // and 5 percent, 1.5 rounds to 2, giving 32.
         qtyMax += Math.round(qty * overbookPercent / 100);
      }
      return qtyMax;
   }

   // Returns the BART codes that belong to one workplan type, in a new mutable list.
   // getAPTYPForBART maps every code in that list back to the same type.
   public static List<BART> getBARTForAPTYP(final BdeWdupRefDO.APTYP apTyp) {
      List<BdePpsAuftDO.BART> bartList = new ArrayList<BdePpsAuftDO.BART>();
      // Switching on a null argument throws NullPointerException before any case runs.
      switch (apTyp) {
         case SCT_ORDER:
            bartList.add(BART.SCT);
            break;

         case MATERIAL_TEST:
            bartList.add(BART.MATERIAL_TEST);
            break;

         case INCOMING_GOOD:
            bartList.add(BART.INCOMING_GOOD);
            break;

         case EXTERNAL:
            bartList.add(BART.SERIALISED_COMPONENTS);
            break;

         // REPAIR is the only type besides PRODUCTION that maps to more than one code.
         case REPAIR:
            bartList.add(BART.EXTERNE_RETOURE);
            bartList.add(BART.INTERNE_RETOURE);
            break;

         case CHANGE_ORDER:
            bartList.add(BART.UMBAUAUFTRAG);
            break;

         case MAINTAINANCE:
            bartList.add(BART.MAINTAINANCE);
            break;

         // PRODUCTION collects the six BART constants that getAPTYPForBART groups under
         // PRODUCTION.
         case PRODUCTION:
            bartList.add(BART.BETRIEBSAUFTRAG);
            bartList.add(BART.ERSTLOS_AUFTRAG);
            bartList.add(BART.FERTIGUNGSAUFTRAG);
            bartList.add(BART.FERTIGUNGSMUSTER);
            bartList.add(BART.SONDERAUFTRAG);
            bartList.add(BART.VERSANDAUFTRAG);
            break;

         // Any other type, such as UNDEF, yields an empty list rather than null.
         default:
            break;
      }
      return bartList;
   }

   // Maps a BART code to its workplan type, as the inverse of getBARTForAPTYP. A null argument
   // throws NullPointerException at the switch.
   public static BdeWdupRefDO.APTYP getAPTYPForBART(BdePpsAuftDO.BART bart) {
      BdeWdupRefDO.APTYP apTyp;
      switch (bart) {
         case SCT:
            apTyp = BdeWdupRefDO.APTYP.SCT_ORDER;
            break;

         case INCOMING_GOOD:
            apTyp = BdeWdupRefDO.APTYP.INCOMING_GOOD;
            break;

         case SERIALISED_COMPONENTS:
            apTyp = BdeWdupRefDO.APTYP.EXTERNAL;
            break;

         case MATERIAL_TEST:
            apTyp = BdeWdupRefDO.APTYP.MATERIAL_TEST;
            break;

         case MAINTAINANCE:
            apTyp = BdeWdupRefDO.APTYP.MAINTAINANCE;
            break;

         case EXTERNE_RETOURE:
         case INTERNE_RETOURE:
            apTyp = BdeWdupRefDO.APTYP.REPAIR;
            break;

         case UMBAUAUFTRAG:
            apTyp = BdeWdupRefDO.APTYP.CHANGE_ORDER;
            break;

         case BETRIEBSAUFTRAG:
         case ERSTLOS_AUFTRAG:
         case FERTIGUNGSAUFTRAG:
         case FERTIGUNGSMUSTER:
         case SONDERAUFTRAG:
         case VERSANDAUFTRAG:
            apTyp = BdeWdupRefDO.APTYP.PRODUCTION;
            break;

         // UNDEF and any other unlisted constant are treated as PRODUCTION, so this method never
         // returns null.
         default:
            apTyp = BdeWdupRefDO.APTYP.PRODUCTION;
            break;
      }

      return apTyp;
   }



   // Not a column. This flag and the other @Transient fields below are never loaded or stored by
   // JPA, but Java serialization still writes them. They change only through their own setters.
   @Transient
   private boolean priorityCodeChanged;

   public boolean isPriorityCodeChanged() {
      return priorityCodeChanged;
   }

   public BdePpsAuftDO setPriorityCodeChanged(boolean priorityCodeChanged) {
      this.priorityCodeChanged = priorityCodeChanged;
      return this;
   }

   // setLtag does not set this flag. It stays false until setPlannedDeliveryDateChanged is called.
   @Transient
   private boolean plannedDeliveryDateChanged;

   public boolean isPlannedDeliveryDateChanged() {
      return plannedDeliveryDateChanged;
   }

   public BdePpsAuftDO setPlannedDeliveryDateChanged(boolean plannedDeliveryDateChanged) {
      this.plannedDeliveryDateChanged = plannedDeliveryDateChanged;
      return this;
   }

   // Unlike most setters in this class, setHasBeenChecked returns void and cannot be chained.
   @Transient
   private boolean hasBeenChecked;

   public boolean isHasBeenChecked() {
      return hasBeenChecked;
   }

   public void setHasBeenChecked(boolean hasBeenChecked) {
      this.hasBeenChecked = hasBeenChecked;
   }

   // True when WA_NR equals PHANTOM_WA_NR. A null PHANTOM_WA_NR gives false, and a null WA_NR
   // throws NullPointerException.
   public boolean isPhantomOrderClusterMaster() {
      return getWaNr().equals(getPhantomWaNr());
   }

   // A workplan version of -1 marks a workplan that belongs to a single workorder.
   public boolean isWorkorderRelatedWorkplan() {
      return Objects.equals(Integer.valueOf(-1), wdupVers);
   }


   // Held only in memory and starts as null. Its setter returns void.
   @Transient
   private Long workorderSequence;

   public Long getWorkorderSequence() {
      return workorderSequence;
   }

   public void setWorkorderSequence(Long workorderSequence) {
      this.workorderSequence = workorderSequence;
   }

   // Set only through setPlanedStartDateChanged; setStag leaves it untouched.
   @Transient
   private boolean isPlanedStartDateChanged;
   public BdePpsAuftDO setPlanedStartDateChanged(boolean changed) {
      isPlanedStartDateChanged = changed;
      return this;
   }
   public boolean isPlanedStartDateChanged() {
      return isPlanedStartDateChanged;
   }

   // Part of HasHistory. It names BdePpsAuftHistDO as the class of this entity's history records.
   public Class<BdePpsAuftHistDO> getHistoryDataObjectClass() {
      return BdePpsAuftHistDO.class;
   }

}
