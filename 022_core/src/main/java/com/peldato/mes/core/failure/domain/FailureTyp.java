package com.peldato.mes.core.failure.domain;

import com.peldato.mes.core.domain.entity.GloQsCodeDO;
import com.peldato.mes.core.domain.entity.GloQsCodeWithGloQSFehlartJoinObject;
import com.peldato.mes.core.domain.entity.GloQsCodeWithGloQSKennJoinObject;
import com.peldato.mes.core.domain.entity.GloQsTxtDO;

import java.io.Serializable;
import java.util.List;

/**
 * Diese Klasse fasst verschiedene Objekte für einen speziellen Fehlfehlerts
 * zusammen.
 *
 */
public class FailureTyp implements Serializable {

    private static final long serialVersionUID = -696003329779240074L;

    /**
     * At most one of the two join objects is set by the constructors; the other stays null.
     */
    private GloQsCodeWithGloQSFehlartJoinObject gloJoinFehlart = null;

    private GloQsCodeWithGloQSKennJoinObject gloJoinKenn = null;

    private GloQsCodeDO gloQsCode = null;

    private List<GloQsTxtDO> gloQsTxtList = null;
    
    /**
     * This group text list is held separately from gloQsTxtList.
     */
    private List<GloQsTxtDO> gloQsTxtListForGroup = null;

    /**
     * @return the gloQsTxtListForGroup
     */
    public List<GloQsTxtDO> getGloQsTxtListForGroup() {
        return gloQsTxtListForGroup;
    }

    /**
     * @param gloQsTxtListForGroup the gloQsTxtListForGroup to set
     */
    public void setGloQsTxtListForGroup(List<GloQsTxtDO> gloQsTxtListForGroup) {
        this.gloQsTxtListForGroup = gloQsTxtListForGroup;
    }

    /**
     * Standardkonstruktor
     *
     * @param aGloJoinFehlart Das GLOQSCode mit GLOQSFehlart
     */
    public FailureTyp(GloQsCodeWithGloQSFehlartJoinObject aGloJoinFehlart) {
        // Leaves gloJoinKenn null.
        this.gloJoinFehlart = aGloJoinFehlart;
    }

    /**
     * Standardkonstruktor
     *
     * @param aGloJoinKenn das GLOQSCode mit GLOQSKenn
     */
    public FailureTyp(GloQsCodeWithGloQSKennJoinObject aGloJoinKenn) {
        // Leaves gloJoinFehlart null.
        this.gloJoinKenn = aGloJoinKenn;
    }

    /**
     * @return the gloJoinFehlart
     */
    public GloQsCodeWithGloQSFehlartJoinObject getGloJoinFehlart() {
        return gloJoinFehlart;
    }

    /**
     * @param gloJoinFehlart the gloJoinFehlart to set
     */
    public void setGloJoinFehlart(
                    GloQsCodeWithGloQSFehlartJoinObject gloJoinFehlart) {
        this.gloJoinFehlart = gloJoinFehlart;
    }

    /**
     * @return the gloJoinKenn
     */
    public GloQsCodeWithGloQSKennJoinObject getGloJoinKenn() {
        return gloJoinKenn;
    }

    /**
     * @param gloJoinKenn the gloJoinKenn to set
     */
    public void setGloJoinKenn(GloQsCodeWithGloQSKennJoinObject gloJoinKenn) {
        this.gloJoinKenn = gloJoinKenn;
    }

    /**
     * @return the gloJoinFehlart
     */
    public GloQsCodeWithGloQSFehlartJoinObject getGloJoin() {
        // Reads the same field as getGloJoinFehlart.
        return gloJoinFehlart;
    }

    /**
     * @param gloJoinFehlart the gloJoinFehlart to set
     */
    public void setGloJoin(GloQsCodeWithGloQSFehlartJoinObject gloJoinFehlart) {
        // Writes the same field as setGloJoinFehlart.
        this.gloJoinFehlart = gloJoinFehlart;
    }

    /**
     * @return the gloQsCode
     */
    public GloQsCodeDO getGloQsCode() {
        return gloQsCode;
    }

    /**
     * @param gloQsCode the gloQsCode to set
     */
    public void setGloQsCode(GloQsCodeDO gloQsCode) {
        this.gloQsCode = gloQsCode;
    }

    /**
     * @return the gloQsTxtList
     */
    public List<GloQsTxtDO> getGloQsTxtList() {
        return gloQsTxtList;
    }

    /**
     * @param gloQsTxtList the gloQsTxtList to set
     */
    public void setGloQsTxtList(List<GloQsTxtDO> gloQsTxtList) {
        this.gloQsTxtList = gloQsTxtList;
    }
}
