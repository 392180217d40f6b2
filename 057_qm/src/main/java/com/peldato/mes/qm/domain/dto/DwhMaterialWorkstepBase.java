/*
 * Shared counters and ratios for every level of the material-by-workstep consolidation tree,
 * inherited by the material group, material and workorder types. The type parameter T is the
 * concrete subclass, so each setter can return it and chained calls keep the subclass type.
 * Besides the mapped values and the three DwhStateConsolidationSummary groups, it holds two
 * @Transient working values, a DwhStateConsolidationDO and the faultySnrs list of Long values.
 * Neither of these takes part in equality.
 */
package com.peldato.mes.qm.domain.dto;

import com.peldato.mes.core.domain.entity.DwhStateConsolidationDO;
import com.peldato.mes.core.domain.entity.DwhStateConsolidationSummary;
import com.peldato.rest.annotations.MappedField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.persistence.Transient;

public class DwhMaterialWorkstepBase<T extends DwhMaterialWorkstepBase> implements Serializable {

	/**
	 * All counters and ratios start at 0 instead of null, so a node that receives no data still
	 * reports zeros.
	 */
	@MappedField(since = "9.50.00", name = "failures")
	private Integer failures = 0;

	@MappedField(since = "9.50.00", name = "pseudoFailures")
	private Integer pseudoFailures = 0;

	@MappedField(since = "9.50.00", name = "reworked")
	private Integer reworked = 0;

	@MappedField(since = "9.50.00", name = "neverFailed")
	private Integer neverFailed = 0;

	@MappedField(since = "9.50.00", name = "faultyProducts")
	private Integer faultyProducts = 0;

	@MappedField(since = "9.50.00", name = "failuresPerMillion")
	private Double failuresPerMillion = 0D;

	@MappedField(since = "9.50.00", name = "qualityRate")
	private Double qualityRate = 0D;

	@MappedField(since = "9.50.00", name = "yield")
	private Double yield = 0D;

	/**
	 * Package-private and created eagerly, so the getters return a non-null summary on a fresh
	 * object and code in this package can reach the field directly.
	 */
	@MappedField(since = "9.50.00", name = "bookings")
	DwhStateConsolidationSummary bookings = new DwhStateConsolidationSummary();

	@MappedField(since = "9.50.00", name = "initial")
	DwhStateConsolidationSummary initial = new DwhStateConsolidationSummary();

	@MappedField(since = "9.50.00", name = "output")
	DwhStateConsolidationSummary output = new DwhStateConsolidationSummary();


	@Transient
	private DwhStateConsolidationDO stateConsolidationDO = null;

	/**
	 * Starts as an empty ArrayList, and getFaultySnrs returns that same list, so callers can add
	 * ids to it in place.
	 */
	@Transient
	private List<Long> faultySnrs = new ArrayList<Long>();

	public Integer getFailures() {
		return this.failures;
	}

	/**
	 * The unchecked cast holds because each subclass binds T to itself, as in
	 * DwhMaterialWorkstepMaterial extends DwhMaterialWorkstepBase<DwhMaterialWorkstepMaterial>. So
	 * new DwhMaterialWorkstepMaterial().setFailures(3).setName("x") compiles, since setFailures
	 * returns the material type.
	 */
	public T setFailures(final Integer failures) {
		this.failures = failures;
		return (T) this;
	}

	public Integer getPseudoFailures() {
		return this.pseudoFailures;
	}

	public T setPseudoFailures(final Integer pseudoFailures) {
		this.pseudoFailures = pseudoFailures;
		return (T) this;
	}

	public Integer getReworked() {
		return this.reworked;
	}

	public T setReworked(final Integer reworked) {
		this.reworked = reworked;
		return (T) this;
	}

	public Integer getNeverFailed() {
		return this.neverFailed;
	}

	public T setNeverFailed(final Integer neverFailed) {
		this.neverFailed = neverFailed;
		return (T) this;
	}

	public Integer getFaultyProducts() {
		return this.faultyProducts;
	}

	public T setFaultyProducts(final Integer faultyProducts) {
		this.faultyProducts = faultyProducts;
		return (T) this;
	}

	public Double getFailuresPerMillion() {
		return this.failuresPerMillion;
	}

	public T setFailuresPerMillion(final Double failuresPerMillion) {
		this.failuresPerMillion = failuresPerMillion;
		return (T) this;
	}

	public Double getQualityRate() {
		return this.qualityRate;
	}

	public T setQualityRate(final Double qualityRate) {
		this.qualityRate = qualityRate;
		return (T) this;
	}

	public Double getYield() {
		return yield;
	}

	public T setYield(final Double yield) {
		this.yield = yield;
		return (T) this;
	}

	public DwhStateConsolidationSummary getBookings() {
		return bookings;
	}

	public T setBookings(final DwhStateConsolidationSummary bookings) {
		this.bookings = bookings;
		return (T) this;
	}

	public DwhStateConsolidationSummary getInitial() {
		return initial;
	}

	public T setInitial(final DwhStateConsolidationSummary initial) {
		this.initial = initial;
		return (T) this;
	}

	public DwhStateConsolidationSummary getOutput() {
		return output;
	}

	public T setOutput(final DwhStateConsolidationSummary output) {
		this.output = output;
		return (T) this;
	}

	public List<Long> getFaultySnrs() {
		return faultySnrs;
	}

	public T setFaultySnrs(final List<Long> faultySnrs) {
		this.faultySnrs = faultySnrs;
		return (T) this;
	}

	public DwhStateConsolidationDO getStateConsolidationDO() {
		return stateConsolidationDO;
	}

	public T setStateConsolidationDO(final DwhStateConsolidationDO stateConsolidationDO) {
		this.stateConsolidationDO = stateConsolidationDO;
		return (T) this;
	}

	@Override
	public int hashCode() {
		// Hashes exactly the fields compared in equals, which keeps the two consistent. The
		// transient stateConsolidationDO and faultySnrs and any subclass field such as id or name
		// are left out.
		return Objects.hash(bookings,
		                    failures,
		                    failuresPerMillion,
		                    faultyProducts,
		                    initial,
		                    neverFailed,
		                    output,
		                    pseudoFailures,
		                    qualityRate,
		                    reworked,
		                    yield);
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Comparing runtime classes means a material and a workorder never compare equal, even
		// with identical counters.
		if (getClass() != obj.getClass()) {
			return false;
		}
		final DwhMaterialWorkstepBase other = (DwhMaterialWorkstepBase) obj;
		// Compares only the counters, ratios and summaries. The material, material group and
		// workorder classes declare no equals of their own, so two materials with different ids
		// but the same numbers compare equal.
		return Objects.equals(bookings, other.bookings) &&
		       Objects.equals(failures, other.failures) &&
		       Objects.equals(failuresPerMillion, other.failuresPerMillion) &&
		       Objects.equals(faultyProducts, other.faultyProducts) &&
		       Objects.equals(initial, other.initial) &&
		       Objects.equals(neverFailed, other.neverFailed) &&
		       Objects.equals(output, other.output) &&
		       Objects.equals(pseudoFailures, other.pseudoFailures) &&
		       Objects.equals(qualityRate, other.qualityRate) &&
		       Objects.equals(reworked, other.reworked) &&
		       Objects.equals(yield, other.yield);
	}

}
