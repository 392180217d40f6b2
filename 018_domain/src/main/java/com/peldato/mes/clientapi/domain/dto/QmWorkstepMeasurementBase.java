/*
 * A serializable record of one workstep measurement aggregate: an id, two reference ids, four
 * Double statistics, fifteen Integer counters (c1 to c13 and cUnknown), six quantity counters and
 * two timestamps. Callers fill it through setters that return the same instance, so calls can be
 * chained in any order. The two timestamps are taken and returned as java.util.Date but stored
 * wrapped in ClientApiDateTime. equals, hashCode and toString each cover all 29 fields, so adding
 * a field means extending all three.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Base-aggregation of workstep-measurements in qm.
 * <p>
 * Primary Key: id
 * </p>
 *
 * Unique Keys:
 * <ul>
 * <li>qmWorkstepStateBaseId, qmTestplanDataId</li>
 * </ul>
 */
@XmlRootElement
@ApiModel(description = "Base-aggregation of workstep-measurements in qm" //$NON-NLS-1$
		+ "<p><b>Primary Key:</b> id</p>" //$NON-NLS-1$
		+ "<p><b>Unique Keys:</b><ul>" //$NON-NLS-1$
		+ "<li>qmWorkstepStateBaseId, qmTestplanDataId</li>" //$NON-NLS-1$
		+ "</ul></p>" //$NON-NLS-1$
)
public class QmWorkstepMeasurementBase implements Serializable {

