/*
 * Appends a compact text form of a primitive, wrapper, String, StringBuffer or Character array to
 * a caller's StringBuffer. Each overload first writes a header through printArrayHeader: the type
 * via the shared TypePrinter, an optional "name:", then "[length]{". It then writes at most
 * MAX_ARRAY_SIZE elements separated by commas, adds "..." when elements were cut off, and closes
 * with '}'. The wrapper overloads share printArrayValues, while the String, char, StringBuffer and
 * Character overloads quote each element themselves. A null array throws NullPointerException at
 * data.length before anything is appended.
 */
package com.peldato.util.logging.evaluation;

/**
 * This class defines a pretty printing facility
  * for all arrays of primitives and associated wrappers.
 */
public class ArrayPrinter
{
    /**
     * Supplies the type prefix of every header; the constructor stores whatever is passed, and a
     * null value fails on the first print.
     */
    private TypePrinter typePrinter;
    /**
     * Public, static and mutable, so changing it affects every instance at once. With 0, any
     * non-empty array prints just "..." inside the braces.
     */
    public static int MAX_ARRAY_SIZE = 3;
    public ArrayPrinter(TypePrinter typePrinter)
    {
        this.typePrinter = typePrinter;
    }
    /**
    * Formates a String array
    * @param varName the name of the variable
    * @param data the String array
    * @param stringBuffer the message
    */
    public void print(String varName, String[] data, StringBuffer stringBuffer)
    {
        // String elements go in double quotes; quotes inside an element are not escaped, and a
        // null element prints as null within quotes.
        printArrayHeader("String", varName, data.length, stringBuffer);
        for (int i=0;i<data.length;i++){
            // Example: int {1,2,3,4,5} named x at the limit of 3 gives the header, then
            // "x:[5]{1,2,3...}"; no comma precedes "...", and the header still shows the full
            // length 5.
            if (i>=MAX_ARRAY_SIZE){
                stringBuffer.append("...");
                break;
            }
            if (i>0){
                stringBuffer.append(',');
            }
            stringBuffer.append('\"').append(data[i]).append('\"');
        }
        // An empty array yields "[0]{}" after the type, since the loop body never runs.
        stringBuffer.append('}');
    }
    /**
    * Formates a char array
    * @param varName the name of the variable
    * @param data the char array
    * @param stringBuffer the message
    */
    public void print(String varName, char[] data, StringBuffer stringBuffer)
    {
        printArrayHeader("char", varName, data.length, stringBuffer);
        for (int i=0;i<data.length;i++){
            if (i>=MAX_ARRAY_SIZE){
                stringBuffer.append("...");
                break;
            }
            if (i>0){
                stringBuffer.append(',');
            }
            // Chars go in single quotes with no escaping, so a quote character in the data appears
            // as is.
            stringBuffer.append('\'').append(data[i]).append('\'');
        }
        stringBuffer.append('}');
    }
    /**
    * Formates a float array
    * @param varName the name of the variable
    * @param data the float array
    * @param stringBuffer the message
    */
    public void print(String varName, float[] data, StringBuffer stringBuffer)
    {
        printArrayHeader("float", varName, data.length, stringBuffer);
        for (int i=0;i<data.length;i++){
            if (i>=MAX_ARRAY_SIZE){
                stringBuffer.append("...");
                break;
            }
            if (i>0){
                stringBuffer.append(',');
            }
            // StringBuffer.append(float) uses Float.toString, so 1.0f prints as 1.0 and NaN as
            // NaN.
            stringBuffer.append(data[i]);
        }
        stringBuffer.append('}');
    }
    /**
    * Formates a double array
    * @param varName the name of the variable
    * @param data the double array
    * @param stringBuffer the message
    */
    public void print(String varName, double[] data, StringBuffer stringBuffer)
    {
        printArrayHeader("double", varName, data.length, stringBuffer);
        for (int i=0;i<data.length;i++){
            if (i>=MAX_ARRAY_SIZE){
                stringBuffer.append("...");
                break;
            }
            if (i>0){
                stringBuffer.append(',');
            }
            stringBuffer.append(data[i]);
        }
        stringBuffer.append('}');
    }
    /**
    * Prints an array header of a primitive array
    * @param type the data type string
    * @param varName the variable name
    * @param length the length of the array
    * @param stringBuffer the message
    */
    private void printArrayHeader(String type, String varName, int length, StringBuffer stringBuffer)
    {
        typePrinter.print(type, stringBuffer);
        // A null or empty name omits both the name and the colon, leaving the type followed
        // directly by "[length]{".
        if (varName!=null && varName.length()!=0)
        {
            stringBuffer.append(varName).append(":");
        }
        // Length is always the full array length, even when fewer elements are printed.
        stringBuffer.append('[').append(length).append("]{");
    }
    /**
    * Formates a boolean array
    * @param varName the name of the variable
    * @param data the boolean array
    * @param stringBuffer the message
    */
    public void print(String varName, boolean[] data, StringBuffer stringBuffer)
    {
        printArrayHeader("boolean", varName, data.length, stringBuffer);
        for (int i=0;i<data.length;i++){
            if (i>=MAX_ARRAY_SIZE){
                stringBuffer.append("...");
                break;
            }
            if (i>0){
                stringBuffer.append(',');
            }
            // Prints true or false, unquoted.
            stringBuffer.append(data[i]);
        }
        stringBuffer.append('}');
    }
    /**
    * Formates a byte array
    * @param varName the name of the variable
    * @param data the byte array
    * @param stringBuffer the message
    */
    public void print(String varName, byte[] data, StringBuffer stringBuffer)
    {
        printArrayHeader("byte", varName, data.length, stringBuffer);
        for (int i=0;i<data.length;i++){
            if (i>=MAX_ARRAY_SIZE){
                stringBuffer.append("...");
                break;
            }
            if (i>0){
                stringBuffer.append(',');
            }
            // There is no StringBuffer.append(byte), so the byte widens to int and prints as
            // signed decimal; 0xFF prints as -1.
            stringBuffer.append(data[i]);
        }
        stringBuffer.append('}');
    }
    /**
    * Formates a short array
    * @param varName the name of the variable
    * @param data the short array
    * @param stringBuffer the message
    */
    public void print(String varName, short[] data, StringBuffer stringBuffer)
    {
        printArrayHeader("short", varName, data.length, stringBuffer);
        for (int i=0;i<data.length;i++){
            if (i>=MAX_ARRAY_SIZE){
                stringBuffer.append("...");
                break;
            }
            if (i>0){
                stringBuffer.append(',');
            }
            // Short widens to int the same way, so values print in signed decimal.
            stringBuffer.append(data[i]);
        }
        stringBuffer.append('}');
    }
    /**
    * Formates an int array
    * @param varName the name of the variable
    * @param data the int array
    * @param stringBuffer the message
    */
    public void print(String varName, int[] data, StringBuffer stringBuffer)
    {
        printArrayHeader("int", varName, data.length, stringBuffer);
        for (int i=0;i<data.length;i++){
            if (i>=MAX_ARRAY_SIZE){
                stringBuffer.append("...");
                break;
            }
            if (i>0){
                stringBuffer.append(',');
            }
            stringBuffer.append(data[i]);
        }
        stringBuffer.append('}');
    }

