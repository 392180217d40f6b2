/*
 * Tests how export tags link to configured external applications: the tag is looked up in an
 * application's command, the program path is taken from its quoted part, and the tag in the
 * parameters is replaced by the exported data.
 */
package com.peldato.gui.export;

import static org.junit.Assert.assertEquals;

import com.peldato.util.system.ExternalApplication;

import java.util.Arrays;
import java.util.Properties;

import org.junit.Test;

public class ExportTagTest {

	/**
	 * Builds an application from just its label and command properties.
	 */
	private static ExternalApplication application(String label, String command) {
		Properties properties = new Properties();
		properties.setProperty(ExternalApplication.LABEL, label);
		properties.setProperty(ExternalApplication.COMMAND, command);
		return new ExternalApplication(properties);
	}

	@Test
	public void findsTheTagInTheApplicationsCommandAndReplacesIt() {
		ExternalApplication viewer = application("Viewer", "\"C:/Program Files/view.exe\" -list %SERIALNUMBERLIST%");
		ExternalApplication editor = application("Editor", "edit.exe");
		// The applications go into a shared static list, so the finally block removes them again
		// and keeps other tests unaffected.
		ExternalApplication.getApplications().addAll(Arrays.asList(viewer, editor));
		try {
			// An application without a tag, or an unknown label, is expected to give NONE rather
			// than null.
			assertEquals(ExportTag.SERIALNUMBERLIST, ExportTag.getByExternalApp("Viewer", null));
			assertEquals(ExportTag.NONE, ExportTag.getByExternalApp("Editor", null));
			assertEquals(ExportTag.NONE, ExportTag.getByExternalApp("Unknown", null));
			// The quotes around a program path with spaces are stripped.
			assertEquals("C:/Program Files/view.exe", ExportTag.getProgramm("Viewer"));
			assertEquals("-list A1,A2", ExportTag.replaceTag(ExportTag.getParameter("Viewer"), ExportTag.SERIALNUMBERLIST, "A1,A2"));
		} finally {
			ExternalApplication.getApplications().removeAll(Arrays.asList(viewer, editor));
		}
	}
}
