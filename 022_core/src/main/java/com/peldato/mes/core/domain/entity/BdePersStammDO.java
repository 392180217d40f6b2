package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedEnumConstant;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.annotation.attribute.AttributeClass;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.persistence.HasAttributes;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.tool.SecurenessUtility;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.Date;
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

/**
 * The parameterised queries bind positionally. FETCH_FOR_PERS_ID_AND_DATE takes the persId first
 * and the date second, and BETWEEN includes both ANLAUF and AUSLAUF. The first two query names are
 * literal strings, so they must stay equal to the matching constants declared below.
 */
@NamedNativeQueries(value = {
/* @formatter:off */
  @NamedNativeQuery(name = "com.peldato.persistence.dataobject.BdePersStammDO.FETCH_ACHIV_ENABLED_USERS", query = "select * from BDE.PERS_STAMM where archiv_permission!=0")
, @NamedNativeQuery(name = "com.peldato.persistence.dataobject.BdePersStammDO.FETCH_NONE_ACHIVED_USERS", query = "select * from BDE.PERS_STAMM where archiv_stamp is null")
, @NamedNativeQuery(name = BdePersStammDO.FETCH_BY_TEAM_ID, query = "select * from BDE.PERS_STAMM where team_id = ?")
, @NamedNativeQuery(name = BdePersStammDO.FETCH_BY_MODULE_GROUP_ID, query = "select * from BDE.PERS_STAMM where lob_id_modconf = ? order by name,vorname")
, @NamedNativeQuery(name = BdePersStammDO.FETCH_FOR_PERS_ID_AND_DATE, query = "select * from BDE.PERS_STAMM where pers_id = ? and ? between anlauf and auslauf")}) // @formatter:on
/* @mb.tag.clear */
@MappedClass(name = "User", description = "A User in the MES", since = "9.01.00")
/* @mb.tag.end */
@UniqueKeys(value = { //
BdePersStammTokenHashUkUniqueKey.class,//
BdePersStammUk1UniqueKey.class, //
})
@Entity
@Table(name = "PERS_STAMM", schema = "BDE")
@AttributeClass(attributeClass = BdePersStammAttribDO.class, attributeCodeClass = BdePersStammAttribCodeDO.class)
public class BdePersStammDO implements Serializable, HasAttributes<BdePersStammAttribDO, BdePersStammAttribCodeDO, BdePersStammDO>, HasHistory {

  @Transient
  private static final long serialVersionUID = 2131789205L;
  @Transient
  public static final String FETCH_ACHIV_ENABLED_USERS = "com.peldato.persistence.dataobject.BdePersStammDO.FETCH_ACHIV_ENABLED_USERS";
  @Transient
  public static final String FETCH_NONE_ACHIVED_USERS = "com.peldato.persistence.dataobject.BdePersStammDO.FETCH_NONE_ACHIVED_USERS";
  @Transient
  public static final String FETCH_BY_TEAM_ID = "com.peldato.mes.core.domain.entity.BdePersStammDO.FETCH_BY_TEAM_ID";
  @Transient
  public static final String FETCH_BY_MODULE_GROUP_ID = "com.peldato.mes.core.domain.entity.BdePersStammDO.selectByModuleGroupId(?)";
  @Transient
  public static final String FETCH_FOR_PERS_ID_AND_DATE = "com.peldato.mes.core.domain.entity.BdePersStammDO.FETCH_FOR_PERS_ID_AND_DATE";

  //CHECKSTYLE:OFF
  @SuppressWarnings("javadoc")
  public enum COLUMN implements ColumnInfo {
    ADM_BERECHTIGUNG(0, false, 19, Long.class), ANLAUF(0, false, 11, Date.class), ARB_ANG(
        0, false, 1, ARBANG.class), AUSDAT(0, true, 11, Date.class), AUSLAUF(0, false,
        11, Date.class), BDE_PASSWORD(0, true, 40, String.class), BDE_USERID(0, false,
        50, String.class), BERECHTIGUNG(0, false, 19, Long.class), BERECHTIGUNG_4(0,
        false, 32, Long.class), CLIENT_ID(0, false, 19, Long.class), COMPANY_ID(0, false,
        19, Long.class), CREATED(0, true, 11, Date.class), DIREKT(0, false, 1,
        DIREKT.class), EINDAT(0, true, 11, Date.class), FREMD_PERSNR(0, true, 120,
        String.class), GESCHLECHT(0, true, 1, GESCHLECHT.class), KST_ID(0, false, 10,
        Long.class), LA_ID_GEMKO_VERBUCH(0, true, 19, Long.class), LOB_ID_MODCONF(0, true,
        19, Long.class), LOB_ID_PROPS(0, true, 10, Long.class), LOCKED(0, false, 1,
        LOCKED.class), LOHN_ID(0, false, 10, Long.class), ML_BERECHTIGUNG(0, false, 32,
        Long.class), MSG_FLAG(0, true, 2, Integer.class), NAME(77641, false, 40,
        String.class), PERMISSION_GRP_ID(0, true, 10, Long.class), PERS_ID(0, false, 19,
        Long.class), PERS_KENNZ(0, true, 1, String.class), PRUEFER_NR(0, true, 80,
        String.class), PWD_CHANGE_DATE(0, true, 11, Date.class), RB_PERSNR(0, true, 20,
        String.class), TEAM_ID(0, false, 19, Long.class), TR_BERECHTIGUNG(0, false, 19,
        Long.class), USER_ID(0, false, 19, Long.class), VORNAME(77642, false, 40,
        String.class), WERK_ID(0, false, 19, Long.class), ZEITMODELL(0, true, 5,
        String.class), ZEITSYSTEM_NR(0, true, 10, Long.class), ARCHIV_STAMP(0, true, 14,
        Date.class), ARCHIV_PERMISSION(0, false, 19, Long.class), HAS_SKILL(0, false, 1,
        Boolean.class), STAMP(0, false, 14, Date.class), INFO(0, true, 512, String.class),
        EXTERNAL_ID(0, true, 250, String.class), TECHNICAL(0, false, 1, Boolean.class),
        PWD_HASH(0, true, 250, String.class), APS_PERMISSION(0, true, 19, Long.class),
        USER_TOKEN(0, true, 250, String.class), PERMISSION_7(0, false, 19, Long.class),
        USER_TOKEN_HASH(0, true, 250, String.class), APS_TRANSFER(0, false, 1,
            Boolean.class), LOGIN_ATTEMPTS_CNT(0, true, 9, Long.class), HAS_ATTRIBUTES(0,
            true, 1, Boolean.class); //
    //CHECKSTYLE:ON
    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;
    private final Class type;

    /**
     * Constructor for initializing the fields
     * @param aResourceId The resource id for localized '{@link #toString()}'
     * @param isNullable nullable
     * @param aMaxLen The length of the annotations
     * @param aType The type of the annotations
     */
    COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }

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
      // A resourceId of 0 means the column has no localized label, so the constant's name is used
      // instead.
      if (resourceId > 0) {
        return ResourcePool.getInstance().getString(resourceId);
      }
      return name();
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

  /** This field is mapping the column "ADM_BERECHTIGUNG".
   * @mb.persistence Column name="ADM_BERECHTIGUNG", precision="0", type="numeric", defaultValue=""0"", length="19", table="PERS_STAMM", nullable=false
   */
  @Column(name = "ADM_BERECHTIGUNG", precision = 0, length = 19, table = "PERS_STAMM", nullable = false)
  private Long admBerechtigung = 0L;

