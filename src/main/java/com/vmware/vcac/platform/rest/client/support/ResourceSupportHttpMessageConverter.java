/*
 * Reads XML HTTP bodies into Resources<T> collections in two passes. The Unmarshaller first turns
 * the whole body into a Resources whose content items are DOM nodes. Each node is then
 * unmarshalled again and checked against the single type argument of the requested generic type.
 * Only the Type-based canRead and read are active: the Class-based canRead and canWrite return
 * false, and readFromSource, writeToResult and supports throw, so this converter never writes.
 * read relies on canRead(Type, ...) having accepted the type first, and wrap rebuilds the result
 * so that page metadata and links are kept.
 */
package com.vmware.vcac.platform.rest.client.support;

import com.vmware.vcac.platform.rest.data.PagedResources;
import com.vmware.vcac.platform.rest.data.Resources;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamSource;

import org.springframework.beans.TypeMismatchException;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpInputMessage;
import org.springframework.http.MediaType;
import org.springframework.http.converter.GenericHttpMessageConverter;
import org.springframework.http.converter.HttpMessageNotReadableException;
import org.springframework.http.converter.xml.AbstractXmlHttpMessageConverter;
import org.springframework.oxm.Unmarshaller;
import org.springframework.oxm.UnmarshallingFailureException;
import org.springframework.util.Assert;
import org.w3c.dom.Node;

