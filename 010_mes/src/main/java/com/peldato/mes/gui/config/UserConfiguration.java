/*
 * Holds per-user GUI settings such as view flags, fonts, window bounds, table limits, application
 * launch entries and locale data, each stored along a dimension path chosen per key. Construction
 * registers the keys and then migrates older per-user XML settings once. Unless the stored version
 * is 1.0, it fetches each user's XML from the person service, parses it into keys inside a
 * temporary user context, saves it and marks the version. The inner SAX handler writes straight
 * into the enclosing configuration through setValue.
 */
package com.peldato.mes.gui.config;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.config.domain.ConfigContext;
import com.peldato.mes.config.domain.ConfigDimension;
import com.peldato.config.domain.ConfigValueKey;
import com.peldato.mes.config.domain.DimensionPath;
import com.peldato.mes.config.domain.ItacConfigException;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.PersonService;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.gui.MesExceptionHandler;

import java.awt.Font;
import java.awt.Rectangle;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class UserConfiguration extends MesSuiteConfiguration {
	final static String VIEW = "view";
	final static String I18N = "i18n";
	/**
	 * Dimension paths returned by createDimensionPath, each listing the dimensions a key's values
	 * are stored along.
	 */
	final static DimensionPath POOL_USER__POOL = new DimensionPath(POOL_USER, POOL);
	final static DimensionPath POOL_HOST__POOL = new DimensionPath(POOL_HOST, POOL);
	final static DimensionPath POOL_USER__POOL_SITE__POOL = new DimensionPath(POOL_USER, POOL_SITE, POOL);
	
	public enum Keys {
		login,
		resourceDebug,
		resourceItacOnly,
		reflectionDebug,
		reflectionWithoutFramework,
		@ConfigValueKey(path=VIEW, type=Boolean.class) toolbarVisible,
		@ConfigValueKey(path=VIEW, type=Boolean.class) statusbarVisible,
		@ConfigValueKey(path=VIEW, type=Integer.class) toolbarButtonLook,
		@ConfigValueKey(path=VIEW, type=Boolean.class) explorerTreeVisible,
		@ConfigValueKey(path=VIEW, type=Integer.class) dividerPosition,
		@ConfigValueKey(path=VIEW, type=Font.class) propFont,
		@ConfigValueKey(path=VIEW, type=Font.class) monoFont,
		@ConfigValueKey(path=VIEW, type=Boolean.class) favoritTreeVisible,
		@ConfigValueKey(path=VIEW, type=Boolean.class) favoritMenueVisible,
		@ConfigValueKey(path=VIEW, type=Boolean.class) statusBarClockVisible,
		@ConfigValueKey(path=VIEW, type=String.class) lookAndFeelName,
		/***
		 * Liste der Anwendungen als <code>List</code> von <code>Properties</code>
		 * mit den Eigenschaften label, command, icon und show.
		 */ 
		@ConfigValueKey(path=VIEW, type=List.class, meta=Properties.class) applications,
		@ConfigValueKey(path=VIEW, type=List.class, meta=String.class) path,
		@ConfigValueKey(path=VIEW, type=Rectangle.class) mdaWindowViewBounds,
		@ConfigValueKey(path=VIEW, type=Rectangle.class) mdaWindowEditBounds,
		@ConfigValueKey(path=VIEW, type=String.class) apiTestDirectory,
		@ConfigValueKey(path=VIEW, type=String.class) imsApiTestDirectory,
		@ConfigValueKey(path=VIEW+".table", type=Integer.class) tableMaxLimit,
		@ConfigValueKey(path=VIEW+".table", type=Integer.class) tableDefaultLimit,
		@ConfigValueKey(path=VIEW+".table", type=Integer.class) tableWarnLimit,
		@ConfigValueKey(path=I18N, type=String.class) languageCode,
		@ConfigValueKey(path=I18N, type=String.class) countryCode,
		@ConfigValueKey(path=I18N, type=String.class) dateFormatString,
		@ConfigValueKey(path=I18N, type=String.class) timeFormatString,
		@ConfigValueKey(path=I18N, type=String.class) dateTimeFormatString,
		@ConfigValueKey(path=I18N, type=Integer.class) firstDayOfWeek,
		@ConfigValueKey(path=I18N, type=Integer.class) daysInFirstWeek,
	};

	public UserConfiguration() throws ItacConfigException {
		// Parameters must exist before migrateUsers, which reads and sets them.
		initializeParameters(MesSuiteConfiguration.PREFIX, Keys.values());
		migrateUsers();
	}

	@Override
	protected DimensionPath createDimensionPath(Enum key, ConfigValueKey definition) {
		// Only path is stored per host, and the seven locale and format keys go by user, site and
		// pool. Every other key goes by user and pool, including enums that are not Keys, such as
		// the inherited version key.
		if (key instanceof Keys) {
			switch ((Keys)key) {
				case path:
					return POOL_HOST__POOL;
				case languageCode:
				case countryCode:
				case dateFormatString:
				case timeFormatString:
				case dateTimeFormatString:
				case firstDayOfWeek:
				case daysInFirstWeek:
					return POOL_USER__POOL_SITE__POOL;
				default:
					// nop
			}
		}
		return POOL_USER__POOL;
	}

	public Locale getLocale() {
		String language = (String)getValue(Keys.languageCode);
		String country = (String)getValue(Keys.countryCode);
		// Both codes must be set, but an empty country still counts: languageCode "de" with
		// countryCode "" gives a language-only locale. A missing code falls back to the JVM
		// default.
		if (country != null && language != null)
			return new Locale(language, country);
		return Locale.getDefault();
	}
	
	private PersonService personService()
	throws LookupException
	{
		return ServiceLocator.getService(PersonService.class);
	}
	
	private void migrateUsers()
	throws ItacConfigException
	{
		String version = (String)loadValue(VERSION_KEY);
		// Migration runs until the version value reads 1.0; afterwards construction skips it.
		if(version == null || !version.equals("1.0")) {
			try {
				// The map pairs each user id with that user's stored XML settings.
				Map<String, String> userProperties = personService()
					.getPropStrings(ItacMesSessionContext.getDefaultConfigSessionContext());
				for (String user: userProperties.keySet())
					migrateUser(user, userProperties.get(user));
			} catch (LookupException lookupEx) {
				// A failed service lookup is reported, but the version is still set below, so
				// migration is not attempted again.
				MesExceptionHandler.processThrowable(lookupEx, ExceptionSource.SERVER);
			}
			setValue(VERSION_KEY, "1.0");
			saveValues();
		}
	}
	
	private void migrateUser(String userId, String xmlClob)
	throws ItacConfigException
	{
		// A fresh pool context with the user dimension set directs the reader's setValue calls and
		// the save to that user; popping restores the previous context.
		pushContext(new ConfigContext(ConfigDimension.POOL));
		getContext().setValue(ConfigDimension.USER, userId);
		clearValues();
		new XmlUserReader(xmlClob);
		saveValues();
		popContext();
	}
	
	/**
	 * Parses the XML in its constructor. Each start element maps attributes onto keys of the
	 * enclosing configuration, so values land in whatever context migrateUser pushed.
	 */
	class XmlUserReader
	extends DefaultHandler
	{
		/**
		 * Created on the first Anwendung element, so each reader, and thus each migrated user,
		 * gets its own list.
		 */
		List<Properties> applications = null;
		
		XmlUserReader(String xmlClob) {
			try {
				SAXParserFactory factory = SAXParserFactory.newInstance();
				// External entities and external DTD loading are disabled, so parsing does not
				// fetch outside content.
				factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
				SAXParser parser = factory.newSAXParser();
				// Any parse error, including a NumberFormatException from parseInteger, ends
				// parsing silently; values already set stay and are saved by migrateUser.
				parser.parse(new InputSource(new StringReader(xmlClob)), this);
			} catch (Exception ignore) {
			}
		}
		
		@Override
		public void startElement(String uri, String localName, String qName, Attributes attributes)
		throws SAXException
		{
/*			<View
				statusbarVisible="true"
				defaultMonoFontName="Monospaced"
				toolbarButtonLook="51"
				toolbarVisible="true"
				dividerPosition="283"
				defaultPropFontName="Dialog"
				explorerTreeVisible="true"/>
				*/
			if (qName.equals("View")) {
				// Each helper skips a null or empty attribute, so keys absent from the XML stay
				// unset.
				parseBoolean(Keys.toolbarVisible, attributes.getValue("toolbarVisible"));
				parseBoolean(Keys.statusbarVisible, attributes.getValue("statusbarVisible"));
				parseBoolean(Keys.statusbarVisible, attributes.getValue("statusbarVisible"));
				parseInteger(Keys.toolbarButtonLook, attributes.getValue("toolbarButtonLook"));
				parseBoolean(Keys.explorerTreeVisible, attributes.getValue("explorerTreeVisible"));
				parseInteger(Keys.dividerPosition, attributes.getValue("dividerPosition"));
				parseFont(Keys.propFont, attributes.getValue("defaultPropFontName"));
				parseFont(Keys.monoFont, attributes.getValue("defaultMonoFontName"));
				parseBoolean(Keys.favoritTreeVisible, attributes.getValue("favoritTreeVisible"));
				parseBoolean(Keys.favoritMenueVisible, attributes.getValue("favoritMenueVisible"));
				parseBoolean(Keys.statusBarClockVisible, attributes.getValue("statusBarClockVisible"));
				// Set directly, so a missing attribute stores null.
				UserConfiguration.this.setValue(Keys.lookAndFeelName, attributes.getValue("defaultLookAndFeelName"));
			}
			/*<View.table tableWarnLimit="1000" tableDefaultLimit="50" tableMaxLimit="100000"/>*/
			else if(qName.equals("View.table")) {
				parseInteger(Keys.tableMaxLimit, attributes.getValue("tableMaxLimit"));
				parseInteger(Keys.tableDefaultLimit, attributes.getValue("tableDefaultLimit"));
				parseInteger(Keys.tableWarnLimit, attributes.getValue("tableWarnLimit"));
			}
//			<I18N languageCode="de" countryCode="" dateFormatString="MM/dd/yyyy" dateTimeFormatString="MM/dd/yy hh:mm:ss" firstDayOfWeek="1" timeFormatString="hh:mm:ss"/>
			else if(qName.equals("I18N")) {
				// Locale and format strings are stored unchecked, including empty strings such as
				// countryCode="".
				UserConfiguration.this.setValue(Keys.languageCode, attributes.getValue("languageCode"));
				UserConfiguration.this.setValue(Keys.countryCode, attributes.getValue("countryCode"));
				UserConfiguration.this.setValue(Keys.dateFormatString, attributes.getValue("dateFormatString"));
				UserConfiguration.this.setValue(Keys.timeFormatString, attributes.getValue("timeFormatString"));
				UserConfiguration.this.setValue(Keys.dateTimeFormatString, attributes.getValue("dateTimeFormatString"));
				parseInteger(Keys.firstDayOfWeek, attributes.getValue("firstDayOfWeek"));
			}
/*		 	<Anwendung cmd="-ims-client -productinfo" downloadDir="4" label="Produktinformation" show="true"/>
		 	as label, command, icon, show
		 	*/		 	
			else if(qName.equals("Anwendung")) {
				if(applications == null) {
					applications = new ArrayList<Properties>();
					// The list is registered with the key once, when it is created; later
					// Anwendung elements only add to it.
					UserConfiguration.this.setValue(Keys.applications, applications);
				}
				Properties properties = new Properties();
				// label, cmd and show are copied only when present, with cmd stored under the name
				// command.
				if (attributes.getValue("label") != null) properties.setProperty("label", attributes.getValue("label"));
				if (attributes.getValue("cmd") != null) properties.setProperty("command", attributes.getValue("cmd"));
				// icon is always set, as the decimal text of the resource number from parseIcon;
				// e.g. downloadDir "2" yields "71792".
				properties.setProperty("icon", ""+parseIcon(attributes.getValue("downloadDir")));
				if (attributes.getValue("show") != null) properties.setProperty("show", attributes.getValue("show"));
				applications.add(properties);
			}
			/*
				<MDAAA DIMENSION_DIALOG_X="973" DIMENSION_DIALOG_Y="698"/>
			 */
			else if (qName.equals("MDAAA")) {
				// Defaults are used when an attribute is missing or not a number. If only Y fails,
				// X is kept: X=973 with Y missing gives 973 by 800.
				int width = 800;
				int height = 800;
				try {
					width = Integer.parseInt(attributes.getValue("DIMENSION_DIALOG_X"));
					height = Integer.parseInt(attributes.getValue("DIMENSION_DIALOG_Y"));
				} catch (NumberFormatException ignore) {}
				// The view and edit bounds receive the same rectangle at origin 0,0.
				Rectangle rect = new Rectangle(0, 0, width, height);
				setValue(Keys.mdaWindowViewBounds, rect);
				setValue(Keys.mdaWindowEditBounds, rect);
			}
		}

		void parseBoolean(Enum key, String value) {
			if(value != null && value.length() > 0) {
				// Anything but a case-insensitive "false" counts as true; e.g. "FALSE" gives false
				// and "yes" gives true.
				setValue(key, !"false".equalsIgnoreCase(value));
			}
		}
		
		void parseInteger(Enum key, String value) {
			if(value != null && value.length() > 0) {
				// A non-numeric value throws NumberFormatException, which escapes startElement and
				// stops the whole parse.
				setValue(key, Integer.valueOf(value));
			}
		}
		
		void parseFont(Enum key, String value) {
			if(value != null && value.length() > 0) {
				// Only the family name comes from the XML; style is plain and size is 12.
				setValue(key, new Font(value,Font.PLAIN,12));
			}
		}
		
		public int parseIcon(String downloadDir) {
			// Each icon accepts a numeric code or a name, the name compared case-insensitively;
			// null or any other value gets the fallback resource.
			if("2".equals(downloadDir) || "ICON_EXCEL".equalsIgnoreCase(downloadDir))
				return 71792;
			if("3".equals(downloadDir) || "ICON_WORD".equalsIgnoreCase(downloadDir))
				return 71793;
			if("4".equals(downloadDir) || "IMAGEICON_POPI_LOGO".equalsIgnoreCase(downloadDir))
				return 66465;
			if("5".equals(downloadDir) || "IMAGEICON_PRINT_LOGO".equalsIgnoreCase(downloadDir))
				return 71797;
			return 66471;
		}
	}
}
