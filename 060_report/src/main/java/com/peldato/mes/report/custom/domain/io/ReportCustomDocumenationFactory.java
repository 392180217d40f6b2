/*
 * Declares a public class with only an empty no-argument constructor.
 */
package com.peldato.mes.report.custom.domain.io;

public class ReportCustomDocumenationFactory
{
  public ReportCustomDocumenationFactory()
  {
  }
}
