/*
 * Lists the ways a pre-setup consumer request can be changed. Each constant is tied to a fixed
 * integer flag through FlaggedEnum, so it can be stored and read back as a number.
 */
package com.peldato.mes.ml.domain.presetup;

import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.Module;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;

/**
 * possible Modes to change a Presetup Consumer request
 */
public enum PreSetupChangeMode implements FlaggedEnum<PreSetupChangeMode, Integer>{

    ADD(0), CHANGE(1), DELETE(2);
    
    private final Integer flag;
 
    PreSetupChangeMode(Integer aFlag) {
        this.flag = aFlag;
    }

    @Override
    public Integer getFlag() {
        return flag;
    }

    /**
     * Looks up the constant whose flag equals aFlag. An unknown flag, for example 3, is logged and
     * raised as an ItacMesException of module ML, so callers never receive null.
     */
    public static PreSetupChangeMode getForFlag(Integer aFlag) throws ItacMesException {
        PreSetupChangeMode mode = FlaggedEnumUtility.getForFlag(PreSetupChangeMode.class, aFlag);
        if (mode == null) {
            LogHandler.error("PreSetupChangeMode.getForFlag: invalid Flag " + aFlag);
            throw new ItacMesException(Module.ML, 20080360);
        }
        return mode;
    }
}
