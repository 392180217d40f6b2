package com.peldato.mes.datainterface;

import com.peldato.artes.ihap.LocatorFactory;
import com.peldato.mes.client.ImsApiTools;
import com.peldato.mes.config.domain.ImsApiConfigService;
import com.peldato.mes.config.domain.ParameterBytesMapper;
import com.peldato.mes.config.domain.mapper.ParameterPropertiesMapper;
import com.peldato.mes.imsapi.domain.IMSApiService;
import com.peldato.mes.imsapi.domain.container.KeyValue;
import com.peldato.mes.imsapi.domain.container.Result_configGetValues;
import com.peldato.mes.imsapi.domain.container.Result_configUpdateValues;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
* Class ConfigBundleImport imports the config bundle which is delivered with the DataInterface.
* The parts whose calculated checksum differs from the one stored in the config parameter
* "MesSuite.config.bundle.checkSum" in IMS are imported.
* 
*/
public class ConfigBundleImport {
	/**
	 * constants for the resource names
	 */
	private static final String RESOURCES_BASE_NAME = "ResourcesIMSInterfaces";
	private static final String RESOURCES_BASE_NAME_ULI = "ResourcesULI";
	private static final String RESOURCES_IMSINTERFACES_ZIP = "/resources-imsinterfaces.zip";
	private static final String CONFIG_BUNDLE_JAR_BASE_NAME = "data-interface-config-bundle";
	
	private static final String CONFIG_BUNDLE_PARAMETER_NAME = "MesSuite.config.bundle.jars";
	private static final String CONFIG_BUNDLE_RESOURCES_PARAMETER_NAME = "MesSuite.config.bundle.resources";
	private static final String CHECKSUM_PARAMETER_NAME = "MesSuite.config.bundle.checkSum";
	private KeyValue[] options = { new KeyValue(ImsApiKey.CONFIG_ADMIN.name(), "JLPMHRGGEDKO")};
	protected static final String LOGGER = ConfigBundleImport.class.getSimpleName();
	private ConfigChecksum configChecksum = new ConfigChecksum();
	private KeyValue[] configContext = new KeyValue[] {
			new KeyValue(ImsApiKey.CONFIG_CLUSTER.name(), LocatorFactory.getLocator().getClusterName()),
			new KeyValue(ImsApiKey.CONFIG_APPTYPE.name(), "DataInterface")
	};
	private String[] resultKeys = ImsApiTools.getKeys(new ImsApiKey[] { ImsApiKey.CONFIG_VALUE, ImsApiKey.CONFIG_KEY});

	private IMSApiService imsApiService;
	private ImsApiConfigService imsapiconfig;
	private KeyValue scope;
	
    /**
     * simple constructor
     *
     * @param imsApiService	the IMSApiservice connected to the IMS to get and put configurations
     * @param imsapiconfig	the configuration interface to the IMS Server
     * @param scope	the configuration scope
     */
	public ConfigBundleImport(IMSApiService imsApiService, ImsApiConfigService imsapiconfig, KeyValue scope) {
		this.imsApiService = imsApiService;
		this.imsapiconfig = imsapiconfig;
		this.scope = scope;
	}

	/**
	 * get the stored checksum from the configuration parameter MesSuite.config.bundle.checkSum
	 */
	private void getStoredChecksum() {
		// first get the stored checksum
		log(LogLevel.DEBUG, "getting stored checksum");
		KeyValue[] paramFilter = new KeyValue[] { new KeyValue(ImsApiKey.PARAMETER_NAME.name(),CHECKSUM_PARAMETER_NAME)};
		final String[] paramResultKeys = new String[] {};
		
		Result_configGetValues getValuesResult = imsApiService.configGetValues(imsapiconfig.getImsSessionContext(), options, configContext, paramFilter, paramResultKeys, resultKeys);
		if (getValuesResult.return_value != 0) {
			log(LogLevel.ERROR, "getting value for parameter 'MesSuite.config.bundle.checkSum' failed:\n " + imsapiconfig.getResultText(getValuesResult.return_value));
			return;
		}
		// An empty result leaves the default checksum, so checkAndUpdateBundle returns early.
		if (getValuesResult.resultValues.length > 0) {
			configChecksum.setChecksum(getValuesResult.resultValues[0]);
		}
	}

