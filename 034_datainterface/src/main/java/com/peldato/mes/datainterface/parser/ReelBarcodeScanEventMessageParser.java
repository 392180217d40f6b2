/*
 * Turns a reel barcode scan event into a material bin check upload unit that holds one container
 * record. The TR machine on the default lane and its station are looked up first. Reels whose raw
 * id matches the container filter are then ignored. For all other reels, the check flags, the
 * quantity adjustment and the create-container flag come from the machine's line settings, and the
 * unit is appended to the shared SamsungDataUnit list.
 */
package com.peldato.mes.datainterface.parser;

import com.peldato.mes.datainterface.data.SamsungDataUnit;
import com.peldato.mes.datainterface.data.SmtContainerData;
import com.peldato.mes.datainterface.data.Station;
import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.data.UploadSmtCheckMaterialBinUnit;
import com.peldato.mes.datainterface.data.samsung.message.Message;
import com.peldato.mes.datainterface.data.samsung.message.ReelBarcodeScanEventMessage;
import com.peldato.mes.datainterface.data.smt.SmtConfiguration;
import com.peldato.mes.datainterface.data.smt.TrMachine;
import com.peldato.mes.datainterface.parser.IParser.Code;

/**
 * Parser for new reel barcode scan events. Triggers a material bin check for the scanned reel.
 */
public class ReelBarcodeScanEventMessageParser<T> extends SamsungBaseParser<Message> {

    /** Logger instance */
    public final static String LOGGER = ReelBarcodeScanEventMessageParser.class.getSimpleName();

    /**
     * Constructor
     * 
     * @param smtConfiguration {@link SmtConfiguration} to use
     * @param toolbox {@link Toolbox} instance to use
     */
    public ReelBarcodeScanEventMessageParser(SmtConfiguration smtConfiguration, Toolbox toolbox) {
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
        // Validates the message, data unit, configuration and toolbox, throwing
        // IllegalArgumentException if any is missing; the returned code is discarded.
        super.parse(msg, samsungDataUnit);

        if (!(msg instanceof ReelBarcodeScanEventMessage)) {
            return Code.IGNORE;
        }

        ReelBarcodeScanEventMessage message = (ReelBarcodeScanEventMessage) msg;

        // These lookups run before the filter check, so an unknown machine or station throws
        // ParseException even for a reel that would be filtered out.
        TrMachine trMachine = this.getTrMachine(message.getMessageSource(), DEFAULT_LANE);
        Station trStation = this.getTrStation(trMachine);

        // check if container id is filtered with MaterialBin ID Filter
        if (this.getSmtConfiguration().getContainerFilter().filterMatches(message.getReelId())) {
            return Code.IGNORE;
        }

        UploadSmtCheckMaterialBinUnit uploadUnit = new UploadSmtCheckMaterialBinUnit();
        uploadUnit.setStation(trStation.getStationNumber());

        uploadUnit.setCheckExpiration(trMachine.getSmtLineSettings().isCheckContainerExpiration());
        uploadUnit.setCheckPart(trMachine.getSmtLineSettings().isCheckContainerPart());
        uploadUnit.setCheckQuantity(trMachine.getSmtLineSettings().isCheckContainerQuantity());
        uploadUnit.setCheckState(trMachine.getSmtLineSettings().isCheckContainerState());
        uploadUnit.setContainerQtyAdjust(trMachine.getSmtLineSettings().getContainerQuantityAdjustment());

        SmtContainerData smtContainerData = new SmtContainerData();
        // The filter above tests the raw reel id, while the stored bin number is the id after the
        // container pattern is applied.
        smtContainerData.setMaterialBinNr(this.getSmtConfiguration().getContainerPattern().applyPattern(message.getReelId()));
        smtContainerData.setProductNr(message.getPartName());
        // Quantity and original quantity both start at the reported remaining count, narrowed to
        // int.
        smtContainerData.setQuantity((int) message.getReminingPartCount());
        smtContainerData.setOriginalQuantity((int) message.getReminingPartCount());
        // containers created without a remaining count get the configured default quantity
        if (trMachine.getSmtLineSettings().isCreateContainer()
            && (message.getReminingPartCount() == 0)
            && !message.getPartName().isEmpty()) {
            // Example: with create-container on, a count of 0 and part name "A", both quantities
            // become the configured default. With an empty part name they stay 0.
            smtContainerData.setQuantity(this.getSmtConfiguration().getDefaultContainerQuantity());
            smtContainerData.setOriginalQuantity(this.getSmtConfiguration().getDefaultContainerQuantity());
        }

        smtContainerData.setCreateContainer(trMachine.getSmtLineSettings().isCreateContainer());

        uploadUnit.add(smtContainerData);

        uploadUnit.setParseCode(Code.OK);
        // The unit is marked OK and appended, so callers read it from uploadUnitList rather than
        // from the return value.
        samsungDataUnit.uploadUnitList.add(uploadUnit);

        return Code.OK;
    }
}
