/*
 * Holds named variables in a synchronized Hashtable and resolves textual variable expressions
 * against them. put removes a leading "$" from the key, stores the markers $NULL and $EMPTY in
 * place of null and empty strings, and refuses the key TIME. get reads the name and chooses a
 * path. $TIME expressions are computed from the clock by getTimeVariable. "->" chains call getters
 * through getGetterValue. ".length" returns a size, "[i]" or "[i,j]" indexes arrays and lists, and
 * dotted names fall back to the longest stored prefix and walk fields with getFieldFromObject.
 * dump logs every entry and serializes structured values to XML.
 */
package com.peldato.mes.datainterface.data.xmlapi;

import com.peldato.mes.datainterface.data.xml.XmlSerializer;
import com.peldato.util.date.DateConvert;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.TimeZone;

/**
 * Keys are kept without the leading "$". get(String) is an overload of Hashtable.get(Object), so
 * only calls with a String-typed argument use the expression parsing below.
 */
public class VariableEngine extends Hashtable<String, Object>
{
  private static final long serialVersionUID = -723273036849946093L;

  private static final String LOGGER = VariableEngine.class.getSimpleName();

  /**
   * Shared by every instance. getSequence returns 1, 2, … 999999 and then 0, after which it starts
   * again at 1.
   */
  private static long sequence = 0;

  /**
   * Used by dump when withStructure is false; structuredSerializer is used when it is true.
   */
  private XmlSerializer serializer = new XmlSerializer();
  private XmlSerializer structuredSerializer = new XmlSerializer(true, true, false);

  /**
   * The bit values match the java.lang.reflect.Modifier constants, so getModifierString can test
   * the int returned by Method.getModifiers. The declaration order sets the order of the names in
   * its output.
   */
  private enum IMODIFIER {
    PUBLIC(0x0001), PRIVATE(0x0002), PROTECTED(0x0004), STATIC(0x0008), //
    FINAL(0x0010), SYNCHRONIZED(0x0020), VOLATILE(0x0040), TRANSIENT(0x0080), //
    NATIVE(0x0100), INTERFACE(0x0200), ABSTRACT(0x0400), STRICT(0x0800);

    private int value;

    private IMODIFIER(int value)
    {
      this.value = value;
    }

    public int getValue()
    {
      return value;
    }
  }

  /**
   * Parses only the offset part of $TIME(...) expressions, for example "01:30:00,000".
   */
  private SimpleDateFormat sdf = (SimpleDateFormat) SimpleDateFormat.getTimeInstance();

  public VariableEngine()
  {
    // This pattern must match the offset text that getTimeVariable builds, which is hours, minutes
    // and seconds followed by a comma and milliseconds.
    this.sdf.applyPattern("HH:mm:ss,S");
  }

  @Override
  public synchronized Object put(String key, Object value)
  {
    // Hashtable rejects null values, so the marker strings are stored instead. get turns the
    // marker names $NULL and $EMPTY back into null and "" only when the marker itself is passed as
    // the name.
    if (value == null) {
      LogHandler.log(LOGGER, LogLevel.TRACE, "modify variable value, use constant value $NULL for null variable ");
      value = "$NULL";
    } else if (value.getClass() == String.class) {
      if (((String) value).isEmpty()) {
        LogHandler.log(LOGGER, LogLevel.TRACE, "modify variable value, use constant value $EMPTY for empty string variable ");
        value = "$EMPTY";
      }
    }

    LogHandler.log(LOGGER,LogLevel.TRACE, "set variable " + key + " currentValue: " + value);

    // Stripping the "$" makes "$count" and "count" the same key.
    if (isVariable(key)) {
      key = key.substring(1);
    }

    // Only the exact name TIME is refused. A key such as TIME2 is stored normally.
    if (key.equals("TIME")) {
      // TIME is resolved dynamically and cannot be stored
      return null;
    } else {
      return super.put(key, value);
    }

  }

