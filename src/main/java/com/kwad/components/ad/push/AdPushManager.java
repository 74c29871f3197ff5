/*
 * Keeps push-ad trackers in step with which ad components and proxy pages are alive. Registered
 * components report their lifecycle here and are held in a weak map, and those whose ad info
 * enables push also get a started PushTracker. Proxy page create, enter, exit and destroy events
 * keep a second weak map of open pages. When the last page leaves, or a component of a listed
 * style is destroyed, the manager checks whether it is idle and, if so, refreshes every tracker.
 */
package com.kwad.components.ad.push;

import android.app.Activity;

import com.kwad.components.core.internal.api.AdComponent;
import com.kwad.components.core.internal.api.AdComponentListener;
import com.kwad.components.core.proxy.ProxyPage;
import com.kwad.components.core.proxy.ProxyPageListener;
import com.kwad.components.core.proxy.ProxyPageMonitor;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.oo.nativeutil.NativeStringLoader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import app.crypto.StringDecryptor;

public class AdPushManager implements AdComponentListener {

  private static volatile AdPushManager sInstance;
  private static final Object sLock = new Object();
  private static final Map<Activity, Object> sActivityStates = new WeakHashMap<>();
  private static PushCallback sListener = null;
  private Set<Integer> supportedStyles = new HashSet();
  private List<PushTracker> trackers = new ArrayList();
  /**
   * Used as a weak set: the value is always the shared lock placeholder, so collected components
   * drop out without explicit removal.
   */
  private Map<AdComponent, Object> trackedAds = new WeakHashMap<>();
  private ProxyPageListener proxyListener =
      new ProxyPageListener() {
        @Override
        public final void onPageEnter(ProxyPage page) {
          super.onPageEnter(page);
          // The page is stored with the placeholder only to mark it open; the map's weak keys let
          // pages be collected.
          proxyStates.put(page, AdPushManager.getPlaceholder());
        }

        @Override
        public final void onPageExit(ProxyPage page) {
          super.onPageExit(page);
          proxyStates.remove(page);
          // Refreshes only when the last page leaves, because isIdle requires that no page be
          // open.
          if (proxyStates.isEmpty()) {
            AdPushManager.refreshPushState(AdPushManager.this);
          }
        }

        @Override
        public final void onPageDestroy(Object obj) {
          // Destroy is routed through exit, so a destroyed page is removed from the open set.
          onPageExit((ProxyPage) obj);
        }

        @Override
        public final void onPageCreate(Object obj) {
          onPageEnter((ProxyPage) obj);
        }
      };
  private Map<ProxyPage, Object> proxyStates = new WeakHashMap<>();

  private AdPushManager() {
    // The listener is attached when the single instance is built, so page tracking starts on the
    // first getInstance call.
    ProxyPageMonitor.getInstance().addListener(this.proxyListener);
    // Ad styles whose presence keeps push trackers from refreshing
    this.supportedStyles.add(Integer.valueOf(2));
    this.supportedStyles.add(Integer.valueOf(3));
    this.supportedStyles.add(Integer.valueOf(13));
    this.supportedStyles.add(Integer.valueOf(6));
  }

  private boolean isSupportedStyle(AdTemplate adTemplate) {
    if (adTemplate == null) {
      return false;
    }
    // A null template counts as not listed, and the style is compared by boxed value.
    return this.supportedStyles.contains(Integer.valueOf(adTemplate.adStyle));
  }

  public static void refreshPushState(AdPushManager adPushManager) {
    adPushManager.notifyPushState();
  }

  /**
   * Both the component's own opt-in and the push flag in its ad info are required.
   */
  private static boolean isPushAdSupported(AdComponent component) {
    if (!component.supportPushAd()) {
      return false;
    }
    return AdInfoHelper.isPushAdEnabled(AdTemplateHelper.getAdInfo(component.getAdTemplate()));
  }

  public static AdPushManager getInstance() {
    // Double-checked locking, with the volatile field making the fully built instance visible to
    // other threads.
    if (sInstance == null) {
      synchronized (AdPushManager.class) {
        if (sInstance == null) {
          sInstance = new AdPushManager();
        }
      }
    }
    return sInstance;
  }

  private synchronized void notifyPushState() {
    boolean isIdle = isIdle();
    Logger2.d(NativeStringLoader.decode(new byte[]{}, 28),
        StringDecryptor.decrypt(new byte[]{}, 157) + isIdle);
    if (isIdle) {
      for (PushTracker tracker : this.trackers) {
        tracker.refresh();
      }
    }
  }

  public static Object getPlaceholder() {
    return sLock;
  }

  private void addTrackedAd(AdComponent component) {
    this.trackedAds.put(component, sLock);
    // The component is recorded even without a tracker, so its style still counts in isIdle.
    if (isPushAdSupported(component)) {
      PushTracker pushTracker = new PushTracker(component);
      pushTracker.start();
      this.trackers.add(pushTracker);
    }
  }

  private void removeTrackedAd(AdComponent component) {
    this.trackedAds.remove(component);
    // Trackers are not indexed by component, so each one is asked to stop for it.
    for (PushTracker tracker : this.trackers) {
      tracker.stop(component);
    }
    // Only a listed style can hold isIdle at false through tracked ads, so removing any other
    // style cannot make it idle.
    if (isSupportedStyle(component.getAdTemplate())) {
      notifyPushState();
    }
  }

  /**
   * For example, a tracked ad of style 6 gives false, while only style 1 ads and no open pages
   * give true.
   */
  public final synchronized boolean isIdle() {
    for (AdComponent component : this.trackedAds.keySet()) {
      if (isSupportedStyle(component.getAdTemplate())) {
        return false;
      }
    }
    return this.proxyStates.isEmpty();
  }

  /**
   * Only attaches the listener; tracking begins when the component's create callback arrives.
   */
  public final void registerAd(AdComponent component) {
    if (component != null) {
      component.addLifecycleListener(this);
    }
  }

  public final void unregisterAd(AdComponent component) {
    if (component != null) {
      component.removeLifecycleListener(this);
    }
  }

  public final void removeTracker(PushTracker pushTracker) {
    if (pushTracker != null) {
      this.trackers.remove(pushTracker);
    }
  }

  @Override
  public final void onAdComponentCreate(AdComponent component) {
    addTrackedAd(component);
    if (sListener != null) {
      if (!this.proxyStates.isEmpty()) {
        for (ProxyPage page : this.proxyStates.keySet()) {
        }
      } else if (!sActivityStates.isEmpty()) {
        for (Activity activity : sActivityStates.keySet()) {
        }
      }
    }
  }

  @Override
  public final void onAdComponentDestroy(AdComponent component) {
    // Tracking is torn down first, then the listener is detached so no further callbacks arrive.
    removeTrackedAd(component);
    unregisterAd(component);
  }

  public interface PushCallback {
  }
}
