package com.vmware.vcac.core.componentregistry.rest.client.service;

import com.vmware.vcac.componentregistry.rest.stubs.EndPoint;
import com.vmware.vcac.componentregistry.rest.stubs.ServiceInfo;
import com.vmware.vcac.platform.rest.client.support.LruCache;
import com.vmware.vcac.platform.rest.data.PagedResources;
import com.vmware.vcac.platform.util.ObjectUtil;

import java.lang.ref.SoftReference;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The cache stores already retrieved resources - Service Types, ..., EndPoints. The operation getFromXXX and putToXXX
 * cache maintain an LRU cache directly.
 */
public class ServiceEndpointCacheManager {
   private static final Logger logger = LoggerFactory.getLogger(ServiceEndpointCacheManager.class);

   // if a services needs more than this number of ServiceTypes, then consider
   // increasing this limit.
   private static final int MAX_NUMBER_OF_CACHED_SERVICES = 10;
   // presumably no one will send more than 5 different search constrains
   private static final int MAX_NUMBER_OF_CACHED_SERVICE_COLLECTIONS = 5;
   // presumably a typical case is 1 service cal to service instance for 1 endpoint.
   private static final int MAX_NUMBER_OF_CACHED_ENDPOINTS = 20;
   /**
    * Key shared by every lookup whose URI is null or has no host, so all such callers get one
    * common manager.
    */
   private static final String EMPTY_HOST = "-";
   
   //instance cache
   
   private static final ConcurrentHashMap<String, SoftReference<ServiceEndpointCacheManager>> cacheManagers
      = new ConcurrentHashMap<>();

   // cache of endpoint instances
   private SoftReference<Map<String, EndPoint>> cachedEndPoints; 
   //cache services that not necessarily has endpoints
   private SoftReference<Map<String, ServiceInfo>> cachedServiceInfos;
   // for the PagedResources and Collections, because service_types can be changed,
   // and caches should be invalidated in time. An LRU cache bounds the number of stored collections.
   private SoftReference<Map<String, PagedResources<ServiceInfo>>> cachedPagedResources;

   //instances are obtained through getInstance
   private ServiceEndpointCacheManager() {}

   /**
    * @deprecated not bound to a host
    * @return the cache manager of the empty host key
    */
   @Deprecated
   public static ServiceEndpointCacheManager getInstance() {
      // Passing null maps to the EMPTY_HOST manager, so this instance is shared by every caller
      // that gives no host.
      return getInstance(null);
   }
   
   /**
    * Returns a new list of the managers still reachable; entries whose soft reference was cleared
    * by the garbage collector are skipped. Changing the list does not touch the registry.
    */
   public static Collection<ServiceEndpointCacheManager> getCacheManagers() {
      Collection<SoftReference<ServiceEndpointCacheManager>> values = cacheManagers.values();
      List<ServiceEndpointCacheManager> result = new ArrayList<>(cacheManagers.size());
      for (SoftReference<ServiceEndpointCacheManager>  softRef : values) {
         ServiceEndpointCacheManager cacheManager;
         if (softRef != null && (cacheManager = softRef.get()) != null) {
            result.add(cacheManager);
         }
      }
      return result;
   }

   //get the cacheManager for the host. If uri or host is null, the instance of the empty host key is used
   public static ServiceEndpointCacheManager getInstance(URI uri) {
      String hostKey = uri == null ? EMPTY_HOST : (uri.getHost() == null ? EMPTY_HOST : uri.getHost());
      ServiceEndpointCacheManager manager;
      // The get-then-put must be atomic. Without this lock, two threads could each create a
      // manager for the same host and hold caches that never see each other's changes.
      synchronized (cacheManagers) {
         SoftReference<ServiceEndpointCacheManager> softRef = cacheManagers.get(hostKey);
         ServiceEndpointCacheManager cacheManager;
         // A manager is only softly held, so under memory pressure it and all its cached content
         // can vanish. A fresh empty manager then replaces it, and callers must treat any lookup
         // as a possible miss.
         if (softRef == null || (cacheManager = softRef.get()) == null) {
            cacheManager = new ServiceEndpointCacheManager();
            cacheManagers.put(hostKey, new SoftReference<>(cacheManager));
         }
         manager = cacheManager;
      }
      return manager;
   }

