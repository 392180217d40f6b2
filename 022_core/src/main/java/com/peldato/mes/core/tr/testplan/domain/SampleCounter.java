package com.peldato.mes.core.tr.testplan.domain;

import com.peldato.mes.core.domain.entity.GloSampleDefinitionEventDO.SAMPLETYPE;
import com.peldato.util.collection.ArrayQueue;
import com.peldato.util.logging.LogHandler;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

/**
 * The SampleCounter is a class to calculate the passed and failed bookings inside the upload queue to make it possible to calculate error rates and necessary rates.
 */
public class SampleCounter implements Serializable {

    private static final long serialVersionUID = 826576227524858340L;

    /**
     * The constructor substitutes STANDARD for a null type; setCurrentSampleType stores the value
     * as given.
     */
    private SAMPLETYPE currentSampleType;
    private final ArrayQueue<Upload> uploads;
    /**
     * passed, failed and cacheStartDateToConsider act as a cache, where null means a recalculation
     * is due. add() resets them and calculatePassedAndFailed() fills them.
     */
    private Integer passed = null;
    private Integer failed = null;
    private Date cacheStartDateToConsider = null;
    private final long sampleDefinitionId;
    /**
     * The count the cached values were computed for. A different count on the next query forces a
     * recalculation.
     */
    private Integer numberOfBookingsToConsider;

    /**
     * Constructor
     *
     * @param aSampleDefinitionId The ID of the sample definition, this SampleCounter is for.
     * @param aUploads The queue with the upladed information of the last X bookings.
     * @param aSampleType the actual @SAMPLETYPE used for this sample definition id.
     */
    public SampleCounter(final long aSampleDefinitionId, final ArrayQueue<Upload> aUploads, final SAMPLETYPE aSampleType) {
        this.sampleDefinitionId = aSampleDefinitionId;
        this.uploads = aUploads;
        if (aSampleType == null) {
            this.currentSampleType = SAMPLETYPE.STANDARD;
        } else {
            this.currentSampleType = aSampleType;
        }
    }

    /**
     * Add a new result to the sample counter.
     *
     * @param aPass If the test was pass or not.
     * @param aBookingDate The date of the booking.
     * @return <b>true</b> if this upload was added to the (internal) counters. <b>false</b> if it was not added, because of another upload already exists with a newer booking date.
     */
    public boolean add(final boolean aPass, final Date aBookingDate) {
        boolean added = false;
        // The head element is treated as the newest booking. The calculation also counts from the
        // head.
        final Upload lastUpload = uploads.peekFirst();
        // Equal dates are rejected too, so a second booking with the same timestamp is not
        // counted. aBookingDate must not be null.
        if ((lastUpload != null) && !aBookingDate.after(lastUpload.getCreated())) {
            LogHandler.debug("SampleCounter.add: Not adding booking " + aBookingDate + ", because it's older than current last booking " + lastUpload.getCreated());
        }else {
            uploads.offer(new Upload(aBookingDate, aPass));
            added = true;
            // Invalidate current values
            this.passed = null;
            this.failed = null;
            this.cacheStartDateToConsider = null;
        }
        return added;
    }

    /**
     * Get the calculated value if a script result is pass or fail according to the configured valid error rate.
     *
     * @param aNumberOfBookingsToConsider The number of bookings, counted from the last stored (normally the last booking), to consider. All other
     * bookings are not concidered for the calculation.
     * @param aCacheStartDateToConsider bookings before this date will be ignored!
     * @return the number of passed bookings out of the last (provided) uploaded bookings.
     */
    public int getCalculatedPassed(final int aNumberOfBookingsToConsider, final Date aCacheStartDateToConsider) {
        // The cache is keyed on the count and the cache start date. A change of either one
        // triggers a recalculation.
        if ((this.passed == null) || (this.numberOfBookingsToConsider == null) || (aNumberOfBookingsToConsider != numberOfBookingsToConsider) || !Objects.equals(aCacheStartDateToConsider, cacheStartDateToConsider)) {
            calculatePassedAndFailed(aNumberOfBookingsToConsider, aCacheStartDateToConsider);
        }
        LogHandler.debug("SampleCounter.getCalculatedPassed: number of bookings to consider " + aNumberOfBookingsToConsider + ", cacheStartDate to consider " + aCacheStartDateToConsider +", passed " + passed);
        return this.passed;
    }

