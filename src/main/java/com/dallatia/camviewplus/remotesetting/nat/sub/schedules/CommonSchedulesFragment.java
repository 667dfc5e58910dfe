/*
 * Edits schedules per channel through a schedule grid shown inside a host activity. The fragment
 * is created with the class of the host's view model, and onViewCreated fetches that view model
 * and uses its repository as a ScheduleDataSource for channel keys and schedule data. The grid
 * shows and edits the first schedule of the channel picked in the spinner; grid changes are
 * written back to the source at once, and a channel switch saves the grid before loading the next
 * channel. With a single channel the spinner and copy button are hidden.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedules;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.customwidget.schedulesview.ScrollSchedulesView;
import com.dallatia.camviewplus.databinding.RemoteSettingFragmentCommonScheduleBinding;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseSettingRepository;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerAdapter;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.ChannelSpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.component.copy.ParameterCopyActivity;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.ScheduleData;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base.ScheduleUtils;
import com.dallatia.network.dallatia.bean.remotesetting.schedules.ScheduleBean;

import java.util.ArrayList;
import java.util.List;

public class CommonSchedulesFragment extends BaseFragment {

    /**
     * Argument key holding the host view model class; onViewCreated throws
     * IllegalArgumentException when it is absent.
     */
    private static final String KEY_ATY_VM_CLASS = "activity_viewmodel_class";
    /**
     * Index into mSpinnerList of the channel shown in the grid; it is also sent as sub-data of the
     * copy event.
     */
    private int mCurrentPosition = 0;
    private ChannelSpinnerAdapter mSpinnerAdapter;
    private List<String> mSpinnerList;
    private ScheduleDataSource schedulesDataImpl;
    private BaseSettingViewModel<?, ?> atyViewModel;
    private RemoteSettingFragmentCommonScheduleBinding mDataBinding;

    @Override
    public String getLogTag() {
        return "CommonSchedulesFragment";
    }

    /**
     * The view model class is kept as a serializable argument, so it is available again whenever
     * the view is created.
     */
    public static CommonSchedulesFragment newInstance( Class<?> atyVMClass ) {
        Bundle args = new Bundle();
        args.putSerializable( KEY_ATY_VM_CLASS, atyVMClass );
        CommonSchedulesFragment fragment = new CommonSchedulesFragment();
        fragment.setArguments( args );
        return fragment;
    }

    private ScheduleData convertScheduleViewData( ScheduleBean scheduleBean ) {
        List<ScheduleBean.WeekBean> scheduleDataList = scheduleBean.getWeek();
        List<List<Integer>> data = new ArrayList<>();
        for ( int i = 0; i < scheduleDataList.size(); i++ ) {
            data.add( scheduleDataList.get( i ).getTime() );
        }
        int mainKey = 0;
        // A schedule without a type is colored as "Normal".
        if ( scheduleBean.getScheduleType() == null ) {
            mainKey = ScheduleUtils.getScheduleTypeColor( "Normal" );
        } else {
            mainKey = ScheduleUtils.getScheduleTypeColor( scheduleBean.getScheduleType() );
        }
        return new ScheduleData( data, mainKey );
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the current channel from the data source on every resume, so the grid shows
        // whatever the source holds at that moment.
        updateSchedule();
    }

    @Nullable
    @Override
    public View onCreateView( @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState ) {
        // Only inflation happens here; the grid and spinner are set up in onViewCreated once the
        // view model is available.
        mDataBinding = DataBindingUtil.inflate( inflater, R.layout.remote_setting_fragment_common_schedule, container, false );
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated( @NonNull View view, @Nullable Bundle savedInstanceState ) {
        super.onViewCreated( view, savedInstanceState );
        if ( getArguments() == null || getArguments().get( KEY_ATY_VM_CLASS ) == null ) {
            throw new IllegalArgumentException( "must put activity view model class" );
        }

        // The class stored in the arguments is cast without a check and passed to
        // getActivityViewModel to find the host's view model.
        atyViewModel = getActivityViewModel( (Class<? extends BaseSettingViewModel<?, ?>>) getArguments().get( KEY_ATY_VM_CLASS ) );
        BaseSettingRepository repo = atyViewModel.getRepository();
        // Only a repository implementing ScheduleDataSource is kept; schedulesDataImpl is used
        // below with no null check, so the repository has to implement it.
        if ( repo instanceof ScheduleDataSource ) {
            schedulesDataImpl = (ScheduleDataSource) repo;
        }

        // Channel keys are read once here; spinner positions and mCurrentPosition index this list.
        mSpinnerList = schedulesDataImpl.getAllScheduleChannelKey();
        initScheduleView();

        // With one channel both controls are hidden, so mCurrentPosition stays 0 for the
        // fragment's whole life.
        if ( mSpinnerList.size() == 1 ) {
            mDataBinding.channelLayout.setVisibility( View.GONE );
            mDataBinding.copyButton.setVisibility( View.GONE );
        } else {
            setUpChannelSpinner();
            mDataBinding.copyButton.setOnClickListener(view1 -> openParameterCopy(view1));
        }
    }

    private void openParameterCopy( View view ) {
        // The event carries ParameterCopyActivity as data and the current channel index as
        // sub-data, and goes to the host's view model instead of starting an activity from here.
        ViewEvent event = new ViewEvent( "start activity" );
        event.setData( ParameterCopyActivity.class );
        event.setSubData( mCurrentPosition );
        atyViewModel.setViewEvent( event );
    }

    private void initScheduleView() {
        String[] weeks = getResources().getStringArray( R.array.Week );
        mDataBinding.scheduleView.clearColumnTitle();
        for ( String week : weeks ) {
            mDataBinding.scheduleView.addColumnTitle( week );
        }
        mDataBinding.scheduleView.clearRowTitle();
        String[] amHourArray = getResources().getStringArray( R.array.AMHalfHour_interval );
        for ( int i = 0; i < amHourArray.length; i++ ) {
            String amHour = amHourArray[ i ];
            ScrollSchedulesView.ExcelTitle title = mDataBinding.scheduleView.newTitle().setTitle( amHour );
            if ( i == 0 ) {
                title.setTextSize( 12 ).setTextColor( R.color.colorPrimaryDark ).setDivider( true ).setDividerColor( R.color.colorPrimaryDark );
            }
            mDataBinding.scheduleView.addRowTitle( title );
        }
        String[] pmHourArray = getResources().getStringArray( R.array.PMHalfHour_interval );
        for ( int j = 0; j < pmHourArray.length; j++ ) {
            String pmHour = pmHourArray[ j ];
            ScrollSchedulesView.ExcelTitle title = mDataBinding.scheduleView.newTitle().setTitle( pmHour );
            if ( j == 0 ) {
                title.setTextSize( 12 ).setTextColor( R.color.colorPrimaryDark ).setDivider( true ).setDividerColor( R.color.colorPrimaryDark );
            }
            mDataBinding.scheduleView.addRowTitle( title );
        }
        mDataBinding.scheduleView.setSpanSize( new ScrollSchedulesView.SpanSize() {
            @Override
            public float getSpanHeight( ScrollSchedulesView view, int columnCount ) {
                // Same sizing rule as the grid in CommonScheduleActivity; for example a height of
                // 540 with 2 span rows gives 540 / 1.7, about 317.6.
                return view.getExcelHeight() / ( 1 + view.getSpanRowCount() * 0.35f );
            }

            @Override
            public float getSpanWidth( ScrollSchedulesView view, int spanWidth ) {
                // Width is split evenly, for example 840 across 7 gives 120.
                return view.getExcelWidth() / spanWidth;
            }
        } );
        mDataBinding.scheduleView.commit();

        mDataBinding.scheduleView.setOnScheduleChangeListener(scheduleArray -> {
            saveScheduleData(scheduleArray);
        });
    }

    /**
     * Converts the grid to per-day lists, writes list k into week bean k of the channel's first
     * schedule, then hands the whole list back through setChannelScheduleData; other schedules of
     * the channel are left as they are.
     */
    private void saveScheduleData( int[][] scheduleArray ) {
        List<List<Integer>> scheduleData = ScheduleUtils.arrayToList( scheduleArray );
        String key = mSpinnerList.get( mCurrentPosition );
        List<ScheduleBean> sList = schedulesDataImpl.getChannelScheduleData( key );
        List<ScheduleBean.WeekBean> dataList = sList.get( 0 ).getWeek();
        for ( int k = 0; k < dataList.size(); k++ ) {
            dataList.get( k ).setTime( scheduleData.get( k ) );
        }
        schedulesDataImpl.setChannelScheduleData( key, sList );
    }

    private void setUpChannelSpinner() {
        // Starts with the default border; the spinner events below swap in the selected border
        // while the list is open.
        mDataBinding.channelSpinner.setBackgroundResource( R.drawable.spinner_border_bg_default );
        List<ChannelSpinnerItem> spinnerItems = new ArrayList<>();
        for ( int local = 0; local < mSpinnerList.size(); local++ ) {
            spinnerItems.add( new ChannelSpinnerItem( mSpinnerList.get( local ) ) );
        }
        mSpinnerAdapter = new ChannelSpinnerAdapter( spinnerItems, R.layout.remote_setting_spinner_channel, R.layout.remote_setting_spinner_channel_list );
        RSSpinner spinner = mDataBinding.channelSpinner;
        spinner.setAdapter( mSpinnerAdapter );
        // Adapter highlight and spinner selection are both set to the current channel before the
        // listeners are attached.
        mSpinnerAdapter.setCurSelect( mCurrentPosition );
        spinner.setSelection( mCurrentPosition );
        spinner.setSpinnerEventsListener( new RSSpinner.OnSpinnerEventsListener() {
            @Override
            public void onSpinnerOpened( Spinner spin ) {
                mDataBinding.channelSpinner.setBackgroundResource( R.drawable.spinner_border_bg_selected );
            }

            @Override
            public void onSpinnerClosed( Spinner spin ) {
                mDataBinding.channelSpinner.setBackgroundResource( R.drawable.spinner_border_bg_default );
            }
        } );
        spinner.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected( AdapterView<?> parent, View view, int position, long id ) {
                // The grid is saved while mCurrentPosition still points at the old channel;
                // updating the position first would write the old channel's grid into the new one.
                saveScheduleData( mDataBinding.scheduleView.getScheduleData() );
                mCurrentPosition = position;
                mSpinnerAdapter.setCurSelect( position );
                // Redraws the items so the highlight follows setCurSelect.
                mSpinnerAdapter.notifyDataSetChanged();
                updateSchedule();
            }

            @Override
            public void onNothingSelected( AdapterView<?> parent ) {

            }
        } );
    }

    private void updateSchedule() {
        // Loads the first schedule of the current channel, so the source must return a non-empty
        // list for every key.
        List<ScheduleBean> scheduleList = schedulesDataImpl.getChannelScheduleData( mSpinnerList.get( mCurrentPosition ) );
        ScheduleBean scheduleBean = scheduleList.get( 0 );
        ScheduleData scheduleViewData = convertScheduleViewData( scheduleBean );
        mDataBinding.scheduleView.setSpanColor( scheduleViewData.getScheduleTypeColor() );
        mDataBinding.scheduleView.setUpSpanData( ScheduleUtils.listToArray( scheduleViewData.getScheduleData() ) );
    }
}
