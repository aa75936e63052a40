/*
 * Runs XmlCompositeParser with a DelegatingXmlCompositeElementProcessor that picks one of two
 * processors by the element's qualified name. The processor for settings returns its element's
 * children, and the processor for setting returns key=value. The first test shows that a parent's
 * children are the results its child processors already returned, not raw elements. The second
 * test shows that a document that is not well formed fails with IllegalArgumentException.
 */
package com.vmware.vcac.platform.util.xml;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;
import java.util.Arrays;
import java.util.List;

import javax.xml.namespace.QName;

import org.junit.Test;

public class XmlCompositeParserTest {

   private static final String NS = "urn:test";

   /**
    * With list set, the processor returns the children unchanged. Because the parser has already
    * run the child processors, those children are the children's results.
    */
   private static SingleXmlCompositeElementProcessor processor(final String name, final boolean list) {
      return new SingleXmlCompositeElementProcessor() {
         @Override
         public QName getElementName() {
            return new QName(NS, name);
         }

         @Override
         public Object processElement(XmlCompositeElement element) {
            if (list) {
               return element.getChildren();
            }
            // Unprefixed attributes are in no namespace, so the key is looked up with an empty
            // namespace URI. The trim turns the text " 1 " into "1".
            return element.getAttributes().get(new QName("", "key")) + "=" + element.getValue().toString().trim();
         }
      };
   }

   private static Object parse(String xml) {
      return new XmlCompositeParser().parse(new StringReader(xml), new DelegatingXmlCompositeElementProcessor(
            Arrays.asList(processor("settings", true), processor("setting", false))));
   }

   @Test
   public void buildsTheRootFromTheResultsOfItsChildren() {
      // Each setting becomes "a=1" and "b=2" through the non-list processor, and settings returns
      // them in document order, so the root result is that list.
      List<?> result = (List<?>) parse("<s:settings xmlns:s='" + NS + "'>"
            + "<s:setting key='a'> 1 </s:setting><s:setting key='b'>2</s:setting></s:settings>");
      assertEquals(Arrays.asList("a=1", "b=2"), result);
   }

   @Test(expected = IllegalArgumentException.class)
   public void malformedDocumentIsRejected() {
      // The inner setting is never closed, so the document is not well formed.
      parse("<s:settings xmlns:s='" + NS + "'><s:setting key='a'></s:settings>");
   }
}
