/*
 * Writes an indented, XML-like protocol of script execution through the single abstract sink
 * append. The indent string grows by two spaces on each createLevel and shrinks on each
 * finishLevel. It is written only at the start of a line, which the newline flag tracks. Messages
 * go through MessageFormat whenever arguments are given. Objects are dumped recursively by
 * reflection, with password fields masked and byte arrays shown as hex. Two sinks are provided:
 * one discards the output and one buffers it in a StringBuilder.
 */
package com.peldato.mes.util.scripting;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Array;
import java.text.MessageFormat;
import java.util.Formatter;
import java.util.IdentityHashMap;

/**
 * logs every action in the script context
 */
public abstract class ScriptLogger {

  /** fixed strings */
  public static final String LINE = "------------------------------------------------------------------";
  /**
   * One nesting level; finishLevel removes exactly this many characters.
   */
  public static final String INDENT = "  ";

  /** internal used variables */
  protected String indent = "";
  /**
   * True when the next append starts a new line, so log must write the indent first.
   */
  protected boolean newline = true;
  /** complex objects whose fields are being logged at the moment */
  private final IdentityHashMap<Object, Object> dumping = new IdentityHashMap<Object, Object>();

  //// methods ////

  /**
   * appends a string to the log output
   * @param outLine text to append
   * @return the logger for method concatenation
   */
  public abstract ScriptLogger append(String outLine);

  /**
   * resets the indent level and line state.
   * @return the logger for method concatenation
   */
  public ScriptLogger clean() {
    // Drops all indent levels at once, which also recovers from unbalanced createLevel and
    // finishLevel calls.
    indent = "";
    newline = true;
    return this;
  }

  /**
   * creates a new level
   * 
   * <pre>
   * example output from
   *   logger.createLevel();
   *   logger.logLine("line1");
   *   logger.logLine("line2");
   *   logger.logLine("line3");
   *   logger.finishLevel();
   *
   * output is
   *   line1
   *   line2
   *   line3
   * </pre>
   * @return the logger for method concatenation
   */
  public ScriptLogger createLevel() {
    indent += INDENT;
    return this;
  }

  /**
   * creates a new level and log a statement
   * 
   * <pre>
   * example output from
   *   logger.createLevel("+-- block");
   *   logger.logLine("line1");
   *   logger.logLine("line2");
   *   logger.createLevel("+---- sub block");
   *   logger.logLine("line3");
   *   logger.finishLevel("--- sub block");
   *   logger.finishLevel("--- block");
   *
   * output is
   *   +-- block
   *     line1
   *     line2
   *     +---- sub block
   *       line3
   *     --- sub block
   *   --- block
   * </pre>
   * @param line log message format string
   * @return the logger for method concatenation
   */
  public ScriptLogger createLevel(String line, Object ... arguments) {
    // The line is logged before indenting, so the opening tag sits at the outer level and its
    // contents one level deeper.
    logLine(line, arguments);
    createLevel();
    return this;
  }

  /**
   * closes an indent level to finish a block structure.
   * - see method {@link #createLevel()}
   * @return the logger for method concatenation
   */
  public ScriptLogger finishLevel() {
    // Must pair with an earlier createLevel. With an empty indent, substring(2) throws
    // StringIndexOutOfBoundsException.
    indent = indent.substring(INDENT.length());
    return this;
  }

  /**
   * closes an indent level to finish a block structure.
   * - see method {@link #createLevel()}
   * - log a block leaving statement
   * @param line closing message format string
   * @return the logger for method concatenation
   */
  public ScriptLogger finishLevel(String line, Object ... arguments) {
    return finishLevel(true, line, arguments);
  }


  /**
   * closes an indent level to finish a block structure.
   * - see method {@link #createLevel()}
   * - log a block leaving statement
   * @param newline if true, toString() is called after logging
   * @param line closing message format string
   * @return the logger for method concatenation
   */
  public ScriptLogger finishLevel(boolean newline, String line, Object ... arguments) {
    // Outdenting first makes the closing line align with its opening line.
    finishLevel();
    logLine(line, arguments);
    if (newline) {
      // The return value is discarded. On Buffered this call returns and empties the buffer, so
      // the text logged so far is removed from it.
      toString();
    }
    return this;
  }

  /**
   * logs a line with indent of the current level
   * @param line log message format string
   * @return the logger for method concatenation
   */
  public ScriptLogger logLine(String line, Object ... arguments) {
    log(line, arguments);
    logLine();
    return this;
  }

