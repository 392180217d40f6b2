package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Year-aggregation of workstep-states in qm
 * <p><b>Primary Key:</b> id
 * </p>
 * <p><b>Unique Keys:</b>
 * <ul>
 * <li>qmWorkstepId, qmStationId</li>
 * </ul>
 * </p>
 */
@XmlRootElement
@ApiModel(description = "Year-aggregation of workstep-states in qm<p><b>Primary Key:</b> id</p><p><b>Unique Keys:</b><ul><li>qmWorkstepId, qmStationId</li></ul></p>")
public class QmWorkstepStateYear implements Serializable
{

    /**
     * Fixed at -1L, so serialized forms stay compatible only while the field set is unchanged;
     * adding or removing fields without changing it is not caught on deserialization.
     */
    private static final long serialVersionUID = -1L;

    /**
     * Stored as ClientApiDateTime rather than Date; getCreated and setCreated convert at the
     * boundary, so callers only ever see java.util.Date.
     */
    @ApiModelProperty(value = "See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
    private ClientApiDateTime created;

    @ApiModelProperty(value = "See ClientApiDateTime. Since 9.50.00.")
    private ClientApiDateTime dateTimeFrom;

    @ApiModelProperty(value = "See ClientApiDateTime. Since 9.50.00.")
    private ClientApiDateTime dateTimeTo;

    @ApiModelProperty(value = "Since 9.50.00.")
    private Long id;

    @ApiModelProperty(value = "Since 9.50.00.")
    private Long qmStationId;

    @ApiModelProperty(value = "Since 9.50.00.")
    private Long qmWorkstepId;

    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityFailure;

    @ApiModelProperty(value = "Standard: 0. Since 9.50.00.")
    private Integer quantityFailureSolderingPoint;

    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityInProcess;

    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityInRepair;

    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityInvalid;

    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityPass;

    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityPseudoErroneous;

    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityPseudoFailure;

    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityScrap;

    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityTotal;

    @ApiModelProperty(value = "Since 9.50.00.")
    private Integer quantityUnconfirmed;

    @ApiModelProperty(value = "See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
    private ClientApiDateTime stamp;

    /**
     * Creates a new instance.
     */
    public QmWorkstepStateYear()
    {

    }

    /**
     * See ClientApiDateTime. Standard: NOW
     *
     * @return See ClientApiDateTime. Standard: NOW. May be {@code null}.
     */
    public Date getCreated()
    {
        // Unwraps to a Date, and a missing value stays null instead of raising an exception.
        return created != null ? created.getDate() : null;
    }

    /**
     * See ClientApiDateTime. Standard: NOW
     *
     * @param aCreated See ClientApiDateTime. Standard: NOW. May be {@code null}.
     * @return Reference to changed dto.
     */
    public QmWorkstepStateYear setCreated(Date aCreated)
    {
        // Wraps the given Date in a new ClientApiDateTime; a null argument clears the field rather
        // than wrapping null.
        created = aCreated != null ? new ClientApiDateTime(aCreated) : null;
        return this;
    }

    /**
     * See ClientApiDateTime
     *
     * @return See ClientApiDateTime. May be {@code null}.
     */
    public Date getDateTimeFrom()
    {
        return dateTimeFrom != null ? dateTimeFrom.getDate() : null;
    }

    /**
     * See ClientApiDateTime
     *
     * @param aDateTimeFrom See ClientApiDateTime. May be {@code null}.
     * @return Reference to changed dto.
     */
    public QmWorkstepStateYear setDateTimeFrom(Date aDateTimeFrom)
    {
        // Same null-preserving wrap as setCreated, so a null argument leaves the field unset.
        dateTimeFrom = aDateTimeFrom != null ? new ClientApiDateTime(aDateTimeFrom) : null;
        return this;
    }

    /**
     * See ClientApiDateTime
     *
     * @return See ClientApiDateTime. May be {@code null}.
     */
    public Date getDateTimeTo()
    {
        return dateTimeTo != null ? dateTimeTo.getDate() : null;
    }

    /**
     * See ClientApiDateTime
     *
     * @param aDateTimeTo See ClientApiDateTime. May be {@code null}.
     * @return Reference to changed dto.
     */
    public QmWorkstepStateYear setDateTimeTo(Date aDateTimeTo)
    {
        // Same null-preserving wrap as setCreated; nothing here checks that dateTimeTo is not
        // before dateTimeFrom.
        dateTimeTo = aDateTimeTo != null ? new ClientApiDateTime(aDateTimeTo) : null;
        return this;
    }

    /**
     * @return May be {@code null}.
     */
    public Long getId()
    {
        return id;
    }

    /**
     * @param aId May be {@code null}.
     * @return Reference to changed dto.
     */
    public QmWorkstepStateYear setId(Long aId)
    {
        // No uniqueness check is made here; the qmWorkstepId and qmStationId unique key is
        // enforced elsewhere, if at all.
        id = aId;
        return this;
    }

    /**
     * @return May be {@code null}.
     */
    public Long getQmStationId()
    {
        return qmStationId;
    }

    /**
     * @param aQmStationId May be {@code null}.
     * @return Reference to changed dto.
     */
    public QmWorkstepStateYear setQmStationId(Long aQmStationId)
    {
        qmStationId = aQmStationId;
        return this;
    }

    /**
     * @return May be {@code null}.
     */
    public Long getQmWorkstepId()
    {
        return qmWorkstepId;
    }

    /**
     * @param aQmWorkstepId May be {@code null}.
     * @return Reference to changed dto.
     */
    public QmWorkstepStateYear setQmWorkstepId(Long aQmWorkstepId)
    {
        qmWorkstepId = aQmWorkstepId;
        return this;
    }

    /**
     * @return May be {@code null}.
     */
    public Integer getQuantityFailure()
    {
        return quantityFailure;
    }

    /**
     * @param aQuantityFailure May be {@code null}.
     * @return Reference to changed dto.
     */
    public QmWorkstepStateYear setQuantityFailure(Integer aQuantityFailure)
    {
        quantityFailure = aQuantityFailure;
        return this;
    }

    /**
     * Standard: 0
     *
     * @return Standard: 0. May be {@code null}.
     */
    public Integer getQuantityFailureSolderingPoint()
    {
        return quantityFailureSolderingPoint;
    }

    /**
     * Standard: 0
     *
     * @param aQuantityFailureSolderingPoint Standard: 0. May be {@code null}.
     * @return Reference to changed dto.
     */
    public QmWorkstepStateYear setQuantityFailureSolderingPoint(Integer aQuantityFailureSolderingPoint)
    {
        // Null is accepted and kept as null; the documented standard of 0 is not applied by this
        // setter.
        quantityFailureSolderingPoint = aQuantityFailureSolderingPoint;
        return this;
    }

    /**
     * @return May be {@code null}.
     */
    public Integer getQuantityInProcess()
    {
        return quantityInProcess;
    }

    /**
     * @param aQuantityInProcess May be {@code null}.
     * @return Reference to changed dto.
     */
    public QmWorkstepStateYear setQuantityInProcess(Integer aQuantityInProcess)
    {
        quantityInProcess = aQuantityInProcess;
        return this;
    }

    /**
     * @return May be {@code null}.
     */
    public Integer getQuantityInRepair()
    {
        return quantityInRepair;
    }

    /**
     * @param aQuantityInRepair May be {@code null}.
     * @return Reference to changed dto.
     */
    public QmWorkstepStateYear setQuantityInRepair(Integer aQuantityInRepair)
    {
        quantityInRepair = aQuantityInRepair;
        return this;
    }

    /**
     * @return May be {@code null}.
     */
    public Integer getQuantityInvalid()
    {
        return quantityInvalid;
    }

    /**
     * @param aQuantityInvalid May be {@code null}.
     * @return Reference to changed dto.
     */
    public QmWorkstepStateYear setQuantityInvalid(Integer aQuantityInvalid)
    {
        quantityInvalid = aQuantityInvalid;
        return this;
    }

    /**
     * @return May be {@code null}.
     */
    public Integer getQuantityPass()
    {
        return quantityPass;
    }

    /**
     * @param aQuantityPass May be {@code null}.
     * @return Reference to changed dto.
     */
    public QmWorkstepStateYear setQuantityPass(Integer aQuantityPass)
    {
        quantityPass = aQuantityPass;
        return this;
    }

    /**
     * @return May be {@code null}.
     */
    public Integer getQuantityPseudoErroneous()
    {
        return quantityPseudoErroneous;
    }

    /**
     * @param aQuantityPseudoErroneous May be {@code null}.
     * @return Reference to changed dto.
     */
    public QmWorkstepStateYear setQuantityPseudoErroneous(Integer aQuantityPseudoErroneous)
    {
        quantityPseudoErroneous = aQuantityPseudoErroneous;
        return this;
    }

    /**
     * @return May be {@code null}.
     */
    public Integer getQuantityPseudoFailure()
    {
        return quantityPseudoFailure;
    }

    /**
     * @param aQuantityPseudoFailure May be {@code null}.
     * @return Reference to changed dto.
     */
    public QmWorkstepStateYear setQuantityPseudoFailure(Integer aQuantityPseudoFailure)
    {
        quantityPseudoFailure = aQuantityPseudoFailure;
        return this;
    }

    /**
     * @return May be {@code null}.
     */
    public Integer getQuantityScrap()
    {
        return quantityScrap;
    }

    /**
     * @param aQuantityScrap May be {@code null}.
     * @return Reference to changed dto.
     */
    public QmWorkstepStateYear setQuantityScrap(Integer aQuantityScrap)
    {
        quantityScrap = aQuantityScrap;
        return this;
    }

    /**
     * @return May be {@code null}.
     */
    public Integer getQuantityTotal()
    {
        return quantityTotal;
    }

    /**
     * @param aQuantityTotal May be {@code null}.
     * @return Reference to changed dto.
     */
    public QmWorkstepStateYear setQuantityTotal(Integer aQuantityTotal)
    {
        // Stored as given; it is not checked against or derived from the other quantity fields, so
        // the counts may disagree.
        quantityTotal = aQuantityTotal;
        return this;
    }

    /**
     * @return May be {@code null}.
     */
    public Integer getQuantityUnconfirmed()
    {
        return quantityUnconfirmed;
    }

    /**
     * @param aQuantityUnconfirmed May be {@code null}.
     * @return Reference to changed dto.
     */
    public QmWorkstepStateYear setQuantityUnconfirmed(Integer aQuantityUnconfirmed)
    {
        quantityUnconfirmed = aQuantityUnconfirmed;
        return this;
    }

    /**
     * See ClientApiDateTime. Standard: NOW
     *
     * @return See ClientApiDateTime. Standard: NOW. May be {@code null}.
     */
    public Date getStamp()
    {
        return stamp != null ? stamp.getDate() : null;
    }

    /**
     * See ClientApiDateTime. Standard: NOW
     *
     * @param aStamp See ClientApiDateTime. Standard: NOW. May be {@code null}.
     * @return Reference to changed dto.
     */
    public QmWorkstepStateYear setStamp(Date aStamp)
    {
        // Same null-preserving wrap as setCreated.
        stamp = aStamp != null ? new ClientApiDateTime(aStamp) : null;
        return this;
    }

    /**
     * Must cover the same fields as equals, so that equal objects hash alike; update both together
     * when a field is added.
     */
    @Override
    public int hashCode()
    {
        // Folds each field as hash = 23 * hash + fieldHash, starting from 3. With all fields null
        // the result is 3 * 23^18, and int overflow wraps silently, which is harmless for a hash.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.created);
        hash = 23 * hash + Objects.hashCode(this.dateTimeFrom);
        hash = 23 * hash + Objects.hashCode(this.dateTimeTo);
        hash = 23 * hash + Objects.hashCode(this.id);
        hash = 23 * hash + Objects.hashCode(this.qmStationId);
        hash = 23 * hash + Objects.hashCode(this.qmWorkstepId);
        hash = 23 * hash + Objects.hashCode(this.quantityFailure);
        hash = 23 * hash + Objects.hashCode(this.quantityFailureSolderingPoint);
        hash = 23 * hash + Objects.hashCode(this.quantityInProcess);
        hash = 23 * hash + Objects.hashCode(this.quantityInRepair);
        hash = 23 * hash + Objects.hashCode(this.quantityInvalid);
        hash = 23 * hash + Objects.hashCode(this.quantityPass);
        hash = 23 * hash + Objects.hashCode(this.quantityPseudoErroneous);
        hash = 23 * hash + Objects.hashCode(this.quantityPseudoFailure);
        hash = 23 * hash + Objects.hashCode(this.quantityScrap);
        hash = 23 * hash + Objects.hashCode(this.quantityTotal);
        hash = 23 * hash + Objects.hashCode(this.quantityUnconfirmed);
        hash = 23 * hash + Objects.hashCode(this.stamp);
        return hash;
    }

    /**
     * Compares every field, including id, stamp and created, so two rows with the same business
     * key but different stamps are not equal.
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
        // Uses exact class equality rather than instanceof, so a subclass instance is never equal
        // to this class, which keeps equals symmetric.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        final QmWorkstepStateYear other = (QmWorkstepStateYear)obj;
        if (!Objects.equals(this.created, other.created))
        {
            return false;
        }
        if (!Objects.equals(this.dateTimeFrom, other.dateTimeFrom))
        {
            return false;
        }
        if (!Objects.equals(this.dateTimeTo, other.dateTimeTo))
        {
            return false;
        }
        if (!Objects.equals(this.id, other.id))
        {
            return false;
        }
        if (!Objects.equals(this.qmStationId, other.qmStationId))
        {
            return false;
        }
        if (!Objects.equals(this.qmWorkstepId, other.qmWorkstepId))
        {
            return false;
        }
        if (!Objects.equals(this.quantityFailure, other.quantityFailure))
        {
            return false;
        }
        if (!Objects.equals(this.quantityFailureSolderingPoint, other.quantityFailureSolderingPoint))
        {
            return false;
        }
        if (!Objects.equals(this.quantityInProcess, other.quantityInProcess))
        {
            return false;
        }
        if (!Objects.equals(this.quantityInRepair, other.quantityInRepair))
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
        if (!Objects.equals(this.quantityPseudoErroneous, other.quantityPseudoErroneous))
        {
            return false;
        }
        if (!Objects.equals(this.quantityPseudoFailure, other.quantityPseudoFailure))
        {
            return false;
        }
        if (!Objects.equals(this.quantityScrap, other.quantityScrap))
        {
            return false;
        }
        if (!Objects.equals(this.quantityTotal, other.quantityTotal))
        {
            return false;
        }
        if (!Objects.equals(this.quantityUnconfirmed, other.quantityUnconfirmed))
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
        // Prints the wrapped ClientApiDateTime values through their own toString, not the
        // unwrapped Dates.
        return "QmWorkstepStateYear{"
            + "created=" + created
            + ", dateTimeFrom=" + dateTimeFrom
            + ", dateTimeTo=" + dateTimeTo
            + ", id=" + id
            + ", qmStationId=" + qmStationId
            + ", qmWorkstepId=" + qmWorkstepId
            + ", quantityFailure=" + quantityFailure
            + ", quantityFailureSolderingPoint=" + quantityFailureSolderingPoint
            + ", quantityInProcess=" + quantityInProcess
            + ", quantityInRepair=" + quantityInRepair
            + ", quantityInvalid=" + quantityInvalid
            + ", quantityPass=" + quantityPass
            + ", quantityPseudoErroneous=" + quantityPseudoErroneous
            + ", quantityPseudoFailure=" + quantityPseudoFailure
            + ", quantityScrap=" + quantityScrap
            + ", quantityTotal=" + quantityTotal
            + ", quantityUnconfirmed=" + quantityUnconfirmed
            + ", stamp=" + stamp
            + '}';
    }

}