    /**
    * Append the values of an object array
    * @param data the objects to append
    * @param stringBuffer the message
    */
    private void printArrayValues(Object[] data, StringBuffer stringBuffer){
        // Shared by the wrapper overloads; append(Object) prints a null element as null and
        // otherwise uses its toString. This method adds the closing brace itself, so callers must
        // not add another.
        for (int i=0;i<data.length;i++){
            if (i>=MAX_ARRAY_SIZE){
                stringBuffer.append("...");
                break;
            }
            if (i>0){
                stringBuffer.append(',');
            }
            stringBuffer.append(data[i]);
        }
        stringBuffer.append('}');

    }


    /**
    * Formates a long array
    * @param varName the name of the variable
    * @param data the long array
    * @param stringBuffer the message
    */
    public void print(String varName, long[] data, StringBuffer stringBuffer)
    {
        printArrayHeader("long", varName, data.length, stringBuffer);
        for (int i=0;i<data.length;i++){
            if (i>=MAX_ARRAY_SIZE){
                stringBuffer.append("...");
                break;
            }
            if (i>0){
                stringBuffer.append(',');
            }
            stringBuffer.append(data[i]);
        }
        stringBuffer.append('}');
    }
    /**
    * Formates a StringBuffer array
    * @param varName the name of the variable
    * @param data the StringBuffer array
    * @param stringBuffer the message
    */
    public void print(String varName, StringBuffer[] data, StringBuffer stringBuffer){
        printArrayHeader("StringBuffer", varName, data.length, stringBuffer);
        for (int i=0;i<data.length;i++){
            if (i>=MAX_ARRAY_SIZE){
                stringBuffer.append("...");
                break;
            }
            if (i>0){
                stringBuffer.append(',');
            }
            // String.valueOf is used, so a null element prints as null, as in the String
            // overload.
            stringBuffer.append('"').append(String.valueOf(data[i])).append('"');
        }
        stringBuffer.append('}');
    }

