/*
 * Loads the device's users through the shared repository and turns the response into list rows in
 * the fixed order of SystemUserApi.upperUserNames. The loading flag is raised for each query. A
 * false result or an error is reported as a view event. Loading starts whenever the lifecycle
 * owner resumes. Row positions are mapped back to user keys before the password or policy pages
 * open.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.ViewEvent;
import com.dallatia.camviewplus.utils.NullCheckUtils;
import com.dallatia.network.api.SystemUserApi;
import com.dallatia.network.dallatia.bean.remotesetting.system.user.UserInfoResponseBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UserListViewModel extends BaseUserViewModel {
    /**
     * Set from the activity's shared repository. Every method below uses it without a null check.
     */
    private UserRepository userRepository;
    private final MutableLiveData<List<MultiItemEntity>> userItemList = new MutableLiveData<>();

    public MutableLiveData<List<MultiItemEntity>> getUserItemList() {
        return userItemList;
    }

    public void setUserRepository(UserRepository repository) {
        this.userRepository = repository;
    }

    public void setCurrentUser(int position) {
        // An out-of-range position throws ArrayIndexOutOfBoundsException. The key is stored on the
        // shared repository for the next page to use.
        String userKey = SystemUserApi.upperUserNames[position];
        userRepository.setCurrentUserKey(userKey);
    }

    public void loadData() {
        showLoading();
        // No scheduler is chosen here. Because the callbacks call LiveData.setValue, the
        // observable has to emit on the main thread.
        userRepository.loadUser()
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Boolean b) {
                        dismissLoading();
                        // A false result leaves the current rows unchanged and only raises
                        // queryFailed.
                        if (b) {
                            generateUserList(userRepository.getUserInfoResponseBean());
                        } else {
                            setViewEvent(new ViewEvent<>("queryFailed"));
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        // The flag is dismissed before the event is raised, so the progress dialog
                        // never stays open behind the exception dialog.
                        dismissLoading();
                        setViewEvent(new ViewEvent<>("queryException"));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void generateUserList(UserInfoResponseBean userInfoResponseBean) {
        Map<String, UserInfoResponseBean.UserInfo> userInfoMap = userInfoResponseBean.getUserInfo();
        List<MultiItemEntity> userList = new ArrayList<>();

        String[] keyNames = SystemUserApi.upperUserNames;
        String[] levelNames = SystemUserApi.lowerUserNames;
        // lowerUserNames is read at the same index, so it must be at least as long. Keys absent
        // from the response get no row. For example, if the map holds index 0 (ADMIN) and index 2,
        // there are two rows, built as UserItemEntity(0) and UserItemEntity(2).
        for (int i = 0; i < SystemUserApi.upperUserNames.length; i++) {
            String key = keyNames[i];
            UserInfoResponseBean.UserInfo userInfo = userInfoMap.get(key);
            if (NullCheckUtils.isNotNull(userInfo)) {
                UserItemEntity userItemEntity = new UserItemEntity(i);
                userItemEntity.getUserName().setValue(userInfo.getUsername());
                userItemEntity.getUserStatus().setValue(StringUtils.getString(userInfo.isUserEnable() ? R.string.IDS_ENABLE : R.string.IDS_DISABLE));
                userItemEntity.getUserLevel().setValue(levelNames[i]);
                // The ADMIN row hides its policy entry, so only the password page can be opened
                // from it.
                if ("ADMIN".equals(key)) {
                    userItemEntity.getVisiblePolicy().setValue(View.GONE);
                } else {
                    userItemEntity.getVisiblePolicy().setValue(View.VISIBLE);
                }
                userList.add(userItemEntity);
            }
        }
        // The list is always replaced, even when it is empty. A response with no matching keys
        // therefore clears the rows.
        userItemList.setValue(userList);
    }

    @Override
    public void onResume(@NonNull @io.reactivex.annotations.NonNull LifecycleOwner owner) {
        // Every resume of the owner runs a new query and shows the loading flag again.
        loadData();
    }
}
