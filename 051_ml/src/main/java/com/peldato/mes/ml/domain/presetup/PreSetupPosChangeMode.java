/*
 * Lists the change modes for presetup positions, each stored as an Integer flag from 0 to 3 in
 * declaration order. getForFlag maps a stored flag back to its constant and fails for any flag
 * without one.
 */
package com.peldato.mes.ml.domain.presetup;

import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.Module;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;

/**
 * Kitting requirement modes for a kasten
 *
 */
public enum PreSetupPosChangeMode implements FlaggedEnum<PreSetupPosChangeMode, Integer> {
    
    /**
     * add presetup, add to current presetup
     */
    ADD(0),
    /**
     * setup presetup, remove previous presetup, add new presetup
     */
    SETUP(1),
    /**
     * Carries flag 2.
     */
    TEARDOWN(2),
    /**
     * delete presetup, remove from current presetup
     */
    DELETE(3),
     ;

    private final Integer flag;

    PreSetupPosChangeMode(Integer aFlag) {
        this.flag = aFlag;
    }

    @Override
    public Integer getFlag() {
        return flag;
    }

    /**
     * Looks the flag up through FlaggedEnumUtility; an unknown or missing flag is logged and
     * raised as an ItacMesException of module ML instead of returning null.
     */
    public static PreSetupPosChangeMode getForFlag(Integer aFlag) throws ItacMesException {
        PreSetupPosChangeMode result = FlaggedEnumUtility.getForFlag(PreSetupPosChangeMode.class, aFlag);
        if (result == null) {
            LogHandler.error("PreSetupPosChangeMode.getForFlag: invalid Flag "+aFlag);
            throw new ItacMesException(Module.ML, 20080360/*invalid flag for enum*/);
        }
        return result;
    }
}
