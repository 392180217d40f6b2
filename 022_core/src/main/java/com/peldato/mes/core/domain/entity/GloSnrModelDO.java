package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.DaoGeneratedValue;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Persistent row of GLO.SNR_MODEL. Its composite key is anlauf, auslauf and snrModelId, mirrored
 * by GloSnrModelDOBranchKey. Each setter checks the value against the column's nullability and
 * length before storing it.
 */
@Entity
@Table(name = "SNR_MODEL", schema = "GLO")
@IdClass(value=GloSnrModelDOBranchKey.class)
public class GloSnrModelDO implements Serializable, DO {

    @Transient
    private static final long serialVersionUID = 1084988321L;

    public enum COLUMN implements ColumnInfo {
        ANLAUF(0, false, 11, java.util.Date.class),
        AUSLAUF(0, false, 11, java.util.Date.class),
        CLIENT_ID(0, true, 19, java.lang.Long.class),
        COMPANY_ID(0, true, 19, java.lang.Long.class),
        CREATED(0, true, 11, java.util.Date.class),
        DATE_FORMAT(0, true, 20, java.lang.String.class),
        DATE_RANGE(0, true, 19, java.lang.Long.class),
        END_DATE(0, true, 11, java.util.Date.class),
        /**
         * ID is listed as not nullable, but the field has no default. Its value comes from the
         * DaoGeneratedValue generator, so it stays null until that runs.
         */
        ID(0, false, 19, java.lang.Long.class),
        IDENT_LAYOUT(0, true, 1, java.lang.Integer.class),
        INFIX(0, true, 20, java.lang.String.class),
        IS_ALPHANUMERIC(0, true, 1, java.lang.Integer.class),
        LAST_DATE_STR(0, true, 20, java.lang.String.class),
        LAST_USED_DATE(0, true, 11, java.util.Date.class),
        NEXT_FREE_SNR(0, true, 40, java.lang.String.class),
        NEXT_FREE_SNR_NUM(0, true, 19, java.lang.Long.class),
        PART_IDENT_FILL_CHAR(0, true, 1, java.lang.String.class),
        PART_IDENT_LAYOUT(0, true, 2, java.lang.Integer.class),
        PART_IDENT_MIN_LEN(0, true, 2, java.lang.Integer.class),
        PART_IDENT_TYPE(0, true, 2, java.lang.Integer.class),
        POSTFIX(0, true, 10, java.lang.String.class),
        PREFIX(0, true, 10, java.lang.String.class),
        RANGE_CHECK(0, true, 1, java.lang.Integer.class),
        RELEASED(0, true, 1, java.lang.Integer.class),
        RELEASE_DATE(0, true, 11, java.util.Date.class),
        SNR_BEREICH_BIS(0, true, 40, java.lang.String.class),
        SNR_BEREICH_VON(0, true, 40, java.lang.String.class),
        SNR_MODEL(0, true, 40, java.lang.String.class),
        SNR_MODEL_BEZ(0, true, 40, java.lang.String.class),
        /**
         * SNR_MODEL_ID is declared with length 10 while most other Long columns use 19. The
         * setter's testFormat call uses the same 10.
         */
        SNR_MODEL_ID(0, false, 10, java.lang.Long.class),
        SNR_MODEL_TYPE(0, true, 19, java.lang.Long.class),
        SNR_NUM_LEN(0, true, 10, java.lang.Long.class),
        SNR_UNIQUE(0, true, 1, java.lang.String.class),
        STAMP(0, true, 11, java.util.Date.class),
        START_DATE(0, true, 11, java.util.Date.class),
        SWITCH_SNR_MODEL_ID(0, false, 19, java.lang.Long.class),
        TXT_CODE(0, true, 19, java.lang.Long.class),
        USER_ID(0, false, 12, java.lang.String.class),
        WERK_ID(0, true, 19, java.lang.Long.class);

        private final int maxLen;
        private final boolean nullable;
        private final Class type;

        //GEN-BEGIN:Constructor
        private final int resourceId;

        /**
         * Every constant passes 0 as the resource id, so toString always falls back to name()
         * unless a positive id is supplied.
         */
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            maxLen = aMaxLen;
            nullable = isNullable;
            type = aType;
            resourceId = aResourceId;
        }
        //GEN-END:Constructor

        @Override
        public Class getType() {
            return type;
        }

        @Override
        public int getMaxLength() {
            return maxLen;
        }

