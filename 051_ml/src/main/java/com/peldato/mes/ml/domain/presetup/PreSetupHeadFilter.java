/*
 * Adds to PreSetupHead one integer mode, tagged with the FUNC_MODE key and starting at 0. It is
 * read and written as a plain int, so it is never null.
 */
package com.peldato.mes.ml.domain.presetup;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class PreSetupHeadFilter extends PreSetupHead implements ImsApiKeyMapper {
    
    private static final long serialVersionUID = 4207920162999268826L;
    
    public enum MODE {

        COMPONENT, BOM_MAT, ALL_MAT
    }
    
    @KeyParameter(key = ImsApiKey.FUNC_MODE)
    private int mode = 0;

    public int getMode() {
        return mode;
    }

    public void setMode(int aMode) {
        this.mode = aMode;
    }
}
