/*
 * Keeps an ordered list of failover hosts and tracks which one is active, logging each change. The
 * log falls back to standard output and error when none was given. setFailover replaces the list
 * and reports hosts added or dropped since the previous list, but it only picks an active host
 * (the first entry) when none is set. remove drops every entry with a matching hostname and clears
 * a matching active host; getNextFailoverHost then returns the first listed host that differs from
 * the active one. Removal and list comparison match by hostname, while choosing the next host uses
 * equals.
 */
package com.peldato.mes.commonsmt;

import com.peldato.mes.commonsmt.data.FailoverHost;
import com.peldato.mes.datainterface.data.IMesServicesLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FailoverHostList{
  /**
   * Null until setFailover gets an array; size and getList treat null as an empty list.
   */
  private List<FailoverHost> failoverHosts;
  private FailoverHost activeHost;
  private IMesServicesLog log;

  public FailoverHostList(IMesServicesLog log) {
    this.log=log;
  }

  /**
   * Creates the console-backed log on first use when the constructor got null, and reuses that
   * same instance afterwards.
   */
  public IMesServicesLog getLog() {
    if (this.log==null){
      this.log= new IMesServicesLog() {
        public void out(String text) {
          System.out.println(text);
        }

        public void err(String text) {
          System.err.println(text);
        }
      };
    }
    return log;
  }

  public void setFailover(FailoverHost[] newFailoverHosts) {
    boolean newHosts=false;

    // A null array clears both the list and the active host, so a later setFailover logs its hosts
    // as an initial list.
    if (newFailoverHosts==null){
      this.activeHost=null;
      this.failoverHosts=null;
      return;
    }
    if (this.failoverHosts == null) {
      getLog().out("setting initial failover hosts :");
      for (FailoverHost item:newFailoverHosts) {
        getLog().out(": "+item.getHostname());
      }

    } else {
      //compare
      Map<String,FailoverHost> currentHosts = new HashMap<String, FailoverHost>();
      // Maps current hosts by hostname, then strikes each incoming name from the map, so the
      // leftovers are removed hosts; e.g. current {a,b} and new {b,c} logs c as new and a as
      // removed.
      for (FailoverHost item : this.failoverHosts) {
        currentHosts.put(item.getHostname(),item);
      }
      for (FailoverHost item : newFailoverHosts) {
         if (currentHosts.containsKey(item.getHostname())){
          currentHosts.remove(item.getHostname());
        }else {
           getLog().out("new failover host "+item.getHostname());
           newHosts=true;
        }
      }
      if (currentHosts.size()>0){
        getLog().out("some failover host removed ");
        for (FailoverHost item:currentHosts.values()) {
          getLog().out(" - "+item.getHostname());
        }
      } else if (!newHosts){
        getLog().out("failover host list remains unchanged ");
        for (FailoverHost item : newFailoverHosts) {
          getLog().out(":"+item.getHostname());
        }
      }
    }

    // Copied into an ArrayList because the list returned by Arrays.asList has a fixed size and
    // remove must delete entries from it.
    this.failoverHosts = new ArrayList<FailoverHost>(Arrays.asList(newFailoverHosts));
    // An active host that is already set is kept, even when the new list no longer contains it.
    if (this.activeHost == null) {
      // set the very first host as active
      if (newFailoverHosts.length>0) {
        this.activeHost = newFailoverHosts[0];
      }else {
        this.activeHost=null; //when empty set the active host to null so that connect will return null
      }
    }
  }

  public void remove(FailoverHost host){
    if (host==null){
      return;
    }
    getLog().out("remove host "+host.getHostname()+" from failover list");
    // After a removal the index is stepped back, so an entry right after a removed duplicate is
    // checked too.
    for (int i = 0; i < this.getList().size(); i++) {
      FailoverHost item= this.getList().get(i);
      if (item.getHostname().equals(host.getHostname())){
        this.getList().remove(i);
        i--;
        getLog().out("host "+item.getHostname()+" removed from failover list");
      }
    }
    // Clearing the active host leaves the caller to choose a new one, as invoke does with
    // getNextFailoverHost.
    if (this.getActiveHost()!=null && this.getActiveHost().getHostname().equals(host.getHostname())){
      this.setActiveHost(null);
    }
  }

  public int size(){
    return this.failoverHosts==null?0:failoverHosts.size();
  }

  public List<FailoverHost> getList() {
    // Once a list is set, callers get the live list, so edits made through it change this object.
    return this.failoverHosts==null? new ArrayList<FailoverHost>():this.failoverHosts;
  }

  public FailoverHost getActiveHost() {
    return activeHost;
  }

  public void setActiveHost(FailoverHost host) {
    if (host==null){
      getLog().out("clear active failover hosts");
    }else {
      getLog().out("set " + host.getHostname() + " as active failover hosts");
    }
    this.activeHost = host;
  }

  /**
   * Returns the first entry not equal to the active host, or null; e.g. list [a,b] with active a
   * gives b, and with the active host cleared the first entry is returned.
   */
  public FailoverHost getNextFailoverHost(){
    FailoverHost failoverHost=null;

    getLog().out("scanning for other failover hosts. list contains a total of "+this.size()+" hosts");

    for (FailoverHost host : this.getList()) {
      if (!host.equals(this.getActiveHost())){
        failoverHost=host;
        getLog().out("next failover hosts is " + host.getHostname());
        break;
      }
    }

    // The error is logged only for an empty list, not when every entry equals the active host.
    if (this.size() == 0) {
      getLog().err("No more failover host available!");
    }
    return failoverHost;
  }
}
