/*
 * Holds the Gson-mapped reply of the vip group request, together with the VipBean entries it
 * lists. In the activity, the results list is filtered by dengji into the buy list. Each of
 * ziduan1 to ziduan6 fills one of the text views tv1 to tv6 when it is non-empty. VipBean also
 * carries the chose flag, which the screen and the adapter use to share the current selection.
 * VipBean is the object handed to the payment screen.
 */
package com.privania.ticiqi.ui.ad.vip;

import java.io.Serializable;
import java.util.List;

public class VipGroupEntity {

    /**
     * The activity keeps this reply whenever parsing gives a non-null object, so this field is not
     * checked before the list is built.
     */
    private int status;
    private String msg;
    /**
     * The activity walks this list with a for-each loop. A missing or null list throws a
     * NullPointerException there, which is caught and ends with the load-failure message.
     */
    private List<VipBean> results;
    /**
     * ziduan1 to ziduan6 map in order to tv1 to tv6. An empty or null value leaves its view as it
     * already is.
     */
    private String ziduan1;
    private String ziduan2;
    private String ziduan3;
    private String ziduan4;
    private String ziduan5;
    private String ziduan6;
    private String tu1;
    private String tu2;
    private String tu3;
    private String miaoshu;

    public String getMiaoshu() {
        return miaoshu;
    }

    public void setMiaoshu(String miaoshu) {
        this.miaoshu = miaoshu;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<VipBean> getResults() {
        return results;
    }

    public void setResults(List<VipBean> results) {
        this.results = results;
    }

    public String getZiduan1() {
        return ziduan1;
    }

    public void setZiduan1(String ziduan1) {
        this.ziduan1 = ziduan1;
    }

    public String getZiduan2() {
        return ziduan2;
    }

    public void setZiduan2(String ziduan2) {
        this.ziduan2 = ziduan2;
    }

    public String getZiduan3() {
        return ziduan3;
    }

    public void setZiduan3(String ziduan3) {
        this.ziduan3 = ziduan3;
    }

    public String getZiduan4() {
        return ziduan4;
    }

    public void setZiduan4(String ziduan4) {
        this.ziduan4 = ziduan4;
    }

    public String getZiduan5() {
        return ziduan5;
    }

    public void setZiduan5(String ziduan5) {
        this.ziduan5 = ziduan5;
    }

    public String getZiduan6() {
        return ziduan6;
    }

    public void setZiduan6(String ziduan6) {
        this.ziduan6 = ziduan6;
    }

    public String getTu1() {
        return tu1;
    }

    public void setTu1(String tu1) {
        this.tu1 = tu1;
    }

    public String getTu2() {
        return tu2;
    }

    public void setTu2(String tu2) {
        this.tu2 = tu2;
    }

    public String getTu3() {
        return tu3;
    }

    public void setTu3(String tu3) {
        this.tu3 = tu3;
    }

    /**
     * Serializable because the activity passes the selected bean whole as the Intent extra "data"
     * to PayModeActivity. Any field added here must itself be serializable, or putting the extra
     * fails at runtime.
     */
    public static class VipBean implements Serializable {

        /**
         * Selection state for the screen, set by the activity rather than read for display only.
         * setData marks the last list entry, and a click clears every entry before marking one, so
         * after any click exactly one bean is chosen.
         */
        private boolean chose;
        /**
         * Compared with the current membership's gid to pick between the two buy-button texts. The
         * call is made on this value, so a null gid throws when the comparison runs.
         */
        private String gid;
        private String name;
        /**
         * A double formatted with "0.##" both in the list cell and on the buy button. For example,
         * 68.0 shows as "68".
         */
        private double jiage;
        private String miaoshu;
        /**
         * Read only when a bean's dengji equals the current member's dengji. It is compared with a
         * string literal by calling equals on this value, so null throws, and inside the group
         * callback that ends as the load-failure message.
         */
        private String youxiaoqi;
        /**
         * Drives the list filter. A bean is kept only if its dengji is above 3 and either above
         * the current member's dengji, or equal to it with a youxiaoqi other than the literal.
         */
        private int dengji;
        /**
         * zi1 to zi3 are optional texts. Each one's view is hidden when the value is empty, and
         * zi2 is shown with a leading slash.
         */
        private String zi1;
        private String zi2;
        private String zi3;
        private String zi4;

        public boolean isChose() {
            return chose;
        }

        public void setChose(boolean chose) {
            this.chose = chose;
        }

        public String getGid() {
            return gid;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getJiage() {
            return jiage;
        }

        public void setJiage(double jiage) {
            this.jiage = jiage;
        }

        public String getMiaoshu() {
            return miaoshu;
        }

        public void setMiaoshu(String miaoshu) {
            this.miaoshu = miaoshu;
        }

        public String getYouxiaoqi() {
            return youxiaoqi;
        }

        public void setYouxiaoqi(String youxiaoqi) {
            this.youxiaoqi = youxiaoqi;
        }

        public int getDengji() {
            return dengji;
        }

        public void setDengji(int dengji) {
            this.dengji = dengji;
        }

        public String getZi1() {
            return zi1;
        }

        public void setZi1(String zi1) {
            this.zi1 = zi1;
        }

        public String getZi2() {
            return zi2;
        }

        public void setZi2(String zi2) {
            this.zi2 = zi2;
        }

        public String getZi3() {
            return zi3;
        }

        public void setZi3(String zi3) {
            this.zi3 = zi3;
        }

        public String getZi4() {
            return zi4;
        }

        public void setZi4(String zi4) {
            this.zi4 = zi4;
        }
    }
}
