package com.peldato.mes.datainterface.factories;

/**
 * Interface implemented by all handlers.
 */
public interface IHandler {
}
