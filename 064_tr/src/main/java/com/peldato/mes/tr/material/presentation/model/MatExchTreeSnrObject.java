/*
 * Tree node payload that wraps a StkHeaderInfo. toString builds the label as "[snrExt]artikel - "
 * followed by getArtikelBez(true), and a replaced flag, false at start, can be set and read by the
 * code using the tree.
 */
package com.peldato.mes.tr.material.presentation.model;

import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeaderInfo;

public class MatExchTreeSnrObject {

    private StkHeaderInfo stkHdrInfo;
    private boolean replaced = false;

    public MatExchTreeSnrObject(StkHeaderInfo stkHdrInfo) {
        this.stkHdrInfo = stkHdrInfo;
    }

    @Override
    public String toString() {
        return ("[" + stkHdrInfo.snrExt + "]" + stkHdrInfo.artikel + " - " + stkHdrInfo.getArtikelBez(true));
    }

    public boolean isReplaced() {
        return replaced;
    }

    public void setReplaced(boolean value) {
        this.replaced = value;
    }
}