  /**
   * The checks run in a fixed order: marker names, then $TIME expressions, then "->" chains,
   * ".length", indexed access, and last a plain or dotted lookup. The $TIME check needs the "$",
   * so "TIME(int)" without it is looked up as an ordinary key.
   */
  public Object get(String key)
  {
    String variableName = key;

    if (variableName.equalsIgnoreCase("$NULL")) {
      LogHandler.log(LOGGER, LogLevel.DEBUG, "return explicit null value");
      return null;
    } else if (variableName.equalsIgnoreCase("$EMPTY")) {
      LogHandler.log(LOGGER, LogLevel.DEBUG, "return explicit empty string value");
      return "";
    } else if (variableName.startsWith("$TIME")) {
      return getTimeVariable(variableName, System.currentTimeMillis());
    } else if (VariableEngine.isVariable(variableName)) {
      variableName = variableName.substring(1);
    }

    if (variableName.contains("->")) {
      return getGetterValue(variableName);
    } else if (variableName.endsWith(".length")) {
      // Removes the seven characters of ".length" and any index. For example "list[2].length"
      // becomes "list", so the size is that of the whole list, not of element 2. When the value is
      // not a String, array or List, no branch returns and control reaches the dotted lookup
      // below, which then reads a field named length.
      String newVar = variableName.substring(0, variableName.length() - 7);
      if (newVar.contains("[")) {
        newVar = newVar.substring(0, newVar.indexOf("["));
      }
      Object object = get(newVar);

      if (object == null) {
        LogHandler.log(LOGGER, LogLevel.ERROR, "variable '" + newVar + "' not found");
        return null;
      } else if (object.getClass() == String.class) {
        return ((String) object).length();
      } else if (object.getClass().isArray()) {
        return Array.getLength(object);
      } else if (object instanceof List) {

        return ((List<?>) object).size();
      }
    } else if (variableName.contains("[")) {
      // If the name before "[" is not stored, trailing dotted segments are dropped until a stored
      // prefix is found, and the rest goes to getFieldFromObject. For example, with "order"
      // stored, "order.items[2]" becomes "order" plus "items[2]".
      String varName = variableName.substring(0, variableName.indexOf("["));
      LogHandler.log(LOGGER, LogLevel.TRACE, "looking for array-variable " + varName);

      Object variable = super.get(varName);

      if (variable == null) {
        LogHandler.log(LOGGER, LogLevel.ERROR, "variable '" + varName + "' not found");
        int dotPosition = -1;
        while (variable == null && varName.length() > 0) {
          dotPosition = varName.lastIndexOf(".");
          if (dotPosition > 0) {
            varName = varName.substring(0, dotPosition);
          } else {
            varName = "";
          }
          variable = super.get(varName);
        }
        if (variable == null) {
          return null;
        }
        String fieldDescription = variableName.substring(dotPosition + 1);
        return getFieldFromObject(variable, fieldDescription);
      }
      LogHandler.log(LOGGER, LogLevel.TRACE,"variable '" + varName + "' found");
      // Values that are neither arrays nor Lists give null. Lists are accepted after the warning.
      if (!variable.getClass().isArray()) {
        LogHandler.log(LOGGER, LogLevel.WARN, "variable '" + varName + "' is not an array variable");
        if (!(variable instanceof List<?>)) {
          return null;
        }
        LogHandler.log(LOGGER, LogLevel.INFO, "variable '" + varName + "' is a list variable");
      }
      // Reads from the original key. The text between the first "[" and the next "]" is the index,
      // and "[i,j]" is split at the comma. For example, "$m[$row,2]" gives "$row" and "2". An
      // index starting with "$" is resolved through get and must hold an Integer. Other index text
      // must parse as an int, with no spaces. Integer.parseInt throws NumberFormatException, which
      // is not caught and leaves get.
      String indexName = key.substring(key.indexOf("[") + 1, key.indexOf("]", key.indexOf("[")));

      String subIndexName = "";
      int subIndex = -1;
      if (indexName.contains(",")) {
        indexName = key.substring(key.indexOf("[") + 1, key.indexOf(",", key.indexOf("[") + 1));
        subIndexName = key.substring(key.indexOf(",", key.indexOf("[") + 1) + 1, key.indexOf("]", key.indexOf("[")));
      }

      int index = -1;
      if (isVariable(indexName)) {
        index = (Integer) get(indexName);
      } else {
        index = Integer.parseInt(indexName);
      }

      if (!subIndexName.equals("")) {
        if (isVariable(subIndexName)) {
          subIndex = (Integer) get(subIndexName);
        } else {
          subIndex = Integer.parseInt(subIndexName);
        }
      }

      String[] fieldPath = null;

      try {
        // Takes the text after "]." and splits it on dots, so "a[0].b.c" gives ["b","c"]. When
        // nothing follows "]", the start of the substring lies past the end, the exception is
        // swallowed, and fieldPath stays null.
        fieldPath = key.substring(key.indexOf("]", key.indexOf("[")) + 2, key.length()).split("\\.");
      } catch (Exception e) {
      }

      if (variable instanceof List<?>) {
        LogHandler.log(LOGGER, LogLevel.TRACE, "looking for index " + index + " for list variable " + varName);
        LogHandler.log(LOGGER, LogLevel.TRACE,"length for list variable " + varName + "is " + ((List<?>) variable).size());
      } else if (variable.getClass().isArray()) {
        LogHandler.log(LOGGER, LogLevel.TRACE,"looking for index " + index + " for array variable " + varName);
        LogHandler.log(LOGGER, LogLevel.TRACE,"length for array ariable " + varName + " is " + Array.getLength(variable));
      }

      // A bad index, a missing field or any other failure is logged and ends in the null returned
      // after the catch blocks.
      try {
        Object element = null;
        if (variable.getClass().isArray()) {
          element = Array.get(variable, index);
        } else if (variable instanceof List<?>) {
          element = ((List<?>) variable).get(index);
        } else {
          element = Array.get(variable, index);
        }


        // A sub-index applies only when the element is a String[]. For example, "$rows[1,3]"
        // returns rows[1][3], and gives null for any other element type.
        if (fieldPath == null) {
          if (subIndex < 0) {
            return element;
          }

          if (element instanceof String[]) {
            return ((String[]) element)[subIndex];
          }

          return null;
        }

        // Each step uses getDeclaredField on the element's runtime class only. Unlike
        // getFieldFromObject, it does not reach inherited fields or handle brackets inside the
        // path.
        for (int i = 0; i < fieldPath.length; i++) {
          LogHandler.log(LOGGER, LogLevel.TRACE,"looking for field " + fieldPath[i]);
          Field field = element.getClass().getDeclaredField(fieldPath[i]);
          field.setAccessible(true);
          element = field.get(element);
          LogHandler.log(LOGGER, LogLevel.TRACE,"value for field " + fieldPath[i] + " for array variable " + varName + " index " + index + " is " + element);
        }
        return element;
      } catch (ArrayIndexOutOfBoundsException e) {
        LogHandler.log(LOGGER, LogLevel.ERROR, "index " + index + " for array variable " + varName + " is out of bound!");
      } catch (NoSuchFieldException e) {
        LogHandler.log(LOGGER, LogLevel.ERROR, "array variable " + varName + " does not contain field !");
      } catch (Exception e) {
        LogHandler.log(LOGGER, LogLevel.ERROR, "getting value for array variable $" + varName + " failed", e);
      }
      return null;
    }

    Object variable = super.get(variableName);
    // The prefix search runs only when the exact key is absent, so a stored key containing dots
    // takes precedence. For "order.customer.name" with "order" stored, the loop tries
    // "order.customer" and then "order", and passes "customer.name" on.
    if ((variable == null) && variableName.contains(".")) {
      String varName = variableName;
      LogHandler.log(LOGGER, LogLevel.DEBUG, "variable " + varName + " not found");
      int dotPosition = -1;
      while (variable == null && varName.length() > 0) {
        dotPosition = varName.lastIndexOf(".");
        if (dotPosition > 0) {
          varName = varName.substring(0, dotPosition);
        } else {
          varName = "";
        }
        LogHandler.log(LOGGER, LogLevel.DEBUG, "locate variable " + varName);
        variable = super.get(varName);
      }
      if (variable == null) {
        LogHandler.log(LOGGER, LogLevel.ERROR, "variable " + varName + " not available !!!");
        return null;
      }

      LogHandler.log(LOGGER, LogLevel.DEBUG, "found variable " + varName + "!");
      //do we have a valid struct here?
      String structVariableFieldName = variableName.substring(varName.length() + 1);

      return getFieldFromObject(variable, structVariableFieldName);
    }
    return variable;

  }

