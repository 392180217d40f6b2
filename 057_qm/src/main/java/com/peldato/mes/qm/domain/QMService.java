/*
 * Declares the quality-management service that @ServiceDescription publishes under the "/qm"
 * context as "/service", so its methods form an outward-facing contract and every parameter and
 * result type crosses it. Every call starts with the ItacMesSessionContext. A typical analysis
 * runs in two stages. First a request object (ResourceAnalysisRequestObject,
 * ProductAnalysisRequestObject, ErrorTypeRequestObject or MeasurementRequestObject) selects
 * process, workstep or product data. Then the ids of those records go to follow-up calls for
 * measurements, measured values, failure codes, fault focus, serial infos and time-sliced
 * sequences. Most data calls also take a QMDataSourceState, while the machine calls, the serial
 * info maintenance calls and the transfer and consolidation controls do not.
 */
package com.peldato.mes.qm.domain;

import com.peldato.artes.ihas.ServiceDescription;
import com.peldato.mes.core.domain.ItacMesSessionContext;
import com.peldato.mes.core.domain.entity.BdeWrktimemodelShiftmodelDO;
import com.peldato.mes.core.domain.entity.DwhQmFailureProcessDO;
import com.peldato.mes.core.domain.entity.DwhQmSerialInfoDO;
import com.peldato.mes.core.domain.entity.DwhQmTimeEventDO;
import com.peldato.mes.core.serialunit.domain.FaultFocusElement;
import com.peldato.mes.core.serialunit.domain.MeasuredValue;
import com.peldato.mes.core.serialunit.domain.Measurement;
import com.peldato.mes.core.serialunit.domain.Measurement4MachineCapability;
import com.peldato.mes.core.shift.domain.ShiftData;
import com.peldato.mes.qm.domain.entity.QmStateProcessStationOrderJoinObject;
import com.peldato.mes.qm.domain.entity.QmStateProductWorkstepOrderJoinObject;
import com.peldato.mes.qm.domain.entity.QmStateWorkstepOrderJoinObject;
import com.peldato.mes.qm.dwh.domain.CONSOLIDATION_LEVEL;
import com.peldato.mes.qm.dwh.domain.CONSOLIDATION_TYPE;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.util.collection.ArrangedPagingList;
import com.peldato.util.collection.PagingCursor;
import com.peldato.util.collection.PagingList;
import com.peldato.util.date.DateRange;
import com.peldato.util.date.TimeRange;
import com.peldato.util.date.TimeSliceDuration;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * This Class specifies all available methods for the Qualitymanagement. All Methods of the Client accessing the ProcessData or the WorkstepData of the
 * Quality Management needs to use this Interface to access those Data.
 * 
 * The Data-Objects in this Interface are destoyed whenever the Client is requesting an update or an finished Analysis-Process ends.
 * 
 */
@ServiceDescription(urlContext = "/qm", serviceName = "/service")
public interface QMService {
	/**
	 * Returns ProcessData based on the Filter's of your ProcessAnalysisRequestObject
	 * 
	 * @param anItacMesSessionContext The current SessionContext
	 * @param request The Problemanalysis Request Object
	 * @return The current data for the given filter, otherwise null
	 */
	public List<ProcessData> getProcessData(ItacMesSessionContext anItacMesSessionContext, ResourceAnalysisRequestObject request,
			QMDataSourceState dataSourceState);

	/**
	 * Returns the Measurements of all Processdata Objects in the given List
	 * 
	 * @param anItacMesSessionContext The current SessionContext
	 * @param anIdList The List of ProcessData Ids to get the Measurements from
	 * @param onlyUsable Returns Measurements based on the Usageflag
	 * @return Returns a List of Measurements, null if no session context is provided
	 */
	public List<Measurement> getMeasurementForProcessData(ItacMesSessionContext anItacMesSessionContext, List<Long> anIdList, boolean onlyUsable,
			QMDataSourceState dataSourceState);

