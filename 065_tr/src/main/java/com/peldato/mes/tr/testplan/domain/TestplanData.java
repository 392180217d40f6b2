/*
 * Bundles two lists of test plan results, TpvResultData and TpaResultData, which callers fill in
 * batches through the addAll methods. Equality and hashing cover both lists.
 */
package com.peldato.mes.tr.testplan.domain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TestplanData implements Serializable {

    private static final long serialVersionUID = 2107233269000054397L;

    /**
     * Both lists stay null until their first addAll call, so the getters can return null; once
     * created, they return the live list.
     */
    private List<TpvResultData> tpvResultDatas;
    private List<TpaResultData> tpaResultDatas;

    /**
     * Constructor
     */
    public TestplanData() {
    }

    /**
     * @return the tpaResultDatas
     */
    public List<TpaResultData> getTpaResultDatas() {
        return tpaResultDatas;
    }

    /**
     * @param aTpaResultDatas the tpaResultDatas to add
     */
    public void addAllTpaResultDatas(List<TpaResultData> aTpaResultDatas) {
        if (tpaResultDatas == null) {
            tpaResultDatas = new ArrayList<>();
        }
        tpaResultDatas.addAll(aTpaResultDatas);
    }

    /**
     * @return the tpvResultDatas
     */
    public List<TpvResultData> getTpvResultDatas() {
        return tpvResultDatas;
    }

    /**
     * @param aTpvResultDatas the tpvResultDatas to add
     */
    public void addAllTpvResultDatas(List<TpvResultData> aTpvResultDatas) {
        if (tpvResultDatas == null) {
            tpvResultDatas = new ArrayList<>();
        }
        tpvResultDatas.addAll(aTpvResultDatas);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final TestplanData other = (TestplanData) obj;
        if (this.tpvResultDatas != other.tpvResultDatas && (this.tpvResultDatas == null || !this.tpvResultDatas.equals(other.tpvResultDatas))) {
            return false;
        }
        if (this.tpaResultDatas != other.tpaResultDatas && (this.tpaResultDatas == null || !this.tpaResultDatas.equals(other.tpaResultDatas))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 23 * hash + (this.tpvResultDatas != null ? this.tpvResultDatas.hashCode() : 0);
        hash = 23 * hash + (this.tpaResultDatas != null ? this.tpaResultDatas.hashCode() : 0);
        return hash;
    }

}
