package com.vmware.vcac.platform.util.xml;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * The underlying workhorse of the composite parser.
 *
 * Attempts to hide all SAX-related logic from the caller.
 */
final class SaxCompositeParserHandler extends DefaultHandler {

   /**
    * Queue of XML nodes.
    *
    * Represents the branch of the object tree that has unfinished elements.
    */
   private Deque<XmlCompositeElement> _stack;

   /**
    * Delegates processing tasks.
    */
   private XmlCompositeElementProcessor _processor;

   /**
    * The final parse result.
    */
   private Object _result = null;


   /**
    * Creates a new SAX parser handler.
    *
    * @param processor the element processor to delegate parsing and element processing to
    */
   SaxCompositeParserHandler(XmlCompositeElementProcessor processor) {

      if (processor == null) {
         throw new IllegalArgumentException();
      }

      _stack = new ArrayDeque<XmlCompositeElement>();
      _processor = processor;
   }

   /**
    * Returns the stack used by the handler.
    *
    * @return the stack of XML elements.
    */
   Deque<XmlCompositeElement> getStack() {
      return _stack;
   }

   /**
    * Returns the processor that delegates the element processing.
    *
    * @return the processor for delegating processing operations.
    */
   XmlCompositeElementProcessor getProcessor() {
      return _processor;
   }

   /**
    * Returns the parse result.
    * @return the parse result.
    */
   public Object getResult() {
      return _result;
   }

   @Override
   public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
      super.startElement(uri, localName, qName, attributes);

      // The attributes are copied because SAX only guarantees the Attributes object during this
      // callback.
      Map<QName, String> attrs = copyAttributesToMap(attributes);
      XmlCompositeElement element = new XmlCompositeElement(uri, localName, attrs);
      push(element);
   }

   protected Map<QName, String> copyAttributesToMap(Attributes attributes) {
      int numAttributes = attributes.getLength();

      final Map<QName, String> attrs;
      if (numAttributes == 0) {
         // This is a shared immutable map, so an element without attributes cannot have attributes
         // added later.
         attrs = Collections.emptyMap();
      } else {
         attrs = new HashMap<QName, String>(numAttributes);

         for (int i = 0; i < numAttributes; i++) {
            String namespaceURI = attributes.getURI(i);
            String localPart = attributes.getLocalName(i);
            // Names use namespace URI plus local name. This depends on a namespace-aware parser,
            // which XmlCompositeParser sets up.
            QName attrName = new QName(namespaceURI, localPart);
            String attrValue = attributes.getValue(i);
            attrs.put(attrName, attrValue);
         }
      }
      return attrs;
   }

   @Override
   public void characters(char ch[], int start, int length) throws SAXException {
      super.characters(ch, start, length);

      assert notEmpty();

      XmlCompositeElement parent = peek();
      // Text can arrive in several chunks, so it is appended. Whitespace between child elements
      // also ends up in the parent's value.
      parent.getValue().append(ch, start, length);
   }

   @Override
   public void endElement(String uri, String localName, String qName) throws SAXException {
      super.endElement(uri, localName, qName);

      assert notEmpty();

      // Elements close innermost first, so each child is processed and attached before its parent
      // is processed.
      XmlCompositeElement element = pop();
      assert element.getName().equals(new QName(uri, localName));

      // This is overwritten at every end tag. Once parsing finishes it holds the root element's
      // result.
      _result = _processor.processElement(element);

      // attach result to parent element
      if (notEmpty()) {
         XmlCompositeElement parent = peek();
         parent.getChildren().add(_result);
      }

   }

   @Override
   public void warning(SAXParseException e) throws SAXException {
      super.warning(e);
      // DefaultHandler ignores warnings and recoverable errors, including schema validation
      // errors. Rethrowing makes them abort the parse.
      throw e;
   }

   @Override
   public void error(SAXParseException e) throws SAXException {
      super.error(e);
      throw e;
   }


   private boolean notEmpty() {
      return !_stack.isEmpty();
   }

   /**
    * The head of the deque is the innermost open element.
    */
   private void push(XmlCompositeElement element) {
      _stack.addFirst(element);
   }

   private XmlCompositeElement peek() {
      return _stack.peekFirst();
   }

   private XmlCompositeElement pop() {
      return _stack.removeFirst();
   }

}
