package com.peldato.gui.browser;

import com.peldato.util.logging.LogHandler;

import java.io.IOException;

/**
 * Shows documents by running an operating system command with the URL appended.
 */
public class RuntimeBrowser extends Browser {

	private final String command;

	public RuntimeBrowser(String command) {
		this.command = command;
	}

	@Override
	public void showDocument(String url, String target) {
		try {
			Runtime.getRuntime().exec(command + " " + url);
		} catch (IOException e) {
			LogHandler.error("Cannot show " + url + " with " + command, e);
		}
	}
}
