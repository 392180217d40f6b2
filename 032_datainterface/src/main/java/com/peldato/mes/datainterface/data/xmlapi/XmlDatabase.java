/*
 * Stores a SQL statement with an operation code set by whichever setter ran last; commit changes
 * only the code. execute runs the base step start, then ends the step passed, or ends it failed if
 * that throws.
 */
package com.peldato.mes.datainterface.data.xmlapi;

import com.peldato.mes.datainterface.gui.IMachineSimulation;
import com.peldato.mes.datainterface.service.DataInterfaceServices;
import com.peldato.mes.datainterface.simulation.DatabaseSimulation;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

public class XmlDatabase extends XmlMachineConstruct {

    private String sql;


    public XmlDatabase(String id) {
        super(id);
    }

    /**
     * Operation codes; the code stays SELECT until a setter or commit changes it.
     */
    private static final int SELECT = 0;
    private static final int UPDATE = 1;
    private static final int COMMIT = 2;
    private static final int INSERT = 3;
    private static final int DELETE = 4;
    private int operation = SELECT;

    @Override
    public void execute(final DataInterfaceServices services) throws TestcaseException {
        super.execute(services);
        try {
            endPass();
        } catch (Throwable th) {
            LogHandler.log("XmlDatabase", LogLevel.ERROR, th.getMessage());
            endFail();
        }
    }


    public void setDatabaseSimulation(final DatabaseSimulation databaseSimulation) {
    }

    public void setSelect(final String sql) {
        operation = SELECT;
        this.sql = sql;
    }

    public void setInsert(final String sql) {
        operation = INSERT;
        this.sql = sql;
    }

    public void setUpdate(final String sql) {
        operation = UPDATE;
        this.sql = sql;
    }

    public void setDelete(final String sql) {
        operation = DELETE;
        this.sql = sql;
        System.err.println("" + operation + this.sql);
    }

    /**
     * Changes only the code; the previously set statement is kept.
     */
    public void commit() {
        operation = COMMIT;
    }

    @Override
    public void setSimulation(final IMachineSimulation machineSimulation) {
        if (machineSimulation instanceof DatabaseSimulation) {
        }
    }
}
