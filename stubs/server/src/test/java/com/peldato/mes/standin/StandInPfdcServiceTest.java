package com.peldato.mes.standin;

import static org.junit.Assert.assertEquals;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeBdeBookingDO;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.mig.AdmTestKapData;
import com.peldato.mes.core.machinery.domain.MachineryService;
import com.peldato.mes.pm.pfdc.domain.BookingSearchObject;
import com.peldato.mes.pm.pfdc.domain.PFDCService;
import com.peldato.mes.pm.pfdc.domain.StationSelection;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The PFDC booking screen's calls, as its dialog and controller make them: a station written by the
 * station administration is offered, bookings on it are created, listed, changed and deleted by id.
 */
public class StandInPfdcServiceTest {

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	private MesServerStandIn standIn;

	@Before
	public void startStandIn() throws Exception {
		standIn = new MesServerStandIn(0);
		standIn.start();
		System.setProperty("itac.tempdir", temp.getRoot().getAbsolutePath());
		System.setProperty("itac.appid", "standintest");
		System.setProperty("itac.artes.clusternodes", "http://localhost:" + standIn.getPort() + MesServerStandIn.CONTEXT);
	}

	@After
	public void stopStandIn() {
		standIn.stop();
	}

	@Test
	public void bookingsOnAStationAreCreatedListedChangedAndDeleted() throws Exception {
		ItacMesSessionContext context = new ItacMesSessionContext(1L);
		AdmTestKapData data = new AdmTestKapData();
		data.ID = -1;
		data.NR = "ST-7";
		data.werkId = 1L;
		long kapId = ServiceLocator.getService(AdminService.class).admSetTesterData(context, data, "NONE", new String[] {}, 0L, 0L);
		List<BdeKastDO> stations = ServiceLocator.getService(MachineryService.class).readAllStations(context, 1L);
		assertEquals("ST-7", stations.get(0).getKapNr());

		PFDCService service = ServiceLocator.getService(PFDCService.class);
		Date now = new Date();
		for (String comment : new String[] { "setup", "cleaning" }) {
			BdeBdeBookingDO booking = new BdeBdeBookingDO().setPlantId(1L).setPersId(9L).setKapId(stations.get(0).getKapId()).setFromDate(now).setToDate(now);
			service.createBdeBooking(context, booking.setComment(comment), StationSelection.STATION_ONLY);
		}
		BookingSearchObject search = new BookingSearchObject(1L);
		search.setPersIds(new ArrayList<Long>(List.of(9L)));
		search.setIgnoreDeleted(true);
		List<BdeBdeBookingDO> listed = service.getBdeBookingResult(context, search, 0, 100).getList();
		assertEquals(2, listed.size());
		assertEquals(Long.valueOf(kapId), listed.get(0).getKastDO().getKapId());

		service.updateBdeBooking(context, listed.get(0).setComment("setup line 2"), 9L, StationSelection.STATION_ONLY);
		// the delete goes by ids only, as the controller sends it
		service.editBdeBookings(context, new ArrayList<BdeBdeBookingDO>(), new ArrayList<Long>(List.of(listed.get(1).getId())), 9L, null, 1L);
		listed = service.getBdeBookingResult(context, search, 0, 100).getList();
		assertEquals(1, listed.size());
		assertEquals("setup line 2", listed.get(0).getComment());
	}
}
