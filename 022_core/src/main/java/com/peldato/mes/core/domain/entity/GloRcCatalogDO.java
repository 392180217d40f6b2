/*
 * Maps one row of the RC_CATALOG table in the GLO schema, identified by the pair of id and
 * version, and adds the row's own key, state, group and workflow columns to the measurement fields
 * inherited from GloRcDataBaseDO. The nested COLUMN enum describes each column's nullability,
 * maximum length and Java type, and most setters check their values with
 * DataObjectUtility.testFormat before storing them. They return this so calls can be chained.
 * State and workflow state are stored as raw flags and exposed through flagged enums; the nested
 * STATE enum holds the rules for state transitions and for when updates are allowed. The copying
 * constructor turns a data object, together with its failures, into a catalog entry that is
 * already released. The failures and the group are transient and are held only in memory.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.mes.util.releaseworkflow.HasReleaseWorkflow;
import com.peldato.mes.util.releaseworkflow.ReleaseWorkflowSynchronized;
import com.peldato.mes.util.releaseworkflow.State;
import com.peldato.mes.util.statistic.spc.ConfidenceInterval;
import com.peldato.mes.util.statistic.spc.DistributionType;
import com.peldato.mes.util.statistic.spc.Weighting;
import com.peldato.resource.Module;
import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedEnumConstant;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.annotation.version.VersionNumber;
import com.peldato.util.annotation.version.VersionProvider;
import com.peldato.util.annotation.version.VersionUnique;
import com.peldato.util.annotation.version.VersionUpdateConstraint;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;
import com.peldato.util.persistence.HasHistory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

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

@VersionProvider(providesVersionFor = GloRcCatalogFailureDO.class)
@UniqueKeys({GloRcCatalogUk1UniqueKey.class, GloRcCatalogWfUkUniqueKey.class})
@Entity
@Table(name = GloRcCatalogDO.TABLE, schema = "GLO")
@IdClass(GloRcCatalogDOBranchKey.class)
public class GloRcCatalogDO extends GloRcDataBaseDO implements Serializable, HasReleaseWorkflow, HasHistory {
    
    @Transient
    private static final long serialVersionUID = 1860148975;
    
    // Each constant records, in order, a resource id, whether the column is nullable, its maximum
    // length and its Java type. For example, NAME is not nullable, holds up to 80 characters and
    // maps to String.
    public enum COLUMN implements ColumnInfo {
        ID(0, false, 19, Long.class),
        CONFIDENCE_INTERVAL(0, true, 1, ConfidenceInterval.class),
        CP_GRUEN(0, true, 3, Double.class),
        CPK_GRUEN(0, true, 3, Double.class),
        CPK_ROT(0, true, 3, Double.class),
        CP_ROT(0, true, 3, Double.class),
        CREATED(0, true, 11, Date.class),
        DISTRIBUTION_TYPE(0, true, 1, DistributionType.class),
        MAX_VAL(0, true, 30, String.class),
        MAX_VAL_EG_AUS(0, true, 30, String.class),
        MAX_VAL_EG_OK(0, true, 30, String.class),
        MESSTYP(0, true, 20, String.class),
        MIN_VAL(0, true, 30, String.class),
        MIN_VAL_EG_AUS(0, true, 30, String.class),
        MIN_VAL_EG_OK(0, true, 30, String.class),
        NAME(0, false, 80, String.class),
        NOM_VAL(0, true, 50, String.class),
        NR(0, true, 14, Double.class),
        RAUSCHFAKTOR(0, true, 3, Double.class),
        REMARK(0, true, 256, String.class),
        STAMP(0, true, 11, Date.class),
        TOLERANZ(0, true, 30, String.class),
        TYP(0, false, 1, TYP.class),
        UNIT(0, true, 20, String.class),
        USER_ID(0, false, 19, Long.class),
        VISIBLE(0, true, 1, String.class),
        WEIGHTING(0, true, 1, Weighting.class),
        CLEANUP_MODE(0, false, 3, CLEANUPMODE.class),
        VERSION(0, false, 9, Integer.class),
        STATE(0, false, 1, STATE.class),
        TP_TYPE(0, true, 2, GloTpaParamDO.TPTYPE.class),
        RC_CATALOG_GROUP_ID(0, true, 19, Long.class),
        CPK_VIOLATION_QS_CODE(0, true, 19, Long.class),
        CP_VIOLATION_QS_CODE(0, true, 19, Long.class),
        MAX_LIMIT_QS_CODE(0, true, 19, Long.class),
        MAX_OK_LIMIT_QS_CODE(0, true, 19, Long.class),
        MAX_SCRAP_QS_CODE(0, true, 19, Long.class),
        MIN_LIMIT_QS_CODE(0, true, 19, Long.class),
        MIN_OK_LIMIT_QS_CODE(0, true, 19, Long.class),
        MIN_SCRAP_QS_CODE(0, true, 19, Long.class),
        MEASURE_SERIES(0, true, 9, Integer.class),
        SAMPLE_DEFINITION_ID(0, true, 19, Long.class),
        CP_MAJOR_PRESET(0, true, 1, GloQsCodeDO.MAJORPRESET.class),
        CPK_MAJOR_PRESET(0, true, 1, GloQsCodeDO.MAJORPRESET.class),
        MAX_LIM_MAJOR_PRESET(0, true, 1, GloQsCodeDO.MAJORPRESET.class),
        MIN_LIM_MAJOR_PRESET(0, true, 1, GloQsCodeDO.MAJORPRESET.class),
        MAX_OK_MAJOR_PRESET(0, true, 1, GloQsCodeDO.MAJORPRESET.class),
        MIN_OK_MAJOR_PRESET(0, true, 1, GloQsCodeDO.MAJORPRESET.class),
        MAX_SCRP_MAJOR_PRESET(0, true, 1, GloQsCodeDO.MAJORPRESET.class),
        MIN_SCRP_MAJOR_PRESET(0, true, 1, GloQsCodeDO.MAJORPRESET.class),
        FORMULA_ID(0, true, 19, Long.class),
        FORMULA_MAX_ID(0, true, 19, Long.class),
        FORMULA_MAX_OK_ID(0, true, 19, Long.class),
        FORMULA_MAX_SCRAP_ID(0, true, 19, Long.class),
        FORMULA_MIN_ID(0, true, 19, Long.class),
        FORMULA_MIN_OK_ID(0, true, 19, Long.class),
        FORMULA_MIN_SCRAP_ID(0, true, 19, Long.class),
        WF_PROCESS_ID(0, true, 19, Long.class),
        WF_STATE(0, true, 5, State.class),
        WF_RELEASED_DATE(0, true, 11, Date.class),
        MIN_DISABLED(0, true, 1, Boolean.class),
        MAX_DISABLED(0, true, 1, Boolean.class),
        ;
        
        
        private final int maxLen;
        private final boolean nullable;
        private final int resourceId;
        private final Class type;
        
        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }
        
        public Class getType() {
            return type;
        }
        
        public int getMaxLength() {
            return maxLen;
        }
        
        @Override
        public String toString() {
            // Every constant in this enum is built with resource id 0, so this branch is never
            // taken. Each constant therefore prints its own name; for example, MAX_VAL prints as
            // "MAX_VAL".
            if (resourceId > 0) {
                return ResourcePool.getInstance().getString(resourceId);
            }
            return name();
        }
        
        public boolean isNullable() {
            return nullable;
        }
        
        public int getResourceId() {
            return resourceId;
        }
        
    }
    
    // Protected so that GloRcCatalogDOBranchKey in the same package can pass the same table name
    // to testFormat.
    protected final static String TABLE = "RC_CATALOG";
    
    // The id comes from the generator SEQ_RC_CATALOG. Together with version it forms the primary
    // key, so several rows can share one id and differ only by version.
    @Id
    @Column(name = "ID", nullable = false, length = 19, precision = 0, table = TABLE)
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_RC_CATALOG")
    @VersionUnique
    private Long id;
    
    @Id
    @Column(name = "VERSION", nullable = false, length = 9, precision = 0, table = TABLE)
    @VersionNumber
    private Integer version;
    
    // Stored as a one-letter flag of the STATE enum. The release-workflow annotation names "R"
    // (RELEASED) for a finished workflow and "L" (INVALID) for a cancelled one, and "I" (INIT) is
    // the version-update constraint value.
    @Column(name = "STATE", nullable = false, length = 1, precision = 0, table = TABLE)
    @VersionUpdateConstraint(constraintValue = "I")
    @ReleaseWorkflowSynchronized(onFinishReleaseWorkflow = "R", onCancelReleaseWorkflow = "L")
    private String state;
    
    @Column(name = "RC_CATALOG_GROUP_ID", nullable = true, length = 19, precision = 0, table = TABLE)
    private Long rcCatalogGroupId;
    
    @Column(name = "WF_PROCESS_ID", nullable = true, length = 19, precision = 0, table = TABLE)
    private Long wfProcessId;
    
    // Holds the integer flag of a workflow State and is converted to and from the enum only in
    // getWfState and setWfState.
    @Column(name = "WF_STATE", nullable = true, length = 5, precision = 0, table = TABLE)
    private Integer wfState;
    
    @Column(name = "WF_RELEASED_DATE", nullable = true, length = 11, precision = 3, table = TABLE)
    @Temporal(TemporalType.TIMESTAMP)
    private Date wfReleasedDate;
    
    // Not a column of this table. It is filled only by the copying constructor or addFailures, and
    // it stays null until then.
    @Transient
    private List<GloRcCatalogFailureDO> failures;
    
    @Transient
    private GloRcCatalogGroupDO group;
    
    /**
     * Constructor for JPA.
     * 
     * */
    public GloRcCatalogDO() {
        // Sets defaults for inherited columns. Both created and stamp get the time of
        // construction, the numeric limits start at 0.0, userId starts at 0 and the confidence
        // interval flag starts at 2.
        this.confidenceInterval = 2;
        this.cpGruen = 0.0;
        this.cpkGruen = 0.0;
        this.cpkRot = 0.0;
        this.cpRot = 0.0;
        this.created = new java.util.Date();
        this.distributionType = 0;
        this.messtyp = "B";
        this.nr = 0.0;
        this.rauschfaktor = 0.0;
        this.stamp = new java.util.Date();
        this.userId = Long.valueOf(0);
        this.weighting = 0;
        
        this.cleanupMode = 0;
        // Every new instance starts as version 1 in state "I" (INIT), which is the only state in
        // which STATE.assertUpdatable accepts a field update.
        this.version = 1;
        this.state = "I";
        
        this.cpMajorPreset = 0;
        this.cpkMajorPreset = 0;
        this.maxLimMajorPreset = 0;
        this.minLimMajorPreset = 0;
        this.maxOkMajorPreset = 0;
        this.minOkMajorPreset = 0;
        this.maxScrpMajorPreset = 0;
        this.minScrpMajorPreset = 0;
        
    }
    
    // Gives HasHistory the class that records past values of this entity.
    public Class<GloRcCatalogHistDO> getHistoryDataObjectClass() {
        return GloRcCatalogHistDO.class;
    }
    
    
    public Long getId() {
        return this.id;
    }
    
    public GloRcCatalogDO setId(final Long aValue) {
        // Passes the column rules (not nullable, length 19, precision 0) to testFormat before
        // assigning. The nullable setters further down pass true instead.
        DataObjectUtility.testFormat(aValue, false, TABLE, "ID", 19, 0, false);
        this.id = aValue;
        
        return this;
    }
    
    public Integer getVersion() {
        return this.version;
    }
    
    public GloRcCatalogDO setVersion(final Integer aValue) {
        DataObjectUtility.testFormat(aValue, false, TABLE, "VERSION", 9, 0, false);
        this.version = aValue;
        
        return this;
    }
    
    public STATE getState() {
        // A flag that matches no constant returns UNDEF; see getForFlag.
        return STATE.getForFlag(this.state);
    }
    
    // A null argument clears the flag. UNDEF is skipped, so the stored flag stays as it was. Any
    // other value stores its letter; for example, RELEASED stores "R". No transition rule is
    // checked here, because those live in STATE.assertStateChangeable.
    public GloRcCatalogDO setState(final STATE aValue) {
        if (aValue == null) {
            this.state = null;
        } else if (aValue != STATE.UNDEF) {
            this.state = aValue.getFlag();
        }
        
        return this;
    }
    
    public Long getRcCatalogGroupId() {
        return this.rcCatalogGroupId;
    }
    
    public GloRcCatalogDO setRcCatalogGroupId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, true, TABLE, "RC_CATALOG_GROUP_ID", 19, 0, false);
        this.rcCatalogGroupId = aValue;
        
        return this;
    }
    
    public Long getWfProcessId() {
        return this.wfProcessId;
    }
    
    @Override
    public GloRcCatalogDO setWfProcessId(final Long aValue) {
        DataObjectUtility.testFormat(aValue, true, TABLE, "WF_PROCESS_ID", 19, 0, false);
        this.wfProcessId = aValue;
        
        return this;
    }
    
    public State getWfState() {
        return State.getForFlag(this.wfState);
    }
    
    @Override
    public GloRcCatalogDO setWfState(final State aValue) {
        // Follows the same pattern as setState: a null argument clears the value, UNDEF leaves the
        // stored flag unchanged, and any other state stores its integer flag.
        if (aValue == null) {
            this.wfState = null;
        } else if (aValue != State.UNDEF) {
            this.wfState = aValue.getFlag();
        }
        
        return this;
    }
    
    public Date getWfReleasedDate() {
        // Returns a new Date built from the stored time, so a caller who changes the result does
        // not change this entity.
        return wfReleasedDate != null ? new Date(wfReleasedDate.getTime()) : null;
    }
    
    @Override
    public GloRcCatalogDO setWfReleasedDate(final Date aValue) {
        DataObjectUtility.testFormat(aValue, true, TABLE, "WF_RELEASED_DATE", 11, 3, false);
        // Stores a copy of the argument's time, so later changes to the caller's Date object do
        // not reach the entity.
        wfReleasedDate = aValue != null ? new Date(aValue.getTime()) : null;
        
        return this;
    }
    
    // Equality depends only on the key pair. Two versions of the same id are different objects. A
    // null id or version matches only another null, and the classes must match exactly.
    @Override
    public boolean equals(final Object aObject) {
        if (this == aObject) {
            return true;
        }
        if (aObject == null) {
            return false;
        }
        if (this.getClass() != aObject.getClass()) {
            return false;
        }
        
        GloRcCatalogDO other = (GloRcCatalogDO) aObject;
        
        if (this.id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!this.id.equals(other.id)) {
            return false;
        }
        if (this.version == null) {
            if (other.version != null) {
                return false;
            }
        } else if (!this.version.equals(other.version)) {
            return false;
        }
        
        return true;
    }
    
    @Override
    public int hashCode() {
        int hashCode = 1;
        final int PRIME = 31;
        
        if (this.id == null) {
            throw new IllegalStateException("Identifier id is null!");
        }
        hashCode = PRIME * hashCode + this.id.hashCode();
        if (this.version == null) {
            throw new IllegalStateException("Identifier version is null!");
        }
        hashCode = PRIME * hashCode + this.version.hashCode();
        
        return hashCode;
    }
    
    @Override
    public String toString() {
        // Delegates to the trace variant with trace set to true.
        return this.toString(true);
    }
    
    @Override
    public String toString(final boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
    
    // Starts from the defaults of the no-argument constructor, then copies each inherited field
    // from data and takes the user from aUserId. Enum values are stored as flags through
    // getFlag(), so those getters on data must not return null. The id, group id and workflow
    // columns are not copied, which leaves id null and version at 1.
    public GloRcCatalogDO(final GloRcDataBaseDO data, final long aUserId) {
        this();
        
        this.confidenceInterval = data.getConfidenceInterval().getFlag();
        this.cpGruen = data.getCpGruen();
        this.cpkGruen = data.getCpkGruen();
        this.cpkRot = data.getCpkRot();
        this.cpRot = data.getCpRot();
        this.created = data.getCreated();
        this.distributionType = data.getDistributionType().getFlag();
        this.maxVal = data.getMaxVal();
        this.maxValEgAus = data.getMaxValEgAus();
        this.maxValEgOk = data.getMaxValEgOk();
        this.messtyp = String.valueOf(data.getMesstyp());
        this.minVal = data.getMinVal();
        this.minValEgAus = data.getMinValEgAus();
        this.minValEgOk = data.getMinValEgOk();
        this.name = data.getName();
        this.nomVal = data.getNomVal();
        this.nr = data.getNr();
        this.rauschfaktor = data.getRauschfaktor();
        this.remark = data.getRemark();
        this.stamp = data.getStamp();
        this.toleranz = data.getToleranz();
        this.typ = data.getTyp().getFlag();
        this.unit = data.getUnit();
        this.userId = aUserId;
        this.visible = String.valueOf(data.getVisible());
        this.weighting = data.getWeighting().getFlag();
        this.cleanupMode = data.getCleanupMode().getFlag();
        this.sampleDefinitionId = data.getSampleDefinitionId();
        this.setTpType(data.getTpType());
        this.setCpMajorPreset(data.getCpMajorPreset());
        this.setCpkMajorPreset(data.getCpkMajorPreset());
        this.setMinLimMajorPreset(data.getMinLimMajorPreset());
        this.setMinOkMajorPreset(data.getMinOkMajorPreset());
        this.setMinScrpMajorPreset(data.getMinScrpMajorPreset());
        this.setMaxLimMajorPreset(data.getMaxLimMajorPreset());
        this.setMaxOkMajorPreset(data.getMaxOkMajorPreset());
        this.setMaxScrpMajorPreset(data.getMaxScrpMajorPreset());
        this.setMinDisabled(data.isMinDisabled());
        this.setMaxDisabled(data.isMaxDisabled());
        
        
        // Failures are converted only when the source list is non-empty. Otherwise failures stays
        // null rather than becoming an empty list.
        if (data instanceof GloRcDataDO) {
            final GloRcDataDO d = (GloRcDataDO) data;
            if (d.getFailures() != null && !d.getFailures().isEmpty()) {
                failures = new ArrayList<GloRcCatalogFailureDO>();
                for (GloRcDataFailureDO f : d.getFailures()) {
                    failures.add(new GloRcCatalogFailureDO(f, aUserId));
                }
            }
        }
        
        // For an edit data object, each GloRcDataFailureEditDO is converted in the same way. If
        // this branch runs, it replaces any list built by the previous branch.
        if (data instanceof GloRcDataEditDO) {
            final GloRcDataEditDO d = (GloRcDataEditDO) data;
            if (d.getFailures() != null && !d.getFailures().isEmpty()) {
                failures = new ArrayList<GloRcCatalogFailureDO>();
                for (GloRcDataFailureEditDO f : d.getFailures()) {
                    failures.add(new GloRcCatalogFailureDO(f, aUserId));
                }
            }
        }
        
        // Overrides the "I" set by this(), so a copied entry starts as RELEASED ("R") without
        // passing through INIT.
        state = STATE.RELEASED.getFlag();
        
    }
    
    // Returns the live list, or null when no failures have been set.
    public List<GloRcCatalogFailureDO> getFailures() {
        return failures;
    }
    
    
    // A null argument is ignored. Otherwise the list is created on first use and the new entries
    // are appended, with no check for duplicates.
    public void addFailures(List<GloRcCatalogFailureDO> aCatalogFailureDOList) {
        if (aCatalogFailureDOList != null) {
            if (failures == null) {
                failures = new ArrayList<GloRcCatalogFailureDO>();
            }
            failures.addAll(aCatalogFailureDOList);
        }
    }
    
    public GloRcCatalogGroupDO getGroup() {
        return group;
    }
    
    public void setGroup(GloRcCatalogGroupDO group) {
        this.group = group;
    }
    
    // Each state is stored as one letter in the STATE column: D, I, L or R.
    @MappedClass(since = "9.50.00", name = "ObjectState")
    public enum STATE implements FlaggedEnum<STATE, String> {
        
        @MappedEnumConstant(since = "9.50.00", name = "DELETED")
        DELETED("D", 77193),
        
        @MappedEnumConstant(since = "9.50.00", name = "INIT")
        INIT("I", 81832),
        
        @MappedEnumConstant(since = "9.50.00", name = "INVALID")
        INVALID("L", 82369),
        
        @MappedEnumConstant(since = "9.50.00", name = "RELEASED")
        RELEASED("R", 81833),
        
        /**
         * Has no flag. It is returned by getForFlag for a flag that matches no constant, and
         * setState ignores it.
         */
        @Deprecated
        UNDEF(null, 75008);
        
        private final String flag;
        private final java.lang.Integer resourceId;
        
        
        private STATE(final String aFlag, final Integer aResourceId) {
            flag = aFlag;
            resourceId = aResourceId;
        }
        
        @Override
        public String getFlag() {
            return flag;
        }
        
        @Override
        public String toString() {
            if (resourceId != null) {
                return ResourcePool.getInstance().getString(resourceId.intValue());
            }
            return name();
        }
        
        /**
         * Unknown flags map to UNDEF.
         */
        public static STATE getForFlag(final String aFlag) {
            return FlaggedEnumUtility.getForFlag(STATE.class, aFlag, UNDEF);
        }
        
        /**
         * The allowed moves are: INIT to anything except INVALID; RELEASED only to INVALID or
         * DELETED; INVALID to RELEASED, DELETED or INIT; DELETED to nothing. For example, RELEASED
         * to INIT, or even RELEASED to RELEASED, is logged and throws ItacMesException with code
         * 21030182. A current state of UNDEF passes every check.
         */
        public void assertStateChangeable(final STATE aNewState) throws ItacMesException {
            if (this.equals(INIT) && aNewState.equals(INVALID)) {
                LogHandler.error("GloRcCatalogDO.STATE.checkStateChange: update from " + this.name() + " to " + aNewState.name() + " is not allowed!", new Object[] {});
                throw new ItacMesException(Module.ADM, 21030182);
            }
            if (this.equals(RELEASED) && (!aNewState.equals(INVALID) && !aNewState.equals(DELETED))) {
                LogHandler.error("GloRcCatalogDO.STATE.checkStateChange: update from " + this.name() + " to " + aNewState.name() + " is not allowed!", new Object[] {});
                throw new ItacMesException(Module.ADM, 21030182);
            }
            if (this.equals(INVALID) && (!aNewState.equals(RELEASED) && !aNewState.equals(DELETED) && !aNewState.equals(INIT))) {
                LogHandler.error("GloRcCatalogDO.STATE.checkStateChange: update from " + this.name() + " to " + aNewState.name() + " is not allowed!", new Object[] {});
                throw new ItacMesException(Module.ADM, 21030182);
            }
            if (this.equals(DELETED)) {
                LogHandler.error("GloRcCatalogDO.STATE.checkStateChange: update from " + this.name() + " to " + aNewState.name() + " is not allowed!", new Object[] {});
                throw new ItacMesException(Module.ADM, 21030182);
            }
            
        }
        
        /**
         * A field update is accepted only when the current state and the requested state are both
         * INIT. This means a record can be edited only in INIT and cannot change its state through
         * an ordinary update.
         */
        public void assertUpdatable(final STATE aNewState) throws ItacMesException {
            if (!this.equals(INIT)) {
                LogHandler.error("GloRcCatalogDO.STATE.checkUpdatable: update in state " + this.name() + " is not allowed!", new Object[] {});
                throw new ItacMesException(Module.ADM, 21030182);
            }
            if (!aNewState.equals(INIT)) {
                LogHandler.error("GloRcCatalogDO.STATE.checkUpdatable: update of State is not allowed via update! (use updateState)", new Object[] {});
                throw new ItacMesException(Module.ADM, 21030182);
            }
        }
        
    }
    
}
