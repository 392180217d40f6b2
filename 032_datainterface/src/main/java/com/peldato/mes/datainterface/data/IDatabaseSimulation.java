package com.peldato.mes.datainterface.data;

import com.peldato.mes.datainterface.data.xmlapi.XmlDatabase;

/**
 * This Interface defines a Database Access Layer which can be implemented by a concrete instance (e.g. Oracle) or by
 * the xml Implementation of the Data Interface.
 * Thus we are database agnostic and only TestPlans can decide to use a xml Database instance or a real Oracle Database
 * (e.g. for Database Tests)
 * 
 */
public interface IDatabaseSimulation {

    /**
     * Abstracts UPDATE executions.
     * 
     * @param sql SQL statement
     * @param xmlSimulation xml Database instance
     */
    void executeUpdate(String sql, XmlDatabase xmlSimulation);

    /**
     * Abstracts INSERT executions.
     * 
     * @param sql SQL statement
     * @param xmlSimulation xml Database instance
     */
    public void executeInsert(String sql, XmlDatabase xmlSimulation);

    /**
     * Abstracts DELETE executions.
     * 
     * @param sql SQL statement
     * @param xmlSimulation xml Database instance
     */
    public void executeDelete(String sql, XmlDatabase xmlSimulation);

    /**
     * Abstracts SELECT executions.
     * 
     * @param sql SQL statement
     * @param xmlSimulation xml Database instance
     */
    public void executeSelect(String sql, XmlDatabase xmlSimulation);

    /**
     * Commits changes made by the executes above to the xml database.
     * 
     * @param xmlSimulation xml Database instance
     */
    void commit(XmlDatabase xmlSimulation);

}
