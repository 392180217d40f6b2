/*
 * Maps one row of the BDE.WDUP_POS table, a workstep of a workplan, onto a Java object with fluent
 * setters, named native lookups and REST mapping metadata. A row is identified by the composite
 * key wdupId, id and anlauf; equals and hashCode use exactly these three fields, and clone copies
 * them. Every named query compares a given time with auslauf, and all but the first also with
 * anlauf, so anlauf and auslauf act as a validity window. Most column setters pass the value with
 * its column's nullability, length and precision to DataObjectUtility.testFormat before storing
 * it. Flag columns are translated between stored one-character or integer codes and the nested
 * enums or Booleans that callers see, while transient fields carry related objects that callers
 * attach after loading.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedEnumConstant;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.DaoGeneratedValue;
import com.peldato.util.annotation.attribute.AttributeClass;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.persistence.HasAttributes;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.validation.constraints.Size;

/**
 * Each native query takes positional parameters in the order its question marks appear, and every
 * one filters on wdup_id first, so a lookup is limited to rows of one workplan id.
 * FETCH_ACTIVE_WO_WORKSTEPS returns rows with charge_nr 0 plus rows with the given charge number,
 * while FETCH_ACTIVE_DYNAMIC_WO_WORKSTEPS returns only the given charge number. Called with 0,
 * both return the same rows, because in(0,0) is the same as =0.
 */
@NamedNativeQueries(
        {
                // FETCH_ACTIVE_WORKSTEPS binds the workplan id and a time, and keeps rows whose
                // auslauf lies strictly after that time, with no lower bound on anlauf and only
                // charge_nr 0. The other queries use between, which is inclusive at both ends, so
                // a row whose auslauf equals the time is matched there but not here.
                @NamedNativeQuery(name = BdeWdupPosDO.FETCH_ACTIVE_WORKSTEPS,
                        query = "select * from BDE.WDUP_POS where wdup_id = ? and auslauf > ? and charge_nr=0"),
                @NamedNativeQuery(name = BdeWdupPosDO.FETCH_ACTIVE_WORKSTEP_FOR_AVO,
                        query = "select * from BDE.WDUP_POS where wdup_id=? and ? between anlauf and auslauf and avo=? and charge_nr=0"),
                @NamedNativeQuery(name = BdeWdupPosDO.FETCH_ACTIVE_WO_WORKSTEPS,
                        query = "select * from BDE.WDUP_POS where wdup_id=? and ? between anlauf and auslauf and charge_nr in(0,?)"),
                @NamedNativeQuery(name = BdeWdupPosDO.FETCH_ACTIVE_DYNAMIC_WO_WORKSTEPS,
                        query = "select * from BDE.WDUP_POS where wdup_id=? and ? between anlauf and auslauf and charge_nr =?"),
                @NamedNativeQuery(name = BdeWdupPosDO.FETCH_BY_ACTIVE_AND_POS_ID_AND_ID,
                        query = "select * from BDE.WDUP_POS where wdup_id=? and id = ? and ? between anlauf and auslauf"),
                @NamedNativeQuery(name = BdeWdupPosDO.FETCH_BY_NUMBER,
                        query = "select * from BDE.WDUP_POS where wdup_id=? and as_nr=? and ? between anlauf and auslauf"),
                @NamedNativeQuery(name = BdeWdupPosDO.FETCH_BY_ERP,
                        query = "select * from BDE.WDUP_POS where wdup_id=? and avo=? and ? between anlauf and auslauf")
        })
@MappedClass(name = "Workstep", since = "9.10.00",
        description = "Workstep of a workplan. s long as the workplan is not released, all field-values may be updated. If released, only some special field-values are editable (see 'May not applied to PUT'-comments on these fields).")