   //**************** BEGIN EndPoint cache operations ******************
   
   /**
    * Caches the endpoint under the given key and, if different, under the endpoint id.
    * 
    * @param key
    * @param endpoint
    */
   public synchronized void putEndPointInCache(final String key, final EndPoint endpoint) {
      // Null input is silently ignored rather than rejected.
      if (key == null || endpoint == null) {
         return; // to few info in order to cache unique.
      }
      Map<String, EndPoint> endPoints = getCachedEndPoints();
      // One call can add two entries, under the key and under the endpoint id, and both count
      // against the endpoint cache limit.
      endPoints.put(key, endpoint);//key and endpoint id (if not the key) are always associated to an endpoint
      if ((endpoint.getId() != null) && (!key.equals(endpoint.getId()))) {
         endPoints.put(endpoint.getId(), endpoint);
      }
   }
   
   /**
    * 
    * @param key - may either be an id of the EndPoint, or may be a id of the EndPointType
    * @return the cached EndPoint, or null if none is cached under the key
    */
   public synchronized EndPoint getEndPointFromCache(String key) {
      return getCachedEndPoints().get(key);
   }
   
   /**
    * Tries to remove the endpoint associated with the provided key. If no such endpoint exists,
    * removes all endpoints having the key as id so that the cache can stay consistent. If such an endpoint is found, removes
    * all endpoints and the ServiceInfo associated.
    * @param key should be a notNull and non-empty string.
    * @return the removed enpoint, or null if none was found.
    */
   public synchronized EndPoint removeEndPointFromCache(String key) {
      if (key == null) {
         return null; // in order to remove something, we need a key.
      }
      Map<String, EndPoint> endPoints = getCachedEndPoints();
      EndPoint endPoint = endPoints.remove(key);
      // A miss may mean the key is an endpoint id stored only as the value of alias entries, so
      // those aliases are purged too.
      if (endPoint == null) {
         // get also if some endpoints have associated with endpointId, removing them.
         removeAllEndPointsWithSameId(key);
         return null;
      }
      // remove also all endpoints for the same endPointType or endPointId.
      endPoints.remove(endPoint.getEndPointType().getTypeId());
      // Matches the key form built by composedKey, e.g. service "s1" and type "t1" give "s1.t1".
      String composedKey = composedKey(endPoint.getServiceInfoId(), endPoint.getEndPointType().getTypeId());
      endPoints.remove(composedKey);
      //if needed, remove also the serviceInfo so that the next get operation must go through the repository.
      removeAllEndPointsWithSameId(endPoint.getId());
      // This also clears every endpoint tied to that service, so the next lookup goes to the
      // repository.
      removeServiceInfoFromCache(endPoint.getServiceInfoId());
      return endPoint;
   }
    
   //**************** SWITCH TO ServiceInfo cache operations ******************
      
   //**************** NEW CACHE FOR ServiceInfo BEGIN ******************
   
   public synchronized void putServiceInfoInCache(final String key, final ServiceInfo serviceInfo) {
      if (key == null || serviceInfo == null) {
         return;
      } 
      Map<String, ServiceInfo> serviceInfos = getCachedServiceInfos();
      // allows to lookup services by id and serviceTypeId.
      serviceInfos.put(key, serviceInfo);
      //add also by id, if is not the key
      if (serviceInfo.getId() != null && !key.equals(serviceInfo.getId())) {
         serviceInfos.put(serviceInfo.getId(), serviceInfo);
      }
      // remove the paged resources, because they aren't updated.
      if (serviceInfo.getServiceType() != null) {
         // Cached collections are keyed by service type id and could now be out of date, so the
         // one for this type is dropped.
         removeServiceInfoPagedResources(serviceInfo.getServiceType().getServiceTypeId());
      }
   }
   
   /**
    * Looks for both Id and ServiceTypeId in the cache.
    * @param key
    * @return the ServiceInfo if cached by either Id or ServiceTypeId.
    */
   public synchronized ServiceInfo getServiceInfoFromCache(final String key) {
      return getCachedServiceInfos().get(key);
   }
   
