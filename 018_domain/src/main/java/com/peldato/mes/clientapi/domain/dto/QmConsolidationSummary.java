package com.peldato.mes.clientapi.domain.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.Serializable;
import java.util.Objects;
import java.util.OptionalInt;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * The object contains of all available information relating to consolidated
 * results.
 */
@XmlRootElement
@ApiModel(description = "")
public class QmConsolidationSummary implements Serializable {

	/**
	 * Fixed at -1 and never changed, so any instance serialized from this class is treated as
	 * compatible with any other.
	 */
	private static final long serialVersionUID = -1;

	/**
	 * The Optional fields are written by writeObject/readObject instead of default serialization.
	 */
	private static final ObjectStreamField[] serialPersistentFields = {};

	/**
	 * Each count is an OptionalInt but is published to the API documentation as a plain int.
	 */
	@ApiModelProperty(value = "Since 9.10.01.", dataType = "int")
	private OptionalInt fail;

	@ApiModelProperty(value = "Since 9.10.01.", dataType = "int")
	private OptionalInt firstPass;

	@ApiModelProperty(value = "Since 9.10.01.", dataType = "int")
	private OptionalInt inProcess;

	@ApiModelProperty(value = "Since 9.10.01.", dataType = "int")
	private OptionalInt invalid;

	@ApiModelProperty(value = "Since 9.10.01.", dataType = "int")
	private OptionalInt orders;

	@ApiModelProperty(value = "Since 9.10.01.", dataType = "int")
	private OptionalInt pass;

	@ApiModelProperty(value = "Since 9.10.01.", dataType = "int")
	private OptionalInt scrap;

	@ApiModelProperty(value = "Since 9.10.01.", dataType = "int")
	private OptionalInt serialNumbers;

	@ApiModelProperty(value = "Since 9.10.01.", dataType = "int")
	private OptionalInt stations;

	@ApiModelProperty(value = "Since 9.10.01.", dataType = "int")
	private OptionalInt total;

	@ApiModelProperty(value = "Since 9.10.01.", dataType = "int")
	private OptionalInt worksteps;

	/**
	 * Returns the number of unsuccessful unit tests relating to the total
	 * quantity of all unit tests carried out
	 */

	public OptionalInt getFail() {
		// May return null when the setter was never called; callers must check for null before
		// calling isPresent.
		return fail;
	}

	/**
	 * Always wraps the value as present, so a field cannot be reset to absent or null here.
	 * Returns this so that setters can be chained.
	 */
	public QmConsolidationSummary setFail(int aFail) {
		this.fail = OptionalInt.of(aFail);
		return this;
	}

	/**
	 * Returns the number of successful quality checks on first attempt. As
	 * reference for this number all serial numbers of the quality status
	 * 'Passed' are used whose first QM processing log entry is color green.
	 */

	public OptionalInt getFirstPass() {
		return firstPass;
	}

	public QmConsolidationSummary setFirstPass(int aFirstPass) {
		this.firstPass = OptionalInt.of(aFirstPass);
		return this;
	}

	/**
	 * Returns the number of serial numbers which are currently located in the
	 * selected consolidation unit.
	 */

	public OptionalInt getInProcess() {
		return inProcess;
	}

	public QmConsolidationSummary setInProcess(int aInProcess) {
		this.inProcess = OptionalInt.of(aInProcess);
		return this;
	}

	/**
	 * Returns the number of serial numbers which are reported as invalid and
	 * after which no further processing is possible
	 */

	public OptionalInt getInvalid() {
		return invalid;
	}

	public QmConsolidationSummary setInvalid(int aInvalid) {
		this.invalid = OptionalInt.of(aInvalid);
		return this;
	}

	/**
	 * Returns the current order count of the selected consolidation unit.
	 */

	public OptionalInt getOrders() {
		return orders;
	}

	public QmConsolidationSummary setOrders(int aOrders) {
		this.orders = OptionalInt.of(aOrders);
		return this;
	}

	/**
	 * Returns the number of serial numbers which have passed all quality checks
	 * relating to the total quantity of all quality checks carried out
	 */

	public OptionalInt getPass() {
		return pass;
	}

	public QmConsolidationSummary setPass(int aPass) {
		this.pass = OptionalInt.of(aPass);
		return this;
	}

	/**
	 * Returns the number of unsuccessful quality checks which are finally
	 * marked as scrap.
	 */

	public OptionalInt getScrap() {
		return scrap;
	}

	public QmConsolidationSummary setScrap(int aScrap) {
		this.scrap = OptionalInt.of(aScrap);
		return this;
	}

	/**
	 * Returns the total number of serial numbers which were produced in the
	 * selected consolidation unit.
	 */

	public OptionalInt getSerialNumbers() {
		return serialNumbers;
	}

	public QmConsolidationSummary setSerialNumbers(int aSerialNumbers) {
		this.serialNumbers = OptionalInt.of(aSerialNumbers);
		return this;
	}

