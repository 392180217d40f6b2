/*
 * Maps one row of the GLO.QS_CODE table, a failure code whose TYP flag marks it as an action,
 * cause, image, member, risk, task, type or type group, and exposes selected columns to a REST
 * layer and to translation. Most setters first pass the value with the nullability, length and
 * precision from its @Column to DataObjectUtility.testFormat, then assign it. Enum-valued columns
 * hold their raw flag, and each getter turns that flag back into a constant through getForFlag.
 * Identity is the generated code alone, which equals and hashCode share. The nested subclasses add
 * no fields and reuse the same table under a TYP filter.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedEnumConstant;
import com.peldato.rest.annotations.MappedField;
import com.peldato.restframework.domain.dto.ClientApiDateTime;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.persistence.HasHistory;
import com.peldato.util.persistence.OptimisticLockable;
import com.peldato.util.tool.ValueParser;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Transient;
import javax.validation.constraints.Null;
import javax.validation.constraints.Size;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;

/**
 * Both queries are positional: the first binds code, typ and werk_id in that order, the second typ
 * and werk_id. Because the TYP column holds the flag character, the typ parameter must be a flag
 * such as "A" and not an enum name.
 */
@NamedNativeQueries( { @NamedNativeQuery(name = GloQsCodeDO.FETCH_FOR_CODE_TYP_WERK_ID, query = "select * from glo.qs_code where code = ? and typ = ? and werk_id = ?"),
	@NamedNativeQuery(name = GloQsCodeDO.FETCH_FOR_TYP_WERK_ID, query = "select * from glo.qs_code where typ = ? and werk_id = ?") })
@com.peldato.util.annotation.I18nResource(name = "failure", description = "A Failure in the MES", resource = 102973,
		subResources = { GloQsCodeDO.ActionDO.class, GloQsCodeDO.CauseDO.class, GloQsCodeDO.ImageDO.class, GloQsCodeDO.MemberDO.class,
				GloQsCodeDO.TaskDO.class, GloQsCodeDO.TypeDO.class, GloQsCodeDO.TypeGroupDO.class })
@UniqueKeys(GloQsCodeUniqueKey1UniqueKey.class)
@Entity()
@javax.persistence.Table(name = "QS_CODE", schema = "GLO")
@I18nTranslatable(with = GloQsCodeI18nDO.class)
public class GloQsCodeDO implements Serializable, HasHistory, OptimisticLockable {

    @Transient
    private static final long serialVersionUID = 880779899L;

    // Fully qualified names under which the two native queries above are registered, so callers
    // look them up by these constants instead of repeating the strings.
    @Transient
    public static final String FETCH_FOR_CODE_TYP_WERK_ID = "com.peldato.mes.core.domain.entity.GloQsCodeDO.FetchForCodeTypWerkId";
    @Transient
    public static final String FETCH_FOR_TYP_WERK_ID = "com.peldato.mes.core.domain.entity.GloQsCodeDO.FetchForTypWerkId";

    @Column(name = "CAT_CODE", precision = 0, length = 10, table = "QS_CODE", nullable = true)
    private Long catCode;

    // Primary key drawn from the SEQ_QS_CODE generator; the constructor leaves it null, so it
    // stays null until the entity is persisted, and both equals and hashCode read only this field.
    @Column(name = "CODE", precision = 0, length = 19, table = "QS_CODE", nullable = false)
    @Id()
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_QS_CODE")
    @com.peldato.util.annotation.I18nColumn(name = "id")
    @MappedField(name = "id", type = Long.class, description = "Id of the failure type", since = "9.50.00")
    private Long code;

    // Business code of the failure, published to clients as "name" and marked as the translation
    // key column; the @Size limit of 20 matches the column length.
    @Column(name = "CODE_NR", precision = 0, length = 20, table = "QS_CODE", nullable = false)
    @com.peldato.util.annotation.I18nColumn(name = "code", resource = 102971, isKey = true)
    @MappedField(name = "name", type = String.class, description = "Name of the failure type", since = "9.50.00")
    @Size(max = 20)
    private String codeNr;

    // The @Null groups make validation reject any client value here on POST and PUT requests, so
    // the creation time comes from the constructor default rather than from the request.
    @Column(name = "CREATED", precision = 3, length = 11, table = "QS_CODE", nullable = true)
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
    @MappedField(name = "created", type = ClientApiDateTime.class, description = "Creation time of the failure type", since = "9.50.00")
    @Null(groups = { POST.class, PUT.class })
    private Date created;