  /**
   * sets the line break
   * @return the logger for method concatenation
   */
  public ScriptLogger logLine() {
    append("\n");
    newline = true;
    return this;
  }


  /**
   * logs a message with / without indent of the current level.
   * @param line log message format string
   * @return the logger for method concatenation
   */
  public ScriptLogger log(String line, Object ... arguments) {
    // The indent is written once per line, so several log calls before logLine form one indented
    // line.
    if (newline) {
      append(indent);
      newline = false;
    }
    append(format(line, arguments));

    return this;
  }


  /**
   * logs a message with the exception message, followed by the exception
   * @param line log message format string
   * @return the logger for method concatenation
   */
  public ScriptLogger log(Exception e, String line, Object ... arguments) {
    // The exception message is appended after formatting, so braces or single quotes in that
    // message stay literal.
    logLine(format(line, arguments) + ": " + e.getMessage());
    return log(e);
  }

  /**
   * logs an exception and its stack trace
   * @param e exception to log
   * @return the logger for method concatenation
   */
  public ScriptLogger log(Exception e) {
    logLine(e.toString());
    for (StackTraceElement stackTraceElement : e.getStackTrace()) {
      // Each stack frame goes on its own line, two spaces past the current indent.
      logLine("  {0}", stackTraceElement);
    }
    return this;
  }

  /**
   * logs an object with its data to the log
   * @param op name of the result tag
   * @param value the value of the result
   * @param line placeholder message format string
   * @return the logger for method concatenation
   */
  public ScriptLogger logObject(String op, Object value, String line, Object ... arguments) {
    if (value == null) {
      // With an empty placeholder and no arguments this gives for example <Method.Result
      // null='true'/>, the doubled quotes being MessageFormat escapes.
      logLine("<{0} {1} null=''true''/>", op, format(line, arguments));
    }
    else {
      // Values of java.lang classes such as String or Integer go on one line. Anything else opens
      // a level and is dumped field by field.
      if (value.getClass().getName().startsWith("java.lang.")) {
	logLine("<{0} type=''{1}'' {2}>{3}</{0}>", op, value.getClass().getName(), format(line,arguments), value);
      }
      else {
	createLevel("<{0} type=''{1}'' {2}>", op, value.getClass().getName(), format(line,arguments));
	logObject("",value,true);
	// Passing false skips the toString call, so a Buffered log is not emptied at the end of a
	// dump.
	finishLevel(false,"</{0}>",op);
      }
    }
    return this;
  }

  /**
   * logs an object with its data to the log
   * @param value the value to log
   * @param recursive if true, the fields of complex objects are logged
   * @return the logger for method concatenation
   */
  public ScriptLogger logObject(String name, Object value, boolean recursive) {
    if (value == null) {
      logLine(name + " null");
      return this;
    }

    // A password value is masked whether it is an array or a simple object.
    String lowerName = name.toLowerCase().trim();
    boolean password = lowerName.equals("password") || lowerName.endsWith(".password");
    // array information
    Class type = value.getClass();
    // Byte and int arrays have their own branches, all other element types share the last one; a
    // byte array goes to the hex dump.
    if (type.isArray()) {
      type = type.getComponentType();

      // array information; a password array of any element type is masked as a whole
      if (password) {
	logLine("{0}={1}", name, "*****");
      }
      else if (type == byte.class) {
	// log byte arrays
	logHexDump(name, (byte[])value);
      }
      else if (type == int.class) {
	// log int arrays
	int values[] = ((int[])value);
	logLine("{0}.length={1}",name, values.length);
	for (int i = 0; i < values.length; i++) {
	  logLine("{0}[{1}]={2}", name, i, values[i]);
	}
      }
      else {
	int length = Array.getLength(value);
	logLine("{0}.length={1}",name, length);
	for (int i = 0; i < length; i++) {
	  // Under an empty root name the elements are named "[0]", "[1]" and so on, and nested names
	  // chain onto these.
	  logObject(format("{0}[{1}]", name,i), Array.get(value, i), recursive);
	}
      }
    }

    // complex objects
    else if (type.getName().contains(".") &&
	     !type.getName().startsWith("java.")) {
      // When recursive is false, complex objects log nothing at all.
      if (recursive) {
	// inspect complex objects
	logLine("{0}.class={1}", name, type.getName());
	if (dumping.put(value, value) != null) {
	  return this;
	}
	// getDeclaredFields covers only the exact class, so inherited fields are not shown. Static
	// fields are skipped, and setAccessible lets private fields be read.
	for (Field field : type.getDeclaredFields()) {
	  if (!Modifier.isStatic(field.getModifiers())) {
	    field.setAccessible(true);
	    try {
	      logObject(name+"."+field.getName(), field.get(value), true);
	    }
	    catch(IllegalAccessException iaEx) {
	      log(iaEx, name+"."+field.getName());
	    }
	  }
	}
	dumping.remove(value);
      }
    }

    // simple objects (field names are logged with a leading path, e.g. ".password")
    else if (password) {
      // The match ignores case after trimming, so "[0].user.Password" is masked. Only values that
      // reach this branch are checked, which means values of java.* classes such as strings, not
      // complex objects.
      logLine("{0}={1}", name, "*****");
    }
    else {
      logLine("{0}={1}", name, value);
    }

    return this;
  }

