/*
 * Defines configuration codes and keeps them in two static registries, which fill as each code is
 * constructed. A code with a specific LFD_NR is stored under (code, lfd_nr) in knownCodes. A code
 * declared with ANY_LFD_NR is stored under (code, -1) in groupCodes. getBdeConfigCode first
 * touches BdeConfigCodeEnum so that its constants register themselves, then tries the exact key
 * and falls back to the group entry.
 */
package com.peldato.mes.core.config.domain;

import com.peldato.mes.core.domain.entity.BdeBdeKonfigDOBranchKey;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.version.MesVersionEnum;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;

public class BdeConfigCode implements Serializable {
  private static final long         serialVersionUID = -1585319307482389540L;

  protected static ResourcePool     resPool          = ResourcePool.getInstance();

  /**
   * Sentinel LFD_NR meaning the code applies to every LFD_NR; such codes go into groupCodes.
   */
  public static final long          ANY_LFD_NR       = -1;

  protected long                    code;
  protected long                    codeLfdNr;
  protected String                  codeBez;
  protected long                    codeNumWert;
  protected String                  codeWert;
  protected MesVersionEnum          sinceVersion;
  protected ConfigGroupEnum         group;
  protected ConfigChangeModeEnum    changeable;
  protected int                     resourceId       = -1;

  private static HashMap<BdeBdeKonfigDOBranchKey, BdeConfigCode> knownCodes = new HashMap<BdeBdeKonfigDOBranchKey, BdeConfigCode>();
  private static HashMap<BdeBdeKonfigDOBranchKey, BdeConfigCode> groupCodes = new HashMap<BdeBdeKonfigDOBranchKey, BdeConfigCode> ();

  public BdeConfigCode(long code, long lfd_nr, String bez, long num_wert, String code_wert, MesVersionEnum sinceVersion, ConfigGroupEnum group, ConfigChangeModeEnum changeable,
      int resourceId) {
    // Look up the same key, in the same map, under which this code is stored below.
    HashMap<BdeBdeKonfigDOBranchKey, BdeConfigCode> registry = lfd_nr != ANY_LFD_NR ? BdeConfigCode.knownCodes : BdeConfigCode.groupCodes;
    BdeBdeKonfigDOBranchKey registryKey = new BdeBdeKonfigDOBranchKey(code, lfd_nr);
    // A duplicate only logs a warning. The put below then replaces the earlier entry, so the code
    // constructed last wins.
    if (registry.containsKey(registryKey)) {
      String msg = "BdeKonfigCode " + code + " with codeBez:" + bez + " already exists for CodeBez: " + registry.get(registryKey).codeBez;
      LogHandler.warn("Warning in BdeConfigCode.Constructor. Code:" + code + " is already defined." + " Detail:" + msg, new IllegalStateException("Warning in BdeConfigCode.Constructor. Code:" + code + " is already defined"));
    }
    this.code = code;
    codeLfdNr = lfd_nr;
    codeBez = bez;
    codeNumWert = num_wert;
    codeWert = code_wert;

    this.sinceVersion = sinceVersion;
    this.group = group;
    this.changeable = changeable;

    if(lfd_nr != ANY_LFD_NR) {
      // codes declared with a specific LFD_NR
      BdeConfigCode.knownCodes.put(new BdeBdeKonfigDOBranchKey(code, lfd_nr), this);
    } else {
      // codes declared for any LFD_NR
      BdeConfigCode.groupCodes.put(new BdeBdeKonfigDOBranchKey(code, lfd_nr), this);
    }

    // Assigned after registration; until then the field holds its initial -1.
    this.resourceId = resourceId;
  }

  /**
   * Builds a code valid for any LFD_NR, with numeric value 0, an empty string value and resource
   * id -1.
   */
  public BdeConfigCode(long code, String bez, MesVersionEnum sinceVersion, ConfigGroupEnum group, ConfigChangeModeEnum changeable) {
    this(code, ANY_LFD_NR, bez, 0, "", sinceVersion, group, changeable, -1);
  }

  public static BdeConfigCode getBdeConfigCode(long aCode, long aLfdNr) {
    // Touching a BdeConfigCodeEnum constant forces that enum's class initialisation, which is
    // expected to construct and register the codes. The local variable exists only to trigger it.
    // make sure all BdeKonfigCode are initialized
    BdeConfigCodeEnum bcce;
    bcce = BdeConfigCodeEnum.COD_1_0;
    // Example: a lookup of (10, 3) returns the (10, 3) entry if one was declared, otherwise the
    // (10, -1) group entry, otherwise null.
    BdeConfigCode result = BdeConfigCode.knownCodes.get(new BdeBdeKonfigDOBranchKey(aCode, aLfdNr));
    if (result == null) {
      result = BdeConfigCode.groupCodes.get(new BdeBdeKonfigDOBranchKey(aCode, ANY_LFD_NR));
    }
    return result;
  }

  public static Collection<BdeConfigCode> getKnownCodes() {
    // make sure all BdeKonfigCode are initialized
    BdeConfigCodeEnum bcce;
    bcce = BdeConfigCodeEnum.COD_1_0;
    // Returns only codes declared with a specific LFD_NR; group codes are left out. The result is
    // the HashMap's values view, not a copy.
    return BdeConfigCode.knownCodes.values();
  }

  public ConfigChangeModeEnum getChangeable() {
    return this.changeable;
  }

  public long getCode() {
    return this.code;
  }

  public String getCodeWert() {
    return this.codeWert;
  }

  public String getCodeBez() {
    return this.codeBez;
  }

  public long getCodeLfdNr() {
    return this.codeLfdNr;
  }

  public long getCodeNumWert() {
    return this.codeNumWert;
  }

  public ConfigGroupEnum getGroup() {
    return this.group;
  }

  public MesVersionEnum getSinceVersion() {
    return this.sinceVersion;
  }

  public int getResourceId() {
    return this.resourceId;
  }

  public void setResourceId(final int resourceId) {
    this.resourceId = resourceId;
  }

}