	/**
	 * update the stored checksum in the configuration parameter MesSuite.config.bundle.checkSum
	 */
	private void updateStoredChecksum() {
		String[] uploadKeys = ImsApiTools.getKeys(new ImsApiKey[] { ImsApiKey.CONFIG_VALUE, ImsApiKey.PARAMETER_NAME });
		String[] uploadValues = new String[] { configChecksum.getChecksum(), CHECKSUM_PARAMETER_NAME};
		// This replaces the shared resultKeys field, so a later getStoredChecksum on this instance
		// would request ERROR_CODE instead of the value and key.
		resultKeys = ImsApiTools.getKeys(new ImsApiKey[] { ImsApiKey.ERROR_CODE});

		Result_configUpdateValues updateChecksumResult = imsApiService.configUpdateValues(imsapiconfig.getImsSessionContext(), options, configContext, uploadKeys, uploadValues, resultKeys);
		if (updateChecksumResult.return_value != 0) {
			log(LogLevel.ERROR, "updating value for parameter 'MesSuite.config.bundle.checkSum' failed:\n " + imsapiconfig.getResultText(updateChecksumResult.return_value));
		} else {
			log(LogLevel.INFO, "updating value for parameter 'MesSuite.config.bundle.checkSum' finished");
		}
	}

	/**
	 * if there was an update for one of the resources (jar or resource bundle)
	 * store the new resources an the new checksum in the IMS
	 * 
	 * @param jarBundleBytesAsString jar file as byte array in a huge string
	 * @param jarName name of the jar file
	 * @param bundleResources a properties for each resource
	 */
	private void updateBundle(String jarBundleBytesAsString, String jarName, Map<String,Properties> bundleResources) {
		
		// The jar is uploaded first; if that fails, the method returns before the resources and
		// the checksum are written. The stored checksum then stays old, and the next run tries
		// again.
		if (configChecksum.isJarChecksumChanged()) {
			// first update the config bundle
			String[] uploadKeys = ImsApiTools.getKeys(new ImsApiKey[] { ImsApiKey.CONFIG_VALUE, ImsApiKey.CONFIG_KEY, ImsApiKey.PARAMETER_NAME });
			String[] uploadValues = new String[] { jarBundleBytesAsString, jarName, CONFIG_BUNDLE_PARAMETER_NAME};
			
			resultKeys = new String[]{};
	
			Result_configUpdateValues bundleResult = imsApiService.configUpdateValues(imsapiconfig.getImsSessionContext(), options, configContext, uploadKeys, uploadValues, resultKeys);
			if (bundleResult.return_value != 0) {
				log(LogLevel.ERROR, "updating value for parameter 'MesSuite.config.bundle.jars' failed:\n " + imsapiconfig.getResultText(bundleResult.return_value));
				return;
			} else {
				log(LogLevel.INFO, "updating value for parameter 'MesSuite.config.bundle.jars' finished");
			}
		}
		if (configChecksum.isResourceChecksumChanged()) {
			// now update the config resources
			ParameterPropertiesMapper propertiesMapper = new ParameterPropertiesMapper();
			
			String[] uploadKeys = ImsApiTools.getKeys(new ImsApiKey[] { ImsApiKey.CONFIG_VALUE, ImsApiKey.CONFIG_KEY, ImsApiKey.PARAMETER_NAME });
			List<String> updateValues = new ArrayList<>();
			Set<String> languagesSet = bundleResources.keySet();
			// The values form flat triples (text, language, parameter name), one for each
			// language, in the order of uploadKeys.
			for (String language : languagesSet) {
				Properties languageProps = bundleResources.get(language);
				updateValues.add(propertiesMapper.convertToText(languageProps));
				updateValues.add(language);
				updateValues.add(CONFIG_BUNDLE_RESOURCES_PARAMETER_NAME);				
			}
			String[] uploadValues  = updateValues.toArray(new String[updateValues.size()]);
			
			resultKeys = new String[]{};
	
			Result_configUpdateValues bundleResult = imsApiService.configUpdateValues(imsapiconfig.getImsSessionContext(), options, configContext, uploadKeys, uploadValues, resultKeys);
			if (bundleResult.return_value != 0) {
				log(LogLevel.ERROR, "updating value for parameter 'MesSuite.config.bundle.resources' failed:\n " + imsapiconfig.getResultText(bundleResult.return_value));
				return;
			} else {
				log(LogLevel.INFO, "updating value for parameter 'MesSuite.config.bundle.resources' finished");
			}
		}
		// The combined checksum is written only after every changed part has been uploaded without
		// error.
		if (!configChecksum.checksumChanged()){
			log(LogLevel.INFO, "update parameter 'MesSuite.config.bundle.checkSum' not necessary" );
		} else {
			updateStoredChecksum();
		}
	}

