/*
 * Wraps a single NativeDispatch engine in a lazily created singleton, so callers can look up,
 * store, show, load and close ads without handling a missing engine or its exceptions. If the
 * engine's constructor throws, the field stays null and every method does nothing, returning null
 * or false where it has a result. isReady goes through queryValue with the request's id. Loads run
 * on TaskScheduler rather than on the caller's thread.
 */
package ad.core.overlay;

import com.talmetec.NativeDispatch;
import com.oo.nativeutil.NativeStringLoader;
import app.assetloader.LogUtil;
import app.assetloader.TaskScheduler;

public class NativeBridge {
    private NativeDispatch engine;
    private static String tag = "NativeDispachProxy";
    private static NativeBridge instance;

    private NativeBridge() {
        engine = null;
        try {
            engine = new NativeDispatch();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static NativeBridge getInstance() {
        if (instance == null) {
            instance = new NativeBridge();
        }
        return instance;
    }

    /**
     * The anonymous Runnable in submitAsync uses this static accessor to reach the engine field of
     * the enclosing instance.
     */
    public static NativeDispatch getEngine(NativeBridge router) {
        return router.engine;
    }

    public void sendEvent(AdInfo2 adInfo2) {
        if (engine != null) {
            try {
                engine.showInterstitial(adInfo2);
            } catch (Throwable e) {
                // ignore
            }
        }
    }

    /**
     * Returns the ad the engine holds at idx. A null result can mean no ad there, no engine, or a
     * lookup that threw, and callers cannot tell these apart.
     */
    public Object queryValue(int idx) {
        if (engine != null) {
            try {
                return engine.getLoadedAd(idx);
            } catch (Throwable t) {
                t.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * A request counts as ready when an object is stored under its id, the index that setProperty
     * writes with storeLoadedAd.
     */
    public boolean isReady(AdRequest req) {
        return queryValue(req.getId()) != null;
    }

    public boolean submitRequest(AdRequest req) {
        if (engine != null) {
            try {
                return engine.updateAd(req);
            } catch (Throwable t) {
                t.printStackTrace();
                return false;
            }
        }
        return false;
    }

    /**
     * The load is only scheduled here, so its outcome reaches the listener later. This try covers
     * only the scheduling call, not anything thrown inside the Runnable. The method returns false
     * on every path.
     */
    public boolean submitAsync(final AdRequest req, final ViewActionListener l) {
        if (engine != null) {
            try {
                TaskScheduler.execute(new Runnable() {
                    @Override
                    public void run() {
                        getEngine(NativeBridge.this).loadAd(req, l);
                    }
                });
            } catch (Throwable t) {
                LogUtil.logDebugWithStack(tag, NativeStringLoader.decode(new byte[]{}, 83) + t.getMessage());
                t.printStackTrace();
            }
        }
        return false;
    }

    public void notifyState(int state) {
        if (engine != null) {
            try {
                engine.onAdAction(state, 1, null);
            } catch (Throwable t) {
                // ignore
            }
        }
    }

    public void updateConfig(String etag) {
        if (engine != null) {
            try {
                engine.closeAdsOfType(etag);
            } catch (Throwable t) {
                // ignore
            }
        }
    }

    public void setProperty(int idx, Object drawable) {
        if (engine != null) {
            try {
                engine.storeLoadedAd(idx, drawable);
            } catch (Throwable t) {
                // ignore
            }
        }
    }

    /**
     * Passes on the engine's show result, or false when there is no engine or the call throws.
     */
    public boolean executeTask(AdInfo2 adInfo2, ViewActionListener listener) {
        if (engine != null) {
            try {
                return engine.showLoadedAd(adInfo2, listener);
            } catch (Throwable t) {
                // ignore
            }
        }
        return false;
    }

    public void cancelTask(int i) {
        if (engine != null) {
            try {
                engine.closeAdById(i);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    public void startTask(int i) {
        LogUtil.logDebugWithStack(tag, NativeStringLoader.decode(new byte[]{}, 149));
        if (engine != null) {
            try {
                engine.removeLoadedAd(i);
            } catch (Throwable t) {
                // ignore
            }
        }
    }
}
