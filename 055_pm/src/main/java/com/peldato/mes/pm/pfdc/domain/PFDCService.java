/*
 * Declares the operations of the PFDC service, registered through ServiceDescription under the URL
 * context /pm and the service name /pfdc/service. Every method takes an ItacMesSessionContext
 * first. The domain types of this package carry the data: BookingSearchObject narrows
 * getBdeBookingResult, StationSelection goes along with every booking write, PFDCWorkstep comes
 * back from getPFDCWorkstep, and TimeAccountContentSearchObject feeds getTimeAccountContents.
 * Booking, history, failure and accounting-period data travel as entity classes of the core
 * domain.
 */
package com.peldato.mes.pm.pfdc.domain;

import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeAccountingPeriodDO;
import com.peldato.mes.core.domain.entity.BdeAccountingPeriodHistDO;
import com.peldato.mes.core.domain.entity.BdeBdeBookingDO;
import com.peldato.mes.core.domain.entity.BdeBdeBookingFailureDO;
import com.peldato.mes.core.domain.entity.BdeBdeBookingHistDO;
import com.peldato.mes.core.domain.entity.BdeTimeAccountContentDO;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.util.collection.PagingList;

import java.util.List;

@ServiceDescription(urlContext = "/pm", serviceName = "/pfdc/service")
public interface PFDCService {

	/**
	 * Returns a PagingList of bookings matching bso; pageResults sets how many entries make a page
	 * and pageNumber chooses which page comes back.
	 */
	public PagingList<BdeBdeBookingDO> getBdeBookingResult(ItacMesSessionContext cmsc, BookingSearchObject bso, int pageResults, int pageNumber) throws ItacMesException;

	public BdeBdeBookingDO createBdeBooking(ItacMesSessionContext cmsc, BdeBdeBookingDO bdeBookingDO, StationSelection stationSelection) throws ItacMesException;

	/**
	 * The booking to change is named by bookId, separately from the bdeBookingDO that carries the
	 * new values.
	 */
	public BdeBdeBookingDO updateBdeBooking(ItacMesSessionContext cmsc, BdeBdeBookingDO bdeBookingDO, long bookId, StationSelection stationSelection) throws ItacMesException;

	public List<BdeBdeBookingHistDO> getBdeBookingHistory(ItacMesSessionContext cmsc, long bookId) throws ItacMesException;

	/**
	 * Takes the new booking objects as one list and the IDs of the bookings they derive from as a
	 * second list, with plant and personnel numbers passed as plain long values.
	 */
	public void editBdeBookings(ItacMesSessionContext clientMesSessionContext, List<BdeBdeBookingDO> bookingClones, List<Long> originBookingIdList, long plantNr,
			StationSelection stationSelection, long persNr) throws ItacMesException;

	/**
	 * Applies a single CONFIRMATIONSTATE to every ID in bookingIdList and returns nothing to the
	 * caller.
	 */
	public void updateBdeBookingConfirmationState(ItacMesSessionContext cmsc, List<Long> bookingIdList, BdeBdeBookingDO.CONFIRMATIONSTATE bdeBookingConfirmationState, String ooamoduscode,
			long plantNr) throws ItacMesException;
	
	public List<BdeBdeBookingFailureDO> getBdeBookingFailure(ItacMesSessionContext cmsc, Long bookingId) throws ItacMesException;

	public List<PFDCWorkstep> getPFDCWorkstep(ItacMesSessionContext cmsc, Long plantNr) throws ItacMesException;

	/**
	 * Takes the period and the target STATE as separate arguments, so the period object passed in
	 * holds the state before the change.
	 */
	public void changeAccountingPeriodState(ItacMesSessionContext cmsc, BdeAccountingPeriodDO bdeAccountingPeriodDO, BdeAccountingPeriodDO.STATE newState, long plantNr)
			throws ItacMesException;

	public List<BdeAccountingPeriodDO> getAccountingPeriod(ItacMesSessionContext cmsc, BdeAccountingPeriodDO.STATE bdeAccountingPeriodState, Integer noOfHistoryYears, long plantNr)
			throws ItacMesException;

	public List<BdeAccountingPeriodHistDO> getAccountingPeriodHist(ItacMesSessionContext cmsc, BdeAccountingPeriodDO bdeAccountingPeriodDO) throws ItacMesException;

	/**
	 * Retrieves time account content entries according to the provided search
	 * object.
	 *
	 * @param cmsc
	 *            the session context
	 * @param timeAccountContentSearchObject
	 *            the search object
	 * @return a list of managed time account entries
	 */
	public List<BdeTimeAccountContentDO> getTimeAccountContents(final ItacMesSessionContext cmsc,
			final TimeAccountContentSearchObject timeAccountContentSearchObject);

	/**
	 * Retrieves all the available WorkStep Numbers of the Time Accounts.
	 *
	 * @param cmsc
	 *            the current session context
	 * @return A List of all available WorkStep Numbers.
	 *
	 */
	public List<Integer> getAvailableTimeAccountContentWorkStepNumbers(final ItacMesSessionContext cmsc);

}