	/**
	 * load the resource bundle translations for the config
	 * 
	 * @return a map lang to locale bundle
	 */
	private Map<String,Properties> loadResourceBundle() {
		Map<String,Properties> bundleResources = new HashMap<>();
		InputStream resourceStream = null;

		CRC32 crc32ResourceBundle = new CRC32();
		try {
			LogHandler.log(LOGGER, LogLevel.INFO, "try to get config resource Bundle from webstartApp");
			resourceStream = getBundleInputStream(RESOURCES_IMSINTERFACES_ZIP);

			if (resourceStream != null) {
				ZipInputStream zipStream= new ZipInputStream (resourceStream);
				
				InputStreamReader reader = new InputStreamReader(zipStream, "UTF-8");
				if (zipStream != null && reader != null) {
					ZipEntry zipEntry = zipStream.getNextEntry();
					while (zipEntry != null) {
						addResourceBundleForZipEntry (zipEntry, reader, bundleResources);
						zipEntry = zipStream.getNextEntry();
					}
					
					reader.close();
					zipStream.close();
				}
				
			    // calculate the crc32 value over languages and keys in sorted order
				
				ArrayList languages = new ArrayList(new TreeSet(bundleResources.keySet()));
				for (Object lang : languages) {
									
					Properties properties = bundleResources.get(lang);
					ArrayList keys = new ArrayList(new TreeSet(properties.stringPropertyNames()));
					for (Object k : keys) {
									
						String key = (String) k;
						// getBytes uses the platform charset, so non-ASCII text can give a
						// different checksum on other platforms.
						crc32ResourceBundle.update(key.getBytes());
						crc32ResourceBundle.update(properties.getProperty(key, "").getBytes());
					}

				}
				resourceStream.close();
				// toHexString drops leading zeros, so a CRC of 0x0000ABCD becomes "abcd".
				String calculatedChecksum = Long.toHexString(crc32ResourceBundle.getValue());
				log(LogLevel.TRACE, "calculated resource checksum :" + calculatedChecksum);
				configChecksum.setResourceChecksum(calculatedChecksum);
			} else {
				LogHandler.log(LOGGER, LogLevel.INFO, "resource is empty");
			}

		} catch (Exception e) {
			LogHandler.log(LOGGER, LogLevel.ERROR, "unable to load or import config bundle", e);
		}
		
		return bundleResources;
	}

	/**
	 * process one Zip entry from the resource zip
	 * 
	 * @param zipEntry to handle
	 * @param reader input for the zip entry
	 * @param bundleResources map which gets the new properties
	 */
	private void addResourceBundleForZipEntry(ZipEntry zipEntry, InputStreamReader reader, Map<String, Properties> bundleResources) {
		try {
			
			String zipEntryName = zipEntry.getName();
			if (zipEntryName.startsWith(RESOURCES_BASE_NAME) || zipEntryName.startsWith(RESOURCES_BASE_NAME_ULI)){
				// The two characters before the last 11 are taken as the language; for
				// "ResourcesIMSInterfaces_en.properties" the last 11 are ".properties", so the
				// result is "en". A name shorter than 13 characters throws here.
				String language = zipEntryName.substring(zipEntryName.length() - 13, zipEntryName.length() - 11);
				//ResourcesIMSInterfaces_en.properties
				Properties properties = bundleResources.get(language);
				if (properties == null ) {
					properties = new Properties();
					bundleResources.put(language, properties);
					LogHandler.log (LOGGER, LogLevel.TRACE, "add bundle for language " + language) ;
				}
				// Entries for the same language are loaded into one Properties, so a key read
				// later overwrites the same key from an earlier entry.
				properties.load(reader);
			}
		} catch (IOException ioException) {
			LogHandler.log (LOGGER, LogLevel.ERROR, "unable to load resource " + RESOURCES_IMSINTERFACES_ZIP, ioException) ;
		}
	}

	/**
	 * load the config jar from the resources
	 * 
	 * @return the jar file bytes converted to text, empty if not found
	 */
	private String loadConfigJar() {
		String jarBundleBytesAsString = "";
		ByteArrayOutputStream jarOutputStream = null;
		try {
			LogHandler.log(LOGGER, LogLevel.INFO,"try to get config Bundle from webstartApp");
			InputStream jarInputStream = getBundleInputStream(CONFIG_BUNDLE_JAR_BASE_NAME + ".jar");

			if (jarInputStream != null) {
				// Read bytes from stream to byte array
				BufferedInputStream configJarBundleStream = new BufferedInputStream(jarInputStream);
				jarOutputStream = new ByteArrayOutputStream();
				byte[] buffer = new byte[8192];
				int len;
				// read bytes from the input stream and store them in buffer
				while ((len = configJarBundleStream.read(buffer)) != -1) {
					// write bytes from the buffer into output stream
					jarOutputStream.write(buffer, 0, len);
				}
				jarOutputStream.close();
				configJarBundleStream.close();
			} else {
				LogHandler.log(LOGGER, LogLevel.ERROR,"unable to load or import config bundle");
			}

		} catch (Exception e) {
			LogHandler.log(LOGGER, LogLevel.ERROR,"unable to load or import config bundle", e);
		}
		// The output stream exists even if reading stopped with an error, so a partly read jar can
		// still be converted and checksummed.
		if (jarOutputStream != null) {
			byte [] bundleByteArray = jarOutputStream.toByteArray(); 
			ParameterBytesMapper mapper = new ParameterBytesMapper();
			jarBundleBytesAsString = mapper.convertToText (bundleByteArray);
			CRC32 crc32 = new CRC32();
			// A CRC over the raw bytes is compared with the jar part of the stored checksum.
			crc32.update(bundleByteArray);
			String calculatedChecksum = Long.toHexString(crc32.getValue());
			log(LogLevel.TRACE, "calculated jar checksum :" + calculatedChecksum);
			configChecksum.setJarChecksum(calculatedChecksum);
		}
		return jarBundleBytesAsString;
	}
	
