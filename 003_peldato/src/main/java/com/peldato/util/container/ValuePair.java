/*
 * A mutable two-slot holder with plain getters and setters. It does not override equals or
 * hashCode, so pairs compare by identity.
 */
package com.peldato.util.container;

public class ValuePair<Type1, Type2>
{
  protected Type1 value1;
  protected Type2 value2;

  public ValuePair(final Type1 _value1, final Type2 _value2)
  {
    value1 = _value1;
    value2 = _value2;
  }

  public void setValue1(final Type1 value)
  {
    value1 = value;
  }

  public Type1 getValue1()
  {
    return value1;
  }

  public void setValue2(final Type2 value)
  {
    value2 = value;
  }

  public Type2 getValue2()
  {
    return value2;
  }
}
