/*
 * Describes a change to a pre-setup head: a new description, a type, and whether the head is
 * updated or deleted. Type and delete mode are stored in flag form, as the string or integer the
 * ImsApiKey fields carry. On read they are turned back into MlPreSetupDO.TYP and DeleteMode, and
 * an unknown flag is logged and raised as an ItacMesException. Setters return this so calls can be
 * chained.
 */
package com.peldato.mes.ml.domain.presetup;

import com.peldato.mes.ml.domain.entity.MlPreSetupDO;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.Module;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.persistence.FlaggedEnum;
import com.peldato.util.persistence.FlaggedEnumUtility;

public class PreSetupHeadChange implements ImsApiKeyMapper {

    private static final long serialVersionUID = -4296236443483390948L;

    @KeyParameter(key = ImsApiKey.PRESETUP_DESC)
    private String preSetupDesc;

    @KeyParameter(key = ImsApiKey.PRESETUP_TYPE)
    private String preSetupType;
    
    @KeyParameter(key = ImsApiKey.DELETE_MODE)
    private Integer deleteMode = 0;

    public String getPreSetupDesc() {
        return preSetupDesc;
    }

    public PreSetupHeadChange setPreSetupDesc(String aPreSetupDesc) {
        this.preSetupDesc = aPreSetupDesc;
        return this;
    }

    /**
     * Returns null when no type is set, not a default. A stored flag that getForFlag maps to UNDEF
     * is treated as invalid, logged and thrown.
     */
    public MlPreSetupDO.TYP getPreSetupType() throws ItacMesException {
        MlPreSetupDO.TYP typ = null;
        if (this.preSetupType != null) {
            typ = MlPreSetupDO.TYP.getForFlag(this.preSetupType);
            if (MlPreSetupDO.TYP.UNDEF.equals(typ)) {
                LogHandler.error("PreSetupHeadChange.getPreSetupType: Invalid flag " + this.preSetupType);
                throw new ItacMesException(Module.ML, 22140007);
            }
        }
        return typ;
    }

    public PreSetupHeadChange setPreSetupType(MlPreSetupDO.TYP aPreSetupType) {
        // Keeps only the enum's flag, so the getter turns the value back into an enum through
        // getForFlag.
        if (aPreSetupType == null) {
            this.preSetupType = null;
        } else if (aPreSetupType != MlPreSetupDO.TYP.UNDEF) {
            this.preSetupType = aPreSetupType.getFlag();
        }
        return this;
    }
    
    /**
     * With the field's initial value of 0, this resolves to UPDATE unless a caller sets another
     * mode.
     */
    public DeleteMode getDeleteMode() throws ItacMesException {
        return PreSetupHeadChange.DeleteMode.getForFlag(deleteMode);
    }

    public PreSetupHeadChange setDeleteMode(PreSetupHeadChange.DeleteMode aDeleteMode) {
        this.deleteMode = aDeleteMode != null ? aDeleteMode.getFlag() : null;
        return this;
    }
    
    public static enum DeleteMode implements FlaggedEnum<PreSetupHeadChange.DeleteMode, Integer> {

        UPDATE(0),
        DELETE(1);

        private final Integer flag;

        private DeleteMode(Integer aFlag) {
            this.flag = aFlag;
        }

        @Override
        public Integer getFlag() {
            return this.flag;
        }

        /**
         * Delegates the lookup to FlaggedEnumUtility and turns a null result into a logged
         * ItacMesException, so callers get either a valid mode or an exception. For example, 1
         * gives DELETE and 2 throws.
         */
        public static PreSetupHeadChange.DeleteMode getForFlag(Integer aFlag) throws ItacMesException {
            PreSetupHeadChange.DeleteMode mode = FlaggedEnumUtility.getForFlag(PreSetupHeadChange.DeleteMode.class, aFlag);
            if (mode == null) {
                LogHandler.error("PreSetupHeadChange.DeleteMode.getForFlag: invalid Flag " + aFlag);
                throw new ItacMesException(Module.ML, 20080360);
            }
            return mode;
        }
    }

    @Override
    public String toString() {
        return "PreSetupHeadChange{" + "preSetupDesc=" + preSetupDesc + ", preSetupType=" + preSetupType + ", deleteMode=" + deleteMode + '}';
    }

}
