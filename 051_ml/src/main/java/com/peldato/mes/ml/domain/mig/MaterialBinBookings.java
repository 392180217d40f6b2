/*
 * Turns buffered consumption events into booking requests for the IMS API, and also serves as the
 * single booking value itself. Each public booking field is tagged with the ImsApiKey it maps to.
 * objectId, quantityMin and doConsumption are internal and carry no key. getSendArray reads a list
 * of MlConsumptionDO and skips undefined entries. It emits one or two negative-quantity bookings
 * per used event and one actual-quantity booking per remaining event, and returns them in input
 * order. Every booking it builds has doConsumption false and partNumber "-1".
 */
package com.peldato.mes.ml.domain.mig;

import com.peldato.mes.core.domain.entity.MlConsumptionDO;
import com.peldato.util.annotation.KeyParameter;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.constants.imsapi.ImsApiKeyMapper;
import com.peldato.util.logging.LogHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * This POJO represents a booking request.
 * The keys are conform with {@link ImsApiKey}, annotated with the responding key by {@link KeyParameter} annotations
 * to handle validity by ims api. Using {@link #getSendArray(List)} fills up a prepared array out of the given buffer
 * entries ({@link MlConsumptionDO}).
 */
public final class MaterialBinBookings implements ImsApiKeyMapper
{

    /** The Constant serialVersionUID. */
    private static final long serialVersionUID = -7740030671330274821L;
    
    /** The internal object id. */
    private long objectId = 0L;

    /** The minimum quantity to consume. */
    private double quantityMin = Double.NaN;

    /** The flag indicating if the quantity should be consumed (true) or its a full reference to a claim. */
    private boolean doConsumption = true;

    /** The part number for the material bin. */
    @KeyParameter(key=ImsApiKey.PART_NUMBER)
    public String partNumber;

    /** The material bin number. */
    @KeyParameter(key=ImsApiKey.MATERIAL_BIN_NUMBER)
    public String materialBinNumber;

    /** The quantity to book. */
    @KeyParameter(key=ImsApiKey.QUANTITY, required=true)
    public double quantity;
    
    /** The quantity actual to book the quantity remaining. */
    @KeyParameter(key=ImsApiKey.MATERIAL_BIN_QTY_ACTUAL)
    public double quantityActual = Double.NaN;

    /** The transaction code. */
    @KeyParameter(key=ImsApiKey.TRANSACTION_CODE, required=true)
    public int transact;

    /** The number of the workorder to use. */
    @KeyParameter(key=ImsApiKey.WORKORDER_NUMBER)
    public String workorderNumber;

    /** The cost center to book the amount. */
    @KeyParameter(key=ImsApiKey.COST_CENTER)
    public String costCenter;

    /** the process layer of this booking. */
    @KeyParameter(key=ImsApiKey.PROCESS_LAYER)
    public int processLayer;

    /** The station number to book the amount. */
    @KeyParameter(key=ImsApiKey.STATION_NUMBER)
    public String stationNumberBook;

    /** The book date. */
    @KeyParameter(key=ImsApiKey.BOOK_DATE)
    public long bookDate;

    /** The identifier for the process component. */
    @KeyParameter(key=ImsApiKey.COMP_NAME)
    public String compName;

    /** The error code for this booking. */
    @KeyParameter(key=ImsApiKey.ERROR_CODE, required=true)
    public int errorcode;

    /** user-defined additional information for this booking entry. */
    @KeyParameter(key=ImsApiKey.BOOKING_INFO)
    public String bookingInfo;

    /** {@inheritDoc} */
    @Override
    public MaterialBinBookings clone() {
        // Copies by plain assignment into a fresh instance, so String fields are shared. Any field
        // not assigned below keeps the value a new instance starts with: objectId 0, quantityMin
        // NaN.
        MaterialBinBookings ret = new MaterialBinBookings();
        ret.bookDate            = this.bookDate;
        ret.costCenter          = this.costCenter;
        ret.errorcode           = this.errorcode;
        ret.materialBinNumber   = this.materialBinNumber;
        ret.partNumber          = this.partNumber;
        ret.processLayer        = this.processLayer;
        ret.quantity            = this.quantity;
        ret.quantityActual      = this.quantityActual;
        ret.doConsumption       = this.doConsumption;
        ret.stationNumberBook   = this.stationNumberBook;
        ret.transact            = this.transact;
        ret.workorderNumber     = this.workorderNumber;
        ret.compName            = this.compName;
        ret.bookingInfo         = this.bookingInfo;

        return ret;
    } //clone()

    /**
     * Gets the internal object id.
     *
     * @return the internal object id
     */
    public long getObjectId() {
        return objectId;
    }

    /**
     * Sets the internal object id.
     *
     * @param objectId the object id to set
     */
    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }

    /**
     * Gets the minimum quantity to consume.
     *
     * @return the quantity minimum
     */
    public double getQuantityMin() {
        // Returns NaN unless setQuantityMin was called. Test it with Double.isNaN, because NaN
        // compares unequal to everything, itself included.
        return quantityMin;
    }

    /**
     * Sets the minimum quantity to consume.
     *
     * @param quantityMin the quantity minimum to set
     */
    public void setQuantityMin(double quantityMin) {
        this.quantityMin = quantityMin;
    }

    /**
     * Gets the flag indicating if the quantity should be consumed (true) or its a full reference to a claim.
     *
     * @return the doConsumption
     */
    public boolean isDoConsumption() {
        // True for a new instance. Every booking built by getSendArray has it set to false.
        return doConsumption;
    }

    /**
     * Sets the flag whether or not this object is used to consume a quantity for a claims or its value is used to
     * reference the full quantity.
     *
     * @param doConsumption the doConsumption to set
     */
    public void setDoConsumption(boolean doConsumption) {
        this.doConsumption = doConsumption;
    }

    /**
     * Fills an array of {@link MaterialBinBookings} with the data of the given buffer entries ({@link MlConsumptionDO}).
     *
     * @param consumptionDoList the list containing the source buffer entries
     *
     * @return An array of each claims for a buffer entry
     */
    public static MaterialBinBookings[] getSendArray(List<MlConsumptionDO> consumptionDoList) {
        List<MaterialBinBookings> binBookingsList = new ArrayList<MaterialBinBookings>();

        // Returns an empty array rather than null for a null or empty list, so callers can iterate
        // the result without a null check.
        if (consumptionDoList == null || consumptionDoList.size() == 0) {
            return new MaterialBinBookings[0];
        }

        // Bookings are appended in list order. Within one used event, the placed booking comes
        // before the wasted one.
        for (MlConsumptionDO event : consumptionDoList) {
            //skip entries with undefined consumption mode
            if (event.getConsMode() == MlConsumptionDO.CONSMODE.UNDEF) {
                // Nothing is booked for an undefined mode. An event in any mode other than USED or
                // REMAINING also yields no booking, because neither branch below matches it.
                continue;
            }

            // The three quantities are read once per event, and each branch uses only the ones its
            // mode needs.
            double qtyPlaced = event.getQuantityPlaced();
            double qtyWasted = event.getQuantityWasted();
            double qtyRemaining = event.getQuantityRemaining();

            //book usage and waste if transaction type(s) were set
            if (event.getConsMode() == MlConsumptionDO.CONSMODE.USED) {
                //booking for used
                if (qtyPlaced != 0 && event.getTransactionTypePlaced() > 0) {
                    // A placed booking is built only when the placed quantity is nonzero and a
                    // placed transaction type above 0 is set. Without one, a wasted quantity that
                    // has no transaction type of its own is not booked at all.
                    MaterialBinBookings binBooking = new MaterialBinBookings();
                    binBooking.setDoConsumption(false);
                    binBooking.bookDate             = event.getStamp().getTime();
                    binBooking.partNumber           = "-1";
                    binBooking.materialBinNumber    = event.getMaterialBin();
                    binBooking.processLayer         = event.getProcesslayer();
                    // The placed quantity is negated, so 10 placed becomes -10.
                    binBooking.quantity             = qtyPlaced * -1;
                    //without own waste transaction the wasted quantity is offset in this booking
                    if (event.getTransactionTypeWasted() <= 0) {
                        // Adding the negated waste includes it. For example, placed 10 and
                        // wasted 2 with no wasted transaction type gives -10 + (2 * -1) = -12.
                        binBooking.quantity += qtyWasted * -1;
                    }
                    binBooking.stationNumberBook    = event.getKapNr();
                    binBooking.transact             = event.getTransactionTypePlaced();
                    // errorcode, costCenter and compName are never set in this method, so they
                    // stay 0 or null.
                    binBooking.workorderNumber      = event.getWorkorder();
                    binBookingsList.add(binBooking);
                }
                //booking for wasted
                if (qtyWasted != 0 && event.getTransactionTypeWasted() > 0) {
                    // A separate wasted booking needs a nonzero wasted quantity and its own
                    // transaction type above 0. With placed 10, wasted 2 and both types set, the
                    // result is two bookings: -10 under the placed type and -2 under the wasted
                    // type.
                    MaterialBinBookings binBooking = new MaterialBinBookings();
                    binBooking.setDoConsumption(false);
                    binBooking.bookDate             = event.getStamp().getTime();
                    binBooking.partNumber           = "-1";
                    binBooking.materialBinNumber    = event.getMaterialBin();
                    binBooking.processLayer         = event.getProcesslayer();
                    binBooking.quantity             = qtyWasted * -1;
                    binBooking.stationNumberBook    = event.getKapNr();
                    binBooking.transact             = event.getTransactionTypeWasted();
                    binBooking.workorderNumber      = event.getWorkorder();
                    binBookingsList.add(binBooking);
                }
            }

            //book remaining if transaction type(s) were set
            if (event.getConsMode() == MlConsumptionDO.CONSMODE.REMAINING && event.getTransactionTypePlaced() > 0) {
                // Only this branch catches exceptions. An exception here is logged with the bin
                // number and the event yields no booking, whereas an exception in the USED branch
                // propagates out of the method.
                try {
                    MaterialBinBookings binBooking = new MaterialBinBookings();
                    binBooking.setDoConsumption(false);
                    binBooking.bookDate             = event.getStamp().getTime();
                    binBooking.partNumber           = "-1";
                    binBooking.materialBinNumber    = event.getMaterialBin();
                    binBooking.processLayer         = event.getProcesslayer();
                    // A remaining booking leaves quantity at 0 and reports the remaining amount
                    // through quantityActual. For example, 35 left on the bin gives quantity 0 and
                    // quantityActual 35.
                    binBooking.quantityActual       = qtyRemaining;
                    binBooking.stationNumberBook    = event.getKapNr();
                    binBooking.transact             = event.getTransactionTypePlaced();
                    binBooking.workorderNumber      = event.getWorkorder();
                    binBookingsList.add(binBooking);
                } catch (Exception e) {
                    LogHandler.error("ConsumptionMessageBean::getSendArray: Unable to book consumption for " +
                        event.getMaterialBin(), e);
                } //catch
            } //if CONSMODE_REMAINING
        } //foreach
        // Because the target array is sized exactly, toArray fills and returns that same array.
        return binBookingsList.toArray(new MaterialBinBookings[binBookingsList.size()]);
    } //getSendArray()

    
} // MaterialBinBookings
