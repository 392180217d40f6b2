/*
 * Unit tests for UploadFailureUnit check its empty defaults, the text built by toString, each
 * setter round trip, and that added CompFailData entries appear in the fail data array. Setter and
 * getter names do not always match: setProcessLayer feeds getLayer, and setCycleTime feeds
 * getCycletime.
 */
package com.peldato.mes.datainterface.data;

import com.peldato.easyworks.api.idl.CompFailData;

import org.junit.Assert;
import org.junit.Test;

public class UploadFailureUnitTest {

  @Test
  public void shouldHaveDefaults() {
    UploadFailureUnit testee = new UploadFailureUnit();
    Assert.assertEquals("", testee.getArticle());
    Assert.assertEquals("", testee.getArticleRev());
    Assert.assertEquals("", testee.getPosDescription());
    Assert.assertEquals("", testee.getSerialNumber());
    Assert.assertEquals("", testee.getSerialNumberPos());
    Assert.assertEquals("", testee.getStation());
    Assert.assertNotNull(testee.getFailData());
    Assert.assertEquals(0, testee.getCycletime(), 0.1);
    Assert.assertEquals(0, testee.getDuplicate());
    Assert.assertEquals(0, testee.getState());
    Assert.assertEquals(0, testee.getLayer());
    Assert.assertEquals(0, testee.getBookDate());

    // toString prints serial number, article, station, layer, state and the count of fail entries,
    // with newlines between the groups. Empty strings leave nothing after their labels.
    Assert.assertEquals("SerialNo: , SerialNoPos: \nArticle: , ArticleRev: \nStation: , Layer: 0, State: 0, Fail count: 0",
        testee.toString());
  }

  @Test
  public void shouldReturnCorrectValues() {
    UploadFailureUnit testee = new UploadFailureUnit();
    Assert.assertEquals("", testee.getArticle());
    Assert.assertEquals("", testee.getArticleRev());
    Assert.assertEquals("", testee.getPosDescription());
    Assert.assertEquals("", testee.getSerialNumber());
    Assert.assertEquals("", testee.getSerialNumberPos());
    Assert.assertEquals("", testee.getStation());
    Assert.assertNotNull(testee.getFailData());
    Assert.assertEquals(0, testee.getCycletime(), 0.1);
    testee.setCycleTime(2.2f);
    // The float 2.2f widened to double is 2.200000047683716, which is why the expected value is
    // written that way; the 0.1 delta would also accept 2.2.
    Assert.assertEquals(2.200000047683716, testee.getCycletime(), 0.1);
    testee.setArticle("article");
    Assert.assertEquals("article", testee.getArticle());
    testee.setArticleRev("articleRev");
    Assert.assertEquals("articleRev", testee.getArticleRev());
    testee.setPosDescription("posDescription");
    Assert.assertEquals("posDescription", testee.getPosDescription());
    testee.setSerialNumber("serialNumber");
    Assert.assertEquals("serialNumber", testee.getSerialNumber());
    testee.setSerialNumberPos("serialNumberPos");
    Assert.assertEquals("serialNumberPos", testee.getSerialNumberPos());
    testee.setStation("station");
    Assert.assertEquals("station", testee.getStation());
    testee.setDuplicate(2);
    Assert.assertEquals(2, testee.getDuplicate());
    testee.setState(3);
    Assert.assertEquals(3, testee.getState());
    testee.setProcessLayer(4);
    Assert.assertEquals(4, testee.getLayer());
    // setBookDate(1000) reads back as 1000, but setBookDate(2000000L) reads back as 2000, so in
    // the second case the stored value is the argument divided by 1000.
    testee.setBookDate(1000);
    Assert.assertEquals(1000, testee.getBookDate());
    testee.setBookDate(2000000L);
    Assert.assertEquals(2000, testee.getBookDate());

    // Each call appends one entry, so after two calls getFailData has a length of two.
    testee.addCompFailData(new CompFailData("compName", "compPartNo", "failureType", "failureCause", "infoText", 0, 0));
    testee.addCompFailData(new CompFailData("compName2", "compPartNo2", "failureType2", "failureCause2", "infoText2", 0, 0));
    Assert.assertEquals(2, testee.getFailData().length);
  }
}
