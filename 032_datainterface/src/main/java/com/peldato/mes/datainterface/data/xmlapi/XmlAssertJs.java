/*
 * Runs a user-written JavaScript function named assert in a Nashorn engine and passes or fails the
 * step by its result. execute reads the test-case variable named by test and evaluates scriptText
 * in a new engine. It binds instance, the variable's value and its name as script globals, then
 * calls assert(test, value). Script print output and error output are captured and logged.
 * setScriptText, setTest and setInstance must be called before execute. A false or non-boolean
 * result, a missing assert function or a script error ends the step failed and dumps the
 * variables.
 */
package com.peldato.mes.datainterface.data.xmlapi;

import com.peldato.mes.datainterface.datasource.BasicDataSource;
import com.peldato.mes.datainterface.service.DataInterfaceServices;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.io.StringWriter;
import java.text.MessageFormat;

import javax.script.Invocable;
import javax.script.ScriptContext;
import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;
import javax.script.ScriptException;

/**
 *
 * XML tag: AssertJs
 *
 * description: checks a given variable with linked java script
 *
 *
 * @Test branches: NONE
 *
 *
 * This class run javascript on given parameters and returns an boolean value
 *
 */
public class XmlAssertJs extends XmlConstruct {

    /**
     * logger
     */
    public static final String LOGGER      = XmlAssertJs.class.getSimpleName();

    /**
     * Sample markup appended to error logs. It shows an AssertJs element with a test attribute and
     * a body that defines assert(varName, testValue) returning a boolean.
     */
    public static final String SCRIPT_EXAMPLE = "      <AssertJs id=\"assertionId\" test=\"$setupName\">\r\n"
        + "      function assert(varName, testValue) {\r\n"
        + "      \r\n"
        + "         print (\"var Name   :\" + varName);\r\n"
        + "         print (\"test value :\" + testValue);\r\n"
        + "         \r\n"
        + "         return testValue == \"000111\";\r\n"
        + "      }\r\n"
        + "      </AssertJs>\r\n";

    /**
     * checkStart uses iName as the name of the execution-log element, so this step is logged as
     * "assertJS".
     */
    public XmlAssertJs(final String id) {
        super(id);
        iName = "assertJS";
    }

    private Object testValue = null;
    /**
     * JavaScript source evaluated on every execute; it must define a top-level function named
     * assert.
     */
    private String scriptText;
    /**
     * Variable name used for the lookup and passed as the first argument to assert.
     */
    private String test;
    /**
     * Exposed to the script as the global "instance".
     */
    private BasicDataSource instance;

    @Override
    public String toString() {
        if (getId().isEmpty()) {
            return "AssertJs";
        } else {
            return "AssertJs id(" + getId() + ")";
        }
    }

    @Override
    public void execute(DataInterfaceServices services) throws TestcaseException {
        // Must run first: checkStart throws TestcaseException unless the test case is PASS or
        // STARTED. It also creates the log and stats elements that endPass and endFail fill in.
        super.execute(services);

        // Null when the variable does not exist; the script then receives it unchanged.
        Object testValue = getTestCase().getVariableEngine().get(test);

        final ScriptEngineManager factory = new ScriptEngineManager();
        // A new engine is created on each call, so script globals from one assertion do not carry
        // over to the next.
        final ScriptEngine engine = factory.getEngineByName("nashorn");

        final ScriptContext context = engine.getContext();

        StringWriter logWriter = new StringWriter();

        // Both writers point at one buffer, so the script's print calls and its error output
        // appear together in the single INFO entry logged after the call.
        context.setErrorWriter(logWriter);
        context.setWriter(logWriter);


        try {
            Invocable invocable = (Invocable) engine;

            // Evaluating first defines assert. Because the puts come afterwards, top-level script
            // code does not see instance, test or testVariable; only code run inside assert does.
            engine.eval(scriptText);
            engine.put("instance", instance);
            engine.put("test", testValue);
            engine.put("testVariable", test);

            // Throws NoSuchMethodException when the evaluated script defines no function named
            // assert.
            final Object assertResult = invocable.invokeFunction("assert", test, testValue);

            LogHandler.log(getClass().getSimpleName(), LogLevel.INFO, logWriter.toString());

            // Null and non-Boolean results are turned into ScriptException so they reach the catch
            // below and are logged with the sample markup.
            if (assertResult == null) {
                throw new ScriptException("Script executed, but function 'assert' did not return a value");
            } else if (!(assertResult instanceof Boolean)) {
                throw new ScriptException(
                    MessageFormat.format(
                        "Script executed, but function 'assert' did not return a boolean value, but {0} of type {1} instead.",
                        assertResult.toString(), assertResult.getClass()));
            } else {
                LogHandler.log(LOGGER, LogLevel.INFO, "AssertJs\n"
                    + "\treturned: " + (boolean) assertResult);

                // Only true returns early with a pass; false falls through to endFail.
                if ((boolean) assertResult) {
                    endPass();
                    return;
                }

            }

        } catch (NoSuchMethodException e) {
            LogHandler.log(LOGGER, LogLevel.ERROR, "Script not executed; missing function 'assert'\n xmlConstruct should look like following:\n" +
                SCRIPT_EXAMPLE, e);
        } catch (ScriptException e) {
            LogHandler.log(LOGGER, LogLevel.ERROR, e.getMessage() + "\n" + SCRIPT_EXAMPLE, e);
        }

        // Reached on false, on a missing function and on any script error.
        endFail();
        getTestCase().getVariableEngine().dump(true);
    }

    public void setScriptText(final String textContent) {
        scriptText = textContent;
    }

    public void setTest(final String sTest) {
        test = sTest;
    }

    public void setInstance(final BasicDataSource instance) {
        this.instance = instance;
    }
}