	/**
	 * Returns the Machine Measurements of all Machines in the given List based on your Problemanalysis Request Object
	 * 
	 * @param anItacMesSessionContext The current SessionContext
	 * @param aMachineIdList The List of Machine Ids to get the Measurements from
	 * @param aFromDate The given from Date of your Analysis Request Object
	 * @param aToDate The given to Date of your Analysis Request Object
	 * @return Returns a List of Measurements based on your Analysis Request Object, null oderwise
	 */
	public List<Measurement4MachineCapability> getMeasurementForMachineData(ItacMesSessionContext anItacMesSessionContext,
			List<Long> aMachineIdList, Date aFromDate, Date aToDate);

	/**
	 * Returns the Measurements of all Workstepdata Objects in the given List
	 * 
	 * @param anItacMesSessionContext The current SessionContext
	 * @param anIdList The List of Workstepdata Ids to get the Measurements from
	 * @param onlyUsable Returns Measurements based on the Usageflag
	 * @return Returns a List of Measurements, null if no session context is provided
	 */
	public List<Measurement> getMeasurementForWorkstepData(ItacMesSessionContext anItacMesSessionContext, List<Long> anIdList, boolean onlyUsable,
			QMDataSourceState dataSourceState);

	/**
	 * Takes process data ids directly, whereas getMeasuredValues expects measurement ids, so a
	 * caller can go from the result of getProcessData to measured values without first loading the
	 * Measurement list through getMeasurementForProcessData. Unlike getMeasurementForProcessData
	 * it has no onlyUsable flag, so the signature offers no way to narrow the values by the usage
	 * flag. It is the process counterpart of getMeasuredValues4workstep and
	 * getMeasuredValues4product, and all three take the same dataSourceState argument.
	 */
	public List<MeasuredValue> getMeasuredValues4processdata(ItacMesSessionContext anItacMesSessionContext, List<Long> processdataIds,
			QMDataSourceState dataSourceState);

	/**
	 * Returns the Measured Values of the given Measurement IDs, but only if the Measurements have been classified.
	 * 
	 * @param anItacMesSessionContext
	 * @param anIdList The List of Measurement IDs which Measured Values shall be returned
	 * @return Returns a List with all Measured Values for all given Measurements
	 */
	public List<MeasuredValue> getMeasuredValues(ItacMesSessionContext anItacMesSessionContext, List<Long> anIdList,
			QMDataSourceState dataSourceState);

	/**
	 * Extended Version of the getMeasuredValues() Method for the Visualisation on Part. There could be several selections for one Measurement Function,
	 * so it is possible to merge Parts, Processes, Worksteps, RessourceAnalysis. The Measurement-Ids are grouped by a keyword, e.g. 'process' for
	 * Processes and 'workstep' for Worksteps.
	 * 
	 * @param anItacMesSessionContext The current SessionContext
	 * @param measurementIds The Measurement-Ids which should be contained in the MeasuredValue-Lists, grouped by keyword
	 * @return Returns the Lists of Measured Values, grouped by the keyword of the origin of the Measured Value-elements
	 */
	public Map<String, List<MeasuredValue>> getMultipleMeasuredValues(ItacMesSessionContext anItacMesSessionContext,
			Map<String, List<Long>> measurementIds, QMDataSourceState dataSourceState);

	/**
	 * Returns the Measured Values for the given Measurements based on your Problemanalysis Request Object, but only classified MeasuredValues possible
	 * 
	 * @param anItacMesSessionContext The current SessionContext
	 * @param aMeasurementIdList The IDs of your Measurements to get the MeasuredValues from
	 * @param aFromDate The given from Date of your Analysis Request Object
	 * @param aToDate The given to Date of your Analysis Request Object
	 * @param aErrorcode
	 * @return Returns a List of MeasuredValues based on your Analysis Request Object, null otherwise
	 */
	public List<MeasuredValue> getMeasuredValues4machinedata(ItacMesSessionContext anItacMesSessionContext, List<Long> aMeasurementIdList, Date aFromDate,
			Date aToDate, String aErrorcode);

