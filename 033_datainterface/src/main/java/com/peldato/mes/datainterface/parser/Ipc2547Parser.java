/*
 * Turns an IPC-2547 event message into upload units. unmarshal parses the XML text with JAXB into
 * an Ipc2547Event. parse then builds one UploadFailureAndResultData per ProcessStepStatus, filling
 * in status, station, layer, serial number, measurement result data, failure data and tester
 * failure data. Configuration arrives through annotated parameters whose setters fill instance
 * fields, and the toolbox maps station ids, recipe ids, status texts, repair keys and indictment
 * keys to the values the units carry. The immediateProcessing flag comes only from
 * setImmediateProcessing, so set it before parse: every unit copies it, and it decides whether a
 * failed event is ignored.
 */
package com.peldato.mes.datainterface.parser;

import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.config.domain.ParameterEnumerationProperties;
import com.peldato.mes.datainterface.ConfigurationException;
import com.peldato.mes.datainterface.annotations.AAutoHandler;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.AParamValue;
import com.peldato.mes.datainterface.annotations.AParameter;
import com.peldato.mes.datainterface.annotations.AParameterDefaultValue;
import com.peldato.mes.datainterface.annotations.AParameterProperties;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.data.BasicUploadUnit;
import com.peldato.mes.datainterface.data.FailureMapItem;
import com.peldato.mes.datainterface.data.Station;
import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.data.UploadFailureAndResultData;
import com.peldato.mes.datainterface.data.imsapi.FailureDataStruct;
import com.peldato.mes.datainterface.data.imsapi.ResultDataStruct;
import com.peldato.mes.datainterface.data.smt.Filter;
import com.peldato.mes.datainterface.data.smt.SearchReplacePattern;
import com.peldato.mes.datainterface.ipc2547.Component;
import com.peldato.mes.datainterface.ipc2547.Indictment;
import com.peldato.mes.datainterface.ipc2547.Ipc2547Event;
import com.peldato.mes.datainterface.ipc2547.Ipc2547Exception;
import com.peldato.mes.datainterface.ipc2547.ItemRepair;
import com.peldato.mes.datainterface.ipc2547.Measurement;
import com.peldato.mes.datainterface.ipc2547.ProcessStepStatus;
import com.peldato.mes.datainterface.ipc2547.RepairAction;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotNull;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * Registered as the parser named ipc2547. The JAXB context and unmarshaller are static and shared
 * by every instance, while the configuration fields belong to each instance and are filled through
 * the annotated setters.
 */
@AInstantiationType(name = "ipc2547", type = InstantiationType.PARSER)
public class Ipc2547Parser extends BasicXMLParser {

  /** name of this component */
  private static final String LOGGER = "IPC2547Parser";
 
  /**
   * Key of the root parameter; every other key below names this one as its parent, so they appear
   * grouped under it.
   */
  private static final String PARSER_IPC2547 = "parser.ipc2547";
  private static final String DEFAULT_LAYER = "parser.ipc2547.defaultLayer";
  private static final String DEFAULT_FAILURE = "parser.ipc2547.defaultFailure";
  private static final String MEASUREMENT_DATA = "parser.ipc2547.measurementData";
  private static final String MEASUREMENT_DATA_ATTRIBUTE = "parser.ipc2547.measurementDataAttribute";
  private static final String SERIALNUMBER_FIELD = "parser.ipc2547.serialnumberField";
  private static final String KEEP_TESTER_FAILURE_ATTRIBUTE = "parser.ipc2547.keepTesterFailuresAttribute";
  private static final String STATUS_DETECTION = "parser.ipc2547.statusDetection";
  private static final String ITEM_REPAIR_REG_EXP_PASS = "parser.ipc2547.itemRepairRegExp";

  /**
   * The root parameter has type Void and carries no value of its own; it only groups the child
   * parameters, and its visibility is limited to this parser class.
   */
  @AParameter(name = PARSER_IPC2547, type = Void.class, description = "ipc2547", dimPath = "{POOL,APPTYPE,APPID}", visibility = "Parser=com.peldato.mes.datainterface.parser.Ipc2547Parser")
  private Parameter rootParam;

  @AParameter(name = DEFAULT_LAYER, parent = PARSER_IPC2547, description = "default layer", type = String.class, ordering = "010", resource=95672)
  private Parameter paramLayer;

  @AParameter(name = MEASUREMENT_DATA, parent = PARSER_IPC2547, description = "measurement data", type = Boolean.class, ordering = "020", resource=95674)
  private Parameter measurementData;

  /**
   * Result data processing is off unless configured; the value reaches bMeasurementData through
   * setMeasurementData.
   */
  @AParameterDefaultValue(name = MEASUREMENT_DATA)
  private boolean defMeasurementData = false;

  @AParameter(name = MEASUREMENT_DATA_ATTRIBUTE, parent = PARSER_IPC2547, description = "measurement processing attribute", type = Enum.class, metaType = String.class, ordering = "025")
  private Parameter pMeasurementDataAttribute;

  /**
   * The allowed values are "off" or one of the ImsApiKey names listed in
   * getMeasurementDataAttributeDefaultProperties.
   */
  @AParameterDefaultValue(name = MEASUREMENT_DATA_ATTRIBUTE)
  private String defMeasurementDataAttribute = "off";

  @AParameter(name = KEEP_TESTER_FAILURE_ATTRIBUTE, parent = PARSER_IPC2547, description = "keep tester failures attribute", type = Enum.class, metaType = String.class, ordering = "050")
  private Parameter pKeepTesterFailureAttribute;

  @AParameterDefaultValue(name = KEEP_TESTER_FAILURE_ATTRIBUTE)
  private String defTesterFailureAttribute = "off";