	/**
	 * get the resource of the bundle under the given name
	 * @param jarName name of the bundle
	 * @return an InputStream to the resource, or null if not found
	 */
	private InputStream getBundleInputStream (String jarName) {
		InputStream inputStream = null;
		String configBundleJarFileName = "/META-INF/" + jarName;
		LogHandler.log(LOGGER, LogLevel.INFO,"looking for " + configBundleJarFileName + " with Systemclassloader");

		// Six lookups are tried in order: "/META-INF/", then "META-INF/", then the bare name, each
		// with the system class loader first and then this class.
		inputStream = ClassLoader.getSystemClassLoader().getResourceAsStream(configBundleJarFileName);
		if (inputStream != null ) {
			return inputStream;
		}
		LogHandler.log(LOGGER, LogLevel.INFO,"looking for " + configBundleJarFileName + " with this.getClassloader");
		inputStream= getClass().getResourceAsStream(configBundleJarFileName);
		if (inputStream != null ) {
			return inputStream;
		}
		configBundleJarFileName = "META-INF/" + jarName;
		LogHandler.log(LOGGER, LogLevel.INFO,"looking for " + configBundleJarFileName + " with Systemclassloader");
		inputStream = ClassLoader.getSystemClassLoader().getResourceAsStream(configBundleJarFileName);
		if (inputStream != null ) {
			return inputStream;
		}
		LogHandler.log(LOGGER, LogLevel.INFO,"looking for " + configBundleJarFileName + " with this.getClassloader");
		inputStream = getClass().getResourceAsStream(configBundleJarFileName);
		if (inputStream != null ) {
			return inputStream;
		}
		LogHandler.log(LOGGER, LogLevel.INFO,"looking for " + jarName + " with Systemclassloader");
		inputStream = ClassLoader.getSystemClassLoader().getResourceAsStream(jarName);
		if (inputStream != null ) {
			return inputStream;
		}
		LogHandler.log(LOGGER, LogLevel.INFO,"looking for " + jarName + " with this.getClassloader");
		inputStream = getClass().getResourceAsStream(jarName);
		if (inputStream != null ) {
			return inputStream;
		}
		return null;
	}
	/**
	 * Logs a message with the given severity and message
	 * @param severity severity of the new log message
	 * @param message new message
	 */
	protected void log(LogLevel severity, String message) {
		LogHandler.log(LOGGER, severity, message);
	}

	/**
	 * Logs a message with the given severity, message and throwable
	 * @param severity level of message
	 * @param message new message which is used
	 * @param throwable throw which is logged
	 */
	protected void log(LogLevel severity, String message, Throwable throwable) {
		LogHandler.log(LOGGER, severity, message, throwable);
	}

	/**
	 * check if there is a update and if so store it
	 */
	public void checkAndUpdateBundle() {
		// The stored checksum must be read before the jar and resources are loaded, because
		// setJarChecksum and setResourceChecksum compare against it to set the changed flags.
		getStoredChecksum();
		log(LogLevel.DEBUG, "stored checksum is "  + configChecksum.getChecksum());
		// If the stored value still equals the default "000000-000000", or the lookup failed and
		// left it unchanged, nothing is loaded or uploaded.
		if (configChecksum.toString().equals(ConfigChecksum.DEFAULT)) {
			return;
		}
		
		log(LogLevel.TRACE, "get Byte stream for config bundle");
		// load jar and resourses
		String jarBundleBytesAsString = loadConfigJar();

		log(LogLevel.TRACE, "get Byte stream for config resource bundle");
		// get the resource bundles
		Map<String, Properties> bundleResources = loadResourceBundle();

		updateBundle(jarBundleBytesAsString, CONFIG_BUNDLE_JAR_BASE_NAME, bundleResources);
	}
}
