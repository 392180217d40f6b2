/*
 * Checks a test-case variable, or the last step's runtime when test is "$RUNTIME", against an
 * expected value using an XmlCondition, and records the outcome in the execution log. execute
 * first runs the base step start and gives the condition the test-case document, so each compare
 * writes value and expected attributes into a condition element. It then calls executeAssert and
 * appends that element. On failure it also attaches a testinfo element with test, testvalue,
 * expected and any errorDescription that executeAssert added. setTest, setExpected and
 * setCondition are set before execute, and condition must not be null, because toString and
 * execute call it.
 */
package com.peldato.mes.datainterface.data.xmlapi;

import com.peldato.mes.datainterface.service.DataInterfaceServices;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import org.w3c.dom.Element;

/**
 *
 * XML tag: Assertion
 *
 * description: checks a given value with a condition on a given variable
 *
 *
 * @Test branches: NONE
 *
 *
 *
 */
public class XmlAssertion extends XmlConstruct {

   /**
    * logger
    */
    public static final String LOGGER      = XmlAssertion.class.getSimpleName();

    public XmlAssertion(final String id) {
        super(id);
        // Names the execution-log element "assert".
        iName = "assert";
    }

    private String test = "";
    /**
     * A literal or a variable reference. When it resolves, executeAssert overwrites this field
     * with the resolved value, so the failure log and testinfo show the value rather than the
     * reference.
     */
    private String expected = "";
    private XmlCondition condition;
    /**
     * Last compared value in string form, or the runtime as a long, read only for the failure
     * report; it stays null when the variable is missing.
     */
    private Object testValue = null;

    public void setTest(final String test) {
        this.test = test;
    }

    public void setExpected(final String expected) {
        this.expected = expected;
    }

    public String getTest() {
        return test;
    }

    public String getExpected() {
        return expected;
    }

    public void setCondition(final XmlCondition condition) {
        this.condition = condition;
    }

    public XmlCondition getCondition() {
        return condition;
    }

    /**
     * With an id, an empty expected is shown as '' so the operator is not followed by nothing.
     */
    @Override
    public String toString() {
        if (getId().equals("")) {
            return "Assertion " + test + " " + condition.getSymbol() + " " + expected;
        } else {
            if (expected != null && expected.isEmpty()) {
                return "Assertion id(" + getId() + ")" + test + " " + condition.getSymbol() + " ''";
            } else {
                return "Assertion id(" + getId() + ")" + test + " " + condition.getSymbol() + " " + expected;
            }
        }
    }



    @Override
    public void execute(DataInterfaceServices services) throws TestcaseException {
        super.execute(services);

        // The condition is an enum constant, so its document and condition node are shared by
        // every assertion using the same operator. This call resets them for this run and must
        // come before executeAssert.
        condition.setDocument(getTestCase().getDocument());
        // Created before the check so executeAssert can attach errorDescription to it; it is added
        // to the log only on failure.
        final Element testNode = getTestCase().getDocument().createElement("testinfo");
        final boolean assertResult = executeAssert(testNode);
        // The condition element is logged whether the assertion passes or fails.
        callElement.appendChild(condition.getConditionNode());
        if (assertResult) {
            endPass();
        } else {
            LogHandler.log(LOGGER, LogLevel.INFO, "AssertionDetails\n"
                + "\ttest    :" + test + " = " + testValue + "\n"
                + "\texpected:" + expected + ": ");

            getTestCase().getVariableEngine().dump(true);
            callElement.appendChild(testNode);
            addAttribute(testNode, "test", test);
            if (testValue != null) {
                addAttribute(testNode, "testvalue", testValue.toString());
            } else {
                addAttribute(testNode, "testvalue", "null");
            }
            addAttribute(testNode, "expected", expected);
            endFail();
        }


    }

    /**
     * Checks run in order: the $RUNTIME shortcut, resolution of expected, the existence checks,
     * then a typed comparison. Example: test "$RUNTIME", expected "500", LESS and a last runtime
     * of 320 give compare(320, 500), which is true.
     */
    protected boolean executeAssert(Element testNode) {
        try {
            if (test.equals("$RUNTIME")) {
                long testValue = getTestCase().getLastRuntime();
                this.testValue = testValue;
                // The runtime comes from setLastRuntime, called by the previous step's endPass or
                // endFail; a non-numeric expected throws and is caught below as false.
                long expected = Long.parseLong(getExpected());
                return condition.compare(testValue, expected);
            }


            // "$EMPTY" is kept literal so compare(String, String) can turn it into "". Any other
            // reference that resolves is replaced by the string form of its value.
            if (VariableEngine.isVariable(expected) && !this.expected.equals("$EMPTY")) {
                Object expectedVar = getTestCase().getVariableEngine().get(expected);
                if (expectedVar == null) {
                    if (testNode != null) {
                        addAttribute(testNode, "errorDescription", "variable '" + expected + "' from attribute 'expected' does not exists");
                    }
                    return false;
                } else {
                    expected = expectedVar.toString();
                }
            }

            Object var = getTestCase().getVariableEngine().get(test);
            // A null lookup means the variable is missing, which passes only for NOTEXISTS.
            if (var == null) {
                if (condition == XmlCondition.NOTEXISTS) {
                    LogHandler.log(LOGGER, LogLevel.INFO, "Variable '" + test + "' does not exist");
                    return true;
                } else {
                    if (testNode != null) {
                        addAttribute(testNode, "errorDescription", "variable " + test + " does not exist");
                    }
                    LogHandler.log(LOGGER, LogLevel.ERROR, "Variable '" + test + "' does not exist");
                }
                return false;
            } else {
                LogHandler.log(LOGGER, LogLevel.TRACE, "Variable '" + test + "', value: " + var.toString());
                // EXISTS passes on presence alone, without looking at the value.
                if (condition == XmlCondition.EXISTS) {
                    return true;
                } else if (condition == XmlCondition.NOTEXISTS) {
                    LogHandler.log(LOGGER, LogLevel.ERROR, "Variable '" + test + "' exists!");
                    if (testNode != null) {
                        addAttribute(testNode, "errorDescription", "variable " + test + " exists");
                    }
                    return false;
                }
                LogHandler.log(LOGGER, LogLevel.INFO, "testvalue=" + var.toString());
                this.testValue = var.toString();
                // Dispatch by runtime type to the typed overloads, which parse expected into that
                // type. Example: Integer 5 against "5.0" makes Integer.parseInt throw, and the
                // catch below returns false.
                if (var instanceof String) {
                    return condition.compare(((String)var), expected);
                } else if (var instanceof String) {
                    return condition.compare(((String)var), expected);
                } else if (var instanceof Long) {
                    return condition.compare(((Long)var).longValue(), expected);
                } else if (var instanceof Integer) {
                    return condition.compare(((Integer)var).intValue(), expected);
                } else if (var instanceof Double) {
                    return condition.compare(((Double)var).doubleValue(), expected);
                } else if (var instanceof Float) {
                    return condition.compare(((Float)var).floatValue(), expected);
                }  else if (var instanceof Boolean) {
                    return condition.compare(((Boolean)var), expected);
                }  else if (var instanceof Object) {
                    return condition.compare(var.toString(), expected);
                }
            }
        } catch (Exception e) {
            LogHandler.log(LOGGER, LogLevel.ERROR, "Assertion incorrect:", e);
            return false;
        }
        return false;
    }

}
