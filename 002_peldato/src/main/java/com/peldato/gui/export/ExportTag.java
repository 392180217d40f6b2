package com.peldato.gui.export;

import com.peldato.util.system.ExternalApplication;

import java.util.Collection;

/**
 * A placeholder in the command of an external application, e.g. "viewer.exe %SERIALNUMBER%".
 * Before the program is started the placeholder is replaced by the value the screen supplies
 * for it.
 */
public enum ExportTag {

	/** The application's command holds no placeholder. */
	NONE,
	SERIALNUMBER,
	SERIALNUMBERLIST,
	WORKORDER,
	USERID;

	/** Returns the placeholder text of this tag, e.g. "%SERIALNUMBER%". */
	private String getTag() {
		return this == NONE ? "" : "%" + name() + "%";
	}

	/**
	 * Returns the tag used in the command of the application with the given label.
	 *
	 * @param label the label of the external application
	 * @param applications the applications to look in; null for the registered ones
	 * @return the tag, or NONE when the application is unknown or its command holds no tag
	 */
	public static ExportTag getByExternalApp(String label, Collection<ExternalApplication> applications) {
		String command = getCommand(label, applications);
		for (ExportTag tag : values()) {
			if (tag != NONE && command.contains(tag.getTag())) {
				return tag;
			}
		}
		return NONE;
	}

	/** Returns the program of the application with the given label (its command up to the parameters). */
	public static String getProgramm(String label) {
		return split(getCommand(label, null))[0];
	}

	/** Returns the parameters of the command of the application with the given label. */
	public static String getParameter(String label) {
		return split(getCommand(label, null))[1];
	}

	/** Replaces the tag in the parameter text by the value (null counts as empty). */
	public static String replaceTag(String parameter, ExportTag tag, String value) {
		if (parameter == null || tag == null || tag == NONE) {
			return parameter;
		}
		return parameter.replace(tag.getTag(), value == null ? "" : value);
	}

	private static String getCommand(String label, Collection<ExternalApplication> applications) {
		Collection<ExternalApplication> apps = applications != null ? applications : ExternalApplication.getApplications();
		if (label != null) {
			for (ExternalApplication app : apps) {
				if (label.equals(app.getLabel()) && app.getCommand() != null) {
					return app.getCommand();
				}
			}
		}
		return "";
	}

	/** Splits a command into program and parameters; a quoted program may contain blanks. */
	static String[] split(String command) {
		String cmd = command.trim();
		int end;
		if (cmd.startsWith("\"") && cmd.indexOf('"', 1) > 0) {
			end = cmd.indexOf('"', 1);
			return new String[] { cmd.substring(1, end), cmd.substring(end + 1).trim() };
		}
		end = cmd.indexOf(' ');
		if (end < 0) {
			return new String[] { cmd, "" };
		}
		return new String[] { cmd.substring(0, end), cmd.substring(end + 1).trim() };
	}
}
