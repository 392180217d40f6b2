/*
 * Kind of IPC 2547 file; the data source assigns REPAIR or INSPECTION.
 */
package com.peldato.mes.datainterface.datasource;

public enum Ipc2547Filetype 
{
	INSPECTION,
	REPAIR,
	BOTH;
}
