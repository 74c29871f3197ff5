/*
 * Manages one ad unit through its lifetime. The constructor registers the slot with AdManager.
 * load() asks AdManager for the unit and, on a negative code, falls back to a lookup through
 * AdOverlayManager. A single AdInfo2 handle is bound once through bindHandle, and show or
 * showWithCallback copy the stored type, width, height and position into that handle's extras
 * before passing it to AdOverlayManager.executeAd. Events reach one optional Listener, and
 * release() unregisters the slot and drops both handle and listener, while the shown, closed,
 * blocked and requested flags only ever move from false to true.
 */
package ad.core.overlay;

import app.assetloader.LogUtil;
import app.crypto.Base64DecryptorKt;
import app.text.TextBuilder;
import com.adrender.view.AdView;
import com.talmetec.NativeEngine;
import com.oo.nativeutil.NativeStringLoader;

public class AdSlot2 {
   /**
    * Used as the key for AdManager.loadAD and getUnitKey, and set as the handle's placement id
    * when a handle is bound.
    */
   public String unitId = "";
   private int adType;
   private int adWidth;
   private int adHeight;
   private int adPosition;
   private int adFlags;
   private AdInfo2 adHandle = null;
   private AdSlot2.Listener listener = null;
   /**
    * Stays -1 until load() runs; afterwards it holds AdManager.loadAD's code, where a negative
    * value means failure.
    */
   private int loadResult = -1;
   /**
    * shown and closed together let close() act only once, and only after a show attempt got past
    * its guards.
    */
   private boolean shown = false;
   private boolean closed = false;
   /**
    * Once set by block(), both show methods become no-ops for the rest of the slot's life.
    */
   private boolean blocked = false;
   /**
    * Makes onLoadResult act on its first call only, even after release() clears the handle.
    */
   private boolean requested = false;

   private AdSlot2() {
   }

   /**
    * Because of this registration, every slot made by newInstance stays known to AdManager until
    * release() calls removeRender.
    */
   private AdSlot2(String id) {
      this.unitId = id;
      AdManager.getInstance().addRender(this);
   }

   public static AdSlot2 newInstance(String unitId) {
      return new AdSlot2(unitId);
   }

   public void destroy() {
      if (this.listener != null) {
         this.listener.onDestroy();
      }
   }

   /**
    * Reports failure synchronously to the given callback, which must not be null.
    */
   public void block(LoadCallback cb) {
      this.blocked = true;
      cb.onFailure();
   }

   public AdInfo2 getAdHandle() {
      return this.adHandle;
   }

   public String getUnitId() {
      return this.unitId;
   }

   public void recycle() {
      this.release();
   }

   public void notifyShow() {
      if (this.listener != null) {
         this.listener.onShow();
      }
   }

   /**
    * Returns after only a log line when there is no handle, when the handle's status is at or
    * above STATUS_LIMIT, or when the callback is null. Unlike showWithCallback, it replaces the
    * placement id that bindHandle set from unitId.
    */
   public void show(String placementId, ViewActionListener callback) {
      if (!this.blocked) {
         if (this.adHandle == null || this.adHandle.getStatus() >= AdInfo2.STATUS_LIMIT) {
            LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{},74),
                    NativeStringLoader.decodeString(new byte[]{},163));
            return;
         }

