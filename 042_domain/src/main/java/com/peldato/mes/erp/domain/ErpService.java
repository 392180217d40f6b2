/*
 * Declares the remote operations published under URL context /erp with service name /service.
 * Every operation takes the caller's ItacMesSessionContext first. One group builds and reads
 * compound protocols and print information, using CompoundProtocol and SingleProtocol. A larger
 * group lists, reads, edits, copies and re-states IDoc records and other transfer tables. The last
 * group runs LDAP user synchronisation and returns its counters in an LDAPSyncStatus. Only some
 * operations declare ItacMesException, so callers must handle it just where the signature names
 * it.
 */
package com.peldato.mes.erp.domain;

import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.mig.dataobjects.linked.HiddenFeatureSqlResultData;
import com.peldato.mes.core.domain.mig.dataobjects.linked.TranTableData;
import com.peldato.mes.util.exception.ItacMesException;

import java.util.List;

/**
 * Diese Klasse stellt die Schnittstellen für die Kommunication mit einem SAP zur Verfügung.
 *
 */
@ServiceDescription(urlContext="/erp", serviceName="/service")
public interface ErpService {

    /**
     * Meldet SerialMerge an erp
     *
     * @param serial                Seriennummer
     * @param parentObjectId        W.- Id
     * @param parentObjectRet       Status
     * @param parentTrayRet         Status
     * @param actualObjectId        aktuelle W.- ID
     * @param actualLocation        aktueller Lagerort
     * @throws ItacMesException
     */
   public long reportSerialMergeDummy(ItacMesSessionContext sessionContext,
                                      String serial,
                                      String parentObjectId,
                                      long parentKita,
                                      long parentObjectRet,
                                      String parentTrayRet,
                                      String actualObjectId,
                                      String actualLocation) throws ItacMesException;

 /**
    * Erstellt einen CompoundTestProtocolTrigger
    *
    * @param compoundProtocol   Liefert die globalen Daten des Zuganges
    * @param singleProtocol     Liefert Liste mit 1...n Daten der RHM-Einträge
    * @return     eine eindeutige ID für dieses Protocoll
    */
   public long compoundTestProtocol(ItacMesSessionContext sessionContext, CompoundProtocol compoundProtocol, SingleProtocol[] singleProtocol);

   /**
    * Liefert ein Array von SingleProtocol die zu diesem CompoundProtocol gehören
    *
    * @param compoundProtocol   Liefert die globalen Daten des Zuganges
    * @param serialNumbers      Liste der Seriennummer
    * @throws ItacMesException
    */
   public SingleProtocol[] getSingleProtocol(ItacMesSessionContext sessionContext, CompoundProtocol compoundProtocol, String[] serialNumbers) throws ItacMesException ;

 /**
    * Liefert ein CompoundProtocol auf Grund einer groupPrintId
    *
    * @param groupPrintId Identifiziert das Protocoll
    */
   public CompoundProtocol getCompoundProtocol(ItacMesSessionContext sessionContext, long groupPrintId);


   /**
    * Liefert Informationen fuer Erstausdruecke als Array mit folgendem Aufbau:

    *  1.  ChargeNr. einer Charge fuer die der erste Ausdruck erzeugt werden muss
     *  2.  Existiert in der Tabelle RESGR_PRINT_GRP kein Eintrag mit der ChargeNr., so wird als ObjectId in RESGR_PRINT_GRP der Inhalt des dritten Stings
     *      in diesem Array eingetragen.
     *      Existiert ein Eintrag, so wird nur die Tabelle RESGR_PRINT_TABLE aktualisiert.
     *  3.  ObjectId des Artikels der in RESGR_PRINT_GRP als ObjectId eingetragen wird.
     *
     * @param ids              Filtert nach ChargeNr
    */
   public long[] getPrintInfo(ItacMesSessionContext sessionContext, long[] ids, long userId);

   /**
    * Startet das Verarbeiten von allem was nach Bestaetigen der Eigenfertigungsorder getan werden muss.
    * @param orderNumber Order Nummer.
    * @return 0 wenn alles ok war, sonst positiver int-Code falls ein Fehler aufgetreten ist.
    */
   public long orderConfirmFromEWTrigger(ItacMesSessionContext sessionContext, String orderNumber);

   /**
    * Erzeugt COALL-Ausgang
    *
    * @param lotId        Loivr-Id
    * @throws ItacMesException
    */
   public void triggerErpOnLotCloseOrReopen(ItacMesSessionContext sessionContext, long lotId) throws ItacMesException;

    /**
    * Retrieve a list of the idoc types currently in tran db
    *
    * @return list of idoc types
    */
   public List<String> getIdocTypes(ItacMesSessionContext sessionContext);

  /**
    * Retrieve a list of the idoc contenttypes
    *
    * @return list of idoc contenttypes
    */
   public List<Long> getIdocContentTypes(ItacMesSessionContext sessionContext);

  /**
    * Retrieve a list of the idoc status values
    *
    * @return list of idoc status values
    */
   public List<Long> getIdocStati(ItacMesSessionContext sessionContext);

