/*
 * Holds the data for creating a pre-setup head: name, index, description and type, each tagged
 * with an ImsApiKey. Setters return this for chaining and store values as given. Only the type is
 * checked, when getPreSetupType turns the stored flag text into MlPreSetupDO.TYP.
 */
package com.peldato.mes.ml.domain.presetup;

import com.peldato.mes.ml.domain.entity.MlPreSetupDO;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.Module;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;
import com.peldato.util.logging.LogHandler;

public class PreSetupHeadData implements ImsApiKeyMapper {


    private static final long serialVersionUID = 3308502291172477647L;

    @KeyParameter(key = ImsApiKey.PRESETUP_NAME)
    private String preSetupName;

    @KeyParameter(key = ImsApiKey.PRESETUP_INDEX)
    private Integer preSetupIndex;

    @KeyParameter(key = ImsApiKey.PRESETUP_DESC)
    private String preSetupDesc;

    @KeyParameter(key = ImsApiKey.PRESETUP_TYPE)
    private String preSetupType;

    public String getPreSetupName() {
        return preSetupName;
    }

    public PreSetupHeadData setPreSetupName(String preSetupName) {
        this.preSetupName = preSetupName;
        return this;
    }

    public Integer getPreSetupIndex() {
        return preSetupIndex;
    }

    public PreSetupHeadData setPreSetupIndex(Integer preSetupIndex) {
        this.preSetupIndex = preSetupIndex;
        return this;
    }

    public String getPreSetupDesc() {
        return preSetupDesc;
    }

    public PreSetupHeadData setPreSetupDesc(String preSetupDesc) {
        this.preSetupDesc = preSetupDesc;
        return this;
    }

    /**
     * Unlike PreSetupHeadChange, an unset type falls back to STANDARD instead of null. A set flag
     * is looked up with getForFlag. An UNDEF result counts as invalid: it is logged and thrown as
     * an ItacMesException for module ML.
     */
    public MlPreSetupDO.TYP getPreSetupType() throws ItacMesException {
        MlPreSetupDO.TYP typ = MlPreSetupDO.TYP.STANDARD;
        if (this.preSetupType != null) {
            typ = MlPreSetupDO.TYP.getForFlag(this.preSetupType);
            if (MlPreSetupDO.TYP.UNDEF.equals(typ)) {
                LogHandler.error("PreSetupHeadData.getPreSetupType: Invalid flag " + this.preSetupType);
                throw new ItacMesException(Module.ML, 22140007);
            }
        }
        return typ;
    }

    /**
     * Takes the raw flag text, so an invalid value is accepted here and fails only when
     * getPreSetupType is called.
     */
    public PreSetupHeadData setPreSetupType(String preSetupType) {
        this.preSetupType = preSetupType;
        return this;
    }

    @Override
    public String toString() {
        return "PreSetupHeadData{" + "preSetupName=" + preSetupName + ", preSetupIndex=" + preSetupIndex + ", preSetupDesc=" + preSetupDesc + ", preSetupType=" + preSetupType + '}';
    }

}
