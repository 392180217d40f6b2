package com.peldato.mes.report.domain;

import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.report.custom.domain.ReportCustomDocument;
import com.peldato.mes.report.custom.domain.ReportCustomDocumentationVersion;
import com.peldato.mes.util.exception.ItacMesException;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Service for report generation and report documentation.
 */
@ServiceDescription(urlContext = "/report")
public interface ReportService
{
  /**
   * Initializes document data.
   * 
   * @param sessionContext
   *          the executing session
   * @param documentFile
   *          the name of the document, without extension, to identify the document binding
   * @param in
   *          the xml document data
   * @param overwriteFiles
   *          if <code>true</code> existing files were overwritten
   * @throws ItacMesException
   *           the itac mes exception
   */
  void feedReport(ItacMesSessionContext sessionContext, String documentFile, StringBuilder in, boolean overwriteFiles) throws ItacMesException;

  /**
   * Load stored documentation versions.
   * 
   * @param sessionContext
   *          the executing session
   * @param clientId
   *          to identify a client uniquely
   * @return the list of versions stored for a client
   * @throws ItacMesException
   *           the itac mes exception
   */
  List<ReportCustomDocumentationVersion> loadDocumentationVersions(ItacMesSessionContext sessionContext, String clientId) throws ItacMesException;

  /**
   * Checks documentation version.
   *
   * @param sessionContext the session context
   * @param docVersion the doc version
   * @return true, if successful
   * @throws ItacMesException the itac mes exception
   */
  boolean checkDocumentationVersion(ItacMesSessionContext sessionContext, ReportCustomDocumentationVersion docVersion) throws ItacMesException;

  /**
   * Gets documentation for report configurations.
   *
   * @param sessionContext the session context of current logged in user
   * @param clientId the user identifier
   * @param version the version to load
   * @return the reports documentation
   * @throws ItacMesException the itac mes exception
   */
  StringBuilder loadDocumentation(ItacMesSessionContext sessionContext, String clientId, String version) throws ItacMesException;

  /**
   * Saves documentation for report configurations.
   * 
   * @param sessionContext
   *          the session context of current logged in user
   * @param clientId
   *          the user identifier
   * @param version
   *          the version to save
   * @param doc
   *          the document as xml buffer
   * @return the date of save operation
   * @throws ItacMesException
   *           the itac mes exception
   */
  Date saveDocumentation(ItacMesSessionContext sessionContext, String clientId, String version, StringBuilder doc) throws ItacMesException;

  /**
   * Cleanup deletes all saved client versions of custom document.
   * 
   * @param sessionContext
   *          the executing session
   * @param clientId
   *          client identifier
   */
  void cleanupClient(ItacMesSessionContext sessionContext, String clientId);

  /**
   * Print report document. Writes data into named document and initializes fields with values.
   *
   * @param sessionContext the executing session
   * @param reportPath the report path the name of the document, without extension, to identify the document binding
   * @param reportId the report id
   * @param reportCustomDocument document and values binding
   * @param out an empty string builder for results
   * @param parameters  optional parameters for document
   * @throws ItacMesException the itac mes exception
   */
  void printReportDocument(ItacMesSessionContext sessionContext, String reportPath, String reportId, ReportCustomDocument reportCustomDocument, StringBuilder out, Map<String, Serializable> parameters) throws ItacMesException;
  
  /**
   * Finds the parts for a given charge.
   *
   * @param sessionContext The session context.
   * @param idWpl The corresponding identifier.
   * @return A list of the required Parts.
   */
  public List<GloAdisDO> findPartsForCharge(ItacMesSessionContext sessionContext, Long idWpl);  
}
