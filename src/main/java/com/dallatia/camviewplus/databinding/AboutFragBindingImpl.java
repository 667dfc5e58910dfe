package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;

public class AboutFragBindingImpl extends AboutFragBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.about_recyc_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AboutFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AboutFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.appNameText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.versionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setAboutmodel((com.dallatia.camviewplus.about.AboutModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAboutmodel(@Nullable com.dallatia.camviewplus.about.AboutModel Aboutmodel) {
        this.mAboutmodel = Aboutmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAboutmodelAppName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAboutmodelVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAboutmodelAppName(androidx.databinding.ObservableField<java.lang.String> AboutmodelAppName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAboutmodelVersion(androidx.databinding.ObservableField<java.lang.String> AboutmodelVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        com.dallatia.camviewplus.about.AboutModel aboutmodel = mAboutmodel;
        androidx.databinding.ObservableField<java.lang.String> aboutmodelAppName = null;
        java.lang.String aboutmodelAppNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> aboutmodelVersion = null;
        java.lang.String aboutmodelVersionGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (aboutmodel != null) {
                        // read aboutmodel.appName
                        aboutmodelAppName = aboutmodel.appName;
                    }
                    updateRegistration(0, aboutmodelAppName);


                    if (aboutmodelAppName != null) {
                        // read aboutmodel.appName.get()
                        aboutmodelAppNameGet = aboutmodelAppName.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (aboutmodel != null) {
                        // read aboutmodel.version
                        aboutmodelVersion = aboutmodel.version;
                    }
                    updateRegistration(1, aboutmodelVersion);


                    if (aboutmodelVersion != null) {
                        // read aboutmodel.version.get()
                        aboutmodelVersionGet = aboutmodelVersion.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appNameText, aboutmodelAppNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, aboutmodelVersionGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): aboutmodel.appName
        flag 1 (0x2L): aboutmodel.version
        flag 2 (0x4L): aboutmodel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
