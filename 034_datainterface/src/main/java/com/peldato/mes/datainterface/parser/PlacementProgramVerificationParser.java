/*
 * Turns a placement program verification message into pre-BOM-check upload units, one for each
 * workzone that a PlacementProgramScanner finds in the message's file stream. For each workzone,
 * the conveyor number is used as the lane to look up the PM and TR machines and their stations.
 * Workzones whose TR machine has pre-BOM check switched off are skipped. getMDataBomItems then
 * fills each remaining unit with filtered BOM items from that workzone's placements, and the unit
 * is appended to the shared SamsungDataUnit list.
 */
package com.peldato.mes.datainterface.parser;

import com.peldato.easyworks.api.idl.MdataBomItem;
import com.peldato.mes.datainterface.data.SamsungDataUnit;
import com.peldato.mes.datainterface.data.Station;
import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.data.UploadSmtPreBomCheckUnit;
import com.peldato.mes.datainterface.data.samsung.message.Message;
import com.peldato.mes.datainterface.data.samsung.message.PlacementProgramVerificationMessage;
import com.peldato.mes.datainterface.data.smt.PmMachine;
import com.peldato.mes.datainterface.data.smt.SmtConfiguration;
import com.peldato.mes.datainterface.data.smt.TrMachine;
import com.peldato.mes.datainterface.parser.IParser.Code;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.util.Map;

/**
 * Parse a PlacementProgramVerificationMessage and creates the MdataBom items built in.
 * Only creates upload units if prebomcheck is switched on for the TR machine.
 */
public class PlacementProgramVerificationParser<T> extends SamsungBaseParser<Message> {

    /** Logger */
    public final static String LOGGER = PlacementProgramVerificationParser.class.getSimpleName();

    /**
     * Constructor
     * 
     * @param smtConfiguration {@link SmtConfiguration} to use
     * @param toolbox {@link Toolbox} instance to use
     */
    public PlacementProgramVerificationParser(SmtConfiguration smtConfiguration, Toolbox toolbox) {
        super(smtConfiguration, toolbox);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.peldato.mes.datainterface.parser.SamsungBaseParser#parse(com.peldato.mes.datainterface.data.samsung.message. Message,
     * com.peldato.mes.datainterface.data.SamsungDataUnit)
     */
    @Override
    public Code parse(Message msg, SamsungDataUnit samsungDataUnit) throws ParseException {
        // The base call throws IllegalArgumentException for a null message or data unit, or for a
        // missing configuration or toolbox. It runs outside the try block, so that exception is
        // not wrapped into a ParseException. Its IGNORE result is discarded.
        super.parse(msg, samsungDataUnit);
        if (!(msg instanceof PlacementProgramVerificationMessage)) {
            return Code.IGNORE;
        }
        PlacementProgramVerificationMessage message = (PlacementProgramVerificationMessage) msg;

        try {
            PlacementProgramScanner scanner = new PlacementProgramScanner(message.getFileStream());
            boolean skipped = false;
            
            // Each workzone number becomes a lane string for the lookups below, e.g. 2 becomes
            // "2". A missing machine or station throws ParseException, which ends parsing of the
            // whole message.
            for (int conveyor : scanner.getWorkzones()) {

                UploadSmtPreBomCheckUnit uploadUnit = new UploadSmtPreBomCheckUnit();

                PmMachine pmMachine = this.getPmMachine(message.getMessageSource(), ""+conveyor);
                Station pmStation = this.getPmStation(pmMachine);
                // Station numbers are read before the pre-BOM check test, so a missing PM or TR
                // station fails the message even for a workzone that would be skipped.
                uploadUnit.setStationNrPm(pmStation.getStationNumber());
                
                TrMachine trMachine = this.getTrMachine(message.getMessageSource(), ""+conveyor);
                Station trStation = this.getTrStation(trMachine);
                uploadUnit.setStationNr(trStation.getStationNumber());
                // Only this workzone is skipped here; units for other workzones are still
                // created and processed.
                if (!trMachine.getSmtSettings().isPreBomCheck()) {
                    LogHandler.log(LOGGER, LogLevel.INFO, "PreSetupCheck is switched off for machine " + trMachine.getName() + " in configuration!");
                    skipped = true;
                    continue;
                }
                LogHandler.log(LOGGER, LogLevel.DEBUG, "PreSetupCheck is active for machine " + trMachine.getName() + "!");

                // getLayer throws ParseException when the toolbox yields a negative layer. The
                // same recipe name is read for every workzone, so all units of one message share
                // the same layer, program name and product number.
                int layer = this.getLayer(scanner.getPlacementRecipeName());
                uploadUnit.setProcessLayer(layer);
                String placementString = getPlacementRecipeName(scanner.getPlacementRecipeName());
                uploadUnit.setProgramName(placementString);
                uploadUnit.setProductNo(getProductNo(scanner.getPlacementRecipeName()));
                uploadUnit.setVerifyCompNameBased(3);
                uploadUnit.setWorkorder("");
                uploadUnit.setBomValidFrom(System.currentTimeMillis());

                Map<String, String> components = scanner.getPlacementsForWorkzone(conveyor);
                getMDataBomItems(uploadUnit, components);

                uploadUnit.setParseCode(Code.OK);
                samsungDataUnit.uploadUnitList.add(uploadUnit);
            }
            // A message whose workzones were all skipped is ignored, so the program is started.
            return skipped && samsungDataUnit.uploadUnitList.isEmpty() ? Code.IGNORE : Code.OK;
        } catch (ParseException e) {
            LogHandler.log(LOGGER, LogLevel.ERROR, "parsing PlacementProgramVerificationMessage failed:\n" + e.getMessage());
            throw e;
        } catch (Throwable th) {
            // Any other failure, including runtime errors from the scanner, becomes a
            // ParseException that carries only the original message text.
            ParseException pe = new ParseException("parsing PlacementProgramVerificationMessage failed:\n" + th.getMessage());
            throw pe;
        }

    }

