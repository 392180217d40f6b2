/*
 * Pairs a pattern test plan item with the item it is copied to. Both are set once in the
 * constructor and only read afterwards, and the pair can be serialized.
 */
package com.peldato.mes.admin.tp.domain;

import com.peldato.mes.core.domain.entity.GloTpHeadVersionItemDO;

import java.io.Serializable;

public class TestplanCopyPattern implements Serializable {

    private static final long serialVersionUID = 465900965658231524L;

    private GloTpHeadVersionItemDO patternPVO;
    /**
     * May be null, since the constructor stores whatever it is given without checking.
     */
    private GloTpHeadVersionItemDO copyPVO;

    public TestplanCopyPattern(GloTpHeadVersionItemDO aPatternPVO, GloTpHeadVersionItemDO aCopyPVO) {
        patternPVO = aPatternPVO;
        copyPVO = aCopyPVO;
    }

    public GloTpHeadVersionItemDO getCopyPVO() {
        return copyPVO;
    }

    public GloTpHeadVersionItemDO getPatternPVO() {
        return patternPVO;
    }

    @Override
    public String toString() {
        return "TestplanCopyPattern{" + "patternPVO=" + patternPVO + "copyPVO=" + copyPVO + '}';
    }

}