	/**
	 * Returns the ERC Codes for the given Processes
	 * 
	 * @param anItacMesSessionContext The current SessionContext
	 * @param idList The List of Processdata Ids to get the ERCs codes from
	 * @return Returns a List of FailureCodes which includes the ERC Data-Objects with the List of SerialUnits
	 */
	public List<FailureData> getFailuredataForProcessData(ItacMesSessionContext anItacMesSessionContext, List<Long> idList, QMDataSourceState dataSourceState);

	/**
	 * Returns the ERC Codes for the given Machines based on your ResourceAnalysisRequestObject
	 * 
	 * @param anItacMesSessionContext The current SessionContext
	 * @param aMachineIdList The List of Machine Ids to get the ERC Codes from
	 * @param aFromDate The given from Date of your Analysis Request Oject
	 * @param aoToDate The given to Date of your Analysis Request Oject
	 * @return returns a List of FailureCodes which include the ERC Codes which are reportet for the given Machines based on the time interval
	 */
	public List<DwhQmFailureProcessDO> getFailuredataForMachineData(ItacMesSessionContext anItacMesSessionContext, List<Long> aMachineIdList,
			Date aFromDate, Date aoToDate);

	/**
	 * Returns the Focused ERC Information for the given processdatas
	 * 
	 * @param anItacMesSessionContext The current SessionContext
	 * @param processdataIds Check the ERC Codes which were reported for these processdatas
	 * @return
	 */
	public List<FaultFocusElement> getFaultFocusForProcessData(ItacMesSessionContext anItacMesSessionContext, List<Long> processdataIds,
			QMDataSourceState dataSourceState);

	/**
	 * Returns the WorkstepData Objects based on the Filter's of your ProductAnalysisRequestObject
	 * 
	 * @param anItacMesSessionContext The current SessionContext
	 * @param request The given Analysis Request Object, which contains the current selected filter for datarequests
	 * @return Returns a current List of Workstepdata for the selected filter of the Analysis Request Object
	 */
	public List<WorkstepData> getWorkstepData(ItacMesSessionContext anItacMesSessionContext, ProductAnalysisRequestObject request,
			QMDataSourceState dataSourceState);

	/**
	 * Returns the ERC Codes for the given Worksteps
	 * 
	 * @param anItacMesSessionContext
	 * @param idList The List of WorkstepdataIds to get the ERC Codes from
	 * @return returns a List of FailureCodes which include the ERC Codes for the given Worksteps
	 */
	public List<FailureData> getFailuredataForWorkstepData(ItacMesSessionContext anItacMesSessionContext, List<Long> idList,
			QMDataSourceState dataSourceState);

	/**
	 * Returns the Focused ERC Information for the given Worksteps
	 * 
	 * @param anItacMesSessionContext The current SessionContext
	 * @param idList Check the ERC Codes which were reported for these Worksteps
	 * @return Returns the Fault-Distribution for the given Serialunits
	 */
	public List<FaultFocusElement> getFaultFocusForWorkstepData(ItacMesSessionContext anItacMesSessionContext, List<Long> idList,
			QMDataSourceState dataSourceState);

	/**
	 * Returns the ProductData based on the Filter's of your Analysis Request Object
	 * 
	 * @param anItacMesSessionContext The current SessionContext
	 * @param request The given Analysis Request Object, which contains the current selected filter for datarequests
	 * @return Returns a list of Productdata Objects
	 */
	public List<ProductData> getProductData(ItacMesSessionContext anItacMesSessionContext, ProductAnalysisRequestObject request,
			QMDataSourceState dataSourceState);

	/**
	 * Returns the ERC Codes for the given Serialunits
	 * 
	 * @param anItacMesSessionContext
	 * @param idList The List of Productdata Ids to get the ERC Codes from
	 * @return returns a List of FailureCodes which include the ERC Codes for the given Serialunits
	 */
	public List<FailureData> getFailuredataForProductData(ItacMesSessionContext anItacMesSessionContext, List<Long> idList,
			QMDataSourceState dataSourceState);

