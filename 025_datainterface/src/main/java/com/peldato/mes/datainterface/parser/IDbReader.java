package com.peldato.mes.datainterface.parser;

import com.peldato.mes.datainterface.data.BasicUploadUnit;
import com.peldato.mes.datainterface.data.DataBaseUnit;
import com.peldato.mes.datainterface.factories.AConfigurableHandler;
import com.peldato.mes.intface.basiculi.services.DbTransactionInterface;

import java.util.HashMap;
import java.util.List;

/**
 * Base class of the database readers: reads new rows of a database into a {@link DataBaseUnit},
 * turns them into upload units and marks them as done.
 */
public abstract class IDbReader extends AConfigurableHandler {

	/**
	 * turns the rows read into upload units
	 * 
	 * @return 0 on success, an error code otherwise
	 */
	public abstract int parse(List<HashMap<String, String>> dbContent, DbTransactionInterface dbTransaction,
			List<BasicUploadUnit> uploadUnitList, StringBuffer resultText);

	/**
	 * marks the rows of the unit as processed
	 * 
	 * @return 0 on success, an error code otherwise
	 */
	public abstract int endData(DataBaseUnit dbUnit);

	/**
	 * reads the new rows into the unit
	 * 
	 * @return 0 on success, an error code otherwise
	 */
	public abstract int checkForData(DataBaseUnit dbUnit, StringBuffer resultText);
}
