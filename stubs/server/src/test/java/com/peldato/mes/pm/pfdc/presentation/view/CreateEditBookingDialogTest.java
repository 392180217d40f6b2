package com.peldato.mes.pm.pfdc.presentation.view;

import static org.junit.Assert.assertTrue;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiComboBox;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.controlling.domain.ControllingService;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeBdeBookingDO;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.BdeKstDO;
import com.peldato.mes.core.domain.entity.BdeLohnartDO;
import com.peldato.mes.core.domain.mig.AdmTestKapData;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.pm.pfdc.domain.BookingSearchObject;
import com.peldato.mes.pm.pfdc.domain.PFDCService;
import com.peldato.mes.pm.pfdc.domain.StationSelection;
import com.peldato.mes.pm.pfdc.presentation.control.PmPfdcViewController;
import com.peldato.mes.pm.pfdc.presentation.view.CreateEditBookingDialog.ViewMode;
import com.peldato.mes.pm.presentation.view.MesPmPfdcPanel;
import com.peldato.mes.standin.MesServerStandIn;
import com.peldato.mes.suite.presentation.MesSuiteFrame;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The PFDC edit dialog opened on a kept overhead booking selects its wage type type on the disabled box,
 * which fills the stations and selects the booking's one. Needs a display and the server stand-in.
 * The dialog opens on a still running booking (no to date) too.
 */
public class CreateEditBookingDialogTest {

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	private MesServerStandIn server;

	@Before
	public void startServer() throws Exception {
		server = new MesServerStandIn(0);
		server.start();
		System.setProperty("itac.tempdir", temp.getRoot().getAbsolutePath());
		System.setProperty("itac.artes.clusternodes", "http://localhost:" + server.getPort() + MesServerStandIn.CONTEXT);
		System.setProperty("itac.mainclass", MesSuiteFrame.class.getName());
		System.setProperty("itac.appid", "MesSuite");
	}

	@After
	public void stopServer() {
		server.stop();
	}

	@Test(timeout = 300000)
	public void editOfAKeptBookingShowsItsStation() throws Exception {
		MesSuiteFrame.main("-quickLogin=admin:admin:01");
		EventQueue.invokeAndWait(() -> {
		});
		ItacMesSessionContext context = MesContext.instance().getSessionContext();
		Long plantId = MesContext.instance().getWerkId();
		ServiceLocator.getService(ControllingService.class).createBdeKst(context,
				(BdeKstDO) new BdeKstDO().setKstNr("K100").setAktiv(true).setClientId(1L).setPlantId(plantId), null);
		ServiceLocator.getService(ControllingService.class).createBdeLohnart(context,
				(BdeLohnartDO) new BdeLohnartDO().setLaKaNr("OH1").setLaKaTyp("G").setActive(true).setClientId(1L).setWerkId(plantId), null);
		AdmTestKapData station = new AdmTestKapData();
		station.ID = -1;
		station.NR = "P-10";
		station.TYP = "M";
		station.werkId = plantId;
		long kapId = ServiceLocator.getService(AdminService.class).admSetTesterData(context, station, "NONE", new String[] {}, 0L, 0L);

		PFDCService service = ServiceLocator.getService(PFDCService.class);
		BookingSearchObject search = new BookingSearchObject(plantId);
		search.setIgnoreDeleted(true);
		ControllingService controlling = ServiceLocator.getService(ControllingService.class);
		BdeLohnartDO wageType = controlling.getBdeLohnartForPlant(context, plantId, true).get(0);
		Long kstId = controlling.getBdeKstAll(context, true, plantId).get(0).getKstId();
		Date now = new Date();
		BdeBdeBookingDO booking = new BdeBdeBookingDO().setPlantId(plantId).setPersId(MesContext.instance().getPersId()).setFromDate(now).setToDate(now)
				.setLohnartId(wageType.getLaId()).setKstId(kstId).setKstIdOrigin(kstId).setKapId(kapId)
				.setActivityType(BdeBdeBookingDO.ACTIVITYTYPE.PRODUCTION).setBookMode(BdeBdeBookingDO.BOOKMODE.PARALLEL_);
		service.createBdeBooking(context, booking, StationSelection.STATION_ONLY);
		BdeBdeBookingDO kept = service.getBdeBookingResult(context, search, 0, 1).getList().get(0);

		CreateEditBookingDialog[] dialog = new CreateEditBookingDialog[1];
		EventQueue.invokeAndWait(() -> dialog[0] = new CreateEditBookingDialog(new PmPfdcViewController(new MesPmPfdcPanel()), kept, ViewMode.MODE_EDIT));
		EventQueue.invokeAndWait(() -> {
		});
		assertTrue(showsStation(dialog[0], "P-10"));

		// a still running booking, kept without a to date, opens for editing too
		service.createBdeBooking(context, booking.setToDate(null), StationSelection.STATION_ONLY);
		BdeBdeBookingDO running = service.getBdeBookingResult(context, search, 0, 2).getList().stream()
				.filter(b -> b.getToDate() == null).findFirst().get();
		EventQueue.invokeAndWait(() -> dialog[0] = new CreateEditBookingDialog(new PmPfdcViewController(new MesPmPfdcPanel()), running, ViewMode.MODE_EDIT));
	}

	private static boolean showsStation(Container container, String kapNr) {
		for (Component component : container.getComponents()) {
			if (component instanceof GuiComboBox && ((GuiComboBox) component).getSelectedValue() instanceof BdeKastDO
					&& kapNr.equals(((BdeKastDO) ((GuiComboBox) component).getSelectedValue()).getKapNr())
					|| component instanceof Container && showsStation((Container) component, kapNr)) {
				return true;
			}
		}
		return false;
	}
}
