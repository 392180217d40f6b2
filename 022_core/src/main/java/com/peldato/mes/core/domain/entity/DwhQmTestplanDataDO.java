package com.peldato.mes.core.domain.entity;

import com.peldato.mes.util.math.ConvertToDecimal;
import com.peldato.mes.util.statistic.spc.ConfidenceInterval;
import com.peldato.mes.util.statistic.spc.DistributionType;
import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;
import com.peldato.util.annotation.UniqueKeys;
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
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * <h4>Mapped Class QmTestplanData</h4>
 * <h5>Mapped Fields:</h5>
 * <ul>
 *   <li>id</li>
 *   <li>qmTestplanId</li>
 *   <li>recipeDataNumber</li>
 *   <li>recipeDataName</li>
 *   <li>minimumValue</li>
 *   <li>maximumValue</li>
 *   <li>tolerance</li>
 *   <li>numericalType</li>
 *   <li>maximumValueEgOk</li>
 *   <li>minimumValueEgOk</li>
 *   <li>maximumValueEgAus</li>
 *   <li>minimumValueEgAus</li>
 *   <li>distributionType</li>
 *   <li>confidenceInterval</li>
 *   <li>cpGreen</li>
 *   <li>cpRed</li>
 *   <li>cpkGreen</li>
 *   <li>cpkRed</li>
 *   <li>recipeDataType</li>
 *   <li>recipeCatalogId</li>
 *   <li>unit</li>
 *   <li>nominal</li>
 *   <li>created</li>
 *   <li>stamp</li>
 * </ul>
 * @since 9.50.00
 */
@NamedNativeQueries({
  // The single positional parameter takes a testplan id and returns every data row of that
  // testplan. FETCH_BY_TESTPLAN_ID must keep exactly this query name.
  @NamedNativeQuery(
    name="com.peldato.mes.core.domain.entity.DwhQmTestplanDataDO.fetchByTestplanId",
    query="select * from dwh.qm_testplan_data where qm_testplan_id = ?"
    )
})
@MappedClass(name = "QmTestplanData", description = "testplan data in qm", direction = MappedClass.Direction.OUT, since = "9.50.00")
@UniqueKeys(DwhQmTestplanDataUniqueUniqueKey.class)
@Entity
@Table(schema = "DWH", name = "QM_TESTPLAN_DATA")
public class DwhQmTestplanDataDO implements Serializable, DO {

	// @Transient on static fields has no effect on mapping, since JPA persists only instance
	// fields.
	@Transient
	private static final long serialVersionUID = -434161954L;

	// Must match the name of the native query declared on the class, or lookups by this constant
	// fail.
	@Transient
	public static final String FETCH_BY_TESTPLAN_ID = "com.peldato.mes.core.domain.entity.DwhQmTestplanDataDO.fetchByTestplanId";

