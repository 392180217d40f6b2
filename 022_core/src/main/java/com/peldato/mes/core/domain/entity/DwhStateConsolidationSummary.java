/*
 * Carries five booking counts (total, pass, fail, scrap and in process) as a serializable value
 * that the REST mapping publishes under the name QmStateConsolidationBooking, with a Swagger
 * description on each field. Setters return this for chaining, and equals and hashCode use all
 * five counts.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.rest.annotations.MappedClass;
import com.peldato.rest.annotations.MappedField;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

@MappedClass(name = "QmStateConsolidationBooking", since = "9.50.00")
public class DwhStateConsolidationSummary implements Serializable {

    private static final long serialVersionUID = -7060269835989436510L;
    
    /**
     * Package-private and 0 by default. Each count is set on its own, and nothing here derives
     * total from the others.
     */
    @ApiModelProperty("total number of bookings")
    @MappedField(name = "total", since = "9.50.00")
    int total;
    
    @ApiModelProperty("number of bookings passed")
    @MappedField(name = "pass", since = "9.50.00")
    int pass;
    
    @ApiModelProperty ("number of bookings failed")
    @MappedField(name = "fail", since = "9.50.00")
    int fail;
    
    @ApiModelProperty("number of scrap bookings")
    @MappedField(name = "scrap", since = "9.50.00")
    int scrap;
    
    @ApiModelProperty("number of bookings in process")
    @MappedField(name = "inProcess", since = "9.50.00")
    int inProcess;

    public int getTotal() {
        return total;
    }

    public DwhStateConsolidationSummary setTotal(int total) {
        this.total = total;
        return this;
    }

    public int getPass() {
        return pass;
    }

    public DwhStateConsolidationSummary setPass(int pass) {
        this.pass = pass;
        return this;
    }

    public int getFail() {
        return fail;
    }

    public DwhStateConsolidationSummary setFail(int fail) {
        this.fail = fail;
        return this;
    }

    public int getScrap() {
        return scrap;
    }

    public DwhStateConsolidationSummary setScrap(int scrap) {
        this.scrap = scrap;
        return this;
    }

    public int getInProcess() {
        return inProcess;
    }

    public DwhStateConsolidationSummary setInProcess(int inProcess) {
        this.inProcess = inProcess;
        return this;
    }

    @Override
    public int hashCode() {
        // Objects.hash over the same five counts that equals compares, so equal summaries always
        // hash alike.
        return Objects.hash(fail, inProcess, pass, scrap, total);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        DwhStateConsolidationSummary other = (DwhStateConsolidationSummary) obj;
        // Plain int comparisons over all five counts. Field order does not affect the result.
        return fail == other.fail && inProcess == other.inProcess && pass == other.pass && scrap == other.scrap
                && total == other.total;
    }
}
