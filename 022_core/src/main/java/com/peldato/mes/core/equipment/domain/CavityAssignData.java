/*
 * Cavity data with an active flag that reads both as 1 or 0 and as a Boolean, each reading a
 * missing value as active.
 */
package com.peldato.mes.core.equipment.domain;

import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;

public class CavityAssignData extends CavityBaseData {

    private static final long serialVersionUID = -701978048914058461L;

    @KeyParameter(key = ImsApiKey.CAVITY_ACTIVE, defaultValue = "1")
    private Integer cavityActive;


    /**
     * Null or positive gives 1, anything else 0; for example, 5 yields 1 and 0 yields 0.
     */
    public Integer getCavityActive() {
        return cavityActive == null ? 1 : cavityActive > 0 ? 1 : 0;
    }

    public void setCavityActive(Integer cavityActive) {
        this.cavityActive = cavityActive;
    }

    public Boolean getCavityActiveBool() {
        return cavityActive != null ? cavityActive != 0 : Boolean.TRUE;
    }
}
