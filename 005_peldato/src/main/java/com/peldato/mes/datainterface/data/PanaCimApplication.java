/*
 * Receives PanaCIM messages, parses each one into a PanaCimDataUnit, hands the unit to the
 * processor unless the application is paused, and answers the machine with a reply built from the
 * unit's process results. setMessage drives the flow: parse, then a switch on the parse code, then
 * a switch on the process code, then processReply. Parse errors and an unavailable service instead
 * send a short fault reply through processFaultReply and return early. Each message gets a fresh
 * eventSourceInfo, shared with parser and processor, which carries any exception to the
 * PanaCimError condition raised through eventHandler. atInit registers this object with the
 * placement recipe manager, whose callbacks land in doPlacementRecipeChange.
 */
package com.peldato.mes.datainterface.data;

import com.peldato.mes.datainterface.annotations.AAutoHandler;
import com.peldato.mes.datainterface.annotations.ACondition;
import com.peldato.mes.datainterface.annotations.AInit;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.data.panacim.IPanaCimMessageReceiver;
import com.peldato.mes.datainterface.data.panacim.MessageException;
import com.peldato.mes.datainterface.data.panacim.PanaCimHeaderResult;
import com.peldato.mes.datainterface.data.panacim.PanaCimMessage;
import com.peldato.mes.datainterface.data.panacim.ParseException;
import com.peldato.mes.datainterface.data.smt.BadmarkEvaluator;
import com.peldato.mes.datainterface.data.smt.BadmarkInfo;
import com.peldato.mes.datainterface.data.smt.PanelState;
import com.peldato.mes.datainterface.data.smt.PlacementRecipeCheck;
import com.peldato.mes.datainterface.data.smt.PlacementRecipePatternType;
import com.peldato.mes.datainterface.data.smt.SmtConfiguration;
import com.peldato.mes.datainterface.factories.AConfigurableHandler;
import com.peldato.mes.datainterface.messaging.Condition;
import com.peldato.mes.datainterface.messaging.EventHandler;
import com.peldato.mes.datainterface.messaging.EventSourceInfo;
import com.peldato.mes.datainterface.parser.IParser;
import com.peldato.mes.datainterface.parser.PanaCimParser;
import com.peldato.mes.datainterface.process.IProcessor;
import com.peldato.mes.imsapi.domain.container.Result_smtSerialNumberCheckIn;
import com.peldato.panacim.Message;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.ArrayList;
import java.util.List;

/**
 * Application to handle PanaCIM messages.
 */

@AInstantiationType(name = "panacim", type = InstantiationType.APPLICATION)
public class PanaCimApplication extends AConfigurableHandler implements IPanaCimMessageReceiver, IPlacementRecipeChangeListener {

  /** Logger for this class. */
  private static final String LOGGER = PanaCimApplication.class.getSimpleName();

  /**
   * Written into a work item's place field when the badmark evaluation says the panel position is
   * to be placed.
   */
  private static final int PLACING = 0;

  /**
   * Written into a work item's place field when the panel position is not to be placed.
   */
  private static final int NO_PLACING = 1;

  @AAutoHandler(InstantiationType.PARSER)
  private PanaCimParser parser;

  @AAutoHandler(InstantiationType.PROCESSOR)
  private IProcessor processor;

  /**
   * When true, a successfully parsed message is not sent to the processor; the process code
   * becomes SERVICE_NOT_AVAILABLE, which leads to a fault reply with error code -99.
   */
  private boolean isPaused;

  @AAutoHandler(InstantiationType.TOOL)
  private PlacementRecipeChangeManager placementRecipeMgr;

  @AInit
  public void atInit() {
    // Registers this application as the listener so recipe changes call back into
    // doPlacementRecipeChange; the manager field must already be injected when this runs.
    this.placementRecipeMgr.setPlacementRecipeChangeListener(this);
  }

