/*
 * Interface with no members, so a class can implement it without adding any methods.
 */
package com.peldato.mes.smt.domain;

public interface ConsumptionInterface {
		
}