  /**
   * Resolves "obj->getItems->get(2)": sVar is "$obj" and the chain is ["getItems", "get(2)"]. Each
   * step calls a public method through getMethod. A parenthesized argument is parsed as an Integer
   * and matched to a single int parameter, for example List.get(int). A missing method or a failed
   * invocation returns null. Integer.valueOf runs outside the try, so argument text that is not an
   * integer throws out of the method.
   */
  protected Object getGetterValue(String variableName)
  {
    String sVar = "$" + variableName.substring(0, variableName.indexOf("->"));
    String sGetterName = variableName.substring(variableName.indexOf("->") + 2, variableName.length());

    List<String> functionNames = getFunctionNames(sGetterName);

    // The name passed here carries "$" again, and get strips it before lookup.
    Object x = get(sVar);
    if (x == null) {
      LogHandler.log(LOGGER, LogLevel.DEBUG, "object " + sVar + " not found in variableEngine");
      return null;
    }

    LogHandler.log(LOGGER, LogLevel.INFO, "object " + sVar + " found");

    for (String function : functionNames) {
      Object param = null;

      if (function.contains("(")) {
        String sParam = function.substring(function.indexOf("(") + 1, function.indexOf(")"));
        param = Integer.valueOf(sParam);
        function = function.substring(0, function.indexOf("("));
      }

      try {
        Method method;
        LogHandler.log(LOGGER, LogLevel.DEBUG, "locate method " + function + " on object");

        if (param != null) {
          method = x.getClass().getMethod(function, new Class[] { int.class });
          LogHandler.log(LOGGER, LogLevel.DEBUG, "call method " + function + "(" + param + ") on object");
          x = method.invoke(x, param);
        } else {
          method = x.getClass().getMethod(function);
          LogHandler.log(LOGGER, LogLevel.DEBUG, "call method " + function + " on object");
          x = method.invoke(x);
        }
      } catch (NoSuchMethodException e) {
        LogHandler.log(LOGGER, LogLevel.DEBUG, "method " + sVar + " not found on object, available methods are");
        // Logs each public method, including inherited ones, to show which names the chain could
        // have used.
        for (Method m : x.getClass().getMethods()) {
          LogHandler.log(LOGGER,
                         LogLevel.DEBUG,           
                         getModifierString(m.getModifiers()) + 
                         m.getReturnType().getSimpleName() + " " + 
                         m.getDeclaringClass().getSimpleName() + "." + m.getName() + "()");
        }
        return null;
      } catch (Exception e) {
        LogHandler.log(LOGGER,
                       LogLevel.ERROR,
                       "calling method on object failed",
                       e);
        return null;
      }
    }

    return x;
  }