    /**
    * Formates a Integer array
    * @param varName the name of the variable
    * @param data the Integer array
    * @param stringBuffer the message
    */
    public void print(String varName, Integer[] data, StringBuffer stringBuffer){
        printArrayHeader("Integer", varName, data.length, stringBuffer);
        // Wrapper values print unquoted, so an Integer array gives e.g. "[2]{7,8}" after the type.
        printArrayValues(data, stringBuffer);
    }

    /**
    * Formates a Long array
    * @param varName the name of the variable
    * @param data the Long array
    * @param stringBuffer the message
    */
    public void print(String varName, Long[] data, StringBuffer stringBuffer){
        printArrayHeader("Long", varName, data.length, stringBuffer);
        printArrayValues(data, stringBuffer);
    }


    /**
    * Formates a Short array
    * @param varName the name of the variable
    * @param data the Short array
    * @param stringBuffer the message
    */
    public void print(String varName, Short[] data, StringBuffer stringBuffer){
        printArrayHeader("Short", varName, data.length, stringBuffer);
        printArrayValues(data, stringBuffer);
    }

    /**
    * Formates a Byte array
    * @param varName the name of the variable
    * @param data the Byte array
    * @param stringBuffer the message
    */
    public void print(String varName, Byte[] data, StringBuffer stringBuffer){
        printArrayHeader("Byte", varName, data.length, stringBuffer);
        printArrayValues(data, stringBuffer);
    }

   /**
    * Formates a Double array
    * @param varName the name of the variable
    * @param data the Double array
    * @param stringBuffer the message
    */
   public void print(String varName, Double[] data, StringBuffer stringBuffer)
   {
      printArrayHeader("Double", varName, data.length, stringBuffer);
      printArrayValues(data, stringBuffer);
   }


    /**
    * Formates a Float array
    * @param varName the name of the variable
    * @param data the Float array
    * @param stringBuffer the message
    */
    public void print(String varName, Float[] data, StringBuffer stringBuffer){
        printArrayHeader("Float", varName, data.length, stringBuffer);
        printArrayValues(data, stringBuffer);
    }

    /**
    * Formates a Boolean array
    * @param varName the name of the variable
    * @param data the Boolean array
    * @param stringBuffer the message
    */
    public void print(String varName, Boolean[] data, StringBuffer stringBuffer){
        printArrayHeader("Boolean", varName, data.length, stringBuffer);
        printArrayValues(data, stringBuffer);
    }
    /**
    * Formates a Character array
    * @param varName the name of the variable
    * @param data the Character array
    * @param stringBuffer the message
    */
    public void print(String varName, Character[] data, StringBuffer stringBuffer){
        // Characters are quoted like the char overload, which is why this overload keeps its own
        // loop instead of using printArrayValues.
        printArrayHeader("Character", varName, data.length, stringBuffer);
        for (int i=0;i<data.length;i++){
            if (i>=MAX_ARRAY_SIZE){
                stringBuffer.append("...");
                break;
            }
            if (i>0){
                stringBuffer.append(',');
            }
            stringBuffer.append('\'').append(data[i]).append('\'');
        }
        stringBuffer.append('}');
    }

}