  /**
   * Stored as the ordinal of STATUS_DETECTION_MODE, so the choices offered come from
   * getStatusDetectionDefaultProperties.
   */
  @AParameter(name = STATUS_DETECTION, parent = PARSER_IPC2547, description = "status detection", type = Enum.class, metaType = Integer.class, ordering = "035", resourceText = "Define how to gather a status for a camx file. ProcessStepStatus or itemRepair tags")
  private Parameter paramStatusDetection;

  /**
   * Stored as an integer whose choices come from getProperties below.
   */
  @AParameter(name = SERIALNUMBER_FIELD, parent = PARSER_IPC2547, description = "serialnumber field", type = Enum.class, metaType = Integer.class, ordering = "030")
  private Parameter pSerialNoField;

  @AParameterProperties(name = SERIALNUMBER_FIELD)
  static public ParameterEnumerationProperties<Integer> getProperties() {
    // The keys 0 and 1 must stay equal to ITEM_INSTANCE_ID and PROCESS_STEP_ID, because
    // getSerialNumber switches on those constants; any other stored value makes the serial number
    // null.
    ParameterEnumerationProperties<Integer> props = new ParameterEnumerationProperties<Integer>(Integer.class);
    props.add(0, "itemInstanceId");
    props.add(1, "processStepId");
    return props;
  };
  
  /**
   * The default reads the serial number from itemInstanceId, key 0.
   */
  @AParameterDefaultValue(name = SERIALNUMBER_FIELD)
  private int defSerialNoField = ITEM_INSTANCE_ID;

  /**
   * The default Filter comes from getItemRegExpPassDefault; it is only consulted when
   * statusDetection selects ItemRepair.
   */
  @AParameter(name = ITEM_REPAIR_REG_EXP_PASS, parent = PARSER_IPC2547, description = "itemRepairRegExpPass", type = Filter.class, ordering = "040", resourceText = "All ItemRepair values matching to this reg exp are treated as pass values")
  private Parameter itemRepairRegExpPass;

  /**
   * The code used for repair or indictment keys that the toolbox cannot map; its default is
   * defaultValue further down.
   */
  @AParameter(name = DEFAULT_FAILURE, parent = PARSER_IPC2547, description = "default failure", type = String.class, ordering = "040")
  private Parameter defaultFailure;

  /**
   * The parameter stores the ordinal, so reordering these constants would change the meaning of
   * values already configured.
   */
  enum STATUS_DETECTION_MODE {
    PROCESS_STEP_STATUS("ProcessStepStatus"), ITEM_REPAIR("ItemRepair");

    private String description;

    STATUS_DETECTION_MODE(String description) {
      this.description = description;
    }

    public String getDescription() {
      return description;
    }

    /**
     * An index outside the array throws, and the catch turns that into PROCESS_STEP_STATUS. For
     * example, get(1) gives ITEM_REPAIR, while get(5) or get(-1) gives PROCESS_STEP_STATUS.
     */
    public static STATUS_DETECTION_MODE get(int enumValue) {
      try {
        return STATUS_DETECTION_MODE.values()[enumValue];
      }
      catch (Exception e) {
        return PROCESS_STEP_STATUS;
      }
    }
  }
  
  @AParameterProperties(name = MEASUREMENT_DATA_ATTRIBUTE)
  static public ParameterEnumerationProperties<String> getMeasurementDataAttributeDefaultProperties() {
      
      // Each entry uses the same string as key and display text: "off" plus the six INFO_TXT and
      // four INFO_NUMBER attribute names.
      ParameterEnumerationProperties<String> attribProps = new ParameterEnumerationProperties<String>(String.class);
      attribProps.add("off", "off");
      attribProps.add(ImsApiKey.INFO_TXT_1.name(), ImsApiKey.INFO_TXT_1.name());
      attribProps.add(ImsApiKey.INFO_TXT_2.name(), ImsApiKey.INFO_TXT_2.name());
      attribProps.add(ImsApiKey.INFO_TXT_3.name(), ImsApiKey.INFO_TXT_3.name());
      attribProps.add(ImsApiKey.INFO_TXT_4.name(), ImsApiKey.INFO_TXT_4.name());
      attribProps.add(ImsApiKey.INFO_TXT_5.name(), ImsApiKey.INFO_TXT_5.name());
      attribProps.add(ImsApiKey.INFO_TXT_6.name(), ImsApiKey.INFO_TXT_6.name());
      attribProps.add(ImsApiKey.INFO_NUMBER_1.name(), ImsApiKey.INFO_NUMBER_1.name());
      attribProps.add(ImsApiKey.INFO_NUMBER_2.name(), ImsApiKey.INFO_NUMBER_2.name());
      attribProps.add(ImsApiKey.INFO_NUMBER_3.name(), ImsApiKey.INFO_NUMBER_3.name());
      attribProps.add(ImsApiKey.INFO_NUMBER_4.name(), ImsApiKey.INFO_NUMBER_4.name());
      return attribProps;
  }
  
  @AParameterProperties(name = KEEP_TESTER_FAILURE_ATTRIBUTE)
  static public ParameterEnumerationProperties<String> getKeepTesterFailureAttributeDefaultProperties() {
      // Offers the same choices as the measurement attribute list: "off" plus the ImsApiKey text
      // and number attribute names.
      ParameterEnumerationProperties<String> attribProps = new ParameterEnumerationProperties<String>(String.class);
      attribProps.add("off", "off");
      attribProps.add(ImsApiKey.INFO_TXT_1.name(), ImsApiKey.INFO_TXT_1.name());
      attribProps.add(ImsApiKey.INFO_TXT_2.name(), ImsApiKey.INFO_TXT_2.name());
      attribProps.add(ImsApiKey.INFO_TXT_3.name(), ImsApiKey.INFO_TXT_3.name());
      attribProps.add(ImsApiKey.INFO_TXT_4.name(), ImsApiKey.INFO_TXT_4.name());
      attribProps.add(ImsApiKey.INFO_TXT_5.name(), ImsApiKey.INFO_TXT_5.name());
      attribProps.add(ImsApiKey.INFO_TXT_6.name(), ImsApiKey.INFO_TXT_6.name());
      attribProps.add(ImsApiKey.INFO_NUMBER_1.name(), ImsApiKey.INFO_NUMBER_1.name());
      attribProps.add(ImsApiKey.INFO_NUMBER_2.name(), ImsApiKey.INFO_NUMBER_2.name());
      attribProps.add(ImsApiKey.INFO_NUMBER_3.name(), ImsApiKey.INFO_NUMBER_3.name());
      attribProps.add(ImsApiKey.INFO_NUMBER_4.name(), ImsApiKey.INFO_NUMBER_4.name());
      return attribProps;
  }
  