    // Published to clients as "locked"; the constructor starts it as "N", and its setter allows
    // null because the column is nullable.
    @Column(name = "DEL_FLG", precision = 0, length = 1, table = "QS_CODE", nullable = true)
    @MappedField(name = "locked", type = String.class, description = "Lock flag of the failure type", since = "9.50.00")
    private String delFlg;

    @Column(name = "FEHL_CODE", precision = 0, length = 8, table = "QS_CODE", nullable = true)
    private String fehlCode;

    // Short description, published as "description" and translatable; read it through
    // getKurzbez(true) to get the localized text once an i18n object is attached.
    @Column(name = "KURZBEZ", precision = 0, length = 120, table = "QS_CODE", nullable = false)
    @com.peldato.util.annotation.I18nColumn(name = "description", resource = 102972)
    @MappedField(name = "description", type = String.class, description = "Description of the failure type", since = "9.50.00")
    @Size(max = 120)
    private String kurzbez;

    @Column(name = "PROZ_VER", precision = 0, length = 1, table = "QS_CODE", nullable = true)
    private String prozVer;

    @Column(name = "Q_RELEVANT", precision = 0, length = 2, table = "QS_CODE", nullable = true)
    private Integer qRelevant;

    @Column(name = "SCHLUPF_BAUT_LOET", precision = 0, length = 1, table = "QS_CODE", nullable = true)
    private String schlupfBautLoet;

    // JPA @Version field, so the persistence provider uses it to detect concurrent updates of the
    // same row; the constructor seeds it with the current time because the column is not nullable.
    @Column(name = "STAMP", precision = 3, length = 11, table = "QS_CODE", nullable = false)
    @javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
    @MappedField(name = "stamp", description = "Last change time of the failure type", since = "9.50.00")
    @javax.persistence.Version()
    private Date stamp;

    @Column(name = "T_CODE", precision = 0, length = 10, table = "QS_CODE", nullable = true)
    private Long tCode;

    @Column(name = "TEXT", precision = 0, length = 10, table = "QS_CODE", nullable = true)
    private Long text;

    // Column metadata for generic code working through ColumnInfo: each constant records
    // nullability, maximum length and Java type, and enum-valued columns name the nested enum as
    // their type.
    public enum COLUMN implements com.peldato.util.persistence.ColumnInfo {

	CAT_CODE(0, true, 10, Long.class),
	CODE(0, false, 19, Long.class),
	CODE_NR(0, false, 20, String.class),
	CREATED(0, true, 11, Date.class),
	DEL_FLG(0, true, 1, String.class),
	FEHL_CODE(0, true, 8, String.class),
	KURZBEZ(0, false, 120, String.class),
	PROZ_VER(0, true, 1, String.class),
	Q_RELEVANT(0, true, 2, Integer.class),
	SCHLUPF_BAUT_LOET(0, true, 1, String.class),
	STAMP(0, false, 11, Date.class),
	T_CODE(0, true, 10, Long.class),
	TEXT(0, true, 10, Long.class),
	TYP(0, false, 1, TYP.class),
	USER_ID(0, false, 19, Long.class),
	WERK_ID(0, false, 19, Long.class),
	MAJOR_PRESET(0, false, 1, MAJORPRESET.class),
	FAILURE_ORIGIN(0, true, 10, FAILUREORIGIN.class),
	FAILURE_WEIGHT(0, true, 10, FAILUREWEIGHT.class),
	PREMIUM_WAGE_RELEVANT(0, false, 1, Boolean.class),
	LOCK_GRP_ID(0, true, 19, Long.class);

	private final int maxLen;
	private final boolean nullable;
	private final Class type;
	private final int resourceId;

	/**
	 * Arguments arrive as resource id, nullable, length, type, which differs from the order of the
	 * fields, so a new constant must follow this constructor order and not the field order.
	 */
	private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
	    maxLen = aMaxLen;
	    nullable = isNullable;
	    type = aType;
	    resourceId = aResourceId;
	}

	@Override
	public final Class getType() {
	    return type;
	}

	@Override
	public final int getMaxLength() {
	    return maxLen;
	}

