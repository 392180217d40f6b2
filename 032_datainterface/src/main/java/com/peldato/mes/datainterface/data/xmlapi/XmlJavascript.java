/*
 * Evaluates a stored script in a Nashorn engine that can see a data source instance, its
 * configuration and the test case variables. Script errors are logged and fail the construct. Any
 * other exception also fails it and is then rethrown.
 */
package com.peldato.mes.datainterface.data.xmlapi;

import com.peldato.mes.datainterface.datasource.BasicDataSource;
import com.peldato.mes.datainterface.service.DataInterfaceServices;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.io.StringWriter;

import javax.script.ScriptContext;
import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;
import javax.script.ScriptException;

public class XmlJavascript extends XmlConstruct {

	private BasicDataSource instance;
	private String action;
	private String script;

	public XmlJavascript(String id) {
		super(id);
		this.iName = "javascript";
	}

	public void setInstance(BasicDataSource dataSource) {
		this.instance = dataSource;
	}

	public void setAction(String sAction) {
		this.action = sAction;
	}

	public String getAction() {
		return action;
	}

	public void setScript(String script) {
		this.script = script;
	}

	@Override
	public void execute(DataInterfaceServices services) throws TestcaseException {
		super.execute(services);

		try {
			// A ScriptException ends in failure without propagating to the caller.
			executeJavascript();
		} catch (ScriptException se) {
			LogHandler.log(this.getClass().getSimpleName(), LogLevel.ERROR, "Script failed", se);
			endFail();
			return;
		} catch (Exception e) {
			// Other exceptions are marked as a failure first and then passed on to the caller.
			endFail();
			throw e;
		}
		endPass();

	}

	private void executeJavascript() throws ScriptException {
		LogHandler.log(this.getClass().getSimpleName(), LogLevel.INFO, "start executing script");

		// create a script engine manager
		ScriptEngine engine = new ScriptEngineManager().getEngineByName("nashorn");

		// getEngineByName returns null when no engine of that name is registered. The resulting
		// exception here is handled in execute like any other non-script exception.
		ScriptContext context = engine.getContext();
		// Script output and error output both go into one buffer, which is logged after eval
		// completes, whether or not it fails.
		StringWriter logWriter = new StringWriter();
		context.setErrorWriter(logWriter);
		context.setWriter(logWriter);

		// add instance to engine context
		final int ENGINE_SCOPE = 100;
		// 100 is the value of ScriptContext.ENGINE_SCOPE.
		context.setAttribute("instance", instance, ENGINE_SCOPE);

		// add variables
		engine.put("instance", instance);
		// The script sees the names instance, configuration and variables. instance must be set
		// before execute, since its configuration is read here.
		engine.put("configuration", instance.getConfiguration());
		engine.put("variables", getTestCase().getVariableEngine());

		Object result;
		try {
			result = engine.eval(script);
		} finally {
			LogHandler.log(this.getClass().getSimpleName(), LogLevel.INFO, logWriter.toString());
		}
		if (result == null)
			LogHandler.log(this.getClass().getSimpleName(), LogLevel.INFO, "Script finished with "+result);

	}
}