  /**
   * prints a hex dump of the given byte array buffer
   * @param name name of the logged value
   * @param bytes byte array to dump
   */
  private void logHexDump(String name, byte[] bytes) {
    logLine("{0}.length={1} (byte[])",name, bytes.length);

    int size = bytes.length;
    // Sixteen bytes per row. The header numbers the hex columns 00 to 0f and then the character
    // area 0 to f.
    int cols = 16;
    StringBuilder line = new StringBuilder("  ");
    Formatter formatter = new Formatter(line);

    // header line
    formatter.format("         ");
    for (int col = 0; col < cols; col++) {
      formatter.format(" %02x", col);
    }
    formatter.format(" ");
    for (int col = 0; col < cols; col++) {
      formatter.format("%x", col % 16);
    }
    // After the header, every row first cuts the shared builder back to its first three
    // characters, all spaces, because the Formatter appends into that same StringBuilder.
    logLine(line.toString());
    
    // body lines
    for (int offset = 0; offset < size; offset+=cols) {
      // clear line
      line.delete(INDENT.length()+1, line.length());

      // row offset
      formatter.format("%08x", offset);
      // row values (hex)
      for (int col = 0; col < cols; col++) {
	if (offset+col < size) {
	  // %02x on a negative byte prints its unsigned value, so -1 gives ff. Missing bytes in the
	  // last row are padded with three spaces to keep the columns aligned.
	  formatter.format(" %02x", bytes[offset+col]);
	}
	else {
	  // not enough bytes 
	  formatter.format("   ");
	}
      }
      formatter.format(" ");
      for (int col = 0; col < cols; col++) {
	if (offset+col < size) {
	  byte b = bytes[offset+col];
	  // Printable and negative bytes are shown as characters, the negative ones masked into 0 to
	  // 255. Control bytes below space are shown as a blank.
	  if (b >= ' ') {
	    formatter.format("%c",b);
	  }
	  else if (b < 0) {
	    formatter.format("%c",b&0xff);
	  }
	  else {
	    formatter.format(" ");
	  }
	}
	else {
	  // not enough bytes 
	  formatter.format(" ");
	}
      }
      logLine(line.toString());
    }
  }

  /**
   * formats a message and arguments (simple {0} or {1} method)
   * @param message a message which contains {x} markers for arguments
   * @param arguments the arguments to format into the given message
   * @return formatted message
   */
  private String format(String message, Object ... arguments) {
    // Without arguments the message skips MessageFormat, so doubled quotes and braces stay
    // literal; logLine(e.toString()), for example, prints the text unchanged.
    if (arguments == null || arguments.length == 0) {
      return message;
    }
    else {
      return MessageFormat.format(message, arguments);
    }
  }

  /**
   * script logger which discards all output
   */
  public static class DevNull extends ScriptLogger {
    /**
     * Discards all text, while the indent and line tracking in the base class still run.
     */
    public ScriptLogger append(String outLine) {
      return this;
    }
  }

  /**
   * buffered script logger
   */
  public static class Buffered extends ScriptLogger {

    // log buffer
    StringBuilder buffer = new StringBuilder();

    /** {@inheritDoc} */
    public ScriptLogger append(String outLine) {
      buffer.append(outLine);
      return this;
    }

    /** returns the buffered text and clears the buffer */
    public String toString() {
      // Reading the log through toString drains it, so each call returns only the text appended
      // since the previous call.
      String txt = buffer.toString();
      buffer = new StringBuilder();
      return txt;
    }
  }
}
