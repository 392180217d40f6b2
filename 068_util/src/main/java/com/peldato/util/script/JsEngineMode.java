/*
 * Chooses how a JavaScript engine is looked up: legacy or Nashorn only.
 */
package com.peldato.util.script;

/**
 * Defines modes of how to lookup a JavaScript engine.
 */
public enum JsEngineMode {

    LEGACY_MODE,

    /**
     * Use the Nashorn engine to execute JavaScript.
     */
    NASHORN_ONLY,
}
