/*
 * Holds one row of month-level report data on workstep states for the client API, with the same
 * eighteen fields and behaviour as the four-hour row type. Accessors work independently and in any
 * order: fluent setters return this, date setters wrap a Date in ClientApiDateTime, and date
 * getters unwrap it again. Integer and Long fields pass through untouched, with no range or
 * consistency checks. equals and hashCode walk all eighteen fields identically, so the two stay
 * consistent with each other.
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
 * report-data
 */
@XmlRootElement
@ApiModel(description = "Month-aggregation of workstep-states in qm"
                        + "<p><b>Primary Key:</b> id</p><p><b>Unique Keys:</b><ul><li>qmWorkstepId, qmStationId</li></ul></p>")
public class QmWorkstepStateMonth implements Serializable {

        /**
         * A constant serialVersionUID stops Java from deriving one from the class layout.
         * Serialized rows therefore stay readable by the version check after fields change, and
         * fields are matched by name.
         */
        private static final long serialVersionUID                        = -1;

        /**
         * created and stamp are held as ClientApiDateTime wrappers, like the two window fields
         * below. A null wrapper is returned as a null Date by the getters.
         */
        @ApiModelProperty("See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
        private ClientApiDateTime created;

        /**
         * dateTimeFrom marks the start of the month window. Its order relative to dateTimeTo is
         * not validated anywhere in this class.
         */
        @ApiModelProperty("See ClientApiDateTime. Since 9.50.00.")
        private ClientApiDateTime dateTimeFrom;

        @ApiModelProperty("See ClientApiDateTime. Since 9.50.00.")
        private ClientApiDateTime dateTimeTo;

        /**
         * Nullable Long: an unsaved row may have a null id, and equals treats two such rows as
         * matching on this field.
         */
        @ApiModelProperty("Since 9.50.00.")
        private Long              id;

        /**
         * qmStationId together with qmWorkstepId is the documented unique key, but this class
         * neither enforces it nor bases equality on it alone.
         */
        @ApiModelProperty("Since 9.50.00.")
        private Long              qmStationId;

        @ApiModelProperty("Since 9.50.00.")
        private Long              qmWorkstepId;

        /**
         * Counters are boxed Integers, so an unset counter is null, not 0. Unboxing a getter
         * result without a null check throws NullPointerException.
         */
        @ApiModelProperty("Since 9.50.00.")
        private Integer           quantityFailure;

        /**
         * Documented with a standard of 0, yet the field itself starts as null until
         * setQuantityFailureSolderingPoint assigns it.
         */
        @ApiModelProperty("Standard: 0. Since 9.50.00.")
        private Integer           quantityFailureSolderingPoint;

        @ApiModelProperty("Since 9.50.00.")
        private Integer           quantityInProcess;

        @ApiModelProperty("Since 9.50.00.")
        private Integer           quantityInRepair;

        @ApiModelProperty("Since 9.50.00.")
        private Integer           quantityInvalid;

        @ApiModelProperty("Since 9.50.00.")
        private Integer           quantityPass;

        @ApiModelProperty("Since 9.50.00.")
        private Integer           quantityPseudoErroneous;

        @ApiModelProperty("Since 9.50.00.")
        private Integer           quantityPseudoFailure;

        @ApiModelProperty("Since 9.50.00.")
        private Integer           quantityScrap;

        /**
         * quantityTotal is kept separately; no code here derives it from, or checks it against,
         * the other counters.
         */
        @ApiModelProperty("Since 9.50.00.")
        private Integer           quantityTotal;

        @ApiModelProperty("Since 9.50.00.")
        private Integer           quantityUnconfirmed;

        @ApiModelProperty("See ClientApiDateTime. Standard: NOW. Since 9.50.00.")
        private ClientApiDateTime stamp;

        /**
         * The public no-argument constructor lets JAXB create instances of this XmlRootElement
         * class; every field begins as null.
         */
        public QmWorkstepStateMonth() {
                //NOP
        }

        /**
         * Returns null when no created value is stored, otherwise the Date obtained from the
         * wrapper's getDate.
         */
        public Date getCreated() {
                return this.created != null ? this.created.getDate() : null;
        }

        /**
         * A non-null Date becomes a new ClientApiDateTime; null clears the field rather than
         * failing. Returning this allows chains such as new
         * QmWorkstepStateMonth().setCreated(d).setQmStationId(5L).
         */
        public QmWorkstepStateMonth setCreated(Date aCreated) {
                this.created = aCreated != null ? new ClientApiDateTime(aCreated) : null;
                return this;
        }

        public Date getDateTimeFrom() {
                return this.dateTimeFrom != null ? this.dateTimeFrom.getDate() : null;
        }

        /**
         * Same wrap-or-clear behaviour as setCreated, with no comparison against the end of the
         * window.
         */
        public QmWorkstepStateMonth setDateTimeFrom(Date aDateTimeFrom) {
                this.dateTimeFrom = aDateTimeFrom != null ? new ClientApiDateTime(aDateTimeFrom) : null;
                return this;
        }

        public Date getDateTimeTo() {
                return this.dateTimeTo != null ? this.dateTimeTo.getDate() : null;
        }

        /**
         * Same wrap-or-clear behaviour; it does not check whether the end follows dateTimeFrom.
         */
        public QmWorkstepStateMonth setDateTimeTo(Date aDateTimeTo) {
                this.dateTimeTo = aDateTimeTo != null ? new ClientApiDateTime(aDateTimeTo) : null;
                return this;
        }

        public Long getId() {
                return this.id;
        }

        /**
         * Assigns the id as given, null included, and returns this for chaining.
         */
        public QmWorkstepStateMonth setId(Long aId) {
                this.id = aId;
                return this;
        }

        public Long getQmStationId() {
                return this.qmStationId;
        }

        public QmWorkstepStateMonth setQmStationId(Long aQmStationId) {
                this.qmStationId = aQmStationId;
                return this;
        }

        public Long getQmWorkstepId() {
                return this.qmWorkstepId;
        }

        public QmWorkstepStateMonth setQmWorkstepId(Long aQmWorkstepId) {
                this.qmWorkstepId = aQmWorkstepId;
                return this;
        }

        /**
         * Hands back the stored Integer unchanged, including null; nothing substitutes 0.
         */
        public Integer getQuantityFailure() {
                return this.quantityFailure;
        }

        /**
         * Accepts any Integer, negative or null, without validation.
         */
        public QmWorkstepStateMonth setQuantityFailure(Integer aQuantityFailure) {
                this.quantityFailure = aQuantityFailure;
                return this;
        }

        public Integer getQuantityFailureSolderingPoint() {
                return this.quantityFailureSolderingPoint;
        }

        public QmWorkstepStateMonth setQuantityFailureSolderingPoint(Integer aQuantityFailureSolderingPoint) {
                this.quantityFailureSolderingPoint = aQuantityFailureSolderingPoint;
                return this;
        }

        public Integer getQuantityInProcess() {
                return this.quantityInProcess;
        }

        public QmWorkstepStateMonth setQuantityInProcess(Integer aQuantityInProcess) {
                this.quantityInProcess = aQuantityInProcess;
                return this;
        }

        public Integer getQuantityInRepair() {
                return this.quantityInRepair;
        }

        public QmWorkstepStateMonth setQuantityInRepair(Integer aQuantityInRepair) {
                this.quantityInRepair = aQuantityInRepair;
                return this;
        }

        public Integer getQuantityInvalid() {
                return this.quantityInvalid;
        }

        public QmWorkstepStateMonth setQuantityInvalid(Integer aQuantityInvalid) {
                this.quantityInvalid = aQuantityInvalid;
                return this;
        }

        public Integer getQuantityPass() {
                return this.quantityPass;
        }

        public QmWorkstepStateMonth setQuantityPass(Integer aQuantityPass) {
                this.quantityPass = aQuantityPass;
                return this;
        }

        public Integer getQuantityPseudoErroneous() {
                return this.quantityPseudoErroneous;
        }

        public QmWorkstepStateMonth setQuantityPseudoErroneous(Integer aQuantityPseudoErroneous) {
                this.quantityPseudoErroneous = aQuantityPseudoErroneous;
                return this;
        }

        public Integer getQuantityPseudoFailure() {
                return this.quantityPseudoFailure;
        }

        public QmWorkstepStateMonth setQuantityPseudoFailure(Integer aQuantityPseudoFailure) {
                this.quantityPseudoFailure = aQuantityPseudoFailure;
                return this;
        }

        public Integer getQuantityScrap() {
                return this.quantityScrap;
        }

        public QmWorkstepStateMonth setQuantityScrap(Integer aQuantityScrap) {
                this.quantityScrap = aQuantityScrap;
                return this;
        }

        public Integer getQuantityTotal() {
                return this.quantityTotal;
        }

        public QmWorkstepStateMonth setQuantityTotal(Integer aQuantityTotal) {
                this.quantityTotal = aQuantityTotal;
                return this;
        }

        public Integer getQuantityUnconfirmed() {
                return this.quantityUnconfirmed;
        }

        public QmWorkstepStateMonth setQuantityUnconfirmed(Integer aQuantityUnconfirmed) {
                this.quantityUnconfirmed = aQuantityUnconfirmed;
                return this;
        }

        /**
         * Same unwrapping as getCreated: a missing wrapper gives null, otherwise the wrapper's
         * Date.
         */
        public Date getStamp() {
                return this.stamp != null ? this.stamp.getDate() : null;
        }

        /**
         * Each call allocates a new wrapper for a non-null Date, and null removes the stamp.
         */
        public QmWorkstepStateMonth setStamp(Date aStamp) {
                this.stamp = aStamp != null ? new ClientApiDateTime(aStamp) : null;
                return this;
        }

        /**
         * Mixes every field used by equals, so equal rows produce the same hash.
         */
        @Override
        public int hashCode() {
                // Starts at 3 and, for each field in turn, multiplies by 23 and adds that field's
                // hash, with null counting as 0. For an all-null row the first two steps give 69
                // and then 1587, and overflow wraps silently.
                int hash = 3;
                // Changing the order of these lines alters the resulting values but not
                // correctness, provided the same fields remain here and in equals.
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
         * Equality requires all eighteen fields to match, the timestamps and id included, so two
         * rows with identical counts for the same station and workstep can still differ.
         */
        @Override
        public boolean equals(Object obj) {
                if (this == obj) {
                        return true;
                }
                if (obj == null) {
                        return false;
                }
                // Uses an exact class comparison, so a subclass instance never equals a plain one
                // and symmetry holds.
                if (getClass() != obj.getClass()) {
                        return false;
                }
                final QmWorkstepStateMonth other = (QmWorkstepStateMonth)obj;
                // Date fields are compared through ClientApiDateTime's own equals, not by
                // comparing Date values directly.
                if (!Objects.equals(this.created, other.created)) {
                        return false;
                }
                if (!Objects.equals(this.dateTimeFrom, other.dateTimeFrom)) {
                        return false;
                }
                if (!Objects.equals(this.dateTimeTo, other.dateTimeTo)) {
                        return false;
                }
                // Objects.equals treats null and null as equal and null against a value as
                // unequal; the same holds for each following check.
                if (!Objects.equals(this.id, other.id)) {
                        return false;
                }
                if (!Objects.equals(this.qmStationId, other.qmStationId)) {
                        return false;
                }
                if (!Objects.equals(this.qmWorkstepId, other.qmWorkstepId)) {
                        return false;
                }
                if (!Objects.equals(this.quantityFailure, other.quantityFailure)) {
                        return false;
                }
                if (!Objects.equals(this.quantityFailureSolderingPoint, other.quantityFailureSolderingPoint)) {
                        return false;
                }
                if (!Objects.equals(this.quantityInProcess, other.quantityInProcess)) {
                        return false;
                }
                if (!Objects.equals(this.quantityInRepair, other.quantityInRepair)) {
                        return false;
                }
                if (!Objects.equals(this.quantityInvalid, other.quantityInvalid)) {
                        return false;
                }
                if (!Objects.equals(this.quantityPass, other.quantityPass)) {
                        return false;
                }
                if (!Objects.equals(this.quantityPseudoErroneous, other.quantityPseudoErroneous)) {
                        return false;
                }
                if (!Objects.equals(this.quantityPseudoFailure, other.quantityPseudoFailure)) {
                        return false;
                }
                if (!Objects.equals(this.quantityScrap, other.quantityScrap)) {
                        return false;
                }
                if (!Objects.equals(this.quantityTotal, other.quantityTotal)) {
                        return false;
                }
                if (!Objects.equals(this.quantityUnconfirmed, other.quantityUnconfirmed)) {
                        return false;
                }
                if (!Objects.equals(this.stamp, other.stamp)) {
                        return false;
                }
                // Only reached once every field comparison above has succeeded.
                return true;
        }

        /**
         * Lists all eighteen fields in declaration order, matching equals and hashCode.
         */
        @Override
        public String toString() {
                // Date fields print through ClientApiDateTime.toString because the wrappers are
                // concatenated directly; unset fields appear as "null".
                return "QmWorkstepStateMonth{" + "created=" + this.created + ", dateTimeFrom=" + this.dateTimeFrom + ", dateTimeTo=" + this.dateTimeTo + ", id=" + this.id + ", qmStationId=" + this.qmStationId + ", qmWorkstepId=" + this.qmWorkstepId +
                       ", quantityFailure=" + this.quantityFailure + ", quantityFailureSolderingPoint=" + this.quantityFailureSolderingPoint + ", quantityInProcess=" + this.quantityInProcess + ", quantityInRepair=" + this.quantityInRepair +
                       ", quantityInvalid=" + this.quantityInvalid + ", quantityPass=" + this.quantityPass + ", quantityPseudoErroneous=" + this.quantityPseudoErroneous + ", quantityPseudoFailure=" + this.quantityPseudoFailure +
                       ", quantityScrap=" + this.quantityScrap + ", quantityTotal=" + this.quantityTotal + ", quantityUnconfirmed=" + this.quantityUnconfirmed + ", stamp=" + this.stamp + '}';
        }

}
