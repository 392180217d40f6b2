/*
 * The ways a monitored request can end: reply, exception or timeout.
 */
package com.peldato.util.monitoring;

public enum CompletionType 
{
	REPLY,
	EXCEPTION,
	TIMEOUT;
}