  @AAutoHandler(InstantiationType.TOOL)
  protected Toolbox toolbox;

  @AAutoHandler(InstantiationType.TOOL)
  private EventHandler eventHandler;

  @AAutoHandler(InstantiationType.TOOL)
  private BadmarkEvaluator badmarkEvaluator;

  @AAutoHandler(InstantiationType.TOOL)
  private SmtConfiguration smtConfiguration;

  /**
   * Raised on every error path in this class, each time with the current eventSourceInfo carrying
   * the exception.
   */
  @ACondition
  private static final Condition PANA_CIM_ERROR_CONDITION = new Condition("PanaCimError");

  @Override
  public void setMessage(PanaCimMessage inMessage) {

    LogHandler.log("MESSAGES", LogLevel.DEBUG, inMessage.getXmlRequestMessage());
    // A new data unit and a new EventSourceInfo are created per message, and the parser gets the
    // same info object, so errors recorded during parsing are visible in the error-reply branch
    // below.
    PanaCimDataUnit panaCimDataUnit = new PanaCimDataUnit();
    this.eventSourceInfo = new EventSourceInfo(null);
    this.parser.setEventSourceInfo(this.eventSourceInfo);

    // Stays NOT_PARSED if parse throws a MessageException, which sends the message into the
    // log-only branch of the switch below rather than the fault-reply branch.
    IParser.Code parseCode = IParser.Code.NOT_PARSED;
    try {
      parseCode = this.parser.parse(inMessage, panaCimDataUnit);
    }
    catch (MessageException e) {
      LogHandler.log(LOGGER, LogLevel.ERROR, "Exception parsing message:\n" + e.getMessage(), e);
      this.eventSourceInfo.setException(e);
      this.eventHandler.raise(PANA_CIM_ERROR_CONDITION, this.eventSourceInfo);
    }
    this.processor.setEventSourceInfo(this.eventSourceInfo);

    // Stays NOT_SENT unless the OK branch runs; the second switch reads this value, so that switch
    // must come after the first.
    IProcessor.Code processCode = IProcessor.Code.NOT_SENT;

    try {
      // Write to database
      switch (parseCode) {
        case OK: {
          // Paused: nothing is sent, and SERVICE_NOT_AVAILABLE is set so the second switch sends
          // the -99 fault reply.
          if (!this.isPaused) {
            // send the data unit to the processor
            processCode = this.processor.send(panaCimDataUnit);
          } else
            processCode = IProcessor.Code.SERVICE_NOT_AVAILABLE;
          break;
        }
        // Both parse failures answer with error code 1 and action code 3. The text is the recorded
        // exception's message if the parser set one, else the parse code's own text. The method
        // then returns, so processReply is not called.
        case PARSE_ERROR:
        case PREPARE_ERROR: {
          PanaCimHeaderResult phr = new PanaCimHeaderResult();
          phr.errorCode = 1;
          if (this.eventSourceInfo.getException() != null)
            phr.errorText = this.eventSourceInfo.getException().getMessage();
          else
            phr.errorText = parseCode.getCodeText();
          phr.actionCode = 3;
          processFaultReply(inMessage, phr);
          LogHandler.log("HTML_MONITOR", LogLevel.ERROR, phr.errorText);
          return;
        }
        // Log-only outcomes: processCode stays NOT_SENT, and the normal reply is still sent by
        // processReply at the end.
        case IGNORE: // ignore the message
        case NOT_IMPLEMENTED: // not implemented
        case NOT_INIT: // not init
        case NOT_PARSED: // not parsed
        case UNSUPPORTED_DATA_FORMAT:
        case STOP: {
          // just log out the result, no actions necessary
          LogHandler.log(LOGGER, LogLevel.INFO, panaCimDataUnit.resultText.toString());
          break;
        }
      }
    }
    catch (UndeclaredThrowableException e) {
      processCode = IProcessor.Code.NOT_SENT;
      LogHandler.log(LOGGER, LogLevel.ERROR, "Server not available:\n" + e.getMessage(), e);
      this.eventSourceInfo.setException(e);
      this.eventHandler.raise(PANA_CIM_ERROR_CONDITION, this.eventSourceInfo);
      PanaCimHeaderResult phr = new PanaCimHeaderResult();
      phr.errorCode = -99;
      phr.errorText = "iTAC.MES.Suite server connection not available";
      phr.actionCode = 3;
      try {
        this.processFaultReply(inMessage, phr);
        LogHandler.log("HTML_MONITOR", LogLevel.ERROR, phr.errorText);
        return;
      }
      catch (ParseException e1) {
        LogHandler.log(LOGGER, LogLevel.ERROR, "sending failed response not successful");
      }

    }
    catch (Exception e) {
      LogHandler.log(LOGGER, LogLevel.ERROR, "Error processing uploadUnit:\n" + e.getMessage(), e);
      LogHandler.log("HTML_MONITOR", LogLevel.ERROR, "Error processing uploadUnit:\n" + e.getMessage());
      this.eventSourceInfo.setException(e);
      this.eventHandler.raise(PANA_CIM_ERROR_CONDITION, this.eventSourceInfo);
    }

    try {
      // the result of the database operation
      // attention: this switch may change values of processCode so don't place it in front of processCode detection
      switch (processCode) {
        // Reached only from the paused case. After a successful fault reply the method returns; if
        // sending fails, the break leads on to processReply.
        case SERVICE_NOT_AVAILABLE: {
          processCode = IProcessor.Code.NOT_SENT;
          LogHandler.log(LOGGER, LogLevel.ERROR, "Service not available:\n");
          this.eventHandler.raise(PANA_CIM_ERROR_CONDITION, this.eventSourceInfo);
          // convert processCode into a return message
          PanaCimHeaderResult phr = new PanaCimHeaderResult();
          phr.errorCode = -99;
          phr.errorText = "iTAC.MES.Suite server connection not available";
          phr.actionCode = 3;
          try {
            this.processFaultReply(inMessage, phr);
            LogHandler.log("HTML_MONITOR", LogLevel.ERROR, phr.errorText);
            return;
          }
          catch (ParseException e) {
            LogHandler.log(LOGGER, LogLevel.ERROR, "sending failed response not successful");
            break;
          }
        }

        case NOT_SENT: {
          PanaCimHeaderResult phr = new PanaCimHeaderResult();
          phr.errorCode = -99;
          phr.errorText = "iTAC.MES.Suite server connection not available";
          phr.actionCode = 3;
          break;
        }
        // nothing to do in case of processResult.OK
        default : {
          break;
        }
      }
    }
    catch (Exception e) {
      LogHandler.log(LOGGER, LogLevel.ERROR, "Error processing uploadUnit:\n" + e.getMessage(), e);
      this.eventSourceInfo.setException(e);
      this.eventHandler.raise(PANA_CIM_ERROR_CONDITION, this.eventSourceInfo);
    }
    //
    // send the response message
    //
    try {
      // Sends the normal reply on every path that did not return after a fault reply, including
      // parse outcomes that were only logged.
      this.processReply(inMessage, panaCimDataUnit);
    }
    catch (ParseException e) {
      LogHandler.log(LOGGER, LogLevel.ERROR, "Error processing message reply:\n" + e.getMessage(), e);
      this.eventSourceInfo.setException(e);
      this.eventHandler.raise(PANA_CIM_ERROR_CONDITION, this.eventSourceInfo);
    }
  }

