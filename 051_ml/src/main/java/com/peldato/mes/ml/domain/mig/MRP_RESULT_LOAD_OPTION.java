/*
 * Defines int codes for how MRP results are loaded; nothing here checks that a passed int is one
 * of them.
 */
package com.peldato.mes.ml.domain.mig;

public interface MRP_RESULT_LOAD_OPTION
{
	/**
	 * Being compile-time constants, these values are inlined into callers, so renumbering needs
	 * every user recompiled.
	 */
	public final static int UNDEFINED = 0;
	public final static int OFFENE = 10;
	public final static int AUSLOESER = 20;
	public final static int OHNE_AUSLOESER_LAGER = 100;
	public final static int OHNE_AUSLOESER_BESTELLUNG = 110;
	public final static int OHNE_AUSLOESER_BANF = 120;
	public final static int OHNE_AUSLOESER_ALL = 190;
	public final static int OHNE_DISPO_VERWENDUNG = 800;
	public final static int ALL = 900;

}
