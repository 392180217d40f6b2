/*
 * Collects lines into one text, each println adding a newline; returning this lets calls chain.
 */
package com.peldato.util.text;

import java.text.MessageFormat;

public class MessageFormatBuilder {

  StringBuilder sb = new StringBuilder();

  public MessageFormatBuilder println(String message, Object... arguments) {
    // With no arguments the message is appended as is, so braces and quotes are not parsed as a
    // pattern.
    if (arguments==null || arguments.length==0) {
      sb.append(message).append("\n");
    }
    else {
      sb.append(MessageFormat.format(message, arguments)).append("\n");
    }
    return this;
  }

  public String toString() {
    return sb.toString();
  }

}
