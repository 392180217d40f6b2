package com.peldato.mes.gui.basic.lot;

import com.peldato.util.logging.LogHandler;
import com.peldato.util.system.ExternalApplication;
import com.peldato.util.system.SysParameter;

import java.io.File;
import java.io.FileWriter;

public class PrintLotAsXml {

	static final String MODUL_NAME = "PrintLotAsXml";

	/**
	 * Shows an html document in an application
	 */
	public void showAnHtmlDocument(String fileName, String aTarget) {
		String osName = System.getProperty("os.name");
		// Verify file
		try {
			File file = new File(fileName);
			if (!file.exists()) {
				LogHandler.error(fileName + ": Datei nicht gefunden, Abbruch", new Object[] { this });
				return;
			}
		} catch (Throwable th) {
			LogHandler.error(osName + ": this OS is not supported", th);
			return;
		}

		LogHandler.debug("show html document:[" + fileName + "] in an application", new Object[] { this });

		if (osName.toUpperCase().indexOf("WINDOWS") != -1) {
			Runtime r = Runtime.getRuntime();
			Process p = null;
			try {
				// The command is passed as separate arguments, so a path that contains spaces
				// reaches the handler as one argument. waitFor blocks the caller until the
				// command process ends.
				p = r.exec(new String[] { "rundll32", "url.dll,FileProtocolHandler", fileName });
				p.waitFor();
			} catch (Throwable th) {
				LogHandler.error("showAnHtmlDocument() failed: " + fileName, th);
			}

		}

	}

	/**
	 * write xml to file and return the name of the file
	 */
	public String writeXmlFile(String lotNo, String title, String text) {
		LogHandler.debug("call writeHtmlPage()");
		String fileName = null;
		try {

			// write document
			File file = new File(new SysParameter().getItacTempDir(), lotNo + ".xml");
			fileName = file.getAbsolutePath();
			LogHandler.debug("File: " + fileName);
			FileWriter fwr = new FileWriter(file);
			try {
				fwr.write(text);
				fwr.flush();
			} finally {
				fwr.close();
			}

		} catch (Throwable ex) {
			LogHandler.error("basWriteHtmlPage() failed", ex);
			fileName = null;
		}

		return fileName;
	}

	/**
	 * Shows an xml document in an external application (e.g. internet
	 * explorer). write the xml document to file
	 */
	public void showXmlDocument(String lotNo, String title, String text) {
		exportToApplication(null, lotNo, title, text);
	}

	/**
	 * With a null application the file is opened through the operating system's handler; otherwise
	 * the given application is run on it. Errors are logged and not rethrown.
	 */
	public void exportToApplication(ExternalApplication application, String lotNo, String title, String text) {
		try {
			String fileName = writeXmlFile(lotNo, title, text);
			if (fileName == null)
				return;
			if (application == null)
				showAnHtmlDocument(fileName, "_blank");
			else
				application.execute(fileName, false);
		} catch (Throwable ex) {
			LogHandler.error("showXmlDocument() failed", ex);
		}
	}

}
