package com.peldato.mes.cogiscan;

import com.peldato.mes.cogiscan.data.FailoverHost;
import com.peldato.mes.datainterface.data.IMesServicesLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Ordered list of failover hosts together with the host currently in use.
 */
public class FailoverHostList {
	private List<FailoverHost> failoverHosts;
	private FailoverHost activeHost;
	private IMesServicesLog log;
	
	public FailoverHostList(IMesServicesLog log) {
		this.log = log;
	}
	/**
	 * Falls back to console output when no log was given, so logging calls never hit null.
	 */
	public IMesServicesLog getLog() {
		if (log==null) {
			log=new IMesServicesLog() {
				@Override
				public void out(String text) {
					System.out.println(text);
				}
				
				@Override
				public void err(String text) {
					System.err.println(text);
				}
			};
		}
		return log;
	}
	/**
	 * A null list clears both the hosts and the active host; otherwise the differences to the
	 * current list are only logged.
	 */
	public void setFailover(List<FailoverHost> newFailoverHosts) {
		boolean newHosts=false;
		if (newFailoverHosts==null) {
			activeHost=null;
			failoverHosts=null;
			return;
		}
		if (failoverHosts==null) {
			getLog().out("setting initial failover hosts :");
			for (FailoverHost item:newFailoverHosts) {
				getLog().out(": "+item.getHostname());
			}
		} else {
			Map<String, FailoverHost> currentHosts=new HashMap<String, FailoverHost>();
			for (FailoverHost item:failoverHosts) {
				currentHosts.put(item.getHostname(),item);
			}
			for (FailoverHost item:newFailoverHosts) {
				if (!currentHosts.containsKey(item.getHostname())) {
					getLog().out("new failover host "+item.getHostname());
					newHosts=true;
				} else {
					currentHosts.remove(item.getHostname());					
				}
			}
			// Hosts still left in the map were in the old list but not in the new one.
			if (currentHosts.size()>0) {
				getLog().out("some failover host removed ");
				for (FailoverHost removedHost:currentHosts.values()) {
					getLog().out(" - "+removedHost.getHostname());
				}
			} else if (!newHosts){
				getLog().out("failover host list remains unchanged ");
				for (FailoverHost item:newFailoverHosts) {
					getLog().out(":"+item.getHostname());
				}

			}
		}
		failoverHosts=newFailoverHosts;
		// An active host that is already set is kept even if the new list lacks it; only an unset
		// one takes the first entry.
		if (activeHost==null) {
			if (newFailoverHosts.size()>0) {
				activeHost=newFailoverHosts.get(0);
			} else {
				activeHost=null;
			}
		}
	}
	/**
	 * Removes every entry with the host's name from the failover host list
	 * and clears the active host if it has the same name.
	 * 
	 * @param host Remove the host from failover host list 
	 */
	public void remove(FailoverHost host) {
		if (host==null) return;
		getLog().out("remove host "+host.getHostname()+" from failover list");
		// The index is stepped back after a removal, so an entry right behind a removed one with the
		// same name is checked too.
		for (int i=0;i<getList().size();i++) {
			FailoverHost item=getList().get(i);
			if (item.getHostname().equals(host.getHostname())){
				// The host is removed from the stored list itself, because getList returns that
				// list whenever it is set.
				getList().remove(i);
				i--;
				getLog().out("host "+item.getHostname()+" removed from failover list");
			}
		}
		if (activeHost!=null && activeHost.getHostname().equals(host.getHostname())) {
			setActiveHost(null);
		}
	}
	/**
	 * 
	 * @return number of known failover servers
	 */
	public int size() {
		return failoverHosts==null?0:failoverHosts.size();
	}
	/**
	 * 
	 * @return failover host list
	 */
	public List<FailoverHost> getList() {
		// With no list set, a new empty list is returned each time, so changes to it are lost.
		return failoverHosts==null?new ArrayList<FailoverHost>():failoverHosts;
	}
	/**
	 * 
	 * @return active failover server
	 */
	public FailoverHost getActiveHost() {
		return activeHost;
	}
	/**
	 * 
	 * @param host failover server to be set as active, or null to clear it
	 */
	public void setActiveHost(FailoverHost host) {
		if (host==null) {
			getLog().out("clear active failover hosts");
		} else {
			getLog().out("set "+host.getHostname()+" as active failover hosts");
		}
		this.activeHost=host;
	}

	/**
	 * 
	 * @return the next host to try, if existing
	 */
	public FailoverHost getNextFailoverHost() {
		// Returns the first host that does not equal the active one, or null if there is none.
		FailoverHost failoverHost=null;
		getLog().out("scanning for other failover hosts. list contains a total of "+size()+" hosts");
		for (FailoverHost host: getList()) {
			if (host.equals(getActiveHost())) {
				continue;
			} else {
				failoverHost=host;
				getLog().out("next failover hosts is "+host.getHostname());
				break;
			}
		}
		// The error is logged only when the list is empty, not when every entry equals the active
		// host.
		if (size()==0) {
			getLog().err("No more failover host available!");
		}
		return failoverHost;
	}
	
}
