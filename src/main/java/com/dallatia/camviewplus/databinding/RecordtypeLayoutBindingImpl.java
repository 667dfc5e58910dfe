/*
 * Binds a RemotePlayBackViewModel to the record-type panel. The only bound behaviour is a click on
 * the ImageView, which calls the model's showRecordTypePanel. The model is observed in slot 0, but
 * its changes only set flag 0x1, which no view depends on. The listener is attached once on the
 * invalidate-all pass and reads mPlaybackModel when the view is clicked.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.generated.callback.OnClickListener;

public class RecordtypeLayoutBindingImpl extends RecordtypeLayoutBinding implements OnClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The RecyclerView is found by its view id and placed in slot 2, so it needs no binding tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recordtype_list, 2);
  }

  // listeners
  @Nullable
  private final View.OnClickListener mCallback62;

  public RecordtypeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slot 0 is the root RelativeLayout, slot 1 the ImageView and slot 2 the RecyclerView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private RecordtypeLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.RelativeLayout) bindings[0]
        );
    // Only the tagged views have their tag cleared; the RecyclerView, found by id, is left
    // untouched.
    this.imageView.setTag(null);
    this.panelLayout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback62 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the invalidate-all bit, the only bit that executeBindings checks.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 21 is accepted; other ids return false.
    if (21 == variableId) {
      setPlaybackmodel((com.dallatia.camviewplus.playback.RemotePlayBackViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPlaybackmodel(
      @Nullable com.dallatia.camviewplus.playback.RemotePlayBackViewModel PlaybackModel) {
    // Registering in slot 0 moves the property listener from the previous model to this one, or
    // removes it when null is passed.
    updateRegistration(0, PlaybackModel);
    this.mPlaybackModel = PlaybackModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePlaybackmodel((com.dallatia.camviewplus.playback.RemotePlayBackViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangePlaybackmodel(
      com.dallatia.camviewplus.playback.RemotePlayBackViewModel PlaybackModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // A model change alone (0x1) skips this block and leaves the listener that is already attached
    // in place.
    if ((dirtyFlags & 0x2L) != 0) {

      this.imageView.setOnClickListener(mCallback62);
    }
  }

  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    // playbackModel != null
    boolean playbackModelJavaLangObjectNull = false;
    // playbackModel
    com.dallatia.camviewplus.playback.RemotePlayBackViewModel playbackModel = mPlaybackModel;



    playbackModelJavaLangObjectNull = (playbackModel) != (null);
    // Without a model the click is ignored.
    if (playbackModelJavaLangObjectNull) {


      playbackModel.showRecordTypePanel();
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): playbackModel
      flag 1 (0x2L): null
    flag mapping end*/
}
