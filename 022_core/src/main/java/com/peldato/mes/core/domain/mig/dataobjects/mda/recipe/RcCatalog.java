/*
 * Holds one recipe key-figure catalog entry: its name, its limits and nominal value stored as
 * text, a measurement type, SPC settings, a cleanup mode, audit fields and a version, plus an edit
 * state kept apart from the data. Each string getter passes its field through
 * ValueParser.formatString with that field's MAX_LENGTH constant, and clone(RcCatalog) copies
 * through those getters. setMesstyp stores an unsupported type as the INVALID flag. validate()
 * checks the nominal, min and max text against the stored measurement type, so set the type before
 * validating.
 */
package com.peldato.mes.core.domain.mig.dataobjects.mda.recipe;

import com.peldato.mes.core.domain.entity.GloRcDataBaseDO;
import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;
import com.peldato.mes.util.math.ConvertToDecimal;
import com.peldato.mes.util.statistic.spc.ConfidenceInterval;
import com.peldato.mes.util.statistic.spc.DistributionType;
import com.peldato.mes.util.statistic.spc.Weighting;
import com.peldato.util.tool.ValueParser;

import java.util.Date;

/**
 * Catalog of all rc key figures.
 */
@SuppressWarnings("serial")
public class RcCatalog implements DataObject, Cloneable {

    private static final long serialVersionUID = 3544676161369093431L;

    // allgemeiner Name dieses Moduls
    static final String MODUL_NAME = "RcCatalog";
    /**
     * Fixed date one millisecond before the Unix epoch, since Date counts milliseconds from
     * 1970-01-01 UTC.
     */
    static final Date defDate = new Date(-1);

    private long id;
    private String name;
    /**
     * New entries start with typ 'B' and visible 'J' until a setter or clone overwrites them.
     */
    private char typ = 'B';
    private String remark;
    private char visible = 'J';
    /**
     * Limits and nominal value are kept as text, and only validate() reads them through the
     * measurement type.
     */
    private String minVal;
    private String maxVal;
    /**
     * A value of 1 in either flag makes its setter fill an empty matching limit with an extreme
     * number. Any other value, including null, only records the flag.
     */
    private Integer minValDisabled;
    private Integer maxValDisabled;
    private String nomVal;
    private String toleranz;
    private String unit;
    /**
     * The default is the UNKOWN flag. Only setMesstyp maps unsupported flags to INVALID, so this
     * initial value is never checked.
     */
    private char messtyp = ConvertToDecimal.UNKOWN.getFlag();
    private String minValEgOk;
    private String maxValEgOk;
    private String minValEgAus;
    private String maxValEgAus;
    private Weighting weighting;
    private DistributionType distributionType;
    private ConfidenceInterval confidenceInterval;
    /**
     * Entries start with DO_NOT_REMOVE unless a setter or clone replaces it.
     */
    private GloRcDataBaseDO.CLEANUPMODE cleanupMode = GloRcDataBaseDO.CLEANUPMODE.DO_NOT_REMOVE;
    /**
     * clone(RcCatalog) does not copy this flag, so the target keeps its own value.
     */
    private boolean cleanupModeChangeAllVersions; // Mode for single version or all versions
    private Date created;
    private long userId;
    private Date stamp;
    /**
     * Starts at 1 for a new entry. clone(RcCatalog) overwrites it with the source's version.
     */
    private int version=1; // version/index of the parameter in process_recipe

    /**
     * The state of the object
     */
    public static final int STATE_OK = 0;
    public static final int STATE_CHANGED = -1;
    public static final int STATE_DELETED = -2;
    /**
     * setState accepts any int, not just these constants. clone(RcCatalog) does not copy state, so
     * a copied entry keeps its own edit state.
     */
    protected int state = STATE_OK;

    /**
     * Getters of the attributes
     */
    public long getId() {
        return id;
    }

    public String getName() {
        // Callers receive the formatted value rather than the raw field, and the same holds for
        // every string getter below.
        return ValueParser.formatString(name, MAX_LENGTH.NAME);
    }

    public char getTyp() {
        return typ;
    }

    public String getRemark() {
        return ValueParser.formatString(remark, MAX_LENGTH.REMARK);
    }

    public char getVisible() {
        return visible;
    }

    public String getMinVal() {
        return ValueParser.formatString(minVal, MAX_LENGTH.MIN_VAL);
    }

