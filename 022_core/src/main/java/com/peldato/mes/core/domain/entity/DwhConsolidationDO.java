package com.peldato.mes.core.domain.entity;

/**
 * Interface für DOs, für die eine Konsolidierung für den Datawarehouse Export benötigt wird.
 * 
 * @param <DO>
 *            der entsprechenden DO auf sich selbst
 * 
 */
public interface DwhConsolidationDO<DO>
{
	/**
	 * Start and end of the period used when merging records for the export.
	 */
	java.util.Date getStartDate();
	
	java.util.Date getEndDate();
	
	/**
	 * @param aOther
	 *            anderes Objekt mit gleichem Id
	 * @return true, wenn alle "Id"-Werte gleich sind
	 */
	boolean equalsByIds(final DO aOther);
}
