/*
 * Sort orders by quantity or cancellation expenses, descending or ascending.
 */
package com.peldato.mes.qm.fac.domain.util;

/**
 * Der Modus, nach dem die Daten sortiert werden sollen.
 * 
 */
public enum FACOrderMode {
	ORDER_BY_QTY_DESC, ORDER_BY_CANCELLATION_EXPENSES_DESC, ORDER_BY_QTY_ASC, ORDER_BY_CANCELLATION_EXPENSES_ASC;

}
