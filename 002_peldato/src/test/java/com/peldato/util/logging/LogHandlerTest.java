/*
 * Configures LogHandler from properties so that the UNITTEST logger writes only to a file handler
 * in a temporary directory. It then checks that an INFO message arrives with its placeholder
 * filled, and that a TRACE message below the DEBUG level is dropped.
 */
package com.peldato.util.logging;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Properties;

import org.junit.Test;

public class LogHandlerTest {

	@Test
	public void messageReachesTheConfiguredFileHandler() throws Exception {
		File dir = Files.createTempDirectory("loghandler").toFile();
		File logFile = new File(dir, "unittest.log");
		Properties props = new Properties();
		props.setProperty("ITAC.namedhandlers", "CONSOLE");
		props.setProperty("com.peldato.logger.handler.TESTFILE", "java.util.logging.FileHandler");
		props.setProperty("com.peldato.logger.handler.TESTFILE.pattern", logFile.getAbsolutePath());
		props.setProperty("com.peldato.logger.handler.TESTFILE.messagepattern", "%p %m%n");
		props.setProperty("UNITTEST.namedhandlers", "TESTFILE");
		props.setProperty("UNITTEST.level", "DEBUG");
		props.setProperty("UNITTEST.useparenthandlers", "false");
		LogHandler.init("UNITTEST", props);

		// {0} is filled with 4711, which gives the text searched for below.
		LogHandler.log("UNITTEST", LogLevel.INFO, "order {0} started", "4711");
		LogHandler.log("UNITTEST", LogLevel.TRACE, "below the level");

		String text = new String(Files.readAllBytes(logFile.toPath()), StandardCharsets.UTF_8);
		assertTrue(text, text.contains("order 4711 started"));
		assertTrue(text, !text.contains("below the level"));
	}
}
