package com.vmware.vcac.platform.util.xml;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;

import javax.xml.namespace.QName;

/**
 * Dispatches to an appropriate element processor instead of a single method.
 */
public class DelegatingXmlCompositeElementProcessor
   implements XmlCompositeElementProcessor
{

   /**
    * Processors are looked up by the exact QName of the element, namespace included.
    */
   private Map<QName, SingleXmlCompositeElementProcessor> _processors;


   /**
    * Create a new instance of the processor.
    *
    * @param processors the individual element processors to delegate to
    */
   public DelegatingXmlCompositeElementProcessor(Collection<? extends SingleXmlCompositeElementProcessor> processors) {
      if (processors == null) {
         throw new IllegalArgumentException();
      }

      _processors = new HashMap<QName, SingleXmlCompositeElementProcessor>(processors.size());

      // create mapping element -> processor
      for (SingleXmlCompositeElementProcessor processor : processors) {
         // If two processors report the same element name, the later one in the collection
         // replaces the earlier.
         _processors.put(processor.getElementName(), processor);
      }
   }


   @Override
   public Object processElement(XmlCompositeElement element) {
      QName elementName = element.getName();
      SingleXmlCompositeElementProcessor procesor = _processors.get(elementName);

      // An element with no registered processor aborts processing instead of yielding null.
      if (procesor == null) {
         throw new NoSuchElementException(
               String.format("Unable to locate an element processor for %s", elementName)
            );
      }

      return procesor.processElement(element);
   }

}
