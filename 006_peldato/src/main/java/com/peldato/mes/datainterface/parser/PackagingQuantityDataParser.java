/*
 * Turns a packaging quantity changed report into material bin bookings for upload. Each public
 * method walks the report's per-unit quantity entries and drops entries by its own filter rules.
 * It then builds one MaterialBinBooking for each remaining entry and collects them all in a single
 * upload unit stamped with the default station number. When at least one booking results, the
 * upload unit is marked OK and appended to the OibDataUnit's upload list; otherwise IGNORE is
 * returned and nothing is appended. parseCorrections books the correction amount on the machine's
 * own station, while parseAdjustmentCorrections sends the resulting actual quantity on the default
 * station.
 */
package com.peldato.mes.datainterface.parser;

import com.peldato.mes.datainterface.data.MaterialBinBooking;
import com.peldato.mes.datainterface.data.OibDataUnit;
import com.peldato.mes.datainterface.data.Station;
import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.data.UploadChangeMaterialBinQuantityUnit;
import com.peldato.mes.datainterface.data.UploadMlUploadMaterialBinBookingUnit;
import com.peldato.mes.datainterface.data.smt.SmtConfiguration;
import com.peldato.mes.datainterface.data.smt.TrMachine;
import com.peldato.oib.linecontrol.service.ConveyorLanes;
import com.peldato.oib.setupcenter.data.PackagingQuantityChangedReport;
import com.peldato.oib.setupcenter.data.PackagingUnitQuantityData;
import com.peldato.oib.setupcenter.data.PackagingUnitTool;
import com.peldato.oib.setupcenter.service.Source;
import com.peldato.oib.setupcenter.service.StationQuantityChangeReason;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.util.HashSet;
import java.util.Set;

/**
 * Holds the configuration, parser tools and toolbox given at construction; none is checked for
 * null here, so each must be set before a parse call reaches it.
 */
public class PackagingQuantityDataParser
{
    public static final String LOGGER = PackagingQuantityDataParser.class.getSimpleName();
    
    private SmtConfiguration smtConfiguration;
    private OibParserTools oibParserTools;
    private Toolbox toolbox;

    public PackagingQuantityDataParser(SmtConfiguration smtConfiguration, OibParserTools oibParserTools, Toolbox toolbox)
    {
        this.smtConfiguration = smtConfiguration;
        this.oibParserTools = oibParserTools;
        this.toolbox = toolbox;
    }
    
