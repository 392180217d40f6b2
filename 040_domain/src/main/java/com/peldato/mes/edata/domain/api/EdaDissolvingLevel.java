/*
 * Enumerates the two levels of merge dissolving, NO_DISSOLVE_MERGE with flag 0 and DISSOLVE_MERGES
 * with flag 1, and turns an int flag back into a constant.
 */
package com.peldato.mes.edata.domain.api;

import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.Module;
import com.peldato.util.logging.LogHandler;

/**
 * Levels for dissolving merges when selecting assigned external data.
 *
 */
public enum EdaDissolvingLevel
{
    NO_DISSOLVE_MERGE(0),
    DISSOLVE_MERGES(1);

    private int flag;

    EdaDissolvingLevel(int aFlag)
    {
        flag = aFlag;
    }

    public int getFlag()
    {
        return flag;
    }

    /**
     * getForFlag(1) returns DISSOLVE_MERGES; any flag other than 0 or 1 is logged and thrown as an
     * ItacMesException rather than defaulted.
     */
    public static EdaDissolvingLevel getForFlag(int aFlag) throws ItacMesException
    {
        EdaDissolvingLevel dissolvingLevel = null;
        for(EdaDissolvingLevel type : values())
        {
            if(type.getFlag() == aFlag)
            {
                dissolvingLevel = type;
                break;
            }
        }

        if(dissolvingLevel == null)
        {
            LogHandler.error("EdaDissolvingLevel.getForFlag: Unknown EdaDissolvingLevel-Flag " + aFlag);
            throw new ItacMesException(Module.EXTERNAL_DATA, 21890360);
        }
        return dissolvingLevel;
    }
}