  @AParameterProperties(name = STATUS_DETECTION)
  static public ParameterEnumerationProperties<Integer> getStatusDetectionDefaultProperties() {

    // Built from the enum itself, so the choices always match STATUS_DETECTION_MODE: 0 for
    // ProcessStepStatus and 1 for ItemRepair.
    ParameterEnumerationProperties<Integer> props = new ParameterEnumerationProperties<Integer>(Integer.class);
    for (STATUS_DETECTION_MODE statusDetectionMode : STATUS_DETECTION_MODE.values()) {
      props.add(statusDetectionMode.ordinal(), statusDetectionMode.getDescription());
    }
    return props;
  };


  /** the configured default layer */
  private int iDefaultLayer = -1;

  /** extract process result data */
  private boolean bMeasurementData;

  /** the value to identify a serialnumber */
  private int serialnumberField;

  /**
   * Set only through setImmediateProcessing. parse copies it into each unit, uses it to decide
   * whether repair files are searched when a step has no indictments, and uses it to decide
   * whether a failed event is returned as IGNORE.
   */
  private boolean immediateProcessing;
  /**
   * The failure type code used when the toolbox has no FailureMapItem for a key.
   */
  private String sDefaultFailure;

  /** which attribut is used for measuerment processing */
  private String resultDataAttribute;

  /** keep testerFailureData attribute */
  private String keepTesterFailuresAttribute;

  /**
   * Decides which repair keys count as pass when statusDetectionMode is ITEM_REPAIR; see
   * getStatusFromRepairKeys.
   */
  private Filter itemRepairRegExpStatus;
  /**
   * While this is unset (null), it compares unequal to PROCESS_STEP_STATUS, so parse takes the
   * repair-key path whenever the event reports an applied repair.
   */
  private STATUS_DETECTION_MODE statusDetectionMode;


  /** associated toolbox */
  @AAutoHandler(InstantiationType.TOOL)
  private Toolbox toolbox;
  
  /**
   * These values are the enumeration keys offered by getProperties and the cases in
   * getSerialNumber.
   */
  protected static final int ITEM_INSTANCE_ID = 0;
  protected static final int PROCESS_STEP_ID = 1;
  
  /**
   * The failure builders skip any mapping whose code is "-1". With this default, keys the toolbox
   * cannot map produce no failure entry unless another default failure is configured.
   */
  @AParameterDefaultValue(name = DEFAULT_FAILURE)
  private String defaultValue = "-1";
  
  @AParamValue(DEFAULT_FAILURE)
  protected void setDefaultFailure(String value) {
    // Consulted each time a FailureMapItem is built for an unmapped repair key or indictment key.
    sDefaultFailure = value;
  }

  @AParameterDefaultValue(name = ITEM_REPAIR_REG_EXP_PASS)
  protected Filter getItemRegExpPassDefault() {

    // A failed Filter construction leaves f null and only logs, so the default may be null.
    Filter f = null;

    try {
      // Per the parameter text, repair keys that match the pattern PASS.* are treated as pass
      // values.
      f = new Filter(true, "PASS.*");
    }
    catch (Exception e) {
      LogHandler.log(LOGGER, LogLevel.ERROR, "setting default value for parameter " + ITEM_REPAIR_REG_EXP_PASS + " failed", e);
    }
    return f;
  }

  @AParamValue(ITEM_REPAIR_REG_EXP_PASS)
  protected void setItemRepairRegExpStatus(Filter itemRepairRegExpStatus) {
    this.itemRepairRegExpStatus = itemRepairRegExpStatus;
  }

  @AParamValue(STATUS_DETECTION)
  protected void setStatusDetectionModeRaw(int statusDetectionMode) {
    // Converts through STATUS_DETECTION_MODE.get, so an out-of-range value silently becomes
    // PROCESS_STEP_STATUS.
    this.statusDetectionMode = STATUS_DETECTION_MODE.get(statusDetectionMode);
  }

  @AParamValue(KEEP_TESTER_FAILURE_ATTRIBUTE)
  protected void setKeepTesterFailuresAttribute(String value) {
    this.keepTesterFailuresAttribute = value;
  }

  @AParamValue(MEASUREMENT_DATA)
  protected void setMeasurementData(boolean value) {
    this.bMeasurementData = value;
  }

  @AParamValue(MEASUREMENT_DATA_ATTRIBUTE)
  protected void setMeasurementAttribute(String value) {
    this.resultDataAttribute = value;
  }

  @AParamValue(DEFAULT_LAYER)
  protected void setDefaultLayer(String value) throws ConfigurationException {
    // Tries the toolbox name mapping first, so the toolbox must be injected before this setter
    // runs. The code treats -1 as meaning the toolbox has no mapping.
    iDefaultLayer = toolbox.getLayer(value);
    if (iDefaultLayer == -1) {
      LogHandler.log(LOGGER, LogLevel.DEBUG, "unable to map configured layer value into a layer value.");
      try {
        // Falls back to a plain number. For example, an unmapped "2" gives layer 2, while an
        // unmapped "top" reaches the catch and fails the configuration.
        iDefaultLayer = Integer.parseInt(value);
      }
      catch (NumberFormatException nfe) {
        throw new ConfigurationException("Unable to parse '" + value + "' into a valid integer value for a layer.");
      }
    }
  }


