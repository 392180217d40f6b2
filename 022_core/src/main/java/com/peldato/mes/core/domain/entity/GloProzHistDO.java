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

@Entity
@Table(name = "PROZ_HIST", schema = "GLO")
@IdClass(value = GloProzHistDOBranchKey.class)
public class GloProzHistDO implements Serializable, HistoryDataObject
{
    @Transient
    private static final long serialVersionUID = 1714720768L;

    /**
     * Part of the key, so it must be set before hashCode is called or stored in a hashed
     * collection.
     */
    @Column(name = "ANLAUF", precision = 3, length = 11, table = "PROZ_HIST", nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date anlauf;
    @Column(name = "AS_NR", precision = 0, length = 10, table = "PROZ_HIST", nullable = true)
    private Long asNr;
    /**
     * Part of the key, like ANLAUF. Both are held as timestamps with three fractional digits
     * (precision 3).
     */
    @Column(name = "AUSLAUF", precision = 3, length = 11, table = "PROZ_HIST", nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date auslauf;
    @Column(name = "CLIENT_ID", precision = 0, length = 19, table = "PROZ_HIST", nullable = false)
    private Long clientId;
    @Column(name = "COMPANY_ID", precision = 0, length = 19, table = "PROZ_HIST", nullable = false)
    private Long companyId;
    @Column(name = "CREATED", precision = 3, length = 11, table = "PROZ_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date created;
    @Column(name = "KOMP_ART", precision = 0, length = 10, table = "PROZ_HIST", nullable = false)
    @Id
    private Long kompArt;
    @Column(name = "KOMP_NAME", precision = 0, length = 50, table = "PROZ_HIST", nullable = false)
    @Id
    private String kompName;
    @Column(name = "LAGE_BG", precision = 0, length = 10, table = "PROZ_HIST", nullable = false)
    private Long lageBg;
    @Column(name = "MA_GRP_ID", precision = 0, length = 10, table = "PROZ_HIST", nullable = false)
    @Id
    private Long maGrpId;
    /**
     * Stored as a one-character string ("J" or "N") or null. Callers see it as Boolean through
     * isManuFlag and setManuFlag, which is why COLUMN lists MANU_FLAG as Boolean.class.
     */
    @Column(name = "MANU_FLAG", precision = 0, length = 1, table = "PROZ_HIST", nullable = true)
    private String manuFlag;
    @Column(name = "MANU_PRUEF", precision = 0, length = 10, table = "PROZ_HIST", nullable = true)
    private Long manuPruef;
    @Column(name = "MASCH_PRUEF", precision = 0, length = 10, table = "PROZ_HIST", nullable = true)
    private Long maschPruef;
    @Column(name = "OBJECT_ID", precision = 0, length = 10, table = "PROZ_HIST", nullable = false)
    @Id
    private Long objectId;
    /**
     * Same one-character "J"/"N" encoding as MANU_FLAG. Access goes through isRuestFlag and
     * setRuestFlag.
     */
    @Column(name = "RUEST_FLAG", precision = 0, length = 1, table = "PROZ_HIST", nullable = true)
    private String ruestFlag;
    @Column(name = "STAMP", precision = 3, length = 11, table = "PROZ_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date stamp;
    @Column(name = "TXT_CODE", precision = 0, length = 10, table = "PROZ_HIST", nullable = true)
    private Long txtCode;
    @Column(name = "USER_ID", precision = 0, length = 12, table = "PROZ_HIST", nullable = true)
    private String userId;
    @Column(name = "VER_CODE", precision = 0, length = 10, table = "PROZ_HIST", nullable = false)
    @Id
    private Long verCode;
    @Column(name = "WERK_ID", precision = 0, length = 19, table = "PROZ_HIST", nullable = false)
    private Long werkId;
    
    /**
     * Holds the flag of a BdeWdupRefDO.APTYP constant rather than the enum itself. getBomType and
     * setBomType convert between them.
     */
    @Column(name = "BOM_TYPE", precision = 0, length = 1, table = "PROZ_HIST", nullable = true)
    private String bomType;
    
    @Column(name = "SETUP_POSITION", precision = 0, length = 80, table = "PROZ_HIST", nullable = true)
    private String setupPosition;

    /**
     * The last key field, so two history rows of the same object differ by this stamp. It must be
     * non-null, like the other key fields.
     */
    @Column(name = "CHANGE_STAMP", precision = 3, length = 11, table = "PROZ_HIST", nullable = false)
    @Id
    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;
    @Column(name = "CHANGE_USER_ID", precision = 0, length = 20, table = "PROZ_HIST", nullable = false)
    private Long changeUserId;
    @Column(name = "CHANGE_COMMENT", precision = 0, length = 80, table = "PROZ_HIST", nullable = true)
    private String changeComment;
    @Column(name = "DELETED_STAMP", precision = 3, length = 11, table = "PROZ_HIST", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
    private Date deletedStamp;

    public enum COLUMN implements ColumnInfo
    {
        ANLAUF(0, false, 11, Date.class),
        AS_NR(0, true, 10, Long.class),
        AUSLAUF(0, false, 11, Date.class),
        CLIENT_ID(0, false, 19, Long.class),
        COMPANY_ID(0, false, 19, Long.class),
        CREATED(0, true, 11, Date.class),
        KOMP_ART(0, false, 10, Long.class),
        KOMP_NAME(0, false, 50, String.class),
        LAGE_BG(0, false, 10, Long.class),
        MA_GRP_ID(0, false, 10, Long.class),
        MANU_FLAG(0, true, 1, Boolean.class),
        MANU_PRUEF(0, true, 10, Long.class),
        MASCH_PRUEF(0, true, 10, Long.class),
        OBJECT_ID(0, false, 10, Long.class),
        RUEST_FLAG(0, true, 1, Boolean.class),
        STAMP(0, true, 11, Date.class),
        TXT_CODE(0, true, 10, Long.class),
        USER_ID(0, true, 12, String.class),
        VER_CODE(0, false, 10, Long.class),
        WERK_ID(0, false, 19, Long.class),
        BOM_TYPE(0, true, 1, BdeWdupRefDO.APTYP.class),
        SETUP_POSITION(0, true, 80, String.class),
        /**
         * Only the change-tracking columns carry a resource id other than 0. Their toString
         * returns a text from ResourcePool, while all other constants print their enum name.
         */
        CHANGE_STAMP(93007, false, 11, Date.class),
        CHANGE_USER_ID(81537, false, 20, Long.class),
        CHANGE_COMMENT(93008, true, 80, String.class),
        DELETED_STAMP(93009, true, 11, Date.class);

        // Fields
        final private int maxLen;
        final private boolean nullable;
        final private Class type;

        final private int resourceId;

        // Constructor
        private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
        {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        @Override
        public Class getType()
        {
            return this.type;
        }

        @Override
        public int getMaxLength()
        {
            return this.maxLen;
        }

        @Override
        public String toString()
        {
            // A resource id of 0 means there is no text in the pool, so the constant name is used
            // as the display label.
            if (this.resourceId > 0)
            {
                return ResourcePool.getInstance().getString(this.resourceId);
            }
            else
            {
                return this.name();
            }
        }

        @Override
        public boolean isNullable()
        {
            return this.nullable;
        }

        @Override
        public int getResourceId()
        {
            return this.resourceId;
        }
    }

    /**
     * Ermittelt für die Spalte "<b>ANLAUF</b>" den Wert.
     * 
     * @return Den Wert der Spalte "ANLAUF" der Tabelle "PROZ_HIST"
     */
    public Date getAnlauf()
    {
        // Returns a copy so callers cannot change the stored Date through the returned reference.
        // The same is done for every Date field.
        return anlauf != null ? new Date(anlauf.getTime()) : null;
    }

    /**
     * Definiert für die Spalte "<b>ANLAUF</b>" den Wert.
     * 
     * @param aValue
     *            Der zu definierende Wert für die Spalte "ANLAUF" der
     *            Tabelle "PROZ_HIST"
     */
    public GloProzHistDO setAnlauf(Date aValue)
    {
        // The second argument is the column's nullable flag (false here, matching the NOT NULL key
        // column), followed by table, column, length and precision.
        DataObjectUtility
            .testFormat(aValue, false, "PROZ_HIST", "ANLAUF", 11, 3, false);
        // Stores a copy so later changes to the caller's Date do not reach this entity.
        this.anlauf = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Ermittelt für die Spalte "<b>AS_NR</b>" den Wert.
     * 
     * @return Den Wert der Spalte "AS_NR" der Tabelle "PROZ_HIST"
     */
    public Long getAsNr()
    {
        return asNr;
    }

    /**
     * Definiert für die Spalte "<b>AS_NR</b>" den Wert.
     * 
     * @param aValue
     *            Der zu definierende Wert für die Spalte "AS_NR" der
     *            Tabelle "PROZ_HIST"
     */
    public GloProzHistDO setAsNr(Long aValue)
    {
        DataObjectUtility
            .testFormat(aValue, true, "PROZ_HIST", "AS_NR", 10, 0, false);
        this.asNr = aValue;
        return this;
    }

    /**
     * Ermittelt für die Spalte "<b>AUSLAUF</b>" den Wert.
     * 
     * @return Den Wert der Spalte "AUSLAUF" der Tabelle "PROZ_HIST"
     */
    public Date getAuslauf()
    {
        return auslauf != null ? new Date(auslauf.getTime()) : null;
    }

    /**
     * Definiert für die Spalte "<b>AUSLAUF</b>" den Wert.
     * 
     * @param aValue
     *            Der zu definierende Wert für die Spalte "AUSLAUF" der
     *            Tabelle "PROZ_HIST"
     */
    public GloProzHistDO setAuslauf(Date aValue)
    {
        DataObjectUtility
            .testFormat(aValue, false, "PROZ_HIST", "AUSLAUF", 11, 3, false);
        this.auslauf = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Ermittelt für die Spalte "<b>CLIENT_ID</b>" den Wert.
     * 
     * @return Den Wert der Spalte "CLIENT_ID" der Tabelle "PROZ_HIST"
     */
    public Long getClientId()
    {
        return clientId;
    }

    /**
     * Definiert für die Spalte "<b>CLIENT_ID</b>" den Wert.
     * 
     * @param aValue
     *            Der zu definierende Wert für die Spalte "CLIENT_ID" der
     *            Tabelle "PROZ_HIST"
     */
    public GloProzHistDO setClientId(Long aValue)
    {
        DataObjectUtility.testFormat(
            aValue,
            false,
            "PROZ_HIST",
            "CLIENT_ID",
            19,
            0,
            false);
        this.clientId = aValue;
        return this;
    }

    /**
     * Ermittelt für die Spalte "<b>COMPANY_ID</b>" den Wert.
     * 
     * @return Den Wert der Spalte "COMPANY_ID" der Tabelle "PROZ_HIST"
     */
    public Long getCompanyId()
    {
        return companyId;
    }

    /**
     * Definiert für die Spalte "<b>COMPANY_ID</b>" den Wert.
     * 
     * @param aValue
     *            Der zu definierende Wert für die Spalte "COMPANY_ID"
     *            der Tabelle "PROZ_HIST"
     */
    public GloProzHistDO setCompanyId(Long aValue)
    {
        DataObjectUtility.testFormat(
            aValue,
            false,
            "PROZ_HIST",
            "COMPANY_ID",
            19,
            0,
            false);
        this.companyId = aValue;
        return this;
    }

    /**
     * Ermittelt für die Spalte "<b>CREATED</b>" den Wert.
     * 
     * @return Den Wert der Spalte "CREATED" der Tabelle "PROZ_HIST"
     */
    public Date getCreated()
    {
        return created != null ? new Date(created.getTime()) : null;
    }

    /**
     * Definiert für die Spalte "<b>CREATED</b>" den Wert.
     * 
     * @param aValue
     *            Der zu definierende Wert für die Spalte "CREATED" der
     *            Tabelle "PROZ_HIST"
     */
    public GloProzHistDO setCreated(Date aValue)
    {
        DataObjectUtility
            .testFormat(aValue, true, "PROZ_HIST", "CREATED", 11, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Ermittelt für die Spalte "<b>KOMP_ART</b>" den Wert.
     * 
     * @return Den Wert der Spalte "KOMP_ART" der Tabelle "PROZ_HIST"
     */
    public Long getKompArt()
    {
        return kompArt;
    }

    /**
     * Definiert für die Spalte "<b>KOMP_ART</b>" den Wert.
     * 
     * @param aValue
     *            Der zu definierende Wert für die Spalte "KOMP_ART" der
     *            Tabelle "PROZ_HIST"
     */
    public GloProzHistDO setKompArt(Long aValue)
    {
        DataObjectUtility
            .testFormat(aValue, false, "PROZ_HIST", "KOMP_ART", 10, 0, false);
        this.kompArt = aValue;
        return this;
    }

    /**
     * Ermittelt für die Spalte "<b>KOMP_NAME</b>" den Wert.
     * 
     * @return Den Wert der Spalte "KOMP_NAME" der Tabelle "PROZ_HIST"
     */
    public String getKompName()
    {
        return kompName;
    }

    /**
     * Definiert für die Spalte "<b>KOMP_NAME</b>" den Wert.
     * 
     * @param aValue
     *            Der zu definierende Wert für die Spalte "KOMP_NAME" der
     *            Tabelle "PROZ_HIST"
     */
    public GloProzHistDO setKompName(String aValue)
    {
        DataObjectUtility
            .testFormat(aValue, false, "PROZ_HIST", "KOMP_NAME", 50, 0, false);
        this.kompName = aValue;
        return this;
    }

    /**
     * Ermittelt für die Spalte "<b>LAGE_BG</b>" den Wert.
     * 
     * @return Den Wert der Spalte "LAGE_BG" der Tabelle "PROZ_HIST"
     */
    public Long getLageBg()
    {
        return lageBg;
    }

    /**
     * Definiert für die Spalte "<b>LAGE_BG</b>" den Wert.
     * 
     * @param aValue
     *            Der zu definierende Wert für die Spalte "LAGE_BG" der
     *            Tabelle "PROZ_HIST"
     */
    public GloProzHistDO setLageBg(Long aValue)
    {
        DataObjectUtility
            .testFormat(aValue, false, "PROZ_HIST", "LAGE_BG", 10, 0, false);
        this.lageBg = aValue;
        return this;
    }

    /**
     * Ermittelt für die Spalte "<b>MA_GRP_ID</b>" den Wert.
     * 
     * @return Den Wert der Spalte "MA_GRP_ID" der Tabelle "PROZ_HIST"
     */
    public Long getMaGrpId()
    {
        return maGrpId;
    }

    /**
     * Definiert für die Spalte "<b>MA_GRP_ID</b>" den Wert.
     * 
     * @param aValue
     *            Der zu definierende Wert für die Spalte "MA_GRP_ID" der
     *            Tabelle "PROZ_HIST"
     */
    public GloProzHistDO setMaGrpId(Long aValue)
    {
        DataObjectUtility
            .testFormat(aValue, false, "PROZ_HIST", "MA_GRP_ID", 10, 0, false);
        this.maGrpId = aValue;
        return this;
    }

    /**
     * Ermittelt für die Spalte "<b>MANU_FLAG</b>" den Wert.
     * 
     * @return Den Wert der Spalte "MANU_FLAG" der Tabelle "PROZ_HIST"
     */
    public Boolean isManuFlag()
    {
        // String.valueOf turns a null field into the text "null", not a null reference, before it
        // reaches ValueParser. The result for an unset flag therefore depends on how ValueParser
        // treats that text.
        return ValueParser.format(
            Boolean.class,
            String.valueOf(manuFlag));
    }

    /**
     * Definiert für die Spalte "<b>MANU_FLAG</b>" den Wert.
     * 
     * @param aValue
     *            Der zu definierende Wert für die Spalte "MANU_FLAG" der
     *            Tabelle "PROZ_HIST"
     */
    public GloProzHistDO setManuFlag(Boolean aValue)
    {
        // A null argument leaves temp null, so the column is cleared and no format check runs.
        String temp = null;

        if (aValue != null)
        {
            // True is stored as "J" and false as "N", one character, which fits the column length
            // of 1.
            temp = aValue.booleanValue() ? "J" : "N";
            DataObjectUtility.testFormat(
                temp,
                true,
                "PROZ_HIST",
                "MANU_FLAG",
                1,
                0,
                false);
        }
        this.manuFlag = temp;
        return this;
    }

    /**
     * Ermittelt für die Spalte "<b>MANU_PRUEF</b>" den Wert.
     * 
     * @return Den Wert der Spalte "MANU_PRUEF" der Tabelle "PROZ_HIST"
     */
    public Long getManuPruef()
    {
        return manuPruef;
    }

    /**
     * Definiert für die Spalte "<b>MANU_PRUEF</b>" den Wert.
     * 
     * @param aValue
     *            Der zu definierende Wert für die Spalte "MANU_PRUEF" der
     *            Tabelle "PROZ_HIST"
     */
    public GloProzHistDO setManuPruef(Long aValue)
    {
        DataObjectUtility.testFormat(
            aValue,
            true,
            "PROZ_HIST",
            "MANU_PRUEF",
            10,
            0,
            false);
        this.manuPruef = aValue;
        return this;
    }

    /**
     * Ermittelt für die Spalte "<b>MASCH_PRUEF</b>" den Wert.
     * 
     * @return Den Wert der Spalte "MASCH_PRUEF" der Tabelle "PROZ_HIST"
     */
    public Long getMaschPruef()
    {
        return maschPruef;
    }

    /**
     * Definiert für die Spalte "<b>MASCH_PRUEF</b>" den Wert.
     * 
     * @param aValue
     *            Der zu definierende Wert für die Spalte "MASCH_PRUEF" der
     *            Tabelle "PROZ_HIST"
     */
    public GloProzHistDO setMaschPruef(Long aValue)
    {
        DataObjectUtility.testFormat(
            aValue,
            true,
            "PROZ_HIST",
            "MASCH_PRUEF",
            10,
            0,
            false);
        this.maschPruef = aValue;
        return this;
    }

    /**
     * Ermittelt für die Spalte "<b>OBJECT_ID</b>" den Wert.
     * 
     * @return Den Wert der Spalte "OBJECT_ID" der Tabelle "PROZ_HIST"
     */
    public Long getObjectId()
    {
        return objectId;
    }

    /**
     * Definiert für die Spalte "<b>OBJECT_ID</b>" den Wert.
     * 
     * @param aValue
     *            Der zu definierende Wert für die Spalte "OBJECT_ID" der
     *            Tabelle "PROZ_HIST"
     */
    public GloProzHistDO setObjectId(Long aValue)
    {
        DataObjectUtility.testFormat(
            aValue,
            false,
            "PROZ_HIST",
            "OBJECT_ID",
            10,
            0,
            false);
        this.objectId = aValue;
        return this;
    }

    /**
     * Ermittelt für die Spalte "<b>RUEST_FLAG</b>" den Wert.
     * 
     * @return Den Wert der Spalte "RUEST_FLAG" der Tabelle "PROZ_HIST"
     */
    public Boolean isRuestFlag()
    {
        // Same conversion as isManuFlag: an unset field reaches ValueParser as the text "null".
        return ValueParser.format(
            Boolean.class,
            String.valueOf(ruestFlag));
    }

    /**
     * Definiert für die Spalte "<b>RUEST_FLAG</b>" den Wert.
     * 
     * @param aValue
     *            Der zu definierende Wert für die Spalte "RUEST_FLAG" der
     *            Tabelle "PROZ_HIST"
     */
    public GloProzHistDO setRuestFlag(Boolean aValue)
    {
        // Mirrors setManuFlag. Null clears the column, and true or false becomes "J" or "N".
        String temp = null;

        if (aValue != null)
        {
            temp = aValue.booleanValue() ? "J" : "N";
            DataObjectUtility.testFormat(
                temp,
                true,
                "PROZ_HIST",
                "RUEST_FLAG",
                1,
                0,
                false);
        }
        this.ruestFlag = temp;
        return this;
    }

    /**
     * Ermittelt für die Spalte "<b>STAMP</b>" den Wert.
     * 
     * @return Den Wert der Spalte "STAMP" der Tabelle "PROZ_HIST"
     */
    public Date getStamp()
    {
        return stamp != null ? new Date(stamp.getTime()) : null;
    }

    /**
     * Definiert für die Spalte "<b>STAMP</b>" den Wert.
     * 
     * @param aValue
     *            Der zu definierende Wert für die Spalte "STAMP" der
     *            Tabelle "PROZ_HIST"
     */
    public GloProzHistDO setStamp(Date aValue)
    {
        DataObjectUtility
            .testFormat(aValue, true, "PROZ_HIST", "STAMP", 11, 3, false);
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Ermittelt für die Spalte "<b>TXT_CODE</b>" den Wert.
     * 
     * @return Den Wert der Spalte "TXT_CODE" der Tabelle "PROZ_HIST"
     */
    public Long getTxtCode()
    {
        return txtCode;
    }

    /**
     * Definiert für die Spalte "<b>TXT_CODE</b>" den Wert.
     * 
     * @param aValue
     *            Der zu definierende Wert für die Spalte "TXT_CODE" der
     *            Tabelle "PROZ_HIST"
     */
    public GloProzHistDO setTxtCode(Long aValue)
    {
        DataObjectUtility.testFormat(
            aValue,
            true,
            "PROZ_HIST",
            "TXT_CODE",
            10,
            0,
            false);
        this.txtCode = aValue;
        return this;
    }

    /**
     * Ermittelt für die Spalte "<b>USER_ID</b>" den Wert.
     * 
     * @return Den Wert der Spalte "USER_ID" der Tabelle "PROZ_HIST"
     */
    public String getUserId()
    {
        return userId;
    }

    /**
     * Definiert für die Spalte "<b>USER_ID</b>" den Wert.
     * 
     * @param aValue
     *            Der zu definierende Wert für die Spalte "USER_ID" der
     *            Tabelle "PROZ_HIST"
     */
    public GloProzHistDO setUserId(String aValue)
    {
        DataObjectUtility.testFormat(
            aValue,
            true,
            "PROZ_HIST",
            "USER_ID",
            12,
            0,
            false);
        this.userId = aValue;
        return this;
    }

    /**
     * Ermittelt für die Spalte "<b>VER_CODE</b>" den Wert.
     * 
     * @return Den Wert der Spalte "VER_CODE" der Tabelle "PROZ_HIST"
     */
    public Long getVerCode()
    {
        return verCode;
    }

    /**
     * Definiert für die Spalte "<b>VER_CODE</b>" den Wert.
     * 
     * @param aValue
     *            Der zu definierende Wert für die Spalte "VER_CODE" der
     *            Tabelle "PROZ_HIST"
     */
    public GloProzHistDO setVerCode(Long aValue)
    {
        DataObjectUtility.testFormat(
            aValue,
            false,
            "PROZ_HIST",
            "VER_CODE",
            10,
            0,
            false);
        this.verCode = aValue;
        return this;
    }

    /**
     * Ermittelt für die Spalte "<b>WERK_ID</b>" den Wert.
     * 
     * @return Den Wert der Spalte "WERK_ID" der Tabelle "PROZ_HIST"
     */
    public Long getWerkId()
    {
        return werkId;
    }

    /**
     * Definiert für die Spalte "<b>WERK_ID</b>" den Wert.
     * 
     * @param aValue
     *            Der zu definierende Wert für die Spalte "WERK_ID" der
     *            Tabelle "PROZ_HIST"
     */
    public GloProzHistDO setWerkId(Long aValue)
    {
        DataObjectUtility.testFormat(
            aValue,
            false,
            "PROZ_HIST",
            "WERK_ID",
            19,
            0,
            false);
        this.werkId = aValue;
        return this;
    }
    
    public BdeWdupRefDO.APTYP getBomType()
    {
        // The stored flag is turned back into the enum on every call, so the field must only hold
        // values that APTYP.getForFlag accepts.
        return BdeWdupRefDO.APTYP.getForFlag(this.bomType);
    }

    public GloProzHistDO setBomType(BdeWdupRefDO.APTYP aValue)
    {
        // Unlike the other setters, this one does no testFormat check. The length limit of 1
        // relies on APTYP.getFlag returning a fitting value.
        if (aValue == null)
        {
            this.bomType = null;
        }
        else if (aValue != BdeWdupRefDO.APTYP.UNDEF)
        {
            this.bomType = aValue.getFlag();
        }
        return this;
    }
    
    public String getSetupPosition()
    {
        return setupPosition;
    }

    public GloProzHistDO setSetupPosition(String aValue)
    {
        // Nullable, with up to 80 characters.
        DataObjectUtility.testFormat(
            aValue,
            true,
            "PROZ_HIST",
            "SETUP_POSITION",
            80,
            0,
            false);
        this.setupPosition = aValue;
        return this;
    }


    /**
     * The modification time stamp.
     * 
     * @return modification time stamp
     */
    @Override
    public Date getChangeStamp()
    {
        // Copy on read, as with the other Date fields. This is one of the key fields.
        return changeStamp != null ? new Date(changeStamp.getTime()) : null;
    }

    /**
     * The modification time stamp.
     * 
     * @param aValue
     *            The modification time stamp to set.
     */
    @Override
    public GloProzHistDO setChangeStamp(Date aValue)
    {
        // Not nullable because CHANGE_STAMP is part of the key.
        DataObjectUtility.testFormat(
            aValue,
            false,
            "PROZ_HIST",
            "CHANGE_STAMP",
            11,
            3,
            false);
        this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * The modification user id.
     * 
     * @return modification user id
     */
    @Override
    public Long getChangeUserId()
    {
        return changeUserId;
    }

    /**
     * The modification user id.
     * 
     * @param aValue
     *            The modification user id to set.
     */
    @Override
    public GloProzHistDO setChangeUserId(Long aValue)
    {
        // The length is 20 here, while the other id columns use 19 or 10.
        DataObjectUtility.testFormat(
            aValue,
            false,
            "PROZ_HIST",
            "CHANGE_USER_ID",
            20,
            0,
            false);
        this.changeUserId = aValue;
        return this;
    }

    /**
     * The modification comment.
     * 
     * @return modification comment
     */
    @Override
    public String getChangeComment()
    {
        return changeComment;
    }

    /**
     * The modification comment.
     * 
     * @param aValue
     *            The modification comment to set.
     */
    @Override
    public GloProzHistDO setChangeComment(String aValue)
    {
        DataObjectUtility.testFormat(
            aValue,
            true,
            "PROZ_HIST",
            "CHANGE_COMMENT",
            80,
            0,
            false);
        this.changeComment = aValue;
        return this;
    }

    /**
     * The deletion time stamp.
     * 
     * @return deletion time stamp
     */
    public Date getDeletedStamp()
    {
        return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
    }

    /**
     * The deletion time stamp.
     * 
     * @param aValue
     *            The deletion time stamp to set.
     */
    @Override
    public GloProzHistDO setDeletedStamp(Date aValue)
    {
        // Nullable: a null deletion stamp leaves the row without a deletion time.
        DataObjectUtility.testFormat(
            aValue,
            true,
            "PROZ_HIST",
            "DELETED_STAMP",
            11,
            3,
            false);
        this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }



    /**
     * Equality is based on the eight key fields only. Two rows with the same key but different
     * payload columns (such as TXT_CODE or USER_ID) are equal. Here null key fields are allowed
     * and count as equal when both sides are null.
     */
    @Override
    public boolean equals(Object aObject)
    {
        if (this == aObject)
        {
            return true;
        }
        else if (aObject == null)
        {
            return false;
        }
        else if (this.getClass() != aObject.getClass())
        {
            return false;
        }
        else
        {
            GloProzHistDO other = (GloProzHistDO) aObject;

            if (anlauf == null)
            {
                if (other.anlauf != null)
                {
                    return false;
                }
            }
            else if (!anlauf.equals(other.anlauf))
            {
                return false;
            }

            if (auslauf == null)
            {
                if (other.auslauf != null)
                {
                    return false;
                }
            }
            else if (!auslauf.equals(other.auslauf))
            {
                return false;
            }

            if (kompArt == null)
            {
                if (other.kompArt != null)
                {
                    return false;
                }
            }
            else if (!kompArt.equals(other.kompArt))
            {
                return false;
            }

            if (kompName == null)
            {
                if (other.kompName != null)
                {
                    return false;
                }
            }
            else if (!kompName.equals(other.kompName))
            {
                return false;
            }

            if (maGrpId == null)
            {
                if (other.maGrpId != null)
                {
                    return false;
                }
            }
            else if (!maGrpId.equals(other.maGrpId))
            {
                return false;
            }

            if (objectId == null)
            {
                if (other.objectId != null)
                {
                    return false;
                }
            }
            else if (!objectId.equals(other.objectId))
            {
                return false;
            }

            if (verCode == null)
            {
                if (other.verCode != null)
                {
                    return false;
                }
            }
            else if (!verCode.equals(other.verCode))
            {
                return false;
            }

            if (changeStamp == null)
            {
                if (other.changeStamp != null)
                {
                    return false;
                }
            }
            else if (!changeStamp.equals(other.changeStamp))
            {
                return false;
            }

            return true;
        }
    }

    /**
     * Combines the eight key fields in the same order as equals, starting at 1 with factor 31. For
     * example, after the first field the value is 31 * 1 + anlauf.hashCode(). Changing the order
     * changes every hash value.
     */
    @Override
    public int hashCode()
    {
        int hashCode = 1;
        final int PRIME = 31;
        if (anlauf != null)
        {
            hashCode = PRIME * hashCode + anlauf.hashCode();
        }
        else
        {
            // Unlike equals, an unset key field here throws IllegalStateException. An entity must
            // have all eight key fields set before it is put into a HashSet or used as a HashMap
            // key.
            throw new IllegalStateException("Identifier anlauf is null!");
        }
        if (auslauf != null)
        {
            hashCode = PRIME * hashCode + auslauf.hashCode();
        }
        else
        {
            throw new IllegalStateException("Identifier auslauf is null!");
        }
        if (kompArt != null)
        {
            hashCode = PRIME * hashCode + kompArt.hashCode();
        }
        else
        {
            throw new IllegalStateException("Identifier kompArt is null!");
        }
        if (kompName != null)
        {
            hashCode = PRIME * hashCode + kompName.hashCode();
        }
        else
        {
            throw new IllegalStateException("Identifier kompName is null!");
        }
        if (maGrpId != null)
        {
            hashCode = PRIME * hashCode + maGrpId.hashCode();
        }
        else
        {
            throw new IllegalStateException("Identifier maGrpId is null!");
        }
        if (objectId != null)
        {
            hashCode = PRIME * hashCode + objectId.hashCode();
        }
        else
        {
            throw new IllegalStateException("Identifier objectId is null!");
        }
        if (verCode != null)
        {
            hashCode = PRIME * hashCode + verCode.hashCode();
        }
        else
        {
            throw new IllegalStateException("Identifier verCode is null!");
        }
        if (changeStamp != null)
        {
            hashCode = PRIME * hashCode + changeStamp.hashCode();
        }
        else
        {
            throw new IllegalStateException("Identifier changeStamp is null!");
        }
        return hashCode;
    }

    @Override
    public String toString()
    {
        // Delegates with trace set to true. The output format comes from
        // DataObjectUtility.toString.
        return this.toString(true);
    }

    public String toString(boolean trace)
    {
        return DataObjectUtility.toString(this, trace);
    }
}