    /**
     * Books deltas: an entry is kept only when both its reason and its source are in the accepted
     * sets built below and it has a component location. The booking's station comes from resolving
     * the entry's line and machine names to a machine and then that machine's name to a station,
     * the quantity is the raw correction, and the correction's sign picks the transaction type.
     */
    public IParser.Code parseCorrections(PackagingQuantityChangedReport request, String defaultStationNumber, OibDataUnit oibDataUnit) 
    throws OibParserException
    {
        // Reasons that count as a correction; an entry with any other reason is skipped.
        Set<StationQuantityChangeReason> acceptReasons = new HashSet<StationQuantityChangeReason>();
        acceptReasons.add(StationQuantityChangeReason.MANUAL_ADJUSTMENT);
        acceptReasons.add(StationQuantityChangeReason.MANUAL_ADJUSTMENT2);
        acceptReasons.add(StationQuantityChangeReason.QTY_CORRECTION_SPLICED);
        acceptReasons.add(StationQuantityChangeReason.SETUP_CENTER_ADJUST);
        
        Set<Source> acceptSources = new HashSet<Source>();
        acceptSources.add(Source.SETUP_CENTER_GUI);
        acceptSources.add(Source.SETUP_CENTER_SCANNER); 
        acceptSources.add(Source.SETUP_CENTER_INTERNAL);
        acceptSources.add(Source.SETUP_CENTER_INTF); 
        acceptSources.add(Source.STATION);

        // One upload unit collects all bookings of this report; the default station is set on the
        // unit, while each booking carries the station resolved from its own machine.
        UploadMlUploadMaterialBinBookingUnit uploadUnit = new UploadMlUploadMaterialBinBookingUnit();
        uploadUnit.setStation(defaultStationNumber); 
        
        for (PackagingUnitQuantityData packUnitQtyData : request.packagingUnitQuantities)
        {
            StationQuantityChangeReason reason = StationQuantityChangeReason.getByCode(packUnitQtyData.stationQuantityChangeReason);
            Source source = Source.getByCode(packUnitQtyData.source);
            LogHandler.log(LOGGER, LogLevel.DEBUG, "Packaging Unit {0}: \n  Source: {1} \n  reason: {2}",  packUnitQtyData.packagingUnit.uid, source.getDescription(), reason.getDescription());
            
            // The filters run in this order: reason, then source, then component location, each
            // logging why the entry was skipped.
            if (!acceptReasons.contains(reason))
            {
                LogHandler.log(LOGGER, LogLevel.INFO, "skip Packaging Unit {0} because of its reason", packUnitQtyData.packagingUnit.uid);
                continue;
            }
            
            if (!acceptSources.contains(source))
            {
                LogHandler.log(LOGGER, LogLevel.INFO, "skip Packaging Unit {0} because of its source", packUnitQtyData.packagingUnit.uid);
                continue;
            }
            
            if (packUnitQtyData.componentLocation == null)
            {
                LogHandler.log(LOGGER, LogLevel.INFO, "skip Packaging Unit {0} because it has no componentLocation", packUnitQtyData.packagingUnit.uid);
                continue;
            }
            
            // No particular conveyor lane is requested, so the lookup goes by the line and machine
            // names of the entry's component location.
            TrMachine trMachine = oibParserTools.getTrMachine(packUnitQtyData.componentLocation.machine.lineName, packUnitQtyData.componentLocation.machine.machineName, ConveyorLanes.UNDEFINED.value(), oibDataUnit);
            Station trStation = toolbox.getStation(trMachine.getName());
            
            MaterialBinBooking matBinBooking = new MaterialBinBooking();
            matBinBooking.setStationNumberBook(trStation.getStationNumber());
            // The booked quantity is the correction itself, e.g. -20 when 20 parts were taken off
            // the unit.
            matBinBooking.setQuantity   (packUnitQtyData.quanityCorrection);
            //TODO - fetch actual Layer
            matBinBooking.setProcessLayer(-1);
            
            if (PackagingUnitTool.isDummy(packUnitQtyData.packagingUnit))
            {
                // dummy units are booked on their batch packaging unit
                String uid = smtConfiguration.getContainerPattern().applyPattern(packUnitQtyData.packagingUnit.batchPackagingUnit.uid);
                matBinBooking.setMaterialBinNumber(uid);
            }
            else
            {
                // A real unit is booked under its own uid, formatted by the configured container
                // pattern.
                String uid = smtConfiguration.getContainerPattern().applyPattern(packUnitQtyData.packagingUnit.uid);
                matBinBooking.setMaterialBinNumber(uid);
            }
            
            // Only a strictly positive correction takes the positive transaction type; zero and
            // negative corrections both take the negative one, e.g. +5 gives positive, 0 and -3
            // give negative.
            if (packUnitQtyData.quanityCorrection > 0)
                matBinBooking.setTransact(smtConfiguration.getTransactionTypeCorrectionPositive());
            else
                matBinBooking.setTransact(smtConfiguration.getTransactionTypeCorrectionNegative());
            
            uploadUnit.add(matBinBooking);
        }
        
        if (uploadUnit.getMaterialBinBookings() == null || uploadUnit.getMaterialBinBookings().length <= 0)
        {
            // There are no real bookings on this "booking message" - so IGNORE it
            return IParser.Code.IGNORE;
        }
        else
        {        
            // Only a unit that holds bookings is marked OK and appended to the data unit's upload
            // list.
            uploadUnit.setParseCode(IParser.Code.OK);
            oibDataUnit.uploadUnitList.add(uploadUnit);
        }

        return IParser.Code.OK;
    }