  /**
   * selects the field the serial number is taken from (ITEM_INSTANCE_ID or PROCESS_STEP_ID)
   *
   * @param setSerialnumberField
   */
  @AParamValue(SERIALNUMBER_FIELD)
  protected void setSerialnumberField(int setSerialnumberField) {
    this.serialnumberField = setSerialnumberField;
  }

  /**
   * One lock guards the lazy creation of both static objects and every unmarshal call on the
   * shared unmarshaller.
   */
  private static Object myLock = new Object();
  private static JAXBContext jaxbContext;
  private static Unmarshaller unmarshaller;

  /**
   * The unmarshaller is shared by all instances; JAXB unmarshallers are not thread-safe, so
   * unmarshal calls on this one instance are made while holding myLock.
   */
  private static Unmarshaller getUnmarshaller() throws JAXBException {
    synchronized (myLock) {
      if (unmarshaller == null) {
        // Created once from the shared context and reused for all later messages.
        unmarshaller = getJaxbContext().createUnmarshaller();
      }
    }
    return unmarshaller;
  }

  private static JAXBContext getJaxbContext() throws JAXBException {
    synchronized (myLock) {
      if (jaxbContext == null) {
        // The context is built for Ipc2547Event only, on first use, and then reused.
        jaxbContext = JAXBContext.newInstance(Ipc2547Event.class);
      }
    }
    return jaxbContext;
  }

  /**
   * Unmarshals an IPC-2547 message. Returns null and appends the reason to result if unmarshalling fails.
   *
   * @param xmlMessageString
   * @param result
   * @return the event or null
   * @throws IllegalArgumentException
   */
  public Ipc2547Event unmarshal(StringBuffer xmlMessageString, StringBuffer result) throws IllegalArgumentException {
    // Empty or null input throws IllegalArgumentException instead of reporting through result;
    // only XML and JAXB errors are reported through result with a null return.
    LogHandler.log(LOGGER, LogLevel.INFO, "unmarshalling stream...");
    if ((xmlMessageString == null) || (xmlMessageString.length() == 0)) {
      throw new IllegalArgumentException("parameter xmlMessageString is invalid (null or empty)");
    }
    if (result == null) {
      throw new IllegalArgumentException("parameter result is invalid (null)");
    }
    Object unmarshalledObject;
    try {
      // no DTDs and no external entities in incoming messages
      XMLInputFactory inputFactory = XMLInputFactory.newInstance();
      inputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
      inputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
      // A new factory and stream reader are made per call, so only the unmarshaller is shared
      // between threads.
      XMLStreamReader streamReader = inputFactory.createXMLStreamReader(new StringReader(xmlMessageString.toString()));
      // The lock covers the whole unmarshal because the same unmarshaller instance serves every
      // caller.
      synchronized (myLock) {
        unmarshalledObject = getUnmarshaller().unmarshal(streamReader);
      }
    }
    catch (JAXBException | XMLStreamException e) {
      // The message is appended, not set, so earlier text in the caller's result buffer is kept.
      result.append("unmarshalling stream failed!" + e.getMessage());
      LogHandler.log(LOGGER, LogLevel.ERROR, "unmarshalling stream failed!", e);
      return null;
    }
    return (Ipc2547Event) unmarshalledObject;
  }


  /**
   * Compile a map of id/repair
   *
   * @param event
   * @return map<indictmentId, ItemRepair>
   */
  private Map<String, ItemRepair> getRepairMap(Ipc2547Event event) {
    // An ItemRepair that lists several indictment references is entered once under each reference.
    // If two repairs name the same reference, the one later in the event replaces the earlier one.
    Map<String, ItemRepair> map = new HashMap<String, ItemRepair>();
    for (ItemRepair itemRepair : event.getItemRepair()) {
      for (String indictmentRef : itemRepair.getIndictmentRef()) {
        map.put(indictmentRef, itemRepair);
      }
    }
    return map;
  }

