package com.vmware.vcac.platform.util.xml;

/**
 * Defines an XML element processor.
 */
public interface XmlCompositeElementProcessor {

   /**
    * This method is called when the client has finished parsing a single XML element.
    *
    * @param element the finished XML element
    * @return a Java object represent the XML element
    */
   Object processElement(XmlCompositeElement element);

}
