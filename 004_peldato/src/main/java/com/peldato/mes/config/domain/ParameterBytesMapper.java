package com.peldato.mes.config.domain;

import org.apache.commons.codec.binary.Base64;

/**
 * ParameterBytesMapper convert between String (base64) and Byte.
 */
public class ParameterBytesMapper {
  /**
   * reuse the Base64 instance
   */
  private Base64 base64 = new Base64();

  /**
   * byte[] to String
   */
  public String convertToText(byte[] value) {
    // Encoding output is ASCII, so the platform charset does not matter for the resulting text.
    return value == null ? null : new String(base64.encode(value));
  }

  /**
   * String to Byte[] convert
   */
  public byte[] convertToType(String text) {
    return text == null ? null : base64.decode(text.getBytes());
  }
}
