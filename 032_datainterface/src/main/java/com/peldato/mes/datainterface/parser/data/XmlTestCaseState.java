/*
 * Lifecycle of a test case, from INIT to a final verdict.
 */
package com.peldato.mes.datainterface.parser.data;

public enum XmlTestCaseState {
    INIT, STARTED, PASS, FAIL, EXCEPTION;
}