  /**
   * Parse this event and create a list of upload units, one per processStepStatus
   *
   * @param event
   * @param uploadUnitList
   * @param resultText
   * @return
   */
  public IParser.Code parse(Ipc2547Event event, List<BasicUploadUnit> uploadUnitList, StringBuffer resultText) throws Exception {
    // Returns OK, IGNORE or PARSE_ERROR. Only Ipc2547Exception becomes PARSE_ERROR; other
    // exceptions propagate. Units added before a failure or before an IGNORE result stay in
    // uploadUnitList.
    try {
      // Both maps are built once per event and shared by all steps, so an indictment can refer to
      // a measurement or repair recorded under another step.
      Map<String, ItemRepair> itemRepairMap = getRepairMap(event);
      Map<String, Measurement> measurementMap = getMeasurementMap(event.getProcessStepStatus());
      // Validating first means a missing measurement reference ends in PARSE_ERROR before any unit
      // is added, instead of in a plain Exception from the failure builders.
      validateStructure(event, itemRepairMap, measurementMap);
      // Every unit starts with the station of the session start entity; getStation throws
      // Ipc2547Exception when the id cannot be mapped.
      Station st = getStation(event.getProcessSessionStart().getEntity().getStationId());
      // Only the first recipe is used; its id is mapped to a layer, with the configured default
      // layer as fallback.
      int iProcessLayer = getLayer(event.getProcessSessionStart().getRecipe().get(0).getRecipeId());
      int totalFailureCount = 0;
      // Produces one unit per ProcessStepStatus, in document order.
      for (int i = 0; i < event.getProcessStepStatus().size(); i++) {
        ProcessStepStatus processStepStatus = event.getProcessStepStatus().get(i);
        UploadFailureAndResultData failureUnit = new UploadFailureAndResultData();
        failureUnit.setProcessResultData(bMeasurementData);
        failureUnit.setResultDataProcessingAttribute(resultDataAttribute);
        failureUnit.setKeepTesterFailuresAttribute(keepTesterFailuresAttribute);
        failureUnit.setImmediateProcessing(immediateProcessing);
        failureUnit.setRepairApplied(event.isRepairApplied());
        
        int totalState = -1;
        // Repair keys decide the state only when the mode is not PROCESS_STEP_STATUS and the event
        // reports an applied repair; otherwise the step status text is mapped.
        if (statusDetectionMode != STATUS_DETECTION_MODE.PROCESS_STEP_STATUS && failureUnit.isRepairApplied()) {
          // get the status from the repair keys
          List<ItemRepair> itemRepairList = getItemRepairList(event, processStepStatus.getImageId());
          // In this path the state is 0 when every checked repair key matches the pass filter, and
          // 1 when any key does not match.
          totalState = getStatusFromRepairKeys(itemRepairList);
        }
        else {
          // get the status from the processStepStatus (default behavior)
          totalState = getStatus(processStepStatus.getStatus(), processStepStatus.getImageId());
        }

        // check if the unit has changed in the camx system
        boolean statusChanged = processStepStatus.getStatusChanged() != null;
        // Only the presence of statusChanged counts; its value is not read.
        failureUnit.setStatusChanged(statusChanged);

        // set the totalState for this serial number
        failureUnit.setSerialNumberState(totalState);
        // Every unit of the event gets the same book date: the session start time in epoch
        // milliseconds.
        failureUnit.setBookDate(event.getProcessSessionStart().getDateTime().toGregorianCalendar().getTimeInMillis());
        failureUnit.setCycleTime(0);
        failureUnit.setProcessLayer(iProcessLayer);
        // Reads itemInstanceId or processStepId depending on serialnumberField.
        failureUnit.setSerialNumberRef(getSerialNumber(processStepStatus));
        // The imageId serves as the unit's position; the repair lookups match on the same value.
        failureUnit.setSerialNumberRefPos(processStepStatus.getImageId());
        // Station and tester station both start as the session station; only the station may be
        // replaced by a repair station below.
        failureUnit.setStation(st.getStationNumber());
        failureUnit.setTesterStation(st.getStationNumber());
        failureUnit.setDetailCode(0);

        // Result data is attached whatever the measurement flag says; the flag and attribute were
        // handed to the unit earlier.
        List<ResultDataStruct> resultData = getResultData(processStepStatus);
        for (ResultDataStruct resultDataStruct : resultData) {
          failureUnit.addResultData(resultDataStruct);
        }


        // collect all failures of the unit
        List<FailureDataStruct> failureData = getFailureData(processStepStatus, iProcessLayer, measurementMap, itemRepairMap);
        
        // set all tester failures into the unit
        List<FailureDataStruct> testerFailureData = getTesterFailureData(processStepStatus, iProcessLayer, measurementMap, itemRepairMap);
        failureUnit.setTesterFailures(testerFailureData);

        if (processStepStatus.getIndictment().size() > 0) {
          // from the first indictment, get the station
          ItemRepair itemRepair = itemRepairMap.get(processStepStatus.getIndictment().get(0).getIndictmentId());            
          if (itemRepair != null) {
              // An unmapped repair station id throws Ipc2547Exception and ends the parse with
              // PARSE_ERROR.
              Station repStation = getStation(itemRepair.getStationId());
              if (repStation != null) {
                LogHandler.log(LOGGER, LogLevel.DEBUG, "use station {0} from itemRepair.stationId {1}", repStation.getStationNumber(),
                    itemRepair.getStationId());
                failureUnit.setStation(repStation.getStationNumber());
              }
            }
            else {
              LogHandler.log(LOGGER, LogLevel.DEBUG, "do not change station, no itemRepair found");
            }
        }
        else {
          // there is no indictment. Maybe defectCode is located at repair file
          if (immediateProcessing) {
            // Repairs are matched to this step through the imageId embedded in each repair's first
            // indictment reference.
            List<ItemRepair> itemRepairList = getItemRepairList(event, processStepStatus.getImageId());
            if (itemRepairList.size() > 0) {
              if (itemRepairList.get(0).getStationId() != null) {
                // As above, only the first matching repair's station is used.
                Station repStation = getStation(itemRepairList.get(0).getStationId());
                if (repStation != null) {
                  LogHandler.log(LOGGER, LogLevel.DEBUG, "use station {0} from itemRepair.stationId {1}", repStation.getStationNumber(),
                      itemRepairList.get(0).getStationId());
                  failureUnit.setStation(repStation.getStationNumber());
                }
              }
              else {
                LogHandler.log(LOGGER, LogLevel.DEBUG, "no field itemRepair.stationId available");
              }
            }

            if (failureData.size() == 0) {
              // Failures then come from the first repair action of each matching repair.
              failureData = getFailureData(iProcessLayer, itemRepairList);
            }
          }
        }
        
        for (FailureDataStruct failureDataStruct : failureData) {
          failureUnit.addFailureData(failureDataStruct);
        }

        failureUnit.setParseCode(IParser.Code.OK);
        // The count covers only repair-based failures placed in the unit; tester failures are not
        // counted.
        totalFailureCount += failureData.size();
        uploadUnitList.add(failureUnit);
      }

      // all units passed and no failures were found: process all units immediately
      if (event.getItemProcessStatus().getStatus().equals("PASSED") && totalFailureCount == 0) {
        LogHandler.log(LOGGER, LogLevel.DEBUG, "set immediateProcessing to true for all units because all serialnumbers are passed and no repair file is expected");
        
        for (BasicUploadUnit uploadUnit : uploadUnitList) {
          if (uploadUnit instanceof UploadFailureAndResultData) {
            ((UploadFailureAndResultData) uploadUnit).setImmediateProcessing(true);
          }
        }
      }

      // failed units with failures are only written if immediateProcessing is set, otherwise they are ignored
      if (event.getItemProcessStatus().getStatus().equals("FAILED") && totalFailureCount > 0 && immediateProcessing == false) {
        return IParser.Code.IGNORE;
      }

    }
    catch (Ipc2547Exception ipcException) {
      // The exception text goes into resultText, and the units added before the error stay in the
      // list.
      resultText.append(ipcException.toString());
      return IParser.Code.PARSE_ERROR;
    }

    return IParser.Code.OK;
  }

