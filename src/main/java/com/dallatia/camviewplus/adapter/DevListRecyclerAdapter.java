/*
 * Shows the device list through data binding. Rows are inflated with their binding stored as a
 * view tag. convert binds the device, its model, one shared DevListViewModel and the
 * troubleshooting span, and registers the alarm switch for child clicks. setSpecialText is a
 * binding adapter that makes a troubleshooting phrase in a text bold and tappable. remove takes a
 * device out of the list and the repository, then clears stored group channels, alarm records and
 * push entries that belonged to it.
 */
package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.device.yearclass.YearClass;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.about.TroubleShootingActivity;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.GroupChannelModel;
import com.dallatia.camviewplus.model.GroupModel;
import com.dallatia.camviewplus.model.DallaTiaPushQueryResultModel;
import com.dallatia.camviewplus.model.DallaTiaPushTokenModel;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.DallaTiaPushQueryResultRepository;
import com.dallatia.camviewplus.model.data.DallaTiaPushTokenRepository;
import com.dallatia.camviewplus.serverlist.ServerListFragment;
import com.dallatia.camviewplus.serverlist.DevListViewModel;
import com.dallatia.camviewplus.utils.StringCodecUtil;

import java.util.List;

public class DevListRecyclerAdapter extends BaseQuickAdapter<RSDevice, DevListRecyclerAdapter.DevListViewHolder> {


    /**
     * Starts the troubleshooting activity and is also passed to the view model.
     */
    private ServerListFragment serverListFragment;
    private Context hostContext;
    /**
     * The same list reference handed to the base class as the adapter's data.
     */
    private List<RSDevice> devices;
    private DevListViewModel viewModel;
    private DeviceRepostiory deviceRepository = DeviceRepostiory.INSTANCE;

    private Bitmap iconBitmap;
    /**
     * Holds the device year class estimate returned by YearClass.get, a year value rather than a
     * pixel width.
     */
    private int screenWidth;

    /**
     * One span shared by every row through BR.clickSpan. A tap opens TroubleShootingActivity from
     * the fragment with request code 0, so the result goes back to the fragment.
     */
    private ClickableSpan troubleshootingSpan = new ClickableSpan() {

        @Override
        public void onClick(@NonNull View widget) {
            Intent i =new Intent(serverListFragment.getActivity(), TroubleShootingActivity.class);
            serverListFragment.startActivityForResult(i, 0);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Replaces the default, which also applies the link color, so only an underline is
            // drawn and the text keeps its own color.
            ds.setUnderlineText(true);
        }
    };

    public DevListRecyclerAdapter(int layoutResId, List<RSDevice> data, Context context,ServerListFragment passevice) {
        super(layoutResId, data);
        hostContext=context;
        devices = data;
        serverListFragment=passevice;
        screenWidth = YearClass.get(hostContext.getApplicationContext());
        // One view model serves every row, receives this adapter, and is exposed by getViewModel.
        viewModel = new DevListViewModel(this, hostContext,passevice);
    }