	@Column(precision = 0, length = 19, table = "QM_TESTPLAN_DATA", name = "ID", nullable = false)
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator = "SEQ_DWH_QM_TESTPLAN_DATA")
	@MappedField(name = "id", description = "Id of the testplan data in MES", since = "9.50.00")
    private Long id;
    @Column(precision = 0, length = 19, table = "QM_TESTPLAN_DATA", name = "QM_TESTPLAN_ID", nullable = false)
	@MappedField(name = "qmTestplanId", description = "Id of the testplan in MES", since = "9.50.00")
    private Long qmTestplanId;
    @Column(precision = 4, length = 14, table = "QM_TESTPLAN_DATA", name = "NR", nullable = false)
	@MappedField(name = "recipeDataNumber", description = "Recipe data number of the testplan data in MES", since = "9.50.00")
    private Double nr;
    @Column(precision = 0, length = 80, table = "QM_TESTPLAN_DATA", name = "NAME", nullable = false)
	@MappedField(name = "recipeDataName", description = "Recipe data name of the testplan data in MES", since = "9.50.00")
    private String name;
    @Column(precision = 0, length = 30, table = "QM_TESTPLAN_DATA", name = "LOWER_LIMIT", nullable = true)
	@MappedField(name = "minimumValue", description = "Minimal value of the testplan data in MES", since = "9.50.00")
    private String lowerLimit;
    @Column(precision = 0, length = 30, table = "QM_TESTPLAN_DATA", name = "UPPER_LIMIT", nullable = true)
	@MappedField(name = "maximumValue", description = "Maximum value of the testplan data in MES", since = "9.50.00")
    private String upperLimit;
    @Column(precision = 0, length = 30, table = "QM_TESTPLAN_DATA", name = "TOLERANCE", nullable = true)
	@MappedField(name = "tolerance", description = "Tolerance of the testplan data in MES", since = "9.50.00")
    private String tolerance;
    // No @MappedField is given here. numericalType is exposed through the transient enum field
    // below under that name.
    @Column(precision = 0, length = 20, table = "QM_TESTPLAN_DATA", name = "NUMERICAL_TYPE", nullable = true)
    private String numericalType;
    @Column(precision = 0, length = 30, table = "QM_TESTPLAN_DATA", name = "UPPER_ACTION_LIMIT", nullable = true)
	@MappedField(name = "maximumValueEgOk", description = "Upper action limit of the testplan data in MES", since = "9.50.00")
    private String upperActionLimit;
    @Column(precision = 0, length = 30, table = "QM_TESTPLAN_DATA", name = "LOWER_ACTION_LIMIT", nullable = true)
	@MappedField(name = "minimumValueEgOk", description = "Lower action limit of the testplan data in MES", since = "9.50.00")
    private String lowerActionLimit;
    @Column(precision = 0, length = 30, table = "QM_TESTPLAN_DATA", name = "UPPER_SCRAP_LIMIT", nullable = true)
	@MappedField(name = "maximumValueEgAus", description = "Upper scrap limit of the testplan data in MES", since = "9.50.00")
    private String upperScrapLimit;
    @Column(precision = 0, length = 30, table = "QM_TESTPLAN_DATA", name = "LOWER_SCRAP_LIMIT", nullable = true)
	@MappedField(name = "minimumValueEgAus", description = "Lower scrap limit of the testplan data in MES", since = "9.50.00")
    private String lowerScrapLimit;
    @Column(precision = 0, length = 1, table = "QM_TESTPLAN_DATA", name = "DISTRIBUTION_TYPE", nullable = true)
    private Integer distributionType;
    @Column(precision = 0, length = 1, table = "QM_TESTPLAN_DATA", name = "CONFIDENCE_INTERVAL", nullable = true)
    private Integer confidenceInterval;
    @Column(precision = 2, length = 3, table = "QM_TESTPLAN_DATA", name = "CP_PASS", nullable = true)
	@MappedField(name = "cpGreen", description = "CP pass of the testplan data in MES", since = "9.50.00")
    private Double cpPass;
    @Column(precision = 2, length = 3, table = "QM_TESTPLAN_DATA", name = "CP_FAIL", nullable = true)
	@MappedField(name = "cpRed", description = "CP fail of the testplan data in MES", since = "9.50.00")
    private Double cpFail;
    @Column(precision = 2, length = 3, table = "QM_TESTPLAN_DATA", name = "CPK_PASS", nullable = true)
	@MappedField(name = "cpkGreen", description = "CPK pass of the testplan data in MES", since = "9.50.00")
    private Double cpkPass;
    @Column(precision = 2, length = 3, table = "QM_TESTPLAN_DATA", name = "CPK_FAIL", nullable = true)
	@MappedField(name = "cpkRed", description = "CPK fail of the testplan data in MES", since = "9.50.00")
    private Double cpkFail;
    @Column(precision = 0, length = 19, table = "QM_TESTPLAN_DATA", name = "RC_CATALOG_ID", nullable = false)
	@MappedField(name = "recipeCatalogId", description = "Recipe catalog id of the testplan data in MES", since = "9.50.00")
    private Long rcCatalogId;
    @Column(precision = 0, length = 20, table = "QM_TESTPLAN_DATA", name = "UNIT", nullable = true)
	@MappedField(name = "unit", description = "Unit of the testplan data in MES", since = "9.50.00")
    private String unit;
	// No @MappedField is given here either. The value is exposed as recipeDataType through the
	// transient enum field.
	@Column(precision = 0, length = 20, table = "QM_TESTPLAN_DATA", name = "DATA_TYPE", nullable = false)
	private String dataType;
    @Column(precision = 0, length = 50, table = "QM_TESTPLAN_DATA", name = "NOMINAL", nullable = true)
	@MappedField(name = "nominal", description = "Nominal value of the testplan data in MES", since = "9.50.00")
    private String nominal;
    // Defaults to the time this object was built, not the time it is stored. A row loaded from the
    // database has the stored value put over this default.
    @Column(precision = 3, length = 14, table = "QM_TESTPLAN_DATA", name = "CREATED", nullable = true)
	@Temporal(TemporalType.TIMESTAMP)
    @MappedField(name = "created", description = "Creation date of the testplan data in MES", since = "9.50.00")
    private Date created = new Date();
    // Also defaults to the construction time. Call setStamp to record a later change.
    @Column(precision = 3, length = 14, table = "QM_TESTPLAN_DATA", name = "STAMP", nullable = true)
    @Temporal(TemporalType.TIMESTAMP)
	@MappedField(name = "stamp", description = "Change stamp of the testplan data in MES", since = "9.50.00")
    private Date stamp = new Date();
	@Column(precision = 0, length = 256, table = "QM_TESTPLAN_DATA", name = "REMARK", nullable = true)
	private String remark;
    @Column(precision = 0, length = 30, table = "QM_TESTPLAN_DATA", name = "NATURAL_LOWER_LIMIT", nullable = true)
    private String naturalLowerLimit;
    @Column(precision = 0, length = 30, table = "QM_TESTPLAN_DATA", name = "NATURAL_UPPER_LIMIT", nullable = true)
    private String naturalUpperLimit;

	//ENUM
	@Transient
	@MappedField(name = "numericalType", description = "Numerical type of the testplan data in MES", since = "9.50.00")
	private ConvertToDecimal numericalEnumType;

	// The transient enum fields carry only the mapping metadata. The enum getters decode from the
	// persisted columns and never read these fields.
	@Transient
	@MappedField(name = "distributionType", description = "Distribution type of the testplan data in MES", since = "9.50.00")
	private DistributionType distributionEnumType;

	@Transient
	@MappedField(name = "confidenceInterval", description = "Confidence interval of the testplan data in MES", since = "9.50.00")
	private ConfidenceInterval confidenceEnumInterval;

	@Transient
	@MappedField(name = "recipeDataType", description = "Recipe data type of the testplan data in MES", since = "9.50.00")
	private GloRcDataBaseDO.TYP recipeDataEnumType;

	/**
	 *  Reference to QM testplan.
	 */
	@Transient
	private DwhQmTestplanDO qmTestplanDO;


	/**
	 *  Reference to QM station
	 */
	@Transient
	private DwhQmStationDO qmStationDO;

	/**
	 *  Reference to QM order
	 */
	@Transient
	private DwhQmOrderDO qmOrderDO;


    /**
     * Enum COLUMN.
     */
    public enum COLUMN
        implements ColumnInfo {

        /**
         * Entries follow the order of the mapped fields. Each gives the resource id, whether the
         * column is nullable, its maximum length and its Java type. All resource ids are 0, so
         * toString falls back to name().
         */
        ID(0, false, 19, Long.class),
        QM_TESTPLAN_ID(0, false, 19, Long.class),
        NR(0, false, 14, Double.class),
        NAME(0, false, 80, String.class),
        LOWER_LIMIT(0, true, 30, String.class),
        UPPER_LIMIT(0, true, 30, String.class),
        TOLERANCE(0, true, 30, String.class),
        NUMERICAL_TYPE(0, true, 20, String.class),
        UPPER_ACTION_LIMIT(0, true, 30, String.class),
        LOWER_ACTION_LIMIT(0, true, 30, String.class),
        UPPER_SCRAP_LIMIT(0, true, 30, String.class),
        LOWER_SCRAP_LIMIT(0, true, 30, String.class),
        /**
         * The Java type given here is the enum, although the entity field stores an Integer flag.
         */
        DISTRIBUTION_TYPE(0, true, 1, DistributionType.class),
        CONFIDENCE_INTERVAL(0, true, 1, ConfidenceInterval.class),
        CP_PASS(0, true, 3, Double.class),
        CP_FAIL(0, true, 3, Double.class),
        CPK_PASS(0, true, 3, Double.class),
        CPK_FAIL(0, true, 3, Double.class),
        RC_CATALOG_ID(0, false, 19, Long.class),
        UNIT(0, true, 20, String.class),
        DATA_TYPE(0, false, 20, String.class),
        NOMINAL(0, true, 50, String.class),
        CREATED(0, true, 14, Date.class),
        STAMP(0, true, 14, Date.class),
        REMARK(0, true, 256, String.class),
        NATURAL_LOWER_LIMIT(0, true, 30, String.class),
        NATURAL_UPPER_LIMIT(0, true, 30, String.class),
        ;

        /**
         * maximum length of column
         */
        private final int maxLen;

        /**
         * true if column is nullable
         */
        private final boolean nullable;

        /**
         * resource id used to look up a localized name of the column
         */
        private final int resourceId;

        /**
         * column type
         */
        private final Class type;

        /**
         * The parameter order is resource id, nullable, length, type, which is not the order of
         * the fields declared above.
         */
        COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {

            this.maxLen = aMaxLen;
            this.nullable = isNullable;
            this.type = aType;
            this.resourceId = aResourceId;
        }

        /**
         * Get the type of the column.
         */
        @Override
        public Class getType() {

            return this.type;
        }

        /**
         * Get the maximum length of the column.
         */
        @Override
        public int getMaxLength() {

            return this.maxLen;
        }

        /**
         * Returns a localized name for the enum value.<br>
         *
         * This uses the ResourcePool facility to get the localized name.
         * In case no resource id is set it returns name()
         */
        @Override
        public String toString() {

            // Only a positive resource id is looked up in ResourcePool. Zero or a negative id
            // returns the constant's name, such as "NR".
            if (this.resourceId > 0) {
                return ResourcePool.getInstance().getString(this.resourceId);
            }
            return this.name();
        }

        /**
         * Returns <code>true</code> if NULL is possible for the column.
         */
        @Override
        public boolean isNullable() {

            return this.nullable;
        }

        /**
         * Returns the resource id
         */
        @Override
        public int getResourceId() {

            return this.resourceId;
        }

    }

    /**********************************************************************************************
     * Setter and getter methods
     *********************************************************************************************/

	/**
	 *
	 * @return Id of the testplan data in MES
	 */
	public Long getId() {
		return this.id;
	}

	/**
	 * Sets attribute.
	 * @param aValue  Id of the testplan data in MES
	 * @return reference for chaining
	 * @since 9.50.00
	 */
    public DwhQmTestplanDataDO setId(final Long aValue) {

		// Every checked setter validates its value before assigning it, so if the check fails the
		// old value stays. The arguments are the value, whether null is allowed, table, column,
		// length, precision, and a last flag that is false in every setter here. They must stay
		// the same as the @Column annotation and the COLUMN constant of the field.
		DataObjectUtility.testFormat(aValue, false, "QM_TESTPLAN_DATA", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}

	/**
	 *
	 * @return Id of the testplan in MES
	 */
	public Long getQmTestplanId() {
		return this.qmTestplanId;
	}

	/**
	 * Sets attribute.
	 * @param aValue  Id of the testplan in MES
	 * @return reference for chaining
	 * @since 9.50.00
	 */
    public DwhQmTestplanDataDO setQmTestplanId(final Long aValue) {

		DataObjectUtility.testFormat(aValue, false, "QM_TESTPLAN_DATA", "QM_TESTPLAN_ID", 19, 0, false);
		this.qmTestplanId = aValue;
		return this;
	}

	/**
	 *
	 * @return Recipe data number of the testplan data in MES
	 */
	public Double getNr() {
		return this.nr;
	}

	/**
	 * Sets attribute.
	 * @param aValue  Recipe data number of the testplan data in MES
	 * @return reference for chaining
	 * @since 9.50.00
	 */
    public DwhQmTestplanDataDO setNr(final Double aValue) {

		// NR allows length 14 with precision 4, matching its @Column, so the number is checked
		// against that size and scale and not against whole digits only.
		DataObjectUtility.testFormat(aValue, false, "QM_TESTPLAN_DATA", "NR", 14, 4, false);
		this.nr = aValue;
		return this;
	}

	/**
	 *
	 * @return Recipe data name of the testplan data in MES
	 */
	public String getName() {
		return this.name;
	}

	/**
	 * Sets attribute.
	 * @param aValue  Recipe data name of the testplan data in MES
	 * @return reference for chaining
	 * @since 9.50.00
	 */
    public DwhQmTestplanDataDO setName(final String aValue) {

		DataObjectUtility.testFormat(aValue, false, "QM_TESTPLAN_DATA", "NAME", 80, 0, false);
		this.name = aValue;
		return this;
	}

	/**
	 *
	 * @return Minimal value of the testplan data in MES
	 */
	public String getLowerLimit() {
		return this.lowerLimit;
	}

	/**
	 * Sets attribute.
	 * @param aValue  Minimal value of the testplan data in MES
	 * @return reference for chaining
	 * @since 9.50.00
	 */
    public DwhQmTestplanDataDO setLowerLimit(final String aValue) {

		DataObjectUtility.testFormat(aValue, true, "QM_TESTPLAN_DATA", "LOWER_LIMIT", 30, 0, false);
		this.lowerLimit = aValue;
		return this;
	}

	/**
	 *
	 * @return Maximum value of the testplan data in MES
	 */
	public String getUpperLimit() {
		return this.upperLimit;
	}

	/**
	 * Sets attribute.
	 * @param aValue  Maximum value of the testplan data in MES
	 * @return reference for chaining
	 * @since 9.50.00
	 */
    public DwhQmTestplanDataDO setUpperLimit(final String aValue) {

		DataObjectUtility.testFormat(aValue, true, "QM_TESTPLAN_DATA", "UPPER_LIMIT", 30, 0, false);
		this.upperLimit = aValue;
		return this;
	}

	/**
	 *
	 * @return Tolerance of the testplan data in MES
	 */
	public String getTolerance() {
		return this.tolerance;
	}

	/**
	 * Sets attribute.
	 * @param aValue  Tolerance of the testplan data in MES
	 * @return reference for chaining
	 * @since 9.50.00
	 */
    public DwhQmTestplanDataDO setTolerance(final String aValue) {

		DataObjectUtility.testFormat(aValue, true, "QM_TESTPLAN_DATA", "TOLERANCE", 30, 0, false);
		this.tolerance = aValue;
		return this;
	}

	/**
	 *
	 * @return Numerical typ  of the testplan data in MES
	 */
	public String getNumericalType() {
		return this.numericalType;
	}

	/**
	 * Sets attribute.
	 * @param aValue  Numerical typ  of the testplan data in MES
	 * @return reference for chaining
	 * @since 9.50.00
	 */
    public DwhQmTestplanDataDO setNumericalType(final String aValue) {

		DataObjectUtility.testFormat(aValue, true, "QM_TESTPLAN_DATA", "NUMERICAL_TYPE", 20, 0, false);
		this.numericalType = aValue;
		return this;
	}

	/**
	 *
	 * @return Upper action limit of the testplan data in MES
	 */
	public String getUpperActionLimit() {
		return this.upperActionLimit;
	}

	/**
	 * Sets attribute.
	 * @param aValue  Upper action limit of the testplan data in MES
	 * @return reference for chaining
	 * @since 9.50.00
	 */
    public DwhQmTestplanDataDO setUpperActionLimit(final String aValue) {

		DataObjectUtility.testFormat(aValue, true, "QM_TESTPLAN_DATA", "UPPER_ACTION_LIMIT", 30, 0, false);
		this.upperActionLimit = aValue;
		return this;
	}

	/**
	 *
	 * @return Lower action limit of the testplan data in MES
	 */
	public String getLowerActionLimit() {
		return this.lowerActionLimit;
	}

	/**
	 * Sets attribute.
	 * @param aValue  Lower action limit of the testplan data in MES
	 * @return reference for chaining
	 * @since 9.50.00
	 */
    public DwhQmTestplanDataDO setLowerActionLimit(final String aValue) {

		DataObjectUtility.testFormat(aValue, true, "QM_TESTPLAN_DATA", "LOWER_ACTION_LIMIT", 30, 0, false);
		this.lowerActionLimit = aValue;
		return this;
	}

	/**
	 *
	 * @return Upper scrap limit of the testplan data in MES
	 */
	public String getUpperScrapLimit() {
		return this.upperScrapLimit;
	}

	/**
	 * Sets attribute.
	 * @param aValue  Upper scrap limit of the testplan data in MES
	 * @return reference for chaining
	 * @since 9.50.00
	 */
    public DwhQmTestplanDataDO setUpperScrapLimit(final String aValue) {

		DataObjectUtility.testFormat(aValue, true, "QM_TESTPLAN_DATA", "UPPER_SCRAP_LIMIT", 30, 0, false);
		this.upperScrapLimit = aValue;
		return this;
	}

	/**
	 *
	 * @return Lower scrap limit of the testplan data in MES
	 */
	public String getLowerScrapLimit() {
		return this.lowerScrapLimit;
	}

	/**
	 * Sets attribute.
	 * @param aValue  Lower scrap limit of the testplan data in MES
	 * @return reference for chaining
	 * @since 9.50.00
	 */
    public DwhQmTestplanDataDO setLowerScrapLimit(final String aValue) {

		DataObjectUtility.testFormat(aValue, true, "QM_TESTPLAN_DATA", "LOWER_SCRAP_LIMIT", 30, 0, false);
		this.lowerScrapLimit = aValue;
		return this;
	}

	/**
	 *
	 * @return Distribution type of the testplan data in MES
	 */
	public DistributionType getDistributionType() {
		// Decodes the stored flag on every call. The enum getter below returns the same value, and
		// the transient enum fields are never read by these getters.
		return DistributionType.getForFlag(this.distributionType);
	}

	/**
	 * Sets attribute.
	 * @param aValue  Distribution type of the testplan data in MES
	 * @return reference for chaining
	 * @since 9.50.00
	 */
    public DwhQmTestplanDataDO setDistributionType(final DistributionType aValue) {

		// The column holds the integer flag and not the enum itself. Null clears it, which is
		// allowed because DISTRIBUTION_TYPE is nullable.
		if (aValue != null) {
			this.distributionType = aValue.getFlag();
		} else {
			this.distributionType = null;
		}
		return this;
	}

	/**
	 *
	 * @return Confidence interval of the testplan data in MES
	 */
	public ConfidenceInterval getConfidenceInterval() {
		return ConfidenceInterval.getForFlag(this.confidenceInterval);
	}

	/**
	 * Sets attribute.
	 * @param aValue  Confidence interval of the testplan data in MES
	 * @return reference for chaining
	 * @since 9.50.00
	 */
    public DwhQmTestplanDataDO setConfidenceInterval(final ConfidenceInterval aValue) {

		// Same flag encoding as the distribution type: the enum's integer flag is stored, and null
		// clears the nullable column.
		if (aValue != null) {
			this.confidenceInterval = aValue.getFlag();
		} else {
			this.confidenceInterval = null;
		}
		return this;
	}

	/**
	 *
	 * @return CP pass of the testplan data in MES
	 */
	public Double getCpPass() {
		return this.cpPass;
	}

	/**
	 * Sets attribute.
	 * @param aValue  CP pass of the testplan data in MES
	 * @return reference for chaining
	 * @since 9.50.00
	 */
    public DwhQmTestplanDataDO setCpPass(final Double aValue) {

		// CP and CPK values allow length 3 with precision 2, as in their @Column annotations, so
		// they are checked against that narrow size.
		DataObjectUtility.testFormat(aValue, true, "QM_TESTPLAN_DATA", "CP_PASS", 3, 2, false);
		this.cpPass = aValue;
		return this;
	}

	/**
	 *
	 * @return CP fail of the testplan data in MES
	 */
	public Double getCpFail() {
		return this.cpFail;
	}

	/**
	 * Sets attribute.
	 * @param aValue  CP fail of the testplan data in MES
	 * @return reference for chaining
	 * @since 9.50.00
	 */
    public DwhQmTestplanDataDO setCpFail(final Double aValue) {

		DataObjectUtility.testFormat(aValue, true, "QM_TESTPLAN_DATA", "CP_FAIL", 3, 2, false);
		this.cpFail = aValue;
		return this;
	}

	/**
	 *
	 * @return CPK pass of the testplan data in MES
	 */
	public Double getCpkPass() {
		return this.cpkPass;
	}

	/**
	 * Sets attribute.
	 * @param aValue  CPK pass of the testplan data in MES
	 * @return reference for chaining
	 * @since 9.50.00
	 */
    public DwhQmTestplanDataDO setCpkPass(final Double aValue) {

		DataObjectUtility.testFormat(aValue, true, "QM_TESTPLAN_DATA", "CPK_PASS", 3, 2, false);
		this.cpkPass = aValue;
		return this;
	}

	/**
	 *
	 * @return CPK fail of the testplan data in MES
	 */
	public Double getCpkFail() {
		return this.cpkFail;
	}

	/**
	 * Sets attribute.
	 * @param aValue  CPK fail of the testplan data in MES
	 * @return reference for chaining
	 * @since 9.50.00
	 */
    public DwhQmTestplanDataDO setCpkFail(final Double aValue) {

		DataObjectUtility.testFormat(aValue, true, "QM_TESTPLAN_DATA", "CPK_FAIL", 3, 2, false);
		this.cpkFail = aValue;
		return this;
	}

	/**
	 *
	 * @return Recipe catalog id of the testplan data in MES
	 */
	public Long getRcCatalogId() {
		return this.rcCatalogId;
	}

	/**
	 * Sets attribute.
	 * @param aValue  Recipe catalog id of the testplan data in MES
	 * @return reference for chaining
	 * @since 9.50.00
	 */
    public DwhQmTestplanDataDO setRcCatalogId(final Long aValue) {

		DataObjectUtility.testFormat(aValue, false, "QM_TESTPLAN_DATA", "RC_CATALOG_ID", 19, 0, false);
		this.rcCatalogId = aValue;
		return this;
	}

	/**
	 *
	 * @return Unit of the testplan data in MES
	 */
	public String getUnit() {
		return this.unit;
	}

	/**
	 * Sets attribute.
	 * @param aValue  Unit of the testplan data in MES
	 * @return reference for chaining
	 * @since 9.50.00
	 */
    public DwhQmTestplanDataDO setUnit(final String aValue) {

		DataObjectUtility.testFormat(aValue, true, "QM_TESTPLAN_DATA", "UNIT", 20, 0, false);
		this.unit = aValue;
		return this;
	}

	/**
	 *
	 * @return Data type of the testplan data in MES
	 */
	public String getDataType() { return this.dataType; }

	/**
	 * Sets atrribute
	 * @param aValue  data type of the testplan line in MES
	 * @return reference for chaining
	 * @since 9.50.00
	 */
	public DwhQmTestplanDataDO setDataType(final String aValue){

		DataObjectUtility.testFormat(aValue, false, "QM_TESTPLAN_DATA", "DATA_TYPE", 20, 0, false);
		this.dataType = aValue;
		return this;
	}

	/**
	 *
	 * @return Nominal value of the testplan data in MES
	 */
	public String getNominal() {
		return this.nominal;
	}

	/**
	 * Sets attribute.
	 * @param aValue  Nominal value of the testplan data in MES
	 * @return reference for chaining
	 * @since 9.50.00
	 */
    public DwhQmTestplanDataDO setNominal(final String aValue) {

		DataObjectUtility.testFormat(aValue, true, "QM_TESTPLAN_DATA", "NOMINAL", 50, 0, false);
		this.nominal = aValue;
		return this;
	}

	/**
	 *
	 * @return Creation date of the testplan data in MES
	 */
	public Date getCreated() {
		// Returns a copy, so a caller that changes the returned Date does not change this entity.
		return(this.created != null) ? new Date(this.created.getTime()) : null;
	}

	/**
	 * Sets attribute.
	 * @param aValue  Creation date of the testplan data in MES
	 * @return reference for chaining
	 * @since 9.50.00
	 */
    public DwhQmTestplanDataDO setCreated(final Date aValue) {

		// Dates are checked with length 14 and precision 3, the same figures given in @Column for
		// CREATED and STAMP.
		DataObjectUtility.testFormat(aValue, true, "QM_TESTPLAN_DATA", "CREATED", 14, 3, false);
		// Stores a copy of the caller's Date, so later changes to the argument do not reach the
		// entity. Null is allowed because the column is nullable.
		this.created = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 *
	 * @return Change stamp of the testplan data in MES
	 */
	public Date getStamp() {
		// Returns a copy, so callers cannot change the stored stamp through the returned Date.
		return(this.stamp != null) ? new Date(this.stamp.getTime()) : null;
	}

	/**
	 * Sets attribute.
	 * @param aValue  Change stamp of the testplan data in MES
	 * @return reference for chaining
	 * @since 9.50.00
	 */
    public DwhQmTestplanDataDO setStamp(final Date aValue) {

		DataObjectUtility.testFormat(aValue, true, "QM_TESTPLAN_DATA", "STAMP", 14, 3, false);
		// Stores a copy for the same reason as setCreated.
		this.stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
		return this;
	}

	/**
	 *
	 * @return remark of the testplan data in MES
	 */
	public String getRemark() { return remark; }

	/**
	 * Setter for remark
	 * @param aValue remark of the testplan data in MES
	 * @return  reference for chaining
	 */
	public DwhQmTestplanDataDO setRemark(final String aValue) {

		DataObjectUtility.testFormat(aValue, true, "QM_TESTPLAN_DATA", "REMARK", 256, 0, false);
		this.remark = aValue;
		return this;
	}

	/**
	 *
	 * @return natural lower limit of the testplan data in MES
	 */
	 public String getNaturalLowerLimit() {
		 return naturalLowerLimit;
	 }

	 /**
	  * Setter for naturalLowerLimit
	  * @param aValue natural lower limit of the testplan data in MES
	  * @return reference for chaining
	  */
	 public DwhQmTestplanDataDO setNaturalLowerLimit(final String aValue) {

	 	DataObjectUtility.testFormat(aValue,true,"QM_TESTPLAN_DATA", "NATURAL_LOWER_LIMIT",30,0,false);
	 	this.naturalLowerLimit = aValue;
	 	return this;
	 }

	/**
	 *
	 * @return natural upper limit of the testplan data in MES
	 */
	public String getNaturalUpperLimit() {
		return naturalUpperLimit;
	}

	/**
	 * Setter for naturalUpperLimit
	 * @param aValue natural upper limit of the testplan data in MES
	 * @return reference for chaining
	 */
	public DwhQmTestplanDataDO setNaturalUpperLimit(final String aValue) {

		DataObjectUtility.testFormat(aValue,true,"QM_TESTPLAN_DATA", "NATURAL_UPPER_LIMIT",30,0,false);
		this.naturalUpperLimit = aValue;
		return this;
	}

	/*******************************************************************************************************************
	 * Methods
	 ******************************************************************************************************************/

	/** 
	 * Returns true if obj equals this QmTestplanData.
	 * Returns true if obj is an QmTestplanData with identifier(s) set to the same value as this QmTestplanData.
	 * @param aObject Object that is checked for equality
	 * @since 9.50.00
	 */
	@Override
	public boolean equals(final Object aObject) {
	
		if (this == aObject) {
			return true;
		}
		if (aObject == null) {
			return false;
		}
		// An exact class match is required, so an instance of a subclass is never equal to an
		// instance of this class, even when the ids match.
		if (this.getClass() != aObject.getClass()) {
			return false;
		}
		
		final DwhQmTestplanDataDO other = (DwhQmTestplanDataDO) aObject;

		// Identity rests on the id alone; no other column is compared. Two rows with the same id
		// are equal even when their limits, names or stamps differ, and two objects that both
		// still lack an id also compare as equal.
		if (this.id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!this.id.equals(other.id)) {
			return false;
		}
		return true;
	}

	/**
	 * Returns the hash code of this QmTestplanData; hash code is built using the identifier(s).
	 * @return Hash code of this QmTestplanData
	 * @since 9.50.00
	 */
	@Override
	public int hashCode() {

		// Only the id goes into the hash, the same single field that equals compares, so two
		// objects that are equal always hash alike. Starting from 1 and multiplying by 31 gives 31
		// + id.hashCode(); for id 5 that is 36.
		final int PRIME = 31;
		int hashCode = 1;
		
		// Precondition: an id must be set before this object is hashed, for example before it goes
		// into a HashSet or is used as a HashMap key. A new object whose id is still unset throws
		// IllegalStateException here and does not yield a hash value.
		if (this.id == null) {
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + this.id.hashCode();

		return hashCode;
	}

	/** 
	 * Retrieves a somewhat readable String dump of this QmTestplanData.
	 * @return Data of this testplan data
	* @since 9.50.00
	 */
    @Override
    public String toString() {
        // The trace flag is passed as true by default.
        return this.toString(true);
    }

	/**
	 * Retrieves a somewhat readable String dump of this object.
	 * @param trace trace flag passed on to DataObjectUtility.toString
	 * @return String representation of this object
	 * @since 9.50.00
	 */
    public String toString(final boolean trace) {
        return DataObjectUtility.toString(this, trace);
    }
    
	//ENUM
	public ConvertToDecimal getNumericalEnumType() {
		return ConvertToDecimal.getForFlag(this.numericalType);
	}

	// Stores the single flag character of the enum as a String in NUMERICAL_TYPE. There is no null
	// check, so a null argument throws NullPointerException; setNumericalType(null) is the way to
	// clear the column.
	public DwhQmTestplanDataDO setNumericalTypeEnum(final ConvertToDecimal numericalEnumType) {

		this.numericalType = Character.toString(numericalEnumType.getFlag());
		return this;
	}

	public DistributionType getDistributionEnumType() {
		return DistributionType.getForFlag(this.distributionType);
	}

	// Unlike setDistributionType, this setter has no null branch, so the argument must be non-null
	// or a NullPointerException is thrown. Both setters write the same distributionType column.
	public DwhQmTestplanDataDO setDistributionEnumType(final DistributionType distributionType) {

		this.distributionType = distributionType.getFlag();
		return this;
	}

	public ConfidenceInterval getConfidenceEnumInterval() {
		return ConfidenceInterval.getForFlag(this.confidenceInterval);
	}

	// Like setDistributionEnumType, this needs a non-null argument. setConfidenceInterval accepts
	// null and clears the column.
	public DwhQmTestplanDataDO setConfidenceEnumInterval(final ConfidenceInterval confidenceInterval) {

		this.confidenceInterval = confidenceInterval.getFlag();
		return this;
	}

	// Decodes DATA_TYPE through the enum's flag lookup, so this value always follows setDataType.
	public GloRcDataBaseDO.TYP getRecipeDataEnumType() {
		return GloRcDataBaseDO.TYP.getForFlag(this.dataType);
	}

	// Writes the enum flag into DATA_TYPE without calling testFormat. That column is NOT NULL with
	// length 20, so the argument must be non-null.
	public DwhQmTestplanDataDO setRecipeDataEnumType(final GloRcDataBaseDO.TYP recipeDataType) {

		if (recipeDataType != GloRcDataBaseDO.TYP.UNDEF) {
			this.dataType = recipeDataType.getFlag();
		}
		return this;
	}

	//References
	public DwhQmTestplanDO getQmTestplanDO() {
		return this.qmTestplanDO;
	}

	public DwhQmStationDO getQmStationDO() {
		return this.qmStationDO;
	}

	public DwhQmOrderDO getQmOrderDO() {
		return this.qmOrderDO;
	}

	// The references are transient and are never persisted. Setting one does not change
	// qmTestplanId or any other key column.
	public DwhQmTestplanDataDO setQmTestplanDO(final DwhQmTestplanDO qmTestplanDO) {
		this.qmTestplanDO = qmTestplanDO;
		return this;
	}

	public DwhQmTestplanDataDO setQmStationDO(final DwhQmStationDO qmStationDO) {
		this.qmStationDO = qmStationDO;
		return this;
	}

	public DwhQmTestplanDataDO setQmOrderDO(final DwhQmOrderDO qmOrderDO) {
		this.qmOrderDO = qmOrderDO;
		return this;
	}
}
