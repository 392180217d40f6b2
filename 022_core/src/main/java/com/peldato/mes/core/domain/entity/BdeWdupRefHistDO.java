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
 * 
 *         Database table BDE.WDUP_REF_HIST
 */
@Entity
@Table(name = "WDUP_REF_HIST", schema = "BDE")
@IdClass(BdeWdupRefHistDOBranchKey.class)
public class BdeWdupRefHistDO implements Serializable, HistoryDataObject {

    /**
     * 
     *         WDUP_REF_HIST
     */
    public enum COLUMN implements com.peldato.util.persistence.ColumnInfo {
        AP_ALTERNATIVE(0, false, 3, String.class),
        /**
         * The type is the enum class, not String, so generic consumers see the mapped enum while
         * the field stores the flag.
         */
        AP_TYP(0, false, 1, com.peldato.mes.core.domain.entity.BdeWdupRefDO.APTYP.class),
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
        /**
         * Declared as Boolean although the field is an Integer holding 1 or 0. The enum describes
         * the value the accessors expose.
         */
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
        TP_FLAG(0, true, 1, com.peldato.mes.core.domain.entity.BdeWdupRefDO.TPFLAG.class),

        APS_ROUTING_ID(0, true, 150, String.class),
        WA_NR(0, true, 19, Long.class),

        APS_INFO1(0, true, 4000, String.class),
        APS_INFO2(0, true, 4000, String.class),
        APS_INFO3(0, true, 4000, String.class),
        APS_ALLOW_OVERLAP(0, true, 9, Integer.class),
        HAS_ATTRIBUTES(0, true, 1, Boolean.class),

        /**
         * The history columns carry resource ids, so toString gives a localized label for them.
         * The other columns fall back to the constant name.
         */
        CHANGE_STAMP(93007, false, 11, Date.class),
        CHANGE_USER_ID(81537, false, 20, Long.class),
        CHANGE_COMMENT(93008, true, 80, String.class),
        DELETED_STAMP(93009, true, 11, Date.class);

        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;

        /**
         * Constructor
         * 
         */
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen,
                Class aType) {
            maxLen = aMaxLen;
            this.nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }

        /**
         * {@inheritDoc}
         * 
         * @see com.peldato.util.persistence.ColumnInfo#getType()
         */
        @Override
        public Class getType() {
            return type;
        }

        /**
         * {@inheritDoc}
         * 
         * @see com.peldato.util.persistence.ColumnInfo#getMaxLength()
         */
        @Override
        public int getMaxLength() {
            return maxLen;
        }

