package com.peldato.util.constants.imsapi;

import com.peldato.util.text.Password;

import java.io.Serializable;
import java.util.Date;

/**
 * Enthält die Datentypen, die bei jedem IMS-API Parameter eingetragen werden muss.
 */
public enum ImsApiDataType implements Serializable
{
  /**
   * Boolean is shown as "int" because it travels as 0 or 1; the first transfer type is what
   * getTransferType reports, the rest are field types accepted by checkFieldType.
   */
  Boolean("int",      Boolean.class,  Integer.class,int.class,boolean.class,Boolean.class),
  String("String", String.class, String.class),
  Integer("int",      Integer.class,  Integer.class,int.class),
  Long("long",       Long.class,     Long.class,long.class),
  Double("double",        Double.class,   Double.class,double.class),
  /**
   * Dates travel as epoch milliseconds in a Long.
   */
  DateMs("DateMs",     Date.class, Long.class ,long.class, Date.class),
  Char("char", Character.class, String.class, Character.class, char.class),
  Password("String", Password.class, String.class),
  ;


  String displayName;
  Class displayType;
  Class[] transferTypes;

  ImsApiDataType(String displayName, Class displayType, Class ... transferType)
  {
    this.displayName = displayName;
    this.displayType = displayType;
    this.transferTypes = transferType;
  }

  /**
   * der Name des Datentyps der auf dem Wertobjekt dargestellt wird
   *
   * @return
   */
  public String getDisplayName()
  {
    return displayName;
  }


  /**
   * liefert die Klasse, die dem Datentyp entspricht
   *
   * @return
   */
  public Class getDisplayType()
  {
    return displayType;
  }

  /**
   * liefert die Klasse, in der der Wert transportiert wird
   *
   * @return
   */
  public Class getTransferType()
  {
    // Only the first listed transfer type is the wire type.
    return transferTypes[0];
  }


  /**
   * liefert den transportierbaren Wert zum angezeigten Wert.
   *
   * @param dataType der DatenTyp
   * @param displayValue der Wert, der auf den konkreten Typ gecastet wird
   * @return der konstante Wert
   */
  public static Object getTransferValue(ImsApiDataType dataType, Object displayValue)
  {
    if (displayValue == null) {
      return null;
    }

    switch (dataType)
    {
      // Unlisted types such as String, Integer, Long and Double pass through unchanged.
      case DateMs:
        return ((Date) displayValue).getTime();
      case Boolean:
        return ((Boolean) displayValue).booleanValue() ? new Integer(1) : new Integer(0);
      case Char:
        // Appending a space keeps charAt(0) valid for an empty string, so "" becomes ' '.
        return (displayValue.toString() + " ").charAt(0);  // Stupide Variante ´nen char zu box und unbox!!
      case Password:
        return ((Password) displayValue).getDecryptedPassword();
    }
    return displayValue;
  }
  /**
   * Liest den konstanten Wert der DataTransferSchicht und erstellt daraus das konkrete an der Benutzerschnittstelle
   * anzuzeigende oder zu verwendende Objekt.
   *
   * @param dataType der abstrake Datentyp, auf den die Wandlung angewendet wird
   * @param transferValue der zu wandelnde transportierte abstrakte Wert
   *
   * @return das Detailobjekt, das im DataContainer abgespeichert wird
   */
  public static Object getDisplayValue(ImsApiDataType dataType, Object transferValue)
  {
      // Unlike getTransferValue there is no null check, so a null transferValue throws
      // NullPointerException here.
      String stringValue = transferValue.toString(); 
    switch (dataType)
    {
      case DateMs:
        return transferValue instanceof Date ? transferValue : new Date(((Long) transferValue).longValue());
      case Boolean:
        // A Boolean passes through; any other value but the string "0" becomes true, for
        // example 1, 2 or "x".
        return transferValue instanceof Boolean ? transferValue : new Boolean(!stringValue.equals("0"));
      case Char:
        // An empty string maps to the char 0, not to a space, so "" does not survive a round trip
        // through getTransferValue.
        return stringValue.length()>0? stringValue.charAt(0):(char)0; // Stupide Variante ´nen char zu box und unbox!!
      case Password:
        return new Password(((String) transferValue));
    }
    return transferValue;
  }

  /**
   * liefert true, wenn die Klasse des Feldes dem Datentyp entspricht
   *
   * @param fieldType die Klasse mit dem Feldtyp eines Objektes gemaess Ihrer Beschreibungen
   *
   * @return true
   */
  public boolean checkFieldType(Class fieldType)
  {
    // Exact class match only; subclasses and boxed/primitive pairs not listed are rejected.
    for (Class transferType : transferTypes)
    {
      if(transferType.equals(fieldType))
      {
        return true;
      }
    }
    return false;
  }
  
}
