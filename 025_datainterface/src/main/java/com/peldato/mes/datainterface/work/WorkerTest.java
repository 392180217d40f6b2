/*
 * Unit test that builds a Worker from Mockito mocks of its service, configuration and toolbox
 * handlers, then runs configure() and callAtInit() and expects a configuration result of zero.
 * Each handler is registered under its class before configuration starts, so the Worker only sees
 * the stubbed values below.
 */
package com.peldato.mes.datainterface.work;

import static org.mockito.Mockito.when;

import com.peldato.mes.datainterface.DataInterfaceConfiguration;
import com.peldato.mes.datainterface.data.Station;
import com.peldato.mes.datainterface.data.Toolbox;
import com.peldato.mes.datainterface.service.DataInterfaceServices;

import java.util.ArrayList;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;
import org.mockito.Mockito;

public class WorkerTest {

  /**
   * Only two keys are stubbed: one worker instance named "default", and client registration
   * switched off.
   */
  public DataInterfaceConfiguration getConfigMock() {
    DataInterfaceConfiguration mockObject = Mockito.mock(DataInterfaceConfiguration.class);
    List<String> workers = new ArrayList<>();
    workers.add("default");
    when(mockObject.getValue("worker.instances", List.class)).thenReturn(workers);
    when(mockObject.getValue("clients.registrationRequired", Boolean.class)).thenReturn(false);
    return mockObject;
  }

  /**
   * Stubs answer only the exact arguments listed, so lookups are case-sensitive; "Machine1" and
   * "machine1" need separate stubs that return the same number. Any unlisted key gets Mockito's
   * default answer.
   */
  public Toolbox getToolboxMock() {
    Toolbox mockObject = Mockito.mock(Toolbox.class);
    when(mockObject.hasConditionMapping()).thenReturn(true);
    when(mockObject.hasMessageMapping()).thenReturn(true);
    when(mockObject.getStatus("PASS")).thenReturn(0);
    when(mockObject.getLayer("_T")).thenReturn(0);
    when(mockObject.getLayer("_B")).thenReturn(1);
    when(mockObject.getLayer("_W")).thenReturn(3);
    when(mockObject.getConditionCode("2")).thenReturn("Fuji2");
    when(mockObject.getConditionCode("3")).thenReturn("Fuji3");
    when(mockObject.getMessageCode("1")).thenReturn("Fuji_R1");
    when(mockObject.getMessageCode("4")).thenReturn("-1");
    when(mockObject.getMessageCode("5")).thenReturn("Fuji_R5");
    when(mockObject.getFailcode("0")).thenReturn(0);
    when(mockObject.getStation("Machine1")).thenReturn(new Station("Machine1", "12012010", false));
    when(mockObject.getStation("machine1")).thenReturn(new Station("machine1", "12012010", false));
    when(mockObject.getStation("Machine2")).thenReturn(new Station("Machine2", "12012011", false));
    when(mockObject.getStation("pmmachine1")).thenReturn(new Station("pmmachine1", "12012011", false));
    return mockObject;
  }

  /**
   * No stubbing, so every service call returns Mockito's default value and does nothing else.
   */
  public DataInterfaceServices getServiceMock() {
    DataInterfaceServices mockObject = Mockito.mock(DataInterfaceServices.class);
    return mockObject;
  }

  @Test
  public void testWorker() throws Exception {
    Worker out = new Worker();
    out.setHandler(getServiceMock(), DataInterfaceServices.class);
    out.setHandler(getConfigMock(), DataInterfaceConfiguration.class);
    out.setHandler(getToolboxMock(), Toolbox.class);
    out.configure();
    out.callAtInit();
    Assert.assertNotNull(out);
    // getConfigurationText() serves as the failure message, so a nonzero result shows the Worker's
    // own explanation.
    Assert.assertEquals(out.getConfigurationText(), 0l, out.getConfigurationResult());
  }

}
