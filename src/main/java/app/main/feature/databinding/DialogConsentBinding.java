/*
 * Maps the dialog's views into eight slots, keeps the header text view private and exposes the
 * rest, and fills the two texts from an AgreementViewModel. setViewModel stores the model and,
 * only if a lifecycle owner is already set, observes its header and policy LiveData with one
 * shared observer that calls invalidateAll; executeBindings then reads the LiveData's current
 * values into the two TextViews. So setLifecycleOwner must come before setViewModel for later text
 * changes to reach the views; otherwise they show only the values present at the next rebind.
 */
package app.main.feature.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.agreement.dialog.AgreementViewModel;
import com.yyy.zngjlxc.R;

/** Binding of R.layout.dialog_consent: the header and policy texts bound to the viewModel's live texts, the two link lists, the tick box and the two buttons. */
public class DialogConsentBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dialog_consent_header, 1);
    sViewsWithIds.put(R.id.dialog_consent_policy_text, 2);
    sViewsWithIds.put(R.id.dialog_consent_agree, 3);
    sViewsWithIds.put(R.id.dialog_consent_link_recycler, 4);
    sViewsWithIds.put(R.id.dialog_consent_extra_recycler, 5);
    sViewsWithIds.put(R.id.dialog_consent_submit, 6);
    sViewsWithIds.put(R.id.dialog_consent_cancel, 7);
  }
  @NonNull
  private final TextView mboundView1;
  @NonNull
  public final TextView policyText;
  @NonNull
  public final CheckBox agreeCheckBox;
  @NonNull
  public final RecyclerView linkRecycler;
  @NonNull
  public final RecyclerView extraRecycler;
  @NonNull
  public final Button submitButton;
  @NonNull
  public final Button cancelButton;
  @Nullable
  protected AgreementViewModel mViewModel;
  /**
   * One observer serves both texts, so a change to either re-runs the whole binding.
   */
  private final Observer<CharSequence> mTextObserver = value -> invalidateAll();
  private long mDirtyFlags = -1;

  public DialogConsentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root at 0 and the seven ids of sViewsWithIds at 1 to 7, e.g. the submit
    // button at 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DialogConsentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 reserves room in ViewDataBinding for two observable local fields, although
    // onFieldChange ignores any change.
    super(bindingComponent, root, 2);
    this.mboundView1 = (TextView) bindings[1];
    this.policyText = (TextView) bindings[2];
    this.agreeCheckBox = (CheckBox) bindings[3];
    this.linkRecycler = (RecyclerView) bindings[4];
    this.extraRecycler = (RecyclerView) bindings[5];
    this.submitButton = (Button) bindings[6];
    this.cancelButton = (Button) bindings[7];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static DialogConsentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating without attaching and then adding the view keeps the new view itself as the
    // binding root; root must be non-null when attachToRoot is true, or addView throws a
    // NullPointerException.
    View view = inflater.inflate(R.layout.dialog_consent, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return new DialogConsentBinding(null, view);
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
    // Without a lifecycle owner nothing is observed, and invalidateAll below still applies the
    // current values once.
    if (viewModel != null && getLifecycleOwner() != null) {
      viewModel.getHeaderText().observe(getLifecycleOwner(), mTextObserver);
      viewModel.getPolicyText().observe(getLifecycleOwner(), mTextObserver);
    }
    invalidateAll();
  }

  @Nullable
  public AgreementViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The view model cannot be set through setVariable, which answers false for every id; callers
    // use setViewModel.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    AgreementViewModel viewModel = mViewModel;
    if (viewModel != null) {
      mboundView1.setText(valueOf(viewModel.getHeaderText()));
      policyText.setText(valueOf(viewModel.getPolicyText()));
    }
  }

  /**
   * getValue is null until the LiveData has a value, and a TextView shows null as empty text.
   */
  private static CharSequence valueOf(LiveData<CharSequence> text) {
    return text.getValue();
  }
}