    /**
     * Get the calculated value if a script result is pass or fail according to the configured valid error rate.
     *
     * @param aNumberOfBookingsToConsider The number of bookings, counted from the last stored (normally the last booking), to consider. All other
     * bookings are not concidered for the calculation.
     * @param aCacheStartDateToConsider bookings before this date will be ignored!
     * @return the number of failed bookings out of the last (provided) uploaded bookings.
     */
    public int getCalculatedFailed(final int aNumberOfBookingsToConsider, final Date aCacheStartDateToConsider) {
        // Both getters share one calculation. After one of them runs it, the other returns the
        // cached value for the same count and start date.
        if ((this.failed == null) || (this.numberOfBookingsToConsider == null) || (aNumberOfBookingsToConsider != numberOfBookingsToConsider) || !Objects.equals(aCacheStartDateToConsider, cacheStartDateToConsider)) {
            calculatePassedAndFailed(aNumberOfBookingsToConsider, aCacheStartDateToConsider);
        }
        LogHandler.debug("SampleCounter.getCalculatedFailed: number of bookings to consider " + aNumberOfBookingsToConsider + ", cacheStartDate to consider " + aCacheStartDateToConsider + ", failed " + failed);
        return this.failed;
    }

    /**
     * Just get the (slightly) passed counted passes - the current valid number of bookings to consider for creating a sample is not used!
     *
     * @return The unchached passed value of the last calculation.
     */
    public Integer getPassed() {
        return passed;
    }

    /**
     * Just get the (slightly) passed counted failures - the current valid number of bookings to consider for creating a sample is not used!
     *
     * @return The unchached failed value of the last calculation.
     */
    public Integer getFailed() {
        return failed;
    }

    public Date getCacheStartDateToConsider() {
        return cacheStartDateToConsider;
    }

    /**
     * Just get the sample definition id - just to make sure that a calculated valud is for the correct sample.
     *
     * @return the sample definition id.
     */
    public long getSampleDefinitionId() {
        return sampleDefinitionId;
    }

    /**
     * Calculate the passed and failed bookings and store the values in the cache of this class.
     *
     * @param aNumberOfBookingsToConsider the number of the latest bookings to count.
     * @param aCacheStartDateToConsider bookings before this date will be ignored.
     */
    private void calculatePassedAndFailed(final int aNumberOfBookingsToConsider, final Date aCacheStartDateToConsider) {
        LogHandler.debug("SampleCounter.calculatePassedAndFailed: aNumberOfBookingsToConsider " + aNumberOfBookingsToConsider + ", aCacheStartDateToConsider " + aCacheStartDateToConsider);
        // Stores the parameters first, so later getter calls see the cache as valid for this
        // count.
        this.numberOfBookingsToConsider = aNumberOfBookingsToConsider;
        this.cacheStartDateToConsider = aCacheStartDateToConsider;
        this.passed = 0;
        this.failed= 0;
        // A short queue is only logged. The loop then counts fewer bookings, so passed + failed
        // can be below the requested count.
        if (uploads.size() < aNumberOfBookingsToConsider) {
            LogHandler.warn("SampleCounter.calculatePassedAndFailed: Queue of uploads has less elements (" + uploads.size() + ") than number of bookings to be considered (" + aNumberOfBookingsToConsider +")!");
        }

        int index = 0;
        for (final Upload upload : uploads) {
            // Don't consider any uploads before the cache start date.
            if (upload.getCreated().before(aCacheStartDateToConsider)) {
                LogHandler.warn("SampleCounter.calculatePassedAndFailed: Ignoring testResults older than " + aCacheStartDateToConsider);
                break;
            }
            index++;
            if (upload.isPass()) {
                this.passed++;
            }else {
                this.failed++;
            }
            // Consider only the first aNumberOfBookingsToConsider uploads of the queue.
            if (index == aNumberOfBookingsToConsider) {
                break;
            }
        }
    }

    /**
     * Set the current used sample type.
     *
     * @param currentSampleType the new sample type.
     */
    public void setCurrentSampleType(final SAMPLETYPE currentSampleType) {
        // Clearing the queue also resets passed and failed, so they are recalculated on the next
        // query.
        this.currentSampleType = currentSampleType;
        //remove all previous bookings from setting a sample type - these bookings does no count for the calculation of a sample of this type
        uploads.clear();
        this.passed = null;
        this.failed = null;
        this.cacheStartDateToConsider = null;
    }

    /**
     * Get the current used sample type.
     *
     * @return the current sample type.
     */
    public SAMPLETYPE getCurrentSampleType() {
        return currentSampleType;
    }

    @Override
    public String toString() {
        return "SampleCounter{" + "sampleDefinitionId=" + sampleDefinitionId + ", currentSampleType=" + currentSampleType + ", uploads=" + uploads + '}';
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Uses the same fields as equals, so equal counters hash alike. The sample definition id
        // and the cached counts are not part of equality.
        hash = 37 * hash + (this.currentSampleType != null ? this.currentSampleType.hashCode() : 0);
        hash = 37 * hash + (this.uploads != null ? this.uploads.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final SampleCounter other = (SampleCounter) obj;
        if (this.currentSampleType != other.currentSampleType) {
            return false;
        }
        if ((this.uploads != other.uploads) && ((this.uploads == null) || !this.uploads.equals(other.uploads))) {
            return false;
        }
        return true;
    }

}
