package com.peldato.util.db.common;

/**
 * Three levels from no change at all to full writing; only READ_WRITE is described as production.
 */
public enum ReadWriteMode {
	/** Sandbox ready only mode. Nothing will be changed never! */
	READ_ONLY,
	/** Sandbox ready only mode with some log messages */
	READ_ONLY_WITH_APPLY,
	/** Production mode */
	READ_WRITE
}
