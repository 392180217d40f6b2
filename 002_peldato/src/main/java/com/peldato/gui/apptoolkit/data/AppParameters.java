package com.peldato.gui.apptoolkit.data;

import com.peldato.gui.apptoolkit.exceptions.AppParameterError;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * The start parameters of an application, read from arguments of the form
 * "-Name value -Name value ...": name to value.
 */
public class AppParameters extends Hashtable<String, String> {

	private static final long serialVersionUID = 1L;

	/**
	 * @param requiredNames the names (with their "-") that must be given
	 * @param args the program arguments
	 * @throws AppParameterError when required names are missing
	 */
	public AppParameters(String[] requiredNames, String[] args) throws AppParameterError {
		if (args != null) {
			for (int i = 0; i < args.length; i++) {
				String arg = args[i] == null ? "" : args[i].trim();
				if (!arg.startsWith("-")) {
					continue;
				}
				boolean hasValue = i + 1 < args.length && args[i + 1] != null && !args[i + 1].trim().startsWith("-");
				put(arg, hasValue ? args[++i].trim() : "");
			}
		}
		List<String> missing = new ArrayList<String>();
		if (requiredNames != null) {
			for (String name : requiredNames) {
				if (!containsKey(name)) {
					missing.add(name);
				}
			}
		}
		if (!missing.isEmpty()) {
			throw new AppParameterError(missing.toArray(new String[missing.size()]));
		}
	}
}
