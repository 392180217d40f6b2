/*
 * Contract for persistent entities under a release workflow: process id, release date, State and a
 * time stamp; the workflow setters return the entity so calls can be chained.
 */
package com.peldato.mes.util.releaseworkflow;

import com.peldato.util.persistence.DO;

import java.util.Date;

/**
 * Interface for entities with release-workflow.
 */
public interface HasReleaseWorkflow extends DO{
  Long getWfProcessId();
  HasReleaseWorkflow setWfProcessId(Long value);
  
  Date getWfReleasedDate();
  HasReleaseWorkflow setWfReleasedDate(Date value);
  
  State getWfState();
  HasReleaseWorkflow setWfState(State aValue);
  
  public DO setStamp (Date aStamp);
  public Date getStamp();
}