   /**
    * Retrieve a list of the idoc error types
    *
    * @return list of idoc error types
    */
   public List<Long> getIdocErrorTypes(ItacMesSessionContext sessionContext);

   /**
    * Retrieve a table of Idocs for a date range from tran.idoc
    *
    * @param fd       date from
    * @param td       date to
    * @return  ResultData mit idoc-Daten oder null
    */
   public HiddenFeatureSqlResultData getIDocTableForPeriod(ItacMesSessionContext sessionContext, long fd, long td, String idocType,
      String status, String sndPort, String rcvPort);

   /**
    * Retrieve a table of Idoc Data for a specific idoc from the tran db
    * and formats them into a ResultData container
    *
    * @param idocId  ID from tran.idoc
    * @return List<TranTableData> Liste von Einträge in TRAN-DB oder null
    */
   public List<TranTableData> getIDocSubTable(ItacMesSessionContext sessionContext, long idocId);

   /**
    * Returns the contents of the table database.schema.table
    * @param database   The db to be accessed.
    * @param schema     The schema within the db to be used.
    * @param tableName  The table to retrieve data from.
    * @param columns    A comma separated list of columns that shall be returned.
    * @param condition  Condition that must match
    * @return           ResultData of the columns requested
    */
   public TranTableData getTranTable(ItacMesSessionContext sessionContext,
                                     String database,
                                     String schema,
                                     String tableName,
                                     String columns,
                                     String condition,
                                     long fromId,
                                     long toId);

   /**
    * set new status/errortyp for array of idocIds in the transfer database
    *
    * @param idocIds array of idocIds to be updated
    * @param status new status for the selected idocs
    * @param errorId new errorId for the selected errors
    * @param userId user that wants to update idocs
    */
   public void setIDocStatus(ItacMesSessionContext sessionContext, long[] idocIds, long status, long errorId, long userId);

   /**
    * records from a single tran.idoc_xyz table were updated, these new
    * values need to be stored back into the tran db
    *
    * @param tran     idoc typ, e.g. shipmnt, contrl, displpx
    * @param subData  <HiddenFeatureSqlResultData> containing the idoc data to be changed
    */
  public void setIDocSubDataForTyp(ItacMesSessionContext sessionContext, String tran, List<HiddenFeatureSqlResultData> subData);

  /**
    * DataValue of subData must contain a valid mapping table name and column name.
    * Delete the value in this field from the mapping table.
    *
    * @param tran        idoc typ, e.g. shipmnt, contrl, displpx
    * @param subData    <HiddenFeatureSqlResultData> containing the idoc data to be changed
    */
  public void deleteIDocSubDataForTyp(ItacMesSessionContext sessionContext, String tran, HiddenFeatureSqlResultData subData);

  /**
    * DataValue of subData must contain a valid mapping table name and column name.
    * Resets the mapping table and sets the current generated id as start value.
    * @param subData    <HiddenFeatureSqlResultData> containing the id field name. The generated value will be one higher than the current highest
    * existing value in the idoc table for this id.
    */
  public void resetIDocSubDataForTyp(ItacMesSessionContext sessionContext, HiddenFeatureSqlResultData subData);

  /**
    * Copy the IDoc with the given idocId into different tran tables.
    * @param idocIds  IdocIds that need to be copied.
    */
public void copyIDoc(ItacMesSessionContext sessionContext, long[] idocIds);


  /**
    * Get Tran tables that have the IDOC ID like "parent_idoc_id"
    * @return  <List<String>> that have the IDOC ID
    */
public List<String> getTranTables(ItacMesSessionContext sessionContext);

  /**
    * Copy the IDoc with the given idocId into different tran tables in different database.
    * @param idocIds  IdocIds that need to be copied.
    */
public void copyIDocToDifferentDB(ItacMesSessionContext sessionContext, long[] idocIds);

  /**
   * Liefert true, wenn der Artes DS für das ERP-System verfügbar ist, anderenfalls false.
   *
   * @throws ItacMesException
   */
public boolean isExternalDSAvailable(ItacMesSessionContext sessionContext) throws ItacMesException;

   /**
    * Retrieve IDoc XML file
    * @param sessionContext
    * @param idocId
    * @return byte array of transferred data or null if something could not be parsed or connection is not available
    * @throws ItacMesException
    */
public byte[] getIdocXmlFileById(ItacMesSessionContext sessionContext, String idocId) throws ItacMesException;

/**
 * Runs a synchronisation over all users and returns an LDAPSyncStatus. Its counters and compact
 * toString text report how many transfer records were read and how many MES users and
 * communication entries were inserted, updated, disabled or deleted. Failures surface as
 * ItacMesException.
 */
public LDAPSyncStatus synchronizeAllLDAPUsers(ItacMesSessionContext sessionContext) throws ItacMesException;

/**
 * Same result type as the full run, but limited to the one user named by userName. The returned
 * counters therefore describe only that user's records.
 */
public LDAPSyncStatus synchronizeLDAPUser(ItacMesSessionContext sessionContext, String userName) throws ItacMesException;

}