  /**
   * get status from list of repair keys depending the PASS regular expression <br>
   * if one repair key does not match this regular expression, status 1 will be returned. If the itemRepairList is empty,
   * status 0 will be returned.
   *
   * @param itemRepairList
   * @return status
   */
  protected int getStatusFromRepairKeys(@NotNull List<ItemRepair> itemRepairList) {
    // Repairs without actions are skipped. An inactive filter never changes the result, so only a
    // non-matching key under an active filter yields 1.
    LogHandler.log(LOGGER, LogLevel.DEBUG, "get status from RepairKeys");
    if (itemRepairList.size() == 0) {
      LogHandler.log(LOGGER, LogLevel.DEBUG, "use status 0 because itemRepairList is empty");
      return 0;
    }
    for (ItemRepair itemRepair : itemRepairList) {
      if (itemRepair.getRepairAction() == null || itemRepair.getRepairAction().size() == 0) {
        continue;
      }

      for (RepairAction repAction : itemRepair.getRepairAction()) {
        if (itemRepairRegExpStatus.isActive()) {
          if (!itemRepairRegExpStatus.filterMatches(repAction.getRepairKey())) {
            // Example: with pattern PASS.* and keys "PASS_OK" then "BRIDGE", the first key matches
            // and the second returns 1 at once.
            LogHandler.log(LOGGER, LogLevel.DEBUG, "use status 1 because filter " + itemRepairRegExpStatus.getFilterPattern() + " does not match " + repAction.getRepairKey());
            return 1;
          }
        }
      }
    }
    // Reached when every action key matched, when the filter is inactive, or when no repair had
    // actions.
    return 0;
  }

  /**
   * Get a list of all ItemRepair which belongs to a given imageId. <br>
   * Extract imageId from itemRepair.indictmentRef
   *
   * @param event
   * @param imageId
   * @return List<ItemRepair>
   */
  private List<ItemRepair> getItemRepairList(Ipc2547Event event, String imageId) {
    // Any exception during the scan ends it quietly and returns the repairs collected so far.
    List<ItemRepair> resultList = new ArrayList<ItemRepair>();
    try {
      for (ItemRepair item : event.getItemRepair()) {
        if (item.getIndictmentRef().isEmpty()) {
          continue;
        }
        // The reference is split on underscores and the third field is the image id. For example,
        // "A_B_3_R12" gives "3". References with fewer than three fields are skipped.
        String[] sImage = item.getIndictmentRef().get(0).split("\\_");
        if (sImage.length < 3) {
          continue;
        }
        LogHandler.log(LOGGER, LogLevel.DEBUG, "got image {0} from itemRepair.indictmentRef {1}", sImage[2], item.getIndictmentRef().get(0));
        if (sImage[2].equals(imageId)) {
          resultList.add(item);
        }
      }
    }
    catch (Exception e) {
    }
    return resultList;
  }

  /**
   * Compile a map of measurementId/measurement over all process steps
   *
   * @param events
   * @return map<measurementId, Measurement>
   */
  protected Map<String, Measurement> getMeasurementMap(List<ProcessStepStatus> events) {
    // A measurement id that appears under several steps keeps the measurement from the step seen
    // last.
    Map<String, Measurement> measurementMap = new HashMap<String, Measurement>();
    for (ProcessStepStatus item : events) {
      for (Measurement measurement : item.getMeasurement()) {
        measurementMap.put(measurement.getMeasurementId(), measurement);
      }
    }
    return measurementMap;
  }
  

  private String getSerialNumber(ProcessStepStatus processStepStatus) {
    if (processStepStatus == null) {
      throw new IllegalArgumentException("processStepStatus is null");
    }
    // A value other than 0 or 1 matches no case and falls through to return null.
    switch (getSerialNumberField()) {
      case ITEM_INSTANCE_ID:
        LogHandler.log(LOGGER, LogLevel.TRACE, "get serialnumber from field.itemInstanceId");
        return processStepStatus.getItemInstanceId();

      case PROCESS_STEP_ID:
        LogHandler.log(LOGGER, LogLevel.TRACE, "get serialnumber from field.processStepId");
        return processStepStatus.getProcessStepId();

    }
    return null;
  }

  private int getSerialNumberField() {
    return serialnumberField;
  }

  /**
   * Maps the status text of an image to a status code
   *
   * @param statusText
   * @param imageId
   * @return
   */
  protected int getStatus(String statusText, String imageId) throws Ipc2547Exception {
    // Null arguments throw IllegalArgumentException, which parse does not turn into PARSE_ERROR.
    if (statusText == null) {
      throw new IllegalArgumentException("sStatus is null");
    }
    if (imageId == null) {
      throw new IllegalArgumentException("imageId is null");
    }
    int totalState = toolbox.getStatus(statusText);
    LogHandler.log(LOGGER, LogLevel.DEBUG, "map status {0} for image {1} to {2}", statusText, imageId, totalState);
    // A negative mapping result is treated as unmappable and becomes an Ipc2547Exception, which
    // parse reports as PARSE_ERROR.
    if (totalState < 0) {
      throw new Ipc2547Exception("can not map text '" + statusText + "' into valid status");
    }
    return totalState;
  }

  protected Station getStation(String stationId) throws Ipc2547Exception {
    // A null id throws IllegalArgumentException; an id the toolbox cannot map throws
    // Ipc2547Exception, so callers never receive null.
    if (stationId == null) {
      throw new IllegalArgumentException("stationId is null");
    }
    Station st = toolbox.getStation(stationId);
    if (st == null) {
      throw new Ipc2547Exception("can not map text '" + stationId + "' into valid station");
    }
    return st;
  }