  /** This field is mapping the column "ANLAUF".
   * @mb.persistence Column name="ANLAUF", precision="3", type="timestamp", oracle="date", defaultValue="", length="11", table="PERS_STAMM", nullable=false
   */
  @Column(name = "ANLAUF", precision = 3, length = 11, table = "PERS_STAMM", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date anlauf;

  /** This field is mapping the column "ARB_ANG".
   * @mb.persistence Column name="ARB_ANG", precision="0", type="varchar", oracle="char", defaultValue="", length="1", table="PERS_STAMM", nullable=false
   */
  @Column(name = "ARB_ANG", precision = 0, length = 1, table = "PERS_STAMM", nullable = false)
  private String arbAng;

  /** This field is mapping the column "AUSDAT".
   * @mb.persistence Column name="AUSDAT", precision="3", type="timestamp", oracle="date", defaultValue="", length="11", table="PERS_STAMM"
   */
  @Column(name = "AUSDAT", precision = 3, length = 11, table = "PERS_STAMM", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date ausdat = new Date(32535212399000L);

  /** This field is mapping the column "AUSLAUF".
   * @mb.persistence Column name="AUSLAUF", precision="3", type="timestamp", oracle="date", defaultValue="", length="11", table="PERS_STAMM", nullable=false
   */
  @Column(name = "AUSLAUF", precision = 3, length = 11, table = "PERS_STAMM", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date auslauf;

  /** This field is mapping the column "BDE_PASSWORD".
   * @mb.persistence Column name="BDE_PASSWORD", precision="0", type="varchar", defaultValue="", length="40", table="PERS_STAMM"
   */
  @Column(name = "BDE_PASSWORD", precision = 0, length = 40, table = "PERS_STAMM", nullable = true)
  private String bdePassword = "PASSWORD";

  /** This field is mapping the column "BDE_USERID".
   * @mb.persistence Column name="BDE_USERID", precision="0", type="varchar", defaultValue="", length="50", table="PERS_STAMM", nullable=false
   * @mb.defaultValue name="**"
   */
  @Column(name = "BDE_USERID", precision = 0, length = 50, table = "PERS_STAMM", nullable = false)
  @MappedField(name = "name", description = "Internal name of the user", since = "9.01.00")
  private String bdeUserid;

  /** This field is mapping the column "BERECHTIGUNG".
   * @mb.persistence Column name="BERECHTIGUNG", precision="0", type="numeric", defaultValue=""0"", length="19", table="PERS_STAMM", nullable=false
   */
  @Column(name = "BERECHTIGUNG", precision = 0, length = 19, table = "PERS_STAMM", nullable = false)
  private Long berechtigung = 0L;

  /** This field is mapping the column "BERECHTIGUNG_4".
   * @mb.persistence Column name="BERECHTIGUNG_4", precision="0", type="numeric", defaultValue=""0"", length="32", table="PERS_STAMM", nullable=false
   */
  @Column(name = "BERECHTIGUNG_4", precision = 0, length = 32, table = "PERS_STAMM", nullable = false)
  private Long berechtigung4 = 0L;

  /** This field is mapping the column "CLIENT_ID".
   * @mb.persistence Column name="CLIENT_ID", precision="0", type="numeric", defaultValue=""1"", length="19", table="PERS_STAMM", nullable=false
   */
  @Column(name = "CLIENT_ID", precision = 0, length = 19, table = "PERS_STAMM", nullable = false)
  private Long clientId = 1L;

  /** This field is mapping the column "COMPANY_ID".
   * @mb.persistence Column name="COMPANY_ID", precision="0", type="numeric", defaultValue=""0"", length="19", table="PERS_STAMM", nullable=false
   */
  @Column(name = "COMPANY_ID", precision = 0, length = 19, table = "PERS_STAMM", nullable = false)
  private Long companyId = 0L;

  /** This field is mapping the column "CREATED".
   * @mb.persistence Column name="CREATED", precision="3", type="timestamp", oracle="date", defaultValue="", length="11", table="PERS_STAMM"
   */
  @Column(name = "CREATED", precision = 3, length = 11, table = "PERS_STAMM", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created = new Date();

  /** This field is mapping the column "DIREKT".
   * @mb.persistence Column name="DIREKT", precision="0", type="varchar", oracle="char", defaultValue="", length="1", table="PERS_STAMM", nullable=false
   */
  @Column(name = "DIREKT", precision = 0, length = 1, table = "PERS_STAMM", nullable = false)
  private String direkt;

  /** This field is mapping the column "EINDAT".
   * @mb.persistence Column name="EINDAT", precision="3", type="timestamp", oracle="date", defaultValue="", length="11", table="PERS_STAMM"
   */
  @Column(name = "EINDAT", precision = 3, length = 11, table = "PERS_STAMM", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date eindat = new Date(0);

  /** This field is mapping the column "FREMD_PERSNR".
   * @mb.persistence Column name="FREMD_PERSNR", precision="0", type="varchar", defaultValue="", length="120", table="PERS_STAMM"
   */
  @Column(name = "FREMD_PERSNR", precision = 0, length = 120, table = "PERS_STAMM", nullable = true)
  @MappedField(name = "externalUserNumber", description = "external number of the user", since = "9.01.00")
  private String fremdPersnr;

  /** This field is mapping the column "GESCHLECHT".
   * @mb.persistence Column name="GESCHLECHT", precision="0", type="varchar", oracle="char", defaultValue="", length="1", table="PERS_STAMM"
   */
  @Column(name = "GESCHLECHT", precision = 0, length = 1, table = "PERS_STAMM", nullable = true)
  @MappedField(name = "gender", description = "gender of the user", type = GESCHLECHT.class, since = "9.10.00")
  private String geschlecht;

  /** This field is mapping the column "KST_ID".
   * @mb.persistence Column name="KST_ID", precision="0", type="numeric", defaultValue="".0"", length="10", table="PERS_STAMM", nullable=false
   */
  @Column(name = "KST_ID", precision = 0, length = 10, table = "PERS_STAMM", nullable = false)
  private Long kstId;

  /** This field is mapping the column "LA_ID_GEMKO_VERBUCH".
   * @mb.persistence Column name="LA_ID_GEMKO_VERBUCH", precision="0", type="numeric", defaultValue=""0"", length="19", table="PERS_STAMM"
   */
  @Column(name = "LA_ID_GEMKO_VERBUCH", precision = 0, length = 19, table = "PERS_STAMM", nullable = true)
  private Long laIdGemkoVerbuch = 0L;

  /** This field is mapping the column "LOB_ID_MODCONF".
   * @mb.persistence Column name="LOB_ID_MODCONF", precision="0", type="numeric", defaultValue="".0"", length="19", table="PERS_STAMM"
   */
  @Column(name = "LOB_ID_MODCONF", precision = 0, length = 19, table = "PERS_STAMM", nullable = true)
  private Long lobIdModconf = 0L;

  /** This field is mapping the column "LOB_ID_PROPS".
   * @mb.persistence Column name="LOB_ID_PROPS", precision="0", type="numeric", defaultValue="".0"", length="10", table="PERS_STAMM"
   */
  @Column(name = "LOB_ID_PROPS", precision = 0, length = 10, table = "PERS_STAMM", nullable = true)
  private Long lobIdProps = 0L;

  /** This field is mapping the column "LOCKED".
   * @mb.persistence Column name="LOCKED", precision="0", type="numeric", defaultValue=""0"", length="1", table="PERS_STAMM", nullable=false
   */
  @Column(name = "LOCKED", precision = 0, length = 1, table = "PERS_STAMM", nullable = false)
  @MappedField(name = "userState", description = "State Id of the user", type = LOCKED.class, since = "9.01.00")
  private Integer locked;

  /** This field is mapping the column "LOHN_ID".
   * @mb.persistence Column name="LOHN_ID", precision="0", type="numeric", defaultValue="".0"", length="10", table="PERS_STAMM", nullable=false
   */
  @Column(name = "LOHN_ID", precision = 0, length = 10, table = "PERS_STAMM", nullable = false)
  private Long lohnId = 0L;

  /** This field is mapping the column "ML_BERECHTIGUNG".
   * @mb.persistence Column name="ML_BERECHTIGUNG", precision="0", type="numeric", defaultValue=""0"", length="32", table="PERS_STAMM", nullable=false
   */
  @Column(name = "ML_BERECHTIGUNG", precision = 0, length = 32, table = "PERS_STAMM", nullable = false)
  private Long mlBerechtigung = 0L;

  /** This field is mapping the column "MSG_FLAG".
   * @mb.persistence Column name="MSG_FLAG", precision="0", type="numeric", defaultValue=""0"", length="2", table="PERS_STAMM"
   */
  @Column(name = "MSG_FLAG", precision = 0, length = 2, table = "PERS_STAMM", nullable = true)
  private Integer msgFlag = 0;

  /** This field is mapping the column "NAME".
   * @mb.persistence Column name="NAME", precision="0", type="varchar", defaultValue="", length="40", table="PERS_STAMM", nullable=false
   */
  @Column(name = "NAME", precision = 0, length = 40, table = "PERS_STAMM", nullable = false)
  @MappedField(name = "lastName", description = "last name of the user", since = "9.01.00")
  private String name;

  /** This field is mapping the column "PERMISSION_GRP_ID".
   * @mb.persistence Column name="PERMISSION_GRP_ID", precision="0", type="numeric", defaultValue=""0"", length="10", table="PERS_STAMM"
   */
  @Column(name = "PERMISSION_GRP_ID", precision = 0, length = 10, table = "PERS_STAMM", nullable = true)
  private Long permissionGrpId = 0L;

  /** This field is mapping the column "PERS_ID".
   * @mb.persistence Column name="PERS_ID", precision="0", type="numeric", defaultValue="".0"", oracle="NUMBER", length="19", table="PERS_STAMM", nullable=false
   * @mb.id applikativ=true, persist=true
   * @mb.seq name="SEQ_PERS_STAMM"
   */
  @Column(name = "PERS_ID", precision = 0, length = 19, table = "PERS_STAMM", nullable = false)
  @Id
  @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_PERS_STAMM")
  @MappedField(name = "id", description = "Internal Id of the user", since = "9.01.00")
  private Long persId;

  /** This field is mapping the column "PERS_KENNZ".
   * @mb.persistence Column name="PERS_KENNZ", precision="0", type="varchar", oracle="char", defaultValue="N", length="1", table="PERS_STAMM"
   */
  @Column(name = "PERS_KENNZ", precision = 0, length = 1, table = "PERS_STAMM", nullable = true)
  private String persKennz = "N";

  /** This field is mapping the column "PRUEFER_NR".
   * @mb.persistence Column name="PRUEFER_NR", precision="0", type="varchar", defaultValue="", length="80", table="PERS_STAMM"
   */
  @Column(name = "PRUEFER_NR", precision = 0, length = 80, table = "PERS_STAMM", nullable = true)
  private String prueferNr;

  /** This field is mapping the column "PWD_CHANGE_DATE".
   * @mb.persistence Column name="PWD_CHANGE_DATE", precision="3", type="timestamp", oracle="date", defaultValue="", length="11", table="PERS_STAMM"
   */
  @Column(name = "PWD_CHANGE_DATE", precision = 3, length = 11, table = "PERS_STAMM", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date pwdChangeDate;

  /** This field is mapping the column "RB_PERSNR".
   * @mb.persistence Column name="RB_PERSNR", precision="0", type="varchar", defaultValue="", length="20", table="PERS_STAMM"
   */
  @Column(name = "RB_PERSNR", precision = 0, length = 20, table = "PERS_STAMM", nullable = true)
  private String rbPersnr;

  /** This field is mapping the column "TEAM_ID".
   * @mb.persistence Column name="TEAM_ID", precision="0", type="numeric", defaultValue=""0"", length="19", table="PERS_STAMM", nullable=false
   */
  @Column(name = "TEAM_ID", precision = 0, length = 19, table = "PERS_STAMM", nullable = false)
  @MappedField(name = "teamId", description = "Team-Id of the user", since = "9.01.00")
  private Long teamId;

  /** This field is mapping the column "TR_BERECHTIGUNG".
   * @mb.persistence Column name="TR_BERECHTIGUNG", precision="0", type="numeric", defaultValue=""0"", length="19", table="PERS_STAMM", nullable=false
   */
  @Column(name = "TR_BERECHTIGUNG", precision = 0, length = 19, table = "PERS_STAMM", nullable = false)
  private Long trBerechtigung = 0L;

  /** This field is mapping the column "USER_ID".
   * @mb.persistence Column name="USER_ID", precision="0", type="numeric", defaultValue=""0"", length="19", table="PERS_STAMM", nullable=false
   */
  @Column(name = "USER_ID", precision = 0, length = 19, table = "PERS_STAMM", nullable = false)
  private Long userId = 0L;

  /** This field is mapping the column "VORNAME".
   * @mb.persistence Column name="VORNAME", precision="0", type="varchar", defaultValue="", length="40", table="PERS_STAMM", nullable=false
   */
  @Column(name = "VORNAME", precision = 0, length = 40, table = "PERS_STAMM", nullable = false)
  @MappedField(name = "firstName", description = "first name of the user", since = "9.01.00")
  private String vorname;

  /** This field is mapping the column "WERK_ID".
   * @mb.persistence Column name="WERK_ID", precision="0", type="numeric", defaultValue=""3000000"", length="19", table="PERS_STAMM", nullable=false
   */
  @Column(name = "WERK_ID", precision = 0, length = 19, table = "PERS_STAMM", nullable = false)
  private Long werkId = 3000000L;

  /** This field is mapping the column "ZEITMODELL".
   * @mb.persistence Column name="ZEITMODELL", precision="0", type="varchar", defaultValue=""3500"", length="5", table="PERS_STAMM"
   */
  @Column(name = "ZEITMODELL", precision = 0, length = 5, table = "PERS_STAMM", nullable = true)
  private String zeitmodell = "3500";

  /** This field is mapping the column "ZEITSYSTEM_NR".
   * @mb.persistence Column name="ZEITSYSTEM_NR", precision="0", type="numeric", defaultValue="", length="10", table="PERS_STAMM"
   */
  @Column(name = "ZEITSYSTEM_NR", precision = 0, length = 10, table = "PERS_STAMM", nullable = true)
  private Long zeitsystemNr;

  /** This field is mapping the column "ARCHIV_STAMP".
   * @mb.persistence Column name="ARCHIV_STAMP", precision="3", type="timestamp", oracle="date", defaultValue="", length="14", table="PERS_STAMM"
   */
  @Column(name = "ARCHIV_STAMP", precision = 3, length = 14, table = "PERS_STAMM", nullable = true)
  @Temporal(TemporalType.TIMESTAMP)
  private Date archivStamp;

  /** This field is mapping the column "ARCHIV_PERMISSION".
   * @mb.persistence Column name="ARCHIV_PERMISSION", precision="0", type="numeric", defaultValue=""0"", length="19", table="PERS_STAMM", nullable=false
   */
  @Column(name = "ARCHIV_PERMISSION", precision = 0, length = 19, table = "PERS_STAMM", nullable = false)
  private Long archivPermission = 0L;

  /** This field is mapping the column "HAS_SKILL".
   * @mb.persistence Column name="HAS_SKILL", precision="0", type="numeric", defaultValue=""0"", length="1", table="PERS_STAMM", nullable=false
   */
  @Column(name = "HAS_SKILL", precision = 0, length = 1, table = "PERS_STAMM", nullable = false)
  private Integer hasSkill = 0;

  /** This field is mapping the column "STAMP".
   * @mb.persistence Column name="STAMP", precision="3", type="timestamp", oracle="date", defaultValue="", length="14", table="PERS_STAMM", nullable=false
   */
  @Column(name = "STAMP", precision = 3, length = 14, table = "PERS_STAMM", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp = new Date();

  /** This field is mapping the column "INFO".
   * @mb.persistence Column name="INFO", precision="0", type="varchar", defaultValue="", length="512", table="PERS_STAMM"
   */
  @Column(name = "INFO", precision = 0, length = 512, table = "PERS_STAMM", nullable = true)
  private String info;

  /** This field is mapping the column "EXTERNAL_ID".
   * @mb.persistence Column name="EXTERNAL_ID", precision="0", type="varchar", defaultValue="", length="250", table="PERS_STAMM"
   */
  @Column(name = "EXTERNAL_ID", precision = 0, length = 250, table = "PERS_STAMM", nullable = true)
  private String externalId;

  /** This field is mapping the column "TECHNICAL".
   * @mb.persistence Column name="TECHNICAL", precision="0", type="numeric", defaultValue=""0"", length="1", table="PERS_STAMM", nullable=false
   */
  @Column(name = "TECHNICAL", precision = 0, length = 1, table = "PERS_STAMM", nullable = false)
  private Integer technical = 0;

  /** This field is mapping the column "PWD_HASH".
   * @mb.persistence Column name="PWD_HASH", precision="0", type="varchar", defaultValue="", length="250", table="PERS_STAMM"
   */
  @Column(name = "PWD_HASH", precision = 0, length = 250, table = "PERS_STAMM", nullable = true)
  private String pwdHash;

  /** This field is mapping the column "APS_PERMISSION".
   * @mb.persistence Column name="APS_PERMISSION", precision="0", type="numeric", defaultValue="".0"", length="19", table="PERS_STAMM"
   */
  @Column(name = "APS_PERMISSION", precision = 0, length = 19, table = "PERS_STAMM", nullable = true)
  private Long apsPermission = 0L;

  /** This field is mapping the column "USER_TOKEN".
   * @mb.persistence Column name="USER_TOKEN", precision="0", type="varchar", defaultValue="", length="250", table="PERS_STAMM"
   */
  @Column(name = "USER_TOKEN", precision = 0, length = 250, table = "PERS_STAMM", nullable = true)
  private String userToken;

  /** This field is mapping the column "PERMISSION_7".
   * @mb.persistence Column name="PERMISSION_7", precision="0", type="numeric", defaultValue=""0"", length="19", table="PERS_STAMM", nullable=false
   */
  @Column(name = "PERMISSION_7", precision = 0, length = 19, table = "PERS_STAMM", nullable = false)
  private Long permission7 = 0L;

  /** This field is mapping the column "USER_TOKEN_HASH".
   * @mb.persistence Column name="USER_TOKEN_HASH", precision="0", type="varchar", defaultValue="", length="250", table="PERS_STAMM"
   */
  @Column(name = "USER_TOKEN_HASH", precision = 0, length = 250, table = "PERS_STAMM", nullable = true)
  private String userTokenHash;

  /** This field is mapping the column "APS_TRANSFER".
   * @mb.persistence Column name="APS_TRANSFER", precision="0", type="numeric", defaultValue=""1"", length="1", table="PERS_STAMM", nullable=false
   */
  @Column(name = "APS_TRANSFER", precision = 0, length = 1, table = "PERS_STAMM", nullable = false)
  @MappedField(name = "apsTransfer", type = Boolean.class, since = "9.20.00")
  private Integer apsTransfer = 1;

  /** This field is mapping the column "LOGIN_ATTEMPTS_CNT".
   * @mb.persistence Column name="LOGIN_ATTEMPTS_CNT", precision="0", type="numeric", defaultValue=""0"", length="9", table="PERS_STAMM"
   */
  @Column(name = "LOGIN_ATTEMPTS_CNT", precision = 0, length = 9, table = "PERS_STAMM", nullable = true)
  private Long loginAttemptsCnt = 0L;

  /** This field is mapping the column "HAS_ATTRIBUTES".
   * @mb.persistence Column name="HAS_ATTRIBUTES", precision="0", type="numeric", defaultValue=""0"", length="1", table="PERS_STAMM"
   */
  @Column(name = "HAS_ATTRIBUTES", precision = 0, length = 1, table = "PERS_STAMM", nullable = true)
  private Integer hasAttributes = 0;

  /**
   * This Map contains all attributes of this DataObject and do not represent a
   * column in the database. It is used to transport attributes to the
   * persistence layer with this data object.
   * @mb.persistence noMapping=true
   */
  @Transient
  private Map<BdePersStammAttribCodeDO, Map<String, BdePersStammAttribDO>> attributes;

  // The expiration values, the permission group and the user-group flag have no @Column. Their
  // setters are the only place they change.
  private long expirationDate;
  private long expirationInfo;
  @Transient
  private BdePermissionGrpDO permissionGrp;
  @Transient
  private boolean hasUserGroups;

  /** Returns the class of the history data object. */
  public Class<BdePersStammHistDO> getHistoryDataObjectClass() {
    return BdePersStammHistDO.class;
  }

  /** Getter for the field "admBerechtigung". 
   * @return Returns the admBerechtigung.
   */
  public Long getAdmBerechtigung() {
    return admBerechtigung;
  }

  /** Setter for the field "admBerechtigung".
   * @param aValue The admBerechtigung to set.
   * @return BdePersStammDO The resulting root DataObject.
   */
  public BdePersStammDO setAdmBerechtigung(final Long aValue) {
    // Every setter runs the column check before it assigns the value. The arguments are: nullable,
    // table, column, length, and precision (3 for timestamps, 0 otherwise).
    DataObjectUtility.testFormat(aValue, false, "PERS_STAMM", "ADM_BERECHTIGUNG", 19, 0, false);
    admBerechtigung = aValue;
    return this;
  }

  /** Getter for the field "anlauf". 
   * @return Returns the anlauf.
   */
  public Date getAnlauf() {
    // Dates are copied on the way out, so a caller who changes the returned Date does not change
    // this entity.
    return anlauf != null ? new Date(anlauf.getTime()) : null;
  }

  /** Setter for the field "anlauf".
   * @param aValue The anlauf to set.
   * @return BdePersStammDO The resulting root DataObject.
   */
  public BdePersStammDO setAnlauf(final Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "PERS_STAMM", "ANLAUF", 11, 3, false);
    // The argument is copied, so later changes to the caller's Date do not reach this field. Null
    // is kept as null.
    anlauf = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public enum ARBANG implements FlaggedEnum<ARBANG, String> {
    EMPLOYEE("G", 79643), WORKER("A", 79644), @Deprecated
    UNDEF(null, 75008);

    private final String flag;
    private final Integer resourceId;

    private ARBANG(final String aFlag, final Integer aResourceId) {
      this.flag = aFlag;
      this.resourceId = aResourceId;
    }

    @Override
    public String getFlag() {
      return this.flag;
    }

    @Override
    public String toString() {
      // A null resourceId falls back to name(). Every constant here has an id, UNDEF included.
      if (resourceId != null) {
        return ResourcePool.getInstance().getString(resourceId);
      }
      return name();
    }

    public static ARBANG getForFlag(final String aFlag) {
      // A flag that matches no constant comes back as UNDEF. Passing that UNDEF to setArbAng
      // keeps the entity's stored column value instead of writing null.
      return FlaggedEnumUtility.getForFlag(ARBANG.class, aFlag, ARBANG.UNDEF);
    }
  }

  public ARBANG getArbAng() {
    return ARBANG.getForFlag(arbAng);
  }

  // A null enum stores null in ARB_ANG. Reading it back then yields UNDEF, not null. UNDEF keeps
  // the flag already stored.
  public BdePersStammDO setArbAng(final ARBANG aValue) {
    if (aValue != null) {
      if (aValue != ARBANG.UNDEF) {
        this.arbAng = aValue.getFlag();
      }
    } else {
      this.arbAng = null;
    }
    return this;
  }

  /** Getter for the field "ausdat". 
   * @return Returns the ausdat.
   */
  public Date getAusdat() {
    return ausdat != null ? new Date(ausdat.getTime()) : null;
  }

  /** Setter for the field "ausdat".
   * @param aValue The ausdat to set.
   * @return BdePersStammDO The resulting root DataObject.
   */
  public BdePersStammDO setAusdat(final Date aValue) {
    // AUSDAT and EINDAT are nullable. EINDAT defaults to the epoch (0 ms), and AUSDAT defaults to
    // the fixed instant it is initialised with.
    DataObjectUtility.testFormat(aValue, true, "PERS_STAMM", "AUSDAT", 11, 3, false);
    ausdat = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /** Getter for the field "auslauf". 
   * @return Returns the auslauf.
   */
  public Date getAuslauf() {
    return auslauf != null ? new Date(auslauf.getTime()) : null;
  }

  /** Setter for the field "auslauf".
   * @param aValue The auslauf to set.
   * @return BdePersStammDO The resulting root DataObject.
   */
  public BdePersStammDO setAuslauf(final Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "PERS_STAMM", "AUSLAUF", 11, 3, false);
    auslauf = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /** Getter for the field "bdePassword". 
   * @return Returns the bdePassword.
   */
  public String getBdePassword() {
    return bdePassword;
  }

  /** Setter for the field "bdePassword".
   * @param aValue The bdePassword to set.
   * @return BdePersStammDO The resulting root DataObject.
   */
  public BdePersStammDO setBdePassword(final String aValue) {
    DataObjectUtility.testFormat(aValue, true, "PERS_STAMM", "BDE_PASSWORD", 40, 0, false);
    bdePassword = aValue;
    return this;
  }

  /** Getter for the field "bdeUserid". 
   * @return Returns the bdeUserid.
   */
  public String getBdeUserid() {
    return bdeUserid;
  }

  /** Setter for the field "bdeUserid".
   * @param aValue The bdeUserid to set.
   * @return BdePersStammDO The resulting root DataObject.
   */
  public BdePersStammDO setBdeUserid(final String aValue) {
    DataObjectUtility.testFormat(aValue, false, "PERS_STAMM", "BDE_USERID", 50, 0, false);
    bdeUserid = aValue;
    return this;
  }

  /** Getter for the field "berechtigung". 
   * @return Returns the berechtigung.
   */
  public Long getBerechtigung() {
    return berechtigung;
  }

  /** Setter for the field "berechtigung".
   * @param aValue The berechtigung to set.
   * @return BdePersStammDO The resulting root DataObject.
   */
  public BdePersStammDO setBerechtigung(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "PERS_STAMM", "BERECHTIGUNG", 19, 0, false);
    berechtigung = aValue;
    return this;
  }

  /** Getter for the field "berechtigung4". 
   * @return Returns the berechtigung4.
   */
  public Long getBerechtigung4() {
    return berechtigung4;
  }

  /** Setter for the field "berechtigung4".
   * @param aValue The berechtigung4 to set.
   * @return BdePersStammDO The resulting root DataObject.
   */
  public BdePersStammDO setBerechtigung4(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "PERS_STAMM", "BERECHTIGUNG_4", 32, 0,
        false);
    berechtigung4 = aValue;
    return this;
  }

  /** Getter for the field "clientId". 
   * @return Returns the clientId.
   */
  public Long getClientId() {
    return clientId;
  }

  /** Setter for the field "clientId".
   * @param aValue The clientId to set.
   * @return BdePersStammDO The resulting root DataObject.
   */
  public BdePersStammDO setClientId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "PERS_STAMM", "CLIENT_ID", 19, 0, false);
    clientId = aValue;
    return this;
  }

  /** Getter for the field "companyId". 
   * @return Returns the companyId.
   */
  public Long getCompanyId() {
    return companyId;
  }

  /** Setter for the field "companyId".
   * @param aValue The companyId to set.
   * @return BdePersStammDO The resulting root DataObject.
   */
  public BdePersStammDO setCompanyId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "PERS_STAMM", "COMPANY_ID", 19, 0, false);
    companyId = aValue;
    return this;
  }

  /** Getter for the field "created". 
   * @return Returns the created.
   */
  public Date getCreated() {
    return created != null ? new Date(created.getTime()) : null;
  }

  /** Setter for the field "created".
   * @param aValue The created to set.
   * @return BdePersStammDO The resulting root DataObject.
   */
  public BdePersStammDO setCreated(final Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "PERS_STAMM", "CREATED", 11, 3, false);
    created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  public enum DIREKT implements FlaggedEnum<DIREKT, String> {
    DIRECT("D", 79635), INDIRECT("I", 79636), @Deprecated
    UNDEF(null, 75008);

    private final String flag;
    private final Integer resourceId;

    private DIREKT(final String aFlag, final Integer aResourceId) {
      this.flag = aFlag;
      this.resourceId = aResourceId;
    }

    @Override
    public String getFlag() {
      return this.flag;
    }

    @Override
    public String toString() {
      if (resourceId != null) {
        return ResourcePool.getInstance().getString(resourceId);
      }
      return name();
    }

    public static DIREKT getForFlag(final String aFlag) {
      return FlaggedEnumUtility.getForFlag(DIREKT.class, aFlag, DIREKT.UNDEF);
    }
  }

  public DIREKT getDirekt() {
    return DIREKT.getForFlag(direkt);
  }

  public BdePersStammDO setDirekt(final DIREKT aValue) {
    if (aValue == null) {
      this.direkt = null;
    } else if (aValue != DIREKT.UNDEF) {
      this.direkt = aValue.getFlag();
    }
    return this;
  }

  /** Getter for the field "eindat". 
   * @return Returns the eindat.
   */
  public Date getEindat() {
    return eindat != null ? new Date(eindat.getTime()) : null;
  }

  /** Setter for the field "eindat".
   * @param aValue The eindat to set.
   * @return BdePersStammDO The resulting root DataObject.
   */
  public BdePersStammDO setEindat(final Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "PERS_STAMM", "EINDAT", 11, 3, false);
    eindat = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /** Getter for the field "fremdPersnr". 
   * @return Returns the fremdPersnr.
   */
  public String getFremdPersnr() {
    return fremdPersnr;
  }

  /** Setter for the field "fremdPersnr".
   * @param aValue The fremdPersnr to set.
   * @return BdePersStammDO The resulting root DataObject.
   */
  public BdePersStammDO setFremdPersnr(final String aValue) {
    DataObjectUtility.testFormat(aValue, true, "PERS_STAMM", "FREMD_PERSNR", 120, 0,
        false);
    fremdPersnr = aValue;
    return this;
  }

  @MappedClass(name = "Gender", description = "Gender", since = "9.10.00")
  public enum GESCHLECHT implements FlaggedEnum<GESCHLECHT, String> {
    /**
     * Stored flags are D, W, M and N. The external female flag declared at the end of the class is
     * "F", so it is not a stored value.
     */
    @MappedEnumConstant(name = "DIVERSE", since = "9.10.00")
    DIVERSE("D", 103640),
    @MappedEnumConstant(name = "FEMALE", since = "9.10.00")
    FEMALE("W", 79638),
    @MappedEnumConstant(name = "MALE", since = "9.10.00")
    MALE("M", 79637),
    @MappedEnumConstant(name = "NOT_SPECIFIED", since = "9.10.00")
    NOT_SPECIFIED("N", 103687),
    @Deprecated
    UNDEF(null, 75008);

    private final String flag;
    private final Integer resourceId;

    private GESCHLECHT(final String aFlag, final Integer aResourceId) {
      this.flag = aFlag;
      this.resourceId = aResourceId;
    }

    /** {@inheritDoc} */
    @Override
    public String getFlag() {
      return this.flag;
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
      if (resourceId != null) {
        return ResourcePool.getInstance().getString(resourceId);
      }
      return name();
    }

    /**
     * 
     * @param aFlag the flag
     * @return the corresponding ENUM or the UNDEF.
     */
    public static GESCHLECHT getForFlag(final String aFlag) {
      return FlaggedEnumUtility.getForFlag(GESCHLECHT.class, aFlag,
          GESCHLECHT.UNDEF);
    }
  }

  public GESCHLECHT getGeschlecht() {
    return GESCHLECHT.getForFlag(geschlecht);
  }

  public BdePersStammDO setGeschlecht(final GESCHLECHT aValue) {
    if (aValue == null) {
      this.geschlecht = null;
    } else if (aValue != GESCHLECHT.UNDEF) {
      this.geschlecht = aValue.getFlag();
    }
    return this;
  }

  /** Getter for the field "kstId". 
   * @return Returns the kstId.
   */
  public Long getKstId() {
    return kstId;
  }

  /** Setter for the field "kstId".
   * @param aValue The kstId to set.
   * @return BdePersStammDO The resulting root DataObject.
   */
  public BdePersStammDO setKstId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "PERS_STAMM", "KST_ID", 10, 0, false);
    kstId = aValue;
    return this;
  }

