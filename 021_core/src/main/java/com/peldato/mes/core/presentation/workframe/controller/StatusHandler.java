/*
 * Marker interface that declares no methods, so implementing it adds no behavior.
 */
package com.peldato.mes.core.presentation.workframe.controller;

public interface StatusHandler {
    
}