    /**
     * Builds bookings that set the actual bin quantity instead of booking a delta. No reason or
     * source whitelist applies here. Entries are skipped for production consumption, for splice
     * detection reported by the station, for a missing component location, for a unit in the grey
     * zone, or when the unit (the batch unit for dummies) has quantity and grey zone both 0. Every
     * booking goes to the default station with an empty work order and no book date.
     */
    public IParser.Code parseAdjustmentCorrections(PackagingQuantityChangedReport request, String defaultStationNumber, OibDataUnit oibDataUnit)
    {
        UploadChangeMaterialBinQuantityUnit uploadUnit = new UploadChangeMaterialBinQuantityUnit();
        uploadUnit.setStation(defaultStationNumber); 

        for (PackagingUnitQuantityData packUnitQtyData : request.packagingUnitQuantities)
        {
            StationQuantityChangeReason reason = StationQuantityChangeReason.getByCode(packUnitQtyData.stationQuantityChangeReason);
            Source source = Source.getByCode(packUnitQtyData.source);
            LogHandler.log(LOGGER, LogLevel.DEBUG, "Packaging Unit {0}: \n  Source: {1} \n  reason: {2}",  packUnitQtyData.packagingUnit.uid, source.getDescription(), reason.getDescription());
            
            // uid starts as the raw unit uid for the skip logs and is replaced further down by the
            // pattern-formatted bin number.
            String uid = packUnitQtyData.packagingUnit.uid;
            
            if (reason == StationQuantityChangeReason.PRODUCTION)
            {
                LogHandler.log(LOGGER, LogLevel.INFO, "do not change quantity for Packaging Unit {0} because it is normal consumption", uid);
                continue;
            }
            
            // Splice detection is skipped only when the station reports it; the same reason from
            // any other source goes on to the next checks.
            if (reason == StationQuantityChangeReason.SPLICE_DETECTION && source == Source.STATION)
            {
                LogHandler.log(LOGGER, LogLevel.INFO, "do not change quantity for Packaging Unit {0} due to its change reason (source=station, reason=SpliceDetection)", uid);
                continue;
            }

            
            if (packUnitQtyData.componentLocation == null)
            {
                // Do NOT transfer quantity to MES - but write to log file "quantity change"
                LogHandler.log(LOGGER, LogLevel.INFO, "do not change quantity for Packaging Unit {0} because it has no componentLocation", uid);
                continue;
            }
            
            // Quantity 0 with a positive grey zone, e.g. quantity 0 and grey zone 30, is skipped
            // here. Quantity 0 with grey zone 0 passes this check and is dropped by the later
            // check instead.
            if (packUnitQtyData.packagingUnit.quantity == 0 && packUnitQtyData.packagingUnit.greyZone > 0)
            {
                // The reel is in the grey zone - do not transfer a quantity change
                LogHandler.log(LOGGER, LogLevel.INFO, "do not change quantity for Packaging Unit {0} because it is in grey zone", uid);
                continue;
            }
            
            MaterialBinBooking matBinBooking = new MaterialBinBooking();
            matBinBooking.setStationNumberBook(defaultStationNumber);
            
            // not yet available
            matBinBooking.setProcessLayer(-1);
            
            if (PackagingUnitTool.isDummy(packUnitQtyData.packagingUnit))
            {
                uid = smtConfiguration.getContainerPattern().applyPattern(packUnitQtyData.packagingUnit.batchPackagingUnit.uid);
                matBinBooking.setMaterialBinNumber(uid);
                // A dummy's actual quantity is its batch unit's stored quantity plus this entry's
                // correction, e.g. batch quantity 500 and correction -20 give 480.0; the cast
                // makes the sum a double.
                matBinBooking.setQuantityActual((double) packUnitQtyData.packagingUnit.batchPackagingUnit.quantity + packUnitQtyData.quanityCorrection);
                // This test looks at the batch unit and runs after the booking is filled, so a
                // skipped booking is simply left behind when the loop continues.
                if (packUnitQtyData.packagingUnit.batchPackagingUnit.quantity == 0 && packUnitQtyData.packagingUnit.batchPackagingUnit.greyZone == 0)
                {
                    LogHandler.log(LOGGER, LogLevel.INFO, "do not set quantity for Packaging Unit {0} because quantity and greyzone is 0", packUnitQtyData.packagingUnit.batchPackagingUnit.uid);
                    continue;
                }
            }
            else
            {
                uid = smtConfiguration.getContainerPattern().applyPattern(uid);
                matBinBooking.setMaterialBinNumber(uid);
                // For a real unit the unit's own quantity is sent unchanged; the correction is not
                // added and only chooses the transaction type below.
                matBinBooking.setQuantityActual(packUnitQtyData.packagingUnit.quantity);
                if (packUnitQtyData.packagingUnit.quantity == 0 && packUnitQtyData.packagingUnit.greyZone == 0)
                {
                    LogHandler.log(LOGGER, LogLevel.INFO, "do not transfer set quantity for Packaging Unit {0} because quantity and greyzone is 0", uid);
                    continue;
                }
            }
            
            // Same sign rule as in parseCorrections: a correction of 0 takes the negative
            // transaction type.
            if (packUnitQtyData.quanityCorrection > 0)
                matBinBooking.setTransact(smtConfiguration.getTransactionTypeCorrectionPositive());
            else
                matBinBooking.setTransact(smtConfiguration.getTransactionTypeCorrectionNegative());
            
            matBinBooking.setWorkorderNumber("");
            
            // no book date is transferred
            matBinBooking.setBookDate(-1);
            
            LogHandler.log(LOGGER, LogLevel.INFO, "change quantity for {0} to {1}", uid, Double.valueOf(matBinBooking.getQuantityActual()));
            uploadUnit.add(matBinBooking);
        }
        
        // Reached with no bookings when the report had no entries or every entry was skipped; the
        // upload unit is then discarded.
        if (uploadUnit.getMaterialBinBookings() == null || uploadUnit.getMaterialBinBookings().length <= 0)
        {
            // There are no real bookings on this "booking message" - so IGNORE it
            return IParser.Code.IGNORE;
        }
        else
        {        
            uploadUnit.setParseCode(IParser.Code.OK);
            oibDataUnit.uploadUnitList.add(uploadUnit);
        }
        
        return IParser.Code.OK;
    }

}
