package com.peldato.mes.core.domain.entity;

import com.peldato.mes.core.domain.mig.dataobjects.mda.recipe.RcRevision;
import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.DaoGeneratedValue;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.annotation.version.VersionNumber;
import com.peldato.util.annotation.version.VersionProvider;
import com.peldato.util.annotation.version.VersionUnique;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;
import java.util.LinkedHashSet;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@UniqueKeys(
  { GloRcRevisionUnique1UniqueKey.class,
    GloRcRevisionUniqueVersUniqueKey.class
  }
)
@VersionProvider(providesVersionFor =
  { GloRcDataDO.class
  , GloRcDataFailureDO.class
  , GloTpaDataDO.class
  , GloTpaDataValueDO.class
  , GloTpaDataValueFailureDO.class
  , GloRcFunctionDO.class
  , GloRcFuncstepDO.class
  })
@Entity
@Table(name = "RC_REVISION", schema = "GLO")
@IdClass(value = GloRcRevisionDOBranchKey.class)
@SuppressWarnings("restriction")
public class GloRcRevisionDO implements Serializable, HasHistory
{
  private static final long serialVersionUID = -1003764427;

  /**
   * Enumeration with all columns and attributes of this data object.
   */
  public enum COLUMN implements ColumnInfo
  {
    ACTIV(0, true, 1, String.class),
    CHECKOUT_CHANGES(0, true, 5, Integer.class),
    CHECKOUT_DATE(0, true, 11, Date.class),
    CHECKOUT_USER_ID(0, true, 12, String.class),
    CREATED(0, true, 11, Date.class),
    DEPARTMENT_CODE(0, true, 10, Long.class),
    GROUPID(0, false, 10, Long.class),
    GROUPPATH(0, true, 1023, String.class),
    RC_CHANGE_NOTES(0, true, 512, String.class),
    RC_COMMENT(0, true, 256, String.class),
    RC_DATE(0, true, 11, Date.class),
    RC_FIRST_USE_DATE(0, true, 11, Date.class),
    RC_ID(0, false, 19, Long.class),
    /**
     * The revision number is a Double with 3 decimal places, per the field's precision. Together
     * with RC_ID it forms the key.
     */
    RC_REV(0, false, 10, Double.class),
    RC_REV_ID(0, false, 19, Long.class),
    RC_STATUS_CODE(0, true, 10, Long.class),
    STAMP(0,true, 11, Date.class),
    USER_ID(0, false, 12, String.class),
    VALID_FROM(0, true, 11, Date.class),
    VALID_TO(0, true, 11, Date.class),
    WF_PROCESS_ID(0, true, 19, Long.class),
    WF_RELEASED_DATE(0, true, 11, Date.class),
    WF_STATE(0, true, 5, Integer.class),
    ARCHIV_STAMP(0, true, 14, Date.class),
    /**
     * CLEANUP_MODE is one digit wide and not nullable, so only values 0 to 9 pass the setter's
     * format check.
     */
    CLEANUP_MODE(0, false, 1, Integer.class),
    VERSION(0, false, 9, Integer.class),
    TP_HEAD_ID(0,true,19, Long.class),
    SAMPLE_DEFINITION_ID(0,true,19,Long.class),
    TP_CRITERION_GROUP_ID(0,true,19,Long.class);

    private final int           maxLen;
    private final boolean       nullable;
    private final int           resourceId;
    private final Class      type;

    /**
     * Constructor of COLUMN enumeration.
     *
     * @param aResourceId Resource ID.
     * @param isNullable A flag whether objects value can be set to null or not.
     * @param aMaxLen Maximum value length for string values.
     * @param aType Type of Objects value.
     */
    COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
    {
      this.maxLen      = aMaxLen;
      this.nullable = isNullable;
      this.type        = aType;
      this.resourceId = aResourceId;
    }

    /**
     * Returns the type of the objects value.
     *
     * @return Type of Objects value.
     */
    @Override
    public Class getType() { return this.type; }
    /**
     * Return maximum value length for string values.
     *
     * @return Maximum value length for string values.
     */
    @Override
    public int      getMaxLength()     { return this.maxLen; }

    /**
     * Return a String representation of this object.
     *
     * @return If a resource ID is registered with this object, it will be resolved and return.<br>
     *         Otherwise the String representation of this name()-Method will be returned.
     */
    @Override
    public String   toString()         { return this.resourceId > 0 ? ResourcePool.getInstance().getString(this.resourceId) : this.name(); }

    /**
     * Returns a flag whether objects value can be set to null or not.
     *
     * @return A flag whether objects value can be set to null or not.
     */
    @Override
    public boolean  isNullable()	{ return this.nullable; }

    /**
     * Returns the resource ID which was registered.
     * @return The resource ID which was registered.
     */
    @Override
    public int      getResourceId()  { return this.resourceId; }
  }

