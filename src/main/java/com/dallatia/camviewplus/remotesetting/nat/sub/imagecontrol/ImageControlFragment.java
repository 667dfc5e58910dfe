/*
 * Shows one device's image-control settings as a list of rows and sends every edit to the
 * ImageControlViewModel that it shares with the activity. When the view is created, it gets that
 * view model, attaches an adapter, starts a load and observes two LiveData streams: the setting
 * list and the save result. When a list arrives, the fragment hands it to the adapter and observes
 * each row's own LiveData, so any change reaches setItemData as the row id plus the new value.
 * Progress dialogs are shown only when the host activity is ImageControlSetActivity.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.imagecontrol;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.base.Resource;
import com.dallatia.camviewplus.databinding.FragmentImagecontrolBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.adapter.RemoteSettingMultiAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditTimeItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SeekBarItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SkipItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.common.SettingsDialogs;
import com.dallatia.network.response.EmptyBody;

import java.util.Collection;
import java.util.List;

public class ImageControlFragment extends BaseFragment {

    private FragmentImagecontrolBinding binding;
    private ImageControlViewModel actViewModel;
    private RemoteSettingMultiAdapter adapter;

    @Override
    public String getLogTag() {
        return "ImageControlFragment";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        LayoutInflater from = LayoutInflater.from(requireContext());
        binding = DataBindingUtil.inflate(from, R.layout.fragment_imagecontrol, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is scoped to the activity, so the title bar's save, refresh and back
        // actions in ImageControlSetActivity act on the same data this fragment edits.
        actViewModel = getActivityViewModel(ImageControlViewModel.class);
        adapter = new RemoteSettingMultiAdapter(null);
        binding.recyclerView.setAdapter(adapter);
        // The load can start before the observers are added, because LiveData gives the latest
        // value to an observer when it becomes active.
        actViewModel.loadData();
        addObserver();
        initView();
    }

    private void addObserver() {
        actViewModel.getSettingList().observe(getViewLifecycleOwner(), this::handleSettingList);

        // A save in progress shows the progress dialog. A finished save closes it and toasts
        // success or failure.
        actViewModel.getSaveLiveData().observe(getViewLifecycleOwner(), new Observer<Resource<EmptyBody>>() {
            @Override
            public void onChanged(Resource<EmptyBody> resource) {
                if (resource.isFinished()) {
                    dismissProgressDialog();
                    ToastUtils.showShort(resource.isSucceeded() ? R.string.IDS_SAVE_SUCCESS : R.string.IDS_SAVE_FAILED);
                } else {
                    showProgressDialog();
                }
            }
        });
    }

    /**
     * A result that is not finished means a load is still running. A finished result is either a
     * list of BaseSettingItem rows to display or a failure that offers retry or exit.
     */
    @SuppressWarnings("unchecked")
    private void handleSettingList(Resource resource) {
        if (resource.isFinished()) {
            dismissProgressDialog();
            if (resource.isSucceeded()) {
                // The data replacement is posted to the recycler view's queue, so it runs after
                // this observer call returns and not during it.
                binding.recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        adapter.replaceData((Collection) resource.getData());
                    }
                });

                // When this check on the loaded collection holds, the page is treated as
                // unsupported: a toast is shown, the activity finishes, and no row observers are
                // set up.
                if (CollectionUtils.isEmpty((Collection) resource.getData())) {
                    ToastUtils.showShort(R.string.IDS_NODEVICE_SUPPORT);
                    requireActivity().finish();
                    return;
                }

                // Each row type exposes a different LiveData, and each one is turned into a
                // setItemData call keyed by the row id. The view model then chooses by id whether
                // to save, open schedules or only store the value.
                for (BaseSettingItem item : (List<BaseSettingItem>) resource.getData()) {
                    // A spinner row forwards its checked position index, not the label text.
                    if (item instanceof SpinnerItem) {
                        ((SpinnerItem) item).getCheckedPosition().observe(this, new Observer<Integer>() {
                            @Override
                            public void onChanged(Integer integer) {
                                actViewModel.setItemData(item.getId(), integer);
                            }
                        });
                    } else if (item instanceof SeekBarItem) {
                        ((SeekBarItem) item).getProgress().observe(getViewLifecycleOwner(), new Observer<Integer>() {
                            @Override
                            public void onChanged(Integer integer) {
                                actViewModel.setItemData(item.getId(), integer);
                            }
                        });
                    } else if (item instanceof EditTimeItem) {
                        // The hour and minute are observed separately, and each handler joins the
                        // changed part with the other part's current value, so hour "7" and minute
                        // "05" send "7:05".
                        EditTimeItem editTimeItem = (EditTimeItem) item;
                        editTimeItem.getEditHourValue().observe(getViewLifecycleOwner(), new Observer<String>() {
                            @Override
                            public void onChanged(String hour) {
                                String minute = (String) editTimeItem.getEditMinuteValue().getValue();
                                String time = hour + ":" + minute;
                                actViewModel.setItemData(item.getId(), time);
                            }
                        });
                        editTimeItem.getEditMinuteValue().observe(getViewLifecycleOwner(), new Observer<String>() {
                            @Override
                            public void onChanged(String minute) {
                                String hour = (String) editTimeItem.getEditHourValue().getValue();
                                String time = hour + ":" + minute;
                                actViewModel.setItemData(item.getId(), time);
                            }
                        });
                    } else if (item instanceof SkipItem) {
                        ((SkipItem) item).getClickListener().observe(getViewLifecycleOwner(), new Observer<SkipItem>() {
                            @Override
                            public void onChanged(SkipItem skipItem) {
                                // A skip row carries no value. Its id alone tells the view model
                                // what to do; ids 65, 71 and 401 raise the schedules view event.
                                actViewModel.setItemData(item.getId(), null);
                            }
                        });
                    } else {
                        // Any other row forwards its label value unchanged through updateItem.
                        item.getLabelValue().observe(getViewLifecycleOwner(), value -> {
                            updateItem(item, value);
                        });
                    }
                }
            } else {
                // Refresh calls loadData again, and its result comes back through this same
                // observer. Exit closes the whole activity.
                SettingsDialogs.showQueryExceptionTipsDialog(requireActivity(), new SettingsDialogs.QueryErrorCallback() {
                    @Override
                    public void onRefresh() {
                        actViewModel.loadData();
                    }

                    @Override
                    public void onExit() {
                        requireActivity().finish();
                    }
                });
            }
        } else {
            showProgressDialog();
        }
    }

    private void updateItem(BaseSettingItem item, Object value) {
        actViewModel.setItemData(item.getId(), value);
    }

    /**
     * The adapter field is set to a new, empty adapter here, so later replaceData calls go to this
     * instance.
     */
    private void initView() {
        adapter = new RemoteSettingMultiAdapter(null);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * When the host is not ImageControlSetActivity, this does nothing, and so does
     * dismissProgressDialog.
     */
    private void showProgressDialog() {
        Activity activity = requireActivity();
        if (activity instanceof ImageControlSetActivity) {
            ((ImageControlSetActivity) activity).showProgressDialog();
        }
    }

    private void dismissProgressDialog() {
        Activity activity = requireActivity();
        if (activity instanceof ImageControlSetActivity) {
            ((ImageControlSetActivity) activity).dismissProgressDialog();
        }
    }
}