@AttributeClass(attributeClass = BdeWdupPosAttribDO.class, attributeCodeClass = BdeWdupPosAttribCodeDO.class)
@Entity(name = "BdeWdupPosDO")
@Table(name = "WDUP_POS", schema = "BDE")
@IdClass(BdeWdupPosDOBranchKey.class)
public class BdeWdupPosDO implements Serializable, HasHistory,
        HasAttributes<BdeWdupPosAttribDO, BdeWdupPosAttribCodeDO, BdeWdupPosDO>
{

    // Fixed stream version for Java serialization; changing it makes instances serialized with the
    // old value unreadable by standard deserialization.
    @Transient
    private static final long serialVersionUID = 310641398L;

    // below are finder, property getter, property setter and property tester
    /** query: 'select * from BDE.WDUP_POS where wdup_id = ? and auslauf > ? and charge_nr=0' */
    @Transient
    public static final String FETCH_ACTIVE_WORKSTEPS = "com.peldato.mes.core.domain.entity.BdeWdupPosDO.FETCH_ACTIVE_WORKSTEPS";
    /** query: 'select * from BDE.WDUP_POS where wdup_id=? and ? between anlauf and auslauf and avo=? and charge_nr=0' */
    @Transient
    public static final String FETCH_ACTIVE_WORKSTEP_FOR_AVO =
            "com.peldato.mes.core.domain.entity.BdeWdupPosDO.FETCH_ACTIVE_WORKSTEP_FOR_AVO";
    /** query: 'select * from BDE.WDUP_POS where wdup_id=? and ? between anlauf and auslauf and charge_nr in(0,?)' */
    @Transient
    public static final String FETCH_ACTIVE_WO_WORKSTEPS = "com.peldato.mes.core.domain.entity.BdeWdupPosDO.FETCH_ACTIVE_WO_WORKSTEPS";
    /** query: 'select * from BDE.WDUP_POS where wdup_id=? and ? between anlauf and auslauf and charge_nr =?' */
    @Transient
    public static final String FETCH_ACTIVE_DYNAMIC_WO_WORKSTEPS =
            "com.peldato.mes.core.domain.entity.BdeWdupPosDO.FETCH_ACTIVE_DYNAMIC_WO_WORKSTEPS";
    // Binds wdup_id, id and a time in that order, so at most the rows of one id whose window
    // contains the time come back. The annotation and any caller both refer to this constant, so
    // its string value can change in one place without breaking the lookup by name.
    @Transient
    public static final String FETCH_BY_ACTIVE_AND_POS_ID_AND_ID =
            "com.peldato.mes.core.domain.entity.BdeWdupPosDO.FetchByActiveAndPosIdAndId";
    // Binds wdup_id, as_nr and a time. There is no charge_nr condition, so matching rows with any
    // charge number are returned together.
    @Transient
    public static final String FETCH_BY_NUMBER = "com.peldato.mes.core.domain.entity.BdeWdupPosDO.FetchByNumber";
    // Binds wdup_id, avo and a time, in that order. FETCH_ACTIVE_WORKSTEP_FOR_AVO binds the time
    // before avo and also requires charge_nr 0, so the two cannot share a parameter list even
    // though both select by avo.
    @Transient
    public static final String FETCH_BY_ERP = "com.peldato.mes.core.domain.entity.BdeWdupPosDO.FetchByERP";

    /**
     * default generated enumeration with fields of the table BDE.WDUP_POS
     */
    public static enum COLUMN implements ColumnInfo
    {

        AG_BESCHR(0, true, 80, String.class),
        AG_NR(0, false, 5, Integer.class),
        ANLAUF(0, false, 11, Date.class),
        ANZ_SHED_START(0, true, 5, Integer.class),
        AS_NR(0, false, 5, Integer.class),
        AS_TEXT(0, true, 255, String.class),
        AUSLAUF(0, false, 11, Date.class),
        AVO(0, false, 10, Long.class),
        BDE_KAP_TYP(0, true, 1, String.class),
        BEA_STATUS(0, true, 1, BdeWdupPosDO.BEASTATUS.class),
        BELEGUNG(0, false, 1, String.class),
        BLG_VARIANTE(0, false, 1, String.class),
        CHARGE_NR(0, true, 19, Long.class),
        CREATED(0, true, 11, Date.class),
        ERP_CHANGE_NO(0, true, 30, String.class),
        ERP_GRP_ID(0, false, 10, Long.class),
        FILE_CODE(0, true, 19, Long.class),
        ID(0, false, 19, Long.class),
        KALK_PFLICHT(0, true, 1, Integer.class),
        KST_ID(0, true, 10, Long.class),
        LAGE_ZN_CHAR(0, false, 1, String.class),
        LA_ID(0, true, 19, Long.class),
        LOHN_ID(0, true, 10, Long.class),
        MAX_LOOP_COUNT(0, true, 5, Integer.class),
        MNF(0, false, 10, Long.class),
        NEXT_AS_NR(0, false, 5, Integer.class),
        NUTZEN(0, false, 5, Integer.class),
        PAA_INTERVAL(0, true, 10, Long.class),
        PAA_MODEL(0, true, 1, Integer.class),
        PREV_AS_NR(0, false, 5, Integer.class),
        RM_ERP(0, true, 1, Boolean.class),
        RUESTFLAG(0, true, 1, Boolean.class),
        RUHE_ZEIT(0, false, 10, Long.class),
        SEQUENTIELL(0, true, 1, Boolean.class),
        SETUP_STATE(0, false, 10, Long.class),
        STAMP(0, false, 11, Date.class),
        STEUER_KEY(0, false, 1, Boolean.class),
        STRANG_NR(0, false, 5, Integer.class),
        TE_M(0, true, 10, Long.class),
        TE_P(0, true, 10, Long.class),
        TRANSP_ZEIT(0, false, 10, Long.class),
        TR_M(0, true, 10, Long.class),
        TR_P(0, true, 10, Long.class),
        TXT_CODE(0, true, 10, Long.class),
        USER_ID(0, true, 12, String.class),
        WDUP_CATALOG_ID(0, true, 19, Long.class),
        WDUP_CATALOG_LINKED(0, true, 1, Integer.class),
        WDUP_ID(0, false, 10, Long.class),
        WP_LINKED(0, true, 3, Integer.class),
        ZEITBASIS(0, true, 10, Long.class),
        WO_CHG_TR(0, false, 1, BdeWdupPosDO.WOCHGTR.class),
        RM_ERP_SNR(0, true, 1, Boolean.class),
        MSL_RELEVANT(0, true, 2, BdeWdupPosDO.MSLRELEVANT.class),
        MSL_OFFSET(0, true, 9, Integer.class),
        SCRAP_COST_MACHINE(0, true, 15, Double.class),
        SCRAP_COST_PERSON(0, true, 15, Double.class),
        SCRAP_COST_MATERIAL(0, true, 15, Double.class),
        SCT_TRANSFER(0, true, 1, BdeWdupCatalogDO.SCTTRANSFER.class),
        ACTIVITY_CNT(0, true, 9, Integer.class),
        HAS_ATTRIBUTES(0, true, 1, Boolean.class),
        TRENN_FLAG(0, true, 1, Boolean.class),
        REQUIRED_WORKER_CNT_SETUP(0, true, 9, Integer.class),
        REQUIRED_WORKER_CNT_PRODUCTION(0, true, 9, Integer.class),
        APS_OVERLAP_TYPE(0, true, 9, BdeWdupPosDO.APSOVERLAPTYPE.class),
        APS_OVERLAP_VALUE(0, true, 12, Double.class),
        APS_TIME_BUFFER_MAX(0, true, 9, Integer.class),
        APS_TIME_BUFFER_MIN(0, true, 9, Integer.class),
        MATERIAL_STOCK_RELEVANT(0, true, 1, Integer.class),
        ERP_AS_BUILD_CONFIRMATION(0, true, 1, Integer.class),
        ADD_TIME_O(0, true, 9, Integer.class),
        ADD_TIME_P(0, true, 9, Integer.class),
        ADD_TIME_O_R(0, true, 9, Integer.class),
        ADD_TIME_P_R(0, true, 9, Integer.class),
        WORKER_UTILIZATION_SETUP(0, true, 5, Double.class),
        WORKER_UTILIZATION_PRODUCTION(0, true, 5, Double.class),
        CONFIRMATION_NUMBER(0, true, 25, String.class),
        SPLIT_MIN(0, true, 9, Integer.class),
        SPLIT_MAX(0, true, 9, Integer.class),
        WDUP_POS_SKILL_ID(0, true, 19, Long.class),
        OPTIMIZATION_GROUP_ID(0, true, 19, Long.class),
        ACTIVITY_ID(0, true, 19, Long.class);
        private final int maxLen;
        private final boolean nullable;
        private final Class type;
        private final int resourceId;

        /**
         * Arguments arrive as resourceId, nullable, maxLen, type, which is a different order from
         * the field declarations above, so a new constant must follow the parameter order.
         */
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
        {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        @Override
        public Class getType()
        {
            return type;
        }

        @Override
        public int getMaxLength()
        {
            return maxLen;
        }

        /**
         * Return either the translated name if resourceId is filled; name() otherwise.
         *
         * @return the translated name
         */
        @Override
        public String toString()
        {
            // Every constant above passes 0, so this branch is never taken and toString yields
            // name(), for example "AG_NR". A positive id would instead return the translated text
            // that ResourcePool holds for it.
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return name();
        }

        @Override
        public boolean isNullable()
        {
            return nullable;
        }

        /**
         * Get the resourceId of the column
         */
        @Override
        public int getResourceId()
        {
            return resourceId;
        }
    }

    // property fields
    /** Field agBeschr: maxLen: 80 -- */
    @Column(name = "AG_BESCHR", precision = 0, length = 80, table = "WDUP_POS", nullable = true)
    @MappedField(name = "description", since = "9.10.00")
    @Size(max = 80)
    @Null(groups = javax.ws.rs.PUT.class)
    private String agBeschr;
    /** Field agNr: maxLen: 5 --  */
    @Column(name = "AG_NR", precision = 0, length = 5, table = "WDUP_POS", nullable = false)
    @MappedField(name = "alternativeNumber", since = "9.10.00")
    @NotNull(groups = javax.ws.rs.POST.class)
    @Null(groups = javax.ws.rs.PUT.class)
    @Min(1L)
    private Integer agNr;
    /** Field anlauf: maxLen: 11 --  */
    @Column(name = "ANLAUF", precision = 3, length = 11, table = "WDUP_POS", nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    @MappedField(name = "dateFrom", since = "9.10.00", description = "May not be changed by client")
    @Null(groups = javax.ws.rs.POST.class)
    private Date anlauf;
    /** Field anzShedStart: maxLen: 5 -- */
    @Column(name = "ANZ_SHED_START", precision = 0, length = 5, table = "WDUP_POS", nullable = true)
    private Integer anzShedStart;
    /** Field asNr: maxLen: 5 --  */
    @Column(name = "AS_NR", precision = 0, length = 5, table = "WDUP_POS", nullable = false)
    @MappedField(name = "number", since = "9.10.00")
    @NotNull(groups = javax.ws.rs.POST.class)
    @Null(groups = javax.ws.rs.PUT.class)
    @Min(1L)
    private Integer asNr;
    /** Field asText: maxLen: 255 --  */
    @Column(name = "AS_TEXT", precision = 0, length = 255, table = "WDUP_POS", nullable = true)
    @MappedField(name = "text", since = "9.10.00")
    @Size(max = 255)
    private String asText;
    /** Field auslauf: maxLen: 11 --  */
    @Column(name = "AUSLAUF", precision = 3, length = 11, table = "WDUP_POS", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    @MappedField(name = "dateTo", since = "9.10.00", description = "May not be changed by client")
    @Null(groups = {javax.ws.rs.POST.class, javax.ws.rs.PUT.class})
    private Date auslauf;
    /** Field avo: maxLen: 10 --  */
    @Column(name = "AVO", precision = 0, length = 10, table = "WDUP_POS", nullable = false)
    @MappedField(name = "erpWorkstep", description = "AVO", since = "9.10.00")
    @Null(groups = javax.ws.rs.PUT.class)
    @Min(0L)
    private Long avo;
    /** Field bdeKapTyp: maxLen: 1 --  */
    @Column(name = "BDE_KAP_TYP", precision = 0, length = 1, table = "WDUP_POS", nullable = true)
    private String bdeKapTyp;
    /** Field beaStatus: maxLen: 1 --  */
    @Column(name = "BEA_STATUS", precision = 0, length = 1, table = "WDUP_POS", nullable = true)
    private String beaStatus;
    /** Field belegung: maxLen: 1 --  */
    @Column(name = "BELEGUNG", precision = 0, length = 1, table = "WDUP_POS", nullable = false)
    private String belegung;
    /** Field blgVariante: maxLen: 1 --  */
    @Column(name = "BLG_VARIANTE", precision = 0, length = 1, table = "WDUP_POS", nullable = false)
    private String blgVariante;
    /** Field chargeNr: maxLen: 19 --  */
    @Column(name = "CHARGE_NR", precision = 0, length = 19, table = "WDUP_POS", nullable = true)
    private Long chargeNr;
    /** Field created: maxLen: 11 -- */
    @Column(name = "CREATED", precision = 3, length = 11, table = "WDUP_POS", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;
    /** Field erpChangeNo: maxLen: 30 --  */
    @Column(name = "ERP_CHANGE_NO", precision = 0, length = 30, table = "WDUP_POS", nullable = true)
    @DaoGeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_WDUP_EW_CHANGE_NO")
    @MappedField(name = "erpChangeNumber", description = "read-only", since = "9.10.00")
    @Null(groups = {javax.ws.rs.POST.class, javax.ws.rs.PUT.class})
    @Size(max = 20)
    private String erpChangeNo;
    /** Field erpGrpId: maxLen: 10 --  */
    @Column(name = "ERP_GRP_ID", precision = 0, length = 10, table = "WDUP_POS", nullable = false)
    @MappedField(name = "erpGroupId", since = "9.10.00")
    @NotNull(groups = javax.ws.rs.POST.class)
    @Null(groups = javax.ws.rs.PUT.class)
    private Long erpGrpId;
    /** Field fileCode: maxLen: 19 -- */
    @Column(name = "FILE_CODE", precision = 0, length = 19, table = "WDUP_POS", nullable = true)
    private Long fileCode;
    /** Field id: maxLen: 19 --   */
    @Column(name = "ID", precision = 0, length = 19, table = "WDUP_POS", nullable = false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_WDUP_POS")
    @MappedField(name = "Id", since = "9.10.00")
    private Long id;
    /** Field kalkPflicht: maxLen: 1 --  */
    @Column(name = "KALK_PFLICHT", precision = 0, length = 1, table = "WDUP_POS", nullable = true)
    private Integer kalkPflicht;
    /** Field kstId: maxLen: 10 --  */
    @Column(name = "KST_ID", precision = 0, length = 10, table = "WDUP_POS", nullable = true)
    private Long kstId;
    /** Field lageZnChar: maxLen: 1 --  */
    @Column(name = "LAGE_ZN_CHAR", precision = 0, length = 1, table = "WDUP_POS", nullable = false)
    private String lageZnChar;
    /** Field laId: maxLen: 19 --  */
    @Column(name = "LA_ID", precision = 0, length = 19, table = "WDUP_POS", nullable = true)
    private Long laId;
    /** Field lohnId: maxLen: 10 -- */
    @Column(name = "LOHN_ID", precision = 0, length = 10, table = "WDUP_POS", nullable = true)
    private Long lohnId;
    /** Field maxLoopCount: maxLen: 5 -- */
    @Column(name = "MAX_LOOP_COUNT", precision = 0, length = 5, table = "WDUP_POS", nullable = true)
    @MappedField(name = "maximalBookingCount", since = "9.10.00", description = "default 20")
    @Min(1L)
    private Integer maxLoopCount;
    /** Field mnf: maxLen: 10 --  */
    @Column(name = "MNF", precision = 0, length = 10, table = "WDUP_POS", nullable = false)
    @MappedField(name = "multipleCount", since = "9.10.00", description = "de: 'Mehrfachnutzen'")
    @NotNull(groups = javax.ws.rs.POST.class)
    @Null(groups = javax.ws.rs.PUT.class)
    @Min(1L)
    private Long mnf;
    /** Field nextAsNr: maxLen: 5 --  */
    @Column(name = "NEXT_AS_NR", precision = 0, length = 5, table = "WDUP_POS", nullable = false)
    private Integer nextAsNr;
    /** Field nutzen: maxLen: 5 --  */
    @Column(name = "NUTZEN", precision = 0, length = 5, table = "WDUP_POS", nullable = false)
    private Integer nutzen;
    /** Field paaInterval: maxLen: 10 --  */
    @Column(name = "PAA_INTERVAL", precision = 0, length = 10, table = "WDUP_POS", nullable = true)
    private Long paaInterval;
    /** Field paaModel: maxLen: 1 --  */
    @Column(name = "PAA_MODEL", precision = 0, length = 1, table = "WDUP_POS", nullable = true)
    private Integer paaModel;
    /** Field prevAsNr: maxLen: 5 -- */
    @Column(name = "PREV_AS_NR", precision = 0, length = 5, table = "WDUP_POS", nullable = false)
    private Integer prevAsNr;
    /** Field rmErp: maxLen: 1 --  */
    @Column(name = "RM_ERP", precision = 0, length = 1, table = "WDUP_POS", nullable = true)
    @MappedField(name = "erpConfirmation", since = "9.10.00", type = Boolean.class)
    @Null(groups = javax.ws.rs.PUT.class)
    private String rmErp;
    /** Field ruestflag: maxLen: 1 --  */
    @Column(name = "RUESTFLAG", precision = 0, length = 1, table = "WDUP_POS", nullable = true)
    @MappedField(name = "setup", since = "9.10.00", type = Boolean.class)
    private String ruestflag;
    /** Field ruheZeit: maxLen: 10 --  */
    @Column(name = "RUHE_ZEIT", precision = 0, length = 10, table = "WDUP_POS", nullable = false)
    @MappedField(name = "restingTime", since = "9.10.00")
    @Min(0L)
    private Long ruheZeit;
    /** Field sequentiell: maxLen: 1 --  */
    @Column(name = "SEQUENTIELL", precision = 0, length = 1, table = "WDUP_POS", nullable = true)
    @MappedField(name = "sequential", since = "9.10.00", type = Boolean.class)
    @Null(groups = javax.ws.rs.PUT.class)
    private String sequentiell;
    /** Field setupState: maxLen: 10 --  */
    @Column(name = "SETUP_STATE", precision = 0, length = 10, table = "WDUP_POS", nullable = false)
    private Long setupState;
    /** Field stamp: maxLen: 11 --  */
    @Column(name = "STAMP", precision = 3, length = 11, table = "WDUP_POS", nullable = false)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;
    /** Field steuerKey: maxLen: 1 --  */
    @Column(name = "STEUER_KEY", precision = 0, length = 1, table = "WDUP_POS", nullable = false)
    @MappedField(name = "obligatoryConfirmation", since = "9.10.00", type = Boolean.class)
    @NotNull(groups = javax.ws.rs.POST.class)
    @Null(groups = javax.ws.rs.PUT.class)
    private String steuerKey;
    /** Field strangNr: maxLen: 5 --  */
    @Column(name = "STRANG_NR", precision = 0, length = 5, table = "WDUP_POS", nullable = false)
    @MappedField(name = "threadNumber", since = "9.10.00")
    @NotNull(groups = javax.ws.rs.POST.class)
    @Null(groups = javax.ws.rs.PUT.class)
    @Min(0L)
    private Integer strangNr;
    /** Field teM: maxLen: 10 --  */
    @Column(name = "TE_M", precision = 0, length = 10, table = "WDUP_POS", nullable = true)
    @MappedField(name = "cycleTimeMachine", since = "9.10.00", description = "see timeBase")
    @Min(0L)
    private Long teM;
    /** Field teP: maxLen: 10 -- */
    @Column(name = "TE_P", precision = 0, length = 10, table = "WDUP_POS", nullable = true)
    @MappedField(name = "cycleTimeUser", since = "9.10.00", description = "see timeBase")
    @Min(0L)
    private Long teP;
    /** Field transpZeit: maxLen: 10 --  */
    @Column(name = "TRANSP_ZEIT", precision = 0, length = 10, table = "WDUP_POS", nullable = false)
    @MappedField(name = "transportingTime", since = "9.10.00")
    @Min(0L)
    private Long transpZeit;
    /** Field trM: maxLen: 10 --  */
    @Column(name = "TR_M", precision = 0, length = 10, table = "WDUP_POS", nullable = true)
    @MappedField(name = "setupTimeMachine", since = "9.10.00", description = "see timeBase")
    @Min(0L)
    private Long trM;
    /** Field trP: maxLen: 10 --  */
    @Column(name = "TR_P", precision = 0, length = 10, table = "WDUP_POS", nullable = true)
    @MappedField(name = "setupTimeUser", since = "9.10.00", description = "see timeBase")
    @Min(0L)
    private Long trP;
    /** Field txtCode: maxLen: 10 -- */
    @Column(name = "TXT_CODE", precision = 0, length = 10, table = "WDUP_POS", nullable = true)
    private Long txtCode;
    /** Field userId: maxLen: 12 --  */
    @Column(name = "USER_ID", precision = 0, length = 12, table = "WDUP_POS", nullable = true)
    private String userId;
    /** Field wdupCatalogId: maxLen: 19 --  */
    @Column(name = "WDUP_CATALOG_ID", precision = 0, length = 19, table = "WDUP_POS", nullable = true)
    private Long wdupCatalogId;
    /** Field wdupCatalogLinked: maxLen: 1 --  */
    @Column(name = "WDUP_CATALOG_LINKED", precision = 0, length = 1, table = "WDUP_POS", nullable = true)
    private Integer wdupCatalogLinked;
    /** Field wdupId: maxLen: 10 --  */
    @Column(name = "WDUP_ID", precision = 0, length = 10, table = "WDUP_POS", nullable = false)
    @Id
    @MappedField(name = "workplanId", since = "9.10.00",
            description = "Unique internal Id of the Workplan, this workstep is part of")
    private Long wdupId;
    /** Field wpLinked: maxLen: 3 --  */
    @Column(name = "WP_LINKED", precision = 0, length = 3, table = "WDUP_POS", nullable = true)
    private Integer wpLinked;
    /** Field zeitbasis: maxLen: 10 --  */
    @Column(name = "ZEITBASIS", precision = 0, length = 10, table = "WDUP_POS", nullable = true)
    @MappedField(name = "timeBase", since = "9.10.00", description = "base for cycle/setup-times (default 1)")
    @Min(1L)
    private Long zeitbasis;
    /** Field woChgTr: maxLen: 1 --  */
    @Column(name = "WO_CHG_TR", precision = 0, length = 1, table = "WDUP_POS", nullable = false)
    private Integer woChgTr;
    /** Field rmErpSnr: maxLen: 1 --  */
    @Column(name = "RM_ERP_SNR", precision = 0, length = 1, table = "WDUP_POS", nullable = true)
    @MappedField(name = "erpSerialNumberConfirmation", since = "9.10.00", type = Boolean.class)
    @Null(groups = javax.ws.rs.PUT.class)
    private String rmErpSnr;
    /** Field mslRelevant: maxLen: 2 -- */
    @Column(name = "MSL_RELEVANT", precision = 0, length = 2, table = "WDUP_POS", nullable = true)
    @MappedField(name = "mslRelevant", since = "9.10.00", type = BdeWdupPosDO.MSLRELEVANT.class)
    private Integer mslRelevant;
    /** Field mslOffset: maxLen: 9 -- */
    @Column(name = "MSL_OFFSET", precision = 0, length = 9, table = "WDUP_POS", nullable = true)
    @MappedField(name = "mslOffset", since = "9.10.00")
    @Min(0L)
    private Integer mslOffset;
    /** Field scrapCostMachine: maxLen: 15 --  */
    @Column(name = "SCRAP_COST_MACHINE", precision = 3, length = 15, table = "WDUP_POS", nullable = true)
    private Double scrapCostMachine;
    /** Field scrapCostPerson: maxLen: 15 -- */
    @Column(name = "SCRAP_COST_PERSON", precision = 3, length = 15, table = "WDUP_POS", nullable = true)
    private Double scrapCostPerson;
    /** Field scrapCostMaterial: maxLen: 15 --  */
    @Column(name = "SCRAP_COST_MATERIAL", precision = 3, length = 15, table = "WDUP_POS", nullable = true)
    private Double scrapCostMaterial;
    /** Field sctTransfer: maxLen: 1 --  */
    @Column(name = "SCT_TRANSFER", precision = 0, length = 1, table = "WDUP_POS", nullable = true)
    private String sctTransfer;
    /** Field activityCnt: maxLen: 9 -- */
    @Column(name = "ACTIVITY_CNT", precision = 0, length = 9, table = "WDUP_POS", nullable = true)
    @MappedField(name = "activityCount", since = "9.51.00")
    private Integer activityCnt;
    /** Field hasAttributes: maxLen: 1 --  */
    @Column(name = "HAS_ATTRIBUTES", precision = 0, length = 1, table = "WDUP_POS", nullable = true)
    private Integer hasAttributes;
    /** Field trennFlag: maxLen: 1 --  */
    @Column(name = "TRENN_FLAG", precision = 0, length = 1, table = "WDUP_POS", nullable = true)
    @MappedField(name = "separation", description = "Multiple boards will be separated at this workstep if true",
            since = "9.10.00", type = Boolean.class)
    @Null(groups = javax.ws.rs.PUT.class)
    private Integer trennFlag;
    /** Field requiredWorkerCntSetup: maxLen: 9 --  */
    @Column(name = "REQUIRED_WORKER_CNT_SETUP", precision = 0, length = 9, table = "WDUP_POS", nullable = true)
    @MappedField(name = "numberOfWorkerSetup", since = "9.10.00")
    @Min(0L)
    private Integer requiredWorkerCntSetup;
    /** Field requiredWorkerCntProduction: maxLen: 9 -- */
    @Column(name = "REQUIRED_WORKER_CNT_PRODUCTION", precision = 0, length = 9, table = "WDUP_POS", nullable = true)
    @MappedField(name = "numberOfWorkerProduction", since = "9.10.00")
    @Min(0L)
    private Integer requiredWorkerCntProduction;
    /** Field apsOverlapType: maxLen: 9 -- */
    @Column(name = "APS_OVERLAP_TYPE", precision = 0, length = 9, table = "WDUP_POS", nullable = true)
    private Integer apsOverlapType;
    /** Field apsOverlapValue: maxLen: 12 -- */
    @Column(name = "APS_OVERLAP_VALUE", precision = 3, length = 12, table = "WDUP_POS", nullable = true)
    private Double apsOverlapValue;
    /** Field apsTimeBufferMax: maxLen: 9 -- */
    @Column(name = "APS_TIME_BUFFER_MAX", precision = 0, length = 9, table = "WDUP_POS", nullable = true)
    private Integer apsTimeBufferMax;
    /** Field apsTimeBufferMin: maxLen: 9 -- */
    @Column(name = "APS_TIME_BUFFER_MIN", precision = 0, length = 9, table = "WDUP_POS", nullable = true)
    private Integer apsTimeBufferMin;
    /** Field materialStockRelevant: maxLen: 1 -- */
    @Column(name = "MATERIAL_STOCK_RELEVANT", precision = 0, length = 1, table = "WDUP_POS", nullable = true)
    private Integer materialStockRelevant;
    /** Field erpAsBuildConfirmation: maxLen: 1 --  */
    @Column(name = "ERP_AS_BUILD_CONFIRMATION", precision = 0, length = 1, table = "WDUP_POS", nullable = true)
    private Integer erpAsBuildConfirmation;
    /** Field addTimeO: maxLen: 9 --  */
    @Column(name = "ADD_TIME_O", precision = 0, length = 9, table = "WDUP_POS", nullable = true)
    private Integer addTimeO;
    /** Field addTimeP: maxLen: 9 --  */
    @Column(name = "ADD_TIME_P", precision = 0, length = 9, table = "WDUP_POS", nullable = true)
    private Integer addTimeP;
    /** Field addTimeOR: maxLen: 9 --  */
    @Column(name = "ADD_TIME_O_R", precision = 0, length = 9, table = "WDUP_POS", nullable = true)
    private Integer addTimeOR;
    /** Field addTimePR: maxLen: 9 --  */
    @Column(name = "ADD_TIME_P_R", precision = 0, length = 9, table = "WDUP_POS", nullable = true)
    private Integer addTimePR;
    /** Field workerUtilizationSetup: maxLen: 5 --  */
    @Column(name = "WORKER_UTILIZATION_SETUP", precision = 2, length = 5, table = "WDUP_POS", nullable = true)
    private Double workerUtilizationSetup;
    /** Field workerUtilizationProduction: maxLen: 5 --  */
    @Column(name = "WORKER_UTILIZATION_PRODUCTION", precision = 2, length = 5, table = "WDUP_POS", nullable = true)
    private Double workerUtilizationProduction;
    /** Field confirmationNumber: maxLen: 25 --  */
    @Column(name = "CONFIRMATION_NUMBER", precision = 0, length = 25, table = "WDUP_POS", nullable = true)
    @MappedField(name = "confirmationNumber", since = "9.10.00")
    @Size(max = 25)
    @Null(groups = javax.ws.rs.PUT.class)
    private String confirmationNumber;
    /** Field splitMin: maxLen: 9 --  */
    @Column(name = "SPLIT_MIN", precision = 0, length = 9, table = "WDUP_POS", nullable = true)
    private Integer splitMin;
    /** Field splitMax: maxLen: 9 --  */
    @Column(name = "SPLIT_MAX", precision = 0, length = 9, table = "WDUP_POS", nullable = true)
    private Integer splitMax;
    /** Field wdupPosSkillId: maxLen: 19 --  */
    @Column(name = "WDUP_POS_SKILL_ID", precision = 0, length = 19, table = "WDUP_POS", nullable = true)
    private Long wdupPosSkillId;
    /** Field optimizationGroupId: maxLen: 19 -- */
    @Column(name = "OPTIMIZATION_GROUP_ID", precision = 0, length = 19, table = "WDUP_POS", nullable = true)
    private Long optimizationGroupId;
    /** Field activityId: maxLen: 19 --  */
    @Column(name = "ACTIVITY_ID", precision = 0, length = 19, table = "WDUP_POS", nullable = true)
    private Long activityId;
    // attributes
    @Transient
    Map<BdeWdupPosAttribCodeDO, Map<String, BdeWdupPosAttribDO>> attributes;
    // Held only in memory like the attribute map above: it is neither loaded nor written with the
    // row, and only setAttribId and getAttribId touch it.
    @Transient
    private Long attribId;

    // parent relations (many-to-one)
    /**
     * Many-to-one relation to parent {@link BdeWdupRefDO}
     * <p>
     */
    @Transient
    private BdeWdupRefDO workplan;

    // children relations
    /**
     * One-to-many relation to child {@link BdeWdupPosOptimizationGroupDO}
     * <p>
     */
    @Transient
    private List<BdeWdupPosOptimizationGroupDO> optimizationGroups;
    /**
     * One-to-many relation to child {@link BdeSkillDO}
     * <p>
     */
    @Transient
    private List<BdeSkillDO> bdeSkillDOs;

    // Not persisted with the row. It stays null until a caller uses setBdeWdupPosAps, and nothing
    // in this class reads it apart from its getter.
    @Transient
    @MappedField(name = "workorderWorkstep", since = "9.10.00",
            description = "workorder related workstep-data. Filled only if this is a workorder-related workplan")
    private BdeWdupPosApsDO bdeWdupPosAps;

    // constructors
    public BdeWdupPosDO()
    {
        // Fills defaults for most columns. The non-nullable id and erpGrpId are left null, and so
        // are nullable columns that are not listed, such as agBeschr, asText, beaStatus and
        // erpChangeNo. JPA generates id on persist through the generator named SEQ_WDUP_POS.
        // Because id is null until then, calling hashCode on a freshly constructed instance throws
        // IllegalStateException.
        super();
        agNr = 1;
        // anlauf starts at the epoch (millisecond 0), and auslauf below at a fixed constant far
        // later. With these defaults a new row's validity window contains any query time between
        // the two, so the between conditions of the named queries match it.
        anlauf = new Date(0);
        anzShedStart = 0;
        // asNr starts at 0 while agNr starts at 1, so getAsAgNr on a new instance returns "0-1".
        asNr = 0;
        auslauf = new Date(32535212399000L);
        avo = 0L;
        bdeKapTyp = "P";
        belegung = "0";
        blgVariante = "0";
        chargeNr = 0L;
        // created and stamp each take the construction time from separate new Date() calls, so
        // they can differ by a millisecond.
        created = new Date();
        fileCode = 0L;
        kalkPflicht = 1;
        kstId = 0L;
        lageZnChar = "0";
        laId = 0L;
        lohnId = 0L;
        maxLoopCount = 20;
        mnf = 1L;
        nextAsNr = 0;
        nutzen = 0;
        paaInterval = 0L;
        paaModel = 0;
        prevAsNr = 0;
        // The J/N flag columns default to N, but steuerKey below defaults to Y, and the Boolean
        // setters write J for true. A default row therefore holds Y where setSteuerKey(true) would
        // write J; isObligatoryConfirm accepts both.
        rmErp = "N";
        ruestflag = "N";
        ruheZeit = 0L;
        sequentiell = "N";
        setupState = 0L;
        stamp = new Date();
        steuerKey = "Y";
        strangNr = 0;
        teM = 0L;
        teP = 0L;
        transpZeit = 0L;
        trM = 0L;
        trP = 0L;
        txtCode = 0L;
        userId = "0";
        wdupCatalogId = 0L;
        wdupCatalogLinked = 0;
        wdupId = 0L;
        wpLinked = 0;
        zeitbasis = 1L;
        // woChgTr 0 is the flag of WOCHGTR.NO_TR_AFTER_WO_CHG, so getWoChgTr on a new instance
        // returns that constant.
        woChgTr = 0;
        rmErpSnr = "N";
        // hasAttributes and trennFlag use the integer encoding of setHasAttributes and
        // setTrennFlag, so 0 here is the same value those setters write for false.
        hasAttributes = 0;
        trennFlag = 0;
        workerUtilizationSetup = 100.00;
        workerUtilizationProduction = 100.00;
        wdupPosSkillId = 0L;
    }

    // Returns a fixed class token; the generic return type ties the result to BdeWdupPosHistDO at
    // compile time, so callers get the history type without a cast.
    public Class<BdeWdupPosHistDO> getHistoryDataObjectClass()
    {
        return BdeWdupPosHistDO.class;
    }

    public String getAgBeschr()
    {
        return agBeschr;
    }

    // The arguments after the value are the nullability, table name, column name, length and
    // precision of the column, matching its @Column and COLUMN entry. testFormat runs before the
    // assignment, so if it throws, the field keeps its old value, and the setter returns this so
    // calls can be chained.
    public BdeWdupPosDO setAgBeschr(String aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS", "AG_BESCHR", 80, 0, false);
        agBeschr = aValue;
        return this;
    }

    public Integer getAgNr()
    {
        return agNr;
    }

    // false mirrors nullable=false on AG_NR, so how a null is handled is left to testFormat. agNr
    // 1 is the constructor default, and isAlternativeWorkStep treats any value above 1 as an
    // alternative.
    public BdeWdupPosDO setAgNr(Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "WDUP_POS", "AG_NR", 5, 0, false);
        agNr = aValue;
        return this;
    }

    // Returns a fresh Date so a caller cannot shift the stored value by mutating the result.
    // anlauf is part of the key used by equals and hashCode, so an in-place change would alter the
    // hash of an object already stored in a hash collection.
    public Date getAnlauf()
    {
        return anlauf != null ? new Date(anlauf.getTime()) : null;
    }

    // Copies the argument for the same reason the getter copies its result: later changes to the
    // caller's Date do not reach the stored key.
    public BdeWdupPosDO setAnlauf(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "WDUP_POS", "ANLAUF", 11, 3, false);
        anlauf = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Integer getAnzShedStart()
    {
        return anzShedStart;
    }

    public BdeWdupPosDO setAnzShedStart(Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS", "ANZ_SHED_START", 5, 0, false);
        anzShedStart = aValue;
        return this;
    }

    public Integer getAsNr()
    {
        return asNr;
    }

    public BdeWdupPosDO setAsNr(Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "WDUP_POS", "AS_NR", 5, 0, false);
        asNr = aValue;
        return this;
    }

    public String getAsText()
    {
        return asText;
    }

    public BdeWdupPosDO setAsText(String aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS", "AS_TEXT", 255, 0, false);
        asText = aValue;
        return this;
    }

    // auslauf is the upper end of the validity window. FETCH_ACTIVE_WORKSTEPS compares it strictly
    // against the query time, while the other queries include it through between.
    public Date getAuslauf()
    {
        return auslauf != null ? new Date(auslauf.getTime()) : null;
    }

    // Copied on the way in like anlauf, so a caller reusing its Date object cannot move the window
    // afterwards.
    public BdeWdupPosDO setAuslauf(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "WDUP_POS", "AUSLAUF", 11, 3, false);
        auslauf = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getAvo()
    {
        return avo;
    }

    // avo is what FETCH_ACTIVE_WORKSTEP_FOR_AVO and FETCH_BY_ERP select by, so changing it changes
    // which of those lookups find this row.
    public BdeWdupPosDO setAvo(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "WDUP_POS", "AVO", 10, 0, false);
        avo = aValue;
        return this;
    }

    public String getBdeKapTyp()
    {
        return bdeKapTyp;
    }

    public BdeWdupPosDO setBdeKapTyp(String aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS", "BDE_KAP_TYP", 1, 0, false);
        bdeKapTyp = aValue;
        return this;
    }

    // Maps the one-character BEA_STATUS code to a status; UNDEF has a null flag, so it can never
    // be written to the column. Only PLANED, RELEASED and UNDEF carry a resource id, so FINISHED
    // and LOCKED print their constant names while the others print a translated text.
    public static enum BEASTATUS implements FlaggedEnum<BEASTATUS, String>
    {

        FINISHED("F", null),
        LOCKED("L", null),
        PLANED("P", 75103),
        RELEASED("R", 81833),
        @Deprecated
        UNDEF(null, 75008);

        private final String flag;
        private final Integer resourceId;

        private BEASTATUS(String aFlag, Integer aResourceId)
        {
            flag = aFlag;
            resourceId = aResourceId;
        }

        @Override
        public String getFlag()
        {
            return flag;
        }

        /**
         * Return either the translated name if resourceId is filled; name() otherwise.
         *
         * @return the translated name
         */
        @Override
        public String toString()
        {
            // The text is looked up on each call rather than cached in the constant.
            if (resourceId != null) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return name();
        }

        public static BEASTATUS getForFlag(String aFlag)
        {
            // Any flag that is not listed maps to UNDEF.
            return FlaggedEnumUtility.getForFlag(BEASTATUS.class, aFlag, UNDEF);
        }
    }

    // Decodes the stored character on each call. For example, setBeaStatus(RELEASED) stores R, and
    // this getter turns R back into RELEASED.
    public BEASTATUS getBeaStatus()
    {
        return BEASTATUS.getForFlag(beaStatus);
    }

    // Stores the one-character flag of the given status. null clears the column, and passing UNDEF
    // keeps the flag already stored.
    public BdeWdupPosDO setBeaStatus(BEASTATUS aValue)
    {
        // No testFormat call here. The only values written are null or a flag taken from the enum,
        // and every BEASTATUS flag that can be written is a single character, which fits the
        // length-1 column.
        if (aValue == null) {
            beaStatus = null;
        }
        else if (aValue != BEASTATUS.UNDEF) {
            beaStatus = aValue.getFlag();
        }
        return this;
    }

    public String getBelegung()
    {
        return belegung;
    }

    public BdeWdupPosDO setBelegung(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "WDUP_POS", "BELEGUNG", 1, 0, false);
        belegung = aValue;
        return this;
    }

    public String getBlgVariante()
    {
        return blgVariante;
    }

    public BdeWdupPosDO setBlgVariante(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "WDUP_POS", "BLG_VARIANTE", 1, 0, false);
        blgVariante = aValue;
        return this;
    }

    public Long getChargeNr()
    {
        return chargeNr;
    }

    // charge_nr 0, the constructor default, is the value that FETCH_ACTIVE_WORKSTEPS and
    // FETCH_ACTIVE_WORKSTEP_FOR_AVO require and that FETCH_ACTIVE_WO_WORKSTEPS always includes.
    // With any other value, the row is found only by the workorder queries bound with that number
    // or by the lookups that ignore charge_nr.
    public BdeWdupPosDO setChargeNr(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS", "CHARGE_NR", 19, 0, false);
        chargeNr = aValue;
        return this;
    }

    public Date getCreated()
    {
        return created != null ? new Date(created.getTime()) : null;
    }

    public BdeWdupPosDO setCreated(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS", "CREATED", 11, 3, false);
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public String getErpChangeNo()
    {
        return erpChangeNo;
    }

    public BdeWdupPosDO setErpChangeNo(String aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS", "ERP_CHANGE_NO", 30, 0, false);
        erpChangeNo = aValue;
        return this;
    }

    public Long getErpGrpId()
    {
        return erpGrpId;
    }

    // erpGrpId has no constructor default, so it stays null until this setter runs, even though
    // ERP_GRP_ID is non-nullable.
    public BdeWdupPosDO setErpGrpId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "WDUP_POS", "ERP_GRP_ID", 10, 0, false);
        erpGrpId = aValue;
        return this;
    }

    public Long getFileCode()
    {
        return fileCode;
    }

    public BdeWdupPosDO setFileCode(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS", "FILE_CODE", 19, 0, false);
        fileCode = aValue;
        return this;
    }

    public Long getId()
    {
        return id;
    }

    // JPA generates id on persist through the generator named SEQ_WDUP_POS; clone uses this setter
    // to carry a key over instead.
    public BdeWdupPosDO setId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "WDUP_POS", "ID", 19, 0, false);
        id = aValue;
        return this;
    }

    public Integer getKalkPflicht()
    {
        return kalkPflicht;
    }

    public BdeWdupPosDO setKalkPflicht(Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS", "KALK_PFLICHT", 1, 0, false);
        kalkPflicht = aValue;
        return this;
    }

    public Long getKstId()
    {
        return kstId;
    }

    public BdeWdupPosDO setKstId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS", "KST_ID", 10, 0, false);
        kstId = aValue;
        return this;
    }

    public String getLageZnChar()
    {
        return lageZnChar;
    }

    // lageZnChar also backs processLayer. getProcessLayer parses this one-character string as an
    // integer, so storing a non-digit here makes getProcessLayer log a warning and report 2.
    public BdeWdupPosDO setLageZnChar(String aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "WDUP_POS", "LAGE_ZN_CHAR", 1, 0, false);
        lageZnChar = aValue;
        return this;
    }

    public Long getLaId()
    {
        return laId;
    }

    public BdeWdupPosDO setLaId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS", "LA_ID", 19, 0, false);
        laId = aValue;
        return this;
    }

    public Long getLohnId()
    {
        return lohnId;
    }

    public BdeWdupPosDO setLohnId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS", "LOHN_ID", 10, 0, false);
        lohnId = aValue;
        return this;
    }

    public Integer getMaxLoopCount()
    {
        return maxLoopCount;
    }

    public BdeWdupPosDO setMaxLoopCount(Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS", "MAX_LOOP_COUNT", 5, 0, false);
        maxLoopCount = aValue;
        return this;
    }

    public Long getMnf()
    {
        return mnf;
    }

    public BdeWdupPosDO setMnf(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "WDUP_POS", "MNF", 10, 0, false);
        mnf = aValue;
        return this;
    }

    public Integer getNextAsNr()
    {
        return nextAsNr;
    }

    public BdeWdupPosDO setNextAsNr(Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "WDUP_POS", "NEXT_AS_NR", 5, 0, false);
        nextAsNr = aValue;
        return this;
    }

    public Integer getNutzen()
    {
        return nutzen;
    }

    public BdeWdupPosDO setNutzen(Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "WDUP_POS", "NUTZEN", 5, 0, false);
        nutzen = aValue;
        return this;
    }

    public Long getPaaInterval()
    {
        return paaInterval;
    }

    public BdeWdupPosDO setPaaInterval(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS", "PAA_INTERVAL", 10, 0, false);
        paaInterval = aValue;
        return this;
    }

    public Integer getPaaModel()
    {
        return paaModel;
    }

    public BdeWdupPosDO setPaaModel(Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS", "PAA_MODEL", 1, 0, false);
        paaModel = aValue;
        return this;
    }

    public Integer getPrevAsNr()
    {
        return prevAsNr;
    }

    public BdeWdupPosDO setPrevAsNr(Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "WDUP_POS", "PREV_AS_NR", 5, 0, false);
        prevAsNr = aValue;
        return this;
    }

    // String.valueOf turns a null field into the text "null" before ValueParser sees it, so what a
    // cleared flag yields depends on ValueParser. setRmErp writes J or N, and the constructor
    // writes N.
    public Boolean isRmErp()
    {
        return ValueParser.format(Boolean.class, String.valueOf(rmErp));
    }

    // true is stored as J and false as N. null clears the column and skips testFormat entirely,
    // because temp stays null.
    public BdeWdupPosDO setRmErp(Boolean aValue)
    {
        String temp = null;
        if (aValue != null) {
            temp = aValue ? "J" : "N";
            DataObjectUtility.testFormat(temp, true, "WDUP_POS", "RM_ERP", 1, 0, false);
        }
        rmErp = temp;
        return this;
    }

    public Boolean isRuestflag()
    {
        return ValueParser.format(Boolean.class, String.valueOf(ruestflag));
    }

    // Same J/N encoding as setRmErp; for example, setRuestflag(false) stores N, the constructor's
    // default.
    public BdeWdupPosDO setRuestflag(Boolean aValue)
    {
        String temp = null;
        if (aValue != null) {
            temp = aValue ? "J" : "N";
            DataObjectUtility.testFormat(temp, true, "WDUP_POS", "RUESTFLAG", 1, 0, false);
        }
        ruestflag = temp;
        return this;
    }

    public Long getRuheZeit()
    {
        return ruheZeit;
    }

    public BdeWdupPosDO setRuheZeit(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "WDUP_POS", "RUHE_ZEIT", 10, 0, false);
        ruheZeit = aValue;
        return this;
    }

    // Read through the same String.valueOf and ValueParser path as isRmErp, so a J or N in the
    // column decides the result.
    public Boolean isSequentiell()
    {
        return ValueParser.format(Boolean.class, String.valueOf(sequentiell));
    }

    // true stores J and false stores N; null clears the flag without calling testFormat.
    public BdeWdupPosDO setSequentiell(Boolean aValue)
    {
        String temp = null;
        if (aValue != null) {
            temp = aValue ? "J" : "N";
            DataObjectUtility.testFormat(temp, true, "WDUP_POS", "SEQUENTIELL", 1, 0, false);
        }
        sequentiell = temp;
        return this;
    }

    public Long getSetupState()
    {
        return setupState;
    }

    public BdeWdupPosDO setSetupState(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "WDUP_POS", "SETUP_STATE", 10, 0, false);
        setupState = aValue;
        return this;
    }

    public Date getStamp()
    {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    public BdeWdupPosDO setStamp(Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "WDUP_POS", "STAMP", 11, 3, false);
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Boolean isSteuerKey()
    {
        return ValueParser.format(Boolean.class, String.valueOf(steuerKey));
    }

    // Passes nullable false to testFormat, unlike the other J/N setters. A null argument still
    // never reaches testFormat and simply clears the field, because the check sits inside the
    // non-null branch.
    public BdeWdupPosDO setSteuerKey(Boolean aValue)
    {
        String temp = null;
        if (aValue != null) {
            temp = aValue ? "J" : "N";
            DataObjectUtility.testFormat(temp, false, "WDUP_POS", "STEUER_KEY", 1, 0, false);
        }
        steuerKey = temp;
        return this;
    }

    public Integer getStrangNr()
    {
        return strangNr;
    }

    public BdeWdupPosDO setStrangNr(Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "WDUP_POS", "STRANG_NR", 5, 0, false);
        strangNr = aValue;
        return this;
    }

    public Long getTeM()
    {
        return teM;
    }

    public BdeWdupPosDO setTeM(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS", "TE_M", 10, 0, false);
        teM = aValue;
        return this;
    }

    public Long getTeP()
    {
        return teP;
    }

    public BdeWdupPosDO setTeP(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS", "TE_P", 10, 0, false);
        teP = aValue;
        return this;
    }

    public Long getTranspZeit()
    {
        return transpZeit;
    }

    public BdeWdupPosDO setTranspZeit(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "WDUP_POS", "TRANSP_ZEIT", 10, 0, false);
        transpZeit = aValue;
        return this;
    }

    public Long getTrM()
    {
        return trM;
    }

    public BdeWdupPosDO setTrM(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS", "TR_M", 10, 0, false);
        trM = aValue;
        return this;
    }

    public Long getTrP()
    {
        return trP;
    }

    public BdeWdupPosDO setTrP(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS", "TR_P", 10, 0, false);
        trP = aValue;
        return this;
    }

    public Long getTxtCode()
    {
        return txtCode;
    }

    public BdeWdupPosDO setTxtCode(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS", "TXT_CODE", 10, 0, false);
        txtCode = aValue;
        return this;
    }

    public String getUserId()
    {
        return userId;
    }

    public BdeWdupPosDO setUserId(String aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS", "USER_ID", 12, 0, false);
        userId = aValue;
        return this;
    }

    public Long getWdupCatalogId()
    {
        return wdupCatalogId;
    }

    public BdeWdupPosDO setWdupCatalogId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS", "WDUP_CATALOG_ID", 19, 0, false);
        wdupCatalogId = aValue;
        return this;
    }

    public Integer getWdupCatalogLinked()
    {
        return wdupCatalogLinked;
    }

    public BdeWdupPosDO setWdupCatalogLinked(Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS", "WDUP_CATALOG_LINKED", 1, 0, false);
        wdupCatalogLinked = aValue;
        return this;
    }

    public Long getWdupId()
    {
        return wdupId;
    }

    public BdeWdupPosDO setWdupId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "WDUP_POS", "WDUP_ID", 10, 0, false);
        wdupId = aValue;
        return this;
    }

    public Integer getWpLinked()
    {
        return wpLinked;
    }

    public BdeWdupPosDO setWpLinked(Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS", "WP_LINKED", 3, 0, false);
        wpLinked = aValue;
        return this;
    }

    public Long getZeitbasis()
    {
        return zeitbasis;
    }

    public BdeWdupPosDO setZeitbasis(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS", "ZEITBASIS", 10, 0, false);
        zeitbasis = aValue;
        return this;
    }

    // Integer-coded: NO_TR_AFTER_WO_CHG stores 0, the constructor's default for woChgTr, and
    // TR_AFTER_WO_CHG stores 1. Neither of these carries a resource id, so their toString is the
    // constant name.
    public static enum WOCHGTR implements FlaggedEnum<WOCHGTR, Integer>
    {

        NO_TR_AFTER_WO_CHG(0, null),
        TR_AFTER_WO_CHG(1, null),
        @Deprecated
        UNDEF(null, 75008);

        private final Integer flag;
        private final Integer resourceId;

        private WOCHGTR(Integer aFlag, Integer aResourceId)
        {
            flag = aFlag;
            resourceId = aResourceId;
        }

        @Override
        public Integer getFlag()
        {
            return flag;
        }

        /**
         * Return either the translated name if resourceId is filled; name() otherwise.
         *
         * @return the translated name
         */
        @Override
        public String toString()
        {
            if (resourceId != null) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return name();
        }

        public static WOCHGTR getForFlag(Integer aFlag)
        {
            // Same UNDEF handling as in BEASTATUS. An unknown integer flag, or null, yields UNDEF.
            return FlaggedEnumUtility.getForFlag(WOCHGTR.class, aFlag, UNDEF);
        }
    }

    // With the constructor default 0 this returns NO_TR_AFTER_WO_CHG.
    public WOCHGTR getWoChgTr()
    {
        return WOCHGTR.getForFlag(woChgTr);
    }

    public BdeWdupPosDO setWoChgTr(WOCHGTR aValue)
    {
        // Same rule as setBeaStatus, with integer flags: TR_AFTER_WO_CHG writes 1, and no
        // testFormat call is made.
        if (aValue == null) {
            woChgTr = null;
        }
        else if (aValue != WOCHGTR.UNDEF) {
            woChgTr = aValue.getFlag();
        }
        return this;
    }

    public Boolean isRmErpSnr()
    {
        return ValueParser.format(Boolean.class, String.valueOf(rmErpSnr));
    }

    // J/N encoding as in setRmErp; null clears the column without a testFormat call.
    public BdeWdupPosDO setRmErpSnr(Boolean aValue)
    {
        String temp = null;
        if (aValue != null) {
            temp = aValue ? "J" : "N";
            DataObjectUtility.testFormat(temp, true, "WDUP_POS", "RM_ERP_SNR", 1, 0, false);
        }
        rmErpSnr = temp;
        return this;
    }

    // mslRelevant has no constructor default, so on a new instance the lookup receives null.
    public BdeWdupPosDO.MSLRELEVANT getMslRelevant()
    {
        return BdeWdupPosDO.MSLRELEVANT.getForFlag(mslRelevant);
    }

    // YES writes 1 and NO writes 0; UNDEF leaves the stored value unchanged, and null clears it.
    public BdeWdupPosDO setMslRelevant(BdeWdupPosDO.MSLRELEVANT aValue)
    {
        if (aValue == null) {
            mslRelevant = null;
        }
        else if (aValue != BdeWdupPosDO.MSLRELEVANT.UNDEF) {
            mslRelevant = aValue.getFlag();
        }
        return this;
    }

    public Integer getMslOffset()
    {
        return mslOffset;
    }

    public BdeWdupPosDO setMslOffset(Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS", "MSL_OFFSET", 9, 0, false);
        mslOffset = aValue;
        return this;
    }

    public Double getScrapCostMachine()
    {
        return scrapCostMachine;
    }

    public BdeWdupPosDO setScrapCostMachine(Double aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS", "SCRAP_COST_MACHINE", 15, 3, false);
        scrapCostMachine = aValue;
        return this;
    }

    public Double getScrapCostPerson()
    {
        return scrapCostPerson;
    }

    public BdeWdupPosDO setScrapCostPerson(Double aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS", "SCRAP_COST_PERSON", 15, 3, false);
        scrapCostPerson = aValue;
        return this;
    }

    public Double getScrapCostMaterial()
    {
        return scrapCostMaterial;
    }

    public BdeWdupPosDO setScrapCostMaterial(Double aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS", "SCRAP_COST_MATERIAL", 15, 3, false);
        scrapCostMaterial = aValue;
        return this;
    }

    // The set of codes is defined by BdeWdupCatalogDO.SCTTRANSFER and stored here as that enum's
    // String flag, so changing that enum changes how this column is read and written.
    public BdeWdupCatalogDO.SCTTRANSFER getSctTransfer()
    {
        return BdeWdupCatalogDO.SCTTRANSFER.getForFlag(sctTransfer);
    }

    // Stores the catalog enum's flag without testFormat; null clears the column and UNDEF keeps
    // the current value.
    public BdeWdupPosDO setSctTransfer(BdeWdupCatalogDO.SCTTRANSFER aValue)
    {
        if (aValue == null) {
            sctTransfer = null;
        }
        else if (aValue != BdeWdupCatalogDO.SCTTRANSFER.UNDEF) {
            sctTransfer = aValue.getFlag();
        }
        return this;
    }

    public Integer getActivityCnt()
    {
        return activityCnt;
    }

    public BdeWdupPosDO setActivityCnt(Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS", "ACTIVITY_CNT", 9, 0, false);
        activityCnt = aValue;
        return this;
    }

    // hasAttributes is an Integer, so ValueParser receives "1", "0" or "null" rather than the J/N
    // letters of the string flag columns.
    public Boolean isHasAttributes()
    {
        return ValueParser.format(Boolean.class, String.valueOf(hasAttributes));
    }

    // true writes 1 and false writes 0. This overrides a supertype method, so code that works
    // through that type sets the flag here. setAttributes does not change this flag.
    @Override
    public BdeWdupPosDO setHasAttributes(Boolean aValue)
    {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "WDUP_POS", "HAS_ATTRIBUTES", 1, 0, false);
        }
        hasAttributes = temp;
        return this;
    }

    public Boolean isTrennFlag()
    {
        return ValueParser.format(Boolean.class, String.valueOf(trennFlag));
    }

    // Same 1/0 encoding as setHasAttributes; TRENN_FLAG is exposed to REST as the Boolean property
    // separation.
    public BdeWdupPosDO setTrennFlag(Boolean aValue)
    {
        Integer temp = null;
        if (aValue != null) {
            temp = aValue ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "WDUP_POS", "TRENN_FLAG", 1, 0, false);
        }
        trennFlag = temp;
        return this;
    }

    public Integer getRequiredWorkerCntSetup()
    {
        return requiredWorkerCntSetup;
    }

    public BdeWdupPosDO setRequiredWorkerCntSetup(Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS", "REQUIRED_WORKER_CNT_SETUP", 9, 0, false);
        requiredWorkerCntSetup = aValue;
        return this;
    }

    public Integer getRequiredWorkerCntProduction()
    {
        return requiredWorkerCntProduction;
    }

    public BdeWdupPosDO setRequiredWorkerCntProduction(Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS", "REQUIRED_WORKER_CNT_PRODUCTION", 9, 0, false);
        requiredWorkerCntProduction = aValue;
        return this;
    }

    // Declared in alphabetical order, not flag order: NO is 0, PERCENTAL 1, TIME_BASED 2 and
    // AUTOMATIC 3. ordinal() therefore differs from the stored code; for example, AUTOMATIC has
    // ordinal 0 but flag 3. The setter stores getFlag().
    public static enum APSOVERLAPTYPE implements FlaggedEnum<BdeWdupPosDO.APSOVERLAPTYPE, Integer>
    {

        AUTOMATIC(3, null),
        NO(0, null),
        PERCENTAL(1, null),
        TIME_BASED(2, null),
        @Deprecated
        UNDEF(null, 75008);

        private final Integer flag;
        private final Integer resourceId;

        private APSOVERLAPTYPE(Integer aFlag, Integer aResourceId)
        {
            flag = aFlag;
            resourceId = aResourceId;
        }

        @Override
        public Integer getFlag()
        {
            return flag;
        }

        /**
         * Return either the translated name if resourceId is filled; name() otherwise.
         *
         * @return the translated name
         */
        @Override
        public String toString()
        {
            // Only UNDEF has a resource id, so the other constants print their names, such as
            // "TIME_BASED".
            if (resourceId != null) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return name();
        }

        public static BdeWdupPosDO.APSOVERLAPTYPE getForFlag(Integer aFlag)
        {
            // Same UNDEF handling as in BEASTATUS. An unknown overlap type, or null, yields UNDEF.
            return FlaggedEnumUtility
                    .getForFlag(BdeWdupPosDO.APSOVERLAPTYPE.class, aFlag, UNDEF);
        }
    }

    public BdeWdupPosDO.APSOVERLAPTYPE getApsOverlapType()
    {
        // apsOverlapType has no constructor default, so a new instance passes null to getForFlag.
        return BdeWdupPosDO.APSOVERLAPTYPE.getForFlag(apsOverlapType);
    }

    // TIME_BASED writes 2 and AUTOMATIC writes 3; null clears the column and UNDEF keeps it.
    public BdeWdupPosDO setApsOverlapType(BdeWdupPosDO.APSOVERLAPTYPE aValue)
    {
        if (aValue == null) {
            apsOverlapType = null;
        }
        else if (aValue != BdeWdupPosDO.APSOVERLAPTYPE.UNDEF) {
            apsOverlapType = aValue.getFlag();
        }
        return this;
    }

    public Double getApsOverlapValue()
    {
        return apsOverlapValue;
    }

    public BdeWdupPosDO setApsOverlapValue(Double aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS", "APS_OVERLAP_VALUE", 12, 3, false);
        apsOverlapValue = aValue;
        return this;
    }

    public Integer getApsTimeBufferMax()
    {
        return apsTimeBufferMax;
    }

    public BdeWdupPosDO setApsTimeBufferMax(Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS", "APS_TIME_BUFFER_MAX", 9, 0, false);
        apsTimeBufferMax = aValue;
        return this;
    }

    public Integer getApsTimeBufferMin()
    {
        return apsTimeBufferMin;
    }

    public BdeWdupPosDO setApsTimeBufferMin(Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS", "APS_TIME_BUFFER_MIN", 9, 0, false);
        apsTimeBufferMin = aValue;
        return this;
    }

    public Integer getMaterialStockRelevant()
    {
        return materialStockRelevant;
    }

    public BdeWdupPosDO setMaterialStockRelevant(Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS", "MATERIAL_STOCK_RELEVANT", 1, 0, false);
        materialStockRelevant = aValue;
        return this;
    }

    public Integer getErpAsBuildConfirmation()
    {
        return erpAsBuildConfirmation;
    }

    public BdeWdupPosDO setErpAsBuildConfirmation(Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS", "ERP_AS_BUILD_CONFIRMATION", 1, 0, false);
        erpAsBuildConfirmation = aValue;
        return this;
    }

    public Integer getAddTimeO()
    {
        return addTimeO;
    }

    public BdeWdupPosDO setAddTimeO(Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS", "ADD_TIME_O", 9, 0, false);
        addTimeO = aValue;
        return this;
    }

    public Integer getAddTimeP()
    {
        return addTimeP;
    }

    public BdeWdupPosDO setAddTimeP(Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS", "ADD_TIME_P", 9, 0, false);
        addTimeP = aValue;
        return this;
    }

    public Integer getAddTimeOR()
    {
        return addTimeOR;
    }

    public BdeWdupPosDO setAddTimeOR(Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS", "ADD_TIME_O_R", 9, 0, false);
        addTimeOR = aValue;
        return this;
    }

    public Integer getAddTimePR()
    {
        return addTimePR;
    }

    public BdeWdupPosDO setAddTimePR(Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS", "ADD_TIME_P_R", 9, 0, false);
        addTimePR = aValue;
        return this;
    }

    public Double getWorkerUtilizationSetup()
    {
        return workerUtilizationSetup;
    }

    // Passes precision 2, matching the @Column of WORKER_UTILIZATION_SETUP; the constructor starts
    // both utilization values at 100.00.
    public BdeWdupPosDO setWorkerUtilizationSetup(Double aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS", "WORKER_UTILIZATION_SETUP", 5, 2, false);
        workerUtilizationSetup = aValue;
        return this;
    }

    public Double getWorkerUtilizationProduction()
    {
        return workerUtilizationProduction;
    }

    public BdeWdupPosDO setWorkerUtilizationProduction(Double aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS", "WORKER_UTILIZATION_PRODUCTION", 5, 2, false);
        workerUtilizationProduction = aValue;
        return this;
    }

    public String getConfirmationNumber()
    {
        return confirmationNumber;
    }

    public BdeWdupPosDO setConfirmationNumber(String aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS", "CONFIRMATION_NUMBER", 25, 0, false);
        confirmationNumber = aValue;
        return this;
    }

    public Integer getSplitMin()
    {
        return splitMin;
    }

    public BdeWdupPosDO setSplitMin(Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS", "SPLIT_MIN", 9, 0, false);
        splitMin = aValue;
        return this;
    }

    public Integer getSplitMax()
    {
        return splitMax;
    }

    public BdeWdupPosDO setSplitMax(Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS", "SPLIT_MAX", 9, 0, false);
        splitMax = aValue;
        return this;
    }

    public Long getWdupPosSkillId()
    {
        return wdupPosSkillId;
    }

    public BdeWdupPosDO setWdupPosSkillId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS", "WDUP_POS_SKILL_ID", 19, 0, false);
        wdupPosSkillId = aValue;
        return this;
    }

    public Long getOptimizationGroupId()
    {
        return optimizationGroupId;
    }

    public BdeWdupPosDO setOptimizationGroupId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS", "OPTIMIZATION_GROUP_ID", 19, 0, false);
        optimizationGroupId = aValue;
        return this;
    }

    public Long getActivityId()
    {
        return activityId;
    }

    public BdeWdupPosDO setActivityId(Long aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "WDUP_POS", "ACTIVITY_ID", 19, 0, false);
        activityId = aValue;
        return this;
    }

    // Equality uses only the three @Id fields anlauf, id and wdupId, the key described by the
    // @IdClass, so two instances with the same key but different workstep data are equal.
    // getClass() rather than instanceof keeps an instance of a subclass from equalling a
    // BdeWdupPosDO.
    @Override
    public boolean equals(Object aObject)
    {
        if (this == aObject)
            return true;
        if (aObject == null) {
            return false;
        }
        if (getClass() != aObject.getClass())
            return false;
        BdeWdupPosDO other = (BdeWdupPosDO) aObject;
        // Null-safe: two instances that both lack anlauf compare equal on that field. hashCode
        // does not accept a null key part and throws instead.
        if (anlauf == null) {
            if (other.anlauf != null) {
                return false;
            }
        }
        else if (!anlauf.equals(other.anlauf)) {
            return false;
        }
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        }
        else if (!id.equals(other.id)) {
            return false;
        }
        if (wdupId == null) {
            if (other.wdupId != null) {
                return false;
            }
        }
        else if (!wdupId.equals(other.wdupId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // Folds the three key hashes with prime 31, starting from 1, giving 29791 + 961*h(anlauf)
        // + 31*h(id) + h(wdupId) in int arithmetic with wraparound. Example: anlauf at the epoch
        // (a Date hash of 0), id 5 and wdupId 7 give 29791 + 0 + 155 + 7 = 29953. Equal keys give
        // equal hashes, as equals requires.
        int hashCode = 1;
        final int PRIME = 31;
        // Throws IllegalStateException instead of hashing a null. An instance whose id has not
        // been set yet, as after the no-argument constructor, therefore cannot be added to a
        // HashSet or used as a HashMap key.
        if (anlauf == null) {
            throw new IllegalStateException("Identifier anlauf is null!");
        }
        hashCode = PRIME * hashCode + anlauf.hashCode();
        if (id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + id.hashCode();
        if (wdupId == null) {
            throw new IllegalStateException("Identifier wdupId is null!");
        }
        hashCode = PRIME * hashCode + wdupId.hashCode();
        return hashCode;
    }

    @Override
    public String toString()
    {
        // Uses the traced form; the output format comes entirely from DataObjectUtility.
        return toString(true);
    }

    public String toString(boolean trace)
    {
        // trace is passed through unchanged to DataObjectUtility.toString.
        return DataObjectUtility.toString(this, trace);
    }

    // Stores the given map itself, keyed first by attribute code and then by a String. Later
    // changes the caller makes to that map show through getAttributes, and the hasAttributes
    // column is not updated here.
    @Override
    public BdeWdupPosDO setAttributes(Map<BdeWdupPosAttribCodeDO, Map<String, BdeWdupPosAttribDO>> aAttributeMap)
    {
        attributes = aAttributeMap;
        return this;
    }

    public Map<BdeWdupPosAttribCodeDO, Map<String, BdeWdupPosAttribDO>> getAttributes()
    {
        // null until setAttributes is called, because the field has no initializer and is not
        // loaded with the row.
        return attributes;
    }

    public Long getAttribId()
    {
        return attribId;
    }

    public BdeWdupPosDO setAttribId(Long aAttribId)
    {
        attribId = aAttribId;
        return this;
    }

    // Transient, so never loaded from WDUP_POS; it is null until setWorkplan is called.
    public BdeWdupRefDO getWorkplan()
    {
        return workplan;
    }

    public BdeWdupPosDO setWorkplan(BdeWdupRefDO aWorkplan)
    {
        this.workplan = aWorkplan;
        return this;
    }

    // The receiver plays no part; the copy is made from org. The three key fields are then set
    // explicitly from org's getters, so the result carries org's anlauf (as a fresh Date), id and
    // wdupId whatever createNewCopy does with them. Those setters run testFormat again on each key
    // value. This method takes a parameter, so it does not override Object.clone.
    public BdeWdupPosDO clone(BdeWdupPosDO org)
    {
        return new DataObjectUtility().createNewCopy(org).setAnlauf(org.getAnlauf())
                .setId(org.getId()).setWdupId(org.getWdupId());
    }

    // agNr 1, the constructor default, gives false and 2 gives true. The null check comes first,
    // so a null agNr yields false instead of failing when getAgNr() is unboxed.
    public boolean isAlternativeWorkStep()
    {
        return (agNr != null) && (getAgNr() > 1);
    }

    /**
     * Get the children of type optimizationGroups
     */
    public List<BdeWdupPosOptimizationGroupDO> getOptimizationGroups()
    {
        // Returns the stored list reference, which is null until setOptimizationGroups is called.
        return optimizationGroups;
    }

    /**
     * Set the children of type optimizationGroups
     */
    public BdeWdupPosDO setOptimizationGroups(List<BdeWdupPosOptimizationGroupDO> aOptimizationGroups)
    {
        // Keeps the caller's list itself, so later changes to it are visible through the getter.
        this.optimizationGroups = aOptimizationGroups;
        return this;
    }

    /**
     * Get the children of type skills
     */
    public List<BdeSkillDO> getSkills()
    {
        // The accessors are named skills but read and write the field bdeSkillDOs.
        return bdeSkillDOs;
    }

    /**
     * Set the children of type skills
     */
    public BdeWdupPosDO setSkills(List<BdeSkillDO> aSkills)
    {
        // Keeps the caller's list reference; null is accepted and returned by getSkills.
        this.bdeSkillDOs = aSkills;
        return this;
    }

    public BdeWdupPosDO setBdeWdupPosAps(BdeWdupPosApsDO aWdupPosAps)
    {
        // Attaches the workorder data described on the field; the object itself is not persisted
        // as part of this row.
        bdeWdupPosAps = aWdupPosAps;
        return this;
    }

    public BdeWdupPosApsDO getBdeWdupPosAps()
    {
        return bdeWdupPosAps;
    }

    // Exposed to REST under the name MslRelevant. Only NO and YES carry @MappedEnumConstant, so
    // UNDEF, whose flag is null, has no mapped name.
    @MappedClass(name = "MslRelevant", since = "9.10.00")
    public static enum MSLRELEVANT implements FlaggedEnum<MSLRELEVANT, Integer>
    {

        @MappedEnumConstant(name = "NO", since = "9.10.00")
        NO(0, null),
        @MappedEnumConstant(name = "YES", since = "9.10.00")
        YES(1, null),
        @Deprecated
        UNDEF(null, 75008);

        private final Integer flag;
        private final Integer resourceId;

        private MSLRELEVANT(Integer aFlag, Integer aResourceId)
        {
            flag = aFlag;
            resourceId = aResourceId;
        }

        @Override
        public Integer getFlag()
        {
            return flag;
        }

        /**
         * Return either the translated name if resourceId is filled; name() otherwise.
         *
         * @return the translated name
         */
        @Override
        public String toString()
        {
            if (resourceId != null) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return name();
        }

        public static MSLRELEVANT getForFlag(Integer aFlag)
        {
            // Same UNDEF handling as in BEASTATUS. An unknown MSL value, or null, yields UNDEF.
            return FlaggedEnumUtility.getForFlag(MSLRELEVANT.class, aFlag, UNDEF);
        }
    }

    // Carries the REST mapping and validation for the processLayer property. getProcessLayer and
    // setProcessLayer below read and write lageZnChar, not this field.
    @MappedField(name = "processLayer", since = "9.10.00")
    @Null(groups = javax.ws.rs.PUT.class)
    @NotNull(groups = javax.ws.rs.POST.class)
    @Transient
    private Integer processLayer = 0;

    // Transient, so never loaded from WDUP_POS; it stays null until setBooked is called. The @Null
    // groups mark it as required to be null in both POST and PUT validation.
    @MappedField(name = "booked", since = "9.10.00",
            description = "Boolean indicating that this workstep is already bookend. "
            + "Workorder related workstep-data. "
            + "Filled only if this is a workorder-related workplan.")
    @Null(groups = {javax.ws.rs.POST.class, javax.ws.rs.PUT.class})
    @Transient
    private Boolean booked;

    public Integer getProcessLayer()
    {
        try {
            // Parses lageZnChar, so the default "0" gives 0 and "3" gives 3.
            return Integer.valueOf(this.lageZnChar);
        }
        catch (NumberFormatException aNumberFormatException) {
            // A non-numeric value such as "A" lands here, and so does a null lageZnChar, because
            // Integer.valueOf throws NumberFormatException for null as well. Either case is logged
            // as a warning and reported as 2.
            LogHandler.warn(
                    "BdeWdupPosDO.getProcessLayer: "
                            + "Could not parse lageZnChar: " + this.lageZnChar
                            + " to Integer! Falling back to default 2.");
            return 2;
        }
    }

    public BdeWdupPosDO setProcessLayer(Integer aProcessLayer)
    {
        // Writes String.valueOf, so 4 becomes "4", while null becomes the text "null", which
        // getProcessLayer then reads back as 2. Unlike setLageZnChar, no testFormat check runs
        // here.
        this.lageZnChar = String.valueOf(aProcessLayer);
        return this;
    }

    public BdeWdupPosDO setBooked(Boolean aBooked)
    {
        this.booked = aBooked;
        return this;
    }

    /**
     *
     * @return true if workstep is booked
     */
    public Boolean isBooked()
    {
        // Returns the Boolean as set, which may be null, so unboxing it directly can throw
        // NullPointerException.
        return booked;
    }

    public String getAsAgNr()
    {
        // Joins asNr and agNr with a hyphen, for example asNr 10 and agNr 2 give "10-2". A fresh
        // instance gives "0-1", and a null in either field throws NullPointerException from
        // toString().
        return getAsNr().toString() + "-" + getAgNr().toString();
    }

    public boolean isObligatoryConfirm()
    { // steuerKey values Y, J and R mark an obligatory confirmation
        // The constructor default Y and setSteuerKey(true), which writes J, both yield true.
        // setSteuerKey(false) writes N and yields false, and a null key also yields false because
        // of the first check.
        return steuerKey != null && "YJR".contains(steuerKey);
    }
}
