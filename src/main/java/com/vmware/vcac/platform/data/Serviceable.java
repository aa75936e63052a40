/*
 * Marker interface whose Jackson 1 annotations apply to implementing classes. JsonTypeResolver
 * plugs in DeclaredTypeByDefault, so Jackson uses it instead of the standard builder whenever it
 * builds a type deserializer for such a type.
 */
package com.vmware.vcac.platform.data;

import java.util.Collection;

import org.codehaus.jackson.annotate.JsonTypeInfo;
import org.codehaus.jackson.map.BeanProperty;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.TypeDeserializer;
import org.codehaus.jackson.map.annotate.JsonTypeResolver;
import org.codehaus.jackson.map.jsontype.NamedType;
import org.codehaus.jackson.map.jsontype.impl.StdTypeResolverBuilder;
import org.codehaus.jackson.type.JavaType;

/**
 * Marks a data class that travels between a service and its clients.
 * <p>
 * In JSON each such object carries its type name in the property "@type", so that a value read
 * as one of its supertypes comes back as the class that was written. The name is the one of the
 * class's {@link org.codehaus.jackson.annotate.JsonTypeName}, else the name of its JAXB
 * {@link javax.xml.bind.annotation.XmlType}, else its simple class name. An object without
 * "@type" is read as the declared type when that type is concrete. A class can choose another
 * property or form with its own {@link JsonTypeInfo}.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "@type")
@JsonTypeResolver(Serviceable.DeclaredTypeByDefault.class)
public interface Serviceable {

   /**
    * Reads an object that has no type name as the declared type, unless that is abstract.
    */
   class DeclaredTypeByDefault extends StdTypeResolverBuilder {
      @Override
      public TypeDeserializer buildTypeDeserializer(DeserializationConfig config, JavaType baseType,
            Collection<NamedType> subtypes, BeanProperty property) {
         // A default is filled in only when none was configured, so a defaultImpl from a class's
         // own JsonTypeInfo is kept. For an abstract base type, a missing type name still fails,
         // since there is nothing to build.
         if (_defaultImpl == null && !baseType.isAbstract()) {
            defaultImpl(baseType.getRawClass());
         }
         // The standard builder then creates the deserializer, and it falls back to the default
         // class when the type property is absent.
         return super.buildTypeDeserializer(config, baseType, subtypes, property);
      }
   }
}
