/*
 * Maps one row of the ERP.BEDARF_ERP table to a JPA entity and exposes each column through a
 * getter and a setter that returns the same instance, so setter calls can be chained. Plain
 * setters hand the value, the column's nullability, maximum length and precision to
 * DataObjectUtility.testFormat before they store it, and Date values are copied on the way in and
 * on the way out. Enum-typed columns keep only the constant's flag in the field and turn it back
 * into a constant on every read. The COLUMN enum repeats the per-column metadata for generic code
 * through ColumnInfo, and the named native query loads the rows linked to one wa_nr. Equality and
 * hashing rest only on the generated bedarfId.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;

import java.io.Serializable;
import java.util.Date;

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

@Entity
@Table(name = "BEDARF_ERP", schema = "ERP")
@NamedNativeQueries({
   // Native SQL with one positional parameter, the wa_nr. It returns whole BEDARF_ERP rows whose
   // bedarf_id appears in ERP.auft_bedarf_erp under that wa_nr. Because the link table is read
   // through an IN subquery, a bedarf_id listed several times for the same wa_nr still yields its
   // row only once. A wa_nr without links gives an empty result, not an error.
   @NamedNativeQuery(
         name = "com.peldato.mes.core.domain.entity.ErpBedarfErpDO.fetchForWaNr",
         query =    "SELECT * "
                  + "FROM ERP.Bedarf_erp "
                  + "WHERE bedarf_id in(SELECT bedarf_id FROM ERP.auft_bedarf_erp WHERE wa_nr=?)")
})
public class ErpBedarfErpDO implements Serializable, DO {
	
		// The field is static, so the persistence mapping does not cover it, whatever the
		// @Transient says. The value only fixes serialization compatibility for the Serializable
		// contract.
		@Transient
		private static final long serialVersionUID = -155795369L;
	
	// Holds exactly the name given to the named native query above, so callers can create that
	// query without repeating the string. If the query name changes, this constant must change
	// with it, or the lookup by name no longer finds the query.
	@SuppressWarnings("hiding")
		@Transient
		public static final String FETCH_FOR_WA_NR = "com.peldato.mes.core.domain.entity.ErpBedarfErpDO.fetchForWaNr";
	
			// Per-column metadata through ColumnInfo, with one constant for each mapped field in
			// the same alphabetical order. Each constant holds a resource id, a nullable flag, a
			// maximum length and a Java type. The nullable flags and lengths repeat what the
			// @Column annotations and the testFormat calls in the setters declare, so a column
			// change has to be made in all three places. Enum-backed columns list the enum class
			// as their type, while the matching field stores only the raw flag.
			@SuppressWarnings({ "rawtypes" })
	  public enum COLUMN implements ColumnInfo {
	    // Every constant passes 0 as its resource id, so toString below falls back to the constant
	    // name for all of them. For example, ARTIKEL prints as "ARTIKEL".
	    ANZ_SUB_KOMP(0, false, 15, Double.class),
		   AP_ALTERNATIVE(0, true, 3, String.class),
		   AP_GUELTIG_AB(0, true, 11, Date.class),
		   AP_GUELTIG_BIS(0, true, 11, Date.class),
		   AP_TYP(0, true, 1, String.class),
		   AP_WDUP_ID(0, true, 10, Long.class),
		   ARTBEZ(0, true, 80, String.class),
		   ART_FART(0, true, 10, Long.class),
		   ARTIKEL(0, false, 80, String.class),
		   ART_STK_VERS(0, true, 10, Long.class),
		   BEDARF_ART(0, true, 5, BEDARFART.class),
		   BEDARF_BEZ(0, true, 80, String.class),
		   BEDARF_EXT(0, true, 40, String.class),
		   BEDARF_ID(0, false, 19, Long.class),
		   BEDARF_NR(0, false, 25, String.class),
		   BEDARF_TYP(0, false, 4, String.class),
		   BEGL_NR(0, true, 40, String.class),
		   BEMERKUNG(0, true, 30, String.class),
		   BESCHAFFUNGSART(0, true, 2, Integer.class),
		   CHANGE_DATE(0, true, 11, Date.class),
		   CLIENT_ID(0, false, 19, Long.class),
		   COMPANY_ID(0, false, 19, Long.class),
		   CREATED(0, true, 11, Date.class),
		   CUST_ID(0, true, 19, Long.class),
		   DISPO_MODE(0, true, 4, Integer.class),
		   DISPO_STAG(0, false, 11, Date.class),
		   ERP_INFO(0, true, 127, String.class),
		   FART_ART_STG(0, true, 11, Date.class),
		   HAS_AUFTRAGSNETZ(0, true, 1, Integer.class),
		   HOST_ART_VER(0, true, 20, String.class),
		   LAGER(0, true, 10, String.class),
		   LAST_MRP_RUN(0, false, 11, Date.class),
		   LP(0, true, 80, String.class),
		   LP_ID(0, true, 10, Long.class),
		   LTAG(0, false, 11, Date.class),
		   ME_AUS(0, true, 15, Double.class),
		   ME_FAKTOR_PARENT(0, false, 15, Double.class),
		   ME_GELIEFERT(0, true, 15, Double.class),
		   ME_GUT(0, true, 15, Double.class),
		   MEH(0, true, 10, Long.class),
		   ME_ORG(0, true, 15, Double.class),
		   ME_REST(0, false, 15, Double.class),
		   MERGE_BEDARF_ID(0, true, 19, Long.class),
		   ME_SEND(0, true, 15, Double.class),
		   ME_SOLL(0, false, 15, Double.class),
		   ME_TRANSFER_ERP(0, true, 15, Double.class),
		   ME_USED_PLAN(0, true, 15, Double.class),
		   MINCALCSTAG(0, true, 11, Date.class),
		   MRPISVALID(0, true, 1, Integer.class),
		   OBJECT_ID(0, true, 19, Long.class),
		   PARENT_BEDARF_ID(0, true, 19, Long.class),
		   REQNUM(0, true, 19, Long.class),
		   SKSL_ART_STG(0, true, 11, Date.class),
		   SPERRCOMMENT(0, true, 80, String.class),
		   SPERRFLAG(0, true, 1, String.class),
		   STAG(0, true, 11, Date.class),
		   STAMP(0, false, 11, Date.class),
		   STATUS_ERP(0, true, 1, STATUSERP.class),
		   STATUS_EW(0, true, 1, STATUSEW.class),
		   STK_CHECK_FLAG(0, false, 2, STKCHECKFLAG.class),
		   STK_HOST(0, true, 19, Long.class),
		   STK_MODE(0, true, 1, Integer.class),
		   SUBORDER_GEN(0, true, 1, GloAdisDO.SUBORDERGEN.class),
		   TOP_BEDARF_ID(0, true, 19, Long.class),
		   USED(0, false, 1, String.class),
		   USER_ID(0, false, 19, Long.class),
		   WDUP_CHECK_FLAG(0, false, 2, Integer.class),
		   WDUP_VERS(0, true, 5, Integer.class),
		   WERK_ID(0, false, 19, Long.class);
		
	    // Maximum length handed out by getMaxLength. It matches the length attribute of the
	    // column's @Column, for example 80 for ARTIKEL and 19 for the id columns.
	    private final int maxLen;
		    private final boolean nullable;
		    @SuppressWarnings("unused")
				private final int resourceId;
		    @SuppressWarnings("unused")
				private final Class type;
		    // The arguments arrive in the order resource id, nullable, length, type, which is not
		    // the order in which the fields are declared. For example, ARTIKEL(0, false, 80,
		    // String.class) describes a column that may not be null and holds at most 80
		    // characters.
		    COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
		      maxLen = aMaxLen;
		      nullable = isNullable;
		      type = aType;
		      resourceId = aResourceId;
		    }
		    // Returns the raw Class recorded for the column. For enum-backed columns such as
		    // BEDARF_ART this is the enum class, not String, although the entity field holds the
		    // flag string.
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
		      // Only a positive resource id is looked up in ResourcePool. Zero or a negative id
		      // yields name(). Since every constant here uses 0, the result is always the
		      // constant's own name, for example "BEDARF_ID".
		      if (resourceId > 0) {
		        return ResourcePool.getInstance().getString(resourceId);
		      }
		      else return name();
		    }
		    // Reports the same nullability that the corresponding setter passes to testFormat. For
		    // example, CLIENT_ID reports false and CUST_ID reports true.
		    @Override
		    public boolean isNullable() {
		      return nullable;
		    }
		    @Override
		    public int getResourceId() {
		      return resourceId;
		    }
		  }
		
	
	    // Double and Date columns declare precision 3, and their setters pass 3 to testFormat.
	    // Integral and string columns use 0. Each column that may not be null gets a field
	    // initializer, so a new instance already has a value there. The four exceptions are
	    // artikel, bedarfNr, bedarfTyp and the generated bedarfId, which start as null.
	    @Column(name = "ANZ_SUB_KOMP", precision = 3, length = 15, table = "BEDARF_ERP", nullable = false)
	    private Double 
	       anzSubKomp = 0.0;
		@Column(name = "AP_ALTERNATIVE", precision = 0, length = 3, table = "BEDARF_ERP", nullable = true)
	    private String 
	       apAlternative;
		@Column(name = "AP_GUELTIG_AB", precision = 3, length = 11, table = "BEDARF_ERP", nullable = true)
	    @Temporal(TemporalType.TIMESTAMP)
	    private Date 
	       apGueltigAb;
		@Column(name = "AP_GUELTIG_BIS", precision = 3, length = 11, table = "BEDARF_ERP", nullable = true)
	    @Temporal(TemporalType.TIMESTAMP)
	    private Date 
	       apGueltigBis;
		@Column(name = "AP_TYP", precision = 0, length = 1, table = "BEDARF_ERP", nullable = true)
	    private String 
	       apTyp;
		@Column(name = "AP_WDUP_ID", precision = 0, length = 10, table = "BEDARF_ERP", nullable = true)
	    private Long 
	       apWdupId = 0L;
		@Column(name = "ARTBEZ", precision = 0, length = 80, table = "BEDARF_ERP", nullable = true)
	    private String 
	       artbez;
		@Column(name = "ART_FART", precision = 0, length = 10, table = "BEDARF_ERP", nullable = true)
	    private Long 
	       artFart = 0L;
		@Column(name = "ARTIKEL", precision = 0, length = 80, table = "BEDARF_ERP", nullable = false)
	    private String 
	       artikel;
		@Column(name = "ART_STK_VERS", precision = 0, length = 10, table = "BEDARF_ERP", nullable = true)
	    private Long 
	       artStkVers = 0L;
		// The field holds the raw flag, not a BEDARFART constant. The default "X" is the flag of
		// BEDARFART.UNKNOWN, so a new instance reports UNKNOWN as its kind unless it is set
		// otherwise.
		@Column(name = "BEDARF_ART", precision = 0, length = 5, table = "BEDARF_ERP", nullable = true)
	    private String 
	       bedarfArt = "X";
		@Column(name = "BEDARF_BEZ", precision = 0, length = 80, table = "BEDARF_ERP", nullable = true)
	    private String
	       bedarfBez;
		@Column(name = "BEDARF_EXT", precision = 0, length = 40, table = "BEDARF_ERP", nullable = true)
	    private String 
	       bedarfExt;
		// Primary key taken from the generator SEQ_BEDARF_ERP. It stays null on a new instance
		// until the persistence provider assigns it. equals and hashCode depend on it alone, and
		// hashCode refuses to work while it is null.
		@Column(name = "BEDARF_ID", precision = 0, length = 19, table = "BEDARF_ERP", nullable = false)
		@Id @GeneratedValue(strategy= GenerationType.AUTO, generator="SEQ_BEDARF_ERP") 
	    private Long 
	       bedarfId;
		@Column(name = "BEDARF_NR", precision = 0, length = 25, table = "BEDARF_ERP", nullable = false)
	    private String 
	       bedarfNr;
		@Column(name = "BEDARF_TYP", precision = 0, length = 4, table = "BEDARF_ERP", nullable = false)
	    private String 
	       bedarfTyp;
		@Column(name = "BEGL_NR", precision = 0, length = 40, table = "BEDARF_ERP", nullable = true)
	    private String 
	       beglNr;
		@Column(name = "BEMERKUNG", precision = 0, length = 30, table = "BEDARF_ERP", nullable = true)
	    private String 
	       bemerkung;
		@Column(name = "BESCHAFFUNGSART", precision = 0, length = 2, table = "BEDARF_ERP", nullable = true)
	    private Integer 
	       beschaffungsart;
		// A default of new Date() is the moment the object is constructed. The same applies to
		// created, dispoStag, ltag and stamp. For rows loaded from the database, the stored value
		// replaces this default.
		@Column(name = "CHANGE_DATE", precision = 3, length = 11, table = "BEDARF_ERP", nullable = true)
	    @Temporal(TemporalType.TIMESTAMP)
	    private Date 
	       changeDate = new Date();
		@Column(name = "CLIENT_ID", precision = 0, length = 19, table = "BEDARF_ERP", nullable = false)
	    private Long 
	       clientId = 1L;
		@Column(name = "COMPANY_ID", precision = 0, length = 19, table = "BEDARF_ERP", nullable = false)
	    private Long 
	       companyId = 0L;
		@Column(name = "CREATED", precision = 3, length = 11, table = "BEDARF_ERP", nullable = true)
	    @Temporal(TemporalType.TIMESTAMP)
	    private Date 
	       created = new Date();
		@Column(name = "CUST_ID", precision = 0, length = 19, table = "BEDARF_ERP", nullable = true)
	    private Long 
	       custId = 0L;
		@Column(name = "DISPO_MODE", precision = 0, length = 4, table = "BEDARF_ERP", nullable = true)
	    private Integer 
	       dispoMode = 0;
		@Column(name = "DISPO_STAG", precision = 3, length = 11, table = "BEDARF_ERP", nullable = false)
	    @Temporal(TemporalType.TIMESTAMP)
	    private Date 
	       dispoStag = new Date();
		@Column(name = "ERP_INFO", precision = 0, length = 127, table = "BEDARF_ERP", nullable = true)
	    private String 
	       erpInfo;
		// new Date(0) sets the epoch instant instead of null or the construction time. lastMrpRun
		// and skslArtStg use the same default.
		@Column(name = "FART_ART_STG", precision = 3, length = 11, table = "BEDARF_ERP", nullable = true)
	    @Temporal(TemporalType.TIMESTAMP)
	    private Date 
	       fartArtStg = new Date(0);
		@Column(name = "HAS_AUFTRAGSNETZ", precision = 0, length = 1, table = "BEDARF_ERP", nullable = true)
	    private Integer 
	       hasAuftragsnetz = 0;
		@Column(name = "HOST_ART_VER", precision = 0, length = 20, table = "BEDARF_ERP", nullable = true)
	    private String 
	       hostArtVer = "0";
		@Column(name = "LAGER", precision = 0, length = 10, table = "BEDARF_ERP", nullable = true)
	    private String 
	       lager;
		@Column(name = "LAST_MRP_RUN", precision = 3, length = 11, table = "BEDARF_ERP", nullable = false)
	    @Temporal(TemporalType.TIMESTAMP)
	    private Date 
	       lastMrpRun = new Date(0);
		@Column(name = "LP", precision = 0, length = 80, table = "BEDARF_ERP", nullable = true)
	    private String 
	       lp;
		@Column(name = "LP_ID", precision = 0, length = 10, table = "BEDARF_ERP", nullable = true)
	    private Long 
	       lpId = 0L;
		@Column(name = "LTAG", precision = 3, length = 11, table = "BEDARF_ERP", nullable = false)
	    @Temporal(TemporalType.TIMESTAMP)
	    private Date 
	       ltag = new Date();
		@Column(name = "ME_AUS", precision = 3, length = 15, table = "BEDARF_ERP", nullable = true)
	    private Double 
	       meAus = 0.0;
		@Column(name = "ME_FAKTOR_PARENT", precision = 3, length = 15, table = "BEDARF_ERP", nullable = false)
	    private Double 
	       meFaktorParent = 1.0;
		@Column(name = "ME_GELIEFERT", precision = 3, length = 15, table = "BEDARF_ERP", nullable = true)
	    private Double 
	       meGeliefert = 0.0;
		@Column(name = "ME_GUT", precision = 3, length = 15, table = "BEDARF_ERP", nullable = true)
	    private Double 
	       meGut = 0.0;
		@Column(name = "MEH", precision = 0, length = 10, table = "BEDARF_ERP", nullable = true)
	    private Long 
	       meh = 11002L;
		@Column(name = "ME_ORG", precision = 3, length = 15, table = "BEDARF_ERP", nullable = true)
	    private Double 
	       meOrg = 0.0;
		@Column(name = "ME_REST", precision = 3, length = 15, table = "BEDARF_ERP", nullable = false)
	    private Double
	       meRest = 0.0;
		@Column(name = "MERGE_BEDARF_ID", precision = 0, length = 19, table = "BEDARF_ERP", nullable = true)
	    private Long 
	       mergeBedarfId = 0L;
		@Column(name = "ME_SEND", precision = 3, length = 15, table = "BEDARF_ERP", nullable = true)
	    private Double 
	       meSend = 0.0;
		@Column(name = "ME_SOLL", precision = 3, length = 15, table = "BEDARF_ERP", nullable = false)
	    private Double
	       meSoll = 0.0;
		@Column(name = "ME_TRANSFER_ERP", precision = 3, length = 15, table = "BEDARF_ERP", nullable = true)
	    private Double 
	       meTransferErp = 0.0;
		@Column(name = "ME_USED_PLAN", precision = 3, length = 15, table = "BEDARF_ERP", nullable = true)
	    private Double 
	       meUsedPlan = 0.0;
		@Column(name = "MINCALCSTAG", precision = 3, length = 11, table = "BEDARF_ERP", nullable = true)
	    @Temporal(TemporalType.TIMESTAMP)
	    private Date 
	       mincalcstag;
		@Column(name = "MRPISVALID", precision = 0, length = 1, table = "BEDARF_ERP", nullable = true)
	    private Integer 
	       mrpisvalid = 0;
		@Column(name = "OBJECT_ID", precision = 0, length = 19, table = "BEDARF_ERP", nullable = true)
	    private Long 
	       objectId = 0L;
		@Column(name = "PARENT_BEDARF_ID", precision = 0, length = 19, table = "BEDARF_ERP", nullable = true)
	    private Long 
	       parentBedarfId = 0L;
		@Column(name = "REQNUM", precision = 0, length = 19, table = "BEDARF_ERP", nullable = true)
	    private Long 
	       reqnum = 0L;
		@Column(name = "SKSL_ART_STG", precision = 3, length = 11, table = "BEDARF_ERP", nullable = true)
	    @Temporal(TemporalType.TIMESTAMP)
	    private Date 
	       skslArtStg = new Date(0);
		@Column(name = "SPERRCOMMENT", precision = 0, length = 80, table = "BEDARF_ERP", nullable = true)
	    private String 
	       sperrcomment;
		@Column(name = "SPERRFLAG", precision = 0, length = 1, table = "BEDARF_ERP", nullable = true)
	    private String 
	       sperrflag = "N";
		@Column(name = "STAG", precision = 3, length = 11, table = "BEDARF_ERP", nullable = true)
	    @Temporal(TemporalType.TIMESTAMP)
	    private Date 
	       stag;
		@Column(name = "STAMP", precision = 3, length = 11, table = "BEDARF_ERP", nullable = false)
	    @Temporal(TemporalType.TIMESTAMP)
	    private Date 
	       stamp = new Date();
		// The one-character flag of STATUSERP. There is no initializer, so a new instance holds
		// null until setStatusErp stores a flag.
		@Column(name = "STATUS_ERP", precision = 0, length = 1, table = "BEDARF_ERP", nullable = true)
	    private String 
	       statusErp;
		@Column(name = "STATUS_EW", precision = 0, length = 1, table = "BEDARF_ERP", nullable = true)
	    private String 
	       statusEw;
		// Raw Integer flag of STKCHECKFLAG. The default -1 is the flag of ACT_VERSION_INVALID, so
		// a new instance reports that state.
		@Column(name = "STK_CHECK_FLAG", precision = 0, length = 2, table = "BEDARF_ERP", nullable = false)
	    private Integer 
	       stkCheckFlag = -1;
		@Column(name = "STK_HOST", precision = 0, length = 19, table = "BEDARF_ERP", nullable = true)
	    private Long 
	       stkHost = 0L;
		@Column(name = "STK_MODE", precision = 0, length = 1, table = "BEDARF_ERP", nullable = true)
	    private Integer 
	       stkMode = 0;
		// Raw Integer flag of GloAdisDO.SUBORDERGEN, an enum declared in another entity and reused
		// here. The initializer stores 1.
		@Column(name = "SUBORDER_GEN", precision = 0, length = 1, table = "BEDARF_ERP", nullable = true)
	    private Integer 
	       suborderGen = 1;
		@Column(name = "TOP_BEDARF_ID", precision = 0, length = 19, table = "BEDARF_ERP", nullable = true)
	    private Long 
	       topBedarfId = 0L;
		@Column(name = "USED", precision = 0, length = 1, table = "BEDARF_ERP", nullable = false)
	    private String 
	       used = "N";
		@Column(name = "USER_ID", precision = 0, length = 19, table = "BEDARF_ERP", nullable = false)
	    private Long 
	       userId = 0L;
		// A plain Integer with no enum, unlike stkCheckFlag, although it also starts at -1. Its
		// setter passes length 2 and nullable false to testFormat.
		@Column(name = "WDUP_CHECK_FLAG", precision = 0, length = 2, table = "BEDARF_ERP", nullable = false)
	    private Integer 
	       wdupCheckFlag = -1;
		@Column(name = "WDUP_VERS", precision = 0, length = 5, table = "BEDARF_ERP", nullable = true)
	    private Integer 
	       wdupVers = 1;
		@Column(name = "WERK_ID", precision = 0, length = 19, table = "BEDARF_ERP", nullable = false)
	    private Long 
	       werkId = 3000000L;
	
	  // Double, Long, Integer and String getters return the stored object itself, because those
	  // types are immutable. Only Date getters make copies.
	  public Double getAnzSubKomp() {
	      return anzSubKomp;
	   }
	  // testFormat takes these arguments: value, nullable, table, column, maximum length,
	  // precision, and a trailing false that every plain setter in this class passes. The check
	  // runs before the assignment, so if it throws, the field keeps its previous value and the
	  // call does not return this.
	  public ErpBedarfErpDO setAnzSubKomp(Double aValue) {
	      DataObjectUtility.testFormat(aValue, 
	    					      	  false, 
	    					      	  "BEDARF_ERP", 
	    					      	  "ANZ_SUB_KOMP", 
		                              15, 
		                              3, 
		                              false);
		    this.anzSubKomp = aValue;
	      return this;
	   }
	
		  public String getApAlternative() {
	      return apAlternative;
	   }
	  // A nullable string column of length 3. Passing null is allowed here and clears the value.
	  public ErpBedarfErpDO setApAlternative(String aValue) {
	      DataObjectUtility.testFormat(aValue, 
	    					      	  true, 
	    					      	  "BEDARF_ERP", 
	    					      	  "AP_ALTERNATIVE", 
		                              3, 
		                              0, 
		                              false);
		    this.apAlternative = aValue;
	      return this;
	   }
	
		  // Returns a new Date built from the stored instant, so changing the returned object does
		  // not alter this entity. A null field gives null.
		  public Date getApGueltigAb() {
	      return apGueltigAb != null ? new Date(apGueltigAb.getTime()) : null;
	   }
	  // testFormat sees the caller's own Date. Only after the check is a copy stored, so later
	  // changes to the argument do not reach the entity.
	  public ErpBedarfErpDO setApGueltigAb(Date aValue) {
	      DataObjectUtility.testFormat(aValue, 
	    					      	  true, 
	    					      	  "BEDARF_ERP", 
	    					      	  "AP_GUELTIG_AB", 
		                              11, 
		                              3, 
		                              false);
		    this.apGueltigAb = aValue != null ? new Date(aValue.getTime()) : null;
	      return this;
	   }
	
		  public Date getApGueltigBis() {
	      return apGueltigBis != null ? new Date(apGueltigBis.getTime()) : null;
	   }
	  public ErpBedarfErpDO setApGueltigBis(Date aValue) {
	      DataObjectUtility.testFormat(aValue, 
	    					      	  true, 
	    					      	  "BEDARF_ERP", 
	    					      	  "AP_GUELTIG_BIS", 
		                              11, 
		                              3, 
		                              false);
		    this.apGueltigBis = aValue != null ? new Date(aValue.getTime()) : null;
	      return this;
	   }
	
		  public String getApTyp() {
	      return apTyp;
	   }
	  public ErpBedarfErpDO setApTyp(String aValue) {
	      DataObjectUtility.testFormat(aValue, 
	    					      	  true, 
	    					      	  "BEDARF_ERP", 
	    					      	  "AP_TYP", 
		                              1, 
		                              0, 
		                              false);
		    this.apTyp = aValue;
	      return this;
	   }
	
		  public Long getApWdupId() {
	      return apWdupId;
	   }
	  public ErpBedarfErpDO setApWdupId(Long aValue) {
	      DataObjectUtility.testFormat(aValue, 
	    					      	  true, 
	    					      	  "BEDARF_ERP", 
	    					      	  "AP_WDUP_ID", 
		                              10, 
		                              0, 
		                              false);
		    this.apWdupId = aValue;
	      return this;
	   }
	
		  public String getArtbez() {
	      return artbez;
	   }
	  public ErpBedarfErpDO setArtbez(String aValue) {
	      DataObjectUtility.testFormat(aValue, 
	    					      	  true, 
	    					      	  "BEDARF_ERP", 
	    					      	  "ARTBEZ", 
		                              80, 
		                              0, 
		                              false);
		    this.artbez = aValue;
	      return this;
	   }
	
		  public Long getArtFart() {
	      return artFart;
	   }
	  public ErpBedarfErpDO setArtFart(Long aValue) {
	      DataObjectUtility.testFormat(aValue, 
	    					      	  true, 
	    					      	  "BEDARF_ERP", 
	    					      	  "ART_FART", 
		                              10, 
		                              0, 
		                              false);
		    this.artFart = aValue;
	      return this;
	   }
	
		  public String getArtikel() {
	      return artikel;
	   }
	  // One of the string columns that may not be null: nullable is false and the maximum length
	  // is 80, as in COLUMN.ARTIKEL. The field has no default, so it must be set before the entity
	  // can meet its not-null constraint.
	  public ErpBedarfErpDO setArtikel(String aValue) {
	      DataObjectUtility.testFormat(aValue, 
	    					      	  false, 
	    					      	  "BEDARF_ERP", 
	    					      	  "ARTIKEL", 
		                              80, 
		                              0, 
		                              false);
		    this.artikel = aValue;
	      return this;
	   }
	
		  public Long getArtStkVers() {
	      return artStkVers;
	   }
	  public ErpBedarfErpDO setArtStkVers(Long aValue) {
	      DataObjectUtility.testFormat(aValue, 
	    					      	  true, 
	    					      	  "BEDARF_ERP", 
	    					      	  "ART_STK_VERS", 
		                              10, 
		                              0, 
		                              false);
		    this.artStkVers = aValue;
	      return this;
	   }
	
		// Ties each constant to the one-letter flag stored in BEDARF_ART and to a resource id for
		// its display text. The letters N, L, P, R, Y, C, I, J, S and X are distinct, so each flag
		// belongs to one constant. Only UNDEF has a null flag.
		public static enum BEDARFART implements FlaggedEnum<BEDARFART, String> {
	  NETZ_BEDARF("N", 75134),
	  PLAN_BEDARF("L", 75130),
	  PRIMAER_BEDARF("P", 75128),
	  RAHMEN_VERTRAG("R", 75129),
	  SCHEIN_BEDARF("Y", 75132),
	  SEKUNDAER_BEDARF("C", 75133),
	  SIMULATION_BEDARF("I", 75135),
	  SIMULATION_BEDARF_CHI("J", 75136),
	  SUB_BEDARF("S", 75131),
	  UNKNOWN("X", 75127),
	  /**
	   * Deprecated placeholder with a null flag. getForFlag hands it to the lookup as the default
	   * constant, and setBedarfArt ignores it.
	   */
	  @Deprecated
	    UNDEF(null, 75008);
	  	    private final String flag;
	  		    private final Integer resourceId;
	    BEDARFART(String aFlag, Integer aResourceId) {
	      flag = aFlag;
	      resourceId = aResourceId;
	    }
	    public String getFlag() {
	      return flag;
	    }
	    /**
	     * Every constant has a non-null resource id, so the display text always comes from
	     * ResourcePool. name() would be reached only by a constant added without an id.
	     */
	    public String toString() {
	      if (resourceId != null) {
	        return ResourcePool.getInstance().getString(resourceId.intValue());
	      }
	      return name();
	    }
	    /**
	     * Resolves a stored flag through FlaggedEnumUtility, with UNDEF supplied as the default
	     * constant. getBedarfArt uses this lookup to turn the raw column value back into a
	     * constant.
	     */
	    public static BEDARFART getForFlag(String aFlag) {
	      return FlaggedEnumUtility.getForFlag(BEDARFART.class, aFlag, UNDEF);
	    }
	  }
		// Converts on every call, because only the flag is kept in the entity. With the default
		// "X", the result is the constant whose flag is "X", which is UNKNOWN.
		public BEDARFART getBedarfArt() {
	      return BEDARFART.getForFlag(bedarfArt);
	   }
	  // Enum-typed setters skip testFormat. Only the constant's flag is stored, and null clears
	  // the column; here UNDEF keeps the flag already stored.
	  public ErpBedarfErpDO setBedarfArt(BEDARFART aValue) {
	      if (aValue == null) {
		        this.bedarfArt = null;
		      }
		      else if (aValue != BEDARFART.UNDEF) this.bedarfArt = aValue.getFlag();
	      return this;
	   }
	
		  public String getBedarfBez() {
	      return bedarfBez;
	   }
	  public ErpBedarfErpDO setBedarfBez(String aValue) {
	      DataObjectUtility.testFormat(aValue, 
	    					      	  true, 
	    					      	  "BEDARF_ERP", 
	    					      	  "BEDARF_BEZ", 
		                              80, 
		                              0, 
		                              false);
		    this.bedarfBez = aValue;
	      return this;
	   }
	
		  public String getBedarfExt() {
	      return bedarfExt;
	   }
	  public ErpBedarfErpDO setBedarfExt(String aValue) {
	      DataObjectUtility.testFormat(aValue, 
	    					      	  true, 
	    					      	  "BEDARF_ERP", 
	    					      	  "BEDARF_EXT", 
		                              40, 
		                              0, 
		                              false);
		    this.bedarfExt = aValue;
	      return this;
	   }
	
		  public Long getBedarfId() {
	      return bedarfId;
	   }
	  // Passes false as nullable, so testFormat is asked to refuse null, even though the field
	  // itself starts as null until the generator fills it. Setting the id by hand changes the
	  // identity that equals and hashCode use.
	  public ErpBedarfErpDO setBedarfId(Long aValue) {
	      DataObjectUtility.testFormat(aValue, 
	    					      	  false, 
	    					      	  "BEDARF_ERP", 
	    					      	  "BEDARF_ID", 
		                              19, 
		                              0, 
		                              false);
		    this.bedarfId = aValue;
	      return this;
	   }
	
		  public String getBedarfNr() {
	      return bedarfNr;
	   }
	  // A string column that may not be null, with at most 25 characters. It has no default, so a
	  // new instance holds null here until this setter is called.
	  public ErpBedarfErpDO setBedarfNr(String aValue) {
	      DataObjectUtility.testFormat(aValue, 
	    					      	  false, 
	    					      	  "BEDARF_ERP", 
	    					      	  "BEDARF_NR", 
		                              25, 
		                              0, 
		                              false);
		    this.bedarfNr = aValue;
	      return this;
	   }
	
		  public String getBedarfTyp() {
	      return bedarfTyp;
	   }
	  // A string column that may not be null, with at most 4 characters. Like bedarfNr, it has no
	  // initializer.
	  public ErpBedarfErpDO setBedarfTyp(String aValue) {
	      DataObjectUtility.testFormat(aValue, 
	    					      	  false, 
	    					      	  "BEDARF_ERP", 
	    					      	  "BEDARF_TYP", 
		                              4, 
		                              0, 
		                              false);
		    this.bedarfTyp = aValue;
	      return this;
	   }
	
		  public String getBeglNr() {
	      return beglNr;
	   }
	  public ErpBedarfErpDO setBeglNr(String aValue) {
	      DataObjectUtility.testFormat(aValue, 
	    					      	  true, 
	    					      	  "BEDARF_ERP", 
	    					      	  "BEGL_NR", 
		                              40, 
		                              0, 
		                              false);
		    this.beglNr = aValue;
	      return this;
	   }
	
		  public String getBemerkung() {
	      return bemerkung;
	   }
	  public ErpBedarfErpDO setBemerkung(String aValue) {
	      DataObjectUtility.testFormat(aValue, 
	    					      	  true, 
	    					      	  "BEDARF_ERP", 
	    					      	  "BEMERKUNG", 
		                              30, 
		                              0, 
		                              false);
		    this.bemerkung = aValue;
	      return this;
	   }
	
		  public Integer getBeschaffungsart() {
	      return beschaffungsart;
	   }
	  public ErpBedarfErpDO setBeschaffungsart(Integer aValue) {
	      DataObjectUtility.testFormat(aValue, 
	    					      	  true, 
	    					      	  "BEDARF_ERP", 
	    					      	  "BESCHAFFUNGSART", 
		                              2, 
		                              0, 
		                              false);
		    this.beschaffungsart = aValue;
	      return this;
	   }
	
		  public Date getChangeDate() {
	      return changeDate != null ? new Date(changeDate.getTime()) : null;
	   }
	  // A nullable timestamp. null clears it, and any other value is copied before it is stored.
	  public ErpBedarfErpDO setChangeDate(Date aValue) {
	      DataObjectUtility.testFormat(aValue, 
	    					      	  true, 
	    					      	  "BEDARF_ERP", 
	    					      	  "CHANGE_DATE", 
		                              11, 
		                              3, 
		                              false);
		    this.changeDate = aValue != null ? new Date(aValue.getTime()) : null;
	      return this;
	   }
	
		  public Long getClientId() {
	      return clientId;
	   }
	  // The column may not be null, and the field starts at 1. Changing it goes through the same
	  // not-null check.
	  public ErpBedarfErpDO setClientId(Long aValue) {
	      DataObjectUtility.testFormat(aValue, 
	    					      	  false, 
	    					      	  "BEDARF_ERP", 
	    					      	  "CLIENT_ID", 
		                              19, 
		                              0, 
		                              false);
		    this.clientId = aValue;
	      return this;
	   }
	
		  public Long getCompanyId() {
	      return companyId;
	   }
	  // The column may not be null, and the field starts at 0.
	  public ErpBedarfErpDO setCompanyId(Long aValue) {
	      DataObjectUtility.testFormat(aValue, 
	    					      	  false, 
	    					      	  "BEDARF_ERP", 
	    					      	  "COMPANY_ID", 
		                              19, 
		                              0, 
		                              false);
		    this.companyId = aValue;
	      return this;
	   }
	
		  public Date getCreated() {
	      return created != null ? new Date(created.getTime()) : null;
	   }
	  // A nullable timestamp that defaults to the construction time. Passing null clears it.
	  public ErpBedarfErpDO setCreated(Date aValue) {
	      DataObjectUtility.testFormat(aValue, 
	    					      	  true, 
	    					      	  "BEDARF_ERP", 
	    					      	  "CREATED", 
		                              11, 
		                              3, 
		                              false);
		    this.created = aValue != null ? new Date(aValue.getTime()) : null;
	      return this;
	   }
	
		  public Long getCustId() {
	      return custId;
	   }
	  public ErpBedarfErpDO setCustId(Long aValue) {
	      DataObjectUtility.testFormat(aValue, 
	    					      	  true, 
	    					      	  "BEDARF_ERP", 
	    					      	  "CUST_ID", 
		                              19, 
		                              0, 
		                              false);
		    this.custId = aValue;
	      return this;
	   }
	
		  public Integer getDispoMode() {
	      return dispoMode;
	   }
	  public ErpBedarfErpDO setDispoMode(Integer aValue) {
	      DataObjectUtility.testFormat(aValue, 
	    					      	  true, 
	    					      	  "BEDARF_ERP", 
	    					      	  "DISPO_MODE", 
		                              4, 
		                              0, 
		                              false);
		    this.dispoMode = aValue;
	      return this;
	   }
	
		  public Date getDispoStag() {
	      return dispoStag != null ? new Date(dispoStag.getTime()) : null;
	   }
	  // The same copy-on-store pattern as the nullable Date setters, but here nullable is false.
	  // The field starts at the construction time.
	  public ErpBedarfErpDO setDispoStag(Date aValue) {
	      DataObjectUtility.testFormat(aValue, 
	    					      	  false, 
	    					      	  "BEDARF_ERP", 
	    					      	  "DISPO_STAG", 
		                              11, 
		                              3, 
		                              false);
		    this.dispoStag = aValue != null ? new Date(aValue.getTime()) : null;
	      return this;
	   }
	
		  public String getErpInfo() {
	      return erpInfo;
	   }
	  public ErpBedarfErpDO setErpInfo(String aValue) {
	      DataObjectUtility.testFormat(aValue, 
	    					      	  true, 
	    					      	  "BEDARF_ERP", 
	    					      	  "ERP_INFO", 
		                              127, 
		                              0, 
		                              false);
		    this.erpInfo = aValue;
	      return this;
	   }
	
		  public Date getFartArtStg() {
	      return fartArtStg != null ? new Date(fartArtStg.getTime()) : null;
	   }
	  public ErpBedarfErpDO setFartArtStg(Date aValue) {
	      DataObjectUtility.testFormat(aValue, 
	    					      	  true, 
	    					      	  "BEDARF_ERP", 
	    					      	  "FART_ART_STG", 
		                              11, 
		                              3, 
		                              false);
		    this.fartArtStg = aValue != null ? new Date(aValue.getTime()) : null;
	      return this;
	   }
	
		  public Integer getHasAuftragsnetz() {
	      return hasAuftragsnetz;
	   }
	  public ErpBedarfErpDO setHasAuftragsnetz(Integer aValue) {
	      DataObjectUtility.testFormat(aValue, 
	    					      	  true, 
	    					      	  "BEDARF_ERP", 
	    					      	  "HAS_AUFTRAGSNETZ", 
		                              1, 
		                              0, 
		                              false);
		    this.hasAuftragsnetz = aValue;
	      return this;
	   }
	
		  public String getHostArtVer() {
	      return hostArtVer;
	   }
	  public ErpBedarfErpDO setHostArtVer(String aValue) {
	      DataObjectUtility.testFormat(aValue, 
	    					      	  true, 
	    					      	  "BEDARF_ERP", 
	    					      	  "HOST_ART_VER", 
		                              20, 
		                              0, 
		                              false);
		    this.hostArtVer = aValue;
	      return this;
	   }
	
		  public String getLager() {
	      return lager;
	   }
	  public ErpBedarfErpDO setLager(String aValue) {
	      DataObjectUtility.testFormat(aValue, 
	    					      	  true, 
	    					      	  "BEDARF_ERP", 
	    					      	  "LAGER", 
		                              10, 
		                              0, 
		                              false);
		    this.lager = aValue;
	      return this;
	   }
	
		  public Date getLastMrpRun() {
	      return lastMrpRun != null ? new Date(lastMrpRun.getTime()) : null;
	   }
	  // The column may not be null. Unlike the other required timestamps, it starts at the epoch
	  // instead of the construction time.
	  public ErpBedarfErpDO setLastMrpRun(Date aValue) {
	      DataObjectUtility.testFormat(aValue, 
	    					      	  false, 
	    					      	  "BEDARF_ERP", 
	    					      	  "LAST_MRP_RUN", 
		                              11, 
		                              3, 
		                              false);
		    this.lastMrpRun = aValue != null ? new Date(aValue.getTime()) : null;
	      return this;
	   }
	
		  public String getLp() {
	      return lp;
	   }
	  public ErpBedarfErpDO setLp(String aValue) {
	      DataObjectUtility.testFormat(aValue, 
	    					      	  true, 
	    					      	  "BEDARF_ERP", 
	    					      	  "LP", 
		                              80, 
		                              0, 
		                              false);
		    this.lp = aValue;
	      return this;
	   }
	
		  public Long getLpId() {
	      return lpId;
	   }
	  public ErpBedarfErpDO setLpId(Long aValue) {
	      DataObjectUtility.testFormat(aValue, 
	    					      	  true, 
	    					      	  "BEDARF_ERP", 
	    					      	  "LP_ID", 
		                              10, 
		                              0, 
		                              false);
		    this.lpId = aValue;
	      return this;
	   }
	
		  public Date getLtag() {
	      return ltag != null ? new Date(ltag.getTime()) : null;
	   }
	  // The column may not be null, and the field starts at the construction time. The stored
	  // value is a copy of the argument.
	  public ErpBedarfErpDO setLtag(Date aValue) {
	      DataObjectUtility.testFormat(aValue, 
	    					      	  false, 
	    					      	  "BEDARF_ERP", 
	    					      	  "LTAG", 
		                              11, 
		                              3, 
		                              false);
		    this.ltag = aValue != null ? new Date(aValue.getTime()) : null;
	      return this;
	   }
	
		  public Double getMeAus() {
	      return meAus;
	   }
	  public ErpBedarfErpDO setMeAus(Double aValue) {
	      DataObjectUtility.testFormat(aValue, 
	    					      	  true, 
	    					      	  "BEDARF_ERP", 
	    					      	  "ME_AUS", 
		                              15, 
		                              3, 
		                              false);
		    this.meAus = aValue;
	      return this;
	   }
	
		  public Double getMeFaktorParent() {
	      return meFaktorParent;
	   }
	  // The column may not be null. It starts at 1.0, while the other quantity columns start at
	  // 0.0.
	  public ErpBedarfErpDO setMeFaktorParent(Double aValue) {
	      DataObjectUtility.testFormat(aValue, 
	    					      	  false, 
	    					      	  "BEDARF_ERP", 
	    					      	  "ME_FAKTOR_PARENT", 
		                              15, 
		                              3, 
		                              false);
		    this.meFaktorParent = aValue;
	      return this;
	   }
	
		  public Double getMeGeliefert() {
	      return meGeliefert;
	   }
	  public ErpBedarfErpDO setMeGeliefert(Double aValue) {
	      DataObjectUtility.testFormat(aValue, 
	    					      	  true, 
	    					      	  "BEDARF_ERP", 
	    					      	  "ME_GELIEFERT", 
		                              15, 
		                              3, 
		                              false);
		    this.meGeliefert = aValue;
	      return this;
	   }
	
		  public Double getMeGut() {
	      return meGut;
	   }
	  public ErpBedarfErpDO setMeGut(Double aValue) {
	      DataObjectUtility.testFormat(aValue, 
	    					      	  true, 
	    					      	  "BEDARF_ERP", 
	    					      	  "ME_GUT", 
		                              15, 
		                              3, 
		                              false);
		    this.meGut = aValue;
	      return this;
	   }
	
		  public Long getMeh() {
	      return meh;
	   }
	  public ErpBedarfErpDO setMeh(Long aValue) {
	      DataObjectUtility.testFormat(aValue, 
	    					      	  true, 
	    					      	  "BEDARF_ERP", 
	    					      	  "MEH", 
		                              10, 
		                              0, 
		                              false);
		    this.meh = aValue;
	      return this;
	   }
	
		  public Double getMeOrg() {
	      return meOrg;
	   }
	  public ErpBedarfErpDO setMeOrg(Double aValue) {
	      DataObjectUtility.testFormat(aValue, 
	    					      	  true, 
	    					      	  "BEDARF_ERP", 
	    					      	  "ME_ORG", 
		                              15, 
		                              3, 
		                              false);
		    this.meOrg = aValue;
	      return this;
	   }
	
		  public Double getMeRest() {
	      return meRest;
	   }
	  // A quantity column that may not be null, checked with length 15 and precision 3 like the
	  // other Double columns.
	  public ErpBedarfErpDO setMeRest(Double aValue) {
	      DataObjectUtility.testFormat(aValue, 
	    					      	  false, 
	    					      	  "BEDARF_ERP", 
	    					      	  "ME_REST", 
		                              15, 
		                              3, 
		                              false);
		    this.meRest = aValue;
	      return this;
	   }
	
		  public Long getMergeBedarfId() {
	      return mergeBedarfId;
	   }
	  public ErpBedarfErpDO setMergeBedarfId(Long aValue) {
	      DataObjectUtility.testFormat(aValue, 
	    					      	  true, 
	    					      	  "BEDARF_ERP", 
	    					      	  "MERGE_BEDARF_ID", 
		                              19, 
		                              0, 
		                              false);
		    this.mergeBedarfId = aValue;
	      return this;
	   }
	
		  public Double getMeSend() {
	      return meSend;
	   }
	  public ErpBedarfErpDO setMeSend(Double aValue) {
	      DataObjectUtility.testFormat(aValue, 
	    					      	  true, 
	    					      	  "BEDARF_ERP", 
	    					      	  "ME_SEND", 
		                              15, 
		                              3, 
		                              false);
		    this.meSend = aValue;
	      return this;
	   }
	
		  public Double getMeSoll() {
	      return meSoll;
	   }
	  // A quantity column that may not be null and starts at 0.0. The check uses the same length
	  // and precision as meRest.
	  public ErpBedarfErpDO setMeSoll(Double aValue) {
	      DataObjectUtility.testFormat(aValue, 
	    					      	  false, 
	    					      	  "BEDARF_ERP", 
	    					      	  "ME_SOLL", 
		                              15, 
		                              3, 
		                              false);
		    this.meSoll = aValue;
	      return this;
	   }
	
		  public Double getMeTransferErp() {
	      return meTransferErp;
	   }
	  public ErpBedarfErpDO setMeTransferErp(Double aValue) {
	      DataObjectUtility.testFormat(aValue, 
	    					      	  true, 
	    					      	  "BEDARF_ERP", 
	    					      	  "ME_TRANSFER_ERP", 
		                              15, 
		                              3, 
		                              false);
		    this.meTransferErp = aValue;
	      return this;
	   }
	
		  public Double getMeUsedPlan() {
	      return meUsedPlan;
	   }
	  public ErpBedarfErpDO setMeUsedPlan(Double aValue) {
	      DataObjectUtility.testFormat(aValue, 
	    					      	  true, 
	    					      	  "BEDARF_ERP", 
	    					      	  "ME_USED_PLAN", 
		                              15, 
		                              3, 
		                              false);
		    this.meUsedPlan = aValue;
	      return this;
	   }
	
		  public Date getMincalcstag() {
	      return mincalcstag != null ? new Date(mincalcstag.getTime()) : null;
	   }
	  // A nullable timestamp with no initializer, so a new instance holds null here.
	  public ErpBedarfErpDO setMincalcstag(Date aValue) {
	      DataObjectUtility.testFormat(aValue, 
	    					      	  true, 
	    					      	  "BEDARF_ERP", 
	    					      	  "MINCALCSTAG", 
		                              11, 
		                              3, 
		                              false);
		    this.mincalcstag = aValue != null ? new Date(aValue.getTime()) : null;
	      return this;
	   }
	
		  public Integer getMrpisvalid() {
	      return mrpisvalid;
	   }
	  public ErpBedarfErpDO setMrpisvalid(Integer aValue) {
	      DataObjectUtility.testFormat(aValue, 
	    					      	  true, 
	    					      	  "BEDARF_ERP", 
	    					      	  "MRPISVALID", 
		                              1, 
		                              0, 
		                              false);
		    this.mrpisvalid = aValue;
	      return this;
	   }
	
		  public Long getObjectId() {
	      return objectId;
	   }
	  public ErpBedarfErpDO setObjectId(Long aValue) {
	      DataObjectUtility.testFormat(aValue, 
	    					      	  true, 
	    					      	  "BEDARF_ERP", 
	    					      	  "OBJECT_ID", 
		                              19, 
		                              0, 
		                              false);
		    this.objectId = aValue;
	      return this;
	   }
	
		  public Long getParentBedarfId() {
	      return parentBedarfId;
	   }
	  public ErpBedarfErpDO setParentBedarfId(Long aValue) {
	      DataObjectUtility.testFormat(aValue, 
	    					      	  true, 
	    					      	  "BEDARF_ERP", 
	    					      	  "PARENT_BEDARF_ID", 
		                              19, 
		                              0, 
		                              false);
		    this.parentBedarfId = aValue;
	      return this;
	   }
	
		  public Long getReqnum() {
	      return reqnum;
	   }
	  public ErpBedarfErpDO setReqnum(Long aValue) {
	      DataObjectUtility.testFormat(aValue, 
	    					      	  true, 
	    					      	  "BEDARF_ERP", 
	    					      	  "REQNUM", 
		                              19, 
		                              0, 
		                              false);
		    this.reqnum = aValue;
	      return this;
	   }
	
		  public Date getSkslArtStg() {
	      return skslArtStg != null ? new Date(skslArtStg.getTime()) : null;
	   }
	  public ErpBedarfErpDO setSkslArtStg(Date aValue) {
	      DataObjectUtility.testFormat(aValue, 
	    					      	  true, 
	    					      	  "BEDARF_ERP", 
	    					      	  "SKSL_ART_STG", 
		                              11, 
		                              3, 
		                              false);
		    this.skslArtStg = aValue != null ? new Date(aValue.getTime()) : null;
	      return this;
	   }
	
		  public String getSperrcomment() {
	      return sperrcomment;
	   }
	  public ErpBedarfErpDO setSperrcomment(String aValue) {
	      DataObjectUtility.testFormat(aValue, 
	    					      	  true, 
	    					      	  "BEDARF_ERP", 
	    					      	  "SPERRCOMMENT", 
		                              80, 
		                              0, 
		                              false);
		    this.sperrcomment = aValue;
	      return this;
	   }
	
		  public String getSperrflag() {
	      return sperrflag;
	   }
	  // A free one-character string with no enum behind it. It defaults to "N", and testFormat
	  // receives length 1.
	  public ErpBedarfErpDO setSperrflag(String aValue) {
	      DataObjectUtility.testFormat(aValue, 
	    					      	  true, 
	    					      	  "BEDARF_ERP", 
	    					      	  "SPERRFLAG", 
		                              1, 
		                              0, 
		                              false);
		    this.sperrflag = aValue;
	      return this;
	   }
	
		  public Date getStag() {
	      return stag != null ? new Date(stag.getTime()) : null;
	   }
	  public ErpBedarfErpDO setStag(Date aValue) {
	      DataObjectUtility.testFormat(aValue, 
	    					      	  true, 
	    					      	  "BEDARF_ERP", 
	    					      	  "STAG", 
		                              11, 
		                              3, 
		                              false);
		    this.stag = aValue != null ? new Date(aValue.getTime()) : null;
	      return this;
	   }
	
		  public Date getStamp() {
	      return stamp != null ? new Date(stamp.getTime()) : null;
	   }
	  // The column may not be null, and the field starts at the construction time. Only a copy of
	  // the argument is stored.
	  public ErpBedarfErpDO setStamp(Date aValue) {
	      DataObjectUtility.testFormat(aValue, 
	    					      	  false, 
	    					      	  "BEDARF_ERP", 
	    					      	  "STAMP", 
		                              11, 
		                              3, 
		                              false);
		    this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
	      return this;
	   }
	
		// Flags for STATUS_ERP. C, A, D, L, S, U, I, J and X are distinct single letters. UNKNOWN
		// uses "X", and only UNDEF has a null flag.
		public static enum STATUSERP implements FlaggedEnum<STATUSERP, String> {
	  CHILD_ORDER("C", 75117),
	  CHILD_ORDER_UPDATED("A", 75118),
	  DELETED("D", 75119),
	  PLAN_ORDER("L", 75114),
	  SALES_ORDER("S", 75115),
	  SALES_ORDER_UPDATED("U", 75116),
	  SIMULATION_ORDER("I", 75120),
	  SIMULATION_ORDERCHILD("J", 75121),
	  UNKNOWN("X", 75113),
	  @Deprecated
	    UNDEF(null, 75008);
	  	    private final String flag;
	  		    private final Integer resourceId;
	    STATUSERP(String aFlag, Integer aResourceId) {
	      flag = aFlag;
	      resourceId = aResourceId;
	    }
	    public String getFlag() {
	      return flag;
	    }
	    public String toString() {
	      if (resourceId != null) {
	        return ResourcePool.getInstance().getString(resourceId.intValue());
	      }
	      return name();
	    }
	    public static STATUSERP getForFlag(String aFlag) {
	      return FlaggedEnumUtility.getForFlag(STATUSERP.class, aFlag, UNDEF);
	    }
	  }
		// Because a new instance holds no flag, this resolves null through getForFlag. It yields a
		// non-null constant only after a flag has been stored or loaded.
		public STATUSERP getStatusErp() {
	      return STATUSERP.getForFlag(statusErp);
	   }
	  // Handles null and UNDEF the same way as setBedarfArt, with no testFormat call. Any other
	  // constant stores its one-letter flag.
	  public ErpBedarfErpDO setStatusErp(STATUSERP aValue) {
	      if (aValue == null) {
		        this.statusErp = null;
		      }
		      else if (aValue != STATUSERP.UNDEF) this.statusErp = aValue.getFlag();
	      return this;
	   }
	
		// UNKNOWN uses a single space as its flag instead of a letter. A stored " " is therefore
		// UNKNOWN's flag, not a missing value. The other flags are distinct letters.
		public static enum STATUSEW implements FlaggedEnum<STATUSEW, String> {
	  CREATED_WO("F", 75107),
	  DELETED_WO("D", 75110),
	  FINISHED("E", 75106),
	  INITIALIZED("I", 75105),
	  NEW_ORDER("N", 75104),
	  ON_HOLD_WO("P", 75109),
	  PLANED("A", 75103),
	  RELEASED_WO("R", 75112),
	  STARTED_WO("S", 75108),
	  SUB_ORDER_DUMMY("Y", 75111),
	  UNKNOWN(" ", 75102),
	  @Deprecated
	    UNDEF(null, 75008);
	  	    private final String flag;
	  		    private final Integer resourceId;
	    STATUSEW(String aFlag, Integer aResourceId) {
	      flag = aFlag;
	      resourceId = aResourceId;
	    }
	    public String getFlag() {
	      return flag;
	    }
	    public String toString() {
	      if (resourceId != null) {
	        return ResourcePool.getInstance().getString(resourceId.intValue());
	      }
	      return name();
	    }
	    public static STATUSEW getForFlag(String aFlag) {
	      return FlaggedEnumUtility.getForFlag(STATUSEW.class, aFlag, UNDEF);
	    }
	  }
		public STATUSEW getStatusEw() {
	      return STATUSEW.getForFlag(statusEw);
	   }
	  // null clears the column, UNDEF leaves it unchanged, and any other constant writes its flag.
	  // For example, FINISHED stores "E".
	  public ErpBedarfErpDO setStatusEw(STATUSEW aValue) {
	      if (aValue == null) {
		        this.statusEw = null;
		      }
		      else if (aValue != STATUSEW.UNDEF) this.statusEw = aValue.getFlag();
	      return this;
	   }
	
		// Integer flags -1, 0, 1 and 2 stored in STK_CHECK_FLAG. The constants are listed
		// alphabetically, not by flag value, so their ordinal does not match their flag.
		public static enum STKCHECKFLAG implements FlaggedEnum<STKCHECKFLAG, Integer> {
	  ACT_VERSION_INVALID(-1, 75124),
	  NEW_VERSION_AVAILABLE(1, 75125),
	  OK(0, 75123),
	  SEVERAL_VALID_VERSION(2, 75126),
	  @Deprecated
	    UNDEF(null, 75008);
	  	    private final Integer flag;
	  		    private final Integer resourceId;
	    STKCHECKFLAG(Integer aFlag, Integer aResourceId) {
	      flag = aFlag;
	      resourceId = aResourceId;
	    }
	    public Integer getFlag() {
	      return flag;
	    }
	    public String toString() {
	      if (resourceId != null) {
	        return ResourcePool.getInstance().getString(resourceId.intValue());
	      }
	      return name();
	    }
	    /**
	     * Takes a boxed Integer, so the field can be passed in directly. A null field goes to the
	     * lookup as null, with UNDEF as the default constant.
	     */
	    public static STKCHECKFLAG getForFlag(Integer aFlag) {
	      return FlaggedEnumUtility.getForFlag(STKCHECKFLAG.class, aFlag, UNDEF);
	    }
	  }
		public STKCHECKFLAG getStkCheckFlag() {
	      return STKCHECKFLAG.getForFlag(stkCheckFlag);
	   }
	  // Writes the Integer flag. For example, OK stores 0 and SEVERAL_VALID_VERSION stores 2. As
	  // with the other enum setters, nothing here checks nullability.
	  public ErpBedarfErpDO setStkCheckFlag(STKCHECKFLAG aValue) {
	      if (aValue == null) {
		        this.stkCheckFlag = null;
		      }
		      else if (aValue != STKCHECKFLAG.UNDEF) this.stkCheckFlag = aValue.getFlag();
	      return this;
	   }
	
		  public Long getStkHost() {
	      return stkHost;
	   }
	  // A nullable Long column checked with length 19. It defaults to 0, not null.
	  public ErpBedarfErpDO setStkHost(Long aValue) {
	      DataObjectUtility.testFormat(aValue, 
	    					      	  true, 
	    					      	  "BEDARF_ERP", 
	    					      	  "STK_HOST", 
		                              19, 
		                              0, 
		                              false);
		    this.stkHost = aValue;
	      return this;
	   }
	
		  public Integer getStkMode() {
	      return stkMode;
	   }
	  public ErpBedarfErpDO setStkMode(Integer aValue) {
	      DataObjectUtility.testFormat(aValue, 
	    					      	  true, 
	    					      	  "BEDARF_ERP", 
	    					      	  "STK_MODE", 
		                              1, 
		                              0, 
		                              false);
		    this.stkMode = aValue;
	      return this;
	   }
	
		// Delegates to the SUBORDERGEN enum in GloAdisDO. That enum has to provide getForFlag,
		// getFlag and an UNDEF constant that work with the Integer field.
		public GloAdisDO.SUBORDERGEN getSuborderGen() {
	      return GloAdisDO.SUBORDERGEN.getForFlag(suborderGen);
	   }
	  // The same null and UNDEF handling as the other enum setters. The flag written comes from
	  // GloAdisDO.SUBORDERGEN.getFlag.
	  public ErpBedarfErpDO setSuborderGen(GloAdisDO.SUBORDERGEN aValue) {
	      if (aValue == null) {
		        this.suborderGen = null;
		      }
		      else if (aValue != GloAdisDO.SUBORDERGEN.UNDEF) this.suborderGen = aValue.getFlag();
	      return this;
	   }
	
		  public Long getTopBedarfId() {
	      return topBedarfId;
	   }
	  public ErpBedarfErpDO setTopBedarfId(Long aValue) {
	      DataObjectUtility.testFormat(aValue, 
	    					      	  true, 
	    					      	  "BEDARF_ERP", 
	    					      	  "TOP_BEDARF_ID", 
		                              19, 
		                              0, 
		                              false);
		    this.topBedarfId = aValue;
	      return this;
	   }
	
		  public String getUsed() {
	      return used;
	   }
	  // A one-character string that may not be null and starts at "N". There is no enum, so any
	  // single character that passes testFormat is accepted.
	  public ErpBedarfErpDO setUsed(String aValue) {
	      DataObjectUtility.testFormat(aValue, 
	    					      	  false, 
	    					      	  "BEDARF_ERP", 
	    					      	  "USED", 
		                              1, 
		                              0, 
		                              false);
		    this.used = aValue;
	      return this;
	   }
	
		  public Long getUserId() {
	      return userId;
	   }
	  public ErpBedarfErpDO setUserId(Long aValue) {
	      DataObjectUtility.testFormat(aValue, 
	    					      	  false, 
	    					      	  "BEDARF_ERP", 
	    					      	  "USER_ID", 
		                              19, 
		                              0, 
		                              false);
		    this.userId = aValue;
	      return this;
	   }
	
		  public Integer getWdupCheckFlag() {
	      return wdupCheckFlag;
	   }
	  // Passes nullable false and length 2, which matches COLUMN.WDUP_CHECK_FLAG.
	  public ErpBedarfErpDO setWdupCheckFlag(Integer aValue) {
	      DataObjectUtility.testFormat(aValue, 
	    					      	  false, 
	    					      	  "BEDARF_ERP", 
	    					      	  "WDUP_CHECK_FLAG", 
		                              2, 
		                              0, 
		                              false);
		    this.wdupCheckFlag = aValue;
	      return this;
	   }
	
		  public Integer getWdupVers() {
	      return wdupVers;
	   }
	  public ErpBedarfErpDO setWdupVers(Integer aValue) {
	      DataObjectUtility.testFormat(aValue, 
	    					      	  true, 
	    					      	  "BEDARF_ERP", 
	    					      	  "WDUP_VERS", 
		                              5, 
		                              0, 
		                              false);
		    this.wdupVers = aValue;
	      return this;
	   }
	
		  public Long getWerkId() {
	      return werkId;
	   }
	  // The column may not be null, and the field carries a fixed default from its initializer.
	  // testFormat checks it with length 19.
	  public ErpBedarfErpDO setWerkId(Long aValue) {
	      DataObjectUtility.testFormat(aValue, 
	    					      	  false, 
	    					      	  "BEDARF_ERP", 
	    					      	  "WERK_ID", 
		                              19, 
		                              0, 
		                              false);
		    this.werkId = aValue;
	      return this;
	   }
	
		  // Two instances are equal exactly when their runtime classes match and their bedarfId
		  // values are equal. All other columns are ignored. Two unsaved instances, both with a
		  // null bedarfId, compare as equal.
		  @Override
	  public boolean equals(Object aObject) {
	    if (this == aObject) return true;
	    if (aObject == null) return false;
	    // Comparing with getClass rather than instanceof means an instance of a subclass never
	    // equals an instance of this class, even when the ids match.
	    if (getClass() != aObject.getClass()) return false;
	    ErpBedarfErpDO other = (ErpBedarfErpDO)aObject;
	    if (bedarfId == null) {
	      if (other.bedarfId != null) return false;
	    }
	    else if (!bedarfId.equals(other.bedarfId)) return false;
	    return true;
	  }
		
		  // Hashes bedarfId alone, which keeps it consistent with equals. For example, bedarfId 5
		  // gives 31 * 1 + 5 = 36.
		  @Override
	  public int hashCode() {
	    final int PRIME = 31;
	    int result = 1;
	    // With a null id this throws IllegalStateException instead of returning a value. A new
	    // instance can therefore go into a HashSet or be used as a HashMap key only after its id
	    // is assigned.
	    if (bedarfId == null)  throw new IllegalStateException("Identifier bedarfId is null!");
	    else result = PRIME * result + bedarfId.hashCode();
	    return result;
	  }
		
		  // Uses the trace variant with true, so plain string conversion and logging get the
		  // output of DataObjectUtility.toString.
		  @Override
	  public String toString() {
	    return toString(true);
	  }
	  
		  // Formatting is left entirely to DataObjectUtility.toString. The trace flag is passed on
		  // unchanged, and toString() uses true.
		  public String toString(boolean trace) {
		    return DataObjectUtility.toString(this, trace);
		  }
}
