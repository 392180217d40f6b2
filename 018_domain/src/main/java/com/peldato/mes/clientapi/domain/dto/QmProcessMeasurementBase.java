/*
 * Carries one record of process-measurement data in quality management (statistics, counts, links
 * to a process state and a test plan entry, and two timestamps) as a plain serializable bean. Its
 * JAXB root annotation and Swagger model annotations let it be marshalled and documented by the
 * client API. Every field is a boxed type, so null stands for "not set", and nothing in the class
 * validates values or relations between them. Setters return the instance for chaining, the two
 * date fields are stored wrapped in ClientApiDateTime, and equals, hashCode and toString all cover
 * the full set of 29 fields.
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
 * Base-aggregation of process-measurements in qm.
 * <p>
 * <b>Primary Key:</b> id
 * </p>
 * <p>
 * <b>Unique Keys:</b>
 * <ul>
 * <li>qmProcessStateBaseId, qmTestplanDataId</li>
 * </ul>
 * </p>
 */
@XmlRootElement
@ApiModel(description = "Base-aggregation of process-measurements in qm<p><b>Primary Key:</b> id</p><p><b>Unique Keys:</b>"
					+ "<ul><li>qmProcessStateBaseId, qmTestplanDataId</li></ul></p>")
public class QmProcessMeasurementBase implements Serializable
{
	/**
	 * A fixed serialVersionUID keeps Java serialization compatible across builds; changing it
	 * makes earlier serialized instances fail to deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = -1L;
	/**
	 * Every field starts as null; no field initializer or constructor assigns any of the
	 * documented standard values.
	 */
	@ApiModelProperty("Since 9.50.00.")
	private Long id;
	@ApiModelProperty("Since 9.50.00.")
	private Double average;
	@ApiModelProperty("Since 9.50.00.")
	private Integer c1;
	@ApiModelProperty("Since 9.50.00.")
	private Integer c10;
	@ApiModelProperty("Since 9.50.00.")
	private Integer c11;
	@ApiModelProperty("Since 9.50.00.")
	private Integer c12;
	@ApiModelProperty("Since 9.50.00.")
	private Integer c13;
	@ApiModelProperty("Since 9.50.00.")
	private Integer c2;
	@ApiModelProperty("Since 9.50.00.")
	private Integer c3;
	@ApiModelProperty("Since 9.50.00.")
	private Integer c4;
	@ApiModelProperty("Since 9.50.00.")
	private Integer c5;
	@ApiModelProperty("Since 9.50.00.")
	private Integer c6;
	@ApiModelProperty("Since 9.50.00.")
	private Integer c7;
	@ApiModelProperty("Since 9.50.00.")
	private Integer c8;
	@ApiModelProperty("Since 9.50.00.")
	private Integer c9;
	/**
	 * The "Standard: 0" in the annotation is only documentation here; a new instance holds null
	 * until setCUnknown is called.
	 */
	@ApiModelProperty("Standard: 0. Since 9.50.00.")
	private Integer cUnknown;
	/**
	 * Stored as a ClientApiDateTime wrapper, while getCreated and setCreated work with
	 * java.util.Date, so callers never handle the wrapper type.
	 */
	@ApiModelProperty("See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
	private ClientApiDateTime created;
	@ApiModelProperty("Since 9.50.00.")
	private Double deviation;
	@ApiModelProperty("Since 9.50.00.")
	private Double maximum;
	@ApiModelProperty("Since 9.50.00.")
	private Double minimum;
	/**
	 * Together with qmTestplanDataId this forms the unique key named in the class Javadoc, but
	 * equals and hashCode compare every field, not just these two.
	 */
	@ApiModelProperty("Since 9.50.00.")
	private Long qmProcessStateBaseId;
	@ApiModelProperty("Since 9.50.00.")
	private Long qmTestplanDataId;
	@ApiModelProperty("Since 9.50.00.")
	private Integer quantityAborted;
	@ApiModelProperty("Since 9.50.00.")
	private Integer quantityFail;
	@ApiModelProperty("Since 9.50.00.")
	private Integer quantityInProcess;
	@ApiModelProperty("Since 9.50.00.")
	private Integer quantityInvalid;
	@ApiModelProperty("Since 9.50.00.")
	private Integer quantityPass;
	@ApiModelProperty("Since 9.50.00.")
	private Integer quantityTotal;
	@ApiModelProperty("See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
	private ClientApiDateTime stamp;

	public Long getId()
	{
		return id;
	}

	/**
	 * Every setter assigns its argument unchanged and returns this, so calls chain, e.g. new
	 * QmProcessMeasurementBase().setId(5L).setAverage(2.5) yields one object with both values set.
	 */
	public QmProcessMeasurementBase setId(Long aId)
	{
		id = aId;
		return this;
	}

	public Double getAverage()
	{
		return average;
	}

	public QmProcessMeasurementBase setAverage(Double aAverage)
	{
		average = aAverage;
		return this;
	}

	/**
	 * The c-numbered accessors are plain pass-throughs with no range checks; null passes through
	 * as null.
	 */
	public Integer getC1()
	{
		return c1;
	}

	public QmProcessMeasurementBase setC1(Integer aC1)
	{
		c1 = aC1;
		return this;
	}

	public Integer getC10()
	{
		return c10;
	}

	public QmProcessMeasurementBase setC10(Integer aC10)
	{
		c10 = aC10;
		return this;
	}

	public Integer getC11()
	{
		return c11;
	}

	public QmProcessMeasurementBase setC11(Integer aC11)
	{
		c11 = aC11;
		return this;
	}

	public Integer getC12()
	{
		return c12;
	}

	public QmProcessMeasurementBase setC12(Integer aC12)
	{
		c12 = aC12;
		return this;
	}

	public Integer getC13()
	{
		return c13;
	}

	public QmProcessMeasurementBase setC13(Integer aC13)
	{
		c13 = aC13;
		return this;
	}

	public Integer getC2()
	{
		return c2;
	}

	public QmProcessMeasurementBase setC2(Integer aC2)
	{
		c2 = aC2;
		return this;
	}

	public Integer getC3()
	{
		return c3;
	}

	public QmProcessMeasurementBase setC3(Integer aC3)
	{
		c3 = aC3;
		return this;
	}

	public Integer getC4()
	{
		return c4;
	}

	public QmProcessMeasurementBase setC4(Integer aC4)
	{
		c4 = aC4;
		return this;
	}

	public Integer getC5()
	{
		return c5;
	}

	public QmProcessMeasurementBase setC5(Integer aC5)
	{
		c5 = aC5;
		return this;
	}

	public Integer getC6()
	{
		return c6;
	}

	public QmProcessMeasurementBase setC6(Integer aC6)
	{
		c6 = aC6;
		return this;
	}

	public Integer getC7()
	{
		return c7;
	}

	public QmProcessMeasurementBase setC7(Integer aC7)
	{
		c7 = aC7;
		return this;
	}

	public Integer getC8()
	{
		return c8;
	}

	public QmProcessMeasurementBase setC8(Integer aC8)
	{
		c8 = aC8;
		return this;
	}

	public Integer getC9()
	{
		return c9;
	}

	public QmProcessMeasurementBase setC9(Integer aC9)
	{
		c9 = aC9;
		return this;
	}

	public Integer getCUnknown()
	{
		return cUnknown;
	}

	public QmProcessMeasurementBase setCUnknown(Integer aCUnknown)
	{
		cUnknown = aCUnknown;
		return this;
	}

	/**
	 * Unwraps the stored ClientApiDateTime into a Date; an unset field returns null rather than
	 * throwing.
	 */
	public Date getCreated()
	{
		return created != null ? created.getDate() : null;
	}

	public QmProcessMeasurementBase setCreated(Date aCreated)
	{
		// A non-null Date is wrapped in a new ClientApiDateTime, while null clears the field, so
		// setCreated(null) followed by getCreated() returns null.
		created = aCreated != null ? new ClientApiDateTime(aCreated) : null;
		return this;
	}

	public Double getDeviation()
	{
		return deviation;
	}

	public QmProcessMeasurementBase setDeviation(Double aDeviation)
	{
		deviation = aDeviation;
		return this;
	}

	/**
	 * The setters for maximum and minimum accept any Double, including null and NaN, and never
	 * check that minimum does not exceed maximum.
	 */
	public Double getMaximum()
	{
		return maximum;
	}

	public QmProcessMeasurementBase setMaximum(Double aMaximum)
	{
		maximum = aMaximum;
		return this;
	}

	public Double getMinimum()
	{
		return minimum;
	}

	public QmProcessMeasurementBase setMinimum(Double aMinimum)
	{
		minimum = aMinimum;
		return this;
	}

	public Long getQmProcessStateBaseId()
	{
		return qmProcessStateBaseId;
	}

	public QmProcessMeasurementBase setQmProcessStateBaseId(Long aQmProcessStateBaseId)
	{
		qmProcessStateBaseId = aQmProcessStateBaseId;
		return this;
	}

	public Long getQmTestplanDataId()
	{
		return qmTestplanDataId;
	}

	public QmProcessMeasurementBase setQmTestplanDataId(Long aQmTestplanDataId)
	{
		qmTestplanDataId = aQmTestplanDataId;
		return this;
	}

	/**
	 * The quantity fields are independent values; quantityTotal is not derived from pass, fail,
	 * aborted, invalid or in-process counts, and no setter keeps them consistent.
	 */
	public Integer getQuantityAborted()
	{
		return quantityAborted;
	}

	public QmProcessMeasurementBase setQuantityAborted(Integer aQuantityAborted)
	{
		quantityAborted = aQuantityAborted;
		return this;
	}

	public Integer getQuantityFail()
	{
		return quantityFail;
	}

	public QmProcessMeasurementBase setQuantityFail(Integer aQuantityFail)
	{
		quantityFail = aQuantityFail;
		return this;
	}

	public Integer getQuantityInProcess()
	{
		return quantityInProcess;
	}

	public QmProcessMeasurementBase setQuantityInProcess(Integer aQuantityInProcess)
	{
		quantityInProcess = aQuantityInProcess;
		return this;
	}

	public Integer getQuantityInvalid()
	{
		return quantityInvalid;
	}

	public QmProcessMeasurementBase setQuantityInvalid(Integer aQuantityInvalid)
	{
		quantityInvalid = aQuantityInvalid;
		return this;
	}

	public Integer getQuantityPass()
	{
		return quantityPass;
	}

	public QmProcessMeasurementBase setQuantityPass(Integer aQuantityPass)
	{
		quantityPass = aQuantityPass;
		return this;
	}

	public Integer getQuantityTotal()
	{
		return quantityTotal;
	}

	public QmProcessMeasurementBase setQuantityTotal(Integer aQuantityTotal)
	{
		quantityTotal = aQuantityTotal;
		return this;
	}

	/**
	 * Same unwrapping as getCreated: the Date comes from the stored wrapper, or null when stamp is
	 * unset.
	 */
	public Date getStamp()
	{
		return stamp != null ? stamp.getDate() : null;
	}

	public QmProcessMeasurementBase setStamp(Date aStamp)
	{
		// Wraps a non-null Date in a fresh ClientApiDateTime and clears the field on null,
		// mirroring setCreated.
		stamp = aStamp != null ? new ClientApiDateTime(aStamp) : null;
		return this;
	}

	/**
	 * Folds all 29 fields in declaration order into an int, starting from 3 and multiplying by 23
	 * before each add, with int overflow simply wrapping; Objects.hashCode gives 0 for a null
	 * field. For example, with id = 1L the first step gives 23 * 3 + 1 = 70, and each later field
	 * multiplies the running value by 23 again.
	 */
	@Override
	public int hashCode()
	{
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
		// The wrapper objects are hashed rather than their Dates, so the result for created and
		// stamp depends on how ClientApiDateTime implements hashCode.
		hash = 23 * hash + Objects.hashCode(this.created);
		hash = 23 * hash + Objects.hashCode(this.deviation);
		hash = 23 * hash + Objects.hashCode(this.maximum);
		hash = 23 * hash + Objects.hashCode(this.minimum);
		hash = 23 * hash + Objects.hashCode(this.qmProcessStateBaseId);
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
	 * Compares the same 29 fields that hashCode uses, which keeps equal objects producing equal
	 * hashes; a field added to one method must be added to the other.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (obj == null)
		{
			return false;
		}
		// The exact getClass comparison means an instance of a subclass is never equal to a plain
		// QmProcessMeasurementBase, even when every field matches.
		if (getClass() != obj.getClass())
		{
			return false;
		}
		final QmProcessMeasurementBase other = (QmProcessMeasurementBase) obj;
		// Checks run in declaration order and return false at the first differing field;
		// Objects.equals treats two nulls as equal and a null against a value as unequal.
		if (!Objects.equals(this.id, other.id))
		{
			return false;
		}
		// Double fields are compared with Double.equals, so two NaN values count as equal while
		// 0.0 and -0.0 count as different.
		if (!Objects.equals(this.average, other.average))
		{
			return false;
		}
		if (!Objects.equals(this.c1, other.c1))
		{
			return false;
		}
		if (!Objects.equals(this.c10, other.c10))
		{
			return false;
		}
		if (!Objects.equals(this.c11, other.c11))
		{
			return false;
		}
		if (!Objects.equals(this.c12, other.c12))
		{
			return false;
		}
		if (!Objects.equals(this.c13, other.c13))
		{
			return false;
		}
		if (!Objects.equals(this.c2, other.c2))
		{
			return false;
		}
		if (!Objects.equals(this.c3, other.c3))
		{
			return false;
		}
		if (!Objects.equals(this.c4, other.c4))
		{
			return false;
		}
		if (!Objects.equals(this.c5, other.c5))
		{
			return false;
		}
		if (!Objects.equals(this.c6, other.c6))
		{
			return false;
		}
		if (!Objects.equals(this.c7, other.c7))
		{
			return false;
		}
		if (!Objects.equals(this.c8, other.c8))
		{
			return false;
		}
		if (!Objects.equals(this.c9, other.c9))
		{
			return false;
		}
		if (!Objects.equals(this.cUnknown, other.cUnknown))
		{
			return false;
		}
		// As in hashCode, the ClientApiDateTime wrappers are compared, not Dates, so equality of
		// created and stamp follows the wrapper's equals.
		if (!Objects.equals(this.created, other.created))
		{
			return false;
		}
		if (!Objects.equals(this.deviation, other.deviation))
		{
			return false;
		}
		if (!Objects.equals(this.maximum, other.maximum))
		{
			return false;
		}
		if (!Objects.equals(this.minimum, other.minimum))
		{
			return false;
		}
		if (!Objects.equals(this.qmProcessStateBaseId, other.qmProcessStateBaseId))
		{
			return false;
		}
		if (!Objects.equals(this.qmTestplanDataId, other.qmTestplanDataId))
		{
			return false;
		}
		if (!Objects.equals(this.quantityAborted, other.quantityAborted))
		{
			return false;
		}
		if (!Objects.equals(this.quantityFail, other.quantityFail))
		{
			return false;
		}
		if (!Objects.equals(this.quantityInProcess, other.quantityInProcess))
		{
			return false;
		}
		if (!Objects.equals(this.quantityInvalid, other.quantityInvalid))
		{
			return false;
		}
		if (!Objects.equals(this.quantityPass, other.quantityPass))
		{
			return false;
		}
		if (!Objects.equals(this.quantityTotal, other.quantityTotal))
		{
			return false;
		}
		if (!Objects.equals(this.stamp, other.stamp))
		{
			return false;
		}
		return true;
	}

	@Override
	public String toString()
	{
		// Lists all fields in declaration order; null fields print as "null", and created and
		// stamp print through ClientApiDateTime's toString rather than Date's.
		return "QmProcessMeasurementBase{"
				+ "id=" + id
				+ ", average=" + average
				+ ", c1=" + c1
				+ ", c10=" + c10
				+ ", c11=" + c11
				+ ", c12=" + c12
				+ ", c13=" + c13
				+ ", c2=" + c2
				+ ", c3=" + c3
				+ ", c4=" + c4
				+ ", c5=" + c5
				+ ", c6=" + c6
				+ ", c7=" + c7
				+ ", c8=" + c8
				+ ", c9=" + c9
				+ ", cUnknown=" + cUnknown
				+ ", created=" + created
				+ ", deviation=" + deviation
				+ ", maximum=" + maximum
				+ ", minimum=" + minimum
				+ ", qmProcessStateBaseId=" + qmProcessStateBaseId
				+ ", qmTestplanDataId=" + qmTestplanDataId
				+ ", quantityAborted=" + quantityAborted
				+ ", quantityFail=" + quantityFail
				+ ", quantityInProcess=" + quantityInProcess
				+ ", quantityInvalid=" + quantityInvalid
				+ ", quantityPass=" + quantityPass
				+ ", quantityTotal=" + quantityTotal
				+ ", stamp=" + stamp + '}';
	}

}
