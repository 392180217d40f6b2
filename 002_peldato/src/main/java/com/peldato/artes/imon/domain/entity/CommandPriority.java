package com.peldato.artes.imon.domain.entity;

/**
 * Priority of a command, stored as its ordinal in Command.priority; a higher ordinal runs first.
 */
public enum CommandPriority {
	LOW,
	NORMAL,
	HIGH
}
