/*
 * Drives a swipeable channel-group row from a LiveChannelGroupItemViewModel. groupName shows the
 * group's channel-count text, and click handlers on the row call back into the model. Three things
 * are observed by local id: 0 is the group's groupChannelCountObservable, 1 the RSGroup, and 2 the
 * view model. A change in each sets bit 0x1, 0x2 or 0x4 in mDirtyFlags, and 0x8 means a full
 * refresh. The click listeners are fixed objects that carry a source id back to the two callback
 * methods, which read vm at the moment of the click.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.easyswipemenu.EasySwipeMenuLayout;
import com.dallatia.camviewplus.generated.callback.OnClickListener;
import com.dallatia.camviewplus.generated.callback.OnLongClickListener;
import com.dallatia.camviewplus.live.LiveChannelGroupItemViewModel;
import com.dallatia.camviewplus.model.data.RSGroup;

public class LiveChannelGroupItemBindingImpl extends LiveChannelGroupItemBinding implements OnClickListener.ClickCallback, OnLongClickListener.LongClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // content and right have ids but no bound values, so they take slots 4 and 5, after the
        // four views that are bound.
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.right, 5);
    }
    /**
     * The source ids are 1 for a group name click, 2 for a group name long click, 3 for the edit
     * icon and 4 for the delete view; the callback methods switch on them.
     */
    @Nullable
    private final View.OnClickListener editClickCallback;
    @Nullable
    private final View.OnClickListener deleteClickCallback;
    /**
     * The delete text view has no field in the base class, so this subclass keeps its own
     * reference to slot 3.
     */
    @NonNull
    private final TextView deleteView;
    @Nullable
    private final View.OnClickListener groupClickCallback;
    @Nullable
    private final View.OnLongClickListener groupLongClickCallback;

    public LiveChannelGroupItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped: 0 the swipe root, 1 the group name, 2 the edit icon, 3 the delete
        // view, 4 content and 5 the right menu.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LiveChannelGroupItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[5]
            , (EasySwipeMenuLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.editIcon.setTag(null);
        this.deleteView = (TextView) bindings[3];
        this.deleteView.setTag(null);
        this.swipeMenuLayout.setTag(null);
        this.groupName.setTag(null);
        setRootTag(root);
        // The listeners are created before invalidateAll, so the first pass, which sees bit 0x8,
        // has listeners to attach.
        editClickCallback = new OnClickListener(this, 3);
        deleteClickCallback = new OnClickListener(this, 4);
        groupClickCallback = new OnClickListener(this, 1);
        groupLongClickCallback = new OnLongClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with 0x8, so the first pass attaches
        // listeners and sets the text.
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
        if (29 == variableId) {
            setViewModel((LiveChannelGroupItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LiveChannelGroupItemViewModel Vm) {
        // Unlike the two wireless row bindings, this one observes the model itself under local id
        // 2. A change the model reports then makes its group be read again.
        updateRegistration(2, Vm);
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmGroupGroupChannelCountObservable((ObservableField<String>) object, fieldId);
            case 1 :
                // The RSGroup is observed as well, so a notification from it makes the whole chain
                // be read again.
                return onChangeVmGroup((RSGroup) object, fieldId);
            case 2 :
                return onChangeVm((LiveChannelGroupItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmGroupGroupChannelCountObservable(ObservableField<String> VmGroupGroupChannelCountObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGroup(RSGroup VmGroup, int fieldId) {
        // Only field id 0 marks the bits dirty; a change reported with any other property id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(LiveChannelGroupItemViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
        String vmGroupGroupChannelCountObservableGet = null;
        RSGroup vmGroup = null;
        LiveChannelGroupItemViewModel vm = this.vm;
        ObservableField<String> vmGroupGroupChannelCountObservable = null;

        // Any of the four bits re-reads the whole chain of vm, group, count field and value,
        // because each step depends on the one before. A null at any step leaves the text null.
        if ((dirtyFlags & 0xfL) != 0) {



                if (vm != null) {
                    // read vm.group
                    vmGroup = vm.getGroup();
                }
                // Moves the local id 1 observation to the group returned now, so if getGroup
                // returns a different object the old group stops being followed.
                updateRegistration(1, vmGroup);


                if (vmGroup != null) {
                    // read vm.group.groupChannelCountObservable
                    vmGroupGroupChannelCountObservable = vmGroup.groupChannelCountObservable;
                }
                // Example: the group reports field id 0, which gives bits 0x2. The chain is then
                // read again, and local id 0 follows the group's current count field.
                updateRegistration(0, vmGroupGroupChannelCountObservable);


                if (vmGroupGroupChannelCountObservable != null) {
                    // read vm.group.groupChannelCountObservable.get()
                    vmGroupGroupChannelCountObservableGet = vmGroupGroupChannelCountObservable.get();
                }
        }
        // Listeners are attached only on a full refresh. They are fixed objects that look up vm
        // when clicked, so a new model needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {
            this.editIcon.setOnClickListener(editClickCallback);
            this.deleteView.setOnClickListener(deleteClickCallback);
            this.groupName.setOnClickListener(groupClickCallback);
            this.groupName.setOnLongClickListener(groupLongClickCallback);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // groupName shows the count field's text; no separate name value is bound here.
            TextViewBindingAdapter.setText(this.groupName, vmGroupGroupChannelCountObservableGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        boolean vmNotNull = false;
        LiveChannelGroupItemViewModel vm = this.vm;



        // Each case checks vm first, so a click with no model does nothing. Source 2 has no case
        // here because it is a long click.
        switch(sourceId) {
            case 3: {
                // vm.editGroupClicked()
                vmNotNull = (vm) != (null);
                if (vmNotNull) {




                    vm.editGroupClicked();
                }
                break;
            }
            case 4: {
                // vm.deleteGroup()
                vmNotNull = (vm) != (null);
                if (vmNotNull) {




                    vm.deleteGroup();
                }
                break;
            }
            case 1: {
                // vm.onGroupClick()
                vmNotNull = (vm) != (null);
                if (vmNotNull) {




                    vm.onGroupClick();
                }
                break;
            }
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , View callbackArg_0) {
        // sourceId is not checked, because only the group name has a long-click listener.
        LiveChannelGroupItemViewModel vm = this.vm;
        // vm.editGroupName(v)
        boolean vmNotNull = (vm) != (null);
        // With no model this returns false, so the long click is not consumed; otherwise the
        // model's result decides.
        return vmNotNull ? vm.editGroupName(callbackArg_0) : false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