	/**
	 * Returns the Focused ERC Information for the given Serialunits
	 * 
	 * @param anItacMesSessionContext The current SessionContext
	 * @param idList Check the ERC Codes which were reported for these Serialunits
	 * @return Returns the Fault-Distribution for the given Serialunits
	 */
	public List<FaultFocusElement> getFaultFocusForProductData(ItacMesSessionContext anItacMesSessionContext, List<Long> idList,
			QMDataSourceState dataSourceState);

	/**
	 * Returns the Measurements of all Productdata Objects in the given List
	 * 
	 * @param anItacMesSessionContext The current SessionContext
	 * @param anIdList The List of Productdata Ids to get the Measurements from
	 * @param onlyUsable Returns Measurements based on the Usageflag
	 * @return Returns a List of Measurements, null if no session context is provided
	 */
	public List<Measurement> getMeasurementForProductData(ItacMesSessionContext anItacMesSessionContext, List<Long> anIdList, boolean onlyUsable,
			QMDataSourceState dataSourceState);

	/**
	 * Returns the Quantity which reported the given errortype codes in the given timeinterval and the given Filter
	 * 
	 * @param anItacMesSessionContext The current SessionContext
	 * @param request The given Errortype Request Object, which contains the current selected filter for datarequests
	 * @return Returns a List of FailureData
	 */
	public List<FailureData> getFailuredata(ItacMesSessionContext anItacMesSessionContext, ErrorTypeRequestObject request,
			QMDataSourceState dataSourceState);

	/**
	 * Returns the Measurement Data for the given Analysis Request Object
	 * 
	 * @param anItacMesSessionContext The current SessionContext
	 * @param request The given Measurement Request Object, which contains the current selected filter for datarequests
	 * @return Returns a List of Measurement
	 */
	public List<Measurement> getMeasurement(ItacMesSessionContext anItacMesSessionContext, MeasurementRequestObject request, QMDataSourceState dataSourceState);

	/**
	 * Returns a Measurement testplan with usage count data for the selected filter settings
	 * 
	 * @param anItacMesSessionContext
	 * @param request request Object containing filter Data
	 * @return Map of QmTestPlans with their respective QmTestplanDatas
	 */
	public Map<QmTestplan, List<QmTestplanData>> getTestPlanData(ItacMesSessionContext anItacMesSessionContext, MeasurementRequestObject request,
			QMDataSourceState dataSourceState);

	/**
	 * Reloads the given Map of QmTestPlans with their respective QmTestPlanData with according usage count Data for the selected filter settings (e.g quantity,
	 * first booking, last booking)
	 * 
	 * @param anItacMesSessionContext
	 * @param request request Object containing filter Data
	 * @param testPlanData
	 * @return
	 */
	public Map<QmTestplan, List<QmTestplanData>> reloadTestPlanDataWithUsageCount(ItacMesSessionContext anItacMesSessionContext,
			MeasurementRequestObject request, Map<QmTestplan, List<QmTestplanData>> testPlanData, QMDataSourceState dataSourceState);

	/**
	 * Workstep counterpart of getMeasuredValues4processdata. The ids are those of the WorkstepData
	 * records that getWorkstepData returns, the same list that getMeasurementForWorkstepData and
	 * getFailuredataForWorkstepData take, not measurement ids; the Long type cannot tell these id
	 * spaces apart, so the caller must pass the right kind.
	 */
	public List<MeasuredValue> getMeasuredValues4workstep(ItacMesSessionContext anItacMesSessionContext, List<Long> workstepdataIds,
			QMDataSourceState dataSourceState);

	/**
	 * Product counterpart of the two methods above; productdataIds are the ids of the ProductData
	 * records from getProductData, the same list that getMeasurementForProductData and
	 * getFaultFocusForProductData take. The result is one flat List with no grouping by product,
	 * unlike getMultipleMeasuredValues, which keeps a keyword per origin.
	 */
	public List<MeasuredValue> getMeasuredValues4product(ItacMesSessionContext anItacMesSessionContext, List<Long> productdataIds,
			QMDataSourceState dataSourceState);

