/*
 * Describes the outcome of a transfer into QM: a date range, an interval, a summary and a target
 * type, each held in an Optional. fromDate and toDate are stored as ClientApiDateTime but set and
 * read as java.util.Date, so their setters wrap and their getters unwrap. Serialization writes no
 * default field data and passes the five wrappers to OptionalFields in one fixed order shared by
 * writeObject and readObject. equals and hashCode compare the stored wrappers.
 */
package com.peldato.mes.clientapi.domain.dto;

import com.peldato.restframework.domain.dto.ClientApiDateTime;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.Serializable;
import java.util.Date;
import java.util.Objects;
import java.util.Optional;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * QmConsolidationResult.
 */
@XmlRootElement
@ApiModel(description = "A result of a transfer into the QM")
public class QmConsolidationResult implements Serializable {
    private static final long serialVersionUID = -1L;

    /**
     * The Optional fields are written by writeObject/readObject instead of default serialization.
     */
    private static final ObjectStreamField[] serialPersistentFields = {};

    /**
     * fromDate.
     */
    @ApiModelProperty(value = "fromDate of this transfer. See ClientApiDateTime. Since 9.10.01.")
    private Optional<ClientApiDateTime> fromDate;
    /**
     * interval.
     */
    @ApiModelProperty(value = "interval of reconsolidation. Since 9.10.01.")
    private Optional<QmConsolidationInterval> interval;
    /**
     * summary.
     */
    @ApiModelProperty(value = "summary of this transfer. Since 9.10.01.")
    private Optional<QmConsolidationSummary> summary;
    /**
     * targetType.
     */
    @ApiModelProperty(value = "Since 9.10.01.")
    private Optional<QmTargetType> targetType;
    /**
     * toDate.
     */
    @ApiModelProperty(value = "toDate of this transfer. See ClientApiDateTime. Since 9.10.01.")
    private Optional<ClientApiDateTime> toDate;

    /**
     * Gets fromDate.
     *
     * @return fromDate
     */
    public Optional<Date> getFromDate() {
        // Returns null when neither setFromDate nor readObject has assigned the field, so callers
        // must check before using Optional methods.
        if (this.fromDate == null) {
            return null;
        }
        if (this.fromDate.isPresent()) {
            // ofNullable turns a null result from getDate into an empty Optional.
            return Optional.ofNullable(this.fromDate.get().getDate());
        }
        return Optional.empty();
    }

    /**
     * Sets fromDate.
     *
     * @param aFromDate .
     *
     * @return qmConsolidationResult
     */
    public QmConsolidationResult setFromDate(final Date aFromDate) {
        // A null Date becomes Optional.empty(), otherwise it is wrapped in a new
        // ClientApiDateTime; so setFromDate(null) followed by getFromDate() yields
        // Optional.empty(), not null.
        this.fromDate = (aFromDate != null ? Optional.of(new ClientApiDateTime(aFromDate)) : Optional.empty());
        return this;
    }

    /**
     * Gets interval.
     *
     * @return interval
     */
    public Optional<QmConsolidationInterval> getInterval() {
        return interval;
    }

    /**
     * Sets interval.
     *
     * @param aInterval .
     *
     * @return qmConsolidationResult
     */
    public QmConsolidationResult setInterval(final QmConsolidationInterval aInterval) {
        // A null interval is stored as empty; nothing here substitutes BASE_SLICE, the
        // @EnumDefault entry of QmConsolidationInterval.
        this.interval = Optional.ofNullable(aInterval);
        return this;
    }

    /**
     * Gets summary.
     *
     * @return summary
     */
    public Optional<QmConsolidationSummary> getSummary() {
        return summary;
    }

    /**
     * Sets summary.
     *
     * @param aSummary .
     *
     * @return qmConsolidationResult
     */
    public QmConsolidationResult setSummary(final QmConsolidationSummary aSummary) {
        this.summary = Optional.ofNullable(aSummary);
        return this;
    }

    /**
     * Gets targetType.
     *
     * @return targetType
     */
    public Optional<QmTargetType> getTargetType() {
        return targetType;
    }

    /**
     * Sets targetType.
     *
     * @param aTargetType .
     *
     * @return qmConsolidationResult
     */
    public QmConsolidationResult setTargetType(final QmTargetType aTargetType) {
        this.targetType = Optional.ofNullable(aTargetType);
        return this;
    }

    /**
     * Gets toDate.
     *
     * @return toDate
     */
    public Optional<Date> getToDate() {
        // Same three cases as getFromDate: null field gives null, present value unwraps to a Date,
        // empty stays empty.
        if (this.toDate == null) {
            return null;
        }
        if (this.toDate.isPresent()) {
            return Optional.ofNullable(this.toDate.get().getDate());
        }
        return Optional.empty();
    }

    /**
     * Sets toDate.
     *
     * @param aToDate .
     *
     * @return qmConsolidationResult
     */
    public QmConsolidationResult setToDate(final Date aToDate) {
        // Wraps like setFromDate; nothing here checks the order of fromDate and toDate.
        this.toDate = (aToDate != null ? Optional.of(new ClientApiDateTime(aToDate)) : Optional.empty());
        return this;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        // With serialPersistentFields empty this writes no field data, yet it must run before the
        // custom values.
        out.defaultWriteObject();
        // The order here must match readObject exactly, since values are read back by position.
        OptionalFields.write(out, this.fromDate);
        OptionalFields.write(out, this.interval);
        OptionalFields.write(out, this.summary);
        OptionalFields.write(out, this.targetType);
        OptionalFields.write(out, this.toDate);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Mirrors writeObject: the default section first, then the five wrappers in the same
        // order.
        in.defaultReadObject();
        this.fromDate = OptionalFields.read(in);
        this.interval = OptionalFields.read(in);
        this.summary = OptionalFields.read(in);
        this.targetType = OptionalFields.read(in);
        this.toDate = OptionalFields.read(in);
    }

    @Override
    public int hashCode() {
        // Null or empty fields add 0, so with all five unset the steps are 3, 69, 1587, 36501,
        // 839523, giving 19309029.
        int hash = 3;
        hash = 23 * hash + Objects.hashCode(this.fromDate);
        hash = 23 * hash + Objects.hashCode(this.interval);
        hash = 23 * hash + Objects.hashCode(this.summary);
        hash = 23 * hash + Objects.hashCode(this.targetType);
        hash = 23 * hash + Objects.hashCode(this.toDate);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // getClass instead of instanceof, so a subclass instance never equals a
        // QmConsolidationResult.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final QmConsolidationResult other = (QmConsolidationResult) obj;
        // Compares the stored wrappers, so a never-set date (null) differs from one cleared with
        // setFromDate(null).
        if (!Objects.equals(this.fromDate, other.fromDate)) {
            return false;
        }
        if (!Objects.equals(this.interval, other.interval)) {
            return false;
        }
        if (!Objects.equals(this.summary, other.summary)) {
            return false;
        }
        if (!Objects.equals(this.targetType, other.targetType)) {
            return false;
        }
        if (!Objects.equals(this.toDate, other.toDate)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // The dates print as their ClientApiDateTime wrappers, not as the Date values returned by
        // the getters.
        return "QmConsolidationResult{" + "fromDate=" + fromDate + ", interval=" + interval + ", summary=" + summary + ", targetType=" + targetType + ", toDate=" + toDate + '}';
    }
}
