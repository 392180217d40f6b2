/*
 * Callback that DatabaseTimer calls once per unpaused pass of its loop.
 */
package com.peldato.mes.datainterface.datasource.database;

public interface IDataBaseTimer {

	void timerTrigger();

}
