/*
 * Carries one measured quantity's consolidated statistics for outbound mapping as
 * QmMeasurementData. It holds the recipe and limits the values are judged against, a set of
 * Integer and Double result values, and the ids linking back to test plan and recipe records. It
 * is a plain holder: every setter stores its argument and returns this for chaining, and nothing
 * derives one field from another. Callers must therefore keep related values consistent
 * themselves, such as minimum, maximum, nominal and tolerance, or pass, fail and total. With no
 * equals or hashCode overrides, two instances are equal only when they are the same object.
 */
package com.peldato.mes.qm.domain.dto;

import com.peldato.mes.util.statistic.spc.DistributionType;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import java.io.Serializable;

@MappedClass(name = "QmMeasurementData", since = "9.50.00", direction = MappedClass.Direction.OUT)
public class DwhMeasurementData implements Serializable {

	private static final long serialVersionUID = 6425365226513737779L;

	/**
	 * The String fields start as null, so recipeName, measureName and unit must be expected to
	 * read null until set.
	 */
	@MappedField(since = "9.50.00", name = "recipeName", description = "Consolidated or the name of the recipe, if recipe related is set to true")
	private String recipeName;

	/**
	 * The only numeric field without a default; it stays null when never set, which matches the
	 * mapped description that it is empty when not recipe related.
	 */
	@MappedField(since = "9.50.00", name = "recipeVersion", description = "\tVersion of the recipe, if recipe related is set to true. Otherwise empty.")
	private Double recipeVersion;

	/**
	 * Starts at 0, not 1, until a caller sets the count of consolidated recipes.
	 */
	@MappedField(since = "9.50.00", name = "recipeNumber", description = "\tThe number of consolidated recipes. If no consolidated presentation is selected, this number is always 1.")
	private Integer recipeNumber = 0;

	@MappedField(since = "9.50.00", name = "measureName", description = "The measured quantity from the recipe")
	private String measureName;

	@MappedField(since = "9.50.00", name = "unit", description = "The unit of the measured quantity from the recipe")
	private String unit;

	/**
	 * The limits default to 0, so an unset pair reads as 0..0 rather than null.
	 */
	@MappedField(since = "9.50.00", name = "minimum", description = "The lower limit value from the recipe")
	private Double minimum = 0d;

	@MappedField(since = "9.50.00", name = "maximum", description = "The upper limit value from the recipe")
	private Double maximum = 0d;

	/**
	 * Per the mapped description, nominal 10 with tolerance 0.5 stands for minimum 9.5 and maximum
	 * 10.5. No code here computes either pair from the other, so setting nominal leaves minimum
	 * and maximum untouched.
	 */
	@MappedField(since = "9.50.00", name = "nominal", description = "Nominal value and tolerance are alternative specifications for min. and max. Min = nominal value - tolerance. Max = nominal value + tolerance.")
	private Double nominal = 0d;

	@MappedField(since = "9.50.00", name = "tolerance", description = "Nominal value and tolerance are alternative specifications for min. and max. Min = nominal value - tolerance. Max = nominal value + tolerance.")
	private Double tolerance = 0d;

	/**
	 * c1 through c13 and cUnknown are Integer values that start at 0 and carry empty mapped
	 * descriptions; this class only stores them.
	 */
	@MappedField(since = "9.50.00", name = "c1", description = "")
	private Integer c1 = 0;

	@MappedField(since = "9.50.00", name = "c2", description = "")
	private Integer c2 = 0;

	@MappedField(since = "9.50.00", name = "c3", description = "")
	private Integer c3 = 0;

	@MappedField(since = "9.50.00", name = "c4", description = "")
	private Integer c4 = 0;

	@MappedField(since = "9.50.00", name = "c5", description = "")
	private Integer c5 = 0;

	@MappedField(since = "9.50.00", name = "c6", description = "")
	private Integer c6 = 0;

	@MappedField(since = "9.50.00", name = "c7", description = "")
	private Integer c7 = 0;

	@MappedField(since = "9.50.00", name = "c8", description = "")
	private Integer c8 = 0;

	@MappedField(since = "9.50.00", name = "c9", description = "")
	private Integer c9 = 0;

	@MappedField(since = "9.50.00", name = "c10", description = "")
	private Integer c10 = 0;

	@MappedField(since = "9.50.00", name = "c11", description = "")
	private Integer c11 = 0;

	@MappedField(since = "9.50.00", name = "c12", description = "")
	private Integer c12 = 0;

	@MappedField(since = "9.50.00", name = "c13", description = "")
	private Integer c13 = 0;

	@MappedField(since = "9.50.00", name = "cUnknown", description = "")
	private Integer cUnknown = 0;

	/**
	 * cp and cpk start at 0.0 and are only stored here, never computed.
	 */
	@MappedField(since = "9.50.00", name = "cp", description = "")
	private Double cp = 0d;

	@MappedField(since = "9.50.00", name = "cpk", description = "")
	private Double cpk = 0d;

	@MappedField(since = "9.50.00", name = "canceled", description = "")
	private Integer cancelled = 0;

