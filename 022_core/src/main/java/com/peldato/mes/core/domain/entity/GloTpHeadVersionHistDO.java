package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.TextReference;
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
 * Historization of GloTpHeadVersionDO.
 */
@Entity
@Table(
    name        = "TP_HEAD_VERSION_HIST"
  , schema      = "GLO")
@IdClass(GloTpHeadVersionHistDOBranchKey.class)
public class GloTpHeadVersionHistDO implements Serializable, HistoryDataObject
{
    /**
     * Column STAMP.
     * Table: TP_HEAD_VERSION_HIST.
     * PK (part): false.
     * Constraints: NOT NULL.
     */
    @Column(
        name       = "STAMP"
      , precision  = 3
      , length     = 14
      , table      = "TP_HEAD_VERSION_HIST"
      , nullable   = false
    )
    @Temporal(
        value = TemporalType.TIMESTAMP)
    private Date stamp;
    /**
     * Column CREATED.
     * Table: TP_HEAD_VERSION_HIST.
     * PK (part): false.
     * Constraints: NOT NULL.
     */
    @Column(
        name       = "CREATED"
      , precision  = 3
      , length     = 14
      , table      = "TP_HEAD_VERSION_HIST"
      , nullable   = false
    )
    @Temporal(
        value = TemporalType.TIMESTAMP)
    private Date created;
    /**
     * Column USER_ID.
     * Table: TP_HEAD_VERSION_HIST.
     * PK (part): false.
     * Constraints: NOT NULL.
     */
    @Column(
        name       = "USER_ID"
      , precision  = 0
      , length     = 19
      , table      = "TP_HEAD_VERSION_HIST"
      , nullable   = false
    )
    private Long userId;
    /**
     * Column ID.
     * Table: TP_HEAD_VERSION_HIST.
     * PK (part): true.
     * Constraints: NOT NULL, PRIMARY KEY.
     */
    @Column(
        name       = "ID"
      , precision  = 0
      , length     = 19
      , table      = "TP_HEAD_VERSION_HIST"
      , nullable   = false
    )
    @Id
    private Long id;
    /**
     * Column TP_HEAD_ID.
     * Table: TP_HEAD_VERSION_HIST.
     * PK (part): false.
     * Constraints: NOT NULL.
     */
    @Column(
        name       = "TP_HEAD_ID"
      , precision  = 0
      , length     = 19
      , table      = "TP_HEAD_VERSION_HIST"
      , nullable   = false
    )
    private Long tpHeadId;
    /**
     * Column TP_VERSION.
     * Table: TP_HEAD_VERSION_HIST.
     * PK (part): true.
     * Constraints: NOT NULL, PRIMARY KEY.
     */
    @Column(
        name       = "TP_VERSION"
      , precision  = 0
      , length     = 9
      , table      = "TP_HEAD_VERSION_HIST"
      , nullable   = false
    )
    @Id
    private Integer tpVersion;
    /**
     * Column ACTIVE.
     * Table: TP_HEAD_VERSION_HIST.
     * PK (part): false.
     * Constraints: NOT NULL.
     */
    @Column(
        name       = "ACTIVE"
      , precision  = 0
      , length     = 1
      , table      = "TP_HEAD_VERSION_HIST"
      , nullable   = false
    )
    private Integer active;
    /**
     * Column ERP_TP_VERSION.
     * Table: TP_HEAD_VERSION_HIST.
     * PK (part): false.
     * Constraints: 
     */
    @Column(
        name       = "ERP_TP_VERSION"
      , precision  = 0
      , length     = 80
      , table      = "TP_HEAD_VERSION_HIST"
      , nullable   = true
    )
    private String erpTpVersion;
    /**
     * Column ACTIVATION_DATE.
     * Table: TP_HEAD_VERSION_HIST.
     * PK (part): false.
     * Constraints: 
     */
    @Column(
        name       = "ACTIVATION_DATE"
      , precision  = 3
      , length     = 14
      , table      = "TP_HEAD_VERSION_HIST"
      , nullable   = true
    )
    @Temporal(
        value = TemporalType.TIMESTAMP)
    private Date activationDate;
    /**
     * Column DEACTIVATION_DATE.
     * Table: TP_HEAD_VERSION_HIST.
     * PK (part): false.
     * Constraints: 
     */
    @Column(
        name       = "DEACTIVATION_DATE"
      , precision  = 3
      , length     = 14
      , table      = "TP_HEAD_VERSION_HIST"
      , nullable   = true
    )
    @Temporal(
        value = TemporalType.TIMESTAMP)
    private Date deactivationDate;
    /**
     * Column TP_TXT_ID.
     * Table: TP_HEAD_VERSION_HIST.
     * PK (part): false.
     * Constraints: 
     */
    @Column(
        name       = "TP_TXT_ID"
      , precision  = 0
      , length     = 19
      , table      = "TP_HEAD_VERSION_HIST"
      , nullable   = true
    )
    @TextReference(table = GloTpTxtDO.class)
    private Long tpTxtId;
    /**
     * Column STATE.
     * Table: TP_HEAD_VERSION_HIST.
     * PK (part): false.
     * Constraints: NOT NULL.
     */
    @Column(
        name       = "STATE"
      , precision  = 0
      , length     = 1
      , table      = "TP_HEAD_VERSION_HIST"
      , nullable   = false
    )
    private String state;
    /**
     * Column EDIT_USER_ID.
     * Table: TP_HEAD_VERSION_HIST.
     * PK (part): false.
     * Constraints: 
     */
    @Column(
        name       = "EDIT_USER_ID"
      , precision  = 0
      , length     = 19
      , table      = "TP_HEAD_VERSION_HIST"
      , nullable   = true
    )
    private Long editUserId;
    /**
     * Column EDIT_STAMP.
     * Table: TP_HEAD_VERSION_HIST.
     * PK (part): false.
     * Constraints: 
     */
    @Column(
        name       = "EDIT_STAMP"
      , precision  = 3
      , length     = 14
      , table      = "TP_HEAD_VERSION_HIST"
      , nullable   = true
    )
    @Temporal(
        value = TemporalType.TIMESTAMP)
    private Date editStamp;
    /**
     * Column SEQUENTIAL.
     * Table: TP_HEAD_VERSION_HIST.
     * PK (part): false.
     * Constraints: NOT NULL.
     */
    @Column(
        name       = "SEQUENTIAL"
      , precision  = 0
      , length     = 1
      , table      = "TP_HEAD_VERSION_HIST"
      , nullable   = false
    )
    private Integer sequential;
    /**
     * Column IG_TEST_EXECUTION.
     * Table: TP_HEAD_VERSION_HIST.
     * PK (part): false.
     * Constraints: 
     */
    @Column(
        name       = "IG_TEST_EXECUTION"
      , precision  = 0
      , length     = 2
      , table      = "TP_HEAD_VERSION_HIST"
      , nullable   = true
    )
    private String igTestExecution;
    /**
     * Column CHANGE_STAMP.
     * Table: TP_HEAD_VERSION_HIST.
     * PK (part): true.
     * Constraints: NOT NULL, PRIMARY KEY.
     */
    @Column(
        name       = "CHANGE_STAMP"
      , precision  = 3
      , length     = 11
      , table      = "TP_HEAD_VERSION_HIST"
      , nullable   = false
    )
    @Id
    @Temporal(
        value = TemporalType.TIMESTAMP)
    private Date changeStamp;
    /**
     * Column CHANGE_USER_ID.
     * Table: TP_HEAD_VERSION_HIST.
     * PK (part): false.
     * Constraints: NOT NULL.
     */
    @Column(
        name       = "CHANGE_USER_ID"
      , precision  = 0
      , length     = 20
      , table      = "TP_HEAD_VERSION_HIST"
      , nullable   = false
    )
    private Long changeUserId;
    /**
     * Column CHANGE_COMMENT.
     * Table: TP_HEAD_VERSION_HIST.
     * PK (part): false.
     * Constraints: 
     */
    @Column(
        name       = "CHANGE_COMMENT"
      , precision  = 0
      , length     = 80
      , table      = "TP_HEAD_VERSION_HIST"
      , nullable   = true
    )
    private String changeComment;
    /**
     * Column DELETED_STAMP.
     * Table: TP_HEAD_VERSION_HIST.
     * PK (part): false.
     * Constraints: 
     */
    @Column(
        name       = "DELETED_STAMP"
      , precision  = 3
      , length     = 11
      , table      = "TP_HEAD_VERSION_HIST"
      , nullable   = true
    )
    @Temporal(
        value = TemporalType.TIMESTAMP)
    private Date deletedStamp;
  /**
   * The serial version is fixed so that serialized history rows stay readable as long as the field
   * layout is unchanged; change it only when the serialized form changes on purpose.
   */
  @Transient
  private static final long serialVersionUID = -1527455139L;
  /**
   * tpName is not a column and is never persisted or compared; it is carried only for display
   * alongside the row and is lost on every reload from the database.
   */
  @Transient private String tpName;

