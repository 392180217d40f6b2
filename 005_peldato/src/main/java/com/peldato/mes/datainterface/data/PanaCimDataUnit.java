package com.peldato.mes.datainterface.data;

import java.util.ArrayList;

/**
 * Collects parser input and processor results for one PanaCim message.
 */
public class PanaCimDataUnit extends BasicDataUnit {
  /**
   * Text logged when the parse code needs no action.
   */
  public StringBuffer resultText = new StringBuffer();
  private int messageClass;

  /**
    * uploadUnitList   = List of all UploadUnits, filled by the parser, processed by the processor
    * processResultList = List of all ProcessResults; the Processor uses these to write the result fields of the messages
    */
  public PanaCimDataUnit() {
    // Both lists start empty, never null, so processReply can iterate processResultList directly.
    this.uploadUnitList = new ArrayList<>();
    this.processResultList = new ArrayList<>();
  }

  /**
   * Selects the material reply format in processReply: 530 and 520 are handled specially.
   */
  public void setMessageClass(int messageClass) {
    this.messageClass = messageClass;
      }

  public int getMessageClass() {
    return this.messageClass;
  }
}
