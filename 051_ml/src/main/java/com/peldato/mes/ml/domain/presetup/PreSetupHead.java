/*
 * Carries the identifying fields of one pre-setup (id, name and index), each tagged with an
 * ImsApiKey. It is the base class that the attach, check and head filters extend. It can be filled
 * field by field through its void setters, or in one step from an MlPreSetupDO entity.
 */
package com.peldato.mes.ml.domain.presetup;

import com.peldato.mes.ml.domain.entity.MlPreSetupDO;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class PreSetupHead implements ImsApiKeyMapper {

    private static final long serialVersionUID = -3330261279846655224L;

    @KeyParameter(key = ImsApiKey.PRESETUP_ID)
    private Long presetupId;

    @KeyParameter(key = ImsApiKey.PRESETUP_NAME)
    private String preSetupName;

    @KeyParameter(key = ImsApiKey.PRESETUP_INDEX)
    private Integer preSetupIndex;

    public PreSetupHead() {
    }

    /**
     * Copies id, name and index from the entity. The argument must not be null, because its
     * getters are called directly.
     */
    public PreSetupHead(MlPreSetupDO aPreSetup) {
        this.presetupId = aPreSetup.getId();
        this.preSetupName = aPreSetup.getName();
        this.preSetupIndex = aPreSetup.getIndex();
    }

    public Long getPresetupId() {
        return presetupId;
    }

    public void setPresetupId(Long presetupId) {
        this.presetupId = presetupId;
    }

    public String getPreSetupName() {
        return preSetupName;
    }

    public void setPreSetupName(String preSetupName) {
        this.preSetupName = preSetupName;
    }

    public Integer getPreSetupIndex() {
        return preSetupIndex;
    }

    public void setPreSetupIndex(Integer preSetupIndex) {
        this.preSetupIndex = preSetupIndex;
    }

    @Override
    public String toString() {
        return "PreSetupHead{" + "presetupId=" + presetupId + ", preSetupName=" + preSetupName + ", preSetupIndex=" + preSetupIndex + '}';
    }

}
