/*
 * Represents one machine log book entry for the client API. It holds identity and station, entry
 * type, validity period, author, texts, message classification as paired ID and name fields,
 * confirmation data, fifteen numbered free-text slots, and the station's line, cell and machine
 * group numbers with descriptions. Every field starts as null. Every field has a setter that
 * stores the argument unchanged and returns the same instance, so an entry is built by chaining
 * setter calls. Only some fields have getters, while toString prints all of them in declaration
 * order.
 */
package com.peldato.mes.clientapi.domain.pm.dto;

import com.peldato.mes.core.domain.entity.BdeMdeNotificationGrpDO;
import com.peldato.restframework.domain.dto.ClientApiDateTime;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class PmMachineLog implements Serializable
{
  /**
   * Fixed so that Java serialization accepts streams written by builds with a matching class
   * shape; changing it makes those streams fail with InvalidClassException.
   */
  private static final long serialVersionUID = -4998016495405401335L;

  /**
   * Wrapper types are used throughout so that null can mean "not filled"; a primitive long here
   * would turn an unset ID into 0.
   */
  @ApiModelProperty(value = "Machine log ID.")
  private Long machineLogId = null;

  @ApiModelProperty(value = "Station ID.")
  private Long stationId = null;

  /**
   * The notes on later fields tie them to particular entry types, but no setter here looks at
   * logEntryType, so whoever builds the entry must keep the type and the filled fields consistent.
   */
  @ApiModelProperty(value = "The type of the log entry.")
  private LogEntryType logEntryType = null;

  /**
   * from and to are stored independently by setFrom and setTo; nothing here checks that from comes
   * before to, or that either one is present.
   */
  @ApiModelProperty(value = "Start date of the validity period for the entry.")
  private ClientApiDateTime from = null;

  @ApiModelProperty(value = "End date of the validity period for the entry.")
  private ClientApiDateTime to = null;

  /**
   * The "[Code] - [Name]" form for non-LOG entries is only described; this class stores whatever
   * string it is given and does no formatting of its own.
   */
  @ApiModelProperty(value = "The subject entered during creation for entries of type \"LOG\", the respective [Code] - [Name] of the entry for machine conditions and machine messages")
  private String subject = null;

  /**
   * author and confirmationUser are plain PmUser references that are stored and returned as given,
   * with no copy made.
   */
  @ApiModelProperty(value = "The user who created the entry.")
  private PmUser author = null;

  @ApiModelProperty(value = "The machine message text (with a dynamic part automatically generated) or a text completely manually entered.")
  private String text = null;

  @ApiModelProperty(value = "Date of the creation")
  private ClientApiDateTime createdOn = null;

  @ApiModelProperty(value = "Date of the last change")
  private ClientApiDateTime editedOn = null;

  @ApiModelProperty(value = "The detailed information on the machine condition booking", notes = "This text is passed by means of the mdcGetStationConditions API function")
  private String stateDetails = null;


  /**
   * From collectionPoint down to usage the notes limit filling to machine condition and machine
   * message entries; for other entry types these fields are expected to keep their null default.
   */
  @ApiModelProperty(value = "The name of the data collection point", notes = "Only filled for log book entries of the type \"Machine condition\" and \"Machine message\"")
  private String collectionPoint = null;

  @ApiModelProperty(value = "The name of the resource", notes = "Only filled for log book entries of the type \"Machine condition\" and \"Machine message\"")
  private String resources = null;

  /**
   * messageClassId and messageClass are separate fields with separate setters, so setting the ID
   * neither fills in nor clears the name; the same holds for the cause and effect pairs below.
   */
  @ApiModelProperty(value = "The ID of the message class", notes = "Only filled for log book entries of the type \"Machine condition\" and \"Machine message\"")
  private Long messageClassId = null;
  @ApiModelProperty(value = "The name of the message class", notes = "Only filled for log book entries of the type \"Machine condition\" and \"Machine message\"")
  private String messageClass = null;

  @ApiModelProperty(value = "The ID of the message cause", notes = "Only filled for log book entries of the type \"Machine condition\" and \"Machine message\"")
  private Long causeId = null;
  @ApiModelProperty(value = "The name of the message cause", notes = "Only filled for log book entries of the type \"Machine condition\" and \"Machine message\"")
  private String cause = null;

  @ApiModelProperty(value = "The ID of the message effect", notes = "Only filled for log book entries of the type \"Machine condition\" and \"Machine message\"")
  private Long effectId = null;
  @ApiModelProperty(value = "The name of the message effect", notes = "Only filled for log book entries of the type \"Machine condition\" and \"Machine message\"")
  private String effect = null;

  /**
   * The 1 to 100 range exists only in the description; there is no validation annotation, and
   * setPriority stores any Integer, including 0, negative values or null.
   */
  @ApiModelProperty(value = "The number for individual prioritization of the message [1 - 100]", notes = "Only filled for log book entries of the type \"Machine condition\" and \"Machine message\"")
  private Integer priority = null;

  @ApiModelProperty(value = "The individual comment on the data collection point", notes = "Only filled for log book entries of the type \"Machine condition\" and \"Machine message\"")
  private String comment = null;

  @ApiModelProperty(value = "The description of the action to be performed", notes = "Only filled for log book entries of the type \"Machine condition\" and \"Machine message\"")
  private String actionPlan = null;

  @ApiModelProperty(value = "The name of the message type", notes = "Only filled for log book entries of the type \"Machine condition\" and \"Machine message\"")
  private String messageType = null;

  /**
   * Boolean rather than boolean gives three states, where null is what entries other than machine
   * messages keep.
   */
  @ApiModelProperty(value = "A flag that identifies the machine message as \"dynamic\"", notes = "Only filled for log book entries of the type \"Machine message\"")
  private Boolean dynamic = null;


  @ApiModelProperty(value = "The text of the dynamic message", notes = "Only filled for log book entries of the type \"Machine message\"")
  private String longDesc = null;

  /**
   * usage holds a value of the USAGEMODE type nested in the core entity class
   * BdeMdeNotificationGrpDO, so this DTO depends directly on that module.
   */
  @ApiModelProperty(value = "The indication of the usage", notes = "Only filled for log book entries of the type \"Machine condition\" and \"Machine message\"")
  private BdeMdeNotificationGrpDO.USAGEMODE usage = null;

  /**
   * The three confirmation fields are set and read independently; a confirmationDate without a
   * confirmationUser is not prevented here.
   */
  @ApiModelProperty(value = "The confirmation date")
  private ClientApiDateTime confirmationDate = null;

  @ApiModelProperty(value = "The confirming user")
  private PmUser confirmationUser = null;

  @ApiModelProperty(value = "The text of the comment field for the confirmation")
  private String confirmationComment = null;

  /**
   * textInfo1 to textInfo15 are fifteen fixed slots, each with its own getter and setter; a
   * sixteenth slot would need a new field, a setter, a getter and an add call in toString.
   */
  @ApiModelProperty(value = "The individual additional information 1 on the logbook entry")
  private String textInfo1 = null;

  @ApiModelProperty(value = "The individual additional information 2 on the logbook entry")
  private String textInfo2 = null;

  @ApiModelProperty(value = "The individual additional information 3 on the logbook entry")
  private String textInfo3 = null;

  @ApiModelProperty(value = "The individual additional information 4 on the logbook entry")
  private String textInfo4 = null;

  @ApiModelProperty(value = "The individual additional information 5 on the logbook entry")
  private String textInfo5 = null;

  @ApiModelProperty(value = "The individual additional information 6 on the logbook entry")
  private String textInfo6 = null;

  @ApiModelProperty(value = "The individual additional information 7 on the logbook entry")
  private String textInfo7 = null;

  @ApiModelProperty(value = "The individual additional information 8 on the logbook entry")
  private String textInfo8 = null;

  @ApiModelProperty(value = "The individual additional information 9 on the logbook entry")
  private String textInfo9 = null;

  @ApiModelProperty(value = "The individual additional information 10 on the logbook entry")
  private String textInfo10 = null;

  @ApiModelProperty(value = "The individual additional information 11 on the logbook entry")
  private String textInfo11 = null;

  @ApiModelProperty(value = "The individual additional information 12 on the logbook entry")
  private String textInfo12 = null;

  @ApiModelProperty(value = "The individual additional information 13 on the logbook entry")
  private String textInfo13 = null;

  @ApiModelProperty(value = "The individual additional information 14 on the logbook entry")
  private String textInfo14 = null;

  @ApiModelProperty(value = "The individual additional information 15 on the logbook entry")
  private String textInfo15 = null;

  /**
   * The station hierarchy is stored as number and description pairs for station, machine group,
   * cell and line; none of these is derived from stationId, and each is set by its own call.
   */
  @ApiModelProperty(value = "The number of the station")
  private String stationNumber = null;
  @ApiModelProperty(value = "The description of the station")
  private String stationDescription = null;
  @ApiModelProperty(value = "The number of the machine group for the station")
  private String machineGroupNumber = null;
  @ApiModelProperty(value = "The description of the machine group number")
  private String machineGroupDescription = null;
  @ApiModelProperty(value = "The number of the cell for the station")
  private String cellNumber = null;
  @ApiModelProperty(value = "The description of the cell number")
  private String cellDescription = null;
  @ApiModelProperty(value = "The number of the line for the station")
  private String lineNumber = null;
  @ApiModelProperty(value = "The description of the line number")
  private String lineDescription = null;

  /**
   * Like every setter below, it assigns the argument without checks and returns this. For example,
   * new PmMachineLog().setMachineLogId(5L).setStationId(7L) yields one object with both IDs set.
   */
  public PmMachineLog setMachineLogId(Long machineLogId)
  {
    this.machineLogId = machineLogId;
    return this;
  }

  public PmMachineLog setLogEntryType(LogEntryType logEntryType)
  {
    this.logEntryType = logEntryType;
    return this;
  }

  public PmMachineLog setFrom(ClientApiDateTime from)
  {
    this.from = from;
    return this;
  }

  public PmMachineLog setTo(ClientApiDateTime to)
  {
    this.to = to;
    return this;
  }

  public PmMachineLog setSubject(String subject)
  {
    this.subject = subject;
    return this;
  }

  public PmMachineLog setAuthor(PmUser author)
  {
    this.author = author;
    return this;
  }

  public PmMachineLog setText(String text)
  {
    this.text = text;
    return this;
  }

  public PmMachineLog setCreatedOn(ClientApiDateTime createdOn)
  {
    this.createdOn = createdOn;
    return this;
  }

  public PmMachineLog setEditedOn(ClientApiDateTime editedOn)
  {
    this.editedOn = editedOn;
    return this;
  }

  public PmMachineLog setStateDetails(String stateDetails)
  {
    this.stateDetails = stateDetails;
    return this;
  }


  public PmMachineLog setCollectionPoint(String collectionPoint)
  {
    this.collectionPoint = collectionPoint;
    return this;
  }

  public PmMachineLog setResources(String resources)
  {
    this.resources = resources;
    return this;
  }

  public PmMachineLog setMessageClass(String messageClass)
  {
    this.messageClass = messageClass;
    return this;
  }

  public PmMachineLog setCause(String cause)
  {
    this.cause = cause;
    return this;
  }

  public PmMachineLog setEffect(String effect)
  {
    this.effect = effect;
    return this;
  }

  public PmMachineLog setPriority(Integer priority)
  {
    this.priority = priority;
    return this;
  }

  public PmMachineLog setComment(String comment)
  {
    this.comment = comment;
    return this;
  }

  public PmMachineLog setActionPlan(String actionPlan)
  {
    this.actionPlan = actionPlan;
    return this;
  }

  public PmMachineLog setMessageType(String messageType)
  {
    this.messageType = messageType;
    return this;
  }

  public PmMachineLog setDynamic(Boolean dynamic)
  {
    this.dynamic = dynamic;
    return this;
  }

  public PmMachineLog setLongDesc(String longDesc)
  {
    this.longDesc = longDesc;
    return this;
  }

  public PmMachineLog setUsage(BdeMdeNotificationGrpDO.USAGEMODE usage)
  {
    this.usage = usage;
    return this;
  }

  public PmMachineLog setConfirmationDate(ClientApiDateTime confirmationDate)
  {
    this.confirmationDate = confirmationDate;
    return this;
  }

  public PmMachineLog setConfirmationUser(PmUser confirmationUser)
  {
    this.confirmationUser = confirmationUser;
    return this;
  }

  public PmMachineLog setConfirmationComment(String confirmationComment)
  {
    this.confirmationComment = confirmationComment;
    return this;
  }


  public PmMachineLog setTextInfo1(String textInfo1)
  {
    this.textInfo1 = textInfo1;
    return this;
  }

  public PmMachineLog setTextInfo2(String textInfo2)
  {
    this.textInfo2 = textInfo2;
    return this;
  }

  public PmMachineLog setTextInfo3(String textInfo3)
  {
    this.textInfo3 = textInfo3;
    return this;
  }

  public PmMachineLog setTextInfo4(String textInfo4)
  {
    this.textInfo4 = textInfo4;
    return this;
  }

  public PmMachineLog setTextInfo5(String textInfo5)
  {
    this.textInfo5 = textInfo5;
    return this;
  }

  public PmMachineLog setTextInfo6(String textInfo6)
  {
    this.textInfo6 = textInfo6;
    return this;
  }

  public PmMachineLog setTextInfo7(String textInfo7)
  {
    this.textInfo7 = textInfo7;
    return this;
  }

  public PmMachineLog setTextInfo8(String textInfo8)
  {
    this.textInfo8 = textInfo8;
    return this;
  }

  public PmMachineLog setTextInfo9(String textInfo9)
  {
    this.textInfo9 = textInfo9;
    return this;
  }

  public PmMachineLog setTextInfo10(String textInfo10)
  {
    this.textInfo10 = textInfo10;
    return this;
  }

  public PmMachineLog setTextInfo11(String textInfo11)
  {
    this.textInfo11 = textInfo11;
    return this;
  }

  public PmMachineLog setTextInfo12(String textInfo12)
  {
    this.textInfo12 = textInfo12;
    return this;
  }

  public PmMachineLog setTextInfo13(String textInfo13)
  {
    this.textInfo13 = textInfo13;
    return this;
  }

  public PmMachineLog setTextInfo14(String textInfo14)
  {
    this.textInfo14 = textInfo14;
    return this;
  }

  public PmMachineLog setTextInfo15(String textInfo15)
  {
    this.textInfo15 = textInfo15;
    return this;
  }

  /**
   * Setting stationNumber leaves stationId and the group, cell and line fields unchanged; each
   * level must be set separately.
   */
  public PmMachineLog setStationNumber(String stationNumber)
  {
    this.stationNumber = stationNumber;
    return this;
  }

  @SuppressWarnings("unused")
  public PmMachineLog setMachineGroupNumber(String machineGroupNumber)
  {
    this.machineGroupNumber = machineGroupNumber;
    return this;
  }

  @SuppressWarnings("unused")
  public PmMachineLog setCellNumber(String cellNumber)
  {
    this.cellNumber = cellNumber;
    return this;
  }

  public PmMachineLog setLineNumber(String lineNumber)
  {
    this.lineNumber = lineNumber;
    return this;
  }

  @SuppressWarnings("unused")
  public PmMachineLog setStationDescription(String stationDescription)
  {
    this.stationDescription = stationDescription;
    return this;
  }

  @SuppressWarnings("unused")
  public PmMachineLog setMachineGroupDescription(String machineGroupDescription)
  {
    this.machineGroupDescription = machineGroupDescription;
    return this;
  }

  @SuppressWarnings("unused")
  public PmMachineLog setCellDescription(String cellDescription)
  {
    this.cellDescription = cellDescription;
    return this;
  }

  @SuppressWarnings("unused")
  public PmMachineLog setLineDescription(String lineDescription)
  {
    this.lineDescription = lineDescription;
    return this;
  }

  /**
   * Getters exist for text, the fifteen textInfo slots, the five ID fields, priority, comment,
   * actionPlan and the confirmation fields; each returns the field as stored, so null when it was
   * never set.
   */
  public String getText()
  {
    return text;
  }

  public String getTextInfo1()
  {
    return textInfo1;
  }

  public String getTextInfo2()
  {
    return textInfo2;
  }

  public String getTextInfo3()
  {
    return textInfo3;
  }

  public String getTextInfo4()
  {
    return textInfo4;
  }

  public String getTextInfo5()
  {
    return textInfo5;
  }

  public String getTextInfo6()
  {
    return textInfo6;
  }

  public String getTextInfo7()
  {
    return textInfo7;
  }

  public String getTextInfo8()
  {
    return textInfo8;
  }

  public String getTextInfo9()
  {
    return textInfo9;
  }

  public String getTextInfo10()
  {
    return textInfo10;
  }

  public String getTextInfo11()
  {
    return textInfo11;
  }

  public String getTextInfo12()
  {
    return textInfo12;
  }

  public String getTextInfo13()
  {
    return textInfo13;
  }

  public String getTextInfo14()
  {
    return textInfo14;
  }

  public String getTextInfo15()
  {
    return textInfo15;
  }


  /**
   * The class, cause and effect ID getters and setters are grouped here; the matching name fields
   * messageClass, cause and effect have setters only.
   */
  public Long getMessageClassId()
  {
    return messageClassId;
  }

  public PmMachineLog setMessageClassId(Long messageClassId)
  {
    this.messageClassId = messageClassId;
    return this;
  }

  public Long getCauseId()
  {
    return causeId;
  }

  public PmMachineLog setCauseId(Long causeId)
  {
    this.causeId = causeId;
    return this;
  }

  public Long getEffectId()
  {
    return effectId;
  }

  public PmMachineLog setEffectId(Long effectId)
  {
    this.effectId = effectId;
    return this;
  }

  /**
   * Sets only the numeric stationId; stationNumber and the other hierarchy fields keep whatever
   * they held.
   */
  @SuppressWarnings("unused")
  public PmMachineLog setStationId(Long stationId)
  {
    this.stationId = stationId;
    return this;
  }

  public Long getMachineLogId()
  {
    return machineLogId;
  }

  /**
   * Returns the Integer as stored; a caller that unboxes it to int gets a NullPointerException
   * when priority was never set.
   */
  public Integer getPriority()
  {
    return priority;
  }

  public String getComment()
  {
    return comment;
  }

  public String getActionPlan()
  {
    return actionPlan;
  }

  public Long getStationId()
  {
    return stationId;
  }

  /**
   * Returns the stored reference itself, not a copy.
   */
  public ClientApiDateTime getConfirmationDate()
  {
    return confirmationDate;
  }

  public PmUser getConfirmationUser()
  {
    return confirmationUser;
  }

  public String getConfirmationComment()
  {
    return confirmationComment;
  }

  /**
   * Joins name=value pairs with ", " between "PmMachineLog[" and "]". String fields are wrapped in
   * single quotes and the others are not. Concatenation prints null as "null", so an unset subject
   * shows as subject='null' and an unset stationId as stationId=null. author, the date fields and
   * usage are rendered through their own toString.
   */
  @Override
  public String toString()
  {
    // The pairs follow field declaration order; a newly added field needs its own add call here,
    // or it will not appear in the output.
    return new StringJoiner(", ", PmMachineLog.class.getSimpleName() + "[", "]")
        .add("machineLogId=" + machineLogId)
        .add("stationId=" + stationId)
        .add("logEntryType=" + logEntryType)
        .add("from=" + from)
        .add("to=" + to)
        .add("subject='" + subject + "'")
        .add("author=" + author)
        .add("text='" + text + "'")
        .add("createdOn=" + createdOn)
        .add("editedOn=" + editedOn)
        .add("stateDetails='" + stateDetails + "'")
        .add("collectionPoint='" + collectionPoint + "'")
        .add("resources='" + resources + "'")
        .add("messageClassId=" + messageClassId)
        .add("messageClass='" + messageClass + "'")
        .add("causeId=" + causeId)
        .add("cause='" + cause + "'")
        .add("effectId=" + effectId)
        .add("effect='" + effect + "'")
        .add("priority=" + priority)
        .add("comment='" + comment + "'")
        .add("actionPlan='" + actionPlan + "'")
        .add("messageType='" + messageType + "'")
        .add("dynamic=" + dynamic)
        .add("longDesc='" + longDesc + "'")
        .add("usage=" + usage)
        .add("confirmationDate=" + confirmationDate)
        .add("confirmationUser=" + confirmationUser)
        .add("confirmationComment='" + confirmationComment + "'")
        .add("textInfo1='" + textInfo1 + "'")
        .add("textInfo2='" + textInfo2 + "'")
        .add("textInfo3='" + textInfo3 + "'")
        .add("textInfo4='" + textInfo4 + "'")
        .add("textInfo5='" + textInfo5 + "'")
        .add("textInfo6='" + textInfo6 + "'")
        .add("textInfo7='" + textInfo7 + "'")
        .add("textInfo8='" + textInfo8 + "'")
        .add("textInfo9='" + textInfo9 + "'")
        .add("textInfo10='" + textInfo10 + "'")
        .add("textInfo11='" + textInfo11 + "'")
        .add("textInfo12='" + textInfo12 + "'")
        .add("textInfo13='" + textInfo13 + "'")
        .add("textInfo14='" + textInfo14 + "'")
        .add("textInfo15='" + textInfo15 + "'")
        .add("stationNumber='" + stationNumber + "'")
        .add("stationDescription='" + stationDescription + "'")
        .add("machineGroupNumber='" + machineGroupNumber + "'")
        .add("machineGroupDescription='" + machineGroupDescription + "'")
        .add("cellNumber='" + cellNumber + "'")
        .add("cellDescription='" + cellDescription + "'")
        .add("lineNumber='" + lineNumber + "'")
        .add("lineDescription='" + lineDescription + "'")
        .toString();
  }
}
