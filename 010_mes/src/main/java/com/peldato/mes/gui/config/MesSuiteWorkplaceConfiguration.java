/*
 * Holds pool-wide workplace resources: XSL layouts as text, company logo and icon images, and a
 * trim mode chosen from three string options. On construction it loads stored values, fills any
 * still-null XSL or image key from a bundled binary resource, and saves, so missing defaults are
 * retried on every construction. createTempFiles copies the two images as PNG files into the temp
 * directory.
 */
package com.peldato.mes.gui.config;

import com.peldato.config.domain.ConfigValueKey;
import com.peldato.mes.config.domain.DimensionPath;
import com.peldato.mes.config.domain.ItacConfigException;
import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.config.domain.ParameterEnumerationProperties;
import com.peldato.resource.ResourceBinary;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.system.SysParameter;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

public class MesSuiteWorkplaceConfiguration extends MesSuiteConfiguration {
	protected static final String PREFIX_WORKPLACE = "MesSuite.workplace";
	/**
	 * Used for every key by createDimensionPath, so these values are shared at pool level.
	 */
	protected static final DimensionPath DIM_PATH = new DimensionPath(POOL);
	
	public enum Keys {
		@ConfigValueKey(type=StringBuilder.class)
		bomTreeOutputFormatXsl,

		@ConfigValueKey(type=StringBuilder.class)
		statisticPrintLayoutXsl,
		
		@ConfigValueKey(type=BufferedImage.class)
		companyLogo,
		
		@ConfigValueKey(type=BufferedImage.class)
		companyIcon,
		
		@ConfigValueKey(type=StringBuilder.class)
		rcModuleResultXsl,
		
		@ConfigValueKey(type=Enum.class)
		trimMode;
	}

	public MesSuiteWorkplaceConfiguration() throws ItacConfigException {
		initializeParameters(PREFIX_WORKPLACE, Keys.values());
		migrateDefaultValues();
	}
	
	private void migrateDefaultValues() throws ItacConfigException {
		// Loading first makes the null checks below see stored values, so only unset keys are
		// overwritten.
		loadValues();
		if (getValue(Keys.bomTreeOutputFormatXsl) == null)
			migrateBinary(Keys.bomTreeOutputFormatXsl, 80104);
		if (getValue(Keys.statisticPrintLayoutXsl) == null)
			migrateBinary(Keys.statisticPrintLayoutXsl, 80770);
		if (getValue(Keys.companyIcon) == null)
			migrateImage(Keys.companyIcon, 80767);
		if (getValue(Keys.companyLogo) == null)
			migrateImage(Keys.companyLogo, 79698);
		if (getValue(Keys.rcModuleResultXsl) == null)
			migrateBinary(Keys.rcModuleResultXsl, 81232);
		
		saveValues();
	}
	
	
	/**
	 * Hilfsmethode zum schreiben in die Datei
	 */
	public void createTempFiles() {
		writeImage(Keys.companyIcon);
		writeImage(Keys.companyLogo);
	}

	/**
	 * Hilfsmethode zum Schreiben des Bildes als PNG in das Temp-Verzeichnis
	 * 
	 * @param key
	 */
	private void writeImage(Keys key) {
		FileOutputStream fos = null;
		try {
			BufferedImage icon = (BufferedImage)getValue(key);
			// The file is named after the key, e.g. companyLogo.png, and replaces any earlier
			// copy.
			fos = new FileOutputStream(new File(new SysParameter().getItacTempDir(), key.toString()+".png"));
			ImageIO.write(icon, "png", fos);
			fos.flush();
			fos.close();
			// Clearing the reference keeps the finally block from closing the stream a second
			// time.
			fos = null;
		}
		catch (Throwable e) {
			// Any failure, including a key that holds no image, is logged and swallowed, so the
			// other image is still attempted.
			LogHandler.fatal("{0}.writeImage({1})", e, getClass().getSimpleName(),key);
		}
		finally {
			if(fos != null) {
				try {
					fos.close();
				}catch(IOException ignore) {}
			}
		}
	}

	private void migrateBinary(Keys key, int resource) {
		try {
			ResourceBinary resBin = ResourcePool.getInstance().getBinary(resource);
			// The bytes are decoded with the platform default charset.
			StringBuilder resText = new StringBuilder(new String(resBin.getBytes()));
			this.setValue(key, resText);
		}
		catch (Exception ex) {
			// On failure the key stays null, so the next construction tries this migration again.
			LogHandler.error("MesSuiteWorkplaceConfiguration.migrateBinary({0}, {1}) failed", ex, key, resource);
		}
	}
	
	private void migrateImage(Keys key, int resource) {
		InputStream is = null;
		try {
			ResourceBinary resBin = ResourcePool.getInstance().getBinary(resource);
			is = resBin.getInputStream();
			// ImageIO.read returns null when no reader recognises the data, and that null is then
			// stored.
			BufferedImage resImage = ImageIO.read(is);
			this.setValue(key, resImage);
		}
		catch (Exception ex) {
			LogHandler.error("MesSuiteWorkplaceConfiguration.migrateImage({0}, {1}) failed", ex, key, resource);
		}
		finally {
			if(is != null) {
				try {
					is.close();
				}catch(IOException ignore) {} //nicht schön aber ok
			}
		}
	}
	
	

	@Override
	protected DimensionPath createDimensionPath(Enum key, ConfigValueKey definition) {
		return DIM_PATH;
	}
	
	@Override
	protected Parameter createParameter(Enum key, ConfigValueKey definition, String name, String display, Class type) {
		Parameter parameter = super.createParameter(key, definition, name, display, type);
		
		// Only trimMode gets enumeration properties, restricting its value to the three mode
		// strings in that order.
		if (key == Keys.trimMode) {
			final ParameterEnumerationProperties<String> comboProperties = new ParameterEnumerationProperties<String>( String.class );
			comboProperties.add(MODE_TRIM,MODE_ASK_FOR_TRIM,MODE_NO_TRIM);
			parameter.setProperties(comboProperties.toString());
		}
		
		return parameter;
	}
	
	public final String MODE_TRIM = "MODE_TRIM";
	public final String MODE_ASK_FOR_TRIM = "MODE_ASK_FOR_TRIM";
	public final String MODE_NO_TRIM = "MODE_NO_TRIM";
	
	public String getTrimMode(){
		// MODE_TRIM is passed as the fallback for a trim mode that was never set.
		return getValue(Keys.trimMode,MODE_TRIM);
	}
	
	public String getMODE_TRIM(){
		return MODE_TRIM;
	}

	public String getMODE_ASK_FOR_TRIM(){
		return MODE_ASK_FOR_TRIM;
	}
	
	public String getMODE_NO_TRIM(){
		return MODE_NO_TRIM;
	}

}
