/*
 * Two int keys, with DT_TO (60550) one below DT_FROM (60551).
 */
package com.peldato.resource;

public interface ResourcesDateTimeAuswahlPanel
{

	final int	DT_FROM				= 60551;
	final int	DT_TO				= 60550;
}
