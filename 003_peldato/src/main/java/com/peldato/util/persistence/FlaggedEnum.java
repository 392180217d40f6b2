package com.peldato.util.persistence;

/**
 * Enum whose items are looked up by a flag value, typically the value stored in the database.
 */
public interface FlaggedEnum<Type extends Enum, Flag> {
  /**
   * Implemented by enums whose items are resolved by their flag-value, see
   * {@link FlaggedEnumUtility#getForFlag(Class, Object)}.
   *
   * @return the flag-value the implementing Enum Item is identified with
   */
  public Flag getFlag();
}