  /*
   * Constructor
   */
  public GloRcRevisionDO()
  {
    // Defaults fill every non-nullable column (groupid, userId, cleanupMode, version) so a new
    // object passes the null checks before any setter runs. activ starts as "N", inactive.
    activ = "N";
    checkoutChanges = 0;
    checkoutUserId = "0";
    // created, rcDate and stamp take the construction time, not the time of insert.
    created = new Date();
    groupid= 2L;
    rcDate = new Date();
    // The same fixed far-future instant is used for first use, valid-from and valid-to, so a new
    // revision starts with all three equal.
    rcFirstUseDate = new Date(32535212399000L);
    stamp = new Date();
    userId = "0";
    validFrom = new Date(32535212399000L);
    validTo = new Date(32535212399000L);
    wfProcessId = 0L;
    wfState = 0;
    cleanupMode = 0;
    // The version counter starts at 1. It is the @VersionNumber field that the listed dependent
    // objects take their version from.
    version = 1;
  }

  /*
   * History methods
   */

  @Override
  public Class<GloRcRevisionHistDO> getHistoryDataObjectClass()
  {
    // History rows for this table use GloRcRevisionHistDO.
    return GloRcRevisionHistDO.class;
  }

  /*
   * BEGIN activ
   */
  @Column(name = "ACTIV", precision = 0, length = 1, table = "RC_REVISION", nullable = true)
  private String activ;

  /**
   * Return the 'Activ' attribute.
   *
   * @return The 'Activ' attribute.
   */
  public String getActiv()
  {
    return this.activ;
  }

  /**
   * Set the 'Activ' attribute.
   *
   * @param aValue The 'Activ' attribute.
	 * @return DOM
   */
  public GloRcRevisionDO setActiv(String aValue)
  {
    // testFormat enforces the column rules before assignment: nullable, length 1, precision 0. If
    // it rejects the value, the field keeps its old value.
    DataObjectUtility.testFormat(aValue, true,  "RC_REVISION", "ACTIV", 1, 0, false);
    this.activ = aValue;
    return this;
  }

  /*
   * End activ
   */

  /*
   * BEGIN checkoutChanges
   */
  @Column(name = "CHECKOUT_CHANGES", precision = 0, length = 5, table = "RC_REVISION", nullable = true)
  private Integer checkoutChanges;

  /**
   * Return the 'Checkout Changes' attribute.
   *
   * @return The 'Checkout Changes' attribute.
   */
  public Integer getCheckoutChanges()
  {
    return this.checkoutChanges;
  }

  /**
   * Set the 'Checkout Changes' attribute.
   *
   * @param aValue The 'Checkout Changes' attribute.
	 * @return DOM
   */
  public GloRcRevisionDO setCheckoutChanges(Integer aValue)
  {
    DataObjectUtility.testFormat(aValue, true,  "RC_REVISION", "CHECKOUT_CHANGES", 5, 0, false);
    this.checkoutChanges = aValue;
    return this;
  }

  /*
   * End checkoutChanges
   */

  /*
   * BEGIN checkoutDate
   */
  @Column(name = "CHECKOUT_DATE", precision = 3, length = 11, table = "RC_REVISION", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)

  private Date checkoutDate;

  /**
   * Return the 'Checkout Date' attribute.
   *
   * @return The 'Checkout Date' attribute.
   */
  public Date getCheckoutDate()
  {
    // Dates are mutable, so the getters hand out copies and the setters store copies. Changing a
    // returned or passed Date never changes this object.
    return this.checkoutDate != null ? new Date(this.checkoutDate.getTime()) : null;
  }

  /**
   * Set the 'Checkout Date' attribute.
   *
   * @param aValue The 'Checkout Date' attribute.
	 * @return DOM
   */
  public GloRcRevisionDO setCheckoutDate(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, true,  "RC_REVISION", "CHECKOUT_DATE", 11, 3, false);
    // The input is copied after testFormat has checked it. Null stays null because the column is
    // nullable.
    this.checkoutDate = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /*
   * End checkoutDate
   */

  /*
   * BEGIN checkoutUserId
   */
  @Column(name = "CHECKOUT_USER_ID", precision = 0, length = 12, table = "RC_REVISION", nullable = true)
  private String checkoutUserId;

  /**
   * Return the 'Checkout User ID' attribute.
   *
   * @return The 'Checkout User ID' attribute.
   */
  public String getCheckoutUserId()
  {
    return this.checkoutUserId;
  }

  /**
   * Set the 'Checkout User ID' attribute.
   *
   * @param aValue The 'Checkout User ID' attribute.
	 * @return DOM
   */
  public GloRcRevisionDO setCheckoutUserId(String aValue)
  {
    DataObjectUtility.testFormat(aValue, true,  "RC_REVISION", "CHECKOUT_USER_ID", 12, 0, false);
    this.checkoutUserId = aValue;
    return this;
  }

  /*
   * End checkoutUserId
   */

