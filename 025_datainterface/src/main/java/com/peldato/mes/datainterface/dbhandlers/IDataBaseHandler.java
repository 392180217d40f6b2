/*
 * Abstract configurable handler that declares two int-returning operations on a DataBaseUnit and
 * shared result codes: positive for data, zero for none, negative for errors.
 */
package com.peldato.mes.datainterface.dbhandlers;

import com.peldato.mes.datainterface.data.DataBaseUnit;
import com.peldato.mes.datainterface.factories.AConfigurableHandler;

public abstract class IDataBaseHandler extends AConfigurableHandler {
	public static final int RETURN_DATA = 1;
	public static final int RETURN_NO_DATA = 0;
	public static final int DB_SELECT_ERROR = -1;
	public static final int DB_UPDATE_ERROR = -2;
	public abstract int getNewData(DataBaseUnit unit);
	public abstract int endData(DataBaseUnit unit);
}
