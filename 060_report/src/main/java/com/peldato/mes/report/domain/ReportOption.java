package com.peldato.mes.report.domain;

/**
 * Output options, the direct keys to optional parameters in method {@link ReportConfiguration#createReportUrl}
 *
 */
public enum ReportOption
{
  /** The output target. */
  TARGET,
  
  /** Alternatives for the target */  
  TARGET_HTML,  
  TARGET_PDF; 
}