    /**
     * Column descriptions of entity GloTpHeadVersionHistDO.
     */
    public enum COLUMN implements ColumnInfo
    {
        /**
         * Each constant passes, in order, a resource id, whether the column accepts null, the
         * maximum length and the Java type seen by callers. A resource id of 0 means no label
         * exists and the constant name is used instead. ACTIVE and SEQUENTIAL are typed Boolean
         * here although the fields hold Integer, and STATE and IG_TEST_EXECUTION are typed as
         * enums although the fields hold flag strings, because this describes the values the
         * accessors expose.
         */
        STAMP            (0  , false, 14 , Date.class)
      , CREATED          (0  , false, 14 , Date.class)
      , USER_ID          (0  , false, 19 , Long.class)
      , ID               (0  , false, 19 , Long.class)
      , TP_HEAD_ID       (0  , false, 19 , Long.class)
      , TP_VERSION       (0  , false, 9  , Integer.class)
      , ACTIVE           (0  , false, 1  , Boolean.class)
      , ERP_TP_VERSION   (0  , true , 80 , String.class)
      , ACTIVATION_DATE  (0  , true , 14 , Date.class)
      , DEACTIVATION_DATE(0  , true , 14 , Date.class)
      , TP_TXT_ID        (0  , true , 19 , Long.class)
      , STATE            (0  , false, 1  , GloRcCatalogDO.STATE.class)
      , EDIT_USER_ID     (0  , true , 19 , Long.class)
      , EDIT_STAMP       (0  , true , 14 , Date.class)
      , SEQUENTIAL       (0  , false, 1  , Boolean.class)
      , IG_TEST_EXECUTION(0  , true , 2  , GloTpHeadVersionDO.IGTESTEXECUTION.class)
      , CHANGE_STAMP     (93007, false, 11 , Date.class)
      , CHANGE_USER_ID   (81537, false, 20 , Long.class)
      , CHANGE_COMMENT   (93008, true , 80 , String.class)
      , DELETED_STAMP    (93009, true , 11 , Date.class);

