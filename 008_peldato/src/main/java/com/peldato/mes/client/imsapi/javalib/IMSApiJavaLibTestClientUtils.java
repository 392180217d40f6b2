/*
 * Console helpers for an interactive test client: they pad labels to a fixed width, print
 * RemoteException details, choose a test method by reflection and read lines of input.
 * dectectMethod calls getInput when several methods match, so it can block while waiting for the
 * user. Input goes through System.console when one is present and otherwise through one shared
 * stdin reader.
 */
package com.peldato.mes.client.imsapi.javalib;

import java.io.BufferedReader;
import java.io.Console;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.ArrayList;

public class IMSApiJavaLibTestClientUtils {

	/**
	 * number of characters needed to format the printout
	 */

	public static final int FILL_WITH_SPACE = 50;

	/**
	 * completes string with spaces to specified length
	 */

	public static String fillWithSpace(String value) {
		StringBuffer line = new StringBuffer(value);

		// Pads to 50 characters; longer values come back unchanged, not truncated.
		while (line.length() < FILL_WITH_SPACE) {
			line.append(' ');
		}

		return line.toString();
	}

	/**
	 * Formatted output of RemoteException
	 */

	public static void printError(RemoteException re) {
		StringBuffer message = new StringBuffer();

		message.append(re.getClass().getName());

		// Prints the cause when there is one, otherwise the exception's own message.
		if (re.getCause() != null) {
			message.append(" Cause: ");
			message.append(re.getCause());
		}

		else {
			message.append(" ");
			message.append(re.getMessage());
		}

		System.out.println(message.toString());
	}

	/**
	 * this function detects the method of the class implementation (the valid
	 * right candidates)
	 */

	public static Method dectectMethod(Class testClientClass, String name) {
		Method result = null;

		// Only methods declared by the class itself are searched, not inherited ones. The match is
		// a case-insensitive prefix test on "test_" plus name, so "log" matches both test_login
		// and test_logout. The result is null when nothing matches.
		Method[] methods = testClientClass.getDeclaredMethods();

		ArrayList<Method> hits = new ArrayList<Method>();

		for (int m = 0; m < methods.length; m++) {
			if (methods[m].getName().toLowerCase().startsWith(new String("test_" + name).toLowerCase())) {
				hits.add(methods[m]);
			}
		}

		if (hits.size() != 0) {
			if (hits.size() == 1) {
				result = hits.get(0);
			}

			else {
				for (int m = 0; m < hits.size(); m++) {
					// substring(5) drops the five-character "test_" prefix, and entries are
					// numbered from 1.
					System.out.println(m + 1 + ": " + hits.get(m).getName().substring(5));
				}

				System.out.print("Choose index of function <1-" + hits.size() + ">: ");

				try {
					// An out-of-range index leaves result null. Non-numeric input, or end of input
					// (null passed to parseInt), lands in the catch and also yields null.
					int index = Integer.parseInt(getInput());
					if (index > 0 && index <= hits.size()) {
						result = hits.get(index - 1);
					}
				}

				catch (NumberFormatException nfe) {
					System.out.println("Invalid input.");
				}
			}
		}

		return result;
	}

	/**
	 * Input from console
	 */

	public static final String getInput() {
		Console console = System.console();

		// System.console is null when no interactive console is attached, for example when input
		// is piped in.
		if (console == null) {
			return readStdin();
		}

		return console.readLine();
	}

	/**
	 * shared reader for standard input when no console is attached
	 */

	private static BufferedReader stdin;

	private static String readStdin() {
		try {
			// Created lazily once and then reused, so lines already buffered from System.in are
			// not lost between calls. Read errors are returned as null.
			if (stdin == null) {
				stdin = new BufferedReader(new InputStreamReader(System.in));
			}
			return stdin.readLine();
		} catch (IOException e) {
			return null;
		}
	}

	/**
	 * Input from console without view
	 */

	public static final String getInputNoEcho() {
		Console console = System.console();

		// Without a console the line is read from stdin and echoed like any other input.
		if (console == null) {
			return readStdin();
		}

		return new String(console.readPassword());
	}
}
