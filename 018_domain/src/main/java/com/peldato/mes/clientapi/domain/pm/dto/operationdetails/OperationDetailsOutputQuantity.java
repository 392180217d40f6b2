/*
 * Holds an operation's output figures as six Long counts and five Double percentages, each
 * nullable and filled through its setter. Counts and percentages are stored side by side with no
 * arithmetic linking them, so a percentage is never recomputed when a count changes.
 * OperationDetails names fpyPercentage and yieldPercentage as the last factor of its two OEE
 * values, so those two fields feed that calculation wherever it happens.
 */
package com.peldato.mes.clientapi.domain.pm.dto.operationdetails;

import java.util.StringJoiner;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class OperationDetailsOutputQuantity {
    /**
     * total is the only count without a matching percentage field, and nothing here checks that
     * firstPassYield, yield, rework, scrap or pass fit within it.
     */
    private Long total;

    private Long firstPassYield;

    private Long yield;

    private Long rework;

    private Long scrap;

    /**
     * Percentages have no range check, so whether they are fractions or hundreds is decided by
     * whoever fills them and must match what the OEE calculation expects.
     */
    private Double fpyPercentage;

    private Double yieldPercentage;

    private Double reworkPercentage;

    private Double scrapPercentage;

    /**
     * pass and passPercentage are declared after the other pairs, so toString prints them last.
     */
    private Long pass;

    private Double passPercentage;

    public Long getTotal() {
        return total;
    }

    public void setTotal(Long total) {
        this.total = total;
    }

    public Long getFirstPassYield() {
        return firstPassYield;
    }

    public void setFirstPassYield(Long firstPassYield) {
        this.firstPassYield = firstPassYield;
    }

    public Long getYield() {
        return yield;
    }

    public void setYield(Long yield) {
        this.yield = yield;
    }

    public Long getRework() {
        return rework;
    }

    public void setRework(Long rework) {
        this.rework = rework;
    }

    public Long getScrap() {
        return scrap;
    }

    public void setScrap(Long scrap) {
        this.scrap = scrap;
    }

    public Double getFpyPercentage() {
        return fpyPercentage;
    }

    public void setFpyPercentage(Double fpyPercentage) {
        this.fpyPercentage = fpyPercentage;
    }

    public Double getYieldPercentage() {
        return yieldPercentage;
    }

    public void setYieldPercentage(Double yieldPercentage) {
        this.yieldPercentage = yieldPercentage;
    }

    public Double getReworkPercentage() {
        return reworkPercentage;
    }

    public void setReworkPercentage(Double reworkPercentage) {
        this.reworkPercentage = reworkPercentage;
    }

    public Double getScrapPercentage() {
        return scrapPercentage;
    }

    public void setScrapPercentage(Double scrapPercentage) {
        this.scrapPercentage = scrapPercentage;
    }

    public Long getPass() {
        return pass;
    }

    public void setPass(Long pass) {
        this.pass = pass;
    }

    public Double getPassPercentage() {
        return passPercentage;
    }

    public void setPassPercentage(Double passPercentage) {
        this.passPercentage = passPercentage;
    }

    @Override
    public String toString() {
        // Emits fields in declaration order inside "OperationDetailsOutputQuantity[...]", and a
        // null count or percentage prints as, for example, "total=null".
        return new StringJoiner(", ", OperationDetailsOutputQuantity.class.getSimpleName() + "[", "]")
                .add("total=" + total)
                .add("firstPassYield=" + firstPassYield)
                .add("yield=" + yield)
                .add("rework=" + rework)
                .add("scrap=" + scrap)
                .add("fpyPercentage=" + fpyPercentage)
                .add("yieldPercentage=" + yieldPercentage)
                .add("reworkPercentage=" + reworkPercentage)
                .add("scrapPercentage=" + scrapPercentage)
                .add("pass=" + pass)
                .add("passPercentage=" + passPercentage)
                .toString();
    }
}
