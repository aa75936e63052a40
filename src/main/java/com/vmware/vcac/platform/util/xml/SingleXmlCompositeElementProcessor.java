package com.vmware.vcac.platform.util.xml;

import javax.xml.namespace.QName;

/**
 * Represents a processor for a single XML element (and its children).
 */
public interface SingleXmlCompositeElementProcessor
   extends XmlCompositeElementProcessor
{

   /**
    * Returns the name of the element that this processor was designed to process.
    *
    * @return the element name
    */
   QName getElementName();

}
