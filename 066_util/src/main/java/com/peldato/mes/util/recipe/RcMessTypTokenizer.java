/*
 * Parses a "recipe type|measure type" string into two public, mutable fields: rcTyp, a single
 * letter matching the RcType constants, and messTyp, a ConvertToDecimal value. setRcMessTyp splits
 * on the first '|' and hands each side to a private lookup, while clear resets both fields. One
 * instance keeps its state between calls, so callers read the fields right after parsing.
 */
package com.peldato.mes.util.recipe;

import com.peldato.mes.util.math.ConvertToDecimal;
import com.peldato.util.logging.LogHandler;

public class RcMessTypTokenizer {

  /**
   * Keeps its previous letter when setRcMessTyp returns early on null or too-short input; only
   * clear sets it back to 'X' in that case.
   */
  public char rcTyp = 'X'; // Rezeptyp:    V = config, R  = Regelung, B = Configregelung, D = dynamisch
  public ConvertToDecimal messTyp = ConvertToDecimal.UNKOWN; // Messtyp: Hex, Binary, BDE ......

  public static final String MESSTYP_TEXT = "TXT";
  public static final String MESSTYP_BINARY = "BIN";
  public static final String MESSTYP_OCTAL = "OCT";
  public static final String MESSTYP_HEXADECIMAL = "HEX";
  public static final String MESSTYP_DEZIMAL_EN = "DEN";
  public static final String MESSTYP_DEZIMAL_DE = "DDE";

  public static final String RCTYP_RESULT = "RE";
  public static final String RCTYP_CONFIG = "CO";
  public static final String RCTYP_CONFIG_RESULT = "CR";
  public static final String RCTYP_DYNAMIC = "DY";

  /**
   * Bestimmt Rezepttyp und Messtyp aus der Variable ("Rezepttyp|Messtyp") und speichert diese in den Instanzvariablen
   *
   * @param valuetoCheck
   */
  public void setRcMessTyp(String valuetoCheck) {

    // Only messTyp is reset up front, so a value without '|' or with an empty right side ends with
    // UNKOWN.
    this.messTyp = ConvertToDecimal.UNKOWN;
    try {
      // The length check runs before trimming, so a one-character value returns at once while " R
      // " goes on and yields 'X'.
      if (valuetoCheck == null || valuetoCheck.length() <= 1) return;
      int iPos;
      String messTypString = "", rcTypString = "";
      valuetoCheck = valuetoCheck.trim();
      iPos = valuetoCheck.indexOf('|');
      if (iPos >= 0) {
        rcTypString = valuetoCheck.substring(0, iPos).toUpperCase();
        // Example: "cr|hex" gives rcTypString "CR" and messTypString "HEX", so rcTyp becomes 'B'
        // and messTyp HEXADECIMAL; only the first '|' splits.
        messTypString = valuetoCheck.substring(iPos + 1).toUpperCase();
        // Messart bestimmen
        this.messTyp = getMessTyp(messTypString);
      } else {
        rcTypString = valuetoCheck.toUpperCase();
      }
      // Rezeptytp bestimmen
      this.rcTyp = getRcTyp(rcTypString);

    } catch (Throwable te) {
      LogHandler.warn("Error parsing value [" + valuetoCheck + "] to RcTyp and MessTyp");
    }
  }


  /**
   * diese Hilfsmethode setzt den String entsprechen um
   *
   * @param messTypText
   * @return
   */
  private ConvertToDecimal getMessTyp(String messTypText) {
    try {
      // Also catches the empty string left by input such as "CO|".
      if (messTypText == null || messTypText.length() <= 1)
        return ConvertToDecimal.UNKOWN;

      if (messTypText.equalsIgnoreCase(MESSTYP_TEXT))
        return ConvertToDecimal.TEXT;
      else if (messTypText.equalsIgnoreCase(MESSTYP_DEZIMAL_EN))
        return ConvertToDecimal.DECIMAL_EN;
      else if (messTypText.equalsIgnoreCase(MESSTYP_DEZIMAL_DE))
        return ConvertToDecimal.DECIMAL_DE;
      else if (messTypText.equalsIgnoreCase(MESSTYP_HEXADECIMAL))
        return ConvertToDecimal.HEXADECIMAL;
      else if (messTypText.equalsIgnoreCase(MESSTYP_OCTAL))
        return ConvertToDecimal.OCTAL;
      else if (messTypText.equalsIgnoreCase(MESSTYP_BINARY))
        return ConvertToDecimal.BINARY;
      else
        return ConvertToDecimal.UNKOWN;
    } catch (Throwable te) {
      LogHandler.warn("Error parsing value [" + messTypText + "] to MessTyp");
    }
    return ConvertToDecimal.UNKOWN;
  }

  /**
   * diese Hilfsmethode setzt den String entsprechen um
   *
   * @param val
   * @return
   */
  private char getRcTyp(String val) {
    try {
      // Maps the two-letter codes to the RcType letters: CR to 'B', CO to 'V', RE to 'R', DY to
      // 'D', anything else to 'X'.
      if (val.equalsIgnoreCase(RCTYP_CONFIG_RESULT))
        return 'B';
      else if (val.equalsIgnoreCase(RCTYP_CONFIG))
        return 'V';
      else if (val.equalsIgnoreCase(RCTYP_RESULT))
        return 'R';
      else if (val.equalsIgnoreCase(RCTYP_DYNAMIC))
        return 'D';
      else
        return 'X';
    } catch (Throwable te) {
      LogHandler.warn("Error parsing value [" + val + "] to MessTyp");
      return ConvertToDecimal.UNKOWN.getFlag();
    }
  }

  /**
   * setzt die klasse zurück
   */
  public void clear() {
    this.rcTyp = 'X';
    this.messTyp = ConvertToDecimal.UNKOWN;
  }
}