         if (callback == null) {
            LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{},12),
                    NativeStringLoader.decodeString(new byte[]{},45));
            return;
         }

         this.shown = true;
         this.adHandle.setPlacementId(placementId);
         // The four values come from setAdParams or setParams. Each is still zero if neither was
         // called before showing.
         this.adHandle.putExtra(Base64DecryptorKt.decodeBase64(new byte[]{},177), TextBuilder.buildString(new StringBuilder(), this.adType, ""));
         this.adHandle.putExtra(NativeStringLoader.decodeString(new byte[]{},95), TextBuilder.buildString(new StringBuilder(), this.adWidth, ""));
         this.adHandle.putExtra(NativeStringLoader.decodeString(new byte[]{},176), TextBuilder.buildString(new StringBuilder(), this.adHeight, ""));
         this.adHandle.putExtra(NativeStringLoader.decodeString(new byte[]{},117), TextBuilder.buildString(new StringBuilder(), this.adPosition, ""));
         AdOverlayManager.getManager().executeAd(this.adHandle, callback);
      }

   }

   /**
    * A call made before any show, or a repeated call, only logs the two flags.
    */
   public void close() {
      LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{},66),
              Base64DecryptorKt.decodeBase64(new byte[]{},249) + this.shown + NativeStringLoader.decodeString(new byte[]{},23) + this.closed);
      if (this.shown && !this.closed) {

         this.closed = true;
         AdManager.getInstance().closeAD(this);
      }
   }

   /**
    * Ignores a null handle and any handle that arrives while one is already bound, so onLoaded
    * fires only when a binding actually happens.
    */
   public void onHandleReady(AdInfo2 handle) {
      if (this.adHandle == null && handle != null) {
         this.bindHandle(handle);
         if (this.listener != null) {
            this.listener.onLoaded();
         }
      }

   }

   public void setAdParams(int adType, int width, int height, int position) {
      this.adType = adType;
      this.adWidth = width;
      this.adHeight = height;
      this.adPosition = position;
   }

   public AdView getView() {
      return AdOverlayManager.getManager().createView(this.adHandle);
   }

   public String getUnitKey() {
      return NativeEngine.GLwQp(this.unitId);
   }

   public void reportError(AccountInfo error) {
      if (this.listener != null) {
         this.listener.onError(error);
      }

   }

   public boolean isShown() {
      return this.shown;
   }

   /**
    * Uses the same status test that both show methods guard on. A status of STATUS_LIMIT - 1
    * counts as ready; a status of STATUS_LIMIT does not.
    */
   public boolean isReady() {
      return this.adHandle != null && this.adHandle.getStatus() < AdInfo2.STATUS_LIMIT;
   }

   /**
    * Keeps the first handle it is given. It stamps the unit key and unitId onto it and sets bind
    * state 1, which release() resets to 0.
    */
   public void bindHandle(AdInfo2 handle) {
      if (this.adHandle == null) {
         this.adHandle = handle;
         this.adHandle.setUnitKey(this.getUnitKey());
         this.adHandle.setPlacementId(this.unitId);
         this.adHandle.setBindState(1);
      }

   }

   public int getLoadResult() {
      return this.loadResult;
   }

   /**
    * The listener gets onClose before recycle() clears it, so later events from this slot reach no
    * one.
    */
   public void onClosed() {
      if (this.listener != null) {
         this.listener.onClose();
      }

      this.recycle();
   }

   /**
    * Same flow as show, except the placement id keeps whatever the handle already carries.
    */
   public void showWithCallback(ViewActionListener callback) {
      if (!this.blocked) {
         if (this.adHandle == null || this.adHandle.getStatus() >= AdInfo2.STATUS_LIMIT) {
            LogUtil.logDebugMessage(Base64DecryptorKt.decodeBase64(new byte[]{},139),
                    Base64DecryptorKt.decodeBase64(new byte[]{},43));
            return;
         }

         if (callback == null) {
            LogUtil.logDebugMessage(NativeStringLoader.decodeString(new byte[]{},78),
                    Base64DecryptorKt.decodeBase64(new byte[]{},203));
            return;
         }

         this.shown = true;
         this.adHandle.putExtra(NativeStringLoader.decodeString(new byte[]{},5), TextBuilder.buildString(new StringBuilder(), this.adType, ""));
         this.adHandle.putExtra(Base64DecryptorKt.decodeBase64(new byte[]{},1), TextBuilder.buildString(new StringBuilder(), this.adWidth, ""));
         this.adHandle.putExtra(NativeStringLoader.decodeString(new byte[]{},237), TextBuilder.buildString(new StringBuilder(), this.adHeight, ""));
         this.adHandle.putExtra(Base64DecryptorKt.decodeBase64(new byte[]{},226), TextBuilder.buildString(new StringBuilder(), this.adPosition, ""));
         AdOverlayManager.getManager().executeAd(this.adHandle, callback);
      }

   }

   public void reportFailure(AccountInfo error) {
      if (this.listener != null) {
         this.listener.onFailure(error);
      }

   }

   /**
    * Differs from setAdParams by also storing flags, which load() passes into encodeAdQuery.
    */
   public void setParams(int adType, int width, int height, int position, int flags) {
      this.adType = adType;
      this.adWidth = width;
      this.adHeight = height;
      this.adPosition = position;
      this.adFlags = flags;
   }

   /**
    * After this call, isReady() is false, both show methods log and return, and every listener
    * notification is skipped.
    */
   public void release() {
      AdManager.getInstance().removeRender(this);
      if (this.adHandle != null) {
         this.adHandle.setBindState(0);
      }

      this.adHandle = null;
      this.listener = null;
   }

   public void onClick() {
      if (this.listener != null) {
         this.listener.onClick();
      }

   }

   /**
    * On its first call, binds the handle if none is bound yet. It then reports onReady(true)
    * whenever some handle is bound, including one bound earlier through onHandleReady.
    */
   public void onLoadResult(AdInfo2 handle) {
      if (this.requested) {
         return;
      } else {
         this.requested = true;
         if (handle != null && this.adHandle == null) {
            this.bindHandle(handle);
            if (this.listener != null) {
               this.listener.onLoaded();
            }
         }

         if (this.listener != null) {
            this.listener.onReady(this.adHandle != null);
         }

      }
   }

   /**
    * On failure, any matching info whose load state is not 1 is routed to onLoadResult instead of
    * being reported as an error.
    */
   public void load() {
      this.loadResult = AdManager.getInstance().loadAD(this.unitId);
      if (this.loadResult < 0) {
         AdInfo2 existing = AdOverlayManager.getManager().loadAdInfo(NativeEngine.encodeAdQuery(this.unitId, this.adHeight, this.adPosition, this.adType, this.adWidth, this.adFlags));
         if (existing != null && existing.getLoadState() != 1) {
            this.onLoadResult(existing);
            return;
         }

         // Map the negative result codes of loadAD to an error
         AccountInfo error;
         // For example, a code of -3 picks the third branch. A code of -7 falls through to the
         // last branch, which puts the code itself as text in the first field.
         if (this.loadResult == -1) {
            error = new AccountInfo(Base64DecryptorKt.decodeBase64(new byte[]{},124),
                    Base64DecryptorKt.decodeBase64(new byte[]{},163), "", "");
         } else if (this.loadResult == -2) {
            error = new AccountInfo(NativeStringLoader.decodeString(new byte[]{},100),
                    NativeStringLoader.decodeString(new byte[]{},91), "", "");
         } else if (this.loadResult == -3) {
            error = new AccountInfo(NativeStringLoader.decodeString(new byte[]{},116),
                    NativeStringLoader.decodeString(new byte[]{},223), "", "");
         } else if (this.loadResult == -4) {
            error = new AccountInfo(Base64DecryptorKt.decodeBase64(new byte[]{},57),
                    Base64DecryptorKt.decodeBase64(new byte[]{},151), "", "");
         } else if (this.loadResult == -5) {
            error = new AccountInfo(NativeStringLoader.decodeString(new byte[]{},178),
                    Base64DecryptorKt.decodeBase64(new byte[]{},63), "", "");
         } else {
            error = new AccountInfo(TextBuilder.buildString(new StringBuilder(), this.loadResult, ""), "", "", "");
         }

         // Failure is reported before onReady(false), and both calls happen only if a listener is
         // set.
         if (this.listener != null) {
            this.listener.onFailure(error);
            this.listener.onReady(false);
         }
      } else {
         // On a non-negative code, a matching info whose load state is not 1 ends the call with no
         // listener callback; otherwise the listener gets onSuccess.
         AdInfo2 existing = AdOverlayManager.getManager().loadAdInfo(NativeEngine.encodeAdQuery(this.unitId, this.adHeight, this.adPosition, this.adType, this.adWidth, this.adFlags));
         if (existing != null && existing.getLoadState() != 1) {
            return;
         }

         if (this.listener != null) {
            this.listener.onSuccess();
         }
      }

   }

   public void setListener(AdSlot2.Listener listener) {
      this.listener = listener;
   }

   /**
    * The slot calls each callback only while a listener is set. onReady can arrive from both
    * load() and onLoadResult.
    */
   public interface Listener {
      void onReady(boolean ready);

      void onDestroy();

      void onClick();

      void onSuccess();

      void onClose();

      void onLoaded();

      void onShow();

      void onError(AccountInfo error);

      void onFailure(AccountInfo error);
   }
}