  /**
   * Sends only a result block with the given error, action and text; nothing is sent when the
   * message asks for no reply. If setting the result throws MessageException, the error is raised
   * and sending is still attempted.
   */
  private void processFaultReply(PanaCimMessage inMessage, PanaCimHeaderResult phr) throws ParseException {
    if (!inMessage.replyRequested()) {
      return;
    }
    // create response message
    try {
      inMessage.createResponseMessage();
      Message.Body.Result result = new Message.Body.Result();
      result.setErrorCode(phr.errorCode);
      result.setActionCode(phr.actionCode);
      result.setErrorText(phr.errorText);
      inMessage.getOrCreateBody(inMessage.getResponseMessage()).setResult(result);
    }
    catch (MessageException e) {
      if (this.eventSourceInfo.getContent() != null) {
        this.eventSourceInfo.getContent().append("\nResponse Message:\n").append(inMessage.getXmlResponseMessageString());
      }
      this.eventSourceInfo.setException(e);
      this.eventHandler.raise(PANA_CIM_ERROR_CONDITION, this.eventSourceInfo);
      LogHandler.log(LOGGER, LogLevel.ERROR, "Error setting response value:\n" + e.getMessage(), e);
    }

    if (this.eventSourceInfo.getContent() != null) {
      this.eventSourceInfo.getContent().append("\nResponse Message:\n").append(inMessage.getXmlResponseMessageString());
    }
    try {
      inMessage.sendResponseMessage();
    }
    catch (Exception e) {
      LogHandler.log(LOGGER, LogLevel.ERROR, "Error sending response value:\n" + e.getMessage(), e);
      this.eventSourceInfo.setException(e);
      this.eventHandler.raise(PANA_CIM_ERROR_CONDITION, this.eventSourceInfo);
    }
  }

