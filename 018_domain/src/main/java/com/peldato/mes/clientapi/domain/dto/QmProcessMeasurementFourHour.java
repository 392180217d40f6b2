package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * The no-argument constructor and public getter/setter pairs let JAXB build and fill this class.
 * Each setter returns this, so calls can be chained, for example new
 * QmProcessMeasurementFourHour().setId(1L).setAverage(2.5).
 */
@XmlRootElement
@ApiModel(description = "4H-aggregation of process-measurements in qm<p><b>Primary Key:</b> id</p>")
public class QmProcessMeasurementFourHour implements Serializable {

	/**
	 * The Serial-Version-UID
	 */
	private static final long serialVersionUID = -1L;
	
	@io.swagger.annotations.ApiModelProperty("Since 9.50.00.")
	private Long id;
	
	@io.swagger.annotations.ApiModelProperty("Since 9.50.00.")
	private Double average;
	
	@io.swagger.annotations.ApiModelProperty("Since 9.50.00.")
	private Integer c1;
	
	@io.swagger.annotations.ApiModelProperty("Since 9.50.00.")
	private Integer c10;
	
	@io.swagger.annotations.ApiModelProperty("Since 9.50.00.")
	private Integer c11;
	
	@io.swagger.annotations.ApiModelProperty("Since 9.50.00.")
	private Integer c12;
	
	@io.swagger.annotations.ApiModelProperty("Since 9.50.00.")
	private Integer c13;
	
	@io.swagger.annotations.ApiModelProperty("Since 9.50.00.")
	private Integer c2;
	
	@io.swagger.annotations.ApiModelProperty("Since 9.50.00.")
	private Integer c3;
	
	@io.swagger.annotations.ApiModelProperty("Since 9.50.00.")
	private Integer c4;
	
	@io.swagger.annotations.ApiModelProperty("Since 9.50.00.")
	private Integer c5;
	
	@io.swagger.annotations.ApiModelProperty("Since 9.50.00.")
	private Integer c6;
	
	@io.swagger.annotations.ApiModelProperty("Since 9.50.00.")
	private Integer c7;
	
	@io.swagger.annotations.ApiModelProperty("Since 9.50.00.")
	private Integer c8;
	
	@io.swagger.annotations.ApiModelProperty("Since 9.50.00.")
	private Integer c9;
	
	/**
	 * The "Standard: 0" in the description is not applied here. A new instance starts with
	 * cUnknown as null until setCUnknown is called.
	 */
	@io.swagger.annotations.ApiModelProperty("Standard: 0. Since 9.50.00.")
	private Integer cUnknown;
	