	/**
	 * Machine capability entry point. Its filter arrives in a MachinecapabilityRequestObject
	 * rather than the ResourceAnalysisRequestObject used by getProcessData. Like
	 * getMeasurementForMachineData and getFailuredataForMachineData it takes no QMDataSourceState,
	 * so the data source cannot be chosen per call for machine data.
	 */
	public List<MachineData> getMachineData(ItacMesSessionContext anItacMesSessionContext, MachinecapabilityRequestObject request);

	/**
	 * Takes nothing but the session: no filter, paging cursor or data source state. Every
	 * SerialInfo it yields arrives in a single List, whereas the getSerialInfo4... methods page
	 * their results through a PagingCursor or through firstResult and maxResults.
	 */
	public List<SerialInfo> getAllSerialInfos(ItacMesSessionContext anItacMesSessionContext);

	/**
	 * Looks up one SerialInfo by serial number together with a level id. levelId is a primitive
	 * long, so a level must always be given and cannot be null. The call returns the domain
	 * SerialInfo, while saveSerialInfo and removeSerialInfo work on the DwhQmSerialInfoDO entity.
	 */
	public SerialInfo findSerialInfo(ItacMesSessionContext anItacMesSessionContext, String serialNumber, long levelId);

	/**
	 * Persists a serial info given as the DwhQmSerialInfoDO entity rather than the SerialInfo that
	 * findSerialInfo and getAllSerialInfos return. No checked exception is declared, so the
	 * boolean result is the only outcome the signature reports to the caller.
	 */
	public boolean saveSerialInfo(ItacMesSessionContext anItacMesSessionContext, DwhQmSerialInfoDO serialInfo);

	/**
	 * Removal counterpart of saveSerialInfo, taking the same DwhQmSerialInfoDO entity type. It
	 * returns nothing and declares no checked exception, so the signature gives the caller no
	 * outcome to check.
	 */
	public void removeSerialInfo(ItacMesSessionContext anItacMesSessionContext, DwhQmSerialInfoDO serialInfo);

	/**
	 * The use of our analysis-Design and the good predigestion of the Data on the Serverside, the classes
	 * QmStateProcessStationOrderJoinObject and QmStateWorkstepOrderJoinObject and QmStateProductWorkstepOrderJoinObject are a little bit confusing.
	 * 
	 * @param anItacMesSessionContext
	 * @param processdataIds
	 * @param sliceDuration
	 * @return
	 * @throws ItacMesException
	 */
	public TimeRange<QmStateProcessStationOrderJoinObject> getChronologicalSequenceForProcessData(ItacMesSessionContext anItacMesSessionContext,
			List<Long> processdataIds, TimeSliceDuration sliceDuration, QMDataSourceState dataSourceState, Date transferEnd, Date dataValidity)
					throws ItacMesException;

	/**
	 * The use of our analysis-Design and the good predigestion of the Data on the Serverside, the classes
	 * QmStateProcessStationOrderJoinObject and QmStateWorkstepOrderJoinObject and QmStateProductWorkstepOrderJoinObject are a little bit confusing.
	 * 
	 * @param anItacMesSessionContext
	 * @param serialunitIds
	 * @param sliceDuration
	 * @param partId
	 * @return
	 * @throws ItacMesException
	 */
	public TimeRange<QmStateProductWorkstepOrderJoinObject> getChronologicalSequenceForProductData(ItacMesSessionContext anItacMesSessionContext,
			List<Long> serialunitIds, TimeSliceDuration sliceDuration, long partId, QMDataSourceState dataSourceState, Date transferEnd, Date dataValidity)
					throws ItacMesException;

