/*
 * Orders CustHerstData objects by their code strings in String natural order, which is
 * lexicographic and case-sensitive.
 */
package com.peldato.mes.tr.material.presentation.control;

import com.peldato.mes.core.domain.mig.dataobjects.ml.CustHerstData;

import java.util.Comparator;

public class CustHerstDataComperator implements Comparator<CustHerstData>
{

    @Override
    public int compare(CustHerstData obj1, CustHerstData obj2)
    {
        return obj1.code.compareTo(obj2.code);
    }

}
