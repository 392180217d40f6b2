/*
 * Carries one ERP group's number, text, key and the names of the capacities it sits on, as a value
 * object with public fields. Callers either fill the fields after the no-argument constructor or
 * pass all four values at once.
 */
package com.peldato.mes.admin.domain.mig;

/**
 * ERP-GrpChange.<br>
 * <pre>
 * erpGrpNr ERP-Gruppen-Nummer in ERP
 * erpBez  ERP-Gruppen-Text in ERP
 * erpGrpId  Primärschlüssel in BDE_PART_MAGRP_ERP
 * kaps Liste mit den Kapazitätsnamen an denen sich die ERP-Gruppe befindet.
 * </pre>
 *
 */
public final class ErpChangeData
	{
	public String erpGrpNr = null;
	public String erpBez = null;
	/** Primärschlüssel in BDE_PART_MAGRP_ERP */
	public long erpGrpId = 0;
	/**
	 * The array reference is stored as given, not copied, so later changes to the caller's array
	 * show through here; null means no capacity list was supplied.
	 */
	public String[] kaps = null;

	/**
	 * Default-Konstruktor.
	 */
	public ErpChangeData()
		{
		}

	/**
	 * Konstruktor für EJB-Struktur.
	 * @param _erpGrpNr	erpGrpNr ERP-Gruppen-Nummer in ERP
	 * @param _erpBez	erpBez ERP-Gruppen-Text in ERP
	 * @param _erpGrpId	erpGrpId Primärschlüssel in BDE_PART_MAGRP_ERP
	 * @param _kaps	kaps Liste mit den Kapazitätsnamen an denen sich die ERP-Gruppe befindet.
	 */
	public ErpChangeData( final String _erpGrpNr,
			final String _erpBez, final long _erpGrpId,
			final String[] _kaps )
		{
		erpGrpNr = _erpGrpNr;
		erpBez = _erpBez;
		erpGrpId = _erpGrpId;
		kaps = _kaps;
		}
	}
