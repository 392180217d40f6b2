/*
 * Registers a database reader under the name "empty" whose three operations ignore their arguments
 * and return 0. It never reads rows, builds upload units or writes anything back.
 */
package com.peldato.mes.datainterface.dbreader;

import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.data.BasicUploadUnit;
import com.peldato.mes.datainterface.data.DataBaseUnit;
import com.peldato.mes.datainterface.parser.IDbReader;
import com.peldato.mes.intface.basiculi.services.DbTransactionInterface;

import java.util.HashMap;
import java.util.List;

@AInstantiationType(type = InstantiationType.DBREADER, name = "empty")
public class EmptyDatabaseReader extends IDbReader {

	@Override
	public int parse(List<HashMap<String, String>> dbContent, DbTransactionInterface iDbTransaction,
			List<BasicUploadUnit> basicUploadUnit, StringBuffer resultInfo) {
		return 0;
	}

	@Override
	public int endData(DataBaseUnit dbunit) {
		return 0;
	}

	@Override
	public int checkForData(DataBaseUnit iDbUnit, StringBuffer resultInfo) {
		return 0;
	}
}