	@MappedField(since = "9.50.00", name = "deviation", description = "")
	private Double deviation = 0d;

	/**
	 * average, deltaAverage and deviation are stored as handed in; the formulas in the
	 * descriptions are applied by whoever fills this object, not here.
	 */
	@MappedField(since = "9.50.00", name = "average", description = "Arithmetic mean calculated from the sum of all measured values divided by the number of measured values.")
	private Double average = 0d;

	@MappedField(since = "9.50.00", name = "deltaAverage", description = "Largest difference between the mean value of a single time slice and the cumulated mean value over all time slices")
	private Double deltaAverage = 0d;

	/**
	 * Starts at 0; the smallest value over the time slices is worked out by the caller and passed
	 * in.
	 */
	@MappedField(since = "9.50.00", name = "smallestSimpleSize", description = "The smallest total value over all time slices")
	private Integer smallestSimpleSize = 0;

	/**
	 * fail, pass and total are set independently, so nothing ties them together. Setting pass to 8
	 * and fail to 2 leaves total at 0 until setTotal(10) is also called.
	 */
	@MappedField(since = "9.50.00", name = "fail", description = "Number of measured values that lie outside of the specification.")
	private Integer fail = 0;

	@MappedField(since = "9.50.00", name = "pass", description = "Number of measured values that lie within the specification.")
	private Integer pass = 0;

	@MappedField(since = "9.50.00", name = "total", description = "")
	private Integer total = 0;

	/**
	 * The three ids start at -1 instead of null, so their getters return a number even when never
	 * set.
	 */
	@MappedField(since = "9.50.00", name = "testplanDataId", description = "Id of testplan data")
	private Long testplanDataId = -1L;

	@MappedField(since = "9.50.00", name = "rcRevId", description = "Id of recipe version")
	private Long rcRevId = -1L;

	@MappedField(since = "9.50.00", name = "rcCatalogId", description = "Id of recipe catalog")
	private Long rcCatalogId = -1L;

	/**
	 * The natural limits are kept apart from minimum and maximum, and they also default to 0.
	 */
	@MappedField(since = "9.50.00", name = "naturalLowerLimit", description = "The natural lower limit value from the recipe")
	private Double naturalLowerLimit = 0d;

	@MappedField(since = "9.50.00", name = "naturalUpperLimit", description = "The natural upper limit value from the recipe")
	private Double naturalUpperLimit = 0d;

	/**
	 * Defaults to NORMAL_DISTRIBUTION, so an object whose type is never set reports that type;
	 * passing null to the setter replaces it with null.
	 */
	@MappedField(since = "9.50.00", name = "distributionType", description = "The distribution type")
	private DistributionType distributionType = DistributionType.NORMAL_DISTRIBUTION;

	/**
	 * Each setter returns this, so a whole row can be filled in one chained expression, for
	 * example setMeasureName(m).setUnit(u).setPass(8).
	 */
	public String getRecipeName() {
		return recipeName;
	}

	public DwhMeasurementData setRecipeName(String recipeName) {
		this.recipeName = recipeName;
		return this;
	}

	public Double getRecipeVersion() {
		return recipeVersion;
	}

	public DwhMeasurementData setRecipeVersion(Double recipeVersion) {
		this.recipeVersion = recipeVersion;
		return this;
	}

	public Integer getRecipeNumber() {
		return recipeNumber;
	}

	public DwhMeasurementData setRecipeNumber(Integer recipeNumber) {
		this.recipeNumber = recipeNumber;
		return this;
	}

	public String getMeasureName() {
		return measureName;
	}

	public DwhMeasurementData setMeasureName(String measureName) {
		this.measureName = measureName;
		return this;
	}

	public String getUnit() {
		return unit;
	}

	public DwhMeasurementData setUnit(String unit) {
		this.unit = unit;
		return this;
	}

	public Double getMinimum() {
		return minimum;
	}

	/**
	 * No check keeps minimum at or below maximum; any value, including null, is stored as given.
	 */
	public DwhMeasurementData setMinimum(Double minimum) {
		this.minimum = minimum;
		return this;
	}

	public Double getMaximum() {
		return maximum;
	}

	public DwhMeasurementData setMaximum(Double maximum) {
		this.maximum = maximum;
		return this;
	}

	public Double getNominal() {
		return nominal;
	}

	public DwhMeasurementData setNominal(Double nominal) {
		this.nominal = nominal;
		return this;
	}

	public Double getTolerance() {
		return tolerance;
	}

	public DwhMeasurementData setTolerance(Double tolerance) {
		this.tolerance = tolerance;
		return this;
	}

	public Integer getC1() {
		return c1;
	}

	public DwhMeasurementData setC1(Integer c1) {
		this.c1 = c1;
		return this;
	}

	public Integer getC2() {
		return c2;
	}

	public DwhMeasurementData setC2(Integer c2) {
		this.c2 = c2;
		return this;
	}

	public Integer getC3() {
		return c3;
	}

