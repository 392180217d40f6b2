/*
 * Calls a named public no-argument method on a data source instance by reflection. A failure in
 * finding or invoking that method is logged and marks the construct failed; otherwise it passes.
 */
package com.peldato.mes.datainterface.data.xmlapi;

import com.peldato.mes.datainterface.datasource.BasicDataSource;
import com.peldato.mes.datainterface.service.DataInterfaceServices;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.lang.reflect.Method;

public class XmlInstance extends XmlConstruct {
	
	private BasicDataSource instance;

	private String action;

	public XmlInstance(String id) {
		super(id);
		iName = "instance";
	}

	public void setInstance(BasicDataSource dataSource) {
		this.instance = dataSource;
	}

	@Override
	public void execute(DataInterfaceServices services) throws TestcaseException {
		super.execute(services);

		try {

			// getMethod finds only public methods, here ones without parameters. An unknown name
			// throws NoSuchMethodException, which is caught below.
			Method m = instance.getClass().getMethod(action);

			if (m == null) {
				throw new Exception("missing operation for instance ...");
			}
			
			// Exceptions thrown inside the called method arrive wrapped in
			// InvocationTargetException.
			m.invoke(instance);

		} catch (Exception e) {
			// After a failure, execution returns here, so endPass below is not reached.
			LogHandler.log(getClass().getSimpleName(), LogLevel.ERROR, "instance action '" + action + "' failed", e);
			this.endFail();
			return;
		}

		endPass();

	}

	public void setAction(String sAction) {
		this.action = sAction;
	}

}