  /** Getter for the field "laIdGemkoVerbuch". 
   * @return Returns the laIdGemkoVerbuch.
   */
  public Long getLaIdGemkoVerbuch() {
    return laIdGemkoVerbuch;
  }

  /** Setter for the field "laIdGemkoVerbuch".
   * @param aValue The laIdGemkoVerbuch to set.
   * @return BdePersStammDO The resulting root DataObject.
   */
  public BdePersStammDO setLaIdGemkoVerbuch(final Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "PERS_STAMM", "LA_ID_GEMKO_VERBUCH", 19,
        0, false);
    laIdGemkoVerbuch = aValue;
    return this;
  }

  /** Getter for the field "lobIdModconf". 
   * @return Returns the lobIdModconf.
   */
  public Long getLobIdModconf() {
    return lobIdModconf;
  }

  /** Setter for the field "lobIdModconf".
   * @param aValue The lobIdModconf to set.
   * @return BdePersStammDO The resulting root DataObject.
   */
  public BdePersStammDO setLobIdModconf(final Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "PERS_STAMM", "LOB_ID_MODCONF", 19, 0,
        false);
    lobIdModconf = aValue;
    return this;
  }

  /** Getter for the field "lobIdProps". 
   * @return Returns the lobIdProps.
   */
  public Long getLobIdProps() {
    return lobIdProps;
  }

  /** Setter for the field "lobIdProps".
   * @param aValue The lobIdProps to set.
   * @return BdePersStammDO The resulting root DataObject.
   */
  public BdePersStammDO setLobIdProps(final Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "PERS_STAMM", "LOB_ID_PROPS", 10, 0,
        false);
    lobIdProps = aValue;
    return this;
  }

  @MappedClass(name = "UserState", description = "Lock-State of an user", since = "9.01.00")
  public enum LOCKED implements FlaggedEnum<LOCKED, Integer> {
    /**
     * These are the integers stored in LOCKED: 0 active, 1 locked, 2 disabled. DISABLED is
     * published under the name INACTIVE, so a rename here does not change the mapped name.
     */
    @MappedEnumConstant(name = "ACTIVE", since = "9.01.00")
    ACTIVE(0, null), @MappedEnumConstant(name = "INACTIVE", since = "9.01.00")
    DISABLED(2, null), @MappedEnumConstant(name = "LOCKED", since = "9.01.00")
    LOCKED(1, null), @Deprecated
    UNDEF(null, 75008);

    private final Integer flag;
    private final Integer resourceId;

    private LOCKED(final Integer aFlag, final Integer aResourceId) {
      this.flag = aFlag;
      this.resourceId = aResourceId;
    }

    @Override
    public Integer getFlag() {
      return this.flag;
    }

    @Override
    public String toString() {
      if (resourceId != null) {
        return ResourcePool.getInstance().getString(resourceId);
      }
      return name();
    }

    public static LOCKED getForFlag(final Integer aFlag) {
      return FlaggedEnumUtility.getForFlag(LOCKED.class, aFlag, LOCKED.UNDEF);
    }
  }

  public LOCKED getLocked() {
    return LOCKED.getForFlag(locked);
  }

  // A null argument clears LOCKED. Reading it back then yields UNDEF, which isLocked treats as
  // locked.
  public BdePersStammDO setLocked(final LOCKED aValue) {
    if (aValue == null) {
      this.locked = null;
    } else if (aValue != LOCKED.UNDEF) {
      this.locked = aValue.getFlag();
    }
    return this;
  }

  /** Getter for the field "lohnId". 
   * @return Returns the lohnId.
   */
  public Long getLohnId() {
    return lohnId;
  }

  /** Setter for the field "lohnId".
   * @param aValue The lohnId to set.
   * @return BdePersStammDO The resulting root DataObject.
   */
  public BdePersStammDO setLohnId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "PERS_STAMM", "LOHN_ID", 10, 0, false);
    lohnId = aValue;
    return this;
  }

  /** Getter for the field "mlBerechtigung". 
   * @return Returns the mlBerechtigung.
   */
  public Long getMlBerechtigung() {
    return mlBerechtigung;
  }

  /** Setter for the field "mlBerechtigung".
   * @param aValue The mlBerechtigung to set.
   * @return BdePersStammDO The resulting root DataObject.
   */
  public BdePersStammDO setMlBerechtigung(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "PERS_STAMM", "ML_BERECHTIGUNG", 32, 0,
        false);
    mlBerechtigung = aValue;
    return this;
  }

  /** Getter for the field "msgFlag". 
   * @return Returns the msgFlag.
   */
  public Integer getMsgFlag() {
    return msgFlag;
  }

  /** Setter for the field "msgFlag".
   * @param aValue The msgFlag to set.
   * @return BdePersStammDO The resulting root DataObject.
   */
  public BdePersStammDO setMsgFlag(final Integer aValue) {
    DataObjectUtility.testFormat(aValue, true, "PERS_STAMM", "MSG_FLAG", 2, 0, false);
    msgFlag = aValue;
    return this;
  }

  /** Getter for the field "name". 
   * @return Returns the name.
   */
  public String getName() {
    return name;
  }

  /** Setter for the field "name".
   * @param aValue The name to set.
   * @return BdePersStammDO The resulting root DataObject.
   */
  public BdePersStammDO setName(final String aValue) {
    DataObjectUtility.testFormat(aValue, false, "PERS_STAMM", "NAME", 40, 0, false);
    name = aValue;
    return this;
  }

  /** Getter for the field "permissionGrpId". 
   * @return Returns the permissionGrpId.
   */
  public Long getPermissionGrpId() {
    return permissionGrpId;
  }

  /** Setter for the field "permissionGrpId".
   * @param aValue The permissionGrpId to set.
   * @return BdePersStammDO The resulting root DataObject.
   */
  public BdePersStammDO setPermissionGrpId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "PERS_STAMM", "PERMISSION_GRP_ID", 10, 0,
        false);
    permissionGrpId = aValue;
    return this;
  }

  /** Getter for the field "persId". 
   * @return Returns the persId.
   */
  public Long getPersId() {
    return persId;
  }

  /** Setter for the field "persId".
   * @param aValue The persId to set.
   * @return BdePersStammDO The resulting root DataObject.
   */
  public BdePersStammDO setPersId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "PERS_STAMM", "PERS_ID", 19, 0, false);
    persId = aValue;
    return this;
  }

  /** Getter for the field "persKennz". 
   * @return Returns the persKennz.
   */
  public String getPersKennz() {
    return persKennz;
  }

  /** Setter for the field "persKennz".
   * @param aValue The persKennz to set.
   * @return BdePersStammDO The resulting root DataObject.
   */
  public BdePersStammDO setPersKennz(final String aValue) {
    DataObjectUtility.testFormat(aValue, true, "PERS_STAMM", "PERS_KENNZ", 1, 0, false);
    persKennz = aValue;
    return this;
  }

  /** Getter for the field "prueferNr". 
   * @return Returns the prueferNr.
   */
  public String getPrueferNr() {
    return prueferNr;
  }

  /** Setter for the field "prueferNr".
   * @param aValue The prueferNr to set.
   * @return BdePersStammDO The resulting root DataObject.
   */
  public BdePersStammDO setPrueferNr(final String aValue) {
    DataObjectUtility.testFormat(aValue, true, "PERS_STAMM", "PRUEFER_NR", 80, 0, false);
    prueferNr = aValue;
    return this;
  }

  /** Getter for the field "pwdChangeDate". 
   * @return Returns the pwdChangeDate.
   */
  public Date getPwdChangeDate() {
    return pwdChangeDate != null ? new Date(pwdChangeDate.getTime()) : null;
  }

  /** Setter for the field "pwdChangeDate".
   * @param aValue The pwdChangeDate to set.
   * @return BdePersStammDO The resulting root DataObject.
   */
  public BdePersStammDO setPwdChangeDate(final Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "PERS_STAMM", "PWD_CHANGE_DATE", 11, 3,
        false);
    pwdChangeDate = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /** Getter for the field "rbPersnr". 
   * @return Returns the rbPersnr.
   */
  public String getRbPersnr() {
    return rbPersnr;
  }

  /** Setter for the field "rbPersnr".
   * @param aValue The rbPersnr to set.
   * @return BdePersStammDO The resulting root DataObject.
   */
  public BdePersStammDO setRbPersnr(final String aValue) {
    DataObjectUtility.testFormat(aValue, true, "PERS_STAMM", "RB_PERSNR", 20, 0, false);
    rbPersnr = aValue;
    return this;
  }

  /** Getter for the field "teamId". 
   * @return Returns the teamId.
   */
  public Long getTeamId() {
    return teamId;
  }

  /** Setter for the field "teamId".
   * @param aValue The teamId to set.
   * @return BdePersStammDO The resulting root DataObject.
   */
  public BdePersStammDO setTeamId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "PERS_STAMM", "TEAM_ID", 19, 0, false);
    teamId = aValue;
    return this;
  }

  /** Getter for the field "trBerechtigung". 
   * @return Returns the trBerechtigung.
   */
  public Long getTrBerechtigung() {
    return trBerechtigung;
  }

  /** Setter for the field "trBerechtigung".
   * @param aValue The trBerechtigung to set.
   * @return BdePersStammDO The resulting root DataObject.
   */
  public BdePersStammDO setTrBerechtigung(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "PERS_STAMM", "TR_BERECHTIGUNG", 19, 0,
        false);
    trBerechtigung = aValue;
    return this;
  }

  /** Getter for the field "userId". 
   * @return Returns the userId.
   */
  public Long getUserId() {
    return userId;
  }

  /** Setter for the field "userId".
   * @param aValue The userId to set.
   * @return BdePersStammDO The resulting root DataObject.
   */
  public BdePersStammDO setUserId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "PERS_STAMM", "USER_ID", 19, 0, false);
    userId = aValue;
    return this;
  }

  /** Getter for the field "vorname". 
   * @return Returns the vorname.
   */
  public String getVorname() {
    return vorname;
  }

  /** Setter for the field "vorname".
   * @param aValue The vorname to set.
   * @return BdePersStammDO The resulting root DataObject.
   */
  public BdePersStammDO setVorname(final String aValue) {
    DataObjectUtility.testFormat(aValue, false, "PERS_STAMM", "VORNAME", 40, 0, false);
    vorname = aValue;
    return this;
  }

  /** Getter for the field "werkId". 
   * @return Returns the werkId.
   */
  public Long getWerkId() {
    return werkId;
  }

  /** Setter for the field "werkId".
   * @param aValue The werkId to set.
   * @return BdePersStammDO The resulting root DataObject.
   */
  public BdePersStammDO setWerkId_2(final Long aValue) {
    // This method writes WERK_ID, whose default is 3000000. It is the only setter whose name does
    // not match its getter.
    DataObjectUtility.testFormat(aValue, false, "PERS_STAMM", "WERK_ID", 19, 0, false);
    werkId = aValue;
    return this;
  }

  /** Getter for the field "zeitmodell". 
   * @return Returns the zeitmodell.
   */
  public String getZeitmodell() {
    return zeitmodell;
  }

  /** Setter for the field "zeitmodell".
   * @param aValue The zeitmodell to set.
   * @return BdePersStammDO The resulting root DataObject.
   */
  public BdePersStammDO setZeitmodell(final String aValue) {
    DataObjectUtility.testFormat(aValue, true, "PERS_STAMM", "ZEITMODELL", 5, 0, false);
    zeitmodell = aValue;
    return this;
  }

  /** Getter for the field "zeitsystemNr". 
   * @return Returns the zeitsystemNr.
   */
  public Long getZeitsystemNr() {
    return zeitsystemNr;
  }

  /** Setter for the field "zeitsystemNr".
   * @param aValue The zeitsystemNr to set.
   * @return BdePersStammDO The resulting root DataObject.
   */
  public BdePersStammDO setZeitsystemNr(final Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "PERS_STAMM", "ZEITSYSTEM_NR", 10, 0,
        false);
    zeitsystemNr = aValue;
    return this;
  }

  /** Getter for the field "archivStamp". 
   * @return Returns the archivStamp.
   */
  public Date getArchivStamp() {
    return archivStamp != null ? new Date(archivStamp.getTime()) : null;
  }

  /** Setter for the field "archivStamp".
   * @param aValue The archivStamp to set.
   * @return BdePersStammDO The resulting root DataObject.
   */
  public BdePersStammDO setArchivStamp(final Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "PERS_STAMM", "ARCHIV_STAMP", 14, 3,
        false);
    archivStamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /** Getter for the field "archivPermission". 
   * @return Returns the archivPermission.
   */
  public Long getArchivPermission() {
    return archivPermission;
  }

  /** Setter for the field "archivPermission".
   * @param aValue The archivPermission to set.
   * @return BdePersStammDO The resulting root DataObject.
   */
  public BdePersStammDO setArchivPermission(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "PERS_STAMM", "ARCHIV_PERMISSION", 19,
        0, false);
    archivPermission = aValue;
    return this;
  }

  /** Getter for the field "hasSkill". 
   * @return Returns the hasSkill.
   */
  public Boolean isHasSkill() {
    // The stored integer is turned into text and then parsed as a Boolean. The result therefore
    // depends on how ValueParser reads "0", "1" or "null".
    return ValueParser.format(Boolean.class, String.valueOf(hasSkill));
  }

  /** Setter for the field "hasSkill".
   * @param aValue The hasSkill to set.
   * @return BdePersStammDO The resulting root DataObject.
   */
  public BdePersStammDO setHasSkill(final Boolean aValue) {
    Integer temp = null;
    if (aValue != null) {
      // true is stored as 1 and false as 0. A null argument stores null without going through the
      // format check.
      temp = aValue ? 1 : 0;
      DataObjectUtility.testFormat(temp, false, "PERS_STAMM", "HAS_SKILL", 1, 0, false);
    }
    this.hasSkill = temp;
    return this;
  }

  /** Getter for the field "stamp". 
   * @return Returns the stamp.
   */
  public Date getStamp() {
    return stamp != null ? new Date(stamp.getTime()) : null;
  }

  /** Setter for the field "stamp".
   * @param aValue The stamp to set.
   * @return BdePersStammDO The resulting root DataObject.
   */
  public BdePersStammDO setStamp(final Date aValue) {
    // STAMP is checked as not nullable. It defaults to the time of construction.
    DataObjectUtility.testFormat(aValue, false, "PERS_STAMM", "STAMP", 14, 3, false);
    stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }

  /** Getter for the field "info". 
   * @return Returns the info.
   */
  public String getInfo() {
    return info;
  }

  /** Setter for the field "info".
   * @param aValue The info to set.
   * @return BdePersStammDO The resulting root DataObject.
   */
  public BdePersStammDO setInfo(final String aValue) {
    DataObjectUtility.testFormat(aValue, true, "PERS_STAMM", "INFO", 512, 0, false);
    info = aValue;
    return this;
  }

  /** Getter for the field "externalId". 
   * @return Returns the externalId.
   */
  public String getExternalId() {
    return this.externalId;
  }

  /** Setter for the field "externalId".
   * @param aValue The externalId to set.
   * @return BdePersStammDO The resulting root DataObject.
   */
  public BdePersStammDO setExternalId(final String aValue) {
    DataObjectUtility.testFormat(aValue, true, "PERS_STAMM", "EXTERNAL_ID", 250, 0,
        false);
    this.externalId = aValue;
    return this;
  }

  /** Getter for the field "technical". 
   * @return Returns the technical.
   */
  public Boolean isTechnical() {
    return ValueParser.format(Boolean.class, String.valueOf(this.technical));
  }

  /** Setter for the field "technical".
   * @param aValue The technical to set.
   * @return BdePersStammDO The resulting root DataObject.
   */
  public BdePersStammDO setTechnical(final Boolean aValue) {
    Integer temp = null;
    if (aValue != null) {
      // true is stored as 1 and false as 0. A null argument stores null without the check.
      temp = aValue ? 1 : 0;
      DataObjectUtility.testFormat(temp, false, "PERS_STAMM", "TECHNICAL", 1, 0, false);
    }
    this.technical = temp;
    return this;
  }

  /** Getter for the field "pwdHash". 
   * @return Returns the pwdHash.
   */
  public String getPwdHash() {
    return pwdHash;
  }

  /** Setter for the field "pwdHash".
   * @param aValue The pwdHash to set.
   * @return BdePersStammDO The resulting root DataObject.
   */
  public BdePersStammDO setPwdHash(final String aValue) {
    DataObjectUtility.testFormat(aValue, true, "PERS_STAMM", "PWD_HASH", 250, 0, false);
    pwdHash = aValue;
    return this;
  }

  /** Getter for the field "apsPermission". 
   * @return Returns the apsPermission.
   */
  public Long getApsPermission() {
    return apsPermission;
  }

  /** Setter for the field "apsPermission".
   * @param aValue The apsPermission to set.
   * @return BdePersStammDO The resulting root DataObject.
   */
  public BdePersStammDO setApsPermission(final Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "PERS_STAMM", "APS_PERMISSION", 19, 0,
        false);
    apsPermission = aValue;
    return this;
  }

  /** Getter for the field "permission7". 
   * @return Returns the permission7.
   */
  public Long getPermission7() {
    return permission7;
  }

  /** Setter for the field "permission7".
   * @param aValue The permission7 to set.
   * @return BdePersStammDO The resulting root DataObject.
   */
  public BdePersStammDO setPermission7(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "PERS_STAMM", "PERMISSION_7", 19, 0,
        false);
    permission7 = aValue;
    return this;
  }

  /** Getter for the field "userTokenHash". 
   * @return Returns the userTokenHash.
   */
  public String getUserTokenHash() {
    return userTokenHash;
  }

  /** Setter for the field "userTokenHash".
   * @param aValue The userTokenHash to set.
   * @return BdePersStammDO The resulting root DataObject.
   */
  public BdePersStammDO setUserTokenHash(final String aValue) {
    DataObjectUtility.testFormat(aValue, true, "PERS_STAMM", "USER_TOKEN_HASH", 250, 0,
        false);
    userTokenHash = aValue;
    return this;
  }

  /** Getter for the field "apsTransfer". 
   * @return Returns the apsTransfer.
   */
  public Boolean isApsTransfer() {
    return ValueParser.format(Boolean.class, String.valueOf(apsTransfer));
  }

  /** Setter for the field "apsTransfer".
   * @param aValue The apsTransfer to set.
   * @return BdePersStammDO The resulting root DataObject.
   */
  public BdePersStammDO setApsTransfer(final Boolean aValue) {
    Integer temp = null;
    if (aValue != null) {
      // true is stored as 1 and false as 0. A null argument stores null without the check.
      temp = aValue ? 1 : 0;
      DataObjectUtility.testFormat(temp, false, "PERS_STAMM", "APS_TRANSFER", 1, 0, false);
    }
    this.apsTransfer = temp;
    return this;
  }

  /** Getter for the field "loginAttemptsCnt". 
   * @return Returns the loginAttemptsCnt.
   */
  public Long getLoginAttemptsCnt() {
    return loginAttemptsCnt;
  }

  /** Setter for the field "loginAttemptsCnt".
   * @param aValue The loginAttemptsCnt to set.
   * @return BdePersStammDO The resulting root DataObject.
   */
  public BdePersStammDO setLoginAttemptsCnt(final Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "PERS_STAMM", "LOGIN_ATTEMPTS_CNT", 9, 0,
        false);
    loginAttemptsCnt = aValue;
    return this;
  }

  /** Getter for the field "hasAttributes". 
   * @return Returns the hasAttributes.
   */
  public Boolean isHasAttributes() {
    return ValueParser.format(Boolean.class, String.valueOf(hasAttributes));
  }

  /** Setter for the field "hasAttributes".
   * @param aValue The hasAttributes to set.
   * @return BdePersStammDO The resulting root DataObject.
   */
  @Override
  public BdePersStammDO setHasAttributes(final Boolean aValue) {
    Integer temp = null;
    if (aValue != null) {
      temp = aValue ? 1 : 0;
      // Unlike the other Boolean flags, this check is called with nullable true, which matches the
      // nullable HAS_ATTRIBUTES column.
      DataObjectUtility.testFormat(temp, true, "PERS_STAMM", "HAS_ATTRIBUTES", 1, 0,
          false);
    }
    this.hasAttributes = temp;
    return this;
  }

  /**
   * Setter for the field "attributes".
   * @param aAttributeMap The attributes to set.
   * @return {@link BdePersStammDO} The conjunction.
   */
  @Override
  public BdePersStammDO setAttributes(final Map<BdePersStammAttribCodeDO, Map<String, BdePersStammAttribDO>> aAttributeMap) {
    // The map is stored as given, not copied, so later changes to it by the caller are visible
    // here.
    this.attributes = aAttributeMap;
    return this;
  }

  /**
   * Getter of the field attributes.
   * @return Map&lt;AttributeDef,Map&lt;String,Attribute&gt;&gt; The map containing
   * the attributes of this class with their values.
   */
  public Map<BdePersStammAttribCodeDO, Map<String, BdePersStammAttribDO>> getAttributes() {
    return attributes;
  }

  /** {@inheritDoc} */
  @Override
  public boolean equals(final Object aObject) {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    if (getClass() != aObject.getClass()) {
      return false;
    }
    final BdePersStammDO other = (BdePersStammDO) aObject;
    // Identity is persId alone. Two instances that both have a null persId count as equal, even
    // though hashCode refuses to hash either of them.
    if (this.persId == null) {
      if (other.persId != null) {
        return false;
      }
    } else if (!this.persId.equals(other.persId)) {
      return false;
    }
    return true;
  }

  /** {@inheritDoc} */
  @Override
  public int hashCode() {
    // The hash starts from 1 so that it follows the usual 31-multiplier pattern.
    int hashCode = 1;
    final int PRIME = 31;
    if (persId == null) {
      // Hashing is allowed only once persId is set. A new, unsaved instance throws here, so it
      // must not be put into a HashSet or used as a HashMap key before it has an id.
      throw new IllegalStateException("Identifier " + "persId" + " is null!");
    }
    // The result is 31 * 1 + persId.hashCode(). For example, persId 5 gives 36, and this follows
    // equals, which also uses persId only.
    hashCode = PRIME * hashCode + persId.hashCode();
    return hashCode;
  }

  /** {@inheritDoc} */
  @Override
  public String toString() {
    // This delegates with trace enabled, so the default string contains every value.
    return this.toString(true);
  }

  /**
   * Returns a string - containing all values of this class.
   * @param trace the trace
   * @return a string - containing all values of this class.
   */
  public String toString(final boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }

  public enum SYSTEM_USER {
    UPLOAD_CLIENT(-1L, 74993), STAMMDAT_UPLOAD(-2L, 74994), ITAC_UPDATE(-3L, 74995),
    OPM_VIEWER(-4L, 74996), API_INTERFACE(-5L, 74997), RETROGRADE_BUCHUNG(-6L, 74998),
    MANUELLE_KORREKTUR(-7L, 74999), ERP_INTERFACE(-8L, 75000), MRP_LAUF(-9L, 75001),
    AUTOMATISCHER_PROZESS(-10L, 75002);

    private Long persId;
    private Integer resourceId;

    private SYSTEM_USER(final Long aPersId, final Integer aResourceId) {
      // The check is against -1, so -1 itself is allowed. Every constant must have a persId of -1
      // or lower, otherwise class initialisation fails.
      if (aPersId > -1) {
        throw new IllegalArgumentException("SYSTEM_USER must have persIds < 0!");
      }
      this.persId = aPersId;
      this.resourceId = aResourceId;
    }

    /**
     * This returns the negative persId given to the constant, not a USER_ID column value.
     */
    public Long getUserId() {
      return persId;
    }

    /**
     * This returns null for any persId that belongs to no system user, and also for a null
     * argument, because Long.equals(null) is false.
     */
    public static SYSTEM_USER getForPersId(final Long aPersId) {
      for (final SYSTEM_USER user : SYSTEM_USER.values()) {
        if (user.getUserId().equals(aPersId)) {
          return user;
        }
      }
      return null;
    }

    @Override
    public String toString() {
      if (resourceId != null) {
        return ResourcePool.getInstance().getString(resourceId);
      }
      return name();
    }
  }

  /**
   * this method returns true if the user is not active,
   * otherwise it returns false.
   * @return the locked
   */
  public boolean isLocked() {
    // Any state other than ACTIVE counts as locked. This covers LOCKED (1), DISABLED (2), and a
    // null or unknown column value that maps to UNDEF.
    return getLocked() != LOCKED.ACTIVE;
  }

  /**
   * returns true if this user has user groups assigned to.
   * @return the hasUserGroups
   */
  public boolean isHasUserGroups() {
    return hasUserGroups;
  }

  /**
   * set the user has user groups assigned to.
   * @param hasUserGroups the hasUserGroups to set
   */
  public void setHasUserGroups(boolean hasUserGroups) {
    this.hasUserGroups = hasUserGroups;
  }

  /**
   * returns the permission group.
   * @return the permissionGrp
   */
  public BdePermissionGrpDO getPermissionGrp() {
    return permissionGrp;
  }

  /**
   * set the permission group.
   * @param permissionGrp the permissionGrp to set
   */
  public void setPermissionGrp(BdePermissionGrpDO permissionGrp) {
    this.permissionGrp = permissionGrp;
  }

  /**
   * returns the expiration date of the user.
   * @return the expirationDate
   */
  public long getExpirationDate() {
    return expirationDate;
  }

  /**
   * returns the expiration info of the user.
   * @return the expirationInfo
   */
  public long getExpirationInfo() {
    return expirationInfo;
  }

  /**
   * set the expiration date of the user.
   * @param expirationDate the expirationDate to set
   */
  public void setExpirationDate(long expirationDate) {
    this.expirationDate = expirationDate;
  }

  /**
   * set the expiration info of the user.
   * @param expirationInfo the expirationInfo to set
   */
  public void setExpirationInfo(long expirationInfo) {
    this.expirationInfo = expirationInfo;
  }

  /**
   * this method returns the external ID,
   * in upper case if it is not requested case sensitive.
   * @param caseSensitive false if the external ID has to be returned in upper case,
   * otherwise true.
   * @return the external ID, or null if there is none.
   */
  public String getExternalId(boolean caseSensitive) {
    // Upper-casing uses the JVM default locale. A null external id stays null in both modes.
    return (caseSensitive || getExternalId() == null) ? getExternalId() : getExternalId().toUpperCase();
  }

  /**
   * this method generate and set a new password hash based on PBKDF2 but not yet merged into database.
   * Caller has to store the DO manually.
   * @param aNewPassword the new password
   * @return true if there was a change to the pwd hash, else false.
   * @throws NoSuchAlgorithmException
   * @throws InvalidKeySpecException
   */
  public boolean generateAndSetNewPwdHash(String aNewPassword) throws  NoSuchAlgorithmException, InvalidKeySpecException {
    boolean changed = false;
    try {
      String _pwdhash = SecurenessUtility.createHashBasedOnPBKDF2(aNewPassword);
      // The new hash replaces the stored one only when no hash exists yet or the two strings
      // differ. Otherwise nothing changes and the method returns false.
      if ((getPwdHash() != null) && (_pwdhash.equals(getPwdHash()))) {
        LogHandler.trace("BdePersStammDO.generateAndSetNewPwdHash::PasswordHash is already known.");
      } else {
        LogHandler.warn("BdePersStammDO.generateAndSetNewPwdHash::PasswordHash has changed, set it in PersStammDO, Caller have to merge the DO");
        // The hash and PWD_CHANGE_DATE are changed only on this object. Nothing is written to the
        // database until the caller saves this object.
        setPwdHash(_pwdhash);
        // The change date is the current time on the JVM clock, taken at the moment the hash is
        // replaced.
        setPwdChangeDate(new Date());
        changed = true;
      }
      return changed;
    } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
      // The exception is logged and then rethrown unchanged. The stored hash and change date are
      // only set after hashing succeeds, so a failure leaves both as they were.
      LogHandler.warn("BdePersStammDO.generateAndSetNewPwdHash::Got NoSuchAlgorithmException during generating PasswordHash. Throw the exception to caller. Msg:"+e.getMessage());
      throw e;
    }
  }

  /** Constant for the external female flag. */
  public static final String EXTERNAL_FEMALE_FLAG = "F";

}