public class ResourceSupportHttpMessageConverter extends
		AbstractXmlHttpMessageConverter<Resources<?>> implements
		GenericHttpMessageConverter<Resources<?>> {

	/**
	 * Used for both unmarshalling passes. The setter can replace it with null, which read rejects
	 * through its assertion.
	 */
	private Unmarshaller unmarshaller;

	public ResourceSupportHttpMessageConverter(Unmarshaller unmarshaller) {
		Assert.notNull(unmarshaller, "Unmarshaller must not be null");
		this.unmarshaller = unmarshaller;
	}

	/**
	 * Set the {@link Unmarshaller}.
	 */
	public void setUnmarshaller(Unmarshaller unmarshaller) {
		this.unmarshaller = unmarshaller;
	}
	
	/* (non-Javadoc)
	 * @see org.springframework.http.converter.HttpMessageConverter#canRead(java.lang.Class, org.springframework.http.MediaType)
	 */
	@Override
	public boolean canRead(Class<?> clazz, MediaType mediaType) {
		// Returning false keeps raw-class lookups from choosing this converter, so it is reached
		// only through the generic Type-based canRead.
		return false;
	}
	
	/* (non-Javadoc)
	 * @see org.springframework.http.converter.HttpMessageConverter#canWrite(java.lang.Class, org.springframework.http.MediaType)
	 */
	@Override
	public boolean canWrite(Class<?> clazz, MediaType mediaType) {
		return false;
	}

	/* (non-Javadoc)
	 * @see org.springframework.http.converter.GenericHttpMessageConverter#canRead(java.lang.reflect.Type, java.lang.Class, org.springframework.http.MediaType)
	 */
	@Override
	public boolean canRead(Type type, Class<?> contextClass, MediaType mediaType) {
		// not handling non-parameterized resources type: e.g., Resources
		if (!(type instanceof ParameterizedType)) {
			return false;
		}
		ParameterizedType parameterizedType = (ParameterizedType) type;
		Class<?> rawClass = (Class<?>) parameterizedType.getRawType();
		if (!Resources.class.isAssignableFrom(rawClass)) {
			return false;
		}
		if (parameterizedType.getActualTypeArguments().length != 1) {
			return false;
		}
		// not handling nested parameterized types: e.g., Resources<List<Host>>
		Type typeArgument = parameterizedType.getActualTypeArguments()[0];
		if (!(typeArgument instanceof Class)) {
			return false;
		}
		Class<?> typeArgumentClass = (Class<?>) typeArgument;
		// The element class needs a JAXB root or type annotation so that the per-item second pass
		// can produce instances of it.
		if (!typeArgumentClass.isAnnotationPresent(XmlRootElement.class)
				&& !typeArgumentClass.isAnnotationPresent(XmlType.class)) {
			return false;
		}
		// The last check is the parent's media-type test against the supported media types.
		return canRead(mediaType);
	}	

	/* (non-Javadoc)
	 * @see org.springframework.http.converter.GenericHttpMessageConverter#read(java.lang.reflect.Type, java.lang.Class, org.springframework.http.HttpInputMessage)
	 */
	@Override
	public Resources<?> read(Type type, Class<?> contextClass,
			HttpInputMessage inputMessage) throws IOException,
			HttpMessageNotReadableException {
		// These casts are unchecked. They hold only because canRead accepted a ParameterizedType
		// with a Class argument; any other type fails here with ClassCastException.
		ParameterizedType parameterizedType = (ParameterizedType) type;
		Class<?> elementClass = (Class<?>) parameterizedType.getActualTypeArguments()[0];
		
		Assert.notNull(this.unmarshaller, "Property 'unmarshaller' is required");
		try {
			// First pass: the result's content holds DOM Node objects (cast below), not typed
			// elements.
			Object result = this.unmarshaller.unmarshal(new StreamSource(inputMessage.getBody()));
			if (!Resources.class.isInstance(result)) {
				// TypeMismatchException is not an UnmarshallingFailureException, so it propagates
				// as is rather than as HttpMessageNotReadableException.
				throw new TypeMismatchException(result, Resources.class);
			}

			Resources<?> resources = (Resources<?>) result;
			Collection<?> content = resources.getContent();
			// With null content the second pass is skipped and the first-pass object is returned
			// as it is.
			if (null != content) {
				ArrayList<Object> tContent = new ArrayList<Object>(
						content.size());
				for (Object contentItem : content) {
					// Each node is unmarshalled on its own. For example, a Resources<Host> body
					// with two nodes yields a list of two Host objects; one item of another type
					// aborts the whole read.
					Object item = this.unmarshaller
							.unmarshal(new DOMSource((Node) contentItem));
					if (!elementClass.isInstance(item)) {
						throw new TypeMismatchException(item, elementClass);
					}
					tContent.add(item);
				}
				resources = wrap(resources, tContent);
			}
			return resources;
		} catch (UnmarshallingFailureException ex) {
			// Only unmarshalling failures are turned into not-readable errors; an IOException from
			// getBody propagates directly.
			throw new HttpMessageNotReadableException("Could not read ["
					+ contextClass + "]", ex);
		}
	}

	private Resources<?> wrap(Resources<?> resources,
			ArrayList<Object> tContent) {
		Resources<?> result;
		// PagedResources keeps its page metadata. Any other Resources subtype is rebuilt as a
		// plain Resources.
		if (resources instanceof PagedResources) {
			result = new PagedResources<Object>(tContent,
					((PagedResources<?>) resources).getMetadata());
		} else {
			result = new Resources<Object>(tContent);
		}
		// The links come from the first-pass object, since the new instance starts without them.
		result.add(resources.getLinks());
		return result;
	}

	/* (non-Javadoc)
	 * @see org.springframework.http.converter.xml.AbstractXmlHttpMessageConverter#readFromSource(java.lang.Class, org.springframework.http.HttpHeaders, javax.xml.transform.Source)
	 */
	@Override
	protected Resources<?> readFromSource(
			Class<? extends Resources<?>> clazz,
			HttpHeaders headers, Source source) throws IOException {
		throw new UnsupportedOperationException();
	}
	
	/* (non-Javadoc)
	 * @see org.springframework.http.converter.xml.AbstractXmlHttpMessageConverter#writeToResult(java.lang.Object, org.springframework.http.HttpHeaders, javax.xml.transform.Result)
	 */
	@Override
	protected void writeToResult(Resources<?> t, HttpHeaders headers,
			Result result) throws IOException {
		throw new UnsupportedOperationException();
	}

	/* (non-Javadoc)
	 * @see org.springframework.http.converter.AbstractHttpMessageConverter#supports(java.lang.Class)
	 */
	@Override
	protected boolean supports(Class<?> clazz) {
		throw new UnsupportedOperationException();
	}

}
