/*
 * Checks that ArtesSettings reads the properties file from the directory named by
 * itac.artes.propdir. The value keeps everything after the first equals sign, and a line without
 * any separator does not stop the next line from being read.
 */
package com.peldato.artes;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

public class ArtesSettingsTest {

	@Test
	public void propertyFileKeepsEqualsSignsInValuesAndSkipsLinesWithoutOne() throws Exception {
		File dir = Files.createTempDirectory("ihas").toFile();
		File file = new File(dir, "ihas.properties");
		Files.write(file.toPath(), Arrays.asList("itac.test.url = http://mes:8080/ihas?node=a",
				"no separator here", "itac.test.flag=true"), StandardCharsets.UTF_8);
		String oldPropDir = System.getProperty("itac.artes.propdir");
		System.setProperty("itac.artes.propdir", dir.getPath());
		try {
			// Clearing the flag and resetting makes the settings load anew, with the temp
			// directory in effect.
			ArtesSettings.isPreInitialized = false;
			ArtesSettings.resetProperties();

			assertEquals("http://mes:8080/ihas?node=a", ArtesSettings.getProperty("itac.test.url"));
			assertEquals("true", ArtesSettings.getProperty("itac.test.flag"));
		} finally {
			// The old directory property is restored and the settings are reset again, so later
			// tests do not see this file's values.
			if (oldPropDir == null) {
				System.clearProperty("itac.artes.propdir");
			} else {
				System.setProperty("itac.artes.propdir", oldPropDir);
			}
			ArtesSettings.isPreInitialized = false;
			ArtesSettings.resetProperties();
			file.delete();
			dir.delete();
		}
	}
}