	/**
	 * Returns the total number of processing steps through which the serial
	 * numbers passed in the selected consolidation unit.
	 */

	public OptionalInt getStations() {
		return stations;
	}

	public QmConsolidationSummary setStations(int aStations) {
		this.stations = OptionalInt.of(aStations);
		return this;
	}

	/**
	 * Returns the total number of serial numbers relating to all serial numbers
	 * with a specified quality status.
	 */

	public OptionalInt getTotal() {
		return total;
	}

	public QmConsolidationSummary setTotal(int aTotal) {
		this.total = OptionalInt.of(aTotal);
		return this;
	}

	/**
	 * Returns the aggregated number of station entries of all workers logged in
	 * to the system relating to the selected consolidation unit.
	 */

	public OptionalInt getWorksteps() {
		return worksteps;
	}

	public QmConsolidationSummary setWorksteps(int aWorksteps) {
		this.worksteps = OptionalInt.of(aWorksteps);
		return this;
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		out.defaultWriteObject();
		OptionalFields.write(out, this.fail);
		OptionalFields.write(out, this.firstPass);
		OptionalFields.write(out, this.inProcess);
		OptionalFields.write(out, this.invalid);
		OptionalFields.write(out, this.orders);
		OptionalFields.write(out, this.pass);
		OptionalFields.write(out, this.scrap);
		OptionalFields.write(out, this.serialNumbers);
		OptionalFields.write(out, this.stations);
		OptionalFields.write(out, this.total);
		OptionalFields.write(out, this.worksteps);
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		this.fail = OptionalFields.readInt(in);
		this.firstPass = OptionalFields.readInt(in);
		this.inProcess = OptionalFields.readInt(in);
		this.invalid = OptionalFields.readInt(in);
		this.orders = OptionalFields.readInt(in);
		this.pass = OptionalFields.readInt(in);
		this.scrap = OptionalFields.readInt(in);
		this.serialNumbers = OptionalFields.readInt(in);
		this.stations = OptionalFields.readInt(in);
		this.total = OptionalFields.readInt(in);
		this.worksteps = OptionalFields.readInt(in);
	}

	@Override
	public int hashCode() {
		// Folds every field in declaration order: hash = 23 * hash + fieldHash. With all fields
		// unset, each step adds 0, giving 3 * 23^11, which wraps silently in int arithmetic. Any
		// field added to the class must also be added here and in equals.
		int hash = 3;
		hash = 23 * hash + Objects.hashCode(this.fail);
		hash = 23 * hash + Objects.hashCode(this.firstPass);
		hash = 23 * hash + Objects.hashCode(this.inProcess);
		hash = 23 * hash + Objects.hashCode(this.invalid);
		hash = 23 * hash + Objects.hashCode(this.orders);
		hash = 23 * hash + Objects.hashCode(this.pass);
		hash = 23 * hash + Objects.hashCode(this.scrap);
		hash = 23 * hash + Objects.hashCode(this.serialNumbers);
		hash = 23 * hash + Objects.hashCode(this.stations);
		hash = 23 * hash + Objects.hashCode(this.total);
		hash = 23 * hash + Objects.hashCode(this.worksteps);
		return hash;
	}

	@Override
	public boolean equals(Object obj) {
		// Same instance: equal without comparing any fields.
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Uses getClass rather than instanceof, so a subclass instance is never equal to a
		// QmConsolidationSummary.
		if (getClass() != obj.getClass()) {
			return false;
		}
		final QmConsolidationSummary other = (QmConsolidationSummary) obj;
		// Objects.equals treats two unset (null) fields as equal. A null field never equals
		// OptionalInt.empty(), and never equals a present value.
		if (!Objects.equals(this.fail, other.fail)) {
			return false;
		}
		if (!Objects.equals(this.firstPass, other.firstPass)) {
			return false;
		}
		if (!Objects.equals(this.inProcess, other.inProcess)) {
			return false;
		}
		if (!Objects.equals(this.invalid, other.invalid)) {
			return false;
		}
		if (!Objects.equals(this.orders, other.orders)) {
			return false;
		}
		if (!Objects.equals(this.pass, other.pass)) {
			return false;
		}
		if (!Objects.equals(this.scrap, other.scrap)) {
			return false;
		}
		if (!Objects.equals(this.serialNumbers, other.serialNumbers)) {
			return false;
		}
		if (!Objects.equals(this.stations, other.stations)) {
			return false;
		}
		if (!Objects.equals(this.total, other.total)) {
			return false;
		}
		if (!Objects.equals(this.worksteps, other.worksteps)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// Unset fields print as "null"; set fields print in the OptionalInt[n] form.
		return "QmConsolidationSummary{" + "fail=" + fail + ", firstPass=" + firstPass + ", inProcess=" + inProcess + ", invalid=" + invalid + ", orders=" + orders + ", pass=" + pass
			+ ", scrap=" + scrap + ", serialNumbers=" + serialNumbers + ", stations=" + stations + ", total=" + total + ", worksteps=" + worksteps + '}';
	}

}
