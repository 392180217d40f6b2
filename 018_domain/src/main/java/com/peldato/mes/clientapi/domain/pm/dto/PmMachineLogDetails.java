/*
 * Carries the class, cause and effect IDs plus the comment, priority and action plan of a machine
 * log entry, each with a getter and a chaining setter that returns this. The cause and effect IDs
 * are named messageCauseId and messageEffectId here, while PmMachineLog names them causeId and
 * effectId, so copying values between the two cannot rely on matching names.
 */
package com.peldato.mes.clientapi.domain.pm.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Data of the machine log book entry which may be changed by the user.
 */
@XmlRootElement
@SuppressWarnings("unused")
public class PmMachineLogDetails implements Serializable
{
  /**
   * Version-UID for Serializable interface
   */
  private static final long serialVersionUID = 5438143337078110318L;

  /**
   * The three IDs carry no validation annotations, so null or any number is accepted.
   */
  @ApiModelProperty(value = "Message class ID")
  private Long messageClassId;

  @ApiModelProperty(value = "Message cause ID")
  private Long messageCauseId;

  @ApiModelProperty(value = "Message effect ID")
  private Long messageEffectId;

  /**
   * The limit applies only when bean validation runs: a 500-character comment is valid, 501
   * characters fail, and null passes.
   */
  @ApiModelProperty(value = "Comment")
  @Size(max = 500)
  private String comment;

  /**
   * No range constraint is declared on priority, so 0 or negative values pass validation.
   */
  @ApiModelProperty(value = "Priority")
  private Integer priority;

  /**
   * The limit here is 250 characters, half the comment's 500.
   */
  @ApiModelProperty(value = "Action plan")
  @Size(max = 250)
  private String actionPlan;

  public Long getMessageClassId() {
    return messageClassId;
  }

  /**
   * All setters assign without checks and return this, so the size limits only take effect if the
   * caller validates the finished object.
   */
  public PmMachineLogDetails setMessageClassId(Long messageClassId) {
    this.messageClassId = messageClassId;
    return this;
  }

  public Long getMessageCauseId() {
    return messageCauseId;
  }

  public PmMachineLogDetails setMessageCauseId(Long messageCauseId) {
    this.messageCauseId = messageCauseId;
    return this;
  }

  public Long getMessageEffectId() {
    return messageEffectId;
  }

  public PmMachineLogDetails setMessageEffectId(Long messageEffectId) {
    this.messageEffectId = messageEffectId;
    return this;
  }

  public String getComment() {
    return comment;
  }

  public PmMachineLogDetails setComment(String comment) {
    this.comment = comment;
    return this;
  }

  public Integer getPriority() {
    return priority;
  }

  public PmMachineLogDetails setPriority(Integer priority) {
    this.priority = priority;
    return this;
  }

  public String getActionPlan() {
    return actionPlan;
  }

  public PmMachineLogDetails setActionPlan(String actionPlan) {
    this.actionPlan = actionPlan;
    return this;
  }

  @Override
  public String toString()
  {
    // Uses the same format as PmMachineLog.toString, with strings in single quotes and unset
    // values shown as null.
    return new StringJoiner(", ", PmMachineLogDetails.class.getSimpleName() + "[", "]")
          .add("messageClassId=" + messageClassId)
          .add("messageCauseId=" + messageCauseId)
          .add("messageEffectId=" + messageEffectId)
          .add("comment='" + comment + "'")
          .add("priority=" + priority)
          .add("actionPlan='" + actionPlan + "'")
          .toString();
  }
}
