package com.peldato.util.text;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class Strings {

  /**
   * Kuerzt einen String auf eine bestimmte Anzahl Bytes
   */
  public static String limitString(String source, int maxByteLength) {
    if (source==null) {
      return null;
    }
    byte[] s = source.getBytes(StandardCharsets.UTF_8);
    if (s.length < maxByteLength) {
      return source;
    }
    return new String(Arrays.copyOf(s, maxByteLength), StandardCharsets.UTF_8);
  }

}