   /**
    * Removes a valid ServiceInfo from the cache, plus any other services bearing the same id or serviceTypeId as the one
    * matching the key. The keys are either id or serviceTypeId.
    * @param key
    */
   public synchronized void removeServiceInfoFromCache(final String key) {
      if (key == null) {
         return; //not a valid key.
      }
      // A match can happen by id or by serviceTypeId. 
      // Then removes all services with the same id or serviceType
      Map<String, ServiceInfo> serviceInfos = getCachedServiceInfos();
      ServiceInfo serviceInfo = serviceInfos.remove(key);
      if (serviceInfo != null) {
         /* Removes services associated to the same id or serviceType.
          * After removal, everyone must go through the API, and after fetching the
          * service, the cache will contain the fetched service under both the returned ID
          * and the returned ServiceType (if any).
          */
         clearAssocaitedEndPointsFromCache(serviceInfo.getId());
         // Removal goes through the iterator so the loop can keep walking the same map.
         Iterator<Entry<String, ServiceInfo>> iterator = serviceInfos.entrySet().iterator();
         while (iterator.hasNext()) {
            Entry<String, ServiceInfo> next = iterator.next();
            ServiceInfo currentService = next.getValue();
            if (currentService == null) {
               continue;
            }
            if(ObjectUtil.equalObjects(serviceInfo.getId(), currentService.getId())) {
               iterator.remove();
               clearAssocaitedEndPointsFromCache(currentService.getId());
               continue;
            }
            // note the matching by serviceTypeId
            if ((serviceInfo.getServiceType() != null && currentService.getServiceType() != null)
               && ObjectUtil.equalObjects(serviceInfo.getServiceType().getServiceTypeId(), currentService.getServiceType().getServiceTypeId())) {
               iterator.remove();
               clearAssocaitedEndPointsFromCache(currentService.getId());
            }
         }
      } else {
         // No service is cached under the key, but endpoints may still reference it as their
         // serviceInfoId.
         clearAssocaitedEndPointsFromCache(key); //maybe the key is an id that  wasn't deserialized.
      }
      // also remove services that have id or serviceTypeId the same as the given key.
      // this is prohibited, but we must be sure the cache will not contain inconsistent services.
      Iterator<Entry<String, ServiceInfo>> iterator = serviceInfos.entrySet().iterator();
      while (iterator.hasNext()) {
         Entry<String, ServiceInfo> next = iterator.next();
         ServiceInfo currentService = next.getValue();
         if (currentService == null) {
            continue;
         }
         if ((key.equals(currentService.getId())) || (currentService.getServiceType() != null
            && key.equals(currentService.getServiceType().getServiceTypeId()))) {
            iterator.remove();
            clearAssocaitedEndPointsFromCache(currentService.getId());
         }
      }
   }
   
   /**
    * The safest operation on the cache. In order to remove all services and endpoints,
    * the given ids and serviceTypeIds must match the services. It also removes all different
    * services with the same serviceTypeId as the one matching by id, and vice versa.
    * @param serviceInfoId the id to search in the cache
    * @param serviceTypeId the serviceTypeId to search in the cache
    */
   public synchronized void removeServiceInfoFromCache(String serviceInfoId, String serviceTypeId) {
      logger.debug("Removing local cache for ServiceInfo with id [{}] and serviceTypeid [{}].", serviceInfoId, serviceTypeId);
      // The key may be either an id or a serviceTypeId, so each argument goes through the same
      // sweep; null arguments are no-ops.
      removeServiceInfoFromCache(serviceInfoId);// remove all endpoints for same id or serviceType, and ServiceInfo with same id or serviceType.
      removeServiceInfoFromCache(serviceTypeId);// remove all endpoints for same id or serviceType, and ServiceInfo with same id or serviceType.
      removeServiceInfoPagedResources(serviceTypeId);//remove all serviceInfo Collections. 
      //clear endpoints ?? Shold be done in the above method, but it is safer for consistency to clear all caches.
      getCachedEndPoints().clear();
   }

   //**************** NEW CACHE FOR ServiceInfo END ******************   
   
   //*********** Cache for ServiceInfo PagedResources BEGIN *********
   /**
    * 
    * @param key cannot be null
    * @param pagedResources not to be null.
    */
   public synchronized void putServiceInfoPagedResources(String key,
      PagedResources<ServiceInfo> pagedResources) {
      // A null key is ignored; a null pagedResources is stored as given.
      if (key == null) {
         return;
      }
      Map<String, PagedResources<ServiceInfo>> resources = getCachedPagedResources();
      resources.put(key, pagedResources);
   }
   