    /**
     * Create {@link MdataBomItem}s and add them to the upload unit.
     * 
     * @param uploadUnit {@link UploadSmtPreBomCheckUnit} given from function callee
     * @param placements Placements (reference designator to component) for one workzone
     */
    private void getMDataBomItems(UploadSmtPreBomCheckUnit uploadUnit, Map<String, String> placements) {
        // Collects the accepted component names, each followed by a comma, for the debug log only.
        StringBuffer stb = new StringBuffer();
        for (String referenceDesignator : placements.keySet()) {

            // PartNo
            String partNoComponent = this.getSmtConfiguration().getComponentPattern().applyPattern(placements.get(referenceDesignator));

            // A placement is dropped when the component filter matches either the
            // pattern-transformed part number or the raw component text.
            if (this.getSmtConfiguration().getComponentFilter().filterMatches(partNoComponent)
                    || this.getSmtConfiguration().getComponentFilter().filterMatches(placements.get(referenceDesignator))) {
                continue;
            }

            // ComponentName
            String compName = this.getSmtConfiguration().getDesignatorPattern().applyPattern(referenceDesignator);

            // The designator filter is tested the same way on the transformed and the raw
            // designator. A placement must pass both filters to become a BOM item.
            if (this.getSmtConfiguration().getDesignatorFilter().filterMatches(compName)
                    || this.getSmtConfiguration().getDesignatorFilter().filterMatches(referenceDesignator)) {
                continue;
            }
            stb.append(compName).append(",");

            // create bomitem
            MdataBomItem bomItem = new MdataBomItem(partNoComponent, "-1", "-1", -1, compName, -1, "-1", -1, -1, -1, -1, "-1", "-1", -1, "-1",
                    uploadUnit.getProcessLayer(), -1, -1, "1");

            // The item carries the part number, the component name and the unit's process layer,
            // so the layer must be set before this method runs. Its other fields are filled with
            // -1 or "-1".
            uploadUnit.addBomItem(bomItem);
        }
        // The count is placements.size(), so it includes filtered placements: 10 placements with 2
        // filtered log 10 next to 8 names.
        LogHandler.log(LOGGER, LogLevel.DEBUG, "{0} designators: {1}", placements.size(), stb.toString());

    }
}
