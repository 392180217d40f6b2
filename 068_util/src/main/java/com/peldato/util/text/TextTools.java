/*
 * Static text helpers that share no state. They join objects line by line, split text into chunks
 * of at most 80 characters, pad or cut text to a width, list an object's public instance fields by
 * reflection, format a percentage, put a backslash before each character, and produce an MD5 hex
 * hash.
 */
package com.peldato.util.text;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.MessageFormat;
import java.util.StringTokenizer;
import java.util.Vector;

public class TextTools {

  /**
   * Largest chunk getDBTextArrayFromString puts into its result.
   */
  public static final int DB_TEXT_LINE_LENGTH = 80;

  //----------------------//
  // public testing stuff //
  //----------------------//


  public static void main(String[] args) {
  }



  //----------------------//
  // public static stuff  //
  //----------------------//

  public static String getStringFromArray(Object[] array) {
    if (array == null)
      return "";
    final int ARRAY_LENGTH = array.length;
    StringBuffer buffer = new StringBuffer();
    for (int i = 0; i < ARRAY_LENGTH; i++) {
      // Puts "\n" only between elements, so the result has no trailing newline; a null array gives
      // "".
      buffer.append(array[i].toString());
      if (i + 1 < ARRAY_LENGTH)
        buffer.append("\n");
    }
    return buffer.toString();
  }

  public static String[] getDBTextArrayFromString(String string, String lineDelimiters) {
    if (string==null) return null;
    if (lineDelimiters==null || lineDelimiters.length()==0) {
      // A null or empty delimiter argument falls back to splitting on the usual whitespace
      // characters.
      lineDelimiters = " \t\n\r\f";
    }
    StringTokenizer lineTokenizer = new StringTokenizer(string, lineDelimiters);
    String nextLine;
    Vector lineBuffer = new Vector();
    while (lineTokenizer.hasMoreTokens()) {
      nextLine = lineTokenizer.nextToken();
      // Overlong tokens are chunked: a 170-character token becomes pieces of 80, 80 and 10.
      // StringTokenizer skips runs of delimiters, so no empty tokens reach this loop.
      while(nextLine.length() > DB_TEXT_LINE_LENGTH) {
        lineBuffer.addElement(nextLine.substring(0, DB_TEXT_LINE_LENGTH));
        nextLine = nextLine.substring(DB_TEXT_LINE_LENGTH);
      }
      lineBuffer.addElement(nextLine);
    }
    return (String[]) lineBuffer.toArray(new String[lineBuffer.size()]);
  }

  /**
   * Pads with spaces or truncates to exactly length characters, treating null as "", so the result
   * is never null. ("abc",5) gives "abc  ", ("abcdef",4) gives "abcd", and a negative length gives
   * "".
   */
  public static String trimString(String string, int length) {
    final int INITIAL_LENGTH = string != null ? string.length() : 0;
    final StringBuffer BUFFER =
      string != null ? new StringBuffer(string) : new StringBuffer();
    final int SPC_COUNT;
    if (INITIAL_LENGTH < length) {
      SPC_COUNT = length - INITIAL_LENGTH;
      for (int spc = 0; spc < SPC_COUNT; spc++) {
        BUFFER.append(" ");
      }
      return BUFFER.toString();
    }
    if (INITIAL_LENGTH > length) {
      int NEW_LENGTH = Math.max(0, length);
      BUFFER.setLength(NEW_LENGTH);
      return BUFFER.toString();
    }
    return BUFFER.toString();
  }

  /**
   * Appends fillchar up to length; a string already at least that long comes back unchanged, so
   * null with a length of 0 or less stays null.
   */
  public static String rpad(String string, int length, char fillchar) {
    final int INITIAL_LENGTH = string != null ? string.length() : 0;
    final StringBuffer BUFFER =
      string != null ? new StringBuffer(string) : new StringBuffer();
    final int SPC_COUNT;
    if (INITIAL_LENGTH < length) {
      SPC_COUNT = length - INITIAL_LENGTH;
      for (int spc = 0; spc < SPC_COUNT; spc++) {
        BUFFER.append(fillchar);
      }
      return BUFFER.toString();
    }
    /* Wir tun nichts */
    return string;
  }


