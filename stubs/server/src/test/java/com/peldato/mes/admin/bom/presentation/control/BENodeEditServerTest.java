package com.peldato.mes.admin.bom.presentation.control;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.apptoolkit.data.CodeValueMap;
import com.peldato.mes.admin.bom.presentation.model.BECompInsertionInfo;
import com.peldato.mes.admin.bom.presentation.model.BEEditModel;
import com.peldato.mes.admin.bom.presentation.model.BEPartLoadInfo;
import com.peldato.mes.admin.bom.presentation.model.BOMNodeObject;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.admin.domain.mig.AdmArtikelGruppe;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.WorkflowService;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkHeader;
import com.peldato.mes.core.domain.mig.dataobjects.bom.StkPosition;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Adis;
import com.peldato.mes.core.domain.mig.dataobjects.glo.AdisHist;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.standin.MesServerStandIn;
import com.peldato.util.text.Password;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The BOM editor's job against the server stand-in: a part without a BOM gets two components,
 * each found by its part number pattern alone, and is saved as its first version, which the
 * stand-in reads back with both positions. The user is logged on as the suite does, so the editor
 * works in the session's plant.
 */
public class BENodeEditServerTest {

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	private MesServerStandIn server;

	@Before
	public void startServer() throws Exception {
		server = new MesServerStandIn(0);
		server.start();
		System.setProperty("itac.tempdir", temp.getRoot().getAbsolutePath());
		System.setProperty("itac.appid", "standintest");
		System.setProperty("itac.artes.clusternodes", "http://localhost:" + server.getPort() + MesServerStandIn.CONTEXT);
	}

	@After
	public void stopServer() {
		server.stop();
	}

	@Test(timeout = 120000)
	public void aBomWithTwoComponentsIsSavedAndReadBack() throws Exception {
		// the suite's quick login: admin on plant 01, which the fresh stand-in holds
		assertNull(MesContext.instance().loginUser("admin", new Password("admin"), "01"));
		ItacMesSessionContext context = MesContext.instance().getSessionContext();
		long werkId = MesContext.instance().getWerkId();
		for (String number : new String[] { "P-100", "C-1", "C-2" }) {
			// made and released in the part master
			Adis part = new Adis();
			part.setArtikel(number);
			part.setArtBez(number);
			part.setWerkId(werkId);
			AdisHist version = ServiceLocator.getService(BasicService.class).insertAdis(context, part, werkId);
			ServiceLocator.getService(WorkflowService.class).wfReleaseAdis(context, version.getObjectId(), werkId, 1L, version.getWfProcessId());
		}
		AdminService admin = ServiceLocator.getService(AdminService.class);
		BOMNodeObject editRoot = new BOMNodeObject(admin.getStkHeaderForStkPattern(context, werkId, "P-100", "*", new long[0], 0L, null)[0]);
		BEEditModel model = new BEEditModel();
		model.getBEEditInfo().setEditorBOM(editRoot);
		BENodeEditServer editServer = new BENodeEditServer();
		editServer.beEditModel = model;
		for (String number : new String[] { "C-1", "C-2" }) {
			// the add components dialog: a part number pattern, the name field left empty
			StkPosition[] parts = (StkPosition[]) editServer.createPartSelectionTableModel(new BEPartLoadInfo(number, "", new AdmArtikelGruppe[0]), editRoot).getTableData();
			BECompInsertionInfo insertion = new BECompInsertionInfo(model, editRoot);
			insertion.setSelectedPart(parts[0]);
			insertion.setCompType(new CodeValueMap<Object, Object>(Integer.valueOf(0), "K"));
			insertion.setNumberOfComponents(1);
			insertion.setCompNameDescription("R" + number.substring(2));
			editServer.addBOMComponents(editRoot, insertion, 1);
		}
		editServer.saveBOMChanges(model);

		StkHeader saved = admin.getStkHeaderForStkPattern(context, werkId, "P-100", "*", new long[0], 0L, null)[0];
		assertEquals(1, saved.stk_vers);
		StkPosition[] positions = admin.getStkPositionDataForStk(context, saved.object_id, saved.stk_stg, werkId, 0L, 0L, null, false);
		assertArrayEquals(new String[] { "R1", "R2" }, Arrays.stream(positions).map(position -> position.KOMP_NAME).toArray());
		assertArrayEquals(new String[] { "C-1", "C-2" }, Arrays.stream(positions).map(position -> position.ARTIKEL).toArray());
	}
}
