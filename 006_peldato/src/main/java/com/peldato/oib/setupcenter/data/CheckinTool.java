/*
 * Validates a parsed CheckInData by throwing an OibParserException that names the first required
 * tag found missing. The checks run in a fixed order, so each dereference of a nested field is
 * guarded by the null check before it.
 */
package com.peldato.oib.setupcenter.data;

import com.peldato.mes.datainterface.parser.OibParserException;
import com.peldato.oib.traceability.data.CheckInData;

public class CheckinTool
{
	public static void check( CheckInData data ) throws OibParserException
	{
		// Only boardID is rejected when empty; the later checks reject null values only.
		if ((data.boardID == null) || data.boardID.isEmpty())
		{
			throw new OibParserException("CheckInData: missing or empty tag <boardID>");
		}
		if (data.lineInfo == null)
		{
			throw new OibParserException("CheckInData: missing or empty tag <lineInfo>");
		}
		if (data.lineInfo.stations == null || data.lineInfo.stations.length == 0)
		{
			throw new OibParserException("CheckInData: missing or empty tag <lineInfo><stations>");
		}
		// Only the first station is inspected; later entries of the stations array are not
		// checked, and the same holds for targetBoards below.
		if (data.lineInfo.stations[ 0 ].stationName == null)
		{
			throw new OibParserException(
			        "CheckInData: missing or empty tag <lineInfo><stations><stationName>");
		}
		if (data.recipe == null)
		{
			throw new OibParserException("CheckInData: missing or empty tag <recipe>");
		}
		if (data.recipeInfo == null)
		{
			throw new OibParserException("CheckInData: missing or empty tag <recipeInfo>");
		}
		if (data.recipeInfo.conveyor == null)
		{
			throw new OibParserException("CheckInData: missing or empty tag <recipeInfo><conveyor>");
		}
		if (data.recipeInfo.targetBoards == null || data.recipeInfo.targetBoards.length == 0)
		{
			throw new OibParserException("CheckInData: missing or empty tag <recipeInfo><targetBoards>");
		}
		if (data.recipeInfo.targetBoards[ 0 ].boardSideString == null)
		{
			throw new OibParserException(
			        "CheckInData: missing or empty tag <recipeInfo><targetBoards><boardSideString");
		}
	}
}
