/*
 * Lists the int codes that select which MRP positions a run reports, compared directly by callers.
 */
package com.peldato.mes.ml.domain.mig;

public interface MRP_DELTA_TYPE
{
	/**
	 * Compile-time constants are inlined into callers, so changing a value needs every user
	 * recompiled.
	 */
	public final static int ACTUAL = 0;	// Aktueller Lauf
	public final static int NEW = 1;		// Nur Positionen, die seit den letzten Lauf dazugekommen sind.
	public final static int OLD = 2;		// Nur Positionen, die seit den letzten Lauf weg sind.

}