	/**
	 * The field holds a ClientApiDateTime, but the accessors take and return java.util.Date. The
	 * "Standard: NOW" value is not set by this class; a new instance starts with created as null.
	 */
	@io.swagger.annotations.ApiModelProperty("See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
	private ClientApiDateTime created;
	
	@io.swagger.annotations.ApiModelProperty("Since 9.50.00.")
	private Double deviation;
	
	@io.swagger.annotations.ApiModelProperty("Since 9.50.00.")
	private Double maximum;
	
	@io.swagger.annotations.ApiModelProperty("Since 9.50.00.")
	private Double minimum;
	
	@io.swagger.annotations.ApiModelProperty("Since 9.50.00.")
	private Long qmProcessStateFourHourId;
	
	@io.swagger.annotations.ApiModelProperty("Since 9.50.00.")
	private Long qmTestplanDataId;
	
	@io.swagger.annotations.ApiModelProperty("Since 9.50.00.")
	private Integer quantityAborted;
	
	@io.swagger.annotations.ApiModelProperty("Since 9.50.00.")
	private Integer quantityFail;
	
	@io.swagger.annotations.ApiModelProperty("Since 9.50.00.")
	private Integer quantityInProcess;
	
	@io.swagger.annotations.ApiModelProperty("Since 9.50.00.")
	private Integer quantityInvalid;
	
	@io.swagger.annotations.ApiModelProperty("Since 9.50.00.")
	private Integer quantityPass;
	
	@io.swagger.annotations.ApiModelProperty("Since 9.50.00.")
	private Integer quantityTotal;
	
	/**
	 * Like created, this holds a ClientApiDateTime behind Date accessors and starts as null. The
	 * "NOW" default is not set here.
	 */
	@io.swagger.annotations.ApiModelProperty("See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
	private ClientApiDateTime stamp;
	
	/**
	 * Every field starts as null, including the counters and the timestamps. Callers must
	 * null-check before unboxing any of them.
	 */
	public QmProcessMeasurementFourHour() { }
	
	/**
	 * Returns the id.
	 *
	 * @return the id
	 */
	public Long getId() {
		return this.id;
	}
	
	/**
	 * Sets the id.
	 *
	 * @param aId the id to set
	 * @return this pojo
	 */
	public QmProcessMeasurementFourHour setId(Long aId) {
		this.id = aId; return this;
	}
	
	/**
	 * Returns the average.
	 *
	 * @return the average
	 */
	public Double getAverage() {
		return this.average;
	}
	
	/**
	 * Sets the average.
	 *
	 * @param aAverage the average to set
	 * @return this pojo
	 */
	public QmProcessMeasurementFourHour setAverage(Double aAverage) {
		this.average = aAverage; return this;
	}
	
	/**
	 * Returns the c1.
	 *
	 * @return the c1
	 */
	public Integer getC1() {
		return this.c1;
	}
	
	/**
	 * Sets the c1.
	 *
	 * @param aC1 the c1 to set
	 * @return this pojo
	 */
	public QmProcessMeasurementFourHour setC1(Integer aC1) {
		this.c1 = aC1; return this;
	}
	
	/**
	 * Returns the c10.
	 *
	 * @return the c10
	 */
	public Integer getC10() {
		return this.c10;
	}
	
	/**
	 * Sets the c10.
	 *
	 * @param aC10 the c10 to set
	 * @return this pojo
	 */
	public QmProcessMeasurementFourHour setC10(Integer aC10) {
		this.c10 = aC10; return this;
	}
	
	/**
	 * Returns the c11.
	 *
	 * @return the c11
	 */
	public Integer getC11() {
		return this.c11;
	}
	
	/**
	 * Sets the c11.
	 *
	 * @param aC11 the c11 to set
	 * @return this pojo
	 */
	public QmProcessMeasurementFourHour setC11(Integer aC11) {
		this.c11 = aC11; return this;
	}
	
	/**
	 * Returns the c12.
	 *
	 * @return the c12
	 */
	public Integer getC12() {
		return this.c12;
	}
	
	/**
	 * Sets the c12.
	 *
	 * @param aC12 the c12 to set
	 * @return this pojo
	 */
	public QmProcessMeasurementFourHour setC12(Integer aC12) {
		this.c12 = aC12; return this;
	}
	
	/**
	 * Returns the c13.
	 *
	 * @return the c13
	 */
	public Integer getC13() {
		return this.c13;
	}
	
	/**
	 * Sets the c13.
	 *
	 * @param aC13 the c13 to set
	 * @return this pojo
	 */
	public QmProcessMeasurementFourHour setC13(Integer aC13) {
		this.c13 = aC13; return this;
	}
	
	/**
	 * Returns the c2.
	 *
	 * @return the c2
	 */
	public Integer getC2() {
		return this.c2;
	}
	
	/**
	 * Sets the c2.
	 *
	 * @param aC2 the c2 to set
	 * @return this pojo
	 */
	public QmProcessMeasurementFourHour setC2(Integer aC2) {
		this.c2 = aC2; return this;
	}
	
	/**
	 * Returns the c3.
	 *
	 * @return the c3
	 */
	public Integer getC3() {
		return this.c3;
	}
	
	/**
	 * Sets the c3.
	 *
	 * @param aC3 the c3 to set
	 * @return this pojo
	 */
	public QmProcessMeasurementFourHour setC3(Integer aC3) {
		this.c3 = aC3; return this;
	}
	
	/**
	 * Returns the c4.
	 *
	 * @return the c4
	 */
	public Integer getC4() {
		return this.c4;
	}
	
	/**
	 * Sets the c4.
	 *
	 * @param aC4 the c4 to set
	 * @return this pojo
	 */
	public QmProcessMeasurementFourHour setC4(Integer aC4) {
		this.c4 = aC4; return this;
	}
	
	/**
	 * Returns the c5.
	 *
	 * @return the c5
	 */
	public Integer getC5() {
		return this.c5;
	}
	
	/**
	 * Sets the c5.
	 *
	 * @param aC5 the c5 to set
	 * @return this pojo
	 */
	public QmProcessMeasurementFourHour setC5(Integer aC5) {
		this.c5 = aC5; return this;
	}
	
	/**
	 * Returns the c6.
	 *
	 * @return the c6
	 */
	public Integer getC6() {
		return this.c6;
	}
	
	/**
	 * Sets the c6.
	 *
	 * @param aC6 the c6 to set
	 * @return this pojo
	 */
	public QmProcessMeasurementFourHour setC6(Integer aC6) {
		this.c6 = aC6; return this;
	}
	
	/**
	 * Returns the c7.
	 *
	 * @return the c7
	 */
	public Integer getC7() {
		return this.c7;
	}
	
	/**
	 * Sets the c7.
	 *
	 * @param aC7 the c7 to set
	 * @return this pojo
	 */
	public QmProcessMeasurementFourHour setC7(Integer aC7) {
		this.c7 = aC7; return this;
	}
	
	/**
	 * Returns the c8.
	 *
	 * @return the c8
	 */
	public Integer getC8() {
		return this.c8;
	}
	
	/**
	 * Sets the c8.
	 *
	 * @param aC8 the c8 to set
	 * @return this pojo
	 */
	public QmProcessMeasurementFourHour setC8(Integer aC8) {
		this.c8 = aC8; return this;
	}
	
	/**
	 * Returns the c9.
	 *
	 * @return the c9
	 */
	public Integer getC9() {
		return this.c9;
	}
	
	/**
	 * Sets the c9.
	 *
	 * @param aC9 the c9 to set
	 * @return this pojo
	 */
	public QmProcessMeasurementFourHour setC9(Integer aC9) {
		this.c9 = aC9; return this;
	}
	
	/**
	 * Returns the cUnknown.
	 *
	 * @return the cUnknown
	 */
	public Integer getCUnknown() {
		return this.cUnknown;
	}
	
	/**
	 * Sets the cUnknown.
	 *
	 * @param aCUnknown the cUnknown to set
	 * @return this pojo
	 */
	public QmProcessMeasurementFourHour setCUnknown(Integer aCUnknown) {
		this.cUnknown = aCUnknown; return this;
	}
	
	/**
	 * Returns the created.
	 *
	 * @return the created
	 */
	public Date getCreated() {
		// Null maps to null instead of throwing. Any other value is whatever
		// ClientApiDateTime.getDate returns.
		return this.created != null ? this.created.getDate() : null;
	}
	
	/**
	 * Sets the created.
	 *
	 * @param aCreated the created to set
	 * @return this pojo
	 */
	public QmProcessMeasurementFourHour setCreated(Date aCreated) {
		// A null Date clears the field. Any other Date is wrapped in a new ClientApiDateTime, so
		// the field never holds a wrapper around null.
		this.created = aCreated != null ? new ClientApiDateTime(aCreated) : null; return this;
	}
	
	/**
	 * Returns the deviation.
	 *
	 * @return the deviation
	 */
	public Double getDeviation() {
		return this.deviation;
	}
	
	/**
	 * Sets the deviation.
	 *
	 * @param aDeviation the deviation to set
	 * @return this pojo
	 */
	public QmProcessMeasurementFourHour setDeviation(Double aDeviation) {
		this.deviation = aDeviation; return this;
	}
	
	/**
	 * Returns the maximum.
	 *
	 * @return the maximum
	 */
	public Double getMaximum() {
		return this.maximum;
	}
	
	/**
	 * Sets the maximum.
	 *
	 * @param aMaximum the maximum to set
	 * @return this pojo
	 */
	public QmProcessMeasurementFourHour setMaximum(Double aMaximum) {
		this.maximum = aMaximum; return this;
	}
	
	/**
	 * Returns the minimum.
	 *
	 * @return the minimum
	 */
	public Double getMinimum() {
		return this.minimum;
	}
	
	/**
	 * Sets the minimum.
	 *
	 * @param aMinimum the minimum to set
	 * @return this pojo
	 */
	public QmProcessMeasurementFourHour setMinimum(Double aMinimum) {
		this.minimum = aMinimum; return this;
	}
	
	/**
	 * Returns the qmProcessStateFourHourId.
	 *
	 * @return the qmProcessStateFourHourId
	 */
	public Long getQmProcessStateFourHourId() {
		return this.qmProcessStateFourHourId;
	}
	
	/**
	 * Sets the qmProcessStateFourHourId.
	 *
	 * @param aQmProcessStateFourHourId the qmProcessStateFourHourId to set
	 * @return this pojo
	 */
	public QmProcessMeasurementFourHour setQmProcessStateFourHourId(Long aQmProcessStateFourHourId) {
		this.qmProcessStateFourHourId = aQmProcessStateFourHourId; return this;
	}
	
	/**
	 * Returns the qmTestplanDataId.
	 *
	 * @return the qmTestplanDataId
	 */
	public Long getQmTestplanDataId() {
		return this.qmTestplanDataId;
	}
	
	/**
	 * Sets the qmTestplanDataId.
	 *
	 * @param aQmTestplanDataId the qmTestplanDataId to set
	 * @return this pojo
	 */
	public QmProcessMeasurementFourHour setQmTestplanDataId(Long aQmTestplanDataId) {
		this.qmTestplanDataId = aQmTestplanDataId; return this;
	}
	
	/**
	 * Returns the quantityAborted.
	 *
	 * @return the quantityAborted
	 */
	public Integer getQuantityAborted() {
		return this.quantityAborted;
	}
	
	/**
	 * Sets the quantityAborted.
	 *
	 * @param aQuantityAborted the quantityAborted to set
	 * @return this pojo
	 */
	public QmProcessMeasurementFourHour setQuantityAborted(Integer aQuantityAborted) {
		this.quantityAborted = aQuantityAborted; return this;
	}
	
	/**
	 * Returns the quantityFail.
	 *
	 * @return the quantityFail
	 */
	public Integer getQuantityFail() {
		return this.quantityFail;
	}
	
	/**
	 * Sets the quantityFail.
	 *
	 * @param aQuantityFail the quantityFail to set
	 * @return this pojo
	 */
	public QmProcessMeasurementFourHour setQuantityFail(Integer aQuantityFail) {
		this.quantityFail = aQuantityFail; return this;
	}
	
	/**
	 * Returns the quantityInProcess.
	 *
	 * @return the quantityInProcess
	 */
	public Integer getQuantityInProcess() {
		return this.quantityInProcess;
	}
	
	/**
	 * Sets the quantityInProcess.
	 *
	 * @param aQuantityInProcess the quantityInProcess to set
	 * @return this pojo
	 */
	public QmProcessMeasurementFourHour setQuantityInProcess(Integer aQuantityInProcess) {
		this.quantityInProcess = aQuantityInProcess; return this;
	}
	
	/**
	 * Returns the quantityInvalid.
	 *
	 * @return the quantityInvalid
	 */
	public Integer getQuantityInvalid() {
		return this.quantityInvalid;
	}
	
	/**
	 * Sets the quantityInvalid.
	 *
	 * @param aQuantityInvalid the quantityInvalid to set
	 * @return this pojo
	 */
	public QmProcessMeasurementFourHour setQuantityInvalid(Integer aQuantityInvalid) {
		this.quantityInvalid = aQuantityInvalid; return this;
	}
	
	/**
	 * Returns the quantityPass.
	 *
	 * @return the quantityPass
	 */
	public Integer getQuantityPass() {
		return this.quantityPass;
	}
	
	/**
	 * Sets the quantityPass.
	 *
	 * @param aQuantityPass the quantityPass to set
	 * @return this pojo
	 */
	public QmProcessMeasurementFourHour setQuantityPass(Integer aQuantityPass) {
		this.quantityPass = aQuantityPass; return this;
	}
	
	/**
	 * Returns the quantityTotal.
	 *
	 * @return the quantityTotal
	 */
	public Integer getQuantityTotal() {
		return this.quantityTotal;
	}
	
	/**
	 * Sets the quantityTotal.
	 *
	 * @param aQuantityTotal the quantityTotal to set
	 * @return this pojo
	 */
	public QmProcessMeasurementFourHour setQuantityTotal(Integer aQuantityTotal) {
		this.quantityTotal = aQuantityTotal; return this;
	}
	
	/**
	 * Returns the stamp.
	 *
	 * @return the stamp
	 */
	public Date getStamp() {
		// This follows the same null rule as getCreated: no stamp gives null, not an exception.
		return this.stamp != null ? this.stamp.getDate() : null;
	}
	
	/**
	 * Sets the stamp.
	 *
	 * @param aStamp the stamp to set
	 * @return this pojo
	 */
	public QmProcessMeasurementFourHour setStamp(Date aStamp) {
		// This follows the same rule as setCreated: null clears the stamp, and any other Date is
		// wrapped in a new ClientApiDateTime.
		this.stamp = aStamp != null ? new ClientApiDateTime(aStamp) : null; return this;
	}

	/**
	 * Every field compared in equals is mixed in here, so equal objects get equal hashes. A field
	 * added to the class must be added here, in equals and in toString, or the equals/hashCode
	 * contract breaks.
	 */
	@Override
	public int hashCode() {
		// The hash starts at 3 and each field adds 23 times the running value plus its own hash. A
		// null field contributes 0; with id null the first step gives 23 * 3 + 0 = 69. Overflow
		// wraps silently in int arithmetic, which is acceptable for a hash.
		int hash = 3;
		hash = 23 * hash + Objects.hashCode(this.id);
		hash = 23 * hash + Objects.hashCode(this.average);
		hash = 23 * hash + Objects.hashCode(this.c1);
		hash = 23 * hash + Objects.hashCode(this.c10);
		hash = 23 * hash + Objects.hashCode(this.c11);
		hash = 23 * hash + Objects.hashCode(this.c12);
		hash = 23 * hash + Objects.hashCode(this.c13);
		hash = 23 * hash + Objects.hashCode(this.c2);
		hash = 23 * hash + Objects.hashCode(this.c3);
		hash = 23 * hash + Objects.hashCode(this.c4);
		hash = 23 * hash + Objects.hashCode(this.c5);
		hash = 23 * hash + Objects.hashCode(this.c6);
		hash = 23 * hash + Objects.hashCode(this.c7);
		hash = 23 * hash + Objects.hashCode(this.c8);
		hash = 23 * hash + Objects.hashCode(this.c9);
		hash = 23 * hash + Objects.hashCode(this.cUnknown);
		// This hashes the ClientApiDateTime wrapper, not the Date. The result therefore depends on
		// that class's own hashCode.
		hash = 23 * hash + Objects.hashCode(this.created);
		hash = 23 * hash + Objects.hashCode(this.deviation);
		hash = 23 * hash + Objects.hashCode(this.maximum);
		hash = 23 * hash + Objects.hashCode(this.minimum);
		hash = 23 * hash + Objects.hashCode(this.qmProcessStateFourHourId);
		hash = 23 * hash + Objects.hashCode(this.qmTestplanDataId);
		hash = 23 * hash + Objects.hashCode(this.quantityAborted);
		hash = 23 * hash + Objects.hashCode(this.quantityFail);
		hash = 23 * hash + Objects.hashCode(this.quantityInProcess);
		hash = 23 * hash + Objects.hashCode(this.quantityInvalid);
		hash = 23 * hash + Objects.hashCode(this.quantityPass);
		hash = 23 * hash + Objects.hashCode(this.quantityTotal);
		hash = 23 * hash + Objects.hashCode(this.stamp);
		return hash;
	}

	/**
	 * Equality is by value over all fields, including id and both timestamps. Two rows with the
	 * same measurements but different ids are therefore not equal.
	 */
	@Override
	public boolean equals(Object obj) {
		// Identity is checked first so that comparing an object with itself skips the field
		// checks.
		if (this == obj) {
			return true;
		}
		// A null argument gives false, as the equals contract requires, before getClass is called
		// on it.
		if (obj == null) {
			return false;
		}
		// This is an exact class match rather than instanceof. A subclass instance is never equal
		// to a plain instance, which keeps equals symmetric.
		if (getClass() != obj.getClass()) {
			return false;
		}
		// The cast cannot fail here, because the class check above has already passed.
		final QmProcessMeasurementFourHour other = (QmProcessMeasurementFourHour) obj;
		// Objects.equals treats two nulls as equal and a null against a value as unequal, so unset
		// fields compare cleanly.
		if (!Objects.equals(this.id, other.id)) {
			return false;
		}
		// Double comparison goes through Double.equals, which compares bit patterns. Two NaN
		// averages are therefore equal, while 0.0 and -0.0 are not. The same applies to deviation,
		// maximum and minimum.
		if (!Objects.equals(this.average, other.average)) {
			return false;
		}
		if (!Objects.equals(this.c1, other.c1)) {
			return false;
		}
		if (!Objects.equals(this.c10, other.c10)) {
			return false;
		}
		if (!Objects.equals(this.c11, other.c11)) {
			return false;
		}
		if (!Objects.equals(this.c12, other.c12)) {
			return false;
		}
		if (!Objects.equals(this.c13, other.c13)) {
			return false;
		}
		if (!Objects.equals(this.c2, other.c2)) {
			return false;
		}
		if (!Objects.equals(this.c3, other.c3)) {
			return false;
		}
		if (!Objects.equals(this.c4, other.c4)) {
			return false;
		}
		if (!Objects.equals(this.c5, other.c5)) {
			return false;
		}
		if (!Objects.equals(this.c6, other.c6)) {
			return false;
		}
		if (!Objects.equals(this.c7, other.c7)) {
			return false;
		}
		if (!Objects.equals(this.c8, other.c8)) {
			return false;
		}
		if (!Objects.equals(this.c9, other.c9)) {
			return false;
		}
		if (!Objects.equals(this.cUnknown, other.cUnknown)) {
			return false;
		}
		// This compares the ClientApiDateTime wrappers, so the result depends on that class's own
		// equals rather than on Date.equals.
		if (!Objects.equals(this.created, other.created)) {
			return false;
		}
		if (!Objects.equals(this.deviation, other.deviation)) {
			return false;
		}
		if (!Objects.equals(this.maximum, other.maximum)) {
			return false;
		}
		if (!Objects.equals(this.minimum, other.minimum)) {
			return false;
		}
		if (!Objects.equals(this.qmProcessStateFourHourId, other.qmProcessStateFourHourId)) {
			return false;
		}
		if (!Objects.equals(this.qmTestplanDataId, other.qmTestplanDataId)) {
			return false;
		}
		if (!Objects.equals(this.quantityAborted, other.quantityAborted)) {
			return false;
		}
		if (!Objects.equals(this.quantityFail, other.quantityFail)) {
			return false;
		}
		if (!Objects.equals(this.quantityInProcess, other.quantityInProcess)) {
			return false;
		}
		if (!Objects.equals(this.quantityInvalid, other.quantityInvalid)) {
			return false;
		}
		if (!Objects.equals(this.quantityPass, other.quantityPass)) {
			return false;
		}
		if (!Objects.equals(this.quantityTotal, other.quantityTotal)) {
			return false;
		}
		// The fields are checked in declaration order and the first mismatch returns. Reordering
		// the checks changes only speed, not the result.
		if (!Objects.equals(this.stamp, other.stamp)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// The timestamps are printed through ClientApiDateTime's own toString, not Date's. Null
		// fields print as "null".
		return "QmProcessMeasurementFourHour{" + "id=" + id + ", average=" + average + ", c1=" + c1 + ", c10=" + c10 + ", c11=" + c11 + ", c12=" + c12 + ", c13=" + c13 + ", c2=" + c2 + ", c3=" + c3 + ", c4=" + c4 + ", c5=" + c5 + ", c6=" + c6 + ", c7=" + c7 + ", c8=" + c8 + ", c9=" + c9 + ", cUnknown=" + cUnknown + ", created=" + created + ", deviation=" + deviation + ", maximum=" + maximum + ", minimum=" + minimum + ", qmProcessStateFourHourId=" + qmProcessStateFourHourId + ", qmTestplanDataId=" + qmTestplanDataId + ", quantityAborted=" + quantityAborted + ", quantityFail=" + quantityFail + ", quantityInProcess=" + quantityInProcess + ", quantityInvalid=" + quantityInvalid + ", quantityPass=" + quantityPass + ", quantityTotal=" + quantityTotal + ", stamp=" + stamp + '}';
	}

}