  protected int getLayer(String recipeId) throws Ipc2547Exception, IllegalArgumentException {
    if (recipeId == null) {
      throw new IllegalArgumentException("recipe Id is null");
    }
    // Example: an unmapped recipe id with default layer 2 returns 2; with the default still -1,
    // the second check throws.
    int iLayer = toolbox.getLayer(recipeId);
    if (iLayer < 0) {
      LogHandler.log(LOGGER, LogLevel.DEBUG, "cant get layer from text {0}, use configured default value {1}", recipeId, getDefaultLayer());
      iLayer = getDefaultLayer();
    }

    if (iLayer < 0) {
      throw new Ipc2547Exception("can't get layer from default value nor from text '" + recipeId + "'");
    }

    return iLayer;
  }

  /**
   * Returns the layer of this parser. This is the configured value.
   *
   * @return
   */
  protected int getDefaultLayer() {
    return iDefaultLayer;
  }


  /**
   * Checks that every indictment.measurementRef refers to an existing measurement
   *
   * @param event
   * @param itemRepairMap
   * @param measurementMap
   * @throws Ipc2547Exception
   */
  protected void validateStructure(Ipc2547Event event, Map<String, ItemRepair> itemRepairMap, Map<String, Measurement> measurementMap)
      throws Ipc2547Exception {
    // Gathers every unresolved reference before throwing, so one exception message lists all bad
    // measurementRef values, one per line.
    boolean failure = false;
    StringBuilder validateText = new StringBuilder();

    for (ProcessStepStatus processStepStatus : event.getProcessStepStatus()) {
      for (Indictment indictment : processStepStatus.getIndictment()) {
        for (String measureRef : indictment.getMeasurementRef()) {
          Measurement measurement = measurementMap.get(measureRef);
          if (measurement == null) {
            validateText.append("measurement not found for indictment.measurementRef '").append(measureRef).append("'\n");
            failure = true;
          }
        }
      }
    }
    if (failure) {
      throw new Ipc2547Exception(validateText.toString());
    }
  }

  private List<FailureDataStruct> getFailureData(int processLayer, List<ItemRepair> itemRepairList) {
    List<FailureDataStruct> resList = new ArrayList<FailureDataStruct>();
    SearchReplacePattern sp = null;

    try {
      // The pattern keeps the text after the last underscore when there are at least three. For
      // example, "A_B_3_R12" becomes the component name "R12".
      sp = new SearchReplacePattern("", true, ".*_.*_.*_(.*)", "$1");
    }
    catch (Exception e) {
      LogHandler.log(LOGGER, LogLevel.INFO, "can not create searchReplacePattern", e);
      // If the pattern cannot be built, no failures are produced for these repairs.
      return resList;
    }

    for (ItemRepair itemRepair : itemRepairList) {
      FailureDataStruct failureData = new FailureDataStruct();
      // Only the first indictment reference of each repair gives the component name.
      failureData.compName = sp.applyPattern(itemRepair.getIndictmentRef().get(0));
      // Only the first repair action is used; an ItemRepair without actions is skipped.
      if (itemRepair.getRepairAction() == null || itemRepair.getRepairAction().isEmpty()) {
        continue;
      }
      String repairKey = itemRepair.getRepairAction().get(0).getRepairKey();
      FailureMapItem d = toolbox.getFailureMapItem(repairKey);
      if (d == null) {
        // An unmapped repair key falls back to sDefaultFailure with an empty first argument and
        // false.
        d = new FailureMapItem("", sDefaultFailure, false);
        LogHandler.log(LOGGER, LogLevel.INFO, "can not map repairKey {0} to failure type, use default value", repairKey);
      }
      // A code of "-1", whether mapped or from the default, drops the entry.
      if (d.getCode().equals("-1")) {
        LogHandler.log(LOGGER, LogLevel.INFO, "ignore repairKey {0} because it's mapped to failure type -1", repairKey);
        continue;
      }
      // The repair key is kept as info so the original key stays visible next to the mapped code.
      failureData.failureTypeCode = d.getCode();
      failureData.repair = d.getRepair();
      failureData.failureCauseCode = "";
      failureData.info = repairKey;
      failureData.processLayer = processLayer;
      LogHandler.log(LOGGER, LogLevel.DEBUG, "use failure type {0} for indictment {1}", d.getCode(), repairKey);
      resList.add(failureData);
    }
    return resList;
  }

  protected List<FailureDataStruct> getFailureData(ProcessStepStatus processStepStatus, int processLayer,
      Map<String, Measurement> measurementMap, Map<String, ItemRepair> itemRepairMap) throws Exception {
    // Produces up to one entry per indictment, measurement reference and component. For example,
    // two references with two components each give four entries, all with the same repair key.
    List<FailureDataStruct> resList = new ArrayList<FailureDataStruct>();
    LogHandler.log(LOGGER, LogLevel.DEBUG, "parse indictments for imageId {0}", processStepStatus.getImageId());

    for (Indictment indictment : processStepStatus.getIndictment()) {
      for (String measurementRef : indictment.getMeasurementRef()) {
        Measurement measurement = measurementMap.get(measurementRef);
        if (measurement == null) {
          throw new Exception("measurement not found for indictment.measurementRef '" + indictment.getMeasurementRef() + "'");
        }
        for (Component component : measurement.getComponent()) {
          // The repair is looked up by the indictment id, so indictments that have no repair
          // contribute nothing.
          ItemRepair itemRepair = itemRepairMap.get(indictment.getIndictmentId());
          if (itemRepair != null) {
            FailureDataStruct failureData = new FailureDataStruct();
            failureData.compName = component.getDesignator();
            try {
              // using the first entry from the repair..
              // TODO: what happen if there are multiple repair keys?
              String repairKey = itemRepair.getRepairAction().get(0).getRepairKey();
              FailureMapItem d = toolbox.getFailureMapItem(repairKey);
              if (d == null) {
                d = new FailureMapItem("", sDefaultFailure, false);
                LogHandler.log(LOGGER, LogLevel.INFO, "can not map repairKey {0} to failure type, use default value", repairKey);
              }
              if (d.getCode().equals("-1")) {
                LogHandler.log(LOGGER, LogLevel.INFO, "ignore repairKey {0} because it's mapped to failure type -1", repairKey);
                // The continue moves on to the next component of the same measurement.
                continue;
              }
              failureData.failureTypeCode = d.getCode();
              failureData.repair = d.getRepair();
              failureData.failureCauseCode = "";
              failureData.info = repairKey;
              failureData.processLayer = processLayer;
              LogHandler.log(LOGGER, LogLevel.DEBUG, "use failure type {0} for indictment {1}", d.getCode(), indictment.getIndictmentKey());
              resList.add(failureData);
            }
            catch (Exception e) {
              LogHandler.log(LOGGER, LogLevel.ERROR, "unable to access repairKey");
            }
          }
        }
      }
    }
    LogHandler.log(LOGGER, LogLevel.DEBUG, "{0} indictments for imageId {1} parsed", resList.size(), processStepStatus.getImageId());
    return resList;
  }
  
