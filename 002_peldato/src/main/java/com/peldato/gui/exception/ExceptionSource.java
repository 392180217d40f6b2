package com.peldato.gui.exception;

/**
 * Where an exception handed to {@link GuiExceptionHandler} came from.
 */
public enum ExceptionSource {
	SERVER, CLIENT
}
