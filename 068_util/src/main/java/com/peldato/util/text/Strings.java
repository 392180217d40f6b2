/*
 * Cuts text to fewer than a given count of UTF-8 bytes without splitting a character.
 */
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
    int cut = maxByteLength;
    // The loop backs up over continuation bytes: "aé" (bytes 61 C3 A9) with limit 2 cuts at 1 and
    // gives "a".
    while (cut > 0 && cut < s.length && (s[cut] & 0xC0) == 0x80) {
      cut--;
    }
    return new String(Arrays.copyOf(s, cut), StandardCharsets.UTF_8);
  }

}
