/*
 * A mutable, serializable data holder for one year-level record of aggregated measurements: an id,
 * four Double statistics, thirteen numbered counters plus cUnknown, two creation and change
 * timestamps, two foreign ids and six quantity counters. Every field is a nullable boxed type and
 * starts as null. Each setter returns the same instance, so callers can chain calls in any order.
 * The two timestamps are stored as ClientApiDateTime but read and written as java.util.Date.
 * equals, hashCode and toString all cover the same 29 fields in the same order, so two instances
 * are equal only when every field matches.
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
 * XmlRootElement lets JAXB marshal an instance as a top-level element. JAXB needs a no-argument
 * constructor, and here that is the implicit one the compiler supplies. ApiModel and
 * ApiModelProperty only feed Swagger's API description and have no effect at runtime.
 */
@XmlRootElement
@ApiModel(description="Year-aggregation of product-measurements in qm<p><b>Primary Key:</b> id</p>")
public class QmProductMeasurementYear implements Serializable {
	
	/**
	 * A fixed serialVersionUID keeps serialized streams readable after the class changes, as long
	 * as the constant itself stays the same.
	 */
	private static final long serialVersionUID = -1L;
		
	/**
	 * The primary key, going by the ApiModel description. It is null until setId is called, and
	 * nothing here checks that it is unique or positive.
	 */
	@ApiModelProperty(value="Since 9.50.00.")
	private Long id;
		
	/**
	 * The statistics use the boxed Double type, so "not computed" (null) stays distinct from 0.0
	 * through serialization and equals.
	 */
	@ApiModelProperty(value="Since 9.50.00.")
	private Double average;
		
	/**
	 * The numbered counters are declared in string order: c1, then c10 to c13, then c2 to c9.
	 * hashCode, equals and toString list them in the same order, so a new field must be added to
	 * all three methods to keep them consistent.
	 */
	@ApiModelProperty(value="Since 9.50.00.")
	private Integer c1;
		
	@ApiModelProperty(value="Since 9.50.00.")
	private Integer c10;
		
	@ApiModelProperty(value="Since 9.50.00.")
	private Integer c11;
		
	@ApiModelProperty(value="Since 9.50.00.")
	private Integer c12;
		
	@ApiModelProperty(value="Since 9.50.00.")
	private Integer c13;
		
	@ApiModelProperty(value="Since 9.50.00.")
	private Integer c2;
		
	@ApiModelProperty(value="Since 9.50.00.")
	private Integer c3;
		
	@ApiModelProperty(value="Since 9.50.00.")
	private Integer c4;
		
	@ApiModelProperty(value="Since 9.50.00.")
	private Integer c5;
		
	@ApiModelProperty(value="Since 9.50.00.")
	private Integer c6;
		
	@ApiModelProperty(value="Since 9.50.00.")
	private Integer c7;
		
	@ApiModelProperty(value="Since 9.50.00.")
	private Integer c8;
		
	@ApiModelProperty(value="Since 9.50.00.")
	private Integer c9;
		
	/**
	 * The "Standard: 0" note is only documentation. A new instance holds null here until
	 * setCUnknown is called.
	 */
	@ApiModelProperty(value="Standard: 0. Since 9.50.00.")
	private Integer cUnknown;
		
