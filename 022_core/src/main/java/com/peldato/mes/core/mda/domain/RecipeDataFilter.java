/*
 * Holds optional recipe data filter values bound to ImsApiKey parameters; only getters exist, so
 * nothing in this class changes the defaults.
 */
package com.peldato.mes.core.mda.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class RecipeDataFilter implements ImsApiKeyMapper {
    
    /**
     * Each filter starts at "-1" or -1, which stays in place when no value is bound for its key.
     */
    @KeyParameter(key = ImsApiKey.PART_NUMBER)
    private String partNumber = "-1";

    @KeyParameter(key = ImsApiKey.REVISION_INDEX)
    private String revisionIndex = "-1";
    
    @KeyParameter(key = ImsApiKey.BOM_VERSION)
    private Integer bomVersion = -1;
    
    @KeyParameter(key = ImsApiKey.PROCESS_VERSION)
    private Integer processVersion = -1;

    public Integer getBomVersion() {
        return bomVersion;
    }
    
    public String getPartNumber() {
        return partNumber;
    }

    public Integer getProcessVersion() {
        return processVersion;
    }

    public String getRevisionIndex() {
        return revisionIndex;
    }
}