  /*
   * BEGIN created
   */
  @Column(name = "CREATED", precision = 3, length = 11, table = "RC_REVISION", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)

  private Date created;

  /**
   * Return the 'Created' attribute.
   *
   * @return The 'Created' attribute.
   */
  public Date getCreated()
  {
    return this.created != null ? new Date(this.created.getTime()) : null;
  }

  /**
   * Set the 'Created' attribute.
   *
   * @param aValue The 'Created' attribute.
	 * @return DOM
   */
  public GloRcRevisionDO setCreated(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, true,  "RC_REVISION", "CREATED", 11, 3, false);
    this.created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /*
   * End created
   */

  /*
   * BEGIN departmentCode
   */
  @Column(name = "DEPARTMENT_CODE", precision = 0, length = 10, table = "RC_REVISION", nullable = true)
  private Long departmentCode;

  /**
   * Return the 'Department Code' attribute.
   *
   * @return The 'Department Code' attribute.
   */
  public Long getDepartmentCode()
  {
    return this.departmentCode;
  }

  /**
   * Set the 'Department Code' attribute.
   *
   * @param aValue The 'Department Code' attribute.
	 * @return DOM
   */
  public GloRcRevisionDO setDepartmentCode(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, true,  "RC_REVISION", "DEPARTMENT_CODE", 10, 0, false);
    this.departmentCode = aValue;
    return this;
  }

  /*
   * End departmentCode
   */

  /*
   * BEGIN groupid
   */
  @Column(name = "GROUPID", precision = 0, length = 10, table = "RC_REVISION", nullable = false)
  private Long groupid;

  /**
   * Return the 'Groupid' attribute.
   *
   * @return The 'Groupid' attribute.
   */
  public Long getGroupid()
  {
    return this.groupid;
  }

  /**
   * Set the 'Groupid' attribute.
   *
   * @param aValue The 'Groupid' attribute.
	 * @return DOM
   */
  public GloRcRevisionDO setGroupid(Long aValue)
  {
    // GROUPID is not nullable, so passing null is rejected here.
    DataObjectUtility.testFormat(aValue, false,  "RC_REVISION", "GROUPID", 10, 0, false);
    this.groupid = aValue;
    return this;
  }

  /*
   * End groupid
   */

  /*
   * BEGIN grouppath
   */
  @Column(name = "GROUPPATH", precision = 0, length = 1023, table = "RC_REVISION", nullable = true)
  private String grouppath;

  /**
   * Return the 'Groups Path' attribute.
   *
   * @return The 'Groups Path' attribute.
   */
  public String getGrouppath()
  {
    return this.grouppath;
  }

  /**
   * Set the 'Groups Path' attribute.
   *
   * @param aValue The 'Groups Path' attribute.
	 * @return DOM
   */
  public GloRcRevisionDO setGrouppath(String aValue)
  {
    DataObjectUtility.testFormat(aValue, true,  "RC_REVISION", "GROUPPATH", 1023, 0, false);
    this.grouppath = aValue;
    return this;
  }

  /*
   * End grouppath
   */

  /*
   * BEGIN rcChangeNotes
   */
  @Column(name = "RC_CHANGE_NOTES", precision = 0, length = 512, table = "RC_REVISION", nullable = true)
  private String rcChangeNotes;

  /**
   * Return the 'Recipe Change Notes' attribute.
   *
   * @return The 'Recipe Change Notes' attribute.
   */
  public String getRcChangeNotes()
  {
    return this.rcChangeNotes;
  }

  /**
   * Set the 'Recipe Change Notes' attribute.
   *
   * @param aValue The 'Recipe Change Notes' attribute.
	 * @return DOM
   */
  public GloRcRevisionDO setRcChangeNotes(String aValue)
  {
    DataObjectUtility.testFormat(aValue, true,  "RC_REVISION", "RC_CHANGE_NOTES", 512, 0, false);
    this.rcChangeNotes = aValue;
    return this;
  }

  /*
   * End rcChangeNotes
   */

  /*
   * BEGIN rcComment
   */
  @Column(name = "RC_COMMENT", precision = 0, length = 256, table = "RC_REVISION", nullable = true)
  private String rcComment;

  /**
   * Return the 'Recipe Comment' attribute.
   *
   * @return The 'Recipe Comment' attribute.
   */
  public String getRcComment()
  {
    return this.rcComment;
  }

  /**
   * Set the 'Recipe Comment' attribute.
   *
   * @param aValue The 'Recipe Comment' attribute.
	 * @return DOM
   */
  public GloRcRevisionDO setRcComment(String aValue)
  {
    DataObjectUtility.testFormat(aValue, true,  "RC_REVISION", "RC_COMMENT", 256, 0, false);
    this.rcComment = aValue;
    return this;
  }

  /*
   * End rcComment
   */

  /*
   * BEGIN rcDate
   */
  @Column(name = "RC_DATE", precision = 3, length = 11, table = "RC_REVISION", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)

  private Date rcDate;

  /**
   * Return the 'R/C Date' attribute.
   *
   * @return The 'R/C Date' attribute.
   */
  public Date getRcDate()
  {
    return this.rcDate != null ? new Date(this.rcDate.getTime()) : null;
  }

  /**
   * Set the 'R/C Date' attribute.
   *
   * @param aValue The 'R/C Date' attribute.
	 * @return DOM
   */
  public GloRcRevisionDO setRcDate(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, true,  "RC_REVISION", "RC_DATE", 11, 3, false);
    this.rcDate = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /*
   * End rcDate
   */

  /*
   * BEGIN rcFirstUseDate
   */
  @Column(name = "RC_FIRST_USE_DATE", precision = 3, length = 11, table = "RC_REVISION", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)

  private Date rcFirstUseDate;

  /**
   * Return the 'Recipe First Use Date' attribute.
   *
   * @return The 'Recipe First Use Date' attribute.
   */
  public Date getRcFirstUseDate()
  {
    return this.rcFirstUseDate != null ? new Date(this.rcFirstUseDate.getTime()) : null;
  }

  /**
   * Set the 'Recipe First Use Date' attribute.
   *
   * @param aValue The 'Recipe First Use Date' attribute.
	 * @return DOM
   */
  public GloRcRevisionDO setRcFirstUseDate(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, true,  "RC_REVISION", "RC_FIRST_USE_DATE", 11, 3, false);
    this.rcFirstUseDate = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /*
   * End rcFirstUseDate
   */

  /*
   * BEGIN rcId
   */
  @Column(name = "RC_ID", precision = 0, length = 19, table = "RC_REVISION", nullable = false)
  @Id
  @VersionUnique
  private Long rcId;

  /**
   * Return the 'R/C ID' attribute.
   *
   * @return The 'R/C ID' attribute.
   */
  public Long getRcId()
  {
    return this.rcId;
  }

  /**
   * Set the 'R/C ID' attribute.
   *
   * @param aValue The 'R/C ID' attribute.
	 * @return DOM
   */
  public GloRcRevisionDO setRcId(Long aValue)
  {
    // RC_ID is not nullable, and as part of the key it must be set before hashing.
    DataObjectUtility.testFormat(aValue, false,  "RC_REVISION", "RC_ID", 19, 0, false);
    this.rcId = aValue;
    return this;
  }

  /*
   * End rcId
   */

  /*
   * BEGIN rcRev
   */
  @Column(name = "RC_REV", precision = 3, length = 10, table = "RC_REVISION", nullable = false)
  @Id
  private Double rcRev;

  /**
   * Return the 'R/C Revision' attribute.
   *
   * @return The 'R/C Revision' attribute.
   */
  public Double getRcRev()
  {
    return this.rcRev;
  }

  /**
   * Set the 'R/C Revision' attribute.
   *
   * @param aValue The 'R/C Revision' attribute.
	 * @return DOM
   */
  public GloRcRevisionDO setRcRev(Double aValue)
  {
    // RC_REV allows 10 digits with 3 decimals and no null.
    DataObjectUtility.testFormat(aValue, false,  "RC_REVISION", "RC_REV", 10, 3, false);
    this.rcRev = aValue;
    return this;
  }

  /*
   * End rcRev
   */

  /*
   * BEGIN rcRevId
   */
  @Column(name = "RC_REV_ID", precision = 0, length = 19, table = "RC_REVISION", nullable = false)
  @DaoGeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_RC_REVISION")
  private Long rcRevId;

  /**
   * Return the 'Rev Id' attribute.
   *
   * @return The 'Rev Id' attribute.
   */
  public Long getRcRevId()
  {
    return this.rcRevId;
  }

  /**
   * Set the 'Rev Id' attribute.
   *
   * @param aValue The 'Rev Id' attribute.
	 * @return DOM
   */
  public GloRcRevisionDO setRcRevId(Long aValue)
  {
    // This value is normally drawn from SEQ_RC_REVISION through @DaoGeneratedValue, and setting it
    // by hand overrides that.
    DataObjectUtility.testFormat(aValue, false,  "RC_REVISION", "RC_REV_ID", 19, 0, false);
    this.rcRevId = aValue;
    return this;
  }

  /*
   * End rcRevId
   */

  /*
   * BEGIN rcStatusCode
   */
  @Column(name = "RC_STATUS_CODE", precision = 0, length = 10, table = "RC_REVISION", nullable = true)
  private Long rcStatusCode;

  /**
   * Return the 'R/C Status Code' attribute.
   *
   * @return The 'R/C Status Code' attribute.
   */
  public Long getRcStatusCode()
  {
    return this.rcStatusCode;
  }

  /**
   * Set the 'R/C Status Code' attribute.
   *
   * @param aValue The 'R/C Status Code' attribute.
	 * @return DOM
   */
  public GloRcRevisionDO setRcStatusCode(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, true,  "RC_REVISION", "RC_STATUS_CODE", 10, 0, false);
    this.rcStatusCode = aValue;
    return this;
  }

  /*
   * End rcStatusCode
   */

  /*
   * BEGIN stamp
   */
  @Column(name = "STAMP", precision = 3, length = 11, table = "RC_REVISION", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)

  private Date stamp;

  /**
   * Return the 'Stamp' attribute.
   *
   * @return The 'Stamp' attribute.
   */
  public Date getStamp()
  {
    return this.stamp != null ? new Date(this.stamp.getTime()) : null;
  }

  /**
   * Set the 'Stamp' attribute.
   *
   * @param aValue The 'Stamp' attribute.
	 * @return DOM
   */
  public GloRcRevisionDO setStamp(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, true,  "RC_REVISION", "STAMP", 11, 3, false);
    this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /*
   * End stamp
   */

  /*
   * BEGIN userId
   */
  @Column(name = "USER_ID", precision = 0, length = 12, table = "RC_REVISION", nullable = false)
  private String userId;

  /**
   * Return the 'User id' attribute.
   *
   * @return The 'User id' attribute.
   */
  public String getUserId()
  {
    return this.userId;
  }

  /**
   * Set the 'User id' attribute.
   *
   * @param aValue The 'User id' attribute.
	 * @return DOM
   */
  public GloRcRevisionDO setUserId(String aValue)
  {
    // USER_ID is not nullable and holds at most 12 characters.
    DataObjectUtility.testFormat(aValue, false,  "RC_REVISION", "USER_ID", 12, 0, false);
    this.userId = aValue;
    return this;
  }

  /*
   * End userId
   */

  /*
   * BEGIN validFrom
   */
  @Column(name = "VALID_FROM", precision = 3, length = 11, table = "RC_REVISION", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)

  private Date validFrom;

  /**
   * Return the 'Valid From' attribute.
   *
   * @return The 'Valid From' attribute.
   */
  public Date getValidFrom()
  {
    return this.validFrom != null ? new Date(this.validFrom.getTime()) : null;
  }

  /**
   * Set the 'Valid From' attribute.
   *
   * @param aValue The 'Valid From' attribute.
	 * @return DOM
   */
  public GloRcRevisionDO setValidFrom(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, true,  "RC_REVISION", "VALID_FROM", 11, 3, false);
    this.validFrom = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /*
   * End validFrom
   */

  /*
   * BEGIN validTo
   */
  @Column(name = "VALID_TO", precision = 3, length = 11, table = "RC_REVISION", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)

  private Date validTo;

  /**
   * Return the 'Valid To' attribute.
   *
   * @return The 'Valid To' attribute.
   */
  public Date getValidTo()
  {
    return this.validTo != null ? new Date(this.validTo.getTime()) : null;
  }

  /**
   * Set the 'Valid To' attribute.
   *
   * @param aValue The 'Valid To' attribute.
	 * @return DOM
   */
  public GloRcRevisionDO setValidTo(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, true,  "RC_REVISION", "VALID_TO", 11, 3, false);
    this.validTo = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /*
   * End validTo
   */

  /*
   * BEGIN wfProcessId
   */
  @Column(name = "WF_PROCESS_ID", precision = 0, length = 19, table = "RC_REVISION", nullable = true)
  private Long wfProcessId;

  /**
   * Return the 'WF process Id' attribute.
   *
   * @return The 'WF process Id' attribute.
   */
  public Long getWfProcessId()
  {
    return this.wfProcessId;
  }

  /**
   * Set the 'WF process Id' attribute.
   *
   * @param aValue The 'WF process Id' attribute.
	 * @return DOM
   */
  public GloRcRevisionDO setWfProcessId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, true,  "RC_REVISION", "WF_PROCESS_ID", 19, 0, false);
    this.wfProcessId = aValue;
    return this;
  }

  /*
   * End wfProcessId
   */

  /*
   * BEGIN wfReleasedDate
   */
  @Column(name = "WF_RELEASED_DATE", precision = 3, length = 11, table = "RC_REVISION", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)

  private Date wfReleasedDate;

  /**
   * Return the 'Workflow Release Date' attribute.
   *
   * @return The 'Workflow Release Date' attribute.
   */
  public Date getWfReleasedDate()
  {
    return this.wfReleasedDate != null ? new Date(this.wfReleasedDate.getTime()) : null;
  }

  /**
   * Set the 'Workflow Release Date' attribute.
   *
   * @param aValue The 'Workflow Release Date' attribute.
	 * @return DOM
   */
  public GloRcRevisionDO setWfReleasedDate(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, true,  "RC_REVISION", "WF_RELEASED_DATE", 11, 3, false);
    this.wfReleasedDate = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /*
   * End wfReleasedDate
   */

  /*
   * BEGIN wfState
   */
  @Column(name = "WF_STATE", precision = 0, length = 5, table = "RC_REVISION", nullable = true)
  private Integer wfState;

  /**
   * Return the 'Workflow State' attribute.
   *
   * @return The 'Workflow State' attribute.
   */
  public Integer getWfState()
  {
    return this.wfState;
  }

  /**
   * Set the 'Workflow State' attribute.
   *
   * @param aValue The 'Workflow State' attribute.
	 * @return DOM
   */
  public GloRcRevisionDO setWfState(Integer aValue)
  {
    DataObjectUtility.testFormat(aValue, true,  "RC_REVISION", "WF_STATE", 5, 0, false);
    this.wfState = aValue;
    return this;
  }

  /*
   * End wfState
   */

  /*
   * BEGIN archivStamp
   */
  @Column(name = "ARCHIV_STAMP", precision = 3, length = 14, table = "RC_REVISION", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)

  private Date archivStamp;

  /**
   * Return the 'Archiv Stamp' attribute.
   *
   * @return The 'Archiv Stamp' attribute.
   */
  public Date getArchivStamp()
  {
    return this.archivStamp != null ? new Date(this.archivStamp.getTime()) : null;
  }

  /**
   * Set the 'Archiv Stamp' attribute.
   *
   * @param aValue The 'Archiv Stamp' attribute.
	 * @return DOM
   */
  public GloRcRevisionDO setArchivStamp(Date aValue)
  {
    // ARCHIV_STAMP uses length 14 where the other dates use 11.
    DataObjectUtility.testFormat(aValue, true,  "RC_REVISION", "ARCHIV_STAMP", 14, 3, false);
    this.archivStamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /*
   * End archivStamp
   */

  /*
   * BEGIN cleanupMode
   */
  @Column(name = "CLEANUP_MODE", precision = 0, length = 1, table = "RC_REVISION", nullable = false)

  private Integer cleanupMode;

  /**
   * Return the 'Cleanup Mode' attribute.
   *
   * @return The 'Cleanup Mode' attribute.
   */
  public Integer getCleanupMode()
  {
    return this.cleanupMode;
  }

  /**
   * Set the 'Cleanup Mode' attribute.
   *
   * @param aValue The 'Cleanup Mode' attribute.
	 * @return DOM
   */
  public GloRcRevisionDO setCleanupMode(Integer aValue)
  {
    DataObjectUtility.testFormat(aValue, false,  "RC_REVISION", "CLEANUP_MODE", 1, 0, false);
    this.cleanupMode = aValue;
    return this;
  }

  /*
   * End cleanupMode
   */

  /*
   * BEGIN version
   */
  @Column(name = "VERSION", precision = 0, length = 9, table = "RC_REVISION", nullable = false)
  @VersionNumber
  private Integer version;

  /**
   * Return the 'Version' attribute.
   *
   * @return The 'Version' attribute.
   */
  public Integer getVersion()
  {
    return this.version;
  }

  /**
   * Set the 'Version' attribute.
   *
   * @param aValue The 'Version' attribute.
	 * @return DOM
   */
  public GloRcRevisionDO setVersion(Integer aValue)
  {
    // VERSION is not nullable. It is the @VersionNumber shared by the classes named in
    // @VersionProvider.
    DataObjectUtility.testFormat(aValue, false,  "RC_REVISION", "VERSION", 9, 0, false);
    this.version = aValue;
    return this;
  }

  /*
   * End version
   */

  @Column(name ="TP_HEAD_ID", precision = 0, length = 19, table = "RC_REVISION", nullable=true)
  private Long tpHeadId;

  public Long getTpHeadId() {
    return this.tpHeadId;
  }
  public GloRcRevisionDO setTpHeadId(Long aValue) {
    DataObjectUtility.testFormat(aValue, true,  "RC_REVISION", "TP_HEAD_ID", 19, 0, false);
    this.tpHeadId = aValue;
    return this;
  }

  /**
   * id of MDA_Sample_Definition
   */
  @Column(name = "SAMPLE_DEFINITION_ID", precision = 0, length = 19, table = "RC_REVISION", nullable = true)
  private Long sampleDefinitionId;

  /**
   * Returns the id of MDA_Sample_Definition.
   */
  public Long getSampleDefinitionId() {
    return sampleDefinitionId;
  }
  /**
   * sets the id of MDA_Sample_Definition.
   * @param aValue
   * @return the changed object.
   */
  public GloRcRevisionDO setSampleDefinitionId(Long aValue) {
    DataObjectUtility.testFormat(aValue, true,  "RC_REVISION", "SAMPLE_DEFINITION_ID", 19, 0, false);
    this.sampleDefinitionId = aValue;
    return this;
  }

  /**
   * Id of GloTpCriterionGroupTo
   */
  @Column(name="TP_CRITERION_GROUP_ID", precision = 0, length =19, table ="RC_REVISION", nullable=true )
  private Long tpCriterionGroupId;

  /**
   * @return id of GloTpCriterionGroupTO
   */
  public Long getTpCriterionGroupId() {
    return tpCriterionGroupId;
  }

  /**
   * sets the id of GloTpCriterionGroupTO
   * @param aValue
   * @return the changed object
   */
  public GloRcRevisionDO setTpCriterionGroupId(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "RC_REVISION", "TP_CRITERION_GROUP_ID", 19, 0, false);
    this.tpCriterionGroupId = aValue;
    return this;
  }
  /*
   * Unique key comparison.
   */

  @Override
  public boolean equals(Object aObject)
  {
    if (this == aObject)
    { return true; }
    if (aObject == null)
    { return false; }
    // An exact class match is required, so a subclass instance is never equal to this class even
    // with the same keys.
    if (getClass() != aObject.getClass())
    { return false; }
    final GloRcRevisionDO other = (GloRcRevisionDO) aObject;
    // Identity is the (rcId, rcRev) pair only. Two objects with different rcRevId or other columns
    // but the same pair compare equal.
    if (this.rcId == null)
    { if (other.rcId != null) { return false; } }
    else if (!this.rcId.equals(other.rcId)) { return false; }
    if (this.rcRev == null)
    { if (other.rcRev != null) { return false; } }
    else if (!this.rcRev.equals(other.rcRev)) { return false; }
    return true;
  }

  // Hashing uses only rcId and rcRev, the same pair equals compares and the two @Id fields of the
  // key class. Both must be set before the object goes into a HashSet or HashMap, or the call
  // throws IllegalStateException. Changing either field afterwards strands the entry under its old
  // hash.
  @Override
  public int hashCode()
  {
    int hashCode = 1;
    final int PRIME = 31;

    // A null key throws rather than hashing as zero, so an unsaved object with no identifiers
    // cannot be hashed at all. equals still accepts nulls, so two objects with both keys null are
    // equal but neither can be hashed.
    if (this.rcId == null)
    { throw new IllegalStateException("Identifier rcId is null!"); }
    hashCode = PRIME * hashCode + this.rcId.hashCode();

    if (this.rcRev == null)
    { throw new IllegalStateException("Identifier rcRev is null!"); }
    hashCode = PRIME * hashCode + this.rcRev.hashCode();

    return hashCode;
  }

  /*
   * String representation.
   */

  @Override
  public String toString()
  {
    return toString(true);
  }

  public String toString(final boolean trace)
  {
    // trace is passed through and its effect is decided by DataObjectUtility. The plain toString
    // passes true.
    return DataObjectUtility.toString(this, trace);
  }

  /*
   * Transformation(s)
   */

  public RcRevision getRcRevision()
  {
    RcRevision r = new RcRevision();
    // rcRevId is only set when present, so an unsaved revision leaves the target's own default
    // version id in place.
    if(this.rcRevId != null) r.setVersId(this.rcRevId);
    r.setId(this.rcId);
    // A null rcRev is skipped in the same way, keeping the target's default.
    if(this.rcRev != null) r.setVers(this.rcRev);
    r.setAnlauf(this.validFrom);
    r.setAuslauf(this.validTo);
    r.setFirstUseDate(this.rcFirstUseDate);
    r.setVersDesc(this.rcComment);
    r.setChangeNotes(this.rcChangeNotes);
    // The null guards here and for the status code and checkout changes leave the target's
    // defaults untouched when the column is empty.
    if(this.departmentCode != null) r.setDepartmentCode(this.departmentCode);
    if(this.rcStatusCode != null) r.setRcStatusCode(this.rcStatusCode);
    r.setCreated(this.created);
    // The user id is stored as a string of at most 12 characters and parsed back to a Long here. A
    // non-numeric value is handed to ValueParser, whose outcome decides what the target receives.
    r.setUserId(ValueParser.format(Long.class, this.userId));
    r.setStamp(this.stamp);
    // charAt(0) throws if activ is null or empty. The default constructor sets "N", and the
    // RcRevision constructor builds it from a char, so it is non-empty unless the setter cleared
    // it.
    r.setActiv(this.activ.charAt(0));
    // This has the same string-to-Long parse as userId. The constructor's default "0" becomes 0L.
    r.setEditUserId(ValueParser.format(Long.class, this.checkoutUserId));
    r.setEditDate(this.checkoutDate);
    if(this.checkoutChanges != null) r.setCheckoutChanges(this.checkoutChanges);
    r.setWfProcessId(this.wfProcessId);
    r.setWfState(this.wfState);
    r.setWfReleasedDate(this.wfReleasedDate);
    r.setGrouppath(this.grouppath);
    r.setGroupid(this.groupid);
    r.setVersion(this.version);
    // sampleDefinitionId, tpCriterionGroupId and cleanupMode are not copied. A round trip through
    // RcRevision loses them.
    r.setTpHeadId(this.tpHeadId);
    return(r);
  }

  public GloRcRevisionDO(RcRevision aRcRevision)
  {
    // This constructor assigns fields directly and skips the testFormat checks in the setters.
    // Out-of-range values surface only when the row is written.
    rcRevId = aRcRevision.getVersId();
    rcId = aRcRevision.getId();
    // The key revision comes from the major.minor form, not a raw version value.
    rcRev = aRcRevision.getVersMajorDotMinor();
    validFrom = aRcRevision.getAnlauf();
    validTo = aRcRevision.getAuslauf();
    rcFirstUseDate = aRcRevision.getFirstUseDate();
    rcComment = aRcRevision.getVersDesc();
    rcChangeNotes = aRcRevision.getChangeNotes();
    departmentCode = aRcRevision.getDepartmentCode();
    rcStatusCode = aRcRevision.getStatusCode();
    created = aRcRevision.getCreated();
    // String concatenation turns a null id into the text "null" rather than a null field. An id of
    // 42 becomes "42".
    userId = aRcRevision.getUserId() + "";
    stamp = aRcRevision.getStamp();
    // The char is converted to a one-character string, for example 'J' becomes "J", which keeps
    // charAt(0) in getRcRevision valid.
    activ = aRcRevision.getActiv() + "";
    checkoutUserId = aRcRevision.getEditUserId() + "";
    checkoutDate = aRcRevision.getEditDate();
    checkoutChanges = aRcRevision.getCheckoutChanges();
    wfProcessId = aRcRevision.getWfProcessId();
    wfState = aRcRevision.getWfState();
    wfReleasedDate = aRcRevision.getWfReleasedDate();
    grouppath = aRcRevision.getGrouppath();
    groupid = aRcRevision.getGroupid();
    version = aRcRevision.getVersion();
    // A converted revision is always marked DO_NOT_REMOVE, whatever the source held, because
    // RcRevision carries no cleanup mode.
    cleanupMode = GloRcDataBaseDO.CLEANUPMODE.DO_NOT_REMOVE.getFlag();
    tpHeadId = aRcRevision.getTpHeadId();
  }

  // This overload maps true to "J" and false to "N", matching the flag test in isActiv. It skips
  // testFormat, since both values fit the one-character column.
  public GloRcRevisionDO setActiv(boolean activ) {
    if (activ) this.activ="J"; else this.activ="N";
    return this;
  }

  public boolean isActiv() {

    // Only the exact string "J" counts as active. Null, "N" or any other value reads as inactive.
    return (this.activ==null) ? false : this.activ.equals("J");
  }

  // The child collections are @Transient. They are not persisted with this row and start empty,
  // never null, unless a setter passes null.
  @Transient
  private LinkedHashSet<GloRcFunctionBaseDO> functions = new LinkedHashSet<GloRcFunctionBaseDO>();

  @Transient
  private LinkedHashSet<GloRcDataBaseDO> rcDatas = new LinkedHashSet<GloRcDataBaseDO>();

  @Transient
  private LinkedHashSet<GloTpaDataBaseDO> tpaDatas = new LinkedHashSet<GloTpaDataBaseDO>();

  /**
   * Gets the functions within this revision.
   * @return the functions
   */
  public LinkedHashSet<GloRcFunctionBaseDO> getFunctions() {
    // This returns the live set, not a copy, so callers change this object's contents directly.
    return functions;
  }

  /**
   * sets the functions within this revision.
   * @param aFunctions
   * @return the changed object.
   */
  public GloRcRevisionDO setFunctions(LinkedHashSet<GloRcFunctionBaseDO> aFunctions) {
    // The caller's set is stored as given. Later changes by the caller show up here, and null is
    // accepted, which breaks the empty-set default.
    this.functions = aFunctions;
    return this;
  }

  /**
   * Gets the recipe datas within this revision.
   * @return the recipe datas
   */
  public LinkedHashSet<GloRcDataBaseDO> getRcDatas() {
    return rcDatas;
  }

  /**
   * sets the recipe data within this revision.
   * @param aRcDatas
   */
  public GloRcRevisionDO setRcDatas(LinkedHashSet<GloRcDataBaseDO> aRcDatas) {
    // The set is stored by reference with no copy, the same as setFunctions.
    this.rcDatas = aRcDatas;
    return this;
  }

  /**
   * Gets the tpa datas within this revision.
   * @return the tpa datas
   */
  public LinkedHashSet<GloTpaDataBaseDO> getTpaDatas() {
    return tpaDatas;
  }

  /**
   * sets the tpa data within this revision.
   * @param aTpaDatas
   */
  public GloRcRevisionDO setTpaDatas(LinkedHashSet<GloTpaDataBaseDO> aTpaDatas) {
    // The set is stored by reference with no copy, the same as setFunctions.
    this.tpaDatas = aTpaDatas;
    return this;
  }

}