	/**
	 * The use of our analysis-Design and the good predigestion of the Data on the Serverside, the classes
	 * QmStateProcessStationOrderJoinObject and QmStateWorkstepOrderJoinObject and QmStateProductWorkstepOrderJoinObject are a little bit confusing.
	 * 
	 * @param anItacMesSessionContext
	 * @param serialunitIds
	 * @param sliceDuration
	 * @return
	 * @throws ItacMesException
	 */
	public TimeRange<QmStateWorkstepOrderJoinObject> getChronologicalSequenceForWorkstepData(ItacMesSessionContext anItacMesSessionContext,
			List<Long> serialunitIds, TimeSliceDuration sliceDuration, QMDataSourceState dataSourceState, Date transferEnd, Date dataValidity)
					throws ItacMesException;

	/**
	 * This function used the ProcessdataIDs to retrieve a pagable List of SerialUnit Objects which are based on the given ID. After fetching the ProcessData,
	 * the related SerialUnits are connected to this ProcessData Objects.
	 * 
	 * @param anItacMesSessionContext The current SessionContext
	 * @param processdataIds The List of Processdata Ids to get the SerialUnis from
	 * @param pCursor The current Paging Cursor, which is ensureable after the first Access to this function (0 to 4)
	 * @return Returns a pagable List of SerialUnit Objects
	 */
	public ArrangedPagingList<SerialInfo> getSerialInfo4ProcessData(ItacMesSessionContext anItacMesSessionContext, List<Long> processdataIds,
			PagingCursor pCursor, QMDataSourceState dataSourceState);

	/**
	 * This function used the WorkstepdataIDs to retrieve a pagable List of SerialUnit Objects which are based on the given ID. After fetching the WorkstepData,
	 * the related SerialUnits are connected to this WorkstepData Objects.
	 * 
	 * @param anItacMesSessionContext The current SessionContext
	 * @param workstepdataIds The List of Workstepdata Ids to get the SerialUnis from
	 * @param pCursor The current Paging Cursor, which is ensureable after the first Access to this function (0 to 4)
	 * @return Returns a pagable List of SerialUnit Objects
	 */
	public ArrangedPagingList<SerialInfo> getSerialInfo4WorkstepData(ItacMesSessionContext anItacMesSessionContext, List<Long> workstepdataIds,
			PagingCursor pCursor, QMDataSourceState dataSourceState);

	/**
	 * This function used the Worksteps and Products IDs to retrieve a pagable List of SerialUnit Objects which are based on the given ID. After fetching there
	 * are related Components of type 1:n to this SerialUnit Objects. After fetching the Components there are related Codes from type n:1 connected to this
	 * Components, which is necessary for analysing.
	 * 
	 * @param anItacMesSessionContext The current SessionContext
	 * @param qmDataInTypeNumber The Type of QM-Data
	 * @param dataIds The IDs of Products or Worksteps to get the Components from
	 * @param firstResult The first entry for the query
	 * @param maxResults The maximal Size in which the Request-Object is returned
	 * @return Returns a pagable List of SerialUnit Objects
	 * @throws ItacMesException
	 */
	public PagingList<SerialInfo> getSerialInfo4ComponentsAndFailures(ItacMesSessionContext anItacMesSessionContext, QmConstants qmDataInTypeNumber,
			List<Long> dataIds, int firstResult, int maxResults, QMDataSourceState dataSourceState) throws ItacMesException;

	/**
	 * This function used the Worksteps and Products IDs to retrieve a pagable List of SerialUnit Objects which are based on the given ID.
	 * 
	 * @param anItacMesSessionContext The current SessionContext
	 * @param qmDataInTypeNumber Indicates if the user has choosen Products or Worksteps
	 * @param dataIds Alls already selected Workstep or Product data IDs
	 * @param pageCursor The current Paging Cursor, which is ensureable after the first Access to this function (0 to 4)
	 * @param dataSourceState INLINE OR DWH
	 * @return Returns a pagable List of SerialUnit Objects
	 */
	public ArrangedPagingList<SerialInfo> getSerialInfo4ProductData(ItacMesSessionContext anItacMesSessionContext, QmConstants qmDataInTypeNumber,
			List<Long> dataIds, PagingCursor pageCursor, QMDataSourceState dataSourceState);

