package com.privania.ticiqi.ui.user;

/**
 * Gson model of the user info answer (by uid or by device id), read in MyFragment and
 * VipInfoActivity.
 */
public class UserInfoEntity {

    private int status;
    private String msg;
    private String uid;
    private String name;
    private String userpic;
    /**
     * The user's member group id, sent on to the vip detail request.
     */
    private String gid;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getUserpic() {
        return userpic;
    }

    public String getGid() {
        return gid;
    }
}
