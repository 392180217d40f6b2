/*
 * Holds one row of the BEDARF_ERP_HIST table in the ERP schema as a mutable JPA entity, with one
 * field, getter and chained setter per column. Each setter passes the value to
 * DataObjectUtility.testFormat with that column's nullable flag, length and precision before
 * storing it. Date values are copied on the way in and out, so callers never share the stored
 * instance. The nested COLUMN enum repeats the column metadata for code that works by column, and
 * the nested TYPEFLAG enum converts the one-letter TYPE_FLAG value to a constant and back. equals
 * and hashCode look only at the three key fields.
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
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "BEDARF_ERP_HIST", schema = "ERP")
@IdClass(ErpBedarfErpHistDOBranchKey.class)
@SuppressWarnings("unused")
public class ErpBedarfErpHistDO implements Serializable, DO
{
    @Transient
    private static final long serialVersionUID = -444619864L;


    public enum COLUMN implements ColumnInfo
    {
                                                                                           // @formatter:off
        ANZ_SUB_KOMP                                     (  0, true,   15,   Double.class), 
        AP_ALTERNATIVE                                   (  0, true,    3,   String.class), 
        AP_GUELTIG_AB                                    (  0, true,   11,     Date.class), 
        AP_GUELTIG_BIS                                   (  0, true,   11,     Date.class), 
        AP_TYP                                           (  0, true,    1,   String.class), 
        AP_WDUP_ID                                       (  0, true,   10,     Long.class), 
        ARTBEZ                                           (  0, true,   80,   String.class), 
        ART_FART                                         (  0, true,   10,     Long.class), 
        ARTIKEL                                          (  0,false,   80,   String.class), 
        ART_STK_VERS                                     (  0, true,   10,     Long.class), 
        BEDARF_ART                                       (  0, true,    5,   String.class), 
        BEDARF_BEZ                                       (  0, true,   80,   String.class), 
        BEDARF_EXT                                       (  0, true,   40,   String.class), 
        BEDARF_ID                                        (  0,false,   19,     Long.class), 
        BEDARF_NR                                        (  0,false,   25,   String.class), 
        BEDARF_TYP                                       (  0,false,    4,   String.class), 
        BEGL_NR                                          (  0, true,   40,   String.class), 
        BEMERKUNG                                        (  0, true,   30,   String.class), 
        BESCHAFFUNGSART                                  (  0, true,    2,  Integer.class), 
        CHANGE_COMMENT                                   (  0, true,   80,   String.class), 
        CHANGE_DATE                                      (  0,false,   11,     Date.class), 
        CHANGE_DATE_ERP                                  (  0, true,   11,     Date.class), 
        CHANGE_DONE                                      (  0, true,   11,     Date.class), 
        CLIENT_ID                                        (  0,false,   19,     Long.class), 
        COMPANY_ID                                       (  0,false,   19,     Long.class), 
        CREATED                                          (  0, true,   11,     Date.class), 
        CUST_ID                                          (  0, true,   19,     Long.class), 
        DISPO_MODE                                       (  0, true,    4,  Integer.class), 
        DISPO_STAG                                       (  0,false,   11,     Date.class), 
        ERP_INFO                                         (  0, true,  127,   String.class), 
        FART_ART_STG                                     (  0, true,   11,     Date.class), 
        HAS_AUFTRAGSNETZ                                 (  0, true,    1,  Integer.class), 
        HOST_ART_VER                                     (  0, true,   20,   String.class), 
        LAGER                                            (  0, true,   10,   String.class), 
        LAST_MRP_RUN                                     (  0, true,   11,     Date.class), 
        LP                                               (  0, true,   80,   String.class), 
        LP_ID                                            (  0, true,   10,     Long.class), 
        LTAG                                             (  0,false,   11,     Date.class), 
        ME_FAKTOR_PARENT                                 (  0,false,   15,   Double.class), 
        ME_GELIEFERT                                     (  0, true,   15,   Double.class), 
        MEH                                              (  0, true,   10,     Long.class), 
        ME_ORG                                           (  0, true,   15,   Double.class), 
        ME_REST                                          (  0,false,   15,   Double.class), 
        MERGE_BEDARF_ID                                  (  0, true,   19,     Long.class), 
        ME_SOLL                                          (  0,false,   15,   Double.class), 
        ME_USED_PLAN                                     (  0, true,   15,   Double.class), 
        OBJECT_ID                                        (  0, true,   19,     Long.class), 
        PARENT_BEDARF_ID                                 (  0, true,   19,     Long.class), 
        REQNUM                                           (  0, true,   19,     Long.class), 
        SKSL_ART_STG                                     (  0, true,   11,     Date.class), 
        SPERRCOMMENT                                     (  0, true,  255,   String.class), 
        SPERRFLAG                                        (  0, true,    1,   String.class), 
        STAG                                             (  0, true,   11,     Date.class), 
        STAMP                                            (  0,false,   11,     Date.class), 
        STATUS_ERP                                       (  0, true,    1,   String.class), 
        STATUS_EW                                        (  0, true,    1,   String.class), 
        STK_CHECK_FLAG                                   (  0, true,    2,  Integer.class), 
        STK_HOST                                         (  0, true,   19,     Long.class), 
        STK_MODE                                         (  0, true,    1,  Integer.class), 
        SUBORDER_GEN                                     (  0, true,    1,  Integer.class), 
        TOP_BEDARF_ID                                    (  0, true,   19,     Long.class), 
        /**
         * This is the only constant whose type is not a plain value class. It reports the TYPEFLAG
         * enum, while the typeFlag field itself stores the one-letter String. getTypeFlag and
         * setTypeFlag do the conversion between the two.
         */
        TYPE_FLAG                                        (  0, true,    1,  TYPEFLAG.class), 
        USED                                             (  0,false,    1,   String.class), 
        USER_ID                                          (  0,false,   19,     Long.class), 
        WDUP_CHECK_FLAG                                  (  0, true,    2,  Integer.class), 
        WERK_ID                                          (  0,false,   19,     Long.class);
        // @formatter:on 

        private final int     maxLen;
        private final boolean nullable;
        private final int     resourceId;
        private final Class   type;


        /**
         * All four fields are final, so each constant's metadata is fixed when the enum class
         * loads. The parameter order differs from the order the assignments happen in, but each
         * value lands in its own field.
         */
        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
        {
            this.maxLen     = aMaxLen;
            this.nullable   = isNullable;
            this.type       = aType;
            this.resourceId = aResourceId;
        }

        public Class getType()
        {
            return this.type;
        }


        public int getMaxLength()
        {
            return this.maxLen;
        }


        /**
         * A resource id above zero selects a localized label from the ResourcePool; zero or less
         * falls back to name(). With the present constants, ARTIKEL.toString() returns "ARTIKEL".
         */
        public String toString()
        {
            if (resourceId > 0)
            {
                 return ResourcePool.getInstance().getString(resourceId);
            }
            else return name();
        }


        public boolean isNullable()
        {
            return this.nullable;
        }

        public int getResourceId()
        {
            return resourceId;
        }
    };

    /**
     * Double and Date columns use precision 3 and every other column uses 0. The length always
     * equals the matching COLUMN maximum length. The setter repeats both numbers to testFormat, so
     * here ANZ_SUB_KOMP passes 15 and 3.
     */
    @Column(name = "ANZ_SUB_KOMP", precision = 3, length = 15, table = "BEDARF_ERP_HIST", nullable = true)
    private Double  anzSubKomp;

    @Column(name = "AP_ALTERNATIVE", precision = 0, length = 3, table = "BEDARF_ERP_HIST", nullable = true)
    private String  apAlternative;

    @Column(name = "AP_GUELTIG_AB", precision = 3, length = 11, table = "BEDARF_ERP_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date    apGueltigAb;

    @Column(name = "AP_GUELTIG_BIS", precision = 3, length = 11, table = "BEDARF_ERP_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date    apGueltigBis;

    @Column(name = "AP_TYP", precision = 0, length = 1, table = "BEDARF_ERP_HIST", nullable = true)
    private String  apTyp;

    /**
     * Long columns with a 0L initializer start as zero rather than null on a new instance.
     * Nullable columns without an initializer, such as apTyp just above, start as null.
     */
    @Column(name = "AP_WDUP_ID", precision = 0, length = 10, table = "BEDARF_ERP_HIST", nullable = true)
    private Long    apWdupId = 0L;

    @Column(name = "ARTBEZ", precision = 0, length = 80, table = "BEDARF_ERP_HIST", nullable = true)
    private String  artbez;

    @Column(name = "ART_FART", precision = 0, length = 10, table = "BEDARF_ERP_HIST", nullable = true)
    private Long    artFart = 0L;

    /**
     * artikel has no initializer although its column is NOT NULL. It is one of four such fields,
     * with bedarfId, bedarfNr and bedarfTyp, that stay null on a new instance until their setters
     * are called. Every other non-nullable field gets a value from its initializer.
     */
    @Column(name = "ARTIKEL", precision = 0, length = 80, table = "BEDARF_ERP_HIST", nullable = false)
    private String  artikel;

    @Column(name = "ART_STK_VERS", precision = 0, length = 10, table = "BEDARF_ERP_HIST", nullable = true)
    private Long    artStkVers = 0L;

    @Column(name = "BEDARF_ART", precision = 0, length = 5, table = "BEDARF_ERP_HIST", nullable = true)
    private String  bedarfArt = "X";

    @Column(name = "BEDARF_BEZ", precision = 0, length = 80, table = "BEDARF_ERP_HIST", nullable = true)
    private String  bedarfBez;

    @Column(name = "BEDARF_EXT", precision = 0, length = 40, table = "BEDARF_ERP_HIST", nullable = true)
    private String  bedarfExt;

    /**
     * This is the first part of the composite key. hashCode throws while it is null, so a new
     * instance cannot be placed in a hash-based collection before setBedarfId has been called.
     */
    @Column(name = "BEDARF_ID", precision = 0, length = 19, table = "BEDARF_ERP_HIST", nullable = false)
    @Id
    private Long    bedarfId;

    @Column(name = "BEDARF_NR", precision = 0, length = 25, table = "BEDARF_ERP_HIST", nullable = false)
    private String  bedarfNr;

    @Column(name = "BEDARF_TYP", precision = 0, length = 4, table = "BEDARF_ERP_HIST", nullable = false)
    private String  bedarfTyp;

    @Column(name = "BEGL_NR", precision = 0, length = 40, table = "BEDARF_ERP_HIST", nullable = true)
    private String  beglNr;

    @Column(name = "BEMERKUNG", precision = 0, length = 30, table = "BEDARF_ERP_HIST", nullable = true)
    private String  bemerkung;

    @Column(name = "BESCHAFFUNGSART", precision = 0, length = 2, table = "BEDARF_ERP_HIST", nullable = true)
    private Integer beschaffungsart;

    @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "BEDARF_ERP_HIST", nullable = true)
    private String  changeComment;

    /**
     * This key part is set to the construction time. Two instances built a millisecond apart, both
     * with bedarfId 7 and no setChangeDate call, are therefore not equal: equals fails at this
     * second key comparison.
     */
    @Column(name = "CHANGE_DATE", precision = 3, length = 11, table = "BEDARF_ERP_HIST", nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date    changeDate = new Date();

    /**
     * created, dispoStag, ltag and stamp get the same kind of default. Each initializer calls new
     * Date() separately, so these values can differ by a tick if the clock advances while the
     * object is built.
     */
    @Column(name = "CHANGE_DATE_ERP", precision = 3, length = 11, table = "BEDARF_ERP_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date    changeDateErp = new Date();

    /**
     * CHANGE_DONE is part of the key yet is declared nullable. hashCode treats a null here as a
     * zero contribution; new rows default to the current time.
     */
    @Column(name = "CHANGE_DONE", precision = 3, length = 11, table = "BEDARF_ERP_HIST", nullable = true)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date    changeDone = new Date();

    @Column(name = "CLIENT_ID", precision = 0, length = 19, table = "BEDARF_ERP_HIST", nullable = false)
    private Long    clientId = 1L;

    @Column(name = "COMPANY_ID", precision = 0, length = 19, table = "BEDARF_ERP_HIST", nullable = false)
    private Long    companyId = 0L;

    @Column(name = "CREATED", precision = 3, length = 11, table = "BEDARF_ERP_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date    created = new Date();

    @Column(name = "CUST_ID", precision = 0, length = 19, table = "BEDARF_ERP_HIST", nullable = true)
    private Long    custId = 0L;

    @Column(name = "DISPO_MODE", precision = 0, length = 4, table = "BEDARF_ERP_HIST", nullable = true)
    private Integer dispoMode;

    @Column(name = "DISPO_STAG", precision = 3, length = 11, table = "BEDARF_ERP_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date    dispoStag = new Date();

    @Column(name = "ERP_INFO", precision = 0, length = 127, table = "BEDARF_ERP_HIST", nullable = true)
    private String  erpInfo;

    /**
     * fartArtStg and skslArtStg start at new Date(0L), the epoch, instead of null. A null check
     * alone does not show whether these fields were ever set.
     */
    @Column(name = "FART_ART_STG", precision = 3, length = 11, table = "BEDARF_ERP_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date    fartArtStg = new Date(0L);

    @Column(name = "HAS_AUFTRAGSNETZ", precision = 0, length = 1, table = "BEDARF_ERP_HIST", nullable = true)
    private Integer hasAuftragsnetz;

    @Column(name = "HOST_ART_VER", precision = 0, length = 20, table = "BEDARF_ERP_HIST", nullable = true)
    private String  hostArtVer = "0";

    @Column(name = "LAGER", precision = 0, length = 10, table = "BEDARF_ERP_HIST", nullable = true)
    private String  lager;

    @Column(name = "LAST_MRP_RUN", precision = 3, length = 11, table = "BEDARF_ERP_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date    lastMrpRun;

    @Column(name = "LP", precision = 0, length = 80, table = "BEDARF_ERP_HIST", nullable = true)
    private String  lp;

    @Column(name = "LP_ID", precision = 0, length = 10, table = "BEDARF_ERP_HIST", nullable = true)
    private Long    lpId = 0L;

    @Column(name = "LTAG", precision = 3, length = 11, table = "BEDARF_ERP_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date    ltag = new Date();

    @Column(name = "ME_FAKTOR_PARENT", precision = 3, length = 15, table = "BEDARF_ERP_HIST", nullable = false)
    private Double  meFaktorParent = 1.0;

    @Column(name = "ME_GELIEFERT", precision = 3, length = 15, table = "BEDARF_ERP_HIST", nullable = true)
    private Double  meGeliefert;

    @Column(name = "MEH", precision = 0, length = 10, table = "BEDARF_ERP_HIST", nullable = true)
    private Long    meh = 11002L;

    @Column(name = "ME_ORG", precision = 3, length = 15, table = "BEDARF_ERP_HIST", nullable = true)
    private Double  meOrg;

    @Column(name = "ME_REST", precision = 3, length = 15, table = "BEDARF_ERP_HIST", nullable = false)
    private Double  meRest = 0.0;

    @Column(name = "MERGE_BEDARF_ID", precision = 0, length = 19, table = "BEDARF_ERP_HIST", nullable = true)
    private Long    mergeBedarfId = 0L;

    @Column(name = "ME_SOLL", precision = 3, length = 15, table = "BEDARF_ERP_HIST", nullable = false)
    private Double  meSoll = 0.0;

    @Column(name = "ME_USED_PLAN", precision = 3, length = 15, table = "BEDARF_ERP_HIST", nullable = true)
    private Double  meUsedPlan;

    @Column(name = "OBJECT_ID", precision = 0, length = 19, table = "BEDARF_ERP_HIST", nullable = true)
    private Long    objectId = 0L;

    @Column(name = "PARENT_BEDARF_ID", precision = 0, length = 19, table = "BEDARF_ERP_HIST", nullable = true)
    private Long    parentBedarfId = 0L;

    @Column(name = "REQNUM", precision = 0, length = 19, table = "BEDARF_ERP_HIST", nullable = true)
    private Long    reqnum = 0L;

    @Column(name = "SKSL_ART_STG", precision = 3, length = 11, table = "BEDARF_ERP_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date    skslArtStg = new Date(0L);

    @Column(name = "SPERRCOMMENT", precision = 0, length = 255, table = "BEDARF_ERP_HIST", nullable = true)
    private String  sperrcomment;

    @Column(name = "SPERRFLAG", precision = 0, length = 1, table = "BEDARF_ERP_HIST", nullable = true)
    private String  sperrflag;

    @Column(name = "STAG", precision = 3, length = 11, table = "BEDARF_ERP_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date    stag;

    @Column(name = "STAMP", precision = 3, length = 11, table = "BEDARF_ERP_HIST", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date    stamp = new Date();

    @Column(name = "STATUS_ERP", precision = 0, length = 1, table = "BEDARF_ERP_HIST", nullable = true)
    private String  statusErp;

    @Column(name = "STATUS_EW", precision = 0, length = 1, table = "BEDARF_ERP_HIST", nullable = true)
    private String  statusEw;

    @Column(name = "STK_CHECK_FLAG", precision = 0, length = 2, table = "BEDARF_ERP_HIST", nullable = true)
    private Integer stkCheckFlag;

    @Column(name = "STK_HOST", precision = 0, length = 19, table = "BEDARF_ERP_HIST", nullable = true)
    private Long    stkHost = 0L;

    @Column(name = "STK_MODE", precision = 0, length = 1, table = "BEDARF_ERP_HIST", nullable = true)
    private Integer stkMode = 0;

    @Column(name = "SUBORDER_GEN", precision = 0, length = 1, table = "BEDARF_ERP_HIST", nullable = true)
    private Integer suborderGen = 1;

    @Column(name = "TOP_BEDARF_ID", precision = 0, length = 19, table = "BEDARF_ERP_HIST", nullable = true)
    private Long    topBedarfId = 0L;

    /**
     * The raw letter is stored rather than the enum constant. With the "H" default, getTypeFlag on
     * a new instance returns HISTORY.
     */
    @Column(name = "TYPE_FLAG", precision = 0, length = 1, table = "BEDARF_ERP_HIST", nullable = true)
    private String  typeFlag = "H";

    /**
     * USED is NOT NULL, and the "N" initializer gives new instances a value before setUsed is ever
     * called.
     */
    @Column(name = "USED", precision = 0, length = 1, table = "BEDARF_ERP_HIST", nullable = false)
    private String  used = "N";

    @Column(name = "USER_ID", precision = 0, length = 19, table = "BEDARF_ERP_HIST", nullable = false)
    private Long    userId = 0L;

    @Column(name = "WDUP_CHECK_FLAG", precision = 0, length = 2, table = "BEDARF_ERP_HIST", nullable = true)
    private Integer wdupCheckFlag;

    @Column(name = "WERK_ID", precision = 0, length = 19, table = "BEDARF_ERP_HIST", nullable = false)
    private Long    werkId = 3000000L;

    /**
     * The constructor adds nothing beyond super(); every default comes from the field
     * initializers. As a result, each new instance gets its own fresh Date objects for the time
     * columns.
     */
    public ErpBedarfErpHistDO()
    { 
        super();
    }


    public Double getAnzSubKomp()
    {
        return anzSubKomp;
    }


    /**
     * Every setter follows this pattern: validate with testFormat, assign, then return this so
     * calls can be chained. An example is new ErpBedarfErpHistDO().setBedarfId(5L).setArtikel(a).
     * The check runs before the assignment, so if testFormat throws, the field keeps its previous
     * value.
     */
    public ErpBedarfErpHistDO setAnzSubKomp(Double aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "BEDARF_ERP_HIST", "ANZ_SUB_KOMP", 15, 3, false);
        this.anzSubKomp = aValue;
        return this;
    }


    public String getApAlternative()
    {
        return apAlternative;
    }


    public ErpBedarfErpHistDO setApAlternative(String aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "BEDARF_ERP_HIST", "AP_ALTERNATIVE", 3, 0, false);
        this.apAlternative = aValue;
        return this;
    }


    /**
     * A new Date is returned each time. Changing the returned object leaves the stored value
     * alone, which matters most for changeDate and changeDone because they feed equals and
     * hashCode.
     */
    public Date getApGueltigAb()
    {
        return this.apGueltigAb != null ? new Date(this.apGueltigAb.getTime()) : null;
    }


    public ErpBedarfErpHistDO setApGueltigAb(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "BEDARF_ERP_HIST", "AP_GUELTIG_AB", 11, 3, false);
        // The stored value is a copy, so a caller that reuses and mutates its own Date after this
        // call does not shift the field. A null argument stays null and is not copied.
        this.apGueltigAb = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }


    public Date getApGueltigBis()
    {
        return this.apGueltigBis != null ? new Date(this.apGueltigBis.getTime()) : null;
    }


    public ErpBedarfErpHistDO setApGueltigBis(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "BEDARF_ERP_HIST", "AP_GUELTIG_BIS", 11, 3, false);
        this.apGueltigBis = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }


    public String getApTyp()
    {
        return apTyp;
    }


    public ErpBedarfErpHistDO setApTyp(String aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "BEDARF_ERP_HIST", "AP_TYP", 1, 0, false);
        this.apTyp = aValue;
        return this;
    }


    public Long getApWdupId()
    {
        return apWdupId;
    }


    public ErpBedarfErpHistDO setApWdupId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "BEDARF_ERP_HIST", "AP_WDUP_ID", 10, 0, false);
        this.apWdupId = aValue;
        return this;
    }


    public String getArtbez()
    {
        return artbez;
    }


    public ErpBedarfErpHistDO setArtbez(String aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "BEDARF_ERP_HIST", "ARTBEZ", 80, 0, false);
        this.artbez = aValue;
        return this;
    }


    public Long getArtFart()
    {
        return artFart;
    }


    public ErpBedarfErpHistDO setArtFart(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "BEDARF_ERP_HIST", "ART_FART", 10, 0, false);
        this.artFart = aValue;
        return this;
    }


    public String getArtikel()
    {
        return artikel;
    }


    public ErpBedarfErpHistDO setArtikel(String aValue)
    {
        // The false argument matches the NOT NULL column. This setter is also one of the four ways
        // to fill a field that has no initializer.
        DataObjectUtility.testFormat(aValue, false, "BEDARF_ERP_HIST", "ARTIKEL", 80, 0, false);
        this.artikel = aValue;
        return this;
    }


    public Long getArtStkVers()
    {
        return artStkVers;
    }


    public ErpBedarfErpHistDO setArtStkVers(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "BEDARF_ERP_HIST", "ART_STK_VERS", 10, 0, false);
        this.artStkVers = aValue;
        return this;
    }


    public String getBedarfArt()
    {
        return bedarfArt;
    }


    public ErpBedarfErpHistDO setBedarfArt(String aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "BEDARF_ERP_HIST", "BEDARF_ART", 5, 0, false);
        this.bedarfArt = aValue;
        return this;
    }


    public String getBedarfBez()
    {
        return bedarfBez;
    }


    public ErpBedarfErpHistDO setBedarfBez(String aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "BEDARF_ERP_HIST", "BEDARF_BEZ", 80, 0, false);
        this.bedarfBez = aValue;
        return this;
    }


    public String getBedarfExt()
    {
        return bedarfExt;
    }


    public ErpBedarfErpHistDO setBedarfExt(String aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "BEDARF_ERP_HIST", "BEDARF_EXT", 40, 0, false);
        this.bedarfExt = aValue;
        return this;
    }


    public Long getBedarfId()
    {
        return bedarfId;
    }


    public ErpBedarfErpHistDO setBedarfId(Long aValue)
    {
        // bedarfId is part of the hash. Changing it on an instance already stored in a HashSet or
        // used as a HashMap key changes its hashCode, and that collection will then no longer find
        // the entry under its old bucket.
        DataObjectUtility.testFormat(aValue, false, "BEDARF_ERP_HIST", "BEDARF_ID", 19, 0, false);
        this.bedarfId = aValue;
        return this;
    }


    public String getBedarfNr()
    {
        return bedarfNr;
    }


    public ErpBedarfErpHistDO setBedarfNr(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "BEDARF_ERP_HIST", "BEDARF_NR", 25, 0, false);
        this.bedarfNr = aValue;
        return this;
    }


    public String getBedarfTyp()
    {
        return bedarfTyp;
    }


    public ErpBedarfErpHistDO setBedarfTyp(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "BEDARF_ERP_HIST", "BEDARF_TYP", 4, 0, false);
        this.bedarfTyp = aValue;
        return this;
    }


    public String getBeglNr()
    {
        return beglNr;
    }


    public ErpBedarfErpHistDO setBeglNr(String aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "BEDARF_ERP_HIST", "BEGL_NR", 40, 0, false);
        this.beglNr = aValue;
        return this;
    }


    public String getBemerkung()
    {
        return bemerkung;
    }


    public ErpBedarfErpHistDO setBemerkung(String aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "BEDARF_ERP_HIST", "BEMERKUNG", 30, 0, false);
        this.bemerkung = aValue;
        return this;
    }


    public Integer getBeschaffungsart()
    {
        return beschaffungsart;
    }


    public ErpBedarfErpHistDO setBeschaffungsart(Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "BEDARF_ERP_HIST", "BESCHAFFUNGSART", 2, 0, false);
        this.beschaffungsart = aValue;
        return this;
    }


    public String getChangeComment()
    {
        return changeComment;
    }


    public ErpBedarfErpHistDO setChangeComment(String aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "BEDARF_ERP_HIST", "CHANGE_COMMENT", 80, 0, false);
        this.changeComment = aValue;
        return this;
    }


    public Date getChangeDate()
    {
        return this.changeDate != null ? new Date(this.changeDate.getTime()) : null;
    }


    public ErpBedarfErpHistDO setChangeDate(Date aValue)
    {
        // The same hashing concern applies as for bedarfId, since changeDate is the second key
        // part. The copy also keeps later changes to the caller's Date from silently moving the
        // key.
        DataObjectUtility.testFormat(aValue, false, "BEDARF_ERP_HIST", "CHANGE_DATE", 11, 3, false);
        this.changeDate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }


    public Date getChangeDateErp()
    {
        return this.changeDateErp != null ? new Date(this.changeDateErp.getTime()) : null;
    }


    public ErpBedarfErpHistDO setChangeDateErp(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "BEDARF_ERP_HIST", "CHANGE_DATE_ERP", 11, 3, false);
        this.changeDateErp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }


    public Date getChangeDone()
    {
        return this.changeDone != null ? new Date(this.changeDone.getTime()) : null;
    }


    /**
     * CHANGE_DONE is a key column, but this setter checks it as nullable. A null accepted here
     * is hashed as zero.
     */
    public ErpBedarfErpHistDO setChangeDone(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "BEDARF_ERP_HIST", "CHANGE_DONE", 11, 3, false);
        this.changeDone = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }


    public Long getClientId()
    {
        return clientId;
    }


    public ErpBedarfErpHistDO setClientId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "BEDARF_ERP_HIST", "CLIENT_ID", 19, 0, false);
        this.clientId = aValue;
        return this;
    }


    public Long getCompanyId()
    {
        return companyId;
    }


    public ErpBedarfErpHistDO setCompanyId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "BEDARF_ERP_HIST", "COMPANY_ID", 19, 0, false);
        this.companyId = aValue;
        return this;
    }


    public Date getCreated()
    {
        return this.created != null ? new Date(this.created.getTime()) : null;
    }


    public ErpBedarfErpHistDO setCreated(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "BEDARF_ERP_HIST", "CREATED", 11, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }


    public Long getCustId()
    {
        return custId;
    }


    public ErpBedarfErpHistDO setCustId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "BEDARF_ERP_HIST", "CUST_ID", 19, 0, false);
        this.custId = aValue;
        return this;
    }


    public Integer getDispoMode()
    {
        return dispoMode;
    }


    public ErpBedarfErpHistDO setDispoMode(Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "BEDARF_ERP_HIST", "DISPO_MODE", 4, 0, false);
        this.dispoMode = aValue;
        return this;
    }


    public Date getDispoStag()
    {
        return this.dispoStag != null ? new Date(this.dispoStag.getTime()) : null;
    }


    public ErpBedarfErpHistDO setDispoStag(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "BEDARF_ERP_HIST", "DISPO_STAG", 11, 3, false);
        this.dispoStag = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }


    public String getErpInfo()
    {
        return erpInfo;
    }


    public ErpBedarfErpHistDO setErpInfo(String aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "BEDARF_ERP_HIST", "ERP_INFO", 127, 0, false);
        this.erpInfo = aValue;
        return this;
    }


    public Date getFartArtStg()
    {
        return this.fartArtStg != null ? new Date(this.fartArtStg.getTime()) : null;
    }


    public ErpBedarfErpHistDO setFartArtStg(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "BEDARF_ERP_HIST", "FART_ART_STG", 11, 3, false);
        this.fartArtStg = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }


    public Integer getHasAuftragsnetz()
    {
        return hasAuftragsnetz;
    }


    public ErpBedarfErpHistDO setHasAuftragsnetz(Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "BEDARF_ERP_HIST", "HAS_AUFTRAGSNETZ", 1, 0, false);
        this.hasAuftragsnetz = aValue;
        return this;
    }


    public String getHostArtVer()
    {
        return hostArtVer;
    }


    public ErpBedarfErpHistDO setHostArtVer(String aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "BEDARF_ERP_HIST", "HOST_ART_VER", 20, 0, false);
        this.hostArtVer = aValue;
        return this;
    }


    public String getLager()
    {
        return lager;
    }


    public ErpBedarfErpHistDO setLager(String aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "BEDARF_ERP_HIST", "LAGER", 10, 0, false);
        this.lager = aValue;
        return this;
    }


    public Date getLastMrpRun()
    {
        return this.lastMrpRun != null ? new Date(this.lastMrpRun.getTime()) : null;
    }


    public ErpBedarfErpHistDO setLastMrpRun(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "BEDARF_ERP_HIST", "LAST_MRP_RUN", 11, 3, false);
        this.lastMrpRun = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }


    public String getLp()
    {
        return lp;
    }


    public ErpBedarfErpHistDO setLp(String aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "BEDARF_ERP_HIST", "LP", 80, 0, false);
        this.lp = aValue;
        return this;
    }


    public Long getLpId()
    {
        return lpId;
    }


    public ErpBedarfErpHistDO setLpId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "BEDARF_ERP_HIST", "LP_ID", 10, 0, false);
        this.lpId = aValue;
        return this;
    }


    public Date getLtag()
    {
        return this.ltag != null ? new Date(this.ltag.getTime()) : null;
    }


    public ErpBedarfErpHistDO setLtag(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "BEDARF_ERP_HIST", "LTAG", 11, 3, false);
        this.ltag = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }


    public Double getMeFaktorParent()
    {
        return meFaktorParent;
    }


    public ErpBedarfErpHistDO setMeFaktorParent(Double aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "BEDARF_ERP_HIST", "ME_FAKTOR_PARENT", 15, 3, false);
        this.meFaktorParent = aValue;
        return this;
    }


    public Double getMeGeliefert()
    {
        return meGeliefert;
    }


    public ErpBedarfErpHistDO setMeGeliefert(Double aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "BEDARF_ERP_HIST", "ME_GELIEFERT", 15, 3, false);
        this.meGeliefert = aValue;
        return this;
    }


    public Long getMeh()
    {
        return meh;
    }


    public ErpBedarfErpHistDO setMeh(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "BEDARF_ERP_HIST", "MEH", 10, 0, false);
        this.meh = aValue;
        return this;
    }


    public Double getMeOrg()
    {
        return meOrg;
    }


    public ErpBedarfErpHistDO setMeOrg(Double aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "BEDARF_ERP_HIST", "ME_ORG", 15, 3, false);
        this.meOrg = aValue;
        return this;
    }


    public Double getMeRest()
    {
        return meRest;
    }


    public ErpBedarfErpHistDO setMeRest(Double aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "BEDARF_ERP_HIST", "ME_REST", 15, 3, false);
        this.meRest = aValue;
        return this;
    }


    public Long getMergeBedarfId()
    {
        return mergeBedarfId;
    }


    public ErpBedarfErpHistDO setMergeBedarfId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "BEDARF_ERP_HIST", "MERGE_BEDARF_ID", 19, 0, false);
        this.mergeBedarfId = aValue;
        return this;
    }


    public Double getMeSoll()
    {
        return meSoll;
    }


    public ErpBedarfErpHistDO setMeSoll(Double aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "BEDARF_ERP_HIST", "ME_SOLL", 15, 3, false);
        this.meSoll = aValue;
        return this;
    }


    public Double getMeUsedPlan()
    {
        return meUsedPlan;
    }


    public ErpBedarfErpHistDO setMeUsedPlan(Double aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "BEDARF_ERP_HIST", "ME_USED_PLAN", 15, 3, false);
        this.meUsedPlan = aValue;
        return this;
    }


    public Long getObjectId()
    {
        return objectId;
    }


    public ErpBedarfErpHistDO setObjectId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "BEDARF_ERP_HIST", "OBJECT_ID", 19, 0, false);
        this.objectId = aValue;
        return this;
    }


    public Long getParentBedarfId()
    {
        return parentBedarfId;
    }


    public ErpBedarfErpHistDO setParentBedarfId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "BEDARF_ERP_HIST", "PARENT_BEDARF_ID", 19, 0, false);
        this.parentBedarfId = aValue;
        return this;
    }


    public Long getReqnum()
    {
        return reqnum;
    }


    public ErpBedarfErpHistDO setReqnum(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "BEDARF_ERP_HIST", "REQNUM", 19, 0, false);
        this.reqnum = aValue;
        return this;
    }


    public Date getSkslArtStg()
    {
        return this.skslArtStg != null ? new Date(this.skslArtStg.getTime()) : null;
    }


    public ErpBedarfErpHistDO setSkslArtStg(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "BEDARF_ERP_HIST", "SKSL_ART_STG", 11, 3, false);
        this.skslArtStg = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }


    public String getSperrcomment()
    {
        return sperrcomment;
    }


    public ErpBedarfErpHistDO setSperrcomment(String aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "BEDARF_ERP_HIST", "SPERRCOMMENT", 255, 0, false);
        this.sperrcomment = aValue;
        return this;
    }


    public String getSperrflag()
    {
        return sperrflag;
    }


    public ErpBedarfErpHistDO setSperrflag(String aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "BEDARF_ERP_HIST", "SPERRFLAG", 1, 0, false);
        this.sperrflag = aValue;
        return this;
    }


    public Date getStag()
    {
        return this.stag != null ? new Date(this.stag.getTime()) : null;
    }


    public ErpBedarfErpHistDO setStag(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "BEDARF_ERP_HIST", "STAG", 11, 3, false);
        this.stag = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }


    public Date getStamp()
    {
        return this.stamp != null ? new Date(this.stamp.getTime()) : null;
    }


    public ErpBedarfErpHistDO setStamp(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "BEDARF_ERP_HIST", "STAMP", 11, 3, false);
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }


    public String getStatusErp()
    {
        return statusErp;
    }


    public ErpBedarfErpHistDO setStatusErp(String aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "BEDARF_ERP_HIST", "STATUS_ERP", 1, 0, false);
        this.statusErp = aValue;
        return this;
    }


    public String getStatusEw()
    {
        return statusEw;
    }


    public ErpBedarfErpHistDO setStatusEw(String aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "BEDARF_ERP_HIST", "STATUS_EW", 1, 0, false);
        this.statusEw = aValue;
        return this;
    }


    public Integer getStkCheckFlag()
    {
        return stkCheckFlag;
    }


    public ErpBedarfErpHistDO setStkCheckFlag(Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "BEDARF_ERP_HIST", "STK_CHECK_FLAG", 2, 0, false);
        this.stkCheckFlag = aValue;
        return this;
    }


    public Long getStkHost()
    {
        return stkHost;
    }


    public ErpBedarfErpHistDO setStkHost(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "BEDARF_ERP_HIST", "STK_HOST", 19, 0, false);
        this.stkHost = aValue;
        return this;
    }


    public Integer getStkMode()
    {
        return stkMode;
    }


    public ErpBedarfErpHistDO setStkMode(Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "BEDARF_ERP_HIST", "STK_MODE", 1, 0, false);
        this.stkMode = aValue;
        return this;
    }


    public Integer getSuborderGen()
    {
        return suborderGen;
    }


    public ErpBedarfErpHistDO setSuborderGen(Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "BEDARF_ERP_HIST", "SUBORDER_GEN", 1, 0, false);
        this.suborderGen = aValue;
        return this;
    }


    public Long getTopBedarfId()
    {
        return topBedarfId;
    }


    public ErpBedarfErpHistDO setTopBedarfId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "BEDARF_ERP_HIST", "TOP_BEDARF_ID", 19, 0, false);
        this.topBedarfId = aValue;
        return this;
    }


    /**
     * Each constant pairs the one-letter value stored in TYPE_FLAG with a resource id used for its
     * display label. Implementing FlaggedEnum with String flags lets FlaggedEnumUtility find a
     * constant by its letter.
     */
    public static enum TYPEFLAG implements FlaggedEnum<TYPEFLAG, String>
    {
        HISTORY      ("H", 75140),
        LAST_CHANGE_ERP("C", 75141),
        OLD_CHANGE_ERP ("O", 75142),
        /**
         * UNDEF has no flag of its own; its flag stays null.
         */
        @Deprecated UNDEF(null, 75008);
        /**
         * The stored one-letter value of the constant.
         */
        private final String  flag;
        /**
         * The id is an Integer, so it can be null, and toString checks for that. Every declared
         * constant, UNDEF included, supplies a non-null id.
         */
        private final Integer resourceId;
        
        private TYPEFLAG(String aFlag, Integer aResourceId)
        {
            this.flag       = aFlag;
            this.resourceId = aResourceId;
        }
        
        /**
         * HISTORY, LAST_CHANGE_ERP and OLD_CHANGE_ERP return their letter; UNDEF returns null.
         */
        public String getFlag()
        {
            return this.flag;
        }

        /**
         * Since every constant has a non-null resource id, toString always reads its label from
         * the ResourcePool. The name() branch is reached only by a constant declared without an
         * id.
         */
        public String toString()
        {
            if (resourceId != null)
            {
                return ResourcePool.getInstance().getString(resourceId);
            }
            else return name();
        }

        /**
         * Unknown or null flags map to UNDEF, whose flag stays null.
         */
        public static TYPEFLAG getForFlag(String aFlag)
        {
            return FlaggedEnumUtility.getForFlag(TYPEFLAG.class, aFlag, UNDEF);
        }
    }


    /**
     * The column holds the raw letter. A value that is null or not among H, C and O comes back as
     * UNDEF.
     */
    public TYPEFLAG getTypeFlag()
    {
        // The letter is decoded on every call; no enum value is cached. For example, a stored "C"
        // yields LAST_CHANGE_ERP and a stored "O" yields OLD_CHANGE_ERP.
        return TYPEFLAG.getForFlag(typeFlag);
    }


    /**
     * Unlike the other setters, this one skips testFormat. It stores the constant's flag letter;
     * setting UNDEF keeps the flag already stored.
     */
    public ErpBedarfErpHistDO setTypeFlag(TYPEFLAG aValue)
    {
        // Passing null is the only way to clear the column through this setter. A later
        // getTypeFlag call reads the cleared value back as UNDEF.
        if (aValue == null)
        {
            this.typeFlag = null;            
        }
        else if (aValue != TYPEFLAG.UNDEF)
        {
            // The constant's letter is stored, so OLD_CHANGE_ERP writes "O" and getTypeFlag maps
            // it straight back to the same constant.
            this.typeFlag = aValue.getFlag(); 
        }
        return this;
    }


    public String getUsed()
    {
        return used;
    }


    public ErpBedarfErpHistDO setUsed(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "BEDARF_ERP_HIST", "USED", 1, 0, false);
        this.used = aValue;
        return this;
    }


    public Long getUserId()
    {
        return userId;
    }


    public ErpBedarfErpHistDO setUserId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "BEDARF_ERP_HIST", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }


    public Integer getWdupCheckFlag()
    {
        return wdupCheckFlag;
    }


    public ErpBedarfErpHistDO setWdupCheckFlag(Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "BEDARF_ERP_HIST", "WDUP_CHECK_FLAG", 2, 0, false);
        this.wdupCheckFlag = aValue;
        return this;
    }


    public Long getWerkId()
    {
        return werkId;
    }


    public ErpBedarfErpHistDO setWerkId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "BEDARF_ERP_HIST", "WERK_ID", 19, 0, false);
        this.werkId = aValue;
        return this;
    }


    /**
     * Only the three key fields are compared, each in a null-safe way where two nulls count as
     * equal. Using getClass instead of instanceof means an instance of any subclass never equals
     * an instance of this class.
     */
    public boolean equals(Object aObject)
    {
        if (this == aObject)
        {
            return true;
        }
        if (aObject == null)
        {
            return false;
        }
        if (getClass() != aObject.getClass())
        {
            return false;
        }
        ErpBedarfErpHistDO other = (ErpBedarfErpHistDO) aObject;
        // The key parts are checked in the order bedarfId, changeDate, changeDone, and the first
        // mismatch returns false. Unlike hashCode, this method accepts null in every key part.
        if (bedarfId == null)
        {
            if (other.bedarfId != null)
            {
               return false;
            }
        }
        else if (!bedarfId.equals(other.bedarfId)) 
        {
            return false;
        }
        if (changeDate == null)
        {
            if (other.changeDate != null)
            {
               return false;
            }
        }
        else if (!changeDate.equals(other.changeDate)) 
        {
            return false;
        }
        if (changeDone == null)
        {
            if (other.changeDone != null)
            {
               return false;
            }
        }
        else if (!changeDone.equals(other.changeDone)) 
        {
            return false;
        }
       return true;
    }


    /**
     * The hash uses the usual 31-based combination of the key parts. Example: bedarfId 5L
     * contributes 5, giving 31*1+5=36. A changeDate of new Date(1000) contributes 1000, giving
     * 31*36+1000=2116. A null changeDone then gives 31*2116=65596.
     */
    public int hashCode() 
    {
        final int PRIME = 31;
        int hashCode = 1;

        if (bedarfId != null)
        {
            hashCode = PRIME * hashCode + bedarfId.hashCode(); 
        }
        else
        {
            // A fresh instance has no bedarfId, so calling hashCode before setBedarfId throws.
            // Storing such an instance in a HashSet or using it as a HashMap key throws too, even
            // though equals would accept it.
            throw new IllegalStateException("Identifier bedarfId is null!");
        }
        if (changeDate != null)
        {
            hashCode = PRIME * hashCode + changeDate.hashCode(); 
        }
        else
        {
            // Because the initializer gives changeDate a value, this branch is reached only after
            // the field has been explicitly set to null.
            throw new IllegalStateException("Identifier changeDate is null!");
        }
        if (changeDone != null)
        {
            hashCode = PRIME * hashCode + changeDone.hashCode(); 
        }
        else
        {
            // A null changeDone contributes zero instead of throwing. A changeDone of new Date(0L)
            // also hashes to zero, so in the example above both cases give 65596; equals still
            // tells them apart.
            hashCode = PRIME * hashCode;
        }
        return hashCode;
    }


    public String toString()
    {
        // Calls the overload with trace set to true.
        return toString(true);
    }


    public String toString(boolean trace)
    {
        // The text is built entirely by DataObjectUtility from this object. What the trace flag
        // changes in the output is decided there, not here.
        return DataObjectUtility.toString(this, trace);
    }
}
