/*
 * Parses XML from a stream or reader with a namespace-aware SAX parser and returns the object the
 * caller's processor produced for the root element. Each parse builds a fresh
 * SaxCompositeParserHandler, which hands every finished element to the processor and records the
 * latest result. A schema given to setSchema is stored on the shared factory, so it applies only
 * to parses started after it is set. Configuration, parse and read failures are all rethrown as
 * IllegalArgumentException.
 */
package com.vmware.vcac.platform.util.xml;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * A SAX parser that generates a Java object model based on the definition of each XML
 * node encountered.
 */
public class XmlCompositeParser {

   private SAXParserFactory _parserFactory;
   private SchemaFactory _schemaFactory;


   public XmlCompositeParser() {
      // XXX: should we throw if namespace is not configured schema?
      _parserFactory = SAXParserFactory.newInstance();
      // Namespace awareness gives the handler the URI and local name it needs to build each
      // element's QName.
      _parserFactory.setNamespaceAware(true);

      // do not resolve external entities or DTDs of the parsed documents
      try {
         _parserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
         _parserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
         _parserFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      } catch (ParserConfigurationException | SAXException e) {
         // the parser does not support these features; keep its defaults
      }

      _schemaFactory = SchemaFactory.newInstance("http://www.w3.org/2001/XMLSchema"); //$NON-NLS-1$
   }


   /**
    * A malformed URL and a schema that cannot be loaded both become IllegalArgumentException.
    */
   public void setSchema(String schemaUrl) {
      try {
         URL url = new URL(schemaUrl);
         Schema schema = _schemaFactory.newSchema(url);
         _parserFactory.setSchema(schema);
      } catch (MalformedURLException e) {
         throw new IllegalArgumentException(e);
      } catch (SAXException e) {
         throw new IllegalArgumentException(e);
      }
   }

   public Object parse(InputStream input, XmlCompositeElementProcessor processor) {
      InputSource source = new InputSource(input);
      return parse(source, processor);
   }

   public Object parse(Reader input, XmlCompositeElementProcessor processor) {
      InputSource source = new InputSource(input);
      return parse(source, processor);
   }

   private Object parse(InputSource input, XmlCompositeElementProcessor processor) {
      try {
         // A new handler for each call keeps one parse's element stack and result apart from the
         // next.
         SaxCompositeParserHandler handler = new SaxCompositeParserHandler(processor);
         SAXParser parser = _parserFactory.newSAXParser();
         parser.parse(input, handler);
         // Elements close innermost first, so the last result recorded is the one for the root
         // element.
         return handler.getResult();
      } catch (ParserConfigurationException e) {
         throw new IllegalArgumentException(e);
      } catch (SAXException e) {
         throw new IllegalArgumentException(e);
      } catch (IOException e) {
         throw new IllegalArgumentException(e);
      }
   }

}
