/*
 * Gives setting fragments view models built for the device that the host activity names. The host
 * implements DeviceKeyListener to hand over the device's primary key. getFragmentViewModel looks
 * that key up in the device repository and passes the device to a shared factory, which builds
 * BaseSettingViewModel subclasses with the application and the device. Without such a host, the
 * key is -1.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.view;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.menu.viewmodel.BaseSettingViewModel;

import java.lang.reflect.InvocationTargetException;

public abstract class BaseSettingFragment extends BaseFragment {


    protected DeviceKeyListener mFragmentListener;

    private static final String TAG = "BaseSettingFragment";

    @Override
    protected <T extends ViewModel> T getFragmentViewModel(@NonNull Class<T> cls) {
        // The provider scopes the view model to this fragment, so the factory is asked to create
        // one only when none is stored yet for that class.
        return new ViewModelProvider(this, getSettingViewModelFactory()).get(cls);
    }

    protected ViewModelProvider.Factory getSettingViewModelFactory()
    {
        // Requires an attached activity, since requireActivity throws otherwise. The device comes
        // from getDevicePrimaryKey, which is -1 when no listener is set.
        return SettingViewModelFactory.getInstance(requireActivity().getApplication(), DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(getDevicePrimaryKey()));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The listener is kept only when the host implements DeviceKeyListener; otherwise the key
        // stays -1.
        if(context instanceof DeviceKeyListener) {
            mFragmentListener = (DeviceKeyListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference on detach stops the fragment from holding a detached host.
        mFragmentListener = null;
    }

    public long getDevicePrimaryKey()
    {
        return (mFragmentListener!=null)
                ? mFragmentListener.getDevicePrimaryKey()
                : -1;
    }

    public interface DeviceKeyListener
    {
        long getDevicePrimaryKey();
    }

    protected static class SettingViewModelFactory extends ViewModelProvider.NewInstanceFactory {

        /**
         * One factory shared by every setting fragment in the process.
         */
        private static SettingViewModelFactory instance;

        private final Application application;
        private RSDevice device;

        private SettingViewModelFactory(Application application) {
            this.application = application;
        }

        /**
         *
         * Returns the shared {@link SettingViewModelFactory}, updated with the given device.
         * @param application an application to pass in {@link BaseSettingViewModel}
         * @param device the device to pass in {@link BaseSettingViewModel}
         * @return the shared instance of {@link SettingViewModelFactory}.
         */
        @NonNull
        public static SettingViewModelFactory getInstance(@NonNull Application application, RSDevice device) {
            // The application given on the first call is kept for good. Later calls only replace
            // the device, so create uses the device from the most recent getInstance.
            if (instance == null) {
                instance = new SettingViewModelFactory(application);
            }
            instance.setDevice(device);
            return instance;
        }


        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Setting view models need a public constructor taking (Application, RSDevice). Any
            // reflection failure is rethrown as a RuntimeException that names the class.
            if (BaseSettingViewModel.class.isAssignableFrom(modelClass)) {
                try {
                    return modelClass.getConstructor(Application.class, RSDevice.class).newInstance(application, device);
                } catch (NoSuchMethodException e) {
                    throw new RuntimeException("Cannot create an instance of " + modelClass, e);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException("Cannot create an instance of " + modelClass, e);
                } catch (java.lang.InstantiationException e) {
                    throw new RuntimeException("Cannot create an instance of " + modelClass, e);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException("Cannot create an instance of " + modelClass, e);
                }
            }
            // Other view model types fall back to the no-argument constructor.
            return super.create(modelClass);

        }

        public void setDevice(RSDevice device) {
            this.device = device;
        }
    }
}
