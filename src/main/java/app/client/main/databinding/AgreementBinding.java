/*
 * Keeps the agreement views in step with an AgreementViewModel. The constructor finds the six
 * views in one tree walk and schedules a first binding. setViewModel subscribes one shared
 * observer to the view model's three text LiveData, and each emitted value only calls
 * invalidateAll. executeBindings later reads all three current values and writes them to the
 * header, policy and footer TextViews. The lifecycle owner must be set before setViewModel, or no
 * observer is added and later text changes are not shown.
 */
package app.client.main.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.agreement.dialog.AgreementViewModel;
import com.yyy.zngjlxc.R;

/** Binding of R.layout.agreement: the header, policy and footer texts bound to the viewModel's live texts, the tick box and the two buttons. */
public class AgreementBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.agreement_header, 1);
    sViewsWithIds.put(R.id.agreement_text, 2);
    sViewsWithIds.put(R.id.agreement_check, 3);
    sViewsWithIds.put(R.id.agreement_footer, 4);
    sViewsWithIds.put(R.id.agreement_confirm, 5);
    sViewsWithIds.put(R.id.agreement_cancel, 6);
  }
  @NonNull
  private final TextView mboundView1;
  @NonNull
  public final TextView agreementText;
  @NonNull
  public final CheckBox agreementCheck;
  @NonNull
  public final TextView footerTextView;
  @NonNull
  public final Button confirmButton;
  @NonNull
  public final Button cancelButton;
  @Nullable
  protected AgreementViewModel mViewModel;
  /**
   * A single observer serves all three texts; the value it receives is ignored because
   * executeBindings rereads each LiveData.
   */
  private final Observer<CharSequence> mTextObserver = value -> invalidateAll();
  private long mDirtyFlags = -1;

  public AgreementBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root at 0 and the ids of sViewsWithIds at 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private AgreementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3);
    this.mboundView1 = (TextView) bindings[1];
    this.agreementText = (TextView) bindings[2];
    this.agreementCheck = (CheckBox) bindings[3];
    this.footerTextView = (TextView) bindings[4];
    this.confirmButton = (Button) bindings[5];
    this.cancelButton = (Button) bindings[6];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static AgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root must be non-null when attachToRoot is true, and the binding is built with a null
    // DataBindingComponent.
    View view = inflater.inflate(R.layout.agreement, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return new AgreementBinding(null, view);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  public void setViewModel(@Nullable AgreementViewModel viewModel) {
    this.mViewModel = viewModel;
    // LiveData.observe throws IllegalArgumentException if this observer is already on that
    // LiveData under another lifecycle owner, which can happen when a view model is set again with
    // a different owner.
    if (viewModel != null && getLifecycleOwner() != null) {
      viewModel.getHeaderText().observe(getLifecycleOwner(), mTextObserver);
      viewModel.getPolicyText().observe(getLifecycleOwner(), mTextObserver);
      viewModel.getFooterText().observe(getLifecycleOwner(), mTextObserver);
    }
    invalidateAll();
  }

  @Nullable
  public AgreementViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // setViewModel must be called directly, because generic setVariable calls set nothing.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flag is cleared before the reads, so a change that arrives during them marks the
      // binding dirty again.
      mDirtyFlags = 0;
    }
    AgreementViewModel viewModel = mViewModel;
    if (viewModel != null) {
      mboundView1.setText(valueOf(viewModel.getHeaderText()));
      agreementText.setText(valueOf(viewModel.getPolicyText()));
      footerTextView.setText(valueOf(viewModel.getFooterText()));
    }
  }

  private static CharSequence valueOf(LiveData<CharSequence> text) {
    // The value is null until the LiveData has one, and TextView shows null text as empty.
    return text.getValue();
  }
}
