/*
 * Unit tests for UploadAssignUnit check that a new instance returns empty strings and a non-null
 * serial number array. They also check that each setter round-trips and that add() appends
 * SerialNumberData entries to that array.
 */
package com.peldato.mes.datainterface.data;

import com.peldato.mes.imsapi.domain.container.SerialNumberData;

import org.junit.Assert;
import org.junit.Test;

public class UploadAssignUnitTest {

  @Test
  public void shouldNotReturnNulls() {
    UploadAssignUnit testee = new UploadAssignUnit();
    Assert.assertEquals("", testee.getStation());
    Assert.assertEquals("", testee.getBomVersion());
    Assert.assertEquals("", testee.getPartNumber());
    Assert.assertEquals("", testee.getSerialnumberRef());
    Assert.assertEquals("", testee.getSerialnumberRefPos());
    Assert.assertEquals("", testee.getWorkorderNumber());

    Assert.assertNotNull(testee.getSerialnumberArray());
  }

  @Test
  public void shouldReturnSetValues() {
    UploadAssignUnit testee = new UploadAssignUnit();
    testee.setStation("s1");
    Assert.assertEquals("s1", testee.getStation());
    testee.setBomVersion("bv");
    Assert.assertEquals("bv", testee.getBomVersion());
    testee.setPartNumber("p1");
    Assert.assertEquals("p1", testee.getPartNumber());
    testee.setSerialnumberRef("snrref");
    Assert.assertEquals("snrref", testee.getSerialnumberRef());
    testee.setSerialnumberRefPos("pos");
    Assert.assertEquals("pos", testee.getSerialnumberRefPos());
    testee.setWorkorderNumber("wo");
    Assert.assertEquals("wo", testee.getWorkorderNumber());
    // activateWorkorder and processlayer are read before their setters, so their zero defaults are
    // covered here as well.
    Assert.assertEquals(0, testee.getActivateWorkorder());
    testee.setActivateWorkorder(2);
    Assert.assertEquals(2, testee.getActivateWorkorder());
    Assert.assertEquals(0, testee.getProcesslayer());
    testee.setProcesslayer(5);
    Assert.assertEquals(5, testee.getProcesslayer());

    // Two calls to add give an array of length two, so getSerialnumberArray reflects each added
    // entry.
    testee.add(new SerialNumberData("s1", "1", ""));
    testee.add(new SerialNumberData("s2", "2", ""));
    Assert.assertEquals(2, testee.getSerialnumberArray().length);
  }
}