	/**
	 * Returns component tracking entries in a TimeRange, the same container the
	 * getChronologicalSequenceFor... methods use. Unlike those, it takes no TimeSliceDuration and
	 * declares no ItacMesException, so all filter input apart from the data source state comes
	 * through the ComponentTrackingRequestObject.
	 */
	public TimeRange<ComponentTracking> getComponentTracking(ItacMesSessionContext anItacMesSessionContext,
			ComponentTrackingRequestObject componentTrackingRequest, QMDataSourceState dataSourceState);

	/**
	 * Offset-paged like getSerialInfo4ComponentsAndFailures, taking firstResult and maxResults and
	 * returning a PagingList rather than the cursor-driven ArrangedPagingList of
	 * getSerialInfo4ProcessData. qmDataInTypeNumber is one of the QmConstants values Workstep,
	 * Product or Process, and selectedDataIds must be ids of that kind. Unlike
	 * getSerialInfo4ComponentsAndFailures it declares no ItacMesException.
	 */
	public PagingList<SerialInfo> getSerialInfo4MultipleMeasurementData(ItacMesSessionContext anItacMesSessionContext, QmConstants qmDataInTypeNumber,
			List<Long> selectedDataIds, boolean btnReset, int firstResult, int maxResults, QMDataSourceState dataSourceState);

	/**
	 * Returns the QmInfo bundle that holds the QmInfoExtended parts periodicalQIE, initialQIE,
	 * consiQIE, consiDelQIE and qm2QIE, plus the server Calendar that QmInfo.getServerTimeZone
	 * reads. It is the only call in this service that returns that snapshot, and it declares
	 * ItacMesException.
	 */
	public QmInfo getQmInfo(ItacMesSessionContext anItacMesSessionContext) throws ItacMesException;

	/**
	 * Load FailureData with SerialInfo and incomingCompInfo set and split it into a time range using a given timeSliceDuration.
	 * 
	 * @param anItacMesSessionContext The current SessionContext
	 */
	public TimeRange<FailureData> getChronologicalSequence4FailureData(ItacMesSessionContext anItacMesSessionContext, ErrorTypeRequestObject request,
			TimeSliceDuration sliceDuration, QMDataSourceState dataSourceState) throws ItacMesException;

	/**
	 * Returns information on the sizes of the DWH and transfer and consolidation tables. The result is a NeededMemory object which contains arrays with a fixed
	 * order. The first element contains the sum for all tables. The second to n'th element contains the data for the specific table discovered in the
	 * ConsolidationConfiguration.
	 * 
	 * @param anItacMesSessionContext Session context
	 * @param sumLimit Limit to calculate the sums of bytes in the queue
	 */
	public NeededMemory getNeededMemory(ItacMesSessionContext anItacMesSessionContext, long sumLimit);

	/**
	 * Returns the consolidation configuration. For every table the consolidation configuration contains an entry which TABLE_ID is used as a key, a TABLE_NAME
	 * values list the name of the table.
	 * 
	 * @param anItacMesSessionContext Session context
	 */
	public ConsolidationConfiguration getConsolidationConfiguration(ItacMesSessionContext anItacMesSessionContext) throws ItacMesException;

	/**
	 * Takes one CONSOLIDATION_TYPE and a start and end date but no CONSOLIDATION_LEVEL.
	 * triggerConsolidation, by contrast, takes a source and a target level, and its documented
	 * levels begin with TRANSFERRED_TO_DWH. This call declares ItacMesException.
	 */
	public void triggerTransfer(ItacMesSessionContext anItacMesSessionContext, CONSOLIDATION_TYPE type, Date startDate, Date endDate) throws ItacMesException;

