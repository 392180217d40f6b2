package com.peldato.mes.datainterface.parser;

import com.peldato.mes.datainterface.data.MaterialBinBooking;
import com.peldato.mes.datainterface.data.SamsungDataUnit;
import com.peldato.mes.datainterface.data.Station;
import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.data.UploadChangeMaterialBinQuantityUnit;
import com.peldato.mes.datainterface.data.samsung.message.Message;
import com.peldato.mes.datainterface.data.samsung.message.RemainingReelPartCountMessage;
import com.peldato.mes.datainterface.data.samsung.message.RemainingReelPartCountMessage.FeederStatus;
import com.peldato.mes.datainterface.data.smt.ContainerQuantityAdjustment;
import com.peldato.mes.datainterface.data.smt.SmtConfiguration;
import com.peldato.mes.datainterface.data.smt.TrMachine;
import com.peldato.mes.datainterface.parser.IParser.Code;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

/**
 * Parser for remaining reel part count info. Books a material bin quantity change for reels whose feeder status is consumed.
 */
public class RemainingReelPartCountMessageParser<T> extends SamsungBaseParser<Message> {

    /** Logger instance */
    public final static String LOGGER = RemainingReelPartCountMessageParser.class.getSimpleName();

    /**
     * Constructor
     * 
     * @param smtConfiguration {@link SmtConfiguration} to use
     * @param toolbox {@link Toolbox} instance to use
     */
    public RemainingReelPartCountMessageParser(SmtConfiguration smtConfiguration, Toolbox toolbox) {
        super(smtConfiguration, toolbox);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.peldato.mes.datainterface.parser.SamsungBaseParser#parse(com.peldato.mes.datainterface.data.samsung.message .Message,
     * com.peldato.mes.datainterface.data.SamsungDataUnit)
     */
    @Override
    public Code parse(Message msg, SamsungDataUnit samsungDataUnit) throws ParseException {
        super.parse(msg, samsungDataUnit);

        if (!(msg instanceof RemainingReelPartCountMessage)) {
            return Code.IGNORE;
        }

        return parse((RemainingReelPartCountMessage) msg, samsungDataUnit);
    }

    /**
     * Parse specific message type.
     * 
     * @param message {@link RemainingReelPartCountMessage} to parse
     * @param samsungDataUnit {@link SamsungDataUnit} to which the parser's result shall be added to
     * @return {@link Code} representing the successful parsing of the message
     * @throws ParseException failed to parse message
     */
    protected Code parse(RemainingReelPartCountMessage message, SamsungDataUnit samsungDataUnit) throws ParseException {

        // This message type carries no lane, so the default lane "1" is used for the machine
        // lookup.
        String lane = DEFAULT_LANE;

        TrMachine trMachine = this.getTrMachine(message.getMessageSource(), lane);

        ContainerQuantityAdjustment qtyUpdateMode = trMachine.getSmtLineSettings().getContainerQuantityAdjustment();
        // The adjustment mode is checked before the feeder status, so with adjustment OFF no
        // status is logged at all.
        if (qtyUpdateMode == ContainerQuantityAdjustment.OFF) {
            LogHandler.log(LOGGER, LogLevel.DEBUG, "ignore this event because ContainerQuantityAdjustment is {0}", qtyUpdateMode);
            return Code.IGNORE;
        } else if (message.getFeederStatus() != FeederStatus.CONSUMED) {
            LogHandler.log(LOGGER, LogLevel.DEBUG, "ignore this event due to its feeder status {0}:{1}", message.getFeederStatus(),
                message.getFeederStatus().getStatusValue());
            return Code.IGNORE;
        }

        // The station lookup is done only after both ignore checks, so ignored events never fail
        // for a missing station mapping.
        Station trStation = this.getTrStation(trMachine);

        UploadChangeMaterialBinQuantityUnit uploadUnit = new UploadChangeMaterialBinQuantityUnit();
        uploadUnit.setStation(trStation.getStationNumber());

        MaterialBinBooking matBinBooking = new MaterialBinBooking();
        matBinBooking.setStationNumberBook(trStation.getStationNumber());
        matBinBooking.setProcessLayer(-1);
        // The container pattern is applied to the reel id so the booking matches the bin number
        // created on a reel scan.
        String uid = getSmtConfiguration().getContainerPattern().applyPattern(message.getReelId());
        matBinBooking.setMaterialBinNumber(uid);
        // A consumed reel is booked with a target quantity of 0, while the actual quantity is set
        // to 0.001 rather than 0.
        matBinBooking.setQuantityActual(0.001);
        matBinBooking.setQuantity(0d);
        matBinBooking.setTransact(288);
        matBinBooking.setWorkorderNumber("");
        matBinBooking.setBookDate(-1L);

        uploadUnit.add(matBinBooking);

        uploadUnit.setParseCode(Code.OK);
        samsungDataUnit.uploadUnitList.add(uploadUnit);

        return Code.OK;
    }
}
