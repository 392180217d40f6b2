package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * DTO for Base-aggregation of product-measurements.
 */
@XmlRootElement
@ApiModel(description = "Base-aggregation of product-measurements in qm<p>"
    + "<b>Primary Key:</b> id</p>"
    + "<p><b>Unique Keys:</b><ul><li>"
    + "qmProductStateBaseId, qmTestplanDataId"
    + "</li></ul></p>")
public class QmProductMeasurementBase
    implements Serializable
{
  /**
   * A fixed version id keeps serialized instances readable while the class changes in compatible
   * ways; changing it makes previously serialized instances fail to deserialize.
   */
  private static final long serialVersionUID = -1L;

  //
  // ATTRIBUTES
  //
  /**
   * Primary key.
   *
   * @since 9.50.00
   */
  @ApiModelProperty("Since 9.50.00.")
  private Long id;
  /**
   * Average value.
   *
   * @since 9.50.00
   */
  @ApiModelProperty("Since 9.50.00.")
  private Double average;
  /**
   * Quantity of value in classB.
   *
   * @since 9.50.00
   */
  @ApiModelProperty("Since 9.50.00.")
  private Integer c1;
  /**
   * Quantity of value in classB.
   *
   * @since 9.50.00
   */
  @ApiModelProperty("Since 9.50.00.")
  private Integer c10;
  /**
   * Quantity of value in classB.
   *
   * @since 9.50.00
   */
  @ApiModelProperty("Since 9.50.00.")
  private Integer c11;
  /**
   * Quantity of value in classB.
   *
   * @since 9.50.00
   */
  @ApiModelProperty("Since 9.50.00.")
  private Integer c12;
  /**
   * Quantity of value in classB.
   *
   * @since 9.50.00
   */
  @ApiModelProperty("Since 9.50.00.")
  private Integer c13;
  /**
   * Quantity of value in classB.
   *
   * @since 9.50.00
   */
  @ApiModelProperty("Since 9.50.00.")
  private Integer c2;
  /**
   * Quantity of value in classB.
   *
   * @since 9.50.00
   */
  @ApiModelProperty("Since 9.50.00.")
  private Integer c3;
  /**
   * Quantity of value in classB.
   *
   * @since 9.50.00
   */
  @ApiModelProperty("Since 9.50.00.")
  private Integer c4;
  /**
   * Quantity of value in classB.
   *
   * @since 9.50.00
   */
  @ApiModelProperty("Since 9.50.00.")
  private Integer c5;
  /**
   * Quantity of value in classB.
   *
   * @since 9.50.00
   */
  @ApiModelProperty("Since 9.50.00.")
  private Integer c6;
  /**
   * Quantity of value in classB.
   *
   * @since 9.50.00
   */
  @ApiModelProperty("Since 9.50.00.")
  private Integer c7;
  /**
   * Quantity of value in classB.
   *
   * @since 9.50.00
   */
  @ApiModelProperty("Since 9.50.00.")
  private Integer c8;
  /**
   * Quantity of value in classB.
   *
   * @since 9.50.00
   */
  @ApiModelProperty("Since 9.50.00.")
  private Integer c9;
  /**
   * Quantity of value in unknown classB.
   *
   * @since 9.50.00
   */
  @ApiModelProperty("Standard: 0. "
      + "Since 9.50.00.")
  private Integer cUnknown;
  /**
   * Creation timestamp.
   *
   * @since 9.50.00
   */
  @ApiModelProperty("See ClientApiDateTime. "
      + "Standard: NOW. "
      + "Since 9.50.00.")
  private ClientApiDateTime created;
  /**
   * Standard deviation.
   *
   * @since 9.50.00
   */
  @ApiModelProperty("Since 9.50.00.")
  private Double deviation;
  /**
   * Maximum value.
   *
   * @since 9.50.00
   */
  @ApiModelProperty("Since 9.50.00.")
  private Double maximum;
  /**
   * Minimum value.
   *
   * @since 9.50.00
   */
  @ApiModelProperty("Since 9.50.00.")
  private Double minimum;
  /**
   * Fields of: Chain Link ProductBase.qmProductState.
   *
   * @since 9.50.00
   */
  @ApiModelProperty("Since 9.50.00.")
  private Long qmProductStateBaseId;
  /**
   * Fields of: Chain Link QmTestplanData.
   *
   * @since 9.50.00
   */
  @ApiModelProperty("Since 9.50.00.")
  private Long qmTestplanDataId;
  /**
   * Quantity of aborted.
   *
   * @since 9.50.00
   */
  @ApiModelProperty("Since 9.50.00.")
  private Integer quantityAborted;
  /**
   * Quantity of failed.
   *
   * @since 9.50.00
   */
  @ApiModelProperty("Since 9.50.00.")
  private Integer quantityFail;
  /**
   * Quantity of in process.
   *
   * @since 9.50.00
   */
  @ApiModelProperty("Since 9.50.00.")
  private Integer quantityInProcess;
  /**
   * Quantity of invalid.
   *
   * @since 9.50.00
   */
  @ApiModelProperty("Since 9.50.00.")
  private Integer quantityInvalid;
  /**
   * Quantity of passed.
   *
   * @since 9.50.00
   */
  @ApiModelProperty("Since 9.50.00.")
  private Integer quantityPass;
  /**
   * Quantity of total.
   *
   * @since 9.50.00
   */
  @ApiModelProperty("Since 9.50.00.")
  private Integer quantityTotal;
  /**
   * Timestamp for aggregation.
   *
   * @since 9.50.00
   */
  @ApiModelProperty("See ClientApiDateTime. "
      + "Standard: NOW. "
      + "Since 9.50.00.")
  private ClientApiDateTime stamp;

  //
  // GETTER & SETTER
  //
  /**
   * @since 9.50.00
   * @return Primary key.
   */
  public Long getId()
  {
    return id;
  }

  /**
   * @since 9.50.00
   * @param aId Primary key.
   * @return #{@link QmProductMeasurementBase}.
   */
  public QmProductMeasurementBase setId(final Long aId)
  {
    // Each setter returns this so calls can be chained, for example new
    // QmProductMeasurementBase().setId(1L).setAverage(2.5).
    id = aId;
    return this;
  }

  /**
   * @since 9.50.00
   * @return Average value.
   */
  public Double getAverage()
  {
    return average;
  }

  /**
   * @since 9.50.00
   * @param aAverage Average value.
   * @return #{@link QmProductMeasurementBase}.
   */
  public QmProductMeasurementBase setAverage(final Double aAverage)
  {
    average = aAverage;
    return this;
  }

  /**
   * @since 9.50.00
   * @return Quantity of value in classB.
   */
  public Integer getC1()
  {
    return c1;
  }

  /**
   * @since 9.50.00
   * @param aC1 Quantity of value in classB.
   * @return #{@link QmProductMeasurementBase}.
   */
  public QmProductMeasurementBase setC1(final Integer aC1)
  {
    c1 = aC1;
    return this;
  }

  /**
   * @since 9.50.00
   * @return Quantity of value in classB.
   */
  public Integer getC10()
  {
    return c10;
  }

  /**
   * @since 9.50.00
   * @param aC10 Quantity of value in classB.
   * @return #{@link QmProductMeasurementBase}.
   */
  public QmProductMeasurementBase setC10(final Integer aC10)
  {
    c10 = aC10;
    return this;
  }

  /**
   * @since 9.50.00
   * @return Quantity of value in classB.
   */
  public Integer getC11()
  {
    return c11;
  }

  /**
   * @since 9.50.00
   * @param aC11 Quantity of value in classB.
   * @return #{@link QmProductMeasurementBase}.
   */
  public QmProductMeasurementBase setC11(final Integer aC11)
  {
    c11 = aC11;
    return this;
  }

  /**
   * @since 9.50.00
   * @return Quantity of value in classB.
   */
  public Integer getC12()
  {
    return c12;
  }

  /**
   * @since 9.50.00
   * @param aC12 Quantity of value in classB.
   * @return #{@link QmProductMeasurementBase}.
   */
  public QmProductMeasurementBase setC12(final Integer aC12)
  {
    c12 = aC12;
    return this;
  }

  /**
   * @since 9.50.00
   * @return Quantity of value in classB.
   */
  public Integer getC13()
  {
    return c13;
  }

  /**
   * @since 9.50.00
   * @param aC13 Quantity of value in classB.
   * @return #{@link QmProductMeasurementBase}.
   */
  public QmProductMeasurementBase setC13(final Integer aC13)
  {
    c13 = aC13;
    return this;
  }

  /**
   * @since 9.50.00
   * @return Quantity of value in classB.
   */
  public Integer getC2()
  {
    return c2;
  }

  /**
   * @since 9.50.00
   * @param aC2 Quantity of value in classB.
   * @return #{@link QmProductMeasurementBase}.
   */
  public QmProductMeasurementBase setC2(final Integer aC2)
  {
    c2 = aC2;
    return this;
  }

  /**
   * @since 9.50.00
   * @return Quantity of value in classB.
   */
  public Integer getC3()
  {
    return c3;
  }

  /**
   * @since 9.50.00
   * @param aC3 Quantity of value in classB.
   * @return #{@link QmProductMeasurementBase}.
   */
  public QmProductMeasurementBase setC3(final Integer aC3)
  {
    c3 = aC3;
    return this;
  }

  /**
   * @since 9.50.00
   * @return Quantity of value in classB.
   */
  public Integer getC4()
  {
    return c4;
  }

  /**
   * @since 9.50.00
   * @param aC4 Quantity of value in classB.
   * @return #{@link QmProductMeasurementBase}.
   */
  public QmProductMeasurementBase setC4(final Integer aC4)
  {
    c4 = aC4;
    return this;
  }

  /**
   * @since 9.50.00
   * @return Quantity of value in classB.
   */
  public Integer getC5()
  {
    return c5;
  }

  /**
   * @since 9.50.00
   * @param aC5 Quantity of value in classB.
   * @return #{@link QmProductMeasurementBase}.
   */
  public QmProductMeasurementBase setC5(final Integer aC5)
  {
    c5 = aC5;
    return this;
  }

  /**
   * @since 9.50.00
   * @return Quantity of value in classB.
   */
  public Integer getC6()
  {
    return c6;
  }

  /**
   * @since 9.50.00
   * @param aC6 Quantity of value in classB.
   * @return #{@link QmProductMeasurementBase}.
   */
  public QmProductMeasurementBase setC6(final Integer aC6)
  {
    c6 = aC6;
    return this;
  }

  /**
   * @since 9.50.00
   * @return Quantity of value in classB.
   */
  public Integer getC7()
  {
    return c7;
  }

  /**
   * @since 9.50.00
   * @param aC7 Quantity of value in classB.
   * @return #{@link QmProductMeasurementBase}.
   */
  public QmProductMeasurementBase setC7(final Integer aC7)
  {
    c7 = aC7;
    return this;
  }

  /**
   * @since 9.50.00
   * @return Quantity of value in classB.
   */
  public Integer getC8()
  {
    return c8;
  }

  /**
   * @since 9.50.00
   * @param aC8 Quantity of value in classB.
   * @return #{@link QmProductMeasurementBase}.
   */
  public QmProductMeasurementBase setC8(final Integer aC8)
  {
    c8 = aC8;
    return this;
  }

  /**
   * @since 9.50.00
   * @return Quantity of value in classB.
   */
  public Integer getC9()
  {
    return c9;
  }

  /**
   * @since 9.50.00
   * @param aC9 Quantity of value in classB.
   * @return #{@link QmProductMeasurementBase}.
   */
  public QmProductMeasurementBase setC9(final Integer aC9)
  {
    c9 = aC9;
    return this;
  }

  /**
   * @since 9.50.00
   * @return Quantity of value in unknown classB.
   */
  public Integer getCUnknown()
  {
    return cUnknown;
  }

  /**
   * @since 9.50.00
   * @param aCUnknown Quantity of value in unknown classB.
   * @return #{@link QmProductMeasurementBase}.
   */
  public QmProductMeasurementBase setCUnknown(final Integer aCUnknown)
  {
    // The model description gives 0 as the standard value, but this field starts as null and the
    // setter accepts null, so readers must handle an unset value.
    cUnknown = aCUnknown;
    return this;
  }

  /**
   * @since 9.50.00
   * @return Creation timestamp.
   */
  public Date getCreated()
  {
    // The field holds a ClientApiDateTime, but callers see a Date; a null field yields null rather
    // than a wrapper around nothing.
    return created != null
        ? created.getDate() : null;
  }

  /**
   * @since 9.50.00
   * @param aCreated Creation timestamp.
   * @return #{@link QmProductMeasurementBase}.
   */
  public QmProductMeasurementBase setCreated(final Date aCreated)
  {
    // A null Date clears the field instead of wrapping null, so getCreated returns null afterwards
    // and equals and hashCode treat the field as unset.
    created = aCreated != null
        ? new ClientApiDateTime(aCreated) : null;
    return this;
  }

  /**
   * @since 9.50.00
   * @return Standard deviation.
   */
  public Double getDeviation()
  {
    return deviation;
  }

  /**
   * @since 9.50.00
   * @param aDeviation Standard deviation.
   * @return #{@link QmProductMeasurementBase}.
   */
  public QmProductMeasurementBase setDeviation(final Double aDeviation)
  {
    deviation = aDeviation;
    return this;
  }

  /**
   * @since 9.50.00
   * @return Maximum value.
   */
  public Double getMaximum()
  {
    return maximum;
  }

  /**
   * @since 9.50.00
   * @param aMaximum Maximum value.
   * @return #{@link QmProductMeasurementBase}.
   */
  public QmProductMeasurementBase setMaximum(final Double aMaximum)
  {
    // Maximum, minimum, average and deviation are set independently; no order such as minimum <=
    // average <= maximum is checked here.
    maximum = aMaximum;
    return this;
  }

  /**
   * @since 9.50.00
   * @return Minimum value.
   */
  public Double getMinimum()
  {
    return minimum;
  }

  /**
   * @since 9.50.00
   * @param aMinimum Minimum value.
   * @return #{@link QmProductMeasurementBase}.
   */
  public QmProductMeasurementBase setMinimum(final Double aMinimum)
  {
    minimum = aMinimum;
    return this;
  }

  /**
   * @since 9.50.00
   * @return Fields of: Chain Link ProductBase.qmProductState.
   */
  public Long getQmProductStateBaseId()
  {
    return qmProductStateBaseId;
  }

  /**
   * @since 9.50.00
   * @param aQmProductStateBaseId Fields of: Chain Link ProductBase.qmProductState.
   * @return #{@link QmProductMeasurementBase}.
   */
  public QmProductMeasurementBase setQmProductStateBaseId(final Long aQmProductStateBaseId)
  {
    // Together with qmTestplanDataId this forms the unique key named in the class description; no
    // check is made here, so duplicates are only caught where that key is enforced.
    qmProductStateBaseId = aQmProductStateBaseId;
    return this;
  }

  /**
   * @since 9.50.00
   * @return Fields of: Chain Link QmTestplanData.
   */
  public Long getQmTestplanDataId()
  {
    return qmTestplanDataId;
  }

  /**
   * @since 9.50.00
   * @param aQmTestplanDataId Fields of: Chain Link QmTestplanData.
   * @return #{@link QmProductMeasurementBase}.
   */
  public QmProductMeasurementBase setQmTestplanDataId(final Long aQmTestplanDataId)
  {
    // Second half of the unique key (qmProductStateBaseId, qmTestplanDataId); null is accepted
    // here like every other field.
    qmTestplanDataId = aQmTestplanDataId;
    return this;
  }

  /**
   * @since 9.50.00
   * @return Quantity of aborted.
   */
  public Integer getQuantityAborted()
  {
    return quantityAborted;
  }

  /**
   * @since 9.50.00
   * @param aQuantityAborted Quantity of aborted.
   * @return #{@link QmProductMeasurementBase}.
   */
  public QmProductMeasurementBase setQuantityAborted(final Integer aQuantityAborted)
  {
    quantityAborted = aQuantityAborted;
    return this;
  }

  /**
   * @since 9.50.00
   * @return Quantity of failed.
   */
  public Integer getQuantityFail()
  {
    return quantityFail;
  }

  /**
   * @since 9.50.00
   * @param aQuantityFail Quantity of failed.
   * @return #{@link QmProductMeasurementBase}.
   */
  public QmProductMeasurementBase setQuantityFail(final Integer aQuantityFail)
  {
    quantityFail = aQuantityFail;
    return this;
  }

  /**
   * @since 9.50.00
   * @return Quantity of in process.
   */
  public Integer getQuantityInProcess()
  {
    return quantityInProcess;
  }

  /**
   * @since 9.50.00
   * @param aQuantityInProcess Quantity of in process.
   * @return #{@link QmProductMeasurementBase}.
   */
  public QmProductMeasurementBase setQuantityInProcess(final Integer aQuantityInProcess)
  {
    quantityInProcess = aQuantityInProcess;
    return this;
  }

  /**
   * @since 9.50.00
   * @return Quantity of invalid.
   */
  public Integer getQuantityInvalid()
  {
    return quantityInvalid;
  }

  /**
   * @since 9.50.00
   * @param aQuantityInvalid Quantity of invalid.
   * @return #{@link QmProductMeasurementBase}.
   */
  public QmProductMeasurementBase setQuantityInvalid(final Integer aQuantityInvalid)
  {
    quantityInvalid = aQuantityInvalid;
    return this;
  }

  /**
   * @since 9.50.00
   * @return Quantity of passed.
   */
  public Integer getQuantityPass()
  {
    return quantityPass;
  }

  /**
   * @since 9.50.00
   * @param aQuantityPass Quantity of passed.
   * @return #{@link QmProductMeasurementBase}.
   */
  public QmProductMeasurementBase setQuantityPass(final Integer aQuantityPass)
  {
    quantityPass = aQuantityPass;
    return this;
  }

  /**
   * @since 9.50.00
   * @return Quantity of total.
   */
  public Integer getQuantityTotal()
  {
    return quantityTotal;
  }

  /**
   * @since 9.50.00
   * @param aQuantityTotal Quantity of total.
   * @return #{@link QmProductMeasurementBase}.
   */
  public QmProductMeasurementBase setQuantityTotal(final Integer aQuantityTotal)
  {
    // Nothing here ties the total to the pass, fail, aborted, invalid and in-process counts; any
    // consistency between them has to be kept by whoever fills the object.
    quantityTotal = aQuantityTotal;
    return this;
  }

  /**
   * @since 9.50.00
   * @return Timestamp for aggregation.
   */
  public Date getStamp()
  {
    // Like getCreated, this unwraps the stored ClientApiDateTime and returns null when no stamp is
    // set.
    return stamp != null
        ? stamp.getDate() : null;
  }

  /**
   * @since 9.50.00
   * @param aStamp Timestamp for aggregation.
   * @return #{@link QmProductMeasurementBase}.
   */
  public QmProductMeasurementBase setStamp(final Date aStamp)
  {
    // A null Date clears the stamp; any other value is stored inside a new ClientApiDateTime, so
    // getStamp returns what that wrapper gives back through getDate.
    stamp = aStamp != null
        ? new ClientApiDateTime(aStamp) : null;
    return this;
  }

  //
  //
  // HASH CODE & EQUALS
  //
  //
  @Override
  public int hashCode()
  {
    // Every field takes part in the hash, so a change to any value, including the timestamps,
    // changes the hash; an instance held in a hash-based collection must not be changed while it
    // is stored there.
    int hash = 3;
    // Objects.hashCode gives 0 for a null field, so an unset field still adds its step; with only
    // id set to 0 and all else null, the result is 3 * 23^29 wrapped to int, not 3.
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
    hash = 23 * hash + Objects.hashCode(this.qmProductStateBaseId);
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

  @Override
  public boolean equals(Object obj)
  {
    if(this == obj)
    {
      return true;
    }
    if(obj == null)
    {
      return false;
    }
    // getClass rather than instanceof keeps equality symmetric: a subclass instance is never equal
    // to a plain instance, even with identical fields.
    if(getClass() != obj.getClass())
    {
      return false;
    }
    final QmProductMeasurementBase other = (QmProductMeasurementBase) obj;
    // Equality covers all fields, not just the primary key, so two rows with the same id but
    // different counts or stamps are unequal; hashCode uses the same fields so equal instances
    // hash alike.
    if(!Objects.equals(this.id, other.id))
    {
      return false;
    }
    // Double fields compare through Double.equals, so two NaN averages count as equal while 0.0
    // and -0.0 do not.
    if(!Objects.equals(this.average, other.average))
    {
      return false;
    }
    if(!Objects.equals(this.c1, other.c1))
    {
      return false;
    }
    if(!Objects.equals(this.c10, other.c10))
    {
      return false;
    }
    if(!Objects.equals(this.c11, other.c11))
    {
      return false;
    }
    if(!Objects.equals(this.c12, other.c12))
    {
      return false;
    }
    if(!Objects.equals(this.c13, other.c13))
    {
      return false;
    }
    if(!Objects.equals(this.c2, other.c2))
    {
      return false;
    }
    if(!Objects.equals(this.c3, other.c3))
    {
      return false;
    }
    if(!Objects.equals(this.c4, other.c4))
    {
      return false;
    }
    if(!Objects.equals(this.c5, other.c5))
    {
      return false;
    }
    if(!Objects.equals(this.c6, other.c6))
    {
      return false;
    }
    if(!Objects.equals(this.c7, other.c7))
    {
      return false;
    }
    if(!Objects.equals(this.c8, other.c8))
    {
      return false;
    }
    if(!Objects.equals(this.c9, other.c9))
    {
      return false;
    }
    if(!Objects.equals(this.cUnknown, other.cUnknown))
    {
      return false;
    }
    // The timestamps are compared as ClientApiDateTime wrappers, so equality here depends on how
    // that class defines equals, not directly on the Date values.
    if(!Objects.equals(this.created, other.created))
    {
      return false;
    }
    if(!Objects.equals(this.deviation, other.deviation))
    {
      return false;
    }
    if(!Objects.equals(this.maximum, other.maximum))
    {
      return false;
    }
    if(!Objects.equals(this.minimum, other.minimum))
    {
      return false;
    }
    if(!Objects.equals(this.qmProductStateBaseId, other.qmProductStateBaseId))
    {
      return false;
    }
    if(!Objects.equals(this.qmTestplanDataId, other.qmTestplanDataId))
    {
      return false;
    }
    if(!Objects.equals(this.quantityAborted, other.quantityAborted))
    {
      return false;
    }
    if(!Objects.equals(this.quantityFail, other.quantityFail))
    {
      return false;
    }
    if(!Objects.equals(this.quantityInProcess, other.quantityInProcess))
    {
      return false;
    }
    if(!Objects.equals(this.quantityInvalid, other.quantityInvalid))
    {
      return false;
    }
    if(!Objects.equals(this.quantityPass, other.quantityPass))
    {
      return false;
    }
    if(!Objects.equals(this.quantityTotal, other.quantityTotal))
    {
      return false;
    }
    if(!Objects.equals(this.stamp, other.stamp))
    {
      return false;
    }
    return true;
  }

  @Override
  public String toString()
  {
    // The timestamps are printed through ClientApiDateTime's own toString, not as Date values, and
    // null fields are printed as the text "null".
    return "QmProductMeasurementBase{" + ""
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
        + ", qmProductStateBaseId=" + qmProductStateBaseId
        + ", qmTestplanDataId=" + qmTestplanDataId
        + ", quantityAborted=" + quantityAborted
        + ", quantityFail=" + quantityFail
        + ", quantityInProcess=" + quantityInProcess
        + ", quantityInvalid=" + quantityInvalid
        + ", quantityPass=" + quantityPass
        + ", quantityTotal=" + quantityTotal
        + ", stamp=" + stamp
        + '}';
  }
}