  /**
   * Splits on "->", skips empty pieces such as those from "a->->b", and removes a trailing "()".
   * For example, "getA()->size()" gives ["getA", "size"], while "get(2)" is kept for
   * getGetterValue to parse.
   */
  protected List<String> getFunctionNames(String sGetterName)
  {
    String[] result = sGetterName.split("->");
    List<String> resultList = new ArrayList<String>();

    for (String item : result) {
      if (!item.isEmpty()) {
        if (item.endsWith("()")) {
          resultList.add(item.substring(0, item.length() - 2));
        } else {
          resultList.add(item);
        }
      }
    }

    return resultList;
  }

  /**
   * Each constant is a single bit, so the equality test is true exactly when that bit is set. For
   * example, 0x0009 gives "PUBLIC STATIC ".
   */
  private String getModifierString(int modifiers)
  {
    String result = "";
    for (IMODIFIER mod : IMODIFIER.values()) {
      if ((modifiers & mod.getValue()) == mod.value) {
        result = result + mod.name() + " ";
      }
    }

    return result;
  }

  /**
   * Walks a dotted path such as "a.b[2].c" by reflection; on any exception null is returned.
   */
  protected Object getFieldFromObject(Object variable, String fieldDescription)
  {
    Object tempObject = variable;
    try {
      String remainingFields = fieldDescription;
      do {
        LogHandler.log(LOGGER, LogLevel.DEBUG, "get " + remainingFields + " from object");
        String currentFieldName = remainingFields;

        int dotPosition = currentFieldName.indexOf(".");

        String fieldName = "";
        // Each pass takes the segment before the first dot. One "[n]" per segment is read as an
        // index, and a "[" at position 0 is not treated as one.
        if (dotPosition > 0) {
          fieldName = currentFieldName.substring(0, dotPosition);
        } else {
          fieldName = currentFieldName;
        }

        String sIndex = "";
        int index = -1;
        if (fieldName.indexOf("[") > 0) {
          sIndex = fieldName.substring(fieldName.indexOf("[") + 1, fieldName.indexOf("]"));
          index = Integer.parseInt(sIndex);
          fieldName = fieldName.substring(0, fieldName.indexOf("["));
        }

        if (index >= 0) {
          LogHandler.log(LOGGER, LogLevel.DEBUG, "get field: " + fieldName + "[" + index + "] from object");
        } else {
          LogHandler.log(LOGGER, LogLevel.DEBUG, "get field: " + fieldName + " from object");
        }

        Class<?> c = tempObject.getClass();

        Field field = null;

        // Tries getField first, which finds public fields including inherited ones, then
        // getDeclaredField, then the superclass. The search stops before Object, and a field that
        // is never found returns null.
        while ((field == null) && (c != Object.class)) {
          try {
            field = c.getField(fieldName);
          } catch (NoSuchFieldException nsfe) {
            try {
              field = c.getDeclaredField(fieldName);
            } catch (NoSuchFieldException nsfdecl) {
              c = c.getSuperclass();
            }
          }
        }

        if (field == null)
          return null;

        field.setAccessible(true);
        tempObject = field.get(tempObject);
        LogHandler.log(LOGGER, LogLevel.DEBUG, "value for field " + fieldName + " resolved");

        if (index >= 0) {
          LogHandler.log(LOGGER, LogLevel.DEBUG, "value for array element " + index + " from object resolved");
          // If the indexed value is neither an array nor a List, the index is ignored and the
          // field value itself is carried forward.
          if (tempObject.getClass().isArray()) {
            tempObject = Array.get(tempObject, index);
          } else if (tempObject instanceof List<?>) {
            tempObject = ((List<?>) tempObject).get(index);
          }
        }

        // dotPosition was measured in remainingFields, so this drops exactly the segment just
        // resolved.
        if (dotPosition >= 0) {
          remainingFields = remainingFields.substring(dotPosition + 1);
        } else {
          remainingFields = "";
        }

      } while (!remainingFields.isEmpty());
    } catch (Exception e) {
      LogHandler.log(LOGGER, LogLevel.ERROR, "can not resolve field from object", e);
      return null;
    }

    return tempObject;
  }