        /**
         * {@inheritDoc}
         * 
         * @see java.lang.Object#toString()
         */
        public String toString() {
            // Only a positive id is looked up in ResourcePool, so 0 never reaches the pool.
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            } else {
                return name();
            }
        }

        /**
         * {@inheritDoc}
         * 
         * @see com.peldato.util.persistence.ColumnInfo#isNullable()
         */
        @Override
        public boolean isNullable() {
            return nullable;
        }

        /**
         * {@inheritDoc}
         * 
         * @see com.peldato.util.persistence.ColumnInfo#getResourceId()
         */
        @Override
        public int getResourceId() {
            return resourceId;
        }
    } // --- COLUMN

    /**
     * Table fields
     * 
     *         WDUP_REF_HIST
     */
    
    @Transient
    private static final long serialVersionUID = 1504045638L;

    @Column(table = "WDUP_REF_HIST", name = "AP_ALTERNATIVE", length = 3, nullable = false, precision = 0)
    private String apAlternative;

    @Column(table = "WDUP_REF_HIST", name = "AP_TYP", length = 1, nullable = false, precision = 0)
    private String apTyp;

    @Column(table = "WDUP_REF_HIST", name = "ART_BEZ", length = 80, nullable = true, precision = 0)
    private String artBez;

    @Column(table = "WDUP_REF_HIST", name = "ARTIKEL", length = 80, nullable = false, precision = 0)
    private String artikel;

    @Column(table = "WDUP_REF_HIST", name = "CLIENT_ID", length = 19, nullable = false, precision = 0)
    private Long clientId;

    @Column(table = "WDUP_REF_HIST", name = "COMPANY_ID", length = 19, nullable = false, precision = 0)
    private Long companyId;

    @Column(table = "WDUP_REF_HIST", name = "CREATED", length = 11, nullable = true, precision = 3)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;

    @Column(table = "WDUP_REF_HIST", name = "EDIT_DATE", length = 11, nullable = true, precision = 3)
    @Temporal(TemporalType.TIMESTAMP)
    private Date editDate;

    @Column(table = "WDUP_REF_HIST", name = "EDIT_USER_ID", length = 19, nullable = true, precision = 0)
    private Long editUserId;

    @Column(table = "WDUP_REF_HIST", name = "ERP_CHANGE_NO", length = 30, nullable = true, precision = 0)
    private String erpChangeNo;

    @Column(table = "WDUP_REF_HIST", name = "EW_CHANGE_NO", length = 19, nullable = true, precision = 0)
    private Long ewChangeNo;

    @Column(table = "WDUP_REF_HIST", name = "FART", length = 3, nullable = false, precision = 0)
    private String fart;

    @Column(table = "WDUP_REF_HIST", name = "FILE_CODE", length = 19, nullable = true, precision = 0)
    private Long fileCode;

    @Column(table = "WDUP_REF_HIST", name = "FROM_HOST", length = 20, nullable = true, precision = 0)
    private String fromHost;

    @Column(table = "WDUP_REF_HIST", name = "GUELTIG_AB", length = 11, nullable = false, precision = 3)
    @Temporal(TemporalType.TIMESTAMP)
    private Date gueltigAb;

    @Column(table = "WDUP_REF_HIST", name = "GUELTIG_BIS", length = 11, nullable = true, precision = 3)
    @Temporal(TemporalType.TIMESTAMP)
    private Date gueltigBis;

    @Column(table = "WDUP_REF_HIST", name = "HOST_VERS", length = 30, nullable = true, precision = 0)
    private String hostVers;

    @Column(table = "WDUP_REF_HIST", name = "INFO", length = 255, nullable = true, precision = 0)
    private String info;

    @Column(table = "WDUP_REF_HIST", name = "OBJECT_ID", length = 10, nullable = false, precision = 0)
    private Long objectId;

    @Column(table = "WDUP_REF_HIST", name = "RELEASED", length = 1, nullable = true, precision = 0)
    private Integer released;

    @Column(table = "WDUP_REF_HIST", name = "STAMP", length = 11, nullable = false, precision = 3)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;

    @Column(table = "WDUP_REF_HIST", name = "USER_ID", length = 12, nullable = false, precision = 0)
    private String userId;

    /**
     * First half of the composite key declared through BdeWdupRefHistDOBranchKey. The second half
     * is changeStamp, so one wdupId can have many history rows, one per change time.
     */
    @Id
    @Column(table = "WDUP_REF_HIST", name = "WDUP_ID", length = 10, nullable = false, precision = 0)
    private Long wdupId;

    @Column(table = "WDUP_REF_HIST", name = "WDUP_ID_BEA", length = 10, nullable = false, precision = 0)
    private Long wdupIdBea;

    @Column(table = "WDUP_REF_HIST", name = "WDUP_VERS", length = 5, nullable = true, precision = 0)
    private Integer wdupVers;

    @Column(table = "WDUP_REF_HIST", name = "WERK_ID", length = 19, nullable = false, precision = 0)
    private Long werkId;

    @Column(table = "WDUP_REF_HIST", name = "WF_PROCESS_ID", length = 19, nullable = false, precision = 0)
    private Long wfProcessId;

    @Column(table = "WDUP_REF_HIST", name = "WF_RELEASED_DATE", length = 11, nullable = true, precision = 3)
    @Temporal(TemporalType.TIMESTAMP)
    private Date wfReleasedDate;

    @Column(table = "WDUP_REF_HIST", name = "WF_STATE", length = 5, nullable = true, precision = 0)
    private Integer wfState;

    @Column(table = "WDUP_REF_HIST", name = "ARCHIV_STAMP", length = 14, nullable = true, precision = 3)
    @Temporal(TemporalType.TIMESTAMP)
    private Date archivStamp;

    @Column(table = "WDUP_REF_HIST", name = "TP_FLAG", length = 1, nullable = true, precision = 0)
    private Integer tpFlag;

    @Column(table = "WDUP_REF_HIST", name = "APS_ROUTING_ID", length = 150, nullable = true, precision = 0)
    private String apsRoutingId;

    @Column(table = "WDUP_REF_HIST", name = "WA_NR", length = 19, nullable = true, precision = 0)
    private Long waNr;

    @Column(table = "WDUP_REF_HIST", name = "APS_INFO1", length = 4000, nullable = true, precision = 0)
    private String apsInfo1;

    @Column(table = "WDUP_REF_HIST", name = "APS_INFO2", length = 4000, nullable = true, precision = 0)
    private String apsInfo2;

    @Column(table = "WDUP_REF_HIST", name = "APS_INFO3", length = 4000, nullable = true, precision = 0)
    private String apsInfo3;

    @Column(table = "WDUP_REF_HIST", name = "APS_ALLOW_OVERLAP", length = 9, nullable = true, precision = 0)
    private Integer apsAllowOverlap;

    @Column(table = "WDUP_REF_HIST", name = "HAS_ATTRIBUTES", length = 1, nullable = true, precision = 0)
    private Integer hasAttributes;

    /*
     * HISTORY COLUMNS:
     */
    @Id
    @Column(table = "WDUP_REF_HIST", name = "CHANGE_STAMP", length = 11, nullable = false, precision = 3)
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

    @Column(table = "WDUP_REF_HIST", name = "CHANGE_USER_ID", length = 20, nullable = false, precision = 0)
    private Long changeUserId;

    @Column(table = "WDUP_REF_HIST", name = "CHANGE_COMMENT", length = 80, nullable = true, precision = 0)
    private String changeComment;

    @Column(table = "WDUP_REF_HIST", name = "DELETED_STAMP", length = 11, nullable = true, precision = 3)
    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;

    /***************************************************************************
     * Getters and Setters
     **************************************************************************/

    /**
     * @return {@link #apAlternative}
     */
    public String getApAlternative() {
        return apAlternative;
    } // --- getApAlternative

    /**
     * @param aValue value to set in {@value #apAlternative}
     * @return this object
     */
    public BdeWdupRefHistDO setApAlternative(String aValue) {
        // testFormat checks the value against the column rules before it is stored: nullability
        // (false here), max length 3 and precision 0. If it throws, the field keeps its old value.
        // The arguments must stay in step with the @Column annotation and the COLUMN enum entry.
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF_HIST",
                "AP_ALTERNATIVE", 3, 0, false);
        apAlternative = aValue;
        return this;
    } // --- setApAlternative

    /**
     * @return {@link #apTyp}
     */
    public com.peldato.mes.core.domain.entity.BdeWdupRefDO.APTYP getApTyp() {
        // The column holds the enum's flag text (length 1), not the enum name. getForFlag maps it
        // back, so whatever it returns for null or unknown flags is what callers see.
        return com.peldato.mes.core.domain.entity.BdeWdupRefDO.APTYP.getForFlag(apTyp);
    } // --- getApTyp

    /**
     * @param aValue value to set in {@value #apTyp}
     * @return this object
     */
    public BdeWdupRefHistDO setApTyp(
            com.peldato.mes.core.domain.entity.BdeWdupRefDO.APTYP aValue) {
        // A null enum clears the column. No testFormat runs here, even though AP_TYP is declared
        // not nullable, so null is only rejected later, if at all.
        if (aValue == null) {
            apTyp = null;
        } else if (aValue != com.peldato.mes.core.domain.entity.BdeWdupRefDO.APTYP.UNDEF) {
            apTyp = aValue.getFlag();
        }
        return this;
    } // --- setApTyp

    /**
     * @return {@link #artBez}
     */
    public String getArtBez() {
        return artBez;
    } // --- getArtBez

    /**
     * @param aValue value to set in {@value #artBez}
     * @return this object
     */
    public BdeWdupRefHistDO setArtBez(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "WDUP_REF_HIST", "ART_BEZ",
                80, 0, false);
        artBez = aValue;
        return this;
    } // --- setArtBez

    /**
     * @return {@link #artikel}
     */
    public String getArtikel() {
        return artikel;
    } // --- getArtikel

    /**
     * @param aValue value to set in {@value #artikel}
     * @return this object
     */
    public BdeWdupRefHistDO setArtikel(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF_HIST", "ARTIKEL",
                80, 0, false);
        artikel = aValue;
        return this;
    } // --- setArtikel

    /**
     * @return {@link #clientId}
     */
    public Long getClientId() {
        return clientId;
    } // --- getClientId

    /**
     * @param aValue value to set in {@value #clientId}
     * @return this object
     */
    public BdeWdupRefHistDO setClientId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF_HIST",
                "CLIENT_ID", 19, 0, false);
        clientId = aValue;
        return this;
    } // --- setClientId

    /**
     * @return {@link #companyId}
     */
    public Long getCompanyId() {
        return companyId;
    } // --- getCompanyId

    /**
     * @param aValue value to set in {@value #companyId}
     * @return this object
     */
    public BdeWdupRefHistDO setCompanyId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF_HIST",
                "COMPANY_ID", 19, 0, false);
        companyId = aValue;
        return this;
    } // --- setCompanyId

    /**
     * @return {@link #created}
     */
    public Date getCreated() {
        // Date is mutable, so a copy is returned. A caller changing the returned Date cannot alter
        // this entity's state. The other Date getters follow the same rule.
        return created != null ? new Date(created.getTime()) : null;
    }

    /**
     * @param aValue value to set in {@value #created}
     * @return this object
     */
    public BdeWdupRefHistDO setCreated(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "WDUP_REF_HIST", "CREATED",
                11, 3, false);
        // A defensive copy on the way in keeps the caller's Date instance from aliasing this
        // field. Null stays null.
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * @return {@link #editDate}
     */
    public Date getEditDate() {
        return editDate != null ? new Date(editDate.getTime()) : null;
    } // --- getEditDate

    /**
     * @param aValue value to set in {@value #editDate}
     * @return this object
     */
    public BdeWdupRefHistDO setEditDate(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "WDUP_REF_HIST", "EDIT_DATE",
                11, 3, false);
        editDate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    } // --- setEditDate

    /**
     * @return {@link #editUserId}
     */
    public Long getEditUserId() {
        return editUserId;
    } // --- getEditUserId

    /**
     * @param aValue value to set in {@value #editUserId}
     * @return this object
     */
    public BdeWdupRefHistDO setEditUserId(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "WDUP_REF_HIST",
                "EDIT_USER_ID", 19, 0, false);
        editUserId = aValue;
        return this;
    } // --- setEditUserId

    /**
     * @return {@link #erpChangeNo}
     */
    public String getErpChangeNo() {
        return erpChangeNo;
    } // --- getErpChangeNo

    /**
     * @param aValue value to set in {@value #erpChangeNo}
     * @return this object
     */
    public BdeWdupRefHistDO setErpChangeNo(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "WDUP_REF_HIST",
                "ERP_CHANGE_NO", 30, 0, false);
        erpChangeNo = aValue;
        return this;
    } // --- setErpChangeNo

    /**
     * @return {@link #ewChangeNo}
     */
    public Long getEwChangeNo() {
        return ewChangeNo;
    } // --- getEwChangeNo

    /**
     * @param aValue value to set in {@value #ewChangeNo}
     * @return this object
     */
    public BdeWdupRefHistDO setEwChangeNo(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "WDUP_REF_HIST",
                "EW_CHANGE_NO", 19, 0, false);
        ewChangeNo = aValue;
        return this;
    } // --- setEwChangeNo

    /**
     * @return {@link #fart}
     */
    public String getFart() {
        return fart;
    } // --- getFart

    /**
     * @param aValue value to set in {@value #fart}
     * @return this object
     */
    public BdeWdupRefHistDO setFart(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF_HIST", "FART", 3,
                0, false);
        fart = aValue;
        return this;
    } // --- setFart

    /**
     * @return {@link #fileCode}
     */
    public Long getFileCode() {
        return fileCode;
    } // --- getFileCode

    /**
     * @param aValue value to set in {@value #fileCode}
     * @return this object
     */
    public BdeWdupRefHistDO setFileCode(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "WDUP_REF_HIST", "FILE_CODE",
                19, 0, false);
        fileCode = aValue;
        return this;
    } // --- setFileCode

    /**
     * @return {@link #fromHost}
     */
    public String getFromHost() {
        return fromHost;
    } // --- getFromHost

    /**
     * @param aValue value to set in {@value #fromHost}
     * @return this object
     */
    public BdeWdupRefHistDO setFromHost(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "WDUP_REF_HIST",
                "FROM_HOST", 20, 0, false);
        fromHost = aValue;
        return this;
    } // --- setFromHost

    /**
     * @return {@link #gueltigAb}
     */
    public Date getGueltigAb() {
        return gueltigAb != null ? new Date(gueltigAb.getTime()) : null;
    } // --- getGueltigAb

    /**
     * @param aValue value to set in {@value #gueltigAb}
     * @return this object
     */
    public BdeWdupRefHistDO setGueltigAb(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF_HIST",
                "GUELTIG_AB", 11, 3, false);
        gueltigAb = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    } // --- setGueltigAb

    /**
     * @return {@link #gueltigBis}
     */
    public Date getGueltigBis() {
        return gueltigBis != null ? new Date(gueltigBis.getTime()) : null;
    } // --- getGueltigBis

    /**
     * @param aValue value to set in {@value #gueltigBis}
     * @return this object
     */
    public BdeWdupRefHistDO setGueltigBis(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "WDUP_REF_HIST",
                "GUELTIG_BIS", 11, 3, false);
        gueltigBis = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    } // --- setGueltigBis

    /**
     * @return {@link #hostVers}
     */
    public String getHostVers() {
        return hostVers;
    } // --- getHostVers

    /**
     * @param aValue value to set in {@value #hostVers}
     * @return this object
     */
    public BdeWdupRefHistDO setHostVers(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "WDUP_REF_HIST", "HOST_VERS",
                30, 0, false);
        hostVers = aValue;
        return this;
    } // --- setHostVers

    /**
     * @return {@link #info}
     */
    public String getInfo() {
        return info;
    } // --- getInfo

    /**
     * @param aValue value to set in {@value #info}
     * @return this object
     */
    public BdeWdupRefHistDO setInfo(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "WDUP_REF_HIST", "INFO", 255,
                0, false);
        info = aValue;
        return this;
    } // --- setInfo

    /**
     * @return {@link #objectId}
     */
    public Long getObjectId() {
        return objectId;
    } // --- getObjectId

    /**
     * @param aValue value to set in {@value #objectId}
     * @return this object
     */
    public BdeWdupRefHistDO setObjectId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF_HIST",
                "OBJECT_ID", 10, 0, false);
        objectId = aValue;
        return this;
    } // --- setObjectId

    /**
     * @return {@link #released}
     */
    public Boolean isReleased() {
        // released is stored as Integer 1, 0 or null and turned back into a Boolean by parsing its
        // string form. A null field becomes the text "null", so what comes back for an unset value
        // depends on how ValueParser handles that text.
        Boolean result = ValueParser.format(Boolean.class, String.valueOf(released));
        return result;
    } // --- isReleased

    /**
     * @param aValue value to set in {@value #released}
     * @return this object
     */
    public BdeWdupRefHistDO setReleased(Boolean aValue) {
        // The Boolean is stored as 1 for true, 0 for false and null for null. The length check
        // runs only on a non-null value, because null passes through unchanged.
        Integer temp = null;
        if (aValue != null) {
            temp = aValue.booleanValue() ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "WDUP_REF_HIST",
                    "RELEASED", 1, 0, false);
        }
        released = temp;
        return this;
    } // --- setReleased

    /**
     * @return {@link #stamp}
     */
    public Date getStamp() {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    /**
     * @param aValue value to set in {@value #stamp}
     * @return this object
     */
    public BdeWdupRefHistDO setStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF_HIST", "STAMP",
                11, 3, false);
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * @return {@link #userId}
     */
    public String getUserId() {
        return userId;
    } // --- getUserId

    /**
     * @param aValue value to set in {@value #userId}
     * @return this object
     */
    public BdeWdupRefHistDO setUserId(String aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF_HIST", "USER_ID",
                12, 0, false);
        userId = aValue;
        return this;
    } // --- setUserId

    /**
     * @return {@link #wdupId}
     */
    public Long getWdupId() {
        return wdupId;
    } // --- getWdupId

    /**
     * @param aValue value to set in {@value #wdupId}
     * @return this object
     */
    public BdeWdupRefHistDO setWdupId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF_HIST", "WDUP_ID",
                10, 0, false);
        wdupId = aValue;
        return this;
    } // --- setWdupId

    /**
     * @return {@link #wdupIdBea}
     */
    public Long getWdupIdBea() {
        return wdupIdBea;
    } // --- getWdupIdBea

    /**
     * @param aValue value to set in {@value #wdupIdBea}
     * @return this object
     */
    public BdeWdupRefHistDO setWdupIdBea(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF_HIST",
                "WDUP_ID_BEA", 10, 0, false);
        wdupIdBea = aValue;
        return this;
    } // --- setWdupIdBea

    /**
     * @return {@link #wdupVers}
     */
    public Integer getWdupVers() {
        return wdupVers;
    } // --- getWdupVers

    /**
     * @param aValue value to set in {@value #wdupVers}
     * @return this object
     */
    public BdeWdupRefHistDO setWdupVers(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "WDUP_REF_HIST",
                "WDUP_VERS", 5, 0, false);
        wdupVers = aValue;
        return this;
    } // --- setWdupVers

    /**
     * @return {@link #werkId}
     */
    public Long getWerkId() {
        return werkId;
    } // --- getWerkId

    /**
     * @param aValue value to set in {@value #werkId}
     * @return this object
     */
    public BdeWdupRefHistDO setWerkId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF_HIST", "WERK_ID",
                19, 0, false);
        werkId = aValue;
        return this;
    } // --- setWerkId

    /**
     * @return {@link #wfProcessId}
     */
    public Long getWfProcessId() {
        return wfProcessId;
    } // --- getWfProcessId

    /**
     * @param aValue value to set in {@value #wfProcessId}
     * @return this object
     */
    public BdeWdupRefHistDO setWfProcessId(Long aValue) {
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF_HIST",
                "WF_PROCESS_ID", 19, 0, false);
        wfProcessId = aValue;
        return this;
    } // --- setWfProcessId

    /**
     * @return {@link #wfReleasedDate}
     */
    public Date getWfReleasedDate() {
        return wfReleasedDate != null ? new Date(wfReleasedDate.getTime())
                : null;
    } // --- getWfReleasedDate

    /**
     * @param aValue value to set in {@value #wfReleasedDate}
     * @return this object
     */
    public BdeWdupRefHistDO setWfReleasedDate(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "WDUP_REF_HIST",
                "WF_RELEASED_DATE", 11, 3, false);
        wfReleasedDate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    } // --- setWfReleasedDate

    /**
     * @return {@link #wfState}
     */
    public Integer getWfState() {
        return wfState;
    } // --- getWfState

    /**
     * @param aValue value to set in {@value #wfState}
     * @return this object
     */
    public BdeWdupRefHistDO setWfState(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "WDUP_REF_HIST", "WF_STATE",
                5, 0, false);
        wfState = aValue;
        return this;
    } // --- setWfState

    /**
     * @return {@link #archivStamp}
     */
    public Date getArchivStamp() {
        return archivStamp != null ? new Date(archivStamp.getTime()) : null;
    } // --- getArchivStamp

    /**
     * @param aValue value to set in {@value #archivStamp}
     * @return this object
     */
    public BdeWdupRefHistDO setArchivStamp(Date aValue) {
        // ARCHIV_STAMP is checked with length 14, not the 11 used by the other timestamp columns.
        // This matches its COLUMN entry and its @Column.
        DataObjectUtility.testFormat(aValue, true, "WDUP_REF_HIST",
                "ARCHIV_STAMP", 14, 3, false);
        archivStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    } // --- setArchivStamp

    /**
     * @return {@link #tpFlag}
     */
    public com.peldato.mes.core.domain.entity.BdeWdupRefDO.TPFLAG getTpFlag() {
        // tpFlag is stored as the enum's integer flag and translated back on every read.
        return com.peldato.mes.core.domain.entity.BdeWdupRefDO.TPFLAG.getForFlag(tpFlag);
    } // --- getTpFlag

    /**
     * @param aValue value to set in {@value #tpFlag}
     * @return this object
     */
    public BdeWdupRefHistDO setTpFlag(
            com.peldato.mes.core.domain.entity.BdeWdupRefDO.TPFLAG aValue) {
        // A null TPFLAG clears the column. TP_FLAG is nullable, so this matches the schema.
        if (aValue == null) {
            tpFlag = null;
        } else if (aValue != com.peldato.mes.core.domain.entity.BdeWdupRefDO.TPFLAG.UNDEF) {
            tpFlag = aValue.getFlag();
        }
        return this;
    } // --- setTpFlag

    /**
     * @return {@link #apsRoutingId}
     */
    public String getApsRoutingId() {
        return apsRoutingId;
    } // --- getApsRoutingId

    /**
     * @param aValue value to set in {@value #apsRoutingId}
     * @return this object
     */
    public BdeWdupRefHistDO setApsRoutingId(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "WDUP_REF_HIST",
                "APS_ROUTING_ID", 150, 0, false);
        apsRoutingId = aValue;
        return this;
    } // --- setApsRoutingId

    /**
     * @return {@link #waNr}
     */
    public Long getWaNr() {
        return waNr;
    } // --- getWaNr

    /**
     * @param aValue value to set in {@value #waNr}
     * @return this object
     */
    public BdeWdupRefHistDO setWaNr(Long aValue) {
        DataObjectUtility.testFormat(aValue, true, "WDUP_REF_HIST", "WA_NR", 19,
                0, false);
        waNr = aValue;
        return this;
    } // --- setWaNr

    /**
     * @return {@link #apsInfo1}
     */
    public String getApsInfo1() {
        return apsInfo1;
    } // --- getApsInfo1

    /**
     * @param aValue value to set in {@value #apsInfo1}
     * @return this object
     */
    public BdeWdupRefHistDO setApsInfo1(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "WDUP_REF_HIST",
                "APS_INFO1", 4000, 0, false);
        apsInfo1 = aValue;
        return this;
    } // --- setApsInfo1

    /**
     * @return {@link #apsInfo2}
     */
    public String getApsInfo2() {
        return apsInfo2;
    } // --- getApsInfo2

    /**
     * @param aValue value to set in {@value #apsInfo2}
     * @return this object
     */
    public BdeWdupRefHistDO setApsInfo2(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "WDUP_REF_HIST",
                "APS_INFO2", 4000, 0, false);
        apsInfo2 = aValue;
        return this;
    } // --- setApsInfo2

    /**
     * @return {@link #apsInfo3}
     */
    public String getApsInfo3() {
        return apsInfo3;
    } // --- getApsInfo3

    /**
     * @param aValue value to set in {@value #apsInfo3}
     * @return this object
     */
    public BdeWdupRefHistDO setApsInfo3(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "WDUP_REF_HIST",
                "APS_INFO3", 4000, 0, false);
        apsInfo3 = aValue;
        return this;
    } // --- setApsInfo3

    /**
     * @return {@link #apsAllowOverlap}
     */
    public Integer getApsAllowOverlap() {
        return apsAllowOverlap;
    } // --- getApsAllowOverlap

    /**
     * @param aValue value to set in {@value #apsAllowOverlap}
     * @return this object
     */
    public BdeWdupRefHistDO setApsAllowOverlap(Integer aValue) {
        DataObjectUtility.testFormat(aValue, true, "WDUP_REF_HIST",
                "APS_ALLOW_OVERLAP", 9, 0, false);
        apsAllowOverlap = aValue;
        return this;
    } // --- setApsAllowOverlap

    /**
     * @return {@link #hasAttributes}
     */
    public Boolean isHasAttributes() {
        // Same Integer-to-Boolean round trip as isReleased; a null field is passed on as the
        // string "null".
        Boolean result = ValueParser.format(Boolean.class, String.valueOf(hasAttributes));
        return result;
    } // --- isHasAttributes

    /**
     * @param aValue value to set in {@value #hasAttributes}
     * @return this object
     */
    public BdeWdupRefHistDO setHasAttributes(Boolean aValue) {
        // Same 1, 0 or null mapping as setReleased. Only a non-null value is length-checked
        // against the one-digit column.
        Integer temp= null;
        if (aValue != null){
            temp = aValue.booleanValue() ? 1 : 0;
            DataObjectUtility.testFormat(temp, true, "WDUP_REF_HIST",
                    "HAS_ATTRIBUTES", 1, 0, false);
        }
        hasAttributes = temp;
        return this;
    } // --- setHasAttributes

    // -----
    // HISTORY COLUMNS:
    // -----

    /**
     * @return {@link #changeStamp}
     */
    @Override
    public Date getChangeStamp() {
        return changeStamp != null ? new Date(changeStamp.getTime()) : null;
    }

    /**
     * @param aValue value to set in {@value #changeStamp}
     * @return this object
     */
    @Override
    public BdeWdupRefHistDO setChangeStamp(Date aValue) {
        // CHANGE_STAMP is part of the key and is not nullable, so the check uses nullable=false
        // with precision 3 for the timestamp.
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF_HIST",
                "CHANGE_STAMP", 11, 3, false);
        this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * @return {@link #changeUserId}
     */
    @Override
    public Long getChangeUserId() {
        return changeUserId;
    }

    /**
     * @param aValue value to set in {@value #changeUserId}
     * @return this object
     */
    @Override
    public BdeWdupRefHistDO setChangeUserId(Long aValue) {
        // The length here is 20, the same as the COLUMN entry and @Column for CHANGE_USER_ID, even
        // though the other ID columns use 19.
        DataObjectUtility.testFormat(aValue, false, "WDUP_REF_HIST",
                "CHANGE_USER_ID", 20, 0, false);
        changeUserId = aValue;
        return this;
    }

    /**
     * @return {@link #changeComment}
     */
    @Override
    public String getChangeComment() {
        return changeComment;
    } // --- getChangeComment

    /**
     * @param aValue value to set in {@value #changeComment}
     * @return this object
     */
    @Override
    public BdeWdupRefHistDO setChangeComment(String aValue) {
        DataObjectUtility.testFormat(aValue, true, "WDUP_REF_HIST",
                "CHANGE_COMMENT", 80, 0, false);
        changeComment = aValue;
        return this;
    }

    /**
     * @return {@link #deletedStamp}
     */
    public Date getDeletedStamp() {
        return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
    } // --- getDeletedStamp

    /**
     * @param aValue value to set in {@value #deletedStamp}
     * @return this object
     */
    @Override
    public BdeWdupRefHistDO setDeletedStamp(Date aValue) {
        DataObjectUtility.testFormat(aValue, true, "WDUP_REF_HIST",
                "DELETED_STAMP", 11, 3, false);
        this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * {@inheritDoc}
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        // Exact class comparison rather than instanceof keeps equals symmetric if a subclass or
        // proxy class is ever compared.
        if (getClass() != aObject.getClass()) {
            return false;
        }
        final BdeWdupRefHistDO other = (BdeWdupRefHistDO)aObject;
        // Identity is the composite key of wdupId plus changeStamp only. Two history rows for the
        // same wdupId differ only by changeStamp, and all other columns are ignored, so two
        // objects with equal keys but different payload compare equal.
        if (wdupId == null) {
            if (other.wdupId != null) {
                return false;
            }
        }
        else if (!wdupId.equals(other.wdupId)) {
            return false;
        }
        // A null changeStamp equals only another null changeStamp. This branch is reachable even
        // though hashCode refuses null ids.
        if (changeStamp == null) {
            if (other.changeStamp != null) {
                return false;
            }
        }
        else if (!changeStamp.equals(other.changeStamp)) {
            return false;
        }
        return true;
    }

    /**
     * {@inheritDoc}
     * 
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        // Hash combines the two @Id fields, wdupId and changeStamp, matching equals, so a row and
        // its copy land in the same bucket. Unlike equals, this throws IllegalStateException when
        // either id is null, so an entity must have both keys set before it goes into a HashSet or
        // HashMap.
        final int PRIME = 31;
        int hashCode = 1;
        if (wdupId == null) {
            throw new IllegalStateException("Identifier wdupId is null!");
        }
        hashCode = PRIME * hashCode + wdupId.hashCode();
        if (changeStamp == null) {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        hashCode = PRIME * hashCode + changeStamp.hashCode();
        return hashCode;
    }

    /**
     * {@inheritDoc}
     * 
     * @see java.lang.Object#toString()
     */
    public String toString() {
        return toString(true);
    }

    /**
     * trace is passed to DataObjectUtility.toString, which builds the text. The plain toString
     * always passes true.
     */
    public String toString(boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }

} // --- class BdeWdupRefHistDO
