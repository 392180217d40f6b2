/*
 * Maps a logging LogLevel onto the display SeverityLevel: TRACE, DEBUG and INFO become Info, WARN
 * becomes Warning, and ERROR or any other level becomes Error.
 */
package com.peldato.oib.displayservice.data;

import com.peldato.util.logging.LogLevel;

public class SeverityLevelTool
{
	public static SeverityLevel get( LogLevel externalDisplayLevel )
	{
		SeverityLevel severityLevel = SeverityLevel.Error;
		switch (externalDisplayLevel)
		{
			case TRACE:
			case DEBUG:
			case INFO:
				severityLevel = SeverityLevel.Info;
				break;
			case WARN:
				severityLevel = SeverityLevel.Warning;
				break;
			case ERROR:
				severityLevel = SeverityLevel.Error;
				break;
			default:
				severityLevel = SeverityLevel.Error;
		}
		return severityLevel;
	}
}
