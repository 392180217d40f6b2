/*
 * Repeats its child constructs while a test-case variable counts through an inclusive integer
 * range, whose bounds setStart and setEnd parse from text. Each pass writes the counter into the
 * test case's variable engine and then runs the children in order, so they read the current value
 * there. Children are skipped once the test case state is FAIL.
 */
package com.peldato.mes.datainterface.data.xmlapi;

import com.peldato.mes.datainterface.parser.data.XmlTestCaseState;
import com.peldato.mes.datainterface.service.DataInterfaceServices;

import java.util.List;

/**
 * for-loop to repeat the  commands local to the loop.
 */
public class XmlFor extends XmlConstruct {

    private String variable;

    public XmlFor(String id) {
        super(id);
        iName = "for";
    }

    /**
     * Integer.MIN_VALUE marks a bound that was never set.
     */
    private int start = Integer.MIN_VALUE;

    private int end = Integer.MIN_VALUE;

    public void setVariable(String variable) {
        this.variable = variable;
    }

    public void setStart(String start) {
        this.start = Integer.parseInt(start);
    }

    public void setEnd(String end) {
        this.end = Integer.parseInt(end);
    }

    @Override
    public String toString() {
        return "for id(" + getId() + ")" + this.variable + ": " + this.start + " to " + this.end;
    }

    @Override
    public void execute(DataInterfaceServices services) throws TestcaseException {
        super.execute(services);

        // The loop fails when either bound is unset.
        if (end == Integer.MIN_VALUE || start == Integer.MIN_VALUE) {
            endFail();
            return;
        }

        // An empty range passes without running any child: start 5 and end 3 executes nothing.
        if (start > end) {
            endPass();
            return;
        }
        // Both bounds are inclusive: start 1 and end 3 store 1, 2 and 3 in turn, so the children
        // run three times.
        for (int i = start; i <= end; i++) {
            getTestCase().getVariableEngine().put(getVariableName(variable), i);
            List<XmlConstruct> subConstructs = this.getChilds();
            if (!subConstructs.isEmpty()) {
                for (XmlConstruct xmlConstruct : subConstructs) {
                    if (getTestCase().getState() != XmlTestCaseState.FAIL) {
                        xmlConstruct.execute(services);
                    }
                }
            }
        }
        endPass();

    }

}