	/**
	 * Every constant passes 0 as its resource id, so this method currently returns name(), for
	 * example "CODE_NR"; a positive id would switch it to the localized text from ResourcePool.
	 */
	@Override
	public final String toString() {
	    if (resourceId > 0) {
		return ResourcePool.getInstance().getString(resourceId);
	    }
	    return this.name();
	}

	@Override
	public final boolean isNullable() {
	    return nullable;
	}

	@Override
	public int getResourceId() {
	    return resourceId;
	}

    }

    // Transient and never persisted, so after loading or deserialization it is null until setI18n
    // is called, and the translated getters then fall back to the raw column values.
    @Transient
    private transient GloQsCodeI18nDO i18n = null;

    // Seeds the defaults, including current times for both dates and 0 for majorPreset and
    // premiumWageRelevant; codeNr, kurzbez, typ and werkId stay null although their columns are
    // not nullable, so callers must set them before persisting.
    public GloQsCodeDO() {
	this.catCode = 0L;
	this.created = new Date();
	this.delFlg = "N";
	this.prozVer = "-";
	this.qRelevant = 0;
	this.stamp = new Date();
	this.tCode = 0L;
	this.text = 0L;
	this.userId = 0L;
	this.majorPreset = 0;
	this.premiumWageRelevant = 0;
    }

    // Names the class that HasHistory uses to record past versions of this row.
    public Class<GloQsCodeHistDO> getHistoryDataObjectClass() {
	return GloQsCodeHistDO.class;
    }

    public GloQsCodeDO setI18n(GloQsCodeI18nDO i18n) {
	this.i18n = i18n;
	return this;
    }

    public GloQsCodeI18nDO getI18n() {
	return i18n;
    }

    public Long getCatCode() {
	return catCode;
    }

    // Like the other plain setters, it passes the target's nullability, length and precision to
    // testFormat before assigning, and returns this so that calls can be chained.
    public GloQsCodeDO setCatCode(Long aValue) {
	DataObjectUtility.testFormat(aValue, true, "QS_CODE", "CAT_CODE", 10, 0, false);
	catCode = aValue;
	return this;
    }

    public Long getCode() {
	return code;
    }

    public GloQsCodeDO setCode(Long aValue) {
	DataObjectUtility.testFormat(aValue, false, "QS_CODE", "CODE", 19, 0, false);
	code = aValue;
	return this;
    }

    public String getCodeNr() {
	return codeNr;
    }

    public GloQsCodeDO setCodeNr(String aValue) {
	DataObjectUtility.testFormat(aValue, false, "QS_CODE", "CODE_NR", 20, 0, false);
	codeNr = aValue;
	return this;
    }

    // Returns a copy, so a caller who changes the returned Date does not change the entity;
    // getStamp and both date setters copy in the same way.
    public Date getCreated() {
	return created != null ? new Date(created.getTime()) : null;
    }

    public GloQsCodeDO setCreated(Date aValue) {
	DataObjectUtility.testFormat(aValue, true, "QS_CODE", "CREATED", 11, 3, false);
	this.created = aValue != null ? new Date(aValue.getTime()) : null;
	return this;
    }

    public String getDelFlg() {
	return delFlg;
    }

    public GloQsCodeDO setDelFlg(String aValue) {
	DataObjectUtility.testFormat(aValue, true, "QS_CODE", "DEL_FLG", 1, 0, false);
	delFlg = aValue;
	return this;
    }

    public String getFehlCode() {
	return fehlCode;
    }

    public GloQsCodeDO setFehlCode(String aValue) {
	DataObjectUtility.testFormat(aValue, true, "QS_CODE", "FEHL_CODE", 8, 0, false);
	fehlCode = aValue;
	return this;
    }

    public String getKurzbez() {
	return kurzbez;
    }

    // With true and an attached i18n object, the text comes from GloQsCodeI18nDO.getKurzbez, which
    // receives the raw value; otherwise the raw value is returned unchanged.
    public String getKurzbez(boolean i18nTranslated) {
	return i18nTranslated && i18n != null ? i18n.getKurzbez(kurzbez) : kurzbez;
    }

    public GloQsCodeDO setKurzbez(String aValue) {
	DataObjectUtility.testFormat(aValue, false, "QS_CODE", "KURZBEZ", 120, 0, false);
	kurzbez = aValue;
	return this;
    }

    public String getProzVer() {
	return prozVer;
    }

    public GloQsCodeDO setProzVer(String aValue) {
	DataObjectUtility.testFormat(aValue, true, "QS_CODE", "PROZ_VER", 1, 0, false);
	prozVer = aValue;
	return this;
    }

    public Integer getQRelevant() {
	return qRelevant;
    }

    public GloQsCodeDO setQRelevant(Integer aValue) {
	DataObjectUtility.testFormat(aValue, true, "QS_CODE", "Q_RELEVANT", 2, 0, false);
	qRelevant = aValue;
	return this;
    }

    public String getSchlupfBautLoet() {
	return schlupfBautLoet;
    }

    public GloQsCodeDO setSchlupfBautLoet(String aValue) {
	DataObjectUtility.testFormat(aValue, true, "QS_CODE", "SCHLUPF_BAUT_LOET", 1, 0, false);
	schlupfBautLoet = aValue;
	return this;
    }

    public Date getStamp() {
	return stamp != null ? new Date(stamp.getTime()) : null;
    }

    // Because stamp is the version field, a value set here becomes the version the next update is
    // checked against, so overwriting it with an unrelated time can cause that update to be
    // rejected.
    public GloQsCodeDO setStamp(Date aValue) {
	DataObjectUtility.testFormat(aValue, false, "QS_CODE", "STAMP", 11, 3, false);
	this.stamp = aValue != null ? new Date(aValue.getTime()) : null;
	return this;
    }

    public Long getTCode() {
	return tCode;
    }

    public GloQsCodeDO setTCode(Long aValue) {
	DataObjectUtility.testFormat(aValue, true, "QS_CODE", "T_CODE", 10, 0, false);
	tCode = aValue;
	return this;
    }

    public Long getText() {
	return text;
    }

    public GloQsCodeDO setText(Long aValue) {
	DataObjectUtility.testFormat(aValue, true, "QS_CODE", "TEXT", 10, 0, false);
	text = aValue;
	return this;
    }

    // Raw one-character flag; use getTyp and setTyp, which convert between this string and the TYP
    // enum.
    @javax.persistence.Column(name = "TYP", precision = 0, length = 1, table = "QS_CODE", nullable = false)
    private String typ;

    // Each constant pairs the flag stored in the TYP column with a resource id, and toString looks
    // up the localized label for that id; UNDEF has a null flag and stands for any value that is
    // not recognized.
    @MappedClass(name = "Typ", since = "9.50.00")
    public static enum TYP implements com.peldato.util.persistence.FlaggedEnum<TYP, String> {

	@MappedEnumConstant(name = "A", since = "9.50.00")
	FAILURE_ACTION("A", 79655),
	@MappedEnumConstant(name = "U", since = "9.50.00")
	FAILURE_CAUSE("U", 79654),
	@MappedEnumConstant(name = "I", since = "9.50.00")
	FAILURE_IMAGE("I", 85598),
	@MappedEnumConstant(name = "O", since = "9.50.00")
	FAILURE_MEMBER("O", 79657),
	@MappedEnumConstant(name = "R", since = "9.50.00")
	FAILURE_RISK("R", 103641),
	@MappedEnumConstant(name = "T", since = "9.50.00")
	FAILURE_TASK("T", 79658),
	@MappedEnumConstant(name = "F", since = "9.50.00")
	FAILURE_TYP("F", 79653),
	@MappedEnumConstant(name = "C", since = "9.50.00")
	FAILURE_TYP_GROUP("C", 79656),
	@Deprecated()
	UNDEF(null, 75008);

	private final String flag;
	private final Integer resourceId;

	private TYP(String aFlag, Integer aResourceId) {
	    flag = aFlag;
	    resourceId = aResourceId;
	}

	@Override
	public final String getFlag() {
	    return flag;
	}

	@Override
	public final String toString() {
	    if (resourceId != null) {
		return ResourcePool.getInstance().getString(resourceId);
	    }
	    return this.name();
	}

	public static TYP getForFlag(final String aFlag) {
	    // An unknown or null flag yields the shared UNDEF constant.
	    return FlaggedEnumUtility.getForFlag(TYP.class, aFlag, UNDEF);
	}

    }

    // A stored flag that matches no constant, or a null one, comes back as UNDEF, for example a
    // raw "Z".
    public TYP getTyp() {
	return TYP.getForFlag(this.typ);
    }

    public GloQsCodeDO setTyp(TYP aValue) {
	// The enum is stored by its flag character; null clears the column and UNDEF keeps the flag
	// already stored.
	if (aValue == null) {
	    typ = null;
	} else if (aValue != TYP.UNDEF) {
	    typ = aValue.getFlag();
	}
	return this;
    }

    // Id of the editing user, published as "userId"; the constructor sets it to 0 so the not-null
    // column is filled even before a real user is assigned.
    @javax.persistence.Column(name = "USER_ID", precision = 0, length = 19, table = "QS_CODE", nullable = false)
    @MappedField(name = "userId", type = Long.class, description = "The id of the user editing the failure type", since = "9.50.00")
    private Long userId;

    public Long getUserId() {
	return userId;
    }

    public GloQsCodeDO setUserId(Long aValue) {
	DataObjectUtility.testFormat(aValue, false, "QS_CODE", "USER_ID", 19, 0, false);
	userId = aValue;
	return this;
    }

    // Site id, flagged with isSiteId for translation, and the werk_id bound by both named queries.
    @javax.persistence.Column(name = "WERK_ID", precision = 0, length = 19, table = "QS_CODE", nullable = false)
    @com.peldato.util.annotation.I18nColumn(name = "siteId", resource = 101409, isSiteId = true)
    private Long werkId;

    public Long getWerkId() {
	return werkId;
    }

    public GloQsCodeDO setWerkId(Long aValue) {
	DataObjectUtility.testFormat(aValue, false, "QS_CODE", "WERK_ID", 19, 0, false);
	werkId = aValue;
	return this;
    }

    // Stores the integer flag of MAJORPRESET; the constructor's 0 maps to NO_PRESET.
    @javax.persistence.Column(name = "MAJOR_PRESET", precision = 0, length = 1, table = "QS_CODE", nullable = false)
    private Integer majorPreset;

    // Integer flags 0 to 4 select the preset rule, for example 3 gives DEFAULT_MAJOR and 1 gives
    // MAJOR_NOT_ALLOWED; the API name of MAJOR_NOT_ALLOWED is "DEFAULT_NOT_ALLOWED", not its
    // constant name.
    @MappedClass(name = "MajorPreset", since = "9.50.00")
    public static enum MAJORPRESET implements com.peldato.util.persistence.FlaggedEnum<MAJORPRESET, Integer> {

	@MappedEnumConstant(name = "DEFAULT_MAJOR", since = "9.50.00")
	DEFAULT_MAJOR(3, 82897),
	@MappedEnumConstant(name = "DEFAULT_NO_MAJOR", since = "9.50.00")
	DEFAULT_NO_MAJOR(2, 82896),
	@MappedEnumConstant(name = "DEFAULT_NOT_ALLOWED", since = "9.50.00")
	MAJOR_NOT_ALLOWED(1, 82895),
	@MappedEnumConstant(name = "MAJOR_ONLY", since = "9.50.00")
	MAJOR_ONLY(4, 82898),
	@MappedEnumConstant(name = "NO_PRESET", since = "9.50.00")
	NO_PRESET(0, 82894),
	@Deprecated()
	UNDEF(null, 75008);

	private final Integer flag;
	private final Integer resourceId;

	private MAJORPRESET(Integer aFlag, Integer aResourceId) {
	    flag = aFlag;
	    resourceId = aResourceId;
	}

	@Override
	public final Integer getFlag() {
	    return flag;
	}

	@Override
	public final String toString() {
	    if (resourceId != null) {
		return ResourcePool.getInstance().getString(resourceId);
	    }
	    return this.name();
	}

	public static MAJORPRESET getForFlag(final Integer aFlag) {
	    // Same pattern as TYP: unknown or null integers come back as the shared UNDEF, which
	    // setMajorPreset ignores, so the raw number survives a get/set round trip.
	    return FlaggedEnumUtility.getForFlag(MAJORPRESET.class, aFlag, UNDEF);
	}

    }

    // An integer outside 0 to 4 read from the database comes back as UNDEF; setting that UNDEF
    // back keeps the original number.
    public MAJORPRESET getMajorPreset() {
	return MAJORPRESET.getForFlag(this.majorPreset);
    }

    public GloQsCodeDO setMajorPreset(MAJORPRESET aValue) {
	if (aValue == null) {
	    majorPreset = null;
	} else if (aValue != MAJORPRESET.UNDEF) {
	    majorPreset = aValue.getFlag();
	}
	return this;
    }

    @javax.persistence.Column(name = "FAILURE_ORIGIN", precision = 0, length = 10, table = "QS_CODE", nullable = true)
    private String failureOrigin;

    // Flags are at most 10 characters long, which matches the length of the FAILURE_ORIGIN column.
    @MappedClass(name = "FailureOrigin", since = "9.50.00")
    public static enum FAILUREORIGIN implements com.peldato.util.persistence.FlaggedEnum<FAILUREORIGIN, String> {

	@MappedEnumConstant(name = "DFAIL_HARD", since = "9.50.00")
	DESIGN_FAIL_HARDWARE("DFAIL_HARD", 85593),
	@MappedEnumConstant(name = "DFAIL_SOFT", since = "9.50.00")
	DESIGN_FAIL_SOFTWARE("DFAIL_SOFT", 85592),
	@MappedEnumConstant(name = "PART_FAIL", since = "9.50.00")
	PART_FAILURE("PART_FAIL", 85591),
	@MappedEnumConstant(name = "PROD_FAIL", since = "9.50.00")
	PRODUCTION_FAILURE("PROD_FAIL", 85590),
	@Deprecated()
	UNDEF(null, 75008);

	private final String flag;
	private final Integer resourceId;

	private FAILUREORIGIN(String aFlag, Integer aResourceId) {
	    flag = aFlag;
	    resourceId = aResourceId;
	}

	@Override
	public final String getFlag() {
	    return flag;
	}

	@Override
	public final String toString() {
	    if (resourceId != null) {
		return ResourcePool.getInstance().getString(resourceId);
	    }
	    return this.name();
	}

	public static FAILUREORIGIN getForFlag(final String aFlag) {
	    // Unknown origin codes come back as UNDEF, which setFailureOrigin ignores, so the stored
	    // string is kept rather than dropped when the entity is saved again.
	    return FlaggedEnumUtility.getForFlag(FAILUREORIGIN.class, aFlag, UNDEF);
	}

    }

    // A null column returns UNDEF rather than null, so callers cannot tell an empty origin from an
    // unknown one through this getter.
    public FAILUREORIGIN getFailureOrigin() {
	return FAILUREORIGIN.getForFlag(this.failureOrigin);
    }

    public GloQsCodeDO setFailureOrigin(FAILUREORIGIN aValue) {
	if (aValue == null) {
	    failureOrigin = null;
	} else if (aValue != FAILUREORIGIN.UNDEF) {
	    failureOrigin = aValue.getFlag();
	}
	return this;
    }

    @javax.persistence.Column(name = "FAILURE_WEIGHT", precision = 0, length = 10, table = "QS_CODE", nullable = true)
    private String failureWeight;

    // Flags fit the 10-character FAILURE_WEIGHT column, so SAFE_LAUNCH is stored and published as
    // "SAFE_LAUNC".
    @MappedClass(name = "FailureWeight", since = "9.50.00")
    public static enum FAILUREWEIGHT implements com.peldato.util.persistence.FlaggedEnum<FAILUREWEIGHT, String> {

	@MappedEnumConstant(name = "A_FAILURE", since = "9.50.00")
	A_FAILURE("A_FAILURE", 85595),
	@MappedEnumConstant(name = "B_FAILURE", since = "9.50.00")
	B_FAILURE("B_FAILURE", 85596),
	@MappedEnumConstant(name = "C_FAILURE", since = "9.50.00")
	C_FAILURE("C_FAILURE", 85597),
	@MappedEnumConstant(name = "SAFE_LAUNC", since = "9.50.00")
	SAFE_LAUNCH("SAFE_LAUNC", 85594),
	@Deprecated()
	UNDEF(null, 75008);

	private final String flag;
	private final Integer resourceId;

	private FAILUREWEIGHT(String aFlag, Integer aResourceId) {
	    flag = aFlag;
	    resourceId = aResourceId;
	}

	@Override
	public final String getFlag() {
	    return flag;
	}

	@Override
	public final String toString() {
	    if (resourceId != null) {
		return ResourcePool.getInstance().getString(resourceId);
	    }
	    return this.name();
	}

	public static FAILUREWEIGHT getForFlag(final String aFlag) {
	    // Unknown weight codes come back as UNDEF, which setFailureWeight ignores, so the stored
	    // string is kept rather than dropped when the entity is saved again.
	    return FlaggedEnumUtility.getForFlag(FAILUREWEIGHT.class, aFlag, UNDEF);
	}

    }

    public FAILUREWEIGHT getFailureWeight() {
	return FAILUREWEIGHT.getForFlag(this.failureWeight);
    }

    // Null clears the column, UNDEF leaves the stored string unchanged, and any other constant
    // stores its flag, for example B_FAILURE stores "B_FAILURE".
    public GloQsCodeDO setFailureWeight(FAILUREWEIGHT aValue) {
	if (aValue == null) {
	    failureWeight = null;
	} else if (aValue != FAILUREWEIGHT.UNDEF) {
	    failureWeight = aValue.getFlag();
	}
	return this;
    }

    // Boolean held as an integer, 1 for true and 0 for false, as written by
    // setPremiumWageRelevant; the constructor starts it at 0.
    @javax.persistence.Column(name = "PREMIUM_WAGE_RELEVANT", precision = 0, length = 1, table = "QS_CODE", nullable = false)
    private Integer premiumWageRelevant;

    // The integer is turned into text with String.valueOf, for example 1 becomes "1", and
    // ValueParser then parses that text as a Boolean; a null field reaches the parser as the text
    // "null".
    public Boolean isPremiumWageRelevant() {
	return ValueParser.format(Boolean.class, String.valueOf(premiumWageRelevant));
    }

    // Null skips the format check and clears the field; true or false is first mapped to 1 or 0
    // and then checked against the one-digit, not-null column.
    public GloQsCodeDO setPremiumWageRelevant(Boolean aValue) {
	Integer temp = null;
	if (aValue != null) {
	    temp = aValue.booleanValue() ? 1 : 0;
	    DataObjectUtility.testFormat(temp, false, "QS_CODE", "PREMIUM_WAGE_RELEVANT", 1, 0, false);
	}
	premiumWageRelevant = temp;
	return this;
    }

    @javax.persistence.Column(name = "LOCK_GRP_ID", precision = 0, length = 19, table = "QS_CODE", nullable = true)
    private Long lockGrpId;

    public Long getLockGrpId() {
	return lockGrpId;
    }

    // Lock group id, optional because the column is nullable; it follows the same
    // check-then-assign pattern as the other setters.
    public GloQsCodeDO setLockGrpId(Long aValue) {
	DataObjectUtility.testFormat(aValue, true, "QS_CODE", "LOCK_GRP_ID", 19, 0, false);
	lockGrpId = aValue;
	return this;
    }

    // Equality rests on the primary key only, so two unsaved instances, both with a null code,
    // compare equal whatever their other fields hold.
    @Override
    public boolean equals(Object aObject) {
	if (this == aObject) {
	    return true;
	}
	if (aObject == null) {
	    return false;
	}
	// Exact class comparison, so an ActionDO and a plain GloQsCodeDO with the same code are never
	// equal.
	if (getClass() != aObject.getClass()) {
	    return false;
	}
	GloQsCodeDO other = (GloQsCodeDO) aObject;
	// Compare code
	if (code == null) {
	    if (other.code != null) {
		return false;
	    }
	} else if (!code.equals(other.code)) {
	    return false;
	}
	return true;
    }

    // Throws for an unsaved instance whose code is still null, so new entities must not go into
    // hash-based collections before an id is assigned.
    @Override
    public int hashCode() {
	int hashCode = 1;
	final int PRIME = 31;
	// Compute code
	if (code == null) {
	    throw new IllegalStateException("Identifier code is null!");
	}
	// With code 5 the result is 31 * 1 + 5 = 36.
	hashCode = PRIME * hashCode + code.hashCode();
	return hashCode;
    }

    @Override
    public String toString() {
	return toString(true);
    }

    // The text is built by DataObjectUtility, and the plain toString always passes true.
    public String toString(boolean trace) {
	return DataObjectUtility.toString(this, trace);
    }

    // Same table and fields as the parent; subResourceFilter "TYP='A'" limits this resource to
    // rows whose flag matches FAILURE_ACTION, and it reuses that constant's resource id.
    @javax.persistence.Table(name = "QS_CODE", schema = "GLO")
    @I18nTranslatable(with = GloQsCodeI18nDO.class)
    @com.peldato.util.annotation.I18nResource(name = "failureAction", description = "A FailureAction in the MES", resource = 79655, subResourceFilter = "TYP='A'")
    public static class ActionDO extends GloQsCodeDO {

	private static final long serialVersionUID = -6769475543647113462L;

    }

    // Filter "TYP='U'" selects rows with the FAILURE_CAUSE flag.
    @javax.persistence.Table(name = "QS_CODE", schema = "GLO")
    @I18nTranslatable(with = GloQsCodeI18nDO.class)
    @com.peldato.util.annotation.I18nResource(name = "failureCause", description = "A FailureCause in the MES", resource = 79654, subResourceFilter = "TYP='U'")
    public static class CauseDO extends GloQsCodeDO {

	private static final long serialVersionUID = 5689071530183410111L;

    }

    // Filter "TYP='I'" selects rows with the FAILURE_IMAGE flag.
    @javax.persistence.Table(name = "QS_CODE", schema = "GLO")
    @I18nTranslatable(with = GloQsCodeI18nDO.class)
    @com.peldato.util.annotation.I18nResource(name = "failureImage", description = "A FailureImage in the MES", resource = 85598, subResourceFilter = "TYP='I'")
    public static class ImageDO extends GloQsCodeDO {

	private static final long serialVersionUID = 1839301552507291834L;

    }

    // Filter "TYP='O'" selects rows with the FAILURE_MEMBER flag.
    @javax.persistence.Table(name = "QS_CODE", schema = "GLO")
    @I18nTranslatable(with = GloQsCodeI18nDO.class)
    @com.peldato.util.annotation.I18nResource(name = "failureMember", description = "A FailureMember in the MES", resource = 79657, subResourceFilter = "TYP='O'")
    public static class MemberDO extends GloQsCodeDO {

	private static final long serialVersionUID = 8579378518359125252L;

    }

    // Filter "TYP='T'" selects rows with the FAILURE_TASK flag.
    @javax.persistence.Table(name = "QS_CODE", schema = "GLO")
    @I18nTranslatable(with = GloQsCodeI18nDO.class)
    @com.peldato.util.annotation.I18nResource(name = "failureTask", description = "A FailureTask in the MES", resource = 79658, subResourceFilter = "TYP='T'")
    public static class TaskDO extends GloQsCodeDO {

	private static final long serialVersionUID = 3340761934405652818L;

    }

    // Filter "TYP='R'" selects rows with the FAILURE_RISK flag, with the same resource id as that
    // constant.
    @javax.persistence.Table(name = "QS_CODE", schema = "GLO")
    @I18nTranslatable(with = GloQsCodeI18nDO.class)
    @com.peldato.util.annotation.I18nResource(name = "failureRisk", description = "A FailureRisk in the MES", resource = 103641, subResourceFilter = "TYP='R'")
    public static class RiskDO extends GloQsCodeDO {

	private static final long serialVersionUID = 5250023383265552213L;

    }

    // Filter "TYP='F'" selects rows with the FAILURE_TYP flag.
    @javax.persistence.Table(name = "QS_CODE", schema = "GLO")
    @I18nTranslatable(with = GloQsCodeI18nDO.class)
    @com.peldato.util.annotation.I18nResource(name = "failureType", description = "A FailureType in the MES", resource = 79653, subResourceFilter = "TYP='F'")
    public static class TypeDO extends GloQsCodeDO {

	private static final long serialVersionUID = -213660963101300521L;

    }

    // Filter "TYP='C'" selects rows with the FAILURE_TYP_GROUP flag.
    @javax.persistence.Table(name = "QS_CODE", schema = "GLO")
    @I18nTranslatable(with = GloQsCodeI18nDO.class)
    @com.peldato.util.annotation.I18nResource(name = "failureTypeGroup", description = "A FailureTypeGroup in the MES", resource = 79656, subResourceFilter = "TYP='C'")
    public static class TypeGroupDO extends GloQsCodeDO {

	private static final long serialVersionUID = -8346813751820869793L;

    }

}
