/*
 * Carries the free text attached when a machine log entry is confirmed. The setter returns this
 * for chaining, and toString prints the value in quotes, as confirmationInformation='null' when
 * unset.
 */
package com.peldato.mes.clientapi.domain.pm.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class PmMachineLogConfirmation implements Serializable
{
  private static final long serialVersionUID = -4889234567379943590L;

  /**
   * The 200-character limit is checked only when a bean validator runs; null passes, and a
   * 201-character text fails.
   */
  @ApiModelProperty(value = "Confirmation information")
  @Size(max = 200)
  private String confirmationInformation;

  public String getConfirmationInformation() {
    return confirmationInformation;
  }

  public PmMachineLogConfirmation setConfirmationInformation(String confirmationInformation)
  {
    this.confirmationInformation = confirmationInformation;
    return this;
  }

  @Override
  public String toString()
  {
    return new StringJoiner(", ", PmMachineLogConfirmation.class.getSimpleName() + "[", "]")
        .add("confirmationInformation='" + confirmationInformation + "'")
        .toString();
  }
}
