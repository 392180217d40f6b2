/*
 * Maps one row of the BDE.WDUP_REF table to a JPA entity that is also published through REST as
 * "Workplan". Most column fields carry bean-validation groups keyed to the POST and PUT
 * annotations, and these decide which fields a client must send, may send or must leave empty.
 * Each column setter, except those for the two flag enums, passes the value to
 * DataObjectUtility.testFormat with the column's nullability, length and precision before storing
 * it, and returns this so calls can be chained. The APTYP and TPFLAG columns and the two 0/1
 * columns are kept in their raw stored form and converted on each get or set. Transient fields
 * hold related objects, such as worksteps, part, workorder, attributes and testplan partners,
 * which other code fills; the pessimistic lock is rebuilt on demand from editUserId and editDate.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.mes.core.lock.PessimisticLockDO;
import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedEnumConstant;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.DaoGeneratedValue;
import com.peldato.util.annotation.PessimisticLockStamp;
import com.peldato.util.annotation.PessimisticLockUserId;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.annotation.attribute.AttributeClass;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.persistence.HasAttributes;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.persistence.PessimisticLockable;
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
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;
import javax.validation.constraints.Size;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

/**
 * Entity API of BDE.WDUP_REF "Workplan".
 */
@NamedNativeQueries({
// The first query binds object_id and then a date, and keeps released rows whose
// gueltig_ab..gueltig_bis window contains that date, lowest wdup_vers first; because SQL BETWEEN
// is never true against NULL, rows with an empty gueltig_bis are not returned. The second query
// binds werk_id, artikel, wdup_vers and ap_alternative in that order.
@NamedNativeQuery(
	name = BdeWdupRefDO.FETCH_RELEASED_BY_OBJECT_ID_AND_GUELTIG,
	query = "SELECT * FROM BDE.WDUP_REF WHERE object_id = ? and ? between gueltig_ab and gueltig_bis and released=1 order by wdup_vers"),
@NamedNativeQuery(
	name = BdeWdupRefDO.FETCH_BY_SITE_PART_VERS_ALT,
	query = "SELECT * FROM BDE.WDUP_REF WHERE werk_id=? and artikel=? and wdup_vers=? and ap_alternative=?")        
})
@MappedClass(
	name="Workplan",
	description = "As long as the workplan is not released, all field-values may be updated. "
			+ "If released, only some special field-values are editable (see 'May not applied to PUT'-comments on these fields).",
	since="9.10.00"
)
@UniqueKeys(
	{BdeWdupRefUniqueWaNrUniqueKey.class, BdeWdupRefUniqueKey1UniqueKey.class})
