/*
 * Maps a server error string to a resource key. getMsgNr reads a bracketed number at the start of
 * the string, and getResKey looks that number up in a fixed table covering -6 to -1 and 1 to 41.
 */
package com.peldato.mes.pm.booking.presentation.control;

import java.util.StringTokenizer;

public class RmSrvError {
  private RmSrvError() {} // this class must not be instantiated

  /**
   * Returns -1 for 0, for any number outside the table and for any string that getMsgNr rejects,
   * so those three cases look alike to the caller. For example, "[12] text" yields 12 and its key.
   */
  public static int getResKey(String serverString) {
    try {
      switch (getMsgNr(serverString)) {
        case -6: return 59868;
        case -5: return 59870;
        case -4: return 59871;
        case -3: return 59872;
        case -2: return 59873;
        case -1: return 59875;
        case  1: return 59859;
        case  2: return 59858;
        case  3: return 59857;
        case  4: return 59855;
        case  5: return 59854;
        case  6: return 59853;
        case  7: return 59852;
        case  8: return 59849;
        case  9: return 59848;
        case 10: return 59816;
        case 11: return 59815;
        case 12: return 59814;
        case 13: return 59813;
        case 14: return 59812;
        case 15: return 59810;
        case 16: return 59809;
        case 17: return 59808;
        case 18: return 59806;
        case 19: return 59803;
        case 20: return 59802;
        case 21: return 59801;
        case 22: return 59800;
        case 23: return 59798;
        case 24: return 59797;
        case 25: return 59794;
        case 26: return 59793;
        case 27: return 59792;
        case 28: return 59790;
        case 29: return 59789;
        case 30: return 59779;
        case 31: return 59778;

        case 32: return 59777;
        case 33: return 59776;
        case 34: return 59775;
        case 35: return 59772;
        case 36: return 59771;
        case 37: return 59770;
        case 38: return 59767;
        case 39: return 59766;
        case 40: return 59760;
        case 41: return 59759;
      }
    }
    catch (Exception e) {
      // invalid message format: no resource key
    }
    return -1;
  }

  private static int getMsgNr(String messageString) throws Exception {
    // With returnDelims set to true the brackets come back as tokens, so the first three tokens
    // must be "[", the number and "]". A leading character, "[]", a blank inside the brackets or a
    // null string all throw, and getResKey turns each of these into -1.
    StringTokenizer st = new StringTokenizer( messageString, "[]", true);
    String delim1, value, delim2;
    delim1 = st.nextToken();
    value =  st.nextToken();
    delim2 = st.nextToken();
    if (! delim1.equals("[")) throw new Exception();
    if (! delim2.equals("]")) throw new Exception();
    return Integer.parseInt(value);
  }

}