	/**
	 * Fixed at -1L; changing it makes data serialized under the old value fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -1L;

	/**
	 * The ApiModelProperty texts only feed the generated API description; no field in this class
	 * gets a default or validation from them, so every field starts as null.
	 */
	@ApiModelProperty(value = "Since 9.50.00.")
	private Long id;
	/**
	 * average, deviation, maximum and minimum are boxed Doubles, so null (unset) stays distinct
	 * from 0.0; no relation such as minimum <= average <= maximum is checked here.
	 */
	@ApiModelProperty(value = "Since 9.50.00.")
	private Double average;
	/**
	 * The counters are declared in text order (c1, c10 to c13, then c2 to c9), and equals,
	 * hashCode and toString follow that same order.
	 */
	@ApiModelProperty(value = "Since 9.50.00.")
	private Integer c1;
	@ApiModelProperty(value = "Since 9.50.00.")
	private Integer c10;
	@ApiModelProperty(value = "Since 9.50.00.")
	private Integer c11;
	@ApiModelProperty(value = "Since 9.50.00.")
	private Integer c12;
	@ApiModelProperty(value = "Since 9.50.00.")
	private Integer c13;
	@ApiModelProperty(value = "Since 9.50.00.")
	private Integer c2;
	@ApiModelProperty(value = "Since 9.50.00.")
	private Integer c3;
	@ApiModelProperty(value = "Since 9.50.00.")
	private Integer c4;
	@ApiModelProperty(value = "Since 9.50.00.")
	private Integer c5;
	@ApiModelProperty(value = "Since 9.50.00.")
	private Integer c6;
	@ApiModelProperty(value = "Since 9.50.00.")
	private Integer c7;
	@ApiModelProperty(value = "Since 9.50.00.")
	private Integer c8;
	@ApiModelProperty(value = "Since 9.50.00.")
	private Integer c9;
	/**
	 * Although documented with a standard of 0, cUnknown stays null until setCUnknown is called;
	 * nothing in this class applies the 0.
	 */
	@ApiModelProperty(value = "Standard: 0. Since 9.50.00.")
	private Integer cUnknown;
	/**
	 * Documented as defaulting to NOW, but the field stays null until setCreated gets a non-null
	 * Date; any such default must be applied outside this class.
	 */
	@ApiModelProperty(value = "See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
	private ClientApiDateTime created;
	@ApiModelProperty(value = "Since 9.50.00.")
	private Double deviation;
	@ApiModelProperty(value = "Since 9.50.00.")
	private Double maximum;
	@ApiModelProperty(value = "Since 9.50.00.")
	private Double minimum;
	/**
	 * This id and qmWorkstepStateBaseId form the documented unique key, yet this class does not
	 * enforce uniqueness and equals does not treat them specially.
	 */
	@ApiModelProperty(value = "Since 9.50.00.")
	private Long qmTestplanDataId;
	@ApiModelProperty(value = "Since 9.50.00.")
	private Long qmWorkstepStateBaseId;
	/**
	 * The six quantity counters are set independently; nothing here checks, for example, that
	 * quantityTotal equals the sum of the other five.
	 */
	@ApiModelProperty(value = "Since 9.50.00.")
	private Integer quantityAborted;
	@ApiModelProperty(value = "Since 9.50.00.")
	private Integer quantityFail;
	@ApiModelProperty(value = "Since 9.50.00.")
	private Integer quantityInProcess;
	@ApiModelProperty(value = "Since 9.50.00.")
	private Integer quantityInvalid;
	@ApiModelProperty(value = "Since 9.50.00.")
	private Integer quantityPass;
	@ApiModelProperty(value = "Since 9.50.00.")
	private Integer quantityTotal;
	@ApiModelProperty(value = "See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
	private ClientApiDateTime stamp;

	public Long getId() {
		return id;
	}

	/**
	 * Each setter returns this so a record can be built in one expression, e.g. new
	 * QmWorkstepMeasurementBase().setId(5L).setAverage(1.2).setQuantityTotal(10).
	 */
	public QmWorkstepMeasurementBase setId(Long aId) {
		this.id = aId;
		return this;
	}

	public Double getAverage() {
		return average;
	}

	public QmWorkstepMeasurementBase setAverage(Double aAverage) {
		this.average = aAverage;
		return this;
	}

	public Integer getC1() {
		return c1;
	}

	public QmWorkstepMeasurementBase setC1(Integer aC1) {
		this.c1 = aC1;
		return this;
	}

	public Integer getC10() {
		return c10;
	}

	public QmWorkstepMeasurementBase setC10(Integer aC10) {
		this.c10 = aC10;
		return this;
	}

	public Integer getC11() {
		return c11;
	}

	public QmWorkstepMeasurementBase setC11(Integer aC11) {
		this.c11 = aC11;
		return this;
	}

	public Integer getC12() {
		return c12;
	}

	public QmWorkstepMeasurementBase setC12(Integer aC12) {
		this.c12 = aC12;
		return this;
	}

	public Integer getC13() {
		return c13;
	}

	public QmWorkstepMeasurementBase setC13(Integer aC13) {
		this.c13 = aC13;
		return this;
	}

	public Integer getC2() {
		return c2;
	}

	public QmWorkstepMeasurementBase setC2(Integer aC2) {
		this.c2 = aC2;
		return this;
	}

	public Integer getC3() {
		return c3;
	}

	public QmWorkstepMeasurementBase setC3(Integer aC3) {
		this.c3 = aC3;
		return this;
	}

	public Integer getC4() {
		return c4;
	}

	public QmWorkstepMeasurementBase setC4(Integer aC4) {
		this.c4 = aC4;
		return this;
	}

	public Integer getC5() {
		return c5;
	}

	public QmWorkstepMeasurementBase setC5(Integer aC5) {
		this.c5 = aC5;
		return this;
	}

	public Integer getC6() {
		return c6;
	}

	public QmWorkstepMeasurementBase setC6(Integer aC6) {
		this.c6 = aC6;
		return this;
	}

	public Integer getC7() {
		return c7;
	}

	public QmWorkstepMeasurementBase setC7(Integer aC7) {
		this.c7 = aC7;
		return this;
	}

	public Integer getC8() {
		return c8;
	}

	public QmWorkstepMeasurementBase setC8(Integer aC8) {
		this.c8 = aC8;
		return this;
	}

	public Integer getC9() {
		return c9;
	}

	public QmWorkstepMeasurementBase setC9(Integer aC9) {
		this.c9 = aC9;
		return this;
	}

	public Integer getCUnknown() {
		return cUnknown;
	}

	public QmWorkstepMeasurementBase setCUnknown(Integer aCUnknown) {
		this.cUnknown = aCUnknown;
		return this;
	}

	/**
	 * Unwraps the stored ClientApiDateTime; yields null when the value was never set or was last
	 * set to null.
	 */
	public Date getCreated() {
		return (created != null) ? created.getDate() : null;
	}

	/**
	 * A null Date clears the field instead of wrapping null; a non-null Date is wrapped in a new
	 * ClientApiDateTime, and equals, hashCode and toString then work on that wrapper, not on the
	 * Date.
	 */
	public QmWorkstepMeasurementBase setCreated(Date aCreated) {
		this.created = aCreated != null ? new ClientApiDateTime(aCreated) : null;
		return this;
	}

	public Double getDeviation() {
		return deviation;
	}

	public QmWorkstepMeasurementBase setDeviation(Double aDeviation) {
		this.deviation = aDeviation;
		return this;
	}

	public Double getMaximum() {
		return maximum;
	}

	public QmWorkstepMeasurementBase setMaximum(Double aMaximum) {
		this.maximum = aMaximum;
		return this;
	}

	public Double getMinimum() {
		return minimum;
	}

	public QmWorkstepMeasurementBase setMinimum(Double aMinimum) {
		this.minimum = aMinimum;
		return this;
	}

	public Long getQmTestplanDataId() {
		return qmTestplanDataId;
	}

	public QmWorkstepMeasurementBase setQmTestplanDataId(Long aQmTestplanDataId) {
		this.qmTestplanDataId = aQmTestplanDataId;
		return this;
	}

	public Long getQmWorkstepStateBaseId() {
		return qmWorkstepStateBaseId;
	}

	public QmWorkstepMeasurementBase setQmWorkstepStateBaseId(Long aQmWorkstepStateBaseId) {
		this.qmWorkstepStateBaseId = aQmWorkstepStateBaseId;
		return this;
	}

	public Integer getQuantityAborted() {
		return quantityAborted;
	}

	public QmWorkstepMeasurementBase setQuantityAborted(Integer aQuantityAborted) {
		this.quantityAborted = aQuantityAborted;
		return this;
	}

	public Integer getQuantityFail() {
		return quantityFail;
	}

	public QmWorkstepMeasurementBase setQuantityFail(Integer aQuantityFail) {
		this.quantityFail = aQuantityFail;
		return this;
	}

	public Integer getQuantityInProcess() {
		return quantityInProcess;
	}

	public QmWorkstepMeasurementBase setQuantityInProcess(Integer aQuantityInProcess) {
		this.quantityInProcess = aQuantityInProcess;
		return this;
	}

	public Integer getQuantityInvalid() {
		return quantityInvalid;
	}

	public QmWorkstepMeasurementBase setQuantityInvalid(Integer aQuantityInvalid) {
		this.quantityInvalid = aQuantityInvalid;
		return this;
	}

	public Integer getQuantityPass() {
		return quantityPass;
	}

	public QmWorkstepMeasurementBase setQuantityPass(Integer aQuantityPass) {
		this.quantityPass = aQuantityPass;
		return this;
	}

	public Integer getQuantityTotal() {
		return quantityTotal;
	}

	public QmWorkstepMeasurementBase setQuantityTotal(Integer aQuantityTotal) {
		this.quantityTotal = aQuantityTotal;
		return this;
	}

	/**
	 * Unwrapped the same way as getCreated: null when never set or cleared with null.
	 */
	public Date getStamp() {
		return (stamp != null) ? stamp.getDate() : null;
	}

	/**
	 * Same null handling as setCreated: null clears the field, otherwise the Date is wrapped in a
	 * new ClientApiDateTime.
	 */
	public QmWorkstepMeasurementBase setStamp(Date aStamp) {
		this.stamp = aStamp != null ? new ClientApiDateTime(aStamp) : null;
		return this;
	}

	@Override
	public int hashCode() {
		// Starts at 3 and folds each field in as hash = 23 * hash + Objects.hashCode(field), where
		// a null field adds 0. With only id = 1 set, the first step gives 23 * 3 + 1 = 70 and each
		// later null field multiplies by 23 again; int overflow wraps silently, which is fine for
		// hashing. The fields used must stay the same as those compared in equals.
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
		// Uses ClientApiDateTime's own hashCode, so two records holding equal Dates hash alike
		// only if that wrapper hashes by its content.
		hash = 23 * hash + Objects.hashCode(this.created);
		hash = 23 * hash + Objects.hashCode(this.deviation);
		hash = 23 * hash + Objects.hashCode(this.maximum);
		hash = 23 * hash + Objects.hashCode(this.minimum);
		hash = 23 * hash + Objects.hashCode(this.qmTestplanDataId);
		hash = 23 * hash + Objects.hashCode(this.qmWorkstepStateBaseId);
		hash = 23 * hash + Objects.hashCode(this.quantityAborted);
		hash = 23 * hash + Objects.hashCode(this.quantityFail);
		hash = 23 * hash + Objects.hashCode(this.quantityInProcess);
		hash = 23 * hash + Objects.hashCode(this.quantityInvalid);
		hash = 23 * hash + Objects.hashCode(this.quantityPass);
		hash = 23 * hash + Objects.hashCode(this.quantityTotal);
		hash = 23 * hash + Objects.hashCode(this.stamp);
		return hash;
	}

	@Override
	public boolean equals(Object obj) {
		// Identity shortcut: an instance always equals itself without comparing 29 fields.
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Exact class comparison, not instanceof, so an instance of a subclass never equals a
		// plain instance and equals stays symmetric.
		if (getClass() != obj.getClass()) {
			return false;
		}
		final QmWorkstepMeasurementBase other = (QmWorkstepMeasurementBase) obj;
		// Every field is compared null-safely with Objects.equals, and the first difference
		// returns false. Two records with the same id but a different average are therefore
		// unequal, so these objects act as value objects, not entities keyed by id.
		if (!Objects.equals(this.id, other.id)) {
			return false;
		}
		// Double.equals treats NaN as equal to NaN but 0.0 as unequal to -0.0, so averages of 0.0
		// and -0.0 make two records unequal.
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
		// Timestamps are compared through ClientApiDateTime's equals, since only the wrapper is
		// stored.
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
		if (!Objects.equals(this.qmTestplanDataId, other.qmTestplanDataId)) {
			return false;
		}
		if (!Objects.equals(this.qmWorkstepStateBaseId, other.qmWorkstepStateBaseId)) {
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
		if (!Objects.equals(this.stamp, other.stamp)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// Concatenation prints unset fields as "null", and created and stamp appear through
		// ClientApiDateTime's toString, not Date's.
		return "QmWorkstepMeasurementBase{" + "id=" + id + ", average=" + average + ", c1=" + c1 + ", c10=" + c10
				+ ", c11=" + c11 + ", c12=" + c12 + ", c13=" + c13 + ", c2=" + c2 + ", c3=" + c3 + ", c4=" + c4
				+ ", c5=" + c5 + ", c6=" + c6 + ", c7=" + c7 + ", c8=" + c8 + ", c9=" + c9 + ", cUnknown=" + cUnknown
				+ ", created=" + created + ", deviation=" + deviation + ", maximum=" + maximum + ", minimum=" + minimum
				+ ", qmTestplanDataId=" + qmTestplanDataId + ", qmWorkstepStateBaseId=" + qmWorkstepStateBaseId
				+ ", quantityAborted=" + quantityAborted + ", quantityFail=" + quantityFail + ", quantityInProcess="
				+ quantityInProcess + ", quantityInvalid=" + quantityInvalid + ", quantityPass=" + quantityPass
				+ ", quantityTotal=" + quantityTotal + ", stamp=" + stamp + '}';
	}
}
