/*
 * Handles a program-change message by checking that its TR machine has the pre-BOM check enabled;
 * it never yields upload units, only an empty list or an exception.
 */
package com.peldato.mes.datainterface.parser;

import com.peldato.mes.datainterface.annotations.AAutoHandler;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.data.BasicUploadUnit;
import com.peldato.mes.datainterface.data.fuji.UnconfiguredFunctionException;
import com.peldato.mes.datainterface.data.fuji.message.PgChangeMessage;
import com.peldato.mes.datainterface.data.smt.TrMachine;
import com.peldato.mes.datainterface.factories.AConfigurableHandler;

import java.util.ArrayList;
import java.util.List;

@AInstantiationType(type = InstantiationType.TOOL, name = "fujipgchange")
public class FujiPgChangeParser extends AConfigurableHandler {

    @AAutoHandler(InstantiationType.TOOL)
    private FujiParserTool parserTool;
    
    protected List<BasicUploadUnit> setMessage(PgChangeMessage message)
            throws UnconfiguredFunctionException, ParseException {
        
        // The module is fixed to "1" for this lookup; an unknown line, machine or lane ends in the
        // tool's ParseException.
        TrMachine trMachine = parserTool.getTrMachine(message.getLineName(), message.getMachineName(), message.getLaneNo(), "1");
        
        // An empty list accepts the message with nothing to upload; with the check off, the
        // message is refused with UnconfiguredFunctionException.
        if (trMachine.getSmtSettings().isPreBomCheck()) {
            return new ArrayList<>();
        } else {
            throw new UnconfiguredFunctionException("The function preBomCheck is not configured for the machine '" + trMachine.getName() + "', change configuration to use this function!");
        }
    }
}
