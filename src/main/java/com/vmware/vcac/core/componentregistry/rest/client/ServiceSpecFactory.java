/*
 * Turns one service's descriptor, owner, URL and optional certificate into a ServiceInfo ready for
 * Registry.register. The constructor checks and holds the inputs. buildServiceInfo then builds the
 * service type, a single end point with its type and optional SSL trust, and the service record
 * that ties them together, returning a fresh object graph on every call.
 */
package com.vmware.vcac.core.componentregistry.rest.client;

import com.vmware.vcac.componentregistry.rest.stubs.EndPoint;
import com.vmware.vcac.componentregistry.rest.stubs.EndPointType;
import com.vmware.vcac.componentregistry.rest.stubs.ServiceInfo;
import com.vmware.vcac.componentregistry.rest.stubs.ServiceType;
import com.vmware.vcac.platform.data.services.ServiceEndpointInfo;

import java.net.URL;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;

import org.apache.commons.codec.binary.Base64;
import org.springframework.util.Assert;

/**
 * Builds the registration of a service for the component registry: the service, owned by its
 * solution user, with its service type and one end point of its default end point type at the
 * service's URL.
 */
public class ServiceSpecFactory {

   private final ServiceEndpointInfo serviceEndpointInfo;
   private final String ownerId;
   private final URL serviceUrl;
   private final X509Certificate sslCertificate;

   /**
    * @param serviceEndpointInfo
    *           names the service and its types
    * @param ownerId
    *           the solution user of the service
    * @param serviceUrl
    *           the URL of the service's default end point
    * @param sslCertificate
    *           the SSL certificate the end point is trusted by; null for none
    */
   public ServiceSpecFactory(ServiceEndpointInfo serviceEndpointInfo, String ownerId, URL serviceUrl,
         X509Certificate sslCertificate) {
      Assert.notNull(serviceEndpointInfo, "'serviceEndpointInfo' must not be null.");
      Assert.notNull(serviceUrl, "'serviceUrl' must not be null.");
      this.serviceEndpointInfo = serviceEndpointInfo;
      // ownerId is not checked, so a null owner passes through to the ServiceInfo.
      this.ownerId = ownerId;
      this.serviceUrl = serviceUrl;
      this.sslCertificate = sslCertificate;
   }

   public ServiceInfo buildServiceInfo() {
      ServiceType serviceType = new ServiceType();
      serviceType.setServiceTypeId(serviceEndpointInfo.getServiceTypeId());
      // The service's name is used both for the type's name and, below, for the service record's
      // name.
      serviceType.setName(serviceEndpointInfo.getServiceName());
      serviceType.setProductId(serviceEndpointInfo.getProductId());
      serviceType.setTypeId(serviceEndpointInfo.getTypeId());

      EndPointType endPointType = new EndPointType();
      endPointType.setTypeId(serviceEndpointInfo.getDefaultEndPointTypeId());
      // The protocol comes from the URL, so an https URL gives protocol https.
      endPointType.setProtocol(serviceUrl.getProtocol());

      EndPoint endPoint = new EndPoint();
      endPoint.setEndPointType(endPointType);
      endPoint.setUrl(serviceUrl);
      // Without a certificate the end point carries no SSL trusts.
      if (sslCertificate != null) {
         try {
            // getEncoded returns the DER form, which is Base64-encoded into a string trust entry.
            endPoint.getSslTrusts().add(Base64.encodeBase64String(sslCertificate.getEncoded()));
         } catch (CertificateEncodingException e) {
            // Rethrown unchecked, keeping the cause, so the method needs no throws clause.
            throw new IllegalArgumentException("Cannot encode the SSL certificate", e);
         }
      }

      // No id is set here; the registry assigns one when the record is registered.
      ServiceInfo serviceInfo = new ServiceInfo();
      serviceInfo.setName(serviceEndpointInfo.getServiceName());
      serviceInfo.setOwnerId(ownerId);
      serviceInfo.setServiceType(serviceType);
      serviceInfo.getEndPoints().add(endPoint);
      return serviceInfo;
   }
}
