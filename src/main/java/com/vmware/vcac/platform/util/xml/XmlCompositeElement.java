package com.vmware.vcac.platform.util.xml;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * Represents an XML element.
 */
public final class XmlCompositeElement {

   private final QName _name;

   /**
    * The attributes map is stored as given, not copied, so later changes by the caller show
    * through.
    */
   private final Map<QName, String> _attributes;

   /**
    * Text is accumulated here by the parser and stays mutable through getValue.
    */
   private final StringBuffer _value;

   /**
    * Children are whatever the processor returned for each child element, in document order. They
    * are not necessarily XML nodes.
    */
   private final List<Object> _children;


   /**
    * Construct a new XML composite element of the given name and
    * attributes.
    *
    * @param name the name of the element (non-null)
    * @param attributes the attributes of the element (non-null)
    */
   public XmlCompositeElement(QName name, Map<QName, String> attributes) {
      if (name == null || attributes == null) {
         throw new IllegalArgumentException();
      }

      _name = name;
      _attributes = attributes;
      _value = new StringBuffer();
      _children = new ArrayList<Object>();
   }

   /**
    * Construct a new XML composite element of the given name and
    * attributes.
    *
    * @param namespaceURI the namespace URI string
    * @param localPart the local name string
    * @param attributes the attributes of the element (non-null)
    */
   public XmlCompositeElement(String namespaceURI, String localPart, Map<QName, String> attributes) {
      // QName rejects a null localPart and treats a null namespaceURI as the empty namespace.
      this(new QName(namespaceURI, localPart), attributes);
   }


   /**
    * Returns the qualified name of this node.
    *
    * @return the qualified name
    */
   public QName getName() {
      return _name;
   }

   /**
    * Returns all the XML attributes of this element.
    *
    * @return a mapping of the XML attributes
    */
   public Map<QName, String> getAttributes() {
      return _attributes;
   }

   /**
    * Returns the value (data) of the current XML node.
    *
    * @return a string buffer representing the value
    */
   public StringBuffer getValue() {
      return _value;
   }

   /**
    * Returns the child nodes (if any) from this node.
    *
    * @return a collection of XML nodes or Java objects
    */
   public List<Object> getChildren() {
      return _children;
   }

}
