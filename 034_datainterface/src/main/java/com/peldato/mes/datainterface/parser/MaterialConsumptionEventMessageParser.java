/*
 * Converts a material consumption event into one quantity-change booking per reel and queues them
 * as a single upload unit for the transfer machine's station. Messages are ignored when they are
 * of another type, when the base version is 2032 or higher, or when the consumption interval or
 * the placed transaction type is not positive. They are also ignored when no reel yields a
 * booking. Each reel id is transformed by the container pattern and checked against the container
 * filter in both its raw and transformed forms before booking.
 */
package com.peldato.mes.datainterface.parser;

import com.peldato.mes.datainterface.data.MaterialBinBooking;
import com.peldato.mes.datainterface.data.SamsungDataUnit;
import com.peldato.mes.datainterface.data.Station;
import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.data.UploadChangeMaterialBinQuantityUnit;
import com.peldato.mes.datainterface.data.samsung.message.MaterialConsumptionEventMessage;
import com.peldato.mes.datainterface.data.samsung.message.Message;
import com.peldato.mes.datainterface.data.smt.SmtConfiguration;
import com.peldato.mes.datainterface.parser.IParser.Code;
import com.peldato.mes.datainterface.data.smt.TrMachine;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

public class MaterialConsumptionEventMessageParser<T> extends SamsungBaseParser<Message> {
	
	public static final String LOGGER = MaterialConsumptionEventMessageParser.class.getSimpleName();
	
	public MaterialConsumptionEventMessageParser(SmtConfiguration smtConfiguration, Toolbox toolbox) {
		super(smtConfiguration, toolbox);
	}
	
	@Override
	public Code parse(Message msg, SamsungDataUnit samsungDataUnit) throws ParseException {
		super.parse(msg, samsungDataUnit);
		if (!(msg instanceof MaterialConsumptionEventMessage)) {
			return Code.IGNORE;
		}
		
		// from this version on the consumption data are processed via traceability messages
		if (getVersion() >= 2032L) {
			LogHandler.log(LOGGER, LogLevel.INFO, "consumption data are processed by traceabilityData message, ignore this message");
			return Code.IGNORE;
		}
		
		MaterialConsumptionEventMessage message = (MaterialConsumptionEventMessage) msg;
		
		String lane = "1";
		// The transfer machine is resolved before the configuration checks, so any exception from
		// this lookup surfaces even when consumption processing is switched off.
		TrMachine trMachine = getTrMachine(message.getMessageSource(), lane);
		
		if (getSmtConfiguration().getConsumptionDataInterval().getMillies() <= 0) {
			LogHandler.log(LOGGER, LogLevel.INFO, "processing consumptionData is switched off by configuration");
			return Code.IGNORE;
		}
		
		if (getSmtConfiguration().getTransactionTypePlaced() <= 0) {
			LogHandler.log(LOGGER, LogLevel.INFO, "processing consumptionData is not possible; transactionType is '0'");
			return Code.IGNORE;
		}
		
		if (message.getReelNumber() == 0) {
			LogHandler.log(LOGGER, LogLevel.INFO, "processing consumptionData is not possible; message does not contains data");
			return Code.IGNORE;
		}
		
		Station station = getTrStation(trMachine);
		
		UploadChangeMaterialBinQuantityUnit tempUnit = new UploadChangeMaterialBinQuantityUnit();
		tempUnit.setStation(station.getStationNumber());
		
		for (int i = 0; i < message.getReelNumber(); i++) {
			// Reels with an empty id are skipped. A reel is booked only if neither the
			// pattern-transformed container id nor the raw reel id matches the filter.
			if (!message.getReelId(i).isEmpty()) {
				String containerId = getSmtConfiguration().getContainerPattern().applyPattern(message.getReelId(i));
				if (!getSmtConfiguration().getContainerFilter().filterMatches(containerId)
						&& !getSmtConfiguration().getContainerFilter().filterMatches(message.getReelId(i))) {
					double placed = message.getPartCount(i);
					
					// A zero count produces no booking, and negative counts are booked as 0.01;
					// for example, a part count of -3 becomes a quantity of 0.01.
					if (placed != 0) {
						MaterialBinBooking mbb = new MaterialBinBooking();
						
						mbb.setBookDate(System.currentTimeMillis());
						mbb.setMaterialBinNumber(containerId);
						// The booking carries only container, station, count and transaction type;
						// part number, layer and workorder are set to -1.
						mbb.setPartNumber("-1");
						mbb.setProcessLayer(-1);
						mbb.setQuantity(0.0);
						if (placed <= 0) {
							placed = 0.01;
						}
						mbb.setQuantityActual(placed);
						mbb.setStationNumberBook(station.getStationNumber());
						mbb.setWorkorderNumber("-1");
						mbb.setCostCenter("");
						mbb.setErrorcode(0);
						mbb.setTransact(getSmtConfiguration().getTransactionTypePlaced());
						
						tempUnit.add(mbb);
					}
				}
			}
		}
		
		// An empty unit is not queued, so a message whose reels are all empty, filtered or zero
		// returns IGNORE.
		if (tempUnit.getMaterialBinBookings().length > 0) {
			samsungDataUnit.uploadUnitList.add(tempUnit);
		}
		else {
			LogHandler.log(LOGGER, LogLevel.INFO, "processing consumptionData is not possible; message does not contains data");
			return Code.IGNORE;
		}
		
		return Code.OK;
	}
}