  /**
   * process the reply to the caller (first implementation: sync mode)
   *
   * @param inMessage
   * @param panaCimDataUnit
   * @throws ParseException
   */
  protected void processReply(PanaCimMessage inMessage, PanaCimDataUnit panaCimDataUnit) throws ParseException {
    // Messages that request no reply get nothing, so none of the result handling below runs for
    // them.
    if (!inMessage.replyRequested()) {
      return;
    }

    // create response message
    try {
      // Guard for callers that reach this method without an EventSourceInfo; setMessage always
      // sets one first.
      if (this.eventSourceInfo == null) {
        this.eventSourceInfo = new EventSourceInfo(inMessage);
      }
      Message.Body.Result result = null;
      inMessage.createResponseMessage();
      result = new Message.Body.Result();
      // The result starts as success (0, 0, empty text). Later blocks overwrite it, and the
      // PanaCimHeaderResult block only does so while the action code is still 0.
      result.setErrorCode(0);
      result.setActionCode(0);
      result.setErrorText("");
      inMessage.getOrCreateBody(inMessage.getResponseMessage()).setResult(result);

      // write the body of the message
      Object resultObject = null;

      // Each process result is matched by type. A PanaCimCheckMaterialResult is also a
      // PanaCimHeaderResult, so it passes through both the material block and the header block at
      // the end of the loop.
      if (panaCimDataUnit.processResultList != null && panaCimDataUnit.processResultList.size() > 0) {
        for (ProcessResult resultItem : panaCimDataUnit.processResultList) {
          resultObject = resultItem.getResultObject();
          Message.Body responseMessageBody = inMessage.getOrCreateBody(inMessage.getResponseMessage());

          // process result of serialNumberCheckUnit
          if (resultObject instanceof Result_smtSerialNumberCheckIn) {
            // if there is a result, we will build the result message
            UploadSmtSerialNumberCheckInUnit uploadUnit = (UploadSmtSerialNumberCheckInUnit) resultItem.getUploadUnitReference();
            // The check-in result is stored on the upload unit before the recipe name is
            // calculated, because the calculation reads values from that unit.
            Result_smtSerialNumberCheckIn checkinResult = (Result_smtSerialNumberCheckIn) resultObject;
            uploadUnit.setCheckInResult(checkinResult);

            // now build the return message
            Message.Body.Pcb sourcePcb = inMessage.getBody().getPcb();
            Message.Body.Pcb pcb = new Message.Body.Pcb();
            pcb.setBarcode(sourcePcb.getBarcode());
            pcb.setScannerMountSide(sourcePcb.getScannerMountSide());
            pcb.setPcbSide(sourcePcb.getPcbSide());

            // Message class 501 echoes serial number and model code unchanged. Other classes get a
            // model code from calculatePlacementRecipeName instead.
            if (inMessage.getHeader().getMessageClass() == 501) {
              pcb.setBarcode(sourcePcb.getBarcode());
              pcb.setSerialNo(sourcePcb.getSerialNo());
              pcb.setModelCode(sourcePcb.getModelCode());
            } else {
              // implements a placement recipe check, it calculates the correct placement recipe
              // according to the configuration (by the business person) and calculates the placement recipe show on the DB
              // and also writes back the panelStates from the checkinResult
              // as a result a new placement recipe name will be determined
              // if there is no change to the current placement recipe, the same placement recipe will be calculated and should be
              // returned by this call
              pcb
                  .setModelCode(calculatePlacementRecipeName(uploadUnit));
              pcb.setSerialNo(sourcePcb.getSerialNo());
            }
            //
            // in the answer we always fill the product name to this value
            //
            {
              // The product name in the reply always comes from the check-in result's PART_NUMBER
              // value, and the side from the incoming PCB.
              responseMessageBody.setPcb(pcb);
              Message.Body.Product product = new Message.Body.Product();
              product.setName(uploadUnit.getSerialNoCheckUploadResultValue(ImsApiKey.PART_NUMBER));
              product.setSide(sourcePcb.getPcbSide());
              responseMessageBody.setProduct(product);
            }
            // Reads the model code of the incoming message, not the calculated one, as the current
            // recipe passed to the badmark evaluation.
            String currentPlacementRecipe = inMessage.getBody().getPcb().getModelCode();
            int conveyorLane = inMessage.getHeader().getLocation().getLaneNo();
            // now go through the badmark check
            PlacementRecipeCheck placementRecipeCheck = this.smtConfiguration.getPlacementRecipeCheck();
            // Called with null as the first argument; the returned info provides the panel states,
            // the accept decision and the reason.
            BadmarkInfo checkResult = this.badmarkEvaluator.evaluate(null, placementRecipeCheck, uploadUnit, checkinResult,
                currentPlacementRecipe, conveyorLane);

            // One work item is added per panel state. A non-numeric position is logged, and the
            // item is still added with no position set.
            if (null != checkResult.getPanelStates()) {
              Message.Body.WorkItems workItems = new Message.Body.WorkItems();
              responseMessageBody.setWorkItems(workItems);
              for (PanelState panelState : checkResult.getPanelStates()) {
                Message.Body.WorkItems.WorkItem workItem = new Message.Body.WorkItems.WorkItem();
                try {
                  workItem.setPos(Integer.parseInt(panelState.getPosition()));
                } catch (Exception e) {
                  LogHandler.log(LOGGER, LogLevel.WARN, "panelState.position {0} has an invalid (non-numerical) value",
                      panelState.getPosition());
                }
                // Maps the panel state's place flag to 0 for place and 1 for do not place.
                workItem.setPlace(panelState.isPlace() ? PLACING : NO_PLACING);
                workItems.getWorkItem().add(workItem);
              }
              responseMessageBody.getWorkItems().getWorkItem();
            }

            LogHandler.log(LOGGER, LogLevel.INFO, checkResult.toString());
            // Accept gives 0, empty text and 0. Deny gives error code 1, the evaluator's reason
            // and action code 3.
            if (checkResult.isAcceptBoard()) {
              LogHandler.log(LOGGER, LogLevel.INFO, "accept board " + sourcePcb.getBarcode());
              result.setErrorCode(0);
              result.setErrorText("");
              result.setActionCode(0);
            } else {
              LogHandler.log(LOGGER, LogLevel.INFO, "deny board " + sourcePcb.getBarcode());
              result.setErrorCode(1);
              result.setErrorText(checkResult.getReason());
              result.setActionCode(3);
            }
            // action code 9 (ERROR ABORT) is used for message class 501 if an error text is present
            if (inMessage.getHeader().getMessageClass() == 501 && !result.getErrorText().isEmpty()) {
              result.setActionCode(9);
            }
          }
          // process result of materialCheckUnit
          if (resultObject instanceof PanaCimCheckMaterialResult) {
            PanaCimCheckMaterialResult pcmr = (PanaCimCheckMaterialResult) resultObject;

            // handle error message here. Different error handling depending on message type
            if (panaCimDataUnit.getMessageClass() == 530) // H530 : split
            {
              // MATERIAL_ID has been scanned - set state in answer
              if (pcmr.materialBinData != null) {
                if (pcmr.errorText != null && !pcmr.errorText.isEmpty()) {
                  Message.Body.MatBlocks.MatBlock matBlock = new Message.Body.MatBlocks.MatBlock();
                  Message.Body.MatBlocks matBlocks = new Message.Body.MatBlocks();

                  matBlock.setMaterialID(pcmr.materialBinData.materialBinNr);
                  matBlock.setReasonID(pcmr.errorCode); // Reason for warning
                  matBlock.setReasonText(pcmr.errorText); // Warning text
                  matBlocks.getMatBlock().add(matBlock);
                  responseMessageBody.setMatBlocks(matBlocks);
                  result.setErrorCode(0);
                  result.setErrorText("MES detected a warning");
                  result.setActionCode(1); //  Following action will not be performed
                }
              }
            } else if (panaCimDataUnit.getMessageClass() == 520)
            {
              // VERIFY_CYCLE
              if (pcmr.materialBinData != null) {
                // Class 520 builds the same warning block as 530, but sets action code 3, so the
                // machine pauses until it is restarted.
                if (pcmr.errorText != null && !pcmr.errorText.isEmpty()) {
                  Message.Body.MatBlocks matBlocks = new Message.Body.MatBlocks();
                  Message.Body.MatBlocks.MatBlock matBlock = new Message.Body.MatBlocks.MatBlock();

                  matBlock.setMaterialID(pcmr.materialBinData.materialBinNr);
                  matBlock.setReasonID(pcmr.errorCode);
                  matBlock.setReasonText(pcmr.errorText);
                  matBlocks.getMatBlock().add(matBlock);
                  responseMessageBody.setMatBlocks(matBlocks);
                  result.setErrorCode(0);
                  result.setErrorText("MES detected a warning");
                  result.setActionCode(3); // Machine will pause until "Con Start" is pressed.
                }
              }
            } else if (pcmr.errorCode == 0 && pcmr.materialBinData != null) {
              Message.Body.Material material = new Message.Body.Material();
              material.setId(pcmr.materialBinData.materialBinNr);
              material.setState(pcmr.panaCimState);
              Message.Body.Material.Detail detail = new Message.Body.Material.Detail();
              // fill in the bin data from database
              detail.setPart(pcmr.materialBinData.partNr);
              detail.setQty(new Double(pcmr.materialBinData.quantity).intValue());
              detail.setLot(pcmr.materialBinData.chargeNr);
              detail.setVendor(pcmr.materialBinData.supplierName);
              detail.setUserdata(pcmr.materialBinData.classification1);
              material.setDetail(detail);
              responseMessageBody.setMaterial(material);
            } else {
              // Without bin data or with an error, only the id and state are sent, which default
              // to "???" and 1 unless the check set them.
              Message.Body.Material material = new Message.Body.Material();
              material.setId(pcmr.materialId);
              material.setState(pcmr.panaCimState);
              responseMessageBody.setMaterial(material);
            }
          }
          // process general messages
          if (resultObject instanceof PanaCimHeaderResult) {
            PanaCimHeaderResult phr = (PanaCimHeaderResult) resultObject;
            // The first non-OK action code wins. For example, a denied board (action 3) keeps its
            // code and text even if a later header result carries action 2.
            if (result.getActionCode() == 0)  // we only will report a new error code if the old one has been the OK-Case
            {
              result.setErrorCode(phr.errorCode);
              result.setErrorText(phr.errorText);
              result.setActionCode(phr.actionCode);
            }
          }
        }
      }

    }
    catch (MessageException e) {
      // A failure while building the body still leads to a send attempt below, with whatever
      // response content was built so far.
      if (this.eventSourceInfo.getContent() != null) {
        this.eventSourceInfo.getContent().append("\nResponse Message:\n").append(inMessage.getXmlResponseMessageString());
      }
      this.eventSourceInfo.setException(e);
      this.eventHandler.raise(PANA_CIM_ERROR_CONDITION, this.eventSourceInfo);
      LogHandler.log(LOGGER, LogLevel.ERROR, "Error setting response value:\n" + e.getMessage(), e);
    }

    if (this.eventSourceInfo.getContent() != null) {
      this.eventSourceInfo.getContent().append("\nResponse Message:\n").append(inMessage.getXmlResponseMessageString());
    }
    try {
      // Send failures are logged and raised, not thrown, so the ParseException in the signature
      // does not come from here.
      inMessage.sendResponseMessage();
    }
    catch (Exception e) {
      LogHandler.log(LOGGER, LogLevel.ERROR, "Error sending response value:\n" + e.getMessage(), e);
      this.eventSourceInfo.setException(e);
      this.eventHandler.raise(PANA_CIM_ERROR_CONDITION, this.eventSourceInfo);
    }

  }

