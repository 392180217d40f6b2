/*
 * Represents one row of the GLO.CHARGE_SNR table as a JPA entity and gives each column a fluent
 * setter and a getter. Most setters pass the value to DataObjectUtility.testFormat with the
 * column's nullable flag, length and precision before assigning it. Flag columns are stored as raw
 * codes and translated through nested FlaggedEnum types, whose UNDEF constant makes a setter leave
 * the stored code untouched. The COLUMN enum describes each column's type, length, nullability and
 * label resource, and the named native queries are looked up through the String constants.
 * Identity rests only on snrId, so hashCode needs it set, and the @Transient fields carry related
 * objects that are never persisted.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedEnumConstant;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.DaoGeneratedValue;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.annotation.attribute.AttributeClass;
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
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.validation.constraints.Null;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

/**
 * The CHARGE_SNR database table contains instances of serialnumbers.
 *
 */
@AttributeClass(attributeClass = GloChargeSnrAttribDO.class,
        attributeCodeClass = GloChargeSnrAttribCodeDO.class, joinColumn = "ATTRIB_NR",
        dataColumn = "DATA")
@MappedClass(name = "SerialNumber", since = "9.10.01")
@NamedNativeQueries({
    // Every query binds positional parameters in the order its ? markers appear.
    // fetchByRefSnrIdWithLabel needs the same id twice: binding 42 and 42 returns the rows whose
    // ref_snr_id is 42, plus row 42 itself only when its ref_snr_id is -1. The "order by aktiv,
    // created desc" variants sort by the flag string first, so with J/N values the J rows come
    // before N rows, each group newest first. fetchByChargeNr orders by the string snr_ext, so
    // "10" sorts before "9".
    @NamedNativeQuery(
            name = "com.peldato.mes.core.domain.entity.GloChargeSnrDO.fetchBySnrExtChargeNrAndWerk",
            query = "SELECT * FROM GLO.CHARGE_SNR WHERE snr_ext = ? and charge_nr = ? and werk_id = ?"),
    @NamedNativeQuery(
            name = "com.peldato.mes.core.domain.entity.GloChargeSnrDO.fetchBySnrExtAndWerk",
            query = "SELECT * FROM GLO.CHARGE_SNR WHERE snr_ext = ? and werk_id = ? order by aktiv, created desc"),
    @NamedNativeQuery(name = "com.peldato.mes.core.domain.entity.GloChargeSnrDO.fetchBySnrExt",
            query = "SELECT * FROM GLO.CHARGE_SNR WHERE snr_ext = ? order by aktiv, created desc"),
    @NamedNativeQuery(
            name = "com.peldato.mes.core.domain.entity.GloChargeSnrDO.fetchBySnrExtPosAndWerk",
            query = "SELECT * FROM GLO.CHARGE_SNR WHERE snr_ext = ? and nutzen_pos = ? and werk_id = ? order by aktiv, created desc"),
    @NamedNativeQuery(
            name = "com.peldato.mes.core.domain.entity.GloChargeSnrDO.fetchBySnrExtAndPos",
            query = "SELECT * FROM GLO.CHARGE_SNR WHERE snr_ext = ? and nutzen_pos = ? order by aktiv, created desc"),
    @NamedNativeQuery(
            name = "com.peldato.mes.core.domain.entity.GloChargeSnrDO.fetchBySnrExtPosDescAndWerk",
            query = "SELECT * FROM GLO.CHARGE_SNR WHERE snr_ext = ? and nutzen_bez = ? and werk_id = ? order by aktiv, created desc"),
    @NamedNativeQuery(
            name = "com.peldato.mes.core.domain.entity.GloChargeSnrDO.fetchBySnrExtAndPosDesc",
            query = "SELECT * FROM GLO.CHARGE_SNR WHERE snr_ext = ? and nutzen_bez = ? order by aktiv, created desc"),
    @NamedNativeQuery(
            name = "com.peldato.mes.core.domain.entity.GloChargeSnrDO.fetchBySnrExtPosActiveAndWerk",
            query = "SELECT * FROM GLO.CHARGE_SNR WHERE snr_ext = ? and nutzen_pos = ? and aktiv = ? and werk_id = ?"),
    @NamedNativeQuery(
            name = "com.peldato.mes.core.domain.entity.GloChargeSnrDO.fetchBySnrExtActiveAndWerk",
            query = "SELECT * FROM GLO.CHARGE_SNR WHERE snr_ext = ? and aktiv = ? and werk_id = ?"),
    @NamedNativeQuery(name = "com.peldato.mes.core.domain.entity.GloChargeSnrDO.fetchByChargeNr",
            query = "SELECT * FROM GLO.CHARGE_SNR WHERE charge_nr = ? order by snr_ext"),
    @NamedNativeQuery(name = "com.peldato.mes.core.domain.entity.GloChargeSnrDO.fetchBySnrMatId",
            query = "SELECT * FROM GLO.CHARGE_SNR WHERE snr_mat_id = ?"),
    @NamedNativeQuery(
            name = "com.peldato.mes.core.domain.entity.GloChargeSnrDO.fetchByRefSnrIdWithLabel",
            query = "SELECT * FROM GLO.CHARGE_SNR WHERE ref_snr_id = ? or (snr_id = ? and ref_snr_id = -1)")})
@UniqueKeys({GloChargeSnrUniqueKey1UniqueKey.class})
@Entity
@Table(name = "CHARGE_SNR", schema = "GLO")
/**
 * The persistent class for the CHARGE_SNR database table.
 * 
 */
