/*
 * Pairs a value with an optional display object. Its text is the object's text when one is set and
 * the value's own text otherwise.
 */
package com.peldato.util.container;

public class Value2StringPair<Type> extends ValuePair<Type, Object>
{

  public Value2StringPair(final Type _value, final String _value2)
  {
    super(_value, _value2);
  }

  public Value2StringPair(final Type _value, final Object _value2)
  {
    super(_value, _value2);
  }

  public void setValue(final Type value)
  {
    setValue1(value);
  }

  public Type getValue()
  {
    return getValue1();
  }

  public void setString(final String string)
  {
    setValue2(string);
  }

  public String getString()
  {
    // If both slots are null, the toString call below throws NullPointerException, so at least one
    // must be set.
    Object string = getValue2();
    if (string == null)
    {
      string = getValue1();
    }
    return string.toString();
  }

  @Override
  public String toString()
  {
    return getString();
  }

}
