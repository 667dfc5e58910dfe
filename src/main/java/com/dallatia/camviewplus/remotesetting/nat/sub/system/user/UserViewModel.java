package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import com.dallatia.camviewplus.base.ViewEvent;

/**
 * Shared by UserActivity and its list, password and policy pages: the device's user repository, the
 * loading flag the activity shows, and page changes ("userList", "userPassword", "userPolicy").
 */
public class UserViewModel extends BaseUserViewModel {
    private UserRepository userRepository;

    public UserRepository getUserRepository() {
        return userRepository;
    }

    public void setUserRepository(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    public void navigate(String page) {
        setViewEvent(new ViewEvent<>(page));
    }
}