	public DwhMeasurementData setC3(Integer c3) {
		this.c3 = c3;
		return this;
	}

	public Integer getC4() {
		return c4;
	}

	public DwhMeasurementData setC4(Integer c4) {
		this.c4 = c4;
		return this;
	}

	public Integer getC5() {
		return c5;
	}

	public DwhMeasurementData setC5(Integer c5) {
		this.c5 = c5;
		return this;
	}

	public Integer getC6() {
		return c6;
	}

	public DwhMeasurementData setC6(Integer c6) {
		this.c6 = c6;
		return this;
	}

	public Integer getC7() {
		return c7;
	}

	public DwhMeasurementData setC7(Integer c7) {
		this.c7 = c7;
		return this;
	}

	public Integer getC8() {
		return c8;
	}

	public DwhMeasurementData setC8(Integer c8) {
		this.c8 = c8;
		return this;
	}

	public Integer getC9() {
		return c9;
	}

	public DwhMeasurementData setC9(Integer c9) {
		this.c9 = c9;
		return this;
	}

	public Integer getC10() {
		return c10;
	}

	public DwhMeasurementData setC10(Integer c10) {
		this.c10 = c10;
		return this;
	}

	public Integer getC11() {
		return c11;
	}

	public DwhMeasurementData setC11(Integer c11) {
		this.c11 = c11;
		return this;
	}

	public Integer getC12() {
		return c12;
	}

	public DwhMeasurementData setC12(Integer c12) {
		this.c12 = c12;
		return this;
	}

	public Integer getC13() {
		return c13;
	}

	public DwhMeasurementData setC13(Integer c13) {
		this.c13 = c13;
		return this;
	}

	public Integer getCUnknown() {
		return cUnknown;
	}

	public DwhMeasurementData setCUnknown(Integer cUnknown) {
		this.cUnknown = cUnknown;
		return this;
	}

	public Double getCp() {
		return cp;
	}

	public DwhMeasurementData setCp(Double cp) {
		this.cp = cp;
		return this;
	}

	public Double getCpk() {
		return cpk;
	}

	public DwhMeasurementData setCpk(Double cpk) {
		this.cpk = cpk;
		return this;
	}

	public Integer getCancelled() {
		return cancelled;
	}

	public DwhMeasurementData setCancelled(Integer cancelled) {
		this.cancelled = cancelled;
		return this;
	}

	public Double getDeviation() {
		return deviation;
	}

	public DwhMeasurementData setDeviation(Double deviation) {
		this.deviation = deviation;
		return this;
	}

	public Double getAverage() {
		return average;
	}

	public DwhMeasurementData setAverage(Double average) {
		this.average = average;
		return this;
	}

	public Integer getFail() {
		return fail;
	}

	public DwhMeasurementData setFail(Integer fail) {
		this.fail = fail;
		return this;
	}

	public Integer getPass() {
		return pass;
	}

	public DwhMeasurementData setPass(Integer pass) {
		this.pass = pass;
		return this;
	}

	public Integer getTotal() {
		return total;
	}

	public DwhMeasurementData setTotal(Integer total) {
		this.total = total;
		return this;
	}

	public Double getDeltaAverage() {
		return deltaAverage;
	}

	public DwhMeasurementData setDeltaAverage(Double deltaAverage) {
		this.deltaAverage = deltaAverage;
		return this;
	}

	public Integer getSmallestSimpleSize() {
		return smallestSimpleSize;
	}

	public DwhMeasurementData setSmallestSimpleSize(Integer smallestSimpleSize) {
		this.smallestSimpleSize = smallestSimpleSize;
		return this;
	}

	public Long getTestplanDataId() {
		return testplanDataId;
	}

	public DwhMeasurementData setTestplanDataId(Long testplanDataId) {
		this.testplanDataId = testplanDataId;
		return this;
	}

	public Long getRcRevId() {
		return rcRevId;
	}

	public Long getRcCatalogId() {
		return rcCatalogId;
	}

	/**
	 * The two recipe id setters accept null, which replaces the -1 default and makes the matching
	 * getter return null.
	 */
	public DwhMeasurementData setRcRevId(Long rcRevId) {
		this.rcRevId = rcRevId;
		return this;
	}

	public DwhMeasurementData setRcCatalogId(Long rcCatalogId) {
		this.rcCatalogId = rcCatalogId;
		return this;
	}

	public Double getNaturalLowerLimit() {
		return naturalLowerLimit;
	}

	public DwhMeasurementData setNaturalLowerLimit(Double naturalLowerLimit) {
		this.naturalLowerLimit = naturalLowerLimit;
		return this;
	}

	public Double getNaturalUpperLimit() {
		return naturalUpperLimit;
	}

	public DwhMeasurementData setNaturalUpperLimit(Double naturalUpperLimit) {
		this.naturalUpperLimit = naturalUpperLimit;
		return this;
	}

	public DistributionType getDistributionType() {
		return distributionType;
	}

	public DwhMeasurementData setDistributionType(DistributionType distributionType) {
		this.distributionType = distributionType;
		return this;
	}

}