    public String getMaxVal() {
        return ValueParser.formatString(maxVal, MAX_LENGTH.MAX_VAL);
    }

    public String getNomVal() {
        return ValueParser.formatString(nomVal, MAX_LENGTH.NOM_VAL);
    }

    public String getToleranz() {
        return ValueParser.formatString(toleranz, MAX_LENGTH.TOLERANZ);
    }

    public String getUnit() {
        return ValueParser.formatString(unit, MAX_LENGTH.UNIT);
    }

    public char getMesstyp() {
        return messtyp;
    }

    public String getMinValEgOk() {
        return ValueParser.formatString(minValEgOk, MAX_LENGTH.MIN_VAL_EG_OK);
    }

    public String getMaxValEgOk() {
        return ValueParser.formatString(maxValEgOk, MAX_LENGTH.MAX_VAL_EG_OK);
    }

    public String getMinValEgAus() {
        return ValueParser.formatString(minValEgAus, MAX_LENGTH.MIN_VAL_EG_AUS);
    }

    public String getMaxValEgAus() {
        return ValueParser.formatString(maxValEgAus, MAX_LENGTH.MAX_VAL_EG_AUS);
    }

    public Weighting getWeighting() {
        return weighting;
    }

    public DistributionType getDistributionType() {
        return distributionType;
    }

    public ConfidenceInterval getConfidenceInterval() {
        return confidenceInterval;
    }

    public Date getCreated() {
        return created;
    }

    public long getUserId() {
        return userId;
    }

    public Date getStamp() {
        return stamp;
    }

    /**
     * Autoboxes the primitive, so this and the other Obj getters never return null.
     */
    public Long getIdObj() {
        return id;
    }

    public Character getTypObj() {
        return typ;
    }

    public Character getVisibleObj() {
        return visible;
    }

    public Character getMesstypObj() {
        return messtyp;
    }

    public Long getUserIdObj() {
        return userId;
    }

    /**
     * Setters of the attributes
     */
    public void setId(long value) {
        id = value;
    }

    public void setName(String value) {
        name = value;
    }

    public void setTyp(char value) {
        typ = value;
    }

    public void setRemark(String value) {
        remark = value;
    }

    public void setVisible(char value) {
        visible = value;
    }

    public void setMinVal(String value) {
        minVal = value;
    }

    public void setMaxVal(String value) {
        maxVal = value;
    }

    public void setNomVal(String value) {
        nomVal = value;
    }

    public void setToleranz(String value) {
        toleranz = value;
    }

    public void setUnit(String value) {
        unit = value;
    }

    public void setMesstyp(char value) {
        // The flag is resolved to its ConvertToDecimal constant first, so a rejected flag is
        // replaced by the INVALID flag rather than kept as given.
        ConvertToDecimal convertToDecimal = ConvertToDecimal.getForFlag(value);
        if (convertToDecimal.isValidMessTyp()) {
            this.messtyp = value;
        } else {
            this.messtyp = ConvertToDecimal.INVALID.getFlag();
        }
    }

    public void setMinValEgOk(String value) {
        minValEgOk = value;
    }

    public void setMaxValEgOk(String value) {
        maxValEgOk = value;
    }

    public void setMinValEgAus(String value) {
        minValEgAus = value;
    }

    public void setMaxValEgAus(String value) {
        maxValEgAus = value;
    }

    public void setWeighting(Weighting weighting) {
        this.weighting = weighting;
    }

    public void setDistributionType(DistributionType distributionType) {
        this.distributionType = distributionType;
    }

    public void setConfidenceInterval(ConfidenceInterval confidenceInterval) {
        this.confidenceInterval = confidenceInterval;
    }

    public void setCreated(Date value) {
        created = value;
    }

    public void setUserId(long value) {
        userId = value;
    }

    public void setStamp(Date value) {
        stamp = value;
    }

