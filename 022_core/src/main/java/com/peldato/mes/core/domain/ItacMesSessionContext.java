/*
 * Extends the generic session context with client id, kap id, a replica flag and logon, stamp and
 * last database update dates; it can be built from a bare session id, a stored BdeMesSessionDO, a
 * generic context or another instance. The constructors store a session locale that
 * getSessionLocale returns, while the overridden getLocale returns the ResourcePool locale
 * instead. toString and getItacSessionContext both go through getLocale, so they report the
 * ResourcePool locale.
 */
package com.peldato.mes.core.domain;

import com.peldato.mes.core.domain.entity.BdeMesSessionDO;
import com.peldato.resource.ResourcePool;
import com.peldato.util.container.ItacSessionContext;

import java.io.Serializable;
import java.util.Date;
import java.util.Locale;

public class ItacMesSessionContext extends ItacSessionContext implements Serializable
{

  /**
   * Long.MIN_VALUE marks an unset id; toString omits any id still at that value.
   */
  private long                                        clientId                   = Long.MIN_VALUE;
  private long                                        kapId                      = Long.MIN_VALUE;
  private boolean                                     useReplica                 = false;
  private Date                                        logonDate                  = null;
  private Date                                        stamp                      = null;
  private Date                                        lastDbUpdate               = null;
  private static final long                           serialVersionUID           = 6759915315710325279L;

  /**
   * One shared instance made at class load; getDefaultConfigSessionContext always returns this
   * same object, so changes through its setters are seen by every caller.
   */
  private static final ItacMesSessionContext          DEFAULT_CONFIG_SESSION_CONTEXT = new ItacMesSessionContext(19980801L);

  public ItacMesSessionContext(long sessionId)
  {
    super(sessionId);
  }

  public ItacMesSessionContext(BdeMesSessionDO mesSession)
  {
    super(mesSession.getId());
    super.setPersId(mesSession.getPersId());
    super.setPlantId(mesSession.getPlantId());
    setKapId(mesSession.getKapId());
    setClientId(mesSession.getClientId());
    setLogonDate(mesSession.getLogonStamp());
    setStamp(mesSession.getStamp());

    try
    {
      // Splits a text such as "de_at" into Locale("de", "AT"), using only the first two parts; any
      // exception, e.g. a null client locale, falls back to the JVM default locale.
      String[] localeComponents = mesSession.getClientLocale().split("_");
      if (localeComponents.length == 1)
        super.setLocale(new Locale(localeComponents[0].toLowerCase()));
      else
        super.setLocale(new Locale(localeComponents[0].toLowerCase(), localeComponents[1].toUpperCase()));

    }
    catch (Exception ex)
    {
      super.setLocale(Locale.getDefault());
    }

  }

  public ItacMesSessionContext(ItacSessionContext sessionCtx)
  {
    super(sessionCtx.getSessionId());
    super.setPersId(sessionCtx.getPersId());
    super.setPlantId(sessionCtx.getPlantId());
    // Uses -1 rather than the Long.MIN_VALUE default, so toString prints kapId=-1 and clientId=-1
    // for contexts built this way.
    setKapId(-1);
    setClientId(-1);
    setLogonDate(null);
    setStamp(null);

    try
    {
      // If sessionCtx is itself an ItacMesSessionContext, its overridden getLocale yields the
      // ResourcePool locale, not its stored one.
      super.setLocale(sessionCtx.getLocale());
    }
    catch (Exception ex)
    {
      super.setLocale(Locale.getDefault());
    }

  }

  /**
   * Copies ids, dates and locale but not useReplica or lastDbUpdate, which keep their defaults
   * false and null.
   */
  public ItacMesSessionContext(ItacMesSessionContext sessionContextToCopy) 
  {
    super(sessionContextToCopy.getSessionId());
    super.setPersId(sessionContextToCopy.getPersId());
    super.setPlantId(sessionContextToCopy.getPlantId());
    setKapId(sessionContextToCopy.getKapId());
    setClientId(sessionContextToCopy.getClientId());
    setLogonDate(sessionContextToCopy.getLogonDate());
    setStamp(sessionContextToCopy.getStamp());
    
    try
    {
      // With three or more parts, or on any exception, takes the source's getLocale(), which is
      // the ResourcePool locale.
      String[] localeComponents = sessionContextToCopy.localeString.split("_");
      if (localeComponents.length == 1)
        super.setLocale(new Locale(localeComponents[0].toLowerCase()));
      else if (localeComponents.length == 2)
        super.setLocale(new Locale(localeComponents[0].toLowerCase(), localeComponents[1].toUpperCase()));
      else
        super.setLocale(sessionContextToCopy.getLocale());
    }
    catch (Exception ex)
    {
      super.setLocale(sessionContextToCopy.getLocale());
    }
 }
  
  public long getClientId()
  {
    return clientId;
  }

  public void setClientId(long clientId)
  {
    this.clientId = clientId;
  }

  public long getKapId()
  {
    return kapId;
  }

  public void setKapId(long kapId)
  {
    this.kapId = kapId;
  }

  public static ItacMesSessionContext getDefaultConfigSessionContext()
  {
    return DEFAULT_CONFIG_SESSION_CONTEXT;
  }

  @Override
  public Locale getLocale()
  {
    return ResourcePool.getInstance().getLocale();
  }

  public Locale getSessionLocale()
  {
    return super.getLocale();
  }

  @Override
  public String toString()
  {
    StringBuilder s = new StringBuilder();
    s.append("ItacMesSessionContext{");
    s.append(" Locale=").append(getLocale());
    if (getKapId() != Long.MIN_VALUE)
      s.append(", kapId=").append(getKapId());
    if (getPersId() != Long.MIN_VALUE)
      s.append(", persId=").append(getPersId());
    if (getPlantId() != Long.MIN_VALUE)
      s.append(", plantId=").append(getPlantId());
    if (getClientId() != Long.MIN_VALUE)
      s.append(", clientId=").append(getClientId());
    s.append(" }");
    return s.toString();
  }

  public ItacSessionContext getItacSessionContext()
  {
    // The new plain context gets the ResourcePool locale; client and kap ids, dates and the
    // replica flag are not carried over.
    ItacSessionContext ctx = new ItacSessionContext(getSessionId());
    ctx.setPersId(getPersId());
    ctx.setLocale(getLocale());
    ctx.setPlantId(getPlantId());
    return ctx;
  }

  public Date getLogonDate()
  {
    return logonDate;
  }

  public void setLogonDate(Date logonDate)
  {
    this.logonDate = logonDate;
  }

  public Date getStamp()
  {
    return stamp;
  }

  public void setStamp(Date stamp)
  {
    this.stamp = stamp;
  }
  
  public boolean usesReplica()
  {
    return useReplica;
  }

  public void setReplicaUsage(boolean replica)
  {
    this.useReplica = replica;
  }

  public Date getLastDbUpdate()
  {
    return lastDbUpdate;
  }
  
  public void setLastDbUpdate(Date lastDbUpdate)
  {
    this.lastDbUpdate = lastDbUpdate;
  }
  
}
