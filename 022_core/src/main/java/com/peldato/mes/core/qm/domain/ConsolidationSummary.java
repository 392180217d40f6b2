package com.peldato.mes.core.qm.domain;

import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import java.io.Serializable;

/**
 * Running tallies of one consolidation. The count methods add to the current values, while the
 * setters overwrite them.
 */
@MappedClass(name = "QmConsolidationSummary",
	since = "9.10.01")
public class ConsolidationSummary implements Serializable {

	/**
	 * Plain int counters start at 0 and, like all int sums, wrap silently on overflow.
	 */
	@MappedField(name = "orders",
		since = "9.10.01")
	int orders;

	@MappedField(name = "stations",
		since = "9.10.01")
	int stations;

	@MappedField(name = "worksteps",
		since = "9.10.01")
	int worksteps;

	@MappedField(name = "total",
		since = "9.10.01")
	int total;

	@MappedField(name = "firstPass",
		since = "9.10.01")
	int firstPass;

	@MappedField(name = "pass",
		since = "9.10.01")
	int pass;

	@MappedField(name = "fail",
		since = "9.10.01")
	int fail;

	@MappedField(name = "scrap",
		since = "9.10.01")
	int scrap;

	@MappedField(name = "inProcess",
		since = "9.10.01")
	int inProcess;

	@MappedField(name = "invalid",
		since = "9.10.01")
	int invalid;

	@MappedField(name = "serialNumbers",
		since = "9.10.01")
	int serialNumbers;

	/**
	 * Adds to the tally, so calling it again accumulates; a negative count lowers the total.
	 */
	public ConsolidationSummary countOrders(int count) {

		this.orders += count;
		return this;
	}

	public ConsolidationSummary countStations(int count) {

		this.stations += count;
		return this;
	}

	public ConsolidationSummary countWorksteps(int count) {

		this.worksteps += count;
		return this;
	}

	public ConsolidationSummary countSerialNumbers(int count) {

		this.serialNumbers += count;
		return this;
	}

	/**
	 * Adds all seven outcome counters at once; the argument order must match the parameter order,
	 * since all are ints and a swap still compiles.
	 */
	public ConsolidationSummary count(
		int total,
		int firstPass,
		int pass,
		int fail,
		int scrap,
		int inProcess,
		int invalid)
	{

		this.total += total;
		this.firstPass += firstPass;
		this.pass += pass;
		this.fail += fail;
		this.scrap += scrap;
		this.inProcess += inProcess;
		this.invalid += invalid;

		return this;
	}

	/**
	 * @return the orders
	 */
	public int getOrders() {

		return this.orders;
	}

	/**
	 * @param orders
	 * @return the own instance
	 */
	public ConsolidationSummary setOrders(int orders) {

		this.orders = orders;
		return this;
	}

	/**
	 * @return the stations
	 */
	public int getStations() {

		return this.stations;
	}

	/**
	 * @param stations
	 * @return the own instance
	 */
	public ConsolidationSummary setStations(int stations) {

		this.stations = stations;
		return this;
	}

	/**
	 * @return the worksteps
	 */
	public int getWorksteps() {

		return this.worksteps;
	}

	/**
	 * @param worksteps
	 * @return the own instance
	 */
	public ConsolidationSummary setWorksteps(int worksteps) {

		this.worksteps = worksteps;
		return this;
	}

	/**
	 * @return the total
	 */
	public int getTotal() {

		return this.total;
	}

	/**
	 * @param total
	 * @return the own instance
	 */
	public ConsolidationSummary setTotal(int total) {

		this.total = total;
		return this;
	}

	/**
	 * @return the firstPass
	 */
	public int getFirstPass() {

		return this.firstPass;
	}

	/**
	 * @param firstPass
	 * @return the own instance
	 */
	public ConsolidationSummary setFirstPass(int firstPass) {

		this.firstPass = firstPass;
		return this;
	}

	/**
	 * @return the pass
	 */
	public int getPass() {

		return this.pass;
	}

	/**
	 * @param pass
	 * @return the own instance
	 */
	public ConsolidationSummary setPass(int pass) {

		this.pass = pass;
		return this;
	}

	/**
	 * @return the fail
	 */
	public int getFail() {

		return this.fail;
	}

	/**
	 * @param fail
	 * @return the own instance
	 */
	public ConsolidationSummary setFail(int fail) {

		this.fail = fail;
		return this;
	}

	/**
	 * @return the scrap
	 */
	public int getScrap() {

		return this.scrap;
	}

	/**
	 * @param scrap
	 * @return the own instance
	 */
	public ConsolidationSummary setScrap(int scrap) {

		this.scrap = scrap;
		return this;
	}

	/**
	 * @return the inProcess
	 */
	public int getInProcess() {

		return this.inProcess;
	}

	/**
	 * @param inProcess
	 * @return the own instance
	 */
	public ConsolidationSummary setInProcess(int inProcess) {

		this.inProcess = inProcess;
		return this;
	}

	/**
	 * @return the invalid
	 */
	public int getInvalid() {

		return this.invalid;
	}

	/**
	 * @param invalid
	 * @return the own instance
	 */
	public ConsolidationSummary setInvalid(int invalid) {

		this.invalid = invalid;
		return this;
	}

	/**
	 * @return the serialNumbers
	 */
	public int getSerialNumbers() {

		return this.serialNumbers;
	}

	/**
	 * @param serialNumbers
	 * @return the own instance
	 */
	public ConsolidationSummary setSerialNumbers(int serialNumbers) {

		this.serialNumbers = serialNumbers;
		return this;
	}
}
