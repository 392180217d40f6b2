/*
 * Bundles the isLayerAVO flag with an array of KapAsNrInfo and a string array lagen, all public
 * and assigned as given.
 */
package com.peldato.mes.tr.domain.mig;

import com.peldato.mes.core.workorder.domain.mig.KapAsNrInfo;

import java.io.Serializable;

/** Struktur LineAsNrInfo **/
public final class LineAsNrInfo implements Serializable {
    /**
     * isLayerAVO
     */
    public boolean isLayerAVO = false;

    public KapAsNrInfo[] KapASNrInfoArr = null;

    public String[] lagen = null;

    /**
     * Vollstaendiger Initialisierungskonstruktor.<br/>
     *
     * @param _isLayerAVO     isLayerAVO
     */
    public LineAsNrInfo(boolean _isLayerAVO, KapAsNrInfo[] _KapASNrInfoArr, String[] _lagen) {
        this.isLayerAVO = _isLayerAVO;
        // Both arrays default to null under the no-argument constructor, and the full constructor
        // keeps the caller's arrays without copying them.
        this.KapASNrInfoArr = _KapASNrInfoArr;
        this.lagen = _lagen;
    }

    /**
     * Default-Konstruktor.<br/>
     */
    public LineAsNrInfo() {
    }

}