  protected List<FailureDataStruct> getTesterFailureData(ProcessStepStatus processStepStatus, int processLayer,
      Map<String, Measurement> measurementMap, Map<String, ItemRepair> itemRepairMap) throws Exception {
    // Mirrors the repair-based builder, but maps the indictment key itself, so entries exist even
    // when no repair was recorded.
    List<FailureDataStruct> resList = new ArrayList<FailureDataStruct>();
    LogHandler.log(LOGGER, LogLevel.DEBUG, "parse indictments for imageId {0}", processStepStatus.getImageId());
    for (Indictment indictment : processStepStatus.getIndictment()) {
      for (String measurementRef : indictment.getMeasurementRef()) {
        Measurement measurement = measurementMap.get(measurementRef);
        if (measurement == null) {
          throw new Exception("measurement not found for indictment.measurementRef '" + indictment.getMeasurementRef() + "'");
        }
        for (Component component : measurement.getComponent()) {
            FailureDataStruct failureData = new FailureDataStruct();
            failureData.compName = component.getDesignator();
            // All components of one indictment share its key and therefore the same failure type.
            FailureMapItem d = toolbox.getFailureMapItem(indictment.getIndictmentKey());
            if (d == null) {
              d = new FailureMapItem("", sDefaultFailure, false);
              LogHandler.log(LOGGER, LogLevel.INFO, "can not map indictmentKey {0} to failure type, use default value", indictment.getIndictmentKey());
            }
            // A code of "-1" skips only this component; the loop carries on with the rest.
            if (d.getCode().equals("-1")) {
              LogHandler.log(LOGGER, LogLevel.INFO, "ignore indictmentKey {0} because it's mapped to failure type -1", indictment.getIndictmentKey());
              continue;
            }
            failureData.failureTypeCode = d.getCode();
            failureData.repair = d.getRepair();
            failureData.failureCauseCode = "";
            failureData.info = indictment.getIndictmentKey();
            failureData.processLayer = processLayer;
            LogHandler.log(LOGGER, LogLevel.DEBUG, "use failure type {0} for indictment {1}", d.getCode(), indictment.getIndictmentKey());
            resList.add(failureData);
         
        }
      }
    }
    LogHandler.log(LOGGER, LogLevel.DEBUG, "{0} indictments for imageId {1} parsed", resList.size(), processStepStatus.getImageId());
    return resList;
  }


  public List<ResultDataStruct> getResultData(ProcessStepStatus processStepStatus) {
    LogHandler.log(LOGGER, LogLevel.DEBUG, "parse measurements for imageId {0}", processStepStatus.getImageId());
    // Measurements without a status are skipped. Only the first measured and expected value of
    // each is used.
    List<ResultDataStruct> resList = new ArrayList<ResultDataStruct>();
    for (Measurement measurement : processStepStatus.getMeasurement()) {
      if (measurement.getStatus() == null) {
        LogHandler.log(LOGGER, LogLevel.WARN, "skip measurement {0} because it has no status", measurement.getMeasurementId());
        continue;
      }
      ResultDataStruct resultData = new ResultDataStruct();

      // measurement numeric
      if ((measurement.getMeasuredNumeric().size() > 0) && (measurement.getExpectedNumeric().size() > 0)) {
        resultData.setName(measurement.getMeasurementId());
        resultData.setValue("" + measurement.getMeasuredNumeric().get(0).getValue());
        resultData.setUnit("" + measurement.getMeasuredNumeric().get(0).getUnits());
        resultData.setMin("" + measurement.getExpectedNumeric().get(0).getMinimum());
        resultData.setMax("" + measurement.getExpectedNumeric().get(0).getMaximum());
        resultData.setFailCode(toolbox.getFailcode(measurement.getStatus()));
        // "N" marks a numeric result and "T" below marks a text result; a measurement with neither
        // form is dropped.
        resultData.setMesstyp("N");
        resList.add(resultData);
      }
      else {
        // measurement alphanumeric
        if ((measurement.getMeasuredOctet().size() > 0)) {
          resultData.setName(measurement.getMeasurementId());
          resultData.setValue(measurement.getMeasuredOctet().get(0).getValue());
          resultData.setUnit("");
          resultData.setMin("");
          resultData.setMax("");
          resultData.setFailCode(toolbox.getFailcode(measurement.getStatus()));
          resultData.setMesstyp("T");
          resList.add(resultData);
        }
      }
    }
    LogHandler.log(LOGGER, LogLevel.DEBUG, "{0} measurements for imageId {1} parsed", resList.size(), processStepStatus.getImageId());
    return resList;
  }

  public void setImmediateProcessing(boolean immediateProcessing) {
    // Needs to be called before parse, since each unit copies the value and the IGNORE decision
    // reads it.
    this.immediateProcessing = immediateProcessing;
  }
}