  /**
   * Keys are sorted for a stable order, and each value is read back through get. A stored key
   * containing "[", "->" or ending in ".length" is therefore parsed as an expression. Values
   * stored as the markers are logged as the text $NULL or $EMPTY.
   */
  public void dump(boolean withStructure)
  {
    LogHandler.log(LOGGER, LogLevel.INFO, "dump variables");

    List<String> variableNames = new ArrayList<String>();
    variableNames.addAll(keySet());
    Collections.sort(variableNames);

    for (String key : variableNames) {
      Object varValue = get(key);

      if (varValue instanceof Number) {
        LogHandler.log(LOGGER, LogLevel.DEBUG, "variable $" + key + "=" + varValue.toString());
      } else if (varValue instanceof String) {
        LogHandler.log(LOGGER, LogLevel.DEBUG, "variable $" + key + "=" + varValue);
      } else {
        Writer writer = null;
        try {
          if (withStructure) {
            writer = this.structuredSerializer.serialize(varValue);
          } else {
            writer = this.serializer.serialize(varValue);
          }
          LogHandler.log(LOGGER, LogLevel.DEBUG, "variable $" + key + "=" + writer.toString());
        } catch (Exception e) {
          LogHandler.log(LOGGER, LogLevel.ERROR, "writing variable $" + key + " to dump failed", e);
        } finally {
          // Closes the writer whether or not the serialization or logging failed.
          if (writer != null) {
            try {
              writer.close();
            } catch (IOException e) {
              LogHandler.log(LOGGER, LogLevel.ERROR, "writing variable $" + key +" stream not closed", e);
            }
          }
        }
      }
    }

    LogHandler.log(LOGGER, LogLevel.INFO, "dump finished");
  }

