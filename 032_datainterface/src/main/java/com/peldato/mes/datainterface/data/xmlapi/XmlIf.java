/*
 * Evaluates a two-operand condition against the test case's variables and runs its children only
 * when the condition holds. Each operand becomes a variable's value when the engine knows its
 * name, and otherwise stays literal text. The XmlCondition then compares both as strings. Either
 * branch appends an XML comment with the outcome to the test case node.
 */
package com.peldato.mes.datainterface.data.xmlapi;

import com.peldato.mes.datainterface.parser.data.XmlTestCaseState;
import com.peldato.mes.datainterface.service.DataInterfaceServices;

import java.util.List;

import org.w3c.dom.Comment;

public class XmlIf extends XmlConstruct {

    private String leftOperand;

    private String rightOperand;

    private XmlCondition condition;

    public XmlIf(String id) {
        super(id);
        iName = "if";
    }

    public void setLeftOperand(String leftOperand) {
        this.leftOperand = leftOperand;
    }

    public void setCondition(XmlCondition condition) {
        this.condition = condition;
    }

    public void setRightOperand(String rightOperand) {
        this.rightOperand = rightOperand;
    }

    public String getLeftOperand() {
        return leftOperand;
    }

    public String getRightOperand() {
        return rightOperand;
    }

    public XmlCondition getCondition() {
        return condition;
    }

    @Override
    public String toString() {
        // condition must be set before toString or execute is called, because both dereference it.
        return "if id(" + getId() + ")" + "(" + leftOperand + " " + condition.getText() + " " + rightOperand + ")";
    }

    @Override
    public void execute(DataInterfaceServices services) throws TestcaseException {
        super.execute(services);

        // Example: a left operand that names a variable holding 3 yields "3", and a right operand
        // "3" that names no variable stays "3". An equality condition then matches.
        Object sLeft = getTestCase().getVariableEngine().get(leftOperand);
        if (sLeft == null)
            sLeft = leftOperand.toString();

        Object sRight = getTestCase().getVariableEngine().get(rightOperand);
        if (sRight == null)
            sRight = rightOperand.toString();

        if (condition.compare(sLeft.toString(), sRight.toString())) {
            // match xml construct
            Comment commentNode = getTestCase().getDocument()
                    .createComment("if id(" + getId() + "): " + leftOperand + condition.getSymbol() + rightOperand + " = true, execute block");
            getTestCase().getTestCaseNode().appendChild(commentNode);
            List<XmlConstruct> subConstructs = this.getChilds();
            if (!subConstructs.isEmpty()) {
                for (XmlConstruct xmlConstruct : subConstructs) {
                    // Children stop running once the test case state becomes FAIL.
                    if (getTestCase().getState() != XmlTestCaseState.FAIL) {
                        xmlConstruct.execute(services);
                    }
                }
            }
        } else {
            Comment commentNode = getTestCase().getDocument()
                    .createComment("if id(" + getId() + "): " + leftOperand + condition.getSymbol() + rightOperand + " = false, do not execute block");
            getTestCase().getTestCaseNode().appendChild(commentNode);
        }
        // The construct passes in both branches.
        this.endPass();
    }

}
