/*
 * Tests ConfigurationExt against an in-memory ConfigService. Before each test, a default config
 * context is set and LocatorFactory's static locator is replaced by a proxy whose lookup hands out
 * that service. The cached services are also cleared. TestConfiguration migrates through
 * VersionOneStep, which creates the parameters and then their values, while
 * PropertiesFileConfiguration imports a properties file instead. The tests check migration,
 * saving, argument parsing and file import through getProperty.
 */
package com.peldato.mes.clientframe;

import static org.junit.Assert.assertEquals;

import com.peldato.artes.ihap.IhapLocator;
import com.peldato.artes.ihap.LocatorFactory;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.config.domain.ConfigContext;
import com.peldato.config.domain.ConfigService;
import com.peldato.mes.config.domain.ConfigDimension;
import com.peldato.mes.config.domain.DimensionPath;
import com.peldato.mes.config.domain.DimensionSet;
import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.config.domain.ParameterValue;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.util.container.ItacSessionContext;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class ConfigurationExtTest {

	/**
	 * Replaced in each setUp, so no values carry over between tests.
	 */
	private InMemoryConfigService service;

	/**
	 * Migrates a fresh configuration to version 1: creates TestApp.Version and TestApp.Port and
	 * gives Port the value 8080 for the pool and application type.
	 */
	static class VersionOneStep extends MigrationStep {
		/**
		 * The two dimensions, pool and application type, that both child parameters are keyed by.
		 */
		private final DimensionSet poolAppType = new DimensionSet(ConfigDimension.POOL, ConfigDimension.APPTYPE);

		VersionOneStep() {
			// Migrates from the initial version to version 1.
			super(ConfigurationExt.INITIAL_VERSION, "1");
		}

		/**
		 * Resolved through the ServiceLocator, which reaches the proxied locator from setUp.
		 */
		private ConfigService service() throws Exception {
			return ServiceLocator.getService(ConfigService.class);
		}

		@Override
		protected void doMigrationParameters() throws ItacMesException {
			try {
				// A root parameter named by the prefix with an empty dimension path, and two
				// String children keyed by pool and application type.
				Parameter root = new Parameter(parameterPrefix, Void.class, new DimensionPath());
				root.addChild(new Parameter(parameterPrefix + ".Version", String.class, new DimensionPath(poolAppType)));
				root.addChild(new Parameter(parameterPrefix + ".Port", String.class, new DimensionPath(poolAppType)));
				// The whole tree gets the step's scope before the merge.
				root.setScope(scope);
				service().mergeParameter(ItacSessionContext.getDefaultConfigSessionContext(), root);
			} catch (Exception ex) {
				// Lookup and merge failures are rethrown unchecked, because the method declares
				// only ItacMesException.
				throw new IllegalStateException(ex);
			}
		}

		@Override
		protected void doMigrationValues() throws ItacMesException {
			try {
				List<ParameterValue<?>> list = new ArrayList<ParameterValue<?>>();
				// The values are attached to the parameters created in the first phase, looked up
				// by their full names.
				list.add(ParameterValue.create(availableParams.get(parameterPrefix + ".Version"), "1"));
				list.add(ParameterValue.create(availableParams.get(parameterPrefix + ".Port"), "8080"));
				// Writes Version 1 and Port 8080 for the step's config context in one update.
				service().updateValues(ItacSessionContext.getDefaultConfigSessionContext(), configContext, list, true);
			} catch (Exception ex) {
				throw new IllegalStateException(ex);
			}
		}
	}

	static class TestConfiguration extends ConfigurationExt {
		TestConfiguration(String... args) {
			super(args);
		}

		@Override
		protected String getNewestVersion() {
			// Newest version 1 matches the target of VersionOneStep, so one step brings a fresh
			// configuration up to date.
			return "1";
		}

		@Override
		protected void buildMigration() {
			add(new VersionOneStep());
		}
	}

	/** Imports the configuration file named by the -Config argument. */
	static class PropertiesFileConfiguration extends TestConfiguration {
		PropertiesFileConfiguration(String... args) {
			super(args);
		}

		@Override
		protected void buildMigration() {
			// Same version span as VersionOneStep, but its content comes from the file named by
			// -Config.
			add(new PropertiesFileMigrationStep(ConfigurationExt.INITIAL_VERSION, "1"));
		}
	}

	@Before
	public void setUp() throws Exception {
		ConfigContext context = new ConfigContext();
		context.setValue(ConfigDimension.POOL, "testpool");
		context.setValue(ConfigDimension.APPTYPE, "TestApp");
		context.setValue(ConfigDimension.APPID, "1");
		// Pool testpool, application type TestApp and application id 1 form the default context
		// for every configuration built in the test.
		ConfigContext.setDefaultContext(context);

		// the service lookup hands out the in-memory service
		service = new InMemoryConfigService();
		// The proxy answers lookup with the in-memory service, any other boolean method with true,
		// and everything else with null.
		InvocationHandler handler = new InvocationHandler() {
			@Override
			public Object invoke(Object proxy, Method method, Object[] args) {
				if (method.getName().equals("lookup")) {
					return service;
				}
				// A null returned for a primitive boolean would throw at the caller, so boolean
				// methods get TRUE.
				return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
			}
		};
		// Replaces the static locator in LocatorFactory by reflection.
		Field locator = LocatorFactory.class.getDeclaredField("locator");
		locator.setAccessible(true);
		locator.set(null, Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { IhapLocator.class }, handler));
		// Drops services cached by earlier tests, so the next lookup goes through the new proxy.
		ServiceLocator.clearLookupedServices();
	}

	@Test
	public void migrationStepBringsFreshConfigurationToNewestVersion() {
		// The fresh in-memory service holds no version, so building the configuration migrates it
		// to version 1.
		TestConfiguration configuration = new TestConfiguration();

		assertEquals("8080", configuration.getProperty("Port"));
		assertEquals("1", configuration.getProperty("Version"));
	}

	@Test
	public void savedPropertyIsReadAgain() {
		TestConfiguration configuration = new TestConfiguration();
		configuration.setPropertyPersistant("Port");
		configuration.setProperty("Port", "9090");
		configuration.save();

		// The second configuration reads from the same in-memory service, so the saved 9090 is
		// what it finds.
		assertEquals("9090", new TestConfiguration().getProperty("Port"));
	}

	@Test
	public void optionWithoutValueAtTheEndIsSkipped() {
		// -debug is the last argument and has no value after it; construction must still succeed
		// and the migrated Port stays 8080.
		TestConfiguration configuration = new TestConfiguration("-debug");

		assertEquals("8080", configuration.getProperty("Port"));
	}

	@Test
	public void configurationFileWithoutLoggingConfigIsImported() throws Exception {
		File file = File.createTempFile("client", ".properties");
		// Removed when the JVM exits, so no temp file is left behind.
		file.deleteOnExit();
		FileWriter writer = new FileWriter(file);
		// a file holding the window position, so the step adds no parameter of its own
		writer.write("Port=8080\nWindowPosition=0,0\n");
		writer.close();
		try {
			// -Config names the file, and PropertiesFileMigrationStep imports it during
			// construction.
			PropertiesFileConfiguration configuration = new PropertiesFileConfiguration("-Config", file.getPath());

			assertEquals("8080", configuration.getProperty("Port"));
			assertEquals("1", configuration.getProperty("Version"));
		} finally {
			// The Config system property is cleared so that no later test picks up this file's
			// path.
			System.clearProperty("Config");
		}
	}
}
