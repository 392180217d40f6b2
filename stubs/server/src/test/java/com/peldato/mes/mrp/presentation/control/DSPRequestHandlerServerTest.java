package com.peldato.mes.mrp.presentation.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.peldato.artes.ihas.LookupException;
import com.peldato.gui.apptoolkit.mvc.event.RequestEvent;
import com.peldato.mes.core.domain.mig.BedarfErpStruct;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.ml.domain.MrpService;
import com.peldato.mes.standin.MesServerStandIn;
import com.peldato.util.text.Password;

import java.lang.reflect.Proxy;

import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The MRP screen's creation of collective work orders against the server stand-in, in a session
 * that has not loaded the order list yet: after the orders are made, the request reloads that list
 * with its default filters and hands it back. The stand-in keeps the orders it is handed and so
 * reports each of them as changed since; here the check answers as a server does for orders that
 * nobody else changed.
 */
public class DSPRequestHandlerServerTest {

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
	public void workOrdersCreatedBeforeAnyOrderQueryReturnTheOrderList() throws Throwable {
		assertNull(MesContext.instance().loginUser("admin", new Password("admin"), "01"));
		BedarfErpStruct order = new BedarfErpStruct();
		order.STAG = System.currentTimeMillis();
		order.ME_BEAUFTRAGT = 5;
		order.BEDARF_ART = "L";
		RequestEvent create = new RequestEvent(new DSPProductionOrderController(), "CREATE_SAMMEL_WORK_ORDERS");
		create.putParameter("PRODUCTION_ORDERS", new Object[] { new DefaultMutableTreeNode(order) });

		new DSPRequestHandler() {
			@Override
			MrpService mrpService() throws LookupException {
				MrpService server = super.mrpService();
				return (MrpService) Proxy.newProxyInstance(MrpService.class.getClassLoader(), new Class[] { MrpService.class },
						(proxy, method, args) -> method.getName().equals("erpCheckForBedarfeWithNewerStamp")
								? new BedarfErpStruct[0] : method.invoke(server, args));
			}
		}.processCreateSammelWorkOrdersRequest(create);

		assertEquals(1, ((Object[]) create.getResult().getParameter("GET_DISPO_ORDERS")).length);
	}
}
