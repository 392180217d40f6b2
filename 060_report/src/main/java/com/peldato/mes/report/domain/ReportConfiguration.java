package com.peldato.mes.report.domain;

import com.peldato.config.domain.AbstractConfiguration;
import com.peldato.mes.config.domain.ConfigDimension;
import com.peldato.config.domain.ConfigFramework;
import com.peldato.config.domain.ConfigValueKey;
import com.peldato.mes.config.domain.DimensionPath;
import com.peldato.mes.config.domain.DimensionSet;
import com.peldato.mes.config.domain.DimensionValue;
import com.peldato.mes.config.domain.ItacConfigException;
import com.peldato.mes.report.custom.domain.ReportAttributeFormat;

import java.util.List;
import java.util.Map;

/**
 * A base class for report configs.
 */
public class ReportConfiguration extends AbstractConfiguration
{
  public static final String PREFIX = ".report";

  /** Camel case notation enumerator for server configuartions. */
  public enum Server
  {
    /** the bird url */
    @ConfigValueKey(type = String.class)
    birtURL,

    /** the bird local document root directory */
    @ConfigValueKey(type = String.class, descriptionResource=84696)
    birtLocalDir;
  }

  /** Camel case notation enumerator for MesSuite configuartions. */
  public enum MesSuite
  {
    /** the report path */
    @ConfigValueKey(type = StringBuilder.class)
    reportPath,

    /** the report import data */
    @ConfigValueKey(type = Boolean.class)
    reportImport,

    /** the cover sheet fields */
    @ConfigValueKey(type = List.class, meta = String.class, descriptionResource=83437)
    coverSheetFields,

    /** a list of columns which holds the serial numbers show in the report */
    @ConfigValueKey(type = List.class, meta = String.class, descriptionResource=83438)
    serialNumberColumns,

    /** formates for values by name */
    @ConfigValueKey(type = Map.class, meta = ReportAttributeFormat.class)
    attributeFormats,

    /** The mda tab visibility */
    @ConfigValueKey(type = Void.class, descriptionResource=84484)
    mdaTabVisibility,
    
    /** The mda tab global visibility. */
    @ConfigValueKey(path = "mdaTabVisibility", type = Boolean.class, descriptionResource=84485)
    mdaTabGlobal,
    
    /** The mda tab site visibility. */
    @ConfigValueKey(path = "mdaTabVisibility", type = Boolean.class, descriptionResource=84486)
    mdaTabSite,
    
    /** The mda tab part visibility. */
    @ConfigValueKey(path = "mdaTabVisibility", type = Boolean.class, descriptionResource=84487)
    mdaTabPart,
    
    /** The mda tab part group visibility. */
    @ConfigValueKey(path = "mdaTabVisibility", type = Boolean.class, descriptionResource=84488)
    mdaTabPartGroup,
    
    /** URL of BI Portal. */
    @ConfigValueKey(type = String.class, descriptionResource=90998)
    biPortalURL;

    /** Camel case notation enumerator for MesSuite workplace configuartions. */
    public enum Workplace
    {
      @ConfigValueKey(path = "workplace", type = byte[].class)
      companyLogo,

      @ConfigValueKey(path = "workplace", type = byte[].class)
      companyIcon,
    }
  }

  /** poolUserHost */
  protected static final DimensionPath PUH_PH_P = new DimensionPath(new DimensionSet[]{POOL_USER_HOST, POOL_HOST, POOL});

  /** poolUser */
  protected static final DimensionPath PU_P = new DimensionPath(new DimensionSet[]{POOL_USER, POOL});

  /** poolHost */
  protected static final DimensionPath PH_P = new DimensionPath(new DimensionSet[]{POOL_HOST, POOL});

  /** pool */
  protected static final DimensionPath P = new DimensionPath(new DimensionSet[]{POOL});

  /**
   * Instantiates a new report configuration.
   * 
   * @param configFramework
   *          the config framework
   * @throws ItacConfigException
   *           the itac config exception
   */
  public ReportConfiguration(ConfigFramework configFramework) throws ItacConfigException
  {
    super(configFramework, new DimensionValue(ConfigDimension.APPTYPE, "ApplicationServer"));

    // Ensure the server parameters
    initializeParameters("ApplicationServer" + PREFIX, Server.values());

    // Ensure the suite parameters
    setScope(new DimensionValue(ConfigDimension.APPTYPE, "MesSuite"));
    initializeParameters("MesSuite" + PREFIX, MesSuite.values());

    // Ensure the workplace parameters
    initializeParameters("MesSuite", MesSuite.Workplace.values());
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.peldato.config.domain.AbstractConfiguration#createDimensionPath(java.lang.Enum, com.peldato.config.domain.ConfigValueKey)
   */
  @Override
  protected DimensionPath createDimensionPath(Enum key, ConfigValueKey definition)
  {
    if (key.getDeclaringClass() == MesSuite.class)
    {
      switch ((MesSuite) key)
      {
      case coverSheetFields:
      case serialNumberColumns:
      case attributeFormats:
      case mdaTabGlobal:
      case mdaTabSite:
      case mdaTabPart:
      case mdaTabPartGroup:
      case biPortalURL:
        // Only pool
        return P;

      case reportImport:
        // Pool & User
        return PU_P;

      default:
        return PUH_PH_P;
      }
    }
    return PH_P;
  }

  /**
   * Create report url.
   *
   * @param fileName the file name
   * @param options the options
   * @return the string
   */
  public String createReportUrl(String fileName, Map<ReportOption, Object> options)
  {
    String url = getValue(Server.birtURL, "http://unconfigured.birt");

    if (ReportOption.TARGET_HTML.equals(options.get(ReportOption.TARGET)))
    {
      url += "/frameset?__report=" + fileName;
    }
    else
    {
      url += "/run?__report=" + fileName;
    }

    Object target = options.get(ReportOption.TARGET);

    if (target == ReportOption.TARGET_HTML)
    {
      url += "&__format=html";
    }
    else if (target == ReportOption.TARGET_PDF)
    {
      url += "&__format=pdf";
    }

    return url;
  }

  /**
   * Gets the report filename extension.
   *
   * @return the report filename ext
   */
  public String getReportFilenameExt()
  {
    return ".rptdesign";
  }
}
