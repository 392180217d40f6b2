/*
 * Names the base quantity used to compute production shares: total, first-pass, final-pass or
 * total failed quantity. The constants carry no data.
 */
package com.peldato.mes.qm.fac.domain.util;

/**
 * Der Modus nach dem die Anteile an der Produktion berechnet werden. <br />
 * Dabei koennen folgende Werte gesetzt werden: <br />
 * <ul>
 * <li>
 * <code>SHARES_IN_TOTAL_QTY</code>
 * <li>
 * <code>SHARES_IN_FINAL_PASS_QTY</code>
 * <li>
 * <code>SHARES_IN_FIRST_PASS_QTY</code>
 * <li>
 * <code>SHARES_IN_TOTAL_FAIL_QTY</code>
 * </ul>
 * 
 */
public enum FACProductionShareMode {
	SHARES_IN_TOTAL_QTY, SHARES_IN_FIRST_PASS_QTY, SHARES_IN_FINAL_PASS_QTY, SHARES_IN_TOTAL_FAIL_QTY;

}