@Entity
@Table(
    name="WDUP_REF"
    , schema="BDE"
)
@AttributeClass(
    attributeClass = BdeWdupRefAttribDO.class
    , attributeCodeClass = BdeWdupRefAttribCodeDO.class
)
public class BdeWdupRefDO 
implements
	Serializable
    , HasAttributes
    <BdeWdupRefAttribDO, BdeWdupRefAttribCodeDO, BdeWdupRefDO>
    , HasHistory
    , PessimisticLockable
{

    // Part of the Serializable contract; changing it makes earlier serialized instances
    // unreadable.
    @Transient
    private static final long serialVersionUID = -133618762L;

    // The string is the registered query name; callers must pass this constant, because its value
    // differs from the constant's own name.
    @Transient
    public static final String FETCH_RELEASED_BY_OBJECT_ID_AND_GUELTIG =
        "com.peldato.mes.core.domain.entity.BdeWdupRefDO.readActualWorkplanForObjectIdAndDate"; 

    // Registered name of the site/part/version/alternative lookup query above.
    @Transient
    public static final String FETCH_BY_SITE_PART_VERS_ALT =
          "com.peldato.mes.core.domain.entity.BdeWdupRefDO.FETCH_BY_SITE_PART_VERS_ALT";       

    // Per-column metadata: a resource id, whether NULL is allowed, the maximum length and the Java
    // type seen by callers. The nullable and length values match the @Column annotation of the
    // same column. The type is the logical one, so AP_TYP and TP_FLAG report their enums and
    // RELEASED and HAS_ATTRIBUTES report Boolean, although the fields hold a String or an Integer.
    public static enum COLUMN implements ColumnInfo {
        AP_ALTERNATIVE(0, false, 3, String.class),
        AP_TYP(0, false, 1, APTYP.class),
        ART_BEZ(0, true, 80, String.class),
        ARTIKEL(0, false, 80, String.class),
        CLIENT_ID(0, false, 19, Long.class),
        COMPANY_ID(0, false, 19, Long.class),
        CREATED(0, true, 11, Date.class),
        EDIT_DATE(0, true, 11, Date.class),
        EDIT_USER_ID(0, true, 19, Long.class),
        ERP_CHANGE_NO(0, true, 30, String.class),
        EW_CHANGE_NO(0, true, 19, Long.class),
        FART(0, false, 3, String.class),
        FILE_CODE(0, true, 19, Long.class),
        FROM_HOST(0, true, 20, String.class),
        GUELTIG_AB(0, false, 11, Date.class),
        GUELTIG_BIS(0, true, 11, Date.class),
        HOST_VERS(0, true, 30, String.class),
        INFO(0, true, 255, String.class),
        OBJECT_ID(0, false, 10, Long.class),
        RELEASED(0, true, 1, Boolean.class),
        STAMP(0, false, 11, Date.class),
        USER_ID(0, false, 12, String.class),
        WDUP_ID(0, false, 10, Long.class),
        WDUP_ID_BEA(0, false, 10, Long.class),
        WDUP_VERS(0, true, 5, Integer.class),
        WERK_ID(0, false, 19, Long.class),
        WF_PROCESS_ID(0, false, 19, Long.class),
        WF_RELEASED_DATE(0, true, 11, Date.class),
        WF_STATE(0, true, 5, Integer.class),
        ARCHIV_STAMP(0, true, 14, Date.class),

        TP_FLAG(0, true, 1, TPFLAG.class),
        APS_ROUTING_ID(0, true, 150, String.class),
        WA_NR(0, true, 19, Long.class),
        APS_INFO1(0, true, 4000, String.class),
        APS_INFO2(0, true, 4000, String.class),
        APS_INFO3(0, true, 4000, String.class),
        APS_ALLOW_OVERLAP(0, true, 9, Integer.class),

        HAS_ATTRIBUTES(0, true, 1, Boolean.class),

        /**
         * This semicolon ends the constant list; any constant added must go above it.
         */
        ;

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        /**
         * The argument order (resource id, nullable, length, type) differs from the field order,
         * so new constants must follow the order used in the list above.
         */
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        public Class getType() {
            return type;
        }

        public int getMaxLength() {
            return maxLen;
        }

        /**
         * Every constant here has resource id 0, so this falls back to name() and yields the
         * column name, for example "WDUP_VERS".
         */
        @Override
        public String toString() {
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            } else {
                return name();
            }
        }

        public boolean isNullable() {
            return nullable;
        }

        public int getResourceId() {
            return resourceId;
        }

    }

    // Used through HasHistory to find the data-object class that holds history rows of this table.
    public Class<BdeWdupRefHistDO> getHistoryDataObjectClass() {
        return BdeWdupRefHistDO.class;
    } 

    // Required on create and forbidden on update, so the alternative code cannot change after
    // creation. A new instance already holds "01", so the POST NotNull check only fails if a
    // caller sets it to null.
    @Column(
        name="AP_ALTERNATIVE"
        , precision=0
        , length=3
        , table="WDUP_REF"
        , nullable=false
    )
    @MappedField(
    	name="WorkplanAlternativeCode",
    	description = "Default '01'",
    	since="9.10.00"
    )
    @NotNull(groups = POST.class)
    @javax.validation.constraints.Null(groups = PUT.class)
    @Size(max=3)
    private String apAlternative = "01";

    // Holds the one-letter flag of APTYP, not the enum; read and write it only through getApTyp
    // and setApTyp. The REST mapping declares the enum type for it.
    @Column(
        name="AP_TYP"
        , precision=0
        , length=1
        , table="WDUP_REF"
        , nullable=false
    )
    @MappedField(
        name="workorderType"
        , since="9.10.00"
        , type = APTYP.class
    )
    @NotNull(groups = POST.class)
    @javax.validation.constraints.Null(groups = PUT.class)
    private String apTyp;

    // Optional text of at most 80 characters.
    @Column(
        name="ART_BEZ"
        , precision=0
        , length=80
        , table="WDUP_REF"
        , nullable=true
    )
    @MappedField(
        name="description",
        description = "Description of the Workplan. If not given on create, related part's number will be used a default.",
        since="9.10.00"
    )
    @Size(max=80)
    private String artBez;

    // Null in both groups means a client may never supply the part number on create or update; it
    // has to be filled on the server.
    @Column(
        name="ARTIKEL"
        , precision=0
        , length=80
        , table="WDUP_REF"
        , nullable=false
    )
    @MappedField(
        name="partNumber"
    	, description = "Description of the Workplan's part. Read-Only (given by PartId)."
        , since="9.10.00"
    )
    // Read-Only
    @javax.validation.constraints.Null(groups={POST.class, PUT.class})
    @Size(max=80)
    private String artikel;

    // These two ids have no REST mapping and keep their defaults of 1 and 0 unless server code
    // sets them.
    @Column(
        name="CLIENT_ID"
        , precision=0
        , length=19
        , table="WDUP_REF"
        , nullable=false
    )
    private Long clientId = 1L;

    @Column(
        name="COMPANY_ID"
        , precision=0
        , length=19
        , table="WDUP_REF"
        , nullable=false
    )
    private Long companyId = 0L;

    // Set to the construction time of the object; clients may not send it on create or update.
    @Column(
        name="CREATED"
        , precision=3
        , length=11
        , table="WDUP_REF"
        , nullable=true
    )
    @Temporal(TemporalType.TIMESTAMP)
    @MappedField(
        name="created",
    	description = "Creation-date of the Workplan",
        since="9.10.00"
    )
    // Read-Only
    @javax.validation.constraints.Null(groups={POST.class, PUT.class})
    private Date created = new Date();

    // Marked as the lock stamp; getPessimisticLock pairs it with editUserId.
    @Column(
        name="EDIT_DATE"
        , precision=3
        , length=11
        , table="WDUP_REF"
        , nullable=true
    )
    @Temporal(TemporalType.TIMESTAMP)
    // Read-Only
    @javax.validation.constraints.Null(groups={POST.class, PUT.class})
    @PessimisticLockStamp
    private Date editDate;

    // Marked as the lock owner. The default 0 means "no lock", because hasEditUser and
    // getPessimisticLock both treat any value of 0 or below as unlocked.
    @Column(
        name="EDIT_USER_ID"
        , precision=0
        , length=19
        , table="WDUP_REF"
        , nullable=true
    )
    // Read-Only
    @javax.validation.constraints.Null(groups={POST.class, PUT.class})
    @PessimisticLockUserId
    private Long editUserId = 0L;

    // A String column whose value is drawn from the named sequence through DaoGeneratedValue,
    // separate from the JPA id generator on wdupId; clients may not send it.
    @Column(
        name="ERP_CHANGE_NO"
        , precision=0
        , length=30
        , table="WDUP_REF"
        , nullable=true
    )
    @DaoGeneratedValue(
        strategy = GenerationType.AUTO,
        generator="SEQ_WDUP_EW_CHANGE_NO"
    )
    @MappedField(
        name="erpChangeNo",
        since = "9.50.00"
    )
    // Read-Only
    @javax.validation.constraints.Null(groups={POST.class, PUT.class})
    private String erpChangeNo;

    @Column(
        name="EW_CHANGE_NO"
        , precision=0
        , length=19
        , table="WDUP_REF"
        , nullable=true
    )
    private Long ewChangeNo;

    // Not null in the table and without a default here, so it must be set before the row is
    // written.
    @Column(
        name="FART"
        , precision=0
        , length=3
        , table="WDUP_REF"
        , nullable=false
    )
    private String fart;

    // Unmapped for REST; defaults to 0.
    @Column(
        name="FILE_CODE"
        , precision=0
        , length=19
        , table="WDUP_REF"
        , nullable=true
    )
    private Long fileCode = 0L;

    // Defaults to the literal "HOST" unless it is overwritten.
    @Column(
        name="FROM_HOST"
        , precision=0
        , length=20
        , table="WDUP_REF"
        , nullable=true
    )
    private String fromHost = "HOST";

    // Defaults to new Date(0), the Unix epoch, so an unset start never excludes a date after the
    // epoch in the validity query.
    @Column(
        name="GUELTIG_AB"
        , precision=3
        , length=11
        , table="WDUP_REF"
        , nullable=false
    )
    @Temporal(TemporalType.TIMESTAMP)
    @MappedField(
        name="dateFrom",
    	description = "Workplan valid from this date on",
        since="9.10.00"
    )
    private Date gueltigAb = new Date(0);

    // Also defaults to the epoch. With both bounds at the epoch, the window is a single instant,
    // so the validity query cannot find the row for any later date until this end date is set.
    @Column(
        name="GUELTIG_BIS"
        , precision=3
        , length=11
        , table="WDUP_REF"
        , nullable=true
    )
    @Temporal(TemporalType.TIMESTAMP)
    @MappedField(
        name="dateTo",
    	description = "Workplan valid until this date",
        since="9.10.00"
    )
    private Date gueltigBis = new Date(0);

    @Column(
        name="HOST_VERS"
        , precision=0
        , length=30
        , table="WDUP_REF"
        , nullable=true
    )
    private String hostVers;

    @Column(
        name="INFO"
        , precision=0
        , length=255
        , table="WDUP_REF"
        , nullable=true
    )
    @MappedField(
        name="Info",
        since="9.10.00"
    )
    @Size(max=255)
    private String info;

    // Required on create and forbidden on update, so the part link is fixed once created. The
    // default 0 passes the POST NotNull check on its own.
    @Column(
        name="OBJECT_ID"
        , precision=0
        , length=10
        , table="WDUP_REF"
        , nullable=false
    )
    @MappedField(
        name="PartId",
        description = "Unique internal Id of the Workplan's part",
        since="9.10.00"
    )
    @NotNull(groups = POST.class)
    @javax.validation.constraints.Null(groups = PUT.class)
    private Long objectId = 0L;

    // Stored as an Integer (1 or 0) but published as Boolean; isReleased and setReleased do the
    // conversion.
    @Column(
        name="RELEASED"
        , precision=0
        , length=1
        , table="WDUP_REF"
        , nullable=true
    )
    @MappedField(
        name="released"
        , type = Boolean.class
        , since="9.10.00"
        , description = "May only be changed as long it is not used by any workorder."
    )
    private Integer released = 0;

    // Initialised to the construction time and read-only for clients.
    @Column(
        name="STAMP"
        , precision=3
        , length=11
        , table="WDUP_REF"
        , nullable=false
    )
    @Temporal(TemporalType.TIMESTAMP)
    @MappedField(
        name="stamp",
        description = "Last change-stamp of the Workplan",
        since="9.10.00"
    )
    // Read-Only
    @javax.validation.constraints.Null(groups={POST.class, PUT.class})
    private Date stamp = new Date();

    // Kept as text with a default of "0"; clients may not send it.
    @Column(
        name="USER_ID"
        , precision=0
        , length=12
        , table="WDUP_REF"
        , nullable=false
    )
    @MappedField(
        name="userId",
        description = "Internal Id of the user that created the Workplan",
        since="9.10.00"
    )
    // Read-Only
    @javax.validation.constraints.Null(groups={POST.class, PUT.class})
    private String userId = "0";

    // Primary key from the SEQ_WDUP generator: it must be empty on POST so the generator fills it,
    // and it is required on PUT to identify the row. equals and hashCode depend on it alone.
    @Column(
        name="WDUP_ID"
        , precision=0
        , length=10
        , table="WDUP_REF"
        , nullable=false
    )
    @Id
    @GeneratedValue(strategy=GenerationType.AUTO, generator="SEQ_WDUP")
    @MappedField(
        name="Id",
    	description = "Unique internal Id of the Workplan",
        since="9.10.00"
    )
    @NotNull(groups = PUT.class)
    // On POST filled by generator
    @javax.validation.constraints.Null(groups = POST.class)
    private Long wdupId;

    // Unmapped for REST; defaults to 0.
    @Column(
        name="WDUP_ID_BEA"
        , precision=0
        , length=10
        , table="WDUP_REF"
        , nullable=false
    )
    private Long wdupIdBea = 0L;

    // Read-only for clients; the first named query orders by this column.
    @Column(
        name="WDUP_VERS"
        , precision=0
        , length=5
        , table="WDUP_REF"
        , nullable=true
    )
    @MappedField(
        name="Version",
    	description = "read only",
        since="9.10.00"
    )
    // Read-Only
    @javax.validation.constraints.Null(groups = {POST.class, PUT.class})
    private Integer wdupVers;

    // Read-only for clients, with a default used until server code assigns the site. Its setter is
    // setWerkId_2.
    @Column(
        name="WERK_ID"
        , precision=0
        , length=19
        , table="WDUP_REF"
        , nullable=false
    )
    @MappedField(
        name="siteId",
    	description = "Unique internal Id of the Workplan's site",
        since="9.10.00"
    )
    // Read-Only
    @javax.validation.constraints.Null(groups = {POST.class, PUT.class})
    private Long werkId = 3000000L;

    // The three WF_* columns have no REST mapping; the process id is not null and defaults to 0.
    @Column(
        name="WF_PROCESS_ID"
        , precision=0
        , length=19
        , table="WDUP_REF"
        , nullable=false
    )
    private Long wfProcessId = 0L;

    @Column(
        name="WF_RELEASED_DATE"
        , precision=3
        , length=11
        , table="WDUP_REF"
        , nullable=true
    )
    @Temporal(TemporalType.TIMESTAMP)
    private Date wfReleasedDate;

    // Defaults to 0 and may be set to null.
    @Column(
        name="WF_STATE"
        , precision=0
        , length=5
        , table="WDUP_REF"
        , nullable=true
    )
    private Integer wfState = 0;

    // Each getter returns the stored value; Date getters return a copy.
    public String getApAlternative() {
        return apAlternative;
    }

    // In these testFormat calls the arguments are the value, whether null is allowed, table,
    // column, length and precision. The check runs before the assignment, so a value it rejects by
    // throwing never reaches the field.
    public BdeWdupRefDO setApAlternative(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF", "AP_ALTERNATIVE", 3, 0, false);
        apAlternative = aValue;
        return this;
    }

    // Converts the stored letter back to its constant, for example "F" gives PRODUCTION and an
    // unknown letter gives UNDEF.
    public APTYP getApTyp() {
        return APTYP.getForFlag(apTyp);
    }

    // No testFormat call is made here; the stored value is always one of the enum's one-letter
    // flags or null.
    public BdeWdupRefDO setApTyp(APTYP aValue) {
        // The enum is stored as its one-letter flag; setting UNDEF keeps the flag already stored.
        if (aValue == null) {
            apTyp = null;
        } else if (aValue != APTYP.UNDEF) {
            apTyp = aValue.getFlag();
        }
        return this;
    }

    public String getArtBez() {
        return artBez;
    }

    public BdeWdupRefDO setArtBez(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "WDUP_REF", "ART_BEZ", 80, 0, false);
        artBez = aValue;
        return this;
    }

    public String getArtikel() {
        return artikel;
    }

    public BdeWdupRefDO setArtikel(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF", "ARTIKEL", 80, 0, false);
        artikel = aValue;
        return this;
    }

    public Long getClientId() {
        return clientId;
    }

    public BdeWdupRefDO setClientId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF", "CLIENT_ID", 19, 0, false);
        clientId = aValue;
        return this;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public BdeWdupRefDO setCompanyId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF", "COMPANY_ID", 19, 0, false);
        companyId = aValue;
        return this;
    }

    // Returns a copy so callers cannot change the entity's Date through the returned object; the
    // setter copies its argument in the same way.
    public Date getCreated() {
        return (created != null) ? new Date(created.getTime()) : null;
    }

    public BdeWdupRefDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "WDUP_REF", "CREATED", 11, 3, false);
        created = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getEditDate() {
        return (editDate != null) ? new Date(editDate.getTime()) : null;
    }

    public BdeWdupRefDO setEditDate(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "WDUP_REF", "EDIT_DATE", 11, 3, false);
        editDate = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Long getEditUserId() {
        return editUserId;
    }

    public BdeWdupRefDO setEditUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "WDUP_REF", "EDIT_USER_ID", 19, 0, false);
        editUserId = aValue;
        return this;
    }

    public String getErpChangeNo() {
        return erpChangeNo;
    }

    public BdeWdupRefDO setErpChangeNo(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "WDUP_REF", "ERP_CHANGE_NO", 30, 0, false);
        erpChangeNo = aValue;
        return this;
    }

    public Long getEwChangeNo() {
        return ewChangeNo;
    }

    public BdeWdupRefDO setEwChangeNo(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "WDUP_REF", "EW_CHANGE_NO", 19, 0, false);
        ewChangeNo = aValue;
        return this;
    }

    public String getFart() {
        return fart;
    }

    public BdeWdupRefDO setFart(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF", "FART", 3, 0, false);
        fart = aValue;
        return this;
    }

    public Long getFileCode() {
        return fileCode;
    }

    public BdeWdupRefDO setFileCode(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "WDUP_REF", "FILE_CODE", 19, 0, false);
        fileCode = aValue;
        return this;
    }

    public String getFromHost() {
        return fromHost;
    }

    public BdeWdupRefDO setFromHost(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "WDUP_REF", "FROM_HOST", 20, 0, false);
        fromHost = aValue;
        return this;
    }

    public Date getGueltigAb() {
        return (gueltigAb != null) ? new Date(gueltigAb.getTime()) : null;
    }

    // Passes nullable=false to the format check even though the field stores a copy of null when
    // given one.
    public BdeWdupRefDO setGueltigAb(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF", "GUELTIG_AB", 11, 3, false);
        gueltigAb = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Date getGueltigBis() {
        return (gueltigBis != null) ? new Date(gueltigBis.getTime()) : null;
    }

    public BdeWdupRefDO setGueltigBis(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "WDUP_REF", "GUELTIG_BIS", 11, 3, false);
        gueltigBis = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    public String getHostVers() {
        return hostVers;
    }

    public BdeWdupRefDO setHostVers(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "WDUP_REF", "HOST_VERS", 30, 0, false);
        hostVers = aValue;
        return this;
    }

    public String getInfo() {
        return info;
    }

    public BdeWdupRefDO setInfo(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "WDUP_REF", "INFO", 255, 0, false);
        info = aValue;
        return this;
    }

    public Long getObjectId() {
        return objectId;
    }

    public BdeWdupRefDO setObjectId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF", "OBJECT_ID", 10, 0, false);
        objectId = aValue;
        return this;
    }

    // The Integer is turned into text first, so a null column becomes the string "null" before
    // ValueParser turns it into a Boolean.
    public Boolean isReleased() {
        return ValueParser.format(Boolean.class, String.valueOf(released));
    }

    // true is stored as 1 and false as 0. A null argument skips the format check and clears the
    // column.
    public BdeWdupRefDO setReleased(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = (aValue ? 1 : 0);
            DataObjectUtility.testFormat(temp, true, "WDUP_REF", "RELEASED", 1, 0, false);
        }
        released = temp;
        return this;
    }

    public Date getStamp() {
        return (stamp != null) ? new Date(stamp.getTime()) : null;
    }

    public BdeWdupRefDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF", "STAMP", 11, 3, false);
        stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public BdeWdupRefDO setUserId(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF", "USER_ID", 12, 0, false);
        userId = aValue;
        return this;
    }

    public Long getWdupId() {
        return wdupId;
    }

    // Changing the id changes equals and hashCode, so it must not be changed while the entity sits
    // in a hash-based collection.
    public BdeWdupRefDO setWdupId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF", "WDUP_ID", 10, 0, false);
        wdupId = aValue;
        return this;
    }

    public Long getWdupIdBea() {
        return wdupIdBea;
    }

    public BdeWdupRefDO setWdupIdBea(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF", "WDUP_ID_BEA", 10, 0, false);
        wdupIdBea = aValue;
        return this;
    }

    public Integer getWdupVers() {
        return wdupVers;
    }

    public BdeWdupRefDO setWdupVers(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "WDUP_REF", "WDUP_VERS", 5, 0, false);
        wdupVers = aValue;
        return this;
    }

    public Long getWerkId() {
        return werkId;
    }

    // The only setter for werkId; it uses the same check as the other not-null columns, with
    // length 19.
    public BdeWdupRefDO setWerkId_2(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF", "WERK_ID", 19, 0, false);
        werkId = aValue;
        return this;
    }

    public Long getWfProcessId() {
        return wfProcessId;
    }

    public BdeWdupRefDO setWfProcessId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF", "WF_PROCESS_ID", 19, 0, false);
        wfProcessId = aValue;
        return this;
    }

    public Date getWfReleasedDate() {
        return (wfReleasedDate != null) ? new Date(wfReleasedDate.getTime()) : null;
    }

    public BdeWdupRefDO setWfReleasedDate(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "WDUP_REF", "WF_RELEASED_DATE", 11, 3, false);
        wfReleasedDate = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    public Integer getWfState() {
        return wfState;
    }

    public BdeWdupRefDO setWfState(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "WDUP_REF", "WF_STATE", 5, 0, false);
        wfState = aValue;
        return this;
    }

    // Declared after the accessors, with length 14 rather than the 11 used by the other
    // timestamps; COLUMN.ARCHIV_STAMP matches it.
    @Column(
        name="ARCHIV_STAMP"
        , precision=3
        , length=14
        , table="WDUP_REF"
        , nullable=true
    )
    @Temporal(TemporalType.TIMESTAMP)
    private Date archivStamp;

    public Date getArchivStamp() {
        return (archivStamp != null) ? new Date(archivStamp.getTime()) : null;
    }

    public BdeWdupRefDO setArchivStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "WDUP_REF", "ARCHIV_STAMP", 14, 3, false);
        archivStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
        return this;
    }

    // Integer-flagged enum for the TP_FLAG column: 2, 1 and 0 for the three assignment modes, and
    // a deprecated UNDEF with a null flag as the lookup fallback.
    public static enum TPFLAG implements FlaggedEnum<TPFLAG, Integer> {

        AUTO_ASSIGNMENT(2, 82554),
        MANUAL_ASSIGNMENT(1, 82553),
        NO_ASSIGNMENT(0, 82551),
        @Deprecated()
        UNDEF(null, 75008);

        private final Integer flag;
        private final Integer resourceId;

        /**
         * The resource id is used only by toString to fetch a display text.
         */
        private TPFLAG(Integer aFlag, Integer aResourceId) {
            flag = aFlag;
            resourceId = aResourceId;
        }

        @Override
        public Integer getFlag() {
            return flag;
        }

        /**
         * Looks up the display text for the resource id; every constant has one, so the name()
         * branch is not reached by the constants listed.
         */
        @Override
        public String toString() {
            if (resourceId != null) {
                return ResourcePool.getInstance().getString(resourceId);
            } else {
                return name();
            }
        }

        /**
         * Same lookup as APTYP.getForFlag: unknown or null values yield UNDEF, and writing UNDEF
         * back through setTpFlag keeps the original stored integer.
         */
        public static TPFLAG getForFlag(Integer aFlag) {
            return FlaggedEnumUtility.getForFlag(TPFLAG.class, aFlag, UNDEF);
        }

    }

    // Raw Integer flag; use getTpFlag, getTpFlagDef or setTpFlag rather than writing it directly.
    @Column(name="TP_FLAG", precision=0, length=1, table="WDUP_REF", nullable=true)
    private Integer tpFlag;

    public TPFLAG getTpFlag() {
        return TPFLAG.getForFlag(tpFlag);
    }

    // Same pattern as setApTyp: setTpFlag(AUTO_ASSIGNMENT) stores 2, null clears the column, and
    // UNDEF leaves the current value untouched.
    public BdeWdupRefDO setTpFlag(TPFLAG aValue) {
        if (aValue == null) {
            tpFlag = null;
        } else if (aValue != TPFLAG.UNDEF) {
            tpFlag = aValue.getFlag();
        }
        return this;
    }

    @Column(name="APS_ROUTING_ID", precision=0, length=150, table="WDUP_REF", nullable=true)
    private String apsRoutingId;

    public String getApsRoutingId() {
        return apsRoutingId;
    }

    public BdeWdupRefDO setApsRoutingId(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "WDUP_REF", "APS_ROUTING_ID", 150, 0, false);
        apsRoutingId = aValue;
        return this;
    }

    // Read-only for clients; a non-null value is what isWorkorderRelated tests.
    @Column(
        name="WA_NR"
        , precision=0
        , length=19
        , table="WDUP_REF"
        , nullable=true
    )
    @MappedField(
        name="planningWorkorderId",
    	description = "Unique internal Id of the Workplan's workorder. "
    			+ "Only set if this workplan is workorder-related. Read-only, will "
    			+ "be set by creation of a workorder-releated workplan.",
        since="9.10.00"
    )
    // Read-Only
    @javax.validation.constraints.Null(groups = {POST.class, PUT.class})
    private Long waNr;

    public Long getWaNr() {
        return waNr;
    }

    public BdeWdupRefDO setWaNr(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "WDUP_REF", "WA_NR", 19, 0, false);
        waNr = aValue;
        return this;
    }

    // The three APS_INFO columns are free text of up to 4000 characters with no REST mapping.
    @Column(
        name="APS_INFO1"
        , precision=0
        , length=4000
        , table="WDUP_REF"
        , nullable=true
    )
    private String apsInfo1;

    public String getApsInfo1() {
        return apsInfo1;
    }

    public BdeWdupRefDO setApsInfo1(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "WDUP_REF", "APS_INFO1", 4000, 0, false);
        apsInfo1 = aValue;
        return this;
    }

    @Column(
        name="APS_INFO2"
        , precision=0
        , length=4000
        , table="WDUP_REF"
        , nullable=true
    )
    private String apsInfo2;

    public String getApsInfo2() {
        return apsInfo2;
    }

    public BdeWdupRefDO setApsInfo2(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "WDUP_REF", "APS_INFO2", 4000, 0, false);
        apsInfo2 = aValue;
        return this;
    }

    @Column(
        name="APS_INFO3"
        , precision=0
        , length=4000
        , table="WDUP_REF"
        , nullable=true
    )
    private String apsInfo3;

    public String getApsInfo3() {
        return apsInfo3;
    }

    public BdeWdupRefDO setApsInfo3(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "WDUP_REF", "APS_INFO3", 4000, 0, false);
        apsInfo3 = aValue;
        return this;
    }

    // Integer of up to 9 digits, unmapped for REST.
    @Column(name="APS_ALLOW_OVERLAP", precision=0, length=9, table="WDUP_REF", nullable=true)
    private Integer apsAllowOverlap;

    public Integer getApsAllowOverlap() {
        return apsAllowOverlap;
    }

    public BdeWdupRefDO setApsAllowOverlap(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "WDUP_REF", "APS_ALLOW_OVERLAP", 9, 0, false);
        apsAllowOverlap = aValue;
        return this;
    }

    // Stored as an Integer 0/1 with a default of 0 and read back through ValueParser, like
    // released.
    @Column(name="HAS_ATTRIBUTES", precision=0, length=1, table="WDUP_REF", nullable=true)
    private Integer hasAttributes = 0;

    public Boolean isHasAttributes() {
        return ValueParser.format(Boolean.class, String.valueOf(hasAttributes));
    }

    // Part of the HasAttributes contract; true is stored as 1, false as 0, and null clears the
    // column without a format check.
    @Override
    public BdeWdupRefDO setHasAttributes(Boolean aValue) {
        Integer temp = null;
        if (aValue != null) {
            temp = (aValue ? 1 : 0);
            DataObjectUtility.testFormat(temp, true, "WDUP_REF", "HAS_ATTRIBUTES", 1, 0, false);
        }
        hasAttributes = temp;
        return this;
    }

    // Outer key is the attribute code and inner key is a String; the map is not persisted with the
    // row and is kept as the same object the caller passed in, not a copy.
    @Transient
    private Map<BdeWdupRefAttribCodeDO, Map<String, BdeWdupRefAttribDO>> attributes;

    @Override
    public BdeWdupRefDO setAttributes(Map<BdeWdupRefAttribCodeDO, Map<String, BdeWdupRefAttribDO>> aAttributeMap) {
        this.attributes = aAttributeMap;
        return this;
    }

    public Map<BdeWdupRefAttribCodeDO, Map<String, BdeWdupRefAttribDO>> getAttributes() {
        return attributes;
    }

    // Identity is the primary key only, so two instances with the same wdupId are equal even if
    // every other field differs. Two unsaved instances with null ids are also equal.
    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // Requires the exact same runtime class, so a subclass instance never equals a base
        // instance.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        BdeWdupRefDO other = (BdeWdupRefDO) aObject;
        // Null-safe comparison: both null counts as equal, one null does not.
        if (wdupId == null) {
            if (other.wdupId != null) {
                return false;
            }
        } else if (!wdupId.equals(other.wdupId)) {
            return false;
        }
        return true;
    }

    // Follows the 31-based scheme, and with a single key it gives 31 + id.hashCode(); for wdupId
    // 42 that is 31 + 42 = 73.
    @Override
    public int hashCode() {
        final int PRIME = 31;
        int hashCode = 1;
        if (wdupId != null) {
            hashCode = PRIME * hashCode + wdupId.hashCode();
        } else {
            // An entity without an id cannot be hashed, so it must not be put into a HashSet or
            // used as a HashMap key before the generator assigns wdupId.
            throw new IllegalStateException("Identifier wdupId is null!");
        }
        return hashCode;
    }

    @Override
    public String toString() {
        // Delegates with trace set to true.
        return toString(true);
    }

    // The output format, and what trace changes in it, are defined by DataObjectUtility.toString.
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

    // Workorder-type enum stored in AP_TYP as a single letter, each constant paired with a
    // resource id for its display text. UNDEF has no flag and is the fallback for unknown letters.
    @MappedClass(
            name="WorkorderType",
            description = "type of workorder",
            since="9.01.00"
        )
    public static enum APTYP implements FlaggedEnum<APTYP, String> {
        @MappedEnumConstant(name="CHANGE_ORDER", since="9.01.00")
        CHANGE_ORDER("U", 81173),
        @MappedEnumConstant(name="EXTERNAL", since="9.01.00")
        EXTERNAL("S", 95041),
        @MappedEnumConstant(name="INCOMING_GOOD", since="9.01.00")
        INCOMING_GOOD("I", 83223),
        @MappedEnumConstant(name="MAINTAINANCE", since="9.01.00")
        MAINTAINANCE("E", 92738),
        @MappedEnumConstant(name="MATERIAL_TEST", since="9.01.00")
        MATERIAL_TEST("M", 86246),
        @MappedEnumConstant(name="PRODUCTION", since="9.01.00")
        PRODUCTION("F", 77481),
        @MappedEnumConstant(name="REPAIR", since="9.01.00")
        REPAIR("R", 77482),
        @MappedEnumConstant(name="SCT_ORDER", since="9.01.00")
        SCT_ORDER("X", 85945),
        @Deprecated()
        UNDEF(null, 75008);

        private final String flag;
        private final Integer resourceId;

        /**
         * The flag is what goes into the column; the resource id only feeds toString and
         * getResourceId.
         */
        private APTYP(String aFlag, Integer aResourceId) {
            flag = aFlag;
            resourceId = aResourceId;
        }

        @Override
        public String getFlag() {
            return flag;
        }

        /**
         * Exposed so other code can look up the display text itself.
         */
        public Integer getResourceId() {
            return resourceId;
        }

        @Override
        public String toString() {
            // Every constant here has a resource id, so the name() branch is not reached by the
            // listed constants.
            if (resourceId != null) {
                return ResourcePool.getInstance().getString(resourceId);
            } else {
                return name();
            }
        }

        /**
         * An unknown flag maps to UNDEF.
         */
        public static APTYP getForFlag(String aFlag) {
            return FlaggedEnumUtility.getForFlag(APTYP.class, aFlag, UNDEF);
        }

    }

    // Not persisted; holds the customer used when this workplan is an incoming-goods testplan, and
    // is left null otherwise.
    @Transient
    private MlCustHerstDO testplanIncomingGoodCustomer;

    /**
     * Return the code of the customer, whose incoming good quality testplan is
     * supposed to be used
     * @return customer code or null, if this is not a testplan for an incoming
     *         good
     */
    public MlCustHerstDO getTestplanIncomingGoodCustomer() {
        return testplanIncomingGoodCustomer;
    }

    /**
     * Set the code of the customer, whose incoming good quality testplan is
     * supposed to be used
     * @param testplanIncomingGoodCustomer customer code or null, if this is not a testplan for an incoming
     *         good
     */
    public void setTestplanIncomingGoodCustomer(MlCustHerstDO testplanIncomingGoodCustomer) {
        this.testplanIncomingGoodCustomer = testplanIncomingGoodCustomer;
    }

    // Not persisted; the producer counterpart of testplanIncomingGoodCustomer.
    @Transient
    private MlCustHerstDO testplanIncomingGoodProducer;

    /**
     * Return the code of the producer, whose incoming good quality testplan is
     * supposed to be used
     * @return producer code or null, if this is not a testplan for an incoming
     *         good
     */
    public MlCustHerstDO getTestplanIncomingGoodProducer() {
        return testplanIncomingGoodProducer;
    }

    /**
     * Set the code of the producer, whose incoming good quality testplan is
     * supposed to be used
     * @param testplanIncomingGoodProducer producer code or null, if this is not a testplan
     * for an incoming good
     */
    public void setTestplanIncomingGoodProducer(MlCustHerstDO testplanIncomingGoodProducer) {
        this.testplanIncomingGoodProducer = testplanIncomingGoodProducer;
    }

    // Not persisted with this row; the worksteps travel with the REST representation. A null list
    // on update means the workstep structure is left as it is.
    @Transient
    @MappedField(
    	name = "worksteps",
    	since="9.10.00",
    	description = "On updates: <ul>"
    			+ "<li>If workplan <b>is not released</b>: The whole workstep structure may be changed. All worksteps have to be given - new worksteps will be created, existing updated, missing will be deleted!"
    			+ "If only workplan-fields are to be updated, leave the worksteps-list <i>null</i> (for JSON: leave field <i>worksteps</i>)</li>"
    			+ "<li>If workplan <b>is released</b>: The workstep structure may no longe  be changed. Leave the worksteps-list <i>null</i> (for JSON: leave field <i>worksteps</i>)!</li>"
    			+ "</ul>"
    )
    private List<BdeWdupPosDO> wdupPosList;

    public List<BdeWdupPosDO> getWdupPosList() {
        return wdupPosList;
    }

    // Stores the caller's list itself, so later changes to that list are visible through this
    // entity.
    public BdeWdupRefDO setWdupPosList(List<BdeWdupPosDO> aWdupPosList) {
        wdupPosList = aWdupPosList;
        return this;
    }

    // Not persisted; holds the part object, while the row itself stores only objectId and artikel.
    @Transient
    private GloAdisDO part;

    public GloAdisDO getPart() {
        return part;
    }

    public void setPart(GloAdisDO aPart) {
        part = aPart;
    }

    // Public constant with the value -1; it is named for workorder-related workplans.
    public static final int WORKORDER_RELATED_WORKPLAN_VERS = -1;

    /**
     * @return TPFlag, handling null as NO_ASSIGMENT
     */
    public TPFLAG getTpFlagDef() {
        // Only a null column maps to NO_ASSIGNMENT; an unknown non-null integer such as 7 still
        // comes back from getTpFlag as UNDEF.
        if (tpFlag == null) {
            return TPFLAG.NO_ASSIGNMENT;
        } else {
            return getTpFlag();
        }
    }

    /**
     * Identifies a workplan that is related to a workorder, ie has a waNr
     * @return true if the wdup is related to a workorder, false otherwise
     */
    public boolean isWorkorderRelated () {
        // Only a non-null waNr counts; the value itself is not checked, so 0 also counts as
        // related.
        return waNr != null ? true : false;
    }

    // Uses the same test as getPessimisticLock: null, 0 and negative ids all mean no edit user.
    public boolean hasEditUser() {
        return (editUserId != null && editUserId > 0) ? true : false;
    }

    // Not persisted; holds the workorder object when other code loads it.
    @Transient
    private BdeVAuftDO workorder;

    // Package-private name string "Workplan", the same text as the MappedClass name above.
    static final String WORKPLAN = "Workplan";

    public BdeVAuftDO getWorkorder() {
        return workorder;
    }

    public void setWorkorder(BdeVAuftDO aWorkorder) {
        workorder = aWorkorder;
    }

    // Null in both groups, so clients may not send a lock.
    @MappedField(
    	name = "PessimisticLock",
    	since="9.10.00"
    )
    @javax.validation.constraints.Null(groups={POST.class, PUT.class})
    @Transient
    private PessimisticLockDO pessimisticLock;

    // Builds the lock from editUserId and editDate on each call instead of reading the field; with
    // editUserId 0 or below, or null, the result is null, and otherwise it is a new
    // PessimisticLockDO each time.
    public PessimisticLockDO getPessimisticLock() {
        if (editUserId == null || editUserId.longValue() <= 0L) {
            return null;
        } else {
            return new PessimisticLockDO(editUserId, editDate);
        }
    }

}
