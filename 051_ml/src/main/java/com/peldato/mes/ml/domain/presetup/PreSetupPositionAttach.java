/*
 * Request for a pre-setup position action that adds a required mode key to the shared section
 * fields. getMode turns the raw integer into SETUP or TEARDOWN and rejects any other value with a
 * module error.
 */
package com.peldato.mes.ml.domain.presetup;

import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.Module;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;

public class PreSetupPositionAttach extends PreSetupPositionBase implements ImsApiKeyMapper
{
    private static final long serialVersionUID = 7786306553091547752L;

    public enum MODE
    {
        SETUP,
        TEARDOWN
    }

    @KeyParameter(key = ImsApiKey.FUNC_MODE, required = true)
    private Integer mode = 0;

    public MODE getMode() throws ItacMesException
    {
        // Both null and 0 map to SETUP and 1 maps to TEARDOWN; every other value throws
        // ItacMesException.
        if(this.mode == null || this.mode.equals(0))
             return MODE.SETUP;
        else if(this.mode.equals(1))
            return MODE.TEARDOWN;
        else
            throw new ItacMesException(Module.ML, 20080360);
    }

    public void setMode(Integer mode)
    {
        this.mode = mode;
    }

    public String toString()
    {
        return "PreSetupPositionAttach {" + super.toString() +
                "mode=" + this.mode +
                '}';
    }
}
