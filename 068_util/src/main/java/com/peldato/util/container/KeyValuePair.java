/*
 * Adds a key to Value2StringPair and makes equality depend on the key alone. A pair equals another
 * pair with an equal key, and also equals the bare key object itself.
 */
package com.peldato.util.container;

/**
 * This allows a key type and a value type. There is no string provided
 * since this is not always needed.
 * @param <KeyType>
 * @param <ValueType>
 */
public class KeyValuePair<KeyType, ValueType> extends Value2StringPair<ValueType> {

  private KeyType key;

  public KeyValuePair(KeyType key, ValueType value) {
    this(key, value, null);
  }

  public KeyValuePair(KeyType key, ValueType value, String string) {
    super(value, string);
    this.key = key;
  }

  /**
   * @return The key as defined by the constructor.
   */
  public KeyType getKey() {
    return key;
  }

  public void setKey(KeyType key) {
    this.key = key;
  }

  /**
   * This returns true, either if this equals item has an equal key, or if the
   * key itself equals the object (otherwise this object cannot be used as a key
   * in another piecewise list).
   */
  @Override
  public boolean equals(Object obj) {
    // A null key matches only a pair with a null key, or null itself.
    if (obj instanceof KeyValuePair) {
      if (key == null) {
        return ((KeyValuePair<KeyType, ValueType>) obj).key == null;
      }
      else {
        return key.equals(((KeyValuePair<KeyType, ValueType>) obj).key);
      }
    }

    if (key == null) {
      return obj == null;
    }
    else {
      return key.equals(obj);
    }
  }
  
  /**
   * Returns 1 because some hashcode has to be used so that the objects do not go astray.
   */
  @Override
  public int hashCode() {
    // A constant keeps hashCode consistent with equals, since a pair may equal a bare key whose
    // own hash differs. As a result, all pairs share one hash bucket.
    return 1;
  }
}