    /**
     * Data binding calls this for a TextView that sets both specialtext and clickSpan. Only the
     * first occurrence of the phrase gets the spans. For example, a 6-character phrase found at
     * index 10 gets start 10 and end 16.
     */
    @BindingAdapter(value = {"specialtext", "clickSpan"})
    public static void setSpecialText(TextView m_textView, String text, ClickableSpan clickspan){
        String rayshapp = StringCodecUtil.getStringByResId(R.string.SERVERLIST_TROBULE_CLICKSPAN);

        SpannableString spannableString = new SpannableString(text);
        if (text.contains(rayshapp)){
            int start = text.indexOf(rayshapp);
            int end = start + rayshapp.length();
            // With INCLUSIVE_EXCLUSIVE, text inserted at the start of the phrase joins the span
            // and text inserted at its end does not.
            spannableString.setSpan(clickspan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // make text support Linkable
        m_textView.setMovementMethod(LinkMovementMethod.getInstance()) ;

        m_textView.setText(spannableString);
    }



    @Override
    protected void convert(DevListViewHolder helper, RSDevice item) {
        // The binding that getItemView stored as the row's tag.
        ViewDataBinding itemBinding = helper.getBinding();
        itemBinding.setVariable(BR.deviceModel, item.getModel());
        itemBinding.setVariable(BR.viewModel, viewModel);
        itemBinding.setVariable(BR.device, item);
        itemBinding.setVariable(BR.clickSpan, troubleshootingSpan);
        // Taps on the alarm switch go to the adapter's item-child click listener rather than being
        // handled here.
        helper.addOnClickListener(R.id.alarm_setting_switch);
        itemBinding.executePendingBindings();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public DevListViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Finds the device with equals in the adapter's data, and does nothing if it is absent. The
     * device is deleted from the repository before the two sweeps, because they keep only entries
     * the repository can still resolve. notifyItemRemoved uses the position found before the list
     * removal.
     */
    public void remove(RSDevice rsDevice){
        int position = getData().indexOf(rsDevice);
        if (position != -1){
            // Read before anything is deleted and passed to the push cleanup at the end.
            long key = rsDevice.getModel().getPrimaryKey();
            getData().remove(position);
            deviceRepository.deleteDevice(rsDevice);
            removeGroupChannel();
            removeAlarmPush();
            notifyItemRemoved(position);
            removeDallaTiaPushData(key);
        }
    }

    /**
     * Scans every stored alarm record, not just the removed device's. It deletes any whose push id
     * no longer maps to a device in the repository, so entries left from earlier removals are
     * cleared too.
     */
    private void removeAlarmPush(){
        List<AlarmInfoModel> list = GreenDaoHelper.getDaoSession().getAlarmInfoModelDao().loadAll();
        AlarmInfoRepostiory alarmInfoRepostiory = AlarmInfoRepostiory.INSTANCE;
        DeviceRepostiory deviceRepostiory = DeviceRepostiory. INSTANCE;
        for (AlarmInfoModel data :
                list) {
            if (deviceRepostiory.getDeviceByPushId(data.getPushID()) == null){
                alarmInfoRepostiory.deleteRSAlarmInfo(new RSAlarmInfo(data));
            }
        }
    }

    /**
     * For each group, loads its channel rows by GROUP_KEY and deletes those whose channel key the
     * repository no longer resolves. This runs one query per group.
     */
    private void removeGroupChannel(){
        List<GroupModel> list = GreenDaoHelper.getDaoSession().getGroupModelDao().loadAll();
        DeviceRepostiory deviceRepostiory = DeviceRepostiory. INSTANCE;
        for (GroupModel data :
                list) {
            // The group key is turned into a string to serve as the raw where-clause argument.
            List<GroupChannelModel> channelModelList = GreenDaoHelper.getDaoSession().getGroupChannelModelDao().queryRaw("where GROUP_KEY=?", data.getPrimaryKey()+"");
            for (GroupChannelModel channel: channelModelList) {
                if (deviceRepostiory.getChannelByChannelKey(channel.getChannelKey()) == null){
                    GreenDaoHelper.getDaoSession().getGroupChannelModelDao().delete(channel);
                }
            }
        }
    }

    /**
     * Deletes every push query result and every push token whose device key equals the removed
     * device's primary key.
     */
    private void removeDallaTiaPushData(long key){
        List<DallaTiaPushQueryResultModel> resultModelList = DallaTiaPushQueryResultRepository.INSTANCE.getList();
        for (DallaTiaPushQueryResultModel temp : resultModelList) {
            if (temp.getDeviceKey() == key){
                DallaTiaPushQueryResultRepository.INSTANCE.deleteQueryResultModel(temp);
            }
        }
        List<DallaTiaPushTokenModel> tokenModelList = DallaTiaPushTokenRepository.INSTANCE.getList();
        for (DallaTiaPushTokenModel temp : tokenModelList) {
            if(temp.getDeviceKey() == key){
                DallaTiaPushTokenRepository.INSTANCE.deleteDallaTiaPushTokenModel(temp);
            }
        }
    }

    public static class DevListViewHolder extends BaseViewHolder {


        public DevListViewHolder(View view) {
            super(view);
        }

        /**
         * Returns the binding set in getItemView, or null for a row that took the plain-inflation
         * path.
         */
        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }

    }
}
