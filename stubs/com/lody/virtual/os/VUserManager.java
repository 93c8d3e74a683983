package com.lody.virtual.os;

/**
 * Stand-in for the engine's user manager (see VirtualCore): one virtual user, the owner.
 */
public class VUserManager {
    private static final VUserManager sInstance = new VUserManager();
    private final String mUserName = "Owner";

    public static VUserManager get() {
        return sInstance;
    }

    /**
     * @return the current virtual user's name
     */
    public String getUserName() {
        return mUserName;
    }
}