  /**
   * Any name beginning with TIME after the "$" is removed counts as present, because the get call
   * below receives the name without "$" and would not recognize it as a time expression. Variables
   * stored as null hold the $NULL marker and so also count as present.
   */
  public boolean containsVariable(String variable)
  {
    if (isVariable(variable)) {
      variable = variable.substring(1);
    }

    if (variable.startsWith("TIME")) {
      return true;
    } else {
      return get(variable) != null;
    }
  }

  /**
   * Accepts "$TIME", which returns an int from DateConvert, or "$TIME(format[, ±HH:mm:ss[,
   * millis]])". The format is int, date, long or a SimpleDateFormat pattern. A "$TIMEGMT0" prefix
   * first subtracts the default zone's raw offset and, during daylight time, its DST saving.
   */
  protected Object getTimeVariable(String timeString, long currentTime)
  {
    if (timeString.startsWith("$TIMEGMT0")) {
      int gmtOffset = TimeZone.getDefault().getRawOffset();
      currentTime = currentTime - (long) gmtOffset;
      Date localeTime = new Date(currentTime);
      // check, if daylight saving is in use
      if (TimeZone.getDefault().inDaylightTime(localeTime)) {
        currentTime = currentTime - TimeZone.getDefault().getDSTSavings();
      }
    }
    if (timeString.contains("(") || timeString.contains(")")) {
      long correctedTime = currentTime;
      String contentOption = timeString.substring(timeString.indexOf("(") + 1, timeString.indexOf(")"));

      // For "$TIME(HH:mm, -01:30:00)" the format is "HH:mm", the sign is '-' and the offset
      // becomes "01:30:00,000". For "$TIME(long,+00:00:10,500)" the offset becomes "00:00:10,500".
      String[] temp = contentOption.split("\\,");
      String format = "";
      String offset = "";
      char sign = '+';
      if (temp != null) {
        if (temp.length >= 1) {
          format = temp[0].trim();
        }
        if (temp.length > 1) {
          offset = temp[1].trim();
          if (offset.charAt(0) == '+' || offset.charAt(0) == '-') {
            sign = offset.charAt(0);
            offset = offset.substring(1, offset.length());
          }
        }
        if (temp.length > 2) {
          String millies = temp[2].trim();
          offset = offset + "," + millies;
        } else if (temp.length == 2) {
          // Appends zero milliseconds so that the text matches the ",S" part of the sdf pattern.
          offset += ",000";
        }
        if (!offset.isEmpty()) {
          long timeDifference = 0;
          try {
            // sdf parses the offset as a time of day on 1 January 1970 in the default zone. Adding
            // that zone's offset at epoch 0 turns it into a plain duration. For example, in UTC+1
            // "01:30:00,000" parses to 1,800,000 ms, and adding 3,600,000 gives 5,400,000 ms,
            // which is 1.5 hours.
            timeDifference = this.sdf.parse(offset).getTime() + TimeZone.getDefault().getOffset(0);
            if (sign == '-') {
              timeDifference = -1 * timeDifference;
            }
          } catch (ParseException e) {
            LogHandler.log(LOGGER, LogLevel.ERROR, "parseException", e);
            return null;
          }
          correctedTime = currentTime + timeDifference;
        }
      }
      // check format Options
      if (format.equals("int")) {
        return DateConvert.convertLongDateToInt(correctedTime);
      } else if (format.equals("date")) {
        return new Date(correctedTime);
      } else if (format.equals("long")) {
        return correctedTime;
      } else {
        // use the format option as date pattern
        SimpleDateFormat customFormat = (SimpleDateFormat) SimpleDateFormat.getTimeInstance();
        customFormat.applyPattern(format);
        return customFormat.format(new Date(correctedTime));
      }
    } else {
      // default is int
      return DateConvert.convertLongDateToInt(currentTime);
    }
  }

  /**
   * Returns values from 1 up to 999999. After 999999 the increment reaches 1000000, which is reset
   * to 0 before it is returned.
   */
  public static long getSequence()
  {
    sequence++;
    if (sequence == 1000000L) {
      sequence = 0L;
    }
    return sequence;
  }

  /**
   * Only a leading "$" marks a reference to a variable. Callers strip one character to get the
   * stored key.
   */
  public static boolean isVariable(String keyName)
  {
    return keyName.startsWith("$");
  }

}