        /**
         * Maximum length as declared for the column; for dates this is the column length, 14 or
         * 11, not a character count of any formatted text.
         */
        private final int     maxLen;
        private final boolean nullable;
        private final int     resourceId;
        private final Class   type;

        /**
         * The constructor takes the resource id first, but stores it last; keep the argument order
         * in the constants above in step with this signature.
         */
        private COLUMN(final int aResourceId, final boolean isNullable, final int aMaxLen, final Class aType)
        {
            this.maxLen     = aMaxLen;
            this.nullable   = isNullable;
            this.type       = aType;
            this.resourceId = aResourceId;
        }

        /**
         * Returns the java type for the column.
         *
         */
        @Override
        public Class getType()
        {
            return type;
        }

        /**
         * Max length.
         *
         * @return the max length
         */
        @Override
        public int getMaxLength()
        {
            return maxLen;
        }

        @Override
        public String toString()
        {
            // Only positive ids are looked up, so the four history columns get a localized label
            // while every other column falls back to its enum name, for example ID.
            if (resourceId > 0)
            {
                // The label text comes from the resource pool, so it can differ from name(); code
                // that needs the column name itself should use name(), not toString().
                return ResourcePool.getInstance().getString(resourceId);
            }
            else
            {
                return name();
            }
        }

        /**
         * Is nullable.
         *
         * @return true, if is nullable
         */
        @Override
        public boolean isNullable()
        {
            return nullable;
        }