        /**
         * A positive resource id yields the localized text from ResourcePool. Otherwise the enum
         * constant name is returned.
         */
        @Override
        public String toString() {
            //GEN-BEGIN:toString
            if (resourceId > 0) {
                // The label is looked up on every call and is not cached, so it follows whatever
                // ResourcePool currently returns.
                return ResourcePool.getInstance().getString(resourceId);
            }

            return name();
            //GEN-END:toString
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

    //GEN-BEGIN:members
    @Column(name = "ANLAUF", precision = 3, length = 11, table = "SNR_MODEL", nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date anlauf = new java.util.Date();//GEN-LINE:members

    /**
     * The default for AUSLAUF is a fixed far-future instant, so a new row counts as open-ended
     * unless a caller sets an end. ANLAUF defaults to the creation time of the object, not to the
     * time it is saved.
     */
    @Column(name = "AUSLAUF", precision = 3, length = 11, table = "SNR_MODEL", nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date auslauf = new java.util.Date(32535212399000L);//GEN-LINE:members

    @Column(name = "CLIENT_ID", precision = 0, length = 19, table = "SNR_MODEL", nullable = true)
    private Long clientId = 1L;//GEN-LINE:members

    @Column(name = "COMPANY_ID", precision = 0, length = 19, table = "SNR_MODEL", nullable = true)
    private Long companyId = 1L;//GEN-LINE:members

    @Column(name = "CREATED", precision = 3, length = 11, table = "SNR_MODEL", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created = new java.util.Date();//GEN-LINE:members

    @Column(name = "DATE_FORMAT", precision = 0, length = 20, table = "SNR_MODEL", nullable = true)
    private String dateFormat;//GEN-LINE:members

    @Column(name = "DATE_RANGE", precision = 0, length = 19, table = "SNR_MODEL", nullable = true)
    private Long dateRange = 0L;//GEN-LINE:members

    @Column(name = "END_DATE", precision = 3, length = 11, table = "SNR_MODEL", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date endDate;//GEN-LINE:members

    /**
     * ID is not part of the key. It is filled by the DAO-level generator named here, separately
     * from the JPA-generated snrModelId.
     */
    @Column(name = "ID", precision = 0, length = 19, table = "SNR_MODEL", nullable = false)
    @DaoGeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_SNR_MODEL_POS")
    private Long id;//GEN-LINE:members

    @Column(name = "IDENT_LAYOUT", precision = 0, length = 1, table = "SNR_MODEL", nullable = true)
    private Integer identLayout = 0;//GEN-LINE:members

    @Column(name = "INFIX", precision = 0, length = 20, table = "SNR_MODEL", nullable = true)
    private String infix;//GEN-LINE:members

    @Column(name = "IS_ALPHANUMERIC", precision = 0, length = 1, table = "SNR_MODEL", nullable = true)
    private Integer isAlphanumeric = 0;//GEN-LINE:members

    @Column(name = "LAST_DATE_STR", precision = 0, length = 20, table = "SNR_MODEL", nullable = true)
    private String lastDateStr;//GEN-LINE:members

    @Column(name = "LAST_USED_DATE", precision = 3, length = 11, table = "SNR_MODEL", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date lastUsedDate;//GEN-LINE:members

    @Column(name = "NEXT_FREE_SNR", precision = 0, length = 40, table = "SNR_MODEL", nullable = true)
    private String nextFreeSnr;//GEN-LINE:members

    @Column(name = "NEXT_FREE_SNR_NUM", precision = 0, length = 19, table = "SNR_MODEL", nullable = true)
    private Long nextFreeSnrNum;//GEN-LINE:members

    /**
     * The fill character defaults to "0". The column length is 1, so testFormat checks for a
     * single character.
     */
    @Column(name = "PART_IDENT_FILL_CHAR", precision = 0, length = 1, table = "SNR_MODEL", nullable = true)
    private String partIdentFillChar = "0";//GEN-LINE:members

    @Column(name = "PART_IDENT_LAYOUT", precision = 0, length = 2, table = "SNR_MODEL", nullable = true)
    private Integer partIdentLayout = 0;//GEN-LINE:members

    @Column(name = "PART_IDENT_MIN_LEN", precision = 0, length = 2, table = "SNR_MODEL", nullable = true)
    private Integer partIdentMinLen = 0;//GEN-LINE:members

    @Column(name = "PART_IDENT_TYPE", precision = 0, length = 2, table = "SNR_MODEL", nullable = true)
    private Integer partIdentType = 0;//GEN-LINE:members

    @Column(name = "POSTFIX", precision = 0, length = 10, table = "SNR_MODEL", nullable = true)
    private String postfix;//GEN-LINE:members

    @Column(name = "PREFIX", precision = 0, length = 10, table = "SNR_MODEL", nullable = true)
    private String prefix;//GEN-LINE:members

    @Column(name = "RANGE_CHECK", precision = 0, length = 1, table = "SNR_MODEL", nullable = true)
    private Integer rangeCheck = 0;//GEN-LINE:members

    @Column(name = "RELEASED", precision = 0, length = 1, table = "SNR_MODEL", nullable = true)
    private Integer released = 0;//GEN-LINE:members

    @Column(name = "RELEASE_DATE", precision = 3, length = 11, table = "SNR_MODEL", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date releaseDate;//GEN-LINE:members

    @Column(name = "SNR_BEREICH_BIS", precision = 0, length = 40, table = "SNR_MODEL", nullable = true)
    private String snrBereichBis;//GEN-LINE:members

    @Column(name = "SNR_BEREICH_VON", precision = 0, length = 40, table = "SNR_MODEL", nullable = true)
    private String snrBereichVon;//GEN-LINE:members

    @Column(name = "SNR_MODEL", precision = 0, length = 40, table = "SNR_MODEL", nullable = true)
    private String snrModel;//GEN-LINE:members

    @Column(name = "SNR_MODEL_BEZ", precision = 0, length = 40, table = "SNR_MODEL", nullable = true)
    private String snrModelBez;//GEN-LINE:members

    /**
     * snrModelId is both part of the key and JPA-generated, so it stays null until the provider
     * assigns it. Until then hashCode throws.
     */
    @Column(name = "SNR_MODEL_ID", precision = 0, length = 10, table = "SNR_MODEL", nullable = false)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_SNR_MODEL")
    private Long snrModelId;//GEN-LINE:members

    @Column(name = "SNR_MODEL_TYPE", precision = 0, length = 19, table = "SNR_MODEL", nullable = true)
    private Long snrModelType = 0L;//GEN-LINE:members

    @Column(name = "SNR_NUM_LEN", precision = 0, length = 10, table = "SNR_MODEL", nullable = true)
    private Long snrNumLen;//GEN-LINE:members

    /**
     * The default is the one-character string "J". The column holds at most 1 character.
     */
    @Column(name = "SNR_UNIQUE", precision = 0, length = 1, table = "SNR_MODEL", nullable = true)
    private String snrUnique = "J";//GEN-LINE:members

    @Column(name = "STAMP", precision = 3, length = 11, table = "SNR_MODEL", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp = new java.util.Date();//GEN-LINE:members

    @Column(name = "START_DATE", precision = 3, length = 11, table = "SNR_MODEL", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date startDate;//GEN-LINE:members

    /**
     * This column is declared not null and defaults to 0, so a row that links to no other model
     * stores 0, not null.
     */
    @Column(name = "SWITCH_SNR_MODEL_ID", precision = 0, length = 19, table = "SNR_MODEL", nullable = false)
    private Long switchSnrModelId = 0L;//GEN-LINE:members

    @Column(name = "TXT_CODE", precision = 0, length = 19, table = "SNR_MODEL", nullable = true)
    private Long txtCode = 0L;//GEN-LINE:members

    /**
     * This column is declared not null and defaults to the string "0", so a new object passes the
     * not-null check without being set.
     */
    @Column(name = "USER_ID", precision = 0, length = 12, table = "SNR_MODEL", nullable = false)
    private String userId = "0";//GEN-LINE:members

    @Column(name = "WERK_ID", precision = 0, length = 19, table = "SNR_MODEL", nullable = true)
    private Long werkId = 0L;//GEN-LINE:members

    /**
     * GetAnlauf.
     * 
     * @return Value for ANLAUF.
     **/
    public Date getAnlauf() {
        //GEN-BEGIN:getAnlauf
        return anlauf != null ? new Date(anlauf.getTime()) : null;
        //GEN-END:getAnlauf
    }//GEN-LINE:getAnlauf

    /**
     * SetAnlauf.
     * 
     * @param aValue
     *            New value for ANLAUF.
     **/
    public GloSnrModelDO setAnlauf(Date aValue) {
        //GEN-BEGIN:setAnlauf
        DataObjectUtility.testFormat(aValue, false, "SNR_MODEL", "ANLAUF", 11, 3, false);
        // A copy of the Date is stored so that later changes to the caller's object do not change
        // this key field, and therefore cannot change hashCode.
        anlauf = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
        //GEN-END:setAnlauf
    }//GEN-LINE:setAnlauf

    /**
     * GetAuslauf.
     * 
     * @return Value for AUSLAUF.
     **/
    public Date getAuslauf() {
        //GEN-BEGIN:getAuslauf
        return auslauf != null ? new Date(auslauf.getTime()) : null;
        //GEN-END:getAuslauf
    }//GEN-LINE:getAuslauf

    /**
     * SetAuslauf.
     * 
     * @param aValue
     *            New value for AUSLAUF.
     **/
    public GloSnrModelDO setAuslauf(Date aValue) {
        //GEN-BEGIN:setAuslauf
        DataObjectUtility.testFormat(aValue, false, "SNR_MODEL", "AUSLAUF", 11, 3, false);
        // A copy is stored for the same reason. AUSLAUF is part of the key, so mutating a shared
        // Date would silently change equality and hashing.
        auslauf = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
        //GEN-END:setAuslauf
    }//GEN-LINE:setAuslauf

    /**
     * GetClientId.
     * 
     * @return Value for CLIENT_ID.
     **/
    public Long getClientId() {
        //GEN-BEGIN:getClientId
        return clientId;
        //GEN-END:getClientId
    }//GEN-LINE:getClientId

    /**
     * SetClientId.
     * 
     * @param aValue
     *            New value for CLIENT_ID.
     **/
    public GloSnrModelDO setClientId(Long aValue) {
        //GEN-BEGIN:setClientId
        DataObjectUtility.testFormat(aValue, true, "SNR_MODEL", "CLIENT_ID", 19, 0, false);
        // The check runs before the assignment, so a rejected value leaves the field unchanged.
        // Every setter returns this so calls can be chained.
        clientId = aValue;
        return this;
        //GEN-END:setClientId
    }//GEN-LINE:setClientId

    /**
     * GetCompanyId.
     * 
     * @return Value for COMPANY_ID.
     **/
    public Long getCompanyId() {
        //GEN-BEGIN:getCompanyId
        return companyId;
        //GEN-END:getCompanyId
    }//GEN-LINE:getCompanyId

    /**
     * SetCompanyId.
     * 
     * @param aValue
     *            New value for COMPANY_ID.
     **/
    public GloSnrModelDO setCompanyId(Long aValue) {
        //GEN-BEGIN:setCompanyId
        DataObjectUtility.testFormat(aValue, true, "SNR_MODEL", "COMPANY_ID", 19, 0, false);
        companyId = aValue;
        return this;
        //GEN-END:setCompanyId
    }//GEN-LINE:setCompanyId

    /**
     * GetCreated.
     * 
     * @return Value for CREATED.
     **/
    public Date getCreated() {
        //GEN-BEGIN:getCreated
        return created != null ? new Date(created.getTime()) : null;
        //GEN-END:getCreated
    }//GEN-LINE:getCreated

    /**
     * SetCreated.
     * 
     * @param aValue
     *            New value for CREATED.
     **/
    public GloSnrModelDO setCreated(Date aValue) {
        //GEN-BEGIN:setCreated
        DataObjectUtility.testFormat(aValue, true, "SNR_MODEL", "CREATED", 11, 3, false);
        // A defensive copy is stored because java.util.Date is mutable. Null stays null, since the
        // column allows it.
        created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
        //GEN-END:setCreated
    }//GEN-LINE:setCreated

    /**
     * GetDateFormat.
     * 
     * @return Value for DATE_FORMAT.
     **/
    public String getDateFormat() {
        //GEN-BEGIN:getDateFormat
        return dateFormat;
        //GEN-END:getDateFormat
    }//GEN-LINE:getDateFormat

    /**
     * SetDateFormat.
     * 
     * @param aValue
     *            New value for DATE_FORMAT.
     **/
    public GloSnrModelDO setDateFormat(String aValue) {
        //GEN-BEGIN:setDateFormat
        DataObjectUtility.testFormat(aValue, true, "SNR_MODEL", "DATE_FORMAT", 20, 0, false);
        dateFormat = aValue;
        return this;
        //GEN-END:setDateFormat
    }//GEN-LINE:setDateFormat

    /**
     * GetDateRange.
     * 
     * @return Value for DATE_RANGE.
     **/
    public Long getDateRange() {
        //GEN-BEGIN:getDateRange
        return dateRange;
        //GEN-END:getDateRange
    }//GEN-LINE:getDateRange

    /**
     * SetDateRange.
     * 
     * @param aValue
     *            New value for DATE_RANGE.
     **/
    public GloSnrModelDO setDateRange(Long aValue) {
        //GEN-BEGIN:setDateRange
        DataObjectUtility.testFormat(aValue, true, "SNR_MODEL", "DATE_RANGE", 19, 0, false);
        dateRange = aValue;
        return this;
        //GEN-END:setDateRange
    }//GEN-LINE:setDateRange

    /**
     * GetEndDate.
     * 
     * @return Value for END_DATE.
     **/
    public Date getEndDate() {
        //GEN-BEGIN:getEndDate
        return endDate != null ? new Date(endDate.getTime()) : null;
        //GEN-END:getEndDate
    }//GEN-LINE:getEndDate

    /**
     * SetEndDate.
     * 
     * @param aValue
     *            New value for END_DATE.
     **/
    public GloSnrModelDO setEndDate(Date aValue) {
        //GEN-BEGIN:setEndDate
        DataObjectUtility.testFormat(aValue, true, "SNR_MODEL", "END_DATE", 11, 3, false);
        // A defensive copy is stored because Date is mutable. Null clears the value.
        endDate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
        //GEN-END:setEndDate
    }//GEN-LINE:setEndDate

    /**
     * GetId.
     * 
     * @return Value for ID.
     **/
    public Long getId() {
        //GEN-BEGIN:getId
        return id;
        //GEN-END:getId
    }//GEN-LINE:getId

    /**
     * SetId.
     * 
     * @param aValue
     *            New value for ID.
     **/
    public GloSnrModelDO setId(Long aValue) {
        //GEN-BEGIN:setId
        DataObjectUtility.testFormat(aValue, false, "SNR_MODEL", "ID", 19, 0, false);
        // testFormat is called with nullable false. The value is validated before it is assigned,
        // so if the check fails the old value stays in place.
        id = aValue;
        return this;
        //GEN-END:setId
    }//GEN-LINE:setId

    /**
     * GetIdentLayout.
     * 
     * @return Value for IDENT_LAYOUT.
     **/
    public Integer getIdentLayout() {
        //GEN-BEGIN:getIdentLayout
        return identLayout;
        //GEN-END:getIdentLayout
    }//GEN-LINE:getIdentLayout

    /**
     * SetIdentLayout.
     * 
     * @param aValue
     *            New value for IDENT_LAYOUT.
     **/
    public GloSnrModelDO setIdentLayout(Integer aValue) {
        //GEN-BEGIN:setIdentLayout
        DataObjectUtility.testFormat(aValue, true, "SNR_MODEL", "IDENT_LAYOUT", 1, 0, false);
        identLayout = aValue;
        return this;
        //GEN-END:setIdentLayout
    }//GEN-LINE:setIdentLayout

    /**
     * GetInfix.
     * 
     * @return Value for INFIX.
     **/
    public String getInfix() {
        //GEN-BEGIN:getInfix
        return infix;
        //GEN-END:getInfix
    }//GEN-LINE:getInfix

    /**
     * SetInfix.
     * 
     * @param aValue
     *            New value for INFIX.
     **/
    public GloSnrModelDO setInfix(String aValue) {
        //GEN-BEGIN:setInfix
        DataObjectUtility.testFormat(aValue, true, "SNR_MODEL", "INFIX", 20, 0, false);
        infix = aValue;
        return this;
        //GEN-END:setInfix
    }//GEN-LINE:setInfix

    /**
     * GetIsAlphanumeric.
     * 
     * @return Value for IS_ALPHANUMERIC.
     **/
    public Integer getIsAlphanumeric() {
        //GEN-BEGIN:getIsAlphanumeric
        return isAlphanumeric;
        //GEN-END:getIsAlphanumeric
    }//GEN-LINE:getIsAlphanumeric

    /**
     * SetIsAlphanumeric.
     * 
     * @param aValue
     *            New value for IS_ALPHANUMERIC.
     **/
    public GloSnrModelDO setIsAlphanumeric(Integer aValue) {
        //GEN-BEGIN:setIsAlphanumeric
        DataObjectUtility.testFormat(aValue, true, "SNR_MODEL", "IS_ALPHANUMERIC", 1, 0, false);
        isAlphanumeric = aValue;
        return this;
        //GEN-END:setIsAlphanumeric
    }//GEN-LINE:setIsAlphanumeric

    /**
     * GetLastDateStr.
     * 
     * @return Value for LAST_DATE_STR.
     **/
    public String getLastDateStr() {
        //GEN-BEGIN:getLastDateStr
        return lastDateStr;
        //GEN-END:getLastDateStr
    }//GEN-LINE:getLastDateStr

    /**
     * SetLastDateStr.
     * 
     * @param aValue
     *            New value for LAST_DATE_STR.
     **/
    public GloSnrModelDO setLastDateStr(String aValue) {
        //GEN-BEGIN:setLastDateStr
        DataObjectUtility.testFormat(aValue, true, "SNR_MODEL", "LAST_DATE_STR", 20, 0, false);
        lastDateStr = aValue;
        return this;
        //GEN-END:setLastDateStr
    }//GEN-LINE:setLastDateStr

    /**
     * GetLastUsedDate.
     * 
     * @return Value for LAST_USED_DATE.
     **/
    public Date getLastUsedDate() {
        //GEN-BEGIN:getLastUsedDate
        return lastUsedDate != null ? new Date(lastUsedDate.getTime()) : null;
        //GEN-END:getLastUsedDate
    }//GEN-LINE:getLastUsedDate

    /**
     * SetLastUsedDate.
     * 
     * @param aValue
     *            New value for LAST_USED_DATE.
     **/
    public GloSnrModelDO setLastUsedDate(Date aValue) {
        //GEN-BEGIN:setLastUsedDate
        DataObjectUtility.testFormat(aValue, true, "SNR_MODEL", "LAST_USED_DATE", 11, 3, false);
        // A defensive copy is stored because Date is mutable.
        lastUsedDate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
        //GEN-END:setLastUsedDate
    }//GEN-LINE:setLastUsedDate

    /**
     * GetNextFreeSnr.
     * 
     * @return Value for NEXT_FREE_SNR.
     **/
    public String getNextFreeSnr() {
        //GEN-BEGIN:getNextFreeSnr
        return nextFreeSnr;
        //GEN-END:getNextFreeSnr
    }//GEN-LINE:getNextFreeSnr

    /**
     * SetNextFreeSnr.
     * 
     * @param aValue
     *            New value for NEXT_FREE_SNR.
     **/
    public GloSnrModelDO setNextFreeSnr(String aValue) {
        //GEN-BEGIN:setNextFreeSnr
        DataObjectUtility.testFormat(aValue, true, "SNR_MODEL", "NEXT_FREE_SNR", 40, 0, false);
        nextFreeSnr = aValue;
        return this;
        //GEN-END:setNextFreeSnr
    }//GEN-LINE:setNextFreeSnr

    /**
     * GetNextFreeSnrNum.
     * 
     * @return Value for NEXT_FREE_SNR_NUM.
     **/
    public Long getNextFreeSnrNum() {
        //GEN-BEGIN:getNextFreeSnrNum
        return nextFreeSnrNum;
        //GEN-END:getNextFreeSnrNum
    }//GEN-LINE:getNextFreeSnrNum

    /**
     * SetNextFreeSnrNum.
     * 
     * @param aValue
     *            New value for NEXT_FREE_SNR_NUM.
     **/
    public GloSnrModelDO setNextFreeSnrNum(Long aValue) {
        //GEN-BEGIN:setNextFreeSnrNum
        DataObjectUtility.testFormat(aValue, true, "SNR_MODEL", "NEXT_FREE_SNR_NUM", 19, 0, false);
        nextFreeSnrNum = aValue;
        return this;
        //GEN-END:setNextFreeSnrNum
    }//GEN-LINE:setNextFreeSnrNum

    /**
     * GetPartIdentFillChar.
     * 
     * @return Value for PART_IDENT_FILL_CHAR.
     **/
    public String getPartIdentFillChar() {
        //GEN-BEGIN:getPartIdentFillChar
        return partIdentFillChar;
        //GEN-END:getPartIdentFillChar
    }//GEN-LINE:getPartIdentFillChar

    /**
     * SetPartIdentFillChar.
     * 
     * @param aValue
     *            New value for PART_IDENT_FILL_CHAR.
     **/
    public GloSnrModelDO setPartIdentFillChar(String aValue) {
        //GEN-BEGIN:setPartIdentFillChar
        DataObjectUtility.testFormat(aValue, true, "SNR_MODEL", "PART_IDENT_FILL_CHAR", 1, 0, false);
        partIdentFillChar = aValue;
        return this;
        //GEN-END:setPartIdentFillChar
    }//GEN-LINE:setPartIdentFillChar

    /**
     * GetPartIdentLayout.
     * 
     * @return Value for PART_IDENT_LAYOUT.
     **/
    public Integer getPartIdentLayout() {
        //GEN-BEGIN:getPartIdentLayout
        return partIdentLayout;
        //GEN-END:getPartIdentLayout
    }//GEN-LINE:getPartIdentLayout

    /**
     * SetPartIdentLayout.
     * 
     * @param aValue
     *            New value for PART_IDENT_LAYOUT.
     **/
    public GloSnrModelDO setPartIdentLayout(Integer aValue) {
        //GEN-BEGIN:setPartIdentLayout
        DataObjectUtility.testFormat(aValue, true, "SNR_MODEL", "PART_IDENT_LAYOUT", 2, 0, false);
        partIdentLayout = aValue;
        return this;
        //GEN-END:setPartIdentLayout
    }//GEN-LINE:setPartIdentLayout

    /**
     * GetPartIdentMinLen.
     * 
     * @return Value for PART_IDENT_MIN_LEN.
     **/
    public Integer getPartIdentMinLen() {
        //GEN-BEGIN:getPartIdentMinLen
        return partIdentMinLen;
        //GEN-END:getPartIdentMinLen
    }//GEN-LINE:getPartIdentMinLen

    /**
     * SetPartIdentMinLen.
     * 
     * @param aValue
     *            New value for PART_IDENT_MIN_LEN.
     **/
    public GloSnrModelDO setPartIdentMinLen(Integer aValue) {
        //GEN-BEGIN:setPartIdentMinLen
        DataObjectUtility.testFormat(aValue, true, "SNR_MODEL", "PART_IDENT_MIN_LEN", 2, 0, false);
        partIdentMinLen = aValue;
        return this;
        //GEN-END:setPartIdentMinLen
    }//GEN-LINE:setPartIdentMinLen

    /**
     * GetPartIdentType.
     * 
     * @return Value for PART_IDENT_TYPE.
     **/
    public Integer getPartIdentType() {
        //GEN-BEGIN:getPartIdentType
        return partIdentType;
        //GEN-END:getPartIdentType
    }//GEN-LINE:getPartIdentType

    /**
     * SetPartIdentType.
     * 
     * @param aValue
     *            New value for PART_IDENT_TYPE.
     **/
    public GloSnrModelDO setPartIdentType(Integer aValue) {
        //GEN-BEGIN:setPartIdentType
        DataObjectUtility.testFormat(aValue, true, "SNR_MODEL", "PART_IDENT_TYPE", 2, 0, false);
        partIdentType = aValue;
        return this;
        //GEN-END:setPartIdentType
    }//GEN-LINE:setPartIdentType

    /**
     * GetPostfix.
     * 
     * @return Value for POSTFIX.
     **/
    public String getPostfix() {
        //GEN-BEGIN:getPostfix
        return postfix;
        //GEN-END:getPostfix
    }//GEN-LINE:getPostfix

    /**
     * SetPostfix.
     * 
     * @param aValue
     *            New value for POSTFIX.
     **/
    public GloSnrModelDO setPostfix(String aValue) {
        //GEN-BEGIN:setPostfix
        DataObjectUtility.testFormat(aValue, true, "SNR_MODEL", "POSTFIX", 10, 0, false);
        postfix = aValue;
        return this;
        //GEN-END:setPostfix
    }//GEN-LINE:setPostfix

    /**
     * GetPrefix.
     * 
     * @return Value for PREFIX.
     **/
    public String getPrefix() {
        //GEN-BEGIN:getPrefix
        return prefix;
        //GEN-END:getPrefix
    }//GEN-LINE:getPrefix

    /**
     * SetPrefix.
     * 
     * @param aValue
     *            New value for PREFIX.
     **/
    public GloSnrModelDO setPrefix(String aValue) {
        //GEN-BEGIN:setPrefix
        DataObjectUtility.testFormat(aValue, true, "SNR_MODEL", "PREFIX", 10, 0, false);
        prefix = aValue;
        return this;
        //GEN-END:setPrefix
    }//GEN-LINE:setPrefix

    /**
     * GetRangeCheck.
     * 
     * @return Value for RANGE_CHECK.
     **/
    public Integer getRangeCheck() {
        //GEN-BEGIN:getRangeCheck
        return rangeCheck;
        //GEN-END:getRangeCheck
    }//GEN-LINE:getRangeCheck

    /**
     * SetRangeCheck.
     * 
     * @param aValue
     *            New value for RANGE_CHECK.
     **/
    public GloSnrModelDO setRangeCheck(Integer aValue) {
        //GEN-BEGIN:setRangeCheck
        DataObjectUtility.testFormat(aValue, true, "SNR_MODEL", "RANGE_CHECK", 1, 0, false);
        rangeCheck = aValue;
        return this;
        //GEN-END:setRangeCheck
    }//GEN-LINE:setRangeCheck

    /**
     * GetReleased.
     * 
     * @return Value for RELEASED.
     **/
    public Integer getReleased() {
        //GEN-BEGIN:getReleased
        return released;
        //GEN-END:getReleased
    }//GEN-LINE:getReleased

    /**
     * SetReleased.
     * 
     * @param aValue
     *            New value for RELEASED.
     **/
    public GloSnrModelDO setReleased(Integer aValue) {
        //GEN-BEGIN:setReleased
        DataObjectUtility.testFormat(aValue, true, "SNR_MODEL", "RELEASED", 1, 0, false);
        released = aValue;
        return this;
        //GEN-END:setReleased
    }//GEN-LINE:setReleased

    /**
     * GetReleaseDate.
     * 
     * @return Value for RELEASE_DATE.
     **/
    public Date getReleaseDate() {
        //GEN-BEGIN:getReleaseDate
        return releaseDate != null ? new Date(releaseDate.getTime()) : null;
        //GEN-END:getReleaseDate
    }//GEN-LINE:getReleaseDate

    /**
     * SetReleaseDate.
     * 
     * @param aValue
     *            New value for RELEASE_DATE.
     **/
    public GloSnrModelDO setReleaseDate(Date aValue) {
        //GEN-BEGIN:setReleaseDate
        DataObjectUtility.testFormat(aValue, true, "SNR_MODEL", "RELEASE_DATE", 11, 3, false);
        // A defensive copy is stored because Date is mutable.
        releaseDate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
        //GEN-END:setReleaseDate
    }//GEN-LINE:setReleaseDate

    /**
     * GetSnrBereichBis.
     * 
     * @return Value for SNR_BEREICH_BIS.
     **/
    public String getSnrBereichBis() {
        //GEN-BEGIN:getSnrBereichBis
        return snrBereichBis;
        //GEN-END:getSnrBereichBis
    }//GEN-LINE:getSnrBereichBis

    /**
     * SetSnrBereichBis.
     * 
     * @param aValue
     *            New value for SNR_BEREICH_BIS.
     **/
    public GloSnrModelDO setSnrBereichBis(String aValue) {
        //GEN-BEGIN:setSnrBereichBis
        DataObjectUtility.testFormat(aValue, true, "SNR_MODEL", "SNR_BEREICH_BIS", 40, 0, false);
        snrBereichBis = aValue;
        return this;
        //GEN-END:setSnrBereichBis
    }//GEN-LINE:setSnrBereichBis

    /**
     * GetSnrBereichVon.
     * 
     * @return Value for SNR_BEREICH_VON.
     **/
    public String getSnrBereichVon() {
        //GEN-BEGIN:getSnrBereichVon
        return snrBereichVon;
        //GEN-END:getSnrBereichVon
    }//GEN-LINE:getSnrBereichVon

    /**
     * SetSnrBereichVon.
     * 
     * @param aValue
     *            New value for SNR_BEREICH_VON.
     **/
    public GloSnrModelDO setSnrBereichVon(String aValue) {
        //GEN-BEGIN:setSnrBereichVon
        DataObjectUtility.testFormat(aValue, true, "SNR_MODEL", "SNR_BEREICH_VON", 40, 0, false);
        snrBereichVon = aValue;
        return this;
        //GEN-END:setSnrBereichVon
    }//GEN-LINE:setSnrBereichVon

    /**
     * GetSnrModel.
     * 
     * @return Value for SNR_MODEL.
     **/
    public String getSnrModel() {
        //GEN-BEGIN:getSnrModel
        return snrModel;
        //GEN-END:getSnrModel
    }//GEN-LINE:getSnrModel

    /**
     * SetSnrModel.
     * 
     * @param aValue
     *            New value for SNR_MODEL.
     **/
    public GloSnrModelDO setSnrModel(String aValue) {
        //GEN-BEGIN:setSnrModel
        DataObjectUtility.testFormat(aValue, true, "SNR_MODEL", "SNR_MODEL", 40, 0, false);
        snrModel = aValue;
        return this;
        //GEN-END:setSnrModel
    }//GEN-LINE:setSnrModel

    /**
     * GetSnrModelBez.
     * 
     * @return Value for SNR_MODEL_BEZ.
     **/
    public String getSnrModelBez() {
        //GEN-BEGIN:getSnrModelBez
        return snrModelBez;
        //GEN-END:getSnrModelBez
    }//GEN-LINE:getSnrModelBez

    /**
     * SetSnrModelBez.
     * 
     * @param aValue
     *            New value for SNR_MODEL_BEZ.
     **/
    public GloSnrModelDO setSnrModelBez(String aValue) {
        //GEN-BEGIN:setSnrModelBez
        DataObjectUtility.testFormat(aValue, true, "SNR_MODEL", "SNR_MODEL_BEZ", 40, 0, false);
        snrModelBez = aValue;
        return this;
        //GEN-END:setSnrModelBez
    }//GEN-LINE:setSnrModelBez

    /**
     * GetSnrModelId.
     * 
     * @return Value for SNR_MODEL_ID.
     **/
    public Long getSnrModelId() {
        //GEN-BEGIN:getSnrModelId
        return snrModelId;
        //GEN-END:getSnrModelId
    }//GEN-LINE:getSnrModelId

    /**
     * SetSnrModelId.
     * 
     * @param aValue
     *            New value for SNR_MODEL_ID.
     **/
    public GloSnrModelDO setSnrModelId(Long aValue) {
        //GEN-BEGIN:setSnrModelId
        DataObjectUtility.testFormat(aValue, false, "SNR_MODEL", "SNR_MODEL_ID", 10, 0, false);
        // Changing a key part after the object is in a hash collection strands it under its old
        // hash. Set the key before inserting the object.
        snrModelId = aValue;
        return this;
        //GEN-END:setSnrModelId
    }//GEN-LINE:setSnrModelId

    /**
     * GetSnrModelType.
     * 
     * @return Value for SNR_MODEL_TYPE.
     **/
    public Long getSnrModelType() {
        //GEN-BEGIN:getSnrModelType
        return snrModelType;
        //GEN-END:getSnrModelType
    }//GEN-LINE:getSnrModelType

    /**
     * SetSnrModelType.
     * 
     * @param aValue
     *            New value for SNR_MODEL_TYPE.
     **/
    public GloSnrModelDO setSnrModelType(Long aValue) {
        //GEN-BEGIN:setSnrModelType
        DataObjectUtility.testFormat(aValue, true, "SNR_MODEL", "SNR_MODEL_TYPE", 19, 0, false);
        snrModelType = aValue;
        return this;
        //GEN-END:setSnrModelType
    }//GEN-LINE:setSnrModelType

    /**
     * GetSnrNumLen.
     * 
     * @return Value for SNR_NUM_LEN.
     **/
    public Long getSnrNumLen() {
        //GEN-BEGIN:getSnrNumLen
        return snrNumLen;
        //GEN-END:getSnrNumLen
    }//GEN-LINE:getSnrNumLen

    /**
     * SetSnrNumLen.
     * 
     * @param aValue
     *            New value for SNR_NUM_LEN.
     **/
    public GloSnrModelDO setSnrNumLen(Long aValue) {
        //GEN-BEGIN:setSnrNumLen
        DataObjectUtility.testFormat(aValue, true, "SNR_MODEL", "SNR_NUM_LEN", 10, 0, false);
        snrNumLen = aValue;
        return this;
        //GEN-END:setSnrNumLen
    }//GEN-LINE:setSnrNumLen

    /**
     * GetSnrUnique.
     * 
     * @return Value for SNR_UNIQUE.
     **/
    public String getSnrUnique() {
        //GEN-BEGIN:getSnrUnique
        return snrUnique;
        //GEN-END:getSnrUnique
    }//GEN-LINE:getSnrUnique

    /**
     * SetSnrUnique.
     * 
     * @param aValue
     *            New value for SNR_UNIQUE.
     **/
    public GloSnrModelDO setSnrUnique(String aValue) {
        //GEN-BEGIN:setSnrUnique
        DataObjectUtility.testFormat(aValue, true, "SNR_MODEL", "SNR_UNIQUE", 1, 0, false);
        snrUnique = aValue;
        return this;
        //GEN-END:setSnrUnique
    }//GEN-LINE:setSnrUnique

    /**
     * GetStamp.
     * 
     * @return Value for STAMP.
     **/
    public Date getStamp() {
        //GEN-BEGIN:getStamp
        return stamp != null ? new Date(stamp.getTime()) : null;
        //GEN-END:getStamp
    }//GEN-LINE:getStamp

    /**
     * SetStamp.
     * 
     * @param aValue
     *            New value for STAMP.
     **/
    public GloSnrModelDO setStamp(Date aValue) {
        //GEN-BEGIN:setStamp
        DataObjectUtility.testFormat(aValue, true, "SNR_MODEL", "STAMP", 11, 3, false);
        // A defensive copy is stored because Date is mutable.
        stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
        //GEN-END:setStamp
    }//GEN-LINE:setStamp

    /**
     * GetStartDate.
     * 
     * @return Value for START_DATE.
     **/
    public Date getStartDate() {
        //GEN-BEGIN:getStartDate
        return startDate != null ? new Date(startDate.getTime()) : null;
        //GEN-END:getStartDate
    }//GEN-LINE:getStartDate

    /**
     * SetStartDate.
     * 
     * @param aValue
     *            New value for START_DATE.
     **/
    public GloSnrModelDO setStartDate(Date aValue) {
        //GEN-BEGIN:setStartDate
        DataObjectUtility.testFormat(aValue, true, "SNR_MODEL", "START_DATE", 11, 3, false);
        // A defensive copy is stored because Date is mutable.
        startDate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
        //GEN-END:setStartDate
    }//GEN-LINE:setStartDate

    /**
     * GetSwitchSnrModelId.
     * 
     * @return Value for SWITCH_SNR_MODEL_ID.
     **/
    public Long getSwitchSnrModelId() {
        //GEN-BEGIN:getSwitchSnrModelId
        return switchSnrModelId;
        //GEN-END:getSwitchSnrModelId
    }//GEN-LINE:getSwitchSnrModelId

    /**
     * SetSwitchSnrModelId.
     * 
     * @param aValue
     *            New value for SWITCH_SNR_MODEL_ID.
     **/
    public GloSnrModelDO setSwitchSnrModelId(Long aValue) {
        //GEN-BEGIN:setSwitchSnrModelId
        DataObjectUtility.testFormat(aValue, false, "SNR_MODEL", "SWITCH_SNR_MODEL_ID", 19, 0, false);
        // testFormat is called with nullable false, matching the not-null column definition.
        switchSnrModelId = aValue;
        return this;
        //GEN-END:setSwitchSnrModelId
    }//GEN-LINE:setSwitchSnrModelId

    /**
     * GetTxtCode.
     * 
     * @return Value for TXT_CODE.
     **/
    public Long getTxtCode() {
        //GEN-BEGIN:getTxtCode
        return txtCode;
        //GEN-END:getTxtCode
    }//GEN-LINE:getTxtCode

    /**
     * SetTxtCode.
     * 
     * @param aValue
     *            New value for TXT_CODE.
     **/
    public GloSnrModelDO setTxtCode(Long aValue) {
        //GEN-BEGIN:setTxtCode
        DataObjectUtility.testFormat(aValue, true, "SNR_MODEL", "TXT_CODE", 19, 0, false);
        txtCode = aValue;
        return this;
        //GEN-END:setTxtCode
    }//GEN-LINE:setTxtCode

    /**
     * GetUserId.
     * 
     * @return Value for USER_ID.
     **/
    public String getUserId() {
        //GEN-BEGIN:getUserId
        return userId;
        //GEN-END:getUserId
    }//GEN-LINE:getUserId

    /**
     * SetUserId.
     * 
     * @param aValue
     *            New value for USER_ID.
     **/
    public GloSnrModelDO setUserId(String aValue) {
        //GEN-BEGIN:setUserId
        DataObjectUtility.testFormat(aValue, false, "SNR_MODEL", "USER_ID", 12, 0, false);
        // testFormat is called with nullable false and a maximum length of 12.
        userId = aValue;
        return this;
        //GEN-END:setUserId
    }//GEN-LINE:setUserId

    /**
     * GetWerkId.
     * 
     * @return Value for WERK_ID.
     **/
    public Long getWerkId() {
        //GEN-BEGIN:getWerkId
        return werkId;
        //GEN-END:getWerkId
    }//GEN-LINE:getWerkId

    /**
     * SetWerkId.
     * 
     * @param aValue
     *            New value for WERK_ID.
     **/
    public GloSnrModelDO setWerkId(Long aValue) {
        //GEN-BEGIN:setWerkId
        DataObjectUtility.testFormat(aValue, true, "SNR_MODEL", "WERK_ID", 19, 0, false);
        werkId = aValue;
        return this;
        //GEN-END:setWerkId
    }//GEN-LINE:setWerkId

    @Override
    public boolean equals(Object aObject) {
        //GEN-BEGIN:equals

        if (this == aObject) {
            return true;
        }

        if (aObject == null) {
            return  false;
        }

        // getClass is compared instead of instanceof, so a subclass or proxy instance is never
        // equal to a plain GloSnrModelDO with the same key.
        if(getClass() != aObject.getClass()) {
            return false;
        }

        GloSnrModelDO other = (GloSnrModelDO)aObject;

        // Null key parts are allowed here and two nulls compare equal, while hashCode throws on
        // the same nulls. Equal objects with a null key part therefore still cannot be hashed.
        if (anlauf == null) {
            if (other.anlauf != null)
                return false;
        } else {
            if(!anlauf.equals(other.anlauf)) {
                return false;
            }
        }

        if (auslauf == null) {
            if (other.auslauf != null)
                return false;
        } else {
            if(!auslauf.equals(other.auslauf)) {
                return false;
            }
        }

        // Equality uses only the three @Id fields (anlauf, auslauf, snrModelId), so two rows with
        // the same key but different data compare equal. This matches the key class named in
        // @IdClass.
        if (snrModelId == null) {
            if (other.snrModelId != null)
                return false;
        } else {
            if(!snrModelId.equals(other.snrModelId)) {
                return false;
            }
        }

        return true;
        //GEN-END:equals
    }

    @Override
    public int hashCode() {
        //GEN-BEGIN:hashCode
        int hashCode = 1;
        // This is the usual 31-multiplier combination. For example, key hashes a, b and c give
        // ((31 + a) * 31 + b) * 31 + c.
        int PRIME = 31;

        // hashCode throws rather than hashing null key parts, so a new instance whose snrModelId
        // is still unset cannot go into a HashSet or be used as a HashMap key. Assign the id
        // before putting the object in a hash collection.
        if (anlauf == null) {
            throw new IllegalStateException("Identifier anlauf is null!");
        } else {
            hashCode = PRIME * hashCode + anlauf.hashCode();
        }

        if (auslauf == null) {
            throw new IllegalStateException("Identifier auslauf is null!");
        } else {
            // The order anlauf, auslauf, snrModelId is fixed. Reordering it changes every hash
            // value, though the results stay consistent with equals.
            hashCode = PRIME * hashCode + auslauf.hashCode();
        }

        if (snrModelId == null) {
            throw new IllegalStateException("Identifier snrModelId is null!");
        } else {
            hashCode = PRIME * hashCode + snrModelId.hashCode();
        }

        return hashCode;
        //GEN-END:hashCode
    }

    /**
     * The no-argument form delegates with trace set to true. What tracing adds is decided in
     * DataObjectUtility.
     */
    @Override
    public String toString() {
        //GEN-BEGIN:toString
        return toString(true);
        //GEN-END:toString
    }

    /**
     * Formatting is left entirely to DataObjectUtility.toString for this object.
     */
    public String toString(boolean trace) {
        //GEN-BEGIN:toStringArg
        return DataObjectUtility.toString(this, trace);
        //GEN-END:toStringArg
    }
}
