package com.peldato.mes.material.lot.presentation.control;

/**
 * Printer that writes to a file, given by its name.
 */
public class SimpleFilePrinter {

	private final String fileName;

	public SimpleFilePrinter(String fileName) {
		this.fileName = fileName;
	}
}
