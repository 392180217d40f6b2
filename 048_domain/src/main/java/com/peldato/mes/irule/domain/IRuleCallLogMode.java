package com.peldato.mes.irule.domain;

/**
 * Configuration for logging of rule calls.
 */
public enum IRuleCallLogMode {
    /**
     * Log all rule calls.
     */
    ALL,
    /**
     * Log only rule calls with at least one or more triggered rule.
     */
    TRIGGERED_RULES_ONLY,
    /**
     * Do not log any rule calls on the database.
     */
    NEVER;
}