   public synchronized PagedResources<ServiceInfo> getServiceInfoPagedResources(String key) {
      if (key == null) {
         return null;
      }
      return getCachedPagedResources().get(key);
   }
   
   public synchronized void removeServiceInfoPagedResources(String key) {
      getCachedPagedResources().remove(key);
   }
   
   //******** Cache for ServiceInfo PagedResources END ***********
   
   
   public synchronized void resetCaches() {
      this.getCachedEndPoints().clear();
      getCachedServiceInfos().clear();
      getCachedPagedResources().clear();
   }
   
   //*************** Utils **************
   
   private void removeAllEndPointsWithSameId(String endpointId) {
      if (endpointId == null) {
         return;
      }
      Iterator<Entry<String, EndPoint>> iterator = getCachedEndPoints().entrySet().iterator();
      while (iterator.hasNext()) {
         Entry<String, EndPoint> next = iterator.next();
         if (next.getValue() != null && endpointId.equals(next.getValue().getId())) {
            iterator.remove();
         }
      }
   }
   
   //belong to the cache operations on the endpoints or serviceInfo, and clears only enpoints that have serviceInfoId
   private void clearAssocaitedEndPointsFromCache(String serviceInfoId) {
      if (serviceInfoId == null) {
         return;
      }
      Iterator<Entry<String, EndPoint>> iterator = getCachedEndPoints().entrySet().iterator();
      while (iterator.hasNext()) {
         Entry<String, EndPoint> next = iterator.next();
         EndPoint endPoint = next.getValue();
         if (endPoint != null && serviceInfoId.equals(endPoint.getServiceInfoId())) {
            iterator.remove();
         }
      }
   }
   
   /**
    * Null parts become the text "null", e.g. (null, "t1") gives "null.t1".
    */
   String composedKey(String serviceId, String endPointTypeId) {
      return serviceId + "." + endPointTypeId;
   }

   /**
    * 
    * @return a cache of EndPoints suitable at least by the serviceInfoId, endPointTypeId, and endPointId
    */
   private Map<String, EndPoint> getCachedEndPoints() {
      // The map is recreated empty if it was never built or the garbage collector cleared it. All
      // callers hold this manager's monitor, which guards the field swap.
      Map<String, EndPoint> endPoints;
      if (cachedEndPoints == null || (endPoints = cachedEndPoints.get()) == null) {
         endPoints = new LruCache<String, EndPoint>(MAX_NUMBER_OF_CACHED_ENDPOINTS);
         cachedEndPoints = new SoftReference<Map<String, EndPoint>>(endPoints);
      }
      return endPoints;
   }
   
   /**
    * 
    * @return a cache of ServiceInfo-s suitable by either id and serviceTypeId. 
    */
   private Map<String, ServiceInfo> getCachedServiceInfos() {
      Map<String, ServiceInfo> serviceInfos;
      if (cachedServiceInfos == null || (serviceInfos = cachedServiceInfos.get()) == null) {
         // The ServiceInfo cache is bounded at 10 entries, and each service may take two of them:
         // one under its id and one under its key.
         serviceInfos = new LruCache<String, ServiceInfo>(MAX_NUMBER_OF_CACHED_SERVICES);
         cachedServiceInfos = new SoftReference<Map<String, ServiceInfo>>(serviceInfos);
      }
      return serviceInfos;
   }
   
   /**
    * 
    * @return a cache of descriptors (String-s) to the list of ServiceInfo requested. If
    *        the underlying service_type changes for the services, then this cache needs
    *        to be invalidated, automatic or manually removed, because the Paged Resources data
    *        will be inconsistent.
    */
   private Map<String, PagedResources<ServiceInfo>> getCachedPagedResources() {
      Map<String, PagedResources<ServiceInfo>> pagedResources;
      if (cachedPagedResources == null || (pagedResources = cachedPagedResources.get()) == null) {
         // The collection cache is bounded at 5 entries.
         pagedResources = new LruCache<String, PagedResources<ServiceInfo>>(MAX_NUMBER_OF_CACHED_SERVICE_COLLECTIONS);
         cachedPagedResources = new SoftReference<Map<String, PagedResources<ServiceInfo>>>(pagedResources);
      }
      return pagedResources;
   }
}
