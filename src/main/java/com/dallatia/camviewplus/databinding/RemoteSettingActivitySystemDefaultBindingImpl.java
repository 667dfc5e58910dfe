package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.common.BaseSettingViewModel2;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.LoadDefaultViewModel;

public class RemoteSettingActivitySystemDefaultBindingImpl extends RemoteSettingActivitySystemDefaultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"layout_remote_title"},
            new int[] {6},
            new int[] {R.layout.layout_remote_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_view, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.back_icon, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.title, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public RemoteSettingActivitySystemDefaultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RemoteSettingActivitySystemDefaultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[4]
            , (LayoutRemoteTitleBinding) bindings[6]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return titleLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (3 == variableId) {
            setClick((View.OnClickListener) variable);
        } else if (23 == variableId) {
            setState((LoadDefaultViewModel) variable);
        } else if (26 == variableId) {
            setTitleVm((BaseSettingViewModel2) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.click = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setState(@Nullable LoadDefaultViewModel State) {
        this.state = State;
    }

    @Override
    public void setTitleVm(@Nullable BaseSettingViewModel2 TitleVm) {
        this.titleVm = TitleVm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener click = this.click;
        BaseSettingViewModel2 titleVm = this.titleVm;
        if ((dirtyFlags & 0x9L) != 0) {
            // the back icon takes the page's click listener
            this.backIcon.setOnClickListener(click);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.titleLayout.setTitleVm(titleVm);
        }
        executeBindingsOn(titleLayout);
    }
    // dirty flags: 0x1 click set, 0x2 titleVm set, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