  /**
   * Same rule as rpad but fills on the left: ("7",3,'0') gives "007".
   */
  public static String lpad(String string,int length,char fillchar) {
    final int INITIAL_LENGTH = string != null ? string.length() : 0;
    final StringBuffer BUFFER = new StringBuffer();

    final int SPC_COUNT;
    if (INITIAL_LENGTH < length) {
      SPC_COUNT = length - INITIAL_LENGTH;
      for (int spc = 0;spc < SPC_COUNT;spc++) {
        BUFFER.append(fillchar);
      }
      BUFFER.append(string != null ? string : "");
      return BUFFER.toString();
    }
    /* Wir tun nichts */
    return string;
  }

  /**
   * Starts with the class name, then gives each public non-static field, inherited ones included,
   * as "name: value" on its own line. With no public fields, or only static ones, "<no public
   * fields>" follows the class name.
   */
  public static String createObjectDescription(Object o) {
    if (o == null) {
      return "null";
    }
    final StringBuffer DESC_BUFFER = new StringBuffer(o.getClass().getName());
    final Field[] FIELDS = o.getClass().getFields();
    final int FIELD_COUNT = FIELDS != null ? FIELDS.length : 0;
    if (FIELDS == null || FIELD_COUNT == 0) {
      DESC_BUFFER.append("\n");
      DESC_BUFFER.append("<no public fields>");
      return DESC_BUFFER.toString();
    }
    boolean onlyStaticFields = true;
    for (int f = 0; f < FIELD_COUNT; f++) {
      if ((FIELDS[f].getModifiers() & Modifier.STATIC) == 0) {
        onlyStaticFields = false;
        String value = "<?>";
        DESC_BUFFER.append("\n");
        DESC_BUFFER.append(FIELDS[f].getName());
        DESC_BUFFER.append(": ");
        try {
          // A null field value throws here and an unreadable field throws in get; the catch leaves
          // "<?>" in both cases.
          value = FIELDS[f].get(o).toString();
        } catch (Exception ex) {
          /* empty block */
        }
        DESC_BUFFER.append(value);

      }
    }
    if (onlyStaticFields) {
      DESC_BUFFER.append("\n");
      DESC_BUFFER.append("<no public fields>");
    }
    return DESC_BUFFER.toString();
  }

  /** Liefert den Anteil parts an sum als Prozent-Text */
  public static String getPercentForAbsoluteValues(long sum, long parts) {
    double ret = 0;
    // A sum of 0 or less leaves ret at 0 and shows "0 %".
    if (sum > 0) {
      ret = (double) parts / sum * 100.0;
    }
    // Negative or huge ratios give ">1000%". Otherwise sum 200 and parts 50 give "25 %" and sum 3
    // and parts 1 give "33.3 %", because #.# drops a zero fraction. The decimal separator follows
    // the default locale.
    if (ret > 1000 || ret < 0) {
      return ">1000" + "%";
    }
    return MessageFormat.format("{0,number,#.#} %", new Double(ret));
  }

  /**
  * Stellt jedem Zeichen einen Backslash voran
  */
	public static String backslashString (String inputString) {
		
		if (inputString == null || inputString.length() == 0) return "";
		
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < inputString.length(); i++) {
			// Every character gets a backslash, including a backslash: "ab" becomes "\a\b".
			sb.append("\\").append(inputString.charAt(i));
		}
		
		return sb.toString();
	}
  
  
  /**
   * Liefert den MD5-Hash des Strings als Hex-String
   */
  public static String toMD5HashString (String input) {
    
    MessageDigest messageDigest = null;
    try {
      messageDigest = MessageDigest.getInstance("MD5");
    } catch (NoSuchAlgorithmException e) {
      e.printStackTrace();
    }
    // getBytes() uses the platform default charset, so non-ASCII input can hash differently on
    // differently configured systems.
    messageDigest.update(input.getBytes());
    byte[] md5Hash = messageDigest.digest();
    
    StringBuffer hashedInput = new StringBuffer();
    
    // converting to Hex should be correctly
    for (byte b : md5Hash) {
      // Masking with 0xff and %02x gives two lowercase hex digits per byte, so the 16-byte digest
      // becomes 32 characters.
      hashedInput.append(String.format("%02x", b & 0xff));
    }
    
    return hashedInput.toString();
    
  }
}
