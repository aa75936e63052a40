/*
 * Jackson module that, once registered on a mapper, adds a JAXB annotation introspector behind the
 * introspectors already set, so Jackson annotations win and JAXB ones fill the gaps.
 */
package com.vmware.vcac.platform.rest.jackson.jaxb;

import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.module.jaxb.JaxbAnnotationIntrospector;

/**
 * Lets a Jackson 2 mapper honour the JAXB annotations of the data classes (field access,
 * transient and renamed properties) after its own Jackson annotations.
 */
public class CafeJacksonModule extends SimpleModule {

   private static final long serialVersionUID = 1L;

   public CafeJacksonModule() {
      super("CafeJacksonModule");
   }

   @Override
   public void setupModule(SetupContext context) {
      super.setupModule(context);
      // Appending rather than inserting keeps the existing introspectors consulted first.
      context.appendAnnotationIntrospector(new JaxbAnnotationIntrospector(context.getTypeFactory()));
   }
}
