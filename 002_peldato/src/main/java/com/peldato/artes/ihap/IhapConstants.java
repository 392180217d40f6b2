/*
 * Defines byte tag values, numeric limits, a protocol marker and version, and message type codes
 * as interface constants for the IHAP format. Classes that implement or import the interface can
 * use them without qualification. The value tags run consecutively from 0 to 63, with 43 to 63
 * reserved.
 */
package com.peldato.artes.ihap;

/**
 * Various IHAP-Constants.
 * 
 */
public interface IhapConstants {

  /** Value constants. */
  byte NULL_VALUE = 0;
  /**
   * Tags must stay unique; together they fill 0 to 63, ending just below
   * SHORT_BYTE_ARRAY_LENGTH_BASE, 0x40 = 64.
   */
  byte BOOL_VALUE_FALSE = 1;
  byte BOOL_VALUE_TRUE = 2;
  byte BYTE_VALUE = 3;
  byte CHAR_VALUE = 4;
  byte DOUBLE_VALUE_0 = 5;
  byte DOUBLE_VALUE_1 = 6;
  byte DOUBLE_VALUE_1BYTE = 7;
  byte DOUBLE_VALUE_2BYTE = 8;
  byte DOUBLE_VALUE_4BYTE = 9;
  byte DOUBLE_VALUE = 10;
  byte FLOAT_VALUE_1BYTE = 11;
  byte FLOAT_VALUE_2BYTE = 12;
  byte FLOAT_VALUE = 13;
  byte INT_VALUE = 14;
  byte LONG_VALUE_4BYTE = 15;
  byte LONG_VALUE = 16;
  byte SHORT_VALUE = 17;
  byte STRING_NFINAL_VALUE = 18;
  byte STRING_FINAL_VALUE = 19;
  byte OBJECT_VALUE = 20;
  byte ENUM_VALUE = 21;
  byte COLLECTION_VALUE = 22;
  byte MAP_VALUE = 23;
  byte DATE_VALUE = 24;
  byte EXCEPTION_VALUE = 25;
  byte BOOL_ARRAY_VALUE = 26;
  byte BYTE_ARRAY_NFINAL_VALUE = 27;
  byte BYTE_ARRAY_FINAL_VALUE = 28;
  byte CHAR_ARRAY_VALUE = 29;
  byte DOUBLE_ARRAY_VALUE = 30;
  byte FLOAT_ARRAY_VALUE = 31;
  byte INT_ARRAY_VALUE = 32;
  byte LONG_ARRAY_VALUE = 33;
  byte SHORT_ARRAY_VALUE = 34;
  byte STRING_ARRAY_VALUE = 35;
  byte OBJECT_ARRAY_VALUE = 36;
  byte REF_VALUE_1BYTE = 37;
  byte REF_VALUE_2BYTE = 38;
  byte REF_VALUE_4BYTE = 39;
  byte REF_STRING_1BYTE = 40;
  byte REF_STRING_2BYTE = 41;
  byte REF_STRING_4BYTE = 42;
  /**
   * RESERVED01 to RESERVED21 take 43 to 63, keeping the tag block contiguous up to 0x3F.
   */
  byte RESERVED01 = 43;
  byte RESERVED02 = 44;
  byte RESERVED03 = 45;
  byte RESERVED04 = 46;
  byte RESERVED05 = 47;
  byte RESERVED06 = 48;
  byte RESERVED07 = 49;
  byte RESERVED08 = 50;
  byte RESERVED09 = 51;
  byte RESERVED10 = 52;
  byte RESERVED11 = 53;
  byte RESERVED12 = 54;
  byte RESERVED13 = 55;
  byte RESERVED14 = 56;
  byte RESERVED15 = 57;
  byte RESERVED16 = 58;
  byte RESERVED17 = 59;
  byte RESERVED18 = 60;
  byte RESERVED19 = 61;
  byte RESERVED20 = 62;
  byte RESERVED21 = 63;

  /** Value Defines. */
  int SHORT_BYTE_ARRAY_LENGTH_BASE = 0x40;
  int SHORT_BYTE_ARRAY_MAX_LENGTH = 0x0F;
  /**
   * These hex MIN literals are negative in Java's two's complement: -16, -2048 and -262144,
   * against maxima 47, 2047 and 262143.
   */
  int INT_1BYTE_MIN = 0xFFFFFFF0;
  int INT_1BYTE_BASE = 0x60;
  int INT_1BYTE_MAX = 0x2F;
  int INT_2BYTE_MIN = 0xFFFFF800;
  int INT_2BYTE_BASE = 0x98;
  int INT_2BYTE_MAX = 0x07FF;
  int INT_3BYTE_MIN = 0xFFFC0000;
  int INT_3BYTE_BASE = 0xA4;
  int INT_3BYTE_MAX = 0x0003FFFF;
  /**
   * LONG_1BYTE covers -8 to 15. The 2 and 3 byte long limits match the int ones, and the 4 byte
   * limits equal Integer.MIN_VALUE and Integer.MAX_VALUE.
   */
  long LONG_1BYTE_MIN = 0xFFFFFFFFFFFFFFF8L;
  int LONG_1BYTE_BASE = 0xB0;
  long LONG_1BYTE_MAX = 0x0F;
  long LONG_2BYTE_MIN = 0xFFFFFFFFFFFFF800L;
  int LONG_2BYTE_BASE = 0xC8;
  long LONG_2BYTE_MAX = 0x07FF;
  long LONG_3BYTE_MIN = 0xFFFFFFFFFFFC0000L;
  int LONG_3BYTE_BASE = 0xD4;
  long LONG_3BYTE_MAX = 0x0003FFFF;
  long LONG_4BYTE_MIN = 0xFFFFFFFF80000000L;
  long LONG_4BYTE_MAX = 0x000000007FFFFFFFL;
  int SHORT_STRING_BASE = 0xD8;
  int SHORT_STRING_MAX = 39;
  /**
   * 0xD800 to 0xDBFF is the UTF-16 high-surrogate range, the same bounds as
   * Character.MIN_HIGH_SURROGATE and MAX_HIGH_SURROGATE.
   */
  int HIGH_SURROGATE_BEGIN = 0xD800;
  int HIGH_SURROGATE_END = 0xDBFF;
  /**
   * 0xFFFF is 65535, one less than 64 KiB.
   */
  int BLOCK_SIZE = 0xFFFF;

  /** Protocol Identifier. */
  byte PROTOCOL_IDENTIFIER = 0x69; // 'i'
  byte PROTOCOL_VERSION = 0x01;

  /** RPC Message Types. */
  byte RPC_CALL = 0x01;
  byte RPC_REPLY = 0x02;
  byte RPC_FAULTREPLY = 0x03;

}