	/**
	 * Stored as the wrapper type, so JAXB and Swagger see a ClientApiDateTime. The public getter
	 * and setter work with Date instead. The "Standard: NOW" note is not applied by this class:
	 * the field starts as null.
	 */
	@ApiModelProperty(value="See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
	private ClientApiDateTime created;
		
	@ApiModelProperty(value="Since 9.50.00.")
	private Double deviation;
		
	@ApiModelProperty(value="Since 9.50.00.")
	private Double maximum;
		
	@ApiModelProperty(value="Since 9.50.00.")
	private Double minimum;
		
	/**
	 * These two fields hold only the ids of related records. No linked object is loaded or checked
	 * here.
	 */
	@ApiModelProperty(value="Since 9.50.00.")
	private Long qmProductStateYearId;
		
	@ApiModelProperty(value="Since 9.50.00.")
	private Long qmTestplanDataId;
		
	/**
	 * The quantity counters are independent values. Nothing in this class ties quantityTotal to
	 * the other quantities or rejects negative numbers.
	 */
	@ApiModelProperty(value="Since 9.50.00.")
	private Integer quantityAborted;
		
	@ApiModelProperty(value="Since 9.50.00.")
	private Integer quantityFail;
		
	@ApiModelProperty(value="Since 9.50.00.")
	private Integer quantityInProcess;
		
	@ApiModelProperty(value="Since 9.50.00.")
	private Integer quantityInvalid;
		
	@ApiModelProperty(value="Since 9.50.00.")
	private Integer quantityPass;
		
	@ApiModelProperty(value="Since 9.50.00.")
	private Integer quantityTotal;
		
	/**
	 * The second timestamp, handled exactly like created: wrapped on set, unwrapped on get, null
	 * passed through.
	 */
	@ApiModelProperty(value="See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
	private ClientApiDateTime stamp;
	
	
	
	/**
	 * id
	 */
	public Long getId() {
		return id;
	}
	/**
	 * Every setter stores its argument and returns this, so calls chain. For example, new
	 * QmProductMeasurementYear().setId(7L).setAverage(2.5) yields one object with both fields set.
	 */
	public QmProductMeasurementYear setId(Long aId) {
		this.id = aId;
		return this;
	}
	
	/**
	 * average
	 */
	public Double getAverage() {
		return average;
	}
	public QmProductMeasurementYear setAverage(Double aAverage) {
		this.average = aAverage;
		return this;
	}
	
	/**
	 * c1
	 */
	public Integer getC1() {
		return c1;
	}
	public QmProductMeasurementYear setC1(Integer aC1) {
		this.c1 = aC1;
		return this;
	}
	
	/**
	 * c10
	 */
	public Integer getC10() {
		return c10;
	}
	public QmProductMeasurementYear setC10(Integer aC10) {
		this.c10 = aC10;
		return this;
	}
	
	/**
	 * c11
	 */
	public Integer getC11() {
		return c11;
	}
	public QmProductMeasurementYear setC11(Integer aC11) {
		this.c11 = aC11;
		return this;
	}
	
	/**
	 * c12
	 */
	public Integer getC12() {
		return c12;
	}
	public QmProductMeasurementYear setC12(Integer aC12) {
		this.c12 = aC12;
		return this;
	}
	
	/**
	 * c13
	 */
	public Integer getC13() {
		return c13;
	}
	public QmProductMeasurementYear setC13(Integer aC13) {
		this.c13 = aC13;
		return this;
	}
	
	/**
	 * c2
	 */
	public Integer getC2() {
		return c2;
	}
	public QmProductMeasurementYear setC2(Integer aC2) {
		this.c2 = aC2;
		return this;
	}
	
	/**
	 * c3
	 */
	public Integer getC3() {
		return c3;
	}
	public QmProductMeasurementYear setC3(Integer aC3) {
		this.c3 = aC3;
		return this;
	}
	
	/**
	 * c4
	 */
	public Integer getC4() {
		return c4;
	}
	public QmProductMeasurementYear setC4(Integer aC4) {
		this.c4 = aC4;
		return this;
	}
	
	/**
	 * c5
	 */
	public Integer getC5() {
		return c5;
	}
	public QmProductMeasurementYear setC5(Integer aC5) {
		this.c5 = aC5;
		return this;
	}
	
	/**
	 * c6
	 */
	public Integer getC6() {
		return c6;
	}
	public QmProductMeasurementYear setC6(Integer aC6) {
		this.c6 = aC6;
		return this;
	}
	
	/**
	 * c7
	 */
	public Integer getC7() {
		return c7;
	}
	public QmProductMeasurementYear setC7(Integer aC7) {
		this.c7 = aC7;
		return this;
	}
	
	/**
	 * c8
	 */
	public Integer getC8() {
		return c8;
	}
	public QmProductMeasurementYear setC8(Integer aC8) {
		this.c8 = aC8;
		return this;
	}
	
	/**
	 * c9
	 */
	public Integer getC9() {
		return c9;
	}
	public QmProductMeasurementYear setC9(Integer aC9) {
		this.c9 = aC9;
		return this;
	}
	
	/**
	 * cUnknown
	 */
	public Integer getCUnknown() {
		return cUnknown;
	}
	public QmProductMeasurementYear setCUnknown(Integer aCUnknown) {
		this.cUnknown = aCUnknown;
		return this;
	}
	
	/**
	 * created
	 */
	public Date getCreated() {
		// Unwraps the stored ClientApiDateTime through getDate. When the field is null, the getter
		// returns null instead of throwing.
		return created != null ? created.getDate() : null;
	}
	public QmProductMeasurementYear setCreated(Date aCreated) {
		// Wraps the Date in a new ClientApiDateTime. Passing null clears the field rather than
		// wrapping null.
		this.created = aCreated != null ? new ClientApiDateTime(aCreated) : null;
		return this;
	}
	
	/**
	 * deviation
	 */
	public Double getDeviation() {
		return deviation;
	}
	public QmProductMeasurementYear setDeviation(Double aDeviation) {
		this.deviation = aDeviation;
		return this;
	}
	
	/**
	 * maximum
	 */
	public Double getMaximum() {
		return maximum;
	}
	public QmProductMeasurementYear setMaximum(Double aMaximum) {
		this.maximum = aMaximum;
		return this;
	}
	
	/**
	 * minimum
	 */
	public Double getMinimum() {
		return minimum;
	}
	public QmProductMeasurementYear setMinimum(Double aMinimum) {
		this.minimum = aMinimum;
		return this;
	}
	
	/**
	 * qmProductStateYearId
	 */
	public Long getQmProductStateYearId() {
		return qmProductStateYearId;
	}
	public QmProductMeasurementYear setQmProductStateYearId(Long aQmProductStateYearId) {
		this.qmProductStateYearId = aQmProductStateYearId;
		return this;
	}
	
	/**
	 * qmTestplanDataId
	 */
	public Long getQmTestplanDataId() {
		return qmTestplanDataId;
	}
	public QmProductMeasurementYear setQmTestplanDataId(Long aQmTestplanDataId) {
		this.qmTestplanDataId = aQmTestplanDataId;
		return this;
	}
	
	/**
	 * quantityAborted
	 */
	public Integer getQuantityAborted() {
		return quantityAborted;
	}
	public QmProductMeasurementYear setQuantityAborted(Integer aQuantityAborted) {
		this.quantityAborted = aQuantityAborted;
		return this;
	}
	
	/**
	 * quantityFail
	 */
	public Integer getQuantityFail() {
		return quantityFail;
	}
	public QmProductMeasurementYear setQuantityFail(Integer aQuantityFail) {
		this.quantityFail = aQuantityFail;
		return this;
	}
	
	/**
	 * quantityInProcess
	 */
	public Integer getQuantityInProcess() {
		return quantityInProcess;
	}
	public QmProductMeasurementYear setQuantityInProcess(Integer aQuantityInProcess) {
		this.quantityInProcess = aQuantityInProcess;
		return this;
	}
	
	/**
	 * quantityInvalid
	 */
	public Integer getQuantityInvalid() {
		return quantityInvalid;
	}
	public QmProductMeasurementYear setQuantityInvalid(Integer aQuantityInvalid) {
		this.quantityInvalid = aQuantityInvalid;
		return this;
	}
	
	/**
	 * quantityPass
	 */
	public Integer getQuantityPass() {
		return quantityPass;
	}
	public QmProductMeasurementYear setQuantityPass(Integer aQuantityPass) {
		this.quantityPass = aQuantityPass;
		return this;
	}
	
	/**
	 * quantityTotal
	 */
	public Integer getQuantityTotal() {
		return quantityTotal;
	}
	public QmProductMeasurementYear setQuantityTotal(Integer aQuantityTotal) {
		this.quantityTotal = aQuantityTotal;
		return this;
	}
	
	/**
	 * stamp
	 */
	public Date getStamp() {
		return stamp != null ? stamp.getDate() : null;
	}
	public QmProductMeasurementYear setStamp(Date aStamp) {
		// Mirrors setCreated: a non-null Date is wrapped, and null clears stamp.
		this.stamp = aStamp != null ? new ClientApiDateTime(aStamp) : null;
		return this;
	}
	
	/**
	 * Starts from 3, and for each field multiplies the running value by 23 and adds the field's
	 * hash, with Objects.hashCode giving 0 for null. With id=5 and average=null, the first steps
	 * give 23*3+5=74, then 23*74+0=1702. The int arithmetic wraps silently on overflow, which is
	 * allowed for a hash. It covers the same fields as equals, so equal objects get equal hashes.
	 */
	@Override
	public int hashCode() {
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
		hash = 23 * hash + Objects.hashCode(this.created);
		hash = 23 * hash + Objects.hashCode(this.deviation);
		hash = 23 * hash + Objects.hashCode(this.maximum);
		hash = 23 * hash + Objects.hashCode(this.minimum);
		hash = 23 * hash + Objects.hashCode(this.qmProductStateYearId);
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
	 * Checks identity, then null, then the exact class, then compares each field. It returns false
	 * at the first field that differs.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Uses getClass rather than instanceof, so an instance of a subclass is never equal to a
		// plain QmProductMeasurementYear, and the relation stays symmetric.
		if (getClass() != obj.getClass()) {
			return false;
		}
		final QmProductMeasurementYear other = (QmProductMeasurementYear) obj;
		// Objects.equals is null-safe: two null ids count as equal, while null against a value
		// does not.
		if (!Objects.equals(this.id, other.id)) {
			return false;
		}
		// Double.equals compares bit patterns. So NaN equals NaN, but 0.0 and -0.0 are unequal,
		// unlike with ==.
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
		// The timestamps are compared as ClientApiDateTime objects, so the result here, and in
		// hashCode, follows that type's own equals and hashCode.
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
		if (!Objects.equals(this.qmProductStateYearId, other.qmProductStateYearId)) {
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
		if (!Objects.equals(this.stamp, other.stamp)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// String concatenation prints "null" for unset fields. The timestamps appear through
		// ClientApiDateTime's toString, not Date's.
		return "QmProductMeasurementYear{" + "id=" + id + ", average=" + average + ", c1=" + c1 + ", c10=" + c10 + ", c11=" + c11 + ", c12=" + c12 + ", c13=" + c13 + ", c2=" + c2 + ", c3=" + c3 + ", c4=" + c4 + ", c5=" + c5 + ", c6=" + c6 + ", c7=" + c7 + ", c8=" + c8 + ", c9=" + c9 + ", cUnknown=" + cUnknown + ", created=" + created + ", deviation=" + deviation + ", maximum=" + maximum + ", minimum=" + minimum + ", qmProductStateYearId=" + qmProductStateYearId + ", qmTestplanDataId=" + qmTestplanDataId + ", quantityAborted=" + quantityAborted + ", quantityFail=" + quantityFail + ", quantityInProcess=" + quantityInProcess + ", quantityInvalid=" + quantityInvalid + ", quantityPass=" + quantityPass + ", quantityTotal=" + quantityTotal + ", stamp=" + stamp + '}';
	}
}
