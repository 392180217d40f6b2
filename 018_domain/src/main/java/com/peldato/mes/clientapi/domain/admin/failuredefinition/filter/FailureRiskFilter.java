/*
 * Concrete subclass adding no criteria beyond the inherited name and paging.
 */
package com.peldato.mes.clientapi.domain.admin.failuredefinition.filter;

public class FailureRiskFilter extends FailureFilter {
}