        /**
         * Returns the resource id used for resources.
         *
         */
        @Override
        public int getResourceId()
        {
            return resourceId;
        }
    }

    /**
     * Default constructor.
     *
     */
    public GloTpHeadVersionHistDO()
    {
        super();
    }

    /**
     * Getter, see {@link #stamp stamp}.
     *
     * @return the tableStamp related value
     */
    public Date getStamp()
    {
        // A copy is returned because Date is mutable; a caller changing the returned object must
        // not alter the stored stamp behind the setter's validation.
        return this.stamp != null ? new Date(this.stamp.getTime()) : null;
    }

    /**
     * Setter, see {@link #stamp stamp}.
     *
     * @param aValue stamp field
     */
    public GloTpHeadVersionHistDO setStamp(final Date aValue)
    {
        // The second argument says whether null is allowed; false here matches the NOT NULL
        // column, and 14 and 3 mirror the length and precision in the column annotation above.
        DataObjectUtility.testFormat(aValue, false, "TP_HEAD_VERSION_HIST", "STAMP", 14, 3, false);
        // The argument is copied for the same reason the getter copies: a later change to the
        // caller's Date must not reach this entity.
        this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Getter, see {@link #created created}.
     *
     * @return the tableCreated related value
     */
    public Date getCreated()
    {
        return this.created != null ? new Date(this.created.getTime()) : null;
    }

    /**
     * Setter, see {@link #created created}.
     *
     * @param aValue created field
     */
    public GloTpHeadVersionHistDO setCreated(final Date aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TP_HEAD_VERSION_HIST", "CREATED", 14, 3, false);
        this.created = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Getter, see {@link #userId userId}.
     *
     * @return the tableUserId related value
     */
    public Long getUserId()
    {
        return this.userId;
    }

    /**
     * Setter, see {@link #userId userId}.
     *
     * @param aValue userId field
     */
    public GloTpHeadVersionHistDO setUserId(final Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TP_HEAD_VERSION_HIST", "USER_ID", 19, 0, false);
        this.userId = aValue;
        return this;
    }

    /**
     * Getter, see {@link #id id}.
     *
     * @return the tableId related value
     */
    public Long getId()
    {
        return this.id;
    }

    /**
     * Setter, see {@link #id id}.
     *
     * @param aValue id field
     */
    public GloTpHeadVersionHistDO setId(final Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TP_HEAD_VERSION_HIST", "ID", 19, 0, false);
        this.id = aValue;
        return this;
    }

    /**
     * Getter, see {@link #tpHeadId tpHeadId}.
     *
     * @return the tableTpHeadId related value
     */
    public Long getTpHeadId()
    {
        return this.tpHeadId;
    }

    /**
     * Setter, see {@link #tpHeadId tpHeadId}.
     *
     * @param aValue tpHeadId field
     */
    public GloTpHeadVersionHistDO setTpHeadId(final Long aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TP_HEAD_VERSION_HIST", "TP_HEAD_ID", 19, 0, false);
        this.tpHeadId = aValue;
        return this;
    }

    /**
     * Getter, see {@link #tpVersion tpVersion}.
     *
     * @return the tableTpVersion related value
     */
    public Integer getTpVersion()
    {
        return this.tpVersion;
    }

    /**
     * Setter, see {@link #tpVersion tpVersion}.
     *
     * @param aValue tpVersion field
     */
    public GloTpHeadVersionHistDO setTpVersion(final Integer aValue)
    {
        DataObjectUtility.testFormat(aValue, false, "TP_HEAD_VERSION_HIST", "TP_VERSION", 9, 0, false);
        this.tpVersion = aValue;
        return this;
    }

    /**
     * Getter, see {@link #active active}.
     *
     * @return the tableActive related value
     */
    public Boolean isActive()
    {
        // The stored 0 or 1 is turned into text and parsed back to Boolean. When the field is
        // null, String.valueOf yields the text "null", so the result depends on how the parser
        // treats that text rather than on a null check here.
        return ValueParser.format(Boolean.class, String.valueOf(this.active));
    }

    /**
     * Setter, see {@link #active active}.
     *
     * @param aValue active field
     */
    public GloTpHeadVersionHistDO setActive(final Boolean aValue)
    {
        // Passing null clears the field without calling testFormat, so the NOT NULL rule for
        // ACTIVE is not enforced on this path and only surfaces when the row is written.
        Integer temp = null;
        if (aValue != null)
        {
            // True is stored as 1 and false as 0, which keeps the value within the one-digit
            // column.
            temp = aValue.booleanValue() ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "TP_HEAD_VERSION_HIST", "ACTIVE", 1, 0, false);
        }
        this.active = temp;
        return this;
    }

    /**
     * Getter, see {@link #erpTpVersion erpTpVersion}.
     *
     * @return the tableErpTpVersion related value
     */
    public String getErpTpVersion()
    {
        return this.erpTpVersion;
    }

    /**
     * Setter, see {@link #erpTpVersion erpTpVersion}.
     *
     * @param aValue erpTpVersion field
     */
    public GloTpHeadVersionHistDO setErpTpVersion(final String aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "TP_HEAD_VERSION_HIST", "ERP_TP_VERSION", 80, 0, false);
        this.erpTpVersion = aValue;
        return this;
    }

    /**
     * Getter, see {@link #activationDate activationDate}.
     *
     * @return the tableActivationDate related value
     */
    public Date getActivationDate()
    {
        return this.activationDate != null ? new Date(this.activationDate.getTime()) : null;
    }

    /**
     * Setter, see {@link #activationDate activationDate}.
     *
     * @param aValue activationDate field
     */
    public GloTpHeadVersionHistDO setActivationDate(final Date aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "TP_HEAD_VERSION_HIST", "ACTIVATION_DATE", 14, 3, false);
        this.activationDate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Getter, see {@link #deactivationDate deactivationDate}.
     *
     * @return the tableDeactivationDate related value
     */
    public Date getDeactivationDate()
    {
        return this.deactivationDate != null ? new Date(this.deactivationDate.getTime()) : null;
    }

    /**
     * Setter, see {@link #deactivationDate deactivationDate}.
     *
     * @param aValue deactivationDate field
     */
    public GloTpHeadVersionHistDO setDeactivationDate(final Date aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "TP_HEAD_VERSION_HIST", "DEACTIVATION_DATE", 14, 3, false);
        this.deactivationDate = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Getter, see {@link #tpTxtId tpTxtId}.
     *
     * @return the tableTpTxtId related value
     */
    public Long getTpTxtId()
    {
        return this.tpTxtId;
    }

    /**
     * Setter, see {@link #tpTxtId tpTxtId}.
     *
     * @param aValue tpTxtId field
     */
    public GloTpHeadVersionHistDO setTpTxtId(final Long aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "TP_HEAD_VERSION_HIST", "TP_TXT_ID", 19, 0, false);
        this.tpTxtId = aValue;
        return this;
    }

    /**
     * Getter, see {@link #state state}.
     *
     * @return the tableState related value
     */
    public GloRcCatalogDO.STATE getState()
    {
        // The column holds only the one-character flag; converting back relies on getForFlag, so a
        // flag with no matching constant is handled there, not here.
        return GloRcCatalogDO.STATE.getForFlag(this.state);
    }

    /**
     * Setter, see {@link #state state}.
     *
     * @param aValue state field
     */
    public GloTpHeadVersionHistDO setState(final GloRcCatalogDO.STATE aValue)
    {
        // Unlike the other setters, no testFormat call is made, so a null reaches the NOT NULL
        // STATE field unchecked.
        if (aValue == null)
        {
            this.state = null;
        }
        else if (aValue != GloRcCatalogDO.STATE.UNDEF)
        {
            // Only the flag is stored, which must fit the one-character column.
            this.state = aValue.getFlag();
        }
        return this;
    }

    /**
     * Getter, see {@link #editUserId editUserId}.
     *
     * @return the tableEditUserId related value
     */
    public Long getEditUserId()
    {
        return this.editUserId;
    }

    /**
     * Setter, see {@link #editUserId editUserId}.
     *
     * @param aValue editUserId field
     */
    public GloTpHeadVersionHistDO setEditUserId(final Long aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "TP_HEAD_VERSION_HIST", "EDIT_USER_ID", 19, 0, false);
        this.editUserId = aValue;
        return this;
    }

    /**
     * Getter, see {@link #editStamp editStamp}.
     *
     * @return the tableEditStamp related value
     */
    public Date getEditStamp()
    {
        return this.editStamp != null ? new Date(this.editStamp.getTime()) : null;
    }

    /**
     * Setter, see {@link #editStamp editStamp}.
     *
     * @param aValue editStamp field
     */
    public GloTpHeadVersionHistDO setEditStamp(final Date aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "TP_HEAD_VERSION_HIST", "EDIT_STAMP", 14, 3, false);
        this.editStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Getter, see {@link #sequential sequential}.
     *
     * @return the tableSequential related value
     */
    public Boolean isSequential()
    {
        // Same string round trip as isActive, with the same dependence on how the parser treats
        // the text "null".
        return ValueParser.format(Boolean.class, String.valueOf(this.sequential));
    }

    /**
     * Setter, see {@link #sequential sequential}.
     *
     * @param aValue sequential field
     */
    public GloTpHeadVersionHistDO setSequential(final Boolean aValue)
    {
        // As with setActive, null skips validation and clears the NOT NULL SEQUENTIAL field.
        Integer temp = null;
        if (aValue != null)
        {
            temp = aValue.booleanValue() ? 1 : 0;
            DataObjectUtility.testFormat(temp, false, "TP_HEAD_VERSION_HIST", "SEQUENTIAL", 1, 0, false);
        }
        this.sequential = temp;
        return this;
    }

    /**
     * Getter, see {@link #igTestExecution igTestExecution}.
     *
     * @return the tableIgTestExecution related value
     */
    public GloTpHeadVersionDO.IGTESTEXECUTION getIgTestExecution()
    {
        // The flag of up to two characters is mapped back through the enum of GloTpHeadVersionDO,
        // so both tables share one set of flags.
        return GloTpHeadVersionDO.IGTESTEXECUTION.getForFlag(this.igTestExecution);
    }

    /**
     * Setter, see {@link #igTestExecution igTestExecution}.
     *
     * @param aValue igTestExecution field
     */
    public GloTpHeadVersionHistDO setIgTestExecution(final GloTpHeadVersionDO.IGTESTEXECUTION aValue)
    {
        if (aValue == null)
        {
            this.igTestExecution = null;
        }
        else if (aValue != GloTpHeadVersionDO.IGTESTEXECUTION.UNDEF)
        {
            this.igTestExecution = aValue.getFlag();
        }
        return this;
    }

    /**
     * Getter, see {@link #changeStamp changeStamp}.
     *
     * @return the tableChangeStamp related value
     */
    @Override
    public Date getChangeStamp()
    {
        return this.changeStamp != null ? new Date(this.changeStamp.getTime()) : null;
    }

    /**
     * Setter, see {@link #changeStamp changeStamp}.
     *
     * @param aValue changeStamp field
     */
    @Override
    public GloTpHeadVersionHistDO setChangeStamp(final Date aValue)
    {
        // CHANGE_STAMP is part of the primary key, so null is rejected; its length of 11 differs
        // from the 14 used by the ordinary stamps.
        DataObjectUtility.testFormat(aValue, false, "TP_HEAD_VERSION_HIST", "CHANGE_STAMP", 11, 3, false);
        // A copy is kept because this value feeds equals and hashCode; outside mutation would
        // silently change the key of an entity already placed in a hash set or map.
        this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Getter, see {@link #changeUserId changeUserId}.
     *
     * @return the tableChangeUserId related value
     */
    @Override
    public Long getChangeUserId()
    {
        return this.changeUserId;
    }

    /**
     * Setter, see {@link #changeUserId changeUserId}.
     *
     * @param aValue changeUserId field
     */
    @Override
    public GloTpHeadVersionHistDO setChangeUserId(final Long aValue)
    {
        // The length of 20 for CHANGE_USER_ID is one more than the 19 used by the other user id
        // columns.
        DataObjectUtility.testFormat(aValue, false, "TP_HEAD_VERSION_HIST", "CHANGE_USER_ID", 20, 0, false);
        this.changeUserId = aValue;
        return this;
    }

    /**
     * Getter, see {@link #changeComment changeComment}.
     *
     * @return the tableChangeComment related value
     */
    @Override
    public String getChangeComment()
    {
        return this.changeComment;
    }

    /**
     * Setter, see {@link #changeComment changeComment}.
     *
     * @param aValue changeComment field
     */
    @Override
    public GloTpHeadVersionHistDO setChangeComment(final String aValue)
    {
        DataObjectUtility.testFormat(aValue, true, "TP_HEAD_VERSION_HIST", "CHANGE_COMMENT", 80, 0, false);
        this.changeComment = aValue;
        return this;
    }

    /**
     * Getter, see {@link #deletedStamp deletedStamp}.
     *
     * @return the tableDeletedStamp related value
     */
    public Date getDeletedStamp()
    {
        return this.deletedStamp != null ? new Date(this.deletedStamp.getTime()) : null;
    }

    /**
     * Setter, see {@link #deletedStamp deletedStamp}.
     *
     * @param aValue deletedStamp field
     */
    @Override
    public GloTpHeadVersionHistDO setDeletedStamp(final Date aValue)
    {
        // The deleted stamp is nullable, so a row is only treated as deleted where this field is
        // set.
        DataObjectUtility.testFormat(aValue, true, "TP_HEAD_VERSION_HIST", "DELETED_STAMP", 11, 3, false);
        this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
        return this;
    }

    /**
     * Equals.
     *
     * @param aObject object
     * @return true, if successful
     */
    @Override
    public boolean equals(final Object aObject)
    {
        if (this == aObject)
        {
            return true;
        }

        if (aObject == null)
        {
            return false;
        }

        // Exact class comparison rather than instanceof means a subclass instance never equals a
        // plain instance, even with equal keys.
        if (getClass() != aObject.getClass())
        {
            return false;
        }

        final GloTpHeadVersionHistDO other = (GloTpHeadVersionHistDO)aObject;

        // Equality is decided by the three key fields only, id, tpVersion and changeStamp,
        // matching the IdClass; all other columns are ignored, so two snapshots of the same key
        // with different content compare equal.
        if (id == null)
        {
            if (other.id != null)
            {
                return false;
            }
        }
        else if (!id.equals(other.id))
        {
            return false;
        }
        if (tpVersion == null)
        {
            if (other.tpVersion != null)
            {
                return false;
            }
        }
        else if (!tpVersion.equals(other.tpVersion))
        {
            return false;
        }
        // Date.equals compares milliseconds, so stamps that differ only below a millisecond or in
        // a Timestamp's extra nanoseconds may compare differently than the database does.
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

    /**
     * Generated hash code method.
     *
     * @return the int
     */
    @Override
    public int hashCode()
    {
        // The hash combines the key fields in a fixed order with 31 as multiplier; keep the order
        // and the set of fields in step with equals.
        int PRIME    = 31;
        int hashCode = 1;

        if (id != null)
        {
            hashCode = PRIME * hashCode + id.hashCode();
        }
        else
        {
            // Hashing fails fast on an incomplete key instead of returning a value; an entity must
            // get all three key fields before it is put in any hash-based collection. equals, by
            // contrast, accepts nulls, so two keyless entities are equal yet cannot be hashed.
            throw new IllegalStateException("Identifier id is null!");
        }
        if (tpVersion != null)
        {
            hashCode = PRIME * hashCode + tpVersion.hashCode();
        }
        else
        {
            throw new IllegalStateException("Identifier tpVersion is null!");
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

    /**
     * To string.
     *
     * @return the string
     */
    @Override
    public String toString()
    {
        // The no-argument form always passes true as the trace flag to the data object utility.
        return this.toString(true);
    }

    /**
     * To string.
     *
     * @param trace trace flag passed on to the data object utility
     * @return the string
     */
    public String toString(final boolean trace)
    {
        return DataObjectUtility.toString(this, trace);
    }
  /**
   * Getter for tpName.
   * @return tpName
   */
  public String getTpName()
  {
    return this.tpName;
  }

  /**
   * Setter for tpName.
   * @param tpName  tpName
   */
  public void setTpName(String tpName)
  {
    this.tpName = tpName;
  }
}
