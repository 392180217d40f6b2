/*
 * Lists the modes that the IRules logLevel setting can take; TRIGGERED_RULES_ONLY is the default
 * that IRulesConfiguration seeds.
 */
package com.peldato.mes.core.irules.domain;

public enum IRuleCallLogMode {
    ALL,
    TRIGGERED_RULES_ONLY,
    NEVER;
}