public class GloChargeSnrDO
        implements Serializable, HasHistory,
        HasAttributes<GloChargeSnrAttribDO, GloChargeSnrAttribCodeDO, GloChargeSnrDO> {
    // serialVersionUID is fixed for Serializable, so a serialized entity still reads back after
    // the class changes. Each String constant below must match a @NamedNativeQuery name character
    // for character, because callers pass the constant to look the query up. The constant names do
    // not always echo the query names: FETCH_BY_SNR_EXT_CHARGE_SNR_AND_WERK resolves to
    // fetchBySnrExtChargeNrAndWerk. The ..._POS_DESC constants filter on nutzen_bez, while the
    // ..._POS ones filter on the numeric nutzen_pos.
    @Transient
    private static final long serialVersionUID = -1892073181L;

    /**
     * fetch all serialnumbers of a workorder, ordered by extern number
     */
    @Transient
    public static final String FETCH_BY_CHARGE_NR =
            "com.peldato.mes.core.domain.entity.GloChargeSnrDO.fetchByChargeNr";

    /**
     * fetch a serialnumber over its extern number, the workorder and the plant
     */
    @Transient
    public static final String FETCH_BY_SNR_EXT_CHARGE_SNR_AND_WERK =
            "com.peldato.mes.core.domain.entity.GloChargeSnrDO.fetchBySnrExtChargeNrAndWerk";

    /**
     * fetch serialnumbers over an extern number and the plant
     */
    @Transient
    public static final String FETCH_BY_SNR_EXT_AND_WERK =
            "com.peldato.mes.core.domain.entity.GloChargeSnrDO.fetchBySnrExtAndWerk";

    /**
     * fetch serialnumbers over an extern number
     */
    @Transient
    public static final String FETCH_BY_SNR_EXT =
            "com.peldato.mes.core.domain.entity.GloChargeSnrDO.fetchBySnrExt";

    /**
     * fetch serialnumbers over an extern number, the position and the plant
     */
    @Transient
    public static final String FETCH_BY_SNR_EXT_POS_AND_WERK =
            "com.peldato.mes.core.domain.entity.GloChargeSnrDO.fetchBySnrExtPosAndWerk";

    /**
     * fetch a single serialnumber over the assigned position of a part in a workorder
     */
    @Transient
    public static final String FETCH_BY_SNR_EXT_AND_POS_DESC =
            "com.peldato.mes.core.domain.entity.GloChargeSnrDO.fetchBySnrExtAndPosDesc";

    /**
     * fetch a single serialnumber over the assigned position of a part in a workorder
     */
    @Transient
    public static final String FETCH_BY_SNR_EXT_AND_POS =
            "com.peldato.mes.core.domain.entity.GloChargeSnrDO.fetchBySnrExtAndPos";

    /**
     * fetch serialnumbers over an extern number, the alphanumeric position and the plant
     */
    @Transient
    public static final String FETCH_BY_SNR_EXT_POS_DESC_AND_WERK =
            "com.peldato.mes.core.domain.entity.GloChargeSnrDO.fetchBySnrExtPosDescAndWerk";

    /**
     * fetch serialnumbers over an extern number, the position, an activ flag and the plant
     */
    @Transient
    public static final String FETCH_BY_SNR_EXT_POS_ACTIV_AND_WERK =
            "com.peldato.mes.core.domain.entity.GloChargeSnrDO.fetchBySnrExtPosActiveAndWerk";

    /**
     * fetch serialnumbers over an extern number, an activ flag and the plant
     */
    @Transient
    public static final String FETCH_BY_SNR_EXT_ACTIV_AND_WERK =
            "com.peldato.mes.core.domain.entity.GloChargeSnrDO.fetchBySnrExtActiveAndWerk";

    /**
     * fetch all serialnumbers of a shipping lot
     */
    @Transient
    public static final String FETCH_BY_SNR_MAT_ID =
            "com.peldato.mes.core.domain.entity.GloChargeSnrDO.fetchBySnrMatId";

    /**
     * fetch all serialnumbers referencing a serialnumber, or the serialnumber itself if it has no
     * reference (ref_snr_id = -1)
     */
    @Transient
    public static final String FETCH_BY_REF_SNR_ID_WITH_LABEL =
            "com.peldato.mes.core.domain.entity.GloChargeSnrDO.fetchByRefSnrIdWithLabel";

    // Metadata for every mapped column, exposed through ColumnInfo so generic code can ask a
    // column for its Java type, maximum length, nullability and label without reading the JPA
    // annotations. Each constant repeats the length and nullable values of the matching @Column on
    // the fields below, so changing one without the other makes the two descriptions disagree.
    public static enum COLUMN implements ColumnInfo {
        /**
         * Each constant takes arguments in the order (resourceId, nullable, maxLen, type). Only
         * AKTIV (83660), SNR_EXT (83661) and GESPERRT (83662) carry a nonzero resource id; every
         * other constant passes 0 and so prints its plain name. Flag columns list their enum as
         * the type, for example GESPERRT.class and SNRSTATE.class, even though the backing fields
         * hold Integer or String codes. HAS_ATTRIBUTES declares Boolean.class, although its field
         * is an Integer.
         */
        AKTIV(83660, true, 1, String.class), ARCHIV_STAMP(0, true, 11, Date.class), CHARGE_NR(0,
                false, 10, Long.class), CLIENT_ID(0, false, 19,
                        Long.class), CREATED(0, true, 11, Date.class), GESPERRT(83662, false, 5,
                                GESPERRT.class), NUTZEN_BEZ(0, true, 5,
                                        String.class), NUTZEN_POS(0, true, 4,
                                                Integer.class), PACK_DATE(0, true, 11,
                                                        Date.class), PACK_KAP_ID(0, true, 19,
                                                                Long.class), REF_SNR_ID(0, true, 10,
                                                                        Long.class), SNR_EXT(83661,
                                                                                false, 200,
                                                                                String.class), SNR_ID(
                                                                                        0, false,
                                                                                        19,
                                                                                        Long.class), SNR_MAT_ID(
                                                                                                0,
                                                                                                true,
                                                                                                19,
                                                                                                Long.class), SNR_STATE(
                                                                                                        0,
                                                                                                        true,
                                                                                                        1,
                                                                                                        SNRSTATE.class), SNR_TYPE(
                                                                                                                0,
                                                                                                                true,
                                                                                                                1,
                                                                                                                SNRTYPE.class), STAMP(
                                                                                                                        0,
                                                                                                                        true,
                                                                                                                        11,
                                                                                                                        Date.class), USER_ID(
                                                                                                                                0,
                                                                                                                                false,
                                                                                                                                12,
                                                                                                                                String.class), WERK_ID(
                                                                                                                                        0,
                                                                                                                                        false,
                                                                                                                                        19,
                                                                                                                                        Long.class), REMOVE_STAMP(
                                                                                                                                                0,
                                                                                                                                                true,
                                                                                                                                                14,
                                                                                                                                                Date.class), AP_TYP(0,
                                                                                                                                                        true,
                                                                                                                                                        1,
                                                                                                                                                        BdeWdupRefDO.APTYP.class), MDA_ELEMENT_CNT(
                                                                                                                                                                0,
                                                                                                                                                                true,
                                                                                                                                                                9,
                                                                                                                                                                Integer.class), SCRAP_STAMP(
                                                                                                                                                                        0,
                                                                                                                                                                        true,
                                                                                                                                                                        14,
                                                                                                                                                                        Date.class), FLOOR_LIFETIME_REMAIN(
                                                                                                                                                                                0,
                                                                                                                                                                                true,
                                                                                                                                                                                9,
                                                                                                                                                                                Integer.class), DRYPACK_EXPIREDATE(
                                                                                                                                                                                        0,
                                                                                                                                                                                        true,
                                                                                                                                                                                        14,
                                                                                                                                                                                        Date.class), CHARGE_SNR_MSL_SEQ_NO(
                                                                                                                                                                                                0,
                                                                                                                                                                                                true,
                                                                                                                                                                                                9,
                                                                                                                                                                                                Integer.class), SCT_STATE(0,
                                                                                                                                                                                                        true,
                                                                                                                                                                                                        1,
                                                                                                                                                                                                        SCTSTATE.class), HAS_ATTRIBUTES(
                                                                                                                                                                                                                0,
                                                                                                                                                                                                                true,
                                                                                                                                                                                                                1,
                                                                                                                                                                                                                Boolean.class), MULTIPANEL(
                                                                                                                                                                                                                        0,
                                                                                                                                                                                                                        true,
                                                                                                                                                                                                                        9,
                                                                                                                                                                                                                        MULTIPANEL.class), SNR_MAT_ID_STOCK(
                                                                                                                                                                                                                                0,
                                                                                                                                                                                                                                true,
                                                                                                                                                                                                                                19,
                                                                                                                                                                                                                                Long.class), ORDER_CLUSTER_ID(
                                                                                                                                                                                                                                        0,
                                                                                                                                                                                                                                        true,
                                                                                                                                                                                                                                        19,
                                                                                                                                                                                                                                        Long.class), SCT_CUSTOMER_ID(
                                                                                                                                                                                                                                                0,
                                                                                                                                                                                                                                                true,
                                                                                                                                                                                                                                                19,
                                                                                                                                                                                                                                                Long.class), SCT_ACKNOWLEDGE_STAMP(
                                                                                                                                                                                                                                                        0,
                                                                                                                                                                                                                                                        true,
                                                                                                                                                                                                                                                        14,
                                                                                                                                                                                                                                                        Date.class), BATCH_SNR_MAT_ID(
                                                                                                                                                                                                                                                                0,
                                                                                                                                                                                                                                                                true,
                                                                                                                                                                                                                                                                19,
                                                                                                                                                                                                                                                                Long.class), PACK_POSITION(
                                                                                                                                                                                                                                                                        0,
                                                                                                                                                                                                                                                                        true,
                                                                                                                                                                                                                                                                        50,
                                                                                                                                                                                                                                                                        String.class);

        /**
         * These four values are assigned once in the constructor and never change. A resourceId of
         * 0 means the column has no localized label.
         */
        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        /**
         * The constructor assigns the fields in a different order from the one in which they are
         * declared, so only the parameter order matters when a constant is added. For example,
         * AKTIV(83660, true, 1, String.class) yields resourceId 83660, nullable true, maxLen 1 and
         * type String.
         */
        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        /**
         * Returns the Java type of the column's value as declared in the constant. For flag
         * columns this is the enum class rather than the stored Integer or String.
         */
        @Override
        public Class getType() {
            return type;
        }

        /**
         * Gives the same limit that the matching setter passes to testFormat, for example 200 for
         * SNR_EXT and 1 for AKTIV.
         */
        @Override
        public int getMaxLength() {
            return maxLen;
        }

        /**
         * A label is looked up in ResourcePool only when resourceId is positive. For example,
         * AKTIV prints the text of resource 83660, while CHARGE_NR, with id 0, prints "CHARGE_NR".
         */
        @Override
        public String toString() {
            if (resourceId > 0)
                return ResourcePool.getInstance().getString(resourceId);
            else
                return name();
        }

        /**
         * Reports the nullable flag from the constant. CHARGE_NR, CLIENT_ID, GESPERRT, SNR_EXT,
         * SNR_ID, USER_ID and WERK_ID are the constants that report false.
         */
        @Override
        public boolean isNullable() {
            return nullable;
        }

        /**
         * Returns 0 for every column that has no label resource. toString uses that value to fall
         * back to name().
         */
        @Override
        public int getResourceId() {
            return resourceId;
        }

    }

    // Part of the HasHistory contract: tells generic history handling which entity class holds the
    // history rows for this table.
    @Override
    public Class<GloChargeSnrHistDO> getHistoryDataObjectClass() {
        return GloChargeSnrHistDO.class;
    }

    // A new serial number starts active with "J". The setter's own comment names J/N as the
    // values, and the aktiv = ? queries compare against this stored string.
    @Column(name = "AKTIV", precision = 0, length = 1, table = "CHARGE_SNR", nullable = true)
    @MappedField(name = "active", description = "Serial number active flag", since = "10.0.0")
    private String aktiv = "J";

    // Starts at a fixed, non-null timestamp constant instead of null, so an unarchived row still
    // carries a date in this column.
    @Column(name = "ARCHIV_STAMP", precision = 3, length = 11, table = "CHARGE_SNR",
            nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date archivStamp = new Date(32535212399000l);

    // Not nullable and up to 10 digits. fetchByChargeNr and fetchBySnrExtChargeNrAndWerk select on
    // this value, and it has no default, so it must be set before the row is written.
    @Column(name = "CHARGE_NR", precision = 0, length = 10, table = "CHARGE_SNR", nullable = false)
    @MappedField(name = "workorderId", description = "Work order internal ID", since = "10.0.0")
    private Long chargeNr;

    // Defaults to client 1, so a row gets a non-null client even if setClientId is never called.
    @Column(name = "CLIENT_ID", precision = 0, length = 19, table = "CHARGE_SNR", nullable = false)
    private Long clientId = 1L;

    // Set to the construction time by default. Under Bean Validation with the POST or PUT group,
    // @Null rejects any non-null value, so incoming REST payloads validated in those groups must
    // leave it empty.
    @Column(name = "CREATED", precision = 3, length = 11, table = "CHARGE_SNR", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    @MappedField(name = "created", description = "Creation-date of the Workorder",
            since = "9.10.00")
    @Null(groups = {POST.class, PUT.class})
    private Date created = new Date();

    // Holds the raw lock code and starts at 0, which is GESPERRT.NOT_LOCKED. isAvailable,
    // isArchived and isDeleted read this Integer directly instead of going through the enum.
    @Column(name = "GESPERRT", precision = 0, length = 5, table = "CHARGE_SNR", nullable = false)
    @MappedField(name = "lockState", description = "Lock state", type = GESPERRT.class,
            since = "10.0.0")
    private Integer gesperrt = 0;

    // Holds the alphanumeric position of up to 5 characters. The ...PosDesc queries match on this
    // column instead of on nutzenPos.
    @Column(name = "NUTZEN_BEZ", precision = 0, length = 5, table = "CHARGE_SNR", nullable = true)
    private String nutzenBez;

    // Holds the numeric position on a multipanel and defaults to 1. It is the value the ...Pos
    // queries bind against nutzen_pos.
    @Column(name = "NUTZEN_POS", precision = 0, length = 4, table = "CHARGE_SNR", nullable = true)
    @MappedField(name = "position", description = "Position of the serialnumber in a multipanel",
            since = "10.0.0")
    private Integer nutzenPos = 1;

    // Nullable pack timestamp with millisecond precision. Like the other Date fields it is copied
    // on the way in and on the way out.
    @Column(name = "PACK_DATE", precision = 3, length = 11, table = "CHARGE_SNR", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date packDate;

    // Optional numeric reference with no default, checked against a length of 19.
    @Column(name = "PACK_KAP_ID", precision = 0, length = 19, table = "CHARGE_SNR", nullable = true)
    private Long packKapId;

    // A new object starts with reference 0. fetchByRefSnrIdWithLabel returns the row itself only
    // when its ref_snr_id is -1, so rows keeping this default are found only through other rows
    // that reference them.
    @Column(name = "REF_SNR_ID", precision = 0, length = 10, table = "CHARGE_SNR", nullable = true)
    @MappedField(name = "referenceSerialNumberId",
            description = "Internal ID of the reference serialnumber of a multipanel",
            since = "10.0.0")
    private Long refSnrId = 0L;

    // The serial number text: at most 200 characters and not nullable. @DaoGeneratedValue names
    // generator SEQ_SNREXT_ZUSATZ for it, and most of the named queries filter on it.
    @Column(name = "SNR_EXT", precision = 0, length = 200, table = "CHARGE_SNR", nullable = false)
    @DaoGeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_SNREXT_ZUSATZ")
    @MappedField(name = "serialNumber", description = "Serial number", since = "10.0.0")
    private String snrExt;

    // The primary key, filled by JPA from generator SEQ_CHARGE_SNR. equals and hashCode depend on
    // it alone, so an unsaved instance with a null id cannot be hashed.
    @Column(name = "SNR_ID", precision = 0, length = 19, table = "CHARGE_SNR", nullable = false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_CHARGE_SNR")
    @MappedField(name = "Id", description = "Unique internal ID of the serial number",
            since = "10.0.0")
    private Long snrId;

    // Starts at 0 rather than null. fetchBySnrMatId selects every row carrying a given value here.
    @Column(name = "SNR_MAT_ID", precision = 0, length = 19, table = "CHARGE_SNR", nullable = true)
    @MappedField(name = "shippingLotId",
            description = "External number of the shipping Lot containing the snr",
            since = "10.0.0")
    private Long snrMatId = 0L;

    // Stored as a one-character code, or null. getSnrState and setSnrState convert between this
    // code and SNRSTATE, for example "R" for REPAIR_ORDER_ASSIGNED.
    @Column(name = "SNR_STATE", precision = 0, length = 1, table = "CHARGE_SNR", nullable = true)
    @MappedField(name = "serialNumberSetting", description = "State of the serialnumber",
            type = SNRSTATE.class, since = "10.0.0")
    private String snrState;

    // Holds a one-character SNRTYPE code or null. For example, "L" reads back as SNRTYPE.LABEL.
    @Column(name = "SNR_TYPE", precision = 0, length = 1, table = "CHARGE_SNR", nullable = true)
    @MappedField(name = "serialNumberType", description = "Type of the serialnumber",
            type = SNRTYPE.class, since = "10.0.0")
    private String snrType;

    // Initialized to the construction time. Its setter accepts null and stores a copy.
    @Column(name = "STAMP", precision = 3, length = 11, table = "CHARGE_SNR", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new Date();

    // Not nullable, up to 12 characters, and defaults to the string "0".
    @Column(name = "USER_ID", precision = 0, length = 12, table = "CHARGE_SNR", nullable = false)
    private String userId = "0";

    // Not nullable and preset to a fixed plant id. The ...AndWerk queries bind against this
    // column, so an entity keeps that value unless setWerkId_2 replaces it.
    @Column(name = "WERK_ID", precision = 0, length = 19, table = "CHARGE_SNR", nullable = false)
    private Long werkId = 3000000L;

    // Declared with length 14 where the older timestamps use 11. The setter passes 14 to
    // testFormat to match.
    @Column(name = "REMOVE_STAMP", precision = 3, length = 14, table = "CHARGE_SNR",
            nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date removeStamp;

    // Stores the code of BdeWdupRefDO.APTYP rather than an enum of this class. COLUMN.AP_TYP names
    // the same external enum type.
    @Column(name = "AP_TYP", precision = 0, length = 1, table = "CHARGE_SNR", nullable = true)
    @MappedField(name = "workorderType", description = "type of workorder", since = "10.0.0",
            type = BdeWdupRefDO.APTYP.class)
    private String apTyp;

    // Optional count with up to 9 digits, no default, and no accessor logic beyond the format
    // check.
    @Column(name = "MDA_ELEMENT_CNT", precision = 0, length = 9, table = "CHARGE_SNR",
            nullable = true)
    private Integer mdaElementCnt;

    // Optional scrap time, copied defensively like the other Date fields.
    @Column(name = "SCRAP_STAMP", precision = 3, length = 14, table = "CHARGE_SNR", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    @MappedField(name = "serialNumberScrapDate",
            description = "Timestamp when serial number get scraped", since = "10.0.0")
    private Date scrapStamp;

    // Optional Integer with up to 9 digits. It is exposed to REST clients as mslLifetimeRemain.
    @Column(name = "FLOOR_LIFETIME_REMAIN", precision = 0, length = 9, table = "CHARGE_SNR",
            nullable = true)
    @MappedField(name = "mslLifetimeRemain", description = "Remaining MSL floor lifetime",
            since = "10.0.0")
    private Integer floorLifetimeRemain;

    // Optional expiry timestamp of length 14. A null value is kept as null instead of being
    // copied.
    @Column(name = "DRYPACK_EXPIREDATE", precision = 3, length = 14, table = "CHARGE_SNR",
            nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date drypackExpiredate;

    // Optional sequence number with up to 9 digits and no default.
    @Column(name = "CHARGE_SNR_MSL_SEQ_NO", precision = 0, length = 9, table = "CHARGE_SNR",
            nullable = true)
    private Integer chargeSnrMslSeqNo;

    // Holds a one-character SCTSTATE code or null. isSctSend compares this raw string against the
    // SEND_TRIGGERED code "S".
    @Column(name = "SCT_STATE", precision = 0, length = 1, table = "CHARGE_SNR", nullable = true)
    @MappedField(name = "sctState", description = "Supply-Chain-Tracebility State",
            since = "10.0.0", type = SCTSTATE.class)
    private String sctState;

    // Kept as 0/1 in an Integer and starts at 0. isHasAttributes and setHasAttributes translate it
    // to and from Boolean.
    @Column(name = "HAS_ATTRIBUTES", precision = 0, length = 1, table = "CHARGE_SNR",
            nullable = true)
    private Integer hasAttributes = 0;

    // Holds the integer code of MULTIPANEL and starts at 0, which reads back as MULTIPANEL.NO.
    @Column(name = "MULTIPANEL", precision = 0, length = 9, table = "CHARGE_SNR", nullable = true)
    @MappedField(name = "serialNumberMultipanel",
            description = "defines multipanel-state of a serialnumber", type = MULTIPANEL.class,
            since = "10.0.0")
    private Integer multipanel = 0;

    // Optional reference of up to 19 digits, with no default and no derived getters.
    @Column(name = "SNR_MAT_ID_STOCK", precision = 0, length = 19, table = "CHARGE_SNR",
            nullable = true)
    private Long snrMatIdStock;

    // Optional and null by default. isOrderClusterMember treats only positive values as
    // membership.
    @Column(name = "ORDER_CLUSTER_ID", precision = 0, length = 19, table = "CHARGE_SNR",
            nullable = true)
    private Long orderClusterId;

    // Optional reference of up to 19 digits, set through setSctCustomerId after its format check.
    @Column(name = "SCT_CUSTOMER_ID", precision = 0, length = 19, table = "CHARGE_SNR",
            nullable = true)
    private Long sctCustomerId;

    // Optional acknowledge time, declared with length 14 like the newer timestamp columns.
    @Column(name = "SCT_ACKNOWLEDGE_STAMP", precision = 3, length = 14, table = "CHARGE_SNR",
            nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date sctAcknowledgeStamp;

    // Optional reference of up to 19 digits, with no default.
    @Column(name = "BATCH_SNR_MAT_ID", precision = 0, length = 19, table = "CHARGE_SNR",
            nullable = true)
    private Long batchSnrMatId;

    // Optional text of up to 50 characters, checked by setPackPosition before it is stored.
    @Column(name = "PACK_POSITION", precision = 0, length = 50, table = "CHARGE_SNR",
            nullable = true)
    private String packPosition;

    // Not persisted. It holds the attribute map given to setAttributes by reference, keyed by
    // attribute code and then by a String key. Package-private, so classes in this package can
    // reach it directly.
    @Transient
    Map<GloChargeSnrAttribCodeDO, Map<String, GloChargeSnrAttribDO>> attributeMap;

    // Not persisted. It holds a work order object attached by the caller and stays null until
    // setWorkorder is called.
    @Transient
    private BdeChargeDO workorder;

    // Not persisted. It holds an attached part object and stays null until setPart is called.
    @Transient
    private GloAdisDO part;

    // Not persisted. setMirrord sets it to true only for the Integer value 1.
    @Transient
    boolean mirrored;

    // Not persisted. It holds whatever value setPositionMirrored stores, without any check.
    @Transient
    Long positionMirrored;

    // Not persisted. The list is stored and returned as the same reference, so changes made
    // through either side are shared.
    @Transient
    private List<GloLockGrpDO> lockGrpDOs;

    // Not persisted. It is a plain holder filled by setGloPmRefDO.
    @Transient
    private GloPmRefDO gloPmRefDO;

    // Not persisted. It holds a text supplied by the caller and does not change refSnrId.
    @Transient
    private String refSnrExt;

    // JPA needs a no-argument constructor. The defaults then come entirely from the field
    // initializers, such as aktiv "J", gesperrt 0 and nutzenPos 1.
    public GloChargeSnrDO() {}

    // Returns the stored string exactly as set, which may be null because the column is nullable.
    public String getAktiv() {
        return aktiv;
    }

    /**
     * Activ flag: J/N
     *
     * @param aValue
     *            New value to assign to aktiv - max. 1 chars.
     */
    public GloChargeSnrDO setAktiv(String aValue) {
        // The value goes to testFormat with nullable true, table and column names, length 1 and
        // precision 0, mirroring the @Column annotation. Because the assignment comes after this
        // call, an exception thrown there leaves the old value in place.
        DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR", "AKTIV", 1, 0, false);
        aktiv = aValue;
        return this;
    }

    public Date getArchivStamp() {
        // Returns a new Date, so a caller that changes the returned object does not change the
        // entity.
        return archivStamp != null ? new Date(archivStamp.getTime()) : null;
    }

    /**
     * Timestamp of the serial numbers archiving.
     *
     * @param aValue
     *            New value to assign to archiv_stamp - max. 11 chars.
     */
    public GloChargeSnrDO setArchivStamp(Date aValue) {
        // The arguments are length 11 and precision 3, the same as the TIMESTAMP column's
        // annotation. A null value is allowed here.
        DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR", "ARCHIV_STAMP", 11, 3, false);
        // The entity stores its own copy, so later changes to the caller's Date do not reach it.
        archivStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getChargeNr() {
        return chargeNr;
    }

    /**
     * Internal ID of the workorder
     *
     * @param aValue
     *            New value to assign to charge_nr - max. 10 chars.
     */
    public GloChargeSnrDO setChargeNr(Long aValue) {
        // nullable is passed as false because CHARGE_NR is a NOT NULL column, and the length limit
        // is 10.
        DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR", "CHARGE_NR", 10, 0, false);
        chargeNr = aValue;
        return this;
    }

    public Long getClientId() {
        return clientId;
    }

    /**
     * Internal ID of the client
     *
     * @param aValue
     *            New value to assign to client_id - max. 19 chars.
     */
    public GloChargeSnrDO setClientId(Long aValue) {
        // The value is passed as not nullable with length 19 before it replaces the default of 1.
        DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR", "CLIENT_ID", 19, 0, false);
        clientId = aValue;
        return this;
    }

    public Date getCreated() {
        // A defensive copy, like the other Date getters. A null value is returned as null.
        return created != null ? new Date(created.getTime()) : null;
    }

    /**
     * Creation-date of the workorder
     *
     * @param aValue
     *            New value to assign to created - max. 11 chars.
     */
    public GloChargeSnrDO setCreated(Date aValue) {
        // The value is passed as nullable, even though the field starts out non-null. Calling
        // setCreated(null) therefore clears the default creation time.
        DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR", "CREATED", 11, 3, false);
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public GESPERRT getGesperrt() {
        // Converts the stored Integer to a GESPERRT. For example, -1 becomes IS_LOCKED and 1
        // becomes WAS_LOCKED_IN_PAST.
        return GESPERRT.getForFlag(gesperrt);
    }

    /**
     * <pre>
     * Sperrzustand:
     * -2 = archiviert
     * -3 = geloescht
     * -1 = gespeert
     *  0 = nicht gesperrt
     *  1 = war gesperrt
     * </pre>
     *
     * @param aValue
     *            New value to assign to gesperrt - max. 5 chars.
     */
    public GloChargeSnrDO setGesperrt(GESPERRT aValue) {
        // None of the enum-backed setters calls testFormat. A null argument clears the column, and
        // the three branches decide the rest.
        if (aValue == null) {
            gesperrt = null;
        } else if (aValue != GESPERRT.UNDEF) {
            // Stores the enum's integer code, for example -2 for IS_ARCHIVED.
            gesperrt = aValue.getFlag();
        }
        return this;
    }

    public String getNutzenBez() {
        return nutzenBez;
    }

    /**
     * Alphanumeric position if assigned else NULL.
     *
     * @param aValue
     *            New value to assign to nutzen_bez - max. 5 chars.
     */
    public GloChargeSnrDO setNutzenBez(String aValue) {
        // The value is checked against a length of 5 and may be null, which marks a row without an
        // alphanumeric position.
        DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR", "NUTZEN_BEZ", 5, 0, false);
        nutzenBez = aValue;
        return this;
    }

    public Integer getNutzenPos() {
        return nutzenPos;
    }

    /**
     * Position of the serialnumber in a multipanel
     *
     * @param aValue
     *            New value to assign to nutzen_pos - max. 4 chars.
     */
    public GloChargeSnrDO setNutzenPos(Integer aValue) {
        // Allows null and up to 4 digits. Passing null replaces the default position of 1.
        DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR", "NUTZEN_POS", 4, 0, false);
        nutzenPos = aValue;
        return this;
    }

    public Date getPackDate() {
        // A null pack date stays null; otherwise the caller gets a copy of the stored Date.
        return packDate != null ? new Date(packDate.getTime()) : null;
    }

    /**
     * @param aValue
     *            New value to assign to pack_date - max. 11 chars.
     */
    public GloChargeSnrDO setPackDate(Date aValue) {
        // The value is checked with length 11 and precision 3, then copied on the next line before
        // it is stored.
        DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR", "PACK_DATE", 11, 3, false);
        packDate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getPackKapId() {
        return packKapId;
    }

    /**
     * @param aValue
     *            New value to assign to pack_kap_id - max. 19 chars.
     */
    public GloChargeSnrDO setPackKapId(Long aValue) {
        // The value is checked against nullable true and a length of 19 before it is assigned.
        DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR", "PACK_KAP_ID", 19, 0, false);
        packKapId = aValue;
        return this;
    }

    public Long getRefSnrId() {
        return refSnrId;
    }

    /**
     * Reference to the active serial number for the same board
     *
     * @param aValue
     *            New value to assign to ref_snr_id - max. 10 chars.
     */
    public GloChargeSnrDO setRefSnrId(Long aValue) {
        // The value is checked with a length of 10, although the field is a Long. Null is accepted
        // here.
        DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR", "REF_SNR_ID", 10, 0, false);
        refSnrId = aValue;
        return this;
    }

    public String getSnrExt() {
        return snrExt;
    }

    /**
     * Seriennummer externe Benennung
     *
     * @param aValue
     *            New value to assign to snr_ext - max. 200 chars.
     */
    public GloChargeSnrDO setSnrExt(String aValue) {
        // Passed as not nullable with length 200, matching COLUMN.SNR_EXT and the @Column on the
        // field.
        DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR", "SNR_EXT", 200, 0, false);
        snrExt = aValue;
        return this;
    }

    public Long getSnrId() {
        return snrId;
    }

    /**
     * Internal ID
     *
     * @param aValue
     *            New value to assign to snr_id - max. 19 chars.
     */
    public GloChargeSnrDO setSnrId(Long aValue) {
        // Passed as not nullable with length 19. It replaces the JPA-generated id that equals and
        // hashCode depend on.
        DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR", "SNR_ID", 19, 0, false);
        snrId = aValue;
        return this;
    }

    public Long getSnrMatId() {
        return snrMatId;
    }

    /**
     * use for shipping lot only
     *
     * @param aValue
     *            New value to assign to snr_mat_id - max. 19 chars.
     */
    public GloChargeSnrDO setSnrMatId(Long aValue) {
        // Allows null, so setSnrMatId(null) replaces the default of 0. Rows set that way no longer
        // match fetchBySnrMatId for 0.
        DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR", "SNR_MAT_ID", 19, 0, false);
        snrMatId = aValue;
        return this;
    }

    // The states a serial number can be in, each stored as a one-letter code in SNR_STATE. The
    // constant order is independent of the codes, so only the flag reaches the database.
    @MappedClass(name = "SerialState", description = "defines actuel state of a serialnumber",
            since = "9.01.00")
    public static enum SNRSTATE implements FlaggedEnum<SNRSTATE, String> {
        @MappedEnumConstant(name = "CHANGE_ORDER", since = "9.01.00") CHANGE_ORDER_ASSIGNED("U",
                81007), @MappedEnumConstant(name = "MERGED", since = "9.01.00") MERGED("M",
                        81010), @MappedEnumConstant(name = "PASSED", since = "9.01.00") PASSED("C",
                                103598), @MappedEnumConstant(name = "POOL_ASSIGNED",
                                        since = "9.01.00") POOL_ASSIGNED("P",
                                                81006), @MappedEnumConstant(name = "REPAIR_ORDER",
                                                        since = "9.01.00") REPAIR_ORDER_ASSIGNED(
                                                                "R",
                                                                81009), @MappedEnumConstant(
                                                                        name = "REPLACED",
                                                                        since = "9.01.00") REPLACED(
                                                                                "L",
                                                                                91504), @Deprecated UNDEF(
                                                                                        null,
                                                                                        75008);

        /**
         * flag is the code written to the column. It is null only for UNDEF.
         */
        private final String flag;
        private final Integer resourceId;

        /**
         * The constructor takes the database code first and the label resource second, for example
         * MERGED("M", 81010).
         */
        SNRSTATE(String aFlag, Integer aResourceId) {
            flag = aFlag;
            resourceId = aResourceId;
        }

        /**
         * Returns the code that the column stores, so setSnrState(PASSED) writes "C".
         */
        @Override
        public String getFlag() {
            return flag;
        }

        @Override
        public String toString() {
            // Every SNRSTATE constant carries a resource id, so its printed form is always the
            // ResourcePool text.
            if (resourceId != null)
                return ResourcePool.getInstance().getString(resourceId);
            else
                return name();
        }

        /**
         * UNDEF is passed as the default for codes that match no constant.
         */
        public static SNRSTATE getForFlag(String aFlag) {
            // Round-tripping an unknown stored value through getSnrState()/setSnrState() keeps that
            // value.
            return FlaggedEnumUtility.getForFlag(SNRSTATE.class, aFlag,
                    SNRSTATE.UNDEF);
        }
    }

    // Reads the stored code through SNRSTATE.getForFlag, so a null or unmatched code comes back as
    // an enum value rather than as the raw string.
    public SNRSTATE getSnrState() {
        return SNRSTATE.getForFlag(snrState);
    }

    /**
     * <pre>
     * Seriennummer Zustand 
     * U = für Auftragsumstellung vormerken  (z B. Produktionsprobleme bei der Bestückung der Baugruppen) 
     * P = kaputte BG liegen in einem Pool z B.Textoperator oder andere kaputte BG (wird anderen Aufträgen verschrottet) 
     * M = Seriennummer ist beim Textoperator in einem anderen Auftrag (BDE_CHARGE) gemerged worden.(annehmen geht nicht)
     * L = Seriennummern wurde ersetzt. Im Satz steht beim eigentlich rep. die neue Nummer 
     * R = Seriennummer bei von Auftrag umgebucht wegen Reparatur , annehmen möglich
     * C = Seriennummern wurde bei der passedBox gemarkt und muss nicht repariert werden.(annehmen geht nicht)
     * = sonst nicht belegt
     * </pre>
     *
     * @param aValue
     *            New value to assign to snr_state - max. 1 chars.
     */
    public GloChargeSnrDO setSnrState(SNRSTATE aValue) {
        // Follows the same rule as setGesperrt: null clears the code, UNDEF keeps the current one,
        // and any other constant writes its flag.
        if (aValue == null) {
            snrState = null;
        } else if (aValue != SNRSTATE.UNDEF) {
            // Writes the one-letter code, for example "L" for REPLACED, with no length check
            // because every flag is a single character.
            snrState = aValue.getFlag();
        }
        return this;
    }

    // Converts the stored code to an SNRTYPE, for example "B" to BATCH.
    public SNRTYPE getSnrType() {
        return SNRTYPE.getForFlag(snrType);
    }

    /**
     * <pre>
     * blank / 0 = normale Seriennummer
     * E: Externe Nummer, "normale" Seriennummer z.B. Beistellteil wird nach der Acceptance auf der refsnr gebucht
     * L: Etikett manuell vergeben damit der Etitkettenwechsel ermöglicht wird
     * </pre>
     *
     * @param aValue
     *            New value to assign to snr_type - max. 1 chars.
     */
    public GloChargeSnrDO setSnrType(SNRTYPE aValue) {
        // Null clears the type and UNDEF leaves it unchanged. Other constants store their letter,
        // for example "X" for SCT_SNO.
        if (aValue == null) {
            snrType = null;
        } else if (aValue != SNRTYPE.UNDEF) {
            snrType = aValue.getFlag();
        }
        return this;
    }

    // Returns a copy of the change timestamp, or null if it was cleared.
    public Date getStamp() {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    /**
     * Timestamp of the change of this data-record.
     *
     * @param aValue
     *            New value to assign to stamp - max. 11 chars.
     */
    public GloChargeSnrDO setStamp(Date aValue) {
        // The value is checked as a nullable timestamp of length 11 and precision 3, then stored
        // as a copy.
        DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR", "STAMP", 11, 3, false);
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Internal ID of the associated user
     *
     * @param aValue
     *            New value to assign to user_id - max. 12 chars.
     */
    public GloChargeSnrDO setUserId(String aValue) {
        // Passed as not nullable with a maximum of 12 characters, so a null user id is passed to
        // testFormat with nullable false.
        DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR", "USER_ID", 12, 0, false);
        userId = aValue;
        return this;
    }

    public Long getWerkId() {
        return werkId;
    }

    /**
     * Internal ID of the plant
     *
     * @param aValue
     *            New value to assign to werk_id - max. 19 chars.
     */
    public GloChargeSnrDO setWerkId_2(Long aValue) {
        // The only plant setter in this class is setWerkId_2. It passes the value as not nullable
        // with length 19 before replacing the default.
        DataObjectUtility.testFormat(aValue, false, "CHARGE_SNR", "WERK_ID", 19, 0, false);
        werkId = aValue;
        return this;
    }

    public Date getRemoveStamp() {
        // Returns a new Date copied from the stored value, or null when no timestamp is set.
        return removeStamp != null ? new Date(removeStamp.getTime()) : null;
    }

    /**
     * @param aValue
     *            New value to assign to remove_stamp - max. 14 chars.
     */
    public GloChargeSnrDO setRemoveStamp(Date aValue) {
        // The value is checked with length 14 and precision 3 and then stored as a copy.
        DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR", "REMOVE_STAMP", 14, 3, false);
        removeStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    // The conversion is delegated to BdeWdupRefDO.APTYP.getForFlag, so the codes this column
    // accepts are defined by that enum.
    public BdeWdupRefDO.APTYP getApTyp() {
        return BdeWdupRefDO.APTYP.getForFlag(apTyp);
    }

    /**
     * COMPONENT, PCB,WDUP
     *
     * @param aValue
     *            New value to assign to ap_typ - max. 1 chars.
     */
    public GloChargeSnrDO setApTyp(BdeWdupRefDO.APTYP aValue) {
        // A null argument clears the column. BdeWdupRefDO.APTYP.UNDEF leaves the stored code as it
        // is.
        if (aValue == null) {
            apTyp = null;
        } else if (aValue != BdeWdupRefDO.APTYP.UNDEF) {
            apTyp = aValue.getFlag();
        }
        return this;
    }

    public Integer getMdaElementCnt() {
        return mdaElementCnt;
    }

    /**
     * count of elements inserted in the MDA
     *
     * @param aValue
     *            New value to assign to mda_element_cnt - max. 9 chars.
     */
    public GloChargeSnrDO setMdaElementCnt(Integer aValue) {
        // The value may be null and is checked against a length of 9.
        DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR", "MDA_ELEMENT_CNT", 9, 0, false);
        mdaElementCnt = aValue;
        return this;
    }

    // Returns a defensive copy of the scrap time.
    public Date getScrapStamp() {
        return scrapStamp != null ? new Date(scrapStamp.getTime()) : null;
    }

    /**
     * Timestamp of the Scrapping.
     *
     * @param aValue
     *            New value to assign to scrap_stamp - max. 14 chars.
     */
    public GloChargeSnrDO setScrapStamp(Date aValue) {
        // The value is checked as a nullable timestamp of length 14, then copied into the field.
        DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR", "SCRAP_STAMP", 14, 3, false);
        scrapStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Integer getFloorLifetimeRemain() {
        return floorLifetimeRemain;
    }

    /**
     * Remaining MSL floor lifetime of a dry packed part
     *
     * @param aValue
     *            New value to assign to floor_lifetime_remain - max. 9 chars.
     */
    public GloChargeSnrDO setFloorLifetimeRemain(Integer aValue) {
        // The value is passed as nullable with up to 9 digits. The call spans two lines, and the
        // assignment follows it.
        DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR", "FLOOR_LIFETIME_REMAIN", 9, 0,
                false);
        floorLifetimeRemain = aValue;
        return this;
    }

    public Date getDrypackExpiredate() {
        return drypackExpiredate != null ? new Date(drypackExpiredate.getTime()) : null;
    }

    /**
     * Expr timestamp of MSL floor lifetime - set on Drypack. If this floor lifetime expires an insert was not permitted.
     *
     * @param aValue
     *            New value to assign to drypack_expiredate - max. 14 chars.
     */
    public GloChargeSnrDO setDrypackExpiredate(Date aValue) {
        // The value is checked with length 14 and precision 3. A null value clears the expiry
        // date.
        DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR", "DRYPACK_EXPIREDATE", 14, 3,
                false);
        drypackExpiredate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Integer getChargeSnrMslSeqNo() {
        return chargeSnrMslSeqNo;
    }

    /**
     * Foreign Key to MSL_SEQ_NO of table MSL_REF
     *
     * @param aValue
     *            New value to assign to charge_snr_msl_seq_no - max. 9 chars.
     */
    public GloChargeSnrDO setChargeSnrMslSeqNo(Integer aValue) {
        // The value is checked as a nullable number of up to 9 digits.
        DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR", "CHARGE_SNR_MSL_SEQ_NO", 9, 0,
                false);
        chargeSnrMslSeqNo = aValue;
        return this;
    }

    public SCTSTATE getSctState() {
        // Converts the stored letter to SCTSTATE, for example "R" to READY_TO_SEND.
        return SCTSTATE.getForFlag(sctState);
    }

    /**
     * Supply-Chain-Tracebility State
     *
     * @param aValue
     *            New value to assign to sct_state - max. 1 chars.
     */
    public GloChargeSnrDO setSctState(SCTSTATE aValue) {
        // A null argument clears the state, UNDEF leaves it unchanged, and other constants write
        // their letter.
        if (aValue == null) {
            sctState = null;
        } else if (aValue != SCTSTATE.UNDEF) {
            sctState = aValue.getFlag();
        }
        return this;
    }

    public Boolean isHasAttributes() {
        // Turns the stored Integer into its decimal string, which is "1", "0", or "null" when the
        // field is unset. ValueParser.format then converts that string to a Boolean, and what each
        // string maps to is defined there.
        return ValueParser.format(Boolean.class, String.valueOf(hasAttributes));
    }

    /**
     * Serial number has attributes?
     *
     * @param aValue
     *            New value to assign to has_attributes - max. 1 chars.
     */
    @Override
    public GloChargeSnrDO setHasAttributes(Boolean aValue) {
        // temp stays null when the argument is null, so the column is cleared and testFormat is
        // skipped.
        Integer temp = null;
        if (aValue != null) {
            // true is stored as 1 and false as 0, matching the 0 default and the length of 1.
            temp = aValue.booleanValue() ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "CHARGE_SNR", "HAS_ATTRIBUTES", 1, 0, false);
        }
        // The assignment runs for both the null and non-null paths, after the check on the
        // non-null path has passed.
        hasAttributes = temp;
        return this;
    }

    public MULTIPANEL getMultipanel() {
        // Converts the stored Integer to MULTIPANEL, for example 2 to SEPARATED.
        return MULTIPANEL.getForFlag(multipanel);
    }

    /**
     * <pre>
     * 0 = normal
     * 1 = multipanle
     * 2 = parts have been moved and should not build to this multipanel anymore
     * </pre>
     *
     * @param aValue
     *            New value to assign to multipanel - max. 9 chars.
     */
    public GloChargeSnrDO setMultipanel(MULTIPANEL aValue) {
        // A null argument clears the field. MULTIPANEL.UNDEF keeps the current code, and any other
        // constant stores its integer flag.
        if (aValue == null) {
            multipanel = null;
        } else if (aValue != MULTIPANEL.UNDEF) {
            multipanel = aValue.getFlag();
        }
        return this;
    }

    public Long getSnrMatIdStock() {
        return snrMatIdStock;
    }

    /**
     * Foreign key to stock
     *
     * @param aValue
     *            New value to assign to snr_mat_id_stock - max. 19 chars.
     */
    public GloChargeSnrDO setSnrMatIdStock(Long aValue) {
        // The value is checked as nullable with length 19 before it is assigned.
        DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR", "SNR_MAT_ID_STOCK", 19, 0, false);
        snrMatIdStock = aValue;
        return this;
    }

    public Long getOrderClusterId() {
        return orderClusterId;
    }

    /**
     * Foreign Key to the order cluster
     *
     * @param aValue
     *            New value to assign to order_cluster_id - max. 19 chars.
     */
    public GloChargeSnrDO setOrderClusterId(Long aValue) {
        // Accepts null and up to 19 digits. A value of 0 passes here but still makes
        // isOrderClusterMember return false.
        DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR", "ORDER_CLUSTER_ID", 19, 0, false);
        orderClusterId = aValue;
        return this;
    }

    public Long getSctCustomerId() {
        return sctCustomerId;
    }

    /**
     * Foreign Key to EDI_PARTNER.EP_ID, serial number send to edi partner
     *
     * @param aValue
     *            New value to assign to sct_customer_id - max. 19 chars.
     */
    public GloChargeSnrDO setSctCustomerId(Long aValue) {
        // The value may be null and is checked against a length of 19.
        DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR", "SCT_CUSTOMER_ID", 19, 0, false);
        sctCustomerId = aValue;
        return this;
    }

    public Date getSctAcknowledgeStamp() {
        return sctAcknowledgeStamp != null ? new Date(sctAcknowledgeStamp.getTime()) : null;
    }

    /**
     * SCT-Acknowledge timestamp
     *
     * @param aValue
     *            New value to assign to sct_acknowledge_stamp - max. 14 chars.
     */
    public GloChargeSnrDO setSctAcknowledgeStamp(Date aValue) {
        // The value is checked with length 14 and precision 3. It is copied in on the next line,
        // and getSctAcknowledgeStamp copies it back out.
        DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR", "SCT_ACKNOWLEDGE_STAMP", 14, 3,
                false);
        sctAcknowledgeStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getBatchSnrMatId() {
        return batchSnrMatId;
    }

    /**
     * map multi layer serialnumbers to an batch/lotnummer extern number
     *
     * @param aValue
     *            New value to assign to batch_snr_mat_id - max. 19 chars.
     */
    public GloChargeSnrDO setBatchSnrMatId(Long aValue) {
        // The value is checked as a nullable Long of up to 19 digits.
        DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR", "BATCH_SNR_MAT_ID", 19, 0, false);
        batchSnrMatId = aValue;
        return this;
    }

    public String getPackPosition() {
        return packPosition;
    }

    /**
     * unique position of of part on a carrier
     *
     * @param aValue
     *            New value to assign to pack_position - max. 50 chars.
     */
    public GloChargeSnrDO setPackPosition(String aValue) {
        // The value is checked against the 50-character limit and may be null.
        DataObjectUtility.testFormat(aValue, true, "CHARGE_SNR", "PACK_POSITION", 50, 0, false);
        packPosition = aValue;
        return this;
    }

    // Equality depends only on snrId, so two instances loaded separately for the same row are
    // equal, whatever their other fields hold.
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // getClass() is compared exactly, so an instance of a different runtime class is never
        // equal even when it has the same snrId.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        GloChargeSnrDO other = (GloChargeSnrDO) aObject;
        // Compares the ids with Long.equals, which compares values, so boxed ids such as 1000L
        // loaded separately still match.
        if (snrId == null) {
            if (other.snrId != null) {
                return false;
            }
        } else if (!snrId.equals(other.snrId)) {
            return false;
        }
        return true;
    }

    // Agrees with equals by hashing only snrId.
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        // Hashing needs the id, so an entity must have snrId set, by JPA or by setSnrId, before it
        // goes into a HashSet or HashMap; otherwise this throws.
        if (snrId == null)
            throw new IllegalStateException("Identifier snrId is null!");
        // For snrId 5, Long.hashCode gives 5, so the result is 31 * 1 + 5 = 36.
        hashCode = PRIME * hashCode + snrId.hashCode();
        return hashCode;
    }

    // The default string form is the traced variant.
    @Override
    public String toString() {
        return toString(true);
    }

    // Formatting is delegated entirely to DataObjectUtility.toString, and trace is passed through
    // unchanged.
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

    // The lock states stored as integers in GESPERRT. Ordinals do not follow the codes, so code
    // must persist getFlag() and never ordinal().
    @MappedClass(name = "LockState", since = "9.01.00", description = "Lock-state of a serialnumber")
    public static enum GESPERRT implements FlaggedEnum<GESPERRT, Integer> {
        /**
         * The codes are IS_ARCHIVED -2, IS_DELETED -3, IS_LOCKED -1, NOT_LOCKED 0 and
         * WAS_LOCKED_IN_PAST 1. UNDEF has no code, and the REST names drop the IS_ prefix and the
         * _IN_PAST suffix.
         */
        @MappedEnumConstant(name = "ARCHIVED",
                since = "9.01.00") IS_ARCHIVED(-2,
                        79743), @MappedEnumConstant(name = "DELETED",
                                since = "9.01.00") IS_DELETED(-3,
                                        77193), @MappedEnumConstant(name = "LOCKED",
                                                since = "9.01.00") IS_LOCKED(
                                                        -1,
                                                        79742), @MappedEnumConstant(
                                                                name = "NOT_LOCKED",
                                                                since = "9.01.00") NOT_LOCKED(
                                                                        0,
                                                                        79740), @MappedEnumConstant(
                                                                                name = "WAS_LOCKED",
                                                                                since = "9.01.00") WAS_LOCKED_IN_PAST(
                                                                                        1,
                                                                                        79741), @Deprecated UNDEF(
                                                                                                null,
                                                                                                75008);

        private final Integer flag;
        private final Integer resourceId;

        GESPERRT(Integer aFlag, Integer aResourceId) {
            flag = aFlag;
            resourceId = aResourceId;
        }

        @Override
        public Integer getFlag() {
            return flag;
        }

        @Override
        public String toString() {
            // Every GESPERRT constant has a resource id, so this always returns the ResourcePool
            // text.
            if (resourceId != null)
                return ResourcePool.getInstance().getString(resourceId);
            else
                return name();
        }

        /**
         * Looks the code up in GESPERRT and passes UNDEF as the default for codes without a
         * constant.
         */
        public static GESPERRT getForFlag(Integer aFlag) {
            return FlaggedEnumUtility.getForFlag(GESPERRT.class, aFlag,
                    GESPERRT.UNDEF);
        }
    }

    // The multipanel state stored as an integer in the MULTIPANEL column.
    @MappedClass(name = "SerialNumberMultipanel",
            description = "defines multipanel-state of a serialnumber", since = "9.01.00")
    public static enum MULTIPANEL implements FlaggedEnum<MULTIPANEL, Integer> {
        /**
         * The constants are declared in the order NO, SEPARATED, YES but carry codes 0, 2 and 1,
         * so the ordinal of SEPARATED (1) equals the code of YES. Only getFlag() may be persisted.
         */
        @MappedEnumConstant(name = "NO", since = "9.01.00") NO(0,
                90691), @MappedEnumConstant(name = "SEPARATED",
                        since = "9.01.00") SEPARATED(2,
                                90692), @MappedEnumConstant(name = "YES",
                                        since = "9.01.00") YES(1,
                                                90690), @Deprecated UNDEF(null, 75008);

        private final Integer flag;
        private final Integer resourceId;

        MULTIPANEL(Integer aFlag, Integer aResourceId) {
            flag = aFlag;
            resourceId = aResourceId;
        }

        @Override
        public Integer getFlag() {
            return flag;
        }

        @Override
        public String toString() {
            if (resourceId != null)
                return ResourcePool.getInstance().getString(resourceId);
            else
                return name();
        }

        public static MULTIPANEL getForFlag(Integer aFlag) {
            // An unmatched multipanel flag yields MULTIPANEL.UNDEF, and
            // setMultipanel(getMultipanel()) keeps the unknown value unchanged.
            return FlaggedEnumUtility.getForFlag(MULTIPANEL.class, aFlag,
                    MULTIPANEL.UNDEF);
        }
    }

    // The supply-chain states, each stored as one letter in SCT_STATE.
    @MappedClass(name = "SctState", since = "9.01.00",
            description = "Supply-Chain-Tracebility State")
    public static enum SCTSTATE implements FlaggedEnum<SCTSTATE, String> {
        /**
         * The codes are D, P, R, S and U. isSctSend checks for the S of SEND_TRIGGERED.
         */
        @MappedEnumConstant(name = "DELETE_TO_SEND",
                since = "9.01.00") DELETE_TO_SEND("D", 96932), @MappedEnumConstant(
                        name = "PREPARE_TO_SEND",
                        since = "9.01.00") PREPARE_TO_SEND("P",
                                96953), @MappedEnumConstant(name = "READY_TO_SEND",
                                        since = "9.01.00") READY_TO_SEND("R",
                                                85943), @MappedEnumConstant(name = "SEND_TRIGGERED",
                                                        since = "9.01.00") SEND_TRIGGERED("S",
                                                                85944), @MappedEnumConstant(
                                                                        name = "UPDATE_TO_SEND",
                                                                        since = "9.01.00") UPDATE_TO_SEND(
                                                                                "U",
                                                                                96931), @Deprecated UNDEF(
                                                                                        null,
                                                                                        75008);

        private final String flag;
        private final Integer resourceId;

        SCTSTATE(String aFlag, Integer aResourceId) {
            flag = aFlag;
            resourceId = aResourceId;
        }

        @Override
        public String getFlag() {
            return flag;
        }

        @Override
        public String toString() {
            if (resourceId != null)
                return ResourcePool.getInstance().getString(resourceId);
            else
                return name();
        }

        public static SCTSTATE getForFlag(String aFlag) {
            return FlaggedEnumUtility.getForFlag(SCTSTATE.class, aFlag,
                    SCTSTATE.UNDEF);
        }
    }

    // The serial number types, each stored as one letter in SNR_TYPE.
    @MappedClass(name = "SerialNumberType", since = "9.01.00",
            description = "Type of a serialnumber")
    public static enum SNRTYPE implements FlaggedEnum<SNRTYPE, String> {
        /**
         * The codes are B, E, G, L, V and X. SCT_SNO is published to REST clients as
         * SCT_SERIALNUMBER.
         */
        @MappedEnumConstant(name = "BATCH", since = "9.01.00") BATCH("B",
                81011), @MappedEnumConstant(name = "EXTERNAL", since = "9.01.00") EXTERNAL("E",
                        null), @MappedEnumConstant(name = "GOLDEN_UNIT",
                                since = "9.01.00") GOLDEN_UNIT("G",
                                        null), @MappedEnumConstant(name = "LABEL",
                                                since = "9.01.00") LABEL("L",
                                                        84595), @MappedEnumConstant(
                                                                name = "SCT_BATCH",
                                                                since = "9.01.00") SCT_BATCH("V",
                                                                        null), @MappedEnumConstant(
                                                                                name = "SCT_SERIALNUMBER",
                                                                                since = "9.01.00") SCT_SNO(
                                                                                        "X",
                                                                                        null), @Deprecated UNDEF(
                                                                                                null,
                                                                                                75008);

        private final String flag;
        private final Integer resourceId;

        SNRTYPE(String aFlag, Integer aResourceId) {
            flag = aFlag;
            resourceId = aResourceId;
        }

        @Override
        public String getFlag() {
            return flag;
        }

        @Override
        public String toString() {
            if (resourceId != null)
                return ResourcePool.getInstance().getString(resourceId);
            else
                return name();
        }

        public static SNRTYPE getForFlag(String aFlag) {
            // EXTERNAL, GOLDEN_UNIT, SCT_BATCH and SCT_SNO have no resource id, so their toString()
            // returns name() instead of a localized text.
            return FlaggedEnumUtility.getForFlag(SNRTYPE.class, aFlag,
                    SNRTYPE.UNDEF);
        }
    }

    // Reads the raw code instead of calling getSctState. It returns true only when the stored
    // letter is "S", and false when the field is null.
    public boolean isSctSend() {
        return (sctState != null && sctState.equals(SCTSTATE.SEND_TRIGGERED.getFlag()));
    }

    // Returns true only when the stored code equals -2. Integer.equals compares values, so
    // identity of the boxed objects does not matter.
    public boolean isArchived() {
        return (gesperrt != null && gesperrt.equals(GESPERRT.IS_ARCHIVED.getFlag()));
    }

    // Returns true only for the code -3, and false when the lock field is null.
    public boolean isDeleted() {
        return (gesperrt != null && gesperrt.equals(GESPERRT.IS_DELETED.getFlag()));
    }

    // Stores the caller's map itself, not a copy, as the HasAttributes contract setter. It returns
    // this so calls can be chained.
    @Override
    public GloChargeSnrDO setAttributes(
            Map<GloChargeSnrAttribCodeDO, Map<String, GloChargeSnrAttribDO>> aAttributeMap) {
        attributeMap = aAttributeMap;
        return this;
    }

    // Returns the same map reference that setAttributes stored, or null if it was never set.
    @Override
    public Map<GloChargeSnrAttribCodeDO, Map<String, GloChargeSnrAttribDO>> getAttributes() {
        return attributeMap;
    }

    // Returns the attached work order, which is never loaded by the JPA mapping itself.
    public BdeChargeDO getWorkorder() {
        return workorder;
    }

    // Unlike the column setters, this returns void, so it cannot be chained.
    public void setWorkorder(BdeChargeDO aWorkorder) {
        workorder = aWorkorder;
    }

    public GloAdisDO getPart() {
        return part;
    }

    public void setPart(GloAdisDO aPart) {
        part = aPart;
    }

    // Returns true for codes 0 (NOT_LOCKED) and 1 (WAS_LOCKED_IN_PAST). It returns false for -1
    // locked, -2 archived and -3 deleted.
    public boolean isAvailable() {
        return (gesperrt.equals(GESPERRT.NOT_LOCKED.getFlag())
                || gesperrt.equals(GESPERRT.WAS_LOCKED_IN_PAST.getFlag())) ? true : false;

    }

    /**
     * Quick Check to determine whether an object is a member of an ordercluster or not
     *
     * @return true if the object has an ordercluster id AND the ordercluster id is > 0; false otherwise
     */
    public boolean isOrderClusterMember() {
        // For example, null gives false, 0 gives false and 7 gives true.
        return orderClusterId != null && orderClusterId > 0 ? true : false;
    }

    // Turns an Integer flag into the transient boolean. A null argument gives false and returns
    // early, before equals is called.
    public void setMirrord(Integer mirrored) {
        if (mirrored == null) {
            this.mirrored = false;
            return;
        }
        // Only the value 1 counts as mirrored. Values such as 0 or 2 give false.
        this.mirrored = mirrored.equals(1) ? true : false;
    }

    public boolean isMirrored() {
        return mirrored;
    }

    // Stores the position without any check; it is not persisted.
    public void setPositionMirrored(Long posMirrored) {
        positionMirrored = posMirrored;
    }

    public Long getPositionMirrored() {
        return positionMirrored;
    }

    // Returns the stored list reference directly, so callers see and share later changes to it.
    public List<GloLockGrpDO> getLockGrpDOs() {
        return lockGrpDOs;
    }

    // Keeps the caller's list rather than a copy.
    public void setLockGrpDOs(List<GloLockGrpDO> lockGrpDOs) {
        this.lockGrpDOs = lockGrpDOs;
    }

    // A plain holder, null until setGloPmRefDO is called.
    public GloPmRefDO getGloPmRefDO() {
        return gloPmRefDO;
    }

    // Replaces the transient reference, with no effect on any column.
    public void setGloPmRefDO(GloPmRefDO gloPmRefDO) {
        this.gloPmRefDO = gloPmRefDO;
    }

    // Returns the transient text supplied through setRefSnrExt, which is independent of the
    // persisted refSnrId.
    public String getRefSnrExt() {
        return refSnrExt;
    }

    // Returns this like the column setters do, but applies no format check because the value is
    // not persisted.
    public GloChargeSnrDO setRefSnrExt(String refSnrExt) {
        this.refSnrExt = refSnrExt;
        return this;
    }

}
