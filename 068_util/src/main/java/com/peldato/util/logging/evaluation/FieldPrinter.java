/*
 * Writes an optional "name:" label and an optional "#n:" counter into a StringBuffer. Two static
 * flags, shared by all instances and changeable at run time, switch each part on or off.
 */
package com.peldato.util.logging.evaluation;

public class FieldPrinter
{
    public static boolean INCLUDE_FIELD_NAMES = true;
    public static boolean FIELD_COUNTER = false;
    public void print(String fieldName, StringBuffer stringBuffer)
    {
        if(INCLUDE_FIELD_NAMES){
            // A null or empty name writes nothing, even when labels are enabled.
            if (fieldName!=null && fieldName.length()!=0)
            {
                stringBuffer.append(fieldName).append(":");
            }
        }
    }
    public void printCounter(int counter, StringBuffer stringBuffer)
    {
        if(FIELD_COUNTER)
        {
            // Example: counter 3 appends "#3:".
            stringBuffer.append("#").append(counter).append(":");
        }
    }
}
