package com.peldato.mes.standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.config.domain.ConfigContext;
import com.peldato.config.domain.ConfigService;
import com.peldato.mes.config.domain.ConfigDimension;
import com.peldato.mes.config.domain.DimensionPath;
import com.peldato.mes.config.domain.DimensionValue;
import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.config.domain.ParameterValue;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A parameter merged and a value updated through the config service come back from a later select.
 */
public class StandInConfigServiceTest {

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
	public void updatedValueComesBack() throws Exception {
		ConfigService service = ServiceLocator.getService(ConfigService.class);
		Parameter parameter = new Parameter("Paternoster.Speed", null, String.class, new DimensionPath(new ConfigDimension[] { ConfigDimension.POOL }));
		parameter.setScope(new DimensionValue(ConfigDimension.APPTYPE, "Paternoster"));
		ConfigContext context = new ConfigContext();
		context.setValue(ConfigDimension.POOL, "pool1");

		List<ParameterValue<?>> update = new ArrayList<ParameterValue<?>>();
		List<Parameter> select = new ArrayList<Parameter>();

		Parameter stored = service.mergeParameter(null, parameter);
		update.add(ParameterValue.create(stored, "fast"));
		service.updateValues(null, context, update, true);
		select.add(stored);
		List<ParameterValue<?>> values = service.selectValues(null, context, select, true);

		assertTrue(stored.getId() > 0);
		assertEquals(1, values.size());
		assertEquals("fast", values.get(0).getParamValueText());
		assertEquals(stored.getId(), service.getScopeParameters(null, new DimensionValue(ConfigDimension.APPTYPE, "Paternoster")).get(0).getId());
	}
}
