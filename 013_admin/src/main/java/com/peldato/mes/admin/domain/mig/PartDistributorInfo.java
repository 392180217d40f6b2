/*
 * Holds the order data of one part at a distributor: the linked object, the manufacturer, the
 * supplier, the supplier's address records, and the distributor's order number, item number and
 * description. Unlike the other classes in this package, it implements Serializable.
 */
package com.peldato.mes.admin.domain.mig;

import com.peldato.mes.core.admin.domain.mig.AdressInfoStruct;

import java.io.Serializable;

/**
 * Daten für Partdistributor.<br> 
 * <pre>
 * object_id ! Hersteller_id 0 -> Verlinkung auf MA, sonst PART
 * herst_id  ID des Hersteller-Objekts
 * distrib_id ID des Zulieferers, wenn unterschiedlich zu Hersteller
 * addrInfoDistrib Adressdaten des Distributors für Ausgabezwecke
 * bestellnr Bestellnummer beim Distributor
 * sachnr Sachnummer beim Distributor
 * bezeichnung detaillierte Bezeichnung beim Distributor
 * </pre>
 * 
 */
public final class PartDistributorInfo implements Serializable
	{
	/**
	 * An explicit serialVersionUID keeps Java from computing one from the class shape, so edits to
	 * the class do not by themselves change it.
	 */
	private static final long serialVersionUID = -4117158586278931827L;

	/** ! Hersteller_id 0 -> Verlinkung auf MA, sonst PART */
	public long object_id;
	/** ID des Hersteller-Objekts */
	public long herst_id;
	/** ID des Zulieferers, wenn unterschiedlich zu Hersteller */
	public long distrib_id;
	/** Adressdaten des Distributors für Ausgabezwecke */
	public AdressInfoStruct[] addrInfoDistrib;
	/** Bestellnummer beim Distributor */
	public String bestellnr;
	/** Sachnummer beim Distributor */
	public String sachnr;
	/** detaillierte Bezeichnung beim Distributor */
	public String bezeichnung;
	
	public PartDistributorInfo()
		{
		}
	
	public PartDistributorInfo( final long _object_id,	final long _herst_id,
			final long _distrib_id, final AdressInfoStruct[] _addrInfoDistrib,
			final String _bestellnr, final String _sachnr, final String _bezeichnung)
		{
		object_id = _object_id;
		herst_id = _herst_id;
		distrib_id = _distrib_id;
		// The address array is stored by reference, not copied; serializing this object also
		// requires AdressInfoStruct to be serializable.
		addrInfoDistrib = _addrInfoDistrib;
		bestellnr = _bestellnr;
		sachnr = _sachnr;
		bezeichnung = _bezeichnung;
		}
	}