	/**
	 * If the parameters are invalid (illegal combination of type and source/target level) an Exception gets thrown.<br>
	 * The source level must be lower than the target level.<br>
	 * <b>Possible types</b>
	 * <ol start="0">
	 * <li>CONSOLIDATION_TYPE_COMPONENTS Warning always source level 0, regardless of method parameters! Sourcelevel 1 leads to errors.
	 * <li>CONSOLIDATION_TYPE_PRODUCTDATA
	 * <li>CONSOLIDATION_TYPE_WORKSTEPDATA
	 * </ol>
	 * <b>Possible levels</b>
	 * <ol start="0">
	 * <li>TRANSFERRED_TO_DWH
	 * <li>CONSOLIDATION_LEVEL_ONE_HOUR
	 * <li>CONSOLIDATION_LEVEL_ONE_SHIFT
	 * <li>CONSOLIDATION_LEVEL_ONE_DAY
	 * <li>CONSOLIDATION_LEVEL_ONE_WEEK
	 * <li>CONSOLIDATION_LEVEL_FOUR_WEEKS
	 * <li>CONSOLIDATION_LEVEL_THIRTEEN_WEEKS
	 * <li>CONSOLIDATION_LEVEL_FIFTY_TWO_WEEKS
	 * </ol>
	 * 
	 * @param anItacMesSessionContext
	 * @param type
	 * @param source
	 * @param target
	 * @param startDate
	 * @param endDate
	 * @throws ItacMesException
	 */
	public void triggerConsolidation(ItacMesSessionContext anItacMesSessionContext, CONSOLIDATION_TYPE type, CONSOLIDATION_LEVEL source,
			CONSOLIDATION_LEVEL target, Date startDate, Date endDate) throws ItacMesException;

	/**
	 * Takes one CONSOLIDATION_TYPE, a single CONSOLIDATION_LEVEL and a date range, whereas
	 * triggerConsolidation names both a source and a target level. It uses the same type and level
	 * enums and declares ItacMesException.
	 */
	public void deleteConsolidation(ItacMesSessionContext anItacMesSessionContext, CONSOLIDATION_TYPE type, CONSOLIDATION_LEVEL level, Date startDate,
			Date endDate) throws ItacMesException;

	/**
	 * Accepts any Collection of Long ids, not only a List, and returns DwhQmTimeEventDO entities
	 * in a Map with Long keys. ResourceAnalysisRequestObject carries its timeEventId as a Long of
	 * the same kind. The call takes no data source state and declares no exception.
	 */
	public Map<Long, DwhQmTimeEventDO> getTimeEvents(ItacMesSessionContext anItacMesSessionContext, Collection<Long> timeEvents);

	/**
	 * Calculates the productive shift data for a specific entity in a specific time range
	 * 
	 * @param anItacMesSessionContext
	 * @param entityType
	 * @param entityPk
	 * @param dateRange the time range
	 * 
	 * @return
	 * @throws ItacMesException
	 */
	public List<ShiftData> getProductiveShiftData(ItacMesSessionContext anItacMesSessionContext, BdeWrktimemodelShiftmodelDO.ENTITYTYPE entityType,
			String entityPk, DateRange dateRange, int selectionCount, String errorcode) throws ItacMesException;

	/**
	 * Calculates the productive shift data for a specific entity in a specific time range
	 * 
	 * @param anItacMesSessionContext
	 * @param entityType
	 * @param entityPk
	 * @param dateRange the time range
	 * 
	 * @return
	 * @throws ItacMesException
	 */
	public List<ShiftData> getProductiveShiftData(ItacMesSessionContext anItacMesSessionContext, BdeWrktimemodelShiftmodelDO.ENTITYTYPE entityType,
			Long entityPk, DateRange dateRange, int selectionCount) throws ItacMesException;

	/**
	 * Shift counterpart of getProcessData. Instead of the explicit entity type, entity key and
	 * DateRange that both getProductiveShiftData overloads take, the selection comes from a
	 * ResourceAnalysisRequestObject. selectionCount is passed as its own argument, although the
	 * request object also has a selectionCount field. The call declares ItacMesException.
	 */
	public List<ShiftData> getProductiveShiftDataForResourceAnalysis(ItacMesSessionContext anItacMesSessionContext, ResourceAnalysisRequestObject request,
			QMDataSourceState dataSourceState, int selectionCount) throws ItacMesException;

}
