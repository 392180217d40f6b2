/*
 * Script element holding a variable name and value, given through set, which execute puts into the
 * owning test case's variable engine each time it runs.
 */
package com.peldato.mes.datainterface.data.xmlapi;

import com.peldato.mes.datainterface.service.DataInterfaceServices;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

public class XmlVariable extends XmlConstruct {

    // ---- Members ---------------------------------------------------------------------------------------------------
    private String varName;
    private String varValue;

    // ---- Constructor / Destructor ----------------------------------------------------------------------------------
    /**
     * Create and instance of this class.
     */
    public XmlVariable(String id) {
        super(id);
    }

    @Override
    public String toString() {
        // Identifies the element only by its id; the variable name and value are not shown.
        return "Variable id(" + getId() + ")";
    }

    // ---- Methods ---------------------------------------------------------------------------------------------------
    @Override
    public void execute(DataInterfaceServices services) {
        LogHandler.log("XmlVariable", LogLevel.DEBUG, "adding variable by script");

        // set must run before execute, otherwise both the name and the value passed to put are
        // null.
        getTestCase().getVariableEngine().put(varName, varValue);
    }

    // ---- Setter / Getter -------------------------------------------------------------------------------------------
    public void set(final String variable, final String value) {
        varName = variable;
        varValue = value;
    }
}
