/*
 * Wraps the Advanced Designer value definition endpoints: create, read, update and delete by id go
 * through the inherited get, post, put and delete helpers, while the key lookups POST a LiteralMap
 * context and unwrap each returned PermissibleValue into its underlying Literal. The path
 * templates below are filled by position, so trailing arguments must follow placeholder order. The
 * list lookup calls the RestTemplate directly, because it needs a ParameterizedTypeReference for
 * its generic response.
 */
package com.vmware.vcac.designer.rest.client.service;

import com.vmware.vcac.designer.rest.stubs.ValueDefinition;
import com.vmware.vcac.platform.content.fields.PermissibleValue;
import com.vmware.vcac.platform.content.literals.Literal;
import com.vmware.vcac.platform.content.literals.LiteralMap;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.data.PagedResources;
import com.vmware.vcac.platform.rest.data.Resources;
import com.vmware.vcac.platform.util.CollectionBuilder;
import com.vmware.vcac.platform.util.Transformation;

import java.net.URI;
import java.util.List;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;

/**
 * Provides access to ValueDefinition controller in Advanced Designer
 */
public class ValueDefinitionService extends AdvancedDesignerAbstractService {
   
   private static final String VALUE_DEFINITIONS = "valueDefinitions/";
   private static final String VALUE_DEFINITION = "valueDefinitions/{id}/";
   private static final String VALUE_DEFINITION_KEY = "valueDefinitions/key/{key}/";
   private static final String VALUE_DEFINITION_VALUE = "valueDefinitions/key/{key}/value/";
   private static final String VALUE_DEFINITION_LIST_VALUES = "valueDefinitions/key/{key}/values/";
   
   /**
    * An anonymous subclass keeps the full generic type, which a plain class literal cannot carry,
    * so the list body deserializes into PermissibleValue elements.
    */
   private static final ParameterizedTypeReference<Resources<PermissibleValue>> PERMISSIBLE_VALUE_LIST =
         new ParameterizedTypeReference<Resources<PermissibleValue>>() {};
   
   public ValueDefinitionService(RestClient restClient) {
      super(restClient);
   }
   
   /**
    * Get all single value ValueDefinitions
    */
   public PagedResources<ValueDefinition> getSingleValueDefinitions(Pageable pageable) {
      return get(VALUE_DEFINITIONS, pageable, PAGED_VALUE_DEFINITIONS);   
   }

   public ValueDefinition getValueDefinition(String id) {
      return get(VALUE_DEFINITION, ValueDefinition.class, id);
   }
   
   public ValueDefinition getValueDesinition(URI location) {
      // The absolute URI is used as given; no template or root path is applied.
      return getRestTemplate().getForObject(location, ValueDefinition.class);
   }
   
   public URI createValueDefinition(ValueDefinition valueDef) {
      return post(VALUE_DEFINITIONS, valueDef);
   }
   
   public void updateValueDefinition(ValueDefinition valueDefinition) {
      // The id for {id} is read from the object itself, so it must already be set; the same object
      // is sent as the body.
      put(VALUE_DEFINITION, valueDefinition, valueDefinition.getId());
   }
   
   public void deleteValueDefinition(String id) {
      delete(VALUE_DEFINITION, id);
   }

   /**
    * get a single literal value based on a ValueDefinition's key
    */
   public Literal getValueByKey(String key, LiteralMap literalContext) {
      // This is a POST because the LiteralMap context travels as the request body, while key fills
      // {key}.
      PermissibleValue permissibleValue = postForObject(VALUE_DEFINITION_VALUE, literalContext,
            PermissibleValue.class, key);

      // A null response gives null instead of an exception.
      return (permissibleValue != null)
            ? permissibleValue.getUnderlyingValue()
            : null;
   }


   /**
    * get all possible values of a multivalue value definition based on its key
    */
   public List<Literal> getValuesByKey (String key, LiteralMap literalContext) {
      // The path is appended to the client root unexpanded, and exchange then fills {key}; for
      // example, key size yields a URL ending valueDefinitions/key/size/values/.
      ResponseEntity<Resources<PermissibleValue>> response =
            getRestTemplate().exchange(
                  getRestClient().appendToRootAsString(VALUE_DEFINITION_LIST_VALUES),
                  HttpMethod.POST, new HttpEntity<LiteralMap>(literalContext),
                  PERMISSIBLE_VALUE_LIST, key);

      // A null body returns null; otherwise each element is mapped through
      // PERMISSIBLE_VALUE_TO_LITERAL.
      return (response.getBody() != null)
            ? CollectionBuilder.create(response.getBody()).transform(PERMISSIBLE_VALUE_TO_LITERAL)
                  .toList()
            : null;
   }

   /**
    * This instance field is declared below its use but is initialized during construction, before
    * any method can run.
    */
   private final Transformation<PermissibleValue, Literal> PERMISSIBLE_VALUE_TO_LITERAL = 
      new Transformation<PermissibleValue, Literal>() {
         @Override
         public Literal transform(PermissibleValue input) {
            return input.getUnderlyingValue();
         }
      };


}