  /**
   * Builds one value per PlacementRecipePatternType constant, in enum declaration order, and
   * passes them as an array to the unit's generate pattern. Reordering the enum changes the
   * pattern input. For WORKSTEP_AVO, the PROCESS_LAYER value is used instead, translated through
   * the toolbox text map when the map has that key.
   */
  protected String calculatePlacementRecipeName(ISmtSerialNumberCheckIn uploadUnitRef) {
    List<String> valueList = new ArrayList<>();
    for (PlacementRecipePatternType item : PlacementRecipePatternType.values()) {
      String sKeyValue = uploadUnitRef.getSerialNoCheckUploadResultValue(item.getImsApiKey());
      if (item.getImsApiKey() == ImsApiKey.WORKSTEP_AVO) {
        sKeyValue = uploadUnitRef.getSerialNoCheckUploadResultValue(ImsApiKey.PROCESS_LAYER);
        if (this.toolbox.getTextMap().containsKey(sKeyValue)) {
          sKeyValue = this.toolbox.getTextMap().get(sKeyValue);
        }
      }
      LogHandler.log(LOGGER, LogLevel.INFO, item.getImsApiKey() + ":" + sKeyValue);
      valueList.add(sKeyValue);
    }
    return uploadUnitRef.getPlacementRecipeCheck().getPlacementRecipeGeneratePattern().get(valueList.toArray());
  }

  /**
   * @param parser the parser to set
   */
  public void setParser(PanaCimParser parser) {
    this.parser = parser;
  }

  /**
   * @param processor the processor to set
   */

  public void setProcessor(IProcessor processor) {
    this.processor = processor;
  }

  /**
   * set the application into paused mode
   */
  public void setPaused(boolean paused) {
    // Read by setMessage for each message that parses OK; see isPaused.
    this.isPaused = paused;
  }

  /**
   * Only stores the program name on the upload unit and reports success with true.
   */
  @Override
  public boolean doPlacementRecipeChange(String programName, ISmtSerialNumberCheckIn uploadUnitRef, int conveyor) {
    uploadUnitRef.setProgramName(programName);
    return true;
  }
}