    /**
     * Copies the attributes of the given catalog entry into this one.
     */
    public void clone(RcCatalog o) throws CloneNotSupportedException {
        // A null source returns at once and leaves this entry unchanged.
        if (o == null) {
            return;
        }
        // Object.clone succeeds here because the class implements Cloneable. Its result is not
        // kept, and the copy is made field by field into this instance.
        super.clone();
        id = o.getId();
        // String fields are read through their getters, so they arrive already formatted. Date and
        // SPC object fields are assigned by reference, so both entries share those objects.
        name = o.getName();
        typ = o.getTyp();
        remark = o.getRemark();
        visible = o.getVisible();
        minVal = o.getMinVal();
        maxVal = o.getMaxVal();
        nomVal = o.getNomVal();
        toleranz = o.getToleranz();
        unit = o.getUnit();
        messtyp = o.getMesstyp();
        minValEgOk = o.getMinValEgOk();
        maxValEgOk = o.getMaxValEgOk();
        minValEgAus = o.getMinValEgAus();
        maxValEgAus = o.getMaxValEgAus();
        weighting = o.getWeighting();
        distributionType = o.getDistributionType();
        confidenceInterval = o.getConfidenceInterval();
        created = o.getCreated();
        userId = o.getUserId();
        stamp = o.getStamp();
        cleanupMode = o.getCleanupMode();
        version = o.getVersion();
        // The disabled flags are assigned directly, bypassing their setters, so copying them never
        // fills empty limits.
        minValDisabled = o.getMinValDisabled();
        maxValDisabled = o.getMaxValDisabled();
    }

    /**
     * Get the state of the object
     *
     * @return Returns the state.
     */
    public int getState() {
        return state;
    }

    /**
     * Set the state of the object
     *
     * @param state The state to set.
     */
    public void setState(int state) {
        this.state = state;
    }

    public boolean validate() {
        // The checks run left to right and stop at the first failure: nominal, then min, then max.
        return validate(getNomVal()) && validate(getMinVal()) && validate(getMaxVal());
    }

    public boolean validate(String value) {
        // The type is looked up from the current messtyp on each call, so changing the type
        // changes which values pass.
        ConvertToDecimal convertToDecimal = ConvertToDecimal.getForFlag(getMesstyp());
        return convertToDecimal.isValidMessTypValue(value);
    }

    public GloRcDataBaseDO.CLEANUPMODE getCleanupMode() {
        return cleanupMode;
    }

    public void setCleanupMode(GloRcDataBaseDO.CLEANUPMODE cleanupMode) {
        this.cleanupMode = cleanupMode;
    }

    public boolean getCleanupModeChangeAllVersions() {
        return cleanupModeChangeAllVersions;
    }

    public void setCleanupModeChangeAllVersions(boolean cleanupModeChangeAllVersions) {
        this.cleanupModeChangeAllVersions = cleanupModeChangeAllVersions;
    }

    public int getVersion() {
        return this.version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public Integer getMinValDisabled() {
        return minValDisabled;
    }

    public void setMinValDisabled(Integer minValDisabled) {
        this.minValDisabled = minValDisabled;
        // Example: with minVal null or empty, passing 1 sets minVal to "-1.7976931348623157E308".
        // A non-empty minVal is kept, and passing 0 leaves the limit as it is.
        if (minValDisabled != null && minValDisabled.equals(1) && (this.minVal == null || this.minVal.isEmpty())) {
            this.minVal = "-" + String.valueOf(Double.MAX_VALUE);
        }
    }

    public Integer getMaxValDisabled() {
        return maxValDisabled;
    }

    public void setMaxValDisabled(Integer maxValDisabled) {
        this.maxValDisabled = maxValDisabled;
        // Example: with maxVal empty, passing 1 sets maxVal to "1.7976931348623157E308", the text
        // of Double.MAX_VALUE. An existing maxVal is not replaced.
        if (maxValDisabled != null && maxValDisabled.equals(1) && (this.maxVal == null || this.maxVal.isEmpty())) {
            this.maxVal = String.valueOf(Double.MAX_VALUE);
        }
    }

    /**
     * Constants for max length of the attributes
     */
    public interface MAX_LENGTH {
        /**
         * Each constant is the length handed to ValueParser.formatString by the getter of the
         * matching field.
         */
        public static final int NAME = 80;
        public static final int REMARK = 256;
        public static final int MIN_VAL = 30;
        public static final int MAX_VAL = 30;
        public static final int NOM_VAL = 50;
        public static final int TOLERANZ = 20;
        public static final int UNIT = 20;
        public static final int MIN_VAL_EG_OK = 30;
        public static final int MAX_VAL_EG_OK = 30;
        public static final int MIN_VAL_EG_AUS = 30;
        public static final int MAX_VAL_EG_AUS = 30;
    }
}
